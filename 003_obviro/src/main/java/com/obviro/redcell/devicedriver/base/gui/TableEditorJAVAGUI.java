/*
 * Builds and runs a table-editing form: a data table on the left and a column of eight buttons
 * (Add, Save, Cancel, Copy, Delete, Edit, Up, Down) on the right, inside one panel laid out on
 * nested grids. The constructors call onCreate, which creates the widgets, places them and ends by
 * calling setGUIDefaults for colours, fonts, tooltips and absolute bounds. Each button click, and
 * a click or double click on the table, is turned into a named trigger. The trigger goes to the
 * form controller when one is attached, or to handleTrigger when none is. Lifecycle methods wrap
 * their work between pre_ and post_ hooks, and the reflection helpers read, write or call widget
 * properties by component name.
 */
package com.obviro.redcell.devicedriver.base.gui;

import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCButton2;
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
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.SwingConstants;
import javax.swing.plaf.ColorUIResource;

/**
 * Concrete Swing form on top of TableEditorGENERIC; the widget fields it assigns (P1, the btn*
 * buttons, table), the *_text caption fields, the style models and Form_title are inherited, not
 * declared here.
 */
public class TableEditorJAVAGUI extends TableEditorGENERIC  {

  java.awt.event.MouseEvent mouseEvent = null;
  /**
   * Each constructor passes its argument (none, an id, or a property table) to the matching
   * superclass constructor and then runs onCreate. Field initializers such as isReference = false
   * run after super(...) returns and before onCreate, so a value set through setReference during
   * the superclass constructor would be replaced by false.
   */
  public TableEditorJAVAGUI() {
    super();
    try{
      onCreate();
    }catch(Exception _e) {
      _e.printStackTrace();
      // A failure in onCreate is printed and rethrown as an unchecked RuntimeException naming the
      // concrete class, so no caller receives a half-built form; the underlying exception appears
      // only in the printed trace.
      throw new RuntimeException("Error during construction of form : "+ this.getClass().getName());
    }
  }

  /**
   * Same sequence as the no-argument constructor, with an id passed to the superclass first.
   */
  public TableEditorJAVAGUI(String pId) {
    super(pId);
    try{
      onCreate();
    }catch(Exception _e) {
      _e.printStackTrace();
      throw new RuntimeException("Error during construction of form : "+ this.getClass().getName());
    }
  }

  /**
   * Same sequence, with the form property table passed to the superclass before onCreate runs.
   */
  public TableEditorJAVAGUI(Hashtable  pFormProps) {
    super(pFormProps);
    try{
      onCreate();
    }catch(Exception _e) {
      _e.printStackTrace();
      throw new RuntimeException("Error during construction of form : "+ this.getClass().getName());
    }
  }

  /**
   * Wraps the given work in a new OWFormThread on every call; nothing is cached, so two calls give
   * two separate thread objects.
   */
  public IOWFormThread getFormThread(IOWFormThreadWork pWork) {
    return new OWFormThread(pWork);
  }

  /**
   * Returns a fixed form type value; nothing in this class changes it.
   */
  public int  getFormType(){
    return 1;
  }
  
  /**
   * The title is copied from Form_title after pre_onShow, so a title assigned in pre_onShow is
   * shown, while one assigned in post_onShow is not applied by this call.
   */
  public void onShow() {
    pre_onShow();

    checkComponentInstancesForReferencePanel(this, "onShow");


    this.setTitle(Form_title);
    post_onShow();
  }

  /**
   * super.onClose() runs before this form's listeners are stopped. A failure in stopListeners is
   * only printed, so post_onClose still runs after a listener failure.
   */
  public void onClose() {
    pre_onClose();
    super.onClose();
    checkComponentInstancesForReferencePanel(this, "onClose");
    try {
      stopListeners();
    } catch(Exception _e) {
      _e.printStackTrace();
    }
    post_onClose();
  }

  public void onVisible() {
    pre_onVisible();
    checkComponentInstancesForReferencePanel(this, "onVisible");
    post_onVisible();
  }

  /**
   * Each controller call is guarded by a null check, so the form can be activated when no form
   * controller is attached.
   */
  public void onActivate() {
    pre_onActivate();
    checkComponentInstancesForReferencePanel(this, "onActivate");
    if(getFormController() != null) {
      getFormController().setBusy(true);
    }
    if(getFormController() != null) {
      getFormController().setBusy(false);
    }
    post_onActivate();
  }

  public void onDeactivate() {
    pre_onDeactivate();
    checkComponentInstancesForReferencePanel(this, "onDeactivate");
    post_onDeactivate();
  }

  /**
   * super.onInit() runs inside the pre_/post_ pair and before the reference-panel check.
   */
  public void onInit() {
    pre_onInit();
    super.onInit();
    checkComponentInstancesForReferencePanel(this, "onInit");
    post_onInit();
  }

