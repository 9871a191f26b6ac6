/*
 * Receives row events from a table: a row container selected, selection lost, and a row double
 * clicked.
 */
package com.obviro.redcell.devicedriver.base.configuration.tablebuilder;

import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;

public interface ITableListener {
    public void rowSelected(IOWExplorerNodeContainer row);
    public void rowUnselected();
    public void rowDoubleClicked(IOWExplorerNodeContainer row);
}
