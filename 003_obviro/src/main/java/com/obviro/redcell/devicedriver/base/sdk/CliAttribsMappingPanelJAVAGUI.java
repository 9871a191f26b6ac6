/*
 * Builds a form panel for attribute mapping, with a table editor at the top and, below it, an edit
 * strip of three labelled data widgets for entity type, Redcell attribute and CLI attribute. Each
 * constructor calls onCreate, which builds the component tree, names each component and ends with
 * setGUIDefaults to apply fixed bounds, colours and fonts. The lifecycle hooks wrap their work
 * between matching pre_ and post_ calls. Listener start and stop walk the component tree
 * recursively to reach nested runtime forms. The reflective get, set and call methods find
 * components by the names given in onCreate.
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
 * The component fields (P2, editPanel, the fld and lbl widgets, tableRef), their style models and
 * the label text fields are inherited from the GENERIC base; this class creates, lays out and
 * fills them.
 */
public class CliAttribsMappingPanelJAVAGUI extends CliAttribsMappingPanelGENERIC  {
  MouseEvent mouseEvent = null;

  /**
   * Only setReference writes this flag and only getReference reads it in this class.
   */
  boolean isReference = false;
  /**
   * Every constructor runs onCreate once the superclass constructor returns. Any exception from
   * onCreate is printed, and a RuntimeException naming only this class is thrown in its place, so
   * construction either yields a fully built panel or fails.
   */
  public CliAttribsMappingPanelJAVAGUI()
  {
  	try {
  	  onCreate();
  	}
  	catch (Exception _e) {
  		_e.printStackTrace();
  		throw new RuntimeException("Error during construction of form : " + getClass().getName());
  	}
  }

	/**
	 * The id goes to the superclass before onCreate runs, so whatever the base sets from it is in
	 * place while the components are built.
	 */
	public CliAttribsMappingPanelJAVAGUI(String pId)
 	{
  	super(pId);
  	try {
  	  onCreate();
  	}
  	catch (Exception _e) {
  		_e.printStackTrace();
  		throw new RuntimeException("Error during construction of form : " + getClass().getName());
  	}
  }

	/**
	 * Same as the other constructors, with the form properties given to the superclass first.
	 */
	public CliAttribsMappingPanelJAVAGUI(Hashtable pFormProps)
 	{
  	super(pFormProps);
  	try {
  	  onCreate();
  	}
  	catch (Exception _e) {
  		_e.printStackTrace();
  		throw new RuntimeException("Error during construction of form : " + getClass().getName());
  	}
   }

  /**
   * A new OWFormThread wraps the given work on every call; nothing is cached between calls.
   */
  public IOWFormThread getFormThread(IOWFormThreadWork pWork) {
    return new OWFormThread(pWork);
  }

	public  int getFormType()
  {
  	return 1;
  }

  /**
   * The title comes from P1_title, which onCreate sets to an empty string, so the title stays
   * empty unless P1_title is changed before the form is shown.
   */
  public  void onShow()
  {
    pre_onShow();
    checkComponentInstancesForReferencePanel(this,"onShow");
  	setTitle(P1_title);
  	post_onShow();
  }

  public void onClose()
  {
    pre_onClose();
  	// super.onClose runs before the reference-panel check and before the listeners stop, so base
  	// close handling comes first.
  	super.onClose();
    checkComponentInstancesForReferencePanel(this,"onClose");

    // A failure while stopping listeners is only printed, so post_onClose still runs and close
    // always completes.
    try
    {
      stopListeners();
    }
    catch(Exception _e)
    {
      _e.printStackTrace();
    }
    post_onClose();
  }

  public  void onVisible()
  {
  	pre_onVisible();
  	checkComponentInstancesForReferencePanel(this,"onVisible");
  	post_onVisible();
  }

  public  void onActivate()
  {
    pre_onActivate();
    checkComponentInstancesForReferencePanel(this,"onActivate");
    // Each controller call is guarded, so a panel with no form controller runs only the pre and
    // post hooks and the check.
    if(getFormController()!=null)
    {
      getFormController().setBusy(true);
    }
    if(getFormController()!=null)
    {
      getFormController().setBusy(false);
    }
  	post_onActivate();
  }

  public  void onDeactivate()
  {
  		pre_onDeactivate();
  		checkComponentInstancesForReferencePanel(this,"onDeactivate");
    	post_onDeactivate();
  }

