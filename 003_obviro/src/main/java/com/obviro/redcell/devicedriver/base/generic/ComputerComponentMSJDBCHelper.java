/*
 * Maps ComputerComponent beans to rows of the computercomponent table over JDBC. It builds the
 * shared column lists and the insert and update SQL once, binds a bean's fields into a prepared
 * statement in setParms, and rebuilds a bean from a result set row in createObject. The column
 * list joins this class's two columns with the lists inherited from the parent helpers and the
 * common columns. setParms and createObject must step through the columns in that same order.
 * Statements, lists and SQL caches are static, so every instance shares them; the getters build
 * each one on first use. Over-long strings, notes and attribute-value sets are handed back through
 * the pBindObjects map, and the bean is marked as carrying binary data.
 */
package com.obviro.redcell.devicedriver.base.generic;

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
 * Adds the ow_currentspeed and ow_disksize columns on top of GenericComponentMSJDBCHelper and
 * reuses the attribute lists, select fragments and SQL builders that the parent chain supplies.
 */
public class ComputerComponentMSJDBCHelper
  extends GenericComponentMSJDBCHelper
  implements IOWCustomJDBCHelper70
{
  public static final boolean abstractClass = false;
  /**
   * Returned as is by getTableType.
   */
  public static final int tableType = 1;
  
  /**
   * Scratch holder for the latest truncString result in setParms; it is an instance field, so each
   * long string field overwrites it in turn.
   */
  private String truncatedString = null;
  
  /**
   * Guards the one-time build in initClassStaticSQL. It is set to true only after both statements
   * are complete, and the getters below test it before they read the static lists.
   */
  private static Boolean staticSQLInitFlag = Boolean.valueOf(false);
  
  /**
   * Per-attribute maximum lengths read by getMaxLenByAttrib; initMaxLenMap fills it.
   */
  private static TreeMap maxLenMap = new TreeMap();
  
  public static final String tableName = "computercomponent";
  
  public static final String originalTableName = "computercomponent";
  /**
   * Name of the companion collection table, returned by getJDBCCollTableName.
   */
  public static final String collTableName = "computercomponent_c";
  /**
   * Built on the first call to getEncryptedAttribList and reused afterwards.
   */
  protected static ArrayList com_obviro_redcell_devicedriver_base_generic_ComputerComponentEncAttribList = null;
  /**
   * The attribute list holds this class's own columns and the All list adds the oid, the inherited
   * and the common columns. The Select strings and the insert and update statements are derived
   * from these lists. initClassStaticSQL fills all six, and a lazily filled SQL cache begins at
   * the end of the line.
   */
  public static ArrayList com_obviro_redcell_devicedriver_base_generic_ComputerComponentAttribList; public static ArrayList com_obviro_redcell_devicedriver_base_generic_ComputerComponentAttribListAll; public static String com_obviro_redcell_devicedriver_base_generic_ComputerComponentAttribListSelect; public static String com_obviro_redcell_devicedriver_base_generic_ComputerComponentAttribListSelectAll; public static String com_obviro_redcell_devicedriver_base_generic_ComputerComponentInsertStatement; public static String com_obviro_redcell_devicedriver_base_generic_ComputerComponentUpdateStatement; private static String lockSQLUseOID = null;
  
  /**
   * Each cached SQL string below stays null until its getter first calls the matching create
   * method; later calls return the stored string.
   */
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
   * Delegates to the locking-type constructor with a fixed value, so the table name default is
   * also applied.
   */
  public ComputerComponentMSJDBCHelper()
  {
    this(768);
  }
  
  /**
   * Only forwards the flag to the parent; unlike the int constructor, it does not touch
   * baseJDBCTableName.
   */
  public ComputerComponentMSJDBCHelper(boolean pInitialize)
  {
    super(pInitialize);
  }
  
  public ComputerComponentMSJDBCHelper(int pLockingType)
  {
    super(pLockingType);

    // Set only when still null, so a table name that the parent constructor chain already assigned
    // is kept.
    if (baseJDBCTableName == null)
    {
      baseJDBCTableName = tableName;
    }
  }  
  
  /**
   * Builds the shared lists and statements once per class. The select string starts with the oid
   * column and this class's two columns. It then appends each non-null ancestor list in the order
   * Generic, Equipment, NetworkResource, Entity, and ends with the common columns. The insert and
   * update texts come from that same full list, so their placeholder order defines the binding
   * order that setParms follows.
   */
  protected synchronized void initClassStaticSQL()
  {
    synchronized (staticSQLInitFlag)
    {
    
      // A second caller that was waiting on the lock returns here instead of rebuilding and
      // appending the lists twice.
      if (staticSQLInitFlag.booleanValue()) {
        return;
      }
      
      // The parent lists and select fragments are appended below, so the parent must build them
      // first; a null parent list would otherwise be skipped silently.
      if (!super.isClassStaticInitialized()) {
        super.initClassStaticSQL();
      }
      
      OWAttributeValuePair _avp = null;
      
      com_obviro_redcell_devicedriver_base_generic_ComputerComponentAttribListAll = new ArrayList(0);
      
      com_obviro_redcell_devicedriver_base_generic_ComputerComponentAttribListSelectAll = "";
      
      com_obviro_redcell_devicedriver_base_generic_ComputerComponentInsertStatement = "";
      
      com_obviro_redcell_devicedriver_base_generic_ComputerComponentUpdateStatement = "";

      // The oid column is added first, which is why setParms binds the OID before any field when
      // it inserts a new entry.
      String _oidCol = "computercomponent_oid";
      
      _avp = new OWAttributeValuePair(_oidCol, "VARCHAR");
      com_obviro_redcell_devicedriver_base_generic_ComputerComponentAttribListAll.add(_avp);
      
      com_obviro_redcell_devicedriver_base_generic_ComputerComponentAttribListSelectAll = "Select " + _oidCol;
      
      com_obviro_redcell_devicedriver_base_generic_ComputerComponentAttribList = new ArrayList(6);
      
      _avp = new OWAttributeValuePair("ow_currentspeed", "INT");
      com_obviro_redcell_devicedriver_base_generic_ComputerComponentAttribList.add(_avp);
      
      _avp = new OWAttributeValuePair("ow_disksize", "INT");
      com_obviro_redcell_devicedriver_base_generic_ComputerComponentAttribList.add(_avp);
      
      
      
      // The leading comma lets this fragment follow the oid column directly, for example "Select
      // computercomponent_oid, ow_currentspeed, ow_disksize".
      com_obviro_redcell_devicedriver_base_generic_ComputerComponentAttribListSelect = ", ow_currentspeed, ow_disksize";
      
      com_obviro_redcell_devicedriver_base_generic_ComputerComponentAttribListAll.addAll(com_obviro_redcell_devicedriver_base_generic_ComputerComponentAttribList);
      com_obviro_redcell_devicedriver_base_generic_ComputerComponentAttribListSelectAll += com_obviro_redcell_devicedriver_base_generic_ComputerComponentAttribListSelect;

      StringBuffer selectBuf = new StringBuffer(200);


      // Each ancestor list is added only when non-null; a null list drops its columns from both
      // the select and the insert, which would misalign the column positions that createObject
      // reads.
      if (com_obviro_redcell_devicedriver_base_generic_GenericComponentAttribList != null)
      {
        com_obviro_redcell_devicedriver_base_generic_ComputerComponentAttribListAll.addAll(com_obviro_redcell_devicedriver_base_generic_GenericComponentAttribList);
        selectBuf.append(com_obviro_redcell_devicedriver_base_generic_GenericComponentAttribListSelect);
      }
      if (RedCell_Config_EquipmentAttribList != null)
      {
        com_obviro_redcell_devicedriver_base_generic_ComputerComponentAttribListAll.addAll(RedCell_Config_EquipmentAttribList);
        selectBuf.append(RedCell_Config_EquipmentAttribListSelect);
      }
      if (RedCell_Config_NetworkResourceAttribList != null)
      {
        com_obviro_redcell_devicedriver_base_generic_ComputerComponentAttribListAll.addAll(RedCell_Config_NetworkResourceAttribList);
        selectBuf.append(RedCell_Config_NetworkResourceAttribListSelect);
      }
      if (RedCell_EntityAttribList != null)
      {
        com_obviro_redcell_devicedriver_base_generic_ComputerComponentAttribListAll.addAll(RedCell_EntityAttribList);
        selectBuf.append(RedCell_EntityAttribListSelect);
      }
      
      com_obviro_redcell_devicedriver_base_generic_ComputerComponentAttribListSelectAll += selectBuf.toString();
      
      // The common columns always come last. The select ends with " from " so that callers can
      // append the table and where clause.
      com_obviro_redcell_devicedriver_base_generic_ComputerComponentAttribListAll.addAll(commonAttribList);
      com_obviro_redcell_devicedriver_base_generic_ComputerComponentAttribListSelectAll += commonAttribListForSelect + " from ";
      
      StringBuffer _insBuf = new StringBuffer(500);
      StringBuffer _updBuf = new StringBuffer(500);

      _insBuf.append("Insert into ");
      _insBuf.append(tableName);
      _insBuf.append("(");
      
      _updBuf.append("Update ");
      _updBuf.append(tableName);
      _updBuf.append(" Set ");
      
      // The sequence and oid columns are left out of the Update SET clause; the oid is bound
      // instead in the where clause at the end.
      String _seqAttribName = tableName + "_seq";
      String _oidAttribName = tableName + "_oid";
      
      boolean _first = true;
      boolean _addSeparator = false;
      
      Iterator _it = com_obviro_redcell_devicedriver_base_generic_ComputerComponentAttribListAll.iterator();
      
      // Example: for oid, ow_currentspeed and ow_disksize the loop yields "Insert into
      // computercomponent(computercomponent_oid, ow_currentspeed, ow_disksize" and "Update
      // computercomponent Set ow_currentspeed = ?, ow_disksize = ?".
      while (_it.hasNext())
      {
        if (_first) {
          _first = false;
        } else {
          _insBuf.append(", ");
        }
        _avp = (OWAttributeValuePair)_it.next();
        _insBuf.append(_avp.getAttributeName());
        
        // _addSeparator stays false until the first column is written to the update, so a skipped
        // oid column at the front never leaves a leading comma.
        if ((!_avp.getAttributeName().equals(_seqAttribName)) && (!_avp.getAttributeName().equals(_oidAttribName))) {
          if (_addSeparator) {
            _updBuf.append(", ");
          } else {
            _addSeparator = true;
          }
          _updBuf.append(_avp.getAttributeName());
          _updBuf.append(" = ?");
        }
      }
      
      _insBuf.append(") values (");
      _first = true;
      // Writes one "?" per attribute in the full list, so three attributes give "values (?, ?,
      // ?)".
      for (int i = 0; i < com_obviro_redcell_devicedriver_base_generic_ComputerComponentAttribListAll.size(); i++)
      {
        if (_first) {
          _first = false;
        } else {
          _insBuf.append(", ");
        }
        _insBuf.append("?");
      }
      _insBuf.append(")");

      // The trailing "computercomponent_oid = ?" is the last placeholder, and setParms binds it
      // last when it updates an existing entry.
      _updBuf.append(" where ");
      
      _updBuf.append(tableName);
      _updBuf.append("_oid = ?");
      
      com_obviro_redcell_devicedriver_base_generic_ComputerComponentInsertStatement = _insBuf.toString();
      
      com_obviro_redcell_devicedriver_base_generic_ComputerComponentUpdateStatement = _updBuf.toString();
      

      // Set only after both statements are assigned, so a getter that sees true never reads a
      // half-built string.
      staticSQLInitFlag = Boolean.valueOf(true);
    }
  }
  
  public String getJDBCTableName() {
    return tableName;
  }
  
  public String getJDBCCollTableName() {
    return collTableName;
  }
  
  /**
   * Takes the parent chain's table names and appends this table last; a null parent result starts
   * an empty list, so the result always contains at least "computercomponent".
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
    return false;
  }
  
  public boolean isNoTableClass() {
    return false;
  }
  
  public boolean isBOMCompatible()
  {
    return true;
  }
  
  public int getTableType() {
    return tableType;
  }
  
  /**
   * Rebuilds a bean from the current result set row. pPos is increased before every read, so it
   * always holds the index of the last column consumed. The reads follow the column order of the
   * full select list. Reference columns become lazy stub beans that still need data, and after
   * this class's columns the common attributes are read from the same position onward.
   */
  public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry)
    throws Exception
  {
    if (!pRtnObj)
    {
      // In OID-only mode, only column 1 is read and wrapped; pPos and pOWBean are ignored.
      return new OWOID(pRS.getString(1));
    }
    
    ComputerComponent _aBean = null;
    
    // A fresh bean means the row is read from its start, so pPos is reset to 0 and the first read
    // lands on column 1.
    if (pOWBean == null)
    {
      _aBean = (ComputerComponent) OWUtility.newInstance("com.obviro.redcell.devicedriver.base.generic.ComputerComponent");
      
      pPos = 0;
    }
    else {
      _aBean = (ComputerComponent) pOWBean;
    }
    
    String tmpStr = null;
    String _oid = null;
    
    // Entry rows begin with the oid column. collTypes is cleared and setNeedsData(false) marks the
    // bean as loaded from this row.
    if (pIsEntry) {
      collTypes = null;
      
      _aBean.setNeedsData(this, false);
      pPos++;
      _oid = pRS.getString(pPos);
      // An existing handle is kept; the row's OID is applied only to a bean that has none yet.
      if (_aBean.getHandle(true) == null) {
        _aBean.setHandle(this, new OWOID(_oid));
      }
    }
    pPos++;
    _aBean.setCurrentSpeed(pRS.getInt(pPos),false,this);
    pPos++;
    _aBean.setDiskSize(pRS.getInt(pPos),false,this);
    pPos++;
    _aBean.setClassification(pRS.getInt(pPos),false,this);
    pPos++;
    _aBean.setAdministrativeState(pRS.getString(pPos),false,this);
    pPos++;
    _aBean.setCLIName(pRS.getString(pPos),false,this);
    pPos++;
    _aBean.setCommonType(pRS.getString(pPos),false,this);
    pPos++;
    _aBean.setCreated(pRS.getString(pPos),false,this);
    pPos++;
    _aBean.setCreator(pRS.getString(pPos),false,this);
    pPos++;
    _aBean.setDeviceDescription(pRS.getString(pPos),false,this);
    pPos++;
    _aBean.setDeviceDriverOID(pRS.getString(pPos),false,this);
    pPos++;
    _aBean.setDeviceIdentifier(pRS.getString(pPos),false,this);
    pPos++;
    _aBean.setFirmwareVersion(pRS.getString(pPos),false,this);
    pPos++;
    _aBean.setForeignID(pRS.getString(pPos),false,this);
    pPos++;
    _aBean.setHardwareVersion(pRS.getString(pPos),false,this);
    pPos++;
    _aBean.setInstallDate(pRS.getString(pPos),false,this);
    pPos++;
    _aBean.setModel(pRS.getString(pPos),false,this);
    // The Notes column only holds the "Y"/"N" marker that setParms writes; the text itself goes
    // through pBindObjects, so the marker column is skipped here.
    pPos++;
    // skip the Notes flag column
    pPos++;
    _aBean.setOperationalState(pRS.getString(pPos),false,this);
    pPos++;
    _aBean.setPhysicalIndex(pRS.getInt(pPos),false,this);
    pPos++;
    _aBean.setReferenceEntityType(pRS.getString(pPos),false,this);
    pPos++;
    _aBean.setRelocatable(pRS.getBoolean(pPos),false,this);
    pPos++;
    _aBean.setSerialNumber(pRS.getString(pPos),false,this);
    pPos++;
    _aBean.setSoftwareVersion(pRS.getString(pPos),false,this);
    pPos++;
    _aBean.setTopologyClassKeyExtension(pRS.getString(pPos), false, this);
    pPos++;
    _aBean.setType(pRS.getString(pPos), false, this);
    pPos++;
    _aBean.setVirtual(pRS.getBoolean(pPos),false,this);
    pPos++;
    // Reference columns hold the target OID or "N" (compared case-insensitively). A non-null value
    // that is not "N" creates an instance of the class derived from the OID. The instance is
    // marked not new and needing data, so only a stub is attached and its fields are loaded later.
    _oid = pRS.getString(pPos);
    Location location = null;
    if ((_oid != null) && (!_oid.equalsIgnoreCase("N"))) {
      location = (Location)OWUtility.newInstance(getFullClassNameFromOID(_oid));
      location.setHandle(this, new OWOID(_oid));
      location.setNewInstance(this, false);
      location.setNeedsData(this, true);
      _aBean.setLocation(location,false,this);
    }
    pPos++;
    _oid = pRS.getString(pPos);
    TopologyInfo topologyInfo = null;
    if ((_oid != null) && (!_oid.equalsIgnoreCase("N"))) {
      topologyInfo = (TopologyInfo)OWUtility.newInstance(getFullClassNameFromOID(_oid));
      topologyInfo.setHandle(this, new OWOID(_oid));
      topologyInfo.setNewInstance(this, false);
      topologyInfo.setNeedsData(this, true);
      // Unlike the other references, the TopologyInfo stub is also given this bean as its
      // container.
      topologyInfo.setContainer(_aBean);

      _aBean.setTopologyInfo(topologyInfo,false,this);
    }
    pPos++;
    _oid = pRS.getString(pPos);
    Vendor vendor = null;
    if ((_oid != null) && (!_oid.equalsIgnoreCase("N"))) {
      vendor = (Vendor)OWUtility.newInstance(getFullClassNameFromOID(_oid));
      vendor.setHandle(this, new OWOID(_oid));
      vendor.setNewInstance(this, false);
      vendor.setNeedsData(this, true);
      _aBean.setVendor(vendor,false,this);
    }
    // Like Notes, AttributeValues is stored as a "Y"/"N" marker column and is skipped here.
    pPos++;
    // skip the AttributeValues flag column
    pPos++;
    _aBean.setDomainId(pRS.getLong(pPos),false,this);
    pPos++;
    _aBean.setIcon(pRS.getString(pPos),false,this);
    pPos++;
    _aBean.setKeyValue(pRS.getString(pPos), false, this);
    pPos++;
    _aBean.setName(pRS.getString(pPos),false,this);
    pPos++;
    _oid = pRS.getString(pPos);
    NetworkResourceKey networkResourceKey = null;
    if ((_oid != null) && (!_oid.equalsIgnoreCase("N"))) {
      networkResourceKey = (NetworkResourceKey)OWUtility.newInstance(getFullClassNameFromOID(_oid));
      networkResourceKey.setHandle(this, new OWOID(_oid));
      networkResourceKey.setNewInstance(this, false);
      networkResourceKey.setNeedsData(this, true);
      _aBean.setKey(networkResourceKey,false,this);
    }
    pPos++;
    _aBean.setEntityName(pRS.getString(pPos), false, this);
    pPos++;
    _aBean.setTemplate(pRS.getBoolean(pPos),false,this);
    pPos++;
    _oid = pRS.getString(pPos);
    Entity entity = null;
    if ((_oid != null) && (!_oid.equalsIgnoreCase("N"))) {
      entity = (Entity)OWUtility.newInstance(getFullClassNameFromOID(_oid));
      entity.setHandle(this, new OWOID(_oid));
      entity.setNewInstance(this, false);
      entity.setNeedsData(this, true);
      _aBean.setCreatedFrom(entity,false,this);
    }

    // pPos still points at the last column read here (the createdFrom OID), and the common columns
    // follow it.
    setCommonAttribsIntoOWBean(pRS, _aBean, pPos);
    
    // Key refresh and clearing the new-instance flag run only for entry rows, after every field is
    // set, so updateKEY sees the loaded values.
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
   * Ignores the bean and buffer and returns the shared insert text, building it first if needed.
   */
  public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)
    throws SQLException, Exception
  {
    if (!staticSQLInitFlag.booleanValue()) {
      initClassStaticSQL();
    }
    return com_obviro_redcell_devicedriver_base_generic_ComputerComponentInsertStatement;
  }
  
  /**
   * Same as prepareInsertStatement, but returns the shared update text, whose last placeholder is
   * the oid.
   */
  public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)
    throws SQLException, Exception
  {
    if (!staticSQLInitFlag.booleanValue()) {
      initClassStaticSQL();
    }
    return com_obviro_redcell_devicedriver_base_generic_ComputerComponentUpdateStatement;
  }
  
  /**
   * Binds the bean's fields into pStatement starting after index pCount and returns the last index
   * used. The binding order must match the column order of initClassStaticSQL. Strings over their
   * column limits are cut. For several fields, and for Notes and AttributeValues, the full value
   * is put into pBindObjects under the attribute name and the bean is marked binary. Example: with
   * pCount 0 and a new entry, the OID goes to 1, CurrentSpeed to 2 and DiskSize to 3.
   */
  public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer)
    throws SQLException, Exception
  {
    int _count = pCount;
    OWJDBCTreeMapNode _mapNode = null;
    
    ComputerComponent _aBean = (ComputerComponent) pOWBean;

    if (pIsEntry)
    {
      // Only a new instance binds its OID first, matching the insert column list; an update binds
      // the OID last for its where clause instead.
      if (_aBean.isNewInstance()) {
        _count++;
        pStatement.setString(_count, _aBean.getHandle().getOID());
      }
      // The binary and collection-entry flags are cleared before the fields are bound, so that
      // only the fields of this call can set binary again.
      _aBean.setBinary(false,this);
      _aBean.setOWVectorEntry(false,this);
      _aBean.setOWHashtableEntry(false,this);
    }
    
    
    _count++;pStatement.setInt(_count, _aBean.getCurrentSpeed());
    
    _count++;pStatement.setInt(_count, _aBean.getDiskSize());
    
    _count++;pStatement.setInt(_count, _aBean.getClassification());
    
    
    _count++;
    // These fields are cut silently by substring. A 30-character AdministrativeState stores its
    // first 25 characters, and nothing is added to pBindObjects.
    if ((_aBean.getAdministrativeState() != null) && (_aBean.getAdministrativeState().length() > 25))
    {
      pStatement.setString(_count, _aBean.getAdministrativeState().substring(0, 25));
    }
    else {
      pStatement.setString(_count, _aBean.getAdministrativeState());
    }
    
    _count++;
    // For this group of fields a value over 255 characters goes through truncString. When the
    // result is shorter than the original, the full string is put into pBindObjects under the
    // attribute name and the bean is marked binary. Either way, the truncated text is bound to the
    // column.
    if ((_aBean.getCLIName() != null) && (_aBean.getCLIName().length() > 255))
    {
      truncatedString = truncString("CLIName", _aBean.getCLIName());
      if (truncatedString.length() < _aBean.getCLIName().length()) {
        _mapNode = new OWJDBCTreeMapNode("CLIName", "S", "java.lang.String", null, _aBean.getCLIName(), false);
        pBindObjects.put("CLIName", _mapNode);
        if (!_aBean.hasBinary()) {
          _aBean.setBinary(true,this);
        }
      }
      pStatement.setString(_count, truncatedString);
    }
    else {
      pStatement.setString(_count, _aBean.getCLIName());
    }
    
    _count++;
    if ((_aBean.getCommonType() != null) && (_aBean.getCommonType().length() > 64))
    {
      pStatement.setString(_count, _aBean.getCommonType().substring(0, 64));
    }
    else {
      pStatement.setString(_count, _aBean.getCommonType());
    }
    
    _count++;
    if ((_aBean.getCreated() != null) && (_aBean.getCreated().length() > 50))
    {
      pStatement.setString(_count, _aBean.getCreated().substring(0, 50));
    }
    else {
      pStatement.setString(_count, _aBean.getCreated());
    }
    
    _count++;
    if ((_aBean.getCreator() != null) && (_aBean.getCreator().length() > 50))
    {
      pStatement.setString(_count, _aBean.getCreator().substring(0, 50));
    }
    else {
      pStatement.setString(_count, _aBean.getCreator());
    }
    
    _count++;
    if ((_aBean.getDeviceDescription() != null) && (_aBean.getDeviceDescription().length() > 255))
    {
      pStatement.setString(_count, _aBean.getDeviceDescription().substring(0, 255));
    }
    else {
      pStatement.setString(_count, _aBean.getDeviceDescription());
    }
    
    _count++;
    if ((_aBean.getDeviceDriverOID() != null) && (_aBean.getDeviceDriverOID().length() > 255))
    {
      truncatedString = truncString("DeviceDriverOID", _aBean.getDeviceDriverOID());
      if (truncatedString.length() < _aBean.getDeviceDriverOID().length()) {
        _mapNode = new OWJDBCTreeMapNode("DeviceDriverOID", "S", "java.lang.String", null, _aBean.getDeviceDriverOID(), false);
        pBindObjects.put("DeviceDriverOID", _mapNode);
        if (!_aBean.hasBinary()) {
          _aBean.setBinary(true,this);
        }
      }
      pStatement.setString(_count, truncatedString);
    }
    else {
      pStatement.setString(_count, _aBean.getDeviceDriverOID());
    }
    
    _count++;
    if ((_aBean.getDeviceIdentifier() != null) && (_aBean.getDeviceIdentifier().length() > 255))
    {
      truncatedString = truncString("DeviceIdentifier", _aBean.getDeviceIdentifier());
      if (truncatedString.length() < _aBean.getDeviceIdentifier().length()) {
        _mapNode = new OWJDBCTreeMapNode("DeviceIdentifier", "S", "java.lang.String", null, _aBean.getDeviceIdentifier(), false);
        pBindObjects.put("DeviceIdentifier", _mapNode);
        if (!_aBean.hasBinary()) {
          _aBean.setBinary(true,this);
        }
      }
      pStatement.setString(_count, truncatedString);
    }
    else {
      pStatement.setString(_count, _aBean.getDeviceIdentifier());
    }
    
    _count++;
    if ((_aBean.getFirmwareVersion() != null) && (_aBean.getFirmwareVersion().length() > 50))
    {
      pStatement.setString(_count, _aBean.getFirmwareVersion().substring(0, 50));
    }
    else {
      pStatement.setString(_count, _aBean.getFirmwareVersion());
    }
    
    _count++;
    if ((_aBean.getForeignID() != null) && (_aBean.getForeignID().length() > 50))
    {
      pStatement.setString(_count, _aBean.getForeignID().substring(0, 50));
    }
    else {
      pStatement.setString(_count, _aBean.getForeignID());
    }
    
    _count++;
    if ((_aBean.getHardwareVersion() != null) && (_aBean.getHardwareVersion().length() > 50))
    {
      pStatement.setString(_count, _aBean.getHardwareVersion().substring(0, 50));
    }
    else {
      pStatement.setString(_count, _aBean.getHardwareVersion());
    }
    
    _count++;
    if ((_aBean.getInstallDate() != null) && (_aBean.getInstallDate().length() > 50))
    {
      pStatement.setString(_count, _aBean.getInstallDate().substring(0, 50));
    }
    else {
      pStatement.setString(_count, _aBean.getInstallDate());
    }
    
    _count++;
    if ((_aBean.getModel() != null) && (_aBean.getModel().length() > 50))
    {
      pStatement.setString(_count, _aBean.getModel().substring(0, 50));
    }
    else {
      pStatement.setString(_count, _aBean.getModel());
    }
    
    _count++;
    // Notes is never bound directly. The column gets "N" when null or "Y" otherwise, and a
    // non-null value travels through pBindObjects; an empty string still counts as present.
    if (_aBean.getNotes() == null) {
      pStatement.setString(_count, "N");
    }
    else {
      pStatement.setString(_count, "Y");
      _mapNode = new OWJDBCTreeMapNode("Notes", "S", "java.lang.String", null, _aBean.getNotes(), false);
      pBindObjects.put("Notes", _mapNode);
      if (!_aBean.hasBinary()) {
        _aBean.setBinary(true,this);
      }
    }
    
    _count++;
    if ((_aBean.getOperationalState() != null) && (_aBean.getOperationalState().length() > 16))
    {
      pStatement.setString(_count, _aBean.getOperationalState().substring(0, 16));
    }
    else {
      pStatement.setString(_count, _aBean.getOperationalState());
    }
    
    _count++;pStatement.setInt(_count, _aBean.getPhysicalIndex());
    
    _count++;
    if ((_aBean.getReferenceEntityType() != null) && (_aBean.getReferenceEntityType().length() > 128))
    {
      pStatement.setString(_count, _aBean.getReferenceEntityType().substring(0, 128));
    }
    else {
      pStatement.setString(_count, _aBean.getReferenceEntityType());
    }
    
    _count++;pStatement.setBoolean(_count, _aBean.getRelocatable());
    
    _count++;
    if ((_aBean.getSerialNumber() != null) && (_aBean.getSerialNumber().length() > 50))
    {
      pStatement.setString(_count, _aBean.getSerialNumber().substring(0, 50));
    }
    else {
      pStatement.setString(_count, _aBean.getSerialNumber());
    }
    
    _count++;
    if ((_aBean.getSoftwareVersion() != null) && (_aBean.getSoftwareVersion().length() > 50))
    {
      pStatement.setString(_count, _aBean.getSoftwareVersion().substring(0, 50));
    }
    else {
      pStatement.setString(_count, _aBean.getSoftwareVersion());
    }
    
    _count++;
    if ((_aBean.getTopologyClassKeyExtension() != null) && (_aBean.getTopologyClassKeyExtension().length() > 255))
    {
      truncatedString = truncString("TopologyClassKeyExtension", _aBean.getTopologyClassKeyExtension());
      if (truncatedString.length() < _aBean.getTopologyClassKeyExtension().length()) {
        _mapNode = new OWJDBCTreeMapNode("TopologyClassKeyExtension", "S", "java.lang.String", null, _aBean.getTopologyClassKeyExtension(), false);
        pBindObjects.put("TopologyClassKeyExtension", _mapNode);
        if (!_aBean.hasBinary()) {
          _aBean.setBinary(true,this);
        }
      }
      pStatement.setString(_count, truncatedString);
    }
    else {
      pStatement.setString(_count, _aBean.getTopologyClassKeyExtension());
    }
    
    _count++;
    if ((_aBean.getType() != null) && (_aBean.getType().length() > 255))
    {
      truncatedString = truncString("Type", _aBean.getType());
      if (truncatedString.length() < _aBean.getType().length()) {
        _mapNode = new OWJDBCTreeMapNode("Type", "S", "java.lang.String", null, _aBean.getType(), false);
        pBindObjects.put("Type", _mapNode);
        if (!_aBean.hasBinary()) {
          _aBean.setBinary(true,this);
        }
      }
      pStatement.setString(_count, truncatedString);
    }
    else {
      pStatement.setString(_count, _aBean.getType());
    }
    
    _count++;pStatement.setBoolean(_count, _aBean.getVirtual());
    
    _count++;
    // References are stored as the referenced bean's OID, or as "N" when absent; createObject
    // reads this same convention back.
    Object classObj = _aBean.getLocation();
    if (classObj == null) {
      pStatement.setString(_count, "N");
    }
    else {
      pStatement.setString(_count, ((IOWBean)classObj).getHandle().getOID());
    }
    
    _count++;
    classObj = _aBean.getTopologyInfo();
    if (classObj == null) {
      pStatement.setString(_count, "N");
    }
    else {
      pStatement.setString(_count, ((IOWBean)classObj).getHandle().getOID());
    }
    
    _count++;
    classObj = _aBean.getVendor();
    if (classObj == null) {
      pStatement.setString(_count, "N");
    }
    else {
      pStatement.setString(_count, ((IOWBean)classObj).getHandle().getOID());
    }
    
    _count++;
    OWSet _owset = _aBean.getAttributeValues();
    // A null or empty set is stored as "N". A non-empty set whose type is null stops the bind with
    // a RuntimeException that names the bean's OID. Otherwise the column gets "Y" and the
    // collection goes into pBindObjects under the set type's name.
    if ((_owset == null) || (_owset.size() <= 0))
    {
      pStatement.setString(_count, "N");
    }
    else if (_owset.getType() == null)
    {
      throw new RuntimeException("Type of OWSet is NULL. Attribute : AttributeValues, bean.OID = " + _aBean.getHandle().getOID());
    }
    else
    {
      pStatement.setString(_count, "Y");
      _mapNode = new OWJDBCTreeMapNode("AttributeValues", "T", _owset.getType().getName(), null, _owset.getCollection(), false);
      pBindObjects.put("AttributeValues", _mapNode);
      if (!_aBean.hasBinary()) {
        _aBean.setBinary(true,this);
      }
    }
    
    _count++;pStatement.setLong(_count, _aBean.getDomainId());
    
    _count++;
    if ((_aBean.getIcon() != null) && (_aBean.getIcon().length() > 255))
    {
      pStatement.setString(_count, _aBean.getIcon().substring(0, 255));
    }
    else {
      pStatement.setString(_count, _aBean.getIcon());
    }
    
    _count++;
    if ((_aBean.getKeyValue() != null) && (_aBean.getKeyValue().length() > 255))
    {
      truncatedString = truncString("KeyValue", _aBean.getKeyValue());
      if (truncatedString.length() < _aBean.getKeyValue().length()) {
        _mapNode = new OWJDBCTreeMapNode("KeyValue", "S", "java.lang.String", null, _aBean.getKeyValue(), false);
        pBindObjects.put("KeyValue", _mapNode);
        if (!_aBean.hasBinary()) {
          _aBean.setBinary(true,this);
        }
      }
      pStatement.setString(_count, truncatedString);
    }
    else {
      pStatement.setString(_count, _aBean.getKeyValue());
    }
    
    _count++;
    if ((_aBean.getName() != null) && (_aBean.getName().length() > 255))
    {
      pStatement.setString(_count, _aBean.getName().substring(0, 255));
    }
    else {
      pStatement.setString(_count, _aBean.getName());
    }
    
    _count++;
    classObj = _aBean.getKey();
    if (classObj == null) {
      pStatement.setString(_count, "N");
    }
    else {
      pStatement.setString(_count, ((IOWBean)classObj).getHandle().getOID());
    }
    
    _count++;
    if ((_aBean.getEntityName() != null) && (_aBean.getEntityName().length() > 255))
    {
      truncatedString = truncString("EntityName", _aBean.getEntityName());
      if (truncatedString.length() < _aBean.getEntityName().length()) {
        _mapNode = new OWJDBCTreeMapNode("EntityName", "S", "java.lang.String", null, _aBean.getEntityName(), false);
        pBindObjects.put("EntityName", _mapNode);
        if (!_aBean.hasBinary()) {
          _aBean.setBinary(true,this);
        }
      }
      pStatement.setString(_count, truncatedString);
    }
    else {
      pStatement.setString(_count, _aBean.getEntityName());
    }
    
    _count++;pStatement.setBoolean(_count, _aBean.getTemplate());
    
    _count++;
    classObj = _aBean.getCreatedFrom();
    if (classObj == null) {
      pStatement.setString(_count, "N");
    }
    else {
      pStatement.setString(_count, ((IOWBean)classObj).getHandle().getOID());
    }
    
    // Only entry beans bind the common columns. An insert does so without updating _count, so the
    // returned count stops at the createdFrom column. An update takes the count from the common
    // binder and then binds the OID for the where clause.
    if (pIsEntry) {
      if (pOWBean.isNewInstance())
      {
      
        setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
      }
      else
      {
       
        _count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
        
        _count++;
        pStatement.setString(_count, _aBean.getHandle().getOID());
      }
    }
    
    // Callers can use this as pCount for a further binding step; it is the index of the last
    // parameter set.
    return _count;
  }
  
  /**
   * Reports only this class's flag, which is what initClassStaticSQL in a subclass would check
   * before rebuilding.
   */
  public boolean isClassStaticInitialized()
  {
    return staticSQLInitFlag.booleanValue();
  }
  
  /**
   * true returns the full list (oid, own, inherited and common columns); false returns only
   * ow_currentspeed and ow_disksize.
   */
  public ArrayList getAttribList(boolean pEntry)
  {
    if (!staticSQLInitFlag.booleanValue()) {
      initClassStaticSQL();
    }
    if (pEntry) {
      return com_obviro_redcell_devicedriver_base_generic_ComputerComponentAttribListAll;
    }
    return com_obviro_redcell_devicedriver_base_generic_ComputerComponentAttribList;
  }
  
  /**
   * Counts the same lists that getAttribList returns; with pEntry false the result is 2.
   */
  public int getAttribsCount(boolean pEntry) {
    if (!staticSQLInitFlag.booleanValue()) {
      initClassStaticSQL();
    }
    if (pEntry) {
      return com_obviro_redcell_devicedriver_base_generic_ComputerComponentAttribListAll.size();
    }
    return com_obviro_redcell_devicedriver_base_generic_ComputerComponentAttribList.size();
  }
  
  /**
   * true returns the complete "Select ... from " prefix; false returns only the comma-led fragment
   * for this class's two columns.
   */
  public String getAttribListForSelect(boolean pEntry) {
    if (!staticSQLInitFlag.booleanValue()) {
      initClassStaticSQL();
    }
    if (pEntry) {
      return com_obviro_redcell_devicedriver_base_generic_ComputerComponentAttribListSelectAll;
    }
    return com_obviro_redcell_devicedriver_base_generic_ComputerComponentAttribListSelect;
  }
  
  /**
   * Built once under the class lock from the parent's list alone, since this class adds no
   * encrypted attributes. Every caller receives the same shared list object.
   */
  public ArrayList getEncryptedAttribList()
  {
    synchronized (ComputerComponentMSJDBCHelper.class)
    {
      if (com_obviro_redcell_devicedriver_base_generic_ComputerComponentEncAttribList == null)
      {
        ArrayList _encList = new ArrayList(10);
        _encList.addAll(super.getEncryptedAttribList());
        com_obviro_redcell_devicedriver_base_generic_ComputerComponentEncAttribList = _encList;
      }
      return com_obviro_redcell_devicedriver_base_generic_ComputerComponentEncAttribList;
    }
  }
  
  /**
   * Only the MAX_LEN_MAP_DUMMY entry is stored, which keeps the map non-empty so that later calls
   * return at the size check.
   */
  public static void initMaxLenMap()
  {
    if (maxLenMap.size() > 0) {
      return;
    }
    
    synchronized (maxLenMap)
    {

      maxLenMap.put(MAX_LEN_MAP_DUMMY, new Integer(0));
    }
  }
  
  /**
   * A name that the map does not hold, which covers every real attribute here, falls back to the
   * parent's lookup.
   */
  protected int getMaxLenByAttrib(String pName) {
    if (maxLenMap.size() == 0) {
      initMaxLenMap();
    }
    
    Object _maxLen = maxLenMap.get(pName);
    
    if (_maxLen == null) {
      return super.getMaxLenByAttrib(pName);
    }
    return ((Integer)_maxLen).intValue();
  }
  
  /**
   * Each getter from here on builds its SQL through the matching create method on first use and
   * keeps it in the static field, so all instances reuse one string.
   */
  protected String getLockByTableSQLUseOID()
  {
    if (lockSQLUseOID == null) {
      lockSQLUseOID = createLockByTableSQLUseOID();
    }
    return lockSQLUseOID;
  }
  
  protected String getLockByTableSQLUseIN() {
    if (lockSQLUseIn == null) {
      lockSQLUseIn = createLockByTableSQLUseIN();
    }
    return lockSQLUseIn;
  }
  
  protected String getLockByTableSQLUseChunk() {
    if (lockSQLUseChunk == null) {
      lockSQLUseChunk = createLockByTableSQLUseChunk();
    }
    return lockSQLUseChunk;
  }
  
  protected String getUnLockByTableSQLUseOID() {
    if (unlockSQLUseOID == null) {
      unlockSQLUseOID = createUnLockByTableSQLUseOID();
    }
    return unlockSQLUseOID;
  }
  
  protected String getUnLockByTableSQLUseIN() {
    if (unlockSQLUseIN == null) {
      unlockSQLUseIN = createUnLockByTableSQLUseIN();
    }
    return unlockSQLUseIN;
  }
  
  protected String getUnLockByTableSQLUseChunk() {
    if (unlockSQLUseChunk == null) {
      unlockSQLUseChunk = createUnLockByTableSQLUseChunk();
    }
    return unlockSQLUseChunk;
  }
  
  protected String getDeleteByTableSQLUseOID() {
    if (deleteSQLUseOID == null) {
      deleteSQLUseOID = createDeleteByTableSQLUseOID();
    }
    return deleteSQLUseOID;
  }
  
  protected String getDeleteByTableSQLUseIN() {
    if (deleteSQLUseIN == null) {
      deleteSQLUseIN = createDeleteByTableSQLUseIN();
    }
    return deleteSQLUseIN;
  }
  
  protected String getDeleteByTableSQLUseChunk() {
    if (deleteSQLUseChunk == null) {
      deleteSQLUseChunk = createDeleteByTableSQLUseChunk();
    }
    return deleteSQLUseChunk;
  }
  
  protected String getSelForUpdByTblUseOIDSQL() {
    if (selForUpdUseOID == null) {
      selForUpdUseOID = createSelForUpdByTblUseOIDSQL();
    }
    return selForUpdUseOID;
  }
  
  protected String getSelForUpdByTblUseINSQL() {
    if (selForUpdUseIN == null) {
      selForUpdUseIN = createSelForUpdByTblUseINSQL();
    }
    return selForUpdUseIN;
  }
  
  protected String getSelForUpdByTblUseChunkSQL() {
    if (selForUpdUseChunk == null) {
      selForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
    }
    return selForUpdUseChunk;
  }
  
  protected String getSelForUpdByTblUseKeySQL() {
    if (selForUpdUseKey == null) {
      selForUpdUseKey = createSelForUpdByTblUseKeySQL();
    }
    return selForUpdUseKey;
  }
  
  /**
   * Cached the same way as the other SQL strings; the string is built once, by
   * createSqlForQueryByOIDsInBatchOf100.
   */
  protected String getSqlForQueryByOIDsInBatchOf100() {
    if (sqlForQbOIDs == null) {
      sqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
    }
    return sqlForQbOIDs;
  }
  
  protected String getOIDSqlForQueryByOIDsInBatchOf100() {
    if (oidOnlySqlForQbOIDs == null) {
      oidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
    }
    return oidOnlySqlForQbOIDs;
  }
  
  protected String getSqlForQueryByKey() {
    if (sqlForQbKey == null) {
      sqlForQbKey = createSqlForQueryByKey();
    }
    return sqlForQbKey;
  }
  
  protected String getOidOnlySqlForQueryByKey() {
    if (oidOnlySqlForQbKey == null) {
      oidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
    }
    return oidOnlySqlForQbKey;
  }
  
  protected String getSqlForQueryByOID() {
    if (sqlForQbOID == null) {
      sqlForQbOID = createSqlForQueryByOID();
    }
    return sqlForQbOID;
  }
  
  protected String getOidOnlySqlForQueryByOID() {
    if (oidOnlySqlForQbOID == null) {
      oidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
    }
    return oidOnlySqlForQbOID;
  }
  
  protected String getSqlForQueryByClass() {
    if (sqlForQbClass == null) {
      sqlForQbClass = createSqlForQueryByClass();
    }
    return sqlForQbClass;
  }
  
  protected String getSqlForQueryByClassWOMax() {
    if (sqlForQbClassWOMax == null) {
      sqlForQbClassWOMax = createSqlForQueryByClassWOMax();
    }
    
    return sqlForQbClassWOMax;
  }
  
  protected String getOidOnlySqlForQueryByClass() {
    if (oidOnlySqlForQbClass == null) {
      oidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
    }
    return oidOnlySqlForQbClass;
  }
  
  protected String getOidOnlySqlForQueryByClassWOMax() {
    if (oidOnlySqlForQbClassWOMax == null) {
      oidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
    }
    
    return oidOnlySqlForQbClassWOMax;
  }
  
  protected String getCheckDanglingBeanSql() {
    if (checkDanglingBeanSql == null) {
      checkDanglingBeanSql = createCheckDanglingBeanSql();
    }
    return checkDanglingBeanSql;
  }
  
  protected String getCheckDanglingBeansSql() {
    if (checkDanglingBeansSql == null) {
      checkDanglingBeansSql = createCheckDanglingBeansSql();
    }
    return checkDanglingBeansSql;
  }
  
  /**
   * Declares three index entries, named computercomponent_1 to _3, on the domainid, name and
   * entityname columns. A new list is built on every call.
   */
  public List<OWJDBCIndexEntry> getIndexEntries()
  {
    List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();
    _entries.add(new OWJDBCIndexEntry(tableName + "_1", false, "domainid", null, null, null));
    _entries.add(new OWJDBCIndexEntry(tableName + "_2", false, "name", null, null, null));
    _entries.add(new OWJDBCIndexEntry(tableName + "_3", false, "entityname", null, null, null));
    
    return _entries;
  }
  
  /**
   * Returns the same literal as tableName; isTableNameOverridden reports false to match.
   */
  public String getOriginalTableName()
  {
    return "computercomponent";
  }
  
  public boolean isTableNameOverridden()
  {
    return false;
  }
}
