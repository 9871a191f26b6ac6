/*
 * Swing side of the about form. onCreate lays out a read-only wrapped text area in a scroll pane
 * and an OK button on a two-row grid, and setGUIDefaults then applies colours, fonts and bounds.
 * Each lifecycle hook wraps its work in pre_ and post_ calls. onShow fires "initTrg" and the OK
 * button fires "OkTrg": with no form controller, handleTrigger runs them directly, otherwise the
 * controller receives them. getScreenData and setScreenData copy text between the widgets and
 * cached strings, and the generic property and method calls find components by the names set in
 * onCreate.
 */
package com.obviro.redcell.devicedriver.base.sdk.widgets;

import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCButton2;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWFCTextArea;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWFormThread;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.plaf.ColorUIResource;

public class AboutDialogJAVAGUI extends AboutDialogGENERIC
{

  MouseEvent mouseEvent = null;
  /**
   * Backs setReference and getReference; nothing else here reads it.
   */
  boolean isReference = false;

  public AboutDialogJAVAGUI()
  {
    super();
    try
    {
      // Each constructor builds the form right after the superclass constructor. A failure is
      // printed and rethrown as a RuntimeException that carries only the class name, not the
      // original exception as its cause.
      onCreate();
    }
    catch (Exception _e)
    {
      _e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
    }
  }
  public AboutDialogJAVAGUI(String pId)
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
  public AboutDialogJAVAGUI(Hashtable pFormProps)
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

  public com.obviro.runtime.IOWFormThread getFormThread(com.obviro.runtime.IOWFormThreadWork pWork)
  {
    return new OWFormThread(pWork);
  }

  public int getFormType()
  {
    return 1;
  }

  public void onShow()
  {

    pre_onShow();


    checkComponentInstancesForReferencePanel(this, "onShow");

    // Reapplies the stored title through setTitle, which also pushes it to the superclass.
    setTitle(AboutForm_title);

    // With no controller, the trigger runs in place and its exceptions are printed, not
    // propagated; with one, the controller decides how "initTrg" is handled.
    if (this.getFormController() == null)
    {
      try
      {
        handleTrigger("initTrg");
      }
      catch (Exception _e)
      {
        System.out.println("Exception in handle trigger : initTrg");
        _e.printStackTrace();
      }
    }
    else
    {
      this.getFormController().processTrigger("initTrg", this);
    }
    post_onShow();
  }

  public void onClose()
  {
    pre_onClose();
    super.onClose();
    checkComponentInstancesForReferencePanel(this, "onClose");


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
    checkComponentInstancesForReferencePanel(this, "onVisible");


    if (this.getFormController() != null)
    {
      // Same icon path as getRuntimeFormInfo.
      this.getFormController().setIcon(new OWImageInfo("com.obviro.devicedriver.base.icons.sdk.gif", "", 0));
    }

    // A missing controller is not treated as an error: the stack is dumped for diagnosis and the
    // hook carries on.
    if (this.getFormController() == null)
    {
      System.out.println("Cant set icon, form controller null!");
      Thread.dumpStack();
    }

     // Set the default button.
     OWWindowUtils.setButtonAsDefaultOnForm( (javax.swing.JButton) btnOk);


    post_onVisible();
  }

  public void onActivate()
  {
    pre_onActivate();
    checkComponentInstancesForReferencePanel(this, "onActivate");
    if (this.getFormController() != null)
    {
      this.getFormController().setBusy(true);
    }

    if (this.getFormController() != null)
    {
      this.getFormController().setBusy(false);
    }
    post_onActivate();
  }

  public void onDeactivate()
  {
    pre_onDeactivate();
    checkComponentInstancesForReferencePanel(this, "onDeactivate");
    post_onDeactivate();
  }

  public void onInit()
  {
    pre_onInit();
    super.onInit();
    checkComponentInstancesForReferencePanel(this, "onInit");

    post_onInit();
  }

