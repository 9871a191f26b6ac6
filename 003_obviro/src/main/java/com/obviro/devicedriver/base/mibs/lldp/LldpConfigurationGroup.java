/*
 * Holds the scalar LLDP configuration settings read from or written to a device over SNMP. Callers
 * pass each static SnmpVariable constant with its raw value to populate, which converts the value
 * to an int and stores it in the matching field. Because this is an SnmpGroup rather than a table
 * entry, no instance suffix or index fields are involved. The same five variables are listed as
 * readable and as writable, and every field has both a getter and a setter.
 */
package com.obviro.devicedriver.base.mibs.lldp;

import com.obviro.devicedriver.base.snmpapi.SnmpGroup;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

/**
 * A representation of LLDP-MIB::lldpConfiguration.
 */
public class LldpConfigurationGroup implements SnmpGroup
{
	// MIB Definitions
	//-----------------------------------------------------------------------
	protected static final SnmpVariable LLDP_MESSAGE_TX_INTERVAL = new SnmpVariable("1.0.8802.1.1.2.1.1.1", "lldpMessageTxInterval", SnmpType.INTEGER);
	/**
	 * Each constant is compared by reference in populate, so these exact instances must be the
	 * keys the caller uses.
	 */
	protected static final SnmpVariable LLDP_MESSAGE_TX_HOLD_MULTIPLIER = new SnmpVariable("1.0.8802.1.1.2.1.1.2", "lldpMessageTxHoldMultiplier", SnmpType.INTEGER);
	protected static final SnmpVariable LLDP_REINIT_DELAY = new SnmpVariable("1.0.8802.1.1.2.1.1.3", "lldpReinitDelay", SnmpType.INTEGER);
	protected static final SnmpVariable LLDP_TX_DELAY = new SnmpVariable("1.0.8802.1.1.2.1.1.4", "lldpTxDelay", SnmpType.INTEGER);
	protected static final SnmpVariable LLDP_NOTIFICATION_INTERVAL = new SnmpVariable("1.0.8802.1.1.2.1.1.5", "lldpNotificationInterval", SnmpType.INTEGER);

	// Class Data
	//-----------------------------------------------------------------------
	protected int messageTxInterval = -1;
	protected int messageTxHoldMultiplier = -1;
	protected int reinitDelay = -1;
	protected int txDelay = -1;
	protected int notificationInterval = -1;

	// Constructor
	//-----------------------------------------------------------------------
	public LldpConfigurationGroup()
	{
	}

	// SnmpGroup Implementation
	//-----------------------------------------------------------------------
	/**
	 * Retrieves the name of the MIB of which this is a part.
	 *
	 * @return The name of the MIB of which this is a part.
	 */
	@Override
	public String getMibName()
	{
		// Returned as the group's MIB name; the text follows the MIB::object naming form.
		return "LLDP-MIB::lldpConfiguration";
	}

	/**
	 * Retrieves the readable SnmpVariables that make up this group.
	 *
	 * @return The readable SnmpVariables that make up this group.
	 */
	@Override
	public List<SnmpVariable> getReadableVariables()
	{
		// All five settings are read, in the order they are declared.
		return Arrays.asList(LLDP_MESSAGE_TX_INTERVAL,
		                     LLDP_MESSAGE_TX_HOLD_MULTIPLIER,
		                     LLDP_REINIT_DELAY,
		                     LLDP_TX_DELAY,
		                     LLDP_NOTIFICATION_INTERVAL);
	}

