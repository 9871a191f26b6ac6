package com.obviro.redcell.devicedriver.base;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.beangeneration.OWJDBCIndexEntry;
import com.obviro.core.jdbchelper.IOWCustomJDBCHelper70;
import com.obviro.core.jdbchelper.OWBaseJDBCHelper;
import com.obviro.core.jdbchelper.OWJDBCTreeMapNode;
import com.obviro.runtime.IOWBean;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * JDBC Helper Class for Migration BRB objects.
 * This class is generated. DO NOT MODIFY.
 *
 */
public class MigrationJDBCHelper extends OWBaseJDBCHelper implements IOWCustomJDBCHelper70
{
	/** Recompile indicator. */
	public static final boolean abstractClass = false;  //NOSONAR

	/** Table Type. */
	public static final int tableType = 1;  //NOSONAR

	/** Table Name. */
	public static final String tableName = "ddmigrate";  //NOSONAR

	/** Original Table Name. */
	public static final String originalTableName = "ddmigrate";  //NOSONAR

	/** Collection Table Name. */
	public static final String collTableName = "ddmigrate_c";  //NOSONAR

	/** working string buffer for string truncation. */
	private String wscom_dorado_redcell_devicedriver_base_Migration = null;

	/** Mapping of attribute name to max length for th Migration OWBean */
	private static TreeMap mlMapcom_dorado_redcell_devicedriver_base_Migration = new TreeMap();

