/*
 * Builds and runs a Swing editor form for one CLI transaction record. The form holds a table
 * editor strip above a tabbed editor with six tabs: General fields (ID, name, type, setup
 * transaction, device filter, form attributes, description and three check boxes), Commands,
 * Errors, Ignore, Continue Prompts and a drop-in Options panel. Each constructor calls onCreate,
 * which creates every widget, nests it in grid and border layouts and finally calls setGUIDefaults
 * for names, bounds, tooltips, colours and fonts, so styling depends on the widget fields onCreate
 * has just assigned. Every lifecycle hook runs its pre_ hook, a reference-panel check, its own
 * work and its post_ hook. onInit and the Add and Delete buttons raise named triggers through the
 * form controller when one is attached, or through handleTrigger otherwise, while getScreenData
 * and setScreenData copy text and check state between widgets and inherited mirror fields.
 */
package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.runtime.IOWFormThread;
import com.obviro.runtime.IOWFormThreadWork;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWFormThread;

import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.plaf.ColorUIResource;

/**
 * Gets its widget fields, their _text and _selected mirrors, the pre_ and post_ hooks,
 * handleTrigger and getFormController by inheritance, since none of them is declared in this
 * class. What this class adds is the Swing side: creating the widgets, nesting them in layouts,
 * styling them, copying their state to and from the mirror fields, and walking the component tree
 * to start and stop nested listeners. All widget access here goes through casts to concrete OW
 * component types, so a field that does not hold the cast type fails with ClassCastException at
 * the first use.
 */
public class CliTransactionsPanelJAVAGUI extends CliTransactionsPanelGENERIC
{

  MouseEvent mouseEvent = null;
  /**
   * Flag written only by setReference and returned by getReference; it starts false. Java runs
   * this field initializer after the superclass constructor returns and before the constructor
   * body calls onCreate, so onCreate already sees the false value.
   */
  boolean isReference = false;
  /**
   * Default constructor. The superclass constructor runs first, then onCreate builds the whole
   * widget tree. Any exception from onCreate is printed with its stack trace and replaced by a
   * RuntimeException whose message names only the concrete class, so the original exception is
   * visible on standard error but is not attached as the cause. Because the constructor throws,
   * the caller never receives a half-built form.
   */
  public CliTransactionsPanelJAVAGUI()
  {
    super();
    try
    {
      // onCreate must run inside the constructor because setGUIDefaults, getScreenData and the
      // listener walks all dereference widget fields that only onCreate assigns; calling any of
      // them on an instance whose onCreate failed would throw NullPointerException.
      onCreate();
    }
    catch (Exception _e)
    {
      _e.printStackTrace();
      // The message is built from getClass, so a subclass failing here is reported under its own
      // class name rather than CliTransactionsPanelJAVAGUI.
      throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
    }
  }

  /**
   * Constructor taking an identifier. pId goes to the superclass constructor before onCreate
   * builds the widgets; the build and the wrapping of any failure into a RuntimeException are the
   * same as in the default constructor.
   */
  public CliTransactionsPanelJAVAGUI(String pId)
  {

    super(pId);
    try
    {
      onCreate();
    }
    catch (Exception _e)
    {
      _e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
    }
  }

  /**
   * Constructor taking a property table. The Hashtable reference is handed to the superclass
   * constructor as it is, then onCreate runs with the same print-and-wrap error handling as the
   * other two constructors.
   */
  public CliTransactionsPanelJAVAGUI(java.util.Hashtable pFormProps)
  {

    super(pFormProps);
    try
    {
      onCreate();
    }
    catch (Exception _e)
    {
      _e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
    }
  }
  /**
   * Wraps the given work item in a new OWFormThread on every call; nothing is cached, so two calls
   * with the same work return two distinct thread objects around it.
   */
  public IOWFormThread getFormThread(IOWFormThreadWork pWork)
  {
    return new OWFormThread(pWork);
  }

  /**
   * Returns the constant 1 for every instance; the value does not depend on how the form was
   * constructed.
   */
  public int getFormType()
  {
    return 1;
  }

  /**
   * Show hook. After pre_onShow and the reference-panel check, the title is copied from P1_title,
   * which onCreate sets to the empty string; the title therefore stays empty unless P1_title is
   * assigned between construction and showing.
   */
  public void onShow()
  {
    pre_onShow();
    checkComponentInstancesForReferencePanel(this,"onShow");
    setTitle(P1_title);


    post_onShow();
  }

  /**
   * Close hook. super.onClose runs before the reference-panel check and before listeners are
   * stopped, so the superclass close work happens while nested listeners are still live.
   */
  public void onClose()
  {
    pre_onClose();
    super.onClose();
    checkComponentInstancesForReferencePanel(this, "onClose");
    try
    {
      // Stops this form's listeners and those of nested runtime forms; an exception here is
      // printed and swallowed so that post_onClose still runs and the close sequence completes.
      stopListeners();
    }
    catch (Exception _e)
    {
      _e.printStackTrace();
    }

    post_onClose();
  }

  /**
   * Visibility hook with no work of its own beyond the reference-panel check between pre_onVisible
   * and post_onVisible.
   */
  public void onVisible()
  {
    pre_onVisible();
    checkComponentInstancesForReferencePanel(this, "onVisible");

    post_onVisible();
  }

  /**
   * Activation hook. When a controller is present its busy flag is set and then cleared with
   * nothing run between the two calls; with no controller both lines are skipped. Each line calls
   * getFormController afresh instead of holding the result in a local.
   */
  public void onActivate()
  {
    pre_onActivate();
    checkComponentInstancesForReferencePanel(this, "onActivate");
    if (getFormController()!=null) getFormController().setBusy(true);
    if (getFormController()!=null) getFormController().setBusy(false);

    post_onActivate();
  }

  /**
   * Deactivation hook, shaped like onVisible: pre_ hook, reference-panel check, post_ hook,
   * nothing else.
   */
  public void onDeactivate()
  {
    pre_onDeactivate();
    checkComponentInstancesForReferencePanel(this, "onDeactivate");

    post_onDeactivate();
  }
  /**
   * Init hook. super.onInit runs first, then the reference-panel check, then the trigger named
   * initTrg is raised. Without a controller the trigger goes to handleTrigger on this form and any
   * exception is printed; with a controller it goes to processTrigger with this form as the
   * source, and an exception there is not caught, so post_onInit would be skipped.
   */
  public void onInit()
  {
    pre_onInit();
    super.onInit();
    checkComponentInstancesForReferencePanel(this, "onInit");

    if (getFormController()==null)
    {
      try
      {
        handleTrigger("initTrg");
      }
      catch (Exception _e)
      {
        // Prints the trigger name on standard output and the stack trace on standard error, then
        // falls through so post_onInit still runs.
        System.out.println("Exception in handle trigger : initTrg");
        _e.printStackTrace();
      }
    }
    else
    {
      // The form itself, not a child widget, is passed as the source object here, unlike the
      // button handlers which pass the button that fired.
      getFormController().processTrigger("initTrg",this);
    }
    post_onInit();
  }

