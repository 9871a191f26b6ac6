/*
 * Abstract editor panel for a profile's service entries: a table of services (tableRef) plus a
 * tabbed form for one entry, with subclasses supplying screen and model transfer through the
 * abstract methods. The constructors build the explorer style models and initial items for the
 * eight combo or table widgets. setData then takes an SdkEditData, loads its profile's services
 * into the table, registers this panel as the table's listener and fills the combos from the
 * profile. The add, edit and copy handlers load the form, typeChanged fits it to the chosen
 * service type, and applyClicked validates it and writes an SdkService row. isDataValid writes
 * every row back into the profile; the shared fields isAdd, service, optionForm and data carry
 * state between these steps, so setData has to run before the others.
 */
package com.obviro.redcell.devicedriver.base.sdk;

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
import com.obviro.common.widget.components.interfaces.IOWGCheckBox;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGDropInPanel;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
import com.obviro.common.widget.components.interfaces.IOWGTabbedPane;
import com.obviro.common.widget.components.interfaces.IOWGTabbedPanel;
import com.obviro.common.widget.components.interfaces.IOWGTextField;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.devicedriver.base.gui.ITableEditorListener;
import com.obviro.devicedriver.base.sdk.ProfileUtil;
import com.obviro.devicedriver.base.sdk.SdkFileHelper;
import com.obviro.devicedriver.base.sdk.SdkTypeDefs;
import com.obviro.devicedriver.base.sdk.SdkUtil;
import com.obviro.devicedriver.base.sdk.converters.SdkServiceConverter;
import com.obviro.devicedriver.base.sdk.stubs.GenerateDDIServiceFormStub;
import com.obviro.devicedriver.base.sdk.stubs.GenerateDDIServiceStub;
import com.obviro.devicedriver.base.util.GuiUtil;
import com.obviro.redcell.ddi.common.IDataForm;
import com.obviro.redcell.devicedriver.base.gui.TableEditorGENERIC;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.devicedriver.base.profile.ServiceDef;
import com.obviro.redcell.rci.inventory.equipment.IEquipmentDefs;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWNPBean;
import com.obviro.runtime.OWRuntimeFormInfo;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.io.File;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Subclasses supply getScreenData, setScreenData, setReference, getReference, readModel and the
 * two-argument storeModel. The public widget fields start null and are read directly by every
 * handler, so they must be assigned before setData or any click handler runs. The style-model
 * fields, in contrast, are filled during construction by onGenericCreate, so they do not depend on
 * the widgets existing.
 */
@SuppressWarnings("serial")
public abstract class ServiceMappingPanelGENERIC extends  OWFCParentPanel implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm, ITableEditorListener, IDataForm{

	/*
	 * Implement IOWRuntimeForm for this class, which requires the followning
	 */
	/*---------------------------------------------------------------*/

    /**
     * Holds the rules engine client that this runtime object uses
     * (for EJB connection)
     */
    private String id =  null;
	private int editMode =  1;
	private IOWRuleEngineClient ruleEngineClient = null;

    /**
     * ServiceManager : initial title
     */
	protected        String             P1_title = "";

    /**
     * mainTab  tab 1 : Edit Service Maps
     */
	public IOWGStandardPanel P2 = null;

    /**
     * Editor  tab 1 : Edit Service Maps
     */
	public IOWGStandardPanel editor = null;

    /**
     * editorTabs  tab 2 : Edit Service Maps
     */
	public IOWGTabbedPane editorTabs = null;

    /**
     * genTab  tab 3 : Edit Service Maps
     */
	public IOWGTabbedPanel genTab = null;

	/**
	 * the style model instance for named styles.
	 */
	protected OWExplorerModel fldGroupStyleModel = null;

	/**
	 * the style model instance for column headers.
	 */
	protected OWExplorerTableModel  fldGroupColHeaderStyleModel = null;

	/**
	 * the style model instance for row headers.
	 */
	protected OWExplorerTableModel  fldGroupRowHeaderStyleModel = null;

	/**
	 * the root container for the named styles.
	 */
	protected IOWExplorerNodeContainer fldGroupStyleRoot = null;

	/**
	 * the root container for the column headers styles.
	 */
	protected IOWExplorerNodeContainer fldGroupColHeaderStyleRoot = null;

	/**
	 * the root container for the row headers styles.
	 */
	protected IOWExplorerNodeContainer fldGroupRowHeaderStyleRoot = null;

				/**
				 * the currently selected item value.
				 */
				protected String fldGroup_selectedItem = new String();

				/**
				 * the currently selected item text.
				 */
				protected String fldGroup_selectedText = new String();

				/**
				 * the currently selected item value.
				 */
				protected String fldGroup_selectedValue = new String();

	/**
	 * Group :
	 */
	public IOWGDataWidget fldGroup = null;

    /**
     * lblGroup :
     */
	protected String lblGroup_text = new String();


    /**
     * lblGroup :
     */
	public IOWGLabel lblGroup = null;

	/**
	 * the style model instance for named styles.
	 */
	protected OWExplorerModel fldTransIdStyleModel = null;

	/**
	 * the style model instance for column headers.
	 */
	protected OWExplorerTableModel  fldTransIdColHeaderStyleModel = null;

	/**
	 * the style model instance for row headers.
	 */
	protected OWExplorerTableModel  fldTransIdRowHeaderStyleModel = null;

	/**
	 * the root container for the named styles.
	 */
	protected IOWExplorerNodeContainer fldTransIdStyleRoot = null;

	/**
	 * the root container for the column headers styles.
	 */
	protected IOWExplorerNodeContainer fldTransIdColHeaderStyleRoot = null;

	/**
	 * the root container for the row headers styles.
	 */
	protected IOWExplorerNodeContainer fldTransIdRowHeaderStyleRoot = null;

            /**
             * the currently selected item value.
             */
            protected String fldTransId_selectedItem = new String();

            /**
             * the currently selected item text.
             */
            protected String fldTransId_selectedText = new String();

            /**
             * the currently selected item value.
             */
            protected String fldTransId_selectedValue = new String();


    /**
     * TransId :
     */
	public IOWGDataWidget fldTransId = null;

    /**
     * Sequence :
     */
	protected String fldSequence_text = new String();

    /**
     * Sequence :
     */
	public IOWGTextField fldSequence = null;

    /**
     * lblSequence :
     */
	protected String lblSequence_text = new String();


    /**
     * lblSequence :
     */
	public IOWGLabel lblSequence = null;

    /**
     * lblTransId :
     */
	protected String lblTransId_text = new String();


    /**
     * lblTransId :
     */
	public IOWGLabel lblTransId = null;

    /**
     * Desc :
     */
	protected String fldDesc_text = new String();


    /**
     * Desc :
     */
	public IOWGTextField fldDesc = null;

    /**
     * Name :
     */
	protected String fldName_text = new String();

    /**
     * Name :
     */
	public IOWGTextField fldName = null;

    /**
     * ServiceId :
     */
	protected String fldServiceId_text = new String();

    /**
     * ServiceId :
     */
	public IOWGTextField fldServiceId = null;

    /**
     * HideFromEnum :
     */
	protected boolean fldHideFromEnum_selected;

    /**
     * HideFromEnum :
     */
	protected String fldHideFromEnum_text = new String();


    /**
     * HideFromEnum :
     */
	public IOWGCheckBox fldHideFromEnum = null;

    /**
     * License :
     */
	protected boolean fldLicense_selected;

    /**
     * License :
     */
	protected String fldLicense_text = new String();


    /**
     * License :
     */
	public IOWGCheckBox fldLicense = null;

    /**
     * EditType :
     */
	protected String fldEditType_text = new String();


    /**
     * EditType :
     */
	public IOWGTextField fldEditType = null;

	/**
	 * the style model instance for named styles.
	 */
	protected OWExplorerModel fldTypeStyleModel = null;

	/**
	 * the style model instance for column headers.
	 */
	protected OWExplorerTableModel  fldTypeColHeaderStyleModel = null;

	/**
	 * the style model instance for row headers.
	 */
	protected OWExplorerTableModel  fldTypeRowHeaderStyleModel = null;

	/**
	 * the root container for the named styles.
	 */
	protected IOWExplorerNodeContainer fldTypeStyleRoot = null;

	/**
	 * the root container for the column headers styles.
	 */
	protected IOWExplorerNodeContainer fldTypeColHeaderStyleRoot = null;

	/**
	 * the root container for the row headers styles.
	 */
	protected IOWExplorerNodeContainer fldTypeRowHeaderStyleRoot = null;

            /**
             * the currently selected item value.
             */
            protected String fldType_selectedItem = new String();

            /**
             * the currently selected item text.
             */
            protected String fldType_selectedText = new String();

            /**
             * the currently selected item value.
             */
            protected String fldType_selectedValue = new String();


    /**
     * Type :
     */
	public IOWGDataWidget fldType = null;

    /**
     * lblDesc :
     */
	protected String lblDesc_text = new String();


    /**
     * lblDesc :
     */
	public IOWGLabel lblDesc = null;

    /**
     * lblName :
     */
	protected String lblName_text = new String();


    /**
     * lblName :
     */
	public IOWGLabel lblName = null;

    /**
     * lblServiceId :
     */
	protected String lblServiceId_text = new String();


    /**
     * lblServiceId :
     */
	public IOWGLabel lblServiceId = null;

    /**
     * lblType :
     */
	protected String lblType_text = new String();


    /**
     * lblType :
     */
	public IOWGLabel lblType = null;

    /**
     * criteriaTab  tab 2 : Edit Service Maps
     */
	public IOWGTabbedPanel criteriaTab = null;

	/**
	 * the style model instance for named styles.
	 */
	protected OWExplorerModel fldCapabilitiesStyleModel = null;

	/**
	 * the style model instance for column headers.
	 */
	protected OWExplorerTableModel  fldCapabilitiesColHeaderStyleModel = null;

	/**
	 * the style model instance for row headers.
	 */
	protected OWExplorerTableModel  fldCapabilitiesRowHeaderStyleModel = null;

	/**
	 * the root container for the named styles.
	 */
	protected IOWExplorerNodeContainer fldCapabilitiesStyleRoot = null;

	/**
	 * the root container for the column headers styles.
	 */
	protected IOWExplorerNodeContainer fldCapabilitiesColHeaderStyleRoot = null;

	/**
	 * the root container for the row headers styles.
	 */
	protected IOWExplorerNodeContainer fldCapabilitiesRowHeaderStyleRoot = null;

            /**
             * the currently selected item value.
             */
            protected String fldCapabilities_selectedItem = new String();

            /**
             * the currently selected item text.
             */
            protected String fldCapabilities_selectedText = new String();

            /**
             * the currently selected item value.
             */
            protected String fldCapabilities_selectedValue = new String();


    /**
     * Capabilities :
     */
	public IOWGDataWidget fldCapabilities = null;

	/**
	 * the style model instance for named styles.
	 */
	protected OWExplorerModel fldCommonTypeStyleModel = null;

	/**
	 * the style model instance for column headers.
	 */
	protected OWExplorerTableModel  fldCommonTypeColHeaderStyleModel = null;

	/**
	 * the style model instance for row headers.
	 */
	protected OWExplorerTableModel  fldCommonTypeRowHeaderStyleModel = null;

	/**
	 * the root container for the named styles.
	 */
	protected IOWExplorerNodeContainer fldCommonTypeStyleRoot = null;

	/**
	 * the root container for the column headers styles.
	 */
	protected IOWExplorerNodeContainer fldCommonTypeColHeaderStyleRoot = null;

	/**
	 * the root container for the row headers styles.
	 */
	protected IOWExplorerNodeContainer fldCommonTypeRowHeaderStyleRoot = null;

            /**
             * the currently selected item value.
             */
            protected String fldCommonType_selectedItem = new String();

            /**
             * the currently selected item text.
             */
            protected String fldCommonType_selectedText = new String();

            /**
             * the currently selected item value.
             */
            protected String fldCommonType_selectedValue = new String();


    /**
     * CommonType :
     */
	public IOWGDataWidget fldCommonType = null;

	/**
	 * the style model instance for named styles.
	 */
	protected OWExplorerModel fldMaxOSStyleModel = null;

	/**
	 * the style model instance for column headers.
	 */
	protected OWExplorerTableModel  fldMaxOSColHeaderStyleModel = null;

	/**
	 * the style model instance for row headers.
	 */
	protected OWExplorerTableModel  fldMaxOSRowHeaderStyleModel = null;

	/**
	 * the root container for the named styles.
	 */
	protected IOWExplorerNodeContainer fldMaxOSStyleRoot = null;

	/**
	 * the root container for the column headers styles.
	 */
	protected IOWExplorerNodeContainer fldMaxOSColHeaderStyleRoot = null;

	/**
	 * the root container for the row headers styles.
	 */
	protected IOWExplorerNodeContainer fldMaxOSRowHeaderStyleRoot = null;

            /**
             * the currently selected item value.
             */
            protected String fldMaxOS_selectedItem = new String();

            /**
             * the currently selected item text.
             */
            protected String fldMaxOS_selectedText = new String();

            /**
             * the currently selected item value.
             */
            protected String fldMaxOS_selectedValue = new String();


    /**
     * MaxOS :
     */
	public IOWGDataWidget fldMaxOS = null;

    /**
     * lblDeviceType :
     */
	protected String lblDeviceType_text = new String();


    /**
     * lblDeviceType :
     */
	public IOWGLabel lblDeviceType = null;

    /**
     * lblCommonType :
     */
	protected String lblCommonType_text = new String();


    /**
     * lblCommonType :
     */
	public IOWGLabel lblCommonType = null;

    /**
     * lblEntityType :
     */
	protected String lblEntityType_text = new String();


    /**
     * lblEntityType :
     */
	public IOWGLabel lblEntityType = null;

    /**
     * lblCapabilities :
     */
	protected String lblCapabilities_text = new String();


    /**
     * lblCapabilities :
     */
	public IOWGLabel lblCapabilities = null;

    /**
     * lblOSVer :
     */
	protected String lblOSVer_text = new String();


    /**
     * lblOSVer :
     */
	public IOWGLabel lblOSVer = null;

	/**
	 * the style model instance for named styles.
	 */
	protected OWExplorerModel fldMinOsStyleModel = null;

	/**
	 * the style model instance for column headers.
	 */
	protected OWExplorerTableModel  fldMinOsColHeaderStyleModel = null;

	/**
	 * the style model instance for row headers.
	 */
	protected OWExplorerTableModel  fldMinOsRowHeaderStyleModel = null;

	/**
	 * the root container for the named styles.
	 */
	protected IOWExplorerNodeContainer fldMinOsStyleRoot = null;

	/**
	 * the root container for the column headers styles.
	 */
	protected IOWExplorerNodeContainer fldMinOsColHeaderStyleRoot = null;

	/**
	 * the root container for the row headers styles.
	 */
	protected IOWExplorerNodeContainer fldMinOsRowHeaderStyleRoot = null;

