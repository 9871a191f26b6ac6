/*
 * Drives the add, edit, copy and delete editor for a profile's device filters, which are shown as
 * rows of a table on the given panel. setData loads the profile's filters into the table and fills
 * the combo boxes and checkbox tables from the profile and the equipment definitions. The click
 * methods move values between a selected row and the editor fields, and applyClicked writes them
 * to a new or existing DeviceFilter row once isEditorValid passes. isDataValid copies every table
 * row back into the profile. The isAdd flag and the filter field are shared state: addClicked,
 * copyClicked or editClicked sets them, and applyClicked reads them.
 */
package com.obviro.devicedriver.base.sdk.gui;

import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.common.widget.components.interfaces.IOWGTextField;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.devicedriver.base.gui.ITableEditorListener;
import com.obviro.devicedriver.base.gui.WidgetData;
import com.obviro.devicedriver.base.sdk.DialogUtil;
import com.obviro.devicedriver.base.sdk.ProfileUtil;
import com.obviro.devicedriver.base.sdk.SdkUtil;
import com.obviro.devicedriver.base.sdk.converters.DeviceFilterConverter;
import com.obviro.devicedriver.base.util.GuiUtil;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.redcell.devicedriver.base.profile.Capability;
import com.obviro.redcell.devicedriver.base.profile.DeviceFilter;
import com.obviro.redcell.devicedriver.base.profile.EntityType;
import com.obviro.redcell.devicedriver.base.profile.Model;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.devicedriver.base.sdk.DeviceFiltersPanelGENERIC;
import com.obviro.redcell.devicedriver.base.sdk.SdkEditData;
import com.obviro.redcell.devicedriver.base.sdk.widgets.RegExDialogResponse;
import com.obviro.redcell.rci.inventory.equipment.IEquipmentDefs;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.OWBaseVector;

import gnu.regexp.RE;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Handler for managing the Device Filters.
 *
 */
public class DeviceFilterHandler implements ITableEditorListener {

  /**
   * Edit data stored by setData; deleteClicked and isDataValid read its profile, and isDataValid
   * replaces that profile's device filter list.
   */
  private SdkEditData data = null;
  /**
   * True after addClicked or copyClicked and false after editClicked. applyClicked uses it to
   * choose between building a new row and updating the loaded one, and isEditorValid checks for
   * duplicate IDs only when it is true.
   */
  private boolean isAdd = false;
  private Logger log = Logger.getLogger(this.getClass());
  /**
   * Row loaded by editClicked or copyClicked, or created by applyClicked in add mode. In copy mode
   * applyClicked replaces it with a new object before writing, so the copied row is left
   * unchanged.
   */
  private DeviceFilter filter = null;
  private DeviceFiltersPanelGENERIC form = null;
  /**
   * Formats a stored OS float as text with at least one integer digit and exactly one decimal
   * digit before it is selected in a combo, e.g. 5f gives "5.0" and 0.5f gives "0.5".
   */
  private DecimalFormat df = new DecimalFormat("##0.0");

  /**
   * Constructs the handler with the specified form.
   */
  public DeviceFilterHandler(Object form) {
    super();
    // The cast throws ClassCastException unless the object passed in is a
    // DeviceFiltersPanelGENERIC.
    this.form = (DeviceFiltersPanelGENERIC)form;
  }

  /**
   * Clears every editor field for a new filter and puts the placeholder "MY_FILTER" in the ID
   * field. The ID stays editable because a new filter needs its own key.
   */
  public boolean addClicked() {
    log.debug("addClicked");
    isAdd = true;
    form.fldID.setText("MY_FILTER");
    form.fldDeviceType.setText("");
    form.fldFirmwareVersion.setText("");
    form.fldSoftwareVersion.setText("");
    GuiUtil.setExplorerCombo(form.fldCommonType,"");
    GuiUtil.setExplorerCombo(form.fldMaxOS,"");
    GuiUtil.setExplorerCombo(form.fldMinOS,"");
    SdkUtil.updateCheckboxTable(form.fldEntities,null);
    SdkUtil.updateCheckboxTable(form.fldModels,null);
    SdkUtil.updateCheckboxTable(form.fldCapabilities,null);
    form.optionsTab.setSelectedIndex(0);
    form.editor.setVisible(true);
    form.fldID.setEditable(true);
    return true;
  }

