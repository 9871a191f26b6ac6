/*
 * Backs the OS image type table editor with the same flow as the model editor. setData loads the
 * profile's image types into the table, fills the filter combo from SdkUtil.getFiltersList and
 * registers this handler as listener. The add, copy and edit callbacks fill the fields and set
 * isAdd, and applyClicked validates them, then adds a new row or updates the selected one.
 * isDataValid writes the rows back into the profile, but only once no row is open in the editor.
 */
package com.obviro.devicedriver.base.sdk.gui;

import com.obviro.devicedriver.base.gui.ITableEditorListener;
import com.obviro.devicedriver.base.sdk.SdkUtil;
import com.obviro.devicedriver.base.sdk.converters.OsImageTypesConverter;
import com.obviro.devicedriver.base.util.GuiUtil;
import com.obviro.redcell.ddi.common.IDataForm;
import com.obviro.redcell.devicedriver.base.profile.OsImageType;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.devicedriver.base.sdk.OsImageTypesPanelGENERIC;
import com.obviro.redcell.devicedriver.base.sdk.SdkEditData;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.OWBaseVector;

import java.util.List;

import org.apache.log4j.Logger;

public class OsImageTypesHandler implements ITableEditorListener, IDataForm {

	private OsImageTypesPanelGENERIC form = null;
	/**
	 * True after add or copy and false after edit; it decides in applyClicked whether a new
	 * OsImageType is created and added, and in isEditorValid whether the ID must be unused.
	 */
	private boolean isAdd = false;
	private Logger log = Logger.getLogger(getClass());
	private SdkEditData data = null;
	/**
	 * Row being edited: taken from the table selection by copy and edit, and replaced by a new
	 * instance on apply when adding.
	 */
	private OsImageType image = null;

	public OsImageTypesHandler(Object form) {
		this.form = (OsImageTypesPanelGENERIC) form;
	}

	@Override
	public boolean addClicked() {
		isAdd = true;
		form.fldID.setText("");
		form.fldName.setText("");
		GuiUtil.setExplorerCombo(form.fldFilter, "");
		form.fldIsMultiFile.setSelected(false);
		form.fldDeprecated.setSelected(false);
		form.fldID.setEditable(true);
		form.editor.setVisible(true);
		return true;
	}

	@Override
	public boolean copyClicked() {
		isAdd = true;
		// The selected row is only read here; because isAdd is true, applyClicked creates a
		// separate object for the copy.
		image = (OsImageType) form.tableRef.getSelectedRow();
		// The _COPY suffix keeps the ID within letters, digits and underscore, but the resulting
		// ID must still be unused in the table.
		form.fldID.setText(image.getID() + "_COPY");
		form.fldName.setText(image.getName());
		GuiUtil.setExplorerCombo(form.fldFilter, image.getFilter());
		form.fldIsMultiFile.setSelected(image.getIsMultiFile());
		form.fldDeprecated.setSelected(image.getDeprecated());
		form.fldID.setEditable(true);
		form.editor.setVisible(true);
		return true;
	}

	@Override
	public boolean editClicked() {
		isAdd = false;
		image = (OsImageType) form.tableRef.getSelectedRow();
		form.fldID.setText(image.getID());
		form.fldName.setText(image.getName());
		GuiUtil.setExplorerCombo(form.fldFilter, image.getFilter());
		form.fldIsMultiFile.setSelected(image.getIsMultiFile());
		form.fldDeprecated.setSelected(image.getDeprecated());
		// The ID is the row key, so it stays locked while editing.
		form.fldID.setEditable(false);
		form.editor.setVisible(true);
		return true;
	}

	@Override
	public boolean deleteClicked() {
		form.editor.setVisible(false);
		return true;
	}

	@Override
	public boolean cancelClicked() {
		form.editor.setVisible(false);
		return true;
	}

