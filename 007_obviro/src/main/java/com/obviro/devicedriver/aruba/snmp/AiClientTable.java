/*
 * Maps one row of the AI-AP-MIB client table onto a Java object, one field per column. A caller
 * takes the column variables from getReadableVariables, fetches their values, and hands each pair
 * to populate(SnmpVariable, Object), which converts it through SnmpValueUtil. The same caller
 * hands the row's instance index to populate(int[]), which fills the MAC address. Until a field is
 * filled, strings stay null and numbers stay -1. The getters, their annotations and toString only
 * read that state, so the order of the two populate calls does not matter.
 */
package com.obviro.devicedriver.aruba.snmp;

import com.obviro.devicedriver.base.snmpapi.SnmpTableEntry;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

public class AiClientTable implements SnmpTableEntry {

  /**
   * All sixteen columns share the prefix ...2.3.3.1.2.4.1, and the last arc is the column number.
   * The MAC column (.1) is declared for completeness. It is not in getReadableVariables and
   * populate(SnmpVariable, Object) does not accept it, because its value comes from the row index.
   */
  protected static final SnmpVariable AI_CLIENT_M_A_C_ADDRESS = new SnmpVariable("1.3.6.1.4.1.14823.2.3.3.1.2.4.1.1", "aiClientMACAddress", SnmpType.MAC_ADDRESS);
  protected static final SnmpVariable AI_CLIENT_WLAN_M_A_C_ADDRESS = new SnmpVariable("1.3.6.1.4.1.14823.2.3.3.1.2.4.1.2", "aiClientWlanMACAddress", SnmpType.MAC_ADDRESS);
  protected static final SnmpVariable AI_CLIENT_I_P_ADDRESS = new SnmpVariable("1.3.6.1.4.1.14823.2.3.3.1.2.4.1.3", "aiClientIPAddress", SnmpType.IP_ADDRESS);
  protected static final SnmpVariable AI_CLIENT_A_P_I_P_ADDRESS = new SnmpVariable("1.3.6.1.4.1.14823.2.3.3.1.2.4.1.4", "aiClientAPIPAddress", SnmpType.IP_ADDRESS);
  protected static final SnmpVariable AI_CLIENT_NAME = new SnmpVariable("1.3.6.1.4.1.14823.2.3.3.1.2.4.1.5", "aiClientName", SnmpType.DISPLAY_STRING);
  protected static final SnmpVariable AI_CLIENT_OPERATING_SYSTEM = new SnmpVariable("1.3.6.1.4.1.14823.2.3.3.1.2.4.1.6", "aiClientOperatingSystem", SnmpType.DISPLAY_STRING);
  protected static final SnmpVariable AI_CLIENT_S_N_R = new SnmpVariable("1.3.6.1.4.1.14823.2.3.3.1.2.4.1.7", "aiClientSNR", SnmpType.INTEGER);
  /**
   * Counter32 and TimeTicks values are unsigned 32-bit, so they can reach 4294967295, past
   * Integer.MAX_VALUE. That is why their fields are long while the Integer32 columns use int.
   */
  protected static final SnmpVariable AI_CLIENT_TX_DATA_FRAMES = new SnmpVariable("1.3.6.1.4.1.14823.2.3.3.1.2.4.1.8", "aiClientTxDataFrames", SnmpType.COUNTER32);
  protected static final SnmpVariable AI_CLIENT_TX_DATA_BYTES = new SnmpVariable("1.3.6.1.4.1.14823.2.3.3.1.2.4.1.9", "aiClientTxDataBytes", SnmpType.COUNTER32);
  protected static final SnmpVariable AI_CLIENT_TX_RETRIES = new SnmpVariable("1.3.6.1.4.1.14823.2.3.3.1.2.4.1.10", "aiClientTxRetries", SnmpType.COUNTER32);
  protected static final SnmpVariable AI_CLIENT_TX_RATE = new SnmpVariable("1.3.6.1.4.1.14823.2.3.3.1.2.4.1.11", "aiClientTxRate", SnmpType.INTEGER);
  protected static final SnmpVariable AI_CLIENT_RX_DATA_FRAMES = new SnmpVariable("1.3.6.1.4.1.14823.2.3.3.1.2.4.1.12", "aiClientRxDataFrames", SnmpType.COUNTER32);
  protected static final SnmpVariable AI_CLIENT_RX_DATA_BYTES = new SnmpVariable("1.3.6.1.4.1.14823.2.3.3.1.2.4.1.13", "aiClientRxDataBytes", SnmpType.COUNTER32);
  protected static final SnmpVariable AI_CLIENT_RX_RETRIES = new SnmpVariable("1.3.6.1.4.1.14823.2.3.3.1.2.4.1.14", "aiClientRxRetries", SnmpType.COUNTER32);
  protected static final SnmpVariable AI_CLIENT_RX_RATE = new SnmpVariable("1.3.6.1.4.1.14823.2.3.3.1.2.4.1.15", "aiClientRxRate", SnmpType.INTEGER);
  protected static final SnmpVariable AI_CLIENT_UPTIME = new SnmpVariable("1.3.6.1.4.1.14823.2.3.3.1.2.4.1.16", "aiClientUptime", SnmpType.TIME_TICKS);

