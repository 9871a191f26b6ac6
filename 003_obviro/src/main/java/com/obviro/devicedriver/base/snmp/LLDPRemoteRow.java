/*
 * Decodes one remote-neighbour row whose three-part dotted index carries the local port number in
 * its middle part. The five values for chassis and port subtype, id and description are read by
 * fixed position in TABLE_OIDS order. Construction throws a RuntimeException when the index does
 * not have exactly three parts. The two Desc methods name the chassis and port subtype codes from
 * separate lists.
 */
package com.obviro.devicedriver.base.snmp;

import com.obviro.devicedriver.base.util.MiscUtil;

public class LLDPRemoteRow {

	private static final int IDX_LLDP_REM_CHASSIS_ID_SUBTYPE = 0;
	private static final int IDX_LLDP_REM_CHASSIS_ID = 1;
	private static final int IDX_LLDP_REM_PORT_ID_SUBTYPE = 2;
	private static final int IDX_LLDP_REM_PORT_ID = 3;
	private static final int IDX_LLDP_REM_PORT_DESC = 4;

	private static final String OID_LLDP_REM_CHASSIS_ID_SUBTYPE = "1.0.8802.1.1.2.1.4.1.1.4";
	private static final String OID_LLDP_REM_CHASSIS_ID = "1.0.8802.1.1.2.1.4.1.1.5";
	private static final String OID_LLDP_REM_PORT_ID_SUBTYPE = "1.0.8802.1.1.2.1.4.1.1.6";
	private static final String OID_LLDP_REM_PORT_ID = "1.0.8802.1.1.2.1.4.1.1.7";
	private static final String OID_LLDP_REM_PORT_DESC = "1.0.8802.1.1.2.1.4.1.1.8";

	private static final String[] TABLE_OIDS = { //
			OID_LLDP_REM_CHASSIS_ID_SUBTYPE, //
			OID_LLDP_REM_CHASSIS_ID, //
			OID_LLDP_REM_PORT_ID_SUBTYPE, //
			OID_LLDP_REM_PORT_ID, //
			OID_LLDP_REM_PORT_DESC //
	};

	private String instance;
	private int chassisIdSubtype;
	private String chassisId;
	private int portIdSubtype;
	private String portId;
	private String portDesc;
	private long portNbr;

	public LLDPRemoteRow(SnmpTableRow pRow) {

		Object[] _values = pRow.getValues();

		// instance id is composed of 3 parts concatenated by a dot
		// e.g. "0.476.1" so the port number is always part 2
		instance = pRow.getIndex();
		String[] _parts = instance.split("\\.");

		if (_parts == null || _parts.length != 3)
			throw new RuntimeException("Invalid instance for table LLDP Remote Table Row; '" + instance + "'");

		// For "0.476.1" the port number is 476; a non-numeric middle part throws
		// NumberFormatException instead.
		portNbr = Long.parseLong(_parts[1]);

		// The values are read by position with no OID check, unlike the fallbacks in IfXRow.
		chassisIdSubtype = MiscUtil.objToInt(_values[IDX_LLDP_REM_CHASSIS_ID_SUBTYPE]);
		chassisId = MiscUtil.objToString(_values[IDX_LLDP_REM_CHASSIS_ID]);
		portIdSubtype = MiscUtil.objToInt(_values[IDX_LLDP_REM_PORT_ID_SUBTYPE]);
		portId = MiscUtil.objToString(_values[IDX_LLDP_REM_PORT_ID]);
		portDesc = MiscUtil.objToString(_values[IDX_LLDP_REM_PORT_DESC]);
	}

	public String getInstance() {
		return instance;
	}

	public long getPortNumber() {
		return portNbr;
	}

	public int getChassisIdSubtype() {
		return chassisIdSubtype;
	}

	public String getChassisId() {
		return chassisId;
	}

	public int getPortIdSubtype() {
		return portIdSubtype;
	}

	public String getPortId() {
		return portId;
	}

	public String getPortDesc() {
		return portDesc;
	}

	public String getChassisIdSubtypeDesc() {

		String _result = "unknown";

		// Uses the same list as the local chassis subtype, from 1 chassisComponent to 7 local; any
		// other code gives "unknown".
		switch (chassisIdSubtype) {
		case 1:
			_result = "chassisComponent";
			break;

		case 2:
			_result = "interfaceAlias";
			break;

		case 3:
			_result = "portComponent";
			break;

		case 4:
			_result = "macAddress";
			break;

		case 5:
			_result = "networkAddress";
			break;

		case 6:
			_result = "interfaceName";
			break;

		case 7:
			_result = "local";
			break;
		}

		return _result;
	}

	public String getPortIdSubtypeDesc() {

		String _result = "unknown";

		// Port subtype codes differ from the chassis ones: here 1 is interfaceAlias and 6 is
		// agentCircuitId.
		switch (portIdSubtype) {
		case 1:
			_result = "interfaceAlias";
			break;

		case 2:
			_result = "portComponent";
			break;

		case 3:
			_result = "macAddress";
			break;

		case 4:
			_result = "networkAddress";
			break;

		case 5:
			_result = "interfaceName";
			break;

		case 6:
			_result = "agentCircuitId";
			break;

		case 7:
			_result = "local";
			break;
		}

		return _result;
	}

	/**
	 * This order is the one the IDX_ positions assume when the constructor reads values.
	 */
	public static String[] getRowOids() {
		return TABLE_OIDS;
	}
}
