/*
 * Holds one row of an SNMP table about IPsec security associations. The static SnmpVariable
 * constants name each column by OID and SnmpType, and each instance stores the decoded values of
 * one row. A caller asks getReadableVariables which columns to fetch. It then passes each fetched
 * value to populate(SnmpVariable, Object) and the row's OID instance suffix to populate(int[]).
 * After that, the getters and toString expose the stored values. Fields start at -1 or null, so
 * any column not yet populated reads back as that sentinel, and no column is writable.
 */
package com.obviro.devicedriver.sonicwall.mibs;

import com.obviro.devicedriver.base.snmpapi.SnmpTableEntry;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

/**
 * Class object that represents sonicSAStatTable
 * table from the SONICWALL-FIREWALL-IP-STATISTICS-MIB.
 */
public class SonicSAStatTable implements SnmpTableEntry {

    /**
     * Index column of the table. It is not in getReadableVariables, and its value comes from the
     * row's instance suffix through populate(int[]). Passing this constant to
     * populate(SnmpVariable, Object) matches no branch and throws IllegalArgumentException.
     */
    public static final SnmpVariable SONIC_IPSEC_SA_INDEX = new SnmpVariable(
            "1.3.6.1.4.1.8741.1.3.2.1.1.1.1", "sonicIpsecSaIndex", SnmpType.COUNTER);

    /**
     * This column and the four address-range columns below are typed IP_ADDRESS. populate stores
     * them as whatever String SnmpValueUtil.convertToString produces for that type, not as numeric
     * addresses.
     */
    public static final SnmpVariable SONIC_SASTAT_PEER_GATEWAY = new SnmpVariable(
            "1.3.6.1.4.1.8741.1.3.2.1.1.1.2", "sonicSAStatPeerGateway", SnmpType.IP_ADDRESS);

    public static final SnmpVariable SONIC_SASTAT_SRC_ADDR_BEGIN = new SnmpVariable(
            "1.3.6.1.4.1.8741.1.3.2.1.1.1.3", "sonicSAStatSrcAddrBegin", SnmpType.IP_ADDRESS);

    public static final SnmpVariable SONIC_SASTAT_SRC_ADDR_END = new SnmpVariable(
            "1.3.6.1.4.1.8741.1.3.2.1.1.1.4", "sonicSAStatSrcAddrEnd", SnmpType.IP_ADDRESS);

    public static final SnmpVariable SONIC_SASTAT_DST_ADDR_BEGIN = new SnmpVariable(
            "1.3.6.1.4.1.8741.1.3.2.1.1.1.5", "sonicSAStatDstAddrBegin", SnmpType.IP_ADDRESS);

    public static final SnmpVariable SONIC_SASTAT_DST_ADDR_END = new SnmpVariable(
            "1.3.6.1.4.1.8741.1.3.2.1.1.1.6", "sonicSAStatDstAddrEnd", SnmpType.IP_ADDRESS);

    /**
     * Although the name suggests a time, the column is typed DISPLAY_STRING and kept as a String,
     * so no date parsing happens anywhere in this class.
     */
    public static final SnmpVariable SONIC_SASTAT_CREATE_TIME = new SnmpVariable(
            "1.3.6.1.4.1.8741.1.3.2.1.1.1.7", "sonicSAStatCreateTime", SnmpType.DISPLAY_STRING);

    /**
     * This is the first of six COUNTER columns, running through the out-fragment count. populate
     * reads each into a long field via convertToLong.
     */
    public static final SnmpVariable SONIC_SASTAT_ENCRYPT_PKT_COUNT = new SnmpVariable(
            "1.3.6.1.4.1.8741.1.3.2.1.1.1.8", "sonicSAStatEncryptPktCount", SnmpType.COUNTER);

    public static final SnmpVariable SONIC_SASTAT_ENCRYPT_BYTE_COUNT = new SnmpVariable(
            "1.3.6.1.4.1.8741.1.3.2.1.1.1.9", "sonicSAStatEncryptByteCount", SnmpType.COUNTER);

