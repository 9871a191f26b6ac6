/*
 * Drives a table editor for image types. setData loads the rows into the form's table and
 * registers this object as its listener. The add, copy and edit callbacks fill the ID and Name
 * fields and show the editor, and applyClicked checks those fields and then adds or updates a row.
 * isDataValid rebuilds data from every table row, which is what getData then returns. The isAdd
 * and image fields carry state from the button that opened the editor to applyClicked, so apply
 * relies on one of those callbacks having run first.
 */
package com.obviro.devicedriver.base.sdk.gui;

import com.obviro.devicedriver.base.gui.ITableEditorListener;
import com.obviro.devicedriver.base.sdk.OptionEditor;
import com.obviro.devicedriver.base.sdk.converters.ImageTypeConverter;
import com.obviro.devicedriver.base.util.GuiUtil;
import com.obviro.redcell.devicedriver.base.profile.ImageType;
import com.obviro.redcell.devicedriver.base.profile.ImageTypes;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.devicedriver.base.sdk.options.ImageTypesPanelGENERIC;
import com.obviro.runtime.OWBaseVector;

import java.util.Iterator;

public class LegacyImageTypesHandler implements OptionEditor, ITableEditorListener {
	private ImageTypesPanelGENERIC form = null;
	private ImageTypes data = null;
	private ImageType image = null;
	private boolean isAdd = false;

	public LegacyImageTypesHandler(Object form) {
		this.form = (ImageTypesPanelGENERIC)form;
	}

	@Override
	public boolean addClicked() {
		isAdd = true;
		form.fldID.setText("");
		form.fldName.setText("");
		form.editor.setVisible(true);
		return true;
	}

	@Override
	public boolean copyClicked() {
		// Copy counts as an add, so applyClicked builds a new ImageType and leaves the selected
		// row untouched. The prefixed ID, for example "COPY_OF_A4", passes the duplicate check
		// unless that ID already exists.
		isAdd = true;
		image = (ImageType)form.tableRef.getSelectedRow();
		form.fldID.setText("COPY_OF_" + image.getID());
		form.fldName.setText("Copy of " + image.getName());
		form.editor.setVisible(true);
		return true;
	}

	@Override
	public boolean editClicked() {
		isAdd = false;
		image = (ImageType)form.tableRef.getSelectedRow();
		form.fldID.setText(image.getID());
		form.fldName.setText(image.getName());
		form.editor.setVisible(true);
		return true;
	}

	@Override
	public boolean deleteClicked() {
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

		// Create new image and populate. This is intentional; if this has been
		// edited
		// then don't override data when cancel is invoked
		if (isAdd) {
			image = new ImageType();
		}
		image.setID(form.fldID.getText());
		image.setName(form.fldName.getText());

		// Add object to grid
		if (isAdd)
			form.tableRef.addRow(image);
		else
			form.tableRef.updateRow(image);

		// Hide editor
		form.editor.setVisible(false);
		return true;
	}

	/**
	 * Checks run in order: ID not blank, ID uses only letters, digits, hyphen and underscore, Name
	 * not blank, ID unique. The first failure warns, focuses the field and returns false. Spaces
	 * fail the character check, so trimming in the duplicate check leaves an accepted ID
	 * unchanged.
	 */
	private boolean isEditorValid() {
		try {
			if (form.fldID.getText().trim().length() == 0) {
				GuiUtil.showWarning(form, GuiUtil.MSG_NBR_MANDATORY_ATTR, "ID");
				GuiUtil.requestFocus(form.fldID);
				return false;
			}

			// ID is limited to only the following parms...
			if (!GuiUtil.isValidChars(form.fldID.getText(),
					"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_")) {
				GuiUtil.showWarning(form, GuiUtil.MSG_NBR_INVALID_CHAR, "ID");
				GuiUtil.requestFocus(form.fldID);
				return false;
			}

			if (form.fldName.getText().trim().length() == 0) {
				GuiUtil.showWarning(form, GuiUtil.MSG_NBR_MANDATORY_ATTR, "Name");
				GuiUtil.requestFocus(form.fldName);
				return false;
			}

			// Check for duplicate
			if (isAdd || !form.fldID.getText().trim().equals(image.getID())) {
				// Adding new or changing the ID; verify that an image has not been added with this
				// ID
				if (form.tableRef.containsKey(form.fldID.getText().trim())) {
					GuiUtil.showWarning(form, GuiUtil.MSG_NBR_DUP_KEY, "ID");
					GuiUtil.requestFocus(form.fldID);
					return false;
				}
			}
			return true;
		}
		catch (Exception e) {
			GuiUtil.showError(form, e);
			return false;
		}
	}

	@Override
	public Object getData() {
		return data;
	}

	@Override
	public boolean isDataValid() {
		// Until this succeeds, getData still returns the object from setData or from the last
		// successful call.
		try {
			// Grid cannot be in edit mode
			if (form.tableRef.isEditMode()) {
				GuiUtil.showWarning(form, GuiUtil.MSG_NBR_MUST_FINISH_EDIT, "Image Type");
				return false;
			}

			// Get data from the grid
			data = new ImageTypes();
			// Rows are copied in table order into a fresh ImageTypes, so deletes and edits made in
			// the table are reflected.
			Iterator _rows = form.tableRef.getAllRows().iterator();
			OWBaseVector<ImageType> _images = new OWBaseVector<ImageType>(ImageType.class);
			while (_rows.hasNext()) {
				_images.add((ImageType)_rows.next());
			}
			data.setTypes(_images);

			return true;
		}
		catch (Exception e) {
			GuiUtil.showError(form, e);
			return false;
		}
	}

	@Override
	public void setData(Profile pProfile, Object editData) {
		try {
			// Set the converter
			form.tableRef.setConverter(new ImageTypeConverter());

			// Set data and populate grid
			data = (ImageTypes)editData;
			// A null editData becomes an empty ImageTypes, so getData has an object to return even
			// before isDataValid runs.
			if (data == null) {
				data = new ImageTypes();
			}
			OWBaseVector<ImageType> images = data.getTypes();
			if (images != null) {
				for (ImageType i : images) {
					form.tableRef.addRow(i);
				}
			}
			// The form is refreshed once, after all rows are added.
			form.tableRef.refreshForm();

			// Grid listener
			form.tableRef.addListener(this);

			// Hide the editor
			form.editor.setVisible(false);
		}
		catch (Exception e) {
			GuiUtil.showError(form, e);
		}
	}
}