            /**
             * the currently selected item value.
             */
            protected String fldMinOs_selectedItem = new String();

            /**
             * the currently selected item text.
             */
            protected String fldMinOs_selectedText = new String();

            /**
             * the currently selected item value.
             */
            protected String fldMinOs_selectedValue = new String();


    /**
     * MinOs :
     */
	public IOWGDataWidget fldMinOs = null;

	/**
	 * the style model instance for named styles.
	 */
	protected OWExplorerModel fldEntityTypeStyleModel = null;

	/**
	 * the style model instance for column headers.
	 */
	protected OWExplorerTableModel  fldEntityTypeColHeaderStyleModel = null;

	/**
	 * the style model instance for row headers.
	 */
	protected OWExplorerTableModel  fldEntityTypeRowHeaderStyleModel = null;

	/**
	 * the root container for the named styles.
	 */
	protected IOWExplorerNodeContainer fldEntityTypeStyleRoot = null;

	/**
	 * the root container for the column headers styles.
	 */
	protected IOWExplorerNodeContainer fldEntityTypeColHeaderStyleRoot = null;

	/**
	 * the root container for the row headers styles.
	 */
	protected IOWExplorerNodeContainer fldEntityTypeRowHeaderStyleRoot = null;

            /**
             * the currently selected item value.
             */
            protected String fldEntityType_selectedItem = new String();

            /**
             * the currently selected item text.
             */
            protected String fldEntityType_selectedText = new String();

            /**
             * the currently selected item value.
             */
            protected String fldEntityType_selectedValue = new String();


    /**
     * EntityType :
     */
	public IOWGDataWidget fldEntityType = null;

    /**
     * DeviceType :
     */
	protected String fldlblDeviceType_text = new String();

    /**
     * DeviceType :
     */
	public IOWGTextField fldlblDeviceType = null;


    /**
     * lblTo :
     */
	protected String lblTo_text = new String();


    /**
     * lblTo :
     */
	public IOWGLabel lblTo = null;

    /**
     * lblCriteriaMsg :
     */
	protected String lblCriteriaMsg_text = new String();


    /**
     * lblCriteriaMsg :
     */
	public IOWGLabel lblCriteriaMsg = null;

    /**
     * implTab  tab 2 : Edit Service Maps
     */
	public IOWGTabbedPanel implTab = null;

    /**
     * btnStubForm :
     */
	protected String btnStubForm_text = new String();


    /**
     * btnStubForm :
     */
	public IOWGButton btnStubForm = null;

    /**
     * btnBrowseForm :
     */
	protected String btnBrowseForm_text = new String();


    /**
     * btnBrowseForm :
     */
	public IOWGButton btnBrowseForm = null;

    /**
     * btnStubRule :
     */
	protected String btnStubRule_text = new String();


    /**
     * btnStubRule :
     */
	public IOWGButton btnStubRule = null;

    /**
     * btnBrowseRule :
     */
	protected String btnBrowseRule_text = new String();


    /**
     * btnBrowseRule :
     */
	public IOWGButton btnBrowseRule = null;

    /**
     * Form :
     */
	protected String fldForm_text = new String();

    /**
     * Form :
     */
	public IOWGTextField fldForm = null;

    /**
     * RuleImp :
     */
	protected String fldRuleImp_text = new String();

    /**
     * RuleImp :
     */
	public IOWGTextField fldRuleImp = null;

    /**
     * lblForm :
     */
	protected String lblForm_text = new String();


    /**
     * lblForm :
     */
	public IOWGLabel lblForm = null;

    /**
     * lblRuleImp :
     */
	protected String lblRuleImp_text = new String();


    /**
     * lblRuleImp :
     */
	public IOWGLabel lblRuleImp = null;

    /**
     * lblImplMsg :
     */
	protected String lblImplMsg_text = new String();


    /**
     * lblImplMsg :
     */
	public IOWGLabel lblImplMsg = null;

    /**
     * optionsTab  tab 2 : Edit Service Maps
     */
	public IOWGTabbedPanel optionsTab = null;

    /**
     * optionsDropin :
     */
	public IOWGDropInPanel optionsDropin = null;

    /**
     * tableRef :
     */
	public TableEditorGENERIC tableRef = null;

    /**
     * Adds nothing to the superclass show handling; the combos are already filled by setData
     * rather than on show.
     */
    public void onShow(){
        super.onShow();
 }

	/**
	 * Of these four subclass hooks, this class itself only ever calls setScreenData, from action;
	 * getScreenData, setReference and getReference are left for subclasses and the runtime.
	 */
	public abstract void getScreenData();

	/**
	 * action calls this directly after storeModel, with no error handling between the two calls,
	 * so an exception here propagates to the event source.
	 */
	public abstract void setScreenData();

	public abstract void setReference(boolean pShow);

	public abstract boolean getReference();

	/*---------------------------------------------------------------*/

	private IDataForm optionForm = null;
	/**
	 * Picks addRow or updateRow in applyClicked and makes typeChanged reset the service ID, rule
	 * and form. addClicked sets it true, editClicked false, and copyClicked keeps it false while
	 * loading and sets it true at the end. optionForm, declared just above, is the drop-in options
	 * form for the current type, or null when that type has none.
	 */
	private boolean isAdd = false;
	/**
	 * Logger named after the runtime class, so a subclass instance logs under the subclass name
	 * rather than this base class.
	 */
	private Logger log = Logger.getLogger(getClass());
	/**
	 * Assigned only in setData; typeChanged, isDataValid and the browse and stub handlers all read
	 * data.getProfile(), so until setData succeeds those calls fail and end in an error dialog.
	 */
	private SdkEditData data = null;
	/**
	 * The SdkService being edited: null for a new or copied entry, the selected table row for an
	 * edit. typeChanged reads its ServiceDef options to seed the option form, and applyClicked
	 * writes the form into it.
	 */
	private SdkService service = null;

	/**
	 * Each constructor sets an empty framework name and then calls onGenericCreate, so the combo
	 * and table models exist as soon as the object does. The init methods write only model fields,
	 * never the widget fields, which are still null at this point.
	 */
	public ServiceMappingPanelGENERIC(){
		super();
        setFrameworkName("");
		onGenericCreate();

	}

    /**
     * Like the no-argument constructor, but the id is set first, before the framework name and the
     * model setup.
     */
    public ServiceMappingPanelGENERIC(String pId){
        super();
        setId(pId);
        setFrameworkName("");
        onGenericCreate();
 	}


	/**
	 * Hands the form property table to the superclass constructor, then performs the same model
	 * setup as the other two constructors.
	 */
	public ServiceMappingPanelGENERIC(Hashtable pFormProps){
        super(pFormProps);
        setFrameworkName("");
        onGenericCreate();
 	}

	/**
	 * No work beyond the superclass; the models this panel needs were built in the constructor and
	 * the data arrives later through setData.
	 */
	public void onCreate() {
        super.onCreate();
 	}


	/**
	 * Closing adds nothing here; the table listener added in setData is not removed.
	 */
	public void onClose() {
		super.onClose();
	}

	/**
	 * Builds the models for the eight explorer-backed widgets. Each init assigns only its own
	 * widget's model and root fields, so the order carries no dependency. Calling this again
	 * replaces every one of those fields with fresh instances, discarding any nodes added since.
	 */
	public void onGenericCreate() {
		__fldGroupInit();
		__fldTransIdInit();
		__fldTypeInit();
		__fldCapabilitiesInit();
		__fldCommonTypeInit();
		__fldMaxOSInit();
		__fldMinOsInit();
		__fldEntityTypeInit();
 	}

    /**
     * Subclass hook that returns a Vector for the given source; no code in this class calls it.
     */
    public abstract Vector readModel(String pSource);

 	/**
 	 * Delegates with a null source; action relies on this when it stores after an event.
 	 */
 	public void storeModel(IOWRuntime pRuntimeObject) {

        storeModel(null, pRuntimeObject);
    }


    public abstract void storeModel(String pSource, IOWRuntime pRuntimeObject);

    /**
     * The form reports a fixed width of 678 and, below, a height of 518, whichever tabs or fields
     * are visible.
     */
    public int getFormWidth() {
        return 678;
	}

    public int getFormHeight() {
        return 518;
	}

	/**
	 * Dispatches trigger names. Any name containing a dot goes to the superclass; the five local
	 * names each run their handler and then, if a form controller is attached, call
	 * setUseGetScreenData(false) on it. A dotless name that matches none of them returns without
	 * doing anything. Exceptions from the handlers reach the caller unchanged.
	 */
	public void handleTrigger(String pTriggerName) throws Exception {
		try {
			// The dot test runs first, so a qualified name such as panel.typeChngTrg goes to the
			// superclass and never reaches the local handlers below.
			if (pTriggerName.indexOf( "." ) > -1) {
				super.handleTrigger(pTriggerName);
                return;
			}
			if (pTriggerName.equals("brwFormTrg")){
				browseFormClicked();
                // The controller may be absent; the handler above has already run either way, and
                // only the flag is skipped.
                if (getFormController() != null) {
                    getFormController().setUseGetScreenData(false);
                }
                return;
			}
        	if (pTriggerName.equals("stubRuleTrg")){
				stubRuleClicked();
                if (getFormController() != null) {
                    getFormController().setUseGetScreenData(false);
                }
                return;
            }
			if (pTriggerName.equals("stubFormTrg")){
				stubFormClicked();
                if (getFormController() != null) {
                    getFormController().setUseGetScreenData(false);
                }
                return;
            }
			if (pTriggerName.equals("brwRuleTrg")){
				browseRuleClicked();
                if (getFormController() != null) {
                    getFormController().setUseGetScreenData(false);
                }
				return;
            }
            // typeChngTrg is how a type change in the UI reaches typeChanged, which re-derives the
            // ID, group, transaction, option and implementation fields.
            if (pTriggerName.equals("typeChngTrg")){
                typeChanged();
                if (getFormController() != null) {
                    getFormController().setUseGetScreenData(false);
                }
                return;
            }

		} catch (Exception _ex) {
			throw _ex;
		}
	}

	/**
	 * Registers nothing; the only listener this panel adds, on tableRef, is attached in setData
	 * instead.
	 */
	public void initListeners() throws Exception {
	}

	/**
	 * Walks only the direct children of this panel. Each child that is a runtime form first gets
	 * this panel's form controller, with the true flag, and then has its own stopListeners called,
	 * so nested forms can stop theirs in turn.
	 */
	public void stopListeners() throws Exception {
		Component[] _comps = getComponents();
		int _idx = 0;
		for (_idx = 0; _idx < _comps.length; _idx++) {
			// The child is then cast to OWFCParentPanel, so every child implementing
			// IOWRuntimeForm must also extend that class or a ClassCastException ends the loop.
			if (_comps[_idx] instanceof IOWRuntimeForm) {
				((OWFCParentPanel)_comps[_idx]).setFormController(getFormController(), true);
				((IOWRuntimeForm)_comps[_idx]).stopListeners();
			}
		}
	}

	/**
	 * Static descriptor read by the runtime. It names the form ServiceMappingPanel in this same
	 * package rather than this abstract class, with an empty tooltip and the short name as title;
	 * the icon, association set and dependence vector built here are not attached to the returned
	 * info.
	 */
	public static OWRuntimeFormInfo getRuntimeFormInfo() {
		 OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
		OWImageInfo _iconInfo = new OWImageInfo();
		OWFormAssociationSet _assocSet = new OWFormAssociationSet();
		Vector _moduleDependenceSet = new Vector();

		_info.setFormName("ServiceMappingPanel");
		_info.setFullFormName("com.obviro.redcell.devicedriver.base.sdk.ServiceMappingPanel");
		_info.setToolTipText("");
		_info.setTitle("ServiceMappingPanel");

		return _info;

	}


    /**
     * Returns the cached P1_title, which only setTitle updates; it starts as an empty string.
     */
    public String getTitle() {
		return P1_title;
    }

	/**
	 * Sets the superclass title first and then the cache that getTitle returns, keeping the two in
	 * step.
	 */
	public void setTitle(String pValue) {
		super.setTitle(pValue);
		P1_title = pValue;

	}


