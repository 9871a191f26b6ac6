/*
 * Abstract form panel that keeps a keyed set of BaseConfig elements, shows them as rows in a table
 * widget, and edits one element at a time in a drop-in data form. setData receives a
 * ConfigMgrData, merges or replaces the element map, loads the drop-in form, and builds the
 * headers and rows through IConfigMgrContext callbacks on that form. Trigger names passed to
 * handleTrigger reach the add, edit, delete, apply and cancel handlers. Each handler moves the
 * private state through refreshForm(int), which sets buttons, the edit panel and the controller
 * status to match. Every element carries an action string (CREATE, UPDATE, DELETE or DISPLAY), and
 * getData strips DISPLAY rows before returning mgrData to the caller. The table styles are built
 * once from the constructors, before any data arrives.
 */
package com.obviro.redcell.devicedriver.base.configuration;

import com.obviro.common.widget.components.OWConstraintsInfo;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerModel;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerStyleInfo;
import com.obviro.common.widget.components.explorer.OWExplorerTableModel;
import com.obviro.common.widget.components.interfaces.IOWGButton;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGDropInPanel;
import com.obviro.common.widget.components.interfaces.IOWGSplitPane;
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.devicedriver.base.configuration.IConfigMgr;
import com.obviro.devicedriver.base.configuration.IConfigMgrContext;
import com.obviro.devicedriver.base.configuration.StrToNbrComparator;
import com.obviro.legacy.redcell.common.interfaces.IRCOptionDialogListener;
import com.obviro.legacy.redcell.common.interfaces.IRCTitleBorderPanel;
import com.obviro.legacy.redcell.common.util.RCOptionDialogEvent;
import com.obviro.legacy.redcell.common.util.RCOptionDialogUtil;
import com.obviro.redcell.common.optionpane.RCTitleBorderPanelGENERIC;
import com.obviro.redcell.ddi.common.IDataForm;
import com.obviro.redcell.ddi.service.IServiceContext;
import com.obviro.redcell.ddi.service.config.IRMCFrmWrkStateChangeListener;
import com.obviro.redcell.ddi.service.config.IRMCGuiStateController;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWBaseBean;
import com.obviro.runtime.OWBaseHashtable;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;

import java.awt.Component;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.apache.log4j.Logger;

