/*
 * Limits the walk in Snmp_Table to selected column OIDs by overriding getWalkRoots. loadTable then
 * walks each column in turn and merges the values into rows by index.
 */
package com.obviro.devicedriver.storage.smis.snmp;

import com.obviro.core.mediation.snmp.OWSnmpAPI;

/**
 * An Snmp_Table that reads only the given columns, each walked on its own, so a sparse column
 * leaves its rows without that value.
 */
public class SnmpTable2 extends Snmp_Table {

    private String[] m_columnOids;

    public SnmpTable2(OWSnmpAPI api, String tableOid, int[] indexes, String[] columnOids) {
        super(api, tableOid, indexes);
        m_columnOids = columnOids;
    }

    protected String[] getWalkRoots() {
        // The same suffix length still applies, because it counts from the end of each value OID.
        return m_columnOids;
    }
}
