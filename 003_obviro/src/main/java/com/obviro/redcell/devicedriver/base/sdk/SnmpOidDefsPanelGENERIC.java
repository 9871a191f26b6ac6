/*
 * Backs an editor form for the SNMP OID definitions held in a profile: a table of definitions
 * (tableRef) sits beside a detail panel (editor) whose fields hold one definition at a time.
 * setData loads the profile's definitions into the table and fills the OID-type and syntax combos.
 * The add, copy and edit handlers fill the detail fields and show the panel, and applyClicked
 * checks them with isEditorValid before writing them into a SnmpOidDef and adding or updating a
 * table row. The fields attrib and isAdd carry the chosen definition and the add-or-edit mode
 * between those calls, so a handler that opens the editor must run before applyClicked.
 * isDataValid copies every table row back into the profile, and handleTrigger routes button
 * triggers to the code-list, regex and MIB lookup handlers.
 */
package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.widget.components.OWConstraintsInfo;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerNode;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerModel;
import com.obviro.common.widget.components.explorer.OWExplorerNode;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerStyleInfo;
import com.obviro.common.widget.components.explorer.OWExplorerTableModel;
import com.obviro.common.widget.components.interfaces.IOWGButton;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
import com.obviro.common.widget.components.interfaces.IOWGTextField;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.devicedriver.base.gui.ITableEditorListener;
import com.obviro.devicedriver.base.profile.ProfileTypeDefs;
import com.obviro.devicedriver.base.sdk.DialogUtil;
import com.obviro.devicedriver.base.sdk.ProfileUtil;
import com.obviro.devicedriver.base.sdk.SdkUtil;
import com.obviro.devicedriver.base.sdk.converters.SnmpOidDefConverter;
import com.obviro.devicedriver.base.util.GuiUtil;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.redcell.common.gui.snmp.OidSelectData;
import com.obviro.redcell.ddi.common.IDataForm;
import com.obviro.redcell.devicedriver.base.gui.TableEditorGENERIC;
import com.obviro.redcell.devicedriver.base.profile.Code;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.devicedriver.base.profile.SnmpOidDef;
import com.obviro.redcell.devicedriver.base.sdk.widgets.CodeDialogResponse;
import com.obviro.redcell.devicedriver.base.sdk.widgets.RegExDialogResponse;
import com.obviro.redcell.rci.snmp.MibNode;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWNPBean;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;
import com.obviro.runtime.OWSet;

import gnu.regexp.RE;

import java.awt.Font;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * A CRUD GUI that manages a list of configured SNMP OID Definitions
 * 
 *
 */
