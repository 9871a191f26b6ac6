/*
 * Persists Migration beans in the table ddmigrate: one owner string, one run time, a third column
 * the write side fills from the run time's milliseconds, and a version, plus the common attributes
 * the base helper supplies. initClassStaticSQL builds the column lists and the insert and update
 * SQL once per class and keeps them in static fields. prepareInsertStatement and
 * prepareUpdateStatement hand out those strings, setParms binds a bean's values in the same column
 * order, and createObject reads a result row back in that order. Lock, delete, select-for-update
 * and query SQL come from inherited create methods on first use and are cached statically.
 */
package com.obviro.redcell.devicedriver.base;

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
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Column order is shared by three methods and must stay in step: initClassStaticSQL lists oid,
 * owner, ran, ow$ran, version, then the common attributes; setParms binds and createObject reads
 * in the same sequence.
 */
public class MigrationMSJDBCHelper extends OWMySQLBaseJDBCHelper implements IOWCustomJDBCHelper70
{

    /**
     * Returned by isAbstract, so this helper reports a concrete class.
     */
    public final static boolean abstractClass    = false;
    /**
     * Returned by getTableType.
     */
    public final static int tableType            = 1;

    /**
     * Per-instance scratch for the truncated owner string built in setParms, so it is overwritten
     * on every call that truncates.
     */
    private String wscom_dorado_redcell_devicedriver_base_Migration = null;

    /**
     * Set to TRUE at the end of initClassStaticSQL; every accessor of the static SQL and lists
     * checks it first and builds them on demand.
     */
    private static Boolean com_obviro_redcell_devicedriver_base_MigrationStaticSQLInitFlag = Boolean.FALSE;

   /**
    * Maximum length per attribute name, filled by initMaxLenMap and read by getMaxLenByAttrib.
    */
   private static TreeMap mlMapcom_dorado_redcell_devicedriver_base_Migration = new TreeMap();


   /**
    * The same name is used for the insert and update targets, the oid column prefix and the index
    * name.
    */
   public final static String tableName = "ddmigrate";
   public final static String originalTableName = "ddmigrate";
   public final static String collTableName = "ddmigrate_c";

   /**
    * Filled lazily by getEncryptedAttribList.
    */
   protected static ArrayList com_obviro_redcell_devicedriver_base_MigrationEncAttribList = null;
   /**
    * Own attributes only (owner, ran, ow$ran, version); the All list below adds the oid column
    * first and the common attributes last. The Select strings and the insert and update statements
    * are derived from these lists in initClassStaticSQL.
    */
   public static ArrayList com_obviro_redcell_devicedriver_base_MigrationAttribList;
   public static ArrayList com_obviro_redcell_devicedriver_base_MigrationAttribListAll;
   public static String com_obviro_redcell_devicedriver_base_MigrationAttribListSelect;
   public static String com_obviro_redcell_devicedriver_base_MigrationAttribListSelectAll;
   public static String com_obviro_redcell_devicedriver_base_MigrationInsertStatement;
   public static String com_obviro_redcell_devicedriver_base_MigrationUpdateStatement;

   /**
    * Each of these caches one SQL string created on the first call to its getter and reused by
    * every instance afterwards.
    */
   private static String com_obviro_redcell_devicedriver_base_MigrationLockSQLUseOID = null;
   private static String com_obviro_redcell_devicedriver_base_MigrationLockSQLUseIn = null;
   private static String com_obviro_redcell_devicedriver_base_MigrationLockSQLUseChunk = null;
   private static String com_obviro_redcell_devicedriver_base_MigrationUnlockSQLUseOID = null;
   private static String com_obviro_redcell_devicedriver_base_MigrationUnlockSQLUseIN = null;
   private static String com_obviro_redcell_devicedriver_base_MigrationUnlockSQLUseChunk = null;
   private static String com_obviro_redcell_devicedriver_base_MigrationDeleteSQLUseOID = null;
   private static String com_obviro_redcell_devicedriver_base_MigrationDeleteSQLUseIN = null;
   private static String com_obviro_redcell_devicedriver_base_MigrationDeleteSQLUseChunk = null;
   private static String com_obviro_redcell_devicedriver_base_MigrationSelForUpdUseOID = null;
   private static String com_obviro_redcell_devicedriver_base_MigrationSelForUpdUseKey = null;
   private static String com_obviro_redcell_devicedriver_base_MigrationSelForUpdUseKeyAck = null;
   private static String com_obviro_redcell_devicedriver_base_MigrationSelForUpdUseIN = null;
   private static String com_obviro_redcell_devicedriver_base_MigrationSelForUpdUseChunk = null;
   private static String com_obviro_redcell_devicedriver_base_MigrationSqlForQbOIDs = null;
   private static String com_obviro_redcell_devicedriver_base_MigrationOidOnlySqlForQbOIDs = null;
   private static String com_obviro_redcell_devicedriver_base_MigrationSqlForQbKey = null;
   private static String com_obviro_redcell_devicedriver_base_MigrationOidOnlySqlForQbKey = null;
   private static String com_obviro_redcell_devicedriver_base_MigrationSqlForQbOID = null;
   private static String com_obviro_redcell_devicedriver_base_MigrationOidOnlySqlForQbOID = null;
   private static String com_obviro_redcell_devicedriver_base_MigrationSqlForQbClass = null;
   private static String com_obviro_redcell_devicedriver_base_MigrationOidOnlySqlForQbClass = null;
   private static String com_obviro_redcell_devicedriver_base_MigrationSqlForQbClassWOMax = null;
   private static String com_obviro_redcell_devicedriver_base_MigrationOidOnlySqlForQbClassWOMax = null;

