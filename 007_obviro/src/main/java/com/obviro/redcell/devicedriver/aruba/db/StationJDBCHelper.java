/*
 * Maps Station beans to and from rows of the arubastation table through JDBC. The first call to
 * initClassStaticSQL builds the column lists and the Insert and Update SQL once per class, in
 * static fields that every instance shares; each later accessor checks the init flag and builds
 * them if needed. createObject reads a result-set row into a bean in the same column order as the
 * select list. setParms binds a bean's values into a prepared insert or update in the same order,
 * and getParms writes those values as text. Other SQL comes lazily from base-class create methods
 * and is cached per statement kind.
 */
package com.obviro.redcell.devicedriver.aruba.db;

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
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Per-table helper for Station beans; the shared persistence steps live in OWBaseJDBCHelper, and
 * this class supplies the table, column lists, SQL text, row reading and parameter binding for its
 * own eleven attributes.
 */
public class StationJDBCHelper extends OWBaseJDBCHelper implements IOWCustomJDBCHelper70{ 
   /**
    * Always false here; both isAbstract and isNoTableClass return it, so the class is treated as
    * concrete and backed by a table.
    */
   public static final boolean abstractClass = false;

  /**
   * Returned by getTableType; the value is fixed at compile time.
   */
  public static final int tableType =  1;
  /**
   * Base for every derived column and statement: the OID column is tableName + "_oid", the
   * sequence column is tableName + "_seq", and the Insert, Update and where clauses all use it.
   */
  public static final String tableName = "arubastation";
  public static final String originalTableName = "arubastation";
  /**
   * Name returned by getJDBCCollTableName; no method here builds SQL with it.
   */
  public static final String collTableName = "arubastation_c";
  
  /**
   * Truncated value used if the value needs to be stored in LOB */
  private String truncatedValue = null;

/* This is the TreeMap which holds all the attribute and their 
   maximum lengths. */
private static TreeMap mlMapcom_dorado_redcell_devicedriver_aruba_db_Station = new TreeMap();

    /**
     * Guards initClassStaticSQL; it stays FALSE until every list and statement is built, and only
     * then is set to TRUE, so no caller that sees TRUE reads a partly built statement.
     */
    private static Boolean com_obviro_redcell_devicedriver_aruba_db_StationStaticSQLInitFlag = Boolean.FALSE;
    /**
     * Built on first call to getEncryptedAttribList and reused after that; null until then.
     */
    protected static ArrayList com_obviro_redcell_devicedriver_aruba_db_StationEncAttribList = null;
    /**
     * Eleven attribute pairs for this class only (column name and SQL type), in the same order as
     * the select list and the setParms bindings.
     */
    protected static ArrayList com_obviro_redcell_devicedriver_aruba_db_StationAttribList = null;
    /**
     * Full column list for an entry: the OID column first, then the eleven attribute columns, then
     * the base class's common columns. The Insert and Update statements are built from this list.
     */
    protected static ArrayList com_obviro_redcell_devicedriver_aruba_db_StationAttribListAll = null;
    /**
     * Comma-led column list for this class alone, meant to be appended after another select
     * prefix.
     */
    protected static String com_obviro_redcell_devicedriver_aruba_db_StationAttribListSelect = null;
    /**
     * Complete select prefix ending in " from ", so the caller appends the table name and any
     * where clause.
     */
    protected static String com_obviro_redcell_devicedriver_aruba_db_StationAttribListSelectAll = null;
    /**
     * Built once from the full column list; returned unchanged by prepareInsertStatement for every
     * bean.
     */
    protected static String com_obviro_redcell_devicedriver_aruba_db_StationInsertStatement = null;
    protected static String com_obviro_redcell_devicedriver_aruba_db_StationUpdateStatement = null;
    /**
     * This field and the SQL caches below are null until their getter first runs; each then holds
     * the text built by the matching base-class create method.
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
    private static String com_obviro_redcell_devicedriver_aruba_db_StationOidOnlySqlForQbClass = null;
    private static String com_obviro_redcell_devicedriver_aruba_db_StationSqlForQbClassWOMax = null;
    private static String com_obviro_redcell_devicedriver_aruba_db_StationOidOnlySqlForQbClassWOMax = null;
    private static String com_obviro_redcell_devicedriver_aruba_db_StationCheckDanglingBeanSql = null;
    private static String com_obviro_redcell_devicedriver_aruba_db_StationCheckDanglingBeansSql = null;

  
  /**
   * Passes 768 to the locking-type constructor, so the table-name setup there also runs for
   * default construction.
   */
  public  StationJDBCHelper(){
    this(768);
   }
  
    /**
     * Passes the flag straight to the base class; baseJDBCTableName is not set on this path.
     */
    public  StationJDBCHelper(boolean pInitialize) {
        super(pInitialize);
    }
    

/**
 * Sets the inherited table name only when it is still unset, so a value already given is kept.
 */
public  StationJDBCHelper(int pLockingType) {
    super(pLockingType);
    if (baseJDBCTableName == null)
      baseJDBCTableName = tableName;
   }


