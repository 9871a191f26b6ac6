/*
 * Holds one row of the SNMP interface table, built either from explicit values or by parsing a
 * SnmpTableRow whose column OIDs are matched against seven base OIDs. Columns the row lacks keep
 * empty or zero defaults. The static getRowOids list is what IfTable passes to the SNMP layer, so
 * the rows it gets back carry these columns. During parsing, a hex-encoded description is decoded
 * and the physical address is normalised through an inventory utility created on demand. The
 * getters return the raw codes, and the *Desc methods turn type and status codes into names, with
 * "unknown" for codes they do not list.
 */
package com.obviro.devicedriver.base.snmp;

import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.redcell.rci.inventory.base.IInventoryUtil57;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory57;

public class IfRow
{
	/**
	 * Position of each column's base OID in TABLE_OIDS; the constants follow that array's order
	 * from 0 to 6.
	 */
	public static final int IDX_IF_DESCR = 0;

	public static final int IDX_IF_TYPE = 1;
	public static final int IDX_IF_MTU = 2;
	public static final int IDX_IF_SPEED = 3;
	public static final int IDX_IF_PHYS_ADDRESS = 4;
	public static final int IDX_IF_ADMIN_STATUS = 5;
	public static final int IDX_IF_OPER_STATUS = 6;

	/**
	 * Base OIDs of the table columns; each OID in a returned row is one of these, then ".", then
	 * the row's instance index.
	 */
	public static final String OID_IF_DESCR = "1.3.6.1.2.1.2.2.1.2";

 	public static final String OID_IF_TYPE = "1.3.6.1.2.1.2.2.1.3";
	public static final String OID_IF_MTU = "1.3.6.1.2.1.2.2.1.4";
	public static final String OID_IF_SPEED = "1.3.6.1.2.1.2.2.1.5";
	public static final String OID_IF_PHYS_ADDRESS = "1.3.6.1.2.1.2.2.1.6";
	public static final String OID_IF_ADMIN_STATUS = "1.3.6.1.2.1.2.2.1.7";
	public static final String OID_IF_OPER_STATUS = "1.3.6.1.2.1.2.2.1.8";

	/**
	 * Column list handed out by getRowOids, in the same order as the IDX_ constants.
	 */
	private static final String[] TABLE_OIDS =
	{
		OID_IF_DESCR,
		OID_IF_TYPE,
		OID_IF_MTU,
		OID_IF_SPEED,
		OID_IF_PHYS_ADDRESS,
		OID_IF_ADMIN_STATUS, 
		OID_IF_OPER_STATUS
	};

	/**
	 * Row index kept as the text the table delivered; index holds the same value parsed to int.
	 */
	private String instance;
	private int index;
	private String descr;
	private int type;
	private int mtu;
	private long speed;
	private String physAddress;
	private int adminStatus;
	private int operStatus;
	
    /**
     * Set lazily by the SnmpTableRow constructor the first time a non-empty physical address needs
     * normalising; each row object keeps its own.
     */
    private IInventoryUtil57 invUtil = null;

	/**
	 * Stores every argument as given, with no hex decoding or MAC normalisation; instance and
	 * index are passed separately rather than one being parsed from the other.
	 */
	public IfRow(String pInstance,
				 int pIndex,
			     String pDescr,
				 int pType, 
				 int pMtu,
				 long pSpeed,
				 String pPhysAddress,
				 int pAdminStatus, 
				 int pOperStatus)
	{
		instance = pInstance;
		index = pIndex;
		descr = pDescr;
		type = pType;
		mtu = pMtu;
		speed = pSpeed;
		physAddress = pPhysAddress;
		adminStatus = pAdminStatus;
		operStatus = pOperStatus;
	}

