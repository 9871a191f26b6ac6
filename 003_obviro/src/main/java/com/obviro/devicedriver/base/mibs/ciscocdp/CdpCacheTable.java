/*
 * Holds one row of the CISCO-CDP-MIB cdpCacheTable as read over SNMP, with one column descriptor
 * and one field per column, and implements the SnmpTableEntry callbacks that fill those fields. A
 * caller takes the column list from getReadableVariables. It then passes each fetched value back
 * through populate(SnmpVariable, Object) and the row's OID index suffix through populate(int[]).
 * Each value is converted by SnmpValueUtil according to the column's declared SnmpType before it
 * is stored. Fields keep their -1 or null starting value until the matching populate call runs,
 * and the getters return whatever has been stored.
 */
package com.obviro.devicedriver.base.mibs.ciscocdp;

import com.obviro.devicedriver.base.snmpapi.SnmpTableEntry;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

/** 
 * SNMP RowEntry for cdpCacheTable, which is found in the MIB named CISCO-CDP-MIB.
 * This table contains information about neighboring Cisco devices.
 */
public class CdpCacheTable implements SnmpTableEntry
{
    protected static final SnmpVariable CDP_CACHE_IF_INDEX = new SnmpVariable("1.3.6.1.4.1.9.9.23.1.2.1.1.1", "cdpCacheIfIndex", SnmpType.INTEGER);
    protected static final SnmpVariable CDP_CACHE_DEVICE_INDEX = new SnmpVariable("1.3.6.1.4.1.9.9.23.1.2.1.1.2", "cdpCacheDeviceIndex", SnmpType.INTEGER);
    protected static final SnmpVariable CDP_CACHE_ADDRESS_TYPE = new SnmpVariable("1.3.6.1.4.1.9.9.23.1.2.1.1.3", "cdpCacheAddressType", SnmpType.INTEGER);
    protected static final SnmpVariable CDP_CACHE_ADDRESS = new SnmpVariable("1.3.6.1.4.1.9.9.23.1.2.1.1.4", "cdpCacheAddress", SnmpType.OCTET_STRING);
    protected static final SnmpVariable CDP_CACHE_VERSION = new SnmpVariable("1.3.6.1.4.1.9.9.23.1.2.1.1.5", "cdpCacheVersion", SnmpType.DISPLAY_STRING);
    protected static final SnmpVariable CDP_CACHE_DEVICE_ID = new SnmpVariable("1.3.6.1.4.1.9.9.23.1.2.1.1.6", "cdpCacheDeviceId", SnmpType.DISPLAY_STRING);
    protected static final SnmpVariable CDP_CACHE_DEVICE_PORT = new SnmpVariable("1.3.6.1.4.1.9.9.23.1.2.1.1.7", "cdpCacheDevicePort", SnmpType.DISPLAY_STRING);
    protected static final SnmpVariable CDP_CACHE_PLATFORM = new SnmpVariable("1.3.6.1.4.1.9.9.23.1.2.1.1.8", "cdpCachePlatform", SnmpType.DISPLAY_STRING);
    /**
     * Capabilities is declared OCTET_STRING, so populate stores it as raw bytes rather than as
     * text.
     */
    protected static final SnmpVariable CDP_CACHE_CAPABILITIES = new SnmpVariable("1.3.6.1.4.1.9.9.23.1.2.1.1.9", "cdpCacheCapabilities", SnmpType.OCTET_STRING);
    protected static final SnmpVariable CDP_CACHE_V_T_P_MGMT_DOMAIN = new SnmpVariable("1.3.6.1.4.1.9.9.23.1.2.1.1.10", "cdpCacheVTPMgmtDomain", SnmpType.DISPLAY_STRING);
    protected static final SnmpVariable CDP_CACHE_NATIVE_V_L_A_N = new SnmpVariable("1.3.6.1.4.1.9.9.23.1.2.1.1.11", "cdpCacheNativeVLAN", SnmpType.INTEGER);
    protected static final SnmpVariable CDP_CACHE_DUPLEX = new SnmpVariable("1.3.6.1.4.1.9.9.23.1.2.1.1.12", "cdpCacheDuplex", SnmpType.INTEGER);
    /**
     * The four UNSIGNED32 columns, 13 through 16, are read into long fields because an Unsigned32
     * can reach 4294967295, which is above Integer.MAX_VALUE.
     */
    protected static final SnmpVariable CDP_CACHE_APPLIANCE_I_D = new SnmpVariable("1.3.6.1.4.1.9.9.23.1.2.1.1.13", "cdpCacheApplianceID", SnmpType.UNSIGNED32);
    protected static final SnmpVariable CDP_CACHE_VLAN_I_D = new SnmpVariable("1.3.6.1.4.1.9.9.23.1.2.1.1.14", "cdpCacheVlanID", SnmpType.UNSIGNED32);
    protected static final SnmpVariable CDP_CACHE_POWER_CONSUMPTION = new SnmpVariable("1.3.6.1.4.1.9.9.23.1.2.1.1.15", "cdpCachePowerConsumption", SnmpType.UNSIGNED32);
    protected static final SnmpVariable CDP_CACHE_M_T_U = new SnmpVariable("1.3.6.1.4.1.9.9.23.1.2.1.1.16", "cdpCacheMTU", SnmpType.UNSIGNED32);
    protected static final SnmpVariable CDP_CACHE_SYS_NAME = new SnmpVariable("1.3.6.1.4.1.9.9.23.1.2.1.1.17", "cdpCacheSysName", SnmpType.DISPLAY_STRING);
    /**
     * Declared OBJECT_IDENTIFIER, but populate stores this column through convertToString, so its
     * field is a String.
     */
    protected static final SnmpVariable CDP_CACHE_SYS_OBJECT_I_D = new SnmpVariable("1.3.6.1.4.1.9.9.23.1.2.1.1.18", "cdpCacheSysObjectID", SnmpType.OBJECT_IDENTIFIER);
    protected static final SnmpVariable CDP_CACHE_PRIMARY_MGMT_ADDR_TYPE = new SnmpVariable("1.3.6.1.4.1.9.9.23.1.2.1.1.19", "cdpCachePrimaryMgmtAddrType", SnmpType.INTEGER);
    protected static final SnmpVariable CDP_CACHE_PRIMARY_MGMT_ADDR = new SnmpVariable("1.3.6.1.4.1.9.9.23.1.2.1.1.20", "cdpCachePrimaryMgmtAddr", SnmpType.OCTET_STRING);
    protected static final SnmpVariable CDP_CACHE_SECONDARY_MGMT_ADDR_TYPE = new SnmpVariable("1.3.6.1.4.1.9.9.23.1.2.1.1.21", "cdpCacheSecondaryMgmtAddrType", SnmpType.INTEGER);
    protected static final SnmpVariable CDP_CACHE_SECONDARY_MGMT_ADDR = new SnmpVariable("1.3.6.1.4.1.9.9.23.1.2.1.1.22", "cdpCacheSecondaryMgmtAddr", SnmpType.OCTET_STRING);
    protected static final SnmpVariable CDP_CACHE_PHYS_LOCATION = new SnmpVariable("1.3.6.1.4.1.9.9.23.1.2.1.1.23", "cdpCachePhysLocation", SnmpType.DISPLAY_STRING);
    /**
     * TIME_STAMP is read into a long field through convertToLong.
     */
    protected static final SnmpVariable CDP_CACHE_LAST_CHANGE = new SnmpVariable("1.3.6.1.4.1.9.9.23.1.2.1.1.24", "cdpCacheLastChange", SnmpType.TIME_STAMP);
    
