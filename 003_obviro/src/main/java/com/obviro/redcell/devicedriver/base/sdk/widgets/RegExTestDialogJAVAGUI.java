/*
 * Builds a Swing dialog with three rows and a button row: an expression widget, a target text
 * field, and two result labels (one with an ok icon, one with a failed icon) that share one grid
 * cell, plus Test, Cancel and OK buttons. Each constructor runs onCreate, which lays out the grid,
 * creates the components and then calls setGUIDefaults to fix their bounds, colours and fonts.
 * Lifecycle hooks and button handlers wrap pre_/post_ hooks around named triggers ("initTrg",
 * "testTrg", "cancelTrg", "OkTrg"). Each trigger goes to the form controller's processTrigger when
 * a controller exists, and otherwise to the local handleTrigger. getScreenData and setScreenData
 * copy text between the components and the matching *_text fields, and three reflective methods
 * reach components by the names given in onCreate.
 */
package com.obviro.redcell.devicedriver.base.sdk.widgets;

import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWMethodRunner;
import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCButton2;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWFCTextField;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.runtime.IOWFormThread;
import com.obviro.runtime.IOWFormThreadWork;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWBlob;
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

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.plaf.ColorUIResource;

/**
 * Swing form for the regular expression tester; component fields, *_text fields and the pre_/post_
 * hooks are all declared in RegExTestDialogGENERIC.
 */
public class RegExTestDialogJAVAGUI extends RegExTestDialogGENERIC {
  /**
   * Builds the whole form during construction; the RuntimeException carries only the class name,
   * so the trace of the original exception appears only on standard error.
   */
  public RegExTestDialogJAVAGUI() {
    super();
 try
    {
      onCreate();
 }
    catch(Exception _e)
    {
      _e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
 }
  }

  /**
   * Same as the default constructor, but passes pId to the superclass before onCreate builds the
   * components.
   */
  public RegExTestDialogJAVAGUI(String pId) {
 super(pId);
 try
    {
      onCreate();
 }
    catch(Exception _e)
    {
      _e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
 }
  }

  /**
   * Same as the default constructor, but passes the property table to the superclass before
   * onCreate runs.
   */
  public RegExTestDialogJAVAGUI(Hashtable pFormProps) {
 super(pFormProps);
 try
    {
      onCreate();
 }
    catch(Exception _e)
    {
      _e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
 }
  }

  /**
   * Wraps the given work in a new OWFormThread on every call; no thread is cached or reused.
   */
  public IOWFormThread getFormThread(IOWFormThreadWork pWork) {
 return new OWFormThread(pWork);
  }

  /**
   * Returns the fixed form type 1 for every instance.
   */
  public int getFormType() {
 return 1;
  }

  /**
   * Sets the title, then fires "initTrg" between the pre and post hooks; with a controller this
   * form is passed as the trigger source.
   */
  public void onShow() {
 pre_onShow();
 checkComponentInstancesForReferencePanel(this, "onShow");

      // Form1_title is assigned in onCreate, so the title shown is whatever that field holds when
      // the form is shown.
      this.setTitle(this.Form1_title);
 // Without a controller the trigger runs locally and any exception is printed and swallowed, so
 // post_onShow still runs.
 if(this.getFormController() == null)
 {
 try
 {
        handleTrigger("initTrg");
 }
 catch(Exception _e)
 {
          System.out.println("Exception in handle trigger : initTrg");
          _e.printStackTrace();
 }
 }
 else
      this.getFormController().processTrigger("initTrg", this);

 post_onShow();
  }

  /**
   * The superclass close runs before the listeners are stopped; a failure in stopListeners is
   * printed only, so post_onClose is always reached.
   */
  public void onClose() {
 pre_onClose();

 super.onClose();
 checkComponentInstancesForReferencePanel(this, "onClose");

 try {
        this.stopListeners();
 }
 catch(Exception _e) {
 		_e.printStackTrace();
 }

 post_onClose();
  }

  /**
   * Sets the window icon through the controller, puts focus on the expression widget and makes OK
   * the default button.
   */
  public void onVisible() {
 pre_onVisible();
 checkComponentInstancesForReferencePanel(this, "onVisible");

    if(this.getFormController() != null)
      this.getFormController().setIcon(new OWImageInfo("com.obviro.devicedriver.base.icons.sdk.gif", "", 0));

    // A missing controller does not stop the method; it prints a message and a stack dump, then
    // carries on with focus and default-button setup.
    if(this.getFormController() == null) {
      System.out.println("Cant set icon, form controller null!");
      Thread.dumpStack();
    }

    // Deferred with invokeLater, so the focus request runs on the event dispatch thread after the
    // events already queued; it targets the fldData component inside regExText.
    SwingUtilities.invokeLater(new OWMethodRunner(regExText.fldData, "requestFocus"));

    // Making btnOk the default lets Enter fire btnOk_onAction; the cast requires btnOk, created as
    // OWFCButton2 in onCreate, to be a JButton.
    OWWindowUtils.setButtonAsDefaultOnForm((JButton) this.btnOk);

 post_onVisible();
  }

