/*
 * Holds the six scalar values of the AI-AP-MIB info group, which describe the virtual controller
 * and the master address. The fields can be filled in two ways. populate sets one field per call
 * from a value the caller already has. read fetches all six OIDs in one getScalars request and
 * stores each value after trimming it. The two paths differ on missing data: populate stores
 * whatever SnmpValueUtil returns, but read turns a missing entry into an empty string. Getters and
 * toString only report the current fields.
 */
package com.obviro.devicedriver.aruba.snmp;

import com.obviro.devicedriver.base.snmp.SnmpCommunicator;
import com.obviro.devicedriver.base.snmpapi.SnmpGroup;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class AiInfoGroup implements SnmpGroup {

  /**
   * Scalar OIDs under ...2.3.3.1.1, numbered 1 to 6. read passes them to getScalars as written,
   * with no instance suffix added here.
   */
  protected static final SnmpVariable AI_VIRTUAL_CONTROLLER_KEY = new SnmpVariable("1.3.6.1.4.1.14823.2.3.3.1.1.1", "aiVirtualControllerKey", SnmpType.DISPLAY_STRING);
  protected static final SnmpVariable AI_VIRTUAL_CONTROLLER_NAME = new SnmpVariable("1.3.6.1.4.1.14823.2.3.3.1.1.2", "aiVirtualControllerName", SnmpType.DISPLAY_STRING);
  protected static final SnmpVariable AI_VIRTUAL_CONTROLLER_ORGANIZATION = new SnmpVariable("1.3.6.1.4.1.14823.2.3.3.1.1.3", "aiVirtualControllerOrganization", SnmpType.DISPLAY_STRING);
  protected static final SnmpVariable AI_VIRTUAL_CONTROLLER_VERSION = new SnmpVariable("1.3.6.1.4.1.14823.2.3.3.1.1.4", "aiVirtualControllerVersion", SnmpType.DISPLAY_STRING);
  protected static final SnmpVariable AI_VIRTUAL_CONTROLLER_IP_ADDRESS = new SnmpVariable("1.3.6.1.4.1.14823.2.3.3.1.1.5", "aiVirtualControllerIPAddress", SnmpType.IP_ADDRESS);
  protected static final SnmpVariable AI_MASTER_IP_ADDRESS = new SnmpVariable("1.3.6.1.4.1.14823.2.3.3.1.1.6", "aiMasterIPAddress", SnmpType.IP_ADDRESS);

  /**
   * All null until populate or read sets them. After read they are never null, because clean maps
   * a missing value to "".
   */
  protected String virtualControllerKey = null;
  protected String virtualControllerName = null;
  protected String virtualControllerOrganization = null;
  protected String virtualControllerVersion = null;
  protected String virtualControllerIPAddress = null;
  protected String masterIPAddress = null;

  /**
   * Returns the group name as a fixed string.
   */
  public String getMibName() {
      return "AI-AP-MIB::aiInfoGroup";
  }

  /**
   * The order of this list matches the order read requests the same OIDs in.
   */
  public List<SnmpVariable> getReadableVariables() {
    return Arrays.asList(new SnmpVariable[] {
      AI_VIRTUAL_CONTROLLER_KEY,
      AI_VIRTUAL_CONTROLLER_NAME,
      AI_VIRTUAL_CONTROLLER_ORGANIZATION,
      AI_VIRTUAL_CONTROLLER_VERSION,
      AI_VIRTUAL_CONTROLLER_IP_ADDRESS,
      AI_MASTER_IP_ADDRESS
    });
  }

  /**
   * Every object here is read-only, so the list is empty. Being fixed-size, it also rejects
   * additions.
   */
  public List<SnmpVariable> getWritableVariables() {
    return Arrays.asList(new SnmpVariable[] {
    });
  }

  /**
   * Dispatches by reference identity on the static constants, so a separately built SnmpVariable
   * with the same OID is rejected. Unlike read, this path does not trim the converted string.
   */
  public void populate(SnmpVariable variable, Object value) {
    if (variable == AI_VIRTUAL_CONTROLLER_KEY) {
      virtualControllerKey = SnmpValueUtil.convertToString(variable, value);
    } else if (variable == AI_VIRTUAL_CONTROLLER_NAME) {
      virtualControllerName = SnmpValueUtil.convertToString(variable, value);
    } else if (variable == AI_VIRTUAL_CONTROLLER_ORGANIZATION) {
      virtualControllerOrganization = SnmpValueUtil.convertToString(variable, value);
    } else if (variable == AI_VIRTUAL_CONTROLLER_VERSION) {
      virtualControllerVersion = SnmpValueUtil.convertToString(variable, value);
    } else if (variable == AI_VIRTUAL_CONTROLLER_IP_ADDRESS) {
      virtualControllerIPAddress = SnmpValueUtil.convertToString(variable, value);
    } else if (variable == AI_MASTER_IP_ADDRESS) {
      masterIPAddress = SnmpValueUtil.convertToString(variable, value);
    } else {
      // Rejects any variable that is not one of the six scalars in this group.
      throw new IllegalArgumentException("Unknown variable '" + variable.getName() + "'");
    }
  }

  @SnmpVariableInfo(oid = "1.3.6.1.4.1.14823.2.3.3.1.1.1", name = "aiVirtualControllerKey", syntax = "OCTET STRING", metasyntax = "DisplayString", access = "read-only")
  public String getVirtualControllerKey() { return virtualControllerKey; }

  @SnmpVariableInfo(oid = "1.3.6.1.4.1.14823.2.3.3.1.1.2", name = "aiVirtualControllerName", syntax = "OCTET STRING", metasyntax = "DisplayString", access = "read-only")
  public String getVirtualControllerName() { return virtualControllerName; }

  @SnmpVariableInfo(oid = "1.3.6.1.4.1.14823.2.3.3.1.1.3", name = "aiVirtualControllerOrganization", syntax = "OCTET STRING", metasyntax = "DisplayString", access = "read-only")
  public String getVirtualControllerOrganization() { return virtualControllerOrganization; }

  @SnmpVariableInfo(oid = "1.3.6.1.4.1.14823.2.3.3.1.1.4", name = "aiVirtualControllerVersion", syntax = "OCTET STRING", metasyntax = "DisplayString", access = "read-only")
  public String getVirtualControllerVersion() { return virtualControllerVersion; }

  @SnmpVariableInfo(oid = "1.3.6.1.4.1.14823.2.3.3.1.1.5", name = "aiVirtualControllerIPAddress", syntax = "OCTET STRING", metasyntax = "IpAddress", access = "read-only")
  public String getVirtualControllerIPAddress() { return virtualControllerIPAddress; }

  @SnmpVariableInfo(oid = "1.3.6.1.4.1.14823.2.3.3.1.1.6", name = "aiMasterIPAddress", syntax = "OCTET STRING", metasyntax = "IpAddress", access = "read-only")
  public String getMasterIPAddress() { return masterIPAddress; }

  @Override
  public String toString() {
    StringBuilder buff = new StringBuilder();
    buff.append("virtualControllerKey = '").append(virtualControllerKey).append("'\n");
    buff.append("virtualControllerName = '").append(virtualControllerName).append("'\n");
    buff.append("virtualControllerOrganization = '").append(virtualControllerOrganization).append("'\n");
    buff.append("virtualControllerVersion = '").append(virtualControllerVersion).append("'\n");
    buff.append("virtualControllerIPAddress = '").append(virtualControllerIPAddress).append("'\n");
    buff.append("masterIPAddress = '").append(masterIPAddress).append("'\n");
    return buff.toString();
  }

  /**
   * Normalises a fetched value. A null (an OID missing from the result map) becomes "", and
   * anything else loses leading and trailing whitespace. For example, " ctrl1 " becomes "ctrl1".
   */
  private String clean(String data) {
	    if (data == null) {
	      return "";
	    }
	  
	    return data.trim();
  }

  /**
   * Fetches the whole group in one request rather than one request per OID. Any exception from the
   * communicator propagates, and in that case no field is changed.
   */
  public void read(SnmpCommunicator api) throws Exception { 
    ArrayList<String> oids = new ArrayList<String>();
    oids.add(AI_VIRTUAL_CONTROLLER_KEY.getOid());
    oids.add(AI_VIRTUAL_CONTROLLER_NAME.getOid());
    oids.add(AI_VIRTUAL_CONTROLLER_ORGANIZATION.getOid());
    oids.add(AI_VIRTUAL_CONTROLLER_VERSION.getOid());
    oids.add(AI_VIRTUAL_CONTROLLER_IP_ADDRESS.getOid());
    oids.add(AI_MASTER_IP_ADDRESS.getOid());
    // The result map is keyed by the same OID strings that were requested, so each lookup below
    // uses getOid() again.
    Map<String, Object> data = api.getScalars(oids);

    // Each value is cast to String, including the two IP addresses, so getScalars must return
    // string values for these OIDs. Any other type would throw ClassCastException, leaving the
    // fields already assigned set and the rest untouched.
    virtualControllerKey = clean((String) data.get(AI_VIRTUAL_CONTROLLER_KEY.getOid()));
    virtualControllerName = clean((String) data.get(AI_VIRTUAL_CONTROLLER_NAME.getOid()));
    virtualControllerOrganization = clean((String) data.get(AI_VIRTUAL_CONTROLLER_ORGANIZATION.getOid()));
    virtualControllerVersion = clean((String) data.get(AI_VIRTUAL_CONTROLLER_VERSION.getOid()));
    virtualControllerIPAddress = clean((String) data.get(AI_VIRTUAL_CONTROLLER_IP_ADDRESS.getOid()));
    masterIPAddress = clean((String) data.get(AI_MASTER_IP_ADDRESS.getOid()));
  }

}
