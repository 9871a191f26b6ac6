/*
 * Holds the scalar values of the CISCO-CDP-MIB cdpGlobal group for one device. Seven SnmpVariable
 * constants pair each OID with its name and SNMP type. populate routes each fetched value to the
 * matching field through the SnmpValueUtil converter for that type. getReadableVariables names all
 * seven constants and getWritableVariables names the four that have setters, so a caller can drive
 * reads and writes from those lists. Getters expose the fields, setters change four of them on
 * this object, and toString prints all seven.
 */
package com.obviro.devicedriver.base.mibs.ciscocdp;

import com.obviro.devicedriver.base.snmpapi.SnmpGroup;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

public class CdpGlobalGroup implements SnmpGroup {

	/**
	 * Each constant is one object that populate compares by reference. Callers must pass these
	 * same instances, taken from the variable lists, rather than new SnmpVariable objects with
	 * equal OIDs.
	 */
	protected static final SnmpVariable CDP_GLOBAL_RUN = new SnmpVariable("1.3.6.1.4.1.9.9.23.1.3.1", "cdpGlobalRun", SnmpType.TRUTH_VALUE);
	protected static final SnmpVariable CDP_GLOBAL_MESSAGE_INTERVAL = new SnmpVariable("1.3.6.1.4.1.9.9.23.1.3.2", "cdpGlobalMessageInterval", SnmpType.INTEGER);
	protected static final SnmpVariable CDP_GLOBAL_HOLD_TIME = new SnmpVariable("1.3.6.1.4.1.9.9.23.1.3.3", "cdpGlobalHoldTime", SnmpType.INTEGER);
	protected static final SnmpVariable CDP_GLOBAL_DEVICE_ID = new SnmpVariable("1.3.6.1.4.1.9.9.23.1.3.4", "cdpGlobalDeviceId", SnmpType.DISPLAY_STRING);
	protected static final SnmpVariable CDP_GLOBAL_LAST_CHANGE = new SnmpVariable("1.3.6.1.4.1.9.9.23.1.3.5", "cdpGlobalLastChange", SnmpType.TIME_STAMP);
	protected static final SnmpVariable CDP_GLOBAL_DEVICE_ID_FORMAT_CPB = new SnmpVariable("1.3.6.1.4.1.9.9.23.1.3.6", "cdpGlobalDeviceIdFormatCpb", SnmpType.BITS);
	protected static final SnmpVariable CDP_GLOBAL_DEVICE_ID_FORMAT = new SnmpVariable("1.3.6.1.4.1.9.9.23.1.3.7", "cdpGlobalDeviceIdFormat", SnmpType.INTEGER);

	/**
	 * These start values stand until populate or a setter replaces them: false for the flag, -1
	 * for numbers, and null for the string and the bit array. A getter returns them for any
	 * variable never fetched.
	 */
	protected boolean run = false;
	protected int messageInterval = -1;
	protected int holdTime = -1;
	protected String deviceId = null;
	protected long lastChange = -1;
	protected byte[] deviceIdFormatCpb = null;
	protected int deviceIdFormat = -1;

	public String getMibName() {
		return "CISCO-CDP-MIB::cdpGlobal";
	}

	public List<SnmpVariable> getReadableVariables() {
		return Arrays.asList(CDP_GLOBAL_RUN,
				CDP_GLOBAL_MESSAGE_INTERVAL,
				CDP_GLOBAL_HOLD_TIME,
				CDP_GLOBAL_DEVICE_ID,
				CDP_GLOBAL_LAST_CHANGE,
				CDP_GLOBAL_DEVICE_ID_FORMAT_CPB,
				CDP_GLOBAL_DEVICE_ID_FORMAT);
	}

	/**
	 * Device id, last change and the capability bits are left out here and have no setters, so
	 * only populate can change them.
	 */
	public List<SnmpVariable> getWritableVariables() {
		return Arrays.asList(CDP_GLOBAL_RUN,
				CDP_GLOBAL_MESSAGE_INTERVAL,
				CDP_GLOBAL_HOLD_TIME,
				CDP_GLOBAL_DEVICE_ID_FORMAT);
	}

