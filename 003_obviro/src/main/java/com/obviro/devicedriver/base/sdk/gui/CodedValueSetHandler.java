/*
 * Drives the coded value set panel: setData fills the table from the profile's coded value sets
 * and registers this handler as the table's listener. The add, copy and edit callbacks load a set
 * into the editor fields, and applyClicked validates them and writes the result back as a table
 * row. The fields isAdd and cvs carry the mode and the chosen set from the opening callback to
 * applyClicked, and isDataValid finally copies the table rows back into the profile.
 */
package com.obviro.devicedriver.base.sdk.gui;

import com.obviro.devicedriver.base.gui.ITableEditorListener;
import com.obviro.devicedriver.base.sdk.DialogUtil;
import com.obviro.devicedriver.base.sdk.ProfileUtil;
import com.obviro.devicedriver.base.sdk.SdkUtil;
import com.obviro.devicedriver.base.sdk.converters.CodedValueSetConverter;
import com.obviro.devicedriver.base.util.GuiUtil;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.redcell.ddi.common.IDataForm;
import com.obviro.redcell.devicedriver.base.profile.Code;
import com.obviro.redcell.devicedriver.base.profile.CodedValueSet;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.devicedriver.base.sdk.CodedValueSetsPanelGENERIC;
import com.obviro.redcell.devicedriver.base.sdk.SdkEditData;
import com.obviro.redcell.devicedriver.base.sdk.widgets.CodeDialogResponse;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.OWBaseVector;

import java.util.List;

/**
 * Handler for CodedValueSetsPanelGENERIC.
 */
public class CodedValueSetHandler implements ITableEditorListener, IDataForm {

	private CodedValueSetsPanelGENERIC form;
	private SdkEditData data = null;
	/**
	 * True after add or copy and false after edit; it tells isEditorValid and applyClicked whether
	 * to build a new set or update cvs in place.
	 */
	private boolean isAdd = false;
	/**
	 * Set picked by copy or edit; for edit it is the table's own row object, which applyClicked
	 * changes directly.
	 */
	private CodedValueSet cvs = null;

	/**
	 * CONSTRUCTOR
	 */
	public CodedValueSetHandler(Object form) {
		this.form = (CodedValueSetsPanelGENERIC)form;
	}

	/*************************
	 * ITableEditorListener *
	 *************************/

	public boolean addClicked() {
		// Clears the editor and starts an empty codes table, so codeSelected then disables both
		// code buttons.
		isAdd = true;
		form.fldID.setText("");
		form.fldName.setText("");
		SdkUtil.buildCodesTable(form.fldCodes,new OWBaseVector<Code>());
		form.editor.setVisible(true);
		form.fldID.setEditable(true);
		codeSelected();
		return true;
	}

	public boolean copyClicked() {
		isAdd = true;
		// Loads the selected set but keeps isAdd true, so applyClicked builds a new CodedValueSet
		// from the fields and leaves this one untouched; the ID stays editable and isEditorValid
		// rejects it until it differs from every existing key.
		cvs = (CodedValueSet)form.tableRef.getSelectedRow();
		form.fldID.setText(cvs.getID());
		form.fldName.setText(cvs.getName());
		OWBaseVector<Code> codes = cvs.getCodes();
		SdkUtil.buildCodesTable(form.fldCodes,codes);
		form.fldID.setEditable(true);
		form.editor.setVisible(true);
		codeSelected();
		return true;
	}

	public boolean editClicked() {
		isAdd = false;
		cvs = (CodedValueSet)form.tableRef.getSelectedRow();
		form.fldID.setText(cvs.getID());
		form.fldName.setText(cvs.getName());
		OWBaseVector<Code> codes = cvs.getCodes();
		SdkUtil.buildCodesTable(form.fldCodes,codes);
		form.editor.setVisible(true);
		// The ID is read-only while editing, which is why isEditorValid skips the duplicate-key
		// check in this mode.
		form.fldID.setEditable(false);
		codeSelected();
		return true;
	}

	public boolean deleteClicked() {
		try {
			// Each selected row is checked against the profile; the first exception from a check
			// is shown and gives false, and later rows are not checked.
			form.editor.setVisible(false);
			//Check for references
			Profile profile = data.getProfile();
			IOWBaseBean[] selected = form.tableRef.getSelectedRows();
			if (selected != null) {
				for (IOWBaseBean c : selected) {
					ProfileUtil.checkForReferences(profile,c);
				}
			}
			return true;
		} catch (Exception e) {
			GuiUtil.showError(form,e);
			return false;
		}
	}

	public boolean cancelClicked() {
		form.editor.setVisible(false);
		return true;
	}

	public boolean applyClicked() {
		// On failure the editor stays open with focus on the field that failed.
		if (!isEditorValid()) {
			return false;
		}
		if (isAdd) {
			// Only a new set takes the ID field; an edited set keeps its original ID.
			cvs = new CodedValueSet();
			cvs.setID(form.fldID.getText());
		}
		cvs.setName(form.fldName.getText());
		cvs.setCodes(SdkUtil.getCodes(form.fldCodes));
		if (isAdd) {
			form.tableRef.addRow(cvs);
		} else {
			form.tableRef.updateRow(cvs);
		}
		form.tableRef.refreshTable();
		form.editor.setVisible(false);
		return true;
	}

