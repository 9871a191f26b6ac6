/*
 * Holds one row of the CISCO-VTP-MIB vlanTrunkPortTable, one trunk port, as plain Java fields, and
 * tells a caller which column variables to fetch for that row. The caller first asks
 * getReadableVariables for the columns to request. It then passes each returned value to
 * populate(variable, value), which matches the variable by reference against the static
 * descriptors and converts it with SnmpValueUtil into the matching field. The row's index arrives
 * separately through populate(int[]), and the two populate methods can run in any order because
 * each one writes only its own fields. Every field starts at -1, null or false, and keeps that
 * default until its column is populated, so the getters and toString show which columns were
 * filled.
 */
package com.obviro.devicedriver.cisco.mibs.ciscovtp;

import com.obviro.devicedriver.base.snmpapi.SnmpTableEntry;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

public class VlanTrunkPortTable implements SnmpTableEntry
{

    /**
     * Column 1, the OID ending in .1, is the row index. It is left out of getReadableVariables,
     * and populate(variable, value) has no branch for it, so passing it there reaches the final
     * else and throws. Its value is set from the instance by populate(int[]) instead.
     */
    protected static final SnmpVariable VLAN_TRUNK_PORT_IF_INDEX =
            new SnmpVariable("1.3.6.1.4.1.9.9.46.1.6.1.1.1", "vlanTrunkPortIfIndex", SnmpType.INTEGER);

    /**
     * Each descriptor pairs a column OID under 1.3.6.1.4.1.9.9.46.1.6.1.1 with its MIB object name
     * and SNMP type, and the last arc is the column number. populate compares against these exact
     * instances with ==, so they must stay static singletons that every row shares.
     */
    protected static final SnmpVariable VLAN_TRUNK_PORT_MANAGEMENT_DOMAIN =
            new SnmpVariable("1.3.6.1.4.1.9.9.46.1.6.1.1.2", "vlanTrunkPortManagementDomain", SnmpType.INTEGER);

    protected static final SnmpVariable VLAN_TRUNK_PORT_ENCAPSULATION_TYPE =
            new SnmpVariable("1.3.6.1.4.1.9.9.46.1.6.1.1.3", "vlanTrunkPortEncapsulationType", SnmpType.INTEGER);

    /**
     * OCTET_STRING columns are per-VLAN bitmaps; populate keeps them as raw byte[] and no method
     * here decodes the bits.
     */
    protected static final SnmpVariable VLAN_TRUNK_PORT_VLANS_ENABLED =
            new SnmpVariable("1.3.6.1.4.1.9.9.46.1.6.1.1.4", "vlanTrunkPortVlansEnabled", SnmpType.OCTET_STRING);

    protected static final SnmpVariable VLAN_TRUNK_PORT_NATIVE_VLAN =
            new SnmpVariable("1.3.6.1.4.1.9.9.46.1.6.1.1.5", "vlanTrunkPortNativeVlan", SnmpType.INTEGER);

    /**
     * The descriptor is typed ROW_STATUS, yet populate reads it with convertToInteger, so the
     * field holds the bare numeric status.
     */
    protected static final SnmpVariable VLAN_TRUNK_PORT_ROW_STATUS =
            new SnmpVariable("1.3.6.1.4.1.9.9.46.1.6.1.1.6", "vlanTrunkPortRowStatus", SnmpType.ROW_STATUS);

    /**
     * Counter32 values are unsigned 32-bit and reach 4294967295, which is larger than a Java int
     * can hold; for that reason populate reads all three counter columns with convertToLong into
     * long fields.
     */
    protected static final SnmpVariable VLAN_TRUNK_PORT_IN_JOINS =
            new SnmpVariable("1.3.6.1.4.1.9.9.46.1.6.1.1.7", "vlanTrunkPortInJoins", SnmpType.COUNTER32);

    protected static final SnmpVariable VLAN_TRUNK_PORT_OUT_JOINS =
            new SnmpVariable("1.3.6.1.4.1.9.9.46.1.6.1.1.8", "vlanTrunkPortOutJoins", SnmpType.COUNTER32);

    protected static final SnmpVariable VLAN_TRUNK_PORT_OLD_ADVERTS =
            new SnmpVariable("1.3.6.1.4.1.9.9.46.1.6.1.1.9", "vlanTrunkPortOldAdverts", SnmpType.COUNTER32);

    protected static final SnmpVariable VLAN_TRUNK_PORT_VLANS_PRUNING_ELIGIBLE =
            new SnmpVariable("1.3.6.1.4.1.9.9.46.1.6.1.1.10", "vlanTrunkPortVlansPruningEligible", SnmpType.OCTET_STRING);

    protected static final SnmpVariable VLAN_TRUNK_PORT_VLANS_XMIT_JOINED =
            new SnmpVariable("1.3.6.1.4.1.9.9.46.1.6.1.1.11", "vlanTrunkPortVlansXmitJoined", SnmpType.OCTET_STRING);

