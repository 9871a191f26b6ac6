/*
 * Maps one row of the switch type table onto a Java object, keyed by a single integer.
 * populate(int[]) stores that key in sID. populate(SnmpVariable, Object) fills the model string
 * and two integer columns as the caller delivers each fetched value. The sID column itself is
 * neither read nor dispatched, since its value comes from the instance. Getters and toString then
 * expose the row.
 */
package com.obviro.devicedriver.force10.mibs;

import com.obviro.devicedriver.base.snmpapi.SnmpTableEntry;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

public class ChSwitchTypeTable implements SnmpTableEntry {

	static protected final SnmpVariable
	CH_SWITCH_TYPE_S_I_D = new SnmpVariable
		("1.3.6.1.4.1.6027.3.10.1.2.1.1.1", "chSwitchTypeSID", SnmpType.INTEGER);
	static protected final SnmpVariable
	CH_SWITCH_TYPE_MODEL_I_D = new SnmpVariable
		("1.3.6.1.4.1.6027.3.10.1.2.1.1.2", "chSwitchTypeModelID", SnmpType.DISPLAY_STRING);
	static protected final SnmpVariable
	CH_SWITCH_TYPE_CODE_TYPE = new SnmpVariable
		("1.3.6.1.4.1.6027.3.10.1.2.1.1.3", "chSwitchTypeCodeType", SnmpType.INTEGER);
	static protected final SnmpVariable
	CH_SWITCH_TYPE_MGMT_PREFERENCE = new SnmpVariable
		("1.3.6.1.4.1.6027.3.10.1.2.1.1.4", "chSwitchTypeMgmtPreference", SnmpType.INTEGER);


	/**
	 * Integer fields start at -1 and modelID at null, marking values that populate has not yet
	 * set.
	 */
	protected int sID = -1;
	protected String modelID = null;
	protected int codeType = -1;
	protected int mgmtPreference = -1;

	public String getMibName() {
		return "F10-S-SERIES-CHASSIS-MIB::chSwitchTypeTable";
	}


	public List<SnmpVariable> getReadableVariables() {
		return Arrays.asList(
			CH_SWITCH_TYPE_MODEL_I_D,
			CH_SWITCH_TYPE_CODE_TYPE,
			CH_SWITCH_TYPE_MGMT_PREFERENCE
			);
	}

	/**
	 * Returns an empty list, so nothing in this row is writable.
	 */
	public List<SnmpVariable> getWritableVariables() {
		return Arrays.asList(
			);
	}

	/**
	 * Dispatch is by reference to the static constants. The model string goes through
	 * convertToString and the other two columns through convertToInteger. A variable outside these
	 * three, including CH_SWITCH_TYPE_S_I_D, throws IllegalArgumentException.
	 */
	public void populate(SnmpVariable variable, Object value) {

		if (variable == CH_SWITCH_TYPE_MODEL_I_D) {
			modelID = SnmpValueUtil.convertToString(variable, value);
			return;
		}
		else
		if (variable == CH_SWITCH_TYPE_CODE_TYPE) {
			codeType = SnmpValueUtil.convertToInteger(variable, value);
			return;
		}
		else
		if (variable == CH_SWITCH_TYPE_MGMT_PREFERENCE) {
			mgmtPreference = SnmpValueUtil.convertToInteger(variable, value);
			return;
		}
		throw new IllegalArgumentException("Unknown variable '"+variable.getName()+"'");
	}


	/**
	 * Takes component 0 of the instance as sID, so an instance {2} makes getSID() return 2.
	 */
	public void populate(int[] instance) {
		int index = 0;
		sID = SnmpValueUtil.getInstanceAsInt(instance, index++);
	}

	@SnmpVariableInfo(oid="1.3.6.1.4.1.6027.3.10.1.2.1.1.1", name="chSwitchTypeSID", syntax="INTEGER", metasyntax="Integer32", access="read-only")
	public int getSID() { return sID; }

	@SnmpVariableInfo(oid="1.3.6.1.4.1.6027.3.10.1.2.1.1.2", name="chSwitchTypeModelID", syntax="OCTET STRING", metasyntax="DisplayString", access="read-only")
	public String getModelID() { return modelID; }

	@SnmpVariableInfo(oid="1.3.6.1.4.1.6027.3.10.1.2.1.1.3", name="chSwitchTypeCodeType", syntax="INTEGER", metasyntax="CodeType", access="read-only")
	public int getCodeType() { return codeType; }

	@SnmpVariableInfo(oid="1.3.6.1.4.1.6027.3.10.1.2.1.1.4", name="chSwitchTypeMgmtPreference", syntax="INTEGER", metasyntax="Integer32", access="read-only")
	public int getMgmtPreference() { return mgmtPreference; }

	@Override
	public String toString() {
		// A modelID that is still null is appended as the text null, producing the line modelID =
		// 'null'.
		StringBuilder buff = new StringBuilder();
		buff.append("sID = '").append(sID).append("'\n");
		buff.append("modelID = '").append(modelID).append("'\n");
		buff.append("codeType = '").append(codeType).append("'\n");
		buff.append("mgmtPreference = '").append(mgmtPreference).append("'\n");
		return buff.toString();
	}

}