    /**
     * Row state. The two index fields come from the instance suffix and the rest come from column
     * values. Numeric fields start at -1 and reference fields start at null, and they keep those
     * values for any column that populate was never called for.
     */
    protected int ifIndex = -1;
    protected int deviceIndex = -1;
    protected int addressType = -1;
    /**
     * Raw octets from convertToByteArray. Under the MIB, the address-type field read alongside
     * this value describes how to interpret these bytes.
     */
    protected byte[] address = null;
    protected String version = null;
    protected String deviceId = null;
    protected String devicePort = null;
    protected String platform = null;
    protected byte[] capabilities = null;
    protected String vTPMgmtDomain = null;
    protected int nativeVLAN = -1;
    protected int duplex = -1;
    /**
     * Because an Unsigned32 is never negative, the -1 start value in these long fields cannot be
     * mistaken for a real value.
     */
    protected long applianceID = -1;
    protected long vlanID = -1;
    protected long powerConsumption = -1;
    protected long mTU = -1;
    protected String sysName = null;
    protected String sysObjectID = null;
    protected int primaryMgmtAddrType = -1;
    protected byte[] primaryMgmtAddr = null;
    protected int secondaryMgmtAddrType = -1;
    protected byte[] secondaryMgmtAddr = null;
    protected String physLocation = null;
    protected long lastChange = -1;

