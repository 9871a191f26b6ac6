package com.obviro.devicedriver.cisco.mibs.ciscovtp;

import com.obviro.devicedriver.base.snmpapi.SnmpTableEntry;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

/**
 * Holds one row of CISCO-VTP-MIB::vtpVlanTable, keyed by management domain index and VLAN index.
 * Each column arrives separately through populate(SnmpVariable, Object), so a row may be partly
 * filled.
 */
public class VtpVlanTable implements SnmpTableEntry
{
	/**
	 * VLAN Management Domain index.
	 */
	protected int managementDomainIndex = -1;

	/**
	 * VLAN index.
	 */
	protected int vtpVlanIndex = -1;

	/**
	 * VLAN state (1 = operational, 2 = suspended)
	 */
	protected int vtpVlanState = -1;

	/**
	 * VLAN type (Ethernet, FDDI, etc...)
	 */
	protected int vtpVlanType = -1;

	/**
	 * VLAN name.
	 */
	protected String vtpVlanName = null;

	/**
	 * VLAN MTU.
	 */
	protected int vtpVlanMtu = -1;

	/**
	 * Vlan IEEE 802.10 SAID field (Security Association Identifier FDDI only)
	 */
	protected byte[] vtpVlanDot10Said = null;

	/**
	 * VLAN Token Ring Ring Number field (Token Ring only).
	 */
	protected int vtpVlanRingNumber = -1;

	/**
	 * VLAN Token Ring Bridge Number (Token Ring only).
	 */
	protected int vtpVlanBridgeNumber = -1;

	/**
	 * The VLAN Spanning Tree type.
	 */
	protected int vtpVlanStpType = -1;

	/**
	 * Identifies the rPSTE (FDDI only).
	 */
	protected int vtpVlanParentVlan = -1;

	/**
	 * The Token Ring translational bridge number field of a TrCRF vlan entry.
	 */
	protected int vtpVlanTranslationalVlan1 = -1;

	/**
	 * The Token Ring translational bridge number field of a TrCRF vlan entry.
	 */
	protected int vtpVlanTranslationalVlan2 = -1;

	/**
	 * The VLAN bridging type.
	 */
	protected int vtpVlanBridgeType = -1;

	/**
	 * Maximum number of hops for All Routes Explorer frame.
	 */
	protected int vtpVlanAreHopCount = -1;

	/**
	 * Maximum number of hops for Spanning Tree Explorer frame.
	 */
	protected int vtpVlanSteHopCount = -1;

	/**
	 * If true, indicates that the TrCRF is the backup CRF. Only one TrCRF at each tree-span entry can have this set to true.
	 */
	protected boolean vtpVlanIsCRFBackup = false;

	/**
	 * Any of the following extended VLAN types: ATM 1 Transparent ATM Ethernet 2 ATM Token Ring 3 ATM FDDI 4
	 */
	protected byte[] vtpVlanTypeExt = null;

	/**
	 * The ifIndex value of the ifEntry that corresponds to the VLAN. A switch that does not support ifTable functionality should return 0
	 */
	protected int vtpVlanIfIndex = -1;