	/** Migration table specific attribute list. */
	private static Boolean com_obviro_redcell_devicedriver_base_MigrationStaticSQLInitFlag = Boolean.FALSE;  //NOSONAR
	protected static ArrayList com_obviro_redcell_devicedriver_base_MigrationEncAttribList = null;  //NOSONAR
	protected static ArrayList com_obviro_redcell_devicedriver_base_MigrationAttribList = null;  //NOSONAR
	protected static ArrayList com_obviro_redcell_devicedriver_base_MigrationAttribListAll = null;  //NOSONAR
	protected static String com_obviro_redcell_devicedriver_base_MigrationAttribListSelect = null;  //NOSONAR
	protected static String com_obviro_redcell_devicedriver_base_MigrationAttribListSelectAll = null;  //NOSONAR
	protected static String com_obviro_redcell_devicedriver_base_MigrationInsertStatement = null;  //NOSONAR
	protected static String com_obviro_redcell_devicedriver_base_MigrationUpdateStatement = null;  //NOSONAR
	private static String com_obviro_redcell_devicedriver_base_MigrationLockSQLUseOID = null;  //NOSONAR
	private static String com_obviro_redcell_devicedriver_base_MigrationLockSQLUseIn = null;  //NOSONAR
	private static String com_obviro_redcell_devicedriver_base_MigrationLockSQLUseChunk = null;  //NOSONAR
	private static String com_obviro_redcell_devicedriver_base_MigrationUnlockSQLUseOID = null;  //NOSONAR
	private static String com_obviro_redcell_devicedriver_base_MigrationUnlockSQLUseIN = null;  //NOSONAR
	private static String com_obviro_redcell_devicedriver_base_MigrationUnlockSQLUseChunk = null;  //NOSONAR
	private static String com_obviro_redcell_devicedriver_base_MigrationDeleteSQLUseOID = null;  //NOSONAR
	private static String com_obviro_redcell_devicedriver_base_MigrationDeleteSQLUseIN = null;  //NOSONAR
	private static String com_obviro_redcell_devicedriver_base_MigrationDeleteSQLUseChunk = null;  //NOSONAR
	private static String com_obviro_redcell_devicedriver_base_MigrationSelForUpdUseOID = null;  //NOSONAR
	private static String com_obviro_redcell_devicedriver_base_MigrationSelForUpdUseKey = null;  //NOSONAR
	private static String com_obviro_redcell_devicedriver_base_MigrationSelForUpdUseKeyAck = null;  //NOSONAR
	private static String com_obviro_redcell_devicedriver_base_MigrationSelForUpdUseIN = null;  //NOSONAR
	private static String com_obviro_redcell_devicedriver_base_MigrationSelForUpdUseChunk = null;  //NOSONAR
	private static String com_obviro_redcell_devicedriver_base_MigrationSqlForQbOIDs = null;  //NOSONAR
	private static String com_obviro_redcell_devicedriver_base_MigrationOidOnlySqlForQbOIDs = null;  //NOSONAR
	private static String com_obviro_redcell_devicedriver_base_MigrationSqlForQbKey = null;  //NOSONAR
	private static String com_obviro_redcell_devicedriver_base_MigrationOidOnlySqlForQbKey = null;  //NOSONAR
	private static String com_obviro_redcell_devicedriver_base_MigrationSqlForQbOID = null;  //NOSONAR
	private static String com_obviro_redcell_devicedriver_base_MigrationOidOnlySqlForQbOID = null;  //NOSONAR
	private static String com_obviro_redcell_devicedriver_base_MigrationSqlForQbClass = null;  //NOSONAR
	private static String com_obviro_redcell_devicedriver_base_MigrationOidOnlySqlForQbClass = null;  //NOSONAR
	private static String com_obviro_redcell_devicedriver_base_MigrationSqlForQbClassWOMax = null;  //NOSONAR
	private static String com_obviro_redcell_devicedriver_base_MigrationOidOnlySqlForQbClassWOMax = null;  //NOSONAR
	private static String com_obviro_redcell_devicedriver_base_MigrationCheckDanglingBeanSql = null;  //NOSONAR
	private static String com_obviro_redcell_devicedriver_base_MigrationCheckDanglingBeansSql = null;  //NOSONAR


/**
 * Default Constructor.
 */
public MigrationJDBCHelper()
{
    // This goes through the locking-type constructor, so baseJDBCTableName is also filled in when
    // the parent left it unset.
    this(768);  //NOSONAR
}






/**
 * parameterized constructor.
 *
 * @param pInitialize flag indicating whether we should initialize locking
 */
public MigrationJDBCHelper(boolean pInitialize)
{
	// Unlike the locking-type constructor, this one does not fill in baseJDBCTableName.
	super(pInitialize);
}






/**
 *  Parameterized Constructor.
 *
 *  @param pLockingType The type of locking to be used with this helper.
 */
public MigrationJDBCHelper(int pLockingType)
{
    super(pLockingType);

    // The table name is assigned only when the parent constructor left it null, so a value set
    // there is kept.
    if(baseJDBCTableName == null){
        baseJDBCTableName = tableName;
    }
}






/**
 *  Init static attribute list and other statics specific for this helper class.
 *  A static flag prevents duplicate execution of this code.
 */
@Override
protected synchronized void initClassStaticSQL()
{
    String _oidCol = null;
    StringBuffer _b3 = null;
    StringBuffer _insBuf = null;
    StringBuffer _updBuf = null;
    OWAttributeValuePair _avp = null;
    // Once the flag is TRUE, later calls return without rebuilding, so the SQL text and lists are
    // built once and shared by every instance.
    synchronized(com_obviro_redcell_devicedriver_base_MigrationStaticSQLInitFlag){
        if(com_obviro_redcell_devicedriver_base_MigrationStaticSQLInitFlag){
            return;
        }
        // The parent's statics are built first because commonAttribList and
        // commonAttribListForSelect are read below. Without them the insert, update and select
        // text would leave out the common columns.
        if(!super.isClassStaticInitialized()){
            super.initClassStaticSQL();
        }

        //initialize arrayLists
        com_obviro_redcell_devicedriver_base_MigrationAttribListAll = new ArrayList(0);
        com_obviro_redcell_devicedriver_base_MigrationAttribListSelectAll = "";
        com_obviro_redcell_devicedriver_base_MigrationInsertStatement = "";
        com_obviro_redcell_devicedriver_base_MigrationUpdateStatement = "";

        // The oid column is the table name plus "_oid", giving "ddmigrate_oid". The same name is
        // used in the update where clause.
        _oidCol = tableName + "_oid";
        _avp = new OWAttributeValuePair(_oidCol, "VARCHAR2");
        com_obviro_redcell_devicedriver_base_MigrationAttribListAll.add(_avp);
        com_obviro_redcell_devicedriver_base_MigrationAttribListSelectAll = "Select " + _oidCol;

        //Create the Attributes
        com_obviro_redcell_devicedriver_base_MigrationAttribList = new ArrayList(7);
        	_avp = new OWAttributeValuePair("ow_owner", "VARCHAR2");
        com_obviro_redcell_devicedriver_base_MigrationAttribList.add(_avp);
        	_avp = new OWAttributeValuePair("ow_ran", "TIMESTAMP");
        com_obviro_redcell_devicedriver_base_MigrationAttribList.add(_avp);
        	_avp = new OWAttributeValuePair("ow_version", "NUMBER");
        com_obviro_redcell_devicedriver_base_MigrationAttribList.add(_avp);

        // This column order (owner, ran, version) must match the read order in createObject and
        // the bind order in setParms and getParms. Reordering any one of them shifts every later
        // column.
        com_obviro_redcell_devicedriver_base_MigrationAttribListSelect = ", ow_owner, ow_ran, ow_version";
        com_obviro_redcell_devicedriver_base_MigrationAttribListAll.addAll(com_obviro_redcell_devicedriver_base_MigrationAttribList);
        com_obviro_redcell_devicedriver_base_MigrationAttribListSelectAll = com_obviro_redcell_devicedriver_base_MigrationAttribListSelectAll +
            com_obviro_redcell_devicedriver_base_MigrationAttribListSelect;

        _b3 = new StringBuffer(200);

        com_obviro_redcell_devicedriver_base_MigrationAttribListSelectAll = com_obviro_redcell_devicedriver_base_MigrationAttribListSelectAll + _b3.toString();
        com_obviro_redcell_devicedriver_base_MigrationAttribListAll.addAll(commonAttribList);
        // The select text ends with " from ", so callers must append the table name. The result is
        // "Select ddmigrate_oid, ow_owner, ow_ran, ow_version" followed by the common select
        // columns and " from ".
        com_obviro_redcell_devicedriver_base_MigrationAttribListSelectAll = com_obviro_redcell_devicedriver_base_MigrationAttribListSelectAll
            + commonAttribListForSelect + " from ";

        //Create sql for Insert including common attributes
        _insBuf = new StringBuffer(500);
        _updBuf = new StringBuffer(500);

        _insBuf.append("Insert into ");
        _insBuf.append(tableName);
        _insBuf.append("(");
        _updBuf.append("Update ");
        _updBuf.append(tableName);
        _updBuf.append(" Set ");
        String _seqAttribName = tableName + "_seq";
        String _oidAttribName = tableName + "_oid";
        boolean _first = true;
        boolean _addSeparator = false;
        Iterator _it = com_obviro_redcell_devicedriver_base_MigrationAttribListAll.iterator();
        while(_it.hasNext()){
            if(_first){
                _first = false;
            }
            else{
                _insBuf.append(", ");
            }
            _avp = (OWAttributeValuePair)_it.next();
            _insBuf.append(_avp.getAttributeName());
            //shouldn't have seq name or oid name in set clause
            if(!_avp.getAttributeName().equals(_seqAttribName) &&
                !_avp.getAttributeName().equals(_oidAttribName) &&
                !_avp.getAttributeName().equals("Object")) {
                if(_addSeparator) {
                    _updBuf.append(", ");
                }
                else {
                    _addSeparator = true;
                }
                _updBuf.append(_avp.getAttributeName());
                _updBuf.append(" = ?");
            }
        }
        _insBuf.append(") values (");
        _first = true;
        // The loop emits one "?" fewer than the number of columns, because the last column in the
        // list gets empty_blob() instead of a bind value. With the oid, three attributes and N
        // common attributes, that is 3 + N placeholders plus empty_blob(). The list always holds
        // at least four entries, so the first pass always runs and the list starts with "?".
        for(int i=0; i < com_obviro_redcell_devicedriver_base_MigrationAttribListAll.size()-1; i++){
            if(_first){
                _first = false;
                _insBuf.append("?");
            }
            else{
                _insBuf.append(", ");
                _insBuf.append("?");
            }
        }
        _insBuf.append(", empty_blob()");
        _insBuf.append(")");

        _updBuf.append(" where ");
        _updBuf.append(tableName);
        _updBuf.append("_oid = ?");

        com_obviro_redcell_devicedriver_base_MigrationInsertStatement = _insBuf.toString();
        com_obviro_redcell_devicedriver_base_MigrationUpdateStatement = _updBuf.toString();

        // The flag is set only after every static has been assigned, so isClassStaticInitialized
        // never reports true for partly built SQL.
        com_obviro_redcell_devicedriver_base_MigrationStaticSQLInitFlag = Boolean.TRUE;
    }
}








public String getJDBCTableName(){return tableName;}






public String getJDBCCollTableName(){return collTableName;}






/**
 * Get the list of possible tables for this class.
 *
 * @return ArrayList of Strings, each a table name
 */
@Override
public ArrayList getJDBCTableNames()
{
    // A null list from the parent is replaced with an empty one. This table is then appended after
    // any parent table names.
    ArrayList _superList = super.getJDBCTableNames();
    if(_superList == null){
        _superList = new ArrayList();
    }
    _superList.add(tableName);
    return _superList;
}






/**
 * Returns true if this class is intended to be a parent class only.
 *
 * @return true if this class is abstract.
 */
public boolean isAbstract()
{
    return abstractClass;
}






/**
 * Returns true if instances of this class are not stored in their own database
 * table.
 *
 * @return true if this class is not table based.
 */
public boolean isNoTableClass()
{
    return false;
}






/**
 * Returns true if this class is OWBOM Compatible.
 *
 * @return true if this class is OWBOM Compatible
 */
public boolean isBOMCompatible()
{
    return true;
}






public int getTableType()
{
    return tableType;
}






/**
 * Create an OWObject based on the result set. If pRtnObj is false,
 * only the OID in the first column is returned. When no bean is
 * given, attributes are read from the start of the row.
 *
 * @param pConn Connection to the database.
 * @param pOWBean OWBean to reuse.
 * @param pRS ResultSet being pulled thru.
 * @param pPos Position within the ResultSet. Typically used when a Join is being resolved.
 * @param pRtnObj Flag to indicate whether an OWBean or only its OID is to be returned.
 * @param pToBeRetrieved A vector of String which contains the attribute name of each of the attribute that is to be
 * retrieved from the result set.
 * @param pIsEntry To indicate whether this attribute is entry in the vector
 * @return the populated bean, or its OWOID when pRtnObj is false.
 * @exception Exception if reading the result set or creating the bean fails.
 */
public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj
    , ArrayList pToBeRetrieved, boolean pIsEntry)
    throws Exception
{
	// When only the OID is wanted, it is read from column 1 whatever pPos says.
	if(!pRtnObj){
		return new OWOID(pRS.getString(1));
	}
	Migration _aBean = null;
	int _curPos = 0;
	String _tmpStr = null;

	// A fresh bean is read from the start of the row, because _curPos is incremented before each
	// read and the first read is then column 1. A reused bean continues after pPos.
	if(pOWBean == null){
		_aBean = (Migration)OWUtility.newInstance("com.obviro.redcell.devicedriver.base.Migration");
		_curPos = 0;
	}
	else {
		_aBean = (Migration)pOWBean;
		_curPos = pPos;
	}

	// If it is an entry into a collection, set the needsData flag and call setNeedsData().
	String _oid = null;

	// Entry rows carry the oid before the attributes, so one extra column is consumed here. The
	// handle is set only if the bean has none yet.
	if(pIsEntry){
		collTypes = null;
		_aBean.setNeedsData(this, false);

		_curPos++;
		_oid = pRS.getString(_curPos);
		if(_aBean.getHandle(true) == null){
			_aBean.setHandle(this, new OWOID(_oid));
		}
	}

	_curPos++;
	_aBean.setOwner(pRS.getString(_curPos), false, this);

	_curPos++;
	// With a NULL ran column, setRan is not called, so a reused bean keeps its previous ran value.
	if(pRS.getTimestamp(_curPos) != null){
		_aBean.setRan(new Date(pRS.getTimestamp(_curPos).getTime()), false, this);
	}

	_curPos++;
	// JDBC getInt returns 0 for SQL NULL, so a NULL version loads as 0.
	_aBean.setVersion(pRS.getInt(_curPos), false, this);

	// _curPos is the last column read (version), so the common attributes are read from the
	// columns after it.
	setCommonAttribsIntoOWBean(pRS, _aBean, _curPos);

	// After loading, keyed beans get their key recomputed. The bean is marked as not new, so a
	// later save of it binds for an update and not an insert.
	if(pIsEntry){
		collTypes = null;
		if(_aBean.isKeyed()){
			_aBean.updateKEY();
		}
		_aBean.setNewInstance(this, false);
	}
	return _aBean;
}






