/*
 * Abstract setup form that lets a user pick default MIB and image directories, held in two text
 * fields and backed by the session inside the form's SdkEditData. setData copies the session's
 * last directories into the fields. isDataValid checks that each non-blank field names an existing
 * path and only then writes both values back to the session. The triggers "imgDirTrig" and
 * "mibDirTrig" ask SdkFileHelper for a directory and put it into the matching field. Subclasses
 * supply model reading, model storing and screen-data transfer, which action calls in that order
 * for each event.
 */
package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.devicedriver.base.sdk.SdkFileHelper;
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
import java.io.File;
import java.util.Hashtable;
import java.util.Vector;

import org.apache.log4j.Logger;

public abstract class SetupPanelGENERIC
    extends OWFCParentPanel
    implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm, IDataForm
{
private String id = null;
private int editMode = 1;
private IOWRuleEngineClient ruleEngineClient = null;
        protected String P1_title = "";
    public com.obviro.common.widget.components.interfaces.IOWGStandardPanel P2 = null;
    
public SetupPanelGENERIC()
{
setFrameworkName("");
// Runs last in every constructor; an override executes before the subclass's own field
// initializers, so it must not depend on them.
onGenericCreate();
 }

public SetupPanelGENERIC(String pId)
{
setId(pId);
setFrameworkName("");
onGenericCreate();
 }

public SetupPanelGENERIC(Hashtable pFormProps)
{
super(pFormProps);
setFrameworkName("");
onGenericCreate();
 }

public void onCreate()
{
super.onCreate();
 }

public void onClose()
{
super.onClose();
 }

public void onGenericCreate() {
        
 

         }

public void initListeners() throws Exception {

 

         }

public void onShow()
{
super.onShow();
 }

public abstract Vector readModel(String pModelName);
/**
 * Delegates to the two-argument form with a null model name, leaving the subclass to handle the
 * unnamed case.
 */
public void storeModel(IOWRuntime pRuntimeObject)
{
storeModel(null,pRuntimeObject);
 }

public abstract void storeModel(String pModelName, IOWRuntime pRuntimeObject);
public int getFormWidth()
{
return 684;
 }
public int getFormHeight()
{
return 390;
 }

/**
 * A null name throws at indexOf. Undotted names other than the two directory triggers do nothing.
 * Caught exceptions are rethrown unchanged.
 */
public void handleTrigger(String pTriggerName) throws Exception
{
try
{
// Qualified trigger names belong to nested forms
if (pTriggerName.indexOf(".") > -1)
{
super.handleTrigger(pTriggerName);
}
else 
if (pTriggerName.equals("imgDirTrig"))
{
		 setDefaultImgDir();
		 // Turns off the controller's getScreenData use after the field was filled here; skipped
		 // when no controller is attached.
		 if (getFormController()!=null) { getFormController().setUseGetScreenData(false);}
		
}
else 
if (pTriggerName.equals("mibDirTrig"))
{
		 setDefaultMibDir();
		 if (getFormController()!=null) { getFormController().setUseGetScreenData(false);}
		
}
}
catch (Exception _ex)
{
throw _ex;
}
 }

public void stopListeners() throws Exception
{
// Each direct child that is a runtime form first gets this form's controller, then has its
// listeners stopped; such a child must also be an OWFCParentPanel or the cast fails.
Component[] _comps = getComponents();
for (int i=0;i<_comps.length;i++)
{
if (_comps[i] instanceof IOWRuntimeForm)
{
((OWFCParentPanel)_comps[i]).setFormController(getFormController(),true);
((IOWRuntimeForm)_comps[i]).stopListeners();
}
}
 }

/**
 * Static metadata naming the form "SetupPanel" with an empty tooltip; nothing else is set on the
 * returned info.
 */
public static OWRuntimeFormInfo getRuntimeFormInfo()
{
OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
OWImageInfo _imgInfo = new OWImageInfo();
OWFormAssociationSet _assoc = new OWFormAssociationSet();
Vector _associations = new Vector();
_info.setFormName("SetupPanel");
_info.setFullFormName("com.obviro.redcell.devicedriver.base.sdk.SetupPanel");
_info.setToolTipText("");
_info.setTitle("SetupPanel");
return _info; 
 }

public String getTitle()
{
return P1_title;
 }

/**
 * P1_title is kept alongside the parent's title so getTitle returns the last value set here.
 */
public void setTitle(String pValue)
{
super.setTitle(pValue);
P1_title = pValue;
 }

  protected String btnImageDir_text = new String();

  public com.obviro.common.widget.components.interfaces.IOWGButton btnImageDir = null;
   protected String btnMibDir_text = new String();

