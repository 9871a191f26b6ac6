/*
 * Abstract base for a panel that tests one SNMP transaction against chosen credentials and shows
 * the result in an embedded show form. At construction it builds a default style model for each of
 * the two selection widgets. setData then stores the SdkEditData bean, switches the show form to
 * local mode, and fills the credentials list from the session and the transactions list from the
 * profile. When the "trgTest" trigger fires, runTest reads both selected keys, looks up the auth,
 * transaction and its attributes, and passes them as one SnmpShowData to showFormRef. Subclasses
 * supply screen-data transfer, model read/store and the reference flag.
 */
package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.devicedriver.base.sdk.ProfileUtil;
import com.obviro.devicedriver.base.sdk.SdkUtil;
import com.obviro.devicedriver.base.util.GuiUtil;
import com.obviro.redcell.ddi.common.IDataForm;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.devicedriver.base.profile.SnmpTransaction;
import com.obviro.redcell.devicedriver.base.show.SnmpShowData;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWBaseVector;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.util.Hashtable;
import java.util.Vector;

import org.apache.log4j.Logger;

/**    
 * Runtime Form Generic Class.
 */
@SuppressWarnings({"unused"})
public abstract class TestSnmpTransPanelGENERIC 
  extends com.obviro.common.widget.components.OWFCParentPanel 
  implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm, IDataForm
{
  
  private String id = null;

  private int editMode = 1;
  private IOWRuleEngineClient ruleEngineClient = null;

  // Backing value for getTitle; setTitle keeps it in step with the parent's title.
  protected String P1_title = "";
  public com.obviro.common.widget.components.interfaces.IOWGStandardPanel P2 = null;
  // Embedded show form that receives test results; setData puts it in local mode and runTest hands
  // it each new SnmpShowData.
  public com.obviro.redcell.devicedriver.base.show.SnmpShowFormGENERIC showFormRef = null;
  protected String btnTest_text = new String();
  public com.obviro.common.widget.components.interfaces.IOWGButton btnTest = null;

  protected com.obviro.common.widget.components.explorer.OWExplorerModel fldTransactionsStyleModel = null;
  protected com.obviro.common.widget.components.explorer.OWExplorerTableModel fldTransactionsColHeaderStyleModel = null;
  protected com.obviro.common.widget.components.explorer.OWExplorerTableModel fldTransactionsRowHeaderStyleModel = null;
  protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer fldTransactionsStyleRoot = null;
  protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer fldTransactionsColHeaderStyleRoot = null;
  protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer fldTransactionsRowHeaderStyleRoot = null;
  // Selection state kept for the transactions widget; runTest reads the widget's selected value
  // directly rather than these strings.
  protected String fldTransactions_selectedItem = new String();
  protected String fldTransactions_selectedText = new String();
  protected String fldTransactions_selectedValue = new String();
  // Transactions selector; each entry's value is the key ProfileUtil uses to find the
  // SnmpTransaction in the profile.
  public com.obviro.common.widget.components.interfaces.IOWGDataWidget fldTransactions = null;
  protected String lblTransaction_text = new String();
  public com.obviro.common.widget.components.interfaces.IOWGLabel lblTransaction = null;

  protected com.obviro.common.widget.components.explorer.OWExplorerModel fldCredentialsStyleModel = null;
  protected com.obviro.common.widget.components.explorer.OWExplorerTableModel fldCredentialsColHeaderStyleModel = null;
  protected com.obviro.common.widget.components.explorer.OWExplorerTableModel fldCredentialsRowHeaderStyleModel = null;
  protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer fldCredentialsStyleRoot = null;
  protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer fldCredentialsColHeaderStyleRoot = null;
  protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer fldCredentialsRowHeaderStyleRoot = null;
  protected String fldCredentials_selectedItem = new String();
  protected String fldCredentials_selectedText = new String();
  protected String fldCredentials_selectedValue = new String();
  // Credentials selector; each entry's value is the key SdkUtil uses to find the SnmpAuth in the
  // session.
  public com.obviro.common.widget.components.interfaces.IOWGDataWidget fldCredentials = null;
  protected String lblCredentials_text = new String();
  public com.obviro.common.widget.components.interfaces.IOWGLabel lblCredentials = null;

