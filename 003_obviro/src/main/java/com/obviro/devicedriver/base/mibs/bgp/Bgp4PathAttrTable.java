/*
 * Holds one row of the BGP path attribute table, filled in two steps. populate(int[]) decodes the
 * row index into the peer address, prefix and prefix length. populate(SnmpVariable, Object) is
 * then called for each other column and converts the raw value with SnmpValueUtil. Fields keep
 * their initial -1 or null until the matching populate call sets them, and the getters return
 * whatever is stored at that moment. The table offers nothing for writing.
 */
package com.obviro.devicedriver.base.mibs.bgp;

import com.obviro.devicedriver.base.snmpapi.SnmpTableEntry;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

public class Bgp4PathAttrTable implements SnmpTableEntry
{
  /**
   * Column descriptors shared by every row; populate matches on these exact instances by
   * reference, so callers must pass the same objects, not equal copies with the same OID.
   */
  protected static final SnmpVariable BGP4_PATH_ATTR_PEER = new SnmpVariable("1.3.6.1.2.1.15.6.1.1", "bgp4PathAttrPeer", SnmpType.IP_ADDRESS);

  protected static final SnmpVariable BGP4_PATH_ATTR_IP_ADDR_PREFIX_LEN = new SnmpVariable("1.3.6.1.2.1.15.6.1.2", "bgp4PathAttrIpAddrPrefixLen", SnmpType.INTEGER);

  protected static final SnmpVariable BGP4_PATH_ATTR_IP_ADDR_PREFIX = new SnmpVariable("1.3.6.1.2.1.15.6.1.3", "bgp4PathAttrIpAddrPrefix", SnmpType.IP_ADDRESS);

  protected static final SnmpVariable BGP4_PATH_ATTR_ORIGIN = new SnmpVariable("1.3.6.1.2.1.15.6.1.4", "bgp4PathAttrOrigin", SnmpType.INTEGER);

  protected static final SnmpVariable BGP4_PATH_ATTR_A_S_PATH_SEGMENT = new SnmpVariable("1.3.6.1.2.1.15.6.1.5", "bgp4PathAttrASPathSegment", SnmpType.OCTET_STRING);

  protected static final SnmpVariable BGP4_PATH_ATTR_NEXT_HOP = new SnmpVariable("1.3.6.1.2.1.15.6.1.6", "bgp4PathAttrNextHop", SnmpType.IP_ADDRESS);

  protected static final SnmpVariable BGP4_PATH_ATTR_MULTI_EXIT_DISC = new SnmpVariable("1.3.6.1.2.1.15.6.1.7", "bgp4PathAttrMultiExitDisc", SnmpType.INTEGER);

  protected static final SnmpVariable BGP4_PATH_ATTR_LOCAL_PREF = new SnmpVariable("1.3.6.1.2.1.15.6.1.8", "bgp4PathAttrLocalPref", SnmpType.INTEGER);

  protected static final SnmpVariable BGP4_PATH_ATTR_ATOMIC_AGGREGATE = new SnmpVariable("1.3.6.1.2.1.15.6.1.9", "bgp4PathAttrAtomicAggregate", SnmpType.INTEGER);

  protected static final SnmpVariable BGP4_PATH_ATTR_AGGREGATOR_A_S = new SnmpVariable("1.3.6.1.2.1.15.6.1.10", "bgp4PathAttrAggregatorAS", SnmpType.INTEGER);

  protected static final SnmpVariable BGP4_PATH_ATTR_AGGREGATOR_ADDR = new SnmpVariable("1.3.6.1.2.1.15.6.1.11", "bgp4PathAttrAggregatorAddr", SnmpType.IP_ADDRESS);

  protected static final SnmpVariable BGP4_PATH_ATTR_CALC_LOCAL_PREF = new SnmpVariable("1.3.6.1.2.1.15.6.1.12", "bgp4PathAttrCalcLocalPref", SnmpType.INTEGER);

  protected static final SnmpVariable BGP4_PATH_ATTR_BEST = new SnmpVariable("1.3.6.1.2.1.15.6.1.13", "bgp4PathAttrBest", SnmpType.INTEGER);

  protected static final SnmpVariable BGP4_PATH_ATTR_UNKNOWN = new SnmpVariable("1.3.6.1.2.1.15.6.1.14", "bgp4PathAttrUnknown", SnmpType.OCTET_STRING);

  protected String peer = null;

  /**
   * Integer columns start at -1 and object columns at null, marking values not yet received.
   */
  protected int ipAddrPrefixLen = -1;

  protected String ipAddrPrefix = null;

  protected int origin = -1;

  protected byte[] aSPathSegment = null;

  protected String nextHop = null;

  protected int multiExitDisc = -1;

  protected int localPref = -1;

  protected int atomicAggregate = -1;

  protected int aggregatorAS = -1;

  protected String aggregatorAddr = null;