    /**
     * This method synchronizes to make sure all the sql created for the
     * class is done correctly.
     */
    protected synchronized void initClassStaticSQL() { 
        // The flag is checked again under the lock, so a second thread that waited here returns at
        // once and does not rebuild the lists.
        synchronized (com_obviro_redcell_devicedriver_aruba_db_StationStaticSQLInitFlag) {
            if (com_obviro_redcell_devicedriver_aruba_db_StationStaticSQLInitFlag.booleanValue()) return;
            // The base class's common column list and select text must exist before they are
            // appended below.
            if (!super.isClassStaticInitialized()) {
                super.initClassStaticSQL();
            }
            OWAttributeValuePair _avp = null;
            // Each list and string is reset first, so a rebuild never appends to leftovers from an
            // earlier run.
            com_obviro_redcell_devicedriver_aruba_db_StationAttribListAll = new ArrayList(0);
            com_obviro_redcell_devicedriver_aruba_db_StationAttribListSelectAll = "";
            com_obviro_redcell_devicedriver_aruba_db_StationInsertStatement  = "";
            com_obviro_redcell_devicedriver_aruba_db_StationUpdateStatement = "";
            // The OID column leads the full list, which makes it the first column of the select
            // and the first placeholder of the Insert.
            String _oidCol = tableName + "_oid";
            _avp = new OWAttributeValuePair(_oidCol,"VARCHAR2");
            com_obviro_redcell_devicedriver_aruba_db_StationAttribListAll.add(_avp);
            com_obviro_redcell_devicedriver_aruba_db_StationAttribListSelectAll = "Select " +  _oidCol;
            // The order of these adds fixes the column order used by the select, by createObject's
            // reads and by setParms' bindings; changing one without the others shifts every later
            // value into the wrong field.
            com_obviro_redcell_devicedriver_aruba_db_StationAttribList = new ArrayList(15);
            _avp = new OWAttributeValuePair("ow_accesspointoid","VARCHAR2");
            com_obviro_redcell_devicedriver_aruba_db_StationAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_authmethod","VARCHAR2");
            com_obviro_redcell_devicedriver_aruba_db_StationAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_controlleroid","VARCHAR2");
            com_obviro_redcell_devicedriver_aruba_db_StationAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_ipaddress","VARCHAR2");
            com_obviro_redcell_devicedriver_aruba_db_StationAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_location","VARCHAR2");
            com_obviro_redcell_devicedriver_aruba_db_StationAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_macaddress","VARCHAR2");
            com_obviro_redcell_devicedriver_aruba_db_StationAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_port","NUMBER");
            com_obviro_redcell_devicedriver_aruba_db_StationAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_slot","NUMBER");
            com_obviro_redcell_devicedriver_aruba_db_StationAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_username","VARCHAR2");
            com_obviro_redcell_devicedriver_aruba_db_StationAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_userroll","VARCHAR2");
            com_obviro_redcell_devicedriver_aruba_db_StationAttribList.add(_avp);
            _avp = new OWAttributeValuePair("ow_vlanid","NUMBER");
            com_obviro_redcell_devicedriver_aruba_db_StationAttribList.add(_avp);
            // Must list the same columns in the same order as the adds above; it is kept by hand,
            // not derived from the list.
            com_obviro_redcell_devicedriver_aruba_db_StationAttribListSelect  = ", ow_accesspointoid, ow_authmethod, ow_controlleroid, ow_ipaddress, ow_location, ow_macaddress, ow_port, ow_slot, ow_username, ow_userroll, ow_vlanid";
            // The attribute columns follow the OID column in the full list.
            com_obviro_redcell_devicedriver_aruba_db_StationAttribListAll.addAll(com_obviro_redcell_devicedriver_aruba_db_StationAttribList);
            com_obviro_redcell_devicedriver_aruba_db_StationAttribListSelectAll += com_obviro_redcell_devicedriver_aruba_db_StationAttribListSelect;
            
            StringBuffer _b3 = new StringBuffer(200);            
            com_obviro_redcell_devicedriver_aruba_db_StationAttribListSelectAll += _b3.toString();
            // Common columns go last, so createObject reads them after the eleven attributes and
            // setParms binds them after VlanId.
            com_obviro_redcell_devicedriver_aruba_db_StationAttribListAll.addAll(commonAttribList);            
            com_obviro_redcell_devicedriver_aruba_db_StationAttribListSelectAll += commonAttribListForSelect + " from ";
            
            StringBuffer _insBuf = new StringBuffer(500);
            StringBuffer _updBuf = new StringBuffer(500);
            
            // The Insert names every column of the full list, the OID column included; the Update
            // sets columns by name and keys on the OID.
            _insBuf.append("Insert into ");
            _insBuf.append(tableName);
            _insBuf.append("(");
            
            _updBuf.append("Update ");
            _updBuf.append(tableName);
            _updBuf.append(" Set ");
            
            String _seqAttribName = tableName + "_seq";
            String _oidAttribName = tableName + "_oid";  
            // _first controls commas in the Insert column list; _addSeparator does the same for
            // the Update, which skips some columns.
            boolean _first = true;
            boolean _addSeparator = false;
            Iterator _it = com_obviro_redcell_devicedriver_aruba_db_StationAttribListAll.iterator();
            while (_it.hasNext()) {
                if (_first) {
                    _first = false;
                } else {
                    _insBuf.append(", ");
                }
                _avp = (OWAttributeValuePair)_it.next();
                _insBuf.append(_avp.getAttributeName());
                // The sequence, OID and "Object" columns stay in the Insert list but are left out
                // of the Update's Set clause, so an update never writes them.
                if (_avp.getAttributeName().equals(_seqAttribName) 
                        || _avp.getAttributeName().equals(_oidAttribName) 
                        || _avp.getAttributeName().equals("Object")) continue;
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
           // One placeholder for each column but the last. With 12 columns from this class plus n
           // common ones, there are 11 + n question marks, and the final column gets empty_blob()
           // below.
           for (int i = 0; i < (com_obviro_redcell_devicedriver_aruba_db_StationAttribListAll.size()-1); i++) {
                if (_first) {
                    _first = false;
                    _insBuf.append("?");
                } else {
                    _insBuf.append(", ");
                    _insBuf.append("?");
                }
           }
           // The last column in the full list is filled with empty_blob() instead of a bound
           // value.
           _insBuf.append(", empty_blob()");
           _insBuf.append(")");
           // The final placeholder is the OID; setParms binds it last on the update path.
           _updBuf.append(" where ");
           _updBuf.append(tableName);
           _updBuf.append("_oid = ?");
           
            com_obviro_redcell_devicedriver_aruba_db_StationInsertStatement = _insBuf.toString();
            com_obviro_redcell_devicedriver_aruba_db_StationUpdateStatement = _updBuf.toString();
            // Set only after both statements are stored, so readers that see TRUE find complete
            // SQL.
            com_obviro_redcell_devicedriver_aruba_db_StationStaticSQLInitFlag  = Boolean.TRUE;
        }
    }  
  
    /**
     * Returns the table name for this class.
     * @return java.lang.String
     */
    public String getJDBCTableName(){
        return tableName;
    }

    /**
     * Returns the column table name for this class.
     * @return java.lang.String
     */
    public String getJDBCCollTableName(){
        return collTableName;
    }    
    
    /**
     * Adds this table to the names gathered by the base class, creating the list when the base
     * returns null.
     */
    public ArrayList getJDBCTableNames() {
        ArrayList _superList = super.getJDBCTableNames();
        if (_superList == null) {
            _superList = new ArrayList();
        }
        _superList.add(tableName);
        return (_superList);
    }
    
    public boolean isAbstract() {
        return abstractClass;
    }
    
    /**
     * Returns the same constant as isAbstract, so the class counts as having a table.
     */
    public boolean isNoTableClass() {
        return abstractClass;
    }

    
    public boolean isBOMCompatible(){
        return true;    
    }
    public int getTableType(){
        return tableType;
    }
    /**
     * Reads one row into a Station starting at pPos. When pRtnObj is false it returns only the OID
     * from column 1. Otherwise it fills the given bean, or a new one, column by column in the
     * select order, and then lets the base class read the common columns.
     */
    public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, 
          boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry) 
                throws Exception{
        // Only the first column is read; pPos and the other flags play no part on this path.
        if (pRtnObj == false) return new OWOID(pRS.getString(1));
        com.obviro.redcell.devicedriver.aruba.db.Station _aBean = null;
        
        // A new bean starts reading from column 1, whatever pPos the caller passed; a bean that
        // was passed in keeps the caller's offset.
        if (pOWBean == null) {
           _aBean = (com.obviro.redcell.devicedriver.aruba.db.Station)OWUtility.newInstance("com.obviro.redcell.devicedriver.aruba.db.Station");
           pPos = 0;
        } else {
          _aBean = (com.obviro.redcell.devicedriver.aruba.db.Station)pOWBean;
        }
        String _tmpStr = null;
        
          String _oid = null;

          // In the entry form the row starts with the OID column; the bean is marked as not
          // needing data, and the OID becomes its handle only if it has none yet.
          if (pIsEntry) {   
          collTypes = null;
            _aBean.setNeedsData(this,false);
        
          	
          pPos = pPos + 1;
          _oid = pRS.getString (pPos);
          if (_aBean.getHandle(true) == null) 
            _aBean.setHandle(this, new OWOID(_oid));
        
          } 
        // Each read moves one column ahead. With pPos 0 in the entry form, the OID is column 1,
        // AccessPointOID column 2, and so on up to VlanId at column 12.
        pPos = pPos + 1;
        		_aBean.setAccessPointOID((String)(pRS.getString(pPos)), false, this);
        pPos = pPos + 1;
        		_aBean.setAuthMethod((String)(pRS.getString(pPos)), false, this);
        pPos = pPos + 1;
        		_aBean.setControllerOID((String)(pRS.getString(pPos)), false, this);
        pPos = pPos + 1;
        		_aBean.setIPAddress((String)(pRS.getString(pPos)), false, this);
        pPos = pPos + 1;
        		_aBean.setLocation((String)(pRS.getString(pPos)), false, this);
        pPos = pPos + 1;
        		_aBean.setMacAddress((String)(pRS.getString(pPos)), false, this);
        pPos = pPos + 1;
        		// getInt returns 0 for SQL NULL, so a null port, slot or VLAN id arrives as 0.
        		_aBean.setPort((int)(pRS.getInt(pPos)), false, this);
        pPos = pPos + 1;
        		_aBean.setSlot((int)(pRS.getInt(pPos)), false, this);
        pPos = pPos + 1;
        		_aBean.setUserName((String)(pRS.getString(pPos)), false, this);
        pPos = pPos + 1;
        		_aBean.setUserRoll((String)(pRS.getString(pPos)), false, this);
        pPos = pPos + 1;
        		_aBean.setVlanId((int)(pRS.getInt(pPos)), false, this);
        // The base class gets the index of the last column read and goes on from there.
        setCommonAttribsIntoOWBean(pRS,_aBean, pPos);
        // After a full entry load the key is rebuilt for keyed beans, and the bean is marked as
        // not new, so a later save goes down the update path.
        if (pIsEntry) 
        {
          collTypes = null;
          if (_aBean.isKeyed()) {
            _aBean.updateKEY();
          }
          _aBean.setNewInstance(this,false);
        }
        return _aBean;
    }
  
