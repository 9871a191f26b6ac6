/*
 * Wraps one row of the IP-to-media table, holding the interface index, the physical and network
 * address and the entry type. All four are read by fixed position from the row values. Unlike
 * IfXRow, no column is checked against its returned OID. getTypeDesc names the type code, and
 * TABLE_OIDS, handed out by getRowOids, fixes the value order the IDX_ constants assume.
 */
package com.obviro.devicedriver.base.snmp;

import com.obviro.devicedriver.base.util.MiscUtil;

public class IpNetToMediaRow {

	private static final int IDX_IP_NET_TO_MEDIA_IF_INDEX = 0;
	private static final int IDX_IP_NET_TO_MEDIA_PHYS_ADDRESS = 1;
	private static final int IDX_IP_NET_TO_MEDIA_NET_ADDRESS = 2;
	private static final int IDX_IP_NET_TO_MEDIA_TYPE = 3;

	private static final String OID_IP_NET_TO_MEDIA_IF_INDEX = "1.3.6.1.2.1.4.22.1.1";
	private static final String OID_IP_NET_TO_MEDIA_PHYS_ADDRESS = "1.3.6.1.2.1.4.22.1.2";
	private static final String OID_IP_NET_TO_MEDIA_NET_ADDRESS = "1.3.6.1.2.1.4.22.1.3";
	private static final String OID_IP_NET_TO_MEDIA_TYPE = "1.3.6.1.2.1.4.22.1.4";

	private static final String[] TABLE_OIDS = { //
			OID_IP_NET_TO_MEDIA_IF_INDEX, //
			OID_IP_NET_TO_MEDIA_PHYS_ADDRESS, //
			OID_IP_NET_TO_MEDIA_NET_ADDRESS, //
			OID_IP_NET_TO_MEDIA_TYPE //
	};

	private String instance;
	private int ifIndex;
	private String physAddress;
	private String netAddress;
	private int type;

	public IpNetToMediaRow(SnmpTableRow pRow) {

		Object[] _values = pRow.getValues();

		// The dotted row index is kept as given and never parsed, so any index form is accepted.
		this.instance = pRow.getIndex();
		this.ifIndex = MiscUtil.objToInt(_values[IDX_IP_NET_TO_MEDIA_IF_INDEX]);
		this.physAddress = MiscUtil.objToString(_values[IDX_IP_NET_TO_MEDIA_PHYS_ADDRESS]);
		this.netAddress = MiscUtil.objToString(_values[IDX_IP_NET_TO_MEDIA_NET_ADDRESS]);
		this.type = MiscUtil.objToInt(_values[IDX_IP_NET_TO_MEDIA_TYPE]);
	}

	public String getInstance() { return instance; }
	public int getIfIndex() { return ifIndex; }
	public String getPhysAddress() { return physAddress; }
	public String getNetAddress() { return netAddress; }
	public int getType() { return type; }
	public String getTypeDesc() {

		String _result = "unknown";

		// Codes 1 to 4 are named; for example, type 3 gives "dynamic", while 0 or 5 give
		// "unknown".
		switch (type) {
		case 1:
			_result = "other";
			break;
		case 2:
			_result = "invalid";
			break;
		case 3:
			_result = "dynamic";
			break;
		case 4:
			_result = "static";
			break;
		}

		return _result;
	}

	public static String[] getRowOids() {
		return TABLE_OIDS;
	}
}