  /**
   * Applies fixed appearance settings to every widget onCreate created: component names, bounds,
   * tooltips, tab indexes, colours, fonts, drag and drop flags, visibility and initial text or
   * selection. It casts and dereferences each widget field, so it may only run after onCreate has
   * assigned them all; onCreate calls it as its final step. Calling it again later resets fldID
   * and fldName to empty text, fldDescription to a single newline and the three check boxes to
   * unselected, discarding anything the user typed.
   */
  public void setGUIDefaults()
  {
    pre_setGUIDefaults();
    // P2 is sized 790 by 612, the same as the single row and column onCreate gives the top-level
    // grid, with origin 0, 0 so it covers the whole form.
    checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
    ((com.obviro.common.widget.components.OWPanel)P2).setBorderTitle("");
    ((com.obviro.common.widget.components.OWPanel)P2).setBorderVisible(true);
    ((com.obviro.common.widget.components.OWPanel)P2).setPreferredSize(new java.awt.Dimension(790, 612));
    ((com.obviro.common.widget.components.OWPanel)P2).setName("P2");
    ((com.obviro.common.widget.components.OWPanel)P2).setBounds(new Rectangle(0, 0, 790,
      612));
    // Throughout this method containers and labels receive tab index -1, while editable fields,
    // data widgets and buttons receive 0.
    P2.setTabIndex(-1);
    // ColorUIResource built from an int uses only the low three bytes as red, green and blue, so
    // the leading ff byte in each constant here has no effect on the colour. Wrapping the colour
    // in a UIResource marks it as supplied by the look and feel rather than set by the
    // application.
    OWThemeUtility.setForeground(P2, new ColorUIResource(0xff000000));
    OWThemeUtility.setBackground(P2, new ColorUIResource(0xffeeeeee));
    P2.setEnabled(true);
    P2.setAllowDrop(false);
    P2.setAllowDrag(false);
    P2.setVisible(true);
    P2.setOpaque(true);
    // In java.awt.Font style 0 is Font.PLAIN and style 1 is Font.BOLD, matching the plain or bold
    // suffix in the name string; every font set in this method is 12 point.
    OWThemeUtility.setFont(P2, new Font("Dialog.plain", 0, 12));
    ((com.obviro.common.widget.components.OWPanel)editor).setBorderTitle("");
    ((com.obviro.common.widget.components.OWPanel)editor).setBorderVisible(true);
    ((com.obviro.common.widget.components.OWPanel)editor).setPreferredSize(new java.awt.Dimension(790, 550));
    ((com.obviro.common.widget.components.OWPanel)editor).setName("editor");
    ((com.obviro.common.widget.components.OWPanel)editor).setBounds(new Rectangle(0, 62, 790,
      550));
    // editor sits at y 62 with height 550 inside P2, so it covers the lower part of P2's 612
    // pixels and leaves 612 minus 550, that is 62 pixels, at the top for tableRef. These numbers
    // agree with the South constraint and 550 preferred height that onCreate gives editor.
    editor.setTabIndex(-1);
    OWThemeUtility.setForeground(editor, new ColorUIResource(0xff000000));
    OWThemeUtility.setBackground(editor, new ColorUIResource(0xffeeeeee));
    editor.setEnabled(true);
    editor.setAllowDrop(false);
    editor.setAllowDrag(false);
    editor.setVisible(true);
    editor.setOpaque(true);
    OWThemeUtility.setFont(editor, new Font("Dialog.plain", 0, 12));
    ((com.obviro.common.widget.components.OWTabbedPaneContainer)tabPane).setPreferredSize(new java.awt.Dimension(790, 550));
    ((com.obviro.common.widget.components.OWTabbedPaneContainer)tabPane).setName("tabPane");
    ((com.obviro.common.widget.components.OWTabbedPaneContainer)tabPane).setBounds(new Rectangle(0, 0, 790,
      550));
    // tabPane fills editor's single 790 by 550 cell from 0, 0. Its own font is bold, which sets it
    // apart from the plain font used for the widgets inside the tabs.
    tabPane.setTabIndex(-1);
    OWThemeUtility.setForeground(tabPane, new ColorUIResource(0xff000000));
    OWThemeUtility.setBackground(tabPane, new ColorUIResource(0xffeeeeee));
    tabPane.setEnabled(true);
    tabPane.setAllowDrop(false);
    tabPane.setAllowDrag(false);
    tabPane.setVisible(true);
    tabPane.setOpaque(true);
    OWThemeUtility.setFont(tabPane, new Font("Dialog.bold", 1, 12));
    ((com.obviro.common.widget.components.OWTabPanelContainer)a_genTab).setPreferredSize(new java.awt.Dimension(0, 0));
    ((com.obviro.common.widget.components.OWTabPanelContainer)a_genTab).setName("a_genTab");
    ((com.obviro.common.widget.components.OWTabPanelContainer)a_genTab).setBounds(new Rectangle(0, 0, 0,
      0));
    // Tab panels receive zero preferred size and zero bounds here; their constraints in onCreate
    // also carry zero preferred sizes, so their placement is left to tabPane and its 790 by 550
    // grid cell.
    a_genTab.setTabIndex(-1);
    OWThemeUtility.setForeground(a_genTab, new ColorUIResource(0xff000000));
    OWThemeUtility.setBackground(a_genTab, new ColorUIResource(0xffeeeeee));
    a_genTab.setEnabled(true);
    a_genTab.setAllowDrop(false);
    a_genTab.setAllowDrag(false);
    // a_genTab starts with visible false, as do the Errors, Ignore, Continue Prompts and Options
    // panels; only b_cmdsTab among the six tab panels is set visible true in this method.
    a_genTab.setVisible(false);
    a_genTab.setOpaque(true);
    OWThemeUtility.setFont(a_genTab, new Font("Dialog.plain", 0, 12));
    ((com.obviro.common.widget.components.OWFCCheckBox)fldContOnErr).setName("fldContOnErr");
    ((com.obviro.common.widget.components.OWFCCheckBox)fldContOnErr).setBounds(new Rectangle(175, 245,
      60, 25));
    // The bounds put this check box in row 10, column 3 of a_genTab's grid: x is the 15 and 160
    // pixel columns added, 175, and y is the 10 pixel spacer plus seven rows of 25 plus the 60
    // pixel row, 245. Width 60 is column 3's width and height 25 is the row height; check boxes
    // get no insets.
    fldContOnErr.setToolTipText("If checked all commands in transaction will be executed even if an error is encountered.");
    fldContOnErr.setTabIndex(0);
    OWThemeUtility.setForeground(fldContOnErr, new ColorUIResource(0xff000000));
    OWThemeUtility.setBackground(fldContOnErr, new ColorUIResource(0xffcccccc));
    fldContOnErr.setEnabled(true);
    fldContOnErr.setAllowDrop(false);
    fldContOnErr.setAllowDrag(false);
    fldContOnErr.setVisible(true);
    fldContOnErr.setOpaque(false);
    OWThemeUtility.setFont(fldContOnErr, new Font("Dialog.plain", 0, 12));
    // Starting unselected here and in onCreate means fldContOnErr_selected only becomes true after
    // a user click followed by getScreenData, or after a mirror value is written by setScreenData.
    fldContOnErr.setSelected(false);
    ((com.obviro.common.widget.components.OWFCTextArea)fldDescription).setSelectAllOnTab(false);
    ((com.obviro.common.widget.components.OWFCTextArea)fldDescription).setSelectAllOnFocus(false);
    ((com.obviro.common.widget.components.OWFCTextArea)fldDescription).setLineWrap(false);
    ((com.obviro.common.widget.components.OWFCTextArea)fldDescription).setUseTabChar(true);
    ((com.obviro.common.widget.components.OWFCTextArea)fldDescription).setText("\n");
    ((com.obviro.common.widget.components.OWFCTextArea)fldDescription).setEditable(true);
    ((com.obviro.common.widget.components.OWFCTextArea)fldDescription).setName("fldDescription");
    // The text area sits inside a JScrollPane and the scroll pane is the child of a_genTab, so the
    // bounds go on fldDescriptionSCROLLPANE. Worked from the grid: x = 15 + 160 + 3 inset = 178, y
    // = 10 + six rows of 25 + 3 inset = 163, width = 60 + 60 + 200 - 3 = 317 across columns 3 to
    // 5, and height = 25 + 60 - 3 = 82 for rows 8 and 9.
    fldDescriptionSCROLLPANE.setBounds(new Rectangle(178, 163, 317, 82));
    fldDescription.setToolTipText("Description for this CLI Transaction.");
    fldDescription.setTabIndex(0);
    OWThemeUtility.setForeground(fldDescription, new ColorUIResource(0xff000000));
    OWThemeUtility.setBackground(fldDescription, new ColorUIResource(0xffffffff));
    fldDescription.setEnabled(true);
    fldDescription.setAllowDrop(false);
    fldDescription.setAllowDrag(false);
    fldDescription.setVisible(true);
    fldDescription.setOpaque(true);
    OWThemeUtility.setFont(fldDescription, new Font("Dialog.plain", 0, 12));
    // Every mouse hook on fldFilter receives an empty trigger name, each set twice in the same
    // order; fldType further down is the one data widget whose click hook names a trigger.
    fldFilter.setOnMouseClick("");
    fldFilter.setOnMouseDoubleClick("");
    fldFilter.setOnMousePopup("");
    fldFilter.setOnMouseClick("");
    fldFilter.setOnMouseDoubleClick("");
    fldFilter.setOnMousePopup("");
    ((com.obviro.common.widget.components.explorer.OWGDataWidget)fldFilter).setName("fldFilter");
    ((com.obviro.common.widget.components.explorer.OWGDataWidget)fldFilter).setBounds(new Rectangle(178, 113,
      317, 22));
    // Row 6 starts at 10 + four rows of 25 = 110, so with the 3 pixel top inset the bounds above
    // give y 113; x 178 and width 317 are the same as every single-line field spanning columns 3
    // to 5.
    fldFilter.setToolTipText("If only certain devices support this transaction specify a filter to select them.");
    fldFilter.setTabIndex(0);
    OWThemeUtility.setForeground(fldFilter, new ColorUIResource(0xff000000));
    OWThemeUtility.setBackground(fldFilter, new ColorUIResource(0xffeeeeee));
    fldFilter.setEnabled(true);
    fldFilter.setAllowDrop(false);
    fldFilter.setAllowDrag(false);
    fldFilter.setVisible(true);
    fldFilter.setOpaque(true);
    OWThemeUtility.setFont(fldFilter, new Font("Dialog.plain", 0, 12));
    // View type 7 is given to fldFilter, fldForm, fldSetupTrans and fldType, while ignoreTable
    // receives 6; the number is passed to OWGDataWidget as it is, here and again in onCreate.
    fldFilter.setViewType(7);
    fldForm.setOnMouseClick("");
    fldForm.setOnMouseDoubleClick("");
    fldForm.setOnMousePopup("");
    fldForm.setOnMouseClick("");
    fldForm.setOnMouseDoubleClick("");
    fldForm.setOnMousePopup("");
    ((com.obviro.common.widget.components.explorer.OWGDataWidget)fldForm).setName("fldForm");
    ((com.obviro.common.widget.components.explorer.OWGDataWidget)fldForm).setBounds(new Rectangle(178, 138,
      317, 22));
    // Row 7 begins at 10 + five rows of 25 = 135, so y is 138 after the 3 pixel inset; fldForm has
    // the same column span and 317 width as fldFilter above it.
    fldForm.setToolTipText("If transaction requires other information to run specify for to collect it.");
    fldForm.setTabIndex(0);
    OWThemeUtility.setForeground(fldForm, new ColorUIResource(0xff000000));
    OWThemeUtility.setBackground(fldForm, new ColorUIResource(0xffeeeeee));
    fldForm.setEnabled(true);
    fldForm.setAllowDrop(false);
    fldForm.setAllowDrag(false);
    fldForm.setVisible(true);
    fldForm.setOpaque(true);
    OWThemeUtility.setFont(fldForm, new Font("Dialog.plain", 0, 12));
    fldForm.setViewType(7);
    ((com.obviro.common.widget.components.OWFCCheckBox)fldHostMayClose).setName("fldHostMayClose");
    ((com.obviro.common.widget.components.OWFCCheckBox)fldHostMayClose).setBounds(new Rectangle(175, 295,
      60, 25));
    // Row 12 is two 25 pixel rows below row 10, so y is 245 + 50 = 295; this is the lowest of the
    // three stacked check boxes, with fldUseNewSession between it and fldContOnErr.
    fldHostMayClose.setToolTipText("If checked Indicates it is not an error if the device closes the connection after sending the commands");
    fldHostMayClose.setTabIndex(0);
    OWThemeUtility.setForeground(fldHostMayClose, new ColorUIResource(0xff000000));
    OWThemeUtility.setBackground(fldHostMayClose, new ColorUIResource(0xffcccccc));
    fldHostMayClose.setEnabled(true);
    fldHostMayClose.setAllowDrop(false);
    fldHostMayClose.setAllowDrag(false);
    fldHostMayClose.setVisible(true);
    fldHostMayClose.setOpaque(false);
    OWThemeUtility.setFont(fldHostMayClose, new Font("Dialog.plain", 0, 12));
    // All three check boxes are cleared here, so a repeat call to setGUIDefaults loses their state
    // even if getScreenData has not yet copied it.
    fldHostMayClose.setSelected(false);
    ((com.obviro.common.widget.components.OWFCTextField)fldID).setSelectAllOnTab(false);
    ((com.obviro.common.widget.components.OWFCTextField)fldID).setSelectAllOnFocus(false);
    ((com.obviro.common.widget.components.OWFCTextField)fldID).setText("");
    ((com.obviro.common.widget.components.OWFCTextField)fldID).setEditable(true);
    ((com.obviro.common.widget.components.OWFCTextField)fldID).setName("fldID");
    ((com.obviro.common.widget.components.OWFCTextField)fldID).setBounds(new Rectangle(178, 13, 317,
      22));
    // Row 2 is the first content row after the 10 pixel spacer row, so y = 10 + 3 = 13 and height
    // = 25 - 3 = 22, giving the bounds set just above.
    fldID.setToolTipText("Specify the unique ID for this CLI Transaction.");
    fldID.setTabIndex(0);
    OWThemeUtility.setForeground(fldID, new ColorUIResource(0xff000000));
    OWThemeUtility.setBackground(fldID, new ColorUIResource(0xffffffff));
    fldID.setEnabled(true);
    fldID.setAllowDrop(false);
    fldID.setAllowDrag(false);
    fldID.setVisible(true);
    fldID.setOpaque(true);
    OWThemeUtility.setFont(fldID, new Font("Dialog.plain", 0, 12));
    ((com.obviro.common.widget.components.OWFCTextField)fldName).setSelectAllOnTab(false);
    ((com.obviro.common.widget.components.OWFCTextField)fldName).setSelectAllOnFocus(false);
    ((com.obviro.common.widget.components.OWFCTextField)fldName).setText("");
    ((com.obviro.common.widget.components.OWFCTextField)fldName).setEditable(true);
    ((com.obviro.common.widget.components.OWFCTextField)fldName).setName("fldName");
    ((com.obviro.common.widget.components.OWFCTextField)fldName).setBounds(new Rectangle(178, 38, 317,
      22));
    // Row 3 starts at 35, so y is 38 after the inset; like fldID this field's text is reset to the
    // empty string by this method.
    fldName.setToolTipText("The name for this CLI Transaction.");
    fldName.setTabIndex(0);
    OWThemeUtility.setForeground(fldName, new ColorUIResource(0xff000000));
    OWThemeUtility.setBackground(fldName, new ColorUIResource(0xffffffff));
    fldName.setEnabled(true);
    fldName.setAllowDrop(false);
    fldName.setAllowDrag(false);
    fldName.setVisible(true);
    fldName.setOpaque(true);
    OWThemeUtility.setFont(fldName, new Font("Dialog.plain", 0, 12));
    fldSetupTrans.setOnMouseClick("");
    fldSetupTrans.setOnMouseDoubleClick("");
    fldSetupTrans.setOnMousePopup("");
    fldSetupTrans.setOnMouseClick("");
    fldSetupTrans.setOnMouseDoubleClick("");
    fldSetupTrans.setOnMousePopup("");
    ((com.obviro.common.widget.components.explorer.OWGDataWidget)fldSetupTrans).setName("fldSetupTrans");
    ((com.obviro.common.widget.components.explorer.OWGDataWidget)fldSetupTrans).setBounds(new Rectangle(178, 88,
      317, 22));
    // Row 5 starts at 85, giving y 88. No tooltip is assigned to fldSetupTrans in this method, so
    // it shows whatever tooltip the widget had before.
    fldSetupTrans.setTabIndex(0);
    OWThemeUtility.setForeground(fldSetupTrans, new ColorUIResource(0xff000000));
    OWThemeUtility.setBackground(fldSetupTrans, new ColorUIResource(0xffeeeeee));
    fldSetupTrans.setEnabled(true);
    fldSetupTrans.setAllowDrop(false);
    fldSetupTrans.setAllowDrag(false);
    fldSetupTrans.setVisible(true);
    fldSetupTrans.setOpaque(true);
    OWThemeUtility.setFont(fldSetupTrans, new Font("Dialog.plain", 0, 12));
    fldSetupTrans.setViewType(7);
    // A mouse click on fldType is bound to the trigger name typeChngTrg; the double-click and
    // popup hooks stay empty. Each hook is set twice with identical values, so the second set
    // leaves the state unchanged.
    fldType.setOnMouseClick("typeChngTrg");
    fldType.setOnMouseDoubleClick("");
    fldType.setOnMousePopup("");
    fldType.setOnMouseClick("typeChngTrg");
    fldType.setOnMouseDoubleClick("");
    fldType.setOnMousePopup("");
    ((com.obviro.common.widget.components.explorer.OWGDataWidget)fldType).setName("fldType");
    ((com.obviro.common.widget.components.explorer.OWGDataWidget)fldType).setBounds(new Rectangle(178, 63,
      317, 22));
    // Row 4 starts at 60, giving y 63; onCreate gives this widget cell height spacing 7 and view
    // count 7, where the other three single-line data widgets get 5 and 5.
    fldType.setTabIndex(0);
    OWThemeUtility.setForeground(fldType, new ColorUIResource(0xff000000));
    OWThemeUtility.setBackground(fldType, new ColorUIResource(0xffeeeeee));
    fldType.setEnabled(true);
    fldType.setAllowDrop(false);
    fldType.setAllowDrag(false);
    fldType.setVisible(true);
    fldType.setOpaque(true);
    OWThemeUtility.setFont(fldType, new Font("Dialog.plain", 0, 12));
    fldType.setViewType(7);
    ((com.obviro.common.widget.components.OWFCCheckBox)fldUseNewSession).setName("fldUseNewSession");
    ((com.obviro.common.widget.components.OWFCCheckBox)fldUseNewSession).setBounds(new Rectangle(175, 270,
      60, 25));
    // Row 11 starts at 245 + 25 = 270, between the continue-on-error row and the host-may-close
    // row.
    fldUseNewSession.setToolTipText("If checked always use a new session when this transaction executes");
    fldUseNewSession.setTabIndex(0);
    OWThemeUtility.setForeground(fldUseNewSession, new ColorUIResource(0xff000000));
    OWThemeUtility.setBackground(fldUseNewSession, new ColorUIResource(0xffcccccc));
    fldUseNewSession.setEnabled(true);
    fldUseNewSession.setAllowDrop(false);
    fldUseNewSession.setAllowDrag(false);
    fldUseNewSession.setVisible(true);
    fldUseNewSession.setOpaque(false);
    OWThemeUtility.setFont(fldUseNewSession, new Font("Dialog.plain", 0, 12));
    fldUseNewSession.setSelected(false);
    // Labels sit in column 2, x 15 and width 160, on the same rows as their fields and without
    // insets, so lblContOnErr at 15, 245 lines up with fldContOnErr at 175, 245. onCreate sets
    // only the label's _text mirror; this setText is where the visible label text is applied.
    lblContOnErr.setText("Continue on Error");
    ((com.obviro.common.widget.components.OWFCLabel)lblContOnErr).setHorizontalAlignment(SwingConstants.LEFT);
    ((com.obviro.common.widget.components.OWFCLabel)lblContOnErr).setVerticalAlignment(SwingConstants.CENTER);
    ((com.obviro.common.widget.components.OWFCLabel)lblContOnErr).setDisplayedMnemonic(0);
    ((com.obviro.common.widget.components.OWFCLabel)lblContOnErr).setHorizontalTextPosition(SwingConstants.TRAILING);
    ((com.obviro.common.widget.components.OWFCLabel)lblContOnErr).setVerticalTextPosition(SwingConstants.CENTER);
    ((com.obviro.common.widget.components.OWFCLabel)lblContOnErr).setName("lblContOnErr");
    ((com.obviro.common.widget.components.OWFCLabel)lblContOnErr).setBounds(new Rectangle(15, 245, 160,
      25));
    lblContOnErr.setToolTipText("If selected all commands in transaction will be executed even if an error is encounted.");
    lblContOnErr.setTabIndex(-1);
    OWThemeUtility.setForeground(lblContOnErr, new ColorUIResource(0xff000000));
    OWThemeUtility.setBackground(lblContOnErr, new ColorUIResource(0xffcccccc));
    lblContOnErr.setEnabled(true);
    lblContOnErr.setAllowDrop(false);
    lblContOnErr.setAllowDrag(false);
    lblContOnErr.setVisible(true);
    lblContOnErr.setOpaque(false);
    OWThemeUtility.setFont(lblContOnErr, new Font("Dialog.plain", 0, 12));
    // lblDescription covers only row 8, y 160 and height 25, while the description scroll pane
    // spans rows 8 and 9 beside it.
    lblDescription.setText("Description");
    ((com.obviro.common.widget.components.OWFCLabel)lblDescription).setHorizontalAlignment(SwingConstants.LEFT);
    ((com.obviro.common.widget.components.OWFCLabel)lblDescription).setVerticalAlignment(SwingConstants.CENTER);
    ((com.obviro.common.widget.components.OWFCLabel)lblDescription).setDisplayedMnemonic(0);
    ((com.obviro.common.widget.components.OWFCLabel)lblDescription).setHorizontalTextPosition(SwingConstants.TRAILING);
    ((com.obviro.common.widget.components.OWFCLabel)lblDescription).setVerticalTextPosition(SwingConstants.CENTER);
    ((com.obviro.common.widget.components.OWFCLabel)lblDescription).setName("lblDescription");
    ((com.obviro.common.widget.components.OWFCLabel)lblDescription).setBounds(new Rectangle(15, 160,
      160, 25));
    lblDescription.setToolTipText("Specify the begin and end replacement tags for command parameter substitution.");
    lblDescription.setTabIndex(-1);
    OWThemeUtility.setForeground(lblDescription, new ColorUIResource(0xff000000));
    OWThemeUtility.setBackground(lblDescription, new ColorUIResource(0xffcccccc));
    lblDescription.setEnabled(true);
    lblDescription.setAllowDrop(false);
    lblDescription.setAllowDrag(false);
    lblDescription.setVisible(true);
    lblDescription.setOpaque(false);
    OWThemeUtility.setFont(lblDescription, new Font("Dialog.plain", 0, 12));
    // Row 6 label at y 110, beside fldFilter.
    lblFilter.setText("Device Filter");
    ((com.obviro.common.widget.components.OWFCLabel)lblFilter).setHorizontalAlignment(SwingConstants.LEFT);
    ((com.obviro.common.widget.components.OWFCLabel)lblFilter).setVerticalAlignment(SwingConstants.CENTER);
    ((com.obviro.common.widget.components.OWFCLabel)lblFilter).setDisplayedMnemonic(0);
    ((com.obviro.common.widget.components.OWFCLabel)lblFilter).setHorizontalTextPosition(SwingConstants.TRAILING);
    ((com.obviro.common.widget.components.OWFCLabel)lblFilter).setVerticalTextPosition(SwingConstants.CENTER);
    ((com.obviro.common.widget.components.OWFCLabel)lblFilter).setName("lblFilter");
    ((com.obviro.common.widget.components.OWFCLabel)lblFilter).setBounds(new Rectangle(15, 110, 160,
      25));
    lblFilter.setToolTipText("If only certain devices support this transaction specify a filter to select them.");
    lblFilter.setTabIndex(-1);
    OWThemeUtility.setForeground(lblFilter, new ColorUIResource(0xff000000));
    OWThemeUtility.setBackground(lblFilter, new ColorUIResource(0xffcccccc));
    lblFilter.setEnabled(true);
    lblFilter.setAllowDrop(false);
    lblFilter.setAllowDrag(false);
    lblFilter.setVisible(true);
    lblFilter.setOpaque(false);
    OWThemeUtility.setFont(lblFilter, new Font("Dialog.plain", 0, 12));
    // Row 7 label at y 135, beside fldForm.
    lblForm.setText("Form Attributes");
    ((com.obviro.common.widget.components.OWFCLabel)lblForm).setHorizontalAlignment(SwingConstants.LEFT);
    ((com.obviro.common.widget.components.OWFCLabel)lblForm).setVerticalAlignment(SwingConstants.CENTER);
    ((com.obviro.common.widget.components.OWFCLabel)lblForm).setDisplayedMnemonic(0);
    ((com.obviro.common.widget.components.OWFCLabel)lblForm).setHorizontalTextPosition(SwingConstants.TRAILING);
    ((com.obviro.common.widget.components.OWFCLabel)lblForm).setVerticalTextPosition(SwingConstants.CENTER);
    ((com.obviro.common.widget.components.OWFCLabel)lblForm).setName("lblForm");
    ((com.obviro.common.widget.components.OWFCLabel)lblForm).setBounds(new Rectangle(15, 135, 160,
      25));
    lblForm.setToolTipText("If transaction requires other information to run specify for to collect it.");
    lblForm.setTabIndex(-1);
    OWThemeUtility.setForeground(lblForm, new ColorUIResource(0xff000000));
    OWThemeUtility.setBackground(lblForm, new ColorUIResource(0xffcccccc));
    lblForm.setEnabled(true);
    lblForm.setAllowDrop(false);
    lblForm.setAllowDrag(false);
    lblForm.setVisible(true);
    lblForm.setOpaque(false);
    OWThemeUtility.setFont(lblForm, new Font("Dialog.plain", 0, 12));
    // Row 12 label at y 295, beside fldHostMayClose.
    lblHostMayClose.setText("Host May Close Connection");
    ((com.obviro.common.widget.components.OWFCLabel)lblHostMayClose).setHorizontalAlignment(SwingConstants.LEFT);
    ((com.obviro.common.widget.components.OWFCLabel)lblHostMayClose).setVerticalAlignment(SwingConstants.CENTER);
    ((com.obviro.common.widget.components.OWFCLabel)lblHostMayClose).setDisplayedMnemonic(0);
    ((com.obviro.common.widget.components.OWFCLabel)lblHostMayClose).setHorizontalTextPosition(SwingConstants.TRAILING);
    ((com.obviro.common.widget.components.OWFCLabel)lblHostMayClose).setVerticalTextPosition(SwingConstants.CENTER);
    ((com.obviro.common.widget.components.OWFCLabel)lblHostMayClose).setName("lblHostMayClose");
    ((com.obviro.common.widget.components.OWFCLabel)lblHostMayClose).setBounds(new Rectangle(15, 295,
      160, 25));
    lblHostMayClose.setToolTipText("Always use a new session when this transaction executes?");
    lblHostMayClose.setTabIndex(-1);
    OWThemeUtility.setForeground(lblHostMayClose, new ColorUIResource(0xff000000));
    OWThemeUtility.setBackground(lblHostMayClose, new ColorUIResource(0xffcccccc));
    lblHostMayClose.setEnabled(true);
    lblHostMayClose.setAllowDrop(false);
    lblHostMayClose.setAllowDrag(false);
    lblHostMayClose.setVisible(true);
    lblHostMayClose.setOpaque(false);
    OWThemeUtility.setFont(lblHostMayClose, new Font("Dialog.plain", 0, 12));
    // Row 2 label at y 10, the topmost row after the 10 pixel spacer.
    lblID.setText("ID");
    ((com.obviro.common.widget.components.OWFCLabel)lblID).setHorizontalAlignment(SwingConstants.LEFT);
    ((com.obviro.common.widget.components.OWFCLabel)lblID).setVerticalAlignment(SwingConstants.CENTER);
    ((com.obviro.common.widget.components.OWFCLabel)lblID).setDisplayedMnemonic(0);
    ((com.obviro.common.widget.components.OWFCLabel)lblID).setHorizontalTextPosition(SwingConstants.TRAILING);
    ((com.obviro.common.widget.components.OWFCLabel)lblID).setVerticalTextPosition(SwingConstants.CENTER);
    ((com.obviro.common.widget.components.OWFCLabel)lblID).setName("lblID");
    ((com.obviro.common.widget.components.OWFCLabel)lblID).setBounds(new Rectangle(15, 10, 160, 25));
    lblID.setToolTipText("A unique Identifier used to identify this transaction.");
    lblID.setTabIndex(-1);
    OWThemeUtility.setForeground(lblID, new ColorUIResource(0xff000000));
    OWThemeUtility.setBackground(lblID, new ColorUIResource(0xffcccccc));
    lblID.setEnabled(true);
    lblID.setAllowDrop(false);
    lblID.setAllowDrag(false);
    lblID.setVisible(true);
    lblID.setOpaque(false);
    OWThemeUtility.setFont(lblID, new Font("Dialog.plain", 0, 12));
    // Row 3 label at y 35, beside fldName.
    lblName.setText("Name");
    ((com.obviro.common.widget.components.OWFCLabel)lblName).setHorizontalAlignment(SwingConstants.LEFT);
    ((com.obviro.common.widget.components.OWFCLabel)lblName).setVerticalAlignment(SwingConstants.CENTER);
    ((com.obviro.common.widget.components.OWFCLabel)lblName).setDisplayedMnemonic(0);
    ((com.obviro.common.widget.components.OWFCLabel)lblName).setHorizontalTextPosition(SwingConstants.TRAILING);
    ((com.obviro.common.widget.components.OWFCLabel)lblName).setVerticalTextPosition(SwingConstants.CENTER);
    ((com.obviro.common.widget.components.OWFCLabel)lblName).setName("lblName");
    ((com.obviro.common.widget.components.OWFCLabel)lblName).setBounds(new Rectangle(15, 35, 160, 25));
    lblName.setToolTipText("Specify the line end character to send after each command.");
    lblName.setTabIndex(-1);
    OWThemeUtility.setForeground(lblName, new ColorUIResource(0xff000000));
    OWThemeUtility.setBackground(lblName, new ColorUIResource(0xffcccccc));
    lblName.setEnabled(true);
    lblName.setAllowDrop(false);
    lblName.setAllowDrag(false);
    lblName.setVisible(true);
    lblName.setOpaque(false);
    OWThemeUtility.setFont(lblName, new Font("Dialog.plain", 0, 12));
    // Row 5 label at y 85, beside fldSetupTrans.
    lblSetupTrans.setText("Setup Transaction");
    ((com.obviro.common.widget.components.OWFCLabel)lblSetupTrans).setHorizontalAlignment(SwingConstants.LEFT);
    ((com.obviro.common.widget.components.OWFCLabel)lblSetupTrans).setVerticalAlignment(SwingConstants.CENTER);
    ((com.obviro.common.widget.components.OWFCLabel)lblSetupTrans).setDisplayedMnemonic(0);
    ((com.obviro.common.widget.components.OWFCLabel)lblSetupTrans).setHorizontalTextPosition(SwingConstants.TRAILING);
    ((com.obviro.common.widget.components.OWFCLabel)lblSetupTrans).setVerticalTextPosition(SwingConstants.CENTER);
    ((com.obviro.common.widget.components.OWFCLabel)lblSetupTrans).setName("lblSetupTrans");
    ((com.obviro.common.widget.components.OWFCLabel)lblSetupTrans).setBounds(new Rectangle(15, 85, 160,
      25));
    lblSetupTrans.setToolTipText("Specify the file transfer protocols supported by the device.");
    lblSetupTrans.setTabIndex(-1);
    OWThemeUtility.setForeground(lblSetupTrans, new ColorUIResource(0xff000000));
    OWThemeUtility.setBackground(lblSetupTrans, new ColorUIResource(0xffcccccc));
    lblSetupTrans.setEnabled(true);
    lblSetupTrans.setAllowDrop(false);
    lblSetupTrans.setAllowDrag(false);
    lblSetupTrans.setVisible(true);
    lblSetupTrans.setOpaque(false);
    OWThemeUtility.setFont(lblSetupTrans, new Font("Dialog.plain", 0, 12));
    // Row 4 label at y 60, beside fldType.
    lblType.setText("Type");
    ((com.obviro.common.widget.components.OWFCLabel)lblType).setHorizontalAlignment(SwingConstants.LEFT);
    ((com.obviro.common.widget.components.OWFCLabel)lblType).setVerticalAlignment(SwingConstants.CENTER);
    ((com.obviro.common.widget.components.OWFCLabel)lblType).setDisplayedMnemonic(0);
    ((com.obviro.common.widget.components.OWFCLabel)lblType).setHorizontalTextPosition(SwingConstants.TRAILING);
    ((com.obviro.common.widget.components.OWFCLabel)lblType).setVerticalTextPosition(SwingConstants.CENTER);
    ((com.obviro.common.widget.components.OWFCLabel)lblType).setName("lblType");
    ((com.obviro.common.widget.components.OWFCLabel)lblType).setBounds(new Rectangle(15, 60, 160, 25));
    lblType.setToolTipText("Specify the file transfer protocols supported by the device.");
    lblType.setTabIndex(-1);
    OWThemeUtility.setForeground(lblType, new ColorUIResource(0xff000000));
    OWThemeUtility.setBackground(lblType, new ColorUIResource(0xffcccccc));
    lblType.setEnabled(true);
    lblType.setAllowDrop(false);
    lblType.setAllowDrag(false);
    lblType.setVisible(true);
    lblType.setOpaque(false);
    OWThemeUtility.setFont(lblType, new Font("Dialog.plain", 0, 12));
    // Row 11 label at y 270, beside fldUseNewSession.
    lblUseNewSession.setText("Use New Session");
    ((com.obviro.common.widget.components.OWFCLabel)lblUseNewSession).setHorizontalAlignment(SwingConstants.LEFT);
    ((com.obviro.common.widget.components.OWFCLabel)lblUseNewSession).setVerticalAlignment(SwingConstants.CENTER);
    ((com.obviro.common.widget.components.OWFCLabel)lblUseNewSession).setDisplayedMnemonic(0);
    ((com.obviro.common.widget.components.OWFCLabel)lblUseNewSession).setHorizontalTextPosition(SwingConstants.TRAILING);
    ((com.obviro.common.widget.components.OWFCLabel)lblUseNewSession).setVerticalTextPosition(SwingConstants.CENTER);
    ((com.obviro.common.widget.components.OWFCLabel)lblUseNewSession).setName("lblUseNewSession");
    ((com.obviro.common.widget.components.OWFCLabel)lblUseNewSession).setBounds(new Rectangle(15, 270,
      160, 25));
    lblUseNewSession.setToolTipText("Always use a new session when this transaction executes?");
    lblUseNewSession.setTabIndex(-1);
    OWThemeUtility.setForeground(lblUseNewSession, new ColorUIResource(0xff000000));
    OWThemeUtility.setBackground(lblUseNewSession, new ColorUIResource(0xffcccccc));
    lblUseNewSession.setEnabled(true);
    lblUseNewSession.setAllowDrop(false);
    lblUseNewSession.setAllowDrag(false);
    lblUseNewSession.setVisible(true);
    lblUseNewSession.setOpaque(false);
    OWThemeUtility.setFont(lblUseNewSession, new Font("Dialog.plain", 0, 12));
    ((com.obviro.common.widget.components.OWTabPanelContainer)b_cmdsTab).setPreferredSize(new java.awt.Dimension(0, 0));
    ((com.obviro.common.widget.components.OWTabPanelContainer)b_cmdsTab).setName("b_cmdsTab");
    ((com.obviro.common.widget.components.OWTabPanelContainer)b_cmdsTab).setBounds(new Rectangle(0, 0, 0,
      0));
    // Commands tab panel; it is the one tab panel set visible true in this method, and it carries
    // a tooltip while a_genTab and f_optionsTab do not.
    b_cmdsTab.setToolTipText("Define commands for this transaction.");
    b_cmdsTab.setTabIndex(-1);
    OWThemeUtility.setForeground(b_cmdsTab, new ColorUIResource(0xff333333));
    OWThemeUtility.setBackground(b_cmdsTab, new ColorUIResource(0xffeeeeee));
    b_cmdsTab.setEnabled(true);
    b_cmdsTab.setAllowDrop(false);
    b_cmdsTab.setAllowDrag(false);
    b_cmdsTab.setVisible(true);
    b_cmdsTab.setOpaque(true);
    OWThemeUtility.setFont(b_cmdsTab, new Font("Dialog.plain", 0, 12));
    ((com.obviro.redcell.devicedriver.base.sdk.widgets.CliCommandWidgetJAVAGUI)cmdsRef).setPreferredSize(new java.awt.Dimension(770, 497));
    ((com.obviro.redcell.devicedriver.base.sdk.widgets.CliCommandWidgetJAVAGUI)cmdsRef).setName("cmdsRef");
    ((com.obviro.redcell.devicedriver.base.sdk.widgets.CliCommandWidgetJAVAGUI)cmdsRef).setBounds(new Rectangle(15, 25, 770,
      497));
    // cmdsRef fills row 2, column 2 of b_cmdsTab: x 15 after the 15 pixel margin column, y 25
    // after the message row, and 770 by 497, exactly the sizes of that cell in onCreate.
    cmdsRef.setTabIndex(-1);
    OWThemeUtility.setForeground(cmdsRef, new ColorUIResource(0xff333333));
    OWThemeUtility.setBackground(cmdsRef, new ColorUIResource(0xffeeeeee));
    cmdsRef.setEnabled(true);
    cmdsRef.setAllowDrop(false);
    cmdsRef.setAllowDrag(false);
    cmdsRef.setVisible(true);
    cmdsRef.setOpaque(true);
    OWThemeUtility.setFont(cmdsRef, new Font("Dialog.plain", 0, 12));
    // The message label takes row 1 of b_cmdsTab, 15, 0, 770 by 25, directly above cmdsRef.
    lblCmdsMsg.setText("Specify commands to execute for this transaction.");
    ((com.obviro.common.widget.components.OWFCLabel)lblCmdsMsg).setHorizontalAlignment(SwingConstants.LEFT);
    ((com.obviro.common.widget.components.OWFCLabel)lblCmdsMsg).setVerticalAlignment(SwingConstants.CENTER);
    ((com.obviro.common.widget.components.OWFCLabel)lblCmdsMsg).setDisplayedMnemonic(0);
    ((com.obviro.common.widget.components.OWFCLabel)lblCmdsMsg).setHorizontalTextPosition(SwingConstants.TRAILING);
    ((com.obviro.common.widget.components.OWFCLabel)lblCmdsMsg).setVerticalTextPosition(SwingConstants.CENTER);
    ((com.obviro.common.widget.components.OWFCLabel)lblCmdsMsg).setName("lblCmdsMsg");
    ((com.obviro.common.widget.components.OWFCLabel)lblCmdsMsg).setBounds(new Rectangle(15, 0, 770,
      25));
    lblCmdsMsg.setTabIndex(-1);
    OWThemeUtility.setForeground(lblCmdsMsg, new ColorUIResource(0xff000000));
    OWThemeUtility.setBackground(lblCmdsMsg, new ColorUIResource(0xffeeeeee));
    lblCmdsMsg.setEnabled(true);
    lblCmdsMsg.setAllowDrop(false);
    lblCmdsMsg.setAllowDrag(false);
    lblCmdsMsg.setVisible(true);
    lblCmdsMsg.setOpaque(false);
    OWThemeUtility.setFont(lblCmdsMsg, new Font("Dialog.plain", 0, 12));
    ((com.obviro.common.widget.components.OWTabPanelContainer)c_errorsTab).setPreferredSize(new java.awt.Dimension(0, 0));
    ((com.obviro.common.widget.components.OWTabPanelContainer)c_errorsTab).setName("c_errorsTab");
    ((com.obviro.common.widget.components.OWTabPanelContainer)c_errorsTab).setBounds(new Rectangle(0, 0,
      0, 0));
    // Errors tab panel, hidden at start like most tab panels.
    c_errorsTab.setToolTipText("Define error and warning patterns for this transaction.");
    c_errorsTab.setTabIndex(-1);
    OWThemeUtility.setForeground(c_errorsTab, new ColorUIResource(0xff333333));
    OWThemeUtility.setBackground(c_errorsTab, new ColorUIResource(0xffeeeeee));
    c_errorsTab.setEnabled(true);
    c_errorsTab.setAllowDrop(false);
    c_errorsTab.setAllowDrag(false);
    c_errorsTab.setVisible(false);
    c_errorsTab.setOpaque(true);
    OWThemeUtility.setFont(c_errorsTab, new Font("Dialog.plain", 0, 12));
    ((com.obviro.redcell.devicedriver.base.sdk.widgets.ErrorPatternWidgetJAVAGUI)errorsRef).setPreferredSize(new java.awt.Dimension(775, 494));
    ((com.obviro.redcell.devicedriver.base.sdk.widgets.ErrorPatternWidgetJAVAGUI)errorsRef).setName("errorsRef");
    ((com.obviro.redcell.devicedriver.base.sdk.widgets.ErrorPatternWidgetJAVAGUI)errorsRef).setBounds(new Rectangle(10, 28, 775,
      494));
    // errorsRef fills row 2, column 2 of c_errorsTab: x 10, y 28, 775 by 494, the cell sizes in
    // c_errorsTab's grid.
    errorsRef.setTabIndex(-1);
    OWThemeUtility.setForeground(errorsRef, new ColorUIResource(0xff333333));
    OWThemeUtility.setBackground(errorsRef, new ColorUIResource(0xffeeeeee));
    errorsRef.setEnabled(true);
    errorsRef.setAllowDrop(false);
    errorsRef.setAllowDrag(false);
    errorsRef.setVisible(true);
    errorsRef.setOpaque(true);
    OWThemeUtility.setFont(errorsRef, new Font("Dialog.plain", 0, 12));
    // Row 1 label of the Errors tab: 10, 0, 775 by 28.
    lblErrorsMsg.setText("Specify any error or warning patterns specific to this transaction.");
    ((com.obviro.common.widget.components.OWFCLabel)lblErrorsMsg).setHorizontalAlignment(SwingConstants.LEFT);
    ((com.obviro.common.widget.components.OWFCLabel)lblErrorsMsg).setVerticalAlignment(SwingConstants.CENTER);
    ((com.obviro.common.widget.components.OWFCLabel)lblErrorsMsg).setDisplayedMnemonic(0);
    ((com.obviro.common.widget.components.OWFCLabel)lblErrorsMsg).setHorizontalTextPosition(SwingConstants.TRAILING);
    ((com.obviro.common.widget.components.OWFCLabel)lblErrorsMsg).setVerticalTextPosition(SwingConstants.CENTER);
    ((com.obviro.common.widget.components.OWFCLabel)lblErrorsMsg).setName("lblErrorsMsg");
    ((com.obviro.common.widget.components.OWFCLabel)lblErrorsMsg).setBounds(new Rectangle(10, 0, 775,
      28));
    lblErrorsMsg.setTabIndex(-1);
    OWThemeUtility.setForeground(lblErrorsMsg, new ColorUIResource(0xff000000));
    OWThemeUtility.setBackground(lblErrorsMsg, new ColorUIResource(0xffcccccc));
    lblErrorsMsg.setEnabled(true);
    lblErrorsMsg.setAllowDrop(false);
    lblErrorsMsg.setAllowDrag(false);
    lblErrorsMsg.setVisible(true);
    lblErrorsMsg.setOpaque(false);
    OWThemeUtility.setFont(lblErrorsMsg, new Font("Dialog.plain", 0, 12));
    ((com.obviro.common.widget.components.OWTabPanelContainer)d_ignoreTab).setPreferredSize(new java.awt.Dimension(0, 0));
    ((com.obviro.common.widget.components.OWTabPanelContainer)d_ignoreTab).setName("d_ignoreTab");
    ((com.obviro.common.widget.components.OWTabPanelContainer)d_ignoreTab).setBounds(new Rectangle(0, 0, 0,
      0));
    // Ignore tab panel; its tooltip states that ignore patterns are matched against both global
    // and transaction error patterns.
    d_ignoreTab.setToolTipText("Define error patterns to ignore, will be matched against global and transaction level error patterns.");
    d_ignoreTab.setTabIndex(-1);
    OWThemeUtility.setForeground(d_ignoreTab, new ColorUIResource(0xff333333));
    OWThemeUtility.setBackground(d_ignoreTab, new ColorUIResource(0xffeeeeee));
    d_ignoreTab.setEnabled(true);
    d_ignoreTab.setAllowDrop(false);
    d_ignoreTab.setAllowDrag(false);
    d_ignoreTab.setVisible(false);
    d_ignoreTab.setOpaque(true);
    OWThemeUtility.setFont(d_ignoreTab, new Font("Dialog.plain", 0, 12));
    ((com.obviro.common.widget.components.OWFCButton2)btnAdd).setName("btnAdd");
    ((com.obviro.common.widget.components.OWFCButton2)btnAdd).setBounds(new Rectangle(204, 31, 97,
      27));
    // btnAdd is in row 2, column 3 of d_ignoreTab: x = 21 + 180 + 3 = 204, y = 28 + 3 = 31, width
    // = 100 - 3 = 97, height = 30 - 3 = 27, matching the bounds just set.
    btnAdd.setToolTipText("Add Ignore Pattern - Opens the Reqular Expression Tester");
    btnAdd.setTabIndex(0);
    OWThemeUtility.setForeground(btnAdd, new ColorUIResource(0xff000000));
    OWThemeUtility.setBackground(btnAdd, new ColorUIResource(0xffeeeeee));
    btnAdd.setEnabled(true);
    btnAdd.setAllowDrop(false);
    btnAdd.setAllowDrag(false);
    btnAdd.setVisible(true);
    btnAdd.setOpaque(true);
    OWThemeUtility.setFont(btnAdd, new Font("Dialog.bold", 1, 12));
    ((com.obviro.common.widget.components.OWFCButton2)btnDelete).setName("btnDelete");
    ((com.obviro.common.widget.components.OWFCButton2)btnDelete).setBounds(new Rectangle(204, 61, 97,
      27));
    // btnDelete sits one row lower, row 3, so y = 28 + 30 + 3 = 61 with the same x and size as
    // btnAdd.
    btnDelete.setToolTipText("Deletes the selected Ignore Pattern");
    btnDelete.setTabIndex(0);
    OWThemeUtility.setForeground(btnDelete, new ColorUIResource(0xff000000));
    OWThemeUtility.setBackground(btnDelete, new ColorUIResource(0xffeeeeee));
    btnDelete.setEnabled(true);
    btnDelete.setAllowDrop(false);
    btnDelete.setAllowDrag(false);
    btnDelete.setVisible(true);
    btnDelete.setOpaque(true);
    OWThemeUtility.setFont(btnDelete, new Font("Dialog.bold", 1, 12));
    // ignoreTable gets empty trigger names for all mouse hooks; its rows are changed through the
    // Add and Delete buttons and their triggers rather than through click triggers.
    ignoreTable.setOnMouseClick("");
    ignoreTable.setOnMouseDoubleClick("");
    ignoreTable.setOnMousePopup("");
    ignoreTable.setOnMouseClick("");
    ignoreTable.setOnMouseDoubleClick("");
    ignoreTable.setOnMousePopup("");
    ((com.obviro.common.widget.components.explorer.OWGDataWidget)ignoreTable).setName("ignoreTable");
    ((com.obviro.common.widget.components.explorer.OWGDataWidget)ignoreTable).setBounds(new Rectangle(24, 31, 177,
      179));
    ignoreTable.setTabIndex(0);
    OWThemeUtility.setForeground(ignoreTable, new ColorUIResource(0xff000000));
    OWThemeUtility.setBackground(ignoreTable, new ColorUIResource(0xffffffff));
    ignoreTable.setEnabled(true);
    ignoreTable.setAllowDrop(false);
    ignoreTable.setAllowDrag(false);
    ignoreTable.setVisible(true);
    ignoreTable.setOpaque(true);
    OWThemeUtility.setFont(ignoreTable, new Font("Dialog.plain", 0, 12));
    // ignoreTable spans rows 2 to 4 of column 2 with 3 pixel insets at top, left and bottom: from
    // 24, 31 it is 180 - 3 = 177 wide and 30 + 30 + 125 - 6 = 179 high.
    ignoreTable.setViewType(6);
    // The message spans columns 2 to 4, so its width is 180 + 100 + 484 = 764 starting at x 21.
    lblIgnoreMsg.setText("Specify errors to ignore on this transaction.");
    ((com.obviro.common.widget.components.OWFCLabel)lblIgnoreMsg).setHorizontalAlignment(SwingConstants.LEFT);
    ((com.obviro.common.widget.components.OWFCLabel)lblIgnoreMsg).setVerticalAlignment(SwingConstants.CENTER);
    ((com.obviro.common.widget.components.OWFCLabel)lblIgnoreMsg).setDisplayedMnemonic(0);
    ((com.obviro.common.widget.components.OWFCLabel)lblIgnoreMsg).setHorizontalTextPosition(SwingConstants.TRAILING);
    ((com.obviro.common.widget.components.OWFCLabel)lblIgnoreMsg).setVerticalTextPosition(SwingConstants.CENTER);
    ((com.obviro.common.widget.components.OWFCLabel)lblIgnoreMsg).setName("lblIgnoreMsg");
    ((com.obviro.common.widget.components.OWFCLabel)lblIgnoreMsg).setBounds(new Rectangle(21, 0, 764,
      28));
    lblIgnoreMsg.setTabIndex(-1);
    OWThemeUtility.setForeground(lblIgnoreMsg, new ColorUIResource(0xff000000));
    OWThemeUtility.setBackground(lblIgnoreMsg, new ColorUIResource(0xffcccccc));
    lblIgnoreMsg.setEnabled(true);
    lblIgnoreMsg.setAllowDrop(false);
    lblIgnoreMsg.setAllowDrag(false);
    lblIgnoreMsg.setVisible(true);
    lblIgnoreMsg.setOpaque(false);
    OWThemeUtility.setFont(lblIgnoreMsg, new Font("Dialog.plain", 0, 12));
    ((com.obviro.common.widget.components.OWTabPanelContainer)e_promptsTab).setPreferredSize(new java.awt.Dimension(0, 0));
    ((com.obviro.common.widget.components.OWTabPanelContainer)e_promptsTab).setName("e_promptsTab");
    ((com.obviro.common.widget.components.OWTabPanelContainer)e_promptsTab).setBounds(new Rectangle(0, 0,
      0, 0));
    // Continue Prompts tab panel, hidden at start.
    e_promptsTab.setToolTipText("Define continue prompts for this transaction.");
    e_promptsTab.setTabIndex(-1);
    OWThemeUtility.setForeground(e_promptsTab, new ColorUIResource(0xff333333));
    OWThemeUtility.setBackground(e_promptsTab, new ColorUIResource(0xffeeeeee));
    e_promptsTab.setEnabled(true);
    e_promptsTab.setAllowDrop(false);
    e_promptsTab.setAllowDrag(false);
    e_promptsTab.setVisible(false);
    e_promptsTab.setOpaque(true);
    OWThemeUtility.setFont(e_promptsTab, new Font("Dialog.plain", 0, 12));
    // Row 1 label of the prompts tab: 16, 0, 769 by 28.
    lblPromptsMsg.setText("Specify any continuation prompts that may need to be answered.");
    ((com.obviro.common.widget.components.OWFCLabel)lblPromptsMsg).setHorizontalAlignment(SwingConstants.LEFT);
    ((com.obviro.common.widget.components.OWFCLabel)lblPromptsMsg).setVerticalAlignment(SwingConstants.CENTER);
    ((com.obviro.common.widget.components.OWFCLabel)lblPromptsMsg).setDisplayedMnemonic(0);
    ((com.obviro.common.widget.components.OWFCLabel)lblPromptsMsg).setHorizontalTextPosition(SwingConstants.TRAILING);
    ((com.obviro.common.widget.components.OWFCLabel)lblPromptsMsg).setVerticalTextPosition(SwingConstants.CENTER);
    ((com.obviro.common.widget.components.OWFCLabel)lblPromptsMsg).setName("lblPromptsMsg");
    ((com.obviro.common.widget.components.OWFCLabel)lblPromptsMsg).setBounds(new Rectangle(16, 0, 769,
      28));
    lblPromptsMsg.setTabIndex(-1);
    OWThemeUtility.setForeground(lblPromptsMsg, new ColorUIResource(0xff000000));
    OWThemeUtility.setBackground(lblPromptsMsg, new ColorUIResource(0xffcccccc));
    lblPromptsMsg.setEnabled(true);
    lblPromptsMsg.setAllowDrop(false);
    lblPromptsMsg.setAllowDrag(false);
    lblPromptsMsg.setVisible(true);
    lblPromptsMsg.setOpaque(false);
    OWThemeUtility.setFont(lblPromptsMsg, new Font("Dialog.plain", 0, 12));
    ((com.obviro.redcell.devicedriver.base.sdk.widgets.ContinuePromptWidgetJAVAGUI)promptsRef).setPreferredSize(new java.awt.Dimension(769, 494));
    ((com.obviro.redcell.devicedriver.base.sdk.widgets.ContinuePromptWidgetJAVAGUI)promptsRef).setName("promptsRef");
    ((com.obviro.redcell.devicedriver.base.sdk.widgets.ContinuePromptWidgetJAVAGUI)promptsRef).setBounds(new Rectangle(16, 28, 769,
      494));
    // promptsRef fills row 2, column 2 of e_promptsTab: 16, 28, 769 by 494.
    promptsRef.setTabIndex(-1);
    OWThemeUtility.setForeground(promptsRef, new ColorUIResource(0xff333333));
    OWThemeUtility.setBackground(promptsRef, new ColorUIResource(0xffeeeeee));
    promptsRef.setEnabled(true);
    promptsRef.setAllowDrop(false);
    // promptsRef is the only widget in this method with dragging allowed; dropping stays disabled
    // on it as everywhere else.
    promptsRef.setAllowDrag(true);
    promptsRef.setVisible(true);
    promptsRef.setOpaque(true);
    OWThemeUtility.setFont(promptsRef, new Font("Dialog.plain", 0, 12));
    ((com.obviro.common.widget.components.OWTabPanelContainer)f_optionsTab).setPreferredSize(new java.awt.Dimension(0, 0));
    ((com.obviro.common.widget.components.OWTabPanelContainer)f_optionsTab).setName("f_optionsTab");
    ((com.obviro.common.widget.components.OWTabPanelContainer)f_optionsTab).setBounds(new Rectangle(0, 0,
      0, 0));
    // Options tab panel, hidden at start and given no tooltip.
    f_optionsTab.setTabIndex(-1);
    OWThemeUtility.setForeground(f_optionsTab, new ColorUIResource(0xff333333));
    OWThemeUtility.setBackground(f_optionsTab, new ColorUIResource(0xffeeeeee));
    f_optionsTab.setEnabled(true);
    f_optionsTab.setAllowDrop(false);
    f_optionsTab.setAllowDrag(false);
    f_optionsTab.setVisible(false);
    f_optionsTab.setOpaque(true);
    OWThemeUtility.setFont(f_optionsTab, new Font("Dialog.plain", 0, 12));
    ((com.obviro.common.widget.components.OWDropInPanel)optionsDropin).setPreferredSize(new java.awt.Dimension(785, 522));
    ((com.obviro.common.widget.components.OWDropInPanel)optionsDropin).setName("optionsDropin");
    ((com.obviro.common.widget.components.OWDropInPanel)optionsDropin).setBounds(new Rectangle(0, 0,
      785, 522));
    // optionsDropin fills f_optionsTab's single 785 by 522 cell from 0, 0.
    optionsDropin.setTabIndex(-1);
    OWThemeUtility.setForeground(optionsDropin, new ColorUIResource(0xff000000));
    OWThemeUtility.setBackground(optionsDropin, new ColorUIResource(0xffeeeeee));
    optionsDropin.setEnabled(true);
    optionsDropin.setAllowDrop(false);
    optionsDropin.setAllowDrag(false);
    optionsDropin.setVisible(true);
    optionsDropin.setOpaque(true);
    OWThemeUtility.setFont(optionsDropin, new Font("Dialog.plain", 0, 12));
    ((com.obviro.redcell.devicedriver.base.gui.TableEditorJAVAGUI)tableRef).setPreferredSize(new java.awt.Dimension(790, 62));
    ((com.obviro.redcell.devicedriver.base.gui.TableEditorJAVAGUI)tableRef).setName("tableRef");
    ((com.obviro.redcell.devicedriver.base.gui.TableEditorJAVAGUI)tableRef).setBounds(new Rectangle(0, 0, 790,
      62));
    // tableRef's 62 pixel height is what remains of P2's 612 after editor's 550, and its origin 0,
    // 0 places it above editor's y 62.
    tableRef.setTabIndex(-1);
    OWThemeUtility.setForeground(tableRef, new ColorUIResource(0xff333333));
    OWThemeUtility.setBackground(tableRef, new ColorUIResource(0xffeeeeee));
    tableRef.setEnabled(true);
    tableRef.setAllowDrop(false);
    tableRef.setAllowDrag(false);
    tableRef.setVisible(true);
    tableRef.setOpaque(true);
    OWThemeUtility.setFont(tableRef, new Font("Dialog.plain", 0, 12));
    // Runs after every widget has been styled, so the post_ hook sees final names, bounds and
    // texts.
    post_setGUIDefaults();
  }

