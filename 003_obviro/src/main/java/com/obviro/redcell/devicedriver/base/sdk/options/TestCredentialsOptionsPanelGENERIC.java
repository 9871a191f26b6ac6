/*
 * Serves as the abstract base for a fixed-size options panel with nineteen explorer data widgets
 * and fourteen labels. All option data goes through a TestCredentialsOptionsHandler built with
 * this panel. Every constructor runs onGenericCreate, which gives each data widget a main style
 * model holding one style named DefaultStyle, plus column-header and row-header table models, and
 * caches the roots of all three in fields. setData passes a Profile and a value into the handler,
 * getData and isDataValid read back from it, and supportChanged asks it to react to a change. The
 * supportChngTrg trigger calls supportChanged and then turns off the form controller's
 * use-getScreenData flag. A listener event goes first to storeModel and then to setScreenData,
 * which a concrete subclass supplies along with getScreenData, readModel and the reference
 * accessors.
 */
package com.obviro.redcell.devicedriver.base.sdk.options;

import com.obviro.common.widget.components.OWConstraintsInfo;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerModel;
import com.obviro.common.widget.components.explorer.OWExplorerStyleInfo;
import com.obviro.common.widget.components.explorer.OWExplorerTableModel;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.devicedriver.base.sdk.OptionEditor;
import com.obviro.devicedriver.base.sdk.gui.TestCredentialsOptionsHandler;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.util.Hashtable;
import java.util.Vector;

public abstract class TestCredentialsOptionsPanelGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm, OptionEditor {
	private String id = null;
	
	private int editMode = 1;
	private IOWRuleEngineClient ruleEngineClient = null;
	//==== Forms and Components ============================================
	public IOWGStandardPanel P2 = null;
	 
	//==== Explorer Models =================================================
	protected OWExplorerModel fldHttpFilterStyleModel = null;
	/**
	 * Column-header model for fldHttpFilter, built as OWExplorerTableModel(1) by
	 * __fldHttpFilterInit. No code in this class adds a style to it; only its root is read.
	 */
	protected OWExplorerTableModel fldHttpFilterColHeaderStyleModel = null;
	/**
	 * Row-header counterpart, built as OWExplorerTableModel(2). Like every model and root field in
	 * these groups, it stays null until onGenericCreate runs, which each of the three constructors
	 * does before returning.
	 */
	protected OWExplorerTableModel fldHttpFilterRowHeaderStyleModel = null;
	/**
	 * The three root fields hold the getRoot results taken when the models were built. If a model
	 * field is later given a new model, its root field still points into the old one until the
	 * init method runs again.
	 */
	protected IOWExplorerNodeContainer fldHttpFilterStyleRoot = null;
	protected IOWExplorerNodeContainer fldHttpFilterColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer fldHttpFilterRowHeaderStyleRoot = null;
	
	//==== Control Variables =============
	protected String fldHttpFilter_selectedItem = new String();
	/**
	 * The selected-item, selected-text and selected-value strings start as new empty String
	 * instances, not null and not the shared "" literal. Compare them with isEmpty or equals; ==
	 * against "" is false for them.
	 */
	protected String fldHttpFilter_selectedText = new String();
	protected String fldHttpFilter_selectedValue = new String();
	
	//==== Widgets =============
	public IOWGDataWidget fldHttpFilter = null;
	/**
	 * Style models for fldHttpSupport, the second widget set up by onGenericCreate.
	 * __fldHttpSupportInit fills them in the same way as fldHttpFilter's: one styled main model
	 * and two header models with no styles.
	 */
	protected OWExplorerModel fldHttpSupportStyleModel = null;
	protected OWExplorerTableModel fldHttpSupportColHeaderStyleModel = null;
	protected OWExplorerTableModel fldHttpSupportRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer fldHttpSupportStyleRoot = null;
	protected IOWExplorerNodeContainer fldHttpSupportColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer fldHttpSupportRowHeaderStyleRoot = null;
	
	//==== Control Variables =============
	protected String fldHttpSupport_selectedItem = new String();
	/**
	 * Starts empty like every other widget's selection strings, so code reading it before any
	 * assignment gets empty text rather than a NullPointerException.
	 */
	protected String fldHttpSupport_selectedText = new String();
	protected String fldHttpSupport_selectedValue = new String();
	
	//==== Widgets =============
	public IOWGDataWidget fldHttpSupport = null;
	/**
	 * fldHttpTrans models, built third by onGenericCreate through __fldHttpTransInit.
	 */
	protected OWExplorerModel fldHttpTransStyleModel = null;
	protected OWExplorerTableModel fldHttpTransColHeaderStyleModel = null;
	protected OWExplorerTableModel fldHttpTransRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer fldHttpTransStyleRoot = null;
	protected IOWExplorerNodeContainer fldHttpTransColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer fldHttpTransRowHeaderStyleRoot = null;
	
	//==== Control Variables =============
	protected String fldHttpTrans_selectedItem = new String();
	protected String fldHttpTrans_selectedText = new String();
	protected String fldHttpTrans_selectedValue = new String();
	
	//==== Widgets =============
	public IOWGDataWidget fldHttpTrans = null;
	/**
	 * fldHttpsFilter models, built fourth. Each widget has its own models, so styles added to one
	 * never show up in another widget's model.
	 */
	protected OWExplorerModel fldHttpsFilterStyleModel = null;
	protected OWExplorerTableModel fldHttpsFilterColHeaderStyleModel = null;
	protected OWExplorerTableModel fldHttpsFilterRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer fldHttpsFilterStyleRoot = null;
	protected IOWExplorerNodeContainer fldHttpsFilterColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer fldHttpsFilterRowHeaderStyleRoot = null;
	
	//==== Control Variables =============
	protected String fldHttpsFilter_selectedItem = new String();
	protected String fldHttpsFilter_selectedText = new String();
	protected String fldHttpsFilter_selectedValue = new String();
	
	//==== Widgets =============
	public IOWGDataWidget fldHttpsFilter = null;
	/**
	 * fldHttpsTrans models, built fifth by __fldHttpsTransInit.
	 */
	protected OWExplorerModel fldHttpsTransStyleModel = null;
	protected OWExplorerTableModel fldHttpsTransColHeaderStyleModel = null;
	protected OWExplorerTableModel fldHttpsTransRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer fldHttpsTransStyleRoot = null;
	protected IOWExplorerNodeContainer fldHttpsTransColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer fldHttpsTransRowHeaderStyleRoot = null;
	
	//==== Control Variables =============
	protected String fldHttpsTrans_selectedItem = new String();
	protected String fldHttpsTrans_selectedText = new String();
	protected String fldHttpsTrans_selectedValue = new String();
	
	//==== Widgets =============
	public IOWGDataWidget fldHttpsTrans = null;
	/**
	 * fldSSHv1Filter models, built sixth. They stay null if a constructor of a subclass fails
	 * before onGenericCreate is reached.
	 */
	protected OWExplorerModel fldSSHv1FilterStyleModel = null;
	protected OWExplorerTableModel fldSSHv1FilterColHeaderStyleModel = null;
	protected OWExplorerTableModel fldSSHv1FilterRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer fldSSHv1FilterStyleRoot = null;
	protected IOWExplorerNodeContainer fldSSHv1FilterColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer fldSSHv1FilterRowHeaderStyleRoot = null;
	
	//==== Control Variables =============
	protected String fldSSHv1Filter_selectedItem = new String();
	protected String fldSSHv1Filter_selectedText = new String();
	protected String fldSSHv1Filter_selectedValue = new String();
	
	//==== Widgets =============
	public IOWGDataWidget fldSSHv1Filter = null;
	/**
	 * fldSSHv1Trans models, built seventh by __fldSSHv1TransInit.
	 */
	protected OWExplorerModel fldSSHv1TransStyleModel = null;
	protected OWExplorerTableModel fldSSHv1TransColHeaderStyleModel = null;
	protected OWExplorerTableModel fldSSHv1TransRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer fldSSHv1TransStyleRoot = null;
	protected IOWExplorerNodeContainer fldSSHv1TransColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer fldSSHv1TransRowHeaderStyleRoot = null;
	
	//==== Control Variables =============
	protected String fldSSHv1Trans_selectedItem = new String();
	protected String fldSSHv1Trans_selectedText = new String();
	protected String fldSSHv1Trans_selectedValue = new String();
	
	//==== Widgets =============
	public IOWGDataWidget fldSSHv1Trans = null;
	/**
	 * fldSSHv2Filter models, built eighth.
	 */
	protected OWExplorerModel fldSSHv2FilterStyleModel = null;
	protected OWExplorerTableModel fldSSHv2FilterColHeaderStyleModel = null;
	protected OWExplorerTableModel fldSSHv2FilterRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer fldSSHv2FilterStyleRoot = null;
	protected IOWExplorerNodeContainer fldSSHv2FilterColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer fldSSHv2FilterRowHeaderStyleRoot = null;
	
	//==== Control Variables =============
	protected String fldSSHv2Filter_selectedItem = new String();
	protected String fldSSHv2Filter_selectedText = new String();
	protected String fldSSHv2Filter_selectedValue = new String();
	
	//==== Widgets =============
	public IOWGDataWidget fldSSHv2Filter = null;
	/**
	 * fldSSHv2Trans models, built ninth by __fldSSHv2TransInit.
	 */
	protected OWExplorerModel fldSSHv2TransStyleModel = null;
	protected OWExplorerTableModel fldSSHv2TransColHeaderStyleModel = null;
	protected OWExplorerTableModel fldSSHv2TransRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer fldSSHv2TransStyleRoot = null;
	protected IOWExplorerNodeContainer fldSSHv2TransColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer fldSSHv2TransRowHeaderStyleRoot = null;
	
	//==== Control Variables =============
	protected String fldSSHv2Trans_selectedItem = new String();
	protected String fldSSHv2Trans_selectedText = new String();
	protected String fldSSHv2Trans_selectedValue = new String();
	
	//==== Widgets =============
	public IOWGDataWidget fldSSHv2Trans = null;
	/**
	 * fldSnmpSupport models, built tenth. Like fldHttpSupport and fldVCliSupport, this widget has
	 * no Filter or Trans sibling, but its fields follow the same layout.
	 */
	protected OWExplorerModel fldSnmpSupportStyleModel = null;
	protected OWExplorerTableModel fldSnmpSupportColHeaderStyleModel = null;
	protected OWExplorerTableModel fldSnmpSupportRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer fldSnmpSupportStyleRoot = null;
	protected IOWExplorerNodeContainer fldSnmpSupportColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer fldSnmpSupportRowHeaderStyleRoot = null;
	
	//==== Control Variables =============
	protected String fldSnmpSupport_selectedItem = new String();
	protected String fldSnmpSupport_selectedText = new String();
	protected String fldSnmpSupport_selectedValue = new String();
	
	//==== Widgets =============
	public IOWGDataWidget fldSnmpSupport = null;
	/**
	 * fldSnmpV1Filter models, built eleventh.
	 */
	protected OWExplorerModel fldSnmpV1FilterStyleModel = null;
	protected OWExplorerTableModel fldSnmpV1FilterColHeaderStyleModel = null;
	protected OWExplorerTableModel fldSnmpV1FilterRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer fldSnmpV1FilterStyleRoot = null;
	protected IOWExplorerNodeContainer fldSnmpV1FilterColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer fldSnmpV1FilterRowHeaderStyleRoot = null;
	
	//==== Control Variables =============
	protected String fldSnmpV1Filter_selectedItem = new String();
	protected String fldSnmpV1Filter_selectedText = new String();
	protected String fldSnmpV1Filter_selectedValue = new String();
	
	//==== Widgets =============
	public IOWGDataWidget fldSnmpV1Filter = null;
	/**
	 * fldSnmpV1Trans models, built twelfth by __fldSnmpV1TransInit.
	 */
	protected OWExplorerModel fldSnmpV1TransStyleModel = null;
	protected OWExplorerTableModel fldSnmpV1TransColHeaderStyleModel = null;
	protected OWExplorerTableModel fldSnmpV1TransRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer fldSnmpV1TransStyleRoot = null;
	protected IOWExplorerNodeContainer fldSnmpV1TransColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer fldSnmpV1TransRowHeaderStyleRoot = null;
	
	//==== Control Variables =============
	protected String fldSnmpV1Trans_selectedItem = new String();
	protected String fldSnmpV1Trans_selectedText = new String();
	protected String fldSnmpV1Trans_selectedValue = new String();
	
	//==== Widgets =============
	public IOWGDataWidget fldSnmpV1Trans = null;
	/**
	 * fldSnmpV2cFilter models, built thirteenth.
	 */
	protected OWExplorerModel fldSnmpV2cFilterStyleModel = null;
	protected OWExplorerTableModel fldSnmpV2cFilterColHeaderStyleModel = null;
	protected OWExplorerTableModel fldSnmpV2cFilterRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer fldSnmpV2cFilterStyleRoot = null;
	protected IOWExplorerNodeContainer fldSnmpV2cFilterColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer fldSnmpV2cFilterRowHeaderStyleRoot = null;
	
	//==== Control Variables =============
	protected String fldSnmpV2cFilter_selectedItem = new String();
	protected String fldSnmpV2cFilter_selectedText = new String();
	protected String fldSnmpV2cFilter_selectedValue = new String();
	
	//==== Widgets =============
	public IOWGDataWidget fldSnmpV2cFilter = null;
	/**
	 * fldSnmpV2cTrans models, built fourteenth.
	 */
	protected OWExplorerModel fldSnmpV2cTransStyleModel = null;
	protected OWExplorerTableModel fldSnmpV2cTransColHeaderStyleModel = null;
	protected OWExplorerTableModel fldSnmpV2cTransRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer fldSnmpV2cTransStyleRoot = null;
	protected IOWExplorerNodeContainer fldSnmpV2cTransColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer fldSnmpV2cTransRowHeaderStyleRoot = null;
	
	//==== Control Variables =============
	protected String fldSnmpV2cTrans_selectedItem = new String();
	protected String fldSnmpV2cTrans_selectedText = new String();
	protected String fldSnmpV2cTrans_selectedValue = new String();
	
	//==== Widgets =============
	public IOWGDataWidget fldSnmpV2cTrans = null;
	/**
	 * fldSnmpV3Filter models, built fifteenth by __fldSnmpV3FilterInit.
	 */
	protected OWExplorerModel fldSnmpV3FilterStyleModel = null;
	protected OWExplorerTableModel fldSnmpV3FilterColHeaderStyleModel = null;
	protected OWExplorerTableModel fldSnmpV3FilterRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer fldSnmpV3FilterStyleRoot = null;
	protected IOWExplorerNodeContainer fldSnmpV3FilterColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer fldSnmpV3FilterRowHeaderStyleRoot = null;
	
	//==== Control Variables =============
	protected String fldSnmpV3Filter_selectedItem = new String();
	protected String fldSnmpV3Filter_selectedText = new String();
	protected String fldSnmpV3Filter_selectedValue = new String();
	
	//==== Widgets =============
	public IOWGDataWidget fldSnmpV3Filter = null;
	/**
	 * fldSnmpV3Trans models, built sixteenth.
	 */
	protected OWExplorerModel fldSnmpV3TransStyleModel = null;
	protected OWExplorerTableModel fldSnmpV3TransColHeaderStyleModel = null;
	protected OWExplorerTableModel fldSnmpV3TransRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer fldSnmpV3TransStyleRoot = null;
	protected IOWExplorerNodeContainer fldSnmpV3TransColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer fldSnmpV3TransRowHeaderStyleRoot = null;
	
	//==== Control Variables =============
	protected String fldSnmpV3Trans_selectedItem = new String();
	protected String fldSnmpV3Trans_selectedText = new String();
	protected String fldSnmpV3Trans_selectedValue = new String();
	
	//==== Widgets =============
	public IOWGDataWidget fldSnmpV3Trans = null;
	/**
	 * fldTelnetFilter models, built seventeenth.
	 */
	protected OWExplorerModel fldTelnetFilterStyleModel = null;
	protected OWExplorerTableModel fldTelnetFilterColHeaderStyleModel = null;
	protected OWExplorerTableModel fldTelnetFilterRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer fldTelnetFilterStyleRoot = null;
	protected IOWExplorerNodeContainer fldTelnetFilterColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer fldTelnetFilterRowHeaderStyleRoot = null;
	
	//==== Control Variables =============
	protected String fldTelnetFilter_selectedItem = new String();
	protected String fldTelnetFilter_selectedText = new String();
	protected String fldTelnetFilter_selectedValue = new String();
	
	//==== Widgets =============
	public IOWGDataWidget fldTelnetFilter = null;
	/**
	 * fldTelnetTrans models, built eighteenth by __fldTelnetTransInit.
	 */
	protected OWExplorerModel fldTelnetTransStyleModel = null;
	protected OWExplorerTableModel fldTelnetTransColHeaderStyleModel = null;
	protected OWExplorerTableModel fldTelnetTransRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer fldTelnetTransStyleRoot = null;
	protected IOWExplorerNodeContainer fldTelnetTransColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer fldTelnetTransRowHeaderStyleRoot = null;
	
	//==== Control Variables =============
	protected String fldTelnetTrans_selectedItem = new String();
	protected String fldTelnetTrans_selectedText = new String();
	protected String fldTelnetTrans_selectedValue = new String();
	
	//==== Widgets =============
	public IOWGDataWidget fldTelnetTrans = null;
	/**
	 * fldVCliSupport models, the nineteenth and last group set up by onGenericCreate.
	 */
	protected OWExplorerModel fldVCliSupportStyleModel = null;
	protected OWExplorerTableModel fldVCliSupportColHeaderStyleModel = null;
	protected OWExplorerTableModel fldVCliSupportRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer fldVCliSupportStyleRoot = null;
	protected IOWExplorerNodeContainer fldVCliSupportColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer fldVCliSupportRowHeaderStyleRoot = null;
	
	//==== Control Variables =============
	protected String fldVCliSupport_selectedItem = new String();
	protected String fldVCliSupport_selectedText = new String();
	protected String fldVCliSupport_selectedValue = new String();
	
	//==== Widgets =============
	public IOWGDataWidget fldVCliSupport = null;
	/**
	 * Each of the fourteen labels pairs a String text field, starting empty, with an IOWGLabel
	 * reference, starting null. Unlike the data widgets, the labels get no style models in
	 * onGenericCreate.
	 */
	protected String lblCLI_text = new String();
	public IOWGLabel lblCLI = null;
	protected String lblFilter_text = new String();
	public IOWGLabel lblFilter = null;
	protected String lblHTTP_text = new String();
	public IOWGLabel lblHTTP = null;
	protected String lblHttp_text = new String();
	public IOWGLabel lblHttp = null;
	protected String lblHttps_text = new String();
	public IOWGLabel lblHttps = null;
	protected String lblSNMP_text = new String();
	public IOWGLabel lblSNMP = null;
	protected String lblSSHv1_text = new String();
	public IOWGLabel lblSSHv1 = null;
	protected String lblSSHv2_text = new String();
	public IOWGLabel lblSSHv2 = null;
	protected String lblSnmpV1_text = new String();
	public IOWGLabel lblSnmpV1 = null;
	protected String lblSnmpV2c_text = new String();
	public IOWGLabel lblSnmpV2c = null;
	protected String lblSnmpV3_text = new String();
	public IOWGLabel lblSnmpV3 = null;
	protected String lblTelnet_text = new String();
	public IOWGLabel lblTelnet = null;
	protected String lblTestTrans_text = new String();
	public IOWGLabel lblTestTrans = null;
	protected String lblWarning_text = new String();
	public IOWGLabel lblWarning = null;

//===========================================================
//	onShow
//===========================================================

	public void onShow() {
		// Defers entirely to OWFCParentPanel. A subclass that overrides onShow should still call
		// super to keep the parent's behaviour.
		super.onShow();
	}

//===========================================================
//	getScreenData
//===========================================================

	public abstract void getScreenData();

//===========================================================
//	setScreenData
//===========================================================

	public abstract void setScreenData();

//===========================================================
//	setReference
//===========================================================

	public abstract void setReference(boolean pReference);

//===========================================================
//	getReference
//===========================================================

	public abstract boolean getReference();


//===========================================================
//	first code in the generated class
//===========================================================
private TestCredentialsOptionsHandler handler = new TestCredentialsOptionsHandler(this);

//===========================================================
//	Constructor
//===========================================================

	 public TestCredentialsOptionsPanelGENERIC () {
		// The explicit super() matches the implicit one. Once it returns, the field initializers
		// run, including the one that creates handler with this panel, before the next line
		// executes.
		super();
		// The framework name is set before onGenericCreate, so the style setup below runs with it
		// already in place.
		setFrameworkName("");
		// Builds all nineteen widgets' style models. By the time the constructor returns, every
		// model and root field is non-null.
		onGenericCreate();
	}

