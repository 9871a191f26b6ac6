/*
 * Builds and runs a form for editing a coded value set: an identifier field, a name field and a
 * list of coded values with Add, Edit and Delete buttons, all in a lower panel beneath an embedded
 * table editor. Each constructor calls onCreate, which creates the components, wires their
 * listeners and lays them out, then calls setGUIDefaults to apply bounds, colours and fonts. The
 * lifecycle methods wrap their work in the inherited pre_ and post_ hooks and check the component
 * instances first. Button handlers turn clicks into named triggers, sent to the form controller
 * when there is one and to handleTrigger otherwise. getScreenData and setScreenData copy text
 * between the widgets and the inherited *_text fields, and listener setup and teardown recurse
 * into nested runtime forms.
 */
package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWMethodMouseAdapter;
import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWBorderConstraints;
import com.obviro.common.layout.OWBorderLayout;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCButton2;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWFCTextField;
import com.obviro.common.widget.components.OWImageInfo;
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
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.plaf.ColorUIResource;

/**
 * The component fields (P2, editor, fldCodes and others), their *_text mirrors, P1_title, the
 * style models and the pre_/post_ hooks are all inherited from CodedValueSetsPanelGENERIC; this
 * class assigns and drives them but declares none of them.
 */
public class CodedValueSetsPanelJAVAGUI extends CodedValueSetsPanelGENERIC {
  /**
   * The P1 Constructor
   */
 
  public CodedValueSetsPanelJAVAGUI()
  {
    try
    {
      // Any exception from onCreate is printed and rethrown as a RuntimeException naming the
      // runtime class, so construction fails outright rather than returning a partly built form.
      onCreate();
    }
    catch (Exception _e)
    {
      _e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " + getClass().getName());
    }
  }
  public CodedValueSetsPanelJAVAGUI(String pId)
  {
    // The base class is initialised from the id before onCreate builds the components on top of
    // it.
    super(pId);
    try
    {
      onCreate();
    }
    catch (Exception _e)
    {
        _e.printStackTrace();
        throw new RuntimeException("Error during construction of form : " + getClass().getName());
    }
  }
  public CodedValueSetsPanelJAVAGUI(Hashtable pFormProps)
  {
    // The base class takes the property table before onCreate runs, so any state it derives from
    // the table is in place while components are built.
    super(pFormProps);
    try
    {
      onCreate();
    }
    catch (Exception _e)
    {
      _e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " + getClass().getName());
    }
  }
  /**
   * Get an instance of a FormThread that runs the given work.
   *
   */
  public IOWFormThread getFormThread(IOWFormThreadWork pWork)
  {
    // Each call wraps the given work in a new OWFormThread; no thread is cached or reused between
    // calls.
    return new OWFormThread(pWork);
  }
  public int getFormType()
  {
    return 1;
  }