  /**
   * Builds the widget tree from scratch. The top-level grid holds P2; P2's border layout puts
   * tableRef in Center and editor in South; editor holds tabPane; tabPane holds six tab panels,
   * each with its own grid whose rows add up to 522 and columns to 785. Each parent is created,
   * laid out and added before its children, each child gets a fresh constraint object, and
   * setGUIDefaults styles the finished tree at the end.
   */
  public void onCreate()
  {
    super.onCreate();
    // Drops any children the superclass onCreate or an earlier build added, so the form holds only
    // the tree built below.
    removeAll();
    // Sizes the form from the width and height the superclass reports, before the fixed 790 by 612
    // grid is installed.
    setSize(super.getFormWidth(), super.getFormHeight());
    // Each container gets its own OWGridLayout instance; sharing one between containers would mix
    // their track lists.
    OWGridLayout _layout = new OWGridLayout();
    // Double.valueOf(612 + "") turns the int into the string 612 and parses it back to 612.0. In
    // every grid built here the boolean passed with a row or column is true only for the last
    // track, or for the single track where there is one.
    _layout.addRow(Double.valueOf(612 + ""), true);
    _layout.addColumn(Double.valueOf(790 + ""), true);
    setLayout(_layout);
    setAllowDrag(false);
    setAllowDrop(false);
    try
    {
      // Theme access runs inside try, so a failure to get the theme instance or to set the
      // background is printed and construction goes on without that background.
      OWThemeUtility.getInstance();
      
      OWThemeUtility.setBackground(this, new Color(0xffeeeeee));
    }
    catch (Exception _e)
    {
      _e.printStackTrace();
    }
    // The form's own component name is P1, and P1_title starts empty; onShow later copies P1_title
    // into the title.
    setName("P1");
    P1_title = "";
// P2 is the sole child of the top-level grid at row 1, column 1; rows and columns in these
// constraints count from 1, as the General tab's bounds confirm.
P2= new com.obviro.common.widget.components.OWPanel();
((com.obviro.common.widget.components.OWPanel)P2).setName("P2");
com.obviro.common.layout.OWGridConstraints _P2Constraints = new com.obviro.common.layout.OWGridConstraints();
_P2Constraints.row=1;
_P2Constraints.column=1;
_P2Constraints.rowspan=1;
_P2Constraints.colspan=1;
// fill 4 and anchor 108 appear on every grid constraint in this method and are passed to
// OWGridConstraints as they are.
_P2Constraints.fill=4;
_P2Constraints.anchor=108;
_P2Constraints.insets.top = 0;
_P2Constraints.insets.left = 0;
_P2Constraints.insets.bottom = 0;
_P2Constraints.insets.right = 0;
_P2Constraints.preferredHeight=100;
_P2Constraints.preferredWidth=390;
// P2 uses a border layout, so its children are placed by the position strings South and Center
// rather than by row and column.
com.obviro.common.layout.OWBorderLayout P2_layout = new com.obviro.common.layout.OWBorderLayout();
((com.obviro.common.widget.components.OWPanel)P2).setLayout(P2_layout);
add((com.obviro.common.widget.components.OWPanel)P2,_P2Constraints);
// editor is created and named before its constraint is built; setName is called again on it in
// setGUIDefaults with the same value.
editor= new com.obviro.common.widget.components.OWPanel();
((com.obviro.common.widget.components.OWPanel)editor).setName("editor");
com.obviro.common.layout.OWBorderConstraints _editorConstraints = new com.obviro.common.layout.OWBorderConstraints();
// South position with useDefaultSize false and preferred height 550, the same height and the same
// y offset of 62 that setGUIDefaults gives editor inside P2's 612.
_editorConstraints.position="South";
_editorConstraints.useDefaultSize=false;
_editorConstraints.preferredHeight=550;
_editorConstraints.preferredWidth=550;
// editor's grid has one 550 row and one 790 column, the same track sizes as tabPane's grid, so
// tabPane fills editor.
com.obviro.common.layout.OWGridLayout editor_layout = new com.obviro.common.layout.OWGridLayout();
editor_layout.addRow(Double.valueOf(550 + ""), true);
editor_layout.addColumn(Double.valueOf(790 + ""), true);
((com.obviro.common.widget.components.OWPanel)editor).setLayout(editor_layout);
((com.obviro.common.widget.components.OWPanel)P2).add((com.obviro.common.widget.components.OWPanel)editor,_editorConstraints);
// Tabs are placed on top; tabPane's grid again has one 550 by 790 track pair, and the six tab
// panels are added to it in the order General, Commands, Errors, Ignore, Continue Prompts,
// Options, which is also the order their titles are set at the end.
tabPane= new com.obviro.common.widget.components.OWTabbedPaneContainer();
((com.obviro.common.widget.components.OWTabbedPaneContainer)tabPane).setName("tabPane");
((com.obviro.common.widget.components.OWTabbedPaneContainer)tabPane).setTabPlacement(SwingConstants.TOP);
com.obviro.common.layout.OWGridConstraints _tabPaneConstraints = new com.obviro.common.layout.OWGridConstraints();
_tabPaneConstraints.row=2;
_tabPaneConstraints.column=1;
_tabPaneConstraints.rowspan=0;
_tabPaneConstraints.colspan=1;
_tabPaneConstraints.fill=4;
_tabPaneConstraints.anchor=108;
_tabPaneConstraints.insets.top = 0;
_tabPaneConstraints.insets.left = 0;
_tabPaneConstraints.insets.bottom = 0;
_tabPaneConstraints.insets.right = 0;
_tabPaneConstraints.preferredHeight=250;
_tabPaneConstraints.preferredWidth=400;
com.obviro.common.layout.OWGridLayout tabPane_layout = new com.obviro.common.layout.OWGridLayout();
tabPane_layout.addRow(Double.valueOf(550 + ""), true);
tabPane_layout.addColumn(Double.valueOf(790 + ""), true);
((com.obviro.common.widget.components.OWTabbedPaneContainer)tabPane).setLayout(tabPane_layout);
((com.obviro.common.widget.components.OWPanel)editor).add((com.obviro.common.widget.components.OWTabbedPaneContainer)tabPane,_tabPaneConstraints);
// General tab. Its grid has 13 rows (10, then seven of 25, one of 60, three of 25 and a final 202,
// adding to 522) and 6 columns (15, 160, 60, 60, 200, 290, adding to 785). Rows 1 and 13 and
// columns 1 and 6 hold no widget; labels go in column 2 and fields in columns 3 to 5.
a_genTab= new com.obviro.common.widget.components.OWTabPanelContainer();
((com.obviro.common.widget.components.OWTabPanelContainer)a_genTab).setName("a_genTab");
com.obviro.common.layout.OWGridConstraints _a_genTabConstraints = new com.obviro.common.layout.OWGridConstraints();
_a_genTabConstraints.row=1;
_a_genTabConstraints.column=1;
_a_genTabConstraints.rowspan=1;
_a_genTabConstraints.colspan=1;
_a_genTabConstraints.fill=4;
_a_genTabConstraints.anchor=108;
_a_genTabConstraints.insets.top = 0;
_a_genTabConstraints.insets.left = 0;
_a_genTabConstraints.insets.bottom = 0;
_a_genTabConstraints.insets.right = 0;
_a_genTabConstraints.preferredHeight=0;
_a_genTabConstraints.preferredWidth=0;
com.obviro.common.layout.OWGridLayout a_genTab_layout = new com.obviro.common.layout.OWGridLayout();
// Row 1 is the 10 pixel spacer; rows 2 to 8 are 25 pixels each for ID, Name, Type, Setup
// Transaction, Device Filter, Form Attributes and the first part of Description.
a_genTab_layout.addRow(Double.valueOf(10 + ""), false);
a_genTab_layout.addRow(Double.valueOf(25 + ""), false);
a_genTab_layout.addRow(Double.valueOf(25 + ""), false);
a_genTab_layout.addRow(Double.valueOf(25 + ""), false);
a_genTab_layout.addRow(Double.valueOf(25 + ""), false);
a_genTab_layout.addRow(Double.valueOf(25 + ""), false);
a_genTab_layout.addRow(Double.valueOf(25 + ""), false);
a_genTab_layout.addRow(Double.valueOf(25 + ""), false);
// Row 9 is the 60 pixel row that only the description scroll pane occupies, giving it 85 pixels
// together with row 8.
a_genTab_layout.addRow(Double.valueOf(60 + ""), false);
a_genTab_layout.addRow(Double.valueOf(25 + ""), false);
a_genTab_layout.addRow(Double.valueOf(25 + ""), false);
a_genTab_layout.addRow(Double.valueOf(25 + ""), false);
// The final 202 pixel row takes the remaining height of the 522: 10 + 7 × 25 + 60 + 3 × 25 = 320,
// and 522 − 320 = 202.
a_genTab_layout.addRow(Double.valueOf(202 + ""), true);
// Column 1 is a 15 pixel left margin and column 2 the 160 pixel label column, which is why every
// label starts at x 15 and every field at x 175 or 178.
a_genTab_layout.addColumn(Double.valueOf(15 + ""), false);
a_genTab_layout.addColumn(Double.valueOf(160 + ""), false);
a_genTab_layout.addColumn(Double.valueOf(60 + ""), false);
a_genTab_layout.addColumn(Double.valueOf(60 + ""), false);
a_genTab_layout.addColumn(Double.valueOf(200 + ""), false);
a_genTab_layout.addColumn(Double.valueOf(290 + ""), true);
((com.obviro.common.widget.components.OWTabPanelContainer)a_genTab).setLayout(a_genTab_layout);
((com.obviro.common.widget.components.OWTabbedPaneContainer)tabPane).add((com.obviro.common.widget.components.OWTabPanelContainer)a_genTab,_a_genTabConstraints);
// Check box with empty text; its caption comes from lblContOnErr in column 2. fldContOnErr and
// fldHostMayClose share the action command CheckBox1 while fldUseNewSession uses CheckBox, so the
// action command alone does not tell the first two apart.
fldContOnErr= new com.obviro.common.widget.components.OWFCCheckBox();
((com.obviro.common.widget.components.OWFCCheckBox)fldContOnErr).setName("fldContOnErr");
((com.obviro.common.widget.components.OWFCCheckBox)fldContOnErr).setSelected(false);
((com.obviro.common.widget.components.OWFCCheckBox)fldContOnErr).setText("");
((com.obviro.common.widget.components.OWFCCheckBox)fldContOnErr).setMnemonic(0);
((com.obviro.common.widget.components.OWFCCheckBox)fldContOnErr).setActionCommand("CheckBox1");
((com.obviro.common.widget.components.OWFCCheckBox)fldContOnErr).setRolloverEnabled(false);
((com.obviro.common.widget.components.OWFCCheckBox)fldContOnErr).setHorizontalAlignment(SwingConstants.LEFT);
((com.obviro.common.widget.components.OWFCCheckBox)fldContOnErr).setHorizontalTextPosition(SwingConstants.TRAILING);
((com.obviro.common.widget.components.OWFCCheckBox)fldContOnErr).setVerticalAlignment(SwingConstants.CENTER);
((com.obviro.common.widget.components.OWFCCheckBox)fldContOnErr).setVerticalTextPosition(SwingConstants.CENTER);
// Row 10, column 3 with no insets and a single column span, so the check box takes only the first
// 60 pixels of the field area.
com.obviro.common.layout.OWGridConstraints _fldContOnErrConstraints = new com.obviro.common.layout.OWGridConstraints();
_fldContOnErrConstraints.row=10;
_fldContOnErrConstraints.column=3;
_fldContOnErrConstraints.rowspan=1;
_fldContOnErrConstraints.colspan=1;
_fldContOnErrConstraints.fill=4;
_fldContOnErrConstraints.anchor=108;
_fldContOnErrConstraints.insets.top = 0;
_fldContOnErrConstraints.insets.left = 0;
_fldContOnErrConstraints.insets.bottom = 0;
_fldContOnErrConstraints.insets.right = 0;
_fldContOnErrConstraints.preferredHeight=24;
_fldContOnErrConstraints.preferredWidth=83;
((com.obviro.common.widget.components.OWTabPanelContainer)a_genTab).add((com.obviro.common.widget.components.OWFCCheckBox)fldContOnErr,_fldContOnErrConstraints);
// Text area with line wrap off. Its text starts as a single newline, and the mirror
// fldDescription_text is set to the same value below, so widget and mirror agree before the first
// getScreenData.
fldDescription= new com.obviro.common.widget.components.OWFCTextArea();
((com.obviro.common.widget.components.OWFCTextArea)fldDescription).setName("fldDescription");
((com.obviro.common.widget.components.OWFCTextArea)fldDescription).setSelectAllOnTab(false);
((com.obviro.common.widget.components.OWFCTextArea)fldDescription).setSelectAllOnFocus(false);
((com.obviro.common.widget.components.OWFCTextArea)fldDescription).setLineWrap(false);
((com.obviro.common.widget.components.OWFCTextArea)fldDescription).setUseTabChar(true);
((com.obviro.common.widget.components.OWFCTextArea)fldDescription).setText("\n");
((com.obviro.common.widget.components.OWFCTextArea)fldDescription).setEditable(true);
fldDescription_text="\n";
// Rows 8 and 9 with colspan 3 over columns 3 to 5 and 3 pixel top and left insets; this constraint
// is used for the scroll pane, not for the text area itself.
com.obviro.common.layout.OWGridConstraints _fldDescriptionConstraints = new com.obviro.common.layout.OWGridConstraints();
_fldDescriptionConstraints.row=8;
_fldDescriptionConstraints.column=3;
_fldDescriptionConstraints.rowspan=2;
_fldDescriptionConstraints.colspan=3;
_fldDescriptionConstraints.fill=4;
_fldDescriptionConstraints.anchor=108;
_fldDescriptionConstraints.insets.top = 3;
_fldDescriptionConstraints.insets.left = 3;
_fldDescriptionConstraints.insets.bottom = 0;
_fldDescriptionConstraints.insets.right = 0;
_fldDescriptionConstraints.preferredHeight=35;
_fldDescriptionConstraints.preferredWidth=57;
// The JScrollPane is added to a_genTab in place of the text area, and setGUIDefaults sets its
// bounds; the text area is reached through fldDescription, for example in getScreenData.
fldDescriptionSCROLLPANE= new JScrollPane((com.obviro.common.widget.components.OWFCTextArea)fldDescription);
((com.obviro.common.widget.components.OWTabPanelContainer)a_genTab).add(fldDescriptionSCROLLPANE,_fldDescriptionConstraints);
// The cell, column header and row header models are read from the fldFilter style model fields at
// this point; whatever those fields hold when onCreate reaches these lines is what the widget
// gets.
fldFilter= new com.obviro.common.widget.components.explorer.OWGDataWidget();
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldFilter).setName("fldFilter");
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldFilter).setFloatable(true);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldFilter).setSort(0);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldFilter).setClip(0);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldFilter).setLines(0);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldFilter).setAutoResizeMode(0);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldFilter).setSelectionMode(0);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldFilter).setCellHeightSpacing(5);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldFilter).setCellWidthSpacing(1);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldFilter).setRowSelectionAllowed(true);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldFilter).setColSelectionAllowed(false);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldFilter).setViewCount(5);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldFilter).setOrientation(0);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldFilter).setStretch(0);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldFilter).setAutoToolTipPolicy(0);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldFilter).setVerticalAlignment(SwingConstants.TOP);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldFilter).setHorizontalAlignment(SwingConstants.LEFT);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldFilter).setScrollToRow(-1);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldFilter).setSelectionBackground(new Color(0xffccccff));
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldFilter).setSelectionForeground(new Color(0xff000000));
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldFilter).setLinesColor(new Color(0xff999999));
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldFilter).setModel(fldFilterStyleModel);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldFilter).setColumnHeaderModel(fldFilterColHeaderStyleModel);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldFilter).setRowHeaderModel(fldFilterRowHeaderStyleModel);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldFilter).setAutoRefresh(true);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldFilter).setViewType(7);
// Row 6, columns 3 to 5 with 3 pixel top and left insets, the same cell shape as the other
// single-line fields.
com.obviro.common.layout.OWGridConstraints _fldFilterConstraints = new com.obviro.common.layout.OWGridConstraints();
_fldFilterConstraints.row=6;
_fldFilterConstraints.column=3;
_fldFilterConstraints.rowspan=1;
_fldFilterConstraints.colspan=3;
_fldFilterConstraints.fill=4;
_fldFilterConstraints.anchor=108;
_fldFilterConstraints.insets.top = 3;
_fldFilterConstraints.insets.left = 3;
_fldFilterConstraints.insets.bottom = 0;
_fldFilterConstraints.insets.right = 0;
_fldFilterConstraints.preferredHeight=25;
_fldFilterConstraints.preferredWidth=31;
((com.obviro.common.widget.components.OWTabPanelContainer)a_genTab).add((com.obviro.common.widget.components.explorer.OWGDataWidget)fldFilter,_fldFilterConstraints);
// fldForm receives the same settings as fldFilter, with its own three style model fields.
fldForm= new com.obviro.common.widget.components.explorer.OWGDataWidget();
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldForm).setName("fldForm");
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldForm).setFloatable(true);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldForm).setSort(0);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldForm).setClip(0);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldForm).setLines(0);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldForm).setAutoResizeMode(0);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldForm).setSelectionMode(0);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldForm).setCellHeightSpacing(5);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldForm).setCellWidthSpacing(1);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldForm).setRowSelectionAllowed(true);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldForm).setColSelectionAllowed(false);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldForm).setViewCount(5);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldForm).setOrientation(0);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldForm).setStretch(0);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldForm).setAutoToolTipPolicy(0);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldForm).setVerticalAlignment(SwingConstants.TOP);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldForm).setHorizontalAlignment(SwingConstants.LEFT);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldForm).setScrollToRow(-1);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldForm).setSelectionBackground(new Color(0xffccccff));
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldForm).setSelectionForeground(new Color(0xff000000));
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldForm).setLinesColor(new Color(0xff999999));
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldForm).setModel(fldFormStyleModel);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldForm).setColumnHeaderModel(fldFormColHeaderStyleModel);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldForm).setRowHeaderModel(fldFormRowHeaderStyleModel);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldForm).setAutoRefresh(true);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldForm).setViewType(7);
// Row 7, columns 3 to 5, inset like fldFilter.
com.obviro.common.layout.OWGridConstraints _fldFormConstraints = new com.obviro.common.layout.OWGridConstraints();
_fldFormConstraints.row=7;
_fldFormConstraints.column=3;
_fldFormConstraints.rowspan=1;
_fldFormConstraints.colspan=3;
_fldFormConstraints.fill=4;
_fldFormConstraints.anchor=108;
_fldFormConstraints.insets.top = 3;
_fldFormConstraints.insets.left = 3;
_fldFormConstraints.insets.bottom = 0;
_fldFormConstraints.insets.right = 0;
_fldFormConstraints.preferredHeight=25;
_fldFormConstraints.preferredWidth=31;
((com.obviro.common.widget.components.OWTabPanelContainer)a_genTab).add((com.obviro.common.widget.components.explorer.OWGDataWidget)fldForm,_fldFormConstraints);
// Second check box, again with empty text and action command CheckBox1.
fldHostMayClose= new com.obviro.common.widget.components.OWFCCheckBox();
((com.obviro.common.widget.components.OWFCCheckBox)fldHostMayClose).setName("fldHostMayClose");
((com.obviro.common.widget.components.OWFCCheckBox)fldHostMayClose).setSelected(false);
((com.obviro.common.widget.components.OWFCCheckBox)fldHostMayClose).setText("");
((com.obviro.common.widget.components.OWFCCheckBox)fldHostMayClose).setMnemonic(0);
((com.obviro.common.widget.components.OWFCCheckBox)fldHostMayClose).setActionCommand("CheckBox1");
((com.obviro.common.widget.components.OWFCCheckBox)fldHostMayClose).setRolloverEnabled(false);
((com.obviro.common.widget.components.OWFCCheckBox)fldHostMayClose).setHorizontalAlignment(SwingConstants.LEFT);
((com.obviro.common.widget.components.OWFCCheckBox)fldHostMayClose).setHorizontalTextPosition(SwingConstants.TRAILING);
((com.obviro.common.widget.components.OWFCCheckBox)fldHostMayClose).setVerticalAlignment(SwingConstants.CENTER);
((com.obviro.common.widget.components.OWFCCheckBox)fldHostMayClose).setVerticalTextPosition(SwingConstants.CENTER);
// Row 12, column 3, no insets.
com.obviro.common.layout.OWGridConstraints _fldHostMayCloseConstraints = new com.obviro.common.layout.OWGridConstraints();
_fldHostMayCloseConstraints.row=12;
_fldHostMayCloseConstraints.column=3;
_fldHostMayCloseConstraints.rowspan=1;
_fldHostMayCloseConstraints.colspan=1;
_fldHostMayCloseConstraints.fill=4;
_fldHostMayCloseConstraints.anchor=108;
_fldHostMayCloseConstraints.insets.top = 0;
_fldHostMayCloseConstraints.insets.left = 0;
_fldHostMayCloseConstraints.insets.bottom = 0;
_fldHostMayCloseConstraints.insets.right = 0;
_fldHostMayCloseConstraints.preferredHeight=24;
_fldHostMayCloseConstraints.preferredWidth=83;
((com.obviro.common.widget.components.OWTabPanelContainer)a_genTab).add((com.obviro.common.widget.components.OWFCCheckBox)fldHostMayClose,_fldHostMayCloseConstraints);
// Text field starting empty; fldID_text is set to the same empty string so the mirror and the
// widget agree until the first getScreenData.
fldID= new com.obviro.common.widget.components.OWFCTextField();
((com.obviro.common.widget.components.OWFCTextField)fldID).setName("fldID");
((com.obviro.common.widget.components.OWFCTextField)fldID).setSelectAllOnTab(false);
((com.obviro.common.widget.components.OWFCTextField)fldID).setSelectAllOnFocus(false);
((com.obviro.common.widget.components.OWFCTextField)fldID).setText("");
((com.obviro.common.widget.components.OWFCTextField)fldID).setEditable(true);
// Keeping this assignment next to setText matters: setScreenData writes fldID_text back into the
// field, so a mismatch here would change the visible ID on the first setScreenData call.
fldID_text="";
com.obviro.common.layout.OWGridConstraints _fldIDConstraints = new com.obviro.common.layout.OWGridConstraints();
_fldIDConstraints.row=2;
_fldIDConstraints.column=3;
_fldIDConstraints.rowspan=1;
_fldIDConstraints.colspan=3;
_fldIDConstraints.fill=4;
_fldIDConstraints.anchor=108;
_fldIDConstraints.insets.top = 3;
_fldIDConstraints.insets.left = 3;
_fldIDConstraints.insets.bottom = 0;
_fldIDConstraints.insets.right = 0;
_fldIDConstraints.preferredHeight=20;
_fldIDConstraints.preferredWidth=4;
((com.obviro.common.widget.components.OWTabPanelContainer)a_genTab).add((com.obviro.common.widget.components.OWFCTextField)fldID,_fldIDConstraints);
// Same pattern as fldID: empty text in the widget and in fldName_text, placed in row 3.
fldName= new com.obviro.common.widget.components.OWFCTextField();
((com.obviro.common.widget.components.OWFCTextField)fldName).setName("fldName");
((com.obviro.common.widget.components.OWFCTextField)fldName).setSelectAllOnTab(false);
((com.obviro.common.widget.components.OWFCTextField)fldName).setSelectAllOnFocus(false);
((com.obviro.common.widget.components.OWFCTextField)fldName).setText("");
((com.obviro.common.widget.components.OWFCTextField)fldName).setEditable(true);
fldName_text="";
com.obviro.common.layout.OWGridConstraints _fldNameConstraints = new com.obviro.common.layout.OWGridConstraints();
_fldNameConstraints.row=3;
_fldNameConstraints.column=3;
_fldNameConstraints.rowspan=1;
_fldNameConstraints.colspan=3;
_fldNameConstraints.fill=4;
_fldNameConstraints.anchor=108;
_fldNameConstraints.insets.top = 3;
_fldNameConstraints.insets.left = 3;
_fldNameConstraints.insets.bottom = 0;
_fldNameConstraints.insets.right = 0;
_fldNameConstraints.preferredHeight=20;
_fldNameConstraints.preferredWidth=4;
((com.obviro.common.widget.components.OWTabPanelContainer)a_genTab).add((com.obviro.common.widget.components.OWFCTextField)fldName,_fldNameConstraints);
// Setup transaction data widget with the same settings as fldFilter and fldForm and its own style
// model fields.
fldSetupTrans= new com.obviro.common.widget.components.explorer.OWGDataWidget();
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldSetupTrans).setName("fldSetupTrans");
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldSetupTrans).setFloatable(true);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldSetupTrans).setSort(0);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldSetupTrans).setClip(0);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldSetupTrans).setLines(0);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldSetupTrans).setAutoResizeMode(0);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldSetupTrans).setSelectionMode(0);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldSetupTrans).setCellHeightSpacing(5);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldSetupTrans).setCellWidthSpacing(1);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldSetupTrans).setRowSelectionAllowed(true);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldSetupTrans).setColSelectionAllowed(false);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldSetupTrans).setViewCount(5);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldSetupTrans).setOrientation(0);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldSetupTrans).setStretch(0);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldSetupTrans).setAutoToolTipPolicy(0);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldSetupTrans).setVerticalAlignment(SwingConstants.TOP);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldSetupTrans).setHorizontalAlignment(SwingConstants.LEFT);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldSetupTrans).setScrollToRow(-1);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldSetupTrans).setSelectionBackground(new Color(0xffccccff));
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldSetupTrans).setSelectionForeground(new Color(0xff000000));
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldSetupTrans).setLinesColor(new Color(0xff999999));
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldSetupTrans).setModel(fldSetupTransStyleModel);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldSetupTrans).setColumnHeaderModel(fldSetupTransColHeaderStyleModel);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldSetupTrans).setRowHeaderModel(fldSetupTransRowHeaderStyleModel);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldSetupTrans).setAutoRefresh(true);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldSetupTrans).setViewType(7);
com.obviro.common.layout.OWGridConstraints _fldSetupTransConstraints = new com.obviro.common.layout.OWGridConstraints();
_fldSetupTransConstraints.row=5;
_fldSetupTransConstraints.column=3;
_fldSetupTransConstraints.rowspan=1;
_fldSetupTransConstraints.colspan=3;
_fldSetupTransConstraints.fill=4;
_fldSetupTransConstraints.anchor=108;
_fldSetupTransConstraints.insets.top = 3;
_fldSetupTransConstraints.insets.left = 3;
_fldSetupTransConstraints.insets.bottom = 0;
_fldSetupTransConstraints.insets.right = 0;
_fldSetupTransConstraints.preferredHeight=25;
_fldSetupTransConstraints.preferredWidth=31;
((com.obviro.common.widget.components.OWTabPanelContainer)a_genTab).add((com.obviro.common.widget.components.explorer.OWGDataWidget)fldSetupTrans,_fldSetupTransConstraints);
// Same setup as the other single-line data widgets except cell height spacing 7 and view count 7
// instead of 5 and 5.
fldType= new com.obviro.common.widget.components.explorer.OWGDataWidget();
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldType).setName("fldType");
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldType).setFloatable(true);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldType).setSort(0);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldType).setClip(0);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldType).setLines(0);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldType).setAutoResizeMode(0);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldType).setSelectionMode(0);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldType).setCellHeightSpacing(7);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldType).setCellWidthSpacing(1);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldType).setRowSelectionAllowed(true);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldType).setColSelectionAllowed(false);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldType).setViewCount(7);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldType).setOrientation(0);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldType).setStretch(0);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldType).setAutoToolTipPolicy(0);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldType).setVerticalAlignment(SwingConstants.TOP);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldType).setHorizontalAlignment(SwingConstants.LEFT);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldType).setScrollToRow(-1);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldType).setSelectionBackground(new Color(0xffccccff));
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldType).setSelectionForeground(new Color(0xff000000));
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldType).setLinesColor(new Color(0xff999999));
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldType).setModel(fldTypeStyleModel);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldType).setColumnHeaderModel(fldTypeColHeaderStyleModel);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldType).setRowHeaderModel(fldTypeRowHeaderStyleModel);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldType).setAutoRefresh(true);
((com.obviro.common.widget.components.explorer.OWGDataWidget)fldType).setViewType(7);
com.obviro.common.layout.OWGridConstraints _fldTypeConstraints = new com.obviro.common.layout.OWGridConstraints();
_fldTypeConstraints.row=4;
_fldTypeConstraints.column=3;
_fldTypeConstraints.rowspan=1;
_fldTypeConstraints.colspan=3;
_fldTypeConstraints.fill=4;
_fldTypeConstraints.anchor=108;
_fldTypeConstraints.insets.top = 3;
_fldTypeConstraints.insets.left = 3;
_fldTypeConstraints.insets.bottom = 0;
_fldTypeConstraints.insets.right = 0;
_fldTypeConstraints.preferredHeight=25;
_fldTypeConstraints.preferredWidth=31;
((com.obviro.common.widget.components.OWTabPanelContainer)a_genTab).add((com.obviro.common.widget.components.explorer.OWGDataWidget)fldType,_fldTypeConstraints);
// Third check box, action command CheckBox, placed in row 11 between the other two.
fldUseNewSession= new com.obviro.common.widget.components.OWFCCheckBox();
((com.obviro.common.widget.components.OWFCCheckBox)fldUseNewSession).setName("fldUseNewSession");
((com.obviro.common.widget.components.OWFCCheckBox)fldUseNewSession).setSelected(false);
((com.obviro.common.widget.components.OWFCCheckBox)fldUseNewSession).setText("");
((com.obviro.common.widget.components.OWFCCheckBox)fldUseNewSession).setMnemonic(0);
((com.obviro.common.widget.components.OWFCCheckBox)fldUseNewSession).setActionCommand("CheckBox");
((com.obviro.common.widget.components.OWFCCheckBox)fldUseNewSession).setRolloverEnabled(false);
((com.obviro.common.widget.components.OWFCCheckBox)fldUseNewSession).setHorizontalAlignment(SwingConstants.LEFT);
((com.obviro.common.widget.components.OWFCCheckBox)fldUseNewSession).setHorizontalTextPosition(SwingConstants.TRAILING);
((com.obviro.common.widget.components.OWFCCheckBox)fldUseNewSession).setVerticalAlignment(SwingConstants.CENTER);
((com.obviro.common.widget.components.OWFCCheckBox)fldUseNewSession).setVerticalTextPosition(SwingConstants.CENTER);
com.obviro.common.layout.OWGridConstraints _fldUseNewSessionConstraints = new com.obviro.common.layout.OWGridConstraints();
_fldUseNewSessionConstraints.row=11;
_fldUseNewSessionConstraints.column=3;
_fldUseNewSessionConstraints.rowspan=1;
_fldUseNewSessionConstraints.colspan=1;
_fldUseNewSessionConstraints.fill=4;
_fldUseNewSessionConstraints.anchor=108;
_fldUseNewSessionConstraints.insets.top = 0;
_fldUseNewSessionConstraints.insets.left = 0;
_fldUseNewSessionConstraints.insets.bottom = 0;
_fldUseNewSessionConstraints.insets.right = 0;
_fldUseNewSessionConstraints.preferredHeight=24;
_fldUseNewSessionConstraints.preferredWidth=83;
((com.obviro.common.widget.components.OWTabPanelContainer)a_genTab).add((com.obviro.common.widget.components.OWFCCheckBox)fldUseNewSession,_fldUseNewSessionConstraints);
// Labels are created without text in onCreate; only the _text mirror is assigned here, and
// setGUIDefaults later applies the visible text with setText.
lblContOnErr= new com.obviro.common.widget.components.OWFCLabel();
((com.obviro.common.widget.components.OWFCLabel)lblContOnErr).setName("lblContOnErr");
lblContOnErr_text="Continue on Error";
com.obviro.common.layout.OWGridConstraints _lblContOnErrConstraints = new com.obviro.common.layout.OWGridConstraints();
_lblContOnErrConstraints.row=10;
_lblContOnErrConstraints.column=2;
_lblContOnErrConstraints.rowspan=1;
_lblContOnErrConstraints.colspan=1;
_lblContOnErrConstraints.fill=4;
_lblContOnErrConstraints.anchor=108;
_lblContOnErrConstraints.insets.top = 0;
_lblContOnErrConstraints.insets.left = 0;
_lblContOnErrConstraints.insets.bottom = 0;
_lblContOnErrConstraints.insets.right = 0;
_lblContOnErrConstraints.preferredHeight=16;
_lblContOnErrConstraints.preferredWidth=38;
((com.obviro.common.widget.components.OWTabPanelContainer)a_genTab).add((com.obviro.common.widget.components.OWFCLabel)lblContOnErr,_lblContOnErrConstraints);
// Description label in row 8; only row 8 is covered, though its field spans rows 8 and 9.
lblDescription= new com.obviro.common.widget.components.OWFCLabel();
((com.obviro.common.widget.components.OWFCLabel)lblDescription).setName("lblDescription");
lblDescription_text="Description";
com.obviro.common.layout.OWGridConstraints _lblDescriptionConstraints = new com.obviro.common.layout.OWGridConstraints();
_lblDescriptionConstraints.row=8;
_lblDescriptionConstraints.column=2;
_lblDescriptionConstraints.rowspan=1;
_lblDescriptionConstraints.colspan=1;
_lblDescriptionConstraints.fill=4;
_lblDescriptionConstraints.anchor=108;
_lblDescriptionConstraints.insets.top = 0;
_lblDescriptionConstraints.insets.left = 0;
_lblDescriptionConstraints.insets.bottom = 0;
_lblDescriptionConstraints.insets.right = 0;
_lblDescriptionConstraints.preferredHeight=16;
_lblDescriptionConstraints.preferredWidth=38;
((com.obviro.common.widget.components.OWTabPanelContainer)a_genTab).add((com.obviro.common.widget.components.OWFCLabel)lblDescription,_lblDescriptionConstraints);
// Device Filter label in row 6.
lblFilter= new com.obviro.common.widget.components.OWFCLabel();
((com.obviro.common.widget.components.OWFCLabel)lblFilter).setName("lblFilter");
lblFilter_text="Device Filter";
com.obviro.common.layout.OWGridConstraints _lblFilterConstraints = new com.obviro.common.layout.OWGridConstraints();
_lblFilterConstraints.row=6;
_lblFilterConstraints.column=2;
_lblFilterConstraints.rowspan=1;
_lblFilterConstraints.colspan=1;
_lblFilterConstraints.fill=4;
_lblFilterConstraints.anchor=108;
_lblFilterConstraints.insets.top = 0;
_lblFilterConstraints.insets.left = 0;
_lblFilterConstraints.insets.bottom = 0;
_lblFilterConstraints.insets.right = 0;
_lblFilterConstraints.preferredHeight=16;
_lblFilterConstraints.preferredWidth=38;
((com.obviro.common.widget.components.OWTabPanelContainer)a_genTab).add((com.obviro.common.widget.components.OWFCLabel)lblFilter,_lblFilterConstraints);
// Form Attributes label in row 7.
lblForm= new com.obviro.common.widget.components.OWFCLabel();
((com.obviro.common.widget.components.OWFCLabel)lblForm).setName("lblForm");
lblForm_text="Form Attributes";
com.obviro.common.layout.OWGridConstraints _lblFormConstraints = new com.obviro.common.layout.OWGridConstraints();
_lblFormConstraints.row=7;
_lblFormConstraints.column=2;
_lblFormConstraints.rowspan=1;
_lblFormConstraints.colspan=1;
_lblFormConstraints.fill=4;
_lblFormConstraints.anchor=108;
_lblFormConstraints.insets.top = 0;
_lblFormConstraints.insets.left = 0;
_lblFormConstraints.insets.bottom = 0;
_lblFormConstraints.insets.right = 0;
_lblFormConstraints.preferredHeight=16;
_lblFormConstraints.preferredWidth=38;
((com.obviro.common.widget.components.OWTabPanelContainer)a_genTab).add((com.obviro.common.widget.components.OWFCLabel)lblForm,_lblFormConstraints);
// Host May Close Connection label in row 12.
lblHostMayClose= new com.obviro.common.widget.components.OWFCLabel();
((com.obviro.common.widget.components.OWFCLabel)lblHostMayClose).setName("lblHostMayClose");
lblHostMayClose_text="Host May Close Connection";
com.obviro.common.layout.OWGridConstraints _lblHostMayCloseConstraints = new com.obviro.common.layout.OWGridConstraints();
_lblHostMayCloseConstraints.row=12;
_lblHostMayCloseConstraints.column=2;
_lblHostMayCloseConstraints.rowspan=1;
_lblHostMayCloseConstraints.colspan=1;
_lblHostMayCloseConstraints.fill=4;
_lblHostMayCloseConstraints.anchor=108;
_lblHostMayCloseConstraints.insets.top = 0;
_lblHostMayCloseConstraints.insets.left = 0;
_lblHostMayCloseConstraints.insets.bottom = 0;
_lblHostMayCloseConstraints.insets.right = 0;
_lblHostMayCloseConstraints.preferredHeight=16;
_lblHostMayCloseConstraints.preferredWidth=38;
((com.obviro.common.widget.components.OWTabPanelContainer)a_genTab).add((com.obviro.common.widget.components.OWFCLabel)lblHostMayClose,_lblHostMayCloseConstraints);
// ID label in row 2, the first content row.
lblID= new com.obviro.common.widget.components.OWFCLabel();
((com.obviro.common.widget.components.OWFCLabel)lblID).setName("lblID");
lblID_text="ID";
com.obviro.common.layout.OWGridConstraints _lblIDConstraints = new com.obviro.common.layout.OWGridConstraints();
_lblIDConstraints.row=2;
_lblIDConstraints.column=2;
_lblIDConstraints.rowspan=1;
_lblIDConstraints.colspan=1;
_lblIDConstraints.fill=4;
_lblIDConstraints.anchor=108;
_lblIDConstraints.insets.top = 0;
_lblIDConstraints.insets.left = 0;
_lblIDConstraints.insets.bottom = 0;
_lblIDConstraints.insets.right = 0;
_lblIDConstraints.preferredHeight=16;
_lblIDConstraints.preferredWidth=38;
((com.obviro.common.widget.components.OWTabPanelContainer)a_genTab).add((com.obviro.common.widget.components.OWFCLabel)lblID,_lblIDConstraints);
// Name label in row 3.
lblName= new com.obviro.common.widget.components.OWFCLabel();
((com.obviro.common.widget.components.OWFCLabel)lblName).setName("lblName");
lblName_text="Name";
com.obviro.common.layout.OWGridConstraints _lblNameConstraints = new com.obviro.common.layout.OWGridConstraints();
_lblNameConstraints.row=3;
_lblNameConstraints.column=2;
_lblNameConstraints.rowspan=1;
_lblNameConstraints.colspan=1;
_lblNameConstraints.fill=4;
_lblNameConstraints.anchor=108;
_lblNameConstraints.insets.top = 0;
_lblNameConstraints.insets.left = 0;
_lblNameConstraints.insets.bottom = 0;
_lblNameConstraints.insets.right = 0;
_lblNameConstraints.preferredHeight=16;
_lblNameConstraints.preferredWidth=38;
((com.obviro.common.widget.components.OWTabPanelContainer)a_genTab).add((com.obviro.common.widget.components.OWFCLabel)lblName,_lblNameConstraints);
// Setup Transaction label in row 5.
lblSetupTrans= new com.obviro.common.widget.components.OWFCLabel();
((com.obviro.common.widget.components.OWFCLabel)lblSetupTrans).setName("lblSetupTrans");
lblSetupTrans_text="Setup Transaction";
com.obviro.common.layout.OWGridConstraints _lblSetupTransConstraints = new com.obviro.common.layout.OWGridConstraints();
_lblSetupTransConstraints.row=5;
_lblSetupTransConstraints.column=2;
_lblSetupTransConstraints.rowspan=1;
_lblSetupTransConstraints.colspan=1;
_lblSetupTransConstraints.fill=4;
_lblSetupTransConstraints.anchor=108;
_lblSetupTransConstraints.insets.top = 0;
_lblSetupTransConstraints.insets.left = 0;
_lblSetupTransConstraints.insets.bottom = 0;
_lblSetupTransConstraints.insets.right = 0;
_lblSetupTransConstraints.preferredHeight=16;
_lblSetupTransConstraints.preferredWidth=38;
((com.obviro.common.widget.components.OWTabPanelContainer)a_genTab).add((com.obviro.common.widget.components.OWFCLabel)lblSetupTrans,_lblSetupTransConstraints);
// Type label in row 4.
lblType= new com.obviro.common.widget.components.OWFCLabel();
((com.obviro.common.widget.components.OWFCLabel)lblType).setName("lblType");
lblType_text="Type";
com.obviro.common.layout.OWGridConstraints _lblTypeConstraints = new com.obviro.common.layout.OWGridConstraints();
_lblTypeConstraints.row=4;
_lblTypeConstraints.column=2;
_lblTypeConstraints.rowspan=1;
_lblTypeConstraints.colspan=1;
_lblTypeConstraints.fill=4;
_lblTypeConstraints.anchor=108;
_lblTypeConstraints.insets.top = 0;
_lblTypeConstraints.insets.left = 0;
_lblTypeConstraints.insets.bottom = 0;
_lblTypeConstraints.insets.right = 0;
_lblTypeConstraints.preferredHeight=16;
_lblTypeConstraints.preferredWidth=38;
((com.obviro.common.widget.components.OWTabPanelContainer)a_genTab).add((com.obviro.common.widget.components.OWFCLabel)lblType,_lblTypeConstraints);
// Use New Session label in row 11.
lblUseNewSession= new com.obviro.common.widget.components.OWFCLabel();
((com.obviro.common.widget.components.OWFCLabel)lblUseNewSession).setName("lblUseNewSession");
lblUseNewSession_text="Use New Session";
com.obviro.common.layout.OWGridConstraints _lblUseNewSessionConstraints = new com.obviro.common.layout.OWGridConstraints();
_lblUseNewSessionConstraints.row=11;
_lblUseNewSessionConstraints.column=2;
_lblUseNewSessionConstraints.rowspan=1;
_lblUseNewSessionConstraints.colspan=1;
_lblUseNewSessionConstraints.fill=4;
_lblUseNewSessionConstraints.anchor=108;
_lblUseNewSessionConstraints.insets.top = 0;
_lblUseNewSessionConstraints.insets.left = 0;
_lblUseNewSessionConstraints.insets.bottom = 0;
_lblUseNewSessionConstraints.insets.right = 0;
_lblUseNewSessionConstraints.preferredHeight=16;
_lblUseNewSessionConstraints.preferredWidth=38;
((com.obviro.common.widget.components.OWTabPanelContainer)a_genTab).add((com.obviro.common.widget.components.OWFCLabel)lblUseNewSession,_lblUseNewSessionConstraints);
// Commands tab: a 25 pixel row for the message label above a 497 pixel row for cmdsRef, with a 15
// pixel margin column; 25 + 497 = 522 and 15 + 770 = 785, the totals shared by every tab grid.
b_cmdsTab= new com.obviro.common.widget.components.OWTabPanelContainer();
((com.obviro.common.widget.components.OWTabPanelContainer)b_cmdsTab).setName("b_cmdsTab");
com.obviro.common.layout.OWGridConstraints _b_cmdsTabConstraints = new com.obviro.common.layout.OWGridConstraints();
_b_cmdsTabConstraints.row=1;
_b_cmdsTabConstraints.column=1;
_b_cmdsTabConstraints.rowspan=1;
_b_cmdsTabConstraints.colspan=1;
_b_cmdsTabConstraints.fill=4;
_b_cmdsTabConstraints.anchor=108;
_b_cmdsTabConstraints.insets.top = 0;
_b_cmdsTabConstraints.insets.left = 0;
_b_cmdsTabConstraints.insets.bottom = 0;
_b_cmdsTabConstraints.insets.right = 0;
_b_cmdsTabConstraints.preferredHeight=0;
_b_cmdsTabConstraints.preferredWidth=0;
com.obviro.common.layout.OWGridLayout b_cmdsTab_layout = new com.obviro.common.layout.OWGridLayout();
b_cmdsTab_layout.addRow(Double.valueOf(25 + ""), false);
b_cmdsTab_layout.addRow(Double.valueOf(497 + ""), true);
b_cmdsTab_layout.addColumn(Double.valueOf(15 + ""), false);
b_cmdsTab_layout.addColumn(Double.valueOf(770 + ""), true);
((com.obviro.common.widget.components.OWTabPanelContainer)b_cmdsTab).setLayout(b_cmdsTab_layout);
((com.obviro.common.widget.components.OWTabbedPaneContainer)tabPane).add((com.obviro.common.widget.components.OWTabPanelContainer)b_cmdsTab,_b_cmdsTabConstraints);
// cmdsRef is a full form class embedded as a widget; initListeners and stopListeners reach it
// through the tree walk if it implements IOWRuntimeForm.
cmdsRef= new com.obviro.redcell.devicedriver.base.sdk.widgets.CliCommandWidgetJAVAGUI();
((com.obviro.redcell.devicedriver.base.sdk.widgets.CliCommandWidgetJAVAGUI)cmdsRef).setName("cmdsRef");
com.obviro.common.layout.OWGridConstraints _cmdsRefConstraints = new com.obviro.common.layout.OWGridConstraints();
_cmdsRefConstraints.row=2;
_cmdsRefConstraints.column=2;
_cmdsRefConstraints.rowspan=1;
_cmdsRefConstraints.colspan=1;
_cmdsRefConstraints.fill=4;
_cmdsRefConstraints.anchor=108;
_cmdsRefConstraints.insets.top = 0;
_cmdsRefConstraints.insets.left = 0;
_cmdsRefConstraints.insets.bottom = 0;
_cmdsRefConstraints.insets.right = 0;
_cmdsRefConstraints.preferredHeight=420;
_cmdsRefConstraints.preferredWidth=520;
((com.obviro.common.widget.components.OWTabPanelContainer)b_cmdsTab).add((com.obviro.redcell.devicedriver.base.sdk.widgets.CliCommandWidgetJAVAGUI)cmdsRef,_cmdsRefConstraints);
// Commands message label in row 1, column 2; only its _text mirror is set here.
lblCmdsMsg= new com.obviro.common.widget.components.OWFCLabel();
((com.obviro.common.widget.components.OWFCLabel)lblCmdsMsg).setName("lblCmdsMsg");
lblCmdsMsg_text="Specify commands to execute for this transaction.";
com.obviro.common.layout.OWGridConstraints _lblCmdsMsgConstraints = new com.obviro.common.layout.OWGridConstraints();
_lblCmdsMsgConstraints.row=1;
_lblCmdsMsgConstraints.column=2;
_lblCmdsMsgConstraints.rowspan=1;
_lblCmdsMsgConstraints.colspan=1;
_lblCmdsMsgConstraints.fill=4;
_lblCmdsMsgConstraints.anchor=108;
_lblCmdsMsgConstraints.insets.top = 0;
_lblCmdsMsgConstraints.insets.left = 0;
_lblCmdsMsgConstraints.insets.bottom = 0;
_lblCmdsMsgConstraints.insets.right = 0;
_lblCmdsMsgConstraints.preferredHeight=16;
_lblCmdsMsgConstraints.preferredWidth=38;
((com.obviro.common.widget.components.OWTabPanelContainer)b_cmdsTab).add((com.obviro.common.widget.components.OWFCLabel)lblCmdsMsg,_lblCmdsMsgConstraints);
// Errors tab: 28 pixel message row over a 494 pixel row for errorsRef, with a 10 pixel margin
// column; 28 + 494 = 522 and 10 + 775 = 785.
c_errorsTab= new com.obviro.common.widget.components.OWTabPanelContainer();
((com.obviro.common.widget.components.OWTabPanelContainer)c_errorsTab).setName("c_errorsTab");
com.obviro.common.layout.OWGridConstraints _c_errorsTabConstraints = new com.obviro.common.layout.OWGridConstraints();
_c_errorsTabConstraints.row=1;
_c_errorsTabConstraints.column=1;
_c_errorsTabConstraints.rowspan=1;
_c_errorsTabConstraints.colspan=1;
_c_errorsTabConstraints.fill=4;
_c_errorsTabConstraints.anchor=108;
_c_errorsTabConstraints.insets.top = 0;
_c_errorsTabConstraints.insets.left = 0;
_c_errorsTabConstraints.insets.bottom = 0;
_c_errorsTabConstraints.insets.right = 0;
_c_errorsTabConstraints.preferredHeight=0;
_c_errorsTabConstraints.preferredWidth=0;
com.obviro.common.layout.OWGridLayout c_errorsTab_layout = new com.obviro.common.layout.OWGridLayout();
c_errorsTab_layout.addRow(Double.valueOf(28 + ""), false);
c_errorsTab_layout.addRow(Double.valueOf(494 + ""), true);
c_errorsTab_layout.addColumn(Double.valueOf(10 + ""), false);
c_errorsTab_layout.addColumn(Double.valueOf(775 + ""), true);
((com.obviro.common.widget.components.OWTabPanelContainer)c_errorsTab).setLayout(c_errorsTab_layout);
((com.obviro.common.widget.components.OWTabbedPaneContainer)tabPane).add((com.obviro.common.widget.components.OWTabPanelContainer)c_errorsTab,_c_errorsTabConstraints);
// errorsRef is another embedded form class, placed at row 2, column 2 of the Errors tab.
errorsRef= new com.obviro.redcell.devicedriver.base.sdk.widgets.ErrorPatternWidgetJAVAGUI();
((com.obviro.redcell.devicedriver.base.sdk.widgets.ErrorPatternWidgetJAVAGUI)errorsRef).setName("errorsRef");
com.obviro.common.layout.OWGridConstraints _errorsRefConstraints = new com.obviro.common.layout.OWGridConstraints();
_errorsRefConstraints.row=2;
_errorsRefConstraints.column=2;
_errorsRefConstraints.rowspan=1;
_errorsRefConstraints.colspan=1;
_errorsRefConstraints.fill=4;
_errorsRefConstraints.anchor=108;
_errorsRefConstraints.insets.top = 0;
_errorsRefConstraints.insets.left = 0;
_errorsRefConstraints.insets.bottom = 0;
_errorsRefConstraints.insets.right = 0;
_errorsRefConstraints.preferredHeight=336;
_errorsRefConstraints.preferredWidth=400;
((com.obviro.common.widget.components.OWTabPanelContainer)c_errorsTab).add((com.obviro.redcell.devicedriver.base.sdk.widgets.ErrorPatternWidgetJAVAGUI)errorsRef,_errorsRefConstraints);
// Errors message label in row 1, column 2.
lblErrorsMsg= new com.obviro.common.widget.components.OWFCLabel();
((com.obviro.common.widget.components.OWFCLabel)lblErrorsMsg).setName("lblErrorsMsg");
lblErrorsMsg_text="Specify any error or warning patterns specific to this transaction.";
com.obviro.common.layout.OWGridConstraints _lblErrorsMsgConstraints = new com.obviro.common.layout.OWGridConstraints();
_lblErrorsMsgConstraints.row=1;
_lblErrorsMsgConstraints.column=2;
_lblErrorsMsgConstraints.rowspan=1;
_lblErrorsMsgConstraints.colspan=1;
_lblErrorsMsgConstraints.fill=4;
_lblErrorsMsgConstraints.anchor=108;
_lblErrorsMsgConstraints.insets.top = 0;
_lblErrorsMsgConstraints.insets.left = 0;
_lblErrorsMsgConstraints.insets.bottom = 0;
_lblErrorsMsgConstraints.insets.right = 0;
_lblErrorsMsgConstraints.preferredHeight=16;
_lblErrorsMsgConstraints.preferredWidth=38;
((com.obviro.common.widget.components.OWTabPanelContainer)c_errorsTab).add((com.obviro.common.widget.components.OWFCLabel)lblErrorsMsg,_lblErrorsMsgConstraints);
// Ignore tab grid: rows 28, 30, 30, 125, 32 and 277 add to 522; columns 21, 180, 100 and 484 add
// to 785. The table takes column 2 over rows 2 to 4 and the two buttons stack in column 3 beside
// it.
d_ignoreTab= new com.obviro.common.widget.components.OWTabPanelContainer();
((com.obviro.common.widget.components.OWTabPanelContainer)d_ignoreTab).setName("d_ignoreTab");
com.obviro.common.layout.OWGridConstraints _d_ignoreTabConstraints = new com.obviro.common.layout.OWGridConstraints();
_d_ignoreTabConstraints.row=1;
_d_ignoreTabConstraints.column=1;
_d_ignoreTabConstraints.rowspan=1;
_d_ignoreTabConstraints.colspan=1;
_d_ignoreTabConstraints.fill=4;
_d_ignoreTabConstraints.anchor=108;
_d_ignoreTabConstraints.insets.top = 0;
_d_ignoreTabConstraints.insets.left = 0;
_d_ignoreTabConstraints.insets.bottom = 0;
_d_ignoreTabConstraints.insets.right = 0;
_d_ignoreTabConstraints.preferredHeight=0;
_d_ignoreTabConstraints.preferredWidth=0;
com.obviro.common.layout.OWGridLayout d_ignoreTab_layout = new com.obviro.common.layout.OWGridLayout();
d_ignoreTab_layout.addRow(Double.valueOf(28 + ""), false);
d_ignoreTab_layout.addRow(Double.valueOf(30 + ""), false);
d_ignoreTab_layout.addRow(Double.valueOf(30 + ""), false);
d_ignoreTab_layout.addRow(Double.valueOf(125 + ""), false);
d_ignoreTab_layout.addRow(Double.valueOf(32 + ""), false);
d_ignoreTab_layout.addRow(Double.valueOf(277 + ""), true);
d_ignoreTab_layout.addColumn(Double.valueOf(21 + ""), false);
d_ignoreTab_layout.addColumn(Double.valueOf(180 + ""), false);
d_ignoreTab_layout.addColumn(Double.valueOf(100 + ""), false);
d_ignoreTab_layout.addColumn(Double.valueOf(484 + ""), true);
((com.obviro.common.widget.components.OWTabPanelContainer)d_ignoreTab).setLayout(d_ignoreTab_layout);
((com.obviro.common.widget.components.OWTabbedPaneContainer)tabPane).add((com.obviro.common.widget.components.OWTabPanelContainer)d_ignoreTab,_d_ignoreTabConstraints);
// The action listener is an OWMethodActionAdapter given this form and the method name
// btnAdd_onAction as a string, so renaming that method without changing the string breaks the
// link, and the compiler cannot catch it. btnAdd and btnDelete share the action command Button1.
btnAdd= new com.obviro.common.widget.components.OWFCButton2();
((com.obviro.common.widget.components.OWFCButton2)btnAdd).setName("btnAdd");
((com.obviro.common.widget.components.OWFCButton2)btnAdd).setText("Add");
((com.obviro.common.widget.components.OWFCButton2)btnAdd).setMnemonic(0);
((com.obviro.common.widget.components.OWFCButton2)btnAdd).setActionCommand("Button1");
((com.obviro.common.widget.components.OWFCButton2)btnAdd).addActionListener(new com.obviro.common.guiutil.OWMethodActionAdapter(this,"btnAdd_onAction"));
((com.obviro.common.widget.components.OWFCButton2)btnAdd).setRolloverEnabled(false);
((com.obviro.common.widget.components.OWFCButton2)btnAdd).setHorizontalAlignment(SwingConstants.CENTER);
((com.obviro.common.widget.components.OWFCButton2)btnAdd).setHorizontalTextPosition(SwingConstants.TRAILING);
((com.obviro.common.widget.components.OWFCButton2)btnAdd).setVerticalAlignment(SwingConstants.CENTER);
((com.obviro.common.widget.components.OWFCButton2)btnAdd).setVerticalTextPosition(SwingConstants.CENTER);
com.obviro.common.layout.OWGridConstraints _btnAddConstraints = new com.obviro.common.layout.OWGridConstraints();
_btnAddConstraints.row=2;
_btnAddConstraints.column=3;
_btnAddConstraints.rowspan=1;
_btnAddConstraints.colspan=1;
_btnAddConstraints.fill=4;
_btnAddConstraints.anchor=108;
_btnAddConstraints.insets.top = 3;
_btnAddConstraints.insets.left = 3;
_btnAddConstraints.insets.bottom = 0;
_btnAddConstraints.insets.right = 0;
_btnAddConstraints.preferredHeight=26;
_btnAddConstraints.preferredWidth=78;
((com.obviro.common.widget.components.OWTabPanelContainer)d_ignoreTab).add((com.obviro.common.widget.components.OWFCButton2)btnAdd,_btnAddConstraints);
// Delete button wired the same way, by the method name btnDelete_onAction, and placed one row
// below btnAdd.
btnDelete= new com.obviro.common.widget.components.OWFCButton2();
((com.obviro.common.widget.components.OWFCButton2)btnDelete).setName("btnDelete");
((com.obviro.common.widget.components.OWFCButton2)btnDelete).setText("Delete");
((com.obviro.common.widget.components.OWFCButton2)btnDelete).setMnemonic(0);
((com.obviro.common.widget.components.OWFCButton2)btnDelete).setActionCommand("Button1");
((com.obviro.common.widget.components.OWFCButton2)btnDelete).addActionListener(new com.obviro.common.guiutil.OWMethodActionAdapter(this,"btnDelete_onAction"));
((com.obviro.common.widget.components.OWFCButton2)btnDelete).setRolloverEnabled(false);
((com.obviro.common.widget.components.OWFCButton2)btnDelete).setHorizontalAlignment(SwingConstants.CENTER);
((com.obviro.common.widget.components.OWFCButton2)btnDelete).setHorizontalTextPosition(SwingConstants.TRAILING);
((com.obviro.common.widget.components.OWFCButton2)btnDelete).setVerticalAlignment(SwingConstants.CENTER);
((com.obviro.common.widget.components.OWFCButton2)btnDelete).setVerticalTextPosition(SwingConstants.CENTER);
com.obviro.common.layout.OWGridConstraints _btnDeleteConstraints = new com.obviro.common.layout.OWGridConstraints();
_btnDeleteConstraints.row=3;
_btnDeleteConstraints.column=3;
_btnDeleteConstraints.rowspan=1;
_btnDeleteConstraints.colspan=1;
_btnDeleteConstraints.fill=4;
_btnDeleteConstraints.anchor=108;
_btnDeleteConstraints.insets.top = 3;
_btnDeleteConstraints.insets.left = 3;
_btnDeleteConstraints.insets.bottom = 0;
_btnDeleteConstraints.insets.right = 0;
_btnDeleteConstraints.preferredHeight=26;
_btnDeleteConstraints.preferredWidth=78;
((com.obviro.common.widget.components.OWTabPanelContainer)d_ignoreTab).add((com.obviro.common.widget.components.OWFCButton2)btnDelete,_btnDeleteConstraints);
// Unlike the single-line data widgets, the ignore table uses sort 1, clip 1, auto resize mode 4,
// view count 0, cell height spacing 1 and view type 6, and takes its models from the ignoreTable
// style model fields.
ignoreTable= new com.obviro.common.widget.components.explorer.OWGDataWidget();
((com.obviro.common.widget.components.explorer.OWGDataWidget)ignoreTable).setName("ignoreTable");
((com.obviro.common.widget.components.explorer.OWGDataWidget)ignoreTable).setFloatable(true);
((com.obviro.common.widget.components.explorer.OWGDataWidget)ignoreTable).setSort(1);
((com.obviro.common.widget.components.explorer.OWGDataWidget)ignoreTable).setClip(1);
((com.obviro.common.widget.components.explorer.OWGDataWidget)ignoreTable).setLines(0);
((com.obviro.common.widget.components.explorer.OWGDataWidget)ignoreTable).setAutoResizeMode(4);
((com.obviro.common.widget.components.explorer.OWGDataWidget)ignoreTable).setSelectionMode(0);
((com.obviro.common.widget.components.explorer.OWGDataWidget)ignoreTable).setCellHeightSpacing(1);
((com.obviro.common.widget.components.explorer.OWGDataWidget)ignoreTable).setCellWidthSpacing(1);
((com.obviro.common.widget.components.explorer.OWGDataWidget)ignoreTable).setRowSelectionAllowed(true);
((com.obviro.common.widget.components.explorer.OWGDataWidget)ignoreTable).setColSelectionAllowed(false);
((com.obviro.common.widget.components.explorer.OWGDataWidget)ignoreTable).setViewCount(0);
((com.obviro.common.widget.components.explorer.OWGDataWidget)ignoreTable).setOrientation(0);
((com.obviro.common.widget.components.explorer.OWGDataWidget)ignoreTable).setStretch(0);
((com.obviro.common.widget.components.explorer.OWGDataWidget)ignoreTable).setAutoToolTipPolicy(0);
((com.obviro.common.widget.components.explorer.OWGDataWidget)ignoreTable).setVerticalAlignment(SwingConstants.TOP);
((com.obviro.common.widget.components.explorer.OWGDataWidget)ignoreTable).setHorizontalAlignment(SwingConstants.LEFT);
((com.obviro.common.widget.components.explorer.OWGDataWidget)ignoreTable).setScrollToRow(-1);
((com.obviro.common.widget.components.explorer.OWGDataWidget)ignoreTable).setSelectionBackground(new Color(0xffccccff));
((com.obviro.common.widget.components.explorer.OWGDataWidget)ignoreTable).setSelectionForeground(new Color(0xff000000));
((com.obviro.common.widget.components.explorer.OWGDataWidget)ignoreTable).setLinesColor(new Color(0xff999999));
((com.obviro.common.widget.components.explorer.OWGDataWidget)ignoreTable).setModel(ignoreTableStyleModel);
((com.obviro.common.widget.components.explorer.OWGDataWidget)ignoreTable).setColumnHeaderModel(ignoreTableColHeaderStyleModel);
((com.obviro.common.widget.components.explorer.OWGDataWidget)ignoreTable).setRowHeaderModel(ignoreTableRowHeaderStyleModel);
((com.obviro.common.widget.components.explorer.OWGDataWidget)ignoreTable).setAutoRefresh(true);
((com.obviro.common.widget.components.explorer.OWGDataWidget)ignoreTable).setViewType(6);
// Rows 2 to 4 of column 2 with a 3 pixel bottom inset as well as top and left, the only Ignore tab
// constraint with a bottom inset.
com.obviro.common.layout.OWGridConstraints _ignoreTableConstraints = new com.obviro.common.layout.OWGridConstraints();
_ignoreTableConstraints.row=2;
_ignoreTableConstraints.column=2;
_ignoreTableConstraints.rowspan=3;
_ignoreTableConstraints.colspan=1;
_ignoreTableConstraints.fill=4;
_ignoreTableConstraints.anchor=108;
_ignoreTableConstraints.insets.top = 3;
_ignoreTableConstraints.insets.left = 3;
_ignoreTableConstraints.insets.bottom = 3;
_ignoreTableConstraints.insets.right = 0;
_ignoreTableConstraints.preferredHeight=403;
_ignoreTableConstraints.preferredWidth=453;
((com.obviro.common.widget.components.OWTabPanelContainer)d_ignoreTab).add((com.obviro.common.widget.components.explorer.OWGDataWidget)ignoreTable,_ignoreTableConstraints);
// Ignore message label spanning columns 2 to 4 of row 1, the only tab message label with colspan
// 3.
lblIgnoreMsg= new com.obviro.common.widget.components.OWFCLabel();
((com.obviro.common.widget.components.OWFCLabel)lblIgnoreMsg).setName("lblIgnoreMsg");
lblIgnoreMsg_text="Specify errors to ignore on this transaction.";
com.obviro.common.layout.OWGridConstraints _lblIgnoreMsgConstraints = new com.obviro.common.layout.OWGridConstraints();
_lblIgnoreMsgConstraints.row=1;
_lblIgnoreMsgConstraints.column=2;
_lblIgnoreMsgConstraints.rowspan=1;
_lblIgnoreMsgConstraints.colspan=3;
_lblIgnoreMsgConstraints.fill=4;
_lblIgnoreMsgConstraints.anchor=108;
_lblIgnoreMsgConstraints.insets.top = 0;
_lblIgnoreMsgConstraints.insets.left = 0;
_lblIgnoreMsgConstraints.insets.bottom = 0;
_lblIgnoreMsgConstraints.insets.right = 0;
_lblIgnoreMsgConstraints.preferredHeight=16;
_lblIgnoreMsgConstraints.preferredWidth=38;
((com.obviro.common.widget.components.OWTabPanelContainer)d_ignoreTab).add((com.obviro.common.widget.components.OWFCLabel)lblIgnoreMsg,_lblIgnoreMsgConstraints);
// Continue Prompts tab: 28 + 494 rows and 16 + 769 columns, again 522 by 785.
e_promptsTab= new com.obviro.common.widget.components.OWTabPanelContainer();
((com.obviro.common.widget.components.OWTabPanelContainer)e_promptsTab).setName("e_promptsTab");
com.obviro.common.layout.OWGridConstraints _e_promptsTabConstraints = new com.obviro.common.layout.OWGridConstraints();
_e_promptsTabConstraints.row=1;
_e_promptsTabConstraints.column=1;
_e_promptsTabConstraints.rowspan=1;
_e_promptsTabConstraints.colspan=1;
_e_promptsTabConstraints.fill=4;
_e_promptsTabConstraints.anchor=108;
_e_promptsTabConstraints.insets.top = 0;
_e_promptsTabConstraints.insets.left = 0;
_e_promptsTabConstraints.insets.bottom = 0;
_e_promptsTabConstraints.insets.right = 0;
_e_promptsTabConstraints.preferredHeight=0;
_e_promptsTabConstraints.preferredWidth=0;
com.obviro.common.layout.OWGridLayout e_promptsTab_layout = new com.obviro.common.layout.OWGridLayout();
e_promptsTab_layout.addRow(Double.valueOf(28 + ""), false);
e_promptsTab_layout.addRow(Double.valueOf(494 + ""), true);
e_promptsTab_layout.addColumn(Double.valueOf(16 + ""), false);
e_promptsTab_layout.addColumn(Double.valueOf(769 + ""), true);
((com.obviro.common.widget.components.OWTabPanelContainer)e_promptsTab).setLayout(e_promptsTab_layout);
((com.obviro.common.widget.components.OWTabbedPaneContainer)tabPane).add((com.obviro.common.widget.components.OWTabPanelContainer)e_promptsTab,_e_promptsTabConstraints);
// Prompts message label in row 1, column 2.
lblPromptsMsg= new com.obviro.common.widget.components.OWFCLabel();
((com.obviro.common.widget.components.OWFCLabel)lblPromptsMsg).setName("lblPromptsMsg");
lblPromptsMsg_text="Specify any continuation prompts that may need to be answered.";
com.obviro.common.layout.OWGridConstraints _lblPromptsMsgConstraints = new com.obviro.common.layout.OWGridConstraints();
_lblPromptsMsgConstraints.row=1;
_lblPromptsMsgConstraints.column=2;
_lblPromptsMsgConstraints.rowspan=1;
_lblPromptsMsgConstraints.colspan=1;
_lblPromptsMsgConstraints.fill=4;
_lblPromptsMsgConstraints.anchor=108;
_lblPromptsMsgConstraints.insets.top = 0;
_lblPromptsMsgConstraints.insets.left = 0;
_lblPromptsMsgConstraints.insets.bottom = 0;
_lblPromptsMsgConstraints.insets.right = 0;
_lblPromptsMsgConstraints.preferredHeight=16;
_lblPromptsMsgConstraints.preferredWidth=38;
((com.obviro.common.widget.components.OWTabPanelContainer)e_promptsTab).add((com.obviro.common.widget.components.OWFCLabel)lblPromptsMsg,_lblPromptsMsgConstraints);
// promptsRef is an embedded form class at row 2, column 2 of the prompts tab.
promptsRef= new com.obviro.redcell.devicedriver.base.sdk.widgets.ContinuePromptWidgetJAVAGUI();
((com.obviro.redcell.devicedriver.base.sdk.widgets.ContinuePromptWidgetJAVAGUI)promptsRef).setName("promptsRef");
com.obviro.common.layout.OWGridConstraints _promptsRefConstraints = new com.obviro.common.layout.OWGridConstraints();
_promptsRefConstraints.row=2;
_promptsRefConstraints.column=2;
_promptsRefConstraints.rowspan=1;
_promptsRefConstraints.colspan=1;
_promptsRefConstraints.fill=4;
_promptsRefConstraints.anchor=108;
_promptsRefConstraints.insets.top = 0;
_promptsRefConstraints.insets.left = 0;
_promptsRefConstraints.insets.bottom = 0;
_promptsRefConstraints.insets.right = 0;
_promptsRefConstraints.preferredHeight=420;
_promptsRefConstraints.preferredWidth=500;
((com.obviro.common.widget.components.OWTabPanelContainer)e_promptsTab).add((com.obviro.redcell.devicedriver.base.sdk.widgets.ContinuePromptWidgetJAVAGUI)promptsRef,_promptsRefConstraints);
// Options tab with a single 522 by 785 cell for the drop-in panel.
f_optionsTab= new com.obviro.common.widget.components.OWTabPanelContainer();
((com.obviro.common.widget.components.OWTabPanelContainer)f_optionsTab).setName("f_optionsTab");
com.obviro.common.layout.OWGridConstraints _f_optionsTabConstraints = new com.obviro.common.layout.OWGridConstraints();
_f_optionsTabConstraints.row=1;
_f_optionsTabConstraints.column=1;
_f_optionsTabConstraints.rowspan=1;
_f_optionsTabConstraints.colspan=1;
_f_optionsTabConstraints.fill=4;
_f_optionsTabConstraints.anchor=108;
_f_optionsTabConstraints.insets.top = 0;
_f_optionsTabConstraints.insets.left = 0;
_f_optionsTabConstraints.insets.bottom = 0;
_f_optionsTabConstraints.insets.right = 0;
_f_optionsTabConstraints.preferredHeight=0;
_f_optionsTabConstraints.preferredWidth=0;
com.obviro.common.layout.OWGridLayout f_optionsTab_layout = new com.obviro.common.layout.OWGridLayout();
f_optionsTab_layout.addRow(Double.valueOf(522 + ""), true);
f_optionsTab_layout.addColumn(Double.valueOf(785 + ""), true);
((com.obviro.common.widget.components.OWTabPanelContainer)f_optionsTab).setLayout(f_optionsTab_layout);
((com.obviro.common.widget.components.OWTabbedPaneContainer)tabPane).add((com.obviro.common.widget.components.OWTabPanelContainer)f_optionsTab,_f_optionsTabConstraints);
// Drop-in panel set to stretch with zero offsets, filling the Options tab's only cell.
optionsDropin= new com.obviro.common.widget.components.OWDropInPanel();
((com.obviro.common.widget.components.OWDropInPanel)optionsDropin).setName("optionsDropin");
((com.obviro.common.widget.components.OWDropInPanel)optionsDropin).setMultiDisplayType(0);
((com.obviro.common.widget.components.OWDropInPanel)optionsDropin).setXOffset(0);
((com.obviro.common.widget.components.OWDropInPanel)optionsDropin).setYOffset(0);
((com.obviro.common.widget.components.OWDropInPanel)optionsDropin).setStretch(true);
((com.obviro.common.widget.components.OWDropInPanel)optionsDropin).setAlign(1);
// Single cell at row 1, column 1, the same position every tab panel has inside tabPane.
com.obviro.common.layout.OWGridConstraints _optionsDropinConstraints = new com.obviro.common.layout.OWGridConstraints();
_optionsDropinConstraints.row=1;
_optionsDropinConstraints.column=1;
_optionsDropinConstraints.rowspan=1;
_optionsDropinConstraints.colspan=1;
_optionsDropinConstraints.fill=4;
_optionsDropinConstraints.anchor=108;
_optionsDropinConstraints.insets.top = 0;
_optionsDropinConstraints.insets.left = 0;
_optionsDropinConstraints.insets.bottom = 0;
_optionsDropinConstraints.insets.right = 0;
_optionsDropinConstraints.preferredHeight=250;
_optionsDropinConstraints.preferredWidth=400;
((com.obviro.common.widget.components.OWTabPanelContainer)f_optionsTab).add((com.obviro.common.widget.components.OWDropInPanel)optionsDropin,_optionsDropinConstraints);
// tableRef is added to P2 last among the widgets, after the whole tabbed editor is built.
tableRef= new com.obviro.redcell.devicedriver.base.gui.TableEditorJAVAGUI();
((com.obviro.redcell.devicedriver.base.gui.TableEditorJAVAGUI)tableRef).setName("tableRef");
// Center position with useDefaultSize true; editor is the other P2 child and uses South with
// useDefaultSize false.
com.obviro.common.layout.OWBorderConstraints _tableRefConstraints = new com.obviro.common.layout.OWBorderConstraints();
_tableRefConstraints.position="Center";
_tableRefConstraints.useDefaultSize=true;
_tableRefConstraints.preferredHeight=20;
_tableRefConstraints.preferredWidth=20;
((com.obviro.common.widget.components.OWPanel)P2).add((com.obviro.redcell.devicedriver.base.gui.TableEditorJAVAGUI)tableRef,_tableRefConstraints);
((com.obviro.common.widget.components.OWTabbedPaneContainer)tabPane).setSelectedIndex(0);
((com.obviro.common.widget.components.OWTabPanelContainer)a_genTab).setTitle("General");
((com.obviro.common.widget.components.OWTabPanelContainer)a_genTab).setMnemonic(0);
((com.obviro.common.widget.components.OWTabPanelContainer)b_cmdsTab).setTitle("Commands");
((com.obviro.common.widget.components.OWTabPanelContainer)b_cmdsTab).setMnemonic(0);
((com.obviro.common.widget.components.OWTabPanelContainer)c_errorsTab).setTitle("Errors");
((com.obviro.common.widget.components.OWTabPanelContainer)c_errorsTab).setMnemonic(0);
((com.obviro.common.widget.components.OWTabPanelContainer)d_ignoreTab).setTitle("Ignore");
((com.obviro.common.widget.components.OWTabPanelContainer)d_ignoreTab).setMnemonic(0);
((com.obviro.common.widget.components.OWTabPanelContainer)e_promptsTab).setTitle("Continue Prompts");
((com.obviro.common.widget.components.OWTabPanelContainer)e_promptsTab).setMnemonic(0);
((com.obviro.common.widget.components.OWTabPanelContainer)f_optionsTab).setTitle("Options");
((com.obviro.common.widget.components.OWTabPanelContainer)f_optionsTab).setMnemonic(0);
// Tab titles are set in the order the panels were added and tab 0, General, is selected before
// styling. setGUIDefaults has to stay after every widget assignment above, since it dereferences
// each widget field.
setGUIDefaults();
    // The post_ hook runs last, after styling, so it sees the finished and styled tree.
    post_onCreate();
}

  /**
   * Copies current widget state into the mirror fields: selection and text of the three check
   * boxes, text of the description, ID and name fields, every label and both buttons. The data
   * widgets (fldFilter, fldForm, fldSetupTrans, fldType, ignoreTable) and the embedded cmdsRef,
   * errorsRef, promptsRef, optionsDropin and tableRef have no mirror here, so their content must
   * be read through those widgets.
   */
  public void getScreenData()
  {
    checkComponentInstancesForReferencePanel(this,"getScreenData");
    // Each check box contributes both its selected state and its text; the text is the empty
    // string onCreate set, since captions live in the labels.
    fldContOnErr_selected = ((com.obviro.common.widget.components.OWFCCheckBox)fldContOnErr).isSelected();
    fldContOnErr_text = ((com.obviro.common.widget.components.OWFCCheckBox)fldContOnErr).getText();
    // fldDescription is read from the text area, not the scroll pane, so the mirror holds the
    // typed text, including the leading newline if the user kept it.
    fldDescription_text = ((com.obviro.common.widget.components.OWFCTextArea)fldDescription).getText();
    fldHostMayClose_selected = ((com.obviro.common.widget.components.OWFCCheckBox)fldHostMayClose).isSelected();
    fldHostMayClose_text = ((com.obviro.common.widget.components.OWFCCheckBox)fldHostMayClose).getText();
    fldID_text = ((com.obviro.common.widget.components.OWFCTextField)fldID).getText();
    fldName_text = ((com.obviro.common.widget.components.OWFCTextField)fldName).getText();
    fldUseNewSession_selected = ((com.obviro.common.widget.components.OWFCCheckBox)fldUseNewSession).isSelected();
    fldUseNewSession_text = ((com.obviro.common.widget.components.OWFCCheckBox)fldUseNewSession).getText();
    // Label texts are read back too, so text a trigger writes into a label survives a round trip
    // through the mirrors.
    lblContOnErr_text = ((com.obviro.common.widget.components.OWFCLabel)lblContOnErr).getText();
    lblDescription_text = ((com.obviro.common.widget.components.OWFCLabel)lblDescription).getText();
    lblFilter_text = ((com.obviro.common.widget.components.OWFCLabel)lblFilter).getText();
    lblForm_text = ((com.obviro.common.widget.components.OWFCLabel)lblForm).getText();
    lblHostMayClose_text = ((com.obviro.common.widget.components.OWFCLabel)lblHostMayClose).getText();
    lblID_text = ((com.obviro.common.widget.components.OWFCLabel)lblID).getText();
    lblName_text = ((com.obviro.common.widget.components.OWFCLabel)lblName).getText();
    lblSetupTrans_text = ((com.obviro.common.widget.components.OWFCLabel)lblSetupTrans).getText();
    lblType_text = ((com.obviro.common.widget.components.OWFCLabel)lblType).getText();
    lblUseNewSession_text = ((com.obviro.common.widget.components.OWFCLabel)lblUseNewSession).getText();
    lblCmdsMsg_text = ((com.obviro.common.widget.components.OWFCLabel)lblCmdsMsg).getText();
    lblErrorsMsg_text = ((com.obviro.common.widget.components.OWFCLabel)lblErrorsMsg).getText();
    // Button captions Add and Delete are also mirrored and written back by setScreenData.
    btnAdd_text = ((com.obviro.common.widget.components.OWFCButton2)btnAdd).getText();
    btnDelete_text = ((com.obviro.common.widget.components.OWFCButton2)btnDelete).getText();
    lblIgnoreMsg_text = ((com.obviro.common.widget.components.OWFCLabel)lblIgnoreMsg).getText();
    lblPromptsMsg_text = ((com.obviro.common.widget.components.OWFCLabel)lblPromptsMsg).getText();
  }
  /**
   * Reverse of getScreenData, field for field in the same order. Each mirror value is passed
   * straight to setSelected or setText without a null check. Calling getScreenData and then
   * setScreenData with no change in between writes back the same values.
   */
  public void setScreenData()
  {
    // The reference-panel check comes before any widget is written, as in getScreenData.
    checkComponentInstancesForReferencePanel(this,"setScreenData");
    ((com.obviro.common.widget.components.OWFCCheckBox)fldContOnErr).setSelected(fldContOnErr_selected);
    ((com.obviro.common.widget.components.OWFCCheckBox)fldContOnErr).setText(fldContOnErr_text);
    ((com.obviro.common.widget.components.OWFCTextArea)fldDescription).setText(fldDescription_text);
    ((com.obviro.common.widget.components.OWFCCheckBox)fldHostMayClose).setSelected(fldHostMayClose_selected);
    ((com.obviro.common.widget.components.OWFCCheckBox)fldHostMayClose).setText(fldHostMayClose_text);
    ((com.obviro.common.widget.components.OWFCTextField)fldID).setText(fldID_text);
    ((com.obviro.common.widget.components.OWFCTextField)fldName).setText(fldName_text);
    ((com.obviro.common.widget.components.OWFCCheckBox)fldUseNewSession).setSelected(fldUseNewSession_selected);
    ((com.obviro.common.widget.components.OWFCCheckBox)fldUseNewSession).setText(fldUseNewSession_text);
    ((com.obviro.common.widget.components.OWFCLabel)lblContOnErr).setText(lblContOnErr_text);
    ((com.obviro.common.widget.components.OWFCLabel)lblDescription).setText(lblDescription_text);
    ((com.obviro.common.widget.components.OWFCLabel)lblFilter).setText(lblFilter_text);
    ((com.obviro.common.widget.components.OWFCLabel)lblForm).setText(lblForm_text);
    ((com.obviro.common.widget.components.OWFCLabel)lblHostMayClose).setText(lblHostMayClose_text);
    ((com.obviro.common.widget.components.OWFCLabel)lblID).setText(lblID_text);
    ((com.obviro.common.widget.components.OWFCLabel)lblName).setText(lblName_text);
    ((com.obviro.common.widget.components.OWFCLabel)lblSetupTrans).setText(lblSetupTrans_text);
    ((com.obviro.common.widget.components.OWFCLabel)lblType).setText(lblType_text);
    ((com.obviro.common.widget.components.OWFCLabel)lblUseNewSession).setText(lblUseNewSession_text);
    ((com.obviro.common.widget.components.OWFCLabel)lblCmdsMsg).setText(lblCmdsMsg_text);
    ((com.obviro.common.widget.components.OWFCLabel)lblErrorsMsg).setText(lblErrorsMsg_text);
    ((com.obviro.common.widget.components.OWFCButton2)btnAdd).setText(btnAdd_text);
    ((com.obviro.common.widget.components.OWFCButton2)btnDelete).setText(btnDelete_text);
    ((com.obviro.common.widget.components.OWFCLabel)lblIgnoreMsg).setText(lblIgnoreMsg_text);
    ((com.obviro.common.widget.components.OWFCLabel)lblPromptsMsg).setText(lblPromptsMsg_text);
  }

  /**
   * Depth-first walk of the component tree. A component implementing IOWRuntimeForm receives this
   * form's controller and starts its own listeners, and the walk does not descend into it; any
   * other Container is searched recursively. The cast to OWFCParentPanel means every
   * IOWRuntimeForm met here must also be an OWFCParentPanel, or a ClassCastException ends the walk
   * with later siblings untouched.
   */
  private void initAllCompsListeners(java.awt.Component[] pComps) throws Exception
  {
    for (int i = 0; i < pComps.length; i++)
    {
      // The runtime form test comes before the Container test, so a runtime form that is also a
      // container is treated as a unit rather than searched.
      if (pComps[i] instanceof IOWRuntimeForm)
      {
        ((com.obviro.common.widget.components.OWFCParentPanel)pComps[i]).setFormController(getFormController(), true);
        ((com.obviro.common.widget.components.OWFCParentPanel)pComps[i]).initListeners();
      }
      else if (pComps[i] instanceof java.awt.Container)
      {
        // Recursion depth equals the nesting depth of plain containers, for example P2, editor,
        // tabPane and a tab panel before any embedded form is reached.
        initAllCompsListeners(((java.awt.Container)pComps[i]).getComponents());
      }
    }
  }
  /**
   * Superclass listeners start first, then nested runtime forms under this form's children receive
   * the controller and start theirs. If cmdsRef implements IOWRuntimeForm, for example, the walk
   * reaches it through P2, editor, tabPane and b_cmdsTab.
   */
  public void initListeners() throws Exception
  {
    // The superclass listeners start before the nested ones, so an exception from
    // super.initListeners stops the method before any nested form is started.
    super.initListeners();
    // getComponents gives the current children, so the walk covers whatever tree onCreate built
    // and later code changed.
    java.awt.Component[] _comps = getComponents();
    initAllCompsListeners(_comps);
  }
  /**
   * Stores the flag only; within this class it is read back by getReference and by nothing else.
   */
  public void setReference(boolean pIsReference)
  {
    isReference = pIsReference;
  }
  /**
   * Returns the flag stored by setReference, false until that is called.
   */
  public boolean getReference()
  {
    return isReference;
  }

  /**
   * The superclass listeners stop first. The same tree that initListeners walks is examined here.
   * Each runtime form found is handed the controller again and then stopped.
   */
  public void stopListeners() throws Exception
  {
    super.stopListeners();
    java.awt.Component[] _comps = getComponents();
    stopAllCompsListeners(_comps);
  }

  /**
   * Mirror of initAllCompsListeners in the same depth-first order and with the same stop at
   * runtime forms. The stop call goes through the IOWRuntimeForm interface, yet the preceding
   * OWFCParentPanel cast still requires every runtime form found to be an OWFCParentPanel.
   * Sub-containers inside a runtime form are not visited here.
   */
  private void stopAllCompsListeners(java.awt.Component[] pComps) throws Exception
  {
    for (int i = 0; i < pComps.length; i++)
    {
      // As in the start walk, the runtime form test is checked first so the walk does not descend
      // into it.
      if (pComps[i] instanceof IOWRuntimeForm)
      {
        ((com.obviro.common.widget.components.OWFCParentPanel)pComps[i]).setFormController(getFormController(), true);
        ((IOWRuntimeForm)pComps[i]).stopListeners();
      }
      else if (pComps[i] instanceof java.awt.Container)
      {
        stopAllCompsListeners(((java.awt.Container)pComps[i]).getComponents());
      }
    }
  }

  /**
   * Reports a fixed 773 by 614 whatever the components hold, so a layout manager asking this form
   * gets these numbers rather than a size computed from its grid.
   */
  public java.awt.Dimension getPreferredSize()
  {
    return new java.awt.Dimension(773, 614);
  }