	 /**
	  * There is no explicit super call, so OWFCParentPanel's no-argument constructor runs first.
	  * The field initializers, handler among them, run next, and only then does setId receive pId.
	  */
	 public TestCredentialsOptionsPanelGENERIC (String pId) {
		// The id is applied before the framework name and the style models, so onGenericCreate
		// already runs with this id set.
		setId(pId);
		setFrameworkName("");
		onGenericCreate();
	}
	
	/**
	 * The form properties go to the superclass constructor. While that constructor runs, handler
	 * and the other initialised fields of this class are still null, so any overridden method it
	 * calls sees them unset.
	 */
	public TestCredentialsOptionsPanelGENERIC (Hashtable pFormProps) {
		super(pFormProps);
		setFrameworkName("");
		// Same ending as the other two constructors, so all three leave the panel with identical
		// style models regardless of which was used.
		onGenericCreate();
	}
	
//===========================================================
//	onCreate standard method
//===========================================================

	public void onCreate() {
//:begin:onCreate
		super.onCreate();
//:end:onCreate
	}
//===========================================================
//	onClose standard method
//===========================================================

	public void onClose() {
//:begin:onClose
		super.onClose();
//:end:onClose
	}
//===========================================================
//	onGenericCreate standard method
//===========================================================

	public void onGenericCreate() {
		// Each __...Init call writes only its own widget's fields, so their order among themselves
		// does not matter. All nineteen finish before the block between the onGenericCreate
		// markers, so code placed there can rely on every model and root being built.
		__fldHttpFilterInit();
		__fldHttpSupportInit();
		__fldHttpTransInit();
		__fldHttpsFilterInit();
		__fldHttpsTransInit();
		__fldSSHv1FilterInit();
		__fldSSHv1TransInit();
		__fldSSHv2FilterInit();
		__fldSSHv2TransInit();
		__fldSnmpSupportInit();
		__fldSnmpV1FilterInit();
		__fldSnmpV1TransInit();
		__fldSnmpV2cFilterInit();
		__fldSnmpV2cTransInit();
		__fldSnmpV3FilterInit();
		__fldSnmpV3TransInit();
		__fldTelnetFilterInit();
		__fldTelnetTransInit();
		// Last of the nineteen calls. Adding a data widget means adding both its init method and a
		// call in this list; otherwise its models stay null.
		__fldVCliSupportInit();
//:begin:onGenericCreate
//:end:onGenericCreate
	}
//===========================================================
//	initListeners
//===========================================================

	public void initListeners() throws Exception {
	
//:begin:initListeners
//:end:initListeners
	}
//===========================================================
//	readModel
//===========================================================

	public abstract Vector readModel(String pModelName);
//===========================================================
//	storeModel(IOWRuntime)
//===========================================================

	public void storeModel(IOWRuntime pRuntimeObject) {
		// Forwards with a null model name to the subclass's two-argument storeModel, which decides
		// what a null name means.
		this.storeModel(null, pRuntimeObject);
	}
//===========================================================
//	storeModel(String, IOWRuntime)
//===========================================================

	public abstract void storeModel(String pModelName, IOWRuntime pRuntimeObject);
//===========================================================
//	getFormWidth
//===========================================================

	public int getFormWidth() {
		// The form reports a width of 656 whatever its content is, so any layout change that
		// widens the panel needs this value updated too.
		return 656;
	}
//===========================================================
//	getFormHeight
//===========================================================

	public int getFormHeight() {
		// Fixed height of 263, paired with the width above.
		return 263;
	}
//===========================================================
//	handleTrigger
//===========================================================

	public void handleTrigger(String pTriggerName) throws Exception {
	    // The catch rethrows the same exception object, so failures from the superclass or from
	    // supportChanged reach the caller unchanged.
	    try {
			// A trigger name containing any dot is handed to the superclass. For example,
			// "x.supportChngTrg" goes to super even though it ends in the local trigger name,
			// while "supportChngTrg" is handled below. A null name throws NullPointerException
			// here, and that exception is rethrown.
			if (pTriggerName.indexOf(".") > -1) {
				// Only dotted names reach this call; undotted names are never passed up.
				super.handleTrigger(pTriggerName);
			} else {
//:begin:handleTrigger
				if (pTriggerName.equals("supportChngTrg")) {

					
					// The condition is the constant true, so the body runs each time the name
					// equals supportChngTrg. Undotted names other than supportChngTrg fall through
					// and do nothing.
					if (true) {
						
						// Handler-side reaction comes first, so the handler has updated before the
						// controller flag below changes.
						supportChanged();
						// Switches the controller's use-getScreenData flag off after the handler
						// has run. This is skipped when no form controller is attached.
						if (this.getFormController() != null) this.getFormController().setUseGetScreenData(false);
					}
						
				}
//:end:handleTrigger
			}
		} catch (Exception ex) {
			// Rethrown as is; no wrapping, logging or cleanup happens here.
			throw ex;
		}
	}
//===========================================================
//	stopListeners
//===========================================================

	public void stopListeners() throws Exception {
	//Call stopListeners on any subforms
		Component [] comps = this.getComponents();
		// Walks only this panel's direct child components, which is what getComponents returns.
		// With no children, the method does nothing.
		for (int i = 0; i < comps.length; i++) {
		    // A child that is an IOWRuntimeForm must also be an OWFCParentPanel, or the cast below
		    // throws ClassCastException. The child first receives this panel's form controller,
		    // with the flag true, and only then is its stopListeners called, so it stops under the
		    // same controller.
		    if (comps[i] instanceof IOWRuntimeForm) {
		        ((OWFCParentPanel) comps[i]).setFormController(this.getFormController(), true);
		        ((IOWRuntimeForm) comps[i]).stopListeners();
		    }
		}
	}
//===========================================================
//	getRuntimeFormInfo
//===========================================================

	public static OWRuntimeFormInfo getRuntimeFormInfo() {
		// Static, so the form description can be read without building a panel. A new
		// OWRuntimeFormInfo is made on each call, so changes a caller makes to it do not affect
		// later calls.
		OWRuntimeFormInfo info = new OWRuntimeFormInfo();
		OWImageInfo imageInfo = new OWImageInfo();
		OWFormAssociationSet associationSet = new OWFormAssociationSet();
		Vector associations = new Vector();

		// Registers the short form name TestCredentialsOptionsPanel, this class's name without the
		// GENERIC suffix.
		info.setFormName("TestCredentialsOptionsPanel");
		// The full name joins the same package as this class with that short name.
		info.setFullFormName("com.obviro.redcell.devicedriver.base.sdk.options.TestCredentialsOptionsPanel");
		info.setToolTipText("");
		info.setTitle("TestCredentialsOptionsPanel");


		// Carries only the form name, full name, empty tooltip and title set above.
		return (info);
	}
//===========================================================
//	getTitle
//===========================================================

	protected String P1_title = "";
	/**
	 * Returns the value cached by setTitle below, or "" if setTitle has not been called on this
	 * panel.
	 */
	public String getTitle() {	return P1_title;}
	
//===========================================================
//	setTitle
//===========================================================

	public void setTitle(String pValue) {
		// Super runs first. If it throws, P1_title keeps its old value, so getTitle never reports
		// a title that the superclass rejected.
		super.setTitle(pValue);
		// Caching the value lets getTitle answer from this field instead of asking the superclass.
		P1_title = pValue;
	}
	//-----------------------------------------------------------------------
	//   Widget Initialization:   fldHttpFilter
	//-----------------------------------------------------------------------
	private void __fldHttpFilterInit() {
		// Runs first in onGenericCreate. It builds three new models for fldHttpFilter: a main
		// OWExplorerModel that will hold the widget's style, and two OWExplorerTableModel
		// instances for the column and row headers. Each call replaces all six model and root
		// fields with fresh objects, so anything still holding the earlier models keeps the old
		// ones.
		fldHttpFilterStyleModel = new OWExplorerModel();
		fldHttpFilterColHeaderStyleModel = new OWExplorerTableModel(1);
		fldHttpFilterRowHeaderStyleModel = new OWExplorerTableModel(2);
		//Create root styles.
		fldHttpFilterStyleRoot = fldHttpFilterStyleModel.getRoot();
		// The roots are read straight after the models are built, before any style is added. The
		// header roots belong to models that receive no style anywhere in this class.
		fldHttpFilterColHeaderStyleRoot = fldHttpFilterColHeaderStyleModel.getRoot();
		fldHttpFilterRowHeaderStyleRoot = fldHttpFilterRowHeaderStyleModel.getRoot();
		//Create all styles in explorer model and add them to model.
		OWExplorerStyleInfo fldHttpFilter_DefaultStyle = new OWExplorerStyleInfo() ;
		fldHttpFilter_DefaultStyle.setDNDData(null );
		fldHttpFilter_DefaultStyle.setOWBorder( null );
		fldHttpFilter_DefaultStyle.setZIndex((int) 0 );
		fldHttpFilter_DefaultStyle.setAccelerator( null );
		fldHttpFilter_DefaultStyle.setActionCommand( "" );
		fldHttpFilter_DefaultStyle.setAllowDrag( false );
		fldHttpFilter_DefaultStyle.setAllowDrop( false );
		// The background is a light grey, Color(238, 238, 238), and the foreground set below is a
		// dark grey, Color(51, 51, 51). Each style builds its own Color and Font objects, so
		// changing one widget's look means editing its own init method.
		fldHttpFilter_DefaultStyle.setBackground( new Color(238, 238, 238)  );
		fldHttpFilter_DefaultStyle.setComponentAttribState( null );
		// A new OWConstraintsInfo with default values is attached to this style alone. No two
		// widgets share a constraints object, so changing one style's constraints cannot affect
		// another widget.
		OWConstraintsInfo fldHttpFilter_DefaultStyleconstraints = new OWConstraintsInfo() ;
		fldHttpFilter_DefaultStyle.setConstraints(fldHttpFilter_DefaultStyleconstraints );
		fldHttpFilter_DefaultStyle.setDisabledIcon( null );
		fldHttpFilter_DefaultStyle.setDisabledSelectedIcon( null );
		fldHttpFilter_DefaultStyle.setEditable( false );
		fldHttpFilter_DefaultStyle.setEnabled( true );
		fldHttpFilter_DefaultStyle.setFont( new Font("Dialog.plain", Font.PLAIN, 12)  );
		fldHttpFilter_DefaultStyle.setForeground( new Color(51, 51, 51)  );
		fldHttpFilter_DefaultStyle.setGroupId((int) 0 );
		fldHttpFilter_DefaultStyle.setHeight((int) 0 );
		fldHttpFilter_DefaultStyle.setHelpID( "" );
		fldHttpFilter_DefaultStyle.setHorizontalAlignment((int) 2 );
		fldHttpFilter_DefaultStyle.setHorizontalTextPosition((int) 11 );
		// The icon is described by an OWImageInfo that points at the spacer3.gif resource path and
		// is marked non-empty. It is attached with setIcon only once its fields are filled.
		OWImageInfo fldHttpFilter_DefaultStyleicon = new OWImageInfo() ;
		fldHttpFilter_DefaultStyleicon.setEmpty( false );
		fldHttpFilter_DefaultStyleicon.setImageType( "" );
		fldHttpFilter_DefaultStyleicon.setPath( "com.obviro.legacy.redcell.common.images.spacer3.gif" );
		fldHttpFilter_DefaultStyleicon.setPathType((int) 0 );
		fldHttpFilter_DefaultStyle.setIcon(fldHttpFilter_DefaultStyleicon );
		fldHttpFilter_DefaultStyle.setMenuWidget((int) 0 );
		fldHttpFilter_DefaultStyle.setMessageID( "" );
		fldHttpFilter_DefaultStyle.setMnemonic((int) 0 );
		// Every widget's style is named DefaultStyle. The names do not clash because each widget
		// owns a separate style model.
		fldHttpFilter_DefaultStyle.setName( "DefaultStyle" );
		fldHttpFilter_DefaultStyle.setOnAction( "" );
		fldHttpFilter_DefaultStyle.setOnDragOff( "" );
		fldHttpFilter_DefaultStyle.setOnDropOn( "" );
		fldHttpFilter_DefaultStyle.setOnMouseClick( "" );
		fldHttpFilter_DefaultStyle.setOnMouseDoubleClick( "" );
		fldHttpFilter_DefaultStyle.setOnMousePopup( "" );
		fldHttpFilter_DefaultStyle.setOnNodeCollapsed( "" );
		fldHttpFilter_DefaultStyle.setOnNodeExpanded( "" );
		fldHttpFilter_DefaultStyle.setOnNodeWillCollapse( "" );
		fldHttpFilter_DefaultStyle.setOnNodeWillExpand( "" );
		fldHttpFilter_DefaultStyle.setOpaque( true );
		fldHttpFilter_DefaultStyle.setPressedIcon( null );
		fldHttpFilter_DefaultStyle.setReserved1Tag( "" );
		fldHttpFilter_DefaultStyle.setReserved2Tag( "" );
		fldHttpFilter_DefaultStyle.setRolloverEnabled( false );
		fldHttpFilter_DefaultStyle.setRolloverIcon( null );
		fldHttpFilter_DefaultStyle.setRolloverSelectedIcon( null );
		fldHttpFilter_DefaultStyle.setSelected( false );
		fldHttpFilter_DefaultStyle.setSelectedIcon( null );
		fldHttpFilter_DefaultStyle.setSort((int) 0 );
		fldHttpFilter_DefaultStyle.setSourceKey( null );
		fldHttpFilter_DefaultStyle.setSubThemeID( "" );
		fldHttpFilter_DefaultStyle.setTabIndex((int) 0 );
		fldHttpFilter_DefaultStyle.setTableWidget((int) 0 );
		fldHttpFilter_DefaultStyle.setTag( "" );
		fldHttpFilter_DefaultStyle.setTargetKeys( null );
		fldHttpFilter_DefaultStyle.setText( "" );
		fldHttpFilter_DefaultStyle.setThemeCompID( "" );
		fldHttpFilter_DefaultStyle.setThemeID( "" );
		fldHttpFilter_DefaultStyle.setToolTipText( "" );
		fldHttpFilter_DefaultStyle.setToolbarWidget((int) 1 );
		fldHttpFilter_DefaultStyle.setVerticalAlignment((int) 0 );
		fldHttpFilter_DefaultStyle.setVerticalTextPosition((int) 0 );
		fldHttpFilter_DefaultStyle.setVisible( true );
		fldHttpFilter_DefaultStyle.setWidth((int) 0 );
		fldHttpFilter_DefaultStyle.setX((int) 0 );
		fldHttpFilter_DefaultStyle.setY((int) 0 );
		// Added last, after every property has been set. This is the only style the main model
		// receives in this class.
		fldHttpFilterStyleModel.addStyle(fldHttpFilter_DefaultStyle);
	}

	//-----------------------------------------------------------------------
	//   Widget Initialization:   fldHttpSupport
	//-----------------------------------------------------------------------
	private void __fldHttpSupportInit() {
		// Second call from onGenericCreate. It does the same construction as __fldHttpFilterInit
		// but writes only the fldHttpSupport fields. It reads no other widget's state, so it could
		// run in any position relative to the other eighteen.
		fldHttpSupportStyleModel = new OWExplorerModel();
		fldHttpSupportColHeaderStyleModel = new OWExplorerTableModel(1);
		fldHttpSupportRowHeaderStyleModel = new OWExplorerTableModel(2);
		//Create root styles.
		fldHttpSupportStyleRoot = fldHttpSupportStyleModel.getRoot();
		// The column-header and row-header roots are captured once here. If a header model field
		// were later replaced, these roots would still point into the discarded model.
		fldHttpSupportColHeaderStyleRoot = fldHttpSupportColHeaderStyleModel.getRoot();
		fldHttpSupportRowHeaderStyleRoot = fldHttpSupportRowHeaderStyleModel.getRoot();
		//Create all styles in explorer model and add them to model.
		OWExplorerStyleInfo fldHttpSupport_DefaultStyle = new OWExplorerStyleInfo() ;
		fldHttpSupport_DefaultStyle.setDNDData(null );
		fldHttpSupport_DefaultStyle.setOWBorder( null );
		fldHttpSupport_DefaultStyle.setZIndex((int) 0 );
		fldHttpSupport_DefaultStyle.setAccelerator( null );
		fldHttpSupport_DefaultStyle.setActionCommand( "" );
		fldHttpSupport_DefaultStyle.setAllowDrag( false );
		fldHttpSupport_DefaultStyle.setAllowDrop( false );
		fldHttpSupport_DefaultStyle.setBackground( new Color(238, 238, 238)  );
		fldHttpSupport_DefaultStyle.setComponentAttribState( null );
		OWConstraintsInfo fldHttpSupport_DefaultStyleconstraints = new OWConstraintsInfo() ;
		fldHttpSupport_DefaultStyle.setConstraints(fldHttpSupport_DefaultStyleconstraints );
		fldHttpSupport_DefaultStyle.setDisabledIcon( null );
		fldHttpSupport_DefaultStyle.setDisabledSelectedIcon( null );
		fldHttpSupport_DefaultStyle.setEditable( false );
		fldHttpSupport_DefaultStyle.setEnabled( true );
		fldHttpSupport_DefaultStyle.setFont( new Font("Dialog.plain", Font.PLAIN, 12)  );
		fldHttpSupport_DefaultStyle.setForeground( new Color(51, 51, 51)  );
		fldHttpSupport_DefaultStyle.setGroupId((int) 0 );
		fldHttpSupport_DefaultStyle.setHeight((int) 0 );
		fldHttpSupport_DefaultStyle.setHelpID( "" );
		// Horizontal alignment 2 and horizontal text position 11 are passed as plain ints, and all
		// nineteen DefaultStyle instances use the same two values.
		fldHttpSupport_DefaultStyle.setHorizontalAlignment((int) 2 );
		fldHttpSupport_DefaultStyle.setHorizontalTextPosition((int) 11 );
		OWImageInfo fldHttpSupport_DefaultStyleicon = new OWImageInfo() ;
		fldHttpSupport_DefaultStyleicon.setEmpty( false );
		fldHttpSupport_DefaultStyleicon.setImageType( "" );
		fldHttpSupport_DefaultStyleicon.setPath( "com.obviro.legacy.redcell.common.images.spacer3.gif" );
		fldHttpSupport_DefaultStyleicon.setPathType((int) 0 );
		fldHttpSupport_DefaultStyle.setIcon(fldHttpSupport_DefaultStyleicon );
		fldHttpSupport_DefaultStyle.setMenuWidget((int) 0 );
		fldHttpSupport_DefaultStyle.setMessageID( "" );
		fldHttpSupport_DefaultStyle.setMnemonic((int) 0 );
		fldHttpSupport_DefaultStyle.setName( "DefaultStyle" );
		fldHttpSupport_DefaultStyle.setOnAction( "" );
		fldHttpSupport_DefaultStyle.setOnDragOff( "" );
		fldHttpSupport_DefaultStyle.setOnDropOn( "" );
		fldHttpSupport_DefaultStyle.setOnMouseClick( "" );
		fldHttpSupport_DefaultStyle.setOnMouseDoubleClick( "" );
		fldHttpSupport_DefaultStyle.setOnMousePopup( "" );
		fldHttpSupport_DefaultStyle.setOnNodeCollapsed( "" );
		fldHttpSupport_DefaultStyle.setOnNodeExpanded( "" );
		fldHttpSupport_DefaultStyle.setOnNodeWillCollapse( "" );
		fldHttpSupport_DefaultStyle.setOnNodeWillExpand( "" );
		fldHttpSupport_DefaultStyle.setOpaque( true );
		fldHttpSupport_DefaultStyle.setPressedIcon( null );
		fldHttpSupport_DefaultStyle.setReserved1Tag( "" );
		fldHttpSupport_DefaultStyle.setReserved2Tag( "" );
		fldHttpSupport_DefaultStyle.setRolloverEnabled( false );
		fldHttpSupport_DefaultStyle.setRolloverIcon( null );
		fldHttpSupport_DefaultStyle.setRolloverSelectedIcon( null );
		fldHttpSupport_DefaultStyle.setSelected( false );
		fldHttpSupport_DefaultStyle.setSelectedIcon( null );
		fldHttpSupport_DefaultStyle.setSort((int) 0 );
		fldHttpSupport_DefaultStyle.setSourceKey( null );
		fldHttpSupport_DefaultStyle.setSubThemeID( "" );
		fldHttpSupport_DefaultStyle.setTabIndex((int) 0 );
		fldHttpSupport_DefaultStyle.setTableWidget((int) 0 );
		fldHttpSupport_DefaultStyle.setTag( "" );
		fldHttpSupport_DefaultStyle.setTargetKeys( null );
		fldHttpSupport_DefaultStyle.setText( "" );
		fldHttpSupport_DefaultStyle.setThemeCompID( "" );
		fldHttpSupport_DefaultStyle.setThemeID( "" );
		fldHttpSupport_DefaultStyle.setToolTipText( "" );
		fldHttpSupport_DefaultStyle.setToolbarWidget((int) 1 );
		fldHttpSupport_DefaultStyle.setVerticalAlignment((int) 0 );
		fldHttpSupport_DefaultStyle.setVerticalTextPosition((int) 0 );
		fldHttpSupport_DefaultStyle.setVisible( true );
		fldHttpSupport_DefaultStyle.setWidth((int) 0 );
		fldHttpSupport_DefaultStyle.setX((int) 0 );
		fldHttpSupport_DefaultStyle.setY((int) 0 );
		// The main model ends with exactly one style, and the header table models stay without
		// any.
		fldHttpSupportStyleModel.addStyle(fldHttpSupport_DefaultStyle);
	}