   /**
    * Cached like the strings above, through getCheckDanglingBeanSql and getCheckDanglingBeansSql.
    */
   private static String com_obviro_redcell_devicedriver_base_MigrationCheckDanglingBeanSql = null;
   private static String com_obviro_redcell_devicedriver_base_MigrationCheckDanglingBeansSql = null;


    /**
     * Delegates to the int constructor, so the table name fallback below also applies here.
     */
    public MigrationMSJDBCHelper()
    {
        this( 768 );
    }

    /**
     * Passes straight to the base constructor and, unlike the int constructor, does not set
     * baseJDBCTableName.
     */
    public MigrationMSJDBCHelper( boolean pInitialize )
    {
        super( pInitialize );
    }

    /**
     * Keeps a table name the base constructor already set and only fills it with ddmigrate when it
     * is still null.
     */
    public MigrationMSJDBCHelper( int pLockingType )
    {
        super( pLockingType );
        if( baseJDBCTableName == null )
        {
            baseJDBCTableName = "ddmigrate";
        }
    }
    /**
     * Builds the class-wide lists and SQL once; later calls return at the flag check without
     * rebuilding.
     */
    protected synchronized void initClassStaticSQL()
    {
        synchronized( com_obviro_redcell_devicedriver_base_MigrationStaticSQLInitFlag )
        {
            // Repeat calls stop here, so the strings built below are never rebuilt once the flag
            // is TRUE.
            if( com_obviro_redcell_devicedriver_base_MigrationStaticSQLInitFlag ) return;
            // The base class must be set up first because commonAttribList and
            // commonAttribListForSelect, used further down, come from it.
            if(!super.isClassStaticInitialized()){
                super.initClassStaticSQL();
            }
            OWAttributeValuePair _avp=null;
            // The full list starts with the oid column so that it is column 1 of the select and
            // the first insert column.
            com_obviro_redcell_devicedriver_base_MigrationAttribListAll=new ArrayList(0);
            com_obviro_redcell_devicedriver_base_MigrationAttribListSelectAll="";
            com_obviro_redcell_devicedriver_base_MigrationInsertStatement="";
            com_obviro_redcell_devicedriver_base_MigrationUpdateStatement="";

            // Both the select and the insert use this column name; the update names it only in its
            // where clause.
            String _oidCol="ddmigrate_oid";
            _avp=new OWAttributeValuePair(_oidCol, "VARCHAR");
            com_obviro_redcell_devicedriver_base_MigrationAttribListAll.add(_avp);
            com_obviro_redcell_devicedriver_base_MigrationAttribListSelectAll="Select "+_oidCol;

            // Four own attributes; the ran value takes two columns, ow_ran for the timestamp and
            // ow$ran for the extra whole number setParms writes.
            com_obviro_redcell_devicedriver_base_MigrationAttribList= new ArrayList(7);
            _avp=new OWAttributeValuePair("ow_owner","VARCHAR");
            com_obviro_redcell_devicedriver_base_MigrationAttribList.add(_avp);
            _avp=new OWAttributeValuePair("ow_ran","DATE");
            com_obviro_redcell_devicedriver_base_MigrationAttribList.add(_avp);
            _avp=new OWAttributeValuePair("ow$ran","SMALLINT");
            com_obviro_redcell_devicedriver_base_MigrationAttribList.add(_avp);
            _avp=new OWAttributeValuePair("ow_version","INT");
            com_obviro_redcell_devicedriver_base_MigrationAttribList.add(_avp);
            // Must list the same names in the same order as the four entries added above, or
            // createObject would read the wrong columns.
            com_obviro_redcell_devicedriver_base_MigrationAttribListSelect=", ow_owner, ow_ran, ow$ran, ow_version";
            com_obviro_redcell_devicedriver_base_MigrationAttribListAll.addAll(com_obviro_redcell_devicedriver_base_MigrationAttribList);
            com_obviro_redcell_devicedriver_base_MigrationAttribListSelectAll=com_obviro_redcell_devicedriver_base_MigrationAttribListSelectAll+com_obviro_redcell_devicedriver_base_MigrationAttribListSelect;

            StringBuffer _b3=new StringBuffer(200);

            com_obviro_redcell_devicedriver_base_MigrationAttribListSelectAll=com_obviro_redcell_devicedriver_base_MigrationAttribListSelectAll+_b3.toString();
            // The common attributes are appended after the own ones, so they follow version in
            // every statement.
            com_obviro_redcell_devicedriver_base_MigrationAttribListAll.addAll(commonAttribList);
            // The select ends with " from " and carries no table name; the caller completes it.
            com_obviro_redcell_devicedriver_base_MigrationAttribListSelectAll=com_obviro_redcell_devicedriver_base_MigrationAttribListSelectAll+commonAttribListForSelect+" from ";


            StringBuffer _insBuf=new StringBuffer(500);
            StringBuffer _updBuf=new StringBuffer(500);

            // Builds both statements in one pass over the full list: every name goes into the
            // insert column list, while the update skips the sequence and oid columns.
            _insBuf.append("Insert into ");
            _insBuf.append(tableName);
            _insBuf.append("(");
            _updBuf.append("Update ");
            _updBuf.append(tableName);
            _updBuf.append(" Set ");

            // Columns under these two names are never assigned by the update; the oid is instead
            // bound in its where clause.
            String _seqAttribName="ddmigrate_seq";
            String _oidAttribName="ddmigrate_oid";

            boolean _first=true;
            boolean _addSeparator=false;

            // Example with two common attributes a and b: insert gets (ddmigrate_oid, ow_owner,
            // ow_ran, ow$ran, ow_version, a, b) and the update gets "ow_owner = ?, ow_ran = ?,
            // ow$ran = ?, ow_version = ?, a = ?, b = ?".
            Iterator _it=com_obviro_redcell_devicedriver_base_MigrationAttribListAll.iterator();
            while(_it.hasNext()){
                if(_first){
                    _first=false;
                }else{
                    _insBuf.append(", ");
                }
                _avp=(OWAttributeValuePair)_it.next();
                _insBuf.append(_avp.getAttributeName());
                // The name is already appended to the insert before this check, so the oid column
                // stays in the insert and is left out only of the update.
                if(_avp.getAttributeName().equals(_seqAttribName) ||
                   _avp.getAttributeName().equals(_oidAttribName)){
                    continue;
                }
                // The update separator is tracked apart from _first because skipped names must not
                // leave a leading comma.
                if(_addSeparator){
                    _updBuf.append(", ");
                }else
                    _addSeparator=true;
                _updBuf.append(_avp.getAttributeName());
                _updBuf.append(" = ?");
            }

            // One placeholder per full-list entry, so the seven-column example above gets seven
            // question marks.
            _insBuf.append(") values (");
            _first=true;
            for(int i=0; i<com_obviro_redcell_devicedriver_base_MigrationAttribListAll.size(); i++){
                if(_first){
                    _first=false;
                }else{
                    _insBuf.append(", ");
                }
                _insBuf.append("?");
            }
            _insBuf.append(")");
            // The oid placeholder is last, which is why setParms binds the oid after all other
            // update values.
            _updBuf.append(" where ");
            _updBuf.append(tableName);
            _updBuf.append("_oid = ?");

            com_obviro_redcell_devicedriver_base_MigrationInsertStatement=_insBuf.toString();
            com_obviro_redcell_devicedriver_base_MigrationUpdateStatement=_updBuf.toString();

            // Set only after every string is complete, so other calls that test the flag never see
            // half-built SQL.
            com_obviro_redcell_devicedriver_base_MigrationStaticSQLInitFlag = Boolean.TRUE;
        }
    }
    public String getJDBCTableName()
    {
        return tableName;
    }
    public String getJDBCCollTableName()
    {
        return collTableName;
    }

