package com.obviro.redcell.devicedriver.base.sdk.widgets;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.interfaces.IOWGButton;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.common.widget.components.interfaces.IOWGTextField;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.devicedriver.base.sdk.SdkUtil;
import com.obviro.devicedriver.base.util.GuiUtil;
import com.obviro.redcell.ddi.common.IDataForm;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;

import java.awt.Component;
import java.util.Hashtable;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * <p>Description:
 * <p>The GroupDialog is used to gather a name and description for
 * a simple group it can be used to either
 * insert a new group at the root level, or to edit a group
 *
 */

public abstract class GroupDialogGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm, IDataForm {

  /**
   * this optional attribute defines the id that is used for the panel
   */
  private String id = null;

  private int editMode = 1;

  private IOWRuleEngineClient ruleEngineClient = null;

  protected String Form1_title = "Group Editor";


  protected String lblID_text = new String();
  /**
   * id
   */
  public IOWGLabel lblID = null;

  protected String fldID_text = new String();
  /**
   * fldID
   */
  public IOWGTextField fldID = null;

  protected String fldDescription_text = new String();
  /**
   * fldDescription
   */
  public IOWGTextField fldDescription = null;

  protected String fldName_text = new String();
  /**
   * fldName
   */
  public IOWGTextField fldName = null;

  protected String lblName_text = new String();
  /**
   * name
   */
  public IOWGLabel lblName = null;

  protected String lblDescription_text = new String();
  /**
   * description
   */
  public IOWGLabel lblDescription = null;

  protected String btnCancel_text = new String();
  /**
   * cancel
   */
  public IOWGButton btnCancel = null;

  protected String btnOk_text = new String();
  /**
   * ok
   */
  public IOWGButton btnOk = null;


  public void onShow() {
    super.onShow();
  }


  public abstract void getScreenData();
  public abstract void setScreenData();
  public abstract void setReference(boolean pReference);
  public abstract boolean getReference();
  
  private IOWExplorerNodeContainer tree = null;
  private Logger log = Logger.getLogger(this.getClass());
  /**
   * Set by initForm or setData; it stays null until then, and every handler dereferences it.
   */
  private GroupDialogResponse data = null;
  public GroupDialogGENERIC() {
    super();
    setFrameworkName("");
    onGenericCreate();
  }

  public GroupDialogGENERIC(String pId) {
    super();
    setId(pId);
    setFrameworkName("");
    onGenericCreate();
  }

  public GroupDialogGENERIC(Hashtable pFormProps) {
    super( pFormProps );
    setFrameworkName("");
    onGenericCreate();
  }

  public void onCreate() {
    super.onCreate();
  }



  public void onClose() {
    super.onClose();
  }




  public void onGenericCreate() {
  }

  /**
   * will define the initialization of the listeners.  This
   * is used for sub-classes to override and define their
   * own interactions with original data listeners
   */
  public void initListeners() throws Exception {
  }

  public abstract Vector readModel(String pModelKey);



  /**
   * stores the model without an explicit model key
   */
  public void storeModel( IOWRuntime pRuntimeObject ) {
    // A null key stands for no explicit model key.
    this.storeModel(null, pRuntimeObject);
  }

  public abstract void storeModel(String pModelKey, IOWRuntime pRuntimeObject );



  /**
   * Fixed preferred size of the form: 368 by 122.
   */
  public int getFormWidth() {
    return (int)368;
  }

  public int getFormHeight() {
    return (int)122;
  }



  public void handleTrigger( String pTriggerName ) throws Exception {
  /**
   * no error is thrown at this level, handleTriger() is free to throw
   * any exception its children want to process
   */
  try {
    // Dotted names are passed to the superclass unchanged. Other names must match exactly, case
    // included, and unknown ones are silently ignored.
    if (pTriggerName.indexOf(".") > -1) {
      super.handleTrigger(pTriggerName);
      return;
    }
    if (pTriggerName.equals("initTrg")) {
      // After each handler, the controller's use of getScreenData is turned off, but only when a
      // controller is present.
      initForm(); if (getFormController() != null){ getFormController().setUseGetScreenData( false ); }
      return;
    }
    if (pTriggerName.equals("cancelTrg")) {
      cancelClicked(); if (getFormController() != null){ getFormController().setUseGetScreenData( false ); }
      return;
    }
    if (pTriggerName.equals("OkTrg")) {
      okClicked(); if (getFormController() != null){ getFormController().setUseGetScreenData( false ); }
      return;
    }
    }
  catch (Exception ex) {
    throw ex;
    }
  }

  /**
   * stopListeners
   *
   * Stops all listeners that have been added to this bean
   */
  public void stopListeners() throws Exception {
    // Only direct children are visited. Each runtime-form child gets this form's controller before
    // its own listeners are stopped.
    Component [] comps = getComponents();
    for ( int i = 0 ; i < comps.length; i ++) {
      if ( comps [i] instanceof IOWRuntimeForm ) {
        ( (OWFCParentPanel) comps[i]).setFormController( getFormController(), true );
        ((IOWRuntimeForm) comps[i]).stopListeners();
      }
    }
  }

