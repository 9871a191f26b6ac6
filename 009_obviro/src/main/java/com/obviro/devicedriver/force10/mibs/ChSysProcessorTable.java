/*
 * Holds one row of a chassis processor table read over SNMP, keyed only by a stack unit number.
 * populate(int[]) sets that unit number from the row's instance suffix. populate(SnmpVariable,
 * Object) fills the module, up time, NVRAM size and memory size columns, and the getters expose
 * them. All fields start at -1, so any value not yet set shows as -1 in toString.
 */
package com.obviro.devicedriver.force10.mibs;

import com.obviro.devicedriver.base.snmpapi.SnmpTableEntry;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

public class ChSysProcessorTable implements SnmpTableEntry {
  /**
   * populate checks variables by identity against these instances, so callers must reuse them
   * rather than build equivalent descriptors.
   */
  protected static final SnmpVariable CH_STACK_UNIT_NUMBER = new SnmpVariable("1.3.6.1.4.1.6027.3.10.1.2.2.1.2", "chStackUnitNumber", SnmpType.INTEGER);
  protected static final SnmpVariable CH_SYS_PROCESSOR_MODULE = new SnmpVariable("1.3.6.1.4.1.6027.3.10.1.2.7.1.1", "chSysProcessorModule", SnmpType.INTEGER);
  /**
   * Typed as TIME_TICKS rather than INTEGER, and populate routes this column's value through
   * convertToLong instead of convertToInteger.
   */
  protected static final SnmpVariable CH_SYS_PROCESSOR_UP_TIME = new SnmpVariable("1.3.6.1.4.1.6027.3.10.1.2.7.1.2", "chSysProcessorUpTime", SnmpType.TIME_TICKS);
  protected static final SnmpVariable CH_SYS_PROCESSOR_NVRAM_SIZE = new SnmpVariable("1.3.6.1.4.1.6027.3.10.1.2.7.1.3", "chSysProcessorNvramSize", SnmpType.INTEGER);
  protected static final SnmpVariable CH_SYS_PROCESSOR_MEM_SIZE = new SnmpVariable("1.3.6.1.4.1.6027.3.10.1.2.7.1.4", "chSysProcessorMemSize", SnmpType.INTEGER);
  
  protected int tackUnitNumber = -1;
  protected int ysProcessorModule = -1;
  /**
   * Kept as a long because SNMP TimeTicks are unsigned 32-bit counts of hundredths of a second
   * that can reach 4294967295, beyond the int range; for example, 360000 ticks is one hour.
   */
  protected long ysProcessorUpTime = -1;
  protected int ysProcessorNvramSize = -1;
  protected int ysProcessorMemSize = -1;
  
  public ChSysProcessorTable() {}
  public String getMibName() { return "F10-S-SERIES-CHASSIS-MIB::chSysProcessorTable"; }
  /**
   * Every non-index column is requested, and the stack unit number is left out because it is
   * parsed from the instance suffix.
   */
  public List<SnmpVariable> getReadableVariables() { return Arrays.asList(CH_SYS_PROCESSOR_MODULE, CH_SYS_PROCESSOR_UP_TIME, CH_SYS_PROCESSOR_NVRAM_SIZE, CH_SYS_PROCESSOR_MEM_SIZE); }
  public List<SnmpVariable> getWritableVariables() { return Arrays.asList(); }

  public void populate(SnmpVariable var, Object value) {
    if (var == CH_SYS_PROCESSOR_MODULE) {
      ysProcessorModule = SnmpValueUtil.convertToInteger(var, value);
    } else if (var == CH_SYS_PROCESSOR_UP_TIME) {
      ysProcessorUpTime = SnmpValueUtil.convertToLong(var, value);
    } else if (var == CH_SYS_PROCESSOR_NVRAM_SIZE) {
      ysProcessorNvramSize = SnmpValueUtil.convertToInteger(var, value);
    } else if (var == CH_SYS_PROCESSOR_MEM_SIZE) {
      ysProcessorMemSize = SnmpValueUtil.convertToInteger(var, value);
    } else {
      // Rejects the stack unit descriptor as well as unknown variables, since the stack unit
      // number is never delivered as a column value.
      throw new IllegalArgumentException("Unknown variable '" + var.getName() + "'");
    }
  }
  
  /**
   * Unlike the port and power-supply rows, this table has a single index, so only position 0 of
   * the suffix is read, and an instance of {3} sets tackUnitNumber to 3.
   */
  public void populate(int[] instance) {
    int current = 0;
    tackUnitNumber = SnmpValueUtil.getInstanceAsInt(instance, current);
    current++;
  }
  
  @SnmpVariableInfo(oid="1.3.6.1.4.1.6027.3.10.1.2.2.1.2",name="chStackUnitNumber",syntax="INTEGER",metasyntax="Integer32",access="not-accessible")
  public int getTackUnitNumber() { return tackUnitNumber; }
  @SnmpVariableInfo(oid="1.3.6.1.4.1.6027.3.10.1.2.7.1.1",name="chSysProcessorModule",syntax="INTEGER",metasyntax="F10ProcessorModuleType",access="read-only")
  public int getYsProcessorModule() { return ysProcessorModule; }
  @SnmpVariableInfo(oid="1.3.6.1.4.1.6027.3.10.1.2.7.1.2",name="chSysProcessorUpTime",syntax="INTEGER",metasyntax="TimeTicks",access="read-only")
  public long getYsProcessorUpTime() { return ysProcessorUpTime; }
  @SnmpVariableInfo(oid="1.3.6.1.4.1.6027.3.10.1.2.7.1.3",name="chSysProcessorNvramSize",syntax="INTEGER",metasyntax="Integer32",access="read-only")
  public int getYsProcessorNvramSize() { return ysProcessorNvramSize; }
  @SnmpVariableInfo(oid="1.3.6.1.4.1.6027.3.10.1.2.7.1.4",name="chSysProcessorMemSize",syntax="INTEGER",metasyntax="Integer32",access="read-only")
  public int getYsProcessorMemSize() { return ysProcessorMemSize; }
  
  /**
   * Lists each field on its own line in quoted form, with the up time shown as its raw tick count.
   */
  @Override
  public String toString() {
    StringBuilder buff = new StringBuilder();
    buff.append("tackUnitNumber = '").append(tackUnitNumber).append("'\n");
    buff.append("ysProcessorModule = '").append(ysProcessorModule).append("'\n");
    buff.append("ysProcessorUpTime = '").append(ysProcessorUpTime).append("'\n");
    buff.append("ysProcessorNvramSize = '").append(ysProcessorNvramSize).append("'\n");
    buff.append("ysProcessorMemSize = '").append(ysProcessorMemSize).append("'\n");
    return buff.toString();
  }
}