/**
 * Prepare the SQL Insert Statement for a table.
 * The SQL Statement is a function of attributes that need to be inserted and not the BOM Object.
 *
 * @param  pOWBean The IOWBean object to be inserted.
 * @param  pBuffer Buffer to use for prepared statement if applicable
 * @param  pIsEntry To indicate if the bean is an entry or host
 * @return String A valid SQL insert statement for this object.
 * @exception SQLException Thrown from derivative classes.
 * @exception Exception Thrown from derivative classes.
 */
public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)
    throws SQLException, Exception
{
    // The statement is built on first use, so these getters work even if initClassStaticSQL has
    // not been called yet.
    if(!com_obviro_redcell_devicedriver_base_MigrationStaticSQLInitFlag){
        initClassStaticSQL();
    }
	return com_obviro_redcell_devicedriver_base_MigrationInsertStatement;
}






/**
 * Prepare the SQL Update Statement for a table.
 * The SQL Statement is a function of attributes that need to be updated and not the BOM Object
 *
 * @param  pOWBean The IOWBean object to be updated.
 * @return String  A valid SQL update statement for this object.
 * @exception SQLException Thrown from derivative classes.
 * @exception Exception Thrown from derivative classes.
 */
public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)
    throws SQLException, Exception
{
    if(!com_obviro_redcell_devicedriver_base_MigrationStaticSQLInitFlag){
        initClassStaticSQL();
    }
	return com_obviro_redcell_devicedriver_base_MigrationUpdateStatement;
}






