/*
 * Maps GenericPort beans to and from rows of the genericport table over JDBC. initClassStaticSQL
 * runs once per class. It builds the full column list (the OID column, then the superclass
 * attribute lists, then the common attributes) and derives the insert, update and select text from
 * that order. The statement and attribute-list accessors call it first whenever the flag is still
 * false. createObject reads a result-set row into a bean, while setParms binds a bean to a
 * prepared insert or update; getParms renders the same values as text. All three walk the columns
 * in one fixed order, so an attribute added or moved must change in every one of them together.
 */
package com.obviro.redcell.devicedriver.base.generic;

import RedCell.Config.Location;
import RedCell.Config.NetworkResourceKey;
import RedCell.Config.PortJDBCHelper;
import RedCell.Config.TopologyInfo;
import RedCell.Config.Vendor;
import RedCell.Entity;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.beangeneration.OWJDBCIndexEntry;
import com.obviro.core.jdbchelper.IOWCustomJDBCHelper70;
import com.obviro.core.jdbchelper.OWJDBCTreeMapNode;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWSet;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Table-specific helper layered on PortJDBCHelper. All SQL text and column lists live in static
 * fields, so every instance shares one copy, built by initClassStaticSQL or by the lazy getters
 * further down. The superclass supplies the attribute lists, the common-attribute handling and the
 * create* SQL builders that the getters cache.
 */
