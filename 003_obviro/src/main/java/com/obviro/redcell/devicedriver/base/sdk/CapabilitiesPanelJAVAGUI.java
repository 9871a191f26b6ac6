/*
 * Builds a Swing form for editing capabilities: a table editor filling the top of the panel and,
 * below it, an editor strip with labelled tag and name text fields. onCreate creates the component
 * tree with nested grid and border layouts, then calls setGUIDefaults to apply display properties.
 * Each lifecycle handler runs its pre_ hook, a reference-panel check and its post_ hook, in that
 * order. getScreenData and setScreenData copy text between the widgets and the inherited *_text
 * fields, and starting or stopping listeners walks the child components so nested forms share this
 * form's controller.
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
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.SwingConstants;
import javax.swing.plaf.ColorUIResource;

/**
 * Lays out and drives widgets whose backing fields and hook methods come from the inherited
 * generic panel; this class declares none of P2, editor, fldTag, fldName, lblTag, lblName or
 * tableRef itself.
 */
public class CapabilitiesPanelJAVAGUI extends com.obviro.redcell.devicedriver.base.sdk.CapabilitiesPanelGENERIC  {

  MouseEvent mouseEvent = null;
  /**
   * Holds the flag passed to setReference; within this class it is only read back by getReference.
   */
  boolean isReference = false;

  /**
   * Builds the whole component tree during construction. The stack trace is printed first because
   * the thrown RuntimeException carries only the class name, and no half-built form is returned.
   */
  public CapabilitiesPanelJAVAGUI() {
    try {
      onCreate();
    } catch (Exception e) {
      e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
    }
  }

  /**
   * The id goes to the superclass constructor before onCreate, so any inherited state it sets
   * exists when the components are built.
   */
  public CapabilitiesPanelJAVAGUI(String pId) {
    super(pId);
    try {
      onCreate();
    } catch (Exception e) {
      e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
    }
  }

  /**
   * Same sequence as the id constructor, with the property table handed to the superclass first.
   */
  public CapabilitiesPanelJAVAGUI(Hashtable pFormProps) {
    super(pFormProps);
    try {
      onCreate();
    } catch (Exception e) {
      e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
    }
  }

  /**
   * Each call wraps the given work in a new OWFormThread, so no thread object is reused between
   * calls.
   */
  public IOWFormThread getFormThread(IOWFormThreadWork pWork) {
    return new OWFormThread(pWork);
  }

  public int getFormType() {
    return 1;
  }

  /**
   * The title comes from P1_title, which onCreate sets to an empty string, so the title stays
   * empty unless that field is changed before showing.
   */
  public void onShow() {
    pre_onShow();
    checkComponentInstancesForReferencePanel(this, "onShow");

    setTitle(P1_title);

    post_onShow();
  }

  /**
   * The superclass close runs before listeners are stopped; a failure in stopListeners is printed
   * and swallowed so post_onClose still runs.
   */
  public void onClose() {
    pre_onClose();
    super.onClose();
    checkComponentInstancesForReferencePanel(this, "onClose");

    try {
      stopListeners();
    } catch (Exception e) {
      e.printStackTrace();
    }

    post_onClose();
  }

  public void onVisible() {
    pre_onVisible();
    checkComponentInstancesForReferencePanel(this, "onVisible");
    post_onVisible();
  }