  // Adds nothing to the parent's show handling; kept as an override point.
  public void onShow() {
    super.onShow();
  }

  // Subclasses move widget values to and from their model here; action calls setScreenData after
  // storing an event's model.
  public abstract void getScreenData();
  public abstract void setScreenData();

  // The reference flag has no meaning in this class; its storage and use are left to the subclass.
  public abstract void setReference(boolean pValue);

  public abstract boolean getReference();

  // Logger is keyed by the runtime class, so a subclass instance logs under the subclass name, not
  // this one.
  private Logger log = Logger.getLogger(getClass());
  
  // Bean supplied by setData and returned by getData; runTest reads session and profile from it,
  // so setData must run before a test is started.
  private SdkEditData data = null;

// CONSTRUCTORS

/**
 * <b>Description: </b> The zero parameter constructor sets the framework name
 * and calls onGenericCreate to initialize the style data objects.
 * 
 */
  public TestSnmpTransPanelGENERIC() {
    // The style models must exist before any widget binding, so every constructor ends with
    // onGenericCreate.
    setFrameworkName("");
    onGenericCreate();
  }

/**
 * <b>Description: </b> This constructor sets the form runtime reference identifier,
 * sets the framework name and calls onGenericCreate to initialize the style data objects.
 * 
 * @param pId String which specifies form runtime reference identifier.
 */
  public TestSnmpTransPanelGENERIC(String pId) {
    // The id is set first so it is already in place when onGenericCreate runs; the Hashtable
    // constructor does not set an id here.
    setId(pId);
    setFrameworkName("");
    onGenericCreate();
  }

/**
 * <b>Description: </b> This constructor passes the form properties to the parent,
 * sets the framework name and calls onGenericCreate to initialize the style data objects.
 * 
 * @param pFormProps Hashtable which specifies form properties
 */
  public TestSnmpTransPanelGENERIC(Hashtable pFormProps) {
    // Form properties go to the parent constructor before the framework name and style models are
    // set up.
    super(pFormProps);
    setFrameworkName("");
    onGenericCreate();
  }

/**
 * <b>Description: </b> The onCreate method may be overridden by extended classes.
 * 
 */
  public void onCreate() {
    super.onCreate();
  }

/**
 * <b>Description: </b> The onClose method may be overridden by extended classes.
 *
 */
  public void onClose() {
    super.onClose();
  }

// CREATE METHODS

/**
 * <b>Description: </b> The onGenericCreate method initializes the
 * OWTheme based data objects found on the form.
 * 
 */
  public void onGenericCreate() {
    // Both style models are built here and both carry a style named "DefaultStyle", which setData
    // later asks for by name.
    __fldTransactionsInit();
    __fldCredentialsInit();
  }

