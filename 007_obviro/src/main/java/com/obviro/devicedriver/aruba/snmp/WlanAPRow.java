/*
 * Turns one row of an SNMP table walk into string fields. getRowOids() gives the column OIDs to
 * walk, and the walk must return the values in that same order, because the constructor reads them
 * by the positional IDX constants.
 */
package com.obviro.devicedriver.aruba.snmp;

import com.obviro.devicedriver.base.snmp.SnmpTableRow;
import com.obviro.devicedriver.base.util.MiscUtil;

/**
 * One row of the controller's WLAN access point table (wlsxWlanAPTable); each field comes from the
 * column whose position matches its IDX constant.
 */
public class WlanAPRow {

   /**
    * These are positions in both TABLE_OIDS and the row's value array, so a column change has to
    * update both together.
    */
   private static final int IDX_WLAN_AP_IP_ADDRESS = 0;
   private static final int IDX_WLAN_AP_NAME = 1;
   private static final int IDX_WLAN_AP_MODEL = 2;
   private static final int IDX_WLAN_AP_SERIAL_NUMBER = 3;
   private static final int IDX_WLAN_AP_MODEL_NAME = 4;

   private static final String[] TABLE_OIDS = {
      "1.3.6.1.4.1.14823.2.2.1.5.2.1.4.1.2",
      "1.3.6.1.4.1.14823.2.2.1.5.2.1.4.1.3",
      "1.3.6.1.4.1.14823.2.2.1.5.2.1.4.1.5",
      "1.3.6.1.4.1.14823.2.2.1.5.2.1.4.1.6",
      "1.3.6.1.4.1.14823.2.2.1.5.2.1.4.1.13",
   };

   private String ipAddress;
   private String name;
   private String model;
   private String serialNumber;
   private String modelName;

   public WlanAPRow( SnmpTableRow pRow ) {
      // The row must hold at least five values, one per column in TABLE_OIDS, or the reads below
      // throw ArrayIndexOutOfBoundsException.
      Object[] _values = pRow.getValues();
      // Every column goes through MiscUtil.objToString, so the fields are text whatever value
      // types the walk produced.
      ipAddress = MiscUtil.objToString(_values[IDX_WLAN_AP_IP_ADDRESS]);
      name = MiscUtil.objToString(_values[IDX_WLAN_AP_NAME]);
      model = MiscUtil.objToString(_values[IDX_WLAN_AP_MODEL]);
      serialNumber = MiscUtil.objToString(_values[IDX_WLAN_AP_SERIAL_NUMBER]);
      modelName = MiscUtil.objToString(_values[IDX_WLAN_AP_MODEL_NAME]);
   }

   public String getIpAddress() {
      return ipAddress;
   }

   public String getName() {
      return name;
   }

   /** The model as the agent's object identifier (dotted text). */
   public String getModel() {
      return model;
   }

   public String getSerialNumber() {
      return serialNumber;
   }

   public String getModelName() {
      return modelName;
   }

   /**
    * These are the columns a caller walks to build the SnmpTableRow that the constructor reads.
    */
   public static String[] getRowOids() {
      return TABLE_OIDS;
   }
}
