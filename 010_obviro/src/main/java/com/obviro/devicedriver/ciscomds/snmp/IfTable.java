/*
 * Reads a device's interface table over SNMP into IfEntry objects. One loadTable call fetches
 * every column at once through SnmpCommunicator and adds an entry per row. getEntries then returns
 * the list itself, so callers see later loads.
 */
package com.obviro.devicedriver.ciscomds.snmp;

import com.obviro.common.exception.OWUserException;
import com.obviro.core.mediation.snmp.OWSnmpAPI;
import com.obviro.core.mediation.snmp.OWSnmpException;
import com.obviro.devicedriver.base.snmp.SnmpCommunicator;
import com.obviro.devicedriver.base.snmp.SnmpTable;
import com.obviro.devicedriver.base.snmp.SnmpTableRow;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents the interface table (ifTable) of a device, read like IpAddrTable.
 */
public class IfTable {

    /**
     * The order here is not OID order, since ifPhysAddress comes third. Row value indices follow
     * this array, so index 2 is the address and index 3 is ifType.
     */
    private static final String[] COLUMNS = {"1.3.6.1.2.1.2.2.1.1", "1.3.6.1.2.1.2.2.1.2", "1.3.6.1.2.1.2.2.1.6",
        "1.3.6.1.2.1.2.2.1.3", "1.3.6.1.2.1.2.2.1.4", "1.3.6.1.2.1.2.2.1.5", "1.3.6.1.2.1.2.2.1.7"};

    private List<IfEntry> m_entries = new ArrayList<IfEntry>();

    private OWSnmpAPI m_api = null;

    public IfTable(OWSnmpAPI api) {
        this.m_api = api;
    }

    /**
     * Appends one entry per row (ifIndex, ifDescr, ifPhysAddress, ifType, ifMtu, ifSpeed,
     * ifAdminStatus) to the entries already loaded.
     */
    public void loadTable() throws OWSnmpException, OWUserException {
        SnmpTable table = new SnmpCommunicator(this.m_api).getTable(COLUMNS);
        for (SnmpTableRow row : table.getRows()) {
            // Indices 0, 4, 5 and 6 are read as int, and the rest as strings.
            m_entries.add(new IfEntry(row.getValueAsInt(0), row.getValueAsString(1), row.getValueAsString(2),
                row.getValueAsString(3), row.getValueAsInt(4), row.getValueAsInt(5), row.getValueAsInt(6)));
        }
    }

    public List<IfEntry> getEntries() {
        return this.m_entries;
    }
}