  /**
   * Casts and dereferences P1, every button and table, so it needs the objects that onCreate
   * creates; for that reason onCreate calls it as its last layout step.
   */
  public void setGUIDefaults() {
    pre_setGUIDefaults();
    checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
    ((OWPanel)P1).setBorderTitle("");
    ((OWPanel)P1).setBorderVisible(true);
    ((OWPanel)P1).setPreferredSize(new Dimension(640, 159));
    ((OWPanel)P1).setName("P1");
    ((OWPanel)P1).setBounds(new java.awt.Rectangle(0, 0, 640, 159));
    // P1's 640 by 159 box matches the outer grid built in onCreate: columns 535 + 105 = 640, and
    // the first row is 159 high.
    P1.setTabIndex(-1);
    OWThemeUtility.setForeground(P1, new javax.swing.plaf.ColorUIResource(0x000000));
    OWThemeUtility.setBackground(P1, new ColorUIResource(0xeeeeee));
    P1.setEnabled(true);
    P1.setAllowDrop(false);
    P1.setAllowDrag(false);
    P1.setVisible(true);
    P1.setOpaque(true);
    // In java.awt.Font the style 0 is PLAIN and 1 is BOLD, so the panel and the table use plain
    // text and every button uses bold.
    OWThemeUtility.setFont(P1, new java.awt.Font("Dialog.plain", 0, 12));
    ((OWFCButton2)btnAdd).setName("btnAdd");
    ((OWFCButton2)btnAdd).setBounds(new java.awt.Rectangle(540, 1, 95, 24));
    // Button y offsets step by 25 from 1 (1, 26, 51, 76, 101, 126), matching P1's six 25-pixel
    // grid rows plus the 1-pixel top inset from onCreate. btnApply reuses btnAdd's box and btnCopy
    // reuses btnCancel's.
    btnAdd.setToolTipText("Add Item");
    btnAdd.setTabIndex(0);
    OWThemeUtility.setForeground(btnAdd, new javax.swing.plaf.ColorUIResource(0x000000));
    OWThemeUtility.setBackground(btnAdd, new ColorUIResource(0xeeeeee));
    btnAdd.setEnabled(true);
    btnAdd.setAllowDrop(false);
    btnAdd.setAllowDrag(false);
    btnAdd.setVisible(true);
    btnAdd.setOpaque(true);
    OWThemeUtility.setFont(btnAdd, new java.awt.Font("Dialog.bold", 1, 12));
    ((OWFCButton2)btnApply).setName("btnApply");
    ((OWFCButton2)btnApply).setBounds(new java.awt.Rectangle(540, 1, 95, 24));
    btnApply.setTabIndex(0);
    OWThemeUtility.setForeground(btnApply, new javax.swing.plaf.ColorUIResource(0x000000));
    OWThemeUtility.setBackground(btnApply, new ColorUIResource(0xeeeeee));
    btnApply.setEnabled(true);
    btnApply.setAllowDrop(false);
    btnApply.setAllowDrag(false);
    btnApply.setVisible(true);
    btnApply.setOpaque(true);
    OWThemeUtility.setFont(btnApply, new java.awt.Font("Dialog.bold", 1, 12));
    ((OWFCButton2)btnCancel).setName("btnCancel");
    ((OWFCButton2)btnCancel).setBounds(new java.awt.Rectangle(540, 26, 95, 24));
    btnCancel.setTabIndex(0);
    OWThemeUtility.setForeground(btnCancel, new javax.swing.plaf.ColorUIResource(0x000000));
    OWThemeUtility.setBackground(btnCancel, new ColorUIResource(0xeeeeee));
    btnCancel.setEnabled(true);
    btnCancel.setAllowDrop(false);
    btnCancel.setAllowDrag(false);
    btnCancel.setVisible(true);
    btnCancel.setOpaque(true);
    OWThemeUtility.setFont(btnCancel, new java.awt.Font("Dialog.bold", 1, 12));
    ((OWFCButton2)btnCopy).setName("btnCopy");
    ((OWFCButton2)btnCopy).setBounds(new java.awt.Rectangle(540, 26, 95, 24));
    btnCopy.setTabIndex(0);
    OWThemeUtility.setForeground(btnCopy, new javax.swing.plaf.ColorUIResource(0x000000));
    OWThemeUtility.setBackground(btnCopy, new ColorUIResource(0xeeeeee));
    btnCopy.setEnabled(true);
    btnCopy.setAllowDrop(false);
    btnCopy.setAllowDrag(false);
    btnCopy.setVisible(true);
    btnCopy.setOpaque(true);
    OWThemeUtility.setFont(btnCopy, new java.awt.Font("Dialog.bold", 1, 12));
    ((OWFCButton2)btnDelete).setName("btnDelete");
    ((OWFCButton2)btnDelete).setBounds(new java.awt.Rectangle(540, 76, 95, 24));
    btnDelete.setToolTipText("Delete selected Item(s)");
    btnDelete.setTabIndex(0);
    OWThemeUtility.setForeground(btnDelete, new javax.swing.plaf.ColorUIResource(0x000000));
    OWThemeUtility.setBackground(btnDelete, new ColorUIResource(0xeeeeee));
    btnDelete.setEnabled(true);
    btnDelete.setAllowDrop(false);
    btnDelete.setAllowDrag(false);
    btnDelete.setVisible(true);
    btnDelete.setOpaque(true);
    OWThemeUtility.setFont(btnDelete, new java.awt.Font("Dialog.bold", 1, 12));
    ((OWFCButton2)btnEdit).setName("btnEdit");
    ((OWFCButton2)btnEdit).setBounds(new java.awt.Rectangle(540, 51, 95, 24));
    btnEdit.setToolTipText("Edit selected Item");
    btnEdit.setTabIndex(0);
    OWThemeUtility.setForeground(btnEdit, new javax.swing.plaf.ColorUIResource(0x000000));
    OWThemeUtility.setBackground(btnEdit, new ColorUIResource(0xeeeeee));
    btnEdit.setEnabled(true);
    btnEdit.setAllowDrop(false);
    btnEdit.setAllowDrag(false);
    btnEdit.setVisible(true);
    btnEdit.setOpaque(true);
    OWThemeUtility.setFont(btnEdit, new java.awt.Font("Dialog.bold", 1, 12));
    ((OWFCButton2)btnMoveDown).setName("btnMoveDown");
    ((OWFCButton2)btnMoveDown).setBounds(new java.awt.Rectangle(540, 126, 95, 24));
    btnMoveDown.setTabIndex(0);
    OWThemeUtility.setForeground(btnMoveDown, new javax.swing.plaf.ColorUIResource(0x000000));
    OWThemeUtility.setBackground(btnMoveDown, new ColorUIResource(0xeeeeee));
    btnMoveDown.setEnabled(true);
    btnMoveDown.setAllowDrop(false);
    btnMoveDown.setAllowDrag(false);
    btnMoveDown.setVisible(true);
    btnMoveDown.setOpaque(true);
    OWThemeUtility.setFont(btnMoveDown, new java.awt.Font("Dialog.bold", 1, 12));
    ((OWFCButton2)btnMoveUp).setName("btnMoveUp");
    ((OWFCButton2)btnMoveUp).setBounds(new java.awt.Rectangle(540, 101, 95, 24));
    btnMoveUp.setTabIndex(0);
    OWThemeUtility.setForeground(btnMoveUp, new javax.swing.plaf.ColorUIResource(0x000000));
    OWThemeUtility.setBackground(btnMoveUp, new ColorUIResource(0xeeeeee));
    btnMoveUp.setEnabled(true);
    btnMoveUp.setAllowDrop(false);
    btnMoveUp.setAllowDrag(false);
    btnMoveUp.setVisible(true);
    btnMoveUp.setOpaque(true);
    OWThemeUtility.setFont(btnMoveUp, new java.awt.Font("Dialog.bold", 1, 12));
    // Table mouse events are bound by trigger name: a click fires selectionTrigger and a double
    // click fires editTrigger, the same name btnEdit_onAction uses. Double-clicking a row and
    // pressing Edit therefore reach one trigger, and renaming it in one place only would split
    // them. The popup name is left empty.
    table.setOnMouseClick("selectionTrigger");
    table.setOnMouseDoubleClick("editTrigger");
    table.setOnMousePopup("");
    table.setOnMouseClick("selectionTrigger");
    table.setOnMouseDoubleClick("editTrigger");
    table.setOnMousePopup("");
    ((OWGDataWidget)table).setName("table");
    ((OWGDataWidget)table).setBounds(new java.awt.Rectangle(3, 3, 534, 153));
    table.setTabIndex(0);
    OWThemeUtility.setForeground(table, new javax.swing.plaf.ColorUIResource(0x000000));
    OWThemeUtility.setBackground(table, new ColorUIResource(0xffffff));
    table.setEnabled(true);
    table.setAllowDrop(false);
    table.setAllowDrag(false);
    table.setVisible(true);
    table.setOpaque(true);
    OWThemeUtility.setFont(table, new java.awt.Font("Dialog.plain", 0, 12));
    table.setViewType(6);
    post_setGUIDefaults();
  }

