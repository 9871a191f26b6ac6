package com.obviro.devicedriver.base.mibs.qbridge;

import com.obviro.devicedriver.base.snmpapi.SnmpTableEntry;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

/**
 * 
 * This Java class represents a row in the Q-BRIDGE-MIB::dot1vProtocolPortTable table.
 * The group membership is defined below.
 * <br>
 * <br><pre>
 * 
 * Module name: Q-BRIDGE-MIB
 * Table:       dot1vProtocolPortTable
 * Entry:       Dot1vProtocolPortEntry
 * OID:         1.3.6.1.2.1.17.7.1.5.2
 * Syntax:      Dot1vProtocolPortEntry
 * 
 * A table that contains, for each port on the device, zero
 * or more sets of protocol information as well as a group
 * identifier used to group those protocols; each group is
 * associated with a VID value.
 * 
 * This table contains those entries needed to support the
 * Protocol-based VLAN Classification component for each
 * port of the device.
 * </pre>
 * The following var binds are associated with the group instances:
 * <ul>
 *   <li>dot1vProtocolPortGroupVid: 1.3.6.1.2.1.17.7.1.5.2.1.2 (INTEGER)</li>
 *   <li>dot1vProtocolPortRowStatus: 1.3.6.1.2.1.17.7.1.5.2.1.3 (ROW_STATUS)</li>
 * </ul>
 * <li>dBasePort</li>
 * <li>vProtocolPortGroupId</li>
 * 
 */
public class Dot1vProtocolPortTable implements SnmpTableEntry
{
		
	/**
	 * Only the two index columns, port and group id, arrive through the instance suffix. These
	 * constants are never matched in populate(variable, value).
	 */
	protected static final SnmpVariable DOT1D_BASE_PORT = new SnmpVariable("1.3.6.1.2.1.17.1.4.1.1", "dot1dBasePort", SnmpType.INTEGER);
	
	protected static final SnmpVariable DOT1V_PROTOCOL_PORT_GROUP_ID = new SnmpVariable("1.3.6.1.2.1.17.7.1.5.2.1.1", "dot1vProtocolPortGroupId", SnmpType.INTEGER);
	
	protected static final SnmpVariable DOT1V_PROTOCOL_PORT_GROUP_VID = new SnmpVariable("1.3.6.1.2.1.17.7.1.5.2.1.2", "dot1vProtocolPortGroupVid", SnmpType.INTEGER);
	
	protected static final SnmpVariable DOT1V_PROTOCOL_PORT_ROW_STATUS = new SnmpVariable("1.3.6.1.2.1.17.7.1.5.2.1.3", "dot1vProtocolPortRowStatus", SnmpType.ROW_STATUS);
	
	/**
	 * -1 stays in place until populate fills the field, so it shows a column that was not returned
	 * for this row.
	 */
	protected int dBasePort = -1;
	protected int vProtocolPortGroupId = -1;
	protected int vProtocolPortGroupVid = -1;
	protected int vProtocolPortRowStatus = -1;
	
	public String getMibName()
	{
		return "Q-BRIDGE-MIB::dot1vProtocolPortTable";
	}
	
	public List<SnmpVariable> getReadableVariables()
	{
		// Only the two non-index columns are requested. Their values come back through
		// populate(variable, value).
		return Arrays.asList(DOT1V_PROTOCOL_PORT_GROUP_VID, DOT1V_PROTOCOL_PORT_ROW_STATUS);
	}
	
	public List<SnmpVariable> getWritableVariables()
	{
		// Empty, so no column of this row is offered for writing.
		return Arrays.asList();
	}
	
	public void populate(SnmpVariable variable, Object value)
	{
		// Matching uses reference identity, so the caller must pass these same static constants.
		// An equal but separate SnmpVariable falls through to the exception.
		if (variable == DOT1V_PROTOCOL_PORT_GROUP_VID)
		{
			this.vProtocolPortGroupVid = SnmpValueUtil.convertToInteger(variable, value);
		}
		else if (variable == DOT1V_PROTOCOL_PORT_ROW_STATUS)
		{
			this.vProtocolPortRowStatus = SnmpValueUtil.convertToInteger(variable, value);
		}
		else
		{
			throw new IllegalArgumentException("Unknown variable '" + variable.getName() + "'");
		}
	}
	
	/**
	 * The suffix order is port then group id. For example, instance {3, 7} gives dBasePort 3 and
	 * vProtocolPortGroupId 7.
	 */
	public void populate(int[] instance)
	{
		int start = 0;
		dBasePort = SnmpValueUtil.getInstanceAsInt(instance, start);
		start ++;
		vProtocolPortGroupId = SnmpValueUtil.getInstanceAsInt(instance, start);
		start ++;
	}
	
	@SnmpVariableInfo(oid = "1.3.6.1.2.1.17.7.1.5.2", name = "dot1vProtocolPortTable", syntax = "SEQUENCE", access = "not-accessible")
	public int getDBasePort()
	{
		return this.dBasePort;
	}
	
	@SnmpVariableInfo(oid = "1.3.6.1.2.1.17.7.1.5.2", name = "dot1vProtocolPortTable", syntax = "SEQUENCE", access = "not-accessible")
	public int getVProtocolPortGroupId()
	{
		return this.vProtocolPortGroupId;
	}
	
	@SnmpVariableInfo(oid = "1.3.6.1.2.1.17.7.1.5.2", name = "dot1vProtocolPortTable", syntax = "SEQUENCE", access = "not-accessible")
	public int getVProtocolPortGroupVid()
	{
		return this.vProtocolPortGroupVid;
	}
	
	@SnmpVariableInfo(oid = "1.3.6.1.2.1.17.7.1.5.2", name = "dot1vProtocolPortTable", syntax = "SEQUENCE", access = "not-accessible")
	public int getVProtocolPortRowStatus()
	{
		return this.vProtocolPortRowStatus;
	}
	
    
	public String toString()
	{
	    StringBuilder buff = new StringBuilder();
	    buff.append("dBasePort = '").append(this.dBasePort).append("'\n");
	    buff.append("vProtocolPortGroupId = '").append(this.vProtocolPortGroupId).append("'\n");
	    buff.append("vProtocolPortGroupVid = '").append(this.vProtocolPortGroupVid).append("'\n");
	    buff.append("vProtocolPortRowStatus = '").append(this.vProtocolPortRowStatus).append("'\n");
	    return buff.toString();
	}
    
}
