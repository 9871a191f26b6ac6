/*
 * Turns one address-table row, keyed by the address itself, into typed fields read by fixed
 * position from the SnmpTableRow values. Address, interface index and mask are taken
 * unconditionally. The broadcast and reassembly columns are used only when the returned OID starts
 * with the requested column OID; otherwise they are set to -1. The column order in TABLE_OIDS,
 * which getRowOids gives to IpAddrTable, must match the IDX_ constants.
 */
package com.obviro.devicedriver.base.snmp;

import com.obviro.devicedriver.base.util.MiscUtil;

public class IpAddrRow {

	private static final int IDX_IP_AD_ENT_ADDR = 0;
	private static final int IDX_IP_AD_ENT_IF_INDEX = 1;
	private static final int IDX_IP_AD_ENT_NET_MASK = 2;
	private static final int IDX_IP_AD_ENT_BCAST_ADDR = 3;
	private static final int IDX_IP_AD_ENT_REASM_MAX_SIZE = 4;

	private static final String OID_IP_AD_ENT_ADDR = "1.3.6.1.2.1.4.20.1.1";
	private static final String OID_IP_AD_ENT_IF_INDEX = "1.3.6.1.2.1.4.20.1.2";
	private static final String OID_IP_AD_ENT_NET_MASK = "1.3.6.1.2.1.4.20.1.3";
	private static final String OID_IP_AD_ENT_BCAST_ADDR = "1.3.6.1.2.1.4.20.1.4";
	private static final String OID_IP_AD_ENT_REASM_MAX_SIZE = "1.3.6.1.2.1.4.20.1.5";

	private static final String[] TABLE_OIDS = { //
			OID_IP_AD_ENT_ADDR, //
			OID_IP_AD_ENT_IF_INDEX, //
			OID_IP_AD_ENT_NET_MASK, //
			OID_IP_AD_ENT_BCAST_ADDR, //
			OID_IP_AD_ENT_REASM_MAX_SIZE //
	};

	private String instance; // ip address is also instance in this table
	private String addr; // ip address
	private int ifIndex; // interface index of the ip
	private String netMask; // subnet mask used by the IP
	private int bcastAddr; // broadcast address used by the IP
	private int reasmMaxSize; // maximal size of ip packet reconstructed by IP from incomming frames

	public IpAddrRow(SnmpTableRow row) {

		Object[] _values = row.getValues();
		String[] oids = row.getOIDs();

		// IP Address is the instance
		this.instance = row.getIndex();

		this.addr = MiscUtil.objToString(_values[IDX_IP_AD_ENT_ADDR]);
		// Here the interface index comes from a column value, not from the row index as in IfXRow,
		// so no parse of the index can fail.
		this.ifIndex = MiscUtil.objToInt(_values[IDX_IP_AD_ENT_IF_INDEX]);
		this.netMask = MiscUtil.objToString(_values[IDX_IP_AD_ENT_NET_MASK]);
		// -1 is what getBcastAddr reports when the returned OID is not under this column, which
		// keeps that case apart from any value objToInt produced.
		if (oids[IDX_IP_AD_ENT_BCAST_ADDR].startsWith(OID_IP_AD_ENT_BCAST_ADDR))
			this.bcastAddr = MiscUtil.objToInt(_values[IDX_IP_AD_ENT_BCAST_ADDR]);
		else
			this.bcastAddr = -1;
		// Same rule as the broadcast column: a returned OID outside this column leaves -1 for
		// getReasmMaxSize.
		if (oids[IDX_IP_AD_ENT_REASM_MAX_SIZE].startsWith(OID_IP_AD_ENT_REASM_MAX_SIZE))
			this.reasmMaxSize = MiscUtil.objToInt(_values[IDX_IP_AD_ENT_REASM_MAX_SIZE]);
		else
			this.reasmMaxSize = -1;
	}

	public String getInstance() { return this.instance; }
	public String getAddr() { return this.addr; }
	public int getIfIndex() { return this.ifIndex; }
	public String getNetMask() { return this.netMask; }
	public int getBcastAddr() { return this.bcastAddr; }
	public int getReasmMaxSize() { return this.reasmMaxSize; }

	public static String[] getRowOids() {
		return TABLE_OIDS;
	}
}
