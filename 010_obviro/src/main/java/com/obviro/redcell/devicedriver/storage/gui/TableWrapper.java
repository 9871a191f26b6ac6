/*
 * Shows a TableWrapperModel's config rows in a read-only Swing table and edits them through the
 * model's own editor form. setData unwraps the model, sets the column headers and calls refresh.
 * refresh rebuilds both the visible table and m_shown from the model, so every row change copies
 * the model's rows into a new list, hands it back with setConfigData and refreshes. A row's Action
 * property, read and written by reflection, decides whether a change is marked for a later service
 * run or applied by adding or removing the row. getData hands back the same model object, wrapped
 * in a new adapter.
 */
package com.obviro.redcell.devicedriver.storage.gui;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.devicedriver.storage.gui.TableWrapperModel;
import com.obviro.devicedriver.storage.smis.gui.PojoBeanWrapperHelper;
import com.obviro.redcell.ddi.common.IDataForm;
import com.obviro.redcell.ddi.service.config.IRMCFrmWrkStateChangeListener;
import com.obviro.redcell.ddi.service.config.IRMCGuiStateController;
import com.obviro.redcell.devicedriver.storage.smis.gui.PojoAdapterNPC;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.OWRuntimeAppUtil;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 * Drop-in form showing the rows of a TableWrapperModel (handed in as a PojoAdapterNPC) in a table, with Add, Edit and
 * Delete buttons as the model enables them. A row is edited in the model's editor form (an IDataForm given an EditorNPC
 * holding the row) in a dialog; rows with an Action property are marked "create", "update" or "delete" (a deleted row
 * stays in the model, hidden), others are added or removed.
 */
public class TableWrapper extends OWFCParentPanel implements IDataForm, IRMCFrmWrkStateChangeListener {
    private static final long serialVersionUID = 1L;
    private TableWrapperModel m_model;
    /**
     * Parallel to the table's rows, with one entry per visible row in the same order, so a
     * selected view index picks the matching model object; refresh fills both lists in a single
     * loop.
     */
    private final List<Object> m_shown = new ArrayList<Object>();
    /**
     * Cells are read-only so that every change goes through the editor dialog and the Action
     * marking.
     */
    private final DefaultTableModel m_rows = new DefaultTableModel() {
        private static final long serialVersionUID = 1L;

        public boolean isCellEditable(int row, int column) {
            return false;
        }
    };
    private final JTable m_table = new JTable(m_rows);
    private final JButton m_add = new JButton("Add");
    private final JButton m_edit = new JButton("Edit");
    private final JButton m_delete = new JButton("Delete");
    private IRMCGuiStateController m_controller;

    public TableWrapper() {
        setLayout(new BorderLayout());
        add(new JScrollPane(m_table), BorderLayout.CENTER);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(m_add);
        buttons.add(m_edit);
        buttons.add(m_delete);
        add(buttons, BorderLayout.SOUTH);
        // null tells edit to create a new row instead of changing an existing one.
        m_add.addActionListener(e -> edit(null));
        m_edit.addActionListener(e -> {
            // Nothing happens when no row is selected (index -1).
            if (m_table.getSelectedRow() >= 0) edit(m_shown.get(m_table.getSelectedRow()));
        });
        m_delete.addActionListener(e -> {
            if (m_table.getSelectedRow() >= 0) delete(m_shown.get(m_table.getSelectedRow()));
        });
    }

    public void setData(IOWBaseBean data) {
        // setData expects the wrapped object to be a TableWrapperModel; any other type fails on
        // this cast.
        m_model = (TableWrapperModel) PojoBeanWrapperHelper.unwrap(data);
        m_rows.setColumnIdentifiers(m_model.getColumnNames().toArray());
        refresh();
    }

    /**
     * The adapter wraps m_model itself, so the caller receives every change made through this
     * table.
     */
    public IOWBaseBean getData() {
        PojoAdapterNPC npc = new PojoAdapterNPC();
        npc.setModel(m_model);
        return npc;
    }

    public boolean isDataValid() {
        return true;
    }

    public void setController(IRMCGuiStateController controller) {
        m_controller = controller;
    }

    public void stateChanged(int newState, int oldState) {
        // The status counts only visible rows, so rows marked for deletion are left out.
        if (m_controller != null) m_controller.setStatus(m_shown.size() + " of at most " + m_model.getMaxRows() + " rows");
    }