	/**
	 * Builds the group combo's models: a named-style model and two table models for column and row
	 * headers, with all three roots cached in fields. One style named DefaultStyle is registered
	 * and one initial item refers to it by that name. typeChanged later replaces the list through
	 * SdkUtil.buildGroupsCombo for the chosen type's component ID.
	 */
	private void __fldGroupInit() {
		fldGroupStyleModel = new OWExplorerModel();
		// The two header table models are built with the arguments 1 and 2 and kept in separate
		// fields; this combo adds no nodes to either.
		fldGroupColHeaderStyleModel = new OWExplorerTableModel(1);
		fldGroupRowHeaderStyleModel = new OWExplorerTableModel(2);
		fldGroupStyleRoot = fldGroupStyleModel.getRoot();
		fldGroupColHeaderStyleRoot = fldGroupColHeaderStyleModel.getRoot();
		fldGroupRowHeaderStyleRoot = fldGroupRowHeaderStyleModel.getRoot();
		OWExplorerStyleInfo fldGroup_DefaultStyle = new OWExplorerStyleInfo();
		fldGroup_DefaultStyle.setDNDData(null);
		fldGroup_DefaultStyle.setOWBorder(null);
		fldGroup_DefaultStyle.setZIndex(0);
		fldGroup_DefaultStyle.setAccelerator(null);
		fldGroup_DefaultStyle.setActionCommand("");
		fldGroup_DefaultStyle.setAllowDrag(false);
		fldGroup_DefaultStyle.setAllowDrop(false);
		// The RGB 238 grey background and RGB 51 grey foreground recur in every DefaultStyle in
		// this class, so the combos look alike; change them together.
		fldGroup_DefaultStyle.setBackground(new Color(238, 238, 238));
		fldGroup_DefaultStyle.setComponentAttribState(null);
		OWConstraintsInfo fldGroup_DefaultStyleconstraints = new OWConstraintsInfo();
		fldGroup_DefaultStyle.setConstraints(fldGroup_DefaultStyleconstraints);
		fldGroup_DefaultStyle.setDisabledIcon(null);
		fldGroup_DefaultStyle.setDisabledSelectedIcon(null);
		fldGroup_DefaultStyle.setEditable(false);
		fldGroup_DefaultStyle.setEnabled(true);
		// Font style 0 is java.awt.Font.PLAIN, here at 12 points.
		fldGroup_DefaultStyle.setFont(new Font("Dialog.plain", 0, 12));
		fldGroup_DefaultStyle.setForeground(new Color(51, 51, 51));
		fldGroup_DefaultStyle.setGroupId(0);
		fldGroup_DefaultStyle.setHeight(0);
		fldGroup_DefaultStyle.setHelpID("");
		fldGroup_DefaultStyle.setHorizontalAlignment(2);
		fldGroup_DefaultStyle.setHorizontalTextPosition(11);
		OWImageInfo fldGroup_DefaultStyleicon = new OWImageInfo();
		fldGroup_DefaultStyleicon.setEmpty(false);
		fldGroup_DefaultStyleicon.setImageType("");
		// Every DefaultStyle and the SharedStyle use this same icon resource path.
		fldGroup_DefaultStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
		fldGroup_DefaultStyleicon.setPathType(0);
		fldGroup_DefaultStyle.setIcon(fldGroup_DefaultStyleicon);
		fldGroup_DefaultStyle.setMenuWidget(0);
		fldGroup_DefaultStyle.setMessageID("");
		fldGroup_DefaultStyle.setMnemonic(0);
		// This name is what setStyleID on nodes and the style argument passed to
		// GuiUtil.buildComboBox in setData and typeChanged refer to, so the strings must stay
		// identical.
		fldGroup_DefaultStyle.setName("DefaultStyle");
		fldGroup_DefaultStyle.setOnAction("");
		fldGroup_DefaultStyle.setOnDragOff("");
		fldGroup_DefaultStyle.setOnDropOn("");
		fldGroup_DefaultStyle.setOnMouseClick("");
		fldGroup_DefaultStyle.setOnMouseDoubleClick("");
		fldGroup_DefaultStyle.setOnMousePopup("");
		fldGroup_DefaultStyle.setOnNodeCollapsed("");
		fldGroup_DefaultStyle.setOnNodeExpanded("");
		fldGroup_DefaultStyle.setOnNodeWillCollapse("");
		fldGroup_DefaultStyle.setOnNodeWillExpand("");
		fldGroup_DefaultStyle.setOpaque(true);
		fldGroup_DefaultStyle.setPressedIcon(null);
		fldGroup_DefaultStyle.setReserved1Tag("");
		fldGroup_DefaultStyle.setReserved2Tag("");
		fldGroup_DefaultStyle.setRolloverEnabled(false);
		fldGroup_DefaultStyle.setRolloverIcon(null);
		fldGroup_DefaultStyle.setRolloverSelectedIcon(null);
		fldGroup_DefaultStyle.setSelected(false);
		fldGroup_DefaultStyle.setSelectedIcon(null);
		fldGroup_DefaultStyle.setSort(0);
		fldGroup_DefaultStyle.setSourceKey(null);
		fldGroup_DefaultStyle.setSubThemeID("");
		fldGroup_DefaultStyle.setTabIndex(0);
		fldGroup_DefaultStyle.setTableWidget(0);
		fldGroup_DefaultStyle.setTag("");
		fldGroup_DefaultStyle.setTargetKeys(null);
		fldGroup_DefaultStyle.setText("");
		fldGroup_DefaultStyle.setThemeCompID("");
		fldGroup_DefaultStyle.setThemeID("");
		fldGroup_DefaultStyle.setToolTipText("");
		fldGroup_DefaultStyle.setToolbarWidget(1);
		fldGroup_DefaultStyle.setVerticalAlignment(0);
		fldGroup_DefaultStyle.setVerticalTextPosition(0);
		fldGroup_DefaultStyle.setVisible(true);
		fldGroup_DefaultStyle.setWidth(0);
		fldGroup_DefaultStyle.setX(0);
		fldGroup_DefaultStyle.setY(0);
		fldGroupStyleModel.addStyle(fldGroup_DefaultStyle);
		IOWExplorerNode fldGroup1fldGroupStyleRootItem = new OWExplorerNode();
		// Initial item with text <ROOT> and an empty value; addClicked selects the empty value
		// before typeChanged rebuilds the list.
		fldGroup1fldGroupStyleRootItem.setText("<ROOT>");
		fldGroup1fldGroupStyleRootItem.setName("");
		fldGroup1fldGroupStyleRootItem.setStyleID("DefaultStyle");
		fldGroup1fldGroupStyleRootItem.setValue("");
		// Nodes join the tree wrapped in containers; the root holds containers, and a container
		// can itself hold child containers, as the capabilities table shows.
		IOWExplorerNodeContainer fldGroup1fldGroupStyleRootItemContainer = new OWExplorerNodeContainer(fldGroup1fldGroupStyleRootItem);
		fldGroupStyleRoot.add(fldGroup1fldGroupStyleRootItemContainer);

	}

	/**
	 * Transaction combo models, laid out like the group combo, with one initial item Any carrying
	 * an empty value. typeChanged replaces the list from ProfileUtil.getTransactionsList, or with
	 * an empty disabled combo when the type has no transactions.
	 */
	private void __fldTransIdInit() {
		fldTransIdStyleModel = new OWExplorerModel();
		fldTransIdColHeaderStyleModel = new OWExplorerTableModel(1);
		fldTransIdRowHeaderStyleModel = new OWExplorerTableModel(2);
		fldTransIdStyleRoot = fldTransIdStyleModel.getRoot();
		fldTransIdColHeaderStyleRoot = fldTransIdColHeaderStyleModel.getRoot();
		fldTransIdRowHeaderStyleRoot = fldTransIdRowHeaderStyleModel.getRoot();
		OWExplorerStyleInfo fldTransId_DefaultStyle = new OWExplorerStyleInfo();
		fldTransId_DefaultStyle.setDNDData(null);
		fldTransId_DefaultStyle.setOWBorder(null);
		fldTransId_DefaultStyle.setZIndex(0);
		fldTransId_DefaultStyle.setAccelerator(null);
		fldTransId_DefaultStyle.setActionCommand("");
		fldTransId_DefaultStyle.setAllowDrag(false);
		fldTransId_DefaultStyle.setAllowDrop(false);
		fldTransId_DefaultStyle.setBackground(new Color(238, 238, 238));
		fldTransId_DefaultStyle.setComponentAttribState(null);
		OWConstraintsInfo fldTransId_DefaultStyleconstraints = new OWConstraintsInfo();
		fldTransId_DefaultStyle.setConstraints(fldTransId_DefaultStyleconstraints);
		fldTransId_DefaultStyle.setDisabledIcon(null);
		fldTransId_DefaultStyle.setDisabledSelectedIcon(null);
		fldTransId_DefaultStyle.setEditable(false);
		fldTransId_DefaultStyle.setEnabled(true);
		fldTransId_DefaultStyle.setFont(new Font("Dialog.plain", 0, 12));
		fldTransId_DefaultStyle.setForeground(new Color(51, 51, 51));
		fldTransId_DefaultStyle.setGroupId(0);
		fldTransId_DefaultStyle.setHeight(0);
		fldTransId_DefaultStyle.setHelpID("");
		fldTransId_DefaultStyle.setHorizontalAlignment(2);
		fldTransId_DefaultStyle.setHorizontalTextPosition(11);
		OWImageInfo fldTransId_DefaultStyleicon = new OWImageInfo();
		fldTransId_DefaultStyleicon.setEmpty(false);
		fldTransId_DefaultStyleicon.setImageType("");
		fldTransId_DefaultStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
		fldTransId_DefaultStyleicon.setPathType(0);
		fldTransId_DefaultStyle.setIcon(fldTransId_DefaultStyleicon);
		fldTransId_DefaultStyle.setMenuWidget(0);
		fldTransId_DefaultStyle.setMessageID("");
		fldTransId_DefaultStyle.setMnemonic(0);
		fldTransId_DefaultStyle.setName("DefaultStyle");
		fldTransId_DefaultStyle.setOnAction("");
		fldTransId_DefaultStyle.setOnDragOff("");
		fldTransId_DefaultStyle.setOnDropOn("");
		fldTransId_DefaultStyle.setOnMouseClick("");
		fldTransId_DefaultStyle.setOnMouseDoubleClick("");
		fldTransId_DefaultStyle.setOnMousePopup("");
		fldTransId_DefaultStyle.setOnNodeCollapsed("");
		fldTransId_DefaultStyle.setOnNodeExpanded("");
		fldTransId_DefaultStyle.setOnNodeWillCollapse("");
		fldTransId_DefaultStyle.setOnNodeWillExpand("");
		fldTransId_DefaultStyle.setOpaque(true);
		fldTransId_DefaultStyle.setPressedIcon(null);
		fldTransId_DefaultStyle.setReserved1Tag("");
		fldTransId_DefaultStyle.setReserved2Tag("");
		fldTransId_DefaultStyle.setRolloverEnabled(false);
		fldTransId_DefaultStyle.setRolloverIcon(null);
		fldTransId_DefaultStyle.setRolloverSelectedIcon(null);
		fldTransId_DefaultStyle.setSelected(false);
		fldTransId_DefaultStyle.setSelectedIcon(null);
		fldTransId_DefaultStyle.setSort(0);
		fldTransId_DefaultStyle.setSourceKey(null);
		fldTransId_DefaultStyle.setSubThemeID("");
		fldTransId_DefaultStyle.setTabIndex(0);
		fldTransId_DefaultStyle.setTableWidget(0);
		fldTransId_DefaultStyle.setTag("");
		fldTransId_DefaultStyle.setTargetKeys(null);
		fldTransId_DefaultStyle.setText("");
		fldTransId_DefaultStyle.setThemeCompID("");
		fldTransId_DefaultStyle.setThemeID("");
		fldTransId_DefaultStyle.setToolTipText("");
		fldTransId_DefaultStyle.setToolbarWidget(1);
		fldTransId_DefaultStyle.setVerticalAlignment(0);
		fldTransId_DefaultStyle.setVerticalTextPosition(0);
		fldTransId_DefaultStyle.setVisible(true);
		fldTransId_DefaultStyle.setWidth(0);
		fldTransId_DefaultStyle.setX(0);
		fldTransId_DefaultStyle.setY(0);
		fldTransIdStyleModel.addStyle(fldTransId_DefaultStyle);
		IOWExplorerNode fldTransId1fldTransIdStyleRootItem = new OWExplorerNode();
		// The empty value lines up with addClicked and with edit and copy, which pass an empty
		// string when the stored transaction ID is null.
		fldTransId1fldTransIdStyleRootItem.setText("Any");
		fldTransId1fldTransIdStyleRootItem.setName("");
		fldTransId1fldTransIdStyleRootItem.setStyleID("DefaultStyle");
		fldTransId1fldTransIdStyleRootItem.setValue("");
		IOWExplorerNodeContainer fldTransId1fldTransIdStyleRootItemContainer = new OWExplorerNodeContainer(fldTransId1fldTransIdStyleRootItem);
		fldTransIdStyleRoot.add(fldTransId1fldTransIdStyleRootItemContainer);

	}

	/**
	 * Service-type combo models; setData replaces this list with ProfileUtil.getServiceTypes for
	 * the profile, so the single initial item shows only until then.
	 */
	private void __fldTypeInit() {
		fldTypeStyleModel = new OWExplorerModel();
		fldTypeColHeaderStyleModel = new OWExplorerTableModel(1);
		fldTypeRowHeaderStyleModel = new OWExplorerTableModel(2);
		fldTypeStyleRoot = fldTypeStyleModel.getRoot();
		fldTypeColHeaderStyleRoot = fldTypeColHeaderStyleModel.getRoot();
		fldTypeRowHeaderStyleRoot = fldTypeRowHeaderStyleModel.getRoot();
		OWExplorerStyleInfo fldType_DefaultStyle = new OWExplorerStyleInfo();
		fldType_DefaultStyle.setDNDData(null);
		fldType_DefaultStyle.setOWBorder(null);
		fldType_DefaultStyle.setZIndex(0);
		fldType_DefaultStyle.setAccelerator(null);
		fldType_DefaultStyle.setActionCommand("");
		fldType_DefaultStyle.setAllowDrag(false);
		fldType_DefaultStyle.setAllowDrop(false);
		fldType_DefaultStyle.setBackground(new Color(238, 238, 238));
		fldType_DefaultStyle.setComponentAttribState(null);
		OWConstraintsInfo fldType_DefaultStyleconstraints = new OWConstraintsInfo();
		fldType_DefaultStyle.setConstraints(fldType_DefaultStyleconstraints);
		fldType_DefaultStyle.setDisabledIcon(null);
		fldType_DefaultStyle.setDisabledSelectedIcon(null);
		fldType_DefaultStyle.setEditable(false);
		fldType_DefaultStyle.setEnabled(true);
		fldType_DefaultStyle.setFont(new Font("Dialog.plain", 0, 12));
		fldType_DefaultStyle.setForeground(new Color(51, 51, 51));
		fldType_DefaultStyle.setGroupId(0);
		fldType_DefaultStyle.setHeight(0);
		fldType_DefaultStyle.setHelpID("");
		fldType_DefaultStyle.setHorizontalAlignment(2);
		fldType_DefaultStyle.setHorizontalTextPosition(11);
		OWImageInfo fldType_DefaultStyleicon = new OWImageInfo();
		fldType_DefaultStyleicon.setEmpty(false);
		fldType_DefaultStyleicon.setImageType("");
		fldType_DefaultStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
		fldType_DefaultStyleicon.setPathType(0);
		fldType_DefaultStyle.setIcon(fldType_DefaultStyleicon);
		fldType_DefaultStyle.setMenuWidget(0);
		fldType_DefaultStyle.setMessageID("");
		fldType_DefaultStyle.setMnemonic(0);
		fldType_DefaultStyle.setName("DefaultStyle");
		fldType_DefaultStyle.setOnAction("");
		fldType_DefaultStyle.setOnDragOff("");
		fldType_DefaultStyle.setOnDropOn("");
		fldType_DefaultStyle.setOnMouseClick("");
		fldType_DefaultStyle.setOnMouseDoubleClick("");
		fldType_DefaultStyle.setOnMousePopup("");
		fldType_DefaultStyle.setOnNodeCollapsed("");
		fldType_DefaultStyle.setOnNodeExpanded("");
		fldType_DefaultStyle.setOnNodeWillCollapse("");
		fldType_DefaultStyle.setOnNodeWillExpand("");
		fldType_DefaultStyle.setOpaque(true);
		fldType_DefaultStyle.setPressedIcon(null);
		fldType_DefaultStyle.setReserved1Tag("");
		fldType_DefaultStyle.setReserved2Tag("");
		fldType_DefaultStyle.setRolloverEnabled(false);
		fldType_DefaultStyle.setRolloverIcon(null);
		fldType_DefaultStyle.setRolloverSelectedIcon(null);
		fldType_DefaultStyle.setSelected(false);
		fldType_DefaultStyle.setSelectedIcon(null);
		fldType_DefaultStyle.setSort(0);
		fldType_DefaultStyle.setSourceKey(null);
		fldType_DefaultStyle.setSubThemeID("");
		fldType_DefaultStyle.setTabIndex(0);
		fldType_DefaultStyle.setTableWidget(0);
		fldType_DefaultStyle.setTag("");
		fldType_DefaultStyle.setTargetKeys(null);
		fldType_DefaultStyle.setText("");
		fldType_DefaultStyle.setThemeCompID("");
		fldType_DefaultStyle.setThemeID("");
		fldType_DefaultStyle.setToolTipText("");
		fldType_DefaultStyle.setToolbarWidget(1);
		fldType_DefaultStyle.setVerticalAlignment(0);
		fldType_DefaultStyle.setVerticalTextPosition(0);
		fldType_DefaultStyle.setVisible(true);
		fldType_DefaultStyle.setWidth(0);
		fldType_DefaultStyle.setX(0);
		fldType_DefaultStyle.setY(0);
		fldTypeStyleModel.addStyle(fldType_DefaultStyle);
		IOWExplorerNode fldType1fldTypeStyleRootItem = new OWExplorerNode();
		fldType1fldTypeStyleRootItem.setText("CLI Show");
		fldType1fldTypeStyleRootItem.setName("");
		fldType1fldTypeStyleRootItem.setStyleID("DefaultStyle");
		// Its value is the same RMC_SHOW_CLI that addClicked selects by default, so that default
		// exists even before setData fills the list.
		fldType1fldTypeStyleRootItem.setValue("RMC_SHOW_CLI");
		IOWExplorerNodeContainer fldType1fldTypeStyleRootItemContainer = new OWExplorerNodeContainer(fldType1fldTypeStyleRootItem);
		fldTypeStyleRoot.add(fldType1fldTypeStyleRootItemContainer);

	}

