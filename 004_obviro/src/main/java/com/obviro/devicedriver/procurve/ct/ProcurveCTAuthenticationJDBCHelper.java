/*
 * Maps ProcurveCTAuthentication beans onto rows of the rstnclictauth table and back through
 * positional JDBC binding. initClassStaticSQL builds the column list, the select prefix, and the
 * insert and update SQL once per class. It combines the oid column, the class's own
 * ow_enablepassword column, the inherited authentication column lists and the common columns, and
 * every accessor triggers that build on first use. setParms binds bean values into a prepared
 * statement in the same order that createObject reads them back from a result set, and getParms
 * writes those values as text into a buffer. Table-level lock, delete and query SQL are built
 * lazily by inherited create methods and cached in static fields that all instances share.
 */
package com.obviro.devicedriver.procurve.ct;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.beangeneration.OWJDBCIndexEntry;
import com.obviro.core.jdbchelper.IOWCustomJDBCHelper70;
import com.obviro.core.jdbchelper.OWJDBCTreeMapNode;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWVector;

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

import oware.ezmediation.OWEZAuthenticationJDBCHelper;

/**
 * Adds one table on top of the inherited OWEZAuthenticationJDBCHelper mapping. Almost all state is
 * static, so every instance reads the same attribute lists and SQL strings once any instance has
 * built them. The only per-instance field is a scratch string used while binding long values.
 */