  /**
   * Reapplies the text area's behaviour and text, and sets colours, fonts, visibility and fixed
   * bounds for both components. It runs at the end of onCreate, once all three fields exist;
   * called earlier, it would hit null fields.
   */
  public void setGUIDefaults()
  {
    pre_setGUIDefaults();
    checkComponentInstancesForReferencePanel(this, "setGUIDefaults");


    ((OWFCTextArea)fldText).setSelectAllOnTab(false);
    ((OWFCTextArea)fldText).setSelectAllOnFocus(false);
    ((OWFCTextArea)fldText).setLineWrap(true);
    ((OWFCTextArea)fldText).setUseTabChar(true);

    // Same placeholder as onCreate; initForm replaces it when "initTrg" runs.
    fldText.setText("Redcell Device Driver Editor\nVersion #.#.#.#\nCopyright 1999 - YYY_TODAY\n \nWARNING: This computer program is protected by copyright \nlaws and international treaties. Unauthorized reproduction \nor distribution of this program, or any portion of it, \nmay result in severe civil and criminal penalties, and \nwill be prosecuted to the maximum extent under the law.\n");
    fldText.setEditable(false);
    ((OWFCTextArea)fldText).setName("fldText");
    // Bounds go on the scroll pane, since the pane, not the text area inside it, is the component
    // added to the form.
    fldTextSCROLLPANE.setBounds(new Rectangle(3, 3, 358, 152));
    fldText.setTabIndex(0);
    OWThemeUtility.setForeground(fldText, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(fldText, new ColorUIResource(-1118482));
    fldText.setEnabled(true);
    fldText.setAllowDrop(false);
    fldText.setAllowDrag(false);
    fldText.setVisible(true);
    fldText.setOpaque(false);
    OWThemeUtility.setFont(fldText, new Font("Dialog.plain", Font.PLAIN, 12));
    ((OWFCButton2)btnOk).setName("btnOk");
    ((OWFCButton2)btnOk).setBounds(new Rectangle(267, 161, 97, 24));
    btnOk.setTabIndex(0);
    OWThemeUtility.setForeground(btnOk, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(btnOk, new ColorUIResource(-1118482));
    btnOk.setEnabled(true);
    btnOk.setAllowDrop(false);
    btnOk.setAllowDrag(false);
    btnOk.setVisible(true);
    btnOk.setOpaque(true);
    OWThemeUtility.setFont(btnOk, new Font("Dialog.bold", Font.BOLD, 12));


    post_setGUIDefaults();
  }

  /**
   * Rebuilds the component tree from scratch. removeAll comes first so that a repeated call does
   * not leave duplicate components.
   */
  public void onCreate()
  {
    super.onCreate();
    this.removeAll();
    // The size comes from the base class: 379 by 187.
    this.setSize(super.getFormWidth(), super.getFormHeight());

    OWGridLayout _layout = new OWGridLayout();
    // Sets up two rows, 158 and 30 high, and three columns, 264, 100 and 5 wide. The boolean flag
    // is true only for the first row and the first column.
    _layout.addRow(new Double("158"), true);
    _layout.addRow(new Double("30"), false);
    _layout.addColumn(new Double("264"), true);
    _layout.addColumn(new Double("100"), false);
    _layout.addColumn(new Double("5"), false);
    this.setLayout(_layout);
    setAllowDrag(false);
    setAllowDrop(false);
    try
    {
      OWThemeUtility _owThemeUtility = OWThemeUtility.getInstance();
      // A failure while setting the background is printed, and construction continues.
      OWThemeUtility.setBackground(this, new Color(-1118482));
    }
    catch (Exception _e)
    {
      _e.printStackTrace();
    }
    // Component names set in this method are what getGUIPropertyValue, setGUIPropertyValue and
    // callGUIMethod look up.
    this.setName("AboutForm");
    AboutForm_title = "About Redcell Device Driver Editor";

    fldText = new OWFCTextArea();
    ((OWFCTextArea)fldText).setName("fldText");
    ((OWFCTextArea)fldText).setSelectAllOnTab(false);
    ((OWFCTextArea)fldText).setSelectAllOnFocus(false);
    ((OWFCTextArea)fldText).setLineWrap(true);
    ((OWFCTextArea)fldText).setUseTabChar(true);

    fldText.setText("Redcell Device Driver Editor\nVersion #.#.#.#\nCopyright 1999 - YYY_TODAY\n \nWARNING: This computer program is protected by copyright \nlaws and international treaties. Unauthorized reproduction \nor distribution of this program, or any portion of it, \nmay result in severe civil and criminal penalties, and \nwill be prosecuted to the maximum extent under the law.\n");
    fldText.setEditable(false);
    // Cached copy that setScreenData writes back; it holds the placeholder until getScreenData
    // refreshes it.
    fldText_text = "Redcell Device Driver Editor\nVersion #.#.#.#\nCopyright 1999 - YYY_TODAY\n \nWARNING: This computer program is protected by copyright \nlaws and international treaties. Unauthorized reproduction \nor distribution of this program, or any portion of it, \nmay result in severe civil and criminal penalties, and \nwill be prosecuted to the maximum extent under the law.\n";
    OWGridConstraints _fldTextConstraints = new OWGridConstraints();
    // The text area fills row 1 across columns 1 and 2, the 264- and 100-wide columns.
    _fldTextConstraints.row = 1;
    _fldTextConstraints.column = 1;
    _fldTextConstraints.rowspan = 1;
    _fldTextConstraints.colspan = 2;
    _fldTextConstraints.fill = 4;
    _fldTextConstraints.anchor = 108;
    _fldTextConstraints.insets.top = 3;
    _fldTextConstraints.insets.left = 3;
    _fldTextConstraints.insets.bottom = 3;
    _fldTextConstraints.insets.right = 3;
    _fldTextConstraints.preferredHeight = 35;
    _fldTextConstraints.preferredWidth = 57;
    // The text area is wrapped in a scroll pane, and the pane, not the area, is added to the
    // layout.
    fldTextSCROLLPANE = new javax.swing.JScrollPane((OWFCTextArea)fldText);
    this.add(fldTextSCROLLPANE, _fldTextConstraints);

    // The action listener added below names btnOk_onAction only as a string, so renaming that
    // method means changing the string too.
    btnOk = new OWFCButton2();
    ((OWFCButton2)btnOk).setName("btnOk");
    btnOk.setText("OK");
    btnOk.setMnemonic(79);
    btnOk.setActionCommand("Button1");
    ((OWFCButton2)btnOk).addActionListener(new OWMethodActionAdapter(this, "btnOk_onAction"));
    btnOk.setRolloverEnabled(false);
    btnOk.setHorizontalAlignment(0);
    btnOk.setHorizontalTextPosition(11);
    btnOk.setVerticalAlignment(0);
    btnOk.setVerticalTextPosition(0);
    OWGridConstraints _btnOkConstraints = new OWGridConstraints();
    // The button sits in row 2, column 2, under the right part of the text area, with no right
    // inset.
    _btnOkConstraints.row = 2;
    _btnOkConstraints.column = 2;
    _btnOkConstraints.rowspan = 1;
    _btnOkConstraints.colspan = 1;
    _btnOkConstraints.fill = 4;
    _btnOkConstraints.anchor = 108;
    _btnOkConstraints.insets.top = 3;
    _btnOkConstraints.insets.left = 3;
    _btnOkConstraints.insets.bottom = 3;
    _btnOkConstraints.insets.right = 0;
    _btnOkConstraints.preferredHeight = 26;
    _btnOkConstraints.preferredWidth = 78;
    this.add((OWFCButton2)btnOk, _btnOkConstraints);

    // Must come after all three components exist, because setGUIDefaults dereferences fldText,
    // fldTextSCROLLPANE and btnOk.
    setGUIDefaults();

    post_onCreate();
  }

  /**
   * Copies the current widget text into the cached strings; setScreenData does the reverse.
   */
  public void getScreenData()
  {
    checkComponentInstancesForReferencePanel(this, "getScreenData");

    fldText_text = fldText.getText();

    btnOk_text = btnOk.getText();

  }

  public void setScreenData()
  {
    checkComponentInstancesForReferencePanel(this, "setScreenData");

    // If getScreenData has not run since initForm, this puts the placeholder from onCreate back.
    fldText.setText(fldText_text);

    btnOk.setText(btnOk_text);
  }


  /**
   * Walks the component tree depth-first. Nested runtime forms get this form's controller and
   * start their own listeners, without being descended into; other containers, such as the scroll
   * pane, are searched recursively.
   */
  private void initAllCompsListeners(java.awt.Component[] pComps) throws Exception
  {
    for (int i = 0; i < pComps.length; i++)
    {
      if (pComps[i] instanceof IOWRuntimeForm)
      {
        ((OWFCParentPanel)pComps[i]).setFormController(this.getFormController(), true);
        ((OWFCParentPanel)pComps[i]).initListeners();
      }
      else if (pComps[i] instanceof java.awt.Container)
      {
        initAllCompsListeners(((java.awt.Container)pComps[i]).getComponents());
      }
    }
  }

  public void initListeners() throws Exception
  {
    super.initListeners();
    java.awt.Component[] _comps = this.getComponents();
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
   * Unlike initListeners, this visits only direct children, not components inside nested
   * containers.
   */
  public void stopListeners() throws Exception
  {
    super.stopListeners();
    java.awt.Component[] _comps = this.getComponents();
    for (int i = 0; i < _comps.length; i++)
    {
      if (_comps[i] instanceof IOWRuntimeForm)
      {
        ((OWFCParentPanel)_comps[i]).setFormController(this.getFormController(),true);
        ((IOWRuntimeForm)_comps[i]).stopListeners();
      }
    }
  }
  
  

  /**
   * Fixed at 371 by 192, independent of getFormWidth and getFormHeight.
   */
  public Dimension getPreferredSize(){
  	return new Dimension(371, 192);
  }


  /**
   * Marks the controller busy while the trigger runs, and the finally block clears it even if
   * processTrigger throws. With no controller, trigger errors are printed and swallowed.
   */
  public void btnOk_onAction(java.awt.event.ActionEvent pActionEvent)
  {
    // The button that fired the event is passed to the controller as the trigger source.
    java.awt.Component _parentObj = (java.awt.Component)pActionEvent.getSource();
    if (this.getFormController() != null)
    {
      this.getFormController().setBusy(true);
    }

    try
    {
      if (this.getFormController() == null)
      {
        try
        {
          handleTrigger("OkTrg");
        }
        catch (Exception _e)
        {
          System.out.println("Exception in handle trigger : OkTrg");
          _e.printStackTrace();
        }
      }
      else
      {
        this.getFormController().processTrigger("OkTrg", _parentObj);
      }
    }
    finally
    {
      if (this.getFormController() != null)
      {
        this.getFormController().setBusy(false);
      }
    }
  }

  /**
   * Finds a component under this form by name and reads a property reflectively; an unknown name
   * throws an Exception that names it.
   */
  public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws Exception
  {
    Component _comp = OWReflectionUtil.getComponentByNameInContainer((java.awt.Container)this, pComponentName);
    if (_comp == null)
    {
      throw new Exception(pComponentName + " is an invalid component name!");
    }
    else
    {
      return OWReflectionUtil.getObjectPropertyValue(_comp, pPropertyName);
    }
  }

  /**
   * Same lookup as getGUIPropertyValue, then writes the property.
   */
  public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue) throws Exception
  {
    Component _comp = OWReflectionUtil.getComponentByNameInContainer((java.awt.Container)this, pComponentName);
    if (_comp == null)
    {
      throw new Exception(pComponentName + " is an invalid component name!");
    }
    else
    {
      OWReflectionUtil.setObjectPropertyValue(_comp, pPropertyName, pPropertyValue);
    }
  }

  /**
   * Same lookup, then invokes the named method with one parameter and returns its result.
   */
  public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam) throws Exception
  {
    Component _comp = OWReflectionUtil.getComponentByNameInContainer((java.awt.Container)this, pComponentName);
    if (_comp == null)
    {
      throw new Exception(pComponentName + " is an invalid component name!");
    }
    else
    {
      return OWReflectionUtil.invokeComponentMethod(_comp, pMethodName, pParam);
    }
  }

  /**
   * Returns a new empty Vector whatever the name.
   */
  public Vector readModel(String pName)
  {
    Vector _retVec = new Vector();



    return _retVec;
  }

  /**
   * Does nothing with its arguments, so action only refreshes the widgets from the cached strings.
   */
  public void storeModel(String pObjectName, IOWRuntime pRuntimeObject)
  {
    Object _obj = null;
  }


}