	//-----------------------------------------------------------------------
	//   Widget Initialization:   fldHttpTrans
	//-----------------------------------------------------------------------
	private void __fldHttpTransInit() {
		// Third call, for fldHttpTrans. It builds fresh main, column-header and row-header models
		// and overwrites the matching fields, so a second call would drop the first set.
		fldHttpTransStyleModel = new OWExplorerModel();
		fldHttpTransColHeaderStyleModel = new OWExplorerTableModel(1);
		fldHttpTransRowHeaderStyleModel = new OWExplorerTableModel(2);
		//Create root styles.
		fldHttpTransStyleRoot = fldHttpTransStyleModel.getRoot();
		fldHttpTransColHeaderStyleRoot = fldHttpTransColHeaderStyleModel.getRoot();
		fldHttpTransRowHeaderStyleRoot = fldHttpTransRowHeaderStyleModel.getRoot();
		//Create all styles in explorer model and add them to model.
		OWExplorerStyleInfo fldHttpTrans_DefaultStyle = new OWExplorerStyleInfo() ;
		fldHttpTrans_DefaultStyle.setDNDData(null );
		fldHttpTrans_DefaultStyle.setOWBorder( null );
		fldHttpTrans_DefaultStyle.setZIndex((int) 0 );
		fldHttpTrans_DefaultStyle.setAccelerator( null );
		fldHttpTrans_DefaultStyle.setActionCommand( "" );
		// Drag and drop are both off on this style. The drag-and-drop data, source key and target
		// keys set elsewhere in this method are null as well.
		fldHttpTrans_DefaultStyle.setAllowDrag( false );
		fldHttpTrans_DefaultStyle.setAllowDrop( false );
		fldHttpTrans_DefaultStyle.setBackground( new Color(238, 238, 238)  );
		fldHttpTrans_DefaultStyle.setComponentAttribState( null );
		OWConstraintsInfo fldHttpTrans_DefaultStyleconstraints = new OWConstraintsInfo() ;
		fldHttpTrans_DefaultStyle.setConstraints(fldHttpTrans_DefaultStyleconstraints );
		fldHttpTrans_DefaultStyle.setDisabledIcon( null );
		fldHttpTrans_DefaultStyle.setDisabledSelectedIcon( null );
		// The style is not editable but stays enabled, and it is opaque and visible further down.
		// All nineteen data widget styles use the same four flags.
		fldHttpTrans_DefaultStyle.setEditable( false );
		fldHttpTrans_DefaultStyle.setEnabled( true );
		fldHttpTrans_DefaultStyle.setFont( new Font("Dialog.plain", Font.PLAIN, 12)  );
		fldHttpTrans_DefaultStyle.setForeground( new Color(51, 51, 51)  );
		fldHttpTrans_DefaultStyle.setGroupId((int) 0 );
		fldHttpTrans_DefaultStyle.setHeight((int) 0 );
		fldHttpTrans_DefaultStyle.setHelpID( "" );
		fldHttpTrans_DefaultStyle.setHorizontalAlignment((int) 2 );
		fldHttpTrans_DefaultStyle.setHorizontalTextPosition((int) 11 );
		OWImageInfo fldHttpTrans_DefaultStyleicon = new OWImageInfo() ;
		fldHttpTrans_DefaultStyleicon.setEmpty( false );
		fldHttpTrans_DefaultStyleicon.setImageType( "" );
		fldHttpTrans_DefaultStyleicon.setPath( "com.obviro.legacy.redcell.common.images.spacer3.gif" );
		fldHttpTrans_DefaultStyleicon.setPathType((int) 0 );
		fldHttpTrans_DefaultStyle.setIcon(fldHttpTrans_DefaultStyleicon );
		fldHttpTrans_DefaultStyle.setMenuWidget((int) 0 );
		fldHttpTrans_DefaultStyle.setMessageID( "" );
		fldHttpTrans_DefaultStyle.setMnemonic((int) 0 );
		fldHttpTrans_DefaultStyle.setName( "DefaultStyle" );
		fldHttpTrans_DefaultStyle.setOnAction( "" );
		fldHttpTrans_DefaultStyle.setOnDragOff( "" );
		fldHttpTrans_DefaultStyle.setOnDropOn( "" );
		fldHttpTrans_DefaultStyle.setOnMouseClick( "" );
		fldHttpTrans_DefaultStyle.setOnMouseDoubleClick( "" );
		fldHttpTrans_DefaultStyle.setOnMousePopup( "" );
		fldHttpTrans_DefaultStyle.setOnNodeCollapsed( "" );
		fldHttpTrans_DefaultStyle.setOnNodeExpanded( "" );
		fldHttpTrans_DefaultStyle.setOnNodeWillCollapse( "" );
		fldHttpTrans_DefaultStyle.setOnNodeWillExpand( "" );
		fldHttpTrans_DefaultStyle.setOpaque( true );
		fldHttpTrans_DefaultStyle.setPressedIcon( null );
		fldHttpTrans_DefaultStyle.setReserved1Tag( "" );
		fldHttpTrans_DefaultStyle.setReserved2Tag( "" );
		fldHttpTrans_DefaultStyle.setRolloverEnabled( false );
		fldHttpTrans_DefaultStyle.setRolloverIcon( null );
		fldHttpTrans_DefaultStyle.setRolloverSelectedIcon( null );
		fldHttpTrans_DefaultStyle.setSelected( false );
		fldHttpTrans_DefaultStyle.setSelectedIcon( null );
		fldHttpTrans_DefaultStyle.setSort((int) 0 );
		fldHttpTrans_DefaultStyle.setSourceKey( null );
		fldHttpTrans_DefaultStyle.setSubThemeID( "" );
		fldHttpTrans_DefaultStyle.setTabIndex((int) 0 );
		fldHttpTrans_DefaultStyle.setTableWidget((int) 0 );
		fldHttpTrans_DefaultStyle.setTag( "" );
		fldHttpTrans_DefaultStyle.setTargetKeys( null );
		fldHttpTrans_DefaultStyle.setText( "" );
		fldHttpTrans_DefaultStyle.setThemeCompID( "" );
		fldHttpTrans_DefaultStyle.setThemeID( "" );
		fldHttpTrans_DefaultStyle.setToolTipText( "" );
		fldHttpTrans_DefaultStyle.setToolbarWidget((int) 1 );
		fldHttpTrans_DefaultStyle.setVerticalAlignment((int) 0 );
		fldHttpTrans_DefaultStyle.setVerticalTextPosition((int) 0 );
		fldHttpTrans_DefaultStyle.setVisible( true );
		fldHttpTrans_DefaultStyle.setWidth((int) 0 );
		fldHttpTrans_DefaultStyle.setX((int) 0 );
		fldHttpTrans_DefaultStyle.setY((int) 0 );
		// The style is registered with the main model only after the icon, constraints and every
		// text property are in place.
		fldHttpTransStyleModel.addStyle(fldHttpTrans_DefaultStyle);
	}

	//-----------------------------------------------------------------------
	//   Widget Initialization:   fldHttpsFilter
	//-----------------------------------------------------------------------
	private void __fldHttpsFilterInit() {
		// Fourth call from onGenericCreate. Everything it writes belongs to fldHttpsFilter, so it
		// does not depend on the three widgets initialised before it.
		fldHttpsFilterStyleModel = new OWExplorerModel();
		fldHttpsFilterColHeaderStyleModel = new OWExplorerTableModel(1);
		fldHttpsFilterRowHeaderStyleModel = new OWExplorerTableModel(2);
		//Create root styles.
		fldHttpsFilterStyleRoot = fldHttpsFilterStyleModel.getRoot();
		// getRoot is read from the header models built just above. Keeping the roots in fields
		// lets other code reach them without going back through the models.
		fldHttpsFilterColHeaderStyleRoot = fldHttpsFilterColHeaderStyleModel.getRoot();
		fldHttpsFilterRowHeaderStyleRoot = fldHttpsFilterRowHeaderStyleModel.getRoot();
		//Create all styles in explorer model and add them to model.
		OWExplorerStyleInfo fldHttpsFilter_DefaultStyle = new OWExplorerStyleInfo() ;
		fldHttpsFilter_DefaultStyle.setDNDData(null );
		fldHttpsFilter_DefaultStyle.setOWBorder( null );
		fldHttpsFilter_DefaultStyle.setZIndex((int) 0 );
		fldHttpsFilter_DefaultStyle.setAccelerator( null );
		fldHttpsFilter_DefaultStyle.setActionCommand( "" );
		fldHttpsFilter_DefaultStyle.setAllowDrag( false );
		fldHttpsFilter_DefaultStyle.setAllowDrop( false );
		fldHttpsFilter_DefaultStyle.setBackground( new Color(238, 238, 238)  );
		fldHttpsFilter_DefaultStyle.setComponentAttribState( null );
		OWConstraintsInfo fldHttpsFilter_DefaultStyleconstraints = new OWConstraintsInfo() ;
		fldHttpsFilter_DefaultStyle.setConstraints(fldHttpsFilter_DefaultStyleconstraints );
		fldHttpsFilter_DefaultStyle.setDisabledIcon( null );
		fldHttpsFilter_DefaultStyle.setDisabledSelectedIcon( null );
		fldHttpsFilter_DefaultStyle.setEditable( false );
		fldHttpsFilter_DefaultStyle.setEnabled( true );
		// Each style gets its own new Font, 12-point plain, so changing the size here affects
		// fldHttpsFilter only.
		fldHttpsFilter_DefaultStyle.setFont( new Font("Dialog.plain", Font.PLAIN, 12)  );
		fldHttpsFilter_DefaultStyle.setForeground( new Color(51, 51, 51)  );
		fldHttpsFilter_DefaultStyle.setGroupId((int) 0 );
		fldHttpsFilter_DefaultStyle.setHeight((int) 0 );
		fldHttpsFilter_DefaultStyle.setHelpID( "" );
		fldHttpsFilter_DefaultStyle.setHorizontalAlignment((int) 2 );
		fldHttpsFilter_DefaultStyle.setHorizontalTextPosition((int) 11 );
		OWImageInfo fldHttpsFilter_DefaultStyleicon = new OWImageInfo() ;
		fldHttpsFilter_DefaultStyleicon.setEmpty( false );
		fldHttpsFilter_DefaultStyleicon.setImageType( "" );
		fldHttpsFilter_DefaultStyleicon.setPath( "com.obviro.legacy.redcell.common.images.spacer3.gif" );
		fldHttpsFilter_DefaultStyleicon.setPathType((int) 0 );
		fldHttpsFilter_DefaultStyle.setIcon(fldHttpsFilter_DefaultStyleicon );
		fldHttpsFilter_DefaultStyle.setMenuWidget((int) 0 );
		fldHttpsFilter_DefaultStyle.setMessageID( "" );
		fldHttpsFilter_DefaultStyle.setMnemonic((int) 0 );
		fldHttpsFilter_DefaultStyle.setName( "DefaultStyle" );
		fldHttpsFilter_DefaultStyle.setOnAction( "" );
		fldHttpsFilter_DefaultStyle.setOnDragOff( "" );
		fldHttpsFilter_DefaultStyle.setOnDropOn( "" );
		fldHttpsFilter_DefaultStyle.setOnMouseClick( "" );
		fldHttpsFilter_DefaultStyle.setOnMouseDoubleClick( "" );
		fldHttpsFilter_DefaultStyle.setOnMousePopup( "" );
		fldHttpsFilter_DefaultStyle.setOnNodeCollapsed( "" );
		fldHttpsFilter_DefaultStyle.setOnNodeExpanded( "" );
		fldHttpsFilter_DefaultStyle.setOnNodeWillCollapse( "" );
		fldHttpsFilter_DefaultStyle.setOnNodeWillExpand( "" );
		fldHttpsFilter_DefaultStyle.setOpaque( true );
		fldHttpsFilter_DefaultStyle.setPressedIcon( null );
		fldHttpsFilter_DefaultStyle.setReserved1Tag( "" );
		fldHttpsFilter_DefaultStyle.setReserved2Tag( "" );
		fldHttpsFilter_DefaultStyle.setRolloverEnabled( false );
		fldHttpsFilter_DefaultStyle.setRolloverIcon( null );
		fldHttpsFilter_DefaultStyle.setRolloverSelectedIcon( null );
		fldHttpsFilter_DefaultStyle.setSelected( false );
		fldHttpsFilter_DefaultStyle.setSelectedIcon( null );
		fldHttpsFilter_DefaultStyle.setSort((int) 0 );
		fldHttpsFilter_DefaultStyle.setSourceKey( null );
		fldHttpsFilter_DefaultStyle.setSubThemeID( "" );
		fldHttpsFilter_DefaultStyle.setTabIndex((int) 0 );
		fldHttpsFilter_DefaultStyle.setTableWidget((int) 0 );
		fldHttpsFilter_DefaultStyle.setTag( "" );
		fldHttpsFilter_DefaultStyle.setTargetKeys( null );
		fldHttpsFilter_DefaultStyle.setText( "" );
		fldHttpsFilter_DefaultStyle.setThemeCompID( "" );
		fldHttpsFilter_DefaultStyle.setThemeID( "" );
		fldHttpsFilter_DefaultStyle.setToolTipText( "" );
		fldHttpsFilter_DefaultStyle.setToolbarWidget((int) 1 );
		fldHttpsFilter_DefaultStyle.setVerticalAlignment((int) 0 );
		fldHttpsFilter_DefaultStyle.setVerticalTextPosition((int) 0 );
		fldHttpsFilter_DefaultStyle.setVisible( true );
		fldHttpsFilter_DefaultStyle.setWidth((int) 0 );
		fldHttpsFilter_DefaultStyle.setX((int) 0 );
		fldHttpsFilter_DefaultStyle.setY((int) 0 );
		// Only DefaultStyle is added, so within this class there is no second style for
		// fldHttpsFilter to switch to.
		fldHttpsFilterStyleModel.addStyle(fldHttpsFilter_DefaultStyle);
	}

	//-----------------------------------------------------------------------
	//   Widget Initialization:   fldHttpsTrans
	//-----------------------------------------------------------------------
	private void __fldHttpsTransInit() {
		// Fifth call. It mirrors the other init methods line for line with fldHttpsTrans names, so
		// keeping the widgets uniform needs the same edit made in each sibling method.
		fldHttpsTransStyleModel = new OWExplorerModel();
		fldHttpsTransColHeaderStyleModel = new OWExplorerTableModel(1);
		fldHttpsTransRowHeaderStyleModel = new OWExplorerTableModel(2);
		//Create root styles.
		fldHttpsTransStyleRoot = fldHttpsTransStyleModel.getRoot();
		fldHttpsTransColHeaderStyleRoot = fldHttpsTransColHeaderStyleModel.getRoot();
		fldHttpsTransRowHeaderStyleRoot = fldHttpsTransRowHeaderStyleModel.getRoot();
		//Create all styles in explorer model and add them to model.
		OWExplorerStyleInfo fldHttpsTrans_DefaultStyle = new OWExplorerStyleInfo() ;
		fldHttpsTrans_DefaultStyle.setDNDData(null );
		fldHttpsTrans_DefaultStyle.setOWBorder( null );
		fldHttpsTrans_DefaultStyle.setZIndex((int) 0 );
		fldHttpsTrans_DefaultStyle.setAccelerator( null );
		fldHttpsTrans_DefaultStyle.setActionCommand( "" );
		fldHttpsTrans_DefaultStyle.setAllowDrag( false );
		fldHttpsTrans_DefaultStyle.setAllowDrop( false );
		fldHttpsTrans_DefaultStyle.setBackground( new Color(238, 238, 238)  );
		fldHttpsTrans_DefaultStyle.setComponentAttribState( null );
		// The constraints are a default OWConstraintsInfo made just for this style before being
		// attached.
		OWConstraintsInfo fldHttpsTrans_DefaultStyleconstraints = new OWConstraintsInfo() ;
		fldHttpsTrans_DefaultStyle.setConstraints(fldHttpsTrans_DefaultStyleconstraints );
		fldHttpsTrans_DefaultStyle.setDisabledIcon( null );
		fldHttpsTrans_DefaultStyle.setDisabledSelectedIcon( null );
		fldHttpsTrans_DefaultStyle.setEditable( false );
		fldHttpsTrans_DefaultStyle.setEnabled( true );
		fldHttpsTrans_DefaultStyle.setFont( new Font("Dialog.plain", Font.PLAIN, 12)  );
		fldHttpsTrans_DefaultStyle.setForeground( new Color(51, 51, 51)  );
		fldHttpsTrans_DefaultStyle.setGroupId((int) 0 );
		fldHttpsTrans_DefaultStyle.setHeight((int) 0 );
		fldHttpsTrans_DefaultStyle.setHelpID( "" );
		fldHttpsTrans_DefaultStyle.setHorizontalAlignment((int) 2 );
		fldHttpsTrans_DefaultStyle.setHorizontalTextPosition((int) 11 );
		// The spacer3.gif image info is created, given an empty image type and path type 0, and
		// handed to setIcon. The disabled, pressed, rollover and selected icons on this style are
		// all set to null.
		OWImageInfo fldHttpsTrans_DefaultStyleicon = new OWImageInfo() ;
		fldHttpsTrans_DefaultStyleicon.setEmpty( false );
		fldHttpsTrans_DefaultStyleicon.setImageType( "" );
		fldHttpsTrans_DefaultStyleicon.setPath( "com.obviro.legacy.redcell.common.images.spacer3.gif" );
		fldHttpsTrans_DefaultStyleicon.setPathType((int) 0 );
		fldHttpsTrans_DefaultStyle.setIcon(fldHttpsTrans_DefaultStyleicon );
		fldHttpsTrans_DefaultStyle.setMenuWidget((int) 0 );
		fldHttpsTrans_DefaultStyle.setMessageID( "" );
		fldHttpsTrans_DefaultStyle.setMnemonic((int) 0 );
		fldHttpsTrans_DefaultStyle.setName( "DefaultStyle" );
		fldHttpsTrans_DefaultStyle.setOnAction( "" );
		fldHttpsTrans_DefaultStyle.setOnDragOff( "" );
		fldHttpsTrans_DefaultStyle.setOnDropOn( "" );
		fldHttpsTrans_DefaultStyle.setOnMouseClick( "" );
		fldHttpsTrans_DefaultStyle.setOnMouseDoubleClick( "" );
		fldHttpsTrans_DefaultStyle.setOnMousePopup( "" );
		fldHttpsTrans_DefaultStyle.setOnNodeCollapsed( "" );
		fldHttpsTrans_DefaultStyle.setOnNodeExpanded( "" );
		fldHttpsTrans_DefaultStyle.setOnNodeWillCollapse( "" );
		fldHttpsTrans_DefaultStyle.setOnNodeWillExpand( "" );
		fldHttpsTrans_DefaultStyle.setOpaque( true );
		fldHttpsTrans_DefaultStyle.setPressedIcon( null );
		fldHttpsTrans_DefaultStyle.setReserved1Tag( "" );
		fldHttpsTrans_DefaultStyle.setReserved2Tag( "" );
		fldHttpsTrans_DefaultStyle.setRolloverEnabled( false );
		fldHttpsTrans_DefaultStyle.setRolloverIcon( null );
		fldHttpsTrans_DefaultStyle.setRolloverSelectedIcon( null );
		fldHttpsTrans_DefaultStyle.setSelected( false );
		fldHttpsTrans_DefaultStyle.setSelectedIcon( null );
		fldHttpsTrans_DefaultStyle.setSort((int) 0 );
		fldHttpsTrans_DefaultStyle.setSourceKey( null );
		fldHttpsTrans_DefaultStyle.setSubThemeID( "" );
		fldHttpsTrans_DefaultStyle.setTabIndex((int) 0 );
		fldHttpsTrans_DefaultStyle.setTableWidget((int) 0 );
		fldHttpsTrans_DefaultStyle.setTag( "" );
		fldHttpsTrans_DefaultStyle.setTargetKeys( null );
		fldHttpsTrans_DefaultStyle.setText( "" );
		fldHttpsTrans_DefaultStyle.setThemeCompID( "" );
		fldHttpsTrans_DefaultStyle.setThemeID( "" );
		fldHttpsTrans_DefaultStyle.setToolTipText( "" );
		fldHttpsTrans_DefaultStyle.setToolbarWidget((int) 1 );
		fldHttpsTrans_DefaultStyle.setVerticalAlignment((int) 0 );
		fldHttpsTrans_DefaultStyle.setVerticalTextPosition((int) 0 );
		fldHttpsTrans_DefaultStyle.setVisible( true );
		fldHttpsTrans_DefaultStyle.setWidth((int) 0 );
		fldHttpsTrans_DefaultStyle.setX((int) 0 );
		fldHttpsTrans_DefaultStyle.setY((int) 0 );
		// This completes fldHttpsTrans. DefaultStyle is the only style in this model, so its name
		// is unique there.
		fldHttpsTransStyleModel.addStyle(fldHttpsTrans_DefaultStyle);
	}