    /**
     * Adds ddmigrate to whatever names the base class returns, starting from an empty list when
     * the base returns null.
     */
    public ArrayList getJDBCTableNames()
    {

      ArrayList _superList = super.getJDBCTableNames();
      if(_superList == null){
          _superList = new ArrayList();
      }
      _superList.add(tableName);
      return _superList;
    }

    public boolean isAbstract()
    {
        return abstractClass;
    }
    public boolean isNoTableClass()
    {
        return false;
    }

    public boolean isBOMCompatible()
    {
      return true;
    }

    /**
     * Always 1 here, taken from tableType.
     */
    public int getTableType()
    {
      return tableType;
    }
    /**
     * Reads one row into a Migration bean, or, when pRtnObj is false, returns only the OID found
     * in column 1. pPos is the column just before the first one to read and is advanced once per
     * column.
     */
    public Object createObject( java.sql.Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj,
                                ArrayList pToBeRetrieved, boolean pIsEntry )
                                throws java.lang.Exception
    {
        // OID-only reads expect a query whose first column is the oid.
        if(!pRtnObj)
            return new OWOID(pRS.getString(1));

        Migration _aBean=null;
        // Without a given bean a new one is created and reading starts from column 1; a supplied
        // bean keeps the caller's pPos, so reading may start at an offset.
        if(pOWBean == null)
        {
            _aBean = (Migration)OWUtility.newInstance("com.obviro.redcell.devicedriver.base.Migration");
            pPos=0;
        }else
            _aBean = (Migration)pOWBean;
        String _tmpStr = null;
        String _oid = null;
        // For an entry the oid column comes first; the handle is set from it only when the bean
        // has none yet.
        if(pIsEntry)
        {
            collTypes = null;
            _aBean.setNeedsData(this,false);
            pPos++;
            _oid=pRS.getString(pPos);
            if(_aBean.getHandle(true)==null)
                _aBean.setHandle(this,new OWOID(_oid));
        }
        // Example for an entry with pPos 0: oid is column 1, owner 2, ran timestamp 3, its whole
        // number 4, version 5, and the common attributes follow from position 5.
        pPos++;
        _aBean.setOwner(pRS.getString(pPos),false,this);
        pPos++;
        // The whole number in the next column is added to the timestamp's milliseconds:
        // 12:00:00.000 plus 250 gives 12:00:00.250, undoing the split made in setParms. A null
        // timestamp leaves ran unchanged.
        if (pRS.getTimestamp(pPos) != null)
        {
	    _aBean.setRan(new Date((pRS.getTimestamp(pPos).getTime())+pRS.getInt(pPos+1)),false,this);
        }
        // Two steps skip the timestamp and its companion column, which was only read inside the
        // ran branch above.
        pPos++;
        pPos++;
        _aBean.setVersion(pRS.getInt(pPos),false,this);
        // Given the current pPos, which points at the version column, so the common columns that
        // follow it can be located.
        setCommonAttribsIntoOWBean(pRS,_aBean, pPos);
        // After an entry load the bean's key is refreshed when it is keyed and the bean is marked
        // as not new.
        if(pIsEntry)
        {
            collTypes = null;
            if(_aBean.isKeyed())
                _aBean.updateKEY();
            _aBean.setNewInstance(this,false);
        }
        return _aBean;
    }