public class GenericPortJDBCHelper extends PortJDBCHelper  implements IOWCustomJDBCHelper70 {

static final public boolean abstractClass = false;
/**
 * Returned unchanged by getTableType; the value 1 is passed through as is and not interpreted
 * here.
 */
static final public int tableType = 1;
static final public String tableName =  "genericport";
static final public String originalTableName =  "genericport";
/**
 * Name of the companion collection table, reported only through getJDBCCollTableName.
 */
static final public String collTableName =  "genericport_c";
/**
 * Once-only guard for initClassStaticSQL. It stays FALSE until the very end of that method, so a
 * failure partway through leaves it FALSE and the next caller rebuilds every list and statement
 * from scratch.
 */
static private Boolean com_obviro_redcell_devicedriver_base_generic_GenericPortStaticSQLInitFlag = Boolean.FALSE;
/**
 * This class's own attribute list. initClassStaticSQL always sets it to a new empty list, so
 * getAttribList(false) returns an empty list and getAttribsCount(false) returns 0.
 */
static protected ArrayList com_obviro_redcell_devicedriver_base_generic_GenericPortAttribList = null;
/**
 * Full ordered column list: the OID column, the own list, the Port, Equipment, NetworkResource and
 * Entity lists, then commonAttribList. The insert and update statements are generated from it, so
 * its order must match the read order in createObject and the bind order in setParms.
 */
static protected ArrayList com_obviro_redcell_devicedriver_base_generic_GenericPortAttribListAll = null;
/**
 * Select fragment for this class's own columns; it stays the empty string because the own list is
 * empty.
 */
static protected String com_obviro_redcell_devicedriver_base_generic_GenericPortAttribListSelect = null;
/**
 * Full select prefix, ending in " from ", that getAttribListForSelect(true) hands back; the caller
 * must append the table and any conditions.
 */
static protected String com_obviro_redcell_devicedriver_base_generic_GenericPortAttribListSelectAll = null;
/**
 * Cached insert text with one placeholder per column except the last, which receives empty_blob();
 * returned by prepareInsertStatement.
 */
static protected String com_obviro_redcell_devicedriver_base_generic_GenericPortInsertStatement = null;
static protected String com_obviro_redcell_devicedriver_base_generic_GenericPortUpdateStatement = null;
/**
 * This field and the ones below cache the lock, unlock, delete, select-for-update and query SQL.
 * Each starts null and is filled on the first call to its getter from the superclass's matching
 * create* method.
 */
static private String com_obviro_redcell_devicedriver_base_generic_GenericPortLockSQLUseOID = null;
static private String com_obviro_redcell_devicedriver_base_generic_GenericPortLockSQLUseIn = null;
static private String com_obviro_redcell_devicedriver_base_generic_GenericPortLockSQLUseChunk = null;
static private String com_obviro_redcell_devicedriver_base_generic_GenericPortUnlockSQLUseOID = null;
static private String com_obviro_redcell_devicedriver_base_generic_GenericPortUnlockSQLUseIN = null;
static private String com_obviro_redcell_devicedriver_base_generic_GenericPortUnlockSQLUseChunk = null;
static private String com_obviro_redcell_devicedriver_base_generic_GenericPortDeleteSQLUseOID = null;
static private String com_obviro_redcell_devicedriver_base_generic_GenericPortDeleteSQLUseIN = null;
static private String com_obviro_redcell_devicedriver_base_generic_GenericPortDeleteSQLUseChunk = null;
static private String com_obviro_redcell_devicedriver_base_generic_GenericPortSelForUpdUseOID = null;
static private String com_obviro_redcell_devicedriver_base_generic_GenericPortSelForUpdUseKey = null;
static private String com_obviro_redcell_devicedriver_base_generic_GenericPortSelForUpdUseKeyAck = null;
static private String com_obviro_redcell_devicedriver_base_generic_GenericPortSelForUpdUseIN = null;
static private String com_obviro_redcell_devicedriver_base_generic_GenericPortSelForUpdUseChunk = null;
static private String com_obviro_redcell_devicedriver_base_generic_GenericPortSqlForQbOIDs = null;
static private String com_obviro_redcell_devicedriver_base_generic_GenericPortOidOnlySqlForQbOIDs = null;
static private String com_obviro_redcell_devicedriver_base_generic_GenericPortSqlForQbKey = null;
static private String com_obviro_redcell_devicedriver_base_generic_GenericPortOidOnlySqlForQbKey = null;
static private String com_obviro_redcell_devicedriver_base_generic_GenericPortSqlForQbOID = null;
static private String com_obviro_redcell_devicedriver_base_generic_GenericPortOidOnlySqlForQbOID = null;
static private String com_obviro_redcell_devicedriver_base_generic_GenericPortSqlForQbClass = null;
static private String com_obviro_redcell_devicedriver_base_generic_GenericPortOidOnlySqlForQbClass = null;
static private String com_obviro_redcell_devicedriver_base_generic_GenericPortSqlForQbClassWOMax = null;
static private String com_obviro_redcell_devicedriver_base_generic_GenericPortOidOnlySqlForQbClassWOMax = null;
/**
 * Delegates to the int constructor with locking type 768, so a default-built helper also gets
 * baseJDBCTableName set.
 */
public GenericPortJDBCHelper() {
	this(768);
}
/**
 * Passes the flag straight to the superclass and, unlike the int constructor, does not set
 * baseJDBCTableName here.
 */
public GenericPortJDBCHelper(boolean pInitialize) {
	super(pInitialize);
}
public GenericPortJDBCHelper(int pLockingType) {
	super(pLockingType);
	// Set only while still null, so a table name already assigned during superclass construction
	// is kept.
	if (baseJDBCTableName == null) {
		baseJDBCTableName = tableName;
	}
}
// Initialize static SQL query
protected synchronized void initClassStaticSQL() {
	// Takes the guard's lock before checking it, so two callers cannot interleave list building.
	// The method is also synchronized on the instance.
	synchronized (com_obviro_redcell_devicedriver_base_generic_GenericPortStaticSQLInitFlag) {
		if (com_obviro_redcell_devicedriver_base_generic_GenericPortStaticSQLInitFlag.booleanValue()) return;  // Already called
		// The superclass lists such as RedCell_Config_PortAttribList are read below. Initializing
		// the superclass first makes sure they are built before they are copied into this class's
		// lists.
		if (!super.isClassStaticInitialized()) {
			super.initClassStaticSQL();
		}

		OWAttributeValuePair       _avp = null;
		// Resets every list and string first, so a retry after a failed earlier run starts from
		// empty values rather than appending to partial ones.
		com_obviro_redcell_devicedriver_base_generic_GenericPortAttribListAll = new java.util.ArrayList(0);
		com_obviro_redcell_devicedriver_base_generic_GenericPortAttribListSelectAll = "";
		com_obviro_redcell_devicedriver_base_generic_GenericPortInsertStatement = "";
		com_obviro_redcell_devicedriver_base_generic_GenericPortUpdateStatement = "";
		// For tableName "genericport" this yields "genericport_oid". That column is the first
		// entry of the full list and the first selected column, which is why createObject in entry
		// mode reads the OID before anything else.
		String _oidCol = tableName + "_oid";
		_avp = new OWAttributeValuePair(_oidCol, "VARCHAR2");
		com_obviro_redcell_devicedriver_base_generic_GenericPortAttribListAll.add(_avp);
		com_obviro_redcell_devicedriver_base_generic_GenericPortAttribListSelectAll = "Select " + _oidCol;
		com_obviro_redcell_devicedriver_base_generic_GenericPortAttribList = new java.util.ArrayList(0);
		com_obviro_redcell_devicedriver_base_generic_GenericPortAttribListSelect = "";
		// No attribute mapping for this table. First attribute will be from next class
		com_obviro_redcell_devicedriver_base_generic_GenericPortAttribListAll.addAll(com_obviro_redcell_devicedriver_base_generic_GenericPortAttribList);
		// Appends the own select fragment, which is empty here. The select prefix therefore still
		// reads "Select genericport_oid" at this point.
		com_obviro_redcell_devicedriver_base_generic_GenericPortAttribListSelectAll += com_obviro_redcell_devicedriver_base_generic_GenericPortAttribListSelect;
		// Collects the superclass select fragments in a separate buffer, most specific class
		// first. The list additions and select fragments use the same sequence, so column
		// positions line up.
		StringBuffer _b3 = new StringBuffer(200);
		// Each superclass list is added only when non-null. A null list contributes neither
		// columns nor select text, which shifts every later column position for both reading and
		// binding.
		if (RedCell_Config_PortAttribList != null) {
			com_obviro_redcell_devicedriver_base_generic_GenericPortAttribListAll.addAll(RedCell_Config_PortAttribList);
			_b3.append(RedCell_Config_PortAttribListSelect);
		}
		if (RedCell_Config_EquipmentAttribList != null) {
			com_obviro_redcell_devicedriver_base_generic_GenericPortAttribListAll.addAll(RedCell_Config_EquipmentAttribList);
			_b3.append(RedCell_Config_EquipmentAttribListSelect);
		}
		if (RedCell_Config_NetworkResourceAttribList != null) {
			com_obviro_redcell_devicedriver_base_generic_GenericPortAttribListAll.addAll(RedCell_Config_NetworkResourceAttribList);
			_b3.append(RedCell_Config_NetworkResourceAttribListSelect);
		}
		if (RedCell_EntityAttribList != null) {
			com_obviro_redcell_devicedriver_base_generic_GenericPortAttribListAll.addAll(RedCell_EntityAttribList);
			_b3.append(RedCell_EntityAttribListSelect);
		}
		com_obviro_redcell_devicedriver_base_generic_GenericPortAttribListSelectAll += _b3.toString();
		// The common attributes always close the list. The insert statement's final value slot,
		// empty_blob(), therefore lands on the last entry of commonAttribList.
		com_obviro_redcell_devicedriver_base_generic_GenericPortAttribListAll.addAll(commonAttribList);
		// Closes the select with " from ", so the stored prefix ends just before the table name
		// the caller supplies.
		com_obviro_redcell_devicedriver_base_generic_GenericPortAttribListSelectAll += commonAttribListForSelect + " from ";

		// Prepare Insert and Update statements
		StringBuffer _insBuf = new StringBuffer(500);
		// Both statements are built in one pass over the full list: the insert takes every column,
		// while the update takes only those allowed by the filter below.
		StringBuffer _updBuf = new StringBuffer(500);
		_insBuf.append("Insert into ");
		_insBuf.append(tableName);
		_insBuf.append("(");
		_updBuf.append("Update ");
		_updBuf.append(tableName);
		_updBuf.append(" Set ");
		// The sequence and OID column names are computed so the update loop can leave them out of
		// the SET clause. The OID is instead bound once in the trailing where clause.
		String _seqAttribName = tableName + "_seq";
		String _oidAttribName = tableName + "_oid";

		// _first adds insert commas between all columns. The update needs a separate _addSeparator
		// because skipped columns, such as the leading OID, mean the first SET column is not the
		// first list entry.
		boolean _first = true;
		boolean _addSeparator = false;
		for (java.util.Iterator _it=com_obviro_redcell_devicedriver_base_generic_GenericPortAttribListAll.iterator(); _it.hasNext();) {
			if (_first) {
				_first = false;
			} else {
				_insBuf.append(", ");
			}
			_avp = (OWAttributeValuePair)_it.next();
			_insBuf.append(_avp.getAttributeName());
			// Columns named genericport_seq, genericport_oid or exactly "Object" are left out of
			// the update. For a list [genericport_oid, a, b], the result is "Update genericport
			// Set a = ?, b = ? where genericport_oid = ?".
			if (!(_avp.getAttributeName().equals(_seqAttribName) || _avp.getAttributeName().equals(_oidAttribName) || _avp.getAttributeName().equals("Object"))) {
				if (_addSeparator) {
					_updBuf.append(", ");
				} else {
					_addSeparator = true;
				}
				_updBuf.append(_avp.getAttributeName());
				_updBuf.append(" = ?");
			}
		}
		// The values section gets one "?" per column except the last. With 5 columns the loop runs
		// 4 times, giving "values (?, ?, ?, ?, empty_blob())", and setParms must bind exactly
		// those first 4 positions.
		_insBuf.append(") values (");
		_first = true;
		for (int i=0; i<com_obviro_redcell_devicedriver_base_generic_GenericPortAttribListAll.size()-1; i++) {
			if (_first) {
				_first = false;
				_insBuf.append("?");
			} else {
				_insBuf.append(", ");
				_insBuf.append("?");
			}
		}
		// The final value is the SQL function empty_blob() rather than a placeholder, so no
		// parameter is bound for the last column on insert.
		_insBuf.append(", empty_blob()");
		_insBuf.append(")");
		// The update's last placeholder is the OID condition. setParms binds it after the common
		// attributes when updating an existing bean.
		_updBuf.append(" where ");
		_updBuf.append(tableName + "_oid = ?");
		com_obviro_redcell_devicedriver_base_generic_GenericPortInsertStatement = _insBuf.toString();
		com_obviro_redcell_devicedriver_base_generic_GenericPortUpdateStatement = _updBuf.toString();
		// Set last, so the accessors only see TRUE after both statements and all lists are fully
		// assigned.
		com_obviro_redcell_devicedriver_base_generic_GenericPortStaticSQLInitFlag = Boolean.TRUE;
	}
}
/**
 * Always the static "genericport", independent of baseJDBCTableName or any override.
 */
public String getJDBCTableName() {
    return tableName;
}
public String getJDBCCollTableName() {
    return collTableName;
}
public ArrayList getJDBCTableNames() {
	// Superclass tables come first, followed by this class's table.
	ArrayList _superList = super.getJDBCTableNames();
	// Superclass tables come first and this class's table is appended at the end. A null result
	// from the superclass gives a one-element list.
	if (_superList == null) _superList = new ArrayList();
	_superList.add(tableName);
    return _superList;
}
/**
 * Returns the static false; GenericPort rows are created directly from this table.
 */
public boolean isAbstract() {
    return abstractClass;
}
/**
 * Always false, because this class has its own table.
 */
public boolean isNoTableClass() {
	return (false);
}
public boolean isBOMCompatible() {
	return (true);
}
public int getTableType() {
    return tableType;
}
/**
 * Reads one row into a GenericPort, or returns just an OID when pRtnObj is false. pPos is the
 * index of the last column already consumed; each attribute advances it before reading, in the
 * exact order of the full attribute list. Moving a read out of sequence shifts every later column
 * onto the wrong setter.
 */
public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos,
		boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception {
	// OID-only mode always reads column 1, whatever pPos says, and creates no bean.
	if (!pRtnObj) return new OWOID(pRS.getString(1));
	GenericPort _aBean = null;
	// With no bean supplied, a GenericPort is created by class name and pPos is reset to 0.
	// Reading then starts at column 1 regardless of the pPos passed in.
	if (pOWBean == null) {
		_aBean = (GenericPort)OWUtility.newInstance("com.obviro.redcell.devicedriver.base.generic.GenericPort");
		pPos = 0;
	} else {
		_aBean = (GenericPort)pOWBean;
	}
	String _tmpStr = null;
	String _oid = null;
	// Entry mode means the row starts with this table's OID column. The bean is marked as no
	// longer needing data, and the OID becomes its handle only if it has none yet, so an existing
	// handle is never replaced.
	if (pIsEntry) {
		collTypes = null;
		_aBean.setNeedsData(this, false);
		pPos++;
		_oid = pRS.getString(pPos);
		if (_aBean.getHandle(true) == null) {
			_aBean.setHandle(this, new OWOID(_oid));
		}
	}
	// Example: a new bean in entry mode starts at pPos 0, reads the OID from column 1 and
	// ContainerIndex from column 2. Outside entry mode ContainerIndex is read at the passed pPos
	// plus one.
	pPos++;
	// Every setter here gets false and this helper as extra arguments, the same pattern used for
	// all attributes read in this method.
	_aBean.setContainerIndex(pRS.getInt(pPos), false, this);
	pPos++; /* Custom1 */
	_aBean.setCustom1(pRS.getString(pPos), false, this);
	pPos++; /* Custom2 */
	_aBean.setCustom2(pRS.getString(pPos), false, this);
	// Integer, long and boolean columns come through getInt, getLong and getBoolean. Under JDBC
	// these return 0 or false for SQL NULL, so a NULL column and a stored zero look the same to
	// the bean.
	pPos++;
	_aBean.setCustom3(pRS.getInt(pPos), false, this);
	pPos++;
	// A NULL timestamp skips the setter entirely, so Custom4 keeps whatever value the bean already
	// held. A non-null one is converted to a java.util.Date by its millisecond time.
	if (pRS.getTimestamp(pPos) == null) {
		// Leave value as NULL
	} else {
		_aBean.setCustom4(new java.util.Date(pRS.getTimestamp(pPos).getTime()), false, this);
	}
	pPos++;
	_aBean.setDuplex(pRS.getInt(pPos), false, this);
	pPos++; /* EgressBWCalc */
	_aBean.setEgressBWCalc(pRS.getString(pPos), false, this);
	pPos++; /* EgressBandwidth */
	_aBean.setEgressBandwidth(pRS.getString(pPos), false, this);
	pPos++; /* Encapsulation */
	_aBean.setEncapsulation(pRS.getString(pPos), false, this);
	pPos++;
	_aBean.setHiLong(pRS.getLong(pPos), false, this);
	pPos++; /* IPAddress */
	_aBean.setIPAddress(pRS.getString(pPos), false, this);
	pPos++;
	_aBean.setIfIndex(pRS.getInt(pPos), false, this);
	pPos++; /* IfName */
	_aBean.setIfName(pRS.getString(pPos), false, this);
	pPos++;
	_aBean.setIndex(pRS.getInt(pPos), false, this);
	pPos++; /* IngressBWCalc */
	_aBean.setIngressBWCalc(pRS.getString(pPos), false, this);
	pPos++; /* IngressBandwidth */
	_aBean.setIngressBandwidth(pRS.getString(pPos), false, this);
	pPos++;
	_aBean.setLowLong(pRS.getLong(pPos), false, this);
	pPos++; /* Mtu */
	_aBean.setMtu(pRS.getString(pPos), false, this);
	pPos++;
	_aBean.setOperationType(pRS.getInt(pPos), false, this);
	pPos++;
	_aBean.setPVID(pRS.getInt(pPos), false, this);
	pPos++;
	_aBean.setPortNumber(pRS.getInt(pPos), false, this);
	pPos++;
	_aBean.setRackNumber(pRS.getInt(pPos), false, this);
	pPos++;
	_aBean.setSlotNumber(pRS.getInt(pPos), false, this);
	pPos++; /* Speed */
	_aBean.setSpeed(pRS.getString(pPos), false, this);
	pPos++; /* SubMask */
	_aBean.setSubMask(pRS.getString(pPos), false, this);
	pPos++;
	_aBean.setSubslotNumber(pRS.getInt(pPos), false, this);
	pPos++;
	_aBean.setSwitchMode(pRS.getInt(pPos), false, this);
	pPos++; /* UniqueAddress */
	_aBean.setUniqueAddress(pRS.getString(pPos), false, this);
	pPos++; /* AdministrativeState */
	_aBean.setAdministrativeState(pRS.getString(pPos), false, this);
	pPos++; /* CLIName */
	_aBean.setCLIName(pRS.getString(pPos), false, this);
	pPos++; /* CommonType */
	_aBean.setCommonType(pRS.getString(pPos), false, this);
	pPos++; /* Created */
	_aBean.setCreated(pRS.getString(pPos), false, this);
	pPos++; /* Creator */
	_aBean.setCreator(pRS.getString(pPos), false, this);
	pPos++; /* DeviceDescription */
	_aBean.setDeviceDescription(pRS.getString(pPos), false, this);
	pPos++; /* DeviceDriverOID */
	_aBean.setDeviceDriverOID(pRS.getString(pPos), false, this);
	pPos++; /* DeviceIdentifier */
	_aBean.setDeviceIdentifier(pRS.getString(pPos), false, this);
	pPos++; /* FirmwareVersion */
	_aBean.setFirmwareVersion(pRS.getString(pPos), false, this);
	pPos++; /* ForeignID */
	_aBean.setForeignID(pRS.getString(pPos), false, this);
	pPos++; /* HardwareVersion */
	_aBean.setHardwareVersion(pRS.getString(pPos), false, this);
	pPos++; /* InstallDate */
	_aBean.setInstallDate(pRS.getString(pPos), false, this);
	pPos++; /* Model */
	_aBean.setModel(pRS.getString(pPos), false, this);
	pPos++; /* Notes */
	_aBean.setNotes(pRS.getString(pPos), false, this);
	pPos++; /* OperationalState */
	_aBean.setOperationalState(pRS.getString(pPos), false, this);
	pPos++;
	_aBean.setPhysicalIndex(pRS.getInt(pPos), false, this);
	pPos++; /* ReferenceEntityType */
	_aBean.setReferenceEntityType(pRS.getString(pPos), false, this);
	pPos++;
	_aBean.setRelocatable(pRS.getBoolean(pPos), false, this);
	pPos++; /* SerialNumber */
	_aBean.setSerialNumber(pRS.getString(pPos), false, this);
	pPos++; /* SoftwareVersion */
	_aBean.setSoftwareVersion(pRS.getString(pPos), false, this);
	pPos++; /* TopologyClassKeyExtension */
	_aBean.setTopologyClassKeyExtension(pRS.getString(pPos), false, this);
	pPos++; /* Type */
	_aBean.setType(pRS.getString(pPos), false, this);
	pPos++;
	_aBean.setVirtual(pRS.getBoolean(pPos), false, this);
	// Reference columns hold either the referenced object's OID or the marker "N" that setParms
	// writes for a null reference.
	pPos++;
	_oid = pRS.getString(pPos);
	Location _jdbc_1_Location = null;
	// NULL or "N" (compared ignoring case) leaves the reference unset on the bean.
	if (_oid == null || _oid.equalsIgnoreCase("N")) {
		// Leave it as null
	} else {
		// The concrete class is resolved from the OID with getFullClassNameFromOID. The new object
		// holds only its handle, is marked not new and is flagged as needing data, so none of its
		// own columns are read here.
		_jdbc_1_Location = (Location)OWUtility.newInstance(getFullClassNameFromOID(_oid));
		_jdbc_1_Location.setHandle(this, new OWOID(_oid));
		_jdbc_1_Location.setNewInstance(this, false);
		_jdbc_1_Location.setNeedsData(this, true);
		_aBean.setLocation(_jdbc_1_Location, false, this);
	}
	pPos++;
	_oid = pRS.getString(pPos);
	TopologyInfo _jdbc_2_TopologyInfo = null;
	if (_oid == null || _oid.equalsIgnoreCase("N")) {
		// Leave it as null
	} else {
		_jdbc_2_TopologyInfo = (TopologyInfo)OWUtility.newInstance(getFullClassNameFromOID(_oid));
		_jdbc_2_TopologyInfo.setHandle(this, new OWOID(_oid));
		_jdbc_2_TopologyInfo.setNewInstance(this, false);
		_jdbc_2_TopologyInfo.setNeedsData(this, true);
		// Only the TopologyInfo reference is given the port as its container; Location, Vendor,
		// Key and CreatedFrom are attached without a back link.
		_jdbc_2_TopologyInfo.setContainer(_aBean);
		_aBean.setTopologyInfo(_jdbc_2_TopologyInfo, false, this);
	}
	pPos++;
	_oid = pRS.getString(pPos);
	Vendor _jdbc_3_Vendor = null;
	if (_oid == null || _oid.equalsIgnoreCase("N")) {
		// Leave it as null
	} else {
		_jdbc_3_Vendor = (Vendor)OWUtility.newInstance(getFullClassNameFromOID(_oid));
		_jdbc_3_Vendor.setHandle(this, new OWOID(_oid));
		_jdbc_3_Vendor.setNewInstance(this, false);
		_jdbc_3_Vendor.setNeedsData(this, true);
		_aBean.setVendor(_jdbc_3_Vendor, false, this);
	}
	// The AttributeValues column is skipped. It holds only the Y or N flag written by setParms,
	// and the set itself is not restored by this method.
	pPos++; /* AttributeValues */
	pPos++; /* DomainId */
	// DomainId is read as a long. This is the domainid column that getIndexEntries also indexes.
	_aBean.setDomainId(pRS.getLong(pPos), false, this);
	pPos++; /* Icon */
	_aBean.setIcon(pRS.getString(pPos), false, this);
	pPos++; /* KeyValue */
	_aBean.setKeyValue(pRS.getString(pPos), false, this);
	pPos++; /* Name */
	_aBean.setName(pRS.getString(pPos), false, this);
	pPos++;
	_oid = pRS.getString(pPos);
	NetworkResourceKey _jdbc_4_NetworkResourceKey = null;
	if (_oid == null || _oid.equalsIgnoreCase("N")) {
		// Leave it as null
	} else {
		_jdbc_4_NetworkResourceKey = (NetworkResourceKey)OWUtility.newInstance(getFullClassNameFromOID(_oid));
		_jdbc_4_NetworkResourceKey.setHandle(this, new OWOID(_oid));
		_jdbc_4_NetworkResourceKey.setNewInstance(this, false);
		_jdbc_4_NetworkResourceKey.setNeedsData(this, true);
		_aBean.setKey(_jdbc_4_NetworkResourceKey, false, this);
	}
	pPos++; /* EntityName */
	_aBean.setEntityName(pRS.getString(pPos), false, this);
	pPos++;
	_aBean.setTemplate(pRS.getBoolean(pPos), false, this);
	pPos++;
	_oid = pRS.getString(pPos);
	Entity _jdbc_5_Entity = null;
	if (_oid == null || _oid.equalsIgnoreCase("N")) {
		// Leave it as null
	} else {
		_jdbc_5_Entity = (Entity)OWUtility.newInstance(getFullClassNameFromOID(_oid));
		_jdbc_5_Entity.setHandle(this, new OWOID(_oid));
		_jdbc_5_Entity.setNewInstance(this, false);
		_jdbc_5_Entity.setNeedsData(this, true);
		_aBean.setCreatedFrom(_jdbc_5_Entity, false, this);
	}

	// The common attributes follow the last column read here, CreatedFrom. The current pPos is
	// handed over as their starting point, and the value it returns is not kept.
	setCommonAttribsIntoOWBean(pRS, _aBean, pPos);

	// Entry mode finishes the bean: collTypes is cleared again, a keyed bean recomputes its key
	// from the values just loaded, and the bean is marked as not new. A later save is then treated
	// as an update rather than an insert.
	if (pIsEntry) {
		collTypes = null;
		if (_aBean.isKeyed()) {
			_aBean.updateKEY();
		}
		_aBean.setNewInstance(this, false);
	}
    return _aBean;
}
/**
 * The bean and buffer arguments are ignored; every call gets the same cached text, built on first
 * use if needed.
 */
public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)
        throws java.sql.SQLException, Exception {
	if (!com_obviro_redcell_devicedriver_base_generic_GenericPortStaticSQLInitFlag.booleanValue()) initClassStaticSQL();
    return com_obviro_redcell_devicedriver_base_generic_GenericPortInsertStatement;
}
/**
 * Same as the insert accessor, returning the cached update whose final placeholder is the OID
 * condition.
 */