    protected static final SnmpVariable VLAN_TRUNK_PORT_VLANS_RCV_JOINED =
            new SnmpVariable("1.3.6.1.4.1.9.9.46.1.6.1.1.12", "vlanTrunkPortVlansRcvJoined", SnmpType.OCTET_STRING);

    protected static final SnmpVariable VLAN_TRUNK_PORT_DYNAMIC_STATE =
            new SnmpVariable("1.3.6.1.4.1.9.9.46.1.6.1.1.13", "vlanTrunkPortDynamicState", SnmpType.INTEGER);

    protected static final SnmpVariable VLAN_TRUNK_PORT_DYNAMIC_STATUS =
            new SnmpVariable("1.3.6.1.4.1.9.9.46.1.6.1.1.14", "vlanTrunkPortDynamicStatus", SnmpType.INTEGER);

    /**
     * This is the only TRUTH_VALUE column. populate reads it with convertToBoolean, and its field
     * defaults to false, so an unpopulated row looks the same as a port that reports false.
     */
    protected static final SnmpVariable VLAN_TRUNK_PORT_VTP_ENABLED =
            new SnmpVariable("1.3.6.1.4.1.9.9.46.1.6.1.1.15", "vlanTrunkPortVtpEnabled", SnmpType.TRUTH_VALUE);

    protected static final SnmpVariable VLAN_TRUNK_PORT_ENCAPSULATION_OPER_TYPE =
            new SnmpVariable("1.3.6.1.4.1.9.9.46.1.6.1.1.16", "vlanTrunkPortEncapsulationOperType", SnmpType.INTEGER);

    /**
     * The 2k, 3k and 4k columns (17 to 19, 20 to 22, 23 to 25, 26 to 28) each give a separate
     * bitmap next to the base column of the same kind. They are requested and stored
     * independently, and any that is never populated stays null.
     */
    protected static final SnmpVariable VLAN_TRUNK_PORT_VLANS_ENABLED2K =
            new SnmpVariable("1.3.6.1.4.1.9.9.46.1.6.1.1.17", "vlanTrunkPortVlansEnabled2k", SnmpType.OCTET_STRING);

    protected static final SnmpVariable VLAN_TRUNK_PORT_VLANS_ENABLED3K =
            new SnmpVariable("1.3.6.1.4.1.9.9.46.1.6.1.1.18", "vlanTrunkPortVlansEnabled3k", SnmpType.OCTET_STRING);

    protected static final SnmpVariable VLAN_TRUNK_PORT_VLANS_ENABLED4K =
            new SnmpVariable("1.3.6.1.4.1.9.9.46.1.6.1.1.19", "vlanTrunkPortVlansEnabled4k", SnmpType.OCTET_STRING);

    /**
     * These three carry the vtp prefix in their MIB names, unlike their neighbours; the fields
     * they fill are named tpVlansPruningEligible2k to 4k as they stand.
     */
    protected static final SnmpVariable VTP_VLANS_PRUNING_ELIGIBLE2K =
            new SnmpVariable("1.3.6.1.4.1.9.9.46.1.6.1.1.20", "vtpVlansPruningEligible2k", SnmpType.OCTET_STRING);

    protected static final SnmpVariable VTP_VLANS_PRUNING_ELIGIBLE3K =
            new SnmpVariable("1.3.6.1.4.1.9.9.46.1.6.1.1.21", "vtpVlansPruningEligible3k", SnmpType.OCTET_STRING);

    protected static final SnmpVariable VTP_VLANS_PRUNING_ELIGIBLE4K =
            new SnmpVariable("1.3.6.1.4.1.9.9.46.1.6.1.1.22", "vtpVlansPruningEligible4k", SnmpType.OCTET_STRING);

    protected static final SnmpVariable VLAN_TRUNK_PORT_VLANS_XMIT_JOINED2K =
            new SnmpVariable("1.3.6.1.4.1.9.9.46.1.6.1.1.23", "vlanTrunkPortVlansXmitJoined2k", SnmpType.OCTET_STRING);

    protected static final SnmpVariable VLAN_TRUNK_PORT_VLANS_XMIT_JOINED3K =
            new SnmpVariable("1.3.6.1.4.1.9.9.46.1.6.1.1.24", "vlanTrunkPortVlansXmitJoined3k", SnmpType.OCTET_STRING);

    protected static final SnmpVariable VLAN_TRUNK_PORT_VLANS_XMIT_JOINED4K =
            new SnmpVariable("1.3.6.1.4.1.9.9.46.1.6.1.1.25", "vlanTrunkPortVlansXmitJoined4k", SnmpType.OCTET_STRING);