  /**
   * Each busy call checks the controller on its own; the busy flag ends false once activation
   * returns.
   */
  public void onActivate() {
 pre_onActivate();
 checkComponentInstancesForReferencePanel(this, "onActivate");

    if(this.getFormController() != null)
      this.getFormController().setBusy(true);
    if(this.getFormController() != null)
      this.getFormController().setBusy(false);
 post_onActivate();
  }

  /**
   * Runs only the hooks and the reference-panel check; no trigger fires on deactivation.
   */
  public void onDeactivate() {
 pre_onDeactivate();
 checkComponentInstancesForReferencePanel(this, "onDeactivate");
 post_onDeactivate();
  }

  /**
   * pre_onInit runs before the superclass init, and the reference-panel check runs only after it.
   */
  public void onInit() {
 pre_onInit();

    super.onInit();
 checkComponentInstancesForReferencePanel(this, "onInit");

 post_onInit();
  }

  /**
   * Fixes bounds, colours, fonts, tab indices and drag/drop for every component, so it must run
   * after onCreate has created them all. The rectangles match the grid: labels start at x=10 with
   * width 110, ending at 120, the first column's width. Row y values 3, 31 and 59 are the row
   * starts 0, 28 and 56 plus the top inset of 3. The buttons at y=97 come from 28*3+10=94 plus 3.
   */
  public void setGUIDefaults() {
 pre_setGUIDefaults();
 checkComponentInstancesForReferencePanel(this, "setGUIDefaults");

  ((RegExTextWidgetJAVAGUI) this.regExText).setPreferredSize(new Dimension(322, 25));
  ((RegExTextWidgetJAVAGUI) this.regExText).setName("regExText");
  ((RegExTextWidgetJAVAGUI) this.regExText).setBounds(new Rectangle(123, 3, 322, 25));
  this.regExText.setTabIndex(0);
  OWThemeUtility.setForeground(this.regExText, new ColorUIResource(0x333333));
  OWThemeUtility.setBackground(this.regExText, new ColorUIResource(0xcecece));
  this.regExText.setEnabled(true);
  this.regExText.setAllowDrop(false);
  this.regExText.setAllowDrag(false);
  this.regExText.setVisible(true);
  this.regExText.setOpaque(true);
  OWThemeUtility.setFont(this.regExText, new Font("Dialog.plain", Font.PLAIN, 12));
  // fldResultOk starts with no text; x=130 is 120 plus its left inset of 10, and width 287 is
  // columns 2 to 5 (297) minus 10.
  this.fldResultOk.setText("");
  ((OWFCLabel) this.fldResultOk).setHorizontalAlignment(SwingConstants.LEFT);
  ((OWFCLabel) this.fldResultOk).setVerticalAlignment(SwingConstants.CENTER);
  ((OWFCLabel) this.fldResultOk).setDisplayedMnemonic(0);
  ((OWFCLabel) this.fldResultOk).setHorizontalTextPosition(SwingConstants.TRAILING);
  ((OWFCLabel) this.fldResultOk).setVerticalTextPosition(SwingConstants.CENTER);
  ((OWFCLabel) this.fldResultOk).setName("fldResultOk");
  ((OWFCLabel) this.fldResultOk).setBounds(new Rectangle(130, 59, 287, 25));
  // Labels get tab index -1 while fields and buttons get 0.
  this.fldResultOk.setTabIndex(-1);
  OWThemeUtility.setForeground(this.fldResultOk, new ColorUIResource(0x000000));
  OWThemeUtility.setBackground(this.fldResultOk, new ColorUIResource(0xeeeeee));
  this.fldResultOk.setEnabled(true);
  this.fldResultOk.setAllowDrop(false);
  this.fldResultOk.setAllowDrag(false);
  this.fldResultOk.setVisible(true);
  this.fldResultOk.setOpaque(false);
  OWThemeUtility.setFont(this.fldResultOk, new Font("Dialog.plain", Font.PLAIN, 12));
  ((OWFCTextField) this.fldTarget).setSelectAllOnTab(false);
  ((OWFCTextField) this.fldTarget).setSelectAllOnFocus(false);
  // The target field starts empty and editable, and its right edge 123+322=445 lines up with the
  // expression widget above it.
  this.fldTarget.setText("");
  this.fldTarget.setEditable(true);
  ((OWFCTextField) this.fldTarget).setName("fldTarget");
  ((OWFCTextField) this.fldTarget).setBounds(new Rectangle(123, 31, 322, 25));
  this.fldTarget.setTabIndex(0);
  OWThemeUtility.setForeground(this.fldTarget, new ColorUIResource(0x000000));
  OWThemeUtility.setBackground(this.fldTarget, new ColorUIResource(0xffffff));
  this.fldTarget.setEnabled(true);
  this.fldTarget.setAllowDrop(false);
  this.fldTarget.setAllowDrag(false);
  this.fldTarget.setVisible(true);
  this.fldTarget.setOpaque(true);
  OWThemeUtility.setFont(this.fldTarget, new Font("Dialog.plain", Font.PLAIN, 12));
  // Static caption left of the result labels, in the same row and x range as the other captions.
  this.lblResult.setText("Result");
  ((OWFCLabel) this.lblResult).setHorizontalAlignment(SwingConstants.LEFT);
  ((OWFCLabel) this.lblResult).setVerticalAlignment(SwingConstants.CENTER);
  ((OWFCLabel) this.lblResult).setDisplayedMnemonic(0);
  ((OWFCLabel) this.lblResult).setHorizontalTextPosition(SwingConstants.TRAILING);
  ((OWFCLabel) this.lblResult).setVerticalTextPosition(SwingConstants.CENTER);
  ((OWFCLabel) this.lblResult).setName("lblResult");
  ((OWFCLabel) this.lblResult).setBounds(new Rectangle(10, 59, 110, 25));
  this.lblResult.setTabIndex(-1);
  OWThemeUtility.setForeground(this.lblResult, new ColorUIResource(0x000000));
  OWThemeUtility.setBackground(this.lblResult, new ColorUIResource(0xeeeeee));
  this.lblResult.setEnabled(true);
  this.lblResult.setAllowDrop(false);
  this.lblResult.setAllowDrag(false);
  this.lblResult.setVisible(true);
  this.lblResult.setOpaque(false);
  OWThemeUtility.setFont(this.lblResult, new Font("Dialog.plain", Font.PLAIN, 12));
  ((OWFCButton2) this.btnTest).setName("btnTest");
  ((OWFCButton2) this.btnTest).setBounds(new Rectangle(148, 97, 97, 25));
  this.btnTest.setTabIndex(0);
  OWThemeUtility.setForeground(this.btnTest, new ColorUIResource(0x000000));
  OWThemeUtility.setBackground(this.btnTest, new ColorUIResource(0xeeeeee));
  this.btnTest.setEnabled(true);
  this.btnTest.setAllowDrop(false);
  this.btnTest.setAllowDrag(false);
  this.btnTest.setVisible(true);
  this.btnTest.setOpaque(true);
  OWThemeUtility.setFont(this.btnTest, new Font("Dialog.bold", Font.BOLD, 12));
  // Caption for the target row (y=31).
  this.lblTarget.setText("Target");
  ((OWFCLabel) this.lblTarget).setHorizontalAlignment(SwingConstants.LEFT);
  ((OWFCLabel) this.lblTarget).setVerticalAlignment(SwingConstants.CENTER);
  ((OWFCLabel) this.lblTarget).setDisplayedMnemonic(0);
  ((OWFCLabel) this.lblTarget).setHorizontalTextPosition(SwingConstants.TRAILING);
  ((OWFCLabel) this.lblTarget).setVerticalTextPosition(SwingConstants.CENTER);
  ((OWFCLabel) this.lblTarget).setName("lblTarget");
  ((OWFCLabel) this.lblTarget).setBounds(new Rectangle(10, 31, 110, 25));
  this.lblTarget.setTabIndex(-1);
  OWThemeUtility.setForeground(this.lblTarget, new ColorUIResource(0x000000));
  OWThemeUtility.setBackground(this.lblTarget, new ColorUIResource(0xeeeeee));
  this.lblTarget.setEnabled(true);
  this.lblTarget.setAllowDrop(false);
  this.lblTarget.setAllowDrag(false);
  this.lblTarget.setVisible(true);
  this.lblTarget.setOpaque(false);
  OWThemeUtility.setFont(this.lblTarget, new Font("Dialog.plain", Font.PLAIN, 12));
  // Caption for the expression row (y=3).
  this.lblExpression.setText("Expression");
  ((OWFCLabel) this.lblExpression).setHorizontalAlignment(SwingConstants.LEFT);
  ((OWFCLabel) this.lblExpression).setVerticalAlignment(SwingConstants.CENTER);
  ((OWFCLabel) this.lblExpression).setDisplayedMnemonic(0);
  ((OWFCLabel) this.lblExpression).setHorizontalTextPosition(SwingConstants.TRAILING);
  ((OWFCLabel) this.lblExpression).setVerticalTextPosition(SwingConstants.CENTER);
  ((OWFCLabel) this.lblExpression).setName("lblExpression");
  ((OWFCLabel) this.lblExpression).setBounds(new Rectangle(10, 3, 110, 25));
  this.lblExpression.setTabIndex(-1);
  OWThemeUtility.setForeground(this.lblExpression, new ColorUIResource(0x000000));
  OWThemeUtility.setBackground(this.lblExpression, new ColorUIResource(0xeeeeee));
  this.lblExpression.setEnabled(true);
  this.lblExpression.setAllowDrop(false);
  this.lblExpression.setAllowDrag(false);
  this.lblExpression.setVisible(true);
  this.lblExpression.setOpaque(false);
  OWThemeUtility.setFont(this.lblExpression, new Font("Dialog.plain", Font.PLAIN, 12));
  ((OWFCButton2) this.btnCancel).setName("btnCancel");
  ((OWFCButton2) this.btnCancel).setBounds(new Rectangle(248, 97, 97, 25));
  this.btnCancel.setTabIndex(0);
  OWThemeUtility.setForeground(this.btnCancel, new ColorUIResource(0x000000));
  OWThemeUtility.setBackground(this.btnCancel, new ColorUIResource(0xeeeeee));
  this.btnCancel.setEnabled(true);
  this.btnCancel.setAllowDrop(false);
  this.btnCancel.setAllowDrag(false);
  this.btnCancel.setVisible(true);
  this.btnCancel.setOpaque(true);
  OWThemeUtility.setFont(this.btnCancel, new Font("Dialog.bold", Font.BOLD, 12));
  ((OWFCButton2) this.btnOk).setName("btnOk");
  ((OWFCButton2) this.btnOk).setBounds(new Rectangle(348, 97, 97, 25));
  this.btnOk.setTabIndex(0);
  OWThemeUtility.setForeground(this.btnOk, new ColorUIResource(0x000000));
  OWThemeUtility.setBackground(this.btnOk, new ColorUIResource(0xeeeeee));
  this.btnOk.setEnabled(true);
  this.btnOk.setAllowDrop(false);
  this.btnOk.setAllowDrag(false);
  this.btnOk.setVisible(true);
  this.btnOk.setOpaque(true);
  OWThemeUtility.setFont(this.btnOk, new Font("Dialog.bold", Font.BOLD, 12));
  // fldResultFailed gets the same rectangle as fldResultOk, and both are set visible here, so they
  // overlap on one spot.
  this.fldResultFailed.setText("");
  ((OWFCLabel) this.fldResultFailed).setHorizontalAlignment(SwingConstants.LEFT);
  ((OWFCLabel) this.fldResultFailed).setVerticalAlignment(SwingConstants.CENTER);
  ((OWFCLabel) this.fldResultFailed).setDisplayedMnemonic(0);
  ((OWFCLabel) this.fldResultFailed).setHorizontalTextPosition(SwingConstants.TRAILING);
  ((OWFCLabel) this.fldResultFailed).setVerticalTextPosition(SwingConstants.CENTER);
  ((OWFCLabel) this.fldResultFailed).setName("fldResultFailed");
  ((OWFCLabel) this.fldResultFailed).setBounds(new Rectangle(130, 59, 287, 25));
  this.fldResultFailed.setTabIndex(-1);
  OWThemeUtility.setForeground(this.fldResultFailed, new ColorUIResource(0x000000));
  OWThemeUtility.setBackground(this.fldResultFailed, new ColorUIResource(0xeeeeee));
  this.fldResultFailed.setEnabled(true);
  this.fldResultFailed.setAllowDrop(false);
  this.fldResultFailed.setAllowDrag(false);
  this.fldResultFailed.setVisible(true);
  this.fldResultFailed.setOpaque(false);
  OWThemeUtility.setFont(this.fldResultFailed, new Font("Dialog.plain", Font.PLAIN, 12));
 post_setGUIDefaults();
  }

