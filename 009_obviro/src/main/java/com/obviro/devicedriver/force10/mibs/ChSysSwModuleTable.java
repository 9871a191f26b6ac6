/*
 * Holds one row of an SNMP table that reports software image details per unit: the runtime image,
 * the current and backup boot images (each with version, date and status), and which image is used
 * now and at the next reboot. populate(int[]) sets the unit number from the row index, and
 * populate(variable, value) stores each fetched column after converting it with SnmpValueUtil.
 * getReadableVariables names the columns to fetch, and each one needs a matching branch in
 * populate. Getters expose the stored values, and their SnmpVariableInfo annotations record each
 * column's OID, syntax and access.
 */
package com.obviro.devicedriver.force10.mibs;

import com.obviro.devicedriver.base.snmpapi.SnmpTableEntry;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

public class ChSysSwModuleTable
	implements SnmpTableEntry
{
	/**
	 * The unit number is the row index, not a fetched column, so it is left out of
	 * getReadableVariables and is set only through populate(int[]).
	 */
	protected static final SnmpVariable CH_STACK_UNIT_NUMBER = new SnmpVariable(
			"1.3.6.1.4.1.6027.3.10.1.2.2.1.2", "chStackUnitNumber", SnmpType.INTEGER);

	/**
	 * Version columns are DISPLAY_STRING and are stored as Java strings through convertToString.
	 */
	protected static final SnmpVariable CH_SYS_SW_RUNTIME_IMG_VERSION = new SnmpVariable(
			"1.3.6.1.4.1.6027.3.10.1.2.8.1.1", "chSysSwRuntimeImgVersion", SnmpType.DISPLAY_STRING);

	/**
	 * Date columns are typed OCTET_STRING, so populate keeps them as raw byte arrays through
	 * convertToByteArray rather than turning them into text.
	 */
	protected static final SnmpVariable CH_SYS_SW_RUNTIME_IMG_DATE = new SnmpVariable(
			"1.3.6.1.4.1.6027.3.10.1.2.8.1.2", "chSysSwRuntimeImgDate", SnmpType.OCTET_STRING);

	protected static final SnmpVariable CH_SYS_SW_CURRENT_BOOT_IMG_VERSION = new SnmpVariable(
			"1.3.6.1.4.1.6027.3.10.1.2.8.1.3", "chSysSwCurrentBootImgVersion",
			SnmpType.DISPLAY_STRING);

	protected static final SnmpVariable CH_SYS_SW_CURRENT_BOOT_IMG_DATE = new SnmpVariable(
			"1.3.6.1.4.1.6027.3.10.1.2.8.1.4", "chSysSwCurrentBootImgDate", SnmpType.OCTET_STRING);

	/**
	 * Status and image-selector columns are INTEGER and are stored as int through
	 * convertToInteger. No codes are interpreted in this class.
	 */
	protected static final SnmpVariable CH_SYS_SW_CURRENT_BOOT_IMG_STATUS = new SnmpVariable(
			"1.3.6.1.4.1.6027.3.10.1.2.8.1.5", "chSysSwCurrentBootImgStatus", SnmpType.INTEGER);

	protected static final SnmpVariable CH_SYS_SW_BACKUP_BOOT_IMG_VERSION = new SnmpVariable(
			"1.3.6.1.4.1.6027.3.10.1.2.8.1.6", "chSysSwBackupBootImgVersion",
			SnmpType.DISPLAY_STRING);

	protected static final SnmpVariable CH_SYS_SW_BACKUP_BOOT_IMG_DATE = new SnmpVariable(
			"1.3.6.1.4.1.6027.3.10.1.2.8.1.7", "chSysSwBackupBootImgDate", SnmpType.OCTET_STRING);

	protected static final SnmpVariable CH_SYS_SW_BACKUP_BOOT_IMG_STATUS = new SnmpVariable(
			"1.3.6.1.4.1.6027.3.10.1.2.8.1.8", "chSysSwBackupBootImgStatus", SnmpType.INTEGER);

	protected static final SnmpVariable CH_SYS_SW_NEXT_REBOOT_IMAGE = new SnmpVariable(
			"1.3.6.1.4.1.6027.3.10.1.2.8.1.9", "chSysSwNextRebootImage", SnmpType.INTEGER);

	protected static final SnmpVariable CH_SYS_SW_CURRENT_BOOT_IMAGE = new SnmpVariable(
			"1.3.6.1.4.1.6027.3.10.1.2.8.1.10", "chSysSwCurrentBootImage", SnmpType.INTEGER);

	/**
	 * The -1 and null defaults stay in place for any field whose populate call never runs, so
	 * callers can see them on a partly filled row.
	 */
	protected int tackUnitNumber = -1;
	protected String ysSwRuntimeImgVersion = null;
	protected byte[] ysSwRuntimeImgDate = null;
	protected String ysSwCurrentBootImgVersion = null;
	protected byte[] ysSwCurrentBootImgDate = null;
	protected int ysSwCurrentBootImgStatus = -1;
	protected String ysSwBackupBootImgVersion = null;
	protected byte[] ysSwBackupBootImgDate = null;
	protected int ysSwBackupBootImgStatus = -1;
	protected int ysSwNextRebootImage = -1;
	protected int ysSwCurrentBootImage = -1;

	/**
	 * Returns a fixed MIB-qualified table name rather than anything derived from the column OIDs.
	 */
	public String getMibName()
	{
		return "F10-S-SERIES-CHASSIS-MIB::chSysSwModuleTable";
	}

	/**
	 * Lists the ten columns to fetch. Every entry needs an identity-matched branch in
	 * populate(variable, value), or a value for it reaches the IllegalArgumentException at the
	 * end.
	 */
	public List<SnmpVariable> getReadableVariables()
	{
		return Arrays.asList(
				CH_SYS_SW_RUNTIME_IMG_VERSION,
				CH_SYS_SW_RUNTIME_IMG_DATE,
				CH_SYS_SW_CURRENT_BOOT_IMG_VERSION,
				CH_SYS_SW_CURRENT_BOOT_IMG_DATE,
				CH_SYS_SW_CURRENT_BOOT_IMG_STATUS,
				CH_SYS_SW_BACKUP_BOOT_IMG_VERSION,
				CH_SYS_SW_BACKUP_BOOT_IMG_DATE,
				CH_SYS_SW_BACKUP_BOOT_IMG_STATUS,
				CH_SYS_SW_NEXT_REBOOT_IMAGE,
				CH_SYS_SW_CURRENT_BOOT_IMAGE);
	}

	/**
	 * Every column here is read-only, matching access = "read-only" in the getter annotations, so
	 * the writable list is empty.
	 */
	public List<SnmpVariable> getWritableVariables()
	{
		return Arrays.asList(new SnmpVariable[]{});
	}

	/**
	 * Dispatch compares with ==, not equals. Only the static constants of this class match, so an
	 * SnmpVariable built elsewhere with the same OID falls through to the exception.
	 */
	public void populate(SnmpVariable variable, Object value)
	{
		if (variable == CH_SYS_SW_RUNTIME_IMG_VERSION)
			// 1.3.6.1.4.1.6027.3.10.1.2.8.1.1
		{
			ysSwRuntimeImgVersion = SnmpValueUtil.convertToString(variable, value);
		}
		else if (variable == CH_SYS_SW_RUNTIME_IMG_DATE)
			// 1.3.6.1.4.1.6027.3.10.1.2.8.1.2
		{
			ysSwRuntimeImgDate = SnmpValueUtil.convertToByteArray(variable, value);
		}
		else if (variable == CH_SYS_SW_CURRENT_BOOT_IMG_VERSION)
			// 1.3.6.1.4.1.6027.3.10.1.2.8.1.3
		{
			ysSwCurrentBootImgVersion = SnmpValueUtil.convertToString(variable, value);
		}
		else if (variable == CH_SYS_SW_CURRENT_BOOT_IMG_DATE)
			// 1.3.6.1.4.1.6027.3.10.1.2.8.1.4
		{
			ysSwCurrentBootImgDate = SnmpValueUtil.convertToByteArray(variable, value);
		}
		else if (variable == CH_SYS_SW_CURRENT_BOOT_IMG_STATUS)
			// 1.3.6.1.4.1.6027.3.10.1.2.8.1.5
		{
			ysSwCurrentBootImgStatus = SnmpValueUtil.convertToInteger(variable, value);
		}
		else if (variable == CH_SYS_SW_BACKUP_BOOT_IMG_VERSION)
			// 1.3.6.1.4.1.6027.3.10.1.2.8.1.6
		{
			ysSwBackupBootImgVersion = SnmpValueUtil.convertToString(variable, value);
		}
		else if (variable == CH_SYS_SW_BACKUP_BOOT_IMG_DATE)
			// 1.3.6.1.4.1.6027.3.10.1.2.8.1.7
		{
			ysSwBackupBootImgDate = SnmpValueUtil.convertToByteArray(variable, value);
		}
		else if (variable == CH_SYS_SW_BACKUP_BOOT_IMG_STATUS)
			// 1.3.6.1.4.1.6027.3.10.1.2.8.1.8
		{
			ysSwBackupBootImgStatus = SnmpValueUtil.convertToInteger(variable, value);
		}
		else if (variable == CH_SYS_SW_NEXT_REBOOT_IMAGE)
			// 1.3.6.1.4.1.6027.3.10.1.2.8.1.9
		{
			ysSwNextRebootImage = SnmpValueUtil.convertToInteger(variable, value);
		}
		else if (variable == CH_SYS_SW_CURRENT_BOOT_IMAGE)
			// 1.3.6.1.4.1.6027.3.10.1.2.8.1.10
		{
			// Each branch overwrites its field, so a repeated value for the same column keeps only
			// the last one.
			ysSwCurrentBootImage = SnmpValueUtil.convertToInteger(variable, value);
		}
		else
		{
			// A null variable matches no branch and reaches this line, where variable.getName()
			// throws NullPointerException instead of the IllegalArgumentException.
			throw new IllegalArgumentException("Unknown variable '" + variable.getName() + "'");
		}
	}

	public void populate(int[] instance)
	{
		// Only the first index component is read: start++ passes 0 and then increments, and any
		// further components are ignored. For example, instance {3} sets tackUnitNumber to 3.
		int start = 0;
		this.tackUnitNumber = SnmpValueUtil.getInstanceAsInt(instance, start++);
	}

	/**
	 * The annotation marks this column not-accessible because its value comes from the row index,
	 * not from a fetched column.
	 */
	@SnmpVariableInfo(oid = "1.3.6.1.4.1.6027.3.10.1.2.2.1.2", name = "chStackUnitNumber", syntax = "INTEGER", metasyntax = "Integer32", access = "not-accessible")
	public int getTackUnitNumber()
	{
		return this.tackUnitNumber;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.4.1.6027.3.10.1.2.8.1.1", name = "chSysSwRuntimeImgVersion", syntax = "OCTET STRING", metasyntax = "DisplayString", access = "read-only")
	public String getYsSwRuntimeImgVersion()
	{
		return this.ysSwRuntimeImgVersion;
	}

	/**
	 * Returns the stored array itself, so a change a caller makes to it changes this row's state.
	 */
	@SnmpVariableInfo(oid = "1.3.6.1.4.1.6027.3.10.1.2.8.1.2", name = "chSysSwRuntimeImgDate", syntax = "OCTET STRING", metasyntax = "F10SwDate", access = "read-only")
	public byte[] getYsSwRuntimeImgDate()
	{
		return this.ysSwRuntimeImgDate;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.4.1.6027.3.10.1.2.8.1.3", name = "chSysSwCurrentBootImgVersion", syntax = "OCTET STRING", metasyntax = "DisplayString", access = "read-only")
	public String getYsSwCurrentBootImgVersion()
	{
		return this.ysSwCurrentBootImgVersion;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.4.1.6027.3.10.1.2.8.1.4", name = "chSysSwCurrentBootImgDate", syntax = "OCTET STRING", metasyntax = "DateAndTime", access = "read-only")
	public byte[] getYsSwCurrentBootImgDate()
	{
		return this.ysSwCurrentBootImgDate;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.4.1.6027.3.10.1.2.8.1.5", name = "chSysSwCurrentBootImgStatus", syntax = "INTEGER", access = "read-only")
	public int getYsSwCurrentBootImgStatus()
	{
		return this.ysSwCurrentBootImgStatus;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.4.1.6027.3.10.1.2.8.1.6", name = "chSysSwBackupBootImgVersion", syntax = "OCTET STRING", metasyntax = "DisplayString", access = "read-only")
	public String getYsSwBackupBootImgVersion()
	{
		return this.ysSwBackupBootImgVersion;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.4.1.6027.3.10.1.2.8.1.7", name = "chSysSwBackupBootImgDate", syntax = "OCTET STRING", metasyntax = "DateAndTime", access = "read-only")
	public byte[] getYsSwBackupBootImgDate()
	{
		return this.ysSwBackupBootImgDate;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.4.1.6027.3.10.1.2.8.1.8", name = "chSysSwBackupBootImgStatus", syntax = "INTEGER", access = "read-only")
	public int getYsSwBackupBootImgStatus()
	{
		return this.ysSwBackupBootImgStatus;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.4.1.6027.3.10.1.2.8.1.9", name = "chSysSwNextRebootImage", syntax = "INTEGER", access = "read-only")
	public int getYsSwNextRebootImage()
	{
		return this.ysSwNextRebootImage;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.4.1.6027.3.10.1.2.8.1.10", name = "chSysSwCurrentBootImage", syntax = "INTEGER", access = "read-only")
	public int getYsSwCurrentBootImage()
	{
		return this.ysSwCurrentBootImage;
	}

	/**
	 * Writes one name = 'value' line per field in declaration order, and unpopulated fields show
	 * as -1 or null.
	 */
	@Override
	public String toString()
	{
		StringBuilder buff = new StringBuilder();
		buff.append("tackUnitNumber = '").append(this.tackUnitNumber).append("'\n");
		buff.append("ysSwRuntimeImgVersion = '").append(this.ysSwRuntimeImgVersion).append("'\n");
		buff.append("ysSwRuntimeImgDate = '").append(this.ysSwRuntimeImgDate).append("'\n");
		buff.append("ysSwCurrentBootImgVersion = '").append(this.ysSwCurrentBootImgVersion).append("'\n");
		buff.append("ysSwCurrentBootImgDate = '").append(this.ysSwCurrentBootImgDate).append("'\n");
		buff.append("ysSwCurrentBootImgStatus = '").append(this.ysSwCurrentBootImgStatus).append("'\n");
		buff.append("ysSwBackupBootImgVersion = '").append(this.ysSwBackupBootImgVersion).append("'\n");
		buff.append("ysSwBackupBootImgDate = '").append(this.ysSwBackupBootImgDate).append("'\n");
		buff.append("ysSwBackupBootImgStatus = '").append(this.ysSwBackupBootImgStatus).append("'\n");
		buff.append("ysSwNextRebootImage = '").append(this.ysSwNextRebootImage).append("'\n");
		buff.append("ysSwCurrentBootImage = '").append(this.ysSwCurrentBootImage).append("'\n");
		return buff.toString();
	}
}