    protected static final SnmpVariable VLAN_TRUNK_PORT_VLANS_RCV_JOINED2K =
            new SnmpVariable("1.3.6.1.4.1.9.9.46.1.6.1.1.26", "vlanTrunkPortVlansRcvJoined2k", SnmpType.OCTET_STRING);

    protected static final SnmpVariable VLAN_TRUNK_PORT_VLANS_RCV_JOINED3K =
            new SnmpVariable("1.3.6.1.4.1.9.9.46.1.6.1.1.27", "vlanTrunkPortVlansRcvJoined3k", SnmpType.OCTET_STRING);

    protected static final SnmpVariable VLAN_TRUNK_PORT_VLANS_RCV_JOINED4K =
            new SnmpVariable("1.3.6.1.4.1.9.9.46.1.6.1.1.28", "vlanTrunkPortVlansRcvJoined4k", SnmpType.OCTET_STRING);

    /**
     * Column 29, the last one; it is also the last entry in getReadableVariables and the last
     * branch in populate before the exception.
     */
    protected static final SnmpVariable VLAN_TRUNK_PORT_DOT1Q_TUNNEL =
            new SnmpVariable("1.3.6.1.4.1.9.9.46.1.6.1.1.29", "vlanTrunkPortDot1qTunnel", SnmpType.INTEGER);


    /**
     * The interface index of this port, taken from the row instance.
     */
    protected int lanTrunkPortIfIndex = -1;

    /**
     * The VLAN Trunk Protocol management domain of this port.
     */
    protected int lanTrunkPortManagementDomain = -1;

    /**
     * The trunk encapsulation type of this port.
     */
    protected int lanTrunkPortEncapsulationType = -1;

    /**
     * The bitmap of vlans allowed on this trunk.
     */
    protected byte[] lanTrunkPortVlansEnabled = null;

    /**
     * The native vlan of this port.
     */
    protected int lanTrunkPortNativeVlan = -1;

    /**
     * Status of the row
     */
    protected int lanTrunkPortRowStatus = -1;

    /**
     * Count of incoming VLAN Trunk Protocol joins for this port.
     */
    protected long lanTrunkPortInJoins = -1;

    /**
     * Count of outgoing VLAN Trunk Protocol joins for this port.
     */
    protected long lanTrunkPortOutJoins = -1;

    /**
     * Count of old VLAN Trunk Protocol advertisements for this port.
     */
    protected long lanTrunkPortOldAdverts = -1;

    /**
     * The bitmap of vlans eligible for pruning on this trunk.
     */
    protected byte[] lanTrunkPortVlansPruningEligible = null;

    /**
     * The bitmap of VLANS for which this trunk has been dynamically joined on the
     * transmission part.
     */
    protected byte[] lanTrunkPortVlansXmitJoined = null;

    /**
     * The bitmap of VLANS for which this trunk has been dynamically joined on the
     * receiving part.
     */
    protected byte[] lanTrunkPortVlansRcvJoined = null;

    /**
     * The dynamic state of this trunk port
     */
    protected int lanTrunkPortDynamicState = -1;

    /**
     * The dynamic status of this trunk interface
     */
    protected int lanTrunkPortDynamicStatus = -1;

    /**
     * This boolean variable defines whether VTP is enabled on this interface.
     */
    protected boolean lanTrunkPortVtpEnabled = false;

    /**
     * The trunk encapsulation currently in use on this port.
     */
    protected int lanTrunkPortEncapsulationOperType = -1;

    /**
     * The 2k bitmap of vlans allowed on this trunk.
     */
    protected byte[] lanTrunkPortVlansEnabled2k = null;

    /**
     * The 3k bitmap of vlans allowed on this trunk.
     */
    protected byte[] lanTrunkPortVlansEnabled3k = null;

    /**
     * The 4k bitmap of vlans allowed on this trunk.
     */
    protected byte[] lanTrunkPortVlansEnabled4k = null;

    /**
     * The 2k bitmap of vlans eligible for pruning on this trunk.
     */
    protected byte[] tpVlansPruningEligible2k = null;

    /**
     * The 3k bitmap of vlans eligible for pruning on this trunk.
     */
    protected byte[] tpVlansPruningEligible3k = null;

    /**
     * The 4k bitmap of vlans eligible for pruning on this trunk.
     */
    protected byte[] tpVlansPruningEligible4k = null;

    /**
     * The 2k bitmap of vlans for which this trunk has been dynamically joined
     * on the transmission part.
     */
    protected byte[] lanTrunkPortVlansXmitJoined2k = null;

    /**
     * The 3k bitmap of vlans for which this trunk has been dynamically joined
     * on the transmission part.
     */
    protected byte[] lanTrunkPortVlansXmitJoined3k = null;

    /**
     * The 4k bitmap of vlans for which this trunk has been dynamically joined
     * on the transmission part.
     */
    protected byte[] lanTrunkPortVlansXmitJoined4k = null;

