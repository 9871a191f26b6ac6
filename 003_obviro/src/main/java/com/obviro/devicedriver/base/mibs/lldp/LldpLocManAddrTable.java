/*
 * Holds one row of the local management-address table. The two index parts, subtype and address,
 * are set from the row's instance suboids by populate(int[]), and the four column values are set
 * one at a time by populate(SnmpVariable, Object). That method accepts exactly the variables that
 * getReadableVariables returns. Each static SnmpVariable pairs a column's OID with its name and
 * SNMP type, and populate matches a variable against these constants by reference, so callers must
 * pass these same instances. Fields keep -1 or null until populated, and the getters return
 * whatever has been set so far.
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
 * Managed object class for LLDP-MIB::lldpLocManAddrTable
 *
 */
public class LldpLocManAddrTable implements SnmpTableEntry {

    /**
     * Columns 1 and 2 form the row index. Neither is in the readable list, so
     * populate(SnmpVariable, Object) throws for them, and they are set only from the instance
     * suboids.
     */
    protected static final SnmpVariable LLDP_LOC_MAN_ADDR_SUBTYPE = new SnmpVariable(
            "1.0.8802.1.1.2.1.3.8.1.1", "lldpLocManAddrSubtype", SnmpType.INTEGER);
    protected static final SnmpVariable LLDP_LOC_MAN_ADDR = new SnmpVariable(
            "1.0.8802.1.1.2.1.3.8.1.2", "lldpLocManAddr", SnmpType.OCTET_STRING);
    protected static final SnmpVariable LLDP_LOC_MAN_ADDR_LEN = new SnmpVariable(
            "1.0.8802.1.1.2.1.3.8.1.3", "lldpLocManAddrLen", SnmpType.INTEGER);
    protected static final SnmpVariable LLDP_LOC_MAN_ADDR_IF_SUBTYPE = new SnmpVariable(
            "1.0.8802.1.1.2.1.3.8.1.4", "lldpLocManAddrIfSubtype", SnmpType.INTEGER);
    protected static final SnmpVariable LLDP_LOC_MAN_ADDR_IF_ID = new SnmpVariable(
            "1.0.8802.1.1.2.1.3.8.1.5", "lldpLocManAddrIfId", SnmpType.INTEGER);
    /**
     * Declared as OBJECT_IDENTIFIER, but populate stores it as a String through convertToString.
     */
    protected static final SnmpVariable LLDP_LOC_MAN_ADDR_O_I_D = new SnmpVariable(
            "1.0.8802.1.1.2.1.3.8.1.6", "lldpLocManAddrOID", SnmpType.OBJECT_IDENTIFIER);

    // Instance identifiers
    protected int lldpLocManAddrSubtype = -1;
    /**
     * -1 and null mean the index part or column has not been populated yet; a device value of -1
     * looks the same as an unset int field.
     */
    protected byte[] lldpLocManAddr = null;

    // Variables
    protected int lldpLocManAddrLen = -1;
    protected int lldpLocManAddrIfSubtype = -1;
    protected int lldpLocManAddrIfId = -1;
    protected String lldpLocManAddrOID = null;

    @Override
    public String getMibName() {
        return "LLDP-MIB::lldpLocManAddrTable";
    }

    @Override
    public List<SnmpVariable> getReadableVariables() {
        // Each entry here needs a matching branch in populate(SnmpVariable, Object), or populating
        // it throws IllegalArgumentException.
        return Arrays.asList(LLDP_LOC_MAN_ADDR_LEN, LLDP_LOC_MAN_ADDR_IF_SUBTYPE, LLDP_LOC_MAN_ADDR_IF_ID, LLDP_LOC_MAN_ADDR_O_I_D);
    }

    @Override
    public List<SnmpVariable> getWritableVariables() {
        // An empty list, so no column of this row is offered for writing, and the class has no
        // setters.
        return Arrays.asList();
    }