/**
 * Raises the ignoreAddTrg trigger for the Add button. The busy flag is raised before and lowered
 * in finally, so it is cleared even if processTrigger throws. Without a controller the trigger
 * goes to handleTrigger and exceptions are printed; with a controller the button is passed as the
 * source and exceptions propagate to the caller once the finally block has run.
 */
public void btnAdd_onAction(java.awt.event.ActionEvent pActionEvent)
{
// The event source is cast to Component without a check; a source that is not a Component throws
// ClassCastException before the busy flag is touched.
java.awt.Component _parentObj = (java.awt.Component)pActionEvent.getSource();
// Busy is set only when a controller exists; the finally block uses the same test, so with no
// controller neither call happens.
if (getFormController()!=null) getFormController().setBusy(true);
try
{
if (getFormController()==null )
{
try
{
handleTrigger("ignoreAddTrg");
}
catch (Exception _e)
{
System.out.println("Exception in handle trigger : ignoreAddTrg");
_e.printStackTrace();
}
}
else
{
// The button that fired is passed as the source object, where onInit passes the form itself.
getFormController().processTrigger("ignoreAddTrg",_parentObj);
}
}
finally
{
// Runs on both normal and exceptional exit, so the busy flag set above does not stay raised after
// a failing trigger.
if (getFormController()!=null) getFormController().setBusy(false);
}
}

