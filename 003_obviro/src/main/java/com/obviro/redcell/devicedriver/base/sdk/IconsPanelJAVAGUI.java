/*
 * Builds a form whose single grid cell holds a border-laid panel, with a table editor in the
 * center and an 80-pixel strip in the south holding two captions, a path label, a name text field
 * and a browse button. Every constructor runs onCreate, which creates and places the components
 * and then calls setGUIDefaults to apply names, bounds, colours and fonts. The lifecycle methods
 * each run a pre_ hook, send the event name to the child components through
 * checkComponentInstancesForReferencePanel, and finish with a post_ hook. getScreenData and
 * setScreenData copy text between the widgets and the inherited *_text fields. Starting and
 * stopping listeners walks the component tree into nested runtime forms, and the browse button
 * sends the trigger "browseTrg" either to the form controller or to handleTrigger.
 */
package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.common.guiutil.OWMethodActionAdapter;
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
import com.obviro.common.widget.components.OWPanel;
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

import javax.swing.SwingConstants;
import javax.swing.plaf.ColorUIResource;

public class IconsPanelJAVAGUI extends IconsPanelGENERIC {

  MouseEvent mouseEvent;
  /**
   * Only setReference and getReference use this flag; it stays false until setReference is called.
   */
  boolean isReference;

  /**
   * Each constructor runs onCreate inside the constructor, so the whole component tree exists once
   * construction returns; any exception is printed and rethrown as a RuntimeException naming the
   * runtime class, which for a subclass is the subclass name.
   */
  public IconsPanelJAVAGUI() {
    super();
    // These assignments run after super() returns, so they overwrite any value the superclass
    // constructor may have stored in these fields.
    mouseEvent = null;
    isReference = false;

    try {
      onCreate();
    } catch (Exception _e) {
      _e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " + getClass().getName());
    }

  }

  /**
   * Same as the no-argument constructor, but the id is passed to the superclass first.
   */
  public IconsPanelJAVAGUI(String pId) {
    super(pId);
    mouseEvent = null;
    isReference = false;

    try {
      onCreate();
    } catch (Exception _e) {
      _e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " + getClass().getName());
    }

  }
  
  /**
   * Same as the no-argument constructor, but the property table is passed to the superclass first.
   */
  public IconsPanelJAVAGUI(Hashtable pFormProps) {
    super(pFormProps);
    mouseEvent = null;
    isReference = false;

    try {
      onCreate();
    } catch (Exception _e) {
      _e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " + getClass().getName());
    }

  }

  /**
   * Returns a new OWFormThread around the given work on every call; nothing is cached.
   */
  public IOWFormThread getFormThread(IOWFormThreadWork pWork) {
    return new OWFormThread(pWork);
  }

  // We need to return form type here by default!
  public int getFormType() {
    return 1;
  }

  // **************************************
  // Main Form Window
  // **************************************
  public void onShow() {
    // The children are notified before the title is set; the title comes from P1_title, which
    // onCreate sets to an empty string.
    pre_onShow();
    // Call handler for Container
    checkComponentInstancesForReferencePanel(this, "onShow");
    setTitle(this.P1_title);
    post_onShow();
  }

  public void onClose() {
    // The superclass close runs before the children are notified. A failure in stopListeners is
    // only printed, so post_onClose still runs.
    pre_onClose();
    // super onClose
    super.onClose();
    // Handler for Container
    checkComponentInstancesForReferencePanel(this, "onClose");
    // Stop Listeners
    try {
      stopListeners();
    } catch (Exception _e) {
      _e.printStackTrace();
    }
    post_onClose();

  }

  public void onVisible() {
    pre_onVisible();
    // Call Handlers for Container
    checkComponentInstancesForReferencePanel(this, "onVisible");
    // Starting handlers
    post_onVisible();
  }

  public void onActivate() {
    pre_onActivate();
    // Handler for Container
    checkComponentInstancesForReferencePanel(this, "onActivate");
    // Starting handlers
    if (getFormController() != null)
      getFormController().setBusy(true);
    if (getFormController() != null)
      getFormController().setBusy(false);
    post_onActivate();
  }

