/*
 * Reads every row of the VLAN interface table through the given SnmpCommunicator, asking only for
 * the column OIDs that WlsxIfExtVlanInterfaceTableRow lists. It wraps each returned SnmpTableRow
 * in a row object and keeps them for getRows.
 */
package com.obviro.devicedriver.aruba.mibs;

import com.obviro.devicedriver.base.snmp.ITableRowFilter;
import com.obviro.devicedriver.base.snmp.SnmpCommunicator;
import com.obviro.devicedriver.base.snmp.SnmpTable;
import com.obviro.devicedriver.base.snmp.SnmpTableRow;

import java.util.ArrayList;
import java.util.List;

/**
 * This class reads the rows of the "wlsxIfExtVlanInterfaceTable" entity
 *
 */
public class WlsxIfExtVlanInterfaceTable {

    /**
     * Stays null until read is called, so getRows returns null before the first read.
     */
    private List<WlsxIfExtVlanInterfaceTableRow> rows = null;

    public void read(final SnmpCommunicator snmpComm, ITableRowFilter filter)
        throws Exception {

        // A fresh list on each call means a repeated read replaces the earlier rows instead of
        // adding to them.
        this.rows = new ArrayList<WlsxIfExtVlanInterfaceTableRow>();

        SnmpTable table = snmpComm.getTable(WlsxIfExtVlanInterfaceTableRow.getRowOids(), filter);
        List<SnmpTableRow> snmpTableRows = table.getRows();

		for (SnmpTableRow snmpTableRow : snmpTableRows) {
            this.rows.add(new WlsxIfExtVlanInterfaceTableRow(snmpTableRow));
        }
    }

    public List<WlsxIfExtVlanInterfaceTableRow> getRows() {

        return (this.rows);
    }
}