/**
 * Set various attributes into an PreparedStatement object. When executed
 * successfully the previous prepared Insert or Update SQL statement will
 * be able to insert the attributes into a table.
 *
 * @param  pConn Connection to the DB being accessed.
 * @param  pOWBean The IOWBean object to be inserted.
 * @param  pStatement  An instance of the PreparedStatement derived class.
 * @param  pDate       The date to be used while inserting a row.
 * @param  pUserID     The userid to be used while inserting a row.
 * @param  pSessionID  The sessionID to be used while inserting a row.
 * @param  pIsEntry To indicate if the bean is an entry or host
 * @param pCount The number of attributes that have already been set before this was invoked.
 * @param pBindObjects Blind objects that are to be bound. The key in this collection is the
 *                    name of the attribute and the value is the object that has to be bound.
 * @param pState Statement to be executed.
 * @param pParmBuffer Buffer to use for SQL statement for retry.
 * @return int Count of number of attributes that have been set including this method.
 * @exception SQLException Thrown from derivative classes.
 * @exception Exception Thrown from derivative classes.
 */
public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate, String pUserID
    , String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer)
    throws SQLException, Exception
{
    int _count = pCount;
    OWJDBCTreeMapNode _mapNode = null;
    Migration _aBean = (Migration)pOWBean;
    if(pIsEntry)
    {
       // A new entry binds its oid first, matching the insert column list, which starts with the
       // oid column. Example: with pCount 0, the oid goes at 1, owner at 2, ran at 3, version at
       // 4, and the common attributes start at 5.
       if(_aBean.isNewInstance())
       {
           _count++;
           pStatement.setString(_count, _aBean.getHandle().getOID());
       }

        // The binary and entry flags are cleared before binding, so the flag set for a long owner
        // below reflects only this save.
        _aBean.setBinary(false,this);
       _aBean.setOWVectorEntry(false,this);
       _aBean.setOWHashtableEntry(false,this);
    }

	_count++;
	// An owner that is null or at most 255 characters is bound as is. A longer value is bound in
	// its truncated form.
	if(_aBean.getOwner() == null || _aBean.getOwner().length() <= 255)
{
		pStatement.setString(_count, _aBean.getOwner());
}
	else {
		wscom_dorado_redcell_devicedriver_base_Migration = truncString("Owner", _aBean.getOwner());
		// The full value is kept in pBindObjects under "Owner" only when truncation actually
		// shortened it. The bean is then flagged as binary so the untruncated text can be bound
		// later.
		if(wscom_dorado_redcell_devicedriver_base_Migration.length() < _aBean.getOwner().length()){
			_mapNode = new OWJDBCTreeMapNode("Owner", "S", "java.lang.String", null, _aBean.getOwner(), false);
			pBindObjects.put("Owner", _mapNode);
			if(!_aBean.hasBinary()) {
			_aBean.setBinary(true,this);
		    }
		}
		pStatement.setString(_count, wscom_dorado_redcell_devicedriver_base_Migration);
	}
	_count++;

	if(_aBean.getRan() == null)
	{
		// A null ran date is bound as an SQL NULL timestamp. Otherwise the milliseconds are
		// carried into a java.sql.Timestamp.
		pStatement.setTimestamp(_count, null);
	}
	else{
		Timestamp _ts = new Timestamp(_aBean.getRan().getTime());
		pStatement.setTimestamp(_count, _ts);
	}
	_count++;

	pStatement.setInt(_count, _aBean.getVersion());
    if(pIsEntry)
    {
        if(pOWBean.isNewInstance()){
            // For an insert, the returned _count stops at the version position. It does not
            // include the common attributes bound by this call.
            setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID,
			    pSessionID, _count, pBindObjects, pParmBuffer);
        }
        else{
            // For an update, the count advances past the common attributes, and the oid is bound
            // at the next index to fill "ddmigrate_oid = ?". Example: with pCount 0 and two common
            // attributes, version is 3, the common attributes are 4 and 5, and the oid is 6.
            _count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID
                , _count, pBindObjects, pParmBuffer);
            _count++;
            pStatement.setString(_count, _aBean.getHandle().getOID());
        }
    }
    return _count;
}