/**
 * Same shape as btnAdd_onAction with the trigger ignoreDelTrg. Nothing about the selected
 * ignoreTable row is passed; the trigger receives only the button as source.
 */
public void btnDelete_onAction(java.awt.event.ActionEvent pActionEvent)
{
// Same unchecked cast to Component as in btnAdd_onAction.
java.awt.Component _parentObj = (java.awt.Component)pActionEvent.getSource();
if (getFormController()!=null) getFormController().setBusy(true);
try
{
if (getFormController()==null )
{
try
{
// Without a controller the delete trigger goes to handleTrigger, and any exception is printed and
// swallowed.
handleTrigger("ignoreDelTrg");
}
catch (Exception _e)
{
System.out.println("Exception in handle trigger : ignoreDelTrg");
_e.printStackTrace();
}
}
else
{
// With a controller, exceptions from processTrigger are not caught here and leave the method after
// the finally block lowers the busy flag.
getFormController().processTrigger("ignoreDelTrg",_parentObj);
}
}
finally
{
if (getFormController()!=null) getFormController().setBusy(false);
}
}
/**
 * Reads a property from a child looked up by name within this form through OWReflectionUtil. An
 * unknown name raises an Exception naming the component instead of returning null; errors from the
 * property read itself come from OWReflectionUtil unchanged.
 */
