/*
 * Drives the table builder and the table editor through their triggers in the order a user's
 * clicks would fire them. It then compares the rendered table rows, and for the builder also the
 * bean behind them. Each test builds a form, gives it data under the form's name, acts on selected
 * rows, and checks the resulting order and contents.
 */
package com.obviro.redcell.devicedriver.base.configuration.tablebuilder;

import static com.obviro.redcell.devicedriver.base.Forms.data;
import static com.obviro.redcell.devicedriver.base.Forms.form;
import static com.obviro.redcell.devicedriver.base.Forms.rows;
import static com.obviro.redcell.devicedriver.base.Forms.select;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obviro.legacy.redcell.common.util.RCOptionDialogEvent;
import com.obviro.redcell.devicedriver.base.gui.OidRowForm;
import com.obviro.redcell.devicedriver.base.gui.TableEditorJAVAGUI;
import com.obviro.redcell.devicedriver.base.profile.SnmpOidDef;

import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** TableBuilderForm (with its GenericTableForm) and TableEditor, set up as the forms embedding them set them up. */
public class TableFormsTest {
	/**
	 * Fires selectedTrigger after selecting the row, so the builder acts on that row as it would
	 * after a click.
	 */
	private static void click(TableBuilderFormJAVAGUI pForm, int pRow) throws Exception {
		select(pForm.tablePanel.getTable(), pRow);
		pForm.tablePanel.handleTrigger("selectedTrigger");
	}

	@Test
	public void tableBuilderAddsEditsAndDeletesRows() throws Exception {
		TableBuilderFormJAVAGUI f = form(TableBuilderFormJAVAGUI.class);
		CodeTable t = (CodeTable) data("TableBuilderForm", f);
		f.setData(t);
		assertEquals("[1|up, 2|down, 3|testing]", rows(f.tablePanel.getTable()).toString());
		click(f, 1);
		// Edit opens the row editor on row 1 (2|down). The same CodeRowForm instance then also
		// serves the add below.
		f.handleTrigger("editButtonTrigger");
		CodeRowForm e = (CodeRowForm) f.editForm;
		assertEquals("down", e.name.getText());
		e.name.setText("down (no link)");
		f.handleTrigger("applyButtonTrigger");
		f.handleTrigger("addButtonTrigger");
		e.value.setText("5");
		e.name.setText("dormant");
		f.handleTrigger("applyButtonTrigger");
		click(f, 0);
		// Deleting row 0 (1|up) hides it from the table, but the bean keeps the row with action 3,
		// as the check below shows.
		f.handleTrigger("deleteButtonTrigger");
		assertEquals("[2|down (no link), 3|testing, 5|dormant]", rows(f.tablePanel.getTable()).toString());
		List<String> actions = new ArrayList<String>();
		for (CodeRow r : t.getTableData()) actions.add(r.getValue() + "=" + r.getAction());
		// Gives one action per row: 1 deleted (3), 2 edited (2), 3 untouched (0), 5 added (1).
		assertEquals("[1=3, 2=2, 3=0, 5=1]", actions.toString());
	}

	@Test
	public void tableEditorMovesAndDeletesRows() throws Exception {
		TableEditorJAVAGUI f = form(TableEditorJAVAGUI.class);
		data("TableEditor", f);
		select(f.table, 3);
		f.handleTrigger("upTrg");
		f.handleTrigger("upTrg");
		select(f.table, 2);
		// The rows start as sysDescr, sysObjectID, sysUpTime, ifDescr. Two moves up bring ifDescr
		// to index 1 and leave sysObjectID at index 2. Closing the option dialog with option 0
		// then removes sysObjectID.
		f.optionDialogClosed(new RCOptionDialogEvent("0", 0));
		List<String> ids = new ArrayList<String>();
		for (Object o : f.getRowsInOrder()) ids.add(((SnmpOidDef) o).getID());
		assertEquals("[sysDescr, ifDescr, sysUpTime]", ids.toString());
	}

	@Test
	public void tableEditorAddsCopiesAndEditsRowsInItsRowEditor() throws Exception {
		TableEditorJAVAGUI f = form(TableEditorJAVAGUI.class);
		data("TableEditor", f);
		assertTrue(f.btnCopy.isVisible() && !f.btnCancel.isVisible());
		// The row editor is the first component of the form launcher and stays the same instance
		// for add, copy and edit.
		OidRowForm e = (OidRowForm) ((Container) f.getFormLauncher()).getComponent(0);
		f.handleTrigger("addTrigger");
		e.id.setText("ifMtu");
		e.name.setText("Interface MTU");
		e.oid.setText("1.3.6.1.2.1.2.2.1.4");
		e.type.setText("column");
		e.syntax.setText("Integer32");
		f.handleTrigger("applyTrigger");
		// Row 2 is still sysUpTime because new rows are appended. Its copy gets the COPY_OF_ ID
		// and the "Copy of" name and is appended after ifMtu.
		select(f.table, 2);
		f.handleTrigger("copyTrg");
		f.handleTrigger("applyTrigger");
		select(f.table, 0);
		// The edit keeps the row in place; only sysDescr's name changes.
		f.handleTrigger("editTrigger");
		e.name.setText("Description");
		f.handleTrigger("applyTrigger");
		assertEquals("[sysDescr|Description|1.3.6.1.2.1.1.1|scalar|DisplayString, sysObjectID|System object ID|1.3.6.1.2.1.1.2|scalar|OBJECT IDENTIFIER,"
				+ " sysUpTime|Up time|1.3.6.1.2.1.1.3|scalar|TimeTicks, ifDescr|Interface description|1.3.6.1.2.1.2.2.1.2|column|DisplayString,"
				+ " ifMtu|Interface MTU|1.3.6.1.2.1.2.2.1.4|column|Integer32, COPY_OF_sysUpTime|Copy of Up time|1.3.6.1.2.1.1.3|scalar|TimeTicks]",
				rows(f.table).toString());
	}
}