public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)
        throws java.sql.SQLException, Exception {
	if (!com_obviro_redcell_devicedriver_base_generic_GenericPortStaticSQLInitFlag.booleanValue()) initClassStaticSQL();
    return com_obviro_redcell_devicedriver_base_generic_GenericPortUpdateStatement;
}
/**
 * Per-instance scratch holding the latest truncated string. setParms and getParms both overwrite
 * it, and its value is only meaningful right after the assignment that sets it.
 */
private String truncatedValue = null;
/**
 * Binds the bean's values to pStatement, starting after position pCount, and returns the last
 * position bound. Values too long for a column may also be recorded in pBindObjects, keyed by
 * attribute name. The bind order must match the column order built in initClassStaticSQL and read
 * in createObject.
 */
public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement,
		java.util.Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount,
		Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws java.sql.SQLException, Exception {
	int _count  = pCount;
	OWJDBCTreeMapNode _mapNode = null;
	GenericPort _aBean = (GenericPort) pOWBean;

	// A new bean in entry mode binds its OID first, matching the leading genericport_oid column of
	// the insert. An existing bean skips it because the update's SET clause omits the OID.
	if (pIsEntry) {
		if (_aBean.isNewInstance()) {
			_count++;
			pStatement.setString(_count, _aBean.getHandle().getOID());
		}
		// The binary and vector/hashtable entry flags are cleared up front. Binary comes back on
		// only if a value below overflows into pBindObjects, so stale flags from an earlier save
		// do not carry over.
		_aBean.setBinary(false, this);
		_aBean.setOWVectorEntry(false, this);
		_aBean.setOWHashtableEntry(false, this);
	}
	_count++; /* ContainerIndex */
	pStatement.setInt(_count, _aBean.getContainerIndex());
	_count++; /* Custom1 */
	// Strings longer than 255 are passed through truncString. Only when the result is actually
	// shorter is the full value stored as a string node ("S") in pBindObjects and the bean marked
	// binary; the column itself always gets the truncated text. For example, a 300-character
	// Custom1 that truncString cuts to 255 binds 255 characters and keeps all 300 in the map.
	if (_aBean.getCustom1() != null && _aBean.getCustom1().length() > 255) {
		truncatedValue = truncString("Custom1", _aBean.getCustom1());
		if (truncatedValue.length() < _aBean.getCustom1().length()) {
			_mapNode = new OWJDBCTreeMapNode("Custom1", "S", "java.lang.String", null, _aBean.getCustom1(), false);
			pBindObjects.put("Custom1", _mapNode);
			if (!_aBean.hasBinary()) {
				_aBean.setBinary(true, this);
			}
		}
		// Either the truncated string or, when nothing was cut, the same value is bound. The other
		// 255-limit string attributes below repeat this pattern.
		pStatement.setString(_count, truncatedValue);
	} else {
		pStatement.setString(_count, _aBean.getCustom1());
	}
	_count++; /* Custom2 */
	if (_aBean.getCustom2() != null && _aBean.getCustom2().length() > 255) {
		truncatedValue = truncString("Custom2", _aBean.getCustom2());
		if (truncatedValue.length() < _aBean.getCustom2().length()) {
			_mapNode = new OWJDBCTreeMapNode("Custom2", "S", "java.lang.String", null, _aBean.getCustom2(), false);
			pBindObjects.put("Custom2", _mapNode);
			if (!_aBean.hasBinary()) {
				_aBean.setBinary(true, this);
			}
		}
		pStatement.setString(_count, truncatedValue);
	} else {
		pStatement.setString(_count, _aBean.getCustom2());
	}
	_count++; /* Custom3 */
	pStatement.setInt(_count, _aBean.getCustom3());
	_count++; /* Custom4 */
	// A null Custom4 is bound as a null timestamp; otherwise its millisecond time becomes a
	// java.sql.Timestamp, mirroring the read in createObject.
	if (_aBean.getCustom4() == null) {
		pStatement.setTimestamp(_count, null);
	} else {
		java.sql.Timestamp _ts = new java.sql.Timestamp(_aBean.getCustom4().getTime());
		pStatement.setTimestamp(_count, _ts);
	}
	_count++; /* Duplex */
	pStatement.setInt(_count, _aBean.getDuplex());
	_count++; /* EgressBWCalc */
	if (_aBean.getEgressBWCalc() != null && _aBean.getEgressBWCalc().length() > 255) {
		truncatedValue = truncString("EgressBWCalc", _aBean.getEgressBWCalc());
		if (truncatedValue.length() < _aBean.getEgressBWCalc().length()) {
			_mapNode = new OWJDBCTreeMapNode("EgressBWCalc", "S", "java.lang.String", null, _aBean.getEgressBWCalc(), false);
			pBindObjects.put("EgressBWCalc", _mapNode);
			if (!_aBean.hasBinary()) {
				_aBean.setBinary(true, this);
			}
		}
		pStatement.setString(_count, truncatedValue);
	} else {
		pStatement.setString(_count, _aBean.getEgressBWCalc());
	}
	_count++; /* EgressBandwidth */
	if (_aBean.getEgressBandwidth() != null && _aBean.getEgressBandwidth().length() > 255) {
		truncatedValue = truncString("EgressBandwidth", _aBean.getEgressBandwidth());
		if (truncatedValue.length() < _aBean.getEgressBandwidth().length()) {
			_mapNode = new OWJDBCTreeMapNode("EgressBandwidth", "S", "java.lang.String", null, _aBean.getEgressBandwidth(), false);
			pBindObjects.put("EgressBandwidth", _mapNode);
			if (!_aBean.hasBinary()) {
				_aBean.setBinary(true, this);
			}
		}
		pStatement.setString(_count, truncatedValue);
	} else {
		pStatement.setString(_count, _aBean.getEgressBandwidth());
	}
	_count++; /* Encapsulation */
	if (_aBean.getEncapsulation() != null && _aBean.getEncapsulation().length() > 255) {
		truncatedValue = truncString("Encapsulation", _aBean.getEncapsulation());
		if (truncatedValue.length() < _aBean.getEncapsulation().length()) {
			_mapNode = new OWJDBCTreeMapNode("Encapsulation", "S", "java.lang.String", null, _aBean.getEncapsulation(), false);
			pBindObjects.put("Encapsulation", _mapNode);
			if (!_aBean.hasBinary()) {
				_aBean.setBinary(true, this);
			}
		}
		pStatement.setString(_count, truncatedValue);
	} else {
		pStatement.setString(_count, _aBean.getEncapsulation());
	}
	_count++; /* HiLong */
	pStatement.setLong(_count, _aBean.getHiLong());
	_count++; /* IPAddress */
	if (_aBean.getIPAddress() != null && _aBean.getIPAddress().length() > 255) {
		truncatedValue = truncString("IPAddress", _aBean.getIPAddress());
		if (truncatedValue.length() < _aBean.getIPAddress().length()) {
			_mapNode = new OWJDBCTreeMapNode("IPAddress", "S", "java.lang.String", null, _aBean.getIPAddress(), false);
			pBindObjects.put("IPAddress", _mapNode);
			if (!_aBean.hasBinary()) {
				_aBean.setBinary(true, this);
			}
		}
		pStatement.setString(_count, truncatedValue);
	} else {
		pStatement.setString(_count, _aBean.getIPAddress());
	}
	_count++; /* IfIndex */
	pStatement.setInt(_count, _aBean.getIfIndex());
	_count++; /* IfName */
	if (_aBean.getIfName() != null && _aBean.getIfName().length() > 255) {
		truncatedValue = truncString("IfName", _aBean.getIfName());
		if (truncatedValue.length() < _aBean.getIfName().length()) {
			_mapNode = new OWJDBCTreeMapNode("IfName", "S", "java.lang.String", null, _aBean.getIfName(), false);
			pBindObjects.put("IfName", _mapNode);
			if (!_aBean.hasBinary()) {
				_aBean.setBinary(true, this);
			}
		}
		pStatement.setString(_count, truncatedValue);
	} else {
		pStatement.setString(_count, _aBean.getIfName());
	}
	_count++; /* Index */
	pStatement.setInt(_count, _aBean.getIndex());
	_count++; /* IngressBWCalc */
	if (_aBean.getIngressBWCalc() != null && _aBean.getIngressBWCalc().length() > 255) {
		truncatedValue = truncString("IngressBWCalc", _aBean.getIngressBWCalc());
		if (truncatedValue.length() < _aBean.getIngressBWCalc().length()) {
			_mapNode = new OWJDBCTreeMapNode("IngressBWCalc", "S", "java.lang.String", null, _aBean.getIngressBWCalc(), false);
			pBindObjects.put("IngressBWCalc", _mapNode);
			if (!_aBean.hasBinary()) {
				_aBean.setBinary(true, this);
			}
		}
		pStatement.setString(_count, truncatedValue);
	} else {
		pStatement.setString(_count, _aBean.getIngressBWCalc());
	}
	_count++; /* IngressBandwidth */
	if (_aBean.getIngressBandwidth() != null && _aBean.getIngressBandwidth().length() > 255) {
		truncatedValue = truncString("IngressBandwidth", _aBean.getIngressBandwidth());
		if (truncatedValue.length() < _aBean.getIngressBandwidth().length()) {
			_mapNode = new OWJDBCTreeMapNode("IngressBandwidth", "S", "java.lang.String", null, _aBean.getIngressBandwidth(), false);
			pBindObjects.put("IngressBandwidth", _mapNode);
			if (!_aBean.hasBinary()) {
				_aBean.setBinary(true, this);
			}
		}
		pStatement.setString(_count, truncatedValue);
	} else {
		pStatement.setString(_count, _aBean.getIngressBandwidth());
	}
	_count++; /* LowLong */
	pStatement.setLong(_count, _aBean.getLowLong());
	_count++; /* Mtu */
	if (_aBean.getMtu() != null && _aBean.getMtu().length() > 255) {
		truncatedValue = truncString("Mtu", _aBean.getMtu());
		if (truncatedValue.length() < _aBean.getMtu().length()) {
			_mapNode = new OWJDBCTreeMapNode("Mtu", "S", "java.lang.String", null, _aBean.getMtu(), false);
			pBindObjects.put("Mtu", _mapNode);
			if (!_aBean.hasBinary()) {
				_aBean.setBinary(true, this);
			}
		}
		pStatement.setString(_count, truncatedValue);
	} else {
		pStatement.setString(_count, _aBean.getMtu());
	}
	_count++; /* OperationType */
	pStatement.setInt(_count, _aBean.getOperationType());
	_count++; /* PVID */
	pStatement.setInt(_count, _aBean.getPVID());
	_count++; /* PortNumber */
	pStatement.setInt(_count, _aBean.getPortNumber());
	_count++; /* RackNumber */
	pStatement.setInt(_count, _aBean.getRackNumber());
	_count++; /* SlotNumber */
	pStatement.setInt(_count, _aBean.getSlotNumber());
	_count++; /* Speed */
	if (_aBean.getSpeed() != null && _aBean.getSpeed().length() > 255) {
		truncatedValue = truncString("Speed", _aBean.getSpeed());
		if (truncatedValue.length() < _aBean.getSpeed().length()) {
			_mapNode = new OWJDBCTreeMapNode("Speed", "S", "java.lang.String", null, _aBean.getSpeed(), false);
			pBindObjects.put("Speed", _mapNode);
			if (!_aBean.hasBinary()) {
				_aBean.setBinary(true, this);
			}
		}
		pStatement.setString(_count, truncatedValue);
	} else {
		pStatement.setString(_count, _aBean.getSpeed());
	}
	_count++; /* SubMask */
	if (_aBean.getSubMask() != null && _aBean.getSubMask().length() > 255) {
		truncatedValue = truncString("SubMask", _aBean.getSubMask());
		if (truncatedValue.length() < _aBean.getSubMask().length()) {
			_mapNode = new OWJDBCTreeMapNode("SubMask", "S", "java.lang.String", null, _aBean.getSubMask(), false);
			pBindObjects.put("SubMask", _mapNode);
			if (!_aBean.hasBinary()) {
				_aBean.setBinary(true, this);
			}
		}
		pStatement.setString(_count, truncatedValue);
	} else {
		pStatement.setString(_count, _aBean.getSubMask());
	}
	_count++; /* SubslotNumber */
	pStatement.setInt(_count, _aBean.getSubslotNumber());
	_count++; /* SwitchMode */
	pStatement.setInt(_count, _aBean.getSwitchMode());
	_count++; /* UniqueAddress */
	if (_aBean.getUniqueAddress() != null && _aBean.getUniqueAddress().length() > 255) {
		truncatedValue = truncString("UniqueAddress", _aBean.getUniqueAddress());
		if (truncatedValue.length() < _aBean.getUniqueAddress().length()) {
			_mapNode = new OWJDBCTreeMapNode("UniqueAddress", "S", "java.lang.String", null, _aBean.getUniqueAddress(), false);
			pBindObjects.put("UniqueAddress", _mapNode);
			if (!_aBean.hasBinary()) {
				_aBean.setBinary(true, this);
			}
		}
		pStatement.setString(_count, truncatedValue);
	} else {
		pStatement.setString(_count, _aBean.getUniqueAddress());
	}
	_count++; /* AdministrativeState */
	// Unlike the 255-character attributes, AdministrativeState is cut with a plain substring and
	// nothing is saved elsewhere. A 30-character value binds its first 25 characters and the rest
	// is not stored.
	if (_aBean.getAdministrativeState() != null && _aBean.getAdministrativeState().length() > 25) {
		pStatement.setString(_count, _aBean.getAdministrativeState().substring(0,25));
	} else {
		pStatement.setString(_count, _aBean.getAdministrativeState());
	}
	_count++; /* CLIName */
	if (_aBean.getCLIName() != null && _aBean.getCLIName().length() > 255) {
		truncatedValue = truncString("CLIName", _aBean.getCLIName());
		if (truncatedValue.length() < _aBean.getCLIName().length()) {
			_mapNode = new OWJDBCTreeMapNode("CLIName", "S", "java.lang.String", null, _aBean.getCLIName(), false);
			pBindObjects.put("CLIName", _mapNode);
			if (!_aBean.hasBinary()) {
				_aBean.setBinary(true, this);
			}
		}
		pStatement.setString(_count, truncatedValue);
	} else {
		pStatement.setString(_count, _aBean.getCLIName());
	}
	_count++; /* CommonType */
	// CommonType, Created, Creator, DeviceDescription, FirmwareVersion and the other fixed-limit
	// attributes below also use plain substrings, with limits of 64, 50, 255, 2000, 16 or 128
	// characters. Anything beyond the limit is dropped without a copy in pBindObjects.
	if (_aBean.getCommonType() != null && _aBean.getCommonType().length() > 64) {
		pStatement.setString(_count, _aBean.getCommonType().substring(0,64));
	} else {
		pStatement.setString(_count, _aBean.getCommonType());
	}
	_count++; /* Created */
	if (_aBean.getCreated() != null && _aBean.getCreated().length() > 50) {
		pStatement.setString(_count, _aBean.getCreated().substring(0,50));
	} else {
		pStatement.setString(_count, _aBean.getCreated());
	}
	_count++; /* Creator */
	if (_aBean.getCreator() != null && _aBean.getCreator().length() > 50) {
		pStatement.setString(_count, _aBean.getCreator().substring(0,50));
	} else {
		pStatement.setString(_count, _aBean.getCreator());
	}
	_count++; /* DeviceDescription */
	if (_aBean.getDeviceDescription() != null && _aBean.getDeviceDescription().length() > 255) {
		pStatement.setString(_count, _aBean.getDeviceDescription().substring(0,255));
	} else {
		pStatement.setString(_count, _aBean.getDeviceDescription());
	}
	_count++; /* DeviceDriverOID */
	if (_aBean.getDeviceDriverOID() != null && _aBean.getDeviceDriverOID().length() > 255) {
		truncatedValue = truncString("DeviceDriverOID", _aBean.getDeviceDriverOID());
		if (truncatedValue.length() < _aBean.getDeviceDriverOID().length()) {
			_mapNode = new OWJDBCTreeMapNode("DeviceDriverOID", "S", "java.lang.String", null, _aBean.getDeviceDriverOID(), false);
			pBindObjects.put("DeviceDriverOID", _mapNode);
			if (!_aBean.hasBinary()) {
				_aBean.setBinary(true, this);
			}
		}
		pStatement.setString(_count, truncatedValue);
	} else {
		pStatement.setString(_count, _aBean.getDeviceDriverOID());
	}
	_count++; /* DeviceIdentifier */
	if (_aBean.getDeviceIdentifier() != null && _aBean.getDeviceIdentifier().length() > 255) {
		truncatedValue = truncString("DeviceIdentifier", _aBean.getDeviceIdentifier());
		if (truncatedValue.length() < _aBean.getDeviceIdentifier().length()) {
			_mapNode = new OWJDBCTreeMapNode("DeviceIdentifier", "S", "java.lang.String", null, _aBean.getDeviceIdentifier(), false);
			pBindObjects.put("DeviceIdentifier", _mapNode);
			if (!_aBean.hasBinary()) {
				_aBean.setBinary(true, this);
			}
		}
		pStatement.setString(_count, truncatedValue);
	} else {
		pStatement.setString(_count, _aBean.getDeviceIdentifier());
	}
	_count++; /* FirmwareVersion */
	if (_aBean.getFirmwareVersion() != null && _aBean.getFirmwareVersion().length() > 50) {
		pStatement.setString(_count, _aBean.getFirmwareVersion().substring(0,50));
	} else {
		pStatement.setString(_count, _aBean.getFirmwareVersion());
	}
	_count++; /* ForeignID */
	if (_aBean.getForeignID() != null && _aBean.getForeignID().length() > 50) {
		pStatement.setString(_count, _aBean.getForeignID().substring(0,50));
	} else {
		pStatement.setString(_count, _aBean.getForeignID());
	}
	_count++; /* HardwareVersion */
	if (_aBean.getHardwareVersion() != null && _aBean.getHardwareVersion().length() > 50) {
		pStatement.setString(_count, _aBean.getHardwareVersion().substring(0,50));
	} else {
		pStatement.setString(_count, _aBean.getHardwareVersion());
	}
	_count++; /* InstallDate */
	if (_aBean.getInstallDate() != null && _aBean.getInstallDate().length() > 50) {
		pStatement.setString(_count, _aBean.getInstallDate().substring(0,50));
	} else {
		pStatement.setString(_count, _aBean.getInstallDate());
	}
	_count++; /* Model */
	if (_aBean.getModel() != null && _aBean.getModel().length() > 50) {
		pStatement.setString(_count, _aBean.getModel().substring(0,50));
	} else {
		pStatement.setString(_count, _aBean.getModel());
	}
	_count++; /* Notes */
	// Notes allows up to 2000 characters; for example, 2500 characters of notes bind only the
	// first 2000.
	if (_aBean.getNotes() != null && _aBean.getNotes().length() > 2000) {
		pStatement.setString(_count, _aBean.getNotes().substring(0,2000));
	} else {
		pStatement.setString(_count, _aBean.getNotes());
	}
	_count++; /* OperationalState */
	if (_aBean.getOperationalState() != null && _aBean.getOperationalState().length() > 16) {
		pStatement.setString(_count, _aBean.getOperationalState().substring(0,16));
	} else {
		pStatement.setString(_count, _aBean.getOperationalState());
	}
	_count++; /* PhysicalIndex */
	pStatement.setInt(_count, _aBean.getPhysicalIndex());
	_count++; /* ReferenceEntityType */
	if (_aBean.getReferenceEntityType() != null && _aBean.getReferenceEntityType().length() > 128) {
		pStatement.setString(_count, _aBean.getReferenceEntityType().substring(0,128));
	} else {
		pStatement.setString(_count, _aBean.getReferenceEntityType());
	}
	_count++; /* Relocatable */
	pStatement.setBoolean(_count, _aBean.getRelocatable());
	_count++; /* SerialNumber */
	if (_aBean.getSerialNumber() != null && _aBean.getSerialNumber().length() > 50) {
		pStatement.setString(_count, _aBean.getSerialNumber().substring(0,50));
	} else {
		pStatement.setString(_count, _aBean.getSerialNumber());
	}
	_count++; /* SoftwareVersion */
	if (_aBean.getSoftwareVersion() != null && _aBean.getSoftwareVersion().length() > 50) {
		pStatement.setString(_count, _aBean.getSoftwareVersion().substring(0,50));
	} else {
		pStatement.setString(_count, _aBean.getSoftwareVersion());
	}
	_count++; /* TopologyClassKeyExtension */
	if (_aBean.getTopologyClassKeyExtension() != null && _aBean.getTopologyClassKeyExtension().length() > 255) {
		truncatedValue = truncString("TopologyClassKeyExtension", _aBean.getTopologyClassKeyExtension());
		if (truncatedValue.length() < _aBean.getTopologyClassKeyExtension().length()) {
			_mapNode = new OWJDBCTreeMapNode("TopologyClassKeyExtension", "S", "java.lang.String", null, _aBean.getTopologyClassKeyExtension(), false);
			pBindObjects.put("TopologyClassKeyExtension", _mapNode);
			if (!_aBean.hasBinary()) {
				_aBean.setBinary(true, this);
			}
		}
		pStatement.setString(_count, truncatedValue);
	} else {
		pStatement.setString(_count, _aBean.getTopologyClassKeyExtension());
	}
	_count++; /* Type */
	if (_aBean.getType() != null && _aBean.getType().length() > 255) {
		truncatedValue = truncString("Type", _aBean.getType());
		if (truncatedValue.length() < _aBean.getType().length()) {
			_mapNode = new OWJDBCTreeMapNode("Type", "S", "java.lang.String", null, _aBean.getType(), false);
			pBindObjects.put("Type", _mapNode);
			if (!_aBean.hasBinary()) {
				_aBean.setBinary(true, this);
			}
		}
		pStatement.setString(_count, truncatedValue);
	} else {
		pStatement.setString(_count, _aBean.getType());
	}
	_count++; /* Virtual */
	pStatement.setBoolean(_count, _aBean.getVirtual());
	// A reference is stored as the referenced bean's OID, which requires that bean to already have
	// a handle. A null reference is stored as the literal "N", which createObject turns back into
	// a null reference.
	_count++; /* Location */
	Object _classObj = _aBean.getLocation();
	if (_classObj == null) {
		pStatement.setString(_count, "N");
	} else {
		pStatement.setString(_count, ((IOWBean)_classObj).getHandle().getOID());
	}
	_count++; /* TopologyInfo */
	_classObj = _aBean.getTopologyInfo();
	if (_classObj == null) {
		pStatement.setString(_count, "N");
	} else {
		pStatement.setString(_count, ((IOWBean)_classObj).getHandle().getOID());
	}
	_count++; /* Vendor */
	_classObj = _aBean.getVendor();
	if (_classObj == null) {
		pStatement.setString(_count, "N");
	} else {
		pStatement.setString(_count, ((IOWBean)_classObj).getHandle().getOID());
	}
	// The column receives only a flag: "N" for a null or empty set, "Y" otherwise.
	_count++; /* AttributeValues */
	OWSet _owset = _aBean.getAttributeValues();
	if (_owset == null || _owset.size() <= 0) {
		pStatement.setString(_count, "N");
	} else {
		// A non-empty set must report its element type, because that type's class name goes into
		// the bind node. Without it the save stops with a RuntimeException naming the bean's OID.
		if (_owset.getType() == null) {
			throw new RuntimeException("Type of OWSet is NULL. Attribute : AttributeValues, bean.OID = " + _aBean.getHandle().getOID());
		}
		pStatement.setString(_count, "Y");
		// The set's collection is placed in pBindObjects as a "T" node under "AttributeValues",
		// and the bean is marked binary, as with overflowing strings.
		_mapNode = new OWJDBCTreeMapNode("AttributeValues", "T", _owset.getType().getName(), null, _owset.getCollection(), false);
		pBindObjects.put("AttributeValues", _mapNode);
		if (!_aBean.hasBinary()) {
			_aBean.setBinary(true, this);
		}
	}
	_count++; /* DomainId */
	pStatement.setLong(_count, _aBean.getDomainId());
	_count++; /* Icon */
	if (_aBean.getIcon() != null && _aBean.getIcon().length() > 255) {
		pStatement.setString(_count, _aBean.getIcon().substring(0,255));
	} else {
		pStatement.setString(_count, _aBean.getIcon());
	}
	_count++; /* KeyValue */
	if (_aBean.getKeyValue() != null && _aBean.getKeyValue().length() > 255) {
		truncatedValue = truncString("KeyValue", _aBean.getKeyValue());
		if (truncatedValue.length() < _aBean.getKeyValue().length()) {
			_mapNode = new OWJDBCTreeMapNode("KeyValue", "S", "java.lang.String", null, _aBean.getKeyValue(), false);
			pBindObjects.put("KeyValue", _mapNode);
			if (!_aBean.hasBinary()) {
				_aBean.setBinary(true, this);
			}
		}
		pStatement.setString(_count, truncatedValue);
	} else {
		pStatement.setString(_count, _aBean.getKeyValue());
	}
	_count++; /* Name */
	if (_aBean.getName() != null && _aBean.getName().length() > 255) {
		pStatement.setString(_count, _aBean.getName().substring(0,255));
	} else {
		pStatement.setString(_count, _aBean.getName());
	}
	_count++; /* Key */
	_classObj = _aBean.getKey();
	if (_classObj == null) {
		pStatement.setString(_count, "N");
	} else {
		pStatement.setString(_count, ((IOWBean)_classObj).getHandle().getOID());
	}
	_count++; /* EntityName */
	if (_aBean.getEntityName() != null && _aBean.getEntityName().length() > 255) {
		truncatedValue = truncString("EntityName", _aBean.getEntityName());
		if (truncatedValue.length() < _aBean.getEntityName().length()) {
			_mapNode = new OWJDBCTreeMapNode("EntityName", "S", "java.lang.String", null, _aBean.getEntityName(), false);
			pBindObjects.put("EntityName", _mapNode);
			if (!_aBean.hasBinary()) {
				_aBean.setBinary(true, this);
			}
		}
		pStatement.setString(_count, truncatedValue);
	} else {
		pStatement.setString(_count, _aBean.getEntityName());
	}
	_count++; /* Template */
	pStatement.setBoolean(_count, _aBean.getTemplate());
	_count++; /* CreatedFrom */
	_classObj = _aBean.getCreatedFrom();
	if (_classObj == null) {
		pStatement.setString(_count, "N");
	} else {
		pStatement.setString(_count, ((IOWBean)_classObj).getHandle().getOID());
	}

	// The common attributes come after CreatedFrom. For a new bean they are bound through
	// setCommonAttribsIntoPreparedSQL, whose return value is not assigned, so the count returned
	// stays at CreatedFrom's position.
	if (pIsEntry) {
		if (_aBean.isNewInstance()) {
			setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
		} else {
			// For an existing bean the count advances past the common attributes, then the OID is
			// bound to the trailing where placeholder. This matches the update text ending in
			// "genericport_oid = ?".
			_count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID,
					pSessionID, _count, pBindObjects, pParmBuffer);
			_count++;
			pStatement.setString(_count, (_aBean.getHandle()).getOID());
		}
	}
	return _count;
}
/**
 * Walks the same attributes in the same order as setParms but only appends a comma-separated text
 * rendering to pParmBuffer. It binds nothing, adds nothing to pBindObjects and changes no flags on
 * the bean.
 */
