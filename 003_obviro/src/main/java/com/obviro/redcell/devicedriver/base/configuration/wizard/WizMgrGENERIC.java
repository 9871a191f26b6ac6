/*
 * Shows configuration rows from a WizConfigData bean in a list, opens a multi-step configuration
 * wizard to add or edit rows, and asks for confirmation before deleting. Form triggers reach
 * handleTrigger, which sends list selection and the three buttons to private handlers. Add and
 * edit write an action code and selection into the shared bean and open ConfigWizard with this
 * form as callback. execute and the delete dialog then ask the controller for an action and set
 * forceRefresh, and stateChanged reacts to the controller's states by locking or re-enabling the
 * screen. setData triggers refresh, which uses list, lblTitle and the buttons, so those widgets
 * must be assigned first.
 */
package com.obviro.redcell.devicedriver.base.configuration.wizard;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.explorer.IOWExplorerNode;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.legacy.redcell.common.interfaces.IRCWizardStep;
import com.obviro.legacy.redcell.common.util.RCOptionDialogEvent;
import com.obviro.legacy.redcell.common.wizard.RCWizardStep;
import com.obviro.redcell.ddi.service.config.IRMCGuiStateController;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWBaseHashtable;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;

import java.awt.Color;
import java.awt.Component;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

public abstract class WizMgrGENERIC extends OWFCParentPanel implements com.obviro.runtime.IOWEventListener, com.obviro.runtime.IOWFormUserMethods, com.obviro.runtime.IOWRuntimeForm, com.obviro.legacy.redcell.common.interfaces.IRCOptionDialogListener, com.obviro.redcell.ddi.common.IDataForm, com.obviro.redcell.ddi.service.config.IRMCFrmWrkStateChangeListener {

	/**
	 * Constructor for the WizMgrGENERIC object.
	 */
	public WizMgrGENERIC() {
		super();
		setFrameworkName("");
		// Builds the list style models, so any instance has them once construction ends; the other
		// two constructors end the same way.
		onGenericCreate();
	}

	/**
	 * Constructor for the WizMgrGENERIC object.
	 *
	 * @param pId String
	 */
	public WizMgrGENERIC(String pId) {
		super();

		// Only this constructor sets an id; the Hashtable constructor hands its properties to the
		// parent instead.
		setId(pId);
		setFrameworkName("");
		onGenericCreate();
	}

	/**
	 * Constructor for the WizMgrGENERIC object.
	 *
	 * @param pFormProps Hashtable
	 */
	public WizMgrGENERIC(Hashtable pFormProps) {
		super(pFormProps);
		setFrameworkName("");
		onGenericCreate();
	}

	/**
	 * On show.
	 */
	public void onShow() {
		// Only defers to the parent; list content comes from setData, not from showing the form.
		super.onShow();
	}

	/**
	 * Populate screen fields from model
	 */
	public abstract void getScreenData();

	/**
	 * Commit screen data to model
	 */
	public abstract void setScreenData();

	/**
	 * Save reference flag.
	 *
	 * @param pReference boolean
	 */
	public abstract void setReference(boolean pReference);

	/**
	 * Get reference flag.
	 *
	 * @return boolean
	 */
	public abstract boolean getReference();

	/**
	 * Row table taken from the bean in refresh, with its "header" entry removed there;
	 * getSelectedItems looks selected node names up in it, so it is null until refresh has run.
	 */
	public OWBaseHashtable items = null;

	/**
	 * Used for debug tracing and for errors caught in the add, edit and delete handlers.
	 */
	private org.apache.log4j.Logger log = org.apache.log4j.Logger.getLogger(WizMgr.class);

	/**
	 * Runs actions and reports state; setController, execute, optionDialogClosed and stateChanged
	 * all call it, so it must be set before any of them runs.
	 */
	public IRMCGuiStateController controller = null;
	/**
	 * Shared bean that setData and execute replace; the add, edit and delete paths write an action
	 * code and selected rows into it before handing it on.
	 */
	public WizConfigData data = null;
	/**
	 * Set after an action is sent to the controller, so the next state 3 asks for a follow-up
	 * action instead of reporting ready; stateChanged clears it when it is used.
	 */
	public boolean forceRefresh = false;

	/**
	 * On create.
	 */
	public void onCreate() {
		super.onCreate();
	}

	/**
	 * On close.
	 */
	public void onClose() {
		super.onClose();
	}

	/**
	 * Initializes the list styles.
	 */
	public void onGenericCreate() {
		// Called from every constructor.
		__listInit();
	}

	/**
	 * Initializes the form listeners; none are needed here.
	 *
	 * @throws Exception
	 */
	public void initListeners() throws Exception {	}

	/**
	 * Read bean data into form.
	 *
	 * @param pModelName String
	 * @return Vector
	 */
	public abstract java.util.Vector readModel(String pModelName);

	/**
	 * Write form bean data to bean.
	 *
	 * @param pRuntimeObject IOWRuntime
	 */
	public void storeModel(IOWRuntime pRuntimeObject) {
		// Passes a null model name, so the subclass's two-argument storeModel must handle null.
		storeModel(null, pRuntimeObject);
	}