  /**
   * Filled only by populate(int[]), never by a column value.
   */
  protected String mACAddress = null;
  protected String wlanMACAddress = null;
  protected String iPAddress = null;
  protected String aPIPAddress = null;
  protected String name = null;
  protected String operatingSystem = null;
  /**
   * -1 marks a numeric field that populate has not set. Counters and uptime are unsigned, so a
   * reported value can never be -1 for them.
   */
  protected int sNR = -1;
  protected long txDataFrames = -1;
  protected long txDataBytes = -1;
  protected long txRetries = -1;
  protected int txRate = -1;
  protected long rxDataFrames = -1;
  protected long rxDataBytes = -1;
  protected long rxRetries = -1;
  protected int rxRate = -1;
  protected long uptime = -1;

  /**
   * Names the table in MODULE::object form; the name is returned as a constant and is not looked
   * up.
   */
  public String getMibName() {
      return "AI-AP-MIB::aiClientTable";
  }

  /**
   * Lists fifteen columns, every one except the MAC column, which is read from the index instead.
   * populate(SnmpVariable, Object) handles each entry in this list.
   */
  public List<SnmpVariable> getReadableVariables() {
    return Arrays.asList(new SnmpVariable[] {
      AI_CLIENT_WLAN_M_A_C_ADDRESS,
      AI_CLIENT_I_P_ADDRESS,
      AI_CLIENT_A_P_I_P_ADDRESS,
      AI_CLIENT_NAME,
      AI_CLIENT_OPERATING_SYSTEM,
      AI_CLIENT_S_N_R,
      AI_CLIENT_TX_DATA_FRAMES,
      AI_CLIENT_TX_DATA_BYTES,
      AI_CLIENT_TX_RETRIES,
      AI_CLIENT_TX_RATE,
      AI_CLIENT_RX_DATA_FRAMES,
      AI_CLIENT_RX_DATA_BYTES,
      AI_CLIENT_RX_RETRIES,
      AI_CLIENT_RX_RATE,
      AI_CLIENT_UPTIME
    });
  }

  /**
   * No column is writable. Arrays.asList over an empty array gives a fixed-size list, so adding to
   * it throws UnsupportedOperationException.
   */
  public List<SnmpVariable> getWritableVariables() {
    return Arrays.asList(new SnmpVariable[] {
    });
  }

