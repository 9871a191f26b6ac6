/*
 * Holds one row of a chassis power-supply table read over SNMP, keyed by a stack unit number and a
 * power-supply index. populate(int[]) fills the two index fields from the row's instance suffix.
 * populate(SnmpVariable, Object) fills the operational status and type columns one at a time, and
 * the getters and toString report the results. Every field reads -1 until its populate step runs.
 */
package com.obviro.devicedriver.force10.mibs;

import com.obviro.devicedriver.base.snmpapi.SnmpTableEntry;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

public class ChSysPowerSupplyTable implements SnmpTableEntry {
  /**
   * populate matches these descriptors by identity, so it accepts only these exact instances, as
   * handed out by getReadableVariables.
   */
  protected static final SnmpVariable CH_STACK_UNIT_NUMBER = new SnmpVariable("1.3.6.1.4.1.6027.3.10.1.2.2.1.2", "chStackUnitNumber", SnmpType.INTEGER);
  protected static final SnmpVariable CH_SYS_POWER_SUPPLY_INDEX = new SnmpVariable("1.3.6.1.4.1.6027.3.10.1.2.3.1.1", "chSysPowerSupplyIndex", SnmpType.INTEGER);
  protected static final SnmpVariable CH_SYS_POWER_SUPPLY_OPER_STATUS = new SnmpVariable("1.3.6.1.4.1.6027.3.10.1.2.3.1.2", "chSysPowerSupplyOperStatus", SnmpType.INTEGER);
  protected static final SnmpVariable CH_SYS_POWER_SUPPLY_TYPE = new SnmpVariable("1.3.6.1.4.1.6027.3.10.1.2.3.1.3", "chSysPowerSupplyType", SnmpType.INTEGER);
  
  protected int tackUnitNumber = -1;
  protected int ysPowerSupplyIndex = -1;
  protected int ysPowerSupplyOperStatus = -1;
  protected int ysPowerSupplyType = -1;
  
  public ChSysPowerSupplyTable() {}
  public String getMibName() { return "F10-S-SERIES-CHASSIS-MIB::chSysPowerSupplyTable"; }
  /**
   * Only the two status columns are requested as values, because the index columns come from the
   * instance suffix instead.
   */
  public List<SnmpVariable> getReadableVariables() { return Arrays.asList(CH_SYS_POWER_SUPPLY_OPER_STATUS, CH_SYS_POWER_SUPPLY_TYPE); }
  public List<SnmpVariable> getWritableVariables() { return Arrays.asList(); }

  public void populate(SnmpVariable var, Object value) {
    if (var == CH_SYS_POWER_SUPPLY_OPER_STATUS) {
      ysPowerSupplyOperStatus = SnmpValueUtil.convertToInteger(var, value);
    } else if (var == CH_SYS_POWER_SUPPLY_TYPE) {
      ysPowerSupplyType = SnmpValueUtil.convertToInteger(var, value);
    } else {
      // Index descriptors and any unrecognised variable land here, since neither is a readable
      // column of this row.
      throw new IllegalArgumentException("Unknown variable '" + var.getName() + "'");
    }
  }
  
  /**
   * Position 0 of the suffix becomes the stack unit number and position 1 the power-supply index,
   * so an instance of {2, 1} gives unit 2 and supply 1.
   */
  public void populate(int[] instance) {
    int current = 0;
    tackUnitNumber = SnmpValueUtil.getInstanceAsInt(instance, current);
    current++;
    ysPowerSupplyIndex = SnmpValueUtil.getInstanceAsInt(instance, current);
    current++;
  }
  
  @SnmpVariableInfo(oid="1.3.6.1.4.1.6027.3.10.1.2.2.1.2",name="chStackUnitNumber",syntax="INTEGER",metasyntax="Integer32",access="not-accessible")
  public int getTackUnitNumber() { return tackUnitNumber; }
  @SnmpVariableInfo(oid="1.3.6.1.4.1.6027.3.10.1.2.3.1.1",name="chSysPowerSupplyIndex",syntax="INTEGER",metasyntax="Integer32",access="read-only")
  public int getYsPowerSupplyIndex() { return ysPowerSupplyIndex; }
  @SnmpVariableInfo(oid="1.3.6.1.4.1.6027.3.10.1.2.3.1.2",name="chSysPowerSupplyOperStatus",syntax="INTEGER",access="read-only")
  public int getYsPowerSupplyOperStatus() { return ysPowerSupplyOperStatus; }
  @SnmpVariableInfo(oid="1.3.6.1.4.1.6027.3.10.1.2.3.1.3",name="chSysPowerSupplyType",syntax="INTEGER",access="read-only")
  public int getYsPowerSupplyType() { return ysPowerSupplyType; }
  
  /**
   * Prints each of the four fields on its own quoted line, showing '-1' for any field not yet
   * populated.
   */
  @Override
  public String toString() {
    StringBuilder buff = new StringBuilder();
    buff.append("tackUnitNumber = '").append(tackUnitNumber).append("'\n");
    buff.append("ysPowerSupplyIndex = '").append(ysPowerSupplyIndex).append("'\n");
    buff.append("ysPowerSupplyOperStatus = '").append(ysPowerSupplyOperStatus).append("'\n");
    buff.append("ysPowerSupplyType = '").append(ysPowerSupplyType).append("'\n");
    return buff.toString();
  }
}