  /**
   * Builds the widget tree. super.onCreate() runs first, then removeAll() drops any children
   * already present, so running this again does not add a second set of widgets. The outer grid,
   * P1, the eight buttons and the table follow, and setGUIDefaults and post_onCreate run last.
   */
  public void onCreate() {
    super.onCreate();
    removeAll();
    // Sizes the form from the superclass's form width and height before any layout is set.
    this.setSize(super.getFormWidth(), super.getFormHeight());
    OWGridLayout _layout = new OWGridLayout();
    // The outer grid is two rows (159 and 5) by two columns (535 and 105), which gives 640 by 164.
    // The 164 total is the height that getPreferredSize reports.
    _layout.addRow(new Double("159"), true);
    _layout.addRow(new Double("5"), false);
    _layout.addColumn(new Double("535"), true);
    _layout.addColumn(new Double("105"), false);
    this.setLayout(_layout);
    setAllowDrag(false);
    setAllowDrop(false);
    try{
      // The try keeps a theme failure from stopping construction; if the theme lookup or
      // setBackground throws, the trace is printed and the form keeps its current background.
      OWThemeUtility.getInstance();
      OWThemeUtility.setBackground(this,new Color(0xeeeeee));
    }catch(Exception _e){
      _e.printStackTrace();
    }

    this.setName("Form");
    // onShow copies Form_title into the window title, so a title set here is what shows unless
    // something changes it between onCreate and onShow.
    this.Form_title = "";
    P1 = new OWPanel();
    ((OWPanel)P1).setName("P1");
    OWGridConstraints _P1Constraints = new OWGridConstraints();
    // Grid rows and columns in these constraints count from 1. P1 sits at row 1, column 1 and
    // spans both columns, so it takes the full 640-pixel width.
    _P1Constraints.row = 1;
    _P1Constraints.column = 1;
    _P1Constraints.rowspan = 1;
    _P1Constraints.colspan = 2;
    _P1Constraints.fill = 4;
    _P1Constraints.anchor = 108;
    _P1Constraints.insets.top = 0;
    _P1Constraints.insets.left = 0;
    _P1Constraints.insets.bottom = 0;
    _P1Constraints.insets.right = 0;
    _P1Constraints.preferredHeight = 250;
    _P1Constraints.preferredWidth = 400;
    OWGridLayout P1_layout = new OWGridLayout();
    // P1's inner grid has six 25-pixel rows for the buttons and a 9-pixel last row: 6 × 25 + 9 =
    // 159, which is P1's height. Its columns, 540 and 100, add up to 640.
    P1_layout.addRow(new Double("25"), false);
    P1_layout.addRow(new Double("25"), false);
    P1_layout.addRow(new Double("25"), false);
    P1_layout.addRow(new Double("25"), false);
    P1_layout.addRow(new Double("25"), false);
    P1_layout.addRow(new Double("25"), false);
    P1_layout.addRow(new Double("9"), true);
    P1_layout.addColumn(new Double("540"), true);
    P1_layout.addColumn(new Double("100"), false);
    ((OWPanel)P1).setLayout(P1_layout);
    this.add(((OWPanel)P1), _P1Constraints);
    btnAdd = new OWFCButton2();
    ((OWFCButton2)btnAdd).setName("btnAdd");
    // This caption is what getScreenData later copies into btnAdd_text.
    btnAdd.setText("Add");
    btnAdd.setMnemonic(65);
    // All eight buttons get the same action command, so a handler cannot tell buttons apart by
    // command. Each button instead gets its own OWMethodActionAdapter, whose method name string
    // must match the public handler below. The compiler does not check that string, so renaming a
    // handler needs the string changed too.
    btnAdd.setActionCommand("Button1");
    ((OWFCButton2)btnAdd).addActionListener(new OWMethodActionAdapter(this,"btnAdd_onAction"));
    ((OWFCButton2)btnAdd).setImageInfo(new OWImageInfo("com.obviro.devicedriver.base.icons.new.gif",""));
    btnAdd.setRolloverEnabled(false);
    btnAdd.setHorizontalAlignment(SwingConstants.LEFT);
    btnAdd.setHorizontalTextPosition(SwingConstants.TRAILING);
    btnAdd.setVerticalAlignment(SwingConstants.CENTER);
    btnAdd.setVerticalTextPosition(SwingConstants.CENTER);
    OWGridConstraints _btnAddConstraints = new OWGridConstraints();
    // btnAdd takes row 1 of the button column. The 1-pixel top inset matches the y of 1 that
    // setGUIDefaults puts in its bounds.
    _btnAddConstraints.row = 1;
    _btnAddConstraints.column = 2;
    _btnAddConstraints.rowspan = 1;
    _btnAddConstraints.colspan = 1;
    _btnAddConstraints.fill = 4;
    _btnAddConstraints.anchor = 108;
    _btnAddConstraints.insets.top = 1;
    _btnAddConstraints.insets.left = 0;
    _btnAddConstraints.insets.bottom = 0;
    _btnAddConstraints.insets.right = 5;
    _btnAddConstraints.preferredHeight = 27;
    _btnAddConstraints.preferredWidth = 79;
    ((OWPanel)P1).add(((OWFCButton2)btnAdd), _btnAddConstraints);
    btnApply = new OWFCButton2();
    ((OWFCButton2)btnApply).setName("btnApply");
    btnApply.setText("Save");
    btnApply.setMnemonic(83);
    btnApply.setActionCommand("Button1");
    ((OWFCButton2)btnApply).addActionListener(new OWMethodActionAdapter(this,"btnApply_onAction"));
    ((OWFCButton2)btnApply).setImageInfo(new OWImageInfo("com.obviro.common.images.save16",""));
    btnApply.setRolloverEnabled(false);
    btnApply.setHorizontalAlignment(SwingConstants.LEFT);
    btnApply.setHorizontalTextPosition(SwingConstants.TRAILING);
    btnApply.setVerticalAlignment(SwingConstants.CENTER);
    btnApply.setVerticalTextPosition(SwingConstants.CENTER);
    OWGridConstraints _btnApplyConstraints = new OWGridConstraints();
    // btnApply is placed in the same cell as btnAdd (row 1, column 2), so both share one slot.
    _btnApplyConstraints.row = 1;
    _btnApplyConstraints.column = 2;
    _btnApplyConstraints.rowspan = 1;
    _btnApplyConstraints.colspan = 1;
    _btnApplyConstraints.fill = 4;
    _btnApplyConstraints.anchor = 108;
    _btnApplyConstraints.insets.top = 1;
    _btnApplyConstraints.insets.left = 0;
    _btnApplyConstraints.insets.bottom = 0;
    _btnApplyConstraints.insets.right = 5;
    _btnApplyConstraints.preferredHeight = 27;
    _btnApplyConstraints.preferredWidth = 79;
    ((OWPanel)P1).add(((OWFCButton2)btnApply), _btnApplyConstraints);
    btnCancel = new OWFCButton2();
    ((OWFCButton2)btnCancel).setName("btnCancel");
    btnCancel.setText("Cancel");
    btnCancel.setMnemonic(67);
    btnCancel.setActionCommand("Button1");
    ((OWFCButton2)btnCancel).addActionListener(new OWMethodActionAdapter(this,"btnCancel_onAction"));
    ((OWFCButton2)btnCancel).setImageInfo(new OWImageInfo("com.obviro.devicedriver.base.icons.stop.gif",""));
    btnCancel.setRolloverEnabled(false);
    btnCancel.setHorizontalAlignment(SwingConstants.LEFT);
    btnCancel.setHorizontalTextPosition(SwingConstants.TRAILING);
    btnCancel.setVerticalAlignment(SwingConstants.CENTER);
    btnCancel.setVerticalTextPosition(SwingConstants.CENTER);
    OWGridConstraints _btnCancelConstraints = new OWGridConstraints();
    // btnCancel is in row 2, the same row that btnCopy gets below.
    _btnCancelConstraints.row = 2;
    _btnCancelConstraints.column = 2;
    _btnCancelConstraints.rowspan = 1;
    _btnCancelConstraints.colspan = 1;
    _btnCancelConstraints.fill = 4;
    _btnCancelConstraints.anchor = 108;
    _btnCancelConstraints.insets.top = 1;
    _btnCancelConstraints.insets.left = 0;
    _btnCancelConstraints.insets.bottom = 0;
    _btnCancelConstraints.insets.right = 5;
    _btnCancelConstraints.preferredHeight = 27;
    _btnCancelConstraints.preferredWidth = 79;
    ((OWPanel)P1).add(((OWFCButton2)btnCancel), _btnCancelConstraints);
    btnCopy = new OWFCButton2();
    ((OWFCButton2)btnCopy).setName("btnCopy");
    btnCopy.setText("Copy");
    btnCopy.setMnemonic(67);
    btnCopy.setActionCommand("Button1");
    ((OWFCButton2)btnCopy).addActionListener(new OWMethodActionAdapter(this,"btnCopy_onAction"));
    ((OWFCButton2)btnCopy).setImageInfo(new OWImageInfo("com.obviro.devicedriver.base.icons.copy.gif",""));
    btnCopy.setRolloverEnabled(false);
    btnCopy.setHorizontalAlignment(SwingConstants.LEFT);
    btnCopy.setHorizontalTextPosition(SwingConstants.TRAILING);
    btnCopy.setVerticalAlignment(SwingConstants.CENTER);
    btnCopy.setVerticalTextPosition(SwingConstants.CENTER);
    OWGridConstraints _btnCopyConstraints = new OWGridConstraints();
    _btnCopyConstraints.row = 2;
    _btnCopyConstraints.column = 2;
    _btnCopyConstraints.rowspan = 1;
    _btnCopyConstraints.colspan = 1;
    _btnCopyConstraints.fill = 4;
    _btnCopyConstraints.anchor = 108;
    _btnCopyConstraints.insets.top = 1;
    _btnCopyConstraints.insets.left = 0;
    _btnCopyConstraints.insets.bottom = 0;
    _btnCopyConstraints.insets.right = 5;
    _btnCopyConstraints.preferredHeight = 27;
    _btnCopyConstraints.preferredWidth = 79;
    ((OWPanel)P1).add(((OWFCButton2)btnCopy), _btnCopyConstraints);
    btnDelete = new OWFCButton2();
    ((OWFCButton2)btnDelete).setName("btnDelete");
    btnDelete.setText("Delete");
    btnDelete.setMnemonic(68);
    btnDelete.setActionCommand("Button1");
    ((OWFCButton2)btnDelete).addActionListener(new OWMethodActionAdapter(this,"btnDelete_onAction"));
    ((OWFCButton2)btnDelete).setImageInfo(new OWImageInfo("com.obviro.devicedriver.base.icons.delete.gif",""));
    btnDelete.setRolloverEnabled(false);
    btnDelete.setHorizontalAlignment(SwingConstants.LEFT);
    btnDelete.setHorizontalTextPosition(SwingConstants.TRAILING);
    btnDelete.setVerticalAlignment(SwingConstants.CENTER);
    btnDelete.setVerticalTextPosition(SwingConstants.CENTER);
    OWGridConstraints _btnDeleteConstraints = new OWGridConstraints();
    // Delete gets row 4 and Edit, added after it, gets row 3. Screen order comes from the row
    // numbers, not from the order of the add calls, so Edit appears above Delete.
    _btnDeleteConstraints.row = 4;
    _btnDeleteConstraints.column = 2;
    _btnDeleteConstraints.rowspan = 1;
    _btnDeleteConstraints.colspan = 1;
    _btnDeleteConstraints.fill = 4;
    _btnDeleteConstraints.anchor = 108;
    _btnDeleteConstraints.insets.top = 1;
    _btnDeleteConstraints.insets.left = 0;
    _btnDeleteConstraints.insets.bottom = 0;
    _btnDeleteConstraints.insets.right = 5;
    _btnDeleteConstraints.preferredHeight = 27;
    _btnDeleteConstraints.preferredWidth = 79;
    ((OWPanel)P1).add(((OWFCButton2)btnDelete), _btnDeleteConstraints);
    btnEdit = new OWFCButton2();
    ((OWFCButton2)btnEdit).setName("btnEdit");
    btnEdit.setText("Edit");
    btnEdit.setMnemonic(69);
    btnEdit.setActionCommand("Button1");
    ((OWFCButton2)btnEdit).addActionListener(new OWMethodActionAdapter(this,"btnEdit_onAction"));
    ((OWFCButton2)btnEdit).setImageInfo(new OWImageInfo("com.obviro.devicedriver.base.icons.edit.gif",""));
    btnEdit.setRolloverEnabled(false);
    btnEdit.setHorizontalAlignment(SwingConstants.LEFT);
    btnEdit.setHorizontalTextPosition(SwingConstants.TRAILING);
    btnEdit.setVerticalAlignment(SwingConstants.CENTER);
    btnEdit.setVerticalTextPosition(SwingConstants.CENTER);
    OWGridConstraints _btnEditConstraints = new OWGridConstraints();
    _btnEditConstraints.row = 3;
    _btnEditConstraints.column = 2;
    _btnEditConstraints.rowspan = 1;
    _btnEditConstraints.colspan = 1;
    _btnEditConstraints.fill = 4;
    _btnEditConstraints.anchor = 108;
    _btnEditConstraints.insets.top = 1;
    _btnEditConstraints.insets.left = 0;
    _btnEditConstraints.insets.bottom = 0;
    _btnEditConstraints.insets.right = 5;
    _btnEditConstraints.preferredHeight = 27;
    _btnEditConstraints.preferredWidth = 79;
    ((OWPanel)P1).add(((OWFCButton2)btnEdit), _btnEditConstraints);
    btnMoveDown = new OWFCButton2();
    ((OWFCButton2)btnMoveDown).setName("btnMoveDown");
    btnMoveDown.setText("Down");
    btnMoveDown.setMnemonic(79);
    btnMoveDown.setActionCommand("Button1");
    ((OWFCButton2)btnMoveDown).addActionListener(new OWMethodActionAdapter(this,"btnMoveDown_onAction"));
    ((OWFCButton2)btnMoveDown).setImageInfo(new OWImageInfo("com.obviro.devicedriver.base.icons.down.gif",""));
    btnMoveDown.setRolloverEnabled(false);
    btnMoveDown.setHorizontalAlignment(SwingConstants.LEFT);
    btnMoveDown.setHorizontalTextPosition(SwingConstants.TRAILING);
    btnMoveDown.setVerticalAlignment(SwingConstants.CENTER);
    btnMoveDown.setVerticalTextPosition(SwingConstants.CENTER);
    OWGridConstraints _btnMoveDownConstraints = new OWGridConstraints();
    // Down is row 6 and Up (next) is row 5, so Up is shown above Down at the bottom of the column.
    _btnMoveDownConstraints.row = 6;
    _btnMoveDownConstraints.column = 2;
    _btnMoveDownConstraints.rowspan = 1;
    _btnMoveDownConstraints.colspan = 1;
    _btnMoveDownConstraints.fill = 4;
    _btnMoveDownConstraints.anchor = 108;
    _btnMoveDownConstraints.insets.top = 1;
    _btnMoveDownConstraints.insets.left = 0;
    _btnMoveDownConstraints.insets.bottom = 0;
    _btnMoveDownConstraints.insets.right = 5;
    _btnMoveDownConstraints.preferredHeight = 27;
    _btnMoveDownConstraints.preferredWidth = 79;
    ((OWPanel)P1).add(((OWFCButton2)btnMoveDown), _btnMoveDownConstraints);
    btnMoveUp = new OWFCButton2();
    ((OWFCButton2)btnMoveUp).setName("btnMoveUp");
    btnMoveUp.setText("Up");
    btnMoveUp.setMnemonic(85);
    btnMoveUp.setActionCommand("Button1");
    ((OWFCButton2)btnMoveUp).addActionListener(new OWMethodActionAdapter(this,"btnMoveUp_onAction"));
    ((OWFCButton2)btnMoveUp).setImageInfo(new OWImageInfo("com.obviro.devicedriver.base.icons.up.gif",""));
    btnMoveUp.setRolloverEnabled(false);
    btnMoveUp.setHorizontalAlignment(SwingConstants.LEFT);
    btnMoveUp.setHorizontalTextPosition(SwingConstants.TRAILING);
    btnMoveUp.setVerticalAlignment(SwingConstants.CENTER);
    btnMoveUp.setVerticalTextPosition(SwingConstants.CENTER);
    OWGridConstraints _btnMoveUpConstraints = new OWGridConstraints();
    _btnMoveUpConstraints.row = 5;
    _btnMoveUpConstraints.column = 2;
    _btnMoveUpConstraints.rowspan = 1;
    _btnMoveUpConstraints.colspan = 1;
    _btnMoveUpConstraints.fill = 4;
    _btnMoveUpConstraints.anchor = 108;
    _btnMoveUpConstraints.insets.top = 1;
    _btnMoveUpConstraints.insets.left = 0;
    _btnMoveUpConstraints.insets.bottom = 0;
    _btnMoveUpConstraints.insets.right = 5;
    _btnMoveUpConstraints.preferredHeight = 27;
    _btnMoveUpConstraints.preferredWidth = 79;
    ((OWPanel)P1).add(((OWFCButton2)btnMoveUp), _btnMoveUpConstraints);
    // The table allows whole-row selection only (rows allowed, columns not) and is bound to the
    // inherited cell, column-header and row-header style models. The selection colours set here
    // are not changed again by setGUIDefaults.
    table = new OWGDataWidget();
    ((OWGDataWidget)table).setName("table");
    table.setFloatable(true);
    table.setSort(1);
    table.setClip(1);
    table.setLines(0);
    table.setAutoResizeMode(1);
    table.setSelectionMode(2);
    table.setCellHeightSpacing(1);
    table.setCellWidthSpacing(1);
    table.setRowSelectionAllowed(true);
    table.setColSelectionAllowed(false);
    table.setViewCount(0);
    table.setOrientation(SwingConstants.HORIZONTAL);
    table.setStretch(1);
    table.setAutoToolTipPolicy(0);
    table.setVerticalAlignment(1);
    table.setHorizontalAlignment(SwingConstants.LEFT);
    table.setScrollToRow(-1);
    table.setSelectionBackground(new Color(0xccccff));
    table.setSelectionForeground(new Color(0x000000));
    table.setLinesColor(new Color(0x999999));
    table.setModel(tableStyleModel);
    table.setColumnHeaderModel(tableColHeaderStyleModel);
    table.setRowHeaderModel(tableRowHeaderStyleModel);
    table.setAutoRefresh(true);
    table.setViewType(6);
    OWGridConstraints _tableConstraints = new OWGridConstraints();
    // rowspan 7 covers every row of P1's grid in column 1, so the table runs the full height
    // beside the buttons. With 3-pixel insets on each side, 540 − 6 = 534 wide and 159 − 6 = 153
    // high, which are the bounds setGUIDefaults gives it at (3, 3).
    _tableConstraints.row = 1;
    _tableConstraints.column = 1;
    _tableConstraints.rowspan = 7;
    _tableConstraints.colspan = 1;
    _tableConstraints.fill = 4;
    _tableConstraints.anchor = 108;
    _tableConstraints.insets.top = 3;
    _tableConstraints.insets.left = 3;
    _tableConstraints.insets.bottom = 3;
    _tableConstraints.insets.right = 3;
    _tableConstraints.preferredHeight = 403;
    _tableConstraints.preferredWidth = 468;
    ((OWPanel)P1).add(((OWGDataWidget)table), _tableConstraints);
    // Must stay after every widget assignment above, since setGUIDefaults dereferences each of
    // them.
    setGUIDefaults();
    post_onCreate();
  }

