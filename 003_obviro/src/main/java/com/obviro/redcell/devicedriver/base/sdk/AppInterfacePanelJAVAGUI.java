/*
 * Builds and drives a form for editing one interface entry. Each constructor runs onCreate, which
 * builds a fixed widget tree: a table editor fills the centre, and a tabbed editor sits below it.
 * The tabbed editor has a General tab, with type, interface and setup-rule fields plus a browse
 * button, and an Options tab holding a drop-in panel. setGUIDefaults then applies sizes, bounds,
 * colours and fonts. Each lifecycle hook runs an inherited pre_ call, the component-instance
 * check, its own work and a post_ call. getScreenData and setScreenData copy label and text-field
 * text to and from the inherited *_text fields. Listener start and stop recurse through the tree
 * to nested runtime forms, and named child components can be read, written or invoked through
 * reflection helpers.
 */
package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWBorderConstraints;
import com.obviro.common.layout.OWBorderLayout;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWDropInPanel;
import com.obviro.common.widget.components.OWFCButton2;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWFCTextField;
import com.obviro.common.widget.components.OWPanel;
import com.obviro.common.widget.components.OWTabPanelContainer;
import com.obviro.common.widget.components.OWTabbedPaneContainer;
import com.obviro.common.widget.components.explorer.OWGDataWidget;
import com.obviro.redcell.devicedriver.base.gui.TableEditorJAVAGUI;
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
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.plaf.ColorUIResource;

/**
 * The widget fields (P2, editor, tabPane, genTab, fldType and the rest), the *_text strings and
 * P1_title are inherited, not declared here. They are assigned only in onCreate, so any method
 * that touches a widget needs onCreate to have run first. Every constructor below guarantees that
 * before returning.
 */
public class AppInterfacePanelJAVAGUI extends AppInterfacePanelGENERIC
{
	MouseEvent mouseEvent = null;
	/**
	 * Set only through setReference and returned by getReference. The field initialiser runs after
	 * super() and before the constructor body, so it is already false when onCreate runs.
	 */
	boolean isReference = false;

	// Default Constructor
	public AppInterfacePanelJAVAGUI()
	{
		super();
		try
		{
			// onCreate is called from the constructor after super() has finished, so the inherited
			// style models it hands to the data widgets already exist. A subclass that overrides
			// onCreate runs its override before its own field initialisers, so those fields are
			// still at their defaults there.
			onCreate();
		}
		catch(Exception e)
		{
			// Any construction failure is printed first, and then a RuntimeException naming the
			// concrete class is thrown, so a caller never gets a half-built form back.
			e.printStackTrace();
			throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
		}
	}

	// Extended Constructor
	public AppInterfacePanelJAVAGUI(String pId)
	{
		// Same sequence as the default constructor, except that the id goes to the superclass
		// before the widgets are built.
		super(pId);
		try
		{
			onCreate();
		}
		catch(Exception e)
		{
			e.printStackTrace();
			throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
		}
	}

	// Extended Constructor
	public AppInterfacePanelJAVAGUI(Hashtable pFormProps)
	{
		// Same sequence again, with the property table passed to the superclass before onCreate
		// builds the widgets.
		super(pFormProps);
		try
		{
			onCreate();
		}
		catch(Exception e)
		{
			e.printStackTrace();
			throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
		}
	}

	public IOWFormThread getFormThread(IOWFormThreadWork pWork)
	{
		// A new OWFormThread wrapping the given work is built on every call; nothing is cached
		// here.
		return new OWFormThread(pWork);
	}

	public int getFormType()
	{
		return 1;
	}

	public void onShow()
	{
		// Order matters for subclasses: the pre_ hook runs before the instance check and the title
		// update, and the post_ hook sees the title already set.
		pre_onShow();
		checkComponentInstancesForReferencePanel(this, "onShow");
		// onCreate sets P1_title to an empty string, so the title stays empty unless P1_title is
		// changed before the form is shown.
		setTitle(P1_title);
		post_onShow();
	}

	public void onClose()
	{
		// The pre_ hook runs before super.onClose, and the instance check runs after it, so
		// subclass code in pre_onClose still sees the form before the superclass closes it.
		pre_onClose();
		super.onClose();
		checkComponentInstancesForReferencePanel(this, "onClose");
		try
		{
			// Stopping listeners goes through the recursive stopListeners below, reaching nested
			// runtime forms.
			stopListeners();
		}
		catch(Exception e)
		{
			// A failure while stopping listeners is printed and swallowed, so post_onClose still
			// runs and the close itself does not fail.
			e.printStackTrace();
		}
		post_onClose();
	}

	public void onVisible()
	{
		pre_onVisible();
		checkComponentInstancesForReferencePanel(this, "onVisible");
		post_onVisible();
	}

	public void onActivate()
	{
		pre_onActivate();
		checkComponentInstancesForReferencePanel(this, "onActivate");
		// Each call re-reads getFormController, so a null controller simply skips that call. With
		// a controller present, the form is set busy and then back to not busy, and it ends not
		// busy.
		if(getFormController() != null)
			getFormController().setBusy(true);
		if(getFormController() != null)
			getFormController().setBusy(false);
		post_onActivate();
	}

	public void onDeactivate()
	{
		pre_onDeactivate();
		checkComponentInstancesForReferencePanel(this, "onDeactivate");
		post_onDeactivate();
	}

	public void onInit()
	{
		// The pre_ hook comes before super.onInit, and the instance check comes after it, the same
		// wrapping order used by onClose.
		pre_onInit();
		super.onInit();
		checkComponentInstancesForReferencePanel(this, "onInit");
		post_onInit();
	}