    /**
     * The 2k bitmap of vlans for which this trunk has been dynamically joined
     * on the receiving part.
     */
    protected byte[] lanTrunkPortVlansRcvJoined2k = null;

    /**
     * The 3k bitmap of vlans for which this trunk has been dynamically joined
     * on the receiving part.
     */
    protected byte[] lanTrunkPortVlansRcvJoined3k = null;

    /**
     * The 4k bitmap of vlans for which this trunk has been dynamically joined
     * on the receiving part.
     */
    protected byte[] lanTrunkPortVlansRcvJoined4k = null;

    /**
     * The dot1q tunnel setting of this interface.
     */
    protected int lanTrunkPortDot1qTunnel = -1;



    /**
     * Returns the fixed MODULE::object label of the table that this row type maps to.
     */
    @Override
    public String getMibName()
    {
        return "CISCO-VTP-MIB::vlanTrunkPortTable";
    }



    /**
     * Lists the 28 columns to request for a row, in OID order from column 2 to 29. Column 1, the
     * ifIndex, is absent because it comes from the instance. Every entry has a matching branch in
     * populate(variable, value), so any value fetched for one of these variables is accepted
     * without an exception.
     */
    @Override
    public List<SnmpVariable> getReadableVariables()
    {
        // Arrays.asList builds a new fixed-size list on every call, so callers cannot add or
        // remove entries, and the static descriptors stay shared without being rearranged.
        return Arrays.asList(
                VLAN_TRUNK_PORT_MANAGEMENT_DOMAIN, 
                VLAN_TRUNK_PORT_ENCAPSULATION_TYPE, 
                VLAN_TRUNK_PORT_VLANS_ENABLED, 
                VLAN_TRUNK_PORT_NATIVE_VLAN, 
                VLAN_TRUNK_PORT_ROW_STATUS, 
                VLAN_TRUNK_PORT_IN_JOINS, 
                VLAN_TRUNK_PORT_OUT_JOINS, 
                VLAN_TRUNK_PORT_OLD_ADVERTS, 
                VLAN_TRUNK_PORT_VLANS_PRUNING_ELIGIBLE, 
                VLAN_TRUNK_PORT_VLANS_XMIT_JOINED, 
                VLAN_TRUNK_PORT_VLANS_RCV_JOINED, 
                VLAN_TRUNK_PORT_DYNAMIC_STATE, 
                VLAN_TRUNK_PORT_DYNAMIC_STATUS, 
                VLAN_TRUNK_PORT_VTP_ENABLED, 
                VLAN_TRUNK_PORT_ENCAPSULATION_OPER_TYPE, 
                VLAN_TRUNK_PORT_VLANS_ENABLED2K, 
                VLAN_TRUNK_PORT_VLANS_ENABLED3K, 
                VLAN_TRUNK_PORT_VLANS_ENABLED4K, 
                VTP_VLANS_PRUNING_ELIGIBLE2K, 
                VTP_VLANS_PRUNING_ELIGIBLE3K, 
                VTP_VLANS_PRUNING_ELIGIBLE4K, 
                VLAN_TRUNK_PORT_VLANS_XMIT_JOINED2K, 
                VLAN_TRUNK_PORT_VLANS_XMIT_JOINED3K, 
                VLAN_TRUNK_PORT_VLANS_XMIT_JOINED4K, 
                VLAN_TRUNK_PORT_VLANS_RCV_JOINED2K, 
                VLAN_TRUNK_PORT_VLANS_RCV_JOINED3K, 
                VLAN_TRUNK_PORT_VLANS_RCV_JOINED4K, 
                VLAN_TRUNK_PORT_DOT1Q_TUNNEL
                );
    }



    /**
     * No column is offered for writing, so a caller driven by this list sets nothing on the device
     * for this table.
     */
    @Override
    public List<SnmpVariable> getWritableVariables()
    {
        // An empty fixed-size list: iterating it does nothing, and calling add on it throws
        // UnsupportedOperationException.
        return Arrays.asList();
    }



