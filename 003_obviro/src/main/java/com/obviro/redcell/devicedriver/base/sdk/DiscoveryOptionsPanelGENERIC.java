package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
import com.obviro.common.widget.components.interfaces.IOWGTabbedPane;
import com.obviro.common.widget.components.interfaces.IOWGTabbedPanel;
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

/**
 * Base form; subclasses supply screen data transfer, the reference flag and reading and storing
 * the model.
 */
public abstract class DiscoveryOptionsPanelGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm, IDataForm {
	
	private String 					id 					= null;
	private int 					editMode 			= 1;
	private IOWRuleEngineClient		ruleEngineClient	= null;
	protected String				P1_title			= "";
	
	
	public 		IOWGStandardPanel 	P2					= null;
	public 		IOWGTabbedPane 		tabPane					= null;
	public 		IOWGTabbedPanel 	tpAttributes					= null;
	public 		SnmpAttribsPanelGENERIC 	snmpAttribsRef					= null;
	public 		IOWGTabbedPanel 	tpCliAttributes					= null;
	public 		CliAttribsMappingPanelGENERIC 	cliAttribsRef					= null;
	
	public void onShow() {
	    super.onShow();
	}
	
	public abstract void getScreenData();
	
	public abstract void setScreenData();
	
	public abstract void setReference(boolean pReference);
	
	public abstract boolean getReference();
	
	/**
	 * Named after the runtime subclass, since getClass() is used rather than this class literal.
	 */
	private Logger log 			= Logger.getLogger(this.getClass());
	/** The data object */
	private SdkEditData data   	  = null;

	
	// *************************************************************
	// Method: 	constructor DiscoveryOptionsPanelGENERIC
	//
	// *************************************************************	
	public DiscoveryOptionsPanelGENERIC() {
		setFrameworkName("");
		// Called from the constructor, so a subclass override runs before the subclass's own field
		// initialisers.
		onGenericCreate();
				
		
		
	}
	
	// *************************************************************
	// Method: 	constructor DiscoveryOptionsPanelGENERIC
	//
	// *************************************************************	
	public DiscoveryOptionsPanelGENERIC(String pId) {		
		setId(pId);
		setFrameworkName("");
		onGenericCreate();
						
		
		
	}
	
	// *************************************************************
	// Method: 	constructor DiscoveryOptionsPanelGENERIC
	//
	// *************************************************************	
	public DiscoveryOptionsPanelGENERIC(Hashtable pFormProps) {
		// Only this constructor passes arguments to the parent; the other two use its no-argument
		// constructor.
		super(pFormProps);
		setFrameworkName("");
		onGenericCreate();
		
		
		
	}
	
	// *************************************************************
	// Method: 	onCreate
	//
	// Description: Code to be executed on create
	//
	// *************************************************************	
	public void onCreate() {
		super.onCreate();
		
	}
	
	// *************************************************************
	// Method: 	onClose
	//
	// Description: Code to be executed on close
	//
	// *************************************************************
	public void onClose() {
		
		super.onClose();
	}
	
	public void onGenericCreate() {
	
	}
	
	// *************************************************************
	// Method: 	initListeners
	//
	// Description: No listeners to initialize for this form
	//
	// *************************************************************
	public void initListeners() throws Exception {
	}
	
	public abstract Vector 	readModel(String pId);
		
	/***************************************************************
	* Method:	public void storeModel(IOWRuntime pRuntimeObject) 
	* 
	* Description:	Stores a model using the specified runtime object
	***************************************************************/
	public void storeModel(IOWRuntime pRuntimeObject) {
		// A null id is passed on; the subclass decides what it means.
		storeModel(null, pRuntimeObject);
	}

	/***************************************************************
	* Method:	public void storeModel(String pId, IOWRuntime pRuntimeObject) 
	* 
	* Description:	Stores the provided model using the specified runtime object
	***************************************************************/
	public abstract 	void storeModel(String pId, IOWRuntime pRuntimeObject);
	
	
	// *************************************************************
	// Method: 	getFormWidth
	//
	// Description: get class FormWidth
	//
	// *************************************************************
	
	public int getFormWidth() {
		// Fixed size; not derived from the child components.
		return 763;
	}
	
	// *************************************************************
	// Method: 	getFormHeight
	//
	// Description: get class FormHeight
	//
	// *************************************************************
	
	public int getFormHeight() {
		return 495;
	}
	
	/***************************************************************
	* Method:	public void handleTrigger(String pTriggerName) throws Exception
	*
	* PARAMETERS:
	* [IN] pTriggerName - the trigger name
	*
	* Description:	Event handler for trigger actions
	***************************************************************/
	public void handleTrigger(String pTriggerName) throws Exception {
		try {
			// Any name containing a dot goes to the parent and is not handled here.
			if (pTriggerName.indexOf(".") > -1) {
				super.handleTrigger(pTriggerName);
				return;
			}
			
			// Only "initTrg" is handled; any other plain name returns without touching the
			// controller.
			if (pTriggerName.equals("initTrg")) {
				initForm();
				
				
			} else {
				return;
			}
			// After init, the controller stops using getScreenData; skipped when no controller is
			// attached.
			if (getFormController() != null) {
				getFormController().setUseGetScreenData(false);
			}
		} catch (Exception ex) {
			// Rethrown unchanged, so callers see the original exception.
			throw ex;
		}
	}
	
