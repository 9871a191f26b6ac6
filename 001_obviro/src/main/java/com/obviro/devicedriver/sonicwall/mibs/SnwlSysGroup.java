/*
 * Describes the five read-only values of the snwlSys MIB group (model, serial number, firmware
 * version, ROM version and asset number) as SNMP variable descriptors, each with a matching string
 * field. getReadableVariables lists the descriptors to fetch. populate takes each fetched value,
 * converts it to a string and stores it in the field for that descriptor, and the getters return
 * those fields. No variable is writable.
 */
package com.obviro.devicedriver.sonicwall.mibs;

import com.obviro.devicedriver.base.snmpapi.SnmpGroup;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

/**
 * This class represents an SNMP v2 OID group.
 */
public class SnwlSysGroup implements SnmpGroup {

  // OID = 1.3.6.1.4.1.8741.2.1.1.1
  public static final SnmpVariable SNWL_SYS_MODEL = new SnmpVariable(
      "1.3.6.1.4.1.8741.2.1.1.1", "snwlSysModel", SnmpType.DISPLAY_STRING);
  // OID = 1.3.6.1.4.1.8741.2.1.1.2
  public static final SnmpVariable SNWL_SYS_SERIAL_NUMBER = new SnmpVariable(
      "1.3.6.1.4.1.8741.2.1.1.2", "snwlSysSerialNumber",
      SnmpType.DISPLAY_STRING);
  // OID = 1.3.6.1.4.1.8741.2.1.1.3
  public static final SnmpVariable SNWL_SYS_FIRMWARE_VERSION = new SnmpVariable(
      "1.3.6.1.4.1.8741.2.1.1.3", "snwlSysFirmwareVersion",
      SnmpType.DISPLAY_STRING);
  // OID = 1.3.6.1.4.1.8741.2.1.1.4
  public static final SnmpVariable SNWL_SYS_ROMVERSION = new SnmpVariable(
      "1.3.6.1.4.1.8741.2.1.1.4", "snwlSysROMVersion",
      SnmpType.DISPLAY_STRING);  
  // OID = 1.3.6.1.4.1.8741.2.1.1.5
  public static final SnmpVariable SNWL_SYS_ASSET_NUMBER = new SnmpVariable(
      "1.3.6.1.4.1.8741.2.1.1.5", "snwlSysAssetNumber",
      SnmpType.DISPLAY_STRING);  

  /**
   * Every field starts null and stays null until populate receives its variable, so the getters
   * can return null and toString can print it.
   */
  protected String model = null;
  protected String serialNumber = null;
  protected String firmwareVersion = null;
  protected String rOMVersion = null;  
  protected String assetNumber = null;    
  

  /**
   * Leaves every field null; values arrive only through populate.
   */
  public SnwlSysGroup() {
    super();
  }

  /**
   * @return MIB name associated with this group.
   */
  public String getMibName() {
    // Names the snwlSys subtree of SNWL-COMMON-MIB in module::object form.
    return "SNWL-COMMON-MIB::snwlSys";
  }

  /**
   * @return List of readable SNMP variables associated with this OID group.
   */
  public List<SnmpVariable> getReadableVariables() {
    // The order follows the OID suffixes .1 to .5. Arrays.asList returns a fixed-size list, so
    // callers cannot add or remove entries.
    return (Arrays.asList(new SnmpVariable[] { SnwlSysGroup.SNWL_SYS_MODEL,
    										   SnwlSysGroup.SNWL_SYS_SERIAL_NUMBER,
    										   SnwlSysGroup.SNWL_SYS_FIRMWARE_VERSION,
    										   SnwlSysGroup.SNWL_SYS_ROMVERSION,
    										   SnwlSysGroup.SNWL_SYS_ASSET_NUMBER}));
  }

  /**
   * @return List of writable SNMP variables associated with this OID group.
   */
  public List<SnmpVariable> getWritableVariables() {
    // The list is empty because every variable in this group is read-only, and an empty list is
    // returned rather than null.
    return (Arrays.asList(new SnmpVariable[] {}));
  }

