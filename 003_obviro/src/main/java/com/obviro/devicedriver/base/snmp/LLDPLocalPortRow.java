/*
 * Reads one local-port row. The row index is kept as text and also parsed as the port number,
 * while the subtype, id and description are taken by fixed position from the values in TABLE_OIDS
 * order. getIdSubtypeDesc names the subtype code.
 */
package com.obviro.devicedriver.base.snmp;

import com.obviro.devicedriver.base.util.MiscUtil;

public class LLDPLocalPortRow {

	private static final int IDX_LLDP_LOC_PORT_ID_SUBTYPE = 0;
	private static final int IDX_LLDP_LOC_PORT_ID = 1;
	private static final int IDX_LLDP_LOC_PORT_DESC = 2;

	private static final String OID_LLDP_LOC_PORT_ID_SUBTYPE = "1.0.8802.1.1.2.1.3.7.1.2";
	private static final String OID_LLDP_LOC_PORT_ID = "1.0.8802.1.1.2.1.3.7.1.3";
	private static final String OID_LLDP_LOC_PORT_DESC = "1.0.8802.1.1.2.1.3.7.1.4";

	private static final String[] TABLE_OIDS = { //
			OID_LLDP_LOC_PORT_ID_SUBTYPE, //
			OID_LLDP_LOC_PORT_ID, //
			OID_LLDP_LOC_PORT_DESC //
	};

	private String instance;
	private int type;
	private String id;
	private String desc;
	private long portNbr;

	public LLDPLocalPortRow(SnmpTableRow pRow) {

		Object[] _values = pRow.getValues();

		this.instance = pRow.getIndex();
		// The index must be one decimal number: "12" gives port 12, while a dotted or empty index
		// throws NumberFormatException and ends the table read.
		this.portNbr = Long.parseLong(this.instance);
		this.type = MiscUtil.objToInt(_values[IDX_LLDP_LOC_PORT_ID_SUBTYPE]);
		this.id = MiscUtil.objToString(_values[IDX_LLDP_LOC_PORT_ID]);
		this.desc = MiscUtil.objToString(_values[IDX_LLDP_LOC_PORT_DESC]);
	}

	public String getInstance() { return instance; }
	public long getPortNumber() { return portNbr; }
	public int getType() { return type; }
	public String getId() { return id; }
	public String getDesc() { return desc; }

	public String getIdSubtypeDesc() {

		String _result = "unknown";

		// This code list differs from the chassis list in LLDPLocalSystemData, where 1 is
		// chassisComponent; here 1 is interfaceAlias, and 0 or anything above 7 gives "unknown".
		switch (type) {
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

	public static String[] getRowOids() {
		return TABLE_OIDS;
	}
}