	/**
	 * Retrieves the read-write SnmpVariables that make up this group.
	 *
	 * @return The read-write SnmpVariables that make up this group.
	 */
	@Override
	public List<SnmpVariable> getWritableVariables()
	{
		// Matches the readable list, so each setting can be both read and written.
		return Arrays.asList(LLDP_MESSAGE_TX_INTERVAL,
		                     LLDP_MESSAGE_TX_HOLD_MULTIPLIER,
		                     LLDP_REINIT_DELAY,
		                     LLDP_TX_DELAY,
		                     LLDP_NOTIFICATION_INTERVAL);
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
		// Dispatch compares references, not OIDs; a different SnmpVariable object with the same
		// OID reaches the exception.
		if (variable == LLDP_MESSAGE_TX_INTERVAL)
		{
			// convertToInteger turns the raw SNMP value into an int before storing it; the other
			// branches follow the same pattern.
			messageTxInterval = SnmpValueUtil.convertToInteger(variable, value);
		}
		else if (variable == LLDP_MESSAGE_TX_HOLD_MULTIPLIER)
		{
			messageTxHoldMultiplier = SnmpValueUtil.convertToInteger(variable, value);
		}
		else if (variable == LLDP_REINIT_DELAY)
		{
			reinitDelay = SnmpValueUtil.convertToInteger(variable, value);
		}
		else if (variable == LLDP_TX_DELAY)
		{
			txDelay = SnmpValueUtil.convertToInteger(variable, value);
		}
		else if (variable == LLDP_NOTIFICATION_INTERVAL)
		{
			notificationInterval = SnmpValueUtil.convertToInteger(variable, value);
		}
		else
		{
			// A null variable reaches this branch, and there the getName() call throws
			// NullPointerException.
			throw new IllegalArgumentException("Unknown variable '" + variable.getName() + "'");
		}
	}

	// Getters/Setters
	//-----------------------------------------------------------------------
	@SnmpVariableInfo
		(oid = "1.0.8802.1.1.2.1.1",
		name = "lldpConfiguration",
		syntax = "null",
		access = "null")
	public int getMessageTxInterval()
	{
		// Returns -1 until populate or setMessageTxInterval has stored a value.
		return messageTxInterval;
	}

	@SnmpVariableInfo
		(oid = "1.0.8802.1.1.2.1.1",
		name = "lldpConfiguration",
		syntax = "null",
		access = "null")
	public int getMessageTxHoldMultiplier()
	{
		return messageTxHoldMultiplier;
	}

	@SnmpVariableInfo
		(oid = "1.0.8802.1.1.2.1.1",
		name = "lldpConfiguration",
		syntax = "null",
		access = "null")
	public int getReinitDelay()
	{
		return reinitDelay;
	}

	@SnmpVariableInfo
		(oid = "1.0.8802.1.1.2.1.1",
		name = "lldpConfiguration",
		syntax = "null",
		access = "null")
	public int getTxDelay()
	{
		return txDelay;
	}

	@SnmpVariableInfo
		(oid = "1.0.8802.1.1.2.1.1",
		name = "lldpConfiguration",
		syntax = "null",
		access = "null")
	public int getNotificationInterval()
	{
		return notificationInterval;
	}

	/**
	 * Setters change only the local field; nothing in this class pushes the value to a device.
	 */
	public void setMessageTxInterval(int messageTxInterval)
	{
		this.messageTxInterval = messageTxInterval;
	}

	public void setMessageTxHoldMultiplier(int messageTxHoldMultiplier)
	{
		this.messageTxHoldMultiplier = messageTxHoldMultiplier;
	}

	public void setReinitDelay(int reinitDelay)
	{
		this.reinitDelay = reinitDelay;
	}

	public void setTxDelay(int txDelay)
	{
		this.txDelay = txDelay;
	}

	public void setNotificationInterval(int notificationInterval)
	{
		this.notificationInterval = notificationInterval;
	}

	// Common Methods
	//-----------------------------------------------------------------------
	@Override
	public String toString()
	{
		// Writes one name = 'value' line for each of the five settings; unset settings print as
		// -1.
		StringBuilder buff = new StringBuilder();

		buff.append("messageTxInterval = '").append(messageTxInterval).append("'\n");
		buff.append("messageTxHoldMultiplier = '").append(messageTxHoldMultiplier).append("'\n");
		buff.append("reinitDelay = '").append(reinitDelay).append("'\n");
		buff.append("txDelay = '").append(txDelay).append("'\n");
		buff.append("notificationInterval = '").append(notificationInterval).append("'\n");

		return buff.toString();
	}
}
