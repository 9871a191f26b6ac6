/*
 * Holds one row of the port VLAN table for a bridge port: its PVID and the codes for acceptable
 * frame types, ingress filtering and GVRP status. Each code has a method that turns it into a text
 * label. The row index is taken as the port number, and any code outside the known values gives
 * the label unknown.
 */
package com.obviro.devicedriver.base.snmp;

import com.obviro.devicedriver.base.util.MiscUtil;

public class Dot1qPortVlanRow
{
	private static final int IDX_DOT1Q_PVID                           = 0;
	private static final int IDX_DOT1Q_PORT_ACCEPTABLE_FRAME_TYPES    = 1;
	private static final int IDX_DOT1Q_PORT_INGRESS_FILTERING         = 2;
	private static final int IDX_DOT1Q_PORT_GVRP_STATUS               = 3;
	
	private static final String OID_DOT1Q_PVID                        = "1.3.6.1.2.1.17.7.1.4.5.1.1";
	private static final String OID_DOT1Q_PORT_ACCEPTABLE_FRAME_TYPES = "1.3.6.1.2.1.17.7.1.4.5.1.2";
	private static final String OID_DOT1Q_PORT_INGRESS_FILTERING      = "1.3.6.1.2.1.17.7.1.4.5.1.3";
	private static final String OID_DOT1Q_PORT_GVRP_STATUS            = "1.3.6.1.2.1.17.7.1.4.5.1.4";
	
	private static final String[] TABLE_OIDS = {
		OID_DOT1Q_PVID,
		OID_DOT1Q_PORT_ACCEPTABLE_FRAME_TYPES,
		OID_DOT1Q_PORT_INGRESS_FILTERING,
		OID_DOT1Q_PORT_GVRP_STATUS
	};
	
	/**
	 * Codes for the acceptable frame types column that getOrtAcceptableFrameTypesDesc translates.
	 */
	public static final int ACCEPTABLE_FRAME_TYPE_ADMIT_ALL        = 1;
	public static final int ACCEPTABLE_FRAME_TYPE_TAGGED_ONLY      = 2;
	
	private int dot1dBasePort;
	private long vid;
	private int ortAcceptableFrameTypes;
	private int ortIngressFiltering;
	private int ortGvrpStatus;
	
	public Dot1qPortVlanRow(SnmpTableRow pRow)
	{
		Object[] _values = pRow.getValues();
		String[] _oids = pRow.getOIDs();
		// The index must be a plain decimal port number such as 5; anything else makes parseInt
		// throw NumberFormatException, and no row is built.
		this.dot1dBasePort = Integer.parseInt(pRow.getIndex());
		this.vid = MiscUtil.objToLong(_values[IDX_DOT1Q_PVID]);
		this.ortAcceptableFrameTypes = MiscUtil.objToInt(_values[IDX_DOT1Q_PORT_ACCEPTABLE_FRAME_TYPES]);
		this.ortIngressFiltering = MiscUtil.objToInt(_values[IDX_DOT1Q_PORT_INGRESS_FILTERING]);
		// The GVRP value is only used when its returned OID lies under the GVRP column. Otherwise
		// the value belongs to another object, and the status is stored as -1, which
		// getOrtGvrpStatusDesc reports as unknown.
		if(_oids[IDX_DOT1Q_PORT_GVRP_STATUS].startsWith(OID_DOT1Q_PORT_GVRP_STATUS))
			this.ortGvrpStatus = MiscUtil.objToInt(_values[IDX_DOT1Q_PORT_GVRP_STATUS]);
		else
			this.ortGvrpStatus = -1;
	}
	
	public int getDot1dBasePort()
	{
		return dot1dBasePort;
	}
	
	public long getVid()
	{
		return vid;
	}
	
	public int getOrtAcceptableFrameTypes()
	{
		return ortAcceptableFrameTypes;
	}
	
	public int getOrtIngressFiltering()
	{
		return ortIngressFiltering;
	}
	
	public int getOrtGvrpStatus()
	{
		return ortGvrpStatus;
	}
	
	public String getOrtAcceptableFrameTypesDesc()
	{
		switch(ortAcceptableFrameTypes)
		{
			case ACCEPTABLE_FRAME_TYPE_ADMIT_ALL :
				return "admitAll";
			case ACCEPTABLE_FRAME_TYPE_TAGGED_ONLY :
				return "admitOnlyVlanTagged";
			default :
				return "unknown";
		}
	}
	
	/**
	 * Follows the usual truth-value encoding: 1 means filtering is on and 2 means off.
	 */
	public String getOrtIngressFilteringDesc()
	{
		switch(ortIngressFiltering)
		{
			case 1 :
				return "true";
			case 2 :
				return "false";
			default :
				return "unknown";
		}
	}
	
	/**
	 * The -1 stored when the GVRP column was absent falls to the default and reads as unknown.
	 */
	public String getOrtGvrpStatusDesc()
	{
		switch(ortGvrpStatus)
		{
			case 1 :
				return "enabled";
			case 2 :
				return "disabled";
			default :
				return "unknown";
		}
	}
	
	
	public static String[] getRowOids()
	{
		return TABLE_OIDS;
	}
}
