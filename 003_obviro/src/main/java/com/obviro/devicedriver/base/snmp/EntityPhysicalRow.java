/*
 * Holds one row of the ENTITY-MIB physical entity table and turns its class code into labels for
 * display. getRowOids supplies the column OIDs that a table read requests. The SNMP constructor
 * then picks each value out of a returned row by the IDX_ positions, so those positions and
 * TABLE_OIDS must stay in the same order. Optional columns are kept only when the OID that came
 * back lies under the expected column. The second constructor fills a row from given values, and
 * four switch methods map entClass to a description, an entity type, an icon and a short type
 * code.
 */
package com.obviro.devicedriver.base.snmp;

import com.obviro.devicedriver.base.util.Icons;
import com.obviro.devicedriver.base.util.MiscUtil;

public class EntityPhysicalRow {
	/**
	 * Values of entPhysicalClass as the agent reports them. The switch methods below match
	 * entClass against these, and any other number falls to each switch's default.
	 */
	public static final int ENT_CLASS_OTHER = 1;
	public static final int ENT_CLASS_UNKOWN = 2;
	public static final int ENT_CLASS_CHASSIS = 3;
	public static final int ENT_CLASS_BACKPLANE = 4;
	public static final int ENT_CLASS_CONTAINER = 5;
	public static final int ENT_CLASS_POWERSUPPLY = 6;
	public static final int ENT_CLASS_FAN = 7;
	public static final int ENT_CLASS_SENSOR = 8;
	public static final int ENT_CLASS_MODULE = 9;
	public static final int ENT_CLASS_PORT = 10;
	public static final int ENT_CLASS_STACK = 11;
	public static final int ENT_CLASS_CPU = 12;

	/**
	 * Positions in TABLE_OIDS, and so in the value and OID arrays of an SnmpTableRow read with it.
	 * Columns 1 and 12 are not requested, so a position is not always the column number minus one.
	 * Columns 2 to 11 sit at positions 0 to 9, and column 13 sits at position 10.
	 */
	private final static int IDX_ENT_PHYSICAL_DESCR = 0;
	private final static int IDX_ENT_PHYSICAL_VENDOR_TYPE = 1;
	private final static int IDX_ENT_PHYSICAL_CONTAINED_IN = 2;
	private final static int IDX_ENT_PHYSICAL_CLASS = 3;
	private final static int IDX_ENT_PHYSICAL_PARENT_REL_POS = 4;
	private final static int IDX_ENT_PHYSICAL_NAME = 5;
	private final static int IDX_ENT_PHYSICAL_HARDWARE_REV = 6;
	private final static int IDX_ENT_PHYSICAL_FIRMWARE_REV = 7;
	private final static int IDX_ENT_PHYSICAL_SOFTWARE_REV = 8;
	private final static int IDX_ENT_PHYSICAL_SERIAL_NUM = 9;
	private final static int IDX_ENT_PHYSICAL_MODEL_NAME = 10;

	private final static String OID_ENT_PHYSICAL_DESCR = "1.3.6.1.2.1.47.1.1.1.1.2";
	private final static String OID_ENT_PHYSICAL_VENDOR_TYPE = "1.3.6.1.2.1.47.1.1.1.1.3";
	private final static String OID_ENT_PHYSICAL_CONTAINED_IN = "1.3.6.1.2.1.47.1.1.1.1.4";
	private final static String OID_ENT_PHYSICAL_CLASS = "1.3.6.1.2.1.47.1.1.1.1.5";
	private final static String OID_ENT_PHYSICAL_PARENT_REL_POS = "1.3.6.1.2.1.47.1.1.1.1.6";
	private final static String OID_ENT_PHYSICAL_NAME = "1.3.6.1.2.1.47.1.1.1.1.7";
	private final static String OID_ENT_PHYSICAL_HARDWARE_REV = "1.3.6.1.2.1.47.1.1.1.1.8";
	private final static String OID_ENT_PHYSICAL_FIRMWARE_REV = "1.3.6.1.2.1.47.1.1.1.1.9";
	private final static String OID_ENT_PHYSICAL_SOFTWARE_REV = "1.3.6.1.2.1.47.1.1.1.1.10";
	private final static String OID_ENT_PHYSICAL_SERIAL_NUM = "1.3.6.1.2.1.47.1.1.1.1.11";
	private final static String OID_ENT_PHYSICAL_MODEL_NAME = "1.3.6.1.2.1.47.1.1.1.1.13";