  /**
   * Reads the current caption of each button into its *_text field; setScreenData is the reverse
   * direction.
   */
  public void getScreenData() {
    checkComponentInstancesForReferencePanel(this, "getScreenData");

    btnAdd_text = btnAdd.getText();
    btnApply_text = btnApply.getText();
    btnCancel_text = btnCancel.getText();
    btnCopy_text = btnCopy.getText();
    btnDelete_text = btnDelete.getText();
    btnEdit_text = btnEdit.getText();
    btnMoveDown_text = btnMoveDown.getText();
    btnMoveUp_text = btnMoveUp.getText();
  }

  /**
   * Writes each *_text field back to its button, so a caption changed through those fields shows
   * only once this is called.
   */
  public void setScreenData() {
    checkComponentInstancesForReferencePanel(this, "setScreenData");

    btnAdd.setText(btnAdd_text);
    btnApply.setText(btnApply_text);
    btnCancel.setText(btnCancel_text);
    btnCopy.setText(btnCopy_text);
    btnDelete.setText(btnDelete_text);
    btnEdit.setText(btnEdit_text);
    btnMoveDown.setText(btnMoveDown_text);
    btnMoveUp.setText(btnMoveUp_text);
  }

  /**
   * Walks the component tree depth-first. A child that is a runtime form gets this form's
   * controller and starts its own listeners, and the walk does not descend into it; any other
   * container is searched recursively.
   */
  private void initAllCompsListeners(Component[] pComps) throws Exception {
    for (int i = 0; i < pComps.length; i++) {
      // Every IOWRuntimeForm met here must also be an OWFCParentPanel, or the cast below throws
      // ClassCastException and listener setup stops part-way.
      if (pComps[i] instanceof IOWRuntimeForm) {
        ((OWFCParentPanel) pComps[i]).setFormController(this.getFormController(), true);
        ((OWFCParentPanel) pComps[i]).initListeners();
      } else if (pComps[i] instanceof Container) {
        // Plain containers such as P1 are searched through, which lets runtime forms nested inside
        // panels be found.
        initAllCompsListeners(((Container)pComps[i]).getComponents());
      }
    }
  }

