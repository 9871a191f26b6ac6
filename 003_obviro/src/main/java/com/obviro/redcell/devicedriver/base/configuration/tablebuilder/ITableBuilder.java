/*
 * Contract for a component that builds a table widget from a TableBuilderClass description.
 * Wrappers can be added to take part in row editing, and the add, edit and delete buttons each
 * carry tooltip text.
 */
package com.obviro.redcell.devicedriver.base.configuration.tablebuilder;

import com.obviro.common.widget.components.interfaces.IOWGDataWidget;

public interface ITableBuilder {
    public abstract void buildTable(TableBuilderClass tableClass);
    public abstract void addWrapperListener(ITableBuilderWrapper wrapper);
    public abstract void setAddButtonToolTip(String toolTip);
    public abstract String getAddButtonToolTip();
    public abstract void setEditButtonToolTip(String toolTip);
    public abstract String getEditButtonToolTip();
    public abstract void setDeleteButtonToolTip(String toolTip);
    public abstract String getDeleteButtonToolTip();
    /**
     * Gives the widget that was built, for example for export through TableExport.
     */
    public abstract IOWGDataWidget getTableReference();
}
