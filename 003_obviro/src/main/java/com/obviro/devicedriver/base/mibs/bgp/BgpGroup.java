/*
 * Holds the scalar values of the BGP group: the version bytes, the local AS number and the router
 * identifier. The caller fetches each variable from getReadableVariables and passes the result to
 * populate, which converts it through SnmpValueUtil into the field matched by reference. Until
 * that happens, the getters return null or -1, and no variable is writable.
 */
package com.obviro.devicedriver.base.mibs.bgp;

import com.obviro.devicedriver.base.snmpapi.SnmpGroup;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

public class BgpGroup implements SnmpGroup
{
  /**
   * Scalar descriptors; populate compares against these exact instances, so callers must pass them
   * rather than copies.
   */
  protected static final SnmpVariable BGP_VERSION = new SnmpVariable("1.3.6.1.2.1.15.1", "bgpVersion", SnmpType.OCTET_STRING);

  protected static final SnmpVariable BGP_LOCAL_AS = new SnmpVariable("1.3.6.1.2.1.15.2", "bgpLocalAs", SnmpType.INTEGER);

  protected static final SnmpVariable BGP_IDENTIFIER = new SnmpVariable("1.3.6.1.2.1.15.4", "bgpIdentifier", SnmpType.IP_ADDRESS);

  /**
   * null and -1 mark values that populate has not set yet.
   */
  protected byte[] version = null;

  protected int localAs = -1;

  protected String identifier = null;

  @Override
  public String getMibName()
  {
    return "BGP4-MIB::bgp";
  }

  @Override
  public List<SnmpVariable> getReadableVariables()
  {
    return Arrays.asList(new SnmpVariable[] { BGP_VERSION, BGP_LOCAL_AS, BGP_IDENTIFIER });
  }

  @Override
  public List<SnmpVariable> getWritableVariables()
  {
    return Arrays.asList(new SnmpVariable[0]);
  }

  @Override
  public void populate(SnmpVariable variable, Object value)
  {
    // Any variable other than the three descriptors above throws IllegalArgumentException, so
    // passing a variable from another group fails instead of being silently dropped.
    if (variable == BGP_VERSION)
      version = SnmpValueUtil.convertToByteArray(variable, value);
    else if (variable == BGP_LOCAL_AS)
      localAs = SnmpValueUtil.convertToInteger(variable, value);
    else if (variable == BGP_IDENTIFIER)
      identifier = SnmpValueUtil.convertToString(variable, value);
    else
      throw new IllegalArgumentException("Unknown variable '" + variable.getName() + "'");
  }

  @SnmpVariableInfo(oid = "1.3.6.1.2.1.15.1", name = "bgpVersion", syntax = "OCTET STRING", access = "read-only")
  public byte[] getVersion()
  {
    return version;
  }

  @SnmpVariableInfo(oid = "1.3.6.1.2.1.15.2", name = "bgpLocalAs", syntax = "INTEGER", access = "read-only")
  public int getLocalAs()
  {
    return localAs;
  }

  @SnmpVariableInfo(oid = "1.3.6.1.2.1.15.4", name = "bgpIdentifier", syntax = "OCTET STRING", metasyntax = "IpAddress", access = "read-only")
  public String getIdentifier()
  {
    return identifier;
  }

  @Override
  public String toString()
  {
    StringBuilder buff = new StringBuilder();
    // version is a byte array appended as an object, so this line does not spell out its
    // individual bytes.
    buff.append("version = '").append(version).append("'\n");
    buff.append("localAs = '").append(localAs).append("'\n");
    buff.append("identifier = '").append(identifier).append("'\n");
    return buff.toString();
  }
}
