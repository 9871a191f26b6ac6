/*
 * Fetches a table of rows over SNMP and wraps each row as a WlanAPRow. Each read call replaces the
 * row list with a fresh one; getRows returns null until read has run and reflects only the latest
 * read.
 */
package com.obviro.devicedriver.aruba.snmp;

import com.obviro.devicedriver.base.snmp.ITableRowFilter;
import com.obviro.devicedriver.base.snmp.SnmpCommunicator;
import com.obviro.devicedriver.base.snmp.SnmpTable;
import com.obviro.devicedriver.base.snmp.SnmpTableRow;

import java.util.ArrayList;
import java.util.List;

public class WlanAPTable {
   private List<WlanAPRow>  rows = null;

   public void read(SnmpCommunicator pApi, ITableRowFilter pFilter) throws Exception {
      rows = new ArrayList<>();
      SnmpTable _table = pApi.getTable(WlanAPRow.getRowOids(), pFilter);
      List<SnmpTableRow> _rows = _table.getRows();
      for (SnmpTableRow _row : _rows) {
         rows.add(new WlanAPRow(_row));
      }
   }

   public List<WlanAPRow> getRows() {
      return rows;
   }
}