    /**
     * Stores one fetched column value. The variable is compared by reference, not by equals or by
     * OID, so only this class's static descriptors match; an equal descriptor built elsewhere, or
     * the index column, falls through to the exception. A second call for the same column
     * overwrites the first value, and calls may come in any order because each branch writes
     * exactly one field.
     */
    @Override    
    public void populate(SnmpVariable variable, Object value)
    {
        // The branches follow the same order as getReadableVariables, one branch for each column
        // from 2 to 29, so adding a column means adding a descriptor, a list entry and a branch
        // here.
        if (variable == VLAN_TRUNK_PORT_MANAGEMENT_DOMAIN)
        {
            // Every INTEGER column goes through convertToInteger, and the result replaces the -1
            // default that marks the column as unread.
            lanTrunkPortManagementDomain = SnmpValueUtil.convertToInteger(variable, value);
        }
        else if (variable == VLAN_TRUNK_PORT_ENCAPSULATION_TYPE)
        {
            lanTrunkPortEncapsulationType = SnmpValueUtil.convertToInteger(variable, value);
        }
        else if (variable == VLAN_TRUNK_PORT_VLANS_ENABLED)
        {
            // The converted bytes replace the null default. Deciding which VLAN a bit stands for
            // is left to callers of the getter.
            lanTrunkPortVlansEnabled = SnmpValueUtil.convertToByteArray(variable, value);
        }
        else if (variable == VLAN_TRUNK_PORT_NATIVE_VLAN)
        {
            lanTrunkPortNativeVlan = SnmpValueUtil.convertToInteger(variable, value);
        }
        else if (variable == VLAN_TRUNK_PORT_ROW_STATUS)
        {
            lanTrunkPortRowStatus = SnmpValueUtil.convertToInteger(variable, value);
        }
        else if (variable == VLAN_TRUNK_PORT_IN_JOINS)
        {
            // The counters use convertToLong so that values above 2147483647, for example
            // 3000000000, can be held in the long field.
            lanTrunkPortInJoins = SnmpValueUtil.convertToLong(variable, value);
        }
        else if (variable == VLAN_TRUNK_PORT_OUT_JOINS)
        {
            lanTrunkPortOutJoins = SnmpValueUtil.convertToLong(variable, value);
        }
        else if (variable == VLAN_TRUNK_PORT_OLD_ADVERTS)
        {
            lanTrunkPortOldAdverts = SnmpValueUtil.convertToLong(variable, value);
        }
        else if (variable == VLAN_TRUNK_PORT_VLANS_PRUNING_ELIGIBLE)
        {
            // The three base bitmap columns, 10 to 12, are handled the same way as column 4 and
            // are stored with no length check.
            lanTrunkPortVlansPruningEligible = SnmpValueUtil.convertToByteArray(variable, value);
        }
        else if (variable == VLAN_TRUNK_PORT_VLANS_XMIT_JOINED)
        {
            lanTrunkPortVlansXmitJoined = SnmpValueUtil.convertToByteArray(variable, value);
        }
        else if (variable == VLAN_TRUNK_PORT_VLANS_RCV_JOINED)
        {
            lanTrunkPortVlansRcvJoined = SnmpValueUtil.convertToByteArray(variable, value);
        }
        else if (variable == VLAN_TRUNK_PORT_DYNAMIC_STATE)
        {
            lanTrunkPortDynamicState = SnmpValueUtil.convertToInteger(variable, value);
        }
        else if (variable == VLAN_TRUNK_PORT_DYNAMIC_STATUS)
        {
            lanTrunkPortDynamicStatus = SnmpValueUtil.convertToInteger(variable, value);
        }
        else if (variable == VLAN_TRUNK_PORT_VTP_ENABLED)
        {
            // The only boolean conversion; the converted value replaces the false default.
            lanTrunkPortVtpEnabled = SnmpValueUtil.convertToBoolean(variable, value);
        }
        else if (variable == VLAN_TRUNK_PORT_ENCAPSULATION_OPER_TYPE)
        {
            lanTrunkPortEncapsulationOperType = SnmpValueUtil.convertToInteger(variable, value);
        }
        else if (variable == VLAN_TRUNK_PORT_VLANS_ENABLED2K)
        {
            // The nine extension bitmaps from here to column 28 each go to their own field, and
            // none is merged into the base bitmap of the same kind.
            lanTrunkPortVlansEnabled2k = SnmpValueUtil.convertToByteArray(variable, value);
        }
        else if (variable == VLAN_TRUNK_PORT_VLANS_ENABLED3K)
        {
            lanTrunkPortVlansEnabled3k = SnmpValueUtil.convertToByteArray(variable, value);
        }
        else if (variable == VLAN_TRUNK_PORT_VLANS_ENABLED4K)
        {
            lanTrunkPortVlansEnabled4k = SnmpValueUtil.convertToByteArray(variable, value);
        }
        else if (variable == VTP_VLANS_PRUNING_ELIGIBLE2K)
        {
            tpVlansPruningEligible2k = SnmpValueUtil.convertToByteArray(variable, value);
        }
        else if (variable == VTP_VLANS_PRUNING_ELIGIBLE3K)
        {
            tpVlansPruningEligible3k = SnmpValueUtil.convertToByteArray(variable, value);
        }
        else if (variable == VTP_VLANS_PRUNING_ELIGIBLE4K)
        {
            tpVlansPruningEligible4k = SnmpValueUtil.convertToByteArray(variable, value);
        }
        else if (variable == VLAN_TRUNK_PORT_VLANS_XMIT_JOINED2K)
        {
            lanTrunkPortVlansXmitJoined2k = SnmpValueUtil.convertToByteArray(variable, value);
        }
        else if (variable == VLAN_TRUNK_PORT_VLANS_XMIT_JOINED3K)
        {
            lanTrunkPortVlansXmitJoined3k = SnmpValueUtil.convertToByteArray(variable, value);
        }
        else if (variable == VLAN_TRUNK_PORT_VLANS_XMIT_JOINED4K)
        {
            lanTrunkPortVlansXmitJoined4k = SnmpValueUtil.convertToByteArray(variable, value);
        }
        else if (variable == VLAN_TRUNK_PORT_VLANS_RCV_JOINED2K)
        {
            lanTrunkPortVlansRcvJoined2k = SnmpValueUtil.convertToByteArray(variable, value);
        }
        else if (variable == VLAN_TRUNK_PORT_VLANS_RCV_JOINED3K)
        {
            lanTrunkPortVlansRcvJoined3k = SnmpValueUtil.convertToByteArray(variable, value);
        }
        else if (variable == VLAN_TRUNK_PORT_VLANS_RCV_JOINED4K)
        {
            lanTrunkPortVlansRcvJoined4k = SnmpValueUtil.convertToByteArray(variable, value);
        }
        else if (variable == VLAN_TRUNK_PORT_DOT1Q_TUNNEL)
        {
            lanTrunkPortDot1qTunnel = SnmpValueUtil.convertToInteger(variable, value);
        }
        else
        {
            // A null variable fails every == test and reaches this line. There getName() is called
            // on null, which throws NullPointerException rather than the IllegalArgumentException.
            throw new IllegalArgumentException("Unknown variable '" + variable.getName() + "'");
        }
    }

    
    
