/*
 * Holds one station row read over SNMP, turning the thirteen raw column values into typed fields
 * and giving text labels for the coded enumerations. The table reader passes getRowOids to the
 * fetch, and the constructor reads the value array by the IDX_ positions, which mirror the order
 * of TABLE_OIDS. Fields are set only in the constructor and exposed read-only through getters.
 */
package com.obviro.devicedriver.aruba.snmp;

import com.obviro.devicedriver.base.snmp.SnmpTableRow;
import com.obviro.devicedriver.base.util.MiscUtil;

public class WlanStationRow {

   /**
    * Each IDX_ value is a position in the row's value array and equals the position of the
    * matching OID in TABLE_OIDS; inserting or reordering a column means changing both, or the
    * constructor reads the wrong values.
    */
   private static final int IDX_WLAN_STA_PHY_TYPE = 0;

   private static final int IDX_WLAN_STA_IS_AUTHENTICATED = 1;

   private static final int IDX_WLAN_STA_IS_ASSOCIATED = 2;

   private static final int IDX_WLAN_STA_CHANNEL = 3;

   private static final int IDX_WLAN_STA_VLAN_ID = 4;

   private static final int IDX_WLAN_STA_VOIPSTATE = 5;

   private static final int IDX_WLAN_STA_VOIPPROTOCOL = 6;

   private static final int IDX_WLAN_STA_TRANSMIT_RATE = 7;

   private static final int IDX_WLAN_STA_ASSOCIATION_ID = 8;

   private static final int IDX_WLAN_STA_ACCESS_POINT_ESSID = 9;

   private static final int IDX_WLAN_STA_PHY_NUMBER = 10;

   private static final int IDX_WLAN_STA_RSSI = 11;

   private static final int IDX_WLAN_STA_UP_TIME = 12;

   /**
    * The thirteen column OIDs share one prefix and differ only in the last arc, 3 through 15, so
    * the last arc is always the IDX_ value plus 3.
    */
   private static final String OID_WLAN_STA_PHY_TYPE =
      "1.3.6.1.4.1.14823.2.2.1.5.2.2.1.1.3";

   private static final String OID_WLAN_STA_IS_AUTHENTICATED =
      "1.3.6.1.4.1.14823.2.2.1.5.2.2.1.1.4";

   private static final String OID_WLAN_STA_IS_ASSOCIATED =
      "1.3.6.1.4.1.14823.2.2.1.5.2.2.1.1.5";

   private static final String OID_WLAN_STA_CHANNEL =
      "1.3.6.1.4.1.14823.2.2.1.5.2.2.1.1.6";

   private static final String OID_WLAN_STA_VLAN_ID =
      "1.3.6.1.4.1.14823.2.2.1.5.2.2.1.1.7";

   private static final String OID_WLAN_STA_VOIPSTATE =
      "1.3.6.1.4.1.14823.2.2.1.5.2.2.1.1.8";

   private static final String OID_WLAN_STA_VOIPPROTOCOL =
      "1.3.6.1.4.1.14823.2.2.1.5.2.2.1.1.9";

   private static final String OID_WLAN_STA_TRANSMIT_RATE =
      "1.3.6.1.4.1.14823.2.2.1.5.2.2.1.1.10";

   private static final String OID_WLAN_STA_ASSOCIATION_ID =
      "1.3.6.1.4.1.14823.2.2.1.5.2.2.1.1.11";

   private static final String OID_WLAN_STA_ACCESS_POINT_ESSID =
      "1.3.6.1.4.1.14823.2.2.1.5.2.2.1.1.12";

   private static final String OID_WLAN_STA_PHY_NUMBER =
      "1.3.6.1.4.1.14823.2.2.1.5.2.2.1.1.13";

   private static final String OID_WLAN_STA_RSSI =
      "1.3.6.1.4.1.14823.2.2.1.5.2.2.1.1.14";

   private static final String OID_WLAN_STA_UP_TIME =
      "1.3.6.1.4.1.14823.2.2.1.5.2.2.1.1.15";

   /**
    * The order here defines the layout of every fetched row's values; the trailing comma after the
    * last entry adds no element, so the array has exactly thirteen entries.
    */
   private static final String[] TABLE_OIDS =
      new String[] { 
         OID_WLAN_STA_PHY_TYPE,
         OID_WLAN_STA_IS_AUTHENTICATED,
         OID_WLAN_STA_IS_ASSOCIATED,
         OID_WLAN_STA_CHANNEL,
         OID_WLAN_STA_VLAN_ID,
         OID_WLAN_STA_VOIPSTATE,
         OID_WLAN_STA_VOIPPROTOCOL,
         OID_WLAN_STA_TRANSMIT_RATE,
         OID_WLAN_STA_ASSOCIATION_ID,
         OID_WLAN_STA_ACCESS_POINT_ESSID,
         OID_WLAN_STA_PHY_NUMBER,
         OID_WLAN_STA_RSSI,
         OID_WLAN_STA_UP_TIME,
      };

   /**
    * Row index as returned by getIndex, kept as text rather than parsed.
    */
   private String instance;

