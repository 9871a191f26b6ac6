/*
 * Holds one row of the static bridge table and exposes both of its value columns as readable and
 * writable, with a setter for every field. The row index is a MAC address followed by a receive
 * port, which populate(int[]) decodes. The allowed-to-go-to bytes and the status arrive through
 * populate(variable, value). The setters let a caller build a row, index fields included, without
 * an instance array. Fields stay null or -1 until they are set.
 */
package com.obviro.devicedriver.base.mibs.bridge;

import com.obviro.devicedriver.base.snmpapi.SnmpTableEntry;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

public class Dot1dStaticTable implements SnmpTableEntry {
    /**
     * Address and receive port are index columns. They appear in neither variable list and are set
     * only from the index or through the setters.
     */
    protected static final SnmpVariable DOT1D_STATIC_ADDRESS = new SnmpVariable("1.3.6.1.2.1.17.5.1.1.1",
			"dot1dStaticAddress", SnmpType.MAC_ADDRESS);
	protected static final SnmpVariable DOT1D_STATIC_RECEIVE_PORT = new SnmpVariable("1.3.6.1.2.1.17.5.1.1.2",
			"dot1dStaticReceivePort", SnmpType.INTEGER);
	protected static final SnmpVariable DOT1D_STATIC_ALLOWED_TO_GO_TO = new SnmpVariable("1.3.6.1.2.1.17.5.1.1.3", 
			"dot1dStaticAllowedToGoTo", SnmpType.OCTET_STRING);
	protected static final SnmpVariable DOT1D_STATIC_STATUS = new SnmpVariable("1.3.6.1.2.1.17.5.1.1.4", 
			"dot1dStaticStatus", SnmpType.INTEGER);


	/**
	 * Null and -1 mark fields not yet set.
	 */
	protected String address = null;
	protected int receivePort = -1;
	protected byte[] allowedToGoTo = null;
	protected int status = -1;


    @Override
    public String getMibName() {
        return "BRIDGE-MIB::dot1dStaticTable";
    }

    @Override
    public List<SnmpVariable> getReadableVariables() {
        // The readable and writable lists name the same two columns, so any value read here can
        // also be written back.
        return Arrays.asList(new SnmpVariable[] {
                DOT1D_STATIC_ALLOWED_TO_GO_TO,
                DOT1D_STATIC_STATUS,
        });
    }

    @Override
    public List<SnmpVariable> getWritableVariables() {
        return Arrays.asList(new SnmpVariable[] {
                DOT1D_STATIC_ALLOWED_TO_GO_TO,
                DOT1D_STATIC_STATUS,
        });
    }

    @Override
    public void populate(SnmpVariable variable, Object value) {
        // Reference comparison. The two index descriptors, if passed here, throw
        // IllegalArgumentException like any unknown variable.
        if (variable == DOT1D_STATIC_ALLOWED_TO_GO_TO) {
            allowedToGoTo = SnmpValueUtil.convertToByteArray(variable, value);
        } else if (variable == DOT1D_STATIC_STATUS) {
            status = SnmpValueUtil.convertToInteger(variable, value);
        } else {
            throw new IllegalArgumentException("Unknown variable '" + variable.getName() + "'");
        }
    }

    @Override
    public void populate(int[] instance) {
        // The index is six sub-identifiers for the MAC followed by one for the port. A
        // seven-element array gives address from elements 0-5 and receivePort from element 6,
        // leaving start at 7.
        int start = 0;

        address = SnmpValueUtil.getInstanceAsMac(instance, start);
        start += 6;

        receivePort = SnmpValueUtil.getInstanceAsInt(instance, start);
        start += 1;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.17.5.1", name = "dot1dStaticTable", syntax = "SEQUENCE",
            access = "not-accessible")
    public String getAddress() {
        return address;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.17.5.1", name = "dot1dStaticTable", syntax = "SEQUENCE",
            access = "not-accessible")
    public int getReceivePort() {
        return receivePort;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.17.5.1", name = "dot1dStaticTable", syntax = "SEQUENCE",
            access = "not-accessible")
    public byte[] getAllowedToGoTo() {
        return allowedToGoTo;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.17.5.1", name = "dot1dStaticTable", syntax = "SEQUENCE",
            access = "not-accessible")
    public int getStatus() {
        return status;
    }

    /**
     * The setters overwrite fields directly with no conversion or checks. The byte array is stored
     * as the reference passed in.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setReceivePort(int receivePort) {
        this.receivePort = receivePort;
    }

    public void setAllowedToGoTo(byte[] allowedToGoTo) {
        this.allowedToGoTo = allowedToGoTo;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        StringBuilder buff = new StringBuilder();

        buff.append("address = '").append(address).append("'\n");
        buff.append("receivePort = '").append(receivePort).append("'\n");
        buff.append("allowedToGoTo = '").append(allowedToGoTo).append("'\n");
        buff.append("status = '").append(status).append("'\n");
        return buff.toString();
    }
}