  /**
   * Writes nothing unless validation passes. In add or copy mode it builds a new DeviceFilter with
   * the typed ID. In edit mode it changes the loaded row object in place and keeps its ID.
   */
  public boolean applyClicked() {
    if (!isEditorValid())
      return false;
    if (isAdd) {
      filter = new DeviceFilter();
      filter.setID(form.fldID.getText());
    }
    filter.setCommonType(form.fldCommonType.getSelectedValue());
    filter.setDeviceType(form.fldDeviceType.getText());
    filter.setFirmwareVersion(form.fldFirmwareVersion.getText());
    filter.setSoftwareVersion(form.fldSoftwareVersion.getText());
    // The combo's selected value text is parsed as a float, e.g. "5.0" gives 5.0f.
    filter.setOSMax(Float.valueOf(form.fldMaxOS.getSelectedValue()).floatValue());
    filter.setOSMin(Float.valueOf(form.fldMinOS.getSelectedValue()).floatValue());
    filter.setEntityTypes(SdkUtil.getCheckboxTableItems(form.fldEntities));
    filter.setModels(SdkUtil.getCheckboxTableItems(form.fldModels));
    filter.setCapabilities(SdkUtil.getCheckboxTableItems(form.fldCapabilities));
    // New filters are appended and edited ones updated. The table is then refreshed so the change
    // shows, and the editor is hidden.
    if (isAdd)
      form.tableRef.addRow(filter);
    else
      form.tableRef.updateRow(filter);
    form.tableRef.refreshTable();
    form.editor.setVisible(false);
    return true;
  }

  /**
   * Hides the editor without touching the table or the loaded filter. isAdd and filter keep their
   * values until the next add, copy or edit.
   */
  public boolean cancelClicked() {
    form.editor.setVisible(false);
    return true;
  }

  /**
   * Works like editClicked, but the ID gets a "_COPY" suffix and isAdd is set, e.g. "CORE" becomes
   * "CORE_COPY". If "CORE_COPY" already exists, the duplicate-ID check in isEditorValid rejects it
   * until it is renamed.
   */
  public boolean copyClicked() {
    log.debug("copyClicked");
    isAdd = true;
    filter = (DeviceFilter)form.tableRef.getSelectedRow();
    form.fldID.setText(filter.getID()+"_COPY");
    form.fldDeviceType.setText(filter.getDeviceType());
    form.fldFirmwareVersion.setText(filter.getFirmwareVersion());
    form.fldSoftwareVersion.setText(filter.getSoftwareVersion());
    GuiUtil.setExplorerCombo(form.fldCommonType,filter.getCommonType());
    GuiUtil.setExplorerCombo(form.fldMaxOS,df.format(filter.getOSMax()));
    GuiUtil.setExplorerCombo(form.fldMinOS,df.format(filter.getOSMin()));
    SdkUtil.updateCheckboxTable(form.fldEntities,filter.getEntityTypes());
    SdkUtil.updateCheckboxTable(form.fldModels,filter.getModels());
    SdkUtil.updateCheckboxTable(form.fldCapabilities,filter.getCapabilities());
    form.optionsTab.setSelectedIndex(0);
    form.fldID.setEditable(true);
    form.editor.setVisible(true);
    return true;
  }

  /**
   * Removes nothing itself. Each selected row is checked against the profile's references, and the
   * result is false as soon as any check throws (the error is shown). It is true when all checks
   * pass or nothing is selected.
   */
  public boolean deleteClicked() {
    try {
      form.editor.setVisible(false);
      Profile profile = data.getProfile();
      IOWBaseBean[] selected = form.tableRef.getSelectedRows();
      if (selected != null) {
        for (IOWBaseBean c : selected)
          ProfileUtil.checkForReferences(profile,c);
      }          
      return true;
    }
    catch(Exception e) {
      GuiUtil.showError(form,e);
      return false;
    }
  }

  /**
   * Loads the selected row for editing. The ID is locked so the row keeps its key, which is why
   * isEditorValid skips the duplicate check in this mode.
   */
  public boolean editClicked() {
    log.debug("editClicked");
    isAdd = false;
    filter = (DeviceFilter)form.tableRef.getSelectedRow();
    form.fldID.setText(filter.getID());
    form.fldDeviceType.setText(filter.getDeviceType());
    form.fldFirmwareVersion.setText(filter.getFirmwareVersion());
    form.fldSoftwareVersion.setText(filter.getSoftwareVersion());
    GuiUtil.setExplorerCombo(form.fldCommonType,filter.getCommonType());
    GuiUtil.setExplorerCombo(form.fldMaxOS,df.format(filter.getOSMax()));
    GuiUtil.setExplorerCombo(form.fldMinOS,df.format(filter.getOSMin()));
    SdkUtil.updateCheckboxTable(form.fldEntities,filter.getEntityTypes());
    SdkUtil.updateCheckboxTable(form.fldModels,filter.getModels());
    SdkUtil.updateCheckboxTable(form.fldCapabilities,filter.getCapabilities());
    form.optionsTab.setSelectedIndex(0);
    form.editor.setVisible(true);
    form.fldID.setEditable(false);
    return true;
  }

                    /**
                     * Returns the data that is being handled.
                     */
  public IOWBaseBean getData() {
    return data;
  }

