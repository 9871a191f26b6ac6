package com.obviro.devicedriver.base.mibs.lldp;

import com.obviro.devicedriver.base.snmpapi.SnmpTableEntry;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

/**
 * A representation of LLDP-MIB::lldpConfigManAddrTable.
 */
public class LldpConfigManAddrTable implements SnmpTableEntry
{
	// MIB Definitions
	//-----------------------------------------------------------------------
	protected static final SnmpVariable LLDP_CONFIG_MAN_ADDR_PORTS_TX_ENABLE = new SnmpVariable("1.0.8802.1.1.2.1.1.7.1.1", "lldpConfigManAddrPortsTxEnable", SnmpType.OCTET_STRING);

	// Class Data
	//-----------------------------------------------------------------------
	protected byte[] lldpConfigManAddrPortsTxEnable = null;

	// Constructor
	//-----------------------------------------------------------------------
	public LldpConfigManAddrTable()
	{
	}

	// SnmpTableEntry Implementation
	//-----------------------------------------------------------------------
	/**
	 * Retrieves the name of the MIB of which this is a part.
	 *
	 * @return The name of the MIB of which this is a part.
	 */
	@Override
	public String getMibName()
	{
		return "LLDP-MIB::lldpConfigManAddrTable";
	}

	/**
	 * Retrieves the readable SnmpVariables that make up this table entry.
	 *
	 * @return The readable SnmpVariables that make up this entry.
	 */
	@Override
	public List<SnmpVariable> getReadableVariables()
	{
		// The single column is both readable and writable, so it appears in both lists.
		return Arrays.asList(LLDP_CONFIG_MAN_ADDR_PORTS_TX_ENABLE);
	}

	/**
	 * Retrieves the read-write SnmpVariables that make up this table entry.
	 *
	 * @return The read-write SnmpVariables that make up this entry.
	 */
	@Override
	public List<SnmpVariable> getWritableVariables()
	{
		return Arrays.asList(LLDP_CONFIG_MAN_ADDR_PORTS_TX_ENABLE);
	}

	/**
	 * Populates the specified SnmpVariable with the specified value.
	 *
	 * @param variable The SnmpVariable to be populated.
	 * @param value The variable's value.
	 */
	@Override
	public void populate(SnmpVariable variable, Object value)
	{
		if (variable == LLDP_CONFIG_MAN_ADDR_PORTS_TX_ENABLE)
		{
			// Kept as raw bytes rather than a String, since the column is declared OCTET_STRING.
			lldpConfigManAddrPortsTxEnable = SnmpValueUtil.convertToByteArray(variable, value);
		}
		else
		{
			// Any variable other than the one constant above is rejected, matched by reference.
			throw new IllegalArgumentException("Unknown variable '" + variable.getName() + "'");
		}
	}

	/**
	 * Populates the table entry's index members using the specified <i>instance</i>.
	 *
	 * @param instance The OID sequence used to index the table entry.
	 */
	@Override
	public void populate(int[] instance)
	{
		// No Instances
	}

	// Getters/Setters
	//-----------------------------------------------------------------------
	@SnmpVariableInfo
		(oid = "1.0.8802.1.1.2.1.1.7",
		name = "lldpConfigManAddrTable",
		syntax = "SEQUENCE",
		access = "not-accessible")
	public byte[] getLldpConfigManAddrPortsTxEnable()
	{
		// Returns the held array itself, so changes made by the caller alter this entry.
		return lldpConfigManAddrPortsTxEnable;
	}
	public void setLldpConfigManAddrPortsTxEnable(byte[] lldpConfigManAddrPortsTxEnable)
	{
		// Stores the caller's array without copying, so later changes to it show through here.
		// Null is accepted.
		this.lldpConfigManAddrPortsTxEnable = lldpConfigManAddrPortsTxEnable;
	}

	// Common Methods
	//-----------------------------------------------------------------------
	@Override
	public String toString()
	{
		StringBuilder buff = new StringBuilder();

		buff.append("lldpConfigManAddrPortsTxEnable = '").append(lldpConfigManAddrPortsTxEnable).append("'\n");

		return buff.toString();
	}
}
