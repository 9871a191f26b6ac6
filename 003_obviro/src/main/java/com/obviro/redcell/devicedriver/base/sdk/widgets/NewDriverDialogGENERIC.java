/*
 * Implements an abstract dialog panel that collects the settings for a new device driver: name,
 * description, type, enterprise number, vendor, major and minor version, and optional SNMP access
 * parameters. The constructor builds style models for the fldType and fldVersion combo boxes and
 * seeds fldVersion with the items "1" and "2c". After that, control arrives through handleTrigger.
 * "initTrg" loads a NewDriverData bean from the "DATA" user property and fills the widgets.
 * "trgEntIdChng" fills the vendor from the enterprise number. "OkTrg" validates the fields and
 * copies them into the same bean before closing, and "cancelTrg" marks the bean cancelled and
 * closes. That bean is the shared state, so "initTrg" must run before OK or cancel.
 */
package com.obviro.redcell.devicedriver.base.sdk.widgets;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.interfaces.IOWGButton;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGIPTextField;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.common.widget.components.interfaces.IOWGNumberTextField;
import com.obviro.common.widget.components.interfaces.IOWGTextField;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.devicedriver.base.sdk.SdkTypeDefs;
import com.obviro.devicedriver.base.sdk.SdkUtil;
import com.obviro.devicedriver.base.util.GuiUtil;
import com.obviro.redcell.ddi.common.IDataForm;
import com.obviro.redcell.devicedriver.base.sdk.SnmpAuth;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;

import java.io.File;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Subclasses must supply getScreenData, setScreenData, readModel, the two-argument storeModel and
 * the reference flag accessors; everything else, including validation and trigger dispatch, is
 * handled here.
 */
