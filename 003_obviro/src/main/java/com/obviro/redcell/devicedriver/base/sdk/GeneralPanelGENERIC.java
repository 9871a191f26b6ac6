/*
 * Abstract base for a form that edits a Profile through an SdkEditData bean, with text fields for
 * name, description, OS name and application code plus a type selector. setData stores the bean,
 * fills the type combo with the choices for the bean's access mode and copies the profile values
 * into the widgets. isDataValid checks description and OS name, then writes description, OS name
 * and selected type back into that same profile; name and application code are only displayed.
 * Both methods share the data field, so setData must run first. Subclasses supply screen transfer
 * and model storage through the abstract methods.
 */
package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.common.widget.components.OWConstraintsInfo;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerModel;
import com.obviro.common.widget.components.explorer.OWExplorerStyleInfo;
import com.obviro.common.widget.components.explorer.OWExplorerTableModel;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
import com.obviro.common.widget.components.interfaces.IOWGTextField;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.devicedriver.base.sdk.SdkTypeDefs;
import com.obviro.devicedriver.base.util.GuiUtil;
import com.obviro.redcell.ddi.common.IDataForm;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.util.Hashtable;
import java.util.Vector;

import org.apache.log4j.Logger;

public  abstract class GeneralPanelGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods
                                  , IOWRuntimeForm
                                  , IDataForm
{
 private String id = null;

 private int editMode = 1;

  private IOWRuleEngineClient ruleEngineClient = null;
 /**
  * Backing value for getTitle; starts empty and changes only through setTitle.
  */
 protected String P1_title="";

 public IOWGStandardPanel P2 =null;

 //fldAppCode: an OWGTextField class
 protected String fldAppCode_text =new String();
 public IOWGTextField fldAppCode =null;

 //fldDescription: an OWGTextField class
 protected String fldDescription_text =new String();
 public IOWGTextField fldDescription =null;

 //fldName: an OWGTextField class
 protected String fldName_text =new String();
 public IOWGTextField fldName =null;

 //fldOsName: an OWGTextField class
 protected String fldOsName_text =new String();
 public IOWGTextField fldOsName =null;

  /**
   * Built by __fldTypeInit during construction; only fldTypeStyleModel receives a style, and the
   * two header table models stay empty.
   */
  protected OWExplorerModel fldTypeStyleModel = null;
 protected OWExplorerTableModel fldTypeColHeaderStyleModel = null;
 protected OWExplorerTableModel fldTypeRowHeaderStyleModel = null;




 /**
  * Root nodes cached from the three models above when they are created.
  */
 protected IOWExplorerNodeContainer fldTypeStyleRoot;
 protected IOWExplorerNodeContainer fldTypeColHeaderStyleRoot;
 protected IOWExplorerNodeContainer fldTypeRowHeaderStyleRoot;

 protected String fldType_selectedItem = new String();
 protected String fldType_selectedText = new String();
 protected String fldType_selectedValue = new String();

 public IOWGDataWidget fldType= null;
 protected String lblAppCode_text =new String();
 public IOWGLabel lblAppCode =null;

 //lblDescription: an OWGLabel class
 protected String lblDescription_text =new String();
 public IOWGLabel lblDescription =null;

 //lblName: an OWGLabel class
 protected String lblName_text =new String();
 public IOWGLabel lblName =null;

 //lblOsName: an OWGLabel class
 protected String lblOsName_text =new String();
 public IOWGLabel lblOsName =null;

 protected String lblType_text =new String();
 public IOWGLabel lblType =null;


  public void onShow() {
   super.onShow();
  }

  public abstract void getScreenData();

  /**
   * Called by action right after storeModel, so implementations see the stored state.
   */
  public abstract void setScreenData();


 public abstract void setReference(boolean pReference);

 public abstract boolean getReference();

  private SdkEditData data = null;
  private Logger log = Logger.getLogger( this.getClass() );

  /**
   * onGenericCreate runs inside the constructor, so an override in a subclass executes before that
   * subclass's own field initializers have run.
   */
  public GeneralPanelGENERIC(){

    setFrameworkName("");
    onGenericCreate();

  }
  public GeneralPanelGENERIC(String pId){

    setId(pId);
    setFrameworkName("");
    onGenericCreate();

  }
  /**
   * Form properties go to the OWFCParentPanel constructor before the style models are built.
   */
  public GeneralPanelGENERIC(Hashtable pFormProps){
    super(pFormProps);
    setFrameworkName("");
    onGenericCreate();

  }


  public void onCreate() {
  super.onCreate();
  }
  public void onClose() {
  super.onClose();
  }
  public void onGenericCreate(){


   __fldTypeInit();
  }

  public void initListeners() throws Exception {
  }

  public abstract Vector readModel(String pModelName);

  /**
   * Delegates with a null model name; how null is treated is up to the abstract overload.
   */
  public void storeModel(IOWRuntime pRuntimeObject){
   storeModel(null, pRuntimeObject);
  }


  public abstract void storeModel(String pModelName, IOWRuntime pRuntimeObject);

  /**
   * Fixed form size of 614 by 297, independent of content.
   */
  public int getFormWidth() {
    return 614;
  }


  public int getFormHeight(){
    return 297;
  }

  /**
  * Passes qualified trigger names (containing a dot) on to the superclass.
  * @param pTriggerName trigger name
  */
 public void handleTrigger(String pTriggerName) throws Exception {
   try
   {
    // A name without a dot, such as "save", is silently dropped, while "P2.save" reaches the
    // superclass; a null name throws NullPointerException, which the catch passes on.
    if (pTriggerName.indexOf(".") > -1 )
    {
      super.handleTrigger(pTriggerName);
    }
   }
   catch(Exception e)
   {
    // Rethrows the same exception unchanged, so callers see exactly what the superclass threw.
    throw e;
   }
 }

  /**
   * Stops the listeners of all child forms.
   */
  public void stopListeners() throws Exception {
  // Only direct children are visited; nested forms are reached only if a child's own stopListeners
  // handles them.
  Component[] _comps = this.getComponents();
   for (int i = 0; i < _comps.length ; i++)
   {
    // Any child implementing IOWRuntimeForm must also be an OWFCParentPanel, or the cast throws
    // ClassCastException; the child is handed this form's controller before its listeners are
    // stopped.
    if (_comps[i] instanceof IOWRuntimeForm)
    {
    ((OWFCParentPanel)_comps[i]).setFormController(getFormController(), true);
     ((IOWRuntimeForm)_comps[i]).stopListeners();
    }
   }
  }


  /**
   * Static, so it can describe the form without an instance; it reports the concrete GeneralPanel
   * name rather than this abstract class.
   */
  public static OWRuntimeFormInfo getRuntimeFormInfo(){
   OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
    OWImageInfo Formiconimage=new OWImageInfo();
    OWFormAssociationSet assocset=new OWFormAssociationSet();
    Vector menuitems=new Vector();
   _info.setFormName("GeneralPanel");
      //set Full form name
   _info.setFullFormName("com.obviro.redcell.devicedriver.base.sdk.GeneralPanel");
   _info.setToolTipText("");
   _info.setTitle("GeneralPanel");
   return _info;
  }
  public String getTitle(){
   return P1_title;
  }
  public void setTitle(String pValue){
   // Updates both the superclass title and the local copy, so getTitle stays in step only when
   // titles are set through this method.
   super.setTitle(pValue);
   P1_title=pValue;
  }



  /**
   * Creates the selector's main style model and the column and row header table models, caches
   * their roots, and registers one style on the main model.
   */
  private void __fldTypeInit()
 {
   fldTypeStyleModel = new OWExplorerModel();
   fldTypeColHeaderStyleModel = new OWExplorerTableModel(1);
   fldTypeRowHeaderStyleModel = new OWExplorerTableModel(2);
   fldTypeStyleRoot             = fldTypeStyleModel.getRoot();
   fldTypeColHeaderStyleRoot    = fldTypeColHeaderStyleModel.getRoot();
   fldTypeRowHeaderStyleRoot    = fldTypeRowHeaderStyleModel.getRoot();
   OWExplorerStyleInfo fldType_DefaultStyle = new OWExplorerStyleInfo();
   fldType_DefaultStyle.setDNDData(null);
   fldType_DefaultStyle.setOWBorder(null);
   fldType_DefaultStyle.setZIndex(0);
   fldType_DefaultStyle.setAccelerator(null);
   fldType_DefaultStyle.setActionCommand("");
   fldType_DefaultStyle.setAllowDrag(false);
   fldType_DefaultStyle.setAllowDrop(false);
   fldType_DefaultStyle.setBackground(new Color(238,238,238));
   fldType_DefaultStyle.setComponentAttribState(null);
     OWConstraintsInfo fldType_DefaultStyleconstraints = new OWConstraintsInfo();
   fldType_DefaultStyle.setConstraints(fldType_DefaultStyleconstraints);
   fldType_DefaultStyle.setDisabledIcon(null);
   fldType_DefaultStyle.setDisabledSelectedIcon(null);
   fldType_DefaultStyle.setEditable(false);
   fldType_DefaultStyle.setEnabled(true);
   fldType_DefaultStyle.setFont(new Font("Dialog.plain",Font.PLAIN,12));
   fldType_DefaultStyle.setForeground(new Color(0,0,0));
   fldType_DefaultStyle.setGroupId(0);
   fldType_DefaultStyle.setHeight(0);
   fldType_DefaultStyle.setHelpID("");
   fldType_DefaultStyle.setHorizontalAlignment(2);
   fldType_DefaultStyle.setHorizontalTextPosition(0);
   fldType_DefaultStyle.setIcon(null);
   fldType_DefaultStyle.setMenuWidget(0);
   fldType_DefaultStyle.setMessageID("");
   fldType_DefaultStyle.setMnemonic(0);
   // setData builds the type combo with the style name "DefaultStyle", so renaming this style
   // requires changing that call too.
   fldType_DefaultStyle.setName("DefaultStyle");
   fldType_DefaultStyle.setOnAction("");
   fldType_DefaultStyle.setOnDragOff("");
   fldType_DefaultStyle.setOnDropOn("");
   fldType_DefaultStyle.setOnMouseClick("");
   fldType_DefaultStyle.setOnMouseDoubleClick("");
   fldType_DefaultStyle.setOnMousePopup("");
   fldType_DefaultStyle.setOnNodeCollapsed("");
   fldType_DefaultStyle.setOnNodeExpanded("");
   fldType_DefaultStyle.setOnNodeWillCollapse("");
   fldType_DefaultStyle.setOnNodeWillExpand("");
   fldType_DefaultStyle.setOpaque(true);
   fldType_DefaultStyle.setPressedIcon(null);
   fldType_DefaultStyle.setReserved1Tag("");
   fldType_DefaultStyle.setReserved2Tag("");
   fldType_DefaultStyle.setRolloverEnabled(false);
   fldType_DefaultStyle.setRolloverIcon(null);
   fldType_DefaultStyle.setRolloverSelectedIcon(null);
   fldType_DefaultStyle.setSelected(false);
   fldType_DefaultStyle.setSelectedIcon(null);
   fldType_DefaultStyle.setSort(0);
   fldType_DefaultStyle.setSourceKey(null);
   fldType_DefaultStyle.setSubThemeID("");
   fldType_DefaultStyle.setTabIndex(0);
   fldType_DefaultStyle.setTableWidget(0);
   fldType_DefaultStyle.setTag("");
   fldType_DefaultStyle.setTargetKeys(null);
   fldType_DefaultStyle.setText("");
   fldType_DefaultStyle.setThemeCompID("");
   fldType_DefaultStyle.setThemeID("");
   fldType_DefaultStyle.setToolTipText("");
   fldType_DefaultStyle.setToolbarWidget(1);
   fldType_DefaultStyle.setVerticalAlignment(0);
   fldType_DefaultStyle.setVerticalTextPosition(0);
   fldType_DefaultStyle.setVisible(true);
   fldType_DefaultStyle.setWidth(0);
   fldType_DefaultStyle.setX(0);
   fldType_DefaultStyle.setY(0);
   // Only the main model receives the default style.
   fldTypeStyleModel.addStyle(fldType_DefaultStyle);
 }


@Override
public IOWBaseBean getData() {
    // Null until setData has stored a bean.
    return data;
}


@Override
public boolean isDataValid() {
    log.debug("isValid");
    try {
        log.debug("isValid: '" + this.fldName.getText() + "'");


        // Checks run in a fixed order, and the first failure shows a warning, moves focus to the
        // field and returns false; trimming means a description of only spaces counts as empty.
        if (fldDescription.getText().trim().length() == 0)  {
            GuiUtil.showWarning( this, 7, "description");
            GuiUtil.requestFocus(fldDescription);
            return false;
        }

        if (fldOsName.getText().trim().length() == 0)  {
            GuiUtil.showWarning( this, 7, "os name");
            GuiUtil.requestFocus(fldOsName);
            return false;
        }

        // The whitelist is checked on the untrimmed text, so "Server (A-1)" passes but
        // "web_server" fails because of the underscore.
        if (!GuiUtil.isValidChars(fldDescription.getText(),
                "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789 .-/(),"))  {
            GuiUtil.showWarning(this, 21, "description" );
            GuiUtil.requestFocus(fldDescription);
            return false;
        }

        // The profile is changed only after every check has passed; if setData never ran, data is
        // null and the resulting NullPointerException is caught below, so the method returns
        // false.
        Profile _profile = data.getProfile();

        _profile.setDescription(fldDescription.getText());
        _profile.setOsName(fldOsName.getText());
        _profile.setType(fldType.getSelectedValue());

        return true;

    } catch (Exception e)  {
        GuiUtil.showError( this, e);
        return false;
    }
}


@Override
public void setData(IOWBaseBean pData) {
    log.debug("setData");
    try {
        // A bean that is not an SdkEditData throws ClassCastException before assignment, so data
        // keeps its previous value and the error is shown.
        data = (SdkEditData)pData;

        Profile _profile = data.getProfile();

        // The allowed type choices depend on the bean's access mode; the combo is rebuilt with
        // them before the profile's current type is selected in it.
        String[] _profileTypes = SdkTypeDefs.PROFILE_TYPE_TO_ACCESS_MODE.get(data.getAccessMode());
        GuiUtil.buildComboBox(fldType, _profileTypes, "DefaultStyle");
        fldName.setText(_profile.getName());
        fldDescription.setText(_profile.getDescription());
        fldOsName.setText(_profile.getOsName());
        GuiUtil.setExplorerCombo(fldType, _profile.getType());
        fldAppCode.setText(_profile.getAppCode());

    } catch (Exception e) {
        // Errors are shown but not rethrown, so widgets filled before the failure keep their new
        // values while later ones keep their old ones.
        GuiUtil.showError( this, e);
    }
}

 //Call back Methods
 public void action( OWEvent pEvent)
 {
   // The event is stored first and the screen refreshed afterwards, in that order.
   storeModel(pEvent);

   setScreenData();
 }

 //Exception handling
 public void exceptionOccurred(Exception pException)
 {
  // Only printed; the exception does not reach any caller.
  pException.printStackTrace();
 }

 public void disconnectOccurred(String pFailureDescription)
 {
  // The failure reason is written to standard error only; no state changes.
  System.err.println("A disconnect occurred, reason: " + pFailureDescription );
 }
}
