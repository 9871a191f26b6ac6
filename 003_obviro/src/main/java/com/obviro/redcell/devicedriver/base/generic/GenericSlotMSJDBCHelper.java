/*
 * Maps GenericSlot beans to and from rows of the genericslot table for a JDBC persistence layer.
 * initClassStaticSQL builds the column list, the select prefix and the insert and update
 * statements once per class. It starts from the oid column, then adds the inherited attribute
 * lists and the common attributes, and every getter that needs those values triggers the build
 * lazily. setParms binds a bean into a prepared insert or update in a fixed column order, cutting
 * long strings and moving notes, attribute sets and some over-long strings into a bind-object map.
 * createObject reads a row back in the same order and turns reference columns into stub beans not
 * yet loaded. The remaining getters cache lock, unlock, delete, select-for-update and query SQL in
 * static fields on first use.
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
import com.obviro.core.jdbchelper.OWJDBCTreeMapNode;
import com.obviro.runtime.OWSet;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeMap;

/**
 * Supplies only the slot-specific column layout. The create…SQL methods, setCommonAttribs helpers,
 * truncString and getFullClassNameFromOID that it calls come from the parent helper. All cached
 * SQL lives in static fields, so every instance shares one copy per class.
 */
public class GenericSlotMSJDBCHelper extends com.obviro.redcell.devicedriver.base.generic.GenericComponentMSJDBCHelper implements com.obviro.core.jdbchelper.IOWCustomJDBCHelper70 {

//constants

  public static final boolean abstractClass = false;
  public static final int tableType = 1;

  // holds the truncated value of a string attribute while binding parameters
  private String wscom_dorado_redcell_devicedriver_base_generic_GenericSlot = null;  


  // Static SQL related attributes
  private static Boolean com_obviro_redcell_devicedriver_base_generic_GenericSlotStaticSQLInitFlag = Boolean.FALSE;

  // map to hold the max len associated with the attribute
  private static TreeMap mlMapcom_dorado_redcell_devicedriver_base_generic_GenericSlot = new TreeMap();

  //Table name attributes
  public static final String tableName = "genericslot";
  /**
   * Holds the same value as tableName, so isTableNameOverridden compares the two and only reports
   * true if one of them is edited.
   */
  public static final String originalTableName = "genericslot";
  /**
   * Returned as-is by getJDBCCollTableName; nothing in this class builds SQL against it.
   */
  public static final String collTableName = "genericslot_c";
  // Static SQL related attributes declared to enable other classes derived from this class - building their
  // SQL given the SQL of this class
  protected static ArrayList com_obviro_redcell_devicedriver_base_generic_GenericSlotEncAttribList = null; 
  /**
   * Stays an empty list after initClassStaticSQL because the slot table adds no columns of its own
   * here. A subclass that appends this list therefore gains nothing from it.
   */
  public static ArrayList com_obviro_redcell_devicedriver_base_generic_GenericSlotAttribList = null;
  /**
   * Full entry column order: genericslot_oid first, then the inherited component, equipment,
   * network resource and entity lists, then the common attributes. The insert column list and its
   * placeholder count follow this order exactly.
   */
  public static ArrayList com_obviro_redcell_devicedriver_base_generic_GenericSlotAttribListAll = null;
  /**
   * Empty string after initialization, matching the empty own-attribute list.
   */
  public static String com_obviro_redcell_devicedriver_base_generic_GenericSlotAttribListSelect = null;
  /**
   * Starts with "Select genericslot_oid" and ends with " from " with no table name, so a table
   * name and any where clause must be appended before the string can run.
   */
  public static String com_obviro_redcell_devicedriver_base_generic_GenericSlotAttribListSelectAll = null;
  /**
   * Assigned only by initClassStaticSQL and returned by prepareInsertStatement; it stays null
   * until the first lazy build.
   */
  public static String com_obviro_redcell_devicedriver_base_generic_GenericSlotInsertStatement = null;
  /**
   * Holds one "col = ?" pair for each column except genericslot_seq and genericslot_oid, and ends
   * with the oid test as the last parameter.
   */
  public static String com_obviro_redcell_devicedriver_base_generic_GenericSlotUpdateStatement = null;

  // cached SQL statements, built on first use
  private static String com_obviro_redcell_devicedriver_base_generic_GenericSlotLockSQLUseOID = null;
  private static String com_obviro_redcell_devicedriver_base_generic_GenericSlotLockSQLUseIn = null;
  private static String com_obviro_redcell_devicedriver_base_generic_GenericSlotLockSQLUseChunk = null;
  private static String com_obviro_redcell_devicedriver_base_generic_GenericSlotUnlockSQLUseOID = null;
  private static String com_obviro_redcell_devicedriver_base_generic_GenericSlotUnlockSQLUseIN = null;
  private static String com_obviro_redcell_devicedriver_base_generic_GenericSlotUnlockSQLUseChunk = null;
  private static String com_obviro_redcell_devicedriver_base_generic_GenericSlotDeleteSQLUseOID = null;
  private static String com_obviro_redcell_devicedriver_base_generic_GenericSlotDeleteSQLUseIN = null;
  private static String com_obviro_redcell_devicedriver_base_generic_GenericSlotDeleteSQLUseChunk = null;
  private static String com_obviro_redcell_devicedriver_base_generic_GenericSlotSelForUpdUseOID = null;
  private static String com_obviro_redcell_devicedriver_base_generic_GenericSlotSelForUpdUseKey = null;
  private static String com_obviro_redcell_devicedriver_base_generic_GenericSlotSelForUpdUseKeyAck = null;

  /**
   * Select-for-update SQL for IN-list and chunked OID sets, cached like the single-OID and key
   * variants above.
   */
  private static String com_obviro_redcell_devicedriver_base_generic_GenericSlotSelForUpdUseIN = null;
  private static String com_obviro_redcell_devicedriver_base_generic_GenericSlotSelForUpdUseChunk = null;

  /**
   * Query SQL comes in pairs: a full-row statement and an OID-only twin. Each is filled by its
   * matching getter the first time it is called.
   */
  private static String com_obviro_redcell_devicedriver_base_generic_GenericSlotSqlForQbOIDs = null;
  private static String com_obviro_redcell_devicedriver_base_generic_GenericSlotOidOnlySqlForQbOIDs = null;
  private static String com_obviro_redcell_devicedriver_base_generic_GenericSlotSqlForQbKey = null;
  private static String com_obviro_redcell_devicedriver_base_generic_GenericSlotOidOnlySqlForQbKey = null;
  private static String com_obviro_redcell_devicedriver_base_generic_GenericSlotSqlForQbOID = null;
  private static String com_obviro_redcell_devicedriver_base_generic_GenericSlotOidOnlySqlForQbOID = null;
  private static String com_obviro_redcell_devicedriver_base_generic_GenericSlotSqlForQbClass = null;
  private static String com_obviro_redcell_devicedriver_base_generic_GenericSlotOidOnlySqlForQbClass = null;
  private static String com_obviro_redcell_devicedriver_base_generic_GenericSlotSqlForQbClassWOMax = null;
  private static String com_obviro_redcell_devicedriver_base_generic_GenericSlotOidOnlySqlForQbClassWOMax = null;

  /**
   * SQL for the single-bean and multi-bean dangling checks, built by the inherited create methods
   * and cached on first use.
   */
  private static String com_obviro_redcell_devicedriver_base_generic_GenericSlotCheckDanglingBeanSql = null;
  private static String com_obviro_redcell_devicedriver_base_generic_GenericSlotCheckDanglingBeansSql = null;
  
//constructors
  public GenericSlotMSJDBCHelper() {
    // Delegates to the int constructor with locking type 768, so the default table-name fallback
    // below also applies to this path.
    this(768);
  }

