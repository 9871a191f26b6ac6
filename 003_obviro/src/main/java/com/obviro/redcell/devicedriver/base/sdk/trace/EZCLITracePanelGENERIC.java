package com.obviro.redcell.devicedriver.base.sdk.trace;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.interfaces.IOWGTabbedPane;
import com.obviro.common.widget.components.interfaces.IOWGTabbedPanel;
import com.obviro.common.widget.texteditor.OWEditorBean;
import com.obviro.common.widget.texteditor.OWEditorBeanFactory;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.devicedriver.base.sdk.SdkFileHelper;
import com.obviro.devicedriver.base.sdk.trace.ITraceViewerForm;
import com.obviro.devicedriver.base.util.GuiUtil;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;

import java.awt.BorderLayout;
import java.awt.Component;
import java.io.File;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JPanel;

/**
 * Abstract form that shows a trace file's raw text in a read-only editor on contentTab. Subclasses
 * supply the screen data, reference and model methods. contentTab must be created before
 * setTraceFile is called, and it must be a JPanel.
 */
public abstract class EZCLITracePanelGENERIC extends OWFCParentPanel implements
IOWEventListener, IOWFormUserMethods, IOWRuntimeForm, ITraceViewerForm {


	public void onShow()
	{
		super.onShow();
		
	}
/**
	 * Updates data on this form with data from a database/form/etc.  This function will be initiated by the IOWRuntime instance assigned to this form as necessary.
	 */

	public abstract void getScreenData();

	/**
	 * Updates data in an external database/form/etc with data from this form.  This function will be initiated by the IOWRuntime instance assigned to this form as necessary.
	 */

	public abstract void setScreenData();
	
	/**
	 * Instructs the form editor/IOWRuntime as to when the interface components should be set up as reference objects or not.
	 */

	public abstract void setReference(boolean pReference);

	/**
	 * Returns a boolean detailing whether or not this object is used as a template.
	 * This is required for interactions with the IOWRuntime system.
	 */

	public abstract boolean getReference();	

	//===============================================================================
	// Object Declarations
	//===============================================================================

	private String   id       		= null;
	private int      editMode 		= 1;
	private IOWRuleEngineClient   ruleEngineClient     = null;
	protected String Form1_title = "";

	// Main form container panel

	/** TabbedPane component */
	public IOWGTabbedPane tabs = null;


	/** TabbedPanel component */
	public IOWGTabbedPanel contentTab = null;


	/** 
	 * Dynamically created editor component. */
	private OWEditorBean contentEditor = null;
	

	/** TabbedPanel component */
	public IOWGTabbedPanel analysisTab = null;


	//===============================================================================
	// Constructor Definition
	//===============================================================================



	/**
	 * Form constructor function.
	 */

	public EZCLITracePanelGENERIC() {
		super();

		setFrameworkName("");
		// Runs in every constructor. It does nothing here.
		onGenericCreate();


	}

	/**
	 * Form constructor function.
	 */

	public EZCLITracePanelGENERIC(String pId) {
		super();
		this.setId(pId);

		setFrameworkName("");
		onGenericCreate();


	}

	/**
	 * Form constructor function.
	 */

	public EZCLITracePanelGENERIC(Hashtable pFormProps) {
		super(pFormProps);

		setFrameworkName("");
		onGenericCreate();


	}

	/**
	 * initializes the variables and other items related to the component (at design-time).
	 */

	public void onCreate()
	{
		super.onCreate();

	}

	//===============================================================================
	// Helper Methods
	//===============================================================================

	/**
	 * Method that is called when the form is closed.
	 */

	public void onClose()
	{
		super.onClose();
	}

	/**
	 * Method that is called for form initializations.
	 */
	public void onGenericCreate()
	{


	}

	/**
	 * Method used to initialize interface listeners for the form.  This is required for most triggers on
	 * form elements.  Nested forms must also be initialized through a call to this method.  This method
	 * is intended to be called by other framework classes, and should not
	 * typically be initialized manually.
	 */

	public void initListeners() throws Exception
	{
	}

	/**
	 * Returns a vector of all of the forms top-level objects.
	 * Elements of this vector are used by other form editor methods.
	 */

	public abstract Vector readModel(String pName);

	/**
	 * Links cells of the form model with the form interface elements.
	 */

	public void storeModel(IOWRuntime pRuntimeObject)
	{
		// Same as the named form with a null name.
		this.storeModel(null,pRuntimeObject);
	}

	/**
	 * Links cells of the form model with the form interface elements.
	 */

	public abstract void storeModel(String pName, IOWRuntime pRuntimeObject);

	/**
	 * Returns the form width to be used when sizing the containing frame.
	 */

	public int getFormWidth()
	{
		return 826;
	}

	/**
	 * Returns the form height to be used when sizing the containing frame.
	 */

	public int getFormHeight()
	{
		return 671;
	}

	/**
	 * Executes a form method/trigger.
	 */

	public void handleTrigger(String pTriggerName) throws Exception
	{
		try
		{
			// Only names containing a dot go to the parent; any other name returns without doing
			// anything.
			int pos = pTriggerName.indexOf(".");
			if (pos > -1)
			{
				super.handleTrigger(pTriggerName);
				return;
			}
		}
		catch(Exception _ex)
		{
			throw _ex;
		}
	}

	/**
	 * Signals a form to stop listeners on itself and its nested forms.
	 */

	public void stopListeners() throws Exception
	{
		// Only direct children are visited. Each child that is a runtime form gets this form's
		// controller before it stops its own listeners. Such a child must also be an
		// OWFCParentPanel, or the cast throws.
		Component [] _comps = this.getComponents();
		for (int i = 0; i < _comps.length; i++)
		{
			if (_comps[i] instanceof IOWRuntimeForm)
			{
				((OWFCParentPanel) _comps[i]).setFormController(getFormController(), true);
				((IOWRuntimeForm) _comps[i]).stopListeners();
			}
		}
	}

	/**
	 * Returns a single OWRuntimeFormInfo object that contains the forms information
	 * at design-time.
	 */

	public static OWRuntimeFormInfo getRuntimeFormInfo()
	{
		OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
		OWImageInfo _imgInfo = new OWImageInfo();
		OWFormAssociationSet _asnSet = new OWFormAssociationSet();
		Vector _clearAsns = new Vector();
		/*
		 * Insert any association initializations for this form below.
		 */
		_info.setFormName("EZCLITracePanel");
		// Names the concrete subclass, not this abstract class.
		_info.setFullFormName("com.obviro.redcell.devicedriver.base.sdk.trace.EZCLITracePanel");
		_info.setToolTipText("");
		_info.setTitle("EZCLITracePanel");

		return _info;
	}

	/** Returns this form's title property.*/

	public String getTitle() 
	{
		return Form1_title;
	}

	/** Accessor function for this form's title property.*/

	public void setTitle(String pValue) {
		// Keeps the parent's title and the copy returned by getTitle in step.
		super.setTitle(pValue);
		Form1_title = pValue;
	}

	/**
	 * Set the trace file and initialize the screen.
	 * 
	 * @param pFile Trace from the appliance.
	 */
	public void setTraceFile(File pFile) {

		// Each call builds a new editor and clears contentTab first, so only the latest file is
		// shown. Any failure, including an unreadable file, goes to GuiUtil.showError and never
		// reaches the caller.
		try {
			/* Create a new editor bean. */
			contentEditor = OWEditorBeanFactory.createEditorBean(
																 OWEditorBeanFactory.EDITOR_CLASS_NAME, false, false, true, false,
																 0);
	
			/* Remove existing editor/display windows on the panel. */
			((JPanel) contentTab).removeAll();

			/* Add the display window. */
			contentEditor.setEnabled(false);
			((JPanel) contentTab).add(contentEditor, BorderLayout.CENTER);
			// The text is set after the editor is added, and the editor stays disabled so the
			// content cannot be changed.
			contentEditor.setText(SdkFileHelper.readFile(pFile).toString());
			contentEditor.setVisible(true);

		} catch (Throwable t) {
			GuiUtil.showError(this, t);
		}
	}

		/**
	 * Disposes of an event if needed.
	 */
	public void action(OWEvent pEvent) {

		/* Update the model (unlikely needed for most cases). */
		storeModel(pEvent);
		/* SET DATA FROM WIDGETS ON THIS FORM TO INTERNAL DATA SOURCE */
		setScreenData        ();

	}

	/**
	 * An exception occurred.
	 */
	public void exceptionOccurred(Exception pException) {
		pException.printStackTrace();
	}
	/**
	 * A disconnect occurred.
	 */
	public void disconnectOccurred(String pFailureDescription) {
		System.err.println("A disconnect occurred, reason: " + pFailureDescription);
	}
} /* End Class */