  public void onDeactivate() {
    pre_onDeactivate();
    // Handler for Container
    checkComponentInstancesForReferencePanel(this, "onDeactivate");

    // Starting handlers
    post_onDeactivate();
  }

  public void onInit() {
    // The superclass init runs before the children receive onInit.
    pre_onInit();
    // Starting Super
    super.onInit();
    // Call handlers for Container
    checkComponentInstancesForReferencePanel(this, "onInit");
    // After Super
    post_onInit();
  }

  public void setGUIDefaults() {

    // Needs onCreate to have assigned every component field first; onCreate calls this method as
    // its last step before post_onCreate, so the values here replace whatever was set while the
    // components were built.
    pre_setGUIDefaults();
    // Call handler for Container
    checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
    // Set Defaults for P2
    ((OWPanel) P2).setBorderTitle("");
    ((OWPanel) P2).setBorderVisible(true);
    ((OWPanel) P2).setPreferredSize(new Dimension(652, 378));
    ((OWPanel) P2).setName("P2");
    ((OWPanel) P2).setBounds(new Rectangle(0, 0, 652, 378));
    // Containers and labels get tab index -1; only btnBrowse and fldName get 0.
    P2.setTabIndex(-1);
    OWThemeUtility.setForeground(P2, new ColorUIResource(0x000000));
    OWThemeUtility.setBackground(P2, new ColorUIResource(0xeeeeee));
    P2.setEnabled(true);
    P2.setAllowDrop(false);
    P2.setAllowDrag(false);
    P2.setVisible(true);
    P2.setOpaque(true);
    OWThemeUtility.setFont(P2, new Font("Dialog.plain", Font.PLAIN, 12));
    // Set Defaults for editor
    ((OWPanel) editor).setBorderTitle("");
    ((OWPanel) editor).setBorderVisible(true);
    ((OWPanel) editor).setPreferredSize(new Dimension(652, 80));
    ((OWPanel) editor).setName("editor");
    ((OWPanel) editor).setBounds(new Rectangle(0, 298, 652, 80));
    editor.setTabIndex(-1);
    OWThemeUtility.setForeground(editor, new ColorUIResource(0x000000));
    OWThemeUtility.setBackground(editor, new ColorUIResource(0xeeeeee));
    editor.setEnabled(true);
    editor.setAllowDrop(false);
    editor.setAllowDrag(false);
    editor.setVisible(true);
    editor.setOpaque(true);
    OWThemeUtility.setFont(editor, new Font("Dialog.plain", Font.PLAIN, 12));
    // Set Defaults for btnBrowse
    ((OWFCButton2) btnBrowse).setName("btnBrowse");
    ((OWFCButton2) btnBrowse).setBounds(new Rectangle(303, 3, 94, 22));
    // The bounds above follow the editor grid: column 4 starts at 150+100+50 = 300, plus the
    // 3-pixel left inset gives x 303; width 100-3-3 = 94 and height 28-3-3 = 22.
    btnBrowse.setToolTipText("Select an image icon from disk.");
    btnBrowse.setTabIndex(0);
    OWThemeUtility.setForeground(btnBrowse, new ColorUIResource(0x000000));
    OWThemeUtility.setBackground(btnBrowse, new ColorUIResource(0xeeeeee));
    btnBrowse.setEnabled(true);
    btnBrowse.setAllowDrop(false);
    btnBrowse.setAllowDrag(false);
    btnBrowse.setVisible(true);
    btnBrowse.setOpaque(true);
    OWThemeUtility.setFont(btnBrowse, new Font("Dialog.bold", Font.BOLD, 12));
    // Set Defaults for fldIconPath
    fldIconPath.setText("<not set>");
    ((OWFCLabel) fldIconPath).setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
    ((OWFCLabel) fldIconPath).setVerticalAlignment(javax.swing.SwingConstants.CENTER);
    ((OWFCLabel) fldIconPath).setDisplayedMnemonic(0);
    ((OWFCLabel) fldIconPath).setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
    ((OWFCLabel) fldIconPath).setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
    ((OWFCLabel) fldIconPath).setName("fldIconPath");
    ((OWFCLabel) fldIconPath).setBounds(new Rectangle(153, 3, 97, 25));
    // The bounds above match grid column 2: x = 150+3 = 153, width 100-3 = 97, height 28-3 = 25.
    // "<not set>" is also the value onCreate puts in fldIconPath_text, so a later setScreenData
    // keeps the same text.
    fldIconPath.setTabIndex(-1);
    OWThemeUtility.setForeground(fldIconPath, new ColorUIResource(0x000000));
    OWThemeUtility.setBackground(fldIconPath, new ColorUIResource(0xcccccc));
    fldIconPath.setEnabled(true);
    fldIconPath.setAllowDrop(false);
    fldIconPath.setAllowDrag(false);
    fldIconPath.setVisible(true);
    fldIconPath.setOpaque(false);
    OWThemeUtility.setFont(fldIconPath, new Font("Dialog.plain", Font.PLAIN, 12));
    // Set Defaults for fldName
    ((OWFCTextField) fldName).setSelectAllOnTab(false);
    ((OWFCTextField) fldName).setSelectAllOnFocus(false);
    fldName.setText("");
    fldName.setEditable(true);
    ((OWFCTextField) fldName).setName("fldName");
    ((OWFCTextField) fldName).setBounds(new Rectangle(153, 31, 247, 25));
    // The bounds above reflect row 2 and a span of columns 2 to 4: y = 28+3 = 31 and width =
    // 100+50+100-3 = 247.
    fldName.setToolTipText("A name representing this icon.");
    fldName.setTabIndex(0);
    OWThemeUtility.setForeground(fldName, new ColorUIResource(0x000000));
    OWThemeUtility.setBackground(fldName, new ColorUIResource(0xffffff));
    fldName.setEnabled(true);
    fldName.setAllowDrop(false);
    fldName.setAllowDrag(false);
    fldName.setVisible(true);
    fldName.setOpaque(true);
    OWThemeUtility.setFont(fldName, new Font("Dialog.plain", Font.PLAIN, 12));
    // Set Defaults for lblIcon
    lblIcon.setText("Icon Path");
    ((OWFCLabel) lblIcon).setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
    ((OWFCLabel) lblIcon).setVerticalAlignment(javax.swing.SwingConstants.CENTER);
    ((OWFCLabel) lblIcon).setDisplayedMnemonic(0);
    ((OWFCLabel) lblIcon).setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
    ((OWFCLabel) lblIcon).setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
    ((OWFCLabel) lblIcon).setName("lblIcon");
    ((OWFCLabel) lblIcon).setBounds(new Rectangle(10, 3, 140, 25));
    // The bounds above use a 10-pixel left inset in column 1, so x = 10 and width = 150-10 = 140.
    lblIcon.setToolTipText("The icon to include in the driver");
    lblIcon.setTabIndex(-1);
    OWThemeUtility.setForeground(lblIcon, new ColorUIResource(0x000000));
    OWThemeUtility.setBackground(lblIcon, new ColorUIResource(0xcccccc));
    lblIcon.setEnabled(true);
    lblIcon.setAllowDrop(false);
    lblIcon.setAllowDrag(false);
    lblIcon.setVisible(true);
    lblIcon.setOpaque(false);
    OWThemeUtility.setFont(lblIcon, new Font("Dialog.plain", Font.PLAIN, 12));
    // Set Defaults for lblName
    lblName.setText("Icon Name");
    ((OWFCLabel) lblName).setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
    ((OWFCLabel) lblName).setVerticalAlignment(javax.swing.SwingConstants.CENTER);
    ((OWFCLabel) lblName).setDisplayedMnemonic(0);
    ((OWFCLabel) lblName).setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
    ((OWFCLabel) lblName).setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
    ((OWFCLabel) lblName).setName("lblName");
    ((OWFCLabel) lblName).setBounds(new Rectangle(10, 31, 140, 25));
    // The bounds above use row 2 with the same 10-pixel inset: y = 28+3 = 31, x = 10, width = 140.
    lblName.setToolTipText("A name representing this icon.");
    lblName.setTabIndex(-1);
    OWThemeUtility.setForeground(lblName, new ColorUIResource(0x000000));
    OWThemeUtility.setBackground(lblName, new ColorUIResource(0xcccccc));
    lblName.setEnabled(true);
    lblName.setAllowDrop(false);
    lblName.setAllowDrag(false);
    lblName.setVisible(true);
    lblName.setOpaque(false);
    OWThemeUtility.setFont(lblName, new Font("Dialog.plain", Font.PLAIN, 12));
    // Set Defaults for tableRef
    ((TableEditorJAVAGUI) tableRef).setPreferredSize(new Dimension(652, 298));
    ((TableEditorJAVAGUI) tableRef).setName("tableRef");
    ((TableEditorJAVAGUI) tableRef).setBounds(new Rectangle(0, 0, 652, 298));
    // The table takes the top 298 pixels of P2, and the editor sits at y 298 with height 80, so
    // together they fill the 378-pixel height exactly.
    tableRef.setTabIndex(-1);
    OWThemeUtility.setForeground(tableRef, new ColorUIResource(0x333333));
    OWThemeUtility.setBackground(tableRef, new ColorUIResource(0xeeeeee));
    tableRef.setEnabled(true);
    tableRef.setAllowDrop(false);
    tableRef.setAllowDrag(false);
    tableRef.setVisible(true);
    tableRef.setOpaque(true);
    OWThemeUtility.setFont(tableRef, new Font("Dialog.plain", Font.PLAIN, 12));
    // Set Defaults for Form
    post_setGUIDefaults();
  }

