/*
 * Fetches the chassis subtype and chassis id as two scalars in a single getScalars request and
 * keeps them for the getters. read must run first; before that the type is 0 and the id is null.
 * getChassisIdSubtypeDesc names the subtype code.
 */
package com.obviro.devicedriver.base.snmp;

import com.obviro.devicedriver.base.util.MiscUtil;

import java.util.ArrayList;
import java.util.Map;

public class LLDPLocalSystemData {

	private static final String OID_LLDP_LOC_CHASSIS_ID_SUBTYPE = "1.0.8802.1.1.2.1.3.1";
	private static final String OID_LLDP_LOC_CHASSIS_ID = "1.0.8802.1.1.2.1.3.2";

	private static final String[] TABLE_OIDS = { //
			OID_LLDP_LOC_CHASSIS_ID_SUBTYPE, //
			OID_LLDP_LOC_CHASSIS_ID //
	};

	private int type;
	private String id;

	public void read(SnmpCommunicator pApi) throws Exception {

		ArrayList<String> _oids = new ArrayList<String>();
		_oids.add(OID_LLDP_LOC_CHASSIS_ID_SUBTYPE);
		_oids.add(OID_LLDP_LOC_CHASSIS_ID);

		Map<String, Object> _data = pApi.getScalars(_oids);

		// Values are looked up by the exact OID strings that were requested, so the map keys must
		// match these constants as sent; a missing key passes null to the converters.
		this.type = MiscUtil.objToInt(_data .get(OID_LLDP_LOC_CHASSIS_ID_SUBTYPE));
		this.id = MiscUtil.objToString(_data.get(OID_LLDP_LOC_CHASSIS_ID));
	}

	public int getChassisType() {
		return type;
	}

	public String getChassisId() {
		return id;
	}

	public String getChassisIdSubtypeDesc() {

		String _result = "unknown";

		// Codes 1 to 7 are named, from chassisComponent to local; 0, which is also the value
		// before read, gives "unknown".
		switch (type) {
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

	public static String[] getRowOids() {
		return TABLE_OIDS;
	}
}
