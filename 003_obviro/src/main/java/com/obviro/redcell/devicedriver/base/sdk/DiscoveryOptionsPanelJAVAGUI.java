/*
 * Builds a form with a tab container that holds two tabs: one hosts an SnmpAttribsPanelJAVAGUI and
 * the other a CliAttribsMappingPanelJAVAGUI. Lifecycle events run between pre_ and post_ hooks.
 * Every constructor runs onCreate, which assembles this → P2 → tabPane →
 * tpAttributes/tpCliAttributes → embedded panel and ends by calling setGUIDefaults to apply sizes,
 * colours, fonts and visibility. Each lifecycle handler and the screen-data methods pass their own
 * name to checkComponentInstancesForReferencePanel. initListeners and stopListeners walk the
 * component tree to hand the form controller to nested runtime forms, and three reflection helpers
 * reach any child by the name given to it with setName.
 */
package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWPanel;
import com.obviro.common.widget.components.OWTabPanelContainer;
import com.obviro.common.widget.components.OWTabbedPaneContainer;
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

// Form Dimensions in pixel 753 X 496

public class DiscoveryOptionsPanelJAVAGUI extends DiscoveryOptionsPanelGENERIC {
	MouseEvent mouseEvent = null;
	/**
	 * Only written by setReference and only read by getReference in this class.
	 */
	boolean isReference = false;

	

	/**
	 * Builds the whole component tree through onCreate; any exception is printed and replaced by a
	 * RuntimeException whose message names only the concrete class, so the cause appears only in
	 * the printed trace.
	 */
	public DiscoveryOptionsPanelJAVAGUI() {
		super();
		try {
			onCreate();
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(
					"Error during construction of form : "
							+ this.getClass().getName());

		}
	}

	/**
	 * Same as the no-argument constructor, after the id is passed to the superclass.
	 */
	public DiscoveryOptionsPanelJAVAGUI(String pId) {
		super(pId);
		try {
			onCreate();
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(
					"Error during construction of form : "
							+ this.getClass().getName());

		}
	}

	/**
	 * Same as the no-argument constructor, after the property table is passed to the superclass.
	 */
	public DiscoveryOptionsPanelJAVAGUI(Hashtable pFormProps) {
		super(pFormProps);
		try {
			onCreate();
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(
					"Error during construction of form : "
							+ this.getClass().getName());

		}
	}

	/**
	 * Returns a new OWFormThread wrapping the given work on each call; nothing is kept.
	 */
	public IOWFormThread getFormThread(IOWFormThreadWork pWork) {
		return new OWFormThread(pWork);
	}

	public int getFormType() {
		return 1;
	}

	// **************************************************************************
	// Event Management Methods

	// Name : onShow
	// Returns : void
	// Params : None
	public void onShow() {
		pre_onShow();
		checkComponentInstancesForReferencePanel(this, "onShow");
		// Takes the title from P1_title, which onCreate has already assigned because every
		// constructor runs it.
		this.setTitle(P1_title);
		post_onShow();
	}

	// Name : onClose
	// Returns : void
	// Params : None
	public void onClose() {
		pre_onClose();
		// The superclass close runs before the reference check and before listeners are stopped.
		super.onClose();
		checkComponentInstancesForReferencePanel(this, "onClose");
		// A failure while stopping listeners is printed and swallowed, so post_onClose still runs.
		try {
			stopListeners();
		} catch (Exception e) {
			e.printStackTrace();
		}
		post_onClose();
	}

	// Name : onVisible
	// Returns : void
	// Params : None
	public void onVisible() {
		pre_onVisible();
		checkComponentInstancesForReferencePanel(this, "onVisible");
		post_onVisible();
	}

	// Name : onActivate
	// Returns : void
	// Params : None
	public void onActivate() {
		pre_onActivate();
		checkComponentInstancesForReferencePanel(this, "onActivate");
		// Both busy calls are guarded because getFormController can return null; with a
		// controller, busy is set to true and then back to false before post_onActivate runs.
		if (this.getFormController() != null) {
			this.getFormController().setBusy(true);
		}

		if (this.getFormController() != null) {
			this.getFormController().setBusy(false);
		}
		post_onActivate();
	}

	// Name : onDeactivate
	// Returns : void
	// Params : None
	public void onDeactivate() {
		pre_onDeactivate();
		checkComponentInstancesForReferencePanel(this, "onDeactivate");
		post_onDeactivate();
	}