  public void onShow()
  {
    pre_onShow();

    // The instance check runs before setTitle, so the title is applied to a form whose components
    // have been checked.
    checkComponentInstancesForReferencePanel(this, "onShow");
    // P1_title is set to an empty string in onCreate, so the title stays empty unless the field is
    // changed before the form is shown.
    setTitle(P1_title);

    post_onShow();
  }
  public void onClose()
  {
    pre_onClose();

    // The base close logic runs first, then the instance check, then listener teardown.
    super.onClose();
    checkComponentInstancesForReferencePanel(this, "onClose");

    try
    {
      // Failures while stopping listeners are printed and swallowed, so post_onClose still runs
      // and the close completes.
      stopListeners();
    }
    catch (Exception _e)
    {_e.printStackTrace();}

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

      // The controller is marked busy and then not busy again right away, so it leaves this method
      // not busy.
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
  public void onInit()
  {
    pre_onInit();

    // The base initialisation runs between the two hooks, so the pre hook sees the form before it
    // and the post hook sees it after it.
    super.onInit();
    checkComponentInstancesForReferencePanel(this, "onInit");

    post_onInit();
  }
/**
 * Applies the default property values of the form's components.
 */
public void setGUIDefaults()
{
  // Every statement below calls methods on fields that onCreate assigns, so this method must run
  // after those assignments; onCreate calls it as its last build step.
  pre_setGUIDefaults();
  checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
      ((OWPanel) P2).setBorderTitle("");
      ((OWPanel) P2).setBorderVisible(true);
      ((OWPanel) P2).setPreferredSize(new Dimension(769, 417));
      ((OWPanel) P2).setName("P2");
      ((OWPanel) P2).setBounds(new Rectangle(0, 0, 769, 417));
      // P2's 769 by 417 bounds match the single row of 417 and single column of 769 in the root
      // grid set up in onCreate.
      P2.setTabIndex(-1);
      OWThemeUtility.setForeground(P2, new ColorUIResource(0xFF000000));
      OWThemeUtility.setBackground(P2, new ColorUIResource(0xFFEEEEEE));
      P2.setEnabled(true);
      P2.setAllowDrop(false);
      P2.setAllowDrag(false);
      P2.setVisible(true);
      P2.setOpaque(true);
      OWThemeUtility.setFont(P2, new Font("Dialog.plain", Font.PLAIN, 12));
      ((OWPanel) editor).setBorderTitle("");
      ((OWPanel) editor).setBorderVisible(true);
      ((OWPanel) editor).setPreferredSize(new Dimension(769, 250));
      ((OWPanel) editor).setName("editor");
      ((OWPanel) editor).setBounds(new Rectangle(0, 167, 769, 250));
      // The editor starts at y 167 with height 250, directly below tableRef's band from 0 to 167,
      // so the two together fill P2's 417 height (167 + 250 = 417).
      editor.setTabIndex(-1);
      OWThemeUtility.setForeground(editor, new ColorUIResource(0xFF000000));
      OWThemeUtility.setBackground(editor, new ColorUIResource(0xFFEEEEEE));
      editor.setEnabled(true);
      editor.setAllowDrop(false);
      editor.setAllowDrag(false);
      editor.setVisible(true);
      editor.setOpaque(true);
      OWThemeUtility.setFont(editor, new Font("Dialog.plain", Font.PLAIN, 12));
      ((OWFCButton2) btnCodeAdd).setName("btnCodeAdd");
      ((OWFCButton2) btnCodeAdd).setBounds(new Rectangle(498, 53, 97, 22));
      // The buttons sit at x 498 and y 53, 78 and 103 for Add, Edit and Delete. With rows 25 high
      // and a top inset of 3, row n starts at (n - 1) * 25 + 3, so rows 3, 4 and 5 give 53, 78 and
      // 103. Column 5 starts at 150 + 150 + 95 + 100 = 495, plus the left inset of 3, which gives
      // 498.
      btnCodeAdd.setToolTipText("Add Item");
      btnCodeAdd.setTabIndex(0);
      OWThemeUtility.setForeground(btnCodeAdd, new ColorUIResource(0xFF000000));
      OWThemeUtility.setBackground(btnCodeAdd, new ColorUIResource(0xFFEEEEEE));
      btnCodeAdd.setEnabled(true);
      btnCodeAdd.setAllowDrop(false);
      btnCodeAdd.setAllowDrag(false);
      btnCodeAdd.setVisible(true);
      btnCodeAdd.setOpaque(true);
      OWThemeUtility.setFont(btnCodeAdd, new Font("Dialog.bold", Font.BOLD, 12));
      ((OWFCButton2) btnCodeDelete).setName("btnCodeDelete");
      ((OWFCButton2) btnCodeDelete).setBounds(new Rectangle(498, 103, 97, 22));
      btnCodeDelete.setToolTipText("Delete selected Item(s)");
      btnCodeDelete.setTabIndex(0);
      OWThemeUtility.setForeground(btnCodeDelete, new ColorUIResource(0xFF000000));
      OWThemeUtility.setBackground(btnCodeDelete, new ColorUIResource(0xFFEEEEEE));
      // Delete starts disabled while Add starts enabled; its tooltip refers to selected items in
      // the list.
      btnCodeDelete.setEnabled(false);
      btnCodeDelete.setAllowDrop(false);
      btnCodeDelete.setAllowDrag(false);
      btnCodeDelete.setVisible(true);
      btnCodeDelete.setOpaque(true);
      OWThemeUtility.setFont(btnCodeDelete, new Font("Dialog.bold", Font.BOLD, 12));
      ((OWFCButton2) btnCodeEdit).setName("btnCodeEdit");
      ((OWFCButton2) btnCodeEdit).setBounds(new Rectangle(498, 78, 97, 22));
      btnCodeEdit.setToolTipText("Edit selected Item");
      btnCodeEdit.setTabIndex(0);
      OWThemeUtility.setForeground(btnCodeEdit, new ColorUIResource(0xFF000000));
      OWThemeUtility.setBackground(btnCodeEdit, new ColorUIResource(0xFFEEEEEE));
      // Edit also starts disabled, like Delete; its tooltip refers to a single selected item.
      btnCodeEdit.setEnabled(false);
      btnCodeEdit.setAllowDrop(false);
      btnCodeEdit.setAllowDrag(false);
      btnCodeEdit.setVisible(true);
      btnCodeEdit.setOpaque(true);
      OWThemeUtility.setFont(btnCodeEdit, new Font("Dialog.bold", Font.BOLD, 12));
      // Mouse clicks on the list are bound by name to the trigger codeSelectedTrg; double click
      // and popup get empty names.
      fldCodes.setOnMouseClick("codeSelectedTrg");
      fldCodes.setOnMouseDoubleClick("");
      fldCodes.setOnMousePopup("");
      fldCodes.setOnMouseClick("codeSelectedTrg");
      fldCodes.setOnMouseDoubleClick("");
      fldCodes.setOnMousePopup("");
      ((OWGDataWidget)fldCodes).setName("fldCodes");
      ((OWGDataWidget)fldCodes).setBounds(new Rectangle(153, 53, 342, 197));
      fldCodes.setTabIndex(0);
      OWThemeUtility.setForeground(fldCodes, new ColorUIResource(0xFF000000));
      OWThemeUtility.setBackground(fldCodes, new ColorUIResource(0xFFFFFFFF));
      fldCodes.setEnabled(true);
      fldCodes.setAllowDrop(false);
      fldCodes.setAllowDrag(false);
      fldCodes.setVisible(true);
      fldCodes.setOpaque(true);
      OWThemeUtility.setFont(fldCodes, new Font("Dialog.plain", Font.PLAIN, 12));
      fldCodes.setViewType(6);
      ((OWFCTextField) fldID).setSelectAllOnTab(false);
      ((OWFCTextField) fldID).setSelectAllOnFocus(false);
      fldID.setText("");
      fldID.setEditable(true);
      ((OWFCTextField) fldID).setName("fldID");
      ((OWFCTextField) fldID).setBounds(new Rectangle(153, 3, 342, 22));
      fldID.setToolTipText("The model name used by Redcell for the Network Element");
      fldID.setTabIndex(0);
      OWThemeUtility.setForeground(fldID, new ColorUIResource(0xFF000000));
      OWThemeUtility.setBackground(fldID, new ColorUIResource(0xFFFFFFFF));
      fldID.setEnabled(true);
      fldID.setAllowDrop(false);
      fldID.setAllowDrag(false);
      fldID.setVisible(true);
      fldID.setOpaque(true);
      OWThemeUtility.setFont(fldID, new Font("Dialog.plain", Font.PLAIN, 12));
      ((OWFCTextField) fldName).setSelectAllOnTab(false);
      ((OWFCTextField) fldName).setSelectAllOnFocus(false);
      fldName.setText("");
      fldName.setEditable(true);
      ((OWFCTextField) fldName).setName("fldName");
      ((OWFCTextField) fldName).setBounds(new Rectangle(153, 28, 342, 22));
      fldName.setToolTipText("The model name used by Redcell for the Network Element");
      fldName.setTabIndex(0);
      OWThemeUtility.setForeground(fldName, new ColorUIResource(0xFF000000));
      OWThemeUtility.setBackground(fldName, new ColorUIResource(0xFFFFFFFF));
      fldName.setEnabled(true);
      fldName.setAllowDrop(false);
      fldName.setAllowDrag(false);
      fldName.setVisible(true);
      fldName.setOpaque(true);
      OWThemeUtility.setFont(fldName, new Font("Dialog.plain", Font.PLAIN, 12));
      // The visible label text is set here; onCreate only stores the same string in lblCodes_text.
      lblCodes.setText("Coded Values");
      ((OWFCLabel) lblCodes).setHorizontalAlignment(2);
      ((OWFCLabel) lblCodes).setVerticalAlignment(0);
      ((OWFCLabel) lblCodes).setDisplayedMnemonic(0);
      ((OWFCLabel) lblCodes).setHorizontalTextPosition(11);
      ((OWFCLabel) lblCodes).setVerticalTextPosition(0);
      ((OWFCLabel) lblCodes).setName("lblCodes");
      ((OWFCLabel) lblCodes).setBounds(new Rectangle(10, 53, 140, 22));
      lblCodes.setToolTipText("The data storage type for this field.");
      lblCodes.setTabIndex(-1);
      OWThemeUtility.setForeground(lblCodes, new ColorUIResource(0xFF000000));
      OWThemeUtility.setBackground(lblCodes, new ColorUIResource(0xFFCCCCCC));
      lblCodes.setEnabled(true);
      lblCodes.setAllowDrop(false);
      lblCodes.setAllowDrag(false);
      lblCodes.setVisible(true);
      lblCodes.setOpaque(false);
      OWThemeUtility.setFont(lblCodes, new Font("Dialog.plain", Font.PLAIN, 12));
      lblID.setText("Identifier");
      ((OWFCLabel) lblID).setHorizontalAlignment(2);
      ((OWFCLabel) lblID).setVerticalAlignment(0);
      ((OWFCLabel) lblID).setDisplayedMnemonic(0);
      ((OWFCLabel) lblID).setHorizontalTextPosition(11);
      ((OWFCLabel) lblID).setVerticalTextPosition(0);
      ((OWFCLabel) lblID).setName("lblID");
      ((OWFCLabel) lblID).setBounds(new Rectangle(10, 3, 140, 22));
      lblID.setToolTipText("A unique identifier used to reference this model.");
      lblID.setTabIndex(-1);
      OWThemeUtility.setForeground(lblID, new ColorUIResource(0xFF000000));
      OWThemeUtility.setBackground(lblID, new ColorUIResource(0xFFCCCCCC));
      lblID.setEnabled(true);
      lblID.setAllowDrop(false);
      lblID.setAllowDrag(false);
      lblID.setVisible(true);
      lblID.setOpaque(false);
      OWThemeUtility.setFont(lblID, new Font("Dialog.plain", Font.PLAIN, 12));
      lblName.setText("Value Set Name");
      ((OWFCLabel) lblName).setHorizontalAlignment(2);
      ((OWFCLabel) lblName).setVerticalAlignment(0);
      ((OWFCLabel) lblName).setDisplayedMnemonic(0);
      ((OWFCLabel) lblName).setHorizontalTextPosition(11);
      ((OWFCLabel) lblName).setVerticalTextPosition(0);
      ((OWFCLabel) lblName).setName("lblName");
      ((OWFCLabel) lblName).setBounds(new Rectangle(10, 28, 140, 22));
      lblName.setTabIndex(-1);
      OWThemeUtility.setForeground(lblName, new ColorUIResource(0xFF000000));
      OWThemeUtility.setBackground(lblName, new ColorUIResource(0xFFCCCCCC));
      lblName.setEnabled(true);
      lblName.setAllowDrop(false);
      lblName.setAllowDrag(false);
      lblName.setVisible(true);
      lblName.setOpaque(false);
      OWThemeUtility.setFont(lblName, new Font("Dialog.plain", Font.PLAIN, 12));
      ((TableEditorJAVAGUI) tableRef).setPreferredSize(new Dimension(769, 167));
      ((TableEditorJAVAGUI) tableRef).setName("tableRef");
      ((TableEditorJAVAGUI) tableRef).setBounds(new Rectangle(0, 0, 769, 167));
      tableRef.setTabIndex(-1);
      OWThemeUtility.setForeground(tableRef, new ColorUIResource(0xFF333333));
      OWThemeUtility.setBackground(tableRef, new ColorUIResource(0xFFEEEEEE));
      tableRef.setEnabled(true);
      tableRef.setAllowDrop(false);
      tableRef.setAllowDrag(false);
      tableRef.setVisible(true);
      tableRef.setOpaque(true);
      OWThemeUtility.setFont(tableRef, new Font("Dialog.plain", Font.PLAIN, 12));
   post_setGUIDefaults();
  }
  /**
   * Builds the form's components and layout, then applies their defaults.
   * */
public void onCreate()
  {
    // The base creation runs first; removeAll then clears any existing children, so a repeated
    // onCreate rebuilds the form instead of adding a second set of components.
    super.onCreate();
    removeAll();
    // The size comes from the base class form dimensions, not from the 769 by 417 grid below.
    this.setSize(super.getFormWidth(), super.getFormHeight());
    OWGridLayout _layout = new OWGridLayout();
    // The root grid has one 417-high row and one 769-wide column, which hold P2 alone at row 1,
    // column 1; grid indices in this file start at 1.
    _layout.addRow(new Double("417"), true);
    _layout.addColumn(new Double("769"), true);
    this.setLayout(_layout);
    this.setAllowDrag(false);
    this.setAllowDrop(false);
try
{
// Theme failures are printed and swallowed, so a missing theme only skips the background colour
// and does not stop the build.
OWThemeUtility.getInstance();
        OWThemeUtility.setBackground(this, new Color(0xFFCECECE));
}
catch (Exception _e)
{_e.printStackTrace();}
    this.setName("P1");
    // onShow passes this title to setTitle.
    P1_title = "";
  OWGridConstraints _P2Constraints;
  P2 = new OWPanel();
  ((OWPanel)P2).setName("P2");
  _P2Constraints = new OWGridConstraints();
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
  // P2 uses a border layout, with tableRef placed in the centre and the editor panel in the south.
  OWBorderLayout P2_layout = new OWBorderLayout();
  ((OWPanel)P2).setLayout(P2_layout);
  this.add((OWPanel)P2, _P2Constraints);
  OWBorderConstraints _editorConstraints;
  editor = new OWPanel();
  ((OWPanel)editor).setName("editor");
  _editorConstraints = new OWBorderConstraints();
  _editorConstraints.position = "South";
  _editorConstraints.useDefaultSize = false;
  // The 250 height equals the sum of the editor grid rows below (6 * 25 + 32 + 25 + 43 = 250).
  _editorConstraints.preferredHeight = 250;
  _editorConstraints.preferredWidth = 550;
  OWGridLayout editor_layout = new OWGridLayout();
  // There are nine rows. Rows 1 and 2 hold the identifier and name fields; rows 3 to 9 hold the
  // list, and rows 3, 4 and 5 also hold the Add, Edit and Delete buttons in column 5.
  editor_layout.addRow(new Double("25"), false);
  editor_layout.addRow(new Double("25"), false);
  editor_layout.addRow(new Double("25"), false);
  editor_layout.addRow(new Double("25"), false);
  editor_layout.addRow(new Double("25"), false);
  editor_layout.addRow(new Double("25"), false);
  editor_layout.addRow(new Double("32"), false);
  editor_layout.addRow(new Double("25"), false);
  editor_layout.addRow(new Double("43"), true);
  // There are seven columns: labels in column 1, fields and the list across columns 2 to 4, and
  // buttons in column 5.
  editor_layout.addColumn(new Double("150"), false);
  editor_layout.addColumn(new Double("150"), false);
  editor_layout.addColumn(new Double("95"), false);
  editor_layout.addColumn(new Double("100"), false);
  editor_layout.addColumn(new Double("100"), false);
  editor_layout.addColumn(new Double("100"), false);
  editor_layout.addColumn(new Double("100"), false);
  ((OWPanel)editor).setLayout(editor_layout);
  ((OWPanel)P2).add((OWPanel)editor, _editorConstraints);
  OWGridConstraints _btnCodeAddConstraints;
  btnCodeAdd = new OWFCButton2();
  ((OWFCButton2)btnCodeAdd).setName("btnCodeAdd");
  btnCodeAdd.setText("Add");
  btnCodeAdd.setMnemonic(65);
  // The action command string is not read by this class; the handlers are found by method name
  // through the method adapters.
  btnCodeAdd.setActionCommand("Button2");
  ((OWFCButton2)btnCodeAdd).addActionListener( new OWMethodActionAdapter( this, "btnCodeAdd_onAction" ) );
  ((OWFCButton2)btnCodeAdd).setImageInfo(new OWImageInfo("com.obviro.devicedriver.base.icons.new.gif", ""));
  btnCodeAdd.setRolloverEnabled(false);
  btnCodeAdd.setHorizontalAlignment(2);
  btnCodeAdd.setHorizontalTextPosition(11);
  btnCodeAdd.setVerticalAlignment(0);
  // A second, mouse listener points to a separate handler that raises a differently named trigger
  // from the action handler.
  btnCodeAdd.setVerticalTextPosition(0); ((OWFCButton2)btnCodeAdd).addMouseListener( new OWMethodMouseAdapter( this, "btnCodeAdd_onMouseClick", 2 ) );
  _btnCodeAddConstraints = new OWGridConstraints();
  // Add is placed in row 3, column 5; Edit and Delete take rows 4 and 5 of the same column.
  _btnCodeAddConstraints.row = 3;
  _btnCodeAddConstraints.column = 5;
  _btnCodeAddConstraints.rowspan = 1;
  _btnCodeAddConstraints.colspan = 1;
  _btnCodeAddConstraints.fill = 4;
  _btnCodeAddConstraints.anchor = 108;
  _btnCodeAddConstraints.insets.top = 3;
  _btnCodeAddConstraints.insets.left = 3;
  _btnCodeAddConstraints.insets.bottom = 0;
  _btnCodeAddConstraints.insets.right = 0;
  _btnCodeAddConstraints.preferredHeight = 27;
  _btnCodeAddConstraints.preferredWidth = 79;
  ((OWPanel)editor).add((OWFCButton2)btnCodeAdd, _btnCodeAddConstraints);
  OWGridConstraints _btnCodeDeleteConstraints;
  btnCodeDelete = new OWFCButton2();
  ((OWFCButton2)btnCodeDelete).setName("btnCodeDelete");
  btnCodeDelete.setText("Delete");
  btnCodeDelete.setMnemonic(68);
  btnCodeDelete.setActionCommand("Button3");
  ((OWFCButton2)btnCodeDelete).addActionListener( new OWMethodActionAdapter( this, "btnCodeDelete_onAction" ) );
  ((OWFCButton2)btnCodeDelete).setImageInfo(new OWImageInfo("com.obviro.devicedriver.base.icons.delete.gif", ""));
  btnCodeDelete.setRolloverEnabled(false);
  btnCodeDelete.setHorizontalAlignment(2);
  btnCodeDelete.setHorizontalTextPosition(11);
  btnCodeDelete.setVerticalAlignment(0);
  // The mouse listener routes to btnCodeDelete_onMouseClick, which raises deleteCodeTrg rather
  // than trgCodeDelete.
  btnCodeDelete.setVerticalTextPosition(0); ((OWFCButton2)btnCodeDelete).addMouseListener( new OWMethodMouseAdapter( this, "btnCodeDelete_onMouseClick", 2 ) );
  _btnCodeDeleteConstraints = new OWGridConstraints();
  _btnCodeDeleteConstraints.row = 5;
  _btnCodeDeleteConstraints.column = 5;
  _btnCodeDeleteConstraints.rowspan = 1;
  _btnCodeDeleteConstraints.colspan = 1;
  _btnCodeDeleteConstraints.fill = 4;
  _btnCodeDeleteConstraints.anchor = 108;
  _btnCodeDeleteConstraints.insets.top = 3;
  _btnCodeDeleteConstraints.insets.left = 3;
  _btnCodeDeleteConstraints.insets.bottom = 0;
  _btnCodeDeleteConstraints.insets.right = 0;
  _btnCodeDeleteConstraints.preferredHeight = 27;
  _btnCodeDeleteConstraints.preferredWidth = 79;
  ((OWPanel)editor).add((OWFCButton2)btnCodeDelete, _btnCodeDeleteConstraints);
  OWGridConstraints _btnCodeEditConstraints;
  btnCodeEdit = new OWFCButton2();
  ((OWFCButton2)btnCodeEdit).setName("btnCodeEdit");
  btnCodeEdit.setText("Edit");
  btnCodeEdit.setMnemonic(69);
  btnCodeEdit.setActionCommand("Button1");
  ((OWFCButton2)btnCodeEdit).addActionListener( new OWMethodActionAdapter( this, "btnCodeEdit_onAction" ) );
  ((OWFCButton2)btnCodeEdit).setImageInfo(new OWImageInfo("com.obviro.devicedriver.base.icons.edit.gif", ""));
  btnCodeEdit.setRolloverEnabled(false);
  btnCodeEdit.setHorizontalAlignment(2);
  btnCodeEdit.setHorizontalTextPosition(11);
  btnCodeEdit.setVerticalAlignment(0);
  // The mouse listener routes to btnCodeEdit_onMouseClick, which raises editCodeTrg.
  btnCodeEdit.setVerticalTextPosition(0); ((OWFCButton2)btnCodeEdit).addMouseListener( new OWMethodMouseAdapter( this, "btnCodeEdit_onMouseClick", 2 ) );
  _btnCodeEditConstraints = new OWGridConstraints();
  _btnCodeEditConstraints.row = 4;
  _btnCodeEditConstraints.column = 5;
  _btnCodeEditConstraints.rowspan = 1;
  _btnCodeEditConstraints.colspan = 1;
  _btnCodeEditConstraints.fill = 4;
  _btnCodeEditConstraints.anchor = 108;
  _btnCodeEditConstraints.insets.top = 3;
  _btnCodeEditConstraints.insets.left = 3;
  _btnCodeEditConstraints.insets.bottom = 0;
  _btnCodeEditConstraints.insets.right = 0;
  _btnCodeEditConstraints.preferredHeight = 27;
  _btnCodeEditConstraints.preferredWidth = 79;
  ((OWPanel)editor).add((OWFCButton2)btnCodeEdit, _btnCodeEditConstraints);
  OWGridConstraints _fldCodesConstraints;
  fldCodes = new OWGDataWidget();
      ((OWGDataWidget)fldCodes).setName("fldCodes");
  fldCodes.setFloatable(true);
  fldCodes.setSort(1);
  fldCodes.setClip(1);
  fldCodes.setLines(0);
  fldCodes.setAutoResizeMode(4);
  // Row selection is on and column selection is off, so selecting in the list picks whole rows.
  fldCodes.setSelectionMode(2);
  fldCodes.setCellHeightSpacing(1);
  fldCodes.setCellWidthSpacing(1);
  fldCodes.setRowSelectionAllowed(true);
  fldCodes.setColSelectionAllowed(false);
  fldCodes.setViewCount(0);
  fldCodes.setOrientation(0);
  fldCodes.setStretch(0);
  fldCodes.setAutoToolTipPolicy(0);
  fldCodes.setVerticalAlignment(1);
  fldCodes.setHorizontalAlignment(2);
  fldCodes.setScrollToRow(-1);
  fldCodes.setSelectionBackground(new Color(0xFFCCCCFF));
  fldCodes.setSelectionForeground(new Color(0xFF000000));
  fldCodes.setLinesColor(new Color(0xFF999999));
  // The three style models are inherited fields, attached here as the list's body, column header
  // and row header models.
  fldCodes.setModel(fldCodesStyleModel);
  fldCodes.setColumnHeaderModel(fldCodesColHeaderStyleModel);
  fldCodes.setRowHeaderModel(fldCodesRowHeaderStyleModel);
  fldCodes.setAutoRefresh(true);
  fldCodes.setViewType(6);
  _fldCodesConstraints = new OWGridConstraints();
  _fldCodesConstraints.row = 3;
  _fldCodesConstraints.column = 2;
  // A rowspan of 7 from row 3 runs through row 9, the last editor row, so the list fills the rest
  // of the editor height.
  _fldCodesConstraints.rowspan = 7;
  _fldCodesConstraints.colspan = 3;
  _fldCodesConstraints.fill = 4;
  _fldCodesConstraints.anchor = 108;
  _fldCodesConstraints.insets.top = 3;
  _fldCodesConstraints.insets.left = 3;
  _fldCodesConstraints.insets.bottom = 0;
  _fldCodesConstraints.insets.right = 0;
  _fldCodesConstraints.preferredHeight = 403;
  _fldCodesConstraints.preferredWidth = 453;
  ((OWPanel)editor).add((OWGDataWidget)fldCodes, _fldCodesConstraints);
  OWGridConstraints _fldIDConstraints;
  fldID = new OWFCTextField();
      ((OWFCTextField)fldID).setName("fldID");
  ((OWFCTextField)fldID).setSelectAllOnTab(false);
  ((OWFCTextField)fldID).setSelectAllOnFocus(false);
  fldID.setText("");
  fldID.setEditable(true);
  // The mirror field starts equal to the empty text field, so getScreenData and setScreenData
  // begin in step.
  fldID_text = "";
  _fldIDConstraints = new OWGridConstraints();
  _fldIDConstraints.row = 1;
  _fldIDConstraints.column = 2;
  _fldIDConstraints.rowspan = 1;
  _fldIDConstraints.colspan = 3;
  _fldIDConstraints.fill = 4;
  _fldIDConstraints.anchor = 108;
  _fldIDConstraints.insets.top = 3;
  _fldIDConstraints.insets.left = 3;
  _fldIDConstraints.insets.bottom = 0;
  _fldIDConstraints.insets.right = 0;
  _fldIDConstraints.preferredHeight = 20;
  // The preferred width of 4 is small; the 342-pixel width comes from the three columns the field
  // spans.
  _fldIDConstraints.preferredWidth = 4;
  ((OWPanel)editor).add((OWFCTextField)fldID, _fldIDConstraints);
  OWGridConstraints _fldNameConstraints;
  fldName = new OWFCTextField();
      ((OWFCTextField)fldName).setName("fldName");
  ((OWFCTextField)fldName).setSelectAllOnTab(false);
  ((OWFCTextField)fldName).setSelectAllOnFocus(false);
  fldName.setText("");
  fldName.setEditable(true);
  fldName_text = "";
  _fldNameConstraints = new OWGridConstraints();
  _fldNameConstraints.row = 2;
  _fldNameConstraints.column = 2;
  _fldNameConstraints.rowspan = 1;
  _fldNameConstraints.colspan = 3;
  _fldNameConstraints.fill = 4;
  _fldNameConstraints.anchor = 108;
  _fldNameConstraints.insets.top = 3;
  _fldNameConstraints.insets.left = 3;
  _fldNameConstraints.insets.bottom = 0;
  _fldNameConstraints.insets.right = 0;
  _fldNameConstraints.preferredHeight = 20;
  _fldNameConstraints.preferredWidth = 4;
  ((OWPanel)editor).add((OWFCTextField)fldName, _fldNameConstraints);
  OWGridConstraints _lblCodesConstraints;
  lblCodes = new OWFCLabel();
      ((OWFCLabel)lblCodes).setName("lblCodes");
  // Only the mirror field is set here; setGUIDefaults writes the same text into the label.
  lblCodes_text = "Coded Values";
  _lblCodesConstraints = new OWGridConstraints();
  _lblCodesConstraints.row = 3;
  _lblCodesConstraints.column = 1;
  _lblCodesConstraints.rowspan = 1;
  _lblCodesConstraints.colspan = 1;
  _lblCodesConstraints.fill = 4;
  _lblCodesConstraints.anchor = 108;
  _lblCodesConstraints.insets.top = 3;
  _lblCodesConstraints.insets.left = 10;
  _lblCodesConstraints.insets.bottom = 0;
  _lblCodesConstraints.insets.right = 0;
  _lblCodesConstraints.preferredHeight = 16;
  _lblCodesConstraints.preferredWidth = 38;
  ((OWPanel)editor).add((OWFCLabel)lblCodes, _lblCodesConstraints);
  OWGridConstraints _lblIDConstraints;
  lblID = new OWFCLabel();
      ((OWFCLabel)lblID).setName("lblID");
  lblID_text = "Identifier";
  _lblIDConstraints = new OWGridConstraints();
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
  ((OWPanel)editor).add((OWFCLabel)lblID, _lblIDConstraints);
  OWGridConstraints _lblNameConstraints;
  lblName = new OWFCLabel();
      ((OWFCLabel)lblName).setName("lblName");
  lblName_text = "Value Set Name";
  _lblNameConstraints = new OWGridConstraints();
  _lblNameConstraints.row = 2;
  _lblNameConstraints.column = 1;
  _lblNameConstraints.rowspan = 1;
  _lblNameConstraints.colspan = 1;
  _lblNameConstraints.fill = 4;
  _lblNameConstraints.anchor = 108;
  _lblNameConstraints.insets.top = 3;
  _lblNameConstraints.insets.left = 10;
  _lblNameConstraints.insets.bottom = 0;
  _lblNameConstraints.insets.right = 0;
  _lblNameConstraints.preferredHeight = 16;
  _lblNameConstraints.preferredWidth = 38;
  ((OWPanel)editor).add((OWFCLabel)lblName, _lblNameConstraints);
  OWBorderConstraints _tableRefConstraints;
  tableRef = new TableEditorJAVAGUI();
      ((TableEditorJAVAGUI)tableRef).setName("tableRef");
  _tableRefConstraints = new OWBorderConstraints();
  // tableRef fills the centre of P2, which is whatever the 250-high south editor leaves.
  _tableRefConstraints.position = "Center";
  _tableRefConstraints.useDefaultSize = true;
  _tableRefConstraints.preferredHeight = 20;
  _tableRefConstraints.preferredWidth = 20;
  ((OWPanel)P2).add((TableEditorJAVAGUI)tableRef, _tableRefConstraints);
  
// Defaults are applied only after every component has been created and added, and post_onCreate
// runs last.
setGUIDefaults();
    post_onCreate();
  }
  public void getScreenData()
  {
    // This copies the current widget text into the *_text fields, so it must run after user edits
    // and before code reads those fields.
    checkComponentInstancesForReferencePanel(this, "getScreenData");
    btnCodeAdd_text = btnCodeAdd.getText();
    btnCodeDelete_text = btnCodeDelete.getText();
    btnCodeEdit_text = btnCodeEdit.getText();
    fldID_text = fldID.getText();
    fldName_text = fldName.getText();
    lblCodes_text = lblCodes.getText();
    lblID_text = lblID.getText();
    lblName_text = lblName.getText();
  }
  public void setScreenData()
  {
    // This writes the *_text fields back into the widgets, which is the reverse of getScreenData.
    checkComponentInstancesForReferencePanel(this, "setScreenData");
    btnCodeAdd.setText(btnCodeAdd_text);
    btnCodeDelete.setText(btnCodeDelete_text);
    btnCodeEdit.setText(btnCodeEdit_text);
    fldID.setText(fldID_text);
    fldName.setText(fldName_text);
    lblCodes.setText(lblCodes_text);
    lblID.setText(lblID_text);
    lblName.setText(lblName_text);
  }
  
  /**
   * Nested runtime forms get this form's controller and then their own initListeners, and the walk
   * does not descend into them. Any other container is searched recursively, and leaf components
   * are skipped.
   */
  private void initAllCompsListeners(Component[] pComps) throws Exception
  {
    for (int i=0; i<pComps.length; i++)
    {
      if (pComps[i] instanceof IOWRuntimeForm)
      {
        ((OWFCParentPanel)pComps[i]).setFormController(getFormController(), true);
        ((OWFCParentPanel)pComps[i]).initListeners();
      }
      else
      {
        if (pComps[i] instanceof Container)
        {
          initAllCompsListeners(((Container)pComps[i]).getComponents());
        }
      }
    } 
  }
  
  public void initListeners() throws Exception
  {
    // The base listeners are started before those of nested forms.
    super.initListeners();
    Component [] _comps = getComponents();
    initAllCompsListeners(_comps);
  }
  
  /**
   * This flag is only stored and returned here; no code in this class reads it.
   */
  boolean isReference = false;
  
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
    // This mirrors initListeners: the base stops first, then every nested runtime form found by
    // the recursive walk.
    super.stopListeners();
    stopAllCompsListeners(getComponents());
  }

