/*
 * Abstract form panel for trying one CLI transaction from a device profile inside the editor. The
 * user picks credentials and a transaction from two combo widgets, edits substitution values in a
 * two-column parameter table, and the transaction is run locally through CliCommunicator. The
 * constructors only build style models for the three explorer widgets; setData must then supply an
 * SdkEditData, fill the combos and call transChanged, because every handler reads the data field
 * and widget fields that start as null. handleTrigger routes the form's trigger names to handlers
 * that share three result views: showFormRef for the response, fldTrace for the trace and
 * attributesRef for collected attributes. isDataValid and editParam write choices back into the
 * session so a later setData can restore them.
 */
package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.common.widget.components.OWConstraintsInfo;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerNode;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerStyleInfo;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.devicedriver.base.cli.CliCommunicator;
import com.obviro.devicedriver.base.sdk.DialogUtil;
import com.obviro.devicedriver.base.sdk.ProfileUtil;
import com.obviro.devicedriver.base.sdk.SdkUtil;
import com.obviro.devicedriver.base.util.GuiUtil;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.mediation.data.CliResponse;
import com.obviro.redcell.ddi.common.IDataForm;
import com.obviro.redcell.devicedriver.base.profile.CliAttribute;
import com.obviro.redcell.devicedriver.base.profile.CliTransaction;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.devicedriver.base.sdk.widgets.ParameterDialogResponse;
import com.obviro.redcell.devicedriver.base.show.CliAttributeShowData;
import com.obviro.redcell.devicedriver.base.show.CliCollectedAttribute;
import com.obviro.redcell.devicedriver.base.show.CliShowData;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;
import com.obviro.runtime.OWSet;

import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Abstract because the screen-data transfer, the reference flag and model reading and storing are
 * left to a subclass; as an IOWEventListener it also receives runtime events through action,
 * exceptionOccurred and disconnectOccurred.
 */