	/**
	 * Matches each column by OID prefix rather than by position, so the row may carry any subset
	 * of the columns in any order.
	 */
	public IfRow(SnmpTableRow pRow)
	{
		Object[] _values = pRow.getValues();
		String[] _oids = pRow.getOIDs();
		
		instance = pRow.getIndex();
		// The instance must be a plain decimal integer, or parseInt throws NumberFormatException
		// and no row is built.
		index = Integer.parseInt(instance);
		// Defaults for missing columns: empty text and 0 for numbers; 0 lies outside every code
		// the *Desc methods name, so it reads as "unknown".
		descr = "";
		type = 0;
		mtu = 0;
		speed = 0;
		physAddress = "";
		adminStatus = 0;
		operStatus = 0;	
		for(int i = 0; i < _oids.length; ++i)
		{
			// The trailing "." keeps a base from matching a longer sibling: without it, the
			// description base ending in .2 would also match a column such as
			// 1.3.6.1.2.1.2.2.1.20.5. With the dot, at most one of the seven checks can match a
			// given OID.
			if(_oids[i].startsWith(OID_IF_DESCR + "."))
			{
				descr = MiscUtil.objToString(_values[i]);				
				// When MiscUtil recognises the text as hex-encoded, it is replaced by the decoded
				// string; otherwise it stays as returned.
				if(MiscUtil.isHexEncodedString(descr))
				{
					descr = MiscUtil.decodeHexData(descr);
				}
			}			
			if(_oids[i].startsWith(OID_IF_TYPE + "."))
			{
				type = MiscUtil.objToInt(_values[i]);
			}			
			if(_oids[i].startsWith(OID_IF_MTU + "."))
			{
				mtu = MiscUtil.objToInt(_values[i]);
			}
			if(_oids[i].startsWith(OID_IF_SPEED + "."))
			{
				speed = MiscUtil.objToLong(_values[i]);
			}	
			if(_oids[i].startsWith(OID_IF_PHYS_ADDRESS + "."))
			{
				physAddress = MiscUtil.objToString(_values[i]);	
				// An address that MiscUtil treats as empty is kept as is and never reaches the
				// inventory utility.
				if(!MiscUtil.isEmpty(physAddress))
				{
					// Created at most once per row object; later address columns in the same row
					// reuse it.
					if(invUtil == null)  
					{
						invUtil = InvDataUtilFactory57.createInventoryUtil();
					}
					try
					{
						// If normalisation throws, physAddress ends up empty and the raw value is
						// not kept.
						physAddress = invUtil.getNormalizedMACAddress(physAddress);
					}
					catch(Exception _e)
					{
						// Both branches clear the address; they differ only in printing the trace
						// for types 6, 26, 62, 69 and 117, which getTypeDesc names as Ethernet
						// variants. type holds whatever has been parsed so far, so if the type
						// column follows the address in _oids it is still 0 and no trace is
						// printed.
						if((type == 6) || (type == 26) || (type == 62) || (type == 69) || (type == 117))
						{
							_e.printStackTrace();
							physAddress = "";
						}
						else
						{
							physAddress = "";
						}
					}
				}
			}		
			if(_oids[i].startsWith(OID_IF_ADMIN_STATUS + "."))
			{
				adminStatus = MiscUtil.objToInt(_values[i]);
			}	
			if(_oids[i].startsWith(OID_IF_OPER_STATUS + "."))
			{
				operStatus = MiscUtil.objToInt(_values[i]);
			}
		}
	}
	
	public int getIfIndex()
	{
		return index;
	}

	public String getDescr()
	{
		return descr;
	}
	
	public int getType()
	{
		return type;
	}

	public int getMtu()
	{
		return mtu;
	}
	
	public long getSpeed()
	{
		return speed;
	}

	public String getPhysAddress()
	{
		return physAddress;
	}
	
	public int getAdminStatus()
	{
		return adminStatus;
	}

	public int getOperStatus()
	{
		return operStatus;
	}