/**
 * load attributes to be set into a String buffer in the order in which
 * those would be set into the prepare statment.
 *
 * @param  pConn Connection to the DB being accessed.
 * @param  pOWBean The IOWBean object to be inserted.
 * @param  pDate       The date to be used while inserting a row.
 * @param  pUserID     The userid to be used while inserting a row.
 * @param  pSessionID  The sessionID to be used while inserting a row.
 * @param  pIsEntry To indicate if the bean is an entry or host
 * @param pCount The number of attributes that have already been set before this was invoked.
 * @param pBindObjects Blind objects that are to be bound. The key in this collection is the
 *                    name of the attribute and the value is the object that has to be bound.
 * @param pState Statement to be executed.
 * @param pBuffer StringBuffer to load attribute values for retry
 * @return int Count of number of attributes that have been loaded including this method.
 * @exception SQLException Thrown from derivative classes.
 * @exception Exception Thrown from derivative classes.
 */
public int getParms(Connection pConn, IOWBean pOWBean, Date pDate, String pUserID, String pSessionID,
    boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pBuffer)
    throws SQLException, Exception
{
	// This writes the same values in the same order as setParms, as text in pBuffer instead of
	// binds. The count is advanced the same way, so both methods return matching positions.
	int _count = pCount;
	Migration _aBean = (Migration)pOWBean;

        if(pIsEntry)
        {
            if(_aBean.isNewInstance()){
                _count++;
                pBuffer.append(_aBean.getHandle().getOID());
                pBuffer.append(", ");
            }
        }

      _count++;
  // A null owner is appended by StringBuffer as the text "null". A long owner is written in its
  // truncated form, and unlike setParms nothing is added to pBindObjects.
  if(_aBean.getOwner() == null || _aBean.getOwner().length() <= 255)
		{
			pBuffer.append(_aBean.getOwner());
			pBuffer.append(", ");
		}
		else {
			wscom_dorado_redcell_devicedriver_base_Migration = truncString("Owner", _aBean.getOwner());
			pBuffer.append(wscom_dorado_redcell_devicedriver_base_Migration);
			pBuffer.append(", ");
	}
  _count++;

	if(_aBean.getRan() == null)
		{
                        // A missing ran date is written as the literal "NULL". A present one uses
                        // Timestamp.toString, in the yyyy-mm-dd hh:mm:ss.fffffffff format.
                        pBuffer.append("NULL");
			pBuffer.append(", ");
		}
		else
                    {
			Timestamp _ts = new Timestamp(_aBean.getRan().getTime());
			pBuffer.append(_ts.toString());
			pBuffer.append(", ");
                    }
	_count++;

	pBuffer.append(_aBean.getVersion());
	pBuffer.append(", ");

        if(pIsEntry)
        {
            if(pOWBean.isNewInstance()){
                getCommonAttribParmsForIns(_aBean, pDate, pUserID, pSessionID, _count,
                    pBindObjects, pBuffer);
            }
            else{
                _count = getCommonAttribParmsForUpd(_aBean, pDate, pUserID, pSessionID, _count,
                    pBindObjects, pBuffer);
                _count++;
                // The oid is written last for an update, mirroring its position in the where
                // clause.
                pBuffer.append(", ");
                pBuffer.append(_aBean.getHandle().getOID());
            }
        }
        return _count;
}