  /**
   * Builds the form from scratch: removeAll clears any components from an earlier call, so running
   * it again does not stack duplicates. It sizes the form from the superclass dimensions, installs
   * the grid, adds each component with its constraints and finally applies setGUIDefaults.
   */
  public void onCreate() {
    super.onCreate();
  	this.removeAll();
    this.setSize(super.getFormWidth(), super.getFormHeight());

  OWGridLayout _layout = new OWGridLayout();
 // Row heights are three input rows of 28, a 10-pixel spacer, a 28-pixel button row and a 5-pixel
 // bottom margin.
 _layout.addRow(new Double("28"), false);
 _layout.addRow(new Double("28"), false);
 _layout.addRow(new Double("28"), false);
 _layout.addRow(new Double("10"), false);
 _layout.addRow(new Double("28"), false);
 _layout.addRow(new Double("5"), false);
 // Column widths add up to 120+25+100+100+72+28+5=450, the width returned by getPreferredSize.
 _layout.addColumn(new Double("120"), false);
 _layout.addColumn(new Double("25"), true);
 _layout.addColumn(new Double("100"), false);
 _layout.addColumn(new Double("100"), false);
 _layout.addColumn(new Double("72"), false);
 _layout.addColumn(new Double("28"), false);
 _layout.addColumn(new Double("5"), false);
    this.setLayout(_layout);
    this.setAllowDrag(false);
    this.setAllowDrop(false);

    // A theme failure is printed and skipped, so the form still builds with its default
    // background.
    try {
    // Called only for its effect; the returned value is not used.
    OWThemeUtility.getInstance();
    OWThemeUtility.setBackground(this, new Color(-1118482));
 }
 catch(Exception _e) {
    _e.printStackTrace();
 }
    this.setName("Form1");
    // Read by onShow to set the window title.
    this.Form1_title = "Regular Expression Tester";

    // The expression field is the custom widget, which spans five columns from column 2 in row 1.
    this.regExText = new RegExTextWidgetJAVAGUI();
    ((RegExTextWidgetJAVAGUI) this.regExText).setName("regExText");
    OWGridConstraints _regExTextConstraints = new OWGridConstraints();
 _regExTextConstraints.row = 1;
 _regExTextConstraints.column = 2;
 _regExTextConstraints.rowspan = 1;
 _regExTextConstraints.colspan = 5;
 _regExTextConstraints.fill = 4;
 _regExTextConstraints.anchor = 108;
 _regExTextConstraints.insets.top = 3;
 _regExTextConstraints.insets.left = 3;
 _regExTextConstraints.insets.bottom = 0;
 _regExTextConstraints.insets.right = 0;
 _regExTextConstraints.preferredHeight = 28;
 _regExTextConstraints.preferredWidth = 150;
    this.add((RegExTextWidgetJAVAGUI) this.regExText, _regExTextConstraints);

    this.fldResultOk = new OWFCLabel();
    ((OWFCLabel) this.fldResultOk).setName("fldResultOk");
    // Each *_text field starts equal to the text its component is given, so setScreenData before
    // any edit puts back the initial values.
    this.fldResultOk_text = "";
    // The icon is read from a named blob; if loading fails, the message is printed and a
    // placeholder icon is used so construction still succeeds.
    try {
    ((OWFCLabel) this.fldResultOk).setIcon(new ImageIcon((new OWBlob("com.obviro.devicedriver.base.icons.ok.png", "")).getData()));
 } catch(Exception _e) {
    System.out.println(this.getClass().getName() + _e.getMessage());
    ((OWFCLabel) this.fldResultOk).setIcon(OWImageUtils.getBlobNotFoundImageIcon());
 }
    ((OWFCLabel) this.fldResultOk).setIconTextGap(4);
    // Occupies row 3 from column 2 across four columns, the same cell that fldResultFailed is
    // given later.
    OWGridConstraints _fldResultOkConstraints = new OWGridConstraints();
 _fldResultOkConstraints.row = 3;
 _fldResultOkConstraints.column = 2;
 _fldResultOkConstraints.rowspan = 1;
 _fldResultOkConstraints.colspan = 4;
 _fldResultOkConstraints.fill = 4;
 _fldResultOkConstraints.anchor = 108;
 _fldResultOkConstraints.insets.top = 3;
 _fldResultOkConstraints.insets.left = 10;
 _fldResultOkConstraints.insets.bottom = 0;
 _fldResultOkConstraints.insets.right = 0;
 _fldResultOkConstraints.preferredHeight = 16;
 _fldResultOkConstraints.preferredWidth = 38;
    this.add((OWFCLabel) this.fldResultOk, _fldResultOkConstraints);

    // Select-all on tab and on focus is turned off, so entering the target field keeps the caret
    // where it is.
    this.fldTarget = new OWFCTextField();
    ((OWFCTextField) this.fldTarget).setName("fldTarget");
    ((OWFCTextField) this.fldTarget).setSelectAllOnTab(false);
    ((OWFCTextField) this.fldTarget).setSelectAllOnFocus(false);
    this.fldTarget.setText("");
    this.fldTarget.setEditable(true);
    this.fldTarget_text = "";
    OWGridConstraints _fldTargetConstraints = new OWGridConstraints();
 _fldTargetConstraints.row = 2;
 _fldTargetConstraints.column = 2;
 _fldTargetConstraints.rowspan = 1;
 _fldTargetConstraints.colspan = 5;
 _fldTargetConstraints.fill = 4;
 _fldTargetConstraints.anchor = 108;
 _fldTargetConstraints.insets.top = 3;
 _fldTargetConstraints.insets.left = 3;
 _fldTargetConstraints.insets.bottom = 0;
 _fldTargetConstraints.insets.right = 0;
 _fldTargetConstraints.preferredHeight = 20;
 _fldTargetConstraints.preferredWidth = 4;
    this.add((OWFCTextField) this.fldTarget, _fldTargetConstraints);

    this.lblResult = new OWFCLabel();
    ((OWFCLabel) this.lblResult).setName("lblResult");
    this.lblResult_text = "Result";
    OWGridConstraints _lblResultConstraints = new OWGridConstraints();
 _lblResultConstraints.row = 3;
 _lblResultConstraints.column = 1;
 _lblResultConstraints.rowspan = 1;
 _lblResultConstraints.colspan = 1;
 _lblResultConstraints.fill = 4;
 _lblResultConstraints.anchor = 108;
 _lblResultConstraints.insets.top = 3;
 _lblResultConstraints.insets.left = 10;
 _lblResultConstraints.insets.bottom = 0;
 _lblResultConstraints.insets.right = 0;
 _lblResultConstraints.preferredHeight = 16;
 _lblResultConstraints.preferredWidth = 38;
    this.add((OWFCLabel) this.lblResult, _lblResultConstraints);

    this.btnTest = new OWFCButton2();
    ((OWFCButton2) this.btnTest).setName("btnTest");
    this.btnTest.setText("Test");
    this.btnTest.setMnemonic('T');
    // btnTest and btnOk share the action command "Button1", so handlers tell them apart by
    // listener, not by command string.
    this.btnTest.setActionCommand("Button1");
    ((OWFCButton2) this.btnTest).addActionListener(new OWMethodActionAdapter(this, "btnTest_onAction"));
    // The listener added just above names btnTest_onAction by string, so that method name and the
    // string must stay in step.
    this.btnTest.setRolloverEnabled(false);
    this.btnTest.setHorizontalAlignment(SwingConstants.CENTER);
    this.btnTest.setHorizontalTextPosition(SwingConstants.TRAILING);
    this.btnTest.setVerticalAlignment(SwingConstants.CENTER);
    this.btnTest.setVerticalTextPosition(SwingConstants.CENTER);
    OWGridConstraints _btnTestConstraints = new OWGridConstraints();
 // Button row is row 5; row 4 is the 10-pixel spacer between the results and the buttons.
 _btnTestConstraints.row = 5;
 _btnTestConstraints.column = 3;
 _btnTestConstraints.rowspan = 1;
 _btnTestConstraints.colspan = 1;
 _btnTestConstraints.fill = 4;
 _btnTestConstraints.anchor = 108;
 _btnTestConstraints.insets.top = 3;
 _btnTestConstraints.insets.left = 3;
 _btnTestConstraints.insets.bottom = 0;
 _btnTestConstraints.insets.right = 0;
 _btnTestConstraints.preferredHeight = 26;
 _btnTestConstraints.preferredWidth = 78;
    this.add((OWFCButton2) this.btnTest, _btnTestConstraints);

    this.lblTarget = new OWFCLabel();
    ((OWFCLabel) this.lblTarget).setName("lblTarget");
    this.lblTarget_text = "Target";
    OWGridConstraints _lblTargetConstraints = new OWGridConstraints();
 _lblTargetConstraints.row = 2;
 _lblTargetConstraints.column = 1;
 _lblTargetConstraints.rowspan = 1;
 _lblTargetConstraints.colspan = 1;
 _lblTargetConstraints.fill = 4;
 _lblTargetConstraints.anchor = 108;
 _lblTargetConstraints.insets.top = 3;
 _lblTargetConstraints.insets.left = 10;
 _lblTargetConstraints.insets.bottom = 0;
 _lblTargetConstraints.insets.right = 0;
 _lblTargetConstraints.preferredHeight = 16;
 _lblTargetConstraints.preferredWidth = 38;
    this.add((OWFCLabel) this.lblTarget, _lblTargetConstraints);

    this.lblExpression = new OWFCLabel();
    ((OWFCLabel) this.lblExpression).setName("lblExpression");
    this.lblExpression_text = "Expression";
    OWGridConstraints _lblExpressionConstraints = new OWGridConstraints();
 _lblExpressionConstraints.row = 1;
 _lblExpressionConstraints.column = 1;
 _lblExpressionConstraints.rowspan = 1;
 _lblExpressionConstraints.colspan = 1;
 _lblExpressionConstraints.fill = 4;
 _lblExpressionConstraints.anchor = 108;
 _lblExpressionConstraints.insets.top = 3;
 _lblExpressionConstraints.insets.left = 10;
 _lblExpressionConstraints.insets.bottom = 0;
 _lblExpressionConstraints.insets.right = 0;
 _lblExpressionConstraints.preferredHeight = 16;
 _lblExpressionConstraints.preferredWidth = 38;
    this.add((OWFCLabel) this.lblExpression, _lblExpressionConstraints);

    this.btnCancel = new OWFCButton2();
    ((OWFCButton2) this.btnCancel).setName("btnCancel");
    this.btnCancel.setText("Cancel");
    this.btnCancel.setMnemonic('C');
    // Cancel has an empty action command and is handled by btnCancel_onAction.
    this.btnCancel.setActionCommand("");
    ((OWFCButton2) this.btnCancel).addActionListener(new OWMethodActionAdapter(this, "btnCancel_onAction"));
    this.btnCancel.setRolloverEnabled(false);
    this.btnCancel.setHorizontalAlignment(SwingConstants.CENTER);
    this.btnCancel.setHorizontalTextPosition(SwingConstants.TRAILING);
    this.btnCancel.setVerticalAlignment(SwingConstants.CENTER);
    this.btnCancel.setVerticalTextPosition(SwingConstants.CENTER);
    OWGridConstraints _btnCancelConstraints = new OWGridConstraints();
 _btnCancelConstraints.row = 5;
 _btnCancelConstraints.column = 4;
 _btnCancelConstraints.rowspan = 1;
 _btnCancelConstraints.colspan = 1;
 _btnCancelConstraints.fill = 4;
 _btnCancelConstraints.anchor = 108;
 _btnCancelConstraints.insets.top = 3;
 _btnCancelConstraints.insets.left = 3;
 _btnCancelConstraints.insets.bottom = 0;
 _btnCancelConstraints.insets.right = 0;
 _btnCancelConstraints.preferredHeight = 26;
 _btnCancelConstraints.preferredWidth = 78;
    this.add((OWFCButton2) this.btnCancel, _btnCancelConstraints);

    // OK becomes the form's default button in onVisible, so Enter fires btnOk_onAction.
    this.btnOk = new OWFCButton2();
    ((OWFCButton2) this.btnOk).setName("btnOk");
    this.btnOk.setText("OK");
    this.btnOk.setMnemonic('O');
    this.btnOk.setActionCommand("Button1");
    ((OWFCButton2) this.btnOk).addActionListener(new OWMethodActionAdapter(this, "btnOk_onAction"));
    this.btnOk.setRolloverEnabled(false);
    this.btnOk.setHorizontalAlignment(SwingConstants.CENTER);
    this.btnOk.setHorizontalTextPosition(SwingConstants.TRAILING);
    this.btnOk.setVerticalAlignment(SwingConstants.CENTER);
    this.btnOk.setVerticalTextPosition(SwingConstants.CENTER);
    OWGridConstraints _btnOkConstraints = new OWGridConstraints();
 _btnOkConstraints.row = 5;
 _btnOkConstraints.column = 5;
 _btnOkConstraints.rowspan = 1;
 _btnOkConstraints.colspan = 2;
 _btnOkConstraints.fill = 4;
 _btnOkConstraints.anchor = 108;
 _btnOkConstraints.insets.top = 3;
 _btnOkConstraints.insets.left = 3;
 _btnOkConstraints.insets.bottom = 0;
 _btnOkConstraints.insets.right = 0;
 _btnOkConstraints.preferredHeight = 26;
 _btnOkConstraints.preferredWidth = 78;
    this.add((OWFCButton2) this.btnOk, _btnOkConstraints);

    // Added after fldResultOk into the same cell, row 3, column 2, colspan 4.
    this.fldResultFailed = new OWFCLabel();
    ((OWFCLabel) this.fldResultFailed).setName("fldResultFailed");
    this.fldResultFailed_text = "";
    try {
    ((OWFCLabel) this.fldResultFailed).setIcon(new ImageIcon((new OWBlob("com.obviro.devicedriver.base.icons.failed.png", "")).getData()));
 } catch(Exception _e) {
    System.out.println(this.getClass().getName() + _e.getMessage());
    ((OWFCLabel) this.fldResultFailed).setIcon(OWImageUtils.getBlobNotFoundImageIcon());
 }
    ((OWFCLabel) this.fldResultFailed).setIconTextGap(4);
    OWGridConstraints _fldResultFailedConstraints = new OWGridConstraints();
 _fldResultFailedConstraints.row = 3;
 _fldResultFailedConstraints.column = 2;
 _fldResultFailedConstraints.rowspan = 1;
 _fldResultFailedConstraints.colspan = 4;
 _fldResultFailedConstraints.fill = 4;
 _fldResultFailedConstraints.anchor = 108;
 _fldResultFailedConstraints.insets.top = 3;
 _fldResultFailedConstraints.insets.left = 10;
 _fldResultFailedConstraints.insets.bottom = 0;
 _fldResultFailedConstraints.insets.right = 0;
 _fldResultFailedConstraints.preferredHeight = 16;
 _fldResultFailedConstraints.preferredWidth = 38;
    this.add((OWFCLabel) this.fldResultFailed, _fldResultFailedConstraints);

  	// Must stay after every component is created, because setGUIDefaults dereferences each
  	// component field.
  	this.setGUIDefaults();
 post_onCreate();
  }