	//-----------------------------------------------------------------------
	//   Widget Initialization:   fldSSHv1Filter
	//-----------------------------------------------------------------------
	private void __fldSSHv1FilterInit() {
		// Sixth call, for fldSSHv1Filter. Only fields with that prefix are written, and the method
		// takes no input and returns nothing.
		fldSSHv1FilterStyleModel = new OWExplorerModel();
		fldSSHv1FilterColHeaderStyleModel = new OWExplorerTableModel(1);
		fldSSHv1FilterRowHeaderStyleModel = new OWExplorerTableModel(2);
		//Create root styles.
		fldSSHv1FilterStyleRoot = fldSSHv1FilterStyleModel.getRoot();
		fldSSHv1FilterColHeaderStyleRoot = fldSSHv1FilterColHeaderStyleModel.getRoot();
		fldSSHv1FilterRowHeaderStyleRoot = fldSSHv1FilterRowHeaderStyleModel.getRoot();
		//Create all styles in explorer model and add them to model.
		OWExplorerStyleInfo fldSSHv1Filter_DefaultStyle = new OWExplorerStyleInfo() ;
		fldSSHv1Filter_DefaultStyle.setDNDData(null );
		fldSSHv1Filter_DefaultStyle.setOWBorder( null );
		fldSSHv1Filter_DefaultStyle.setZIndex((int) 0 );
		fldSSHv1Filter_DefaultStyle.setAccelerator( null );
		fldSSHv1Filter_DefaultStyle.setActionCommand( "" );
		fldSSHv1Filter_DefaultStyle.setAllowDrag( false );
		fldSSHv1Filter_DefaultStyle.setAllowDrop( false );
		// The colours are new Color objects, RGB 238/238/238 for the background and 51/51/51 for
		// the foreground, the same pair used by all nineteen styles.
		fldSSHv1Filter_DefaultStyle.setBackground( new Color(238, 238, 238)  );
		fldSSHv1Filter_DefaultStyle.setComponentAttribState( null );
		OWConstraintsInfo fldSSHv1Filter_DefaultStyleconstraints = new OWConstraintsInfo() ;
		fldSSHv1Filter_DefaultStyle.setConstraints(fldSSHv1Filter_DefaultStyleconstraints );
		fldSSHv1Filter_DefaultStyle.setDisabledIcon( null );
		fldSSHv1Filter_DefaultStyle.setDisabledSelectedIcon( null );
		fldSSHv1Filter_DefaultStyle.setEditable( false );
		fldSSHv1Filter_DefaultStyle.setEnabled( true );
		fldSSHv1Filter_DefaultStyle.setFont( new Font("Dialog.plain", Font.PLAIN, 12)  );
		fldSSHv1Filter_DefaultStyle.setForeground( new Color(51, 51, 51)  );
		fldSSHv1Filter_DefaultStyle.setGroupId((int) 0 );
		fldSSHv1Filter_DefaultStyle.setHeight((int) 0 );
		fldSSHv1Filter_DefaultStyle.setHelpID( "" );
		fldSSHv1Filter_DefaultStyle.setHorizontalAlignment((int) 2 );
		fldSSHv1Filter_DefaultStyle.setHorizontalTextPosition((int) 11 );
		OWImageInfo fldSSHv1Filter_DefaultStyleicon = new OWImageInfo() ;
		fldSSHv1Filter_DefaultStyleicon.setEmpty( false );
		fldSSHv1Filter_DefaultStyleicon.setImageType( "" );
		fldSSHv1Filter_DefaultStyleicon.setPath( "com.obviro.legacy.redcell.common.images.spacer3.gif" );
		fldSSHv1Filter_DefaultStyleicon.setPathType((int) 0 );
		fldSSHv1Filter_DefaultStyle.setIcon(fldSSHv1Filter_DefaultStyleicon );
		fldSSHv1Filter_DefaultStyle.setMenuWidget((int) 0 );
		fldSSHv1Filter_DefaultStyle.setMessageID( "" );
		fldSSHv1Filter_DefaultStyle.setMnemonic((int) 0 );
		fldSSHv1Filter_DefaultStyle.setName( "DefaultStyle" );
		fldSSHv1Filter_DefaultStyle.setOnAction( "" );
		fldSSHv1Filter_DefaultStyle.setOnDragOff( "" );
		fldSSHv1Filter_DefaultStyle.setOnDropOn( "" );
		fldSSHv1Filter_DefaultStyle.setOnMouseClick( "" );
		fldSSHv1Filter_DefaultStyle.setOnMouseDoubleClick( "" );
		fldSSHv1Filter_DefaultStyle.setOnMousePopup( "" );
		fldSSHv1Filter_DefaultStyle.setOnNodeCollapsed( "" );
		fldSSHv1Filter_DefaultStyle.setOnNodeExpanded( "" );
		fldSSHv1Filter_DefaultStyle.setOnNodeWillCollapse( "" );
		fldSSHv1Filter_DefaultStyle.setOnNodeWillExpand( "" );
		fldSSHv1Filter_DefaultStyle.setOpaque( true );
		fldSSHv1Filter_DefaultStyle.setPressedIcon( null );
		fldSSHv1Filter_DefaultStyle.setReserved1Tag( "" );
		fldSSHv1Filter_DefaultStyle.setReserved2Tag( "" );
		// Rollover is off and the selected flag is false. With no rollover or selected icons, the
		// spacer icon set above is the only image this style carries.
		fldSSHv1Filter_DefaultStyle.setRolloverEnabled( false );
		fldSSHv1Filter_DefaultStyle.setRolloverIcon( null );
		fldSSHv1Filter_DefaultStyle.setRolloverSelectedIcon( null );
		fldSSHv1Filter_DefaultStyle.setSelected( false );
		fldSSHv1Filter_DefaultStyle.setSelectedIcon( null );
		fldSSHv1Filter_DefaultStyle.setSort((int) 0 );
		fldSSHv1Filter_DefaultStyle.setSourceKey( null );
		fldSSHv1Filter_DefaultStyle.setSubThemeID( "" );
		fldSSHv1Filter_DefaultStyle.setTabIndex((int) 0 );
		fldSSHv1Filter_DefaultStyle.setTableWidget((int) 0 );
		fldSSHv1Filter_DefaultStyle.setTag( "" );
		fldSSHv1Filter_DefaultStyle.setTargetKeys( null );
		fldSSHv1Filter_DefaultStyle.setText( "" );
		fldSSHv1Filter_DefaultStyle.setThemeCompID( "" );
		fldSSHv1Filter_DefaultStyle.setThemeID( "" );
		fldSSHv1Filter_DefaultStyle.setToolTipText( "" );
		fldSSHv1Filter_DefaultStyle.setToolbarWidget((int) 1 );
		fldSSHv1Filter_DefaultStyle.setVerticalAlignment((int) 0 );
		fldSSHv1Filter_DefaultStyle.setVerticalTextPosition((int) 0 );
		fldSSHv1Filter_DefaultStyle.setVisible( true );
		fldSSHv1Filter_DefaultStyle.setWidth((int) 0 );
		fldSSHv1Filter_DefaultStyle.setX((int) 0 );
		fldSSHv1Filter_DefaultStyle.setY((int) 0 );
		// fldSSHv1Filter's main model now holds its single style; its header models still hold
		// none.
		fldSSHv1FilterStyleModel.addStyle(fldSSHv1Filter_DefaultStyle);
	}

	//-----------------------------------------------------------------------
	//   Widget Initialization:   fldSSHv1Trans
	//-----------------------------------------------------------------------
	private void __fldSSHv1TransInit() {
		// Seventh call. It rebuilds fldSSHv1Trans's three models from scratch, leaving any
		// previous models with whoever still references them.
		fldSSHv1TransStyleModel = new OWExplorerModel();
		fldSSHv1TransColHeaderStyleModel = new OWExplorerTableModel(1);
		fldSSHv1TransRowHeaderStyleModel = new OWExplorerTableModel(2);
		//Create root styles.
		fldSSHv1TransStyleRoot = fldSSHv1TransStyleModel.getRoot();
		// The roots are read before the style exists. The addStyle call at the end does not
		// reassign any root field, so the cached roots stay valid.
		fldSSHv1TransColHeaderStyleRoot = fldSSHv1TransColHeaderStyleModel.getRoot();
		fldSSHv1TransRowHeaderStyleRoot = fldSSHv1TransRowHeaderStyleModel.getRoot();
		//Create all styles in explorer model and add them to model.
		OWExplorerStyleInfo fldSSHv1Trans_DefaultStyle = new OWExplorerStyleInfo() ;
		fldSSHv1Trans_DefaultStyle.setDNDData(null );
		fldSSHv1Trans_DefaultStyle.setOWBorder( null );
		fldSSHv1Trans_DefaultStyle.setZIndex((int) 0 );
		fldSSHv1Trans_DefaultStyle.setAccelerator( null );
		fldSSHv1Trans_DefaultStyle.setActionCommand( "" );
		fldSSHv1Trans_DefaultStyle.setAllowDrag( false );
		fldSSHv1Trans_DefaultStyle.setAllowDrop( false );
		fldSSHv1Trans_DefaultStyle.setBackground( new Color(238, 238, 238)  );
		fldSSHv1Trans_DefaultStyle.setComponentAttribState( null );
		OWConstraintsInfo fldSSHv1Trans_DefaultStyleconstraints = new OWConstraintsInfo() ;
		fldSSHv1Trans_DefaultStyle.setConstraints(fldSSHv1Trans_DefaultStyleconstraints );
		fldSSHv1Trans_DefaultStyle.setDisabledIcon( null );
		fldSSHv1Trans_DefaultStyle.setDisabledSelectedIcon( null );
		// The same editable-false, enabled-true combination is repeated on every widget style in
		// this class.
		fldSSHv1Trans_DefaultStyle.setEditable( false );
		fldSSHv1Trans_DefaultStyle.setEnabled( true );
		fldSSHv1Trans_DefaultStyle.setFont( new Font("Dialog.plain", Font.PLAIN, 12)  );
		fldSSHv1Trans_DefaultStyle.setForeground( new Color(51, 51, 51)  );
		fldSSHv1Trans_DefaultStyle.setGroupId((int) 0 );
		fldSSHv1Trans_DefaultStyle.setHeight((int) 0 );
		fldSSHv1Trans_DefaultStyle.setHelpID( "" );
		fldSSHv1Trans_DefaultStyle.setHorizontalAlignment((int) 2 );
		fldSSHv1Trans_DefaultStyle.setHorizontalTextPosition((int) 11 );
		OWImageInfo fldSSHv1Trans_DefaultStyleicon = new OWImageInfo() ;
		fldSSHv1Trans_DefaultStyleicon.setEmpty( false );
		fldSSHv1Trans_DefaultStyleicon.setImageType( "" );
		fldSSHv1Trans_DefaultStyleicon.setPath( "com.obviro.legacy.redcell.common.images.spacer3.gif" );
		fldSSHv1Trans_DefaultStyleicon.setPathType((int) 0 );
		fldSSHv1Trans_DefaultStyle.setIcon(fldSSHv1Trans_DefaultStyleicon );
		fldSSHv1Trans_DefaultStyle.setMenuWidget((int) 0 );
		fldSSHv1Trans_DefaultStyle.setMessageID( "" );
		fldSSHv1Trans_DefaultStyle.setMnemonic((int) 0 );
		fldSSHv1Trans_DefaultStyle.setName( "DefaultStyle" );
		fldSSHv1Trans_DefaultStyle.setOnAction( "" );
		fldSSHv1Trans_DefaultStyle.setOnDragOff( "" );
		fldSSHv1Trans_DefaultStyle.setOnDropOn( "" );
		fldSSHv1Trans_DefaultStyle.setOnMouseClick( "" );
		fldSSHv1Trans_DefaultStyle.setOnMouseDoubleClick( "" );
		fldSSHv1Trans_DefaultStyle.setOnMousePopup( "" );
		fldSSHv1Trans_DefaultStyle.setOnNodeCollapsed( "" );
		fldSSHv1Trans_DefaultStyle.setOnNodeExpanded( "" );
		fldSSHv1Trans_DefaultStyle.setOnNodeWillCollapse( "" );
		fldSSHv1Trans_DefaultStyle.setOnNodeWillExpand( "" );
		fldSSHv1Trans_DefaultStyle.setOpaque( true );
		fldSSHv1Trans_DefaultStyle.setPressedIcon( null );
		fldSSHv1Trans_DefaultStyle.setReserved1Tag( "" );
		fldSSHv1Trans_DefaultStyle.setReserved2Tag( "" );
		fldSSHv1Trans_DefaultStyle.setRolloverEnabled( false );
		fldSSHv1Trans_DefaultStyle.setRolloverIcon( null );
		fldSSHv1Trans_DefaultStyle.setRolloverSelectedIcon( null );
		fldSSHv1Trans_DefaultStyle.setSelected( false );
		fldSSHv1Trans_DefaultStyle.setSelectedIcon( null );
		fldSSHv1Trans_DefaultStyle.setSort((int) 0 );
		fldSSHv1Trans_DefaultStyle.setSourceKey( null );
		fldSSHv1Trans_DefaultStyle.setSubThemeID( "" );
		fldSSHv1Trans_DefaultStyle.setTabIndex((int) 0 );
		fldSSHv1Trans_DefaultStyle.setTableWidget((int) 0 );
		fldSSHv1Trans_DefaultStyle.setTag( "" );
		fldSSHv1Trans_DefaultStyle.setTargetKeys( null );
		fldSSHv1Trans_DefaultStyle.setText( "" );
		fldSSHv1Trans_DefaultStyle.setThemeCompID( "" );
		fldSSHv1Trans_DefaultStyle.setThemeID( "" );
		fldSSHv1Trans_DefaultStyle.setToolTipText( "" );
		fldSSHv1Trans_DefaultStyle.setToolbarWidget((int) 1 );
		fldSSHv1Trans_DefaultStyle.setVerticalAlignment((int) 0 );
		fldSSHv1Trans_DefaultStyle.setVerticalTextPosition((int) 0 );
		fldSSHv1Trans_DefaultStyle.setVisible( true );
		fldSSHv1Trans_DefaultStyle.setWidth((int) 0 );
		fldSSHv1Trans_DefaultStyle.setX((int) 0 );
		fldSSHv1Trans_DefaultStyle.setY((int) 0 );
		// This is the last step for fldSSHv1Trans; its header table models are left with no
		// styles.
		fldSSHv1TransStyleModel.addStyle(fldSSHv1Trans_DefaultStyle);
	}

	//-----------------------------------------------------------------------
	//   Widget Initialization:   fldSSHv2Filter
	//-----------------------------------------------------------------------
	private void __fldSSHv2FilterInit() {
		// Eighth call, setting up fldSSHv2Filter with the same three models as the fldSSHv1
		// widgets.
		fldSSHv2FilterStyleModel = new OWExplorerModel();
		fldSSHv2FilterColHeaderStyleModel = new OWExplorerTableModel(1);
		fldSSHv2FilterRowHeaderStyleModel = new OWExplorerTableModel(2);
		//Create root styles.
		fldSSHv2FilterStyleRoot = fldSSHv2FilterStyleModel.getRoot();
		fldSSHv2FilterColHeaderStyleRoot = fldSSHv2FilterColHeaderStyleModel.getRoot();
		fldSSHv2FilterRowHeaderStyleRoot = fldSSHv2FilterRowHeaderStyleModel.getRoot();
		//Create all styles in explorer model and add them to model.
		OWExplorerStyleInfo fldSSHv2Filter_DefaultStyle = new OWExplorerStyleInfo() ;
		fldSSHv2Filter_DefaultStyle.setDNDData(null );
		fldSSHv2Filter_DefaultStyle.setOWBorder( null );
		fldSSHv2Filter_DefaultStyle.setZIndex((int) 0 );
		fldSSHv2Filter_DefaultStyle.setAccelerator( null );
		fldSSHv2Filter_DefaultStyle.setActionCommand( "" );
		fldSSHv2Filter_DefaultStyle.setAllowDrag( false );
		fldSSHv2Filter_DefaultStyle.setAllowDrop( false );
		fldSSHv2Filter_DefaultStyle.setBackground( new Color(238, 238, 238)  );
		fldSSHv2Filter_DefaultStyle.setComponentAttribState( null );
		// This style gets its own default constraints object. If one object were shared across
		// widgets, a change to one widget's constraints would appear in all of them.
		OWConstraintsInfo fldSSHv2Filter_DefaultStyleconstraints = new OWConstraintsInfo() ;
		fldSSHv2Filter_DefaultStyle.setConstraints(fldSSHv2Filter_DefaultStyleconstraints );
		fldSSHv2Filter_DefaultStyle.setDisabledIcon( null );
		fldSSHv2Filter_DefaultStyle.setDisabledSelectedIcon( null );
		fldSSHv2Filter_DefaultStyle.setEditable( false );
		fldSSHv2Filter_DefaultStyle.setEnabled( true );
		// A fresh 12-point plain Font here, and fresh grey Color objects above, belong to this
		// style only.
		fldSSHv2Filter_DefaultStyle.setFont( new Font("Dialog.plain", Font.PLAIN, 12)  );
		fldSSHv2Filter_DefaultStyle.setForeground( new Color(51, 51, 51)  );
		fldSSHv2Filter_DefaultStyle.setGroupId((int) 0 );
		fldSSHv2Filter_DefaultStyle.setHeight((int) 0 );
		fldSSHv2Filter_DefaultStyle.setHelpID( "" );
		fldSSHv2Filter_DefaultStyle.setHorizontalAlignment((int) 2 );
		fldSSHv2Filter_DefaultStyle.setHorizontalTextPosition((int) 11 );
		OWImageInfo fldSSHv2Filter_DefaultStyleicon = new OWImageInfo() ;
		fldSSHv2Filter_DefaultStyleicon.setEmpty( false );
		fldSSHv2Filter_DefaultStyleicon.setImageType( "" );
		fldSSHv2Filter_DefaultStyleicon.setPath( "com.obviro.legacy.redcell.common.images.spacer3.gif" );
		fldSSHv2Filter_DefaultStyleicon.setPathType((int) 0 );
		fldSSHv2Filter_DefaultStyle.setIcon(fldSSHv2Filter_DefaultStyleicon );
		fldSSHv2Filter_DefaultStyle.setMenuWidget((int) 0 );
		fldSSHv2Filter_DefaultStyle.setMessageID( "" );
		fldSSHv2Filter_DefaultStyle.setMnemonic((int) 0 );
		fldSSHv2Filter_DefaultStyle.setName( "DefaultStyle" );
		fldSSHv2Filter_DefaultStyle.setOnAction( "" );
		fldSSHv2Filter_DefaultStyle.setOnDragOff( "" );
		fldSSHv2Filter_DefaultStyle.setOnDropOn( "" );
		fldSSHv2Filter_DefaultStyle.setOnMouseClick( "" );
		fldSSHv2Filter_DefaultStyle.setOnMouseDoubleClick( "" );
		fldSSHv2Filter_DefaultStyle.setOnMousePopup( "" );
		fldSSHv2Filter_DefaultStyle.setOnNodeCollapsed( "" );
		fldSSHv2Filter_DefaultStyle.setOnNodeExpanded( "" );
		fldSSHv2Filter_DefaultStyle.setOnNodeWillCollapse( "" );
		fldSSHv2Filter_DefaultStyle.setOnNodeWillExpand( "" );
		fldSSHv2Filter_DefaultStyle.setOpaque( true );
		fldSSHv2Filter_DefaultStyle.setPressedIcon( null );
		fldSSHv2Filter_DefaultStyle.setReserved1Tag( "" );
		fldSSHv2Filter_DefaultStyle.setReserved2Tag( "" );
		fldSSHv2Filter_DefaultStyle.setRolloverEnabled( false );
		fldSSHv2Filter_DefaultStyle.setRolloverIcon( null );
		fldSSHv2Filter_DefaultStyle.setRolloverSelectedIcon( null );
		fldSSHv2Filter_DefaultStyle.setSelected( false );
		fldSSHv2Filter_DefaultStyle.setSelectedIcon( null );
		fldSSHv2Filter_DefaultStyle.setSort((int) 0 );
		fldSSHv2Filter_DefaultStyle.setSourceKey( null );
		fldSSHv2Filter_DefaultStyle.setSubThemeID( "" );
		fldSSHv2Filter_DefaultStyle.setTabIndex((int) 0 );
		fldSSHv2Filter_DefaultStyle.setTableWidget((int) 0 );
		fldSSHv2Filter_DefaultStyle.setTag( "" );
		fldSSHv2Filter_DefaultStyle.setTargetKeys( null );
		fldSSHv2Filter_DefaultStyle.setText( "" );
		fldSSHv2Filter_DefaultStyle.setThemeCompID( "" );
		fldSSHv2Filter_DefaultStyle.setThemeID( "" );
		fldSSHv2Filter_DefaultStyle.setToolTipText( "" );
		fldSSHv2Filter_DefaultStyle.setToolbarWidget((int) 1 );
		fldSSHv2Filter_DefaultStyle.setVerticalAlignment((int) 0 );
		fldSSHv2Filter_DefaultStyle.setVerticalTextPosition((int) 0 );
		fldSSHv2Filter_DefaultStyle.setVisible( true );
		fldSSHv2Filter_DefaultStyle.setWidth((int) 0 );
		fldSSHv2Filter_DefaultStyle.setX((int) 0 );
		fldSSHv2Filter_DefaultStyle.setY((int) 0 );
		// The model's single DefaultStyle is registered here, after every setter has run.
		fldSSHv2FilterStyleModel.addStyle(fldSSHv2Filter_DefaultStyle);
	}