	/***************************************************************
	* Method:	public void stopListeners() throws Exception
	* 
	* Description:	Stops listeners and calls listeners on contained forms
	***************************************************************/
	public void stopListeners() throws Exception {
		// Only direct children are visited. Each IOWRuntimeForm child must also be an
		// OWFCParentPanel, or the cast throws; it gets this form's controller before its listeners
		// stop.
		Component[] _comps = getComponents();
		for (int i = 0; i < _comps.length; i++) {
			if (_comps[i] instanceof IOWRuntimeForm) {
				((OWFCParentPanel)_comps[i]).setFormController(getFormController(), true);
				((IOWRuntimeForm)_comps[i]).stopListeners();
			}
		}
	}
	
	
	/***************************************************************
	* Method:	public static OWRuntimeFormInfo getRuntimeFormInfo() 
	* 
	* Description:	Returns a new OWRuntimeFormInfo object containing all info for this form
	***************************************************************/
	public static OWRuntimeFormInfo getRuntimeFormInfo() {
		// A new object on every call; only names, tooltip and title are filled in.
		OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
		OWImageInfo _imageInfo = new OWImageInfo();
		OWFormAssociationSet _assotiations = new OWFormAssociationSet();
		Vector _vector = new Vector();
		_info.setFormName("DiscoveryOptionsPanel");
		_info.setFullFormName("com.obviro.redcell.devicedriver.base.sdk.DiscoveryOptionsPanel");
		_info.setToolTipText("");
		_info.setTitle("DiscoveryOptionsPanel");
		
		
		return _info;
	}
	/***************************************************************
	* Method:	public String getTitle() 
	*
	* Description:	get title
	***************************************************************/
	public String getTitle() {
		// Returns the value last given to setTitle, kept locally.
		return P1_title;
	}
	
	/***************************************************************
	* Method: public void setTitle(String pValue) 
	*
	* Description: set title
	***************************************************************/
	public void setTitle(String pValue) {
		// Parent is updated first, then the local copy.
		super.setTitle(pValue);
		P1_title = pValue;
	}
		
	
	
	/***************************************************************
	* Method:	public IOWBaseBean getData() 
	* 
	* Description:	Returns the data object
	***************************************************************/
	public IOWBaseBean getData() {
		return data;
	}
	
	private void initForm() {
		// tabPane must be set before "initTrg" fires; opens on the first tab.
		tabPane.setSelectedIndex(0);
		
	}
	
	/**
	 * Both subpanels must be set. The CLI panel is not checked when the SNMP panel fails. Any
	 * exception is shown to the user and counts as invalid.
	 */
	public boolean isDataValid() {
		try {
			if (!snmpAttribsRef.isDataValid()) {
				return false;
			}
			if (!cliAttribsRef.isDataValid()) {
				return false;
			}
			return true;
		} catch (Exception e) {
			GuiUtil.showError(this, e);
			return false;
		}
	}
	
	/**
	 * If pData is not an SdkEditData the cast throws before data changes; the error is shown and
	 * neither subpanel is updated. A failure in the CLI panel leaves the SNMP panel already
	 * updated.
	 */
	public void setData(IOWBaseBean pData) {
		try {
			data = (SdkEditData)pData;
			// Each subpanel gets the launcher before its data.
			snmpAttribsRef.setFormLauncher(getFormLauncher());
			snmpAttribsRef.setData(pData);
			cliAttribsRef.setFormLauncher(getFormLauncher());
			cliAttribsRef.setData(pData);
		} catch (Exception e) {
			GuiUtil.showError(this, e);
		}
	}
	
	// *************************************************************
	// Method: 	action
	//
	// Description:	Interface implementation method for the runtime form
	//
	// [IN] pEvent - Event @see IOWEventListener#action(OWEvent)
	// *************************************************************
	public void action(OWEvent pEvent) {
		
		
		// Store first, so the screen is refreshed from the stored model.
		storeModel(pEvent);
		
		
		
		setScreenData();
	}
	
	
	/***************************************************************
	* Method:	public void exceptionOccurred(Exception pException) 
	* 
	* Description:	Supports the IOWEventListener
	***************************************************************/
	public void exceptionOccurred(Exception pException) {
		// Only printed; the form takes no further action.
		pException.printStackTrace();
	}
	
	/***************************************************************
	* Method:	public void disconnectOccurred(String pFailureDescription) 
	* 
	* Description:	Supports the IOWEventListener
	***************************************************************/
	public void disconnectOccurred(String pFailureDescription) {
		// Only reported on standard error; no reconnect is attempted here.
		System.err.println("A disconnect occurred, reason: " + pFailureDescription);
	}
	
	
} //Class