  /**
   * Builds the form's components and layout.
   */
  public void onCreate() {
    // removeAll runs after the superclass setup, so any children already on this panel are dropped
    // before the layout is replaced and the components are added again.
    super.onCreate();
    // GUI Components should be removed here
    this.removeAll();
    // The window size comes from the superclass dimensions, while the grid below is fixed at 652
    // by 378.
    this.setSize(super.getFormWidth(), super.getFormHeight());
    // One row and one column sized to 652 by 378, the same size setGUIDefaults gives P2.
    OWGridLayout _layout = new OWGridLayout();
    // First Row Height
    _layout.addRow(new Double("378"), true);
    // First Col
    _layout.addColumn(new Double("652"), true);
    this.setLayout(_layout);
    // First set base properties for the main Frame
    this.setAllowDrag(false);
    this.setAllowDrop(false);

    try {
      // If theme setup throws, the exception is printed and construction continues without the
      // background colour.
      OWThemeUtility.getInstance();
      OWThemeUtility.setBackground(this, new Color(0xcecece));
    } catch (Exception _e) {
      _e.printStackTrace();
    }

    // Main Form Name and Title
    this.setName("P1");
    // onShow reads this value when it sets the window title.
    P1_title = "";

    // Defining OWPanel Component P2
    P2 = new OWPanel();
    ((OWPanel) P2).setName("P2");
    // In Panels
    OWGridConstraints _P2Constraints = new OWGridConstraints();
    // Grid rows and columns are numbered from 1 here; P2 fills the only cell.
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
    // P2 uses a border layout, so the editor goes to "South" and tableRef to "Center".
    OWBorderLayout P2_layout = new OWBorderLayout();
    ((OWPanel) P2).setLayout(P2_layout);
    this.add((OWPanel) P2, _P2Constraints);

    // Defining OWPanel Component editor
    editor = new OWPanel();
    ((OWPanel) editor).setName("editor");
    // In Panels
    OWBorderConstraints _editorConstraints = new OWBorderConstraints();
    // The editor rows below add up to 28+28+24 = 80, which equals this preferred height, and the
    // columns add up to 150+100+50+100+252 = 652, the width of P2.
    _editorConstraints.position = "South";
    _editorConstraints.useDefaultSize = false;
    _editorConstraints.preferredHeight = 80;
    _editorConstraints.preferredWidth = 450;
    // Only the last row and the last column are added with true; all the others are added with
    // false.
    OWGridLayout editor_layout = new OWGridLayout();
    // First Row Height
    editor_layout.addRow(new Double("28"), false);
    // Second Row Height
    editor_layout.addRow(new Double("28"), false);
    // Third Row Height
    editor_layout.addRow(new Double("24"), true);
    // First Col
    editor_layout.addColumn(new Double("150"), false);
    // Second Col
    editor_layout.addColumn(new Double("100"), false);
    // Third Col
    editor_layout.addColumn(new Double("50"), false);
    // Fourth Col
    editor_layout.addColumn(new Double("100"), false);
    // Fifth Col
    editor_layout.addColumn(new Double("252"), true);
    ((OWPanel) editor).setLayout(editor_layout);
    ((OWPanel) P2).add((OWPanel) editor, _editorConstraints);

    // Defining OWFCButton2 Component btnBrowse
    btnBrowse = new OWFCButton2();
    ((OWFCButton2) btnBrowse).setName("btnBrowse");

    btnBrowse.setText("Browse ...");
    btnBrowse.setMnemonic(0);
    // The adapter registered next receives the handler as the string "btnBrowse_onAction", so that
    // method name and this string must stay the same.
    btnBrowse.setActionCommand("Button1");
    ((OWFCButton2) btnBrowse).addActionListener(new OWMethodActionAdapter(this, "btnBrowse_onAction"));
    btnBrowse.setRolloverEnabled(false);
    btnBrowse.setHorizontalAlignment(SwingConstants.CENTER);
    btnBrowse.setHorizontalTextPosition(SwingConstants.TRAILING);
    btnBrowse.setVerticalAlignment(SwingConstants.CENTER);
    btnBrowse.setVerticalTextPosition(SwingConstants.CENTER);

    // In Panels
    OWGridConstraints _btnBrowseConstraints = new OWGridConstraints();
    // Row 1, column 4: to the right of the path label and the empty 50-pixel column 3.
    _btnBrowseConstraints.row = 1;
    _btnBrowseConstraints.column = 4;
    _btnBrowseConstraints.rowspan = 1;
    _btnBrowseConstraints.colspan = 1;
    _btnBrowseConstraints.fill = 4;
    _btnBrowseConstraints.anchor = 108;
    _btnBrowseConstraints.insets.top = 3;
    _btnBrowseConstraints.insets.left = 3;
    _btnBrowseConstraints.insets.bottom = 3;
    _btnBrowseConstraints.insets.right = 3;
    _btnBrowseConstraints.preferredHeight = 26;
    _btnBrowseConstraints.preferredWidth = 78;
    ((OWPanel) editor).add((OWFCButton2) btnBrowse, _btnBrowseConstraints);

    // Defining OWFCLabel Component fldIconPath
    fldIconPath = new OWFCLabel();
    ((OWFCLabel) fldIconPath).setName("fldIconPath");
    // The cached text starts equal to the label's default, so setScreenData before any
    // getScreenData still shows "<not set>".
    fldIconPath_text = "<not set>";
    // In Panels
    OWGridConstraints _fldIconPathConstraints = new OWGridConstraints();
    _fldIconPathConstraints.row = 1;
    _fldIconPathConstraints.column = 2;
    _fldIconPathConstraints.rowspan = 1;
    _fldIconPathConstraints.colspan = 1;
    _fldIconPathConstraints.fill = 4;
    _fldIconPathConstraints.anchor = 108;
    _fldIconPathConstraints.insets.top = 3;
    _fldIconPathConstraints.insets.left = 3;
    _fldIconPathConstraints.insets.bottom = 0;
    _fldIconPathConstraints.insets.right = 0;
    _fldIconPathConstraints.preferredHeight = 16;
    _fldIconPathConstraints.preferredWidth = 38;
    ((OWPanel) editor).add((OWFCLabel) fldIconPath, _fldIconPathConstraints);

    // Defining OWFCTextField Component fldName
    fldName = new OWFCTextField();
    ((OWFCTextField) fldName).setName("fldName");
    ((OWFCTextField) fldName).setSelectAllOnTab(false);
    ((OWFCTextField) fldName).setSelectAllOnFocus(false);
    fldName.setText("");
    fldName.setEditable(true);
    // Keeps the cached value in step with the empty field.
    fldName_text = "";
    // In Panels
    OWGridConstraints _fldNameConstraints = new OWGridConstraints();
    // Row 2 spans columns 2 to 4, below the path label and the button.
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
    ((OWPanel) editor).add((OWFCTextField) fldName, _fldNameConstraints);

    // Defining OWFCLabel Component lblIcon
    lblIcon = new OWFCLabel();
    ((OWFCLabel) lblIcon).setName("lblIcon");
    // Cached caption text that setScreenData writes back to lblIcon.
    lblIcon_text = "Icon Path";
    // In Panels
    OWGridConstraints _lblIconConstraints = new OWGridConstraints();
    _lblIconConstraints.row = 1;
    _lblIconConstraints.column = 1;
    _lblIconConstraints.rowspan = 1;
    _lblIconConstraints.colspan = 1;
    _lblIconConstraints.fill = 4;
    _lblIconConstraints.anchor = 108;
    _lblIconConstraints.insets.top = 3;
    _lblIconConstraints.insets.left = 10;
    _lblIconConstraints.insets.bottom = 0;
    _lblIconConstraints.insets.right = 0;
    _lblIconConstraints.preferredHeight = 16;
    _lblIconConstraints.preferredWidth = 38;
    ((OWPanel) editor).add((OWFCLabel) lblIcon, _lblIconConstraints);

    // Defining OWFCLabel Component lblName
    lblName = new OWFCLabel();
    ((OWFCLabel) lblName).setName("lblName");
    // Cached caption text that setScreenData writes back to lblName.
    lblName_text = "Icon Name";
    // In Panels
    OWGridConstraints _lblNameConstraints = new OWGridConstraints();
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
    ((OWPanel) editor).add((OWFCLabel) lblName, _lblNameConstraints);

    // Defining TableEditor Component tableRef
    tableRef = new TableEditorJAVAGUI();
    ((TableEditorJAVAGUI) tableRef).setName("tableRef");
    // In Panels
    OWBorderConstraints _tableRefConstraints = new OWBorderConstraints();
    // The table takes all the space in P2 that the South editor leaves.
    _tableRefConstraints.position = "Center";
    _tableRefConstraints.useDefaultSize = true;
    _tableRefConstraints.preferredHeight = 20;
    _tableRefConstraints.preferredWidth = 20;
    ((OWPanel) P2).add((TableEditorJAVAGUI) tableRef, _tableRefConstraints);

    // Call Component defaults for the form!
    setGUIDefaults();
    // Runs after setGUIDefaults, so the hook sees the fully styled components.
    post_onCreate();
  }