	//-----------------------------------------------------------------------
	//   Widget Initialization:   fldSSHv2Trans
	//-----------------------------------------------------------------------
	private void __fldSSHv2TransInit() {
		// Ninth call, for fldSSHv2Trans. Like every init method it takes no arguments and returns
		// nothing, working only through the widget's fields.
		fldSSHv2TransStyleModel = new OWExplorerModel();
		fldSSHv2TransColHeaderStyleModel = new OWExplorerTableModel(1);
		fldSSHv2TransRowHeaderStyleModel = new OWExplorerTableModel(2);
		//Create root styles.
		fldSSHv2TransStyleRoot = fldSSHv2TransStyleModel.getRoot();
		fldSSHv2TransColHeaderStyleRoot = fldSSHv2TransColHeaderStyleModel.getRoot();
		// The row-header root comes from the OWExplorerTableModel(2) built a few lines above.
		fldSSHv2TransRowHeaderStyleRoot = fldSSHv2TransRowHeaderStyleModel.getRoot();
		//Create all styles in explorer model and add them to model.
		OWExplorerStyleInfo fldSSHv2Trans_DefaultStyle = new OWExplorerStyleInfo() ;
		fldSSHv2Trans_DefaultStyle.setDNDData(null );
		fldSSHv2Trans_DefaultStyle.setOWBorder( null );
		fldSSHv2Trans_DefaultStyle.setZIndex((int) 0 );
		fldSSHv2Trans_DefaultStyle.setAccelerator( null );
		fldSSHv2Trans_DefaultStyle.setActionCommand( "" );
		fldSSHv2Trans_DefaultStyle.setAllowDrag( false );
		fldSSHv2Trans_DefaultStyle.setAllowDrop( false );
		fldSSHv2Trans_DefaultStyle.setBackground( new Color(238, 238, 238)  );
		fldSSHv2Trans_DefaultStyle.setComponentAttribState( null );
		OWConstraintsInfo fldSSHv2Trans_DefaultStyleconstraints = new OWConstraintsInfo() ;
		fldSSHv2Trans_DefaultStyle.setConstraints(fldSSHv2Trans_DefaultStyleconstraints );
		fldSSHv2Trans_DefaultStyle.setDisabledIcon( null );
		fldSSHv2Trans_DefaultStyle.setDisabledSelectedIcon( null );
		fldSSHv2Trans_DefaultStyle.setEditable( false );
		fldSSHv2Trans_DefaultStyle.setEnabled( true );
		fldSSHv2Trans_DefaultStyle.setFont( new Font("Dialog.plain", Font.PLAIN, 12)  );
		fldSSHv2Trans_DefaultStyle.setForeground( new Color(51, 51, 51)  );
		fldSSHv2Trans_DefaultStyle.setGroupId((int) 0 );
		fldSSHv2Trans_DefaultStyle.setHeight((int) 0 );
		fldSSHv2Trans_DefaultStyle.setHelpID( "" );
		fldSSHv2Trans_DefaultStyle.setHorizontalAlignment((int) 2 );
		fldSSHv2Trans_DefaultStyle.setHorizontalTextPosition((int) 11 );
		// The icon info is filled in before setIcon, so the style receives a complete description
		// in one call.
		OWImageInfo fldSSHv2Trans_DefaultStyleicon = new OWImageInfo() ;
		fldSSHv2Trans_DefaultStyleicon.setEmpty( false );
		fldSSHv2Trans_DefaultStyleicon.setImageType( "" );
		fldSSHv2Trans_DefaultStyleicon.setPath( "com.obviro.legacy.redcell.common.images.spacer3.gif" );
		fldSSHv2Trans_DefaultStyleicon.setPathType((int) 0 );
		fldSSHv2Trans_DefaultStyle.setIcon(fldSSHv2Trans_DefaultStyleicon );
		fldSSHv2Trans_DefaultStyle.setMenuWidget((int) 0 );
		fldSSHv2Trans_DefaultStyle.setMessageID( "" );
		fldSSHv2Trans_DefaultStyle.setMnemonic((int) 0 );
		fldSSHv2Trans_DefaultStyle.setName( "DefaultStyle" );
		fldSSHv2Trans_DefaultStyle.setOnAction( "" );
		fldSSHv2Trans_DefaultStyle.setOnDragOff( "" );
		fldSSHv2Trans_DefaultStyle.setOnDropOn( "" );
		fldSSHv2Trans_DefaultStyle.setOnMouseClick( "" );
		fldSSHv2Trans_DefaultStyle.setOnMouseDoubleClick( "" );
		fldSSHv2Trans_DefaultStyle.setOnMousePopup( "" );
		fldSSHv2Trans_DefaultStyle.setOnNodeCollapsed( "" );
		fldSSHv2Trans_DefaultStyle.setOnNodeExpanded( "" );
		fldSSHv2Trans_DefaultStyle.setOnNodeWillCollapse( "" );
		fldSSHv2Trans_DefaultStyle.setOnNodeWillExpand( "" );
		fldSSHv2Trans_DefaultStyle.setOpaque( true );
		fldSSHv2Trans_DefaultStyle.setPressedIcon( null );
		fldSSHv2Trans_DefaultStyle.setReserved1Tag( "" );
		fldSSHv2Trans_DefaultStyle.setReserved2Tag( "" );
		fldSSHv2Trans_DefaultStyle.setRolloverEnabled( false );
		fldSSHv2Trans_DefaultStyle.setRolloverIcon( null );
		fldSSHv2Trans_DefaultStyle.setRolloverSelectedIcon( null );
		fldSSHv2Trans_DefaultStyle.setSelected( false );
		fldSSHv2Trans_DefaultStyle.setSelectedIcon( null );
		fldSSHv2Trans_DefaultStyle.setSort((int) 0 );
		fldSSHv2Trans_DefaultStyle.setSourceKey( null );
		fldSSHv2Trans_DefaultStyle.setSubThemeID( "" );
		fldSSHv2Trans_DefaultStyle.setTabIndex((int) 0 );
		fldSSHv2Trans_DefaultStyle.setTableWidget((int) 0 );
		fldSSHv2Trans_DefaultStyle.setTag( "" );
		fldSSHv2Trans_DefaultStyle.setTargetKeys( null );
		fldSSHv2Trans_DefaultStyle.setText( "" );
		fldSSHv2Trans_DefaultStyle.setThemeCompID( "" );
		fldSSHv2Trans_DefaultStyle.setThemeID( "" );
		fldSSHv2Trans_DefaultStyle.setToolTipText( "" );
		fldSSHv2Trans_DefaultStyle.setToolbarWidget((int) 1 );
		fldSSHv2Trans_DefaultStyle.setVerticalAlignment((int) 0 );
		fldSSHv2Trans_DefaultStyle.setVerticalTextPosition((int) 0 );
		fldSSHv2Trans_DefaultStyle.setVisible( true );
		fldSSHv2Trans_DefaultStyle.setWidth((int) 0 );
		fldSSHv2Trans_DefaultStyle.setX((int) 0 );
		fldSSHv2Trans_DefaultStyle.setY((int) 0 );
		// fldSSHv2Trans ends with one style in its main model.
		fldSSHv2TransStyleModel.addStyle(fldSSHv2Trans_DefaultStyle);
	}

	//-----------------------------------------------------------------------
	//   Widget Initialization:   fldSnmpSupport
	//-----------------------------------------------------------------------
	private void __fldSnmpSupportInit() {
		// Tenth call. fldSnmpSupport has no Filter or Trans sibling, but its init follows the same
		// pattern as all the others.
		fldSnmpSupportStyleModel = new OWExplorerModel();
		fldSnmpSupportColHeaderStyleModel = new OWExplorerTableModel(1);
		fldSnmpSupportRowHeaderStyleModel = new OWExplorerTableModel(2);
		//Create root styles.
		fldSnmpSupportStyleRoot = fldSnmpSupportStyleModel.getRoot();
		fldSnmpSupportColHeaderStyleRoot = fldSnmpSupportColHeaderStyleModel.getRoot();
		fldSnmpSupportRowHeaderStyleRoot = fldSnmpSupportRowHeaderStyleModel.getRoot();
		//Create all styles in explorer model and add them to model.
		OWExplorerStyleInfo fldSnmpSupport_DefaultStyle = new OWExplorerStyleInfo() ;
		fldSnmpSupport_DefaultStyle.setDNDData(null );
		fldSnmpSupport_DefaultStyle.setOWBorder( null );
		fldSnmpSupport_DefaultStyle.setZIndex((int) 0 );
		fldSnmpSupport_DefaultStyle.setAccelerator( null );
		fldSnmpSupport_DefaultStyle.setActionCommand( "" );
		fldSnmpSupport_DefaultStyle.setAllowDrag( false );
		fldSnmpSupport_DefaultStyle.setAllowDrop( false );
		// The same light grey background as every other widget, from a Color created only for this
		// style.
		fldSnmpSupport_DefaultStyle.setBackground( new Color(238, 238, 238)  );
		fldSnmpSupport_DefaultStyle.setComponentAttribState( null );
		OWConstraintsInfo fldSnmpSupport_DefaultStyleconstraints = new OWConstraintsInfo() ;
		fldSnmpSupport_DefaultStyle.setConstraints(fldSnmpSupport_DefaultStyleconstraints );
		fldSnmpSupport_DefaultStyle.setDisabledIcon( null );
		fldSnmpSupport_DefaultStyle.setDisabledSelectedIcon( null );
		fldSnmpSupport_DefaultStyle.setEditable( false );
		fldSnmpSupport_DefaultStyle.setEnabled( true );
		fldSnmpSupport_DefaultStyle.setFont( new Font("Dialog.plain", Font.PLAIN, 12)  );
		fldSnmpSupport_DefaultStyle.setForeground( new Color(51, 51, 51)  );
		fldSnmpSupport_DefaultStyle.setGroupId((int) 0 );
		fldSnmpSupport_DefaultStyle.setHeight((int) 0 );
		fldSnmpSupport_DefaultStyle.setHelpID( "" );
		// The alignment ints 2 and 11 are passed through as they are and match those of every
		// other data widget.
		fldSnmpSupport_DefaultStyle.setHorizontalAlignment((int) 2 );
		fldSnmpSupport_DefaultStyle.setHorizontalTextPosition((int) 11 );
		OWImageInfo fldSnmpSupport_DefaultStyleicon = new OWImageInfo() ;
		fldSnmpSupport_DefaultStyleicon.setEmpty( false );
		fldSnmpSupport_DefaultStyleicon.setImageType( "" );
		fldSnmpSupport_DefaultStyleicon.setPath( "com.obviro.legacy.redcell.common.images.spacer3.gif" );
		fldSnmpSupport_DefaultStyleicon.setPathType((int) 0 );
		fldSnmpSupport_DefaultStyle.setIcon(fldSnmpSupport_DefaultStyleicon );
		fldSnmpSupport_DefaultStyle.setMenuWidget((int) 0 );
		fldSnmpSupport_DefaultStyle.setMessageID( "" );
		fldSnmpSupport_DefaultStyle.setMnemonic((int) 0 );
		fldSnmpSupport_DefaultStyle.setName( "DefaultStyle" );
		fldSnmpSupport_DefaultStyle.setOnAction( "" );
		fldSnmpSupport_DefaultStyle.setOnDragOff( "" );
		fldSnmpSupport_DefaultStyle.setOnDropOn( "" );
		fldSnmpSupport_DefaultStyle.setOnMouseClick( "" );
		fldSnmpSupport_DefaultStyle.setOnMouseDoubleClick( "" );
		fldSnmpSupport_DefaultStyle.setOnMousePopup( "" );
		fldSnmpSupport_DefaultStyle.setOnNodeCollapsed( "" );
		fldSnmpSupport_DefaultStyle.setOnNodeExpanded( "" );
		fldSnmpSupport_DefaultStyle.setOnNodeWillCollapse( "" );
		fldSnmpSupport_DefaultStyle.setOnNodeWillExpand( "" );
		fldSnmpSupport_DefaultStyle.setOpaque( true );
		fldSnmpSupport_DefaultStyle.setPressedIcon( null );
		fldSnmpSupport_DefaultStyle.setReserved1Tag( "" );
		fldSnmpSupport_DefaultStyle.setReserved2Tag( "" );
		fldSnmpSupport_DefaultStyle.setRolloverEnabled( false );
		fldSnmpSupport_DefaultStyle.setRolloverIcon( null );
		fldSnmpSupport_DefaultStyle.setRolloverSelectedIcon( null );
		fldSnmpSupport_DefaultStyle.setSelected( false );
		fldSnmpSupport_DefaultStyle.setSelectedIcon( null );
		fldSnmpSupport_DefaultStyle.setSort((int) 0 );
		fldSnmpSupport_DefaultStyle.setSourceKey( null );
		fldSnmpSupport_DefaultStyle.setSubThemeID( "" );
		fldSnmpSupport_DefaultStyle.setTabIndex((int) 0 );
		fldSnmpSupport_DefaultStyle.setTableWidget((int) 0 );
		fldSnmpSupport_DefaultStyle.setTag( "" );
		fldSnmpSupport_DefaultStyle.setTargetKeys( null );
		fldSnmpSupport_DefaultStyle.setText( "" );
		fldSnmpSupport_DefaultStyle.setThemeCompID( "" );
		fldSnmpSupport_DefaultStyle.setThemeID( "" );
		fldSnmpSupport_DefaultStyle.setToolTipText( "" );
		fldSnmpSupport_DefaultStyle.setToolbarWidget((int) 1 );
		fldSnmpSupport_DefaultStyle.setVerticalAlignment((int) 0 );
		fldSnmpSupport_DefaultStyle.setVerticalTextPosition((int) 0 );
		fldSnmpSupport_DefaultStyle.setVisible( true );
		fldSnmpSupport_DefaultStyle.setWidth((int) 0 );
		fldSnmpSupport_DefaultStyle.setX((int) 0 );
		fldSnmpSupport_DefaultStyle.setY((int) 0 );
		// This adds the only style for fldSnmpSupport.
		fldSnmpSupportStyleModel.addStyle(fldSnmpSupport_DefaultStyle);
	}

	//-----------------------------------------------------------------------
	//   Widget Initialization:   fldSnmpV1Filter
	//-----------------------------------------------------------------------
	private void __fldSnmpV1FilterInit() {
		// Eleventh call, building fldSnmpV1Filter's models. Nothing here depends on fldSnmpSupport
		// having been set up first.
		fldSnmpV1FilterStyleModel = new OWExplorerModel();
		fldSnmpV1FilterColHeaderStyleModel = new OWExplorerTableModel(1);
		fldSnmpV1FilterRowHeaderStyleModel = new OWExplorerTableModel(2);
		//Create root styles.
		fldSnmpV1FilterStyleRoot = fldSnmpV1FilterStyleModel.getRoot();
		fldSnmpV1FilterColHeaderStyleRoot = fldSnmpV1FilterColHeaderStyleModel.getRoot();
		// Row-header root cached alongside the column-header root, both taken before any style
		// exists.
		fldSnmpV1FilterRowHeaderStyleRoot = fldSnmpV1FilterRowHeaderStyleModel.getRoot();
		//Create all styles in explorer model and add them to model.
		OWExplorerStyleInfo fldSnmpV1Filter_DefaultStyle = new OWExplorerStyleInfo() ;
		fldSnmpV1Filter_DefaultStyle.setDNDData(null );
		fldSnmpV1Filter_DefaultStyle.setOWBorder( null );
		fldSnmpV1Filter_DefaultStyle.setZIndex((int) 0 );
		fldSnmpV1Filter_DefaultStyle.setAccelerator( null );
		fldSnmpV1Filter_DefaultStyle.setActionCommand( "" );
		// Drag and drop are both off, as on every data widget's style.
		fldSnmpV1Filter_DefaultStyle.setAllowDrag( false );
		fldSnmpV1Filter_DefaultStyle.setAllowDrop( false );
		fldSnmpV1Filter_DefaultStyle.setBackground( new Color(238, 238, 238)  );
		fldSnmpV1Filter_DefaultStyle.setComponentAttribState( null );
		OWConstraintsInfo fldSnmpV1Filter_DefaultStyleconstraints = new OWConstraintsInfo() ;
		fldSnmpV1Filter_DefaultStyle.setConstraints(fldSnmpV1Filter_DefaultStyleconstraints );
		fldSnmpV1Filter_DefaultStyle.setDisabledIcon( null );
		fldSnmpV1Filter_DefaultStyle.setDisabledSelectedIcon( null );
		fldSnmpV1Filter_DefaultStyle.setEditable( false );
		fldSnmpV1Filter_DefaultStyle.setEnabled( true );
		fldSnmpV1Filter_DefaultStyle.setFont( new Font("Dialog.plain", Font.PLAIN, 12)  );
		fldSnmpV1Filter_DefaultStyle.setForeground( new Color(51, 51, 51)  );
		fldSnmpV1Filter_DefaultStyle.setGroupId((int) 0 );
		fldSnmpV1Filter_DefaultStyle.setHeight((int) 0 );
		fldSnmpV1Filter_DefaultStyle.setHelpID( "" );
		fldSnmpV1Filter_DefaultStyle.setHorizontalAlignment((int) 2 );
		fldSnmpV1Filter_DefaultStyle.setHorizontalTextPosition((int) 11 );
		OWImageInfo fldSnmpV1Filter_DefaultStyleicon = new OWImageInfo() ;
		fldSnmpV1Filter_DefaultStyleicon.setEmpty( false );
		fldSnmpV1Filter_DefaultStyleicon.setImageType( "" );
		fldSnmpV1Filter_DefaultStyleicon.setPath( "com.obviro.legacy.redcell.common.images.spacer3.gif" );
		fldSnmpV1Filter_DefaultStyleicon.setPathType((int) 0 );
		fldSnmpV1Filter_DefaultStyle.setIcon(fldSnmpV1Filter_DefaultStyleicon );
		fldSnmpV1Filter_DefaultStyle.setMenuWidget((int) 0 );
		fldSnmpV1Filter_DefaultStyle.setMessageID( "" );
		fldSnmpV1Filter_DefaultStyle.setMnemonic((int) 0 );
		fldSnmpV1Filter_DefaultStyle.setName( "DefaultStyle" );
		fldSnmpV1Filter_DefaultStyle.setOnAction( "" );
		fldSnmpV1Filter_DefaultStyle.setOnDragOff( "" );
		fldSnmpV1Filter_DefaultStyle.setOnDropOn( "" );
		fldSnmpV1Filter_DefaultStyle.setOnMouseClick( "" );
		fldSnmpV1Filter_DefaultStyle.setOnMouseDoubleClick( "" );
		fldSnmpV1Filter_DefaultStyle.setOnMousePopup( "" );
		fldSnmpV1Filter_DefaultStyle.setOnNodeCollapsed( "" );
		fldSnmpV1Filter_DefaultStyle.setOnNodeExpanded( "" );
		fldSnmpV1Filter_DefaultStyle.setOnNodeWillCollapse( "" );
		fldSnmpV1Filter_DefaultStyle.setOnNodeWillExpand( "" );
		fldSnmpV1Filter_DefaultStyle.setOpaque( true );
		fldSnmpV1Filter_DefaultStyle.setPressedIcon( null );
		fldSnmpV1Filter_DefaultStyle.setReserved1Tag( "" );
		fldSnmpV1Filter_DefaultStyle.setReserved2Tag( "" );
		fldSnmpV1Filter_DefaultStyle.setRolloverEnabled( false );
		fldSnmpV1Filter_DefaultStyle.setRolloverIcon( null );
		fldSnmpV1Filter_DefaultStyle.setRolloverSelectedIcon( null );
		fldSnmpV1Filter_DefaultStyle.setSelected( false );
		fldSnmpV1Filter_DefaultStyle.setSelectedIcon( null );
		fldSnmpV1Filter_DefaultStyle.setSort((int) 0 );
		fldSnmpV1Filter_DefaultStyle.setSourceKey( null );
		fldSnmpV1Filter_DefaultStyle.setSubThemeID( "" );
		fldSnmpV1Filter_DefaultStyle.setTabIndex((int) 0 );
		fldSnmpV1Filter_DefaultStyle.setTableWidget((int) 0 );
		fldSnmpV1Filter_DefaultStyle.setTag( "" );
		fldSnmpV1Filter_DefaultStyle.setTargetKeys( null );
		fldSnmpV1Filter_DefaultStyle.setText( "" );
		fldSnmpV1Filter_DefaultStyle.setThemeCompID( "" );
		fldSnmpV1Filter_DefaultStyle.setThemeID( "" );
		fldSnmpV1Filter_DefaultStyle.setToolTipText( "" );
		fldSnmpV1Filter_DefaultStyle.setToolbarWidget((int) 1 );
		fldSnmpV1Filter_DefaultStyle.setVerticalAlignment((int) 0 );
		fldSnmpV1Filter_DefaultStyle.setVerticalTextPosition((int) 0 );
		fldSnmpV1Filter_DefaultStyle.setVisible( true );
		fldSnmpV1Filter_DefaultStyle.setWidth((int) 0 );
		fldSnmpV1Filter_DefaultStyle.setX((int) 0 );
		fldSnmpV1Filter_DefaultStyle.setY((int) 0 );
		// fldSnmpV1Filter's DefaultStyle is registered after all its properties are set.
		fldSnmpV1FilterStyleModel.addStyle(fldSnmpV1Filter_DefaultStyle);
	}

