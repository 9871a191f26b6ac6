/*
 * Holds one snapshot of the SNMP system group. A caller asks getReadableVariables for the
 * variables to fetch and passes each fetched value back through populate. populate converts the
 * value with SnmpValueUtil and stores it in the matching field, and the getters then return the
 * stored results. Fields start at null or -1 so a value that was never populated can be told
 * apart. getWritableVariables names the three variables that setContact, setName and setLocation
 * change, and those setters touch only this object's fields.
 */
package com.obviro.devicedriver.base.mibs.rfc1213;

import com.obviro.devicedriver.base.snmpapi.SnmpGroup;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

public class SystemGroup implements SnmpGroup {
	
	/**
	 * Each constant pairs an OID with its name and SNMP type. populate matches on these exact
	 * instances, so a caller must hand back the same objects it got from the variable lists.
	 */
	protected static final SnmpVariable SYS_DESCR = new SnmpVariable("1.3.6.1.2.1.1.1", "sysDescr", SnmpType.DISPLAY_STRING);
	protected static final SnmpVariable SYS_OBJECT_I_D = new SnmpVariable("1.3.6.1.2.1.1.2", "sysObjectID", SnmpType.OBJECT_IDENTIFIER);
	protected static final SnmpVariable SYS_UP_TIME = new SnmpVariable("1.3.6.1.2.1.1.3", "sysUpTime", SnmpType.TIME_TICKS);
	protected static final SnmpVariable SYS_CONTACT = new SnmpVariable("1.3.6.1.2.1.1.4", "sysContact", SnmpType.DISPLAY_STRING);
	protected static final SnmpVariable SYS_NAME = new SnmpVariable("1.3.6.1.2.1.1.5", "sysName", SnmpType.DISPLAY_STRING);
	protected static final SnmpVariable SYS_LOCATION = new SnmpVariable("1.3.6.1.2.1.1.6", "sysLocation", SnmpType.DISPLAY_STRING);
	protected static final SnmpVariable SYS_SERVICES = new SnmpVariable("1.3.6.1.2.1.1.7", "sysServices", SnmpType.INTEGER);
	
	/**
	 * Each field keeps its initial null or -1 until populate receives the matching variable.
	 */
	protected String descr = null;
	protected String objectID = null;
	/**
	 * upTime is a long because TimeTicks is an unsigned 32-bit count and can exceed
	 * Integer.MAX_VALUE.
	 */
	protected long upTime = -1L;
	protected String contact = null;
	protected String name = null;
	protected String location = null;
	protected int services = -1;

	public String getMibName() {
		return "RFC1213-MIB::system";
	}

	/**
	 * Arrays.asList builds a new fixed-size list on each call, so callers can't add or remove
	 * entries.
	 */
	public List<SnmpVariable> getReadableVariables() {
		return Arrays.asList(
				SYS_DESCR,
				SYS_OBJECT_I_D,
				SYS_UP_TIME, 
				SYS_CONTACT,
				SYS_NAME,
				SYS_LOCATION,
				SYS_SERVICES				
			);
	}
	
	/**
	 * Only the three variables that have setters are listed, and each of them also appears in the
	 * readable list.
	 */
	public List<SnmpVariable> getWritableVariables() {
		return Arrays.asList(
				SYS_CONTACT,
				SYS_NAME,
				SYS_LOCATION
			);
	}

	/**
	 * Dispatch uses reference equality, so an SnmpVariable built separately with the same OID
	 * falls through to the exception. A null var also fails, with a NullPointerException from
	 * var.getName().
	 */
	public void populate(SnmpVariable var, Object value) {
		if (var == SYS_DESCR) {
			this.descr = SnmpValueUtil.convertToString(var, value);
		} else if (var == SYS_OBJECT_I_D) {
			this.objectID = SnmpValueUtil.convertToString(var, value);
		} else if (var == SYS_UP_TIME) {
			this.upTime = SnmpValueUtil.convertToLong(var, value);
		} else if (var == SYS_CONTACT) {
			this.contact = SnmpValueUtil.convertToString(var, value);
		} else if (var == SYS_NAME) {
			this.name = SnmpValueUtil.convertToString(var, value);
		} else if (var == SYS_LOCATION) {
			this.location = SnmpValueUtil.convertToString(var, value);
		} else if (var == SYS_SERVICES) {
			this.services = SnmpValueUtil.convertToInteger(var, value);
		} else {
			throw new IllegalArgumentException("Unknown variable '" + var.getName() + "'"); 
		}				
	}
	
	@SnmpVariableInfo(oid = "1.3.6.1.2.1.1", name = "system", syntax = "null", access = "null")
	public String getDescr() {
		return this.descr;
	}
	
	@SnmpVariableInfo(oid = "1.3.6.1.2.1.1", name = "system", syntax = "null", access = "null")
	public String getObjectID() {
		return this.objectID;
	}
	
	@SnmpVariableInfo(oid = "1.3.6.1.2.1.1", name = "system", syntax = "null", access = "null")
	public long getUpTime() {
		return this.upTime;
	}
	
	@SnmpVariableInfo(oid = "1.3.6.1.2.1.1", name = "system", syntax = "null", access = "null")
	public String getContact() {
		return this.contact;
	}
	
	public void setContact(String contact) {
		this.contact = contact;
	}
	
	@SnmpVariableInfo(oid = "1.3.6.1.2.1.1", name = "system", syntax = "null", access = "null")
	public String getName() {
		return this.name;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	@SnmpVariableInfo(oid = "1.3.6.1.2.1.1", name = "system", syntax = "null", access = "null")
	public String getLocation() {
		return this.location;
	}
	
	public void setLocation(String location) {
		this.location = location;
	}
	
	@SnmpVariableInfo(oid = "1.3.6.1.2.1.1", name = "system", syntax = "null", access = "null")
	public int getServices() {
		return this.services;
	}
	
	/**
	 * Prints one quoted "name = value" line per field, so an unpopulated field shows as 'null' or
	 * '-1'.
	 */
	@Override
	public String toString() {
		StringBuilder buff = new StringBuilder();
		buff.append("descr = '").append(this.descr).append("'\n");
		buff.append("objectID = '").append(this.objectID).append("'\n");
		buff.append("upTime = '").append(this.upTime).append("'\n");
		buff.append("contact = '").append(this.contact).append("'\n");
		buff.append("name = '").append(this.name).append("'\n");
		buff.append("location = '").append(this.location).append("'\n");
		buff.append("services = '").append(this.services).append("'\n");
		return buff.toString();
	}
	
}
