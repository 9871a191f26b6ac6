/*
 * Builds and runs a "Global Settings" form: a panel whose single grid cell holds an inner panel
 * with a section heading, a labelled data field, and Cancel and Save buttons. Construction calls
 * onCreate, which builds the component tree with grid constraints and then calls setGUIDefaults to
 * apply names, pixel bounds, colours, fonts and label text. Each lifecycle method runs its pre_
 * hook, a reference-panel check, its own work and then its post_ hook. Triggers named initTrg,
 * cancelTrg and saveTrg go to the form controller when one is set, and otherwise to handleTrigger.
 * Listener setup walks nested containers, and the reflection helpers reach components by the names
 * given with setName.
 */
package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.common.guiutil.OWMethodMouseAdapter;
import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCButton2;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.OWPanel;
import com.obviro.common.widget.components.explorer.OWGDataWidget;
import com.obviro.runtime.IOWFormThread;
import com.obviro.runtime.IOWFormThreadWork;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWFormThread;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.plaf.ColorUIResource;

/**
 * P2, btnCancel, btnSave, fldDefaultDriver, lblDefaultDriver, lblGen, their *_text fields,
 * P1_title and the pre_/post_ hooks are not declared here, so they come from the superclass chain.
 */
public class GlobalPanelJAVAGUI extends GlobalPanelGENERIC {
	/**
	 * Holds the event from the most recent Cancel or Save click; each click overwrites it and
	 * nothing here clears it.
	 */
	MouseEvent mouseEvent = null;
	/**
	 * Set by setReference and returned by getReference; no other method of this class reads it.
	 */
	boolean isReference = false;

	/**
	 * onCreate runs after the superclass constructor; any exception is printed and rethrown
	 * unchecked with the runtime class name, so a form whose build failed is never returned.
	 */
	public GlobalPanelJAVAGUI() {
		try {
			onCreate();
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException("Error during construction of form : "
					+ this.getClass().getName());
		}
	}

	/**
	 * Same build-or-fail path as the no-argument constructor, after the superclass has taken the
	 * id.
	 */
	public GlobalPanelJAVAGUI(String pId) {
		super(pId);
		try {
			onCreate();

		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException("Error during construction of form : "
					+ this.getClass().getName());
		}
	}

	/**
	 * Same build-or-fail path, after the superclass has taken the property table.
	 */
	public GlobalPanelJAVAGUI(Hashtable pFormProps) {
		super(pFormProps);
		try {
			onCreate();

		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException("Error during construction of form : "
					+ this.getClass().getName());
		}
	}

	/**
	 * Each call wraps the work in a new OWFormThread; none is cached.
	 */
	public IOWFormThread getFormThread(IOWFormThreadWork pWork) {
		return new OWFormThread(pWork);
	}

	public int getFormType() {
		return 1;
	}

	public void onShow() {
		pre_onShow();
		checkComponentInstancesForReferencePanel(this, "onShow");
		// P1_title is assigned in onCreate, so the title shown is "Global Settings" unless
		// something changes it first.
		setTitle(P1_title);
		post_onShow();
	}

	public void onClose() {
		pre_onClose();
		// The superclass close runs before listeners are stopped. A failure in stopListeners is
		// printed and swallowed so that post_onClose still runs.
		super.onClose();
		checkComponentInstancesForReferencePanel(this, "onClose");
		try {
			this.stopListeners();
		} catch (Exception e) {
			e.printStackTrace();
		}
		post_onClose();
	}

	public void onVisible() {
		pre_onVisible();
		checkComponentInstancesForReferencePanel(this, "onVisible");
		// The icon is set only when a controller exists. Without one the code prints a message and
		// a stack trace, and showing carries on.
		if (this.getFormController() != null) {
			this.getFormController().setIcon(
					new OWImageInfo("com.obviro.devicedriver.base.icons.sdk.gif",
							"", 0));
		}
		if (this.getFormController() == null) {
			System.out.println("Cant set icon, form controller null!");
			Thread.dumpStack();
		}
		post_onVisible();
	}