	public void setGUIDefaults()
	{
		// Applies the look of every widget built in onCreate, so it must not run before onCreate
		// has assigned them, or the casts below would fail with a NullPointerException. onCreate
		// calls it as its last building step, just before post_onCreate.
		pre_setGUIDefaults();
		checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
		((OWPanel)P2).setBorderTitle("");
		((OWPanel)P2).setBorderVisible(true);
		((OWPanel)P2).setPreferredSize(new Dimension(760, 601));
		((OWPanel)P2).setName("P2");
		((OWPanel)P2).setBounds(new Rectangle(0, 0, 760, 601));
		// In this method, containers and labels get tab index -1, while the button, the three data
		// widgets and the custom text field get 0.
		P2.setTabIndex(-1);
		OWThemeUtility.setForeground(P2, new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(P2, new ColorUIResource(-1118482));
		P2.setEnabled(true);
		P2.setAllowDrop(false);
		P2.setAllowDrag(false);
		P2.setVisible(true);
		P2.setOpaque(true);
		OWThemeUtility.setFont(P2, new Font("Dialog.plain", 0, 12));
		((OWPanel)editor).setBorderTitle("");
		((OWPanel)editor).setBorderVisible(true);
		((OWPanel)editor).setPreferredSize(new Dimension(760, 300));
		((OWPanel)editor).setName("editor");
		((OWPanel)editor).setBounds(new Rectangle(0, 301, 760, 300));
		// The editor's bounds, just set, start at y 301 and are 300 high, so they end at 601, the
		// height given to P2 and to the single root grid row. tableRef, set further down to y 0
		// and height 301, fills the space above it.
		editor.setTabIndex(-1);
		OWThemeUtility.setForeground(editor, new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(editor, new ColorUIResource(-1118482));
		editor.setEnabled(true);
		editor.setAllowDrop(false);
		editor.setAllowDrag(false);
		editor.setVisible(true);
		editor.setOpaque(true);
		OWThemeUtility.setFont(editor, new Font("Dialog.plain", 0, 12));
		((OWTabbedPaneContainer)tabPane).setPreferredSize(new Dimension(760, 300));
		((OWTabbedPaneContainer)tabPane).setName("tabPane");
		((OWTabbedPaneContainer)tabPane).setBounds(new Rectangle(0, 0, 760, 300));
		tabPane.setTabIndex(-1);
		OWThemeUtility.setForeground(tabPane, new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(tabPane, new ColorUIResource(-1118482));
		tabPane.setEnabled(true);
		tabPane.setAllowDrop(false);
		tabPane.setAllowDrag(false);
		tabPane.setVisible(true);
		tabPane.setOpaque(true);
		// The tab pane uses a bold font (style 1), so the tab titles differ from the plain font
		// used by the other containers.
		OWThemeUtility.setFont(tabPane, new Font("Dialog.bold", 1, 12));
		((OWTabPanelContainer)genTab).setPreferredSize(new Dimension(0, 0));
		((OWTabPanelContainer)genTab).setName("genTab");
		((OWTabPanelContainer)genTab).setBounds(new Rectangle(0, 0, 0, 0));
		// The genTab bounds and preferred size just set are zero, matching the zero preferred
		// height and width in its grid constraints in onCreate.
		genTab.setTabIndex(-1);
		OWThemeUtility.setForeground(genTab, new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(genTab, new ColorUIResource(-1118482));
		genTab.setEnabled(true);
		genTab.setAllowDrop(false);
		genTab.setAllowDrag(false);
		genTab.setVisible(true);
		genTab.setOpaque(true);
		OWThemeUtility.setFont(genTab, new Font("Dialog.plain", 0, 12));
		((OWFCButton2)btnBrowse).setName("btnBrowse");
		((OWFCButton2)btnBrowse).setBounds(new Rectangle(548, 87, 97, 25));
		btnBrowse.setToolTipText("Selete the class that implements this interface.");
		// The button gets tab index 0, while the containers and labels above get -1.
		btnBrowse.setTabIndex(0);
		OWThemeUtility.setForeground(btnBrowse, new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(btnBrowse, new ColorUIResource(-1118482));
		btnBrowse.setEnabled(true);
		btnBrowse.setAllowDrop(false);
		btnBrowse.setAllowDrag(false);
		btnBrowse.setVisible(true);
		btnBrowse.setOpaque(true);
		OWThemeUtility.setFont(btnBrowse, new Font("Dialog.bold", 1, 12));
		// A mouse click on the interface field is bound to the trigger name "ifChngTrg", while
		// double-click and popup get empty names. The same three calls appear twice in a row.
		fldInterfaceID.setOnMouseClick("ifChngTrg");
		fldInterfaceID.setOnMouseDoubleClick("");
		fldInterfaceID.setOnMousePopup("");
		fldInterfaceID.setOnMouseClick("ifChngTrg");
		fldInterfaceID.setOnMouseDoubleClick("");
		fldInterfaceID.setOnMousePopup("");
		((OWGDataWidget)fldInterfaceID).setName("fldInterfaceID");
		((OWGDataWidget)fldInterfaceID).setBounds(new Rectangle(138, 31, 507, 25));
		fldInterfaceID.setTabIndex(0);
		OWThemeUtility.setForeground(fldInterfaceID, new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(fldInterfaceID, new ColorUIResource(-1118482));
		fldInterfaceID.setEnabled(true);
		fldInterfaceID.setAllowDrop(false);
		fldInterfaceID.setAllowDrag(false);
		fldInterfaceID.setVisible(true);
		fldInterfaceID.setOpaque(true);
		OWThemeUtility.setFont(fldInterfaceID, new Font("Dialog.plain", 0, 12));
		fldInterfaceID.setViewType(7);
		// The read-only label shares grid cell row 2, column 2, span 5 with fldInterfaceID. Its
		// bounds (x 145, width 500) are the widget's (x 138, width 507) moved by 7, which is its
		// left inset of 10 minus the widget's 3.
		fldInterfaceIDRO.setText("");
		((OWFCLabel)fldInterfaceIDRO).setHorizontalAlignment(2);
		((OWFCLabel)fldInterfaceIDRO).setVerticalAlignment(0);
		((OWFCLabel)fldInterfaceIDRO).setDisplayedMnemonic(0);
		((OWFCLabel)fldInterfaceIDRO).setHorizontalTextPosition(11);
		((OWFCLabel)fldInterfaceIDRO).setVerticalTextPosition(0);
		((OWFCLabel)fldInterfaceIDRO).setName("fldInterfaceIDRO");
		((OWFCLabel)fldInterfaceIDRO).setBounds(new Rectangle(145, 31, 500, 25));
		fldInterfaceIDRO.setTabIndex(-1);
		OWThemeUtility.setForeground(fldInterfaceIDRO, new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(fldInterfaceIDRO, new ColorUIResource(-3355444));
		fldInterfaceIDRO.setEnabled(true);
		fldInterfaceIDRO.setAllowDrop(false);
		fldInterfaceIDRO.setAllowDrag(false);
		fldInterfaceIDRO.setVisible(true);
		// Every label here is made non-opaque, although each is also given a background value.
		fldInterfaceIDRO.setOpaque(false);
		OWThemeUtility.setFont(fldInterfaceIDRO, new Font("Dialog.plain", 0, 12));
		// Clicking the setup-rule field is bound to the trigger "setupChngTrg", repeated in the
		// same pattern as the interface field.
		fldSetupRule.setOnMouseClick("setupChngTrg");
		fldSetupRule.setOnMouseDoubleClick("");
		fldSetupRule.setOnMousePopup("");
		fldSetupRule.setOnMouseClick("setupChngTrg");
		fldSetupRule.setOnMouseDoubleClick("");
		fldSetupRule.setOnMousePopup("");
		((OWGDataWidget)fldSetupRule).setName("fldSetupRule");
		((OWGDataWidget)fldSetupRule).setBounds(new Rectangle(138, 59, 507, 25));
		fldSetupRule.setTabIndex(0);
		OWThemeUtility.setForeground(fldSetupRule, new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(fldSetupRule, new ColorUIResource(-1118482));
		fldSetupRule.setEnabled(true);
		fldSetupRule.setAllowDrop(false);
		fldSetupRule.setAllowDrag(false);
		fldSetupRule.setVisible(true);
		fldSetupRule.setOpaque(true);
		OWThemeUtility.setFont(fldSetupRule, new Font("Dialog.plain", 0, 12));
		fldSetupRule.setViewType(7);
		((OWFCTextField)fldSetupRuleCustom).setSelectAllOnTab(false);
		((OWFCTextField)fldSetupRuleCustom).setSelectAllOnFocus(false);
		// The custom rule text is cleared again here, as in onCreate. A second call to
		// setGUIDefaults would therefore wipe whatever the user typed.
		fldSetupRuleCustom.setText("");
		fldSetupRuleCustom.setEditable(true);
		((OWFCTextField)fldSetupRuleCustom).setName("fldSetupRuleCustom");
		((OWFCTextField)fldSetupRuleCustom).setBounds(new Rectangle(138, 87, 407, 25));
		// The bounds just set end at x 138 + 407 = 545, and btnBrowse starts at 548, the next
		// column plus its 3-pixel left inset, so the field and button sit side by side in row 4.
		fldSetupRuleCustom.setToolTipText("For use only with non-Codeless drivers <package>.<name> Custom Setup Rule.");
		fldSetupRuleCustom.setTabIndex(0);
		OWThemeUtility.setForeground(fldSetupRuleCustom, new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(fldSetupRuleCustom, new ColorUIResource(-1));
		fldSetupRuleCustom.setEnabled(true);
		fldSetupRuleCustom.setAllowDrop(false);
		fldSetupRuleCustom.setAllowDrag(false);
		fldSetupRuleCustom.setVisible(true);
		fldSetupRuleCustom.setOpaque(true);
		OWThemeUtility.setFont(fldSetupRuleCustom, new Font("Dialog.plain", 0, 12));
		// Clicking the type field is bound to the trigger "typeChTrg"; double-click and popup get
		// empty names, as with the other data widgets.
		fldType.setOnMouseClick("typeChTrg");
		fldType.setOnMouseDoubleClick("");
		fldType.setOnMousePopup("");
		fldType.setOnMouseClick("typeChTrg");
		fldType.setOnMouseDoubleClick("");
		fldType.setOnMousePopup("");
		((OWGDataWidget)fldType).setName("fldType");
		((OWGDataWidget)fldType).setBounds(new Rectangle(138, 3, 97, 25));
		fldType.setTabIndex(0);
		OWThemeUtility.setForeground(fldType, new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(fldType, new ColorUIResource(-1118482));
		fldType.setEnabled(true);
		fldType.setAllowDrop(false);
		fldType.setAllowDrag(false);
		fldType.setVisible(true);
		fldType.setOpaque(true);
		OWThemeUtility.setFont(fldType, new Font("Dialog.plain", 0, 12));
		fldType.setViewType(7);
		// fldTypeRO overlays fldType in row 1, column 2. Its bounds (145, 90) again differ from
		// the widget's (138, 97) by the 7-pixel inset difference.
		fldTypeRO.setText("");
		((OWFCLabel)fldTypeRO).setHorizontalAlignment(2);
		((OWFCLabel)fldTypeRO).setVerticalAlignment(0);
		((OWFCLabel)fldTypeRO).setDisplayedMnemonic(0);
		((OWFCLabel)fldTypeRO).setHorizontalTextPosition(11);
		((OWFCLabel)fldTypeRO).setVerticalTextPosition(0);
		((OWFCLabel)fldTypeRO).setName("fldTypeRO");
		((OWFCLabel)fldTypeRO).setBounds(new Rectangle(145, 3, 90, 25));
		fldTypeRO.setTabIndex(-1);
		OWThemeUtility.setForeground(fldTypeRO, new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(fldTypeRO, new ColorUIResource(-3355444));
		fldTypeRO.setEnabled(true);
		fldTypeRO.setAllowDrop(false);
		fldTypeRO.setAllowDrag(false);
		fldTypeRO.setVisible(true);
		fldTypeRO.setOpaque(false);
		OWThemeUtility.setFont(fldTypeRO, new Font("Dialog.plain", 0, 12));
		// The label texts set here are the same strings onCreate stores in the matching *_text
		// fields, so a later setScreenData with unchanged fields keeps them.
		lblInterfaceID.setText("Interface");
		((OWFCLabel)lblInterfaceID).setHorizontalAlignment(2);
		((OWFCLabel)lblInterfaceID).setVerticalAlignment(0);
		((OWFCLabel)lblInterfaceID).setDisplayedMnemonic(0);
		((OWFCLabel)lblInterfaceID).setHorizontalTextPosition(11);
		((OWFCLabel)lblInterfaceID).setVerticalTextPosition(0);
		((OWFCLabel)lblInterfaceID).setName("lblInterfaceID");
		((OWFCLabel)lblInterfaceID).setBounds(new Rectangle(10, 31, 125, 25));
		lblInterfaceID.setTabIndex(-1);
		OWThemeUtility.setForeground(lblInterfaceID, new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(lblInterfaceID, new ColorUIResource(-3355444));
		lblInterfaceID.setEnabled(true);
		lblInterfaceID.setAllowDrop(false);
		lblInterfaceID.setAllowDrag(false);
		lblInterfaceID.setVisible(true);
		lblInterfaceID.setOpaque(false);
		OWThemeUtility.setFont(lblInterfaceID, new Font("Dialog.plain", 0, 12));
		lblSetupRule.setText("Setup Rule");
		((OWFCLabel)lblSetupRule).setHorizontalAlignment(2);
		((OWFCLabel)lblSetupRule).setVerticalAlignment(0);
		((OWFCLabel)lblSetupRule).setDisplayedMnemonic(0);
		((OWFCLabel)lblSetupRule).setHorizontalTextPosition(11);
		((OWFCLabel)lblSetupRule).setVerticalTextPosition(0);
		((OWFCLabel)lblSetupRule).setName("lblSetupRule");
		((OWFCLabel)lblSetupRule).setBounds(new Rectangle(10, 59, 125, 25));
		lblSetupRule.setTabIndex(-1);
		OWThemeUtility.setForeground(lblSetupRule, new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(lblSetupRule, new ColorUIResource(-3355444));
		lblSetupRule.setEnabled(true);
		lblSetupRule.setAllowDrop(false);
		lblSetupRule.setAllowDrag(false);
		lblSetupRule.setVisible(true);
		lblSetupRule.setOpaque(false);
		OWThemeUtility.setFont(lblSetupRule, new Font("Dialog.plain", 0, 12));
		lblSetupRuleCustom.setText("Custom Rule");
		((OWFCLabel)lblSetupRuleCustom).setHorizontalAlignment(2);
		((OWFCLabel)lblSetupRuleCustom).setVerticalAlignment(0);
		((OWFCLabel)lblSetupRuleCustom).setDisplayedMnemonic(0);
		((OWFCLabel)lblSetupRuleCustom).setHorizontalTextPosition(11);
		((OWFCLabel)lblSetupRuleCustom).setVerticalTextPosition(0);
		((OWFCLabel)lblSetupRuleCustom).setName("lblSetupRuleCustom");
		((OWFCLabel)lblSetupRuleCustom).setBounds(new Rectangle(10, 87, 125, 25));
		lblSetupRuleCustom.setTabIndex(-1);
		OWThemeUtility.setForeground(lblSetupRuleCustom, new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(lblSetupRuleCustom, new ColorUIResource(-3355444));
		lblSetupRuleCustom.setEnabled(true);
		lblSetupRuleCustom.setAllowDrop(false);
		lblSetupRuleCustom.setAllowDrag(false);
		lblSetupRuleCustom.setVisible(true);
		lblSetupRuleCustom.setOpaque(false);
		OWThemeUtility.setFont(lblSetupRuleCustom, new Font("Dialog.plain", 0, 12));
		lblType.setText("Interface Type");
		((OWFCLabel)lblType).setHorizontalAlignment(2);
		((OWFCLabel)lblType).setVerticalAlignment(0);
		((OWFCLabel)lblType).setDisplayedMnemonic(0);
		((OWFCLabel)lblType).setHorizontalTextPosition(11);
		((OWFCLabel)lblType).setVerticalTextPosition(0);
		((OWFCLabel)lblType).setName("lblType");
		((OWFCLabel)lblType).setBounds(new Rectangle(10, 3, 125, 25));
		lblType.setTabIndex(-1);
		OWThemeUtility.setForeground(lblType, new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(lblType, new ColorUIResource(-3355444));
		lblType.setEnabled(true);
		lblType.setAllowDrop(false);
		lblType.setAllowDrag(false);
		lblType.setVisible(true);
		lblType.setOpaque(false);
		OWThemeUtility.setFont(lblType, new Font("Dialog.plain", 0, 12));
		((OWTabPanelContainer)optionsTab).setPreferredSize(new Dimension(0, 0));
		((OWTabPanelContainer)optionsTab).setName("optionsTab");
		((OWTabPanelContainer)optionsTab).setBounds(new Rectangle(0, 0, 0, 0));
		optionsTab.setTabIndex(-1);
		OWThemeUtility.setForeground(optionsTab, new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(optionsTab, new ColorUIResource(-1118482));
		optionsTab.setEnabled(true);
		optionsTab.setAllowDrop(false);
		optionsTab.setAllowDrag(false);
		// optionsTab is the only widget made invisible here; every other component in this method
		// is set visible.
		optionsTab.setVisible(false);
		optionsTab.setOpaque(true);
		OWThemeUtility.setFont(optionsTab, new Font("Dialog.plain", 0, 12));
		((OWDropInPanel)optionsDropin).setPreferredSize(new Dimension(755, 272));
		((OWDropInPanel)optionsDropin).setName("optionsDropin");
		((OWDropInPanel)optionsDropin).setBounds(new Rectangle(0, 0, 755, 272));
		optionsDropin.setTabIndex(-1);
		OWThemeUtility.setForeground(optionsDropin, new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(optionsDropin, new ColorUIResource(-1118482));
		optionsDropin.setEnabled(true);
		optionsDropin.setAllowDrop(false);
		optionsDropin.setAllowDrag(false);
		optionsDropin.setVisible(true);
		optionsDropin.setOpaque(true);
		OWThemeUtility.setFont(optionsDropin, new Font("Dialog.plain", 0, 12));
		((TableEditorJAVAGUI)tableRef).setPreferredSize(new Dimension(760, 301));
		((TableEditorJAVAGUI)tableRef).setName("tableRef");
		((TableEditorJAVAGUI)tableRef).setBounds(new Rectangle(0, 0, 760, 301));
		tableRef.setTabIndex(-1);
		// tableRef is given a foreground value different from the one used for every other widget
		// in this method.
		OWThemeUtility.setForeground(tableRef, new ColorUIResource(-13421773));
		OWThemeUtility.setBackground(tableRef, new ColorUIResource(-1118482));
		tableRef.setEnabled(true);
		tableRef.setAllowDrop(false);
		tableRef.setAllowDrag(false);
		tableRef.setVisible(true);
		tableRef.setOpaque(true);
		OWThemeUtility.setFont(tableRef, new Font("Dialog.plain", 0, 12));
		// The post_ hook runs after every widget has its final look, so subclass tweaks there are
		// not overwritten by this method.
		post_setGUIDefaults();
	}

	public void onCreate()
	{
		// super.onCreate runs first, and removeAll then clears any children already present, so
		// the tree below is always built from an empty container.
		super.onCreate();
		this.removeAll();
		// The form size comes from the superclass's form width and height, independent of the 760
		// by 601 grid cell that follows.
		this.setSize(super.getFormWidth(), super.getFormHeight());
		OWGridLayout layout = new OWGridLayout();
		// The root is a single-cell grid, 601 high and 760 wide. Rows and columns in every
		// constraint here start at 1, so P2 sits at row 1, column 1.
		layout.addRow(new Double(601), true);
		layout.addColumn(new Double(760), true);
		this.setLayout(layout);
		setAllowDrag(false);
		setAllowDrop(false);
		try
		{
			// Theme setup failures are printed and ignored so that building the form continues
			// with the default background.
			OWThemeUtility.getInstance();
			OWThemeUtility.setBackground(this, new Color(-3223858));
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		// Naming the root "P1" and each child below with its field name lets the reflection
		// helpers find a component by that string.
		this.setName("P1");
		P1_title = "";
		P2 = new OWPanel();
		((OWPanel)P2).setName("P2");
		OWGridConstraints P2Constraints = new OWGridConstraints();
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
		P2Constraints.preferredHeight = 100;
		P2Constraints.preferredWidth = 390;
		// P2 uses a border layout holding two children: editor at South and tableRef at Center.
		OWBorderLayout P2_layout = new OWBorderLayout();
		((OWPanel)P2).setLayout(P2_layout);
		this.add((OWPanel)P2, P2Constraints);
		editor = new OWPanel();
		((OWPanel)editor).setName("editor");
		OWBorderConstraints editorConstraints = new OWBorderConstraints();
		editorConstraints.position = "South";
		// With useDefaultSize false, the editor asks for a fixed 300-pixel height at South, and
		// tableRef in the Center takes the rest of P2's height.
		editorConstraints.useDefaultSize = false;
		editorConstraints.preferredHeight = 300;
		editorConstraints.preferredWidth = 550;
		// The editor grid has one 300-pixel row and seven columns: 130+100+150+70+100+100+110 =
		// 760, the full form width. tabPane spans all seven (colspan 7).
		OWGridLayout editor_layout = new OWGridLayout();
		editor_layout.addRow(new Double(300), true);
		editor_layout.addColumn(new Double(130), false);
		editor_layout.addColumn(new Double(100), false);
		editor_layout.addColumn(new Double(150), false);
		editor_layout.addColumn(new Double(70), true);
		editor_layout.addColumn(new Double(100), false);
		editor_layout.addColumn(new Double(100), false);
		editor_layout.addColumn(new Double(110), false);
		((OWPanel)editor).setLayout(editor_layout);
		((OWPanel)P2).add((OWPanel)editor, editorConstraints);
		tabPane = new OWTabbedPaneContainer();
		((OWTabbedPaneContainer)tabPane).setName("tabPane");
		((OWTabbedPaneContainer)tabPane).setTabPlacement(1);
		OWGridConstraints tabPaneConstraints = new OWGridConstraints();
		tabPaneConstraints.row = 1;
		tabPaneConstraints.column = 1;
		tabPaneConstraints.rowspan = 1;
		tabPaneConstraints.colspan = 7;
		tabPaneConstraints.fill = 4;
		tabPaneConstraints.anchor = 108;
		tabPaneConstraints.insets.top = 0;
		tabPaneConstraints.insets.left = 0;
		tabPaneConstraints.insets.bottom = 0;
		tabPaneConstraints.insets.right = 0;
		tabPaneConstraints.preferredHeight = 250;
		tabPaneConstraints.preferredWidth = 400;
		// The tab pane's own grid is a single 300 by 760 cell, the same size as the editor row it
		// fills.
		OWGridLayout tabPane_layout = new OWGridLayout();
		tabPane_layout.addRow(new Double(300), true);
		tabPane_layout.addColumn(new Double(760), true);
		((OWTabbedPaneContainer)tabPane).setLayout(tabPane_layout);
		((OWPanel)editor).add((OWTabbedPaneContainer)tabPane, tabPaneConstraints);
		// genTab is added to tabPane first, so it is tab index 0, the tab selected after the tree
		// is built.
		genTab = new OWTabPanelContainer();
		((OWTabPanelContainer)genTab).setName("genTab");
		OWGridConstraints genTabConstraints = new OWGridConstraints();
		genTabConstraints.row = 1;
		genTabConstraints.column = 1;
		genTabConstraints.rowspan = 1;
		genTabConstraints.colspan = 1;
		genTabConstraints.fill = 4;
		genTabConstraints.anchor = 108;
		genTabConstraints.insets.top = 0;
		genTabConstraints.insets.left = 0;
		genTabConstraints.insets.bottom = 0;
		genTabConstraints.insets.right = 0;
		genTabConstraints.preferredHeight = 0;
		genTabConstraints.preferredWidth = 0;
		// The General tab has five 28-pixel rows and one of 132, totalling 272. Its columns are
		// 135+100+135+75+100+100+110 = 755. Rows 1 to 4 hold type, interface, setup rule and
		// custom rule, each starting at y 3, 31, 59 and 87 after the 3-pixel top inset.
		OWGridLayout genTab_layout = new OWGridLayout();
		genTab_layout.addRow(new Double(28), false);
		genTab_layout.addRow(new Double(28), false);
		genTab_layout.addRow(new Double(28), false);
		genTab_layout.addRow(new Double(28), false);
		genTab_layout.addRow(new Double(28), false);
		genTab_layout.addRow(new Double(132), true);
		genTab_layout.addColumn(new Double(135), false);
		genTab_layout.addColumn(new Double(100), false);
		genTab_layout.addColumn(new Double(135), false);
		genTab_layout.addColumn(new Double(75), true);
		genTab_layout.addColumn(new Double(100), false);
		genTab_layout.addColumn(new Double(100), false);
		genTab_layout.addColumn(new Double(110), false);
		((OWTabPanelContainer)genTab).setLayout(genTab_layout);
		((OWTabbedPaneContainer)tabPane).add((OWTabPanelContainer)genTab, genTabConstraints);
		// The browse button sits at row 4, column 6. That column is 100 wide and starts at 545, so
		// after the 3-pixel left inset the button gets x 548 and width 97, matching
		// setGUIDefaults.
		btnBrowse = new OWFCButton2();
		((OWFCButton2)btnBrowse).setName("btnBrowse");
		btnBrowse.setText("Browse ...");
		btnBrowse.setMnemonic(0);
		btnBrowse.setActionCommand("Button1");
		((OWFCButton2)btnBrowse).addActionListener(new OWMethodActionAdapter(this, "btnBrowse_onAction"));
		btnBrowse.setRolloverEnabled(false);
		btnBrowse.setHorizontalAlignment(0);
		btnBrowse.setHorizontalTextPosition(11);
		btnBrowse.setVerticalAlignment(0);
		btnBrowse.setVerticalTextPosition(0);
		OWGridConstraints btnBrowseConstraints = new OWGridConstraints();
		btnBrowseConstraints.row = 4;
		btnBrowseConstraints.column = 6;
		btnBrowseConstraints.rowspan = 1;
		btnBrowseConstraints.colspan = 1;
		btnBrowseConstraints.fill = 4;
		btnBrowseConstraints.anchor = 108;
		btnBrowseConstraints.insets.top = 3;
		btnBrowseConstraints.insets.left = 3;
		btnBrowseConstraints.insets.bottom = 0;
		btnBrowseConstraints.insets.right = 0;
		btnBrowseConstraints.preferredHeight = 26;
		btnBrowseConstraints.preferredWidth = 78;
		((OWTabPanelContainer)genTab).add((OWFCButton2)btnBrowse, btnBrowseConstraints);
		// fldInterfaceID spans columns 2 to 6 (100+135+75+100+100 = 510). Less its 3-pixel left
		// inset, that gives the width 507 used in setGUIDefaults.
		fldInterfaceID = new OWGDataWidget();
		((OWGDataWidget)fldInterfaceID).setName("fldInterfaceID");
		fldInterfaceID.setFloatable(true);
		fldInterfaceID.setSort(0);
		fldInterfaceID.setClip(0);
		fldInterfaceID.setLines(0);
		fldInterfaceID.setAutoResizeMode(0);
		fldInterfaceID.setSelectionMode(0);
		fldInterfaceID.setCellHeightSpacing(6);
		fldInterfaceID.setCellWidthSpacing(1);
		fldInterfaceID.setRowSelectionAllowed(true);
		fldInterfaceID.setColSelectionAllowed(false);
		fldInterfaceID.setViewCount(6);
		fldInterfaceID.setOrientation(0);
		fldInterfaceID.setStretch(0);
		fldInterfaceID.setAutoToolTipPolicy(0);
		fldInterfaceID.setVerticalAlignment(1);
		fldInterfaceID.setHorizontalAlignment(2);
		fldInterfaceID.setScrollToRow(-1);
		fldInterfaceID.setSelectionBackground(new Color(-3355393));
		fldInterfaceID.setSelectionForeground(new Color(-16777216));
		fldInterfaceID.setLinesColor(new Color(-6710887));
		// The three models handed to the widget are inherited fields, so they must already exist
		// when onCreate runs.
		fldInterfaceID.setModel(fldInterfaceIDStyleModel);
		fldInterfaceID.setColumnHeaderModel(fldInterfaceIDColHeaderStyleModel);
		fldInterfaceID.setRowHeaderModel(fldInterfaceIDRowHeaderStyleModel);
		fldInterfaceID.setAutoRefresh(true);
		fldInterfaceID.setViewType(7);
		OWGridConstraints fldInterfaceIDConstraints = new OWGridConstraints();
		fldInterfaceIDConstraints.row = 2;
		fldInterfaceIDConstraints.column = 2;
		fldInterfaceIDConstraints.rowspan = 1;
		fldInterfaceIDConstraints.colspan = 5;
		fldInterfaceIDConstraints.fill = 4;
		fldInterfaceIDConstraints.anchor = 108;
		fldInterfaceIDConstraints.insets.top = 3;
		fldInterfaceIDConstraints.insets.left = 3;
		fldInterfaceIDConstraints.insets.bottom = 0;
		fldInterfaceIDConstraints.insets.right = 0;
		fldInterfaceIDConstraints.preferredHeight = 25;
		fldInterfaceIDConstraints.preferredWidth = 32;
		((OWTabPanelContainer)genTab).add((OWGDataWidget)fldInterfaceID, fldInterfaceIDConstraints);
		// The read-only label is placed in exactly the same cell and span as fldInterfaceID, with
		// a larger left inset of 10. Both are made visible in setGUIDefaults.
		fldInterfaceIDRO = new OWFCLabel();
		((OWFCLabel)fldInterfaceIDRO).setName("fldInterfaceIDRO");
		fldInterfaceIDRO_text = "";
		OWGridConstraints fldInterfaceIDROConstraints = new OWGridConstraints();
		fldInterfaceIDROConstraints.row = 2;
		fldInterfaceIDROConstraints.column = 2;
		fldInterfaceIDROConstraints.rowspan = 1;
		fldInterfaceIDROConstraints.colspan = 5;
		fldInterfaceIDROConstraints.fill = 4;
		fldInterfaceIDROConstraints.anchor = 108;
		fldInterfaceIDROConstraints.insets.top = 3;
		fldInterfaceIDROConstraints.insets.left = 10;
		fldInterfaceIDROConstraints.insets.bottom = 0;
		fldInterfaceIDROConstraints.insets.right = 0;
		fldInterfaceIDROConstraints.preferredHeight = 16;
		fldInterfaceIDROConstraints.preferredWidth = 38;
		((OWTabPanelContainer)genTab).add((OWFCLabel)fldInterfaceIDRO, fldInterfaceIDROConstraints);
		// fldSetupRule uses the same cell layout as the interface field, one row lower (row 3). It
		// differs in the tooltip policy value, 1 instead of 0.
		fldSetupRule = new OWGDataWidget();
		((OWGDataWidget)fldSetupRule).setName("fldSetupRule");
		fldSetupRule.setFloatable(true);
		fldSetupRule.setSort(0);
		fldSetupRule.setClip(0);
		fldSetupRule.setLines(0);
		fldSetupRule.setAutoResizeMode(0);
		fldSetupRule.setSelectionMode(0);
		fldSetupRule.setCellHeightSpacing(6);
		fldSetupRule.setCellWidthSpacing(1);
		fldSetupRule.setRowSelectionAllowed(true);
		fldSetupRule.setColSelectionAllowed(false);
		fldSetupRule.setViewCount(6);
		fldSetupRule.setOrientation(0);
		fldSetupRule.setStretch(0);
		fldSetupRule.setAutoToolTipPolicy(1);
		fldSetupRule.setVerticalAlignment(1);
		fldSetupRule.setHorizontalAlignment(2);
		fldSetupRule.setScrollToRow(-1);
		fldSetupRule.setSelectionBackground(new Color(-3355393));
		fldSetupRule.setSelectionForeground(new Color(-16777216));
		fldSetupRule.setLinesColor(new Color(-6710887));
		fldSetupRule.setModel(fldSetupRuleStyleModel);
		fldSetupRule.setColumnHeaderModel(fldSetupRuleColHeaderStyleModel);
		fldSetupRule.setRowHeaderModel(fldSetupRuleRowHeaderStyleModel);
		fldSetupRule.setAutoRefresh(true);
		fldSetupRule.setViewType(7);
		OWGridConstraints fldSetupRuleConstraints = new OWGridConstraints();
		fldSetupRuleConstraints.row = 3;
		fldSetupRuleConstraints.column = 2;
		fldSetupRuleConstraints.rowspan = 1;
		fldSetupRuleConstraints.colspan = 5;
		fldSetupRuleConstraints.fill = 4;
		fldSetupRuleConstraints.anchor = 108;
		fldSetupRuleConstraints.insets.top = 3;
		fldSetupRuleConstraints.insets.left = 3;
		fldSetupRuleConstraints.insets.bottom = 0;
		fldSetupRuleConstraints.insets.right = 0;
		fldSetupRuleConstraints.preferredHeight = 25;
		fldSetupRuleConstraints.preferredWidth = 32;
		((OWTabPanelContainer)genTab).add((OWGDataWidget)fldSetupRule, fldSetupRuleConstraints);
		// The custom rule field spans columns 2 to 5 (100+135+75+100 = 410), so after the 3-pixel
		// inset it is 407 wide and ends where the browse button's column begins.
		fldSetupRuleCustom = new OWFCTextField();
		((OWFCTextField)fldSetupRuleCustom).setName("fldSetupRuleCustom");
		((OWFCTextField)fldSetupRuleCustom).setSelectAllOnTab(false);
		((OWFCTextField)fldSetupRuleCustom).setSelectAllOnFocus(false);
		fldSetupRuleCustom.setText("");
		fldSetupRuleCustom.setEditable(true);
		fldSetupRuleCustom_text = "";
		OWGridConstraints fldSetupRuleCustomConstraints = new OWGridConstraints();
		fldSetupRuleCustomConstraints.row = 4;
		fldSetupRuleCustomConstraints.column = 2;
		fldSetupRuleCustomConstraints.rowspan = 1;
		fldSetupRuleCustomConstraints.colspan = 4;
		fldSetupRuleCustomConstraints.fill = 4;
		fldSetupRuleCustomConstraints.anchor = 108;
		fldSetupRuleCustomConstraints.insets.top = 3;
		fldSetupRuleCustomConstraints.insets.left = 3;
		fldSetupRuleCustomConstraints.insets.bottom = 0;
		fldSetupRuleCustomConstraints.insets.right = 0;
		fldSetupRuleCustomConstraints.preferredHeight = 20;
		fldSetupRuleCustomConstraints.preferredWidth = 4;
		((OWTabPanelContainer)genTab).add((OWFCTextField)fldSetupRuleCustom, fldSetupRuleCustomConstraints);
		// fldType occupies only column 2 (100 wide, so 97 after the inset). It uses a view count
		// of 2 and a cell height spacing of 2, where the other data widgets use 6 for both.
		fldType = new OWGDataWidget();
		((OWGDataWidget)fldType).setName("fldType");
		fldType.setFloatable(true);
		fldType.setSort(0);
		fldType.setClip(0);
		fldType.setLines(0);
		fldType.setAutoResizeMode(0);
		fldType.setSelectionMode(0);
		fldType.setCellHeightSpacing(2);
		fldType.setCellWidthSpacing(1);
		fldType.setRowSelectionAllowed(true);
		fldType.setColSelectionAllowed(false);
		fldType.setViewCount(2);
		fldType.setOrientation(0);
		fldType.setStretch(0);
		fldType.setAutoToolTipPolicy(0);
		fldType.setVerticalAlignment(1);
		fldType.setHorizontalAlignment(2);
		fldType.setScrollToRow(-1);
		fldType.setSelectionBackground(new Color(-3355393));
		fldType.setSelectionForeground(new Color(-16777216));
		fldType.setLinesColor(new Color(-6710887));
		fldType.setModel(fldTypeStyleModel);
		fldType.setColumnHeaderModel(fldTypeColHeaderStyleModel);
		fldType.setRowHeaderModel(fldTypeRowHeaderStyleModel);
		fldType.setAutoRefresh(true);
		fldType.setViewType(7);
		OWGridConstraints fldTypeConstraints = new OWGridConstraints();
		fldTypeConstraints.row = 1;
		fldTypeConstraints.column = 2;
		fldTypeConstraints.rowspan = 1;
		fldTypeConstraints.colspan = 1;
		fldTypeConstraints.fill = 4;
		fldTypeConstraints.anchor = 108;
		fldTypeConstraints.insets.top = 3;
		fldTypeConstraints.insets.left = 3;
		fldTypeConstraints.insets.bottom = 0;
		fldTypeConstraints.insets.right = 0;
		fldTypeConstraints.preferredHeight = 25;
		fldTypeConstraints.preferredWidth = 32;
		((OWTabPanelContainer)genTab).add((OWGDataWidget)fldType, fldTypeConstraints);
		// fldTypeRO overlays fldType in row 1, column 2, with the same 10-pixel label inset as
		// fldInterfaceIDRO.
		fldTypeRO = new OWFCLabel();
		((OWFCLabel)fldTypeRO).setName("fldTypeRO");
		fldTypeRO_text = "";
		OWGridConstraints fldTypeROConstraints = new OWGridConstraints();
		fldTypeROConstraints.row = 1;
		fldTypeROConstraints.column = 2;
		fldTypeROConstraints.rowspan = 1;
		fldTypeROConstraints.colspan = 1;
		fldTypeROConstraints.fill = 4;
		fldTypeROConstraints.anchor = 108;
		fldTypeROConstraints.insets.top = 3;
		fldTypeROConstraints.insets.left = 10;
		fldTypeROConstraints.insets.bottom = 0;
		fldTypeROConstraints.insets.right = 0;
		fldTypeROConstraints.preferredHeight = 16;
		fldTypeROConstraints.preferredWidth = 38;
		((OWTabPanelContainer)genTab).add((OWFCLabel)fldTypeRO, fldTypeROConstraints);
		// The label keeps its left inset of 10 inside the 135-pixel first column, which yields x
		// 10 and width 125 in setGUIDefaults. lblSetupRule, lblSetupRuleCustom and lblType below
		// follow the same pattern.
		lblInterfaceID = new OWFCLabel();
		((OWFCLabel)lblInterfaceID).setName("lblInterfaceID");
		lblInterfaceID_text = "Interface";
		OWGridConstraints lblInterfaceIDConstraints = new OWGridConstraints();
		lblInterfaceIDConstraints.row = 2;
		lblInterfaceIDConstraints.column = 1;
		lblInterfaceIDConstraints.rowspan = 1;
		lblInterfaceIDConstraints.colspan = 1;
		lblInterfaceIDConstraints.fill = 4;
		lblInterfaceIDConstraints.anchor = 108;
		lblInterfaceIDConstraints.insets.top = 3;
		lblInterfaceIDConstraints.insets.left = 10;
		lblInterfaceIDConstraints.insets.bottom = 0;
		lblInterfaceIDConstraints.insets.right = 0;
		lblInterfaceIDConstraints.preferredHeight = 16;
		lblInterfaceIDConstraints.preferredWidth = 38;
		((OWTabPanelContainer)genTab).add((OWFCLabel)lblInterfaceID, lblInterfaceIDConstraints);
		lblSetupRule = new OWFCLabel();
		((OWFCLabel)lblSetupRule).setName("lblSetupRule");
		lblSetupRule_text = "Setup Rule";
		OWGridConstraints lblSetupRuleConstraints = new OWGridConstraints();
		lblSetupRuleConstraints.row = 3;
		lblSetupRuleConstraints.column = 1;
		lblSetupRuleConstraints.rowspan = 1;
		lblSetupRuleConstraints.colspan = 1;
		lblSetupRuleConstraints.fill = 4;
		lblSetupRuleConstraints.anchor = 108;
		lblSetupRuleConstraints.insets.top = 3;
		lblSetupRuleConstraints.insets.left = 10;
		lblSetupRuleConstraints.insets.bottom = 0;
		lblSetupRuleConstraints.insets.right = 0;
		lblSetupRuleConstraints.preferredHeight = 16;
		lblSetupRuleConstraints.preferredWidth = 38;
		((OWTabPanelContainer)genTab).add((OWFCLabel)lblSetupRule, lblSetupRuleConstraints);
		lblSetupRuleCustom = new OWFCLabel();
		((OWFCLabel)lblSetupRuleCustom).setName("lblSetupRuleCustom");
		lblSetupRuleCustom_text = "Custom Rule";
		OWGridConstraints lblSetupRuleCustomConstraints = new OWGridConstraints();
		lblSetupRuleCustomConstraints.row = 4;
		lblSetupRuleCustomConstraints.column = 1;
		lblSetupRuleCustomConstraints.rowspan = 1;
		lblSetupRuleCustomConstraints.colspan = 1;
		lblSetupRuleCustomConstraints.fill = 4;
		lblSetupRuleCustomConstraints.anchor = 108;
		lblSetupRuleCustomConstraints.insets.top = 3;
		lblSetupRuleCustomConstraints.insets.left = 10;
		lblSetupRuleCustomConstraints.insets.bottom = 0;
		lblSetupRuleCustomConstraints.insets.right = 0;
		lblSetupRuleCustomConstraints.preferredHeight = 16;
		lblSetupRuleCustomConstraints.preferredWidth = 38;
		((OWTabPanelContainer)genTab).add((OWFCLabel)lblSetupRuleCustom, lblSetupRuleCustomConstraints);
		lblType = new OWFCLabel();
		((OWFCLabel)lblType).setName("lblType");
		lblType_text = "Interface Type";
		OWGridConstraints lblTypeConstraints = new OWGridConstraints();
		lblTypeConstraints.row = 1;
		lblTypeConstraints.column = 1;
		lblTypeConstraints.rowspan = 1;
		lblTypeConstraints.colspan = 1;
		lblTypeConstraints.fill = 4;
		lblTypeConstraints.anchor = 108;
		lblTypeConstraints.insets.top = 3;
		lblTypeConstraints.insets.left = 10;
		lblTypeConstraints.insets.bottom = 0;
		lblTypeConstraints.insets.right = 0;
		lblTypeConstraints.preferredHeight = 16;
		lblTypeConstraints.preferredWidth = 38;
		((OWTabPanelContainer)genTab).add((OWFCLabel)lblType, lblTypeConstraints);
		// optionsTab is added second, becoming tab index 1, and is later set invisible in
		// setGUIDefaults.
		optionsTab = new OWTabPanelContainer();
		((OWTabPanelContainer)optionsTab).setName("optionsTab");
		OWGridConstraints optionsTabConstraints = new OWGridConstraints();
		optionsTabConstraints.row = 1;
		optionsTabConstraints.column = 1;
		optionsTabConstraints.rowspan = 1;
		optionsTabConstraints.colspan = 1;
		optionsTabConstraints.fill = 4;
		optionsTabConstraints.anchor = 108;
		optionsTabConstraints.insets.top = 0;
		optionsTabConstraints.insets.left = 0;
		optionsTabConstraints.insets.bottom = 0;
		optionsTabConstraints.insets.right = 0;
		optionsTabConstraints.preferredHeight = 0;
		optionsTabConstraints.preferredWidth = 0;
		OWGridLayout optionsTab_layout = new OWGridLayout();
		optionsTab_layout.addRow(new Double(272), true);
		optionsTab_layout.addColumn(new Double(755), true);
		((OWTabPanelContainer)optionsTab).setLayout(optionsTab_layout);
		((OWTabbedPaneContainer)tabPane).add((OWTabPanelContainer)optionsTab, optionsTabConstraints);
		// The drop-in panel fills the single 272 by 755 cell of optionsTab, with no insets.
		optionsDropin = new OWDropInPanel();
		((OWDropInPanel)optionsDropin).setName("optionsDropin");
		((OWDropInPanel)optionsDropin).setMultiDisplayType(0);
		((OWDropInPanel)optionsDropin).setXOffset(0);
		((OWDropInPanel)optionsDropin).setYOffset(0);
		((OWDropInPanel)optionsDropin).setStretch(true);
		((OWDropInPanel)optionsDropin).setAlign(1);
		OWGridConstraints optionsDropinConstraints = new OWGridConstraints();
		optionsDropinConstraints.row = 1;
		optionsDropinConstraints.column = 1;
		optionsDropinConstraints.rowspan = 1;
		optionsDropinConstraints.colspan = 1;
		optionsDropinConstraints.fill = 4;
		optionsDropinConstraints.anchor = 108;
		optionsDropinConstraints.insets.top = 0;
		optionsDropinConstraints.insets.left = 0;
		optionsDropinConstraints.insets.bottom = 0;
		optionsDropinConstraints.insets.right = 0;
		optionsDropinConstraints.preferredHeight = 250;
		optionsDropinConstraints.preferredWidth = 400;
		((OWTabPanelContainer)optionsTab).add((OWDropInPanel)optionsDropin, optionsDropinConstraints);
		// tableRef goes in P2's Center with useDefaultSize true, so its 20 by 20 preferred values
		// here are unlike the editor's fixed sizes.
		tableRef = new TableEditorJAVAGUI();
		((TableEditorJAVAGUI)tableRef).setName("tableRef");
		OWBorderConstraints tableRefConstraints = new OWBorderConstraints();
		tableRefConstraints.position = "Center";
		tableRefConstraints.useDefaultSize = true;
		tableRefConstraints.preferredHeight = 20;
		tableRefConstraints.preferredWidth = 20;
		((OWPanel)P2).add((TableEditorJAVAGUI)tableRef, tableRefConstraints);
		((OWTabbedPaneContainer)tabPane).setSelectedIndex(0);
		// setSelectedIndex(0) above selects genTab, the first tab added. The tab titles are
		// assigned only after both tabs are in the pane.
		genTab.setTitle("General");
		((OWTabPanelContainer)genTab).setMnemonic(0);
		optionsTab.setTitle("Options");
		((OWTabPanelContainer)optionsTab).setMnemonic(0);
		// setGUIDefaults must come after every widget field above has been assigned. post_onCreate
		// comes last, so subclass hooks see the fully styled tree.
		setGUIDefaults();
		post_onCreate();
	}

	public void getScreenData()
	{
		// Copies displayed text from the button, labels and custom text field into the inherited
		// *_text fields. The three data widgets are not read here; they hold their content through
		// the models given in onCreate.
		checkComponentInstancesForReferencePanel(this, "getScreenData");
		btnBrowse_text = btnBrowse.getText();
		fldInterfaceIDRO_text = fldInterfaceIDRO.getText();
		fldSetupRuleCustom_text = fldSetupRuleCustom.getText();
		fldTypeRO_text = fldTypeRO.getText();
		lblInterfaceID_text = lblInterfaceID.getText();
		lblSetupRule_text = lblSetupRule.getText();
		lblSetupRuleCustom_text = lblSetupRuleCustom.getText();
		lblType_text = lblType.getText();
	}

	public void setScreenData()
	{
		// The reverse of getScreenData: each *_text field is written into its widget. Whatever the
		// field holds, including null, replaces the displayed text.
		checkComponentInstancesForReferencePanel(this, "setScreenData");
		btnBrowse.setText(btnBrowse_text);
		fldInterfaceIDRO.setText(fldInterfaceIDRO_text);
		fldSetupRuleCustom.setText(fldSetupRuleCustom_text);
		fldTypeRO.setText(fldTypeRO_text);
		lblInterfaceID.setText(lblInterfaceID_text);
		lblSetupRule.setText(lblSetupRule_text);
		lblSetupRuleCustom.setText(lblSetupRuleCustom_text);
		lblType.setText(lblType_text);
	}

	private void initAllCompsListeners(Component[] pComps) throws Exception
	{
		// Walks the tree depth-first. A runtime form gets this form's controller and then starts
		// its own listeners, and its children are not descended into here. Other containers are
		// recursed into, and plain components are skipped. A runtime form that is not an
		// OWFCParentPanel fails the cast with a ClassCastException. An empty array does nothing.
		for(int i = 0; i < pComps.length; i++)
			if(pComps[i] instanceof IOWRuntimeForm)
			{
				((OWFCParentPanel)pComps[i]).setFormController(getFormController(), true);
				((OWFCParentPanel)pComps[i]).initListeners();
			} else
			if(pComps[i] instanceof Container)
				initAllCompsListeners(((Container)pComps[i]).getComponents());

	}

	public void initListeners()
		throws Exception
	{
		// The superclass listeners start first, then every runtime form nested anywhere under this
		// panel, found through initAllCompsListeners.
		super.initListeners();
		Component comps[] = this.getComponents();
		initAllCompsListeners(comps);
	}

	public void setReference(boolean pIsReference)
	{
		// Only stores the flag; getReference returns it unchanged.
		isReference = pIsReference;
	}

	public boolean getReference()
	{
		return isReference;
	}

	/**
	 * Stops this form's listeners through super first, then stops each runtime form found, as
	 * initListeners does, in plain containers too. The controller is handed to the child again before stopping it. The cast
	 * requires that child to be an OWFCParentPanel.
	 */
	public void stopListeners()
		throws Exception
	{
		super.stopListeners();
		stopAllCompsListeners(getComponents());
	}

	private void stopAllCompsListeners(Component[] comps) throws Exception
	{
		// Like the start-up walk, recursion ends at the first runtime form on each branch, so that
		// form's own stopListeners is responsible for its children. An exception from any child
		// stops the walk and propagates to the caller.
		for(int i = 0; i < comps.length; i++)
			if(comps[i] instanceof IOWRuntimeForm)
			{
				((OWFCParentPanel)comps[i]).setFormController(getFormController(), true);
				((IOWRuntimeForm)comps[i]).stopListeners();
			}
			else if (comps[i] instanceof Container)
				stopAllCompsListeners(((Container)comps[i]).getComponents());
	}

	public Dimension getPreferredSize()
	{
		// A fixed 390 by 100 is returned, matching the preferred values in P2's grid constraints,
		// whatever the 760 by 601 bounds used elsewhere.
		return new Dimension(390, 100);
	}

	public void btnBrowse_onAction(ActionEvent pActionEvent)
	{
		// The event source must be a Component, or the cast fails. Busy is set before the trigger
		// and cleared in the finally block, so the form is not left busy even when processTrigger
		// throws.
		Component parentObj = (Component)pActionEvent.getSource();
		if(getFormController() != null)
			getFormController().setBusy(true);
		try
		{
			// Without a controller, the "browseTrg" trigger goes to handleTrigger on this form,
			// and its exceptions are printed and swallowed. With a controller, processTrigger gets
			// the trigger name and the clicked component, and its exceptions reach the caller.
			if(getFormController() == null)
				try
				{
					handleTrigger("browseTrg");
				}
				catch(Exception e)
				{
					System.out.println("Exception in handle trigger : browseTrg");
					e.printStackTrace();
				}
			else
				getFormController().processTrigger("browseTrg", parentObj);
		}
		finally
		{
			if(getFormController() != null)
				getFormController().setBusy(false);
		}
	}

	public Object getGUIPropertyValue(String pComponentName, String pPropertyName)
		throws Exception
	{
		// The component is found by the name given with setName in onCreate, such as "fldType". An
		// unknown name throws an Exception naming it rather than returning null.
		Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		if(comp == null)
			throw new Exception(pComponentName + " is an invalid component name!");
		else
			return OWReflectionUtil.getObjectPropertyValue(comp, pPropertyName);
	}

	public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue)
		throws Exception
	{
		// Same name lookup and error as the getter. The new value is written through the
		// reflection utility, so a property name or value type that does not fit is left for that
		// utility to reject.
		Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		if(comp == null)
			throw new Exception(pComponentName + " is an invalid component name!");
		else
			OWReflectionUtil.setObjectPropertyValue(comp, pPropertyName, pPropertyValue);
	}

	public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam)
		throws Exception
	{
		// Looks up the component by name like the other two helpers, then invokes the named method
		// through the reflection utility with the single parameter, and returns that method's
		// result.
		Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		if(comp == null)
			throw new Exception(pComponentName + " is an invalid component name!");
		else
			return OWReflectionUtil.invokeComponentMethod(comp, pMethodName, pParam);
	}

	public Vector readModel(String pName)
	{
		// A new empty Vector is returned on every call; pName is not read.
		Vector retVec = new Vector();
		return retVec;
	}

	public void storeModel(String pObjectName, IOWRuntime pRuntimeObject)
	{
		Object obj = null;
	}
}