   private int phyType;

   private int isAuthenticated;

   private int isAssociated;

   private int channel;

   private int vlanId;

   private int vOIPState;

   private int vOIPProtocol;

   /**
    * Read with objToLong, as are associationID and upTime; the other numeric columns use objToInt.
    */
   private long transmitRate;

   private long associationID;

   private String accessPointESSID;

   private int phyNumber;

   private int rSSI;

   private long upTime;

   /**
    * Converts each column with the MiscUtil helper that matches the field's type, and takes the
    * index from the row. The value array must have at least thirteen entries, or the higher index
    * lookups throw ArrayIndexOutOfBoundsException.
    */
   public WlanStationRow( SnmpTableRow pRow ) {
      Object[] _values = pRow.getValues();
      instance = pRow.getIndex();
      phyType = MiscUtil.objToInt(_values[IDX_WLAN_STA_PHY_TYPE]);
      isAuthenticated = MiscUtil.objToInt(_values[IDX_WLAN_STA_IS_AUTHENTICATED]);
      isAssociated = MiscUtil.objToInt(_values[IDX_WLAN_STA_IS_ASSOCIATED]);
      channel = MiscUtil.objToInt(_values[IDX_WLAN_STA_CHANNEL]);
      vlanId = MiscUtil.objToInt(_values[IDX_WLAN_STA_VLAN_ID]);
      vOIPState = MiscUtil.objToInt(_values[IDX_WLAN_STA_VOIPSTATE]);
      vOIPProtocol = MiscUtil.objToInt(_values[IDX_WLAN_STA_VOIPPROTOCOL]);
      transmitRate = MiscUtil.objToLong(_values[IDX_WLAN_STA_TRANSMIT_RATE]);
      associationID = MiscUtil.objToLong(_values[IDX_WLAN_STA_ASSOCIATION_ID]);
      accessPointESSID = MiscUtil.objToString(_values[IDX_WLAN_STA_ACCESS_POINT_ESSID]);
      phyNumber = MiscUtil.objToInt(_values[IDX_WLAN_STA_PHY_NUMBER]);
      rSSI = MiscUtil.objToInt(_values[IDX_WLAN_STA_RSSI]);
      upTime = MiscUtil.objToLong(_values[IDX_WLAN_STA_UP_TIME]);
   }

   public String getInstance() {
      return instance;
   }

   public int getPhyType() {
      return phyType;
   }

   public int getIsAuthenticated() {
      return isAuthenticated;
   }

   public int getIsAssociated() {
      return isAssociated;
   }

   public int getChannel() {
      return channel;
   }

   public int getVlanId() {
      return vlanId;
   }

   public int getVOIPState() {
      return vOIPState;
   }

   public int getVOIPProtocol() {
      return vOIPProtocol;
   }

   public long getTransmitRate() {
      return transmitRate;
   }

   public long getAssociationID() {
      return associationID;
   }

   public String getAccessPointESSID() {
      return accessPointESSID;
   }

   public int getPhyNumber() {
      return phyNumber;
   }

   public int getRSSI() {
      return rSSI;
   }

   public long getUpTime() {
      return upTime;
   }

   /**
    * Maps the coded PHY type to a label; for example, a stored 3 returns "dot11g", while 0, a
    * negative value or any code above 5 falls to "unknown".
    */
   public String getPhyTypeDesc() {
      switch (phyType) {
         case 1:
            return "dot11a";
         case 2:
            return "dot11b";
         case 3:
            return "dot11g";
         case 4:
            return "dot11ag";
         case 5:
            return "wired";
            default:
               return "unknown";
      }      
   }

   /**
    * Codes 1 and 2 give "true" and "false"; any other value, including 0, gives "unknown".
    * getIsAssociatedDesc and getVOIPStateDesc follow the same 1/2 pattern.
    */
   public String getIsAuthenticatedDesc() {
      switch (isAuthenticated) {
         case 1:
            return "true";
         case 2:
            return "false";
            default:
               return "unknown";
      }      
   }

   public String getIsAssociatedDesc() {
      switch (isAssociated) {
         case 1:
            return "true";
         case 2:
            return "false";
            default:
               return "unknown";
      }      
   }

   public String getVOIPStateDesc() {
      switch (vOIPState) {
         case 1:
            return "enabled";
         case 2:
            return "disabled";
            default:
               return "unknown";
      }      
   }

   /**
    * Codes 1 to 4 name the protocol; code 10 and every unlisted code return the same "unknown"
    * text, so callers cannot tell them apart from the label alone.
    */
   public String getVOIPProtocolDesc() {
      switch (vOIPProtocol) {
         case 1:
            return "sccp";
         case 2:
            return "svp";
         case 3:
            return "vocera";
         case 4:
            return "sip";
         case 10:
            return "unknown";
            default:
               return "unknown";
      }      
   }

   /**
    * Returns the same TABLE_OIDS array instance on each call, so its order is the one the
    * constructor's IDX_ positions assume.
    */
   public static String[] getRowOids() {
      return TABLE_OIDS;
   }
}