	/**
	 * Capabilities table models. Unlike the combos, this widget uses all three models: a
	 * CheckBoxStyle for cells and a HeaderStyle in both header models. The initial content is one
	 * row with one checkbox cell and one column header. setData passes the widget and profile to
	 * SdkUtil.buildCapabilitiesTable, and add, edit and copy fill it through
	 * SdkUtil.updateCapabilitiesTable.
	 */
	private void __fldCapabilitiesInit() {
		fldCapabilitiesStyleModel = new OWExplorerModel();
		fldCapabilitiesColHeaderStyleModel = new OWExplorerTableModel(1);
		fldCapabilitiesRowHeaderStyleModel = new OWExplorerTableModel(2);
		fldCapabilitiesStyleRoot = fldCapabilitiesStyleModel.getRoot();
		fldCapabilitiesColHeaderStyleRoot = fldCapabilitiesColHeaderStyleModel.getRoot();
		fldCapabilitiesRowHeaderStyleRoot = fldCapabilitiesRowHeaderStyleModel.getRoot();
		OWExplorerStyleInfo fldCapabilities_CheckBoxStyle = new OWExplorerStyleInfo();
		fldCapabilities_CheckBoxStyle.setDNDData(null);
		fldCapabilities_CheckBoxStyle.setOWBorder(null);
		fldCapabilities_CheckBoxStyle.setZIndex(0);
		fldCapabilities_CheckBoxStyle.setAccelerator(null);
		fldCapabilities_CheckBoxStyle.setActionCommand("");
		fldCapabilities_CheckBoxStyle.setAllowDrag(false);
		fldCapabilities_CheckBoxStyle.setAllowDrop(false);
		// CheckBoxStyle differs from the combos' DefaultStyle in its white background, being
		// editable, having an empty icon, and setTableWidget(1) rather than 0.
		fldCapabilities_CheckBoxStyle.setBackground(new Color(255, 255, 255));
		fldCapabilities_CheckBoxStyle.setComponentAttribState(null);
		OWConstraintsInfo fldCapabilities_CheckBoxStyleconstraints = new OWConstraintsInfo();
		fldCapabilities_CheckBoxStyle.setConstraints(fldCapabilities_CheckBoxStyleconstraints);
		fldCapabilities_CheckBoxStyle.setDisabledIcon(null);
		fldCapabilities_CheckBoxStyle.setDisabledSelectedIcon(null);
		fldCapabilities_CheckBoxStyle.setEditable(true);
		fldCapabilities_CheckBoxStyle.setEnabled(true);
		fldCapabilities_CheckBoxStyle.setFont(new Font("Dialog.plain", 0, 12));
		fldCapabilities_CheckBoxStyle.setForeground(new Color(51, 51, 51));
		fldCapabilities_CheckBoxStyle.setGroupId(0);
		fldCapabilities_CheckBoxStyle.setHeight(0);
		fldCapabilities_CheckBoxStyle.setHelpID("");
		fldCapabilities_CheckBoxStyle.setHorizontalAlignment(2);
		fldCapabilities_CheckBoxStyle.setHorizontalTextPosition(11);
		OWImageInfo fldCapabilities_CheckBoxStyleicon = new OWImageInfo();
		fldCapabilities_CheckBoxStyleicon.setClipBounds(null);
		// setEmpty(true) with an empty path gives the cells no image, where the combo styles point
		// at an icon resource.
		fldCapabilities_CheckBoxStyleicon.setEmpty(true);
		fldCapabilities_CheckBoxStyleicon.setImageType("");
		fldCapabilities_CheckBoxStyleicon.setPath("");
		fldCapabilities_CheckBoxStyleicon.setPathType(0);
		fldCapabilities_CheckBoxStyle.setIcon(fldCapabilities_CheckBoxStyleicon);
		fldCapabilities_CheckBoxStyle.setMenuWidget(0);
		fldCapabilities_CheckBoxStyle.setMessageID("");
		fldCapabilities_CheckBoxStyle.setMnemonic(0);
		fldCapabilities_CheckBoxStyle.setName("CheckBoxStyle");
		fldCapabilities_CheckBoxStyle.setOnAction("");
		fldCapabilities_CheckBoxStyle.setOnDragOff("");
		fldCapabilities_CheckBoxStyle.setOnDropOn("");
		fldCapabilities_CheckBoxStyle.setOnMouseClick("");
		fldCapabilities_CheckBoxStyle.setOnMouseDoubleClick("");
		fldCapabilities_CheckBoxStyle.setOnMousePopup("");
		fldCapabilities_CheckBoxStyle.setOnNodeCollapsed("");
		fldCapabilities_CheckBoxStyle.setOnNodeExpanded("");
		fldCapabilities_CheckBoxStyle.setOnNodeWillCollapse("");
		fldCapabilities_CheckBoxStyle.setOnNodeWillExpand("");
		fldCapabilities_CheckBoxStyle.setOpaque(true);
		fldCapabilities_CheckBoxStyle.setPressedIcon(null);
		fldCapabilities_CheckBoxStyle.setReserved1Tag("");
		fldCapabilities_CheckBoxStyle.setReserved2Tag("");
		fldCapabilities_CheckBoxStyle.setRolloverEnabled(false);
		fldCapabilities_CheckBoxStyle.setRolloverIcon(null);
		fldCapabilities_CheckBoxStyle.setRolloverSelectedIcon(null);
		fldCapabilities_CheckBoxStyle.setSelected(false);
		fldCapabilities_CheckBoxStyle.setSelectedIcon(null);
		fldCapabilities_CheckBoxStyle.setSort(0);
		fldCapabilities_CheckBoxStyle.setSourceKey(null);
		fldCapabilities_CheckBoxStyle.setSubThemeID("");
		fldCapabilities_CheckBoxStyle.setTabIndex(0);
		fldCapabilities_CheckBoxStyle.setTableWidget(1);
		fldCapabilities_CheckBoxStyle.setTag("");
		fldCapabilities_CheckBoxStyle.setTargetKeys(null);
		fldCapabilities_CheckBoxStyle.setText("");
		fldCapabilities_CheckBoxStyle.setThemeCompID("");
		fldCapabilities_CheckBoxStyle.setThemeID("");
		fldCapabilities_CheckBoxStyle.setToolTipText("");
		fldCapabilities_CheckBoxStyle.setToolbarWidget(1);
		fldCapabilities_CheckBoxStyle.setVerticalAlignment(0);
		fldCapabilities_CheckBoxStyle.setVerticalTextPosition(0);
		fldCapabilities_CheckBoxStyle.setVisible(true);
		fldCapabilities_CheckBoxStyle.setWidth(0);
		fldCapabilities_CheckBoxStyle.setX(0);
		fldCapabilities_CheckBoxStyle.setY(0);
		fldCapabilitiesStyleModel.addStyle(fldCapabilities_CheckBoxStyle);
		OWExplorerStyleInfo fldCapabilities_Header_HeaderStyle = new OWExplorerStyleInfo();
		fldCapabilities_Header_HeaderStyle.setDNDData(null);
		fldCapabilities_Header_HeaderStyle.setOWBorder(null);
		fldCapabilities_Header_HeaderStyle.setZIndex(0);
		fldCapabilities_Header_HeaderStyle.setAccelerator(null);
		fldCapabilities_Header_HeaderStyle.setActionCommand("");
		fldCapabilities_Header_HeaderStyle.setAllowDrag(false);
		fldCapabilities_Header_HeaderStyle.setAllowDrop(false);
		// Header style: white text on an RGB 0,51,255 background, not editable and not enabled,
		// alignment values of 0 and no icon object at all.
		fldCapabilities_Header_HeaderStyle.setBackground(new Color(0, 51, 255));
		fldCapabilities_Header_HeaderStyle.setComponentAttribState(null);
		OWConstraintsInfo fldCapabilities_Header_HeaderStyleconstraints = new OWConstraintsInfo();
		fldCapabilities_Header_HeaderStyle.setConstraints(fldCapabilities_Header_HeaderStyleconstraints);
		fldCapabilities_Header_HeaderStyle.setDisabledIcon(null);
		fldCapabilities_Header_HeaderStyle.setDisabledSelectedIcon(null);
		fldCapabilities_Header_HeaderStyle.setEditable(false);
		fldCapabilities_Header_HeaderStyle.setEnabled(false);
		fldCapabilities_Header_HeaderStyle.setFont(new Font("Dialog.plain", 0, 12));
		fldCapabilities_Header_HeaderStyle.setForeground(new Color(255, 255, 255));
		fldCapabilities_Header_HeaderStyle.setGroupId(0);
		fldCapabilities_Header_HeaderStyle.setHeight(0);
		fldCapabilities_Header_HeaderStyle.setHelpID("");
		fldCapabilities_Header_HeaderStyle.setHorizontalAlignment(0);
		fldCapabilities_Header_HeaderStyle.setHorizontalTextPosition(0);
		fldCapabilities_Header_HeaderStyle.setIcon(null);
		fldCapabilities_Header_HeaderStyle.setMenuWidget(0);
		fldCapabilities_Header_HeaderStyle.setMessageID("");
		fldCapabilities_Header_HeaderStyle.setMnemonic(0);
		fldCapabilities_Header_HeaderStyle.setName("HeaderStyle");
		fldCapabilities_Header_HeaderStyle.setOnAction("");
		fldCapabilities_Header_HeaderStyle.setOnDragOff("");
		fldCapabilities_Header_HeaderStyle.setOnDropOn("");
		fldCapabilities_Header_HeaderStyle.setOnMouseClick("");
		fldCapabilities_Header_HeaderStyle.setOnMouseDoubleClick("");
		fldCapabilities_Header_HeaderStyle.setOnMousePopup("");
		fldCapabilities_Header_HeaderStyle.setOnNodeCollapsed("");
		fldCapabilities_Header_HeaderStyle.setOnNodeExpanded("");
		fldCapabilities_Header_HeaderStyle.setOnNodeWillCollapse("");
		fldCapabilities_Header_HeaderStyle.setOnNodeWillExpand("");
		fldCapabilities_Header_HeaderStyle.setOpaque(true);
		fldCapabilities_Header_HeaderStyle.setPressedIcon(null);
		fldCapabilities_Header_HeaderStyle.setReserved1Tag("");
		fldCapabilities_Header_HeaderStyle.setReserved2Tag("");
		fldCapabilities_Header_HeaderStyle.setRolloverEnabled(false);
		fldCapabilities_Header_HeaderStyle.setRolloverIcon(null);
		fldCapabilities_Header_HeaderStyle.setRolloverSelectedIcon(null);
		fldCapabilities_Header_HeaderStyle.setSelected(false);
		fldCapabilities_Header_HeaderStyle.setSelectedIcon(null);
		fldCapabilities_Header_HeaderStyle.setSort(0);
		fldCapabilities_Header_HeaderStyle.setSourceKey(null);
		fldCapabilities_Header_HeaderStyle.setSubThemeID("");
		fldCapabilities_Header_HeaderStyle.setTabIndex(0);
		fldCapabilities_Header_HeaderStyle.setTableWidget(0);
		fldCapabilities_Header_HeaderStyle.setTag("");
		fldCapabilities_Header_HeaderStyle.setTargetKeys(null);
		fldCapabilities_Header_HeaderStyle.setText("");
		fldCapabilities_Header_HeaderStyle.setThemeCompID("");
		fldCapabilities_Header_HeaderStyle.setThemeID("");
		fldCapabilities_Header_HeaderStyle.setToolTipText("");
		fldCapabilities_Header_HeaderStyle.setToolbarWidget(1);
		fldCapabilities_Header_HeaderStyle.setVerticalAlignment(0);
		fldCapabilities_Header_HeaderStyle.setVerticalTextPosition(0);
		fldCapabilities_Header_HeaderStyle.setVisible(true);
		fldCapabilities_Header_HeaderStyle.setWidth(0);
		fldCapabilities_Header_HeaderStyle.setX(0);
		fldCapabilities_Header_HeaderStyle.setY(0);
		// One HeaderStyle object is registered in both header models, so column and row headers
		// get identical settings from one place.
		fldCapabilitiesColHeaderStyleModel.addStyle(fldCapabilities_Header_HeaderStyle);
		fldCapabilitiesRowHeaderStyleModel.addStyle(fldCapabilities_Header_HeaderStyle);
		// Rows are two-level: a row node whose value is the row number and whose style ID is
		// empty, holding one child container per cell that uses CheckBoxStyle.
		IOWExplorerNode fldCapabilities1fldCapabilitiesStyleRootItem = new OWExplorerNode();
		fldCapabilities1fldCapabilitiesStyleRootItem.setText("row 1");
		fldCapabilities1fldCapabilitiesStyleRootItem.setName("");
		fldCapabilities1fldCapabilitiesStyleRootItem.setStyleID("");
		fldCapabilities1fldCapabilitiesStyleRootItem.setValue("1");
		IOWExplorerNodeContainer fldCapabilities1fldCapabilitiesStyleRootItemContainer = new OWExplorerNodeContainer(fldCapabilities1fldCapabilitiesStyleRootItem);
		fldCapabilitiesStyleRoot.add(fldCapabilities1fldCapabilitiesStyleRootItemContainer);

		IOWExplorerNode fldCapabilities2fldCapabilities1fldCapabilitiesStyleRootItemContainerItem = new OWExplorerNode();
		fldCapabilities2fldCapabilities1fldCapabilitiesStyleRootItemContainerItem.setText("My Capability");
		fldCapabilities2fldCapabilities1fldCapabilitiesStyleRootItemContainerItem.setName("");
		fldCapabilities2fldCapabilities1fldCapabilitiesStyleRootItemContainerItem.setStyleID("CheckBoxStyle");
		fldCapabilities2fldCapabilities1fldCapabilitiesStyleRootItemContainerItem.setValue("1");
		IOWExplorerNodeContainer fldCapabilities2fldCapabilities1fldCapabilitiesStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(fldCapabilities2fldCapabilities1fldCapabilitiesStyleRootItemContainerItem);
		fldCapabilities1fldCapabilitiesStyleRootItemContainer.add(fldCapabilities2fldCapabilities1fldCapabilitiesStyleRootItemContainerItemContainer);

		// Only the column-header model gets a node, titled Required Capabilities; the row-header
		// model has the style but no nodes.
		IOWExplorerNode fldCapabilities1fldCapabilitiesColHeaderStyleRootItem = new OWExplorerNode();
		fldCapabilities1fldCapabilitiesColHeaderStyleRootItem.setText("Required Capabilities");
		fldCapabilities1fldCapabilitiesColHeaderStyleRootItem.setName("");
		fldCapabilities1fldCapabilitiesColHeaderStyleRootItem.setStyleID("HeaderStyle");
		fldCapabilities1fldCapabilitiesColHeaderStyleRootItem.setValue("");
		IOWExplorerNodeContainer fldCapabilities1fldCapabilitiesColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(fldCapabilities1fldCapabilitiesColHeaderStyleRootItem);
		fldCapabilitiesColHeaderStyleRoot.add(fldCapabilities1fldCapabilitiesColHeaderStyleRootItemContainer);

	}

