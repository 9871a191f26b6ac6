/*
 * Holds the values of the RFC1213-MIB egp scalar group for one device. A caller uses
 * getReadableVariables to learn which five variables to fetch, then passes each returned value to
 * populate, which converts it and stores it in the matching field. The getters and toString then
 * read those fields, and any field still at -1 was never populated. No variable is offered for
 * writing.
 */
package com.obviro.devicedriver.base.mibs.rfc1213;

import com.obviro.devicedriver.base.snmpapi.SnmpGroup;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

/**
 * 
 * The OID for this group is 1.3.6.1.2.1.8.
 * This Java class represents varbinds in the group.
 * <br><br>
 * <pre>
 * 
 * Module name: RFC1213-MIB
 * Group name:  egp
 * Group OID:   1.3.6.1.2.1.8
 * </pre>
 * The following var binds are associated with the group instances:
 * <ul>
 *   <li>egpInMsgs: 1.3.6.1.2.1.8.1 (COUNTER)</li>
 *   <li>egpInErrors: 1.3.6.1.2.1.8.2 (COUNTER)</li>
 *   <li>egpOutMsgs: 1.3.6.1.2.1.8.3 (COUNTER)</li>
 *   <li>egpOutErrors: 1.3.6.1.2.1.8.4 (COUNTER)</li>
 *   <li>egpAs: 1.3.6.1.2.1.8.6 (INTEGER)</li>
 * </ul>
 * 
 */
public class EgpGroup implements SnmpGroup
{
		
	/**
	 * These constants act as identity keys: populate compares with ==, so a caller must pass these
	 * exact instances, and an equal object with the same OID falls through to the exception.
	 */
	protected static final SnmpVariable EGP_IN_MSGS = new SnmpVariable("1.3.6.1.2.1.8.1", "egpInMsgs", SnmpType.COUNTER);
	
	protected static final SnmpVariable EGP_IN_ERRORS = new SnmpVariable("1.3.6.1.2.1.8.2", "egpInErrors", SnmpType.COUNTER);
	
	protected static final SnmpVariable EGP_OUT_MSGS = new SnmpVariable("1.3.6.1.2.1.8.3", "egpOutMsgs", SnmpType.COUNTER);
	
	protected static final SnmpVariable EGP_OUT_ERRORS = new SnmpVariable("1.3.6.1.2.1.8.4", "egpOutErrors", SnmpType.COUNTER);
	
	protected static final SnmpVariable EGP_AS = new SnmpVariable("1.3.6.1.2.1.8.6", "egpAs", SnmpType.INTEGER);
	
	/**
	 * Every field starts at -1 to mark "not yet populated". The four counters are held as long
	 * because an SNMP Counter is an unsigned 32-bit value and can exceed the int range.
	 */
	protected long inMsgs = -1;
	protected long inErrors = -1;
	protected long outMsgs = -1;
	protected long outErrors = -1;
	protected int as = -1;
	
	public String getMibName()
	{
		return "RFC1213-MIB::egp";
	}
	
	public List<SnmpVariable> getReadableVariables()
	{
		// Lists exactly the five constants that populate accepts, so every variable fetched from
		// this list can be stored.
		return Arrays.asList(EGP_IN_MSGS, EGP_IN_ERRORS, EGP_OUT_MSGS, EGP_OUT_ERRORS, EGP_AS);
	}
	
	public List<SnmpVariable> getWritableVariables()
	{
		return Arrays.asList();
	}
	
	/**
	 * The four counters go through convertToLong and egpAs through convertToInteger, matching the
	 * field types. A second call for the same variable overwrites the earlier value.
	 */
	public void populate(SnmpVariable variable, Object value)
	{
		if (variable == EGP_IN_MSGS)
		{
			this.inMsgs = SnmpValueUtil.convertToLong(variable, value);
		}
		else if (variable == EGP_IN_ERRORS)
		{
			this.inErrors = SnmpValueUtil.convertToLong(variable, value);
		}
		else if (variable == EGP_OUT_MSGS)
		{
			this.outMsgs = SnmpValueUtil.convertToLong(variable, value);
		}
		else if (variable == EGP_OUT_ERRORS)
		{
			this.outErrors = SnmpValueUtil.convertToLong(variable, value);
		}
		else if (variable == EGP_AS)
		{
			this.as = SnmpValueUtil.convertToInteger(variable, value);
		}
		else
		{
			// A null variable passes every comparison and reaches this line, where getName()
			// throws NullPointerException instead of IllegalArgumentException.
			throw new IllegalArgumentException("Unknown variable '" + variable.getName() + "'");
		}
	}
	
	@SnmpVariableInfo(oid = "1.3.6.1.2.1.8", name = "egp", syntax = "null", access = "null")
	public long getInMsgs()
	{
		return this.inMsgs;
	}
	
	@SnmpVariableInfo(oid = "1.3.6.1.2.1.8", name = "egp", syntax = "null", access = "null")
	public long getInErrors()
	{
		return this.inErrors;
	}
	
	@SnmpVariableInfo(oid = "1.3.6.1.2.1.8", name = "egp", syntax = "null", access = "null")
	public long getOutMsgs()
	{
		return this.outMsgs;
	}
	
	@SnmpVariableInfo(oid = "1.3.6.1.2.1.8", name = "egp", syntax = "null", access = "null")
	public long getOutErrors()
	{
		return this.outErrors;
	}
	
	@SnmpVariableInfo(oid = "1.3.6.1.2.1.8", name = "egp", syntax = "null", access = "null")
	public int getAs()
	{
		return this.as;
	}
	
    
	/**
	 * Writes one quoted "name = 'value'" line per field in declaration order, showing -1 for
	 * unpopulated values.
	 */
	public String toString()
	{
	    StringBuilder buff = new StringBuilder();
	    buff.append("inMsgs = '").append(this.inMsgs).append("'\n");
	    buff.append("inErrors = '").append(this.inErrors).append("'\n");
	    buff.append("outMsgs = '").append(this.outMsgs).append("'\n");
	    buff.append("outErrors = '").append(this.outErrors).append("'\n");
	    buff.append("as = '").append(this.as).append("'\n");
	    return buff.toString();
	}
    
}