    /**
     * Sets the row index from the OID suffix that identifies this row. The table has a single
     * index part, ifIndex, which is read from position 0 of the instance array. No other field is
     * touched.
     */
    @Override
    public void populate(int[] instance)
    {
        // s is a running cursor into the instance. The post-increment reads position 0 and leaves
        // s at 1, the pattern that tables with several index parts would continue, although
        // nothing reads s again here.
        int s = 0;
        // For example, an instance of {10101} gives lanTrunkPortIfIndex 10101.
        lanTrunkPortIfIndex = SnmpValueUtil.getInstanceAsInt(instance, s++);
    }


    /**
     * Returns the index set by populate(int[]), or -1 if that method has not run.
     */
    @SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.46.1.6.1", name = "vlanTrunkPortTable", syntax = "SEQUENCE", access = "not-accessible")
    public int getLanTrunkPortIfIndex()
    {
        return lanTrunkPortIfIndex;
    }

    
    
    /**
     * Like every int getter below, returns -1 until populate(variable, value) has stored the
     * column.
     */
    @SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.46.1.6.1", name = "vlanTrunkPortTable", syntax = "SEQUENCE", access = "not-accessible")
    public int getLanTrunkPortManagementDomain()
    {
        return lanTrunkPortManagementDomain;
    }

    
    
    @SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.46.1.6.1", name = "vlanTrunkPortTable", syntax = "SEQUENCE", access = "not-accessible")
    public int getLanTrunkPortEncapsulationType()
    {
        return lanTrunkPortEncapsulationType;
    }

    
    
    /**
     * Returns the stored array, or null if the column was never populated, so callers must check
     * for null before reading bits.
     */
    @SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.46.1.6.1", name = "vlanTrunkPortTable", syntax = "SEQUENCE", access = "not-accessible")
    public byte[] getLanTrunkPortVlansEnabled()
    {
        return lanTrunkPortVlansEnabled;
    }

    
    
    @SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.46.1.6.1", name = "vlanTrunkPortTable", syntax = "SEQUENCE", access = "not-accessible")
    public int getLanTrunkPortNativeVlan()
    {
        return lanTrunkPortNativeVlan;
    }

    
    
    @SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.46.1.6.1", name = "vlanTrunkPortTable", syntax = "SEQUENCE", access = "not-accessible")
    public int getLanTrunkPortRowStatus()
    {
        return lanTrunkPortRowStatus;
    }

    
    
    /**
     * Returns the counter as a long, or -1 while it is unset; a Counter32 is never negative, so -1
     * always means the column was not populated.
     */
    @SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.46.1.6.1", name = "vlanTrunkPortTable", syntax = "SEQUENCE", access = "not-accessible")
    public long getLanTrunkPortInJoins()
    {
        return lanTrunkPortInJoins;
    }

    
    
    @SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.46.1.6.1", name = "vlanTrunkPortTable", syntax = "SEQUENCE", access = "not-accessible")
    public long getLanTrunkPortOutJoins()
    {
        return lanTrunkPortOutJoins;
    }

    
    
    @SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.46.1.6.1", name = "vlanTrunkPortTable", syntax = "SEQUENCE", access = "not-accessible")
    public long getLanTrunkPortOldAdverts()
    {
        return lanTrunkPortOldAdverts;
    }

    
    