	public void onActivate() {
		pre_onActivate();
		checkComponentInstancesForReferencePanel(this, "onActivate");
		// Busy is raised and then lowered with no work between, so the controller is left not busy
		// after activation.
		if (this.getFormController() != null) {
			this.getFormController().setBusy(true);
		}

		if (this.getFormController() != null) {
			this.getFormController().setBusy(false);
		}
		post_onActivate();
	}

	public void onDeactivate() {
		pre_onDeactivate();
		checkComponentInstancesForReferencePanel(this, "onDeactivate");

		post_onDeactivate();
	}

	public void onInit() {
		pre_onInit();
		// The superclass init runs before initTrg is dispatched. With no controller the trigger is
		// handled locally and its exceptions are only printed; with one, the panel itself is
		// passed as the trigger source.
		super.onInit();
		checkComponentInstancesForReferencePanel(this, "onInit");

		if (this.getFormController() == null) {
			try {
				this.handleTrigger("initTrg");
			} catch (Exception e) {
				System.out.println("Exception in handle trigger : initTrg");
				e.printStackTrace();
			}
		} else {
			this.getFormController().processTrigger("initTrg", this);
		}
		post_onInit();
	}

	/**
	 * Needs onCreate to have created the components, because every cast below expects the concrete
	 * type built there. Each pixel rectangle matches the component's grid cell minus its insets.
	 * For example fldDefaultDriver sits in row 2, column 3: x = 15 + 120 + 3 = 138, y = 28 + 3 =
	 * 31, width = 150 - 3 = 147 and height = 25 - 3 = 22.
	 */
	public void setGUIDefaults() {
		pre_setGUIDefaults();
		checkComponentInstancesForReferencePanel(this, "setGUIDefaults");

		((OWPanel) P2).setBorderTitle("");
		((OWPanel) P2).setBorderVisible(true);
		((OWPanel) P2).setPreferredSize(new Dimension(724, 248));
		((OWPanel) P2).setName("P2");
		((OWPanel) P2).setBounds(new Rectangle(0, 0, 724, 248));
		// The panel and both labels get tab index -1, while the two buttons and the data field get
		// 0.
		P2.setTabIndex(-1);
		OWThemeUtility.setForeground(P2, new ColorUIResource(0x000000));
		OWThemeUtility.setBackground(P2, new ColorUIResource(0xeeeeee));
		P2.setEnabled(true);
		P2.setAllowDrop(false);
		P2.setAllowDrag(false);
		P2.setVisible(true);
		P2.setOpaque(true);
		OWThemeUtility.setFont(P2, new Font("Dialog.plain", Font.PLAIN, 12));

		((OWFCButton2) btnCancel).setName("btnCancel");
		((OWFCButton2) btnCancel).setBounds(new Rectangle(517, 220, 97, 25));
		btnCancel.setTabIndex(0);
		OWThemeUtility.setForeground(btnCancel, new ColorUIResource(0x000000));
		OWThemeUtility.setBackground(btnCancel, new ColorUIResource(0xeeeeee));
		btnCancel.setEnabled(true);
		btnCancel.setAllowDrop(false);
		btnCancel.setAllowDrag(false);
		btnCancel.setVisible(true);
		btnCancel.setOpaque(true);
		OWThemeUtility.setFont(btnCancel, new Font("Dialog.bold", Font.BOLD, 12));

		((OWFCButton2) btnSave).setName("btnSave");
		((OWFCButton2) btnSave).setBounds(new Rectangle(617, 220, 97, 25));
		btnSave.setTabIndex(0);
		OWThemeUtility.setForeground(btnSave, new ColorUIResource(0x000000));
		OWThemeUtility.setBackground(btnSave, new ColorUIResource(0xeeeeee));
		btnSave.setEnabled(true);
		btnSave.setAllowDrop(false);
		btnSave.setAllowDrag(false);
		btnSave.setVisible(true);
		btnSave.setOpaque(true);
		OWThemeUtility.setFont(btnSave, new Font("Dialog.bold", Font.BOLD, 12));

		// The click, double-click and popup handler names on the data field are set to empty
		// strings.
		fldDefaultDriver.setOnMouseClick("");
		fldDefaultDriver.setOnMouseDoubleClick("");
		fldDefaultDriver.setOnMousePopup("");
		fldDefaultDriver.setOnMouseClick("");
		fldDefaultDriver.setOnMouseDoubleClick("");
		fldDefaultDriver.setOnMousePopup("");
		((OWGDataWidget) fldDefaultDriver).setName("fldDefaultDriver");
		((OWGDataWidget) fldDefaultDriver).setBounds(new Rectangle(138, 31, 147, 22));
		fldDefaultDriver.setTabIndex(0);
		OWThemeUtility.setForeground(fldDefaultDriver, new ColorUIResource(0x000000));
		OWThemeUtility.setBackground(fldDefaultDriver, new ColorUIResource(0xeeeeee));
		fldDefaultDriver.setEnabled(true);
		fldDefaultDriver.setAllowDrop(false);
		fldDefaultDriver.setAllowDrag(false);
		fldDefaultDriver.setVisible(true);
		fldDefaultDriver.setOpaque(true);
		OWThemeUtility.setFont(fldDefaultDriver, new Font("Dialog.plain", Font.PLAIN, 12));

		fldDefaultDriver.setViewType(7);
		// onCreate stores only lblDefaultDriver_text, so the label gets its visible text here.
		// setScreenData would push the stored field value instead.
		lblDefaultDriver.setText("Default Driver");
		((OWFCLabel) lblDefaultDriver).setHorizontalAlignment(2);
		((OWFCLabel) lblDefaultDriver).setVerticalAlignment(0);
		((OWFCLabel) lblDefaultDriver).setDisplayedMnemonic(0);
		((OWFCLabel) lblDefaultDriver).setHorizontalTextPosition(11);
		((OWFCLabel) lblDefaultDriver).setVerticalTextPosition(0);
		((OWFCLabel) lblDefaultDriver).setName("lblDefaultDriver");
		((OWFCLabel) lblDefaultDriver).setBounds(new Rectangle(25, 31, 110, 22));
		lblDefaultDriver.setTabIndex(-1);
		OWThemeUtility.setForeground(lblDefaultDriver, new ColorUIResource(0x000000));
		OWThemeUtility.setBackground(lblDefaultDriver, new ColorUIResource(0xcccccc));
		lblDefaultDriver.setEnabled(true);
		lblDefaultDriver.setAllowDrop(false);
		lblDefaultDriver.setAllowDrag(false);
		lblDefaultDriver.setVisible(true);
		lblDefaultDriver.setOpaque(false);
		OWThemeUtility.setFont(lblDefaultDriver, new Font("Dialog.plain", Font.PLAIN, 12));

		// As with the driver label, the heading text is first applied here rather than in
		// onCreate.
		lblGen.setText("General Settings");
		((OWFCLabel) lblGen).setHorizontalAlignment(2);
		((OWFCLabel) lblGen).setVerticalAlignment(0);
		((OWFCLabel) lblGen).setDisplayedMnemonic(0);
		((OWFCLabel) lblGen).setHorizontalTextPosition(11);
		((OWFCLabel) lblGen).setVerticalTextPosition(0);
		((OWFCLabel) lblGen).setName("lblGen");
		((OWFCLabel) lblGen).setBounds(new Rectangle(3, 3, 611, 25));
		lblGen.setTabIndex(-1);
		OWThemeUtility.setForeground(lblGen, new ColorUIResource(0x333333));
		OWThemeUtility.setBackground(lblGen, new ColorUIResource(0xeeeeee));
		lblGen.setEnabled(true);
		lblGen.setAllowDrop(false);
		lblGen.setAllowDrag(false);
		lblGen.setVisible(true);
		lblGen.setOpaque(false);
		OWThemeUtility.setFont(lblGen, new Font("Dialog.bold", Font.BOLD, 14));

		post_setGUIDefaults();
	}

