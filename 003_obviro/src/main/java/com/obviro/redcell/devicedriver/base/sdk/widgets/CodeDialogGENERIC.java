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

/**
 * Generic base of the code value dialog.
 */
public abstract class CodeDialogGENERIC extends OWFCParentPanel
	implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm, IDataForm {
	
	// id of the runtime form
	private String id = null;
	
	private int editMode = 1;
	private IOWRuleEngineClient ruleEngineClient = null;
	
	/**
	 * Called when the container is shown.
	 */
	public void onShow() {
		super.onShow();
	}

	/**
	 *A 'generic' method that is overriden by the method defined in the concrete class.
	 */
	public abstract void getScreenData();

	/**
	 *A 'generic' method that is overriden by the method defined in the concrete class.
	 */
	public abstract void setScreenData();

	/**
	 * Sets the 'reference' property; implemented by the concrete class.
	 * @param pReference a boolean
	 */
	public abstract void setReference(boolean pReference);

	/**
	 *A boolean generic method that is overriden by the method defined in the concrete class.
	 */
	public abstract boolean getReference();

	/**
	 * getClass gives the concrete subclass, so log output is named after it.
	 */
	private Logger log = Logger.getLogger(this.getClass());
	private CodeDialogResponse data = null;

	// Property - Title
	/**
	 * Stores the initial content for the Title of the 'Form1' container.
	 */
	protected String Form1_title = "Code Value";

	// Property - Value
	/**
	 * Stores the initial content for the Value of the 'fldValue' container.
	 */
	protected String fldValue_text = new String();
	/**
	 * The 'fldValue' text field.
	 */
	public IOWGTextField fldValue = null;

	// Property - Name
	/**
	 * Stores the initial content for the Name of the 'fldName' container.
	 */
	protected String fldName_text = new String();
	/**
	 * The 'fldName' text field.
	 */
	public IOWGTextField fldName = null;

	// Property - Text
	/**
	 * Stores the initial content for the Text of the 'lblName' container.
	 */
	protected String lblName_text = new String();
	/**
	 * The 'lblName' label.
	 */
	public IOWGLabel lblName = null;

	// Property - Text
	/**
	 * Stores the initial content for the Text of the 'lblValue' container.
	 */
	protected String lblValue_text = new String();
	/**
	 * The 'lblValue' label.
	 */
	public IOWGLabel lblValue = null;

	// Property - Text
	/**
	 * Stores the initial content for the Text of the 'btnCancel' container.
	 */
	protected String btnCancel_text = new String();
	/**
	 * The 'btnCancel' button.
	 */
	public IOWGButton btnCancel = null;

	// Property - Text
	/**
	 * Stores the initial content for the Text of the 'btnOk' container.
	 */
	protected String btnOk_text = new String();
	/**
	 * The 'btnOk' button.
	 */
	public IOWGButton btnOk = null;

	/**
	 * Creates the form.
	 */
	public CodeDialogGENERIC() {

		super();
		
		setFrameworkName("");
		
	
		// Runs at the end of construction, before any subclass field initializers, so overrides
		// must not rely on subclass fields.
		onGenericCreate();

	}

	/**
	 * Creates the form with the given id.
	 * @param pId a String
	 */
	public CodeDialogGENERIC(String pId) {
		
		super();
		
		setId(pId);
		setFrameworkName("");
		onGenericCreate();

	}

	/**
	 * Creates the form with the given form properties.
	 * @param pFormProps a Hashtable
	 */
	public CodeDialogGENERIC(Hashtable pFormProps) {

		// Unlike the id constructor, no id is set here.
		super(pFormProps);
		
		setFrameworkName("");
		onGenericCreate();

	}


	/**
	 * Called after the container has been created.
	 */
	public void onCreate() {

		super.onCreate();

	}

	/**
	 * Called before the container is closed.
	 */
	public void onClose() {

		super.onClose();
	}

	/**
	 * Hook called at the end of construction; empty by default.
	 */
	public void onGenericCreate() {

	}

	/**
	 * Starts the listeners used by this container; none by default.
	 */
	public void initListeners() throws Exception {
	}

	/**
	 * Reads the model for the given key.
	 * @param pKey key
	 */
	public abstract java.util.Vector readModel(String pKey);

	/**
	 *Stores the model for the container running in this form.
	 */
	public void storeModel(IOWRuntime pRuntimeObject) {

		// The single-argument form always stores under a null key.
		storeModel(null, pRuntimeObject);
	}

	/**
	 *Stores the model for the container running in this form.
	 * @param pKey  key
	 */
	public abstract void storeModel(String pKey, IOWRuntime pRuntimeObject);

	/**
	 * Returns the form default width.
	 * @return int
	 */
	public int getFormWidth() {

		// Fixed default size; the pair is 360 by 99.
		return 360;
	}

	/**
	 * Returns the form default height.
	 * @return int
	 */
	public int getFormHeight() {

		return 99;
	}

	/**
	 * Receive a message when an trigger has been fired.  This is called by the framework
	 * when a rule is processed.
	 * @param pTriggerName a String
	 * @exception java.lang.Exception The exception description.
	 */
	public void handleTrigger(String pTriggerName) throws Exception {
		try {
			// Names containing a dot are passed to the superclass; all others are matched exactly
			// and case-sensitively, and an unmatched name is ignored without error.
			if (pTriggerName.indexOf(".") > -1)
				super.handleTrigger(pTriggerName);
			else {
				if (pTriggerName.equals("initTrg")) {
					// After each handled trigger, screen-data collection by the controller is
					// switched off, and only when a controller exists.
					initForm();
					if (getFormController() != null)
						getFormController().setUseGetScreenData(false);
					return;
				}
				if (pTriggerName.equals("cancelTrg")) {
					cancelClicked();
					if (getFormController() != null)
						getFormController().setUseGetScreenData(false);
					return;
				}
				if (pTriggerName.equals("OkTrg")) {
					okClicked();
					if (getFormController() != null)
						getFormController().setUseGetScreenData(false);
					return;
				}

			}
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Used to uninitialize this and all the contained children's
	 * listeners (if any) during the form closing cycle.  This is an
	 * internal framework method, and should not be
	 * called by customer exit code.
	 * @exception Exception permits subblasses to gracefully handle any exceptions.
	 */
	public void stopListeners() throws Exception {

		Component[] comps = getComponents();
		for (int i = 0; i < comps.length; i++) {

			if (comps[i] instanceof IOWRuntimeForm) {

				// Ensure we use runtime form's form controller!
				((OWFCParentPanel) comps[i]).setFormController(getFormController(), true);
				((IOWRuntimeForm) comps[i]).stopListeners();

			}
		}
	}

	/**
	 * Returns the form info for this runtime form.
	 */
	public static OWRuntimeFormInfo getRuntimeFormInfo() {

		OWRuntimeFormInfo info = new OWRuntimeFormInfo();
		OWImageInfo imageInfo = new OWImageInfo();
		OWFormAssociationSet formEvents = new OWFormAssociationSet();
		Vector events = new Vector();

		info.setFormName("CodeDialog");
		info.setFullFormName("com.obviro.redcell.devicedriver.base.sdk.widgets.CodeDialog");
		info.setToolTipText("");
		info.setTitle("Code Value");

		imageInfo.setImageType("");

		imageInfo.setPathType(0);

		imageInfo.setEmpty(false);
		imageInfo.setPath("com.obviro.devicedriver.base.icons.sdk.gif");

		info.setIconInfo(imageInfo);

		return info;

	}

	/**
	 * Gets the IOWRuntimeForm title.
	 * @return a String
	 */
	public String getTitle() {
		return Form1_title;

	}

	/**
	 * Sets the IOWRuntimeForm title.
	 * @param pValue a String.
	 */
	public void setTitle(String pValue) {

		super.setTitle(pValue);
		// Kept in step with the superclass so getTitle returns the value last set.
		Form1_title = pValue;

	}

	/**
	 * cancel has been clicked. Shut down the dialog.
	 */
	private void cancelClicked() {
		log.debug("cancelClicked");
		try {
			// Marked cancelled before closing, so a caller reading getData sees the outcome.
			data.setCancelled(true);
			getFormLauncher().closeSelectedPanelContainer();
		} catch (Exception e) {
			GuiUtil.showError(this, e);
		}
	}

	/**
	 * get data
	 */
	public IOWBaseBean getData() {
		return data;
	}

	/**
	 * Helper method to initialize the form with the passed in data
	 */
	public void initForm() {
		log.debug("initForm");
		// get the passed in data (will have previous selection)
		data = (CodeDialogResponse) this.getUserProperty("DATA");
		setData(data);
	}

	/**
	 * Test if the user provided values are sufficient.
	 * @return boolean
	 */
	public boolean isDataValid() {
		log.debug("isValid");
		try {
			// test if name and value has been provided
			if (fldValue.getText() == null || fldValue.getText().trim().length() == 0) {
				GuiUtil.showWarning(this, 7, "Value");
				GuiUtil.requestFocus(fldValue);
				return false;
			}
			if (fldName.getText() == null || fldName.getText().trim().length() == 0) {
				GuiUtil.showWarning(this, 7, "Name");
				GuiUtil.requestFocus(fldName);
				return false;
			}
			// Only reached when both fields pass; the untrimmed text is written back.
			data.setCancelled(false);
			// write back
			data.setValue(fldValue.getText());
			data.setName(fldName.getText());

			return true;

		} catch (Exception e) {
			GuiUtil.showError(this, e);
			return false;
		}
	}

	/**
	 * okClicked has been clicked. Shut down the dialog.
	 */
	private void okClicked() {
		try {
			// validate the input before closing
			if (!isDataValid())
				return;

			// Repeats what isDataValid already set; closing happens only after the write-back.
			data.setCancelled(false);
			getFormLauncher().closeSelectedPanelContainer();
		} catch (Exception e) {
			GuiUtil.showError(this, e);
		}
	}

	/**
	 * Called by another form to pass additional information.
	 */
	public void setData(IOWBaseBean pData) {
		log.debug("setData");
		try {
			// If pData is not a CodeDialogResponse, the cast fails before assignment, data keeps
			// its previous value, and the error is shown.
			data = (CodeDialogResponse) pData;
			fldValue.setText(data.getValue());
			fldName.setText(data.getName());
			// Focus starts on the value field, matching the validation order.
			GuiUtil.requestFocus(fldValue);
		} catch (Exception e) {
			GuiUtil.showError(this, e);
		}
	}

	// Implements the 'action' method of the IOWEventListener template.
	/**
	 * A template method which can be used in most cases when receiving an event.
	 * @param pEvent The event.
	 */
	public void action(OWEvent pEvent) {

		// The model is stored before the screen is refreshed from it.
		storeModel(pEvent);
		setScreenData();
	}

	// Implements the 'exceptionOccurred' method of the IOWEventListener template.
	/**
	 * Method called when an exception has occurred in the event listener.
	 * @param pException The exception.
	 */
	public void exceptionOccurred(Exception pException) {

		pException.printStackTrace();
	}

	// Implements the 'disconnectOccurred' method of the IOWEventListener template.
	/**
	 * Called when the event listener's connection has been lost.
	 * @param pFailureDescription A description of the disconnection.
	 */
	public void disconnectOccurred(String pFailureDescription) {

		System.err.println("A disconnect occurred, reason: " + pFailureDescription);
	}
}