  // No listeners are registered at this level; subclasses may add them.
  public void initListeners() throws Exception {
  }

/**
 * <b>Description: </b> The readModel method exists so that extended classes can
 * provide code to read the data model of certain widgets.
 * 
 * @param pName Identifier for a widget object on the form.
 */
  public abstract Vector readModel(String pName);

/**
 * <b>Description: </b> The storeModel method exists so that extended classes can
 * provide code to store the data model of certain widgets.
 * 
 * @param pRuntimeObject Runtime object from an application action message.
 */
  public void storeModel(IOWRuntime pRuntimeObject) {
    // Delegates with a null widget name, so the two-argument implementation must accept null.
    storeModel(null, pRuntimeObject);
  }

/**
 * <b>Description: </b> The storeModel method exists so that extended classes can
 * provide code to store the data model of certain widgets.
 * 
 * @param pName Identifier for a widget object on the form.
 * @param pRuntimeObject Runtime object from an application action message.
 */
  public abstract void storeModel(String pName, IOWRuntime pRuntimeObject);

// GetFormWidth/Height METHODS

/**
 * <b>Description: </b> The getFormWidth method returns the width of the form.
 * 
 * @return integer representing width
 */
  public int getFormWidth() {
    // Fixed layout width of 684, paired with the fixed height below, independent of what the
    // widgets hold.
    return 684;
  }

/**
 * <b>Description: </b> The getFormHeight method returns the height of the form.
 * 
 * @return integer representing height
 */
  public int getFormHeight() {
    return 404;
  }

// HANDLETRIGGER METHODS

/**
 * <b>Description: </b> The handleTrigger method is invoked by the framework when
 * a trigger is fired on a widget on the form.  Trigger names containing a '.'
 * are passed to the parent.
 * 
 * @exception Exception Errors while handling the trigger are rethrown.
 * @param pTriggerName trigger which was fired
 */
  public void handleTrigger(String pTriggerName) throws Exception {
    try {
// Trigger names containing a '.' are handled by the parent
      if (pTriggerName.indexOf(".") > -1) {
        // A name such as "parent.trgX" goes straight to the parent and returns, so the
        // getScreenData switch below is not touched for it.
        super.handleTrigger(pTriggerName);

        return;  
      }

// Custom handle trigger instances
      if (pTriggerName.equals("trgTest")) {
        // runTest reports its own errors, so the controller switch below still runs even when the
        // test fails or a selection is missing.
        runTest();
      } else {

        // Unknown trigger name
        return;  
      }

// Turn off the get ScreenData method call
      if ( getFormController() != null ) {
        // Only reached for "trgTest"; unknown names returned earlier and leave the controller
        // setting as it was.
        getFormController().setUseGetScreenData( false );
      }
// Handle errors
    } catch (Exception e) {
      // Exceptions from the parent handler or the controller reach the caller unchanged; those
      // raised inside runTest are caught there and never get here.
      throw e;
    }
  }

  public void stopListeners() throws Exception {
    // Child forms are visited in component order and each is given this form's controller before
    // its listeners are stopped.
    Component[] _comps = this.getComponents();

    for (int i = 0; i < _comps.length; i++) {
      // Any child implementing IOWRuntimeForm is cast to OWFCParentPanel as well, so such children
      // must extend that panel class.
      if (_comps[i] instanceof IOWRuntimeForm) {
        ((OWFCParentPanel)_comps[i]).setFormController(getFormController(), true);
        ((IOWRuntimeForm)_comps[i]).stopListeners();
      }
    }
  }

// Runtime form information
  public static com.obviro.runtime.OWRuntimeFormInfo getRuntimeFormInfo() {
    // Only the form name, full class name, empty tooltip and title are filled in; the icon,
    // association set and help id list created here are not attached to the returned info.
    com.obviro.runtime.OWRuntimeFormInfo _info = new com.obviro.runtime.OWRuntimeFormInfo();
    com.obviro.common.widget.components.OWImageInfo _icon = new com.obviro.common.widget.components.OWImageInfo();
    com.obviro.runtime.OWFormAssociationSet _aset = new com.obviro.runtime.OWFormAssociationSet();
    java.util.Vector _helpids = new java.util.Vector();
    _info.setFormName("TestSnmpTransPanel");
    _info.setFullFormName("com.obviro.redcell.devicedriver.base.sdk.TestSnmpTransPanel");
    _info.setToolTipText("");
    _info.setTitle("TestSnmpTransPanel");
    return _info;
  }

// GETTER METHODS

  public String getTitle() {
    // Returns the locally kept copy, which matches the parent only while titles are changed
    // through setTitle.
    return P1_title;
  }

// SETTER METHODS