  /**
   * Fills in field value corresponding to the specified OID.
   * 
   * @param variable
   *          SNMP variable to be set.
   * @param value
   *          SNMP variable's value.
   * @see #getReadableVariables()
   */
  public void populate(SnmpVariable variable, Object value) {
    // Matching uses reference equality, so only the static descriptors declared in this class are
    // recognised. An equal-looking SnmpVariable built elsewhere falls through to the exception
    // below.
    if (variable == SnwlSysGroup.SNWL_SYS_MODEL) {
      // Each branch converts the raw value with SnmpValueUtil, since all five variables are
      // DisplayStrings.
      model = SnmpValueUtil.convertToString(variable, value);
    } else if (variable == SnwlSysGroup.SNWL_SYS_SERIAL_NUMBER) {
      serialNumber = SnmpValueUtil.convertToString(variable, value);
    } else if (variable == SnwlSysGroup.SNWL_SYS_FIRMWARE_VERSION) {
      firmwareVersion = SnmpValueUtil.convertToString(variable, value);
    } else if (variable == SnwlSysGroup.SNWL_SYS_ROMVERSION) {
        rOMVersion = SnmpValueUtil.convertToString(variable, value);      
    } else if (variable == SnwlSysGroup.SNWL_SYS_ASSET_NUMBER) {
      assetNumber = SnmpValueUtil.convertToString(variable, value);
    } else {
      // A variable outside these five is rejected rather than silently ignored, so a descriptor
      // from another group fails at once.
      throw new IllegalArgumentException("Unknown variable '"
          + variable.getName() + "'");
    }
  }

  // accessors with attribute annotations below
  
 
  /**
   * <p>OID = 1.3.6.1.4.1.8741.2.1.1.1</p> 
   */
  @SnmpVariableInfo( oid="1.3.6.1.4.1.8741.2.1.1.1", 
		  			 name = "snwlSysModel", 
		  			 syntax = "OCTET STRING" ,
		  			 metasyntax = "DisplayString", 
		  			 access = "read-only" ) 
  public String getModel() {
	    return (model);
  } 
  
 
  /**
   * <p>OID = 1.3.6.1.4.1.8741.2.1.1.2</p> 
   */
  @SnmpVariableInfo( oid="1.3.6.1.4.1.8741.2.1.1.2", 
			 		 name = "snwlSysSerialNumber", 
			 			 	syntax = "OCTET STRING" ,
			 			 	metasyntax = "DisplayString", 
			 			 	access = "read-only" ) 
  public String getSerialNumber() {
	    // SonicwallResyncImpl copies this value onto the device as its serial number.
	    return (serialNumber);
  } 

  /**
   * <p>OID = 1.3.6.1.4.1.8741.2.1.1.3</p> 
   */
  @SnmpVariableInfo( oid="1.3.6.1.4.1.8741.2.1.1.3", 
			 		 name = "snwlSysFirmwareVersion", 
			 			 	syntax = "OCTET STRING" ,
			 			 	metasyntax = "DisplayString", 
			 			 	access = "read-only" ) 
  public String getFirmwareVersion() {
	    // Resync stores this value as the device's software version, not its firmware version.
	    return (firmwareVersion);
	  } 
  
  /**
   * <p>OID = 1.3.6.1.4.1.8741.2.1.1.4</p> 
   */
  @SnmpVariableInfo( oid="1.3.6.1.4.1.8741.2.1.1.4", 
  		 name = "snwlSysROMVersion", 
  			syntax = "OCTET STRING" ,
  			metasyntax = "DisplayString", 
  			access = "read-only" ) 
  public String getROMVersion() {
	  // Resync stores this value as the device's firmware version.
	  return (rOMVersion);
	  }   
  
  /**
   * <p>OID = 1.3.6.1.4.1.8741.2.1.1.5</p> 
   */
  @SnmpVariableInfo( oid="1.3.6.1.4.1.8741.2.1.1.5", 
					 name = "snwlSysAssetNumber", 
						syntax = "OCTET STRING" ,
						metasyntax = "DisplayString", 
						access = "read-only" ) 
  public String getAssetNumber() {
	    return (assetNumber);
  } 
  
  /**
   * Generates a human readable string with this object's data in it.
   * @return string representation of this group. 
   */
  @Override
  public String toString(){
	    // Each line reads name = 'value' followed by a newline. StringBuilder writes a null field
	    // as the text null, so an unpopulated model prints as model = 'null'.
	    StringBuilder buff = new StringBuilder();
	    
	    buff.append("model = '").append(model).append("'\n");	    
	    buff.append("serialNumber = '").append(serialNumber).append("'\n");
	    buff.append("firmwareVersion = '").append(firmwareVersion).append("'\n");
	    buff.append("rOMVersion = '").append(rOMVersion).append("'\n");	   	    	    	    
	    buff.append("assetNumber = '").append(assetNumber).append("'\n");
	    
	    // The result ends with a newline after the asset number line.
	    return buff.toString();
  }
}
