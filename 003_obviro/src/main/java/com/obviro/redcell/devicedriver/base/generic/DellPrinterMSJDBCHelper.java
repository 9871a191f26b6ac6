/*
 * Builds DellPrinter beans from result-set rows on top of GenericManagerMSJDBCHelper. Rows are
 * kept in rcequipmentmanager, while dellprinter is reported as the original table name. A
 * constructor sets the locking type and, when still unset, the base table name. createObject then
 * returns either an OID taken from the first column or a DellPrinter filled from the generic bean
 * the superclass reads. The flow matches DellPrinterJDBCHelper; only the superclass differs.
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

public class DellPrinterMSJDBCHelper extends GenericManagerMSJDBCHelper implements IOWCustomJDBCHelper70 {


	private String wscom_dorado_redcell_devicedriver_base_generic_DellPrinter = null;
	private static java.lang.Boolean com_obviro_redcell_devicedriver_base_generic_DellPrinterStaticSQLInitFlag = Boolean.FALSE;
	private static TreeMap mlMapcom_dorado_redcell_devicedriver_base_generic_DellPrinter = new TreeMap();
	public static final boolean abstractClass = false;
	public static final int tableType = 1;
	/**
	 * Table that the int constructor assigns as baseJDBCTableName; getOriginalTableName returns
	 * originalTableName instead.
	 */
	public static final String tableName = "rcequipmentmanager";
	public static final String originalTableName = "dellprinter";
	public static final String collTableName = "rcequipmentmanager_c";
	protected static ArrayList com_obviro_redcell_devicedriver_base_generic_DellPrinterEncAttribList = null;
    public static ArrayList com_obviro_redcell_devicedriver_base_generic_DellPrinterAttribList= null;
    public static ArrayList com_obviro_redcell_devicedriver_base_generic_DellPrinterAttribListAll= null;
    public static String com_obviro_redcell_devicedriver_base_generic_DellPrinterAttribListSelect = null;
    public static String com_obviro_redcell_devicedriver_base_generic_DellPrinterAttribListSelectAll = null;
    public static String com_obviro_redcell_devicedriver_base_generic_DellPrinterInsertStatement = null;
    public static String com_obviro_redcell_devicedriver_base_generic_DellPrinterUpdateStatement = null;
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
     * Chains to the int constructor with locking type 768, so the base table name is also filled
     * for default construction.
     */
    public DellPrinterMSJDBCHelper() {
    	this(768);
    }

	/**
	 * Hands the flag to the superclass only; baseJDBCTableName is left as the superclass sets it.
	 */
	public DellPrinterMSJDBCHelper(boolean pInitialize) {
		super(pInitialize);
	}

    public DellPrinterMSJDBCHelper(int pLockingType) {
    	super(pLockingType);
    	// Overwrites nothing: the table name is assigned only if the superclass constructor left
    	// it null.
    	if (baseJDBCTableName == null)
    		baseJDBCTableName = tableName;
    }

	public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos,
            boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception {

		// When only identifiers are wanted, column 1 of the current row is wrapped as an OWOID and
		// no bean is created.
		if (!pRtnObj) {
			return new OWOID(pRS.getString(1));
        }

		DellPrinter _aBean = null;
		// The row is turned into a new bean only when the caller passes none.
		if (pOWBean == null) {
			OWBean temp = null;
			// The generic bean is always read at position 0 with a null retrieval list and
			// pIsEntry true, regardless of the pPos, pToBeRetrieved and pIsEntry given.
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
			// Placed after all copied values are stored; keyed beans then get updateKEY with both
			// properties and key present, and the bean is marked as not new.
			_aBean.setUnChanged(this);
			if (_aBean.isKeyed())
			    _aBean.updateKEY();
			_aBean.setNewInstance(this,false);
        } else {
        	// A supplied bean is cast and returned as is, with no row data read into it; a
        	// non-DellPrinter bean raises ClassCastException.
        	_aBean = (DellPrinter) pOWBean;
        }
		// DellPrinter on both bean paths; an OWOID comes back only on the early return above.
		return _aBean;
	}

	/**
	 * Always true for this class.
	 */
	public boolean isNoTableClass() {
		return true;
	}

    /**
     * Returns dellprinter, not rcequipmentmanager; isTableNameOverridden returns true alongside
     * it.
     */
    public String getOriginalTableName() {
		return originalTableName;
	}

    public boolean isTableNameOverridden() {
    	return true;
    }


	} //eof class