public int getParms(Connection pConn, IOWBean pOWBean,
		java.util.Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount,
		Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws java.sql.SQLException, Exception {
	int _count  = pCount;
	GenericPort _aBean = (GenericPort) pOWBean;
	// A new entry bean's OID leads the text, mirroring the first bound parameter of the insert.
	if (pIsEntry) {
		if (_aBean.isNewInstance()) {
			_count++;
			pParmBuffer.append(_aBean.getHandle().getOID());
			pParmBuffer.append(", ");
		}
	}
	_count++; /* ContainerIndex */
	pParmBuffer.append(_aBean.getContainerIndex());
	pParmBuffer.append(", ");
	_count++; /* Custom1 */
	// Over-limit strings are rendered in their truncated form only. Null strings go through
	// StringBuffer.append, which writes the text "null".
	if (_aBean.getCustom1() != null && _aBean.getCustom1().length() > 255) {
		truncatedValue = truncString("Custom1", _aBean.getCustom1());
		pParmBuffer.append(truncatedValue);
		pParmBuffer.append(", ");
	} else {
		pParmBuffer.append(_aBean.getCustom1());
		pParmBuffer.append(", ");
	}
	_count++; /* Custom2 */
	if (_aBean.getCustom2() != null && _aBean.getCustom2().length() > 255) {
		truncatedValue = truncString("Custom2", _aBean.getCustom2());
		pParmBuffer.append(truncatedValue);
		pParmBuffer.append(", ");
	} else {
		pParmBuffer.append(_aBean.getCustom2());
		pParmBuffer.append(", ");
	}
	_count++; /* Custom3 */
	pParmBuffer.append(_aBean.getCustom3());
	pParmBuffer.append(", ");
	_count++; /* Custom4 */
	// A null Custom4 is written as the text "NULL"; otherwise the timestamp's toString form is
	// used.
	if (_aBean.getCustom4() == null) {
		pParmBuffer.append("NULL, ");
	} else {
		java.sql.Timestamp _ts = new java.sql.Timestamp(_aBean.getCustom4().getTime());
		pParmBuffer.append(_ts.toString());
		pParmBuffer.append(", ");
	}
	_count++; /* Duplex */
	pParmBuffer.append(_aBean.getDuplex());
	pParmBuffer.append(", ");
	_count++; /* EgressBWCalc */
	if (_aBean.getEgressBWCalc() != null && _aBean.getEgressBWCalc().length() > 255) {
		truncatedValue = truncString("EgressBWCalc", _aBean.getEgressBWCalc());
		pParmBuffer.append(truncatedValue);
		pParmBuffer.append(", ");
	} else {
		pParmBuffer.append(_aBean.getEgressBWCalc());
		pParmBuffer.append(", ");
	}
	_count++; /* EgressBandwidth */
	if (_aBean.getEgressBandwidth() != null && _aBean.getEgressBandwidth().length() > 255) {
		truncatedValue = truncString("EgressBandwidth", _aBean.getEgressBandwidth());
		pParmBuffer.append(truncatedValue);
		pParmBuffer.append(", ");
	} else {
		pParmBuffer.append(_aBean.getEgressBandwidth());
		pParmBuffer.append(", ");
	}
	_count++; /* Encapsulation */
	if (_aBean.getEncapsulation() != null && _aBean.getEncapsulation().length() > 255) {
		truncatedValue = truncString("Encapsulation", _aBean.getEncapsulation());
		pParmBuffer.append(truncatedValue);
		pParmBuffer.append(", ");
	} else {
		pParmBuffer.append(_aBean.getEncapsulation());
		pParmBuffer.append(", ");
	}
	_count++; /* HiLong */
	pParmBuffer.append(_aBean.getHiLong());
	pParmBuffer.append(", ");
	_count++; /* IPAddress */
	if (_aBean.getIPAddress() != null && _aBean.getIPAddress().length() > 255) {
		truncatedValue = truncString("IPAddress", _aBean.getIPAddress());
		pParmBuffer.append(truncatedValue);
		pParmBuffer.append(", ");
	} else {
		pParmBuffer.append(_aBean.getIPAddress());
		pParmBuffer.append(", ");
	}
	_count++; /* IfIndex */
	pParmBuffer.append(_aBean.getIfIndex());
	pParmBuffer.append(", ");
	_count++; /* IfName */
	if (_aBean.getIfName() != null && _aBean.getIfName().length() > 255) {
		truncatedValue = truncString("IfName", _aBean.getIfName());
		pParmBuffer.append(truncatedValue);
		pParmBuffer.append(", ");
	} else {
		pParmBuffer.append(_aBean.getIfName());
		pParmBuffer.append(", ");
	}
	_count++; /* Index */
	pParmBuffer.append(_aBean.getIndex());
	pParmBuffer.append(", ");
	_count++; /* IngressBWCalc */
	if (_aBean.getIngressBWCalc() != null && _aBean.getIngressBWCalc().length() > 255) {
		truncatedValue = truncString("IngressBWCalc", _aBean.getIngressBWCalc());
		pParmBuffer.append(truncatedValue);
		pParmBuffer.append(", ");
	} else {
		pParmBuffer.append(_aBean.getIngressBWCalc());
		pParmBuffer.append(", ");
	}
	_count++; /* IngressBandwidth */
	if (_aBean.getIngressBandwidth() != null && _aBean.getIngressBandwidth().length() > 255) {
		truncatedValue = truncString("IngressBandwidth", _aBean.getIngressBandwidth());
		pParmBuffer.append(truncatedValue);
		pParmBuffer.append(", ");
	} else {
		pParmBuffer.append(_aBean.getIngressBandwidth());
		pParmBuffer.append(", ");
	}
	_count++; /* LowLong */
	pParmBuffer.append(_aBean.getLowLong());
	pParmBuffer.append(", ");
	_count++; /* Mtu */
	if (_aBean.getMtu() != null && _aBean.getMtu().length() > 255) {
		truncatedValue = truncString("Mtu", _aBean.getMtu());
		pParmBuffer.append(truncatedValue);
		pParmBuffer.append(", ");
	} else {
		pParmBuffer.append(_aBean.getMtu());
		pParmBuffer.append(", ");
	}
	_count++; /* OperationType */
	pParmBuffer.append(_aBean.getOperationType());
	pParmBuffer.append(", ");
	_count++; /* PVID */
	pParmBuffer.append(_aBean.getPVID());
	pParmBuffer.append(", ");
	_count++; /* PortNumber */
	pParmBuffer.append(_aBean.getPortNumber());
	pParmBuffer.append(", ");
	_count++; /* RackNumber */
	pParmBuffer.append(_aBean.getRackNumber());
	pParmBuffer.append(", ");
	_count++; /* SlotNumber */
	pParmBuffer.append(_aBean.getSlotNumber());
	pParmBuffer.append(", ");
	_count++; /* Speed */
	if (_aBean.getSpeed() != null && _aBean.getSpeed().length() > 255) {
		truncatedValue = truncString("Speed", _aBean.getSpeed());
		pParmBuffer.append(truncatedValue);
		pParmBuffer.append(", ");
	} else {
		pParmBuffer.append(_aBean.getSpeed());
		pParmBuffer.append(", ");
	}
	_count++; /* SubMask */
	if (_aBean.getSubMask() != null && _aBean.getSubMask().length() > 255) {
		truncatedValue = truncString("SubMask", _aBean.getSubMask());
		pParmBuffer.append(truncatedValue);
		pParmBuffer.append(", ");
	} else {
		pParmBuffer.append(_aBean.getSubMask());
		pParmBuffer.append(", ");
	}
	_count++; /* SubslotNumber */
	pParmBuffer.append(_aBean.getSubslotNumber());
	pParmBuffer.append(", ");
	_count++; /* SwitchMode */
	pParmBuffer.append(_aBean.getSwitchMode());
	pParmBuffer.append(", ");
	_count++; /* UniqueAddress */
	if (_aBean.getUniqueAddress() != null && _aBean.getUniqueAddress().length() > 255) {
		truncatedValue = truncString("UniqueAddress", _aBean.getUniqueAddress());
		pParmBuffer.append(truncatedValue);
		pParmBuffer.append(", ");
	} else {
		pParmBuffer.append(_aBean.getUniqueAddress());
		pParmBuffer.append(", ");
	}
	_count++; /* AdministrativeState */
	if (_aBean.getAdministrativeState() != null && _aBean.getAdministrativeState().length() > 25) {
		pParmBuffer.append(_aBean.getAdministrativeState().substring(0,25));
		pParmBuffer.append(", ");
	} else {
		pParmBuffer.append(_aBean.getAdministrativeState());
		pParmBuffer.append(", ");
	}
	_count++; /* CLIName */
	if (_aBean.getCLIName() != null && _aBean.getCLIName().length() > 255) {
		truncatedValue = truncString("CLIName", _aBean.getCLIName());
		pParmBuffer.append(truncatedValue);
		pParmBuffer.append(", ");
	} else {
		pParmBuffer.append(_aBean.getCLIName());
		pParmBuffer.append(", ");
	}
	_count++; /* CommonType */
	if (_aBean.getCommonType() != null && _aBean.getCommonType().length() > 64) {
		pParmBuffer.append(_aBean.getCommonType().substring(0,64));
		pParmBuffer.append(", ");
	} else {
		pParmBuffer.append(_aBean.getCommonType());
		pParmBuffer.append(", ");
	}
	_count++; /* Created */
	if (_aBean.getCreated() != null && _aBean.getCreated().length() > 50) {
		pParmBuffer.append(_aBean.getCreated().substring(0,50));
		pParmBuffer.append(", ");
	} else {
		pParmBuffer.append(_aBean.getCreated());
		pParmBuffer.append(", ");
	}
	_count++; /* Creator */
	if (_aBean.getCreator() != null && _aBean.getCreator().length() > 50) {
		pParmBuffer.append(_aBean.getCreator().substring(0,50));
		pParmBuffer.append(", ");
	} else {
		pParmBuffer.append(_aBean.getCreator());
		pParmBuffer.append(", ");
	}
	_count++; /* DeviceDescription */
	if (_aBean.getDeviceDescription() != null && _aBean.getDeviceDescription().length() > 255) {
		pParmBuffer.append(_aBean.getDeviceDescription().substring(0,255));
		pParmBuffer.append(", ");
	} else {
		pParmBuffer.append(_aBean.getDeviceDescription());
		pParmBuffer.append(", ");
	}
	_count++; /* DeviceDriverOID */
	if (_aBean.getDeviceDriverOID() != null && _aBean.getDeviceDriverOID().length() > 255) {
		truncatedValue = truncString("DeviceDriverOID", _aBean.getDeviceDriverOID());
		pParmBuffer.append(truncatedValue);
		pParmBuffer.append(", ");
	} else {
		pParmBuffer.append(_aBean.getDeviceDriverOID());
		pParmBuffer.append(", ");
	}
	_count++; /* DeviceIdentifier */
	if (_aBean.getDeviceIdentifier() != null && _aBean.getDeviceIdentifier().length() > 255) {
		truncatedValue = truncString("DeviceIdentifier", _aBean.getDeviceIdentifier());
		pParmBuffer.append(truncatedValue);
		pParmBuffer.append(", ");
	} else {
		pParmBuffer.append(_aBean.getDeviceIdentifier());
		pParmBuffer.append(", ");
	}
	_count++; /* FirmwareVersion */
	if (_aBean.getFirmwareVersion() != null && _aBean.getFirmwareVersion().length() > 50) {
		pParmBuffer.append(_aBean.getFirmwareVersion().substring(0,50));
		pParmBuffer.append(", ");
	} else {
		pParmBuffer.append(_aBean.getFirmwareVersion());
		pParmBuffer.append(", ");
	}
	_count++; /* ForeignID */
	if (_aBean.getForeignID() != null && _aBean.getForeignID().length() > 50) {
		pParmBuffer.append(_aBean.getForeignID().substring(0,50));
		pParmBuffer.append(", ");
	} else {
		pParmBuffer.append(_aBean.getForeignID());
		pParmBuffer.append(", ");
	}
	_count++; /* HardwareVersion */
	if (_aBean.getHardwareVersion() != null && _aBean.getHardwareVersion().length() > 50) {
		pParmBuffer.append(_aBean.getHardwareVersion().substring(0,50));
		pParmBuffer.append(", ");
	} else {
		pParmBuffer.append(_aBean.getHardwareVersion());
		pParmBuffer.append(", ");
	}
	_count++; /* InstallDate */
	if (_aBean.getInstallDate() != null && _aBean.getInstallDate().length() > 50) {
		pParmBuffer.append(_aBean.getInstallDate().substring(0,50));
		pParmBuffer.append(", ");
	} else {
		pParmBuffer.append(_aBean.getInstallDate());
		pParmBuffer.append(", ");
	}
	_count++; /* Model */
	if (_aBean.getModel() != null && _aBean.getModel().length() > 50) {
		pParmBuffer.append(_aBean.getModel().substring(0,50));
		pParmBuffer.append(", ");
	} else {
		pParmBuffer.append(_aBean.getModel());
		pParmBuffer.append(", ");
	}
	_count++; /* Notes */
	if (_aBean.getNotes() != null && _aBean.getNotes().length() > 2000) {
		pParmBuffer.append(_aBean.getNotes().substring(0,2000));
		pParmBuffer.append(", ");
	} else {
		pParmBuffer.append(_aBean.getNotes());
		pParmBuffer.append(", ");
	}
	_count++; /* OperationalState */
	if (_aBean.getOperationalState() != null && _aBean.getOperationalState().length() > 16) {
		pParmBuffer.append(_aBean.getOperationalState().substring(0,16));
		pParmBuffer.append(", ");
	} else {
		pParmBuffer.append(_aBean.getOperationalState());
		pParmBuffer.append(", ");
	}
	_count++; /* PhysicalIndex */
	pParmBuffer.append(_aBean.getPhysicalIndex());
	pParmBuffer.append(", ");
	_count++; /* ReferenceEntityType */
	if (_aBean.getReferenceEntityType() != null && _aBean.getReferenceEntityType().length() > 128) {
		pParmBuffer.append(_aBean.getReferenceEntityType().substring(0,128));
		pParmBuffer.append(", ");
	} else {
		pParmBuffer.append(_aBean.getReferenceEntityType());
		pParmBuffer.append(", ");
	}
	_count++; /* Relocatable */
	pParmBuffer.append(_aBean.getRelocatable());
	pParmBuffer.append(", ");
	_count++; /* SerialNumber */
	if (_aBean.getSerialNumber() != null && _aBean.getSerialNumber().length() > 50) {
		pParmBuffer.append(_aBean.getSerialNumber().substring(0,50));
		pParmBuffer.append(", ");
	} else {
		pParmBuffer.append(_aBean.getSerialNumber());
		pParmBuffer.append(", ");
	}
	_count++; /* SoftwareVersion */
	if (_aBean.getSoftwareVersion() != null && _aBean.getSoftwareVersion().length() > 50) {
		pParmBuffer.append(_aBean.getSoftwareVersion().substring(0,50));
		pParmBuffer.append(", ");
	} else {
		pParmBuffer.append(_aBean.getSoftwareVersion());
		pParmBuffer.append(", ");
	}
	_count++; /* TopologyClassKeyExtension */
	if (_aBean.getTopologyClassKeyExtension() != null && _aBean.getTopologyClassKeyExtension().length() > 255) {
		truncatedValue = truncString("TopologyClassKeyExtension", _aBean.getTopologyClassKeyExtension());
		pParmBuffer.append(truncatedValue);
		pParmBuffer.append(", ");
	} else {
		pParmBuffer.append(_aBean.getTopologyClassKeyExtension());
		pParmBuffer.append(", ");
	}
	_count++; /* Type */
	if (_aBean.getType() != null && _aBean.getType().length() > 255) {
		truncatedValue = truncString("Type", _aBean.getType());
		pParmBuffer.append(truncatedValue);
		pParmBuffer.append(", ");
	} else {
		pParmBuffer.append(_aBean.getType());
		pParmBuffer.append(", ");
	}
	_count++; /* Virtual */
	pParmBuffer.append(_aBean.getVirtual());
	pParmBuffer.append(", ");
	_count++; /* Location */
	Object _classObj = _aBean.getLocation();
	// References appear as their OID or "N", the same values setParms binds.
	if (_classObj == null) {
		pParmBuffer.append("N, ");
	} else {
		pParmBuffer.append(((IOWBean)_classObj).getHandle().getOID());
		pParmBuffer.append(", ");
	}
	_count++; /* TopologyInfo */
	_classObj = _aBean.getTopologyInfo();
	if (_classObj == null) {
		pParmBuffer.append("N, ");
	} else {
		pParmBuffer.append(((IOWBean)_classObj).getHandle().getOID());
		pParmBuffer.append(", ");
	}
	_count++; /* Vendor */
	_classObj = _aBean.getVendor();
	if (_classObj == null) {
		pParmBuffer.append("N, ");
	} else {
		pParmBuffer.append(((IOWBean)_classObj).getHandle().getOID());
		pParmBuffer.append(", ");
	}
	// Only the Y or N flag appears for AttributeValues; the set contents are never written to the
	// buffer.
	_count++; /* AttributeValues */
	OWSet _owset = _aBean.getAttributeValues();
	if (_owset == null || _owset.size() <= 0) {
		pParmBuffer.append("N, ");
	} else {
		pParmBuffer.append("Y, ");
	}
	_count++; /* DomainId */
	pParmBuffer.append(_aBean.getDomainId());
	pParmBuffer.append(", ");
	_count++; /* Icon */
	if (_aBean.getIcon() != null && _aBean.getIcon().length() > 255) {
		pParmBuffer.append(_aBean.getIcon().substring(0,255));
		pParmBuffer.append(", ");
	} else {
		pParmBuffer.append(_aBean.getIcon());
		pParmBuffer.append(", ");
	}
	_count++; /* KeyValue */
	if (_aBean.getKeyValue() != null && _aBean.getKeyValue().length() > 255) {
		truncatedValue = truncString("KeyValue", _aBean.getKeyValue());
		pParmBuffer.append(truncatedValue);
		pParmBuffer.append(", ");
	} else {
		pParmBuffer.append(_aBean.getKeyValue());
		pParmBuffer.append(", ");
	}
	_count++; /* Name */
	if (_aBean.getName() != null && _aBean.getName().length() > 255) {
		pParmBuffer.append(_aBean.getName().substring(0,255));
		pParmBuffer.append(", ");
	} else {
		pParmBuffer.append(_aBean.getName());
		pParmBuffer.append(", ");
	}
	_count++; /* Key */
	_classObj = _aBean.getKey();
	if (_classObj == null) {
		pParmBuffer.append("N, ");
	} else {
		pParmBuffer.append(((IOWBean)_classObj).getHandle().getOID());
		pParmBuffer.append(", ");
	}
	_count++; /* EntityName */
	if (_aBean.getEntityName() != null && _aBean.getEntityName().length() > 255) {
		truncatedValue = truncString("EntityName", _aBean.getEntityName());
		pParmBuffer.append(truncatedValue);
		pParmBuffer.append(", ");
	} else {
		pParmBuffer.append(_aBean.getEntityName());
		pParmBuffer.append(", ");
	}
	_count++; /* Template */
	pParmBuffer.append(_aBean.getTemplate());
	pParmBuffer.append(", ");
	_count++; /* CreatedFrom */
	_classObj = _aBean.getCreatedFrom();
	if (_classObj == null) {
		pParmBuffer.append("N, ");
	} else {
		pParmBuffer.append(((IOWBean)_classObj).getHandle().getOID());
		pParmBuffer.append(", ");
	}

	// The tail follows setParms: common attributes, and for an existing bean the OID last. That
	// OID is preceded by its own ", " separator.
	if (pIsEntry) {
		if (_aBean.isNewInstance()) {
			getCommonAttribParmsForIns(_aBean, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
		} else {
			_count = getCommonAttribParmsForUpd(_aBean, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
			_count++;
			pParmBuffer.append(", ");
			pParmBuffer.append(_aBean.getHandle().getOID());
		}
	}
	return _count;
}

/**
 * Reports this class's guard only, not the superclass's; initClassStaticSQL uses the superclass
 * version of this check before copying the superclass lists.
 */
public boolean isClassStaticInitialized() {
	return com_obviro_redcell_devicedriver_base_generic_GenericPortStaticSQLInitFlag.booleanValue();
}
/**
 * true returns the full entry list, starting with the OID column and ending with the common
 * attributes; false returns the own list, which stays empty here. The list object itself is
 * returned, so changes by a caller affect every instance.
 */
public ArrayList getAttribList(boolean pEntry) {
	if (!com_obviro_redcell_devicedriver_base_generic_GenericPortStaticSQLInitFlag.booleanValue()) initClassStaticSQL();
    if (pEntry) {
        return com_obviro_redcell_devicedriver_base_generic_GenericPortAttribListAll;
    }
    return com_obviro_redcell_devicedriver_base_generic_GenericPortAttribList;
}
/**
 * With the own list empty, the false branch always gives 0. The true branch gives the size of the
 * full column list that createObject and setParms walk.
 */
public int getAttribsCount(boolean pEntry) {
	if (!com_obviro_redcell_devicedriver_base_generic_GenericPortStaticSQLInitFlag.booleanValue()) initClassStaticSQL();
    if (pEntry) {
        return com_obviro_redcell_devicedriver_base_generic_GenericPortAttribListAll.size();
    }
    return com_obviro_redcell_devicedriver_base_generic_GenericPortAttribList.size();
}
/**
 * true gives the complete "Select genericport_oid... from " prefix; false gives the empty own
 * fragment.
 */
public String getAttribListForSelect(boolean pEntry) {
	if (!com_obviro_redcell_devicedriver_base_generic_GenericPortStaticSQLInitFlag.booleanValue()) initClassStaticSQL();
    if (pEntry) {
        return com_obviro_redcell_devicedriver_base_generic_GenericPortAttribListSelectAll;
    }
    return com_obviro_redcell_devicedriver_base_generic_GenericPortAttribListSelect;
}
/**
 * Cached copy of the superclass's encrypted attribute list, built on the first call to
 * getEncryptedAttribList.
 */
protected static ArrayList com_obviro_redcell_devicedriver_base_generic_GenericPortEncAttribList = null;
/**
 * The first call copies the superclass list under the class lock and adds no entries of its own.
 * Later calls return that same list.
 */
public ArrayList getEncryptedAttribList() {
	synchronized (GenericPortJDBCHelper.class) {
		if (com_obviro_redcell_devicedriver_base_generic_GenericPortEncAttribList == null) {
			ArrayList _encList = new ArrayList(10);
			_encList.addAll(super.getEncryptedAttribList());
			com_obviro_redcell_devicedriver_base_generic_GenericPortEncAttribList = _encList;
		}
	}
	return com_obviro_redcell_devicedriver_base_generic_GenericPortEncAttribList;
}
/**
 * Per-attribute maximum lengths for this class; only the single entry made by initMaxLenMap is
 * ever put here.
 */
static private TreeMap mlMapcom_dorado_redcell_devicedriver_base_generic_GenericPort = new TreeMap();
/**
 * Returns early once the map holds anything. Otherwise it adds one entry under MAX_LEN_MAP_DUMMY
 * with value 0, making the size check true from then on.
 */
public static void initMaxLenMap() {
	if (mlMapcom_dorado_redcell_devicedriver_base_generic_GenericPort.size() > 0) return;
	synchronized (mlMapcom_dorado_redcell_devicedriver_base_generic_GenericPort) {
		// Needed to make it NON-empty, so that the outer call is inhibited.
		mlMapcom_dorado_redcell_devicedriver_base_generic_GenericPort.put(MAX_LEN_MAP_DUMMY, new Integer(0));
	}
}
/**
 * Looks the name up in this class's map and falls back to the superclass when nothing is found.
 * Since the map holds only the MAX_LEN_MAP_DUMMY key, every other attribute name is answered by
 * the superclass.
 */
protected int getMaxLenByAttrib(String pName) {
	if (mlMapcom_dorado_redcell_devicedriver_base_generic_GenericPort.size() == 0) {
		initMaxLenMap();
	}
	Object _maxLen = mlMapcom_dorado_redcell_devicedriver_base_generic_GenericPort.get(pName);
	if (_maxLen == null) {
		return super.getMaxLenByAttrib(pName);
	}
	return ((Integer)_maxLen).intValue();
}
/**
 * Built on the first call and then reused by every instance through the static field. The unlock,
 * delete and select-for-update getters below follow the same pattern.
 */
protected String getLockByTableSQLUseOID() {
	if (com_obviro_redcell_devicedriver_base_generic_GenericPortLockSQLUseOID == null) {
		com_obviro_redcell_devicedriver_base_generic_GenericPortLockSQLUseOID = createLockByTableSQLUseOID();
	}
    return com_obviro_redcell_devicedriver_base_generic_GenericPortLockSQLUseOID;
}
protected String getLockByTableSQLUseIN() {
	if (com_obviro_redcell_devicedriver_base_generic_GenericPortLockSQLUseIn == null) {
		com_obviro_redcell_devicedriver_base_generic_GenericPortLockSQLUseIn = createLockByTableSQLUseIN();
	}
    return com_obviro_redcell_devicedriver_base_generic_GenericPortLockSQLUseIn;
}
protected String getLockByTableSQLUseChunk() {
	if (com_obviro_redcell_devicedriver_base_generic_GenericPortLockSQLUseChunk == null) {
		com_obviro_redcell_devicedriver_base_generic_GenericPortLockSQLUseChunk = createLockByTableSQLUseChunk();
	}
    return com_obviro_redcell_devicedriver_base_generic_GenericPortLockSQLUseChunk;
}
protected String getUnLockByTableSQLUseOID() {
	if (com_obviro_redcell_devicedriver_base_generic_GenericPortUnlockSQLUseOID == null) {
		com_obviro_redcell_devicedriver_base_generic_GenericPortUnlockSQLUseOID = createUnLockByTableSQLUseOID();
	}
    return com_obviro_redcell_devicedriver_base_generic_GenericPortUnlockSQLUseOID;
}
protected String getUnLockByTableSQLUseIN() {
	if (com_obviro_redcell_devicedriver_base_generic_GenericPortUnlockSQLUseIN == null) {
		com_obviro_redcell_devicedriver_base_generic_GenericPortUnlockSQLUseIN = createUnLockByTableSQLUseIN();
	}
    return com_obviro_redcell_devicedriver_base_generic_GenericPortUnlockSQLUseIN;
}
protected String getUnLockByTableSQLUseChunk() {
	if (com_obviro_redcell_devicedriver_base_generic_GenericPortUnlockSQLUseChunk == null) {
		com_obviro_redcell_devicedriver_base_generic_GenericPortUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
	}
    return com_obviro_redcell_devicedriver_base_generic_GenericPortUnlockSQLUseChunk;
}
protected String getDeleteByTableSQLUseOID() {
	if (com_obviro_redcell_devicedriver_base_generic_GenericPortDeleteSQLUseOID == null) {
		com_obviro_redcell_devicedriver_base_generic_GenericPortDeleteSQLUseOID = createDeleteByTableSQLUseOID();
	}
    return com_obviro_redcell_devicedriver_base_generic_GenericPortDeleteSQLUseOID;
}
protected String getDeleteByTableSQLUseIN() {
	if (com_obviro_redcell_devicedriver_base_generic_GenericPortDeleteSQLUseIN == null) {
		com_obviro_redcell_devicedriver_base_generic_GenericPortDeleteSQLUseIN = createDeleteByTableSQLUseIN();
	}
    return com_obviro_redcell_devicedriver_base_generic_GenericPortDeleteSQLUseIN;
}
protected String getDeleteByTableSQLUseChunk() {
	if (com_obviro_redcell_devicedriver_base_generic_GenericPortDeleteSQLUseChunk == null) {
		com_obviro_redcell_devicedriver_base_generic_GenericPortDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
	}
    return com_obviro_redcell_devicedriver_base_generic_GenericPortDeleteSQLUseChunk;
}
/**
 * Caches the select-for-update text that the superclass builds for lookups by OID.
 */
protected String getSelForUpdByTblUseOIDSQL() {
	if (com_obviro_redcell_devicedriver_base_generic_GenericPortSelForUpdUseOID == null) {
		com_obviro_redcell_devicedriver_base_generic_GenericPortSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
	}
    return com_obviro_redcell_devicedriver_base_generic_GenericPortSelForUpdUseOID;
}
protected String getSelForUpdByTblUseINSQL() {
	if (com_obviro_redcell_devicedriver_base_generic_GenericPortSelForUpdUseIN == null) {
		com_obviro_redcell_devicedriver_base_generic_GenericPortSelForUpdUseIN = createSelForUpdByTblUseINSQL();
	}
    return com_obviro_redcell_devicedriver_base_generic_GenericPortSelForUpdUseIN;
}
protected String getSelForUpdByTblUseChunkSQL() {
	if (com_obviro_redcell_devicedriver_base_generic_GenericPortSelForUpdUseChunk == null) {
		com_obviro_redcell_devicedriver_base_generic_GenericPortSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
	}
    return com_obviro_redcell_devicedriver_base_generic_GenericPortSelForUpdUseChunk;
}
/**
 * Key-based variant; the neighbouring SelForUpdUseKeyAck field has no getter here.
 */
protected String getSelForUpdByTblUseKeySQL() {
	if (com_obviro_redcell_devicedriver_base_generic_GenericPortSelForUpdUseKey == null) {
		com_obviro_redcell_devicedriver_base_generic_GenericPortSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
	}
    return com_obviro_redcell_devicedriver_base_generic_GenericPortSelForUpdUseKey;
}
// Query SQL statements below are built lazily on first use.
protected String getSqlForQueryByOIDsInBatchOf100() {
	// The full-row query and the OID-only query for a batch of OIDs are cached separately, so each
	// exists once regardless of how many helpers are created.
	if (com_obviro_redcell_devicedriver_base_generic_GenericPortSqlForQbOIDs == null) {
		com_obviro_redcell_devicedriver_base_generic_GenericPortSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
	}
    return com_obviro_redcell_devicedriver_base_generic_GenericPortSqlForQbOIDs;
}
protected String getOIDSqlForQueryByOIDsInBatchOf100() {
	if (com_obviro_redcell_devicedriver_base_generic_GenericPortOidOnlySqlForQbOIDs == null) {
		com_obviro_redcell_devicedriver_base_generic_GenericPortOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
	}
    return com_obviro_redcell_devicedriver_base_generic_GenericPortOidOnlySqlForQbOIDs;
}
protected String getSqlForQueryByKey() {
	if (com_obviro_redcell_devicedriver_base_generic_GenericPortSqlForQbKey == null) {
		com_obviro_redcell_devicedriver_base_generic_GenericPortSqlForQbKey = createSqlForQueryByKey();
	}
    return com_obviro_redcell_devicedriver_base_generic_GenericPortSqlForQbKey;
}
protected String getOidOnlySqlForQueryByKey() {
	if (com_obviro_redcell_devicedriver_base_generic_GenericPortOidOnlySqlForQbKey == null) {
		com_obviro_redcell_devicedriver_base_generic_GenericPortOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
	}
    return com_obviro_redcell_devicedriver_base_generic_GenericPortOidOnlySqlForQbKey;
}
protected String getSqlForQueryByOID() {
	if (com_obviro_redcell_devicedriver_base_generic_GenericPortSqlForQbOID == null) {
		com_obviro_redcell_devicedriver_base_generic_GenericPortSqlForQbOID = createSqlForQueryByOID();
	}
    return com_obviro_redcell_devicedriver_base_generic_GenericPortSqlForQbOID;
}
protected String getOidOnlySqlForQueryByOID() {
	if (com_obviro_redcell_devicedriver_base_generic_GenericPortOidOnlySqlForQbOID == null) {
		com_obviro_redcell_devicedriver_base_generic_GenericPortOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
	}
    return com_obviro_redcell_devicedriver_base_generic_GenericPortOidOnlySqlForQbOID;
}
/**
 * The two class-query forms, with and without the Max variant, are cached in separate fields and
 * built by separate superclass methods.
 */
protected String getSqlForQueryByClass() {
	if (com_obviro_redcell_devicedriver_base_generic_GenericPortSqlForQbClass == null) {
		com_obviro_redcell_devicedriver_base_generic_GenericPortSqlForQbClass = createSqlForQueryByClass();
	}
    return com_obviro_redcell_devicedriver_base_generic_GenericPortSqlForQbClass;
}
protected String getSqlForQueryByClassWOMax() {
	if (com_obviro_redcell_devicedriver_base_generic_GenericPortSqlForQbClassWOMax == null) {
		com_obviro_redcell_devicedriver_base_generic_GenericPortSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
	}
    return com_obviro_redcell_devicedriver_base_generic_GenericPortSqlForQbClassWOMax;
}
protected String getOidOnlySqlForQueryByClass() {
	if (com_obviro_redcell_devicedriver_base_generic_GenericPortOidOnlySqlForQbClass == null) {
		com_obviro_redcell_devicedriver_base_generic_GenericPortOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
	}
    return com_obviro_redcell_devicedriver_base_generic_GenericPortOidOnlySqlForQbClass;
}
protected String getOidOnlySqlForQueryByClassWOMax() {
	if (com_obviro_redcell_devicedriver_base_generic_GenericPortOidOnlySqlForQbClassWOMax == null) {
		com_obviro_redcell_devicedriver_base_generic_GenericPortOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
	}
    return com_obviro_redcell_devicedriver_base_generic_GenericPortOidOnlySqlForQbClassWOMax;
}
/**
 * Cached superclass text used by getCheckDanglingBeanSql; null until the first call.
 */
static private String com_obviro_redcell_devicedriver_base_generic_GenericPortCheckDanglingBeanSql = null;
protected String getCheckDanglingBeanSql() {
	if (com_obviro_redcell_devicedriver_base_generic_GenericPortCheckDanglingBeanSql == null) {
		com_obviro_redcell_devicedriver_base_generic_GenericPortCheckDanglingBeanSql = createCheckDanglingBeanSql();
	}
	return com_obviro_redcell_devicedriver_base_generic_GenericPortCheckDanglingBeanSql;
}
/**
 * Plural companion of the field above, cached the same way for getCheckDanglingBeansSql.
 */
static private String com_obviro_redcell_devicedriver_base_generic_GenericPortCheckDanglingBeansSql = null;
protected String getCheckDanglingBeansSql() {
	if (com_obviro_redcell_devicedriver_base_generic_GenericPortCheckDanglingBeansSql == null) {
		com_obviro_redcell_devicedriver_base_generic_GenericPortCheckDanglingBeansSql = createCheckDanglingBeansSql();
	}
	return com_obviro_redcell_devicedriver_base_generic_GenericPortCheckDanglingBeansSql;
}
/**
 * A new list on every call, naming four indexes genericport_1 to genericport_4 on uniqueaddress,
 * domainid, name and entityname. Each entry passes false as its second argument and null for the
 * last three.
 */
public List<OWJDBCIndexEntry> getIndexEntries() {
	List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();
	_entries.add(new OWJDBCIndexEntry(tableName + "_1", false, "uniqueaddress", null, null, null));
	_entries.add(new OWJDBCIndexEntry(tableName + "_2", false, "domainid", null, null, null));
	_entries.add(new OWJDBCIndexEntry(tableName + "_3", false, "name", null, null, null));
	_entries.add(new OWJDBCIndexEntry(tableName + "_4", false, "entityname", null, null, null));
	return _entries;
}
	/**
	 * Returns the fixed "genericport", the same value as tableName.
	 */
	public String getOriginalTableName() {
		return originalTableName;
	}
	/**
	 * Always false, consistent with getJDBCTableName returning the fixed table name.
	 */
	public boolean isTableNameOverridden() {
		return false;
	}
}
