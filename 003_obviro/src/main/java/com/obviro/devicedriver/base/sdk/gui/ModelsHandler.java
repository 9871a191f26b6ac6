/*
 * Backs the device-model table editor. setData loads the profile's models into the form's table,
 * registers this handler as the table's listener, and fills the entity, equipment-type and icon
 * combos. The add, copy and edit callbacks fill the editor fields and set isAdd. applyClicked then
 * validates those fields, writes them into a new Model or the selected one, and adds or updates
 * the table row. isDataValid copies every table row back into the profile, and lookup fills the
 * sys object ID either from a live device over SNMP or from a chosen MIB node.
 */
package com.obviro.devicedriver.base.sdk.gui;

import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.devicedriver.base.gui.ITableEditorListener;
import com.obviro.devicedriver.base.sdk.DialogUtil;
import com.obviro.devicedriver.base.sdk.ImageUtil;
import com.obviro.devicedriver.base.sdk.SnmpUtil;
import com.obviro.devicedriver.base.sdk.converters.ModelRowConverter;
import com.obviro.devicedriver.base.util.GuiUtil;
import com.obviro.redcell.common.gui.snmp.OidSelectData;
import com.obviro.redcell.devicedriver.base.profile.EntityType;
import com.obviro.redcell.devicedriver.base.profile.Model;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.devicedriver.base.sdk.ModelsPanelGENERIC;
import com.obviro.redcell.devicedriver.base.sdk.SdkEditData;
import com.obviro.redcell.devicedriver.base.sdk.SessionData;
import com.obviro.redcell.devicedriver.base.sdk.SnmpAuth;
import com.obviro.redcell.rci.inventory.equipment.IEquipmentDefs;
import com.obviro.redcell.rci.snmp.MibNode;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.IOWNPBean;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWSet;

import java.util.Collection;
import java.util.Iterator;

import org.apache.log4j.Logger;

public class ModelsHandler implements ITableEditorListener {

	private ModelsPanelGENERIC form = null;
	/**
	 * True after add or copy and false after edit; applyClicked uses it to choose between creating
	 * and adding a new Model or updating the selected one, and isEditorValid uses it to decide
	 * whether the ID must be new.
	 */
	private boolean isAdd = false;
	private Logger log = Logger.getLogger(getClass());
	private SdkEditData data = null;
	/**
	 * Row being edited: set from the selected row by copy and edit, and replaced by a fresh
	 * instance in applyClicked when adding.
	 */
	private Model model = null;

	/**
	 * The argument is cast to ModelsPanelGENERIC, so any other panel type throws
	 * ClassCastException here.
	 */
	public ModelsHandler(Object form) {
		this.form = (ModelsPanelGENERIC) form;
	}

	@Override
	public boolean addClicked() {
		log.debug("addClicked");
		isAdd = true;
		form.fldID.setText("");
		form.fldSysObjId.setText("");
		form.fldName.setText("");
		form.fldEqClass.setText("");
		GuiUtil.setExplorerCombo(form.fldIcon, "");
		form.fldID.setEditable(true);
		form.editor.setVisible(true);
		form.fldDoNotDisplay.setSelected(false);
		// data is only assigned in setData, so setData must run before the editor buttons are
		// used.
		Profile _profile = data.getProfile();
		// default for codeless profiles
		if (_profile.getType().equals("Codeless")) {
			// Codeless profiles keep the RTM class at CORE_DD, and setData also makes that field
			// read-only for them; all other profile types start with it blank.
			form.fldRtmClass.setText("CORE_DD");
		} else {
			form.fldRtmClass.setText("");
		}
		return true;
	}

