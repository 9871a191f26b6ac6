/*
 * Builds and drives a Swing form for editing OS version entries: a table editor on top and,
 * beneath it, a strip with labelled text fields for the OS version, a description and an about-box
 * display string. Each constructor runs onCreate, which builds the component tree and then calls
 * setGUIDefaults to apply bounds, colours, fonts and tab indexes. Lifecycle callbacks wrap their
 * work in pre_ and post_ hooks from the superclass. getScreenData and setScreenData copy text
 * between the widgets and the matching _text fields. Listener setup and teardown walk the
 * component tree recursively.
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

import javax.swing.plaf.ColorUIResource;

/**
 * Concrete Swing form over OsVersionsPanelGENERIC; the superclass supplies the component fields
 * (P2, editor, fld*, lbl*, tableRef), their _text mirrors and the pre_/post_ hook methods called
 * here.
 */
public class OsVersionsPanelJAVAGUI extends OsVersionsPanelGENERIC
{
  MouseEvent mouseEvent = null;
  /**
   * Only stored and returned by setReference and getReference; nothing else in this class reads
   * it.
   */
  boolean isReference = false;

  /**
   * Every constructor runs onCreate and turns any exception into a RuntimeException carrying only
   * the class name, so the printed stack trace is the only record of the underlying cause.
   */
  public OsVersionsPanelJAVAGUI()
  {
    try
    {
      onCreate();
    } catch (Exception _e) {
      _e.printStackTrace();

      throw new RuntimeException(new StringBuilder().append("Error during construction of form : ").append(getClass().getName()).toString());
    }
  }

  /**
   * Same as the no-argument constructor, but the superclass is first given an id.
   */
  public OsVersionsPanelJAVAGUI(String pId) {
    super(pId);
    try
    {
      onCreate();
    } catch (Exception _e) {
      _e.printStackTrace();

      throw new RuntimeException(new StringBuilder().append("Error during construction of form : ").append(getClass().getName()).toString());
    }
  }

  /**
   * Same as the no-argument constructor, but the superclass is first given a property table.
   */
  public OsVersionsPanelJAVAGUI(Hashtable pFormProps)
  {
    super(pFormProps);
    try
    {
      onCreate();
    } catch (Exception _e) {
      _e.printStackTrace();

      throw new RuntimeException(new StringBuilder().append("Error during construction of form : ").append(getClass().getName()).toString());
    }
  }

  /**
   * Returns a new OWFormThread wrapping the given work on every call; nothing is cached.
   */
  public IOWFormThread getFormThread(IOWFormThreadWork pWork)
  {
    return new OWFormThread(pWork);
  }

  public int getFormType() {
    return 1;
  }

  /**
   * Each lifecycle callback follows the same order: pre_ hook, reference-panel check tagged with
   * the event name, its own work, then post_ hook.
   */
  public void onShow() { pre_onShow();
    checkComponentInstancesForReferencePanel(this, "onShow");
    setTitle(P1_title);
    post_onShow(); }

  /**
   * super.onClose runs before the listeners are stopped, so the superclass closes while listeners
   * are still attached.
   */
  public void onClose() {
    pre_onClose();
    super.onClose();
    checkComponentInstancesForReferencePanel(this, "onClose");
    // A failure while stopping listeners is printed and swallowed so that post_onClose still runs.
    try { stopListeners(); } catch (Exception _e) { _e.printStackTrace();
    }

    post_onClose(); } 
  public void onVisible() {
    pre_onVisible();
    checkComponentInstancesForReferencePanel(this, "onVisible"); post_onVisible(); } 
  public void onActivate() { pre_onActivate();
    checkComponentInstancesForReferencePanel(this, "onActivate");
    // Each call is guarded separately against a null controller; the busy flag is set and cleared
    // back to back, so it ends false.
    if (getFormController() != null) getFormController().setBusy(true);
    if (getFormController() != null) getFormController().setBusy(false);
    post_onActivate(); } 
  public void onDeactivate() { pre_onDeactivate();
    checkComponentInstancesForReferencePanel(this, "onDeactivate"); post_onDeactivate(); } 
  /**
   * super.onInit runs before the reference-panel check, unlike onShow, which has no superclass
   * call.
   */
  public void onInit() { pre_onInit();
    super.onInit();
    checkComponentInstancesForReferencePanel(this, "onInit");
    post_onInit(); }