  /**
   * The superclass listeners start first, then the tree walk reaches embedded runtime forms.
   */
  public void initListeners() throws Exception {
    super.initListeners();
    Component[] _comps = this.getComponents();
    initAllCompsListeners(_comps);
  }

   /**
    * Flag set and read only through setReference and getReference in this class.
    */
   boolean isReference = false;

  public void setReference(boolean pIsReference) {
    isReference = pIsReference;
  }

  public boolean getReference() {
    return isReference;
  }

  /**
   * After the superclass listeners stop, each direct child that is a runtime form gets the
   * controller again and then stops its listeners. Only direct children are checked here; their
   * descendants are not walked the way initListeners walks them.
   */
  public void stopListeners() throws Exception {
    super.stopListeners();
    Component[] _comps = this.getComponents();
    for (int i = 0; i < _comps.length; i++) {
      if (_comps[i] instanceof IOWRuntimeForm) {
        ((OWFCParentPanel) _comps[i]).setFormController(this.getFormController(), true);
        ((IOWRuntimeForm) _comps[i]).stopListeners();
      }
    }
  }

  /**
   * Always reports 430 by 164, whatever the layout or the current size. The 164 equals the outer
   * grid height (159 + 5).
   */
  public Dimension getPreferredSize() {
    return new Dimension(430, 164);
  }