	/**
	 * Common-type combo models with one initial item Any. setData does not reuse this root: it
	 * builds a new one from IEquipmentDefs.EQPMGR_CT_TABLE and installs it with setRoot, though
	 * the DefaultStyle registered here is still the one its nodes name.
	 */
	private void __fldCommonTypeInit() {
		fldCommonTypeStyleModel = new OWExplorerModel();
		fldCommonTypeColHeaderStyleModel = new OWExplorerTableModel(1);
		fldCommonTypeRowHeaderStyleModel = new OWExplorerTableModel(2);
		fldCommonTypeStyleRoot = fldCommonTypeStyleModel.getRoot();
		fldCommonTypeColHeaderStyleRoot = fldCommonTypeColHeaderStyleModel.getRoot();
		fldCommonTypeRowHeaderStyleRoot = fldCommonTypeRowHeaderStyleModel.getRoot();
		OWExplorerStyleInfo fldCommonType_DefaultStyle = new OWExplorerStyleInfo();
		fldCommonType_DefaultStyle.setDNDData(null);
		fldCommonType_DefaultStyle.setOWBorder(null);
		fldCommonType_DefaultStyle.setZIndex(0);
		fldCommonType_DefaultStyle.setAccelerator(null);
		fldCommonType_DefaultStyle.setActionCommand("");
		fldCommonType_DefaultStyle.setAllowDrag(false);
		fldCommonType_DefaultStyle.setAllowDrop(false);
		fldCommonType_DefaultStyle.setBackground(new Color(238, 238, 238));
		fldCommonType_DefaultStyle.setComponentAttribState(null);
		OWConstraintsInfo fldCommonType_DefaultStyleconstraints = new OWConstraintsInfo();
		fldCommonType_DefaultStyle.setConstraints(fldCommonType_DefaultStyleconstraints);
		fldCommonType_DefaultStyle.setDisabledIcon(null);
		fldCommonType_DefaultStyle.setDisabledSelectedIcon(null);
		fldCommonType_DefaultStyle.setEditable(false);
		fldCommonType_DefaultStyle.setEnabled(true);
		fldCommonType_DefaultStyle.setFont(new Font("Dialog.plain", 0, 12));
		fldCommonType_DefaultStyle.setForeground(new Color(51, 51, 51));
		fldCommonType_DefaultStyle.setGroupId(0);
		fldCommonType_DefaultStyle.setHeight(0);
		fldCommonType_DefaultStyle.setHelpID("");
		fldCommonType_DefaultStyle.setHorizontalAlignment(2);
		fldCommonType_DefaultStyle.setHorizontalTextPosition(11);
		OWImageInfo fldCommonType_DefaultStyleicon = new OWImageInfo();
		fldCommonType_DefaultStyleicon.setEmpty(false);
		fldCommonType_DefaultStyleicon.setImageType("");
		fldCommonType_DefaultStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
		fldCommonType_DefaultStyleicon.setPathType(0);
		fldCommonType_DefaultStyle.setIcon(fldCommonType_DefaultStyleicon);
		fldCommonType_DefaultStyle.setMenuWidget(0);
		fldCommonType_DefaultStyle.setMessageID("");
		fldCommonType_DefaultStyle.setMnemonic(0);
		fldCommonType_DefaultStyle.setName("DefaultStyle");
		fldCommonType_DefaultStyle.setOnAction("");
		fldCommonType_DefaultStyle.setOnDragOff("");
		fldCommonType_DefaultStyle.setOnDropOn("");
		fldCommonType_DefaultStyle.setOnMouseClick("");
		fldCommonType_DefaultStyle.setOnMouseDoubleClick("");
		fldCommonType_DefaultStyle.setOnMousePopup("");
		fldCommonType_DefaultStyle.setOnNodeCollapsed("");
		fldCommonType_DefaultStyle.setOnNodeExpanded("");
		fldCommonType_DefaultStyle.setOnNodeWillCollapse("");
		fldCommonType_DefaultStyle.setOnNodeWillExpand("");
		fldCommonType_DefaultStyle.setOpaque(true);
		fldCommonType_DefaultStyle.setPressedIcon(null);
		fldCommonType_DefaultStyle.setReserved1Tag("");
		fldCommonType_DefaultStyle.setReserved2Tag("");
		fldCommonType_DefaultStyle.setRolloverEnabled(false);
		fldCommonType_DefaultStyle.setRolloverIcon(null);
		fldCommonType_DefaultStyle.setRolloverSelectedIcon(null);
		fldCommonType_DefaultStyle.setSelected(false);
		fldCommonType_DefaultStyle.setSelectedIcon(null);
		fldCommonType_DefaultStyle.setSort(0);
		fldCommonType_DefaultStyle.setSourceKey(null);
		fldCommonType_DefaultStyle.setSubThemeID("");
		fldCommonType_DefaultStyle.setTabIndex(0);
		fldCommonType_DefaultStyle.setTableWidget(0);
		fldCommonType_DefaultStyle.setTag("");
		fldCommonType_DefaultStyle.setTargetKeys(null);
		fldCommonType_DefaultStyle.setText("");
		fldCommonType_DefaultStyle.setThemeCompID("");
		fldCommonType_DefaultStyle.setThemeID("");
		fldCommonType_DefaultStyle.setToolTipText("");
		fldCommonType_DefaultStyle.setToolbarWidget(1);
		fldCommonType_DefaultStyle.setVerticalAlignment(0);
		fldCommonType_DefaultStyle.setVerticalTextPosition(0);
		fldCommonType_DefaultStyle.setVisible(true);
		fldCommonType_DefaultStyle.setWidth(0);
		fldCommonType_DefaultStyle.setX(0);
		fldCommonType_DefaultStyle.setY(0);
		fldCommonTypeStyleModel.addStyle(fldCommonType_DefaultStyle);
		IOWExplorerNode fldCommonType1fldCommonTypeStyleRootItem = new OWExplorerNode();
		fldCommonType1fldCommonTypeStyleRootItem.setText("Any");
		fldCommonType1fldCommonTypeStyleRootItem.setName("");
		fldCommonType1fldCommonTypeStyleRootItem.setStyleID("DefaultStyle");
		fldCommonType1fldCommonTypeStyleRootItem.setValue("");
		IOWExplorerNodeContainer fldCommonType1fldCommonTypeStyleRootItemContainer = new OWExplorerNodeContainer(fldCommonType1fldCommonTypeStyleRootItem);
		fldCommonTypeStyleRoot.add(fldCommonType1fldCommonTypeStyleRootItemContainer);

	}

	/**
	 * Max OS combo models. setData rebuilds the list from the same OS version map as Min OS, and
	 * edit and copy select the stored float formatted with the pattern ##0.0.
	 */
	private void __fldMaxOSInit() {
		fldMaxOSStyleModel = new OWExplorerModel();
		fldMaxOSColHeaderStyleModel = new OWExplorerTableModel(1);
		fldMaxOSRowHeaderStyleModel = new OWExplorerTableModel(2);
		fldMaxOSStyleRoot = fldMaxOSStyleModel.getRoot();
		fldMaxOSColHeaderStyleRoot = fldMaxOSColHeaderStyleModel.getRoot();
		fldMaxOSRowHeaderStyleRoot = fldMaxOSRowHeaderStyleModel.getRoot();
		OWExplorerStyleInfo fldMaxOS_DefaultStyle = new OWExplorerStyleInfo();
		fldMaxOS_DefaultStyle.setDNDData(null);
		fldMaxOS_DefaultStyle.setOWBorder(null);
		fldMaxOS_DefaultStyle.setZIndex(0);
		fldMaxOS_DefaultStyle.setAccelerator(null);
		fldMaxOS_DefaultStyle.setActionCommand("");
		fldMaxOS_DefaultStyle.setAllowDrag(false);
		fldMaxOS_DefaultStyle.setAllowDrop(false);
		fldMaxOS_DefaultStyle.setBackground(new Color(238, 238, 238));
		fldMaxOS_DefaultStyle.setComponentAttribState(null);
		OWConstraintsInfo fldMaxOS_DefaultStyleconstraints = new OWConstraintsInfo();
		fldMaxOS_DefaultStyle.setConstraints(fldMaxOS_DefaultStyleconstraints);
		fldMaxOS_DefaultStyle.setDisabledIcon(null);
		fldMaxOS_DefaultStyle.setDisabledSelectedIcon(null);
		fldMaxOS_DefaultStyle.setEditable(false);
		fldMaxOS_DefaultStyle.setEnabled(true);
		fldMaxOS_DefaultStyle.setFont(new Font("Dialog.plain", 0, 12));
		fldMaxOS_DefaultStyle.setForeground(new Color(51, 51, 51));
		fldMaxOS_DefaultStyle.setGroupId(0);
		fldMaxOS_DefaultStyle.setHeight(0);
		fldMaxOS_DefaultStyle.setHelpID("");
		fldMaxOS_DefaultStyle.setHorizontalAlignment(2);
		fldMaxOS_DefaultStyle.setHorizontalTextPosition(11);
		OWImageInfo fldMaxOS_DefaultStyleicon = new OWImageInfo();
		fldMaxOS_DefaultStyleicon.setEmpty(false);
		fldMaxOS_DefaultStyleicon.setImageType("");
		fldMaxOS_DefaultStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
		fldMaxOS_DefaultStyleicon.setPathType(0);
		fldMaxOS_DefaultStyle.setIcon(fldMaxOS_DefaultStyleicon);
		fldMaxOS_DefaultStyle.setMenuWidget(0);
		fldMaxOS_DefaultStyle.setMessageID("");
		fldMaxOS_DefaultStyle.setMnemonic(0);
		fldMaxOS_DefaultStyle.setName("DefaultStyle");
		fldMaxOS_DefaultStyle.setOnAction("");
		fldMaxOS_DefaultStyle.setOnDragOff("");
		fldMaxOS_DefaultStyle.setOnDropOn("");
		fldMaxOS_DefaultStyle.setOnMouseClick("");
		fldMaxOS_DefaultStyle.setOnMouseDoubleClick("");
		fldMaxOS_DefaultStyle.setOnMousePopup("");
		fldMaxOS_DefaultStyle.setOnNodeCollapsed("");
		fldMaxOS_DefaultStyle.setOnNodeExpanded("");
		fldMaxOS_DefaultStyle.setOnNodeWillCollapse("");
		fldMaxOS_DefaultStyle.setOnNodeWillExpand("");
		fldMaxOS_DefaultStyle.setOpaque(true);
		fldMaxOS_DefaultStyle.setPressedIcon(null);
		fldMaxOS_DefaultStyle.setReserved1Tag("");
		fldMaxOS_DefaultStyle.setReserved2Tag("");
		fldMaxOS_DefaultStyle.setRolloverEnabled(false);
		fldMaxOS_DefaultStyle.setRolloverIcon(null);
		fldMaxOS_DefaultStyle.setRolloverSelectedIcon(null);
		fldMaxOS_DefaultStyle.setSelected(false);
		fldMaxOS_DefaultStyle.setSelectedIcon(null);
		fldMaxOS_DefaultStyle.setSort(0);
		fldMaxOS_DefaultStyle.setSourceKey(null);
		fldMaxOS_DefaultStyle.setSubThemeID("");
		fldMaxOS_DefaultStyle.setTabIndex(0);
		fldMaxOS_DefaultStyle.setTableWidget(0);
		fldMaxOS_DefaultStyle.setTag("");
		fldMaxOS_DefaultStyle.setTargetKeys(null);
		fldMaxOS_DefaultStyle.setText("");
		fldMaxOS_DefaultStyle.setThemeCompID("");
		fldMaxOS_DefaultStyle.setThemeID("");
		fldMaxOS_DefaultStyle.setToolTipText("");
		fldMaxOS_DefaultStyle.setToolbarWidget(1);
		fldMaxOS_DefaultStyle.setVerticalAlignment(0);
		fldMaxOS_DefaultStyle.setVerticalTextPosition(0);
		fldMaxOS_DefaultStyle.setVisible(true);
		fldMaxOS_DefaultStyle.setWidth(0);
		fldMaxOS_DefaultStyle.setX(0);
		fldMaxOS_DefaultStyle.setY(0);
		fldMaxOSStyleModel.addStyle(fldMaxOS_DefaultStyle);
		IOWExplorerNode fldMaxOS1fldMaxOSStyleRootItem = new OWExplorerNode();
		fldMaxOS1fldMaxOSStyleRootItem.setText("Any");
		fldMaxOS1fldMaxOSStyleRootItem.setName("");
		fldMaxOS1fldMaxOSStyleRootItem.setStyleID("DefaultStyle");
		fldMaxOS1fldMaxOSStyleRootItem.setValue("");
		IOWExplorerNodeContainer fldMaxOS1fldMaxOSStyleRootItemContainer = new OWExplorerNodeContainer(fldMaxOS1fldMaxOSStyleRootItem);
		fldMaxOSStyleRoot.add(fldMaxOS1fldMaxOSStyleRootItemContainer);

	}