  private void stopAllCompsListeners(Component[] _comps) throws Exception
  {
    for (int i=0; i<_comps.length; i++)
    {
      if (_comps[i] instanceof IOWRuntimeForm)
      {
        ((OWFCParentPanel)_comps[i]).setFormController(getFormController(), true);
        ((IOWRuntimeForm)_comps[i]).stopListeners();
      }
      else if (_comps[i] instanceof Container)
        stopAllCompsListeners(((Container)_comps[i]).getComponents());
    }
  }
  
 
  public Dimension getPreferredSize()
  {
    // The size is fixed at 390 by 100, the same preferred width and height given to P2's grid
    // constraints, whatever the contents.
    return new Dimension(390, 100);    
  }
  
/**
 * Holds the latest button mouse event; each mouse handler stores it before raising its trigger and
 * nothing here clears it.
 */
MouseEvent mouseEvent = null; 
 

public void btnCodeAdd_onAction(ActionEvent pActionEvent)
{
   // The event source, the Add button, is passed to the controller together with the trigger name.
   Component _parentObj = (Component) pActionEvent.getSource();
   // Busy is raised before dispatch and cleared in the finally block, so it is reset even if
   // processTrigger throws.
   if (getFormController() != null)
     getFormController().setBusy(true);
   try
   {
     if (this.getFormController() == null)
     {
       // With no controller, the trigger is handled locally, and its exceptions are printed
       // instead of propagating; with a controller, exceptions from processTrigger propagate after
       // busy is reset.
       try
       {
         this.handleTrigger("trgCodeAdd");
       }
       catch(Exception _e)
       {
         System.out.println("Exception in handle trigger : trgCodeAdd");
         _e.printStackTrace();
       }
     }
     else 
       getFormController().processTrigger("trgCodeAdd", _parentObj);
   }
   finally
   {
     if (getFormController() != null)
       getFormController().setBusy(false);
   }
   
}

public void btnCodeAdd_onMouseClick(MouseEvent pMouseEvent)
{
   // The event is saved before dispatch so it is in mouseEvent while addCodeTrg is handled.
   mouseEvent = pMouseEvent;
   Component _parentObj = (Component) pMouseEvent.getSource();
   if (getFormController() != null)
     getFormController().setBusy(true);
   try
   {
     if (this.getFormController() == null)
     {
       try
       {
         // The mouse path raises addCodeTrg, whereas the action path for the same button raises
         // trgCodeAdd.
         this.handleTrigger("addCodeTrg");
       }
       catch(Exception _e)
       {
         System.out.println("Exception in handle trigger : addCodeTrg");
         _e.printStackTrace();
       }
     }
     else 
       getFormController().processTrigger("addCodeTrg", _parentObj);
   }
   finally
   {
     if (getFormController() != null)
       getFormController().setBusy(false);
   }
   
}

public void btnCodeDelete_onAction(ActionEvent pActionEvent)
{
   // Same dispatch as the Add action, with the trigger trgCodeDelete.
   Component _parentObj = (Component) pActionEvent.getSource();
   if (getFormController() != null)
     getFormController().setBusy(true);
   try
   {
     if (this.getFormController() == null)
     {
       try
       {
         this.handleTrigger("trgCodeDelete");
       }
       catch(Exception _e)
       {
         System.out.println("Exception in handle trigger : trgCodeDelete");
         _e.printStackTrace();
       }
     }
     else 
       getFormController().processTrigger("trgCodeDelete", _parentObj);
   }
   finally
   {
     if (getFormController() != null)
       getFormController().setBusy(false);
   }
   
}

public void btnCodeDelete_onMouseClick(MouseEvent pMouseEvent)
{
   // Same as the Add mouse handler, raising deleteCodeTrg.
   mouseEvent = pMouseEvent;
   Component _parentObj = (Component) pMouseEvent.getSource();
   if (getFormController() != null)
     getFormController().setBusy(true);
   try
   {
     if (this.getFormController() == null)
     {
       try
       {
         this.handleTrigger("deleteCodeTrg");
       }
       catch(Exception _e)
       {
         System.out.println("Exception in handle trigger : deleteCodeTrg");
         _e.printStackTrace();
       }
     }
     else 
       getFormController().processTrigger("deleteCodeTrg", _parentObj);
   }
   finally
   {
     if (getFormController() != null)
       getFormController().setBusy(false);
   }
   
}

public void btnCodeEdit_onAction(ActionEvent pActionEvent)
{
   // Same dispatch as the Add action, with the trigger trgCodeEdit.
   Component _parentObj = (Component) pActionEvent.getSource();
   if (getFormController() != null)
     getFormController().setBusy(true);
   try
   {
     if (this.getFormController() == null)
     {
       try
       {
         this.handleTrigger("trgCodeEdit");
       }
       catch(Exception _e)
       {
         System.out.println("Exception in handle trigger : trgCodeEdit");
         _e.printStackTrace();
       }
     }
     else 
       getFormController().processTrigger("trgCodeEdit", _parentObj);
   }
   finally
   {
     if (getFormController() != null)
       getFormController().setBusy(false);
   }
   
}

public void btnCodeEdit_onMouseClick(MouseEvent pMouseEvent)
{
   // Same as the Add mouse handler, raising editCodeTrg.
   mouseEvent = pMouseEvent;
   Component _parentObj = (Component) pMouseEvent.getSource();
   if (getFormController() != null)
     getFormController().setBusy(true);
   try
   {
     if (this.getFormController() == null)
     {
       try
       {
         this.handleTrigger("editCodeTrg");
       }
       catch(Exception _e)
       {
         System.out.println("Exception in handle trigger : editCodeTrg");
         _e.printStackTrace();
       }
     }
     else 
       getFormController().processTrigger("editCodeTrg", _parentObj);
   }
   finally
   {
     if (getFormController() != null)
       getFormController().setBusy(false);
   }
   
}
   
