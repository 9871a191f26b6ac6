/*
 * Each callback returns true to let the table editor go on with the action; Apply returns false to
 * refuse it. fill records in row whether Apply should create a new SnmpOidDef or write into the
 * selected one. Apply reads every field back trimmed, except the name. setTable must come before
 * Copy, Edit or Apply, because they use the table.
 */
package com.obviro.redcell.devicedriver.base.gui;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.devicedriver.base.gui.ITableEditorListener;
import com.obviro.redcell.devicedriver.base.profile.SnmpOidDef;

import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Row editor for the TableEditor runs and tests (a driver's part in the host, as the driver editor's SNMP attributes
 * panel is): the table editor's listener, shown beside it through its launcher. Add, Copy and Edit put an SNMP OID
 * definition in its fields (a copy gets a new ID; an edited row keeps its ID), Apply adds the row or updates the
 * selected one, Cancel leaves the table as it was.
 */
public class OidRowForm extends OWFCParentPanel implements ITableEditorListener {
	/**
	 * Public, so code outside the class, such as the tests, can fill them.
	 */
	public final JTextField id = new JTextField(12), name = new JTextField(16), oid = new JTextField(16), type = new JTextField(8),
			syntax = new JTextField(12);
	private TableEditorGENERIC table;
	private SnmpOidDef row;

	public OidRowForm() {
		JTextField[] _fields = {id, name, oid, type, syntax};
		String[] _labels = {"ID", "Name", "OID", "Type", "Syntax"};
		for (int i = 0; i < _fields.length; i++) {
			add(new JLabel(_labels[i]));
			add(_fields[i]);
		}
	}

	public void setTable(TableEditorGENERIC pTable) {
		table = pTable;
	}

	/** Shows pShown in the fields with the ID and name given; Apply adds a new row for a null pRow, else updates pRow. */
	private boolean fill(SnmpOidDef pRow, SnmpOidDef pShown, String pId, String pName) {
		row = pRow;
		id.setText(pId);
		name.setText(pName);
		oid.setText(pShown.getOID());
		type.setText(pShown.getOidType());
		syntax.setText(pShown.getSyntax());
		// Locks the ID field while an existing row is edited, and unlocks it for add and copy.
		id.setEditable(pRow == null);
		return true;
	}

	public boolean addClicked() {
		// A fresh SnmpOidDef supplies the OID, type and syntax shown, with an empty ID and name.
		return fill(null, new SnmpOidDef(), "", "");
	}

	public boolean copyClicked() {
		SnmpOidDef _selected = (SnmpOidDef) table.getSelectedRow();
		// Passing null as the row makes Apply add the copy as a new row; for example, sysUpTime
		// becomes COPY_OF_sysUpTime.
		return fill(null, _selected, "COPY_OF_" + _selected.getID(), "Copy of " + _selected.getName());
	}

	public boolean editClicked() {
		SnmpOidDef _selected = (SnmpOidDef) table.getSelectedRow();
		return fill(_selected, _selected, _selected.getID(), _selected.getName());
	}

	public boolean deleteClicked() {
		return true;
	}

	public boolean cancelClicked() {
		return true;
	}

	public boolean applyClicked() {
		// A blank ID refuses Apply and leaves the fields and the table as they are.
		if (id.getText().trim().length() == 0) return false;
		SnmpOidDef _row = row == null ? new SnmpOidDef() : row;
		_row.setID(id.getText().trim());
		_row.setName(name.getText());
		_row.setOID(oid.getText().trim());
		_row.setOidType(type.getText().trim());
		_row.setSyntax(syntax.getText().trim());
		// An edit changes the selected object in place, and updateRow then tells the table.
		if (row == null) table.addRow(_row);
		else table.updateRow(_row);
		return true;
	}
}
