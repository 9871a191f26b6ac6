/*
 * Builds and runs a form with a data table filling a 550-pixel top row and two status labels side
 * by side below it. Each constructor calls onCreate. onCreate clears the container, sets up a
 * two-row, three-column grid, creates the table and labels, adds them with grid constraints and
 * then calls setGUIDefaults to apply fixed bounds, colors and fonts. Lifecycle handlers wrap their
 * work in pre_ and post_ hooks and pass their own name to the reference-panel check. getScreenData
 * and setScreenData copy the label texts to and from string fields, and initListeners and
 * stopListeners pass the form controller down to nested runtime forms.
 */
package com.obviro.redcell.devicedriver.base.show;

import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCParentPanel;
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
 * Form whose widgets are built in code; the label, table, model and text fields it fills are
 * inherited rather than declared here.
 */
public class ShowFormJAVAGUI extends ShowFormGENERIC {

	// MouseEvent received
	MouseEvent mouseEvent = null;

	// Whether this form is used as a reference panel
	boolean isReference = false;

	/**
	 * onCreate runs right after the superclass constructor, so the widgets exist as soon as
	 * construction returns. Any failure prints its stack trace and is rethrown as a
	 * RuntimeException. Because getClass() reports the runtime class, a subclass's own name
	 * appears in that message.
	 */
	public ShowFormJAVAGUI() {
		super();
		try {

			onCreate();

		} catch (Exception e) {

			e.printStackTrace();

			throw new RuntimeException("Error during construction of form : "
					+ getClass().getName());

		}
	}

	/**
	 * Same as the no-argument constructor, but passes the id to the superclass first.
	 */
	public ShowFormJAVAGUI(String pId) {

		super(pId);

		try {

			onCreate();

		} catch (Exception e) {

			e.printStackTrace();

			throw new RuntimeException("Error during construction of form : "
					+ getClass().getName());

		}

	}

	/**
	 * Same as the no-argument constructor, but passes the property table to the superclass first.
	 */
	public ShowFormJAVAGUI(Hashtable pFormProps) {

		super(pFormProps);

		try {

			onCreate();

		} catch (Exception e) {

			e.printStackTrace();

			throw new RuntimeException("Error during construction of form : "
					+ getClass().getName());

		}

	}

	/**
	 * Each call wraps the given work in a new OWFormThread; nothing is cached or reused.
	 */
	public IOWFormThread getFormThread(IOWFormThreadWork pWork) {

		return (IOWFormThread) new OWFormThread(pWork);

	}

	public int getFormType() {
		return 1;
	}

	/* EVENT HANDLER */
	public void onShow() {
		pre_onShow();

		// Check for reference panel
		checkComponentInstancesForReferencePanel(
				(Component) (Container) this, "onShow");

		// F1_title is set to an empty string in onCreate, so the title stays empty unless
		// something changes it earlier, for example pre_onShow.
		this.setTitle(this.F1_title);

		post_onShow();
	}