public abstract class SnmpOidDefsPanelGENERIC extends OWFCParentPanel implements IOWEventListener, 
IOWFormUserMethods, IOWRuntimeForm, ITableEditorListener, IDataForm {
	private String id = null;
	private int editMode = 1;
	private IOWRuleEngineClient ruleEngineClient = null; 
	/**
	 * Backs getTitle; setTitle keeps it in step with the title passed to the superclass.
	 */
	protected String P1_title = "";
	public IOWGStandardPanel  P2 = null;
	public IOWGStandardPanel  editor = null;
	/**
	 * Each widget is paired with a protected string for its text, all starting empty. The widget
	 * fields start null and the handlers in this class dereference them, so they must be assigned
	 * before setData or any trigger runs.
	 */
	protected String 		  btnCodeDelete_text = new String();
	public IOWGButton 		  btnCodeDelete = null;
	protected String 		  btnCodeAdd_text = new String();
	public IOWGButton 		  btnCodeAdd = null;
	protected String 		  btnCodeEdit_text = new String();
	public IOWGButton 		  btnCodeEdit = null;
	/**
	 * Style models for the codes table, built by __fldCodesInit during construction; the root
	 * fields cache each model's root container.
	 */
	protected OWExplorerModel fldCodesStyleModel = null;
	protected OWExplorerTableModel fldCodesColHeaderStyleModel = null;
	protected OWExplorerTableModel fldCodesRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer fldCodesStyleRoot = null;
	protected IOWExplorerNodeContainer fldCodesColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer fldCodesRowHeaderStyleRoot = null;
	/**
	 * Selection strings for the codes table, each starting as an empty string rather than null.
	 */
	protected String 		  fldCodes_selectedItem = new String();
	protected String 		  fldCodes_selectedText = new String();
	protected String 		  fldCodes_selectedValue = new String();
	public IOWGDataWidget 			  fldCodes = null;
	protected String 		  lblCodes_text = new String();
	public IOWGLabel 		  lblCodes = null;
	protected OWExplorerModel fldSyntaxStyleModel = null;
	protected OWExplorerTableModel fldSyntaxColHeaderStyleModel = null;
	protected OWExplorerTableModel fldSyntaxRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer fldSyntaxStyleRoot = null;
	protected IOWExplorerNodeContainer fldSyntaxColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer fldSyntaxRowHeaderStyleRoot = null;
	protected String 		  fldSyntax_selectedItem = new String();
	protected String 		  fldSyntax_selectedText = new String();
	protected String 		  fldSyntax_selectedValue = new String();
	public IOWGDataWidget 			  fldSyntax = null;
	protected OWExplorerModel fldOidTypeStyleModel = null;
	protected OWExplorerTableModel fldOidTypeColHeaderStyleModel = null;
	protected OWExplorerTableModel fldOidTypeRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer fldOidTypeStyleRoot = null;
	protected IOWExplorerNodeContainer fldOidTypeColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer fldOidTypeRowHeaderStyleRoot = null;
	protected String 		  fldOidType_selectedItem = new String();
	protected String 		  fldOidType_selectedText = new String();
	protected String 		  fldOidType_selectedValue = new String();
	public IOWGDataWidget 			  fldOidType = null;
	protected String 		  fldDescription_text = new String();
	public IOWGTextField 			  fldDescription = null;
	protected String 		  fldName_text = new String();
	public IOWGTextField 			  fldName = null;
	protected String 		  fldID_text = new String();
	public IOWGTextField 			  fldID = null;
	protected String 		  btnTstErr_text = new String();
	public IOWGButton 		  btnTstErr = null;
	protected String 		  fldErrorPattern_text = new String();
	public IOWGTextField 			  fldErrorPattern = null;
	protected String 		  btnTstWarn_text = new String();
	public IOWGButton 		  btnTstWarn = null;
	protected String 		  fldWarnPattern_text = new String();
	public IOWGTextField 			  fldWarnPattern = null;
	protected String 		  lblErrorPattern_text = new String();
	public IOWGLabel 		  lblErrorPattern = null;
	protected String 		  lblWarnPattern_text = new String();
	public IOWGLabel 		  lblWarnPattern = null;
	protected String 		  lblExtractPattern_text = new String();
	public IOWGLabel 		  lblExtractPattern = null;
	protected String 		  lblSyntax_text = new String();
	public IOWGLabel 		  lblSyntax = null;
	protected String 		  lblOidType_text = new String();
	public IOWGLabel 		  lblOidType = null;
	protected String 		  lblName_text = new String();
	public IOWGLabel 		  lblName = null;
	protected String 		  lblID_text = new String();
	public IOWGLabel 		  lblID = null;
	protected String 		  btnTstExtract_text = new String();
	public IOWGButton 		  btnTstExtract = null;
	protected String 		  fldExtractPattern_text = new String();
	public IOWGTextField 			  fldExtractPattern = null;
	protected String 		  btnOidLookup_text = new String();
	public IOWGButton 		  btnOidLookup = null;
	protected String 		  fldOid_text = new String();
	public IOWGTextField 			  fldOid = null;
	protected String 		  lblOid_text = new String();
	public IOWGLabel 		  lblOid = null;
	protected String 		  lblDescription_text = new String();
	public IOWGLabel 		  lblDescription = null;
	/**
	 * Table editor listing every definition. setData fills it and registers this form as its
	 * listener, and applyClicked, copyClicked, editClicked, deleteClicked and isDataValid read or
	 * change its rows.
	 */
	public TableEditorGENERIC tableRef = null;
	
	public void onShow() {
		super.onShow();
	}
	/**
	 * Subclasses move values between the screen widgets and the model; action calls setScreenData
	 * right after storing the model.
	 */
	public abstract void getScreenData();
	public abstract void setScreenData();
	public abstract void setReference(boolean pReference);
	public abstract boolean getReference();
	/**
	 * Definition shown in the detail panel: the selected table row after editClicked or
	 * copyClicked, or a new instance that applyClicked creates when adding.
	 */
	private SnmpOidDef attrib = null;
	/**
	 * Edit data handed to setData. Its profile is read by deleteClicked, isDataValid and lookup,
	 * and its session goes to the OID lookup dialog. It stays null until setData assigns it.
	 */
	private SdkEditData data = null;
	private Logger log = Logger.getLogger(getClass());
	/**
	 * True after addClicked or copyClicked and false after editClicked; applyClicked uses it to
	 * choose between a new definition passed to addRow and the selected one passed to updateRow.
	 */
	private boolean isAdd = false;
	
	
	/**
	* Default constructor
	*/
	public SnmpOidDefsPanelGENERIC() {
			// Each constructor ends with onGenericCreate so the style models exist from
			// construction on. Only the id variant sets an id, and only the Hashtable variant
			// passes properties to the superclass.
			setFrameworkName("");
			onGenericCreate();
	}
	/**
	* Constructor that specifies an id
	*/
	public SnmpOidDefsPanelGENERIC(String pId) {
		setId(pId);
		setFrameworkName("");
		onGenericCreate();
	}
	/**
	* Constructor that specifies the names and values for initialization properties
	*/
	public SnmpOidDefsPanelGENERIC(Hashtable pFormProps) {
		super(pFormProps);
		setFrameworkName("");
		onGenericCreate();
	}
	/**
	* This method is called automatically when the component is initially created
	*/
	public void onCreate() {
		super.onCreate();
	}
	/**
	* This method is called automatically when the component is destroyed
	*/
	public void onClose() {
		super.onClose();
	}
	/**
	 * Builds the style models for the codes, syntax and OID-type widgets; each init touches only
	 * its own fields, so their order does not matter.
	 */
	public void onGenericCreate() {
		__fldCodesInit();
		__fldSyntaxInit();
		__fldOidTypeInit();
	}
	/**
	 * Subclasses may override to add listeners to components
	 */
	public void initListeners() throws Exception {
	}
	/**
	* Subclasses should override and specify code for reading data from the model
	*/
	public abstract Vector readModel(String pKey);
	/**
	 * Stores with a null key; subclasses implement the two-argument form.
	 */
	public void storeModel(IOWRuntime pRuntimeObject) {
		storeModel(null, pRuntimeObject);
	}
	public abstract void storeModel(String pKey, IOWRuntime pRuntimeObject);
	
	/**
	 * Fixed form size in pixels, 733 wide by 588 high.
	 */
	public int getFormWidth() {
		return 733;
	}
	public int getFormHeight() {
		return 588;
	}
	/**
	 * Handle all event triggers for this form
	 */
	public void handleTrigger(String pTriggerName) throws java.lang.Exception {
		try {
			//--- Check if this is to a different form's trigger; forward to superclass if so
			if (pTriggerName.indexOf(".") > -1) {
				super.handleTrigger(pTriggerName);
				return;
			}
			//--- Check for behavior: Code Select
			if (pTriggerName.equals("trgCodeSelect")) {
				codesSelected();
			
	// After its handler, each recognised trigger tells the form controller, when there is one, not
	// to use getScreenData before returning. An undotted name that matches no branch falls through
	// and does nothing.
	if (getFormController() != null)
	getFormController().setUseGetScreenData(false); 
				return;
			}
			//--- Check for behavior: Code Edit
			if (pTriggerName.equals("trgCodeEdit")) {
				codeEditClicked();
			
	if (getFormController() != null)
	getFormController().setUseGetScreenData(false); 
				return;
			}
			//--- Check for behavior: Code Delete
			if (pTriggerName.equals("trgCodeDelete")) {
				codeDeleteClicked();
			
	if (getFormController() != null)
	getFormController().setUseGetScreenData(false); 
				return;
			}
			//--- Check for behavior: Code Add
			if (pTriggerName.equals("trgCodeAdd")) {
				codeAddClicked();
			
	if (getFormController() != null)
	getFormController().setUseGetScreenData(false); 
				return;
			}
			//--- Check for behavior: Test Error
			if (pTriggerName.equals("errTrg")) {
				// The three regex triggers each open a dialog seeded with the field's current
				// pattern text.
				errorRE();
			
	if (getFormController() != null)
	getFormController().setUseGetScreenData(false); 
				return;
			}
			//--- Check for behavior: Test Warning
			if (pTriggerName.equals("warnTrg")) {
				warnRE();
			
	if (getFormController() != null)
	getFormController().setUseGetScreenData(false); 
				return;
			}
			//--- Check for behavior: Lookup trigger
			if (pTriggerName.equals("lookupTrg")) {
				// lookupTrg fills the OID and related fields from a MIB node chosen in a dialog.
				lookup();
			
	if (getFormController() != null)
	getFormController().setUseGetScreenData(false); 
				return;
			}
			//--- Check for behavior: Test extract
			if (pTriggerName.equals("extractTrg")) {
				extractRE();
			
	if (getFormController() != null)
	getFormController().setUseGetScreenData(false); 
				return;
			}
		}
		catch (Exception e) {
			throw e;
		}
	}
	/**
	 * Walks only the direct child components. A child that implements IOWRuntimeForm is also cast
	 * to OWFCParentPanel, so such a child must be one or the cast throws ClassCastException.
	 */
	public void stopListeners() throws Exception {
		//--- Call stopListeners for all subcomponents in this form that implement IOWRuntimeForm
		java.awt.Component[] _comps = getComponents();
		for (int i = 0; i < _comps.length; i++) {
			// The child is given this form's controller before its own stopListeners runs, so both
			// work against the same controller.
			if (_comps[i] instanceof IOWRuntimeForm) {
				((OWFCParentPanel) _comps[i]).setFormController(getFormController(), true);
				((IOWRuntimeForm) _comps[i]).stopListeners();
			}
		}
	}
	/**
	 * Returns static metadata naming the form SnmpOidDefsPanel, with its full class name, an empty
	 * tool tip and the same name as title.
	 */
	public static OWRuntimeFormInfo getRuntimeFormInfo() {
		OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
		OWImageInfo _image = new OWImageInfo();
		OWFormAssociationSet _associations = new OWFormAssociationSet();
		Vector _forms = new Vector();
		_info.setFormName("SnmpOidDefsPanel");
		_info.setFullFormName("com.obviro.redcell.devicedriver.base.sdk.SnmpOidDefsPanel");
		_info.setToolTipText("");
		_info.setTitle("SnmpOidDefsPanel");
		return _info;
	}
	public String getTitle() {
		return P1_title;
	}
	/**
	 * Sets the superclass title and caches it so getTitle returns the same value.
	 */
	public void setTitle(String pValue) {
		super.setTitle(pValue);
		P1_title = pValue;
	}
	/**
	 * Sets up the codes table: a style model plus column and row header models. Rows use a white,
	 * plain DefaultStyle, and the headers use a blue, bold HeaderStyle with white text.
	 */
	private void __fldCodesInit() {
		fldCodesStyleModel = new OWExplorerModel();
		fldCodesColHeaderStyleModel = new OWExplorerTableModel(1);
		fldCodesRowHeaderStyleModel = new OWExplorerTableModel(2);
		fldCodesStyleRoot = fldCodesStyleModel.getRoot();
		fldCodesColHeaderStyleRoot = fldCodesColHeaderStyleModel.getRoot();
		fldCodesRowHeaderStyleRoot = fldCodesRowHeaderStyleModel.getRoot();
		OWExplorerStyleInfo fldCodes_DefaultStyle = new OWExplorerStyleInfo();
		fldCodes_DefaultStyle.setDNDData(null);
		fldCodes_DefaultStyle.setOWBorder(null);
		fldCodes_DefaultStyle.setZIndex(0);
		fldCodes_DefaultStyle.setAccelerator(null);
		fldCodes_DefaultStyle.setActionCommand("");
		fldCodes_DefaultStyle.setAllowDrag(false);
		fldCodes_DefaultStyle.setAllowDrop(false);
		fldCodes_DefaultStyle.setBackground(new java.awt.Color(255, 255, 255));
		fldCodes_DefaultStyle.setComponentAttribState(null);
		OWConstraintsInfo fldCodes_DefaultStyleconstraints = new OWConstraintsInfo();
		fldCodes_DefaultStyle.setConstraints(fldCodes_DefaultStyleconstraints);
		fldCodes_DefaultStyle.setDisabledIcon(null);
		fldCodes_DefaultStyle.setDisabledSelectedIcon(null);
		fldCodes_DefaultStyle.setEditable(false);
		fldCodes_DefaultStyle.setEnabled(true);
		fldCodes_DefaultStyle.setFont(new java.awt.Font("Dialog.plain", Font.PLAIN, 12));
		fldCodes_DefaultStyle.setForeground(new java.awt.Color(0, 0, 0));
		fldCodes_DefaultStyle.setGroupId(0);
		fldCodes_DefaultStyle.setHeight(0);
		fldCodes_DefaultStyle.setHelpID("");
		fldCodes_DefaultStyle.setHorizontalAlignment(2);
		fldCodes_DefaultStyle.setHorizontalTextPosition(11);
		OWImageInfo fldCodes_DefaultStyleicon = new OWImageInfo();
		fldCodes_DefaultStyleicon.setEmpty(false);
		fldCodes_DefaultStyleicon.setImageType("");
		fldCodes_DefaultStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
		fldCodes_DefaultStyleicon.setPathType(0);
		fldCodes_DefaultStyle.setIcon(fldCodes_DefaultStyleicon);
		fldCodes_DefaultStyle.setMenuWidget(0);
		fldCodes_DefaultStyle.setMessageID("");
		fldCodes_DefaultStyle.setMnemonic(0);
		fldCodes_DefaultStyle.setName("DefaultStyle");
		fldCodes_DefaultStyle.setOnAction("");
		fldCodes_DefaultStyle.setOnDragOff("");
		fldCodes_DefaultStyle.setOnDropOn("");
		fldCodes_DefaultStyle.setOnMouseClick("");
		fldCodes_DefaultStyle.setOnMouseDoubleClick("");
		fldCodes_DefaultStyle.setOnMousePopup("");
		fldCodes_DefaultStyle.setOnNodeCollapsed("");
		fldCodes_DefaultStyle.setOnNodeExpanded("");
		fldCodes_DefaultStyle.setOnNodeWillCollapse("");
		fldCodes_DefaultStyle.setOnNodeWillExpand("");
		fldCodes_DefaultStyle.setOpaque(true);
		fldCodes_DefaultStyle.setPressedIcon(null);
		fldCodes_DefaultStyle.setReserved1Tag("");
		fldCodes_DefaultStyle.setReserved2Tag("");
		fldCodes_DefaultStyle.setRolloverEnabled(false);
		fldCodes_DefaultStyle.setRolloverIcon(null);
		fldCodes_DefaultStyle.setRolloverSelectedIcon(null);
		fldCodes_DefaultStyle.setSelected(false);
		fldCodes_DefaultStyle.setSelectedIcon(null);
		fldCodes_DefaultStyle.setSort(0);
		fldCodes_DefaultStyle.setSourceKey(null);
		fldCodes_DefaultStyle.setSubThemeID("");
		fldCodes_DefaultStyle.setTabIndex(0);
		fldCodes_DefaultStyle.setTableWidget(0);
		fldCodes_DefaultStyle.setTag("");
		fldCodes_DefaultStyle.setTargetKeys(null);
		fldCodes_DefaultStyle.setText("");
		fldCodes_DefaultStyle.setThemeCompID("");
		fldCodes_DefaultStyle.setThemeID("");
		fldCodes_DefaultStyle.setToolTipText("");
		fldCodes_DefaultStyle.setToolbarWidget(1);
		fldCodes_DefaultStyle.setVerticalAlignment(0);
		fldCodes_DefaultStyle.setVerticalTextPosition(0);
		fldCodes_DefaultStyle.setVisible(true);
		fldCodes_DefaultStyle.setWidth(0);
		fldCodes_DefaultStyle.setX(0);
		fldCodes_DefaultStyle.setY(0);
		// Registered under the name DefaultStyle, the name that style IDs refer to.
		fldCodesStyleModel.addStyle(fldCodes_DefaultStyle);
		OWExplorerStyleInfo fldCodes_Header_HeaderStyle = new OWExplorerStyleInfo();
		fldCodes_Header_HeaderStyle.setDNDData(null);
		fldCodes_Header_HeaderStyle.setOWBorder(null);
		fldCodes_Header_HeaderStyle.setZIndex(0);
		fldCodes_Header_HeaderStyle.setAccelerator(null);
		fldCodes_Header_HeaderStyle.setActionCommand("");
		fldCodes_Header_HeaderStyle.setAllowDrag(false);
		fldCodes_Header_HeaderStyle.setAllowDrop(false);
		fldCodes_Header_HeaderStyle.setBackground(new java.awt.Color(0, 0, 255));
		fldCodes_Header_HeaderStyle.setComponentAttribState(null);
		OWConstraintsInfo fldCodes_Header_HeaderStyleconstraints = new OWConstraintsInfo();
		fldCodes_Header_HeaderStyle.setConstraints(fldCodes_Header_HeaderStyleconstraints);
		fldCodes_Header_HeaderStyle.setDisabledIcon(null);
		fldCodes_Header_HeaderStyle.setDisabledSelectedIcon(null);
		fldCodes_Header_HeaderStyle.setEditable(false);
		fldCodes_Header_HeaderStyle.setEnabled(false);
		fldCodes_Header_HeaderStyle.setFont(new java.awt.Font("Dialog.bold", Font.BOLD, 12));
		fldCodes_Header_HeaderStyle.setForeground(new java.awt.Color(255, 255, 255));
		fldCodes_Header_HeaderStyle.setGroupId(0);
		fldCodes_Header_HeaderStyle.setHeight(0);
		fldCodes_Header_HeaderStyle.setHelpID("");
		fldCodes_Header_HeaderStyle.setHorizontalAlignment(0);
		fldCodes_Header_HeaderStyle.setHorizontalTextPosition(0);
		fldCodes_Header_HeaderStyle.setIcon(null);
		fldCodes_Header_HeaderStyle.setMenuWidget(0);
		fldCodes_Header_HeaderStyle.setMessageID("");
		fldCodes_Header_HeaderStyle.setMnemonic(0);
		fldCodes_Header_HeaderStyle.setName("HeaderStyle");
		fldCodes_Header_HeaderStyle.setOnAction("");
		fldCodes_Header_HeaderStyle.setOnDragOff("");
		fldCodes_Header_HeaderStyle.setOnDropOn("");
		fldCodes_Header_HeaderStyle.setOnMouseClick("");
		fldCodes_Header_HeaderStyle.setOnMouseDoubleClick("");
		fldCodes_Header_HeaderStyle.setOnMousePopup("");
		fldCodes_Header_HeaderStyle.setOnNodeCollapsed("");
		fldCodes_Header_HeaderStyle.setOnNodeExpanded("");
		fldCodes_Header_HeaderStyle.setOnNodeWillCollapse("");
		fldCodes_Header_HeaderStyle.setOnNodeWillExpand("");
		fldCodes_Header_HeaderStyle.setOpaque(true);
		fldCodes_Header_HeaderStyle.setPressedIcon(null);
		fldCodes_Header_HeaderStyle.setReserved1Tag("");
		fldCodes_Header_HeaderStyle.setReserved2Tag("");
		fldCodes_Header_HeaderStyle.setRolloverEnabled(false);
		fldCodes_Header_HeaderStyle.setRolloverIcon(null);
		fldCodes_Header_HeaderStyle.setRolloverSelectedIcon(null);
		fldCodes_Header_HeaderStyle.setSelected(false);
		fldCodes_Header_HeaderStyle.setSelectedIcon(null);
		fldCodes_Header_HeaderStyle.setSort(0);
		fldCodes_Header_HeaderStyle.setSourceKey(null);
		fldCodes_Header_HeaderStyle.setSubThemeID("");
		fldCodes_Header_HeaderStyle.setTabIndex(0);
		fldCodes_Header_HeaderStyle.setTableWidget(0);
		fldCodes_Header_HeaderStyle.setTag("");
		fldCodes_Header_HeaderStyle.setTargetKeys(null);
		fldCodes_Header_HeaderStyle.setText("");
		fldCodes_Header_HeaderStyle.setThemeCompID("");
		fldCodes_Header_HeaderStyle.setThemeID("");
		fldCodes_Header_HeaderStyle.setToolTipText("");
		fldCodes_Header_HeaderStyle.setToolbarWidget(1);
		fldCodes_Header_HeaderStyle.setVerticalAlignment(0);
		fldCodes_Header_HeaderStyle.setVerticalTextPosition(0);
		fldCodes_Header_HeaderStyle.setVisible(true);
		fldCodes_Header_HeaderStyle.setWidth(0);
		fldCodes_Header_HeaderStyle.setX(0);
		fldCodes_Header_HeaderStyle.setY(0);
		// The same HeaderStyle object goes into both header models, so a later change to it
		// affects both. Only the column header model receives nodes.
		fldCodesColHeaderStyleModel.addStyle(fldCodes_Header_HeaderStyle);
		fldCodesRowHeaderStyleModel.addStyle(fldCodes_Header_HeaderStyle);
		// Column headers are added as Value then Name, the same order in which SdkUtil.addCode and
		// updateCode take their value and name arguments.
		IOWExplorerNode fldCodes1fldCodesColHeaderStyleRootItem = new OWExplorerNode();
		fldCodes1fldCodesColHeaderStyleRootItem.setText("Value");
		fldCodes1fldCodesColHeaderStyleRootItem.setName("");
		fldCodes1fldCodesColHeaderStyleRootItem.setStyleID("HeaderStyle");
		fldCodes1fldCodesColHeaderStyleRootItem.setValue("");
		IOWExplorerNodeContainer fldCodes1fldCodesColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(fldCodes1fldCodesColHeaderStyleRootItem);
		fldCodesColHeaderStyleRoot.add(fldCodes1fldCodesColHeaderStyleRootItemContainer);
		IOWExplorerNode fldCodes2fldCodesColHeaderStyleRootItem = new OWExplorerNode();
		fldCodes2fldCodesColHeaderStyleRootItem.setText("Name");
		fldCodes2fldCodesColHeaderStyleRootItem.setName("");
		fldCodes2fldCodesColHeaderStyleRootItem.setStyleID("HeaderStyle");
		fldCodes2fldCodesColHeaderStyleRootItem.setValue("");
		IOWExplorerNodeContainer fldCodes2fldCodesColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(fldCodes2fldCodesColHeaderStyleRootItem);
		fldCodesColHeaderStyleRoot.add(fldCodes2fldCodesColHeaderStyleRootItemContainer);
	}
	/**
	 * Same pattern for the syntax combo, but with only a DefaultStyle on a light grey background
	 * with bold dark text. setData later fills the combo through GuiUtil.buildComboBox using that
	 * same DefaultStyle name, so renaming the style here means changing it there too.
	 */
	private void __fldSyntaxInit() {
		fldSyntaxStyleModel = new OWExplorerModel();
		fldSyntaxColHeaderStyleModel = new OWExplorerTableModel(1);
		fldSyntaxRowHeaderStyleModel = new OWExplorerTableModel(2);
		fldSyntaxStyleRoot = fldSyntaxStyleModel.getRoot();
		fldSyntaxColHeaderStyleRoot = fldSyntaxColHeaderStyleModel.getRoot();
		fldSyntaxRowHeaderStyleRoot = fldSyntaxRowHeaderStyleModel.getRoot();
		OWExplorerStyleInfo fldSyntax_DefaultStyle = new OWExplorerStyleInfo();
		fldSyntax_DefaultStyle.setDNDData(null);
		fldSyntax_DefaultStyle.setOWBorder(null);
		fldSyntax_DefaultStyle.setZIndex(0);
		fldSyntax_DefaultStyle.setAccelerator(null);
		fldSyntax_DefaultStyle.setActionCommand("");
		fldSyntax_DefaultStyle.setAllowDrag(false);
		fldSyntax_DefaultStyle.setAllowDrop(false);
		fldSyntax_DefaultStyle.setBackground(new java.awt.Color(238, 238, 238));
		fldSyntax_DefaultStyle.setComponentAttribState(null);
		OWConstraintsInfo fldSyntax_DefaultStyleconstraints = new OWConstraintsInfo();
		fldSyntax_DefaultStyle.setConstraints(fldSyntax_DefaultStyleconstraints);
		fldSyntax_DefaultStyle.setDisabledIcon(null);
		fldSyntax_DefaultStyle.setDisabledSelectedIcon(null);
		fldSyntax_DefaultStyle.setEditable(false);
		fldSyntax_DefaultStyle.setEnabled(true);
		fldSyntax_DefaultStyle.setFont(new java.awt.Font("Dialog.bold", Font.BOLD, 12));
		fldSyntax_DefaultStyle.setForeground(new java.awt.Color(51, 51, 51));
		fldSyntax_DefaultStyle.setGroupId(0);
		fldSyntax_DefaultStyle.setHeight(0);
		fldSyntax_DefaultStyle.setHelpID("");
		fldSyntax_DefaultStyle.setHorizontalAlignment(2);
		fldSyntax_DefaultStyle.setHorizontalTextPosition(11);
		OWImageInfo fldSyntax_DefaultStyleicon = new OWImageInfo();
		fldSyntax_DefaultStyleicon.setEmpty(false);
		fldSyntax_DefaultStyleicon.setImageType("");
		fldSyntax_DefaultStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
		fldSyntax_DefaultStyleicon.setPathType(0);
		fldSyntax_DefaultStyle.setIcon(fldSyntax_DefaultStyleicon);
		fldSyntax_DefaultStyle.setMenuWidget(0);
		fldSyntax_DefaultStyle.setMessageID("");
		fldSyntax_DefaultStyle.setMnemonic(0);
		fldSyntax_DefaultStyle.setName("DefaultStyle");
		fldSyntax_DefaultStyle.setOnAction("");
		fldSyntax_DefaultStyle.setOnDragOff("");
		fldSyntax_DefaultStyle.setOnDropOn("");
		fldSyntax_DefaultStyle.setOnMouseClick("");
		fldSyntax_DefaultStyle.setOnMouseDoubleClick("");
		fldSyntax_DefaultStyle.setOnMousePopup("");
		fldSyntax_DefaultStyle.setOnNodeCollapsed("");
		fldSyntax_DefaultStyle.setOnNodeExpanded("");
		fldSyntax_DefaultStyle.setOnNodeWillCollapse("");
		fldSyntax_DefaultStyle.setOnNodeWillExpand("");
		fldSyntax_DefaultStyle.setOpaque(true);
		fldSyntax_DefaultStyle.setPressedIcon(null);
		fldSyntax_DefaultStyle.setReserved1Tag("");
		fldSyntax_DefaultStyle.setReserved2Tag("");
		fldSyntax_DefaultStyle.setRolloverEnabled(false);
		fldSyntax_DefaultStyle.setRolloverIcon(null);
		fldSyntax_DefaultStyle.setRolloverSelectedIcon(null);
		fldSyntax_DefaultStyle.setSelected(false);
		fldSyntax_DefaultStyle.setSelectedIcon(null);
		fldSyntax_DefaultStyle.setSort(0);
		fldSyntax_DefaultStyle.setSourceKey(null);
		fldSyntax_DefaultStyle.setSubThemeID("");
		fldSyntax_DefaultStyle.setTabIndex(0);
		fldSyntax_DefaultStyle.setTableWidget(0);
		fldSyntax_DefaultStyle.setTag("");
		fldSyntax_DefaultStyle.setTargetKeys(null);
		fldSyntax_DefaultStyle.setText("");
		fldSyntax_DefaultStyle.setThemeCompID("");
		fldSyntax_DefaultStyle.setThemeID("");
		fldSyntax_DefaultStyle.setToolTipText("");
		fldSyntax_DefaultStyle.setToolbarWidget(1);
		fldSyntax_DefaultStyle.setVerticalAlignment(0);
		fldSyntax_DefaultStyle.setVerticalTextPosition(0);
		fldSyntax_DefaultStyle.setVisible(true);
		fldSyntax_DefaultStyle.setWidth(0);
		fldSyntax_DefaultStyle.setX(0);
		fldSyntax_DefaultStyle.setY(0);
		fldSyntaxStyleModel.addStyle(fldSyntax_DefaultStyle);
	}
	/**
	 * Mirrors __fldSyntaxInit for the OID-type combo, whose entries setData builds from
	 * ProfileTypeDefs.SNMP_OID_TYPES under the DefaultStyle name.
	 */
	private void __fldOidTypeInit() {
		fldOidTypeStyleModel = new OWExplorerModel();
		fldOidTypeColHeaderStyleModel = new OWExplorerTableModel(1);
		fldOidTypeRowHeaderStyleModel = new OWExplorerTableModel(2);
		fldOidTypeStyleRoot = fldOidTypeStyleModel.getRoot();
		fldOidTypeColHeaderStyleRoot = fldOidTypeColHeaderStyleModel.getRoot();
		fldOidTypeRowHeaderStyleRoot = fldOidTypeRowHeaderStyleModel.getRoot();
		OWExplorerStyleInfo fldOidType_DefaultStyle = new OWExplorerStyleInfo();
		fldOidType_DefaultStyle.setDNDData(null);
		fldOidType_DefaultStyle.setOWBorder(null);
		fldOidType_DefaultStyle.setZIndex(0);
		fldOidType_DefaultStyle.setAccelerator(null);
		fldOidType_DefaultStyle.setActionCommand("");
		fldOidType_DefaultStyle.setAllowDrag(false);
		fldOidType_DefaultStyle.setAllowDrop(false);
		fldOidType_DefaultStyle.setBackground(new java.awt.Color(238, 238, 238));
		fldOidType_DefaultStyle.setComponentAttribState(null);
		OWConstraintsInfo fldOidType_DefaultStyleconstraints = new OWConstraintsInfo();
		fldOidType_DefaultStyle.setConstraints(fldOidType_DefaultStyleconstraints);
		fldOidType_DefaultStyle.setDisabledIcon(null);
		fldOidType_DefaultStyle.setDisabledSelectedIcon(null);
		fldOidType_DefaultStyle.setEditable(false);
		fldOidType_DefaultStyle.setEnabled(true);
		fldOidType_DefaultStyle.setFont(new java.awt.Font("Dialog.bold", Font.BOLD, 12));
		fldOidType_DefaultStyle.setForeground(new java.awt.Color(51, 51, 51));
		fldOidType_DefaultStyle.setGroupId(0);
		fldOidType_DefaultStyle.setHeight(0);
		fldOidType_DefaultStyle.setHelpID("");
		fldOidType_DefaultStyle.setHorizontalAlignment(2);
		fldOidType_DefaultStyle.setHorizontalTextPosition(11);
		OWImageInfo fldOidType_DefaultStyleicon = new OWImageInfo();
		fldOidType_DefaultStyleicon.setEmpty(false);
		fldOidType_DefaultStyleicon.setImageType("");
		fldOidType_DefaultStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
		fldOidType_DefaultStyleicon.setPathType(0);
		fldOidType_DefaultStyle.setIcon(fldOidType_DefaultStyleicon);
		fldOidType_DefaultStyle.setMenuWidget(0);
		fldOidType_DefaultStyle.setMessageID("");
		fldOidType_DefaultStyle.setMnemonic(0);
		fldOidType_DefaultStyle.setName("DefaultStyle");
		fldOidType_DefaultStyle.setOnAction("");
		fldOidType_DefaultStyle.setOnDragOff("");
		fldOidType_DefaultStyle.setOnDropOn("");
		fldOidType_DefaultStyle.setOnMouseClick("");
		fldOidType_DefaultStyle.setOnMouseDoubleClick("");
		fldOidType_DefaultStyle.setOnMousePopup("");
		fldOidType_DefaultStyle.setOnNodeCollapsed("");
		fldOidType_DefaultStyle.setOnNodeExpanded("");
		fldOidType_DefaultStyle.setOnNodeWillCollapse("");
		fldOidType_DefaultStyle.setOnNodeWillExpand("");
		fldOidType_DefaultStyle.setOpaque(true);
		fldOidType_DefaultStyle.setPressedIcon(null);
		fldOidType_DefaultStyle.setReserved1Tag("");
		fldOidType_DefaultStyle.setReserved2Tag("");
		fldOidType_DefaultStyle.setRolloverEnabled(false);
		fldOidType_DefaultStyle.setRolloverIcon(null);
		fldOidType_DefaultStyle.setRolloverSelectedIcon(null);
		fldOidType_DefaultStyle.setSelected(false);
		fldOidType_DefaultStyle.setSelectedIcon(null);
		fldOidType_DefaultStyle.setSort(0);
		fldOidType_DefaultStyle.setSourceKey(null);
		fldOidType_DefaultStyle.setSubThemeID("");
		fldOidType_DefaultStyle.setTabIndex(0);
		fldOidType_DefaultStyle.setTableWidget(0);
		fldOidType_DefaultStyle.setTag("");
		fldOidType_DefaultStyle.setTargetKeys(null);
		fldOidType_DefaultStyle.setText("");
		fldOidType_DefaultStyle.setThemeCompID("");
		fldOidType_DefaultStyle.setThemeID("");
		fldOidType_DefaultStyle.setToolTipText("");
		fldOidType_DefaultStyle.setToolbarWidget(1);
		fldOidType_DefaultStyle.setVerticalAlignment(0);
		fldOidType_DefaultStyle.setVerticalTextPosition(0);
		fldOidType_DefaultStyle.setVisible(true);
		fldOidType_DefaultStyle.setWidth(0);
		fldOidType_DefaultStyle.setX(0);
		fldOidType_DefaultStyle.setY(0);
		fldOidTypeStyleModel.addStyle(fldOidType_DefaultStyle);
	}
	/**
	 * Starts a new definition: sets isAdd, blanks every text field, empties the codes table and
	 * unlocks OID and ID. The OID-type and syntax combos are not reset, so they keep their last
	 * selection. attrib is left as it is, because applyClicked creates the new instance.
	 */
	public boolean addClicked() {
		log.debug("addClicked");
		isAdd = true;
		fldID.setText("");
		fldOid.setText("");
		fldName.setText("");
		fldDescription.setText("");
		fldExtractPattern.setText("");
		fldWarnPattern.setText("");
		fldErrorPattern.setText("");
		// A fresh empty container drops codes left from an earlier edit, and refresh redraws the
		// emptied table.
		fldCodes.setRoot(new OWExplorerNodeContainer("", "", "", ""));
		fldCodes.refresh();
		fldOid.setEditable(true);
		fldID.setEditable(true);
		editor.setVisible(true);
		return true;
	}
	/**
	 * Returns false without touching the table when isEditorValid fails, which leaves the editor
	 * open for correction.
	 */
	public boolean applyClicked() {
		log.debug("applyClicked");
		try {
			if (!isEditorValid())
				return false;
			// In edit mode attrib is the object returned by tableRef.getSelectedRow, so the
			// setters below change that row's object before updateRow runs. In add or copy mode a
			// new SnmpOidDef is filled instead, and the copied row is left as it was.
			if (isAdd) 
				attrib = new SnmpOidDef();
			// Text is stored as typed; only validation trims it, so a name entered as " ifIndex "
			// keeps its spaces.
			attrib.setOID(fldOid.getText());
			attrib.setID(fldID.getText());
			attrib.setName(fldName.getText());
			attrib.setDescription(fldDescription.getText());
			attrib.setOidType(fldOidType.getSelectedValue());
			attrib.setSyntax(fldSyntax.getSelectedValue());
			attrib.setExtractPattern(fldExtractPattern.getText());
			attrib.setWarnPattern(fldWarnPattern.getText());
			attrib.setErrorPattern(fldErrorPattern.getText());
			// Codes are rebuilt from the rows currently in the codes table.
			attrib.setCodes(SdkUtil.getCodes(fldCodes));
			if (isAdd)
				tableRef.addRow(attrib);
			else
				tableRef.updateRow(attrib);
			// The editor hides only after the row has been added or updated; any exception shows
			// an error and leaves the editor open.
			editor.setVisible(false);
			return true;
		} catch (Exception e) {
			GuiUtil.showError(this, e);
			return false;
		}
	}
	/**
	 * Drops unsaved editor values by hiding the panel; attrib and isAdd keep their values until
	 * the next add, copy or edit.
	 */
	public boolean cancelClicked() {
		editor.setVisible(false);
		return true;
	}
	/**
	 * Opens the code dialog with an empty value and name, and appends the entered pair only if the
	 * dialog was not cancelled.
	 */
	private void codeAddClicked() {
		log.debug("codeAddClicked");
		try {
			CodeDialogResponse _resp = 
				DialogUtil.getCode(getFormLauncher(), "", "");
			if (!_resp.getCancelled())
				SdkUtil.addCode(fldCodes, _resp.getValue(), _resp.getName());
		} catch (Exception e) {
			GuiUtil.showError(this, e);
		}
	}
	/**
	 * Removes every selected code row, then clears the selection.
	 */
	public void codeDeleteClicked() {
		log.debug("codeDeleteClicked");
		try {
			fldCodes.removeSelectedNodes(); 
			fldCodes.clearSelection();
		} catch (Exception e) {
			GuiUtil.showError(this, e);
		}
	}
	/**
	 * When SdkUtil.getSelectedCode returns null nothing happens. Otherwise the dialog is seeded
	 * with the selected code's value and name, and a confirmed result updates the code through
	 * SdkUtil.updateCode.
	 */
	public void codeEditClicked() {
		log.debug("codeEditClicked");
		try {
			Code _code = SdkUtil.getSelectedCode(fldCodes);
			if (_code != null) {
				CodeDialogResponse _resp = 
					DialogUtil.getCode(getFormLauncher(), _code.getValue(), _code.getName());
				if (!_resp.getCancelled())
					SdkUtil.updateCode(fldCodes, _resp.getValue(), _resp.getName());
			}
		} catch (Exception e) {
			GuiUtil.showError(this, e);
		}
	}
	/**
	 * Edit needs exactly one selected code and delete needs at least one: with 0 selected both
	 * buttons are disabled, with 1 both are enabled, and with 3 only delete is enabled.
	 */
	public void codesSelected() {
		log.debug("codesSelected");
		int _selected = fldCodes.getSelectionCount();
		btnCodeEdit.setEnabled(_selected == 1);
		btnCodeDelete.setEnabled(_selected > 0);
	}
	/**
	 * Starts an add that is pre-filled from the selected row. The ID and name get prefixes, so ID
	 * sysName becomes COPY_OF_sysName and name System Name becomes Copy of System Name.
	 */
	public boolean copyClicked() {
		log.debug("copyClicked");
		isAdd = true;
		// attrib points at the selected row only so populate can read it; because isAdd is true,
		// applyClicked replaces it with a new instance.
		attrib = (SnmpOidDef) tableRef.getSelectedRow();
		populate();
		fldID.setText("COPY_OF_" + fldID.getText());
		fldName.setText("Copy of " + fldName.getText());
		fldOid.setEditable(true);
		fldID.setEditable(true);
		editor.setVisible(true);
		return true;
	}
	/**
	 * Hides the editor, then checks each selected row against the profile with
	 * ProfileUtil.checkForReferences. The first OWUserException shows a warning and returns false;
	 * true comes back only when no check threw.
	 */
	public boolean deleteClicked() {
		try {
		editor.setVisible(false);
		Profile _profile = data.getProfile();
		IOWNPBean[] _entities = tableRef.getSelectedRows();
		for (int i = 0; i < _entities.length; i++) {
			ProfileUtil.checkForReferences(_profile, (SnmpOidDef) _entities[i]);
		}
		return true;
		}
		catch (OWUserException e) {
			GuiUtil.showWarning(this, e);
			return false;
		}
	}
	/**
	 * Edits the selected row in place. isAdd is false and OID and ID are read-only, so
	 * applyClicked writes them back unchanged while the other fields may change.
	 */
	public boolean editClicked() {
		log.debug("editClicked");
		isAdd = false;
		attrib = (SnmpOidDef) tableRef.getSelectedRow();
		populate();
		fldOid.setEditable(false);
		fldID.setEditable(false);
		editor.setVisible(true);
		return true;
	}
	/**
	 * Opens the regex dialog seeded with the current error pattern. A confirmed expression
	 * replaces the field text and takes focus; cancelling leaves the field as it was.
	 */
	public void errorRE() {
		log.debug("errorRE");
		try {
			RegExDialogResponse _resp = 
				DialogUtil.getRegExExpression(getFormLauncher(), 
						  fldErrorPattern.getText());
			if (!_resp.getCancelled()) {
				log.debug("errorRE: expression is '" + _resp.getExpression() + "'");
				fldErrorPattern.setText(_resp.getExpression());
				GuiUtil.requestFocus(fldErrorPattern);
			}
		} catch (Exception e) {
			GuiUtil.showError(this, e);
		}
	}
	/**
	 * Same flow as errorRE, for the extract pattern field.
	 */
	public void extractRE() {
		log.debug("extractRE");
		try {
			RegExDialogResponse _resp = 
				DialogUtil.getRegExExpression(getFormLauncher(), 
						  fldExtractPattern.getText());
			if (!_resp.getCancelled()) {
				log.debug("extractRE: expression is '" + _resp.getExpression() + "'");
				fldExtractPattern.setText(_resp.getExpression());
				GuiUtil.requestFocus(fldExtractPattern);
			}
		} catch (Exception e) {
			GuiUtil.showError(this, e);
		}
	}
	/**
	 * Returns the SdkEditData given to setData, or null before setData has run.
	 */
	public IOWBaseBean getData() {
		return data;
	}
	/**
	 * Besides checking, this commits: unless the table is mid-edit, it replaces the profile's SNMP
	 * attribute collection with a new OWBaseVector holding every table row, in table order.
	 */
	public boolean isDataValid() {
		log.debug("isValid");
		try {
			//--- table must not be in edit mode
			if (tableRef.isEditMode()) {
				GuiUtil.showWarning(this, 19, "SNMP Attribute");
				return false;
			}
			//--- get profile back, throw away existing collection, and create a 
			//--- new one from what is in the table entity model.
			Profile _profile = data.getProfile();
			Iterator _list = tableRef.getAllRows().iterator();
			// A new vector is built on every call, so rows removed from the table disappear from
			// the profile and added rows appear in it.
			OWBaseVector _snmpAttribs = new OWBaseVector(SnmpOidDef.class);
			while (_list.hasNext()) {
				_snmpAttribs.add((SnmpOidDef) _list.next());
			}
			_profile.setSnmpAttributes(_snmpAttribs);
			return true;
		} catch (Exception e) {
			GuiUtil.showError(this, e);
			return false;
		}
	}
	/**
	 * Checks run in the order OID, ID, name, description, then the three patterns. The first
	 * failure warns, focuses that field and returns false, so each call reports only one problem.
	 */
	private boolean isEditorValid() {
		try {
			// The OID must be non-blank and drawn only from digits and dots, so 1.3.6.1.2.1.1.5
			// passes and 1.3.6.a fails the character check.
			if (fldOid.getText().trim().length() == 0) {
				GuiUtil.showWarning(this, 7, "SNMP OID");
				GuiUtil.requestFocus(fldOid);
				return false;
			} else if (!GuiUtil.isValidChars(fldOid.getText(), "0123456789.")) {
				GuiUtil.showWarning(this, 21, "SNMP OID");
				GuiUtil.requestFocus(fldOid);
				return false;
			}
			// The ID must be non-blank and must pass GuiUtil.isValidIdentifier.
			if (fldID.getText().trim().length() == 0) {
				GuiUtil.showWarning(this, 7, "ID");
				GuiUtil.requestFocus(fldID);
				return false;
			} else if (!GuiUtil.isValidIdentifier(fldID.getText())) {
				GuiUtil.showWarning(this, 61);
				GuiUtil.requestFocus(fldID);
				return false;
			}		
			// Name and description are both required; text made only of whitespace counts as
			// empty.
			if (fldName.getText().trim().length() == 0) {
				GuiUtil.showWarning(this, 7, "Name");
				GuiUtil.requestFocus(fldName);
				return false;
			}
			if (fldDescription.getText().trim().length() == 0) {
				GuiUtil.showWarning(this, 7, "Description");
				GuiUtil.requestFocus(fldDescription);
				return false;
			}		
			// A non-blank pattern is compiled with gnu.regexp and run once over a fixed sample
			// sentence; an exception from either step marks it invalid. A blank pattern is
			// accepted.
			if (fldExtractPattern.getText().trim().length() != 0) {
				try {
					RE _re = new RE(fldExtractPattern.getText().trim());
					_re.getAllMatches("This is a validation test case!");
				} catch (Exception e) {
					GuiUtil.showWarning(this, 52);
					GuiUtil.requestFocus(fldExtractPattern);
					return false;			
				}			
			}
			if (fldWarnPattern.getText().trim().length() != 0) {
				try {
					RE _re = new RE(fldWarnPattern.getText().trim());
					_re.getAllMatches("This is a validation test case!");
				} catch (Exception e) {
					GuiUtil.showWarning(this, 52);
					GuiUtil.requestFocus(fldWarnPattern);
					return false;			
				}			
			}
			// The error pattern is checked last, so its result decides the true return; a blank
			// error pattern returns true at once.
			if (fldErrorPattern.getText().trim().length() == 0) {
				return true;
			}
			try {
				RE _re = new RE(fldErrorPattern.getText().trim());
				_re.getAllMatches("This is a validation test case!");
				return true;
			} catch (Exception e) {
				GuiUtil.showWarning(this, 52);
				GuiUtil.requestFocus(fldErrorPattern);
			}
			return false;
		} catch (Exception e) {
			GuiUtil.showError(this, e);
			return false;
		}
	}
	/**
	 * Lets the user pick a MIB node and copies its details into the editor. The accepted node
	 * types SCALAR, COLUMN and INDEX go to the dialog, together with the session and profile from
	 * data.
	 */
	public void lookup() {
		log.debug("lookup");
		try {
			OWSet _validTypes = new OWSet(String.class);
			_validTypes.add("SCALAR");
			_validTypes.add("COLUMN");
			_validTypes.add("INDEX");
			OidSelectData _resp = 
				DialogUtil.getSelectedOid(getFormLauncher(), _validTypes, data.getSession(), data.getProfile());
			if (!_resp.getCancelled()) {
				MibNode _node = _resp.getNode();
				if (_node != null) {
					log.debug("lookup: oid is '" + _node.getOID() + "'");
					fldOid.setText(_node.getOID());
					// When adding, ID, name and description are always overwritten from the node.
					// When editing, each one is filled only if it is empty, so an edited
					// definition named sysName keeps that name while a blank description is filled
					// from the node.
					if (isAdd || MiscUtil.isEmpty(fldID.getText())) 
						fldID.setText(_node.getName());
					if (isAdd || MiscUtil.isEmpty(fldName.getText())) 
						fldName.setText(_node.getName());
					if (isAdd || MiscUtil.isEmpty(fldDescription.getText())) 
						fldDescription.setText(_node.getDescription());
					// Codes follow the same rule: they are rebuilt from the node when adding, and
					// otherwise only when the codes table has no rows.
					if (isAdd || fldCodes.getRoot().getChildren().size() == 0) 
					SdkUtil.buildCodesTable(fldCodes, _node);
					// OID type and syntax are set in both modes. The node's view type is mapped
					// through SNMP_VIEW_TYPE_TO_OID_TYPE, and the syntax comes from
					// SdkUtil.getDefaultSyntax.
					GuiUtil.setExplorerCombo(fldOidType, 
							ProfileTypeDefs.SNMP_VIEW_TYPE_TO_OID_TYPE.get(_node.getViewType()));
					GuiUtil.setExplorerCombo(fldSyntax, 
							SdkUtil.getDefaultSyntax(_node));
					GuiUtil.requestFocus(fldOid);
				} else {
					// A confirmed dialog that returns no node changes nothing and is only logged.
					log.warn("lookup: mib node was null");
				}
			}
		} catch (Exception e) {
			GuiUtil.showError(this, e);
		}
	}
	/**
	 * Copies attrib into every editor field, so attrib must be non-null. The description is
	 * trimmed and a null one becomes empty, while the other texts are set as stored.
	 */
	private void populate() {
		fldID.setText(attrib.getID());
		fldOid.setText(attrib.getOID());
		fldName.setText(attrib.getName());
		if (attrib.getDescription() != null)
			fldDescription.setText(attrib.getDescription().trim());
		else
			fldDescription.setText("");
		GuiUtil.setExplorerCombo(fldOidType, attrib.getOidType());
		GuiUtil.setExplorerCombo(fldSyntax, attrib.getSyntax());
		fldExtractPattern.setText(attrib.getExtractPattern());
		fldWarnPattern.setText(attrib.getWarnPattern());
		fldErrorPattern.setText(attrib.getErrorPattern());
		// The codes table is rebuilt from the definition's own codes.
		SdkUtil.buildCodesTable(fldCodes, attrib.getCodes());
	}
	/**
	 * Connects the form to its data. The converter is set before any row is added. The cast to
	 * SdkEditData sends any other bean type to the error dialog. A null attribute collection
	 * counts as size 0, so the table starts empty.
	 */
	public void setData(IOWBaseBean pData) {
		log.debug("setData");
		try {
			tableRef.setConverter(new SnmpOidDefConverter());
			data = (SdkEditData) pData;
			Profile _profile = data.getProfile();
			OWBaseVector _snmpAttribs = _profile.getSnmpAttributes();
			int _size = _snmpAttribs == null ? 0 : _snmpAttribs.size();
			for (int i = 0; i < _size; i++) 
				tableRef.addRow((SnmpOidDef) _snmpAttribs.get(i));
			log.debug("setData: refresh table");
			tableRef.refreshForm();
			// From here on the table reports to this form through ITableEditorListener.
			tableRef.addListener(this);
			editor.setVisible(false);
			// Combo entries are built with the DefaultStyle registered in __fldOidTypeInit and
			// __fldSyntaxInit. An exception earlier in this method jumps past these lines and
			// leaves the combos empty.
			GuiUtil.buildComboBox(fldOidType, ProfileTypeDefs.SNMP_OID_TYPES, "DefaultStyle");
			GuiUtil.buildComboBox(fldSyntax, ProfileTypeDefs.SNMP_SYNTAX_TYPES, "DefaultStyle");
		} catch (Exception e) {
			GuiUtil.showError(this, e);
		}
	}
	/**
	 * Same flow as errorRE, for the warning pattern field.
	 */
	public void warnRE() {
		log.debug("warnRE");
		try {
			RegExDialogResponse _resp = 
				DialogUtil.getRegExExpression(getFormLauncher(), 
						  fldWarnPattern.getText());
			if (!_resp.getCancelled()) {
				log.debug("warnRE: expression is '" + _resp.getExpression() + "'");
				fldWarnPattern.setText(_resp.getExpression());
				GuiUtil.requestFocus(fldWarnPattern);
			}
		} catch (Exception e) {
			GuiUtil.showError(this, e);
		}
	}
	/**
	 * Passes the event to the single-argument storeModel, which stores under a null key, then
	 * pushes model values back to the screen in that order.
	 */
	public void action(OWEvent pEvent) {
		storeModel(pEvent);
		setScreenData();
	}
	/**
	 * Only prints the stack trace; nothing is shown to the user.
	 */
	public void exceptionOccurred(Exception pException) {
		pException.printStackTrace();
	}
	/**
	 * Writes the reason to standard error and does nothing else.
	 */
	public void disconnectOccurred(String pFailureDescription) {
		//--- Display the reason for the disconnect
		System.err.println("A disconnect occurred, reason: " + pFailureDescription);
	}
}