    /**
     * Returns the MIB module and the table name joined by "::".
     */
    @Override
    public String getMibName()
    {
        return "CISCO-CDP-MIB::cdpCacheTable";
    }

    /**
     * Lists columns 3 through 24 in OID order. Columns 1 and 2 are the table index: they are not
     * fetched as values but decoded from the instance suffix by populate(int[]). Any column added
     * to this list also needs a branch in populate(SnmpVariable, Object), or its values will raise
     * IllegalArgumentException.
     */
    @Override
    public List<SnmpVariable> getReadableVariables()
    {
        return Arrays.asList(
                CDP_CACHE_ADDRESS_TYPE,
                CDP_CACHE_ADDRESS,
                CDP_CACHE_VERSION,
                CDP_CACHE_DEVICE_ID,
                CDP_CACHE_DEVICE_PORT,
                CDP_CACHE_PLATFORM,
                CDP_CACHE_CAPABILITIES,
                CDP_CACHE_V_T_P_MGMT_DOMAIN,
                CDP_CACHE_NATIVE_V_L_A_N,
                CDP_CACHE_DUPLEX,
                CDP_CACHE_APPLIANCE_I_D,
                CDP_CACHE_VLAN_I_D,
                CDP_CACHE_POWER_CONSUMPTION,
                CDP_CACHE_M_T_U,
                CDP_CACHE_SYS_NAME,
                CDP_CACHE_SYS_OBJECT_I_D,
                CDP_CACHE_PRIMARY_MGMT_ADDR_TYPE,
                CDP_CACHE_PRIMARY_MGMT_ADDR,
                CDP_CACHE_SECONDARY_MGMT_ADDR_TYPE,
                CDP_CACHE_SECONDARY_MGMT_ADDR,
                CDP_CACHE_PHYS_LOCATION,
                CDP_CACHE_LAST_CHANGE);
    }

    /**
     * No column can be written, so the list is empty. Arrays.asList() with no arguments returns a
     * fixed-size empty list.
     */
    @Override
    public List<SnmpVariable> getWritableVariables()
    {
        return Arrays.asList();
    }
    
