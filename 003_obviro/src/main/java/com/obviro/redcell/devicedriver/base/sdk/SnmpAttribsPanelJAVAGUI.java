/*
 * Builds a form for editing rows that pair an entity type and a Redcell attribute with an SNMP
 * attribute: a table editor on top and a grid of three label and data-widget pairs below it. Every
 * constructor calls onCreate, which clears the panel, builds the component tree and then calls
 * setGUIDefaults to apply fixed bounds, colours and fonts. The lifecycle callbacks (show, close,
 * visible, activate, deactivate, init) each run a pre_ hook,
 * checkComponentInstancesForReferencePanel with the callback name, and a post_ hook. Listener
 * start and stop walk the component tree to reach nested runtime forms. Reflection helpers let
 * callers read, set or invoke members on a child found by its component name.
 */
package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWBorderConstraints;
import com.obviro.common.layout.OWBorderLayout;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWPanel;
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
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.plaf.ColorUIResource;

/**
 * Swing form that builds its child components in onCreate and copies label text to and from the
 * *_text fields in getScreenData and setScreenData.
 */
public class SnmpAttribsPanelJAVAGUI extends SnmpAttribsPanelGENERIC
{

  MouseEvent mouseEvent = null;

   /**
    * Set by setReference and returned by getReference; false until setReference is called.
    */
   boolean isReference = false;