	/**
	 * removeAll comes first, so a second call rebuilds the tree instead of adding a second copy of
	 * every component.
	 */
	public void onCreate() {
		super.onCreate();

		OWGridConstraints constraints = null;
		this.removeAll();

		// Size comes from the form width and height that the superclass reports, not from the
		// layout sizes below.
		setSize(super.getFormWidth(), super.getFormHeight());

		// Initialize the layout used by the panel
		OWGridLayout layout = new OWGridLayout();
		// The outer layout has a single 248 x 724 cell, and P2 fills it.
		layout.addRow(new Double("248"), true);
		layout.addColumn(new Double("724"), true);
		this.setLayout(layout);

		setAllowDrag(false);
		setAllowDrop(false);
		try {
			OWThemeUtility.getInstance();
			// Color(int) reads the low 24 bits as RGB. -1118482 is 0xFFEEEEEE, so this is the same
			// 0xEEEEEE grey that setGUIDefaults gives P2 and the buttons. A theme failure is
			// printed and does not stop construction.
			OWThemeUtility.setBackground(this, new java.awt.Color(-1118482));
		} catch (Exception e) {
			e.printStackTrace();
		}

		this.setName("P1");
		// Only stored here; onShow applies it with setTitle.
		P1_title = "Global Settings";

		P2 = new OWPanel();
		((OWPanel) P2).setName("P2");
		constraints = new OWGridConstraints();
		// Rows and columns in these constraints start at 1, since the buttons below use row 9, the
		// last of P2's nine rows.
		constraints.row = 1;
		constraints.column = 1;
		constraints.rowspan = 1;
		constraints.colspan = 1;
		constraints.fill = 4;
		constraints.anchor = 108;
		constraints.insets.top = 0;
		constraints.insets.left = 0;
		constraints.insets.bottom = 0;
		constraints.insets.right = 0;
		constraints.preferredHeight = 100;
		constraints.preferredWidth = 390;
		OWGridLayout P2Layout = new OWGridLayout();
		// The nine row heights add up to 28 + 25 + 25 + 28 + 25 + 25 + 28 + 33 + 31 = 248, the
		// height of the outer cell. The eight columns add up to 723.
		P2Layout.addRow(new Double("28"), false);
		P2Layout.addRow(new Double("25"), false);
		P2Layout.addRow(new Double("25"), false);
		P2Layout.addRow(new Double("28"), false);
		P2Layout.addRow(new Double("25"), false);
		P2Layout.addRow(new Double("25"), false);
		P2Layout.addRow(new Double("28"), false);
		P2Layout.addRow(new Double("33"), true);
		P2Layout.addRow(new Double("31"), false);
		P2Layout.addColumn(new Double("15"), false);
		P2Layout.addColumn(new Double("120"), false);
		P2Layout.addColumn(new Double("150"), false);
		P2Layout.addColumn(new Double("228"), true);
		P2Layout.addColumn(new Double("0"), false);
		P2Layout.addColumn(new Double("100"), false);
		P2Layout.addColumn(new Double("100"), false);
		P2Layout.addColumn(new Double("10"), false);
		((OWPanel) P2).setLayout(P2Layout);
		add((OWPanel) P2, constraints);

		btnCancel = new OWFCButton2();
		((OWFCButton2) btnCancel).setName("btnCancel");
		btnCancel.setText("Cancel");
		btnCancel.setMnemonic(0);
		btnCancel.setActionCommand("Button1");
		btnCancel.setRolloverEnabled(false);
		btnCancel.setHorizontalAlignment(0);
		btnCancel.setHorizontalTextPosition(11);
		btnCancel.setVerticalAlignment(0);
		btnCancel.setVerticalTextPosition(0);
		((OWFCButton2) btnCancel)
				.addMouseListener(new OWMethodMouseAdapter(this, "btnCancel_onMouseClick", 2));

		constraints = new OWGridConstraints();
		constraints.row = 9;
		// Column 6 is the first of the two 100-wide columns, so Cancel sits to the left of Save in
		// column 7.
		constraints.column = 6;
		constraints.rowspan = 1;
		constraints.colspan = 1;
		constraints.fill = 4;
		constraints.anchor = 108;
		constraints.insets.top = 3;
		constraints.insets.left = 3;
		constraints.insets.bottom = 3;
		constraints.insets.right = 0;
		constraints.preferredHeight = 26;
		constraints.preferredWidth = 78;
		((OWPanel) P2).add((OWFCButton2) btnCancel, constraints);

		btnSave = new OWFCButton2();
		((OWFCButton2) btnSave).setName("btnSave");
		btnSave.setText("Save");
		btnSave.setMnemonic(0);
		btnSave.setActionCommand("Button2");
		btnSave.setRolloverEnabled(false);
		btnSave.setHorizontalAlignment(0);
		btnSave.setHorizontalTextPosition(11);
		btnSave.setVerticalAlignment(0);
		btnSave.setVerticalTextPosition(0);
		((OWFCButton2) btnSave)
				.addMouseListener(new OWMethodMouseAdapter(this, "btnSave_onMouseClick", 2));

		constraints = new OWGridConstraints();
		constraints.row = 9;
		constraints.column = 7;
		constraints.rowspan = 1;
		constraints.colspan = 1;
		constraints.fill = 4;
		constraints.anchor = 108;
		constraints.insets.top = 3;
		constraints.insets.left = 3;
		constraints.insets.bottom = 3;
		constraints.insets.right = 0;
		constraints.preferredHeight = 26;
		constraints.preferredWidth = 78;
		((OWPanel) P2).add((OWFCButton2) btnSave, constraints);

		fldDefaultDriver = new OWGDataWidget();
		((OWGDataWidget) fldDefaultDriver).setName("fldDefaultDriver");
		fldDefaultDriver.setFloatable(true);
		fldDefaultDriver.setSort(0);
		fldDefaultDriver.setClip(0);
		fldDefaultDriver.setLines(0);
		fldDefaultDriver.setAutoResizeMode(0);
		fldDefaultDriver.setSelectionMode(0);
		fldDefaultDriver.setCellHeightSpacing(6);
		fldDefaultDriver.setCellWidthSpacing(1);
		fldDefaultDriver.setRowSelectionAllowed(true);
		fldDefaultDriver.setColSelectionAllowed(false);
		fldDefaultDriver.setViewCount(6);
		fldDefaultDriver.setOrientation(0);
		fldDefaultDriver.setStretch(0);
		fldDefaultDriver.setAutoToolTipPolicy(0);
		fldDefaultDriver.setVerticalAlignment(1);
		fldDefaultDriver.setHorizontalAlignment(2);
		fldDefaultDriver.setScrollToRow(-1);
		fldDefaultDriver.setSelectionBackground(new Color(0xccccff));
		fldDefaultDriver.setSelectionForeground(new Color(0x000000));
		fldDefaultDriver.setLinesColor(new Color(0x999999));
		// The data, column-header and row-header models are field values taken at this moment;
		// assigning those fields later does not re-bind the widget.
		fldDefaultDriver.setModel(fldDefaultDriverStyleModel);
		fldDefaultDriver.setColumnHeaderModel(fldDefaultDriverColHeaderStyleModel);
		fldDefaultDriver.setRowHeaderModel(fldDefaultDriverRowHeaderStyleModel);
		fldDefaultDriver.setAutoRefresh(true);
		fldDefaultDriver.setViewType(7);
		constraints = new OWGridConstraints();
		constraints.row = 2;
		constraints.column = 3;
		constraints.rowspan = 1;
		constraints.colspan = 1;
		constraints.fill = 4;
		constraints.anchor = 108;
		constraints.insets.top = 3;
		constraints.insets.left = 3;
		constraints.insets.bottom = 0;
		constraints.insets.right = 0;
		constraints.preferredHeight = 25;
		constraints.preferredWidth = 31;
		((OWPanel) P2).add((OWGDataWidget) fldDefaultDriver, constraints);

		lblDefaultDriver = new OWFCLabel();
		((OWFCLabel) lblDefaultDriver).setName("lblDefaultDriver");
		lblDefaultDriver_text = "Default Driver";

		constraints = new OWGridConstraints();
		constraints.row = 2;
		constraints.column = 2;
		constraints.rowspan = 1;
		constraints.colspan = 1;
		constraints.fill = 4;
		constraints.anchor = 108;
		constraints.insets.top = 3;
		constraints.insets.left = 10;
		constraints.insets.bottom = 0;
		constraints.insets.right = 0;
		constraints.preferredHeight = 16;
		constraints.preferredWidth = 38;
		((OWPanel) P2).add((OWFCLabel) lblDefaultDriver, constraints);

		lblGen = new OWFCLabel();
		((OWFCLabel) lblGen).setName("lblGen");
		lblGen_text = "General Settings";

		constraints = new OWGridConstraints();
		// Spanning six columns from column 1 stretches the heading across the first row as far as
		// the end of the Cancel column.
		constraints.row = 1;
		constraints.column = 1;
		constraints.rowspan = 1;
		constraints.colspan = 6;
		constraints.fill = 4;
		constraints.anchor = 108;
		constraints.insets.top = 3;
		constraints.insets.left = 3;
		constraints.insets.bottom = 0;
		constraints.insets.right = 0;
		constraints.preferredHeight = 16;
		constraints.preferredWidth = 38;
		((OWPanel) P2).add((OWFCLabel) lblGen, constraints);

		// Defaults are applied only after every component exists and is placed, and post_onCreate
		// runs last so its code sees the finished tree.
		this.setGUIDefaults();
		post_onCreate();
	}

