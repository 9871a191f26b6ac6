package com.obviro.redcell.devicedriver.base.sdk.widgets;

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

import javax.swing.JButton;
import javax.swing.SwingUtilities;
import javax.swing.plaf.ColorUIResource;

/**
 * Description:   Java version of the dialog used for the editing of a single
 * parameter value
 **/
public class CliParamDialogJAVAGUI extends CliParamDialogGENERIC
{
  /**  MouseEvent - Used for tracking mouse interactions */
  MouseEvent mouseEvent = null;

  /**  Flag denotes if form is a Reference copy */
  boolean isReference = false;  /* reference inner panel var */

  /**
   * Default constructor
   */
  public CliParamDialogJAVAGUI()
  {
    // Any failure in onCreate is printed before it is replaced. The RuntimeException thrown
    // carries only the class name and no cause.
    try
    {
      /* LEAD GUI CODE - DO NOT MODIFY */
      onCreate(); /* Call generated code */
      /* END OF LEAD GUI CODE */
    }
    catch (Exception e)
    {
      /* LEAD EXCEPTION HANDLING - Change as appropriate */
      e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
      /* END OF LEAD EXCEPTION HANDLING */
    }
  }

  /**
   * String id constructor
   */
  public CliParamDialogJAVAGUI(String pId)
  {
    // The superclass is built from the id first; only then are the widgets created.
    super(pId);
    try
    {
      /* LEAD GUI CODE - DO NOT MODIFY */
      onCreate(); /* Call generated code */
      /* END OF LEAD GUI CODE */
    }
    catch (Exception e)
    {
      /* LEAD EXCEPTION HANDLING - Change as appropriate */
      e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
      /* END OF LEAD EXCEPTION HANDLING */
    }
  }

  /**
   * Properties constructor
   */
  public CliParamDialogJAVAGUI(Hashtable pFormProps)
  {
    // The superclass takes the properties first; onCreate runs after that.
    super(pFormProps);
    try
    {
      /* LEAD GUI CODE - DO NOT MODIFY */
      onCreate(); /* Call generated code */
      /* END OF LEAD GUI CODE */
    }
    catch (Exception e)
    {
      /* LEAD EXCEPTION HANDLING - Change as appropriate */
      e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
      /* END OF LEAD EXCEPTION HANDLING */
    }
  }

  // ******************************************* GENERATION EXCLUDE MARKER **************************************************
  /**
   * getFormThread
   *
   * @param pWork IOWFormThreadWork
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
   * Form onShow invocation
   */
  public void onShow()
  {
    /* LEAD GUI CODE - DO NOT MODIFY */
    pre_onShow(); /* Call pre_ custom code */
    /* END OF LEAD GUI CODE */

    checkComponentInstancesForReferencePanel(this, "onShow");

    /* LEAD GUI CODE - DO NOT MODIFY */
    setTitle(Form1_title);

    /* END OF LEAD GUI CODE */

    /* LEAD EVENT TRAPPING - DO NOT MODIFY  */
    if (getFormController() == null)
    {
      try
      {
        // With no controller the trigger runs locally, and its exceptions are printed and dropped
        // so that post_onShow still runs.
        handleTrigger("initTrg");
      }
      catch (Exception e)
      {
        System.out.println("Exception in handle trigger : initTrg");
        e.printStackTrace();
      }
    }
    else
    {
      // This call is not wrapped, so any exception from it skips post_onShow.
      getFormController().processTrigger("initTrg", this);
    }

    /* END OF LEAD EVENT TRAPPING */

    /* LEAD GUI CODE - DO NOT MODIFY */
    post_onShow(); /* Call post_ custom code */
    /* END OF LEAD GUI CODE */

  }