  public void setTitle(String pValue) {
    // The parent is updated first, then the local copy, so getTitle reflects the new value after
    // this call.
    super.setTitle(pValue);
    P1_title = pValue;
  }

// INIT METHODS

/**
 * <b>Description: </b> The __fldTransactionsInit initializes the OWTheme data objects
 * used at runtime on fldTransactions.
 * 
 */
  private void __fldTransactionsInit() {
    // A new model is built on each call, so calling this again discards any styles added to the
    // previous one.
    fldTransactionsStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerModel();
    // Column and row header models are built with different arguments and their roots cached for
    // subclasses that bind them.
    fldTransactionsColHeaderStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerTableModel(1);
    fldTransactionsRowHeaderStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerTableModel(2);
    fldTransactionsStyleRoot = fldTransactionsStyleModel.getRoot();
    fldTransactionsColHeaderStyleRoot = fldTransactionsColHeaderStyleModel.getRoot();
    fldTransactionsRowHeaderStyleRoot = fldTransactionsRowHeaderStyleModel.getRoot();
    // The single default style for this widget; its name must match the "DefaultStyle" string
    // passed to buildComboBox in setData.
    com.obviro.common.widget.components.explorer.OWExplorerStyleInfo fldTransactions_DefaultStyle =  new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();
    fldTransactions_DefaultStyle.setDNDData(null);
    fldTransactions_DefaultStyle.setOWBorder(null);
    fldTransactions_DefaultStyle.setZIndex((int)0);
    fldTransactions_DefaultStyle.setAccelerator((javax.swing.KeyStroke)null);
    fldTransactions_DefaultStyle.setActionCommand("");
    fldTransactions_DefaultStyle.setAllowDrag((boolean)false);
    fldTransactions_DefaultStyle.setAllowDrop((boolean)false);
    // Light grey background with dark grey text below, the same colours used for the credentials
    // widget.
    fldTransactions_DefaultStyle.setBackground(new Color(238, 238, 238));
    fldTransactions_DefaultStyle.setComponentAttribState(null);
    com.obviro.common.widget.components.OWConstraintsInfo fldTransactions_DefaultStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();
    fldTransactions_DefaultStyle.setConstraints(fldTransactions_DefaultStyleconstraints);
    fldTransactions_DefaultStyle.setDisabledIcon((javax.swing.Icon)null);
    fldTransactions_DefaultStyle.setDisabledSelectedIcon((javax.swing.Icon)null);
    fldTransactions_DefaultStyle.setEditable((boolean)false);
    fldTransactions_DefaultStyle.setEnabled((boolean)true);
    // Plain 12-point Dialog font, identical to the credentials widget's default style.
    fldTransactions_DefaultStyle.setFont(new Font("Dialog.plain", Font.PLAIN, 12));
    fldTransactions_DefaultStyle.setForeground(new Color(51, 51, 51));
    fldTransactions_DefaultStyle.setGroupId((int)0);
    fldTransactions_DefaultStyle.setHeight((int)0);
    fldTransactions_DefaultStyle.setHelpID("");
    fldTransactions_DefaultStyle.setHorizontalAlignment((int)2);
    fldTransactions_DefaultStyle.setHorizontalTextPosition((int)11);
com.obviro.common.widget.components.OWImageInfo fldTransactions_DefaultStyleicon = new com.obviro.common.widget.components.OWImageInfo();
    fldTransactions_DefaultStyleicon.setEmpty((boolean)false);
    fldTransactions_DefaultStyleicon.setImageType("");
    // Icon path is given as a dotted resource name, with path type 0.
    fldTransactions_DefaultStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
    fldTransactions_DefaultStyleicon.setPathType((int)0);
    fldTransactions_DefaultStyle.setIcon(fldTransactions_DefaultStyleicon);
    fldTransactions_DefaultStyle.setMenuWidget((int)0);
    fldTransactions_DefaultStyle.setMessageID("");
    fldTransactions_DefaultStyle.setMnemonic((int)0);
    // This name is how the style is looked up when the combo box is built; renaming it alone would
    // leave the widget without a matching style.
    fldTransactions_DefaultStyle.setName("DefaultStyle");
    fldTransactions_DefaultStyle.setOnAction("");
    fldTransactions_DefaultStyle.setOnDragOff("");
    fldTransactions_DefaultStyle.setOnDropOn("");
    fldTransactions_DefaultStyle.setOnMouseClick("");
    fldTransactions_DefaultStyle.setOnMouseDoubleClick("");
    fldTransactions_DefaultStyle.setOnMousePopup("");
    fldTransactions_DefaultStyle.setOnNodeCollapsed("");
    fldTransactions_DefaultStyle.setOnNodeExpanded("");
    fldTransactions_DefaultStyle.setOnNodeWillCollapse("");
    fldTransactions_DefaultStyle.setOnNodeWillExpand("");
    fldTransactions_DefaultStyle.setOpaque((boolean)true);
    fldTransactions_DefaultStyle.setPressedIcon((javax.swing.Icon)null);
    fldTransactions_DefaultStyle.setReserved1Tag("");
    fldTransactions_DefaultStyle.setReserved2Tag("");
    fldTransactions_DefaultStyle.setRolloverEnabled((boolean)false);
    fldTransactions_DefaultStyle.setRolloverIcon((javax.swing.Icon)null);
    fldTransactions_DefaultStyle.setRolloverSelectedIcon((javax.swing.Icon)null);
    fldTransactions_DefaultStyle.setSelected((boolean)false);
    fldTransactions_DefaultStyle.setSelectedIcon((javax.swing.Icon)null);
    fldTransactions_DefaultStyle.setSort((int)0);
    fldTransactions_DefaultStyle.setSourceKey(null);
    fldTransactions_DefaultStyle.setSubThemeID("");
    fldTransactions_DefaultStyle.setTabIndex((int)0);
    fldTransactions_DefaultStyle.setTableWidget((int)0);
    fldTransactions_DefaultStyle.setTag("");
    fldTransactions_DefaultStyle.setTargetKeys(null);
    fldTransactions_DefaultStyle.setText("");
    fldTransactions_DefaultStyle.setThemeCompID("");
    fldTransactions_DefaultStyle.setThemeID("");
    fldTransactions_DefaultStyle.setToolTipText("");
    fldTransactions_DefaultStyle.setToolbarWidget((int)1);
    fldTransactions_DefaultStyle.setVerticalAlignment((int)0);
    fldTransactions_DefaultStyle.setVerticalTextPosition((int)0);
    fldTransactions_DefaultStyle.setVisible((boolean)true);
    fldTransactions_DefaultStyle.setWidth((int)0);
    fldTransactions_DefaultStyle.setX((int)0);
    fldTransactions_DefaultStyle.setY((int)0);
    // Registering the style last means the model only sees it once every property above has been
    // set.
    fldTransactionsStyleModel.addStyle(fldTransactions_DefaultStyle);
  }

/**
 * <b>Description: </b> The __fldCredentialsInit initializes the OWTheme data objects
 * used at runtime on fldCredentials.
 * 
 */
  private void __fldCredentialsInit() {
    // Same structure as the transactions init; changes to one widget's look should be mirrored
    // here to keep the two alike.
    fldCredentialsStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerModel();
    fldCredentialsColHeaderStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerTableModel(1);
    fldCredentialsRowHeaderStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerTableModel(2);
    fldCredentialsStyleRoot = fldCredentialsStyleModel.getRoot();
    fldCredentialsColHeaderStyleRoot = fldCredentialsColHeaderStyleModel.getRoot();
    fldCredentialsRowHeaderStyleRoot = fldCredentialsRowHeaderStyleModel.getRoot();
    // Carries the same property values as the transactions default style, including the shared
    // name "DefaultStyle".
    com.obviro.common.widget.components.explorer.OWExplorerStyleInfo fldCredentials_DefaultStyle =  new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();
    fldCredentials_DefaultStyle.setDNDData(null);
    fldCredentials_DefaultStyle.setOWBorder(null);
    fldCredentials_DefaultStyle.setZIndex((int)0);
    fldCredentials_DefaultStyle.setAccelerator((javax.swing.KeyStroke)null);
    fldCredentials_DefaultStyle.setActionCommand("");
    fldCredentials_DefaultStyle.setAllowDrag((boolean)false);
    fldCredentials_DefaultStyle.setAllowDrop((boolean)false);
    fldCredentials_DefaultStyle.setBackground(new Color(238, 238, 238));
    fldCredentials_DefaultStyle.setComponentAttribState(null);
    com.obviro.common.widget.components.OWConstraintsInfo fldCredentials_DefaultStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();
    fldCredentials_DefaultStyle.setConstraints(fldCredentials_DefaultStyleconstraints);
    fldCredentials_DefaultStyle.setDisabledIcon((javax.swing.Icon)null);
    fldCredentials_DefaultStyle.setDisabledSelectedIcon((javax.swing.Icon)null);
    fldCredentials_DefaultStyle.setEditable((boolean)false);
    fldCredentials_DefaultStyle.setEnabled((boolean)true);
    fldCredentials_DefaultStyle.setFont(new Font("Dialog.plain", Font.PLAIN, 12));
    fldCredentials_DefaultStyle.setForeground(new Color(51, 51, 51));
    fldCredentials_DefaultStyle.setGroupId((int)0);
    fldCredentials_DefaultStyle.setHeight((int)0);
    fldCredentials_DefaultStyle.setHelpID("");
    fldCredentials_DefaultStyle.setHorizontalAlignment((int)2);
    fldCredentials_DefaultStyle.setHorizontalTextPosition((int)11);
com.obviro.common.widget.components.OWImageInfo fldCredentials_DefaultStyleicon = new com.obviro.common.widget.components.OWImageInfo();
    fldCredentials_DefaultStyleicon.setEmpty((boolean)false);
    fldCredentials_DefaultStyleicon.setImageType("");
    fldCredentials_DefaultStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
    fldCredentials_DefaultStyleicon.setPathType((int)0);
    fldCredentials_DefaultStyle.setIcon(fldCredentials_DefaultStyleicon);
    fldCredentials_DefaultStyle.setMenuWidget((int)0);
    fldCredentials_DefaultStyle.setMessageID("");
    fldCredentials_DefaultStyle.setMnemonic((int)0);
    fldCredentials_DefaultStyle.setName("DefaultStyle");
    fldCredentials_DefaultStyle.setOnAction("");
    fldCredentials_DefaultStyle.setOnDragOff("");
    fldCredentials_DefaultStyle.setOnDropOn("");
    fldCredentials_DefaultStyle.setOnMouseClick("");
    fldCredentials_DefaultStyle.setOnMouseDoubleClick("");
    fldCredentials_DefaultStyle.setOnMousePopup("");
    fldCredentials_DefaultStyle.setOnNodeCollapsed("");
    fldCredentials_DefaultStyle.setOnNodeExpanded("");
    fldCredentials_DefaultStyle.setOnNodeWillCollapse("");
    fldCredentials_DefaultStyle.setOnNodeWillExpand("");
    fldCredentials_DefaultStyle.setOpaque((boolean)true);
    fldCredentials_DefaultStyle.setPressedIcon((javax.swing.Icon)null);
    fldCredentials_DefaultStyle.setReserved1Tag("");
    fldCredentials_DefaultStyle.setReserved2Tag("");
    fldCredentials_DefaultStyle.setRolloverEnabled((boolean)false);
    fldCredentials_DefaultStyle.setRolloverIcon((javax.swing.Icon)null);
    fldCredentials_DefaultStyle.setRolloverSelectedIcon((javax.swing.Icon)null);
    fldCredentials_DefaultStyle.setSelected((boolean)false);
    fldCredentials_DefaultStyle.setSelectedIcon((javax.swing.Icon)null);
    fldCredentials_DefaultStyle.setSort((int)0);
    fldCredentials_DefaultStyle.setSourceKey(null);
    fldCredentials_DefaultStyle.setSubThemeID("");
    fldCredentials_DefaultStyle.setTabIndex((int)0);
    fldCredentials_DefaultStyle.setTableWidget((int)0);
    fldCredentials_DefaultStyle.setTag("");
    fldCredentials_DefaultStyle.setTargetKeys(null);
    fldCredentials_DefaultStyle.setText("");
    fldCredentials_DefaultStyle.setThemeCompID("");
    fldCredentials_DefaultStyle.setThemeID("");
    fldCredentials_DefaultStyle.setToolTipText("");
    fldCredentials_DefaultStyle.setToolbarWidget((int)1);
    fldCredentials_DefaultStyle.setVerticalAlignment((int)0);
    fldCredentials_DefaultStyle.setVerticalTextPosition((int)0);
    fldCredentials_DefaultStyle.setVisible((boolean)true);
    fldCredentials_DefaultStyle.setWidth((int)0);
    fldCredentials_DefaultStyle.setX((int)0);
    fldCredentials_DefaultStyle.setY((int)0);
    fldCredentialsStyleModel.addStyle(fldCredentials_DefaultStyle);
  }
  
// IDataForm Methods