	/**
	 * Names each code from 1 to 196 by its interface-type label; 0 (the default when the type
	 * column is absent), negative codes and codes above 196 all return "unknown".
	 */
	public String getTypeDesc()
	{
		switch(type)
		{
			case 1: return "other";
			case 2: return "regular1822";
			case 3: return "hdh1822";
			case 4: return "ddnX25";
			case 5: return "rfc877x25";
			case 6: return "ethernetCsmacd";
			case 7: return "iso88023Csmacd";
			case 8: return "iso88024TokenBus";
			case 9: return "iso88025TokenRing";
			case 10: return "iso88026Man";
			case 11: return "starLan";
			case 12: return "proteon10Mbit";
			case 13: return "proteon80Mbit";
			case 14: return "hyperchannel";
			case 15: return "fddi";
			case 16: return "lapb";
			case 17: return "sdlc";
			case 18: return "ds1";
			case 19: return "e1";
			case 20: return "basicISDN";
			case 21: return "primaryISDN";
			case 22: return "propPointToPointSerial";
			case 23: return "ppp";
			case 24: return "softwareLoopback";
			case 25: return "eon";
			case 26: return "ethernet3Mbit";
			case 27: return "nsip";
			case 28: return "slip";
			case 29: return "ultra";
			case 30: return "ds3";
			case 31: return "sip";
			case 32: return "frameRelay";
			case 33: return "rs232";
			case 34: return "para";
			case 35: return "arcnet";
			case 36: return "arcnetPlus";
			case 37: return "atm";
			case 38: return "miox25";
			case 39: return "sonet";
			case 40: return "x25ple";
			case 41: return "iso88022llc";
			case 42: return "localTalk";
			case 43: return "smdsDxi";
			case 44: return "frameRelayService";
			case 45: return "v35";
			case 46: return "hssi";
			case 47: return "hippi";
			case 48: return "modem";
			case 49: return "aal5";
			case 50: return "sonetPath";
			case 51: return "sonetVT";
			case 52: return "smdsIcip";
			case 53: return "propVirtual";
			case 54: return "propMultiplexor";
			case 55: return "ieee80212";
			case 56: return "fibreChannel";
			case 57: return "hippiInterface";
			case 58: return "frameRelayInterconnect";
			case 59: return "aflane8023";
			case 60: return "aflane8025";
			case 61: return "cctEmul";
			case 62: return "fastEther";
			case 63: return "isdn";
			case 64: return "v11";
			case 65: return "v36";
			case 66: return "g703at64k";
			case 67: return "g703at2mb";
			case 68: return "qllc";
			case 69: return "fastEtherFX";
			case 70: return "channel";
			case 71: return "ieee80211";
			case 72: return "ibm370parChan";
			case 73: return "escon";
			case 74: return "dlsw";
			case 75: return "isdns";
			case 76: return "isdnu";
			case 77: return "lapd";
			case 78: return "ipSwitch";
			case 79: return "rsrb";
			case 80: return "atmLogical";
			case 81: return "ds0";
			case 82: return "ds0Bundle";
			case 83: return "bsc";
			case 84: return "async";
			case 85: return "cnr";
			case 86: return "iso88025Dtr";
			case 87: return "eplrs";
			case 88: return "arap";
			case 89: return "propCnls";
			case 90: return "hostPad";
			case 91: return "termPad";
			case 92: return "frameRelayMPI";
			case 93: return "x213";
			case 94: return "adsl";
			case 95: return "radsl";
			case 96: return "sdsl";
			case 97: return "vdsl";
			case 98: return "iso88025CRFPInt";
			case 99: return "myrinet";
			case 100: return "voiceEM";
			case 101: return "voiceFXO";
			case 102: return "voiceFXS";
			case 103: return "voiceEncap";
			case 104: return "voiceOverIp";
			case 105: return "atmDxi";
			case 106: return "atmFuni";
			case 107: return "atmIma";
			case 108: return "pppMultilinkBundle";
			case 109: return "ipOverCdlc";
			case 110: return "ipOverClaw";
			case 111: return "stackToStack";
			case 112: return "virtualIpAddress";
			case 113: return "mpc";
			case 114: return "ipOverAtm";
			case 115: return "iso88025Fiber";
			case 116: return "tdlc";
			case 117: return "gigabitEthernet";
			case 118: return "hdlc";
			case 119: return "lapf";
			case 120: return "v37";
			case 121: return "x25mlp";
			case 122: return "x25huntGroup";
			case 123: return "trasnpHdlc";
			case 124: return "interleave";
			case 125: return "fast";
			case 126: return "ip";
			case 127: return "docsCableMaclayer";
			case 128: return "docsCableDownstream";
			case 129: return "docsCableUpstream";
			case 130: return "a12MppSwitch";
			case 131: return "tunnel";
			case 132: return "coffee";
			case 133: return "ces";
			case 134: return "atmSubInterface";
			case 135: return "l2vlan";
			case 136: return "l3ipvlan";
			case 137: return "l3ipxvlan";
			case 138: return "digitalPowerline";
			case 139: return "mediaMailOverIp";
			case 140: return "dtm";
			case 141: return "dcn";
			case 142: return "ipForward";
			case 143: return "msdsl";
			case 144: return "ieee1394";
			case 145: return "if-gsn";
			case 146: return "dvbRccMacLayer";
			case 147: return "dvbRccDownstream";
			case 148: return "dvbRccUpstream";
			case 149: return "atmVirtual";
			case 150: return "mplsTunnel";
			case 151: return "srp";
			case 152: return "voiceOverAtm";
			case 153: return "voiceOverFrameRelay";
			case 154: return "idsl";
			case 155: return "compositeLink";
			case 156: return "ss7SigLink";
			case 157: return "propWirelessP2P";
			case 158: return "frForward";
			case 159: return "rfc1483";
			case 160: return "usb";
			case 161: return "ieee8023adLag";
			case 162: return "bgppolicyaccounting";
			case 163: return "frf16MfrBundle";
			case 164: return "h323Gatekeeper";
			case 165: return "h323Proxy";
			case 166: return "mpls";
			case 167: return "mfSigLink";
			case 168: return "hdsl2";
			case 169: return "shdsl";
			case 170: return "ds1FDL";
			case 171: return "pos";
			case 172: return "dvbAsiln";
			case 173: return "dvbAsiOut";
			case 174: return "plc";
			case 175: return "nfas";
			case 176: return "tr008";
			case 177: return "gr303RDT";
			case 178: return "gr303IDT";
			case 179: return "isup";
			case 180: return "propDocsWirelessMaclayer";
			case 181: return "propDocsWirelessDownstream";
			case 182: return "propDocsWirelessUpstream";
			case 183: return "hiperlan2";
			case 184: return "propBWAp2Mp";
			case 185: return "sonetOverheadChannel";
			case 186: return "digitalWrapperOverheadChannel";
			case 187: return "aal2";
			case 188: return "radioMAC";
			case 189: return "atmRadio";
			case 190: return "imt";
			case 191: return "mvl";
			case 192: return "reachDSL";
			case 193: return "frDlciEndPt";
			case 194: return "atmVciEndPt";
			case 195: return "opticalChannel";
			case 196: return "opticalTransport";			
		}
		
		return "unknown";
	}