  public static OWRuntimeFormInfo getRuntimeFormInfo() {
    OWRuntimeFormInfo info = new OWRuntimeFormInfo();
    OWImageInfo imageInfo = new OWImageInfo();
    OWFormAssociationSet assocSet = new OWFormAssociationSet();
    Vector associations = new Vector();
    // Describes the concrete GroupDialog subclass, not this abstract class.
    info.setFormName( "GroupDialog" );
    info.setFullFormName( "com.obviro.redcell.devicedriver.base.sdk.widgets.GroupDialog" );
    info.setToolTipText("");
    info.setTitle("Group Editor");
    imageInfo.setImageType( "" );
    imageInfo.setPathType( 0 );
    imageInfo.setEmpty(false);
    imageInfo.setPath("com.obviro.devicedriver.base.icons.sdk.gif");
    info.setIconInfo(imageInfo);
    return info;
  }

  public String getTitle() {
    return Form1_title;
  }

  public void setTitle( String pValue ) {
    super.setTitle( pValue );
    Form1_title = pValue;
  }



  private void cancelClicked()
  {
    log.debug("cancelClicked");
    try
    {
      // Marked cancelled before closing, so whoever reads the response sees the outcome. If
      // initForm has not run, data is null and the error is shown instead.
      data.setCancelled(true);
      getFormLauncher().closeSelectedPanelContainer();
    }
    catch(Exception e)
    {
      GuiUtil.showError(this, e);
    }
  }

  public IOWBaseBean getData()
  {
    return data;
  }

  public void initForm()
  {
    // The launcher must place the response under DATA and the explorer tree under TREEROOT before
    // initTrg fires. The tree is used only for the duplicate ID check.
    log.debug("initForm");
    
    /*
     * fetch the data and the tree root from the panel's userproperties
     * populate the component screen
     */

    data = (GroupDialogResponse)getUserProperty("DATA");
    tree = (IOWExplorerNodeContainer)getUserProperty("TREEROOT");
    setData(data);
  }

  public boolean isDataValid()
  {
    log.debug("isValid");
    try
    {
      // Checks run in this order and stop at the first failure, focusing the failing field: ID
      // required, ID limited to ASCII letters, digits and underscore, ID unique in the tree only
      // when adding, name required. Description is optional.
      if (GuiUtil.isEmpty(fldID.getText()))
      {
        GuiUtil.showWarning(this, 7, "ID");
        GuiUtil.requestFocus(fldID);
        return false;

      }
      else if (!GuiUtil.isValidChars(fldID.getText(), "0123456789_abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"))
      {
        GuiUtil.showWarning(this, 21, "ID");
        GuiUtil.requestFocus(fldID);
        return false;
      }
      else if (data.getIsAdd() && SdkUtil.isDuplicateValue(tree, fldID.getText()))       
      {
        log.debug("FOUND DUPLICATE!!!!");
        GuiUtil.showWarning(this, 17, fldID.getText());
        GuiUtil.requestFocus(fldID); 
        return false;
      }
      else if (GuiUtil.isEmpty(fldName.getText()))
      {
        GuiUtil.showWarning(this, 7, "Name");
        GuiUtil.requestFocus(fldName);
        return false;
      }
      // everything is ok... put data in group object   
      data.setCancelled(false); 
      // Only reached when every check passes; okClicked relies on the response being filled here.
      data.setID(fldID.getText());
      data.setName(fldName.getText());
      data.setDescription(fldDescription.getText());
    }
    catch(Exception e)
    {
      // Any exception, including a null data or tree, is reported and counts as invalid.
      GuiUtil.showError(this, e);
      return false;
    }     
    return true;
  }

  private void okClicked()
  {
    try
    {
      // validate data
      if (!isDataValid())
        return;
      // everything is ok... put data in group object   
      data.setCancelled(false);     
      // The dialog closes only after validation succeeds; an invalid form stays open with focus on
      // the failing field.
      getFormLauncher().closeSelectedPanelContainer();
    }
    catch(Exception e)
    {
      GuiUtil.showError(this, e);
    }
  }

  public void setData( IOWBaseBean pData )
  {
    log.debug("setData");
    try
    {
      // A bean that is not a GroupDialogResponse throws here and is reported, not rethrown.
      data = (GroupDialogResponse)pData;
      fldID.setText(data.getID());
      fldName.setText(data.getName());
      fldDescription.setText(data.getDescription());
      // When editing, the ID cannot be changed and focus starts on the name; when adding, focus
      // starts on the ID.
      if (data.getIsAdd())
      {
        GuiUtil.requestFocus(fldID);
        fldID.setEditable(true);
      }
      else
      {
        GuiUtil.requestFocus(fldName);
        fldID.setEditable(false);
      }
    }
    catch(Exception e)
    {
      GuiUtil.showError(this, e);
    }
  }


  /**
   * action
   *
   * This method is provided by the backend to respond to any event that has
   * occurred on an external entity resource being listened to.
   */
  public void action(OWEvent pEvent) { storeModel( pEvent ); setScreenData(); }

  /**
   * exceptionOccurred
   *
   * This method is used to report an exception by printing its stack trace.
   */
  public void exceptionOccurred(Exception pException) { pException.printStackTrace(); }

  /**
   * disconnectOccurred
   *
   * This method is used to report a disconnect event on any
   * bean-back-end resource to which the bean has registered it's listener
   * on.
   */
  public void disconnectOccurred(String pFailureDescription) {
    System.err.println("A disconnect occurred, reason: " + pFailureDescription);
    }

}
