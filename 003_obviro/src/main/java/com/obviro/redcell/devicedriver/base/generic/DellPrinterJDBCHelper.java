/*
 * Maps database rows to DellPrinter beans on top of GenericManagerJDBCHelper. Rows live in the
 * rcequipmentmanager table, while dellprinter is reported as the original table name. Construction
 * picks a locking type and, where the superclass left none, a base table name. createObject then
 * turns each result-set row into either a bare OID or a populated DellPrinter. Reading the row is
 * left to the superclass, and its generic bean is copied field by field into the typed bean.
 */
package com.obviro.redcell.devicedriver.base.generic;

import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.jdbchelper.IOWCustomJDBCHelper70;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBean;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.TreeMap;

public class DellPrinterJDBCHelper extends GenericManagerJDBCHelper implements IOWCustomJDBCHelper70  {
    public static final boolean abstractClass = false;
    public static final int tableType = 1;
    /**
     * Physical table that the int constructor uses as the base table name; it differs from
     * originalTableName, which getOriginalTableName reports.
     */
    public static final String tableName = "rcequipmentmanager";
    public static final String originalTableName = "dellprinter";
    public static final String collTableName = "rcequipmentmanager_c";

    private String wscom_dorado_redcell_devicedriver_base_generic_DellPrinter = null;
    private static TreeMap mlMapcom_dorado_redcell_devicedriver_base_generic_DellPrinter = new TreeMap();
    private static java.lang.Boolean com_obviro_redcell_devicedriver_base_generic_DellPrinterStaticSQLInitFlag = Boolean.FALSE;
    protected static ArrayList com_obviro_redcell_devicedriver_base_generic_DellPrinterEncAttribList = null;
    protected static ArrayList com_obviro_redcell_devicedriver_base_generic_DellPrinterAttribList = null;
    protected static ArrayList com_obviro_redcell_devicedriver_base_generic_DellPrinterAttribListAll = null;
    protected static String com_obviro_redcell_devicedriver_base_generic_DellPrinterAttribListSelect = null;
    protected static String com_obviro_redcell_devicedriver_base_generic_DellPrinterAttribListSelectAll = null;
    protected static String com_obviro_redcell_devicedriver_base_generic_DellPrinterInsertStatement = null;
    protected static String com_obviro_redcell_devicedriver_base_generic_DellPrinterUpdateStatement = null;
    private static String com_obviro_redcell_devicedriver_base_generic_DellPrinterLockSQLUseOID = null;
    private static String com_obviro_redcell_devicedriver_base_generic_DellPrinterLockSQLUseIn = null;
    private static String com_obviro_redcell_devicedriver_base_generic_DellPrinterLockSQLUseChunk = null;
    private static String com_obviro_redcell_devicedriver_base_generic_DellPrinterUnlockSQLUseOID = null;
    private static String com_obviro_redcell_devicedriver_base_generic_DellPrinterUnlockSQLUseIN = null;
    private static String com_obviro_redcell_devicedriver_base_generic_DellPrinterUnlockSQLUseChunk = null;
    private static String com_obviro_redcell_devicedriver_base_generic_DellPrinterDeleteSQLUseOID = null;
    private static String com_obviro_redcell_devicedriver_base_generic_DellPrinterDeleteSQLUseIN = null;
    private static String com_obviro_redcell_devicedriver_base_generic_DellPrinterDeleteSQLUseChunk = null;
    private static String com_obviro_redcell_devicedriver_base_generic_DellPrinterSelForUpdUseOID = null;
    private static String com_obviro_redcell_devicedriver_base_generic_DellPrinterSelForUpdUseKey = null;
    private static String com_obviro_redcell_devicedriver_base_generic_DellPrinterSelForUpdUseKeyAck = null;
    private static String com_obviro_redcell_devicedriver_base_generic_DellPrinterSelForUpdUseIN = null;
    private static String com_obviro_redcell_devicedriver_base_generic_DellPrinterSelForUpdUseChunk = null;
    private static String com_obviro_redcell_devicedriver_base_generic_DellPrinterSqlForQbOIDs = null;
    private static String com_obviro_redcell_devicedriver_base_generic_DellPrinterOidOnlySqlForQbOIDs = null;
    private static String com_obviro_redcell_devicedriver_base_generic_DellPrinterSqlForQbKey = null;
    private static String com_obviro_redcell_devicedriver_base_generic_DellPrinterOidOnlySqlForQbKey = null;
    private static String com_obviro_redcell_devicedriver_base_generic_DellPrinterSqlForQbOID = null;
    private static String com_obviro_redcell_devicedriver_base_generic_DellPrinterOidOnlySqlForQbOID = null;
    private static String com_obviro_redcell_devicedriver_base_generic_DellPrinterSqlForQbClass = null;
    private static String com_obviro_redcell_devicedriver_base_generic_DellPrinterOidOnlySqlForQbClass = null;
    private static String com_obviro_redcell_devicedriver_base_generic_DellPrinterSqlForQbClassWOMax = null;
    private static String com_obviro_redcell_devicedriver_base_generic_DellPrinterOidOnlySqlForQbClassWOMax = null;
    private static String com_obviro_redcell_devicedriver_base_generic_DellPrinterCheckDanglingBeanSql = null;
    private static String com_obviro_redcell_devicedriver_base_generic_DellPrinterCheckDanglingBeansSql = null;