	/**
	 * Write form bean data to bean.
	 *
	 * @param pModelName String
	 * @param pRuntimeObject IOWRuntime
	 */
	public abstract void storeModel(String pModelName, IOWRuntime pRuntimeObject);

	/**
	 * Gets the formWidth attribute of this form
	 *
	 * @return The formWidth value
	 */
	public int getFormWidth() {
		// Fixed size reported to the runtime; together with getFormHeight the form is 419 by 295.
		return 419;
	}//getFormWidth()

	/**
	 * Gets the formHeight attribute of this form
	 *
	 * @return The formHeight value
	 */
	public int getFormHeight() {
		return 295;
	}//getFormHeight()

	/**
	 * Handle form level triggers.
	 *
	 * @param pTriggerName String
	 * @throws Exception
	 */
	public void handleTrigger(String pTriggerName)
	throws  Exception
	{
		try{

			// A name containing a dot goes to the parent handler and nothing else here runs; for
			// example "list.onAction" goes up, while "addTrigger" is handled below.
			if (pTriggerName.indexOf(".") >-1) {
				super.handleTrigger(pTriggerName);
				return;
			}
			else if (pTriggerName.equals("initTrigger")) {
				 // initTrigger only turns the getScreenData flag on; each action trigger below
				 // turns it off after its handler returns. A null form controller skips the flag
				 // but the handler still runs.
				 if (this.getFormController()!=null) {
					this.getFormController().setUseGetScreenData(true);
				}
			}
			else if (pTriggerName.equals("selectionTrigger")) {
				selectionChanged();
				 if (this.getFormController()!=null) {
					this.getFormController().setUseGetScreenData(false);
				}
			}
			else if (pTriggerName.equals("delTrigger")) {
				deleteAction();
				 if (this.getFormController()!=null) {
					this.getFormController().setUseGetScreenData(false);
				}
			}
			else if (pTriggerName.equals("editTrigger")) {
				editAction();
				 if (this.getFormController()!=null) {
					this.getFormController().setUseGetScreenData(false);
				}
			}
			else if (pTriggerName.equals("addTrigger")) {
				addAction();
				 if (this.getFormController()!=null) {
					this.getFormController().setUseGetScreenData(false);
				}
			}
		}
		catch(Exception _e)
		{
			// Rethrows unchanged; a name that matches no branch does nothing.
			throw _e;
		}
	}

	/**
	 * Stops the listeners of nested runtime forms.
	 *
	 * @throws Exception
	 */
	public void stopListeners() throws Exception {
		// Each direct child that is a runtime form first gets this form's controller, then has its
		// listeners stopped; such children must also be OWFCParentPanel, or the cast throws.
		Component[] _comps = this.getComponents();
		for (int i = 0; i < _comps.length; i++) {
			if(_comps[i] instanceof IOWRuntimeForm) {
				((com.obviro.common.widget.components.OWFCParentPanel)_comps[i]).setFormController(this.getFormController(), true);
				((com.obviro.runtime.IOWRuntimeForm)_comps[i]).stopListeners();
			}
		}
	}

	/**
	 * Gets the runtimeFormInfo attribute of this form
	 *
	 * @return The runtimeFormInfo value
	 */
	public static OWRuntimeFormInfo getRuntimeFormInfo() {
		// Builds a new descriptor on each call; only the short name, full class name, empty
		// tooltip and title are set on it.
		OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
		com.obviro.common.widget.components.OWImageInfo _localImageInfo = new com.obviro.common.widget.components.OWImageInfo();
		OWFormAssociationSet _set = new com.obviro.runtime.OWFormAssociationSet();
		java.util.Vector _v = new java.util.Vector();
		_info.setFormName("WizMgr");
		_info.setFullFormName("com.obviro.redcell.devicedriver.base.configuration.wizard.WizMgr");
		_info.setToolTipText("");
		_info.setTitle("WizMgr");
		return _info;
	}

	public String getTitle() {
		// Returns the cached field rather than asking the parent, which is why setTitle updates
		// both.
		return Form1_title;
	}

	public void setTitle(String pValue) {
		super.setTitle(pValue);
		Form1_title = pValue;
	}

	private String id = null;

	private int editMode = 1;

	private IOWRuleEngineClient ruleEngineClient = null;

	protected String Form1_title = ""; //the form title of Form1

	protected String lblTitle_text = new String();

	/**
	 * refresh sets its text from the bean's title message number and category.
	 */
	public com.obviro.common.widget.components.interfaces.IOWGLabel lblTitle = null;

	protected com.obviro.common.widget.components.explorer.OWExplorerModel listStyleModel = null;

	protected com.obviro.common.widget.components.explorer.OWExplorerTableModel listColHeaderStyleModel = null;

	protected com.obviro.common.widget.components.explorer.OWExplorerTableModel listRowHeaderStyleModel = null;

	protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer listStyleRoot = null;

	protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer listColHeaderStyleRoot = null;

	protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer listRowHeaderStyleRoot = null;

	protected String list_selectedItem = new String();

	protected String list_selectedText = new String();

	protected String list_selectedValue = new String();

	/**
	 * Read by selection, refresh and state handling; in Table view selection is counted by row
	 * containers.
	 */
	public com.obviro.common.widget.components.interfaces.IOWGDataWidget list = null;

	protected String btnDelete_text = new String();