  /**
   * Children are notified first, then each widget's current text is copied into its inherited
   * *_text field; this is the reverse of setScreenData.
   */
  public void getScreenData() {
    // Set all Components in this container to reference
    // this frame or panel
    checkComponentInstancesForReferencePanel(this, "getScreenData");
    btnBrowse_text = btnBrowse.getText();
    fldIconPath_text = fldIconPath.getText();
    fldName_text = fldName.getText();
    lblIcon_text = lblIcon.getText();
    lblName_text = lblName.getText();
  }

  /**
   * Pushes the cached *_text values into the widgets; fldIconPath_text, fldName_text, lblIcon_text
   * and lblName_text start from onCreate, and btnBrowse_text is set by getScreenData.
   */
  public void setScreenData() {
    // Set all Components in this container to reference
    // this frame or panel
    checkComponentInstancesForReferencePanel(this, "setScreenData");
    btnBrowse.setText(btnBrowse_text);
    fldIconPath.setText(fldIconPath_text);
    fldName.setText(fldName_text);
    lblIcon.setText(lblIcon_text);
    lblName.setText(lblName_text);
  }

  /**
   * Depth-first walk: a component that implements IOWRuntimeForm is cast to OWFCParentPanel, gets
   * this form's controller and starts its own listeners, and the walk does not go below it; any
   * other Container is searched further; non-container leaves are skipped. An empty array does
   * nothing. A runtime form that is not an OWFCParentPanel throws ClassCastException.
   */
  private void initAllCompsListeners(Component[] pComps) throws Exception {
    for (int i = 0;i < pComps.length;i++) {
      if (pComps[i] instanceof IOWRuntimeForm) {
        ((OWFCParentPanel)pComps[i]).setFormController(getFormController(), true);
        // Recursively initialize all the listeners of lower child components.
        ((OWFCParentPanel)pComps[i]).initListeners();
      }
      else if (pComps[i] instanceof Container) {
        // Recurses into plain containers such as P2 and editor to reach nested forms like
        // tableRef.
        initAllCompsListeners(((Container)pComps[i]).getComponents());
      }
    }
  }

