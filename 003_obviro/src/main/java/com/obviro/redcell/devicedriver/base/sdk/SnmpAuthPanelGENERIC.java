/*
 * Abstract panel for editing a table of SNMP credential entries. Each entry holds a name, IP
 * address, port, read and write community, version, retries and timeout. tableRef drives the
 * editing through ITableEditorListener callbacks. Add, copy and edit fill the editor widgets and
 * record the row under edit in auth and isAdd. applyClicked validates the fields, writes them into
 * an SnmpAuth, and adds or updates the table row. setData loads the credentials from the
 * SdkEditData session into the table and registers the panel as listener. isDataValid writes every
 * table row back into that session. Subclasses supply widget creation, screen-data transfer and
 * model read/store.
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
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGIPTextField;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.common.widget.components.interfaces.IOWGNumberTextField;
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
import com.obviro.common.widget.components.interfaces.IOWGTextField;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.devicedriver.base.gui.ITableEditorListener;
import com.obviro.devicedriver.base.sdk.converters.SnmpAuthConverter;
import com.obviro.devicedriver.base.util.GuiUtil;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.redcell.ddi.common.IDataForm;
import com.obviro.redcell.devicedriver.base.gui.TableEditorGENERIC;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import org.apache.log4j.Logger;

public abstract class SnmpAuthPanelGENERIC extends OWFCParentPanel
                                           implements IOWEventListener,
                                                      IOWFormUserMethods,
                                                      IOWRuntimeForm,
                                                      ITableEditorListener,
                                                      IDataForm {
  private String id = null;
  private int editMode = 1;
  private IOWRuleEngineClient ruleEngineClient = null;
  protected String P1_title = "";
  public IOWGStandardPanel P2 = null;
  /**
   * Sub-panel holding the entry fields; add, copy and edit show it, and a successful apply or a
   * cancel hides it.
   */
  public IOWGStandardPanel editor = null;
  protected String fldTimeout_text = new String();
  /**
   * Its text goes through Integer.parseInt in applyClicked, like fldPort and fldRetries, so it
   * must hold digits by then.
   */
  public IOWGNumberTextField fldTimeout = null;
  protected String fldName_text = new String();
  public IOWGTextField fldName = null;
  protected String lblName_text = new String();
  public IOWGLabel lblName = null;
  /**
   * Built in __fldVersionInit with one style and two items; it feeds the fldVersion combo.
   */
  protected OWExplorerModel fldVersionStyleModel = null;
  protected OWExplorerTableModel fldVersionColHeaderStyleModel = null;
  protected OWExplorerTableModel fldVersionRowHeaderStyleModel = null;
  protected IOWExplorerNodeContainer fldVersionStyleRoot = null;
  protected IOWExplorerNodeContainer fldVersionColHeaderStyleRoot = null;
  protected IOWExplorerNodeContainer fldVersionRowHeaderStyleRoot = null;
  protected String fldVersion_selectedItem = new String();
  protected String fldVersion_selectedText = new String();
  protected String fldVersion_selectedValue = new String();
  /**
   * Combo whose selected value is stored as the SnmpAuth version, either "1" or "2c" from the
   * items built in __fldVersionInit.
   */
  public IOWGDataWidget fldVersion = null;
  protected String lblTimeoutUnits_text = new String();
  public IOWGLabel lblTimeoutUnits = null;
  protected String lblTimeout_text = new String();
  public IOWGLabel lblTimeout = null;
  protected String fldRetries_text = new String();
  public IOWGNumberTextField fldRetries = null;
  protected String lblRetries_text = new String();
  public IOWGLabel lblRetries = null;
  protected String lblVersion_text = new String();
  public IOWGLabel lblVersion = null;
  protected String fldWriteCom_text = new String();
  public IOWGTextField fldWriteCom = null;
  protected String lblWriteCommunity_text = new String();
  public IOWGLabel lblWriteCommunity = null;
  protected String fldReadCom_text = new String();
  public IOWGTextField fldReadCom = null;
  protected String lblReadCommunity_text = new String();
  public IOWGLabel lblReadCommunity = null;
  protected String fldPort_text = new String();
  public IOWGNumberTextField fldPort = null;
  protected String lblPort_text = new String();
  public IOWGLabel lblPort = null;
  protected String fldIpAddr_text = new String();
  public IOWGIPTextField fldIpAddr = null;
  protected String lblIpAddr_text = new String();
  public IOWGLabel lblIpAddr = null;
  /**
   * Every listener callback, setData and isDataValid dereference this, so it must be assigned
   * before any of them run.
   */
  public TableEditorGENERIC tableRef = null;

  public void onShow() {
    super.onShow();
  }

  /**
   * Get screen data
   */
  public abstract void getScreenData();

  /**
   * Set screen data
   */
  public abstract void setScreenData();

  public abstract void setReference(boolean pReference);
  public abstract boolean getReference();
  /**
   * Entry under edit. editClicked and copyClicked set it to the table's selected row, and
   * applyClicked replaces it with a new object when isAdd is true.
   */
  private SnmpAuth auth = null;
  /**
   * Assigned only by setData; until then getData returns null and isDataValid fails with an error
   * dialog.
   */
  private SdkEditData data = null;
  private Logger log = Logger.getLogger(getClass());
  /**
   * True after add or copy, false after edit. applyClicked uses it to choose between a new object
   * with addRow and an in-place change with updateRow, and isEditorValid uses it to decide whether
   * to run the duplicate-name check.
   */
  private boolean isAdd = false;
  /**
   * SnmpAuthPanelGENERIC constructor
   */
  public SnmpAuthPanelGENERIC() {
    setFrameworkName("");
    onGenericCreate();
  }

  /**
   * SnmpAuthPanelGENERIC constructor
   * @param pId String
   */
  public SnmpAuthPanelGENERIC(String pId) {
    // The id is set before the framework name and model setup, so those steps already see it.
    setId(pId);
    setFrameworkName("");
    onGenericCreate();
  }

  /**
   * SnmpAuthPanelGENERIC constructor
   * @param pFormProps Hashtable
   */
  public SnmpAuthPanelGENERIC(Hashtable pFormProps) {
    // The property table goes to the superclass, which applies it before this class builds the
    // version model.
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
   * Sets up the generated widget models; called from each constructor.
   */
  public void onGenericCreate() {
    // Builds the version combo's model so it exists before any widget binds to it.
    __fldVersionInit();
  }

  /**
   * Initialize Event Listeners
   */
  public void initListeners() throws Exception {
  }

  /**
   * Read Model
   * @return Vector
   */
  public abstract Vector readModel(String pKey);

  /**
   * Store Model
   */
  public void storeModel(IOWRuntime pRuntimeObject) {
    // Delegates with a null key to the abstract keyed overload.
    this.storeModel(null,pRuntimeObject);
  }
  public abstract void storeModel(String pKey, IOWRuntime pRuntimeObject);

  /**
   * Get Form Width
   */
  public int getFormWidth() {
    // Width and height are fixed constants, not measured from the widgets.
    return 543;
  }

  /**
   * Get Form Height
   */
  public int getFormHeight() {
    return 429;
  }

  /*
   * Handle any callback methods from the server
   */
  public void handleTrigger(String pTriggerName) throws Exception {
    // A name without a dot is silently ignored; for example "refresh" is dropped while
    // "P2.refresh" is passed to the superclass.
    try {

          // only qualified trigger names are passed on
          if (pTriggerName.indexOf(".") > -1)
          {
            super.handleTrigger(pTriggerName);
          }
    } catch(Exception e) {
      // Rethrows the exception unchanged, so callers see the superclass's failure as is.
      throw e;
    }
  }

  /**
   * Stop the event listeners (and unregister them when done)
   */
  public void stopListeners() throws Exception {
    // Child components that are runtime forms first receive this form's controller and then stop
    // their own listeners. Each such child must also be an OWFCParentPanel, or the cast throws
    // ClassCastException.
    Component[] _comps = this.getComponents();
    for (int i = 0; i < _comps.length; i++) {
      if (_comps[i] instanceof IOWRuntimeForm) {
        ((OWFCParentPanel)_comps[i]).setFormController(getFormController(), true);
        ((IOWRuntimeForm)_comps[i]).stopListeners();
      }
    }
  }

  /**
   * Retrieve the OWFormInfo object filled with compile time information about
   * this form.  This is used at design time.
   */
  public static OWRuntimeFormInfo getRuntimeFormInfo() {
    OWRuntimeFormInfo _info = new OWRuntimeFormInfo();

    OWImageInfo _iInfo = new OWImageInfo(); // working variable
    OWFormAssociationSet _aSet = new OWFormAssociationSet(); // working variable
    Vector _uPaths = new Vector(); // working variable
    // Only the names, tool tip and title are filled; the other working objects are never attached
    // to _info.
    _info.setFormName("SnmpAuthPanel");
    _info.setFullFormName("com.obviro.redcell.devicedriver.base.sdk.SnmpAuthPanel");
    _info.setToolTipText("");
    _info.setTitle("SnmpAuthPanel");

    return _info;
  }

////////////////////////////////////////////////////////////////////////////////
//Masking Methods
////////////////////////////////////////////////////////////////////////////////

  /**
   * Get the title of the form.
   */
  public String getTitle() {
    // Kept in step with the framework title by setTitle.
    return P1_title;
  }


  public void setTitle(String pValue) {
    super.setTitle(pValue);
    // Cached after the superclass call so getTitle returns the same value without asking the
    // superclass.
    P1_title = pValue;
  }
//-------------------------------------------------------------------------------

  private void __fldVersionInit() {
    // Creates the item model plus column- and row-header table models, then keeps their roots so
    // the nodes below can be added to the item root.
    this.fldVersionStyleModel = new OWExplorerModel();
    this.fldVersionColHeaderStyleModel = new OWExplorerTableModel(1);
    this.fldVersionRowHeaderStyleModel = new OWExplorerTableModel(2);
    this.fldVersionStyleRoot = fldVersionStyleModel.getRoot();
    this.fldVersionColHeaderStyleRoot = fldVersionColHeaderStyleModel.getRoot();
    this.fldVersionRowHeaderStyleRoot = fldVersionRowHeaderStyleModel.getRoot();

    {
      // The single style all version items point to; any node whose style ID does not match its
      // name gets no style from this model.
      OWExplorerStyleInfo fldVersion_DefaultStyle = new OWExplorerStyleInfo();
      fldVersion_DefaultStyle.setDNDData(null);
      fldVersion_DefaultStyle.setOWBorder(null);
      fldVersion_DefaultStyle.setZIndex(0);
      fldVersion_DefaultStyle.setAccelerator(null);
      fldVersion_DefaultStyle.setActionCommand("");
      fldVersion_DefaultStyle.setAllowDrag(false);
      fldVersion_DefaultStyle.setAllowDrop(false);
      fldVersion_DefaultStyle.setBackground(new Color(238,238,238));
      fldVersion_DefaultStyle.setComponentAttribState(null);
      OWConstraintsInfo fldVersion_DefaultStyleconstraints = new OWConstraintsInfo();
        fldVersion_DefaultStyle.setConstraints(fldVersion_DefaultStyleconstraints);
      fldVersion_DefaultStyle.setDisabledIcon(null);
      fldVersion_DefaultStyle.setDisabledSelectedIcon(null);
      fldVersion_DefaultStyle.setEditable(false);
      fldVersion_DefaultStyle.setEnabled(true);
      fldVersion_DefaultStyle.setFont(new Font("Dialog.plain",0,12));
      fldVersion_DefaultStyle.setForeground(new Color(51,51,51));
      fldVersion_DefaultStyle.setGroupId(0);
      fldVersion_DefaultStyle.setHeight(0);
      fldVersion_DefaultStyle.setHelpID("");
      fldVersion_DefaultStyle.setHorizontalAlignment(2);
      fldVersion_DefaultStyle.setHorizontalTextPosition(11);
      OWImageInfo fldVersion_DefaultStyleicon = new OWImageInfo();
                fldVersion_DefaultStyleicon.setEmpty(false);
                fldVersion_DefaultStyleicon.setImageType("");
                fldVersion_DefaultStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
                fldVersion_DefaultStyleicon.setPathType(0);
        fldVersion_DefaultStyle.setIcon(fldVersion_DefaultStyleicon);
      fldVersion_DefaultStyle.setMenuWidget(0);
      fldVersion_DefaultStyle.setMessageID("");
      fldVersion_DefaultStyle.setMnemonic(0);
      // This name is the key the nodes below use in setStyleID.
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
      // Registered before the nodes are built, so the style ID they reference already exists in
      // the model.
      this.fldVersionStyleModel.addStyle(fldVersion_DefaultStyle);

    }
    {
        // Text, name and value are all "1", so selecting this item makes getSelectedValue return
        // "1".
        IOWExplorerNode fldVersion_1fldVersionStyleRootItem = new OWExplorerNode();
        fldVersion_1fldVersionStyleRootItem.setText("1");
        fldVersion_1fldVersionStyleRootItem.setName("1");
        fldVersion_1fldVersionStyleRootItem.setStyleID("DefaultStyle");
        fldVersion_1fldVersionStyleRootItem.setValue("1");
      IOWExplorerNodeContainer fldVersion_1fldVersionStyleRootItemContainer = new OWExplorerNodeContainer(fldVersion_1fldVersionStyleRootItem);
        this.fldVersionStyleRoot.add(fldVersion_1fldVersionStyleRootItemContainer);
    }
    {
        // Added second, so "2c" follows "1" in the list; addClicked selects it by value.
        IOWExplorerNode fldVersion_2cfldVersionStyleRootItem = new OWExplorerNode();
        fldVersion_2cfldVersionStyleRootItem.setText("2c");
        fldVersion_2cfldVersionStyleRootItem.setName("2c");
        fldVersion_2cfldVersionStyleRootItem.setStyleID("DefaultStyle");
        fldVersion_2cfldVersionStyleRootItem.setValue("2c");
      IOWExplorerNodeContainer fldVersion_2cfldVersionStyleRootItemContainer = new OWExplorerNodeContainer(fldVersion_2cfldVersionStyleRootItem);
        this.fldVersionStyleRoot.add(fldVersion_2cfldVersionStyleRootItemContainer);
    }
  }

  /* (non-Javadoc)
   * @see com.obviro.devicedriver.base.gui.ITableEditorListener#addClicked()
   */
  public boolean addClicked() {
    // Resets every field to defaults for a new entry and makes the name editable; uniqueness is
    // checked later in applyClicked.
    log.debug("addClicked");
    isAdd = true;
    fldName.setText("");
    fldIpAddr.setText("");
    // 161 is the standard SNMP agent port.
    fldPort.setText("161");
    fldReadCom.setText("public");
    fldWriteCom.setText("public");
    GuiUtil.setExplorerCombo(fldVersion, "2c");
    fldRetries.setText("1");
    fldTimeout.setText("3");
    fldName.setEditable(true);
    editor.setVisible(true);
    return true;
  }
  /**
   * Nothing changes when validation fails. On success a new entry from add or copy becomes a new
   * row, and an edited entry is updated in place. The editor is hidden only on success, so the
   * user can correct input.
   */
  public boolean applyClicked() {
    log.debug("applyClicked");
    if(!isEditorValid())
    {
      return false;
    }
    if(isAdd)
    {
      // A fresh object ensures a copy never changes the selected row it was taken from.
      auth = new SnmpAuth();
    }
    auth.setName(fldName.getText());
    auth.setIPAddress(fldIpAddr.getText());
    // Integer.parseInt throws NumberFormatException on non-digit text, and isEditorValid only
    // checks that these fields are not empty.
    auth.setPort(Integer.parseInt(fldPort.getText()));
    auth.setReadCommunity(fldReadCom.getText());
    auth.setWriteCommunity(fldWriteCom.getText());
    auth.setVersion(fldVersion.getSelectedValue());
    auth.setRetries(Integer.parseInt(fldRetries.getText()));
    auth.setTimeout(Integer.parseInt(fldTimeout.getText()));
    if(isAdd)
    {
      tableRef.addRow(auth);
    }
    else
    {
      // In edit mode auth is the selected row object itself, so its setters have already changed
      // it before updateRow is called.
      tableRef.updateRow(auth);
    }
    editor.setVisible(false);
    return true;
  }

  /**
   * Leaves auth, isAdd and the table unchanged; the next add, copy or edit overwrites them.
   */
  public boolean cancelClicked() {
    editor.setVisible(false);
    return true;
  }

  /**
   * isAdd is true so that apply builds a new SnmpAuth and adds it as a row. The "Copy of " prefix,
   * for example turning "core" into "Copy of core", lets the duplicate-name check pass unless that
   * name already exists.
   */
  public boolean copyClicked() {
    log.debug("copyClicked");
    this.isAdd = true;
    auth = (SnmpAuth)tableRef.getSelectedRow();
    populate();
    fldName.setText("Copy of " + fldName.getText());
    fldName.setEditable(true);
    editor.setVisible(true);
    return true;
  }

  /**
   * Accepts every delete; no row or editor state is read or changed here.
   */
  public boolean deleteClicked() {
    return true;
  }

  /**
   * The name is locked because it serves as the row key that the duplicate check tests with
   * containsKey. isAdd false skips that check and routes apply to updateRow.
   */
  public boolean editClicked() {
    log.debug("editClicked");
    isAdd = false;
    auth = (SnmpAuth)tableRef.getSelectedRow();
    populate();
    fldName.setEditable(false);
    editor.setVisible(true);
    return true;
  }

  public IOWBaseBean getData() {
    return data;
  }

  /**
   * Refuses while the table editor is open. Otherwise it copies all rows into a new SnmpAuth
   * vector and stores it in the session, so the session changes only when true is returned. An
   * empty table stores an empty vector.
   */
  public boolean isDataValid() {
    log.debug("isValid");
    try
    {
      if(tableRef.isEditMode()) {
        GuiUtil.showWarning(this,19,"SNMP Credentials");
        return false;
      }
      else {
        SessionData _session = data.getSession();
        Iterator _rows = tableRef.getAllRows().iterator();

        OWBaseVector _auths = new OWBaseVector(SnmpAuth.class);
        while(_rows.hasNext()) {
          SnmpAuth _auth = (SnmpAuth)_rows.next();
          _auths.add(_auth);
        }
        _session.setSnmpCredentials(_auths);
        return true;
      }
    }
    catch (Exception e) { GuiUtil.showError(this,e); return false; }
  }

  /**
   * Checks the fields in a fixed order, and the first failure shows its warning and focuses that
   * field. The write community is never checked, so it may be empty.
   */
  private boolean isEditorValid() {
    log.debug("isEditorValid");
    try {
      if(MiscUtil.isEmpty(fldName.getText())) {
        GuiUtil.showWarning(this,7,"Name");
        GuiUtil.requestFocus(fldName);
        return false;
      }
      // The name is trimmed for the duplicate test but stored untrimmed by applyClicked; for
      // example " core " is checked as "core" but saved with its spaces.
      if(isAdd && tableRef.containsKey(fldName.getText().trim())) {
        GuiUtil.showWarning(this,17,"Name");
        GuiUtil.requestFocus(fldName);
        return false;
      }
      if(MiscUtil.isEmpty(fldIpAddr.getText())) {
        GuiUtil.showWarning(this,7,"IP Address");
        GuiUtil.requestFocus(fldIpAddr);
        return false;
      }
      // Port is tested directly with trim, so text that is only spaces is rejected as empty.
      if(fldPort.getText() == null ||
         fldPort.getText().trim().length() == 0) {
        GuiUtil.showWarning(this,7,"Port");
        GuiUtil.requestFocus(fldPort);
        return false;
      }
      if(MiscUtil.isEmpty(fldReadCom.getText())) {
        GuiUtil.showWarning(this,7,"Read Community");
        GuiUtil.requestFocus(fldReadCom);
        return false;
      }
      if(MiscUtil.isEmpty(fldRetries.getText())) {
        GuiUtil.showWarning(this,7,"Retries");
        GuiUtil.requestFocus(fldRetries);
        return false;
      }
      if(MiscUtil.isEmpty(fldTimeout.getText())) {
        GuiUtil.showWarning(this,7,"Timeout");
        GuiUtil.requestFocus(fldTimeout);
        return false;
      }
    }
    catch (Exception e) { GuiUtil.showError(this,e); return false; }
    return true;
  }

  /**
   * Needs auth to be non-null; numeric properties are turned into text with String.valueOf, for
   * example port 161 becomes "161".
   */
  private void populate() {
    fldName.setText(auth.getName());
    fldIpAddr.setText(auth.getIPAddress());
    fldPort.setText(String.valueOf(auth.getPort()));
    fldReadCom.setText(auth.getReadCommunity());
    fldWriteCom.setText(auth.getWriteCommunity());
    GuiUtil.setExplorerCombo(fldVersion, auth.getVersion());
    fldRetries.setText(String.valueOf(auth.getRetries()));
    fldTimeout.setText(String.valueOf(auth.getTimeout()));
  }

  /**
   * The converter is set before any row is added. Rows are added one by one and then refreshForm
   * runs once. The listener is registered last, so no callback reaches this panel while the table
   * is being filled. A failed cast or session read shows an error dialog instead of throwing.
   */
  public void setData(IOWBaseBean pData) {
    log.debug("setData");
    try
    {
      tableRef.setConverter(new SnmpAuthConverter());
      this.data = (SdkEditData)pData;
      SessionData _session = data.getSession();
      OWBaseVector _auths = _session.getSnmpCredentials();
      // A session without credentials gives a size of 0, so no rows are added.
      int _size = _auths==null?0:_auths.size();
      for(int i = 0; i < _size; i++) {
        tableRef.addRow((SnmpAuth)_auths.get(i));
      }
      tableRef.refreshForm();
      tableRef.addListener(this);
      // The editor starts hidden until an add, copy or edit callback shows it.
      editor.setVisible(false);
    }
    catch (Exception e) { GuiUtil.showError(this,e); }
  }


  public void action(OWEvent pEvent ) {
    // The event is stored into the model first so that setScreenData then fills the widgets from
    // the updated model.
    storeModel(pEvent);
    setScreenData();
  }

  public void exceptionOccurred(Exception pException) {
    // Only prints the stack trace to standard error; nothing is shown to the user.
    pException.printStackTrace();
  }

  public void disconnectOccurred(String pFailureDescription) {
    // Logs the reason to standard error only; the panel state is left unchanged.
    System.err.println("A disconnect occurred, reason: "+ pFailureDescription);
  }


}