	/**
	 * This order decides the order of the requested columns. Reordering or adding an entry needs
	 * the IDX_ constants moved to match.
	 */
	private static final String TABLE_OIDS[] = { OID_ENT_PHYSICAL_DESCR, OID_ENT_PHYSICAL_VENDOR_TYPE,
			OID_ENT_PHYSICAL_CONTAINED_IN, OID_ENT_PHYSICAL_CLASS, OID_ENT_PHYSICAL_PARENT_REL_POS,
			OID_ENT_PHYSICAL_NAME, OID_ENT_PHYSICAL_HARDWARE_REV, OID_ENT_PHYSICAL_FIRMWARE_REV,
			OID_ENT_PHYSICAL_SOFTWARE_REV, OID_ENT_PHYSICAL_SERIAL_NUM,
					OID_ENT_PHYSICAL_MODEL_NAME };

	private int index;
	private String descr;
	private String vendorType;
	private int containedIn;
	private int entClass;
	private int parentRelPos;
	private String name;
	private String hardwareRev;
	private String firmwareRev;
	private String softwareRev;
	private String serialNum;
	private String mfgName;
	private String modelName;

	/**
	 * Reads from an SnmpTableRow whose values and OIDs line up position by position with
	 * TABLE_OIDS.
	 */
	public EntityPhysicalRow(SnmpTableRow pRow) {
		Object[] _values = pRow.getValues();
		String[] _oids = pRow.getOIDs();

		// The row index must parse as one integer. A compound index such as "3.1" makes
		// Integer.parseInt throw NumberFormatException.
		index = (Integer.parseInt(pRow.getIndex()));

		// These five columns are taken as they are, without checking the OID that came back at
		// their position.
		descr = MiscUtil.objToString(_values[IDX_ENT_PHYSICAL_DESCR]);
		containedIn = MiscUtil.objToInt(_values[IDX_ENT_PHYSICAL_CONTAINED_IN]);
		entClass = MiscUtil.objToInt(_values[IDX_ENT_PHYSICAL_CLASS]);
		parentRelPos = MiscUtil.objToInt(_values[IDX_ENT_PHYSICAL_PARENT_REL_POS]);
		name = MiscUtil.objToString(_values[IDX_ENT_PHYSICAL_NAME]);

		// Each optional column is kept only if the OID returned at its position begins with that
		// column's OID plus a dot. Otherwise the field becomes an empty string, so it never holds
		// a value from another column.
		if (_oids[IDX_ENT_PHYSICAL_VENDOR_TYPE].startsWith(OID_ENT_PHYSICAL_VENDOR_TYPE + ".")) {
			vendorType = MiscUtil.objToString(_values[IDX_ENT_PHYSICAL_VENDOR_TYPE]);
		} else {
			vendorType = "";
		}

		if (_oids[IDX_ENT_PHYSICAL_HARDWARE_REV].startsWith(OID_ENT_PHYSICAL_HARDWARE_REV + ".")) {
			hardwareRev = MiscUtil.objToString(_values[IDX_ENT_PHYSICAL_HARDWARE_REV]);
		} else {
			hardwareRev = "";
		}

		if (_oids[IDX_ENT_PHYSICAL_FIRMWARE_REV].startsWith(OID_ENT_PHYSICAL_FIRMWARE_REV + ".")) {
			firmwareRev = MiscUtil.objToString(_values[IDX_ENT_PHYSICAL_FIRMWARE_REV]);
		} else {
			firmwareRev = "";
		}

		if (_oids[IDX_ENT_PHYSICAL_SOFTWARE_REV].startsWith(OID_ENT_PHYSICAL_SOFTWARE_REV + ".")) {
			softwareRev = MiscUtil.objToString(_values[IDX_ENT_PHYSICAL_SOFTWARE_REV]);
		} else {
			softwareRev = "";
		}

		// For row index 7, an OID of 1.3.6.1.2.1.47.1.1.1.1.11.7 passes and serialNum gets its
		// value. An OID under 1.3.6.1.2.1.47.1.1.1.1.13 at this position fails, and serialNum
		// becomes an empty string.
		if (_oids[IDX_ENT_PHYSICAL_SERIAL_NUM].startsWith(OID_ENT_PHYSICAL_SERIAL_NUM + ".")) {
			serialNum = MiscUtil.objToString(_values[IDX_ENT_PHYSICAL_SERIAL_NUM]);
		} else {
			serialNum = "";
		}

		if (_oids[IDX_ENT_PHYSICAL_MODEL_NAME].startsWith(OID_ENT_PHYSICAL_MODEL_NAME + ".")) {
			modelName = MiscUtil.objToString(_values[IDX_ENT_PHYSICAL_MODEL_NAME]);
		} else {
			modelName = "";
		}

	}

