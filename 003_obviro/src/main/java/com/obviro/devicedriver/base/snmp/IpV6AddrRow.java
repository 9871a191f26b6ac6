/*
 * Builds an IPv6 address entry from one row, taking the interface index and the address from the
 * dotted row index rather than from the values. The prefix length comes from the values. The index
 * is split at its first dot: the part before it is the interface index, and the rest is rendered
 * as colon-separated hex. TABLE_OIDS, given out by getRowOids, fixes the value order, and the IDX_
 * constants here put the interface index first.
 */
package com.obviro.devicedriver.base.snmp;

public class IpV6AddrRow {

	private static final int IDX_IP_AD_ENT_ADDR = 1;
	private static final int IDX_IP_AD_ENT_IF_INDEX = 0;
	private static final int IDX_IP_AD_ENT_PFX_LENGTH = 2;
	private static final int IDX_IP_AD_ENT_ADDR_TYPE = 3;
	private static final int IDX_IP_AD_ENT_ADDR_ANYCAST = 4;
	private static final int IDX_IP_AD_ENT_ADDR_STATUS = 5;

	private static final String OID_IP_AD_ENT_IF_INDEX = "1.3.6.1.2.1.55.1.5.1.1";
	private static final String OID_IP_AD_ENT_ADDR = "1.3.6.1.2.1.55.1.8.1.1";
	private static final String OID_IP_AD_ENT_PFX_LENGTH = "1.3.6.1.2.1.55.1.8.1.2";
	private static final String OID_IP_AD_ENT_ADDR_TYPE = "1.3.6.1.2.1.55.1.8.1.3";
	private static final String OID_IP_AD_ENT_ADDR_ANYCAST = "1.3.6.1.2.1.55.1.8.1.4";
	private static final String OID_IP_AD_ENT_ADDR_STATUS = "1.3.6.1.2.1.55.1.8.1.5";

	private static final String[] TABLE_OIDS = { //
			OID_IP_AD_ENT_IF_INDEX, //
			OID_IP_AD_ENT_ADDR, //
			OID_IP_AD_ENT_PFX_LENGTH, //
			OID_IP_AD_ENT_ADDR_TYPE, //
			OID_IP_AD_ENT_ADDR_ANYCAST, //
			OID_IP_AD_ENT_ADDR_STATUS //
	};

	private String instance;
	private String addr;
	private int ifIndex;
	private int prefixLength;
	private String addressType;
	private boolean anyCast;
	private String addrStatus;
	private int reasmMaxSize;

	public IpV6AddrRow(SnmpTableRow row) {

		Object[] _values = row.getValues();
		String[] oids = row.getOIDs();

		this.instance = row.getIndex();
		// indexOf gives -1 when the index has no dot; the address then takes the whole string, and
		// the later interface-index substring throws StringIndexOutOfBoundsException.
		int indexSplit = this.instance.indexOf(".");

		// instance is "<ifIndex>.<address octets in decimal>"; the octets are
		// converted to hex, two octets per colon separated group
		this.addr = this.instance.substring(indexSplit + 1);

		try {
			String[] octets = this.addr.split("\\.");
			this.addr = "";

			// For index "2.254.128.0.0" the octets 254,128,0,0 give "fe80:0000": a colon goes
			// before each even-positioned octet after the first, and zero groups are not
			// shortened.
			for (int o = 0; o < octets.length; o++) {
				if (this.addr.length() > 0)
					if (o % 2 == 0)
						this.addr += ":";
				this.addr += String.format("%02x", Integer.parseInt(octets[o]));
			}

		} catch (Exception e) {
			this.addr = "";
		}
		// Parsed after the address, so a bad address does not affect it; a non-numeric part before
		// the first dot throws NumberFormatException out of the constructor.
		this.ifIndex = Integer.parseInt(this.instance.substring(0, indexSplit));

		Object pfxValue = _values[IDX_IP_AD_ENT_PFX_LENGTH];
		// A null value leaves prefixLength at 0 and unparsable text sets 0; trim lets surrounding
		// whitespace through, so " 64 " gives 64.
		if (pfxValue != null) {
			try {
				this.prefixLength = Integer.parseInt(pfxValue.toString().trim());
			} catch (NumberFormatException e) {
				this.prefixLength = 0;
			}
		}
	}

	public String getInstance() {return instance;}

	public String getAddr() {return addr;}

	public int getIfIndex() {return ifIndex;}

	public int getPrefixLength() {return prefixLength;}

	public int getReasmMaxSize() {return reasmMaxSize;}

	public static String[] getRowOids() { return TABLE_OIDS; }

}