	// Name : onInit
	// Returns : void
	// Params : None
	public void onInit() {
		pre_onInit();
		// The superclass init runs before the reference check, the same order as in onClose.
		super.onInit();
		checkComponentInstancesForReferencePanel(this, "onInit");
		
		// Without a controller the form handles "initTrg" itself and only prints a failure; with
		// one, the trigger goes to processTrigger with this form as its source, and nothing here
		// catches what that call throws.
		if (this.getFormController() == null) {
			try {
				handleTrigger("initTrg");
			} catch (Exception e) {
				System.out.println("Exception in handle trigger : initTrg");
				e.printStackTrace();
			}
		} else {
			this.getFormController().processTrigger("initTrg", this);
		}
		post_onInit();
		
	}

	// this method sets the default values for the GUI components
	public void setGUIDefaults() {
		// Casts and configures fields that onCreate constructs, so it needs them to exist first;
		// onCreate calls it as its last step, so these values override the ones set while
		// building.
		pre_setGUIDefaults();
		checkComponentInstancesForReferencePanel(this, "setGUIDefaults");

		((OWPanel) P2).setBorderTitle("");
		((OWPanel) P2).setBorderVisible(true);
		((OWPanel) P2).setPreferredSize(new Dimension(753, 496));
		((OWPanel) P2).setName("P2");
		((OWPanel) P2).setBounds(new Rectangle(0, 0, 753, 496));
		// The 753 by 496 preferred size and bounds above equal the form size that onCreate's
		// top-level grid is built for.
		P2.setTabIndex(-1);
		OWThemeUtility.setForeground(P2, new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(P2, new ColorUIResource(-1118482));
		P2.setEnabled(true);
		P2.setAllowDrop(false);
		P2.setAllowDrag(false);
		P2.setVisible(true);
		P2.setOpaque(true);
		OWThemeUtility.setFont(P2, new Font("Dialog.plain", Font.PLAIN, 12));
		((OWTabbedPaneContainer) tabPane).setPreferredSize(new Dimension(753, 496));
		((OWTabbedPaneContainer) tabPane).setName("tabPane");
		((OWTabbedPaneContainer) tabPane).setBounds(new Rectangle(0, 0, 753, 496));
		tabPane.setTabIndex(-1);
		OWThemeUtility.setForeground(tabPane, new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(tabPane, new ColorUIResource(-1118482));
		tabPane.setEnabled(true);
		tabPane.setAllowDrop(false);
		tabPane.setAllowDrag(false);
		tabPane.setVisible(true);
		tabPane.setOpaque(true);
		OWThemeUtility.setFont(tabPane, new Font("Dialog.bold", Font.BOLD, 12));
		((OWTabPanelContainer) tpAttributes).setPreferredSize(new Dimension(0, 0));
		((OWTabPanelContainer) tpAttributes).setName("tpAttributes");
		((OWTabPanelContainer) tpAttributes).setBounds(new Rectangle(0, 0, 0, 0));
		// Both tab containers get zero preferred size and zero bounds, matching the zero preferred
		// height and width in their constraints in onCreate.
		tpAttributes.setTabIndex(-1);
		OWThemeUtility.setForeground(tpAttributes, new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(tpAttributes, new ColorUIResource(-1118482));
		tpAttributes.setEnabled(true);
		tpAttributes.setAllowDrop(false);
		tpAttributes.setAllowDrag(false);
		tpAttributes.setVisible(true);
		tpAttributes.setOpaque(true);
		OWThemeUtility.setFont(tpAttributes, new Font("Dialog.plain", Font.PLAIN, 12));
		((SnmpAttribsPanelJAVAGUI) snmpAttribsRef).setPreferredSize(new Dimension(748, 468));
		((SnmpAttribsPanelJAVAGUI) snmpAttribsRef).setName("snmpAttribsRef");
		((SnmpAttribsPanelJAVAGUI) snmpAttribsRef).setBounds(new Rectangle(0, 0, 748, 468));
		// Embedded panels are 748 by 468, the same as the single cell of their tab container's
		// grid; that is 5 pixels narrower and 28 pixels shorter than the 753 by 496 form.
		snmpAttribsRef.setTabIndex(-1);
		OWThemeUtility.setForeground(snmpAttribsRef, new ColorUIResource(-13421773));
		OWThemeUtility.setBackground(snmpAttribsRef, new ColorUIResource(-3223858));
		snmpAttribsRef.setEnabled(true);
		snmpAttribsRef.setAllowDrop(false);
		snmpAttribsRef.setAllowDrag(false);
		snmpAttribsRef.setVisible(true);
		snmpAttribsRef.setOpaque(true);
		OWThemeUtility.setFont(snmpAttribsRef, new Font("Dialog.plain",
				Font.PLAIN, 12));
		((OWTabPanelContainer) tpCliAttributes).setPreferredSize(new Dimension(0, 0));
		((OWTabPanelContainer) tpCliAttributes).setName("tpCliAttributes");
		((OWTabPanelContainer) tpCliAttributes).setBounds(new Rectangle(0, 0, 0, 0));
		tpCliAttributes.setTabIndex(-1);
		OWThemeUtility.setForeground(tpCliAttributes, new ColorUIResource(-13421773));
		OWThemeUtility.setBackground(tpCliAttributes, new ColorUIResource(-1118482));
		tpCliAttributes.setEnabled(true);
		tpCliAttributes.setAllowDrop(false);
		tpCliAttributes.setAllowDrag(false);
		// The CLI tab container is the only component in this method set invisible; the SNMP tab
		// container and both embedded panels stay visible.
		tpCliAttributes.setVisible(false);
		tpCliAttributes.setOpaque(true);
		OWThemeUtility.setFont(tpCliAttributes, new Font("Dialog.plain", Font.PLAIN, 12));
		((CliAttribsMappingPanelJAVAGUI) cliAttribsRef).setPreferredSize(new Dimension(748, 468));
		((CliAttribsMappingPanelJAVAGUI) cliAttribsRef).setName("cliAttribsRef");
		((CliAttribsMappingPanelJAVAGUI) cliAttribsRef).setBounds(new Rectangle(0, 0, 748, 468));
		cliAttribsRef.setTabIndex(-1);
		OWThemeUtility.setForeground(cliAttribsRef, new ColorUIResource(-13421773));
		OWThemeUtility.setBackground(cliAttribsRef, new ColorUIResource(-3223858));
		cliAttribsRef.setEnabled(true);
		cliAttribsRef.setAllowDrop(false);
		cliAttribsRef.setAllowDrag(false);
		cliAttribsRef.setVisible(true);
		cliAttribsRef.setOpaque(true);
		OWThemeUtility.setFont(cliAttribsRef, new Font("Dialog.plain", Font.PLAIN, 12));
		post_setGUIDefaults();
	}

	public void onCreate() {
		// The superclass creation step runs before anything here touches the component tree.
		super.onCreate();

		// Clears existing children so a repeated call does not leave the previous tree in place
		// beside the new one.
		this.removeAll();
		setSize(super.getFormWidth(), super.getFormHeight());
		// One 753-wide column and one 496-high row, the form size noted above the class.
		OWGridLayout layout = new OWGridLayout();		
		layout.addRow(new Double("496"), true);
		layout.addColumn(new Double("753"), true);
		this.setLayout(layout);
		setAllowDrag(false);
		setAllowDrop(false);
		try {
			OWThemeUtility.getInstance();
			// If getting the theme instance throws, the background colour is skipped and
			// construction continues.
			OWThemeUtility.setBackground(this, new Color(-1118482));
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Names set with setName here and below are the keys that getGUIPropertyValue,
		// setGUIPropertyValue and callGUIMethod look components up by.
		this.setName("P1");
		P1_title = "";
		P2 = new com.obviro.common.widget.components.OWPanel();
		((OWPanel) P2).setName("P2");
		OWGridConstraints P2Constraints = new OWGridConstraints();
		// Rows and columns are addressed from 1 here: P2 takes the only cell of the one-row,
		// one-column top grid.
		P2Constraints.row = 1;
		P2Constraints.column = 1;
		P2Constraints.rowspan = 1;
		P2Constraints.colspan = 1;
		P2Constraints.fill = 4;
		P2Constraints.anchor = 108;
		P2Constraints.insets.top = 0;
		P2Constraints.insets.left = 0;
		P2Constraints.insets.bottom = 0;
		P2Constraints.insets.right = 0;
		// This 390 by 100 preferred size is the same value getPreferredSize reports for the whole
		// form.
		P2Constraints.preferredHeight = 100;
		P2Constraints.preferredWidth = 390;

		// Rows 486 + 10 = 496 and columns 120 + 150 + 483 = 753, so P2's cells add up exactly to
		// the form size.
		OWGridLayout P2Layout = new OWGridLayout();
		P2Layout.addRow(new Double("486"), true);
		P2Layout.addRow(new Double("10"), false);
		P2Layout.addColumn(new Double("120"), false);
		P2Layout.addColumn(new Double("150"), false);
		P2Layout.addColumn(new Double("483"), true);
		((OWPanel) P2).setLayout(P2Layout);
		add((OWPanel) P2, P2Constraints);
		tabPane = new com.obviro.common.widget.components.OWTabbedPaneContainer();
		((OWTabbedPaneContainer) tabPane).setName("tabPane");
		((OWTabbedPaneContainer) tabPane).setTabPlacement(1);

		OWGridConstraints tabPaneConstraints = new OWGridConstraints();
		tabPaneConstraints.row = 1; // Row
		tabPaneConstraints.column = 1; // Column
		// Spanning both rows and all three columns of P2's grid, tabPane covers the full 753 by
		// 496 area.
		tabPaneConstraints.rowspan = 2; // Row Span
		tabPaneConstraints.colspan = 3; // Column Span
		tabPaneConstraints.fill = 4; // Fill Options
		tabPaneConstraints.anchor = 108; // Anchor
		tabPaneConstraints.insets.top = 0; // Top Inset
		tabPaneConstraints.insets.left = 0; // Left Inset
		tabPaneConstraints.insets.bottom = 0; // Bottom Inset
		tabPaneConstraints.insets.right = 0; // Right Inset
		tabPaneConstraints.preferredHeight = 250; // Preferred Height
		tabPaneConstraints.preferredWidth = 400; // Preferred Width

		// The tab container's own grid is again a single 753 by 496 cell.
		OWGridLayout tabPaneLayout = new OWGridLayout();
		tabPaneLayout.addRow(new Double("496"), true);
		tabPaneLayout.addColumn(new Double("753"), true);

		((OWTabbedPaneContainer) tabPane).setLayout(tabPaneLayout);
		((OWPanel) P2).add((OWTabbedPaneContainer) tabPane, tabPaneConstraints);

		tpAttributes = new com.obviro.common.widget.components.OWTabPanelContainer();
		((OWTabPanelContainer) tpAttributes).setName("tpAttributes");
		OWGridConstraints tpAttributesConstraints = new OWGridConstraints();
		tpAttributesConstraints.row = 1; // Row
		tpAttributesConstraints.column = 1; // Column
		tpAttributesConstraints.rowspan = 1; // Row Span
		tpAttributesConstraints.colspan = 1; // Column Span
		tpAttributesConstraints.fill = 4; // Fill Options
		tpAttributesConstraints.anchor = 108; // Anchor
		tpAttributesConstraints.insets.top = 0; // Top Inset
		tpAttributesConstraints.insets.left = 0; // Left Inset
		tpAttributesConstraints.insets.bottom = 0; // Bottom Inset
		tpAttributesConstraints.insets.right = 0; // Right Inset
		tpAttributesConstraints.preferredHeight = 0; // Preferred Height
		tpAttributesConstraints.preferredWidth = 0; // Preferred Width

		// Each tab container uses a single 748 by 468 cell, the size setGUIDefaults gives the
		// embedded panel inside it.
		OWGridLayout tpAttributesLayout = new OWGridLayout();
		tpAttributesLayout.addRow(new Double("468"), true);
		tpAttributesLayout.addColumn(new Double("748"), true);

		((OWTabPanelContainer) tpAttributes).setLayout(tpAttributesLayout);
		((OWTabbedPaneContainer) tabPane).add((OWTabPanelContainer) tpAttributes, tpAttributesConstraints);

		// Each form builds its own SnmpAttribsPanelJAVAGUI as the only child of the SNMP tab
		// container.
		snmpAttribsRef = new com.obviro.redcell.devicedriver.base.sdk.SnmpAttribsPanelJAVAGUI();
		((SnmpAttribsPanelJAVAGUI) snmpAttribsRef).setName("snmpAttribsRef");
		OWGridConstraints snmpAttribsRefConstraints = new OWGridConstraints();
		snmpAttribsRefConstraints.row = 1; // Row
		snmpAttribsRefConstraints.column = 1; // Column
		snmpAttribsRefConstraints.rowspan = 1; // Row Span
		snmpAttribsRefConstraints.colspan = 1; // Column Span
		snmpAttribsRefConstraints.fill = 4; // Fill Options
		snmpAttribsRefConstraints.anchor = 108; // Anchor
		snmpAttribsRefConstraints.insets.top = 0; // Top Inset
		snmpAttribsRefConstraints.insets.left = 0; // Left Inset
		snmpAttribsRefConstraints.insets.bottom = 0; // Bottom Inset
		snmpAttribsRefConstraints.insets.right = 0; // Right Inset
		snmpAttribsRefConstraints.preferredHeight = 150; // Preferred Height
		snmpAttribsRefConstraints.preferredWidth = 150; // Preferred Width
		((OWTabPanelContainer) tpAttributes).add((SnmpAttribsPanelJAVAGUI) snmpAttribsRef, snmpAttribsRefConstraints);

		// The CLI tab is built the same way as the SNMP tab and is added to tabPane after it.
		tpCliAttributes = new com.obviro.common.widget.components.OWTabPanelContainer();
		((OWTabPanelContainer) tpCliAttributes).setName("tpCliAttributes");
		OWGridConstraints tpCliAttributesConstraints = new OWGridConstraints();
		tpCliAttributesConstraints.row = 1; // Row
		tpCliAttributesConstraints.column = 1; // Column
		tpCliAttributesConstraints.rowspan = 1; // Row Span
		tpCliAttributesConstraints.colspan = 1; // Column Span
		tpCliAttributesConstraints.fill = 4; // Fill Options
		tpCliAttributesConstraints.anchor = 108; // Anchor
		tpCliAttributesConstraints.insets.top = 0; // Top Inset
		tpCliAttributesConstraints.insets.left = 0; // Left Inset
		tpCliAttributesConstraints.insets.bottom = 0; // Bottom Inset
		tpCliAttributesConstraints.insets.right = 0; // Right Inset
		tpCliAttributesConstraints.preferredHeight = 0; // Preferred Height
		tpCliAttributesConstraints.preferredWidth = 0; // Preferred Width

		OWGridLayout tpCliAttributesLayout = new OWGridLayout();
		tpCliAttributesLayout.addRow(new Double("468"), true);
		tpCliAttributesLayout.addColumn(new Double("748"), true);

		((OWTabPanelContainer) tpCliAttributes).setLayout(tpCliAttributesLayout);
		((OWTabbedPaneContainer) tabPane).add((OWTabPanelContainer) tpCliAttributes, tpCliAttributesConstraints);

		cliAttribsRef = new com.obviro.redcell.devicedriver.base.sdk.CliAttribsMappingPanelJAVAGUI();
		((CliAttribsMappingPanelJAVAGUI) cliAttribsRef).setName("cliAttribsRef");
		OWGridConstraints cliAttribsRefConstraints = new OWGridConstraints();
		cliAttribsRefConstraints.row = 1; // Row
		cliAttribsRefConstraints.column = 1; // Column
		cliAttribsRefConstraints.rowspan = 1; // Row Span
		cliAttribsRefConstraints.colspan = 1; // Column Span
		cliAttribsRefConstraints.fill = 4; // Fill Options
		cliAttribsRefConstraints.anchor = 108; // Anchor
		cliAttribsRefConstraints.insets.top = 0; // Top Inset
		cliAttribsRefConstraints.insets.left = 0; // Left Inset
		cliAttribsRefConstraints.insets.bottom = 0; // Bottom Inset
		cliAttribsRefConstraints.insets.right = 0; // Right Inset
		cliAttribsRefConstraints.preferredHeight = 150; // Preferred Height
		cliAttribsRefConstraints.preferredWidth = 150; // Preferred Width
		((OWTabPanelContainer) tpCliAttributes).add((CliAttribsMappingPanelJAVAGUI) cliAttribsRef, cliAttribsRefConstraints);
		((OWTabbedPaneContainer) tabPane).setSelectedIndex(0);
		// Tab titles are set only after both tab containers have been added to tabPane.
		tpAttributes.setTitle("SNMP Data Collection");
		((OWTabPanelContainer) tpAttributes).setMnemonic(0);
		tpCliAttributes.setTitle("CLI Data Collection");
		((OWTabPanelContainer) tpCliAttributes).setMnemonic(0);
		
		// Defaults are applied last so they win over settings made while building; post_onCreate
		// then sees the configured form.
		this.setGUIDefaults();
		post_onCreate();
	}

	// **************************************************************************
	public void getScreenData() {
		// Moves no data itself; like setScreenData, it only runs the reference check with its own
		// name.
		checkComponentInstancesForReferencePanel(this, "getScreenData");
	}

	public void setScreenData() {
		checkComponentInstancesForReferencePanel(this, "setScreenData");
	}

	/**
	 * Recursive walk: a component that is an IOWRuntimeForm gets this form's controller and has
	 * its own initListeners called, and its children are not visited here; any other Container is
	 * searched further. Each such form is cast to OWFCParentPanel, so it must also be of that
	 * type.
	 */
	private void initAllCompsListeners(Component pComps[]) throws Exception {
		for (int i = 0; i < pComps.length; i++) {
			if (pComps[i] instanceof IOWRuntimeForm) {
				((OWFCParentPanel) pComps[i]).setFormController(this
					.getFormController(), true);
				((OWFCParentPanel) pComps[i]).initListeners();
			} else {
				if (pComps[i] instanceof Container) {
					initAllCompsListeners(((Container) pComps[i])
							.getComponents());
				}
			}
		}
	}

	public void initListeners() throws Exception {
		// The superclass sets up this form's own listeners before any nested form is reached.
		super.initListeners();
		Component comps[] = this.getComponents();
		initAllCompsListeners(comps);
	}

	public void setReference(boolean pIsReference) {
		isReference = pIsReference;
	}

	public boolean getReference() {
		return isReference;
	}

	/**
	 * Like initListeners, this walks the component tree down to forms nested deeper.
	 */
	public void stopListeners() throws Exception {
		// The superclass stops this form's own listeners before nested forms are stopped.
		super.stopListeners();
		Component comps[] = this.getComponents();
		stopAllCompsListeners(comps);
	}

	/**
	 * Mirrors initAllCompsListeners: a nested form is given this form's controller again before
	 * its listeners are stopped, and its children are not walked here.
	 */
	private void stopAllCompsListeners(Component pComps[]) throws Exception {
		for (int i = 0; i < pComps.length; i++) {
			if (pComps[i] instanceof IOWRuntimeForm) {
				((OWFCParentPanel) pComps[i]).setFormController(this
						.getFormController(), true);
				((IOWRuntimeForm) pComps[i]).stopListeners();
			} else if (pComps[i] instanceof Container) {
				stopAllCompsListeners(((Container) pComps[i]).getComponents());
			}
		}
	}

	public Dimension getPreferredSize() {
		// Fixed at 390 by 100 whatever the 753 by 496 layout holds, the same as P2's preferred
		// constraints.
		return new Dimension(390, 100);
	}

	public Object getGUIPropertyValue(String pComponentName, String pPropertyName)
			throws Exception {
		// Looks the component up by the name set with setName in onCreate, for example "tabPane"
		// or "snmpAttribsRef"; an unknown name raises an Exception carrying that name instead of
		// returning null.
		Component comp = OWReflectionUtil.getComponentByNameInContainer(this,
				pComponentName);
		if (comp == null) {
			throw new Exception(pComponentName + " is an invalid component name!");
		}
		return OWReflectionUtil.getObjectPropertyValue(comp, pPropertyName);
	}

	public void setGUIPropertyValue(String pComponentName, String pPropertyName,
			Object pPropertyValue) throws Exception {
		// Uses the same lookup and failure rule as getGUIPropertyValue, then writes the value to
		// the named property by reflection.
		Component comp = OWReflectionUtil.getComponentByNameInContainer(this,
				pComponentName);
		if (comp == null) {
			throw new Exception(pComponentName + " is an invalid component name!");
		}
		OWReflectionUtil.setObjectPropertyValue(comp, pPropertyName, pPropertyValue);
	}

	public Object callGUIMethod(String pComponentName, String pMethodName,
			Object pParam) throws Exception {
		// Uses the same lookup, invokes the named method with pParam as its single argument and
		// returns the result.
		Component comp = OWReflectionUtil.getComponentByNameInContainer(this,
				pComponentName);
		if (comp == null) {
			throw new Exception(pComponentName + " is an invalid component name!");
		}
		return OWReflectionUtil.invokeComponentMethod(comp, pMethodName, pParam);
	}

	public Vector readModel(String pName) {
		// Returns a new empty Vector whatever name is passed.
		Vector retVec = new Vector();
		return retVec;
	}

	public void storeModel(String pObjectName, IOWRuntime pRuntimeObject) {
		Object obj = null;
	}
}