	//-----------------------------------------------------------------------
	//   Widget Initialization:   fldSnmpV1Trans
	//-----------------------------------------------------------------------
	private void __fldSnmpV1TransInit() {
		// Twelfth call, for fldSnmpV1Trans. A repeat call would replace the models and roots with
		// new, separate objects.
		fldSnmpV1TransStyleModel = new OWExplorerModel();
		fldSnmpV1TransColHeaderStyleModel = new OWExplorerTableModel(1);
		fldSnmpV1TransRowHeaderStyleModel = new OWExplorerTableModel(2);
		//Create root styles.
		fldSnmpV1TransStyleRoot = fldSnmpV1TransStyleModel.getRoot();
		fldSnmpV1TransColHeaderStyleRoot = fldSnmpV1TransColHeaderStyleModel.getRoot();
		fldSnmpV1TransRowHeaderStyleRoot = fldSnmpV1TransRowHeaderStyleModel.getRoot();
		//Create all styles in explorer model and add them to model.
		OWExplorerStyleInfo fldSnmpV1Trans_DefaultStyle = new OWExplorerStyleInfo() ;
		fldSnmpV1Trans_DefaultStyle.setDNDData(null );
		fldSnmpV1Trans_DefaultStyle.setOWBorder( null );
		fldSnmpV1Trans_DefaultStyle.setZIndex((int) 0 );
		fldSnmpV1Trans_DefaultStyle.setAccelerator( null );
		fldSnmpV1Trans_DefaultStyle.setActionCommand( "" );
		fldSnmpV1Trans_DefaultStyle.setAllowDrag( false );
		fldSnmpV1Trans_DefaultStyle.setAllowDrop( false );
		fldSnmpV1Trans_DefaultStyle.setBackground( new Color(238, 238, 238)  );
		fldSnmpV1Trans_DefaultStyle.setComponentAttribState( null );
		// A new default constraints object owned only by this style.
		OWConstraintsInfo fldSnmpV1Trans_DefaultStyleconstraints = new OWConstraintsInfo() ;
		fldSnmpV1Trans_DefaultStyle.setConstraints(fldSnmpV1Trans_DefaultStyleconstraints );
		fldSnmpV1Trans_DefaultStyle.setDisabledIcon( null );
		fldSnmpV1Trans_DefaultStyle.setDisabledSelectedIcon( null );
		fldSnmpV1Trans_DefaultStyle.setEditable( false );
		fldSnmpV1Trans_DefaultStyle.setEnabled( true );
		fldSnmpV1Trans_DefaultStyle.setFont( new Font("Dialog.plain", Font.PLAIN, 12)  );
		fldSnmpV1Trans_DefaultStyle.setForeground( new Color(51, 51, 51)  );
		fldSnmpV1Trans_DefaultStyle.setGroupId((int) 0 );
		fldSnmpV1Trans_DefaultStyle.setHeight((int) 0 );
		fldSnmpV1Trans_DefaultStyle.setHelpID( "" );
		fldSnmpV1Trans_DefaultStyle.setHorizontalAlignment((int) 2 );
		fldSnmpV1Trans_DefaultStyle.setHorizontalTextPosition((int) 11 );
		OWImageInfo fldSnmpV1Trans_DefaultStyleicon = new OWImageInfo() ;
		fldSnmpV1Trans_DefaultStyleicon.setEmpty( false );
		fldSnmpV1Trans_DefaultStyleicon.setImageType( "" );
		fldSnmpV1Trans_DefaultStyleicon.setPath( "com.obviro.legacy.redcell.common.images.spacer3.gif" );
		fldSnmpV1Trans_DefaultStyleicon.setPathType((int) 0 );
		fldSnmpV1Trans_DefaultStyle.setIcon(fldSnmpV1Trans_DefaultStyleicon );
		fldSnmpV1Trans_DefaultStyle.setMenuWidget((int) 0 );
		fldSnmpV1Trans_DefaultStyle.setMessageID( "" );
		fldSnmpV1Trans_DefaultStyle.setMnemonic((int) 0 );
		fldSnmpV1Trans_DefaultStyle.setName( "DefaultStyle" );
		fldSnmpV1Trans_DefaultStyle.setOnAction( "" );
		fldSnmpV1Trans_DefaultStyle.setOnDragOff( "" );
		fldSnmpV1Trans_DefaultStyle.setOnDropOn( "" );
		fldSnmpV1Trans_DefaultStyle.setOnMouseClick( "" );
		fldSnmpV1Trans_DefaultStyle.setOnMouseDoubleClick( "" );
		fldSnmpV1Trans_DefaultStyle.setOnMousePopup( "" );
		fldSnmpV1Trans_DefaultStyle.setOnNodeCollapsed( "" );
		fldSnmpV1Trans_DefaultStyle.setOnNodeExpanded( "" );
		fldSnmpV1Trans_DefaultStyle.setOnNodeWillCollapse( "" );
		fldSnmpV1Trans_DefaultStyle.setOnNodeWillExpand( "" );
		fldSnmpV1Trans_DefaultStyle.setOpaque( true );
		fldSnmpV1Trans_DefaultStyle.setPressedIcon( null );
		fldSnmpV1Trans_DefaultStyle.setReserved1Tag( "" );
		fldSnmpV1Trans_DefaultStyle.setReserved2Tag( "" );
		fldSnmpV1Trans_DefaultStyle.setRolloverEnabled( false );
		fldSnmpV1Trans_DefaultStyle.setRolloverIcon( null );
		fldSnmpV1Trans_DefaultStyle.setRolloverSelectedIcon( null );
		// The style starts unselected, with no selected icon to show.
		fldSnmpV1Trans_DefaultStyle.setSelected( false );
		fldSnmpV1Trans_DefaultStyle.setSelectedIcon( null );
		fldSnmpV1Trans_DefaultStyle.setSort((int) 0 );
		fldSnmpV1Trans_DefaultStyle.setSourceKey( null );
		fldSnmpV1Trans_DefaultStyle.setSubThemeID( "" );
		fldSnmpV1Trans_DefaultStyle.setTabIndex((int) 0 );
		fldSnmpV1Trans_DefaultStyle.setTableWidget((int) 0 );
		fldSnmpV1Trans_DefaultStyle.setTag( "" );
		fldSnmpV1Trans_DefaultStyle.setTargetKeys( null );
		fldSnmpV1Trans_DefaultStyle.setText( "" );
		fldSnmpV1Trans_DefaultStyle.setThemeCompID( "" );
		fldSnmpV1Trans_DefaultStyle.setThemeID( "" );
		fldSnmpV1Trans_DefaultStyle.setToolTipText( "" );
		fldSnmpV1Trans_DefaultStyle.setToolbarWidget((int) 1 );
		fldSnmpV1Trans_DefaultStyle.setVerticalAlignment((int) 0 );
		fldSnmpV1Trans_DefaultStyle.setVerticalTextPosition((int) 0 );
		fldSnmpV1Trans_DefaultStyle.setVisible( true );
		fldSnmpV1Trans_DefaultStyle.setWidth((int) 0 );
		fldSnmpV1Trans_DefaultStyle.setX((int) 0 );
		fldSnmpV1Trans_DefaultStyle.setY((int) 0 );
		// fldSnmpV1Trans now has exactly one style in its main model.
		fldSnmpV1TransStyleModel.addStyle(fldSnmpV1Trans_DefaultStyle);
	}

	//-----------------------------------------------------------------------
	//   Widget Initialization:   fldSnmpV2cFilter
	//-----------------------------------------------------------------------
	private void __fldSnmpV2cFilterInit() {
		// Thirteenth call, building fldSnmpV2cFilter's three models and caching their roots.
		fldSnmpV2cFilterStyleModel = new OWExplorerModel();
		fldSnmpV2cFilterColHeaderStyleModel = new OWExplorerTableModel(1);
		fldSnmpV2cFilterRowHeaderStyleModel = new OWExplorerTableModel(2);
		//Create root styles.
		fldSnmpV2cFilterStyleRoot = fldSnmpV2cFilterStyleModel.getRoot();
		fldSnmpV2cFilterColHeaderStyleRoot = fldSnmpV2cFilterColHeaderStyleModel.getRoot();
		// Both header roots are taken from models that this class never gives a style.
		fldSnmpV2cFilterRowHeaderStyleRoot = fldSnmpV2cFilterRowHeaderStyleModel.getRoot();
		//Create all styles in explorer model and add them to model.
		OWExplorerStyleInfo fldSnmpV2cFilter_DefaultStyle = new OWExplorerStyleInfo() ;
		fldSnmpV2cFilter_DefaultStyle.setDNDData(null );
		fldSnmpV2cFilter_DefaultStyle.setOWBorder( null );
		fldSnmpV2cFilter_DefaultStyle.setZIndex((int) 0 );
		fldSnmpV2cFilter_DefaultStyle.setAccelerator( null );
		fldSnmpV2cFilter_DefaultStyle.setActionCommand( "" );
		fldSnmpV2cFilter_DefaultStyle.setAllowDrag( false );
		fldSnmpV2cFilter_DefaultStyle.setAllowDrop( false );
		fldSnmpV2cFilter_DefaultStyle.setBackground( new Color(238, 238, 238)  );
		fldSnmpV2cFilter_DefaultStyle.setComponentAttribState( null );
		OWConstraintsInfo fldSnmpV2cFilter_DefaultStyleconstraints = new OWConstraintsInfo() ;
		fldSnmpV2cFilter_DefaultStyle.setConstraints(fldSnmpV2cFilter_DefaultStyleconstraints );
		fldSnmpV2cFilter_DefaultStyle.setDisabledIcon( null );
		fldSnmpV2cFilter_DefaultStyle.setDisabledSelectedIcon( null );
		fldSnmpV2cFilter_DefaultStyle.setEditable( false );
		fldSnmpV2cFilter_DefaultStyle.setEnabled( true );
		// 12-point plain Font created for this style alone.
		fldSnmpV2cFilter_DefaultStyle.setFont( new Font("Dialog.plain", Font.PLAIN, 12)  );
		fldSnmpV2cFilter_DefaultStyle.setForeground( new Color(51, 51, 51)  );
		fldSnmpV2cFilter_DefaultStyle.setGroupId((int) 0 );
		fldSnmpV2cFilter_DefaultStyle.setHeight((int) 0 );
		fldSnmpV2cFilter_DefaultStyle.setHelpID( "" );
		fldSnmpV2cFilter_DefaultStyle.setHorizontalAlignment((int) 2 );
		fldSnmpV2cFilter_DefaultStyle.setHorizontalTextPosition((int) 11 );
		OWImageInfo fldSnmpV2cFilter_DefaultStyleicon = new OWImageInfo() ;
		fldSnmpV2cFilter_DefaultStyleicon.setEmpty( false );
		fldSnmpV2cFilter_DefaultStyleicon.setImageType( "" );
		fldSnmpV2cFilter_DefaultStyleicon.setPath( "com.obviro.legacy.redcell.common.images.spacer3.gif" );
		fldSnmpV2cFilter_DefaultStyleicon.setPathType((int) 0 );
		fldSnmpV2cFilter_DefaultStyle.setIcon(fldSnmpV2cFilter_DefaultStyleicon );
		fldSnmpV2cFilter_DefaultStyle.setMenuWidget((int) 0 );
		fldSnmpV2cFilter_DefaultStyle.setMessageID( "" );
		fldSnmpV2cFilter_DefaultStyle.setMnemonic((int) 0 );
		fldSnmpV2cFilter_DefaultStyle.setName( "DefaultStyle" );
		fldSnmpV2cFilter_DefaultStyle.setOnAction( "" );
		fldSnmpV2cFilter_DefaultStyle.setOnDragOff( "" );
		fldSnmpV2cFilter_DefaultStyle.setOnDropOn( "" );
		fldSnmpV2cFilter_DefaultStyle.setOnMouseClick( "" );
		fldSnmpV2cFilter_DefaultStyle.setOnMouseDoubleClick( "" );
		fldSnmpV2cFilter_DefaultStyle.setOnMousePopup( "" );
		fldSnmpV2cFilter_DefaultStyle.setOnNodeCollapsed( "" );
		fldSnmpV2cFilter_DefaultStyle.setOnNodeExpanded( "" );
		fldSnmpV2cFilter_DefaultStyle.setOnNodeWillCollapse( "" );
		fldSnmpV2cFilter_DefaultStyle.setOnNodeWillExpand( "" );
		fldSnmpV2cFilter_DefaultStyle.setOpaque( true );
		fldSnmpV2cFilter_DefaultStyle.setPressedIcon( null );
		fldSnmpV2cFilter_DefaultStyle.setReserved1Tag( "" );
		fldSnmpV2cFilter_DefaultStyle.setReserved2Tag( "" );
		fldSnmpV2cFilter_DefaultStyle.setRolloverEnabled( false );
		fldSnmpV2cFilter_DefaultStyle.setRolloverIcon( null );
		fldSnmpV2cFilter_DefaultStyle.setRolloverSelectedIcon( null );
		fldSnmpV2cFilter_DefaultStyle.setSelected( false );
		fldSnmpV2cFilter_DefaultStyle.setSelectedIcon( null );
		fldSnmpV2cFilter_DefaultStyle.setSort((int) 0 );
		fldSnmpV2cFilter_DefaultStyle.setSourceKey( null );
		fldSnmpV2cFilter_DefaultStyle.setSubThemeID( "" );
		fldSnmpV2cFilter_DefaultStyle.setTabIndex((int) 0 );
		fldSnmpV2cFilter_DefaultStyle.setTableWidget((int) 0 );
		fldSnmpV2cFilter_DefaultStyle.setTag( "" );
		fldSnmpV2cFilter_DefaultStyle.setTargetKeys( null );
		fldSnmpV2cFilter_DefaultStyle.setText( "" );
		fldSnmpV2cFilter_DefaultStyle.setThemeCompID( "" );
		fldSnmpV2cFilter_DefaultStyle.setThemeID( "" );
		fldSnmpV2cFilter_DefaultStyle.setToolTipText( "" );
		fldSnmpV2cFilter_DefaultStyle.setToolbarWidget((int) 1 );
		fldSnmpV2cFilter_DefaultStyle.setVerticalAlignment((int) 0 );
		fldSnmpV2cFilter_DefaultStyle.setVerticalTextPosition((int) 0 );
		fldSnmpV2cFilter_DefaultStyle.setVisible( true );
		fldSnmpV2cFilter_DefaultStyle.setWidth((int) 0 );
		fldSnmpV2cFilter_DefaultStyle.setX((int) 0 );
		fldSnmpV2cFilter_DefaultStyle.setY((int) 0 );
		// This is the only addStyle for fldSnmpV2cFilter.
		fldSnmpV2cFilterStyleModel.addStyle(fldSnmpV2cFilter_DefaultStyle);
	}

