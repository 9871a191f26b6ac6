/*
 * Reads the VLAN table by handing VlanRow's two column OIDs and a row filter to
 * SnmpCommunicator.getTable, then wraps each returned row in a VlanRow.
 */
package com.obviro.devicedriver.aruba.snmp;

import com.obviro.devicedriver.base.snmp.ITableRowFilter;
import com.obviro.devicedriver.base.snmp.SnmpCommunicator;
import com.obviro.devicedriver.base.snmp.SnmpTable;
import com.obviro.devicedriver.base.snmp.SnmpTableRow;

import java.util.ArrayList;
import java.util.List;

public class VlanTable
{
    private List<VlanRow> rows = null;
    
    public void read(SnmpCommunicator pApi, ITableRowFilter pFilter) throws Exception
    {
        // Replaced before the fetch, so a failing read leaves an empty list; getRows returns null
        // until read is first called.
        rows = new ArrayList<>();
        
        SnmpTable _table = pApi.getTable(VlanRow.getRowOids(), pFilter);
        
        List<SnmpTableRow> _rows = _table.getRows();
        
        for (SnmpTableRow _row : _rows)
        {
            rows.add(new VlanRow(_row));
        }
    }

    public List<VlanRow> getRows()
    {
        return rows;
    }
}
