/*
 * Models one SNMP MIB group as a mutable holder of 22 scalar values, each keyed by a shared static
 * SnmpVariable constant. getReadableVariables and getWritableVariables split those constants into
 * 16 read and 6 write entries. populate takes a constant with its raw value, matches it by
 * reference and converts the value into the matching String or int field. Getters return the
 * stored values under annotations that record OID, syntax and access, and the six setters
 * overwrite the same fields populate fills. Fields stay null or -1 until populated or set, and
 * toString prints every one of them.
 */
package com.obviro.devicedriver.base.mibs.oldcisco;

import com.obviro.devicedriver.base.snmpapi.SnmpGroup;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

/**
 * Each instance holds one snapshot of the group, while the static constants are shared by all
 * instances and act as the identity keys that populate compares against.
 */
public class SystemGroup
       implements SnmpGroup
{

    // Static definitions of SnmpVariable for all managed objects
    // defined in the MIB.
    protected static final SnmpVariable ROM_ID = new SnmpVariable("1.3.6.1.4.1.9.2.1.1", "romId", SnmpType.DISPLAY_STRING);
    protected static final SnmpVariable WHY_RELOAD = new SnmpVariable("1.3.6.1.4.1.9.2.1.2", "whyReload", SnmpType.DISPLAY_STRING);
    protected static final SnmpVariable HOST_NAME = new SnmpVariable("1.3.6.1.4.1.9.2.1.3", "hostName", SnmpType.DISPLAY_STRING);
    protected static final SnmpVariable DOMAIN_NAME = new SnmpVariable("1.3.6.1.4.1.9.2.1.4", "domainName", SnmpType.DISPLAY_STRING);
    /**
     * Although typed IP_ADDRESS, this and the other address variables are kept in String fields,
     * because populate converts them with convertToString.
     */
    protected static final SnmpVariable AUTH_ADDR = new SnmpVariable("1.3.6.1.4.1.9.2.1.5", "authAddr", SnmpType.IP_ADDRESS);
    protected static final SnmpVariable BOOT_HOST = new SnmpVariable("1.3.6.1.4.1.9.2.1.6", "bootHost", SnmpType.IP_ADDRESS);
    protected static final SnmpVariable NET_CONFIG_ADDR = new SnmpVariable("1.3.6.1.4.1.9.2.1.48", "netConfigAddr", SnmpType.IP_ADDRESS);
    protected static final SnmpVariable NET_CONFIG_NAME = new SnmpVariable("1.3.6.1.4.1.9.2.1.49", "netConfigName", SnmpType.DISPLAY_STRING);
    protected static final SnmpVariable NET_CONFIG_SET = new SnmpVariable("1.3.6.1.4.1.9.2.1.50", "netConfigSet", SnmpType.DISPLAY_STRING);
    protected static final SnmpVariable HOST_CONFIG_ADDR = new SnmpVariable("1.3.6.1.4.1.9.2.1.51", "hostConfigAddr", SnmpType.IP_ADDRESS);
    protected static final SnmpVariable HOST_CONFIG_NAME = new SnmpVariable("1.3.6.1.4.1.9.2.1.52", "hostConfigName", SnmpType.DISPLAY_STRING);
    protected static final SnmpVariable HOST_CONFIG_SET = new SnmpVariable("1.3.6.1.4.1.9.2.1.53", "hostConfigSet", SnmpType.DISPLAY_STRING);
    /**
     * INTEGER-typed constants map to the int fields and go through convertToInteger in populate;
     * every other constant maps to a String field.
     */
    protected static final SnmpVariable WRITE_MEM = new SnmpVariable("1.3.6.1.4.1.9.2.1.54", "writeMem", SnmpType.INTEGER);
    protected static final SnmpVariable WRITE_NET = new SnmpVariable("1.3.6.1.4.1.9.2.1.55", "writeNet", SnmpType.DISPLAY_STRING);
    protected static final SnmpVariable CISCO_CONTACT_INFO = new SnmpVariable("1.3.6.1.4.1.9.2.1.61", "ciscoContactInfo", SnmpType.DISPLAY_STRING);
    protected static final SnmpVariable NET_CONFIG_PROTO = new SnmpVariable("1.3.6.1.4.1.9.2.1.70", "netConfigProto", SnmpType.INTEGER);
    protected static final SnmpVariable HOST_CONFIG_PROTO = new SnmpVariable("1.3.6.1.4.1.9.2.1.71", "hostConfigProto", SnmpType.INTEGER);
    protected static final SnmpVariable SYS_CONFIG_ADDR = new SnmpVariable("1.3.6.1.4.1.9.2.1.72", "sysConfigAddr", SnmpType.IP_ADDRESS);
    protected static final SnmpVariable SYS_CONFIG_NAME = new SnmpVariable("1.3.6.1.4.1.9.2.1.73", "sysConfigName", SnmpType.DISPLAY_STRING);
    protected static final SnmpVariable SYS_CONFIG_PROTO = new SnmpVariable("1.3.6.1.4.1.9.2.1.74", "sysConfigProto", SnmpType.INTEGER);
    protected static final SnmpVariable SYS_CLEAR_A_R_P = new SnmpVariable("1.3.6.1.4.1.9.2.1.75", "sysClearARP", SnmpType.INTEGER);
    protected static final SnmpVariable SYS_CLEAR_INT = new SnmpVariable("1.3.6.1.4.1.9.2.1.76", "sysClearInt", SnmpType.INTEGER);



    // Instance storage of the collected values.
    protected String romId = null;
    protected String whyReload = null;
    protected String hostName = null;
    protected String domainName = null;
    protected String authAddr = null;
    protected String bootHost = null;
    protected String netConfigAddr = null;
    protected String netConfigName = null;
    protected String netConfigSet = null;
    protected String hostConfigAddr = null;
    protected String hostConfigName = null;
    protected String hostConfigSet = null;
    /**
     * Int fields use -1 as the not-yet-stored marker because an int cannot hold null, so a value
     * of -1 stored through populate or a setter looks the same as no value.
     */
    protected int writeMem = -1;
    protected String writeNet = null;
    protected String ciscoContactInfo = null;
    protected int netConfigProto = -1;
    protected int hostConfigProto = -1;
    protected String sysConfigAddr = null;
    protected String sysConfigName = null;
    protected int sysConfigProto = -1;
    protected int sysClearARP = -1;
    protected int sysClearInt = -1;


    // Implementation of SnmpGroup interface
    @Override
    public String getMibName()
    {
        // Fixed string for every instance, naming the MIB and the group within it.
        return "OLD-CISCO-SYSTEM-MIB::lsystem";
    }



    @Override
    public List<SnmpVariable> getReadableVariables()
    {
        // Builds a new fixed-size list on each call; its 16 entries plus the 6 writable ones cover
        // all 22 constants with no overlap, so a new constant left out of both lists appears in
        // neither.
        return Arrays.asList(
              ROM_ID
            , WHY_RELOAD
            , HOST_NAME
            , DOMAIN_NAME
            , AUTH_ADDR
            , BOOT_HOST
            , NET_CONFIG_ADDR
            , NET_CONFIG_NAME
            , HOST_CONFIG_ADDR
            , HOST_CONFIG_NAME
            , CISCO_CONTACT_INFO
            , NET_CONFIG_PROTO
            , HOST_CONFIG_PROTO
            , SYS_CONFIG_ADDR
            , SYS_CONFIG_NAME
            , SYS_CONFIG_PROTO
);
    }



    @Override
    public List<SnmpVariable> getWritableVariables()
    {
        // The six variables that have setters, all annotated write-only on their getters; like the
        // readable list it is a fresh Arrays.asList view, so add or remove on it throws
        // UnsupportedOperationException.
        return Arrays.asList(
              NET_CONFIG_SET
            , HOST_CONFIG_SET
            , WRITE_MEM
            , WRITE_NET
            , SYS_CLEAR_A_R_P
            , SYS_CLEAR_INT
);
    }


    /**
     * Stores one value for the given variable, converting by field type: String fields through
     * convertToString, int fields through convertToInteger. Writable variables are accepted as
     * well, so populate and the setters write the same fields and the last call wins.
     */
    @Override
    public void populate(SnmpVariable variable, Object value)
    {
        // Matching uses reference equality, so only this class's own constants match; a separately
        // built SnmpVariable with the same OID falls through to the exception. A null variable
        // fails every test and then throws NullPointerException at getName in the else branch.
        if(variable == ROM_ID)
            romId = SnmpValueUtil.convertToString(variable, value);
        else if(variable == WHY_RELOAD)
            whyReload = SnmpValueUtil.convertToString(variable, value);
        else if(variable == HOST_NAME)
            hostName = SnmpValueUtil.convertToString(variable, value);
        else if(variable == DOMAIN_NAME)
            domainName = SnmpValueUtil.convertToString(variable, value);
        else if(variable == AUTH_ADDR)
            authAddr = SnmpValueUtil.convertToString(variable, value);
        else if(variable == BOOT_HOST)
            bootHost = SnmpValueUtil.convertToString(variable, value);
        else if(variable == NET_CONFIG_ADDR)
            netConfigAddr = SnmpValueUtil.convertToString(variable, value);
        else if(variable == NET_CONFIG_NAME)
            netConfigName = SnmpValueUtil.convertToString(variable, value);
        else if(variable == NET_CONFIG_SET)
            netConfigSet = SnmpValueUtil.convertToString(variable, value);
        else if(variable == HOST_CONFIG_ADDR)
            hostConfigAddr = SnmpValueUtil.convertToString(variable, value);
        else if(variable == HOST_CONFIG_NAME)
            hostConfigName = SnmpValueUtil.convertToString(variable, value);
        else if(variable == HOST_CONFIG_SET)
            hostConfigSet = SnmpValueUtil.convertToString(variable, value);
        else if(variable == WRITE_MEM)
            writeMem = SnmpValueUtil.convertToInteger(variable, value);
        else if(variable == WRITE_NET)
            writeNet = SnmpValueUtil.convertToString(variable, value);
        else if(variable == CISCO_CONTACT_INFO)
            ciscoContactInfo = SnmpValueUtil.convertToString(variable, value);
        else if(variable == NET_CONFIG_PROTO)
            netConfigProto = SnmpValueUtil.convertToInteger(variable, value);
        else if(variable == HOST_CONFIG_PROTO)
            hostConfigProto = SnmpValueUtil.convertToInteger(variable, value);
        else if(variable == SYS_CONFIG_ADDR)
            sysConfigAddr = SnmpValueUtil.convertToString(variable, value);
        else if(variable == SYS_CONFIG_NAME)
            sysConfigName = SnmpValueUtil.convertToString(variable, value);
        else if(variable == SYS_CONFIG_PROTO)
            sysConfigProto = SnmpValueUtil.convertToInteger(variable, value);
        else if(variable == SYS_CLEAR_A_R_P)
            sysClearARP = SnmpValueUtil.convertToInteger(variable, value);
        else if(variable == SYS_CLEAR_INT)
            sysClearInt = SnmpValueUtil.convertToInteger(variable, value);
        else
            throw new IllegalArgumentException("Unknown variable '" + variable.getName() + "'");
    }


    // Read access
    @SnmpVariableInfo(oid="1.3.6.1.4.1.9.2.1.1", name="romId", syntax="OCTET STRING", metasyntax="DisplayString", access="read-only")
    public String getRomId() { return romId; }
    @SnmpVariableInfo(oid="1.3.6.1.4.1.9.2.1.2", name="whyReload", syntax="OCTET STRING", metasyntax="DisplayString", access="read-only")
    public String getWhyReload() { return whyReload; }
    @SnmpVariableInfo(oid="1.3.6.1.4.1.9.2.1.3", name="hostName", syntax="OCTET STRING", metasyntax="DisplayString", access="read-only")
    public String getHostName() { return hostName; }
    @SnmpVariableInfo(oid="1.3.6.1.4.1.9.2.1.4", name="domainName", syntax="OCTET STRING", metasyntax="DisplayString", access="read-only")
    public String getDomainName() { return domainName; }
    /**
     * Returns the String that convertToString produced for the address value, or null if nothing
     * was populated.
     */
    @SnmpVariableInfo(oid="1.3.6.1.4.1.9.2.1.5", name="authAddr", syntax="OCTET STRING", metasyntax="IpAddress", access="read-only")
    public String getAuthAddr() { return authAddr; }
    @SnmpVariableInfo(oid="1.3.6.1.4.1.9.2.1.6", name="bootHost", syntax="OCTET STRING", metasyntax="IpAddress", access="read-only")
    public String getBootHost() { return bootHost; }
    @SnmpVariableInfo(oid="1.3.6.1.4.1.9.2.1.48", name="netConfigAddr", syntax="OCTET STRING", metasyntax="IpAddress", access="read-only")
    public String getNetConfigAddr() { return netConfigAddr; }
    @SnmpVariableInfo(oid="1.3.6.1.4.1.9.2.1.49", name="netConfigName", syntax="OCTET STRING", metasyntax="DisplayString", access="read-only")
    public String getNetConfigName() { return netConfigName; }
    /**
     * Annotated write-only yet readable here: it returns whatever setNetConfigSet or populate
     * stored last, or null before either runs.
     */
    @SnmpVariableInfo(oid="1.3.6.1.4.1.9.2.1.50", name="netConfigSet", syntax="OCTET STRING", metasyntax="DisplayString", access="write-only")
    public String getNetConfigSet() { return netConfigSet; }
    @SnmpVariableInfo(oid="1.3.6.1.4.1.9.2.1.51", name="hostConfigAddr", syntax="OCTET STRING", metasyntax="IpAddress", access="read-only")
    public String getHostConfigAddr() { return hostConfigAddr; }
    @SnmpVariableInfo(oid="1.3.6.1.4.1.9.2.1.52", name="hostConfigName", syntax="OCTET STRING", metasyntax="DisplayString", access="read-only")
    public String getHostConfigName() { return hostConfigName; }
    @SnmpVariableInfo(oid="1.3.6.1.4.1.9.2.1.53", name="hostConfigSet", syntax="OCTET STRING", metasyntax="DisplayString", access="write-only")
    public String getHostConfigSet() { return hostConfigSet; }
    /**
     * Returns -1 until populate or setWriteMem stores a value.
     */
    @SnmpVariableInfo(oid="1.3.6.1.4.1.9.2.1.54", name="writeMem", syntax="INTEGER", access="write-only")
    public int getWriteMem() { return writeMem; }
    @SnmpVariableInfo(oid="1.3.6.1.4.1.9.2.1.55", name="writeNet", syntax="OCTET STRING", metasyntax="DisplayString", access="write-only")
    public String getWriteNet() { return writeNet; }
    @SnmpVariableInfo(oid="1.3.6.1.4.1.9.2.1.61", name="ciscoContactInfo", syntax="OCTET STRING", metasyntax="DisplayString", access="read-only")
    public String getCiscoContactInfo() { return ciscoContactInfo; }
    /**
     * The integer is returned exactly as convertToInteger produced it; nothing here maps it to
     * named protocol values.
     */
    @SnmpVariableInfo(oid="1.3.6.1.4.1.9.2.1.70", name="netConfigProto", syntax="INTEGER", access="read-only")
    public int getNetConfigProto() { return netConfigProto; }
    @SnmpVariableInfo(oid="1.3.6.1.4.1.9.2.1.71", name="hostConfigProto", syntax="INTEGER", access="read-only")
    public int getHostConfigProto() { return hostConfigProto; }
    @SnmpVariableInfo(oid="1.3.6.1.4.1.9.2.1.72", name="sysConfigAddr", syntax="OCTET STRING", metasyntax="IpAddress", access="read-only")
    public String getSysConfigAddr() { return sysConfigAddr; }
    @SnmpVariableInfo(oid="1.3.6.1.4.1.9.2.1.73", name="sysConfigName", syntax="OCTET STRING", metasyntax="DisplayString", access="read-only")
    public String getSysConfigName() { return sysConfigName; }
    @SnmpVariableInfo(oid="1.3.6.1.4.1.9.2.1.74", name="sysConfigProto", syntax="INTEGER", access="read-only")
    public int getSysConfigProto() { return sysConfigProto; }
    /**
     * Like the other write-only getters, this reports only the locally stored value, -1 until set
     * or populated.
     */
    @SnmpVariableInfo(oid="1.3.6.1.4.1.9.2.1.75", name="sysClearARP", syntax="INTEGER", access="write-only")
    public int getSysClearARP() { return sysClearARP; }
    @SnmpVariableInfo(oid="1.3.6.1.4.1.9.2.1.76", name="sysClearInt", syntax="INTEGER", access="write-only")
    public int getSysClearInt() { return sysClearInt; }



    // Write access
    public void setNetConfigSet(String netConfigSet)
    {
        // Stores the value on this object only, with none of the conversion populate applies; a
        // null argument is kept as is.
        this.netConfigSet = netConfigSet;
    }

    public void setHostConfigSet(String hostConfigSet)
    {
        this.hostConfigSet = hostConfigSet;
    }

    /**
     * Any int is accepted, including -1, which leaves the field indistinguishable from the unset
     * state in getWriteMem and toString.
     */
    public void setWriteMem(int writeMem)
    {
        this.writeMem = writeMem;
    }

    /**
     * Overwrites the same field populate fills for WRITE_NET, so whichever call runs last decides
     * what getWriteNet returns.
     */
    public void setWriteNet(String writeNet)
    {
        this.writeNet = writeNet;
    }

    /**
     * Stores the int unchecked; populate for SYS_CLEAR_A_R_P writes the same field.
     */
    public void setSysClearARP(int sysClearARP)
    {
        this.sysClearARP = sysClearARP;
    }

    /**
     * Stores the int unchecked; populate for SYS_CLEAR_INT writes the same field.
     */
    public void setSysClearInt(int sysClearInt)
    {
        this.sysClearInt = sysClearInt;
    }


    @Override
    public String toString()
    {
        // Emits one line per field in declaration order, each as name = 'value' followed by a
        // newline, so the result always has 22 lines.
        StringBuilder buff = new StringBuilder();
        // A null String field is appended as the text null, giving romId = 'null' before any value
        // is stored.
        buff.append("romId = '").append(romId).append("'\n");
        buff.append("whyReload = '").append(whyReload).append("'\n");
        buff.append("hostName = '").append(hostName).append("'\n");
        buff.append("domainName = '").append(domainName).append("'\n");
        buff.append("authAddr = '").append(authAddr).append("'\n");
        buff.append("bootHost = '").append(bootHost).append("'\n");
        buff.append("netConfigAddr = '").append(netConfigAddr).append("'\n");
        buff.append("netConfigName = '").append(netConfigName).append("'\n");
        buff.append("netConfigSet = '").append(netConfigSet).append("'\n");
        buff.append("hostConfigAddr = '").append(hostConfigAddr).append("'\n");
        buff.append("hostConfigName = '").append(hostConfigName).append("'\n");
        buff.append("hostConfigSet = '").append(hostConfigSet).append("'\n");
        // writeMem is an int, so append writes its decimal form inside the quotes, for example
        // writeMem = '-1' before it is set.
        buff.append("writeMem = '").append(writeMem).append("'\n");
        buff.append("writeNet = '").append(writeNet).append("'\n");
        buff.append("ciscoContactInfo = '").append(ciscoContactInfo).append("'\n");
        buff.append("netConfigProto = '").append(netConfigProto).append("'\n");
        buff.append("hostConfigProto = '").append(hostConfigProto).append("'\n");
        buff.append("sysConfigAddr = '").append(sysConfigAddr).append("'\n");
        buff.append("sysConfigName = '").append(sysConfigName).append("'\n");
        buff.append("sysConfigProto = '").append(sysConfigProto).append("'\n");
        buff.append("sysClearARP = '").append(sysClearARP).append("'\n");
        buff.append("sysClearInt = '").append(sysClearInt).append("'\n");
        // The text ends with a trailing newline after the last field.
        return buff.toString();
    }
}