	/**
	 * Builds a row from values already known, with no parsing or checks. It is the only
	 * constructor that assigns mfgName.
	 */
	public EntityPhysicalRow(int eindex, String edescr, String evendorType, int econtainedIn, int eentClass,
			int eparentRelPos, String ename, String ehardwareRev, String efirmwareRev, String esoftwareRev,
			String eserialNum, String emfgName, String emodelName) {
		index = eindex;
		descr = edescr;
		vendorType = evendorType;
		containedIn = econtainedIn;
		entClass = eentClass;
		parentRelPos = eparentRelPos;
		name = ename;
		hardwareRev = ehardwareRev;
		firmwareRev = efirmwareRev;
		softwareRev = esoftwareRev;
		serialNum = eserialNum;
		mfgName = emfgName;
		modelName = emodelName;
	}

	public int getIndex() {
		return index;
	}

	public String getDescr() {
		return descr;
	}

	public String getVendorType() {
		return vendorType;
	}

	public int getContainedIn() {
		return containedIn;
	}

	public int getEntClass() {
		return entClass;
	}

	public int getParentRelPos() {
		return parentRelPos;
	}

	public String getName() {
		return name;
	}
	
	public String getHardwareRev() {
		return hardwareRev;
	}

	public String getFirmwareRev() {
		return firmwareRev;
	}

	public String getSoftwareRev() {
		return softwareRev;
	}

	public String getSerialNum() {
		return serialNum;
	}

	public String getMfgName() {
		return mfgName;
	}

	public String getModelName() {
		return modelName;
	}

	/**
	 * Returns the entPhysicalClass label for entClass. Numbers outside 1 to 12 give "unknown", the
	 * same as code 2.
	 */
	public String getEntClassDesc() {
		String _result;
		switch (entClass) {
		case ENT_CLASS_OTHER:
			_result = "other";
			break;
		case ENT_CLASS_UNKOWN:
			_result = "unknown";
			break;
		case ENT_CLASS_CHASSIS:
			_result = "chassis";
			break;
		case ENT_CLASS_BACKPLANE:
			_result = "backplane";
			break;
		case ENT_CLASS_CONTAINER:
			_result = "container";
			break;
		case ENT_CLASS_POWERSUPPLY:
			_result = "powerSupply";
			break;
		case ENT_CLASS_FAN:
			_result = "fan";
			break;
		case ENT_CLASS_SENSOR:
			_result = "sensor";
			break;
		case ENT_CLASS_MODULE:
			_result = "module";
			break;
		case ENT_CLASS_PORT:
			_result = "port";
			break;
		case ENT_CLASS_STACK:
			_result = "stack";
			break;
		case ENT_CLASS_CPU:
			_result = "cpu";
			break;
		default:
			_result = "unknown";
			break;
		}
		return _result;
	}