	/**
	 * Checks run in this order: ID present, ID characters, ID unique (add or copy only), name
	 * present, at least one code; the first failure warns, focuses that field and returns false.
	 */
	private boolean isEditorValid() {
		try {
			if (MiscUtil.isEmpty(form.fldID.getText())) {
				GuiUtil.showWarning(form,GuiUtil.MSG_NBR_MANDATORY_ATTR,"ID");
				GuiUtil.requestFocus(form.fldID);
				return false;
			}
			if (!GuiUtil.isValidChars(form.fldID.getText(), "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz-_")) {
				GuiUtil.showWarning(form,GuiUtil.MSG_NBR_INVALID_CHAR,"ID");
				GuiUtil.requestFocus(form.fldID);
				return false;
			}
			if (isAdd) {
				// The key lookup uses the trimmed ID text.
				if (form.tableRef.containsKey(form.fldID.getText().trim())) {
					GuiUtil.showWarning(form,GuiUtil.MSG_NBR_DUP_KEY,"ID");
					GuiUtil.requestFocus(form.fldID);
					return false;
				}
			}
			if (MiscUtil.isEmpty(form.fldName.getText())) {
				GuiUtil.showWarning(form,GuiUtil.MSG_NBR_MANDATORY_ATTR,"Name");
				GuiUtil.requestFocus(form.fldName);
				return false;
			}
			if (MiscUtil.isEmpty(SdkUtil.getCodes(form.fldCodes))) {
				GuiUtil.showWarning(form,GuiUtil.MSG_NBR_MUST_ENTER_ONE_OF,new String[]{"Code Values",form.fldID.getText()});
				GuiUtil.requestFocus(form.fldCodes);
				return false;
			}
		} catch (Exception e) {
			GuiUtil.showError(form,e);
			return false;
		}
		return true;
	}

	/*****************
	 * Button control*
	 *****************/

	public void codeSelected() {
		// Edit needs exactly one selected code, delete one or more: with 0 selected both are off,
		// with 3 only delete is on.
		int selected = form.fldCodes.getSelectionCount();
		form.btnCodeEdit.setEnabled(selected == 1);
		form.btnCodeDelete.setEnabled(selected > 0);
	}

	public void addCodeClicked() {
		try {
			// Empty value and name open a blank code dialog; a cancelled dialog leaves the codes
			// table unchanged.
			CodeDialogResponse resp = DialogUtil.getCode(form.getFormLauncher(),"","");
			if (!resp.getCancelled()) {
				SdkUtil.addCode(form.fldCodes,resp.getValue(),resp.getName());
			}
		} catch (Exception e) {
			GuiUtil.showError(form,e);
		}
	}

	public void editCodeClicked() {
		try {
			Code code = SdkUtil.getSelectedCode(form.fldCodes);
			// When no code comes back, no dialog opens.
			if (code != null) {
				CodeDialogResponse resp = DialogUtil.getCode(form.getFormLauncher(),code.getValue(),code.getName());
				if (!resp.getCancelled()) {
					SdkUtil.updateCode(form.fldCodes,resp.getValue(),resp.getName());
				}
			}
		} catch (Exception e) {
			GuiUtil.showError(form,e);
		}
	}

	public void deleteCodeClicked() {
		try {
			form.fldCodes.removeSelectedNodes();
			form.fldCodes.clearSelection();
		} catch (Exception e) {
			GuiUtil.showError(form,e);
		}
	}
	
	/******************************
	 * IDataForm *
	 ******************************/

	public void setData(IOWBaseBean editData) {
		// The converter is set before any row is added, and the listener is attached only after
		// the table is filled.
		form.tableRef.setConverter(new CodedValueSetConverter());
		data = (SdkEditData)editData;
		Profile profile = data.getProfile();
		OWBaseVector<CodedValueSet> values = profile.getCodedValueSets();
		if (values != null) {
			for (CodedValueSet i : values) {
				form.tableRef.addRow(i);
			}
		}
		form.tableRef.refreshForm();
		form.tableRef.addListener(this);
		form.editor.setVisible(false);
	}

	public boolean isDataValid() {
		try {
			// An unfinished table edit blocks saving until it is applied or cancelled.
			if (form.tableRef.isEditMode()) {
				GuiUtil.showWarning(form,GuiUtil.MSG_NBR_MUST_FINISH_EDIT,"Coded Value Set");
				return false;
			}
			Profile profile = data.getProfile();
			// Replaces the profile's list with a new vector built from the rows in shown order; a
			// null row list yields an empty list.
			OWBaseVector<CodedValueSet> values = new OWBaseVector(CodedValueSet.class);
			List<CodedValueSet> rows = form.tableRef.getRowsInOrder();
			if (rows != null) {
				for (CodedValueSet i : rows) {
					values.add(i);
				}
			}
			profile.setCodedValueSets(values);
			return true;
		} catch (Exception e) {
			GuiUtil.showError(form,e);
			return false;
		}
	}

	public IOWBaseBean getData() {
		return data;
	}
}
