/*
 * Fetches the access-point configuration table through SnmpCommunicator.getTable, using the column
 * OIDs declared by RuckusZDAPConfigTableRow, and wraps each returned row in that class. getRows
 * returns null until read has run, and each read replaces the list instead of appending to it.
 */
package com.obviro.devicedriver.ruckus.mibs;

import com.obviro.devicedriver.base.snmp.ITableRowFilter;
import com.obviro.devicedriver.base.snmp.SnmpCommunicator;
import com.obviro.devicedriver.base.snmp.SnmpTable;
import com.obviro.devicedriver.base.snmp.SnmpTableRow;

import java.util.ArrayList;
import java.util.List;

public class RuckusZDAPConfigTable
{
   private List<RuckusZDAPConfigTableRow> rows = null;

   public RuckusZDAPConfigTable()
   {
   }

   public void read(SnmpCommunicator snmpComm, ITableRowFilter filter)
      throws Exception
   {
      rows = new ArrayList<RuckusZDAPConfigTableRow>();
      // The filter is passed straight through, so the communicator decides which rows come back.
      SnmpTable table = snmpComm.getTable(RuckusZDAPConfigTableRow.getRowOids(), filter);
      List<SnmpTableRow> snmpTableRows = table.getRows();
      for (SnmpTableRow snmpTableRow : snmpTableRows)
      {
         rows.add(new RuckusZDAPConfigTableRow(snmpTableRow));
      }
   }

   public List<RuckusZDAPConfigTableRow> getRows()
   {
      return rows;
   }
}