  /**
   * Called once at the end of onCreate, after every component field has been assigned; calling it
   * earlier would dereference null fields.
   */
  public void setGUIDefaults() {
    pre_setGUIDefaults();
    // The bounds applied below match the layout built in onCreate: P2 is 709 by 288, the table
    // editor takes y 0 to 188, and the editor strip starts at y 188 with height 100, so 188 + 100
    // = 288 fills P2 exactly.
    checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
    ((OWPanel)this.P2).setBorderTitle("");
    ((OWPanel)this.P2).setBorderVisible(true);
    ((OWPanel)this.P2).setPreferredSize(new Dimension(709, 288));
    ((OWPanel)this.P2).setName("P2");
    ((OWPanel)this.P2).setBounds(new Rectangle(0, 0, 709, 288));
    this.P2.setTabIndex(-1);
    OWThemeUtility.setForeground(this.P2, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(this.P2, new ColorUIResource(-1118482));
    this.P2.setEnabled(true);
    this.P2.setAllowDrop(false);
    this.P2.setAllowDrag(false);
    this.P2.setVisible(true);
    this.P2.setOpaque(true);
    OWThemeUtility.setFont(this.P2, new Font("Dialog.plain", 0, 12));
    ((OWPanel)this.editor).setBorderTitle("");
    ((OWPanel)this.editor).setBorderVisible(true);
    ((OWPanel)this.editor).setPreferredSize(new Dimension(709, 100));
    ((OWPanel)this.editor).setName("editor");
    ((OWPanel)this.editor).setBounds(new Rectangle(0, 188, 709, 100));
    // The editor strip gets the same colours and font as P2; its grid rows add up to 28 + 28 + 28
    // + 16 = 100, which matches the 100 height here.
    this.editor.setTabIndex(-1);
    OWThemeUtility.setForeground(this.editor, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(this.editor, new ColorUIResource(-1118482));
    this.editor.setEnabled(true);
    this.editor.setAllowDrop(false);
    this.editor.setAllowDrag(false);
    this.editor.setVisible(true);
    this.editor.setOpaque(true);
    OWThemeUtility.setFont(this.editor, new Font("Dialog.plain", 0, 12));
    ((OWFCTextField)this.fldVersion).setSelectAllOnTab(false);
    ((OWFCTextField)this.fldVersion).setSelectAllOnFocus(false);
    // The bounds below (153, 3, 97, 25) follow from the editor grid: column 1 is 150 wide, plus a
    // left inset of 3 gives x 153; the 100-wide column 2 minus 3 gives width 97; the 28-high row
    // minus a top inset of 3 gives height 25.
    this.fldVersion.setText("");
    this.fldVersion.setEditable(true);
    ((OWFCTextField)this.fldVersion).setName("fldVersion");
    ((OWFCTextField)this.fldVersion).setBounds(new Rectangle(153, 3, 97, 25));
    this.fldVersion.setToolTipText("Supported OS version - Used with Service Mappings where it will be compared with the OS version taken from the device during discovery");
    // The text fields get tab index 0, while the panels and labels get -1.
    this.fldVersion.setTabIndex(0);
    OWThemeUtility.setForeground(this.fldVersion, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(this.fldVersion, new ColorUIResource(-1));
    this.fldVersion.setEnabled(true);
    this.fldVersion.setAllowDrop(false);
    this.fldVersion.setAllowDrag(false);
    this.fldVersion.setVisible(true);
    this.fldVersion.setOpaque(true);
    OWThemeUtility.setFont(this.fldVersion, new Font("Dialog.plain", 0, 12));
    ((OWFCTextField)this.fldAboutBoxDisplay).setSelectAllOnTab(false);
    ((OWFCTextField)this.fldAboutBoxDisplay).setSelectAllOnFocus(false);
    // About-box bounds (153, 59, 247, 25): row 3 starts at 28 + 28 = 56, plus a top inset of 3
    // gives y 59; it spans columns 2 and 3, so 100 + 150 = 250, minus the inset of 3 gives width
    // 247.
    this.fldAboutBoxDisplay.setText("");
    this.fldAboutBoxDisplay.setEditable(true);
    ((OWFCTextField)this.fldAboutBoxDisplay).setName("fldAboutBoxDisplay");
    ((OWFCTextField)this.fldAboutBoxDisplay).setBounds(new Rectangle(153, 59, 247, 25));
    this.fldAboutBoxDisplay.setToolTipText("OS version that will appear in the About Box in Redcell");
    this.fldAboutBoxDisplay.setTabIndex(0);
    OWThemeUtility.setForeground(this.fldAboutBoxDisplay, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(this.fldAboutBoxDisplay, new ColorUIResource(-1));
    this.fldAboutBoxDisplay.setEnabled(true);
    this.fldAboutBoxDisplay.setAllowDrop(false);
    this.fldAboutBoxDisplay.setAllowDrag(false);
    this.fldAboutBoxDisplay.setVisible(true);
    this.fldAboutBoxDisplay.setOpaque(true);
    OWThemeUtility.setFont(this.fldAboutBoxDisplay, new Font("Dialog.plain", 0, 12));
    ((OWFCTextField)this.fldDescription).setSelectAllOnTab(false);
    ((OWFCTextField)this.fldDescription).setSelectAllOnFocus(false);
    // Description bounds (153, 31, 247, 25): row 2 starts at 28, plus 3 gives y 31; it spans the
    // same two columns as the about-box field.
    this.fldDescription.setText("");
    this.fldDescription.setEditable(true);
    ((OWFCTextField)this.fldDescription).setName("fldDescription");
    ((OWFCTextField)this.fldDescription).setBounds(new Rectangle(153, 31, 247, 25));
    this.fldDescription.setToolTipText("User friendly name for the OS Version");
    this.fldDescription.setTabIndex(0);
    OWThemeUtility.setForeground(this.fldDescription, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(this.fldDescription, new ColorUIResource(-1));
    this.fldDescription.setEnabled(true);
    this.fldDescription.setAllowDrop(false);
    this.fldDescription.setAllowDrag(false);
    this.fldDescription.setVisible(true);
    this.fldDescription.setOpaque(true);
    OWThemeUtility.setFont(this.fldDescription, new Font("Dialog.plain", 0, 12));
    // Label text is set here as well as through lblVersion_text in onCreate; setScreenData later
    // overwrites it from that field.
    this.lblVersion.setText("OS Version");
    ((OWFCLabel)this.lblVersion).setHorizontalAlignment(2);
    ((OWFCLabel)this.lblVersion).setVerticalAlignment(0);
    ((OWFCLabel)this.lblVersion).setDisplayedMnemonic(0);
    ((OWFCLabel)this.lblVersion).setHorizontalTextPosition(11);
    ((OWFCLabel)this.lblVersion).setVerticalTextPosition(0);
    ((OWFCLabel)this.lblVersion).setName("lblVersion");
    ((OWFCLabel)this.lblVersion).setBounds(new Rectangle(10, 3, 140, 25));
    // Labels sit at x 10 with width 140, so 10 + 140 = 150 fills column 1 after its left inset of
    // 10; they are left non-opaque, so their background colour is not painted.
    this.lblVersion.setTabIndex(-1);
    OWThemeUtility.setForeground(this.lblVersion, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(this.lblVersion, new ColorUIResource(-3355444));
    this.lblVersion.setEnabled(true);
    this.lblVersion.setAllowDrop(false);
    this.lblVersion.setAllowDrag(false);
    this.lblVersion.setVisible(true);
    this.lblVersion.setOpaque(false);
    OWThemeUtility.setFont(this.lblVersion, new Font("Dialog.plain", 0, 12));
    this.lblAboutBoxDisplay.setText("About Box Display");
    ((OWFCLabel)this.lblAboutBoxDisplay).setHorizontalAlignment(2);
    ((OWFCLabel)this.lblAboutBoxDisplay).setVerticalAlignment(0);
    ((OWFCLabel)this.lblAboutBoxDisplay).setDisplayedMnemonic(0);
    ((OWFCLabel)this.lblAboutBoxDisplay).setHorizontalTextPosition(11);
    ((OWFCLabel)this.lblAboutBoxDisplay).setVerticalTextPosition(0);
    ((OWFCLabel)this.lblAboutBoxDisplay).setName("lblAboutBoxDisplay");
    ((OWFCLabel)this.lblAboutBoxDisplay).setBounds(new Rectangle(10, 59, 140, 25));
    this.lblAboutBoxDisplay.setTabIndex(-1);
    OWThemeUtility.setForeground(this.lblAboutBoxDisplay, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(this.lblAboutBoxDisplay, new ColorUIResource(-3355444));
    this.lblAboutBoxDisplay.setEnabled(true);
    this.lblAboutBoxDisplay.setAllowDrop(false);
    this.lblAboutBoxDisplay.setAllowDrag(false);
    this.lblAboutBoxDisplay.setVisible(true);
    this.lblAboutBoxDisplay.setOpaque(false);
    OWThemeUtility.setFont(this.lblAboutBoxDisplay, new Font("Dialog.plain", 0, 12));
    this.lblDescription.setText("Description");
    ((OWFCLabel)this.lblDescription).setHorizontalAlignment(2);
    ((OWFCLabel)this.lblDescription).setVerticalAlignment(0);
    ((OWFCLabel)this.lblDescription).setDisplayedMnemonic(0);
    ((OWFCLabel)this.lblDescription).setHorizontalTextPosition(11);
    ((OWFCLabel)this.lblDescription).setVerticalTextPosition(0);
    ((OWFCLabel)this.lblDescription).setName("lblDescription");
    ((OWFCLabel)this.lblDescription).setBounds(new Rectangle(10, 31, 140, 25));
    this.lblDescription.setTabIndex(-1);
    OWThemeUtility.setForeground(this.lblDescription, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(this.lblDescription, new ColorUIResource(-3355444));
    this.lblDescription.setEnabled(true);
    this.lblDescription.setAllowDrop(false);
    this.lblDescription.setAllowDrag(false);
    this.lblDescription.setVisible(true);
    this.lblDescription.setOpaque(false);
    OWThemeUtility.setFont(this.lblDescription, new Font("Dialog.plain", 0, 12));
    ((TableEditorJAVAGUI)this.tableRef).setPreferredSize(new Dimension(709, 188));
    ((TableEditorJAVAGUI)this.tableRef).setName("tableRef");
    ((TableEditorJAVAGUI)this.tableRef).setBounds(new Rectangle(0, 0, 709, 188));
    // The table editor fills the top 188 of P2's 288 height, the space left above the 100-high
    // editor strip.
    this.tableRef.setTabIndex(-1);
    OWThemeUtility.setForeground(this.tableRef, new ColorUIResource(-13421773));
    OWThemeUtility.setBackground(this.tableRef, new ColorUIResource(-1118482));
    this.tableRef.setEnabled(true);
    this.tableRef.setAllowDrop(false);
    this.tableRef.setAllowDrag(false);
    this.tableRef.setVisible(true);
    this.tableRef.setOpaque(true);
    OWThemeUtility.setFont(this.tableRef, new Font("Dialog.plain", 0, 12));
    // post_onSetGUIDefaults hooks run only after every component has its final properties.
    post_setGUIDefaults();
  }

  /**
   * Builds the component tree in a fixed order, with each parent created before its children are
   * added to it, then applies the defaults.
   */
  public void onCreate()
  {
    // The superclass is set up first; removeAll below then clears any children so components are
    // not added twice.
    super.onCreate();
    removeAll();
    // Form width and height come from the superclass; the grid below has a single 288 by 709 cell
    // that holds P2.
    setSize(super.getFormWidth(), super.getFormHeight());
    OWGridLayout _layout = new OWGridLayout();
    _layout.addRow(new Double("288"), true);
    _layout.addColumn(new Double("709"), true);

    setLayout(_layout);
    setAllowDrag(false);
    setAllowDrop(false);
    // A theme failure is printed and ignored, so construction still finishes with the default
    // background.
    try
    {
      OWThemeUtility.getInstance();
      OWThemeUtility.setBackground(this, new Color(-3223858));
    }
    catch (Exception _e)
    {
      _e.printStackTrace();
    }
    setName("P1");
    this.P1_title = "";
    // P2 uses a border layout: the editor strip goes in South and the table editor in Center, so
    // the table takes whatever height the strip leaves.
    this.P2 = new OWPanel();
    ((OWPanel)this.P2).setName("P2");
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
    // These preferred sizes (390 by 100) are the same values that getPreferredSize returns for the
    // whole panel.
    _P2Constraints.preferredWidth = 390;
    OWBorderLayout P2_layout = new OWBorderLayout();
    ((OWPanel)this.P2).setLayout(P2_layout);
    add((OWPanel)this.P2, _P2Constraints);
    this.editor = new OWPanel();
    ((OWPanel)this.editor).setName("editor");
    OWBorderConstraints _editorConstraints = new OWBorderConstraints();
    _editorConstraints.position = "South";
    // useDefaultSize is false here, so the strip keeps the 100 height given below; tableRef, added
    // later with useDefaultSize true, is not bound to its own 20 by 20 values.
    _editorConstraints.useDefaultSize = false;
    _editorConstraints.preferredHeight = 100;
    _editorConstraints.preferredWidth = 550;
    // Four rows (28, 28, 28, then a 16 row flagged true) and four columns (150, 100, 150, then a
    // 309 column flagged true) make up 100 by 709; only the last row and last column carry the
    // true flag.
    OWGridLayout editor_layout = new OWGridLayout();
    editor_layout.addRow(new Double("28"), false);
    editor_layout.addRow(new Double("28"), false);
    editor_layout.addRow(new Double("28"), false);
    editor_layout.addRow(new Double("16"), true);
    editor_layout.addColumn(new Double("150"), false);
    editor_layout.addColumn(new Double("100"), false);
    editor_layout.addColumn(new Double("150"), false);
    editor_layout.addColumn(new Double("309"), true);
    ((OWPanel)this.editor).setLayout(editor_layout);
    ((OWPanel)this.P2).add((OWPanel)this.editor, _editorConstraints);
    // Each field's _text mirror starts empty to match the widget, so a getScreenData or
    // setScreenData call right after creation changes nothing.
    this.fldVersion = new OWFCTextField();
    ((OWFCTextField)this.fldVersion).setName("fldVersion");
    ((OWFCTextField)this.fldVersion).setSelectAllOnTab(false);
    ((OWFCTextField)this.fldVersion).setSelectAllOnFocus(false);
    this.fldVersion.setText("");
    this.fldVersion.setEditable(true);
    this.fldVersion_text = "";
    OWGridConstraints _fldVersionConstraints = new OWGridConstraints();
    // The version field sits in row 1 and only column 2, so it is narrower than the two fields
    // below it, which span columns 2 and 3.
    _fldVersionConstraints.row = 1;
    _fldVersionConstraints.column = 2;
    _fldVersionConstraints.rowspan = 1;
    _fldVersionConstraints.colspan = 1;
    _fldVersionConstraints.fill = 4;
    _fldVersionConstraints.anchor = 108;
    _fldVersionConstraints.insets.top = 3;
    _fldVersionConstraints.insets.left = 3;
    _fldVersionConstraints.insets.bottom = 0;
    _fldVersionConstraints.insets.right = 0;
    _fldVersionConstraints.preferredHeight = 20;
    _fldVersionConstraints.preferredWidth = 4;
    ((OWPanel)this.editor).add((OWFCTextField)this.fldVersion, _fldVersionConstraints);
    this.fldAboutBoxDisplay = new OWFCTextField();
    ((OWFCTextField)this.fldAboutBoxDisplay).setName("fldAboutBoxDisplay");
    ((OWFCTextField)this.fldAboutBoxDisplay).setSelectAllOnTab(false);
    ((OWFCTextField)this.fldAboutBoxDisplay).setSelectAllOnFocus(false);
    this.fldAboutBoxDisplay.setText("");
    this.fldAboutBoxDisplay.setEditable(true);
    this.fldAboutBoxDisplay_text = "";
    OWGridConstraints _fldAboutBoxDisplayConstraints = new OWGridConstraints();
    // Grid rows and columns count from 1; the about-box field is in row 3, below the description
    // in row 2, even though it is created before it.
    _fldAboutBoxDisplayConstraints.row = 3;
    _fldAboutBoxDisplayConstraints.column = 2;
    _fldAboutBoxDisplayConstraints.rowspan = 1;
    _fldAboutBoxDisplayConstraints.colspan = 2;
    _fldAboutBoxDisplayConstraints.fill = 4;
    _fldAboutBoxDisplayConstraints.anchor = 108;
    _fldAboutBoxDisplayConstraints.insets.top = 3;
    _fldAboutBoxDisplayConstraints.insets.left = 3;
    _fldAboutBoxDisplayConstraints.insets.bottom = 0;
    _fldAboutBoxDisplayConstraints.insets.right = 0;
    _fldAboutBoxDisplayConstraints.preferredHeight = 20;
    _fldAboutBoxDisplayConstraints.preferredWidth = 4;
    ((OWPanel)this.editor).add((OWFCTextField)this.fldAboutBoxDisplay, _fldAboutBoxDisplayConstraints);
    this.fldDescription = new OWFCTextField();
    ((OWFCTextField)this.fldDescription).setName("fldDescription");
    ((OWFCTextField)this.fldDescription).setSelectAllOnTab(false);
    ((OWFCTextField)this.fldDescription).setSelectAllOnFocus(false);
    this.fldDescription.setText("");
    this.fldDescription.setEditable(true);
    this.fldDescription_text = "";
    OWGridConstraints _fldDescriptionConstraints = new OWGridConstraints();
    _fldDescriptionConstraints.row = 2;
    _fldDescriptionConstraints.column = 2;
    _fldDescriptionConstraints.rowspan = 1;
    _fldDescriptionConstraints.colspan = 2;
    _fldDescriptionConstraints.fill = 4;
    _fldDescriptionConstraints.anchor = 108;
    _fldDescriptionConstraints.insets.top = 3;
    _fldDescriptionConstraints.insets.left = 3;
    _fldDescriptionConstraints.insets.bottom = 0;
    _fldDescriptionConstraints.insets.right = 0;
    _fldDescriptionConstraints.preferredHeight = 20;
    _fldDescriptionConstraints.preferredWidth = 4;
    ((OWPanel)this.editor).add((OWFCTextField)this.fldDescription, _fldDescriptionConstraints);
    this.lblVersion = new OWFCLabel();
    ((OWFCLabel)this.lblVersion).setName("lblVersion");
    // Label texts are held in their _text fields rather than set on the widgets here;
    // setGUIDefaults sets the widget text directly.
    this.lblVersion_text = "OS Version";
    OWGridConstraints _lblVersionConstraints = new OWGridConstraints();
    _lblVersionConstraints.row = 1;
    _lblVersionConstraints.column = 1;
    _lblVersionConstraints.rowspan = 1;
    _lblVersionConstraints.colspan = 1;
    _lblVersionConstraints.fill = 4;
    _lblVersionConstraints.anchor = 108;
    _lblVersionConstraints.insets.top = 3;
    _lblVersionConstraints.insets.left = 10;
    _lblVersionConstraints.insets.bottom = 0;
    _lblVersionConstraints.insets.right = 0;
    _lblVersionConstraints.preferredHeight = 16;
    _lblVersionConstraints.preferredWidth = 38;
    ((OWPanel)this.editor).add((OWFCLabel)this.lblVersion, _lblVersionConstraints);
    this.lblAboutBoxDisplay = new OWFCLabel();
    ((OWFCLabel)this.lblAboutBoxDisplay).setName("lblAboutBoxDisplay");
    this.lblAboutBoxDisplay_text = "About Box Display";
    OWGridConstraints _lblAboutBoxDisplayConstraints = new OWGridConstraints();
    _lblAboutBoxDisplayConstraints.row = 3;
    _lblAboutBoxDisplayConstraints.column = 1;
    _lblAboutBoxDisplayConstraints.rowspan = 1;
    _lblAboutBoxDisplayConstraints.colspan = 1;
    _lblAboutBoxDisplayConstraints.fill = 4;
    _lblAboutBoxDisplayConstraints.anchor = 108;
    _lblAboutBoxDisplayConstraints.insets.top = 3;
    _lblAboutBoxDisplayConstraints.insets.left = 10;
    _lblAboutBoxDisplayConstraints.insets.bottom = 0;
    _lblAboutBoxDisplayConstraints.insets.right = 0;
    _lblAboutBoxDisplayConstraints.preferredHeight = 16;
    _lblAboutBoxDisplayConstraints.preferredWidth = 38;
    ((OWPanel)this.editor).add((OWFCLabel)this.lblAboutBoxDisplay, _lblAboutBoxDisplayConstraints);
    this.lblDescription = new OWFCLabel();
    ((OWFCLabel)this.lblDescription).setName("lblDescription");
    this.lblDescription_text = "Description";
    OWGridConstraints _lblDescriptionConstraints = new OWGridConstraints();
    _lblDescriptionConstraints.row = 2;
    _lblDescriptionConstraints.column = 1;
    _lblDescriptionConstraints.rowspan = 1;
    _lblDescriptionConstraints.colspan = 1;
    _lblDescriptionConstraints.fill = 4;
    _lblDescriptionConstraints.anchor = 108;
    _lblDescriptionConstraints.insets.top = 3;
    _lblDescriptionConstraints.insets.left = 10;
    _lblDescriptionConstraints.insets.bottom = 0;
    _lblDescriptionConstraints.insets.right = 0;
    _lblDescriptionConstraints.preferredHeight = 16;
    _lblDescriptionConstraints.preferredWidth = 38;
    ((OWPanel)this.editor).add((OWFCLabel)this.lblDescription, _lblDescriptionConstraints);
    // The table editor is a nested form; initListeners and stopListeners reach it through the
    // recursive walk over the component tree.
    this.tableRef = new TableEditorJAVAGUI();
    ((TableEditorJAVAGUI)this.tableRef).setName("tableRef");
    OWBorderConstraints _tableRefConstraints = new OWBorderConstraints();
    _tableRefConstraints.position = "Center";
    _tableRefConstraints.useDefaultSize = true;
    _tableRefConstraints.preferredHeight = 20;
    _tableRefConstraints.preferredWidth = 20;
    ((OWPanel)this.P2).add((TableEditorJAVAGUI)this.tableRef, _tableRefConstraints);
    // setGUIDefaults must come after every component is created and added, and post_onCreate comes
    // last so that hooks see a complete form.
    setGUIDefaults();
    post_onCreate();
  }

  /**
   * Copies widget text into the _text fields, labels included, so code working on the fields sees
   * what is on screen.
   */
  public void getScreenData() {
    checkComponentInstancesForReferencePanel(this, "getScreenData");this.fldVersion_text = this.fldVersion.getText();
    this.fldAboutBoxDisplay_text = this.fldAboutBoxDisplay.getText();
    this.fldDescription_text = this.fldDescription.getText();
    this.lblVersion_text = this.lblVersion.getText();
    this.lblAboutBoxDisplay_text = this.lblAboutBoxDisplay.getText();
    this.lblDescription_text = this.lblDescription.getText(); }

  /**
   * The reverse of getScreenData: pushes each _text field back into its widget, so a null field
   * reaches setText as null.
   */
  public void setScreenData() {
    checkComponentInstancesForReferencePanel(this, "setScreenData");this.fldVersion.setText(this.fldVersion_text);
    this.fldAboutBoxDisplay.setText(this.fldAboutBoxDisplay_text);
    this.fldDescription.setText(this.fldDescription_text);
    this.lblVersion.setText(this.lblVersion_text);
    this.lblAboutBoxDisplay.setText(this.lblAboutBoxDisplay_text);
    this.lblDescription.setText(this.lblDescription_text); }

  /**
   * Depth-first walk: a component implementing IOWRuntimeForm must also be an OWFCParentPanel, or
   * the cast fails. It gets this form's controller and its own initListeners, and the walk does
   * not descend into it; other containers are searched for nested forms.
   */
  private void initAllCompsListeners(Component[] pComps)
    throws Exception
  {
    for (int i = 0; i < pComps.length; i++) {
      if ((pComps[i] instanceof IOWRuntimeForm)) {
        ((OWFCParentPanel)pComps[i]).setFormController(getFormController(), true);
        ((OWFCParentPanel)pComps[i]).initListeners();
      } else if ((pComps[i] instanceof Container)) {
        initAllCompsListeners(((Container)pComps[i]).getComponents());
      }
    }
  }

  /**
   * The superclass listeners start first, then every nested form found in the component tree.
   */
  public void initListeners() throws Exception {
    super.initListeners();

    Component[] _comps = getComponents();
    initAllCompsListeners(_comps);
  }

  /**
   * Plain setter; the flag has no effect elsewhere in this class.
   */
  public void setReference(boolean pIsReference)
  {
    this.isReference = pIsReference;
  }

  public boolean getReference() {
    return this.isReference;
  }

  /**
   * Mirrors initListeners: the superclass stops first, then each nested form.
   */
  public void stopListeners() throws Exception {
    super.stopListeners();
    stopAllCompsListeners(getComponents());
  }

  /**
   * Same walk and cast rule as initAllCompsListeners; the controller is handed to each nested form
   * again before it stops, and the walk does not descend into it.
   */
  private void stopAllCompsListeners(Component[] _comps) throws Exception {
    for (int i = 0; i < _comps.length; i++)
      if ((_comps[i] instanceof IOWRuntimeForm)) {
        ((OWFCParentPanel)_comps[i]).setFormController(getFormController(), true);
        ((IOWRuntimeForm)_comps[i]).stopListeners();
      }
      else if (_comps[i] instanceof Container)
        stopAllCompsListeners(((Container)_comps[i]).getComponents());
  }

  /**
   * A fixed 390 by 100, equal to P2's preferred size in its grid constraints, whatever the size
   * set in onCreate.
   */
  public Dimension getPreferredSize()
  {
    return new Dimension(390, 100);
  }

  /**
   * Looks up a component by the name given with setName in onCreate, such as "fldVersion"; an
   * unknown name raises an exception whose message names it, and otherwise the property is read by
   * reflection.
   */
  public Object getGUIPropertyValue(String pComponentName, String pPropertyName)
    throws Exception
  {
    Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
    if (_comp == null) throw new Exception(new StringBuilder().append(pComponentName).append(" is an invalid component name!").toString());
    return OWReflectionUtil.getObjectPropertyValue(_comp, pPropertyName);
  }

  /**
   * Same name lookup and exception as getGUIPropertyValue; the value is written to the named
   * property by reflection.
   */
  public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue)
    throws Exception
  {
    Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
    if (_comp == null) throw new Exception(new StringBuilder().append(pComponentName).append(" is an invalid component name!").toString());
    OWReflectionUtil.setObjectPropertyValue(_comp, pPropertyName, pPropertyValue);
  }

  /**
   * Same name lookup and exception as getGUIPropertyValue; the named method is called by
   * reflection with one parameter, and its result is returned.
   */
  public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam)
    throws Exception
  {
    Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
    if (_comp == null) throw new Exception(new StringBuilder().append(pComponentName).append(" is an invalid component name!").toString());
    return OWReflectionUtil.invokeComponentMethod(_comp, pMethodName, pParam);
  }

  public Vector readModel(String pName)
  {
    Vector _retVec = new Vector();

    return _retVec;
  }

  public void storeModel(String pObjectName, IOWRuntime pRuntimeObject) {
    Object _obj = null;
  }
}