                    /**
                     * Returns true if the data that is being handled is not in an error state.
                     */
  public boolean isDataValid() {
    // Refuses while the table is still being edited. Otherwise it rebuilds the profile's device
    // filter list from all table rows in table order, so an empty table yields an empty list.
    log.debug("isValid");
    Collection<DeviceFilter> rows;
    try {
      if (form.tableRef.isEditMode()) {
        GuiUtil.showWarning(form,GuiUtil.MSG_NBR_MUST_FINISH_EDIT,"Device Filter");
        return false;
      }
      Profile profile = data.getProfile();
      OWBaseVector<DeviceFilter> filters = new OWBaseVector(DeviceFilter.class);
      rows = form.tableRef.getAllRows();
      for (DeviceFilter filter : rows)
        filters.add(filter);
      profile.setDeviceFilters(filters);      
      return true;
    }
    catch(Exception e) {
      GuiUtil.showError(form,e);
      return false;
    }
  }

                    /**
                     * Returns true when the Device Filter is valid, false otherwise.
                     */
  private boolean isEditorValid() {
    // Checks run in a fixed order, and the first failure wins. Each failure switches to the first
    // tab, and a failure on a text field also focuses that field.
    log.debug("isEditorValid");
    try {
      // The ID must be non-empty and use only ASCII letters, digits, hyphen and underscore, e.g.
      // "MY FILTER" fails on the space.
      if (MiscUtil.isEmpty(form.fldID.getText())) {
        GuiUtil.showWarning(form,GuiUtil.MSG_NBR_MANDATORY_ATTR,"ID");
        GuiUtil.requestFocus(form.fldID);
        form.optionsTab.setSelectedIndex(0);
        return false;
      }
      else if (!GuiUtil.isValidChars(form.fldID.getText(),"0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz-_")) {
        GuiUtil.showWarning(form,GuiUtil.MSG_NBR_INVALID_CHAR,"ID");
        GuiUtil.requestFocus(form.fldID);
        form.optionsTab.setSelectedIndex(0);
        return false;
      }
      else if (isAdd && form.tableRef.containsKey(form.fldID.getText().trim())) {
        GuiUtil.showWarning(form,GuiUtil.MSG_NBR_DUP_KEY,"ID");
        GuiUtil.requestFocus(form.fldID);
        form.optionsTab.setSelectedIndex(0);
        return false;
      }
      else {
        // Each non-empty pattern field is compiled with gnu.regexp and run once against a fixed
        // sample string. Any exception from either step is reported as an invalid expression, and
        // empty fields skip the check.
        if (!MiscUtil.isEmpty(form.fldDeviceType.getText())) {
          try {
            RE regExp = new RE(form.fldDeviceType.getText());
            regExp.getAllMatches("This is a validation test case!");
          }
          catch(Exception e) {
            GuiUtil.showWarning(form,GuiUtil.MSG_NBR_INVALID_RE_EXPRESSION);
            GuiUtil.requestFocus(form.fldDeviceType);
            form.optionsTab.setSelectedIndex(0);
            return false;
          }
        }
        if (!MiscUtil.isEmpty(form.fldSoftwareVersion.getText())) {
          try {
            RE regExp = new RE(form.fldSoftwareVersion.getText());
            regExp.getAllMatches("This is a validation test case!");
          }
          catch(Exception e) {
            GuiUtil.showWarning(form,GuiUtil.MSG_NBR_INVALID_RE_EXPRESSION);
            GuiUtil.requestFocus(form.fldSoftwareVersion);
            form.optionsTab.setSelectedIndex(0);
            return false;
          }
        }
        if (!MiscUtil.isEmpty(form.fldFirmwareVersion.getText())) {
          try {
            RE regExp = new RE(form.fldFirmwareVersion.getText());
            regExp.getAllMatches("This is a validation test case!");
          }
          catch(Exception e) {
            GuiUtil.showWarning(form,GuiUtil.MSG_NBR_INVALID_RE_EXPRESSION);
            GuiUtil.requestFocus(form.fldFirmwareVersion);
            form.optionsTab.setSelectedIndex(0);
            return false;
          }
        }
        // Both OS combos need a selection. These failures focus no field, unlike the text-field
        // checks.
        if (MiscUtil.isEmpty(form.fldMaxOS.getSelectedValue())) {
          GuiUtil.showWarning(form,GuiUtil.MSG_NBR_MANDATORY_ATTR,"Max OS");
          form.optionsTab.setSelectedIndex(0);
          return false;
        }
        if (MiscUtil.isEmpty(form.fldMinOS.getSelectedValue())) {
          GuiUtil.showWarning(form,GuiUtil.MSG_NBR_MANDATORY_ATTR,"Min OS");
          form.optionsTab.setSelectedIndex(0);
          return false;
        }
        return true;
      }
    }
    catch(Exception e) {
      // Any unexpected exception during validation is shown and counts as invalid.
      GuiUtil.showError(form,e);
      return false;
    }
  }

