/*
 * Builds and runs a small options form for firmware images. It holds a message line, a text field
 * for allowed file extensions, a multi-file checkbox and a data widget for choosing an attribute
 * form, all placed on a grid inside one inner panel. Each constructor runs onCreate, which lays
 * out the outer grid, creates every widget and then calls setGUIDefaults to apply names, bounds,
 * tooltips, colors and fonts. The lifecycle methods wrap their work between matching pre_ and
 * post_ hooks. getScreenData and setScreenData copy values between the widgets and the parent
 * class's _text and _selected fields, and the reflection helpers find widgets by the names given
 * in onCreate.
 */
package com.obviro.redcell.devicedriver.base.sdk.options;

import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCCheckBox;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWFCTextField;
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
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Used to collect all information for firmware files (images) that will
 * be used for deployment.  Associates a form containing all data to
 * include any image parameters or validation.
 */
public class FirmwareOptionsPanelJAVAGUI extends FirmwareOptionsPanelGENERIC {

  // Fields:
  // =======

  MouseEvent mouseEvent = null;
  /**
   * Flag set through setReference and returned by getReference; no other method in this class
   * reads it.
   */
  boolean isReference = false;


  // Constructors:
  // =============

  public FirmwareOptionsPanelJAVAGUI() {
    // Every constructor ends by building the form. If onCreate throws, the stack trace is printed
    // and a RuntimeException naming the concrete class is thrown, so construction fails instead of
    // returning a partly built panel. The original exception is not attached to the new one.
    try {
      onCreate();
    } catch(Exception e) {
      e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " +
          this.getClass().getName());
    }
  }


  public FirmwareOptionsPanelJAVAGUI(String id) {
    // The parent constructor receives the id before onCreate builds any widget.
    super(id);

    try {
      onCreate();
    }
    catch(Exception e) {
      e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " +
          this.getClass().getName());
    }
  }


  public FirmwareOptionsPanelJAVAGUI(Hashtable formProps) {
    // Same pattern as the id constructor, with the property table handed to the parent first.
    super(formProps);

    try {
      onCreate();
    }
    catch(Exception e) {
      e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " +
          this.getClass().getName());
    }
  }


  // Overridden methods from the controller class...
  // ===============================================

  public IOWFormThread getFormThread(IOWFormThreadWork work) {
    // Each call creates a new OWFormThread wrapping the given work; nothing is cached or reused.
    return new OWFormThread(work);
  }


  /**
   * Returns the type of form.
   */
  public int getFormType() {
    return 1;
  }


  /**
   * Called before the form is displayed.
   */
  public void onShow() {
    // Each lifecycle method runs its pre_ hook first and its post_ hook last, with the
    // reference-panel check in between, so new steps belong between those two hooks.
    pre_onShow();
    checkComponentInstancesForReferencePanel(this, "onShow");
    // P1_title is set to an empty string in onCreate and no method of this class assigns it again,
    // so the title stays empty unless a hook or the parent changes it.
    setTitle(P1_title);

    post_onShow();
  }


  /**
   * Called when the current form is going to be closed; stops all listeners.
   */
  public void onClose() {
    pre_onClose();
    // The parent's close runs after the pre_ hook and before the listeners are stopped.
    super.onClose();
    checkComponentInstancesForReferencePanel(this, "onClose");
    try {
      // A failure while stopping listeners is printed and swallowed, so post_onClose still runs
      // and the close is not aborted.
      stopListeners();
    }
    catch(Exception e) {
      e.printStackTrace();
    }

    post_onClose();
  }


  /**
   * Called when the form becomes visible.
   */
  public void onVisible() {
    pre_onVisible();
    checkComponentInstancesForReferencePanel(this, "onVisible");
    post_onVisible();
  }


  /**
   * Called when the form is activated.
   */
  public void onActivate() {
    pre_onActivate();
    checkComponentInstancesForReferencePanel(this, "onActivate");

    // The controller is set busy and then idle again. Each call checks the controller for null on
    // its own, so a form without a controller skips both calls.
    if (getFormController() != null) getFormController().setBusy(true);
    if (getFormController() != null) getFormController().setBusy(false);

    post_onActivate();
  }


  /**
   * Called when the form loses focus.
   */
  public void onDeactivate() {
    pre_onDeactivate();
    checkComponentInstancesForReferencePanel(this, "onDeactivate");
    post_onDeactivate();
  }


  /**
   * Initialization of Form
   */
  public void onInit() {
    pre_onInit();
    // The parent's onInit runs inside the hooks, before the reference-panel check.
    super.onInit();
    checkComponentInstancesForReferencePanel(this, "onInit");
    post_onInit();
  }


  public void setGUIDefaults() {
    // Runs at the end of onCreate, after every widget exists; calling it earlier would dereference
    // fields that are still null. It reapplies names, bounds, tooltips, colors and fonts to the
    // panel and each widget.
    pre_setGUIDefaults();
    checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
    ((OWPanel)P2).setBorderTitle("");
    ((OWPanel)P2).setBorderVisible(true);
    ((OWPanel)P2).setPreferredSize(new Dimension(457,136));
    ((OWPanel)P2).setName("P2");
    ((OWPanel)P2).setBounds(new Rectangle(0,0,457,136));
    // The panel and all four labels get a tab index of -1, while the three input widgets get 0.
    P2.setTabIndex(-1);
    OWThemeUtility.setForeground(P2, new javax.swing.plaf.ColorUIResource(0xff000000));
    OWThemeUtility.setBackground(P2, new javax.swing.plaf.ColorUIResource(0xffeeeeee));
    P2.setEnabled(true);
    P2.setAllowDrop(false);
    P2.setAllowDrag(false);
    P2.setVisible(true);
    P2.setOpaque(true);
    OWThemeUtility.setFont(P2, new Font("Dialog.plain", 0, 12));
    // Mouse handlers on the data widget are given by name as strings: click is bound to
    // typeChngTrg, and double-click and popup are bound to empty names.
    fldForm.setOnMouseClick("typeChngTrg");
    fldForm.setOnMouseDoubleClick("");
    fldForm.setOnMousePopup("");
    fldForm.setOnMouseClick("typeChngTrg");
    fldForm.setOnMouseDoubleClick("");
    fldForm.setOnMousePopup("");
    ((OWGDataWidget)fldForm).setName("fldForm");
    ((OWGDataWidget)fldForm).setBounds(new Rectangle(163,85,192,22));
    fldForm.setToolTipText("Optionally select a form to collect driver specific information needed to deploy a firmware image.");
    fldForm.setTabIndex(0);
    OWThemeUtility.setForeground(fldForm, new javax.swing.plaf.ColorUIResource(0xff000000));
    OWThemeUtility.setBackground(fldForm, new javax.swing.plaf.ColorUIResource(0xffeeeeee));
    fldForm.setEnabled(true);
    fldForm.setAllowDrop(false);
    fldForm.setAllowDrag(false);
    fldForm.setVisible(true);
    fldForm.setOpaque(true);
    OWThemeUtility.setFont(fldForm, new Font("Dialog.plain", 0, 12));
    fldForm.setViewType(7);
    ((OWFCCheckBox)fldIsMultiFileFirmware).setName("fldIsMultiFileFirmware");
    ((OWFCCheckBox)fldIsMultiFileFirmware).setBounds(new Rectangle(160,57,195,25));
    // The checkbox bounds equal its grid cell with no inset. Row 3 starts at 32 + 25 = 57, column
    // 3 starts at 160, and columns 3 and 4 together give a width of 70 + 125 = 195.
    fldIsMultiFileFirmware.setToolTipText("Check this box only if devices have firmware images that require more than one file to be staged on file server.");
    fldIsMultiFileFirmware.setTabIndex(0);
    OWThemeUtility.setForeground(fldIsMultiFileFirmware, new javax.swing.plaf.ColorUIResource(0xff000000));
    OWThemeUtility.setBackground(fldIsMultiFileFirmware, new javax.swing.plaf.ColorUIResource(0xffcccccc));
    fldIsMultiFileFirmware.setEnabled(true);
    fldIsMultiFileFirmware.setAllowDrop(false);
    fldIsMultiFileFirmware.setAllowDrag(false);
    fldIsMultiFileFirmware.setVisible(true);
    fldIsMultiFileFirmware.setOpaque(false);
    OWThemeUtility.setFont(fldIsMultiFileFirmware, new Font("Dialog.bold", 1, 12));
    fldIsMultiFileFirmware.setSelected(false);
    ((OWFCTextField)fldSupportedExtentions).setSelectAllOnTab(false);
    ((OWFCTextField)fldSupportedExtentions).setSelectAllOnFocus(false);
    // The extension field is emptied and the checkbox cleared, as in onCreate, so calling this
    // method again discards whatever the user had entered.
    fldSupportedExtentions.setText("");
    fldSupportedExtentions.setEditable(true);
    ((OWFCTextField)fldSupportedExtentions).setName("fldSupportedExtentions");
    ((OWFCTextField)fldSupportedExtentions).setBounds(new Rectangle(163,35,192,22));
    // The bounds above follow the grid plus the 3-pixel insets. Row 2 starts at 32, giving y = 35;
    // column 3 starts at 160, giving x = 163; the width is 195 − 3 = 192.
    fldSupportedExtentions.setToolTipText("List valid file extentions for firmware images, i.e. '*.tgz;*.bin'.  Leave empty to indicate no validation needed.");
    fldSupportedExtentions.setTabIndex(0);
    OWThemeUtility.setForeground(fldSupportedExtentions, new javax.swing.plaf.ColorUIResource(0xff000000));
    OWThemeUtility.setBackground(fldSupportedExtentions, new javax.swing.plaf.ColorUIResource(0xffffffff));
    fldSupportedExtentions.setEnabled(true);
    fldSupportedExtentions.setAllowDrop(false);
    fldSupportedExtentions.setAllowDrag(false);
    fldSupportedExtentions.setVisible(true);
    fldSupportedExtentions.setOpaque(true);
    OWThemeUtility.setFont(fldSupportedExtentions, new Font("Dialog.plain", 0, 12));
    // Label captions are set directly here with the same strings onCreate stores in the _text
    // fields, so a later setScreenData writes identical text back.
    lblForm.setText("Attribute Form");
    ((OWFCLabel)lblForm).setHorizontalAlignment(2);
    ((OWFCLabel)lblForm).setVerticalAlignment(0);
    ((OWFCLabel)lblForm).setDisplayedMnemonic(0);
    ((OWFCLabel)lblForm).setHorizontalTextPosition(11);
    ((OWFCLabel)lblForm).setVerticalTextPosition(0);
    ((OWFCLabel)lblForm).setName("lblForm");
    ((OWFCLabel)lblForm).setBounds(new Rectangle(10,85,150,22));
    // Label bounds come from column 1 with a 10-pixel left inset and row 4 with a 3-pixel top
    // inset. That gives x = 10, width = 160 − 10 = 150, and y = 82 + 3 = 85.
    lblForm.setToolTipText("Optionally select a form to collect driver specific information needed to deploy a firmware image.");
    lblForm.setTabIndex(-1);
    OWThemeUtility.setForeground(lblForm, new javax.swing.plaf.ColorUIResource(0xff000000));
    OWThemeUtility.setBackground(lblForm, new javax.swing.plaf.ColorUIResource(0xffcccccc));
    lblForm.setEnabled(true);
    lblForm.setAllowDrop(false);
    lblForm.setAllowDrag(false);
    lblForm.setVisible(true);
    lblForm.setOpaque(false);
    OWThemeUtility.setFont(lblForm, new Font("Dialog.plain", 0, 12));
    lblIsMultiFileFirmware.setText("Multi File Firmware");
    ((OWFCLabel)lblIsMultiFileFirmware).setHorizontalAlignment(2);
    ((OWFCLabel)lblIsMultiFileFirmware).setVerticalAlignment(0);
    ((OWFCLabel)lblIsMultiFileFirmware).setDisplayedMnemonic(0);
    ((OWFCLabel)lblIsMultiFileFirmware).setHorizontalTextPosition(11);
    ((OWFCLabel)lblIsMultiFileFirmware).setVerticalTextPosition(0);
    ((OWFCLabel)lblIsMultiFileFirmware).setName("lblIsMultiFileFirmware");
    ((OWFCLabel)lblIsMultiFileFirmware).setBounds(new Rectangle(10,60,150,22));
    lblIsMultiFileFirmware.setToolTipText("Check this box only if devices have firmware images that require more than one file to be staged on file server.");
    lblIsMultiFileFirmware.setTabIndex(-1);
    OWThemeUtility.setForeground(lblIsMultiFileFirmware, new javax.swing.plaf.ColorUIResource(0xff000000));
    OWThemeUtility.setBackground(lblIsMultiFileFirmware, new javax.swing.plaf.ColorUIResource(0xffcccccc));
    lblIsMultiFileFirmware.setEnabled(true);
    lblIsMultiFileFirmware.setAllowDrop(false);
    lblIsMultiFileFirmware.setAllowDrag(false);
    lblIsMultiFileFirmware.setVisible(true);
    lblIsMultiFileFirmware.setOpaque(false);
    OWThemeUtility.setFont(lblIsMultiFileFirmware, new Font("Dialog.plain", 0, 12));
    lblMsg.setText("Options for firmware images for driver.");
    ((OWFCLabel)lblMsg).setHorizontalAlignment(2);
    ((OWFCLabel)lblMsg).setVerticalAlignment(0);
    ((OWFCLabel)lblMsg).setDisplayedMnemonic(0);
    ((OWFCLabel)lblMsg).setHorizontalTextPosition(11);
    ((OWFCLabel)lblMsg).setVerticalTextPosition(0);
    ((OWFCLabel)lblMsg).setName("lblMsg");
    ((OWFCLabel)lblMsg).setBounds(new Rectangle(3,3,454,29));
    lblMsg.setTabIndex(-1);
    OWThemeUtility.setForeground(lblMsg, new javax.swing.plaf.ColorUIResource(0xff000000));
    OWThemeUtility.setBackground(lblMsg, new javax.swing.plaf.ColorUIResource(0xffcccccc));
    lblMsg.setEnabled(true);
    lblMsg.setAllowDrop(false);
    lblMsg.setAllowDrag(false);
    lblMsg.setVisible(true);
    lblMsg.setOpaque(false);
    OWThemeUtility.setFont(lblMsg, new Font("Dialog.plain", 0, 12));
    lblSupportedExtentions.setText("Firmware File Extentions");
    ((OWFCLabel)lblSupportedExtentions).setHorizontalAlignment(2);
    ((OWFCLabel)lblSupportedExtentions).setVerticalAlignment(0);
    ((OWFCLabel)lblSupportedExtentions).setDisplayedMnemonic(0);
    ((OWFCLabel)lblSupportedExtentions).setHorizontalTextPosition(11);
    ((OWFCLabel)lblSupportedExtentions).setVerticalTextPosition(0);
    ((OWFCLabel)lblSupportedExtentions).setName("lblSupportedExtentions");
    ((OWFCLabel)lblSupportedExtentions).setBounds(new Rectangle(10,35,150,22));
    lblSupportedExtentions.setToolTipText("List valid file extentions for firmware images, i.e. '*.tgz;*.bin'.  Leave empty to indicate no validation needed.");
    lblSupportedExtentions.setTabIndex(-1);
    OWThemeUtility.setForeground(lblSupportedExtentions, new javax.swing.plaf.ColorUIResource(0xff000000));
    OWThemeUtility.setBackground(lblSupportedExtentions, new javax.swing.plaf.ColorUIResource(0xffcccccc));
    lblSupportedExtentions.setEnabled(true);
    lblSupportedExtentions.setAllowDrop(false);
    lblSupportedExtentions.setAllowDrag(false);
    lblSupportedExtentions.setVisible(true);
    lblSupportedExtentions.setOpaque(false);
    OWThemeUtility.setFont(lblSupportedExtentions, new Font("Dialog.plain", 0, 12));
    // The post_ hook runs after every widget is styled, so it can override any value set above.
    post_setGUIDefaults();
  }


  public void onCreate() {
    // The parent's onCreate runs first. removeAll then clears existing components, so a repeated
    // call does not add a second copy of the inner panel.
    super.onCreate();
    this.removeAll();
    // The size comes from the parent's form width and height. The grid below is laid out as 457 by
    // 136, while getPreferredSize reports 390 by 100.
    this.setSize(super.getFormWidth(), super.getFormHeight());
    // The outer grid has one row of 136 and one column of 457, the same size given to P2's bounds
    // in setGUIDefaults.
    OWGridLayout P1Layout = new OWGridLayout();
    P1Layout.addRow(new Double("136"), true);
    P1Layout.addColumn(new Double("457"), true);
    this.setLayout(P1Layout);
    this.setAllowDrag(false);
    this.setAllowDrop(false);
    // A theme failure is printed and ignored, so construction continues.
    try {
      OWThemeUtility.getInstance();
      OWThemeUtility.setBackground(this, new Color(0xffeeeeee));
    }catch(Exception e) {
      e.printStackTrace();
    }
    this.setName("P1");
    P1_title = "";
    P2 = new OWPanel();
    ((OWPanel)P2).setName("P2");
    // This constraint places P2 in the single outer cell. Its preferred size of 390 by 100 is the
    // same pair getPreferredSize returns.
    OWGridConstraints P2Constraint = new OWGridConstraints();
    P2Constraint.row = 1;
    P2Constraint.column = 1;
    P2Constraint.rowspan = 1;
    P2Constraint.colspan = 1;
    P2Constraint.fill = 4;
    P2Constraint.anchor = 108;
    P2Constraint.insets.top = 0;
    P2Constraint.insets.left = 0;
    P2Constraint.insets.bottom = 0;
    P2Constraint.insets.right = 0;
    P2Constraint.preferredHeight = 100;
    P2Constraint.preferredWidth = 390;
    OWGridLayout P2Layout = new OWGridLayout();
    // Row heights 32 + 25 + 25 + 25 + 25 + 4 add up to 136, the panel height. Rows 1 to 4 hold the
    // message, extension, multi-file and form lines, and no component is placed in rows 5 or 6.
    // Each row's top is the sum of the rows above it: row 2 at 32, row 3 at 57, row 4 at 82.
    P2Layout.addRow(new Double("32"), false);
    P2Layout.addRow(new Double("25"), false);
    P2Layout.addRow(new Double("25"), false);
    P2Layout.addRow(new Double("25"), false);
    P2Layout.addRow(new Double("25"), false);
    P2Layout.addRow(new Double("4"), true);
    // The columns add up to 160 + 0 + 70 + 125 + 101 = 456. Labels sit in column 1, and each input
    // spans columns 3 and 4. Column 2 has zero width, so inputs start right at x = 160.
    P2Layout.addColumn(new Double("160"), false);
    P2Layout.addColumn(new Double("0"), false);
    P2Layout.addColumn(new Double("70"), false);
    P2Layout.addColumn(new Double("125"), false);
    P2Layout.addColumn(new Double("101"), true);
    ((OWPanel)P2).setLayout(P2Layout);
    // P2 is added to the form before any widget is created; every widget below goes into P2, not
    // into the form itself.
    this.add((OWPanel)P2, P2Constraint);
    fldForm = new OWGDataWidget();
    ((OWGDataWidget)fldForm).setName("fldForm");
    fldForm.setFloatable(true);
    fldForm.setSort(0);
    fldForm.setClip(0);
    fldForm.setLines(0);
    fldForm.setAutoResizeMode(0);
    fldForm.setSelectionMode(0);
    fldForm.setCellHeightSpacing(5);
    fldForm.setCellWidthSpacing(1);
    fldForm.setRowSelectionAllowed(true);
    fldForm.setColSelectionAllowed(false);
    fldForm.setViewCount(5);
    fldForm.setOrientation(0);
    fldForm.setStretch(0);
    fldForm.setAutoToolTipPolicy(0);
    fldForm.setVerticalAlignment(1);
    fldForm.setHorizontalAlignment(2);
    fldForm.setScrollToRow(-1);
    fldForm.setSelectionBackground(new Color(0xffccccff));
    fldForm.setSelectionForeground(new Color(0xff000000));
    fldForm.setLinesColor(new Color(0xff999999));
    // The three style models are fields of the parent class and are read here, during
    // construction.
    fldForm.setModel(fldFormStyleModel);
    fldForm.setColumnHeaderModel(fldFormColHeaderStyleModel);
    fldForm.setRowHeaderModel(fldFormRowHeaderStyleModel);
    fldForm.setAutoRefresh(true);
    fldForm.setViewType(7);
    OWGridConstraints fldFormConstraint = new OWGridConstraints();
    // Row 4, columns 3 and 4: the same line as lblForm.
    fldFormConstraint.row = 4;
    fldFormConstraint.column = 3;
    fldFormConstraint.rowspan = 1;
    fldFormConstraint.colspan = 2;
    fldFormConstraint.fill = 4;
    fldFormConstraint.anchor = 108;
    fldFormConstraint.insets.top = 3;
    fldFormConstraint.insets.left = 3;
    fldFormConstraint.insets.bottom = 0;
    fldFormConstraint.insets.right = 0;
    fldFormConstraint.preferredHeight = 25;
    fldFormConstraint.preferredWidth = 31;
    ((OWPanel)P2).add((OWGDataWidget)fldForm, fldFormConstraint);
    // The checkbox caption stays empty because its visible caption is lblIsMultiFileFirmware in
    // column 1. getScreenData still copies this empty text into fldIsMultiFileFirmware_text.
    fldIsMultiFileFirmware = new OWFCCheckBox();
    ((OWFCCheckBox)fldIsMultiFileFirmware).setName("fldIsMultiFileFirmware");
    fldIsMultiFileFirmware.setSelected(false);
    fldIsMultiFileFirmware.setText("");
    fldIsMultiFileFirmware.setMnemonic(0);
    fldIsMultiFileFirmware.setActionCommand("CheckBox");
    fldIsMultiFileFirmware.setRolloverEnabled(false);
    fldIsMultiFileFirmware.setHorizontalAlignment(2);
    fldIsMultiFileFirmware.setHorizontalTextPosition(11);
    fldIsMultiFileFirmware.setVerticalAlignment(0);
    fldIsMultiFileFirmware.setVerticalTextPosition(0);
    OWGridConstraints fldIsMultiFileFirmwareConstraint = new OWGridConstraints();
    fldIsMultiFileFirmwareConstraint.row = 3;
    fldIsMultiFileFirmwareConstraint.column = 3;
    fldIsMultiFileFirmwareConstraint.rowspan = 1;
    fldIsMultiFileFirmwareConstraint.colspan = 2;
    fldIsMultiFileFirmwareConstraint.fill = 4;
    fldIsMultiFileFirmwareConstraint.anchor = 108;
    fldIsMultiFileFirmwareConstraint.insets.top = 0;
    fldIsMultiFileFirmwareConstraint.insets.left = 0;
    fldIsMultiFileFirmwareConstraint.insets.bottom = 0;
    fldIsMultiFileFirmwareConstraint.insets.right = 0;
    fldIsMultiFileFirmwareConstraint.preferredHeight = 24;
    fldIsMultiFileFirmwareConstraint.preferredWidth = 83;
    ((OWPanel)P2).add((OWFCCheckBox)fldIsMultiFileFirmware, fldIsMultiFileFirmwareConstraint);
    fldSupportedExtentions = new OWFCTextField();
    ((OWFCTextField)fldSupportedExtentions).setName("fldSupportedExtentions");
    ((OWFCTextField)fldSupportedExtentions).setSelectAllOnTab(false);
    ((OWFCTextField)fldSupportedExtentions).setSelectAllOnFocus(false);
    fldSupportedExtentions.setText("");
    fldSupportedExtentions.setEditable(true);
    // The stored text starts empty to match the field, so calling setScreenData before any
    // getScreenData leaves the field blank.
    fldSupportedExtentions_text = "";
    OWGridConstraints fldSupportedExtentionsConstraint = new OWGridConstraints();
    fldSupportedExtentionsConstraint.row = 2;
    fldSupportedExtentionsConstraint.column = 3;
    fldSupportedExtentionsConstraint.rowspan = 1;
    fldSupportedExtentionsConstraint.colspan = 2;
    fldSupportedExtentionsConstraint.fill = 4;
    fldSupportedExtentionsConstraint.anchor = 108;
    fldSupportedExtentionsConstraint.insets.top = 3;
    fldSupportedExtentionsConstraint.insets.left = 3;
    fldSupportedExtentionsConstraint.insets.bottom = 0;
    fldSupportedExtentionsConstraint.insets.right = 0;
    fldSupportedExtentionsConstraint.preferredHeight = 20;
    fldSupportedExtentionsConstraint.preferredWidth = 4;
    ((OWPanel)P2).add((OWFCTextField)fldSupportedExtentions, fldSupportedExtentionsConstraint);
    lblForm = new OWFCLabel();
    ((OWFCLabel)lblForm).setName("lblForm");
    // Only the _text value is stored here; the label's visible text is set in setGUIDefaults with
    // the same string.
    lblForm_text = "Attribute Form";
    OWGridConstraints lblFormConstraint = new OWGridConstraints();
    lblFormConstraint.row = 4;
    lblFormConstraint.column = 1;
    lblFormConstraint.rowspan = 1;
    lblFormConstraint.colspan = 1;
    lblFormConstraint.fill = 4;
    lblFormConstraint.anchor = 108;
    lblFormConstraint.insets.top = 3;
    lblFormConstraint.insets.left = 10;
    lblFormConstraint.insets.bottom = 0;
    lblFormConstraint.insets.right = 0;
    lblFormConstraint.preferredHeight = 16;
    lblFormConstraint.preferredWidth = 38;
    ((OWPanel)P2).add((OWFCLabel)lblForm, lblFormConstraint);
    lblIsMultiFileFirmware = new OWFCLabel();
    ((OWFCLabel)lblIsMultiFileFirmware).setName("lblIsMultiFileFirmware");
    lblIsMultiFileFirmware_text = "Multi File Firmware";
    OWGridConstraints lblIsMultiFileFirmwareConstraint = new OWGridConstraints();
    lblIsMultiFileFirmwareConstraint.row = 3;
    lblIsMultiFileFirmwareConstraint.column = 1;
    lblIsMultiFileFirmwareConstraint.rowspan = 1;
    lblIsMultiFileFirmwareConstraint.colspan = 1;
    lblIsMultiFileFirmwareConstraint.fill = 4;
    lblIsMultiFileFirmwareConstraint.anchor = 108;
    lblIsMultiFileFirmwareConstraint.insets.top = 3;
    lblIsMultiFileFirmwareConstraint.insets.left = 10;
    lblIsMultiFileFirmwareConstraint.insets.bottom = 0;
    lblIsMultiFileFirmwareConstraint.insets.right = 0;
    lblIsMultiFileFirmwareConstraint.preferredHeight = 16;
    lblIsMultiFileFirmwareConstraint.preferredWidth = 38;
    ((OWPanel)P2).add((OWFCLabel)lblIsMultiFileFirmware, lblIsMultiFileFirmwareConstraint);
    lblMsg = new OWFCLabel();
    ((OWFCLabel)lblMsg).setName("lblMsg");
    lblMsg_text = "Options for firmware images for driver.";
    OWGridConstraints lblMsgConstraint = new OWGridConstraints();
    lblMsgConstraint.row = 1;
    lblMsgConstraint.column = 1;
    lblMsgConstraint.rowspan = 1;
    // A colspan of 5 stretches the message across every column of row 1.
    lblMsgConstraint.colspan = 5;
    lblMsgConstraint.fill = 4;
    lblMsgConstraint.anchor = 108;
    lblMsgConstraint.insets.top = 3;
    lblMsgConstraint.insets.left = 3;
    lblMsgConstraint.insets.bottom = 0;
    lblMsgConstraint.insets.right = 0;
    lblMsgConstraint.preferredHeight = 16;
    lblMsgConstraint.preferredWidth = 38;
    ((OWPanel)P2).add((OWFCLabel)lblMsg, lblMsgConstraint);
    lblSupportedExtentions = new OWFCLabel();
    ((OWFCLabel)lblSupportedExtentions).setName("lblSupportedExtentions");
    lblSupportedExtentions_text = "Firmware File Extentions";
    OWGridConstraints lblSupportedExtentionsConstraint = new OWGridConstraints();
    lblSupportedExtentionsConstraint.row = 2;
    lblSupportedExtentionsConstraint.column = 1;
    lblSupportedExtentionsConstraint.rowspan = 1;
    lblSupportedExtentionsConstraint.colspan = 1;
    lblSupportedExtentionsConstraint.fill = 4;
    lblSupportedExtentionsConstraint.anchor = 108;
    lblSupportedExtentionsConstraint.insets.top = 3;
    lblSupportedExtentionsConstraint.insets.left = 10;
    lblSupportedExtentionsConstraint.insets.bottom = 0;
    lblSupportedExtentionsConstraint.insets.right = 0;
    lblSupportedExtentionsConstraint.preferredHeight = 16;
    lblSupportedExtentionsConstraint.preferredWidth = 38;
    ((OWPanel)P2).add((OWFCLabel)lblSupportedExtentions, lblSupportedExtentionsConstraint);
    // Styling has to follow creation because setGUIDefaults dereferences every widget built above;
    // post_onCreate runs only after both steps.
    setGUIDefaults();
    post_onCreate();
  }


  /**
   * Delegate method to get values of layout components in the
   * container considered by the class.
   */
  public void getScreenData() {
    // Copies widget state into the parent's fields in the same order setScreenData writes it back.
    // Labels are read too, so a caption changed at run time is captured.
    checkComponentInstancesForReferencePanel(this, "getScreenData");
    fldIsMultiFileFirmware_selected = fldIsMultiFileFirmware.isSelected();
    fldIsMultiFileFirmware_text = fldIsMultiFileFirmware.getText();
    fldSupportedExtentions_text = fldSupportedExtentions.getText();
    lblForm_text = lblForm.getText();
    lblIsMultiFileFirmware_text = lblIsMultiFileFirmware.getText();
    lblMsg_text = lblMsg.getText();
    lblSupportedExtentions_text = lblSupportedExtentions.getText();
  }



  /**
   * This method binds the form to the controller.It uses the corresponding
   * set...() methods of the components to bind to the values.
   */

  public void setScreenData() {
    // Overwrites every widget from the stored fields, including the label captions and the
    // checkbox's empty caption. Values typed since the last getScreenData are replaced.
    checkComponentInstancesForReferencePanel(this, "setScreenData");
    fldIsMultiFileFirmware.setSelected(fldIsMultiFileFirmware_selected);
    fldIsMultiFileFirmware.setText(fldIsMultiFileFirmware_text);
    fldSupportedExtentions.setText(fldSupportedExtentions_text);
    lblForm.setText(lblForm_text);
    lblIsMultiFileFirmware.setText(lblIsMultiFileFirmware_text);
    lblMsg.setText(lblMsg_text);
    lblSupportedExtentions.setText(lblSupportedExtentions_text);
  }



  // Form Listeners.
  // ===============

  // Initializes listeners of all components in Form.
  private void initAllCompsListeners(Component[] comps) throws Exception {
    // Walks the component tree depth first. A component that is a runtime form receives this
    // form's controller and starts its own listeners, and the walk does not enter it. Any other
    // container is searched recursively. Every runtime form found must also be an OWFCParentPanel,
    // or the cast throws ClassCastException.
    for (int i = 0; i < comps.length; i++) {
      if (comps[i] instanceof IOWRuntimeForm) {
        ((OWFCParentPanel)comps[i]).setFormController(getFormController(), true);
        ((OWFCParentPanel)comps[i]).initListeners();
      }
      else if (comps[i] instanceof Container) {
        initAllCompsListeners(((Container)comps[i]).getComponents());
      }
    }
  }


  /**
   * Activates all the listeners attached at design time.
   */
  public void initListeners() throws Exception {
    // The parent's listeners start before those of any nested form. An exception from either ends
    // the walk and goes to the caller.
    super.initListeners();
    Component comps[] = this.getComponents();
    initAllCompsListeners(comps);
  }


  public void setReference(boolean reference) {
    isReference = reference;
  }


  public boolean getReference() {
    return isReference;
  }


  /**
   * Deactivates all the listeners attached to this panel including the listeners
   * of the sub panels.
   */
  public void stopListeners() throws Exception {
    // Only direct children of the form are checked, unlike the recursive walk in initListeners, so
    // a runtime form inside a plain container such as P2 is not reached by this loop. Each child
    // gets the controller again before stopping, and an exception from one child ends the loop for
    // the rest.
    super.stopListeners();
    Component comps[] = this.getComponents();

    for (int i = 0; i < comps.length; i++) {
      if (comps[i] instanceof IOWRuntimeForm) {
        ((OWFCParentPanel)comps[i]).setFormController(getFormController(), true);
        ((IOWRuntimeForm)comps[i]).stopListeners();
      }
    }
  }


  /**
   *  Get the preferred size of the form.
   */
  public Dimension getPreferredSize() {
    // Returns a fixed size regardless of content, equal to P2's preferred width and height
    // constraints rather than the 457 by 136 grid.
    return new Dimension(390, 100);
  }


  // Generic methods to get/set values of form by reflection.
  // ========================================================

  public Object getGUIPropertyValue(String componentName, String propertyName) throws Exception {
    // Looks up the component by the name given with setName in onCreate, such as
    // fldSupportedExtentions. Renaming a widget there breaks any caller that passes the old name.
    Component comp = OWReflectionUtil.getComponentByNameInContainer(this, componentName);

    if (comp == null) {
      // An unknown name raises a checked Exception whose message includes the name, so callers
      // never receive a null component.
      throw new Exception(componentName + " is an invalid component name!");
    }

    return OWReflectionUtil.getObjectPropertyValue(comp, propertyName);
  }


  public void setGUIPropertyValue(String componentName, String propertyName, Object propertyValue) throws Exception {
    // Uses the same lookup and error as getGUIPropertyValue, then writes the property on the
    // component that was found.
    Component comp = OWReflectionUtil.getComponentByNameInContainer(this, componentName);

    if (comp == null) {
      throw new Exception(componentName + " is an invalid component name!");
    }

    OWReflectionUtil.setObjectPropertyValue(comp, propertyName, propertyValue);
  }


  public Object callGUIMethod(String componentName, String methodName, Object param) throws Exception {
    Component comp = OWReflectionUtil.getComponentByNameInContainer(this, componentName);

    if (comp == null) {
      throw new Exception(componentName + " is an invalid component name!");
    }

    // Passes one argument to the named method and returns whatever invokeComponentMethod returns.
    return OWReflectionUtil.invokeComponentMethod(comp, methodName, param);
  }


  /**
   * Returns the model objects; this form has none.
   */
  public java.util.Vector readModel(String name) {
    // Each call returns a new, empty Vector and ignores the name, so a caller can modify the
    // result without affecting later calls.
    Vector retVec = new Vector();
    return retVec;
  }


  /**
   * Stores the model objects; this form has nothing to store.
   */
  public void storeModel(String objectName, IOWRuntime runtimeObject) {
    // Neither argument is read, so calling this changes no state.
    Object obj = null;
  }

}