    /**
     * Runs the one-time build if it has not happened yet; the bean and buffer arguments are not
     * used, since every Station shares one Insert.
     */
    public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws java.sql.SQLException, Exception{
        
        if (com_obviro_redcell_devicedriver_aruba_db_StationStaticSQLInitFlag == false) {
            initClassStaticSQL();
        }   
        return com_obviro_redcell_devicedriver_aruba_db_StationInsertStatement;
    }
    public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws java.sql.SQLException, Exception{
        
        if (com_obviro_redcell_devicedriver_aruba_db_StationStaticSQLInitFlag == false) {
          initClassStaticSQL();
        } 
        return com_obviro_redcell_devicedriver_aruba_db_StationUpdateStatement;
    }
    /**
     * Binds a bean into the statement from prepareInsertStatement or prepareUpdateStatement,
     * starting after index pCount, and returns the last index used. The order must match the
     * column list: OID (new entries only), the eleven attributes, then the common columns, then,
     * for updates, the OID for the where clause.
     */
    public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws java.sql.SQLException, Exception{
        
        int _count = pCount;
        OWJDBCTreeMapNode _mapNode = null;        
        com.obviro.redcell.devicedriver.aruba.db.Station _aBean = (com.obviro.redcell.devicedriver.aruba.db.Station)pOWBean; 
        // A new entry binds the OID first, to match the OID column at the head of the Insert; an
        // update omits it because the Set clause skips that column. The binary and entry flags are
        // cleared before the attributes can set binary again.
        if (pIsEntry) {
        if (_aBean.isNewInstance()) {
        _count = _count + 1;
        pStatement.setString(_count, _aBean.getHandle().getOID());
          }
          _aBean.setBinary(false,this);
          _aBean.setOWVectorEntry(false, this);
          _aBean.setOWHashtableEntry(false, this);
        }
        // Each attribute takes the next index. With pCount 0 on a new entry, OID is 1,
        // AccessPointOID 2, Port 8, Slot 9 and VlanId 12.
        _count = _count + 1;
        	 // Values up to 255 characters bind as they are. Longer ones go through truncString;
        	 // if the result is shorter, the full value is stored in pBindObjects under the
        	 // attribute name and the bean is marked binary, while the column gets the shortened
        	 // text.
        	 if ((_aBean.getAccessPointOID() != null) &&
         (_aBean.getAccessPointOID().length() > 255)) {
          	 truncatedValue = truncString((String)"AccessPointOID", (String)(_aBean.getAccessPointOID()));
          	 // Store in LOB if truncation has occurred.
          	 if (truncatedValue.length() < _aBean.getAccessPointOID().length()) {
            	 _mapNode = new OWJDBCTreeMapNode("AccessPointOID", 
            	 	"S",
            	 	"java.lang.String",
            	 	null, 
            	 	(String)_aBean.getAccessPointOID(), false);
            	 pBindObjects.put("AccessPointOID", _mapNode);
            	 // The binary flag is set only once per bean, however many attributes are long.
            	 if (!_aBean.hasBinary())  _aBean.setBinary(true, this);
          	 }
          	 // The value from truncString is bound whether it was shortened or not.
          	 pStatement.setString(_count, truncatedValue);
         } else {
          pStatement.setString(_count, (String)(_aBean.getAccessPointOID()));
          }
        _count = _count + 1;
        	 if ((_aBean.getAuthMethod() != null) &&
         (_aBean.getAuthMethod().length() > 255)) {
          	 truncatedValue = truncString((String)"AuthMethod", (String)(_aBean.getAuthMethod()));
          	 // Store in LOB if truncation has occurred.
          	 if (truncatedValue.length() < _aBean.getAuthMethod().length()) {
            	 _mapNode = new OWJDBCTreeMapNode("AuthMethod", 
            	 	"S",
            	 	"java.lang.String",
            	 	null, 
            	 	(String)_aBean.getAuthMethod(), false);
            	 pBindObjects.put("AuthMethod", _mapNode);
            	 if (!_aBean.hasBinary())  _aBean.setBinary(true, this);
          	 }
          	 pStatement.setString(_count, truncatedValue);
         } else {
          pStatement.setString(_count, (String)(_aBean.getAuthMethod()));
          }
        _count = _count + 1;
        	 if ((_aBean.getControllerOID() != null) &&
         (_aBean.getControllerOID().length() > 255)) {
          	 truncatedValue = truncString((String)"ControllerOID", (String)(_aBean.getControllerOID()));
          	 // Store in LOB if truncation has occurred.
          	 if (truncatedValue.length() < _aBean.getControllerOID().length()) {
            	 _mapNode = new OWJDBCTreeMapNode("ControllerOID", 
            	 	"S",
            	 	"java.lang.String",
            	 	null, 
            	 	(String)_aBean.getControllerOID(), false);
            	 pBindObjects.put("ControllerOID", _mapNode);
            	 if (!_aBean.hasBinary())  _aBean.setBinary(true, this);
          	 }
          	 pStatement.setString(_count, truncatedValue);
         } else {
          pStatement.setString(_count, (String)(_aBean.getControllerOID()));
          }
        _count = _count + 1;
        	 if ((_aBean.getIPAddress() != null) &&
         (_aBean.getIPAddress().length() > 255)) {
          	 truncatedValue = truncString((String)"IPAddress", (String)(_aBean.getIPAddress()));
          	 // Store in LOB if truncation has occurred.
          	 if (truncatedValue.length() < _aBean.getIPAddress().length()) {
            	 _mapNode = new OWJDBCTreeMapNode("IPAddress", 
            	 	"S",
            	 	"java.lang.String",
            	 	null, 
            	 	(String)_aBean.getIPAddress(), false);
            	 pBindObjects.put("IPAddress", _mapNode);
            	 if (!_aBean.hasBinary())  _aBean.setBinary(true, this);
          	 }
          	 pStatement.setString(_count, truncatedValue);
         } else {
          pStatement.setString(_count, (String)(_aBean.getIPAddress()));
          }
        _count = _count + 1;
        	 if ((_aBean.getLocation() != null) &&
         (_aBean.getLocation().length() > 255)) {
          	 truncatedValue = truncString((String)"Location", (String)(_aBean.getLocation()));
          	 // Store in LOB if truncation has occurred.
          	 if (truncatedValue.length() < _aBean.getLocation().length()) {
            	 _mapNode = new OWJDBCTreeMapNode("Location", 
            	 	"S",
            	 	"java.lang.String",
            	 	null, 
            	 	(String)_aBean.getLocation(), false);
            	 pBindObjects.put("Location", _mapNode);
            	 if (!_aBean.hasBinary())  _aBean.setBinary(true, this);
          	 }
          	 pStatement.setString(_count, truncatedValue);
         } else {
          pStatement.setString(_count, (String)(_aBean.getLocation()));
          }
        _count = _count + 1;
        	 if ((_aBean.getMacAddress() != null) &&
         (_aBean.getMacAddress().length() > 255)) {
          	 truncatedValue = truncString((String)"MacAddress", (String)(_aBean.getMacAddress()));
          	 // Store in LOB if truncation has occurred.
          	 if (truncatedValue.length() < _aBean.getMacAddress().length()) {
            	 _mapNode = new OWJDBCTreeMapNode("MacAddress", 
            	 	"S",
            	 	"java.lang.String",
            	 	null, 
            	 	(String)_aBean.getMacAddress(), false);
            	 pBindObjects.put("MacAddress", _mapNode);
            	 if (!_aBean.hasBinary())  _aBean.setBinary(true, this);
          	 }
          	 pStatement.setString(_count, truncatedValue);
         } else {
          pStatement.setString(_count, (String)(_aBean.getMacAddress()));
          }
        // Port, slot and VLAN id are bound as plain ints, with no length check.
        _count = _count + 1;
        pStatement.setInt(_count, (_aBean.getPort()));
      
        _count = _count + 1;
        pStatement.setInt(_count, (_aBean.getSlot()));
      
        _count = _count + 1;
        	 if ((_aBean.getUserName() != null) &&
         (_aBean.getUserName().length() > 255)) {
          	 truncatedValue = truncString((String)"UserName", (String)(_aBean.getUserName()));
          	 // Store in LOB if truncation has occurred.
          	 if (truncatedValue.length() < _aBean.getUserName().length()) {
            	 _mapNode = new OWJDBCTreeMapNode("UserName", 
            	 	"S",
            	 	"java.lang.String",
            	 	null, 
            	 	(String)_aBean.getUserName(), false);
            	 pBindObjects.put("UserName", _mapNode);
            	 if (!_aBean.hasBinary())  _aBean.setBinary(true, this);
          	 }
          	 pStatement.setString(_count, truncatedValue);
         } else {
          pStatement.setString(_count, (String)(_aBean.getUserName()));
          }
        _count = _count + 1;
        	 if ((_aBean.getUserRoll() != null) &&
         (_aBean.getUserRoll().length() > 255)) {
          	 truncatedValue = truncString((String)"UserRoll", (String)(_aBean.getUserRoll()));
          	 // Store in LOB if truncation has occurred.
          	 if (truncatedValue.length() < _aBean.getUserRoll().length()) {
            	 _mapNode = new OWJDBCTreeMapNode("UserRoll", 
            	 	"S",
            	 	"java.lang.String",
            	 	null, 
            	 	(String)_aBean.getUserRoll(), false);
            	 pBindObjects.put("UserRoll", _mapNode);
            	 if (!_aBean.hasBinary())  _aBean.setBinary(true, this);
          	 }
          	 pStatement.setString(_count, truncatedValue);
         } else {
          pStatement.setString(_count, (String)(_aBean.getUserRoll()));
          }
        _count = _count + 1;
        pStatement.setInt(_count, (_aBean.getVlanId()));
        // A new entry hands the common columns to the base insert binder. An update binds the
        // common columns, takes the index it returns, and then binds the OID at the next index to
        // fill the final "_oid = ?".
        if (pIsEntry)
        {
          
          if (pOWBean.isNewInstance()) {
              setCommonAttribsIntoPreparedSQL(_aBean, pStatement,pDate,
                                pUserID, pSessionID ,_count, pBindObjects, pParmBuffer);
          } else {

              _count = setCommonAttribsForPreparedUpdateSQL(_aBean, 
                                    pStatement, pDate,pUserID, pSessionID, _count, 
                                    pBindObjects,pParmBuffer);
              _count = _count + 1;

              pStatement.setString(_count,_aBean.getHandle().getOID());
          }
          
          
        }
        return _count;
    }