  public void initListeners() throws Exception {
    // Super initListeners
    super.initListeners();
    // Init Listeners for Children
    Component[] _comps = this.getComponents();
    // The superclass listeners start before the children's listeners.
    initAllCompsListeners(_comps);
  }

  public void setReference(boolean pIsReference) {
    // Only stores the flag; no other shown code reads it except getReference.
    isReference = pIsReference;
  }

  public boolean getReference() {
    return isReference;
  }

  public void stopListeners() throws Exception {
    // The superclass listeners stop first; onClose catches anything thrown here or from the
    // children.
    super.stopListeners();
    // Stopping listeners for child components.
    Component[] _comps = this.getComponents();
    stopAllCompsListeners(_comps);
  }

  /**
   * Same walk as initAllCompsListeners: each nested runtime form gets the controller again just
   * before its listeners stop, and the walk does not go below it.
   */
  private void stopAllCompsListeners(Component[] pComps) throws Exception {
    for (int i = 0;i < pComps.length;i++) {
      if (pComps[i] instanceof IOWRuntimeForm) {
        ((OWFCParentPanel)pComps[i]).setFormController(getFormController(), true);
        ((IOWRuntimeForm)pComps[i]).stopListeners();
      }
      else if (pComps[i] instanceof Container) {
        stopAllCompsListeners(((Container)pComps[i]).getComponents());
      }
    }
  }

