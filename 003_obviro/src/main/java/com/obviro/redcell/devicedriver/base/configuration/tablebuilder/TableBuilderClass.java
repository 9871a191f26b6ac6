/*
 * Bean holding the settings that ITableBuilder.buildTable receives: column and row descriptions,
 * read-only and update-only flags, a row limit with its message, and the editor class and form
 * given as names. It has no logic, so each getter returns exactly what its setter last stored.
 * Fields start at Java defaults: both flags are false, maxRows is 0, and the references are null
 * until set.
 */
package com.obviro.redcell.devicedriver.base.configuration.tablebuilder;

import com.obviro.runtime.AbstractNPBean;

public class TableBuilderClass extends AbstractNPBean {
    private static final long serialVersionUID = 1L;
    private TableBuilderColumnClass columnClass;
    private boolean isReadOnly;
    private boolean isUpdateOnly;
    private String maxRowMsg;
    /**
     * No check is made here against negative values or the current row count.
     */
    private int maxRows;
    private TableBuilderRowClass rowClass;
    /**
     * The editor class and form are held only as strings; this bean neither loads nor checks them.
     */
    private String rowEditorClass;
    private String rowEditorForm;
    public TableBuilderClass() {
        super();
    }


    public TableBuilderColumnClass getColumnClass() {
        return columnClass;
    }

    public void setColumnClass(TableBuilderColumnClass columnClass) {
        this.columnClass = columnClass;
    }

    /**
     * isIsReadOnly and getIsReadOnly read the same field, so a change to this property must keep
     * both in step.
     */
    public boolean isIsReadOnly() {
        return isReadOnly;
    }
  
    public boolean getIsReadOnly() {
        return isReadOnly;
    }

    public void setIsReadOnly(boolean isReadOnly) {
        this.isReadOnly = isReadOnly;
    }

    /**
     * Same pairing as the read-only flag: two getters over one field.
     */
    public boolean isIsUpdateOnly() {
        return isUpdateOnly;
    }
  
    public boolean getIsUpdateOnly() {
        return isUpdateOnly;
    }

    public void setIsUpdateOnly(boolean isUpdateOnly) {
        this.isUpdateOnly = isUpdateOnly;
    }

    public String getMaxRowMsg() {
        return maxRowMsg;
    }

    public void setMaxRowMsg(String maxRowMsg) {
        this.maxRowMsg = maxRowMsg;
    }

    public int getMaxRows() {
        return maxRows;
    }

    public void setMaxRows(int maxRows) {
        this.maxRows = maxRows;
    }

    public TableBuilderRowClass getRowClass() {
        return rowClass;
    }

    public void setRowClass(TableBuilderRowClass rowClass) {
        this.rowClass = rowClass;
    }

    public String getRowEditorClass() {
        return rowEditorClass;
    }

    public void setRowEditorClass(String rowEditorClass) {
        this.rowEditorClass = rowEditorClass;
    }

    public String getRowEditorForm() {
        return rowEditorForm;
    }

    public void setRowEditorForm(String rowEditorForm) {
        this.rowEditorForm = rowEditorForm;
    }
}