  public IOWBaseBean getData() {
    // Returns whatever setData last stored, or null if setData has not yet succeeded.
    return data;
  }
  
  public boolean isDataValid() {
    // No checks are made here; the presence of both selections is instead enforced in runTest
    // before a test starts.
    return true;
  }
  
  private void runTest() {
    try {
     // Credentials are checked first, so when both selections are empty only the credentials
     // warning appears and focus moves to that widget.
     if (GuiUtil.isEmpty(fldCredentials.getSelectedValue())) {
       GuiUtil.showWarning(this, 7, "Credentials");
       GuiUtil.requestFocus(fldCredentials);
       return;
     }
    
     // Reached only with a credential chosen; an empty transaction shows its own warning and focus
     // moves to the transactions widget.
     if (GuiUtil.isEmpty(fldTransactions.getSelectedValue())) {
       GuiUtil.showWarning(this, 7, "Transaction");
       GuiUtil.requestFocus(fldTransactions);
       return;
     }

     // The auth comes from the session while the transaction and attributes below come from the
     // profile, both held by the bean given to setData.
     SnmpAuth _auth = SdkUtil.getSnmpAuth(data.getSession(), fldCredentials.getSelectedValue());
     SnmpTransaction _trans = ProfileUtil.getSnmpTransaction(data.getProfile(), fldTransactions.getSelectedValue());
     // Attributes are derived from the profile for the looked-up transaction object, not from its
     // key, so the transaction lookup must come first.
     OWBaseVector _attribs = ProfileUtil.getSnmpAttribsForTransaction(data.getProfile(), _trans);
     
     SnmpShowData _showData = new SnmpShowData();
     _showData.setTransaction(_trans);
     _showData.setAttributes(_attribs);
     _showData.setAuth(_auth);
     
     // Logs the chosen transaction and credential names together so a test run can be matched to
     // its inputs.
     log.debug("runTest: Transaction '" + _trans.getName() + 
         "' Credentials '" + _auth.getName() + "'");
     
     // Handing the assembled data to the show form is the last step; any failure earlier leaves
     // the show form's previous content in place.
     showFormRef.setData(_showData);
     
    } catch (Exception e) {
      // Every failure in the lookup or display steps is shown to the user here and not rethrown,
      // so handleTrigger carries on normally.
      GuiUtil.showError(this, e);
    }
  }
  