	/**
	 * This OID sits under the domain table (.1.2.1.1), not under the VLAN columns (.1.3.1.1). It
	 * is used here only as the first component of the row index.
	 */
	protected static final SnmpVariable MANAGEMENT_DOMAIN_INDEX = new SnmpVariable("1.3.6.1.4.1.9.9.46.1.2.1.1.1", "managementDomainIndex", SnmpType.INTEGER);
	protected static final SnmpVariable VTP_VLAN_INDEX = new SnmpVariable("1.3.6.1.4.1.9.9.46.1.3.1.1.1", "vtpVlanIndex", SnmpType.INTEGER);
	protected static final SnmpVariable VTP_VLAN_STATE = new SnmpVariable("1.3.6.1.4.1.9.9.46.1.3.1.1.2", "vtpVlanState", SnmpType.INTEGER);
	protected static final SnmpVariable VTP_VLAN_TYPE = new SnmpVariable("1.3.6.1.4.1.9.9.46.1.3.1.1.3", "vtpVlanType", SnmpType.INTEGER);
	protected static final SnmpVariable VTP_VLAN_NAME = new SnmpVariable("1.3.6.1.4.1.9.9.46.1.3.1.1.4", "vtpVlanName", SnmpType.DISPLAY_STRING);
	protected static final SnmpVariable VTP_VLAN_MTU = new SnmpVariable("1.3.6.1.4.1.9.9.46.1.3.1.1.5", "vtpVlanMtu", SnmpType.INTEGER);
	protected static final SnmpVariable VTP_VLAN_DOT10_SAID = new SnmpVariable("1.3.6.1.4.1.9.9.46.1.3.1.1.6", "vtpVlanDot10Said", SnmpType.OCTET_STRING);
	protected static final SnmpVariable VTP_VLAN_RING_NUMBER = new SnmpVariable("1.3.6.1.4.1.9.9.46.1.3.1.1.7", "vtpVlanRingNumber", SnmpType.INTEGER);
	protected static final SnmpVariable VTP_VLAN_BRIDGE_NUMBER = new SnmpVariable("1.3.6.1.4.1.9.9.46.1.3.1.1.8", "vtpVlanBridgeNumber", SnmpType.INTEGER);
	protected static final SnmpVariable VTP_VLAN_STP_TYPE = new SnmpVariable("1.3.6.1.4.1.9.9.46.1.3.1.1.9", "vtpVlanStpType", SnmpType.INTEGER);
	protected static final SnmpVariable VTP_VLAN_PARENT_VLAN = new SnmpVariable("1.3.6.1.4.1.9.9.46.1.3.1.1.10", "vtpVlanParentVlan", SnmpType.INTEGER);
	protected static final SnmpVariable VTP_VLAN_TRANSLATIONAL_VLAN1 = new SnmpVariable("1.3.6.1.4.1.9.9.46.1.3.1.1.11", "vtpVlanTranslationalVlan1", SnmpType.INTEGER);
	protected static final SnmpVariable VTP_VLAN_TRANSLATIONAL_VLAN2 = new SnmpVariable("1.3.6.1.4.1.9.9.46.1.3.1.1.12", "vtpVlanTranslationalVlan2", SnmpType.INTEGER);
	protected static final SnmpVariable VTP_VLAN_BRIDGE_TYPE = new SnmpVariable("1.3.6.1.4.1.9.9.46.1.3.1.1.13", "vtpVlanBridgeType", SnmpType.INTEGER);
	protected static final SnmpVariable VTP_VLAN_ARE_HOP_COUNT = new SnmpVariable("1.3.6.1.4.1.9.9.46.1.3.1.1.14", "vtpVlanAreHopCount", SnmpType.INTEGER);
	protected static final SnmpVariable VTP_VLAN_STE_HOP_COUNT = new SnmpVariable("1.3.6.1.4.1.9.9.46.1.3.1.1.15", "vtpVlanSteHopCount", SnmpType.INTEGER);
	/**
	 * This column is TRUTH_VALUE, so it is read with convertToBoolean rather than
	 * convertToInteger.
	 */
	protected static final SnmpVariable VTP_VLAN_IS_C_R_F_BACKUP = new SnmpVariable("1.3.6.1.4.1.9.9.46.1.3.1.1.16", "vtpVlanIsCRFBackup", SnmpType.TRUTH_VALUE);
	/**
	 * This column is BITS, so it is stored as a byte array through convertToBits rather than as an
	 * int.
	 */
	protected static final SnmpVariable VTP_VLAN_TYPE_EXT = new SnmpVariable("1.3.6.1.4.1.9.9.46.1.3.1.1.17", "vtpVlanTypeExt", SnmpType.BITS);
	protected static final SnmpVariable VTP_VLAN_IF_INDEX = new SnmpVariable("1.3.6.1.4.1.9.9.46.1.3.1.1.18", "vtpVlanIfIndex", SnmpType.INTEGER);

	@Override
	public String getMibName()
	{
		return "CISCO-VTP-MIB::vtpVlanTable";
	}