	/**
	 * Only module (9) maps to "Card" and port (10) to "Port". Every other class, and any unlisted
	 * number, gives "Equipment".
	 */
	public String getEntityType() {
		String _result;
		switch (entClass) {
		case ENT_CLASS_OTHER:
			_result = "Equipment";
			break;
		case ENT_CLASS_UNKOWN:
			_result = "Equipment";
			break;
		case ENT_CLASS_CHASSIS:
			_result = "Equipment";
			break;
		case ENT_CLASS_BACKPLANE:
			_result = "Equipment";
			break;
		case ENT_CLASS_CONTAINER:
			_result = "Equipment";
			break;
		case ENT_CLASS_POWERSUPPLY:
			_result = "Equipment";
			break;
		case ENT_CLASS_FAN:
			_result = "Equipment";
			break;
		case ENT_CLASS_SENSOR:
			_result = "Equipment";
			break;
		case ENT_CLASS_MODULE:
			_result = "Card";
			break;
		case ENT_CLASS_PORT:
			_result = "Port";
			break;
		case ENT_CLASS_STACK:
			_result = "Equipment";
			break;
		case ENT_CLASS_CPU:
			_result = "Equipment";
			break;
		default:
			_result = "Equipment";
			break;
		}
		return _result;
	}

	/**
	 * Returns the string that Icons gives for the class's icon. Other, unknown, backplane,
	 * container and any unlisted number all share the container icon.
	 */
	public String getIcon() {
		String _result;
		switch (entClass) {
		case ENT_CLASS_OTHER:
			_result = Icons.CONTAINER.getIcon();
			break;
		case ENT_CLASS_UNKOWN:
			_result = Icons.CONTAINER.getIcon();
			break;
		case ENT_CLASS_CHASSIS:
			_result = Icons.CHASSIS.getIcon();
			break;
		case ENT_CLASS_BACKPLANE:
			_result = Icons.CONTAINER.getIcon();
			break;
		case ENT_CLASS_CONTAINER:
			_result = Icons.CONTAINER.getIcon();
			break;
		case ENT_CLASS_POWERSUPPLY:
			_result = Icons.POWER_SUPPLY.getIcon();
			break;
		case ENT_CLASS_FAN:
			_result = Icons.FAN.getIcon();
			break;
		case ENT_CLASS_SENSOR:
			_result = Icons.SENSOR.getIcon();
			break;
		case ENT_CLASS_MODULE:
			_result = Icons.CARD.getIcon();
			break;
		case ENT_CLASS_PORT:
			_result = Icons.PORT.getIcon();
			break;
		case ENT_CLASS_STACK:
			_result = Icons.STACK.getIcon();
			break;
		case ENT_CLASS_CPU:
			_result = Icons.CPU.getIcon();
			break;
		default:
			_result = Icons.CONTAINER.getIcon();
			break;
		}
		return _result;
	}

	/**
	 * Short type code for the class. Chassis, backplane, container, power supply, fan and sensor
	 * each get their own code, while module, port, stack, cpu and any other number all give
	 * "OTHR".
	 */
	public String getCommonType() {
		String _result;
		switch (entClass) {
		case ENT_CLASS_OTHER:
			_result = "OTHR";
			break;
		case ENT_CLASS_UNKOWN:
			_result = "OTHR";
			break;
		case ENT_CLASS_CHASSIS:
			_result = "CHS";
			break;
		case ENT_CLASS_BACKPLANE:
			_result = "BCKPL";
			break;
		case ENT_CLASS_CONTAINER:
			_result = "SLOT";
			break;
		case ENT_CLASS_POWERSUPPLY:
			_result = "PWR";
			break;
		case ENT_CLASS_FAN:
			_result = "FAN";
			break;
		case ENT_CLASS_SENSOR:
			_result = "SNSR";
			break;
		case ENT_CLASS_MODULE:
			_result = "OTHR";
			break;
		case ENT_CLASS_PORT:
			_result = "OTHR";
			break;
		case ENT_CLASS_STACK:
			_result = "OTHR";
			break;
		case ENT_CLASS_CPU:
			_result = "OTHR";
			break;
		default:
			_result = "OTHR";
			break;
		}
		return _result;
	}

	/**
	 * Returns the TABLE_OIDS array itself. The column order a caller requests is therefore the
	 * order the SnmpTableRow constructor reads back.
	 */
	public static String[] getRowOids() {
		return TABLE_OIDS;
	}
}
