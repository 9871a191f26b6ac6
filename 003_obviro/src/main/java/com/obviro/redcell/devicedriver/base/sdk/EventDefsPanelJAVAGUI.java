package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWMethodKeyAdapter;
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
import com.obviro.common.widget.components.OWFCTextArea;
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
import com.obviro.runtime.OWKeyEvent;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JScrollPane;
import javax.swing.plaf.ColorUIResource;

/**
 * The widget fields (P2, editor, the fld and lbl components, their _text companions and the style
 * models) and the pre_ and post_ hooks are not declared here, so they come from
 * EventDefsPanelGENERIC. This subclass creates, lays out, styles and wires them.
 */
public class EventDefsPanelJAVAGUI extends EventDefsPanelGENERIC
{
  /**
   * Holds the last event passed to fldDescription_onMouseClick. It stays null until the first such
   * click, and each later click replaces it.
   */
  MouseEvent mouseEvent = null;

  /**
   * A flag read and written only through setReference and getReference. No method in this class
   * changes it otherwise.
   */
  boolean  isReference = false;

  /**
   * Runs the superclass constructor first and then onCreate, because onCreate reads getFormWidth
   * and getFormHeight through super and fills inherited fields. onCreate is public and can be
   * overridden, so a subclass override runs here while the object is still being constructed,
   * before any subclass field initialisers run.
   */
  public EventDefsPanelJAVAGUI()
  {
    super();
    try
    {
      this.onCreate();
    }
    catch (Exception _e) 
    {
      _e.printStackTrace();
      // The RuntimeException carries only the class name and not _e, so the underlying cause is
      // visible only in the stack trace printed just before it.
      throw new RuntimeException("Error during construction of form : " 
        + getClass().getName());
    }
  }