  public void setData(IOWBaseBean pData) {
    try {
      // If pData is not an SdkEditData the cast throws before assignment, so data keeps its
      // previous value and the error is shown by the catch below.
      this.data = (SdkEditData) pData;
      
      log.debug("setData: setting local mode to true");
      
      // Run the SNMP transaction show form in local mode.
      showFormRef.setLocalMode(true);
      
      // Session feeds the credentials list and profile feeds the transactions list, mirroring the
      // lookups runTest later makes with the selected keys.
      SessionData _session = data.getSession();
      Profile _profile = data.getProfile();
      
      // Both combos use the style named "DefaultStyle" created in the init methods; the lists are
      // rebuilt from scratch on each setData call.
      GuiUtil.buildComboBox(fldCredentials, SdkUtil.getSnmpAuthList(_session), "DefaultStyle");
      GuiUtil.buildComboBox(fldTransactions, ProfileUtil.getSnmpTransactionsList(_profile), "DefaultStyle");
    } catch (Exception e) {
      // Errors here are displayed, not thrown, so a caller of setData cannot tell from the call
      // alone whether the lists were filled.
      GuiUtil.showError(this, e);
    }
  }
  
// IOWEventListener Methods

public void action(com.obviro.runtime.OWEvent pEvent) {
    // The event's model is stored before the screen is refreshed so that setScreenData shows the
    // newly stored values.
    storeModel(pEvent);
    setScreenData();
  }
  
/**
 * <b>Description: </b> Prints the stack trace of a reported exception.
 * 
 */
 public void exceptionOccurred(Exception pException) {
   // Writes the stack trace to standard error and changes no form state.
   pException.printStackTrace();
 }
 
/**
 * <b>Description: </b> Prints the reason of a reported disconnect.
 * 
 */
public void disconnectOccurred(String pFailureDescription) {
 // Only reports the reason on standard error; the form keeps its current data and listeners.
 System.err.println("A disconnect occurred, reason: " + pFailureDescription); 
}
}