  protected int calcLocalPref = -1;

  protected int best = -1;

  protected byte[] unknown = null;

  @Override
  public String getMibName()
  {
    return "BGP4-MIB::bgp4PathAttrTable";
  }

  @Override
  public List<SnmpVariable> getReadableVariables()
  {
    // The three index columns (peer, prefix length, prefix) are left out because their values come
    // from the row index in populate(int[]), not from a column fetch.
    return Arrays.asList(new SnmpVariable[] { BGP4_PATH_ATTR_ORIGIN, BGP4_PATH_ATTR_A_S_PATH_SEGMENT, BGP4_PATH_ATTR_NEXT_HOP, BGP4_PATH_ATTR_MULTI_EXIT_DISC, BGP4_PATH_ATTR_LOCAL_PREF, BGP4_PATH_ATTR_ATOMIC_AGGREGATE, BGP4_PATH_ATTR_AGGREGATOR_A_S, BGP4_PATH_ATTR_AGGREGATOR_ADDR, BGP4_PATH_ATTR_CALC_LOCAL_PREF, BGP4_PATH_ATTR_BEST, BGP4_PATH_ATTR_UNKNOWN });
  }

  @Override
  public List<SnmpVariable> getWritableVariables()
  {
    // Empty list: nothing in this table is written back to the device.
    return Arrays.asList(new SnmpVariable[0]);
  }

  @Override
  public void populate(SnmpVariable variable, Object value)
  {
    // Dispatch uses reference equality against the static descriptors. Any other variable throws
    // IllegalArgumentException, including the three index columns, which is consistent with them
    // being absent from getReadableVariables.
    if (variable == BGP4_PATH_ATTR_ORIGIN)
      origin = SnmpValueUtil.convertToInteger(variable, value);
    else if (variable == BGP4_PATH_ATTR_A_S_PATH_SEGMENT)
      aSPathSegment = SnmpValueUtil.convertToByteArray(variable, value);
    else if (variable == BGP4_PATH_ATTR_NEXT_HOP)
      nextHop = SnmpValueUtil.convertToString(variable, value);
    else if (variable == BGP4_PATH_ATTR_MULTI_EXIT_DISC)
      multiExitDisc = SnmpValueUtil.convertToInteger(variable, value);
    else if (variable == BGP4_PATH_ATTR_LOCAL_PREF)
      localPref = SnmpValueUtil.convertToInteger(variable, value);
    else if (variable == BGP4_PATH_ATTR_ATOMIC_AGGREGATE)
      atomicAggregate = SnmpValueUtil.convertToInteger(variable, value);
    else if (variable == BGP4_PATH_ATTR_AGGREGATOR_A_S)
      aggregatorAS = SnmpValueUtil.convertToInteger(variable, value);
    else if (variable == BGP4_PATH_ATTR_AGGREGATOR_ADDR)
      aggregatorAddr = SnmpValueUtil.convertToString(variable, value);
    else if (variable == BGP4_PATH_ATTR_CALC_LOCAL_PREF)
      calcLocalPref = SnmpValueUtil.convertToInteger(variable, value);
    else if (variable == BGP4_PATH_ATTR_BEST)
      best = SnmpValueUtil.convertToInteger(variable, value);
    else if (variable == BGP4_PATH_ATTR_UNKNOWN)
      unknown = SnmpValueUtil.convertToByteArray(variable, value);
    else
      throw new IllegalArgumentException("Unknown variable '" + variable.getName() + "'");
  }

  /**
   * The index is read at fixed offsets, so it needs nine sub-ids in this order. For example,
   * {10,0,0,0,8,192,168,1,1} gives the prefix from sub-ids 10,0,0,0, a prefix length of 8, and the
   * peer from 192,168,1,1.
   */
  @Override
  public void populate(int[] instance)
  {
    // Row index: prefix address (4 sub-ids), prefix length, peer address (4 sub-ids)
    int start = 0;
    ipAddrPrefix = SnmpValueUtil.getInstanceAsIp(instance, start);
    start += 4;
    // Offset 4 holds the single sub-id for the prefix length, between the two four-part addresses.
    ipAddrPrefixLen = SnmpValueUtil.getInstanceAsInt(instance, start);
    start++;
    peer = SnmpValueUtil.getInstanceAsIp(instance, start);
    // After this step start equals 9, the total number of index sub-ids consumed.
    start += 4;
  }

  /**
   * Returns null until populate(int[]) has decoded the row index.
   */
  @SnmpVariableInfo(oid = "1.3.6.1.2.1.15.6.1.1", name = "bgp4PathAttrPeer", syntax = "OCTET STRING", metasyntax = "IpAddress", access = "read-only")
  public String getPeer()
  {
    return peer;
  }

  @SnmpVariableInfo(oid = "1.3.6.1.2.1.15.6.1.2", name = "bgp4PathAttrIpAddrPrefixLen", syntax = "INTEGER", access = "read-only")
  public int getIpAddrPrefixLen()
  {
    return ipAddrPrefixLen;
  }