    @SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.46.1.6.1", name = "vlanTrunkPortTable", syntax = "SEQUENCE", access = "not-accessible")
    public byte[] getLanTrunkPortVlansPruningEligible()
    {
        return lanTrunkPortVlansPruningEligible;
    }

    
    
    @SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.46.1.6.1", name = "vlanTrunkPortTable", syntax = "SEQUENCE", access = "not-accessible")
    public byte[] getLanTrunkPortVlansXmitJoined()
    {
        return lanTrunkPortVlansXmitJoined;
    }

    
    
    @SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.46.1.6.1", name = "vlanTrunkPortTable", syntax = "SEQUENCE", access = "not-accessible")
    public byte[] getLanTrunkPortVlansRcvJoined()
    {
        return lanTrunkPortVlansRcvJoined;
    }

    
    
    @SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.46.1.6.1", name = "vlanTrunkPortTable", syntax = "SEQUENCE", access = "not-accessible")
    public int getLanTrunkPortDynamicState()
    {
        return lanTrunkPortDynamicState;
    }

    
    
    @SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.46.1.6.1", name = "vlanTrunkPortTable", syntax = "SEQUENCE", access = "not-accessible")
    public int getLanTrunkPortDynamicStatus()
    {
        return lanTrunkPortDynamicStatus;
    }

    
    
    /**
     * Returns false both when the device reported false and when the column was never populated.
     */
    @SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.46.1.6.1", name = "vlanTrunkPortTable", syntax = "SEQUENCE", access = "not-accessible")
    public boolean isLanTrunkPortVtpEnabled()
    {
        return lanTrunkPortVtpEnabled;
    }

    
    
    @SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.46.1.6.1", name = "vlanTrunkPortTable", syntax = "SEQUENCE", access = "not-accessible")
    public int getLanTrunkPortEncapsulationOperType()
    {
        return lanTrunkPortEncapsulationOperType;
    }

    
    
    /**
     * Like the other bitmap getters, returns null until its own column is populated, whether or
     * not the base column is set.
     */
    @SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.46.1.6.1", name = "vlanTrunkPortTable", syntax = "SEQUENCE", access = "not-accessible")
    public byte[] getLanTrunkPortVlansEnabled2k()
    {
        return lanTrunkPortVlansEnabled2k;
    }

    
    
    @SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.46.1.6.1", name = "vlanTrunkPortTable", syntax = "SEQUENCE", access = "not-accessible")
    public byte[] getLanTrunkPortVlansEnabled3k()
    {
        return lanTrunkPortVlansEnabled3k;
    }

    
    
    @SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.46.1.6.1", name = "vlanTrunkPortTable", syntax = "SEQUENCE", access = "not-accessible")
    public byte[] getLanTrunkPortVlansEnabled4k()
    {
        return lanTrunkPortVlansEnabled4k;
    }

    
    
    @SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.46.1.6.1", name = "vlanTrunkPortTable", syntax = "SEQUENCE", access = "not-accessible")
    public byte[] getTpVlansPruningEligible2k()
    {
        return tpVlansPruningEligible2k;
    }

    
    
    @SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.46.1.6.1", name = "vlanTrunkPortTable", syntax = "SEQUENCE", access = "not-accessible")
    public byte[] getTpVlansPruningEligible3k()
    {
        return tpVlansPruningEligible3k;
    }

    
    
    @SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.46.1.6.1", name = "vlanTrunkPortTable", syntax = "SEQUENCE", access = "not-accessible")
    public byte[] getTpVlansPruningEligible4k()
    {
        return tpVlansPruningEligible4k;
    }

    
    
    @SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.46.1.6.1", name = "vlanTrunkPortTable", syntax = "SEQUENCE", access = "not-accessible")
    public byte[] getLanTrunkPortVlansXmitJoined2k()
    {
        return lanTrunkPortVlansXmitJoined2k;
    }

    
    
    @SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.46.1.6.1", name = "vlanTrunkPortTable", syntax = "SEQUENCE", access = "not-accessible")
    public byte[] getLanTrunkPortVlansXmitJoined3k()
    {
        return lanTrunkPortVlansXmitJoined3k;
    }

    
    
    @SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.46.1.6.1", name = "vlanTrunkPortTable", syntax = "SEQUENCE", access = "not-accessible")
    public byte[] getLanTrunkPortVlansXmitJoined4k()
    {
        return lanTrunkPortVlansXmitJoined4k;
    }

    
    
    @SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.46.1.6.1", name = "vlanTrunkPortTable", syntax = "SEQUENCE", access = "not-accessible")
    public byte[] getLanTrunkPortVlansRcvJoined2k()
    {
        return lanTrunkPortVlansRcvJoined2k;
    }

    
    
