/*
 * Builds and runs a Swing-style editing form: a root grid holds one bordered panel, with a table
 * editor in its centre and a tabbed editor along its bottom edge. The tabbed editor has a General
 * tab with ID, title, device filter and max-items fields, and an Attributes tab that embeds a
 * DriverFormAttributesPanelJAVAGUI. Every constructor calls onCreate, which builds the component
 * tree, gives each component a name, and then calls setGUIDefaults to apply bounds, colours and
 * fonts. getScreenData and setScreenData copy text between the widgets and inherited string
 * fields, and listener start and stop calls recurse down to nested runtime forms. The lifecycle
 * methods wrap their work in pre_ and post_ hooks, and the reflective GUI calls find components by
 * the names set in onCreate.
 */
package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWBorderConstraints;
import com.obviro.common.layout.OWBorderLayout;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCNumberTextField;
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
import java.awt.event.MouseEvent;
import java.math.BigInteger;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.plaf.ColorUIResource;

/**
* <p>Overview: 
* Builds the layout and applies the GUI defaults of the driver forms panel.</p>
*/
public class DriverFormsPanelJAVAGUI extends com.obviro.redcell.devicedriver.base.sdk.DriverFormsPanelGENERIC 
{
	// declare member variables
	MouseEvent mouseEvent = null;
	/**
	 * Holds the flag passed to setReference; it starts false. Within this class it is read only
	 * through getReference.
	 */
	boolean isReference = false;

	// define class contructor(s)
	public DriverFormsPanelJAVAGUI()
	{
		// default constructor is made with no parameters
		super();
		// The whole component tree is built here, after the super constructor has finished. A
		// failure is printed and then rethrown as a RuntimeException whose message holds the
		// runtime class name (a subclass name when subclassed). The original exception is not
		// attached as the cause, so only the printed trace shows it.
		try {
			this.onCreate();
		}
		catch(Exception _e) {
			_e.printStackTrace();
			throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
		}
	}

	/**
	 * Builds the form the same way as the no-argument constructor, except that pId is first passed
	 * to the super constructor.
	 */
	public DriverFormsPanelJAVAGUI(String pId)
	{
		// constructor is made with a parameter of type 'String'
		super(pId);
		try {
			this.onCreate();
		}
		catch(Exception _e) {
			_e.printStackTrace();
			throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
		}
	}

	/**
	 * Builds the form the same way as the other constructors, with the property table passed to
	 * the super constructor before onCreate runs.
	 */
	public DriverFormsPanelJAVAGUI(Hashtable pFormProps)
	{
		// constructor is made with a parameter of type 'Hashtable'
		super(pFormProps);
		try {
			this.onCreate();
		}
		catch(Exception _e) {
			_e.printStackTrace();
			throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
		}
	}

	// define custom methods and standard overridible methods
	public IOWFormThread getFormThread(IOWFormThreadWork pWork)
	{
		// Each call wraps pWork in a new OWFormThread, so no thread object is shared between
		// calls.
		return new OWFormThread(pWork);
	}

	public int getFormType()
	{
		return 1;
	}

	/**
	 * The title comes from P1_title, which onCreate sets to an empty string. A caller must assign
	 * P1_title before the form is shown, or the title stays blank.
	 */
	public void onShow()
	{
		pre_onShow();
		this.checkComponentInstancesForReferencePanel(this, "onShow");
		this.setTitle(this.P1_title);
		post_onShow();
	}

	/**
	 * super.onClose runs before the listeners are stopped. An exception from stopListeners is
	 * printed and swallowed, so post_onClose still runs even when teardown fails.
	 */
	public void onClose()
	{
		pre_onClose();
		super.onClose();
		this.checkComponentInstancesForReferencePanel(this, "onClose");
		try {this.stopListeners();}
		catch(Exception _e) {_e.printStackTrace();}
		post_onClose();
	}

	public void onVisible()
	{
		pre_onVisible();
		this.checkComponentInstancesForReferencePanel(this, "onVisible");
		post_onVisible();
	}

	/**
	 * Runs the same pre_ hook, check call and post_ hook sequence as the other lifecycle methods.
	 * The form controller is used only when it is non-null, so activation also works on a form
	 * without a controller.
	 */
	public void onActivate()
	{
		pre_onActivate();
		this.checkComponentInstancesForReferencePanel(this, "onActivate");
		if (this.getFormController() != null) {this.getFormController().setBusy(true);}
	
		if (this.getFormController() != null) {this.getFormController().setBusy(false);}
		post_onActivate();
	}

	public void onDeactivate()
	{
		pre_onDeactivate();
		this.checkComponentInstancesForReferencePanel(this, "onDeactivate");
		post_onDeactivate();
	}

	/**
	 * The inherited onInit runs before the check call, so the check sees whatever state the base
	 * class set up.
	 */
	public void onInit()
	{
		pre_onInit();
		super.onInit();
		this.checkComponentInstancesForReferencePanel(this, "onInit");
		post_onInit();
	}