    /**
     * Mirrors setParms but writes each value as text into pParmBuffer, each followed by ", ", and
     * moves the index the same way. Long strings are written after truncString, and nothing goes
     * into pBindObjects here.
     */
    public int getParms(Connection pConn, IOWBean pOWBean, Date pDate, String pUserID, String pSessionID,
        boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer)
        throws SQLException, Exception {
        
        int _count = pCount;
        com.obviro.redcell.devicedriver.aruba.db.Station _aBean = (com.obviro.redcell.devicedriver.aruba.db.Station)pOWBean;
                 
        // As in setParms, only a new entry starts with the OID.
        if ((pIsEntry) && _aBean.isNewInstance()) {
        _count = _count + 1;
            
        pParmBuffer.append(_aBean.getHandle().getOID()); 
        pParmBuffer.append(", ");
        }
        _count = _count + 1;
            // Takes the same 255-character branch as setParms, so the text shows the value that
            // would be bound.
            if ((_aBean.getAccessPointOID() != null) &&
             (_aBean.getAccessPointOID().length() > 255)) {
              truncatedValue = truncString((String)"AccessPointOID",
                                (String)(_aBean.getAccessPointOID()));
            
              pParmBuffer.append(truncatedValue);
            
              pParmBuffer.append(", ");
            } else {
              pParmBuffer.append((String)(_aBean.getAccessPointOID() ));
            
              pParmBuffer.append(", ");
            }
        _count = _count + 1;
            if ((_aBean.getAuthMethod() != null) &&
             (_aBean.getAuthMethod().length() > 255)) {
              truncatedValue = truncString((String)"AuthMethod",
                                (String)(_aBean.getAuthMethod()));
            
              pParmBuffer.append(truncatedValue);
            
              pParmBuffer.append(", ");
            } else {
              pParmBuffer.append((String)(_aBean.getAuthMethod() ));
            
              pParmBuffer.append(", ");
            }
        _count = _count + 1;
            if ((_aBean.getControllerOID() != null) &&
             (_aBean.getControllerOID().length() > 255)) {
              truncatedValue = truncString((String)"ControllerOID",
                                (String)(_aBean.getControllerOID()));
            
              pParmBuffer.append(truncatedValue);
            
              pParmBuffer.append(", ");
            } else {
              pParmBuffer.append((String)(_aBean.getControllerOID() ));
            
              pParmBuffer.append(", ");
            }
        _count = _count + 1;
            if ((_aBean.getIPAddress() != null) &&
             (_aBean.getIPAddress().length() > 255)) {
              truncatedValue = truncString((String)"IPAddress",
                                (String)(_aBean.getIPAddress()));
            
              pParmBuffer.append(truncatedValue);
            
              pParmBuffer.append(", ");
            } else {
              pParmBuffer.append((String)(_aBean.getIPAddress() ));
            
              pParmBuffer.append(", ");
            }
        _count = _count + 1;
            if ((_aBean.getLocation() != null) &&
             (_aBean.getLocation().length() > 255)) {
              truncatedValue = truncString((String)"Location",
                                (String)(_aBean.getLocation()));
            
              pParmBuffer.append(truncatedValue);
            
              pParmBuffer.append(", ");
            } else {
              pParmBuffer.append((String)(_aBean.getLocation() ));
            
              pParmBuffer.append(", ");
            }
        _count = _count + 1;
            if ((_aBean.getMacAddress() != null) &&
             (_aBean.getMacAddress().length() > 255)) {
              truncatedValue = truncString((String)"MacAddress",
                                (String)(_aBean.getMacAddress()));
            
              pParmBuffer.append(truncatedValue);
            
              pParmBuffer.append(", ");
            } else {
              pParmBuffer.append((String)(_aBean.getMacAddress() ));
            
              pParmBuffer.append(", ");
            }
        _count = _count + 1;
        pParmBuffer.append((int)((_aBean.getPort())));
            
        pParmBuffer.append(", ");
      
        _count = _count + 1;
        pParmBuffer.append((int)((_aBean.getSlot())));
            
        pParmBuffer.append(", ");
      
        _count = _count + 1;
            if ((_aBean.getUserName() != null) &&
             (_aBean.getUserName().length() > 255)) {
              truncatedValue = truncString((String)"UserName",
                                (String)(_aBean.getUserName()));
            
              pParmBuffer.append(truncatedValue);
            
              pParmBuffer.append(", ");
            } else {
              pParmBuffer.append((String)(_aBean.getUserName() ));
            
              pParmBuffer.append(", ");
            }
        _count = _count + 1;
            if ((_aBean.getUserRoll() != null) &&
             (_aBean.getUserRoll().length() > 255)) {
              truncatedValue = truncString((String)"UserRoll",
                                (String)(_aBean.getUserRoll()));
            
              pParmBuffer.append(truncatedValue);
            
              pParmBuffer.append(", ");
            } else {
              pParmBuffer.append((String)(_aBean.getUserRoll() ));
            
              pParmBuffer.append(", ");
            }
        _count = _count + 1;
        pParmBuffer.append((int)((_aBean.getVlanId())));
            
        pParmBuffer.append(", ");
      
        // New entries add the common insert values; updates add the common update values, then ",
        // " and the OID, matching the final parameter of the Update.
        if (pIsEntry) {
            
          if (pOWBean.isNewInstance()) {
            getCommonAttribParmsForIns(_aBean,pDate,pUserID,pSessionID,_count,pBindObjects,pParmBuffer);
          } else {
            _count = getCommonAttribParmsForUpd(_aBean,pDate,pUserID,pSessionID,_count,pBindObjects,pParmBuffer);
            _count = _count + 1;
          
            pParmBuffer.append(", ");
                
            pParmBuffer.append(_aBean.getHandle().getOID());
          }
        
        }
        return _count;
    }

