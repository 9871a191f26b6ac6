/*
 * Shows a parameter name and lets the user edit its value, writing the result into a
 * ParameterDialogResponse bean held in the shared data field. The framework drives it through
 * handleTrigger: "initTrg" loads the bean from the "DATA" user property and fills the fields,
 * "OkTrg" copies the edited value in and closes the container, and "cancelTrg" flags the bean
 * cancelled and closes. OK and cancel both use data, so initForm or setData must run first.
 * Otherwise those calls throw, and the error is caught and shown. Screen transfer, reference
 * handling and model storage are left to subclasses.
 */
package com.obviro.redcell.devicedriver.base.sdk.widgets;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.interfaces.IOWGButton;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.common.widget.components.interfaces.IOWGTextField;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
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

public abstract class CliParamDialogGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm, IDataForm {
	private String id = null;
	private int editMode = 1;
	private IOWRuleEngineClient ruleEngineClient = null;
	
	
	@Override
	public void onShow() 
	{
		super.onShow();
	}
	
	public abstract void getScreenData();
	
	public abstract void setScreenData();
	
    public abstract void setReference(boolean pReference);
	
	public abstract boolean getReference();


protected String  Form1_title = "Parameter Value";
	
	protected String  fldValue_text = new String();
	public	IOWGTextField	fldValue;
	
	protected String  fldName_text = new String();
	public	IOWGTextField	fldName;
	
	protected String  lblName_text = new String();
	public	IOWGLabel	lblName;
	
	protected String  lblValue_text = new String();
	public	IOWGLabel	lblValue;
	
	protected String  btnCancel_text = new String();
	public	IOWGButton	btnCancel;
	
	protected String  btnOk_text = new String();
	public	IOWGButton	btnOk;
	
   
	private Logger log = Logger.getLogger(getClass());
	
	/**
	 * Bean shared by the init, OK and cancel paths; it stays null until initForm or setData
	 * assigns it.
	 */
	private ParameterDialogResponse data = null;
		public CliParamDialogGENERIC()
	{
		super();
		setFrameworkName("");
		onGenericCreate();
	}
	
	/**
	 * Only this constructor has no explicit super call, so the no-argument superclass constructor
	 * runs before the id is set.
	 */
	public CliParamDialogGENERIC(String pId)
	{
		setId(pId);
		setFrameworkName("");
		onGenericCreate();
	}
	
	public CliParamDialogGENERIC(Hashtable pFormProps)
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
	
	public void onGenericCreate()
	{
	}	
	
	public void initListeners() throws Exception
	{
	}
	
	public abstract Vector readModel(String pName);
	
	/**
	  * Stores the model without a key.
	  **/
	public void storeModel(IOWRuntime pRuntimeObject)
	{
		// Delegates to the keyed overload with a null key, so subclasses must accept null there.
		storeModel(null,pRuntimeObject);
	}
	

	public abstract void storeModel(String pKey, IOWRuntime pRuntimeObject);
		
	
	public int getFormWidth()
	{
		return 373;
	}
	
	public int getFormHeight()
	{
		return 98;
	}
	
	public void handleTrigger(String pTriggerName)
	throws Exception 
	{
		try
		{
			  
			// Triggers for a sub-form are passed on to the parent handling.
			if (pTriggerName.indexOf(".") > -1)
			{
				super.handleTrigger(pTriggerName);
				return;
			}
			
			if (pTriggerName.equals("initTrg"))
			{
				initForm();
				// Every trigger this class handles turns off the controller's use of getScreenData
				// afterwards; the null check skips this when no controller is attached.
				if (getFormController() != null)
					getFormController().setUseGetScreenData(false);				
				return;
			}
			
			
			if (pTriggerName.equals("cancelTrg"))
			{
				cancelClicked();
				if (getFormController() != null)
					getFormController().setUseGetScreenData(false);				
				return;
			}
			
			
			if (pTriggerName.equals("OkTrg"))
			{
				okClicked();
				if (getFormController() != null)
					getFormController().setUseGetScreenData(false);				
				return;
			}
		}
		catch(Exception e)
		{
			// Rethrows unchanged, so a ClassCastException from initForm, for example, reaches the
			// caller of handleTrigger. Trigger names not matched above return with no effect.
			throw e;
		}
	}
	