  public void onInit()
  {
    pre_onInit();
    // The superclass init runs between pre_onInit and the check, so the pre hook sees the panel
    // before base initialisation.
    super.onInit();
    checkComponentInstancesForReferencePanel(this,"onInit");
    post_onInit();
  }

  public void setGUIDefaults()
  {
    pre_setGUIDefaults();
    // Every component that onCreate creates is dereferenced here, so this must run only after
    // onCreate has built them; onCreate calls it as its last build step. The bounds mirror the
    // layout: P2 is 603 by 279, editPanel starts at y 179 with height 100 (179 + 100 = 279), and
    // tableRef takes y 0 to 179 above it.
    checkComponentInstancesForReferencePanel(this,"setGUIDefaults");
    ((OWPanel) P2).setBorderTitle("");
    ((OWPanel) P2).setBorderVisible(true);
    ((OWPanel) P2).setPreferredSize(new Dimension(603,279));
    ((OWPanel) P2).setName("P2");
    ((OWPanel) P2).setBounds(new Rectangle(0,0,603,279));
    P2.setTabIndex(-1);
    OWThemeUtility.setForeground(P2,new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(P2,new ColorUIResource(-1118482));
    P2.setEnabled(true);
    P2.setAllowDrop(false);
    P2.setAllowDrag(false);
    P2.setVisible(true);
    P2.setOpaque(true);
    OWThemeUtility.setFont(P2,new Font("Dialog.plain",0,12));
    ((OWPanel) editPanel).setBorderTitle("");
    ((OWPanel) editPanel).setBorderVisible(true);
    ((OWPanel) editPanel).setPreferredSize(new Dimension(603,100));
    ((OWPanel) editPanel).setName("editPanel");
    ((OWPanel) editPanel).setBounds(new Rectangle(0,179,603,100));
    editPanel.setTabIndex(-1);
    OWThemeUtility.setForeground(editPanel,new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(editPanel,new ColorUIResource(-1118482));
    editPanel.setEnabled(true);
    editPanel.setAllowDrop(false);
    editPanel.setAllowDrag(false);
    editPanel.setVisible(true);
    editPanel.setOpaque(true);
    OWThemeUtility.setFont(editPanel,new Font("Dialog.plain",0,12));
    // Mouse handlers are bound by name as strings. Only fldCliAttribId and fldEntityId get a click
    // handler name; their double click and popup handlers are empty strings.
    fldCliAttribId.setOnMouseClick("mthChngTrg");
    fldCliAttribId.setOnMouseDoubleClick("");
    fldCliAttribId.setOnMousePopup("");
    fldCliAttribId.setOnMouseClick("mthChngTrg");
    fldCliAttribId.setOnMouseDoubleClick("");
    fldCliAttribId.setOnMousePopup("");
    ((OWGDataWidget) fldCliAttribId).setName("fldCliAttribId");
    ((OWGDataWidget) fldCliAttribId).setBounds(new Rectangle(148,53,171,22));
    // All three data widgets share tab index 0, while the panels, labels and table get -1.
    fldCliAttribId.setTabIndex(0);
    OWThemeUtility.setForeground(fldCliAttribId,new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(fldCliAttribId,new ColorUIResource(-1118482));
    fldCliAttribId.setEnabled(true);
    fldCliAttribId.setAllowDrop(false);
    fldCliAttribId.setAllowDrag(false);
    fldCliAttribId.setVisible(true);
    fldCliAttribId.setOpaque(true);
    OWThemeUtility.setFont(fldCliAttribId,new Font("Dialog.plain",0,12));
    fldCliAttribId.setViewType(7);
    // The label text is set directly here, while onCreate stores the same literal in
    // lblCliAttribId_text; a later setScreenData replaces the text with whatever that field then
    // holds.
    lblCliAttribId.setText("CLI Attribute");
    ((OWFCLabel) lblCliAttribId).setHorizontalAlignment(2);
    ((OWFCLabel) lblCliAttribId).setVerticalAlignment(0);
    ((OWFCLabel) lblCliAttribId).setDisplayedMnemonic(0);
    ((OWFCLabel) lblCliAttribId).setHorizontalTextPosition(11);
    ((OWFCLabel) lblCliAttribId).setVerticalTextPosition(0);
    ((OWFCLabel) lblCliAttribId).setName("lblCliAttribId");
    ((OWFCLabel) lblCliAttribId).setBounds(new Rectangle(10,53,135,22));
    lblCliAttribId.setToolTipText("Optional: Regular Expression used to extract part of the returned data from the SNMP get.");
    lblCliAttribId.setTabIndex(-1);
    OWThemeUtility.setForeground(lblCliAttribId,new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(lblCliAttribId,new ColorUIResource(-3355444));
    lblCliAttribId.setEnabled(true);
    lblCliAttribId.setAllowDrop(false);
    lblCliAttribId.setAllowDrag(false);
    lblCliAttribId.setVisible(true);
    lblCliAttribId.setOpaque(false);
    OWThemeUtility.setFont(lblCliAttribId,new Font("Dialog.plain",0,12));
    fldEntityId.setOnMouseClick("entityChangeTrig");
    fldEntityId.setOnMouseDoubleClick("");
    fldEntityId.setOnMousePopup("");
    fldEntityId.setOnMouseClick("entityChangeTrig");
    fldEntityId.setOnMouseDoubleClick("");
    fldEntityId.setOnMousePopup("");
    ((OWGDataWidget) fldEntityId).setName("fldEntityId");
    ((OWGDataWidget) fldEntityId).setBounds(new Rectangle(148,3,171,22));
    fldEntityId.setTabIndex(0);
    OWThemeUtility.setForeground(fldEntityId,new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(fldEntityId,new ColorUIResource(-1118482));
    fldEntityId.setEnabled(true);
    fldEntityId.setAllowDrop(false);
    fldEntityId.setAllowDrag(false);
    fldEntityId.setVisible(true);
    fldEntityId.setOpaque(true);
    OWThemeUtility.setFont(fldEntityId,new Font("Dialog.plain",0,12));
    fldEntityId.setViewType(7);
    fldField.setOnMouseClick("");
    fldField.setOnMouseDoubleClick("");
    fldField.setOnMousePopup("");
    fldField.setOnMouseClick("");
    fldField.setOnMouseDoubleClick("");
    fldField.setOnMousePopup("");
    ((OWGDataWidget) fldField).setName("fldField");
    ((OWGDataWidget) fldField).setBounds(new Rectangle(148,28,171,22));
    fldField.setTabIndex(0);
    OWThemeUtility.setForeground(fldField,new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(fldField,new ColorUIResource(-1118482));
    fldField.setEnabled(true);
    fldField.setAllowDrop(false);
    fldField.setAllowDrag(false);
    fldField.setVisible(true);
    fldField.setOpaque(true);
    OWThemeUtility.setFont(fldField,new Font("Dialog.plain",0,12));
    fldField.setViewType(7);
    lblField.setText("Redcell Attribute");
    ((OWFCLabel) lblField).setHorizontalAlignment(2);
    ((OWFCLabel) lblField).setVerticalAlignment(0);
    ((OWFCLabel) lblField).setDisplayedMnemonic(0);
    ((OWFCLabel) lblField).setHorizontalTextPosition(11);
    ((OWFCLabel) lblField).setVerticalTextPosition(0);
    ((OWFCLabel) lblField).setName("lblField");
    ((OWFCLabel) lblField).setBounds(new Rectangle(10,28,135,22));
    lblField.setToolTipText("The field that data will be stored in.");
    lblField.setTabIndex(-1);
    OWThemeUtility.setForeground(lblField,new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(lblField,new ColorUIResource(-3355444));
    lblField.setEnabled(true);
    lblField.setAllowDrop(false);
    lblField.setAllowDrag(false);
    lblField.setVisible(true);
    lblField.setOpaque(false);
    OWThemeUtility.setFont(lblField,new Font("Dialog.plain",0,12));
    lblEntityId.setText("Entity Type");
    ((OWFCLabel) lblEntityId).setHorizontalAlignment(2);
    ((OWFCLabel) lblEntityId).setVerticalAlignment(0);
    ((OWFCLabel) lblEntityId).setDisplayedMnemonic(0);
    ((OWFCLabel) lblEntityId).setHorizontalTextPosition(11);
    ((OWFCLabel) lblEntityId).setVerticalTextPosition(0);
    ((OWFCLabel) lblEntityId).setName("lblEntityId");
    ((OWFCLabel) lblEntityId).setBounds(new Rectangle(10,3,135,22));
    lblEntityId.setToolTipText("Required: The Enity ID can be set if this field should only be populated on some models.");
    lblEntityId.setTabIndex(-1);
    OWThemeUtility.setForeground(lblEntityId,new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(lblEntityId,new ColorUIResource(-3355444));
    lblEntityId.setEnabled(true);
    lblEntityId.setAllowDrop(false);
    lblEntityId.setAllowDrag(false);
    lblEntityId.setVisible(true);
    lblEntityId.setOpaque(false);
    OWThemeUtility.setFont(lblEntityId,new Font("Dialog.plain",0,12));
    ((TableEditorJAVAGUI) tableRef).setPreferredSize(new Dimension(603,179));
    ((TableEditorJAVAGUI) tableRef).setName("tableRef");
    ((TableEditorJAVAGUI) tableRef).setBounds(new Rectangle(0,0,603,179));
    tableRef.setTabIndex(-1);
    OWThemeUtility.setForeground(tableRef,new ColorUIResource(-13421773));
    OWThemeUtility.setBackground(tableRef,new ColorUIResource(-1118482));
    tableRef.setEnabled(true);
    tableRef.setAllowDrop(false);
    tableRef.setAllowDrag(false);
    tableRef.setVisible(true);
    tableRef.setOpaque(true);
    OWThemeUtility.setFont(tableRef,new Font("Dialog.plain",0,12));
    post_setGUIDefaults();
  }

  public void onCreate()
  {
    // The superclass builds first. removeAll then drops any children it or an earlier call added,
    // so the tree below is always built from scratch.
    super.onCreate();
    removeAll();
    // The form size comes from the base class's width and height, not from the 603 by 279 grid
    // below.
    setSize( super.getFormWidth(), super.getFormHeight());
    // One fixed row of 279 and one column of 603 give a single cell, which P2 occupies.
    OWGridLayout _layout = new OWGridLayout();
    _layout.addRow(new Double("279"), true);
    _layout.addColumn(new Double("603"), true);
    setLayout(_layout);
    setAllowDrag(false);
    setAllowDrop(false);
    try
    {
      OWThemeUtility.getInstance();
  	  OWThemeUtility.setBackground(this, new Color(-3223858));
    }
    catch(Exception _e)
    {
	    _e.printStackTrace();
    }
    setName("P1");
    P1_title = "";
    P2 = new OWPanel();
    ((OWPanel) P2).setName("P2");
    // Grid rows and columns start at 1: with only one row and one column, P2 at row 1, column 1 is
    // that single cell.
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
    // The preferred 390 by 100 matches what getPreferredSize returns.
    _P2Constraints.preferredHeight = 100;
    _P2Constraints.preferredWidth = 390;
    // A border layout on P2 puts editPanel at South and tableRef at Center, so the table takes
    // whatever height editPanel leaves.
    OWBorderLayout P2_layout = new OWBorderLayout();
    ((OWPanel) P2).setLayout(P2_layout);
    add((OWPanel) P2 , _P2Constraints);
    editPanel = new OWPanel();
    ((OWPanel) editPanel).setName("editPanel");
    OWBorderConstraints _editPanelConstraints = new OWBorderConstraints();
    // With useDefaultSize false, editPanel asks for a height of 100, which is the sum of its four
    // 25-high rows.
    _editPanelConstraints.position = "South";
    _editPanelConstraints.useDefaultSize = false;
    _editPanelConstraints.preferredHeight = 100;
    _editPanelConstraints.preferredWidth = 550;
    // Four rows of 25 give 100, and six columns give 145 + 100 + 73 + 100 + 100 + 84 = 602. Only
    // the fourth row and the third and sixth columns pass true. Labels use column 1, and the
    // widgets span columns 2 and 3 (100 + 73). Row 4 and columns 4 to 6 hold nothing.
    OWGridLayout editPanel_layout = new OWGridLayout();
    editPanel_layout.addRow(new Double("25"), false);
    editPanel_layout.addRow(new Double("25"), false);
    editPanel_layout.addRow(new Double("25"), false);
    editPanel_layout.addRow(new Double("25"), true);
    editPanel_layout.addColumn(new Double("145"), false);
    editPanel_layout.addColumn(new Double("100"), false);
    editPanel_layout.addColumn(new Double("73"), true);
    editPanel_layout.addColumn(new Double("100"), false);
    editPanel_layout.addColumn(new Double("100"), false);
    editPanel_layout.addColumn(new Double("84"), true);
    ((OWPanel) editPanel).setLayout(editPanel_layout);
    ((OWPanel) P2).add((OWPanel) editPanel , _editPanelConstraints);
    // The three data widgets get identical settings except for name, models and grid row. Their
    // style, column header and row header models come from inherited fields.
    fldCliAttribId = new OWGDataWidget();
    ((OWGDataWidget) fldCliAttribId).setName("fldCliAttribId");
    fldCliAttribId.setFloatable(true);
    fldCliAttribId.setSort(0);
    fldCliAttribId.setClip(0);
    fldCliAttribId.setLines(0);
    fldCliAttribId.setAutoResizeMode(0);
    fldCliAttribId.setSelectionMode(0);
    fldCliAttribId.setCellHeightSpacing(6);
    fldCliAttribId.setCellWidthSpacing(1);
    fldCliAttribId.setRowSelectionAllowed(true);
    fldCliAttribId.setColSelectionAllowed(false);
    fldCliAttribId.setViewCount(6);
    fldCliAttribId.setOrientation(0);
    fldCliAttribId.setStretch(0);
    fldCliAttribId.setAutoToolTipPolicy(0);
    fldCliAttribId.setVerticalAlignment(1);
    fldCliAttribId.setHorizontalAlignment(2);
    fldCliAttribId.setScrollToRow(-1);
    fldCliAttribId.setSelectionBackground(new Color(-3355393));
    fldCliAttribId.setSelectionForeground(new Color(-16777216));
    fldCliAttribId.setLinesColor(new Color(-6710887));
    fldCliAttribId.setModel(fldCliAttribIdStyleModel);
    fldCliAttribId.setColumnHeaderModel(fldCliAttribIdColHeaderStyleModel);
    fldCliAttribId.setRowHeaderModel(fldCliAttribIdRowHeaderStyleModel);
    fldCliAttribId.setAutoRefresh(true);
    fldCliAttribId.setViewType(7);
    OWGridConstraints _fldCliAttribIdConstraints = new OWGridConstraints();
    // Row 3, column 2 with colspan 2 places the CLI attribute widget to the right of its label in
    // the third line.
    _fldCliAttribIdConstraints.row = 3;
    _fldCliAttribIdConstraints.column = 2;
    _fldCliAttribIdConstraints.rowspan = 1;
    _fldCliAttribIdConstraints.colspan = 2;
    _fldCliAttribIdConstraints.fill = 4;
    _fldCliAttribIdConstraints.anchor = 108;
    _fldCliAttribIdConstraints.insets.top = 3;
    _fldCliAttribIdConstraints.insets.left = 3;
    _fldCliAttribIdConstraints.insets.bottom = 0;
    _fldCliAttribIdConstraints.insets.right = 0;
    _fldCliAttribIdConstraints.preferredHeight = 25;
    _fldCliAttribIdConstraints.preferredWidth = 31;
    ((OWPanel) editPanel).add((OWGDataWidget) fldCliAttribId , _fldCliAttribIdConstraints);
    lblCliAttribId = new OWFCLabel();
    ((OWFCLabel) lblCliAttribId).setName("lblCliAttribId");
    // This text field, not the label itself, is what getScreenData and setScreenData sync with the
    // label.
    lblCliAttribId_text = "CLI Attribute";
    OWGridConstraints _lblCliAttribIdConstraints = new OWGridConstraints();
    _lblCliAttribIdConstraints.row = 3;
    _lblCliAttribIdConstraints.column = 1;
    _lblCliAttribIdConstraints.rowspan = 1;
    _lblCliAttribIdConstraints.colspan = 1;
    _lblCliAttribIdConstraints.fill = 4;
    _lblCliAttribIdConstraints.anchor = 108;
    _lblCliAttribIdConstraints.insets.top = 3;
    _lblCliAttribIdConstraints.insets.left = 10;
    _lblCliAttribIdConstraints.insets.bottom = 0;
    _lblCliAttribIdConstraints.insets.right = 0;
    _lblCliAttribIdConstraints.preferredHeight = 16;
    _lblCliAttribIdConstraints.preferredWidth = 38;
    ((OWPanel) editPanel).add((OWFCLabel) lblCliAttribId , _lblCliAttribIdConstraints);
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
    fldEntityId.setSelectionBackground(new Color(-3355393));
    fldEntityId.setSelectionForeground(new Color(-16777216));
    fldEntityId.setLinesColor(new Color(-6710887));
    fldEntityId.setModel(fldEntityIdStyleModel);
    fldEntityId.setColumnHeaderModel(fldEntityIdColHeaderStyleModel);
    fldEntityId.setRowHeaderModel(fldEntityIdRowHeaderStyleModel);
    fldEntityId.setAutoRefresh(true);
    fldEntityId.setViewType(7);
    OWGridConstraints _fldEntityIdConstraints = new OWGridConstraints();
    // Row 1 makes entity type the first line, matching the y 3 bounds in setGUIDefaults.
    _fldEntityIdConstraints.row = 1;
    _fldEntityIdConstraints.column = 2;
    _fldEntityIdConstraints.rowspan = 1;
    _fldEntityIdConstraints.colspan = 2;
    _fldEntityIdConstraints.fill = 4;
    _fldEntityIdConstraints.anchor = 108;
    _fldEntityIdConstraints.insets.top = 3;
    _fldEntityIdConstraints.insets.left = 3;
    _fldEntityIdConstraints.insets.bottom = 0;
    _fldEntityIdConstraints.insets.right = 0;
    _fldEntityIdConstraints.preferredHeight = 25;
    _fldEntityIdConstraints.preferredWidth = 31;
    ((OWPanel) editPanel).add((OWGDataWidget) fldEntityId , _fldEntityIdConstraints);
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
    fldField.setSelectionBackground(new Color(-3355393));
    fldField.setSelectionForeground(new Color(-16777216));
    fldField.setLinesColor(new Color(-6710887));
    fldField.setModel(fldFieldStyleModel);
    fldField.setColumnHeaderModel(fldFieldColHeaderStyleModel);
    fldField.setRowHeaderModel(fldFieldRowHeaderStyleModel);
    fldField.setAutoRefresh(true);
    fldField.setViewType(7);
    OWGridConstraints _fldFieldConstraints = new OWGridConstraints();
    // Row 2 places the Redcell attribute widget between entity type and CLI attribute.
    _fldFieldConstraints.row = 2;
    _fldFieldConstraints.column = 2;
    _fldFieldConstraints.rowspan = 1;
    _fldFieldConstraints.colspan = 2;
    _fldFieldConstraints.fill = 4;
    _fldFieldConstraints.anchor = 108;
    _fldFieldConstraints.insets.top = 3;
    _fldFieldConstraints.insets.left = 3;
    _fldFieldConstraints.insets.bottom = 0;
    _fldFieldConstraints.insets.right = 0;
    _fldFieldConstraints.preferredHeight = 25;
    _fldFieldConstraints.preferredWidth = 31;
    ((OWPanel) editPanel).add((OWGDataWidget) fldField , _fldFieldConstraints);
    lblField = new OWFCLabel();
    ((OWFCLabel) lblField).setName("lblField");
    // Stored for the screen-data methods, like the other two label texts.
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
    ((OWPanel) editPanel).add((OWFCLabel) lblField , _lblFieldConstraints);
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
    _lblEntityIdConstraints.preferredHeight = 16;
    _lblEntityIdConstraints.preferredWidth = 38;
    ((OWPanel) editPanel).add((OWFCLabel) lblEntityId , _lblEntityIdConstraints);
    // Added to P2 last at Center with its default size, so it fills the area above the South
    // editPanel.
    tableRef = new TableEditorJAVAGUI();
    ((TableEditorJAVAGUI) tableRef).setName("tableRef");
    OWBorderConstraints _tableRefConstraints = new OWBorderConstraints();
    _tableRefConstraints.position = "Center";
    _tableRefConstraints.useDefaultSize = true;
    _tableRefConstraints.preferredHeight = 20;
    _tableRefConstraints.preferredWidth = 20;
    ((OWPanel) P2).add((TableEditorJAVAGUI) tableRef , _tableRefConstraints);
    // Runs only after every component exists, because setGUIDefaults dereferences all of them.
    // post_onCreate comes last so its hook sees the finished, styled form.
    setGUIDefaults();

    post_onCreate();
  }

  public void getScreenData()
  {
    // Only the three label texts are copied into their fields; the data widgets' contents are not
    // read here.
    checkComponentInstancesForReferencePanel(this,"getScreenData");
    lblCliAttribId_text = lblCliAttribId.getText();
    lblField_text = lblField.getText();
    lblEntityId_text = lblEntityId.getText();
  }

  public void setScreenData()
  {
    checkComponentInstancesForReferencePanel(this,"setScreenData");
    // The reverse of getScreenData: each label shows its stored text, for example "Entity Type" on
    // lblEntityId after onCreate.
    lblCliAttribId.setText(lblCliAttribId_text);
    lblField.setText(lblField_text);
    lblEntityId.setText(lblEntityId_text);
  }

  /**
   * Depth-first walk over the child components. A runtime form gets the current form controller
   * and then starts its listeners, and its own children are not visited by this walk. Any other
   * container is searched recursively. Each runtime form found must also be an OWFCParentPanel, or
   * the cast throws ClassCastException. The first exception ends the walk and reaches the caller.
   */
  private void initAllCompsListeners(Component[ ] pComps) throws Exception
  {
   for(int i=0; i < pComps.length; i++)
     if(pComps[i] instanceof IOWRuntimeForm)
     {
           ((OWFCParentPanel) pComps[i]).setFormController(getFormController(),true);
           ((OWFCParentPanel) pComps[i]).initListeners();
     }
     else if(pComps[i] instanceof Container)
          initAllCompsListeners(((Container)pComps[i]).getComponents());
  }
  public void initListeners() throws Exception
  {
   // The superclass listeners start before any nested form's listeners.
   super.initListeners();
   Component[] _comps = getComponents();
   initAllCompsListeners(_comps);
  }

  /**
   * Only stored; nothing else in this class reads the flag.
   */
  public void setReference(boolean pIsReference)
  {
    isReference = pIsReference;
  }

  public boolean getReference()
  {
    return isReference;
  }

  public void stopListeners() throws Exception
  {
    // The superclass listeners stop first. Like initAllCompsListeners, this also reaches a runtime
    // form inside P2 or editPanel. The same OWFCParentPanel cast applies.
    super.stopListeners();
	  stopAllCompsListeners(getComponents());
  }

  /**
   * Mirrors initAllCompsListeners: the same depth-first walk, which does not descend into a
   * runtime form. The controller is set again just before each stop, so a nested form stops under
   * the panel's current controller even if it changed after init.
   */
  private void stopAllCompsListeners(Component[] _comps) throws Exception
  {
	  for(int i=0; i < _comps.length; i++)
	    if(_comps[i] instanceof IOWRuntimeForm)
	    {
        ((OWFCParentPanel)_comps[i]).setFormController(getFormController(),true);
        ((IOWRuntimeForm)_comps[i]).stopListeners();
      }
	    else if (_comps[i] instanceof Container)
	    	stopAllCompsListeners(((Container)_comps[i]).getComponents());
  }

  /**
   * A fixed 390 by 100 is returned whatever the layout holds, matching the preferred size given to
   * P2 in onCreate rather than the 603 by 279 bounds.
   */
  public Dimension getPreferredSize()
  {
    return new Dimension(390,100);
  }

  public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws Exception
  {
    // Lookup uses the names given with setName in onCreate, such as "fldField" or "tableRef". An
    // unknown name throws an Exception that includes the name, rather than returning null.
    Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
    if(_comp == null) throw new Exception (pComponentName + " is an invalid component name!");
    return OWReflectionUtil.getObjectPropertyValue(_comp, pPropertyName);
  }

  public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue) throws Exception
  {
    // The same name lookup and failure rule as getGUIPropertyValue; the property is written by
    // reflection on the found component.
    Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
    if(_comp == null) throw new Exception (pComponentName + " is an invalid component name!");
    OWReflectionUtil.setObjectPropertyValue(_comp, pPropertyName,pPropertyValue);
  }

  public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam) throws Exception
  {
    // Invokes the named method on the component with the one parameter given, and returns its
    // result.
    Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
    if(_comp == null) throw new Exception (pComponentName + " is an invalid component name!");
    return OWReflectionUtil.invokeComponentMethod(_comp, pMethodName,pParam);
  }

  public Vector readModel(String pName)
  {
    // A new empty Vector is returned for any name, so callers get no model rows from this panel.
    Vector _retVec = new Vector();
	  return _retVec;
  }

  public void storeModel(String pObjectName, IOWRuntime pRuntimeObject)
  {
    Object _obj = null;
  }

}