  /**
   * Shared handler pattern: mark the controller busy, fire the named trigger, then clear busy in
   * finally. The event source is cast to Component, so this expects events from a Swing widget
   * such as the button.
   */
  public void btnAdd_onAction(java.awt.event.ActionEvent pActionEvent) {
    java.awt.Component _parentObj = (java.awt.Component) pActionEvent.getSource();
    if(getFormController() != null) {
      getFormController().setBusy(true);
    }
    try {
      // With no controller the trigger goes to handleTrigger, and its exceptions are printed and
      // swallowed. With a controller, processTrigger receives the clicked component.
      if (getFormController() == null) {
        try {
          handleTrigger("addTrigger");
        } catch(Exception _e) {
          System.out.println("Exception in handle trigger : addTrigger");
          _e.printStackTrace();
        }
      } else {
        // Any exception from processTrigger propagates to the caller, but the finally block still
        // clears the busy flag first.
        getFormController().processTrigger("addTrigger", _parentObj);
      }
    } finally {
      if(getFormController() != null) {
        getFormController().setBusy(false);
      }
    }
    return;
  }

  /**
   * Same pattern as btnAdd_onAction; the Save button fires applyTrigger.
   */
  public void btnApply_onAction(java.awt.event.ActionEvent pActionEvent) {
    java.awt.Component _parentObj = (java.awt.Component) pActionEvent.getSource();
    if(getFormController() != null) {
      getFormController().setBusy(true);
    }
    try {
      if (getFormController() == null) {
        try {
          handleTrigger("applyTrigger");
        } catch(Exception _e) {
          System.out.println("Exception in handle trigger : applyTrigger");
          _e.printStackTrace();
        }
      } else {
        getFormController().processTrigger("applyTrigger", _parentObj);
      }
    } finally {
      if(getFormController() != null) {
        getFormController().setBusy(false);
      }
    }
    return;
  }