	@Override
	public boolean applyClicked() {
		log.debug("applyClicked");
		if (!isEditorValid()) {
			return false;
		}

		// When editing, model is still the selected row object, so the setters below change that
		// row in place before updateRow is called.
		if (isAdd) {
			model = new Model();
		}
		model.setID(form.fldID.getText());
		model.setName(form.fldName.getText());
		model.setEqClass(form.fldEqClass.getText());
		model.setSysObjectId(form.fldSysObjId.getText());
		model.setEntityId(form.fldEntityId.getSelectedValue());
		model.setCommonType(form.fldType.getSelectedValue());
		model.setRTMClass(form.fldRtmClass.getText());
		model.setIcon(form.fldIcon.getSelectedValue());
		model.setDoNotDisplay(form.fldDoNotDisplay.isSelected());

		if (isAdd) {
			form.tableRef.addRow(model);
		} else {
			form.tableRef.updateRow(model);
		}
		form.editor.setVisible(false);
		return true;
	}

	@Override
	public boolean cancelClicked() {
		form.editor.setVisible(false);
		return true;
	}

	@Override
	public boolean copyClicked() {
		log.debug("copyClicked");
		isAdd = true;
		// isAdd is true here, so applyClicked builds a new Model from the fields and the selected
		// source row is left unchanged.
		model = (Model) form.tableRef.getSelectedRow();
		populate();
		// For example, a source ID of X1 becomes X1_COPY, which must still pass the duplicate-ID
		// check before it can be applied.
		form.fldID.setText(model.getID() + "_COPY");
		form.fldID.setEditable(true);
		form.editor.setVisible(true);
		return true;
	}

	@Override
	public boolean deleteClicked() {
		form.editor.setVisible(false);
		return true;
	}

	@Override
	public boolean editClicked() {
		log.debug("editClicked");
		isAdd = false;
		model = (Model) form.tableRef.getSelectedRow();
		populate();
		// The ID is the row key and is how isEditorValid recognises the row being edited, so it is
		// locked for edits.
		form.fldID.setEditable(false);
		form.editor.setVisible(true);
		return true;
	}

	public IOWBaseBean getData() {
		return data;
	}

	public boolean isDataValid() {
		log.debug("isValid");
		try {
			// Refuses to save while a row is open in the editor, so the profile never gets a
			// half-edited state.
			if (form.tableRef.isEditMode()) {
				GuiUtil.showWarning(form,
						GuiUtil.MSG_NBR_MUST_FINISH_EDIT,
						"Device Model");
				return false;
			}
			Profile profile = data.getProfile();
			Collection<Model> rows = form.tableRef.getAllRows();
			// A new vector replaces the profile's model list as a whole, so rows deleted from the
			// table disappear from the profile; a null row collection gives an empty list.
			OWBaseVector<Model> models = new OWBaseVector<Model>(Model.class);
			if (rows != null) {
				for (Model model : rows) {
					models.add(model);
				}
			}
			profile.setModels(models);
			return true;
		} catch (Exception e) {
			GuiUtil.showError(form, e);
			return false;
		}
	}