  /**
   * Copies each component's current text into its *_text field; the regExText widget is not
   * included.
   */
  public void getScreenData() {
 checkComponentInstancesForReferencePanel(this, "getScreenData");
 this.fldResultOk_text = this.fldResultOk.getText();
 this.fldTarget_text = this.fldTarget.getText();
 this.lblResult_text = this.lblResult.getText();
 this.btnTest_text = this.btnTest.getText();
 this.lblTarget_text = this.lblTarget.getText();
 this.lblExpression_text = this.lblExpression.getText();
 this.btnCancel_text = this.btnCancel.getText();
 this.btnOk_text = this.btnOk.getText();
 this.fldResultFailed_text = this.fldResultFailed.getText();
  }


  /**
   * Reverse of getScreenData: pushes every *_text field back into its component, overwriting any
   * edits on screen.
   */
  public void setScreenData() {
    checkComponentInstancesForReferencePanel(this, "setScreenData");
    this.fldResultOk.setText(this.fldResultOk_text);
    this.fldTarget.setText(this.fldTarget_text);
    this.lblResult.setText(this.lblResult_text);
    this.btnTest.setText(this.btnTest_text);
    this.lblTarget.setText(this.lblTarget_text);
    this.lblExpression.setText(this.lblExpression_text);
    this.btnCancel.setText(this.btnCancel_text);
    this.btnOk.setText(this.btnOk_text);
    this.fldResultFailed.setText(this.fldResultFailed_text);
  }