public abstract class NewDriverDialogGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods,
      IOWRuntimeForm, IDataForm
{

   private String id = null;
   private int editMode = 1;
   private IOWRuleEngineClient ruleEngineClient = null;
   /**
    * Starts as the default title; getTitle returns it and setTitle keeps it in step with the
    * parent's title.
    */
   protected java.lang.String F1_title = "New Device Driver";
   protected java.lang.String btnCancel_text = new java.lang.String();
   public IOWGButton btnCancel = null;
   protected java.lang.String btnOk_text = new java.lang.String();
   public IOWGButton btnOk = null;
   protected java.lang.String fldDescription_text = new java.lang.String();
   public IOWGTextField fldDescription = null;
   protected java.lang.String fldEntIDMsg_text = new java.lang.String();
   public IOWGTextField fldEntIDMsg = null;
   protected java.lang.String fldEnterpriseID_text = new java.lang.String();
   public IOWGNumberTextField fldEnterpriseID = null;
   protected java.lang.String fldIpAddr_text = new java.lang.String();
   public IOWGIPTextField fldIpAddr = null;
   protected java.lang.String fldMajorVer_text = new java.lang.String();
   public IOWGNumberTextField fldMajorVer = null;
   protected java.lang.String fldMinorVer_text = new java.lang.String();
   public IOWGNumberTextField fldMinorVer = null;
   protected java.lang.String fldName_text = new java.lang.String();
   public IOWGTextField fldName = null;
   protected java.lang.String fldPort_text = new java.lang.String();
   public IOWGNumberTextField fldPort = null;
   protected java.lang.String fldReadCom_text = new java.lang.String();
   public IOWGTextField fldReadCom = null;
   protected java.lang.String fldRetries_text = new java.lang.String();
   public IOWGNumberTextField fldRetries = null;
   protected java.lang.String fldTimeout_text = new java.lang.String();
   public IOWGNumberTextField fldTimeout = null;
   /**
    * Created by __fldTypeInit during construction, so they already exist when the constructor
    * returns.
    */
   protected com.obviro.common.widget.components.explorer.OWExplorerModel fldTypeStyleModel = null;
   protected com.obviro.common.widget.components.explorer.OWExplorerTableModel fldTypeColHeaderStyleModel = null;
   protected com.obviro.common.widget.components.explorer.OWExplorerTableModel fldTypeRowHeaderStyleModel = null;
   protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer fldTypeStyleRoot = null;
   protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer fldTypeColHeaderStyleRoot = null;
   protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer fldTypeRowHeaderStyleRoot = null;
   protected java.lang.String fldType_selectedItem = new java.lang.String();
   protected java.lang.String fldType_selectedText = new java.lang.String();
   protected java.lang.String fldType_selectedValue = new java.lang.String();
   public IOWGDataWidget fldType = null;
   protected java.lang.String fldVendor_text = new java.lang.String();
   public IOWGTextField fldVendor = null;
   /**
    * Created by __fldVersionInit, which also adds the version items to fldVersionStyleRoot.
    */
   protected com.obviro.common.widget.components.explorer.OWExplorerModel fldVersionStyleModel = null;
   protected com.obviro.common.widget.components.explorer.OWExplorerTableModel fldVersionColHeaderStyleModel = null;
   protected com.obviro.common.widget.components.explorer.OWExplorerTableModel fldVersionRowHeaderStyleModel = null;
   protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer fldVersionStyleRoot = null;
   protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer fldVersionColHeaderStyleRoot = null;
   protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer fldVersionRowHeaderStyleRoot = null;
   protected java.lang.String fldVersion_selectedItem = new java.lang.String();
   protected java.lang.String fldVersion_selectedText = new java.lang.String();
   protected java.lang.String fldVersion_selectedValue = new java.lang.String();
   public IOWGDataWidget fldVersion = null;
   protected java.lang.String lblDescription_text = new java.lang.String();
   public IOWGLabel lblDescription = null;
   protected java.lang.String lblDeviceSection_text = new java.lang.String();
   public IOWGLabel lblDeviceSection = null;
   protected java.lang.String lblEnterpriseID_text = new java.lang.String();
   public IOWGLabel lblEnterpriseID = null;
   protected java.lang.String lblIpAddr_text = new java.lang.String();
   public IOWGLabel lblIpAddr = null;
   protected java.lang.String lblMajVer_text = new java.lang.String();
   public IOWGLabel lblMajVer = null;
   protected java.lang.String lblMinorVer_text = new java.lang.String();
   public IOWGLabel lblMinorVer = null;
   protected java.lang.String lblName_text = new java.lang.String();
   public IOWGLabel lblName = null;
   protected java.lang.String lblPort_text = new java.lang.String();
   public IOWGLabel lblPort = null;
   protected java.lang.String lblReadCommunity_text = new java.lang.String();
   public IOWGLabel lblReadCommunity = null;
   protected java.lang.String lblRetries_text = new java.lang.String();
   public IOWGLabel lblRetries = null;
   protected java.lang.String lblTimeout_text = new java.lang.String();
   public IOWGLabel lblTimeout = null;
   protected java.lang.String lblTimeoutUnits_text = new java.lang.String();
   public IOWGLabel lblTimeoutUnits = null;
   protected java.lang.String lblType_text = new java.lang.String();
   public IOWGLabel lblType = null;
   protected java.lang.String lblVendor_text = new java.lang.String();
   public IOWGLabel lblVendor = null;
   protected java.lang.String lblVersion_text = new java.lang.String();
   public IOWGLabel lblVersion = null;

   @Override
   public void onShow() {
      super.onShow();
   }

   // -----------------------------------------------------------------------
   // Interface for user to implement
   // -----------------------------------------------------------------------
   /**
    * Called to copy GUI widget values into model data
    */
   public abstract void getScreenData();

   /**
    * Called to populate GUI widgets with model data
    */
   public abstract void setScreenData();

   public abstract void setReference(boolean pReference);

   public abstract boolean getReference();

   // -----------------------------------------------------------------------
   // Internal data
   // -----------------------------------------------------------------------
   private NewDriverData data = null;
   /**
    * Built from the runtime class, so a subclass instance logs under the subclass name rather than
    * this one.
    */
   private Logger log = Logger.getLogger(this.getClass());

   // *****************************************************************************************
   // Constructors
   // *****************************************************************************************
   /**
    * Default constructor
    */
   public NewDriverDialogGENERIC() {
      // Every constructor ends with onGenericCreate, so the combo style models are ready before
      // any subclass constructor body runs; an override of onGenericCreate would run before the
      // subclass's own field initializers.
      super();
      setFrameworkName("");
      onGenericCreate();
   }

   /**
    * Constructor taking the form id
    */
   public NewDriverDialogGENERIC(java.lang.String pId) {
      // Here the id is stored before the framework name is set and the combo models are built.
      super();
      this.setId(pId);
      setFrameworkName("");
      onGenericCreate();
   }

   /**
    * Constructor used to create instance based on properties stored in a hashtable
    */
   public NewDriverDialogGENERIC(java.util.Hashtable pFormProps) {
      // The hashtable of form properties is passed straight to the parent panel constructor.
      super(pFormProps);
      setFrameworkName("");
      onGenericCreate();
   }

   // ***************************************************************************
   // Generic methods called by base classes
   // ***************************************************************************
   /**
    * Called at create time, NOT-USER-ACTIONABLE
    */
   @Override
   public void onCreate() {
      super.onCreate();
   }

   /**
    * Called at close time, NOT-USER-ACTIONABLE
    */
   @Override
   public void onClose() {
      super.onClose();
   }

   /**
    * Called during class construction, (called before usercode is executed at create time)
    */
   public void onGenericCreate() {
      // Initialize configuration data stores
      this.__fldTypeInit();
      // Each of the two init methods writes only its own fields, so their order does not matter.
      this.__fldVersionInit();
   }

   /**
    * Register for events, NOT USER-ACTIONABLE
    */
   @Override
   public void initListeners() throws Exception {
   }

   // -----------------------------------------------------------------------
   // Methods to Read/Write communication Layer data
   // -----------------------------------------------------------------------

   /**
    * Used to access communication layer objects
    * 
    * @return java.util.Vector
    */
   public abstract java.util.Vector readModel(String pModelName);

   /**
    * Used to access communication layer objects
    * 
    * @return void
    */
   public void storeModel(IOWRuntime pRuntimeObject) {
      // Delegates with a null model name; the subclass's two-argument version decides what null
      // means.
      this.storeModel(null, pRuntimeObject);
   }

   /**
    * Used to access communication layer objects
    * 
    * @return void
    */
   public abstract void storeModel(String pModelName, IOWRuntime pRuntimeObject);

   /**
    * Used to set containers dimensions
    * 
    * @return int
    */
   public int getFormWidth() {
      // Fixed width and height reported to the container; getRuntimeFormInfo does not carry a
      // size.
      return 548;
   }

   /**
    * Used to set containers dimensions
    * 
    * @return int
    */
   public int getFormHeight() {
      return 425;
   }

   @Override
   public void handleTrigger(java.lang.String pTriggerName) throws Exception {
      try {
         // Any name containing a dot, such as "x.OkTrg", goes to the parent handler and never
         // reaches the local cases. A null name throws from indexOf.
         if (pTriggerName.indexOf(".") > -1) {
            super.handleTrigger(pTriggerName);
            return;
         }
         // The names are matched case-sensitively ("OkTrg" but "cancelTrg"). A name without a dot
         // that matches none of them falls through and does nothing.
         if (pTriggerName.equals("OkTrg")) {
            this.okClicked();

            // ==== the next line prevents getScreenData from writing over anything that may have been changed in
            // okClicked.
            if (this.getFormController() != null)
               this.getFormController().setUseGetScreenData(false);

            return;
         } else if (pTriggerName.equals("cancelTrg")) {
            this.cancelClicked();

            // ==== the next line prevents getScreenData from writing over anything that may have been changed in
            // cancelClicked.
            if (this.getFormController() != null)
               this.getFormController().setUseGetScreenData(false);

            return;
         } else if (pTriggerName.equals("initTrg")) {
            this.initForm();

            // Same reason as for OK and cancel: it keeps getScreenData from overwriting the values
            // initForm has just loaded into the widgets.
            if (this.getFormController() != null)
               this.getFormController().setUseGetScreenData(false);

            return;
         } else if (pTriggerName.equals("trgEntIdChng")) {
            this.enterpriseIDChanged();

            // This stops the vendor filled in by enterpriseIDChanged from being overwritten by
            // getScreenData.
            if (this.getFormController() != null)
               this.getFormController().setUseGetScreenData(false);

            return;
         }
      } catch (Exception _ex) {
         // The exception is rethrown unchanged, so callers see the original type and stack trace.
         throw _ex;
      }
   }

   /**
    * Hands the form controller to nested runtime forms and stops their listeners
    */
   @Override
   public void stopListeners() throws Exception {
      // Only direct child components are visited; each nested form is expected to handle its own
      // children in its own stopListeners.
      java.awt.Component[] _comps = this.getComponents();
      // A child that implements IOWRuntimeForm is cast to OWFCParentPanel, so it must also be a
      // panel of that type or a ClassCastException stops the loop.
      for (int i = 0; i < _comps.length; i++)
         if (_comps[i] instanceof IOWRuntimeForm) {
            ((OWFCParentPanel) _comps[i]).setFormController(this.getFormController(), true);
            ((IOWRuntimeForm) _comps[i]).stopListeners();
         }
   }

   // -----------------------------------------------------------------------
   // Runtime-executed methods
   // -----------------------------------------------------------------------

   /**
    * Returns information used to instantiate this Library / Theme Component type
    * 
    * @return com.obviro.runtime.OWRuntimeFormInfo
    */
   public static OWRuntimeFormInfo getRuntimeFormInfo() {
      // Static, so it can describe the form without creating an instance; only the names, title
      // and icon are filled in.
      OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
      OWImageInfo _imageInfo = new OWImageInfo();
      OWFormAssociationSet _associations = new OWFormAssociationSet();
      Vector _parms = new Vector();

      // The form is registered as NewDriverDialog, and the title given here matches the default
      // F1_title.
      _info.setFormName("NewDriverDialog");
      _info.setFullFormName("com.obviro.redcell.devicedriver.base.sdk.widgets.NewDriverDialog");
      _info.setToolTipText("");
      _info.setTitle("New Device Driver");
      _imageInfo.setImageType("");
      _imageInfo.setPathType(0);
      _imageInfo.setEmpty(false);
      _imageInfo.setPath("com.obviro.devicedriver.base.icons.sdk.gif");
      _info.setIconInfo(_imageInfo);
      return _info;
   }

   /**
    * Returns the field rather than asking the parent, so it reflects the last value passed to
    * setTitle.
    */
   public String getTitle() {
      return this.F1_title;
   }

   /**
    * Sets the title for the form
    * 
    * @return void
    */
   @Override
   public void setTitle(String pValue) {
      // The parent is updated first, so if it throws, F1_title keeps its old value.
      super.setTitle(pValue);
      this.F1_title = pValue;
   }

   // -----------------------------------------------------------------------
   // Onscreen GUI objects
   // -----------------------------------------------------------------------

   /**
    * Builds the style models and default style for the fldType combobox
    * 
    * @return void
    */
   private void __fldTypeInit()
   {
      this.fldTypeStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerModel();
      this.fldTypeColHeaderStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerTableModel(
            1);
      this.fldTypeRowHeaderStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerTableModel(
            2);
      this.fldTypeStyleRoot = this.fldTypeStyleModel.getRoot();
      this.fldTypeColHeaderStyleRoot = this.fldTypeColHeaderStyleModel.getRoot();
      this.fldTypeRowHeaderStyleRoot = this.fldTypeRowHeaderStyleModel.getRoot();

      // Combobox style (com.obviro.common.widget.components.explorer.OWExplorerStyleInfo)

      com.obviro.common.widget.components.explorer.OWExplorerStyleInfo fldType_DefaultStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();
      fldType_DefaultStyle.setDNDData(null);
      fldType_DefaultStyle.setOWBorder(null);
      fldType_DefaultStyle.setZIndex(0);

      fldType_DefaultStyle.setAccelerator(null);
      fldType_DefaultStyle.setActionCommand("");
      fldType_DefaultStyle.setAllowDrag(false);
      fldType_DefaultStyle.setAllowDrop(false);
      fldType_DefaultStyle.setBackground(new java.awt.Color(238, 238, 238));
      fldType_DefaultStyle.setComponentAttribState(null);

      com.obviro.common.widget.components.OWConstraintsInfo fldType_DefaultStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();
      fldType_DefaultStyle.setConstraints(fldType_DefaultStyleconstraints);
      fldType_DefaultStyle.setDisabledIcon(null);
      fldType_DefaultStyle.setDisabledSelectedIcon(null);
      // The combo is not editable, so the type can only be one of the items that setData later
      // builds from the profile types.
      fldType_DefaultStyle.setEditable(false);
      fldType_DefaultStyle.setEnabled(true);
      fldType_DefaultStyle.setFont(new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
      fldType_DefaultStyle.setForeground(new java.awt.Color(0, 0, 0));
      fldType_DefaultStyle.setGroupId(0);
      fldType_DefaultStyle.setHeight(0);
      fldType_DefaultStyle.setHelpID("");
      fldType_DefaultStyle.setHorizontalAlignment(2);
      fldType_DefaultStyle.setHorizontalTextPosition(0);
      fldType_DefaultStyle.setIcon(null);
      fldType_DefaultStyle.setMenuWidget(0);
      fldType_DefaultStyle.setMessageID("");
      fldType_DefaultStyle.setMnemonic(0);
      // The name "DefaultStyle" is the key that setData passes to buildComboBox for fldType, so
      // the two must stay identical.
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

      // Update the model
      this.fldTypeStyleModel.addStyle(fldType_DefaultStyle);

   }

   /**
    * Builds the style models, default style and version items for the fldVersion combobox
    * 
    * @return void
    */
   private void __fldVersionInit() {
      this.fldVersionStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerModel();
      this.fldVersionColHeaderStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerTableModel(
            1);
      this.fldVersionRowHeaderStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerTableModel(
            2);
      this.fldVersionStyleRoot = this.fldVersionStyleModel.getRoot();
      this.fldVersionColHeaderStyleRoot = this.fldVersionColHeaderStyleModel.getRoot();
      this.fldVersionRowHeaderStyleRoot = this.fldVersionRowHeaderStyleModel.getRoot();

      // Combobox style (com.obviro.common.widget.components.explorer.OWExplorerStyleInfo)

      com.obviro.common.widget.components.explorer.OWExplorerStyleInfo fldVersion_DefaultStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();
      fldVersion_DefaultStyle.setDNDData(null);
      fldVersion_DefaultStyle.setOWBorder(null);
      fldVersion_DefaultStyle.setZIndex(0);

      fldVersion_DefaultStyle.setAccelerator(null);
      fldVersion_DefaultStyle.setActionCommand("");
      fldVersion_DefaultStyle.setAllowDrag(false);
      fldVersion_DefaultStyle.setAllowDrop(false);
      fldVersion_DefaultStyle.setBackground(new java.awt.Color(238, 238, 238));
      fldVersion_DefaultStyle.setComponentAttribState(null);

      com.obviro.common.widget.components.OWConstraintsInfo fldVersion_DefaultStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();
      fldVersion_DefaultStyle.setConstraints(fldVersion_DefaultStyleconstraints);
      fldVersion_DefaultStyle.setDisabledIcon(null);
      fldVersion_DefaultStyle.setDisabledSelectedIcon(null);
      fldVersion_DefaultStyle.setEditable(false);
      fldVersion_DefaultStyle.setEnabled(true);
      fldVersion_DefaultStyle.setFont(new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
      // Differs from the fldType style in a darker grey foreground, a horizontal text position of
      // 11 and a spacer icon; everything else matches.
      fldVersion_DefaultStyle.setForeground(new java.awt.Color(51, 51, 51));
      fldVersion_DefaultStyle.setGroupId(0);
      fldVersion_DefaultStyle.setHeight(0);
      fldVersion_DefaultStyle.setHelpID("");
      fldVersion_DefaultStyle.setHorizontalAlignment(2);
      fldVersion_DefaultStyle.setHorizontalTextPosition(11);

      com.obviro.common.widget.components.OWImageInfo fldVersion_DefaultStyleicon = new com.obviro.common.widget.components.OWImageInfo();
      fldVersion_DefaultStyleicon.setEmpty(false);
      fldVersion_DefaultStyleicon.setImageType("");
      fldVersion_DefaultStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
      fldVersion_DefaultStyleicon.setPathType(0);
      fldVersion_DefaultStyle.setIcon(fldVersion_DefaultStyleicon);
      fldVersion_DefaultStyle.setMenuWidget(0);
      fldVersion_DefaultStyle.setMessageID("");
      fldVersion_DefaultStyle.setMnemonic(0);
      fldVersion_DefaultStyle.setName("DefaultStyle");
      fldVersion_DefaultStyle.setOnAction("");
      fldVersion_DefaultStyle.setOnDragOff("");
      fldVersion_DefaultStyle.setOnDropOn("");
      fldVersion_DefaultStyle.setOnMouseClick("");
      fldVersion_DefaultStyle.setOnMouseDoubleClick("");
      fldVersion_DefaultStyle.setOnMousePopup("");
      fldVersion_DefaultStyle.setOnNodeCollapsed("");
      fldVersion_DefaultStyle.setOnNodeExpanded("");
      fldVersion_DefaultStyle.setOnNodeWillCollapse("");
      fldVersion_DefaultStyle.setOnNodeWillExpand("");
      fldVersion_DefaultStyle.setOpaque(true);
      fldVersion_DefaultStyle.setPressedIcon(null);
      fldVersion_DefaultStyle.setReserved1Tag("");
      fldVersion_DefaultStyle.setReserved2Tag("");
      fldVersion_DefaultStyle.setRolloverEnabled(false);
      fldVersion_DefaultStyle.setRolloverIcon(null);
      fldVersion_DefaultStyle.setRolloverSelectedIcon(null);
      fldVersion_DefaultStyle.setSelected(false);
      fldVersion_DefaultStyle.setSelectedIcon(null);
      fldVersion_DefaultStyle.setSort(0);
      fldVersion_DefaultStyle.setSourceKey(null);
      fldVersion_DefaultStyle.setSubThemeID("");
      fldVersion_DefaultStyle.setTabIndex(0);
      fldVersion_DefaultStyle.setTableWidget(0);
      fldVersion_DefaultStyle.setTag("");
      fldVersion_DefaultStyle.setTargetKeys(null);
      fldVersion_DefaultStyle.setText("");
      fldVersion_DefaultStyle.setThemeCompID("");
      fldVersion_DefaultStyle.setThemeID("");
      fldVersion_DefaultStyle.setToolTipText("");
      fldVersion_DefaultStyle.setToolbarWidget(1);
      fldVersion_DefaultStyle.setVerticalAlignment(0);
      fldVersion_DefaultStyle.setVerticalTextPosition(0);
      fldVersion_DefaultStyle.setVisible(true);
      fldVersion_DefaultStyle.setWidth(0);
      fldVersion_DefaultStyle.setX(0);
      fldVersion_DefaultStyle.setY(0);

      // Update the model
      this.fldVersionStyleModel.addStyle(fldVersion_DefaultStyle);

      // ==================== ROOT SECTION ==================================
      // Root Section (com.obviro.common.widget.components.explorer.OWExplorerNode) -----------root

      com.obviro.common.widget.components.explorer.IOWExplorerNode fldVersion_1fldVersionStyleRootItem = new com.obviro.common.widget.components.explorer.OWExplorerNode();
      // Text, name and value are all "1". setData selects this item by the value "1", and
      // isDataValid stores getSelectedValue as the SNMP version, so the value string is what
      // reaches the data bean.
      fldVersion_1fldVersionStyleRootItem.setText("1");
      fldVersion_1fldVersionStyleRootItem.setName("1");
      // The style ID must match the "DefaultStyle" name given to the style added above.
      fldVersion_1fldVersionStyleRootItem.setStyleID("DefaultStyle");
      fldVersion_1fldVersionStyleRootItem.setValue("1");

      com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer fldVersion_1fldVersionStyleRootItemContainer = new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer(
            fldVersion_1fldVersionStyleRootItem);
      // Items are appended in order, so "1" is listed before "2c".
      this.fldVersionStyleRoot.add(fldVersion_1fldVersionStyleRootItemContainer);

      com.obviro.common.widget.components.explorer.IOWExplorerNode fldVersion_2cfldVersionStyleRootItem = new com.obviro.common.widget.components.explorer.OWExplorerNode();
      fldVersion_2cfldVersionStyleRootItem.setText("2c");
      fldVersion_2cfldVersionStyleRootItem.setName("2c");
      fldVersion_2cfldVersionStyleRootItem.setStyleID("DefaultStyle");
      // As with "1", the value "2c" is what setExplorerCombo matches against a stored auth version
      // and what isDataValid writes back.
      fldVersion_2cfldVersionStyleRootItem.setValue("2c");

      com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer fldVersion_2cfldVersionStyleRootItemContainer = new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer(
            fldVersion_2cfldVersionStyleRootItem);
      this.fldVersionStyleRoot.add(fldVersion_2cfldVersionStyleRootItemContainer);

   }

   private void cancelClicked() {
      log.debug("cancelClicked");
      try {
         // If initForm has not run, data is null and this throws. The exception is shown by
         // showError and the panel stays open.
         data.setCancelled(true);
         this.getFormLauncher().closeSelectedPanelContainer();
      } catch (Exception e) {
         GuiUtil.showError(this, e);
      }
   }

   public void enterpriseIDChanged() {
      // The lookup uses whatever text is in the enterprise number field, with null as the second
      // argument.
      String _vendor = SdkUtil.getVendorName(this.fldEnterpriseID.getText(), null);

      // When no vendor is found, fldVendor is left as it was, so a vendor typed by the user
      // survives an unknown enterprise number.
      if (_vendor != null) {
         this.fldVendor.setText(_vendor);
      }
      return;
   }

   @Override
   public IOWBaseBean getData() {
      // Returns the same bean that initForm loaded; after a successful OK it holds the values
      // copied in by isDataValid.
      return data;
   }

   public void initForm() {
      log.debug("initForm");
      // The bean comes from the "DATA" user property. A value of another type fails this cast, and
      // a null value makes setData fail on its first getter, which setData catches and reports.
      data = (NewDriverData) this.getUserProperty("DATA");
      // setData also builds the fldType items from the bean's access mode, so the type list
      // depends on the data passed in.
      setData(data);
      GuiUtil.requestFocus(fldName);
   }

   @Override
   public boolean isDataValid() {
      log.debug("isValid");

      try {
         // verify that the name of the new app is a valid directory name
         if (fldName.getText().trim().length() == 0) {
            GuiUtil.showWarning(this, 7, "name");
            GuiUtil.requestFocus(fldName);
            return false;
         }

         // Length is measured after trimming: " ab " trims to 2 characters and is rejected, while
         // "abc" passes.
         if (fldName.getText().trim().length() < 3) {
            GuiUtil.showWarning(this, 22, new String[] { "name", "3" });
            GuiUtil.requestFocus(fldName);
            return false;
         }

         if (fldName.getText().trim().length() > 25) {
            GuiUtil.showWarning(this, 46, new String[] { "name", "25 characters" });
            GuiUtil.requestFocus(fldName);
            return false;
         }

         // The character check uses the untrimmed text and allows only lowercase letters and
         // digits, so "MyDriver" or "my_driver" is rejected.
         if (!GuiUtil.isValidChars(fldName.getText(), "abcdefghijklmnopqrstuvwxyz0123456789")) {
            GuiUtil.showWarning(this, 21, "name");
            GuiUtil.requestFocus(fldName);
            return false;
         }

         // The name becomes a directory under a fixed subfolder of the root given by a system
         // property, with a fixed default when it is unset. A name whose directory already exists
         // is refused.
         File _dir = new File(System.getProperty("oware.user.root", "/dorado") + "/owareapps/"
               + fldName.getText());
         if (_dir.exists()) {
            GuiUtil.showWarning(this, 18, new String[] { "name", "directory name" });
            GuiUtil.requestFocus(fldName);
            return false;
         }

         // The description may contain letters of both cases, digits, spaces and the characters .
         // - / ( ) ,.
         if (fldDescription.getText().trim().length() == 0) {
            GuiUtil.showWarning(this, 7, "description");
            GuiUtil.requestFocus(fldDescription);
            return false;
         }

         if (!GuiUtil.isValidChars(fldDescription.getText(),
               "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789 .-/(),")) {
            GuiUtil.showWarning(this, 21, "description");
            GuiUtil.requestFocus(fldDescription);
            return false;
         }

         if (fldVendor.getText().trim().length() == 0) {
            GuiUtil.showWarning(this, 7, "vendor");
            GuiUtil.requestFocus(fldVendor);
            return false;
         }

         // The vendor allows the same letters and digits, plus only space, dot and comma.
         if (!GuiUtil.isValidChars(fldVendor.getText(),
               "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789 .,")) {
            GuiUtil.showWarning(this, 21, "vendor");
            GuiUtil.requestFocus(fldVendor);
            return false;
         }

         // SNMP fields are required only when an IP address is given. With an empty IP, port,
         // community, retries, timeout and enterprise number may all be blank.
         if (!GuiUtil.isEmpty(fldIpAddr.getText())) {
            // The port is tested for null and trimmed length directly, while the other SNMP fields
            // use GuiUtil.isEmpty.
            if (fldPort.getText() == null || fldPort.getText().trim().length() == 0) {
               GuiUtil.showWarning(this, 7, "Port");
               GuiUtil.requestFocus(fldPort);
               return false;
            }

            if (GuiUtil.isEmpty(fldReadCom.getText())) {
               GuiUtil.showWarning(this, 7, "Read Community");
               GuiUtil.requestFocus(fldReadCom);
               return false;
            }

            if (GuiUtil.isEmpty(fldRetries.getText())) {
               GuiUtil.showWarning(this, 7, "Retries");
               GuiUtil.requestFocus(fldRetries);
               return false;
            }

            if (GuiUtil.isEmpty(fldTimeout.getText())) {
               GuiUtil.showWarning(this, 7, "Timeout");
               GuiUtil.requestFocus(fldTimeout);
               return false;
            }

            // check of the enterprise number
            if (GuiUtil.isEmpty(fldEnterpriseID.getText())) {
               GuiUtil.showWarning(this, 7, "Enterprise #");
               GuiUtil.requestFocus(fldEnterpriseID);
               return false;
            }
         }

         // The bean is written only after every check above has passed, so a rejected form leaves
         // it untouched up to this point.
         data.setName(fldName.getText());
         data.setDescription(fldDescription.getText());
         data.setType(fldType.getSelectedValue());
         data.setEnterpriseID(fldEnterpriseID.getText());
         data.setVendor(fldVendor.getText());
         // Major and minor versions are not checked for emptiness. An empty or non-numeric value
         // throws here after name, description, type, enterprise number and vendor have already
         // been written, and the catch below returns false.
         data.setMajorVer(Integer.parseInt(fldMajorVer.getText()));
         data.setMinorVer(Integer.parseInt(fldMinorVer.getText()));
         // Clears any cancelled flag from an earlier cancel, so a bean reused after cancel reads
         // as accepted.
         data.setCancelled(false);

         SnmpAuth _auth = new SnmpAuth();

         // With no IP address, the auth is set to null even if the other SNMP fields hold values,
         // so those values are discarded.
         if (GuiUtil.isEmpty(fldIpAddr.getText())) {
            data.setAuth(null);
         } else {
            _auth.setName("Default SNMP");
            _auth.setIPAddress(fldIpAddr.getText());
            // Port, retries and timeout are parsed as plain integers, and text such as "abc"
            // throws into the catch below. Ranges are not checked here; setData only repairs them
            // when the bean is loaded again.
            _auth.setPort(Integer.parseInt(fldPort.getText()));
            _auth.setReadCommunity(fldReadCom.getText());
            _auth.setVersion(fldVersion.getSelectedValue());
            _auth.setRetries(Integer.parseInt(fldRetries.getText()));
            _auth.setTimeout(Integer.parseInt(fldTimeout.getText()));

            data.setAuth(_auth);
         }
      } catch (Exception e) {
         GuiUtil.showError(this, e);
         return false;
      }

      return true;
   }

   private void okClicked() {
      log.debug("okClicked");

      try {
         // If validation fails the panel stays open, and the warning has already moved the focus
         // to the field at fault.
         if (!isDataValid()) {
            return;
         }
         // The panel closes only after the bean has been filled; callers read the result with
         // getData.
         this.getFormLauncher().closeSelectedPanelContainer();
      } catch (Exception e) {
         GuiUtil.showError(this, e);
      }
   }

   @Override
   public void setData(IOWBaseBean pData) {
      log.debug("setData");

      try {
         // The bean is stored before any widget is set, so it is replaced even if filling a widget
         // throws below.
         data = (NewDriverData) pData;

         fldName.setText(data.getName());
         fldDescription.setText(data.getDescription());
         fldEnterpriseID.setText(data.getEnterpriseID());
         fldVendor.setText(data.getVendor());
         fldMajorVer.setText(data.getMajorVer() + "");
         fldMinorVer.setText(data.getMinorVer() + "");

         SnmpAuth _auth = data.getAuth();

         // With no auth, the widgets show the defaults: empty IP, port 161, community "public",
         // version "1", 1 retry and a timeout of 3.
         if (_auth == null) {
            fldIpAddr.setText("");
            fldPort.setText("161");
            fldReadCom.setText("public");
            GuiUtil.setExplorerCombo(fldVersion, "1");
            fldRetries.setText("1");
            fldTimeout.setText("3");
         } else {
            // An existing auth is repaired in place, so these defaults also change the bean's own
            // object, not just the screen.
            if (_auth.getPort() < 1) {
               _auth.setPort(161);
            }
            if (_auth.getRetries() < 1) {
               _auth.setRetries(1);
            }
            if (GuiUtil.isEmpty(_auth.getReadCommunity())) {
               _auth.setReadCommunity("public");
            }
            // The timeout must lie between 1 and 60: 0 or 90 become 3, while 60 is kept.
            if ((_auth.getTimeout() < 1) || (_auth.getTimeout() > 60)) {
               _auth.setTimeout(3);
            }
            fldIpAddr.setText(_auth.getIPAddress());
            fldPort.setText(_auth.getPort() + "");
            fldReadCom.setText(_auth.getReadCommunity());
            GuiUtil.setExplorerCombo(fldVersion, _auth.getVersion());
            fldRetries.setText(_auth.getRetries() + "");
            fldTimeout.setText(_auth.getTimeout() + "");
         }

         // The type list is looked up by the bean's access mode, so beans with different modes see
         // different fldType choices.
         String[] _profileTypes = SdkTypeDefs.PROFILE_TYPE_TO_ACCESS_MODE.get(data.getAccessMode());
         GuiUtil.buildComboBox(fldType, _profileTypes, "DefaultStyle");
      } catch (Exception e) {
         GuiUtil.showError(this, e);
      }
   }

   /**
    * Stores the event's runtime object and refreshes the screen
    * 
    * @return void
    */
   public void action(OWEvent pEvent) {
      // The event is handed to storeModel first and then setScreenData refreshes the widgets, so
      // the screen shows the stored state.
      this.storeModel(pEvent);
      this.setScreenData();
   }

   // -----------------------------------------------------------------------
   // IDDI INTERFACE METHODS
   // -----------------------------------------------------------------------

   /**
    * Called by Invoke action to notify exception occurrences
    * 
    * @return void
    */
   public void exceptionOccurred(Exception pException) {
      // The exception is only printed to standard error; it is not shown to the user or rethrown.
      pException.printStackTrace();
   }

   /**
    * Called by Invoke action to notify disconnect occurrences
    * 
    * @return void
    */
   public void disconnectOccurred(java.lang.String pFailureDescription) {
      // Only a message with the given reason goes to standard error; the form state is left
      // unchanged.
      System.err.println("A disconnect occurred, reason: " + pFailureDescription);
   }
}