	/* EVENT HANDLER */
	public void onClose() {
		pre_onClose();

		// The superclass close runs before the reference check and the listener shutdown.
		super.onClose();

		// Check for reference panel
		checkComponentInstancesForReferencePanel(
				(Component) (Container) this, "onClose");

		// A failure while stopping listeners is only printed, so post_onClose still runs and
		// closing continues.
		try {
			this.stopListeners();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		post_onClose();
	}

	/* EVENT HANDLER */
	public void onVisible() {
		pre_onVisible();

		// Check for reference panel
		checkComponentInstancesForReferencePanel(
				(Component) (Container) this, "onVisible");

		post_onVisible();
	}

	/* EVENT HANDLER */
	public void onActivate() {
		pre_onActivate();

		// Check for reference panel
		checkComponentInstancesForReferencePanel(
				(Component) (Container) this, "onActivate");

		// Each controller call is guarded on its own; with no controller, both are skipped and
		// activation still reaches post_onActivate.
		if (getFormController() != null) {
			this.getFormController().setBusy(true);
		}

		if (getFormController() != null) {
			this.getFormController().setBusy(false);
		}

		post_onActivate();
	}

	/* EVENT HANDLER */
	public void onDeactivate() {
		pre_onDeactivate();

		// Check for reference panel
		checkComponentInstancesForReferencePanel(
				(Component) (Container) this, "onDeactivate");

		post_onDeactivate();
	}

	/* EVENT HANDLER */
	public void onInit() {
		pre_onInit();

		// Here the superclass init runs before the reference-panel check, the reverse of the order
		// in onShow and onVisible.
		super.onInit();

		// Check for reference panel
		checkComponentInstancesForReferencePanel(
				(Component) (Container) this, "onInit");

		post_onInit();
	}

	/* PUBLIC APIs */
	public void setGUIDefaults() {
		// Must run only after onCreate has created update, message and beanTable, since every
		// following line dereferences them; onCreate calls it last for this reason.
		pre_setGUIDefaults();

		// Check for reference panel
		checkComponentInstancesForReferencePanel(
				(Component) (Container) this, "setGUIDefaults");

		(this.update).setText("");
		((OWFCLabel) this.update).setHorizontalAlignment(4);
		((OWFCLabel) this.update).setVerticalAlignment(0);
		((OWFCLabel) this.update).setDisplayedMnemonic(0);
		((OWFCLabel) this.update).setHorizontalTextPosition(4);
		((OWFCLabel) this.update).setVerticalTextPosition(0);
		((OWFCLabel) this.update).setName("update");

		((OWFCLabel) this.update).setBounds(new Rectangle(518, 550, 195, 28));

		(this.update).setTabIndex(-1);

		// The bounds just above put update at x 518, which is the 508-pixel first column plus the
		// 10-pixel gap. Its width of 195 is the 200-pixel column minus the right inset of 5 from
		// its grid constraint, and its y of 550 is the height of the first row.
		OWThemeUtility.setForeground((java.awt.Component) this.update,
				new ColorUIResource(-16777216));

		OWThemeUtility.setBackground((java.awt.Component) this.update,
				new ColorUIResource(-3355444));

		(this.update).setEnabled(true);

		(this.update).setAllowDrop(false);

		(this.update).setAllowDrag(false);

		(this.update).setVisible(true);

		(this.update).setOpaque(false);

		OWThemeUtility.setFont((java.awt.Component) this.update, new Font(
				"Dialog.plain", 0, 12));

		(this.message).setText("");
		((OWFCLabel) this.message).setHorizontalAlignment(2);
		((OWFCLabel) this.message).setVerticalAlignment(0);
		((OWFCLabel) this.message).setDisplayedMnemonic(0);
		((OWFCLabel) this.message).setHorizontalTextPosition(2);
		((OWFCLabel) this.message).setVerticalTextPosition(0);
		((OWFCLabel) this.message).setName("message");

		((OWFCLabel) this.message).setBounds(new Rectangle(5, 550, 503, 28));

		(this.message).setTabIndex(-1);

		// message starts at x 5, matching its left inset in onCreate, and with width 503 it ends
		// exactly at 508, where the first grid column ends.
		OWThemeUtility.setForeground((java.awt.Component) this.message,
				new ColorUIResource(-16777216));

		OWThemeUtility.setBackground((java.awt.Component) this.message,
				new ColorUIResource(-3355444));

		(this.message).setEnabled(true);

		(this.message).setAllowDrop(false);

		(this.message).setAllowDrag(false);

		(this.message).setVisible(true);

		(this.message).setOpaque(false);

		OWThemeUtility.setFont((java.awt.Component) this.message, new Font(
				"Dialog.plain", 0, 12));

		(this.beanTable).setOnMouseClick("tblClickTgr");
		(this.beanTable).setOnMouseDoubleClick("");
		(this.beanTable).setOnMousePopup("");

		((OWGDataWidget) this.beanTable).setOnMouseClick("tblClickTgr");
		((OWGDataWidget) this.beanTable).setOnMouseDoubleClick("");
		((OWGDataWidget) this.beanTable).setOnMousePopup("");
		((OWGDataWidget) this.beanTable).setName("beanTable");

		((OWGDataWidget) this.beanTable).setBounds(new Rectangle(0, 0, 718,
				550));

		(this.beanTable).setTabIndex(0);

		// The table's bounds cover the whole first row across all three columns: 508 + 10 + 200 =
		// 718 wide and 550 high.
		OWThemeUtility.setForeground((java.awt.Component) this.beanTable,
				new ColorUIResource(-16777216));

		OWThemeUtility.setBackground((java.awt.Component) this.beanTable,
				new ColorUIResource(-3355444));

		(this.beanTable).setEnabled(true);

		(this.beanTable).setAllowDrop(false);

		(this.beanTable).setAllowDrag(false);

		(this.beanTable).setVisible(true);

		(this.beanTable).setOpaque(true);

		OWThemeUtility.setFont((java.awt.Component) this.beanTable, new Font(
				"Dialog.plain", 0, 12));

		((OWGDataWidget) this.beanTable).setViewType((short) 6);

		// The hook runs after all three widgets are configured, so it can override any value set
		// above.
		post_setGUIDefaults();
	}

	/* EVENT HANDLER */
	public void onCreate() {

		// The superclass setup runs first; everything after it replaces the children and the
		// layout.
		super.onCreate();

		// Clearing the existing children stops a repeated call from leaving duplicate widgets
		// under the new layout.
		this.removeAll();

		// The size comes from the superclass form dimensions, not from the grid sizes below or
		// from getPreferredSize.
		this.setSize(super.getFormWidth(), super.getFormHeight());
		// Rows of 550 and 28 and columns of 508, 10 and 200 give a 718 by 578 grid. The boolean
		// passed with each size is true only for the first row and the first column.
		OWGridLayout layThis = new OWGridLayout();
		layThis.addRow(new Double("550"), true);
		layThis.addRow(new Double("28"), false);
		layThis.addColumn(new Double("508"), true);
		layThis.addColumn(new Double("10"), false);
		layThis.addColumn(new Double("200"), false);
		this.setLayout(layThis);

		this.setAllowDrag(false);
		this.setAllowDrop(false);

		try {
			// The returned instance is discarded. An exception from this call or from
			// setBackground is printed, and construction goes on without the background.
			com.obviro.common.guiutil.OWThemeUtility.getInstance();

			com.obviro.common.guiutil.OWThemeUtility.setBackground(this,
					new java.awt.Color(-3355444));
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		// The names set here are the keys that getGUIPropertyValue, setGUIPropertyValue and
		// callGUIMethod search for, so renaming a component breaks callers that pass the old name.
		this.setName("F1");
		F1_title = "";
		update = new OWFCLabel();
		((OWFCLabel) update).setName("update");
		update_text = "";
		OWGridConstraints con2 = new OWGridConstraints();

		// Rows and columns here count from 1: update goes in row 2, column 3, the 200-pixel cell
		// under the right end of the table.
		con2.row = 2;

		con2.column = 3;

		con2.rowspan = 1;

		con2.colspan = 1;

		con2.fill = 4;

		con2.anchor = 108;

		con2.insets.top = 0;

		con2.insets.left = 0;

		con2.insets.bottom = 0;

		con2.insets.right = 5;

		con2.preferredHeight = 16;

		con2.preferredWidth = 38;
		this.add((com.obviro.common.widget.components.OWFCLabel) this.update,
				con2);

		message = new OWFCLabel();
		((OWFCLabel) message).setName("message");
		message_text = "";
		OWGridConstraints con3 = new OWGridConstraints();

		// message takes row 2, column 1, the 508-pixel cell, so column 2 stays an empty 10-pixel
		// gap between the two labels.
		con3.row = 2;

		con3.column = 1;

		con3.rowspan = 1;

		con3.colspan = 1;

		con3.fill = 4;

		con3.anchor = 108;

		con3.insets.top = 0;

		con3.insets.left = 5;

		con3.insets.bottom = 0;

		con3.insets.right = 0;

		con3.preferredHeight = 16;

		con3.preferredWidth = 38;
		this.add(
				(com.obviro.common.widget.components.OWFCLabel) this.message,
				con3);

		// The table's data, column-header and row-header models are the inherited style-model
		// fields, so they must already be set when this runs.
		beanTable = new OWGDataWidget();
		((OWGDataWidget) beanTable).setName("beanTable");
		((OWGDataWidget) beanTable).setFloatable(true);
		((OWGDataWidget) beanTable).setSort((short) 1);
		((OWGDataWidget) beanTable).setClip((short) 1);
		((OWGDataWidget) beanTable).setLines((short) 0);
		((OWGDataWidget) beanTable).setAutoResizeMode((short) 0);
		((OWGDataWidget) beanTable).setSelectionMode((short) 0);
		((OWGDataWidget) beanTable).setCellHeightSpacing((short) 1);
		((OWGDataWidget) beanTable).setCellWidthSpacing((short) 1);
		((OWGDataWidget) beanTable).setRowSelectionAllowed(true);
		((OWGDataWidget) beanTable).setColSelectionAllowed(true);
		((OWGDataWidget) beanTable).setViewCount((short) 0);
		((OWGDataWidget) beanTable).setOrientation((short) 0);
		((OWGDataWidget) beanTable).setStretch((short) 0);
		((OWGDataWidget) beanTable).setAutoToolTipPolicy(0);
		((OWGDataWidget) beanTable).setVerticalAlignment(1);
		((OWGDataWidget) beanTable).setHorizontalAlignment(2);
		((OWGDataWidget) beanTable).setScrollToRow(-1);
		((OWGDataWidget) beanTable).setSelectionBackground(new Color(-3355393));
		((OWGDataWidget) beanTable).setSelectionForeground(new Color(-16777216));
		((OWGDataWidget) beanTable).setLinesColor(new Color(-6710887));
		((OWGDataWidget) beanTable).setModel(beanTableStyleModel);
		((OWGDataWidget) beanTable)
				.setColumnHeaderModel(beanTableColHeaderStyleModel);
		((OWGDataWidget) beanTable)
				.setRowHeaderModel(beanTableRowHeaderStyleModel);
		((OWGDataWidget) beanTable).setAutoRefresh(true);
		((OWGDataWidget) beanTable).setViewType((short) 6);
		// With colspan 3, the table stretches over every column of row 1.
		OWGridConstraints con4 = new OWGridConstraints();

		con4.row = 1;

		con4.column = 1;

		con4.rowspan = 1;

		con4.colspan = 3;

		con4.fill = 4;

		con4.anchor = 108;

		con4.insets.top = 0;

		con4.insets.left = 0;

		con4.insets.bottom = 0;

		con4.insets.right = 0;

		con4.preferredHeight = 403;

		con4.preferredWidth = 468;
		this.add((OWGDataWidget) this.beanTable, con4);

		// Set GUI Defaults
		setGUIDefaults();

		// post_onCreate comes last so its hook sees the fully built and styled form.
		post_onCreate();
	}

	/* PUBLIC APIs */
	public void getScreenData() {
		// Check for reference panel
		checkComponentInstancesForReferencePanel(
				(Component) (Container) this, "getScreenData");

		// Reads the current label texts into the string fields; setScreenData does the reverse, so
		// a round trip leaves the labels unchanged.
		update_text = (this.update).getText();
		message_text = (this.message).getText();
	}

	/* PUBLIC APIs */
	public void setScreenData() {
		// Check for reference panel
		checkComponentInstancesForReferencePanel(
				(Component) (Container) this, "setScreenData");

		(this.update).setText(update_text);
		(this.message).setText(message_text);
	}

	/**
	 * Initialize all components listeners recursively for the container
	 * component. This method ensures that listeners of all reference components
	 * are also initialized.
	 */
	private void initAllCompsListeners(Component[] pComps) throws Exception {
		// Depth-first walk. A runtime form gets this form's controller and starts its own
		// listeners, and the walk does not go inside it. Other containers are searched
		// recursively, and plain components are skipped. A runtime form must also be an
		// OWFCParentPanel, or the cast throws ClassCastException.
		for (int i = 0; i < pComps.length; i++) {
			if (pComps[i] instanceof IOWRuntimeForm) {
				((OWFCParentPanel) pComps[i]).setFormController(
						this.getFormController(), true);
				((OWFCParentPanel) pComps[i]).initListeners();
			} else if (pComps[i] instanceof Container) {
				initAllCompsListeners(((Container) pComps[i]).getComponents());
			}
		}
	}

	/* PUBLIC APIs */
	public void initListeners() throws Exception {
		// The superclass listeners start first, then the nested forms at any depth.
		super.initListeners();

		Component[] comps = this.getComponents();

		// init all components listeners
		initAllCompsListeners(comps);
	}

	public void setReference(boolean pIsReference) {
		isReference = pIsReference;
	}

	public boolean getReference() {
		return isReference;
	}

	/* PUBLIC APIs */
	public void stopListeners() throws Exception {

		// Unlike initListeners, this visits only direct children, so a runtime form nested inside
		// an ordinary container is not stopped here.
		super.stopListeners();

		Component[] comps = this.getComponents();

		// stop the listeners of directly contained runtime forms
		for (int i = 0; i < comps.length; i++) {
			// The controller is handed down again before stopping, so the child stops under the
			// same controller as this form.
			if (comps[i] instanceof IOWRuntimeForm) {
				((OWFCParentPanel) comps[i]).setFormController(
						this.getFormController(), true);
				((IOWRuntimeForm) comps[i]).stopListeners();
			}
		}
	}

	/**
	 * Fixed size, independent of the grid sizes and of the size set in onCreate.
	 */
	public Dimension getPreferredSize() {
		return new Dimension(462, 339);
	}

	public Object getGUIPropertyValue(String pComponentName,
			String pPropertyName) throws Exception {

		// Looks up the component by name (for example update, message or beanTable) anywhere in
		// this container. An unknown name throws an Exception naming it instead of passing null to
		// the reflection call.
		Component comp = OWReflectionUtil.getComponentByNameInContainer(this,
				pComponentName);

		if (comp == null) {
			throw new Exception(pComponentName
					+ " is an invalid component name!");
		}

		return OWReflectionUtil.getObjectPropertyValue(comp, pPropertyName);

	}

	public void setGUIPropertyValue(String pComponentName,
			String pPropertyName, Object pPropertyValue) throws Exception {

		// Same lookup and error as the getter; the value is then written through reflection.
		Component comp = OWReflectionUtil.getComponentByNameInContainer(this,
				pComponentName);

		if (comp == null) {
			throw new Exception(pComponentName
					+ " is an invalid component name!");
		}

		OWReflectionUtil.setObjectPropertyValue(comp, pPropertyName,
				pPropertyValue);
	}

	public Object callGUIMethod(String pComponentName, String pMethodName,
			Object pParam) throws Exception {

		// Same lookup and error; the method is found by name and called with the single parameter,
		// and its result is returned.
		Component comp = OWReflectionUtil.getComponentByNameInContainer(this,
				pComponentName);

		if (comp == null) {
			throw new Exception(pComponentName
					+ " is an invalid component name!");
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