/**
 * Is the construction of this helper class complete?
 *
 * @return true if the construction is complete false otherwise
 */
@Override
public boolean isClassStaticInitialized()
{
    return com_obviro_redcell_devicedriver_base_MigrationStaticSQLInitFlag.booleanValue();
}






/**
 * Get a list of attribute name/type pairs.
 *
 * @param pEntry To indicate whether this is for entry
 * @return ArrayList of attribute name/type pairs.
 */
public ArrayList getAttribList(boolean pEntry)
{
	if(!com_obviro_redcell_devicedriver_base_MigrationStaticSQLInitFlag){
		initClassStaticSQL();
	}

	// The entry form includes the oid column and the common attributes. The other form has only
	// owner, ran and version.
	if(pEntry){
		return com_obviro_redcell_devicedriver_base_MigrationAttribListAll;
	}
	else{
		return com_obviro_redcell_devicedriver_base_MigrationAttribList;
	}
}






/**
 * Get the number of attributes in this BRB class. For an entry <code>pEntry</code> = true,
 * the count also includes the OID and the common attributes.
 *
 * @return int Number of attributes.
 * @param pEntry To indicate whether this is for entry
 */
public int getAttribsCount(boolean pEntry)
{
	if(!com_obviro_redcell_devicedriver_base_MigrationStaticSQLInitFlag){
		initClassStaticSQL();
	}


	// For an entry the count is 4 plus the number of common attributes. Otherwise it is always 3.
	if(pEntry){
		return com_obviro_redcell_devicedriver_base_MigrationAttribListAll.size();
	}
	else{
		return com_obviro_redcell_devicedriver_base_MigrationAttribList.size();
	}
}






/**
 * Get a list of fields for Select
 *
 * @param pEntry To indicate whether this is for entry
 * @return String of the attributes for the Select statement.
 */
public String getAttribListForSelect(boolean pEntry)
{
	if(!com_obviro_redcell_devicedriver_base_MigrationStaticSQLInitFlag){
		initClassStaticSQL();
	}


	if(pEntry){
		return com_obviro_redcell_devicedriver_base_MigrationAttribListSelectAll;
	}
	else{
		return com_obviro_redcell_devicedriver_base_MigrationAttribListSelect;
	}
}






/**
 * Get the list of encrypted attributes, including those of the super class.
 *
 * @return ArrayList of encrypted attributes.
 */
@Override
public ArrayList getEncryptedAttribList()
{
	// The list is built on first use from the parent's encrypted attributes. This class adds none
	// of its own.
	synchronized (MigrationJDBCHelper.class)
	{
		if (com_obviro_redcell_devicedriver_base_MigrationEncAttribList == null)
		{
			ArrayList _encList = new ArrayList(10);
			_encList.addAll(super.getEncryptedAttribList());
			com_obviro_redcell_devicedriver_base_MigrationEncAttribList = _encList;
		}
		return com_obviro_redcell_devicedriver_base_MigrationEncAttribList;
	}
}






public static void initMaxLenMap()
{
    // A non-empty map is taken as already initialized. The MAX_LEN_MAP_DUMMY entry keeps that true
    // alongside the "Owner" entry.
    if(mlMapcom_dorado_redcell_devicedriver_base_Migration.size() > 0){
        return;
    }

    synchronized(mlMapcom_dorado_redcell_devicedriver_base_Migration){
        mlMapcom_dorado_redcell_devicedriver_base_Migration.put(MAX_LEN_MAP_DUMMY, new Integer(0));
        mlMapcom_dorado_redcell_devicedriver_base_Migration.put("Owner", new Integer(-255));
    }
}






/**
 * Get maximum attribute length for the given attribute. Attributes not
 * mapped by this class are looked up in the super class.
 *
 * @param pName Attribute name
 * @return int maximum length
 */
@Override
protected int getMaxLenByAttrib(String pName)
{
    Object _maxLen = null;

    if(mlMapcom_dorado_redcell_devicedriver_base_Migration.size() == 0){
        initMaxLenMap();
    }

    _maxLen = mlMapcom_dorado_redcell_devicedriver_base_Migration.get(pName);
    // Names not mapped here, including the common attributes, are resolved by the parent class.
    if(_maxLen == null){
        return super.getMaxLenByAttrib(pName);
    }

    return ((Integer)_maxLen).intValue();
}








/**
 * Get the cached sql for generic lock by table.
 *
 * @return String SqlForLockByTableUseOID
 */
protected String getLockByTableSQLUseOID()
{
	// Each of these getters builds its SQL once with the matching create method and keeps it in a
	// static shared by all instances. A null field means the SQL has not been built yet.
	if(com_obviro_redcell_devicedriver_base_MigrationLockSQLUseOID == null){
		com_obviro_redcell_devicedriver_base_MigrationLockSQLUseOID = createLockByTableSQLUseOID();
	}

	return com_obviro_redcell_devicedriver_base_MigrationLockSQLUseOID;
}






/**
 * Get the cached sql for generic lock by table.
 *
 * @return String SqlForLockByTableUseIN
 */
