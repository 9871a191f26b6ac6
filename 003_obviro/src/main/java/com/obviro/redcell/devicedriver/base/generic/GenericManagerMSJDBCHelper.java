/*
 * Does the same row-to-bean work as GenericManagerJDBCHelper, but built on
 * EquipmentManagerMSJDBCHelper, so rows reach createObject through that superclass. createObject
 * either returns the OID from the first column, passes back a bean it was given, or has the
 * superclass build a temporary bean and copies its attributes and bookkeeping fields onto a new
 * GenericManager. Static constants name rcequipmentmanager as the stored table and genericmanager
 * as the original one.
 */
package com.obviro.redcell.devicedriver.base.generic;

import RedCell.Config.EquipmentManagerMSJDBCHelper;

import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.jdbchelper.IOWCustomJDBCHelper70;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBean;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.TreeMap;

/**<BR>
 * This class is the data file for the Equipment Manager class
 * in the RedCell Application framework.<BR>
 * <BR>
 * 
 */

@SuppressWarnings("serial")
public class GenericManagerMSJDBCHelper
	extends EquipmentManagerMSJDBCHelper
	implements IOWCustomJDBCHelper70 
{
	/**
	 * Constant false; isNoTableClass reads it through its negation.
	 */
	public static final boolean abstractClass = false;
	public static final int tableType = 1;
    private String genericManager = null;
    private static Boolean staticSqlInitFlag = Boolean.FALSE;
    private static TreeMap mlMap = new TreeMap();
    
    /**
     * Stored table name, different from originalTableName below, which is why
     * isTableNameOverridden answers true.
     */
    public static final String tableName = "rcequipmentmanager";
    public static final String originalTableName = "genericmanager";
    public static final String collTableName = "rcequipmentmanager_c";
    protected static ArrayList com_obviro_redcell_devicedriver_base_generic_GenericManagerEncAttribList = null;

    // Insert/Update Statements
    public static ArrayList com_obviro_redcell_devicedriver_base_generic_GenericManagerAttribList = null;
    public static ArrayList com_obviro_redcell_devicedriver_base_generic_GenericManagerAttribListAll = null;
    public static String com_obviro_redcell_devicedriver_base_generic_GenericManagerAttribListSelect = null;
    public static String com_obviro_redcell_devicedriver_base_generic_GenericManagerAttribListSelectAll = null;
    public static String com_obviro_redcell_devicedriver_base_generic_GenericManagerInsertStatement = null;
    public static String com_obviro_redcell_devicedriver_base_generic_GenericManagerUpdateStatement = null;
                    
    // Lock SQL statements
    private static String lockSqlUseOid = null;
    private static String lockSqlUseIn = null;
    private static String lockSqlUseChunk = null;
    private static String unlockSqlUseOid = null;
    private static String unlockSqlUseIn = null;
    private static String unlockSqlUseChunk = null;
    private static String deleteSqlUseOid = null;
    private static String deleteSqlUseIn = null;
    private static String deleteSqlUseChunk = null;
    private static String selForUpdUseOid = null;
    private static String selForUpdUseKey = null;
    private static String selForUpdUseKeyAck = null;
    private static String selForUpdUseIn = null;
    private static String selForUpdUseChunk = null;
                        
    // Query SQL statements
    private static String sqlForQbOids = null;
    private static String oidOnlySqlForQbOids = null;
    private static String sqlForQbKey = null;
    private static String oidOnlySqlForQbKey = null;
    private static String sqlForQbOid = null;
    private static String oidOnlySqlForQbOid = null;
    private static String sqlForQbClass = null;
    private static String oidOnlySqlForQbClass = null;
    private static String sqlForQbClassWoMax = null;
    private static String oidOnlySqlForQbClassWoMax = null;
        
    private static String checkDanglingBeanSql = null;
    private static String checkDanglingBeansSql = null;
             
	/** Constructor */
	public GenericManagerMSJDBCHelper() 
	{
		// Chains to the locking-type constructor with 768, which also sets a default table name
		// when none is set.
		this(768);
	}

	/** Constructor */
	public GenericManagerMSJDBCHelper(boolean pInitialize) 
	{
		// Unlike the other two constructors, this one never sets baseJDBCTableName.
		super(pInitialize);
	}

	public GenericManagerMSJDBCHelper(int pLockingType) 
	{
		super(pLockingType);
		// Keeps any table name the superclass constructor already chose.
		if (baseJDBCTableName == null) 
		{
			baseJDBCTableName = "rcequipmentmanager";
		}
	}


	/**
	 * This method is used to build the bean object.
	 * 
	 * @param pConn The connection to the dbase, used for JDBCChained Calls
	 * @param pOWBean The OWBaseBean to used, if null a new one will be created
	 * @param pRS The ResultSet to use to extract data from
	 * @param pPos The position to start reading the resultset from.
	 * @param pRtnObj Flag set to true, if the actual object is to be retrieved,
	 * if false the keyValue is returned if derivable
	 * @param pToBeRetrieved Array representing the JDBC Tables that are to be
	 * used to retrieve the attribute values for the bean.
	 * @param pIsEntry Flag set to true if this is the 'owning' entry point.
	 * @return The OWBaseBean corresponding to ResultSet.
	 * @exception Exception
	 */
	public Object createObject(
		Connection pConn,
		IOWBean pOWBean,
		ResultSet pRS,
		int pPos,
		boolean pRtnObj,
		ArrayList pToBeRetrieved,
		boolean pIsEntry)
			throws Exception 
	{
		if (pRtnObj == false) 
		{
			// When only the identity is wanted, the first result-set column is wrapped as an OID
			// and no bean is built.
			return new OWOID(pRS.getString(1));
		}
		GenericManager aBean = null;
		if (pOWBean != null) 
		{
			// A caller-supplied bean is returned after the cast with no row data applied; anything
			// other than a GenericManager fails the cast.
			aBean = (GenericManager) pOWBean;
		} 
		else 
		{
			OWBean temp =
				(OWBean) super.createObject(pConn, null, pRS, 0, true, null, true);
			// The class name is fixed, so the returned bean is always a plain GenericManager.
			aBean = (GenericManager) OWUtility.newInstance("com.obviro.redcell.devicedriver.base.generic.GenericManager");
			aBean.storeProperties(temp.readProperties());
			// storeProperties moves only attribute values, so each piece of bookkeeping state is
			// copied by its own setter.
			aBean.setHandle(this, temp.getHandle());
			aBean.setLastReadTimestamp(temp.getLastReadTimestamp(), this);
			aBean.setLastUpdateTimestamp(temp.getLastUpdateTimestamp(), this);
			aBean.setLockedBy(this, temp.getLockedBy());
			aBean.setLockedDateTime(this, temp.getLockedDateTime());
			aBean.setNeedsData(this, temp.needsData());
			aBean.setTimestamp(this, temp.getTimestamp());
			aBean.setKEY(this, temp.getKEY());
			// Runs once every value is in place, so the copy steps above leave the bean unchanged.
			aBean.setUnChanged(this);
			if (aBean.isKeyed()) 
			{
				// Only keyed beans have updateKEY run, and only after setKEY has copied the stored
				// key.
				aBean.updateKEY();
			}
			// Set last, after the bean holds the full state read from the row.
			aBean.setNewInstance(this, false);
		}
		return aBean;
	}


	/**
	 * This method indicates whether the class is an abstract or interface class.<BR>
	 * However it can be used to prohibit the Designer generating JDBCHelpers for 
	 * Concrete classes (for example, that are loaded from an old method).
	 * 
	 * @return true/false
	 */
    public boolean isNoTableClass() 
    {
		// Both operands are evaluated by |; since !abstractClass is already true, the result is
		// true for any baseJDBCTableName.
		return (!abstractClass | (baseJDBCTableName == null));
	}

	/**
	 * This method provides the table name that was originally defined
	 * for this class.
	 * @return the table name as it was originall defined.
	 */
	public String getOriginalTableName() 
    {
		// Gives back genericmanager, not the rcequipmentmanager name used for storage.
		return originalTableName;
	}

	/**
	 * This method indicates whether the table name is overridden.
     * @return true
	 */
	public boolean isTableNameOverridden() 
	{
		return true;
	}
}
