/*
 * Holds one row of a stack-unit table read over SNMP. The static SnmpVariable constants give each
 * column's OID, label and SNMP type, and the instance fields store the converted values for a
 * single row. A reader takes the columns from getReadableVariables, fetches them, and hands each
 * value back to populate(SnmpVariable, Object), which finds the column by object identity and
 * stores the converted value. populate(int[]) separately sets the row index from the OID instance
 * suffix. Until those calls happen, int and long fields hold -1 and object fields hold null, and
 * the getters simply return whatever has been stored so far.
 */
package com.obviro.devicedriver.force10.mibs;

import com.obviro.devicedriver.base.snmpapi.SnmpTableEntry;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

/**
 * Each instance is one table row and is filled in place by the two populate methods. The only
 * state shared between instances is the static column constants, so a caller reading getters
 * between populate calls sees a partly filled row.
 */
public class ChStackUnitTable
  implements SnmpTableEntry
{
  /**
   * Column 1 is the row index. It is kept as a constant for its metadata but is left out of
   * getReadableVariables and out of the populate dispatch, because its value arrives through the
   * instance suffix instead.
   */
  protected static final SnmpVariable CH_STACK_UNIT_INDEX = new SnmpVariable("1.3.6.1.4.1.6027.3.10.1.2.2.1.1", "chStackUnitIndex", SnmpType.INTEGER);
  protected static final SnmpVariable CH_STACK_UNIT_NUMBER = new SnmpVariable("1.3.6.1.4.1.6027.3.10.1.2.2.1.2", "chStackUnitNumber", SnmpType.INTEGER);
  protected static final SnmpVariable CH_STACK_UNIT_S_I_D = new SnmpVariable("1.3.6.1.4.1.6027.3.10.1.2.2.1.3", "chStackUnitSID", SnmpType.INTEGER);
  protected static final SnmpVariable CH_STACK_UNIT_MGMT_STATUS = new SnmpVariable("1.3.6.1.4.1.6027.3.10.1.2.2.1.4", "chStackUnitMgmtStatus", SnmpType.INTEGER);
  protected static final SnmpVariable CH_STACK_UNIT_HW_MGMT_PREFERENCE = new SnmpVariable("1.3.6.1.4.1.6027.3.10.1.2.2.1.5", "chStackUnitHwMgmtPreference", SnmpType.INTEGER);
  /**
   * The hardware and administrative preference columns are separate integers, and each is stored
   * exactly as the device reports it.
   */
  protected static final SnmpVariable CH_STACK_UNIT_ADM_MGMT_PREFERENCE = new SnmpVariable("1.3.6.1.4.1.6027.3.10.1.2.2.1.6", "chStackUnitAdmMgmtPreference", SnmpType.INTEGER);
  protected static final SnmpVariable CH_STACK_UNIT_MODEL_I_D = new SnmpVariable("1.3.6.1.4.1.6027.3.10.1.2.2.1.7", "chStackUnitModelID", SnmpType.DISPLAY_STRING);
  protected static final SnmpVariable CH_STACK_UNIT_STATUS = new SnmpVariable("1.3.6.1.4.1.6027.3.10.1.2.2.1.8", "chStackUnitStatus", SnmpType.INTEGER);
  protected static final SnmpVariable CH_STACK_UNIT_DESCRIPTION = new SnmpVariable("1.3.6.1.4.1.6027.3.10.1.2.2.1.9", "chStackUnitDescription", SnmpType.DISPLAY_STRING);
  protected static final SnmpVariable CH_STACK_UNIT_CODE_VERSION = new SnmpVariable("1.3.6.1.4.1.6027.3.10.1.2.2.1.10", "chStackUnitCodeVersion", SnmpType.DISPLAY_STRING);
  protected static final SnmpVariable CH_STACK_UNIT_CODE_VERSION_IN_FLASH = new SnmpVariable("1.3.6.1.4.1.6027.3.10.1.2.2.1.11", "chStackUnitCodeVersionInFlash", SnmpType.DISPLAY_STRING);
  protected static final SnmpVariable CH_STACK_UNIT_SERIAL_NUMBER = new SnmpVariable("1.3.6.1.4.1.6027.3.10.1.2.2.1.12", "chStackUnitSerialNumber", SnmpType.DISPLAY_STRING);
  /**
   * TIME_TICKS here and GAUGE32 on the next line are the only types converted with convertToLong.
   * All other numeric columns use convertToInteger.
   */
  protected static final SnmpVariable CH_STACK_UNIT_UP_TIME = new SnmpVariable("1.3.6.1.4.1.6027.3.10.1.2.2.1.13", "chStackUnitUpTime", SnmpType.TIME_TICKS);
  protected static final SnmpVariable CH_STACK_UNIT_TEMP = new SnmpVariable("1.3.6.1.4.1.6027.3.10.1.2.2.1.14", "chStackUnitTemp", SnmpType.GAUGE32);
  protected static final SnmpVariable CH_STACK_UNIT_TYPE = new SnmpVariable("1.3.6.1.4.1.6027.3.10.1.2.2.1.15", "chStackUnitType", SnmpType.INTEGER);
  protected static final SnmpVariable CH_STACK_UNIT_SYS_TYPE = new SnmpVariable("1.3.6.1.4.1.6027.3.10.1.2.2.1.16", "chStackUnitSysType", SnmpType.INTEGER);
  protected static final SnmpVariable CH_STACK_UNIT_VENDOR_ID = new SnmpVariable("1.3.6.1.4.1.6027.3.10.1.2.2.1.17", "chStackUnitVendorId", SnmpType.DISPLAY_STRING);
  /**
   * OCTET_STRING columns, this one and the country code, are stored as raw byte arrays.
   * DISPLAY_STRING columns are stored as Strings.
   */
  protected static final SnmpVariable CH_STACK_UNIT_MFG_DATE = new SnmpVariable("1.3.6.1.4.1.6027.3.10.1.2.2.1.18", "chStackUnitMfgDate", SnmpType.OCTET_STRING);
  /**
   * Although typed MAC_ADDRESS, this column is stored in a String field through convertToString,
   * the same converter the DISPLAY_STRING columns use.
   */
  protected static final SnmpVariable CH_STACK_UNIT_MAC_ADDRESS = new SnmpVariable("1.3.6.1.4.1.6027.3.10.1.2.2.1.19", "chStackUnitMacAddress", SnmpType.MAC_ADDRESS);
  protected static final SnmpVariable CH_STACK_UNIT_PART_NUM = new SnmpVariable("1.3.6.1.4.1.6027.3.10.1.2.2.1.20", "chStackUnitPartNum", SnmpType.DISPLAY_STRING);
  protected static final SnmpVariable CH_STACK_UNIT_PRODUCT_REV = new SnmpVariable("1.3.6.1.4.1.6027.3.10.1.2.2.1.21", "chStackUnitProductRev", SnmpType.DISPLAY_STRING);
  protected static final SnmpVariable CH_STACK_UNIT_PRODUCT_ORDER = new SnmpVariable("1.3.6.1.4.1.6027.3.10.1.2.2.1.22", "chStackUnitProductOrder", SnmpType.DISPLAY_STRING);
  protected static final SnmpVariable CH_STACK_UNIT_COUNTRY_CODE = new SnmpVariable("1.3.6.1.4.1.6027.3.10.1.2.2.1.23", "chStackUnitCountryCode", SnmpType.OCTET_STRING);
  protected static final SnmpVariable CH_STACK_UNIT_NUM10_GIG_ETHER_PORTS = new SnmpVariable("1.3.6.1.4.1.6027.3.10.1.2.2.1.24", "chStackUnitNum10GigEtherPorts", SnmpType.INTEGER);
  protected static final SnmpVariable CH_STACK_UNIT_NUM_GIG_ETHER_PORTS = new SnmpVariable("1.3.6.1.4.1.6027.3.10.1.2.2.1.25", "chStackUnitNumGigEtherPorts", SnmpType.INTEGER);
  protected static final SnmpVariable CH_STACK_UNIT_NUM_FAST_ETHER_PORTS = new SnmpVariable("1.3.6.1.4.1.6027.3.10.1.2.2.1.26", "chStackUnitNumFastEtherPorts", SnmpType.INTEGER);
  protected static final SnmpVariable CH_STACK_UNIT_NUM_FAN_TRAYS = new SnmpVariable("1.3.6.1.4.1.6027.3.10.1.2.2.1.27", "chStackUnitNumFanTrays", SnmpType.INTEGER);
  protected static final SnmpVariable CH_STACK_UNIT_NUM_POWER_SUPPLIES = new SnmpVariable("1.3.6.1.4.1.6027.3.10.1.2.2.1.28", "chStackUnitNumPowerSupplies", SnmpType.INTEGER);
  protected static final SnmpVariable CH_STACK_UNIT_NUM_PLUGGABLE_MODULES = new SnmpVariable("1.3.6.1.4.1.6027.3.10.1.2.2.1.29", "chStackUnitNumPluggableModules", SnmpType.INTEGER);
  /**
   * The 40-gigabit port count is column 30, after the pluggable-module count, so the port-count
   * columns are not contiguous in OID order.
   */
  protected static final SnmpVariable CH_STACK_UNIT_NUM40_GIG_ETHER_PORTS = new SnmpVariable("1.3.6.1.4.1.6027.3.10.1.2.2.1.30", "chStackUnitNum40GigEtherPorts", SnmpType.INTEGER);
  /**
   * The row status column is readable here, but it does not appear in getWritableVariables even
   * though its annotation says read-create.
   */
  protected static final SnmpVariable CH_STACK_UNIT_ROW_STATUS = new SnmpVariable("1.3.6.1.4.1.6027.3.10.1.2.2.1.31", "chStackUnitRowStatus", SnmpType.ROW_STATUS);
  /**
   * Every int and long field starts at -1 and every String or byte[] field at null. Each keeps
   * that value until populate assigns its column, so a column the device did not return still
   * shows its initial value.
   */
  protected int index = -1;
  protected int number = -1;
  protected int sID = -1;
  protected int mgmtStatus = -1;
  protected int hwMgmtPreference = -1;
  protected int admMgmtPreference = -1;
  protected String modelID = null;
  protected int status = -1;
  protected String description = null;
  protected String codeVersion = null;
  protected String codeVersionInFlash = null;
  protected String serialNumber = null;
  /**
   * upTime and temp are long because TimeTicks and Gauge32 are unsigned 32-bit values. A reading
   * of 3,000,000,000 exceeds int's maximum of 2,147,483,647 but fits in a long.
   */
  protected long upTime = -1L;
  protected long temp = -1L;
  protected int type = -1;
  protected int sysType = -1;
  protected String vendorId = null;
  /**
   * Holds whatever array convertToByteArray returned, and getMfgDate hands out that same
   * reference.
   */
  protected byte[] mfgDate = null;
  protected String macAddress = null;
  protected String partNum = null;
  protected String productRev = null;
  protected String productOrder = null;
  protected byte[] countryCode = null;
  protected int num10GigEtherPorts = -1;
  protected int numGigEtherPorts = -1;
  protected int numFastEtherPorts = -1;
  protected int numFanTrays = -1;
  protected int numPowerSupplies = -1;
  protected int numPluggableModules = -1;
  protected int num40GigEtherPorts = -1;
  protected int rowStatus = -1;

  /**
   * Returns the MIB module and table as one MODULE::table string, the same for every instance.
   */
  public String getMibName() {
    return "F10-S-SERIES-CHASSIS-MIB::chStackUnitTable";
  }

  /**
   * Lists the columns a reader should fetch for a row, and these are exactly the columns
   * populate(SnmpVariable, Object) accepts.
   */
  public List<SnmpVariable> getReadableVariables()
  {
    // The list covers columns 2 through 31 in OID order. Arrays.asList over a fresh array builds a
    // new fixed-size list on each call, so callers cannot add or remove elements.
    return Arrays.asList(new SnmpVariable[] { CH_STACK_UNIT_NUMBER, CH_STACK_UNIT_S_I_D, CH_STACK_UNIT_MGMT_STATUS, CH_STACK_UNIT_HW_MGMT_PREFERENCE, CH_STACK_UNIT_ADM_MGMT_PREFERENCE, CH_STACK_UNIT_MODEL_I_D, CH_STACK_UNIT_STATUS, CH_STACK_UNIT_DESCRIPTION, CH_STACK_UNIT_CODE_VERSION, CH_STACK_UNIT_CODE_VERSION_IN_FLASH, CH_STACK_UNIT_SERIAL_NUMBER, CH_STACK_UNIT_UP_TIME, CH_STACK_UNIT_TEMP, CH_STACK_UNIT_TYPE, CH_STACK_UNIT_SYS_TYPE, CH_STACK_UNIT_VENDOR_ID, CH_STACK_UNIT_MFG_DATE, CH_STACK_UNIT_MAC_ADDRESS, CH_STACK_UNIT_PART_NUM, CH_STACK_UNIT_PRODUCT_REV, CH_STACK_UNIT_PRODUCT_ORDER, CH_STACK_UNIT_COUNTRY_CODE, CH_STACK_UNIT_NUM10_GIG_ETHER_PORTS, CH_STACK_UNIT_NUM_GIG_ETHER_PORTS, CH_STACK_UNIT_NUM_FAST_ETHER_PORTS, CH_STACK_UNIT_NUM_FAN_TRAYS, CH_STACK_UNIT_NUM_POWER_SUPPLIES, CH_STACK_UNIT_NUM_PLUGGABLE_MODULES, CH_STACK_UNIT_NUM40_GIG_ETHER_PORTS, CH_STACK_UNIT_ROW_STATUS });
  }

  /**
   * No column is declared writable, including those whose annotations say read-create, so this
   * class offers no way to set values on the device.
   */
  public List<SnmpVariable> getWritableVariables()
  {
    // A zero-length array gives an empty list, so a caller iterating writable columns does
    // nothing.
    return Arrays.asList(new SnmpVariable[0]);
  }

  /**
   * Stores one fetched column value, choosing the converter by the field's Java type. INTEGER and
   * ROW_STATUS use convertToInteger, DISPLAY_STRING and MAC_ADDRESS use convertToString,
   * TIME_TICKS and GAUGE32 use convertToLong, and OCTET_STRING uses convertToByteArray. Calling it
   * again for the same column overwrites the earlier value.
   */
  public void populate(SnmpVariable variable, Object value)
  {
    // Matching uses ==, so the argument must be one of this class's own constants, such as those
    // returned by getReadableVariables. A separately built SnmpVariable with the same OID falls
    // through to the IllegalArgumentException. CH_STACK_UNIT_INDEX is not in the chain and also
    // throws.
    if (variable == CH_STACK_UNIT_NUMBER)
      this.number = SnmpValueUtil.convertToInteger(variable, value);
    else if (variable == CH_STACK_UNIT_S_I_D)
      this.sID = SnmpValueUtil.convertToInteger(variable, value);
    else if (variable == CH_STACK_UNIT_MGMT_STATUS)
      this.mgmtStatus = SnmpValueUtil.convertToInteger(variable, value);
    else if (variable == CH_STACK_UNIT_HW_MGMT_PREFERENCE)
      this.hwMgmtPreference = SnmpValueUtil.convertToInteger(variable, value);
    else if (variable == CH_STACK_UNIT_ADM_MGMT_PREFERENCE)
      this.admMgmtPreference = SnmpValueUtil.convertToInteger(variable, value);
    else if (variable == CH_STACK_UNIT_MODEL_I_D)
      this.modelID = SnmpValueUtil.convertToString(variable, value);
    else if (variable == CH_STACK_UNIT_STATUS)
      this.status = SnmpValueUtil.convertToInteger(variable, value);
    else if (variable == CH_STACK_UNIT_DESCRIPTION)
      this.description = SnmpValueUtil.convertToString(variable, value);
    else if (variable == CH_STACK_UNIT_CODE_VERSION)
      this.codeVersion = SnmpValueUtil.convertToString(variable, value);
    else if (variable == CH_STACK_UNIT_CODE_VERSION_IN_FLASH)
      this.codeVersionInFlash = SnmpValueUtil.convertToString(variable, value);
    else if (variable == CH_STACK_UNIT_SERIAL_NUMBER)
      this.serialNumber = SnmpValueUtil.convertToString(variable, value);
    else if (variable == CH_STACK_UNIT_UP_TIME)
      this.upTime = SnmpValueUtil.convertToLong(variable, value);
    else if (variable == CH_STACK_UNIT_TEMP)
      this.temp = SnmpValueUtil.convertToLong(variable, value);
    else if (variable == CH_STACK_UNIT_TYPE)
      this.type = SnmpValueUtil.convertToInteger(variable, value);
    else if (variable == CH_STACK_UNIT_SYS_TYPE)
      this.sysType = SnmpValueUtil.convertToInteger(variable, value);
    else if (variable == CH_STACK_UNIT_VENDOR_ID)
      this.vendorId = SnmpValueUtil.convertToString(variable, value);
    else if (variable == CH_STACK_UNIT_MFG_DATE)
      this.mfgDate = SnmpValueUtil.convertToByteArray(variable, value);
    else if (variable == CH_STACK_UNIT_MAC_ADDRESS)
      this.macAddress = SnmpValueUtil.convertToString(variable, value);
    else if (variable == CH_STACK_UNIT_PART_NUM)
      this.partNum = SnmpValueUtil.convertToString(variable, value);
    else if (variable == CH_STACK_UNIT_PRODUCT_REV)
      this.productRev = SnmpValueUtil.convertToString(variable, value);
    else if (variable == CH_STACK_UNIT_PRODUCT_ORDER)
      this.productOrder = SnmpValueUtil.convertToString(variable, value);
    else if (variable == CH_STACK_UNIT_COUNTRY_CODE)
      this.countryCode = SnmpValueUtil.convertToByteArray(variable, value);
    else if (variable == CH_STACK_UNIT_NUM10_GIG_ETHER_PORTS)
      this.num10GigEtherPorts = SnmpValueUtil.convertToInteger(variable, value);
    else if (variable == CH_STACK_UNIT_NUM_GIG_ETHER_PORTS)
      this.numGigEtherPorts = SnmpValueUtil.convertToInteger(variable, value);
    else if (variable == CH_STACK_UNIT_NUM_FAST_ETHER_PORTS)
      this.numFastEtherPorts = SnmpValueUtil.convertToInteger(variable, value);
    else if (variable == CH_STACK_UNIT_NUM_FAN_TRAYS)
      this.numFanTrays = SnmpValueUtil.convertToInteger(variable, value);
    else if (variable == CH_STACK_UNIT_NUM_POWER_SUPPLIES)
      this.numPowerSupplies = SnmpValueUtil.convertToInteger(variable, value);
    else if (variable == CH_STACK_UNIT_NUM_PLUGGABLE_MODULES)
      this.numPluggableModules = SnmpValueUtil.convertToInteger(variable, value);
    else if (variable == CH_STACK_UNIT_NUM40_GIG_ETHER_PORTS)
      this.num40GigEtherPorts = SnmpValueUtil.convertToInteger(variable, value);
    else if (variable == CH_STACK_UNIT_ROW_STATUS)
      this.rowStatus = SnmpValueUtil.convertToInteger(variable, value);
    else
      throw new IllegalArgumentException("Unknown variable '" + variable.getName() + "'");
  }

  /**
   * Fills the key fields from the OID instance suffix that follows the column OID. This table has
   * one integer index, so only the first element is read: for a row whose suffix is {3}, index
   * becomes 3.
   */
  public void populate(int[] instance)
  {
    // start is the read position in the suffix and is advanced after each component is consumed.
    int start = 0;
    // getInstanceAsInt reads the suffix element at position start. Because start is 0, a row keyed
    // by {7} sets index to 7.
    this.index = SnmpValueUtil.getInstanceAsInt(instance, start); start++;
  }

  /**
   * The annotation marks the index not-accessible. Its value comes only from populate(int[]) and
   * stays -1 until that is called.
   */
  @SnmpVariableInfo(oid="1.3.6.1.4.1.6027.3.10.1.2.2.1.1", name="chStackUnitIndex", syntax="INTEGER", access="not-accessible", metasyntax="Integer32")
  public int getIndex() {
    return this.index;
  }

  @SnmpVariableInfo(oid="1.3.6.1.4.1.6027.3.10.1.2.2.1.2", name="chStackUnitNumber", syntax="INTEGER", access="read-create", metasyntax="Integer32")
  public int getNumber()
  {
    return this.number;
  }

  @SnmpVariableInfo(oid="1.3.6.1.4.1.6027.3.10.1.2.2.1.3", name="chStackUnitSID", syntax="INTEGER", access="read-create", metasyntax="Integer32")
  public int getSID()
  {
    return this.sID;
  }

  /**
   * Its annotation has no metasyntax. The getter returns the raw integer code without mapping it
   * to a meaning.
   */
  @SnmpVariableInfo(oid="1.3.6.1.4.1.6027.3.10.1.2.2.1.4", name="chStackUnitMgmtStatus", syntax="INTEGER", access="read-create")
  public int getMgmtStatus()
  {
    return this.mgmtStatus;
  }

  /**
   * Read-only in the annotation, and like the other integer columns it is returned as the device
   * reported it, or -1 if never populated.
   */
  @SnmpVariableInfo(oid="1.3.6.1.4.1.6027.3.10.1.2.2.1.5", name="chStackUnitHwMgmtPreference", syntax="INTEGER", access="read-only")
  public int getHwMgmtPreference()
  {
    return this.hwMgmtPreference;
  }

  @SnmpVariableInfo(oid="1.3.6.1.4.1.6027.3.10.1.2.2.1.6", name="chStackUnitAdmMgmtPreference", syntax="INTEGER", access="read-create", metasyntax="Integer32")
  public int getAdmMgmtPreference()
  {
    return this.admMgmtPreference;
  }

  @SnmpVariableInfo(oid="1.3.6.1.4.1.6027.3.10.1.2.2.1.7", name="chStackUnitModelID", syntax="OCTET STRING", access="read-only", metasyntax="DisplayString")
  public String getModelID()
  {
    return this.modelID;
  }

  /**
   * Returns the raw status code. This class does not map codes to names, so callers must interpret
   * the integer themselves.
   */
  @SnmpVariableInfo(oid="1.3.6.1.4.1.6027.3.10.1.2.2.1.8", name="chStackUnitStatus", syntax="INTEGER", access="read-only")
  public int getStatus()
  {
    return this.status;
  }

  @SnmpVariableInfo(oid="1.3.6.1.4.1.6027.3.10.1.2.2.1.9", name="chStackUnitDescription", syntax="OCTET STRING", access="read-create", metasyntax="DisplayString")
  public String getDescription()
  {
    return this.description;
  }

  @SnmpVariableInfo(oid="1.3.6.1.4.1.6027.3.10.1.2.2.1.10", name="chStackUnitCodeVersion", syntax="OCTET STRING", access="read-only", metasyntax="DisplayString")
  public String getCodeVersion()
  {
    return this.codeVersion;
  }

  @SnmpVariableInfo(oid="1.3.6.1.4.1.6027.3.10.1.2.2.1.11", name="chStackUnitCodeVersionInFlash", syntax="OCTET STRING", access="read-only", metasyntax="DisplayString")
  public String getCodeVersionInFlash()
  {
    return this.codeVersionInFlash;
  }

  @SnmpVariableInfo(oid="1.3.6.1.4.1.6027.3.10.1.2.2.1.12", name="chStackUnitSerialNumber", syntax="OCTET STRING", access="read-only", metasyntax="DisplayString")
  public String getSerialNumber()
  {
    return this.serialNumber;
  }

  /**
   * The annotation gives syntax INTEGER with metasyntax TimeTicks. The value is the long produced
   * by convertToLong, so it can exceed the int range.
   */
  @SnmpVariableInfo(oid="1.3.6.1.4.1.6027.3.10.1.2.2.1.13", name="chStackUnitUpTime", syntax="INTEGER", access="read-only", metasyntax="TimeTicks")
  public long getUpTime()
  {
    return this.upTime;
  }

  /**
   * Like upTime, this is returned as a long because the column is Gauge32. It is -1 only when
   * never populated.
   */
  @SnmpVariableInfo(oid="1.3.6.1.4.1.6027.3.10.1.2.2.1.14", name="chStackUnitTemp", syntax="INTEGER", access="read-only", metasyntax="Gauge32")
  public long getTemp()
  {
    return this.temp;
  }

  @SnmpVariableInfo(oid="1.3.6.1.4.1.6027.3.10.1.2.2.1.15", name="chStackUnitType", syntax="INTEGER", access="read-only", metasyntax="UnitType")
  public int getType()
  {
    return this.type;
  }

  /**
   * Returns the raw chassis type integer. No lookup from number to chassis name is done here.
   */
  @SnmpVariableInfo(oid="1.3.6.1.4.1.6027.3.10.1.2.2.1.16", name="chStackUnitSysType", syntax="INTEGER", access="read-only", metasyntax="F10ChassisType")
  public int getSysType()
  {
    return this.sysType;
  }

  @SnmpVariableInfo(oid="1.3.6.1.4.1.6027.3.10.1.2.2.1.17", name="chStackUnitVendorId", syntax="OCTET STRING", access="read-only", metasyntax="DisplayString")
  public String getVendorId()
  {
    return this.vendorId;
  }

  /**
   * Returns the stored array itself, not a copy, so a caller that changes its bytes changes this
   * entry. The same holds for getCountryCode.
   */
  @SnmpVariableInfo(oid="1.3.6.1.4.1.6027.3.10.1.2.2.1.18", name="chStackUnitMfgDate", syntax="OCTET STRING", access="read-only", metasyntax="F10MfgDate")
  public byte[] getMfgDate()
  {
    return this.mfgDate;
  }

  /**
   * Returns the text that convertToString produced from the MAC_ADDRESS value. It is null until
   * populated.
   */
  @SnmpVariableInfo(oid="1.3.6.1.4.1.6027.3.10.1.2.2.1.19", name="chStackUnitMacAddress", syntax="OCTET STRING", access="read-only", metasyntax="MacAddress")
  public String getMacAddress()
  {
    return this.macAddress;
  }

  @SnmpVariableInfo(oid="1.3.6.1.4.1.6027.3.10.1.2.2.1.20", name="chStackUnitPartNum", syntax="OCTET STRING", access="read-only", metasyntax="DisplayString")
  public String getPartNum()
  {
    return this.partNum;
  }

  @SnmpVariableInfo(oid="1.3.6.1.4.1.6027.3.10.1.2.2.1.21", name="chStackUnitProductRev", syntax="OCTET STRING", access="read-only", metasyntax="DisplayString")
  public String getProductRev()
  {
    return this.productRev;
  }

  @SnmpVariableInfo(oid="1.3.6.1.4.1.6027.3.10.1.2.2.1.22", name="chStackUnitProductOrder", syntax="OCTET STRING", access="read-only", metasyntax="DisplayString")
  public String getProductOrder()
  {
    return this.productOrder;
  }

  /**
   * The annotation has no metasyntax, and the value is kept as raw bytes rather than decoded to
   * text.
   */
  @SnmpVariableInfo(oid="1.3.6.1.4.1.6027.3.10.1.2.2.1.23", name="chStackUnitCountryCode", syntax="OCTET STRING", access="read-only")
  public byte[] getCountryCode()
  {
    return this.countryCode;
  }

  @SnmpVariableInfo(oid="1.3.6.1.4.1.6027.3.10.1.2.2.1.24", name="chStackUnitNum10GigEtherPorts", syntax="INTEGER", access="read-only", metasyntax="Integer32")
  public int getNum10GigEtherPorts()
  {
    return this.num10GigEtherPorts;
  }

  @SnmpVariableInfo(oid="1.3.6.1.4.1.6027.3.10.1.2.2.1.25", name="chStackUnitNumGigEtherPorts", syntax="INTEGER", access="read-only", metasyntax="Integer32")
  public int getNumGigEtherPorts()
  {
    return this.numGigEtherPorts;
  }

  @SnmpVariableInfo(oid="1.3.6.1.4.1.6027.3.10.1.2.2.1.26", name="chStackUnitNumFastEtherPorts", syntax="INTEGER", access="read-only", metasyntax="Integer32")
  public int getNumFastEtherPorts()
  {
    return this.numFastEtherPorts;
  }

  @SnmpVariableInfo(oid="1.3.6.1.4.1.6027.3.10.1.2.2.1.27", name="chStackUnitNumFanTrays", syntax="INTEGER", access="read-only", metasyntax="Integer32")
  public int getNumFanTrays()
  {
    return this.numFanTrays;
  }

  @SnmpVariableInfo(oid="1.3.6.1.4.1.6027.3.10.1.2.2.1.28", name="chStackUnitNumPowerSupplies", syntax="INTEGER", access="read-only", metasyntax="Integer32")
  public int getNumPowerSupplies()
  {
    return this.numPowerSupplies;
  }

  @SnmpVariableInfo(oid="1.3.6.1.4.1.6027.3.10.1.2.2.1.29", name="chStackUnitNumPluggableModules", syntax="INTEGER", access="read-only", metasyntax="Integer32")
  public int getNumPluggableModules()
  {
    return this.numPluggableModules;
  }

  /**
   * This port count is filled from column 30, and it is -1 when the device did not return that
   * column.
   */
  @SnmpVariableInfo(oid="1.3.6.1.4.1.6027.3.10.1.2.2.1.30", name="chStackUnitNum40GigEtherPorts", syntax="INTEGER", access="read-only", metasyntax="Integer32")
  public int getNum40GigEtherPorts()
  {
    return this.num40GigEtherPorts;
  }

  /**
   * The annotation says read-create, but the column is only read here because getWritableVariables
   * is empty.
   */
  @SnmpVariableInfo(oid="1.3.6.1.4.1.6027.3.10.1.2.2.1.31", name="chStackUnitRowStatus", syntax="INTEGER", access="read-create", metasyntax="RowStatus")
  public int getRowStatus()
  {
    return this.rowStatus;
  }

  /**
   * Builds a multi-line dump with one name = 'value' line per field, in field declaration order.
   * Unset fields show -1 or null.
   */
  public String toString()
  {
    StringBuilder buff = new StringBuilder();
    // Index is printed first even though it is filled by populate(int[]) rather than by the column
    // populate.
    buff.append("index = '").append(this.index).append("'\n");
    buff.append("number = '").append(this.number).append("'\n");
    buff.append("sID = '").append(this.sID).append("'\n");
    buff.append("mgmtStatus = '").append(this.mgmtStatus).append("'\n");
    buff.append("hwMgmtPreference = '").append(this.hwMgmtPreference).append("'\n");
    buff.append("admMgmtPreference = '").append(this.admMgmtPreference).append("'\n");
    buff.append("modelID = '").append(this.modelID).append("'\n");
    buff.append("status = '").append(this.status).append("'\n");
    buff.append("description = '").append(this.description).append("'\n");
    buff.append("codeVersion = '").append(this.codeVersion).append("'\n");
    buff.append("codeVersionInFlash = '").append(this.codeVersionInFlash).append("'\n");
    buff.append("serialNumber = '").append(this.serialNumber).append("'\n");
    // upTime and temp print as long values, so counts above the int range appear in full.
    buff.append("upTime = '").append(this.upTime).append("'\n");
    buff.append("temp = '").append(this.temp).append("'\n");
    buff.append("type = '").append(this.type).append("'\n");
    buff.append("sysType = '").append(this.sysType).append("'\n");
    buff.append("vendorId = '").append(this.vendorId).append("'\n");
    buff.append("mfgDate = '").append(this.mfgDate).append("'\n");
    buff.append("macAddress = '").append(this.macAddress).append("'\n");
    buff.append("partNum = '").append(this.partNum).append("'\n");
    buff.append("productRev = '").append(this.productRev).append("'\n");
    buff.append("productOrder = '").append(this.productOrder).append("'\n");
    buff.append("countryCode = '").append(this.countryCode).append("'\n");
    buff.append("num10GigEtherPorts = '").append(this.num10GigEtherPorts).append("'\n");
    buff.append("numGigEtherPorts = '").append(this.numGigEtherPorts).append("'\n");
    buff.append("numFastEtherPorts = '").append(this.numFastEtherPorts).append("'\n");
    buff.append("numFanTrays = '").append(this.numFanTrays).append("'\n");
    buff.append("numPowerSupplies = '").append(this.numPowerSupplies).append("'\n");
    buff.append("numPluggableModules = '").append(this.numPluggableModules).append("'\n");
    buff.append("num40GigEtherPorts = '").append(this.num40GigEtherPorts).append("'\n");
    buff.append("rowStatus = '").append(this.rowStatus).append("'\n");
    // Each line appends its own newline, so the result ends with a newline after the rowStatus
    // line.
    return buff.toString();
  }
}