    /**
     * Method answers whether the class static SQL has been initialized.
     * @return   boolean
     */
    public boolean isClassStaticInitialized() {
        return com_obviro_redcell_devicedriver_aruba_db_StationStaticSQLInitFlag.booleanValue();
    }
    
    /**
     * Method returns the ArrayList of Attributes to be updated.
     * @return   java.util.ArrayList
     */ 
    public ArrayList getAttribList(boolean pEntry) {
        // Builds the static lists on first use; an entry gets the full list with OID and common
        // columns, otherwise only the eleven attributes.
        if (com_obviro_redcell_devicedriver_aruba_db_StationStaticSQLInitFlag == false) 
        initClassStaticSQL(); 
        if (pEntry  == true) {
            return com_obviro_redcell_devicedriver_aruba_db_StationAttribListAll;
        } else {
            return com_obviro_redcell_devicedriver_aruba_db_StationAttribList;
        }
    }
    
    /**
     * Method returns the integer number of Attributes to be updated.
     * @return   int
     */ 
    public int getAttribsCount(boolean pEntry) {
        if (com_obviro_redcell_devicedriver_aruba_db_StationStaticSQLInitFlag == false) 
        initClassStaticSQL(); 
        if (pEntry  == true) {
            return com_obviro_redcell_devicedriver_aruba_db_StationAttribListAll.size();
        } else {
            return com_obviro_redcell_devicedriver_aruba_db_StationAttribList.size();
        }
    }
    
