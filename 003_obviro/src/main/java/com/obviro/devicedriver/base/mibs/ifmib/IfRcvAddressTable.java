/*
 * Represents one row of the interface receive-address table, whose values arrive in two parts.
 * populate(int[]) decodes the row's instance suffix into the interface index and the physical
 * address. populate(variable, value) fills the status and type columns, the only two variables
 * listed as readable. Nothing is listed as writable and there are no setters.
 */
package com.obviro.devicedriver.base.mibs.ifmib;

import com.obviro.devicedriver.base.snmpapi.SnmpTableEntry;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

public class IfRcvAddressTable implements SnmpTableEntry {

    //MIB variables
    protected static final SnmpVariable IF_INDEX = new SnmpVariable("1.3.6.1.2.1.2.2.1.1", "ifIndex", SnmpType.INTEGER);
    /**
     * IF_INDEX and IF_RCV_ADDRESS_ADDRESS are index columns whose values come from the instance
     * suffix, so populate(variable, value) rejects them with the exception.
     */
    protected static final SnmpVariable IF_RCV_ADDRESS_ADDRESS = new SnmpVariable("1.3.6.1.2.1.31.1.4.1.1", "ifRcvAddressAddress", SnmpType.PHYS_ADDRESS);
    protected static final SnmpVariable IF_RCV_ADDRESS_STATUS = new SnmpVariable("1.3.6.1.2.1.31.1.4.1.2", "ifRcvAddressStatus", SnmpType.ROW_STATUS);
    protected static final SnmpVariable IF_RCV_ADDRESS_TYPE = new SnmpVariable("1.3.6.1.2.1.31.1.4.1.3", "ifRcvAddressType", SnmpType.INTEGER);

    //Values
    protected int index = -1;
    /**
     * rcvAddressAddress stays null and the ints stay -1 until the matching populate call runs.
     */
    protected String rcvAddressAddress = null;
    protected int rcvAddressStatus = -1;
    protected int rcvAddressType = -1;

    @Override
    public String getMibName() {
        return "IF-MIB::ifRcvAddressTable";
    }

    @Override
    public List<SnmpVariable> getReadableVariables() {
        return Arrays.asList(
            IF_RCV_ADDRESS_STATUS,
            IF_RCV_ADDRESS_TYPE);
    }

    @Override
    public List<SnmpVariable> getWritableVariables() {
        return Arrays.asList(
            );
    }

    @Override
    public void populate(SnmpVariable variable, Object value) {
        // Only the two non-index columns are matched, by reference, and both are stored as ints,
        // including the ROW_STATUS one.
        if (variable == IF_RCV_ADDRESS_STATUS) {
            rcvAddressStatus = SnmpValueUtil.convertToInteger(variable, value);
        } else if (variable == IF_RCV_ADDRESS_TYPE) {
            rcvAddressType = SnmpValueUtil.convertToInteger(variable, value);
        } else {
            throw new IllegalArgumentException("Unknown variable '" + variable.getName() + "'");
        }
    }

    @Override
    public void populate(int[] instance) {
        // Walks the instance with a cursor. Element 0 is the interface index, and
        // getInstanceAsPhyAddr decodes the address from position 1 onward. The cursor is then
        // advanced by the value found at that position. For an instance of {3, 6, ...}, index
        // becomes 3, address decoding starts at 1 and start ends at 7.
        int start = 0;
        index = SnmpValueUtil.getInstanceAsInt(instance, start++);
        rcvAddressAddress = SnmpValueUtil.getInstanceAsPhyAddr(instance, start);
        start += instance[start];
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.31.1.4", name="ifRcvAddressTable", syntax="SEQUENCE", access="not-accessible")
    public int getIndex() {
        return index;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.31.1.4", name="ifRcvAddressTable", syntax="SEQUENCE", access="not-accessible")
    public String getRcvAddressAddress() {
        return rcvAddressAddress;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.31.1.4", name="ifRcvAddressTable", syntax="SEQUENCE", access="not-accessible")
    public int getRcvAddressStatus() {
        return rcvAddressStatus;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.31.1.4", name="ifRcvAddressTable", syntax="SEQUENCE", access="not-accessible")
    public int getRcvAddressType() {
        return rcvAddressType;
    }

    @Override
    public String toString() {
        StringBuilder buff = new StringBuilder();
        buff.append("index = '").append(index).append("'\n");
        buff.append("rcvAddressAddress = '").append(rcvAddressAddress).append("'\n");
        buff.append("rcvAddressStatus = '").append(rcvAddressStatus).append("'\n");
        buff.append("rcvAddressType = '").append(rcvAddressType).append("'\n");
        return buff.toString();
    }
}