	/**
	 * Only button and label texts are copied into their *_text fields; the data field's contents
	 * are not part of this transfer or of setScreenData.
	 */
	public void getScreenData() {
		checkComponentInstancesForReferencePanel(this, "getScreenData");

		// Store screen data in model fields
		btnCancel_text = btnCancel.getText();
		btnSave_text = btnSave.getText();
		lblDefaultDriver_text = lblDefaultDriver.getText();
		lblGen_text = lblGen.getText();

	}

	public void setScreenData() {
		checkComponentInstancesForReferencePanel(this, "setScreenData");

		// Put model fields back on screen
		btnCancel.setText(btnCancel_text);
		btnSave.setText(btnSave_text);
		lblDefaultDriver.setText(lblDefaultDriver_text);
		lblGen.setText(lblGen_text);

	}

	/**
	 * Initializes all components on a Panel and their sub-components for events
	 * 
	 */
	private void initAllCompsListeners(Component[] pComps) throws Exception {
		for (int i = 0; i < pComps.length; i++) {
			if (pComps[i] instanceof IOWRuntimeForm) {
				((OWFCParentPanel) pComps[i]).setFormController(this.getFormController(), true);
				((OWFCParentPanel) pComps[i]).initListeners();
			} else if (pComps[i] instanceof Container) {
				initAllCompsListeners(((Container) pComps[i]).getComponents());
			}
		}
	}

