/*
 * Builds a 400-pixel-wide title strip: a row of images (a left cap, an arrow, a stretched band and
 * a right cap) with two overlapping labels over the band and a separator below, placed on a
 * two-row, four-column grid. Each constructor runs onCreate, which creates and adds the components
 * and then calls setGUIDefaults to apply names, absolute bounds, colours and fonts. Lifecycle
 * callbacks wrap their own work in pre_ and post_ hooks and call
 * checkComponentInstancesForReferencePanel with their own name first. getScreenData and
 * setScreenData copy text between the components and the inherited _text fields. Listener setup
 * and teardown pass this form's controller on to embedded runtime forms, and the GUI property
 * methods reach components by name through OWReflectionUtil.
 */
package com.obviro.redcell.devicedriver.base.sdk.widgets;

import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWFCSeparator;
import com.obviro.common.widget.components.OWImageBox;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.runtime.IOWRuntimeForm;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

/**
 * The component fields, the _text fields, Form1_title and the pre_/post_ hooks used below are not
 * declared in this class and come from the superclass.
 */
public class TitleBorderWidgetJAVAGUI extends TitleBorderWidgetGENERIC {
  MouseEvent mouseEvent = null;
  /**
   * Written only by setReference and read only by getReference; no other method here consults it.
   */
  boolean isReference = false;