	/**
	 * Enabled state for this and the other two buttons is set only by refreshButtonState and
	 * stateChanged.
	 */
	public com.obviro.common.widget.components.interfaces.IOWGButton btnDelete = null;

	protected String btnEdit_text = new String();

	public com.obviro.common.widget.components.interfaces.IOWGButton btnEdit = null;

	protected String btnAdd_text = new String();

	public com.obviro.common.widget.components.interfaces.IOWGButton btnAdd = null;

	/**
	 * Creates one explorer model for the list body and two table models for the headers, keeps
	 * their roots, and registers two body styles and one header style. refresh refers to
	 * DefaultStyle and HeaderStyle by name when it builds nodes, so those names must match.
	 */
	private void __listInit() {

		listStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerModel();
		listColHeaderStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerTableModel(1);//column
		listRowHeaderStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerTableModel(2);//row
		listStyleRoot = listStyleModel.getRoot();
		listColHeaderStyleRoot = listColHeaderStyleModel.getRoot();
		listRowHeaderStyleRoot = listRowHeaderStyleModel.getRoot();

		com.obviro.common.widget.components.explorer.OWExplorerStyleInfo list_ListStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();
			list_ListStyle.setDNDData(null);
			list_ListStyle.setOWBorder(null);
			list_ListStyle.setAccelerator(null);
			list_ListStyle.setActionCommand(""); //actionCommand
			list_ListStyle.setBackground(new java.awt.Color(255,255,255)); //background
			list_ListStyle.setComponentAttribState(null);
			com.obviro.common.widget.components.OWConstraintsInfo list_ListStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();
			list_ListStyle.setConstraints(list_ListStyleconstraints);
			list_ListStyle.setDisabledIcon(null);
			list_ListStyle.setDisabledSelectedIcon(null);
			list_ListStyle.setEditable(false);
			list_ListStyle.setEnabled(true); //enabled
			list_ListStyle.setFont(new java.awt.Font("Dialog.plain",0,12)); //font
			list_ListStyle.setForeground(new java.awt.Color(0,0,0)); //foreground
			list_ListStyle.setGroupId(0);
			list_ListStyle.setHeight(0);
			list_ListStyle.setHelpID(""); //helpID
			list_ListStyle.setHorizontalAlignment(2); //horizontalAlignment
			list_ListStyle.setHorizontalTextPosition(0); //horizontalTextPosition
			list_ListStyle.setIcon(null);
			list_ListStyle.setMenuWidget(0);
			list_ListStyle.setMessageID(""); //messageID
			list_ListStyle.setMnemonic(0);
			list_ListStyle.setName("ListStyle"); //name
			list_ListStyle.setOnAction(""); //onAction
			list_ListStyle.setOnDragOff(null);
			list_ListStyle.setOnDropOn(null);
			list_ListStyle.setOnMouseClick(""); //onMouseClick
			list_ListStyle.setOnMouseDoubleClick(""); //onMouseDoubleClick
			list_ListStyle.setOnMousePopup(""); //onMousePopup
			list_ListStyle.setOnNodeCollapsed(""); //onNodeCollapsed
			list_ListStyle.setOnNodeExpanded(""); //onNodeExpanded
			list_ListStyle.setOnNodeWillCollapse(""); //onNodeWillCollapse
			list_ListStyle.setOnNodeWillExpand(""); //onNodeWillExpand
			list_ListStyle.setOpaque(true); //opaque
			list_ListStyle.setPressedIcon(null);
			list_ListStyle.setReserved1Tag(""); //reserved1Tag
			list_ListStyle.setReserved2Tag(""); //reserved2Tag
			list_ListStyle.setRolloverEnabled(false); //rolloverEnabled
			list_ListStyle.setRolloverIcon(null);
			list_ListStyle.setRolloverSelectedIcon(null);
			list_ListStyle.setSelected(false);
			list_ListStyle.setSelectedIcon(null);
			list_ListStyle.setSort(0);
			list_ListStyle.setSourceKey(null);
			list_ListStyle.setSubThemeID(""); //subThemeID
			list_ListStyle.setTableWidget(0);
			list_ListStyle.setTag(""); //tag
			list_ListStyle.setTargetKeys(null);
			list_ListStyle.setText(""); //text
			list_ListStyle.setThemeCompID(""); //themeCompID
			list_ListStyle.setThemeID(""); //themeID
			list_ListStyle.setToolTipText(""); //toolTipText
			list_ListStyle.setToolbarWidget(1);
			list_ListStyle.setVerticalAlignment(0); //verticalAlignment
			list_ListStyle.setVerticalTextPosition(0); //verticalTextPosition
			list_ListStyle.setVisible(true); //visible
			list_ListStyle.setWidth(0);
			list_ListStyle.setX(0);
			list_ListStyle.setY(0);
		// ListStyle is registered first; refresh names only DefaultStyle and HeaderStyle.
		listStyleModel.addStyle(list_ListStyle);
		//OWExplorerStyleInfo DefaultStyle
		com.obviro.common.widget.components.explorer.OWExplorerStyleInfo list_DefaultStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();
			list_DefaultStyle.setDNDData(null);
			list_DefaultStyle.setOWBorder(null);
			list_DefaultStyle.setAccelerator(null);
			list_DefaultStyle.setActionCommand(""); //actionCommand
			list_DefaultStyle.setBackground(new java.awt.Color(255,255,255)); //background
			list_DefaultStyle.setComponentAttribState(null);
			com.obviro.common.widget.components.OWConstraintsInfo list_DefaultStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();
			list_DefaultStyle.setConstraints(list_DefaultStyleconstraints);
			list_DefaultStyle.setDisabledIcon(null);
			list_DefaultStyle.setDisabledSelectedIcon(null);
			list_DefaultStyle.setEditable(false);
			list_DefaultStyle.setEnabled(true); //enabled
			list_DefaultStyle.setFont(new java.awt.Font("Dialog.plain",0,12)); //font
			list_DefaultStyle.setForeground(new java.awt.Color(0,51,51)); //foreground
			list_DefaultStyle.setGroupId(0);
			list_DefaultStyle.setHeight(0);
			list_DefaultStyle.setHelpID(""); //helpID
			list_DefaultStyle.setHorizontalAlignment(2); //horizontalAlignment
			list_DefaultStyle.setHorizontalTextPosition(2); //horizontalTextPosition
			list_DefaultStyle.setIcon(null);
			list_DefaultStyle.setMenuWidget(0);
			list_DefaultStyle.setMessageID(""); //messageID
			list_DefaultStyle.setMnemonic(0);
			list_DefaultStyle.setName("DefaultStyle"); //name
			// Nodes in this style fire selectionTrigger, which handleTrigger routes to
			// selectionChanged so the Edit and Delete buttons follow the selection.
			list_DefaultStyle.setOnAction("selectionTrigger"); //onAction
			list_DefaultStyle.setOnDragOff(null);
			list_DefaultStyle.setOnDropOn(null);
			list_DefaultStyle.setOnMouseClick(""); //onMouseClick
			list_DefaultStyle.setOnMouseDoubleClick(""); //onMouseDoubleClick
			list_DefaultStyle.setOnMousePopup(""); //onMousePopup
			list_DefaultStyle.setOnNodeCollapsed(""); //onNodeCollapsed
			list_DefaultStyle.setOnNodeExpanded(""); //onNodeExpanded
			list_DefaultStyle.setOnNodeWillCollapse(""); //onNodeWillCollapse
			list_DefaultStyle.setOnNodeWillExpand(""); //onNodeWillExpand
			list_DefaultStyle.setOpaque(true); //opaque
			list_DefaultStyle.setPressedIcon(null);
			list_DefaultStyle.setReserved1Tag(""); //reserved1Tag
			list_DefaultStyle.setReserved2Tag(""); //reserved2Tag
			list_DefaultStyle.setRolloverEnabled(false); //rolloverEnabled
			list_DefaultStyle.setRolloverIcon(null);
			list_DefaultStyle.setRolloverSelectedIcon(null);
			list_DefaultStyle.setSelected(false);
			list_DefaultStyle.setSelectedIcon(null);
			list_DefaultStyle.setSort(1);
			list_DefaultStyle.setSourceKey(null);
			list_DefaultStyle.setSubThemeID(""); //subThemeID
			list_DefaultStyle.setTableWidget(0);
			list_DefaultStyle.setTag(""); //tag
			list_DefaultStyle.setTargetKeys(null);
			list_DefaultStyle.setText(""); //text
			list_DefaultStyle.setThemeCompID(""); //themeCompID
			list_DefaultStyle.setThemeID(""); //themeID
			list_DefaultStyle.setToolTipText(""); //toolTipText
			list_DefaultStyle.setToolbarWidget(1);
			list_DefaultStyle.setVerticalAlignment(0); //verticalAlignment
			list_DefaultStyle.setVerticalTextPosition(0); //verticalTextPosition
			list_DefaultStyle.setVisible(true); //visible
			list_DefaultStyle.setWidth(0);
			list_DefaultStyle.setX(0);
			list_DefaultStyle.setY(0);
		listStyleModel.addStyle(list_DefaultStyle);
		//Column and row header
		com.obviro.common.widget.components.explorer.OWExplorerStyleInfo list_Header_HeaderStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();
			list_Header_HeaderStyle.setDNDData(null);
			list_Header_HeaderStyle.setOWBorder(null);
			list_Header_HeaderStyle.setAccelerator(null);
			list_Header_HeaderStyle.setActionCommand(""); //actionCommand
			list_Header_HeaderStyle.setBackground(new java.awt.Color(51,51,255)); //background
			list_Header_HeaderStyle.setComponentAttribState(null);
			com.obviro.common.widget.components.OWConstraintsInfo list_Header_HeaderStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();
			list_Header_HeaderStyle.setConstraints(list_Header_HeaderStyleconstraints);
			list_Header_HeaderStyle.setDisabledIcon(null);
			list_Header_HeaderStyle.setDisabledSelectedIcon(null);
			list_Header_HeaderStyle.setEditable(false);
			// Header cells are disabled and white on blue, unlike the enabled body styles.
			list_Header_HeaderStyle.setEnabled(false); //enabled
			list_Header_HeaderStyle.setFont(new java.awt.Font("Dialog.plain",0,12)); //font
			list_Header_HeaderStyle.setForeground(new java.awt.Color(255,255,255)); //foreground
			list_Header_HeaderStyle.setGroupId(0);
			list_Header_HeaderStyle.setHeight(0);
			list_Header_HeaderStyle.setHelpID(""); //helpID
			list_Header_HeaderStyle.setHorizontalAlignment(0); //horizontalAlignment
			list_Header_HeaderStyle.setHorizontalTextPosition(0); //horizontalTextPosition
			list_Header_HeaderStyle.setIcon(null);
			list_Header_HeaderStyle.setMenuWidget(0);
			list_Header_HeaderStyle.setMessageID(""); //messageID
			list_Header_HeaderStyle.setMnemonic(0);
			list_Header_HeaderStyle.setName("HeaderStyle"); //name
			list_Header_HeaderStyle.setOnAction(""); //onAction
			list_Header_HeaderStyle.setOnDragOff(null);
			list_Header_HeaderStyle.setOnDropOn(null);
			list_Header_HeaderStyle.setOnMouseClick(""); //onMouseClick
			list_Header_HeaderStyle.setOnMouseDoubleClick(""); //onMouseDoubleClick
			list_Header_HeaderStyle.setOnMousePopup(""); //onMousePopup
			list_Header_HeaderStyle.setOnNodeCollapsed(""); //onNodeCollapsed
			list_Header_HeaderStyle.setOnNodeExpanded(""); //onNodeExpanded
			list_Header_HeaderStyle.setOnNodeWillCollapse(""); //onNodeWillCollapse
			list_Header_HeaderStyle.setOnNodeWillExpand(""); //onNodeWillExpand
			list_Header_HeaderStyle.setOpaque(true); //opaque
			list_Header_HeaderStyle.setPressedIcon(null);
			list_Header_HeaderStyle.setReserved1Tag(""); //reserved1Tag
			list_Header_HeaderStyle.setReserved2Tag(""); //reserved2Tag
			list_Header_HeaderStyle.setRolloverEnabled(false); //rolloverEnabled
			list_Header_HeaderStyle.setRolloverIcon(null);
			list_Header_HeaderStyle.setRolloverSelectedIcon(null);
			list_Header_HeaderStyle.setSelected(false);
			list_Header_HeaderStyle.setSelectedIcon(null);
			list_Header_HeaderStyle.setSort(0);
			list_Header_HeaderStyle.setSourceKey(null);
			list_Header_HeaderStyle.setSubThemeID(""); //subThemeID
			list_Header_HeaderStyle.setTableWidget(0);
			list_Header_HeaderStyle.setTag(""); //tag
			list_Header_HeaderStyle.setTargetKeys(null);
			list_Header_HeaderStyle.setText(""); //text
			list_Header_HeaderStyle.setThemeCompID(""); //themeCompID
			list_Header_HeaderStyle.setThemeID(""); //themeID
			list_Header_HeaderStyle.setToolTipText(""); //toolTipText
			list_Header_HeaderStyle.setToolbarWidget(1);
			list_Header_HeaderStyle.setVerticalAlignment(0); //verticalAlignment
			list_Header_HeaderStyle.setVerticalTextPosition(0); //verticalTextPosition
			list_Header_HeaderStyle.setVisible(true); //visible
			list_Header_HeaderStyle.setWidth(0);
			list_Header_HeaderStyle.setX(0);
			list_Header_HeaderStyle.setY(0);
		// The one HeaderStyle instance is added to both header models.
		listColHeaderStyleModel.addStyle(list_Header_HeaderStyle);
		listRowHeaderStyleModel.addStyle(list_Header_HeaderStyle);

	}

