/*
 * Maps GenericPort beans to and from the genericport table over JDBC. It extends the Port helper,
 * so the inherited Port, Equipment, NetworkResource, Entity and common columns come after this
 * table's own OID column. initClassStaticSQL builds the shared column list, select prefix, insert
 * statement and update statement once per class, and the accessors call it lazily while its flag
 * is still false. createObject reads a result-set row into a bean column by column, and setParms
 * binds a bean's values in the same column order, so the two must be changed together. Values too
 * long for their column, notes and attribute-value sets are handed out through the bind-object
 * map, and other per-table SQL strings come from superclass factories and are cached in static
 * fields.
 */
package com.obviro.redcell.devicedriver.base.generic;

import RedCell.Config.Location;
import RedCell.Config.NetworkResourceKey;
import RedCell.Config.PortMSJDBCHelper;
import RedCell.Config.TopologyInfo;
import RedCell.Config.Vendor;
import RedCell.Entity;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.core.beangeneration.OWJDBCIndexEntry;
import com.obviro.core.jdbchelper.IOWCustomJDBCHelper70;
import com.obviro.core.jdbchelper.OWJDBCTreeMapNode;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWSet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * All the static fields below are shared by every instance of this helper. Per-instance state here
 * is limited to truncatedValue plus whatever the superclass keeps, such as collTypes and
 * baseJDBCTableName.
 */
