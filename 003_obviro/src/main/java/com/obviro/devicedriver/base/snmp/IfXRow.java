/*
 * Builds one interface record from an SnmpTableRow whose values arrive in the order of TABLE_OIDS,
 * which getRowOids hands to the caller that issues the table request. The constructor reads each
 * value by its IDX_ position. For every column after the name, it first checks that the returned
 * OID lies under the requested column and falls back to 0, or to an empty alias, when it does not.
 * The two Desc methods turn the stored codes into text.
 */
package com.obviro.devicedriver.base.snmp;

import com.obviro.devicedriver.base.util.MiscUtil;

public class IfXRow {

	/**
	 * Positions into a row's value and OID arrays; each must equal the position of its column in
	 * TABLE_OIDS.
	 */
	private static final int IDX_IF_NAME = 0;
	private static final int IDX_IF_HIGH_SPEED = 1;
	private static final int IDX_IF_PROMISCUOUS_MODE = 2;
	private static final int IDX_IF_CONNECTOR_PRESENT = 3;
	private static final int IDX_IF_ALIAS = 4;

	private static final String OID_IF_NAME = "1.3.6.1.2.1.31.1.1.1.1";
	private static final String OID_IF_HIGH_SPEED = "1.3.6.1.2.1.31.1.1.1.15";
	private static final String OID_IF_PROMISCUOUS_MODE = "1.3.6.1.2.1.31.1.1.1.16";
	private static final String OID_IF_CONNECTOR_PRESENT = "1.3.6.1.2.1.31.1.1.1.17";
	private static final String OID_IF_ALIAS = "1.3.6.1.2.1.31.1.1.1.18";

	/**
	 * The constructor reads values by IDX_ position, so this order and the IDX_ constants must
	 * stay in step.
	 */
	private static final String[] TABLE_OIDS = { //
			OID_IF_NAME, //
			OID_IF_HIGH_SPEED, //
			OID_IF_PROMISCUOUS_MODE, //
			OID_IF_CONNECTOR_PRESENT, //
			OID_IF_ALIAS //
	};

	private int index;
	private String name;
	private long highSpeed;
	private int promiscuousMode;
	private int connectorPresent;
	private String ifAlias;

	public IfXRow(SnmpTableRow pRow) {

		Object[] _values = pRow.getValues();
		String[] _oids = pRow.getOIDs();

		// The row index must parse as a plain decimal int; a dotted or empty index throws
		// NumberFormatException out of IfXTable.read.
		this.index = Integer.parseInt(pRow.getIndex());

		this.name = MiscUtil.objToString(_values[IDX_IF_NAME]);
		// Appending "." matches only instances of this exact column: "1.3.6.1.2.1.31.1.1.1.15.3"
		// passes, while "1.3.6.1.2.1.31.1.1.1.16.3" fails and leaves 0.
		if (_oids[IDX_IF_HIGH_SPEED].startsWith(OID_IF_HIGH_SPEED + "."))
			this.highSpeed = MiscUtil.objToLong(_values[IDX_IF_HIGH_SPEED]);
		else
			this.highSpeed = 0;
		if (_oids[IDX_IF_PROMISCUOUS_MODE].startsWith(OID_IF_PROMISCUOUS_MODE + "."))
			this.promiscuousMode = MiscUtil.objToInt(_values[IDX_IF_PROMISCUOUS_MODE]);
		else
			this.promiscuousMode = 0;
		if (_oids[IDX_IF_CONNECTOR_PRESENT].startsWith(OID_IF_CONNECTOR_PRESENT + "."))
			this.connectorPresent = MiscUtil.objToInt(_values[IDX_IF_CONNECTOR_PRESENT]);
		else
			this.connectorPresent = 0;
		if (_oids[IDX_IF_ALIAS].startsWith(OID_IF_ALIAS + "."))
			this.ifAlias = MiscUtil.objToString(_values[IDX_IF_ALIAS]);
		else
			this.ifAlias = "";
	}

	public int getIfIndex() {
		return index;
	}

	public String getName() {
		return name;
	}

	public long getHighSpeed() {
		return highSpeed;
	}

	public int getPromiscuousMode() {
		return promiscuousMode;
	}

	public int getConnectorPresent() {
		return connectorPresent;
	}

	public String getPromiscuousModeDesc() {

		String _result = "unknown";

		// Only codes 1 and 2 are named; 0, which the constructor stores on an OID mismatch, and
		// any other code give "unknown".
		switch (promiscuousMode) {
		case 1:
			_result = "true";
			break;
		case 2:
			_result = "false";
			break;
		}

		return _result;
	}

	public String getConnectorPresentDesc() {

		String _result = "unknown";

		switch (connectorPresent) {
		case 1:
			_result = "true";
			break;
		case 2:
			_result = "false";
			break;
		}

		return _result;
	}

	public String getIfAlias() {
		return ifAlias;
	}

	/**
	 * Returns the static array itself, not a copy, so writing into it changes the columns of every
	 * later request.
	 */
	public static String[] getRowOids() {
		return TABLE_OIDS;
	}
}