    public static final SnmpVariable SONIC_SASTAT_DECRYPT_PKT_COUNT = new SnmpVariable(
            "1.3.6.1.4.1.8741.1.3.2.1.1.1.10", "sonicSAStatDecryptPktCount", SnmpType.COUNTER);

    public static final SnmpVariable SONIC_SASTAT_DECRYPT_BYTE_COUNT = new SnmpVariable(
            "1.3.6.1.4.1.8741.1.3.2.1.1.1.11", "sonicSAStatDecryptByteCount", SnmpType.COUNTER);

    public static final SnmpVariable SONIC_SASTAT_IN_FRAG_PKT_COUNT = new SnmpVariable(
            "1.3.6.1.4.1.8741.1.3.2.1.1.1.12", "sonicSAStatInFragPktCount", SnmpType.COUNTER);

    public static final SnmpVariable SONIC_SASTAT_OUT_FRAG_PKT_COUNT = new SnmpVariable(
            "1.3.6.1.4.1.8741.1.3.2.1.1.1.13", "sonicSAStatOutFragPktCount", SnmpType.COUNTER);

    /**
     * Last column; like the create time, it is a DISPLAY_STRING kept as a String.
     */
    public static final SnmpVariable SONIC_SASTAT_USER_NAME = new SnmpVariable(
            "1.3.6.1.4.1.8741.1.3.2.1.1.1.14", "sonicSAStatUserName", SnmpType.DISPLAY_STRING);

    /**
     * Stays -1 until populate(int[]) runs; nothing else in the class assigns it.
     */
    protected long ipsecSaIndex = -1;

    /**
     * Each String field from here down stays null until populate receives its column, and its
     * getter returns that null unchanged.
     */
    protected String sAStatPeerGateway = null;

    protected String sAStatSrcAddrBegin = null;

    protected String sAStatSrcAddrEnd = null;

    protected String sAStatDstAddrBegin = null;

    protected String sAStatDstAddrEnd = null;

    protected String sAStatCreateTime = null;

    /**
     * Each long counter from here down stays -1 until populate stores a value, which lets a caller
     * tell an unfetched counter from a real count of zero.
     */
    protected long sAStatEncryptPktCount = -1;

    protected long sAStatEncryptByteCount = -1;

    protected long sAStatDecryptPktCount = -1;

    protected long sAStatDecryptByteCount = -1;

    protected long sAStatInFragPktCount = -1;

    protected long sAStatOutFragPktCount = -1;