public class GenericPortMSJDBCHelper extends PortMSJDBCHelper
    implements IOWCustomJDBCHelper70 {
  /**
   * Returned as-is by isAbstract, so this table holds concrete GenericPort rows.
   */
  public static final boolean abstractClass = false;
  /**
   * Returned unchanged by getTableType.
   */
  public static final int tableType = 1;

  /**
   * Scratch slot that each long-string branch in setParms overwrites with the result of
   * truncString. It carries no meaning between calls or between attributes, because every branch
   * reassigns it before reading it.
   */
  private String truncatedValue = null;
  /**
   * Stays FALSE until the last step of initClassStaticSQL. The insert, update, attribute-list and
   * select accessors test it and trigger initialization while it is still FALSE.
   */
  private static Boolean com_obviro_redcell_devicedriver_base_generic_GenericPortStaticSQLInitFlag = Boolean
      .FALSE;
  /**
   * Per-attribute maximum lengths, filled by initMaxLenMap. getMaxLenByAttrib fills it on first
   * use, and names that are not in it fall back to the superclass lookup.
   */
  private static java.util.TreeMap mlMapcom_dorado_redcell_devicedriver_base_generic_GenericPort = new java.util.TreeMap();

  /**
   * Returned by getJDBCTableName and appended to the list built by getJDBCTableNames.
   */
  public static final String tableName = "genericport";

  /**
   * Used to build the insert and update statements and the OID and sequence column names, and
   * copied into baseJDBCTableName when the superclass left that null.
   */
  public static final String originalTableName = "genericport";
  /**
   * Returned by getJDBCCollTableName.
   */
  public static final String collTableName = "genericport_c";
  // list to hold the encrypted attributes
  protected static java.util.ArrayList com_obviro_redcell_devicedriver_base_generic_GenericPortEncAttribList = null;
  // list to hold the list of declared fields for table
  // genericport
  public static java.util.ArrayList com_obviro_redcell_devicedriver_base_generic_GenericPortAttribList = null;
  // list to hold the list of declared fields for table
  // genericport & Base table
  public static java.util.ArrayList com_obviro_redcell_devicedriver_base_generic_GenericPortAttribListAll = null;
  /**
   * Select fragment for this table's own attributes. It stays empty because the own attribute list
   * is built empty.
   */
  public static String com_obviro_redcell_devicedriver_base_generic_GenericPortAttribListSelect = null;
  /**
   * Full select prefix for entries: the OID column, the inherited fragments and the common
   * columns, ending in " from ".
   */
  public static String com_obviro_redcell_devicedriver_base_generic_GenericPortAttribListSelectAll = null;
  /**
   * Built once by initClassStaticSQL with one placeholder per entry column, in the same order
   * setParms binds them.
   */
  public static String com_obviro_redcell_devicedriver_base_generic_GenericPortInsertStatement = null;
  /**
   * Built once by initClassStaticSQL with a Set clause that leaves out the OID and sequence
   * columns, followed by an OID where clause.
   */
  public static String com_obviro_redcell_devicedriver_base_generic_GenericPortUpdateStatement = null;
  /**
   * Each lock, unlock, delete and select-for-update string stays null until its getter first calls
   * the matching superclass create method, and is then reused by every instance.
   */
  private static String com_obviro_redcell_devicedriver_base_generic_GenericPortLockSQLUseOID = null;
  private static String com_obviro_redcell_devicedriver_base_generic_GenericPortLockSQLUseIn = null;
  private static String com_obviro_redcell_devicedriver_base_generic_GenericPortLockSQLUseChunk = null;
  private static String com_obviro_redcell_devicedriver_base_generic_GenericPortUnlockSQLUseOID = null;
  private static String com_obviro_redcell_devicedriver_base_generic_GenericPortUnlockSQLUseIN = null;
  private static String com_obviro_redcell_devicedriver_base_generic_GenericPortUnlockSQLUseChunk = null;
  private static String com_obviro_redcell_devicedriver_base_generic_GenericPortDeleteSQLUseOID = null;
  private static String com_obviro_redcell_devicedriver_base_generic_GenericPortDeleteSQLUseIN = null;
  private static String com_obviro_redcell_devicedriver_base_generic_GenericPortDeleteSQLUseChunk = null;
  private static String com_obviro_redcell_devicedriver_base_generic_GenericPortSelForUpdUseOID = null;
  private static String com_obviro_redcell_devicedriver_base_generic_GenericPortSelForUpdUseKey = null;
  private static String com_obviro_redcell_devicedriver_base_generic_GenericPortSelForUpdUseKeyAck = null;
  private static String com_obviro_redcell_devicedriver_base_generic_GenericPortSelForUpdUseIN = null;
  private static String com_obviro_redcell_devicedriver_base_generic_GenericPortSelForUpdUseChunk = null;

  /**
   * Query strings for lookups by OID list, key, single OID and class. Each has a full-column and
   * an OID-only form, and each is filled lazily by its getter.
   */
  private static String com_obviro_redcell_devicedriver_base_generic_GenericPortSqlForQbOIDs = null;
  private static String com_obviro_redcell_devicedriver_base_generic_GenericPortOidOnlySqlForQbOIDs = null;
  private static String com_obviro_redcell_devicedriver_base_generic_GenericPortSqlForQbKey = null;
  private static String com_obviro_redcell_devicedriver_base_generic_GenericPortOidOnlySqlForQbKey = null;
  private static String com_obviro_redcell_devicedriver_base_generic_GenericPortSqlForQbOID = null;
  private static String com_obviro_redcell_devicedriver_base_generic_GenericPortOidOnlySqlForQbOID = null;
  private static String com_obviro_redcell_devicedriver_base_generic_GenericPortSqlForQbClass = null;
  private static String com_obviro_redcell_devicedriver_base_generic_GenericPortOidOnlySqlForQbClass = null;
  private static String com_obviro_redcell_devicedriver_base_generic_GenericPortSqlForQbClassWOMax = null;
  private static String com_obviro_redcell_devicedriver_base_generic_GenericPortOidOnlySqlForQbClassWOMax = null;

  /**
   * Dangling-reference check strings, filled lazily by getCheckDanglingBeanSql and
   * getCheckDanglingBeansSql.
   */
  private static String com_obviro_redcell_devicedriver_base_generic_GenericPortCheckDanglingBeanSql = null;
  private static String com_obviro_redcell_devicedriver_base_generic_GenericPortCheckDanglingBeansSql = null;

  /**
   * Delegates to the locking-type constructor with 768, so the table-name fallback there also
   * applies to default construction.
   */
  public GenericPortMSJDBCHelper() {
    this(768);
  }

  /**
   * Hands the flag straight to the superclass. Unlike the locking-type constructor, it leaves
   * baseJDBCTableName as the superclass set it.
   */
  public GenericPortMSJDBCHelper(boolean pInitialize) {
    super(pInitialize);
  }

  public GenericPortMSJDBCHelper(int pLockingType) {
    super(pLockingType);
    // Only fills the base table name when the superclass has not already chosen one, so a name set
    // higher up wins.
    if (baseJDBCTableName == null) {
      baseJDBCTableName = GenericPortMSJDBCHelper.originalTableName;
    }
  }

  /**
   * Builds the static column list and SQL once per class and sets the flag last. Callers reach it
   * through the accessors whenever the flag is false.
   */
  @Override
  synchronized protected void initClassStaticSQL() {
    synchronized (com_obviro_redcell_devicedriver_base_generic_GenericPortStaticSQLInitFlag) {
      // A second caller that arrives after initialization returns here without rebuilding the
      // lists or statements.
      if (com_obviro_redcell_devicedriver_base_generic_GenericPortStaticSQLInitFlag.booleanValue() == true) {
        return;
      }
      // The inherited attribute lists and select fragments read further down are filled by the
      // superclass initialization. Running it first keeps the null checks below from dropping
      // those columns.
      if (super.isClassStaticInitialized() == false) {
        super.initClassStaticSQL();
      }
      OWAttributeValuePair _avp = null;
      // Initialize all the lists
      com_obviro_redcell_devicedriver_base_generic_GenericPortAttribListAll = new java.util.ArrayList(
          0);
      com_obviro_redcell_devicedriver_base_generic_GenericPortAttribListSelectAll = "";
      // Initialize insert and update statements
      com_obviro_redcell_devicedriver_base_generic_GenericPortInsertStatement = "";
      com_obviro_redcell_devicedriver_base_generic_GenericPortUpdateStatement = "";
      // Same text as originalTableName + "_oid" further down, which is how the OID column gets
      // excluded from the update Set clause while staying in the insert list.
      String _oidCol = "genericport_oid";
      // Add the OID attribute
      _avp = new OWAttributeValuePair(_oidCol, "VARCHAR");
      com_obviro_redcell_devicedriver_base_generic_GenericPortAttribListAll
          .add(_avp);
      // The select prefix starts with the OID column so that column positions line up with the
      // entry column list.
      com_obviro_redcell_devicedriver_base_generic_GenericPortAttribListSelectAll = "Select "
          + _oidCol;

      // Add this class's attributes
      com_obviro_redcell_devicedriver_base_generic_GenericPortAttribList = new java.util.ArrayList(
          0);
      com_obviro_redcell_devicedriver_base_generic_GenericPortAttribListSelect = "";
      com_obviro_redcell_devicedriver_base_generic_GenericPortAttribListAll
          .addAll(com_obviro_redcell_devicedriver_base_generic_GenericPortAttribList);
      com_obviro_redcell_devicedriver_base_generic_GenericPortAttribListSelectAll = com_obviro_redcell_devicedriver_base_generic_GenericPortAttribListSelectAll
          + com_obviro_redcell_devicedriver_base_generic_GenericPortAttribListSelect;
      // Collects the inherited select fragments in the same order as their attribute lists are
      // appended, so the select columns and the entry column list stay aligned.
      StringBuffer _selectBuf = new StringBuffer(200);

      // Appended in the order Port, Equipment, NetworkResource, Entity and then common attributes.
      // That order fixes the insert column order and the select order, which setParms and
      // createObject both follow. A list that is null is skipped together with its select
      // fragment.
      if (RedCell_Config_PortAttribList != null) {
        com_obviro_redcell_devicedriver_base_generic_GenericPortAttribListAll
            .addAll(RedCell_Config_PortAttribList);
        _selectBuf.append(RedCell_Config_PortAttribListSelect);
      }
      if (RedCell_Config_EquipmentAttribList != null) {
        com_obviro_redcell_devicedriver_base_generic_GenericPortAttribListAll
            .addAll(RedCell_Config_EquipmentAttribList);
        _selectBuf.append(RedCell_Config_EquipmentAttribListSelect);
      }
      if (RedCell_Config_NetworkResourceAttribList != null) {
        com_obviro_redcell_devicedriver_base_generic_GenericPortAttribListAll
            .addAll(RedCell_Config_NetworkResourceAttribList);
        _selectBuf.append(RedCell_Config_NetworkResourceAttribListSelect);
      }
      if (RedCell_EntityAttribList != null) {
        com_obviro_redcell_devicedriver_base_generic_GenericPortAttribListAll
            .addAll(RedCell_EntityAttribList);
        _selectBuf.append(RedCell_EntityAttribListSelect);
      }

      com_obviro_redcell_devicedriver_base_generic_GenericPortAttribListSelectAll = com_obviro_redcell_devicedriver_base_generic_GenericPortAttribListSelectAll
          + _selectBuf.toString();

      // Common attributes always come last. That is why createObject hands the remaining columns
      // to setCommonAttribsIntoOWBean after reading everything else.
      com_obviro_redcell_devicedriver_base_generic_GenericPortAttribListAll
          .addAll(commonAttribList);
      // Ends in " from ", so the table name and any condition are appended by the code that uses
      // this prefix.
      com_obviro_redcell_devicedriver_base_generic_GenericPortAttribListSelectAll = com_obviro_redcell_devicedriver_base_generic_GenericPortAttribListSelectAll
          + commonAttribListForSelect + " from ";

      // Both buffers start with originalTableName, not tableName.
      StringBuffer _insBuf = new StringBuffer(500);
      StringBuffer _updBuf = new StringBuffer(500);
      _insBuf.append("Insert into ");
      _insBuf.append(GenericPortMSJDBCHelper.originalTableName);
      _insBuf.append("(");
      _updBuf.append("Update ");
      _updBuf.append(GenericPortMSJDBCHelper.originalTableName);
      _updBuf.append(" Set ");

      // The sequence and OID column names that must never appear in the update Set clause.
      String _seqAttribName = GenericPortMSJDBCHelper.originalTableName
          + "_seq";
      String _oidAttribName = GenericPortMSJDBCHelper.originalTableName
          + "_oid";
      // Two separate flags are needed. _first governs commas in the insert list, which takes every
      // column. _addSeparator governs the update list, which skips columns, so a skipped first
      // column would otherwise leave a leading comma.
      boolean _first = true;
      boolean _addSeparator = false;
      // Example: for columns genericport_oid, a, b, the insert list gets all three, while the Set
      // clause gets "a = ?, b = ?" because the OID is skipped.
      for (Iterator _it = com_obviro_redcell_devicedriver_base_generic_GenericPortAttribListAll
          .iterator(); _it.hasNext();) {
        if (_first) {
          _first = false;
        } else {
          _insBuf.append(", ");
        }
        _avp = (OWAttributeValuePair) _it.next();
        _insBuf.append(_avp.getAttributeName());
        // Only columns that are neither the sequence nor the OID column become "name = ?"
        // assignments in the update statement.
        if ((_avp.getAttributeName().equals(_seqAttribName) == false)
            && (_avp.getAttributeName().equals(_oidAttribName) == false)) {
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

      // One placeholder per column, so the count always equals the list size. Three columns give
      // "values (?, ?, ?)".
      for (int i = 0; i < com_obviro_redcell_devicedriver_base_generic_GenericPortAttribListAll
          .size(); i++) {
        if (_first) {
          _first = false;
        } else {
          _insBuf.append(", ");
        }
        _insBuf.append("?");
      }
      _insBuf.append(")");
      // The OID placeholder comes after all the Set placeholders. That is why setParms binds the
      // OID last when it updates an existing entry.
      _updBuf.append(" where ");
      _updBuf.append(GenericPortMSJDBCHelper.originalTableName + "_oid");
      _updBuf.append(" = ?");
      com_obviro_redcell_devicedriver_base_generic_GenericPortInsertStatement = _insBuf
          .toString();
      com_obviro_redcell_devicedriver_base_generic_GenericPortUpdateStatement = _updBuf
          .toString();
      // The flag is set only after both statements are assigned, so a reader that sees TRUE also
      // finds the finished strings.
      com_obviro_redcell_devicedriver_base_generic_GenericPortStaticSQLInitFlag = Boolean.TRUE;
    } // synchronized
  }

  public String getJDBCTableName() {
    return GenericPortMSJDBCHelper.tableName;
  }

  public String getJDBCCollTableName() {
    return GenericPortMSJDBCHelper.collTableName;
  }

  /**
   * Adds this table's name after whatever the superclass reports, starting a new list if the
   * superclass returns null. The result therefore ends with "genericport".
   */
  @Override
  public ArrayList getJDBCTableNames() {
    ArrayList _superList = super.getJDBCTableNames();
    if (_superList == null) {
      _superList = new ArrayList();
    }
    _superList.add(GenericPortMSJDBCHelper.tableName);
    return _superList;
  }

  public boolean isAbstract() {
    return GenericPortMSJDBCHelper.abstractClass;
  }

  public boolean isNoTableClass() {
    return false;
  }

  public boolean isBOMCompatible() {
    return true;
  }

  public int getTableType() {
    return GenericPortMSJDBCHelper.tableType;
  }

  /**
   * Turns the current result-set row into a GenericPort, or only into its OID when pRtnObj is
   * false. pPos is the column index just before this bean's first column. Each read advances it by
   * one, and it is finally passed to setCommonAttribsIntoOWBean for the trailing common columns.
   */
  public Object createObject(java.sql.Connection pConn, IOWBean pOWBean,
      java.sql.ResultSet pRS, int pPos, boolean pRtnObj,
      java.util.ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception {
    // OID-only queries put the OID in column 1, so the rest of the row is ignored here.
    if (pRtnObj == false) {
      return new com.obviro.common.utility.OWOID(pRS.getString(1));
    }
    com.obviro.redcell.devicedriver.base.generic.GenericPort _aBean = null;
    // A new bean is created by reflection when none is supplied. pPos is reset to 0 so that
    // reading starts at column 1, whatever offset the caller passed.
    if (pOWBean == null) {
      _aBean = (com.obviro.redcell.devicedriver.base.generic.GenericPort) com.obviro.common.utility.OWUtility
          .newInstance("com.obviro.redcell.devicedriver.base.generic.GenericPort");
      pPos = 0;
    } else {
      _aBean = (com.obviro.redcell.devicedriver.base.generic.GenericPort) pOWBean;
    }
    String _tmpStr = null;
    String _oid = null;
    // Entry rows start with the OID column. The bean is marked as not needing data, and collTypes
    // is cleared before and after the reads.
    if (pIsEntry) {
      collTypes = null;
      _aBean.setNeedsData(this, false);
      pPos++;
      _oid = pRS.getString(pPos);
      // An existing handle is kept, and only a bean without one receives the OID read from the
      // row.
      if (_aBean.getHandle(true) == null) {
        _aBean.setHandle(this, new com.obviro.common.utility.OWOID(_oid));
      }
    } // if
    // The first column of this bean's own data. From here the read order must match the bind order
    // in setParms exactly.
    pPos++;
    _aBean.setContainerIndex(pRS.getInt(pPos), false, this);
    pPos++;
    _aBean.setCustom1(pRS.getString(pPos), false, this);
    pPos++;
    _aBean.setCustom2(pRS.getString(pPos), false, this);
    pPos++;
    _aBean.setCustom3(pRS.getInt(pPos), false, this);
    pPos++;
    // The date is stored as a timestamp without milliseconds plus a separate millisecond column at
    // pPos + 1. Example: a stored 10:00:00 with 250 in the next column gives a Date of
    // 10:00:00.250. When the timestamp is null the setter is skipped and the bean keeps its
    // current value.
    if (pRS.getTimestamp(pPos) != null) {
      _aBean.setCustom4(
          new java.util.Date(pRS.getTimestamp(pPos).getTime()
              + pRS.getInt(pPos + 1)), false, this);
    }
    // Moves past the millisecond column, which was already read through pPos + 1.
    pPos++;
    pPos++;
    _aBean.setDuplex(pRS.getInt(pPos), false, this);
    pPos++;
    _aBean.setEgressBWCalc(pRS.getString(pPos), false, this);
    pPos++;
    _aBean.setEgressBandwidth(pRS.getString(pPos), false, this);
    pPos++;
    _aBean.setEncapsulation(pRS.getString(pPos), false, this);
    pPos++;
    _aBean.setHiLong(pRS.getLong(pPos), false, this);
    pPos++;
    _aBean.setIPAddress(pRS.getString(pPos), false, this);
    pPos++;
    _aBean.setIfIndex(pRS.getInt(pPos), false, this);
    pPos++;
    _aBean.setIfName(pRS.getString(pPos), false, this);
    pPos++;
    _aBean.setIndex(pRS.getInt(pPos), false, this);
    pPos++;
    _aBean.setIngressBWCalc(pRS.getString(pPos), false, this);
    pPos++;
    _aBean.setIngressBandwidth(pRS.getString(pPos), false, this);
    pPos++;
    _aBean.setLowLong(pRS.getLong(pPos), false, this);
    pPos++;
    _aBean.setMtu(pRS.getString(pPos), false, this);
    pPos++;
    _aBean.setOperationType(pRS.getInt(pPos), false, this);
    pPos++;
    _aBean.setPVID(pRS.getInt(pPos), false, this);
    pPos++;
    _aBean.setPortNumber(pRS.getInt(pPos), false, this);
    pPos++;
    _aBean.setRackNumber(pRS.getInt(pPos), false, this);
    pPos++;
    _aBean.setSlotNumber(pRS.getInt(pPos), false, this);
    pPos++;
    _aBean.setSpeed(pRS.getString(pPos), false, this);
    pPos++;
    _aBean.setSubMask(pRS.getString(pPos), false, this);
    pPos++;
    _aBean.setSubslotNumber(pRS.getInt(pPos), false, this);
    pPos++;
    _aBean.setSwitchMode(pRS.getInt(pPos), false, this);
    pPos++;
    _aBean.setUniqueAddress(pRS.getString(pPos), false, this);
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
    // Skips the Notes column. setParms writes only a Y or N flag there and passes the text itself
    // through the bind-object map.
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
    // A related object is stored as its OID, or as "N" (matched case-insensitively) when there is
    // none. A non-null OID creates an empty instance of the class named by
    // getFullClassNameFromOID, marked as not new and as needing data, so its fields are loaded
    // later.
    pPos++;
    _oid = pRS.getString(pPos);
    Location location = null;
    if (_oid != null && _oid.equalsIgnoreCase("N") == false) {
      location = (Location) com.obviro.common.utility.OWUtility
          .newInstance(getFullClassNameFromOID(_oid));
      location.setHandle(this, new com.obviro.common.utility.OWOID(_oid));
      location.setNewInstance(this, false);
      location.setNeedsData(this, true);
      _aBean.setLocation(location, false, this);
    }
    pPos++;
    _oid = pRS.getString(pPos);
    TopologyInfo topologyInfo = null;
    // Same "N" check for the TopologyInfo reference. This reference alone is also given the port
    // as its container.
    if (_oid != null && _oid.equalsIgnoreCase("N") == false) {
      topologyInfo = (TopologyInfo) com.obviro.common.utility.OWUtility
          .newInstance(getFullClassNameFromOID(_oid));
      topologyInfo.setHandle(this, new com.obviro.common.utility.OWOID(_oid));
      topologyInfo.setNewInstance(this, false);
      topologyInfo.setNeedsData(this, true);
      topologyInfo.setContainer(_aBean);
      _aBean.setTopologyInfo(topologyInfo, false, this);
    }
    pPos++;
    _oid = pRS.getString(pPos);
    Vendor vendor = null;
    // Same pattern for Vendor: a stub carrying only its handle, left marked as needing data.
    if (_oid != null && _oid.equalsIgnoreCase("N") == false) {
      vendor = (Vendor) com.obviro.common.utility.OWUtility
          .newInstance(getFullClassNameFromOID(_oid));
      vendor.setHandle(this, new com.obviro.common.utility.OWOID(_oid));
      vendor.setNewInstance(this, false);
      vendor.setNeedsData(this, true);
      _aBean.setVendor(vendor, false, this);
    }
    // Skips the AttributeValues column, which holds only the Y or N flag written by setParms.
    pPos++;
    pPos++;
    _aBean.setDomainId(pRS.getLong(pPos), false, this);
    pPos++;
    _aBean.setIcon(pRS.getString(pPos), false, this);
    pPos++;
    _aBean.setKeyValue(pRS.getString(pPos), false, this);
    pPos++;
    _aBean.setName(pRS.getString(pPos), false, this);
    // The key reference follows the same OID-or-"N" pattern and is set through setKey.
    pPos++;
    _oid = pRS.getString(pPos);
    NetworkResourceKey networkResourceKey = null;
    if (_oid != null && _oid.equalsIgnoreCase("N") == false) {
      networkResourceKey = (NetworkResourceKey) com.obviro.common.utility.OWUtility
          .newInstance(getFullClassNameFromOID(_oid));
      networkResourceKey
          .setHandle(this, new com.obviro.common.utility.OWOID(_oid));
      networkResourceKey.setNewInstance(this, false);
      networkResourceKey.setNeedsData(this, true);
      _aBean.setKey(networkResourceKey, false, this);
    }
    pPos++;
    _aBean.setEntityName(pRS.getString(pPos), false, this);
    pPos++;
    _aBean.setTemplate(pRS.getBoolean(pPos), false, this);
    // The last reference column. The bean it names becomes the createdFrom value.
    pPos++;
    _oid = pRS.getString(pPos);
    Entity entity = null;
    if (_oid != null && _oid.equalsIgnoreCase("N") == false) {
      entity = (Entity) com.obviro.common.utility.OWUtility
          .newInstance(getFullClassNameFromOID(_oid));
      entity.setHandle(this, new com.obviro.common.utility.OWOID(_oid));
      entity.setNewInstance(this, false);
      entity.setNeedsData(this, true);
      _aBean.setCreatedFrom(entity, false, this);
    }
    // set the common attributes from the remaining columns
    setCommonAttribsIntoOWBean(pRS, _aBean, pPos);

    // For entries, the key value is recomputed from the freshly loaded fields when the bean is
    // keyed, and the bean is marked as no longer new so that a later save updates the row instead
    // of inserting it.
    if (pIsEntry) {
      collTypes = null;
      // calculate the key value
      if (_aBean.isKeyed()) {
        _aBean.updateKEY();
      }
      _aBean.setNewInstance(this, false);
    } // if
    return _aBean;
  }

  /**
   * Ignores the bean and buffer and returns the one shared insert string. The string is built
   * first if initialization has not run.
   */
  public String prepareInsertStatement(IOWBean pOWBean,
      java.lang.StringBuffer pBuffer, boolean pIsEntry)
      throws java.sql.SQLException, java.lang.Exception {
    if (GenericPortMSJDBCHelper.com_obviro_redcell_devicedriver_base_generic_GenericPortStaticSQLInitFlag
        .booleanValue() == false) {
      initClassStaticSQL();
    }
    return GenericPortMSJDBCHelper.com_obviro_redcell_devicedriver_base_generic_GenericPortInsertStatement;
  }

  /**
   * Like prepareInsertStatement: returns the shared update string whose last placeholder is the
   * OID.
   */
  public String prepareUpdateStatement(IOWBean pOWBean,
      java.lang.StringBuffer pBuffer, boolean pIsEntry)
      throws java.sql.SQLException, java.lang.Exception {
    if (GenericPortMSJDBCHelper.com_obviro_redcell_devicedriver_base_generic_GenericPortStaticSQLInitFlag
        .booleanValue() == false) {
      initClassStaticSQL();
    }
    return GenericPortMSJDBCHelper.com_obviro_redcell_devicedriver_base_generic_GenericPortUpdateStatement;
  }

  /**
   * Binds the bean's values to the insert or update statement starting after pCount, and returns
   * the last index used, so callers can continue binding after it. The bind order must match both
   * the entry column list and the read order in createObject. Values that do not fit a column are
   * put into pBindObjects under their attribute name.
   */
  public int setParms(java.sql.Connection pConn, IOWBean pOWBean,
      java.sql.PreparedStatement pStatement, java.util.Date pDate,
      String pUserID, String pSessionID, boolean pIsEntry, int pCount,
      java.util.Map pBindObjects, java.sql.Statement pState,
      StringBuffer pParmBuffer) throws java.sql.SQLException, java.lang.Exception {
    int _count = pCount;
    OWJDBCTreeMapNode _mapNode = null;
    GenericPort _aBean = (GenericPort) pOWBean;
    // A new entry binds its OID first to fill the insert's OID column. An existing entry binds its
    // OID at the end instead, for the update's where clause.
    if (pIsEntry) {
      if (_aBean.isNewInstance() == true) {
        // set OID only for new entries
        _count++;
        pStatement.setString(_count, _aBean.getHandle().getOID());
      }
      // These flags are cleared before binding. Any overflow below sets the binary flag again, so
      // afterwards it shows whether this call stored any bind objects.
      _aBean.setBinary(false, this);
      _aBean.setOWVectorEntry(false, this);
      _aBean.setOWHashtableEntry(false, this);
    } // if
    /* 1 - property name GetContainerIndex */
    _count++;
    pStatement.setInt(_count, _aBean.getContainerIndex());
    /* 2 - property name GetCustom1 */
    _count++;
    // Strings over 255 characters go through truncString. If the result is shorter than the
    // original, the full text is stored as an "S" bind object and the bean is marked binary. The
    // column always gets the possibly truncated value, and strings of 255 characters or fewer are
    // bound unchanged.
    if ((_aBean.getCustom1() != null)
        && (_aBean.getCustom1().length() > 255)) {
      truncatedValue = truncString("Custom1", _aBean.getCustom1());
      if (truncatedValue.length() < _aBean.getCustom1().length()) {
        _mapNode = new OWJDBCTreeMapNode("Custom1", "S",
            "java.lang.String", null, _aBean.getCustom1(), false);
        pBindObjects.put("Custom1", _mapNode);
        if (_aBean.hasBinary() == false) {
          _aBean.setBinary(true, this);
        }
      }
      pStatement.setString(_count, truncatedValue);
    } else {
      pStatement.setString(_count, _aBean.getCustom1());
    }
    /* 3 - property name GetCustom2 */
    _count++;
    if ((_aBean.getCustom2() != null)
        && (_aBean.getCustom2().length() > 255)) {
      truncatedValue = truncString("Custom2", _aBean.getCustom2());
      if (truncatedValue.length() < _aBean.getCustom2().length()) {
        _mapNode = new OWJDBCTreeMapNode("Custom2", "S",
            "java.lang.String", null, _aBean.getCustom2(), false);
        pBindObjects.put("Custom2", _mapNode);
        if (_aBean.hasBinary() == false) {
          _aBean.setBinary(true, this);
        }
      }
      pStatement.setString(_count, truncatedValue);
    } else {
      pStatement.setString(_count, _aBean.getCustom2());
    }
    /* 4 - property name GetCustom3 */
    _count++;
    pStatement.setInt(_count, _aBean.getCustom3());
    /* 5 - property name GetCustom4 */
    _count++;
    // The date takes two columns: a timestamp and a millisecond count. A null date binds a null
    // timestamp and 0, so the index still advances by two.
    if (_aBean.getCustom4() == null) {
      pStatement.setTimestamp(_count, null);
      _count++;
      pStatement.setInt(_count, 0);
    } else {
      // milliseconds are stored in a separate column
      java.sql.Timestamp _ts = new java.sql.Timestamp(_aBean.getCustom4()
          .getTime());
      // The timestamp's nanoseconds are turned into whole milliseconds and then cleared. Example:
      // a Date at 10:00:00.250 has 250000000 nanos, so 250 goes into the millisecond column and
      // the timestamp is bound as 10:00:00.
      int _mills = _ts.getNanos() / 1000000;
      _ts.setNanos(0);
      pStatement.setTimestamp(_count, _ts);
      _count++;
      pStatement.setInt(_count, _mills);
    }
    /* 6 - property name GetDuplex */
    _count++;
    pStatement.setInt(_count, _aBean.getDuplex());
    /* 7 - property name GetEgressBWCalc */
    _count++;
    if ((_aBean.getEgressBWCalc() != null)
        && (_aBean.getEgressBWCalc().length() > 255)) {
      truncatedValue = truncString("EgressBWCalc", _aBean.getEgressBWCalc());
      if (truncatedValue.length() < _aBean.getEgressBWCalc().length()) {
        _mapNode = new OWJDBCTreeMapNode("EgressBWCalc", "S",
            "java.lang.String", null, _aBean.getEgressBWCalc(), false);
        pBindObjects.put("EgressBWCalc", _mapNode);
        if (_aBean.hasBinary() == false) {
          _aBean.setBinary(true, this);
        }
      }
      pStatement.setString(_count, truncatedValue);
    } else {
      pStatement.setString(_count, _aBean.getEgressBWCalc());
    }
    /* 8 - property name GetEgressBandwidth */
    _count++;
    if ((_aBean.getEgressBandwidth() != null)
        && (_aBean.getEgressBandwidth().length() > 255)) {
      truncatedValue = truncString("EgressBandwidth", _aBean
          .getEgressBandwidth());
      if (truncatedValue.length() < _aBean.getEgressBandwidth().length()) {
        _mapNode = new OWJDBCTreeMapNode("EgressBandwidth", "S",
            "java.lang.String", null, _aBean.getEgressBandwidth(), false);
        pBindObjects.put("EgressBandwidth", _mapNode);
        if (_aBean.hasBinary() == false) {
          _aBean.setBinary(true, this);
        }
      }
      pStatement.setString(_count, truncatedValue);
    } else {
      pStatement.setString(_count, _aBean.getEgressBandwidth());
    }
    /* 9 - property name GetEncapsulation */
    _count++;
    if ((_aBean.getEncapsulation() != null)
        && (_aBean.getEncapsulation().length() > 255)) {
      truncatedValue = truncString("Encapsulation", _aBean.getEncapsulation());
      if (truncatedValue.length() < _aBean.getEncapsulation().length()) {
        _mapNode = new OWJDBCTreeMapNode("Encapsulation", "S",
            "java.lang.String", null, _aBean.getEncapsulation(), false);
        pBindObjects.put("Encapsulation", _mapNode);
        if (_aBean.hasBinary() == false) {
          _aBean.setBinary(true, this);
        }
      }
      pStatement.setString(_count, truncatedValue);
    } else {
      pStatement.setString(_count, _aBean.getEncapsulation());
    }
    /* 10 - property name GetHiLong */
    _count++;
    pStatement.setLong(_count, _aBean.getHiLong());
    /* 11 - property name GetIPAddress */
    _count++;
    if ((_aBean.getIPAddress() != null)
        && (_aBean.getIPAddress().length() > 255)) {
      truncatedValue = truncString("IPAddress", _aBean.getIPAddress());
      if (truncatedValue.length() < _aBean.getIPAddress().length()) {
        _mapNode = new OWJDBCTreeMapNode("IPAddress", "S",
            "java.lang.String", null, _aBean.getIPAddress(), false);
        pBindObjects.put("IPAddress", _mapNode);
        if (_aBean.hasBinary() == false) {
          _aBean.setBinary(true, this);
        }
      }
      pStatement.setString(_count, truncatedValue);
    } else {
      pStatement.setString(_count, _aBean.getIPAddress());
    }
    /* 12 - property name GetIfIndex */
    _count++;
    pStatement.setInt(_count, _aBean.getIfIndex());
    /* 13 - property name GetIfName */
    _count++;
    if ((_aBean.getIfName() != null)
        && (_aBean.getIfName().length() > 255)) {
      truncatedValue = truncString("IfName", _aBean.getIfName());
      if (truncatedValue.length() < _aBean.getIfName().length()) {
        _mapNode = new OWJDBCTreeMapNode("IfName", "S",
            "java.lang.String", null, _aBean.getIfName(), false);
        pBindObjects.put("IfName", _mapNode);
        if (_aBean.hasBinary() == false) {
          _aBean.setBinary(true, this);
        }
      }
      pStatement.setString(_count, truncatedValue);
    } else {
      pStatement.setString(_count, _aBean.getIfName());
    }
    /* 14 - property name GetIndex */
    _count++;
    pStatement.setInt(_count, _aBean.getIndex());
    /* 15 - property name GetIngressBWCalc */
    _count++;
    if ((_aBean.getIngressBWCalc() != null)
        && (_aBean.getIngressBWCalc().length() > 255)) {
      truncatedValue = truncString("IngressBWCalc", _aBean.getIngressBWCalc());
      if (truncatedValue.length() < _aBean.getIngressBWCalc().length()) {
        _mapNode = new OWJDBCTreeMapNode("IngressBWCalc", "S",
            "java.lang.String", null, _aBean.getIngressBWCalc(), false);
        pBindObjects.put("IngressBWCalc", _mapNode);
        if (_aBean.hasBinary() == false) {
          _aBean.setBinary(true, this);
        }
      }
      pStatement.setString(_count, truncatedValue);
    } else {
      pStatement.setString(_count, _aBean.getIngressBWCalc());
    }
    /* 16 - property name GetIngressBandwidth */
    _count++;
    if ((_aBean.getIngressBandwidth() != null)
        && (_aBean.getIngressBandwidth().length() > 255)) {
      truncatedValue = truncString("IngressBandwidth", _aBean
          .getIngressBandwidth());
      if (truncatedValue.length() < _aBean.getIngressBandwidth().length()) {
        _mapNode = new OWJDBCTreeMapNode("IngressBandwidth", "S",
            "java.lang.String", null, _aBean.getIngressBandwidth(), false);
        pBindObjects.put("IngressBandwidth", _mapNode);
        if (_aBean.hasBinary() == false) {
          _aBean.setBinary(true, this);
        }
      }
      pStatement.setString(_count, truncatedValue);
    } else {
      pStatement.setString(_count, _aBean.getIngressBandwidth());
    }
    /* 17 - property name GetLowLong */
    _count++;
    pStatement.setLong(_count, _aBean.getLowLong());
    /* 18 - property name GetMtu */
    _count++;
    if ((_aBean.getMtu() != null)
        && (_aBean.getMtu().length() > 255)) {
      truncatedValue = truncString("Mtu", _aBean.getMtu());
      if (truncatedValue.length() < _aBean.getMtu().length()) {
        _mapNode = new OWJDBCTreeMapNode("Mtu", "S", "java.lang.String",
            null, _aBean.getMtu(), false);
        pBindObjects.put("Mtu", _mapNode);
        if (_aBean.hasBinary() == false) {
          _aBean.setBinary(true, this);
        }
      }
      pStatement.setString(_count, truncatedValue);
    } else {
      pStatement.setString(_count, _aBean.getMtu());
    }
    /* 19 - property name GetOperationType */
    _count++;
    pStatement.setInt(_count, _aBean.getOperationType());
    /* 20 - property name GetPVID */
    _count++;
    pStatement.setInt(_count, _aBean.getPVID());
    /* 21 - property name GetPortNumber */
    _count++;
    pStatement.setInt(_count, _aBean.getPortNumber());
    /* 22 - property name GetRackNumber */
    _count++;
    pStatement.setInt(_count, _aBean.getRackNumber());
    /* 23 - property name GetSlotNumber */
    _count++;
    pStatement.setInt(_count, _aBean.getSlotNumber());
    /* 24 - property name GetSpeed */
    _count++;
    if ((_aBean.getSpeed() != null)
        && (_aBean.getSpeed().length() > 255)) {
      truncatedValue = truncString("Speed", _aBean.getSpeed());
      if (truncatedValue.length() < _aBean.getSpeed().length()) {
        _mapNode = new OWJDBCTreeMapNode("Speed", "S",
            "java.lang.String", null, _aBean.getSpeed(), false);
        pBindObjects.put("Speed", _mapNode);
        if (_aBean.hasBinary() == false) {
          _aBean.setBinary(true, this);
        }
      }
      pStatement.setString(_count, truncatedValue);
    } else {
      pStatement.setString(_count, _aBean.getSpeed());
    }
    /* 25 - property name GetSubMask */
    _count++;
    if ((_aBean.getSubMask() != null)
        && (_aBean.getSubMask().length() > 255)) {
      truncatedValue = truncString("SubMask", _aBean.getSubMask());
      if (truncatedValue.length() < _aBean.getSubMask().length()) {
        _mapNode = new OWJDBCTreeMapNode("SubMask", "S",
            "java.lang.String", null, _aBean.getSubMask(), false);
        pBindObjects.put("SubMask", _mapNode);
        if (_aBean.hasBinary() == false) {
          _aBean.setBinary(true, this);
        }
      }
      pStatement.setString(_count, truncatedValue);
    } else {
      pStatement.setString(_count, _aBean.getSubMask());
    }
    /* 26 - property name GetSubslotNumber */
    _count++;
    pStatement.setInt(_count, _aBean.getSubslotNumber());
    /* 27 - property name GetSwitchMode */
    _count++;
    pStatement.setInt(_count, _aBean.getSwitchMode());
    /* 28 - property name GetUniqueAddress */
    _count++;
    if ((_aBean.getUniqueAddress() != null)
        && (_aBean.getUniqueAddress().length() > 255)) {
      truncatedValue = truncString("UniqueAddress", _aBean.getUniqueAddress());
      if (truncatedValue.length() < _aBean.getUniqueAddress().length()) {
        _mapNode = new OWJDBCTreeMapNode("UniqueAddress", "S",
            "java.lang.String", null, _aBean.getUniqueAddress(), false);
        pBindObjects.put("UniqueAddress", _mapNode);
        if (_aBean.hasBinary() == false) {
          _aBean.setBinary(true, this);
        }
      }
      pStatement.setString(_count, truncatedValue);
    } else {
      pStatement.setString(_count, _aBean.getUniqueAddress());
    }
    /* 29 - property name GetAdministrativeState */
    _count++;
    // Fixed-width columns such as this one are cut with substring and no bind object is stored, so
    // the extra characters are lost. Example: a 30-character state is stored as its first 25
    // characters.
    if ((null != _aBean.getAdministrativeState())
        && (_aBean.getAdministrativeState().length() > 25)) {
      pStatement.setString(_count, _aBean.getAdministrativeState().substring(
          0, 25));
    } else {
      pStatement.setString(_count, _aBean.getAdministrativeState());
    }
    /* 30 - property name GetCLIName */
    _count++;
    if ((_aBean.getCLIName() != null)
        && (_aBean.getCLIName().length() > 255)) {
      truncatedValue = truncString("CLIName", _aBean.getCLIName());
      if (truncatedValue.length() < _aBean.getCLIName().length()) {
        _mapNode = new OWJDBCTreeMapNode("CLIName", "S",
            "java.lang.String", null, _aBean.getCLIName(), false);
        pBindObjects.put("CLIName", _mapNode);
        if (_aBean.hasBinary() == false) {
          _aBean.setBinary(true, this);
        }
      }
      pStatement.setString(_count, truncatedValue);
    } else {
      pStatement.setString(_count, _aBean.getCLIName());
    }
    /* 31 - property name GetCommonType */
    _count++;
    // Same hard cut at 64 characters. Null or shorter values are bound unchanged.
    if ((null != _aBean.getCommonType())
        && (_aBean.getCommonType().length() > 64)) {
      pStatement.setString(_count, _aBean.getCommonType().substring(0, 64));
    } else {
      pStatement.setString(_count, _aBean.getCommonType());
    }
    /* 32 - property name GetCreated */
    _count++;
    // The created, creator, version, foreignID, install date, model and serial number columns
    // below use the same hard cut at 50 characters.
    if ((null != _aBean.getCreated()) && (_aBean.getCreated().length() > 50)) {
      pStatement.setString(_count, _aBean.getCreated().substring(0, 50));
    } else {
      pStatement.setString(_count, _aBean.getCreated());
    }
    /* 33 - property name GetCreator */
    _count++;
    if ((null != _aBean.getCreator()) && (_aBean.getCreator().length() > 50)) {
      pStatement.setString(_count, _aBean.getCreator().substring(0, 50));
    } else {
      pStatement.setString(_count, _aBean.getCreator());
    }
    /* 34 - property name GetDeviceDescription */
    _count++;
    // A hard cut at 255 characters. Unlike the truncString branches, it keeps no full copy in the
    // bind-object map.
    if ((null != _aBean.getDeviceDescription())
        && (_aBean.getDeviceDescription().length() > 255)) {
      pStatement.setString(_count, _aBean.getDeviceDescription().substring(0,
          255));
    } else {
      pStatement.setString(_count, _aBean.getDeviceDescription());
    }
    /* 35 - property name GetDeviceDriverOID */
    _count++;
    if ((_aBean.getDeviceDriverOID() != null)
        && (_aBean.getDeviceDriverOID().length() > 255)) {
      truncatedValue = truncString("DeviceDriverOID", _aBean
          .getDeviceDriverOID());
      if (truncatedValue.length() < _aBean.getDeviceDriverOID().length()) {
        _mapNode = new OWJDBCTreeMapNode("DeviceDriverOID", "S",
            "java.lang.String", null, _aBean.getDeviceDriverOID(), false);
        pBindObjects.put("DeviceDriverOID", _mapNode);
        if (_aBean.hasBinary() == false) {
          _aBean.setBinary(true, this);
        }
      }
      pStatement.setString(_count, truncatedValue);
    } else {
      pStatement.setString(_count, _aBean.getDeviceDriverOID());
    }
    /* 36 - property name GetDeviceIdentifier */
    _count++;
    if ((_aBean.getDeviceIdentifier() != null)
        && (_aBean.getDeviceIdentifier().length() > 255)) {
      truncatedValue = truncString("DeviceIdentifier", _aBean
          .getDeviceIdentifier());
      if (truncatedValue.length() < _aBean.getDeviceIdentifier().length()) {
        _mapNode = new OWJDBCTreeMapNode("DeviceIdentifier", "S",
            "java.lang.String", null, _aBean.getDeviceIdentifier(), false);
        pBindObjects.put("DeviceIdentifier", _mapNode);
        if (_aBean.hasBinary() == false) {
          _aBean.setBinary(true, this);
        }
      }
      pStatement.setString(_count, truncatedValue);
    } else {
      pStatement.setString(_count, _aBean.getDeviceIdentifier());
    }
    /* 37 - property name GetFirmwareVersion */
    _count++;
    if ((null != _aBean.getFirmwareVersion())
        && (_aBean.getFirmwareVersion().length() > 50)) {
      pStatement.setString(_count, _aBean.getFirmwareVersion().substring(0, 50));
    } else {
      pStatement.setString(_count, _aBean.getFirmwareVersion());
    }
    /* 38 - property name GetForeignID */
    _count++;
    if ((null != _aBean.getForeignID())
        && (_aBean.getForeignID().length() > 50)) {
      pStatement.setString(_count, _aBean.getForeignID().substring(0, 50));
    } else {
      pStatement.setString(_count, _aBean.getForeignID());
    }
    /* 39 - property name GetHardwareVersion */
    _count++;
    if ((null != _aBean.getHardwareVersion())
        && (_aBean.getHardwareVersion().length() > 50)) {
      pStatement.setString(_count, _aBean.getHardwareVersion().substring(0, 50));
    } else {
      pStatement.setString(_count, _aBean.getHardwareVersion());
    }
    /* 40 - property name GetInstallDate */
    _count++;
    if ((null != _aBean.getInstallDate())
        && (_aBean.getInstallDate().length() > 50)) {
      pStatement.setString(_count, _aBean.getInstallDate().substring(0, 50));
    } else {
      pStatement.setString(_count, _aBean.getInstallDate());
    }
    /* 41 - property name GetModel */
    _count++;
    if ((null != _aBean.getModel()) && (_aBean.getModel().length() > 50)) {
      pStatement.setString(_count, _aBean.getModel().substring(0, 50));
    } else {
      pStatement.setString(_count, _aBean.getModel());
    }
    /* property name GetNotes, stored as a bind object */
    _count++;
    // The Notes column only records whether notes exist. Any non-null text, whatever its length,
    // is stored whole as a bind object, and that also marks the bean binary.
    if (_aBean.getNotes() == null) {
      pStatement.setString(_count, "N");
    } else {
      pStatement.setString(_count, "Y");
      _mapNode = new OWJDBCTreeMapNode("Notes", "S", "java.lang.String", null,
          _aBean.getNotes(), false); // not truncatable
      pBindObjects.put("Notes", _mapNode);
      if (_aBean.hasBinary() == false) {
        _aBean.setBinary(true, this);
      }
    }
    /* 42 - property name GetOperationalState */
    _count++;
    // The operational state is cut to 16 characters, and the reference entity type below to 128.
    if ((null != _aBean.getOperationalState())
        && (_aBean.getOperationalState().length() > 16)) {
      pStatement.setString(_count, _aBean.getOperationalState().substring(0,
          16));
    } else {
      pStatement.setString(_count, _aBean.getOperationalState());
    }
    /* 43 - property name GetPhysicalIndex */
    _count++;
    pStatement.setInt(_count, _aBean.getPhysicalIndex());
    /* 44 - property name GetReferenceEntityType */
    _count++;
    if ((null != _aBean.getReferenceEntityType())
        && (_aBean.getReferenceEntityType().length() > 128)) {
      pStatement.setString(_count, _aBean.getReferenceEntityType().substring(
          0, 128));
    } else {
      pStatement.setString(_count, _aBean.getReferenceEntityType());
    }
    /* 45 - property name GetRelocatable */
    _count++;
    pStatement.setBoolean(_count, _aBean.getRelocatable());
    /* 46 - property name GetSerialNumber */
    _count++;
    if ((null != _aBean.getSerialNumber())
        && (_aBean.getSerialNumber().length() > 50)) {
      pStatement.setString(_count, _aBean.getSerialNumber().substring(0, 50));
    } else {
      pStatement.setString(_count, _aBean.getSerialNumber());
    }
    /* 47 - property name GetSoftwareVersion */
    _count++;
    if ((null != _aBean.getSoftwareVersion())
        && (_aBean.getSoftwareVersion().length() > 50)) {
      pStatement.setString(_count, _aBean.getSoftwareVersion().substring(0, 50));
    } else {
      pStatement.setString(_count, _aBean.getSoftwareVersion());
    }
    /* 48 - property name GetTopologyClassKeyExtension */
    _count++;
    if ((_aBean.getTopologyClassKeyExtension() != null)
        && (_aBean.getTopologyClassKeyExtension().length() > 255)) {
      truncatedValue = truncString("TopologyClassKeyExtension", _aBean
          .getTopologyClassKeyExtension());
      if (truncatedValue.length() < _aBean.getTopologyClassKeyExtension()
          .length()) {
        _mapNode = new OWJDBCTreeMapNode("TopologyClassKeyExtension", "S",
            "java.lang.String", null, _aBean.getTopologyClassKeyExtension(),
            false);
        pBindObjects.put("TopologyClassKeyExtension", _mapNode);
        if (_aBean.hasBinary() == false) {
          _aBean.setBinary(true, this);
        }
      }
      pStatement.setString(_count, truncatedValue);
    } else {
      pStatement.setString(_count, _aBean.getTopologyClassKeyExtension());
    }
    /* 49 - property name GetType */
    _count++;
    if ((_aBean.getType() != null) && (_aBean.getType().length() > 255)) {
      truncatedValue = truncString("Type", _aBean.getType());
      if (truncatedValue.length() < _aBean.getType().length()) {
        _mapNode = new OWJDBCTreeMapNode("Type", "S", "java.lang.String",
            null, _aBean.getType(), false);
        pBindObjects.put("Type", _mapNode);
        if (_aBean.hasBinary() == false) {
          _aBean.setBinary(true, this);
        }
      }
      pStatement.setString(_count, truncatedValue);
    } else {
      pStatement.setString(_count, _aBean.getType());
    }
    /* 50 - property name GetVirtual */
    _count++;
    pStatement.setBoolean(_count, _aBean.getVirtual());
    /* 51 - property name GetLocation */
    _count++;
    // Each reference column holds the related bean's handle OID, or "N" when there is none.
    // createObject reads the same marker back.
    Object relatedObj = _aBean.getLocation();
    if (relatedObj == null) {
      pStatement.setString(_count, "N");
    } else {
      // oid is read from the object
      pStatement.setString(_count, ((IOWBean) relatedObj).getHandle().getOID());
    }
    /* 52 - property name GetTopologyInfo */
    _count++;
    relatedObj = _aBean.getTopologyInfo();
    if (relatedObj == null) {
      pStatement.setString(_count, "N");
    } else {
      // oid is read from the object
      pStatement.setString(_count, ((IOWBean) relatedObj).getHandle().getOID());
    }
    /* 53 - property name GetVendor */
    _count++;
    relatedObj = _aBean.getVendor();
    if (relatedObj == null) {
      pStatement.setString(_count, "N");
    } else {
      // oid is read from the object
      pStatement.setString(_count, ((IOWBean) relatedObj).getHandle().getOID());
    }
    /* 54 - property name GetAttributeValues */
    OWSet attrValues = _aBean.getAttributeValues();
    // A non-empty set writes "Y" and passes its whole collection as a "T" bind object named by the
    // set's element type. A null or empty set writes "N". Either way exactly one column is used.
    if (attrValues != null && attrValues.size() > 0) {
      if (attrValues.getType() == null) {
        // A non-empty set without a type cannot be described in the bind object, so binding stops
        // with an exception that names this bean's OID.
        throw new RuntimeException(
            "Type of OWSet is NULL. Attribute : AttributeValues, bean.OID = "
                + _aBean.getHandle().getOID());
      }
      _count++;
      pStatement.setString(_count, "Y");
      _mapNode = new OWJDBCTreeMapNode("AttributeValues", "T", attrValues
          .getType().getName(), null, attrValues.getCollection(), false);
      pBindObjects.put("AttributeValues", _mapNode);
      if (_aBean.hasBinary() == false) {
        _aBean.setBinary(true, this);
      }
    } else {
      _count++;
      pStatement.setString(_count, "N");
    }
    /* 55 - property name GetDomainId */
    _count++;
    pStatement.setLong(_count, _aBean.getDomainId());
    /* 56 - property name GetIcon */
    _count++;
    // The icon is hard-cut at 255 characters, while the key value below takes the truncString path
    // and keeps its full text as a bind object.
    if ((null != _aBean.getIcon()) && (_aBean.getIcon().length() > 255)) {
      pStatement.setString(_count, _aBean.getIcon().substring(0, 255));
    } else {
      pStatement.setString(_count, _aBean.getIcon());
    }
    /* 57 - property name GetKeyValue */
    _count++;
    if ((_aBean.getKeyValue() != null)
        && (_aBean.getKeyValue().length() > 255)) {
      truncatedValue = truncString("KeyValue", _aBean.getKeyValue());
      if (truncatedValue.length() < _aBean.getKeyValue().length()) {
        _mapNode = new OWJDBCTreeMapNode("KeyValue", "S",
            "java.lang.String", null, _aBean.getKeyValue(), false);
        pBindObjects.put("KeyValue", _mapNode);
        if (_aBean.hasBinary() == false) {
          _aBean.setBinary(true, this);
        }
      }
      pStatement.setString(_count, truncatedValue);
    } else {
      pStatement.setString(_count, _aBean.getKeyValue());
    }
    /* 58 - property name GetName */
    _count++;
    if ((null != _aBean.getName()) && (_aBean.getName().length() > 255)) {
      pStatement.setString(_count, _aBean.getName().substring(0, 255));
    } else {
      pStatement.setString(_count, _aBean.getName());
    }
    /* 59 - property name GetKey */
    _count++;
    // The key reference is written as its OID or "N", in the same position that createObject reads
    // it back with setKey.
    relatedObj = _aBean.getKey();
    if (relatedObj == null) {
      pStatement.setString(_count, "N");
    } else {
      // oid is read from the object
      pStatement.setString(_count, ((IOWBean) relatedObj).getHandle().getOID());
    }
    /* 60 - property name GetEntityName */
    _count++;
    if ((_aBean.getEntityName() != null)
        && (_aBean.getEntityName().length() > 255)) {
      truncatedValue = truncString("EntityName", _aBean.getEntityName());
      if (truncatedValue.length() < _aBean.getEntityName().length()) {
        _mapNode = new OWJDBCTreeMapNode("EntityName", "S",
            "java.lang.String", null, _aBean.getEntityName(), false);
        pBindObjects.put("EntityName", _mapNode);
        if (_aBean.hasBinary() == false) {
          _aBean.setBinary(true, this);
        }
      }
      pStatement.setString(_count, truncatedValue);
    } else {
      pStatement.setString(_count, _aBean.getEntityName());
    }
    /* 61 - property name GetTemplate */
    _count++;
    pStatement.setBoolean(_count, _aBean.getTemplate());
    /* 62 - property name GetCreatedFrom */
    _count++;
    // The last own column. The common attributes bound next were also placed last in the column
    // list.
    relatedObj = _aBean.getCreatedFrom();
    if (relatedObj == null) {
      pStatement.setString(_count, "N");
    } else {
      // oid is read from the object
      pStatement.setString(_count, ((IOWBean) relatedObj).getHandle().getOID());
    }
    // Common attributes are bound only for entries. For new ones this happens through
    // setCommonAttribsIntoPreparedSQL. For existing ones the count returned by the update variant
    // is kept, so the OID lands on the where-clause placeholder that comes after every Set
    // placeholder.
    if (pIsEntry) {
      if (pOWBean.isNewInstance()) {
        setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID,
            pSessionID, _count, pBindObjects, pParmBuffer);
      } else {
        _count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement,
            pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
        _count++;
        pStatement.setString(_count, _aBean.getHandle().getOID());
      }
    }

    // Callers that bind further parameters continue from this index.
    return _count;
  }

  /**
   * Reports only this class's flag. initClassStaticSQL uses the superclass version of this check
   * to decide whether the parent lists still need building.
   */
  @Override
  public boolean isClassStaticInitialized() {
    return com_obviro_redcell_devicedriver_base_generic_GenericPortStaticSQLInitFlag
        .booleanValue();
  }

  /**
   * pEntry selects the full entry column list, OID and inherited columns included. Otherwise it
   * returns this table's own list, which is empty here.
   */
  public java.util.ArrayList getAttribList(boolean pEntry) {
    if (GenericPortMSJDBCHelper.com_obviro_redcell_devicedriver_base_generic_GenericPortStaticSQLInitFlag
        .booleanValue() == false) {
      initClassStaticSQL();
    }
    if (pEntry) {
      return GenericPortMSJDBCHelper.com_obviro_redcell_devicedriver_base_generic_GenericPortAttribListAll;
    }
    return GenericPortMSJDBCHelper.com_obviro_redcell_devicedriver_base_generic_GenericPortAttribList;
  }

  /**
   * For entries this is the number of insert placeholders. For non-entries it is 0, because the
   * own list is empty.
   */
  public int getAttribsCount(boolean pEntry) {
    if (GenericPortMSJDBCHelper.com_obviro_redcell_devicedriver_base_generic_GenericPortStaticSQLInitFlag
        .booleanValue() == false) {
      initClassStaticSQL();
    }
    if (pEntry) {
      return GenericPortMSJDBCHelper.com_obviro_redcell_devicedriver_base_generic_GenericPortAttribListAll
          .size();
    }
    return GenericPortMSJDBCHelper.com_obviro_redcell_devicedriver_base_generic_GenericPortAttribList
        .size();
  }

  /**
   * The entry form returns the prefix ending in " from ". The non-entry form returns the empty own
   * fragment.
   */
  public String getAttribListForSelect(boolean pEntry) {
    if (GenericPortMSJDBCHelper.com_obviro_redcell_devicedriver_base_generic_GenericPortStaticSQLInitFlag
        .booleanValue() == false) {
      initClassStaticSQL();
    }
    if (pEntry) {
      return GenericPortMSJDBCHelper.com_obviro_redcell_devicedriver_base_generic_GenericPortAttribListSelectAll;
    }
    return GenericPortMSJDBCHelper.com_obviro_redcell_devicedriver_base_generic_GenericPortAttribListSelect;
  }

  /**
   * Built once under the class lock as a copy of the superclass list. The same list is then
   * returned to every caller, and this table adds no encrypted attributes of its own.
   */
  @Override
  public ArrayList getEncryptedAttribList() {
    synchronized (GenericPortMSJDBCHelper.class) {
      if (com_obviro_redcell_devicedriver_base_generic_GenericPortEncAttribList == null) {
        ArrayList _encList = new ArrayList(10);
        _encList.addAll(super.getEncryptedAttribList());
        com_obviro_redcell_devicedriver_base_generic_GenericPortEncAttribList = _encList;
      }
      return com_obviro_redcell_devicedriver_base_generic_GenericPortEncAttribList;
    }
  }

  /**
   * Returns at once when the map already has entries. Otherwise it stores only the
   * MAX_LEN_MAP_DUMMY entry, which keeps the map non-empty so later lookups skip this step.
   */
  public static void initMaxLenMap() {
    if (GenericPortMSJDBCHelper.mlMapcom_dorado_redcell_devicedriver_base_generic_GenericPort
        .size() > 0) {
      return;
    }
    // The map itself is the lock. The put replaces the same key, so concurrent first calls end
    // with a single entry.
    synchronized (GenericPortMSJDBCHelper.mlMapcom_dorado_redcell_devicedriver_base_generic_GenericPort) {
      GenericPortMSJDBCHelper.mlMapcom_dorado_redcell_devicedriver_base_generic_GenericPort
          .put(
              MAX_LEN_MAP_DUMMY,
              new Integer(0));
    }
  }

  /**
   * Looks up an override by attribute name after making sure the map has been filled. Only the
   * dummy key is ever stored here.
   */
  @Override
  protected int getMaxLenByAttrib(String pName) {
    if (GenericPortMSJDBCHelper.mlMapcom_dorado_redcell_devicedriver_base_generic_GenericPort
        .size() == 0) {
      initMaxLenMap();
    }
    Object _maxLen = GenericPortMSJDBCHelper.mlMapcom_dorado_redcell_devicedriver_base_generic_GenericPort
        .get(pName);
    // Any name without an entry here, which is every real attribute, is answered by the superclass
    // limits.
    if (_maxLen == null) {
      return super.getMaxLenByAttrib(pName);
    }
    return ((Integer) _maxLen).intValue();
  }

  /**
   * Each getter below returns its static string, and on the first call, while the field is still
   * null, stores whatever the matching superclass create method returns. Every helper instance
   * then reuses that string.
   */
  protected String getLockByTableSQLUseOID() {
    if (GenericPortMSJDBCHelper.com_obviro_redcell_devicedriver_base_generic_GenericPortLockSQLUseOID == null) {
      GenericPortMSJDBCHelper.com_obviro_redcell_devicedriver_base_generic_GenericPortLockSQLUseOID = createLockByTableSQLUseOID();
    }
    return GenericPortMSJDBCHelper.com_obviro_redcell_devicedriver_base_generic_GenericPortLockSQLUseOID;
  }

  /**
   * Same lazy pattern for the IN-list form of the lock statement.
   */
  protected String getLockByTableSQLUseIN() {
    if (GenericPortMSJDBCHelper.com_obviro_redcell_devicedriver_base_generic_GenericPortLockSQLUseIn == null) {
      GenericPortMSJDBCHelper.com_obviro_redcell_devicedriver_base_generic_GenericPortLockSQLUseIn = createLockByTableSQLUseIN();
    }
    return GenericPortMSJDBCHelper.com_obviro_redcell_devicedriver_base_generic_GenericPortLockSQLUseIn;
  }

  /**
   * Same lazy pattern for the chunked lock statement.
   */
  protected String getLockByTableSQLUseChunk() {
    if (GenericPortMSJDBCHelper.com_obviro_redcell_devicedriver_base_generic_GenericPortLockSQLUseChunk == null) {
      GenericPortMSJDBCHelper.com_obviro_redcell_devicedriver_base_generic_GenericPortLockSQLUseChunk = createLockByTableSQLUseChunk();
    }
    return GenericPortMSJDBCHelper.com_obviro_redcell_devicedriver_base_generic_GenericPortLockSQLUseChunk;
  }

  /**
   * The unlock strings mirror the three lock forms and are cached in the same way.
   */
  protected String getUnLockByTableSQLUseOID() {
    if (GenericPortMSJDBCHelper.com_obviro_redcell_devicedriver_base_generic_GenericPortUnlockSQLUseOID == null) {
      GenericPortMSJDBCHelper.com_obviro_redcell_devicedriver_base_generic_GenericPortUnlockSQLUseOID = createUnLockByTableSQLUseOID();
    }
    return GenericPortMSJDBCHelper.com_obviro_redcell_devicedriver_base_generic_GenericPortUnlockSQLUseOID;
  }

  protected String getUnLockByTableSQLUseIN() {
    if (GenericPortMSJDBCHelper.com_obviro_redcell_devicedriver_base_generic_GenericPortUnlockSQLUseIN == null) {
      GenericPortMSJDBCHelper.com_obviro_redcell_devicedriver_base_generic_GenericPortUnlockSQLUseIN = createUnLockByTableSQLUseIN();
    }
    return GenericPortMSJDBCHelper.com_obviro_redcell_devicedriver_base_generic_GenericPortUnlockSQLUseIN;
  }

  protected String getUnLockByTableSQLUseChunk() {
    if (GenericPortMSJDBCHelper.com_obviro_redcell_devicedriver_base_generic_GenericPortUnlockSQLUseChunk == null) {
      GenericPortMSJDBCHelper.com_obviro_redcell_devicedriver_base_generic_GenericPortUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
    }
    return GenericPortMSJDBCHelper.com_obviro_redcell_devicedriver_base_generic_GenericPortUnlockSQLUseChunk;
  }

  /**
   * The delete strings come in OID, IN-list and chunk forms, each built by the superclass on first
   * use.
   */
  protected String getDeleteByTableSQLUseOID() {
    if (GenericPortMSJDBCHelper.com_obviro_redcell_devicedriver_base_generic_GenericPortDeleteSQLUseOID == null) {
      GenericPortMSJDBCHelper.com_obviro_redcell_devicedriver_base_generic_GenericPortDeleteSQLUseOID = createDeleteByTableSQLUseOID();
    }
    return GenericPortMSJDBCHelper.com_obviro_redcell_devicedriver_base_generic_GenericPortDeleteSQLUseOID;
  }

  protected String getDeleteByTableSQLUseIN() {
    if (GenericPortMSJDBCHelper.com_obviro_redcell_devicedriver_base_generic_GenericPortDeleteSQLUseIN == null) {
      GenericPortMSJDBCHelper.com_obviro_redcell_devicedriver_base_generic_GenericPortDeleteSQLUseIN = createDeleteByTableSQLUseIN();
    }
    return GenericPortMSJDBCHelper.com_obviro_redcell_devicedriver_base_generic_GenericPortDeleteSQLUseIN;
  }

  protected String getDeleteByTableSQLUseChunk() {
    if (GenericPortMSJDBCHelper.com_obviro_redcell_devicedriver_base_generic_GenericPortDeleteSQLUseChunk == null) {
      GenericPortMSJDBCHelper.com_obviro_redcell_devicedriver_base_generic_GenericPortDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
    }
    return GenericPortMSJDBCHelper.com_obviro_redcell_devicedriver_base_generic_GenericPortDeleteSQLUseChunk;
  }

  /**
   * The select-for-update strings by OID, IN list, chunk and key are cached on first use in the
   * same way.
   */
  protected String getSelForUpdByTblUseOIDSQL() {
    if (GenericPortMSJDBCHelper.com_obviro_redcell_devicedriver_base_generic_GenericPortSelForUpdUseOID == null) {
      GenericPortMSJDBCHelper.com_obviro_redcell_devicedriver_base_generic_GenericPortSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
    }
    return GenericPortMSJDBCHelper.com_obviro_redcell_devicedriver_base_generic_GenericPortSelForUpdUseOID;
  }

  protected String getSelForUpdByTblUseINSQL() {
    if (GenericPortMSJDBCHelper.com_obviro_redcell_devicedriver_base_generic_GenericPortSelForUpdUseIN == null) {
      GenericPortMSJDBCHelper.com_obviro_redcell_devicedriver_base_generic_GenericPortSelForUpdUseIN = createSelForUpdByTblUseINSQL();
    }
    return GenericPortMSJDBCHelper.com_obviro_redcell_devicedriver_base_generic_GenericPortSelForUpdUseIN;
  }

  protected String getSelForUpdByTblUseChunkSQL() {
    if (GenericPortMSJDBCHelper.com_obviro_redcell_devicedriver_base_generic_GenericPortSelForUpdUseChunk == null) {
      GenericPortMSJDBCHelper.com_obviro_redcell_devicedriver_base_generic_GenericPortSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
    }
    return GenericPortMSJDBCHelper.com_obviro_redcell_devicedriver_base_generic_GenericPortSelForUpdUseChunk;
  }

  protected String getSelForUpdByTblUseKeySQL() {
    if (GenericPortMSJDBCHelper.com_obviro_redcell_devicedriver_base_generic_GenericPortSelForUpdUseKey == null) {
      GenericPortMSJDBCHelper.com_obviro_redcell_devicedriver_base_generic_GenericPortSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
    }
    return GenericPortMSJDBCHelper.com_obviro_redcell_devicedriver_base_generic_GenericPortSelForUpdUseKey;
  }

  /**
   * The query strings that follow are cached in pairs: the full-column form and the OID-only form
   * that createObject reads when pRtnObj is false.
   */
  protected String getSqlForQueryByOIDsInBatchOf100() {
    if (com_obviro_redcell_devicedriver_base_generic_GenericPortSqlForQbOIDs == null) {
      com_obviro_redcell_devicedriver_base_generic_GenericPortSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
    }
    return com_obviro_redcell_devicedriver_base_generic_GenericPortSqlForQbOIDs;
  }

  protected String getOIDSqlForQueryByOIDsInBatchOf100() {
    if (com_obviro_redcell_devicedriver_base_generic_GenericPortOidOnlySqlForQbOIDs == null) {
      com_obviro_redcell_devicedriver_base_generic_GenericPortOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
    }
    return com_obviro_redcell_devicedriver_base_generic_GenericPortOidOnlySqlForQbOIDs;
  }

  /**
   * The key lookup string is built by createSqlForQueryByKey and then kept for every later call.
   */
  protected String getSqlForQueryByKey() {
    if (com_obviro_redcell_devicedriver_base_generic_GenericPortSqlForQbKey == null) {
      com_obviro_redcell_devicedriver_base_generic_GenericPortSqlForQbKey = createSqlForQueryByKey();
    }
    return com_obviro_redcell_devicedriver_base_generic_GenericPortSqlForQbKey;
  }

  protected String getOidOnlySqlForQueryByKey() {
    if (com_obviro_redcell_devicedriver_base_generic_GenericPortOidOnlySqlForQbKey == null) {
      com_obviro_redcell_devicedriver_base_generic_GenericPortOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
    }
    return com_obviro_redcell_devicedriver_base_generic_GenericPortOidOnlySqlForQbKey;
  }

  protected String getSqlForQueryByOID() {
    if (com_obviro_redcell_devicedriver_base_generic_GenericPortSqlForQbOID == null) {
      com_obviro_redcell_devicedriver_base_generic_GenericPortSqlForQbOID = createSqlForQueryByOID();
    }
    return com_obviro_redcell_devicedriver_base_generic_GenericPortSqlForQbOID;
  }

  protected String getOidOnlySqlForQueryByOID() {
    if (com_obviro_redcell_devicedriver_base_generic_GenericPortOidOnlySqlForQbOID == null) {
      com_obviro_redcell_devicedriver_base_generic_GenericPortOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
    }
    return com_obviro_redcell_devicedriver_base_generic_GenericPortOidOnlySqlForQbOID;
  }

  /**
   * The class queries come with and without the WOMax variant, and each is cached in its own
   * field.
   */
  protected String getSqlForQueryByClass() {
    if (com_obviro_redcell_devicedriver_base_generic_GenericPortSqlForQbClass == null) {
      com_obviro_redcell_devicedriver_base_generic_GenericPortSqlForQbClass = createSqlForQueryByClass();
    }
    return com_obviro_redcell_devicedriver_base_generic_GenericPortSqlForQbClass;
  }

  protected String getSqlForQueryByClassWOMax() {
    if (com_obviro_redcell_devicedriver_base_generic_GenericPortSqlForQbClassWOMax == null) {
      com_obviro_redcell_devicedriver_base_generic_GenericPortSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
    }
    return com_obviro_redcell_devicedriver_base_generic_GenericPortSqlForQbClassWOMax;
  }

  protected String getOidOnlySqlForQueryByClass() {
    if (com_obviro_redcell_devicedriver_base_generic_GenericPortOidOnlySqlForQbClass == null) {
      com_obviro_redcell_devicedriver_base_generic_GenericPortOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
    }
    return com_obviro_redcell_devicedriver_base_generic_GenericPortOidOnlySqlForQbClass;
  }

  protected String getOidOnlySqlForQueryByClassWOMax() {
    if (com_obviro_redcell_devicedriver_base_generic_GenericPortOidOnlySqlForQbClassWOMax == null) {
      com_obviro_redcell_devicedriver_base_generic_GenericPortOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
    }
    return com_obviro_redcell_devicedriver_base_generic_GenericPortOidOnlySqlForQbClassWOMax;
  }

  /**
   * The single and multiple dangling-bean checks are built by their create methods on first use
   * and kept afterwards.
   */
  protected String getCheckDanglingBeanSql() {
    if (com_obviro_redcell_devicedriver_base_generic_GenericPortCheckDanglingBeanSql == null) {
      com_obviro_redcell_devicedriver_base_generic_GenericPortCheckDanglingBeanSql = createCheckDanglingBeanSql();
    }
    return com_obviro_redcell_devicedriver_base_generic_GenericPortCheckDanglingBeanSql;
  }

  protected String getCheckDanglingBeansSql() {
    if (com_obviro_redcell_devicedriver_base_generic_GenericPortCheckDanglingBeansSql == null) {
      com_obviro_redcell_devicedriver_base_generic_GenericPortCheckDanglingBeansSql = createCheckDanglingBeansSql();
    }
    return com_obviro_redcell_devicedriver_base_generic_GenericPortCheckDanglingBeansSql;
  }

  /**
   * Builds a new list on each call with four entries, genericport_1 to genericport_4, on the
   * uniqueaddress, domainid, name and entityname columns. The remaining arguments are passed as
   * false and null.
   */
  public List<OWJDBCIndexEntry> getIndexEntries() {
    List<OWJDBCIndexEntry> _entries = new ArrayList();
    _entries.add(new OWJDBCIndexEntry("genericport_1", false,
        "uniqueaddress",
        null, null, null));
    _entries.add(new OWJDBCIndexEntry("genericport_2", false, "domainid",
        null, null, null));
    _entries.add(new OWJDBCIndexEntry("genericport_3", false, "name", null,
        null, null));
    _entries.add(new OWJDBCIndexEntry("genericport_4", false, "entityname",
        null, null, null));

    return _entries;
  }

  /**
   * Always the declared table name, because this helper reports no overridden table name.
   */
  public String getOriginalTableName() {
    return GenericPortMSJDBCHelper.originalTableName;
  }

  /**
   * Always false, so callers keep using originalTableName as the table name.
   */
  public boolean isTableNameOverridden() {
    return false;
  }
}