  public Dimension getPreferredSize() {
    // Fixed at 390 by 100, the same preferred size given to P2's grid constraints, not the 652 by
    // 378 layout.
    return new Dimension(390, 100);
  }

  public void btnBrowse_onAction(ActionEvent pActionEvent) {
    // The button that fired is sent to the controller as the trigger's source.
    Component _parentObj = (Component) pActionEvent.getSource();
    // The busy flag is set only when a controller exists; the finally block clears it again even
    // if processTrigger throws.
    if (getFormController() != null) 
      getFormController().setBusy(true);
    try {
        // With no controller the trigger runs locally through handleTrigger, and its exceptions
        // are printed and swallowed; with a controller, processTrigger handles it.
        if (getFormController() == null) {
          try {
            handleTrigger("browseTrg");
          } catch (Exception _e) {
            System.out.println("Exception in handle trigger : browseTrg");
            _e.printStackTrace();
          }
        } else {
          getFormController().processTrigger("browseTrg", _parentObj);
        }
    } finally {
      if (getFormController() != null) 
        getFormController().setBusy(false);      
    }
  }

  public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws Exception {
    // Components are found by the names onCreate gives them, such as "fldName" or "tableRef"; an
    // unknown name throws before any property is read.
    Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
    if (_comp == null) {
      throw new Exception(pComponentName + " is an invalid component name!");
    }
    return OWReflectionUtil.getObjectPropertyValue(_comp, pPropertyName);

  }

  public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue) throws Exception {
    // Same lookup and error as getGUIPropertyValue; the value is then written by reflection.
    Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
    if (_comp == null) {
      throw new Exception(pComponentName + " is an invalid component name!");
    }
    OWReflectionUtil.setObjectPropertyValue(_comp, pPropertyName, pPropertyValue);

  }

  public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam) throws Exception {
    // Same lookup and error; the named method is invoked on the component with the single
    // parameter, and its result is returned.
    Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
    if (_comp == null) {
      throw new Exception(pComponentName + " is an invalid component name!");
    }
    return OWReflectionUtil.invokeComponentMethod(_comp, pMethodName, pParam);

  }

  public Vector readModel(String pName) {
    // pName is ignored; every call returns a new, empty Vector.
    Vector _retVec = new Vector();

    return _retVec;

  }

  public void storeModel(String pObjectName, IOWRuntime pRuntimeObject) {
    // Neither argument is read, and nothing in the form changes.
    Object _obj = null;
  }
}