  public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws Exception
  {
    // Components are found by the names given through setName in onCreate, such as "fldID" or
    // "btnCodeAdd"; an unknown name throws an Exception that includes the name.
    Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
    if (_comp == null)
      throw new Exception(pComponentName + " is an invalid component name!");
      
    return OWReflectionUtil.getObjectPropertyValue(_comp, pPropertyName);
  }
  
  public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue) throws Exception
  {
    // Uses the same name lookup and error as getGUIPropertyValue, then sets the property
    // reflectively.
    Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
    if (_comp == null)
      throw new Exception(pComponentName + " is an invalid component name!");
      
    OWReflectionUtil.setObjectPropertyValue(_comp, pPropertyName, pPropertyValue);    
  }
  
  public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam) throws Exception
  {
    // Uses the same name lookup and error, then reflectively invokes the named method with the
    // single parameter and returns its result.
    Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
    if (_comp == null)
      throw new Exception(pComponentName + " is an invalid component name!");
    return OWReflectionUtil.invokeComponentMethod(_comp, pMethodName, pParam);
  }


  /**
   * pName is ignored; each call returns a new, empty Vector.
   */
  public Vector readModel(String pName)
  {
    Vector _retVec = new Vector();
    
    return _retVec; 
  }
  
  /**
   * Neither the form nor pRuntimeObject is changed by this method.
   */
  public void storeModel(String pObjectName,IOWRuntime pRuntimeObject)
  {
     Object _obj = null;
    
  }


}
