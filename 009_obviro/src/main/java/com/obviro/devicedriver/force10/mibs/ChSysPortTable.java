/*
 * Holds one row of a chassis port table read over SNMP, keyed by a stack unit number and a port
 * index. A caller passes the row's instance suffix to populate(int[]) to fill the two index
 * fields. It then calls populate(SnmpVariable, Object) once per column named by
 * getReadableVariables to fill the rest, and the getters expose the values. Each field starts at
 * -1 and keeps that value until the matching populate step assigns it.
 */
package com.obviro.devicedriver.force10.mibs;

import com.obviro.devicedriver.base.snmpapi.SnmpTableEntry;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

public class ChSysPortTable implements SnmpTableEntry {
  /**
   * Shared column descriptors. populate compares against these exact instances with ==, so a
   * caller must pass the objects returned by getReadableVariables, not newly built copies with the
   * same OID.
   */
  protected static final SnmpVariable CH_STACK_UNIT_NUMBER = new SnmpVariable("1.3.6.1.4.1.6027.3.10.1.2.2.1.2", "chStackUnitNumber", SnmpType.INTEGER);
  protected static final SnmpVariable CH_SYS_PORT_INDEX = new SnmpVariable("1.3.6.1.4.1.6027.3.10.1.2.5.1.1", "chSysPortIndex", SnmpType.INTEGER);
  protected static final SnmpVariable CH_SYS_PORT_TYPE = new SnmpVariable("1.3.6.1.4.1.6027.3.10.1.2.5.1.2", "chSysPortType", SnmpType.INTEGER);
  protected static final SnmpVariable CH_SYS_PORT_ADMIN_STATUS = new SnmpVariable("1.3.6.1.4.1.6027.3.10.1.2.5.1.3", "chSysPortAdminStatus", SnmpType.INTEGER);
  protected static final SnmpVariable CH_SYS_PORT_OPER_STATUS = new SnmpVariable("1.3.6.1.4.1.6027.3.10.1.2.5.1.4", "chSysPortOperStatus", SnmpType.INTEGER);
  protected static final SnmpVariable CH_SYS_PORT_IF_INDEX = new SnmpVariable("1.3.6.1.4.1.6027.3.10.1.2.5.1.5", "chSysPortIfIndex", SnmpType.INTEGER);
  protected static final SnmpVariable CH_SYS_PORT_XFP_RECV_POWER = new SnmpVariable("1.3.6.1.4.1.6027.3.10.1.2.5.1.6", "chSysPortXfpRecvPower", SnmpType.INTEGER);
  
  protected int tackUnitNumber = -1;
  protected int ysPortIndex = -1;
  protected int ysPortType = -1;
  protected int ysPortAdminStatus = -1;
  protected int ysPortOperStatus = -1;
  protected int ysPortIfIndex = -1;
  protected int ysPortXfpRecvPower = -1;
  
  public ChSysPortTable() {}
  public String getMibName() { return "F10-S-SERIES-CHASSIS-MIB::chSysPortTable"; }
  /**
   * Lists only the non-index columns, because the stack unit number and the port index are not
   * fetched as values but parsed from the row's instance suffix in populate(int[]).
   */
  public List<SnmpVariable> getReadableVariables() { return Arrays.asList(CH_SYS_PORT_TYPE, CH_SYS_PORT_ADMIN_STATUS, CH_SYS_PORT_OPER_STATUS, CH_SYS_PORT_IF_INDEX, CH_SYS_PORT_XFP_RECV_POWER); }
  /**
   * Returns an empty fixed-size list, so no column of this row is offered for writing.
   */
  public List<SnmpVariable> getWritableVariables() { return Arrays.asList(); }