	/**
	 * Initializes all components in a panel for events
	 * 
	 */
	public void initListeners() throws Exception {
		// The superclass listeners are set up before those of the child forms.
		super.initListeners();
		Component[] comps = this.getComponents();
		initAllCompsListeners(comps);
	}

	public void setReference(boolean pIsReference) {
		isReference = pIsReference;
	}

	public boolean getReference() {
		return isReference;
	}

	/**
	 * Unlike initListeners, this checks only direct children, giving each runtime form the current
	 * controller before stopping its listeners.
	 */
	public void stopListeners() throws Exception {
		super.stopListeners();
		Component comps[] = this.getComponents();
		for (int i = 0; i < comps.length; i++) {
			if (comps[i] instanceof IOWRuntimeForm) {
				((OWFCParentPanel) comps[i]).setFormController(this.getFormController(), true);
				((IOWRuntimeForm) comps[i]).stopListeners();
			}
		}
	}

	/**
	 * Fixed at 765 x 321 whatever the layout sizes, so containers see this size rather than one
	 * computed from the grid.
	 */
	public Dimension getPreferredSize() {
		return new Dimension(765, 321);
	}

	/**
	 * The event source must be a Component, or the cast throws. Busy is set before the trigger and
	 * cleared in finally, so the controller is not left busy even if processTrigger throws.
	 * Without a controller, handleTrigger errors are only printed.
	 */
	public void btnCancel_onMouseClick(MouseEvent pMouseEvent) {
		this.mouseEvent = pMouseEvent;
		Component parentObj = (Component) pMouseEvent.getSource();
		if (this.getFormController() != null) {
			this.getFormController().setBusy(true);
		}

		try {
			if (this.getFormController() == null) {
				try {
					this.handleTrigger("cancelTrg");
				} catch (Exception e) {
					System.out.println("Exception in handle trigger : cancelTrg");
					e.printStackTrace();
				}
			} else {
				this.getFormController().processTrigger("cancelTrg", parentObj);
			}

		} finally {
			if (this.getFormController() != null) {
				this.getFormController().setBusy(false);
			}
		}
		return;
	}