    @SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.46.1.6.1", name = "vlanTrunkPortTable", syntax = "SEQUENCE", access = "not-accessible")
    public byte[] getLanTrunkPortVlansRcvJoined3k()
    {
        return lanTrunkPortVlansRcvJoined3k;
    }

    
    
    @SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.46.1.6.1", name = "vlanTrunkPortTable", syntax = "SEQUENCE", access = "not-accessible")
    public byte[] getLanTrunkPortVlansRcvJoined4k()
    {
        return lanTrunkPortVlansRcvJoined4k;
    }

    
    
    /**
     * Returns the last column, or -1 while it is unset.
     */
    @SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.46.1.6.1", name = "vlanTrunkPortTable", syntax = "SEQUENCE", access = "not-accessible")
    public int getLanTrunkPortDot1qTunnel()
    {
        return lanTrunkPortDot1qTunnel;
    }

    

    /**
     * Builds a multi-line dump with one name = 'value' line for every field, the index first and
     * the others in column order, each value wrapped in single quotes.
     */
    @Override
    public String toString()
    {
        StringBuilder buff = new StringBuilder();
        // The int, long and boolean fields print as numbers or true/false, so a -1 here shows a
        // column that was never populated.
        buff.append("lanTrunkPortIfIndex = '").append(lanTrunkPortIfIndex).append("'\n");
        buff.append("lanTrunkPortManagementDomain = '").append(lanTrunkPortManagementDomain).append("'\n");
        buff.append("lanTrunkPortEncapsulationType = '").append(lanTrunkPortEncapsulationType).append("'\n");
        buff.append("lanTrunkPortVlansEnabled = '").append(lanTrunkPortVlansEnabled).append("'\n");
        buff.append("lanTrunkPortNativeVlan = '").append(lanTrunkPortNativeVlan).append("'\n");
        buff.append("lanTrunkPortRowStatus = '").append(lanTrunkPortRowStatus).append("'\n");
        buff.append("lanTrunkPortInJoins = '").append(lanTrunkPortInJoins).append("'\n");
        buff.append("lanTrunkPortOutJoins = '").append(lanTrunkPortOutJoins).append("'\n");
        buff.append("lanTrunkPortOldAdverts = '").append(lanTrunkPortOldAdverts).append("'\n");
        buff.append("lanTrunkPortVlansPruningEligible = '").append(lanTrunkPortVlansPruningEligible).append("'\n");
        buff.append("lanTrunkPortVlansXmitJoined = '").append(lanTrunkPortVlansXmitJoined).append("'\n");
        buff.append("lanTrunkPortVlansRcvJoined = '").append(lanTrunkPortVlansRcvJoined).append("'\n");
        buff.append("lanTrunkPortDynamicState = '").append(lanTrunkPortDynamicState).append("'\n");
        buff.append("lanTrunkPortDynamicStatus = '").append(lanTrunkPortDynamicStatus).append("'\n");
        buff.append("lanTrunkPortVtpEnabled = '").append(lanTrunkPortVtpEnabled).append("'\n");
        buff.append("lanTrunkPortEncapsulationOperType = '").append(lanTrunkPortEncapsulationOperType).append("'\n");
        buff.append("lanTrunkPortVlansEnabled2k = '").append(lanTrunkPortVlansEnabled2k).append("'\n");
        buff.append("lanTrunkPortVlansEnabled3k = '").append(lanTrunkPortVlansEnabled3k).append("'\n");
        buff.append("lanTrunkPortVlansEnabled4k = '").append(lanTrunkPortVlansEnabled4k).append("'\n");
        buff.append("tpVlansPruningEligible2k = '").append(tpVlansPruningEligible2k).append("'\n");
        buff.append("tpVlansPruningEligible3k = '").append(tpVlansPruningEligible3k).append("'\n");
        buff.append("tpVlansPruningEligible4k = '").append(tpVlansPruningEligible4k).append("'\n");
        buff.append("lanTrunkPortVlansXmitJoined2k = '").append(lanTrunkPortVlansXmitJoined2k).append("'\n");
        buff.append("lanTrunkPortVlansXmitJoined3k = '").append(lanTrunkPortVlansXmitJoined3k).append("'\n");
        buff.append("lanTrunkPortVlansXmitJoined4k = '").append(lanTrunkPortVlansXmitJoined4k).append("'\n");
        buff.append("lanTrunkPortVlansRcvJoined2k = '").append(lanTrunkPortVlansRcvJoined2k).append("'\n");
        buff.append("lanTrunkPortVlansRcvJoined3k = '").append(lanTrunkPortVlansRcvJoined3k).append("'\n");
        buff.append("lanTrunkPortVlansRcvJoined4k = '").append(lanTrunkPortVlansRcvJoined4k).append("'\n");
        buff.append("lanTrunkPortDot1qTunnel = '").append(lanTrunkPortDot1qTunnel).append("'\n");
        // The returned text ends with a newline after the last field.
        return buff.toString();
    }

}