	/**
	 * Add action.
	 */
	private void addAction() {
		// Opens the wizard for a new item. Action code 1 goes into the bean, its wizard steps are
		// converted for ConfigWizardStateController, and ConfigWizard is shown through the form
		// launcher. Exceptions are logged, not rethrown, so handleTrigger still clears the
		// getScreenData flag afterward.
		if (log.isDebugEnabled()) {
			log.debug("addAction");
		}

		try {
			// update the model to reflect add action
			data.setAction(1);

			// show the wizard, controlling the state of the buttons
			ConfigWizardStateController _configStateController = new ConfigWizardStateController();
			// Steps are read from the bean on each call, so a bean replaced by setData or execute
			// supplies its own steps.
			_configStateController.setSteps(convertSteps(data.getWizardSteps()));

			Hashtable _props = new Hashtable();
			// Keys the wizard reads from its property table; WizCallback hands it this form and
			// WizData the shared bean.
			_props.put("id", "");
			_props.put("_title", "Configuration Wizard");
			_props.put("FormLauncher", getFormLauncher());
			_props.put("stateController", _configStateController);
			_props.put("WizCallback", this);
			_props.put("WizData", data);
			getFormLauncher().showPanel(new Object[] {"com.obviro.redcell.devicedriver.base.configuration.wizard.ConfigWizard", _props});
		} catch(Exception e) {
			log.error("Error in addAction", e);
		}
	}