  /**
   * Both controller calls are guarded because getFormController may return null; with a controller
   * present, the busy flag is set and then cleared.
   */
  public void onActivate() {
    pre_onActivate();
    checkComponentInstancesForReferencePanel(this, "onActivate");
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

  /**
   * super.onInit runs between the pre_ hook and the reference check, so inherited initialisation
   * is done before the post_ hook sees the form.
   */
  public void onInit() {
    pre_onInit();
    super.onInit();
    checkComponentInstancesForReferencePanel(this, "onInit");
    post_onInit();
  }

  /**
   * Depends on onCreate having created every component, since it casts and dereferences each field
   * directly; onCreate calls it as its second-to-last step. The rectangles mirror the layout
   * sizes: P2 spans 713 by 294, the editor strip starts at y = 194 with height 100, and the table
   * fills 0 to 194, since 194 + 100 = 294.
   */
  public void setGUIDefaults() {
    pre_setGUIDefaults();
    checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
    {
      ((OWPanel)P2).setBorderTitle("");
      ((OWPanel)P2).setBorderVisible(true);
      ((OWPanel)P2).setPreferredSize(new Dimension(713, 294));
      ((OWPanel)P2).setName("P2");
      ((OWPanel)P2).setBounds(new Rectangle(0,0,713,294));
      // Containers and labels get tab index -1, while both text fields below get 0.
      P2.setTabIndex(-1);
      // Colours are passed as integer RGB values wrapped in ColorUIResource and applied through
      // the theme utility rather than set directly on the component.
      OWThemeUtility.setForeground(P2, new ColorUIResource(-16777216));
      OWThemeUtility.setBackground(P2, new ColorUIResource(-1118482));
      P2.setEnabled(true);
      P2.setAllowDrop(false);
      P2.setAllowDrag(false);
      P2.setVisible(true);
      P2.setOpaque(true);
      OWThemeUtility.setFont(P2, new Font("Dialog.plain", Font.PLAIN, 12));
    } //display properties for panel P2
    {
      ((OWPanel)editor).setBorderTitle("");
      ((OWPanel)editor).setBorderVisible(true);
      ((OWPanel)editor).setPreferredSize(new Dimension(713, 100));
      ((OWPanel)editor).setName("editor");
      ((OWPanel)editor).setBounds(new Rectangle(0,194,713,100));
      editor.setTabIndex(-1);
      OWThemeUtility.setForeground(editor, new ColorUIResource(-16777216));
      OWThemeUtility.setBackground(editor, new ColorUIResource(-1118482));
      editor.setEnabled(true);
      editor.setAllowDrop(false);
      editor.setAllowDrag(false);
      editor.setVisible(true);
      editor.setOpaque(true);
      OWThemeUtility.setFont(editor, new Font("Dialog.plain", Font.PLAIN, 12));
    } //display properties for panel editor
    {
      ((OWFCTextField)fldTag).setSelectAllOnTab(false);
      ((OWFCTextField)fldTag).setSelectAllOnFocus(false);
      // Clearing the text here means a later call to setGUIDefaults wipes whatever was typed into
      // the tag field; fldName is reset the same way.
      fldTag.setText("");
      fldTag.setEditable(true);
      ((OWFCTextField)fldTag).setName("fldTag");
      ((OWFCTextField)fldTag).setBounds(new Rectangle(113,3,197,25));
      fldTag.setToolTipText("A small tag representing a capability a given device has.");
      fldTag.setTabIndex(0);
      OWThemeUtility.setForeground(fldTag, new ColorUIResource(-16777216));
      OWThemeUtility.setBackground(fldTag, new ColorUIResource(-1));
      fldTag.setEnabled(true);
      fldTag.setAllowDrop(false);
      fldTag.setAllowDrag(false);
      fldTag.setVisible(true);
      fldTag.setOpaque(true);
      OWThemeUtility.setFont(fldTag, new Font("Dialog.plain", Font.PLAIN, 12));
    } //display properties for fldTag
    {
      ((OWFCTextField)fldName).setSelectAllOnTab(false);
      ((OWFCTextField)fldName).setSelectAllOnFocus(false);
      fldName.setText("");
      fldName.setEditable(true);
      ((OWFCTextField)fldName).setName("fldName");
      ((OWFCTextField)fldName).setBounds(new Rectangle(113,31,197,25));
      fldName.setToolTipText("The displayable name for the capability.");
      fldName.setTabIndex(0);
      OWThemeUtility.setForeground(fldName, new ColorUIResource(-16777216));
      OWThemeUtility.setBackground(fldName, new ColorUIResource(-1));
      fldName.setEnabled(true);
      fldName.setAllowDrop(false);
      fldName.setAllowDrag(false);
      fldName.setVisible(true);
      fldName.setOpaque(true);
      OWThemeUtility.setFont(fldName, new Font("Dialog.plain", Font.PLAIN, 12));
    } //display properties for fldName
    {
      // The visible label text is set here, while onCreate only stores the same string in
      // lblTag_text; setScreenData later writes that field back onto the label.
      lblTag.setText("Capability Tag");
      ((OWFCLabel)lblTag).setHorizontalAlignment(SwingConstants.LEFT);
      ((OWFCLabel)lblTag).setVerticalAlignment(SwingConstants.CENTER);
      ((OWFCLabel)lblTag).setDisplayedMnemonic(0);
      ((OWFCLabel)lblTag).setHorizontalTextPosition(SwingConstants.TRAILING);
      ((OWFCLabel)lblTag).setVerticalTextPosition(SwingConstants.CENTER);
      ((OWFCLabel)lblTag).setName("lblTag");
      ((OWFCLabel)lblTag).setBounds(new Rectangle(10,3,100,25));
      lblTag.setToolTipText("A small tag representing a capability a given device has.");
      lblTag.setTabIndex(-1);
      OWThemeUtility.setForeground(lblTag, new ColorUIResource(-16777216));
      OWThemeUtility.setBackground(lblTag, new ColorUIResource(-3355444));
      lblTag.setEnabled(true);
      lblTag.setAllowDrop(false);
      lblTag.setAllowDrag(false);
      lblTag.setVisible(true);
      // Labels are non-opaque, so the background colour set just above is not painted behind them.
      lblTag.setOpaque(false);
      OWThemeUtility.setFont(lblTag, new Font("Dialog.plain", Font.PLAIN, 12));
    } //display properties for lblTag
    {
      lblName.setText("Capability Name");
      ((OWFCLabel)lblName).setHorizontalAlignment(SwingConstants.LEFT);
      ((OWFCLabel)lblName).setVerticalAlignment(SwingConstants.CENTER);
      ((OWFCLabel)lblName).setDisplayedMnemonic(0);
      ((OWFCLabel)lblName).setHorizontalTextPosition(SwingConstants.TRAILING);
      ((OWFCLabel)lblName).setVerticalTextPosition(SwingConstants.CENTER);
      ((OWFCLabel)lblName).setName("lblName");
      ((OWFCLabel)lblName).setBounds(new Rectangle(10,31,100,25));
      lblName.setToolTipText("The displayable name for the capability.");
      lblName.setTabIndex(-1);
      OWThemeUtility.setForeground(lblName, new ColorUIResource(-16777216));
      OWThemeUtility.setBackground(lblName, new ColorUIResource(-3355444));
      lblName.setEnabled(true);
      lblName.setAllowDrop(false);
      lblName.setAllowDrag(false);
      lblName.setVisible(true);
      lblName.setOpaque(false);
      OWThemeUtility.setFont(lblName, new Font("Dialog.plain", Font.PLAIN, 12));

    } //display properties for lblName
    {
      ((TableEditorJAVAGUI)tableRef).setPreferredSize(new Dimension(713, 194));
      ((TableEditorJAVAGUI)tableRef).setName("tableRef");
      ((TableEditorJAVAGUI)tableRef).setBounds(new Rectangle(0,0,713,194));
      tableRef.setTabIndex(-1);
      // The table uses a different foreground colour value from every other component in this
      // form.
      OWThemeUtility.setForeground(tableRef, new ColorUIResource(-13421773));
      OWThemeUtility.setBackground(tableRef, new ColorUIResource(-1118482));
      tableRef.setEnabled(true);
      tableRef.setAllowDrop(false);
      tableRef.setAllowDrag(false);
      tableRef.setVisible(true);
      tableRef.setOpaque(true);
      OWThemeUtility.setFont(tableRef, new Font("Dialog.plain", Font.PLAIN, 12));
    } //display properties for tableRef
    post_setGUIDefaults();
  }

  /**
   * super.onCreate runs first, and removeAll then discards any existing children so a repeated
   * call does not stack a second set of components. The form is a one-cell grid of 713 by 294
   * holding P2, which uses a border layout with the editor strip at South and the table in the
   * Center.
   */
  public void onCreate() {
    super.onCreate();

    removeAll();
    // Size comes from the inherited form width and height, not from the 713 by 294 grid values
    // below.
    setSize(super.getFormWidth(), super.getFormHeight());
    OWGridLayout _layout = new OWGridLayout();
    _layout.addRow(new Double("294"), true);
    _layout.addColumn(new Double("713"), true);
    setLayout(_layout);
    setAllowDrag(false);
    setAllowDrop(false);
    try {
      // Theme setup has its own try block so a failure there is printed and construction
      // continues.
      OWThemeUtility.getInstance();
      OWThemeUtility.setBackground(this, new Color(-3223858));
    } catch (Exception e) {
      e.printStackTrace();
    }
    setName("P1");
    P1_title = "";
    // P2 is the only direct child of this form; every other component is nested inside it.
    P2 = new OWPanel();
    ((OWPanel)P2).setName("P2");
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
    _P2Constraints.preferredWidth = 390;
    OWBorderLayout P2_layout = new OWBorderLayout();
    ((OWPanel)P2).setLayout(P2_layout);
    add((OWPanel)P2, _P2Constraints);
    editor = new OWPanel();
    ((OWPanel)editor).setName("editor");
    OWBorderConstraints _editorConstraints = new OWBorderConstraints();
    _editorConstraints.position = "South";
    _editorConstraints.useDefaultSize = false;
    _editorConstraints.preferredHeight = 100;
    _editorConstraints.preferredWidth = 550;
    // Row heights 28 + 28 + 44 = 100 match the strip's preferred height, and column widths 110 +
    // 200 + 403 = 713 match the form width; labels go in column 1 and fields in column 2.
    OWGridLayout editor_layout = new OWGridLayout();
    editor_layout.addRow(new Double("28"), false);
    editor_layout.addRow(new Double("28"), false);
    editor_layout.addRow(new Double("44"), true);
    editor_layout.addColumn(new Double("110"), false);
    editor_layout.addColumn(new Double("200"), false);
    editor_layout.addColumn(new Double("403"), true);
    ((OWPanel)editor).setLayout(editor_layout);
    ((OWPanel)P2).add((OWPanel)editor, _editorConstraints);
    fldTag = new OWFCTextField();
    ((OWFCTextField)fldTag).setName("fldTag");
    ((OWFCTextField)fldTag).setSelectAllOnTab(false);
    ((OWFCTextField)fldTag).setSelectAllOnFocus(false);
    fldTag.setText("");
    fldTag.setEditable(true);
    // The backing text starts empty to match the field, so a screen-data round trip yields an
    // empty value until something is typed.
    fldTag_text = "";
    OWGridConstraints _fldTagConstraints = new OWGridConstraints();
    _fldTagConstraints.row = 1;
    _fldTagConstraints.column = 2;
    _fldTagConstraints.rowspan = 1;
    _fldTagConstraints.colspan = 1;
    _fldTagConstraints.fill = 4;
    _fldTagConstraints.anchor = 108;
    _fldTagConstraints.insets.top = 3;
    _fldTagConstraints.insets.left = 3;
    _fldTagConstraints.insets.bottom = 0;
    _fldTagConstraints.insets.right = 0;
    _fldTagConstraints.preferredHeight = 20;
    _fldTagConstraints.preferredWidth = 4;
    ((OWPanel)editor).add((OWFCTextField)fldTag, _fldTagConstraints);
    fldName = new OWFCTextField();
    ((OWFCTextField)fldName).setName("fldName");
    ((OWFCTextField)fldName).setSelectAllOnTab(false);
    ((OWFCTextField)fldName).setSelectAllOnFocus(false);
    fldName.setText("");
    fldName.setEditable(true);
    fldName_text = "";
    OWGridConstraints _fldNameConstraints = new OWGridConstraints();
    _fldNameConstraints.row = 2;
    _fldNameConstraints.column = 2;
    _fldNameConstraints.rowspan = 1;
    _fldNameConstraints.colspan = 1;
    _fldNameConstraints.fill = 4;
    _fldNameConstraints.anchor = 108;
    _fldNameConstraints.insets.top = 3;
    _fldNameConstraints.insets.left = 3;
    _fldNameConstraints.insets.bottom = 0;
    _fldNameConstraints.insets.right = 0;
    _fldNameConstraints.preferredHeight = 20;
    _fldNameConstraints.preferredWidth = 4;
    ((OWPanel)editor).add((OWFCTextField)fldName, _fldNameConstraints);
    lblTag = new OWFCLabel();
    ((OWFCLabel)lblTag).setName("lblTag");
    // Only the backing value is stored here; the label itself gets its text in setGUIDefaults.
    lblTag_text = "Capability Tag";
    OWGridConstraints _lblTagConstraints = new OWGridConstraints();
    _lblTagConstraints.row = 1;
    _lblTagConstraints.column = 1;
    _lblTagConstraints.rowspan = 1;
    _lblTagConstraints.colspan = 1;
    _lblTagConstraints.fill = 4;
    _lblTagConstraints.anchor = 108;
    _lblTagConstraints.insets.top = 3;
    _lblTagConstraints.insets.left = 10;
    _lblTagConstraints.insets.bottom = 0;
    _lblTagConstraints.insets.right = 0;
    _lblTagConstraints.preferredHeight = 16;
    _lblTagConstraints.preferredWidth = 38;
    ((OWPanel)editor).add((OWFCLabel)lblTag, _lblTagConstraints);
    lblName = new OWFCLabel();
    ((OWFCLabel)lblName).setName("lblName");
    lblName_text = "Capability Name";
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
    ((OWPanel)editor).add((OWFCLabel)lblName, _lblNameConstraints);
    tableRef = new TableEditorJAVAGUI();
    ((TableEditorJAVAGUI)tableRef).setName("tableRef");
    OWBorderConstraints _tableRefConstraints = new OWBorderConstraints();
    // Center placement gives the table whatever space the South editor strip leaves, 194 of the
    // 294 pixels at the designed size.
    _tableRefConstraints.position = "Center";
    _tableRefConstraints.useDefaultSize = true;
    _tableRefConstraints.preferredHeight = 20;
    _tableRefConstraints.preferredWidth = 20;
    ((OWPanel)P2).add((TableEditorJAVAGUI)tableRef, _tableRefConstraints);

    // Must run after every component above exists, and before post_onCreate so that hook sees the
    // final display properties.
    setGUIDefaults();
    post_onCreate();
  }

  /**
   * Copies widget text into the backing fields, labels included; call it before reading
   * fldTag_text or fldName_text, otherwise they hold the values last set rather than what was
   * typed.
   */
  public void getScreenData() {
    checkComponentInstancesForReferencePanel(this, "getScreenData");
    fldTag_text = fldTag.getText();
    fldName_text = fldName.getText();
    lblTag_text = lblTag.getText();
    lblName_text = lblName.getText();
  }

  /**
   * Pushes the backing fields onto the widgets, the reverse of getScreenData; calling it without a
   * prior getScreenData replaces any unsaved typing.
   */
  public void setScreenData() {
    checkComponentInstancesForReferencePanel(this, "setScreenData");
    fldTag.setText(fldTag_text);
    fldName.setText(fldName_text);
    lblTag.setText(lblTag_text);
    lblName.setText(lblName_text);
  }
  /**
   * Depth-first walk over the component tree: a child that is an IOWRuntimeForm gets this form's
   * controller and starts its own listeners, and the walk does not descend into it, while any
   * other Container is searched recursively. The controller is set first so the nested form's
   * listeners start with it in place.
   */
  private void initAllCompsListeners(Component[] pComps) throws Exception {
    for(int i = 0; i< pComps.length;i++) {
      if(pComps[i] instanceof IOWRuntimeForm) {
        ((OWFCParentPanel)pComps[i]).setFormController(getFormController(), true);
        ((OWFCParentPanel)pComps[i]).initListeners();
      } else if (pComps[i] instanceof Container) {
        initAllCompsListeners(((Container)pComps[i]).getComponents());
      }
    }
  }

  /**
   * Inherited listeners start before those of nested forms.
   */
  public void initListeners() throws Exception {
    super.initListeners();

    Component[] _comps = this.getComponents();
    initAllCompsListeners(_comps);
  }

  public void setReference(boolean pIsReference) {
    isReference = pIsReference;
  }

  public boolean getReference() {
    return isReference;
  }

  /**
   * Walks the same depth-first tree as initListeners. Each nested form gets this controller
   * again before it stops.
   */
  private void stopAllCompsListeners(Component[] pComps) throws Exception {
    for(int i = 0; i < pComps.length; i++) {
      if(pComps[i] instanceof IOWRuntimeForm) {
        ((OWFCParentPanel)pComps[i]).setFormController(getFormController(), true);
        ((IOWRuntimeForm)pComps[i]).stopListeners();
      } else if (pComps[i] instanceof Container) {
        stopAllCompsListeners(((Container)pComps[i]).getComponents());
      }
    }
  }

  /**
   * Exceptions from the superclass or any nested form propagate to the caller; onClose catches and
   * prints them.
   */
  public void stopListeners() throws Exception {
    super.stopListeners();
    Component[] _comps = this.getComponents();
    stopAllCompsListeners(_comps);

  }

  /**
   * Returns a fixed 390 by 100, the same numbers P2's grid constraint uses, not the 713 by 294
   * bounds set in setGUIDefaults.
   */
  public Dimension getPreferredSize() {
    return new Dimension(390, 100);
  }

  /**
   * Finds the component by the name given with setName in onCreate, such as "fldTag"; an unknown
   * name throws an Exception naming it before any reflective access.
   */
  public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws Exception {
    Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
    if(_comp == null) {
      throw new Exception(pComponentName + " is an invalid component name!");
    }
    return OWReflectionUtil.getObjectPropertyValue(_comp, pPropertyName);
  }

  /**
   * Same lookup and error as getGUIPropertyValue, then writes the property by reflection.
   */
  public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue) throws Exception {
    Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
    if(_comp == null) {
      throw new Exception(pComponentName + " is an invalid component name!");
    }
    OWReflectionUtil.setObjectPropertyValue(_comp, pPropertyName, pPropertyValue);
  }

  /**
   * Same lookup, then invokes the named method with the single parameter and returns its result.
   */
  public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam) throws Exception {
    Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
    if(_comp == null) {
      throw new Exception(pComponentName + " is an invalid component name!");
    }
    return OWReflectionUtil.invokeComponentMethod(_comp, pMethodName, pParam);
  }

  public Vector readModel(String pName) {
    Vector _retVec = new Vector();

    return _retVec;
  }

  public void storeModel(String pObjectName, IOWRuntime pRuntimeObject) {
    Object _obj = null;
  }

}
