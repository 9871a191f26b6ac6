/*
 * Holds one row of the access-point configuration table: MAC, model and IP address as strings,
 * plus the numeric row index. A row can be filled in two ways. The SnmpTableRow constructor reads
 * values by position in TABLE_OIDS order, while the populate callback sets one field per variable.
 * getRowOids and getReadableVariables list the same three columns in the same order.
 */
package com.obviro.devicedriver.ruckus.mibs;

import com.obviro.devicedriver.base.snmp.SnmpTableRow;
import com.obviro.devicedriver.base.snmpapi.SnmpTableEntry;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;
import com.obviro.devicedriver.base.util.MiscUtil;

import java.util.Arrays;
import java.util.List;

public class RuckusZDAPConfigTableRow implements SnmpTableEntry
{
   public static final SnmpVariable AP_MAC = new SnmpVariable("1.3.6.1.4.1.25053.1.2.2.4.1.1.1.1.2",
            "ruckusZDAPConfigMacAddress", SnmpType.DISPLAY_STRING);
   public static final SnmpVariable AP_MODEL = new SnmpVariable("1.3.6.1.4.1.25053.1.2.2.4.1.1.1.1.4",
            "ruckusZDAPConfigAPModel", SnmpType.DISPLAY_STRING);
   public static final SnmpVariable AP_IP = new SnmpVariable("1.3.6.1.4.1.25053.1.2.2.4.1.1.1.1.16",
            "ruckusZDAPConfigIpAddress", SnmpType.DISPLAY_STRING);

   /**
    * Positions in a row's value array. They must match the order of TABLE_OIDS, because the
    * constructor reads values[0] to values[2] by position.
    */
   private static final int IDX_MAC     = 0;
   private static final int IDX_MODEL   = 1;
   private static final int IDX_IP      = 2;

   // snmp data
   protected String        model      = null;
   protected String        ipAddress  = null;
   protected String        mac        = null;
   /**
    * Stays -1 for rows built with the no-argument constructor or through populate; only the
    * SnmpTableRow constructor sets it.
    */
   protected int           configID   = -1;

   private static final String[] TABLE_OIDS = new String[] {
         AP_MAC.getOid(),
         AP_MODEL.getOid(),
         AP_IP.getOid()};

   public RuckusZDAPConfigTableRow()
   {
   }

   public RuckusZDAPConfigTableRow(SnmpTableRow row)
   {
      Object[] values = row.getValues();
      // The row index must be a plain decimal string: "7" gives configID 7, while a multi-part
      // index such as "1.2" makes parseInt throw NumberFormatException.
      configID   = Integer.parseInt(row.getIndex());
      mac        = MiscUtil.objToString(values[IDX_MAC]);
      model      = MiscUtil.objToString(values[IDX_MODEL]);
      ipAddress  = MiscUtil.objToString(values[IDX_IP]);
   }

   public static String[] getRowOids()
   {
      return TABLE_OIDS;
   }

   @Override
   public String getMibName()
   {
      return "ruckusZDAPMIB";
   }

   @Override
   public List<SnmpVariable> getReadableVariables()
   {
      return Arrays.asList(AP_MAC,AP_MODEL,AP_IP);
   }

   @Override
   public List<SnmpVariable> getWritableVariables()
   {
      // No column is writable, so this list is empty.
      return Arrays.asList();
   }

   @Override
   public void populate(SnmpVariable variable, Object value)
   {
      // Matches by reference, so only the three shared static SnmpVariable instances are accepted.
      // An equal but separate instance falls through to the exception.
      if (variable == AP_MAC)
      {
         mac = SnmpValueUtil.convertToString(variable, value);
      }
      else if (variable == AP_MODEL)
      {
         model = SnmpValueUtil.convertToString(variable, value);
      }
      else if (variable == AP_IP)
      {
         ipAddress = SnmpValueUtil.convertToString(variable, value);
      }
      else
      {
         throw new IllegalArgumentException("Unknown variable '" + variable.getName() + "'");
      }
   }

   @Override
   public void populate(int[] instance)
   {
      int start = 0;
      start++;
   }

   @SnmpVariableInfo(oid = "1.3.6.1.4.1.25053.1.2.2.4.1.1.1.1.2", name = "ruckusZDAPConfigMacAddress", 
         syntax = "OCTET STRING", metasyntax = "mac", access = "read-create")
   public String getMAC()
   {
      return mac;
   }

   @SnmpVariableInfo(oid = "1.3.6.1.4.1.25053.1.2.2.4.1.1.1.1.4", name = "ruckusZDAPConfigModel", 
         syntax = "OCTET STRING", metasyntax = "model", access = "read-create")
   public String getModel()
   {
      return model;
   }

   @SnmpVariableInfo(oid = "1.3.6.1.4.1.25053.1.2.2.4.1.1.1.1.16", name = "ruckusZDAPConfigIpAddress", 
         syntax = "OCTET STRING", metasyntax = "IpAddress", access = "read-create")
   public String getIpAddress()
   {
      return ipAddress;
   }

   /**
    * Produces three lines, one per field, with each value in single quotes; an unset field prints
    * as, for example, mac = 'null'.
    */
   public String toString()
   {
      StringBuilder buff = new StringBuilder();
      buff.append("mac = '").append(mac).append("'\n");
      buff.append("model = '").append(model).append("'\n");
      buff.append("ipAddress = '").append(ipAddress).append("'\n");
      return buff.toString();
   }
}
