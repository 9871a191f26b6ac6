/*
 * Reads an SNMP table into rows keyed by their index suffix, using repeated GETNEXT requests, and
 * writes to it with single SET requests built from varbinds. loadTable clears the rows, then walks
 * each root that getWalkRoots returns; subclasses override that method to narrow the walk. walk
 * splits each returned OID into a column number and a row index. Every read and write first clears
 * and refills the shared API object's varbind list.
 */
package com.obviro.devicedriver.storage.smis.snmp;

import com.obviro.core.mediation.snmp.OWSnmpAPI;
import com.obviro.core.mediation.snmp.OWVarBind;
import com.obviro.core.mediation.snmp.OWVarBindList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * An SNMP table read by walking its whole subtree and written by SET requests. Octet strings that
 * are not printable text come back as hex bytes separated by spaces, e.g. "20 01 00 05".
 */
public class Snmp_Table {

    private static final Logger log4j = Logger.getLogger(Snmp_Table.class);

    protected OWSnmpAPI m_api;

    protected String m_tableOid;

    /**
     * Insertion-ordered, so rows come back in the order the walk first met them.
     */
    private Map<String, Snmp_TableRow> m_rows = new LinkedHashMap<String, Snmp_TableRow>();

    /**
     * @param indexes the index sub-identifiers of a row, one number each (only their count is
     *            given by the callers' loadTable argument)
     */
    public Snmp_Table(OWSnmpAPI api, String tableOid, int[] indexes) {
        m_api = api;
        m_tableOid = tableOid;
    }

    /**
     * Reads the table afresh. suffixLength is the number of trailing sub-identifiers of each value
     * OID that name the column and the row index: 2 for a table with a one-part index.
     * A failed request is thrown as an IllegalStateException.
     */
    protected void loadTable(int suffixLength) {
        // Clearing first means a reload never keeps rows that the agent no longer returns.
        m_rows.clear();
        for (String root : getWalkRoots()) {
            walk(root, suffixLength);
        }
    }

    /** The OIDs whose subtrees are walked: the whole table. */
    protected String[] getWalkRoots() {
        return new String[] { m_tableOid };
    }

    private void walk(String oid, int suffixLength) {
        m_api.clearVarBindList();
        m_api.addVariable(oid);
        while (true) {
            OWVarBindList response;
            try {
                response = m_api.getNext();
            } catch (Exception e) {
                throw new IllegalStateException("Couldn't walk <" + oid + ">: " + e.getMessage(), e);
            }
            // An empty response ends the walk, as does an OID outside the subtree, checked below.
            if (response.getVariableCount() == 0) {
                return;
            }
            if (response.getErrorStatus() != 0) {
                throw new IllegalStateException("Couldn't walk <" + oid + ">: " + response.getErrorMsg());
            }
            OWVarBind vb = response.getVarBindAt(0);
            // Matching on oid + "." stops a sibling such as "1.2.30" from passing for "1.2.3".
            if (!vb.getOid().startsWith(oid + ".")) {
                return;
            }
            String[] comps = vb.getOid().split("\\.");
            StringBuilder index = new StringBuilder();
            // For example, with suffixLength 2 and table OID "1.2.3", value OID "1.2.3.1.4.10"
            // splits into six parts. The loop takes only the last part, which gives index ".10",
            // column 4 and row OID "1.2.3.1.10".
            for (int i = comps.length - suffixLength + 1; i < comps.length; i++) {
                index.append('.').append(comps[i]);
            }
            Snmp_TableRow row = m_rows.get(index.toString());
            if (row == null) {
                row = new Snmp_TableRow(m_tableOid + ".1" + index);
                m_rows.put(index.toString(), row);
            }
            // A later value for the same column and row overwrites the earlier one.
            row.getRowData().put(Integer.valueOf(comps[comps.length - suffixLength]), toText(vb));
        }
    }

    private static Object toText(OWVarBind vb) {
        // Only type 4 values get the printable check; all other values use the API's string form.
        if (vb.getType() != 4) {
            return vb.getDataAsString();
        }
        byte[] bytes = vb.getDataAsByteArray();
        boolean printable = true;
        for (byte b : bytes) {
            // Java bytes are signed, so values from 0x80 up are negative and also fail this test.
            printable &= b >= 0x20 && b < 0x7f;
        }
        if (printable) {
            // An empty value counts as printable and yields "".
            return new String(bytes);
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            // Masking with 0xff prints a negative byte as two hex digits, so -1 prints as "ff".
            hex.append(hex.length() > 0 ? " " : "").append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }

    public Collection<Snmp_TableRow> getTableData() {
        // Returns a copy, so a later loadTable does not change lists already handed out.
        return new ArrayList<Snmp_TableRow>(m_rows.values());
    }

    /**
     * Sends the varbinds in one SET request; an error in the response is thrown.
     */
    protected void updateRow(Vector<OWVarBind> varBinds) throws Exception {
        m_api.clearVarBindList();
        for (OWVarBind vb : varBinds) {
            m_api.addOWVarBind(vb);
        }
        // The log message and the error message name only the first varbind's OID.
        if (log4j.isDebugEnabled()) log4j.debug("SET " + varBinds.size() + " varbinds, first <" + varBinds.get(0).getOid() + ">");
        OWVarBindList response = m_api.set();
        if (response.getErrorStatus() != 0) {
            throw new Exception("SET of <" + varBinds.get(0).getOid() + "> failed: " + response.getErrorMsg());
        }
    }

    /**
     * Destroys a row: sets its RowStatus column (rowStatusOid + instance) to destroy (6).
     */
    protected void removeRow(String instance, String rowStatusOid) throws Exception {
        Vector<OWVarBind> varBinds = new Vector<OWVarBind>();
        // Sends type 2 and value 6 as given; nothing is read back to confirm that the row is gone.
        varBinds.add(new OWVarBind(rowStatusOid + instance, 2, Integer.valueOf(6)));
        updateRow(varBinds);
    }
}