  /**
   * Same pattern; fires cancelTrigger.
   */
  public void btnCancel_onAction(java.awt.event.ActionEvent pActionEvent) {
    java.awt.Component _parentObj = (java.awt.Component) pActionEvent.getSource();
    if(getFormController() != null) {
      getFormController().setBusy(true);
    }
    try {
      if (getFormController() == null) {
        try {
          handleTrigger("cancelTrigger");
        } catch(Exception _e) {
          System.out.println("Exception in handle trigger : cancelTrigger");
          _e.printStackTrace();
        }
      } else {
        getFormController().processTrigger("cancelTrigger", _parentObj);
      }
    } finally {
      if(getFormController() != null) {
        getFormController().setBusy(false);
      }
    }
    return;
  }

  /**
   * Same pattern; fires copyTrg, whose name follows a different spelling from the *Trigger names,
   * so it must be matched exactly by whatever handles triggers.
   */
  public void btnCopy_onAction(java.awt.event.ActionEvent pActionEvent) {
    java.awt.Component _parentObj = (java.awt.Component) pActionEvent.getSource();
    if(getFormController() != null) {
      getFormController().setBusy(true);
    }
    try {
      if (getFormController() == null) {
        try {
          handleTrigger("copyTrg");
        } catch(Exception _e) {
          System.out.println("Exception in handle trigger : copyTrg");
          _e.printStackTrace();
        }
      } else {
        getFormController().processTrigger("copyTrg", _parentObj);
      }
    } finally {
      if(getFormController() != null) {
        getFormController().setBusy(false);
      }
    }
    return;
  }