	@Override
	public boolean applyClicked() {
		if (!isEditorValid()) {
			return false;
		}

		if (isAdd) {
			image = new OsImageType();
		}
		// When editing, these setters change the selected row object in place before updateRow.
		image.setID(form.fldID.getText());
		image.setName(form.fldName.getText());
		image.setFilter(form.fldFilter.getSelectedValue());
		image.setIsMultiFile(form.fldIsMultiFile.isSelected());
		image.setDeprecated(form.fldDeprecated.isSelected());
		if (isAdd) {
			form.tableRef.addRow(image);
		} else {
			form.tableRef.updateRow(image);
		}
		form.editor.setVisible(false);
		return true;
	}

	private boolean isEditorValid() {
		try {
			// The checks run in order, and the first failure shows one warning and focuses that
			// field.
			if (form.fldID.getText().trim().length() == 0) {
				GuiUtil.showWarning(form, GuiUtil.MSG_NBR_MANDATORY_ATTR,
						"Identifier");
				GuiUtil.requestFocus(form.fldID);
				return false;
			} else if (!GuiUtil.isValidChars(form.fldID.getText(),
					"abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789_")) {
				GuiUtil.showWarning(form,
						GuiUtil.MSG_NBR_INVALID_CHAR,
						"Identifier");
				GuiUtil.requestFocus(form.fldID);
				return false;
			} else if (form.fldName.getText().trim().length() == 0) {
				GuiUtil.showWarning(form, GuiUtil.MSG_NBR_MANDATORY_ATTR,
						"Image Name");
				GuiUtil.requestFocus(form.fldName);
				return false;
			} else if (form.fldName.getText().trim().length() > 50) {
				GuiUtil.showWarning(form, GuiUtil.MSG_NBR_MAX_LENGTH, new String[] {
						"Image Name", "50 characters" });
				GuiUtil.requestFocus(form.fldName);
				return false;
			} else if (isAdd
					&& (form.tableRef.containsKey(form.fldID.getText().trim()))) {
				GuiUtil.showWarning(form, GuiUtil.MSG_NBR_DUP_KEY, "Identifier");
				GuiUtil.requestFocus(form.fldID);
				return false;
			} else {
				return true;
			}
		} catch (Exception e) {
			GuiUtil.showError(form, e);
			return false;
		}
	}

	@Override
	public IOWBaseBean getData() {
		return data;
	}

	@Override
	public boolean isDataValid() {
		try {
			// Saving is refused while a row is still open in the editor.
			if (form.tableRef.isEditMode()) {
				GuiUtil.showWarning(form,
						GuiUtil.MSG_NBR_MUST_FINISH_EDIT,
						"OS Image Type");
				return false;
			}
			Profile profile = data.getProfile();
			// The rows are taken through getRowsInOrder and replace the profile's list as a whole;
			// null rows give an empty list.
			List<OsImageType> rows = form.tableRef.getRowsInOrder();
			OWBaseVector<OsImageType> images = new OWBaseVector<OsImageType>(
					OsImageType.class);
			if (rows != null) {
				for (OsImageType it : rows) {
					images.add(it);
				}
			}
			profile.setOsImageTypes(images);
			return true;
		} catch (Exception e) {
			GuiUtil.showError(form, e);
			return false;
		}
	}

	@Override
	public void setData(IOWBaseBean sdkEditData) {
		log.debug("setData");
		try {
			data = (SdkEditData) sdkEditData;
			Profile profile = data.getProfile();
			form.tableRef.setConverter(new OsImageTypesConverter());
			OWBaseVector<OsImageType> images = profile
					.getOsImageTypes();
			// A profile with no image type list loads an empty table.
			if (images != null) {
				for (OsImageType image : images) {
					try {
						// Each row is added in its own try, so a failing row shows an error and
						// the remaining rows still load.
						form.tableRef.addRow(image);
					} catch (Throwable t) {
						GuiUtil.showError(form, t);
					}
				}
			}

			// The filter choices are built from the profile before the editor is first shown.
			GuiUtil.buildComboBoxItems(form.fldFilter,
					SdkUtil.getFiltersList(profile), "DefaultStyle");

			log.debug("setData: refresh table");
			form.tableRef.refreshForm();
			form.tableRef.addListener(this);
			form.editor.setVisible(false);
		} catch (Exception e) {
			GuiUtil.showError(form, e);
		}
	}
}
