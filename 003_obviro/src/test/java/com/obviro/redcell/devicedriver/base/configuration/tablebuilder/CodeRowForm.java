/*
 * Swing row editor that shows a CodeRow's value and name in two text fields and writes them back
 * into the same row object. setData must come before getData, because getData fills the row that
 * setData stored. A row counts as valid only when its trimmed value is not empty.
 */
package com.obviro.redcell.devicedriver.base.configuration.tablebuilder;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.redcell.ddi.common.IDataForm;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.IOWRuntimeForm;

import javax.swing.JLabel;
import javax.swing.JTextField;

/** Row editor form for the TableBuilderForm runs and tests (a driver's part in the host): edits a CodeRow. */
public class CodeRowForm extends OWFCParentPanel implements IDataForm, IOWRuntimeForm {
	final JTextField value = new JTextField(8), name = new JTextField(16);
	private CodeRow row;

	public CodeRowForm() {
		add(new JLabel("Value"));
		add(value);
		add(new JLabel("Name"));
		add(name);
	}

	public void setData(IOWBaseBean pData) {
		row = (CodeRow) pData;
		value.setText(row.getValue());
		name.setText(row.getName());
	}

	public boolean isDataValid() {
		return value.getText().trim().length() > 0;
	}

	public IOWBaseBean getData() {
		// The value is trimmed and the name is kept as typed, the same as in isDataValid.
		row.setValue(value.getText().trim());
		row.setName(name.getText());
		return row;
	}
}
