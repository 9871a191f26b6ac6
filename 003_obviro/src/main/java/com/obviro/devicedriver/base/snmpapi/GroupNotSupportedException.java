/*
 * Signals that a device lacks an SNMP group, carrying the error and the SnmpGroup subclass that
 * was not supported.
 */
package com.obviro.devicedriver.base.snmpapi;

public class GroupNotSupportedException extends SnmpException
{
	Class<? extends SnmpGroup> group;

	public GroupNotSupportedException (SnmpError error, Class<? extends SnmpGroup> group)
	{
		super(error);
		this.group = group;
	}


	public Class<? extends SnmpGroup> getGroup ()
	{
		return group;
	}
}