    /**
     * Method returns the attribute column list used in select statements.
     * @return   java.lang.String
     */    
    public String getAttribListForSelect(boolean pEntry) {
        if (com_obviro_redcell_devicedriver_aruba_db_StationStaticSQLInitFlag == false) 
        initClassStaticSQL(); 
        if (pEntry  == true) {
            return com_obviro_redcell_devicedriver_aruba_db_StationAttribListSelectAll;
        } else {
            return com_obviro_redcell_devicedriver_aruba_db_StationAttribListSelect;
        }
    }
    
    /**
     * Method returns the attribute list for encryption
     * @return java.util.ArrayList
     */
    public ArrayList getEncryptedAttribList() {
        // Holds the class lock so the list is built only once; it adds no attributes of its own
        // and copies the base class's encrypted attributes into a new list.
        synchronized (StationJDBCHelper.class) {
        if (com_obviro_redcell_devicedriver_aruba_db_StationEncAttribList == null) {
            ArrayList _encList = new ArrayList(10);
            _encList.addAll(super.getEncryptedAttribList());
            com_obviro_redcell_devicedriver_aruba_db_StationEncAttribList = _encList;
        }
        return com_obviro_redcell_devicedriver_aruba_db_StationEncAttribList;
        }
    }
    
    
  
/*
  This method initializes the variables used for the maximum length validation. 
  The database has a limitation of the number of characters that can be stored
  in a VARCHAR2 column. The following method will provide the maximum number of
  characters a particular column can store.
*/
public static void initMaxLenMap()  {
  // Once the map has entries, later calls return before taking the lock.
  if (mlMapcom_dorado_redcell_devicedriver_aruba_db_Station.size() > 0) return;

  synchronized (mlMapcom_dorado_redcell_devicedriver_aruba_db_Station) {
  // The dummy entry comes first, so the map is not empty from then on.
  mlMapcom_dorado_redcell_devicedriver_aruba_db_Station.put(MAX_LEN_MAP_DUMMY, new Integer(0));
        // Every String attribute gets -255. Port, Slot and VlanId have no entry, so their lookups
        // go to the base class.
        mlMapcom_dorado_redcell_devicedriver_aruba_db_Station.put("AccessPointOID", new Integer(-255));
        mlMapcom_dorado_redcell_devicedriver_aruba_db_Station.put("AuthMethod", new Integer(-255));
        mlMapcom_dorado_redcell_devicedriver_aruba_db_Station.put("ControllerOID", new Integer(-255));
        mlMapcom_dorado_redcell_devicedriver_aruba_db_Station.put("IPAddress", new Integer(-255));
        mlMapcom_dorado_redcell_devicedriver_aruba_db_Station.put("Location", new Integer(-255));
        mlMapcom_dorado_redcell_devicedriver_aruba_db_Station.put("MacAddress", new Integer(-255));
        mlMapcom_dorado_redcell_devicedriver_aruba_db_Station.put("UserName", new Integer(-255));
        mlMapcom_dorado_redcell_devicedriver_aruba_db_Station.put("UserRoll", new Integer(-255));
        }
  }