  /**
   * Follows the same build path as the no-argument constructor. pId is passed only to the
   * superclass.
   */
  public EventDefsPanelJAVAGUI(String pId)
  {
    super(pId);
    try
    {
      this.onCreate();
    }
    catch (Exception _e) 
    {
      _e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " 
        + getClass().getName());
    }
  }
  /**
   * Follows the same build path again. pFormProps is handed only to the superclass, and onCreate
   * then rebuilds the component tree whatever the properties contained.
   */
  public EventDefsPanelJAVAGUI(Hashtable pFormProps)
  {
    super(pFormProps);
    try
    {
      this.onCreate();
    }
    catch (Exception _e) 
    {
      _e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " 
        + getClass().getName());
    }
  }

  /**
   * Returns a new OWFormThread wrapping pWork on every call. No thread object is cached or shared
   * between calls.
   */
  public IOWFormThread getFormThread(IOWFormThreadWork pWork)
  {
    return new OWFormThread(pWork);
  }

  public int getFormType()
  {
    return 1;
  }

  /**
   * The title comes from P1_title, which onCreate sets to an empty string. A non-empty title
   * therefore requires P1_title to be changed before the form is shown.
   */
  public void onShow()
  {
    pre_onShow();
    checkComponentInstancesForReferencePanel(this,"onShow");
    setTitle(P1_title);
    post_onShow();
  }

  /**
   * Shutdown runs in a fixed order: the pre-hook, then the superclass close, then the component
   * check, then listener shutdown, then the post-hook.
   */
  public void onClose()
  {
    pre_onClose();
    // super.onClose runs before the component check and stopListeners, so both of those see
    // whatever state the superclass leaves behind.
    super.onClose();
    checkComponentInstancesForReferencePanel(this,"onClose");
    // A failure in stopListeners is only printed, so post_onClose still runs even when stopping a
    // nested form's listeners throws.
    try
    {
      stopListeners();
    }
    catch (Exception _e)
    {
      _e.printStackTrace();
    }
    post_onClose();
  }
  
  public void onVisible()
  {
    pre_onVisible();
    checkComponentInstancesForReferencePanel(this,"onVisible");
    post_onVisible();
  }

  /**
   * Activation passes through the pre-hook and the component check, toggles the controller's busy
   * flag, and ends with the post-hook.
   */
  public void onActivate()
  {
    pre_onActivate();
    checkComponentInstancesForReferencePanel(this,"onActivate");
    // The busy flag is raised and then lowered with nothing in between. Each step tests
    // getFormController again, so a null controller simply skips both steps.
    if (getFormController() != null)
    {
      getFormController().setBusy(true);
    }
    if (getFormController() != null)
    {
      getFormController().setBusy(false);
    }
    post_onActivate();
  }

  public void onDeactivate()
  {
    pre_onDeactivate();
    checkComponentInstancesForReferencePanel(this,"onDeactivate");
    post_onDeactivate();
  }

  /**
   * super.onInit runs between the pre-hook and the component check. Anything the superclass sets
   * up there is therefore in place before post_onInit runs.
   */
  public void onInit()
  {
    pre_onInit();
    super.onInit();
    checkComponentInstancesForReferencePanel(this,"onInit");
    post_onInit();
  }

  /**
   * Applies names, bounds, tab indexes, colours, fonts and flags to every component created in
   * onCreate. It uses each field without a null check, so it can run only after onCreate has
   * created all of them, which is why onCreate calls it at the very end. The bounds are absolute
   * pixel rectangles that agree with the grid cells in onCreate. Changing a row height, column
   * width or inset there leaves these rectangles out of step until they are changed too.
   */
  public void setGUIDefaults()
  {
    pre_setGUIDefaults();
    checkComponentInstancesForReferencePanel(this,"setGUIDefaults");
    ((OWPanel)(P2)).setBorderTitle ("");
    ((OWPanel)(P2)).setBorderVisible (true);
    ((OWPanel)(P2)).setPreferredSize (new java.awt.Dimension(768, 521));
    ((OWPanel)(P2)).setName("P2");
    ((OWPanel)(P2)).setBounds(new java.awt.Rectangle(0, 0, 768, 521));
    ((OWPanel)(P2)).setTabIndex (-1);
    // Colours go through OWThemeUtility wrapped as ColorUIResource. Swing look-and-feels treat
    // UIResource values as defaults they may replace, unlike the plain Color objects used for
    // selection and line colours in onCreate.
    OWThemeUtility.setForeground(((OWPanel)(P2)),new javax.swing.plaf.ColorUIResource(0xff000000));
    OWThemeUtility.setBackground(((OWPanel)(P2)),new javax.swing.plaf.ColorUIResource(0xffeeeeee));
    ((OWPanel)(P2)).setEnabled (true);
    ((OWPanel)(P2)).setAllowDrop (false);
    ((OWPanel)(P2)).setAllowDrag (false);
    ((OWPanel)(P2)).setVisible (true);
    ((OWPanel)(P2)).setOpaque (true);
    // Font style 0 is Font.PLAIN at 12 points. Every component below gets the same font except
    // btnFind, which gets style 1, Font.BOLD.
    OWThemeUtility.setFont(((OWPanel)(P2)),new java.awt.Font("Dialog.plain",0,12));
    ((OWPanel)(editor)).setBorderTitle ("");
    ((OWPanel)(editor)).setBorderVisible (true);
    ((OWPanel)(editor)).setPreferredSize (new java.awt.Dimension(768, 350));
    ((OWPanel)(editor)).setName("editor");
    ((OWPanel)(editor)).setBounds(new java.awt.Rectangle(0, 171, 768, 350));
    ((OWPanel)(editor)).setTabIndex (-1);
    // The editor rectangle set just above starts at y=171 and is 350 high, so together they fill
    // P2's 521 pixels. The area above it is 521 - 350 = 171 high, the same height given to
    // tableRef further down.
    OWThemeUtility.setForeground(((OWPanel)(editor)),new javax.swing.plaf.ColorUIResource(0xff000000));
    OWThemeUtility.setBackground(((OWPanel)(editor)),new javax.swing.plaf.ColorUIResource(0xffeeeeee));
    ((OWPanel)(editor)).setEnabled (true);
    ((OWPanel)(editor)).setAllowDrop (false);
    ((OWPanel)(editor)).setAllowDrag (false);
    ((OWPanel)(editor)).setVisible (true);
    ((OWPanel)(editor)).setOpaque (true);
    OWThemeUtility.setFont(((OWPanel)(editor)),new java.awt.Font("Dialog.plain",0,12));
    ((OWFCButton2)(btnFind)).setName("btnFind");
    ((OWFCButton2)(btnFind)).setBounds(new java.awt.Rectangle(479, 78, 87, 22));
    ((OWFCButton2)(btnFind)).setToolTipText ("Click open Regular Expression Tester - use to filter remaining notification definitions");
    ((OWFCButton2)(btnFind)).setTabIndex (0);
    // btnFind's rectangle is grid cell row 4, column 3 of the editor. Its x is 112 + 364 + 3 (left
    // inset) = 479, its width is 90 - 3 = 87, and its y is 3 × 25 + 3 (top inset) = 78.
    OWThemeUtility.setForeground(((OWFCButton2)(btnFind)),new javax.swing.plaf.ColorUIResource(0xff000000));
    OWThemeUtility.setBackground(((OWFCButton2)(btnFind)),new javax.swing.plaf.ColorUIResource(0xffeeeeee));
    ((OWFCButton2)(btnFind)).setEnabled (true);
    ((OWFCButton2)(btnFind)).setAllowDrop (false);
    ((OWFCButton2)(btnFind)).setAllowDrag (false);
    ((OWFCButton2)(btnFind)).setVisible (true);
    ((OWFCButton2)(btnFind)).setOpaque (true);
    OWThemeUtility.setFont(((OWFCButton2)(btnFind)),new java.awt.Font("Dialog.bold",1,12));
    ((OWGDataWidget)(fldClearBy)).setOnMouseClick ("");
    ((OWGDataWidget)(fldClearBy)).setOnMouseDoubleClick ("");
    ((OWGDataWidget)(fldClearBy)).setOnMousePopup ("");
    ((OWGDataWidget)(fldClearBy)).setOnMouseClick ("");
    ((OWGDataWidget)(fldClearBy)).setOnMouseDoubleClick ("");
    ((OWGDataWidget)(fldClearBy)).setOnMousePopup ("");
    ((OWGDataWidget)(fldClearBy)).setName("fldClearBy");
    ((OWGDataWidget)(fldClearBy)).setBounds(new java.awt.Rectangle(115, 78, 361, 22));
    ((OWGDataWidget)(fldClearBy)).setTabIndex (0);
    // fldClearBy fills row 4, column 2. Its x is 112 + 3 = 115, its width is 364 - 3 = 361, and
    // its y is 3 × 25 + 3 = 78, the same row as lblClearBy and btnFind.
    OWThemeUtility.setForeground(((OWGDataWidget)(fldClearBy)),new javax.swing.plaf.ColorUIResource(0xff000000));
    OWThemeUtility.setBackground(((OWGDataWidget)(fldClearBy)),new javax.swing.plaf.ColorUIResource(0xffeeeeee));
    ((OWGDataWidget)(fldClearBy)).setEnabled (true);
    ((OWGDataWidget)(fldClearBy)).setAllowDrop (false);
    ((OWGDataWidget)(fldClearBy)).setAllowDrag (false);
    ((OWGDataWidget)(fldClearBy)).setVisible (true);
    ((OWGDataWidget)(fldClearBy)).setOpaque (true);
    OWThemeUtility.setFont(((OWGDataWidget)(fldClearBy)),new java.awt.Font("Dialog.plain",0,12));
    ((OWGDataWidget)(fldClearBy)).setViewType (7);
    ((OWFCTextField)(fldDescription)).setSelectAllOnTab (false);
    ((OWFCTextField)(fldDescription)).setSelectAllOnFocus (false);
    ((OWFCTextField)(fldDescription)).setText ("");
    ((OWFCTextField)(fldDescription)).setEditable (true);
    ((OWFCTextField)(fldDescription)).setName("fldDescription");
    ((OWFCTextField)(fldDescription)).setBounds(new java.awt.Rectangle(115, 103, 544, 22));
    ((OWFCTextField)(fldDescription)).setToolTipText ("The notification's message text from MIB. If none was specified can add message text here");
    ((OWFCTextField)(fldDescription)).setTabIndex (0);
    // fldDescription spans columns 2 to 4, so its width is 364 + 90 + 93 - 3 = 544. Its y of 103
    // is row 5, at 4 × 25 + 3.
    OWThemeUtility.setForeground(((OWFCTextField)(fldDescription)),new javax.swing.plaf.ColorUIResource(0xff000000));
    OWThemeUtility.setBackground(((OWFCTextField)(fldDescription)),new javax.swing.plaf.ColorUIResource(0xffffffff));
    ((OWFCTextField)(fldDescription)).setEnabled (true);
    ((OWFCTextField)(fldDescription)).setAllowDrop (false);
    ((OWFCTextField)(fldDescription)).setAllowDrag (false);
    ((OWFCTextField)(fldDescription)).setVisible (true);
    ((OWFCTextField)(fldDescription)).setOpaque (true);
    OWThemeUtility.setFont(((OWFCTextField)(fldDescription)),new java.awt.Font("Dialog.plain",0,12));
    ((OWFCTextField)(fldDsplyOID)).setSelectAllOnTab (false);
    ((OWFCTextField)(fldDsplyOID)).setSelectAllOnFocus (false);
    ((OWFCTextField)(fldDsplyOID)).setText ("");
    ((OWFCTextField)(fldDsplyOID)).setEditable (false);
    ((OWFCTextField)(fldDsplyOID)).setName("fldDsplyOID");
    ((OWFCTextField)(fldDsplyOID)).setBounds(new java.awt.Rectangle(115, 28, 361, 22));
    ((OWFCTextField)(fldDsplyOID)).setToolTipText ("Populated with the selected Notification's OID value");
    ((OWFCTextField)(fldDsplyOID)).setTabIndex (0);
    // fldDsplyOID is not editable here or in onCreate, so typing cannot change it. Its text is set
    // either from fldDsplyOID_text by setScreenData or by code calling setGUIPropertyValue or
    // callGUIMethod. It sits in row 2, at y = 25 + 3 = 28.
    OWThemeUtility.setForeground(((OWFCTextField)(fldDsplyOID)),new javax.swing.plaf.ColorUIResource(0xff000000));
    OWThemeUtility.setBackground(((OWFCTextField)(fldDsplyOID)),new javax.swing.plaf.ColorUIResource(0xffffffff));
    ((OWFCTextField)(fldDsplyOID)).setEnabled (true);
    ((OWFCTextField)(fldDsplyOID)).setAllowDrop (false);
    ((OWFCTextField)(fldDsplyOID)).setAllowDrag (false);
    ((OWFCTextField)(fldDsplyOID)).setVisible (true);
    ((OWFCTextField)(fldDsplyOID)).setOpaque (false);
    OWThemeUtility.setFont(((OWFCTextField)(fldDsplyOID)),new java.awt.Font("Dialog.plain",0,12));
    ((OWFCTextField)(fldEditOID)).setSelectAllOnTab (false);
    ((OWFCTextField)(fldEditOID)).setSelectAllOnFocus (false);
    ((OWFCTextField)(fldEditOID)).setText ("");
    ((OWFCTextField)(fldEditOID)).setEditable (false);
    ((OWFCTextField)(fldEditOID)).setName("fldEditOID");
    ((OWFCTextField)(fldEditOID)).setBounds(new java.awt.Rectangle(115, 3, 361, 22));
    ((OWFCTextField)(fldEditOID)).setTabIndex (0);
    // fldEditOID gets exactly the same rectangle as fldOID below, (115, 3, 361, 22). onCreate puts
    // both in row 1, column 2, and both are set visible here, so the two overlap in one cell.
    OWThemeUtility.setForeground(((OWFCTextField)(fldEditOID)),new javax.swing.plaf.ColorUIResource(0xff000000));
    OWThemeUtility.setBackground(((OWFCTextField)(fldEditOID)),new javax.swing.plaf.ColorUIResource(0xffffffff));
    ((OWFCTextField)(fldEditOID)).setEnabled (true);
    ((OWFCTextField)(fldEditOID)).setAllowDrop (false);
    ((OWFCTextField)(fldEditOID)).setAllowDrag (false);
    ((OWFCTextField)(fldEditOID)).setVisible (true);
    ((OWFCTextField)(fldEditOID)).setOpaque (false);
    OWThemeUtility.setFont(((OWFCTextField)(fldEditOID)),new java.awt.Font("Dialog.plain",0,12));
    ((OWGDataWidget)(fldKeyBindings)).setOnMouseClick ("bindClicked");
    ((OWGDataWidget)(fldKeyBindings)).setOnMouseDoubleClick ("");
    ((OWGDataWidget)(fldKeyBindings)).setOnMousePopup ("");
    ((OWGDataWidget)(fldKeyBindings)).setOnMouseClick ("bindClicked");
    ((OWGDataWidget)(fldKeyBindings)).setOnMouseDoubleClick ("");
    ((OWGDataWidget)(fldKeyBindings)).setOnMousePopup ("");
    ((OWGDataWidget)(fldKeyBindings)).setName("fldKeyBindings");
    ((OWGDataWidget)(fldKeyBindings)).setBounds(new java.awt.Rectangle(115, 128, 544, 122));
    ((OWGDataWidget)(fldKeyBindings)).setTabIndex (0);
    // fldKeyBindings spans rows 6 and 7 (25 + 100 = 125), so its height is 125 - 3 = 122, and its
    // y is 5 × 25 + 3 = 128. It spans columns 2 to 4, giving the same 544 width as fldDescription.
    // Its mouse-click setting is "bindClicked".
    OWThemeUtility.setForeground(((OWGDataWidget)(fldKeyBindings)),new javax.swing.plaf.ColorUIResource(0xff000000));
    OWThemeUtility.setBackground(((OWGDataWidget)(fldKeyBindings)),new javax.swing.plaf.ColorUIResource(0xffffffff));
    ((OWGDataWidget)(fldKeyBindings)).setEnabled (true);
    ((OWGDataWidget)(fldKeyBindings)).setAllowDrop (false);
    ((OWGDataWidget)(fldKeyBindings)).setAllowDrag (false);
    ((OWGDataWidget)(fldKeyBindings)).setVisible (true);
    ((OWGDataWidget)(fldKeyBindings)).setOpaque (false);
    OWThemeUtility.setFont(((OWGDataWidget)(fldKeyBindings)),new java.awt.Font("Dialog.plain",0,12));
    ((OWGDataWidget)(fldKeyBindings)).setViewType (6);
    ((OWFCTextArea)(fldMibDescription)).setSelectAllOnTab (false);
    ((OWFCTextArea)(fldMibDescription)).setSelectAllOnFocus (false);
    ((OWFCTextArea)(fldMibDescription)).setLineWrap (false);
    ((OWFCTextArea)(fldMibDescription)).setUseTabChar (true);
    ((OWFCTextArea)(fldMibDescription)).setText ("\n");
    ((OWFCTextArea)(fldMibDescription)).setEditable (true);
    ((OWFCTextArea)(fldMibDescription)).setName("fldMibDescription");
    // The bounds go on the scroll pane rather than the text area, because onCreate adds
    // fldMibDescriptionSCROLLPANE to the editor in the text area's place. Rows 8 to 10 total 25 +
    // 25 + 50 = 100, and removing the 3 top and 5 bottom insets gives the height of 92. It starts
    // at y = 6 × 25 + 100 + 3 = 253.
    fldMibDescriptionSCROLLPANE.setBounds(new java.awt.Rectangle(115, 253, 544, 92));
    ((OWFCTextArea)(fldMibDescription)).setToolTipText ("A description for the notification event");
    ((OWFCTextArea)(fldMibDescription)).setTabIndex (0);
    // The remaining properties still go to the text area itself, so its colours and font apply
    // inside the scroll pane's viewport.
    OWThemeUtility.setForeground(((OWFCTextArea)(fldMibDescription)),new javax.swing.plaf.ColorUIResource(0xff000000));
    OWThemeUtility.setBackground(((OWFCTextArea)(fldMibDescription)),new javax.swing.plaf.ColorUIResource(0xffffffff));
    ((OWFCTextArea)(fldMibDescription)).setEnabled (true);
    ((OWFCTextArea)(fldMibDescription)).setAllowDrop (false);
    ((OWFCTextArea)(fldMibDescription)).setAllowDrag (false);
    ((OWFCTextArea)(fldMibDescription)).setVisible (true);
    ((OWFCTextArea)(fldMibDescription)).setOpaque (false);
    OWThemeUtility.setFont(((OWFCTextArea)(fldMibDescription)),new java.awt.Font("Dialog.plain",0,12));
    ((OWGDataWidget)(fldOID)).setOnMouseClick ("oidChngTrg");
    ((OWGDataWidget)(fldOID)).setOnMouseDoubleClick ("");
    ((OWGDataWidget)(fldOID)).setOnMousePopup ("");
    ((OWGDataWidget)(fldOID)).setOnMouseClick ("oidChngTrg");
    ((OWGDataWidget)(fldOID)).setOnMouseDoubleClick ("");
    ((OWGDataWidget)(fldOID)).setOnMousePopup ("");
    ((OWGDataWidget)(fldOID)).setName("fldOID");
    ((OWGDataWidget)(fldOID)).setBounds(new java.awt.Rectangle(115, 3, 361, 22));
    ((OWGDataWidget)(fldOID)).setTabIndex (0);
    // fldOID's mouse-click setting is "oidChngTrg". Its bounds match fldEditOID's because both
    // occupy row 1, column 2.
    OWThemeUtility.setForeground(((OWGDataWidget)(fldOID)),new javax.swing.plaf.ColorUIResource(0xff000000));
    OWThemeUtility.setBackground(((OWGDataWidget)(fldOID)),new javax.swing.plaf.ColorUIResource(0xffeeeeee));
    ((OWGDataWidget)(fldOID)).setEnabled (true);
    ((OWGDataWidget)(fldOID)).setAllowDrop (false);
    ((OWGDataWidget)(fldOID)).setAllowDrag (false);
    ((OWGDataWidget)(fldOID)).setVisible (true);
    ((OWGDataWidget)(fldOID)).setOpaque (true);
    OWThemeUtility.setFont(((OWGDataWidget)(fldOID)),new java.awt.Font("Dialog.plain",0,12));
    ((OWGDataWidget)(fldOID)).setViewType (7);
    ((OWGDataWidget)(fldSeverity)).setOnMouseClick ("");
    ((OWGDataWidget)(fldSeverity)).setOnMouseDoubleClick ("");
    ((OWGDataWidget)(fldSeverity)).setOnMousePopup ("");
    ((OWGDataWidget)(fldSeverity)).setOnMouseClick ("");
    ((OWGDataWidget)(fldSeverity)).setOnMouseDoubleClick ("");
    ((OWGDataWidget)(fldSeverity)).setOnMousePopup ("");
    ((OWGDataWidget)(fldSeverity)).setName("fldSeverity");
    ((OWGDataWidget)(fldSeverity)).setBounds(new java.awt.Rectangle(115, 53, 361, 22));
    ((OWGDataWidget)(fldSeverity)).setToolTipText ("addClicked()");
    ((OWGDataWidget)(fldSeverity)).setTabIndex (0);
    // fldSeverity fills row 3, column 2, at y = 2 × 25 + 3 = 53. Its width is 361, the same as the
    // other single-column widgets.
    OWThemeUtility.setForeground(((OWGDataWidget)(fldSeverity)),new javax.swing.plaf.ColorUIResource(0xff000000));
    OWThemeUtility.setBackground(((OWGDataWidget)(fldSeverity)),new javax.swing.plaf.ColorUIResource(0xffeeeeee));
    ((OWGDataWidget)(fldSeverity)).setEnabled (true);
    ((OWGDataWidget)(fldSeverity)).setAllowDrop (false);
    ((OWGDataWidget)(fldSeverity)).setAllowDrag (false);
    ((OWGDataWidget)(fldSeverity)).setVisible (true);
    ((OWGDataWidget)(fldSeverity)).setOpaque (true);
    OWThemeUtility.setFont(((OWGDataWidget)(fldSeverity)),new java.awt.Font("Dialog.plain",0,12));
    ((OWGDataWidget)(fldSeverity)).setViewType (7);
    ((OWFCLabel)(lblClearBy)).setText ("Cleared By");
    ((OWFCLabel)(lblClearBy)).setHorizontalAlignment (java.awt.Label.RIGHT);
    ((OWFCLabel)(lblClearBy)).setVerticalAlignment (0);
    ((OWFCLabel)(lblClearBy)).setDisplayedMnemonic (0);
    ((OWFCLabel)(lblClearBy)).setHorizontalTextPosition (11);
    ((OWFCLabel)(lblClearBy)).setVerticalTextPosition (0);
    ((OWFCLabel)(lblClearBy)).setName("lblClearBy");
    ((OWFCLabel)(lblClearBy)).setBounds(new java.awt.Rectangle(10, 78, 102, 22));
    ((OWFCLabel)(lblClearBy)).setToolTipText ("Specify a notification OID that can clear this alarm.");
    ((OWFCLabel)(lblClearBy)).setTabIndex (-1);
    // Each label sits in column 1 with a left inset of 10, so x = 10 and width = 112 - 10 = 102.
    // Labels and panels get tab index -1, while btnFind and the input widgets get 0.
    OWThemeUtility.setForeground(((OWFCLabel)(lblClearBy)),new javax.swing.plaf.ColorUIResource(0xff000000));
    OWThemeUtility.setBackground(((OWFCLabel)(lblClearBy)),new javax.swing.plaf.ColorUIResource(0xffcccccc));
    ((OWFCLabel)(lblClearBy)).setEnabled (true);
    ((OWFCLabel)(lblClearBy)).setAllowDrop (false);
    ((OWFCLabel)(lblClearBy)).setAllowDrag (false);
    ((OWFCLabel)(lblClearBy)).setVisible (true);
    ((OWFCLabel)(lblClearBy)).setOpaque (false);
    OWThemeUtility.setFont(((OWFCLabel)(lblClearBy)),new java.awt.Font("Dialog.plain",0,12));
    ((OWFCLabel)(lblDescription)).setText ("Message Text");
    ((OWFCLabel)(lblDescription)).setHorizontalAlignment (java.awt.Label.RIGHT);
    ((OWFCLabel)(lblDescription)).setVerticalAlignment (0);
    ((OWFCLabel)(lblDescription)).setDisplayedMnemonic (0);
    ((OWFCLabel)(lblDescription)).setHorizontalTextPosition (11);
    ((OWFCLabel)(lblDescription)).setVerticalTextPosition (0);
    ((OWFCLabel)(lblDescription)).setName("lblDescription");
    ((OWFCLabel)(lblDescription)).setBounds(new java.awt.Rectangle(10, 103, 102, 22));
    ((OWFCLabel)(lblDescription)).setTabIndex (-1);
    // The label text is set here, not in onCreate. onCreate only seeds lblDescription_text with
    // the same string, so getScreenData and setScreenData start out agreeing with the widget.
    OWThemeUtility.setForeground(((OWFCLabel)(lblDescription)),new javax.swing.plaf.ColorUIResource(0xff000000));
    OWThemeUtility.setBackground(((OWFCLabel)(lblDescription)),new javax.swing.plaf.ColorUIResource(0xffcccccc));
    ((OWFCLabel)(lblDescription)).setEnabled (true);
    ((OWFCLabel)(lblDescription)).setAllowDrop (false);
    ((OWFCLabel)(lblDescription)).setAllowDrag (false);
    ((OWFCLabel)(lblDescription)).setVisible (true);
    ((OWFCLabel)(lblDescription)).setOpaque (false);
    OWThemeUtility.setFont(((OWFCLabel)(lblDescription)),new java.awt.Font("Dialog.plain",0,12));
    ((OWFCLabel)(lblDsplyOID)).setText ("OID");
    ((OWFCLabel)(lblDsplyOID)).setHorizontalAlignment (java.awt.Label.RIGHT);
    ((OWFCLabel)(lblDsplyOID)).setVerticalAlignment (0);
    ((OWFCLabel)(lblDsplyOID)).setDisplayedMnemonic (0);
    ((OWFCLabel)(lblDsplyOID)).setHorizontalTextPosition (11);
    ((OWFCLabel)(lblDsplyOID)).setVerticalTextPosition (0);
    ((OWFCLabel)(lblDsplyOID)).setName("lblDsplyOID");
    ((OWFCLabel)(lblDsplyOID)).setBounds(new java.awt.Rectangle(10, 28, 102, 22));
    ((OWFCLabel)(lblDsplyOID)).setTabIndex (-1);
    // lblDsplyOID is in row 2, at y = 25 + 3 = 28, level with the read-only fldDsplyOID.
    OWThemeUtility.setForeground(((OWFCLabel)(lblDsplyOID)),new javax.swing.plaf.ColorUIResource(0xff000000));
    OWThemeUtility.setBackground(((OWFCLabel)(lblDsplyOID)),new javax.swing.plaf.ColorUIResource(0xffcccccc));
    ((OWFCLabel)(lblDsplyOID)).setEnabled (true);
    ((OWFCLabel)(lblDsplyOID)).setAllowDrop (false);
    ((OWFCLabel)(lblDsplyOID)).setAllowDrag (false);
    ((OWFCLabel)(lblDsplyOID)).setVisible (true);
    ((OWFCLabel)(lblDsplyOID)).setOpaque (false);
    OWThemeUtility.setFont(((OWFCLabel)(lblDsplyOID)),new java.awt.Font("Dialog.plain",0,12));
    ((OWFCLabel)(lblKeyBindings)).setText ("Key Bindings");
    ((OWFCLabel)(lblKeyBindings)).setHorizontalAlignment (java.awt.Label.RIGHT);
    ((OWFCLabel)(lblKeyBindings)).setVerticalAlignment (0);
    ((OWFCLabel)(lblKeyBindings)).setDisplayedMnemonic (0);
    ((OWFCLabel)(lblKeyBindings)).setHorizontalTextPosition (11);
    ((OWFCLabel)(lblKeyBindings)).setVerticalTextPosition (0);
    ((OWFCLabel)(lblKeyBindings)).setName("lblKeyBindings");
    ((OWFCLabel)(lblKeyBindings)).setBounds(new java.awt.Rectangle(10, 128, 102, 22));
    ((OWFCLabel)(lblKeyBindings)).setToolTipText ("Auto-populated with key bindings used in notification - Check to create a separate alarm for this entry");
    ((OWFCLabel)(lblKeyBindings)).setTabIndex (-1);
    // lblKeyBindings covers only row 6, even though fldKeyBindings spans rows 6 and 7. The label
    // is therefore level with the top of the key bindings widget.
    OWThemeUtility.setForeground(((OWFCLabel)(lblKeyBindings)),new javax.swing.plaf.ColorUIResource(0xff000000));
    OWThemeUtility.setBackground(((OWFCLabel)(lblKeyBindings)),new javax.swing.plaf.ColorUIResource(0xffcccccc));
    ((OWFCLabel)(lblKeyBindings)).setEnabled (true);
    ((OWFCLabel)(lblKeyBindings)).setAllowDrop (false);
    ((OWFCLabel)(lblKeyBindings)).setAllowDrag (false);
    ((OWFCLabel)(lblKeyBindings)).setVisible (true);
    ((OWFCLabel)(lblKeyBindings)).setOpaque (false);
    OWThemeUtility.setFont(((OWFCLabel)(lblKeyBindings)),new java.awt.Font("Dialog.plain",0,12));
    ((OWFCLabel)(lblMib)).setText ("Event Description");
    ((OWFCLabel)(lblMib)).setHorizontalAlignment (java.awt.Label.RIGHT);
    ((OWFCLabel)(lblMib)).setVerticalAlignment (0);
    ((OWFCLabel)(lblMib)).setDisplayedMnemonic (0);
    ((OWFCLabel)(lblMib)).setHorizontalTextPosition (11);
    ((OWFCLabel)(lblMib)).setVerticalTextPosition (0);
    ((OWFCLabel)(lblMib)).setName("lblMib");
    ((OWFCLabel)(lblMib)).setBounds(new java.awt.Rectangle(10, 253, 102, 22));
    ((OWFCLabel)(lblMib)).setTabIndex (-1);
    // lblMib starts at y=253, the same as the description scroll pane, but it is one row (22
    // pixels) high against the pane's three.
    OWThemeUtility.setForeground(((OWFCLabel)(lblMib)),new javax.swing.plaf.ColorUIResource(0xff000000));
    OWThemeUtility.setBackground(((OWFCLabel)(lblMib)),new javax.swing.plaf.ColorUIResource(0xffcccccc));
    ((OWFCLabel)(lblMib)).setEnabled (true);
    ((OWFCLabel)(lblMib)).setAllowDrop (false);
    ((OWFCLabel)(lblMib)).setAllowDrag (false);
    ((OWFCLabel)(lblMib)).setVisible (true);
    ((OWFCLabel)(lblMib)).setOpaque (false);
    OWThemeUtility.setFont(((OWFCLabel)(lblMib)),new java.awt.Font("Dialog.plain",0,12));
    ((OWFCLabel)(lblOID)).setText ("Notification");
    ((OWFCLabel)(lblOID)).setHorizontalAlignment (java.awt.Label.RIGHT);
    ((OWFCLabel)(lblOID)).setVerticalAlignment (0);
    ((OWFCLabel)(lblOID)).setDisplayedMnemonic (0);
    ((OWFCLabel)(lblOID)).setHorizontalTextPosition (11);
    ((OWFCLabel)(lblOID)).setVerticalTextPosition (0);
    ((OWFCLabel)(lblOID)).setName("lblOID");
    ((OWFCLabel)(lblOID)).setBounds(new java.awt.Rectangle(10, 3, 102, 22));
    ((OWFCLabel)(lblOID)).setToolTipText ("Select an enterprise notification - Auto-populated with notifications based on MIBs added in Enterprise MIBs");
    ((OWFCLabel)(lblOID)).setTabIndex (-1);
    // lblOID labels row 1, where fldOID and fldEditOID share a cell.
    OWThemeUtility.setForeground(((OWFCLabel)(lblOID)),new javax.swing.plaf.ColorUIResource(0xff000000));
    OWThemeUtility.setBackground(((OWFCLabel)(lblOID)),new javax.swing.plaf.ColorUIResource(0xffcccccc));
    ((OWFCLabel)(lblOID)).setEnabled (true);
    ((OWFCLabel)(lblOID)).setAllowDrop (false);
    ((OWFCLabel)(lblOID)).setAllowDrag (false);
    ((OWFCLabel)(lblOID)).setVisible (true);
    ((OWFCLabel)(lblOID)).setOpaque (false);
    OWThemeUtility.setFont(((OWFCLabel)(lblOID)),new java.awt.Font("Dialog.plain",0,12));
    ((OWFCLabel)(lblSeverity)).setText ("Severity");
    ((OWFCLabel)(lblSeverity)).setHorizontalAlignment (java.awt.Label.RIGHT);
    ((OWFCLabel)(lblSeverity)).setVerticalAlignment (0);
    ((OWFCLabel)(lblSeverity)).setDisplayedMnemonic (0);
    ((OWFCLabel)(lblSeverity)).setHorizontalTextPosition (11);
    ((OWFCLabel)(lblSeverity)).setVerticalTextPosition (0);
    ((OWFCLabel)(lblSeverity)).setName("lblSeverity");
    ((OWFCLabel)(lblSeverity)).setBounds(new java.awt.Rectangle(10, 53, 102, 22));
    ((OWFCLabel)(lblSeverity)).setTabIndex (-1);
    // lblSeverity is in row 3, at y = 2 × 25 + 3 = 53.
    OWThemeUtility.setForeground(((OWFCLabel)(lblSeverity)),new javax.swing.plaf.ColorUIResource(0xff000000));
    OWThemeUtility.setBackground(((OWFCLabel)(lblSeverity)),new javax.swing.plaf.ColorUIResource(0xffcccccc));
    ((OWFCLabel)(lblSeverity)).setEnabled (true);
    ((OWFCLabel)(lblSeverity)).setAllowDrop (false);
    ((OWFCLabel)(lblSeverity)).setAllowDrag (false);
    ((OWFCLabel)(lblSeverity)).setVisible (true);
    ((OWFCLabel)(lblSeverity)).setOpaque (false);
    OWThemeUtility.setFont(((OWFCLabel)(lblSeverity)),new java.awt.Font("Dialog.plain",0,12));
    ((TableEditorJAVAGUI)(tableRef)).setPreferredSize (new java.awt.Dimension(768, 171));
    ((TableEditorJAVAGUI)(tableRef)).setName("tableRef");
    ((TableEditorJAVAGUI)(tableRef)).setBounds(new java.awt.Rectangle(0, 0, 768, 171));
    ((TableEditorJAVAGUI)(tableRef)).setTabIndex (-1);
    // tableRef gets the top 171 pixels of P2 at (0, 0). Its foreground colour value differs from
    // the one given to every other component.
    OWThemeUtility.setForeground(((TableEditorJAVAGUI)(tableRef)),new javax.swing.plaf.ColorUIResource(0xff333333));
    OWThemeUtility.setBackground(((TableEditorJAVAGUI)(tableRef)),new javax.swing.plaf.ColorUIResource(0xffeeeeee));
    ((TableEditorJAVAGUI)(tableRef)).setEnabled (true);
    ((TableEditorJAVAGUI)(tableRef)).setAllowDrop (false);
    ((TableEditorJAVAGUI)(tableRef)).setAllowDrag (false);
    ((TableEditorJAVAGUI)(tableRef)).setVisible (true);
    ((TableEditorJAVAGUI)(tableRef)).setOpaque (true);
    OWThemeUtility.setFont(((TableEditorJAVAGUI)(tableRef)),new java.awt.Font("Dialog.plain",0,12));
    // post_setGUIDefaults runs last, so anything it sets overrides the defaults applied above.
    post_setGUIDefaults();
  }

  /**
   * Builds the whole widget tree: this panel holds P2 in a one-cell grid, P2 uses a border layout
   * with the editor at South and tableRef in the Center, and the editor uses a 10-row by 5-column
   * grid holding the labels, fields and Filter button. Each component is created, given its own
   * properties and listeners, and added with its constraints. setGUIDefaults then applies shared
   * styling to all of them. Calling it again rebuilds from scratch, because removeAll clears the
   * old children first.
   */
  public void onCreate()
  {
    // super.onCreate runs first. removeAll then drops any children already on this panel,
    // including any the superclass may have added, so a repeated onCreate does not stack a second
    // copy of the tree.
    super.onCreate();
    this.removeAll();
    // The form size comes from the superclass form width and height, while the grid below fixes
    // the single cell at 521 by 768.
    this.setSize(super.getFormWidth(), super.getFormHeight());
    // The single row of 521 and single column of 768 match P2's preferred size and bounds set in
    // setGUIDefaults.
    OWGridLayout _layout = new OWGridLayout();
    _layout.addRow(new java.lang.Double("521"),true);
    _layout.addColumn(new java.lang.Double("768"),true);
    this.setLayout(_layout);
   this.setAllowDrag(false);
   this.setAllowDrop(false);
    try
    {
      // Theme setup is inside its own try, so a theme failure is only printed and construction
      // continues with whatever background the panel already had.
      OWThemeUtility.getInstance();
      OWThemeUtility.setBackground(this,new java.awt.Color(0xffeeeeee));
    }
    catch (Exception _e)
    {
      _e.printStackTrace();
    }
    // P1 is this panel's own name, and P1_title is the value onShow passes to setTitle.
    setName("P1");
    P1_title = "";

    P2 = new OWPanel();
    ((OWPanel)(P2)).setName("P2");
    OWGridConstraints _P2Constraints = new OWGridConstraints();
    // Grid indices start at 1: P2 is row 1, column 1 of a one-row, one-column grid. Likewise the
    // editor's rows 1 to 10 match the ten rows added below.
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
    // These preferred values, 390 by 100, are the same numbers getPreferredSize returns for this
    // panel.
    _P2Constraints.preferredHeight = 100;
    _P2Constraints.preferredWidth = 390;
    // The border layout lets P2 give the editor a fixed South strip and the table whatever height
    // remains above it.
    OWBorderLayout P2_layout = new OWBorderLayout();
    ((OWPanel)(P2)).setLayout(P2_layout);
    this.add(((OWPanel)(P2)),_P2Constraints);

    editor = new OWPanel();
    ((OWPanel)(editor)).setName("editor");
    OWBorderConstraints _editorConstraints = new OWBorderConstraints();
    // The South strip is 350 high, matching the total of the editor's rows below.
    _editorConstraints.position = "South";
    _editorConstraints.useDefaultSize = false;
    _editorConstraints.preferredHeight = 350;
    _editorConstraints.preferredWidth = 550;
    // The row heights add up to 6 × 25 + 100 + 2 × 25 + 50 = 350, the editor's height. The column
    // widths add up to 112 + 364 + 90 + 93 + 109 = 768, the full form width. Only the last row and
    // the fourth column are added with true.
    OWGridLayout editor_layout = new OWGridLayout();
    editor_layout.addRow(new java.lang.Double("25"),false);
    editor_layout.addRow(new java.lang.Double("25"),false);
    editor_layout.addRow(new java.lang.Double("25"),false);
    editor_layout.addRow(new java.lang.Double("25"),false);
    editor_layout.addRow(new java.lang.Double("25"),false);
    editor_layout.addRow(new java.lang.Double("25"),false);
    editor_layout.addRow(new java.lang.Double("100"),false);
    editor_layout.addRow(new java.lang.Double("25"),false);
    editor_layout.addRow(new java.lang.Double("25"),false);
    editor_layout.addRow(new java.lang.Double("50"),true);
    editor_layout.addColumn(new java.lang.Double("112"),false);
    editor_layout.addColumn(new java.lang.Double("364"),false);
    editor_layout.addColumn(new java.lang.Double("90"),false);
    editor_layout.addColumn(new java.lang.Double("93"),true);
    editor_layout.addColumn(new java.lang.Double("109"),false);
    ((OWPanel)(editor)).setLayout(editor_layout);
    ((OWPanel)(P2)).add(((OWPanel)(editor)),_editorConstraints);

    // Clicking the button calls btnFind_onAction through the action adapter, which is given that
    // method name as a string. If the method is renamed, the string must change with it.
    btnFind = new OWFCButton2();
    ((OWFCButton2)(btnFind)).setName("btnFind");
    ((OWFCButton2)(btnFind)).setText ("Filter");
    ((OWFCButton2)(btnFind)).setMnemonic (0);
    ((OWFCButton2)(btnFind)).setActionCommand ("Button1");
    ((OWFCButton2)(btnFind)).addActionListener(new OWMethodActionAdapter(this, "btnFind_onAction"));
    ((OWFCButton2)(btnFind)).setImageInfo(new OWImageInfo("com.obviro.devicedriver.base.icons.find.png",""));
    ((OWFCButton2)(btnFind)).setRolloverEnabled(false);
    ((OWFCButton2)(btnFind)).setHorizontalAlignment (0);
    ((OWFCButton2)(btnFind)).setHorizontalTextPosition (11);
    ((OWFCButton2)(btnFind)).setVerticalAlignment (0);
    ((OWFCButton2)(btnFind)).setVerticalTextPosition (0);
    // Row 4, column 3 puts the Filter button directly to the right of fldClearBy, which sits in
    // row 4, column 2.
    OWGridConstraints _btnFindConstraints = new OWGridConstraints();
    _btnFindConstraints.row = 4;
    _btnFindConstraints.column = 3;
    _btnFindConstraints.rowspan = 1;
    _btnFindConstraints.colspan = 1; 
    _btnFindConstraints.fill = 4;
    _btnFindConstraints.anchor = 108;
    _btnFindConstraints.insets.top = 3;
    _btnFindConstraints.insets.left = 3;
    _btnFindConstraints.insets.bottom = 0;
    _btnFindConstraints.insets.right = 0;
    _btnFindConstraints.preferredHeight = 26;
    _btnFindConstraints.preferredWidth = 78;
    ((OWPanel)(editor)).add(((OWFCButton2)(btnFind)),_btnFindConstraints);

    // The three view-type-7 widgets (fldClearBy, fldOID and fldSeverity) are configured alike.
    // Each takes its style, column-header and row-header models from inherited fields of the same
    // prefix, so those fields must already hold their models when onCreate runs.
    fldClearBy = new OWGDataWidget();
    ((OWGDataWidget)(fldClearBy)).setName("fldClearBy");
    ((OWGDataWidget)(fldClearBy)).setFloatable (true);
    ((OWGDataWidget)(fldClearBy)).setSort (0);
    ((OWGDataWidget)(fldClearBy)).setClip (0);
    ((OWGDataWidget)(fldClearBy)).setLines (0);
    ((OWGDataWidget)(fldClearBy)).setAutoResizeMode (0);
    ((OWGDataWidget)(fldClearBy)).setSelectionMode (0);
    ((OWGDataWidget)(fldClearBy)).setCellHeightSpacing (12);
    ((OWGDataWidget)(fldClearBy)).setCellWidthSpacing (1);
    ((OWGDataWidget)(fldClearBy)).setRowSelectionAllowed (true);
    ((OWGDataWidget)(fldClearBy)).setColSelectionAllowed (false);
    ((OWGDataWidget)(fldClearBy)).setViewCount (12);
    ((OWGDataWidget)(fldClearBy)).setOrientation (0);
    ((OWGDataWidget)(fldClearBy)).setStretch (0);
    ((OWGDataWidget)(fldClearBy)).setAutoToolTipPolicy (0);
    ((OWGDataWidget)(fldClearBy)).setVerticalAlignment (1);
    ((OWGDataWidget)(fldClearBy)).setHorizontalAlignment (2);
    ((OWGDataWidget)(fldClearBy)).setScrollToRow(-1);
    ((OWGDataWidget)(fldClearBy)).setSelectionBackground (new java.awt.Color(0xffccccff));
    ((OWGDataWidget)(fldClearBy)).setSelectionForeground (new java.awt.Color(0xff000000));
    ((OWGDataWidget)(fldClearBy)).setLinesColor (new java.awt.Color(0xff999999));
    ((OWGDataWidget)(fldClearBy)).setModel (fldClearByStyleModel);
    ((OWGDataWidget)(fldClearBy)).setColumnHeaderModel (fldClearByColHeaderStyleModel);
    ((OWGDataWidget)(fldClearBy)).setRowHeaderModel (fldClearByRowHeaderStyleModel);
    ((OWGDataWidget)(fldClearBy)).setAutoRefresh (true);
    ((OWGDataWidget)(fldClearBy)).setViewType(7);
    // Row 4, column 2, one cell wide, level with lblClearBy and btnFind.
    OWGridConstraints _fldClearByConstraints = new OWGridConstraints();
    _fldClearByConstraints.row = 4;
    _fldClearByConstraints.column = 2;
    _fldClearByConstraints.rowspan = 1;
    _fldClearByConstraints.colspan = 1; 
    _fldClearByConstraints.fill = 4;
    _fldClearByConstraints.anchor = 108;
    _fldClearByConstraints.insets.top = 3;
    _fldClearByConstraints.insets.left = 3;
    _fldClearByConstraints.insets.bottom = 0;
    _fldClearByConstraints.insets.right = 0;
    _fldClearByConstraints.preferredHeight = 25;
    _fldClearByConstraints.preferredWidth = 31;
    ((OWPanel)(editor)).add(((OWGDataWidget)(fldClearBy)),_fldClearByConstraints);

    // fldDescription gets a mouse listener calling fldDescription_onMouseClick and a key listener
    // calling fldDescription_onKeyUp, both named by strings. Both handlers raise the same trigger,
    // caretTrigger.
    fldDescription = new OWFCTextField();
    ((OWFCTextField)(fldDescription)).setName("fldDescription");
    ((OWFCTextField)(fldDescription)).setSelectAllOnTab (false);
    ((OWFCTextField)(fldDescription)).setSelectAllOnFocus (false);
    ((OWFCTextField)(fldDescription)).setText ("");
    ((OWFCTextField)(fldDescription)).setEditable (true);
    // Seeded with the same empty text as the widget, so setScreenData before any getScreenData
    // leaves the field unchanged.
    fldDescription_text = "";
    ((OWFCTextField)(fldDescription)).addMouseListener(new OWMethodMouseAdapter(this,"fldDescription_onMouseClick",2));
    ((OWFCTextField)(fldDescription)).addKeyListener(new OWMethodKeyAdapter(this, "fldDescription_onKeyUp", "", ""));
    // colspan 3 stretches the field over columns 2 to 4 (364 + 90 + 93 pixels) in row 5.
    OWGridConstraints _fldDescriptionConstraints = new OWGridConstraints();
    _fldDescriptionConstraints.row = 5;
    _fldDescriptionConstraints.column = 2;
    _fldDescriptionConstraints.rowspan = 1;
    _fldDescriptionConstraints.colspan = 3; 
    _fldDescriptionConstraints.fill = 4;
    _fldDescriptionConstraints.anchor = 108;
    _fldDescriptionConstraints.insets.top = 3;
    _fldDescriptionConstraints.insets.left = 3;
    _fldDescriptionConstraints.insets.bottom = 0;
    _fldDescriptionConstraints.insets.right = 0;
    _fldDescriptionConstraints.preferredHeight = 20;
    _fldDescriptionConstraints.preferredWidth = 4;
    ((OWPanel)(editor)).add(((OWFCTextField)(fldDescription)),_fldDescriptionConstraints);

    // fldDsplyOID is created non-editable. Its text is seeded empty, matching fldDsplyOID_text on
    // the next line.
    fldDsplyOID = new OWFCTextField();
    ((OWFCTextField)(fldDsplyOID)).setName("fldDsplyOID");
    ((OWFCTextField)(fldDsplyOID)).setSelectAllOnTab (false);
    ((OWFCTextField)(fldDsplyOID)).setSelectAllOnFocus (false);
    ((OWFCTextField)(fldDsplyOID)).setText ("");
    ((OWFCTextField)(fldDsplyOID)).setEditable (false);
    fldDsplyOID_text = "";
    OWGridConstraints _fldDsplyOIDConstraints = new OWGridConstraints();
    _fldDsplyOIDConstraints.row = 2;
    _fldDsplyOIDConstraints.column = 2;
    _fldDsplyOIDConstraints.rowspan = 1;
    _fldDsplyOIDConstraints.colspan = 1; 
    _fldDsplyOIDConstraints.fill = 4;
    _fldDsplyOIDConstraints.anchor = 108;
    _fldDsplyOIDConstraints.insets.top = 3;
    _fldDsplyOIDConstraints.insets.left = 3;
    _fldDsplyOIDConstraints.insets.bottom = 0;
    _fldDsplyOIDConstraints.insets.right = 0;
    _fldDsplyOIDConstraints.preferredHeight = 20;
    _fldDsplyOIDConstraints.preferredWidth = 4;
    ((OWPanel)(editor)).add(((OWFCTextField)(fldDsplyOID)),_fldDsplyOIDConstraints);

    // fldEditOID is also non-editable and is placed in row 1, column 2, the same cell fldOID takes
    // below.
    fldEditOID = new OWFCTextField();
    ((OWFCTextField)(fldEditOID)).setName("fldEditOID");
    ((OWFCTextField)(fldEditOID)).setSelectAllOnTab (false);
    ((OWFCTextField)(fldEditOID)).setSelectAllOnFocus (false);
    ((OWFCTextField)(fldEditOID)).setText ("");
    ((OWFCTextField)(fldEditOID)).setEditable (false);
    fldEditOID_text = "";
    OWGridConstraints _fldEditOIDConstraints = new OWGridConstraints();
    _fldEditOIDConstraints.row = 1;
    _fldEditOIDConstraints.column = 2;
    _fldEditOIDConstraints.rowspan = 1;
    _fldEditOIDConstraints.colspan = 1; 
    _fldEditOIDConstraints.fill = 4;
    _fldEditOIDConstraints.anchor = 108;
    _fldEditOIDConstraints.insets.top = 3;
    _fldEditOIDConstraints.insets.left = 3;
    _fldEditOIDConstraints.insets.bottom = 0;
    _fldEditOIDConstraints.insets.right = 0;
    _fldEditOIDConstraints.preferredHeight = 20;
    _fldEditOIDConstraints.preferredWidth = 4;
    ((OWPanel)(editor)).add(((OWFCTextField)(fldEditOID)),_fldEditOIDConstraints);

    // Unlike the view-type-7 widgets, this one is view type 6, with sort and clip set to 1,
    // auto-resize mode 4, cell height spacing 1 and view count 0. It takes its three models from
    // the fldKeyBindings-prefixed fields.
    fldKeyBindings = new OWGDataWidget();
    ((OWGDataWidget)(fldKeyBindings)).setName("fldKeyBindings");
    ((OWGDataWidget)(fldKeyBindings)).setFloatable (true);
    ((OWGDataWidget)(fldKeyBindings)).setSort (1);
    ((OWGDataWidget)(fldKeyBindings)).setClip (1);
    ((OWGDataWidget)(fldKeyBindings)).setLines (0);
    ((OWGDataWidget)(fldKeyBindings)).setAutoResizeMode (4);
    ((OWGDataWidget)(fldKeyBindings)).setSelectionMode (0);
    ((OWGDataWidget)(fldKeyBindings)).setCellHeightSpacing (1);
    ((OWGDataWidget)(fldKeyBindings)).setCellWidthSpacing (1);
    ((OWGDataWidget)(fldKeyBindings)).setRowSelectionAllowed (true);
    ((OWGDataWidget)(fldKeyBindings)).setColSelectionAllowed (false);
    ((OWGDataWidget)(fldKeyBindings)).setViewCount (0);
    ((OWGDataWidget)(fldKeyBindings)).setOrientation (0);
    ((OWGDataWidget)(fldKeyBindings)).setStretch (0);
    ((OWGDataWidget)(fldKeyBindings)).setAutoToolTipPolicy (0);
    ((OWGDataWidget)(fldKeyBindings)).setVerticalAlignment (1);
    ((OWGDataWidget)(fldKeyBindings)).setHorizontalAlignment (2);
    ((OWGDataWidget)(fldKeyBindings)).setScrollToRow(-1);
    ((OWGDataWidget)(fldKeyBindings)).setSelectionBackground (new java.awt.Color(0xffccccff));
    ((OWGDataWidget)(fldKeyBindings)).setSelectionForeground (new java.awt.Color(0xff000000));
    ((OWGDataWidget)(fldKeyBindings)).setLinesColor (new java.awt.Color(0xff999999));
    ((OWGDataWidget)(fldKeyBindings)).setModel (fldKeyBindingsStyleModel);
    ((OWGDataWidget)(fldKeyBindings)).setColumnHeaderModel (fldKeyBindingsColHeaderStyleModel);
    ((OWGDataWidget)(fldKeyBindings)).setRowHeaderModel (fldKeyBindingsRowHeaderStyleModel);
    ((OWGDataWidget)(fldKeyBindings)).setAutoRefresh (true);
    ((OWGDataWidget)(fldKeyBindings)).setViewType(6);
    // rowspan 2 covers rows 6 and 7, giving 25 + 100 pixels, and colspan 3 covers columns 2 to 4.
    OWGridConstraints _fldKeyBindingsConstraints = new OWGridConstraints();
    _fldKeyBindingsConstraints.row = 6;
    _fldKeyBindingsConstraints.column = 2;
    _fldKeyBindingsConstraints.rowspan = 2;
    _fldKeyBindingsConstraints.colspan = 3; 
    _fldKeyBindingsConstraints.fill = 4;
    _fldKeyBindingsConstraints.anchor = 108;
    _fldKeyBindingsConstraints.insets.top = 3;
    _fldKeyBindingsConstraints.insets.left = 3;
    _fldKeyBindingsConstraints.insets.bottom = 0;
    _fldKeyBindingsConstraints.insets.right = 0;
    _fldKeyBindingsConstraints.preferredHeight = 403;
    _fldKeyBindingsConstraints.preferredWidth = 453;
    ((OWPanel)(editor)).add(((OWGDataWidget)(fldKeyBindings)),_fldKeyBindingsConstraints);

    // The description area is created editable, without line wrap, and holding a single newline.
    fldMibDescription = new OWFCTextArea();
    ((OWFCTextArea)(fldMibDescription)).setName("fldMibDescription");
    ((OWFCTextArea)(fldMibDescription)).setSelectAllOnTab (false);
    ((OWFCTextArea)(fldMibDescription)).setSelectAllOnFocus (false);
    ((OWFCTextArea)(fldMibDescription)).setLineWrap (false);
    ((OWFCTextArea)(fldMibDescription)).setUseTabChar (true);
    ((OWFCTextArea)(fldMibDescription)).setText ("\n");
    ((OWFCTextArea)(fldMibDescription)).setEditable (true);
    // The seed is "\n" to match the text area's initial text. An empty string here would make
    // setScreenData replace that newline.
    fldMibDescription_text = "\n";
    OWGridConstraints _fldMibDescriptionConstraints = new OWGridConstraints();
    // Rows 8 to 10 take the last 100 pixels of the editor. This is the only component with a
    // non-zero bottom inset (5).
    _fldMibDescriptionConstraints.row = 8;
    _fldMibDescriptionConstraints.column = 2;
    _fldMibDescriptionConstraints.rowspan = 3;
    _fldMibDescriptionConstraints.colspan = 3; 
    _fldMibDescriptionConstraints.fill = 4;
    _fldMibDescriptionConstraints.anchor = 108;
    _fldMibDescriptionConstraints.insets.top = 3;
    _fldMibDescriptionConstraints.insets.left = 3;
    _fldMibDescriptionConstraints.insets.bottom = 5;
    _fldMibDescriptionConstraints.insets.right = 0;
    _fldMibDescriptionConstraints.preferredHeight = 35;
    _fldMibDescriptionConstraints.preferredWidth = 57;
          // The text area is wrapped in a JScrollPane, and the pane, not the area, is added to the
          // editor. Anything that looks up this slot's child, or sets its bounds as setGUIDefaults
          // does, must use fldMibDescriptionSCROLLPANE.
          fldMibDescriptionSCROLLPANE = new JScrollPane(((OWFCTextArea)(fldMibDescription)));
    ((OWPanel)(editor)).add(fldMibDescriptionSCROLLPANE,_fldMibDescriptionConstraints);

    // fldOID is configured like fldClearBy (view count 12, cell height spacing 12) but with its
    // own fldOID-prefixed models.
    fldOID = new OWGDataWidget();
    ((OWGDataWidget)(fldOID)).setName("fldOID");
    ((OWGDataWidget)(fldOID)).setFloatable (true);
    ((OWGDataWidget)(fldOID)).setSort (0);
    ((OWGDataWidget)(fldOID)).setClip (0);
    ((OWGDataWidget)(fldOID)).setLines (0);
    ((OWGDataWidget)(fldOID)).setAutoResizeMode (0);
    ((OWGDataWidget)(fldOID)).setSelectionMode (0);
    ((OWGDataWidget)(fldOID)).setCellHeightSpacing (12);
    ((OWGDataWidget)(fldOID)).setCellWidthSpacing (1);
    ((OWGDataWidget)(fldOID)).setRowSelectionAllowed (true);
    ((OWGDataWidget)(fldOID)).setColSelectionAllowed (false);
    ((OWGDataWidget)(fldOID)).setViewCount (12);
    ((OWGDataWidget)(fldOID)).setOrientation (0);
    ((OWGDataWidget)(fldOID)).setStretch (0);
    ((OWGDataWidget)(fldOID)).setAutoToolTipPolicy (0);
    ((OWGDataWidget)(fldOID)).setVerticalAlignment (1);
    ((OWGDataWidget)(fldOID)).setHorizontalAlignment (2);
    ((OWGDataWidget)(fldOID)).setScrollToRow(-1);
    ((OWGDataWidget)(fldOID)).setSelectionBackground (new java.awt.Color(0xffccccff));
    ((OWGDataWidget)(fldOID)).setSelectionForeground (new java.awt.Color(0xff000000));
    ((OWGDataWidget)(fldOID)).setLinesColor (new java.awt.Color(0xff999999));
    ((OWGDataWidget)(fldOID)).setModel (fldOIDStyleModel);
    ((OWGDataWidget)(fldOID)).setColumnHeaderModel (fldOIDColHeaderStyleModel);
    ((OWGDataWidget)(fldOID)).setRowHeaderModel (fldOIDRowHeaderStyleModel);
    ((OWGDataWidget)(fldOID)).setAutoRefresh (true);
    ((OWGDataWidget)(fldOID)).setViewType(7);
    // Row 1, column 2 is shared with fldEditOID, added earlier. The two components are stacked in
    // one cell.
    OWGridConstraints _fldOIDConstraints = new OWGridConstraints();
    _fldOIDConstraints.row = 1;
    _fldOIDConstraints.column = 2;
    _fldOIDConstraints.rowspan = 1;
    _fldOIDConstraints.colspan = 1; 
    _fldOIDConstraints.fill = 4;
    _fldOIDConstraints.anchor = 108;
    _fldOIDConstraints.insets.top = 3;
    _fldOIDConstraints.insets.left = 3;
    _fldOIDConstraints.insets.bottom = 0;
    _fldOIDConstraints.insets.right = 0;
    _fldOIDConstraints.preferredHeight = 25;
    _fldOIDConstraints.preferredWidth = 31;
    ((OWPanel)(editor)).add(((OWGDataWidget)(fldOID)),_fldOIDConstraints);

    // fldSeverity differs from the other two view-type-7 widgets only in view count and cell
    // height spacing, both 5 instead of 12, and in its models.
    fldSeverity = new OWGDataWidget();
    ((OWGDataWidget)(fldSeverity)).setName("fldSeverity");
    ((OWGDataWidget)(fldSeverity)).setFloatable (true);
    ((OWGDataWidget)(fldSeverity)).setSort (0);
    ((OWGDataWidget)(fldSeverity)).setClip (0);
    ((OWGDataWidget)(fldSeverity)).setLines (0);
    ((OWGDataWidget)(fldSeverity)).setAutoResizeMode (0);
    ((OWGDataWidget)(fldSeverity)).setSelectionMode (0);
    ((OWGDataWidget)(fldSeverity)).setCellHeightSpacing (5);
    ((OWGDataWidget)(fldSeverity)).setCellWidthSpacing (1);
    ((OWGDataWidget)(fldSeverity)).setRowSelectionAllowed (true);
    ((OWGDataWidget)(fldSeverity)).setColSelectionAllowed (false);
    ((OWGDataWidget)(fldSeverity)).setViewCount (5);
    ((OWGDataWidget)(fldSeverity)).setOrientation (0);
    ((OWGDataWidget)(fldSeverity)).setStretch (0);
    ((OWGDataWidget)(fldSeverity)).setAutoToolTipPolicy (0);
    ((OWGDataWidget)(fldSeverity)).setVerticalAlignment (1);
    ((OWGDataWidget)(fldSeverity)).setHorizontalAlignment (2);
    ((OWGDataWidget)(fldSeverity)).setScrollToRow(-1);
    ((OWGDataWidget)(fldSeverity)).setSelectionBackground (new java.awt.Color(0xffccccff));
    ((OWGDataWidget)(fldSeverity)).setSelectionForeground (new java.awt.Color(0xff000000));
    ((OWGDataWidget)(fldSeverity)).setLinesColor (new java.awt.Color(0xff999999));
    ((OWGDataWidget)(fldSeverity)).setModel (fldSeverityStyleModel);
    ((OWGDataWidget)(fldSeverity)).setColumnHeaderModel (fldSeverityColHeaderStyleModel);
    ((OWGDataWidget)(fldSeverity)).setRowHeaderModel (fldSeverityRowHeaderStyleModel);
    ((OWGDataWidget)(fldSeverity)).setAutoRefresh (true);
    ((OWGDataWidget)(fldSeverity)).setViewType(7);
    // Row 3, column 2, between the OID display in row 2 and the cleared-by row 4.
    OWGridConstraints _fldSeverityConstraints = new OWGridConstraints();
    _fldSeverityConstraints.row = 3;
    _fldSeverityConstraints.column = 2;
    _fldSeverityConstraints.rowspan = 1;
    _fldSeverityConstraints.colspan = 1; 
    _fldSeverityConstraints.fill = 4;
    _fldSeverityConstraints.anchor = 108;
    _fldSeverityConstraints.insets.top = 3;
    _fldSeverityConstraints.insets.left = 3;
    _fldSeverityConstraints.insets.bottom = 0;
    _fldSeverityConstraints.insets.right = 0;
    _fldSeverityConstraints.preferredHeight = 25;
    _fldSeverityConstraints.preferredWidth = 31;
    ((OWPanel)(editor)).add(((OWGDataWidget)(fldSeverity)),_fldSeverityConstraints);

    // The labels are created with only a name. Their text is applied in setGUIDefaults, while the
    // _text fields are seeded here with the same strings, so the screen-data copy methods start
    // out agreeing with the widgets.
    lblClearBy = new OWFCLabel();
    ((OWFCLabel)(lblClearBy)).setName("lblClearBy");
    lblClearBy_text = "Cleared By";
    OWGridConstraints _lblClearByConstraints = new OWGridConstraints();
    _lblClearByConstraints.row = 4;
    _lblClearByConstraints.column = 1;
    _lblClearByConstraints.rowspan = 1;
    _lblClearByConstraints.colspan = 1; 
    _lblClearByConstraints.fill = 4;
    _lblClearByConstraints.anchor = 108;
    _lblClearByConstraints.insets.top = 3;
    // Labels use a left inset of 10 where fields use 3, which is why label width in setGUIDefaults
    // is 112 - 10 = 102.
    _lblClearByConstraints.insets.left = 10;
    _lblClearByConstraints.insets.bottom = 0;
    _lblClearByConstraints.insets.right = 0;
    _lblClearByConstraints.preferredHeight = 16;
    _lblClearByConstraints.preferredWidth = 38;
    ((OWPanel)(editor)).add(((OWFCLabel)(lblClearBy)),_lblClearByConstraints);

    lblDescription = new OWFCLabel();
    ((OWFCLabel)(lblDescription)).setName("lblDescription");
    lblDescription_text = "Message Text";
    OWGridConstraints _lblDescriptionConstraints = new OWGridConstraints();
    _lblDescriptionConstraints.row = 5;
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
    ((OWPanel)(editor)).add(((OWFCLabel)(lblDescription)),_lblDescriptionConstraints);

    lblDsplyOID = new OWFCLabel();
    ((OWFCLabel)(lblDsplyOID)).setName("lblDsplyOID");
    lblDsplyOID_text = "OID";
    OWGridConstraints _lblDsplyOIDConstraints = new OWGridConstraints();
    _lblDsplyOIDConstraints.row = 2;
    _lblDsplyOIDConstraints.column = 1;
    _lblDsplyOIDConstraints.rowspan = 1;
    _lblDsplyOIDConstraints.colspan = 1; 
    _lblDsplyOIDConstraints.fill = 4;
    _lblDsplyOIDConstraints.anchor = 108;
    _lblDsplyOIDConstraints.insets.top = 3;
    _lblDsplyOIDConstraints.insets.left = 10;
    _lblDsplyOIDConstraints.insets.bottom = 0;
    _lblDsplyOIDConstraints.insets.right = 0;
    _lblDsplyOIDConstraints.preferredHeight = 16;
    _lblDsplyOIDConstraints.preferredWidth = 38;
    ((OWPanel)(editor)).add(((OWFCLabel)(lblDsplyOID)),_lblDsplyOIDConstraints);

    lblKeyBindings = new OWFCLabel();
    ((OWFCLabel)(lblKeyBindings)).setName("lblKeyBindings");
    lblKeyBindings_text = "Key Bindings";
    OWGridConstraints _lblKeyBindingsConstraints = new OWGridConstraints();
    // lblKeyBindings is row 6 only, while its field spans rows 6 and 7.
    _lblKeyBindingsConstraints.row = 6;
    _lblKeyBindingsConstraints.column = 1;
    _lblKeyBindingsConstraints.rowspan = 1;
    _lblKeyBindingsConstraints.colspan = 1; 
    _lblKeyBindingsConstraints.fill = 4;
    _lblKeyBindingsConstraints.anchor = 108;
    _lblKeyBindingsConstraints.insets.top = 3;
    _lblKeyBindingsConstraints.insets.left = 10;
    _lblKeyBindingsConstraints.insets.bottom = 0;
    _lblKeyBindingsConstraints.insets.right = 0;
    _lblKeyBindingsConstraints.preferredHeight = 16;
    _lblKeyBindingsConstraints.preferredWidth = 38;
    ((OWPanel)(editor)).add(((OWFCLabel)(lblKeyBindings)),_lblKeyBindingsConstraints);

    lblMib = new OWFCLabel();
    ((OWFCLabel)(lblMib)).setName("lblMib");
    lblMib_text = "Event Description";
    OWGridConstraints _lblMibConstraints = new OWGridConstraints();
    // lblMib is row 8, the first of the three rows taken by the description scroll pane.
    _lblMibConstraints.row = 8;
    _lblMibConstraints.column = 1;
    _lblMibConstraints.rowspan = 1;
    _lblMibConstraints.colspan = 1; 
    _lblMibConstraints.fill = 4;
    _lblMibConstraints.anchor = 108;
    _lblMibConstraints.insets.top = 3;
    _lblMibConstraints.insets.left = 10;
    _lblMibConstraints.insets.bottom = 0;
    _lblMibConstraints.insets.right = 0;
    _lblMibConstraints.preferredHeight = 16;
    _lblMibConstraints.preferredWidth = 38;
    ((OWPanel)(editor)).add(((OWFCLabel)(lblMib)),_lblMibConstraints);

    lblOID = new OWFCLabel();
    ((OWFCLabel)(lblOID)).setName("lblOID");
    lblOID_text = "Notification";
    OWGridConstraints _lblOIDConstraints = new OWGridConstraints();
    // lblOID is row 1, next to the cell shared by fldOID and fldEditOID.
    _lblOIDConstraints.row = 1;
    _lblOIDConstraints.column = 1;
    _lblOIDConstraints.rowspan = 1;
    _lblOIDConstraints.colspan = 1; 
    _lblOIDConstraints.fill = 4;
    _lblOIDConstraints.anchor = 108;
    _lblOIDConstraints.insets.top = 3;
    _lblOIDConstraints.insets.left = 10;
    _lblOIDConstraints.insets.bottom = 0;
    _lblOIDConstraints.insets.right = 0;
    _lblOIDConstraints.preferredHeight = 16;
    _lblOIDConstraints.preferredWidth = 38;
    ((OWPanel)(editor)).add(((OWFCLabel)(lblOID)),_lblOIDConstraints);

    lblSeverity = new OWFCLabel();
    ((OWFCLabel)(lblSeverity)).setName("lblSeverity");
    lblSeverity_text = "Severity";
    OWGridConstraints _lblSeverityConstraints = new OWGridConstraints();
    _lblSeverityConstraints.row = 3;
    _lblSeverityConstraints.column = 1;
    _lblSeverityConstraints.rowspan = 1;
    _lblSeverityConstraints.colspan = 1; 
    _lblSeverityConstraints.fill = 4;
    _lblSeverityConstraints.anchor = 108;
    _lblSeverityConstraints.insets.top = 3;
    _lblSeverityConstraints.insets.left = 10;
    _lblSeverityConstraints.insets.bottom = 0;
    _lblSeverityConstraints.insets.right = 0;
    _lblSeverityConstraints.preferredHeight = 16;
    _lblSeverityConstraints.preferredWidth = 38;
    ((OWPanel)(editor)).add(((OWFCLabel)(lblSeverity)),_lblSeverityConstraints);

    // tableRef fills P2's Center slot. With useDefaultSize true, its 20 by 20 preferred values
    // here give way to the component's own sizing, and the border layout gives it the height left
    // above the editor.
    tableRef = new TableEditorJAVAGUI();
    ((TableEditorJAVAGUI)(tableRef)).setName("tableRef");
    OWBorderConstraints _tableRefConstraints = new OWBorderConstraints();
    _tableRefConstraints.position = "Center";
    _tableRefConstraints.useDefaultSize = true;
    _tableRefConstraints.preferredHeight = 20;
    _tableRefConstraints.preferredWidth = 20;
    ((OWPanel)(P2)).add(((TableEditorJAVAGUI)(tableRef)),_tableRefConstraints);
    // setGUIDefaults must come after every component above exists, because it uses each one
    // without a null check. post_onCreate runs last of all, after the defaults.
    setGUIDefaults();
    this.post_onCreate();
  }
 
  /**
   * Copies the current text of the button, text fields, text area and labels into their _text
   * fields. The data widgets and tableRef are not part of this copy, so their contents are not
   * captured here.
   */
  public void getScreenData()
  {
    checkComponentInstancesForReferencePanel(this,"getScreenData");
    btnFind_text = ((OWFCButton2)(btnFind)).getText ();
    fldDescription_text = ((OWFCTextField)(fldDescription)).getText ();
    fldDsplyOID_text = ((OWFCTextField)(fldDsplyOID)).getText ();
    fldEditOID_text = ((OWFCTextField)(fldEditOID)).getText ();
    fldMibDescription_text = ((OWFCTextArea)(fldMibDescription)).getText ();
    lblClearBy_text = ((OWFCLabel)(lblClearBy)).getText ();
    lblDescription_text = ((OWFCLabel)(lblDescription)).getText ();
    lblDsplyOID_text = ((OWFCLabel)(lblDsplyOID)).getText ();
    lblKeyBindings_text = ((OWFCLabel)(lblKeyBindings)).getText ();
    lblMib_text = ((OWFCLabel)(lblMib)).getText ();
    lblOID_text = ((OWFCLabel)(lblOID)).getText ();
    lblSeverity_text = ((OWFCLabel)(lblSeverity)).getText ();
  }
  /**
   * Writes the _text fields back into the widgets, the reverse of getScreenData. onCreate never
   * seeds btnFind_text, unlike the other _text fields, so calling this before getScreenData sets
   * the button to whatever btnFind_text already holds.
   */
  public void setScreenData()
  {
    checkComponentInstancesForReferencePanel(this,"setScreenData");
    ((OWFCButton2)(btnFind)).setText (btnFind_text);
    ((OWFCTextField)(fldDescription)).setText (fldDescription_text);
    ((OWFCTextField)(fldDsplyOID)).setText (fldDsplyOID_text);
    ((OWFCTextField)(fldEditOID)).setText (fldEditOID_text);
    ((OWFCTextArea)(fldMibDescription)).setText (fldMibDescription_text);
    ((OWFCLabel)(lblClearBy)).setText (lblClearBy_text);
    ((OWFCLabel)(lblDescription)).setText (lblDescription_text);
    ((OWFCLabel)(lblDsplyOID)).setText (lblDsplyOID_text);
    ((OWFCLabel)(lblKeyBindings)).setText (lblKeyBindings_text);
    ((OWFCLabel)(lblMib)).setText (lblMib_text);
    ((OWFCLabel)(lblOID)).setText (lblOID_text);
    ((OWFCLabel)(lblSeverity)).setText (lblSeverity_text);
  }
  /**
   * Walks the component tree. Each nested IOWRuntimeForm is handed this form's controller and told
   * to start its listeners, and plain containers are searched recursively. A nested form's own
   * children are left to its own initListeners.
   */
  private void initAllCompsListeners(Component[] pComps) throws Exception
  {
    for (int i = 0; i < pComps.length; i++) 
    {
      // The cast assumes every IOWRuntimeForm in the tree is an OWFCParentPanel. Any other
      // implementation would throw ClassCastException here and stop the walk.
      if (pComps[i] instanceof IOWRuntimeForm)
      {
        ((OWFCParentPanel)pComps[i]).setFormController(getFormController(),true);
        ((OWFCParentPanel)pComps[i]).initListeners();
      }
      else if (pComps[i] instanceof Container)
      {
        // Recursion descends only into containers that are not forms. An empty getComponents array
        // ends that branch without work.
        initAllCompsListeners(((Container)pComps[i]).getComponents());
      }
    }
  }
  public void initListeners() throws Exception
  {
    // The superclass listeners start before any nested form's, and an exception from
    // super.initListeners stops the walk before it starts.
    super.initListeners();
    Component[] _comps = getComponents();
    initAllCompsListeners(_comps);
  }

  public void setReference(boolean pIsReference)
  {
    isReference = pIsReference;
  }

  public boolean getReference()
  {
    return isReference;
  }

  /**
   * Walks the component tree and stops listeners on nested forms, descending only into plain
   * containers.
   */
  private void stopAllCompsListeners(Component[] pComps) throws Exception
  {
    for (int i = 0; i < pComps.length; i++) {
      // Like the start-up walk, this relies on every IOWRuntimeForm being an OWFCParentPanel. The
      // controller is set again just before each nested form's listeners are stopped.
      if (pComps[i] instanceof IOWRuntimeForm)
      {
        ((OWFCParentPanel)pComps[i]).setFormController(getFormController(),true);
        ((IOWRuntimeForm)pComps[i]).stopListeners();
      }
      else if (pComps[i] instanceof Container)
      {
        stopAllCompsListeners(((Container)pComps[i]).getComponents());
      }
    }
  }

  /**
   * Stops the superclass listeners, then any nested form found in the tree. Each one gets
   * the controller re-set before it is stopped.
   */
  public void stopListeners() throws Exception
  {
    super.stopListeners();
    Component[] _comps = getComponents();
    stopAllCompsListeners(_comps);
  }

  /**
   * Always returns 390 by 100, the same preferred size P2 is given in onCreate, no matter what the
   * children or the form size are.
   */
  public Dimension getPreferredSize()
  {
    return new Dimension(390, 100);
  }
  /**
   * Handles the Filter button by raising trgFind. With a controller, the trigger goes to
   * processTrigger with the button as its source, and the busy flag is held up for the whole call.
   * Without one, handleTrigger runs locally and its exceptions are only printed.
   */
  public void btnFind_onAction(ActionEvent pActionEvent)
  {
    Component _parentObj = (Component)pActionEvent.getSource();
    // The busy flag is raised before the try, so the finally block always lowers it, even when
    // processTrigger throws.
    if (getFormController() != null)
    {
      getFormController().setBusy(true);
    }
    try
    {
      if (getFormController() == null) {
        try
        {
          // With no controller, the trigger is handled locally and any exception is printed rather
          // than passed to the caller.
          handleTrigger("trgFind");
        }
        catch (Exception _e) {
          System.out.println("Exception in handle trigger : " + "trgFind");
          _e.printStackTrace();
        }
      }  else {
        // Exceptions from processTrigger are not caught here. They reach the caller only after the
        // finally block has cleared the busy flag.
        getFormController().processTrigger("trgFind",_parentObj);
      }
    }
    finally {
      // The controller is fetched again, so if it became null during the trigger, no
      // setBusy(false) call is made.
      if (getFormController() != null)
      {
        getFormController().setBusy(false);
      }
    }
  }

  /**
   * Raises caretTrigger on each key event routed here, after recording the event. Unlike the
   * button and mouse handlers, it never sets the busy flag.
   */
  public void fldDescription_onKeyUp(KeyEvent pKeyEvent)
  {
    // The incoming event is converted together with the event returned by getLastKeyEvent, and the
    // result replaces it, so each key event builds on the one before.
    setLastKeyEvent(OWKeyEvent.convertKeyEvent(pKeyEvent, 402, getLastKeyEvent()));
    // The trigger source here is the parent of the text field, while the mouse handler passes the
    // field itself.
    Component _parentObj = ((Component)pKeyEvent.getSource()).getParent();
    if (getFormController() == null) {
      try
      {
        handleTrigger("caretTrigger");
      }
      catch (Exception _e) {
        System.out.println("Exception in handle trigger : " + "caretTrigger");
        _e.printStackTrace();
      }
    }  else {
      getFormController().processTrigger("caretTrigger",_parentObj);
    }
  }

  /**
   * Stores the click in mouseEvent and raises caretTrigger with the text field as source, under
   * the same busy-flag and fallback rules as btnFind_onAction.
   */
  public void fldDescription_onMouseClick(MouseEvent pMouseEvent)
  {
    // Saved before the trigger runs, so code handling caretTrigger can read the click that caused
    // it.
    mouseEvent = pMouseEvent;
    Component _parentObj = (Component)pMouseEvent.getSource();
    if (getFormController() != null)
    {
      getFormController().setBusy(true);
    }
    try
    {
      if (getFormController() == null) {
        try
        {
          handleTrigger("caretTrigger");
        }
        catch (Exception _e) {
          System.out.println("Exception in handle trigger : " + "caretTrigger");
          _e.printStackTrace();
        }
      }  else {
        getFormController().processTrigger("caretTrigger",_parentObj);
      }
    }
    finally {
      if (getFormController() != null)
      {
        getFormController().setBusy(false);
      }
    }
  }

  /**
   * Finds a component in this form by the name given to setName in onCreate, such as "fldOID" or
   * "btnFind", and reads the named property from it by reflection. An unknown name throws an
   * Exception naming it, rather than returning null.
   */
  public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws Exception
  {
    Component _comp = OWReflectionUtil.getComponentByNameInContainer(this,pComponentName);
    if (_comp == null)
    {
      throw new Exception(pComponentName + " is an invalid component name!");
    }
    return OWReflectionUtil.getObjectPropertyValue(_comp, pPropertyName);
  }

  /**
   * Uses the same name lookup as getGUIPropertyValue, then writes pPropertyValue into the named
   * property. An unknown component name throws before any property is touched.
   */
  public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue) throws Exception
  {
    Component _comp = OWReflectionUtil.getComponentByNameInContainer(this,pComponentName);
    if (_comp == null)
    {
      throw new Exception(pComponentName + " is an invalid component name!");
    }
    OWReflectionUtil.setObjectPropertyValue(_comp, pPropertyName, pPropertyValue);
  }

  /**
   * Uses the same name lookup, then invokes pMethodName on the component with pParam and returns
   * the method's result. An unknown component name throws before any call is made.
   */
  public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam) throws Exception
  {
    Component _comp = OWReflectionUtil.getComponentByNameInContainer(this,pComponentName);
    if (_comp == null)
    {
      throw new Exception(pComponentName + " is an invalid component name!");
    }
    return OWReflectionUtil.invokeComponentMethod(_comp, pMethodName, pParam);
  }

  /**
   * Returns a new, empty Vector on every call, whatever pName is.
   */
  public java.util.Vector readModel(String pName)
  {
    java.util.Vector _retVec = new java.util.Vector();

    return _retVec;
  }

  public void storeModel(String pObjectName, IOWRuntime pRuntimeObject)
  {
    Object _obj = null;
    return;
  }

}