  public GenericSlotMSJDBCHelper(boolean pInitialize) {
    // Only forwards the flag to the parent; unlike the int constructor it never fills
    // baseJDBCTableName.
    super(pInitialize);
  }

  public GenericSlotMSJDBCHelper(int pLockingType) {
    super(pLockingType);
    // Fills the base table name only when the parent constructor left it null, so a name already
    // set there is kept.
    if (baseJDBCTableName == null) {
      baseJDBCTableName = "genericslot";
    }
  }

//build static SQL for the class and cache it - use this method so that this does not happen for every instantiation
  protected synchronized void initClassStaticSQL() {

    // The second check, made under the lock, returns early once an earlier call has finished, so
    // the static lists and statements are not rebuilt or appended to twice.
    synchronized(com_obviro_redcell_devicedriver_base_generic_GenericSlotStaticSQLInitFlag) {
      if (com_obviro_redcell_devicedriver_base_generic_GenericSlotStaticSQLInitFlag) {
        return;
      }

      // The parent's static SQL must exist first because its attribute lists are copied below. If
      // it were skipped, those lists could still be null and the null checks would leave their
      // columns out of the select, insert and update.
      if (!super.isClassStaticInitialized()) {
        super.initClassStaticSQL();
      }


      // build individual attributes and put them in the attribute list
      OWAttributeValuePair _avp = null;


      // Initialize the attribute lists
    com_obviro_redcell_devicedriver_base_generic_GenericSlotAttribListAll = new ArrayList(0);
    com_obviro_redcell_devicedriver_base_generic_GenericSlotAttribListSelectAll = "";
    com_obviro_redcell_devicedriver_base_generic_GenericSlotInsertStatement = "";
    com_obviro_redcell_devicedriver_base_generic_GenericSlotUpdateStatement = "";

    // The oid column goes first in both the list and the select. That is why createObject reads
    // the OID from the first column when pIsEntry is set, and why OID-only results come from
    // column 1.
    String _oidCol = "genericslot_oid";
    _avp = new OWAttributeValuePair(_oidCol,  "VARCHAR");
    com_obviro_redcell_devicedriver_base_generic_GenericSlotAttribListAll.add(_avp);
    com_obviro_redcell_devicedriver_base_generic_GenericSlotAttribListSelectAll = "Select " + _oidCol;

    // This class's own list and select fragment are empty, so the addAll and concatenation that
    // follow add nothing.
    com_obviro_redcell_devicedriver_base_generic_GenericSlotAttribList = new ArrayList(0);
    com_obviro_redcell_devicedriver_base_generic_GenericSlotAttribListSelect = "";

    com_obviro_redcell_devicedriver_base_generic_GenericSlotAttribListAll.addAll(com_obviro_redcell_devicedriver_base_generic_GenericSlotAttribList);
    com_obviro_redcell_devicedriver_base_generic_GenericSlotAttribListSelectAll = com_obviro_redcell_devicedriver_base_generic_GenericSlotAttribListSelectAll + com_obviro_redcell_devicedriver_base_generic_GenericSlotAttribListSelect;
      
        // Get the parent attrib lists
    StringBuffer _selectBuf = new StringBuffer(200);
      // Each inherited list is appended only if it is already built; a null list is skipped and
      // every later column shifts down. The select fragments are concatenated with no separator
      // inserted here, so each fragment must carry its own leading comma.
      if (com_obviro_redcell_devicedriver_base_generic_GenericComponentAttribList != null) {
        com_obviro_redcell_devicedriver_base_generic_GenericSlotAttribListAll.addAll(com_obviro_redcell_devicedriver_base_generic_GenericComponentAttribList);
        _selectBuf.append(com_obviro_redcell_devicedriver_base_generic_GenericComponentAttribListSelect);
      }


      if (RedCell_Config_EquipmentAttribList != null) {
        com_obviro_redcell_devicedriver_base_generic_GenericSlotAttribListAll.addAll(RedCell_Config_EquipmentAttribList);
        _selectBuf.append(RedCell_Config_EquipmentAttribListSelect);
      }



      if (RedCell_Config_NetworkResourceAttribList != null) {
        com_obviro_redcell_devicedriver_base_generic_GenericSlotAttribListAll.addAll(RedCell_Config_NetworkResourceAttribList);
        _selectBuf.append(RedCell_Config_NetworkResourceAttribListSelect);
      }


      if (RedCell_EntityAttribList != null) {
        com_obviro_redcell_devicedriver_base_generic_GenericSlotAttribListAll.addAll(RedCell_EntityAttribList);
        _selectBuf.append(RedCell_EntityAttribListSelect);
      }


    com_obviro_redcell_devicedriver_base_generic_GenericSlotAttribListSelectAll = com_obviro_redcell_devicedriver_base_generic_GenericSlotAttribListSelectAll + _selectBuf.toString();

    // The common attributes come last in both the list and the select, which matches createObject
    // calling setCommonAttribsIntoOWBean only after every slot-specific column has been read.
    com_obviro_redcell_devicedriver_base_generic_GenericSlotAttribListAll.addAll(commonAttribList);
    // The trailing " from " is why the SelectAll string cannot run without a table name appended.
    com_obviro_redcell_devicedriver_base_generic_GenericSlotAttribListSelectAll = com_obviro_redcell_devicedriver_base_generic_GenericSlotAttribListSelectAll + commonAttribListForSelect + " from ";

    StringBuffer _insBuf = new StringBuffer(500);
    StringBuffer _updBuf = new StringBuffer(500);

    // build the insert and update statements

    _insBuf.append("Insert into ");
    _insBuf.append(tableName);
    _insBuf.append("(");

    _updBuf.append("Update ");
    _updBuf.append(tableName);
    _updBuf.append(" Set ");

    // seq and oid columns are left out of the update set clause
    String _seqAttribName = "genericslot_seq";
    String _oidAttribName = "genericslot_oid";

    // Create the insert or update statement

    boolean _first = true;
    boolean _addSeparator = false;

    // Each name is appended to the insert list before the seq/oid test, so those two columns stay
    // in the insert and are dropped only from the SET clause.
    Iterator _it = com_obviro_redcell_devicedriver_base_generic_GenericSlotAttribListAll.iterator();
    while (_it.hasNext()) {
      if (_first) {
        _first = false;
      }
      else {
        _insBuf.append(", ");
      }
      _avp = (OWAttributeValuePair) _it.next();
      _insBuf.append(_avp.getAttributeName());

      // areas coded differently between insert and update

      if (_avp.getAttributeName().equals(_seqAttribName) || _avp.getAttributeName().equals(_oidAttribName)) {
          continue;
      }

      if (_addSeparator) {
        _updBuf.append(", ");
      }
      else {
        _addSeparator = true;
      }

      _updBuf.append(_avp.getAttributeName());
      _updBuf.append(" = ?");            

    }

    // parameterized SQL
    _insBuf.append(") values (");

    // Writes one placeholder per column in the full list, seq and oid included. For example, a
    // three-column list gives "values (?, ?, ?)".
    _first = true;
    for (int i = 0; i < com_obviro_redcell_devicedriver_base_generic_GenericSlotAttribListAll.size(); i++) {
      if (_first) {
        _first = false;
      }
      else {
        _insBuf.append(", ");
      }
      _insBuf.append("?");

    }

    _insBuf.append(")");

    // the oid is bound as the last parameter of the update
    _updBuf.append(" where ");
    _updBuf.append(tableName);
    _updBuf.append("_oid = ?");

    com_obviro_redcell_devicedriver_base_generic_GenericSlotInsertStatement = _insBuf.toString();

    com_obviro_redcell_devicedriver_base_generic_GenericSlotUpdateStatement = _updBuf.toString();

      
      // Set only after every list and statement above is assigned; from then on the lazy getters
      // skip initClassStaticSQL.
      com_obviro_redcell_devicedriver_base_generic_GenericSlotStaticSQLInitFlag = Boolean.TRUE;
    }
  }

//query methods for returning information on attributes
  public String getJDBCTableName() {
    return tableName;
  }