  /**
   * Same pattern; fires deleteTrigger.
   */
  public void btnDelete_onAction(java.awt.event.ActionEvent pActionEvent) {
    java.awt.Component _parentObj = (java.awt.Component) pActionEvent.getSource();
    if(getFormController() != null) {
      getFormController().setBusy(true);
    }
    try {
      if (getFormController() == null) {
        try {
          handleTrigger("deleteTrigger");
        } catch(Exception _e) {
          System.out.println("Exception in handle trigger : deleteTrigger");
          _e.printStackTrace();
        }
      } else {
        getFormController().processTrigger("deleteTrigger", _parentObj);
      }
    } finally {
      if(getFormController() != null) {
        getFormController().setBusy(false);
      }
    }
    return;
  }

  /**
   * Same pattern; fires editTrigger, the trigger that a double click on the table also fires.
   */
  public void btnEdit_onAction(java.awt.event.ActionEvent pActionEvent) {
    java.awt.Component _parentObj = (java.awt.Component) pActionEvent.getSource();
    if(getFormController() != null) {
      getFormController().setBusy(true);
    }
    try {
      if (getFormController() == null) {
        try {
          handleTrigger("editTrigger");
        } catch(Exception _e) {
          System.out.println("Exception in handle trigger : editTrigger");
          _e.printStackTrace();
        }
      } else {
        getFormController().processTrigger("editTrigger", _parentObj);
      }
    } finally {
      if(getFormController() != null) {
        getFormController().setBusy(false);
      }
    }
    return;
  }

  /**
   * Same pattern; fires downTrg.
   */
  public void btnMoveDown_onAction(java.awt.event.ActionEvent pActionEvent) {
    java.awt.Component _parentObj = (java.awt.Component) pActionEvent.getSource();
    if(getFormController() != null) {
      getFormController().setBusy(true);
    }
    try {
      if (getFormController() == null) {
        try {
          handleTrigger("downTrg");
        } catch(Exception _e) {
          System.out.println("Exception in handle trigger : downTrg");
          _e.printStackTrace();
        }
      } else {
        getFormController().processTrigger("downTrg", _parentObj);
      }
    } finally {
      if(getFormController() != null) {
        getFormController().setBusy(false);
      }
    }
    return;
  }

  /**
   * Same pattern; fires upTrg.
   */
  public void btnMoveUp_onAction(java.awt.event.ActionEvent pActionEvent) {
    java.awt.Component _parentObj = (java.awt.Component) pActionEvent.getSource();
    if(getFormController() != null) {
      getFormController().setBusy(true);
    }
    try {
      if (getFormController() == null) {
        try {
          handleTrigger("upTrg");
        } catch(Exception _e) {
          System.out.println("Exception in handle trigger : upTrg");
          _e.printStackTrace();
        }
      } else {
        getFormController().processTrigger("upTrg", _parentObj);
      }
    } finally {
      if(getFormController() != null) {
        getFormController().setBusy(false);
      }
    }
    return;
  }

  /**
   * Finds a widget by the name given through setName (for example "btnAdd" or "table") and reads
   * one property from it by reflection. An unknown name raises an Exception naming it instead of
   * returning null.
   */
  public Object getGUIPropertyValue(java.lang.String pComponentName, java.lang.String pPropertyName) throws Exception {
    java.awt.Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
    if (_comp == null) {
      throw new Exception(pComponentName + " is an invalid component name!");
    }
    return OWReflectionUtil.getObjectPropertyValue(_comp, pPropertyName);
  }

  /**
   * Same name lookup and error as getGUIPropertyValue, but writes the property value through
   * reflection.
   */
  public void setGUIPropertyValue(java.lang.String pComponentName, java.lang.String pPropertyName, Object pPropertyValue) throws Exception {
    java.awt.Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
    if (_comp == null) {
      throw new Exception(pComponentName + " is an invalid component name!");
    }
    OWReflectionUtil.setObjectPropertyValue(_comp, pPropertyName, pPropertyValue);
  }

  /**
   * Looks the component up by name the same way and invokes the named method with one parameter,
   * returning that method's result.
   */
  public Object callGUIMethod(java.lang.String pComponentName, java.lang.String pMethodName, Object pParam) throws Exception {
    java.awt.Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
    if (_comp == null) {
      throw new Exception(pComponentName + " is an invalid component name!");
    }
    return OWReflectionUtil.invokeComponentMethod(_comp, pMethodName, pParam);
  }

   /**
    * Builds a new empty Vector on each call and returns it for any name, so callers receive no
    * entries from this form.
    */
   public Vector readModel(String pName){
      java.util.Vector _retVec = new Vector();
      return _retVec;
   }

   public void storeModel(String pObjectName, IOWRuntime pRuntimeObject){
     Object _obj = null;
   }

}