    @Override
    public void populate(SnmpVariable variable, Object value) {
        // Matching uses == and not equals, so an SnmpVariable built elsewhere with the same OID
        // falls through to the exception.
        if (variable == LLDP_LOC_MAN_ADDR_LEN) {
            this.lldpLocManAddrLen = SnmpValueUtil.convertToInteger(variable, value);
        } else if (variable == LLDP_LOC_MAN_ADDR_IF_SUBTYPE) {
            this.lldpLocManAddrIfSubtype = SnmpValueUtil.convertToInteger(variable, value);
        } else if (variable == LLDP_LOC_MAN_ADDR_IF_ID) {
            this.lldpLocManAddrIfId = SnmpValueUtil.convertToInteger(variable, value);
        } else if (variable == LLDP_LOC_MAN_ADDR_O_I_D) {
            this.lldpLocManAddrOID = SnmpValueUtil.convertToString(variable, value);
        } else {
            // Reached for both index variables and for any variable that belongs to another table.
            throw new IllegalArgumentException("Unknown variable '" + variable.getName() + "'");
        }        
    }

    @Override
    public void populate(int[] instance) {
        // start is the suboid offset: the subtype is read at offset 0, and the address bytes are
        // read from offset 1 onward by getInstanceAsByteArray.
        int start = 0;
        lldpLocManAddrSubtype = SnmpValueUtil.getInstanceAsInt(instance, start);
        start += 1;
        lldpLocManAddr = SnmpValueUtil.getInstanceAsByteArray(instance, start);
        start -= 1;
    }

    /**
     * Return the value of lldpLocManAddrSubtype.
     *
     * @return the lldpLocManAddrSubtype
     */
    @SnmpVariableInfo(oid = "1.0.8802.1.1.2.1.3.8", name = "lldpLocManAddrTable",
        syntax = "SEQUENCE", access = "not-accessible")
    public int getLldpLocManAddrSubtype() {
        return this.lldpLocManAddrSubtype;
    }

    /**
     * Return the value of lldpLocManAddr.
     *
     * @return the lldpLocManAddr
     */
    @SnmpVariableInfo(oid = "1.0.8802.1.1.2.1.3.8", name = "lldpLocManAddrTable",
        syntax = "SEQUENCE", access = "not-accessible")
    public byte[] getLldpLocManAddr() {
        // Returns the stored array itself, so any change a caller makes to it shows up in this
        // row.
        return this.lldpLocManAddr;
    }

    /**
     * Return the value of lldpLocManAddrLen.
     *
     * @return the lldpLocManAddrLen
     */
    @SnmpVariableInfo(oid = "1.0.8802.1.1.2.1.3.8", name = "lldpLocManAddrTable",
        syntax = "SEQUENCE", access = "not-accessible")
    public int getLldpLocManAddrLen() {
        return this.lldpLocManAddrLen;
    }

    /**
     * Return the value of lldpLocManAddrIfSubtype.
     *
     * @return the lldpLocManAddrIfSubtype
     */
    @SnmpVariableInfo(oid = "1.0.8802.1.1.2.1.3.8", name = "lldpLocManAddrTable",
        syntax = "SEQUENCE", access = "not-accessible")
    public int getLldpLocManAddrIfSubtype() {
        return this.lldpLocManAddrIfSubtype;
    }

    /**
     * Return the value of lldpLocManAddrIfId.
     *
     * @return the lldpLocManAddrIfId
     */
    @SnmpVariableInfo(oid = "1.0.8802.1.1.2.1.3.8", name = "lldpLocManAddrTable",
        syntax = "SEQUENCE", access = "not-accessible")
    public int getLldpLocManAddrIfId() {
        return this.lldpLocManAddrIfId;
    }

    /**
     * Return the value of lldpLocManAddrOID.
     *
     * @return the lldpLocManAddrOID
     */
    @SnmpVariableInfo(oid = "1.0.8802.1.1.2.1.3.8", name = "lldpLocManAddrTable",
        syntax = "SEQUENCE", access = "not-accessible")
    public String getLldpLocManAddrOID() {
        return this.lldpLocManAddrOID;
    }

    @Override
    public String toString() {
        StringBuilder buff = new StringBuilder();
        buff.append("lldpLocManAddrSubtype = '").append(lldpLocManAddrSubtype).append("'\n");
        // Appending a byte[] uses the array's Object string form (type and hash), not its bytes.
        buff.append("lldpLocManAddr = '").append(lldpLocManAddr).append("'\n");
        buff.append("lldpLocManAddrLen = '").append(lldpLocManAddrLen).append("'\n");
        buff.append("lldpLocManAddrIfSubtype = '").append(lldpLocManAddrIfSubtype).append("'\n");
        buff.append("lldpLocManAddrIfId = '").append(lldpLocManAddrIfId).append("'\n");
        buff.append("lldpLocManAddrOID = '").append(lldpLocManAddrOID).append("'\n");
        return buff.toString();
    }
}