    /** Opens the editor form for the row (a new row of the model's class for null); OK keeps what it gives back. */
    private void edit(Object row) {
        try {
            // A new row is built with the public no-argument constructor of the class the model
            // names; if the class or constructor is missing, the catch below rethrows.
            Object edited = row == null ? Class.forName(m_model.getClassName()).getDeclaredConstructor().newInstance() : row;
            // The new row is marked before the form sees it, so the editor can tell an add from an
            // update.
            if (row == null) setAction(edited, "create");
            OWFCParentPanel form = OWRuntimeAppUtil.createForm(m_model.getEditorFormClassName(), null);
            // The form shares this panel's launcher and is initialised before it receives its
            // data.
            form.setFormLauncher(getFormLauncher());
            OWRuntimeAppUtil.initForm(form);
            EditorNPC npc = new EditorNPC();
            npc.setData(edited);
            ((IDataForm) form).setData(npc);
            // The dialog opens again after OK as long as the form reports invalid data. Cancel or
            // closing the dialog leaves the model unchanged. The form's getData runs before
            // isDataValid, so its validity check sees the values just taken from its fields.
            while (JOptionPane.showConfirmDialog(this, form, row == null ? "Add" : "Edit", JOptionPane.OK_CANCEL_OPTION,
                    JOptionPane.PLAIN_MESSAGE) == JOptionPane.OK_OPTION) {
                Object result = ((IDataForm) form).getData();
                if (((IDataForm) form).isDataValid()) {
                    edited(row, result);
                    return;
                }
            }
        } catch (ReflectiveOperationException e) {
            // Reflective failures are turned into an unchecked exception that names the row class.
            throw new IllegalStateException("Cannot edit a row of " + m_model.getClassName(), e);
        }
    }

    /** The editor gave back the row (null: a new one): it is added or replaced and marked. */
    void edited(Object oldRow, Object row) {
        // The model's values are copied into a list that is edited and then handed back whole
        // through setConfigData.
        List<Object> rows = new ArrayList<Object>(m_model.getConfigData().values());
        if (oldRow == null) {
            setAction(row, "create");
            rows.add(row);
        } else {
            // A row that is still "create" keeps that mark. For example, a host added and then
            // edited before the service runs is still sent as a creation, not as an update.
            if (!"create".equals(getAction(oldRow))) setAction(row, "update");
            // indexOf finds the old row by equals, and the replacement takes the same position.
            // The edited object may be the old row itself, as in the trap host test.
            rows.set(rows.indexOf(oldRow), row);
        }
        m_model.setConfigData(rows);
        refresh();
    }

    /** A row with an Action property is marked "delete" (a new one is dropped); other rows are removed. */
    void delete(Object row) {
        List<Object> rows = new ArrayList<Object>(m_model.getConfigData().values());
        // A "create" row is removed without calling setAction, because of the short-circuit. Any
        // other row with a setAction method stays in the list, marked "delete". A row without an
        // Action property is removed.
        if ("create".equals(getAction(row)) || !setAction(row, "delete")) rows.remove(row);
        m_model.setConfigData(rows);
        refresh();
    }

    private void refresh() {
        m_shown.clear();
        m_rows.setRowCount(0);
        for (Object row : m_model.getConfigData().values()) {
            // Rows marked "delete" are left out of both the table and m_shown, so view indices
            // keep matching.
            if ("delete".equals(getAction(row))) continue;
            m_shown.add(row);
            List<Object> cells = new ArrayList<Object>();
            // Each cell calls the getter named "get" plus the attribute that getClassAttributes
            // maps the column name to. A missing getter gives a null cell instead of an error.
            for (Object column : m_model.getColumnNames()) cells.add(property(row, "get" + m_model.getClassAttributes().get(column)));
            m_rows.addRow(cells.toArray());
        }
        // Add is allowed only below maxRows, counting visible rows. For example, with maxRows 2
        // and two shown rows, Add is disabled even if a third row is marked "delete".
        m_add.setEnabled(m_model.isAddButtonEnabled() && m_shown.size() < m_model.getMaxRows());
        m_edit.setEnabled(m_model.isEditButtonEnabled());
        m_delete.setEnabled(m_model.isDeleteButtonEnabled());
    }

    /**
     * Returns null when the getter is missing, not public or throws.
     */
    private static Object property(Object row, String getter) {
        try {
            return row.getClass().getMethod(getter).invoke(row);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /**
     * null both when the row has no getAction and when the getter returns null; otherwise the
     * value's toString.
     */
    private static String getAction(Object row) {
        Object action = property(row, "getAction");
        return action == null ? null : action.toString();
    }

    /** False if the row has no Action property. */
    private static boolean setAction(Object row, String action) {
        try {
            row.getClass().getMethod("setAction", String.class).invoke(row, action);
            return true;
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }
}