	@Override
	public List<SnmpVariable> getReadableVariables()
	{
		// The two index columns are left out because their values come from populate(int[]). The
		// remaining columns are listed in OID order, .2 through .18, and each call builds a new
		// fixed-size list.
		return Arrays.asList(VTP_VLAN_STATE, VTP_VLAN_TYPE, VTP_VLAN_NAME, VTP_VLAN_MTU, VTP_VLAN_DOT10_SAID, VTP_VLAN_RING_NUMBER, VTP_VLAN_BRIDGE_NUMBER, VTP_VLAN_STP_TYPE, VTP_VLAN_PARENT_VLAN, VTP_VLAN_TRANSLATIONAL_VLAN1, VTP_VLAN_TRANSLATIONAL_VLAN2, VTP_VLAN_BRIDGE_TYPE, VTP_VLAN_ARE_HOP_COUNT, VTP_VLAN_STE_HOP_COUNT, VTP_VLAN_IS_C_R_F_BACKUP, VTP_VLAN_TYPE_EXT, VTP_VLAN_IF_INDEX);
	}

	@Override
	public List<SnmpVariable> getWritableVariables()
	{
		// No column is writable, so this row is read-only. The empty list is fixed-size and cannot
		// be added to.
		return Arrays.asList();
	}

	@Override
	public void populate(SnmpVariable variable, Object value)
	{
		// Matching is by reference, so only the static constants of this class are recognised. An
		// equal but separate SnmpVariable instance, or either index variable, falls through to the
		// IllegalArgumentException below.
		if (variable == VTP_VLAN_STATE)
			vtpVlanState = SnmpValueUtil.convertToInteger(variable, value);
		else if (variable == VTP_VLAN_TYPE)
			vtpVlanType = SnmpValueUtil.convertToInteger(variable, value);
		else if (variable == VTP_VLAN_NAME)
			vtpVlanName = SnmpValueUtil.convertToString(variable, value);
		else if (variable == VTP_VLAN_MTU)
			vtpVlanMtu = SnmpValueUtil.convertToInteger(variable, value);
		else if (variable == VTP_VLAN_DOT10_SAID)
			vtpVlanDot10Said = SnmpValueUtil.convertToByteArray(variable, value);
		else if (variable == VTP_VLAN_RING_NUMBER)
			vtpVlanRingNumber = SnmpValueUtil.convertToInteger(variable, value);
		else if (variable == VTP_VLAN_BRIDGE_NUMBER)
			vtpVlanBridgeNumber = SnmpValueUtil.convertToInteger(variable, value);
		else if (variable == VTP_VLAN_STP_TYPE)
			vtpVlanStpType = SnmpValueUtil.convertToInteger(variable, value);
		else if (variable == VTP_VLAN_PARENT_VLAN)
			vtpVlanParentVlan = SnmpValueUtil.convertToInteger(variable, value);
		else if (variable == VTP_VLAN_TRANSLATIONAL_VLAN1)
			vtpVlanTranslationalVlan1 = SnmpValueUtil.convertToInteger(variable, value);
		else if (variable == VTP_VLAN_TRANSLATIONAL_VLAN2)
			vtpVlanTranslationalVlan2 = SnmpValueUtil.convertToInteger(variable, value);
		else if (variable == VTP_VLAN_BRIDGE_TYPE)
			vtpVlanBridgeType = SnmpValueUtil.convertToInteger(variable, value);
		else if (variable == VTP_VLAN_ARE_HOP_COUNT)
			vtpVlanAreHopCount = SnmpValueUtil.convertToInteger(variable, value);
		else if (variable == VTP_VLAN_STE_HOP_COUNT)
			vtpVlanSteHopCount = SnmpValueUtil.convertToInteger(variable, value);
		else if (variable == VTP_VLAN_IS_C_R_F_BACKUP)
			vtpVlanIsCRFBackup = SnmpValueUtil.convertToBoolean(variable, value);
		else if (variable == VTP_VLAN_TYPE_EXT)
			vtpVlanTypeExt = SnmpValueUtil.convertToBits(variable, value);
		else if (variable == VTP_VLAN_IF_INDEX)
			vtpVlanIfIndex = SnmpValueUtil.convertToInteger(variable, value);
		else
			throw new IllegalArgumentException("Unknown variable '" + variable.getName() + "'");
	}