public Object getGUIPropertyValue(String pComponentName,String pPropertyName) throws Exception
  {
    java.awt.Component _comp = OWReflectionUtil.getComponentByNameInContainer(this,pComponentName);
    // The null check turns a failed lookup into a message that carries the name asked for, for
    // example fldXYZ is an invalid component name!
    if(_comp==null)
    throw new Exception(pComponentName+" is an invalid component name!");
    return OWReflectionUtil.getObjectPropertyValue(_comp,pPropertyName);
  }
  /**
   * Writes a property on a child looked up by name, with the same Exception for an unknown name as
   * getGUIPropertyValue.
   */
  public void setGUIPropertyValue(String pComponentName,String pPropertyName,Object pPropertyValue) throws Exception
  {
    java.awt.Component _comp = OWReflectionUtil.getComponentByNameInContainer(this,pComponentName);
    if(_comp==null)
    throw new Exception(pComponentName+" is an invalid component name!");
    OWReflectionUtil.setObjectPropertyValue(_comp,pPropertyName,pPropertyValue);
  }
  /**
   * Invokes a named method on a child looked up by name, passing a single parameter object and
   * returning whatever the call yields; an unknown component name raises the same Exception.
   */
  public Object callGUIMethod(String pComponentName,String pMethodName,Object pParam) throws Exception
  {
    java.awt.Component _comp = OWReflectionUtil.getComponentByNameInContainer(this,pComponentName);
    if(_comp==null)
    throw new Exception(pComponentName+" is an invalid component name!");
    return OWReflectionUtil.invokeComponentMethod(_comp,pMethodName,pParam);
  }
  /**
   * Returns a new empty Vector on every call, whatever pName holds, including null.
   */
  public java.util.Vector readModel(String pName)
  {
    java.util.Vector _retVec = new java.util.Vector();
    return _retVec;
  }
  /**
   * Makes no change to the form or to pRuntimeObject for any input.
   */
  public void storeModel(String pObjectName,IOWRuntime pRuntimeObject)
  {
    Object _obj = null;
  }
}
