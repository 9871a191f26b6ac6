package com.obviro.redcell.devicedriver.base.sdk.trace;

import com.obviro.common.data.OWDataXMLUtility;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerModel;
import com.obviro.common.widget.components.explorer.OWExplorerTableModel;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.common.widget.components.interfaces.IOWGSplitPane;
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
import com.obviro.common.widget.components.interfaces.IOWGTabbedPane;
import com.obviro.common.widget.components.interfaces.IOWGTabbedPanel;
import com.obviro.common.widget.components.interfaces.IOWGTextArea;
import com.obviro.common.widget.components.interfaces.IOWGTextField;
import com.obviro.common.widget.texteditor.OWEditorBean;
import com.obviro.common.widget.texteditor.OWEditorBeanFactory;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.devicedriver.base.sdk.SdkUtil;
import com.obviro.devicedriver.base.sdk.trace.ITraceViewerForm;
import com.obviro.devicedriver.base.util.GuiUtil;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.mediation.data.Authentication;
import com.obviro.mediation.data.CliRequest;
import com.obviro.mediation.data.CliResponse;
import com.obviro.mediation.data.CliTraceData;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;
import com.obviro.runtime.OWSet;

import java.awt.BorderLayout;
import java.awt.Component;
import java.io.File;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Abstract form that shows one saved CLI trace: request tree, response, errors, warnings,
 * authentication settings and the raw trace text. Subclasses supply the screen data, reference and
 * model methods. Every widget field is null here, and setTraceFile expects the subclass to have
 * created them first.
 */