  /**
   * Matches with == against the static constants, so the caller must pass those exact instances.
   * An SnmpVariable built separately with the same OID would not match and would reach the
   * exception below. Each branch picks the converter that fits the field's Java type: String for
   * addresses and display strings, int for Integer32, long for Counter32 and TimeTicks.
   */
  public void populate(SnmpVariable variable, Object value) {
    if (variable == AI_CLIENT_WLAN_M_A_C_ADDRESS) {
      wlanMACAddress = SnmpValueUtil.convertToString(variable, value);
    } else if (variable == AI_CLIENT_I_P_ADDRESS) {
      iPAddress = SnmpValueUtil.convertToString(variable, value);
    } else if (variable == AI_CLIENT_A_P_I_P_ADDRESS) {
      aPIPAddress = SnmpValueUtil.convertToString(variable, value);
    } else if (variable == AI_CLIENT_NAME) {
      name = SnmpValueUtil.convertToString(variable, value);
    } else if (variable == AI_CLIENT_OPERATING_SYSTEM) {
      operatingSystem = SnmpValueUtil.convertToString(variable, value);
    } else if (variable == AI_CLIENT_S_N_R) {
      sNR = SnmpValueUtil.convertToInteger(variable, value);
    } else if (variable == AI_CLIENT_TX_DATA_FRAMES) {
      txDataFrames = SnmpValueUtil.convertToLong(variable, value);
    } else if (variable == AI_CLIENT_TX_DATA_BYTES) {
      txDataBytes = SnmpValueUtil.convertToLong(variable, value);
    } else if (variable == AI_CLIENT_TX_RETRIES) {
      txRetries = SnmpValueUtil.convertToLong(variable, value);
    } else if (variable == AI_CLIENT_TX_RATE) {
      txRate = SnmpValueUtil.convertToInteger(variable, value);
    } else if (variable == AI_CLIENT_RX_DATA_FRAMES) {
      rxDataFrames = SnmpValueUtil.convertToLong(variable, value);
    } else if (variable == AI_CLIENT_RX_DATA_BYTES) {
      rxDataBytes = SnmpValueUtil.convertToLong(variable, value);
    } else if (variable == AI_CLIENT_RX_RETRIES) {
      rxRetries = SnmpValueUtil.convertToLong(variable, value);
    } else if (variable == AI_CLIENT_RX_RATE) {
      rxRate = SnmpValueUtil.convertToInteger(variable, value);
    } else if (variable == AI_CLIENT_UPTIME) {
      uptime = SnmpValueUtil.convertToLong(variable, value);
    } else {
      // Catches any variable outside the readable set, including AI_CLIENT_M_A_C_ADDRESS, so a
      // stray value cannot be stored silently.
      throw new IllegalArgumentException("Unknown variable '" + variable.getName() + "'");
    }
  }

  /**
   * The instance array holds the index sub-identifiers that follow the column OID. For this table
   * they encode the client MAC, starting at position 0.
   */
  public void populate(int[] instance) {
    int start = 0;

    mACAddress = SnmpValueUtil.getInstanceAsMac(instance, start);
    // A MAC has six octets, one sub-identifier each, so the offset moves past them. Any further
    // index parts would start at 6.
    start += 6;
  }

  /**
   * The annotations record the MIB metadata for each getter: OID, object name, syntax, textual
   * convention and access. String getters return null until their column or the index has been
   * populated.
   */
  @SnmpVariableInfo(oid = "1.3.6.1.4.1.14823.2.3.3.1.2.4.1.1", name = "aiClientMACAddress", syntax = "OCTET STRING", metasyntax = "MacAddress", access = "read-only")
  public String getMACAddress() { return mACAddress; }

  @SnmpVariableInfo(oid = "1.3.6.1.4.1.14823.2.3.3.1.2.4.1.2", name = "aiClientWlanMACAddress", syntax = "OCTET STRING", metasyntax = "MacAddress", access = "read-only")
  public String getWlanMACAddress() { return wlanMACAddress; }

  @SnmpVariableInfo(oid = "1.3.6.1.4.1.14823.2.3.3.1.2.4.1.3", name = "aiClientIPAddress", syntax = "OCTET STRING", metasyntax = "IpAddress", access = "read-only")
  public String getIPAddress() { return iPAddress; }

  @SnmpVariableInfo(oid = "1.3.6.1.4.1.14823.2.3.3.1.2.4.1.4", name = "aiClientAPIPAddress", syntax = "OCTET STRING", metasyntax = "IpAddress", access = "read-only")
  public String getAPIPAddress() { return aPIPAddress; }

  @SnmpVariableInfo(oid = "1.3.6.1.4.1.14823.2.3.3.1.2.4.1.5", name = "aiClientName", syntax = "OCTET STRING", metasyntax = "DisplayString", access = "read-only")
  public String getName() { return name; }

  @SnmpVariableInfo(oid = "1.3.6.1.4.1.14823.2.3.3.1.2.4.1.6", name = "aiClientOperatingSystem", syntax = "OCTET STRING", metasyntax = "DisplayString", access = "read-only")
  public String getOperatingSystem() { return operatingSystem; }