	@Override
	public void populate(int[] instance)
	{
		int index = 0;
		// The instance suffix must list the management domain index first and the VLAN index
		// second. For example, {1, 10} gives managementDomainIndex 1 and vtpVlanIndex 10.
		managementDomainIndex = SnmpValueUtil.getInstanceAsInt(instance, index);
		index++;
		vtpVlanIndex = SnmpValueUtil.getInstanceAsInt(instance, index);
		index++;
	}

	/**
	 * Returns the managementDomainIndex value of this table entry instance.
	 */
	@SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.46.1.3.1", name = "vtpVlanTable", syntax = "SEQUENCE", access = "not-accessible")
	public int getManagementDomainIndex()
	{
		return managementDomainIndex;
	}

	/**
	 * Returns the vtpVlanIndex value of this table entry instance.
	 */
	@SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.46.1.3.1", name = "vtpVlanTable", syntax = "SEQUENCE", access = "not-accessible")
	public int getVtpVlanIndex()
	{
		return vtpVlanIndex;
	}

	/**
	 * Returns the vtpVlanState value of this table entry instance.
	 */
	@SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.46.1.3.1", name = "vtpVlanTable", syntax = "SEQUENCE", access = "not-accessible")
	public int getVtpVlanState()
	{
		return vtpVlanState;
	}

	/**
	 * Returns the vtpVlanType value of this table entry instance.
	 */
	@SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.46.1.3.1", name = "vtpVlanTable", syntax = "SEQUENCE", access = "not-accessible")
	public int getVtpVlanType()
	{
		return vtpVlanType;
	}

	/**
	 * Returns the vtpVlanName value of this table entry instance.
	 */
	@SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.46.1.3.1", name = "vtpVlanTable", syntax = "SEQUENCE", access = "not-accessible")
	public String getVtpVlanName()
	{
		return vtpVlanName;
	}

	/**
	 * Returns the vtpVlanMtu value of this table entry instance.
	 */
	@SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.46.1.3.1", name = "vtpVlanTable", syntax = "SEQUENCE", access = "not-accessible")
	public int getVtpVlanMtu()
	{
		return vtpVlanMtu;
	}

	/**
	 * Returns the vtpVlanDot10Said value of this table entry instance.
	 */
	@SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.46.1.3.1", name = "vtpVlanTable", syntax = "SEQUENCE", access = "not-accessible")
	public byte[] getVtpVlanDot10Said()
	{
		// Returns the stored array itself, so changes made by a caller show up in this row.
		return vtpVlanDot10Said;
	}

	/**
	 * Returns the vtpVlanRingNumber value of this table entry instance.
	 */
	@SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.46.1.3.1", name = "vtpVlanTable", syntax = "SEQUENCE", access = "not-accessible")
	public int getVtpVlanRingNumber()
	{
		return vtpVlanRingNumber;
	}

	/**
	 * Returns the vtpVlanBridgeNumber value of this table entry instance.
	 */
	@SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.46.1.3.1", name = "vtpVlanTable", syntax = "SEQUENCE", access = "not-accessible")
	public int getVtpVlanBridgeNumber()
	{
		return vtpVlanBridgeNumber;
	}

	/**
	 * Returns the vtpVlanStpType value of this table entry instance.
	 */
	@SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.46.1.3.1", name = "vtpVlanTable", syntax = "SEQUENCE", access = "not-accessible")
	public int getVtpVlanStpType()
	{
		return vtpVlanStpType;
	}

	/**
	 * Returns the vtpVlanParentVlan value of this table entry instance.
	 */
	@SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.46.1.3.1", name = "vtpVlanTable", syntax = "SEQUENCE", access = "not-accessible")
	public int getVtpVlanParentVlan()
	{
		return vtpVlanParentVlan;
	}

	/**
	 * Returns the vtpVlanTranslationalVlan1 value of this table entry instance.
	 */
	@SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.46.1.3.1", name = "vtpVlanTable", syntax = "SEQUENCE", access = "not-accessible")
	public int getVtpVlanTranslationalVlan1()
	{
		return vtpVlanTranslationalVlan1;
	}

	/**
	 * Returns the vtpVlanTranslationalVlan2 value of this table entry instance.
	 */
	@SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.46.1.3.1", name = "vtpVlanTable", syntax = "SEQUENCE", access = "not-accessible")
	public int getVtpVlanTranslationalVlan2()
	{
		return vtpVlanTranslationalVlan2;
	}