protected String getLockByTableSQLUseIN()
{
	if(com_obviro_redcell_devicedriver_base_MigrationLockSQLUseIn == null){
		com_obviro_redcell_devicedriver_base_MigrationLockSQLUseIn = createLockByTableSQLUseIN();
	}

	return com_obviro_redcell_devicedriver_base_MigrationLockSQLUseIn;
}






/**
 * Get the cached sql for generic lock by table.
 *
 * @return String SqlForLockByTableUseChunk
 */
protected String getLockByTableSQLUseChunk()
{
	if(com_obviro_redcell_devicedriver_base_MigrationLockSQLUseChunk == null){
		com_obviro_redcell_devicedriver_base_MigrationLockSQLUseChunk = createLockByTableSQLUseChunk();
	}

	return com_obviro_redcell_devicedriver_base_MigrationLockSQLUseChunk;
}






/**
 * Get the cached sql for generic UnLock by table.
 *
 * @return String SqlForUnLockByTableUseOID
 */
protected String getUnLockByTableSQLUseOID()
{
	if(com_obviro_redcell_devicedriver_base_MigrationUnlockSQLUseOID == null){
		com_obviro_redcell_devicedriver_base_MigrationUnlockSQLUseOID = createUnLockByTableSQLUseOID();
	}

	return com_obviro_redcell_devicedriver_base_MigrationUnlockSQLUseOID;
}






/**
 * Get the cached sql for generic UnLock by table.
 *
 * @return String SqlForUnLockByTableUseIN
 */
protected String getUnLockByTableSQLUseIN()
{
	if(com_obviro_redcell_devicedriver_base_MigrationUnlockSQLUseIN == null){
		com_obviro_redcell_devicedriver_base_MigrationUnlockSQLUseIN = createUnLockByTableSQLUseIN();
	}

	return com_obviro_redcell_devicedriver_base_MigrationUnlockSQLUseIN;
}






/**
 * Get the cached sql for generic UnLock by table.
 *
 * @return String SqlForUnLockByTableUseChunk
 */
protected String getUnLockByTableSQLUseChunk()
{
	if(com_obviro_redcell_devicedriver_base_MigrationUnlockSQLUseChunk == null){
		com_obviro_redcell_devicedriver_base_MigrationUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
	}

	return com_obviro_redcell_devicedriver_base_MigrationUnlockSQLUseChunk;
}






/**
 * Get the cached sql for Delete by table.
 *
 * @return String SqlForDeleteByTableUseOID
 */
protected String getDeleteByTableSQLUseOID()
{
	if(com_obviro_redcell_devicedriver_base_MigrationDeleteSQLUseOID == null){
		com_obviro_redcell_devicedriver_base_MigrationDeleteSQLUseOID = createDeleteByTableSQLUseOID();
	}

	return com_obviro_redcell_devicedriver_base_MigrationDeleteSQLUseOID;
}






/**
 * Get the cached sql for Delete by table.
 *
 * @return String SqlForDeleteByTableUseIN
 */
protected String getDeleteByTableSQLUseIN()
{
	if(com_obviro_redcell_devicedriver_base_MigrationDeleteSQLUseIN == null){
		com_obviro_redcell_devicedriver_base_MigrationDeleteSQLUseIN = createDeleteByTableSQLUseIN();
	}

	return com_obviro_redcell_devicedriver_base_MigrationDeleteSQLUseIN;
}






/**
 * Get the cached sql for Delete by table.
 *
 * @return String SqlForDeleteByTableUseChunk
 */
protected String getDeleteByTableSQLUseChunk()
{
	if(com_obviro_redcell_devicedriver_base_MigrationDeleteSQLUseChunk == null){
		com_obviro_redcell_devicedriver_base_MigrationDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
	}

	return com_obviro_redcell_devicedriver_base_MigrationDeleteSQLUseChunk;
}






/**
 * Get the cached sql for select for update by table.
 *
 * @return String Sql for Lock By Table
 */
protected String getSelForUpdByTblUseOIDSQL()
{
	if(com_obviro_redcell_devicedriver_base_MigrationSelForUpdUseOID == null){
		com_obviro_redcell_devicedriver_base_MigrationSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
	}

	return com_obviro_redcell_devicedriver_base_MigrationSelForUpdUseOID;
}






/**
 * Get the cached sql for select for update by table.
 *
 * @return String Sql for Select For Update By Table
 */
protected String getSelForUpdByTblUseINSQL()
{
	if(com_obviro_redcell_devicedriver_base_MigrationSelForUpdUseIN == null){
		com_obviro_redcell_devicedriver_base_MigrationSelForUpdUseIN = createSelForUpdByTblUseINSQL();
	}

	return com_obviro_redcell_devicedriver_base_MigrationSelForUpdUseIN;
}






/**
 * Get the cached sql for select for update by table.
 *
 * @return String Sql for Select For Update By Table
 */
protected String getSelForUpdByTblUseChunkSQL()
{
	if(com_obviro_redcell_devicedriver_base_MigrationSelForUpdUseChunk == null){
		com_obviro_redcell_devicedriver_base_MigrationSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
	}

	return com_obviro_redcell_devicedriver_base_MigrationSelForUpdUseChunk;
}






/**
 * Get the cached sql for select for update by table.
 *
 * @return String Sql for Select For Update By Table
 */