  public String getJDBCCollTableName() {
    return collTableName;
  }

  /**
   * Appends "genericslot" after whatever the parent returns, and creates a new list when the
   * parent returns null. The result is never null and always ends with this table.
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
   * Builds or fills a GenericSlot from the current result-set row. pPos is the index of the column
   * before the first one to read, and every read pre-increments it. When pRtnObj is false only an
   * OWOID from column 1 is returned, and pPos and the other columns are ignored.
   */
  public Object createObject(Connection pConn, com.obviro.runtime.IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj,  ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception {

    if (pRtnObj == false) {
      // for anything other than bringing back a real bean

      return new OWOID(pRS.getString(1));
    }

    GenericSlot _aBean = null;

    // With no bean supplied, a new GenericSlot is created by class name and pPos is reset to 0.
    // Reading then starts at column 1 whatever position the caller passed.
    if (pOWBean == null) {
      _aBean = (GenericSlot) com.obviro.common.utility.OWUtility.newInstance("com.obviro.redcell.devicedriver.base.generic.GenericSlot");
      pPos = 0;
    }
    else {
      _aBean = (GenericSlot) pOWBean;
    }

    String _tmpStr = null;
    String _oid = null;
    int _tmpInt = 0;



    // Entry rows start with the OID. The handle is set only when the bean has none, so a bean
    // passed in keeps its existing handle. setNeedsData(false) marks the bean as loaded before its
    // fields are filled.
    if (pIsEntry) {
      collTypes = null;	// initialize the array
      _aBean.setNeedsData(this,false);

      pPos =pPos + 1;
      _oid = pRS.getString(pPos);
      if (_aBean.getHandle(true) == null) _aBean.setHandle(this,new OWOID(_oid));
    }

      // The reads follow the same order in which setParms binds, starting with Classification, so
      // a change to one must be mirrored in the other. Example: with pPos 0 and pIsEntry set, the
      // OID is column 1, Classification column 2 and AdministrativeState column 3.
      _tmpInt = pRS.getInt(++pPos);
      _aBean.setClassification(_tmpInt,false,this);

      _tmpStr = pRS.getString(++pPos);
      _aBean.setAdministrativeState(_tmpStr,false,this);

      _tmpStr = pRS.getString(++pPos);
      _aBean.setCLIName(_tmpStr,false,this);

      _tmpStr = pRS.getString(++pPos);
      _aBean.setCommonType(_tmpStr,false,this);

      _tmpStr = pRS.getString(++pPos);
      _aBean.setCreated(_tmpStr,false,this);

      _tmpStr = pRS.getString(++pPos);
      _aBean.setCreator(_tmpStr,false,this);

      _tmpStr = pRS.getString(++pPos);
      _aBean.setDeviceDescription(_tmpStr,false,this);

      _tmpStr = pRS.getString(++pPos);
      _aBean.setDeviceDriverOID(_tmpStr,false,this);

      _tmpStr = pRS.getString(++pPos);
      _aBean.setDeviceIdentifier(_tmpStr,false,this);

      _tmpStr = pRS.getString(++pPos);
      _aBean.setFirmwareVersion(_tmpStr,false,this);

      _tmpStr = pRS.getString(++pPos);
      _aBean.setForeignID(_tmpStr,false,this);

      _tmpStr = pRS.getString(++pPos);
      _aBean.setHardwareVersion(_tmpStr,false,this);

      _tmpStr = pRS.getString(++pPos);
      _aBean.setInstallDate(_tmpStr,false,this);

      _tmpStr = pRS.getString(++pPos);
      _aBean.setModel(_tmpStr,false,this);

      // Notes column is skipped
      pPos++;


      // The column skipped above holds only the Y/N flag that setParms writes for Notes, so the
      // notes text is not restored by this method; OperationalState is the next column.
      _tmpStr = pRS.getString(++pPos);
      _aBean.setOperationalState(_tmpStr,false,this);

      // ResultSet.getInt returns 0 for SQL NULL, so a missing PhysicalIndex arrives as 0.
      _tmpInt = pRS.getInt(++pPos);
      _aBean.setPhysicalIndex(_tmpInt,false,this);

      _tmpStr = pRS.getString(++pPos);
      _aBean.setReferenceEntityType(_tmpStr,false,this);

      // ResultSet.getBoolean returns false for SQL NULL, so a missing Relocatable flag reads as
      // false.
      boolean _tmpBoolean = pRS.getBoolean(++pPos);
      _aBean.setRelocatable(_tmpBoolean,false,this);

      _tmpStr = pRS.getString(++pPos);
      _aBean.setSerialNumber(_tmpStr,false,this);

      _tmpStr = pRS.getString(++pPos);
      _aBean.setSoftwareVersion(_tmpStr,false,this);

      _tmpStr = pRS.getString(++pPos);
      _aBean.setTopologyClassKeyExtension(_tmpStr,false,this);

      _tmpStr = pRS.getString(++pPos);
      _aBean.setType(_tmpStr,false,this);

      _tmpBoolean = pRS.getBoolean(++pPos);
      _aBean.setVirtual(_tmpBoolean,false,this);

      // A reference column holds either the referenced bean's OID or "N"; null or "N" in any case
      // means no reference. Otherwise a stub of the class derived from the OID is built with its
      // handle set, marked not new and needing data, so its fields load later. The setter sits
      // inside the if, so a row with no reference leaves the bean's current Location as it was.
      _oid = pRS.getString(++pPos);
      Location _jdbc_1_Location = null;
      if (_oid != null && !_oid.equalsIgnoreCase("N")) {
        _jdbc_1_Location = (Location) OWUtility.newInstance(getFullClassNameFromOID(_oid));
        _jdbc_1_Location.setHandle(this,new OWOID(_oid));
        _jdbc_1_Location.setNewInstance(this,false);
        _jdbc_1_Location.setNeedsData(this,true);

      _aBean.setLocation(_jdbc_1_Location,false,this);
      }

      _oid = pRS.getString(++pPos);
      TopologyInfo _jdbc_2_TopologyInfo = null;
      if (_oid != null && !_oid.equalsIgnoreCase("N")) {
        _jdbc_2_TopologyInfo = (TopologyInfo) OWUtility.newInstance(getFullClassNameFromOID(_oid));
        _jdbc_2_TopologyInfo.setHandle(this,new OWOID(_oid));
        _jdbc_2_TopologyInfo.setNewInstance(this,false);
        _jdbc_2_TopologyInfo.setNeedsData(this,true);
        // TopologyInfo is the only reference here whose stub is also given the slot bean as its
        // container.
        _jdbc_2_TopologyInfo.setContainer(_aBean);

      _aBean.setTopologyInfo(_jdbc_2_TopologyInfo,false,this);
      }

      _oid = pRS.getString(++pPos);
      Vendor _jdbc_3_Vendor = null;
      if (_oid != null && !_oid.equalsIgnoreCase("N")) {
        _jdbc_3_Vendor = (Vendor) OWUtility.newInstance(getFullClassNameFromOID(_oid));
        _jdbc_3_Vendor.setHandle(this,new OWOID(_oid));
        _jdbc_3_Vendor.setNewInstance(this,false);
        _jdbc_3_Vendor.setNeedsData(this,true);

      _aBean.setVendor(_jdbc_3_Vendor,false,this);
      }

      // AttributeValues column is skipped
      pPos++;


      // The column skipped above is the AttributeValues Y/N flag; the set contents are not rebuilt
      // here. DomainId is read as a long, which is 0 for SQL NULL.
      long _longV = pRS.getLong(++pPos);
      _aBean.setDomainId(_longV,false,this);

      _tmpStr = pRS.getString(++pPos);
      _aBean.setIcon(_tmpStr,false,this);

      _tmpStr = pRS.getString(++pPos);
      _aBean.setKeyValue(_tmpStr,false,this);

      _tmpStr = pRS.getString(++pPos);
      _aBean.setName(_tmpStr,false,this);

      // Same stub pattern as Location: an OID becomes a stub NetworkResourceKey to be loaded
      // later, and null or "N" leaves the key untouched.
      _oid = pRS.getString(++pPos);
      NetworkResourceKey _jdbc_4_NetworkResourceKey = null;
      if (_oid != null && !_oid.equalsIgnoreCase("N")) {
        _jdbc_4_NetworkResourceKey = (NetworkResourceKey) OWUtility.newInstance(getFullClassNameFromOID(_oid));
        _jdbc_4_NetworkResourceKey.setHandle(this,new OWOID(_oid));
        _jdbc_4_NetworkResourceKey.setNewInstance(this,false);
        _jdbc_4_NetworkResourceKey.setNeedsData(this,true);

      _aBean.setKey(_jdbc_4_NetworkResourceKey,false,this);
      }

      _tmpStr = pRS.getString(++pPos);
      _aBean.setEntityName(_tmpStr,false,this);

      _tmpBoolean = pRS.getBoolean(++pPos);
      _aBean.setTemplate(_tmpBoolean,false,this);

      // CreatedFrom is the last slot-specific column; its stub is built the same way.
      _oid = pRS.getString(++pPos);
      Entity _jdbc_5_Entity = null;
      if (_oid != null && !_oid.equalsIgnoreCase("N")) {
        _jdbc_5_Entity = (Entity) OWUtility.newInstance(getFullClassNameFromOID(_oid));
        _jdbc_5_Entity.setHandle(this,new OWOID(_oid));
        _jdbc_5_Entity.setNewInstance(this,false);
        _jdbc_5_Entity.setNeedsData(this,true);

      _aBean.setCreatedFrom(_jdbc_5_Entity,false,this);
      }

    // pPos now points at the last column read, so the common attributes are taken from the columns
    // after it. The helper's return value is not used.
    setCommonAttribsIntoOWBean(pRS,_aBean,pPos);


    // The key is recomputed only after every field above is set. Marking the bean not new means a
    // later setParms takes its update branch and binds the OID last.
    if (pIsEntry) {
      collTypes = null;	// initialize the array
      if (_aBean.isKeyed()) _aBean.updateKEY();
      _aBean.setNewInstance(this,false);
    }

    return _aBean;
  } // createObject

//supporting SQL methods

  public String prepareInsertStatement(com.obviro.runtime.IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws java.sql.SQLException, Exception {
      // Lazy initialization of static SQL
      if (!com_obviro_redcell_devicedriver_base_generic_GenericSlotStaticSQLInitFlag) {
         // The bean, buffer and entry flag are ignored; every call returns the one cached insert
         // string.
         initClassStaticSQL();
      }

    return com_obviro_redcell_devicedriver_base_generic_GenericSlotInsertStatement;
  }

  /**
   * Like the insert variant, this ignores its arguments and returns the shared update string,
   * building it first if needed.
   */
  public String prepareUpdateStatement(com.obviro.runtime.IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws java.sql.SQLException, Exception {
      // Lazy initialization of static SQL
      if (!com_obviro_redcell_devicedriver_base_generic_GenericSlotStaticSQLInitFlag) {
         initClassStaticSQL();
      }

    return com_obviro_redcell_devicedriver_base_generic_GenericSlotUpdateStatement;
  }



  /**
   * Binds the slot columns into pStatement starting at index pCount + 1 and returns the last index
   * it bound. For a new entry the OID is bound first, matching the insert's first column; for an
   * existing entry it is bound last, matching the update's where clause. Example: pCount 0 on a
   * new entry binds the OID at 1 and Classification at 2.
   */
  public int setParms(java.sql.Connection pConn, com.obviro.runtime.IOWBean pOWBean, java.sql.PreparedStatement pStatement, java.util.Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, java.util.Map pBindObjects, java.sql.Statement pState, StringBuffer pParmBuffer) throws java.sql.SQLException, Exception {

    int _count = pCount;

    OWJDBCTreeMapNode _mapNode = null;
    GenericSlot _aBean = (GenericSlot) pOWBean;


    // The binary flag is cleared before anything is bound, so if it ends up true it reflects only
    // bind objects created by this call.
    if (pIsEntry) {
      if (_aBean.isNewInstance()) {
        _count = _count + 1;
        pStatement.setString(_count,_aBean.getHandle().getOID());
      }
      _aBean.setBinary(false,this);
      _aBean.setOWVectorEntry(false,this);
      _aBean.setOWHashtableEntry(false,this);
    }

         // Primitive values are bound directly, so there is no null or length case for
         // Classification.
         _count = _count + 1;
         pStatement.setInt(_count,_aBean.getClassification());

 
    _count = _count + 1;
    // Plain cut: a value over 25 characters is bound as its first 25 and the rest is not kept
    // anywhere. Example: a 30-character state keeps characters 0 to 24. Exactly 25 characters is
    // bound unchanged, and null is bound as null.
    if (_aBean.getAdministrativeState() != null && _aBean.getAdministrativeState().length() > 25 ) {
        pStatement.setString(_count,_aBean.getAdministrativeState().substring(0,25));
    }
    else {
        pStatement.setString(_count,_aBean.getAdministrativeState());
    }

 
    _count = _count + 1;
// Truncate and persist attrib when length > 255
    if (_aBean.getCLIName() != null && _aBean.getCLIName().length() > 255 ) {
      // The column gets truncString's result. Only when that result is shorter than the original
      // is the full value put into pBindObjects under "CLIName" with type "S" and the bean flagged
      // binary. Example: a 300-character CLIName has its shortened form in the column and all 300
      // characters in the map.
      wscom_dorado_redcell_devicedriver_base_generic_GenericSlot = truncString("CLIName",_aBean.getCLIName());
      if (wscom_dorado_redcell_devicedriver_base_generic_GenericSlot.length() < _aBean.getCLIName().length()) {
        _mapNode = new OWJDBCTreeMapNode("CLIName","S","java.lang.String",null,_aBean.getCLIName(),false);
        pBindObjects.put("CLIName",_mapNode);
        if (_aBean.hasBinary() == false) {
          _aBean.setBinary(true,this);
        }
      }
      pStatement.setString(_count,wscom_dorado_redcell_devicedriver_base_generic_GenericSlot);        
    }
    else {
      pStatement.setString(_count,_aBean.getCLIName());
    }

 
    _count = _count + 1;
    // CommonType is cut at 64 characters with no copy of the remainder kept.
    if (_aBean.getCommonType() != null && _aBean.getCommonType().length() > 64 ) {
        pStatement.setString(_count,_aBean.getCommonType().substring(0,64));
    }
    else {
        pStatement.setString(_count,_aBean.getCommonType());
    }

 
    _count = _count + 1;
    if (_aBean.getCreated() != null && _aBean.getCreated().length() > 50 ) {
        pStatement.setString(_count,_aBean.getCreated().substring(0,50));
    }
    else {
        pStatement.setString(_count,_aBean.getCreated());
    }

 
    _count = _count + 1;
    if (_aBean.getCreator() != null && _aBean.getCreator().length() > 50 ) {
        pStatement.setString(_count,_aBean.getCreator().substring(0,50));
    }
    else {
        pStatement.setString(_count,_aBean.getCreator());
    }

 
    _count = _count + 1;
    // DeviceDescription is also limited to 255, but by a plain substring rather than truncString,
    // so text beyond 255 characters is dropped and no bind object is made.
    if (_aBean.getDeviceDescription() != null && _aBean.getDeviceDescription().length() > 255 ) {
        pStatement.setString(_count,_aBean.getDeviceDescription().substring(0,255));
    }
    else {
        pStatement.setString(_count,_aBean.getDeviceDescription());
    }

 
    _count = _count + 1;
// Truncate and persist attrib when length > 255
    if (_aBean.getDeviceDriverOID() != null && _aBean.getDeviceDriverOID().length() > 255 ) {
      // Same truncString handling as CLIName; the full DeviceDriverOID goes to the bind map only
      // when the column value came back shorter.
      wscom_dorado_redcell_devicedriver_base_generic_GenericSlot = truncString("DeviceDriverOID",_aBean.getDeviceDriverOID());
      if (wscom_dorado_redcell_devicedriver_base_generic_GenericSlot.length() < _aBean.getDeviceDriverOID().length()) {
        _mapNode = new OWJDBCTreeMapNode("DeviceDriverOID","S","java.lang.String",null,_aBean.getDeviceDriverOID(),false);
        pBindObjects.put("DeviceDriverOID",_mapNode);
        if (_aBean.hasBinary() == false) {
          _aBean.setBinary(true,this);
        }
      }
      pStatement.setString(_count,wscom_dorado_redcell_devicedriver_base_generic_GenericSlot);        
    }
    else {
      pStatement.setString(_count,_aBean.getDeviceDriverOID());
    }

 
    _count = _count + 1;
// Truncate and persist attrib when length > 255
    if (_aBean.getDeviceIdentifier() != null && _aBean.getDeviceIdentifier().length() > 255 ) {
      wscom_dorado_redcell_devicedriver_base_generic_GenericSlot = truncString("DeviceIdentifier",_aBean.getDeviceIdentifier());
      if (wscom_dorado_redcell_devicedriver_base_generic_GenericSlot.length() < _aBean.getDeviceIdentifier().length()) {
        _mapNode = new OWJDBCTreeMapNode("DeviceIdentifier","S","java.lang.String",null,_aBean.getDeviceIdentifier(),false);
        pBindObjects.put("DeviceIdentifier",_mapNode);
        if (_aBean.hasBinary() == false) {
          _aBean.setBinary(true,this);
        }
      }
      pStatement.setString(_count,wscom_dorado_redcell_devicedriver_base_generic_GenericSlot);        
    }
    else {
      pStatement.setString(_count,_aBean.getDeviceIdentifier());
    }

 
    _count = _count + 1;
    if (_aBean.getFirmwareVersion() != null && _aBean.getFirmwareVersion().length() > 50 ) {
        pStatement.setString(_count,_aBean.getFirmwareVersion().substring(0,50));
    }
    else {
        pStatement.setString(_count,_aBean.getFirmwareVersion());
    }

 
    _count = _count + 1;
    if (_aBean.getForeignID() != null && _aBean.getForeignID().length() > 50 ) {
        pStatement.setString(_count,_aBean.getForeignID().substring(0,50));
    }
    else {
        pStatement.setString(_count,_aBean.getForeignID());
    }

 
    _count = _count + 1;
    if (_aBean.getHardwareVersion() != null && _aBean.getHardwareVersion().length() > 50 ) {
        pStatement.setString(_count,_aBean.getHardwareVersion().substring(0,50));
    }
    else {
        pStatement.setString(_count,_aBean.getHardwareVersion());
    }

 
    _count = _count + 1;
    if (_aBean.getInstallDate() != null && _aBean.getInstallDate().length() > 50 ) {
        pStatement.setString(_count,_aBean.getInstallDate().substring(0,50));
    }
    else {
        pStatement.setString(_count,_aBean.getInstallDate());
    }

 
    _count = _count + 1;
    if (_aBean.getModel() != null && _aBean.getModel().length() > 50 ) {
        pStatement.setString(_count,_aBean.getModel().substring(0,50));
    }
    else {
        pStatement.setString(_count,_aBean.getModel());
    }

 
    _count = _count + 1;
// Notes is stored as a bind object; the column only flags its presence
    if (_aBean.getNotes() != null ) {
      // "Y" only marks that notes exist, and the full text travels in pBindObjects. The test is
      // only for null, so an empty string still writes "Y" and creates a bind object.
      pStatement.setString(_count,"Y");
      _mapNode = new OWJDBCTreeMapNode("Notes","S","java.lang.String",null,_aBean.getNotes(),false);
      pBindObjects.put("Notes",_mapNode);
      if (_aBean.hasBinary() == false) {
        _aBean.setBinary(true,this);
      }
    }
    else {
      pStatement.setString(_count,"N");
    }

 
    _count = _count + 1;
    // OperationalState has the shortest limit here, 16 characters, cut plainly.
    if (_aBean.getOperationalState() != null && _aBean.getOperationalState().length() > 16 ) {
        pStatement.setString(_count,_aBean.getOperationalState().substring(0,16));
    }
    else {
        pStatement.setString(_count,_aBean.getOperationalState());
    }

 
    _count = _count + 1;
         pStatement.setInt(_count,_aBean.getPhysicalIndex());

 
    _count = _count + 1;
    // ReferenceEntityType is cut plainly at 128 characters.
    if (_aBean.getReferenceEntityType() != null && _aBean.getReferenceEntityType().length() > 128 ) {
        pStatement.setString(_count,_aBean.getReferenceEntityType().substring(0,128));
    }
    else {
        pStatement.setString(_count,_aBean.getReferenceEntityType());
    }

 
    _count = _count + 1;
         pStatement.setBoolean(_count,_aBean.getRelocatable());

 
    _count = _count + 1;
    if (_aBean.getSerialNumber() != null && _aBean.getSerialNumber().length() > 50 ) {
        pStatement.setString(_count,_aBean.getSerialNumber().substring(0,50));
    }
    else {
        pStatement.setString(_count,_aBean.getSerialNumber());
    }

 
    _count = _count + 1;
    if (_aBean.getSoftwareVersion() != null && _aBean.getSoftwareVersion().length() > 50 ) {
        pStatement.setString(_count,_aBean.getSoftwareVersion().substring(0,50));
    }
    else {
        pStatement.setString(_count,_aBean.getSoftwareVersion());
    }

 
    _count = _count + 1;
// Truncate and persist attrib when length > 255
    if (_aBean.getTopologyClassKeyExtension() != null && _aBean.getTopologyClassKeyExtension().length() > 255 ) {
      // TopologyClassKeyExtension and Type below use the truncString path, keeping their full
      // values in the bind map when shortened.
      wscom_dorado_redcell_devicedriver_base_generic_GenericSlot = truncString("TopologyClassKeyExtension",_aBean.getTopologyClassKeyExtension());
      if (wscom_dorado_redcell_devicedriver_base_generic_GenericSlot.length() < _aBean.getTopologyClassKeyExtension().length()) {
        _mapNode = new OWJDBCTreeMapNode("TopologyClassKeyExtension","S","java.lang.String",null,_aBean.getTopologyClassKeyExtension(),false);
        pBindObjects.put("TopologyClassKeyExtension",_mapNode);
        if (_aBean.hasBinary() == false) {
          _aBean.setBinary(true,this);
        }
      }
      pStatement.setString(_count,wscom_dorado_redcell_devicedriver_base_generic_GenericSlot);        
    }
    else {
      pStatement.setString(_count,_aBean.getTopologyClassKeyExtension());
    }

 
    _count = _count + 1;
// Truncate and persist attrib when length > 255
    if (_aBean.getType() != null && _aBean.getType().length() > 255 ) {
      wscom_dorado_redcell_devicedriver_base_generic_GenericSlot = truncString("Type",_aBean.getType());
      if (wscom_dorado_redcell_devicedriver_base_generic_GenericSlot.length() < _aBean.getType().length()) {
        _mapNode = new OWJDBCTreeMapNode("Type","S","java.lang.String",null,_aBean.getType(),false);
        pBindObjects.put("Type",_mapNode);
        if (_aBean.hasBinary() == false) {
          _aBean.setBinary(true,this);
        }
      }
      pStatement.setString(_count,wscom_dorado_redcell_devicedriver_base_generic_GenericSlot);        
    }
    else {
      pStatement.setString(_count,_aBean.getType());
    }

 
    _count = _count + 1;
         pStatement.setBoolean(_count,_aBean.getVirtual());

 
    _count = _count + 1;

    // A reference is stored as the referenced bean's OID, or "N" when absent, which createObject
    // reads back as no reference. The referenced bean must already have a handle.
    Object _classObj = _aBean.getLocation();
    if (_classObj == null) {
      pStatement.setString(_count,"N");
    }
    else {
      pStatement.setString(_count,((com.obviro.runtime.IOWBean) _classObj).getHandle().getOID());
    }


    _count = _count + 1;

    _classObj = _aBean.getTopologyInfo();
    if (_classObj == null) {
      pStatement.setString(_count,"N");
    }
    else {
      pStatement.setString(_count,((com.obviro.runtime.IOWBean) _classObj).getHandle().getOID());
    }


    _count = _count + 1;

    _classObj = _aBean.getVendor();
    if (_classObj == null) {
      pStatement.setString(_count,"N");
    }
    else {
      pStatement.setString(_count,((com.obviro.runtime.IOWBean) _classObj).getHandle().getOID());
    }

 
    _count = _count + 1;
    // A null or empty set writes "N" and no bind object. A non-empty set must report an element
    // type, or a RuntimeException naming the attribute and this bean's OID stops the bind.
    // Otherwise it writes "Y" and stores the collection under "AttributeValues" with type "T" and
    // the element class name.
    OWSet _owset = _aBean.getAttributeValues();
    if (_owset != null && _owset.size() > 0) {
      if (_owset.getType() == null) {
        throw new RuntimeException("Type of OWSet is NULL. Attribute : " + "AttributeValues"+", bean.OID = "+_aBean.getHandle().getOID());
      }
      pStatement.setString(_count,"Y");
      _mapNode = new OWJDBCTreeMapNode("AttributeValues","T",_owset.getType().getName(),null,_owset.getCollection(),false);
      pBindObjects.put("AttributeValues",_mapNode);
      if (_aBean.hasBinary() == false) {
        _aBean.setBinary(true,this);
      }
    }
    else {
      pStatement.setString(_count,"N");
    }

 
    _count = _count + 1;
         // DomainId is a primitive long, bound as-is.
         pStatement.setLong(_count,_aBean.getDomainId());

 
    _count = _count + 1;
    // Icon and Name are cut plainly at 255 characters, while KeyValue and EntityName use
    // truncString and the bind map.
    if (_aBean.getIcon() != null && _aBean.getIcon().length() > 255 ) {
        pStatement.setString(_count,_aBean.getIcon().substring(0,255));
    }
    else {
        pStatement.setString(_count,_aBean.getIcon());
    }

 
    _count = _count + 1;
// Truncate and persist attrib when length > 255
    if (_aBean.getKeyValue() != null && _aBean.getKeyValue().length() > 255 ) {
      wscom_dorado_redcell_devicedriver_base_generic_GenericSlot = truncString("KeyValue",_aBean.getKeyValue());
      if (wscom_dorado_redcell_devicedriver_base_generic_GenericSlot.length() < _aBean.getKeyValue().length()) {
        _mapNode = new OWJDBCTreeMapNode("KeyValue","S","java.lang.String",null,_aBean.getKeyValue(),false);
        pBindObjects.put("KeyValue",_mapNode);
        if (_aBean.hasBinary() == false) {
          _aBean.setBinary(true,this);
        }
      }
      pStatement.setString(_count,wscom_dorado_redcell_devicedriver_base_generic_GenericSlot);        
    }
    else {
      pStatement.setString(_count,_aBean.getKeyValue());
    }

 
    _count = _count + 1;
    if (_aBean.getName() != null && _aBean.getName().length() > 255 ) {
        pStatement.setString(_count,_aBean.getName().substring(0,255));
    }
    else {
        pStatement.setString(_count,_aBean.getName());
    }

 
    _count = _count + 1;

    // The Key reference follows the same OID-or-"N" rule as Location.
    _classObj = _aBean.getKey();
    if (_classObj == null) {
      pStatement.setString(_count,"N");
    }
    else {
      pStatement.setString(_count,((com.obviro.runtime.IOWBean) _classObj).getHandle().getOID());
    }

 
    _count = _count + 1;
// Truncate and persist attrib when length > 255
    if (_aBean.getEntityName() != null && _aBean.getEntityName().length() > 255 ) {
      wscom_dorado_redcell_devicedriver_base_generic_GenericSlot = truncString("EntityName",_aBean.getEntityName());
      if (wscom_dorado_redcell_devicedriver_base_generic_GenericSlot.length() < _aBean.getEntityName().length()) {
        _mapNode = new OWJDBCTreeMapNode("EntityName","S","java.lang.String",null,_aBean.getEntityName(),false);
        pBindObjects.put("EntityName",_mapNode);
        if (_aBean.hasBinary() == false) {
          _aBean.setBinary(true,this);
        }
      }
      pStatement.setString(_count,wscom_dorado_redcell_devicedriver_base_generic_GenericSlot);        
    }
    else {
      pStatement.setString(_count,_aBean.getEntityName());
    }

 
    _count = _count + 1;
         pStatement.setBoolean(_count,_aBean.getTemplate());

 
    _count = _count + 1;

    _classObj = _aBean.getCreatedFrom();
    if (_classObj == null) {
      pStatement.setString(_count,"N");
    }
    else {
      pStatement.setString(_count,((com.obviro.runtime.IOWBean) _classObj).getHandle().getOID());
    }


// New entries get the common attributes in insert form. Existing entries get them in update form
// and then the OID as the final parameter, matching the "where genericslot_oid = ?" at the end of
// the update statement.
if (pIsEntry) {
          if (pOWBean.isNewInstance()) {
                  setCommonAttribsIntoPreparedSQL(_aBean,pStatement,pDate,pUserID,pSessionID,_count,pBindObjects,pParmBuffer);
          }
          else {
                  _count = setCommonAttribsForPreparedUpdateSQL(_aBean,pStatement,pDate,pUserID,pSessionID,_count,pBindObjects,pParmBuffer);
                  _count = _count + 1;
                  pStatement.setString(_count,_aBean.getHandle().getOID());
          }
  }
  // With pIsEntry false no OID and no common attributes are bound, so the count covers only the
  // slot columns.
  return _count;
  }   // setParms

//query helpers
//helper routines for getting the information contained in the above methods

  public boolean isClassStaticInitialized() {
    // Checked by a subclass's initClassStaticSQL in the same way this class checks its parent, so
    // ancestor SQL is always built before a subclass copies its lists.
    return com_obviro_redcell_devicedriver_base_generic_GenericSlotStaticSQLInitFlag;
  }

  /**
   * With pEntry true this returns the full entry list (oid, inherited and common columns);
   * otherwise it returns this class's own list, which is empty.
   */
  public ArrayList getAttribList(boolean pEntry) {
    // Lazy initialization of static SQL
    if (!com_obviro_redcell_devicedriver_base_generic_GenericSlotStaticSQLInitFlag) {
       initClassStaticSQL();
    }
    if (pEntry)
    return com_obviro_redcell_devicedriver_base_generic_GenericSlotAttribListAll;
    else
    return com_obviro_redcell_devicedriver_base_generic_GenericSlotAttribList;
  }

  /**
   * Example: with pEntry false the result is 0. With pEntry true it is 1 plus the sizes of every
   * inherited list that was built, plus the common attributes.
   */
  public int getAttribsCount(boolean pEntry) {
    // Lazy initialization of static SQL
    if (!com_obviro_redcell_devicedriver_base_generic_GenericSlotStaticSQLInitFlag) {
       initClassStaticSQL();
    }
    if (pEntry)
        return com_obviro_redcell_devicedriver_base_generic_GenericSlotAttribListAll.size();
    else
        return com_obviro_redcell_devicedriver_base_generic_GenericSlotAttribList.size();
  }

  /**
   * With pEntry false this returns the empty string, since this class adds no select columns of
   * its own.
   */
  public String getAttribListForSelect(boolean pEntry) {
    // Lazy initialization of static SQL
    if (!com_obviro_redcell_devicedriver_base_generic_GenericSlotStaticSQLInitFlag) {
       initClassStaticSQL();
    }
    if (pEntry)
        return com_obviro_redcell_devicedriver_base_generic_GenericSlotAttribListSelectAll;
    else
         return com_obviro_redcell_devicedriver_base_generic_GenericSlotAttribListSelect;
  }

    /**
     * Built once under the class lock as a copy of the parent's encrypted list, with nothing added
     * here. Later calls return the same list instance, so all callers share it.
     */
    public ArrayList getEncryptedAttribList() {
        synchronized (GenericSlotMSJDBCHelper.class) {
            if (com_obviro_redcell_devicedriver_base_generic_GenericSlotEncAttribList == null) {
                ArrayList _encList = new ArrayList(10);
                _encList.addAll(super.getEncryptedAttribList());
                com_obviro_redcell_devicedriver_base_generic_GenericSlotEncAttribList = _encList;
            }
            return com_obviro_redcell_devicedriver_base_generic_GenericSlotEncAttribList;
        }
    }

    /**
     * Only makes the map non-empty by putting the dummy key mapped to 0; this class defines no
     * maximum lengths of its own.
     */
    public static void initMaxLenMap() {
        if (mlMapcom_dorado_redcell_devicedriver_base_generic_GenericSlot.size() > 0)
            return;
        
        synchronized(mlMapcom_dorado_redcell_devicedriver_base_generic_GenericSlot) {
            mlMapcom_dorado_redcell_devicedriver_base_generic_GenericSlot.put(MAX_LEN_MAP_DUMMY, new Integer(0));
        }
    }

    /**
     * Any name other than the dummy key misses this map and falls through to the parent. Example:
     * "CLIName" is not found here, so the parent's limit is returned.
     */
    protected int getMaxLenByAttrib(String pName) {
    if (mlMapcom_dorado_redcell_devicedriver_base_generic_GenericSlot.size() == 0)
        initMaxLenMap();

        Object _maxLen = mlMapcom_dorado_redcell_devicedriver_base_generic_GenericSlot.get(pName);
        if (_maxLen == null) {  // not found in this class's map. Check parents
            return super.getMaxLenByAttrib(pName);
        }
        else
            return ((Integer) _maxLen).intValue();   // return this class's map value
    }


  /**
   * Each getter in this group stores the inherited create method's result in its static field on
   * first call, and every instance reuses that string afterward. If a create method returned null,
   * the getter would call it again next time.
   */
  protected String getLockByTableSQLUseOID() {
     if (com_obviro_redcell_devicedriver_base_generic_GenericSlotLockSQLUseOID == null) {
        com_obviro_redcell_devicedriver_base_generic_GenericSlotLockSQLUseOID = createLockByTableSQLUseOID();
     }

     return com_obviro_redcell_devicedriver_base_generic_GenericSlotLockSQLUseOID;
  }

  protected String getLockByTableSQLUseIN() {
     if (com_obviro_redcell_devicedriver_base_generic_GenericSlotLockSQLUseIn == null) {
        com_obviro_redcell_devicedriver_base_generic_GenericSlotLockSQLUseIn = createLockByTableSQLUseIN();
     }

     return com_obviro_redcell_devicedriver_base_generic_GenericSlotLockSQLUseIn;
  }

  protected String getLockByTableSQLUseChunk() {
     if (com_obviro_redcell_devicedriver_base_generic_GenericSlotLockSQLUseChunk == null) {
        com_obviro_redcell_devicedriver_base_generic_GenericSlotLockSQLUseChunk = createLockByTableSQLUseChunk();
     }

     return com_obviro_redcell_devicedriver_base_generic_GenericSlotLockSQLUseChunk;
  }

  protected String getUnLockByTableSQLUseOID() {
     if (com_obviro_redcell_devicedriver_base_generic_GenericSlotUnlockSQLUseOID == null) {
        com_obviro_redcell_devicedriver_base_generic_GenericSlotUnlockSQLUseOID = createUnLockByTableSQLUseOID();
     }

     return com_obviro_redcell_devicedriver_base_generic_GenericSlotUnlockSQLUseOID;
  }

  protected String getUnLockByTableSQLUseIN() {
     if (com_obviro_redcell_devicedriver_base_generic_GenericSlotUnlockSQLUseIN == null) {
        com_obviro_redcell_devicedriver_base_generic_GenericSlotUnlockSQLUseIN = createUnLockByTableSQLUseIN();
     }

     return com_obviro_redcell_devicedriver_base_generic_GenericSlotUnlockSQLUseIN;
  }

  protected String getUnLockByTableSQLUseChunk() {
     if (com_obviro_redcell_devicedriver_base_generic_GenericSlotUnlockSQLUseChunk == null) {
        com_obviro_redcell_devicedriver_base_generic_GenericSlotUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
     }

     return com_obviro_redcell_devicedriver_base_generic_GenericSlotUnlockSQLUseChunk;
  }

  protected String getDeleteByTableSQLUseOID() {
     if (com_obviro_redcell_devicedriver_base_generic_GenericSlotDeleteSQLUseOID == null) {
        com_obviro_redcell_devicedriver_base_generic_GenericSlotDeleteSQLUseOID = createDeleteByTableSQLUseOID();
     }

     return com_obviro_redcell_devicedriver_base_generic_GenericSlotDeleteSQLUseOID;
  }

  protected String getDeleteByTableSQLUseIN() {
     if (com_obviro_redcell_devicedriver_base_generic_GenericSlotDeleteSQLUseIN == null) {
        com_obviro_redcell_devicedriver_base_generic_GenericSlotDeleteSQLUseIN = createDeleteByTableSQLUseIN();
     }

     return com_obviro_redcell_devicedriver_base_generic_GenericSlotDeleteSQLUseIN;
  }

  protected String getDeleteByTableSQLUseChunk() {
     if (com_obviro_redcell_devicedriver_base_generic_GenericSlotDeleteSQLUseChunk == null) {
        com_obviro_redcell_devicedriver_base_generic_GenericSlotDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
     }

     return com_obviro_redcell_devicedriver_base_generic_GenericSlotDeleteSQLUseChunk;
  }	

  /**
   * Select-for-update SQL keyed by a single OID, cached like the lock and delete statements above.
   */
  protected String getSelForUpdByTblUseOIDSQL() {
     if (com_obviro_redcell_devicedriver_base_generic_GenericSlotSelForUpdUseOID == null) {
        com_obviro_redcell_devicedriver_base_generic_GenericSlotSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
     }

     return com_obviro_redcell_devicedriver_base_generic_GenericSlotSelForUpdUseOID;
  }
	
  protected String getSelForUpdByTblUseINSQL() {
     if (com_obviro_redcell_devicedriver_base_generic_GenericSlotSelForUpdUseIN == null) {
        com_obviro_redcell_devicedriver_base_generic_GenericSlotSelForUpdUseIN = createSelForUpdByTblUseINSQL();
     }

     return com_obviro_redcell_devicedriver_base_generic_GenericSlotSelForUpdUseIN;
  }
	
  protected String getSelForUpdByTblUseChunkSQL() {
     if (com_obviro_redcell_devicedriver_base_generic_GenericSlotSelForUpdUseChunk == null) {
        com_obviro_redcell_devicedriver_base_generic_GenericSlotSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
     }

     return com_obviro_redcell_devicedriver_base_generic_GenericSlotSelForUpdUseChunk;
  }
	
  protected String getSelForUpdByTblUseKeySQL() {
     if (com_obviro_redcell_devicedriver_base_generic_GenericSlotSelForUpdUseKey == null) {
        com_obviro_redcell_devicedriver_base_generic_GenericSlotSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
     }

     return com_obviro_redcell_devicedriver_base_generic_GenericSlotSelForUpdUseKey;
  }

  /**
   * Full-row batch query by OIDs; its OID-only twin follows, built by a separate create method.
   */
  protected String getSqlForQueryByOIDsInBatchOf100() {
     if (com_obviro_redcell_devicedriver_base_generic_GenericSlotSqlForQbOIDs == null) {
        com_obviro_redcell_devicedriver_base_generic_GenericSlotSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
     }

     return com_obviro_redcell_devicedriver_base_generic_GenericSlotSqlForQbOIDs;
  }

  protected String getOIDSqlForQueryByOIDsInBatchOf100() {
     if (com_obviro_redcell_devicedriver_base_generic_GenericSlotOidOnlySqlForQbOIDs == null) {
        com_obviro_redcell_devicedriver_base_generic_GenericSlotOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
     }

     return com_obviro_redcell_devicedriver_base_generic_GenericSlotOidOnlySqlForQbOIDs;
  }
	
  protected String getSqlForQueryByKey() {
     if (com_obviro_redcell_devicedriver_base_generic_GenericSlotSqlForQbKey == null) {
        com_obviro_redcell_devicedriver_base_generic_GenericSlotSqlForQbKey = createSqlForQueryByKey();
     }

     return com_obviro_redcell_devicedriver_base_generic_GenericSlotSqlForQbKey;
  }

  protected String getOidOnlySqlForQueryByKey() {
     if (com_obviro_redcell_devicedriver_base_generic_GenericSlotOidOnlySqlForQbKey == null) {
        com_obviro_redcell_devicedriver_base_generic_GenericSlotOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
     }

     return com_obviro_redcell_devicedriver_base_generic_GenericSlotOidOnlySqlForQbKey;
  }

  protected String getSqlForQueryByOID() {
     if (com_obviro_redcell_devicedriver_base_generic_GenericSlotSqlForQbOID == null) {
        com_obviro_redcell_devicedriver_base_generic_GenericSlotSqlForQbOID = createSqlForQueryByOID();
     }

     return com_obviro_redcell_devicedriver_base_generic_GenericSlotSqlForQbOID;
  }

  protected String getOidOnlySqlForQueryByOID() {
     if (com_obviro_redcell_devicedriver_base_generic_GenericSlotOidOnlySqlForQbOID == null) {
        com_obviro_redcell_devicedriver_base_generic_GenericSlotOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
     }

     return com_obviro_redcell_devicedriver_base_generic_GenericSlotOidOnlySqlForQbOID;
  }

  protected String getSqlForQueryByClass() {
     if (com_obviro_redcell_devicedriver_base_generic_GenericSlotSqlForQbClass == null) {
        com_obviro_redcell_devicedriver_base_generic_GenericSlotSqlForQbClass = createSqlForQueryByClass();
     }

     return com_obviro_redcell_devicedriver_base_generic_GenericSlotSqlForQbClass;
  }

  protected String getSqlForQueryByClassWOMax() {
     if (com_obviro_redcell_devicedriver_base_generic_GenericSlotSqlForQbClassWOMax == null) {
        com_obviro_redcell_devicedriver_base_generic_GenericSlotSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
     }

     return com_obviro_redcell_devicedriver_base_generic_GenericSlotSqlForQbClassWOMax;
  }

  protected String getOidOnlySqlForQueryByClass() {
     if (com_obviro_redcell_devicedriver_base_generic_GenericSlotOidOnlySqlForQbClass == null) {
        com_obviro_redcell_devicedriver_base_generic_GenericSlotOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
     }

     return com_obviro_redcell_devicedriver_base_generic_GenericSlotOidOnlySqlForQbClass;
  }

  protected String getOidOnlySqlForQueryByClassWOMax() {
     if (com_obviro_redcell_devicedriver_base_generic_GenericSlotOidOnlySqlForQbClassWOMax == null) {
        com_obviro_redcell_devicedriver_base_generic_GenericSlotOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
     }

     return com_obviro_redcell_devicedriver_base_generic_GenericSlotOidOnlySqlForQbClassWOMax;
  }

  protected String getCheckDanglingBeanSql() {
     if (com_obviro_redcell_devicedriver_base_generic_GenericSlotCheckDanglingBeanSql == null) {
         com_obviro_redcell_devicedriver_base_generic_GenericSlotCheckDanglingBeanSql = createCheckDanglingBeanSql();
     }

     return com_obviro_redcell_devicedriver_base_generic_GenericSlotCheckDanglingBeanSql;
  }

  protected String getCheckDanglingBeansSql() {
     if (com_obviro_redcell_devicedriver_base_generic_GenericSlotCheckDanglingBeansSql == null) {
        com_obviro_redcell_devicedriver_base_generic_GenericSlotCheckDanglingBeansSql = createCheckDanglingBeansSql();
     }

     return com_obviro_redcell_devicedriver_base_generic_GenericSlotCheckDanglingBeansSql;
  }

  /**
   * Returns a new list on each call, describing three indexes named genericslot_1 to genericslot_3
   * on the domainid, name and entityname columns.
   */
  public java.util.List<OWJDBCIndexEntry> getIndexEntries() {
     java.util.List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();

     _entries.add(new OWJDBCIndexEntry("genericslot_1", false, "domainid", null, null, null));
     _entries.add(new OWJDBCIndexEntry("genericslot_2", false, "name", null, null, null));
     _entries.add(new OWJDBCIndexEntry("genericslot_3", false, "entityname", null, null, null));

     return _entries;
  }

  public String getOriginalTableName() {
    return originalTableName;
  }

  /**
   * Both constants are "genericslot", so this returns false unless one of them is changed.
   */
  public boolean isTableNameOverridden() {
    return !tableName.equals(originalTableName);
  }

}