	/**
	 * Chooses the field by the identity of variable and converts value with the helper for that
	 * column's type; for example, cdpGlobalLastChange, a TIME_STAMP, goes through convertToLong
	 * into the long field. Any other variable, including an equal but separate SnmpVariable,
	 * reaches the final branch and throws IllegalArgumentException without changing any field.
	 */
	public void populate(SnmpVariable variable, Object value) {
		if (variable == CDP_GLOBAL_RUN) {
			run = SnmpValueUtil.convertToBoolean(variable, value);
		} else if (variable == CDP_GLOBAL_MESSAGE_INTERVAL) {
			messageInterval = SnmpValueUtil.convertToInteger(variable, value);
		} else if (variable == CDP_GLOBAL_HOLD_TIME) {
			holdTime = SnmpValueUtil.convertToInteger(variable, value);
		} else if (variable == CDP_GLOBAL_DEVICE_ID) {
			deviceId = SnmpValueUtil.convertToString(variable, value);
		} else if (variable == CDP_GLOBAL_LAST_CHANGE) {
			lastChange = SnmpValueUtil.convertToLong(variable, value);
		} else if (variable == CDP_GLOBAL_DEVICE_ID_FORMAT_CPB) {
			deviceIdFormatCpb = SnmpValueUtil.convertToBits(variable, value);
		} else if (variable == CDP_GLOBAL_DEVICE_ID_FORMAT) {
			deviceIdFormat = SnmpValueUtil.convertToInteger(variable, value);
		} else {
			throw new IllegalArgumentException("Unknown variable '" + variable.getName() + "'");
		}
	}

	@SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.23.1.3", name = "cdpGlobal", syntax = "null", access = "null")
	public boolean isRun() {
		return run;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.23.1.3", name = "cdpGlobal", syntax = "null", access = "null")
	public int getMessageInterval() {
		return messageInterval;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.23.1.3", name = "cdpGlobal", syntax = "null", access = "null")
	public int getHoldTime() {
		return holdTime;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.23.1.3", name = "cdpGlobal", syntax = "null", access = "null")
	public String getDeviceId() {
		return deviceId;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.23.1.3", name = "cdpGlobal", syntax = "null", access = "null")
	public long getLastChange() {
		return lastChange;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.23.1.3", name = "cdpGlobal", syntax = "null", access = "null")
	public byte[] getDeviceIdFormatCpb() {
		return deviceIdFormatCpb;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.23.1.3", name = "cdpGlobal", syntax = "null", access = "null")
	public int getDeviceIdFormat() {
		return deviceIdFormat;
	}

	/**
	 * Setters change only this object's field and do no range check; they match the four writable
	 * variables.
	 */
	public void setRun(boolean run) {
		this.run = run;
	}

	public void setMessageInterval(int messageInterval) {
		this.messageInterval = messageInterval;
	}

	public void setHoldTime(int holdTime) {
		this.holdTime = holdTime;
	}

	public void setDeviceIdFormat(int deviceIdFormat) {
		this.deviceIdFormat = deviceIdFormat;
	}

	@Override
	public String toString() {
		// Writes one line per field in declaration order, each value wrapped in single quotes and
		// ended by a newline.
		StringBuilder buff = new StringBuilder();
		buff.append("run = '").append(run).append("'\n");
		buff.append("messageInterval = '").append(messageInterval).append("'\n");
		buff.append("holdTime = '").append(holdTime).append("'\n");
		buff.append("deviceId = '").append(deviceId).append("'\n");
		buff.append("lastChange = '").append(lastChange).append("'\n");
		buff.append("deviceIdFormatCpb = '").append(deviceIdFormatCpb).append("'\n");
		buff.append("deviceIdFormat = '").append(deviceIdFormat).append("'\n");
		return buff.toString();
	}

}