	/**
	 * Convert steps.
	 *
	 * @param pSteps OWBaseVector
	 * @return List
	 */
	public List convertSteps(OWBaseVector pSteps) {
		// Copies id, form name, title, description and help id from each WizStep into a new
		// RCWizardStep, in order. Every element must be a WizStep or the cast throws, an empty
		// vector gives an empty list, and a null vector throws at iterator().
		List _steps = new ArrayList(1);
		IRCWizardStep _step = null; WizStep _wizStep = null;

		for(Iterator _iter = pSteps.iterator(); _iter.hasNext();) {
			_wizStep = ((WizStep)_iter.next());
			_step = new RCWizardStep();
			_step.setId(_wizStep.getId());
			_step.setFormName(_wizStep.getFormName());
			_step.setTitle(_wizStep.getTitle());
			_step.setDescription(_wizStep.getDescription());
			_step.setHelpId(_wizStep.getHelpId());
			_steps.add(_step);
		}
		return _steps;
	}

	/**
	 * Delete action.
	 */
	private void deleteAction() {
		if (log.isDebugEnabled()) {
			log.debug("deleteAction");
		}

		// Only opens a confirmation dialog with this form as listener and "0" as its id; the
		// deletion runs in optionDialogClosed once the user answers.
		com.obviro.legacy.redcell.common.util.RCOptionDialogUtil.showConfirmDialog(this.getFormLauncher(), this, "0", "Are you sure you want to delete the selected item(s)?", "Confirm Deletion", 0, 3);
	}

