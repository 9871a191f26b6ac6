/*
 * Hooks around row editing: supply an editor bean, adjust it before a change, and allow or refuse
 * a delete.
 */
package com.obviro.redcell.devicedriver.base.configuration.tablebuilder;

import com.obviro.runtime.IOWBaseBean;

public interface ITableBuilderWrapper {
    public IOWBaseBean createEditorClass(IOWBaseBean row);
    public IOWBaseBean preModifyEditorClass(IOWBaseBean row, IOWBaseBean ed);
    public boolean preDeleteEditorClass(IOWBaseBean row, IOWBaseBean ed);
}