	/**
	 * Min OS combo models, built exactly like Max OS; isEditorValid and applyClicked parse its
	 * selected value as a float, so the values setData puts in this list determine whether
	 * validation passes.
	 */
	private void __fldMinOsInit() {
		fldMinOsStyleModel = new OWExplorerModel();
		fldMinOsColHeaderStyleModel = new OWExplorerTableModel(1);
		fldMinOsRowHeaderStyleModel = new OWExplorerTableModel(2);
		fldMinOsStyleRoot = fldMinOsStyleModel.getRoot();
		fldMinOsColHeaderStyleRoot = fldMinOsColHeaderStyleModel.getRoot();
		fldMinOsRowHeaderStyleRoot = fldMinOsRowHeaderStyleModel.getRoot();
		OWExplorerStyleInfo fldMinOs_DefaultStyle = new OWExplorerStyleInfo();
		fldMinOs_DefaultStyle.setDNDData(null);
		fldMinOs_DefaultStyle.setOWBorder(null);
		fldMinOs_DefaultStyle.setZIndex(0);
		fldMinOs_DefaultStyle.setAccelerator(null);
		fldMinOs_DefaultStyle.setActionCommand("");
		fldMinOs_DefaultStyle.setAllowDrag(false);
		fldMinOs_DefaultStyle.setAllowDrop(false);
		fldMinOs_DefaultStyle.setBackground(new Color(238, 238, 238));
		fldMinOs_DefaultStyle.setComponentAttribState(null);
		OWConstraintsInfo fldMinOs_DefaultStyleconstraints = new OWConstraintsInfo();
		fldMinOs_DefaultStyle.setConstraints(fldMinOs_DefaultStyleconstraints);
		fldMinOs_DefaultStyle.setDisabledIcon(null);
		fldMinOs_DefaultStyle.setDisabledSelectedIcon(null);
		fldMinOs_DefaultStyle.setEditable(false);
		fldMinOs_DefaultStyle.setEnabled(true);
		fldMinOs_DefaultStyle.setFont(new Font("Dialog.plain", 0, 12));
		fldMinOs_DefaultStyle.setForeground(new Color(51, 51, 51));
		fldMinOs_DefaultStyle.setGroupId(0);
		fldMinOs_DefaultStyle.setHeight(0);
		fldMinOs_DefaultStyle.setHelpID("");
		fldMinOs_DefaultStyle.setHorizontalAlignment(2);
		fldMinOs_DefaultStyle.setHorizontalTextPosition(11);
		OWImageInfo fldMinOs_DefaultStyleicon = new OWImageInfo();
		fldMinOs_DefaultStyleicon.setEmpty(false);
		fldMinOs_DefaultStyleicon.setImageType("");
		fldMinOs_DefaultStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
		fldMinOs_DefaultStyleicon.setPathType(0);
		fldMinOs_DefaultStyle.setIcon(fldMinOs_DefaultStyleicon);
		fldMinOs_DefaultStyle.setMenuWidget(0);
		fldMinOs_DefaultStyle.setMessageID("");
		fldMinOs_DefaultStyle.setMnemonic(0);
		fldMinOs_DefaultStyle.setName("DefaultStyle");
		fldMinOs_DefaultStyle.setOnAction("");
		fldMinOs_DefaultStyle.setOnDragOff("");
		fldMinOs_DefaultStyle.setOnDropOn("");
		fldMinOs_DefaultStyle.setOnMouseClick("");
		fldMinOs_DefaultStyle.setOnMouseDoubleClick("");
		fldMinOs_DefaultStyle.setOnMousePopup("");
		fldMinOs_DefaultStyle.setOnNodeCollapsed("");
		fldMinOs_DefaultStyle.setOnNodeExpanded("");
		fldMinOs_DefaultStyle.setOnNodeWillCollapse("");
		fldMinOs_DefaultStyle.setOnNodeWillExpand("");
		fldMinOs_DefaultStyle.setOpaque(true);
		fldMinOs_DefaultStyle.setPressedIcon(null);
		fldMinOs_DefaultStyle.setReserved1Tag("");
		fldMinOs_DefaultStyle.setReserved2Tag("");
		fldMinOs_DefaultStyle.setRolloverEnabled(false);
		fldMinOs_DefaultStyle.setRolloverIcon(null);
		fldMinOs_DefaultStyle.setRolloverSelectedIcon(null);
		fldMinOs_DefaultStyle.setSelected(false);
		fldMinOs_DefaultStyle.setSelectedIcon(null);
		fldMinOs_DefaultStyle.setSort(0);
		fldMinOs_DefaultStyle.setSourceKey(null);
		fldMinOs_DefaultStyle.setSubThemeID("");
		fldMinOs_DefaultStyle.setTabIndex(0);
		fldMinOs_DefaultStyle.setTableWidget(0);
		fldMinOs_DefaultStyle.setTag("");
		fldMinOs_DefaultStyle.setTargetKeys(null);
		fldMinOs_DefaultStyle.setText("");
		fldMinOs_DefaultStyle.setThemeCompID("");
		fldMinOs_DefaultStyle.setThemeID("");
		fldMinOs_DefaultStyle.setToolTipText("");
		fldMinOs_DefaultStyle.setToolbarWidget(1);
		fldMinOs_DefaultStyle.setVerticalAlignment(0);
		fldMinOs_DefaultStyle.setVerticalTextPosition(0);
		fldMinOs_DefaultStyle.setVisible(true);
		fldMinOs_DefaultStyle.setWidth(0);
		fldMinOs_DefaultStyle.setX(0);
		fldMinOs_DefaultStyle.setY(0);
		fldMinOsStyleModel.addStyle(fldMinOs_DefaultStyle);
		IOWExplorerNode fldMinOs1fldMinOsStyleRootItem = new OWExplorerNode();
		fldMinOs1fldMinOsStyleRootItem.setText("Any");
		fldMinOs1fldMinOsStyleRootItem.setName("");
		fldMinOs1fldMinOsStyleRootItem.setStyleID("DefaultStyle");
		fldMinOs1fldMinOsStyleRootItem.setValue("");
		IOWExplorerNodeContainer fldMinOs1fldMinOsStyleRootItemContainer = new OWExplorerNodeContainer(fldMinOs1fldMinOsStyleRootItem);
		fldMinOsStyleRoot.add(fldMinOs1fldMinOsStyleRootItemContainer);

	}

	/**
	 * Entity-type combo models with two named styles. DefaultStyle serves the profile's own entity
	 * IDs and the Any item; SharedStyle is applied by setData to the shared entity types it
	 * appends.
	 */
	private void __fldEntityTypeInit() {
		fldEntityTypeStyleModel = new OWExplorerModel();
		fldEntityTypeColHeaderStyleModel = new OWExplorerTableModel(1);
		fldEntityTypeRowHeaderStyleModel = new OWExplorerTableModel(2);
		fldEntityTypeStyleRoot = fldEntityTypeStyleModel.getRoot();
		fldEntityTypeColHeaderStyleRoot = fldEntityTypeColHeaderStyleModel.getRoot();
		fldEntityTypeRowHeaderStyleRoot = fldEntityTypeRowHeaderStyleModel.getRoot();
		OWExplorerStyleInfo fldEntityType_DefaultStyle = new OWExplorerStyleInfo();
		fldEntityType_DefaultStyle.setDNDData(null);
		fldEntityType_DefaultStyle.setOWBorder(null);
		fldEntityType_DefaultStyle.setZIndex(0);
		fldEntityType_DefaultStyle.setAccelerator(null);
		fldEntityType_DefaultStyle.setActionCommand("");
		fldEntityType_DefaultStyle.setAllowDrag(false);
		fldEntityType_DefaultStyle.setAllowDrop(false);
		fldEntityType_DefaultStyle.setBackground(new Color(238, 238, 238));
		fldEntityType_DefaultStyle.setComponentAttribState(null);
		OWConstraintsInfo fldEntityType_DefaultStyleconstraints = new OWConstraintsInfo();
		fldEntityType_DefaultStyle.setConstraints(fldEntityType_DefaultStyleconstraints);
		fldEntityType_DefaultStyle.setDisabledIcon(null);
		fldEntityType_DefaultStyle.setDisabledSelectedIcon(null);
		fldEntityType_DefaultStyle.setEditable(false);
		fldEntityType_DefaultStyle.setEnabled(true);
		fldEntityType_DefaultStyle.setFont(new Font("Dialog.plain", 0, 12));
		fldEntityType_DefaultStyle.setForeground(new Color(51, 51, 51));
		fldEntityType_DefaultStyle.setGroupId(0);
		fldEntityType_DefaultStyle.setHeight(0);
		fldEntityType_DefaultStyle.setHelpID("");
		fldEntityType_DefaultStyle.setHorizontalAlignment(2);
		fldEntityType_DefaultStyle.setHorizontalTextPosition(11);
		OWImageInfo fldEntityType_DefaultStyleicon = new OWImageInfo();
		fldEntityType_DefaultStyleicon.setEmpty(false);
		fldEntityType_DefaultStyleicon.setImageType("");
		fldEntityType_DefaultStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
		fldEntityType_DefaultStyleicon.setPathType(0);
		fldEntityType_DefaultStyle.setIcon(fldEntityType_DefaultStyleicon);
		fldEntityType_DefaultStyle.setMenuWidget(0);
		fldEntityType_DefaultStyle.setMessageID("");
		fldEntityType_DefaultStyle.setMnemonic(0);
		fldEntityType_DefaultStyle.setName("DefaultStyle");
		fldEntityType_DefaultStyle.setOnAction("");
		fldEntityType_DefaultStyle.setOnDragOff("");
		fldEntityType_DefaultStyle.setOnDropOn("");
		fldEntityType_DefaultStyle.setOnMouseClick("");
		fldEntityType_DefaultStyle.setOnMouseDoubleClick("");
		fldEntityType_DefaultStyle.setOnMousePopup("");
		fldEntityType_DefaultStyle.setOnNodeCollapsed("");
		fldEntityType_DefaultStyle.setOnNodeExpanded("");
		fldEntityType_DefaultStyle.setOnNodeWillCollapse("");
		fldEntityType_DefaultStyle.setOnNodeWillExpand("");
		fldEntityType_DefaultStyle.setOpaque(true);
		fldEntityType_DefaultStyle.setPressedIcon(null);
		fldEntityType_DefaultStyle.setReserved1Tag("");
		fldEntityType_DefaultStyle.setReserved2Tag("");
		fldEntityType_DefaultStyle.setRolloverEnabled(false);
		fldEntityType_DefaultStyle.setRolloverIcon(null);
		fldEntityType_DefaultStyle.setRolloverSelectedIcon(null);
		fldEntityType_DefaultStyle.setSelected(false);
		fldEntityType_DefaultStyle.setSelectedIcon(null);
		fldEntityType_DefaultStyle.setSort(0);
		fldEntityType_DefaultStyle.setSourceKey(null);
		fldEntityType_DefaultStyle.setSubThemeID("");
		fldEntityType_DefaultStyle.setTabIndex(0);
		fldEntityType_DefaultStyle.setTableWidget(0);
		fldEntityType_DefaultStyle.setTag("");
		fldEntityType_DefaultStyle.setTargetKeys(null);
		fldEntityType_DefaultStyle.setText("");
		fldEntityType_DefaultStyle.setThemeCompID("");
		fldEntityType_DefaultStyle.setThemeID("");
		fldEntityType_DefaultStyle.setToolTipText("");
		fldEntityType_DefaultStyle.setToolbarWidget(1);
		fldEntityType_DefaultStyle.setVerticalAlignment(0);
		fldEntityType_DefaultStyle.setVerticalTextPosition(0);
		fldEntityType_DefaultStyle.setVisible(true);
		fldEntityType_DefaultStyle.setWidth(0);
		fldEntityType_DefaultStyle.setX(0);
		fldEntityType_DefaultStyle.setY(0);
		fldEntityTypeStyleModel.addStyle(fldEntityType_DefaultStyle);
		OWExplorerStyleInfo fldEntityType_SharedStyle = new OWExplorerStyleInfo();
		fldEntityType_SharedStyle.setDNDData(null);
		fldEntityType_SharedStyle.setOWBorder(null);
		fldEntityType_SharedStyle.setZIndex(0);
		fldEntityType_SharedStyle.setAccelerator(null);
		fldEntityType_SharedStyle.setActionCommand("");
		fldEntityType_SharedStyle.setAllowDrag(false);
		fldEntityType_SharedStyle.setAllowDrop(false);
		fldEntityType_SharedStyle.setBackground(new Color(238, 238, 238));
		fldEntityType_SharedStyle.setComponentAttribState(null);
		OWConstraintsInfo fldEntityType_SharedStyleconstraints = new OWConstraintsInfo();
		fldEntityType_SharedStyle.setConstraints(fldEntityType_SharedStyleconstraints);
		fldEntityType_SharedStyle.setDisabledIcon(null);
		fldEntityType_SharedStyle.setDisabledSelectedIcon(null);
		fldEntityType_SharedStyle.setEditable(false);
		fldEntityType_SharedStyle.setEnabled(true);
		// Font style 2 is java.awt.Font.ITALIC; apart from its name, this font is the only setting
		// that sets SharedStyle apart from DefaultStyle, so shared entity types show in italics.
		fldEntityType_SharedStyle.setFont(new Font("Dialog.italic", 2, 12));
		fldEntityType_SharedStyle.setForeground(new Color(51, 51, 51));
		fldEntityType_SharedStyle.setGroupId(0);
		fldEntityType_SharedStyle.setHeight(0);
		fldEntityType_SharedStyle.setHelpID("");
		fldEntityType_SharedStyle.setHorizontalAlignment(2);
		fldEntityType_SharedStyle.setHorizontalTextPosition(11);
		OWImageInfo fldEntityType_SharedStyleicon = new OWImageInfo();
		fldEntityType_SharedStyleicon.setEmpty(false);
		fldEntityType_SharedStyleicon.setImageType("");
		fldEntityType_SharedStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
		fldEntityType_SharedStyleicon.setPathType(0);
		fldEntityType_SharedStyle.setIcon(fldEntityType_SharedStyleicon);
		fldEntityType_SharedStyle.setMenuWidget(0);
		fldEntityType_SharedStyle.setMessageID("");
		fldEntityType_SharedStyle.setMnemonic(0);
		fldEntityType_SharedStyle.setName("SharedStyle");
		fldEntityType_SharedStyle.setOnAction("");
		fldEntityType_SharedStyle.setOnDragOff("");
		fldEntityType_SharedStyle.setOnDropOn("");
		fldEntityType_SharedStyle.setOnMouseClick("");
		fldEntityType_SharedStyle.setOnMouseDoubleClick("");
		fldEntityType_SharedStyle.setOnMousePopup("");
		fldEntityType_SharedStyle.setOnNodeCollapsed("");
		fldEntityType_SharedStyle.setOnNodeExpanded("");
		fldEntityType_SharedStyle.setOnNodeWillCollapse("");
		fldEntityType_SharedStyle.setOnNodeWillExpand("");
		fldEntityType_SharedStyle.setOpaque(true);
		fldEntityType_SharedStyle.setPressedIcon(null);
		fldEntityType_SharedStyle.setReserved1Tag("");
		fldEntityType_SharedStyle.setReserved2Tag("");
		fldEntityType_SharedStyle.setRolloverEnabled(false);
		fldEntityType_SharedStyle.setRolloverIcon(null);
		fldEntityType_SharedStyle.setRolloverSelectedIcon(null);
		fldEntityType_SharedStyle.setSelected(false);
		fldEntityType_SharedStyle.setSelectedIcon(null);
		fldEntityType_SharedStyle.setSort(0);
		fldEntityType_SharedStyle.setSourceKey(null);
		fldEntityType_SharedStyle.setSubThemeID("");
		fldEntityType_SharedStyle.setTabIndex(0);
		fldEntityType_SharedStyle.setTableWidget(0);
		fldEntityType_SharedStyle.setTag("");
		fldEntityType_SharedStyle.setTargetKeys(null);
		fldEntityType_SharedStyle.setText("");
		fldEntityType_SharedStyle.setThemeCompID("");
		fldEntityType_SharedStyle.setThemeID("");
		fldEntityType_SharedStyle.setToolTipText("");
		fldEntityType_SharedStyle.setToolbarWidget(1);
		fldEntityType_SharedStyle.setVerticalAlignment(0);
		fldEntityType_SharedStyle.setVerticalTextPosition(0);
		fldEntityType_SharedStyle.setVisible(true);
		fldEntityType_SharedStyle.setWidth(0);
		fldEntityType_SharedStyle.setX(0);
		fldEntityType_SharedStyle.setY(0);
		fldEntityTypeStyleModel.addStyle(fldEntityType_SharedStyle);
		IOWExplorerNode fldEntityType1fldEntityTypeStyleRootItem = new OWExplorerNode();
		// Initial item Any with an empty value, matching the empty string that add, edit and copy
		// select when no entity type is stored.
		fldEntityType1fldEntityTypeStyleRootItem.setText("Any");
		fldEntityType1fldEntityTypeStyleRootItem.setName("");
		fldEntityType1fldEntityTypeStyleRootItem.setStyleID("DefaultStyle");
		fldEntityType1fldEntityTypeStyleRootItem.setValue("");
		IOWExplorerNodeContainer fldEntityType1fldEntityTypeStyleRootItemContainer = new OWExplorerNodeContainer(fldEntityType1fldEntityTypeStyleRootItem);
		fldEntityTypeStyleRoot.add(fldEntityType1fldEntityTypeStyleRootItemContainer);

	}