	/**
	 * Lowercase names for admin status 1 to 3; any other value, including the default 0, gives
	 * "unknown".
	 */
	public String getAdminStatusDesc()
	{
		switch(adminStatus)
		{
			case 1: return "up";
			case 2: return "down";
			case 3: return "testing";
			
		}

		return "unknown";
	}

	/**
	 * Delegates to the static overload, so a caller holding only a raw code gets the same text.
	 */
	public String getRCAdminStatusDesc()
	{
		return getRCAdminStatusDesc(this.adminStatus);
	}

	/**
	 * Capitalised display names: 1, 2 and 3 give "Up", "Down" and "Testing", and every other code
	 * gives "Unknown".
	 */
	public static String getRCAdminStatusDesc(int pStatus)
	{
		switch(pStatus)
		{
			case 1: return "Up";
			case 2: return "Down";
			case 3: return "Testing";
		}
		return "Unknown";
	}
	
	/**
	 * Lowercase names for operational status 1 to 7; code 4 and every code outside 1 to 7 both
	 * return "unknown", so the text cannot tell them apart.
	 */
	public String getOperStatusDesc()
	{
		switch(operStatus)
		{
			case 1: return "up";
			case 2: return "down";
			case 3: return "testing";
			case 4: return "unknown";
			case 5: return "dormant";
			case 6: return "notPresent";
			case 7: return "lowerLayerDown";
		}

		return "unknown";		
	}

	public String getRCOperStatusDesc()
	{
		return getRCOperStatusDesc(this.operStatus);
	}

	/**
	 * Display form of the operational codes, capitalised and with spaces; for example, 6 gives
	 * "Not Present" where getOperStatusDesc gives "notPresent". Out-of-range codes give "Unknown".
	 */
	public static String getRCOperStatusDesc(int pStatus) 
	{
		switch(pStatus)
		{
			case 1: return "Up";
			case 2: return "Down";
			case 3: return "Testing";
			case 4: return "Unknown";
			case 5: return "Dormant";
			case 6: return "Not Present";
			case 7: return "Lower Layer Down";			
		}
		
		return "Unknown";
	}	
	/**
	 * Returns the TABLE_OIDS array itself, so a change a caller makes to it alters the columns
	 * that later reads request.
	 */
	public static String[] getRowOids()
	{
		return TABLE_OIDS;
	}

}