public abstract class ConfigMgrGENERIC extends OWFCParentPanel implements
		IOWEventListener, IOWFormUserMethods, IOWRuntimeForm, IConfigMgr,
		IRCOptionDialogListener, IDataForm, IServiceContext,
		IRMCFrmWrkStateChangeListener {

	private String id = null;
	/**
	 * Set to 1 here and not read by any method in this class.
	 */
	private int editMode = 1;
	private IOWRuleEngineClient ruleEngineClient = null;

	/**
	 * Holds the value returned by getTitle; setTitle keeps it in step with the title passed to the
	 * superclass.
	 */
	protected String ConfigMgr_title = "";
	public IOWGSplitPane SplitPane1 = null;
	public IOWGStandardPanel SplitPaneTop = null;
	/**
	 * Edit container used when showBorder is true; EditPanel is used otherwise. displayEditPanel
	 * shows or hides whichever one applies.
	 */
	public IOWGStandardPanel TitledEditPanel = null;
	public RCTitleBorderPanelGENERIC titleRef = null;
	public RCTitleBorderPanelGENERIC titleRefDropIn = null;
	protected String btnCancel_text = new String();

	public IOWGButton btnCancel = null;
	protected String btnApply_text = new String();

	public IOWGButton btnApply = null;
	/**
	 * Style models filled by __TableWidgetInit: one for body rows and cells, and one each for the
	 * column and row headers. The three root fields below are taken from these models.
	 */
	protected OWExplorerModel TableWidgetStyleModel = null;
	protected OWExplorerTableModel TableWidgetColHeaderStyleModel = null;
	protected OWExplorerTableModel TableWidgetRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer TableWidgetStyleRoot = null;
	protected IOWExplorerNodeContainer TableWidgetColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer TableWidgetRowHeaderStyleRoot = null;

	protected String TableWidget_selectedItem = new String();

	protected String TableWidget_selectedText = new String();

	protected String TableWidget_selectedValue = new String();

	/**
	 * Each child of its root is a row node named by an element key, and each row's children are
	 * cell nodes. buildTable, applyClicked, getSelectedElement and performDelete all depend on
	 * this row-name-equals-key layout.
	 */
	public IOWGDataWidget TableWidget = null;
	protected String btnEdit_text = new String();

	public IOWGButton btnEdit = null;
	protected String btnDelete_text = new String();

	public IOWGButton btnDelete = null;
	protected String btnAdd_text = new String();

	public IOWGButton btnAdd = null;
	public IOWGStandardPanel SplitPaneBottom = null;

	public IOWGStandardPanel EditPanel = null;
	/**
	 * Host for the data form when showBorder is false; DropInPanel1 hosts it when showBorder is
	 * true.
	 */
	public IOWGDropInPanel DropInPanel2 = null;

	public void onShow() {
		super.onShow();
	}

	/**
	 * True while the user edits an element that still has the CREATE action. editButtonClicked
	 * switches that element to UPDATE for the data form, and applyClicked or cancelClicked put
	 * CREATE back, so the element is still reported as a creation.
	 */
	private boolean isEditCreate = false;
	/**
	 * Set once an apply or a delete has changed elements and cleared again by setData. While it is
	 * true, refreshForm and stateChanged pass Integer.MAX_VALUE to enableButtons instead of 2.
	 */
	private boolean isChanged = false;
	/**
	 * Action strings stored on each BaseConfig. getData, isDataValid, performDelete and setData
	 * all branch on them, so any renamed value must change in every place it is compared.
	 */
	private static final String ACTION_DELETE = "DELETE";
	private static final String ACTION_DISPLAY = "DISPLAY";
	private static final String ACTION_UPDATE = "UPDATE";
	private static final String ACTION_CREATE = "CREATE";

	/**
	 * Must match the name given to the first style registered in __TableWidgetInit; every row and
	 * cell node built here uses it.
	 */
	private static final String DEFAULT_STYLE = "DefaultStyle";

	/**
	 * States held in state. refreshForm reads them: only SELECT enables the table and the add
	 * button, only ADD and EDIT show the editor, and DELETE has no controller status branch.
	 */
	private static final int STATE_DELETE = 3;
	private static final int STATE_EDIT = 2;
	private static final int STATE_ADD = 1;
	private static final int STATE_SELECT = 0;
	private int state = STATE_SELECT;
	/**
	 * Must be set through setController before refreshForm or stateChanged runs, because both call
	 * it without a null check.
	 */
	private IRMCGuiStateController controller = null;

	/**
	 * Element map keyed by element ID with BaseConfig values. After setData it is the same object
	 * stored in mgrData, unless isRefresh made setData take the incoming map instead.
	 */
	public OWBaseHashtable elements = null;

	public Logger log = Logger.getLogger(this.getClass());
	private String formPanelName = null;

	/**
	 * Defaults to "Element" and is replaced in setData only when the data carries a message
	 * category. It feeds tooltips, status text, border titles and error substitutions.
	 */
	private String entityName = "Element";

	public abstract void getScreenData();

	public abstract void setScreenData();

	public abstract void setReference(boolean pReference);

	public abstract boolean getReference();

	/**
	 * This is the data reference for the VO set in setData()/getData().
	 */

	public ConfigMgrData mgrData = null;

	public Map tableData = null;

	/**
	 * Set by setContext and not read by any method in this class.
	 */
	public String serviceID = null;

	/**
	 * The loaded drop-in editor. Many methods cast it to IConfigMgrContext, and setData casts it
	 * to OWFCParentPanel, so the form named by getFormPanelName must be all three types.
	 */
	public IDataForm dataForm = null;

	/**
	 * Set by stateChanged(4) and cleared by the next setData. While it is true, that setData
	 * replaces elements with the incoming map instead of merging the two.
	 */
	public boolean isRefresh = false;

	/**
	 * Chooses between TitledEditPanel with DropInPanel1 (true) and EditPanel with DropInPanel2
	 * (false). setData derives it from getHideBorder only when a message category is present.
	 */
	public boolean showBorder = false;

	public IOWGDropInPanel DropInPanel1 = null;


	/**
	 * Every constructor ends in onGenericCreate, so the style models exist before any subclass
	 * constructor body runs.
	 */
	public ConfigMgrGENERIC() {
		super();

		setFrameworkName("");
		onGenericCreate();

	}

	/**
	 * Same as the no-argument constructor, except that the given id is passed to setId first.
	 */
	public ConfigMgrGENERIC(String pId) {
		super();
		setId(pId);
		setFrameworkName("");
		onGenericCreate();

	}

	/**
	 * Passes the property table to the superclass, then builds the table styles like the other
	 * constructors.
	 */
	public ConfigMgrGENERIC(Hashtable pFormProps) {
		super(pFormProps);

		setFrameworkName("");
		onGenericCreate();

	}

	public void onCreate() {
		super.onCreate();

	}

	public void onClose() {
		super.onClose();

	}

	/**
	 * Called from each constructor; it builds the table styles and nothing else.
	 */
	public void onGenericCreate() {
		__TableWidgetInit();
	}

	public void initListeners() throws Exception {

	}

	public abstract Vector readModel(String pModelName);

	/**
	 * Delegates with a null model name; subclasses decide what a null name means.
	 */
	public void storeModel(IOWRuntime pRuntimeObject) {
		storeModel(null, pRuntimeObject);
	}

	public abstract void storeModel(String pModelName, IOWRuntime pRuntimeObject);

	/**
	 * Fixed preferred size of 467 by 414 that the form reports.
	 */
	public int getFormWidth() {
		return 467;
	}

	public int getFormHeight() {
		return 414;
	}

	/**
	 * Trigger names that contain a dot go to the superclass. Each known bare name runs its handler
	 * and then turns off the controller's getScreenData use, when a controller exists. An unknown
	 * bare name does nothing, and an exception is rethrown unchanged.
	 */
	public void handleTrigger(String pTriggerName) throws Exception {
		try {
			if (pTriggerName.indexOf(".") > -1) {
				super.handleTrigger(pTriggerName);
				return;
			} else if (pTriggerName.equals("initTrigger")) {
				this.initForm();
				if (this.getFormController() != null)
					this.getFormController().setUseGetScreenData(false);
				return;
			} else if (pTriggerName.equals("selectionTrigger")) {
				this.tableSelectionChanged();
				if (this.getFormController() != null)
					this.getFormController().setUseGetScreenData(false);
				return;
			} else if (pTriggerName.equals("cancelTrigger")) {
				this.cancelClicked();
				if (this.getFormController() != null)
					this.getFormController().setUseGetScreenData(false);
				return;
			} else if (pTriggerName.equals("applyTrigger")) {
				this.applyClicked();
				if (this.getFormController() != null)
					this.getFormController().setUseGetScreenData(false);
				return;
			} else if (pTriggerName.equals("editTrigger")) {
				this.editButtonClicked();
				if (this.getFormController() != null)
					this.getFormController().setUseGetScreenData(false);
				return;
			} else if (pTriggerName.equals("deleteTrigger")) {
				this.deleteButtonClicked();
				if (this.getFormController() != null)
					this.getFormController().setUseGetScreenData(false);
				return;
			} else if (pTriggerName.equals("addTrigger")) {
				this.addButtonClicked();
				if (this.getFormController() != null)
					this.getFormController().setUseGetScreenData(false);
				return;
			} else if (pTriggerName.equals("refreshTrigger")) {
				this.refreshForm();
				if (this.getFormController() != null)
					this.getFormController().setUseGetScreenData(false);
				return;
			}
			return;
		} catch (Exception e) {
			throw (e);
		}

	}

	/**
	 * Hands this form's controller to each child that is an IOWRuntimeForm and then stops that
	 * child's listeners. The cast assumes every such child is also an OWFCParentPanel, or a
	 * ClassCastException results.
	 */
	public void stopListeners() throws Exception {
		Component[] _comps = getComponents();
		for (int i = 0; i < _comps.length; i++) {
			if (_comps[i] instanceof IOWRuntimeForm) {
				((OWFCParentPanel) _comps[i]).setFormController(
						getFormController(), true);
				((IOWRuntimeForm) _comps[i]).stopListeners();
			}
		}
	}

	/**
	 * Returns the runtime form info for this form.
	 */
	public static OWRuntimeFormInfo getRuntimeFormInfo() {
		OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
		OWImageInfo _imgInfo = new OWImageInfo();
		OWFormAssociationSet _sets = new OWFormAssociationSet();
		Vector<String> _impls = new Vector<String>();

		// The form name, full name and title are fixed strings; only these four fields are set on
		// the returned info object.
		_info.setFormName("ConfigMgr");
		_info.setFullFormName("com.obviro.redcell.devicedriver.base.configuration.ConfigMgr");
		_info.setToolTipText("");
		_info.setTitle("ConfigMgr");

		return _info;
	}

	public String getTitle() {
		return ConfigMgr_title;
	}

	/**
	 * Set the title of this form.
	 */
	public void setTitle(String pValue) {
		// Both the superclass title and ConfigMgr_title are updated, so getTitle returns the same
		// value the superclass shows.
		super.setTitle(pValue);
		ConfigMgr_title = pValue;
	}

	/**
	 * TableWidgetInit Method Builds the Primary Styles. All styles used in
	 * operations must be built here or added.
	 * 
	 */
	private void __TableWidgetInit() {
		// Registers every style that table nodes refer to by name. Body styles go into
		// TableWidgetStyleModel. Each header style instance goes into both header models, which
		// are created with the arguments 1 and 2.
		TableWidgetStyleModel = new OWExplorerModel();
		TableWidgetColHeaderStyleModel = new OWExplorerTableModel(1);
		TableWidgetRowHeaderStyleModel = new OWExplorerTableModel(2);
		TableWidgetStyleRoot = TableWidgetStyleModel
				.getRoot();
		TableWidgetColHeaderStyleRoot = TableWidgetColHeaderStyleModel
				.getRoot();
		TableWidgetRowHeaderStyleRoot = TableWidgetRowHeaderStyleModel
				.getRoot();
		// Plain body style with a white background and black text that is not editable.
		// DEFAULT_STYLE names it, and all row and cell nodes built in this class use it.
		OWExplorerStyleInfo TableWidget_DefaultStyle = new OWExplorerStyleInfo();
		TableWidget_DefaultStyle.setDNDData(null);
		TableWidget_DefaultStyle.setOWBorder(null);
		TableWidget_DefaultStyle.setZIndex(0);
		TableWidget_DefaultStyle.setAccelerator(null);
		TableWidget_DefaultStyle.setActionCommand("");
		TableWidget_DefaultStyle.setAllowDrag(false);
		TableWidget_DefaultStyle.setAllowDrop(false);
		TableWidget_DefaultStyle.setBackground(new java.awt.Color(
				255, 255, 255));
		TableWidget_DefaultStyle.setComponentAttribState(null);
		OWConstraintsInfo TableWidget_DefaultStyleconstraints = new OWConstraintsInfo();

		TableWidget_DefaultStyle
				.setConstraints(TableWidget_DefaultStyleconstraints);
		TableWidget_DefaultStyle.setDisabledIcon(null);
		TableWidget_DefaultStyle.setDisabledSelectedIcon(null);

		TableWidget_DefaultStyle.setEditable(false);
		TableWidget_DefaultStyle.setEnabled(true);
		TableWidget_DefaultStyle.setFont(new java.awt.Font("Dialog.plain",
				java.awt.Font.PLAIN, 12));
		TableWidget_DefaultStyle.setForeground(new java.awt.Color(
				0, 0, 0));
		TableWidget_DefaultStyle.setGroupId(0);
		TableWidget_DefaultStyle.setHeight(0);
		TableWidget_DefaultStyle.setHelpID("");
		TableWidget_DefaultStyle
				.setHorizontalAlignment(2);
		TableWidget_DefaultStyle
				.setHorizontalTextPosition(0);
		TableWidget_DefaultStyle.setIcon(null);
		TableWidget_DefaultStyle.setMenuWidget(0);
		TableWidget_DefaultStyle.setMessageID("");
		TableWidget_DefaultStyle.setMnemonic(0);
		TableWidget_DefaultStyle.setName("DefaultStyle");
		TableWidget_DefaultStyle.setOnAction("");
		TableWidget_DefaultStyle.setOnDragOff("");
		TableWidget_DefaultStyle.setOnDropOn("");
		TableWidget_DefaultStyle.setOnMouseClick("");
		TableWidget_DefaultStyle.setOnMouseDoubleClick("");
		TableWidget_DefaultStyle.setOnMousePopup("");
		TableWidget_DefaultStyle.setOnNodeCollapsed("");
		TableWidget_DefaultStyle.setOnNodeExpanded("");
		TableWidget_DefaultStyle.setOnNodeWillCollapse("");
		TableWidget_DefaultStyle.setOnNodeWillExpand("");
		TableWidget_DefaultStyle.setOpaque(true);
		TableWidget_DefaultStyle.setPressedIcon(null);
		TableWidget_DefaultStyle.setReserved1Tag("");
		TableWidget_DefaultStyle.setReserved2Tag("");
		TableWidget_DefaultStyle.setRolloverEnabled(false);
		TableWidget_DefaultStyle.setRolloverIcon(null);
		TableWidget_DefaultStyle.setRolloverSelectedIcon(null);
		TableWidget_DefaultStyle.setSelected(false);
		TableWidget_DefaultStyle.setSelectedIcon(null);
		TableWidget_DefaultStyle.setSort(0);
		TableWidget_DefaultStyle.setSourceKey(null);
		TableWidget_DefaultStyle.setSubThemeID("");
		TableWidget_DefaultStyle.setTabIndex(0);
		TableWidget_DefaultStyle.setTableWidget(0);
		TableWidget_DefaultStyle.setTag("");
		TableWidget_DefaultStyle.setTargetKeys(null);
		TableWidget_DefaultStyle.setText("");
		TableWidget_DefaultStyle.setThemeCompID("");
		TableWidget_DefaultStyle.setThemeID("");
		TableWidget_DefaultStyle.setToolTipText("");

		TableWidget_DefaultStyle.setToolbarWidget(1);
		TableWidget_DefaultStyle
				.setVerticalAlignment(0);
		TableWidget_DefaultStyle
				.setVerticalTextPosition(0);
		TableWidget_DefaultStyle.setVisible(true);
		TableWidget_DefaultStyle.setWidth(0);
		TableWidget_DefaultStyle.setX(0);
		TableWidget_DefaultStyle.setY(0);
		TableWidgetStyleModel.addStyle(TableWidget_DefaultStyle);
		// Body cell style with dark grey text and an icon whose path is given as a class name.
		// Nothing in this class assigns it to a node, so only the data form or a subclass can use
		// it by name.
		OWExplorerStyleInfo TableWidget_cellStyleWithIcon = new OWExplorerStyleInfo();
		TableWidget_cellStyleWithIcon.setDNDData(null);
		TableWidget_cellStyleWithIcon.setOWBorder(null);
		TableWidget_cellStyleWithIcon.setZIndex(0);
		TableWidget_cellStyleWithIcon.setAccelerator(null);
		TableWidget_cellStyleWithIcon.setActionCommand("");
		TableWidget_cellStyleWithIcon.setAllowDrag(false);
		TableWidget_cellStyleWithIcon.setAllowDrop(false);
		TableWidget_cellStyleWithIcon.setBackground(new java.awt.Color(
				255, 255, 255));
		TableWidget_cellStyleWithIcon.setComponentAttribState(null);
		OWConstraintsInfo TableWidget_cellStyleWithIconconstraints = new OWConstraintsInfo();

		TableWidget_cellStyleWithIcon
				.setConstraints(TableWidget_cellStyleWithIconconstraints);
		TableWidget_cellStyleWithIcon.setDisabledIcon(null);
		TableWidget_cellStyleWithIcon.setDisabledSelectedIcon(null);

		TableWidget_cellStyleWithIcon.setEditable(false);
		TableWidget_cellStyleWithIcon.setEnabled(true);
		TableWidget_cellStyleWithIcon.setFont(new java.awt.Font("Dialog.plain",
				java.awt.Font.PLAIN, 12));
		TableWidget_cellStyleWithIcon.setForeground(new java.awt.Color(
				51, 51, 51));
		TableWidget_cellStyleWithIcon.setGroupId(0);
		TableWidget_cellStyleWithIcon.setHeight(0);
		TableWidget_cellStyleWithIcon.setHelpID("");
		TableWidget_cellStyleWithIcon
				.setHorizontalAlignment(2);
		TableWidget_cellStyleWithIcon
				.setHorizontalTextPosition(4);
		OWImageInfo TableWidget_cellStyleWithIconicon = new OWImageInfo();
		TableWidget_cellStyleWithIconicon.setEmpty(false);
		TableWidget_cellStyleWithIconicon.setImageType("");
		TableWidget_cellStyleWithIconicon
				.setPath("com.obviro.redcell.audit.AuditActionIcon");
		TableWidget_cellStyleWithIconicon
				.setPathType(0);
		TableWidget_cellStyleWithIcon.setIcon(TableWidget_cellStyleWithIconicon);
		TableWidget_cellStyleWithIcon.setMenuWidget(0);
		TableWidget_cellStyleWithIcon.setMessageID("");
		TableWidget_cellStyleWithIcon.setMnemonic(0);
		TableWidget_cellStyleWithIcon.setName("cellStyleWithIcon");
		TableWidget_cellStyleWithIcon.setOnAction("");
		TableWidget_cellStyleWithIcon.setOnDragOff("");
		TableWidget_cellStyleWithIcon.setOnDropOn("");
		TableWidget_cellStyleWithIcon.setOnMouseClick("");
		TableWidget_cellStyleWithIcon.setOnMouseDoubleClick("");
		TableWidget_cellStyleWithIcon.setOnMousePopup("");
		TableWidget_cellStyleWithIcon.setOnNodeCollapsed("");
		TableWidget_cellStyleWithIcon.setOnNodeExpanded("");
		TableWidget_cellStyleWithIcon.setOnNodeWillCollapse("");
		TableWidget_cellStyleWithIcon.setOnNodeWillExpand("");
		TableWidget_cellStyleWithIcon.setOpaque(true);
		TableWidget_cellStyleWithIcon.setPressedIcon(null);
		TableWidget_cellStyleWithIcon.setReserved1Tag("");
		TableWidget_cellStyleWithIcon.setReserved2Tag("");
		TableWidget_cellStyleWithIcon.setRolloverEnabled(false);
		TableWidget_cellStyleWithIcon.setRolloverIcon(null);
		TableWidget_cellStyleWithIcon.setRolloverSelectedIcon(null);
		TableWidget_cellStyleWithIcon.setSelected(false);
		TableWidget_cellStyleWithIcon.setSelectedIcon(null);
		TableWidget_cellStyleWithIcon.setSort(0);
		TableWidget_cellStyleWithIcon.setSourceKey(null);
		TableWidget_cellStyleWithIcon.setSubThemeID("");
		TableWidget_cellStyleWithIcon.setTabIndex(0);
		TableWidget_cellStyleWithIcon.setTableWidget(0);
		TableWidget_cellStyleWithIcon.setTag("");
		TableWidget_cellStyleWithIcon.setTargetKeys(null);
		TableWidget_cellStyleWithIcon.setText("");
		TableWidget_cellStyleWithIcon.setThemeCompID("");
		TableWidget_cellStyleWithIcon.setThemeID("");
		TableWidget_cellStyleWithIcon.setToolTipText("");

		TableWidget_cellStyleWithIcon.setToolbarWidget(1);
		TableWidget_cellStyleWithIcon
				.setVerticalAlignment(0);
		TableWidget_cellStyleWithIcon
				.setVerticalTextPosition(0);
		TableWidget_cellStyleWithIcon.setVisible(true);
		TableWidget_cellStyleWithIcon.setWidth(0);
		TableWidget_cellStyleWithIcon.setX(0);
		TableWidget_cellStyleWithIcon.setY(0);
		TableWidgetStyleModel.addStyle(TableWidget_cellStyleWithIcon);
		// Identical to cellStyleWithIcon except for its name and the icon path.
		OWExplorerStyleInfo TableWidget_cellStyleWithEmptyIcon = new OWExplorerStyleInfo();
		TableWidget_cellStyleWithEmptyIcon.setDNDData(null);
		TableWidget_cellStyleWithEmptyIcon.setOWBorder(null);
		TableWidget_cellStyleWithEmptyIcon.setZIndex(0);
		TableWidget_cellStyleWithEmptyIcon.setAccelerator(null);
		TableWidget_cellStyleWithEmptyIcon.setActionCommand("");
		TableWidget_cellStyleWithEmptyIcon.setAllowDrag(false);
		TableWidget_cellStyleWithEmptyIcon.setAllowDrop(false);
		TableWidget_cellStyleWithEmptyIcon.setBackground(new java.awt.Color(
				255, 255, 255));
		TableWidget_cellStyleWithEmptyIcon.setComponentAttribState(null);
		OWConstraintsInfo TableWidget_cellStyleWithEmptyIconconstraints = new OWConstraintsInfo();

		TableWidget_cellStyleWithEmptyIcon
				.setConstraints(TableWidget_cellStyleWithEmptyIconconstraints);
		TableWidget_cellStyleWithEmptyIcon.setDisabledIcon(null);
		TableWidget_cellStyleWithEmptyIcon.setDisabledSelectedIcon(null);

		TableWidget_cellStyleWithEmptyIcon.setEditable(false);
		TableWidget_cellStyleWithEmptyIcon.setEnabled(true);
		TableWidget_cellStyleWithEmptyIcon.setFont(new java.awt.Font(
				"Dialog.plain", java.awt.Font.PLAIN, 12));
		TableWidget_cellStyleWithEmptyIcon.setForeground(new java.awt.Color(
				51, 51, 51));
		TableWidget_cellStyleWithEmptyIcon.setGroupId(0);
		TableWidget_cellStyleWithEmptyIcon.setHeight(0);
		TableWidget_cellStyleWithEmptyIcon.setHelpID("");
		TableWidget_cellStyleWithEmptyIcon
				.setHorizontalAlignment(2);
		TableWidget_cellStyleWithEmptyIcon
				.setHorizontalTextPosition(4);
		OWImageInfo TableWidget_cellStyleWithEmptyIconicon = new OWImageInfo();
		TableWidget_cellStyleWithEmptyIconicon.setEmpty(false);
		TableWidget_cellStyleWithEmptyIconicon.setImageType("");
		TableWidget_cellStyleWithEmptyIconicon.setPath("RedCell.Empty16x16");
		TableWidget_cellStyleWithEmptyIconicon
				.setPathType(0);
		TableWidget_cellStyleWithEmptyIcon
				.setIcon(TableWidget_cellStyleWithEmptyIconicon);
		TableWidget_cellStyleWithEmptyIcon.setMenuWidget(0);
		TableWidget_cellStyleWithEmptyIcon.setMessageID("");
		TableWidget_cellStyleWithEmptyIcon.setMnemonic(0);
		TableWidget_cellStyleWithEmptyIcon.setName("cellStyleWithEmptyIcon");
		TableWidget_cellStyleWithEmptyIcon.setOnAction("");
		TableWidget_cellStyleWithEmptyIcon.setOnDragOff("");
		TableWidget_cellStyleWithEmptyIcon.setOnDropOn("");
		TableWidget_cellStyleWithEmptyIcon.setOnMouseClick("");
		TableWidget_cellStyleWithEmptyIcon.setOnMouseDoubleClick("");
		TableWidget_cellStyleWithEmptyIcon.setOnMousePopup("");
		TableWidget_cellStyleWithEmptyIcon.setOnNodeCollapsed("");
		TableWidget_cellStyleWithEmptyIcon.setOnNodeExpanded("");
		TableWidget_cellStyleWithEmptyIcon.setOnNodeWillCollapse("");
		TableWidget_cellStyleWithEmptyIcon.setOnNodeWillExpand("");
		TableWidget_cellStyleWithEmptyIcon.setOpaque(true);
		TableWidget_cellStyleWithEmptyIcon.setPressedIcon(null);
		TableWidget_cellStyleWithEmptyIcon.setReserved1Tag("");
		TableWidget_cellStyleWithEmptyIcon.setReserved2Tag("");
		TableWidget_cellStyleWithEmptyIcon.setRolloverEnabled(false);
		TableWidget_cellStyleWithEmptyIcon.setRolloverIcon(null);
		TableWidget_cellStyleWithEmptyIcon.setRolloverSelectedIcon(null);
		TableWidget_cellStyleWithEmptyIcon.setSelected(false);
		TableWidget_cellStyleWithEmptyIcon.setSelectedIcon(null);
		TableWidget_cellStyleWithEmptyIcon.setSort(0);
		TableWidget_cellStyleWithEmptyIcon.setSourceKey(null);
		TableWidget_cellStyleWithEmptyIcon.setSubThemeID("");
		TableWidget_cellStyleWithEmptyIcon.setTabIndex(0);
		TableWidget_cellStyleWithEmptyIcon.setTableWidget(0);
		TableWidget_cellStyleWithEmptyIcon.setTag("");
		TableWidget_cellStyleWithEmptyIcon.setTargetKeys(null);
		TableWidget_cellStyleWithEmptyIcon.setText("");
		TableWidget_cellStyleWithEmptyIcon.setThemeCompID("");
		TableWidget_cellStyleWithEmptyIcon.setThemeID("");
		TableWidget_cellStyleWithEmptyIcon.setToolTipText("");

		TableWidget_cellStyleWithEmptyIcon.setToolbarWidget(1);
		TableWidget_cellStyleWithEmptyIcon
				.setVerticalAlignment(0);
		TableWidget_cellStyleWithEmptyIcon
				.setVerticalTextPosition(0);
		TableWidget_cellStyleWithEmptyIcon.setVisible(true);
		TableWidget_cellStyleWithEmptyIcon.setWidth(0);
		TableWidget_cellStyleWithEmptyIcon.setX(0);
		TableWidget_cellStyleWithEmptyIcon.setY(0);
		TableWidgetStyleModel.addStyle(TableWidget_cellStyleWithEmptyIcon);
		// The header styles that follow all share a blue background, white text and a disabled
		// state. They differ only in name and sort value: ColumnHeaderStyle 1, NumberHeaderStyle
		// 3, SortByAlpha 1, SortByAlphaNoCase 2, NoSort 0 and SortByNumber 3.
		OWExplorerStyleInfo TableWidget_Header_ColumnHeaderStyle = new OWExplorerStyleInfo();
		TableWidget_Header_ColumnHeaderStyle.setDNDData(null);
		TableWidget_Header_ColumnHeaderStyle.setOWBorder(null);

		TableWidget_Header_ColumnHeaderStyle.setAccelerator(null);
		TableWidget_Header_ColumnHeaderStyle.setActionCommand("");
		TableWidget_Header_ColumnHeaderStyle.setBackground(new java.awt.Color(
				51, 51, 255));
		TableWidget_Header_ColumnHeaderStyle.setComponentAttribState(null);
		OWConstraintsInfo TableWidget_Header_ColumnHeaderStyleconstraints = new OWConstraintsInfo();

		TableWidget_Header_ColumnHeaderStyle
				.setConstraints(TableWidget_Header_ColumnHeaderStyleconstraints);
		TableWidget_Header_ColumnHeaderStyle.setDisabledIcon(null);
		TableWidget_Header_ColumnHeaderStyle.setDisabledSelectedIcon(null);

		TableWidget_Header_ColumnHeaderStyle.setEditable(false);
		TableWidget_Header_ColumnHeaderStyle.setEnabled(false);
		TableWidget_Header_ColumnHeaderStyle.setFont(new java.awt.Font(
				"Dialog.plain", java.awt.Font.PLAIN, 12));
		TableWidget_Header_ColumnHeaderStyle.setForeground(new java.awt.Color(
				255, 255, 255));
		TableWidget_Header_ColumnHeaderStyle.setGroupId(0);
		TableWidget_Header_ColumnHeaderStyle.setHeight(0);
		TableWidget_Header_ColumnHeaderStyle.setHelpID("");
		TableWidget_Header_ColumnHeaderStyle
				.setHorizontalAlignment(0);
		TableWidget_Header_ColumnHeaderStyle
				.setHorizontalTextPosition(0);
		TableWidget_Header_ColumnHeaderStyle.setIcon(null);
		TableWidget_Header_ColumnHeaderStyle.setMenuWidget(0);
		TableWidget_Header_ColumnHeaderStyle.setMessageID("");
		TableWidget_Header_ColumnHeaderStyle.setMnemonic(0);
		TableWidget_Header_ColumnHeaderStyle.setName("ColumnHeaderStyle");
		TableWidget_Header_ColumnHeaderStyle.setOnAction("");
		TableWidget_Header_ColumnHeaderStyle.setOnDragOff(null);
		TableWidget_Header_ColumnHeaderStyle.setOnDropOn(null);
		TableWidget_Header_ColumnHeaderStyle.setOnMouseClick("");
		TableWidget_Header_ColumnHeaderStyle.setOnMouseDoubleClick("");
		TableWidget_Header_ColumnHeaderStyle.setOnMousePopup("");
		TableWidget_Header_ColumnHeaderStyle.setOnNodeCollapsed("");
		TableWidget_Header_ColumnHeaderStyle.setOnNodeExpanded("");
		TableWidget_Header_ColumnHeaderStyle.setOnNodeWillCollapse("");
		TableWidget_Header_ColumnHeaderStyle.setOnNodeWillExpand("");
		TableWidget_Header_ColumnHeaderStyle.setOpaque(true);
		TableWidget_Header_ColumnHeaderStyle.setPressedIcon(null);
		TableWidget_Header_ColumnHeaderStyle.setReserved1Tag("");
		TableWidget_Header_ColumnHeaderStyle.setReserved2Tag("");
		TableWidget_Header_ColumnHeaderStyle.setRolloverEnabled(false);
		TableWidget_Header_ColumnHeaderStyle.setRolloverIcon(null);
		TableWidget_Header_ColumnHeaderStyle.setRolloverSelectedIcon(null);
		TableWidget_Header_ColumnHeaderStyle.setSelected(false);
		TableWidget_Header_ColumnHeaderStyle.setSelectedIcon(null);
		TableWidget_Header_ColumnHeaderStyle.setSort(1);
		TableWidget_Header_ColumnHeaderStyle.setSourceKey(null);
		TableWidget_Header_ColumnHeaderStyle.setSubThemeID("");
		TableWidget_Header_ColumnHeaderStyle.setTableWidget(0);
		TableWidget_Header_ColumnHeaderStyle.setTag("");
		TableWidget_Header_ColumnHeaderStyle.setTargetKeys(null);
		TableWidget_Header_ColumnHeaderStyle.setText("");
		TableWidget_Header_ColumnHeaderStyle.setThemeCompID("");
		TableWidget_Header_ColumnHeaderStyle.setThemeID("");
		TableWidget_Header_ColumnHeaderStyle.setToolTipText("");

		TableWidget_Header_ColumnHeaderStyle.setToolbarWidget(1);
		TableWidget_Header_ColumnHeaderStyle
				.setVerticalAlignment(0);
		TableWidget_Header_ColumnHeaderStyle
				.setVerticalTextPosition(0);
		TableWidget_Header_ColumnHeaderStyle.setVisible(true);
		TableWidget_Header_ColumnHeaderStyle.setWidth(0);
		TableWidget_Header_ColumnHeaderStyle.setX(0);
		TableWidget_Header_ColumnHeaderStyle.setY(0);
		// The same instance is added to both header models, so a change to this object shows in
		// both.
		TableWidgetColHeaderStyleModel
				.addStyle(TableWidget_Header_ColumnHeaderStyle);
		TableWidgetRowHeaderStyleModel
				.addStyle(TableWidget_Header_ColumnHeaderStyle);
		OWExplorerStyleInfo TableWidget_Header_NumberHeaderStyle = new OWExplorerStyleInfo();
		TableWidget_Header_NumberHeaderStyle.setDNDData(null);
		TableWidget_Header_NumberHeaderStyle.setOWBorder(null);

		TableWidget_Header_NumberHeaderStyle.setAccelerator(null);
		TableWidget_Header_NumberHeaderStyle.setActionCommand("");
		TableWidget_Header_NumberHeaderStyle.setBackground(new java.awt.Color(
				51, 51, 255));
		TableWidget_Header_NumberHeaderStyle.setComponentAttribState(null);
		OWConstraintsInfo TableWidget_Header_NumberHeaderStyleconstraints = new OWConstraintsInfo();

		TableWidget_Header_NumberHeaderStyle
				.setConstraints(TableWidget_Header_NumberHeaderStyleconstraints);
		TableWidget_Header_NumberHeaderStyle.setDisabledIcon(null);
		TableWidget_Header_NumberHeaderStyle.setDisabledSelectedIcon(null);

		TableWidget_Header_NumberHeaderStyle.setEditable(false);
		TableWidget_Header_NumberHeaderStyle.setEnabled(false);
		TableWidget_Header_NumberHeaderStyle.setFont(new java.awt.Font(
				"Dialog.plain", java.awt.Font.PLAIN, 12));
		TableWidget_Header_NumberHeaderStyle.setForeground(new java.awt.Color(
				255, 255, 255));
		TableWidget_Header_NumberHeaderStyle.setGroupId(0);
		TableWidget_Header_NumberHeaderStyle.setHeight(0);
		TableWidget_Header_NumberHeaderStyle.setHelpID("");
		TableWidget_Header_NumberHeaderStyle
				.setHorizontalAlignment(0);
		TableWidget_Header_NumberHeaderStyle
				.setHorizontalTextPosition(0);
		TableWidget_Header_NumberHeaderStyle.setIcon(null);
		TableWidget_Header_NumberHeaderStyle.setMenuWidget(0);
		TableWidget_Header_NumberHeaderStyle.setMessageID("");
		TableWidget_Header_NumberHeaderStyle.setMnemonic(0);
		TableWidget_Header_NumberHeaderStyle.setName("NumberHeaderStyle");
		TableWidget_Header_NumberHeaderStyle.setOnAction("");
		TableWidget_Header_NumberHeaderStyle.setOnDragOff(null);
		TableWidget_Header_NumberHeaderStyle.setOnDropOn(null);
		TableWidget_Header_NumberHeaderStyle.setOnMouseClick("");
		TableWidget_Header_NumberHeaderStyle.setOnMouseDoubleClick("");
		TableWidget_Header_NumberHeaderStyle.setOnMousePopup("");
		TableWidget_Header_NumberHeaderStyle.setOnNodeCollapsed("");
		TableWidget_Header_NumberHeaderStyle.setOnNodeExpanded("");
		TableWidget_Header_NumberHeaderStyle.setOnNodeWillCollapse("");
		TableWidget_Header_NumberHeaderStyle.setOnNodeWillExpand("");
		TableWidget_Header_NumberHeaderStyle.setOpaque(true);
		TableWidget_Header_NumberHeaderStyle.setPressedIcon(null);
		TableWidget_Header_NumberHeaderStyle.setReserved1Tag("");
		TableWidget_Header_NumberHeaderStyle.setReserved2Tag("");
		TableWidget_Header_NumberHeaderStyle.setRolloverEnabled(false);
		TableWidget_Header_NumberHeaderStyle.setRolloverIcon(null);
		TableWidget_Header_NumberHeaderStyle.setRolloverSelectedIcon(null);
		TableWidget_Header_NumberHeaderStyle.setSelected(false);
		TableWidget_Header_NumberHeaderStyle.setSelectedIcon(null);
		TableWidget_Header_NumberHeaderStyle
				.setSort(3);
		TableWidget_Header_NumberHeaderStyle.setSourceKey(null);
		TableWidget_Header_NumberHeaderStyle.setSubThemeID("");
		TableWidget_Header_NumberHeaderStyle.setTableWidget(0);
		TableWidget_Header_NumberHeaderStyle.setTag("");
		TableWidget_Header_NumberHeaderStyle.setTargetKeys(null);
		TableWidget_Header_NumberHeaderStyle.setText("");
		TableWidget_Header_NumberHeaderStyle.setThemeCompID("");
		TableWidget_Header_NumberHeaderStyle.setThemeID("");
		TableWidget_Header_NumberHeaderStyle.setToolTipText("");

		TableWidget_Header_NumberHeaderStyle.setToolbarWidget(1);
		TableWidget_Header_NumberHeaderStyle
				.setVerticalAlignment(0);
		TableWidget_Header_NumberHeaderStyle
				.setVerticalTextPosition(0);
		TableWidget_Header_NumberHeaderStyle.setVisible(true);
		TableWidget_Header_NumberHeaderStyle.setWidth(0);
		TableWidget_Header_NumberHeaderStyle.setX(0);
		TableWidget_Header_NumberHeaderStyle.setY(0);
		TableWidgetColHeaderStyleModel
				.addStyle(TableWidget_Header_NumberHeaderStyle);
		TableWidgetRowHeaderStyleModel
				.addStyle(TableWidget_Header_NumberHeaderStyle);
		// buildHeaders falls back to this style name when the data form supplies no header styles,
		// so it must stay registered.
		OWExplorerStyleInfo TableWidget_Header_SortByAlpha = new OWExplorerStyleInfo();
		TableWidget_Header_SortByAlpha.setDNDData(null);
		TableWidget_Header_SortByAlpha.setOWBorder(null);

		TableWidget_Header_SortByAlpha.setAccelerator(null);
		TableWidget_Header_SortByAlpha.setActionCommand("");
		TableWidget_Header_SortByAlpha.setBackground(new java.awt.Color(
				51, 51, 255));
		TableWidget_Header_SortByAlpha.setComponentAttribState(null);
		OWConstraintsInfo TableWidget_Header_SortByAlphaconstraints = new OWConstraintsInfo();

		TableWidget_Header_SortByAlpha
				.setConstraints(TableWidget_Header_SortByAlphaconstraints);
		TableWidget_Header_SortByAlpha.setDisabledIcon(null);
		TableWidget_Header_SortByAlpha.setDisabledSelectedIcon(null);

		TableWidget_Header_SortByAlpha.setEditable(false);
		TableWidget_Header_SortByAlpha.setEnabled(false);
		TableWidget_Header_SortByAlpha.setFont(new java.awt.Font("Dialog.plain",
				java.awt.Font.PLAIN, 12));
		TableWidget_Header_SortByAlpha.setForeground(new java.awt.Color(
				255, 255, 255));
		TableWidget_Header_SortByAlpha.setGroupId(0);
		TableWidget_Header_SortByAlpha.setHeight(0);
		TableWidget_Header_SortByAlpha.setHelpID("");
		TableWidget_Header_SortByAlpha
				.setHorizontalAlignment(0);
		TableWidget_Header_SortByAlpha
				.setHorizontalTextPosition(0);
		TableWidget_Header_SortByAlpha.setIcon(null);
		TableWidget_Header_SortByAlpha.setMenuWidget(0);
		TableWidget_Header_SortByAlpha.setMessageID("");
		TableWidget_Header_SortByAlpha.setMnemonic(0);
		TableWidget_Header_SortByAlpha.setName("SortByAlpha");
		TableWidget_Header_SortByAlpha.setOnAction("");
		TableWidget_Header_SortByAlpha.setOnDragOff(null);
		TableWidget_Header_SortByAlpha.setOnDropOn(null);
		TableWidget_Header_SortByAlpha.setOnMouseClick("");
		TableWidget_Header_SortByAlpha.setOnMouseDoubleClick("");
		TableWidget_Header_SortByAlpha.setOnMousePopup("");
		TableWidget_Header_SortByAlpha.setOnNodeCollapsed("");
		TableWidget_Header_SortByAlpha.setOnNodeExpanded("");
		TableWidget_Header_SortByAlpha.setOnNodeWillCollapse("");
		TableWidget_Header_SortByAlpha.setOnNodeWillExpand("");
		TableWidget_Header_SortByAlpha.setOpaque(true);
		TableWidget_Header_SortByAlpha.setPressedIcon(null);
		TableWidget_Header_SortByAlpha.setReserved1Tag("");
		TableWidget_Header_SortByAlpha.setReserved2Tag("");
		TableWidget_Header_SortByAlpha.setRolloverEnabled(false);
		TableWidget_Header_SortByAlpha.setRolloverIcon(null);
		TableWidget_Header_SortByAlpha.setRolloverSelectedIcon(null);
		TableWidget_Header_SortByAlpha.setSelected(false);
		TableWidget_Header_SortByAlpha.setSelectedIcon(null);
		TableWidget_Header_SortByAlpha.setSort(1);
		TableWidget_Header_SortByAlpha.setSourceKey(null);
		TableWidget_Header_SortByAlpha.setSubThemeID("");
		TableWidget_Header_SortByAlpha.setTableWidget(0);
		TableWidget_Header_SortByAlpha.setTag("");
		TableWidget_Header_SortByAlpha.setTargetKeys(null);
		TableWidget_Header_SortByAlpha.setText("");
		TableWidget_Header_SortByAlpha.setThemeCompID("");
		TableWidget_Header_SortByAlpha.setThemeID("");
		TableWidget_Header_SortByAlpha.setToolTipText("");

		TableWidget_Header_SortByAlpha.setToolbarWidget(1);
		TableWidget_Header_SortByAlpha
				.setVerticalAlignment(0);
		TableWidget_Header_SortByAlpha
				.setVerticalTextPosition(0);
		TableWidget_Header_SortByAlpha.setVisible(true);
		TableWidget_Header_SortByAlpha.setWidth(0);
		TableWidget_Header_SortByAlpha.setX(0);
		TableWidget_Header_SortByAlpha.setY(0);
		TableWidgetColHeaderStyleModel.addStyle(TableWidget_Header_SortByAlpha);
		TableWidgetRowHeaderStyleModel.addStyle(TableWidget_Header_SortByAlpha);
		OWExplorerStyleInfo TableWidget_Header_SortByAlphaNoCase = new OWExplorerStyleInfo();
		TableWidget_Header_SortByAlphaNoCase.setDNDData(null);
		TableWidget_Header_SortByAlphaNoCase.setOWBorder(null);

		TableWidget_Header_SortByAlphaNoCase.setAccelerator(null);
		TableWidget_Header_SortByAlphaNoCase.setActionCommand("");
		TableWidget_Header_SortByAlphaNoCase.setBackground(new java.awt.Color(
				51, 51, 255));
		TableWidget_Header_SortByAlphaNoCase.setComponentAttribState(null);
		OWConstraintsInfo TableWidget_Header_SortByAlphaNoCaseconstraints = new OWConstraintsInfo();

		TableWidget_Header_SortByAlphaNoCase
				.setConstraints(TableWidget_Header_SortByAlphaNoCaseconstraints);
		TableWidget_Header_SortByAlphaNoCase.setDisabledIcon(null);
		TableWidget_Header_SortByAlphaNoCase.setDisabledSelectedIcon(null);

		TableWidget_Header_SortByAlphaNoCase.setEditable(false);
		TableWidget_Header_SortByAlphaNoCase.setEnabled(false);
		TableWidget_Header_SortByAlphaNoCase.setFont(new java.awt.Font(
				"Dialog.plain", java.awt.Font.PLAIN, 12));
		TableWidget_Header_SortByAlphaNoCase.setForeground(new java.awt.Color(
				255, 255, 255));
		TableWidget_Header_SortByAlphaNoCase.setGroupId(0);
		TableWidget_Header_SortByAlphaNoCase.setHeight(0);
		TableWidget_Header_SortByAlphaNoCase.setHelpID("");
		TableWidget_Header_SortByAlphaNoCase
				.setHorizontalAlignment(0);
		TableWidget_Header_SortByAlphaNoCase
				.setHorizontalTextPosition(0);
		TableWidget_Header_SortByAlphaNoCase.setIcon(null);
		TableWidget_Header_SortByAlphaNoCase.setMenuWidget(0);
		TableWidget_Header_SortByAlphaNoCase.setMessageID("");
		TableWidget_Header_SortByAlphaNoCase.setMnemonic(0);
		TableWidget_Header_SortByAlphaNoCase.setName("SortByAlphaNoCase");
		TableWidget_Header_SortByAlphaNoCase.setOnAction("");
		TableWidget_Header_SortByAlphaNoCase.setOnDragOff(null);
		TableWidget_Header_SortByAlphaNoCase.setOnDropOn(null);
		TableWidget_Header_SortByAlphaNoCase.setOnMouseClick("");
		TableWidget_Header_SortByAlphaNoCase.setOnMouseDoubleClick("");
		TableWidget_Header_SortByAlphaNoCase.setOnMousePopup("");
		TableWidget_Header_SortByAlphaNoCase.setOnNodeCollapsed("");
		TableWidget_Header_SortByAlphaNoCase.setOnNodeExpanded("");
		TableWidget_Header_SortByAlphaNoCase.setOnNodeWillCollapse("");
		TableWidget_Header_SortByAlphaNoCase.setOnNodeWillExpand("");
		TableWidget_Header_SortByAlphaNoCase.setOpaque(true);
		TableWidget_Header_SortByAlphaNoCase.setPressedIcon(null);
		TableWidget_Header_SortByAlphaNoCase.setReserved1Tag("");
		TableWidget_Header_SortByAlphaNoCase.setReserved2Tag("");
		TableWidget_Header_SortByAlphaNoCase.setRolloverEnabled(false);
		TableWidget_Header_SortByAlphaNoCase.setRolloverIcon(null);
		TableWidget_Header_SortByAlphaNoCase.setRolloverSelectedIcon(null);
		TableWidget_Header_SortByAlphaNoCase.setSelected(false);
		TableWidget_Header_SortByAlphaNoCase.setSelectedIcon(null);
		TableWidget_Header_SortByAlphaNoCase
				.setSort(2);
		TableWidget_Header_SortByAlphaNoCase.setSourceKey(null);
		TableWidget_Header_SortByAlphaNoCase.setSubThemeID("");
		TableWidget_Header_SortByAlphaNoCase.setTableWidget(0);
		TableWidget_Header_SortByAlphaNoCase.setTag("");
		TableWidget_Header_SortByAlphaNoCase.setTargetKeys(null);
		TableWidget_Header_SortByAlphaNoCase.setText("");
		TableWidget_Header_SortByAlphaNoCase.setThemeCompID("");
		TableWidget_Header_SortByAlphaNoCase.setThemeID("");
		TableWidget_Header_SortByAlphaNoCase.setToolTipText("");

		TableWidget_Header_SortByAlphaNoCase.setToolbarWidget(1);
		TableWidget_Header_SortByAlphaNoCase
				.setVerticalAlignment(0);
		TableWidget_Header_SortByAlphaNoCase
				.setVerticalTextPosition(0);
		TableWidget_Header_SortByAlphaNoCase.setVisible(true);
		TableWidget_Header_SortByAlphaNoCase.setWidth(0);
		TableWidget_Header_SortByAlphaNoCase.setX(0);
		TableWidget_Header_SortByAlphaNoCase.setY(0);
		TableWidgetColHeaderStyleModel
				.addStyle(TableWidget_Header_SortByAlphaNoCase);
		TableWidgetRowHeaderStyleModel
				.addStyle(TableWidget_Header_SortByAlphaNoCase);
		OWExplorerStyleInfo TableWidget_Header_NoSort = new OWExplorerStyleInfo();
		TableWidget_Header_NoSort.setDNDData(null);
		TableWidget_Header_NoSort.setOWBorder(null);

		TableWidget_Header_NoSort.setAccelerator(null);
		TableWidget_Header_NoSort.setActionCommand("");
		TableWidget_Header_NoSort.setBackground(new java.awt.Color(
				51, 51, 255));
		TableWidget_Header_NoSort.setComponentAttribState(null);
		OWConstraintsInfo TableWidget_Header_NoSortconstraints = new OWConstraintsInfo();

		TableWidget_Header_NoSort
				.setConstraints(TableWidget_Header_NoSortconstraints);
		TableWidget_Header_NoSort.setDisabledIcon(null);
		TableWidget_Header_NoSort.setDisabledSelectedIcon(null);

		TableWidget_Header_NoSort.setEditable(false);
		TableWidget_Header_NoSort.setEnabled(false);
		TableWidget_Header_NoSort.setFont(new java.awt.Font("Dialog.plain",
				java.awt.Font.PLAIN, 12));
		TableWidget_Header_NoSort.setForeground(new java.awt.Color(
				255, 255, 255));
		TableWidget_Header_NoSort.setGroupId(0);
		TableWidget_Header_NoSort.setHeight(0);
		TableWidget_Header_NoSort.setHelpID("");
		TableWidget_Header_NoSort
				.setHorizontalAlignment(0);
		TableWidget_Header_NoSort
				.setHorizontalTextPosition(0);
		TableWidget_Header_NoSort.setIcon(null);
		TableWidget_Header_NoSort.setMenuWidget(0);
		TableWidget_Header_NoSort.setMessageID("");
		TableWidget_Header_NoSort.setMnemonic(0);
		TableWidget_Header_NoSort.setName("NoSort");
		TableWidget_Header_NoSort.setOnAction("");
		TableWidget_Header_NoSort.setOnDragOff(null);
		TableWidget_Header_NoSort.setOnDropOn(null);
		TableWidget_Header_NoSort.setOnMouseClick("");
		TableWidget_Header_NoSort.setOnMouseDoubleClick("");
		TableWidget_Header_NoSort.setOnMousePopup("");
		TableWidget_Header_NoSort.setOnNodeCollapsed("");
		TableWidget_Header_NoSort.setOnNodeExpanded("");
		TableWidget_Header_NoSort.setOnNodeWillCollapse("");
		TableWidget_Header_NoSort.setOnNodeWillExpand("");
		TableWidget_Header_NoSort.setOpaque(true);
		TableWidget_Header_NoSort.setPressedIcon(null);
		TableWidget_Header_NoSort.setReserved1Tag("");
		TableWidget_Header_NoSort.setReserved2Tag("");
		TableWidget_Header_NoSort.setRolloverEnabled(false);
		TableWidget_Header_NoSort.setRolloverIcon(null);
		TableWidget_Header_NoSort.setRolloverSelectedIcon(null);
		TableWidget_Header_NoSort.setSelected(false);
		TableWidget_Header_NoSort.setSelectedIcon(null);
		TableWidget_Header_NoSort.setSort(0);
		TableWidget_Header_NoSort.setSourceKey(null);
		TableWidget_Header_NoSort.setSubThemeID("");
		TableWidget_Header_NoSort.setTableWidget(0);
		TableWidget_Header_NoSort.setTag("");
		TableWidget_Header_NoSort.setTargetKeys(null);
		TableWidget_Header_NoSort.setText("");
		TableWidget_Header_NoSort.setThemeCompID("");
		TableWidget_Header_NoSort.setThemeID("");
		TableWidget_Header_NoSort.setToolTipText("");

		TableWidget_Header_NoSort.setToolbarWidget(1);
		TableWidget_Header_NoSort
				.setVerticalAlignment(0);
		TableWidget_Header_NoSort
				.setVerticalTextPosition(0);
		TableWidget_Header_NoSort.setVisible(true);
		TableWidget_Header_NoSort.setWidth(0);
		TableWidget_Header_NoSort.setX(0);
		TableWidget_Header_NoSort.setY(0);
		TableWidgetColHeaderStyleModel.addStyle(TableWidget_Header_NoSort);
		TableWidgetRowHeaderStyleModel.addStyle(TableWidget_Header_NoSort);
		OWExplorerStyleInfo TableWidget_Header_SortByNumber = new OWExplorerStyleInfo();
		TableWidget_Header_SortByNumber.setDNDData(null);

		TableWidget_Header_SortByNumber.setOWBorder(null);

		TableWidget_Header_SortByNumber.setAccelerator(null);
		TableWidget_Header_SortByNumber.setActionCommand("");
		TableWidget_Header_SortByNumber.setBackground(new java.awt.Color(
				51, 51, 255));
		TableWidget_Header_SortByNumber.setComponentAttribState(null);
		OWConstraintsInfo TableWidget_Header_SortByNumberconstraints = new OWConstraintsInfo();

		TableWidget_Header_SortByNumber
				.setConstraints(TableWidget_Header_SortByNumberconstraints);
		TableWidget_Header_SortByNumber.setDisabledIcon(null);
		TableWidget_Header_SortByNumber.setDisabledSelectedIcon(null);

		TableWidget_Header_SortByNumber.setEditable(false);
		TableWidget_Header_SortByNumber.setEnabled(false);
		TableWidget_Header_SortByNumber.setFont(new java.awt.Font(
				"Dialog.plain", java.awt.Font.PLAIN, 12));
		TableWidget_Header_SortByNumber.setForeground(new java.awt.Color(
				255, 255, 255));
		TableWidget_Header_SortByNumber.setGroupId(0);
		TableWidget_Header_SortByNumber.setHeight(0);
		TableWidget_Header_SortByNumber.setHelpID("");
		TableWidget_Header_SortByNumber
				.setHorizontalAlignment(0);
		TableWidget_Header_SortByNumber
				.setHorizontalTextPosition(0);
		TableWidget_Header_SortByNumber.setIcon(null);
		TableWidget_Header_SortByNumber.setMenuWidget(0);
		TableWidget_Header_SortByNumber.setMessageID("");
		TableWidget_Header_SortByNumber.setMnemonic(0);
		TableWidget_Header_SortByNumber.setName("SortByNumber");
		TableWidget_Header_SortByNumber.setOnAction("");
		TableWidget_Header_SortByNumber.setOnDragOff(null);
		TableWidget_Header_SortByNumber.setOnDropOn(null);
		TableWidget_Header_SortByNumber.setOnMouseClick("");
		TableWidget_Header_SortByNumber.setOnMouseDoubleClick("");
		TableWidget_Header_SortByNumber.setOnMousePopup("");
		TableWidget_Header_SortByNumber.setOnNodeCollapsed("");
		TableWidget_Header_SortByNumber.setOnNodeExpanded("");
		TableWidget_Header_SortByNumber.setOnNodeWillCollapse("");
		TableWidget_Header_SortByNumber.setOnNodeWillExpand("");
		TableWidget_Header_SortByNumber.setOpaque(true);
		TableWidget_Header_SortByNumber.setPressedIcon(null);
		TableWidget_Header_SortByNumber.setReserved1Tag("");
		TableWidget_Header_SortByNumber.setReserved2Tag("");
		TableWidget_Header_SortByNumber.setRolloverEnabled(false);
		TableWidget_Header_SortByNumber.setRolloverIcon(null);
		TableWidget_Header_SortByNumber.setRolloverSelectedIcon(null);
		TableWidget_Header_SortByNumber.setSelected(false);
		TableWidget_Header_SortByNumber.setSelectedIcon(null);
		TableWidget_Header_SortByNumber.setSort(3);
		TableWidget_Header_SortByNumber.setSourceKey(null);
		TableWidget_Header_SortByNumber.setSubThemeID("");
		TableWidget_Header_SortByNumber.setTableWidget(0);
		TableWidget_Header_SortByNumber.setTag("");
		TableWidget_Header_SortByNumber.setTargetKeys(null);
		TableWidget_Header_SortByNumber.setText("");
		TableWidget_Header_SortByNumber.setThemeCompID("");
		TableWidget_Header_SortByNumber.setThemeID("");
		TableWidget_Header_SortByNumber.setToolTipText("");

		TableWidget_Header_SortByNumber.setToolbarWidget(1);
		TableWidget_Header_SortByNumber
				.setVerticalAlignment(0);
		TableWidget_Header_SortByNumber
				.setVerticalTextPosition(0);
		TableWidget_Header_SortByNumber.setVisible(true);
		TableWidget_Header_SortByNumber.setWidth(0);
		TableWidget_Header_SortByNumber.setX(0);
		TableWidget_Header_SortByNumber.setY(0);
		TableWidgetColHeaderStyleModel.addStyle(TableWidget_Header_SortByNumber);
		TableWidgetRowHeaderStyleModel.addStyle(TableWidget_Header_SortByNumber);
	}

	protected abstract void dopopupLauncher1();

	/**
	 * Opens the editor on a new element, unless the element cap is reached. The new element's
	 * action is CREATE, and it enters elements only when applyClicked succeeds.
	 */
	private void addButtonClicked() {
		if (log.isDebugEnabled()) {
			log.debug("addButtonClicked");
		}

		try {
			// A cap of 0 or less means no limit. For example, with a cap of 4 and 4 elements,
			// error 51 is shown with the entity name and "4", and the state is left unchanged.
			if (mgrData.getMaxElements() > 0
					&& elements.size() >= mgrData.getMaxElements()) {
				log.warn("addButtonClicked: exceeded max supported elements");
				FormUtil.showError(this,
						51, new String[] {
								entityName, mgrData.getMaxElements() + "" });
				return;
			}
			// The state switch comes before the data form is loaded, so the table and the add
			// button are already disabled while the new element is prepared.
			refreshForm(STATE_ADD);

			BaseConfig _config = null;
			// Cloned create defaults take priority. Otherwise a fresh bean of the named class is
			// wrapped in a new BaseConfig with the manager's support data. If neither is
			// configured, null is passed to setData.
			if (mgrData.getCreateDefaults() != null) {
				_config = ((IConfigMgrContext) dataForm)
						.cloneDefaults(mgrData.getCreateDefaults());
			} else if (mgrData.getConfigClassName() != null) {
				_config = new BaseConfig();
				// The named class needs a public no-argument constructor and must be an
				// OWBaseBean, or the exception is caught below and shown.
				IOWBaseBean _item = (OWBaseBean) Class.forName(
						mgrData.getConfigClassName()).newInstance();
				_config.setNewData(_item);
				_config.setSupportData(mgrData.getData());
			}
			if (_config != null)
				_config.setAction(ACTION_CREATE);
			dataForm.setData(_config);

			this.displayEditPanel(true);

		} catch (Exception e) {
			FormUtil.showError(this, e);
		}
	}

	/**
	 * Commits the element being edited into elements and the table, then returns the form to the
	 * select state. Any failure, including a failed cast or a missing selected row, is caught and
	 * shown as an error.
	 */
	private void applyClicked() {
		if (log.isDebugEnabled()) {
			log.debug("applyClicked");
		}
		try {
			// An invalid form returns quietly and leaves the editor open; the data form is
			// expected to report its own errors.
			if (dataForm.isDataValid() == false)
				return;

			BaseConfig _config = (BaseConfig) dataForm.getData();
			if (_config == null) {
				log
						.error("applyClicked: config data returned from form is null is NULL!");
			}

			if (log.isDebugEnabled()) {
				log.debug("applyClicked: id is '" + _config.getID()
						+ "' action = " + _config.getAction() + " state is "
						+ state);
			}

			// An element without an ID cannot be stored, because the ID is the map key and the row
			// node name.
			if (FormUtil.isEmpty(_config.getID())) {
				log.warn("applyClicked: data form did not set ID on BaseConfig!");
				FormUtil.showError(this, 7, "ID");
				return;
			}

			// The duplicate check applies only in the add state. An edit stores the element again
			// under its existing key and replaces the entry.
			if (state == STATE_ADD && elements.containsKey(_config.getID())) {
				FormUtil.showError(this,
						18, _config
								.getID());
				return;
			}

			// Choice of action: a just-created element being edited goes back to CREATE. Otherwise
			// an action that is not already CREATE becomes CREATE in the add state and UPDATE in
			// any other state. For example, an element loaded with UPDATE and edited stays UPDATE,
			// while an element loaded with DISPLAY and edited becomes UPDATE.
			if (isEditCreate) {
				_config.setAction(ACTION_CREATE);
			} else if (_config.getAction() == null
					|| !_config.getAction().equals(ACTION_CREATE)) {
				_config.setAction(state == STATE_ADD ? ACTION_CREATE
						: ACTION_UPDATE);
			}
			// Cleared here so the next edit starts fresh; cancelClicked clears it on the other
			// path.
			isEditCreate = false;

			isChanged = true;
			elements.put(_config.getID(), _config);

			if (log.isDebugEnabled()) {
				log.debug("applyClicked: getting table data for "
						+ _config.getID());
			}

			// Cell values come back in column order; each is turned into text with + "" so null
			// values show as "null".
			List _rowData = ((IConfigMgrContext) dataForm)
					.getTableValues(_config);
			int _size = _rowData.size();
			String _cellName = null;
			OWExplorerNodeContainer _row = null;

			if (state == STATE_ADD) {
				if (log.isDebugEnabled()) {
					log.debug("applyClicked: adding row to table, id is "
							+ _config.getID());
				}
				// The row node's name is the element ID, which is how getSelectedElement and
				// performDelete find the element again.
				_row = new OWExplorerNodeContainer(_config.getID(), "", "",
						DEFAULT_STYLE);
				for (int i = 0; i < _size; i++) {
					_cellName = _rowData.get(i) + "";
					if (log.isDebugEnabled()) {
						log.debug("applyClicked: found cell " + _cellName);
					}
					_row.add(new OWExplorerNodeContainer(_cellName, _cellName,
							_cellName, DEFAULT_STYLE));
				}
				IOWExplorerNodeContainer _root = TableWidget.getRoot();
				Vector _rows = _root.getChildren();
				// The insert index is the current row count, or 0 when the root has no child
				// vector, so the new row is appended at the end.
				TableWidget.insertNode(TableWidget.getRoot(), _row,
						_rows == null ? 0 : _rows.size());
				TableWidget.selectNode(_row);
			} else { // edit the current selected row
				// Only the first selected row is updated. The edit state is entered from a single
				// selected element, so this is the row that was edited.
				_row = (OWExplorerNodeContainer) TableWidget
						.getSelectedRowNodeContainers()[0];
				if (log.isDebugEnabled()) {
					log.debug("applyClicked: updating row, name is "
							+ _row.getName());
				}
				Vector _children = _row.getChildren();
				OWExplorerNodeContainer _cell = null;
				// A count mismatch is only logged. The loop below updates min(values, cells)
				// cells; with 3 values and 4 cells, the fourth cell keeps its old text.
				if (_size != _children.size()) {
					log
							.warn("applyClicked: size mismatch! values = "
									+ _size + " children = "
									+ _children.size());
				}
				for (int i = 0; i < _size && i < _children.size(); i++) {
					_cell = (OWExplorerNodeContainer) _children.get(i);
					_cellName = _rowData.get(i) + "";
					if (log.isDebugEnabled()) {
						log.debug("applyClicked: found cell " + _cellName);
					}
					// Text, name and value are all set to the same string, matching how buildTable
					// creates cells.
					_cell.getNode().setText(_cellName);
					_cell.getNode().setName(_cellName);

					_cell.getNode().setValue(_cellName);
					TableWidget.nodeChanged(_cell);
				}

			}
			refreshForm(STATE_SELECT);
		} catch (Exception e) {
			FormUtil.showError(this, e);
		}
	}

	/**
	 * Rebuilds the column headers from the data form. Names come from getTableHeaders, and styles
	 * come from a parallel getHeaderStyles list, or "SortByAlpha" for every column when that list
	 * is null. A non-null style list must be at least as long as the header list.
	 */
	private void buildHeaders() {
		if (log.isDebugEnabled()) {
			log.debug("buildHeaders");
		}
		IOWExplorerNodeContainer _root = TableWidget.getColumnHeaderRoot();
		_root.removeAll();

		List _headers = ((IConfigMgrContext) dataForm)
				.getTableHeaders(mgrData);
		List _styles = ((IConfigMgrContext) dataForm).getHeaderStyles(mgrData);

		String _name = null;
		String _style = "SortByAlpha";
		int _size = _headers.size();
		for (int i = 0; i < _size; i++) {
			_name = _headers.get(i) + "";
			if (_styles != null)
				_style = _styles.get(i) + "";

			if (log.isDebugEnabled()) {
				log.debug("buildHeaders: " + _name + "/" + _style);
			}
			_root
					.add(new OWExplorerNodeContainer(_name, _name, "", _style));
		}
	}

	/**
	 * Rebuilds every table row from elements in sorted key order. It is called only from setData,
	 * after the headers are built.
	 */
	private void buildTable() {
		if (log.isDebugEnabled()) {
			log.debug("buildTable");
		}
		// Keys are copied into an array of elements.size() entries, which assumes the iterator
		// yields exactly that many keys.
		Iterator _iter = elements.keysIterator();
		String[] _keys = new String[elements.size()];
		int _size = 0;

		while (_iter.hasNext()) {
			_keys[_size++] = _iter.next() + "";
		}

		// Numeric keys are sorted with StrToNbrComparator. Other keys use natural String order,
		// where for example "10" sorts before "9".
		if (mgrData.getKeysAreNumeric())
			Arrays.sort(_keys, new StrToNbrComparator());
		else
			Arrays.sort(_keys);

		IOWExplorerNodeContainer _root = TableWidget.getRoot();
		_root.removeAll();
		IOWExplorerNodeContainer _row = null;
		List _rowData = null;
		BaseConfig _item = null;
		String _name = null;

		for (int i = 0; i < _keys.length; i++) {
			if (log.isDebugEnabled()) {
				log.debug("buildTable: looking at row key " + _keys[i]);
			}
			_item = (BaseConfig) elements.get(_keys[i]);
			_row = new OWExplorerNodeContainer(_keys[i], _keys[i], _keys[i],
					DEFAULT_STYLE);
			_rowData = ((IConfigMgrContext) dataForm).getTableValues(_item);
			// A null value list is logged, and that element gets no row, although it stays in
			// elements.
			if (_rowData == null) {
				log.error("null data returned from method getTableValues in form "
						+ dataForm.getClass().getName());
			} else {
				_size = _rowData.size();
				for (int j = 0; j < _size; j++) {
					_name = _rowData.get(j) + "";
					if (log.isDebugEnabled()) {
						log.debug("buildTable: looking at cell " + _name);
					}
					_row.add(new OWExplorerNodeContainer(_name, _name, _name,
							DEFAULT_STYLE));
				}
				_root.add(_row);
			}
		}

		// A single refresh after all rows are added, instead of one per row.
		TableWidget.refresh();
	}

	/**
	 * Closes the editor without storing anything in elements and returns to the select state. Any
	 * failure is caught and shown.
	 */
	private void cancelClicked() {
		if (log.isDebugEnabled()) {
			log.debug("cancelClicked");
		}
		try {

			// Undoes the UPDATE that editButtonClicked put on a just-created element, so the
			// element is still reported as a creation.
			if (isEditCreate == true) {

				BaseConfig _config = getSelectedElement();
				_config.setAction(ACTION_CREATE);
				isEditCreate = false;
			}
			this.displayEditPanel(false);
			refreshForm(STATE_SELECT);
		} catch (Exception e) {
			FormUtil.showError(this, e);
		}
	}

	/**
	 * Enters the delete state, which disables the table and the add button, and then asks for
	 * confirmation. This form is the dialog listener, so the actual removal happens in
	 * optionDialogClosed.
	 */
	private void deleteButtonClicked() {
		if (log.isDebugEnabled()) {
			log.debug("deleteButtonClicked");
		}
		try {
			refreshForm(STATE_DELETE);
			// The message fetched by number 27 gets the entity name substituted into it. This form
			// is passed as the dialog's listener, so optionDialogClosed receives the result.
			RCOptionDialogUtil
					.showConfirmDialog(
							getFormLauncher(),
							this,
							"0",
							FormUtil
									.fetchMessageWithSubstitution(27, entityName),
							FormUtil.getConfirmTitle(),
							0,
							3);
		} catch (Exception e) {
			FormUtil.showError(this, e);
		}
	}

	/**
	 * Shows or hides only the container that matches showBorder; the other container is left as it
	 * is.
	 */
	public void displayEditPanel(boolean pVisible) {
		if (showBorder == true) {
			this.TitledEditPanel.setVisible(pVisible);
		} else {
			this.EditPanel.setVisible(pVisible);
		}
	}

	/**
	 * Loads the selected element into the data form and enters the edit state. If nothing is
	 * selected, the element is null and the resulting exception is caught and shown.
	 */
	private void editButtonClicked() {
		if (log.isDebugEnabled()) {
			log.debug("editButtonClicked");
		}
		try {
			((IConfigMgrContext) dataForm).setContext(this);
			BaseConfig _config = getSelectedElement();
			// A just-created element is shown to the data form as UPDATE, and isEditCreate records
			// that apply or cancel must put CREATE back.
			if (_config.getAction() != null
					&& _config.getAction().equals(ACTION_CREATE)) {
				_config.setAction(ACTION_UPDATE);
				if (log.isDebugEnabled()) {
					log.debug("editing an item that was just created");
				}
				isEditCreate = true;
			} else {
				isEditCreate = false;
			}
			// Support data is attached again on every edit, so the data form always sees the
			// manager's current support data.
			_config.setSupportData(mgrData.getData());
			dataForm.setData(_config);

			this.displayEditPanel(true);

			refreshForm(STATE_EDIT);

		} catch (Exception e) {
			FormUtil.showError(this, e);
		}
	}

	/**
	 * Returns mgrData with its element map replaced by a new map of every element whose action is
	 * not DISPLAY. DELETE entries are kept so the receiver can see the removals, and the internal
	 * map itself is left as it was. Every element's action must be non-null here. For example, {a:
	 * CREATE, b: DISPLAY, c: DELETE} returns {a, c}.
	 */
	public IOWBaseBean getData() {
		try {
			OWBaseHashtable _tempElements = new OWBaseHashtable(
					BaseConfig.class);
			Iterator _iter = elements.keysIterator();
			while (_iter.hasNext()) {
				String _key = (String) _iter.next();
				BaseConfig _config = (BaseConfig) elements.get(_key);
				if (!_config.getAction().equals(ACTION_DISPLAY)) // remove
				// display only
				// rows
				{
					_tempElements.put(_key, _config);
				}
			}
			mgrData.setElements(_tempElements);
		} catch (Exception e) {
			FormUtil.showError(this, e);
		}
		return this.mgrData;
	}

	/**
	 * The selected node is a cell, so its parent row supplies the element key. Returns null when
	 * nothing is selected, when the cell has no parent row, or when the key is not in elements;
	 * only the last case logs a warning.
	 */
	private BaseConfig getSelectedElement() {
		if (log.isDebugEnabled()) {
			log.debug("getSelectedElement");
		}
		OWExplorerNodeContainer _sNode = (OWExplorerNodeContainer) TableWidget
				.getSelectedNodeContainer();
		if (_sNode == null) {
			if (log.isDebugEnabled()) {
				log.debug("getSelectedElement: selected node was null");
			}
			return null;
		}
		if (log.isDebugEnabled()) {
			log.debug("getSelectedElement: selected node is " + _sNode.getName()
					+ "/" + _sNode.getValue() + "/" + _sNode.getText());
		}
		OWExplorerNodeContainer _sRow = (OWExplorerNodeContainer) TableWidget
				.getParentNodeContainer(_sNode);
		if (_sRow == null) {
			if (log.isDebugEnabled()) {
				log.debug("getSelectedElement: selected row was null");
			}
			return null;
		}
		if (log.isDebugEnabled()) {
			log.debug("getSelectedElement: selected row is " + _sRow.getName()
					+ "/" + _sRow.getValue() + "/" + _sRow.getText());
		}
		String _name = _sRow.getName();
		if (log.isDebugEnabled()) {
			log.debug("getSelectedElement: looking for row " + _name);
		}
		BaseConfig _data = (BaseConfig) elements.get(_name);
		if (_data == null) {
			log.warn("could not find element for key " + _name);
		}
		return _data;
	}

	/**
	 * Run on "initTrigger". It clears the top border title and labels the edit border with the
	 * current entity name.
	 */
	public void initForm() {
		((IRCTitleBorderPanel) titleRef).setBorderTitle("");
		((IRCTitleBorderPanel) titleRefDropIn).setBorderTitle(entityName + " Properties");
	}

	
	/**
	 * Refuses while either edit panel is visible (error 19), and refuses when no element has a
	 * pending DELETE, CREATE or UPDATE action (error 20). For example, a map that holds only
	 * DISPLAY elements fails with error 20.
	 */
	public boolean isDataValid() {
		
		
		// Both panels are checked whatever the value of showBorder, so an open editor of either
		// kind blocks validation.
		if (this.EditPanel.isVisible() == true || this.TitledEditPanel.isVisible()==true) {
			FormUtil.showError(this,
					19, entityName + "");
			return false;
		}
		boolean _isChange = false;
		String _action = null;
		// Stops at the first pending change. Every element's action must be non-null for this
		// loop.
		for (Iterator _iter = elements.iterator(); _iter.hasNext();) {
			BaseConfig _data = (BaseConfig) _iter.next();
			_action = _data.getAction();
			if (_action.equals(ACTION_DELETE) || _action.equals(ACTION_CREATE)||_action.equals(ACTION_UPDATE)) {
				_isChange = true;
				break;
			}
		}
		if (_isChange == false) {
			FormUtil.showError(this,
					20);
			return false;
		}else{
			return true;
		}
	}

	/**
	 * Returns false for a null key and while no element map has been loaded yet.
	 */
	public boolean isIdUsed(String pKey) {
		if (pKey == null || elements == null) {
			return false;
		}

		return elements.containsKey(pKey);
	}

	public void optionDialogClosed(RCOptionDialogEvent pEvent) {
		// Button 0 confirms the delete. Any other button only leaves the delete state, and both
		// paths return to the select state.
		if (pEvent.getButtonClicked() == 0) {
			performDelete();
		}

		refreshForm(STATE_SELECT);
	}

	/**
	 * Handles each selected row in turn. An element with the CREATE action was never saved, so it
	 * is removed from elements. Any other element is only marked DELETE and stays in the map, so
	 * getData can still report it. All selected rows then leave the table.
	 */
	public void performDelete() {
		try {
			IOWExplorerNodeContainer[] _nodes = TableWidget
					.getSelectedRowNodeContainers();
			// isChanged is set only when at least one row is selected, so a confirm with no
			// selection leaves the controller's buttons as they were.
			if (_nodes.length > 0)
				isChanged = true;
			String _name = null;
			for (int i = 0; i < _nodes.length; i++) {
				_name = _nodes[i].getNode().getName();
				BaseConfig _config = (BaseConfig) elements.get(_name);

				if (_config.getAction() != null
						&& _config.getAction().equals(ACTION_CREATE)) {
					elements.remove(_name);
				} else {
					_config.setAction(ACTION_DELETE);
				}
			}
			// The selection is cleared after the nodes are removed, so refreshForm sees zero
			// selected rows and disables edit and delete.
			TableWidget.removeSelectedNodes();
			TableWidget.clearSelection();
		} catch (Exception e) {
			FormUtil.showError(this, e);
		}

	}

	/**
	 * Recomputes enablement from state, the selection and mgrData flags. When a selected element
	 * resolves, edit and delete also depend on the element's non-edit and non-delete flags and on
	 * the editor being closed. With no element resolved, edit needs exactly one selected row and
	 * delete needs at least one, both only in the select state. Failures are caught and shown.
	 */
	private void refreshForm() {
		try {
			int _selected = TableWidget.getSelectionCount();
			if (log.isDebugEnabled()) {
				log.debug("refreshForm: selected is " + _selected
						+ "; state is " + state);
			}
			BaseConfig _config = getSelectedElement();
			boolean _isEditable = false;
			boolean _isDeletable = false;
			// The editor counts as open only in the add and edit states. The delete state leaves
			// it closed and the table disabled until the dialog closes.
			boolean _isOpenEditor = (state == STATE_ADD || state == STATE_EDIT);

			// For example, with editing enabled and a selected element flagged non-edit, the edit
			// button stays disabled even though a row is selected.
			if (_config != null) {
				_isEditable = mgrData.getEnableEdit()
						&& !_config.getIsNonEdit() && !_isOpenEditor;
				_isDeletable = mgrData.getEnableDelete()
						&& !_config.getIsNonDelete() && !_isOpenEditor;
				btnEdit.setEnabled(_isEditable);
				btnDelete.setEnabled(_isDeletable);
			} else {
				btnEdit.setEnabled(mgrData.getEnableEdit()
						&& state == STATE_SELECT && _selected == 1);
				btnDelete.setEnabled(mgrData.getEnableDelete()
						&& state == STATE_SELECT && _selected > 0);
			}

			// The add button, the table, cancel, apply and the edit panel all follow the state
			// alone, so no control can be used in the wrong state.
			btnAdd.setEnabled(mgrData.getEnableAdd() && state == STATE_SELECT);
			TableWidget.setEnabled(state == STATE_SELECT);
			btnCancel.setVisible(_isOpenEditor);
			btnApply.setVisible(_isOpenEditor);
			this.displayEditPanel(_isOpenEditor);

			// The delete state has no branch here, so the controller keeps its previous status
			// until the dialog closes.
			if (state == STATE_SELECT) {
				controller.setStatus("ready");
				if (isChanged) {
					controller
							.enableButtons(Integer.MAX_VALUE);
				} else {
					controller.enableButtons(2);
				}
			} else if (state == STATE_ADD) {
				// Status text uses the lower-cased entity name, for example "adding element" for
				// the default name.
				controller.setStatus("adding "
						+ entityName.toLowerCase());
				controller.disableButtons(Integer.MAX_VALUE);
			} else if (state == STATE_EDIT) {
				controller.setStatus("editing "
						+ entityName.toLowerCase());
				controller.disableButtons(Integer.MAX_VALUE);
			}
		} catch (Exception e) {
			FormUtil.showError(this, e);
		}
	}

	/**
	 * state must be assigned before the call, because refreshForm reads it.
	 */
	private void refreshForm(int pNewState) {
		state = pNewState;
		refreshForm();
	}

	/**
	 * Only the service ID is kept; the component ID and the type are logged and then dropped.
	 */
	public void setContext(String pServiceId, String pComponentId, int pType) {
		if (log.isDebugEnabled()) {
			log.debug("setContext: " + pComponentId + ":" + pServiceId + " ("
					+ pType + ")");
		}
		serviceID = pServiceId;
	}

	public void setController(IRMCGuiStateController pController) {
		if (log.isDebugEnabled()) {
			log.debug("setController");
		}
		controller = pController;
	}

	/**
	 * Loads a ConfigMgrData and rebuilds the whole view, then enters the select state. Order
	 * matters: elements are settled first, then the data form is loaded, then headers and rows are
	 * built through that form, and the state is refreshed last. Any failure is caught and shown.
	 */
	public void setData(IOWBaseBean pData) {
		if (log.isDebugEnabled()) {
			log.debug("setData");
		}
		// Newly loaded data counts as unchanged until the next apply or delete.
		isChanged = false;

		try
		{
			mgrData = (ConfigMgrData) pData;

			// Title, entity name, tooltips and showBorder are updated only when a message category
			// is present. Without one, they keep their earlier values, which starts with "Element"
			// and false.
			if( mgrData.getMsgCategory() != null )
		        {
				((IRCTitleBorderPanel) titleRef)
					.setBorderTitle(OWMSGQuery.fetchMessageByNumber(mgrData.getTitleMsgNumber(),
							mgrData.getMsgCategory()));
			entityName = OWMSGQuery.fetchMessageByNumber(mgrData
					.getEntityMsgNumber(), mgrData.getMsgCategory());
			btnAdd.setToolTipText("Add " + entityName + "...");
			btnEdit.setToolTipText("Edit selected " + entityName);
			btnDelete.setToolTipText("Delete selected " + entityName);

			// Hiding the border selects the plain EditPanel and DropInPanel2; otherwise the titled
			// panel is labelled "<entity> Properties".
			if (mgrData.getHideBorder() == false) {
				showBorder = true;

				((IRCTitleBorderPanel) titleRefDropIn).setBorderTitle(entityName + " Properties");
			} else {
				showBorder = false;
			}
		        }

			// Merge path: incoming elements overwrite local ones with the same key, then every
			// element marked DELETE is dropped, and the merged map becomes mgrData's element map.
			// For example, local {a: CREATE, b: DELETE} merged with incoming {c} gives {a, c}.
			if (elements != null && isRefresh == false) // preserve any changes
														// from non-saved
														// elements
			{
				OWBaseHashtable _tempElements = mgrData.getElements();
				Iterator _iter = _tempElements.keysIterator();
				while (_iter.hasNext()) {
					String _key = (String) _iter.next();
					elements.put(_key, _tempElements.get(_key));

				}
				// Entries are removed through the iterator itself, so the map is changed while it
				// is being walked.
				Iterator _iter1 = elements.iterator();
				while (_iter1.hasNext()) {
					BaseConfig _baseConfig = (BaseConfig) _iter1.next();
					String _action = _baseConfig.getAction();
					if (_action != null && _action.equals(ACTION_DELETE)) {
						_iter1.remove();
					}
				}

				mgrData.setElements(elements);
			} else {
				// Replace path, taken on the first load and after stateChanged(4); local unsaved
				// elements are discarded.
				elements = mgrData.getElements();
			}
			// The refresh flag applies to one setData only.
			isRefresh = false;
			formPanelName = mgrData.getFormPanelName();
			// make sure that edit panel is hidden
			this.displayEditPanel(false);

			try
			{
				// The drop-in panel that matches showBorder loads the form named by formPanelName,
				// and the result becomes the new data form.
				if(showBorder==true)
				{
					dataForm = (IDataForm) DropInPanel1
						.addDropInPanel(formPanelName);
				}
				else
				{
				dataForm = (IDataForm) DropInPanel2
					.addDropInPanel(formPanelName);
				}
				((OWFCParentPanel) dataForm).setFormLauncher(getFormLauncher());
			}
			catch (IllegalArgumentException e)
			{
				// An IllegalArgumentException from addDropInPanel is treated as the panel being
				// loaded already. dataForm then keeps the reference from the earlier call, and the
				// form launcher is not set again.
				if (log.isDebugEnabled())
					log.debug("FormPanel " + formPanelName + " already exists");
			}// Ignore

			// The data form is shown even when it was loaded earlier, so the right panel is
			// visible after every setData.
			if(showBorder==true)
				DropInPanel1.showPanel(dataForm);
			else
				DropInPanel2.showPanel(dataForm);

			// Headers are built before rows, and both ask dataForm through IConfigMgrContext, so
			// the drop-in form must be set by this point.
			buildHeaders();
			buildTable();
			refreshForm(STATE_SELECT);
		} catch (Exception e) {
			FormUtil.showError(this, e);
		}
	}

	/**
	 * Reacts to framework state codes. -1 disables every control and hides the editor. 0, 1 and 2
	 * show a progress status with the controller's buttons disabled. 3 behaves like the select
	 * branch of refreshForm. 4 also sets isRefresh so the next setData replaces elements. Any
	 * other code is ignored.
	 */
	public void stateChanged(int pNewState, int pOldState) {
		if (log.isDebugEnabled()) {
			log.debug("stateChanged");
		}

		switch (pNewState) {
		case -1:
			controller.setStatus("error, invalid state");
			controller.disableButtons(Integer.MAX_VALUE);
			btnEdit.setEnabled(false);
			btnAdd.setEnabled(false);
			btnDelete.setEnabled(false);
			TableWidget.setEnabled(false);
			btnCancel.setVisible(false);
			btnApply.setVisible(false);
			this.displayEditPanel(false);
			break;

		case 0:
			controller.setStatus("initializing ...");
			controller.disableButtons(Integer.MAX_VALUE);
			break;

		case 1:
			controller.setStatus("loading ...");
			controller.disableButtons(Integer.MAX_VALUE);
			break;

		case 2:
			controller.setStatus("configuring ...");
			controller.disableButtons(Integer.MAX_VALUE);
			break;

		case 3:
			controller.setStatus("ready");
			// Same rule as in refreshForm: Integer.MAX_VALUE goes to enableButtons after a change,
			// 2 otherwise.
			if (isChanged) {
				controller.enableButtons(Integer.MAX_VALUE);
			} else {
				controller.enableButtons(2);
			}
			break;

		case 4:
			controller.setStatus("refreshing ...");
			controller.disableButtons(Integer.MAX_VALUE);
			isRefresh = true;
			break;
		default:
		}
	}

	/**
	 * Run on "selectionTrigger". It only re-evaluates the buttons, because the state does not
	 * change when the selection changes.
	 */
	private void tableSelectionChanged() {
		refreshForm();
	}

	/**
	 * Stores the event's model first and then pushes it back to the screen, so the screen shows
	 * the stored values.
	 */
	public void action(OWEvent pEvent) {
		this.storeModel(pEvent);
		this.setScreenData();
	}

	
	/**
	 * Only prints the stack trace; the exception is not passed on.
	 */
	public void exceptionOccurred(Exception pException) {

		pException.printStackTrace();
	}

	
	/**
	 * Only writes the reason to standard error; the form state is left as it was.
	 */
	public void disconnectOccurred(String pFailureDescription) {
		System.err.println("A disconnect occurred, reason: "
				+ pFailureDescription);

	}

}