protected String getSelForUpdByTblUseKeySQL()
{
	if(com_obviro_redcell_devicedriver_base_MigrationSelForUpdUseKey == null){
		com_obviro_redcell_devicedriver_base_MigrationSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
	}

	return com_obviro_redcell_devicedriver_base_MigrationSelForUpdUseKey;
}






protected String getSqlForQueryByOIDsInBatchOf100()
{
   if(com_obviro_redcell_devicedriver_base_MigrationSqlForQbOIDs == null){
       com_obviro_redcell_devicedriver_base_MigrationSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
   }

   return com_obviro_redcell_devicedriver_base_MigrationSqlForQbOIDs;
}






protected String getOIDSqlForQueryByOIDsInBatchOf100()
{
   if(com_obviro_redcell_devicedriver_base_MigrationOidOnlySqlForQbOIDs == null){
       com_obviro_redcell_devicedriver_base_MigrationOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
   }

   return com_obviro_redcell_devicedriver_base_MigrationOidOnlySqlForQbOIDs;
}






protected String getSqlForQueryByKey()
{
   if(com_obviro_redcell_devicedriver_base_MigrationSqlForQbKey == null){
       com_obviro_redcell_devicedriver_base_MigrationSqlForQbKey = createSqlForQueryByKey();
   }

   return com_obviro_redcell_devicedriver_base_MigrationSqlForQbKey;
}






protected String getOidOnlySqlForQueryByKey()
{
   if(com_obviro_redcell_devicedriver_base_MigrationOidOnlySqlForQbKey == null){
       com_obviro_redcell_devicedriver_base_MigrationOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
   }

   return com_obviro_redcell_devicedriver_base_MigrationOidOnlySqlForQbKey;
}






protected String getSqlForQueryByOID()
{
   if(com_obviro_redcell_devicedriver_base_MigrationSqlForQbOID == null){
       com_obviro_redcell_devicedriver_base_MigrationSqlForQbOID = createSqlForQueryByOID();
   }

   return com_obviro_redcell_devicedriver_base_MigrationSqlForQbOID;
}






protected String getOidOnlySqlForQueryByOID()
{
   if(com_obviro_redcell_devicedriver_base_MigrationOidOnlySqlForQbOID == null){
       com_obviro_redcell_devicedriver_base_MigrationOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
   }

   return com_obviro_redcell_devicedriver_base_MigrationOidOnlySqlForQbOID;
}






protected String getSqlForQueryByClass()
{
   if(com_obviro_redcell_devicedriver_base_MigrationSqlForQbClass == null){
       com_obviro_redcell_devicedriver_base_MigrationSqlForQbClass = createSqlForQueryByClass();
   }

   return com_obviro_redcell_devicedriver_base_MigrationSqlForQbClass;
}






protected String getSqlForQueryByClassWOMax()
{
   if(com_obviro_redcell_devicedriver_base_MigrationSqlForQbClassWOMax == null){
       com_obviro_redcell_devicedriver_base_MigrationSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
   }

   return com_obviro_redcell_devicedriver_base_MigrationSqlForQbClassWOMax;
}






protected String getOidOnlySqlForQueryByClass()
{
   if(com_obviro_redcell_devicedriver_base_MigrationOidOnlySqlForQbClass == null){
       com_obviro_redcell_devicedriver_base_MigrationOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
   }

   return com_obviro_redcell_devicedriver_base_MigrationOidOnlySqlForQbClass;
}






protected String getOidOnlySqlForQueryByClassWOMax()
{
   if(com_obviro_redcell_devicedriver_base_MigrationOidOnlySqlForQbClassWOMax == null){
       com_obviro_redcell_devicedriver_base_MigrationOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
   }

   return com_obviro_redcell_devicedriver_base_MigrationOidOnlySqlForQbClassWOMax;
}






protected String getCheckDanglingBeanSql()
{
  if(com_obviro_redcell_devicedriver_base_MigrationCheckDanglingBeanSql == null){
      com_obviro_redcell_devicedriver_base_MigrationCheckDanglingBeanSql = createCheckDanglingBeanSql();
  }

  return com_obviro_redcell_devicedriver_base_MigrationCheckDanglingBeanSql;
}






protected String getCheckDanglingBeansSql()
{
  if(com_obviro_redcell_devicedriver_base_MigrationCheckDanglingBeansSql == null){
      com_obviro_redcell_devicedriver_base_MigrationCheckDanglingBeansSql = createCheckDanglingBeansSql();
  }

  return com_obviro_redcell_devicedriver_base_MigrationCheckDanglingBeansSql;
}






/**
 * Create index list of Migrations
 *
 * @return index list of Migrations
 */
public List<OWJDBCIndexEntry> getIndexEntries()
{
    List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();
    _entries.add(new OWJDBCIndexEntry("ddmigrate_1", false, "owner", null, null, null));
    return _entries;
}






/**
 * Create original table name of Migration
 *
 * @return original table name of Migration
 */
public String getOriginalTableName()
{
	// This returns the same text as originalTableName. isTableNameOverridden returns false,
	// consistent with tableName and originalTableName being equal.
	return "ddmigrate";
}






/**
 * Create table name override indicator of Migration
 *
 * @return table name override indicator of Migration
 */
public boolean isTableNameOverridden()
{
	return false;
}






}
