/*
 * Reads the access-point table by handing SwitchAPRow's column OIDs and a row filter to
 * SnmpCommunicator.getTable, wrapping each returned row in a SwitchAPRow.
 */
package com.obviro.devicedriver.aruba.snmp;

import com.obviro.devicedriver.base.snmp.ITableRowFilter;
import com.obviro.devicedriver.base.snmp.SnmpCommunicator;
import com.obviro.devicedriver.base.snmp.SnmpTable;
import com.obviro.devicedriver.base.snmp.SnmpTableRow;

import java.util.ArrayList;
import java.util.List;

public class SwitchAPTable
{
    private List<SwitchAPRow> rows = null;
    
    public void read(SnmpCommunicator pApi, ITableRowFilter pFilter) throws Exception
    {
        // The list is replaced before the fetch. If getTable throws, getRows returns an empty list
        // instead of the old rows; before the first call it returns null.
        rows = new ArrayList<>();
        
        SnmpTable _table = pApi.getTable(SwitchAPRow.getRowOids(), pFilter);
        
        List<SnmpTableRow> _rows = _table.getRows();
        
        for (SnmpTableRow _row : _rows)
        {
            rows.add(new SwitchAPRow(_row));
        }
    }

    public List<SwitchAPRow> getRows()
    {
        return rows;
    }
}
