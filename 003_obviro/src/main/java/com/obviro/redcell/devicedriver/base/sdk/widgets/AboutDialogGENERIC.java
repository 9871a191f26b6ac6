/*
 * Base of the about form: it fixes the form's size, title and metadata, and routes named triggers
 * to actions. handleTrigger sends "initTrg" to initForm, which fills the text area with the
 * version and notice text, and "OkTrg" to okClicked, which closes the panel container. Widgets,
 * screen-data copying and the model methods are left to the subclass, which must create fldText
 * and btnOk before any trigger uses them. The title is held both in the superclass and in
 * AboutForm_title, and setTitle keeps the two in step.
 */
package com.obviro.redcell.devicedriver.base.sdk.widgets;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;

import java.util.Hashtable;
import java.util.Vector;

public abstract class AboutDialogGENERIC extends OWFCParentPanel implements com.obviro.runtime.IOWEventListener, com.obviro.runtime.IOWFormUserMethods, com.obviro.runtime.IOWRuntimeForm
{

  
  public abstract void getScreenData();
  public abstract void setScreenData();

  public abstract void setReference(boolean pIsReference);
  public abstract boolean getReference();

  private String id = null;
  private int editMode = 1;
  private com.obviro.core.ejb.ruleengine.IOWRuleEngineClient ruleEngineClient = null;


  
  @Override
  public void onShow()
  {
    super.onShow();
  }

  /**
   * Each constructor clears the framework name and then calls the onGenericCreate hook, which is
   * empty here.
   */
  public AboutDialogGENERIC()
  {
    super();
    this.setFrameworkName("");
    onGenericCreate();
  }
  /**
   * pId is not passed to the superclass: the implicit no-argument super constructor runs first,
   * and the id is set afterwards.
   */
  public AboutDialogGENERIC(String pId)
  {
    setId(pId);
    this.setFrameworkName("");
    onGenericCreate();
  }
  public AboutDialogGENERIC(Hashtable pFormProps)
  {
    super(pFormProps);
    this.setFrameworkName("");
    onGenericCreate();
  }


  @Override
  public void onCreate()
  {
    super.onCreate();
  }

  @Override
  public void onClose()
  {
    super.onClose();
  }

  public void onGenericCreate()
  {
  }

  @Override
  public void initListeners() throws Exception
  {
  }

  public abstract java.util.Vector readModel(String pObjectName);

  public abstract void storeModel(String pObjectName, com.obviro.runtime.IOWRuntime pRuntimeObject);
  /**
   * Convenience overload that stores with a null object name.
   */
  public void storeModel(com.obviro.runtime.IOWRuntime pRuntimeObject)
  {
    storeModel(null, pRuntimeObject);
  }

  /**
   * The subclass onCreate uses this and getFormHeight to size the panel to 379 by 187.
   */
  public int getFormWidth()
  {
    return 379;
  }

  public int getFormHeight()
  {
    return 187;
  }


  public void handleTrigger(java.lang.String pTriggerName) throws Exception
  {
    try
    {
      // Any name containing a dot goes to the superclass handler before the local names are
      // checked. A null name throws NullPointerException here.
      if (pTriggerName.indexOf(".") > -1)
      {
        super.handleTrigger(pTriggerName);
        return;
      }

      // Names other than these two fall through and are ignored.
      if (pTriggerName.equals("initTrg") )
      {
        initForm();
        // After each handled trigger the controller's use-get-screen-data setting is turned off,
        // but only when a controller is attached.
        if (this.getFormController() != null)
        {
          getFormController().setUseGetScreenData(false);
        }
        return;
      }
      else if (pTriggerName.equals("OkTrg") )
      {
        okClicked();
        if (this.getFormController() != null)
        {
          getFormController().setUseGetScreenData(false);
        }
        return;
      }
    }
    catch (Exception _ex)
    {
      throw _ex;
    } 

  }

  /**
   * Only direct children that are runtime forms are visited. Each one gets this form's controller
   * before its listeners are stopped.
   */
  public void stopListeners() throws Exception
  {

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
   * Builds the form's metadata without an instance: short and full name, title, and an icon given
   * by a resource path.
   */
  public static OWRuntimeFormInfo getRuntimeFormInfo()
  {
    OWRuntimeFormInfo _info = new OWRuntimeFormInfo();

    OWImageInfo _imageInfo = new OWImageInfo();
    OWFormAssociationSet _assocSet = new OWFormAssociationSet();
    java.util.Vector _v = new Vector();

    _info.setFormName("AboutDialog");
    _info.setFullFormName("com.obviro.redcell.devicedriver.base.sdk.widgets.AboutDialog");
    _info.setToolTipText("");
    _info.setTitle("About Redcell Device Driver Editor");

    _imageInfo.setImageType(""); 
    _imageInfo.setPathType(0); 
    _imageInfo.setEmpty(false);
    _imageInfo.setPath("com.obviro.devicedriver.base.icons.sdk.gif");
    _info.setIconInfo(_imageInfo);

    return _info;
  }

  /**
   * setTitle keeps this in step with the superclass title, and the subclass onShow reapplies it.
   */
  protected String AboutForm_title = "About Redcell Device Driver Editor";

  public String getTitle()
  {
    return AboutForm_title;
  }

  public void setTitle(String pValue)
  {
    super.setTitle(pValue);
    this.AboutForm_title = pValue;
  }



  
  // Form Components

  protected String fldText_text = new String();
  public com.obviro.common.widget.components.interfaces.IOWGTextArea fldText = null;
  public javax.swing.JScrollPane fldTextSCROLLPANE = null;

  protected String btnOk_text = new String();
  public com.obviro.common.widget.components.interfaces.IOWGButton btnOk = null;




  // Form Methods

  ////////////////////////////////////////////////////////////////////////////
  // METHOD to be overridden
  ////////////////////////////////////////////////////////////////////////////
  public void initForm()
  {
    // Builds the text line by line, with every line except the last ending in a newline; the
    // version is assembled from four parts into 7.4.0.1148.
    StringBuffer _buff = new StringBuffer();
    _buff.append(" Redcell Device Driver Editor").append('\n');
    _buff.append(" Version: ").append("7").append('.').append("4").append('.').append("0").append('.').append("1148").append('\n');
    _buff.append(" ").append("Copyright 2012 Northwind Ltd.  All Rights Reserved").append('\n');
    _buff.append('\n').append(" WARNING: This computer program is protected by copyright").append('\n');
    _buff.append(" laws and international treaties. Unauthorized reproduction").append('\n');
    _buff.append(" or distribution of this program, or any portion of it,").append('\n');
    _buff.append(" may result in severe civil and criminal penalties, and").append('\n');
    _buff.append(" will be prosecuted to the maximum extent under the law.");

    // Replaces the placeholder shown since onCreate. fldText_text is not updated, so it still
    // holds the placeholder.
    fldText.setText(_buff.toString());
  }

  private void okClicked()
  {
    getFormLauncher().closeSelectedPanelContainer();
  }

  public void action(com.obviro.runtime.OWEvent pEvent)
  {
    // Stores the event through the one-argument overload, then pushes the cached field texts back
    // into the widgets.
    storeModel(pEvent);
    setScreenData();
  }

  public void exceptionOccurred(java.lang.Exception pException)
  {
    // Errors are only printed; nothing is rethrown.
    pException.printStackTrace();
  }

  public void disconnectOccurred(java.lang.String pFailureDescription)
  {
    System.err.println("A disconnect occurred, reason: "+pFailureDescription);
  }
}