	private boolean isEditorValid() {
		log.debug("isEditorValid");
		try {
			// The checks run in order and stop at the first failure, which shows one warning and
			// focuses the field at fault.
			if (form.fldID.getText().trim().length() == 0) {
				GuiUtil.showWarning(form, GuiUtil.MSG_NBR_MANDATORY_ATTR,
						"Identifier");
				GuiUtil.requestFocus(form.fldID);
				return false;
			} else if (form.fldName.getText().trim().length() == 0) {
				GuiUtil.showWarning(form, GuiUtil.MSG_NBR_MANDATORY_ATTR,
						"Model Name");
				GuiUtil.requestFocus(form.fldName);
				return false;
			} else if (form.fldName.getText().trim().length() > 50) {
				GuiUtil.showWarning(form, GuiUtil.MSG_NBR_MAX_LENGTH, new String[] {
						"Model Name", "50 characters" });
				GuiUtil.requestFocus(form.fldName);
				return false;
			} else if (form.fldSysObjId.getText().trim().length() == 0) {
				GuiUtil.showWarning(form, GuiUtil.MSG_NBR_MANDATORY_ATTR,
						"Sys Object ID");
				GuiUtil.requestFocus(form.fldSysObjId);
				return false;
			} else if (form.fldEntityId.getSelectedValue().trim().length() == 0) {
				GuiUtil.showWarning(form, GuiUtil.MSG_NBR_MANDATORY_ATTR,
						"Entity ID");
				GuiUtil.requestFocus(form.fldEntityId);
				return false;
			} else if (!form.fldSysObjId.getText().startsWith("1.3.6.1.4.1.")) {
				GuiUtil.showWarning(form,
						GuiUtil.MSG_NBR_INVALID_SYSOBJID, "Sys Object ID");
				GuiUtil.requestFocus(form.fldSysObjId);
				return false;
			} else if (isAdd
					&& (form.tableRef.containsKey(form.fldID.getText().trim()))) {
				GuiUtil.showWarning(form, GuiUtil.MSG_NBR_DUP_KEY,
						"Identifier");
				GuiUtil.requestFocus(form.fldID);
				return false;
			} else {
				// iterate through to check uniqueness
				Iterator<Model> rows = form.tableRef.getAllRows().iterator();
				// The sys object ID must be unique across all rows, except for the row being
				// edited, which is found by its ID.
				while (rows.hasNext()) {
					Model model = rows.next();
					//make sure this isn't the row we started with
					if (!isAdd && form.fldID.getText()
							.equals(model.getID())) {
						log.debug("Skipping current "
								+ model.getName());
						continue;
					}
					// The stored row value is compared as-is against the trimmed field text.
					if (model.getSysObjectId().equals(
							form.fldSysObjId.getText().trim())) {
						GuiUtil.showWarning(form, GuiUtil.MSG_NBR_DUP_KEY,
								"Sys Object ID");
						GuiUtil.requestFocus(form.fldSysObjId);
						return false;
					}
				}
			}
			return true;
		} catch (Exception e) {
			GuiUtil.showError(form, e);
			return false;
		}
	}

	public void lookup() {
		log.debug("lookup");
		try {
			// Answering yes reads the value from a device over SNMP; answering no opens a MIB node
			// picker.
			if (GuiUtil.showConfirm(form, GuiUtil.MSG_NBR_FROM_DEVICE)) {
				SessionData session = data.getSession();
				SnmpAuth auth = DialogUtil.getSNMPAuth(form.getFormLauncher(),
						session);
				// A null auth leaves the field unchanged.
				if (auth != null) {
					form.fldSysObjId.setText(SnmpUtil.getSysObjectId(auth));
				}
			} else {
				OWSet<String> validTypes = new OWSet<String>(String.class);
				// Limits the picker to MIB nodes of type OBJECT.
				validTypes.add("OBJECT");
				OidSelectData resp = DialogUtil.getSelectedOid(form
						.getFormLauncher(), validTypes, data
						.getSession(), data.getProfile());
				if (!resp.getCancelled()) {
					MibNode _node = resp.getNode();
					if (_node != null) {
						// Picking a MIB node also overwrites the model name with the node's name.
						form.fldSysObjId.setText(_node.getOID());
						form.fldName.setText(_node.getName());
					}
				}
			}
		} catch (Exception e) {
			GuiUtil.showError(form, e);
		}
	}

	/**
	 * Copies the current model into the editor fields; model must already be set, as copyClicked
	 * and editClicked do.
	 */
	private void populate() {
		form.fldID.setText(model.getID());
		form.fldName.setText(model.getName());
		form.fldEqClass.setText(model.getEqClass());
		form.fldSysObjId.setText(model.getSysObjectId());
		GuiUtil.setExplorerCombo(form.fldEntityId, model.getEntityId());
		form.fldRtmClass.setText(model.getRTMClass());
		GuiUtil.setExplorerCombo(form.fldType, model
				.getCommonType());
		form.fldDoNotDisplay.setSelected(model.getDoNotDisplay());

		// A null icon selects the empty combo entry.
		if (model.getIcon() == null) {
			GuiUtil.setExplorerCombo(form.fldIcon, "");
		} else {
			GuiUtil.setExplorerCombo(form.fldIcon, model
					.getIcon());
		}
	}