	/**
	 * Prepares the editor for a new service. Setting isAdd and clearing service makes typeChanged
	 * reset the service ID, fill the type's default rule and form, and give the option form null
	 * data. The type combo is shown and enabled while the read-only type text is hidden, so any
	 * type can be picked.
	 */
	public boolean addClicked() {

		log.debug("addClicked");
		isAdd = true;
		service = null;
		fldType.setEnabled(true);
		fldType.setVisible(true);
		fldEditType.setVisible(false);
		// A new service defaults to the RMC_SHOW_CLI type; typeChanged below derives the rest from
		// whatever type ends up selected.
		GuiUtil.setExplorerCombo(fldType, "RMC_SHOW_CLI");
		fldHideFromEnum.setSelected(false);
		fldName.setText("");
		fldDesc.setText("");
		fldServiceId.setText("");
		GuiUtil.setExplorerCombo(fldMinOs, "");
		GuiUtil.setExplorerCombo(fldMaxOS, "");
		GuiUtil.setExplorerCombo(fldEntityType, "");
		GuiUtil.setExplorerCombo(fldCommonType, "");
		fldlblDeviceType.setText("");
		fldSequence.setText("");
		GuiUtil.setExplorerCombo(fldTransId, "");
		fldLicense.setSelected(false);
		GuiUtil.setExplorerCombo(fldGroup, "");
		fldRuleImp.setText("");
		fldForm.setText("");
		SdkUtil.updateCapabilitiesTable(fldCapabilities, "");
		// Runs after every field is reset, so the values it derives (service ID, rule, form, group
		// and transaction lists, option form) are not wiped by the clears above.
		typeChanged();
		// The editor always opens on its first tab.
		editorTabs.setSelectedIndex(0);
		editor.setVisible(true);
		return true;

	}

	/**
	 * Commits the editor into the table. After isEditorValid passes, an add gets a fresh
	 * SdkService while an edit reuses the loaded one, and a ServiceDef is created if the service
	 * has none. Each widget value goes into the type or the ServiceDef, then the row is added or
	 * updated and the editor hidden. A false result leaves the editor open with the warning that
	 * isEditorValid already showed.
	 */
	public boolean applyClicked() {
		log.debug("applyClicked");
		if (!isEditorValid()) {
			return false;
		}
		if (isAdd) {
			service = new SdkService();
		}
		ServiceDef _def = service.getServiceDef();
		if (_def == null) {
			_def = new ServiceDef();
			service.setServiceDef(_def);
		}
		service.setType(fldType.getSelectedValue());
		_def.setServiceID(fldServiceId.getText());
		_def.setName(fldName.getText());
		_def.setDescription(fldDesc.getText());
		// isEditorValid has already parsed these same selected values and returns false on a
		// NumberFormatException, so these parses only see values that succeeded there; for example
		// the text 5.0 becomes 5.0f.
		_def.setOSMin(Float.parseFloat(fldMinOs.getSelectedValue()));
		_def.setOSMax(Float.parseFloat(fldMaxOS.getSelectedValue()));
		_def.setEntityType(fldEntityType.getSelectedValue());
		_def.setCommonType(fldCommonType.getSelectedValue());
		_def.setDriverType(fldlblDeviceType.getText());
		_def.setSequence(fldSequence.getText());
		_def.setTransactionId(fldTransId.getSelectedValue());
		_def.setLicense(fldLicense.isSelected());
		_def.setGroup(fldGroup.getSelectedValue());
		_def.setHideFromEnum(fldHideFromEnum.isSelected());
		// Capabilities are read back from the table widget through SdkUtil, the counterpart of
		// updateCapabilitiesTable used when loading.
		_def.setCapabilities(SdkUtil.getCapabilitiesList(fldCapabilities));
		_def.setRuleImpl(fldRuleImp.getText());
		_def.setForm(fldForm.getText());
		if (optionForm != null) {
			// The option form's data must be an OWNPBean or the cast throws; a type without an
			// option form stores null options.
			_def.setOptions((OWNPBean)optionForm.getData());
		}
		else {
			_def.setOptions(null);
		}
		// The same isAdd flag that chose a new SdkService above now chooses between addRow and
		// updateRow, so a new object is always added and a loaded one always updated.
		if (isAdd) {
			tableRef.addRow(service);
		}
		else {
			tableRef.updateRow(service);
		}
		editor.setVisible(false);
		return true;
	}

	/**
	 * Lets the user pick an existing form implementation for the profile; a null result leaves
	 * fldForm unchanged. Any Throwable, errors included, is shown in a dialog instead of reaching
	 * handleTrigger.
	 */
	public void browseFormClicked() {
		try {
			String _form = SdkFileHelper.selectFormImplFile(data.getProfile(), this);
			if (_form != null) {
				fldForm.setText(_form);
			}
		}
		catch (Throwable e) {
			GuiUtil.showError(this, e);
		}
	}

	/**
	 * Same flow as browseFormClicked but for the rule implementation, writing into fldRuleImp.
	 */
	public void browseRuleClicked() {
		try {
			String _rule = SdkFileHelper.selectRuleImplFile(data.getProfile(), this);
			if (_rule != null) {
				fldRuleImp.setText(_rule);
			}
		}
		catch (Throwable e) {
			GuiUtil.showError(this, e);
		}
	}

	/**
	 * Only hides the editor; widget values, isAdd and service keep their state until the next add,
	 * edit or copy resets them.
	 */
	public boolean cancelClicked() {
		editor.setVisible(false);
		return true;
	}

	/**
	 * Fills the editor from the selected row, then turns it into a new entry. isAdd stays false
	 * while loading so typeChanged keeps the copied service ID, rule and form, and service still
	 * points at the source row so the option form is seeded with the source options. The cast
	 * requires the table rows to be SdkService objects, as setData adds them.
	 */
	public boolean copyClicked() {
		isAdd = false;
		service = (SdkService)tableRef.getSelectedRow();
		ServiceDef _def = service.getServiceDef();
		GuiUtil.setExplorerCombo(fldType, service.getType());
		fldType.setVisible(true);
		fldEditType.setVisible(false);
		fldServiceId.setText(_def.getServiceID());
		fldName.setText(_def.getName());
		fldDesc.setText(_def.getDescription());
		// The pattern gives one decimal place: 5.0f becomes 5.0 and 12.25f becomes 12.2, since
		// DecimalFormat rounds half-even by default.
		DecimalFormat _df = new DecimalFormat("##0.0");
		GuiUtil.setExplorerCombo(fldMinOs, _df.format(_def.getOSMin()));
		GuiUtil.setExplorerCombo(fldMaxOS, _df.format(_def.getOSMax()));
		GuiUtil.setExplorerCombo(fldEntityType, (_def.getEntityType() == null ? "" : _def.getEntityType()));
		GuiUtil.setExplorerCombo(fldCommonType, (_def.getCommonType() == null ? "" : _def.getCommonType()));
		fldlblDeviceType.setText(_def.getDriverType());
		SdkUtil.updateCapabilitiesTable(fldCapabilities, _def.getCapabilities());
		fldSequence.setText(_def.getSequence());
		fldLicense.setSelected(_def.getLicense());
		fldHideFromEnum.setSelected(_def.getHideFromEnum());
		fldRuleImp.setText(_def.getRuleImpl());
		fldForm.setText(_def.getForm());
		// Runs with isAdd still false, so it keeps the copied values instead of applying the type
		// defaults, and it rebuilds the group and transaction lists.
		typeChanged();
		// Transaction and group are selected only after typeChanged, because it rebuilds both
		// lists and an earlier selection would apply to the old list.
		GuiUtil.setExplorerCombo(fldTransId, (_def.getTransactionId() == null ? "" : _def.getTransactionId()));
		GuiUtil.setExplorerCombo(fldGroup, (_def.getGroup() == null ? "" : _def.getGroup()));
		editorTabs.setSelectedIndex(0);
		editor.setVisible(true);
		// The name always gets the Copy of prefix; the service ID gets COPY_OF_ only when
		// typeChanged left it editable, that is for driver-defined types, so a fixed mapped ID is
		// kept. Example: name Ping with ID PING becomes Copy of Ping and COPY_OF_PING.
		fldName.setText("Copy of " + fldName.getText());
		if ((fldServiceId.isEnabled()) && (fldServiceId.isEditable())) {
			fldServiceId.setText("COPY_OF_" + fldServiceId.getText());
		}
		// Switching to add mode last makes the commit create a row: applyClicked sees isAdd true
		// and a null service, builds a fresh SdkService, and the source row stays untouched.
		isAdd = true;
		service = null;
		return true;
	}

	/**
	 * No row is removed here; this only closes the editor and reports success.
	 */
	public boolean deleteClicked() {
		editor.setVisible(false);
		return true;
	}

	/**
	 * Loads the selected row for in-place editing; isAdd false keeps service pointing at that row
	 * so applyClicked updates it. The type combo is hidden and its text shown in the read-only
	 * fldEditType, so the type cannot change during an edit.
	 */
	public boolean editClicked() {
		log.debug("editClicked");
		isAdd = false;
		service = (SdkService)tableRef.getSelectedRow();
		ServiceDef _def = service.getServiceDef();
		GuiUtil.setExplorerCombo(fldType, service.getType());
		fldType.setVisible(false);
		fldEditType.setVisible(true);
		// Read after setExplorerCombo above, so the text is the display text of the stored type,
		// not its value.
		fldEditType.setText(fldType.getSelectedText());
		fldServiceId.setText(_def.getServiceID());
		fldName.setText(_def.getName());
		fldDesc.setText(_def.getDescription());
		DecimalFormat _df = new DecimalFormat("##0.0");
		// The isDebugEnabled guards skip building these message strings when debug logging is off.
		if (log.isDebugEnabled()) {
			log.debug("editClicked: setting os version to '" + _df.format(_def.getOSMin()) + "' and '" + _df.format(_def.getOSMax()) + "'");
		}
		GuiUtil.setExplorerCombo(fldMinOs, _df.format(_def.getOSMin()));
		GuiUtil.setExplorerCombo(fldMaxOS, _df.format(_def.getOSMax()));
		if (log.isDebugEnabled()) {
			log.debug("editClicked: setting entity type to '" + _def.getEntityType() + "'");
		}
		GuiUtil.setExplorerCombo(fldEntityType, (_def.getEntityType() == null ? "" : _def.getEntityType()));
		if (log.isDebugEnabled()) {
			log.debug("editClicked: setting common type to '" + _def.getCommonType() + "'");
		}
		GuiUtil.setExplorerCombo(fldCommonType, (_def.getCommonType() == null ? "" : _def.getCommonType()));
		fldlblDeviceType.setText(_def.getDriverType());
		SdkUtil.updateCapabilitiesTable(fldCapabilities, _def.getCapabilities());
		fldSequence.setText(_def.getSequence());
		fldLicense.setSelected(_def.getLicense());
		fldHideFromEnum.setSelected(_def.getHideFromEnum());
		fldRuleImp.setText(_def.getRuleImpl());
		fldForm.setText(_def.getForm());
		// Runs with isAdd false, so driver-defined IDs, the rule and the form keep their stored
		// values, while mapped types get their ID from the mapping; the options come from this
		// service's ServiceDef.
		typeChanged();
		GuiUtil.setExplorerCombo(fldTransId, (_def.getTransactionId() == null ? "" : _def.getTransactionId()));
		GuiUtil.setExplorerCombo(fldGroup, (_def.getGroup() == null ? "" : _def.getGroup()));
		editorTabs.setSelectedIndex(0);
		editor.setVisible(true);
		return true;
	}

	/**
	 * Returns the SdkEditData passed to setData, whose profile isDataValid updates with the table
	 * rows.
	 */
	public IOWBaseBean getData() {
		return data;
	}

	/**
	 * Validates and commits in one step: it refuses while tableRef is still in edit mode, showing
	 * message number 19, and otherwise writes every table row into the profile with
	 * ProfileUtil.updateServices. Any exception is shown in a dialog and reported as invalid.
	 */
	public boolean isDataValid() {
		log.debug("isValid");
		try {
			if (tableRef.isEditMode()) {
				GuiUtil.showWarning(this, 19, "Service Mapping");
				return false;
			}
			Profile _profile = data.getProfile();
			ProfileUtil.updateServices(_profile, tableRef.getAllRows());
			return true;
		}
		catch (Exception e) {
			GuiUtil.showError(this, e);
		}
		return false;
	}