	/**
	 * Applies the final appearance of every component, re-setting names and giving each one
	 * absolute bounds, colours, a font, drag and drop off, and visibility and opacity. It
	 * dereferences each component field, so it needs the components that onCreate creates.
	 * onCreate calls it only after the whole tree exists.
	 */
	public void setGUIDefaults()
	{
		pre_setGUIDefaults();
		this.checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
		((OWPanel)this.P2).setBorderTitle("");
		((OWPanel)this.P2).setBorderVisible(true);
		((OWPanel)this.P2).setPreferredSize(new java.awt.Dimension(762, 556));
		((OWPanel)this.P2).setName("P2");
		((OWPanel)this.P2).setBounds(new java.awt.Rectangle(0, 0, 762, 556));
		this.P2.setTabIndex(-1);
		// Colours and fonts go through OWThemeUtility instead of straight to the component. The
		// same pattern is used for every component below.
		OWThemeUtility.setForeground(this.P2, new ColorUIResource(0xFF000000));
		OWThemeUtility.setBackground(this.P2, new ColorUIResource(0xFFEEEEEE));
		this.P2.setEnabled(true);
		this.P2.setAllowDrop(false);
		this.P2.setAllowDrag(false);
		this.P2.setVisible(true);
		this.P2.setOpaque(true);
		OWThemeUtility.setFont(this.P2, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
		((OWPanel)this.editor).setBorderTitle("");
		((OWPanel)this.editor).setBorderVisible(true);
		((OWPanel)this.editor).setPreferredSize(new java.awt.Dimension(762, 350));
		((OWPanel)this.editor).setName("editor");
		((OWPanel)this.editor).setBounds(new java.awt.Rectangle(0, 206, 762, 350));
		this.editor.setTabIndex(-1);
		OWThemeUtility.setForeground(this.editor, new ColorUIResource(0xFF000000));
		OWThemeUtility.setBackground(this.editor, new ColorUIResource(0xFFEEEEEE));
		this.editor.setEnabled(true);
		this.editor.setAllowDrop(false);
		this.editor.setAllowDrag(false);
		this.editor.setVisible(true);
		this.editor.setOpaque(true);
		OWThemeUtility.setFont(this.editor, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
		((OWTabbedPaneContainer)this.optionsTab).setPreferredSize(new java.awt.Dimension(762, 350));
		((OWTabbedPaneContainer)this.optionsTab).setName("optionsTab");
		((OWTabbedPaneContainer)this.optionsTab).setBounds(new java.awt.Rectangle(0, 0, 762, 350));
		// The tabbed pane has the same 762x350 size as the editor panel it fills.
		this.optionsTab.setTabIndex(-1);
		OWThemeUtility.setForeground(this.optionsTab, new ColorUIResource(0xFF000000));
		OWThemeUtility.setBackground(this.optionsTab, new ColorUIResource(0xFFEEEEEE));
		this.optionsTab.setEnabled(true);
		this.optionsTab.setAllowDrop(false);
		this.optionsTab.setAllowDrag(false);
		this.optionsTab.setVisible(true);
		this.optionsTab.setOpaque(true);
		OWThemeUtility.setFont(this.optionsTab, new java.awt.Font("Dialog.bold", java.awt.Font.BOLD, 12));
		((OWTabPanelContainer)this.a_generalTab).setPreferredSize(new java.awt.Dimension(0, 0));
		((OWTabPanelContainer)this.a_generalTab).setName("a_generalTab");
		((OWTabPanelContainer)this.a_generalTab).setBounds(new java.awt.Rectangle(-1, 0, 0, 0));
		this.a_generalTab.setTabIndex(-1);
		OWThemeUtility.setForeground(this.a_generalTab, new ColorUIResource(0xFF333333));
		OWThemeUtility.setBackground(this.a_generalTab, new ColorUIResource(0xFFEEEEEE));
		this.a_generalTab.setEnabled(true);
		this.a_generalTab.setAllowDrop(false);
		this.a_generalTab.setAllowDrag(false);
		this.a_generalTab.setVisible(false);
		this.a_generalTab.setOpaque(true);
		OWThemeUtility.setFont(this.a_generalTab, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
		// The click handler is referenced by a method name held in a string, so the compiler does
		// not check that such a method exists.
		this.fldFilter.setOnMouseClick("mthChngTrg");
		this.fldFilter.setOnMouseDoubleClick("");
		this.fldFilter.setOnMousePopup("");
		this.fldFilter.setOnMouseClick("mthChngTrg");
		this.fldFilter.setOnMouseDoubleClick("");
		this.fldFilter.setOnMousePopup("");
		((OWGDataWidget)this.fldFilter).setName("fldFilter");
		((OWGDataWidget)this.fldFilter).setBounds(new java.awt.Rectangle(123, 59, 227, 25));
		// The bounds follow the General tab grid at row 3: y = 28 + 28 + 3 = 59, x = 120 + 3 =
		// 123, and the width is 100 + 130 - 3 = 227, because the field spans columns 2 and 3.
		this.fldFilter.setToolTipText("Restrict this form to devices that match the selected filter.");
		this.fldFilter.setTabIndex(0);
		OWThemeUtility.setForeground(this.fldFilter, new ColorUIResource(0xFF000000));
		OWThemeUtility.setBackground(this.fldFilter, new ColorUIResource(0xFFEEEEEE));
		this.fldFilter.setEnabled(true);
		this.fldFilter.setAllowDrop(false);
		this.fldFilter.setAllowDrag(false);
		this.fldFilter.setVisible(true);
		this.fldFilter.setOpaque(true);
		OWThemeUtility.setFont(this.fldFilter, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
		this.fldFilter.setViewType(7);
		((OWFCTextField)this.fldID).setSelectAllOnTab(false);
		((OWFCTextField)this.fldID).setSelectAllOnFocus(false);
		// This resets the widget text only. If setGUIDefaults is called again later, the ID, title
		// and max-items widgets go back to their initial values while fldID_text and the other
		// _text fields keep their old values, until setScreenData is called.
		this.fldID.setText("");
		this.fldID.setEditable(true);
		((OWFCTextField)this.fldID).setName("fldID");
		((OWFCTextField)this.fldID).setBounds(new java.awt.Rectangle(123, 3, 227, 25));
		// Row 1 of the General grid gives y = 3 from the top inset, and the height is 28 - 3 = 25.
		// x = 123 and width 227 follow from columns 2 and 3 less the 3-pixel left inset.
		this.fldID.setToolTipText("Used to identifiy this form.");
		this.fldID.setTabIndex(0);
		OWThemeUtility.setForeground(this.fldID, new ColorUIResource(0xFF000000));
		OWThemeUtility.setBackground(this.fldID, new ColorUIResource(0xFFFFFFFF));
		this.fldID.setEnabled(true);
		this.fldID.setAllowDrop(false);
		this.fldID.setAllowDrag(false);
		this.fldID.setVisible(true);
		this.fldID.setOpaque(true);
		OWThemeUtility.setFont(this.fldID, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
		((OWFCNumberTextField)this.fldMaxItems).setSelectAllOnTab(false);
		((OWFCNumberTextField)this.fldMaxItems).setSelectAllOnFocus(false);
		// "0" matches fldMaxItems_text, which onCreate sets, so the widget and its mirrored string
		// agree after construction.
		this.fldMaxItems.setText("0");
		this.fldMaxItems.setEditable(true);
		((OWFCNumberTextField)this.fldMaxItems).setName("fldMaxItems");
		((OWFCNumberTextField)this.fldMaxItems).setBounds(new java.awt.Rectangle(123, 87, 97, 25));
		// Unlike the other fields, max items spans only column 2, so its width is 100 - 3 = 97,
		// and y = 3 * 28 + 3 = 87 for row 4.
		this.fldMaxItems.setTabIndex(0);
		OWThemeUtility.setForeground(this.fldMaxItems, new ColorUIResource(0xFF000000));
		OWThemeUtility.setBackground(this.fldMaxItems, new ColorUIResource(0xFFFFFFFF));
		this.fldMaxItems.setEnabled(true);
		this.fldMaxItems.setAllowDrop(false);
		this.fldMaxItems.setAllowDrag(false);
		this.fldMaxItems.setVisible(true);
		this.fldMaxItems.setOpaque(true);
		OWThemeUtility.setFont(this.fldMaxItems, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
		((OWFCTextField)this.fldTitle).setSelectAllOnTab(false);
		((OWFCTextField)this.fldTitle).setSelectAllOnFocus(false);
		this.fldTitle.setText("");
		this.fldTitle.setEditable(true);
		((OWFCTextField)this.fldTitle).setName("fldTitle");
		((OWFCTextField)this.fldTitle).setBounds(new java.awt.Rectangle(123, 31, 227, 25));
		// The title sits in row 2: y = 28 + 3 = 31, with the same x and width as the ID field.
		this.fldTitle.setToolTipText("The title of the form.");
		this.fldTitle.setTabIndex(0);
		OWThemeUtility.setForeground(this.fldTitle, new ColorUIResource(0xFF000000));
		OWThemeUtility.setBackground(this.fldTitle, new ColorUIResource(0xFFFFFFFF));
		this.fldTitle.setEnabled(true);
		this.fldTitle.setAllowDrop(false);
		this.fldTitle.setAllowDrag(false);
		this.fldTitle.setVisible(true);
		this.fldTitle.setOpaque(true);
		OWThemeUtility.setFont(this.fldTitle, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
		// This text equals lblFilter_text, which onCreate sets, so a later getScreenData reads
		// back the same value. The other three labels below follow the same pairing.
		this.lblFilter.setText("Device Filter");
		((OWFCLabel)this.lblFilter).setHorizontalAlignment(2);
		((OWFCLabel)this.lblFilter).setVerticalAlignment(0);
		((OWFCLabel)this.lblFilter).setDisplayedMnemonic(0);
		((OWFCLabel)this.lblFilter).setHorizontalTextPosition(11);
		((OWFCLabel)this.lblFilter).setVerticalTextPosition(0);
		((OWFCLabel)this.lblFilter).setName("lblFilter");
		((OWFCLabel)this.lblFilter).setBounds(new java.awt.Rectangle(10, 59, 110, 25));
		// The labels sit in column 1 with a 10-pixel left inset: x = 10 and width = 120 - 10 =
		// 110, while the row decides y (3, 31, 59 or 87).
		this.lblFilter.setToolTipText("Restrict this form to devices that match the selected filter.");
		this.lblFilter.setTabIndex(-1);
		OWThemeUtility.setForeground(this.lblFilter, new ColorUIResource(0xFF000000));
		OWThemeUtility.setBackground(this.lblFilter, new ColorUIResource(0xFFCCCCCC));
		this.lblFilter.setEnabled(true);
		this.lblFilter.setAllowDrop(false);
		this.lblFilter.setAllowDrag(false);
		this.lblFilter.setVisible(true);
		this.lblFilter.setOpaque(false);
		OWThemeUtility.setFont(this.lblFilter, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
		this.lblID.setText("ID");
		((OWFCLabel)this.lblID).setHorizontalAlignment(2);
		((OWFCLabel)this.lblID).setVerticalAlignment(0);
		((OWFCLabel)this.lblID).setDisplayedMnemonic(0);
		((OWFCLabel)this.lblID).setHorizontalTextPosition(11);
		((OWFCLabel)this.lblID).setVerticalTextPosition(0);
		((OWFCLabel)this.lblID).setName("lblID");
		((OWFCLabel)this.lblID).setBounds(new java.awt.Rectangle(10, 3, 110, 25));
		this.lblID.setToolTipText("Used to identifiy this form.");
		this.lblID.setTabIndex(-1);
		OWThemeUtility.setForeground(this.lblID, new ColorUIResource(0xFF000000));
		OWThemeUtility.setBackground(this.lblID, new ColorUIResource(0xFFCCCCCC));
		this.lblID.setEnabled(true);
		this.lblID.setAllowDrop(false);
		this.lblID.setAllowDrag(false);
		this.lblID.setVisible(true);
		this.lblID.setOpaque(false);
		OWThemeUtility.setFont(this.lblID, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
		this.lblMaxItems.setText("Max Items");
		((OWFCLabel)this.lblMaxItems).setHorizontalAlignment(2);
		((OWFCLabel)this.lblMaxItems).setVerticalAlignment(0);
		((OWFCLabel)this.lblMaxItems).setDisplayedMnemonic(0);
		((OWFCLabel)this.lblMaxItems).setHorizontalTextPosition(11);
		((OWFCLabel)this.lblMaxItems).setVerticalTextPosition(0);
		((OWFCLabel)this.lblMaxItems).setName("lblMaxItems");
		((OWFCLabel)this.lblMaxItems).setBounds(new java.awt.Rectangle(10, 87, 110, 25));
		this.lblMaxItems.setToolTipText("Restrict to a specific pattern on what the driver stores for the software version field displayed by the client.");
		this.lblMaxItems.setTabIndex(-1);
		OWThemeUtility.setForeground(this.lblMaxItems, new ColorUIResource(0xFF000000));
		OWThemeUtility.setBackground(this.lblMaxItems, new ColorUIResource(0xFFCCCCCC));
		this.lblMaxItems.setEnabled(true);
		this.lblMaxItems.setAllowDrop(false);
		this.lblMaxItems.setAllowDrag(false);
		this.lblMaxItems.setVisible(true);
		this.lblMaxItems.setOpaque(false);
		OWThemeUtility.setFont(this.lblMaxItems, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
		this.lblTitle.setText("Title");
		((OWFCLabel)this.lblTitle).setHorizontalAlignment(2);
		((OWFCLabel)this.lblTitle).setVerticalAlignment(0);
		((OWFCLabel)this.lblTitle).setDisplayedMnemonic(0);
		((OWFCLabel)this.lblTitle).setHorizontalTextPosition(11);
		((OWFCLabel)this.lblTitle).setVerticalTextPosition(0);
		((OWFCLabel)this.lblTitle).setName("lblTitle");
		((OWFCLabel)this.lblTitle).setBounds(new java.awt.Rectangle(10, 31, 110, 25));
		this.lblTitle.setToolTipText("The title of the form.");
		this.lblTitle.setTabIndex(-1);
		OWThemeUtility.setForeground(this.lblTitle, new ColorUIResource(0xFF000000));
		OWThemeUtility.setBackground(this.lblTitle, new ColorUIResource(0xFFCCCCCC));
		this.lblTitle.setEnabled(true);
		this.lblTitle.setAllowDrop(false);
		this.lblTitle.setAllowDrag(false);
		this.lblTitle.setVisible(true);
		this.lblTitle.setOpaque(false);
		OWThemeUtility.setFont(this.lblTitle, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
		((OWTabPanelContainer)this.b_attributesTab).setPreferredSize(new java.awt.Dimension(0, 0));
		((OWTabPanelContainer)this.b_attributesTab).setName("b_attributesTab");
		((OWTabPanelContainer)this.b_attributesTab).setBounds(new java.awt.Rectangle(0, 0, 0, 0));
		this.b_attributesTab.setTabIndex(-1);
		OWThemeUtility.setForeground(this.b_attributesTab, new ColorUIResource(0xFF333333));
		OWThemeUtility.setBackground(this.b_attributesTab, new ColorUIResource(0xFFEEEEEE));
		this.b_attributesTab.setEnabled(true);
		this.b_attributesTab.setAllowDrop(false);
		this.b_attributesTab.setAllowDrag(false);
		// The Attributes tab panel itself has zero bounds here; the tabbed pane lays it out.
		this.b_attributesTab.setVisible(true);
		this.b_attributesTab.setOpaque(true);
		OWThemeUtility.setFont(this.b_attributesTab, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
		((DriverFormAttributesPanelJAVAGUI)this.attributesRef).setPreferredSize(new java.awt.Dimension(752, 312));
		((DriverFormAttributesPanelJAVAGUI)this.attributesRef).setName("attributesRef");
		((DriverFormAttributesPanelJAVAGUI)this.attributesRef).setBounds(new java.awt.Rectangle(0, 0, 752, 312));
		// The bounds 752x312 match the first row and column of the Attributes tab grid, which
		// onCreate defines.
		this.attributesRef.setTabIndex(-1);
		OWThemeUtility.setForeground(this.attributesRef, new ColorUIResource(0xFF333333));
		OWThemeUtility.setBackground(this.attributesRef, new ColorUIResource(0xFFCECECE));
		this.attributesRef.setEnabled(true);
		this.attributesRef.setAllowDrop(false);
		this.attributesRef.setAllowDrag(false);
		this.attributesRef.setVisible(true);
		this.attributesRef.setOpaque(true);
		OWThemeUtility.setFont(this.attributesRef, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
		((TableEditorJAVAGUI)this.tableRef).setPreferredSize(new java.awt.Dimension(762, 206));
		((TableEditorJAVAGUI)this.tableRef).setName("tableRef");
		((TableEditorJAVAGUI)this.tableRef).setBounds(new java.awt.Rectangle(0, 0, 762, 206));
		// The table editor's 762x206 size is what remains of the 556-pixel-high panel once the
		// 350-pixel editor takes the bottom edge: 556 - 350 = 206. This matches the editor's y of
		// 206.
		this.tableRef.setTabIndex(-1);
		OWThemeUtility.setForeground(this.tableRef, new ColorUIResource(0xFF333333));
		OWThemeUtility.setBackground(this.tableRef, new ColorUIResource(0xFFEEEEEE));
		this.tableRef.setEnabled(true);
		this.tableRef.setAllowDrop(false);
		this.tableRef.setAllowDrag(false);
		this.tableRef.setVisible(true);
		this.tableRef.setOpaque(true);
		OWThemeUtility.setFont(this.tableRef, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
		post_setGUIDefaults();
	}

	public void onCreate()
	{
		// super.onCreate runs first. removeAll then clears any children, so the tree below is
		// always built from scratch, even if the base class added components.
		super.onCreate();
		removeAll();
		// The size comes from the inherited form width and height, while the grid below declares
		// one 556-pixel row and one 762-pixel column. These match the P2 bounds that
		// setGUIDefaults sets.
		this.setSize(super.getFormWidth(), super.getFormHeight());
		OWGridLayout _layout = new OWGridLayout();
		_layout.addRow(new Double("556"), true);
		_layout.addColumn(new Double("762"), true);
		this.setLayout(_layout);
		this.setAllowDrag(false);
		this.setAllowDrop(false);
		// getInstance is called before setBackground. A failure in either is printed and
		// construction carries on with whatever background the form already had.
		try {OWThemeUtility.getInstance(); OWThemeUtility.setBackground(this, new Color(0xFFCECECE));} catch(Exception _e) {_e.printStackTrace();}
		// The root is named P1. The child names set below are the keys that getGUIPropertyValue,
		// setGUIPropertyValue and callGUIMethod use to look up components.
		this.setName("P1");
		// P1_title is read by onShow as the window title.
		this.P1_title = "";
		// P2 fills the single cell of the root grid. It uses a border layout so that the editor
		// and the table editor can share it.
		this.P2 = new OWPanel();
		((OWPanel)this.P2).setName("P2");
		OWGridConstraints _P2Constraints = new OWGridConstraints();
		// These constraint fields define the cell's position and span; fill, anchor and the insets
		// follow the same pattern as every other grid child in this method.
		_P2Constraints.row = 1;
		_P2Constraints.column = 1;
		_P2Constraints.rowspan = 1;
		_P2Constraints.colspan = 1;
		_P2Constraints.fill = 4;
		_P2Constraints.anchor = 108;
		_P2Constraints.insets.top = 0;
		_P2Constraints.insets.left = 0;
		_P2Constraints.insets.bottom = 0;
		_P2Constraints.insets.right = 0;
		_P2Constraints.preferredHeight = 100;
		_P2Constraints.preferredWidth = 390;
		OWBorderLayout P2_layout = new OWBorderLayout();
		((OWPanel)this.P2).setLayout(P2_layout);
		this.add((OWPanel)this.P2, _P2Constraints);
		// The editor goes to the South position with a fixed preferred height of 350. The table
		// editor, added later at Center, gets the rest of P2's height.
		this.editor = new OWPanel();
		((OWPanel)this.editor).setName("editor");
		OWBorderConstraints _editorConstraints = new OWBorderConstraints();
		_editorConstraints.position = "South";
		_editorConstraints.useDefaultSize = false;
		_editorConstraints.preferredHeight = 350;
		_editorConstraints.preferredWidth = 550;
		// The editor grid has rows 335 + 15 = 350 and columns 150 + 612 = 762. The tabbed pane
		// spans both rows and both columns, so it covers the whole editor.
		OWGridLayout editor_layout = new OWGridLayout();
		editor_layout.addRow(new Double("335"), true);
		editor_layout.addRow(new Double("15"), false);
		editor_layout.addColumn(new Double("150"), false);
		editor_layout.addColumn(new Double("612"), true);
		((OWPanel)this.editor).setLayout(editor_layout);
		((OWPanel)this.P2).add((OWPanel)this.editor, _editorConstraints);
		this.optionsTab = new OWTabbedPaneContainer();
		((OWTabbedPaneContainer)this.optionsTab).setName("optionsTab");
		((OWTabbedPaneContainer)this.optionsTab).setTabPlacement(1);
		OWGridConstraints _optionsTabConstraints = new OWGridConstraints();
		_optionsTabConstraints.row = 1;
		_optionsTabConstraints.column = 1;
		_optionsTabConstraints.rowspan = 2;
		_optionsTabConstraints.colspan = 2;
		_optionsTabConstraints.fill = 4;
		_optionsTabConstraints.anchor = 108;
		_optionsTabConstraints.insets.top = 0;
		_optionsTabConstraints.insets.left = 0;
		_optionsTabConstraints.insets.bottom = 0;
		_optionsTabConstraints.insets.right = 0;
		_optionsTabConstraints.preferredHeight = 250;
		_optionsTabConstraints.preferredWidth = 400;
		// The tabbed pane uses a single 350x762 cell, and both tab panels are placed in row 1,
		// column 1.
		OWGridLayout optionsTab_layout = new OWGridLayout();
		optionsTab_layout.addRow(new Double("350"), true);
		optionsTab_layout.addColumn(new Double("762"), true);
		((OWTabbedPaneContainer)this.optionsTab).setLayout(optionsTab_layout);
		((OWPanel)this.editor).add((OWTabbedPaneContainer)this.optionsTab, _optionsTabConstraints);
		this.a_generalTab = new OWTabPanelContainer();
		((OWTabPanelContainer)this.a_generalTab).setName("a_generalTab");
		OWGridConstraints _a_generalTabConstraints = new OWGridConstraints();
		_a_generalTabConstraints.row = 1;
		_a_generalTabConstraints.column = 1;
		_a_generalTabConstraints.rowspan = 1;
		_a_generalTabConstraints.colspan = 1;
		_a_generalTabConstraints.fill = 4;
		_a_generalTabConstraints.anchor = 108;
		_a_generalTabConstraints.insets.top = 0;
		_a_generalTabConstraints.insets.left = 0;
		_a_generalTabConstraints.insets.bottom = 0;
		_a_generalTabConstraints.insets.right = 0;
		_a_generalTabConstraints.preferredHeight = 0;
		_a_generalTabConstraints.preferredWidth = 0;
		// Six fixed 28-pixel rows plus a 154-pixel row give 6 * 28 + 154 = 322. The columns 120 +
		// 100 + 130 + 85 + 322 give 757, so the General tab is 757x322, the same size as the
		// Attributes tab. The fields use rows 1 to 4 only.
		OWGridLayout a_generalTab_layout = new OWGridLayout();
		a_generalTab_layout.addRow(new Double("28"), false);
		a_generalTab_layout.addRow(new Double("28"), false);
		a_generalTab_layout.addRow(new Double("28"), false);
		a_generalTab_layout.addRow(new Double("28"), false);
		a_generalTab_layout.addRow(new Double("28"), false);
		a_generalTab_layout.addRow(new Double("28"), false);
		a_generalTab_layout.addRow(new Double("154"), true);
		a_generalTab_layout.addColumn(new Double("120"), false);
		a_generalTab_layout.addColumn(new Double("100"), false);
		a_generalTab_layout.addColumn(new Double("130"), false);
		a_generalTab_layout.addColumn(new Double("85"), false);
		a_generalTab_layout.addColumn(new Double("322"), true);
		((OWTabPanelContainer)this.a_generalTab).setLayout(a_generalTab_layout);
		((OWTabbedPaneContainer)this.optionsTab).add((OWTabPanelContainer)this.a_generalTab, _a_generalTabConstraints);
		// The device filter is a data widget instead of a text field. The settings below configure
		// its sorting, selection, spacing, colours and models before it is added to the grid.
		this.fldFilter = new OWGDataWidget();
		((OWGDataWidget)this.fldFilter).setName("fldFilter");
		this.fldFilter.setFloatable(true);
		this.fldFilter.setSort(0);
		this.fldFilter.setClip(0);
		this.fldFilter.setLines(0);
		this.fldFilter.setAutoResizeMode(0);
		this.fldFilter.setSelectionMode(0);
		this.fldFilter.setCellHeightSpacing(6);
		this.fldFilter.setCellWidthSpacing(1);
		this.fldFilter.setRowSelectionAllowed(true);
		this.fldFilter.setColSelectionAllowed(false);
		this.fldFilter.setViewCount(6);
		this.fldFilter.setOrientation(0);
		this.fldFilter.setStretch(0);
		this.fldFilter.setAutoToolTipPolicy(0);
		this.fldFilter.setVerticalAlignment(1);
		this.fldFilter.setHorizontalAlignment(2);
		this.fldFilter.setScrollToRow(-1);
		this.fldFilter.setSelectionBackground(new Color(0xFFCCCCFF));
		this.fldFilter.setSelectionForeground(new Color(0xFF000000));
		this.fldFilter.setLinesColor(new Color(0xFF999999));
		// The three models are read from inherited fields at this point. Assigning a new model to
		// those fields later does not reach the widget unless setModel or the matching setter is
		// called again.
		this.fldFilter.setModel(this.fldFilterStyleModel);
		this.fldFilter.setColumnHeaderModel(this.fldFilterColHeaderStyleModel);
		this.fldFilter.setRowHeaderModel(this.fldFilterRowHeaderStyleModel);
		this.fldFilter.setAutoRefresh(true);
		this.fldFilter.setViewType(7);
		// Row 3, columns 2 and 3. The label for this field sits in the same row, in column 1.
		OWGridConstraints _fldFilterConstraints = new OWGridConstraints();
		_fldFilterConstraints.row = 3;
		_fldFilterConstraints.column = 2;
		_fldFilterConstraints.rowspan = 1;
		_fldFilterConstraints.colspan = 2;
		_fldFilterConstraints.fill = 4;
		_fldFilterConstraints.anchor = 108;
		_fldFilterConstraints.insets.top = 3;
		_fldFilterConstraints.insets.left = 3;
		_fldFilterConstraints.insets.bottom = 0;
		_fldFilterConstraints.insets.right = 0;
		_fldFilterConstraints.preferredHeight = 25;
		_fldFilterConstraints.preferredWidth = 31;
		((OWTabPanelContainer)this.a_generalTab).add((OWGDataWidget)this.fldFilter, _fldFilterConstraints);
		this.fldID = new OWFCTextField();
		((OWFCTextField)this.fldID).setName("fldID");
		((OWFCTextField)this.fldID).setSelectAllOnTab(false);
		((OWFCTextField)this.fldID).setSelectAllOnFocus(false);
		this.fldID.setText("");
		this.fldID.setEditable(true);
		// The mirrored string starts equal to the widget text, so a setScreenData before any
		// getScreenData leaves the field empty as built.
		this.fldID_text = "";
		OWGridConstraints _fldIDConstraints = new OWGridConstraints();
		_fldIDConstraints.row = 1;
		_fldIDConstraints.column = 2;
		_fldIDConstraints.rowspan = 1;
		_fldIDConstraints.colspan = 2;
		_fldIDConstraints.fill = 4;
		_fldIDConstraints.anchor = 108;
		_fldIDConstraints.insets.top = 3;
		_fldIDConstraints.insets.left = 3;
		_fldIDConstraints.insets.bottom = 0;
		_fldIDConstraints.insets.right = 0;
		_fldIDConstraints.preferredHeight = 20;
		_fldIDConstraints.preferredWidth = 4;
		((OWTabPanelContainer)this.a_generalTab).add((OWFCTextField)this.fldID, _fldIDConstraints);
		this.fldMaxItems = new OWFCNumberTextField();
		((OWFCNumberTextField)this.fldMaxItems).setName("fldMaxItems");
		// Sets up the number field to validate input, reject blank, allow no decimal point, and
		// keep integers in the range 0 to 99999. If any setter throws, the error is printed, the
		// remaining setters in the block are skipped, and construction continues.
		try {this.fldMaxItems.setValidate(true); this.fldMaxItems.setAllowBlank(false); this.fldMaxItems.setAllowMinusSign(true); this.fldMaxItems.setAllowDecimalPoint(false);this.fldMaxItems.setMaxIntValue(new BigInteger("99999"));this.fldMaxItems.setMinIntValue(new BigInteger("0"));this.fldMaxItems.setMaxDecimalValue(new BigInteger("9999"));this.fldMaxItems.setMinDecimalValue(new BigInteger("0"));} catch(Exception _e) {_e.printStackTrace();}
		((OWFCNumberTextField)this.fldMaxItems).setSelectAllOnTab(false);
		((OWFCNumberTextField)this.fldMaxItems).setSelectAllOnFocus(false);
		this.fldMaxItems.setText("0");
		this.fldMaxItems.setEditable(true);
		// This mirrors the widget's initial "0", for the same reason as fldID_text above.
		this.fldMaxItems_text = "0";
		OWGridConstraints _fldMaxItemsConstraints = new OWGridConstraints();
		_fldMaxItemsConstraints.row = 4;
		_fldMaxItemsConstraints.column = 2;
		_fldMaxItemsConstraints.rowspan = 1;
		_fldMaxItemsConstraints.colspan = 1;
		_fldMaxItemsConstraints.fill = 4;
		_fldMaxItemsConstraints.anchor = 108;
		_fldMaxItemsConstraints.insets.top = 3;
		_fldMaxItemsConstraints.insets.left = 3;
		_fldMaxItemsConstraints.insets.bottom = 0;
		_fldMaxItemsConstraints.insets.right = 0;
		_fldMaxItemsConstraints.preferredHeight = 20;
		_fldMaxItemsConstraints.preferredWidth = 4;
		((OWTabPanelContainer)this.a_generalTab).add((OWFCNumberTextField)this.fldMaxItems, _fldMaxItemsConstraints);
		// The title field is placed in row 2, between the ID and the device filter.
		this.fldTitle = new OWFCTextField();
		((OWFCTextField)this.fldTitle).setName("fldTitle");
		((OWFCTextField)this.fldTitle).setSelectAllOnTab(false);
		((OWFCTextField)this.fldTitle).setSelectAllOnFocus(false);
		this.fldTitle.setText("");
		this.fldTitle.setEditable(true);
		this.fldTitle_text = "";
		OWGridConstraints _fldTitleConstraints = new OWGridConstraints();
		_fldTitleConstraints.row = 2;
		_fldTitleConstraints.column = 2;
		_fldTitleConstraints.rowspan = 1;
		_fldTitleConstraints.colspan = 2;
		_fldTitleConstraints.fill = 4;
		_fldTitleConstraints.anchor = 108;
		_fldTitleConstraints.insets.top = 3;
		_fldTitleConstraints.insets.left = 3;
		_fldTitleConstraints.insets.bottom = 0;
		_fldTitleConstraints.insets.right = 0;
		_fldTitleConstraints.preferredHeight = 20;
		_fldTitleConstraints.preferredWidth = 4;
		((OWTabPanelContainer)this.a_generalTab).add((OWFCTextField)this.fldTitle, _fldTitleConstraints);
		this.lblFilter = new OWFCLabel();
		((OWFCLabel)this.lblFilter).setName("lblFilter");
		// The label's own text is set later, in setGUIDefaults, to the same "Device Filter"
		// string.
		this.lblFilter_text = "Device Filter";
		OWGridConstraints _lblFilterConstraints = new OWGridConstraints();
		_lblFilterConstraints.row = 3;
		_lblFilterConstraints.column = 1;
		_lblFilterConstraints.rowspan = 1;
		_lblFilterConstraints.colspan = 1;
		_lblFilterConstraints.fill = 4;
		_lblFilterConstraints.anchor = 108;
		_lblFilterConstraints.insets.top = 3;
		_lblFilterConstraints.insets.left = 10;
		_lblFilterConstraints.insets.bottom = 0;
		_lblFilterConstraints.insets.right = 0;
		_lblFilterConstraints.preferredHeight = 16;
		_lblFilterConstraints.preferredWidth = 38;
		((OWTabPanelContainer)this.a_generalTab).add((OWFCLabel)this.lblFilter, _lblFilterConstraints);
		this.lblID = new OWFCLabel();
		((OWFCLabel)this.lblID).setName("lblID");
		// Column 1 holds the four labels in the order ID, Title, Device Filter, Max Items (rows 1
		// to 4), lined up with their fields in column 2.
		this.lblID_text = "ID";
		OWGridConstraints _lblIDConstraints = new OWGridConstraints();
		_lblIDConstraints.row = 1;
		_lblIDConstraints.column = 1;
		_lblIDConstraints.rowspan = 1;
		_lblIDConstraints.colspan = 1;
		_lblIDConstraints.fill = 4;
		_lblIDConstraints.anchor = 108;
		_lblIDConstraints.insets.top = 3;
		_lblIDConstraints.insets.left = 10;
		_lblIDConstraints.insets.bottom = 0;
		_lblIDConstraints.insets.right = 0;
		_lblIDConstraints.preferredHeight = 16;
		_lblIDConstraints.preferredWidth = 38;
		((OWTabPanelContainer)this.a_generalTab).add((OWFCLabel)this.lblID, _lblIDConstraints);
		this.lblMaxItems = new OWFCLabel();
		((OWFCLabel)this.lblMaxItems).setName("lblMaxItems");
		this.lblMaxItems_text = "Max Items";
		OWGridConstraints _lblMaxItemsConstraints = new OWGridConstraints();
		_lblMaxItemsConstraints.row = 4;
		_lblMaxItemsConstraints.column = 1;
		_lblMaxItemsConstraints.rowspan = 1;
		_lblMaxItemsConstraints.colspan = 1;
		_lblMaxItemsConstraints.fill = 4;
		_lblMaxItemsConstraints.anchor = 108;
		_lblMaxItemsConstraints.insets.top = 3;
		_lblMaxItemsConstraints.insets.left = 10;
		_lblMaxItemsConstraints.insets.bottom = 0;
		_lblMaxItemsConstraints.insets.right = 0;
		_lblMaxItemsConstraints.preferredHeight = 16;
		_lblMaxItemsConstraints.preferredWidth = 38;
		((OWTabPanelContainer)this.a_generalTab).add((OWFCLabel)this.lblMaxItems, _lblMaxItemsConstraints);
		this.lblTitle = new OWFCLabel();
		((OWFCLabel)this.lblTitle).setName("lblTitle");
		this.lblTitle_text = "Title";
		OWGridConstraints _lblTitleConstraints = new OWGridConstraints();
		_lblTitleConstraints.row = 2;
		_lblTitleConstraints.column = 1;
		_lblTitleConstraints.rowspan = 1;
		_lblTitleConstraints.colspan = 1;
		_lblTitleConstraints.fill = 4;
		_lblTitleConstraints.anchor = 108;
		_lblTitleConstraints.insets.top = 3;
		_lblTitleConstraints.insets.left = 10;
		_lblTitleConstraints.insets.bottom = 0;
		_lblTitleConstraints.insets.right = 0;
		_lblTitleConstraints.preferredHeight = 16;
		_lblTitleConstraints.preferredWidth = 38;
		((OWTabPanelContainer)this.a_generalTab).add((OWFCLabel)this.lblTitle, _lblTitleConstraints);
		this.b_attributesTab = new OWTabPanelContainer();
		((OWTabPanelContainer)this.b_attributesTab).setName("b_attributesTab");
		OWGridConstraints _b_attributesTabConstraints = new OWGridConstraints();
		_b_attributesTabConstraints.row = 1;
		_b_attributesTabConstraints.column = 1;
		_b_attributesTabConstraints.rowspan = 1;
		_b_attributesTabConstraints.colspan = 1;
		_b_attributesTabConstraints.fill = 4;
		_b_attributesTabConstraints.anchor = 108;
		_b_attributesTabConstraints.insets.top = 0;
		_b_attributesTabConstraints.insets.left = 0;
		_b_attributesTabConstraints.insets.bottom = 0;
		_b_attributesTabConstraints.insets.right = 0;
		_b_attributesTabConstraints.preferredHeight = 0;
		_b_attributesTabConstraints.preferredWidth = 0;
		// Rows 312 + 10 = 322 and columns 752 + 5 = 757. The embedded attributes panel fills only
		// the first cell, leaving a 10-pixel strip below it and a 5-pixel strip to its right.
		OWGridLayout b_attributesTab_layout = new OWGridLayout();
		b_attributesTab_layout.addRow(new Double("312"), true);
		b_attributesTab_layout.addRow(new Double("10"), false);
		b_attributesTab_layout.addColumn(new Double("752"), true);
		b_attributesTab_layout.addColumn(new Double("5"), false);
		((OWTabPanelContainer)this.b_attributesTab).setLayout(b_attributesTab_layout);
		((OWTabbedPaneContainer)this.optionsTab).add((OWTabPanelContainer)this.b_attributesTab, _b_attributesTabConstraints);
		// The embedded attributes panel is a separate form class. initAllCompsListeners and
		// stopAllCompsListeners reach it through the component tree when it implements
		// IOWRuntimeForm.
		this.attributesRef = new DriverFormAttributesPanelJAVAGUI();
		((DriverFormAttributesPanelJAVAGUI)this.attributesRef).setName("attributesRef");
		OWGridConstraints _attributesRefConstraints = new OWGridConstraints();
		_attributesRefConstraints.row = 1;
		_attributesRefConstraints.column = 1;
		_attributesRefConstraints.rowspan = 1;
		_attributesRefConstraints.colspan = 1;
		_attributesRefConstraints.fill = 4;
		_attributesRefConstraints.anchor = 108;
		_attributesRefConstraints.insets.top = 0;
		_attributesRefConstraints.insets.left = 0;
		_attributesRefConstraints.insets.bottom = 0;
		_attributesRefConstraints.insets.right = 0;
		_attributesRefConstraints.preferredHeight = 150;
		_attributesRefConstraints.preferredWidth = 150;
		((OWTabPanelContainer)this.b_attributesTab).add((DriverFormAttributesPanelJAVAGUI)this.attributesRef, _attributesRefConstraints);
		// The table editor goes in the Center of P2 and uses its default size. It gets the
		// 206-pixel height left above the South editor.
		this.tableRef = new com.obviro.redcell.devicedriver.base.gui.TableEditorJAVAGUI();
		((TableEditorJAVAGUI)this.tableRef).setName("tableRef");
		OWBorderConstraints _tableRefConstraints = new OWBorderConstraints();
		_tableRefConstraints.position = "Center";
		_tableRefConstraints.useDefaultSize = true;
		_tableRefConstraints.preferredHeight = 20;
		_tableRefConstraints.preferredWidth = 20;
		((OWPanel)this.P2).add((TableEditorJAVAGUI)this.tableRef, _tableRefConstraints);
		((OWTabbedPaneContainer)this.optionsTab).setSelectedIndex(1);
		// The tab titles are set only after both tab panels have been added to the tabbed pane.
		this.a_generalTab.setTitle("General");
		((OWTabPanelContainer)this.a_generalTab).setMnemonic(0);
		this.b_attributesTab.setTitle("Attributes");
		((OWTabPanelContainer)this.b_attributesTab).setMnemonic(0);
		// setGUIDefaults must come after every component above has been created, because it
		// dereferences each one. post_onCreate comes last, so that hook sees the finished, styled
		// form.
		this.setGUIDefaults();
		post_onCreate();
	}

	/**
	 * Copies the current widget text into the _text string fields, including the four labels. Call
	 * it before reading those fields so they reflect what the user has typed.
	 */
	public void getScreenData()
	{
		this.checkComponentInstancesForReferencePanel(this, "getScreenData");
		this.fldID_text = this.fldID.getText();
		this.fldMaxItems_text = this.fldMaxItems.getText();
		this.fldTitle_text = this.fldTitle.getText();
		this.lblFilter_text = this.lblFilter.getText();
		this.lblID_text = this.lblID.getText();
		this.lblMaxItems_text = this.lblMaxItems.getText();
		this.lblTitle_text = this.lblTitle.getText();
		return;
	}

	/**
	 * The reverse of getScreenData: it pushes the _text fields into the widgets, overwriting any
	 * unsaved edits. The device filter widget is not covered by either method.
	 */
	public void setScreenData()
	{
		this.checkComponentInstancesForReferencePanel(this, "setScreenData");
		this.fldID.setText(this.fldID_text);
		this.fldMaxItems.setText(this.fldMaxItems_text);
		this.fldTitle.setText(this.fldTitle_text);
		this.lblFilter.setText(this.lblFilter_text);
		this.lblID.setText(this.lblID_text);
		this.lblMaxItems.setText(this.lblMaxItems_text);
		this.lblTitle.setText(this.lblTitle_text);
		return;
	}

	/**
	 * A depth-first walk of the component tree. When a component is a runtime form, it gets this
	 * form's controller and its listeners are started, and the walk does not go into its children.
	 * Other containers are searched further down. Every runtime form found must also be an
	 * OWFCParentPanel, or the cast throws ClassCastException.
	 */
	private void initAllCompsListeners(Component[] pComps) throws Exception
	{
		for(int i = 0; i < pComps.length;i++)
		{
			if(pComps[i] instanceof IOWRuntimeForm) { 
				((OWFCParentPanel)pComps[i]).setFormController(this.getFormController(), true); 
				((OWFCParentPanel)pComps[i]).initListeners();
			}
			else if(pComps[i] instanceof Container) {this.initAllCompsListeners(((Container)pComps[i]).getComponents());}
		}
	}

	/**
	 * The base listeners start first, and then the nested forms. The walk starts from this form's
	 * direct children, so the form itself is never handled twice.
	 */
	public void initListeners() throws Exception
	{
		super.initListeners();
		Component[] _comps = this.getComponents();
		this.initAllCompsListeners(_comps);
	}

	/**
	 * Only stores the flag; nothing else in this class changes because of it.
	 */
	public void setReference(boolean pIsReference)
	{
		this.isReference = pIsReference;
	}

	public boolean getReference()
	{
		return this.isReference;
	}

	private void stopAllCompsListeners(Component[] pComps) throws Exception
	{
		for(int i = 0; i < pComps.length;i++)
		{
			// Mirrors initAllCompsListeners: the recursion stops at a nested runtime form, whose own
			// stopListeners handles its children. Plain containers are searched further down.
			if(pComps[i] instanceof IOWRuntimeForm) { 
				((OWFCParentPanel)pComps[i]).setFormController(this.getFormController(), true); 
				((IOWRuntimeForm)pComps[i]).stopListeners();
			}
			else if(pComps[i] instanceof Container) {this.stopAllCompsListeners(((Container)pComps[i]).getComponents());}
		}
	}

	/**
	 * onClose calls this method. An exception from the base class or from any nested form stops
	 * the walk and propagates to onClose, where it is printed.
	 */
	public void stopListeners() throws Exception
	{
		super.stopListeners();
		Component[] _comps = this.getComponents();
		this.stopAllCompsListeners(_comps);
	}

	/**
	 * Always reports 390x100, whatever the children need. These are the same values as P2's
	 * preferred width and height constraints, not its 762x556 bounds.
	 */
	public java.awt.Dimension getPreferredSize()
	{
		return new Dimension(390,100);
	}

	/**
	 * Finds the component by the name given to it in onCreate, for example "fldTitle" or
	 * "optionsTab". An unknown name raises an Exception whose message reads "<name> is an invalid
	 * component name!". The property is then read through OWReflectionUtil.
	 */
	public Object getGUIPropertyValue(String pComponentName,String pPropertyName) throws Exception
	{
		Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		if( _comp == null) {throw new Exception(pComponentName + " is an invalid component name!");}

		return OWReflectionUtil.getObjectPropertyValue(_comp, pPropertyName);
	}

	/**
	 * Uses the same name lookup and error as getGUIPropertyValue, then writes the property through
	 * OWReflectionUtil.
	 */
	public void setGUIPropertyValue(String pComponentName,String pPropertyName,Object pPropertyValue) throws Exception
	{
		Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		if( _comp == null) {throw new Exception(pComponentName + " is an invalid component name!");}

		OWReflectionUtil.setObjectPropertyValue(_comp, pPropertyName, pPropertyValue);
		return;
	}

	/**
	 * Uses the same name lookup and error, then calls the named method on the component with
	 * pParam through OWReflectionUtil and returns its result.
	 */
	public Object callGUIMethod(String pComponentName,String pMethodName,Object pParam) throws Exception
	{
		Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		if( _comp == null) {throw new Exception(pComponentName + " is an invalid component name!");}

		return OWReflectionUtil.invokeComponentMethod(_comp, pMethodName, pParam);
	}

	/**
	 * Returns a new empty Vector on every call, whatever pName is, so callers always get a
	 * non-null result that they can change without affecting later calls.
	 */
	public Vector readModel(String pName)
	{
		Vector _retVec = new Vector();
		return _retVec;
	}

	public void storeModel(String pObjectName,IOWRuntime pRuntimeObject)
	{
		Object _obj = null;
		return;
	}

}