    /**
     * Stores one fetched column value. It dispatches on reference identity (==), not on OID or
     * name equality, so an equal but separately built SnmpVariable falls through to the exception.
     * Each branch calls the SnmpValueUtil converter that matches the field's Java type: Integer
     * for INTEGER, Long for UNSIGNED32 and TIME_STAMP, byte array for OCTET_STRING, and String for
     * the rest. Calling it again for the same column overwrites the earlier value.
     */
    @Override
    public void populate(SnmpVariable variable, Object value)
    {
        if (variable == CDP_CACHE_ADDRESS_TYPE)
        {
            this.addressType = SnmpValueUtil.convertToInteger(variable, value);
        }
        else if (variable == CDP_CACHE_ADDRESS)
        {
            this.address = SnmpValueUtil.convertToByteArray(variable, value);
        }
        else if (variable == CDP_CACHE_VERSION)
        {
            this.version = SnmpValueUtil.convertToString(variable, value);
        }
        else if (variable == CDP_CACHE_DEVICE_ID)
        {
            this.deviceId = SnmpValueUtil.convertToString(variable, value);
        }
        else if (variable == CDP_CACHE_DEVICE_PORT)
        {
            this.devicePort = SnmpValueUtil.convertToString(variable, value);
        }
        else if (variable == CDP_CACHE_PLATFORM)
        {
            this.platform = SnmpValueUtil.convertToString(variable, value);
        }
        else if (variable == CDP_CACHE_CAPABILITIES)
        {
            this.capabilities = SnmpValueUtil.convertToByteArray(variable, value);
        }
        else if (variable == CDP_CACHE_V_T_P_MGMT_DOMAIN)
        {
            this.vTPMgmtDomain = SnmpValueUtil.convertToString(variable, value);
        }
        else if (variable == CDP_CACHE_NATIVE_V_L_A_N)
        {
            this.nativeVLAN = SnmpValueUtil.convertToInteger(variable, value);
        }
        else if (variable == CDP_CACHE_DUPLEX)
        {
            this.duplex = SnmpValueUtil.convertToInteger(variable, value);
        }
        else if (variable == CDP_CACHE_APPLIANCE_I_D)
        {
            // convertToLong keeps Unsigned32 values above 2147483647 intact instead of forcing
            // them into an int.
            this.applianceID = SnmpValueUtil.convertToLong(variable, value);
        }
        else if (variable == CDP_CACHE_VLAN_I_D)
        {
            this.vlanID = SnmpValueUtil.convertToLong(variable, value);
        }
        else if (variable == CDP_CACHE_POWER_CONSUMPTION)
        {
            this.powerConsumption = SnmpValueUtil.convertToLong(variable, value);
        }
        else if (variable == CDP_CACHE_M_T_U)
        {
            this.mTU = SnmpValueUtil.convertToLong(variable, value);
        }
        else if (variable == CDP_CACHE_SYS_NAME)
        {
            this.sysName = SnmpValueUtil.convertToString(variable, value);
        }
        else if (variable == CDP_CACHE_SYS_OBJECT_I_D)
        {
            // The object identifier value is kept in text form.
            this.sysObjectID = SnmpValueUtil.convertToString(variable, value);
        }
        else if (variable == CDP_CACHE_PRIMARY_MGMT_ADDR_TYPE)
        {
            this.primaryMgmtAddrType = SnmpValueUtil.convertToInteger(variable, value);
        }
        else if (variable == CDP_CACHE_PRIMARY_MGMT_ADDR)
        {
            this.primaryMgmtAddr = SnmpValueUtil.convertToByteArray(variable, value);
        }
        else if (variable == CDP_CACHE_SECONDARY_MGMT_ADDR_TYPE)
        {
            this.secondaryMgmtAddrType = SnmpValueUtil.convertToInteger(variable, value);
        }
        else if (variable == CDP_CACHE_SECONDARY_MGMT_ADDR)
        {
            this.secondaryMgmtAddr = SnmpValueUtil.convertToByteArray(variable, value);
        }
        else if (variable == CDP_CACHE_PHYS_LOCATION)
        {
            this.physLocation = SnmpValueUtil.convertToString(variable, value);
        }
        else if (variable == CDP_CACHE_LAST_CHANGE)
        {
            // Column 24 is the last branch, so any variable that reaches the else below matched
            // none of the 22 readable columns.
            this.lastChange = SnmpValueUtil.convertToLong(variable, value);
        }
        else
        {
            // This includes CDP_CACHE_IF_INDEX and CDP_CACHE_DEVICE_INDEX, which no branch tests.
            // Passing either of them here throws instead of setting the index fields.
            throw new IllegalArgumentException("Unknown variable '" + variable.getName() + "'");
        }
    }