  /**
   * Walks the component tree. Each nested runtime form receives this form's controller and starts
   * its own listeners, and is not descended into here. Any other Container is searched
   * recursively. The cast requires each IOWRuntimeForm found to be an OWFCParentPanel.
   */
  private void initAllCompsListeners(Component[] pComps) throws Exception {
    for(int i = 0; i < pComps.length; i++)
    {
      if(pComps[i] instanceof IOWRuntimeForm)
      {
        ((OWFCParentPanel) pComps[i]).setFormController(this.getFormController(), true);
        ((OWFCParentPanel) pComps[i]).initListeners();
      }
      else if(pComps[i] instanceof Container)
      {
        initAllCompsListeners(((Container) pComps[i]).getComponents());
      }
    }
  }

  /**
   * The superclass listeners start first, then those of nested forms found anywhere among the
   * children.
   */
  public void initListeners() throws Exception {
  	super.initListeners();
    Component[] _comps = this.getComponents();
    this.initAllCompsListeners(_comps);
  }

    /**
     * Reference flag, only stored and returned by the two accessors below.
     */
    boolean isReference = false;

    public void setReference(boolean pIsReference) {
      isReference = pIsReference;
    }

    public boolean getReference() {
      return isReference;
    }

  	/**
  	 * Unlike initListeners, this checks only direct children, so a runtime form nested inside a
  	 * plain container is not stopped here; each child gets the controller again just before it
  	 * stops.
  	 */
  	public void stopListeners() throws Exception {
    super.stopListeners();
      Component[] _comps = this.getComponents();
      for(int i = 0; i < _comps.length; i++)
      {
        if(_comps[i] instanceof IOWRuntimeForm)
        {
          ((OWFCParentPanel) _comps[i]).setFormController(this.getFormController(), true);
          ((IOWRuntimeForm) _comps[i]).stopListeners();
        }
      }
  	}