  @SnmpVariableInfo(oid = "1.3.6.1.2.1.15.6.1.3", name = "bgp4PathAttrIpAddrPrefix", syntax = "OCTET STRING", metasyntax = "IpAddress", access = "read-only")
  public String getIpAddrPrefix()
  {
    return ipAddrPrefix;
  }

  @SnmpVariableInfo(oid = "1.3.6.1.2.1.15.6.1.4", name = "bgp4PathAttrOrigin", syntax = "INTEGER", access = "read-only")
  public int getOrigin()
  {
    return origin;
  }

  @SnmpVariableInfo(oid = "1.3.6.1.2.1.15.6.1.5", name = "bgp4PathAttrASPathSegment", syntax = "OCTET STRING", access = "read-only")
  public byte[] getASPathSegment()
  {
    // Returns the stored array reference itself, so changes the caller makes to it are seen by
    // this row.
    return aSPathSegment;
  }

  @SnmpVariableInfo(oid = "1.3.6.1.2.1.15.6.1.6", name = "bgp4PathAttrNextHop", syntax = "OCTET STRING", metasyntax = "IpAddress", access = "read-only")
  public String getNextHop()
  {
    return nextHop;
  }

  @SnmpVariableInfo(oid = "1.3.6.1.2.1.15.6.1.7", name = "bgp4PathAttrMultiExitDisc", syntax = "INTEGER", access = "read-only")
  public int getMultiExitDisc()
  {
    return multiExitDisc;
  }

  @SnmpVariableInfo(oid = "1.3.6.1.2.1.15.6.1.8", name = "bgp4PathAttrLocalPref", syntax = "INTEGER", access = "read-only")
  public int getLocalPref()
  {
    return localPref;
  }

  @SnmpVariableInfo(oid = "1.3.6.1.2.1.15.6.1.9", name = "bgp4PathAttrAtomicAggregate", syntax = "INTEGER", access = "read-only")
  public int getAtomicAggregate()
  {
    return atomicAggregate;
  }

  @SnmpVariableInfo(oid = "1.3.6.1.2.1.15.6.1.10", name = "bgp4PathAttrAggregatorAS", syntax = "INTEGER", access = "read-only")
  public int getAggregatorAS()
  {
    return aggregatorAS;
  }

  @SnmpVariableInfo(oid = "1.3.6.1.2.1.15.6.1.11", name = "bgp4PathAttrAggregatorAddr", syntax = "OCTET STRING", metasyntax = "IpAddress", access = "read-only")
  public String getAggregatorAddr()
  {
    return aggregatorAddr;
  }

  @SnmpVariableInfo(oid = "1.3.6.1.2.1.15.6.1.12", name = "bgp4PathAttrCalcLocalPref", syntax = "INTEGER", access = "read-only")
  public int getCalcLocalPref()
  {
    return calcLocalPref;
  }

  @SnmpVariableInfo(oid = "1.3.6.1.2.1.15.6.1.13", name = "bgp4PathAttrBest", syntax = "INTEGER", access = "read-only")
  public int getBest()
  {
    // Stays -1 until populate receives bgp4PathAttrBest for this row.
    return best;
  }

  @SnmpVariableInfo(oid = "1.3.6.1.2.1.15.6.1.14", name = "bgp4PathAttrUnknown", syntax = "OCTET STRING", access = "read-only")
  public byte[] getUnknown()
  {
    // Returns the stored array reference, or null if the column was never populated.
    return unknown;
  }

  @Override
  public String toString()
  {
    // Emits one "name = 'value'" line per field in declaration order, with unset fields showing as
    // -1 or null.
    StringBuilder buff = new StringBuilder();
    buff.append("peer = '").append(peer).append("'\n");
    buff.append("ipAddrPrefixLen = '").append(ipAddrPrefixLen).append("'\n");
    buff.append("ipAddrPrefix = '").append(ipAddrPrefix).append("'\n");
    buff.append("origin = '").append(origin).append("'\n");
    buff.append("aSPathSegment = '").append(aSPathSegment).append("'\n");
    buff.append("nextHop = '").append(nextHop).append("'\n");
    buff.append("multiExitDisc = '").append(multiExitDisc).append("'\n");
    buff.append("localPref = '").append(localPref).append("'\n");
    buff.append("atomicAggregate = '").append(atomicAggregate).append("'\n");
    buff.append("aggregatorAS = '").append(aggregatorAS).append("'\n");
    buff.append("aggregatorAddr = '").append(aggregatorAddr).append("'\n");
    buff.append("calcLocalPref = '").append(calcLocalPref).append("'\n");
    buff.append("best = '").append(best).append("'\n");
    buff.append("unknown = '").append(unknown).append("'\n");
    return buff.toString();
  }
}