	/**
	 * Follows the same busy and dispatch path as the Cancel handler, but fires saveTrg.
	 */
	public void btnSave_onMouseClick(MouseEvent pMouseEvent) {
		this.mouseEvent = pMouseEvent;
		Component parentObj = (Component) pMouseEvent.getSource();
		if (this.getFormController() != null) {
			this.getFormController().setBusy(true);
		}

		try {
			if (this.getFormController() == null) {
				try {
					this.handleTrigger("saveTrg");
				} catch (Exception e) {
					System.out.println("Exception in handle trigger : saveTrg");
					e.printStackTrace();
				}
			} else {
				this.getFormController().processTrigger("saveTrg", parentObj);
			}

		} finally {
			if (this.getFormController() != null) {
				this.getFormController().setBusy(false);
			}
		}
		return;
	}

	/**
	 * Looks the component up by the name given with setName in onCreate, such as "btnSave". An
	 * unknown name raises an Exception that includes the name, before any property is read.
	 */
	public Object getGUIPropertyValue(String pComponentName, String pPropertyName)
			throws Exception {
		Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		if (comp == null) {
			throw new Exception(pComponentName + " is an invalid component name!");
		}
		return OWReflectionUtil.getObjectPropertyValue(comp, pPropertyName);

	}

	/**
	 * Uses the same name lookup and failure as getGUIPropertyValue, then sets the property on the
	 * component found by reflection.
	 */
	public void setGUIPropertyValue(String pComponentName, String pPropertyName,
			Object pPropertyValue) throws Exception {
		Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		if (comp == null) {
			throw new Exception(pComponentName + " is an invalid component name!");
		}
		OWReflectionUtil.setObjectPropertyValue(comp, pPropertyName, pPropertyValue);

	}

	/**
	 * Uses the same name lookup and failure, then passes the single parameter to the named method
	 * and returns its result.
	 */
	public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam)
			throws Exception {
		Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		if (comp == null) {
			throw new Exception(pComponentName + " is an invalid component name!");
		}
		return OWReflectionUtil.invokeComponentMethod(comp, pMethodName, pParam);
	}

	public Vector readModel(String pName) {
		Vector retVec = new Vector();

		return retVec;
	}

	public void storeModel(String pObjectName, IOWRuntime pRuntimeObject) {
		Object obj = null;
	}

}