	/**
	 * Checks the editor in a fixed order and stops at the first failure, showing a numbered
	 * warning, focusing the field and switching editorTabs to the index paired with that field.
	 * The order is name, description and service ID non-blank, then the option form's own check,
	 * then identifier syntax for driver-defined IDs, then a non-blank rule, then the OS range.
	 */
	private boolean isEditorValid() {
		log.debug("isEditorValid");
		try {
			// Blank means empty after trim, so an entry of only spaces fails like an empty one.
			if (fldName.getText().trim().length() == 0) {
				GuiUtil.showWarning(this, 7, "Name");
				GuiUtil.requestFocus(fldName);
				editorTabs.setSelectedIndex(0);
				return false;
			}
			if (fldDesc.getText().trim().length() == 0) {
				GuiUtil.showWarning(this, 7, "Description");
				GuiUtil.requestFocus(fldDesc);
				editorTabs.setSelectedIndex(0);
				return false;
			}
			if (fldServiceId.getText().trim().length() == 0) {
				GuiUtil.showWarning(this, 7, "Service ID");
				GuiUtil.requestFocus(fldServiceId);
				editorTabs.setSelectedIndex(0);
				return false;
			}
			// The option form validates itself; on failure the editor switches to tab index 3
			// without a further warning from this class.
			if (optionForm != null) {
				if (!optionForm.isDataValid()) {
					editorTabs.setSelectedIndex(3);
					return false;
				}
			}
			String _type = fldType.getSelectedValue();
			log.debug("isEditorValid: type is '" + _type + "'");
			// A type missing from SERVICE_TYPE_TO_SERVICE_ID is treated like *DRIVER_DEFINE*, the
			// same fallback typeChanged uses, so editability and identifier checking always agree.
			String _srvId = SdkTypeDefs.SERVICE_TYPE_TO_SERVICE_ID.get(_type);
			log.debug("isEditorValid: service id is '" + _srvId + "'");
			if (_srvId == null || _srvId.equals("*DRIVER_DEFINE*")) {
				log.debug("isEditorValid: validating service id '" + fldServiceId.getText() + "'");
				if (!GuiUtil.isValidIdentifier(fldServiceId.getText())) {
					GuiUtil.showWarning(this, 21, "Service ID");
					GuiUtil.requestFocus(fldServiceId);
					editorTabs.setSelectedIndex(0);
					return false;
				}
			}
			// Only the rule is required; an empty form field passes.
			if (fldRuleImp.getText().trim().length() == 0) {
				GuiUtil.showWarning(this, 7, "Rule");
				GuiUtil.requestFocus(fldRuleImp);
				editorTabs.setSelectedIndex(2);
				return false;
			}
			try {
				float _minOs = Float.parseFloat(fldMinOs.getSelectedValue());
				float _maxOs = Float.parseFloat(fldMaxOS.getSelectedValue());
				// A max of 0.0 skips the comparison. Examples: min 5.0 and max 0.0 passes; min 5.0
				// and max 4.0 fails; min 4.0 and max 5.0 passes; equal values pass.
				if ((_maxOs != 0.0f) && (_maxOs < _minOs)) {
					GuiUtil.showWarning(this, 35, new String[] {"Min OS", "Less than", "Max OS"});
					GuiUtil.requestFocus(fldMinOs);
					editorTabs.setSelectedIndex(1);
					return false;
				}
			}
			catch (NumberFormatException _nfe) {
				// A value that does not parse as a float, such as abc, gets the same warning and
				// focus as a reversed range.
				GuiUtil.showWarning(this, 35, new String[] {"Min OS", "Less than", "Max OS"});
				GuiUtil.requestFocus(fldMinOs);
				editorTabs.setSelectedIndex(1);
				return false;
			}
			return true;
		}
		catch (Exception e) {
			GuiUtil.showError(this, e);
		}
		return false;
	}

	/**
	 * Entry point that must run before the editor is used. The converter is set before any row is
	 * added, the bean is cast to SdkEditData, the profile's services fill the table, and only then
	 * is this panel registered as the table's listener and the editor hidden. Any exception,
	 * including a bean of another type, is shown in a dialog and skips the remaining steps.
	 */
	public void setData(IOWBaseBean pData) {
		log.debug("setData");
		try {
			tableRef.setConverter(new SdkServiceConverter());
			data = (SdkEditData)pData;
			Profile _profile = data.getProfile();
			List<SdkService> _sdkServices = ProfileUtil.profileServiceToSdkService(_profile);
			// A null service list is treated as empty, leaving the table without rows.
			int _size = (_sdkServices == null ? 0 : _sdkServices.size());
			for (int i = 0; i < _size; i++) {
				tableRef.addRow(_sdkServices.get(i));
			}
			log.debug("setData: refresh table");
			tableRef.refreshForm();
			tableRef.addListener(this);
			editor.setVisible(false);
			// The service types, OS versions and entity IDs all come from the profile through
			// ProfileUtil, replacing the initial items built in the constructor.
			GuiUtil.buildComboBox(fldType, ProfileUtil.getServiceTypes(_profile), "DefaultStyle");
			// One OS version map backs both the min and max combos, so their value sets are
			// identical.
			Map _osVers = ProfileUtil.getOSVersionMap(_profile, "Any");
			GuiUtil.buildComboBox(fldMinOs, _osVers, "DefaultStyle");
			GuiUtil.buildComboBox(fldMaxOS, _osVers, "DefaultStyle");
			GuiUtil.buildComboBox(fldEntityType, ProfileUtil.getEntityIdMap(_profile), "DefaultStyle");
			IOWExplorerNodeContainer _root = fldEntityType.getRoot();
			List<SharedEntityType> _sharedTypes = SdkUtil.getSharedEntityTypes();
			// Shared entity types are appended after the profile's own IDs and use SharedStyle,
			// the italic style registered during construction, so they stand out in the list.
			for (SharedEntityType _sharedSype : _sharedTypes) {
			    _root.add(new OWExplorerNodeContainer(_sharedSype.getEntityID(), _sharedSype.getName(), _sharedSype.getEntityID(), "SharedStyle"));
			}
			fldEntityType.refresh();
			int _cnt = _root.getChildren().size();
			// The visible row count is capped at 6: 4 entries give 4, 10 entries give 6.
			fldEntityType.setViewCount(_cnt > 6 ? 6 : _cnt);
			// The common-type combo gets a new root: a first entry labelled <ANY> whose third
			// argument is empty, then one node per EQPMGR_CT_TABLE entry, keyed by its index as a
			// string, labelled through an OWMSGQuery lookup on common.equipment.types plus the
			// entry, and carrying the entry itself.
			_root = new OWExplorerNodeContainer("","","","");
			_root.add(new OWExplorerNodeContainer("ANY", "<ANY>", "", "DefaultStyle"));
			for (int i = 0; i < IEquipmentDefs.EQPMGR_CT_TABLE.length; i++) {
				String _display = OWMSGQuery.fetchMessageByNumber(1L, "common.equipment.types." + IEquipmentDefs.EQPMGR_CT_TABLE[i]);
				_root.add(new OWExplorerNodeContainer(i + "", _display,IEquipmentDefs.EQPMGR_CT_TABLE[i], "DefaultStyle"));
			}
			fldCommonType.setRoot(_root);
			fldCommonType.refresh();

			// The capabilities table is built from the profile here, before any add or edit fills
			// its checkboxes through updateCapabilitiesTable.
			SdkUtil.buildCapabilitiesTable(fldCapabilities, _profile);

			// The comparison is exact and case-sensitive; for a Codeless profile the capability
			// table and label, the hide-from-enum box and the license box are hidden.
			boolean _codeless = _profile.getType().equals("Codeless");
			fldCapabilities.setVisible(!_codeless);
			lblCapabilities.setVisible(!_codeless);
			fldHideFromEnum.setVisible(!_codeless);
			fldLicense.setVisible(!_codeless);
		}
		catch (Exception e) {
			GuiUtil.showError(this, e);
		}
	}

	/**
	 * Lets the user choose a new form class file, turns it into a class name relative to the
	 * profile, puts that name in fldForm, and writes a form stub for the selected service type
	 * into the file. The field is set before the stub is written, so a failing write leaves the
	 * new name in the field alongside the error dialog.
	 */
	public void stubFormClicked() {
		try {
			File _file = SdkFileHelper.selectNewFormClass(data.getProfile(), this);
			if (_file != null) {
				String _class = SdkFileHelper.convertFileToClassName(_file, data.getProfile());
				fldForm.setText(_class);
				GenerateDDIServiceFormStub _stubGen = new GenerateDDIServiceFormStub(fldType.getSelectedValue());
				_stubGen.write(data.getProfile(), _file, _class);
			}
		}
		catch (Throwable e) {
			GuiUtil.showError(this, e);
		}
	}

	/**
	 * Same flow as stubFormClicked for the rule class: the name goes into fldRuleImp and
	 * GenerateDDIServiceStub writes the file for the selected type.
	 */
	public void stubRuleClicked() {
		try {
			File _file = SdkFileHelper.selectNewRuleJavaClass(data.getProfile(), this);
			if (_file != null) {
				String _class = SdkFileHelper.convertFileToClassName(_file, data.getProfile());
				fldRuleImp.setText(_class);
				GenerateDDIServiceStub _stubGen = new GenerateDDIServiceStub(fldType.getSelectedValue());
				_stubGen.write(data.getProfile(), _file, _class);
			}
		}
		catch (Throwable e) {
			GuiUtil.showError(this, e);
		}
	}

	/**
	 * Fits the editor to fldType's selected value through the SdkTypeDefs maps: service-ID
	 * editability, group visibility and list, transaction list, option form, rule and form
	 * editability, and in add mode the default rule and form. It reads the profile from data, so
	 * setData must have run; any exception is shown in a dialog and skips the remaining steps.
	 */
	public void typeChanged() {
		try {
			Profile _profile = data.getProfile();
			String _type = fldType.getSelectedValue();
			log.debug("typeChanged: changed to " + _type);
			String _srvId = SdkTypeDefs.SERVICE_TYPE_TO_SERVICE_ID.get(_type);
			// An unmapped type is logged as an error and then handled as *DRIVER_DEFINE*, so its
			// service ID is typed by the user.
			if (_srvId == null) {
				log.error("No service id mapping for service type '" + _type + "'");
				_srvId = "*DRIVER_DEFINE*";
			}
			// Driver-defined IDs become editable and are cleared only in add mode, so edit and
			// copy keep the stored ID; mapped types always get the mapped ID, locked.
			if (_srvId.equals("*DRIVER_DEFINE*")) {
				fldServiceId.setEditable(true);
				if (isAdd) {
					fldServiceId.setText("");
				}
			}
			else {
				fldServiceId.setText(_srvId);
				fldServiceId.setEditable(false);
			}
			// Group widgets are visible only for types listed in GROUP_ENABLED_SERVICE_TYPES, but
			// the group list is rebuilt for every type.
			boolean _groupEnabled = SdkTypeDefs.GROUP_ENABLED_SERVICE_TYPES.containsKey(_type);
			lblGroup.setVisible(_groupEnabled);
			fldGroup.setVisible(_groupEnabled);
			// The current group value is saved before buildGroupsCombo replaces the list and
			// selected again afterwards, so a group survives a type change when it is selected in
			// the new list as well.
			String _holdGroup = fldGroup.getSelectedValue();
			String _compId = SdkTypeDefs.SERVICE_TYPE_TO_COMPONENT_ID.get(_type);
			SdkUtil.buildGroupsCombo(_profile, fldGroup, _compId);
			GuiUtil.setExplorerCombo(fldGroup, _holdGroup);
			// A null transaction list gives an empty, disabled combo; otherwise the combo is
			// rebuilt and enabled. Either way the previous selection is lost, which is why edit
			// and copy select the transaction after calling this method.
			String[][] _trans = ProfileUtil.getTransactionsList(_profile, _type);
			if (_trans == null) {
				GuiUtil.buildComboBox(fldTransId, new HashMap(0), "DefaultStyle");
				fldTransId.setEnabled(false);
			}
			else {
				GuiUtil.buildComboBox(fldTransId, _trans, "DefaultStyle");
				fldTransId.setEnabled(true);
			}
			// No option form for the type disables and empties the Options tab and clears
			// optionForm. Otherwise the old drop-in is removed, the new one added by the mapped
			// name, given data, and shown. optionForm is what isEditorValid and applyClicked
			// consult.
			String _optionForm = SdkTypeDefs.SERVICE_OPTION_FORMS.get(_type);
			if (_optionForm == null) {
				if (optionForm != null) {
					optionsDropin.removeDropInPanel(optionForm);
				}
				optionsTab.setEnabled(false);
				optionsDropin.removeAllDropInPanels();
				optionForm = null;
			}
			else {
				optionsTab.setEnabled(true);
				if (optionForm != null) {
					optionsDropin.removeDropInPanel(optionForm);
				}
				optionForm = (IDataForm)optionsDropin.addDropInPanel(_optionForm);
				// During copy, service is still the source row here, so the copy starts with its
				// options; a new service gets null data.
				if (service != null && service.getServiceDef() != null) {
					optionForm.setData(service.getServiceDef().getOptions());
				}
				else {
					optionForm.setData(null);
				}
				optionsDropin.showPanel(optionForm);
			}
			// Rule and form are editable, with their browse and stub buttons, only when the type
			// value contains CUSTOM; RMC_SHOW_CLI does not, so for it all six controls are locked.
			boolean _editFormRule = _type.indexOf("CUSTOM") != -1;
			fldRuleImp.setEditable(_editFormRule);
			btnBrowseRule.setEnabled(_editFormRule);
			btnStubRule.setEnabled(_editFormRule);
			fldForm.setEditable(_editFormRule);
			btnBrowseForm.setEnabled(_editFormRule);
			btnStubForm.setEnabled(_editFormRule);
			log.debug("typeChanged: isAdd " + isAdd);
			// Only a new service gets the type's default rule and form, or an empty string when
			// the map has none; edits and copies keep the stored values.
			if (isAdd) {
				String _rule = SdkTypeDefs.SERVICE_TYPE_TO_RULE.get(_type);
				log.debug("typeChanged: rule is " + _rule);
				fldRuleImp.setText((_rule == null ? "" : _rule));
				String _form = SdkTypeDefs.SERVICE_TYPE_TO_FORM.get(_type);
				log.debug("typeChanged: form is " + _form);
				fldForm.setText((_form == null ? "" : _form));
			}
		}
		catch (Exception e) {
			GuiUtil.showError(this, e);
		}
	}

	/**
	 * Handles runtime events by storing the model with the event as runtime object, through the
	 * one-argument storeModel so the source is null, then refreshing the screen from the model.
	 */
	public void action(OWEvent pEvent) {
		storeModel(pEvent);
		setScreenData();
	}

	/**
	 * Runtime exceptions are only printed to standard error; they do not go through the class
	 * logger.
	 */
	public void exceptionOccurred(Exception pException) {
		pException.printStackTrace();
	}

	/**
	 * Disconnects are likewise reported only on standard error, with the description the runtime
	 * passes in.
	 */
	public void disconnectOccurred(String pFailureDescription) {
		System.err.println("A disconnect occurred, reason: " + pFailureDescription);
	}


}