    protected String sAStatUserName = null;

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.obviro.devicedriver.base.snmpapi.SnmpTableEntry#getMibName()
     */
    public String getMibName() {
        // Module name and table name joined by "::".
        return "SONICWALL-FIREWALL-IP-STATISTICS-MIB::sonicSAStatTable";
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.obviro.devicedriver.base.snmpapi.SnmpTableEntry#getReadableVariables
     * ()
     */
    public List<SnmpVariable> getReadableVariables() {
        // Lists the thirteen data columns in column-number order, 2 through 14, without the index
        // column. Arrays.asList returns a new fixed-size list on each call, so add or remove on it
        // throws UnsupportedOperationException.
        return Arrays.asList(SONIC_SASTAT_PEER_GATEWAY, SONIC_SASTAT_SRC_ADDR_BEGIN,
                SONIC_SASTAT_SRC_ADDR_END, SONIC_SASTAT_DST_ADDR_BEGIN,
                SONIC_SASTAT_DST_ADDR_END, SONIC_SASTAT_CREATE_TIME,
                SONIC_SASTAT_ENCRYPT_PKT_COUNT, SONIC_SASTAT_ENCRYPT_BYTE_COUNT,
                SONIC_SASTAT_DECRYPT_PKT_COUNT, SONIC_SASTAT_DECRYPT_BYTE_COUNT,
                SONIC_SASTAT_IN_FRAG_PKT_COUNT, SONIC_SASTAT_OUT_FRAG_PKT_COUNT,
                SONIC_SASTAT_USER_NAME);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.obviro.devicedriver.base.snmpapi.SnmpTableEntry#getWritableVariables
     * ()
     */
    public List<SnmpVariable> getWritableVariables() {
        // No column can be set. The result is an empty fixed-size list, and adding to it throws
        // UnsupportedOperationException.
        return Arrays.asList(new SnmpVariable[0]);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.obviro.devicedriver.base.snmpapi.SnmpTableEntry#populate(com.obviro
     * .devicedriver.base.snmpapi.SnmpVariable, java.lang.Object)
     */
    public void populate(SnmpVariable variable, Object value) {
        // Dispatch compares by reference (==), so only the exact constants declared above match.
        // An SnmpVariable built elsewhere with the same OID falls through to the exception.
        // Address and display-string columns go through convertToString, and counter columns go
        // through convertToLong.
        if (variable == SONIC_SASTAT_PEER_GATEWAY) {
            this.sAStatPeerGateway = SnmpValueUtil.convertToString(variable, value);
        } else if (variable == SONIC_SASTAT_SRC_ADDR_BEGIN) {
            this.sAStatSrcAddrBegin = SnmpValueUtil.convertToString(variable, value);
        } else if (variable == SONIC_SASTAT_SRC_ADDR_END) {
            this.sAStatSrcAddrEnd = SnmpValueUtil.convertToString(variable, value);
        } else if (variable == SONIC_SASTAT_DST_ADDR_BEGIN) {
            this.sAStatDstAddrBegin = SnmpValueUtil.convertToString(variable, value);
        } else if (variable == SONIC_SASTAT_DST_ADDR_END) {
            this.sAStatDstAddrEnd = SnmpValueUtil.convertToString(variable, value);
        } else if (variable == SONIC_SASTAT_CREATE_TIME) {
            this.sAStatCreateTime = SnmpValueUtil.convertToString(variable, value);
        } else if (variable == SONIC_SASTAT_ENCRYPT_PKT_COUNT) {
            this.sAStatEncryptPktCount = SnmpValueUtil.convertToLong(variable, value);
        } else if (variable == SONIC_SASTAT_ENCRYPT_BYTE_COUNT) {
            this.sAStatEncryptByteCount = SnmpValueUtil.convertToLong(variable, value);
        } else if (variable == SONIC_SASTAT_DECRYPT_PKT_COUNT) {
            this.sAStatDecryptPktCount = SnmpValueUtil.convertToLong(variable, value);
        } else if (variable == SONIC_SASTAT_DECRYPT_BYTE_COUNT) {
            this.sAStatDecryptByteCount = SnmpValueUtil.convertToLong(variable, value);
        } else if (variable == SONIC_SASTAT_IN_FRAG_PKT_COUNT) {
            this.sAStatInFragPktCount = SnmpValueUtil.convertToLong(variable, value);
        } else if (variable == SONIC_SASTAT_OUT_FRAG_PKT_COUNT) {
            this.sAStatOutFragPktCount = SnmpValueUtil.convertToLong(variable, value);
        } else if (variable == SONIC_SASTAT_USER_NAME) {
            this.sAStatUserName = SnmpValueUtil.convertToString(variable, value);
        } else {
            // Reached for the index column and for any variable not declared in this class. A null
            // variable fails every comparison and then throws NullPointerException on getName()
            // instead of this exception.
            throw new IllegalArgumentException("Unknown variable '" + variable.getName()
                    + "'");
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.obviro.devicedriver.base.snmpapi.SnmpTableEntry#populate(int[])
     */
    public void populate(int[] instance) {
        int start = 0;
        // The table has a single index component, so only position 0 of the instance suffix is
        // read. For a row whose suffix is {7}, getInstanceAsLong is asked for position 0 and its
        // result becomes ipsecSaIndex. The post-increment moves start past the component it
        // consumed.
        this.ipsecSaIndex = SnmpValueUtil.getInstanceAsLong(instance, start++);
    }

    /**
     * @return the ipsecSaIndex
     */
    @SnmpVariableInfo(syntax = "INTEGER", oid = "1.3.6.1.4.1.8741.1.3.2.1.1.1.1", name = "sonicIpsecSaIndex", access = "read-only", metasyntax = "Counter")
    public long getIpsecSaIndex() {
        // Returns -1 until populate(int[]) has run. The annotation's syntax and metasyntax values
        // are declared separately from the SnmpType on the constant used for fetching.
        return ipsecSaIndex;
    }

    /**
     * @return the sAStatPeerGateway
     */
    @SnmpVariableInfo(syntax = "OCTET STRING", oid = "1.3.6.1.4.1.8741.1.3.2.1.1.1.2", name = "sonicSAStatPeerGateway", access = "read-only", metasyntax = "IpAddress")
    public String getSAStatPeerGateway() {
        // Null until populate has received SONIC_SASTAT_PEER_GATEWAY.
        return sAStatPeerGateway;
    }

    /**
     * @return the sAStatSrcAddrBegin
     */
    @SnmpVariableInfo(syntax = "OCTET STRING", oid = "1.3.6.1.4.1.8741.1.3.2.1.1.1.3", name = "sonicSAStatSrcAddrBegin", access = "read-only", metasyntax = "IpAddress")
    public String getSAStatSrcAddrBegin() {
        // The four range getters here and below each return null until their own column is
        // populated; populating one bound does not set the other.
        return sAStatSrcAddrBegin;
    }

    /**
     * @return the sAStatSrcAddrEnd
     */
    @SnmpVariableInfo(syntax = "OCTET STRING", oid = "1.3.6.1.4.1.8741.1.3.2.1.1.1.4", name = "sonicSAStatSrcAddrEnd", access = "read-only", metasyntax = "IpAddress")
    public String getSAStatSrcAddrEnd() {
        return sAStatSrcAddrEnd;
    }

    /**
     * @return the sAStatDstAddrBegin
     */
    @SnmpVariableInfo(syntax = "OCTET STRING", oid = "1.3.6.1.4.1.8741.1.3.2.1.1.1.5", name = "sonicSAStatDstAddrBegin", access = "read-only", metasyntax = "IpAddress")
    public String getSAStatDstAddrBegin() {
        return sAStatDstAddrBegin;
    }

    /**
     * @return the sAStatDstAddrEnd
     */
    @SnmpVariableInfo(syntax = "OCTET STRING", oid = "1.3.6.1.4.1.8741.1.3.2.1.1.1.6", name = "sonicSAStatDstAddrEnd", access = "read-only", metasyntax = "IpAddress")
    public String getSAStatDstAddrEnd() {
        return sAStatDstAddrEnd;
    }

    /**
     * @return the sAStatCreateTime
     */
    @SnmpVariableInfo(syntax = "OCTET STRING", oid = "1.3.6.1.4.1.8741.1.3.2.1.1.1.7", name = "sonicSAStatCreateTime", access = "read-only", metasyntax = "DisplayString")
    public String getSAStatCreateTime() {
        // Returns the String produced in populate, unparsed.
        return sAStatCreateTime;
    }

    /**
     * @return the sAStatEncryptPktCount
     */
    @SnmpVariableInfo(syntax = "INTEGER", oid = "1.3.6.1.4.1.8741.1.3.2.1.1.1.8", name = "sonicSAStatEncryptPktCount", access = "read-only", metasyntax = "Counter")
    public long getSAStatEncryptPktCount() {
        // -1 means this counter has not been populated.
        return sAStatEncryptPktCount;
    }

    /**
     * @return the sAStatEncryptByteCount
     */
    @SnmpVariableInfo(syntax = "INTEGER", oid = "1.3.6.1.4.1.8741.1.3.2.1.1.1.9", name = "sonicSAStatEncryptByteCount", access = "read-only", metasyntax = "Counter")
    public long getSAStatEncryptByteCount() {
        return sAStatEncryptByteCount;
    }

    /**
     * @return the sAStatDecryptPktCount
     */
    @SnmpVariableInfo(syntax = "INTEGER", oid = "1.3.6.1.4.1.8741.1.3.2.1.1.1.10", name = "sonicSAStatDecryptPktCount", access = "read-only", metasyntax = "Counter")
    public long getSAStatDecryptPktCount() {
        return sAStatDecryptPktCount;
    }

    /**
     * @return the sAStatDecryptByteCount
     */
    @SnmpVariableInfo(syntax = "INTEGER", oid = "1.3.6.1.4.1.8741.1.3.2.1.1.1.11", name = "sonicSAStatDecryptByteCount", access = "read-only", metasyntax = "Counter")
    public long getSAStatDecryptByteCount() {
        // Held as a long, so the field itself can hold counts above Integer.MAX_VALUE.
        return sAStatDecryptByteCount;
    }

    /**
     * @return the sAStatInFragPktCount
     */
    @SnmpVariableInfo(syntax = "INTEGER", oid = "1.3.6.1.4.1.8741.1.3.2.1.1.1.12", name = "sonicSAStatInFragPktCount", access = "read-only", metasyntax = "Counter")
    public long getSAStatInFragPktCount() {
        return sAStatInFragPktCount;
    }

    /**
     * @return the sAStatOutFragPktCount
     */
    @SnmpVariableInfo(syntax = "INTEGER", oid = "1.3.6.1.4.1.8741.1.3.2.1.1.1.13", name = "sonicSAStatOutFragPktCount", access = "read-only", metasyntax = "Counter")
    public long getSAStatOutFragPktCount() {
        return sAStatOutFragPktCount;
    }

    /**
     * @return the sAStatUserName
     */
    @SnmpVariableInfo(syntax = "OCTET STRING", oid = "1.3.6.1.4.1.8741.1.3.2.1.1.1.14", name = "sonicSAStatUserName", access = "read-only", metasyntax = "DisplayString")
    public String getSAStatUserName() {
        // Null when this column was not populated.
        return sAStatUserName;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Builds one line per field in declaration order, each formatted as name = 'value' and
        // ending in a newline, including the last. For a fresh, unpopulated row the text starts
        // with ipsecSaIndex = '-1' and shows sAStatPeerGateway = 'null', because StringBuilder
        // appends a null String as the text null.
        StringBuilder buff = new StringBuilder();

        // The index is printed first although it is not a readable variable, so the output shows
        // which row the values belong to.
        buff.append("ipsecSaIndex").append(" = '").append(ipsecSaIndex).append("'")
                .append("\n");
        buff.append("sAStatPeerGateway").append(" = '").append(sAStatPeerGateway).append(
                "'").append("\n");
        buff.append("sAStatSrcAddrBegin").append(" = '").append(sAStatSrcAddrBegin)
                .append("'").append("\n");
        buff.append("sAStatSrcAddrEnd").append(" = '").append(sAStatSrcAddrEnd).append("'")
                .append("\n");
        buff.append("sAStatDstAddrBegin").append(" = '").append(sAStatDstAddrBegin)
                .append("'").append("\n");
        buff.append("sAStatDstAddrEnd").append(" = '").append(sAStatDstAddrEnd).append("'")
                .append("\n");
        buff.append("sAStatCreateTime").append(" = '").append(sAStatCreateTime).append("'")
                .append("\n");
        // Counters print as plain decimal longs, with -1 for any that were never populated.
        buff.append("sAStatEncryptPktCount").append(" = '").append(sAStatEncryptPktCount)
                .append("'").append("\n");
        buff.append("sAStatEncryptByteCount").append(" = '").append(sAStatEncryptByteCount)
                .append("'").append("\n");
        buff.append("sAStatDecryptPktCount").append(" = '").append(sAStatDecryptPktCount)
                .append("'").append("\n");
        buff.append("sAStatDecryptByteCount").append(" = '").append(sAStatDecryptByteCount)
                .append("'").append("\n");
        buff.append("sAStatInFragPktCount").append(" = '").append(sAStatInFragPktCount)
                .append("'").append("\n");
        buff.append("sAStatOutFragPktCount").append(" = '").append(sAStatOutFragPktCount)
                .append("'").append("\n");
        buff.append("sAStatUserName").append(" = '").append(sAStatUserName).append("'")
                .append("\n");

        // The returned text has fourteen lines, one for the index and one per readable column.
        return buff.toString();
    }
}