  public com.obviro.common.widget.components.interfaces.IOWGButton btnMibDir = null;
   protected String fldDefaultImageDir_text = new String();
  public com.obviro.common.widget.components.interfaces.IOWGTextField fldDefaultImageDir = null;
   protected String fldDefaultMibDir_text = new String();
  public com.obviro.common.widget.components.interfaces.IOWGTextField fldDefaultMibDir = null;
   protected String lblDefaultImageDir_text = new String();
  public com.obviro.common.widget.components.interfaces.IOWGLabel lblDefaultImageDir = null;
   protected String lblDefaultMibDir_text = new String();
  public com.obviro.common.widget.components.interfaces.IOWGLabel lblDefaultMibDir = null;
   protected String lblGen_text = new String();
  public com.obviro.common.widget.components.interfaces.IOWGLabel lblGen = null;

public IOWBaseBean getData ()
{
  return data;
}

public abstract void getScreenData();
public abstract void setScreenData();
public abstract void setReference(boolean pReference);
public abstract boolean getReference();

  /**
   * Stays null until setData succeeds, so getData returns null before then and isDataValid fails
   * at getSession.
   */
  private SdkEditData data = null;
  private Logger log = Logger.getLogger(this.getClass());

  /**
   * Blank or whitespace-only fields skip the existence check, but non-blank text is tested
   * untrimmed. The MIB field is checked first, so if both paths are missing only the MIB warning
   * appears and focus goes there. Any exception, such as null data, is shown as an error and
   * yields false.
   */
  public boolean isDataValid ( )
  {
    try
    {

      File _testFile = null;
      if (fldDefaultMibDir.getText().trim().length() != 0) {
        _testFile = new File(fldDefaultMibDir.getText());

        if (!_testFile.exists())
        {
          log.debug("MIB directory does not exist");
          GuiUtil.showWarning(this, 64, fldDefaultMibDir.getText());
          GuiUtil.requestFocus(fldDefaultMibDir);
          return false;
        }
      }

      if (fldDefaultImageDir.getText().trim().length() != 0)
      {
        _testFile = new File(fldDefaultImageDir.getText());
        if (!_testFile.exists())
        {
          log.debug("Images directory does not exist");
          GuiUtil.showWarning(this, 64, fldDefaultImageDir.getText());
          GuiUtil.requestFocus(fldDefaultImageDir);
          return false;
        }

      }

      // Both raw field texts, blanks included, reach the session only after both checks pass; a
      // failed validation leaves the session's previous directories untouched.
      SessionData _session = data.getSession();
      _session.setLastMibDir(fldDefaultMibDir.getText());
      _session.setLastImageDir(fldDefaultImageDir.getText());

      return true;
    } catch (Exception e) {
      GuiUtil.showError(this, e);
    }return false;
  }

  public void setData ( IOWBaseBean pData)
  {
    try
    {
      // A bean that is not SdkEditData throws here before assignment, so data keeps its old value
      // and the error is shown.
      data = (SdkEditData)pData;

      SessionData _session = data.getSession();

      fldDefaultMibDir.setText(_session.getLastMibDir());
      fldDefaultImageDir.setText(_session.getLastImageDir());
    } catch (Exception e) {
      GuiUtil.showError(this, e);
    }
  }

  public void setDefaultImgDir()
  {
      // The current field text is passed as the starting point; a null result leaves the field
      // unchanged.
      File _mibDir = SdkFileHelper.selectDefaultDir(this, fldDefaultImageDir.getText());

      if (_mibDir != null)
      {
        log.debug("Default MIB DIR: " + _mibDir.getAbsolutePath());

        fldDefaultImageDir.setText(_mibDir.getAbsolutePath());
      }
      else
      {
        log.debug("DIR was null");
      }
  }

  public void setDefaultMibDir()
  {
    // Same flow as the image chooser, but for the MIB field.
    File _imgDir = SdkFileHelper.selectDefaultDir(this, fldDefaultMibDir.getText());

    if (_imgDir != null)
    {
      log.debug("Default MIB DIR: " + _imgDir.getAbsolutePath());

      fldDefaultMibDir.setText(_imgDir.getAbsolutePath());
    }
    else
    {
      log.debug("DIR was null");
    }

  }

public void action(OWEvent pEvent)
{
// Stores the model from the event first, then refreshes the fields through the subclass's
// setScreenData.
storeModel(pEvent);
setScreenData();
}
public void exceptionOccurred(Exception _exception)
{
// Exceptions reported to this listener are only printed, not rethrown.
_exception.printStackTrace();
}

public void disconnectOccurred(String failureDescription) {
            System.err.println("A disconnect occurred, reason: " + failureDescription);
        }
}