  public void populate(SnmpVariable var, Object value) {
    if (var == CH_SYS_PORT_TYPE) {
      ysPortType = SnmpValueUtil.convertToInteger(var, value);
    } else if (var == CH_SYS_PORT_ADMIN_STATUS) {
      ysPortAdminStatus = SnmpValueUtil.convertToInteger(var, value);
    } else if (var == CH_SYS_PORT_OPER_STATUS) {
      ysPortOperStatus = SnmpValueUtil.convertToInteger(var, value);
    } else if (var == CH_SYS_PORT_IF_INDEX) {
      ysPortIfIndex = SnmpValueUtil.convertToInteger(var, value);
    } else if (var == CH_SYS_PORT_XFP_RECV_POWER) {
      ysPortXfpRecvPower = SnmpValueUtil.convertToInteger(var, value);
    } else {
      // Any other variable lands here, including the two index descriptors and any copy of a
      // column descriptor that is a different object with the same OID.
      throw new IllegalArgumentException("Unknown variable '" + var.getName() + "'");
    }
  }
  
  /**
   * Reads the index values in order from the instance suffix, with position 0 as the stack unit
   * number and position 1 as the port index, so an instance of {1, 5} yields tackUnitNumber 1 and
   * ysPortIndex 5.
   */
  public void populate(int[] instance) {
    int current = 0;
    tackUnitNumber = SnmpValueUtil.getInstanceAsInt(instance, current);
    current++;
    ysPortIndex = SnmpValueUtil.getInstanceAsInt(instance, current);
    current++;
  }
  
  /**
   * The annotations repeat each column's OID, name, syntax and access for the getter below. The
   * stack unit column is marked not-accessible because it appears only as part of the row index.
   */
  @SnmpVariableInfo(oid="1.3.6.1.4.1.6027.3.10.1.2.2.1.2",name="chStackUnitNumber",syntax="INTEGER",metasyntax="Integer32",access="not-accessible")
  public int getStackUnitNumber() { return tackUnitNumber; }
  @SnmpVariableInfo(oid="1.3.6.1.4.1.6027.3.10.1.2.5.1.1",name="chSysPortIndex",syntax="INTEGER",metasyntax="Integer32",access="read-only")
  public int getSysPortIndex() { return ysPortIndex; }
  @SnmpVariableInfo(oid="1.3.6.1.4.1.6027.3.10.1.2.5.1.2",name="chSysPortType",syntax="INTEGER",metasyntax="F10SSeriesPortType",access="read-only")
  public int getYsPortType() { return ysPortType; }
  @SnmpVariableInfo(oid="1.3.6.1.4.1.6027.3.10.1.2.5.1.3",name="chSysPortAdminStatus",syntax="INTEGER",access="read-only")
  public int getYsPortAdminStatus() { return ysPortAdminStatus; }
  @SnmpVariableInfo(oid="1.3.6.1.4.1.6027.3.10.1.2.5.1.4",name="chSysPortOperStatus",syntax="INTEGER",access="read-only")
  public int getYsPortOperStatus() { return ysPortOperStatus; }
  @SnmpVariableInfo(oid="1.3.6.1.4.1.6027.3.10.1.2.5.1.5",name="chSysPortIfIndex",syntax="INTEGER",metasyntax="Integer32",access="read-only")
  public int getYsPortIfIndex() { return ysPortIfIndex; }
  @SnmpVariableInfo(oid="1.3.6.1.4.1.6027.3.10.1.2.5.1.6",name="chSysPortXfpRecvPower",syntax="INTEGER",metasyntax="F10HundredthdB",access="read-only")
  public int getYsPortXfpRecvPower() { return ysPortXfpRecvPower; }
  
  /**
   * Renders every field on its own line as name = 'value', so a row whose port index is 5 prints
   * ysPortIndex = '5', and any field never populated prints '-1'.
   */
  @Override
  public String toString() {
    StringBuilder buff = new StringBuilder();
    buff.append("tackUnitNumber = '").append(tackUnitNumber).append("'\n");
    buff.append("ysPortIndex = '").append(ysPortIndex).append("'\n");
    buff.append("ysPortType = '").append(ysPortType).append("'\n");
    buff.append("ysPortAdminStatus = '").append(ysPortAdminStatus).append("'\n");
    buff.append("ysPortOperStatus = '").append(ysPortOperStatus).append("'\n");
    buff.append("ysPortIfIndex = '").append(ysPortIfIndex).append("'\n");
    buff.append("ysPortXfpRecvPower = '").append(ysPortXfpRecvPower).append("'\n");
    return buff.toString();
  }
}