  	/**
  	 * Fixed size; the width 450 equals the sum of the grid's column widths.
  	 */
  	public Dimension getPreferredSize() {
  		return new Dimension(450, 133);
  	}


  /**
   * Fires "testTrg" with the button as source; the cast requires the event source to be a
   * Component. The busy flag is set before the trigger and cleared in finally, so it is reset even
   * if processTrigger throws. Without a controller, exceptions are printed and swallowed.
   */
  public void btnTest_onAction(ActionEvent pActionEvent) {
    Component _parentObj = (Component) pActionEvent.getSource();
    if(this.getFormController() != null)
      this.getFormController().setBusy(true);
    try {
      if(this.getFormController() == null)
      {
        try
        {
          handleTrigger("testTrg");
        }
        catch(Exception _e)
        {
          System.out.println("Exception in handle trigger : testTrg");
          _e.printStackTrace();
        }
      }
      else
        this.getFormController().processTrigger("testTrg", _parentObj);
    } finally {
    if(this.getFormController() != null)
      this.getFormController().setBusy(false);
    }
  }


  /**
   * Same flow as btnTest_onAction, firing "cancelTrg".
   */
  public void btnCancel_onAction(ActionEvent pActionEvent) {
    Component _parentObj = (Component) pActionEvent.getSource();
    if(this.getFormController() != null)
      this.getFormController().setBusy(true);
    try {
      if(this.getFormController() == null)
      {
        try
        {
          handleTrigger("cancelTrg");
        }
        catch(Exception _e)
        {
          System.out.println("Exception in handle trigger : cancelTrg");
          _e.printStackTrace();
        }
      }
      else
        this.getFormController().processTrigger("cancelTrg", _parentObj);
    } finally {
    if(this.getFormController() != null)
      this.getFormController().setBusy(false);
    }
  }