	/**
	 * Edit action.
	 */
	private void editAction() {
		if (log.isDebugEnabled()) {
			log.debug("editAction");
		}

		// update the model to reflect edit action
		try {
			data.setAction(2);

			// show the wizard, controlling the state of the buttons
			List _items = getSelectedNames();
			// Unlike add, the wizard opens only when rows are selected; with none, action code 2
			// is still written to the bean but no wizard appears.
			if(_items != null) {
	   			// Edit passes row names, while delete passes WizRow objects from getSelectedItems.
	   			data.setSelectedItems(_items);

				ConfigWizardStateController _configStateController = new ConfigWizardStateController();
				_configStateController.setSteps(convertSteps(data.getWizardSteps()));

				Hashtable _props = new Hashtable();
				_props.put("id", "");
				_props.put("_title", "Configuration Wizard");
				_props.put("FormLauncher", getFormLauncher());
				_props.put("stateController", _configStateController);
				_props.put("WizCallback", this);
				_props.put("WizData", data);
				getFormLauncher().showPanel(new Object[] {"com.obviro.redcell.devicedriver.base.configuration.wizard.ConfigWizard", _props});
			}
		} catch(Exception e) {
			log.error("Error in editAction", e);
		}
	}

	/**
	 * Execute wizard.
	 *
	 * @param pData IOWBaseBean
	 */
	public void execute(IOWBaseBean pData) {
		// set the data
		data = (WizConfigData)pData;

		// execute the action
		controller.doAction(1);
		// Set after doAction(1) returns, so the next state 3 in stateChanged sends doAction(2)
		// instead of going to ready.
		forceRefresh = true;
	}

	/**
	 * Gets the data attribute of the WizMgr object.
	 *
	 * @return IOWBaseBean
	 */
	public IOWBaseBean getData() {
		if (log.isDebugEnabled()) {
			log.debug("getData");
		}
		return data;
	}

	/**
	 * Gets the selected item.
	 *
	 * @return String
	 */
	public String getSelectedItem() {
		if (log.isDebugEnabled()) {
			log.debug("getSelectedItem");
		}

		// Returns null when nothing is selected, otherwise the node name, the same name
		// getSelectedItems uses as a key into items.
		if (list.getSelectedNode() == null) {
			if (log.isDebugEnabled()) {
				log.debug("getSelectedItem: selected node is null");
			}
			return null;
		} else {
			IOWExplorerNode _node = list.getSelectedNode();

			if (log.isDebugEnabled()) {
				log.debug("getSelectedItem: name/text/value/styleId = " + _node.getName() + "/" + _node.getText() + "/" + _node.getValue() + "/" + _node.getStyleID());
			}

			return _node.getName();
		}
	}

	/**
	 * Gets the selected items.
	 *
	 * @return List
	 */
	private List getSelectedItems() {
		if (log.isDebugEnabled()) {
			log.debug("getSelectedItems");
		}

		// Counts only row containers and returns null, not an empty list, when none are selected.
		Object[] selectedContainers = list.getSelectedRowNodeContainers();

		if (selectedContainers == null || selectedContainers.length == 0) {
			return null;
		} else {
			if (log.isDebugEnabled()) {
				log.debug("getSelectedItems: " + selectedContainers.length + " nodes selected");
			}

			List _selected = new ArrayList(selectedContainers.length);
			IOWExplorerNode _node = null; WizRow _wizRow;

			for (int i = 0; i < selectedContainers.length; i++) {
				// get the selected node
				_node = ((IOWExplorerNodeContainer)selectedContainers[i]).getNode();

				if (log.isDebugEnabled()) {
					log.debug("getSelectedItems: " + _node.getName() + " -> " + _node.getText());
				}

				// add it to the list
				_wizRow = (WizRow)items.get(_node.getName());
				// A selected name with no entry in items adds null to the list.
				_selected.add(_wizRow);
			}

			return _selected;
		}
	}

