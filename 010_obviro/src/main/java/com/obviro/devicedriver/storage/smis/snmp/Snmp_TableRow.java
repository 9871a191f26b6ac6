/*
 * Holds one loaded SNMP table row: a row OID fixed at construction and a column-to-value map that
 * starts empty and that callers fill through the reference getRowData returns.
 */
package com.obviro.devicedriver.storage.smis.snmp;

import java.util.HashMap;
import java.util.Map;

/**
 * One row of an SNMP table as loaded by Snmp_Table: the row OID (the table's entry OID followed by
 * the row index, e.g. "1.3.6.1.4.1.9.9.294.1.1.7.1.2.5") and the row's values as text, keyed by
 * column number (the last sub-identifier of the column OID).
 */
public class Snmp_TableRow {

    private String m_oid;

    /**
     * The map is never replaced, so values added through getRowData stay on this row.
     */
    private Map<Integer, Object> m_rowData = new HashMap<Integer, Object>();

    public Snmp_TableRow(String oid) {
        m_oid = oid;
    }

    public String getOid() {
        return m_oid;
    }

    public Map<Integer, Object> getRowData() {
        return m_rowData;
    }
}