                    /**
                     * Sets the data that is being handled.
                     */
  public void setData(IOWBaseBean editData) {
    try {
      // The converter is set before any rows are added.
      form.tableRef.setConverter(new DeviceFilterConverter());
      data = (SdkEditData)editData;
      Profile profile = data.getProfile();
      OWBaseVector<DeviceFilter> filters = profile.getDeviceFilters();
      // A null filter list leaves the table empty.
      if (filters != null) {
        for (DeviceFilter filter : filters) 
          form.tableRef.addRow(filter);
      }
      // An empty top container holds an "ANY" entry shown as "<ANY>", then one entry per
      // EQPMGR_CT_TABLE element. Each gets its index as text (the third gets "2"), display text
      // looked up under "common.equipment.types." plus the element, and the element itself.
      OWExplorerNodeContainer root = new OWExplorerNodeContainer("","","","");
      root.add(new OWExplorerNodeContainer("ANY","<ANY>","","DefaultStyle"));
      for (int i=0; i<IEquipmentDefs.EQPMGR_CT_TABLE.length; i++) {
        String display = OWMSGQuery.fetchMessage("common.equipment.types."+IEquipmentDefs.EQPMGR_CT_TABLE[i], 1L);
        root.add(new OWExplorerNodeContainer(i+"",display,IEquipmentDefs.EQPMGR_CT_TABLE[i],"DefaultStyle"));
      }
      form.fldCommonType.setRoot(root);
      form.fldCommonType.refresh();
      // One map from ProfileUtil feeds both the Min and Max combos, so they offer the same
      // choices.
      Map<Float,String> osVers = ProfileUtil.getOSVersionMap(profile,"Any");
      GuiUtil.buildComboBox(form.fldMinOS,osVers,"DefaultStyle");
      GuiUtil.buildComboBox(form.fldMaxOS,osVers,"DefaultStyle");
      // The checkbox tables list the profile's capabilities, entity types and models. The click
      // methods later tick or read items in them.
      SdkUtil.buildCheckboxTable(form.fldCapabilities,getCapabilities(profile));
      SdkUtil.buildCheckboxTable(form.fldEntities,getEntityTypes(profile));
      SdkUtil.buildCheckboxTable(form.fldModels,getModels(profile));
      form.tableRef.refreshForm();
      // Registers this handler for the table's editor callbacks only after the rows and widgets
      // are loaded. The editor stays hidden until an add, copy or edit.
      form.tableRef.addListener(this);
      form.editor.setVisible(false);
    }
    catch(Exception e) {
      GuiUtil.showError(form,e);
    }
  }
  
  /**
   * Opens the regular expression dialog seeded with the field's text. On confirm it writes the
   * returned expression back and focuses the field; on cancel the field is left unchanged.
   */
  public void testClicked(IOWGTextField field) {
    log.debug("testClicked");
    try {
      RegExDialogResponse dialog = DialogUtil.getRegExExpression(form.getFormLauncher(),field.getText());
      if (!dialog.getCancelled()) {
        field.setText(dialog.getExpression());
        GuiUtil.requestFocus(field);
      }
    }    
    catch(Exception e) {
      GuiUtil.showError(form,e);
    }
  }

                    /******************************/
                    /* Private Support Methods    */
                    /******************************/

  private List<WidgetData> getCapabilities(Profile profile) {
    // Each capability becomes an item whose first two values are its tag and whose third is its
    // name. A null list gives an empty list.
    List<WidgetData> items = new ArrayList<WidgetData>();
    List<Capability> capabilities = profile.getCapabilities();
    if (capabilities != null) {
      for (Capability c : capabilities)
        items.add(new WidgetData(c.getTag(),c.getTag(),c.getName()));
    }
    return items;
  }

  private List<WidgetData> getModels(Profile profile) {
    // Models use the sysObjectId as the first value and the name for the other two. A null list
    // gives an empty list.
    List<WidgetData> items = new ArrayList<WidgetData>();
    List<Model> models = profile.getModels();
    if (models != null) {
      for (Model m : models)
        items.add(new WidgetData(m.getSysObjectId(),m.getName(),m.getName()));
    }
    return items;
  }

  private List<WidgetData> getEntityTypes(Profile profile) {
    // Entity types use their ID for the first two values and their name for the third. A null list
    // gives an empty list.
    List<WidgetData> items = new ArrayList<WidgetData>();
    List<EntityType> entities = profile.getEntities();
    if (entities != null) {
      for (EntityType e : entities)
        items.add(new WidgetData(e.getID(),e.getID(),e.getName()));
    }
    return items;
  }

}