	//-----------------------------------------------------------------------
	//   Widget Initialization:   fldSnmpV2cTrans
	//-----------------------------------------------------------------------
	private void __fldSnmpV2cTransInit() {
		// Fourteenth call, for fldSnmpV2cTrans. It writes only fields with that prefix.
		fldSnmpV2cTransStyleModel = new OWExplorerModel();
		fldSnmpV2cTransColHeaderStyleModel = new OWExplorerTableModel(1);
		fldSnmpV2cTransRowHeaderStyleModel = new OWExplorerTableModel(2);
		//Create root styles.
		fldSnmpV2cTransStyleRoot = fldSnmpV2cTransStyleModel.getRoot();
		fldSnmpV2cTransColHeaderStyleRoot = fldSnmpV2cTransColHeaderStyleModel.getRoot();
		// Row-header root cached right after the model is built.
		fldSnmpV2cTransRowHeaderStyleRoot = fldSnmpV2cTransRowHeaderStyleModel.getRoot();
		//Create all styles in explorer model and add them to model.
		OWExplorerStyleInfo fldSnmpV2cTrans_DefaultStyle = new OWExplorerStyleInfo() ;
		fldSnmpV2cTrans_DefaultStyle.setDNDData(null );
		fldSnmpV2cTrans_DefaultStyle.setOWBorder( null );
		fldSnmpV2cTrans_DefaultStyle.setZIndex((int) 0 );
		fldSnmpV2cTrans_DefaultStyle.setAccelerator( null );
		fldSnmpV2cTrans_DefaultStyle.setActionCommand( "" );
		fldSnmpV2cTrans_DefaultStyle.setAllowDrag( false );
		fldSnmpV2cTrans_DefaultStyle.setAllowDrop( false );
		fldSnmpV2cTrans_DefaultStyle.setBackground( new Color(238, 238, 238)  );
		fldSnmpV2cTrans_DefaultStyle.setComponentAttribState( null );
		OWConstraintsInfo fldSnmpV2cTrans_DefaultStyleconstraints = new OWConstraintsInfo() ;
		fldSnmpV2cTrans_DefaultStyle.setConstraints(fldSnmpV2cTrans_DefaultStyleconstraints );
		fldSnmpV2cTrans_DefaultStyle.setDisabledIcon( null );
		fldSnmpV2cTrans_DefaultStyle.setDisabledSelectedIcon( null );
		fldSnmpV2cTrans_DefaultStyle.setEditable( false );
		fldSnmpV2cTrans_DefaultStyle.setEnabled( true );
		fldSnmpV2cTrans_DefaultStyle.setFont( new Font("Dialog.plain", Font.PLAIN, 12)  );
		fldSnmpV2cTrans_DefaultStyle.setForeground( new Color(51, 51, 51)  );
		fldSnmpV2cTrans_DefaultStyle.setGroupId((int) 0 );
		fldSnmpV2cTrans_DefaultStyle.setHeight((int) 0 );
		fldSnmpV2cTrans_DefaultStyle.setHelpID( "" );
		fldSnmpV2cTrans_DefaultStyle.setHorizontalAlignment((int) 2 );
		fldSnmpV2cTrans_DefaultStyle.setHorizontalTextPosition((int) 11 );
		OWImageInfo fldSnmpV2cTrans_DefaultStyleicon = new OWImageInfo() ;
		fldSnmpV2cTrans_DefaultStyleicon.setEmpty( false );
		fldSnmpV2cTrans_DefaultStyleicon.setImageType( "" );
		// The icon points at the same spacer3.gif resource used by every data widget's style.
		fldSnmpV2cTrans_DefaultStyleicon.setPath( "com.obviro.legacy.redcell.common.images.spacer3.gif" );
		fldSnmpV2cTrans_DefaultStyleicon.setPathType((int) 0 );
		fldSnmpV2cTrans_DefaultStyle.setIcon(fldSnmpV2cTrans_DefaultStyleicon );
		fldSnmpV2cTrans_DefaultStyle.setMenuWidget((int) 0 );
		fldSnmpV2cTrans_DefaultStyle.setMessageID( "" );
		fldSnmpV2cTrans_DefaultStyle.setMnemonic((int) 0 );
		fldSnmpV2cTrans_DefaultStyle.setName( "DefaultStyle" );
		fldSnmpV2cTrans_DefaultStyle.setOnAction( "" );
		fldSnmpV2cTrans_DefaultStyle.setOnDragOff( "" );
		fldSnmpV2cTrans_DefaultStyle.setOnDropOn( "" );
		fldSnmpV2cTrans_DefaultStyle.setOnMouseClick( "" );
		fldSnmpV2cTrans_DefaultStyle.setOnMouseDoubleClick( "" );
		fldSnmpV2cTrans_DefaultStyle.setOnMousePopup( "" );
		fldSnmpV2cTrans_DefaultStyle.setOnNodeCollapsed( "" );
		fldSnmpV2cTrans_DefaultStyle.setOnNodeExpanded( "" );
		fldSnmpV2cTrans_DefaultStyle.setOnNodeWillCollapse( "" );
		fldSnmpV2cTrans_DefaultStyle.setOnNodeWillExpand( "" );
		fldSnmpV2cTrans_DefaultStyle.setOpaque( true );
		fldSnmpV2cTrans_DefaultStyle.setPressedIcon( null );
		fldSnmpV2cTrans_DefaultStyle.setReserved1Tag( "" );
		fldSnmpV2cTrans_DefaultStyle.setReserved2Tag( "" );
		fldSnmpV2cTrans_DefaultStyle.setRolloverEnabled( false );
		fldSnmpV2cTrans_DefaultStyle.setRolloverIcon( null );
		fldSnmpV2cTrans_DefaultStyle.setRolloverSelectedIcon( null );
		fldSnmpV2cTrans_DefaultStyle.setSelected( false );
		fldSnmpV2cTrans_DefaultStyle.setSelectedIcon( null );
		fldSnmpV2cTrans_DefaultStyle.setSort((int) 0 );
		fldSnmpV2cTrans_DefaultStyle.setSourceKey( null );
		fldSnmpV2cTrans_DefaultStyle.setSubThemeID( "" );
		fldSnmpV2cTrans_DefaultStyle.setTabIndex((int) 0 );
		fldSnmpV2cTrans_DefaultStyle.setTableWidget((int) 0 );
		fldSnmpV2cTrans_DefaultStyle.setTag( "" );
		fldSnmpV2cTrans_DefaultStyle.setTargetKeys( null );
		fldSnmpV2cTrans_DefaultStyle.setText( "" );
		fldSnmpV2cTrans_DefaultStyle.setThemeCompID( "" );
		fldSnmpV2cTrans_DefaultStyle.setThemeID( "" );
		fldSnmpV2cTrans_DefaultStyle.setToolTipText( "" );
		fldSnmpV2cTrans_DefaultStyle.setToolbarWidget((int) 1 );
		fldSnmpV2cTrans_DefaultStyle.setVerticalAlignment((int) 0 );
		fldSnmpV2cTrans_DefaultStyle.setVerticalTextPosition((int) 0 );
		fldSnmpV2cTrans_DefaultStyle.setVisible( true );
		fldSnmpV2cTrans_DefaultStyle.setWidth((int) 0 );
		fldSnmpV2cTrans_DefaultStyle.setX((int) 0 );
		fldSnmpV2cTrans_DefaultStyle.setY((int) 0 );
		// fldSnmpV2cTrans's DefaultStyle is added last.
		fldSnmpV2cTransStyleModel.addStyle(fldSnmpV2cTrans_DefaultStyle);
	}

	//-----------------------------------------------------------------------
	//   Widget Initialization:   fldSnmpV3Filter
	//-----------------------------------------------------------------------
	private void __fldSnmpV3FilterInit() {
		// Fifteenth call, setting up fldSnmpV3Filter in the same three-model shape.
		fldSnmpV3FilterStyleModel = new OWExplorerModel();
		fldSnmpV3FilterColHeaderStyleModel = new OWExplorerTableModel(1);
		fldSnmpV3FilterRowHeaderStyleModel = new OWExplorerTableModel(2);
		//Create root styles.
		fldSnmpV3FilterStyleRoot = fldSnmpV3FilterStyleModel.getRoot();
		fldSnmpV3FilterColHeaderStyleRoot = fldSnmpV3FilterColHeaderStyleModel.getRoot();
		fldSnmpV3FilterRowHeaderStyleRoot = fldSnmpV3FilterRowHeaderStyleModel.getRoot();
		//Create all styles in explorer model and add them to model.
		OWExplorerStyleInfo fldSnmpV3Filter_DefaultStyle = new OWExplorerStyleInfo() ;
		fldSnmpV3Filter_DefaultStyle.setDNDData(null );
		fldSnmpV3Filter_DefaultStyle.setOWBorder( null );
		fldSnmpV3Filter_DefaultStyle.setZIndex((int) 0 );
		fldSnmpV3Filter_DefaultStyle.setAccelerator( null );
		fldSnmpV3Filter_DefaultStyle.setActionCommand( "" );
		fldSnmpV3Filter_DefaultStyle.setAllowDrag( false );
		fldSnmpV3Filter_DefaultStyle.setAllowDrop( false );
		fldSnmpV3Filter_DefaultStyle.setBackground( new Color(238, 238, 238)  );
		fldSnmpV3Filter_DefaultStyle.setComponentAttribState( null );
		// A separate default OWConstraintsInfo for this style, so no other widget shares it.
		OWConstraintsInfo fldSnmpV3Filter_DefaultStyleconstraints = new OWConstraintsInfo() ;
		fldSnmpV3Filter_DefaultStyle.setConstraints(fldSnmpV3Filter_DefaultStyleconstraints );
		fldSnmpV3Filter_DefaultStyle.setDisabledIcon( null );
		fldSnmpV3Filter_DefaultStyle.setDisabledSelectedIcon( null );
		fldSnmpV3Filter_DefaultStyle.setEditable( false );
		fldSnmpV3Filter_DefaultStyle.setEnabled( true );
		fldSnmpV3Filter_DefaultStyle.setFont( new Font("Dialog.plain", Font.PLAIN, 12)  );
		fldSnmpV3Filter_DefaultStyle.setForeground( new Color(51, 51, 51)  );
		fldSnmpV3Filter_DefaultStyle.setGroupId((int) 0 );
		fldSnmpV3Filter_DefaultStyle.setHeight((int) 0 );
		fldSnmpV3Filter_DefaultStyle.setHelpID( "" );
		fldSnmpV3Filter_DefaultStyle.setHorizontalAlignment((int) 2 );
		// Horizontal alignment and text position use the same 2 and 11 as all sibling styles.
		fldSnmpV3Filter_DefaultStyle.setHorizontalTextPosition((int) 11 );
		OWImageInfo fldSnmpV3Filter_DefaultStyleicon = new OWImageInfo() ;
		fldSnmpV3Filter_DefaultStyleicon.setEmpty( false );
		fldSnmpV3Filter_DefaultStyleicon.setImageType( "" );
		fldSnmpV3Filter_DefaultStyleicon.setPath( "com.obviro.legacy.redcell.common.images.spacer3.gif" );
		fldSnmpV3Filter_DefaultStyleicon.setPathType((int) 0 );
		fldSnmpV3Filter_DefaultStyle.setIcon(fldSnmpV3Filter_DefaultStyleicon );
		fldSnmpV3Filter_DefaultStyle.setMenuWidget((int) 0 );
		fldSnmpV3Filter_DefaultStyle.setMessageID( "" );
		fldSnmpV3Filter_DefaultStyle.setMnemonic((int) 0 );
		fldSnmpV3Filter_DefaultStyle.setName( "DefaultStyle" );
		fldSnmpV3Filter_DefaultStyle.setOnAction( "" );
		fldSnmpV3Filter_DefaultStyle.setOnDragOff( "" );
		fldSnmpV3Filter_DefaultStyle.setOnDropOn( "" );
		fldSnmpV3Filter_DefaultStyle.setOnMouseClick( "" );
		fldSnmpV3Filter_DefaultStyle.setOnMouseDoubleClick( "" );
		fldSnmpV3Filter_DefaultStyle.setOnMousePopup( "" );
		fldSnmpV3Filter_DefaultStyle.setOnNodeCollapsed( "" );
		fldSnmpV3Filter_DefaultStyle.setOnNodeExpanded( "" );
		fldSnmpV3Filter_DefaultStyle.setOnNodeWillCollapse( "" );
		fldSnmpV3Filter_DefaultStyle.setOnNodeWillExpand( "" );
		fldSnmpV3Filter_DefaultStyle.setOpaque( true );
		fldSnmpV3Filter_DefaultStyle.setPressedIcon( null );
		fldSnmpV3Filter_DefaultStyle.setReserved1Tag( "" );
		fldSnmpV3Filter_DefaultStyle.setReserved2Tag( "" );
		fldSnmpV3Filter_DefaultStyle.setRolloverEnabled( false );
		fldSnmpV3Filter_DefaultStyle.setRolloverIcon( null );
		fldSnmpV3Filter_DefaultStyle.setRolloverSelectedIcon( null );
		fldSnmpV3Filter_DefaultStyle.setSelected( false );
		fldSnmpV3Filter_DefaultStyle.setSelectedIcon( null );
		fldSnmpV3Filter_DefaultStyle.setSort((int) 0 );
		fldSnmpV3Filter_DefaultStyle.setSourceKey( null );
		fldSnmpV3Filter_DefaultStyle.setSubThemeID( "" );
		fldSnmpV3Filter_DefaultStyle.setTabIndex((int) 0 );
		fldSnmpV3Filter_DefaultStyle.setTableWidget((int) 0 );
		fldSnmpV3Filter_DefaultStyle.setTag( "" );
		fldSnmpV3Filter_DefaultStyle.setTargetKeys( null );
		fldSnmpV3Filter_DefaultStyle.setText( "" );
		fldSnmpV3Filter_DefaultStyle.setThemeCompID( "" );
		fldSnmpV3Filter_DefaultStyle.setThemeID( "" );
		fldSnmpV3Filter_DefaultStyle.setToolTipText( "" );
		fldSnmpV3Filter_DefaultStyle.setToolbarWidget((int) 1 );
		fldSnmpV3Filter_DefaultStyle.setVerticalAlignment((int) 0 );
		fldSnmpV3Filter_DefaultStyle.setVerticalTextPosition((int) 0 );
		fldSnmpV3Filter_DefaultStyle.setVisible( true );
		fldSnmpV3Filter_DefaultStyle.setWidth((int) 0 );
		fldSnmpV3Filter_DefaultStyle.setX((int) 0 );
		fldSnmpV3Filter_DefaultStyle.setY((int) 0 );
		// fldSnmpV3Filter's main model ends with one style.
		fldSnmpV3FilterStyleModel.addStyle(fldSnmpV3Filter_DefaultStyle);
	}

	//-----------------------------------------------------------------------
	//   Widget Initialization:   fldSnmpV3Trans
	//-----------------------------------------------------------------------
	private void __fldSnmpV3TransInit() {
		// Sixteenth call, for fldSnmpV3Trans. All six model and root fields are replaced on each
		// call.
		fldSnmpV3TransStyleModel = new OWExplorerModel();
		fldSnmpV3TransColHeaderStyleModel = new OWExplorerTableModel(1);
		fldSnmpV3TransRowHeaderStyleModel = new OWExplorerTableModel(2);
		//Create root styles.
		fldSnmpV3TransStyleRoot = fldSnmpV3TransStyleModel.getRoot();
		// The column-header root is read before any style is added anywhere in this method.
		fldSnmpV3TransColHeaderStyleRoot = fldSnmpV3TransColHeaderStyleModel.getRoot();
		fldSnmpV3TransRowHeaderStyleRoot = fldSnmpV3TransRowHeaderStyleModel.getRoot();
		//Create all styles in explorer model and add them to model.
		OWExplorerStyleInfo fldSnmpV3Trans_DefaultStyle = new OWExplorerStyleInfo() ;
		fldSnmpV3Trans_DefaultStyle.setDNDData(null );
		fldSnmpV3Trans_DefaultStyle.setOWBorder( null );
		fldSnmpV3Trans_DefaultStyle.setZIndex((int) 0 );
		fldSnmpV3Trans_DefaultStyle.setAccelerator( null );
		fldSnmpV3Trans_DefaultStyle.setActionCommand( "" );
		fldSnmpV3Trans_DefaultStyle.setAllowDrag( false );
		fldSnmpV3Trans_DefaultStyle.setAllowDrop( false );
		// The same grey background as the rest; a new Color instance is used here.
		fldSnmpV3Trans_DefaultStyle.setBackground( new Color(238, 238, 238)  );
		fldSnmpV3Trans_DefaultStyle.setComponentAttribState( null );
		OWConstraintsInfo fldSnmpV3Trans_DefaultStyleconstraints = new OWConstraintsInfo() ;
		fldSnmpV3Trans_DefaultStyle.setConstraints(fldSnmpV3Trans_DefaultStyleconstraints );
		fldSnmpV3Trans_DefaultStyle.setDisabledIcon( null );
		fldSnmpV3Trans_DefaultStyle.setDisabledSelectedIcon( null );
		fldSnmpV3Trans_DefaultStyle.setEditable( false );
		fldSnmpV3Trans_DefaultStyle.setEnabled( true );
		fldSnmpV3Trans_DefaultStyle.setFont( new Font("Dialog.plain", Font.PLAIN, 12)  );
		fldSnmpV3Trans_DefaultStyle.setForeground( new Color(51, 51, 51)  );
		fldSnmpV3Trans_DefaultStyle.setGroupId((int) 0 );
		fldSnmpV3Trans_DefaultStyle.setHeight((int) 0 );
		fldSnmpV3Trans_DefaultStyle.setHelpID( "" );
		fldSnmpV3Trans_DefaultStyle.setHorizontalAlignment((int) 2 );
		fldSnmpV3Trans_DefaultStyle.setHorizontalTextPosition((int) 11 );
		OWImageInfo fldSnmpV3Trans_DefaultStyleicon = new OWImageInfo() ;
		fldSnmpV3Trans_DefaultStyleicon.setEmpty( false );
		fldSnmpV3Trans_DefaultStyleicon.setImageType( "" );
		fldSnmpV3Trans_DefaultStyleicon.setPath( "com.obviro.legacy.redcell.common.images.spacer3.gif" );
		fldSnmpV3Trans_DefaultStyleicon.setPathType((int) 0 );
		fldSnmpV3Trans_DefaultStyle.setIcon(fldSnmpV3Trans_DefaultStyleicon );
		fldSnmpV3Trans_DefaultStyle.setMenuWidget((int) 0 );
		fldSnmpV3Trans_DefaultStyle.setMessageID( "" );
		fldSnmpV3Trans_DefaultStyle.setMnemonic((int) 0 );
		fldSnmpV3Trans_DefaultStyle.setName( "DefaultStyle" );
		fldSnmpV3Trans_DefaultStyle.setOnAction( "" );
		fldSnmpV3Trans_DefaultStyle.setOnDragOff( "" );
		fldSnmpV3Trans_DefaultStyle.setOnDropOn( "" );
		fldSnmpV3Trans_DefaultStyle.setOnMouseClick( "" );
		fldSnmpV3Trans_DefaultStyle.setOnMouseDoubleClick( "" );
		fldSnmpV3Trans_DefaultStyle.setOnMousePopup( "" );
		fldSnmpV3Trans_DefaultStyle.setOnNodeCollapsed( "" );
		fldSnmpV3Trans_DefaultStyle.setOnNodeExpanded( "" );
		fldSnmpV3Trans_DefaultStyle.setOnNodeWillCollapse( "" );
		fldSnmpV3Trans_DefaultStyle.setOnNodeWillExpand( "" );
		fldSnmpV3Trans_DefaultStyle.setOpaque( true );
		fldSnmpV3Trans_DefaultStyle.setPressedIcon( null );
		fldSnmpV3Trans_DefaultStyle.setReserved1Tag( "" );
		fldSnmpV3Trans_DefaultStyle.setReserved2Tag( "" );
		fldSnmpV3Trans_DefaultStyle.setRolloverEnabled( false );
		fldSnmpV3Trans_DefaultStyle.setRolloverIcon( null );
		fldSnmpV3Trans_DefaultStyle.setRolloverSelectedIcon( null );
		fldSnmpV3Trans_DefaultStyle.setSelected( false );
		fldSnmpV3Trans_DefaultStyle.setSelectedIcon( null );
		fldSnmpV3Trans_DefaultStyle.setSort((int) 0 );
		fldSnmpV3Trans_DefaultStyle.setSourceKey( null );
		fldSnmpV3Trans_DefaultStyle.setSubThemeID( "" );
		fldSnmpV3Trans_DefaultStyle.setTabIndex((int) 0 );
		fldSnmpV3Trans_DefaultStyle.setTableWidget((int) 0 );
		fldSnmpV3Trans_DefaultStyle.setTag( "" );
		fldSnmpV3Trans_DefaultStyle.setTargetKeys( null );
		fldSnmpV3Trans_DefaultStyle.setText( "" );
		fldSnmpV3Trans_DefaultStyle.setThemeCompID( "" );
		fldSnmpV3Trans_DefaultStyle.setThemeID( "" );
		fldSnmpV3Trans_DefaultStyle.setToolTipText( "" );
		fldSnmpV3Trans_DefaultStyle.setToolbarWidget((int) 1 );
		fldSnmpV3Trans_DefaultStyle.setVerticalAlignment((int) 0 );
		fldSnmpV3Trans_DefaultStyle.setVerticalTextPosition((int) 0 );
		fldSnmpV3Trans_DefaultStyle.setVisible( true );
		fldSnmpV3Trans_DefaultStyle.setWidth((int) 0 );
		fldSnmpV3Trans_DefaultStyle.setX((int) 0 );
		fldSnmpV3Trans_DefaultStyle.setY((int) 0 );
		// This registers fldSnmpV3Trans's only style.
		fldSnmpV3TransStyleModel.addStyle(fldSnmpV3Trans_DefaultStyle);
	}