	/**
	 * Gets the selected names.
	 *
	 * @return List
	 */
	public List getSelectedNames() {
		if (log.isDebugEnabled()) {
			log.debug("getSelectedItems");
		}

		// Same walk as getSelectedItems, but collects node names instead of looking up WizRow
		// objects; editAction stores these names in the bean.
		Object[] selectedContainers = list.getSelectedRowNodeContainers();

		if (selectedContainers == null || selectedContainers.length == 0) {
			return null;
		} else {
			if (log.isDebugEnabled()) {
				log.debug("getSelectedItems: " + selectedContainers.length + " nodes selected");
			}

			List _selected = new ArrayList(selectedContainers.length);
			IOWExplorerNode _node = null;

			for (int i = 0; i < selectedContainers.length; i++) {
				// get the selected node
				_node = ((IOWExplorerNodeContainer)selectedContainers[i]).getNode();

				if (log.isDebugEnabled()) {
					log.debug("getSelectedItems: " + _node.getName() + " -> " + _node.getText());
				}

				// add it to the list
				_selected.add(_node.getName());
			}

			return _selected;
		}
	}

	/**
	 * Checks if is data valid.
	 *
	 * @return boolean
	 */
	public boolean isDataValid() {
		if (log.isDebugEnabled()) {
			log.debug("isValid");
		}

		// No check is made; every caller gets true.
		return true;
	}

	/**
	 * Option dialog closed.
	 *
	 * @param pEvent RCOptionDialogEvent
	 */
	public void optionDialogClosed(RCOptionDialogEvent pEvent) {
		int _btnClicked = pEvent.getButtonClicked();

		// Only button 0 is acted on; any other answer leaves the bean unchanged.
		if (_btnClicked == 0) {
			try {
				// update the model to reflect delete action
				data.setAction(3);

				// execute the delete for the selected rows
				List _items = getSelectedItems();
				// Selection is read after the dialog closes, so it reflects the list at that
				// moment; with nothing selected, action code 3 is still set but no controller
				// action runs.
				if(_items != null) {
		   			data.setSelectedItems(_items);
		   			controller.doAction(1);
		   			// Same sequence as execute: send the action, then flag a follow-up for the
		   			// next ready state.
		   			forceRefresh = true;
				}
			} catch(Exception e) {
				log.error("Error in deleteAction", e);
			}
		}
	}

	/**
	 * Refresh.
	 */
	private void refresh() {
		// Rebuilds the list from the bean. In Table view with no column headers yet, the "header"
		// row's strings become HeaderStyle column cells. That entry is then dropped, and each
		// remaining WizRow becomes a DefaultStyle row container with one child per string. Buttons
		// and title are refreshed last.
		if (log.isDebugEnabled()) {
			log.debug("refresh");
		}

		items = data.getItems();

		// if the column header is missing or empty in table view, then initialize the columns
		if((list.getColumnHeaderRoot() == null || list.getColumnHeaderRoot().getChildren().size() == 0) && data.getView().equals("Table")) {
			// Runs only while the column header is missing or empty, so once headers exist later
			// refreshes keep them; Table view needs a "header" entry in items or _header is null.
			list.setBackground(new Color(204,204,255));
			WizRow _header = (WizRow)items.get("header");
			// Root with empty strings whose children are the column headers; each header string is
			// used as both name and text.
			IOWExplorerNodeContainer _columnRoot = new OWExplorerNodeContainer("", "", "", "");

			String _columnHeader = null;
			for(Iterator _iter = _header.getNodes().iterator(); _iter.hasNext();) {
				 _columnHeader = (String)_iter.next();
				_columnRoot.add(new OWExplorerNodeContainer(_columnHeader, _columnHeader, "", "HeaderStyle"));
			}

			list.setColumnHeaderRoot(_columnRoot);
		}

		// remove the column header row
		items.remove("header");

		// clear current list
		list.clearNodes();

		// add each row
		WizRow _row = null;
		// Each element from items must be a WizRow; the header entry was removed above so it is
		// not drawn as a row.
		IOWExplorerNodeContainer _rowNode = null;

		for(Iterator _iter = items.iterator(); _iter.hasNext();) {
			// get the next row from the hashtable
			_row = (WizRow)_iter.next();

			// create a row container node
			_rowNode = new OWExplorerNodeContainer(_row.getValue(), "", "", "DefaultStyle");

			// add each item in the row
			String _node = null;
			for(Iterator _subIter = _row.getNodes().iterator(); _subIter.hasNext();) {
				// get the next node in the row
				_node = (String)_subIter.next();

				// add it to the row container
				_rowNode.add(new OWExplorerNodeContainer(_node, _node, "", "DefaultStyle"));
			}

			// add the row to the list
			list.getRoot().add(_rowNode);
		}

		// Redraws after all rows are added; the button states are then recomputed from the new
		// list and the title text is fetched by message number and category.
		list.refresh();

		// refresh the button states
		refreshButtonState();

		// refresh the title
		lblTitle.setText(com.obviro.core.message.OWMSGQuery.fetchMessageByNumber(data.getMsgNbrTitle(), data.getMsgCat()));
	}

