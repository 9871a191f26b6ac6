/*
 * Holds one row of the local port table, keyed by a single port number. The port number comes from
 * the first instance suboid through populate(int[]). The subtype, ID and description columns come
 * through populate(SnmpVariable, Object), which matches the static constants by reference and
 * accepts only the three readable ones. ID and description stay as raw byte arrays, and nothing is
 * writable.
 */
package com.obviro.devicedriver.base.mibs.lldp;

import com.obviro.devicedriver.base.snmpapi.SnmpTableEntry;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

/**
 * Managed object class for LLDP-MIB::lldpLocPortTable
 *
 */
public class LldpLocPortTable implements SnmpTableEntry {

    /**
     * Column 1 is the row index, so it is left out of the readable list, and
     * populate(SnmpVariable, Object) throws if given it.
     */
    protected static final SnmpVariable LLDP_LOC_PORT_NUM = new SnmpVariable(
            "1.0.8802.1.1.2.1.3.7.1.1", "lldpLocPortNum", SnmpType.INTEGER);
    protected static final SnmpVariable LLDP_LOC_PORT_ID_SUBTYPE = new SnmpVariable(
            "1.0.8802.1.1.2.1.3.7.1.2", "lldpLocPortIdSubtype", SnmpType.INTEGER);
    protected static final SnmpVariable LLDP_LOC_PORT_ID = new SnmpVariable(
            "1.0.8802.1.1.2.1.3.7.1.3", "lldpLocPortId", SnmpType.OCTET_STRING);
    protected static final SnmpVariable LLDP_LOC_PORT_DESC = new SnmpVariable(
            "1.0.8802.1.1.2.1.3.7.1.4", "lldpLocPortDesc", SnmpType.OCTET_STRING);

    // Instance identifiers
    protected int num = -1;

    // Variables
    protected int idSubtype = -1;
    /**
     * Kept as raw bytes from convertToByteArray, with no character decoding here.
     */
    protected byte[] id = null;
    protected byte[] desc = null;

    @Override
    public String getMibName() {
        return "LLDP-MIB::lldpLocPortTable";
    }

    @Override
    public List<SnmpVariable> getReadableVariables() {
        // Must stay in step with the branches in populate(SnmpVariable, Object); an entry without
        // a branch there throws.
        return Arrays.asList(LLDP_LOC_PORT_ID_SUBTYPE, LLDP_LOC_PORT_ID, LLDP_LOC_PORT_DESC);
    }

    @Override
    public List<SnmpVariable> getWritableVariables() {
        return Arrays.asList();
    }

    @Override
    public void populate(SnmpVariable variable, Object value) {
        // An == comparison, so only these exact constant instances are recognised.
        if (variable == LLDP_LOC_PORT_ID_SUBTYPE) {
            this.idSubtype = SnmpValueUtil.convertToInteger(variable, value);
        } else if (variable == LLDP_LOC_PORT_ID) {
            this.id = SnmpValueUtil.convertToByteArray(variable, value);
        } else if (variable == LLDP_LOC_PORT_DESC) {
            this.desc = SnmpValueUtil.convertToByteArray(variable, value);
        } else {
            throw new IllegalArgumentException("Unknown variable '" + variable.getName() + "'");
        }        
    }

    @Override
    public void populate(int[] instance) {
        int start = 0;
        // The port number is the only index part and is read at offset 0; this method reads no
        // further suboids.
        num = SnmpValueUtil.getInstanceAsInt(instance, start);
        start += 1;
    }

    /**
     * Return the value of num.
     *
     * @return the num
     */
    @SnmpVariableInfo(oid = "1.0.8802.1.1.2.1.3.7", name = "lldpLocPortTable",
        syntax = "SEQUENCE", access = "not-accessible")
    public int getNum() {
        return this.num;
    }

    /**
     * Return the value of idSubtype.
     *
     * @return the idSubtype
     */
    @SnmpVariableInfo(oid = "1.0.8802.1.1.2.1.3.7", name = "lldpLocPortTable",
        syntax = "SEQUENCE", access = "not-accessible")
    public int getIdSubtype() {
        return this.idSubtype;
    }

    /**
     * Return the value of id.
     *
     * @return the id
     */
    @SnmpVariableInfo(oid = "1.0.8802.1.1.2.1.3.7", name = "lldpLocPortTable",
        syntax = "SEQUENCE", access = "not-accessible")
    public byte[] getId() {
        // Returns the stored array without copying it.
        return this.id;
    }

    /**
     * Return the value of desc.
     *
     * @return the desc
     */
    @SnmpVariableInfo(oid = "1.0.8802.1.1.2.1.3.7", name = "lldpLocPortTable",
        syntax = "SEQUENCE", access = "not-accessible")
    public byte[] getDesc() {
        return this.desc;
    }

    @Override
    public String toString() {
        StringBuilder buff = new StringBuilder();
        buff.append("num = '").append(num).append("'\n");
        buff.append("idSubtype = '").append(idSubtype).append("'\n");
        // Byte arrays print as type and hash, not as their contents.
        buff.append("id = '").append(id).append("'\n");
        buff.append("desc = '").append(desc).append("'\n");
        return buff.toString();
    }
}
