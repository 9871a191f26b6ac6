/*
 * Stores Station beans in the MySQL table arubastation and reads them back, as a table helper
 * built on OWMySQLBaseJDBCHelper. initClassStaticSQL builds the column lists, the select list and
 * the insert and update statements once per class. Their column order is always the OID column,
 * then the eleven Station columns, then the parent's common columns. setParms binds a bean's
 * values in that same order and createObject reads a row back in that order, so the three must
 * change together. The other SQL strings come from the parent's create methods on first request
 * and are cached in static fields shared by every instance.
 */
package com.obviro.redcell.devicedriver.aruba.db;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.beangeneration.OWJDBCIndexEntry;
import com.obviro.core.jdbchelper.IOWCustomJDBCHelper70;
import com.obviro.core.jdbchelper.OWJDBCTreeMapNode;
import com.obviro.core.jdbchelper.OWMySQLBaseJDBCHelper;
import com.obviro.runtime.IOWBean;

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
 * Both createObject and setParms cast the bean they receive to Station, so any other bean type
 * fails there with a ClassCastException.
 */
public class StationMSJDBCHelper extends OWMySQLBaseJDBCHelper implements
		IOWCustomJDBCHelper70 {
	public static final boolean abstractClass = false;

	public static final int tableType = 1;

	/**
	 * Scratch holder for the truncated copy of whichever string attribute setParms is binding;
	 * each over-long value overwrites it, so after a call it holds only the last one.
	 */
	private String wscom_dorado_redcell_devicedriver_aruba_db_Station = null;

	/**
	 * Set to TRUE only as the last step of initClassStaticSQL; each getter that needs the static
	 * SQL checks it and builds on demand, and being static one build serves every instance.
	 */
	private static Boolean com_obviro_redcell_devicedriver_aruba_db_StationStaticSQLInitFlag = Boolean.FALSE;
	/**
	 * Maps attribute names to Integer lengths and is filled by initMaxLenMap; an empty map is the
	 * sign that it has not been filled yet.
	 */
	private static TreeMap mlMapcom_dorado_redcell_devicedriver_aruba_db_Station = new TreeMap();

	/**
	 * Used to form the OID column name arubastation_oid, the sequence name arubastation_seq and
	 * both statements built in initClassStaticSQL.
	 */
	public static final String tableName = "arubastation";

	public static final String originalTableName = "arubastation";

	public static final String collTableName = "arubastation_c";

	/**
	 * Stays null until getEncryptedAttribList builds it under the class lock.
	 */
	protected static ArrayList com_obviro_redcell_devicedriver_aruba_db_StationEncAttribList = null;
	/**
	 * Only the eleven Station columns, without the OID or common columns; getAttribList(false)
	 * returns it.
	 */
	public static ArrayList com_obviro_redcell_devicedriver_aruba_db_StationAttribList = null;
	/**
	 * The OID column, the eleven Station columns, then commonAttribList; this is the insert column
	 * order, and setParms and createObject follow it too.
	 */
	public static ArrayList com_obviro_redcell_devicedriver_aruba_db_StationAttribListAll = null;
	/**
	 * Comma-led list of the eleven Station column names, meant to be appended right after the OID
	 * column.
	 */
	public static String com_obviro_redcell_devicedriver_aruba_db_StationAttribListSelect = null;
	/**
	 * Full select prefix ending in " from ", so a caller must append the table name and any where
	 * clause.
	 */
	public static String com_obviro_redcell_devicedriver_aruba_db_StationAttribListSelectAll = null;

	/**
	 * Filled by initClassStaticSQL with one column name and one placeholder per entry of the full
	 * attribute list.
	 */
	public static String com_obviro_redcell_devicedriver_aruba_db_StationInsertStatement = null;
	/**
	 * Sets every column except arubastation_seq and arubastation_oid, and ends with a where clause
	 * on arubastation_oid.
	 */
	public static String com_obviro_redcell_devicedriver_aruba_db_StationUpdateStatement = null;

	/**
	 * The statement caches from here on start null; each matching getter fills one on first use
	 * from the corresponding create method and returns the stored string afterwards.
	 */
	private static String com_obviro_redcell_devicedriver_aruba_db_StationLockSQLUseOID = null;
	private static String com_obviro_redcell_devicedriver_aruba_db_StationLockSQLUseIn = null;
	private static String com_obviro_redcell_devicedriver_aruba_db_StationLockSQLUseChunk = null;

	private static String com_obviro_redcell_devicedriver_aruba_db_StationUnlockSQLUseOID = null;
	private static String com_obviro_redcell_devicedriver_aruba_db_StationUnlockSQLUseIN = null;
	private static String com_obviro_redcell_devicedriver_aruba_db_StationUnlockSQLUseChunk = null;

	private static String com_obviro_redcell_devicedriver_aruba_db_StationDeleteSQLUseOID = null;
	private static String com_obviro_redcell_devicedriver_aruba_db_StationDeleteSQLUseIN = null;
	private static String com_obviro_redcell_devicedriver_aruba_db_StationDeleteSQLUseChunk = null;

	private static String com_obviro_redcell_devicedriver_aruba_db_StationSelForUpdUseOID = null;
	private static String com_obviro_redcell_devicedriver_aruba_db_StationSelForUpdUseKey = null;
	private static String com_obviro_redcell_devicedriver_aruba_db_StationSelForUpdUseKeyAck = null;
	private static String com_obviro_redcell_devicedriver_aruba_db_StationSelForUpdUseIN = null;
	private static String com_obviro_redcell_devicedriver_aruba_db_StationSelForUpdUseChunk = null;

	private static String com_obviro_redcell_devicedriver_aruba_db_StationSqlForQbOIDs = null;

	private static String com_obviro_redcell_devicedriver_aruba_db_StationOidOnlySqlForQbOIDs = null;

	private static String com_obviro_redcell_devicedriver_aruba_db_StationSqlForQbKey = null;

	private static String com_obviro_redcell_devicedriver_aruba_db_StationOidOnlySqlForQbKey = null;

	private static String com_obviro_redcell_devicedriver_aruba_db_StationSqlForQbOID = null;

	private static String com_obviro_redcell_devicedriver_aruba_db_StationOidOnlySqlForQbOID = null;

	private static String com_obviro_redcell_devicedriver_aruba_db_StationSqlForQbClass = null;

	private static String com_obviro_redcell_devicedriver_aruba_db_StationSqlForQbClassWOMax = null;

	private static String com_obviro_redcell_devicedriver_aruba_db_StationOidOnlySqlForQbClass = null;

	private static String com_obviro_redcell_devicedriver_aruba_db_StationOidOnlySqlForQbClassWOMax = null;

	private static String com_obviro_redcell_devicedriver_aruba_db_StationCheckDanglingBeanSql = null;
	private static String com_obviro_redcell_devicedriver_aruba_db_StationCheckDanglingBeansSql = null;

	/**
	 * Uses locking type 768 through the int constructor, so the table name fallback there also
	 * runs.
	 */
	public StationMSJDBCHelper() {
		this(768);
	}

	/**
	 * Passes the flag straight to the parent; unlike the int constructor it does not fall back to
	 * arubastation for baseJDBCTableName.
	 */
	public StationMSJDBCHelper(boolean pInitialize) {
		super(pInitialize);
	}

	public StationMSJDBCHelper(int pLockingType) {
		super(pLockingType);

		// Keeps a name the parent already set and falls back to arubastation only when none was
		// set.
		if (baseJDBCTableName == null) {
			baseJDBCTableName = tableName;
		}
	}

	/**
	 * Builds the static column lists and the insert and update SQL once for the class. The early
	 * return keeps later calls cheap. Because the flag is set only at the end, a call that throws
	 * midway leaves it FALSE, and the next call starts over with fresh lists.
	 */
	protected synchronized void initClassStaticSQL() {
		synchronized (com_obviro_redcell_devicedriver_aruba_db_StationStaticSQLInitFlag) {
			if (com_obviro_redcell_devicedriver_aruba_db_StationStaticSQLInitFlag
					.booleanValue()) {
				return;
			}

			// Calls through super so the parent's own flag and static SQL are checked rather than
			// this class's; commonAttribList and commonAttribListForSelect, used below, come from
			// that parent setup.
			if (!super.isClassStaticInitialized()) {
				super.initClassStaticSQL();
			}

			OWAttributeValuePair _avp = null;

			com_obviro_redcell_devicedriver_aruba_db_StationAttribListAll = new ArrayList(
					0);

			// The strings are reset before being rebuilt, so a retry after a failed build does not
			// keep text from the earlier attempt.
			com_obviro_redcell_devicedriver_aruba_db_StationAttribListSelectAll = "";
			com_obviro_redcell_devicedriver_aruba_db_StationInsertStatement = "";
			com_obviro_redcell_devicedriver_aruba_db_StationUpdateStatement = "";
			// The OID column is named from the table, giving arubastation_oid; it goes first, so
			// its placeholder and result column come before every Station column.
			String _oidCol = tableName + "_oid";

			_avp = new OWAttributeValuePair(_oidCol, "VARCHAR");
			com_obviro_redcell_devicedriver_aruba_db_StationAttribListAll
					.add(_avp);

			// The select starts with the OID column alone; the Station names, the common names and
			// " from " are appended below.
			com_obviro_redcell_devicedriver_aruba_db_StationAttribListSelectAll = "Select "
					+ _oidCol;

			com_obviro_redcell_devicedriver_aruba_db_StationAttribList = new ArrayList(
					15);

			// The order here must match the setter order in createObject and the bind order in
			// setParms: access point OID, auth method, controller OID, IP address, location, MAC
			// address, port, slot, user name, user roll, VLAN id.
			_avp = new OWAttributeValuePair("ow_accesspointoid", "VARCHAR");
			com_obviro_redcell_devicedriver_aruba_db_StationAttribList
					.add(_avp);

			_avp = new OWAttributeValuePair("ow_authmethod", "VARCHAR");
			com_obviro_redcell_devicedriver_aruba_db_StationAttribList
					.add(_avp);

			_avp = new OWAttributeValuePair("ow_controlleroid", "VARCHAR");
			com_obviro_redcell_devicedriver_aruba_db_StationAttribList
					.add(_avp);

			_avp = new OWAttributeValuePair("ow_ipaddress", "VARCHAR");
			com_obviro_redcell_devicedriver_aruba_db_StationAttribList
					.add(_avp);

			_avp = new OWAttributeValuePair("ow_location", "VARCHAR");
			com_obviro_redcell_devicedriver_aruba_db_StationAttribList
					.add(_avp);

			_avp = new OWAttributeValuePair("ow_macaddress", "VARCHAR");
			com_obviro_redcell_devicedriver_aruba_db_StationAttribList
					.add(_avp);

			// Port, slot and VLAN id are the INT columns; setParms binds them with setInt and
			// applies no length check.
			_avp = new OWAttributeValuePair("ow_port", "INT");
			com_obviro_redcell_devicedriver_aruba_db_StationAttribList
					.add(_avp);

			_avp = new OWAttributeValuePair("ow_slot", "INT");
			com_obviro_redcell_devicedriver_aruba_db_StationAttribList
					.add(_avp);

			_avp = new OWAttributeValuePair("ow_username", "VARCHAR");
			com_obviro_redcell_devicedriver_aruba_db_StationAttribList
					.add(_avp);

			_avp = new OWAttributeValuePair("ow_userroll", "VARCHAR");
			com_obviro_redcell_devicedriver_aruba_db_StationAttribList
					.add(_avp);

			_avp = new OWAttributeValuePair("ow_vlanid", "INT");
			com_obviro_redcell_devicedriver_aruba_db_StationAttribList
					.add(_avp);

			// Starts with a comma because it follows the OID column in the full select; the names
			// repeat the list above and must stay in step with it.
			com_obviro_redcell_devicedriver_aruba_db_StationAttribListSelect = ", ow_accesspointoid, ow_authmethod, ow_controlleroid, ow_ipaddress, ow_location, ow_macaddress, ow_port, ow_slot, ow_username, ow_userroll, ow_vlanid";

			// The Station columns follow the single OID entry; the common columns are added after
			// them.
			com_obviro_redcell_devicedriver_aruba_db_StationAttribListAll
					.addAll(com_obviro_redcell_devicedriver_aruba_db_StationAttribList);

			com_obviro_redcell_devicedriver_aruba_db_StationAttribListSelectAll += com_obviro_redcell_devicedriver_aruba_db_StationAttribListSelect;

			StringBuffer _b3 = new StringBuffer(200);

			com_obviro_redcell_devicedriver_aruba_db_StationAttribListSelectAll += _b3
					.toString();

			com_obviro_redcell_devicedriver_aruba_db_StationAttribListAll
					.addAll(commonAttribList);

			// The finished select reads Select arubastation_oid, ow_accesspointoid, and so on
			// through ow_vlanid, then the common columns, then " from ".
			com_obviro_redcell_devicedriver_aruba_db_StationAttribListSelectAll += commonAttribListForSelect
					+ " from ";

			// Create Insert/ Update SQL

			StringBuffer _insBuf = new StringBuffer(500);
			StringBuffer _updBuf = new StringBuffer(500);

			// Both statements are built in one pass over the full list, so their column order
			// cannot drift apart.
			_insBuf.append("Insert into ");
			_insBuf.append(tableName);
			_insBuf.append("(");
			_updBuf.append("Update ");
			_updBuf.append(tableName);
			_updBuf.append(" Set ");

			// These two column names are excluded from the Set clause of the update statement.
			String _seqAttribName = tableName + "_seq";
			String _oidAttribName = tableName + "_oid";
			boolean _first = true;
			boolean _addSeparator = false;

			// Each pass writes the column name into the insert list and, except for the sequence
			// and OID columns, a name = ? pair into the update list.
			for (Iterator _it = com_obviro_redcell_devicedriver_aruba_db_StationAttribListAll
					.iterator(); _it.hasNext();) {
				// _first places commas between insert columns. _addSeparator does the same for the
				// update list on its own, so a skipped column does not leave a stray comma there.
				if (_first) {
					_first = false;
				} else {
					_insBuf.append(", ");
				}

				_avp = (OWAttributeValuePair) _it.next();
				_insBuf.append(_avp.getAttributeName());

				// The continue comes after the insert append, so arubastation_seq and
				// arubastation_oid stay in the insert but are left out of the Set clause; the OID
				// is bound through the where clause instead.
				if (_avp.getAttributeName().equals(_seqAttribName)
						|| _avp.getAttributeName().equals(_oidAttribName)) {
					continue;
				}

				if (_addSeparator) {
					_updBuf.append(", ");
				} else {
					_addSeparator = true;
				}

				_updBuf.append(_avp.getAttributeName());
				_updBuf.append(" = ?");
			}

			_insBuf.append(") values (");

			_first = true;

			// One placeholder per entry of the full list, so without common columns the insert
			// would have 12 placeholders: the OID and eleven Station values.
			for (int i = 0; i < com_obviro_redcell_devicedriver_aruba_db_StationAttribListAll
					.size(); i++) {
				if (_first) {
					_first = false;
				} else {
					_insBuf.append(", ");
				}

				_insBuf.append("?");
			}

			_insBuf.append(")");

			// The OID placeholder is the last one in the update; setParms binds it after the
			// common columns when updating an existing entry.
			_updBuf.append(" where ");
			_updBuf.append(tableName);
			_updBuf.append("_oid = ?");

			com_obviro_redcell_devicedriver_aruba_db_StationInsertStatement = _insBuf
					.toString();
			com_obviro_redcell_devicedriver_aruba_db_StationUpdateStatement = _updBuf
					.toString();

			// Setting the flag only after both statements are stored keeps the other getters from
			// skipping the build while the strings are still empty.
			com_obviro_redcell_devicedriver_aruba_db_StationStaticSQLInitFlag = Boolean.TRUE;
		}
	}

	public String getJDBCTableName() {
		return tableName;
	}

	public String getJDBCCollTableName() {
		return collTableName;
	}

	/**
	 * Adds this table's name to whatever list the parent returns, creating an empty list when the
	 * parent returns null, so the result always ends with arubastation.
	 */
	public ArrayList getJDBCTableNames() {
		ArrayList _superList = super.getJDBCTableNames();

		if (_superList == null) {
			_superList = new ArrayList();
		}

		_superList.add(tableName);

		return _superList;
	}

	public boolean isAbstract() {
		return abstractClass;
	}

	public boolean isNoTableClass() {
		return false;
	}

	public boolean isBOMCompatible() {
		return true;
	}

	public int getTableType() {
		return tableType;
	}

	/**
	 * Builds or fills a Station from the current row. With pRtnObj false it only wraps column 1 as
	 * an OWOID. With pIsEntry true it reads the OID column first and the Station columns after it;
	 * otherwise reading starts right after pPos. Example: a new bean read as an entry resets pPos
	 * to 0, takes the OID from column 1, the access point OID from 2 and so on to the VLAN id at
	 * 12, then passes position 12 to setCommonAttribsIntoOWBean.
	 */
	public Object createObject(Connection pConn, IOWBean pOWBean,
			ResultSet pRS, int pPos, boolean pRtnObj, ArrayList pToBeRetrieved,
			boolean pIsEntry) throws Exception {
		// Only column 1 is read here, whatever pPos is.
		if (!pRtnObj) {
			return new OWOID(pRS.getString(1));
		}

		Station _aBean = null;

		// The bean is created by class name, and pPos is reset to 0 so reading starts at the first
		// column, ignoring the position passed in.
		if (pOWBean == null) {
			_aBean = (Station) OWUtility
					.newInstance("com.obviro.redcell.devicedriver.aruba.db.Station");
			pPos = 0;
		} else {
			// A supplied bean is filled in place and reading continues after the caller's pPos;
			// with pPos 5 the access point OID comes from column 6.
			_aBean = (Station) pOWBean;
		}

		String _tmpStr = null;
		String _oid = null;

		if (pIsEntry) {
			collTypes = null;

			_aBean.setNeedsData(this, false);
			pPos++;

			_oid = pRS.getString(pPos);

			// An existing handle is kept; the row's OID is applied only to a bean that has none
			// yet.
			if (_aBean.getHandle(true) == null) {
				_aBean.setHandle(this, new OWOID(_oid));
			}
		}

		// Each pPos++ comes before its read, so pPos always names the column just consumed; the
		// eleven reads follow the select list order.
		pPos++;
		_aBean.setAccessPointOID(pRS.getString(pPos), false, this);
		pPos++;
		_aBean.setAuthMethod(pRS.getString(pPos), false, this);
		pPos++;
		_aBean.setControllerOID(pRS.getString(pPos), false, this);
		pPos++;
		_aBean.setIPAddress(pRS.getString(pPos), false, this);
		pPos++;
		_aBean.setLocation(pRS.getString(pPos), false, this);
		pPos++;
		_aBean.setMacAddress(pRS.getString(pPos), false, this);
		pPos++;
		// JDBC getInt returns 0 for SQL NULL, so a missing port, slot or VLAN id comes back as 0.
		_aBean.setPort(pRS.getInt(pPos), false, this);
		pPos++;
		_aBean.setSlot(pRS.getInt(pPos), false, this);
		pPos++;
		_aBean.setUserName(pRS.getString(pPos), false, this);
		pPos++;
		_aBean.setUserRoll(pRS.getString(pPos), false, this);
		pPos++;
		_aBean.setVlanId(pRS.getInt(pPos), false, this);

		// pPos holds the VLAN id column here; the common attributes are read from the columns
		// after it.
		setCommonAttribsIntoOWBean(pRS, _aBean, pPos);

		// For an entry, keyed beans recompute their key, and the bean is marked as no longer new,
		// so a later save through setParms takes the update path.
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
	 * Returns the same cached insert statement for every bean, building it on first use; its
	 * placeholders line up with setParms for an entry of a new instance.
	 */
	public String prepareInsertStatement(IOWBean pOWBean,
			StringBuffer pBuffer, boolean pIsEntry) throws SQLException,
			Exception {
		if (!com_obviro_redcell_devicedriver_aruba_db_StationStaticSQLInitFlag) {
			initClassStaticSQL();
		}

		return com_obviro_redcell_devicedriver_aruba_db_StationInsertStatement;
	}

	/**
	 * Returns the cached update statement, whose placeholders line up with setParms for an entry
	 * of an existing instance.
	 */
	public String prepareUpdateStatement(IOWBean pOWBean,
			StringBuffer pBuffer, boolean pIsEntry) throws SQLException,
			Exception {
		if (!com_obviro_redcell_devicedriver_aruba_db_StationStaticSQLInitFlag) {
			initClassStaticSQL();
		}

		return com_obviro_redcell_devicedriver_aruba_db_StationUpdateStatement;
	}

	/**
	 * Binds the bean's values to pStatement starting after pCount. For an entry of a new instance
	 * the order is the OID, the eleven Station values, then the common columns. For an existing
	 * instance it is the Station values, the common columns, then the OID for the where clause.
	 * With pIsEntry false only the eleven Station values are bound; with pCount 4 they fill
	 * positions 5 through 15.
	 */
	public int setParms(Connection pConn, IOWBean pOWBean,
			PreparedStatement pStatement, Date pDate, String pUserID,
			String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects,
			Statement pState, StringBuffer pParmBuffer) throws SQLException,
			Exception {
		int _count = pCount;

		OWJDBCTreeMapNode _mapNode = null;

		Station _aBean = (Station) pOWBean;

		if (pIsEntry) {
			// With pCount 0 the OID is bound at 1, the access point OID at 2 and the VLAN id at
			// 12, matching the insert column order.
			if (_aBean.isNewInstance()) {
				_count++;

				pStatement.setString(_count, _aBean.getHandle().getOID());
			}

			// The flags are cleared first on entry calls; the length checks below set the binary
			// flag again for any string that was cut.
			_aBean.setBinary(false, this);
			_aBean.setOWVectorEntry(false, this);
			_aBean.setOWHashtableEntry(false, this);
		}

		_count++;

		// A string over 255 characters is passed through truncString and the result is bound. A
		// null value, or one of 255 characters or fewer, is bound unchanged. The same handling
		// repeats below for each of the other string attributes.
		if ((_aBean.getAccessPointOID() != null)
				&& (_aBean.getAccessPointOID().length() > 255)) {
			wscom_dorado_redcell_devicedriver_aruba_db_Station = truncString(
					"AccessPointOID", _aBean.getAccessPointOID());

			// pBindObjects gets an entry only when truncString actually returned a shorter value;
			// otherwise the returned value is simply bound.
			if (wscom_dorado_redcell_devicedriver_aruba_db_Station.length() < _aBean
					.getAccessPointOID().length()) {
				// The node carries the attribute name, the S and java.lang.String markers and the
				// full untruncated value; put replaces any earlier node under the same name.
				_mapNode = new OWJDBCTreeMapNode("AccessPointOID", "S",
						"java.lang.String", null, _aBean.getAccessPointOID(),
						false);
				pBindObjects.put("AccessPointOID", _mapNode);

				// Set once even when several strings are cut. The flag is cleared only at the
				// start of entry calls, so on other calls it may still be set from before.
				if (!_aBean.hasBinary()) {
					_aBean.setBinary(true, this);
				}

			}

			pStatement.setString(_count,
					wscom_dorado_redcell_devicedriver_aruba_db_Station);
		} else {
			pStatement.setString(_count, _aBean.getAccessPointOID());
		}

		_count++;

		if ((_aBean.getAuthMethod() != null)
				&& (_aBean.getAuthMethod().length() > 255)) {
			wscom_dorado_redcell_devicedriver_aruba_db_Station = truncString(
					"AuthMethod", _aBean.getAuthMethod());

			if (wscom_dorado_redcell_devicedriver_aruba_db_Station.length() < _aBean
					.getAuthMethod().length()) {
				_mapNode = new OWJDBCTreeMapNode("AuthMethod", "S",
						"java.lang.String", null, _aBean.getAuthMethod(), false);
				pBindObjects.put("AuthMethod", _mapNode);

				if (!_aBean.hasBinary()) {
					_aBean.setBinary(true, this);
				}

			}

			pStatement.setString(_count,
					wscom_dorado_redcell_devicedriver_aruba_db_Station);
		} else {
			pStatement.setString(_count, _aBean.getAuthMethod());
		}

		_count++;

		if ((_aBean.getControllerOID() != null)
				&& (_aBean.getControllerOID().length() > 255)) {
			wscom_dorado_redcell_devicedriver_aruba_db_Station = truncString(
					"ControllerOID", _aBean.getControllerOID());

			if (wscom_dorado_redcell_devicedriver_aruba_db_Station.length() < _aBean
					.getControllerOID().length()) {
				_mapNode = new OWJDBCTreeMapNode("ControllerOID", "S",
						"java.lang.String", null, _aBean.getControllerOID(),
						false);
				pBindObjects.put("ControllerOID", _mapNode);

				if (!_aBean.hasBinary()) {
					_aBean.setBinary(true, this);
				}

			}

			pStatement.setString(_count,
					wscom_dorado_redcell_devicedriver_aruba_db_Station);
		} else {
			pStatement.setString(_count, _aBean.getControllerOID());
		}

		_count++;

		if ((_aBean.getIPAddress() != null)
				&& (_aBean.getIPAddress().length() > 255)) {
			wscom_dorado_redcell_devicedriver_aruba_db_Station = truncString(
					"IPAddress", _aBean.getIPAddress());

			if (wscom_dorado_redcell_devicedriver_aruba_db_Station.length() < _aBean
					.getIPAddress().length()) {
				_mapNode = new OWJDBCTreeMapNode("IPAddress", "S",
						"java.lang.String", null, _aBean.getIPAddress(), false);
				pBindObjects.put("IPAddress", _mapNode);

				if (!_aBean.hasBinary()) {
					_aBean.setBinary(true, this);
				}

			}

			pStatement.setString(_count,
					wscom_dorado_redcell_devicedriver_aruba_db_Station);
		} else {
			pStatement.setString(_count, _aBean.getIPAddress());
		}

		_count++;

		if ((_aBean.getLocation() != null)
				&& (_aBean.getLocation().length() > 255)) {
			wscom_dorado_redcell_devicedriver_aruba_db_Station = truncString(
					"Location", _aBean.getLocation());

			if (wscom_dorado_redcell_devicedriver_aruba_db_Station.length() < _aBean
					.getLocation().length()) {
				_mapNode = new OWJDBCTreeMapNode("Location", "S",
						"java.lang.String", null, _aBean.getLocation(), false);
				pBindObjects.put("Location", _mapNode);

				if (!_aBean.hasBinary()) {
					_aBean.setBinary(true, this);
				}

			}

			pStatement.setString(_count,
					wscom_dorado_redcell_devicedriver_aruba_db_Station);
		} else {
			pStatement.setString(_count, _aBean.getLocation());
		}

		_count++;

		if ((_aBean.getMacAddress() != null)
				&& (_aBean.getMacAddress().length() > 255)) {
			wscom_dorado_redcell_devicedriver_aruba_db_Station = truncString(
					"MacAddress", _aBean.getMacAddress());

			if (wscom_dorado_redcell_devicedriver_aruba_db_Station.length() < _aBean
					.getMacAddress().length()) {
				_mapNode = new OWJDBCTreeMapNode("MacAddress", "S",
						"java.lang.String", null, _aBean.getMacAddress(), false);
				pBindObjects.put("MacAddress", _mapNode);

				if (!_aBean.hasBinary()) {
					_aBean.setBinary(true, this);
				}

			}

			pStatement.setString(_count,
					wscom_dorado_redcell_devicedriver_aruba_db_Station);
		} else {
			pStatement.setString(_count, _aBean.getMacAddress());
		}

		// Port and slot are bound as ints with no length check.
		_count++;
		pStatement.setInt(_count, _aBean.getPort());
		_count++;
		pStatement.setInt(_count, _aBean.getSlot());
		_count++;

		if ((_aBean.getUserName() != null)
				&& (_aBean.getUserName().length() > 255)) {
			wscom_dorado_redcell_devicedriver_aruba_db_Station = truncString(
					"UserName", _aBean.getUserName());

			if (wscom_dorado_redcell_devicedriver_aruba_db_Station.length() < _aBean
					.getUserName().length()) {
				_mapNode = new OWJDBCTreeMapNode("UserName", "S",
						"java.lang.String", null, _aBean.getUserName(), false);
				pBindObjects.put("UserName", _mapNode);

				if (!_aBean.hasBinary()) {
					_aBean.setBinary(true, this);
				}

			}

			pStatement.setString(_count,
					wscom_dorado_redcell_devicedriver_aruba_db_Station);
		} else {
			pStatement.setString(_count, _aBean.getUserName());
		}

		_count++;

		if ((_aBean.getUserRoll() != null)
				&& (_aBean.getUserRoll().length() > 255)) {
			wscom_dorado_redcell_devicedriver_aruba_db_Station = truncString(
					"UserRoll", _aBean.getUserRoll());

			if (wscom_dorado_redcell_devicedriver_aruba_db_Station.length() < _aBean
					.getUserRoll().length()) {
				_mapNode = new OWJDBCTreeMapNode("UserRoll", "S",
						"java.lang.String", null, _aBean.getUserRoll(), false);
				pBindObjects.put("UserRoll", _mapNode);

				if (!_aBean.hasBinary()) {
					_aBean.setBinary(true, this);
				}

			}

			pStatement.setString(_count,
					wscom_dorado_redcell_devicedriver_aruba_db_Station);
		} else {
			pStatement.setString(_count, _aBean.getUserRoll());
		}

		// The VLAN id is the last Station value, so _count now holds its position.
		_count++;
		pStatement.setInt(_count, _aBean.getVlanId());

		if (pIsEntry) {
			// The insert path binds the common columns starting at the position after the VLAN id.
			if (pOWBean.isNewInstance()) {
				setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate,
						pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
			} else {
				// The update path takes the last common position from the helper and binds the OID
				// one past it for the where placeholder. For example, the VLAN id at 11 and three
				// common columns at 12 to 14 put the OID at 15.
				_count = setCommonAttribsForPreparedUpdateSQL(_aBean,
						pStatement, pDate, pUserID, pSessionID, _count,
						pBindObjects, pParmBuffer);
				_count++;
				pStatement.setString(_count, _aBean.getHandle().getOID());
			}

		}

		return _count;
	}

	/*
	 * Check if the static initialization for this class has been done
	 */
	public boolean isClassStaticInitialized() {
		return com_obviro_redcell_devicedriver_aruba_db_StationStaticSQLInitFlag
				.booleanValue();
	}

	/**
	 * pEntry true gives the full list with the OID and common columns; false gives only the eleven
	 * Station columns. Both are built on first use.
	 */
	public ArrayList getAttribList(boolean pEntry) {
		if (!com_obviro_redcell_devicedriver_aruba_db_StationStaticSQLInitFlag) {
			initClassStaticSQL();
		}

		if (pEntry) {
			return com_obviro_redcell_devicedriver_aruba_db_StationAttribListAll;
		} else {
			return com_obviro_redcell_devicedriver_aruba_db_StationAttribList;
		}
	}

	/**
	 * Sizes of the same lists: 11 for pEntry false, and 12 plus the number of common columns for
	 * true.
	 */
	public int getAttribsCount(boolean pEntry) {
		if (!com_obviro_redcell_devicedriver_aruba_db_StationStaticSQLInitFlag) {
			initClassStaticSQL();
		}

		if (pEntry) {
			return com_obviro_redcell_devicedriver_aruba_db_StationAttribListAll
					.size();
		} else {
			return com_obviro_redcell_devicedriver_aruba_db_StationAttribList
					.size();
		}
	}

	/**
	 * pEntry false gives the comma-led Station names for appending; true gives the full select
	 * prefix ending in " from ".
	 */
	public String getAttribListForSelect(boolean pEntry) {
		if (!com_obviro_redcell_devicedriver_aruba_db_StationStaticSQLInitFlag) {
			initClassStaticSQL();
		}

		if (pEntry) {
			return com_obviro_redcell_devicedriver_aruba_db_StationAttribListSelectAll;
		} else {
			return com_obviro_redcell_devicedriver_aruba_db_StationAttribListSelect;
		}
	}

	/**
	 * Built once under the class lock as a copy of the parent's list. No Station attribute is
	 * added, so both lists hold the same entries.
	 */
	public ArrayList getEncryptedAttribList() {
		synchronized (StationMSJDBCHelper.class) {
			if (com_obviro_redcell_devicedriver_aruba_db_StationEncAttribList == null) {
				ArrayList _encList = new ArrayList(10);
				_encList.addAll(super.getEncryptedAttribList());
				com_obviro_redcell_devicedriver_aruba_db_StationEncAttribList = _encList;
			}
			return com_obviro_redcell_devicedriver_aruba_db_StationEncAttribList;
		}
	}

	/**
	 * The size check before the lock skips refilling once any entry exists. The dummy entry goes
	 * in first, each of the eight string attributes gets -255, and the three INT attributes get no
	 * entry.
	 */
	public static void initMaxLenMap() {
		if (mlMapcom_dorado_redcell_devicedriver_aruba_db_Station.size() > 0) {
			return;
		}

		synchronized (mlMapcom_dorado_redcell_devicedriver_aruba_db_Station) {
			mlMapcom_dorado_redcell_devicedriver_aruba_db_Station.put(
					MAX_LEN_MAP_DUMMY, new Integer(0));
			mlMapcom_dorado_redcell_devicedriver_aruba_db_Station.put(
					"AccessPointOID", new Integer(-255));
			mlMapcom_dorado_redcell_devicedriver_aruba_db_Station.put(
					"AuthMethod", new Integer(-255));
			mlMapcom_dorado_redcell_devicedriver_aruba_db_Station.put(
					"ControllerOID", new Integer(-255));
			mlMapcom_dorado_redcell_devicedriver_aruba_db_Station.put(
					"IPAddress", new Integer(-255));
			mlMapcom_dorado_redcell_devicedriver_aruba_db_Station.put(
					"Location", new Integer(-255));
			mlMapcom_dorado_redcell_devicedriver_aruba_db_Station.put(
					"MacAddress", new Integer(-255));
			mlMapcom_dorado_redcell_devicedriver_aruba_db_Station.put(
					"UserName", new Integer(-255));
			mlMapcom_dorado_redcell_devicedriver_aruba_db_Station.put(
					"UserRoll", new Integer(-255));
		}
	}

	/**
	 * Fills the map on first use, then returns the stored value. Names without an entry, such as
	 * Port or the common attributes, fall back to the parent's lookup.
	 */
	protected int getMaxLenByAttrib(String pName) {
		if (mlMapcom_dorado_redcell_devicedriver_aruba_db_Station.size() == 0) {
			initMaxLenMap();
		}

		Object _maxLen = mlMapcom_dorado_redcell_devicedriver_aruba_db_Station
				.get(pName);

		if (_maxLen == null) {
			return super.getMaxLenByAttrib(pName);
		}

		return ((Integer) _maxLen).intValue();
	}

	/**
	 * Caches the result of createLockByTableSQLUseOID in a static field on the first call; the IN
	 * and chunk lock getters below follow the same pattern.
	 */
	protected String getLockByTableSQLUseOID() {
		if (com_obviro_redcell_devicedriver_aruba_db_StationLockSQLUseOID == null) {
			com_obviro_redcell_devicedriver_aruba_db_StationLockSQLUseOID = createLockByTableSQLUseOID();
		}

		return com_obviro_redcell_devicedriver_aruba_db_StationLockSQLUseOID;
	}

	protected String getLockByTableSQLUseIN() {
		if (com_obviro_redcell_devicedriver_aruba_db_StationLockSQLUseIn == null) {
			com_obviro_redcell_devicedriver_aruba_db_StationLockSQLUseIn = createLockByTableSQLUseIN();
		}

		return com_obviro_redcell_devicedriver_aruba_db_StationLockSQLUseIn;
	}

	protected String getLockByTableSQLUseChunk() {
		if (com_obviro_redcell_devicedriver_aruba_db_StationLockSQLUseChunk == null) {
			com_obviro_redcell_devicedriver_aruba_db_StationLockSQLUseChunk = createLockByTableSQLUseChunk();
		}

		return com_obviro_redcell_devicedriver_aruba_db_StationLockSQLUseChunk;
	}

	/**
	 * Unlock statements cached the same way, one each for the OID, IN and chunk variants.
	 */
	protected String getUnLockByTableSQLUseOID() {
		if (com_obviro_redcell_devicedriver_aruba_db_StationUnlockSQLUseOID == null) {
			com_obviro_redcell_devicedriver_aruba_db_StationUnlockSQLUseOID = createUnLockByTableSQLUseOID();
		}

		return com_obviro_redcell_devicedriver_aruba_db_StationUnlockSQLUseOID;
	}

	protected String getUnLockByTableSQLUseIN() {
		if (com_obviro_redcell_devicedriver_aruba_db_StationUnlockSQLUseIN == null) {
			com_obviro_redcell_devicedriver_aruba_db_StationUnlockSQLUseIN = createUnLockByTableSQLUseIN();
		}

		return com_obviro_redcell_devicedriver_aruba_db_StationUnlockSQLUseIN;
	}

	protected String getUnLockByTableSQLUseChunk() {
		if (com_obviro_redcell_devicedriver_aruba_db_StationUnlockSQLUseChunk == null) {
			com_obviro_redcell_devicedriver_aruba_db_StationUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
		}

		return com_obviro_redcell_devicedriver_aruba_db_StationUnlockSQLUseChunk;
	}

	/**
	 * Delete statements for the same three variants, each built once and then reused by every
	 * instance.
	 */
	protected String getDeleteByTableSQLUseOID() {
		if (com_obviro_redcell_devicedriver_aruba_db_StationDeleteSQLUseOID == null) {
			com_obviro_redcell_devicedriver_aruba_db_StationDeleteSQLUseOID = createDeleteByTableSQLUseOID();
		}

		return com_obviro_redcell_devicedriver_aruba_db_StationDeleteSQLUseOID;
	}

	protected String getDeleteByTableSQLUseIN() {
		if (com_obviro_redcell_devicedriver_aruba_db_StationDeleteSQLUseIN == null) {
			com_obviro_redcell_devicedriver_aruba_db_StationDeleteSQLUseIN = createDeleteByTableSQLUseIN();
		}

		return com_obviro_redcell_devicedriver_aruba_db_StationDeleteSQLUseIN;
	}

	protected String getDeleteByTableSQLUseChunk() {
		if (com_obviro_redcell_devicedriver_aruba_db_StationDeleteSQLUseChunk == null) {
			com_obviro_redcell_devicedriver_aruba_db_StationDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
		}

		return com_obviro_redcell_devicedriver_aruba_db_StationDeleteSQLUseChunk;
	}

	/**
	 * Select-for-update statements for the OID, IN, chunk and key variants, cached like the
	 * others.
	 */
	protected String getSelForUpdByTblUseOIDSQL() {
		if (com_obviro_redcell_devicedriver_aruba_db_StationSelForUpdUseOID == null) {
			com_obviro_redcell_devicedriver_aruba_db_StationSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
		}

		return com_obviro_redcell_devicedriver_aruba_db_StationSelForUpdUseOID;
	}

	protected String getSelForUpdByTblUseINSQL() {
		if (com_obviro_redcell_devicedriver_aruba_db_StationSelForUpdUseIN == null) {
			com_obviro_redcell_devicedriver_aruba_db_StationSelForUpdUseIN = createSelForUpdByTblUseINSQL();
		}

		return com_obviro_redcell_devicedriver_aruba_db_StationSelForUpdUseIN;
	}

	protected String getSelForUpdByTblUseChunkSQL() {
		if (com_obviro_redcell_devicedriver_aruba_db_StationSelForUpdUseChunk == null) {
			com_obviro_redcell_devicedriver_aruba_db_StationSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
		}

		return com_obviro_redcell_devicedriver_aruba_db_StationSelForUpdUseChunk;
	}

	protected String getSelForUpdByTblUseKeySQL() {
		if (com_obviro_redcell_devicedriver_aruba_db_StationSelForUpdUseKey == null) {
			com_obviro_redcell_devicedriver_aruba_db_StationSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
		}

		return com_obviro_redcell_devicedriver_aruba_db_StationSelForUpdUseKey;
	}

	/**
	 * The query getters from here come in pairs: one returns the full-row statement, the other the
	 * OID-only statement, and each is cached on first use.
	 */
	protected String getSqlForQueryByOIDsInBatchOf100() {
		if (com_obviro_redcell_devicedriver_aruba_db_StationSqlForQbOIDs == null) {
			com_obviro_redcell_devicedriver_aruba_db_StationSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
		}

		return com_obviro_redcell_devicedriver_aruba_db_StationSqlForQbOIDs;
	}

	protected String getOIDSqlForQueryByOIDsInBatchOf100() {
		if (com_obviro_redcell_devicedriver_aruba_db_StationOidOnlySqlForQbOIDs == null) {
			com_obviro_redcell_devicedriver_aruba_db_StationOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
		}

		return com_obviro_redcell_devicedriver_aruba_db_StationOidOnlySqlForQbOIDs;
	}

	/**
	 * Key-based pair, full-row and OID-only.
	 */
	protected String getSqlForQueryByKey() {
		if (com_obviro_redcell_devicedriver_aruba_db_StationSqlForQbKey == null) {
			com_obviro_redcell_devicedriver_aruba_db_StationSqlForQbKey = createSqlForQueryByKey();
		}

		return com_obviro_redcell_devicedriver_aruba_db_StationSqlForQbKey;
	}

	protected String getOidOnlySqlForQueryByKey() {
		if (com_obviro_redcell_devicedriver_aruba_db_StationOidOnlySqlForQbKey == null) {
			com_obviro_redcell_devicedriver_aruba_db_StationOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
		}

		return com_obviro_redcell_devicedriver_aruba_db_StationOidOnlySqlForQbKey;
	}

	/**
	 * Single-OID pair, cached like the key-based one.
	 */
	protected String getSqlForQueryByOID() {
		if (com_obviro_redcell_devicedriver_aruba_db_StationSqlForQbOID == null) {
			com_obviro_redcell_devicedriver_aruba_db_StationSqlForQbOID = createSqlForQueryByOID();
		}

		return com_obviro_redcell_devicedriver_aruba_db_StationSqlForQbOID;
	}

	protected String getOidOnlySqlForQueryByOID() {
		if (com_obviro_redcell_devicedriver_aruba_db_StationOidOnlySqlForQbOID == null) {
			com_obviro_redcell_devicedriver_aruba_db_StationOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
		}

		return com_obviro_redcell_devicedriver_aruba_db_StationOidOnlySqlForQbOID;
	}

	/**
	 * Class-wide queries, each in a plain and a WOMax form and each in full-row and OID-only
	 * variants.
	 */
	protected String getSqlForQueryByClass() {
		if (com_obviro_redcell_devicedriver_aruba_db_StationSqlForQbClass == null) {
			com_obviro_redcell_devicedriver_aruba_db_StationSqlForQbClass = createSqlForQueryByClass();
		}

		return com_obviro_redcell_devicedriver_aruba_db_StationSqlForQbClass;
	}

	protected String getSqlForQueryByClassWOMax() {
		if (com_obviro_redcell_devicedriver_aruba_db_StationSqlForQbClassWOMax == null) {
			com_obviro_redcell_devicedriver_aruba_db_StationSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
		}

		return com_obviro_redcell_devicedriver_aruba_db_StationSqlForQbClassWOMax;
	}

	protected String getOidOnlySqlForQueryByClass() {
		if (com_obviro_redcell_devicedriver_aruba_db_StationOidOnlySqlForQbClass == null) {
			com_obviro_redcell_devicedriver_aruba_db_StationOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
		}

		return com_obviro_redcell_devicedriver_aruba_db_StationOidOnlySqlForQbClass;
	}

	protected String getOidOnlySqlForQueryByClassWOMax() {
		if (com_obviro_redcell_devicedriver_aruba_db_StationOidOnlySqlForQbClassWOMax == null) {
			com_obviro_redcell_devicedriver_aruba_db_StationOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
		}

		return com_obviro_redcell_devicedriver_aruba_db_StationOidOnlySqlForQbClassWOMax;
	}

	/**
	 * Dangling-bean checks for one bean and for many, cached like the statements above.
	 */
	protected String getCheckDanglingBeanSql() {
		if (com_obviro_redcell_devicedriver_aruba_db_StationCheckDanglingBeanSql == null) {
			com_obviro_redcell_devicedriver_aruba_db_StationCheckDanglingBeanSql = createCheckDanglingBeanSql();
		}

		return com_obviro_redcell_devicedriver_aruba_db_StationCheckDanglingBeanSql;
	}

	protected String getCheckDanglingBeansSql() {
		if (com_obviro_redcell_devicedriver_aruba_db_StationCheckDanglingBeansSql == null) {
			com_obviro_redcell_devicedriver_aruba_db_StationCheckDanglingBeansSql = createCheckDanglingBeansSql();
		}

		return com_obviro_redcell_devicedriver_aruba_db_StationCheckDanglingBeansSql;
	}

	/**
	 * Returns a new empty list on each call, so no index entries are declared for arubastation.
	 */
	public List<OWJDBCIndexEntry> getIndexEntries() {
		List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();

		return _entries;
	}

	/**
	 * Returns the constant originalTableName, which holds the same value as tableName.
	 */
	public String getOriginalTableName() {
		return originalTableName;
	}

	public boolean isTableNameOverridden() {
		return false;
	}
}