	/**
	 * Refresh button state.
	 */
	private void refreshButtonState() {
		// Add follows the bean's add flag alone. With nothing selected, Edit and Delete are both
		// off. With one selection they follow the bean's edit and delete flags. With more than
		// one, Edit also needs the multi-select flag; for example, three rows with edit on but
		// multi-select off leave Edit disabled.
		if (log.isDebugEnabled()) {
			log.debug("refreshButtonState");
		}

		// Without a bean the buttons keep whatever state they had.
		if(data == null) return;

		// Add Button
		btnAdd.setEnabled(data.getEnableAdd());


		// set button state for edit and delete
		Object[] selectedContainers = data.getView().equals("Table") ? list.getSelectedRowNodeContainers() : list.getSelectedNodeContainersArray();
		// Table view counts selected row containers, other views count selected node containers; a
		// null array counts as zero.
		int _nbrSelected = selectedContainers == null ? 0 : selectedContainers.length;

		if(_nbrSelected == 0) {
			btnEdit.setEnabled(false);
			btnDelete.setEnabled(false);
		} else if(_nbrSelected == 1) {
			btnEdit.setEnabled(data.getEnableEdit());
			btnDelete.setEnabled(data.getEnableDelete());
		} else {
			boolean _enable = data.getEnableEdit() && data.getEditMultiSelect();
			btnEdit.setEnabled(_enable);
			btnDelete.setEnabled(data.getEnableDelete());
		}
	}

	/**
	 * Selection changed.
	 */
	private void selectionChanged() {
		if (log.isDebugEnabled()) {
			log.debug("selectionChanged");
		}

		// Only recomputes button states; list content is untouched.
		refreshButtonState();
	}

	/**
	 * Sets the controller attribute of the WizMgr object.
	 *
	 * @param pController IRMCGuiStateController
	 */
	public void setController(IRMCGuiStateController pController) {
		if (log.isDebugEnabled()) {
			log.debug("setController");
		}

		controller = pController;
		// Passes 1 to the controller at once, so a null controller throws here.
		controller.setInvisableButtons(1);
	}

	/**
	 * Sets the data attribute of the WizMgr object.
	 *
	 * @param pData IOWBaseBean
	 */
	public void setData(IOWBaseBean pData) {
		if (log.isDebugEnabled()) {
			log.debug("setData");
		}

		data = (WizConfigData)pData;
		// A new bean redraws the list immediately.
		refresh();
	}

	/**
	 * State changed.
	 *
	 * @param pNewState int
	 * @param pOldState int
	 */
	public void stateChanged(int pNewState, int pOldState) {
		if (log.isDebugEnabled()) {
			log.debug("stateChanged: from " + pOldState + " to " + pNewState);
		}

		// States -1, 0, 1, 2 and 4 lock the screen the same way, differing only in status text:
		// controller button group 2, the list and all three buttons are disabled. State 3 is the
		// only one that re-enables anything, and other values change nothing.
		switch(pNewState) {
			case -1:
			{
				controller.setStatus("error, invalid state");
				controller.disableButtons(2);
				list.setEnabled(false);
				btnAdd.setEnabled(false);
				btnEdit.setEnabled(false);
				btnDelete.setEnabled(false);
				break;
			}

			case 0:
			{
				controller.setStatus("initializing ...");
				controller.disableButtons(2);
				list.setEnabled(false);
				btnAdd.setEnabled(false);
				btnEdit.setEnabled(false);
				btnDelete.setEnabled(false);
				break;
			}

			case 1:
			{
				controller.setStatus("loading ...");
				controller.disableButtons(2);
				list.setEnabled(false);
				btnAdd.setEnabled(false);
				btnEdit.setEnabled(false);
				btnDelete.setEnabled(false);
				break;
			}

			case 2:
			{
				controller.setStatus("configuring ...");
				controller.disableButtons(2);
				list.setEnabled(false);
				btnAdd.setEnabled(false);
				btnEdit.setEnabled(false);
				btnDelete.setEnabled(false);
				break;
			}

			case 3:
			{
				// The flag is cleared before the call, so the next state 3 takes the ready branch;
				// for example, execute sets the flag, state 3 arrives and doAction(2) is sent with
				// the screen still locked, and a later state 3 unlocks it.
				if(forceRefresh) {
					forceRefresh = false;
					controller.doAction(2);
				} else {
					// Controller buttons and list are enabled, but this form's buttons are
					// recomputed from selection and bean flags rather than simply turned on.
					controller.setStatus("ready");
					controller.enableButtons(2);
					list.setEnabled(true);
					refreshButtonState();
				}
				break;
			}

			case 4:
			{
				controller.setStatus("refreshing ...");
				controller.disableButtons(2);
				list.setEnabled(false);
				btnAdd.setEnabled(false);
				btnEdit.setEnabled(false);
				btnDelete.setEnabled(false);
				break;
			}
		}
	}

	public void action(com.obviro.runtime.OWEvent pEvent) {
	    // Goes through the one-argument storeModel, so the subclass sees a null model name, then
	    // commits the screen data.
	    storeModel(pEvent);
	    setScreenData();
	}

	public void exceptionOccurred(Exception pException) {
	    // Only prints the trace; the exception is neither rethrown nor sent to log.
	    pException.printStackTrace();
	}

	public void disconnectOccurred(String pFailureDescription) {
	    // Reports to standard error only; no form state changes on a disconnect.
	    System.err.println("A disconnect occurred, reason: " + pFailureDescription);
	}

}