	/**
	 * Returns the vtpVlanBridgeType value of this table entry instance.
	 */
	@SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.46.1.3.1", name = "vtpVlanTable", syntax = "SEQUENCE", access = "not-accessible")
	public int getVtpVlanBridgeType()
	{
		return vtpVlanBridgeType;
	}

	/**
	 * Returns the vtpVlanAreHopCount value of this table entry instance.
	 */
	@SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.46.1.3.1", name = "vtpVlanTable", syntax = "SEQUENCE", access = "not-accessible")
	public int getVtpVlanAreHopCount()
	{
		return vtpVlanAreHopCount;
	}

	/**
	 * Returns the vtpVlanSteHopCount value of this table entry instance.
	 */
	@SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.46.1.3.1", name = "vtpVlanTable", syntax = "SEQUENCE", access = "not-accessible")
	public int getVtpVlanSteHopCount()
	{
		return vtpVlanSteHopCount;
	}

	/**
	 * Returns the vtpVlanIsCRFBackup value of this table entry instance.
	 */
	@SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.46.1.3.1", name = "vtpVlanTable", syntax = "SEQUENCE", access = "not-accessible")
	public boolean isVtpVlanIsCRFBackup()
	{
		return vtpVlanIsCRFBackup;
	}

	/**
	 * Returns the vtpVlanTypeExt value of this table entry instance.
	 */
	@SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.46.1.3.1", name = "vtpVlanTable", syntax = "SEQUENCE", access = "not-accessible")
	public byte[] getVtpVlanTypeExt()
	{
		// Returns the stored array itself, so changes made by a caller show up in this row.
		return vtpVlanTypeExt;
	}

	/**
	 * Returns the vtpVlanIfIndex value of this table entry instance.
	 */
	@SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.46.1.3.1", name = "vtpVlanTable", syntax = "SEQUENCE", access = "not-accessible")
	public int getVtpVlanIfIndex()
	{
		// This stays -1 if the column was never read.
		return vtpVlanIfIndex;
	}

	@Override
	public String toString()
	{
		StringBuilder buff = new StringBuilder();
		buff.append("managementDomainIndex = '").append(managementDomainIndex).append("'\n");
		buff.append("vtpVlanIndex = '").append(vtpVlanIndex).append("'\n");
		buff.append("vtpVlanState = '").append(vtpVlanState).append("'\n");
		buff.append("vtpVlanType = '").append(vtpVlanType).append("'\n");
		buff.append("vtpVlanName = '").append(vtpVlanName).append("'\n");
		buff.append("vtpVlanMtu = '").append(vtpVlanMtu).append("'\n");
		buff.append("vtpVlanDot10Said = '").append(vtpVlanDot10Said).append("'\n");
		buff.append("vtpVlanRingNumber = '").append(vtpVlanRingNumber).append("'\n");
		buff.append("vtpVlanBridgeNumber = '").append(vtpVlanBridgeNumber).append("'\n");
		buff.append("vtpVlanStpType = '").append(vtpVlanStpType).append("'\n");
		buff.append("vtpVlanParentVlan = '").append(vtpVlanParentVlan).append("'\n");
		buff.append("vtpVlanTranslationalVlan1 = '").append(vtpVlanTranslationalVlan1).append("'\n");
		buff.append("vtpVlanTranslationalVlan2 = '").append(vtpVlanTranslationalVlan2).append("'\n");
		buff.append("vtpVlanBridgeType = '").append(vtpVlanBridgeType).append("'\n");
		buff.append("vtpVlanAreHopCount = '").append(vtpVlanAreHopCount).append("'\n");
		buff.append("vtpVlanSteHopCount = '").append(vtpVlanSteHopCount).append("'\n");
		buff.append("vtpVlanIsCRFBackup = '").append(vtpVlanIsCRFBackup).append("'\n");
		buff.append("vtpVlanTypeExt = '").append(vtpVlanTypeExt).append("'\n");
		buff.append("vtpVlanIfIndex = '").append(vtpVlanIfIndex).append("'\n");
		return buff.toString();
	}
}