	public void setData(IOWBaseBean pData) {
		log.debug("setData");
		try {
			data = (SdkEditData) pData;
			Profile profile = data.getProfile();
			// Internal and Legacy profiles count as internal. The converter receives this flag,
			// and only these profiles show the equipment class label and field.
			boolean _internal = profile.getType().equals("Internal")
					|| profile.getType().equals("Legacy");
			form.tableRef
					.setConverter(new ModelRowConverter(_internal, profile));

			OWBaseVector<Model> models = profile.getModels();
			int _size = models == null ? 0 : models.size();
			for (int i = 0; i < _size; i++) {
				try {
					// Each row is added in its own try, so one bad model shows an error while the
					// rest still load.
					form.tableRef.addRow((IOWNPBean) models.get(i));
				} catch (Throwable t) {
					GuiUtil.showError(form, t);
				}
			}
			log.debug("setData: refresh table");
			form.tableRef.refreshForm();
			form.tableRef.addListener(this);
			form.editor.setVisible(false);

			// set up entity ID combo
			IOWExplorerNodeContainer _root = new OWExplorerNodeContainer("", "",
					"", "");
			OWBaseVector<EntityType> _entities = profile.getEntities();
			_size = _entities == null ? 0 : _entities.size();
			int _cnt = 0;
			// The entity combo lists a fixed Generic Device entry first, then each profile entity
			// of type Device keyed by its index, then a fixed Storage Array entry. _cnt counts
			// these entries: three Device entities give 5.
			_root.add(new OWExplorerNodeContainer("DDBASE.DEVICE",
					"Generic Device", "DDBASE.DEVICE", "DefaultStyle"));
			_cnt++;
			for (int i = 0; i < _size; i++) {
				EntityType _entity = _entities.get(i);
				if ("Device".equals(_entity.getType())) {
					_root.add(new OWExplorerNodeContainer(i + "", _entity
							.getName(), _entity.getID(), "DefaultStyle"));
					_cnt++;
				}
			}
			_root.add(new OWExplorerNodeContainer("STORAGE-StorageArray",
					"Storage Array", "STORAGE-StorageArray", "DefaultStyle"));
			_cnt++;
			form.fldEntityId.setRoot(_root);
			form.fldEntityId.refresh();
			// The visible rows are capped at 6: 5 entries show 5 rows, while 10 entries show 6 and
			// scroll.
			form.fldEntityId.setViewCount(_cnt > 6 ? 6 : _cnt);

			// set up base types combo
			_root = new OWExplorerNodeContainer("", "", "", "");
			// One node is added per EQPMGR_CT_TABLE entry. Its display text comes from the message
			// key common.equipment.types. plus that entry, and the raw entry is used as the stored
			// value.
			for (int i = 0; i < IEquipmentDefs.EQPMGR_CT_TABLE.length; i++) {
				String _display = OWMSGQuery.fetchMessage("common.equipment.types."
						+ IEquipmentDefs.EQPMGR_CT_TABLE[i], 1L);
				_root.add(new OWExplorerNodeContainer(i + "", _display,
						IEquipmentDefs.EQPMGR_CT_TABLE[i], "DefaultStyle"));
			}
			form.fldType.setRoot(_root);
			form.fldType.refresh();

			// codeless profiles need to lock down the fldRtmClass field
			if (profile.getType().equals("Codeless")) {
				// Locks the RTM class for Codeless profiles, matching the CORE_DD default that
				// addClicked sets.
				form.fldRtmClass.setEditable(false);
				form.fldRtmClass.setOpaque(false);
				form.fldRtmClass.setText("CORE_DD");
			} else {
				form.fldRtmClass.setEditable(true);
				form.fldRtmClass.setOpaque(true);
			}
			form.lblEqClass.setVisible(_internal);
			form.fldEqClass.setVisible(_internal);
			ImageUtil.buildIconList(profile, form.fldIcon, "", true, false);
		} catch (Exception e) {
			GuiUtil.showError(form, e);
		}
	}
}