	//-----------------------------------------------------------------------
	//   Widget Initialization:   fldTelnetFilter
	//-----------------------------------------------------------------------
	private void __fldTelnetFilterInit() {
		// Seventeenth call, building fldTelnetFilter's models and caching their roots.
		fldTelnetFilterStyleModel = new OWExplorerModel();
		fldTelnetFilterColHeaderStyleModel = new OWExplorerTableModel(1);
		fldTelnetFilterRowHeaderStyleModel = new OWExplorerTableModel(2);
		//Create root styles.
		fldTelnetFilterStyleRoot = fldTelnetFilterStyleModel.getRoot();
		fldTelnetFilterColHeaderStyleRoot = fldTelnetFilterColHeaderStyleModel.getRoot();
		// The row-header root stays tied to the model created just above.
		fldTelnetFilterRowHeaderStyleRoot = fldTelnetFilterRowHeaderStyleModel.getRoot();
		//Create all styles in explorer model and add them to model.
		OWExplorerStyleInfo fldTelnetFilter_DefaultStyle = new OWExplorerStyleInfo() ;
		fldTelnetFilter_DefaultStyle.setDNDData(null );
		fldTelnetFilter_DefaultStyle.setOWBorder( null );
		fldTelnetFilter_DefaultStyle.setZIndex((int) 0 );
		fldTelnetFilter_DefaultStyle.setAccelerator( null );
		fldTelnetFilter_DefaultStyle.setActionCommand( "" );
		fldTelnetFilter_DefaultStyle.setAllowDrag( false );
		fldTelnetFilter_DefaultStyle.setAllowDrop( false );
		fldTelnetFilter_DefaultStyle.setBackground( new Color(238, 238, 238)  );
		fldTelnetFilter_DefaultStyle.setComponentAttribState( null );
		OWConstraintsInfo fldTelnetFilter_DefaultStyleconstraints = new OWConstraintsInfo() ;
		fldTelnetFilter_DefaultStyle.setConstraints(fldTelnetFilter_DefaultStyleconstraints );
		fldTelnetFilter_DefaultStyle.setDisabledIcon( null );
		fldTelnetFilter_DefaultStyle.setDisabledSelectedIcon( null );
		// Not editable, while the enabled flag set next stays true, as on every sibling style.
		fldTelnetFilter_DefaultStyle.setEditable( false );
		fldTelnetFilter_DefaultStyle.setEnabled( true );
		fldTelnetFilter_DefaultStyle.setFont( new Font("Dialog.plain", Font.PLAIN, 12)  );
		fldTelnetFilter_DefaultStyle.setForeground( new Color(51, 51, 51)  );
		fldTelnetFilter_DefaultStyle.setGroupId((int) 0 );
		fldTelnetFilter_DefaultStyle.setHeight((int) 0 );
		fldTelnetFilter_DefaultStyle.setHelpID( "" );
		fldTelnetFilter_DefaultStyle.setHorizontalAlignment((int) 2 );
		fldTelnetFilter_DefaultStyle.setHorizontalTextPosition((int) 11 );
		OWImageInfo fldTelnetFilter_DefaultStyleicon = new OWImageInfo() ;
		fldTelnetFilter_DefaultStyleicon.setEmpty( false );
		fldTelnetFilter_DefaultStyleicon.setImageType( "" );
		fldTelnetFilter_DefaultStyleicon.setPath( "com.obviro.legacy.redcell.common.images.spacer3.gif" );
		fldTelnetFilter_DefaultStyleicon.setPathType((int) 0 );
		fldTelnetFilter_DefaultStyle.setIcon(fldTelnetFilter_DefaultStyleicon );
		fldTelnetFilter_DefaultStyle.setMenuWidget((int) 0 );
		fldTelnetFilter_DefaultStyle.setMessageID( "" );
		fldTelnetFilter_DefaultStyle.setMnemonic((int) 0 );
		fldTelnetFilter_DefaultStyle.setName( "DefaultStyle" );
		fldTelnetFilter_DefaultStyle.setOnAction( "" );
		fldTelnetFilter_DefaultStyle.setOnDragOff( "" );
		fldTelnetFilter_DefaultStyle.setOnDropOn( "" );
		fldTelnetFilter_DefaultStyle.setOnMouseClick( "" );
		fldTelnetFilter_DefaultStyle.setOnMouseDoubleClick( "" );
		fldTelnetFilter_DefaultStyle.setOnMousePopup( "" );
		fldTelnetFilter_DefaultStyle.setOnNodeCollapsed( "" );
		fldTelnetFilter_DefaultStyle.setOnNodeExpanded( "" );
		fldTelnetFilter_DefaultStyle.setOnNodeWillCollapse( "" );
		fldTelnetFilter_DefaultStyle.setOnNodeWillExpand( "" );
		fldTelnetFilter_DefaultStyle.setOpaque( true );
		fldTelnetFilter_DefaultStyle.setPressedIcon( null );
		fldTelnetFilter_DefaultStyle.setReserved1Tag( "" );
		fldTelnetFilter_DefaultStyle.setReserved2Tag( "" );
		fldTelnetFilter_DefaultStyle.setRolloverEnabled( false );
		fldTelnetFilter_DefaultStyle.setRolloverIcon( null );
		fldTelnetFilter_DefaultStyle.setRolloverSelectedIcon( null );
		fldTelnetFilter_DefaultStyle.setSelected( false );
		fldTelnetFilter_DefaultStyle.setSelectedIcon( null );
		fldTelnetFilter_DefaultStyle.setSort((int) 0 );
		fldTelnetFilter_DefaultStyle.setSourceKey( null );
		fldTelnetFilter_DefaultStyle.setSubThemeID( "" );
		fldTelnetFilter_DefaultStyle.setTabIndex((int) 0 );
		fldTelnetFilter_DefaultStyle.setTableWidget((int) 0 );
		fldTelnetFilter_DefaultStyle.setTag( "" );
		fldTelnetFilter_DefaultStyle.setTargetKeys( null );
		fldTelnetFilter_DefaultStyle.setText( "" );
		fldTelnetFilter_DefaultStyle.setThemeCompID( "" );
		fldTelnetFilter_DefaultStyle.setThemeID( "" );
		fldTelnetFilter_DefaultStyle.setToolTipText( "" );
		fldTelnetFilter_DefaultStyle.setToolbarWidget((int) 1 );
		fldTelnetFilter_DefaultStyle.setVerticalAlignment((int) 0 );
		fldTelnetFilter_DefaultStyle.setVerticalTextPosition((int) 0 );
		fldTelnetFilter_DefaultStyle.setVisible( true );
		fldTelnetFilter_DefaultStyle.setWidth((int) 0 );
		fldTelnetFilter_DefaultStyle.setX((int) 0 );
		fldTelnetFilter_DefaultStyle.setY((int) 0 );
		// fldTelnetFilter's DefaultStyle is added once every property has been set.
		fldTelnetFilterStyleModel.addStyle(fldTelnetFilter_DefaultStyle);
	}

	//-----------------------------------------------------------------------
	//   Widget Initialization:   fldTelnetTrans
	//-----------------------------------------------------------------------
	private void __fldTelnetTransInit() {
		// Eighteenth call, for fldTelnetTrans. Nothing here reads fldTelnetFilter's fields.
		fldTelnetTransStyleModel = new OWExplorerModel();
		fldTelnetTransColHeaderStyleModel = new OWExplorerTableModel(1);
		fldTelnetTransRowHeaderStyleModel = new OWExplorerTableModel(2);
		//Create root styles.
		fldTelnetTransStyleRoot = fldTelnetTransStyleModel.getRoot();
		fldTelnetTransColHeaderStyleRoot = fldTelnetTransColHeaderStyleModel.getRoot();
		fldTelnetTransRowHeaderStyleRoot = fldTelnetTransRowHeaderStyleModel.getRoot();
		//Create all styles in explorer model and add them to model.
		OWExplorerStyleInfo fldTelnetTrans_DefaultStyle = new OWExplorerStyleInfo() ;
		fldTelnetTrans_DefaultStyle.setDNDData(null );
		fldTelnetTrans_DefaultStyle.setOWBorder( null );
		fldTelnetTrans_DefaultStyle.setZIndex((int) 0 );
		fldTelnetTrans_DefaultStyle.setAccelerator( null );
		fldTelnetTrans_DefaultStyle.setActionCommand( "" );
		fldTelnetTrans_DefaultStyle.setAllowDrag( false );
		fldTelnetTrans_DefaultStyle.setAllowDrop( false );
		fldTelnetTrans_DefaultStyle.setBackground( new Color(238, 238, 238)  );
		fldTelnetTrans_DefaultStyle.setComponentAttribState( null );
		// Default constraints created for and attached to this style only.
		OWConstraintsInfo fldTelnetTrans_DefaultStyleconstraints = new OWConstraintsInfo() ;
		fldTelnetTrans_DefaultStyle.setConstraints(fldTelnetTrans_DefaultStyleconstraints );
		fldTelnetTrans_DefaultStyle.setDisabledIcon( null );
		fldTelnetTrans_DefaultStyle.setDisabledSelectedIcon( null );
		fldTelnetTrans_DefaultStyle.setEditable( false );
		fldTelnetTrans_DefaultStyle.setEnabled( true );
		fldTelnetTrans_DefaultStyle.setFont( new Font("Dialog.plain", Font.PLAIN, 12)  );
		fldTelnetTrans_DefaultStyle.setForeground( new Color(51, 51, 51)  );
		fldTelnetTrans_DefaultStyle.setGroupId((int) 0 );
		fldTelnetTrans_DefaultStyle.setHeight((int) 0 );
		fldTelnetTrans_DefaultStyle.setHelpID( "" );
		fldTelnetTrans_DefaultStyle.setHorizontalAlignment((int) 2 );
		fldTelnetTrans_DefaultStyle.setHorizontalTextPosition((int) 11 );
		OWImageInfo fldTelnetTrans_DefaultStyleicon = new OWImageInfo() ;
		fldTelnetTrans_DefaultStyleicon.setEmpty( false );
		fldTelnetTrans_DefaultStyleicon.setImageType( "" );
		fldTelnetTrans_DefaultStyleicon.setPath( "com.obviro.legacy.redcell.common.images.spacer3.gif" );
		fldTelnetTrans_DefaultStyleicon.setPathType((int) 0 );
		// The icon is attached after its path and flags are set.
		fldTelnetTrans_DefaultStyle.setIcon(fldTelnetTrans_DefaultStyleicon );
		fldTelnetTrans_DefaultStyle.setMenuWidget((int) 0 );
		fldTelnetTrans_DefaultStyle.setMessageID( "" );
		fldTelnetTrans_DefaultStyle.setMnemonic((int) 0 );
		fldTelnetTrans_DefaultStyle.setName( "DefaultStyle" );
		fldTelnetTrans_DefaultStyle.setOnAction( "" );
		fldTelnetTrans_DefaultStyle.setOnDragOff( "" );
		fldTelnetTrans_DefaultStyle.setOnDropOn( "" );
		fldTelnetTrans_DefaultStyle.setOnMouseClick( "" );
		fldTelnetTrans_DefaultStyle.setOnMouseDoubleClick( "" );
		fldTelnetTrans_DefaultStyle.setOnMousePopup( "" );
		fldTelnetTrans_DefaultStyle.setOnNodeCollapsed( "" );
		fldTelnetTrans_DefaultStyle.setOnNodeExpanded( "" );
		fldTelnetTrans_DefaultStyle.setOnNodeWillCollapse( "" );
		fldTelnetTrans_DefaultStyle.setOnNodeWillExpand( "" );
		fldTelnetTrans_DefaultStyle.setOpaque( true );
		fldTelnetTrans_DefaultStyle.setPressedIcon( null );
		fldTelnetTrans_DefaultStyle.setReserved1Tag( "" );
		fldTelnetTrans_DefaultStyle.setReserved2Tag( "" );
		fldTelnetTrans_DefaultStyle.setRolloverEnabled( false );
		fldTelnetTrans_DefaultStyle.setRolloverIcon( null );
		fldTelnetTrans_DefaultStyle.setRolloverSelectedIcon( null );
		fldTelnetTrans_DefaultStyle.setSelected( false );
		fldTelnetTrans_DefaultStyle.setSelectedIcon( null );
		fldTelnetTrans_DefaultStyle.setSort((int) 0 );
		fldTelnetTrans_DefaultStyle.setSourceKey( null );
		fldTelnetTrans_DefaultStyle.setSubThemeID( "" );
		fldTelnetTrans_DefaultStyle.setTabIndex((int) 0 );
		fldTelnetTrans_DefaultStyle.setTableWidget((int) 0 );
		fldTelnetTrans_DefaultStyle.setTag( "" );
		fldTelnetTrans_DefaultStyle.setTargetKeys( null );
		fldTelnetTrans_DefaultStyle.setText( "" );
		fldTelnetTrans_DefaultStyle.setThemeCompID( "" );
		fldTelnetTrans_DefaultStyle.setThemeID( "" );
		fldTelnetTrans_DefaultStyle.setToolTipText( "" );
		fldTelnetTrans_DefaultStyle.setToolbarWidget((int) 1 );
		fldTelnetTrans_DefaultStyle.setVerticalAlignment((int) 0 );
		fldTelnetTrans_DefaultStyle.setVerticalTextPosition((int) 0 );
		fldTelnetTrans_DefaultStyle.setVisible( true );
		fldTelnetTrans_DefaultStyle.setWidth((int) 0 );
		fldTelnetTrans_DefaultStyle.setX((int) 0 );
		fldTelnetTrans_DefaultStyle.setY((int) 0 );
		// fldTelnetTrans ends with one style in its main model.
		fldTelnetTransStyleModel.addStyle(fldTelnetTrans_DefaultStyle);
	}

	//-----------------------------------------------------------------------
	//   Widget Initialization:   fldVCliSupport
	//-----------------------------------------------------------------------
	private void __fldVCliSupportInit() {
		// Nineteenth and final call from onGenericCreate, for fldVCliSupport.
		fldVCliSupportStyleModel = new OWExplorerModel();
		fldVCliSupportColHeaderStyleModel = new OWExplorerTableModel(1);
		fldVCliSupportRowHeaderStyleModel = new OWExplorerTableModel(2);
		//Create root styles.
		fldVCliSupportStyleRoot = fldVCliSupportStyleModel.getRoot();
		fldVCliSupportColHeaderStyleRoot = fldVCliSupportColHeaderStyleModel.getRoot();
		// The row-header root is cached; like the other header roots, it belongs to a model with
		// no styles.
		fldVCliSupportRowHeaderStyleRoot = fldVCliSupportRowHeaderStyleModel.getRoot();
		//Create all styles in explorer model and add them to model.
		OWExplorerStyleInfo fldVCliSupport_DefaultStyle = new OWExplorerStyleInfo() ;
		fldVCliSupport_DefaultStyle.setDNDData(null );
		fldVCliSupport_DefaultStyle.setOWBorder( null );
		fldVCliSupport_DefaultStyle.setZIndex((int) 0 );
		fldVCliSupport_DefaultStyle.setAccelerator( null );
		fldVCliSupport_DefaultStyle.setActionCommand( "" );
		fldVCliSupport_DefaultStyle.setAllowDrag( false );
		fldVCliSupport_DefaultStyle.setAllowDrop( false );
		fldVCliSupport_DefaultStyle.setBackground( new Color(238, 238, 238)  );
		fldVCliSupport_DefaultStyle.setComponentAttribState( null );
		OWConstraintsInfo fldVCliSupport_DefaultStyleconstraints = new OWConstraintsInfo() ;
		fldVCliSupport_DefaultStyle.setConstraints(fldVCliSupport_DefaultStyleconstraints );
		fldVCliSupport_DefaultStyle.setDisabledIcon( null );
		fldVCliSupport_DefaultStyle.setDisabledSelectedIcon( null );
		fldVCliSupport_DefaultStyle.setEditable( false );
		fldVCliSupport_DefaultStyle.setEnabled( true );
		// A 12-point plain Font created only for fldVCliSupport's style.
		fldVCliSupport_DefaultStyle.setFont( new Font("Dialog.plain", Font.PLAIN, 12)  );
		fldVCliSupport_DefaultStyle.setForeground( new Color(51, 51, 51)  );
		fldVCliSupport_DefaultStyle.setGroupId((int) 0 );
		fldVCliSupport_DefaultStyle.setHeight((int) 0 );
		fldVCliSupport_DefaultStyle.setHelpID( "" );
		fldVCliSupport_DefaultStyle.setHorizontalAlignment((int) 2 );
		fldVCliSupport_DefaultStyle.setHorizontalTextPosition((int) 11 );
		OWImageInfo fldVCliSupport_DefaultStyleicon = new OWImageInfo() ;
		fldVCliSupport_DefaultStyleicon.setEmpty( false );
		fldVCliSupport_DefaultStyleicon.setImageType( "" );
		fldVCliSupport_DefaultStyleicon.setPath( "com.obviro.legacy.redcell.common.images.spacer3.gif" );
		fldVCliSupport_DefaultStyleicon.setPathType((int) 0 );
		fldVCliSupport_DefaultStyle.setIcon(fldVCliSupport_DefaultStyleicon );
		fldVCliSupport_DefaultStyle.setMenuWidget((int) 0 );
		fldVCliSupport_DefaultStyle.setMessageID( "" );
		fldVCliSupport_DefaultStyle.setMnemonic((int) 0 );
		fldVCliSupport_DefaultStyle.setName( "DefaultStyle" );
		fldVCliSupport_DefaultStyle.setOnAction( "" );
		fldVCliSupport_DefaultStyle.setOnDragOff( "" );
		fldVCliSupport_DefaultStyle.setOnDropOn( "" );
		fldVCliSupport_DefaultStyle.setOnMouseClick( "" );
		fldVCliSupport_DefaultStyle.setOnMouseDoubleClick( "" );
		fldVCliSupport_DefaultStyle.setOnMousePopup( "" );
		fldVCliSupport_DefaultStyle.setOnNodeCollapsed( "" );
		fldVCliSupport_DefaultStyle.setOnNodeExpanded( "" );
		fldVCliSupport_DefaultStyle.setOnNodeWillCollapse( "" );
		fldVCliSupport_DefaultStyle.setOnNodeWillExpand( "" );
		fldVCliSupport_DefaultStyle.setOpaque( true );
		fldVCliSupport_DefaultStyle.setPressedIcon( null );
		fldVCliSupport_DefaultStyle.setReserved1Tag( "" );
		fldVCliSupport_DefaultStyle.setReserved2Tag( "" );
		fldVCliSupport_DefaultStyle.setRolloverEnabled( false );
		fldVCliSupport_DefaultStyle.setRolloverIcon( null );
		fldVCliSupport_DefaultStyle.setRolloverSelectedIcon( null );
		fldVCliSupport_DefaultStyle.setSelected( false );
		fldVCliSupport_DefaultStyle.setSelectedIcon( null );
		fldVCliSupport_DefaultStyle.setSort((int) 0 );
		fldVCliSupport_DefaultStyle.setSourceKey( null );
		fldVCliSupport_DefaultStyle.setSubThemeID( "" );
		fldVCliSupport_DefaultStyle.setTabIndex((int) 0 );
		fldVCliSupport_DefaultStyle.setTableWidget((int) 0 );
		fldVCliSupport_DefaultStyle.setTag( "" );
		fldVCliSupport_DefaultStyle.setTargetKeys( null );
		fldVCliSupport_DefaultStyle.setText( "" );
		fldVCliSupport_DefaultStyle.setThemeCompID( "" );
		fldVCliSupport_DefaultStyle.setThemeID( "" );
		fldVCliSupport_DefaultStyle.setToolTipText( "" );
		fldVCliSupport_DefaultStyle.setToolbarWidget((int) 1 );
		fldVCliSupport_DefaultStyle.setVerticalAlignment((int) 0 );
		fldVCliSupport_DefaultStyle.setVerticalTextPosition((int) 0 );
		fldVCliSupport_DefaultStyle.setVisible( true );
		fldVCliSupport_DefaultStyle.setWidth((int) 0 );
		fldVCliSupport_DefaultStyle.setX((int) 0 );
		fldVCliSupport_DefaultStyle.setY((int) 0 );
		// This is the last style registered during onGenericCreate. When this method returns,
		// every widget's main model holds its DefaultStyle and the code between the
		// onGenericCreate markers runs.
		fldVCliSupportStyleModel.addStyle(fldVCliSupport_DefaultStyle);
	}
	
	/**
	 * @return the data held by the handler
	 */
	public IOWBaseBean getData() {
		// Casts whatever the handler returns to IOWBaseBean. A null result passes the cast and
		// comes back as null, while an object of any other type throws ClassCastException here.
		return (IOWBaseBean) handler.getData();
	}
	/**
	 * @return true if the data is valid
	 */
	public boolean isDataValid() {
		// Validity is decided entirely by the handler; this panel adds no checks of its own.
		return handler.isDataValid();
	}
	/**
	 * Set the data
	 * @param profile
	 * @param data
	 */
	public void setData(Profile profile, Object data) {
		// Both arguments go to the handler unchanged; neither is inspected or null-checked here.
		handler.setData(profile, data);
	}
	/**
	 * Public entry point that forwards to the handler. Unlike the supportChngTrg path in
	 * handleTrigger, calling it directly does not clear the form controller's use-getScreenData
	 * flag.
	 */
	public void supportChanged() {
		handler.supportChanged();
	}

	/**
	 * Listener callback. It stores the event's data through the model methods and then refreshes
	 * the screen, in that order.
	 */
	@Override
	public void action(OWEvent pEvent) {
		// pEvent is passed as an IOWRuntime, so this call resolves to the one-argument storeModel
		// above. That overload forwards to the subclass's storeModel with a null model name.
		storeModel(pEvent);
		// Runs only after storeModel has returned. If storeModel throws, setScreenData is skipped
		// and the exception leaves action.
		setScreenData();
	}
	
	/**
	 * Failure callback. The panel neither retries nor changes state when it is called.
	 */
	@Override
	public void exceptionOccurred(Exception pException) {
		// Prints the stack trace to standard error and returns. The exception goes no further, so
		// the caller sees no failure.
		pException.printStackTrace();
	}
	
	/**
	 * Disconnect callback; it leaves the panel's fields and the handler untouched.
	 */
	@Override
	public void disconnectOccurred(String pFailureDescription) {
		// Reports to standard error only. A null description prints as the word null, since string
		// concatenation converts null that way.
		System.err.println("A disconnect occurred, reason: " + pFailureDescription);
	}
}