  /**
   * The following method returns the maximum length of an Attribute passed to it.
   * If the attribute does not have defined maximum length it goes to the
   * parent class to check.
   *
   * @param  pName the attribute name
   * @return int the maximum length of the attribute.
   */
  protected int getMaxLenByAttrib(String pName) {
    // Fills the map on first use. For example, "Location" returns -255 from this map, while "Port"
    // is not found and the base class answers.
    if (mlMapcom_dorado_redcell_devicedriver_aruba_db_Station.size() == 0) 
      initMaxLenMap();
    Object _maxLen = mlMapcom_dorado_redcell_devicedriver_aruba_db_Station.get(pName);
    if (_maxLen == null) return super.getMaxLenByAttrib(pName);
    return ((Integer)_maxLen).intValue();
  }

  
    /**
     * This getter and each one below build their SQL once through the base class, store it in a
     * static field shared by all instances, and return the stored text after that.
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
     * Caches the text from the base method; any splitting into batches is done by the base class.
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
     * Returns a new, empty list on every call, so callers may change it freely.
     */
    public java.util.List<OWJDBCIndexEntry> getIndexEntries() {
        List<OWJDBCIndexEntry> _entries = new ArrayList();
        
        return(_entries);
    }

    public String getOriginalTableName() {
        return originalTableName;
    }
    
    /**
     * Both names are the same constant here, so this returns false.
     */
    public boolean isTableNameOverridden() {
        return !(tableName.equals(originalTableName));
    }
    
}