    /**
     * Decodes the row index from the OID suffix that follows a column OID. For a suffix {3, 7},
     * element 0 goes into ifIndex (3) and element 1 into deviceIndex (7). Any further elements are
     * ignored.
     */
    @Override
    public void populate(int[] instance)
    {
        // Instance suffix is ifIndex followed by deviceIndex
        int start = 0;
        // The post-increment moves start forward after each read, so the two fields take positions
        // 0 and 1, in that order.
        this.ifIndex = SnmpValueUtil.getInstanceAsInt(instance, start++);
        this.deviceIndex = SnmpValueUtil.getInstanceAsInt(instance, start++);
    }
    
    /**
     * Returns the index value taken from the instance suffix, or -1 if populate(int[]) has not
     * run.
     */
    @SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.23.1.2.1", name = "cdpCacheTable", access = "not-accessible", syntax = "SEQUENCE")
    public int getIfIndex()
    {
        return ifIndex;
    }

    /**
     * Second index component, read from position 1 of the suffix, or -1 if populate(int[]) has not
     * run.
     */
    @SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.23.1.2.1", name = "cdpCacheTable", access = "not-accessible", syntax = "SEQUENCE")
    public int getDeviceIndex()
    {
        return deviceIndex;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.23.1.2.1", name = "cdpCacheTable", access = "not-accessible", syntax = "SEQUENCE")
    public int getAddressType()
    {
        return addressType;
    }

    /**
     * Null until the cdpCacheAddress column has been populated. Interpret the bytes together with
     * getAddressType.
     */
    @SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.23.1.2.1", name = "cdpCacheTable", access = "not-accessible", syntax = "SEQUENCE")
    public byte[] getAddress()
    {
        return address;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.23.1.2.1", name = "cdpCacheTable", access = "not-accessible", syntax = "SEQUENCE")
    public String getVersion()
    {
        return version;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.23.1.2.1", name = "cdpCacheTable", access = "not-accessible", syntax = "SEQUENCE")
    public String getDeviceId()
    {
        return deviceId;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.23.1.2.1", name = "cdpCacheTable", access = "not-accessible", syntax = "SEQUENCE")
    public String getDevicePort()
    {
        return devicePort;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.23.1.2.1", name = "cdpCacheTable", access = "not-accessible", syntax = "SEQUENCE")
    public String getPlatform()
    {
        return platform;
    }

    /**
     * Null until the capabilities column has been populated. The value holds raw octets, not
     * decoded text.
     */
    @SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.23.1.2.1", name = "cdpCacheTable", access = "not-accessible", syntax = "SEQUENCE")
    public byte[] getCapabilities()
    {
        return capabilities;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.23.1.2.1", name = "cdpCacheTable", access = "not-accessible", syntax = "SEQUENCE")
    public String getVTPMgmtDomain()
    {
        return vTPMgmtDomain;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.23.1.2.1", name = "cdpCacheTable", access = "not-accessible", syntax = "SEQUENCE")
    public int getNativeVLAN()
    {
        return nativeVLAN;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.23.1.2.1", name = "cdpCacheTable", access = "not-accessible", syntax = "SEQUENCE")
    public int getDuplex()
    {
        return duplex;
    }

    /**
     * The value of an Unsigned32 column, or -1 when it was not populated. Every real value is at
     * least 0.
     */
    @SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.23.1.2.1", name = "cdpCacheTable", access = "not-accessible", syntax = "SEQUENCE")
    public long getApplianceID()
    {
        return applianceID;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.23.1.2.1", name = "cdpCacheTable", access = "not-accessible", syntax = "SEQUENCE")
    public long getVlanID()
    {
        return vlanID;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.23.1.2.1", name = "cdpCacheTable", access = "not-accessible", syntax = "SEQUENCE")
    public long getPowerConsumption()
    {
        return powerConsumption;
    }

    /**
     * The value of an Unsigned32 column, or -1 when it was not populated.
     */
    @SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.23.1.2.1", name = "cdpCacheTable", access = "not-accessible", syntax = "SEQUENCE")
    public long getMTU()
    {
        return mTU;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.23.1.2.1", name = "cdpCacheTable", access = "not-accessible", syntax = "SEQUENCE")
    public String getSysName()
    {
        return sysName;
    }

    /**
     * The object identifier in the text form produced by convertToString, or null if the column
     * was not populated.
     */
    @SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.23.1.2.1", name = "cdpCacheTable", access = "not-accessible", syntax = "SEQUENCE")
    public String getSysObjectID()
    {
        return sysObjectID;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.23.1.2.1", name = "cdpCacheTable", access = "not-accessible", syntax = "SEQUENCE")
    public int getPrimaryMgmtAddrType()
    {
        return primaryMgmtAddrType;
    }

    /**
     * Null until the cdpCachePrimaryMgmtAddr column has been populated. Its type field is
     * getPrimaryMgmtAddrType.
     */
    @SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.23.1.2.1", name = "cdpCacheTable", access = "not-accessible", syntax = "SEQUENCE")
    public byte[] getPrimaryMgmtAddr()
    {
        return primaryMgmtAddr;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.23.1.2.1", name = "cdpCacheTable", access = "not-accessible", syntax = "SEQUENCE")
    public int getSecondaryMgmtAddrType()
    {
        return secondaryMgmtAddrType;
    }

    /**
     * Null until the cdpCacheSecondaryMgmtAddr column has been populated. Its type field is
     * getSecondaryMgmtAddrType.
     */
    @SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.23.1.2.1", name = "cdpCacheTable", access = "not-accessible", syntax = "SEQUENCE")
    public byte[] getSecondaryMgmtAddr()
    {
        return secondaryMgmtAddr;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.23.1.2.1", name = "cdpCacheTable", access = "not-accessible", syntax = "SEQUENCE")
    public String getPhysLocation()
    {
        return physLocation;
    }

    /**
     * The TIME_STAMP value as a long, or -1 if the column was not populated.
     */
    @SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.23.1.2.1", name = "cdpCacheTable", access = "not-accessible", syntax = "SEQUENCE")
    public long getLastChange()
    {
        return lastChange;
    }
    
    /**
     * Builds one name = 'value' line per field, in declaration order, with each line ending in a
     * newline. Unpopulated fields are printed as well, showing -1 or null.
     */
    @Override
    public String toString()
    {
        StringBuilder buff = new StringBuilder();
        // The two index fields come first, followed by the 22 column fields in OID order, matching
        // the field declarations.
        buff.append("ifIndex = '").append(ifIndex).append("'\n");
        buff.append("deviceIndex = '").append(deviceIndex).append("'\n");
        buff.append("addressType = '").append(addressType).append("'\n");
        buff.append("address = '").append(address).append("'\n");
        buff.append("version = '").append(version).append("'\n");
        buff.append("deviceId = '").append(deviceId).append("'\n");
        buff.append("devicePort = '").append(devicePort).append("'\n");
        buff.append("platform = '").append(platform).append("'\n");
        buff.append("capabilities = '").append(capabilities).append("'\n");
        buff.append("vTPMgmtDomain = '").append(vTPMgmtDomain).append("'\n");
        buff.append("nativeVLAN = '").append(nativeVLAN).append("'\n");
        buff.append("duplex = '").append(duplex).append("'\n");
        buff.append("applianceID = '").append(applianceID).append("'\n");
        buff.append("vlanID = '").append(vlanID).append("'\n");
        buff.append("powerConsumption = '").append(powerConsumption).append("'\n");
        buff.append("mTU = '").append(mTU).append("'\n");
        buff.append("sysName = '").append(sysName).append("'\n");
        buff.append("sysObjectID = '").append(sysObjectID).append("'\n");
        buff.append("primaryMgmtAddrType = '").append(primaryMgmtAddrType).append("'\n");
        buff.append("primaryMgmtAddr = '").append(primaryMgmtAddr).append("'\n");
        buff.append("secondaryMgmtAddrType = '").append(secondaryMgmtAddrType).append("'\n");
        buff.append("secondaryMgmtAddr = '").append(secondaryMgmtAddr).append("'\n");
        buff.append("physLocation = '").append(physLocation).append("'\n");
        buff.append("lastChange = '").append(lastChange).append("'\n");

        return buff.toString();
    }
}