  /**
   * Every constructor runs the superclass constructor, then onCreate. Any exception is printed and
   * rethrown as a RuntimeException naming the concrete class, so a caller never gets a form whose
   * components were only partly built.
   */
  public TitleBorderWidgetJAVAGUI () {
    super();
    try {
      onCreate();
    }
    catch (Exception _e) {
      _e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " +
                                 this.getClass().getName());
    }
  }
  /**
   * Same construction path as the no-argument constructor, after handing the id to the superclass.
   */
  public TitleBorderWidgetJAVAGUI (String pId) {
    super(pId);
    try {
      onCreate();
    }
    catch (Exception _e) {
      _e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " +
                                 this.getClass().getName());
    }
  }
  /**
   * Same construction path, after handing the property table to the superclass.
   */
  public TitleBorderWidgetJAVAGUI (java.util.Hashtable pFormProps) {
    super(pFormProps);
    try {
      onCreate();
    }
    catch (Exception _e) {
      _e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " +
                                 this.getClass().getName());
    }
  }
  /**
   * Wraps the given work in a new OWFormThread on every call; nothing is cached, so two calls give
   * two separate thread objects.
   */
  public com.obviro.runtime.IOWFormThread getFormThread(com.obviro.runtime.
          IOWFormThreadWork pWork) {
    return new com.obviro.runtime.OWFormThread(pWork);
  }
  public int getFormType() {
    return 1;
  }
  /**
   * onCreate sets Form1_title to an empty string, so the title shown here stays empty unless
   * something assigns Form1_title before onShow.
   */
  public void onShow() {
    pre_onShow();
    checkComponentInstancesForReferencePanel(this, "onShow");
    setTitle(Form1_title);
    post_onShow();
  }
  /**
   * super.onClose runs before the listeners are torn down. A failure in stopListeners is printed
   * and swallowed so that post_onClose still runs.
   */
  public void onClose() {
    pre_onClose();
    super.onClose();
    checkComponentInstancesForReferencePanel(this, "onClose");
    try {
      stopListeners();
    }
    catch (Exception _e) {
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
   * Each setBusy call is guarded by its own null check, so a form with no controller activates
   * without error.
   */
  public void onActivate() {
    pre_onActivate();
    checkComponentInstancesForReferencePanel(this, "onActivate");
    if (getFormController() != null) {
      getFormController().setBusy(true);
    }
    if (getFormController() != null) {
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
   * pre_onInit runs before super.onInit, and the component check runs after it.
   */
  public void onInit() {
    pre_onInit();
    super.onInit();
    checkComponentInstancesForReferencePanel(this, "onInit");
    post_onInit();
  }
  /**
   * Re-applies properties to every component. It dereferences all the component fields, so it may
   * only run after onCreate has created them, which is why onCreate calls it last, just before
   * post_onCreate.
   */
  public void setGUIDefaults() {
    pre_setGUIDefaults();
    checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
    // Clears the label text each time defaults are applied, so calling this again discards any
    // title text set earlier. The bounds below (x 24, width 373) end at x 397, where the right cap
    // begins.
    txfTitle.setText("");
    ((OWFCLabel) txfTitle).setHorizontalAlignment(2);
    ((OWFCLabel) txfTitle).setVerticalAlignment(0);
    ((OWFCLabel) txfTitle).
            setDisplayedMnemonic(((int) '\0'));
    ((OWFCLabel) txfTitle).
            setHorizontalTextPosition(11);
    ((OWFCLabel) txfTitle).
            setVerticalTextPosition(0);
    ((OWFCLabel) txfTitle).setName("txfTitle");
    ((OWFCLabel) txfTitle).setBounds(new Rectangle(24,
            0, 373, 18));
    txfTitle.setTabIndex(-1);
    // Colours are packed RGB ints wrapped in ColorUIResource and passed through OWThemeUtility
    // instead of being set on the component directly.
    com.obviro.common.guiutil.OWThemeUtility.setForeground(txfTitle,
            new javax.swing.plaf.ColorUIResource(-1));
    com.obviro.common.guiutil.OWThemeUtility.setBackground(txfTitle,
            new javax.swing.plaf.ColorUIResource( -3355444));
    txfTitle.setEnabled(true);
    txfTitle.setAllowDrop(false);
    txfTitle.setAllowDrag(false);
    txfTitle.setVisible(true);
    txfTitle.setOpaque(false);
    com.obviro.common.guiutil.OWThemeUtility.setFont(txfTitle,
            new java.awt.Font("Dialog.bold", java.awt.Font.BOLD, 11));
    // This second label shares grid column 3 with txfTitle. Its bounds (x 25, y 2, 372 by 16) sit
    // one pixel right of and two pixels below txfTitle's.
    txtTitle2.setText("");
    ((OWFCLabel) txtTitle2).setHorizontalAlignment(2);
    ((OWFCLabel) txtTitle2).setVerticalAlignment(0);
    ((OWFCLabel) txtTitle2).setDisplayedMnemonic(((int)
            '\0'));
    ((OWFCLabel) txtTitle2).
            setHorizontalTextPosition(11);
    ((OWFCLabel) txtTitle2).
            setVerticalTextPosition(0);
    ((OWFCLabel) txtTitle2).setName("txtTitle2");
    ((OWFCLabel) txtTitle2).setBounds(new Rectangle(25,
            2, 372, 16));
    txtTitle2.setTabIndex(-1);
    com.obviro.common.guiutil.OWThemeUtility.setForeground(txtTitle2,
            new javax.swing.plaf.ColorUIResource( -10066330));
    com.obviro.common.guiutil.OWThemeUtility.setBackground(txtTitle2,
            new javax.swing.plaf.ColorUIResource( -3355444));
    txtTitle2.setEnabled(true);
    txtTitle2.setAllowDrop(false);
    txtTitle2.setAllowDrag(false);
    txtTitle2.setVisible(true);
    txtTitle2.setOpaque(false);
    com.obviro.common.guiutil.OWThemeUtility.setFont(txtTitle2,
            new java.awt.Font("Dialog.bold", java.awt.Font.BOLD, 11));
    // Left cap: bounds x 0 and width 3, matching the first 3-pixel grid column.
    ImageBox2.setCenter(false);
    ImageBox2.
            setStretch(0);
    ImageBox2.setImageInfo(new com.obviro.common.widget.components.OWImageInfo(
            "com.obviro.redcell.common.optionpane.BlueLeft",""));
    ((com.obviro.common.widget.components.OWImageBox) ImageBox2).
            setName("ImageBox2");
    ((com.obviro.common.widget.components.OWImageBox) ImageBox2).setBounds(new
            Rectangle(0, 0, 3, 18));
    ImageBox2.setTabIndex(0);
    com.obviro.common.guiutil.OWThemeUtility.setForeground(ImageBox2,
            new javax.swing.plaf.ColorUIResource( -16777216));
    com.obviro.common.guiutil.OWThemeUtility.setBackground(ImageBox2,
            new javax.swing.plaf.ColorUIResource( -3355444));
    ImageBox2.setEnabled(true);
    ImageBox2.setAllowDrop(false);
    ImageBox2.setAllowDrag(false);
    ImageBox2.setVisible(true);
    ImageBox2.setOpaque(true);
    com.obviro.common.guiutil.OWThemeUtility.setFont(ImageBox2,
            new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
    // Right cap at x 397 with width 3, so it ends at 400, the width returned by getPreferredSize.
    ImageBox1.setCenter(false);
    ImageBox1.
            setStretch(0);
    ImageBox1.setImageInfo(new com.obviro.common.widget.components.OWImageInfo(
            "com.obviro.redcell.common.optionpane.BlueRight",""));
    ((com.obviro.common.widget.components.OWImageBox) ImageBox1).
            setName("ImageBox1");
    ((com.obviro.common.widget.components.OWImageBox) ImageBox1).setBounds(new
            Rectangle(397, 0, 3, 18));
    ImageBox1.setTabIndex(0);
    com.obviro.common.guiutil.OWThemeUtility.setForeground(ImageBox1,
            new javax.swing.plaf.ColorUIResource( -16777216));
    com.obviro.common.guiutil.OWThemeUtility.setBackground(ImageBox1,
            new javax.swing.plaf.ColorUIResource( -3355444));
    ImageBox1.setEnabled(true);
    ImageBox1.setAllowDrop(false);
    ImageBox1.setAllowDrag(false);
    ImageBox1.setVisible(true);
    ImageBox1.setOpaque(true);
    com.obviro.common.guiutil.OWThemeUtility.setFont(ImageBox1,
            new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
    // Unlike the caps, the arrow image is centred, in a 20-pixel box at x 3 that matches grid
    // column 2.
    downImage.setCenter(true);
    downImage.
            setStretch(0);
    downImage.setImageInfo(new com.obviro.common.widget.components.OWImageInfo(
            "com.obviro.redcell.common.optionpane.Down",""));
    ((com.obviro.common.widget.components.OWImageBox) downImage).setName(
            "downImage");
    ((com.obviro.common.widget.components.OWImageBox) downImage).setBounds(new
            Rectangle(3, 0, 20, 18));
    downImage.setTabIndex(0);
    com.obviro.common.guiutil.OWThemeUtility.setForeground(downImage,
            new javax.swing.plaf.ColorUIResource( -16777216));
    com.obviro.common.guiutil.OWThemeUtility.setBackground(downImage,
            new javax.swing.plaf.ColorUIResource( -3355444));
    downImage.setEnabled(true);
    downImage.setAllowDrop(false);
    downImage.setAllowDrag(false);
    downImage.setVisible(true);
    downImage.setOpaque(false);
    com.obviro.common.guiutil.OWThemeUtility.setFont(downImage,
            new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
    // The only image box given stretch 1. Its width of 394 equals columns 2 and 3 together (20 +
    // 374), the same span its grid constraints give it.
    blueImage.setCenter(false);
    blueImage.
            setStretch(1);
    blueImage.setImageInfo(new com.obviro.common.widget.components.OWImageInfo(
            "com.obviro.redcell.common.optionpane.Blue",""));
    ((com.obviro.common.widget.components.OWImageBox) blueImage).setName(
            "blueImage");
    ((com.obviro.common.widget.components.OWImageBox) blueImage).setBounds(new
            Rectangle(3, 0, 394, 18));
    blueImage.setTabIndex(0);
    com.obviro.common.guiutil.OWThemeUtility.setForeground(blueImage,
            new javax.swing.plaf.ColorUIResource( -16777216));
    com.obviro.common.guiutil.OWThemeUtility.setBackground(blueImage,
            new javax.swing.plaf.ColorUIResource( -3355444));
    blueImage.setEnabled(true);
    blueImage.setAllowDrop(false);
    blueImage.setAllowDrag(false);
    blueImage.setVisible(true);
    blueImage.setOpaque(true);
    com.obviro.common.guiutil.OWThemeUtility.setFont(blueImage,
            new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
    ((OWFCSeparator) Separator1).setName("Separator1");
    ((OWFCSeparator) Separator1).setBounds(new Rectangle(3,
            18, 394, 8));
    // Sits directly under the 18-pixel title row at y 18, and is 394 wide like blueImage.
    Separator1.setTabIndex(-1);
    com.obviro.common.guiutil.OWThemeUtility.setForeground(Separator1,
            new javax.swing.plaf.ColorUIResource( -13529906));
    com.obviro.common.guiutil.OWThemeUtility.setBackground(Separator1,
            new javax.swing.plaf.ColorUIResource( -3355444));
    Separator1.setEnabled(true);
    Separator1.setAllowDrop(false);
    Separator1.setAllowDrag(false);
    Separator1.setVisible(true);
    Separator1.setOpaque(false);
    com.obviro.common.guiutil.OWThemeUtility.setFont(Separator1,
            new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
    // Runs after every component has its final values, so the hook sees the configured state.
    post_setGUIDefaults();
  }
  /**
   * Calls super.onCreate first, then rebuilds the whole component tree. The order of the add calls
   * below matters, because several components share grid cells.
   */
  public void onCreate() {
    super.onCreate();
    // Drops any existing children so that a repeated onCreate does not add a second set of
    // components.
    removeAll();
    setSize(super.getFormWidth(), super.getFormHeight());
    // Column widths 3 + 20 + 374 + 3 = 400 match getPreferredSize and the absolute bounds in
    // setGUIDefaults. Row 1 is 18 high for the image strip, and row 2 is 24 high for the
    // separator.
    OWGridLayout _layout = new OWGridLayout();
    _layout.addRow(new Double("18"), false);
    _layout.addRow(new Double("24"), false);
    _layout.addColumn(new Double("3"), false);
    _layout.addColumn(new Double("20"), false);
    _layout.addColumn(new Double("374"), true);
    _layout.addColumn(new Double("3"), false);
    setLayout(_layout);
    setAllowDrag(false);
    setAllowDrop(false);
    try {
      // A theme failure is printed and ignored, so construction continues without the custom
      // background.
      OWThemeUtility.getInstance();
      OWThemeUtility.setBackground(this, new Color( -1118482));
    }
    catch (Exception _e) {
      _e.printStackTrace();
    }
    setName("Form1");
    // Read by onShow when it sets the form title.
    Form1_title = "";
    txfTitle = new OWFCLabel();
    ((OWFCLabel) txfTitle).setName("txfTitle");
    txfTitle_text = "";
    OWGridConstraints _txfTitleConstraints = new OWGridConstraints();
    // Rows and columns are numbered from 1: rows 1 to 2 and columns 1 to 4 correspond to the two
    // rows and four columns added above.
    _txfTitleConstraints.row = 1;
    _txfTitleConstraints.column = 3;
    _txfTitleConstraints.rowspan = 1;
    _txfTitleConstraints.colspan = 1;
    _txfTitleConstraints.fill = 4;
    _txfTitleConstraints.anchor = 108;
    _txfTitleConstraints.insets.top = 0;
    _txfTitleConstraints.insets.left = 1;
    _txfTitleConstraints.insets.bottom = 0;
    _txfTitleConstraints.insets.right = 0;
    _txfTitleConstraints.preferredHeight = 16;
    _txfTitleConstraints.preferredWidth = 38;
    add((OWFCLabel) txfTitle, _txfTitleConstraints);
    // Placed in the same cell as txfTitle (row 1, column 3), so the two labels overlap.
    txtTitle2 = new OWFCLabel();
    ((OWFCLabel) txtTitle2).setName("txtTitle2");
    txtTitle2_text = "";
    OWGridConstraints _txtTitle2Constraints = new OWGridConstraints();
    _txtTitle2Constraints.row = 1;
    _txtTitle2Constraints.column = 3;
    _txtTitle2Constraints.rowspan = 1;
    _txtTitle2Constraints.colspan = 1;
    _txtTitle2Constraints.fill = 2;
    _txtTitle2Constraints.anchor = 104;
    _txtTitle2Constraints.insets.top = 0;
    _txtTitle2Constraints.insets.left = 2;
    _txtTitle2Constraints.insets.bottom = 0;
    _txtTitle2Constraints.insets.right = 0;
    _txtTitle2Constraints.preferredHeight = 16;
    _txtTitle2Constraints.preferredWidth = 38;
    add((OWFCLabel) txtTitle2, _txtTitle2Constraints);
    ImageBox2 = new OWImageBox();
    ((OWImageBox) ImageBox2).setName("ImageBox2");
    ImageBox2.setCenter(false);
    ImageBox2.setStretch(0);
    ImageBox2.setImageInfo(new OWImageInfo(
            "com.obviro.redcell.common.optionpane.BlueLeft",""));
    ImageBox2.setText("");
    ImageBox2.setMnemonic(0);
    ImageBox2.setActionCommand("");
    ((OWImageBox) ImageBox2).setImageInfo(new OWImageInfo(
            "com.obviro.redcell.common.optionpane.BlueLeft",""));
    ImageBox2.setRolloverEnabled(false);
    ImageBox2.setHorizontalAlignment(0);
    ImageBox2.setHorizontalTextPosition(11);
    ImageBox2.setVerticalAlignment(0);
    ImageBox2.setVerticalTextPosition(0);
    OWGridConstraints _ImageBox2Constraints = new OWGridConstraints();
    // The left cap takes grid column 1, the 3-pixel column.
    _ImageBox2Constraints.row = 1;
    _ImageBox2Constraints.column = 1;
    _ImageBox2Constraints.rowspan = 1;
    _ImageBox2Constraints.colspan = 1;
    _ImageBox2Constraints.fill = 4;
    _ImageBox2Constraints.anchor = 108;
    _ImageBox2Constraints.insets.top = 0;
    _ImageBox2Constraints.insets.left = 0;
    _ImageBox2Constraints.insets.bottom = 0;
    _ImageBox2Constraints.insets.right = 0;
    _ImageBox2Constraints.preferredHeight = 1;
    _ImageBox2Constraints.preferredWidth = 1;
    add((OWImageBox) ImageBox2, _ImageBox2Constraints);
    ImageBox1 = new OWImageBox();
    ((OWImageBox) ImageBox1).setName("ImageBox1");
    ImageBox1.setCenter(false);
    ImageBox1.setStretch(0);
    ImageBox1.setImageInfo(new OWImageInfo(
            "com.obviro.redcell.common.optionpane.BlueRight",""));
    ImageBox1.setText("");
    ImageBox1.setMnemonic(0);
    ImageBox1.setActionCommand("");
    ((OWImageBox) ImageBox1).setImageInfo(new OWImageInfo(
            "com.obviro.redcell.common.optionpane.BlueRight",""));
    ImageBox1.setRolloverEnabled(false);
    ImageBox1.setHorizontalAlignment(0);
    ImageBox1.setHorizontalTextPosition(11);
    ImageBox1.setVerticalAlignment(0);
    ImageBox1.setVerticalTextPosition(0);
    OWGridConstraints _ImageBox1Constraints = new OWGridConstraints();
    _ImageBox1Constraints.row = 1;
    // The right cap takes grid column 4, the last 3-pixel column.
    _ImageBox1Constraints.column = 4;
    _ImageBox1Constraints.rowspan = 1;
    _ImageBox1Constraints.colspan = 1;
    _ImageBox1Constraints.fill = 4;
    _ImageBox1Constraints.anchor = 108;
    _ImageBox1Constraints.insets.top = 0;
    _ImageBox1Constraints.insets.left = 0;
    _ImageBox1Constraints.insets.bottom = 0;
    _ImageBox1Constraints.insets.right = 0;
    _ImageBox1Constraints.preferredHeight = 18;
    _ImageBox1Constraints.preferredWidth = 3;
    add((OWImageBox) ImageBox1, _ImageBox1Constraints);
    downImage = new OWImageBox();
    ((OWImageBox) downImage).setName("downImage");
    downImage.setCenter(true);
    downImage.setStretch(0);
    downImage.setImageInfo(new OWImageInfo(
            "com.obviro.redcell.common.optionpane.Down",""));
    downImage.setText("");
    downImage.setMnemonic(0);
    downImage.setActionCommand("");
    ((OWImageBox) downImage).setImageInfo(new OWImageInfo(
            "com.obviro.redcell.common.optionpane.Down",""));
    downImage.setRolloverEnabled(false);
    downImage.setHorizontalAlignment(0);
    downImage.setHorizontalTextPosition(11);
    downImage.setVerticalAlignment(0);
    downImage.setVerticalTextPosition(0);
    OWGridConstraints _downImageConstraints = new OWGridConstraints();
    _downImageConstraints.row = 1;
    // The arrow takes column 2 and shares it with blueImage, which spans columns 2 and 3.
    _downImageConstraints.column = 2;
    _downImageConstraints.rowspan = 1;
    _downImageConstraints.colspan = 1;
    _downImageConstraints.fill = 4;
    _downImageConstraints.anchor = 108;
    _downImageConstraints.insets.top = 0;
    _downImageConstraints.insets.left = 0;
    _downImageConstraints.insets.bottom = 0;
    _downImageConstraints.insets.right = 0;
    _downImageConstraints.preferredHeight = 12;
    _downImageConstraints.preferredWidth = 12;
    add((OWImageBox) downImage, _downImageConstraints);
    // In Swing, children added earlier are painted over ones added later. Because the labels and
    // the arrow are added before this band, they stay visible on top of it, and moving this add
    // earlier would hide them.
    blueImage = new OWImageBox();
    ((OWImageBox) blueImage).setName("blueImage");
    blueImage.setCenter(false);
    blueImage.setStretch(1);
    blueImage.setImageInfo(new OWImageInfo(
            "com.obviro.redcell.common.optionpane.Blue",""));
    blueImage.setText("");
    blueImage.setMnemonic(0);
    blueImage.setActionCommand("");
    ((OWImageBox) blueImage).setImageInfo(new OWImageInfo(
            "com.obviro.redcell.common.optionpane.Blue",""));
    blueImage.setRolloverEnabled(false);
    blueImage.setHorizontalAlignment(0);
    blueImage.setHorizontalTextPosition(11);
    blueImage.setVerticalAlignment(0);
    blueImage.setVerticalTextPosition(0);
    OWGridConstraints _blueImageConstraints = new OWGridConstraints();
    _blueImageConstraints.row = 1;
    _blueImageConstraints.column = 2;
    _blueImageConstraints.rowspan = 1;
    // A colspan of 2 starting at column 2 covers columns 2 and 3, so the band lies under both the
    // arrow and the labels.
    _blueImageConstraints.colspan = 2;
    _blueImageConstraints.fill = 4;
    _blueImageConstraints.anchor = 108;
    _blueImageConstraints.insets.top = 0;
    _blueImageConstraints.insets.left = 0;
    _blueImageConstraints.insets.bottom = 0;
    _blueImageConstraints.insets.right = 0;
    _blueImageConstraints.preferredHeight = 14;
    _blueImageConstraints.preferredWidth = 1;
    add((OWImageBox) blueImage, _blueImageConstraints);
    Separator1 = new OWFCSeparator();
    ((OWFCSeparator) Separator1).setName("Separator1");
    Separator1.setOrientation(0);
    OWGridConstraints _Separator1Constraints = new OWGridConstraints();
    // Row 2 holds only the separator, spanning columns 2 and 3 like the band above it.
    _Separator1Constraints.row = 2;
    _Separator1Constraints.column = 2;
    _Separator1Constraints.rowspan = 1;
    _Separator1Constraints.colspan = 2;
    _Separator1Constraints.fill = 4;
    _Separator1Constraints.anchor = 108;
    _Separator1Constraints.insets.top = 0;
    _Separator1Constraints.insets.left = 0;
    _Separator1Constraints.insets.bottom = 0;
    _Separator1Constraints.insets.right = 0;
    _Separator1Constraints.preferredHeight = 2;
    _Separator1Constraints.preferredWidth = 1;
    add((OWFCSeparator) Separator1, _Separator1Constraints);
    // Must come after all the add calls, because setGUIDefaults dereferences every component
    // field.
    setGUIDefaults();
    post_onCreate();
  }
  /**
   * Copies the current text of each label and image box into its matching _text field. The
   * separator has no text and is not copied.
   */
  public void getScreenData() {
    checkComponentInstancesForReferencePanel(this, "getScreenData");
    txfTitle_text = txfTitle.getText();
    txtTitle2_text = txtTitle2.getText();
    ImageBox2_text = ImageBox2.getText();
    ImageBox1_text = ImageBox1.getText();
    downImage_text = downImage.getText();
    blueImage_text = blueImage.getText();
  }
  /**
   * The reverse of getScreenData: pushes each _text field back into its component, overwriting
   * whatever text is shown.
   */
  public void setScreenData() {
    checkComponentInstancesForReferencePanel(this, "setScreenData");
    txfTitle.setText(txfTitle_text);
    txtTitle2.setText(txtTitle2_text);
    ImageBox2.setText(ImageBox2_text);
    ImageBox1.setText(ImageBox1_text);
    downImage.setText(downImage_text);
    blueImage.setText(blueImage_text);
  }
  // Walks nested containers and wires listeners of embedded runtime forms
  private void initAllCompsListeners(Component[] pComps) throws Exception {
    // Walks the children depth first. An embedded runtime form receives this form's controller and
    // initialises its own listeners, and the walk does not descend into it. Any other Container is
    // searched recursively, and an empty child array ends that branch.
    for (int i = 0; i < pComps.length; i++) {
      if (pComps[i] instanceof IOWRuntimeForm) {
        ((OWFCParentPanel) pComps[i]).setFormController(getFormController(), true);
        ((OWFCParentPanel) pComps[i]).initListeners();
      }
      else if (pComps[i] instanceof Container) {
        initAllCompsListeners(((Container) pComps[i]).getComponents());
      }
    }
  }
  /**
   * Superclass listeners are set up first, then those of every embedded runtime form found
   * anywhere below this form's children.
   */
  public void initListeners() throws Exception {
    super.initListeners();
    Component[] _comps = getComponents();
    initAllCompsListeners(_comps);
  }
  public void setReference(boolean pIsReference) {
    isReference = pIsReference;
  }
  public boolean getReference() {
    return isReference;
  }
  /**
   * Examines only direct children, without the recursive walk that initListeners uses. Each
   * runtime form found gets this form's controller before its listeners are stopped.
   */
  public void stopListeners() throws Exception {
    super.stopListeners();
    Component[] _comps = getComponents();
    for (int i = 0; i < _comps.length; i++) {
      if (_comps[i] instanceof IOWRuntimeForm) {
        ((OWFCParentPanel) _comps[i]).setFormController(getFormController(), true);
        ((IOWRuntimeForm) _comps[i]).stopListeners();
      }
    }
  }
  /**
   * Fixed at 400 by 25, whatever getFormWidth and getFormHeight return. The width equals the sum
   * of the grid column widths.
   */
  public java.awt.Dimension getPreferredSize() {
    return new java.awt.Dimension(400,25);
  }
        /**
         * Finds the component by the name given to setName in onCreate (for example "txfTitle")
         * and reads the property through OWReflectionUtil. An unknown name throws an Exception
         * containing that name rather than returning null.
         */
        public Object getGUIPropertyValue(String pComponentName,
                                      String pPropertyName) throws Exception {
          Component _comp = com.obviro.common.utility.OWReflectionUtil.
                            getComponentByNameInContainer(this, pComponentName);
          if (_comp == null) {
            throw new Exception(pComponentName + " is an invalid component name!");
          }
          return com.obviro.common.utility.OWReflectionUtil.
              getObjectPropertyValue(_comp, pPropertyName);
        }
        /**
         * Same lookup as getGUIPropertyValue. An unknown component name throws before any property
         * is written.
         */
        public void setGUIPropertyValue(String pComponentName, String pPropertyName,
                                    Object pPropertyValue) throws Exception {
          Component _comp = com.obviro.common.utility.OWReflectionUtil.
                            getComponentByNameInContainer(this, pComponentName);
          if (_comp == null) {
            throw new Exception(pComponentName + " is an invalid component name!");
          }
          com.obviro.common.utility.OWReflectionUtil.setObjectPropertyValue(_comp,
              pPropertyName, pPropertyValue);
        }
        /**
         * Same lookup again, then invokes the named method on the component with the single
         * parameter and returns its result.
         */
        public Object callGUIMethod(String pComponentName, String pMethodName,
                                Object pParam) throws Exception {
          Component _comp = com.obviro.common.utility.OWReflectionUtil.
                            getComponentByNameInContainer(this, pComponentName);
          if (_comp == null) {
            throw new Exception(pComponentName + " is an invalid component name!");
          }
          return com.obviro.common.utility.OWReflectionUtil.
              invokeComponentMethod(_comp, pMethodName, pParam);
        }
  /**
   * Returns a new, empty Vector on every call, whatever name is passed.
   */
  public java.util.Vector readModel(String pName) {
    java.util.Vector _retVec = new java.util.Vector();
    return _retVec;
  }
  public  void storeModel(String pObjectName, com.obviro.runtime.IOWRuntime pRuntimeObject)
  {
    Object _obj;
    _obj = null;
  }
}