  /**
   * Numeric getters return the -1 sentinel when the column was never populated.
   */
  @SnmpVariableInfo(oid = "1.3.6.1.4.1.14823.2.3.3.1.2.4.1.7", name = "aiClientSNR", syntax = "INTEGER", metasyntax = "Integer32", access = "read-only")
  public int getSNR() { return sNR; }

  @SnmpVariableInfo(oid = "1.3.6.1.4.1.14823.2.3.3.1.2.4.1.8", name = "aiClientTxDataFrames", syntax = "INTEGER", metasyntax = "Counter32", access = "read-only")
  public long getTxDataFrames() { return txDataFrames; }

  @SnmpVariableInfo(oid = "1.3.6.1.4.1.14823.2.3.3.1.2.4.1.9", name = "aiClientTxDataBytes", syntax = "INTEGER", metasyntax = "Counter32", access = "read-only")
  public long getTxDataBytes() { return txDataBytes; }

  @SnmpVariableInfo(oid = "1.3.6.1.4.1.14823.2.3.3.1.2.4.1.10", name = "aiClientTxRetries", syntax = "INTEGER", metasyntax = "Counter32", access = "read-only")
  public long getTxRetries() { return txRetries; }

  @SnmpVariableInfo(oid = "1.3.6.1.4.1.14823.2.3.3.1.2.4.1.11", name = "aiClientTxRate", syntax = "INTEGER", metasyntax = "Integer32", access = "read-only")
  public int getTxRate() { return txRate; }

  @SnmpVariableInfo(oid = "1.3.6.1.4.1.14823.2.3.3.1.2.4.1.12", name = "aiClientRxDataFrames", syntax = "INTEGER", metasyntax = "Counter32", access = "read-only")
  public long getRxDataFrames() { return rxDataFrames; }

  @SnmpVariableInfo(oid = "1.3.6.1.4.1.14823.2.3.3.1.2.4.1.13", name = "aiClientRxDataBytes", syntax = "INTEGER", metasyntax = "Counter32", access = "read-only")
  public long getRxDataBytes() { return rxDataBytes; }

  @SnmpVariableInfo(oid = "1.3.6.1.4.1.14823.2.3.3.1.2.4.1.14", name = "aiClientRxRetries", syntax = "INTEGER", metasyntax = "Counter32", access = "read-only")
  public long getRxRetries() { return rxRetries; }

  @SnmpVariableInfo(oid = "1.3.6.1.4.1.14823.2.3.3.1.2.4.1.15", name = "aiClientRxRate", syntax = "INTEGER", metasyntax = "Integer32", access = "read-only")
  public int getRxRate() { return rxRate; }

  @SnmpVariableInfo(oid = "1.3.6.1.4.1.14823.2.3.3.1.2.4.1.16", name = "aiClientUptime", syntax = "INTEGER", metasyntax = "TimeTicks", access = "read-only")
  public long getUptime() { return uptime; }

  /**
   * Prints one name = 'value' line per field, the MAC included. Fields not yet set show as 'null'
   * or '-1', so a partly filled row is easy to spot.
   */
  @Override
  public String toString() {
    StringBuilder buff = new StringBuilder();
    buff.append("mACAddress = '").append(mACAddress).append("'\n");
    buff.append("wlanMACAddress = '").append(wlanMACAddress).append("'\n");
    buff.append("iPAddress = '").append(iPAddress).append("'\n");
    buff.append("aPIPAddress = '").append(aPIPAddress).append("'\n");
    buff.append("name = '").append(name).append("'\n");
    buff.append("operatingSystem = '").append(operatingSystem).append("'\n");
    buff.append("sNR = '").append(sNR).append("'\n");
    buff.append("txDataFrames = '").append(txDataFrames).append("'\n");
    buff.append("txDataBytes = '").append(txDataBytes).append("'\n");
    buff.append("txRetries = '").append(txRetries).append("'\n");
    buff.append("txRate = '").append(txRate).append("'\n");
    buff.append("rxDataFrames = '").append(rxDataFrames).append("'\n");
    buff.append("rxDataBytes = '").append(rxDataBytes).append("'\n");
    buff.append("rxRetries = '").append(rxRetries).append("'\n");
    buff.append("rxRate = '").append(rxRate).append("'\n");
    buff.append("uptime = '").append(uptime).append("'\n");
    return buff.toString();
  }

}