public class ProcurveCTAuthenticationJDBCHelper extends OWEZAuthenticationJDBCHelper
  implements IOWCustomJDBCHelper70
{
  /**
   * Reported as false by isAbstract, which returns the literal rather than reading this constant.
   */
  public static  final boolean abstractClass = false;
  /**
   * Table type 1; getTableType returns the same value as a literal, so changing one without the
   * other makes them disagree.
   */
  public static  final int     tableType     = 1;
  /**
   * Base name from which the column names are derived: initClassStaticSQL appends "_oid" and
   * "_seq", giving "rstnclictauth_oid" as the first selected and inserted column.
   */
  public static  final String  tableName     = "rstnclictauth";
  /**
   * Returned by getOriginalTableName; it equals tableName, which matches isTableNameOverridden
   * returning false.
   */
  public static  final String  originalTableName     = "rstnclictauth";
  /**
   * Name returned by getJDBCCollTableName. Nothing else in this class reads it.
   */
  public static final String collTableName   = "rstnclictauth_c";
  
  /**
   * Scratch holder for the latest truncString result. setParms and getParms assign it and read it
   * inside the same field's branch, so its value carries no meaning between two fields.
   */
  private String wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication = null;
  /**
   * Attribute name to maximum length, filled by initMaxLenMap and read by getMaxLenByAttrib. It is
   * static, so one map serves all instances.
   */
  private static TreeMap mlMapcom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication =
    new TreeMap();
  /**
   * Becomes TRUE only as the last step of initClassStaticSQL, after every list and statement
   * string below has been assigned. Each accessor tests it before reading those fields, and
   * initClassStaticSQL also synchronizes on the object it currently refers to.
   */
  private static Boolean com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationStaticSQLInitFlag = Boolean.FALSE;
  /**
   * Cache for getEncryptedAttribList; it stays null until that method first runs.
   */
  protected static ArrayList com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationEncAttribList = null;
  /**
   * Holds only this class's own columns, which here is the single ow_enablepassword entry;
   * getAttribList(false) returns it.
   */
  protected static ArrayList com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationAttribList = null;
  /**
   * Full ordered column list: the oid column, the own columns, the inherited authentication lists
   * and then the common columns.
   */
  protected static ArrayList com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationAttribListAll = null;
  /**
   * Select fragment for the own columns, starting with a comma so it can follow the oid column
   * directly.
   */
  protected static String com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationAttribListSelect =
    null;
  /**
   * Full select prefix ending in " from ", so the caller appends the table name and any where
   * clause.
   */
  protected static String com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationAttribListSelectAll =
    null;
  /**
   * Cached insert SQL shared by all instances. prepareInsertStatement returns it unchanged for
   * every bean.
   */
  protected static String com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationInsertStatement =
    null;
  /**
   * Cached update SQL whose last parameter is the oid in the where clause; setParms binds that
   * parameter last on the update path.
   */
  protected static String com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationUpdateStatement =
    null;
  
  /**
   * Lock, unlock and delete SQL caches. Each stays null until its getter first runs, and the
   * getter then fills it from the matching inherited create method.
   */
  private static String com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationLockSQLUseOID =
    null;
  private static String com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationLockSQLUseIn =
    null;
  private static String com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationLockSQLUseChunk =
    null;
  private static String com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationUnlockSQLUseOID =
    null;
  private static String com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationUnlockSQLUseIN =
    null;
  private static String com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationUnlockSQLUseChunk =
    null;
  private static String com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationDeleteSQLUseOID =
    null;
  private static String com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationDeleteSQLUseIN =
    null;
  private static String com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationDeleteSQLUseChunk =
    null;
  /**
   * Select-for-update SQL caches, filled lazily by the getters further down.
   */
  private static String com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationSelForUpdUseOID =
    null;
  private static String com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationSelForUpdUseKey =
    null;
  private static String com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationSelForUpdUseKeyAck =
    null;
  private static String com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationSelForUpdUseIN =
    null;
  private static String com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationSelForUpdUseChunk =
    null;
    
  /**
   * Query SQL caches, in pairs of a full-row form and an oid-only form, filled lazily by the
   * getters further down.
   */
  private static String com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationSqlForQbOIDs =
    null;
  private static String com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationOidOnlySqlForQbOIDs =
    null;
  private static String com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationSqlForQbKey =
    null;
  private static String com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationOidOnlySqlForQbKey =
    null;
  private static String com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationSqlForQbOID =
    null;
  private static String com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationOidOnlySqlForQbOID =
    null;
  private static String com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationSqlForQbClass =
    null;
  private static String com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationOidOnlySqlForQbClass =
    null;
  private static String com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationSqlForQbClassWOMax =
    null;
  private static String com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationOidOnlySqlForQbClassWOMax =
    null;
  /**
   * Caches for the single-bean and multi-bean dangling checks, filled by getCheckDanglingBeanSql
   * and getCheckDanglingBeansSql.
   */
  private static String com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationCheckDanglingBeanSql =
    null;
  private static String com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationCheckDanglingBeansSql =
    null;
  
  /**
   * Chains to the int constructor with locking type 768, so a default-built helper also gets
   * baseJDBCTableName filled in.
   */
  public ProcurveCTAuthenticationJDBCHelper()
  {
    this(768);
  }
  
  /**
   * Passes the flag straight to the superclass. Unlike the int constructor, it does not set
   * baseJDBCTableName here.
   */
  public ProcurveCTAuthenticationJDBCHelper(boolean initialize)
  {
    super(initialize);
  }
  
  /**
   * Passes the locking type to the superclass and then makes sure the inherited base table name is
   * set.
   */
  public ProcurveCTAuthenticationJDBCHelper(int lockingType)
  {
    super(lockingType);
    // Fills the name only when the superclass left it null, so a name set earlier in the chain is
    // kept.
    if (baseJDBCTableName == null) {
      baseJDBCTableName = tableName;
    }
  }
  
  /**
   * Builds every static list and statement string for this table. The method lock and the lock on
   * the flag object both guard the build, and the flag check right after makes any later call
   * return at once. Callers do not have to call this first, because the prepare and getAttrib
   * accessors call it when the flag is still false.
   */
  protected synchronized void initClassStaticSQL()
  {
    synchronized (com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationStaticSQLInitFlag)
    {
      // Returning early keeps a second caller from rebuilding the lists after the first caller has
      // finished.
      if (com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationStaticSQLInitFlag.booleanValue()) {
        return;
      }
      // The inherited attribute lists read below are superclass statics. If the superclass were
      // not set up first they could still be null, the null checks would skip them, and inherited
      // columns would be left out of every statement.
      if (!super.isClassStaticInitialized()) {
        super.initClassStaticSQL();
      }
      OWAttributeValuePair attribPair = null;
      // The lists and strings start empty on each build, so nothing from an earlier partial state
      // is left in them.
      com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationAttribListAll = new ArrayList(0);
      com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationAttribListSelectAll = "";
      com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationInsertStatement = "";
      com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationUpdateStatement = "";
      
      // The oid column always comes first in the full list, the select, and the insert column
      // list, which is why setParms binds the OID as parameter 1 for a new entry.
      String oidCol = tableName + "_oid";
      attribPair = new OWAttributeValuePair(oidCol, "VARCHAR2");
      com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationAttribListAll.add(attribPair);
      com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationAttribListSelectAll = ("Select " + oidCol);
      
      com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationAttribList = new ArrayList(5);
      attribPair = new OWAttributeValuePair("ow_enablepassword", "VARCHAR2");
      com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationAttribList.add(attribPair);
      com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationAttribListSelect = ", ow_enablepassword";
      
      // The own column follows the oid column in the full list and in the select.
      com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationAttribListAll.addAll(com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationAttribList);
      com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationAttribListSelectAll += com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationAttribListSelect;
      // Inherited select fragments are gathered in the same order that their lists are appended to
      // the full list, so select positions and list entries stay in step.
      StringBuffer superSelectBuf = new StringBuffer(200);
      // Each inherited list is added only when it is non-null, and its select fragment is added
      // under the same check, so the column list and the select string never differ by a skipped
      // block.
      if (oware_ezmediation_OWEZAuthenticationAttribList != null)
      {
        com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationAttribListAll.addAll(oware_ezmediation_OWEZAuthenticationAttribList);
        superSelectBuf.append(oware_ezmediation_OWEZAuthenticationAttribListSelect);
      }
      if (com_obviro_oware_core_mediation_authentication_OWAuthenticationBeanAttribList != null)
      {
        com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationAttribListAll.addAll(com_obviro_oware_core_mediation_authentication_OWAuthenticationBeanAttribList);
        superSelectBuf.append(com_obviro_oware_core_mediation_authentication_OWAuthenticationBeanAttribListSelect);
      }
      if (com_obviro_oware_core_mediation_authentication_OWBaseAuthenticationBeanAttribList != null)
      {
        com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationAttribListAll.addAll(com_obviro_oware_core_mediation_authentication_OWBaseAuthenticationBeanAttribList);
        superSelectBuf.append(com_obviro_oware_core_mediation_authentication_OWBaseAuthenticationBeanAttribListSelect);
      }
      com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationAttribListSelectAll += superSelectBuf.toString();
      // Common columns go last. This is why createObject and setParms handle them only after all
      // bean fields.
      com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationAttribListAll.addAll(commonAttribList);
      // The prefix ends in " from " so callers can append the table name; for example it reads
      // "Select rstnclictauth_oid, ow_enablepassword" followed by the inherited and common
      // fragments and " from ".
      com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationAttribListSelectAll += commonAttribListForSelect + " from ";
      
      StringBuffer insertBuf = new StringBuffer(500);
      StringBuffer updateBuf = new StringBuffer(500);
      
      insertBuf.append("Insert into ");
      insertBuf.append(tableName);
      insertBuf.append("(");
      
      updateBuf.append("Update ");
      updateBuf.append(tableName);
      updateBuf.append(" Set ");
      // These two names, plus "Object", are kept out of the SET clause, so the update never
      // rewrites the row's identity or sequence columns.
      String seqAttribName = tableName + "_seq";
      String oidAttribName = tableName + "_oid";
      
      boolean first = true;
      boolean addSeparator = false;
      // One pass over the full list writes every column into the insert column list and every
      // column except the three excluded ones into the SET clause. For the columns
      // [rstnclictauth_oid, ow_enablepassword, X] this gives "(rstnclictauth_oid,
      // ow_enablepassword, X)" and "ow_enablepassword = ?, X = ?".
      Iterator attribIter = com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationAttribListAll.iterator();
      while (attribIter.hasNext())
      {
        if (first) {
          first = false;
        } else {
          insertBuf.append(", ");
        }
        attribPair = (OWAttributeValuePair)attribIter.next();
        insertBuf.append(attribPair.getAttributeName());
        if ((!attribPair.getAttributeName().equals(seqAttribName)) && (!attribPair.getAttributeName().equals(oidAttribName)) && (!attribPair.getAttributeName().equals("Object")))
        {
          // The update comma uses its own flag instead of first. The first column, the oid, is
          // skipped by the update, so a comma driven by first would come out before the first SET
          // entry.
          if (addSeparator) {
            updateBuf.append(", ");
          } else {
            addSeparator = true;
          }
          updateBuf.append(attribPair.getAttributeName());
          updateBuf.append(" = ?");
        }
      }
      insertBuf.append(") values (");
      
      // every column but the last gets a placeholder; the last is filled with empty_blob()
      first = true;
      // With 40 columns in the full list, this writes 39 "?" placeholders and then empty_blob(),
      // which gives 40 values for 40 columns.
      for (int i = 0; i < com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationAttribListAll.size() - 1; i++) {
        if (first)
        {
          first = false;
          insertBuf.append("?");
        }
        else
        {
          insertBuf.append(", ");
          insertBuf.append("?");
        }
      }
      insertBuf.append(", empty_blob()");
      insertBuf.append(")");
      // The where clause targets the row by "rstnclictauth_oid = ?". Its parameter sits after all
      // SET parameters, so it is bound last.
      updateBuf.append(" where ");
      updateBuf.append(tableName);
      updateBuf.append("_oid = ?");
      
      com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationInsertStatement = insertBuf.toString();
      com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationUpdateStatement = updateBuf.toString();
      
      // The flag is set only after both statement strings are assigned, so any accessor that sees
      // TRUE reads complete SQL.
      com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationStaticSQLInitFlag = Boolean.TRUE;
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
   * Adds this table's name to the inherited list, or to a new list when the superclass returns
   * null, so the result covers the parent tables plus rstnclictauth.
   */
  public ArrayList getJDBCTableNames()
  {
    ArrayList tableNames = super.getJDBCTableNames();
    if (tableNames == null) {
      tableNames = new ArrayList();
    }
    tableNames.add(tableName);
    return tableNames;
  }
  
  public boolean isAbstract()
  {
    return false;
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
   * Literal 1, equal to the tableType constant.
   */
  public int getTableType()
  {
    return 1;
  }
        
  /**
   * Fills a bean from the current result-set row by column position, where pos is the index of the
   * last column already consumed and each read pre-increments it. When returnObject is false it
   * returns only an OWOID built from column 1 and reads nothing else. For a new bean read as an
   * entry, the OID is column 1, EnablePassword 2, Close 3, the login vector 34 and RemoteHost 42,
   * and the common columns start after 42. This order must stay the same as the binding order in
   * setParms and the column order built in initClassStaticSQL.
   */
  public Object createObject(Connection conn, IOWBean owBean, ResultSet rs, int pos, boolean returnObject, ArrayList toBeRetrieved, boolean isEntry)
    throws Exception
  {
    if (!returnObject) {
      return new OWOID(rs.getString(1));
    }
    ProcurveCTAuthentication authBean = null;
    // With no bean supplied, a new instance is created by class name and pos is reset to 0, so
    // reading starts at column 1 whatever the caller passed in.
    if (owBean == null)
    {
      authBean = (ProcurveCTAuthentication)OWUtility.newInstance("com.obviro.devicedriver.procurve.ct.ProcurveCTAuthentication");
      pos = 0;
    }
    else
    {
      // A supplied bean keeps the caller's pos, so its fields are read from the columns that
      // follow those already consumed in the row.
      authBean = (ProcurveCTAuthentication)owBean;
    }
    String vectorStr = null;
    String oid = null;
    // Only an entry row starts with its own OID column. For a non-entry read, the first column
    // read is EnablePassword at pos + 1.
    if (isEntry)
    {
      // The inherited collTypes field is cleared before the fields are read and again after all of
      // them are set.
      collTypes = null;
      authBean.setNeedsData(this, false);
      pos++;
      oid = rs.getString(pos);
      // A handle is created from the row's OID only when the bean has none, so an existing handle
      // is never replaced.
      if (authBean.getHandle(true) == null) {
        authBean.setHandle(this, new OWOID(oid));
      }
    }
    pos++;
    // Each setter also receives this helper. Strings are read with getString, while flags and
    // counts are read with getBoolean and getInt, so the column types have to accept those calls.
    authBean.setEnablePassword(rs.getString(pos), false, this);
    pos++;
    authBean.setClose(rs.getBoolean(pos), false, this);
    pos++;
    authBean.setCommunicationType(rs.getString(pos), false, this);
    pos++;
    authBean.setHostName(rs.getString(pos), false, this);
    pos++;
    authBean.setIncludeCR(rs.getBoolean(pos), false, this);
    pos++;
    authBean.setMaxRepetitions(rs.getInt(pos), false, this);
    pos++;
    authBean.setMaxSnmpReqPktSize(rs.getInt(pos), false, this);
    pos++;
    authBean.setMaxSnmpResPktSize(rs.getInt(pos), false, this);
    pos++;
    authBean.setNonRepeaters(rs.getInt(pos), false, this);
    pos++;
    authBean.setNullCharCheck(rs.getBoolean(pos), false, this);
    pos++;
    authBean.setPassword(rs.getString(pos), false, this);
    pos++;
    authBean.setPort(rs.getInt(pos), false, this);
    pos++;
    authBean.setSessionTimeout(rs.getBoolean(pos), false, this);
    pos++;
    authBean.setSnmpVendor(rs.getString(pos), false, this);
    pos++;
    authBean.setTTL(rs.getInt(pos), false, this);
    pos++;
    authBean.setUserName(rs.getString(pos), false, this);
    pos++;
    authBean.setV3AuthPassword(rs.getString(pos), false, this);
    pos++;
    authBean.setV3AuthProtocol(rs.getString(pos), false, this);
    pos++;
    authBean.setV3PrivPassword(rs.getString(pos), false, this);
    pos++;
    authBean.setV3PrivProtocol(rs.getString(pos), false, this);
    pos++;
    authBean.setV3UserName(rs.getString(pos), false, this);
    pos++;
    authBean.setVersion(rs.getInt(pos), false, this);
    pos++;
    authBean.setWaitTime(rs.getInt(pos), false, this);
    pos++;
    authBean.setCommRead(rs.getString(pos), false, this);
    pos++;
    authBean.setCommReadWrite(rs.getString(pos), false, this);
    pos++;
    authBean.setDebugLevel(rs.getInt(pos), false, this);
    pos++;
    authBean.setDialogClass(rs.getString(pos), false, this);
    pos++;
    authBean.setGrammarClass(rs.getString(pos), false, this);
    pos++;
    authBean.setLateNegotiation(rs.getBoolean(pos), false, this);
    pos++;
    authBean.setRetries(rs.getInt(pos), false, this);
    pos++;
    authBean.setTimeout(rs.getInt(pos), false, this);
    pos++;
    authBean.setTransmitDelay(rs.getInt(pos), false, this);
    pos++;
    // the login vector is restored only when its stored OID string is flagged with 'Y' at index 1
    vectorStr = rs.getString(pos);
    // The length guard also skips the "N" marker that setParms stores for a null or empty vector:
    // its length is 1, so the bean's vector is left as it was.
    if ((vectorStr != null) && (vectorStr.length() > 2) && (vectorStr.charAt(1) == 'Y')) {
      setOWVectorFromOIDString(authBean.getLoginVector(), vectorStr, true);
    }
    pos++;
    authBean.setAdapterType(rs.getString(pos), false, this);
    pos++;
    authBean.setConnectID(rs.getString(pos), false, this);
    pos++;
    authBean.setDeviceID(rs.getString(pos), false, this);
    pos++;
    authBean.setDeviceID2(rs.getString(pos), false, this);
    pos++;
    authBean.setDomain(rs.getString(pos), false, this);
    pos++;
    authBean.setInstance(rs.getInt(pos), false, this);
    pos++;
    authBean.setNetMask(rs.getString(pos), false, this);
    pos++;
    authBean.setRemoteHost(rs.getString(pos), false, this);
    
    // Common columns are read starting after the last bean column, which is column 42 in the
    // new-entry example.
    setCommonAttribsIntoOWBean(rs, authBean, pos);
    // After the load the key is refreshed for keyed beans and the bean is marked as not new.
    // Because of that, a later setParms on this bean takes the update path, which binds the OID
    // last.
    if (isEntry)
    {
      collTypes = null;
      if (authBean.isKeyed()) {
        authBean.updateKEY();
      }
      authBean.setNewInstance(this, false);
    }
    return authBean;
  }
  
  /**
   * Returns one shared insert string for every bean; the bean, buffer and entry arguments are not
   * read. The first call builds the statics when the flag is false.
   */
  public String prepareInsertStatement(IOWBean owBean, StringBuffer buffer, boolean isEntry)
    throws SQLException, Exception
  {
    if (!com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationStaticSQLInitFlag.booleanValue()) {
      initClassStaticSQL();
    }
    return com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationInsertStatement;
  }
  
  /**
   * Returns the shared update string and ignores its arguments, building the statics first when
   * needed.
   */
  public String prepareUpdateStatement(IOWBean owBean, StringBuffer buffer, boolean isEntry)
    throws SQLException, Exception
  {
    if (!com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationStaticSQLInitFlag.booleanValue()) {
      initClassStaticSQL();
    }
    return com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationUpdateStatement;
  }
  
  /**
   * Binds bean fields as positional parameters starting after startCount, pre-incrementing count
   * before each bind, and returns the index of the last parameter bound. A new entry binds its OID
   * first to match the insert column order. An existing entry binds the OID last to match the
   * update's where clause. Starting at 0 for a new entry, EnablePassword is parameter 2, the login
   * vector 34 and RemoteHost 42.
   */
  public int setParms(Connection conn, IOWBean owBean, PreparedStatement statement, Date date, String userID, String sessionID, boolean isEntry, int startCount, Map bindObjects, Statement state, StringBuffer parmBuffer)
    throws SQLException, Exception
  {
    int count = startCount;
    OWJDBCTreeMapNode mapNode = null;
    ProcurveCTAuthentication authBean = (ProcurveCTAuthentication)owBean;
    if (isEntry)
    {
      // The OID is bound up front only for inserts; updates bind it after the common attributes.
      if (authBean.isNewInstance())
      {
        count++;
        statement.setString(count, authBean.getHandle().getOID());
      }
      // The binary, vector and hashtable flags are cleared at the start of each entry bind, so
      // afterwards they show only what this call found.
      authBean.setBinary(false, this);
      authBean.setOWVectorEntry(false, this);
      authBean.setOWHashtableEntry(false, this);
    }
    count++;
    // Strings longer than 255 characters are passed through truncString for the column. When the
    // result is shorter than the original, the full value is put into bindObjects under the
    // attribute name and the bean is marked binary. For example, a 300-character EnablePassword
    // sends the truncString result to the column, and bindObjects["EnablePassword"] holds all 300
    // characters.
    if ((authBean.getEnablePassword() != null) && (authBean.getEnablePassword().length() > 255))
    {
      wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication =
        truncString("EnablePassword", authBean.getEnablePassword());
      if (wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication.length() < 
        authBean.getEnablePassword().length())
      {
        mapNode = new OWJDBCTreeMapNode("EnablePassword", "S", "java.lang.String", null, authBean.getEnablePassword(), false);
        bindObjects.put("EnablePassword", mapNode);
        if (!authBean.hasBinary()) {
          authBean.setBinary(true, this);
        }
      }
      // The column gets the truncString result even when it cut nothing; in that case no bind
      // object is added.
      statement.setString(count, wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication);
    }
    else
    {
      // Values of 255 characters or fewer, and null values, are bound unchanged.
      statement.setString(count, authBean.getEnablePassword());
    }
    count++;
    // Booleans and ints are bound directly, with no length handling.
    statement.setBoolean(count, authBean.getClose());
    count++;
    if ((authBean.getCommunicationType() != null) && (authBean.getCommunicationType().length() > 255))
    {
      wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication =
        truncString("CommunicationType", authBean.getCommunicationType());
      if (wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication.length() < 
        authBean.getCommunicationType().length())
      {
        mapNode = new OWJDBCTreeMapNode("CommunicationType", "S", "java.lang.String", null, authBean.getCommunicationType(), false);
        bindObjects.put("CommunicationType", mapNode);
        if (!authBean.hasBinary()) {
          authBean.setBinary(true, this);
        }
      }
      statement.setString(count, wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication);
    }
    else
    {
      statement.setString(count, authBean.getCommunicationType());
    }
    count++;
    // HostName follows the same over-255 rule as EnablePassword, under the key "HostName".
    if ((authBean.getHostName() != null) && (authBean.getHostName().length() > 255))
    {
      wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication =
        truncString("HostName", authBean.getHostName());
      if (wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication.length() < 
        authBean.getHostName().length())
      {
        mapNode = new OWJDBCTreeMapNode("HostName", "S", "java.lang.String", null, authBean.getHostName(), false);
        bindObjects.put("HostName", mapNode);
        if (!authBean.hasBinary()) {
          authBean.setBinary(true, this);
        }
      }
      statement.setString(count, wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication);
    }
    else
    {
      statement.setString(count, authBean.getHostName());
    }
    count++;
    statement.setBoolean(count, authBean.getIncludeCR());
    count++;
    statement.setInt(count, authBean.getMaxRepetitions());
    count++;
    statement.setInt(count, authBean.getMaxSnmpReqPktSize());
    count++;
    statement.setInt(count, authBean.getMaxSnmpResPktSize());
    count++;
    statement.setInt(count, authBean.getNonRepeaters());
    count++;
    statement.setBoolean(count, authBean.getNullCharCheck());
    count++;
    // Password is the sixth string handled with the over-255 rule, bound as parameter 12 for a new
    // entry.
    if ((authBean.getPassword() != null) && (authBean.getPassword().length() > 255))
    {
      wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication =
        truncString("Password", authBean.getPassword());
      if (wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication.length() < 
        authBean.getPassword().length())
      {
        mapNode = new OWJDBCTreeMapNode("Password", "S", "java.lang.String", null, authBean.getPassword(), false);
        bindObjects.put("Password", mapNode);
        if (!authBean.hasBinary()) {
          authBean.setBinary(true, this);
        }
      }
      statement.setString(count, wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication);
    }
    else
    {
      statement.setString(count, authBean.getPassword());
    }
    count++;
    statement.setInt(count, authBean.getPort());
    count++;
    statement.setBoolean(count, authBean.getSessionTimeout());
    count++;
    // SnmpVendor uses the same truncation rule, keyed "SnmpVendor" in bindObjects.
    if ((authBean.getSnmpVendor() != null) && (authBean.getSnmpVendor().length() > 255))
    {
      wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication =
        truncString("SnmpVendor", authBean.getSnmpVendor());
      if (wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication.length() < 
        authBean.getSnmpVendor().length())
      {
        mapNode = new OWJDBCTreeMapNode("SnmpVendor", "S", "java.lang.String", null, authBean.getSnmpVendor(), false);
        bindObjects.put("SnmpVendor", mapNode);
        if (!authBean.hasBinary()) {
          authBean.setBinary(true, this);
        }
      }
      statement.setString(count, wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication);
    }
    else
    {
      statement.setString(count, authBean.getSnmpVendor());
    }
    count++;
    statement.setInt(count, authBean.getTTL());
    count++;
    if ((authBean.getUserName() != null) && (authBean.getUserName().length() > 255))
    {
      wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication =
        truncString("UserName", authBean.getUserName());
      if (wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication.length() < 
        authBean.getUserName().length())
      {
        mapNode = new OWJDBCTreeMapNode("UserName", "S", "java.lang.String", null, authBean.getUserName(), false);
        bindObjects.put("UserName", mapNode);
        if (!authBean.hasBinary()) {
          authBean.setBinary(true, this);
        }
      }
      statement.setString(count, wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication);
    }
    else
    {
      statement.setString(count, authBean.getUserName());
    }
    count++;
    // The four V3 strings that follow each use the over-255 rule, with their attribute names as
    // bindObjects keys.
    if ((authBean.getV3AuthPassword() != null) && (authBean.getV3AuthPassword().length() > 255))
    {
      wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication =
        truncString("V3AuthPassword", authBean.getV3AuthPassword());
      if (wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication.length() < 
        authBean.getV3AuthPassword().length())
      {
        mapNode = new OWJDBCTreeMapNode("V3AuthPassword", "S", "java.lang.String", null, authBean.getV3AuthPassword(), false);
        bindObjects.put("V3AuthPassword", mapNode);
        if (!authBean.hasBinary()) {
          authBean.setBinary(true, this);
        }
      }
      statement.setString(count, wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication);
    }
    else
    {
      statement.setString(count, authBean.getV3AuthPassword());
    }
    count++;
    if ((authBean.getV3AuthProtocol() != null) && (authBean.getV3AuthProtocol().length() > 255))
    {
      wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication =
        truncString("V3AuthProtocol", authBean.getV3AuthProtocol());
      if (wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication.length() < 
        authBean.getV3AuthProtocol().length())
      {
        mapNode = new OWJDBCTreeMapNode("V3AuthProtocol", "S", "java.lang.String", null, authBean.getV3AuthProtocol(), false);
        bindObjects.put("V3AuthProtocol", mapNode);
        if (!authBean.hasBinary()) {
          authBean.setBinary(true, this);
        }
      }
      statement.setString(count, wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication);
    }
    else
    {
      statement.setString(count, authBean.getV3AuthProtocol());
    }
    count++;
    if ((authBean.getV3PrivPassword() != null) && (authBean.getV3PrivPassword().length() > 255))
    {
      wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication =
        truncString("V3PrivPassword", authBean.getV3PrivPassword());
      if (wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication.length() < 
        authBean.getV3PrivPassword().length())
      {
        mapNode = new OWJDBCTreeMapNode("V3PrivPassword", "S", "java.lang.String", null, authBean.getV3PrivPassword(), false);
        bindObjects.put("V3PrivPassword", mapNode);
        if (!authBean.hasBinary()) {
          authBean.setBinary(true, this);
        }
      }
      statement.setString(count, wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication);
    }
    else
    {
      statement.setString(count, authBean.getV3PrivPassword());
    }
    count++;
    if ((authBean.getV3PrivProtocol() != null) && (authBean.getV3PrivProtocol().length() > 255))
    {
      wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication =
        truncString("V3PrivProtocol", authBean.getV3PrivProtocol());
      if (wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication.length() < 
        authBean.getV3PrivProtocol().length())
      {
        mapNode = new OWJDBCTreeMapNode("V3PrivProtocol", "S", "java.lang.String", null, authBean.getV3PrivProtocol(), false);
        bindObjects.put("V3PrivProtocol", mapNode);
        if (!authBean.hasBinary()) {
          authBean.setBinary(true, this);
        }
      }
      statement.setString(count, wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication);
    }
    else
    {
      statement.setString(count, authBean.getV3PrivProtocol());
    }
    count++;
    if ((authBean.getV3UserName() != null) && (authBean.getV3UserName().length() > 255))
    {
      wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication =
        truncString("V3UserName", authBean.getV3UserName());
      if (wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication.length() < 
        authBean.getV3UserName().length())
      {
        mapNode = new OWJDBCTreeMapNode("V3UserName", "S", "java.lang.String", null, authBean.getV3UserName(), false);
        bindObjects.put("V3UserName", mapNode);
        if (!authBean.hasBinary()) {
          authBean.setBinary(true, this);
        }
      }
      statement.setString(count, wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication);
    }
    else
    {
      statement.setString(count, authBean.getV3UserName());
    }
    count++;
    // Version and WaitTime are ints bound without checks, as parameters 23 and 24 for a new entry.
    statement.setInt(count, authBean.getVersion());
    count++;
    statement.setInt(count, authBean.getWaitTime());
    count++;
    // CommRead and CommReadWrite each follow the over-255 rule with their own bindObjects keys.
    if ((authBean.getCommRead() != null) && (authBean.getCommRead().length() > 255))
    {
      wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication =
        truncString("CommRead", authBean.getCommRead());
      if (wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication.length() < 
        authBean.getCommRead().length())
      {
        mapNode = new OWJDBCTreeMapNode("CommRead", "S", "java.lang.String", null, authBean.getCommRead(), false);
        bindObjects.put("CommRead", mapNode);
        if (!authBean.hasBinary()) {
          authBean.setBinary(true, this);
        }
      }
      statement.setString(count, wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication);
    }
    else
    {
      statement.setString(count, authBean.getCommRead());
    }
    count++;
    if ((authBean.getCommReadWrite() != null) && (authBean.getCommReadWrite().length() > 255))
    {
      wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication =
        truncString("CommReadWrite", authBean.getCommReadWrite());
      if (wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication.length() < 
        authBean.getCommReadWrite().length())
      {
        mapNode = new OWJDBCTreeMapNode("CommReadWrite", "S", "java.lang.String", null, authBean.getCommReadWrite(), false);
        bindObjects.put("CommReadWrite", mapNode);
        if (!authBean.hasBinary()) {
          authBean.setBinary(true, this);
        }
      }
      statement.setString(count, wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication);
    }
    else
    {
      statement.setString(count, authBean.getCommReadWrite());
    }
    count++;
    statement.setInt(count, authBean.getDebugLevel());
    count++;
    // DialogClass and GrammarClass each follow the over-255 rule, so a long class name is
    // shortened in its column and kept whole in bindObjects.
    if ((authBean.getDialogClass() != null) && (authBean.getDialogClass().length() > 255))
    {
      wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication =
        truncString("DialogClass", authBean.getDialogClass());
      if (wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication.length() < 
        authBean.getDialogClass().length())
      {
        mapNode = new OWJDBCTreeMapNode("DialogClass", "S", "java.lang.String", null, authBean.getDialogClass(), false);
        bindObjects.put("DialogClass", mapNode);
        if (!authBean.hasBinary()) {
          authBean.setBinary(true, this);
        }
      }
      statement.setString(count, wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication);
    }
    else
    {
      statement.setString(count, authBean.getDialogClass());
    }
    count++;
    if ((authBean.getGrammarClass() != null) && (authBean.getGrammarClass().length() > 255))
    {
      wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication =
        truncString("GrammarClass", authBean.getGrammarClass());
      if (wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication.length() < 
        authBean.getGrammarClass().length())
      {
        mapNode = new OWJDBCTreeMapNode("GrammarClass", "S", "java.lang.String", null, authBean.getGrammarClass(), false);
        bindObjects.put("GrammarClass", mapNode);
        if (!authBean.hasBinary()) {
          authBean.setBinary(true, this);
        }
      }
      statement.setString(count, wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication);
    }
    else
    {
      statement.setString(count, authBean.getGrammarClass());
    }
    count++;
    statement.setBoolean(count, authBean.getLateNegotiation());
    count++;
    statement.setInt(count, authBean.getRetries());
    count++;
    statement.setInt(count, authBean.getTimeout());
    count++;
    statement.setInt(count, authBean.getTransmitDelay());
    count++;
    // an OID string not starting with 'Y' is split: the head up to '^' goes into the column, the rest is bound separately
    OWVector loginVector = authBean.getLoginVector();
    String vectorOidStr = null;
    // A null or empty vector stores "N" and leaves the vector flag unset.
    if ((loginVector != null) && (loginVector.size() > 0))
    {
      vectorOidStr = loginVector.getOIDString();
      if (vectorOidStr.charAt(0) == 'Y')
      {
        statement.setString(count, vectorOidStr);
      }
      else
      {
        // The split keeps the '^' in the column. For "abc^def", indexOf gives 3, the column gets
        // "abc^" and bindObjects["VLoginVector"] gets "def". Without a '^', indexOf gives -1, so
        // the column gets "" and the whole string goes to bindObjects.
        statement.setString(count, vectorOidStr.substring(0, vectorOidStr.indexOf("^") + 1));
        bindObjects.put("VLoginVector", vectorOidStr.substring(vectorOidStr.indexOf("^") + 1));
        if (!authBean.hasBinary()) {
          authBean.setBinary(true, this);
        }
      }
      // Any non-empty vector marks the bean as having a vector entry, whichever branch bound it.
      if (!authBean.hasOWVectorEntry()) {
        authBean.setOWVectorEntry(true, this);
      }
    }
    else
    {
      statement.setString(count, "N");
    }
    count++;
    // The remaining strings, from AdapterType to RemoteHost, follow the same over-255 rule, with
    // Instance as the one int among them.
    if ((authBean.getAdapterType() != null) && (authBean.getAdapterType().length() > 255))
    {
      wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication =
        truncString("AdapterType", authBean.getAdapterType());
      if (wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication.length() < 
        authBean.getAdapterType().length())
      {
        mapNode = new OWJDBCTreeMapNode("AdapterType", "S", "java.lang.String", null, authBean.getAdapterType(), false);
        bindObjects.put("AdapterType", mapNode);
        if (!authBean.hasBinary()) {
          authBean.setBinary(true, this);
        }
      }
      statement.setString(count, wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication);
    }
    else
    {
      statement.setString(count, authBean.getAdapterType());
    }
    count++;
    if ((authBean.getConnectID() != null) && (authBean.getConnectID().length() > 255))
    {
      wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication =
        truncString("ConnectID", authBean.getConnectID());
      if (wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication.length() < 
        authBean.getConnectID().length())
      {
        mapNode = new OWJDBCTreeMapNode("ConnectID", "S", "java.lang.String", null, authBean.getConnectID(), false);
        bindObjects.put("ConnectID", mapNode);
        if (!authBean.hasBinary()) {
          authBean.setBinary(true, this);
        }
      }
      statement.setString(count, wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication);
    }
    else
    {
      statement.setString(count, authBean.getConnectID());
    }
    count++;
    if ((authBean.getDeviceID() != null) && (authBean.getDeviceID().length() > 255))
    {
      wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication =
        truncString("DeviceID", authBean.getDeviceID());
      if (wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication.length() < 
        authBean.getDeviceID().length())
      {
        mapNode = new OWJDBCTreeMapNode("DeviceID", "S", "java.lang.String", null, authBean.getDeviceID(), false);
        bindObjects.put("DeviceID", mapNode);
        if (!authBean.hasBinary()) {
          authBean.setBinary(true, this);
        }
      }
      statement.setString(count, wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication);
    }
    else
    {
      statement.setString(count, authBean.getDeviceID());
    }
    count++;
    if ((authBean.getDeviceID2() != null) && (authBean.getDeviceID2().length() > 255))
    {
      wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication =
        truncString("DeviceID2", authBean.getDeviceID2());
      if (wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication.length() < 
        authBean.getDeviceID2().length())
      {
        mapNode = new OWJDBCTreeMapNode("DeviceID2", "S", "java.lang.String", null, authBean.getDeviceID2(), false);
        bindObjects.put("DeviceID2", mapNode);
        if (!authBean.hasBinary()) {
          authBean.setBinary(true, this);
        }
      }
      statement.setString(count, wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication);
    }
    else
    {
      statement.setString(count, authBean.getDeviceID2());
    }
    count++;
    if ((authBean.getDomain() != null) && (authBean.getDomain().length() > 255))
    {
      wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication =
        truncString("Domain", authBean.getDomain());
      if (wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication.length() < 
        authBean.getDomain().length())
      {
        mapNode = new OWJDBCTreeMapNode("Domain", "S", "java.lang.String", null, authBean.getDomain(), false);
        bindObjects.put("Domain", mapNode);
        if (!authBean.hasBinary()) {
          authBean.setBinary(true, this);
        }
      }
      statement.setString(count, wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication);
    }
    else
    {
      statement.setString(count, authBean.getDomain());
    }
    count++;
    // Instance is bound as parameter 40 for a new entry, between Domain and NetMask.
    statement.setInt(count, authBean.getInstance());
    count++;
    if ((authBean.getNetMask() != null) && (authBean.getNetMask().length() > 255))
    {
      wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication =
        truncString("NetMask", authBean.getNetMask());
      if (wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication.length() < 
        authBean.getNetMask().length())
      {
        mapNode = new OWJDBCTreeMapNode("NetMask", "S", "java.lang.String", null, authBean.getNetMask(), false);
        bindObjects.put("NetMask", mapNode);
        if (!authBean.hasBinary()) {
          authBean.setBinary(true, this);
        }
      }
      statement.setString(count, wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication);
    }
    else
    {
      statement.setString(count, authBean.getNetMask());
    }
    count++;
    if ((authBean.getRemoteHost() != null) && (authBean.getRemoteHost().length() > 255))
    {
      wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication =
        truncString("RemoteHost", authBean.getRemoteHost());
      if (wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication.length() < 
        authBean.getRemoteHost().length())
      {
        mapNode = new OWJDBCTreeMapNode("RemoteHost", "S", "java.lang.String", null, authBean.getRemoteHost(), false);
        bindObjects.put("RemoteHost", mapNode);
        if (!authBean.hasBinary()) {
          authBean.setBinary(true, this);
        }
      }
      statement.setString(count, wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication);
    }
    else
    {
      statement.setString(count, authBean.getRemoteHost());
    }
    // Common attributes come after all bean fields. On insert the count returned by
    // setCommonAttribsIntoPreparedSQL is not assigned, so this method returns the RemoteHost
    // index. On update the count from setCommonAttribsForPreparedUpdateSQL is kept and the OID is
    // bound one past it.
    if (isEntry) {
      if (owBean.isNewInstance()) {
        setCommonAttribsIntoPreparedSQL(authBean, statement, date, userID, sessionID, count, bindObjects, parmBuffer);
      } else {
        count = setCommonAttribsForPreparedUpdateSQL(authBean, statement, date, userID, sessionID, count, bindObjects, parmBuffer);
        count++;
        // This fills the final "_oid = ?" of the update statement.
        statement.setString(count, authBean.getHandle().getOID());
      }
    }
    return count;
  }
  
  /**
   * Writes the same values as setParms as comma-separated text into parmBuffer, advancing count
   * the same way, so both methods return the same index for the same bean. It does not touch
   * bindObjects or the binary and vector flags.
   */
  public int getParms(Connection conn, IOWBean owBean, Date date, String userID, String sessionID, boolean isEntry, int startCount, Map bindObjects, Statement state, StringBuffer parmBuffer)
    throws SQLException, Exception
  {
    int count = startCount;
    ProcurveCTAuthentication authBean = (ProcurveCTAuthentication)owBean;
    // The OID is written first only for a new entry, which mirrors the insert binding.
    if ((isEntry) && (owBean.isNewInstance()))
    {
      count++;
      parmBuffer.append(authBean.getHandle().getOID());
      parmBuffer.append(", ");
    }
    count++;
    // A long value is written only in its truncString form. The full value is never written to the
    // buffer.
    if ((authBean.getEnablePassword() != null) && (authBean.getEnablePassword().length() > 255))
    {
      wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication =
        truncString("EnablePassword", authBean.getEnablePassword());
      parmBuffer.append(wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication);
      parmBuffer.append(", ");
    }
    else
    {
      // StringBuffer.append writes "null" for a null string, so a missing value appears as null
      // between the commas.
      parmBuffer.append(authBean.getEnablePassword());
      parmBuffer.append(", ");
    }
    count++;
    parmBuffer.append(authBean.getClose());
    parmBuffer.append(", ");
    count++;
    if ((authBean.getCommunicationType() != null) && (authBean.getCommunicationType().length() > 255))
    {
      wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication =
        truncString("CommunicationType", authBean.getCommunicationType());
      parmBuffer.append(wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication);
      parmBuffer.append(", ");
    }
    else
    {
      parmBuffer.append(authBean.getCommunicationType());
      parmBuffer.append(", ");
    }
    count++;
    if ((authBean.getHostName() != null) && (authBean.getHostName().length() > 255))
    {
      wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication =
        truncString("HostName", authBean.getHostName());
      parmBuffer.append(wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication);
      parmBuffer.append(", ");
    }
    else
    {
      parmBuffer.append(authBean.getHostName());
      parmBuffer.append(", ");
    }
    count++;
    // Booleans and ints are appended through StringBuffer's primitive overloads, for example true
    // or 161.
    parmBuffer.append(authBean.getIncludeCR());
    parmBuffer.append(", ");
    count++;
    parmBuffer.append(authBean.getMaxRepetitions());
    parmBuffer.append(", ");
    count++;
    parmBuffer.append(authBean.getMaxSnmpReqPktSize());
    parmBuffer.append(", ");
    count++;
    parmBuffer.append(authBean.getMaxSnmpResPktSize());
    parmBuffer.append(", ");
    count++;
    parmBuffer.append(authBean.getNonRepeaters());
    parmBuffer.append(", ");
    count++;
    parmBuffer.append(authBean.getNullCharCheck());
    parmBuffer.append(", ");
    count++;
    if ((authBean.getPassword() != null) && (authBean.getPassword().length() > 255))
    {
      wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication =
        truncString("Password", authBean.getPassword());
      parmBuffer.append(wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication);
      parmBuffer.append(", ");
    }
    else
    {
      parmBuffer.append(authBean.getPassword());
      parmBuffer.append(", ");
    }
    count++;
    parmBuffer.append(authBean.getPort());
    parmBuffer.append(", ");
    count++;
    parmBuffer.append(authBean.getSessionTimeout());
    parmBuffer.append(", ");
    count++;
    if ((authBean.getSnmpVendor() != null) && (authBean.getSnmpVendor().length() > 255))
    {
      wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication =
        truncString("SnmpVendor", authBean.getSnmpVendor());
      parmBuffer.append(wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication);
      parmBuffer.append(", ");
    }
    else
    {
      parmBuffer.append(authBean.getSnmpVendor());
      parmBuffer.append(", ");
    }
    count++;
    parmBuffer.append(authBean.getTTL());
    parmBuffer.append(", ");
    count++;
    if ((authBean.getUserName() != null) && (authBean.getUserName().length() > 255))
    {
      wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication =
        truncString("UserName", authBean.getUserName());
      parmBuffer.append(wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication);
      parmBuffer.append(", ");
    }
    else
    {
      parmBuffer.append(authBean.getUserName());
      parmBuffer.append(", ");
    }
    count++;
    if ((authBean.getV3AuthPassword() != null) && (authBean.getV3AuthPassword().length() > 255))
    {
      wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication =
        truncString("V3AuthPassword", authBean.getV3AuthPassword());
      parmBuffer.append(wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication);
      parmBuffer.append(", ");
    }
    else
    {
      parmBuffer.append(authBean.getV3AuthPassword());
      parmBuffer.append(", ");
    }
    count++;
    if ((authBean.getV3AuthProtocol() != null) && (authBean.getV3AuthProtocol().length() > 255))
    {
      wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication =
        truncString("V3AuthProtocol", authBean.getV3AuthProtocol());
      parmBuffer.append(wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication);
      parmBuffer.append(", ");
    }
    else
    {
      parmBuffer.append(authBean.getV3AuthProtocol());
      parmBuffer.append(", ");
    }
    count++;
    if ((authBean.getV3PrivPassword() != null) && (authBean.getV3PrivPassword().length() > 255))
    {
      wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication =
        truncString("V3PrivPassword", authBean.getV3PrivPassword());
      parmBuffer.append(wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication);
      parmBuffer.append(", ");
    }
    else
    {
      parmBuffer.append(authBean.getV3PrivPassword());
      parmBuffer.append(", ");
    }
    count++;
    if ((authBean.getV3PrivProtocol() != null) && (authBean.getV3PrivProtocol().length() > 255))
    {
      wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication =
        truncString("V3PrivProtocol", authBean.getV3PrivProtocol());
      parmBuffer.append(wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication);
      parmBuffer.append(", ");
    }
    else
    {
      parmBuffer.append(authBean.getV3PrivProtocol());
      parmBuffer.append(", ");
    }
    count++;
    if ((authBean.getV3UserName() != null) && (authBean.getV3UserName().length() > 255))
    {
      wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication =
        truncString("V3UserName", authBean.getV3UserName());
      parmBuffer.append(wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication);
      parmBuffer.append(", ");
    }
    else
    {
      parmBuffer.append(authBean.getV3UserName());
      parmBuffer.append(", ");
    }
    count++;
    parmBuffer.append(authBean.getVersion());
    parmBuffer.append(", ");
    count++;
    parmBuffer.append(authBean.getWaitTime());
    parmBuffer.append(", ");
    count++;
    if ((authBean.getCommRead() != null) && (authBean.getCommRead().length() > 255))
    {
      wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication =
        truncString("CommRead", authBean.getCommRead());
      parmBuffer.append(wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication);
      parmBuffer.append(", ");
    }
    else
    {
      parmBuffer.append(authBean.getCommRead());
      parmBuffer.append(", ");
    }
    count++;
    if ((authBean.getCommReadWrite() != null) && (authBean.getCommReadWrite().length() > 255))
    {
      wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication =
        truncString("CommReadWrite", authBean.getCommReadWrite());
      parmBuffer.append(wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication);
      parmBuffer.append(", ");
    }
    else
    {
      parmBuffer.append(authBean.getCommReadWrite());
      parmBuffer.append(", ");
    }
    count++;
    parmBuffer.append(authBean.getDebugLevel());
    parmBuffer.append(", ");
    count++;
    if ((authBean.getDialogClass() != null) && (authBean.getDialogClass().length() > 255))
    {
      wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication =
        truncString("DialogClass", authBean.getDialogClass());
      parmBuffer.append(wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication);
      parmBuffer.append(", ");
    }
    else
    {
      parmBuffer.append(authBean.getDialogClass());
      parmBuffer.append(", ");
    }
    count++;
    if ((authBean.getGrammarClass() != null) && (authBean.getGrammarClass().length() > 255))
    {
      wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication =
        truncString("GrammarClass", authBean.getGrammarClass());
      parmBuffer.append(wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication);
      parmBuffer.append(", ");
    }
    else
    {
      parmBuffer.append(authBean.getGrammarClass());
      parmBuffer.append(", ");
    }
    count++;
    parmBuffer.append(authBean.getLateNegotiation());
    parmBuffer.append(", ");
    count++;
    parmBuffer.append(authBean.getRetries());
    parmBuffer.append(", ");
    count++;
    parmBuffer.append(authBean.getTimeout());
    parmBuffer.append(", ");
    count++;
    parmBuffer.append(authBean.getTransmitDelay());
    parmBuffer.append(", ");
    count++;
    OWVector loginVector = authBean.getLoginVector();
    String vectorOidStr = null;
    // Only a marker is written in place of the vector: "YY" for an OID string starting with 'Y',
    // "NY" for any other non-empty vector, and "N" when the vector is null or empty.
    if ((loginVector != null) && (loginVector.size() > 0))
    {
      vectorOidStr = loginVector.getOIDString();
      if (vectorOidStr.charAt(0) == 'Y') {
        parmBuffer.append("YY, ");
      } else {
        parmBuffer.append("NY, ");
      }
    }
    else
    {
      parmBuffer.append("N, ");
    }
    count++;
    // From AdapterType to RemoteHost, each string follows the same truncate-for-text rule as the
    // earlier fields.
    if ((authBean.getAdapterType() != null) && (authBean.getAdapterType().length() > 255))
    {
      wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication =
        truncString("AdapterType", authBean.getAdapterType());
      parmBuffer.append(wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication);
      parmBuffer.append(", ");
    }
    else
    {
      parmBuffer.append(authBean.getAdapterType());
      parmBuffer.append(", ");
    }
    count++;
    if ((authBean.getConnectID() != null) && (authBean.getConnectID().length() > 255))
    {
      wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication =
        truncString("ConnectID", authBean.getConnectID());
      parmBuffer.append(wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication);
      parmBuffer.append(", ");
    }
    else
    {
      parmBuffer.append(authBean.getConnectID());
      parmBuffer.append(", ");
    }
    count++;
    if ((authBean.getDeviceID() != null) && (authBean.getDeviceID().length() > 255))
    {
      wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication =
        truncString("DeviceID", authBean.getDeviceID());
      parmBuffer.append(wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication);
      parmBuffer.append(", ");
    }
    else
    {
      parmBuffer.append(authBean.getDeviceID());
      parmBuffer.append(", ");
    }
    count++;
    if ((authBean.getDeviceID2() != null) && (authBean.getDeviceID2().length() > 255))
    {
      wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication =
        truncString("DeviceID2", authBean.getDeviceID2());
      parmBuffer.append(wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication);
      parmBuffer.append(", ");
    }
    else
    {
      parmBuffer.append(authBean.getDeviceID2());
      parmBuffer.append(", ");
    }
    count++;
    if ((authBean.getDomain() != null) && (authBean.getDomain().length() > 255))
    {
      wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication =
        truncString("Domain", authBean.getDomain());
      parmBuffer.append(wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication);
      parmBuffer.append(", ");
    }
    else
    {
      parmBuffer.append(authBean.getDomain());
      parmBuffer.append(", ");
    }
    count++;
    parmBuffer.append(authBean.getInstance());
    parmBuffer.append(", ");
    count++;
    if ((authBean.getNetMask() != null) && (authBean.getNetMask().length() > 255))
    {
      wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication =
        truncString("NetMask", authBean.getNetMask());
      parmBuffer.append(wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication);
      parmBuffer.append(", ");
    }
    else
    {
      parmBuffer.append(authBean.getNetMask());
      parmBuffer.append(", ");
    }
    count++;
    if ((authBean.getRemoteHost() != null) && (authBean.getRemoteHost().length() > 255))
    {
      wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication =
        truncString("RemoteHost", authBean.getRemoteHost());
      parmBuffer.append(wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication);
      parmBuffer.append(", ");
    }
    else
    {
      parmBuffer.append(authBean.getRemoteHost());
      parmBuffer.append(", ");
    }
    // The branches match setParms: the insert path does not reassign count, and the update path
    // appends the OID after the common parameters.
    if (isEntry) {
      if (owBean.isNewInstance()) {
        getCommonAttribParmsForIns(authBean, date, userID, sessionID, count, bindObjects, parmBuffer);
      } else {
        count = getCommonAttribParmsForUpd(authBean, date, userID, sessionID, count, bindObjects, parmBuffer);
        count++;
        parmBuffer.append(", ");
        parmBuffer.append(authBean.getHandle().getOID());
      }
    }
    return count;
  }
  
  /**
   * Reports only this class's flag. initClassStaticSQL checks the superclass's state by calling
   * the super method explicitly.
   */
  public boolean isClassStaticInitialized()
  {
    return com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationStaticSQLInitFlag.booleanValue();
  }
  
  /**
   * With entry true this returns the full list (oid, own, inherited and common columns). With
   * entry false it returns only the own column list. The first call builds the lists when the flag
   * is false.
   */
  public ArrayList getAttribList(boolean entry)
  {
    if (!com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationStaticSQLInitFlag.booleanValue()) {
      initClassStaticSQL();
    }
    if (entry) {
      return com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationAttribListAll;
    }
    return com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationAttribList;
  }
  
  /**
   * For entry false the count is 1, the single ow_enablepassword column. For entry true it is the
   * size of the full list, which also sets the number of insert values.
   */
  public int getAttribsCount(boolean entry)
  {
    if (!com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationStaticSQLInitFlag.booleanValue()) {
      initClassStaticSQL();
    }
    if (entry) {
      return com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationAttribListAll.size();
    }
    return com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationAttribList.size();
  }
  
  /**
   * Returns the full "Select ... from " prefix for entries and the bare ", ow_enablepassword"
   * fragment otherwise.
   */
  public String getAttribListForSelect(boolean entry)
  {
    if (!com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationStaticSQLInitFlag.booleanValue()) {
      initClassStaticSQL();
    }
    if (entry) {
      return com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationAttribListSelectAll;
    }
    return com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationAttribListSelect;
  }

  
  /**
   * Locks on the class object, so at most one caller builds the cache. The cached list holds
   * exactly what the superclass returned at the first call, and later calls return that same list.
   */
  public ArrayList getEncryptedAttribList()
  {
    synchronized (ProcurveCTAuthenticationJDBCHelper.class)
    {
      if (com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationEncAttribList == null)
      {
        ArrayList encList = new ArrayList(10);
        encList.addAll(super.getEncryptedAttribList());
        com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationEncAttribList = encList;
      }
      return com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationEncAttribList;
    }
  }
  
  /**
   * Fills the shared max-length map once. The size check before the lock makes later calls return
   * at once.
   */
  public static void initMaxLenMap()
  {
    if (mlMapcom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication.size() > 0) {
      return;
    }
    synchronized (mlMapcom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication)
    {
      // The dummy entry keeps the map non-empty even if no attribute entries were added, so
      // getMaxLenByAttrib does not call this method again.
      mlMapcom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication.put(MAX_LEN_MAP_DUMMY, new Integer(0));
      
      // EnablePassword is the only attribute this class lists, with the stored value -255.
      mlMapcom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication.put("EnablePassword", new Integer(-255));
    }
  }
  
  /**
   * Looks the name up in this class's map and falls back to the superclass for names it lacks.
   * "EnablePassword" gives -255, while "HostName" is not in the map and goes to
   * super.getMaxLenByAttrib.
   */
  protected int getMaxLenByAttrib(String attribName)
  {
    if (mlMapcom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication.size() == 0) {
      initMaxLenMap();
    }
    Object maxLen = mlMapcom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication.get(attribName);
    if (maxLen == null) {
      return super.getMaxLenByAttrib(attribName);
    }
    return ((Integer)maxLen).intValue();
  }
  
  /**
   * The first call builds the OID-based lock SQL with the inherited createLockByTableSQLUseOID,
   * and later calls return the cached string.
   */
  protected String getLockByTableSQLUseOID()
  {
    if (com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationLockSQLUseOID == null) {
      com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationLockSQLUseOID = createLockByTableSQLUseOID();
    }
    return com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationLockSQLUseOID;
  }
  
  /**
   * This uses the same cache-on-first-call rule as the other getters, for the IN variant of the
   * lock SQL.
   */
  protected String getLockByTableSQLUseIN()
  {
    if (com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationLockSQLUseIn == null) {
      com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationLockSQLUseIn = createLockByTableSQLUseIN();
    }
    return com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationLockSQLUseIn;
  }
  
  /**
   * The Chunk lock SQL is built once by the inherited create method and kept in its static field.
   */
  protected String getLockByTableSQLUseChunk()
  {
    if (com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationLockSQLUseChunk == null) {
      com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationLockSQLUseChunk = createLockByTableSQLUseChunk();
    }
    return com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationLockSQLUseChunk;
  }
  
  /**
   * Unlock SQL by OID, built on the first call and then reused.
   */
  protected String getUnLockByTableSQLUseOID()
  {
    if (com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationUnlockSQLUseOID == null) {
      com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationUnlockSQLUseOID = createUnLockByTableSQLUseOID();
    }
    return com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationUnlockSQLUseOID;
  }
  
  /**
   * The IN unlock SQL is cached in the field named UnlockSQLUseIN.
   */
  protected String getUnLockByTableSQLUseIN()
  {
    if (com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationUnlockSQLUseIN == null) {
      com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationUnlockSQLUseIN = createUnLockByTableSQLUseIN();
    }
    return com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationUnlockSQLUseIN;
  }
  
  /**
   * Chunk unlock SQL, built once through createUnLockByTableSQLUseChunk.
   */
  protected String getUnLockByTableSQLUseChunk()
  {
    if (com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationUnlockSQLUseChunk == null) {
      com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
    }
    return com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationUnlockSQLUseChunk;
  }
  
  /**
   * Delete SQL by OID, built once by the inherited create method and shared by all instances.
   */
  protected String getDeleteByTableSQLUseOID()
  {
    if (com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationDeleteSQLUseOID == null) {
      com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationDeleteSQLUseOID = createDeleteByTableSQLUseOID();
    }
    return com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationDeleteSQLUseOID;
  }
  
  /**
   * The IN delete SQL is cached after its first build.
   */
  protected String getDeleteByTableSQLUseIN()
  {
    if (com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationDeleteSQLUseIN == null) {
      com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationDeleteSQLUseIN = createDeleteByTableSQLUseIN();
    }
    return com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationDeleteSQLUseIN;
  }
  
  /**
   * Chunk delete SQL, produced by createDeleteByTableSQLUseChunk on the first call.
   */
  protected String getDeleteByTableSQLUseChunk()
  {
    if (com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationDeleteSQLUseChunk == null) {
      com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
    }
    return com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationDeleteSQLUseChunk;
  }
  
  /**
   * Select-for-update by OID, built once and cached.
   */
  protected String getSelForUpdByTblUseOIDSQL()
  {
    if (com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationSelForUpdUseOID == null) {
      com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
    }
    return com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationSelForUpdUseOID;
  }
  
  /**
   * The IN select-for-update is cached like the other select-for-update strings.
   */
  protected String getSelForUpdByTblUseINSQL()
  {
    if (com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationSelForUpdUseIN == null) {
      com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationSelForUpdUseIN = createSelForUpdByTblUseINSQL();
    }
    return com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationSelForUpdUseIN;
  }
  
  /**
   * The Chunk select-for-update is built on the first call and then reused.
   */
  protected String getSelForUpdByTblUseChunkSQL()
  {
    if (com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationSelForUpdUseChunk == null) {
      com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
    }
    return com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationSelForUpdUseChunk;
  }
  
  /**
   * The key-based select-for-update is built once through createSelForUpdByTblUseKeySQL.
   */
  protected String getSelForUpdByTblUseKeySQL()
  {
    if (com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationSelForUpdUseKey == null) {
      com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
    }
    return com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationSelForUpdUseKey;
  }
  
  /**
   * Full-row SQL for querying by a batch of OIDs, built on the first call and cached.
   */
  protected String getSqlForQueryByOIDsInBatchOf100()
  {
    if (com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationSqlForQbOIDs == null) {
      com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
    }
    return com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationSqlForQbOIDs;
  }
  
  /**
   * Companion to the batch query that returns only OIDs, cached in its own field so the two forms
   * never overwrite each other.
   */
  protected String getOIDSqlForQueryByOIDsInBatchOf100()
  {
    if (com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationOidOnlySqlForQbOIDs == null) {
      com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
    }
    return com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationOidOnlySqlForQbOIDs;
  }
  
  /**
   * Full-row query by key, built lazily and cached.
   */
  protected String getSqlForQueryByKey()
  {
    if (com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationSqlForQbKey == null) {
      com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationSqlForQbKey = createSqlForQueryByKey();
    }
    return com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationSqlForQbKey;
  }
  
  /**
   * Oid-only query by key, kept apart from the full-row form.
   */
  protected String getOidOnlySqlForQueryByKey()
  {
    if (com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationOidOnlySqlForQbKey == null) {
      com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
    }
    return com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationOidOnlySqlForQbKey;
  }
  
  /**
   * Full-row query by a single OID, built on the first call.
   */
  protected String getSqlForQueryByOID()
  {
    if (com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationSqlForQbOID == null) {
      com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationSqlForQbOID = createSqlForQueryByOID();
    }
    return com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationSqlForQbOID;
  }
  
  /**
   * Oid-only query by a single OID, cached separately.
   */
  protected String getOidOnlySqlForQueryByOID()
  {
    if (com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationOidOnlySqlForQbOID == null) {
      com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
    }
    return com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationOidOnlySqlForQbOID;
  }
  
  /**
   * Full-row query by class, built once through createSqlForQueryByClass.
   */
  protected String getSqlForQueryByClass()
  {
    if (com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationSqlForQbClass == null) {
      com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationSqlForQbClass = createSqlForQueryByClass();
    }
    return com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationSqlForQbClass;
  }
  
  /**
   * The WOMax form of the class query gets its own cache field.
   */
  protected String getSqlForQueryByClassWOMax()
  {
    if (com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationSqlForQbClassWOMax == null) {
      com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
    }
    return com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationSqlForQbClassWOMax;
  }
  
  /**
   * Oid-only class query, built lazily.
   */
  protected String getOidOnlySqlForQueryByClass()
  {
    if (com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationOidOnlySqlForQbClass == null) {
      com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
    }
    return com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationOidOnlySqlForQbClass;
  }
  
  /**
   * Oid-only WOMax class query, built once and cached.
   */
  protected String getOidOnlySqlForQueryByClassWOMax()
  {
    if (com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationOidOnlySqlForQbClassWOMax == null) {
      com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
    }
    return com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationOidOnlySqlForQbClassWOMax;
  }
  
  /**
   * Single-bean dangling check SQL, built by the inherited create method on the first call.
   */
  protected String getCheckDanglingBeanSql()
  {
    if (com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationCheckDanglingBeanSql == null) {
      com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationCheckDanglingBeanSql = 
        createCheckDanglingBeanSql();
    }
    return com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationCheckDanglingBeanSql;
  }
  
  /**
   * Multi-bean dangling check SQL, cached separately from the single-bean form.
   */
  protected String getCheckDanglingBeansSql()
  {
    if (com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationCheckDanglingBeansSql == null) {
      com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationCheckDanglingBeansSql = 
        createCheckDanglingBeansSql();
    }
    return com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationCheckDanglingBeansSql;
  }
  /**
   * Builds a new empty list on each call, so this table declares no index entries, and changes a
   * caller makes to the list are not seen by other callers.
   */
  public List<OWJDBCIndexEntry> getIndexEntries () {
    List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();

    return _entries;
  }
  
  public String getOriginalTableName () {
    return originalTableName;
  } 
  
  /**
   * Always false, which matches originalTableName equalling tableName.
   */
  public boolean isTableNameOverridden () {
    return false;
  }
}
