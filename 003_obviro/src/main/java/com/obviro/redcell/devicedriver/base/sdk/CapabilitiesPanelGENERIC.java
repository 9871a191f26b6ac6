package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
import com.obviro.common.widget.components.interfaces.IOWGTextField;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.devicedriver.base.gui.ITableEditorListener;
import com.obviro.devicedriver.base.sdk.converters.CapabilityConverter;
import com.obviro.devicedriver.base.util.GuiUtil;
import com.obviro.redcell.ddi.common.IDataForm;
import com.obviro.redcell.devicedriver.base.gui.TableEditorGENERIC;
import com.obviro.redcell.devicedriver.base.profile.Capability;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;

import java.awt.Component;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Base form for the CapabilitiesPanel, which edits the capabilities of a profile.
 */
public abstract class CapabilitiesPanelGENERIC extends OWFCParentPanel implements //
    IOWEventListener, IOWFormUserMethods, IOWRuntimeForm, ITableEditorListener, IDataForm {

  private String id = null;

  /**
   * edit mode of the form
   */
  private int editMode = 1;

  /**
   * ruleEngineClient - handle to the server RuleEngine object
   */
  private IOWRuleEngineClient ruleEngineClient = null;

  /**
   * form title, containers and components
   */
  protected String P1_title = "";

  public IOWGStandardPanel P2 = null;

  public IOWGStandardPanel editor = null;

  protected String fldTag_text = new String();

  public IOWGTextField fldTag = null;

  protected String fldName_text = new String();

  public IOWGTextField fldName = null;

  protected String lblTag_text = new String();

  public IOWGLabel lblTag = null;

  protected String lblName_text = new String();

  public IOWGLabel lblName = null;

  public TableEditorGENERIC tableRef = null;

  @Override
  public void onShow() {
    super.onShow();
  }

  public abstract void getScreenData();

  public abstract void setScreenData();

  public abstract void setReference(boolean pReference);

  public abstract boolean getReference();

  /**
   * True after add or copy, false after edit. It picks addRow or updateRow in applyClicked and
   * decides whether the duplicate tag check runs.
   */
  private boolean isAdd = false;

  private Logger log = Logger.getLogger(getClass());

  private SdkEditData data = null;

  /**
   * Row being edited. On edit it is the object the table returned, and applyClicked changes it in
   * place before updateRow.
   */
  private Capability capability = null;

  /**
   * Constructor (creates an uninitialized object).
   */
  public CapabilitiesPanelGENERIC() {
    setFrameworkName("");

    // Add any initializations here
    onGenericCreate();
  }

  /**
   * Extended Constructor (creates an object with the specified id).
   */
  public CapabilitiesPanelGENERIC(String pId) {
    // Set the Id on the generated file
    setId(pId);
    setFrameworkName("");

    // Add any initializations here
    onGenericCreate();
  }

  /**
   * Extended Constructor (creates an object and sets the attributes to the specified values).
   */
  public CapabilitiesPanelGENERIC(Hashtable pFormProps) {
    super(pFormProps);

    setFrameworkName("");

    // Add any initializations here
    onGenericCreate();
  }

  /**
   * onCreate() event.
   */
  @Override
  public void onCreate() {
    // Default onCreate event, make sure to keep this here
    super.onCreate();
  }

  /**
   * onClose() event.
   */
  @Override
  public void onClose() {
    // Default onClose event, make sure to keep this here
    super.onClose();
  }

  /**
   * Preparation code.
   */
  public void onGenericCreate() {
  }

  /**
   * Initialize the listeners for the components on this form.
   */
  @Override
  public void initListeners() throws Exception {
  }

  /*
   * ----------------------------------------------------------------------------- ACCESSOR, MUTATOR AND FACTORY/CONVENIENCE METHODS -----------------------------------------------------------------------------
   */

  /**
   * optional method, use to read form model data from somewhere
   */
  public abstract Vector readModel(String pId);

  /**
   * optional method, use to set form model data; this method is used to capture screen data
   */
  public void storeModel(IOWRuntime pRuntimeObject) {
    // Delegates with a null id.
    storeModel(null, pRuntimeObject);
  }

  public abstract void storeModel(String pId, IOWRuntime pRuntimeObject);

  /*
   * ----------------------------------------------------------------------------- IOWRuntimeForm interface methods -----------------------------------------------------------------------------
   */

  public int getFormWidth() {
    return 723; // (pixels)
  }

  public int getFormHeight() {
    return 293; // (pixels)
  }

  /**
   * Handles firing the extended trigger if necessary
   * 
   * @param pTriggerName
   *          The string which keys in to the event table giving the location of the handler
   */
  @Override
  public void handleTrigger(String pTriggerName) throws Exception {
    // Names without a dot are ignored; only dotted names reach the superclass. Exceptions pass
    // through unchanged.
    try {
      // There's no extension code to handle here
      if (pTriggerName.indexOf(".") <= -1) {
        return;
      }

      // Otherwise, extension code is available and needs to be handled as an extended trigger
      super.handleTrigger(pTriggerName);
    } catch (Exception _ex) {
      throw _ex;
    }
  }

  /**
   * Allows each listener to shutdown cleanly. Listeners on complex parent containers should override this method.
   */
  @Override
  public void stopListeners() throws Exception {
    // Only direct children that implement IOWRuntimeForm are handled. These must also be
    // OWFCParentPanel or the cast throws ClassCastException. Each gets this form's controller
    // before its listeners stop.
    Component[] _comps = getComponents();

    for (int i = 0; i < _comps.length; i++) {
      if (_comps[i] instanceof IOWRuntimeForm) {
        // Reset the formController of the child canvas
        ((OWFCParentPanel) _comps[i]).setFormController(getFormController(), true);
        ((IOWRuntimeForm) _comps[i]).stopListeners();
      }
    }
  }

  /**
   * @return The OWRuntimeInfo object associated with this parent form.
   */
  public static OWRuntimeFormInfo getRuntimeFormInfo() {
    // Only the names and title are set on the returned info.
    OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
    OWImageInfo _icon = new OWImageInfo();
    OWFormAssociationSet _associations = new OWFormAssociationSet();
    Vector<String> _operationList = new Vector<String>();

    // General form attributes
    _info.setFormName("CapabilitiesPanel");
    _info.setFullFormName("com.obviro.redcell.devicedriver.base.sdk.CapabilitiesPanel");
    _info.setToolTipText("");
    _info.setTitle("CapabilitiesPanel");

    return _info;
  }

  /*
   * ----------------------------------------------------------------------------- Run-time Load form properties -----------------------------------------------------------------------------
   */

  public String getTitle() {
    return (P1_title);
  }

  @Override
  public void setTitle(String pValue) {
    // Keeps P1_title in step so getTitle returns the last value set.
    super.setTitle(pValue);
    P1_title = pValue;
  }

  // ----------------------------------------------------------------------------
  // Button Action Handlers
  // ----------------------------------------------------------------------------
  /**
   * Opens the editor for a new capability.
   * 
   * @return - always true
   */
  @Override
  public boolean addClicked() {
    log.debug("addClicked");

    // The tag field is cleared and enabled so a new key can be typed.
    isAdd = true;
    fldTag.setText("");
    fldName.setText("");

    fldTag.setEnabled(true);

    editor.setVisible(true);

    return true;
  }

  @Override
  public boolean applyClicked() {
    log.debug("applyClicked");

    // On failure the editor stays open and nothing is written to the table.
    if (!isEditorValid()) {
      return false;
    }

    // Add and copy build a new Capability; edit reuses the selected one.
    if (isAdd) {
      capability = new Capability();
    }
    capability.setTag(fldTag.getText());
    capability.setName(fldName.getText());

    if (isAdd) {
      tableRef.addRow(capability);
    }
    else {
      tableRef.updateRow(capability);
    }

    editor.setVisible(false);

    return true;
  }

  @Override
  public boolean cancelClicked() {
    editor.setVisible(false);

    return true;
  }

  @Override
  public boolean copyClicked() {
    log.debug("copyClicked");

    isAdd = true;
    // Requires a selected row. The row only seeds the fields; isAdd makes apply create a new
    // capability, so the original is untouched.
    capability = (Capability) tableRef.getSelectedRow();

    // Tag PING becomes COPY_OF_PING, which still passes the character check. If a row with that
    // tag already exists, apply rejects it as a duplicate.
    fldTag.setText("COPY_OF_" + capability.getTag());
    fldName.setText("Copy of " + capability.getName());

    fldTag.setEnabled(true);

    editor.setVisible(true);

    return true;
  }

  @Override
  public boolean deleteClicked() {
    return true;
  }

  @Override
  public boolean editClicked() {
    log.debug("editClicked");

    isAdd = false;
    capability = (Capability) tableRef.getSelectedRow();

    fldTag.setText(capability.getTag());
    fldName.setText(capability.getName());

    // The tag is locked during edit because the duplicate check runs only on add.
    fldTag.setEnabled(false);

    editor.setVisible(true);

    return true;
  }

  @Override
  public IOWBaseBean getData() {
    return data;
  }

  @Override
  public boolean isDataValid() {
    log.debug("isValid");

    try {
      // Refuses to save while a table row is still being edited.
      if (tableRef.isEditMode()) {
        GuiUtil.showWarning(this, 19, "Capability Tag");
        return false;
      }

      Profile _profile = data.getProfile();

      // Rebuilds the profile's capability list from every table row, in table order, replacing the
      // previous list.
      Iterator _rows = tableRef.getAllRows().iterator();
      OWBaseVector _capapilities = new OWBaseVector(Capability.class);

      while (_rows.hasNext()) {
        Capability _capability = (Capability) _rows.next();
        _capapilities.add(_capability);
      }
      _profile.setCapabilities(_capapilities);
    } catch (Exception e) {
      // Any failure, including a null profile, is shown and reported as invalid.
      GuiUtil.showError(this, e);
      return false;
    }
    return true;

  }

  private boolean isEditorValid() {
    log.debug("isEditorValid");

    try {
      // A blank or all-space tag is rejected before the character check.
      if (fldTag.getText().trim().length() == 0) {
        GuiUtil.showWarning(this, 7, "Capability Tag");
        GuiUtil.requestFocus(fldTag);
        return false;
      }

      // Checks the untrimmed text, so " AB" passes the blank check but fails here because a space
      // is not allowed.
      if (!GuiUtil.isValidChars(fldTag.getText(), "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_")) {
        GuiUtil.showWarning(this, 21, "Capability Tag");
        GuiUtil.requestFocus(fldTag);
        return false;
      }

      // The name only has to be non-blank and may hold any characters.
      if (fldName.getText().trim().length() == 0) {
        GuiUtil.showWarning(this, 7, "Capability Name");
        GuiUtil.requestFocus(fldName);
        return false;
      }

      // If we are adding a new row, make sure it is not a duplicate
      if (isAdd) {
        // The tag is the table key; trimming changes nothing here because spaces were already
        // rejected.
        if (tableRef.containsKey(fldTag.getText().trim())) {
          GuiUtil.showWarning(this, 17, "Capability Tag");
          GuiUtil.requestFocus(fldTag);
          return false;
        }
      }

    } catch (Exception e) {
      GuiUtil.showError(this, e);
      return false;
    }

    // All is well so return true
    return true;
  }

  @Override
  public void setData(IOWBaseBean pData) {
    log.debug("setData");

    try {
      // The converter is set before any rows are added.
      tableRef.setConverter(new CapabilityConverter());

      // A bean other than SdkEditData throws here, and the catch below shows the error.
      data = (SdkEditData) pData;
      Profile _profile = data.getProfile();

      OWBaseVector _capabilities = _profile.getCapabilities();
      // A null capability list loads as an empty table.
      int _size = _capabilities == null ? 0 : _capabilities.size();

      for (int i = 0; i < _size; i++) {
        tableRef.addRow((Capability) _capabilities.get(i));
      }

      // Refresh the table and listen for updates
      log.debug("setData: refresh table");
      tableRef.refreshForm();
      // The listener is added only after the initial rows are loaded and refreshed.
      tableRef.addListener(this);

      editor.setVisible(false);
    } catch (Exception e) {
      GuiUtil.showError(this, e);
    }
  }

  /**
   * @see com.obviro.runtime.IOWEventListener#action(com.obviro.runtime.OWEvent)
   */
  @Override
  public void action(OWEvent pEvent) {
    // The model is captured from the event before the screen is redrawn from it.
    storeModel(pEvent);
    setScreenData();
  }

  /**
   * @see com.obviro.runtime.IOWEventListener#exceptionOccurred(java.lang.Exception)
   */
  @Override
  public void exceptionOccurred(Exception pException) {
    pException.printStackTrace();
  }

  /**
   * @see com.obviro.runtime.IOWEventListener#disconnectOccurred(java.lang.String)
   */
  @Override
  public void disconnectOccurred(String pFailureDescription) {
    System.err.println("A disconnect occurred, reason: " + pFailureDescription);
  }
}