  /**
   * Form onClose invocation
   */
  public void onClose()
  {
    /* LEAD GUI CODE - DO NOT MODIFY */
    pre_onClose(); /* Call pre_ custom code */
    // The superclass close runs before the listeners are stopped.
    super.onClose();
    /* END OF LEAD GUI CODE */

    checkComponentInstancesForReferencePanel(this, "onClose");

    // Errors from stopping listeners are swallowed so post_onClose always runs.
    try
    {
      stopListeners();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    /* LEAD GUI CODE - DO NOT MODIFY */
    post_onClose(); /* Call post_ custom code */
    /* END OF LEAD GUI CODE */

  }

  public void onVisible()
  {
    /* LEAD GUI CODE - DO NOT MODIFY */
    pre_onVisible(); /* Call pre_ custom code */
    /* END OF LEAD GUI CODE */

    checkComponentInstancesForReferencePanel(this, "onVisible");

    /* LEAD GUI CODE - DO NOT MODIFY */
    if (getFormController() != null) {
      getFormController().setIcon (new OWImageInfo("com.obviro.devicedriver.base.icons.sdk.gif", "", 0));
    }
    // With no controller the icon is not set, and a stack trace is dumped to show who opened the
    // form.
    if (getFormController() == null) {
      System.out.println("Cant set icon, form controller null!");
      Thread.dumpStack();
    }
    // Queued on the event thread, so focus is requested after the current event has finished.
    SwingUtilities.invokeLater(new OWMethodRunner(fldValue, "requestFocus"));
    /* END OF LEAD GUI CODE */

    /* LEAD GUI CODE - DO NOT MODIFY */
    OWWindowUtils.setButtonAsDefaultOnForm((JButton) btnOk);
    /* END OF LEAD GUI CODE */

    /* LEAD GUI CODE - DO NOT MODIFY */
    post_onVisible(); /* Call post_ custom code */
    /* END OF LEAD GUI CODE */
  }

  public void onActivate()
  {
    /* LEAD GUI CODE - DO NOT MODIFY */
    pre_onActivate(); /* Call pre_ custom code */
    /* END OF LEAD GUI CODE */

    checkComponentInstancesForReferencePanel(this, "onActivate");

    /* LEAD GUI CODE - DO NOT MODIFY */
    if (getFormController() != null)
    {
      // Busy is turned on and then straight back off, with no work in between.
      getFormController().setBusy(true);
    }

    /* END OF LEAD GUI CODE */

    /* LEAD GUI CODE - DO NOT MODIFY */
    if (getFormController() != null)
    {
      getFormController().setBusy(false);
    }
    /* END OF LEAD GUI CODE */

    /* LEAD GUI CODE - DO NOT MODIFY */
    post_onActivate(); /* Call post_ custom code */
    /* END OF LEAD GUI CODE */

  }

  /**
   * Form Deactivate method
   */
  public void onDeactivate()
  {
    /* LEAD GUI CODE - DO NOT MODIFY */
    pre_onDeactivate(); /* Call pre_ custom code */
    /* END OF LEAD GUI CODE */

    checkComponentInstancesForReferencePanel(this, "onDeactivate");

    /* LEAD GUI CODE - DO NOT MODIFY */
    post_onDeactivate(); /* Call post_ custom code */
    /* END OF LEAD GUI CODE */

  }

  /**
   * Form onInit method
   */
  public void onInit()
  {
    /* LEAD GUI CODE - DO NOT MODIFY */
    pre_onInit(); /* Call pre_ custom code */
    super.onInit();
    /* END OF LEAD GUI CODE */

    checkComponentInstancesForReferencePanel(this, "onInit");

    /* LEAD GUI CODE - DO NOT MODIFY */
    post_onInit(); /* Call post_ custom code */
    /* END OF LEAD GUI CODE */

  }

  /**
   * setGUIDefaults
   *
   * Sets defaults for GUI components
   **/
  public void setGUIDefaults()
  {
    /* LEAD GUI CODE - DO NOT MODIFY */
    pre_setGUIDefaults(); /* Call pre_ custom code */
    /* END OF LEAD GUI CODE */

    checkComponentInstancesForReferencePanel(this, "setGUIDefaults");

    /* LEAD GUI CODE - DO NOT MODIFY */
    ((OWFCTextField)fldValue).setSelectAllOnTab(false);
    ((OWFCTextField)fldValue).setSelectAllOnFocus(false);
    // Runs from onCreate after every widget exists. Calling it again later clears whatever value
    // was shown, because the text is reset to empty.
    fldValue.setText("");
    fldValue.setEditable(true);
    ((OWFCTextField)fldValue).setName("fldValue");
    ((OWFCTextField)fldValue).setBounds(new Rectangle(123 , 31 , 235 , 25));
    fldValue.setTabIndex(0);
    OWThemeUtility.setForeground(fldValue, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(fldValue, new ColorUIResource(-1));
    fldValue.setEnabled(true);
    fldValue.setAllowDrop(false);
    fldValue.setAllowDrag(false);
    fldValue.setVisible(true);
    fldValue.setOpaque(true);
    OWThemeUtility.setFont(fldValue, new Font("Dialog.plain", 0, 12));
    ((OWFCTextField)fldName).setSelectAllOnTab(false);
    ((OWFCTextField)fldName).setSelectAllOnFocus(false);
    fldName.setText("");
    // The name is shown for reading only; fldValue is the one field the user edits.
    fldName.setEditable(false);
    ((OWFCTextField)fldName).setName("fldName");
    ((OWFCTextField)fldName).setBounds(new Rectangle(123 , 3 , 235 , 25));
    fldName.setTabIndex(0);
    OWThemeUtility.setForeground(fldName, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(fldName, new ColorUIResource(-1118482));
    fldName.setEnabled(true);
    fldName.setAllowDrop(false);
    fldName.setAllowDrag(false);
    fldName.setVisible(true);
    fldName.setOpaque(true);
    OWThemeUtility.setFont(fldName, new Font("Dialog.plain", 0, 12));
    lblName.setText("Name");
    ((OWFCLabel)lblName).setHorizontalAlignment(2);
    ((OWFCLabel)lblName).setVerticalAlignment(0);
    ((OWFCLabel)lblName).setDisplayedMnemonic(0);
    ((OWFCLabel)lblName).setHorizontalTextPosition(11);
    ((OWFCLabel)lblName).setVerticalTextPosition(0);
    ((OWFCLabel)lblName).setName("lblName");
    ((OWFCLabel)lblName).setBounds(new Rectangle(10 , 3 , 110 , 25));
    lblName.setTabIndex(-1);
    OWThemeUtility.setForeground(lblName, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(lblName, new ColorUIResource(-3355444));
    lblName.setEnabled(true);
    lblName.setAllowDrop(false);
    lblName.setAllowDrag(false);
    lblName.setVisible(true);
    lblName.setOpaque(false);
    OWThemeUtility.setFont(lblName, new Font("Dialog.plain", 0, 12));
    lblValue.setText("Value");
    ((OWFCLabel)lblValue).setHorizontalAlignment(2);
    ((OWFCLabel)lblValue).setVerticalAlignment(0);
    ((OWFCLabel)lblValue).setDisplayedMnemonic(0);
    ((OWFCLabel)lblValue).setHorizontalTextPosition(11);
    ((OWFCLabel)lblValue).setVerticalTextPosition(0);
    ((OWFCLabel)lblValue).setName("lblValue");
    ((OWFCLabel)lblValue).setBounds(new Rectangle(10 , 31 , 110 , 25));
    lblValue.setTabIndex(-1);
    OWThemeUtility.setForeground(lblValue, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(lblValue, new ColorUIResource(-3355444));
    lblValue.setEnabled(true);
    lblValue.setAllowDrop(false);
    lblValue.setAllowDrag(false);
    lblValue.setVisible(true);
    lblValue.setOpaque(false);
    OWThemeUtility.setFont(lblValue, new Font("Dialog.plain", 0, 12));
    ((OWFCButton2)btnCancel).setName("btnCancel");
    ((OWFCButton2)btnCancel).setBounds(new Rectangle(161 , 59 , 97 , 25));
    btnCancel.setTabIndex(0);
    OWThemeUtility.setForeground(btnCancel, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(btnCancel, new ColorUIResource(-1118482));
    btnCancel.setEnabled(true);
    btnCancel.setAllowDrop(false);
    btnCancel.setAllowDrag(false);
    btnCancel.setVisible(true);
    btnCancel.setOpaque(true);
    OWThemeUtility.setFont(btnCancel, new Font("Dialog.bold", 1, 12));
    ((OWFCButton2)btnOk).setName("btnOk");
    ((OWFCButton2)btnOk).setBounds(new Rectangle(261 , 59 , 97 , 25));
    btnOk.setTabIndex(0);
    OWThemeUtility.setForeground(btnOk, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(btnOk, new ColorUIResource(-1118482));
    btnOk.setEnabled(true);
    btnOk.setAllowDrop(false);
    btnOk.setAllowDrag(false);
    btnOk.setVisible(true);
    btnOk.setOpaque(true);
    OWThemeUtility.setFont(btnOk, new Font("Dialog.bold", 1, 12));
    /* END OF LEAD GUI CODE */

    /* LEAD GUI CODE - DO NOT MODIFY */
    post_setGUIDefaults(); /* Call post_ custom code */
    /* END OF LEAD GUI CODE */

  }

  /**
   * Form onCreate method
   */
  public void onCreate()
  {
    /* LEAD GUI CODE - DO NOT MODIFY */
    super.onCreate();
    /* END OF LEAD GUI CODE */

    removeAll();
    // The removeAll call just before this keeps a repeated onCreate from adding each widget twice.
    setSize(super.getFormWidth(), super.getFormHeight());

    // Row and column numbers in the constraints below count from 1. Rows are 28, 28, 28 and 5 high
    // and columns 120, 38, 100, 100 and 5 wide. The setBounds rectangles in setGUIDefaults are
    // these cells less their insets. For example, fldValue gets x 120 + 3 = 123, y 28 + 3 = 31,
    // width 38 + 100 + 100 - 3 = 235 and height 28 - 3 = 25. Changing a size or inset here needs
    // the matching rectangle changed as well.
    OWGridLayout layout = new OWGridLayout();

    /* LEAD GUI CODE - DO NOT MODIFY */
    layout.addRow(new Double("28"), false);

    layout.addRow(new Double("28"), false);

    layout.addRow(new Double("28"), false);

    layout.addRow(new Double("5"), false);

    layout.addColumn(new Double("120"), false);

    layout.addColumn(new Double("38"), true);

    layout.addColumn(new Double("100"), false);

    layout.addColumn(new Double("100"), false);

    layout.addColumn(new Double("5"), false);

    setLayout(layout);
    setAllowDrag(false);
    setAllowDrop(false);

    /* END OF LEAD GUI CODE */

    /* backcolor */
    /* LEAD GUI CODE - DO NOT MODIFY */
    try
    {
      // Theme errors are printed and ignored, so construction goes on with the default background.
      OWThemeUtility.getInstance();
      OWThemeUtility.setBackground(this, new Color(-1118482));
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    /* END OF LEAD GUI CODE */

    /* LEAD GUI CODE - DO NOT MODIFY */
    setName("Form1");
    /* END OF LEAD GUI CODE */

    /* LEAD PROPERTIES - DO NOT MODIFY */
    Form1_title = "Parameter Value";
    /* END OF LEAD PROPERTIES */

    /* LEAD PROPERTIES - DO NOT MODIFY */
    fldValue = new OWFCTextField();
    ((OWFCTextField)fldValue).setName("fldValue");
    ((OWFCTextField)fldValue).setSelectAllOnTab(false);
    ((OWFCTextField)fldValue).setSelectAllOnFocus(false);
    fldValue.setText("");
    fldValue.setEditable(true);
    /* END OF LEAD PROPERTIES */

    /* LEAD PROPERTIES - DO NOT MODIFY */
    fldValue_text = "";
    /* END OF LEAD PROPERTIES */

    /* LEAD CONSTRAINTS - DO NOT MODIFY */
    OWGridConstraints fldValueConstraints = new OWGridConstraints();
    // fldValue goes in row 2 and spans columns 2 to 4. Nothing is placed in row 4 or column 5, so
    // those 5 pixel tracks act only as margins.
    fldValueConstraints.row = 2;
    fldValueConstraints.column = 2;
    fldValueConstraints.rowspan = 1;
    fldValueConstraints.colspan = 3;
    fldValueConstraints.fill = 4;
    fldValueConstraints.anchor = 108;
    fldValueConstraints.insets.top = 3;
    fldValueConstraints.insets.left = 3;
    fldValueConstraints.insets.bottom = 0;
    fldValueConstraints.insets.right = 0;
    fldValueConstraints.preferredHeight = 20;
    fldValueConstraints.preferredWidth = 4;
    add((OWFCTextField)fldValue, fldValueConstraints);
    /* END OF LEAD CONSTRAINTS */

    /* LEAD PROPERTIES - DO NOT MODIFY */
    fldName = new OWFCTextField();
    ((OWFCTextField)fldName).setName("fldName");
    ((OWFCTextField)fldName).setSelectAllOnTab(false);
    ((OWFCTextField)fldName).setSelectAllOnFocus(false);
    fldName.setText("");
    fldName.setEditable(false);
    /* END OF LEAD PROPERTIES */

    /* LEAD PROPERTIES - DO NOT MODIFY */
    fldName_text = "";
    /* END OF LEAD PROPERTIES */

    /* LEAD CONSTRAINTS - DO NOT MODIFY */
    OWGridConstraints fldNameConstraints = new OWGridConstraints();
    fldNameConstraints.row = 1;
    fldNameConstraints.column = 2;
    fldNameConstraints.rowspan = 1;
    fldNameConstraints.colspan = 3;
    fldNameConstraints.fill = 4;
    fldNameConstraints.anchor = 108;
    fldNameConstraints.insets.top = 3;
    fldNameConstraints.insets.left = 3;
    fldNameConstraints.insets.bottom = 0;
    fldNameConstraints.insets.right = 0;
    fldNameConstraints.preferredHeight = 20;
    fldNameConstraints.preferredWidth = 4;
    add((OWFCTextField)fldName, fldNameConstraints);
    /* END OF LEAD CONSTRAINTS */

    /* LEAD PROPERTIES - DO NOT MODIFY */
    lblName = new OWFCLabel();
    ((OWFCLabel)lblName).setName("lblName");
    /* END OF LEAD PROPERTIES */

    /* LEAD PROPERTIES - DO NOT MODIFY */
    lblName_text = "Name";
    /* END OF LEAD PROPERTIES */

    /* LEAD CONSTRAINTS - DO NOT MODIFY */
    OWGridConstraints lblNameConstraints = new OWGridConstraints();
    // Labels fill column 1: inset 10 plus bounds width 110 makes the 120 column.
    lblNameConstraints.row = 1;
    lblNameConstraints.column = 1;
    lblNameConstraints.rowspan = 1;
    lblNameConstraints.colspan = 1;
    lblNameConstraints.fill = 4;
    lblNameConstraints.anchor = 108;
    lblNameConstraints.insets.top = 3;
    lblNameConstraints.insets.left = 10;
    lblNameConstraints.insets.bottom = 0;
    lblNameConstraints.insets.right = 0;
    lblNameConstraints.preferredHeight = 16;
    lblNameConstraints.preferredWidth = 38;
    add((OWFCLabel)lblName, lblNameConstraints);
    /* END OF LEAD CONSTRAINTS */

    /* LEAD PROPERTIES - DO NOT MODIFY */
    lblValue = new OWFCLabel();
    ((OWFCLabel)lblValue).setName("lblValue");
    /* END OF LEAD PROPERTIES */

    /* LEAD PROPERTIES - DO NOT MODIFY */
    lblValue_text = "Value";
    /* END OF LEAD PROPERTIES */

    /* LEAD CONSTRAINTS - DO NOT MODIFY */
    OWGridConstraints lblValueConstraints = new OWGridConstraints();
    lblValueConstraints.row = 2;
    lblValueConstraints.column = 1;
    lblValueConstraints.rowspan = 1;
    lblValueConstraints.colspan = 1;
    lblValueConstraints.fill = 4;
    lblValueConstraints.anchor = 108;
    lblValueConstraints.insets.top = 3;
    lblValueConstraints.insets.left = 10;
    lblValueConstraints.insets.bottom = 0;
    lblValueConstraints.insets.right = 0;
    lblValueConstraints.preferredHeight = 16;
    lblValueConstraints.preferredWidth = 38;
    add((OWFCLabel)lblValue, lblValueConstraints);
    /* END OF LEAD CONSTRAINTS */

    /* LEAD PROPERTIES - DO NOT MODIFY */
    btnCancel = new OWFCButton2();
    ((OWFCButton2)btnCancel).setName("btnCancel");
    btnCancel.setText("Cancel");
    /* END OF LEAD PROPERTIES */

    /* LEAD GUI CODE - DO NOT MODIFY */
    btnCancel.setMnemonic(67);
    btnCancel.setActionCommand("");
    ((OWFCButton2)btnCancel).addActionListener(new OWMethodActionAdapter(this, "btnCancel_onAction"));
    btnCancel.setRolloverEnabled(false);
    btnCancel.setHorizontalAlignment(0);
    btnCancel.setHorizontalTextPosition(11);
    btnCancel.setVerticalAlignment(0);
    btnCancel.setVerticalTextPosition(0);
    /* END OF LEAD GUI CODE */

    /* LEAD CONSTRAINTS - DO NOT MODIFY */
    OWGridConstraints btnCancelConstraints = new OWGridConstraints();
    // Cancel fills column 3 of row 3: x 120 + 38 + 3 = 161, y 28 + 28 + 3 = 59, width 100 - 3 =
    // 97.
    btnCancelConstraints.row = 3;
    btnCancelConstraints.column = 3;
    btnCancelConstraints.rowspan = 1;
    btnCancelConstraints.colspan = 1;
    btnCancelConstraints.fill = 4;
    btnCancelConstraints.anchor = 108;
    btnCancelConstraints.insets.top = 3;
    btnCancelConstraints.insets.left = 3;
    btnCancelConstraints.insets.bottom = 0;
    btnCancelConstraints.insets.right = 0;
    btnCancelConstraints.preferredHeight = 26;
    btnCancelConstraints.preferredWidth = 78;
    add((OWFCButton2)btnCancel, btnCancelConstraints);
    /* END OF LEAD CONSTRAINTS */

    /* LEAD PROPERTIES - DO NOT MODIFY */
    btnOk = new OWFCButton2();
    ((OWFCButton2)btnOk).setName("btnOk");
    btnOk.setText("OK");
    /* END OF LEAD PROPERTIES */

    /* LEAD GUI CODE - DO NOT MODIFY */
    btnOk.setMnemonic(79);
    btnOk.setActionCommand("Button1");
    ((OWFCButton2)btnOk).addActionListener(new OWMethodActionAdapter(this, "btnOk_onAction"));
    btnOk.setRolloverEnabled(false);
    btnOk.setHorizontalAlignment(0);
    btnOk.setHorizontalTextPosition(11);
    btnOk.setVerticalAlignment(0);
    btnOk.setVerticalTextPosition(0);
    /* END OF LEAD GUI CODE */

    /* LEAD CONSTRAINTS - DO NOT MODIFY */
    OWGridConstraints btnOkConstraints = new OWGridConstraints();
    // OK sits one 100 wide column to the right of Cancel, at x 161 + 100 = 261.
    btnOkConstraints.row = 3;
    btnOkConstraints.column = 4;
    btnOkConstraints.rowspan = 1;
    btnOkConstraints.colspan = 1;
    btnOkConstraints.fill = 4;
    btnOkConstraints.anchor = 108;
    btnOkConstraints.insets.top = 3;
    btnOkConstraints.insets.left = 3;
    btnOkConstraints.insets.bottom = 0;
    btnOkConstraints.insets.right = 0;
    btnOkConstraints.preferredHeight = 26;
    btnOkConstraints.preferredWidth = 78;
    add((OWFCButton2)btnOk, btnOkConstraints);
    /* END OF LEAD CONSTRAINTS */

    /* LEAD GUI CODE - DO NOT MODIFY */
    setGUIDefaults(); /* Set defaults for GUI components */
    /* END OF LEAD GUI CODE */

    /* LEAD GUI CODE - DO NOT MODIFY */
    post_onCreate(); /* Call post_ custom code */
    /* END OF LEAD GUI CODE */

  }

  /**
   * getScreenData
   *
   * Populates from screen components into local data
   **/
  public void getScreenData()
  {
    // Copies widget text into the _text fields, including the fixed label and button captions.
    checkComponentInstancesForReferencePanel(this, "getScreenData");

    /* LEAD GUI CODE - DO NOT MODIFY */
    fldValue_text = fldValue.getText();
    /* END OF LEAD GUI CODE */

    /* LEAD GUI CODE - DO NOT MODIFY */
    fldName_text = fldName.getText();
    /* END OF LEAD GUI CODE */

    /* LEAD GUI CODE - DO NOT MODIFY */
    lblName_text = lblName.getText();
    /* END OF LEAD GUI CODE */

    /* LEAD GUI CODE - DO NOT MODIFY */
    lblValue_text = lblValue.getText();
    /* END OF LEAD GUI CODE */

    /* LEAD GUI CODE - DO NOT MODIFY */
    btnCancel_text = btnCancel.getText();
    /* END OF LEAD GUI CODE */

    /* LEAD GUI CODE - DO NOT MODIFY */
    btnOk_text = btnOk.getText();
    /* END OF LEAD GUI CODE */

  }

  /**
   * setScreenData
   *
   * Populates from local data into screen components
   **/
  public void setScreenData()
  {
    // Mirror of getScreenData: the _text fields are pushed back into the widgets in the same
    // order.
    checkComponentInstancesForReferencePanel(this, "setScreenData");

    /* LEAD GUI CODE - DO NOT MODIFY */
    fldValue.setText(fldValue_text);
    /* END OF LEAD GUI CODE */

    /* LEAD GUI CODE - DO NOT MODIFY */
    fldName.setText(fldName_text);
    /* END OF LEAD GUI CODE */

    /* LEAD GUI CODE - DO NOT MODIFY */
    lblName.setText(lblName_text);
    /* END OF LEAD GUI CODE */

    /* LEAD GUI CODE - DO NOT MODIFY */
    lblValue.setText(lblValue_text);
    /* END OF LEAD GUI CODE */

    /* LEAD GUI CODE - DO NOT MODIFY */
    btnCancel.setText(btnCancel_text);
    /* END OF LEAD GUI CODE */

    /* LEAD GUI CODE - DO NOT MODIFY */
    btnOk.setText(btnOk_text);
    /* END OF LEAD GUI CODE */

  }

  /**
   * Initialise listeners, interate through components and call initListeners for
   * all recursive components
   *
   * @param pComps Component[] array of components to process, if a component is
   * a container that is not a runtime form, processing is recursed
   */
  private void initAllCompsListeners(Component[] pComps) throws Exception
  {
    for (int i = 0; i < pComps.length; i++)
    {
      // A nested runtime form gets this form's controller and sets up its own listeners, so its
      // children are not walked here. Every IOWRuntimeForm met must be an OWFCParentPanel, or the
      // cast throws ClassCastException.
      if (pComps[i] instanceof IOWRuntimeForm)
      {
        ((OWFCParentPanel)pComps[i]).setFormController(getFormController(), true);
        ((OWFCParentPanel)pComps[i]).initListeners();
      }
      else
      if (pComps[i] instanceof Container)
      {
        // Plain containers are walked recursively to reach runtime forms at any depth.
        initAllCompsListeners(((Container)pComps[i]).getComponents());
      }
    }
  }

  /**
   * Initialise listeners, iterate through all components and all contained components
   */
  public void initListeners() throws Exception
  {
    // The superclass listeners are set up before the nested forms are visited.
    super.initListeners();
    Component[] comps = getComponents();
    initAllCompsListeners(comps);

  }

  /**
   * Marks whether this form is a reference copy
   */
  public void setReference(boolean pIsReference)
  {
    isReference = pIsReference;
  }

  public boolean getReference()
  {
    return this.isReference;
  }

  /**
   * Remove listeners of this form and of the directly contained runtime forms
   */
  public void stopListeners() throws Exception
  {
    // The superclass listeners are removed first, then those of the directly contained forms.
    super.stopListeners();
    Component[] comps = getComponents();
    for (int i = 0; i < comps.length; i++)
    {
      // Only direct children are handled here, unlike the recursive walk in initListeners.
      if (comps[i] instanceof IOWRuntimeForm)
      {
        ((OWFCParentPanel)comps[i]).setFormController(getFormController(), true);
        ((IOWRuntimeForm)comps[i]).stopListeners();
      }
    }

  }

  public Dimension getPreferredSize()
  {
    return new Dimension(350, 100);
  }

  // ********************************************* EVENT HANDLERS ******************************************************
  /**
   * btnCancel onAction Method
   *
   * @param pActionEvent java.awt.event.ActionEvent
   **/
  public void btnCancel_onAction(ActionEvent pActionEvent)
  {
    // The source is the button, so it is the button and not the form that is passed to
    // processTrigger.
    Component parentObj = (Component) pActionEvent.getSource();
    if (getFormController() != null)
    {
      getFormController().setBusy(true);
    }
    // The finally block clears the busy state even when the trigger throws.
    try
    {
      /* LEAD EVENT TRAPPING - DO NOT MODIFY  */
      if (getFormController() == null)
      {
        try
        {
          handleTrigger("cancelTrg");
        }
        catch (Exception e)
        {
          System.out.println("Exception in handle trigger : cancelTrg");
          e.printStackTrace();
        }
      }
      else
      {
        getFormController().processTrigger("cancelTrg", parentObj);
      }

      /* END OF LEAD EVENT TRAPPING */

    }
    finally
    {
      // The controller is fetched again, so a null controller at this point does not fail.
      if (getFormController() != null)
      {
        getFormController().setBusy(false);
      }
    }

  }

  /**
   * btnOk onAction Method
   *
   * @param pActionEvent java.awt.event.ActionEvent
   **/
  public void btnOk_onAction(ActionEvent pActionEvent)
  {
    // As in the Cancel handler, the clicked button becomes the trigger source.
    Component parentObj = (Component) pActionEvent.getSource();
    if (getFormController() != null)
    {
      getFormController().setBusy(true);
    }
    try
    {
      /* LEAD EVENT TRAPPING - DO NOT MODIFY  */
      if (getFormController() == null)
      {
        try
        {
          // Exceptions from the local trigger are printed and swallowed, and busy is still cleared
          // in finally.
          handleTrigger("OkTrg");
        }
        catch (Exception e)
        {
          System.out.println("Exception in handle trigger : OkTrg");
          e.printStackTrace();
        }
      }
      else
      {
        getFormController().processTrigger("OkTrg", parentObj);
      }

      /* END OF LEAD EVENT TRAPPING */

    }
    finally
    {
      if (getFormController() != null)
      {
        getFormController().setBusy(false);
      }
    }

  }

  /**
   * Method to get the value of a property of a named GUI component on this form.
   *
   * @param pComponentName String name of the component
   * @param pPropertyName String name of the property to get
   */
  public java.lang.Object getGUIPropertyValue(java.lang.String pComponentName, java.lang.String pPropertyName) throws Exception
  {
    // The lookup is by component name, so the setName values in onCreate ("fldValue", "btnOk" and
    // so on) form the public key for these calls. Renaming one breaks callers.
    Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
    if (comp == null)
    {
      // An unknown name raises an exception rather than returning null.
      throw new Exception(pComponentName + " is an invalid component name!");
    }
    return OWReflectionUtil.getObjectPropertyValue(comp, pPropertyName);
  }

  /**
   * Method to set the value of a property of a named GUI component on this form.
   *
   * @param pComponentName String
   * @param pPropertyName String
   * @param pPropertyValue Object
   */
  public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue) throws Exception
  {
    Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);

    if (comp == null)
    {
      // As in the getter, an unknown name raises an exception before any property is touched.
      throw new Exception(pComponentName + " is an invalid component name!");
    }
    OWReflectionUtil.setObjectPropertyValue(comp, pPropertyName, pPropertyValue);
  }

  /**
   * Method called to invoke a method on a named GUI component of this form.
   *
   * @param pComponentName String component name of component to invoke on
   * @param pMethodName String method name to invoke
   * @param pParam Object single parameter to pass to method to invoke
   * this could be an Array object to pass multiple parameters
   * or a complex object
   */
  public java.lang.Object callGUIMethod(String pComponentName, String pMethodName, Object pParam) throws Exception
  {
    Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
    if (comp == null)
    {
      // Reports an unknown name before any reflective call is made.
      throw new Exception(pComponentName + " is an invalid component name!");
    }
    return OWReflectionUtil.invokeComponentMethod(comp, pMethodName, pParam);
  }

  public java.util.Vector readModel(String pName)
  {
    Vector retVec = new Vector();

    return retVec;
  }

  public void storeModel(String pObjectName, IOWRuntime pRuntimeObject)
  {
    Object obj = null;

  }
}