	public void stopListeners()
	throws Exception 
	{
		Component comps[] = this.getComponents();
		for ( int i = 0;i < comps.length;i++ )
			if ( comps[i] instanceof IOWRuntimeForm )
			{
				// have to get the update to the form controller before
				//   we set the controller to the sub form.
				((OWFCParentPanel)comps[i]).setFormController(getFormController(), true);
				((IOWRuntimeForm)comps[i]).stopListeners();
			}
	}
	
	/**
	   * Returns meta data about the form.
	   */
	public static OWRuntimeFormInfo getRuntimeFormInfo() 
	{
			// Describes the form as "CliParamDialog" rather than this abstract class, with a fixed
			// title and a classpath-style icon path.
			OWRuntimeFormInfo formInfo = new OWRuntimeFormInfo();
			OWImageInfo imageFileInfo = new OWImageInfo();
			OWFormAssociationSet formAssociationSet = new OWFormAssociationSet();
			Vector vec = new Vector();
			
			formInfo.setFormName("CliParamDialog");
			formInfo.setFullFormName("com.obviro.redcell.devicedriver.base.sdk.widgets.CliParamDialog");
			formInfo.setToolTipText("");
			formInfo.setTitle("Parameter Value");
			
			imageFileInfo.setImageType("");
			imageFileInfo.setPathType(0);
			imageFileInfo.setEmpty(false);
			imageFileInfo.setPath("com.obviro.devicedriver.base.icons.sdk.gif");
			formInfo.setIconInfo(imageFileInfo);
			return formInfo;
	}

	public String getTitle()
	{
		return this.Form1_title;
	}
	
	public void setTitle(String pValue)
	{
		// Updates the superclass and the local copy together, so getTitle returns the value just
		// set.
		super.setTitle(pValue);
		this.Form1_title = pValue;
	}


	private void cancelClicked() 
	{
		log.debug("cancelClicked");
		try
		{
			// The caller reads the cancelled flag from the same bean it passed in, so the flag
			// must be set before the container closes.
			data.setCancelled(true);
			getFormLauncher().closeSelectedPanelContainer();
		}
		catch(Exception e)
		{
			GuiUtil.showError(this, e);
		}
	}


	@Override
	public IOWBaseBean getData() {
		return data;
	}
	
	public void initForm()
	{
		log.debug("initForm");
		// The caller must store a ParameterDialogResponse under "DATA"; any other type fails the
		// cast here. The exception is not caught in this method.
		data = (ParameterDialogResponse)getUserProperty("DATA");
		
		setData(data);
	}

	@Override
	public boolean isDataValid() {
		log.debug("isValid");
		try
		{
			// Returns true unless writing to the bean throws, so no value is ever rejected. An
			// empty field is stored as it is.
			data.setCancelled(false);
			data.setValue(fldValue.getText());
			return true;
		}
		catch(Exception e)
		{
			GuiUtil.showError(this, e);
			return false;
		}
	}
	private void okClicked() 
	{
		try
		{
			// isDataValid has already copied the text into the bean, so a false result only
			// happens after an error has been shown, and the dialog stays open.
			if (!isDataValid())
				return;
			
			data.setCancelled(false);
			getFormLauncher().closeSelectedPanelContainer();
		}
		catch(Exception e)
		{
			GuiUtil.showError(this, e);
		}
	}

	@Override
	public void setData(IOWBaseBean pData) 
	{
		log.debug("setData");
		try
		{
			data = (ParameterDialogResponse)pData;
			// Fills the editable value and the name field from the bean, then puts focus on the
			// value field so the user can type at once.
			fldValue.setText(data.getValue());
			fldName.setText(data.getName());
			GuiUtil.requestFocus(fldValue);
		}
		catch(Exception e)
		{
			GuiUtil.showError(this, e);
		}
	}

	public void action(OWEvent pEvent)
	{
		// Passes the event as the runtime object, so it is stored with a null key, and then
		// refreshes the screen from the model.
		storeModel(pEvent);
		setScreenData();
	}
	public void exceptionOccurred(Exception pException)
	{
		pException.printStackTrace();
	}

	public void disconnectOccurred(String pFailureDescription)
	{
		System.err.println("A disconnect occurred, reason: " + pFailureDescription );
	}
	
}