public abstract class CLITracePanelGENERIC extends OWFCParentPanel implements
		IOWEventListener, IOWFormUserMethods, IOWRuntimeForm,
		ITraceViewerForm {

	public void onShow() {
		super.onShow();

	}

	/**
	 * Updates data on this form with data from a database/form/etc. This
	 * function will be initiated by the IOWRuntime instance assigned to this
	 * form as necessary.
	 */

	public abstract void getScreenData();

	/**
	 * Updates data in an external database/form/etc with data from this form.
	 * This function will be initiated by the IOWRuntime instance assigned to
	 * this form as necessary.
	 */

	public abstract void setScreenData();

	/**
	 * Instructs the form editor/IOWRuntime as to when the interface components
	 * should be set up as reference objects or not.
	 */

	public abstract void setReference(boolean pReference);

	/**
	 * Returns a boolean detailing whether or not this object is used as a
	 * template. This is required for interactions with the IOWRuntime system.
	 */

	public abstract boolean getReference();

	// ===============================================================================
	// Object Declarations
	// ===============================================================================

	private String id = null;
	private int editMode = 1;
	private IOWRuleEngineClient ruleEngineClient = null;
	protected String Form1_title = "";

	// Main form container panel

	/** SplitPane component */
	public IOWGSplitPane splitPane = null;

	/** StandardPanel component */
	public IOWGStandardPanel topPanel = null;

	/** TabbedPane component */
	public IOWGTabbedPane tabPane = null;

	/** TabbedPanel component */
	public IOWGTabbedPanel responseTab = null;

	/** TextArea component */
	protected String fldRspLines_text = new String();
	public IOWGTextArea fldRspLines = null;

	/** Array ScrollPane component */
	public JScrollPane fldRspLinesSCROLLPANE = null;

	/** Label component */
	protected String lblRspMsg_text = new String();
	public IOWGLabel lblRspMsg = null;
	
	/** TabbedPanel component */
	public IOWGTabbedPanel requestTab = null;

	/** Data model object */
	protected OWExplorerModel reqTreeStyleModel = null;
	protected OWExplorerTableModel reqTreeColHeaderStyleModel = null;
	protected OWExplorerTableModel reqTreeRowHeaderStyleModel = null;

	/** Explorer data model's nodes. */
	protected IOWExplorerNodeContainer reqTreeStyleRoot = null;
	protected IOWExplorerNodeContainer reqTreeColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer reqTreeRowHeaderStyleRoot = null;

	/** Explorer data model's selected details. */
	protected String reqTree_selectedItem = new String();
	protected String reqTree_selectedText = new String();
	protected String reqTree_selectedValue = new String();

	/** Tree component */
	public IOWGDataWidget reqTree = null;

	/** TabbedPanel component */
	public IOWGTabbedPanel authTab = null;

	/** TextField component */
	protected String fldTimeout_text = new String();
	public IOWGTextField fldTimeout = null;

	/** TextField component */
	protected String fldPassword_text = new String();
	public IOWGTextField fldPassword = null;

	/** TextField component */
	protected String fldUserName_text = new String();
	public IOWGTextField fldUserName = null;

	/** TextField component */
	protected String fldProtocol_text = new String();
	public IOWGTextField fldProtocol = null;

	/** TextField component */
	protected String fldPort_text = new String();
	public IOWGTextField fldPort = null;

	/** TextField component */
	protected String fldIPAddress_text = new String();
	public IOWGTextField fldIPAddress = null;

	/** Label component */
	protected String lblTimeout_text = new String();
	public IOWGLabel lblTimeout = null;

	/** Label component */
	protected String lblPassword_text = new String();
	public IOWGLabel lblPassword = null;

	/** Label component */
	protected String lblUserName_text = new String();
	public IOWGLabel lblUserName = null;

	/** Label component */
	protected String lblProtocol_text = new String();
	public IOWGLabel lblProtocol = null;

	/** Label component */
	protected String lblPort_text = new String();
	public IOWGLabel lblPort = null;

	/** Label component */
	protected String lblIPAddress_text = new String();
	public IOWGLabel lblIPAddress = null;

	/** TabbedPanel component */
	public IOWGTabbedPanel errorsTab = null;

	/** TextArea component */
	protected String fldErrors_text = new String();
	public IOWGTextArea fldErrors = null;

	/** Array ScrollPane component */
	public JScrollPane fldErrorsSCROLLPANE = null;

	/** TabbedPanel component */
	public IOWGTabbedPanel warnTab = null;

	/** TextArea component */
	protected String fldWarn_text = new String();
	public IOWGTextArea fldWarn = null;

	/** Array ScrollPane component */
	public JScrollPane fldWarnSCROLLPANE = null;

	/** StandardPanel component */
	public IOWGStandardPanel bottomPanel = null;

	/** SDK editor windows. */
	private OWEditorBean traceEditor = null;
	
	/** Trace file contents */
	private CliTraceData data = null;
	
	// ===============================================================================
	// Constructor Definition
	// ===============================================================================

	/**
	 * Form constructor function.
	 */

	public CLITracePanelGENERIC() {
		super();

		setFrameworkName("");
		// Runs in every constructor, so the request tree models exist before setTraceFile can fill
		// reqTree.
		onGenericCreate();

	}

	/**
	 * Form constructor function.
	 */

	public CLITracePanelGENERIC(String pId) {
		super();
		this.setId(pId);

		setFrameworkName("");
		onGenericCreate();

	}

	/**
	 * Form constructor function.
	 */

	public CLITracePanelGENERIC(Hashtable pFormProps) {
		super(pFormProps);

		setFrameworkName("");
		onGenericCreate();

	}

	/**
	 * initializes the variables and other items related to the component (at
	 * design-time).
	 */

	public void onCreate() {
		super.onCreate();
	}

	// ===============================================================================
	// Helper Methods
	// ===============================================================================

	/**
	 * Method that is called when the form is closed.
	 */

	public void onClose() {
		super.onClose();
	}

	/**
	 * Method that is called for form initializations.
	 */
	public void onGenericCreate() {

		__reqTreeInit();

	}

	/**
	 * Method used to initialize interface listeners for the form. This is
	 * required for most triggers on form elements. Nested forms must also be
	 * initialized through a call to this method. This method is intended to be
	 * called by other framework classes, and should not typically be initialized
	 * manually.
	 */

	public void initListeners() throws Exception {
	}

	/**
	 * Returns a vector of all of the forms top-level objects. Elements of this
	 * vector are used by other form editor methods.
	 */

	public abstract Vector readModel(String pName);

	/**
	 * Links cells of the form model with the form interface elements.
	 */

	public void storeModel(IOWRuntime pRuntimeObject) {
		// Same as the named form with a null name.
		storeModel(null, pRuntimeObject);
	}

	/**
	 * Links cells of the form model with the form interface elements.
	 */

	public abstract void storeModel(String pName, IOWRuntime pRuntimeObject);

	/**
	 * Returns the form width to be used when sizing the containing frame.
	 */

	public int getFormWidth() {
		return 834;
	}

	/**
	 * Returns the form height to be used when sizing the containing frame.
	 */

	public int getFormHeight() {
		return 685;
	}

	/**
	 * Executes a form method/trigger.
	 */

	public void handleTrigger(String pTriggerName) throws Exception {
		try {
			// Only names containing a dot go to the parent; any other name returns without doing
			// anything.
			int pos = pTriggerName.indexOf(".");
			if (pos > -1) {
				super.handleTrigger(pTriggerName);
				return;
			}
		} catch (Exception _ex) {
			throw _ex;
		}
	}

	/**
	 * Signals a form to stop listeners on itself and its nested forms.
	 */

	public void stopListeners() throws Exception {
		// Only direct children are visited. Each child that is a runtime form is given this form's
		// controller before its own stopListeners call, which carries the stop into nested forms.
		// Such a child must also be an OWFCParentPanel, or the cast throws.
		Component[] _comps = this.getComponents();
		for (int i = 0; i < _comps.length; i++) {
			if (_comps[i] instanceof IOWRuntimeForm) {
				((OWFCParentPanel) _comps[i]).setFormController(getFormController(),
						true);
				((IOWRuntimeForm) _comps[i]).stopListeners();
			}
		}
	}

	/**
	 * Returns a single OWRuntimeFormInfo object that contains the forms
	 * information at design-time.
	 */

	public static OWRuntimeFormInfo getRuntimeFormInfo() {
		OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
		OWImageInfo _imgInfo = new OWImageInfo();
		OWFormAssociationSet _asnSet = new OWFormAssociationSet();
		Vector _clearAsns = new Vector();
		/*
		 * Insert any association initializations for this form below.
		 */
		_info.setFormName("CLITracePanel");
		// Names the concrete subclass, not this abstract class.
		_info
				.setFullFormName("com.obviro.redcell.devicedriver.base.sdk.trace.CLITracePanel");
		_info.setToolTipText("");
		_info.setTitle("CLITracePanel");

		return _info;
	}

	/** Returns this form's title property. */

	public String getTitle() {
		return Form1_title;
	}

	/** Accessor function for this form's title property. */

	public void setTitle(String pValue) {
		// Keeps the parent's title and the copy returned by getTitle in step.
		super.setTitle(pValue);
		Form1_title = pValue;
	}

	/**
	 * Method that is called for data source initialization of data model
	 * variables on the form.
	 */

	private void __reqTreeInit() {

		reqTreeStyleModel = new OWExplorerModel();
		reqTreeColHeaderStyleModel = new OWExplorerTableModel(1);
		reqTreeRowHeaderStyleModel = new OWExplorerTableModel(2);

		// Each root is cached right after its model is created and stays tied to that model.
		reqTreeStyleRoot = reqTreeStyleModel.getRoot();
		reqTreeColHeaderStyleRoot = reqTreeColHeaderStyleModel.getRoot();
		reqTreeRowHeaderStyleRoot = reqTreeRowHeaderStyleModel.getRoot();

	}

	/**
	 * Set the trace file and initialize the screen.
	 * 
	 * @param pFile
	 *            Trace from the appliance.
	 */
	public void setTraceFile(File pFile) {

		// Any failure, including a file without a CliTraceData, is shown through GuiUtil.showError
		// and never reaches the caller.
		try {
			/* Read contents of the file. */
			Object[] _values = OWDataXMLUtility.fromXML(pFile).toArray();

			/* Process out objects. */
			data = null;
			for (int i = 0; i < _values.length; i++) {
				// The first CliTraceData in the file is used and any later ones are ignored.
				if (_values[i] instanceof CliTraceData) {
					data = (CliTraceData) _values[i];
					break;
				}
			}

			/* Can't find object. */
			if (data == null)
				throw new OWUserException("Invalid data file, can't read.");

			/* Create a new CLI Code Editor bean. */
			CliRequest _request = data.getRequest();
			// The trace must carry a request, a response and the request's authentication. A
			// missing one ends in the error dialog before any field is updated.
			CliResponse _response = data.getResponse();
			Authentication _auth = _request.getAuthentication();
			// A new editor is built on each call and replaces whatever bottomPanel held, so
			// loading a second file does not stack editors.
			traceEditor = OWEditorBeanFactory.createEditorBean(
					OWEditorBeanFactory.EDITOR_CLASS_NAME, false, false, true, false,
					0);

			/* Remove existing editor/display windows on the panel. */
			((JPanel) bottomPanel).removeAll();

			/* Add the display window. */
			traceEditor.setEnabled(false);
			((JPanel) bottomPanel).add(traceEditor, BorderLayout.CENTER);
			// The trace text goes into the editor after it is added, and the editor stays disabled
			// so the text cannot be changed.
			traceEditor.setText(_response.getTrace());
			traceEditor.setVisible(true);

			/* Update authentication display. */
			fldIPAddress.setText(_auth.getIPAddress());
			// Numbers are turned into text by concatenation. A timeout of 5000 shows as "5000
			// milliseconds".
			fldPort.setText(_auth.getPort() + "");
			fldUserName.setText(_auth.getUserName());
			fldPassword.setText(_auth.getPassword());
			fldTimeout.setText(_auth.getTimeout() + " milliseconds");

			/* Update protocol display. */
			if (_auth.getProtocol() == 0)
				fldProtocol.setText("Telnet");
			else if (_auth.getProtocol() == 1)
				fldProtocol.setText("SSHv1");
			else if (_auth.getProtocol() == 2)
				fldProtocol.setText("SSHv2");
			else
				fldProtocol.setText("Unknown");

			/* Update response information. */
			if (_response.getErrorCode() == 0)
				lblRspMsg.setText("Executed without errors");
			else if (MiscUtil.isEmpty(_response.getErrorParams()))
				lblRspMsg.setText(OWMSGQuery.fetchMessage(
						_response.getErrorCategory(), _response.getErrorCode()));
			else {
				// Error code 0 means success. Otherwise the text comes from category and code, and
				// parameters are substituted only when the response carries a non-empty set.
				lblRspMsg.setText(OWMSGQuery.fetchMessageWithSubstitution(
						_response.getErrorCategory(), _response.getErrorCode(),
						_response.getErrorParams().getContents()));
			}

			// Each response line ends with a newline, and the data object's text follows the last
			// line with no separator. Lines "a" and "b" plus data X give "a\nb\nX".
			StringBuffer _buff = new StringBuffer();
			OWSet<String> _lines = _response.getResponse();
			if (_lines != null) {
				for (String _line : _lines)
					_buff.append(_line).append('\n');
			}

			if (_response.getData() != null)
				_buff.append(_response.getData().toString());

			fldRspLines.setText(_buff.toString());

			// The errors tab is only rewritten when the response has an error set. Without one it
			// keeps its earlier text.
			if (_response.getErrors() != null) {
				_buff = new StringBuffer();
				_lines = _response.getErrors();

				if (_lines != null) {
					for (String _line : _lines)
						_buff.append(_line).append('\n');
				}

				fldErrors.setText(_buff.toString());
			}

			// Same rule as errors: without a warning set the warnings tab keeps its earlier text.
			if (_response.getWarnings() != null) {
				_buff = new StringBuffer();
				_lines = _response.getWarnings();

				if (_lines != null) {
					for (String _line : _lines)
						_buff.append(_line).append('\n');
				}

				fldWarn.setText(_buff.toString());
			}

			// Built last, after all text fields are filled.
			SdkUtil.buildRequestTree(_request, reqTree);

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
		System.err.println("A disconnect occurred, reason: "
				+ pFailureDescription);
	}
} /* End Class */