	/**
	 * Delegates to the int constructor with locking type 768, so a default-built helper also gets
	 * its base table name filled in.
	 */
	public DellPrinterJDBCHelper() {
		this(768);
	}

	/**
	 * Passes the flag straight to the superclass and, unlike the int constructor, never sets
	 * baseJDBCTableName.
	 */
	public DellPrinterJDBCHelper(boolean pInitialize) {
		super(pInitialize);
	}

	public DellPrinterJDBCHelper(int pLockingType) {
		super(pLockingType);
		// Fills the table name only when the superclass constructor left it null, so a name chosen
		// there is kept.
		if (baseJDBCTableName == null)
			baseJDBCTableName = tableName;
	}

	public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception {
		// OID-only mode reads just column 1 of the current row and wraps it, with no bean built.
		if (!pRtnObj) {
			return new OWOID(pRS.getString(1));
		}

		DellPrinter _aBean = null;
		// With no bean supplied, one is built from the row. A bean that is passed in is only cast
		// to DellPrinter and returned: nothing is read from the row, and a bean of another class
		// raises ClassCastException.
		if (pOWBean == null) {
			OWBean temp = null;
			// The superclass reads the row into a generic bean, always at position 0 and with a
			// null retrieval list, whatever pPos and pToBeRetrieved held.
			temp = (OWBean) super.createObject(pConn, null, pRS, 0, true, null, true);
			//Create Bean Now.
			_aBean = (DellPrinter) OWUtility.newInstance("com.obviro.redcell.devicedriver.base.generic.DellPrinter");
			_aBean.storeProperties(temp.readProperties());
			_aBean.setHandle(this, temp.getHandle());
			_aBean.setLastReadTimestamp(temp.getLastReadTimestamp(), this);
			_aBean.setLastUpdateTimestamp(temp.getLastUpdateTimestamp(), this);
			_aBean.setLockedBy(this, temp.getLockedBy());
			_aBean.setLockedDateTime(this, temp.getLockedDateTime());
			_aBean.setNeedsData(this, temp.needsData());
			_aBean.setTimestamp(this, temp.getTimestamp());
			_aBean.setKEY(this, temp.getKEY());
			// Runs only once every value from the temporary bean is stored; updateKEY for keyed
			// beans follows, when both properties and key are present.
			_aBean.setUnChanged(this);
			if (_aBean.isKeyed())
			    _aBean.updateKEY();
			_aBean.setNewInstance(this,false);
		} else
			_aBean = (DellPrinter) pOWBean;

		// A DellPrinter in both bean paths; an OWOID is returned only when pRtnObj is false.
		return _aBean;
	}

	/**
	 * Always true for this class.
	 */
	public boolean isNoTableClass() {
		return true;
	}

	/**
	 * Reports dellprinter rather than rcequipmentmanager, the table the base table name is set to;
	 * isTableNameOverridden returns true alongside it.
	 */
	public String getOriginalTableName() {
		return originalTableName;
	}

	public boolean isTableNameOverridden() {
		return true;
	}
} //eof class
