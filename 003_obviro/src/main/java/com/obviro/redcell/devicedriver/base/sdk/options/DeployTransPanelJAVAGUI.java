/*
 * Builds one option form: a panel P2 that holds a message label, a "File Transfer Protocol" label
 * and a data widget, placed on a grid layout. Each constructor calls onCreate. onCreate creates
 * the components, adds them with grid constraints and then calls setGUIDefaults, which applies
 * text, bounds, colours and fonts. setGUIDefaults and every lifecycle hook sit between matching
 * pre_ and post_ calls and report their own name to checkComponentInstancesForReferencePanel.
 * getScreenData and setScreenData copy label text between the widgets and the inherited *_text
 * fields. Callers reach components by their setName names, through reflection, to read properties,
 * write properties and call methods.
 */
package com.obviro.redcell.devicedriver.base.sdk.options;

import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCParentPanel;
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

public class DeployTransPanelJAVAGUI extends DeployTransPanelGENERIC {
	MouseEvent mouseEvent = null;
	/**
	 * Defaults to false and is only read or written through setReference and getReference in this
	 * class.
	 */
	boolean isReference = false;

	public DeployTransPanelJAVAGUI() {
		// A failure in onCreate prints its stack trace, then is rethrown as a RuntimeException
		// that carries only this class name, not the cause.
		try {
			onCreate();
		}
		catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException("Error during construction of form : " +
									   getClass().getName());
		}
	}

	public DeployTransPanelJAVAGUI(String pId) {
		super(pId);
		try {
			onCreate();
		}
		catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException("Error during construction of form : " +
									   getClass().getName());
		}
	}

	public DeployTransPanelJAVAGUI(Hashtable pFormProps) {
		super(pFormProps);
		try {
			onCreate();
		}
		catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException("Error during construction of form : " +
									   getClass().getName());
		}
	}

	/**
	 * Returns a new OWFormThread around pWork on every call; no thread is cached on the form.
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
		setTitle(P1_title);
		post_onShow();
	}

	public void onClose() {
		pre_onClose();
        // The superclass close runs before the reference check and before the listeners are
        // stopped.
        super.onClose();
		checkComponentInstancesForReferencePanel(this, "onClose");
		// A failure while stopping listeners is printed and swallowed, so post_onClose still runs.
		try {
			stopListeners();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		post_onClose();
	}

	public void onVisible() {
		pre_onVisible();
		checkComponentInstancesForReferencePanel(this, "onVisible");
		post_onVisible();
	}

	public void onActivate() {
		pre_onActivate();
		checkComponentInstancesForReferencePanel(this, "onActivate");
		// The controller is null-checked before each call, so activation also works on a form that
		// has no controller.
		if (getFormController() != null)
			getFormController().setBusy(true);
		if (getFormController() != null)
			getFormController().setBusy(false);
		post_onActivate();
	}

	public void onDeactivate() {
		pre_onDeactivate();
		checkComponentInstancesForReferencePanel(this, "onDeactivate");
		post_onDeactivate();
	}

	public void onInit() {
		pre_onInit();
		super.onInit();
		checkComponentInstancesForReferencePanel(this, "onInit");
		post_onInit();
	}

	/**
	 * The hard-coded bounds below match the grid arithmetic in onCreate. If a row, column or inset
	 * there changes, these rectangles must change with it.
	 */
	public void setGUIDefaults() {
		pre_setGUIDefaults();
		checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
		((OWPanel) P2).setBorderTitle("");
		((OWPanel) P2).setBorderVisible(true);
		((OWPanel) P2).setPreferredSize(new Dimension(457, 136));
		((OWPanel) P2).setName("P2");
		((OWPanel) P2).setBounds(new Rectangle(0, 0, 457, 136));
		((OWPanel) P2).setTabIndex(-1);
		// Colours are applied through OWThemeUtility rather than directly on the component.
		OWThemeUtility.setForeground(P2, new ColorUIResource(0xFF000000));
		OWThemeUtility.setBackground(P2, new ColorUIResource(0xFFEEEEEE));
		((OWPanel) P2).setEnabled(true);
		((OWPanel) P2).setAllowDrop(false);
		((OWPanel) P2).setAllowDrag(false);
		((OWPanel) P2).setVisible(true);
		((OWPanel) P2).setOpaque(true);
		OWThemeUtility.setFont(P2, new Font("Dialog.plain", 0, 12));
		((OWFCLabel) lblMsg).setText("Options for deploy transactions.");
		((OWFCLabel) lblMsg).setHorizontalAlignment(2);
		((OWFCLabel) lblMsg).setVerticalAlignment(0);
		((OWFCLabel) lblMsg).setDisplayedMnemonic(0);
		((OWFCLabel) lblMsg).setHorizontalTextPosition(11);
		((OWFCLabel) lblMsg).setVerticalTextPosition(0);
		((OWFCLabel) lblMsg).setName("lblMsg");
		((OWFCLabel) lblMsg).setBounds(new
									   Rectangle(
										   3, 3, 454, 29));
		((OWFCLabel) lblMsg).setTabIndex(-1);
		OWThemeUtility.setForeground(lblMsg, new ColorUIResource(0xFF000000));
		OWThemeUtility.setBackground(lblMsg, new ColorUIResource(0xFFCCCCCC));
		((OWFCLabel) lblMsg).setEnabled(true);
		((OWFCLabel) lblMsg).setAllowDrop(false);
		((OWFCLabel) lblMsg).setAllowDrag(false);
		((OWFCLabel) lblMsg).setVisible(true);
		((OWFCLabel) lblMsg).setOpaque(false);
		// The label is left non-opaque, so its background colour is set but is not painted over
		// P2.
		OWThemeUtility.setFont(lblMsg,
							   new Font("Dialog.plain", 0, 12));
		((OWGDataWidget) fldProtocol).
			setOnMouseClick("typeChngTrg");
		((OWGDataWidget) fldProtocol).
			setOnMouseDoubleClick("");
		((OWGDataWidget) fldProtocol).
			setOnMousePopup("");
		((OWGDataWidget) fldProtocol).setOnMouseClick(
			"typeChngTrg");
		((OWGDataWidget) fldProtocol).
			setOnMouseDoubleClick("");
		((OWGDataWidget) fldProtocol).
			setOnMousePopup("");
		((OWGDataWidget) fldProtocol).setName("fldProtocol");
		((OWGDataWidget) fldProtocol).setBounds(new
											   Rectangle(
												   163, 35, 137, 22));
		((OWGDataWidget) fldProtocol).setTabIndex(0);
		OWThemeUtility.setForeground(fldProtocol, new ColorUIResource(0xFF000000));
		OWThemeUtility.setBackground(fldProtocol, new ColorUIResource(0xFFEEEEEE));
		((OWGDataWidget) fldProtocol).setEnabled(true);
		((OWGDataWidget) fldProtocol).setAllowDrop(false);
		((OWGDataWidget) fldProtocol).setAllowDrag(false);
		((OWGDataWidget) fldProtocol).setVisible(true);
		((OWGDataWidget) fldProtocol).setOpaque(true);
		OWThemeUtility.setFont(fldProtocol,
							   new Font("Dialog.plain", 0, 12));
		((OWGDataWidget) fldProtocol).setViewType(7);
		((OWFCLabel) lblProtocol).setText("File Transfer Protocol");
		((OWFCLabel) lblProtocol).setHorizontalAlignment(2);
		((OWFCLabel) lblProtocol).setVerticalAlignment(0);
		((OWFCLabel) lblProtocol).setDisplayedMnemonic(0);
		((OWFCLabel) lblProtocol).setHorizontalTextPosition(11);
		((OWFCLabel) lblProtocol).setVerticalTextPosition(0);
		((OWFCLabel) lblProtocol).setName("lblProtocol");
		((OWFCLabel) lblProtocol).setBounds(new
											Rectangle(
												10, 35, 150, 22));
		((OWFCLabel) lblProtocol).setTabIndex(-1);
		OWThemeUtility.setForeground(lblProtocol, new ColorUIResource(0xFF000000));
		OWThemeUtility.setBackground(lblProtocol, new ColorUIResource(0xFFCCCCCC));
		((OWFCLabel) lblProtocol).setEnabled(true);
		((OWFCLabel) lblProtocol).setAllowDrop(false);
		((OWFCLabel) lblProtocol).setAllowDrag(false);
		((OWFCLabel) lblProtocol).setVisible(true);
		((OWFCLabel) lblProtocol).setOpaque(false);
		OWThemeUtility.setFont(lblProtocol,
							   new Font("Dialog.plain", 0, 12));
		// Any post_setGUIDefaults override runs last, so it can replace any of the defaults above.
		post_setGUIDefaults();
	}

	/**
	 * The order matters. super.onCreate runs first, removeAll clears any components already
	 * present, and the fields are assigned before setGUIDefaults casts and configures them.
	 */
	public void onCreate() {
		super.onCreate();
		removeAll();
		setSize(super.getFormWidth(), super.getFormHeight());
		OWGridLayout layout = new OWGridLayout();
		// The outer grid is one 136-high row by one 457-wide column, the same size that
		// setGUIDefaults gives P2's bounds, so P2 fills the form.
		layout.addRow(new Double("136"), true);
		layout.addColumn(new Double("457"), true);
		setLayout(layout);
		setAllowDrag(false);
		setAllowDrop(false);
		try {
			// A theme failure here is printed and ignored, so the form is still built, just
			// without this background.
			OWThemeUtility.getInstance();
			OWThemeUtility.setBackground(this, new Color(0xFFEEEEEE));
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		setName("P1");
		// An empty title is what onShow passes to setTitle unless other code changes P1_title.
		P1_title = "";
		P2 = new com.obviro.common.widget.components.OWPanel();
		((OWPanel) P2).setName("P2");
		OWGridConstraints p2Constraints = new OWGridConstraints();
		p2Constraints.row = 1;
		p2Constraints.column = 1;
		p2Constraints.rowspan = 1;
		p2Constraints.colspan = 1;
		p2Constraints.fill = 4;
		p2Constraints.anchor = 108;
		p2Constraints.insets.top = 0;
		p2Constraints.insets.left = 0;
		p2Constraints.insets.bottom = 0;
		p2Constraints.insets.right = 0;
		p2Constraints.preferredHeight = 100;
		p2Constraints.preferredWidth = 390;
		OWGridLayout P2_layout = new OWGridLayout();
		// The P2 row heights are 32 for the message row, then four rows of 25, then 4, for a total
		// of 32 + 100 + 4 = 136, the height of P2.
		P2_layout.addRow(new Double("32"), false);
		P2_layout.addRow(new Double("25"), false);
		P2_layout.addRow(new Double("25"), false);
		P2_layout.addRow(new Double("25"), false);
		P2_layout.addRow(new Double("25"), false);
		P2_layout.addRow(new Double("4"), true);
		// The column widths are 160, 0, 70, 70 and 156. The zero-width second column means a
		// widget placed there starts at x = 160.
		P2_layout.addColumn(new Double("160"), false);
		P2_layout.addColumn(new Double("0"), false);
		P2_layout.addColumn(new Double("70"), false);
		P2_layout.addColumn(new Double("70"), false);
		P2_layout.addColumn(new Double("156"), true);
		((OWPanel) P2).setLayout(P2_layout);
		add((OWPanel) P2, p2Constraints);
		lblMsg = new com.obviro.common.widget.components.OWFCLabel();
		((OWFCLabel) lblMsg).setName("lblMsg");
		// The initial text equals the text that setGUIDefaults sets, so a
		// getScreenData/setScreenData round trip leaves the label unchanged.
		lblMsg_text = "Options for deploy transactions.";
		// The message label spans all five columns of row 1. With a top inset of 3 in the 32-high
		// row, it is 29 high at y = 3, which matches its bounds (3, 3, 454, 29).
		OWGridConstraints lblMsgConstraints = new OWGridConstraints();
		lblMsgConstraints.row = 1;
		lblMsgConstraints.column = 1;
		lblMsgConstraints.rowspan = 1;
		lblMsgConstraints.colspan = 5;
		lblMsgConstraints.fill = 4;
		lblMsgConstraints.anchor = 108;
		lblMsgConstraints.insets.top = 3;
		lblMsgConstraints.insets.left = 3;
		lblMsgConstraints.insets.bottom = 0;
		lblMsgConstraints.insets.right = 0;
		lblMsgConstraints.preferredHeight = 16;
		lblMsgConstraints.preferredWidth = 38;
		((OWPanel) P2).add((OWFCLabel) lblMsg, lblMsgConstraints);
		// fldProtocol is configured with the three style models before setViewType, and
		// setGUIDefaults sets the view type to 7 again later.
		fldProtocol = new com.obviro.common.widget.components.explorer.OWGDataWidget();
		((OWGDataWidget) fldProtocol).setName("fldProtocol");
		((OWGDataWidget) fldProtocol).setFloatable(true);
		((OWGDataWidget) fldProtocol).setSort(0);
		((OWGDataWidget) fldProtocol).setClip(0);
		((OWGDataWidget) fldProtocol).setLines(0);
		((OWGDataWidget) fldProtocol).setAutoResizeMode(0);
		((OWGDataWidget) fldProtocol).setSelectionMode(0);
		((OWGDataWidget) fldProtocol).setCellHeightSpacing(5);
		((OWGDataWidget) fldProtocol).setCellWidthSpacing(1);
		((OWGDataWidget) fldProtocol).setRowSelectionAllowed(true);
		((OWGDataWidget) fldProtocol).setColSelectionAllowed(false);
		((OWGDataWidget) fldProtocol).setViewCount(5);
		((OWGDataWidget) fldProtocol).setOrientation(0);
		((OWGDataWidget) fldProtocol).setStretch(0);
		((OWGDataWidget) fldProtocol).setAutoToolTipPolicy(0);
		((OWGDataWidget) fldProtocol).setVerticalAlignment(1);
		((OWGDataWidget) fldProtocol).setHorizontalAlignment(2);
		((OWGDataWidget) fldProtocol).setScrollToRow(-1);
		((OWGDataWidget) fldProtocol).setSelectionBackground(new java.awt.Color(0xFFCCCCFF));
		((OWGDataWidget) fldProtocol).setSelectionForeground(new java.awt.Color(0xFF000000));
		((OWGDataWidget) fldProtocol).setLinesColor(new java.awt.Color(0xFF999999));
		((OWGDataWidget) fldProtocol).setModel(fldProtocolStyleModel);
		((OWGDataWidget) fldProtocol).setColumnHeaderModel(fldProtocolColHeaderStyleModel);
		((OWGDataWidget) fldProtocol).setRowHeaderModel(fldProtocolRowHeaderStyleModel);
		((OWGDataWidget) fldProtocol).setAutoRefresh(true);
		((OWGDataWidget) fldProtocol).setViewType(7);
		// fldProtocol sits in row 2 and spans columns 2 to 4, which are 0 + 70 + 70 = 140 wide. A
		// left inset of 3 gives x = 163 and a width of 137. Row 2 starts at y = 32, and a top
		// inset of 3 gives y = 35 and a height of 22. This is the rectangle set in setGUIDefaults.
		OWGridConstraints fldProtocolConstraints = new OWGridConstraints();
		fldProtocolConstraints.row = 2;
		fldProtocolConstraints.column = 2;
		fldProtocolConstraints.rowspan = 1;
		fldProtocolConstraints.colspan = 3;
		fldProtocolConstraints.fill = 4;
		fldProtocolConstraints.anchor = 108;
		fldProtocolConstraints.insets.top = 3;
		fldProtocolConstraints.insets.left = 3;
		fldProtocolConstraints.insets.bottom = 0;
		fldProtocolConstraints.insets.right = 0;
		fldProtocolConstraints.preferredHeight = 25;
		fldProtocolConstraints.preferredWidth = 31;
		((OWPanel) P2).add((OWGDataWidget) fldProtocol, fldProtocolConstraints);
		lblProtocol = new com.obviro.common.widget.components.OWFCLabel();
		((OWFCLabel) lblProtocol).setName("lblProtocol");
		lblProtocol_text = "File Transfer Protocol";
		// The label fills column 1, which is 160 wide. A left inset of 10 gives x = 10 and a width
		// of 150, matching its bounds (10, 35, 150, 22).
		OWGridConstraints lblProtocolConstraints = new OWGridConstraints();
		lblProtocolConstraints.row = 2;
		lblProtocolConstraints.column = 1;
		lblProtocolConstraints.rowspan = 1;
		lblProtocolConstraints.colspan = 1;
		lblProtocolConstraints.fill = 4;
		lblProtocolConstraints.anchor = 108;
		lblProtocolConstraints.insets.top = 3;
		lblProtocolConstraints.insets.left = 10;
		lblProtocolConstraints.insets.bottom = 0;
		lblProtocolConstraints.insets.right = 0;
		lblProtocolConstraints.preferredHeight = 16;
		lblProtocolConstraints.preferredWidth = 38;
		((OWPanel) P2).add((OWFCLabel) lblProtocol, lblProtocolConstraints);
		// setGUIDefaults must follow component creation because it casts and configures each
		// field; called earlier, it would hit null fields.
		setGUIDefaults();
		post_onCreate();
	}

	/**
	 * Copies only the two label texts into their fields; fldProtocol has no screen-data field
	 * here.
	 */
	public void getScreenData() {
		checkComponentInstancesForReferencePanel(this, "getScreenData");
		lblMsg_text = ((OWFCLabel) lblMsg).getText();
		lblProtocol_text = ((OWFCLabel) lblProtocol).getText();
	}

	/**
	 * The reverse of getScreenData: pushes the two text fields back onto the labels.
	 */
	public void setScreenData() {
		checkComponentInstancesForReferencePanel(this, "setScreenData");
		((OWFCLabel) lblMsg).setText(lblMsg_text);
		((OWFCLabel) lblProtocol).setText(lblProtocol_text);
	}

	/**
	 * Walks the component tree depth-first. A component that implements IOWRuntimeForm gets this
	 * form's controller and starts its own listeners, and the walk does not descend into it. Any
	 * other Container is searched recursively. An IOWRuntimeForm that is not an OWFCParentPanel
	 * fails with a ClassCastException.
	 */
	private void initAllCompsListeners(Component[] pComps) throws Exception {
		for (int i = 0; i < pComps.length; i++) {
			if (pComps[i] instanceof IOWRuntimeForm) {
				((OWFCParentPanel) pComps[i]).setFormController(getFormController(), true);
				((OWFCParentPanel) pComps[i]).initListeners();
			}
			else if (pComps[i] instanceof Container)
				initAllCompsListeners(((Container) pComps[i]).getComponents());
		}
	}

	public void initListeners() throws Exception {
		// The superclass listeners start before those of any embedded forms.
		super.initListeners();
		Component comps[] = getComponents();
		initAllCompsListeners(comps);
	}

	public void setReference(boolean pIsReference) {
		isReference = pIsReference;
	}

	public boolean getReference() {
		return isReference;
	}

	/**
	 * Unlike initListeners, this loop looks only at the direct children of the form and does not
	 * search inside nested containers.
	 */
	public void stopListeners() throws Exception {
		super.stopListeners();
		Component comps[] = getComponents();
		for (int i = 0; i < comps.length; i++) {
			if (comps[i] instanceof IOWRuntimeForm) {
				((OWFCParentPanel) comps[i]).setFormController(getFormController(), true);
				((IOWRuntimeForm) comps[i]).stopListeners();
			}
		}
	}

	/**
	 * Fixed at 390 by 100, the same as P2's preferred width and height in its grid constraints,
	 * whatever the current size.
	 */
	public Dimension getPreferredSize() {
		return new Dimension(390, 100);
	}

	public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws Exception {
		// Components are found by the names given through setName in onCreate, such as "P2",
		// "lblMsg", "fldProtocol" and "lblProtocol".
		Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		if (comp == null)
			throw new Exception(pComponentName + " is an invalid component name!");
		return OWReflectionUtil.getObjectPropertyValue(comp, pPropertyName);
	}

	/**
	 * Uses the same name lookup and the same error for an unknown name as getGUIPropertyValue,
	 * then sets the property through reflection.
	 */
	public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue) throws Exception {
		Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		if (comp == null)
			throw new Exception(pComponentName + " is an invalid component name!");
		OWReflectionUtil.setObjectPropertyValue(comp, pPropertyName, pPropertyValue);
	}

	/**
	 * Forwards pMethodName and the single pParam to the named component through reflection and
	 * returns whatever that call returns.
	 */
	public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam) throws Exception {
		Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		if (comp == null)
			throw new Exception(pComponentName + " is an invalid component name!");
		return OWReflectionUtil.invokeComponentMethod(comp, pMethodName, pParam);
	}

	/**
	 * Returns a new empty Vector on every call, whatever pName is.
	 */
	public Vector readModel(String pName) {
		Vector retVec = new Vector();
		return retVec;
	}

	/**
	 * Does nothing with either argument.
	 */
	public void storeModel(String pObjectName, IOWRuntime pRuntimeObject) {
		Object obj = null;
	}
}