    /**
     * Both prepare methods ignore the bean and buffer and return the shared statement, building it
     * first when the flag is still FALSE.
     */
    public String prepareInsertStatement(IOWBean pOWBean,StringBuffer pBuffer, boolean pIsEntry) throws SQLException,java.lang.Exception
    {
        if(!com_obviro_redcell_devicedriver_base_MigrationStaticSQLInitFlag)
            initClassStaticSQL();
        return com_obviro_redcell_devicedriver_base_MigrationInsertStatement;
    }

    public String prepareUpdateStatement(IOWBean pOWBean,StringBuffer pBuffer, boolean pIsEntry) throws SQLException,java.lang.Exception
    {
        if(!com_obviro_redcell_devicedriver_base_MigrationStaticSQLInitFlag)
            initClassStaticSQL();
        return com_obviro_redcell_devicedriver_base_MigrationUpdateStatement;
    }
    /**
     * Binds bean values starting after index pCount and returns the last index used. For a new
     * entry the order is oid, owner, ran, its milliseconds, version, then common attributes,
     * matching the insert; for an existing entry the oid is bound last, matching the update's
     * where clause.
     */
    public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, java.util.Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount,Map pBindObjects,Statement pState,StringBuffer pParmBuffer) throws java.sql.SQLException,java.lang.Exception
    {
        int _count=pCount;

        OWJDBCTreeMapNode _mapNode=null;

        Migration _aBean=(Migration)pOWBean;
        // Only a new instance binds its oid here, because the insert lists ddmigrate_oid first
        // while the update keeps it for the end.
        if(pIsEntry)
        {
            if(_aBean.isNewInstance())
            {
              _count++;
              pStatement.setString(_count, _aBean.getHandle().getOID());
            }
            _aBean.setBinary(false,this);
            _aBean.setOWVectorEntry(false,this);
            _aBean.setOWHashtableEntry(false,this);
        }
        _count++;
        // Owners up to 255 characters are bound as they are; longer ones go through truncString.
        if(_aBean.getOwner()!=null && _aBean.getOwner().length()>255){

            wscom_dorado_redcell_devicedriver_base_Migration = truncString("Owner", _aBean.getOwner());
            // If truncation shortened the value, the full owner is kept in pBindObjects under
            // "Owner" and the bean is flagged binary, while the shortened text fills the column.
            if(wscom_dorado_redcell_devicedriver_base_Migration.length() < _aBean.getOwner().length()){
                // Store as binary
                _mapNode = new OWJDBCTreeMapNode("Owner","S","java.lang.String",null, _aBean.getOwner(), false);
                pBindObjects.put("Owner",_mapNode);
                if(!_aBean.hasBinary()) _aBean.setBinary(true,this);
            }
            pStatement.setString(_count,wscom_dorado_redcell_devicedriver_base_Migration);
        }else
            pStatement.setString(_count,_aBean.getOwner());

        // ran fills two parameters: the timestamp and the whole number for the ow$ran column; a
        // null ran binds a null timestamp and 0.
        _count++;
        if(_aBean.getRan()==null)
        {
            pStatement.setTimestamp(_count,null);
            _count++;
            pStatement.setInt(_count,0);
        }else
        {
          // Splits the milliseconds off: a ran of 12:00:00.250 binds 12:00:00 with zero nanos and
          // 250 in the next parameter.
          Timestamp _ts = new Timestamp(_aBean.getRan().getTime());
          int _mills = _ts.getNanos()/1000000;
          _ts.setNanos(0);
          pStatement.setTimestamp(_count,_ts);
          _count++;
          pStatement.setInt(_count,_mills);
        }
        // With pCount 0 and an existing entry, version lands at index 4; with a new entry, after
        // the oid, it lands at index 5.
        _count++;
        pStatement.setInt(_count,_aBean.getVersion());

        // Common attributes are bound only for entries; non-entry calls stop after version.
        if(pIsEntry){
            if(pOWBean.isNewInstance()){
                setCommonAttribsIntoPreparedSQL(_aBean,pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
            }else{
                // The update path advances the count past the common attributes so the oid lands
                // on the final placeholder.
                _count = setCommonAttribsForPreparedUpdateSQL(_aBean,pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
                _count++;
        	pStatement.setString(_count,_aBean.getHandle().getOID());
            }
        }
        return _count;
    }

    /**
     * Reports only whether this class's static SQL is built; initClassStaticSQL checks the base
     * class separately.
     */
    public boolean isClassStaticInitialized()
    {
        return com_obviro_redcell_devicedriver_base_MigrationStaticSQLInitFlag;
    }
    /**
     * True gives the full list (oid, own, common); false gives only the four own attributes.
     */
    public ArrayList getAttribList( boolean pEntry)
    {
        if(!com_obviro_redcell_devicedriver_base_MigrationStaticSQLInitFlag)
            initClassStaticSQL();
        if(pEntry)
           return com_obviro_redcell_devicedriver_base_MigrationAttribListAll;
        return com_obviro_redcell_devicedriver_base_MigrationAttribList;
    }
    /**
     * Example: getAttribsCount(false) is 4, and getAttribsCount(true) is 5 plus the size of
     * commonAttribList.
     */
    public int getAttribsCount( boolean pEntry)
    {
        if(!com_obviro_redcell_devicedriver_base_MigrationStaticSQLInitFlag)
            initClassStaticSQL();
        if(pEntry)
           return com_obviro_redcell_devicedriver_base_MigrationAttribListAll.size();
        return com_obviro_redcell_devicedriver_base_MigrationAttribList.size();

    }
    /**
     * The true form starts with "Select ddmigrate_oid" and ends with " from "; the false form
     * starts with a comma so it can follow other select text.
     */
    public String getAttribListForSelect( boolean pEntry)
    {
        if(!com_obviro_redcell_devicedriver_base_MigrationStaticSQLInitFlag)
            initClassStaticSQL();
        if(pEntry)
           return com_obviro_redcell_devicedriver_base_MigrationAttribListSelectAll;
        return com_obviro_redcell_devicedriver_base_MigrationAttribListSelect;
    }

    /**
     * Copies the base class's list once under the class lock and adds no attributes of its own;
     * later calls return the same list.
     */
    public ArrayList getEncryptedAttribList()
    {
        synchronized (MigrationMSJDBCHelper.class) {
            if (com_obviro_redcell_devicedriver_base_MigrationEncAttribList == null) {
                ArrayList _encList = new ArrayList(10);
                _encList.addAll(super.getEncryptedAttribList());
                com_obviro_redcell_devicedriver_base_MigrationEncAttribList = _encList;
            }
            return com_obviro_redcell_devicedriver_base_MigrationEncAttribList;
        }
    }

    /**
     * Only Owner has a real entry, stored as -255; getMaxLenByAttrib returns it as stored.
     */
    public static void initMaxLenMap()
    {

    	// Checked outside the lock, so callers after the first filling return without
    	// synchronizing.
    	if(mlMapcom_dorado_redcell_devicedriver_base_Migration.size()>0) return;

        synchronized(mlMapcom_dorado_redcell_devicedriver_base_Migration)
        {
            // Add Non-string entry just so the map has something
            mlMapcom_dorado_redcell_devicedriver_base_Migration.put (MAX_LEN_MAP_DUMMY,new Integer(0));
    		//----------string---------
			mlMapcom_dorado_redcell_devicedriver_base_Migration.put("Owner",new Integer(-255));

        }
    }

    /**
     * Names missing from this class's map, including every common attribute, fall back to the base
     * class's lookup.
     */
    protected int getMaxLenByAttrib(String pName)
    {
    	if(mlMapcom_dorado_redcell_devicedriver_base_Migration.size()==0)
    		initMaxLenMap();
    	Object _maxLen = mlMapcom_dorado_redcell_devicedriver_base_Migration.get(pName);
      if(_maxLen==null)
      {
          return super.getMaxLenByAttrib(pName);
      }
      return ((Integer)_maxLen).intValue();
    }
    /**
     * Each getter below follows one pattern: create the SQL through the inherited create method on
     * first call, store it in the matching static field and return the cached string afterwards.
     */
    protected String getLockByTableSQLUseOID()
    {
        if(com_obviro_redcell_devicedriver_base_MigrationLockSQLUseOID==null)
            com_obviro_redcell_devicedriver_base_MigrationLockSQLUseOID = createLockByTableSQLUseOID();
        return com_obviro_redcell_devicedriver_base_MigrationLockSQLUseOID;
    }
    protected String getLockByTableSQLUseIN()
    {
        if(com_obviro_redcell_devicedriver_base_MigrationLockSQLUseIn==null)
            com_obviro_redcell_devicedriver_base_MigrationLockSQLUseIn = createLockByTableSQLUseIN();
        return com_obviro_redcell_devicedriver_base_MigrationLockSQLUseIn;
    }
    protected String getLockByTableSQLUseChunk()
    {
      if(com_obviro_redcell_devicedriver_base_MigrationLockSQLUseChunk==null)
            com_obviro_redcell_devicedriver_base_MigrationLockSQLUseChunk=createLockByTableSQLUseChunk();
      return com_obviro_redcell_devicedriver_base_MigrationLockSQLUseChunk;
    }
    protected String getUnLockByTableSQLUseOID()
    {
      if(com_obviro_redcell_devicedriver_base_MigrationUnlockSQLUseOID==null)
            com_obviro_redcell_devicedriver_base_MigrationUnlockSQLUseOID = createUnLockByTableSQLUseOID();
      return com_obviro_redcell_devicedriver_base_MigrationUnlockSQLUseOID;
    }
    protected String getUnLockByTableSQLUseIN()
    {
      if(com_obviro_redcell_devicedriver_base_MigrationUnlockSQLUseIN==null)
            com_obviro_redcell_devicedriver_base_MigrationUnlockSQLUseIN = createUnLockByTableSQLUseIN();
      return com_obviro_redcell_devicedriver_base_MigrationUnlockSQLUseIN;
    }
    protected String getUnLockByTableSQLUseChunk()
    {
      if(com_obviro_redcell_devicedriver_base_MigrationUnlockSQLUseChunk==null)
            com_obviro_redcell_devicedriver_base_MigrationUnlockSQLUseChunk=createUnLockByTableSQLUseChunk();
      return com_obviro_redcell_devicedriver_base_MigrationUnlockSQLUseChunk;
    }
    protected String getDeleteByTableSQLUseOID()
    {
      if(com_obviro_redcell_devicedriver_base_MigrationDeleteSQLUseOID==null)
            com_obviro_redcell_devicedriver_base_MigrationDeleteSQLUseOID = createDeleteByTableSQLUseOID();
      return com_obviro_redcell_devicedriver_base_MigrationDeleteSQLUseOID;
    }
    protected String getDeleteByTableSQLUseIN()
    {
      if(com_obviro_redcell_devicedriver_base_MigrationDeleteSQLUseIN==null)
            com_obviro_redcell_devicedriver_base_MigrationDeleteSQLUseIN=createDeleteByTableSQLUseIN();
      return com_obviro_redcell_devicedriver_base_MigrationDeleteSQLUseIN;
    }
    protected String getDeleteByTableSQLUseChunk()
    {
      if(com_obviro_redcell_devicedriver_base_MigrationDeleteSQLUseChunk==null)
            com_obviro_redcell_devicedriver_base_MigrationDeleteSQLUseChunk=createDeleteByTableSQLUseChunk();
      return com_obviro_redcell_devicedriver_base_MigrationDeleteSQLUseChunk;
    }
    protected String getSelForUpdByTblUseOIDSQL()
    {
        if(com_obviro_redcell_devicedriver_base_MigrationSelForUpdUseOID==null)
            com_obviro_redcell_devicedriver_base_MigrationSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
        return com_obviro_redcell_devicedriver_base_MigrationSelForUpdUseOID;
    }
    protected String getSelForUpdByTblUseINSQL()
    {
        if(com_obviro_redcell_devicedriver_base_MigrationSelForUpdUseIN==null)
            com_obviro_redcell_devicedriver_base_MigrationSelForUpdUseIN = createSelForUpdByTblUseINSQL();
        return com_obviro_redcell_devicedriver_base_MigrationSelForUpdUseIN;
    }
    protected String getSelForUpdByTblUseChunkSQL()
    {
      if(com_obviro_redcell_devicedriver_base_MigrationSelForUpdUseChunk==null)
            com_obviro_redcell_devicedriver_base_MigrationSelForUpdUseChunk=createSelForUpdByTblUseChunkSQL();
      return com_obviro_redcell_devicedriver_base_MigrationSelForUpdUseChunk;
    }
    protected String getSelForUpdByTblUseKeySQL()
    {
        if(com_obviro_redcell_devicedriver_base_MigrationSelForUpdUseKey==null)
            com_obviro_redcell_devicedriver_base_MigrationSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
        return com_obviro_redcell_devicedriver_base_MigrationSelForUpdUseKey;
    }
    /**
     * Both batch-of-100 query strings come from inherited builders and are cached per class like
     * the lock strings.
     */
    protected String getSqlForQueryByOIDsInBatchOf100()
    {
        if(com_obviro_redcell_devicedriver_base_MigrationSqlForQbOIDs == null)
            com_obviro_redcell_devicedriver_base_MigrationSqlForQbOIDs =  createSqlForQueryByOIDsInBatchOf100();
        return com_obviro_redcell_devicedriver_base_MigrationSqlForQbOIDs;
    }
    protected String getOIDSqlForQueryByOIDsInBatchOf100()
    {
        if(com_obviro_redcell_devicedriver_base_MigrationOidOnlySqlForQbOIDs == null)
            com_obviro_redcell_devicedriver_base_MigrationOidOnlySqlForQbOIDs =  createOIDSqlForQueryByOIDsInBatchOf100();
        return com_obviro_redcell_devicedriver_base_MigrationOidOnlySqlForQbOIDs;
    }
    protected String getSqlForQueryByKey()
    {
        if(com_obviro_redcell_devicedriver_base_MigrationSqlForQbKey == null)
            com_obviro_redcell_devicedriver_base_MigrationSqlForQbKey =  createSqlForQueryByKey();
        return com_obviro_redcell_devicedriver_base_MigrationSqlForQbKey;
    }
    protected String getOidOnlySqlForQueryByKey()
    {
        if(com_obviro_redcell_devicedriver_base_MigrationOidOnlySqlForQbKey == null)
            com_obviro_redcell_devicedriver_base_MigrationOidOnlySqlForQbKey =  createOidOnlySqlForQueryByKey();
        return com_obviro_redcell_devicedriver_base_MigrationOidOnlySqlForQbKey;
    }
    protected String getSqlForQueryByOID()
    {
        if(com_obviro_redcell_devicedriver_base_MigrationSqlForQbOID == null)
            com_obviro_redcell_devicedriver_base_MigrationSqlForQbOID =  createSqlForQueryByOID();
        return com_obviro_redcell_devicedriver_base_MigrationSqlForQbOID;
    }
    protected String getOidOnlySqlForQueryByOID()
    {
        if(com_obviro_redcell_devicedriver_base_MigrationOidOnlySqlForQbOID == null)
            com_obviro_redcell_devicedriver_base_MigrationOidOnlySqlForQbOID =  createOidOnlySqlForQueryByOID();
        return com_obviro_redcell_devicedriver_base_MigrationOidOnlySqlForQbOID;
    }
    /**
     * The plain and WOMax forms are cached in separate fields, so each is built independently on
     * first use.
     */
    protected String getSqlForQueryByClass()
    {
        if(com_obviro_redcell_devicedriver_base_MigrationSqlForQbClass == null)
            com_obviro_redcell_devicedriver_base_MigrationSqlForQbClass =  createSqlForQueryByClass();
        return com_obviro_redcell_devicedriver_base_MigrationSqlForQbClass;
    }
    protected String getSqlForQueryByClassWOMax()
    {
        if(com_obviro_redcell_devicedriver_base_MigrationSqlForQbClassWOMax == null)
            com_obviro_redcell_devicedriver_base_MigrationSqlForQbClassWOMax =  createSqlForQueryByClassWOMax();
        return com_obviro_redcell_devicedriver_base_MigrationSqlForQbClassWOMax;
    }
    protected String getOidOnlySqlForQueryByClass()
    {
        if(com_obviro_redcell_devicedriver_base_MigrationOidOnlySqlForQbClass == null)
            com_obviro_redcell_devicedriver_base_MigrationOidOnlySqlForQbClass =  createOidOnlySqlForQueryByClass();
        return com_obviro_redcell_devicedriver_base_MigrationOidOnlySqlForQbClass;
    }
    protected String getOidOnlySqlForQueryByClassWOMax()
    {
        if(com_obviro_redcell_devicedriver_base_MigrationOidOnlySqlForQbClassWOMax == null)
            com_obviro_redcell_devicedriver_base_MigrationOidOnlySqlForQbClassWOMax =  createOidOnlySqlForQueryByClassWOMax();
        return com_obviro_redcell_devicedriver_base_MigrationOidOnlySqlForQbClassWOMax;
    }

    /**
     * The single-bean and multi-bean checks use separate caches and builders.
     */
    protected String getCheckDanglingBeanSql()
    {
        if(com_obviro_redcell_devicedriver_base_MigrationCheckDanglingBeanSql == null)
            com_obviro_redcell_devicedriver_base_MigrationCheckDanglingBeanSql =  createCheckDanglingBeanSql();
        return com_obviro_redcell_devicedriver_base_MigrationCheckDanglingBeanSql;
    }

    protected String getCheckDanglingBeansSql()
    {
        if(com_obviro_redcell_devicedriver_base_MigrationCheckDanglingBeansSql == null)
            com_obviro_redcell_devicedriver_base_MigrationCheckDanglingBeansSql =  createCheckDanglingBeansSql();
        return com_obviro_redcell_devicedriver_base_MigrationCheckDanglingBeansSql;
    }


	// Returns the JDBC Index Entrie(s), if any, defined for this bean.
	public List<OWJDBCIndexEntry> getIndexEntries() {
	  // One entry named ddmigrate_1 over the owner column.
	  List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();
	  // Owner Index
	  _entries.add(new OWJDBCIndexEntry(tableName+"_1",false,"owner",null,null,null));

	  return _entries;
	}
	/**
	 * Same value as tableName, since the name is not overridden here.
	 */
	public String getOriginalTableName(){
	  return originalTableName;
	}
	/**
	 * Always false for this class.
	 */
	public boolean isTableNameOverridden(){
	  return false;
	}

}
