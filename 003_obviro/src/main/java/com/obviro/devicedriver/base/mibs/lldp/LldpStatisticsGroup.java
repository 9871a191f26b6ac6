/*
 * Holds one reading of the LLDP-MIB statistics scalars: the counts of inserts, deletes, drops and
 * age-outs on the remote tables, plus the time of their last change. A reader takes
 * getReadableVariables, fetches each listed variable and hands every value back through populate.
 * populate picks the target field by the variable's identity and converts the value with
 * SnmpValueUtil. The group has no instance suffix, so unlike the table rows it has no
 * populate(int[]), and the getters simply return what populate stored.
 */
package com.obviro.devicedriver.base.mibs.lldp;

import com.obviro.devicedriver.base.snmpapi.SnmpGroup;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

public class LldpStatisticsGroup implements SnmpGroup {
	
	protected static final SnmpVariable LLDP_STATS_REM_TABLES_LAST_CHANGE_TIME = new SnmpVariable("1.0.8802.1.1.2.1.2.1", "lldpStatsRemTablesLastChangeTime", SnmpType.TIME_STAMP);
	protected static final SnmpVariable LLDP_STATS_REM_TABLES_INSERTS = new SnmpVariable("1.0.8802.1.1.2.1.2.2", "lldpStatsRemTablesInserts", SnmpType.INTEGER);
	protected static final SnmpVariable LLDP_STATS_REM_TABLES_DELETES = new SnmpVariable("1.0.8802.1.1.2.1.2.3", "lldpStatsRemTablesDeletes", SnmpType.INTEGER);
	protected static final SnmpVariable LLDP_STATS_REM_TABLES_DROPS = new SnmpVariable("1.0.8802.1.1.2.1.2.4", "lldpStatsRemTablesDrops", SnmpType.INTEGER);
	protected static final SnmpVariable LLDP_STATS_REM_TABLES_AGEOUTS = new SnmpVariable("1.0.8802.1.1.2.1.2.5", "lldpStatsRemTablesAgeouts", SnmpType.INTEGER);
	
	/**
	 * Every field starts at -1, so a variable the reader never delivered still reads as -1 after
	 * the others are filled.
	 */
	protected long lastChangeTime = -1L;
	protected int inserts = -1;
	protected int deletes = -1;
	protected int drops = -1;
	protected int ageouts = -1;

	public String getMibName() {
		return "LLDP-MIB::lldpStatistics";
	}

	public List<SnmpVariable> getReadableVariables() {
		// This list is the full set populate accepts; adding a variable here without a matching
		// branch below makes its delivery throw.
		return Arrays.asList(LLDP_STATS_REM_TABLES_LAST_CHANGE_TIME, LLDP_STATS_REM_TABLES_INSERTS, LLDP_STATS_REM_TABLES_DELETES, LLDP_STATS_REM_TABLES_DROPS, LLDP_STATS_REM_TABLES_AGEOUTS);
	}

	public List<SnmpVariable> getWritableVariables() {
		// An empty fixed-size list: no variable of this group is offered for writing.
		return Arrays.asList(new SnmpVariable[0]);
	}

	public void populate(SnmpVariable variable, Object value) {
		// Each call overwrites exactly one field, so calls may arrive in any order and a repeated
		// variable keeps the last value. The time stamp goes through convertToLong and the four
		// counts through convertToInteger. A variable that is not one of these five static
		// instances, even one with an equal OID, throws IllegalArgumentException.
		if (variable == LLDP_STATS_REM_TABLES_LAST_CHANGE_TIME)
			lastChangeTime = SnmpValueUtil.convertToLong(variable, value);
		else if (variable == LLDP_STATS_REM_TABLES_INSERTS)
			inserts = SnmpValueUtil.convertToInteger(variable, value);
		else if (variable == LLDP_STATS_REM_TABLES_DELETES)
			deletes = SnmpValueUtil.convertToInteger(variable, value);
		else if (variable == LLDP_STATS_REM_TABLES_DROPS)
			drops = SnmpValueUtil.convertToInteger(variable, value);
		else if (variable == LLDP_STATS_REM_TABLES_AGEOUTS)
			ageouts = SnmpValueUtil.convertToInteger(variable, value);
		else
			throw new IllegalArgumentException("Unknown variable '" + variable.getName() + "'");
	}

	@SnmpVariableInfo(oid="1.0.8802.1.1.2.1.2", name="lldpStatistics", syntax="null", access="null")
	public long getLastChangeTime() {
		return lastChangeTime;
	}

	@SnmpVariableInfo(oid="1.0.8802.1.1.2.1.2", name="lldpStatistics", syntax="null", access="null")
	public int getInserts() {
		return inserts;
	}

	@SnmpVariableInfo(oid="1.0.8802.1.1.2.1.2", name="lldpStatistics", syntax="null", access="null")
	public int getDeletes() {
		return deletes;
	}

	@SnmpVariableInfo(oid="1.0.8802.1.1.2.1.2", name="lldpStatistics", syntax="null", access="null")
	public int getDrops() {
		return drops;
	}

	@SnmpVariableInfo(oid="1.0.8802.1.1.2.1.2", name="lldpStatistics", syntax="null", access="null")
	public int getAgeouts() {
		return ageouts;
	}

	public String toString() {
		StringBuilder buff = new StringBuilder();
		// Each field is printed on its own line as name = 'value', so unfilled fields show '-1'.
		buff.append("lastChangeTime = ").append("'").append(this.lastChangeTime).append("'").append("\n");
		buff.append("inserts = ").append("'").append(this.inserts).append("'").append("\n");
		buff.append("deletes = ").append("'").append(this.deletes).append("'").append("\n");
		buff.append("drops = ").append("'").append(this.drops).append("'").append("\n");
		buff.append("ageouts = ").append("'").append(this.ageouts).append("'").append("\n");
		return buff.toString();
	}

}
