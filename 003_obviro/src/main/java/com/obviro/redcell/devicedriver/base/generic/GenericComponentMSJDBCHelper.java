/*
 * Maps GenericComponent beans to and from rows of the genericcomponent table over JDBC.
 * initClassStaticSQL builds, once per class, the ordered column list, the select text and the
 * insert and update statements from this table's own column plus the inherited column lists. The
 * list getters and prepare methods call it on first use. createObject reads a row back into a bean
 * in that same column order, and setParms binds a bean's values into the insert or update in that
 * order, cutting long strings and passing overflow text, notes and collections as bind objects.
 * The remaining lock, delete and query SQL comes from inherited create methods and is cached in
 * static fields on first request.
 */
package com.obviro.redcell.devicedriver.base.generic;

import RedCell.Config.EquipmentMSJDBCHelper;
import RedCell.Config.Location;
import RedCell.Config.NetworkResourceKey;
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
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Helper for a concrete table class whose own table adds only the ow_classification column; every
 * other column comes from the inherited equipment, network resource and entity lists and the
 * common attribute list.
 */
public class GenericComponentMSJDBCHelper extends EquipmentMSJDBCHelper
		implements IOWCustomJDBCHelper70 {

	public static final boolean abstractClass = false;

	public static final int tableType = 1;

	/**
	 * Receives each truncString result in setParms; as an instance field it is overwritten by
	 * every long value bound, so it only holds the latest one.
	 */
	private String truncatedValue = null;

	public static final String tableName = "genericcomponent";

	public static final String originalTableName = "genericcomponent";

	public static final String collTableName = "genericcomponent_c";

	/**
	 * Copy of the inherited encrypted-attribute list, built on the first call to
	 * getEncryptedAttribList and returned unchanged afterwards.
	 */
	protected static java.util.ArrayList com_obviro_redcell_devicedriver_base_generic_GenericComponentEncAttribList = null;

	/**
	 * Columns owned by this class alone, which initClassStaticSQL sets to the single
	 * ow_classification entry.
	 */
	public static java.util.ArrayList com_obviro_redcell_devicedriver_base_generic_GenericComponentAttribList = null;

	/**
	 * Every column in insert order: the oid column, ow_classification, the equipment, network
	 * resource and entity lists that are present, then the common attributes.
	 */
	public static java.util.ArrayList com_obviro_redcell_devicedriver_base_generic_GenericComponentAttribListAll = null;

	/**
	 * Select fragment for the own columns; it starts with a comma so it can follow an existing
	 * column list.
	 */
	public static String com_obviro_redcell_devicedriver_base_generic_GenericComponentAttribListSelect = null;

	/**
	 * Full select text, beginning with "Select genericcomponent_oid" and ending with " from " so a
	 * table clause can be appended.
	 */
	public static String com_obviro_redcell_devicedriver_base_generic_GenericComponentAttribListSelectAll = null;

	/**
	 * Insert text with one placeholder per entry in the full attribute list, in the same order
	 * that setParms binds values.
	 */
	public static String com_obviro_redcell_devicedriver_base_generic_GenericComponentInsertStatement = null;

	/**
	 * Update text that sets every column except the oid and sequence columns and matches the row
	 * by genericcomponent_oid.
	 */
	public static String com_obviro_redcell_devicedriver_base_generic_GenericComponentUpdateStatement = null;

	/**
	 * This and the following SQL fields start as null and are filled by their getters from the
	 * inherited create methods on first request, then reused.
	 */
	private static String lockSQLUseOID = null;

	private static String lockSQLUseIn = null;

	private static String lockSQLUseChunk = null;

	private static String unlockSQLUseOID = null;

	private static String unlockSQLUseIN = null;

	private static String unlockSQLUseChunk = null;

	private static String deleteSQLUseOID = null;

	private static String deleteSQLUseIN = null;

	private static String deleteSQLUseChunk = null;

	private static String selForUpdUseOID = null;

	private static String selForUpdUseKey = null;

	private static String selForUpdUseKeyAck = null;

	private static String selForUpdUseIN = null;

	private static String selForUpdUseChunk = null;

	private static String sqlForQbOIDs = null;

	private static String oidOnlySqlForQbOIDs = null;

	private static String sqlForQbKey = null;

	private static String oidOnlySqlForQbKey = null;

	private static String sqlForQbOID = null;

	private static String oidOnlySqlForQbOID = null;

	private static String sqlForQbClass = null;

	private static String oidOnlySqlForQbClass = null;

	private static String sqlForQbClassWOMax = null;

	private static String oidOnlySqlForQbClassWOMax = null;

	private static String checkDanglingBeanSql = null;

	private static String checkDanglingBeansSql = null;

	/**
	 * Becomes TRUE only after initClassStaticSQL has assigned every list and statement; every
	 * getter in this class checks it before using those fields.
	 */
	private static Boolean staticSQLInitFlag = Boolean.FALSE;

	/**
	 * Per-attribute column length limits looked up by getMaxLenByAttrib; initMaxLenMap fills it on
	 * first use.
	 */
	private static TreeMap maxLenMap = new TreeMap();

	public GenericComponentMSJDBCHelper() {
		// Going through the locking-type constructor means the no-argument form also defaults
		// baseJDBCTableName.
		this(768);
	}

	public GenericComponentMSJDBCHelper(boolean pInitialize) {
		super(pInitialize);
	}

	public GenericComponentMSJDBCHelper(int pLockingType) {
		super(pLockingType);
		// The table name is filled in only when the superclass constructor left it unset, so a
		// name chosen there is kept.
		if (baseJDBCTableName == null)
			baseJDBCTableName = "genericcomponent";
	}

	/**
	 * Builds all column lists and SQL text once; a second call returns at the flag check, so
	 * repeated calls from the getters cost only the lock and the test.
	 */
	protected synchronized void initClassStaticSQL() {
		synchronized (staticSQLInitFlag) {
			if (staticSQLInitFlag.booleanValue()) {
				return;
			}
			// The superclass is initialized first because the inherited attribute lists and select
			// fragments appended below are read from it.
			if (!super.isClassStaticInitialized()) {
				super.initClassStaticSQL();
			}
			OWAttributeValuePair _avp = null;
			com_obviro_redcell_devicedriver_base_generic_GenericComponentAttribListAll = new java.util.ArrayList(0);
			com_obviro_redcell_devicedriver_base_generic_GenericComponentAttribListSelectAll = "";
			com_obviro_redcell_devicedriver_base_generic_GenericComponentInsertStatement = "";
			com_obviro_redcell_devicedriver_base_generic_GenericComponentUpdateStatement = "";

			// The oid column always comes first in the full list and the select, so createObject
			// finds the oid at the first position of an entry row.
			String _oidCol = tableName + "_oid";
			_avp = new OWAttributeValuePair(_oidCol, "VARCHAR");
			com_obviro_redcell_devicedriver_base_generic_GenericComponentAttribListAll.add(_avp);
			com_obviro_redcell_devicedriver_base_generic_GenericComponentAttribListSelectAll = (new StringBuilder("Select ")).append(_oidCol).toString();

			// Own columns are added right after the oid column; for this class that is only
			// ow_classification, read as an int in createObject.
			com_obviro_redcell_devicedriver_base_generic_GenericComponentAttribList = new java.util.ArrayList(5);
			_avp = new OWAttributeValuePair("ow_classification", "INT");
			com_obviro_redcell_devicedriver_base_generic_GenericComponentAttribList.add(_avp);
			com_obviro_redcell_devicedriver_base_generic_GenericComponentAttribListSelect = ", ow_classification";
			com_obviro_redcell_devicedriver_base_generic_GenericComponentAttribListAll.addAll(com_obviro_redcell_devicedriver_base_generic_GenericComponentAttribList);
			com_obviro_redcell_devicedriver_base_generic_GenericComponentAttribListSelectAll = (new StringBuilder(String.valueOf(com_obviro_redcell_devicedriver_base_generic_GenericComponentAttribListSelectAll)))
					.append(com_obviro_redcell_devicedriver_base_generic_GenericComponentAttribListSelect)
					.toString();

			// Each inherited list is appended only when it is non-null, and the select fragment is
			// appended with it, so the column list and the select text stay in step.
			StringBuffer _b3 = new StringBuffer(200);
			if (RedCell_Config_EquipmentAttribList != null) {
				com_obviro_redcell_devicedriver_base_generic_GenericComponentAttribListAll.addAll(RedCell_Config_EquipmentAttribList);
				_b3.append(RedCell_Config_EquipmentAttribListSelect);
			}
			if (RedCell_Config_NetworkResourceAttribList != null) {
				com_obviro_redcell_devicedriver_base_generic_GenericComponentAttribListAll.addAll(RedCell_Config_NetworkResourceAttribList);
				_b3.append(RedCell_Config_NetworkResourceAttribListSelect);
			}
			if (RedCell_EntityAttribList != null) {
				com_obviro_redcell_devicedriver_base_generic_GenericComponentAttribListAll.addAll(RedCell_EntityAttribList);
				_b3.append(RedCell_EntityAttribListSelect);
			}
			com_obviro_redcell_devicedriver_base_generic_GenericComponentAttribListSelectAll = (new StringBuilder(String.valueOf(com_obviro_redcell_devicedriver_base_generic_GenericComponentAttribListSelectAll)))
					.append(_b3.toString()).toString();
			// Common attributes go last in both the list and the select; the select then ends in "
			// from ", leaving the table to the caller.
			com_obviro_redcell_devicedriver_base_generic_GenericComponentAttribListAll.addAll(commonAttribList);
			com_obviro_redcell_devicedriver_base_generic_GenericComponentAttribListSelectAll = (new StringBuilder(String.valueOf(com_obviro_redcell_devicedriver_base_generic_GenericComponentAttribListSelectAll)))
					.append(commonAttribListForSelect).append(" from ")
					.toString();

			StringBuffer _insBuf = new StringBuffer(500);
			StringBuffer _updBuf = new StringBuffer(500);
			_insBuf.append("Insert into ");
			_insBuf.append(tableName);
			_insBuf.append("(");
			_updBuf.append("Update ");
			_updBuf.append(tableName);
			_updBuf.append(" Set ");
			// These two names mark columns that are written on insert but left out of the update's
			// set list.
			String _seqAttribName = (new StringBuilder(String.valueOf(tableName)))
					.append("_seq").toString();
			String _oidAttribName = (new StringBuilder(String.valueOf(tableName)))
					.append("_oid").toString();
			boolean _addSeparator = false;
			boolean _first = true;
			// One pass writes every column into the insert list and every column except the
			// sequence and oid columns into the update list; _first and _addSeparator keep commas
			// only between entries.
			for (Iterator _it = com_obviro_redcell_devicedriver_base_generic_GenericComponentAttribListAll.iterator(); _it.hasNext();) {
				if (_first)
					_first = false;
				else
					_insBuf.append(", ");
				_avp = (OWAttributeValuePair) _it.next();
				_insBuf.append(_avp.getAttributeName());
				// the sequence and oid columns are not part of the update's set list
				if ((!_avp.getAttributeName().equals(_seqAttribName))
						&& (!_avp.getAttributeName().equals(_oidAttribName))) {
					if (_addSeparator)
						_updBuf.append(", ");
					else
						_addSeparator = true;
					_updBuf.append(_avp.getAttributeName());
					_updBuf.append(" = ?");
				}
			}

			_insBuf.append(") values (");

			_first = true;
			// One "?" per column keeps the insert placeholders equal to the column count; with
			// three columns, for example, the text ends "(genericcomponent_oid, ow_classification,
			// x) values (?, ?, ?)".
			for (int i = 0; i < com_obviro_redcell_devicedriver_base_generic_GenericComponentAttribListAll.size(); i++) {
				if (_first)
					_first = false;
				else
					_insBuf.append(", ");
				_insBuf.append("?");
			}

			_insBuf.append(")");
			// The oid placeholder is last in the update text, which is why setParms binds the oid
			// after all other values for an existing bean.
			_updBuf.append(" where ");
			_updBuf.append(tableName);
			_updBuf.append("_oid = ?");

			com_obviro_redcell_devicedriver_base_generic_GenericComponentInsertStatement = _insBuf.toString();
			com_obviro_redcell_devicedriver_base_generic_GenericComponentUpdateStatement = _updBuf.toString();
			// The flag is set only after both statements are stored, so a getter that sees TRUE
			// finds every static field assigned.
			staticSQLInitFlag = Boolean.TRUE;
		}
	}

	public String getJDBCTableName() {
		return "genericcomponent";
	}

	public String getJDBCCollTableName() {
		return "genericcomponent_c";
	}

	/**
	 * Starts from the superclass's table names, or from an empty list if that is null, and appends
	 * this table's name at the end.
	 */
	public java.util.ArrayList getJDBCTableNames() {
		java.util.ArrayList _superList = super.getJDBCTableNames();
		if (_superList == null)
			_superList = new java.util.ArrayList();
		_superList.add("genericcomponent");
		return _superList;
	}

	public boolean isAbstract() {
		return false;
	}

	public boolean isNoTableClass() {
		return false;
	}

	public boolean isBOMCompatible() {
		return true;
	}

	public int getTableType() {
		return 1;
	}

	/**
	 * Fills a GenericComponent from the current row, reading columns in the order of the full
	 * attribute list starting after pPos. When pRtnObj is false it returns only the oid wrapped as
	 * an OWOID. Reference columns hold an OID string or "N" and become placeholder beans. For
	 * entry rows, the bean is marked as no longer new when it is returned.
	 */
	public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj,
			java.util.ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception {
		// Without a bean requested, only column 1 is read, which is the oid in an oid-only select.
		if (!pRtnObj) {
			return new OWOID(pRS.getString(1));
		}
		GenericComponent _aBean = null;
		// A newly created bean also resets pPos to 0, so reading starts at column 1 whatever
		// position the caller passed.
		if (pOWBean == null) {
			_aBean = (GenericComponent) OWUtility.newInstance("com.obviro.redcell.devicedriver.base.generic.GenericComponent");
			pPos = 0;
		} else {
			_aBean = (GenericComponent) pOWBean;
		}
		String _tmpStr = null;
		String _oid = null;
		// Entry rows carry the oid as their first column; it is read here and used as the handle
		// only if the bean has none yet.
		if (pIsEntry) {
			collTypes = null;
			_aBean.setNeedsData(this, false);
			pPos++;
			_oid = pRS.getString(pPos);
			if (_aBean.getHandle(true) == null)
				_aBean.setHandle(this, new OWOID(_oid));
		}
		pPos++;
		_aBean.setClassification(pRS.getInt(pPos), false, this);
		pPos++;
		_aBean.setAdministrativeState(pRS.getString(pPos), false, this);
		pPos++;
		_aBean.setCLIName(pRS.getString(pPos), false, this);
		pPos++;
		_aBean.setCommonType(pRS.getString(pPos), false, this);
		pPos++;
		_aBean.setCreated(pRS.getString(pPos), false, this);
		pPos++;
		_aBean.setCreator(pRS.getString(pPos), false, this);
		pPos++;
		_aBean.setDeviceDescription(pRS.getString(pPos), false, this);
		pPos++;
		_aBean.setDeviceDriverOID(pRS.getString(pPos), false, this);
		pPos++;
		_aBean.setDeviceIdentifier(pRS.getString(pPos), false, this);
		pPos++;
		_aBean.setFirmwareVersion(pRS.getString(pPos), false, this);
		pPos++;
		_aBean.setForeignID(pRS.getString(pPos), false, this);
		pPos++;
		_aBean.setHardwareVersion(pRS.getString(pPos), false, this);
		pPos++;
		_aBean.setInstallDate(pRS.getString(pPos), false, this);
		pPos++;
		_aBean.setModel(pRS.getString(pPos), false, this);
		// The second increment skips the Notes column, which setParms writes only as a "Y" or "N"
		// flag; the notes text travels as a bind object and is not read here.
		pPos++;
		pPos++;
		_aBean.setOperationalState(pRS.getString(pPos), false, this);
		pPos++;
		_aBean.setPhysicalIndex(pRS.getInt(pPos), false, this);
		pPos++;
		_aBean.setReferenceEntityType(pRS.getString(pPos), false, this);
		pPos++;
		_aBean.setRelocatable(pRS.getBoolean(pPos), false, this);
		pPos++;
		_aBean.setSerialNumber(pRS.getString(pPos), false, this);
		pPos++;
		_aBean.setSoftwareVersion(pRS.getString(pPos), false, this);
		pPos++;
		_aBean.setTopologyClassKeyExtension(pRS.getString(pPos), false, this);
		pPos++;
		_aBean.setType(pRS.getString(pPos), false, this);
		pPos++;
		_aBean.setVirtual(pRS.getBoolean(pPos), false, this);
		pPos++;
		_oid = pRS.getString(pPos);
		Location location = null;
		// "N" marks an unset reference
		if ((_oid != null) && (!_oid.equalsIgnoreCase("N"))) {
			// The referenced bean is created from the class named by getFullClassNameFromOID,
			// given the stored OID as handle, marked not new and flagged with setNeedsData(true),
			// so only its identity is set here.
			location = (Location) OWUtility.newInstance(getFullClassNameFromOID(_oid));
			location.setHandle(this, new OWOID(_oid));
			location.setNewInstance(this, false);
			location.setNeedsData(this, true);
			_aBean.setLocation(location, false, this);
		}
		pPos++;
		_oid = pRS.getString(pPos);
		TopologyInfo topologyInfo = null;
		if ((_oid != null) && (!_oid.equalsIgnoreCase("N"))) {
			topologyInfo = (TopologyInfo) OWUtility.newInstance(getFullClassNameFromOID(_oid));
			topologyInfo.setHandle(this, new OWOID(_oid));
			topologyInfo.setNewInstance(this, false);
			topologyInfo.setNeedsData(this, true);
			// Unlike the other references, TopologyInfo also gets this bean set as its container.
			topologyInfo.setContainer(_aBean);
			_aBean.setTopologyInfo(topologyInfo, false, this);
		}
		pPos++;
		_oid = pRS.getString(pPos);
		Vendor vendor = null;
		if ((_oid != null) && (!_oid.equalsIgnoreCase("N"))) {
			vendor = (Vendor) OWUtility.newInstance(getFullClassNameFromOID(_oid));
			vendor.setHandle(this, new OWOID(_oid));
			vendor.setNewInstance(this, false);
			vendor.setNeedsData(this, true);
			_aBean.setVendor(vendor, false, this);
		}
		// The second increment skips the AttributeValues column, which holds only the "Y"/"N" flag
		// that setParms writes for that collection.
		pPos++;
		pPos++;
		_aBean.setDomainId(pRS.getLong(pPos), false, this);
		pPos++;
		_aBean.setIcon(pRS.getString(pPos), false, this);
		pPos++;
		_aBean.setKeyValue(pRS.getString(pPos), false, this);
		pPos++;
		_aBean.setName(pRS.getString(pPos), false, this);
		pPos++;
		_oid = pRS.getString(pPos);
		NetworkResourceKey networkResourceKey = null;
		if ((_oid != null) && (!_oid.equalsIgnoreCase("N"))) {
			networkResourceKey = (NetworkResourceKey) OWUtility.newInstance(getFullClassNameFromOID(_oid));
			networkResourceKey.setHandle(this, new OWOID(_oid));
			networkResourceKey.setNewInstance(this, false);
			networkResourceKey.setNeedsData(this, true);
			_aBean.setKey(networkResourceKey, false, this);
		}
		pPos++;
		_aBean.setEntityName(pRS.getString(pPos), false, this);
		pPos++;
		_aBean.setTemplate(pRS.getBoolean(pPos), false, this);
		pPos++;
		_oid = pRS.getString(pPos);
		Entity entity = null;
		if ((_oid != null) && (!_oid.equalsIgnoreCase("N"))) {
			entity = (Entity) OWUtility.newInstance(getFullClassNameFromOID(_oid));
			entity.setHandle(this, new OWOID(_oid));
			entity.setNewInstance(this, false);
			entity.setNeedsData(this, true);
			_aBean.setCreatedFrom(entity, false, this);
		}
		// Columns after createdFrom belong to the common attribute list and are read by the
		// inherited method from the current position.
		setCommonAttribsIntoOWBean(pRS, _aBean, pPos);
		// Finishing an entry recomputes the key for keyed beans and clears the new-instance flag,
		// so setParms later treats this bean as an existing row.
		if (pIsEntry) {
			collTypes = null;
			if (_aBean.isKeyed())
				_aBean.updateKEY();
			_aBean.setNewInstance(this, false);
		}
		return _aBean;
	}

	/**
	 * The bean and buffer arguments are not used; the same cached insert text is returned for
	 * every bean, built on first call if needed.
	 */
	public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)
			throws SQLException, Exception {
		if (!staticSQLInitFlag.booleanValue())
			initClassStaticSQL();
		return com_obviro_redcell_devicedriver_base_generic_GenericComponentInsertStatement;
	}

	/**
	 * Like the insert variant, this returns one cached update text for all beans and ignores the
	 * arguments.
	 */
	public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)
			throws SQLException, Exception {
		if (!staticSQLInitFlag.booleanValue())
			initClassStaticSQL();
		return com_obviro_redcell_devicedriver_base_generic_GenericComponentUpdateStatement;
	}

	/**
	 * Binds the bean's values to pStatement starting after index pCount, in the column order built
	 * by initClassStaticSQL, and returns the last index it used. Strings longer than their column
	 * are cut; for some attributes the full value is also put into pBindObjects and the bean is
	 * flagged binary. References are bound as the target's OID or "N".
	 */
	public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate,
			String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState,
			StringBuffer pParmBuffer) throws SQLException, Exception {
		int _count = pCount;
		OWJDBCTreeMapNode _mapNode = null;
		GenericComponent _aBean = (GenericComponent) pOWBean;
		// The oid is bound first only for a new bean, matching the leading oid column of the
		// insert; for an update the oid is bound last instead.
		if (pIsEntry) {
			if (_aBean.isNewInstance()) {
				_count++;
				pStatement.setString(_count, _aBean.getHandle().getOID());
			}
			// The binary and entry flags are cleared up front and set again below only if some
			// value needs a bind object.
			_aBean.setBinary(false, this);
			_aBean.setOWVectorEntry(false, this);
			_aBean.setOWHashtableEntry(false, this);
		}
		_count++;
		pStatement.setInt(_count, _aBean.getClassification());
		_count++;
		// Plain truncation: an AdministrativeState of 30 characters is stored as its first 25 and
		// the rest is dropped; null is bound as null.
		if ((_aBean.getAdministrativeState() != null) && (_aBean.getAdministrativeState().length() > 25))
			pStatement.setString(_count, _aBean.getAdministrativeState().substring(0, 25));
		else
			pStatement.setString(_count, _aBean.getAdministrativeState());
		_count++;
		// values too long for the column are truncated; the full value is stored as a bind object
		if ((_aBean.getCLIName() != null) && (_aBean.getCLIName().length() > 255)) {
			// truncString decides the stored form; only when its result is shorter than the
			// original is the full value kept in pBindObjects, otherwise the returned value is
			// bound alone.
			if ((truncatedValue = truncString("CLIName", _aBean.getCLIName())).length() < _aBean.getCLIName()
					.length()) {
				_mapNode = new OWJDBCTreeMapNode("CLIName", "S", "java.lang.String", null, _aBean.getCLIName(),
						false);
				pBindObjects.put("CLIName", _mapNode);
				if (!_aBean.hasBinary())
					_aBean.setBinary(true, this);
			}
			pStatement.setString(_count, truncatedValue);
		} else
			pStatement.setString(_count, _aBean.getCLIName());
		_count++;
		if ((_aBean.getCommonType() != null) && (_aBean.getCommonType().length() > 64))
			pStatement.setString(_count, _aBean.getCommonType().substring(0, 64));
		else
			pStatement.setString(_count, _aBean.getCommonType());
		_count++;
		if ((_aBean.getCreated() != null) && (_aBean.getCreated().length() > 50))
			pStatement.setString(_count, _aBean.getCreated().substring(0, 50));
		else
			pStatement.setString(_count, _aBean.getCreated());
		_count++;
		if ((_aBean.getCreator() != null) && (_aBean.getCreator().length() > 50))
			pStatement.setString(_count, _aBean.getCreator().substring(0, 50));
		else
			pStatement.setString(_count, _aBean.getCreator());
		_count++;
		if ((_aBean.getDeviceDescription() != null) && (_aBean.getDeviceDescription().length() > 255))
			pStatement.setString(_count, _aBean.getDeviceDescription().substring(0, 255));
		else
			pStatement.setString(_count, _aBean.getDeviceDescription());
		_count++;
		if ((_aBean.getDeviceDriverOID() != null) && (_aBean.getDeviceDriverOID().length() > 255)) {
			if ((truncatedValue = truncString("DeviceDriverOID", _aBean.getDeviceDriverOID())).length() < _aBean
					.getDeviceDriverOID().length()) {
				_mapNode = new OWJDBCTreeMapNode("DeviceDriverOID", "S", "java.lang.String", null,
						_aBean.getDeviceDriverOID(), false);
				pBindObjects.put("DeviceDriverOID", _mapNode);
				if (!_aBean.hasBinary())
					_aBean.setBinary(true, this);
			}
			pStatement.setString(_count, truncatedValue);
		} else
			pStatement.setString(_count, _aBean.getDeviceDriverOID());
		_count++;
		if ((_aBean.getDeviceIdentifier() != null) && (_aBean.getDeviceIdentifier().length() > 255)) {
			if ((truncatedValue = truncString("DeviceIdentifier", _aBean.getDeviceIdentifier())).length() < _aBean
					.getDeviceIdentifier().length()) {
				_mapNode = new OWJDBCTreeMapNode("DeviceIdentifier", "S", "java.lang.String", null,
						_aBean.getDeviceIdentifier(), false);
				pBindObjects.put("DeviceIdentifier", _mapNode);
				if (!_aBean.hasBinary())
					_aBean.setBinary(true, this);
			}
			pStatement.setString(_count, truncatedValue);
		} else
			pStatement.setString(_count, _aBean.getDeviceIdentifier());
		_count++;
		if ((_aBean.getFirmwareVersion() != null) && (_aBean.getFirmwareVersion().length() > 50))
			pStatement.setString(_count, _aBean.getFirmwareVersion().substring(0, 50));
		else
			pStatement.setString(_count, _aBean.getFirmwareVersion());
		_count++;
		if ((_aBean.getForeignID() != null) && (_aBean.getForeignID().length() > 50))
			pStatement.setString(_count, _aBean.getForeignID().substring(0, 50));
		else
			pStatement.setString(_count, _aBean.getForeignID());
		_count++;
		if ((_aBean.getHardwareVersion() != null) && (_aBean.getHardwareVersion().length() > 50))
			pStatement.setString(_count, _aBean.getHardwareVersion().substring(0, 50));
		else
			pStatement.setString(_count, _aBean.getHardwareVersion());
		_count++;
		if ((_aBean.getInstallDate() != null) && (_aBean.getInstallDate().length() > 50))
			pStatement.setString(_count, _aBean.getInstallDate().substring(0, 50));
		else
			pStatement.setString(_count, _aBean.getInstallDate());
		_count++;
		if ((_aBean.getModel() != null) && (_aBean.getModel().length() > 50))
			pStatement.setString(_count, _aBean.getModel().substring(0, 50));
		else
			pStatement.setString(_count, _aBean.getModel());
		_count++;
		// Notes are never bound as text; the column gets "Y" or "N" and the text itself goes to
		// pBindObjects under "Notes".
		if (_aBean.getNotes() == null) {
			pStatement.setString(_count, "N");
		} else {
			pStatement.setString(_count, "Y");
			_mapNode = new OWJDBCTreeMapNode("Notes", "S", "java.lang.String", null, _aBean.getNotes(), false);
			pBindObjects.put("Notes", _mapNode);
			if (!_aBean.hasBinary())
				_aBean.setBinary(true, this);
		}
		_count++;
		if ((_aBean.getOperationalState() != null) && (_aBean.getOperationalState().length() > 16))
			pStatement.setString(_count, _aBean.getOperationalState().substring(0, 16));
		else
			pStatement.setString(_count, _aBean.getOperationalState());
		_count++;
		pStatement.setInt(_count, _aBean.getPhysicalIndex());
		_count++;
		if ((_aBean.getReferenceEntityType() != null) && (_aBean.getReferenceEntityType().length() > 128))
			pStatement.setString(_count, _aBean.getReferenceEntityType().substring(0, 128));
		else
			pStatement.setString(_count, _aBean.getReferenceEntityType());
		_count++;
		pStatement.setBoolean(_count, _aBean.getRelocatable());
		_count++;
		if ((_aBean.getSerialNumber() != null) && (_aBean.getSerialNumber().length() > 50))
			pStatement.setString(_count, _aBean.getSerialNumber().substring(0, 50));
		else
			pStatement.setString(_count, _aBean.getSerialNumber());
		_count++;
		if ((_aBean.getSoftwareVersion() != null) && (_aBean.getSoftwareVersion().length() > 50))
			pStatement.setString(_count, _aBean.getSoftwareVersion().substring(0, 50));
		else
			pStatement.setString(_count, _aBean.getSoftwareVersion());
		_count++;
		if ((_aBean.getTopologyClassKeyExtension() != null) && (_aBean.getTopologyClassKeyExtension().length() > 255)) {
			if ((truncatedValue = truncString("TopologyClassKeyExtension", _aBean.getTopologyClassKeyExtension()))
					.length() < _aBean.getTopologyClassKeyExtension().length()) {
				_mapNode = new OWJDBCTreeMapNode("TopologyClassKeyExtension", "S", "java.lang.String", null,
						_aBean.getTopologyClassKeyExtension(), false);
				pBindObjects.put("TopologyClassKeyExtension", _mapNode);
				if (!_aBean.hasBinary())
					_aBean.setBinary(true, this);
			}
			pStatement.setString(_count, truncatedValue);
		} else
			pStatement.setString(_count, _aBean.getTopologyClassKeyExtension());
		_count++;
		if ((_aBean.getType() != null) && (_aBean.getType().length() > 255)) {
			if ((truncatedValue = truncString("Type", _aBean.getType())).length() < _aBean.getType().length()) {
				_mapNode = new OWJDBCTreeMapNode("Type", "S", "java.lang.String", null, _aBean.getType(), false);
				pBindObjects.put("Type", _mapNode);
				if (!_aBean.hasBinary())
					_aBean.setBinary(true, this);
			}
			pStatement.setString(_count, truncatedValue);
		} else
			pStatement.setString(_count, _aBean.getType());
		_count++;
		pStatement.setBoolean(_count, _aBean.getVirtual());
		_count++;
		// A reference is stored as the referenced bean's OID, or "N" when absent, which
		// createObject turns back into null.
		Object _classObj = _aBean.getLocation();
		if (_classObj == null) {
			pStatement.setString(_count, "N");
		} else {
			pStatement.setString(_count, ((IOWBean) _classObj).getHandle().getOID());
		}
		_count++;
		_classObj = _aBean.getTopologyInfo();
		if (_classObj == null) {
			pStatement.setString(_count, "N");
		} else {
			pStatement.setString(_count, ((IOWBean) _classObj).getHandle().getOID());
		}
		_count++;
		_classObj = _aBean.getVendor();
		if (_classObj == null) {
			pStatement.setString(_count, "N");
		} else {
			pStatement.setString(_count, ((IOWBean) _classObj).getHandle().getOID());
		}
		_count++;
		// A null or empty AttributeValues set is stored as "N"; a non-empty one is stored as "Y"
		// with its collection and element type name passed as a bind object.
		OWSet _owset = _aBean.getAttributeValues();
		if ((_owset != null) && (_owset.size() > 0)) {
			// A non-empty set without an element type cannot be described in the bind object, so
			// the save fails with the bean's OID in the message.
			if (_owset.getType() == null) {
				throw new RuntimeException(
						(new StringBuilder("Type of OWSet is NULL. Attribute : AttributeValues, bean.OID = "))
								.append(_aBean.getHandle().getOID()).toString());
			}
			pStatement.setString(_count, "Y");
			_mapNode = new OWJDBCTreeMapNode("AttributeValues", "T", _owset.getType().getName(), null,
					_owset.getCollection(), false);
			pBindObjects.put("AttributeValues", _mapNode);
			if (!_aBean.hasBinary())
				_aBean.setBinary(true, this);
		} else {
			pStatement.setString(_count, "N");
		}
		_count++;
		pStatement.setLong(_count, _aBean.getDomainId());
		_count++;
		if ((_aBean.getIcon() != null) && (_aBean.getIcon().length() > 255))
			pStatement.setString(_count, _aBean.getIcon().substring(0, 255));
		else
			pStatement.setString(_count, _aBean.getIcon());
		_count++;
		if ((_aBean.getKeyValue() != null) && (_aBean.getKeyValue().length() > 255)) {
			if ((truncatedValue = truncString("KeyValue", _aBean.getKeyValue())).length() < _aBean.getKeyValue()
					.length()) {
				_mapNode = new OWJDBCTreeMapNode("KeyValue", "S", "java.lang.String", null, _aBean.getKeyValue(),
						false);
				pBindObjects.put("KeyValue", _mapNode);
				if (!_aBean.hasBinary())
					_aBean.setBinary(true, this);
			}
			pStatement.setString(_count, truncatedValue);
		} else
			pStatement.setString(_count, _aBean.getKeyValue());
		_count++;
		if ((_aBean.getName() != null) && (_aBean.getName().length() > 255))
			pStatement.setString(_count, _aBean.getName().substring(0, 255));
		else
			pStatement.setString(_count, _aBean.getName());
		_count++;
		_classObj = _aBean.getKey();
		if (_classObj == null) {
			pStatement.setString(_count, "N");
		} else {
			pStatement.setString(_count, ((IOWBean) _classObj).getHandle().getOID());
		}
		_count++;
		if ((_aBean.getEntityName() != null) && (_aBean.getEntityName().length() > 255)) {
			if ((truncatedValue = truncString("EntityName", _aBean.getEntityName())).length() < _aBean.getEntityName()
					.length()) {
				_mapNode = new OWJDBCTreeMapNode("EntityName", "S", "java.lang.String", null, _aBean.getEntityName(),
						false);
				pBindObjects.put("EntityName", _mapNode);
				if (!_aBean.hasBinary())
					_aBean.setBinary(true, this);
			}
			pStatement.setString(_count, truncatedValue);
		} else
			pStatement.setString(_count, _aBean.getEntityName());
		_count++;
		pStatement.setBoolean(_count, _aBean.getTemplate());
		_count++;
		_classObj = _aBean.getCreatedFrom();
		if (_classObj == null) {
			pStatement.setString(_count, "N");
		} else {
			pStatement.setString(_count, ((IOWBean) _classObj).getHandle().getOID());
		}
		// Only entry saves bind the common attributes: an insert binds them through the insert
		// helper, and an update binds them through the update helper and then adds the oid for the
		// where clause.
		if (pIsEntry)
			if (pOWBean.isNewInstance()) {
				setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects,
						pParmBuffer);
			} else {
				_count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count,
						pBindObjects, pParmBuffer);
				// The oid fills the final "genericcomponent_oid = ?" placeholder of the update
				// text.
				_count++;
				pStatement.setString(_count, _aBean.getHandle().getOID());
			}
		// The returned index is the last one this method set, for callers that continue binding
		// after it.
		return _count;
	}

	/**
	 * Reports whether this class's own static SQL is built, independent of the superclass's flag.
	 */
	public boolean isClassStaticInitialized() {
		return staticSQLInitFlag.booleanValue();
	}

	/**
	 * pEntry true gives the full column list, with oid, inherited and common columns; false gives
	 * only this class's own columns.
	 */
	public java.util.ArrayList getAttribList(boolean pEntry) {
		if (!staticSQLInitFlag.booleanValue())
			initClassStaticSQL();
		if (pEntry) {
			return com_obviro_redcell_devicedriver_base_generic_GenericComponentAttribListAll;
		}
		return com_obviro_redcell_devicedriver_base_generic_GenericComponentAttribList;
	}

	/**
	 * Counts come from the same lists as getAttribList, so with pEntry false the result is 1 for
	 * ow_classification.
	 */
	public int getAttribsCount(boolean pEntry) {
		if (!staticSQLInitFlag.booleanValue())
			initClassStaticSQL();
		if (pEntry) {
			return com_obviro_redcell_devicedriver_base_generic_GenericComponentAttribListAll.size();
		}
		return com_obviro_redcell_devicedriver_base_generic_GenericComponentAttribList.size();
	}

	/**
	 * pEntry true gives the complete "Select ... from " text; false gives only the ",
	 * ow_classification" fragment for use inside another select.
	 */
	public String getAttribListForSelect(boolean pEntry) {
		if (!staticSQLInitFlag.booleanValue())
			initClassStaticSQL();
		if (pEntry) {
			return com_obviro_redcell_devicedriver_base_generic_GenericComponentAttribListSelectAll;
		}
		return com_obviro_redcell_devicedriver_base_generic_GenericComponentAttribListSelect;
	}

	/**
	 * Built once under the class lock by copying the superclass's encrypted list; this class adds
	 * no encrypted attributes of its own.
	 */
	public java.util.ArrayList getEncryptedAttribList() {
		synchronized (GenericComponentMSJDBCHelper.class) {
			if (com_obviro_redcell_devicedriver_base_generic_GenericComponentEncAttribList == null) {
				java.util.ArrayList _encList = new java.util.ArrayList(10);
				_encList.addAll(super.getEncryptedAttribList());
				com_obviro_redcell_devicedriver_base_generic_GenericComponentEncAttribList = _encList;
			}
			return com_obviro_redcell_devicedriver_base_generic_GenericComponentEncAttribList;
		}
	}

	/**
	 * Puts one entry keyed by MAX_LEN_MAP_DUMMY with 0; that makes the map non-empty, so later
	 * calls return at the size check.
	 */
	public static void initMaxLenMap() {
		if (maxLenMap.size() > 0)
			return;
		synchronized (maxLenMap) {
			maxLenMap.put(MAX_LEN_MAP_DUMMY, new Integer(0));
		}
	}

	/**
	 * Any name not in maxLenMap falls back to the superclass's limit, which covers all real
	 * attribute names, since the map holds only the MAX_LEN_MAP_DUMMY entry.
	 */
	protected int getMaxLenByAttrib(String pName) {
		if (maxLenMap.size() == 0)
			initMaxLenMap();
		Object _maxLen = maxLenMap.get(pName);
		if (_maxLen == null)
			return super.getMaxLenByAttrib(pName);
		return ((Integer) _maxLen).intValue();
	}

	/**
	 * Like the getters after it, this builds the SQL through the inherited create method on first
	 * request and returns the cached static string afterwards.
	 */
	protected String getLockByTableSQLUseOID() {
		if (lockSQLUseOID == null)
			lockSQLUseOID = createLockByTableSQLUseOID();
		return lockSQLUseOID;
	}

	protected String getLockByTableSQLUseIN() {
		if (lockSQLUseIn == null)
			lockSQLUseIn = createLockByTableSQLUseIN();
		return lockSQLUseIn;
	}

	protected String getLockByTableSQLUseChunk() {
		if (lockSQLUseChunk == null)
			lockSQLUseChunk = createLockByTableSQLUseChunk();
		return lockSQLUseChunk;
	}

	protected String getUnLockByTableSQLUseOID() {
		if (unlockSQLUseOID == null)
			unlockSQLUseOID = createUnLockByTableSQLUseOID();
		return unlockSQLUseOID;
	}

	protected String getUnLockByTableSQLUseIN() {
		if (unlockSQLUseIN == null)
			unlockSQLUseIN = createUnLockByTableSQLUseIN();
		return unlockSQLUseIN;
	}

	protected String getUnLockByTableSQLUseChunk() {
		if (unlockSQLUseChunk == null)
			unlockSQLUseChunk = createUnLockByTableSQLUseChunk();
		return unlockSQLUseChunk;
	}

	protected String getDeleteByTableSQLUseOID() {
		if (deleteSQLUseOID == null)
			deleteSQLUseOID = createDeleteByTableSQLUseOID();
		return deleteSQLUseOID;
	}

	protected String getDeleteByTableSQLUseIN() {
		if (deleteSQLUseIN == null)
			deleteSQLUseIN = createDeleteByTableSQLUseIN();
		return deleteSQLUseIN;
	}

	protected String getDeleteByTableSQLUseChunk() {
		if (deleteSQLUseChunk == null)
			deleteSQLUseChunk = createDeleteByTableSQLUseChunk();
		return deleteSQLUseChunk;
	}

	protected String getSelForUpdByTblUseOIDSQL() {
		if (selForUpdUseOID == null)
			selForUpdUseOID = createSelForUpdByTblUseOIDSQL();
		return selForUpdUseOID;
	}

	protected String getSelForUpdByTblUseINSQL() {
		if (selForUpdUseIN == null)
			selForUpdUseIN = createSelForUpdByTblUseINSQL();
		return selForUpdUseIN;
	}

	protected String getSelForUpdByTblUseChunkSQL() {
		if (selForUpdUseChunk == null)
			selForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
		return selForUpdUseChunk;
	}

	protected String getSelForUpdByTblUseKeySQL() {
		if (selForUpdUseKey == null)
			selForUpdUseKey = createSelForUpdByTblUseKeySQL();
		return selForUpdUseKey;
	}

	/**
	 * The text is produced by the inherited create method; this class only caches the result.
	 */
	protected String getSqlForQueryByOIDsInBatchOf100() {
		if (sqlForQbOIDs == null)
			sqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
		return sqlForQbOIDs;
	}

	protected String getOIDSqlForQueryByOIDsInBatchOf100() {
		if (oidOnlySqlForQbOIDs == null)
			oidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
		return oidOnlySqlForQbOIDs;
	}

	protected String getSqlForQueryByKey() {
		if (sqlForQbKey == null)
			sqlForQbKey = createSqlForQueryByKey();
		return sqlForQbKey;
	}

	protected String getOidOnlySqlForQueryByKey() {
		if (oidOnlySqlForQbKey == null)
			oidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
		return oidOnlySqlForQbKey;
	}

	protected String getSqlForQueryByOID() {
		if (sqlForQbOID == null)
			sqlForQbOID = createSqlForQueryByOID();
		return sqlForQbOID;
	}

	protected String getOidOnlySqlForQueryByOID() {
		if (oidOnlySqlForQbOID == null)
			oidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
		return oidOnlySqlForQbOID;
	}

	protected String getSqlForQueryByClass() {
		if (sqlForQbClass == null)
			sqlForQbClass = createSqlForQueryByClass();
		return sqlForQbClass;
	}

	protected String getSqlForQueryByClassWOMax() {
		if (sqlForQbClassWOMax == null)
			sqlForQbClassWOMax = createSqlForQueryByClassWOMax();
		return sqlForQbClassWOMax;
	}

	protected String getOidOnlySqlForQueryByClass() {
		if (oidOnlySqlForQbClass == null)
			oidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
		return oidOnlySqlForQbClass;
	}

	protected String getOidOnlySqlForQueryByClassWOMax() {
		if (oidOnlySqlForQbClassWOMax == null)
			oidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
		return oidOnlySqlForQbClassWOMax;
	}

	/**
	 * Cached per class in the same way as the lock and query SQL above.
	 */
	protected String getCheckDanglingBeanSql() {
		if (checkDanglingBeanSql == null)
			checkDanglingBeanSql = createCheckDanglingBeanSql();
		return checkDanglingBeanSql;
	}

	protected String getCheckDanglingBeansSql() {
		if (checkDanglingBeansSql == null)
			checkDanglingBeansSql = createCheckDanglingBeansSql();
		return checkDanglingBeansSql;
	}

	/**
	 * Returns three index definitions for this table, on domainid, name and entityname, with a new
	 * list on every call.
	 */
	public List<OWJDBCIndexEntry> getIndexEntries() {
		List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();

		_entries.add(new OWJDBCIndexEntry("genericcomponent_1", false, "domainid", null, null, null));

		_entries.add(new OWJDBCIndexEntry("genericcomponent_2", false, "name", null, null, null));

		_entries.add(new OWJDBCIndexEntry("genericcomponent_3", false, "entityname", null, null, null));

		return _entries;
	}

	public String getOriginalTableName() {
		return "genericcomponent";
	}

	/**
	 * Always false here, since getJDBCTableName and getOriginalTableName return the same name.
	 */
	public boolean isTableNameOverridden() {
		return false;
	}
}