  /**
   * Same flow as btnTest_onAction, firing "OkTrg"; this also runs when Enter presses the default
   * button.
   */
  public void btnOk_onAction(ActionEvent pActionEvent) {
    Component _parentObj = (Component) pActionEvent.getSource();
    if(this.getFormController() != null)
      this.getFormController().setBusy(true);
    try {
      if(this.getFormController() == null)
      {
        try
        {
          handleTrigger("OkTrg");
        }
        catch(Exception _e)
        {
          System.out.println("Exception in handle trigger : OkTrg");
          _e.printStackTrace();
        }
      }
      else
        this.getFormController().processTrigger("OkTrg", _parentObj);
    } finally {
    if(this.getFormController() != null)
      this.getFormController().setBusy(false);
    }
  }

  MouseEvent mouseEvent = null;

  /**
   * Finds the component by the name set with setName in onCreate, for example "fldTarget", and
   * reads the property reflectively; an unknown name throws an Exception naming it.
   */
  public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws Exception {
    Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);

    if(_comp == null)
      throw new Exception(pComponentName + " is an invalid component name!");

    return OWReflectionUtil.getObjectPropertyValue(_comp, pPropertyName);
  }

  /**
   * Same name lookup as getGUIPropertyValue, then writes the property reflectively; an unknown
   * name throws before anything is changed.
   */
  public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue) throws Exception {
    Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);

    if(_comp == null)
      throw new Exception(pComponentName + " is an invalid component name!");

    OWReflectionUtil.setObjectPropertyValue(_comp, pPropertyName, pPropertyValue);
  }

  /**
   * Same name lookup, then invokes the named method with pParam and returns its result.
   */
  public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam) throws Exception {
    Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);

    if(_comp == null)
      throw new Exception(pComponentName + " is an invalid component name!");

    return OWReflectionUtil.invokeComponentMethod(_comp, pMethodName, pParam);
  }

    /**
     * Returns a new empty Vector on every call, whatever the name.
     */
    public Vector readModel(String pName) {
      Vector _retVec = new Vector();
      return _retVec;
    }

    public void storeModel(String pObjectName, IOWRuntime pRuntimeObject) {
      Object _obj = null;
    }

}