public abstract class TestCliTransPanelGENERIC extends
		OWFCParentPanel implements IOWEventListener,
		IOWFormUserMethods, IOWRuntimeForm, IDataForm {
	private java.lang.String id = null;
	private int editMode = 1;
	private IOWRuleEngineClient ruleEngineClient = null;

	@Override
	public void onShow() {
		super.onShow();
	}

	/**
	 * Subclass hook that copies widget values into the model; the trigger branches in
	 * handleTrigger clear the controller's use-getScreenData flag after running a handler.
	 */
	public abstract void getScreenData();

	/**
	 * Subclass hook that pushes model values into the widgets; action calls it right after storing
	 * the event, so the screen shows the stored state.
	 */
	public abstract void setScreenData();

	public abstract void setReference(boolean pReference);

	public abstract boolean getReference();

	/**
	 * Backing value for getTitle, kept in step with the superclass by setTitle; it is the empty
	 * string until setTitle is first called.
	 */
	protected java.lang.String P1_title = new String("");
	public com.obviro.common.widget.components.interfaces.IOWGStandardPanel P2 = null;

	/**
	 * Label beside the attribute-collection checkbox; transChanged enables it together with the
	 * checkbox, only for SHOW transactions.
	 */
	protected String lblColAttribs_text = new String();
	public com.obviro.common.widget.components.interfaces.IOWGLabel lblColAttribs = null;

	protected boolean fldColAttribs_selected;
	protected String fldColAttribs_text = new String();
	/**
	 * Checkbox that opts into attribute collection: runTest collects attributes only when it is
	 * both enabled and selected, and collectAttributesChanged makes the attributes tab follow its
	 * selected state.
	 */
	public com.obviro.common.widget.components.interfaces.IOWGCheckBox fldColAttribs = null;

	/**
	 * The widget fields below start as null and are dereferenced by the handlers without null
	 * checks, so they must be assigned before any trigger, setData or action call reaches this
	 * panel.
	 */
	public com.obviro.common.widget.components.interfaces.IOWGTabbedPane tabPane = null;

	public com.obviro.common.widget.components.interfaces.IOWGTabbedPanel resultTab = null;

	/**
	 * Result view for the command response; setData loads it with an empty response, runTest fills
	 * it, and credsChanged and transChanged clear it.
	 */
	public com.obviro.redcell.devicedriver.base.show.CliShowFormGENERIC showFormRef = null;

	public com.obviro.common.widget.components.interfaces.IOWGTabbedPanel traceTab = null;

	protected String fldTrace_text = new String();
	/**
	 * Read-only trace output; runTest writes the response trace here, and credsChanged and
	 * transChanged reset it to the empty string so it never shows a trace from an earlier
	 * selection.
	 */
	public com.obviro.common.widget.components.interfaces.IOWGTextArea fldTrace = null;
	public javax.swing.JScrollPane fldTraceSCROLLPANE = null;

	/**
	 * Tab holding attributesRef; transChanged enables it only for SHOW transactions and
	 * collectAttributesChanged then ties it to the checkbox.
	 */
	public com.obviro.common.widget.components.interfaces.IOWGTabbedPanel attributesTab = null;

	/**
	 * Attribute view: transChanged loads it with the profile's attributes carrying empty values,
	 * and runTest replaces them with values parsed from a successful response.
	 */
	public com.obviro.redcell.devicedriver.base.show.CliAttributesShowFormGENERIC attributesRef = null;

	/**
	 * Style model, column-header model and row-header model for the parameter table, plus their
	 * cached roots; all six are built once by __fldParametersInit during construction.
	 */
	protected com.obviro.common.widget.components.explorer.OWExplorerModel fldParametersStyleModel = null;
	protected com.obviro.common.widget.components.explorer.OWExplorerTableModel fldParametersColHeaderStyleModel = null;
	protected com.obviro.common.widget.components.explorer.OWExplorerTableModel fldParametersRowHeaderStyleModel = null;
	protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer fldParametersStyleRoot = null;
	protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer fldParametersColHeaderStyleRoot = null;
	protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer fldParametersRowHeaderStyleRoot = null;
	protected String fldParameters_selectedItem = new String();
	protected String fldParameters_selectedText = new String();
	protected String fldParameters_selectedValue = new String();
	/**
	 * Two-column parameter table: editParam treats column 0 as the parameter name and column 1 as
	 * its value, SdkUtil.setupSubstituteTable fills it per transaction, and runTest turns it into
	 * the substitution map.
	 */
	public com.obviro.common.widget.components.interfaces.IOWGDataWidget fldParameters = null;

	protected String btnTest_text = new String();
	public com.obviro.common.widget.components.interfaces.IOWGButton btnTest = null;

	/**
	 * Style models for the transaction combo; __fldTransactionsInit registers only one style,
	 * named DefaultStyle.
	 */
	protected com.obviro.common.widget.components.explorer.OWExplorerModel fldTransactionsStyleModel = null;
	protected com.obviro.common.widget.components.explorer.OWExplorerTableModel fldTransactionsColHeaderStyleModel = null;
	protected com.obviro.common.widget.components.explorer.OWExplorerTableModel fldTransactionsRowHeaderStyleModel = null;
	protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer fldTransactionsStyleRoot = null;
	protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer fldTransactionsColHeaderStyleRoot = null;
	protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer fldTransactionsRowHeaderStyleRoot = null;
	protected String fldTransactions_selectedItem = new String();
	protected String fldTransactions_selectedText = new String();
	protected String fldTransactions_selectedValue = new String();
	/**
	 * Transaction combo; its selected value is the key passed to ProfileUtil and SdkUtil to look
	 * up the transaction, its parameters and its attributes in the profile.
	 */
	public com.obviro.common.widget.components.interfaces.IOWGDataWidget fldTransactions = null;

	protected String lblTransaction_text = new String();
	public com.obviro.common.widget.components.interfaces.IOWGLabel lblTransaction = null;

	/**
	 * Style models for the credentials combo; __fldCredentialsInit registers only one style, named
	 * DefaultStyle.
	 */
	protected com.obviro.common.widget.components.explorer.OWExplorerModel fldCredentialsStyleModel = null;
	protected com.obviro.common.widget.components.explorer.OWExplorerTableModel fldCredentialsColHeaderStyleModel = null;
	protected com.obviro.common.widget.components.explorer.OWExplorerTableModel fldCredentialsRowHeaderStyleModel = null;
	protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer fldCredentialsStyleRoot = null;
	protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer fldCredentialsColHeaderStyleRoot = null;
	protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer fldCredentialsRowHeaderStyleRoot = null;
	protected String fldCredentials_selectedItem = new String();
	protected String fldCredentials_selectedText = new String();
	protected String fldCredentials_selectedValue = new String();
	/**
	 * Credentials combo, filled by setData from the session's CLI auth list; its selected value is
	 * the key SdkUtil.getCliAuth uses to resolve the login for runTest.
	 */
	public com.obviro.common.widget.components.interfaces.IOWGDataWidget fldCredentials = null;

	protected String lblCredentials_text = new String();
	public com.obviro.common.widget.components.interfaces.IOWGLabel lblCredentials = null;

	/**
	 * Each constructor sets an empty framework name and then calls onGenericCreate, so the
	 * explorer style models exist before any widget is bound to them.
	 */
	public TestCliTransPanelGENERIC() {
		super();
		this.setFrameworkName("");
		onGenericCreate();
	}

	/**
	 * Same as the default constructor, but the id is set before the style models are built.
	 */
	public TestCliTransPanelGENERIC(String pId) {
		super();
		this.setId(pId);
		this.setFrameworkName("");
		onGenericCreate();
	}

	/**
	 * Form properties go to the superclass constructor unchanged; the style-model setup after it
	 * is the same as in the other constructors.
	 */
	public TestCliTransPanelGENERIC(
			java.util.Hashtable pFormProps) {
		super(pFormProps);
		this.setFrameworkName("");
		onGenericCreate();
	}

	@Override
	public void onCreate() {
		super.onCreate();
	}

	@Override
	public void onClose() {
		super.onClose();
	}

	/**
	 * Builds the style models for the parameter table, transaction combo and credentials combo;
	 * each init method touches only its own fields, so the order among them does not matter.
	 */
	public void onGenericCreate() {
		__fldParametersInit();
		__fldTransactionsInit();
		__fldCredentialsInit();
	}

	/**
	 * No listeners are attached here; stopListeners still walks child forms.
	 */
	@Override
	public void initListeners() throws Exception {
		return;
	}

	public abstract java.util.Vector readModel(String pId);

	/**
	 * Convenience overload: stores the model with a null id, leaving the target id to the abstract
	 * two-argument version.
	 */
	public void storeModel(IOWRuntime pRuntimeObject) {
		storeModel(null, pRuntimeObject);
		return;
	}

	public abstract void storeModel(String pId,
			IOWRuntime pRuntimeObject);

	/**
	 * Fixed design width of the form, reported together with getFormHeight.
	 */
	public int getFormWidth() {
		return 682;
	}

	public int getFormHeight() {
		return 466;
	}

	/**
	 * Dispatches by exact string match: a name containing a dot goes to the superclass, each of
	 * the five known names runs its handler and then clears the controller's use-getScreenData
	 * flag, and any other name is ignored. For example "trgTest" runs runTest, while
	 * "child.trgTest" goes to the superclass because indexOf finds the dot.
	 */
	@Override
	public void handleTrigger(String pTriggerName)
			throws Exception {
		try {
			// qualified trigger names are handled by the parent
			if (pTriggerName.indexOf(".") > -1) {
				super.handleTrigger(pTriggerName);
				return;
			}

			// The trigger strings must match the form definition character for character;
			// "tgrAttribChang" is spelled differently from the other four and is matched as
			// written.
			if (pTriggerName.equals("tgrAttribChang")) {
				collectAttributesChanged();
				if (getFormController() != null) {
					// Every branch repeats this step after its handler; the null check lets
					// triggers run when no form controller is attached.
					getFormController().setUseGetScreenData(false);
				}
				return;
			}

			if (pTriggerName.equals("trgCredsChng")) {
				credsChanged();
				if (getFormController() != null) {
					getFormController().setUseGetScreenData(false);
				}
				return;
			}

			if (pTriggerName.equals("trgEditParam")) {
				editParam();
				if (getFormController() != null) {
					getFormController().setUseGetScreenData(false);
				}
				return;
			}

			if (pTriggerName.equals("trgTransChng")) {
				transChanged();
				if (getFormController() != null) {
					getFormController().setUseGetScreenData(false);
				}
				return;
			}

			if (pTriggerName.equals("trgTest")) {
				runTest();
				if (getFormController() != null) {
					getFormController().setUseGetScreenData(false);
				}
				return;
			}
		} catch (Exception _ex) {
			throw _ex;
		}
		// Reached only by names that matched no branch; such triggers have no effect.
		return;
	}

	/**
	 * Hands the current form controller to every direct child that is a runtime form and then
	 * stops that child's listeners; a child implementing IOWRuntimeForm must also be an
	 * OWFCParentPanel for the cast to succeed.
	 */
	@Override
	public void stopListeners() throws Exception {
		java.awt.Component[] _comps = this.getComponents();
		for (int i = 0; i < _comps.length; i++) {
			if (_comps[i] instanceof IOWRuntimeForm) {
				((OWFCParentPanel) _comps[i])
						.setFormController(getFormController(), true);
				((IOWRuntimeForm) _comps[i]).stopListeners();
			}
		}
		return;
	}

	/**
	 * Static description of the form used by the runtime: internal name, fully qualified form
	 * name, an empty tooltip and a title, all fixed strings.
	 */
	public static OWRuntimeFormInfo getRuntimeFormInfo() {
		OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
		new OWImageInfo();
		new OWFormAssociationSet();
		new java.util.Vector<java.lang.String>();
		_info.setFormName("TestCliTransPanel");
		_info.setFullFormName("com.obviro.redcell.devicedriver.base.sdk.TestCliTransPanel");
		_info.setToolTipText("");
		_info.setTitle("TestCliTransPanel");
		return _info;
	}

	/**
	 * Returns the cached title from the last setTitle call, or the empty string if there has been
	 * none.
	 */
	public java.lang.String getTitle() {
		return this.P1_title;
	}

	/**
	 * Updates the superclass first and then the cached copy, so getTitle and the superclass agree
	 * after the call.
	 */
	@Override
	public void setTitle(java.lang.String pValue) {
		super.setTitle(pValue);
		this.P1_title = pValue;
	}

	/**
	 * Builds the parameter table's styles: three row styles (ParamStyle, ValueStyle, CustomStyle)
	 * in the main model, one shared HeaderStyle for both header models, and two column-header
	 * nodes. The nodes find their style by name, so any style renamed here must also be renamed
	 * wherever rows or headers refer to it.
	 */
	private void __fldParametersInit() {
		fldParametersStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerModel();
		fldParametersColHeaderStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerTableModel(
				1);
		fldParametersRowHeaderStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerTableModel(
				2);
		fldParametersStyleRoot = fldParametersStyleModel.getRoot();
		fldParametersColHeaderStyleRoot = fldParametersColHeaderStyleModel
				.getRoot();
		fldParametersRowHeaderStyleRoot = fldParametersRowHeaderStyleModel
				.getRoot();

		// ParamStyle: white background, black plain 12-point text, left aligned, not editable,
		// with the spacer image as icon.
		OWExplorerStyleInfo _fldParameters_ParamStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();
		_fldParameters_ParamStyle.setDNDData(null);
		_fldParameters_ParamStyle.setOWBorder(null);
		_fldParameters_ParamStyle.setZIndex(0);
		_fldParameters_ParamStyle.setAccelerator(null);
		_fldParameters_ParamStyle.setActionCommand("");
		_fldParameters_ParamStyle.setAllowDrag(false);
		_fldParameters_ParamStyle.setAllowDrop(false);
		_fldParameters_ParamStyle.setBackground(new java.awt.Color(255,
				255, 255));
		_fldParameters_ParamStyle.setComponentAttribState(null);
		OWConstraintsInfo _fldParameters_ParamStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();
		_fldParameters_ParamStyle.setConstraints(_fldParameters_ParamStyleconstraints);
		_fldParameters_ParamStyle.setDisabledIcon(null);
		_fldParameters_ParamStyle.setDisabledSelectedIcon(null);
		_fldParameters_ParamStyle.setEditable(false);
		_fldParameters_ParamStyle.setEnabled(true);
		_fldParameters_ParamStyle.setFont(new java.awt.Font(
				"Dialog.plain", java.awt.Font.PLAIN, 12));
		_fldParameters_ParamStyle.setForeground(new java.awt.Color(0, 0,
				0));
		_fldParameters_ParamStyle.setGroupId(0);
		_fldParameters_ParamStyle.setHeight(0);
		_fldParameters_ParamStyle.setHelpID("");
		_fldParameters_ParamStyle
				.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		_fldParameters_ParamStyle
				.setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
		OWImageInfo _fldParameters_ParamStyleicon = new com.obviro.common.widget.components.OWImageInfo();
		_fldParameters_ParamStyleicon.setEmpty(false);
		_fldParameters_ParamStyleicon.setImageType("");
		_fldParameters_ParamStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
		_fldParameters_ParamStyleicon.setPathType(0);
		_fldParameters_ParamStyle.setIcon(_fldParameters_ParamStyleicon);
		_fldParameters_ParamStyle.setMenuWidget(0);
		_fldParameters_ParamStyle.setMessageID("");
		_fldParameters_ParamStyle.setMnemonic(0);
		_fldParameters_ParamStyle.setName("ParamStyle");
		_fldParameters_ParamStyle.setOnAction("");
		_fldParameters_ParamStyle.setOnDragOff("");
		_fldParameters_ParamStyle.setOnDropOn("");
		_fldParameters_ParamStyle.setOnMouseClick("");
		_fldParameters_ParamStyle.setOnMouseDoubleClick("");
		_fldParameters_ParamStyle.setOnMousePopup("");
		_fldParameters_ParamStyle.setOnNodeCollapsed("");
		_fldParameters_ParamStyle.setOnNodeExpanded("");
		_fldParameters_ParamStyle.setOnNodeWillCollapse("");
		_fldParameters_ParamStyle.setOnNodeWillExpand("");
		_fldParameters_ParamStyle.setOpaque(true);
		_fldParameters_ParamStyle.setPressedIcon(null);
		_fldParameters_ParamStyle.setReserved1Tag("");
		_fldParameters_ParamStyle.setReserved2Tag("");
		_fldParameters_ParamStyle.setRolloverEnabled(false);
		_fldParameters_ParamStyle.setRolloverIcon(null);
		_fldParameters_ParamStyle.setRolloverSelectedIcon(null);
		_fldParameters_ParamStyle.setSelected(false);
		_fldParameters_ParamStyle.setSelectedIcon(null);
		_fldParameters_ParamStyle.setSort(0);
		_fldParameters_ParamStyle.setSourceKey(null);
		_fldParameters_ParamStyle.setSubThemeID("");
		_fldParameters_ParamStyle.setTabIndex(0);
		_fldParameters_ParamStyle.setTableWidget(0);
		_fldParameters_ParamStyle.setTag("");
		_fldParameters_ParamStyle.setTargetKeys(null);
		_fldParameters_ParamStyle.setText("");
		_fldParameters_ParamStyle.setThemeCompID("");
		_fldParameters_ParamStyle.setThemeID("");
		_fldParameters_ParamStyle.setToolTipText("");
		_fldParameters_ParamStyle.setToolbarWidget(1);
		_fldParameters_ParamStyle
				.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		_fldParameters_ParamStyle
				.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		_fldParameters_ParamStyle.setVisible(true);
		_fldParameters_ParamStyle.setWidth(0);
		_fldParameters_ParamStyle.setX(0);
		_fldParameters_ParamStyle.setY(0);
		fldParametersStyleModel.addStyle(_fldParameters_ParamStyle);

		// ValueStyle has the same settings as ParamStyle; only its name differs, so the two can be
		// restyled independently.
		OWExplorerStyleInfo _fldParameters_ValueStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();
		_fldParameters_ValueStyle.setDNDData(null);
		_fldParameters_ValueStyle.setOWBorder(null);
		_fldParameters_ValueStyle.setZIndex(0);
		_fldParameters_ValueStyle.setAccelerator(null);
		_fldParameters_ValueStyle.setActionCommand("");
		_fldParameters_ValueStyle.setAllowDrag(false);
		_fldParameters_ValueStyle.setAllowDrop(false);
		_fldParameters_ValueStyle.setBackground(new java.awt.Color(255,
				255, 255));
		_fldParameters_ValueStyle.setComponentAttribState(null);
		OWConstraintsInfo _fldParameters_ValueStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();
		_fldParameters_ValueStyle.setConstraints(_fldParameters_ValueStyleconstraints);
		_fldParameters_ValueStyle.setDisabledIcon(null);
		_fldParameters_ValueStyle.setDisabledSelectedIcon(null);
		_fldParameters_ValueStyle.setEditable(false);
		_fldParameters_ValueStyle.setEnabled(true);
		_fldParameters_ValueStyle.setFont(new java.awt.Font(
				"Dialog.plain", java.awt.Font.PLAIN, 12));
		_fldParameters_ValueStyle.setForeground(new java.awt.Color(0, 0,
				0));
		_fldParameters_ValueStyle.setGroupId(0);
		_fldParameters_ValueStyle.setHeight(0);
		_fldParameters_ValueStyle.setHelpID("");
		_fldParameters_ValueStyle
				.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		_fldParameters_ValueStyle
				.setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
		OWImageInfo _fldParameters_ValueStyleicon = new com.obviro.common.widget.components.OWImageInfo();
		_fldParameters_ValueStyleicon.setEmpty(false);
		_fldParameters_ValueStyleicon.setImageType("");
		_fldParameters_ValueStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
		_fldParameters_ValueStyleicon.setPathType(0);
		_fldParameters_ValueStyle.setIcon(_fldParameters_ValueStyleicon);
		_fldParameters_ValueStyle.setMenuWidget(0);
		_fldParameters_ValueStyle.setMessageID("");
		_fldParameters_ValueStyle.setMnemonic(0);
		_fldParameters_ValueStyle.setName("ValueStyle");
		_fldParameters_ValueStyle.setOnAction("");
		_fldParameters_ValueStyle.setOnDragOff("");
		_fldParameters_ValueStyle.setOnDropOn("");
		_fldParameters_ValueStyle.setOnMouseClick("");
		_fldParameters_ValueStyle.setOnMouseDoubleClick("");
		_fldParameters_ValueStyle.setOnMousePopup("");
		_fldParameters_ValueStyle.setOnNodeCollapsed("");
		_fldParameters_ValueStyle.setOnNodeExpanded("");
		_fldParameters_ValueStyle.setOnNodeWillCollapse("");
		_fldParameters_ValueStyle.setOnNodeWillExpand("");
		_fldParameters_ValueStyle.setOpaque(true);
		_fldParameters_ValueStyle.setPressedIcon(null);
		_fldParameters_ValueStyle.setReserved1Tag("");
		_fldParameters_ValueStyle.setReserved2Tag("");
		_fldParameters_ValueStyle.setRolloverEnabled(false);
		_fldParameters_ValueStyle.setRolloverIcon(null);
		_fldParameters_ValueStyle.setRolloverSelectedIcon(null);
		_fldParameters_ValueStyle.setSelected(false);
		_fldParameters_ValueStyle.setSelectedIcon(null);
		_fldParameters_ValueStyle.setSort(0);
		_fldParameters_ValueStyle.setSourceKey(null);
		_fldParameters_ValueStyle.setSubThemeID("");
		_fldParameters_ValueStyle.setTabIndex(0);
		_fldParameters_ValueStyle.setTableWidget(0);
		_fldParameters_ValueStyle.setTag("");
		_fldParameters_ValueStyle.setTargetKeys(null);
		_fldParameters_ValueStyle.setText("");
		_fldParameters_ValueStyle.setThemeCompID("");
		_fldParameters_ValueStyle.setThemeID("");
		_fldParameters_ValueStyle.setToolTipText("");
		_fldParameters_ValueStyle.setToolbarWidget(1);
		_fldParameters_ValueStyle
				.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		_fldParameters_ValueStyle
				.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		_fldParameters_ValueStyle.setVisible(true);
		_fldParameters_ValueStyle.setWidth(0);
		_fldParameters_ValueStyle.setX(0);
		_fldParameters_ValueStyle.setY(0);
		fldParametersStyleModel.addStyle(_fldParameters_ValueStyle);

		// CustomStyle differs from the other row styles only in italic text and a red foreground
		// of (255, 0, 51), which sets its rows apart visually.
		OWExplorerStyleInfo _fldParameters_CustomStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();
		_fldParameters_CustomStyle.setDNDData(null);
		_fldParameters_CustomStyle.setOWBorder(null);
		_fldParameters_CustomStyle.setZIndex(0);
		_fldParameters_CustomStyle.setAccelerator(null);
		_fldParameters_CustomStyle.setActionCommand("");
		_fldParameters_CustomStyle.setAllowDrag(false);
		_fldParameters_CustomStyle.setAllowDrop(false);
		_fldParameters_CustomStyle.setBackground(new java.awt.Color(255,
				255, 255));
		_fldParameters_CustomStyle.setComponentAttribState(null);
		OWConstraintsInfo _fldParameters_CustomStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();
		_fldParameters_CustomStyle.setConstraints(_fldParameters_CustomStyleconstraints);
		_fldParameters_CustomStyle.setDisabledIcon(null);
		_fldParameters_CustomStyle.setDisabledSelectedIcon(null);
		_fldParameters_CustomStyle.setEditable(false);
		_fldParameters_CustomStyle.setEnabled(true);
		_fldParameters_CustomStyle.setFont(new java.awt.Font(
				"Dialog.italic", java.awt.Font.ITALIC, 12));
		_fldParameters_CustomStyle.setForeground(new java.awt.Color(255,
				0, 51));
		_fldParameters_CustomStyle.setGroupId(0);
		_fldParameters_CustomStyle.setHeight(0);
		_fldParameters_CustomStyle.setHelpID("");
		_fldParameters_CustomStyle
				.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		_fldParameters_CustomStyle
				.setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
		OWImageInfo _fldParameters_CustomStyleicon = new com.obviro.common.widget.components.OWImageInfo();
		_fldParameters_CustomStyleicon.setEmpty(false);
		_fldParameters_CustomStyleicon.setImageType("");
		_fldParameters_CustomStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
		_fldParameters_CustomStyleicon.setPathType(0);
		_fldParameters_CustomStyle.setIcon(_fldParameters_CustomStyleicon);
		_fldParameters_CustomStyle.setMenuWidget(0);
		_fldParameters_CustomStyle.setMessageID("");
		_fldParameters_CustomStyle.setMnemonic(0);
		_fldParameters_CustomStyle.setName("CustomStyle");
		_fldParameters_CustomStyle.setOnAction("");
		_fldParameters_CustomStyle.setOnDragOff("");
		_fldParameters_CustomStyle.setOnDropOn("");
		_fldParameters_CustomStyle.setOnMouseClick("");
		_fldParameters_CustomStyle.setOnMouseDoubleClick("");
		_fldParameters_CustomStyle.setOnMousePopup("");
		_fldParameters_CustomStyle.setOnNodeCollapsed("");
		_fldParameters_CustomStyle.setOnNodeExpanded("");
		_fldParameters_CustomStyle.setOnNodeWillCollapse("");
		_fldParameters_CustomStyle.setOnNodeWillExpand("");
		_fldParameters_CustomStyle.setOpaque(true);
		_fldParameters_CustomStyle.setPressedIcon(null);
		_fldParameters_CustomStyle.setReserved1Tag("");
		_fldParameters_CustomStyle.setReserved2Tag("");
		_fldParameters_CustomStyle.setRolloverEnabled(false);
		_fldParameters_CustomStyle.setRolloverIcon(null);
		_fldParameters_CustomStyle.setRolloverSelectedIcon(null);
		_fldParameters_CustomStyle.setSelected(false);
		_fldParameters_CustomStyle.setSelectedIcon(null);
		_fldParameters_CustomStyle.setSort(0);
		_fldParameters_CustomStyle.setSourceKey(null);
		_fldParameters_CustomStyle.setSubThemeID("");
		_fldParameters_CustomStyle.setTabIndex(0);
		_fldParameters_CustomStyle.setTableWidget(0);
		_fldParameters_CustomStyle.setTag("");
		_fldParameters_CustomStyle.setTargetKeys(null);
		_fldParameters_CustomStyle.setText("");
		_fldParameters_CustomStyle.setThemeCompID("");
		_fldParameters_CustomStyle.setThemeID("");
		_fldParameters_CustomStyle.setToolTipText("");
		_fldParameters_CustomStyle.setToolbarWidget(1);
		_fldParameters_CustomStyle
				.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		_fldParameters_CustomStyle
				.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		_fldParameters_CustomStyle.setVisible(true);
		_fldParameters_CustomStyle.setWidth(0);
		_fldParameters_CustomStyle.setX(0);
		_fldParameters_CustomStyle.setY(0);
		fldParametersStyleModel.addStyle(_fldParameters_CustomStyle);

		// HeaderStyle: white bold centered text on a blue background, disabled and with no icon;
		// the name "HeaderStyle" is what the column nodes below refer to.
		OWExplorerStyleInfo _fldParameters_Header_HeaderStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();
		_fldParameters_Header_HeaderStyle.setDNDData(null);
		_fldParameters_Header_HeaderStyle.setOWBorder(null);
		_fldParameters_Header_HeaderStyle.setZIndex(0);
		_fldParameters_Header_HeaderStyle.setAccelerator(null);
		_fldParameters_Header_HeaderStyle.setActionCommand("");
		_fldParameters_Header_HeaderStyle.setAllowDrag(false);
		_fldParameters_Header_HeaderStyle.setAllowDrop(false);
		_fldParameters_Header_HeaderStyle.setBackground(new java.awt.Color(
				0, 0, 255));
		_fldParameters_Header_HeaderStyle.setComponentAttribState(null);
		OWConstraintsInfo _fldParameters_Header_HeaderStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();
		_fldParameters_Header_HeaderStyle.setConstraints(_fldParameters_Header_HeaderStyleconstraints);
		_fldParameters_Header_HeaderStyle.setDisabledIcon(null);
		_fldParameters_Header_HeaderStyle.setDisabledSelectedIcon(null);
		_fldParameters_Header_HeaderStyle.setEditable(false);
		_fldParameters_Header_HeaderStyle.setEnabled(false);
		_fldParameters_Header_HeaderStyle.setFont(new java.awt.Font(
				"Dialog.bold", java.awt.Font.BOLD, 12));
		_fldParameters_Header_HeaderStyle.setForeground(new java.awt.Color(
				255, 255, 255));
		_fldParameters_Header_HeaderStyle.setGroupId(0);
		_fldParameters_Header_HeaderStyle.setHeight(0);
		_fldParameters_Header_HeaderStyle.setHelpID("");
		_fldParameters_Header_HeaderStyle
				.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		_fldParameters_Header_HeaderStyle
				.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
		_fldParameters_Header_HeaderStyle.setIcon(null);
		_fldParameters_Header_HeaderStyle.setMenuWidget(0);
		_fldParameters_Header_HeaderStyle.setMessageID("");
		_fldParameters_Header_HeaderStyle.setMnemonic(0);
		_fldParameters_Header_HeaderStyle.setName("HeaderStyle");
		_fldParameters_Header_HeaderStyle.setOnAction("");
		_fldParameters_Header_HeaderStyle.setOnDragOff("");
		_fldParameters_Header_HeaderStyle.setOnDropOn("");
		_fldParameters_Header_HeaderStyle.setOnMouseClick("");
		_fldParameters_Header_HeaderStyle.setOnMouseDoubleClick("");
		_fldParameters_Header_HeaderStyle.setOnMousePopup("");
		_fldParameters_Header_HeaderStyle.setOnNodeCollapsed("");
		_fldParameters_Header_HeaderStyle.setOnNodeExpanded("");
		_fldParameters_Header_HeaderStyle.setOnNodeWillCollapse("");
		_fldParameters_Header_HeaderStyle.setOnNodeWillExpand("");
		_fldParameters_Header_HeaderStyle.setOpaque(true);
		_fldParameters_Header_HeaderStyle.setPressedIcon(null);
		_fldParameters_Header_HeaderStyle.setReserved1Tag("");
		_fldParameters_Header_HeaderStyle.setReserved2Tag("");
		_fldParameters_Header_HeaderStyle.setRolloverEnabled(false);
		_fldParameters_Header_HeaderStyle.setRolloverIcon(null);
		_fldParameters_Header_HeaderStyle.setRolloverSelectedIcon(null);
		_fldParameters_Header_HeaderStyle.setSelected(false);
		_fldParameters_Header_HeaderStyle.setSelectedIcon(null);
		_fldParameters_Header_HeaderStyle.setSort(0);
		_fldParameters_Header_HeaderStyle.setSourceKey(null);
		_fldParameters_Header_HeaderStyle.setSubThemeID("");
		_fldParameters_Header_HeaderStyle.setTabIndex(0);
		_fldParameters_Header_HeaderStyle.setTableWidget(0);
		_fldParameters_Header_HeaderStyle.setTag("");
		_fldParameters_Header_HeaderStyle.setTargetKeys(null);
		_fldParameters_Header_HeaderStyle.setText("");
		_fldParameters_Header_HeaderStyle.setThemeCompID("");
		_fldParameters_Header_HeaderStyle.setThemeID("");
		_fldParameters_Header_HeaderStyle.setToolTipText("");
		_fldParameters_Header_HeaderStyle.setToolbarWidget(1);
		_fldParameters_Header_HeaderStyle
				.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		_fldParameters_Header_HeaderStyle
				.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		_fldParameters_Header_HeaderStyle.setVisible(true);
		_fldParameters_Header_HeaderStyle.setWidth(0);
		_fldParameters_Header_HeaderStyle.setX(0);
		_fldParameters_Header_HeaderStyle.setY(0);
		// The same style instance goes into both header models, so changing it after this point
		// affects column and row headers alike.
		fldParametersColHeaderStyleModel
				.addStyle(_fldParameters_Header_HeaderStyle);
		fldParametersRowHeaderStyleModel
				.addStyle(_fldParameters_Header_HeaderStyle);

		// The header nodes are added in the order Parameter then Value, matching columns 0 and 1
		// that editParam reads and writes.
		IOWExplorerNode _fldParameters1fldParametersColHeaderStyleRootItem = new com.obviro.common.widget.components.explorer.OWExplorerNode();
		_fldParameters1fldParametersColHeaderStyleRootItem
				.setText("Parameter");
		_fldParameters1fldParametersColHeaderStyleRootItem
				.setName("");
		_fldParameters1fldParametersColHeaderStyleRootItem
				.setStyleID("HeaderStyle");
		_fldParameters1fldParametersColHeaderStyleRootItem
				.setValue("");
		// Nodes are wrapped in a container before being added, since the root accepts containers.
		IOWExplorerNodeContainer _fldParameters1fldParametersColHeaderStyleRootItemContainer = new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer(
				_fldParameters1fldParametersColHeaderStyleRootItem);
		fldParametersColHeaderStyleRoot.add(_fldParameters1fldParametersColHeaderStyleRootItemContainer);
		IOWExplorerNode _fldParameters2fldParametersColHeaderStyleRootItem = new com.obviro.common.widget.components.explorer.OWExplorerNode();
		_fldParameters2fldParametersColHeaderStyleRootItem.setText("Value");
		_fldParameters2fldParametersColHeaderStyleRootItem.setName("");
		_fldParameters2fldParametersColHeaderStyleRootItem
				.setStyleID("HeaderStyle");
		_fldParameters2fldParametersColHeaderStyleRootItem.setValue("");
		IOWExplorerNodeContainer _fldParameters2fldParametersColHeaderStyleRootItemContainer = new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer(
				_fldParameters2fldParametersColHeaderStyleRootItem);
		fldParametersColHeaderStyleRoot.add(_fldParameters2fldParametersColHeaderStyleRootItemContainer);
	}

	/**
	 * Builds the transaction combo's style model with one light-gray DefaultStyle; setData passes
	 * the same name "DefaultStyle" to GuiUtil.buildComboBox, so the two strings must stay equal.
	 */
	private void __fldTransactionsInit() {
		fldTransactionsStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerModel();
		fldTransactionsColHeaderStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerTableModel(
				1);
		fldTransactionsRowHeaderStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerTableModel(
				2);
		fldTransactionsStyleRoot = fldTransactionsStyleModel.getRoot();
		fldTransactionsColHeaderStyleRoot = fldTransactionsColHeaderStyleModel
				.getRoot();
		fldTransactionsRowHeaderStyleRoot = fldTransactionsRowHeaderStyleModel
				.getRoot();

		// DefaultStyle: background (238, 238, 238), dark gray plain 12-point text, left aligned,
		// with the spacer image as icon.
		OWExplorerStyleInfo _fldTransactions_DefaultStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();
		_fldTransactions_DefaultStyle.setDNDData(null);
		_fldTransactions_DefaultStyle.setOWBorder(null);
		_fldTransactions_DefaultStyle.setZIndex(0);
		_fldTransactions_DefaultStyle.setAccelerator(null);
		_fldTransactions_DefaultStyle.setActionCommand("");
		_fldTransactions_DefaultStyle.setAllowDrag(false);
		_fldTransactions_DefaultStyle.setAllowDrop(false);
		_fldTransactions_DefaultStyle.setBackground(new java.awt.Color(
				238, 238, 238));
		_fldTransactions_DefaultStyle.setComponentAttribState(null);
		OWConstraintsInfo _fldTransactions_DefaultStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();
		_fldTransactions_DefaultStyle.setConstraints(_fldTransactions_DefaultStyleconstraints);
		_fldTransactions_DefaultStyle.setDisabledIcon(null);
		_fldTransactions_DefaultStyle.setDisabledSelectedIcon(null);
		_fldTransactions_DefaultStyle.setEditable(false);
		_fldTransactions_DefaultStyle.setEnabled(true);
		_fldTransactions_DefaultStyle.setFont(new java.awt.Font(
				"Dialog.plain", java.awt.Font.PLAIN, 12));
		_fldTransactions_DefaultStyle.setForeground(new java.awt.Color(
				51, 51, 51));
		_fldTransactions_DefaultStyle.setGroupId(0);
		_fldTransactions_DefaultStyle.setHeight(0);
		_fldTransactions_DefaultStyle.setHelpID("");
		_fldTransactions_DefaultStyle
				.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		_fldTransactions_DefaultStyle
				.setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
		OWImageInfo _fldTransactions_DefaultStyleicon = new com.obviro.common.widget.components.OWImageInfo();
		_fldTransactions_DefaultStyleicon.setEmpty(false);
		_fldTransactions_DefaultStyleicon.setImageType("");
		_fldTransactions_DefaultStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
		_fldTransactions_DefaultStyleicon.setPathType(0);
		_fldTransactions_DefaultStyle.setIcon(_fldTransactions_DefaultStyleicon);
		_fldTransactions_DefaultStyle.setMenuWidget(0);
		_fldTransactions_DefaultStyle.setMessageID("");
		_fldTransactions_DefaultStyle.setMnemonic(0);
		_fldTransactions_DefaultStyle.setName("DefaultStyle");
		_fldTransactions_DefaultStyle.setOnAction("");
		_fldTransactions_DefaultStyle.setOnDragOff("");
		_fldTransactions_DefaultStyle.setOnDropOn("");
		_fldTransactions_DefaultStyle.setOnMouseClick("");
		_fldTransactions_DefaultStyle.setOnMouseDoubleClick("");
		_fldTransactions_DefaultStyle.setOnMousePopup("");
		_fldTransactions_DefaultStyle.setOnNodeCollapsed("");
		_fldTransactions_DefaultStyle.setOnNodeExpanded("");
		_fldTransactions_DefaultStyle.setOnNodeWillCollapse("");
		_fldTransactions_DefaultStyle.setOnNodeWillExpand("");
		_fldTransactions_DefaultStyle.setOpaque(true);
		_fldTransactions_DefaultStyle.setPressedIcon(null);
		_fldTransactions_DefaultStyle.setReserved1Tag("");
		_fldTransactions_DefaultStyle.setReserved2Tag("");
		_fldTransactions_DefaultStyle.setRolloverEnabled(false);
		_fldTransactions_DefaultStyle.setRolloverIcon(null);
		_fldTransactions_DefaultStyle.setRolloverSelectedIcon(null);
		_fldTransactions_DefaultStyle.setSelected(false);
		_fldTransactions_DefaultStyle.setSelectedIcon(null);
		_fldTransactions_DefaultStyle.setSort(0);
		_fldTransactions_DefaultStyle.setSourceKey(null);
		_fldTransactions_DefaultStyle.setSubThemeID("");
		_fldTransactions_DefaultStyle.setTabIndex(0);
		_fldTransactions_DefaultStyle.setTableWidget(0);
		_fldTransactions_DefaultStyle.setTag("");
		_fldTransactions_DefaultStyle.setTargetKeys(null);
		_fldTransactions_DefaultStyle.setText("");
		_fldTransactions_DefaultStyle.setThemeCompID("");
		_fldTransactions_DefaultStyle.setThemeID("");
		_fldTransactions_DefaultStyle.setToolTipText("");
		_fldTransactions_DefaultStyle.setToolbarWidget(1);
		_fldTransactions_DefaultStyle
				.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		_fldTransactions_DefaultStyle
				.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		_fldTransactions_DefaultStyle.setVisible(true);
		_fldTransactions_DefaultStyle.setWidth(0);
		_fldTransactions_DefaultStyle.setX(0);
		_fldTransactions_DefaultStyle.setY(0);
		fldTransactionsStyleModel.addStyle(_fldTransactions_DefaultStyle);
	}

	/**
	 * Builds the credentials combo's style model with the same light-gray DefaultStyle as the
	 * transaction combo; setData relies on the name "DefaultStyle" here as well.
	 */
	private void __fldCredentialsInit() {
		fldCredentialsStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerModel();
		fldCredentialsColHeaderStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerTableModel(
				1);
		fldCredentialsRowHeaderStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerTableModel(
				2);
		fldCredentialsStyleRoot = fldCredentialsStyleModel.getRoot();
		fldCredentialsColHeaderStyleRoot = fldCredentialsColHeaderStyleModel
				.getRoot();
		fldCredentialsRowHeaderStyleRoot = fldCredentialsRowHeaderStyleModel
				.getRoot();

		OWExplorerStyleInfo _fldCredentials_DefaultStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();
		_fldCredentials_DefaultStyle.setDNDData(null);
		_fldCredentials_DefaultStyle.setOWBorder(null);
		_fldCredentials_DefaultStyle.setZIndex(0);
		_fldCredentials_DefaultStyle.setAccelerator(null);
		_fldCredentials_DefaultStyle.setActionCommand("");
		_fldCredentials_DefaultStyle.setAllowDrag(false);
		_fldCredentials_DefaultStyle.setAllowDrop(false);
		_fldCredentials_DefaultStyle.setBackground(new java.awt.Color(238,
				238, 238));
		_fldCredentials_DefaultStyle.setComponentAttribState(null);
		OWConstraintsInfo _fldCredentials_DefaultStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();
		_fldCredentials_DefaultStyle.setConstraints(_fldCredentials_DefaultStyleconstraints);
		_fldCredentials_DefaultStyle.setDisabledIcon(null);
		_fldCredentials_DefaultStyle.setDisabledSelectedIcon(null);
		_fldCredentials_DefaultStyle.setEditable(false);
		_fldCredentials_DefaultStyle.setEnabled(true);
		_fldCredentials_DefaultStyle.setFont(new java.awt.Font(
				"Dialog.plain", java.awt.Font.PLAIN, 12));
		_fldCredentials_DefaultStyle.setForeground(new java.awt.Color(51,
				51, 51));
		_fldCredentials_DefaultStyle.setGroupId(0);
		_fldCredentials_DefaultStyle.setHeight(0);
		_fldCredentials_DefaultStyle.setHelpID("");
		_fldCredentials_DefaultStyle
				.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		_fldCredentials_DefaultStyle
				.setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
		OWImageInfo _fldCredentials_DefaultStyleicon = new com.obviro.common.widget.components.OWImageInfo();
		_fldCredentials_DefaultStyleicon.setEmpty(false);
		_fldCredentials_DefaultStyleicon.setImageType("");
		_fldCredentials_DefaultStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
		_fldCredentials_DefaultStyleicon.setPathType(0);
		_fldCredentials_DefaultStyle.setIcon(_fldCredentials_DefaultStyleicon);
		_fldCredentials_DefaultStyle.setMenuWidget(0);
		_fldCredentials_DefaultStyle.setMessageID("");
		_fldCredentials_DefaultStyle.setMnemonic(0);
		_fldCredentials_DefaultStyle.setName("DefaultStyle");
		_fldCredentials_DefaultStyle.setOnAction("");
		_fldCredentials_DefaultStyle.setOnDragOff("");
		_fldCredentials_DefaultStyle.setOnDropOn("");
		_fldCredentials_DefaultStyle.setOnMouseClick("");
		_fldCredentials_DefaultStyle.setOnMouseDoubleClick("");
		_fldCredentials_DefaultStyle.setOnMousePopup("");
		_fldCredentials_DefaultStyle.setOnNodeCollapsed("");
		_fldCredentials_DefaultStyle.setOnNodeExpanded("");
		_fldCredentials_DefaultStyle.setOnNodeWillCollapse("");
		_fldCredentials_DefaultStyle.setOnNodeWillExpand("");
		_fldCredentials_DefaultStyle.setOpaque(true);
		_fldCredentials_DefaultStyle.setPressedIcon(null);
		_fldCredentials_DefaultStyle.setReserved1Tag("");
		_fldCredentials_DefaultStyle.setReserved2Tag("");
		_fldCredentials_DefaultStyle.setRolloverEnabled(false);
		_fldCredentials_DefaultStyle.setRolloverIcon(null);
		_fldCredentials_DefaultStyle.setRolloverSelectedIcon(null);
		_fldCredentials_DefaultStyle.setSelected(false);
		_fldCredentials_DefaultStyle.setSelectedIcon(null);
		_fldCredentials_DefaultStyle.setSort(0);
		_fldCredentials_DefaultStyle.setSourceKey(null);
		_fldCredentials_DefaultStyle.setSubThemeID("");
		_fldCredentials_DefaultStyle.setTabIndex(0);
		_fldCredentials_DefaultStyle.setTableWidget(0);
		_fldCredentials_DefaultStyle.setTag("");
		_fldCredentials_DefaultStyle.setTargetKeys(null);
		_fldCredentials_DefaultStyle.setText("");
		_fldCredentials_DefaultStyle.setThemeCompID("");
		_fldCredentials_DefaultStyle.setThemeID("");
		_fldCredentials_DefaultStyle.setToolTipText("");
		_fldCredentials_DefaultStyle.setToolbarWidget(1);
		_fldCredentials_DefaultStyle
				.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		_fldCredentials_DefaultStyle
				.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		_fldCredentials_DefaultStyle.setVisible(true);
		_fldCredentials_DefaultStyle.setWidth(0);
		_fldCredentials_DefaultStyle.setX(0);
		_fldCredentials_DefaultStyle.setY(0);
		fldCredentialsStyleModel.addStyle(_fldCredentials_DefaultStyle);
	}

    /**
     * Runs when the collect-attributes checkbox changes: clears any collected values and enables
     * the attributes tab only while the box is selected. A later transChanged resets the tab to
     * the SHOW status of the transaction.
     */
    public void collectAttributesChanged() {
        attributesRef.clearValues();
        attributesTab.setEnabled(fldColAttribs.isSelected());
    }
    
    /**
     * Runs when another credential is chosen: clears the response view, the attribute values and
     * the trace, since those came from a run with the old login; the parameter table is kept.
     */
    public void credsChanged() {
        showFormRef.clearForm();
        attributesRef.clearValues();
        fldTrace.setText("");
    }
    
    /**
     * Edits the value of the selected parameter row. The name (column 0) and current value (column
     * 1) seed the dialog; unless it was cancelled, the new value goes into column 1 first and then
     * the whole table is saved to the session, because the save reads the table. Any exception is
     * shown to the user.
     */
    public void editParam() {
        String _name;
        String _value;
        ParameterDialogResponse _resp;
        
        try {
            _name = SdkUtil.getSelectedColumn(fldParameters, 0);
            _value = SdkUtil.getSelectedColumn(fldParameters, 1);
            _resp = DialogUtil.getParameter(getFormLauncher(), _name, _value);
            
            if (!_resp.getCancelled()) {
                SdkUtil.updateSelectedColumn(fldParameters, 1, _resp.getValue());
                SdkUtil.saveParamsToSession(fldParameters, data.getSession());
            }
        } catch (Exception e) {
            GuiUtil.showError(this, e);
        }
    }
    
    /**
     * The editing context shared by all handlers: its session supplies credentials, parameters and
     * last choices, its profile supplies transactions and attributes. It is null until setData
     * runs.
     */
    private SdkEditData data = null;

    @Override
    public IOWBaseBean getData() {
        return data;
    }

    /**
     * Used as a save hook: records the selected credentials and transaction in the session so
     * setData can restore them next time. It returns true in every case; an exception is printed
     * and does not block the caller.
     */
    @Override
    public boolean isDataValid() {
        try {
            SessionData _session = data.getSession();
            _session.setLastCliCreds(fldCredentials.getSelectedValue());
            _session.setLastCliTrans(fldTransactions.getSelectedValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }
    
    /**
     * Logger named after the runtime class, so a subclass instance logs under the subclass name.
     */
    private Logger log = Logger.getLogger(this.getClass());
    
    /**
     * Runs the selected transaction with the selected credentials and shows the results. Steps:
     * check both selections, resolve the auth and transaction, build substitutions from the
     * parameter table, run locally, show the response with errors and warnings appended, show the
     * trace, and collect attributes when the run succeeded and collection is on. Any exception
     * ends the run with an error dialog.
     */
    private void runTest() {
        CliAuth          _auth;
        CliTransaction   _trans;
        CliResponse      _response;
        CliCommunicator  _cli;
        CliShowData      _showData;
        OWSet            _display;
        Map<String,String>     _subs;
        
        List<CliCollectedAttribute> _collected;
        CliAttributeShowData        _data;
        
        log.debug("runTest");
        
        try {     
            // Credentials are checked before the transaction, so only the first missing choice is
            // reported; the user gets a warning naming the field and focus moves to that widget
            // before returning.
            if (GuiUtil.isEmpty(fldCredentials.getSelectedValue())) {
                GuiUtil.showWarning(this, 7, "Credentials");
                GuiUtil.requestFocus(fldCredentials);
                return;
            } else if (GuiUtil.isEmpty(fldTransactions.getSelectedValue())) {
                GuiUtil.showWarning(this, 7, "Transaction");
                GuiUtil.requestFocus(fldTransactions);
                return;
            }
            
            // Both lookups use the selected combo values as keys: the auth comes from the session
            // and the transaction from the profile.
            _auth  = SdkUtil.getCliAuth(data.getSession(), fldCredentials.getSelectedValue());
            _trans = ProfileUtil.getCliTransaction(data.getProfile(), fldTransactions.getSelectedValue());
            
            log.debug("runTest: Transaction '" + _trans.getName() + "' Credentials '" + _auth.getName() + "'");
            
            // A new communicator is built from the current profile on every run, so profile edits
            // are picked up without reopening the panel.
            _cli            = new CliCommunicator(data.getProfile());
            // Substitution values come from the parameter table together with the session and the
            // transaction, so edits made in editParam take effect on the next run.
            _subs           = SdkUtil.getSubstitueValues(fldParameters, data.getSession(), _trans);
            _response       = _cli.processLocally(_auth, _trans, _subs);           
            
            _showData = new CliShowData();
            _showData.setCommand(_trans.getName());
            
            // Only a positive error code raises a dialog, and the run goes on to show whatever
            // response came back; a code of 0 or below shows no dialog.
            if (_response.getErrorCode() > 0) {
                GuiUtil.showError(this, _response.getErrorCategory(), _response.getErrorCode(), _response.getErrorParams());
            }
                        
            // Display lines in order: the raw response, then a blank line and "ERRORS:" with the
            // errors, then a blank line and "WARNINGS:" with the warnings. For a response ["ok"],
            // errors ["e1"] and no warnings the lines are ["ok", "", "ERRORS:", "e1"].
            _display = new OWSet(String.class);
            MiscUtil.add(_display, _response.getResponse());
            
            // add the errors        
            if (_response.getErrors() != null && _response.getErrors().size() > 0) {
                _display.add("");
                _display.add("ERRORS:");
                MiscUtil.add(_display, _response.getErrors());
            }
            
            // add the warnings
            if (_response.getWarnings() != null && _response.getWarnings().size() > 0) {
                _display.add("");
                _display.add("WARNINGS:");
                MiscUtil.add(_display, _response.getWarnings());
            }
            
            // The result view gets the combined lines under the transaction name, while the trace
            // goes to its own tab unchanged.
            _showData.setResponse(_display);
            showFormRef.setData(_showData);
            fldTrace.setText(_response.getTrace());
            
            // Attributes are collected only when the error code is exactly 0 and the checkbox is
            // enabled (transChanged enables it only for SHOW) and selected. A negative code
            // therefore skips collection as well.
            if (_response.getErrorCode() == 0 && fldColAttribs.isEnabled() && fldColAttribs.isSelected()) {
                log.debug("runTest: setting up CLI Attributes");
                List<CliAttribute> _cliAttributes = ProfileUtil.getCliAttributes(data.getProfile(), fldTransactions.getSelectedValue());
                
                if (!MiscUtil.isEmpty(_cliAttributes)) {
                    log.debug("runTest: processing " + _cliAttributes.size() + " attributes");
                    // Values are parsed from the raw response only, without the appended error and
                    // warning lines.
                    _collected = ProfileUtil.getAttributes(_cliAttributes, _response.getResponse());
                    _data = new CliAttributeShowData();
                    _data.setTitle("Collected attributes for " + _trans.getName());
                    _data.setAttributes(new OWBaseVector<CliCollectedAttribute>(CliCollectedAttribute.class, _collected));
                    attributesRef.setData(_data);
                } else {
                    log.debug("runTest: No CLI attributes for this transaction");
                }
            }
        } catch (Exception e) {
            GuiUtil.showError(this, e);
        }
    }
    
    /**
     * Binds the panel to a new SdkEditData. Order matters: the combos are filled before the last
     * session choices are selected in them, and transChanged runs last so the parameter table and
     * attributes match the restored transaction. A bad argument, including one that is not an
     * SdkEditData, ends in an error dialog.
     */
    @Override
    public void setData(IOWBaseBean pData) {
        SessionData _session;
        Profile     _profile;
        CliShowData _showData;
        
        log.debug("setData");
        
        try {    
            data = (SdkEditData) pData;
            _session = data.getSession();
            _profile = data.getProfile();
            
            GuiUtil.buildComboBox(fldCredentials, SdkUtil.getCliAuthList(_session), "DefaultStyle");
            GuiUtil.buildComboBox(fldTransactions, ProfileUtil.getCliTransactionsList(_profile), "DefaultStyle");

            // A null last choice leaves the combo at its default selection; this restores what
            // isDataValid stored.
            if (_session.getLastCliCreds() != null) {
                GuiUtil.setExplorerCombo(fldCredentials, _session.getLastCliCreds());
            }
            if (_session.getLastCliTrans() != null) {
                GuiUtil.setExplorerCombo(fldTransactions, _session.getLastCliTrans());
            }
            
            // The result view is reset to an empty command and empty response so nothing from a
            // previous binding stays visible.
            _showData = new CliShowData();
            _showData.setCommand("");
            _showData.setResponse(new OWSet(String.class));
            showFormRef.setData(_showData);
            
            transChanged();
        } catch (Exception e) {
            GuiUtil.showError(this, e);
        }
    }
    
    /**
     * Rebuilds the panel for the selected transaction: SdkUtil fills the parameter table and
     * returns the transaction, or null, in which case only the results are cleared. A SHOW
     * transaction enables the attribute controls and lists its profile attributes with empty
     * values; any other type clears the attribute form and keeps only its title.
     */
    private void transChanged() {
        CliTransaction _trans;
        boolean        _isShow;
        
        log.debug("transChanged");
        
        try {
            _trans = SdkUtil.setupSubstituteTable(fldParameters, data.getProfile(), data.getSession(), fldTransactions.getSelectedValue());
            if (_trans != null) {
                // The type is compared to "SHOW" exactly, so a type in different case counts as
                // not SHOW and disables attribute collection.
                _isShow = _trans.getType().equals("SHOW");
                lblColAttribs.setEnabled(_isShow);
                fldColAttribs.setEnabled(_isShow);
                // The tab is set from the transaction type regardless of the checkbox;
                // collectAttributesChanged narrows it to the checkbox state later.
                attributesTab.setEnabled(_isShow);
                if (_isShow) {
                    List<CliAttribute> _cliAttributes = ProfileUtil.getCliAttributes(data.getProfile(), fldTransactions.getSelectedValue());

                    CliAttributeShowData _data = new CliAttributeShowData();
                    _data.setTitle("Attributes for " + _trans.getName());
                    OWBaseVector _toCollect = new OWBaseVector(CliCollectedAttribute.class);

                    // Builds one placeholder per profile attribute with an empty value, so the tab
                    // lists what a run would collect; a SHOW transaction with 3 attributes gives 3
                    // rows, each with value "".
                    for (CliAttribute _attrib : _cliAttributes) {
                        CliCollectedAttribute _collectedAttrib = new CliCollectedAttribute();
                        _collectedAttrib.setID(_attrib.getID());
                        _collectedAttrib.setName(_attrib.getName());
                        _collectedAttrib.setDescription(_attrib.getDescription());
                        _collectedAttrib.setValue("");
                        _toCollect.add(_collectedAttrib);
                    }

                    _data.setAttributes(_toCollect);
                    attributesRef.setData(_data);
                } else {
                    attributesRef.clearForm();
                    attributesRef.setTitle("Attributes for " + _trans.getName());
                }
            }
            
            // Results and trace are cleared in every case, including a null transaction, because
            // they belonged to the previous selection.
            showFormRef.clearForm();
            fldTrace.setText("");
        } catch (Exception e) {
            GuiUtil.showError(this, e);
        }
    }
    
    /**
     * Event callback: the event goes to storeModel and the screen is then refreshed from the
     * model, both through subclass code.
     */
    public void action(OWEvent pEvent) {
        storeModel(pEvent);
        setScreenData();  
    }

    /**
     * Runtime exceptions reaching this listener are only printed to standard error; no dialog is
     * shown.
     */
    public void exceptionOccurred(Exception pException) {
        pException.printStackTrace();  
    }

    /**
     * A disconnect is only reported on standard error with the given reason; the panel state is
     * left as it is.
     */
    public void disconnectOccurred(String pFailureDescription) {
        System.err.println("A disconnect occurred, reason: " + pFailureDescription);  
    }
 
}