  /**
   * Runs the superclass constructor first, then onCreate to build the components; any exception
   * from onCreate is printed and rethrown as a RuntimeException naming the runtime class, so the
   * constructor never returns a half-built form.
   */
  public SnmpAttribsPanelJAVAGUI()
  {
    super();
    try
    {
      onCreate();
    }
    catch (Exception _e)
    {
      _e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " +
        getClass().getName());
    }
  }

  /**
   * Same sequence as the no-argument constructor, with pId passed to the superclass constructor
   * before any component exists.
   */
  public SnmpAttribsPanelJAVAGUI(String pId)
  {
    super(pId);
    try
    {
      onCreate();
    }
    catch (Exception _e)
    {
      _e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " +
        getClass().getName());
    }
  }

  /**
   * Same sequence again, with the property table handed to the superclass constructor before
   * onCreate builds the components.
   */
  public SnmpAttribsPanelJAVAGUI(Hashtable pFormProps)
  {
    super(pFormProps);
    try
    {
      onCreate();
    }
    catch (Exception _e)
    {
      _e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " +
        getClass().getName());
    }
  }

  /**
   * Wraps the given work in a new OWFormThread on each call; no thread is kept by the form.
   */
  public IOWFormThread getFormThread(IOWFormThreadWork pWork)
  {
    return new OWFormThread(pWork);
  }

  @Override
  public int getFormType()
  {
    // Fixed type code, not derived from any form state.
    return 1;
  }

  @Override
  public void onShow()
  {
    // Order is pre hook, reference check, title, post hook; the title comes from P1_title, which
    // onCreate sets to an empty string.
    pre_onShow();
    checkComponentInstancesForReferencePanel(this, "onShow");
    setTitle(P1_title);
    post_onShow();
  }

  @Override
  public void onClose()
  {
    // The superclass close runs before the reference check and before listeners are stopped.
    pre_onClose();
    super.onClose();
    checkComponentInstancesForReferencePanel(this, "onClose");
    // A failure while stopping listeners is printed and not rethrown, so post_onClose still runs.
    try
    {
      stopListeners();
    }
    catch (Exception _e)
    {
      _e.printStackTrace();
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
    // Busy is raised and then cleared with nothing in between; each call checks for a null form
    // controller first, so activation also works when no controller is attached.
    if (getFormController() != null)
      getFormController().setBusy(true);
    if (getFormController() != null)
      getFormController().setBusy(false);
    post_onActivate();
  }

  public void onDeactivate()
  {
    pre_onDeactivate();
    checkComponentInstancesForReferencePanel(this, "onDeactivate");
    post_onDeactivate();
  }

  @Override
  public void onInit()
  {
    pre_onInit();
    // The superclass initialisation runs between the pre hook and the reference check, so the
    // check sees whatever state super.onInit sets up.
    super.onInit();
    checkComponentInstancesForReferencePanel(this, "onInit");
    post_onInit();
  }

  /**
   * Applies names, absolute bounds, tab indexes, theme colours, fonts and enablement to every
   * component that onCreate built, so it must run after those fields are assigned; onCreate calls
   * it as its last step before post_onCreate.
   */
  public void setGUIDefaults()
  {
    pre_setGUIDefaults();
    checkComponentInstancesForReferencePanel(this, "setGUIDefaults");

    // This method is for setting up the visual components

    ((OWPanel) P2).setBorderTitle("");

    ((OWPanel) P2).setBorderVisible(true);

    ((OWPanel) P2).setPreferredSize(new java.awt.Dimension(714,279));
    ((OWPanel) P2).setName("P2");
    ((OWPanel) P2).setBounds(new java.awt.Rectangle(0,0,714,279));
    // Both container panels get tab index -1, while the three data widgets get 0.
    P2.setTabIndex(-1);
    OWThemeUtility.setForeground(P2, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(P2, new ColorUIResource(-1118482));
    P2.setEnabled(true);
    P2.setAllowDrop(false);
    P2.setAllowDrag(false);
    P2.setVisible(true);
    P2.setOpaque(true);
    OWThemeUtility.setFont(P2, new java.awt.Font("Dialog.plain", 0, 12));

    ((OWPanel) editPanel).setBorderTitle("");

    ((OWPanel) editPanel).setBorderVisible(true);

    ((OWPanel) editPanel).setPreferredSize(new java.awt.Dimension(714,100));
    ((OWPanel) editPanel).setName("editPanel");
    ((OWPanel) editPanel).setBounds(new java.awt.Rectangle(0,179,714,100));
    editPanel.setTabIndex(-1);
    OWThemeUtility.setForeground(editPanel, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(editPanel, new ColorUIResource(-1118482));
    editPanel.setEnabled(true);
    editPanel.setAllowDrop(false);
    editPanel.setAllowDrag(false);
    editPanel.setVisible(true);
    editPanel.setOpaque(true);
    OWThemeUtility.setFont(editPanel, new java.awt.Font("Dialog.plain", 0, 12));

    // The SNMP OID widget gets empty handler names for click, double-click and popup.
    fldSnmpOid.setOnMouseClick("");
    fldSnmpOid.setOnMouseDoubleClick("");
    fldSnmpOid.setOnMousePopup("");
    fldSnmpOid.setOnMouseClick("");
    fldSnmpOid.setOnMouseDoubleClick("");
    fldSnmpOid.setOnMousePopup("");
    ((OWGDataWidget) fldSnmpOid).setName("fldSnmpOid");
    ((OWGDataWidget) fldSnmpOid).setBounds(new java.awt.Rectangle(133,53,177,22));
    // The bounds place this widget at y=53, the third 25-pixel row (3, 28, 53), which matches grid
    // row 3 in onCreate.
    fldSnmpOid.setTabIndex(0);
    OWThemeUtility.setForeground(fldSnmpOid, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(fldSnmpOid, new ColorUIResource(-1118482));
    fldSnmpOid.setEnabled(true);
    fldSnmpOid.setAllowDrop(false);
    fldSnmpOid.setAllowDrag(false);
    fldSnmpOid.setVisible(true);
    fldSnmpOid.setOpaque(true);
    OWThemeUtility.setFont(fldSnmpOid, new java.awt.Font("Dialog.plain", 0, 12));
    fldSnmpOid.setViewType(7);

    // A click on the entity widget is bound by name to a handler called entityChangeTrig;
    // double-click and popup get empty names, as on the other two widgets.
    fldEntityId.setOnMouseClick("entityChangeTrig");
    fldEntityId.setOnMouseDoubleClick("");
    fldEntityId.setOnMousePopup("");
    fldEntityId.setOnMouseClick("entityChangeTrig");
    fldEntityId.setOnMouseDoubleClick("");
    fldEntityId.setOnMousePopup("");
    ((OWGDataWidget) fldEntityId).setName("fldEntityId");
    ((OWGDataWidget) fldEntityId).setBounds(new java.awt.Rectangle(133,3,177,22));
    // At y=3 this is the first row of the edit panel, which matches grid row 1 in onCreate.
    fldEntityId.setTabIndex(0);
    OWThemeUtility.setForeground(fldEntityId, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(fldEntityId, new ColorUIResource(-1118482));
    fldEntityId.setEnabled(true);
    fldEntityId.setAllowDrop(false);
    fldEntityId.setAllowDrag(false);
    fldEntityId.setVisible(true);
    fldEntityId.setOpaque(true);
    OWThemeUtility.setFont(fldEntityId, new java.awt.Font("Dialog.plain", 0, 12));
    fldEntityId.setViewType(7);

    // Puts the text straight on the label; onCreate also stores the same string in
    // lblEntityId_text, so a later setScreenData writes that stored value back.
    lblEntityId.setText("Entity Type");
    ((OWFCLabel) lblEntityId).setHorizontalAlignment(2);
    ((OWFCLabel) lblEntityId).setVerticalAlignment(0);
    ((OWFCLabel) lblEntityId).setDisplayedMnemonic(0);
    ((OWFCLabel) lblEntityId).setHorizontalTextPosition(11);
    ((OWFCLabel) lblEntityId).setVerticalTextPosition(0);
    ((OWFCLabel) lblEntityId).setName("lblEntityId");
    ((OWFCLabel) lblEntityId).setBounds(new java.awt.Rectangle(10,3,120,22));
    // Labels sit at x=10 and are 120 wide, so they end at 130, just left of the data widgets that
    // start at x=133.
    lblEntityId.setToolTipText("Required: The Enity ID can be set if this field should only be populated on some models.");
    lblEntityId.setTabIndex(-1);
    OWThemeUtility.setForeground(lblEntityId, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(lblEntityId, new ColorUIResource(-3355444));
    lblEntityId.setEnabled(true);
    lblEntityId.setAllowDrop(false);
    lblEntityId.setAllowDrag(false);
    lblEntityId.setVisible(true);
    lblEntityId.setOpaque(false);
    OWThemeUtility.setFont(lblEntityId, new java.awt.Font("Dialog.plain", 0, 12));

    // The label text shown to the user comes from this call; changing only lblSnmp_text has no
    // visible effect until setScreenData runs.
    lblSnmp.setText("SNMP Attribtute");
    ((OWFCLabel) lblSnmp).setHorizontalAlignment(2);
    ((OWFCLabel) lblSnmp).setVerticalAlignment(0);
    ((OWFCLabel) lblSnmp).setDisplayedMnemonic(0);
    ((OWFCLabel) lblSnmp).setHorizontalTextPosition(11);
    ((OWFCLabel) lblSnmp).setVerticalTextPosition(0);
    ((OWFCLabel) lblSnmp).setName("lblSnmp");
    ((OWFCLabel) lblSnmp).setBounds(new java.awt.Rectangle(10,53,120,22));
    lblSnmp.setToolTipText("Required: The SNMP OID to query on the device used to populate the field.");
    lblSnmp.setTabIndex(-1);
    OWThemeUtility.setForeground(lblSnmp, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(lblSnmp, new ColorUIResource(-3355444));
    lblSnmp.setEnabled(true);
    lblSnmp.setAllowDrop(false);
    lblSnmp.setAllowDrag(false);
    lblSnmp.setVisible(true);
    lblSnmp.setOpaque(false);
    OWThemeUtility.setFont(lblSnmp, new java.awt.Font("Dialog.plain", 0, 12));

    fldField.setOnMouseClick("");
    fldField.setOnMouseDoubleClick("");
    fldField.setOnMousePopup("");
    fldField.setOnMouseClick("");
    fldField.setOnMouseDoubleClick("");
    fldField.setOnMousePopup("");
    ((OWGDataWidget) fldField).setName("fldField");
    ((OWGDataWidget) fldField).setBounds(new java.awt.Rectangle(133,28,177,22));
    // The Redcell attribute widget sits between the entity and SNMP widgets, at y=28 and grid row
    // 2.
    fldField.setTabIndex(0);
    OWThemeUtility.setForeground(fldField, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(fldField, new ColorUIResource(-1118482));
    fldField.setEnabled(true);
    fldField.setAllowDrop(false);
    fldField.setAllowDrag(false);
    fldField.setVisible(true);
    fldField.setOpaque(true);
    OWThemeUtility.setFont(fldField, new java.awt.Font("Dialog.plain", 0, 12));
    fldField.setViewType(7);

    // Same label setup as the other two; its bounds y=28 line it up with fldField.
    lblField.setText("Redcell Attribute");
    ((OWFCLabel) lblField).setHorizontalAlignment(2);
    ((OWFCLabel) lblField).setVerticalAlignment(0);
    ((OWFCLabel) lblField).setDisplayedMnemonic(0);
    ((OWFCLabel) lblField).setHorizontalTextPosition(11);
    ((OWFCLabel) lblField).setVerticalTextPosition(0);
    ((OWFCLabel) lblField).setName("lblField");
    ((OWFCLabel) lblField).setBounds(new java.awt.Rectangle(10,28,120,22));
    lblField.setToolTipText("The field that data will be stored in.");
    lblField.setTabIndex(-1);
    OWThemeUtility.setForeground(lblField, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(lblField, new ColorUIResource(-3355444));
    lblField.setEnabled(true);
    lblField.setAllowDrop(false);
    lblField.setAllowDrag(false);
    lblField.setVisible(true);
    lblField.setOpaque(false);
    OWThemeUtility.setFont(lblField, new java.awt.Font("Dialog.plain", 0, 12));

    ((TableEditorJAVAGUI) tableRef).setPreferredSize(new java.awt.Dimension(714,179));
    ((TableEditorJAVAGUI) tableRef).setName("tableRef");
    ((TableEditorJAVAGUI) tableRef).setBounds(new java.awt.Rectangle(0,0,714,179));
    // tableRef covers y=0 to 178 of P2, and editPanel starts at y=179 with a height of 100, so
    // together they fill P2's height of 279.
    tableRef.setTabIndex(-1);
    OWThemeUtility.setForeground(tableRef, new ColorUIResource(-13421773));
    OWThemeUtility.setBackground(tableRef, new ColorUIResource(-1118482));
    tableRef.setEnabled(true);
    tableRef.setAllowDrop(false);
    tableRef.setAllowDrag(false);
    tableRef.setVisible(true);
    tableRef.setOpaque(true);
    OWThemeUtility.setFont(tableRef, new java.awt.Font("Dialog.plain", 0, 12));

    post_setGUIDefaults();
  }

  @Override
  public void onCreate()
  {
    // The superclass runs first; removeAll then drops any existing children, so calling onCreate
    // again rebuilds the tree rather than adding a second copy.
    super.onCreate();
    removeAll();
    // The size comes from the superclass form width and height, not from the 714 by 279 grid added
    // next.
    setSize(super.getFormWidth(),super.getFormHeight());
    OWGridLayout _layout = new OWGridLayout();

    // The root grid has a single 279-high row and a single 714-wide column, which holds only P2.
    _layout.addRow(new Double("279"),true);
    _layout.addColumn(new Double("714"),true);
    setLayout(_layout);
    setAllowDrag(false);
    setAllowDrop(false);
    try
    {
     // The theme instance is obtained before its static setter is used; any failure is printed and
     // the form keeps its default background.
     OWThemeUtility.getInstance();
     OWThemeUtility.setBackground(this,new java.awt.Color(-3223858));
    }
    catch( Exception _e )
    {
      _e.printStackTrace();
    }
    // P1 is the name of the form itself; P1_title is what onShow passes to setTitle.
    setName("P1");
    P1_title = "";
    P2 = new OWPanel();
    ((OWPanel) P2).setName("P2");
    // Grid constraints count from 1: with one row and one column, P2 sits at row 1, column 1.
    OWGridConstraints _P2Constraints = new OWGridConstraints();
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
    // These preferred values, 390 by 100, are the same ones getPreferredSize returns.
    _P2Constraints.preferredWidth = 390;
    // P2 uses a border layout so that the table editor can sit at Center and the edit panel at
    // South.
    OWBorderLayout P2_layout = new OWBorderLayout();
    ((OWPanel) P2).setLayout(P2_layout);
    add((OWPanel) P2,_P2Constraints);
    editPanel = new OWPanel();
    ((OWPanel) editPanel).setName("editPanel");
    OWBorderConstraints _editPanelConstraints = new OWBorderConstraints();
    _editPanelConstraints.position = "South";
    // Unlike tableRef, the edit panel turns off useDefaultSize and asks for a height of 100, the
    // same height as its bounds in setGUIDefaults.
    _editPanelConstraints.useDefaultSize = false;
    _editPanelConstraints.preferredHeight = 100;
    _editPanelConstraints.preferredWidth = 550;
    OWGridLayout editPanel_layout = new OWGridLayout();
    // Four 25-pixel rows add up to 100, the edit panel's height; the five columns are
    // 130+179+100+100+204 = 713 wide, and the shown components use only columns 1 and 2 in rows 1
    // to 3.
    editPanel_layout.addRow(new Double("25"),false);
    editPanel_layout.addRow(new Double("25"),false);
    editPanel_layout.addRow(new Double("25"),false);
    editPanel_layout.addRow(new Double("25"),true);
    editPanel_layout.addColumn(new Double("130"),false);
    editPanel_layout.addColumn(new Double("179"),true);
    editPanel_layout.addColumn(new Double("100"),false);
    editPanel_layout.addColumn(new Double("100"),false);
    editPanel_layout.addColumn(new Double("204"),true);
    ((OWPanel) editPanel).setLayout(editPanel_layout);
    ((OWPanel) P2).add((OWPanel) editPanel,_editPanelConstraints);
    // All three data widgets get the same view, selection, spacing and colour settings; only their
    // models and grid rows differ.
    fldSnmpOid = new OWGDataWidget();
    ((OWGDataWidget) fldSnmpOid).setName("fldSnmpOid");
    fldSnmpOid.setFloatable(true);
    fldSnmpOid.setSort(0);
    fldSnmpOid.setClip(0);
    fldSnmpOid.setLines(0);
    fldSnmpOid.setAutoResizeMode(0);
    fldSnmpOid.setSelectionMode(0);
    fldSnmpOid.setCellHeightSpacing(6);
    fldSnmpOid.setCellWidthSpacing(1);
    fldSnmpOid.setRowSelectionAllowed(true);
    fldSnmpOid.setColSelectionAllowed(false);
    fldSnmpOid.setViewCount(6);
    fldSnmpOid.setOrientation(0);
    fldSnmpOid.setStretch(0);
    fldSnmpOid.setAutoToolTipPolicy(0);
    fldSnmpOid.setVerticalAlignment(1);
    fldSnmpOid.setHorizontalAlignment(2);
    fldSnmpOid.setScrollToRow(-1);
    fldSnmpOid.setSelectionBackground(new java.awt.Color(-3355393));
    fldSnmpOid.setSelectionForeground(new java.awt.Color(-16777216));
    fldSnmpOid.setLinesColor(new java.awt.Color(-6710887));
    // The three style models for each widget are only read here, never assigned in this class, so
    // they hold whatever the fields contain when onCreate runs.
    fldSnmpOid.setModel(fldSnmpOidStyleModel);
    fldSnmpOid.setColumnHeaderModel(fldSnmpOidColHeaderStyleModel);
    fldSnmpOid.setRowHeaderModel(fldSnmpOidRowHeaderStyleModel);
    fldSnmpOid.setAutoRefresh(true);
    fldSnmpOid.setViewType(7);
    // Row 3, column 2: the widget column to the right of lblSnmp, which also sits in row 3.
    OWGridConstraints _fldSnmpOidConstraints = new OWGridConstraints();
    _fldSnmpOidConstraints.row = 3;
    _fldSnmpOidConstraints.column = 2;
    _fldSnmpOidConstraints.rowspan = 1;
    _fldSnmpOidConstraints.colspan = 1;
    _fldSnmpOidConstraints.fill = 4;
    _fldSnmpOidConstraints.anchor = 108;
    _fldSnmpOidConstraints.insets.top = 3;
    _fldSnmpOidConstraints.insets.left = 3;
    _fldSnmpOidConstraints.insets.bottom = 0;
    _fldSnmpOidConstraints.insets.right = 0;
    _fldSnmpOidConstraints.preferredHeight = 25;
    _fldSnmpOidConstraints.preferredWidth = 31;
    ((OWPanel) editPanel).add((OWGDataWidget) fldSnmpOid,_fldSnmpOidConstraints);
    fldEntityId = new OWGDataWidget();
    ((OWGDataWidget) fldEntityId).setName("fldEntityId");
    fldEntityId.setFloatable(true);
    fldEntityId.setSort(0);
    fldEntityId.setClip(0);
    fldEntityId.setLines(0);
    fldEntityId.setAutoResizeMode(0);
    fldEntityId.setSelectionMode(0);
    fldEntityId.setCellHeightSpacing(6);
    fldEntityId.setCellWidthSpacing(1);
    fldEntityId.setRowSelectionAllowed(true);
    fldEntityId.setColSelectionAllowed(false);
    fldEntityId.setViewCount(6);
    fldEntityId.setOrientation(0);
    fldEntityId.setStretch(0);
    fldEntityId.setAutoToolTipPolicy(0);
    fldEntityId.setVerticalAlignment(1);
    fldEntityId.setHorizontalAlignment(2);
    fldEntityId.setScrollToRow(-1);
    fldEntityId.setSelectionBackground(new java.awt.Color(-3355393));
    fldEntityId.setSelectionForeground(new java.awt.Color(-16777216));
    fldEntityId.setLinesColor(new java.awt.Color(-6710887));
    fldEntityId.setModel(fldEntityIdStyleModel);
    fldEntityId.setColumnHeaderModel(fldEntityIdColHeaderStyleModel);
    fldEntityId.setRowHeaderModel(fldEntityIdRowHeaderStyleModel);
    fldEntityId.setAutoRefresh(true);
    fldEntityId.setViewType(7);
    // Row 1, column 2, beside lblEntityId in row 1, column 1.
    OWGridConstraints _fldEntityIdConstraints = new OWGridConstraints();
    _fldEntityIdConstraints.row = 1;
    _fldEntityIdConstraints.column = 2;
    _fldEntityIdConstraints.rowspan = 1;
    _fldEntityIdConstraints.colspan = 1;
    _fldEntityIdConstraints.fill = 4;
    _fldEntityIdConstraints.anchor = 108;
    _fldEntityIdConstraints.insets.top = 3;
    _fldEntityIdConstraints.insets.left = 3;
    _fldEntityIdConstraints.insets.bottom = 0;
    _fldEntityIdConstraints.insets.right = 0;
    _fldEntityIdConstraints.preferredHeight = 25;
    _fldEntityIdConstraints.preferredWidth = 31;
    ((OWPanel) editPanel).add((OWGDataWidget) fldEntityId,_fldEntityIdConstraints);
    // The label is created without text; its text is set later, in setGUIDefaults, while this line
    // stores the same string for screen-data transfer.
    lblEntityId = new OWFCLabel();
    ((OWFCLabel) lblEntityId).setName("lblEntityId");
    lblEntityId_text = "Entity Type";
    OWGridConstraints _lblEntityIdConstraints = new OWGridConstraints();
    _lblEntityIdConstraints.row = 1;
    _lblEntityIdConstraints.column = 1;
    _lblEntityIdConstraints.rowspan = 1;
    _lblEntityIdConstraints.colspan = 1;
    _lblEntityIdConstraints.fill = 4;
    _lblEntityIdConstraints.anchor = 108;
    _lblEntityIdConstraints.insets.top = 3;
    _lblEntityIdConstraints.insets.left = 10;
    _lblEntityIdConstraints.insets.bottom = 0;
    _lblEntityIdConstraints.insets.right = 0;
    // Labels ask for a preferred height of 16, while the data widgets ask for 25; both sit in
    // 25-pixel grid rows with a top inset of 3.
    _lblEntityIdConstraints.preferredHeight = 16;
    _lblEntityIdConstraints.preferredWidth = 38;
    ((OWPanel) editPanel).add((OWFCLabel) lblEntityId,_lblEntityIdConstraints);
    lblSnmp = new OWFCLabel();
    ((OWFCLabel) lblSnmp).setName("lblSnmp");
    lblSnmp_text = "SNMP Attribtute";
    OWGridConstraints _lblSnmpConstraints = new OWGridConstraints();
    _lblSnmpConstraints.row = 3;
    _lblSnmpConstraints.column = 1;
    _lblSnmpConstraints.rowspan = 1;
    _lblSnmpConstraints.colspan = 1;
    _lblSnmpConstraints.fill = 4;
    _lblSnmpConstraints.anchor = 108;
    _lblSnmpConstraints.insets.top = 3;
    _lblSnmpConstraints.insets.left = 10;
    _lblSnmpConstraints.insets.bottom = 0;
    _lblSnmpConstraints.insets.right = 0;
    _lblSnmpConstraints.preferredHeight = 16;
    _lblSnmpConstraints.preferredWidth = 38;
    ((OWPanel) editPanel).add((OWFCLabel) lblSnmp,_lblSnmpConstraints);
    fldField = new OWGDataWidget();
    ((OWGDataWidget) fldField).setName("fldField");
    fldField.setFloatable(true);
    fldField.setSort(0);
    fldField.setClip(0);
    fldField.setLines(0);
    fldField.setAutoResizeMode(0);
    fldField.setSelectionMode(0);
    fldField.setCellHeightSpacing(6);
    fldField.setCellWidthSpacing(1);
    fldField.setRowSelectionAllowed(true);
    fldField.setColSelectionAllowed(false);
    fldField.setViewCount(6);
    fldField.setOrientation(0);
    fldField.setStretch(0);
    fldField.setAutoToolTipPolicy(0);
    fldField.setVerticalAlignment(1);
    fldField.setHorizontalAlignment(2);
    fldField.setScrollToRow(-1);
    fldField.setSelectionBackground(new java.awt.Color(-3355393));
    fldField.setSelectionForeground(new java.awt.Color(-16777216));
    fldField.setLinesColor(new java.awt.Color(-6710887));
    fldField.setModel(fldFieldStyleModel);
    fldField.setColumnHeaderModel(fldFieldColHeaderStyleModel);
    fldField.setRowHeaderModel(fldFieldRowHeaderStyleModel);
    fldField.setAutoRefresh(true);
    fldField.setViewType(7);
    // Row 2, column 2, so the vertical order is entity, Redcell attribute, then SNMP attribute.
    OWGridConstraints _fldFieldConstraints = new OWGridConstraints();
    _fldFieldConstraints.row = 2;
    _fldFieldConstraints.column = 2;
    _fldFieldConstraints.rowspan = 1;
    _fldFieldConstraints.colspan = 1;
    _fldFieldConstraints.fill = 4;
    _fldFieldConstraints.anchor = 108;
    _fldFieldConstraints.insets.top = 3;
    _fldFieldConstraints.insets.left = 3;
    _fldFieldConstraints.insets.bottom = 0;
    _fldFieldConstraints.insets.right = 0;
    _fldFieldConstraints.preferredHeight = 25;
    _fldFieldConstraints.preferredWidth = 31;
    ((OWPanel) editPanel).add((OWGDataWidget) fldField,_fldFieldConstraints);
    lblField = new OWFCLabel();
    ((OWFCLabel) lblField).setName("lblField");
    lblField_text = "Redcell Attribute";
    OWGridConstraints _lblFieldConstraints = new OWGridConstraints();
    _lblFieldConstraints.row = 2;
    _lblFieldConstraints.column = 1;
    _lblFieldConstraints.rowspan = 1;
    _lblFieldConstraints.colspan = 1;
    _lblFieldConstraints.fill = 4;
    _lblFieldConstraints.anchor = 108;
    _lblFieldConstraints.insets.top = 3;
    _lblFieldConstraints.insets.left = 10;
    _lblFieldConstraints.insets.bottom = 0;
    _lblFieldConstraints.insets.right = 0;
    _lblFieldConstraints.preferredHeight = 16;
    _lblFieldConstraints.preferredWidth = 38;
    ((OWPanel) editPanel).add((OWFCLabel) lblField,_lblFieldConstraints);
    // The table editor is a nested form; the recursive listener walks reach it through P2's
    // children.
    tableRef = new TableEditorJAVAGUI();
    ((TableEditorJAVAGUI) tableRef).setName("tableRef");
    OWBorderConstraints _tableRefConstraints = new OWBorderConstraints();
    _tableRefConstraints.position = "Center";
    // With useDefaultSize true, the 20 by 20 preferred values are not set on the editor as they
    // are on the edit panel.
    _tableRefConstraints.useDefaultSize = true;
    _tableRefConstraints.preferredHeight = 20;
    _tableRefConstraints.preferredWidth = 20;
    ((OWPanel) P2).add((TableEditorJAVAGUI) tableRef,_tableRefConstraints);
    // Must come after every component is created and added, because setGUIDefaults dereferences
    // each component field.
    setGUIDefaults();
    post_onCreate();
  }

  @Override
  public void getScreenData()
  {
    // Copies only the three label texts into their *_text fields; values in the data widgets and
    // the table editor are not read here.
    checkComponentInstancesForReferencePanel(this, "getScreenData");
    // This method is for getting data from the screen.
    lblEntityId_text = lblEntityId.getText();
    lblSnmp_text = lblSnmp.getText();
    lblField_text = lblField.getText();
  }

  @Override
  public void setScreenData()
  {
    // Mirror of getScreenData: each label shows its stored *_text value, including null if a field
    // was never assigned.
    checkComponentInstancesForReferencePanel(this, "setScreenData");
    lblEntityId.setText(lblEntityId_text);
    lblSnmp.setText(lblSnmp_text);
    lblField.setText(lblField_text);
  }

  /**
   * Depth-first walk: any component that implements IOWRuntimeForm is cast to OWFCParentPanel,
   * given this form's controller and told to start its listeners, and its children are not
   * visited; any other Container is searched through its children; an empty array ends the call at
   * once.
   */
  private void initAllCompsListeners(Component[] pComps)
    throws Exception
  {
    for (int i = 0; i < pComps.length; i++)
    {
      if (pComps[i] instanceof IOWRuntimeForm )
      {
        ((OWFCParentPanel)pComps[i]).setFormController(getFormController(), true);
        ((OWFCParentPanel)pComps[i]).initListeners();
      }
      else if (pComps[i] instanceof Container )
      {
        // Recursion lets runtime forms nested inside plain panels, such as the table editor inside
        // P2, still get the controller.
        initAllCompsListeners(((Container)pComps[i]).getComponents());
      }
    }
  }

  @Override
  public void initListeners()
    throws Exception
  {
    // The form's own listeners start before those of any nested forms.
    super.initListeners();
    Component[] _comps = this.getComponents();
    initAllCompsListeners(_comps);
  }

  @Override
  public void setReference(boolean pIsReference)
  {
    isReference = pIsReference;
  }

  @Override
  public boolean getReference()
  {
    return isReference;
  }

  /**
   * Mirror of initListeners: stops this form's listeners through the superclass first, then those
   * of nested runtime forms.
   */
  @Override
  public void stopListeners()
    throws Exception
  {
    super.stopListeners();
    stopAllCompsListeners(getComponents());
  }

  private void stopAllCompsListeners(Component[] _comps) throws Exception
  {
    for (int i = 0; i < _comps.length; i++)
    {
      // The controller is set again before each nested form stops, the same assignment the start
      // walk makes.
      if (_comps[i] instanceof IOWRuntimeForm )
      {
        ((OWFCParentPanel)_comps[i]).setFormController(getFormController(), true);
        ((IOWRuntimeForm)_comps[i]).stopListeners();
      }
      else if (_comps[i] instanceof Container)
        stopAllCompsListeners(((Container)_comps[i]).getComponents());
    }
  }

  @Override
  public Dimension getPreferredSize()
  {
    // Fixed size, independent of the children and the 714 by 279 bounds; the values match P2's
    // preferred width and height in onCreate.
    return new Dimension(390,100);
  }

  // This method Returns the property value wrapped inside the object
  // Inputs:
  // pComponentName = Component name (e.g. companyTF)
  // pPropertyName = property name (e.g. text)
  public Object  getGUIPropertyValue(String pComponentName,String pPropertyName)
    throws Exception
  {
    // Looks up the child by the name given with setName, such as "fldEntityId"; an unknown name
    // throws an Exception that names the component.
    Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
    if (_comp == null)
    {
      throw new Exception(pComponentName +" is an invalid component name!");
    }
    else
    {
      return OWReflectionUtil.getObjectPropertyValue(_comp, pPropertyName);
    }
  }

  // Sets the value of a property.
  //
  // Inputs:
  // pComponentName = Component name (e.g. companyTF)
  // pPropertyName = property name (e.g. text)
  // pPropertyValue = Value to be set.
  public void setGUIPropertyValue(String pComponentName,String pPropertyName,Object pPropertyValue)
    throws Exception
  {
    // Same name lookup and failure as getGUIPropertyValue; the property is written through
    // reflection only when the component is found.
    Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
    if (_comp == null)
    {
      throw new Exception(pComponentName +" is an invalid component name!");
    }
    else
    {
      OWReflectionUtil.setObjectPropertyValue(_comp, pPropertyName, pPropertyValue);
    }
  }

  // This method invokes a method on a gui component.
  // Inputs:
  // pComponentName = Component name (e.g. companyTF)
  // pMethodName = Method Name to be invoked (e.g. clearText)
  // pParam = parameter that must be passed to the method.
  public Object  callGUIMethod(String pComponentName,String pMethodName,Object pParam)
    throws Exception
  {
    // Same lookup; the invoked method's return value is passed back to the caller.
    Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
    if (_comp == null)
    {
      throw new Exception(pComponentName +" is an invalid component name!");
    }
    else
    {
      return OWReflectionUtil.invokeComponentMethod(_comp, pMethodName,pParam);
    }
  }

    /**
     * Ignores pName and returns a new empty Vector on each call.
     */
    @Override
    public Vector readModel( String pName )
    {
      Vector _retVec = new Vector();
      return _retVec;
    }

    /**
     * Neither the object name nor the runtime object is used; the call changes no state.
     */
    @Override
    public void storeModel( String pObjectName, IOWRuntime pRuntimeObject )
    {
      Object _obj = null;
    }

}
