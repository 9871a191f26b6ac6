/*
 * Maps ProcurveCTAuthentication beans to rows of the rstnclictauth table over JDBC, building on
 * the parent authentication helper. initClassStaticSQL runs once per class, guarded by a static
 * flag, and builds the full column list, the select prefix and the insert and update texts from
 * this class's one own column, the parent classes' lists and the common attributes. The accessors
 * and prepare methods call it lazily before reading those statics. setParms binds a bean's values
 * into the insert or update text, and createObject reads a result row back into a bean. Both walk
 * the columns in the same fixed order, so that order must match the column lists built at
 * initialisation, while the locking, delete and query texts come from inherited create methods and
 * are cached in static fields on first request.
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

import oware.ezmediation.OWEZAuthenticationMSJDBCHelper;

/**
 * One instance can serve many beans: the column lists and SQL texts are all static and shared by
 * every instance, and the only per-instance state added here is the scratch string used while
 * truncating long values in setParms.
 */
public class ProcurveCTAuthenticationMSJDBCHelper
        extends OWEZAuthenticationMSJDBCHelper implements IOWCustomJDBCHelper70 {

    // declare final static variables
    /*
     * Flag to denote if this class should be treated as "abstract by design"
     */
    public final static boolean abstractClass = false;
    /**
     * Returned as is by getTableType; no other code in this class reads it.
     */
    public final static int tableType = 1;

    /**
     * Scratch holder for the truncated form of a long string in setParms; each long string column
     * overwrites it just before binding, so it carries nothing from one column to the next.
     */
    private String wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication = null;
    /**
     * Set to TRUE as the last step of initClassStaticSQL, and tested first by
     * isClassStaticInitialized, the prepare methods and the attribute list accessors, so the
     * statics below are only read after they have been built. initClassStaticSQL also locks on the
     * object this field holds.
     */
    private static Boolean
            com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationStaticSQLInitFlag =
            Boolean.FALSE;

    /**
     * Attribute name to maximum length, filled by initMaxLenMap and read by getMaxLenByAttrib; an
     * empty map is taken to mean it has not been filled yet.
     */
    private static TreeMap mlMapcom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication =
            new TreeMap();

    /**
     * Table for this class's rows; it also prefixes the key column names, giving rstnclictauth_oid
     * and rstnclictauth_seq in initClassStaticSQL.
     */
    public final static String tableName = "rstnclictauth";
    /**
     * Returned by getOriginalTableName; it equals tableName, in line with isTableNameOverridden
     * returning false.
     */
    public final static String originalTableName = "rstnclictauth";    
    /**
     * Collection table name, returned by getJDBCCollTableName.
     */
    public final static String collTableName = "rstnclictauth_c";

    /**
     * Built on the first call of getEncryptedAttribList while holding the class lock; null until
     * then.
     */
    protected static ArrayList com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationEncAttribList =
            null;

    /**
     * Columns owned by this class alone; after initialisation it holds the single
     * ow_enablepassword column.
     */
    public static ArrayList
        com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationAttribList = null;   
    /**
     * Every column of an entry row in statement order: the oid column, this class's own column,
     * the parent classes' columns, then the common attributes.
     */
    public static ArrayList com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationAttribListAll
            = null;

    /**
     * Select fragment for the own column; it starts with a comma so it can follow an existing
     * column list.
     */
    public static String
            com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationAttribListSelect =
            null;
    /**
     * Full select prefix for an entry, ending in " from " so that only a table name and any where
     * clause remain to be appended.
     */
    public static String
            com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationAttribListSelectAll =
            null;

    /**
     * Insert text with one placeholder per entry of the full column list, cached for all
     * instances.
     */
    public static String
            com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationInsertStatement =
            null;
    /**
     * Update text that sets every column except the oid and seq columns and selects the row by its
     * oid.
     */
    public static String
            com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationUpdateStatement =
            null;

    /**
     * Lock texts, each filled from the inherited create method on the first call of its getter
     * below and then kept for the life of the class.
     */
    private static String
            com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationLockSQLUseOID =
            null;
    private static String
            com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationLockSQLUseIn =
            null;
    private static String
            com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationLockSQLUseChunk =
            null;

    /**
     * Unlock texts, cached the same way as the lock texts above.
     */
    private static String
            com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationUnlockSQLUseOID =
            null;
    private static String
            com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationUnlockSQLUseIN =
            null;
    private static String
            com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationUnlockSQLUseChunk =
            null;

    /**
     * Delete texts, filled on first request by their getters.
     */
    private static String
            com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationDeleteSQLUseOID =
            null;
    private static String
            com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationDeleteSQLUseIN =
            null;
    private static String
            com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationDeleteSQLUseChunk =
            null;
    /**
     * Select-for-update texts, each built on first request by the matching getter further down.
     */
    private static String
            com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationSelForUpdUseOID =
            null;
    private static String
            com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationSelForUpdUseKey =
            null;
    private static String
            com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationSelForUpdUseKeyAck =
            null;
    private static String
            com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationSelForUpdUseIN =
            null;
    private static String
            com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationSelForUpdUseChunk =
            null;

    /**
     * Query texts, built on first request; the plain and the OID-only forms sit in separate fields
     * so each is built independently.
     */
    private static String
            com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationSqlForQbOIDs =
            null;

    private static String
            com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationOidOnlySqlForQbOIDs =
            null;

    private static String
            com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationSqlForQbKey =
            null;

    private static String
            com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationOidOnlySqlForQbKey =
            null;

    private static String
            com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationSqlForQbOID =
            null;

    private static String
            com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationOidOnlySqlForQbOID =
            null;
    
    private static String
            com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationSqlForQbClass =
            null;

    private static String
            com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationOidOnlySqlForQbClass =
            null;

    private static String
            com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationSqlForQbClassWOMax =
            null;

    private static String
            com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationOidOnlySqlForQbClassWOMax =
            null;


    /**
     * Texts from createCheckDanglingBeanSql and createCheckDanglingBeansSql, cached by the two
     * getters near the end.
     */
    private static String
            com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationCheckDanglingBeanSql =
            null;
    private static String
            com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationCheckDanglingBeansSql =
            null;

    /**
     * Delegates to the int constructor with locking type 768, so the base table name is also set
     * on this path.
     */
    public ProcurveCTAuthenticationMSJDBCHelper() {
        this(768);
    }

    /**
     * Passes the request to initialize up the hierarchy chain.
     *
     * @param pInitialize
     */
    public ProcurveCTAuthenticationMSJDBCHelper(boolean pInitialize) {
        super(pInitialize);
    }

    /**
     * Passes the locking type up the hierarchy before naming the base table.
     */
    public ProcurveCTAuthenticationMSJDBCHelper(int pLockingType) {
        super(pLockingType);

        // A baseJDBCTableName that is already non-null after the parent constructor has run is
        // kept; only a null one is replaced by rstnclictauth.
        if (baseJDBCTableName == null) {
            baseJDBCTableName = tableName;
        }
    }

    /**
     * Initialize the static SQL statements generated for this class.
     */
    @Override
    protected synchronized void initClassStaticSQL() {
        // Locks the Boolean object the flag holds on entry, in addition to the method's own lock
        // on this instance; the test inside stops a second build once the flag reads TRUE.
        synchronized (com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationStaticSQLInitFlag) {
            // do this once
            if (com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationStaticSQLInitFlag
                    .booleanValue()) {
                return;
            }

            // initialise superclass SQL
            if (!super.isClassStaticInitialized()) {
                // Parent statics are built first because their attribute lists and select
                // fragments are appended below; until then they may be null, and the null checks
                // below would leave those columns out.
                super.initClassStaticSQL();
            }

            OWAttributeValuePair _avp = null;

            // The list and the select text are started afresh so a build always yields the same
            // order: oid, own column, parent columns, common attributes.
            com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationAttribListAll =
                    new ArrayList(0);
            com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationAttribListSelectAll =
                    "";

            com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationInsertStatement =
                    "";
            com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationUpdateStatement =
                    "";

            // add the OID
            String _oidCol = tableName + "_" + "oid";

            // The oid column is a VARCHAR and always comes first, which is why createObject and
            // setParms handle the OID before any other value of an entry.
            _avp = new OWAttributeValuePair(_oidCol, "VARCHAR");

            com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationAttribListAll
                    .add(_avp);
            // At this point the select text reads "Select rstnclictauth_oid".
            com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationAttribListSelectAll =
                    "Select " + _oidCol;

            // The own list holds only this class's columns; getAttribList and getAttribsCount hand
            // it out for non-entry callers.
            com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationAttribList =
                    new ArrayList(5);


            _avp = new OWAttributeValuePair("ow_enablepassword", "VARCHAR");
            com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationAttribList
                    .add(_avp);
            // With its leading comma this fragment follows the oid column, so the select text
            // becomes "Select rstnclictauth_oid, ow_enablepassword".
            com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationAttribListSelect =
                    ", ow_enablepassword";


            com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationAttribListAll
                    .addAll(com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationAttribList);
            com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationAttribListSelectAll +=
                    (String)
                    com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationAttribListSelect;





            // _b3 gathers the parent select fragments in the same order their lists are added to
            // the full list; a list and its fragment are only added together, when the list is
            // non-null, so columns and select text stay aligned.
            StringBuffer _b3 = new StringBuffer(200);
            if (OWEZAuthenticationMSJDBCHelper.
                    oware_ezmediation_OWEZAuthenticationAttribList != null) {
                com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationAttribListAll
                        .addAll(OWEZAuthenticationMSJDBCHelper.
                                oware_ezmediation_OWEZAuthenticationAttribList);
                _b3.append(OWEZAuthenticationMSJDBCHelper.
                           oware_ezmediation_OWEZAuthenticationAttribListSelect);
            }
            // Attribute lists of further ancestor classes, read as inherited fields; each is
            // optional in the same way as the parent list above.
            if (com_obviro_oware_core_mediation_authentication_OWAuthenticationBeanAttribList !=
                    null) {
                com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationAttribListAll
                        .addAll(com_obviro_oware_core_mediation_authentication_OWAuthenticationBeanAttribList);
                _b3.append(com_obviro_oware_core_mediation_authentication_OWAuthenticationBeanAttribListSelect);
            }
            if (com_obviro_oware_core_mediation_authentication_OWBaseAuthenticationBeanAttribList !=
                    null) {
                com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationAttribListAll
                        .addAll(com_obviro_oware_core_mediation_authentication_OWBaseAuthenticationBeanAttribList);
                _b3.append(com_obviro_oware_core_mediation_authentication_OWBaseAuthenticationBeanAttribListSelect);
            }
            com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationAttribListSelectAll +=
                    _b3.toString();

            // Common attributes close the list, and the select text then ends with " from ", ready
            // for a table name.
            com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationAttribListAll
                    .addAll( (ArrayList) commonAttribList);
            com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationAttribListSelectAll +=
                    (String) commonAttribListForSelect + " from ";

            /*
             * Define the SQLs for insert, update, check the ATTRIB_LIST_ALL
             * to prepare 'Insert into' and 'Update' statements
             */
            StringBuffer _insBuf = new StringBuffer(500);
            StringBuffer _updBuf = new StringBuffer(500);
            _insBuf.append("Insert into ");
            _insBuf.append(tableName);
            _insBuf.append("(");
            _updBuf.append("Update ");
            _updBuf.append(tableName);
            _updBuf.append(" Set ");
            // Names of the two columns the update must not set: the seq column, and the oid, which
            // goes into the where clause instead.
            String _seqAttribName = tableName + "_seq";
            String _oidAttribName = tableName + "_oid";
            // _first governs the commas of the insert list and _addSeparator those of the update
            // list; they are separate because skipped columns still enter the insert list.
            boolean _first = true;
            boolean _addSeparator = false;

            Iterator _it = com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationAttribListAll.
                    iterator();
            // Example with a full list of rstnclictauth_oid, ow_enablepassword and X: the insert
            // list becomes "rstnclictauth_oid, ow_enablepassword, X", while the oid is skipped for
            // the update, giving "Set ow_enablepassword = ?, X = ?".
            while (_it.hasNext()) {
                if (_first) {
                    _first = false;
                }
                else {
                    _insBuf.append(", ");
                }
                _avp = (OWAttributeValuePair) _it.next();
                _insBuf.append(_avp.getAttributeName());

                // The name is already in the insert list by now, so continue only keeps the seq
                // and oid columns out of the update.
                if (_avp.getAttributeName().equals(_seqAttribName) ||
                    _avp.getAttributeName().equals(_oidAttribName)) {
                    continue;
                }
                // The first column that reaches the update gets no comma; every later one gets a
                // leading ", ".
                if (_addSeparator) {
                    _updBuf.append(", ");
                }
                else {
                    _addSeparator = true;
                }
                _updBuf.append(_avp.getAttributeName());
                _updBuf.append(" = ?");
            }

            _insBuf.append(") values (");
            _first = true;
            // One placeholder per entry of the full list, so the three-column example ends in
            // "values (?, ?, ?)"; the count has to equal the number of values setParms binds for a
            // new entry.
            for (int i = 0; i <
                 com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationAttribListAll.
                 size(); i++) {
                if (_first) {
                    _first = false;
                }
                else {
                    _insBuf.append(", ");
                }
                _insBuf.append("?");
            }
            _insBuf.append(")");

            // The oid becomes the last placeholder of the update, which setParms binds after the
            // common attributes.
            _updBuf.append(" where ");
            _updBuf.append(tableName);
            _updBuf.append("_oid = ?");

            // The texts are stored before the flag is set, so a caller that sees TRUE finds both
            // filled.
            com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationInsertStatement =
                    _insBuf.toString();
            com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationUpdateStatement =
                    _updBuf.toString();

            // static init complete
            com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationStaticSQLInitFlag =
                    Boolean.TRUE;
        }
    }

    /**
     * Name of this class's own table, also used to build the key column names.
     */
    public String getJDBCTableName() {
        return tableName;
    }
    
    /**
     * Collection table name for this class.
     */
    public String getJDBCCollTableName() {
   		return collTableName;
   	}	

   	/**
   	 * The parent's list may be null, in which case a new one is started; either way rstnclictauth
   	 * is appended after whatever the parent supplied.
   	 */
   	@Override
   	public ArrayList getJDBCTableNames() {
   		ArrayList _superList = super.getJDBCTableNames();
   		
   		if (_superList == null) {
   			_superList = new ArrayList();
   		}
   		_superList.add(tableName);
   		return _superList;
   	}    

    /**
     * Returns the abstractClass constant, so this helper always reports itself as concrete.
     */
    public boolean isAbstract() {
        return abstractClass;
    }

    /**
     * Rows have a table of their own, named by tableName.
     */
    public boolean isNoTableClass() {
        return false;
    }

    public boolean isBOMCompatible() {
        return true;
    }

    /**
     * Hands out the tableType constant.
     */
    public int getTableType() {
        return tableType;
    }

    /**
     * Reads one row into a bean, or only its OID. With pRtnObj true, pPos is the index just before
     * this class's columns, and each read first advances it by one, so pPos always names the last
     * column consumed. The order of reads must follow the full column list built in
     * initClassStaticSQL.
     */
    public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS,
                               int pPos, boolean pRtnObj, ArrayList
                               pToBeRetrieved, boolean pIsEntry) throws
            Exception {
        // When only an OID is wanted it is taken from column 1 regardless of pPos, and no bean is
        // touched.
        if (!pRtnObj) {
            return new OWOID(pRS.getString(1));
        }

        ProcurveCTAuthentication _aBean = null;

        // Without a bean a fresh ProcurveCTAuthentication is created from its class name and pPos
        // is reset to 0, so the row is read from its first column and any offset passed in is
        // ignored.
        if (pOWBean == null) {
            _aBean =
                    (ProcurveCTAuthentication) OWUtility.newInstance(
                    "com.obviro.devicedriver.procurve.ct.ProcurveCTAuthentication");

            pPos = 0;
        }
        else {
            _aBean = (ProcurveCTAuthentication) pOWBean;
        }
        String _tmpStr = null;

        String _oid = null;

        // For an entry the OID column comes before the values; collTypes is cleared and
        // setNeedsData is called with false before any value is read.
        if (pIsEntry) {
            collTypes = null;
            _aBean.setNeedsData(this, false);

            pPos++; // Need to adjust by 1 because pRS index starts at 1
            // The OID column is read even when the bean already has a handle, so the column is
            // always consumed and later positions stay aligned.
            _oid = (String) pRS.getString(pPos);

            // only create a new OWOID if not set previously in createObject
            if (_aBean.getHandle(true) == null) {
                _aBean.setHandle(this, new OWOID(_oid));
            }
        }
        // Example: for a new bean read as an entry, the OID is column 1, EnablePassword column 2
        // and RemoteHost column 42.
        pPos++;
        _aBean.setEnablePassword(pRS.getString(pPos), false, this);

        pPos++;
        // Boolean and int columns go through getBoolean and getInt, so a SQL NULL there reaches
        // the bean as false or 0.
        _aBean.setClose(pRS.getBoolean(pPos), false, this);

        pPos++;
        _aBean.setCommunicationType(pRS.getString(pPos), false, this);

        pPos++;
        _aBean.setHostName(pRS.getString(pPos), false, this);

        pPos++;
        _aBean.setIncludeCR(pRS.getBoolean(pPos), false, this);

        pPos++;
        _aBean.setMaxRepetitions(pRS.getInt(pPos), false, this);

        pPos++;
        _aBean.setMaxSnmpReqPktSize(pRS.getInt(pPos), false, this);

        pPos++;
        _aBean.setMaxSnmpResPktSize(pRS.getInt(pPos), false, this);

        pPos++;
        _aBean.setNonRepeaters(pRS.getInt(pPos), false, this);

        pPos++;
        _aBean.setNullCharCheck(pRS.getBoolean(pPos), false, this);

        pPos++;
        _aBean.setPassword(pRS.getString(pPos), false, this);

        pPos++;
        _aBean.setPort(pRS.getInt(pPos), false, this);

        pPos++;
        _aBean.setSessionTimeout(pRS.getBoolean(pPos), false, this);

        pPos++;
        _aBean.setSnmpVendor(pRS.getString(pPos), false, this);

        pPos++;
        _aBean.setTTL(pRS.getInt(pPos), false, this);

        pPos++;
        _aBean.setUserName(pRS.getString(pPos), false, this);

        pPos++;
        _aBean.setV3AuthPassword(pRS.getString(pPos), false, this);

        pPos++;
        _aBean.setV3AuthProtocol(pRS.getString(pPos), false, this);

        pPos++;
        _aBean.setV3PrivPassword(pRS.getString(pPos), false, this);

        pPos++;
        _aBean.setV3PrivProtocol(pRS.getString(pPos), false, this);

        pPos++;
        _aBean.setV3UserName(pRS.getString(pPos), false, this);

        pPos++;
        _aBean.setVersion(pRS.getInt(pPos), false, this);

        pPos++;
        _aBean.setWaitTime(pRS.getInt(pPos), false, this);

        pPos++;
        _aBean.setCommRead(pRS.getString(pPos), false, this);

        pPos++;
        _aBean.setCommReadWrite(pRS.getString(pPos), false, this);

        pPos++;
        _aBean.setDebugLevel(pRS.getInt(pPos), false, this);

        pPos++;
        _aBean.setDialogClass(pRS.getString(pPos), false, this);

        pPos++;
        _aBean.setGrammarClass(pRS.getString(pPos), false, this);

        pPos++;
        _aBean.setLateNegotiation(pRS.getBoolean(pPos), false, this);

        pPos++;
        _aBean.setRetries(pRS.getInt(pPos), false, this);

        pPos++;
        _aBean.setTimeout(pRS.getInt(pPos), false, this);

        pPos++;
        _aBean.setTransmitDelay(pRS.getInt(pPos), false, this);

        // Skipping retrieving of LoginVector: not retrievable
        // This is an OWVector representing java.util.Vector.Use
        // getLoginVector()
        // method to obtain OWVector
        pPos++;

        // The increment just above steps over the LoginVector column, which holds only the Y or N
        // marker written by setParms; the vector itself is not loaded from this row.
        pPos++;
        _aBean.setAdapterType(pRS.getString(pPos), false, this);

        pPos++;
        _aBean.setConnectID(pRS.getString(pPos), false, this);

        pPos++;
        _aBean.setDeviceID(pRS.getString(pPos), false, this);

        pPos++;
        _aBean.setDeviceID2(pRS.getString(pPos), false, this);

        pPos++;
        _aBean.setDomain(pRS.getString(pPos), false, this);

        pPos++;
        _aBean.setInstance(pRS.getInt(pPos), false, this);

        pPos++;
        _aBean.setNetMask(pRS.getString(pPos), false, this);

        pPos++;
        _aBean.setRemoteHost(pRS.getString(pPos), false, this);

        // pPos now names the last own column, and the common attributes are read from the columns
        // after it; for a new entry bean that is 42.
        setCommonAttribsIntoOWBean(pRS, _aBean, pPos);

        // Only an entry read finishes the bean: keyed beans get their key refreshed, and the bean
        // is marked as not new, so a later setParms binds it as an update rather than an insert.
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
     * Returns the cached insert text, building it first if needed; the bean and buffer are not
     * consulted, so every bean of this class shares one statement.
     */
    public String prepareInsertStatement(IOWBean pOWBean, StringBuffer
                                         pBuffer, boolean pIsEntry) throws
            SQLException, Exception {
        if (!com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationStaticSQLInitFlag) {
            initClassStaticSQL();
        }
        return com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationInsertStatement;
    }

    /**
     * Same lazy build as the insert, returning the shared update text.
     */
    public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer
                                         pBuffer, boolean pIsEntry) throws
            SQLException, Exception {
        if (!com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationStaticSQLInitFlag) {
            initClassStaticSQL();
        }
        return com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationUpdateStatement;
    }

    /*
     * Set the parameters of a prepared SQL with the attrib values of this
     * bean. Strings longer than 255 characters are truncated and the full
     * value is put into pBindObjects.
     */
    public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement
                        pStatement, Date pDate, String pUserID, String
                        pSessionID, boolean pIsEntry, int pCount, Map
                        pBindObjects, Statement pState, StringBuffer pParmBuffer) throws
            SQLException, Exception {
        // Binds values from index pCount + 1 onward and returns the last index used; the binding
        // order must match the insert or update text built in initClassStaticSQL.
        int _count = pCount;
        OWJDBCTreeMapNode _mapNode = null;

        // A bean of another class makes this cast throw ClassCastException before anything is
        // bound.
        ProcurveCTAuthentication _aBean = (ProcurveCTAuthentication) pOWBean;

        // OIDs
        if (pIsEntry) {
            // Only a new entry binds the OID first, matching the insert list that starts with the
            // oid column; an existing entry binds it last, for the update's where clause.
            if (_aBean.isNewInstance()) {
                _count++;
                pStatement.setString(_count, _aBean.getHandle().getOID());
            }
            // The binary, vector and hashtable markers are cleared before any column is checked,
            // so after the call they describe only the values bound now.
            _aBean.setBinary(false, this);
            _aBean.setOWVectorEntry(false, this);
            _aBean.setOWHashtableEntry(false, this);
        }

        // Example: a 300-character EnablePassword is bound as the truncString result; when that is
        // shorter, all 300 characters go into pBindObjects under "EnablePassword" with the code S,
        // and the bean is marked as having binary data.
        _count++;
        if ( (_aBean.getEnablePassword() != null) &&
            (_aBean.getEnablePassword().length() > 255)) {
            wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication =
                    truncString("EnablePassword", _aBean.getEnablePassword());
            // If truncString gives back a string that is not shorter, the bound value is complete
            // and no map entry is made.
            if (wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication.
                length() < _aBean.getEnablePassword().length()) {
                _mapNode = new OWJDBCTreeMapNode("EnablePassword", "S",
                                                 "java.lang.String", null,
                                                 _aBean.getEnablePassword(),
                                                 false);
                pBindObjects.put("EnablePassword", _mapNode);
                if (!_aBean.hasBinary()) {
                    _aBean.setBinary(true, this);
                }
            }
            pStatement.
                    setString(_count,
                              wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication);
        }
        else {
            // Null values and strings of up to 255 characters are bound as they are.
            pStatement.setString(_count, _aBean.getEnablePassword());
        }

        _count++;
        // Primitive boolean and int getters cannot return null, so these columns need no length or
        // null handling.
        pStatement.setBoolean(_count, _aBean.getClose());

        _count++;
        if ( (_aBean.getCommunicationType() != null) &&
            (_aBean.getCommunicationType().length() > 255)) {
            wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication =
                    truncString("CommunicationType",
                                _aBean.getCommunicationType());
            if (wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication.
                length() < _aBean.getCommunicationType().length()) {
                _mapNode = new OWJDBCTreeMapNode("CommunicationType", "S",
                                                 "java.lang.String", null,
                                                 _aBean.getCommunicationType(),
                                                 false);
                pBindObjects.put("CommunicationType", _mapNode);
                if (!_aBean.hasBinary()) {
                    _aBean.setBinary(true, this);
                }
            }
            pStatement.
                    setString(_count,
                              wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication);
        }
        else {
            pStatement.setString(_count, _aBean.getCommunicationType());
        }

        _count++;
        if ( (_aBean.getHostName() != null) &&
            (_aBean.getHostName().length() > 255)) {
            wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication =
                    truncString("HostName", _aBean.getHostName());
            if (wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication.
                length() < _aBean.getHostName().length()) {
                _mapNode = new OWJDBCTreeMapNode("HostName", "S",
                                                 "java.lang.String", null,
                                                 _aBean.getHostName(),
                                                 false);
                pBindObjects.put("HostName", _mapNode);
                if (!_aBean.hasBinary()) {
                    _aBean.setBinary(true, this);
                }
            }
            pStatement.
                    setString(_count,
                              wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication);
        }
        else {
            pStatement.setString(_count, _aBean.getHostName());
        }

        _count++;
        pStatement.setBoolean(_count, _aBean.getIncludeCR());

        _count++;
        pStatement.setInt(_count, _aBean.getMaxRepetitions());

        _count++;
        pStatement.setInt(_count, _aBean.getMaxSnmpReqPktSize());

        _count++;
        pStatement.setInt(_count, _aBean.getMaxSnmpResPktSize());

        _count++;
        pStatement.setInt(_count, _aBean.getNonRepeaters());

        _count++;
        pStatement.setBoolean(_count, _aBean.getNullCharCheck());

        // Same truncation rule as EnablePassword; each long string column gets its own key in
        // pBindObjects, so several full values can be recorded in one call.
        _count++;
        if ( (_aBean.getPassword() != null) &&
            (_aBean.getPassword().length() > 255)) {
            wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication =
                    truncString("Password", _aBean.getPassword());
            if (wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication.
                length() < _aBean.getPassword().length()) {
                _mapNode = new OWJDBCTreeMapNode("Password", "S",
                                                 "java.lang.String", null,
                                                 _aBean.getPassword(),
                                                 false);
                pBindObjects.put("Password", _mapNode);
                if (!_aBean.hasBinary()) {
                    _aBean.setBinary(true, this);
                }
            }
            pStatement.
                    setString(_count,
                              wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication);
        }
        else {
            pStatement.setString(_count, _aBean.getPassword());
        }

        _count++;
        pStatement.setInt(_count, _aBean.getPort());

        _count++;
        pStatement.setBoolean(_count, _aBean.getSessionTimeout());

        _count++;
        if ( (_aBean.getSnmpVendor() != null) &&
            (_aBean.getSnmpVendor().length() > 255)) {
            wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication =
                    truncString("SnmpVendor", _aBean.getSnmpVendor());
            if (wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication.
                length() < _aBean.getSnmpVendor().length()) {
                _mapNode = new OWJDBCTreeMapNode("SnmpVendor", "S",
                                                 "java.lang.String", null,
                                                 _aBean.getSnmpVendor(),
                                                 false);
                pBindObjects.put("SnmpVendor", _mapNode);
                if (!_aBean.hasBinary()) {
                    _aBean.setBinary(true, this);
                }
            }
            pStatement.
                    setString(_count,
                              wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication);
        }
        else {
            pStatement.setString(_count, _aBean.getSnmpVendor());
        }

        _count++;
        pStatement.setInt(_count, _aBean.getTTL());

        _count++;
        if ( (_aBean.getUserName() != null) &&
            (_aBean.getUserName().length() > 255)) {
            wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication =
                    truncString("UserName", _aBean.getUserName());
            if (wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication.
                length() < _aBean.getUserName().length()) {
                _mapNode = new OWJDBCTreeMapNode("UserName", "S",
                                                 "java.lang.String", null,
                                                 _aBean.getUserName(),
                                                 false);
                pBindObjects.put("UserName", _mapNode);
                if (!_aBean.hasBinary()) {
                    _aBean.setBinary(true, this);
                }
            }
            pStatement.
                    setString(_count,
                              wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication);
        }
        else {
            pStatement.setString(_count, _aBean.getUserName());
        }

        _count++;
        if ( (_aBean.getV3AuthPassword() != null) &&
            (_aBean.getV3AuthPassword().length() > 255)) {
            wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication =
                    truncString("V3AuthPassword", _aBean.getV3AuthPassword());
            if (wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication.
                length() < _aBean.getV3AuthPassword().length()) {
                _mapNode = new OWJDBCTreeMapNode("V3AuthPassword", "S",
                                                 "java.lang.String", null,
                                                 _aBean.getV3AuthPassword(),
                                                 false);
                pBindObjects.put("V3AuthPassword", _mapNode);
                if (!_aBean.hasBinary()) {
                    _aBean.setBinary(true, this);
                }
            }
            pStatement.
                    setString(_count,
                              wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication);
        }
        else {
            pStatement.setString(_count, _aBean.getV3AuthPassword());
        }

        _count++;
        if ( (_aBean.getV3AuthProtocol() != null) &&
            (_aBean.getV3AuthProtocol().length() > 255)) {
            wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication =
                    truncString("V3AuthProtocol", _aBean.getV3AuthProtocol());
            if (wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication.
                length() < _aBean.getV3AuthProtocol().length()) {
                _mapNode = new OWJDBCTreeMapNode("V3AuthProtocol", "S",
                                                 "java.lang.String", null,
                                                 _aBean.getV3AuthProtocol(),
                                                 false);
                pBindObjects.put("V3AuthProtocol", _mapNode);
                if (!_aBean.hasBinary()) {
                    _aBean.setBinary(true, this);
                }
            }
            pStatement.
                    setString(_count,
                              wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication);
        }
        else {
            pStatement.setString(_count, _aBean.getV3AuthProtocol());
        }

        _count++;
        if ( (_aBean.getV3PrivPassword() != null) &&
            (_aBean.getV3PrivPassword().length() > 255)) {
            wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication =
                    truncString("V3PrivPassword", _aBean.getV3PrivPassword());
            if (wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication.
                length() < _aBean.getV3PrivPassword().length()) {
                _mapNode = new OWJDBCTreeMapNode("V3PrivPassword", "S",
                                                 "java.lang.String", null,
                                                 _aBean.getV3PrivPassword(),
                                                 false);
                pBindObjects.put("V3PrivPassword", _mapNode);
                if (!_aBean.hasBinary()) {
                    _aBean.setBinary(true, this);
                }
            }
            pStatement.
                    setString(_count,
                              wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication);
        }
        else {
            pStatement.setString(_count, _aBean.getV3PrivPassword());
        }

        _count++;
        if ( (_aBean.getV3PrivProtocol() != null) &&
            (_aBean.getV3PrivProtocol().length() > 255)) {
            wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication =
                    truncString("V3PrivProtocol", _aBean.getV3PrivProtocol());
            if (wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication.
                length() < _aBean.getV3PrivProtocol().length()) {
                _mapNode = new OWJDBCTreeMapNode("V3PrivProtocol", "S",
                                                 "java.lang.String", null,
                                                 _aBean.getV3PrivProtocol(),
                                                 false);
                pBindObjects.put("V3PrivProtocol", _mapNode);
                if (!_aBean.hasBinary()) {
                    _aBean.setBinary(true, this);
                }
            }
            pStatement.
                    setString(_count,
                              wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication);
        }
        else {
            pStatement.setString(_count, _aBean.getV3PrivProtocol());
        }

        _count++;
        if ( (_aBean.getV3UserName() != null) &&
            (_aBean.getV3UserName().length() > 255)) {
            wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication =
                    truncString("V3UserName", _aBean.getV3UserName());
            if (wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication.
                length() < _aBean.getV3UserName().length()) {
                _mapNode = new OWJDBCTreeMapNode("V3UserName", "S",
                                                 "java.lang.String", null,
                                                 _aBean.getV3UserName(),
                                                 false);
                pBindObjects.put("V3UserName", _mapNode);
                if (!_aBean.hasBinary()) {
                    _aBean.setBinary(true, this);
                }
            }
            pStatement.
                    setString(_count,
                              wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication);
        }
        else {
            pStatement.setString(_count, _aBean.getV3UserName());
        }

        _count++;
        pStatement.setInt(_count, _aBean.getVersion());

        _count++;
        pStatement.setInt(_count, _aBean.getWaitTime());

        _count++;
        if ( (_aBean.getCommRead() != null) &&
            (_aBean.getCommRead().length() > 255)) {
            wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication =
                    truncString("CommRead", _aBean.getCommRead());
            if (wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication.
                length() < _aBean.getCommRead().length()) {
                _mapNode = new OWJDBCTreeMapNode("CommRead", "S",
                                                 "java.lang.String", null,
                                                 _aBean.getCommRead(),
                                                 false);
                pBindObjects.put("CommRead", _mapNode);
                if (!_aBean.hasBinary()) {
                    _aBean.setBinary(true, this);
                }
            }
            pStatement.
                    setString(_count,
                              wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication);
        }
        else {
            pStatement.setString(_count, _aBean.getCommRead());
        }

        _count++;
        if ( (_aBean.getCommReadWrite() != null) &&
            (_aBean.getCommReadWrite().length() > 255)) {
            wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication =
                    truncString("CommReadWrite", _aBean.getCommReadWrite());
            if (wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication.
                length() < _aBean.getCommReadWrite().length()) {
                _mapNode = new OWJDBCTreeMapNode("CommReadWrite", "S",
                                                 "java.lang.String", null,
                                                 _aBean.getCommReadWrite(),
                                                 false);
                pBindObjects.put("CommReadWrite", _mapNode);
                if (!_aBean.hasBinary()) {
                    _aBean.setBinary(true, this);
                }
            }
            pStatement.
                    setString(_count,
                              wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication);
        }
        else {
            pStatement.setString(_count, _aBean.getCommReadWrite());
        }

        _count++;
        pStatement.setInt(_count, _aBean.getDebugLevel());

        _count++;
        if ( (_aBean.getDialogClass() != null) &&
            (_aBean.getDialogClass().length() > 255)) {
            wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication =
                    truncString("DialogClass", _aBean.getDialogClass());
            if (wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication.
                length() < _aBean.getDialogClass().length()) {
                _mapNode = new OWJDBCTreeMapNode("DialogClass", "S",
                                                 "java.lang.String", null,
                                                 _aBean.getDialogClass(),
                                                 false);
                pBindObjects.put("DialogClass", _mapNode);
                if (!_aBean.hasBinary()) {
                    _aBean.setBinary(true, this);
                }
            }
            pStatement.
                    setString(_count,
                              wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication);
        }
        else {
            pStatement.setString(_count, _aBean.getDialogClass());
        }

        _count++;
        if ( (_aBean.getGrammarClass() != null) &&
            (_aBean.getGrammarClass().length() > 255)) {
            wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication =
                    truncString("GrammarClass", _aBean.getGrammarClass());
            if (wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication.
                length() < _aBean.getGrammarClass().length()) {
                _mapNode = new OWJDBCTreeMapNode("GrammarClass", "S",
                                                 "java.lang.String", null,
                                                 _aBean.getGrammarClass(),
                                                 false);
                pBindObjects.put("GrammarClass", _mapNode);
                if (!_aBean.hasBinary()) {
                    _aBean.setBinary(true, this);
                }
            }
            pStatement.
                    setString(_count,
                              wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication);
        }
        else {
            pStatement.setString(_count, _aBean.getGrammarClass());
        }

        _count++;
        pStatement.setBoolean(_count, _aBean.getLateNegotiation());

        _count++;
        pStatement.setInt(_count, _aBean.getRetries());

        _count++;
        pStatement.setInt(_count, _aBean.getTimeout());

        _count++;
        pStatement.setInt(_count, _aBean.getTransmitDelay());

        // LoginVector : OWVector
        _count++;

        // The vector column stores only a marker: Y when the vector has at least one element, N
        // when it is null or empty.
        OWVector _owvector = _aBean.getLoginVector();

        if ( (_owvector != null) && (_owvector.size() > 0)) {
            pStatement.setString(_count, "Y");
            // For a non-empty vector the map records the vector's own OID and the OIDs of its
            // elements under "LoginVector" with the code V, and the bean is flagged as holding a
            // vector entry.
            _mapNode = new OWJDBCTreeMapNode("LoginVector", "V",
                                             "com.obviro.oware.core.mediation.authentication.OWLoginData",
                                             _owvector.getHandle().getOID(),
                                             _owvector.getOIDS(), false);
            pBindObjects.put("LoginVector", _mapNode);
            if (!_aBean.hasOWVectorEntry()) {
                _aBean.setOWVectorEntry(true, this);
            }
        }
        else {
            pStatement.setString(_count, "N");
        }

        // Columns after the marker keep the order createObject reads; example: for a new entry
        // with pCount 0, LoginVector is index 34 and RemoteHost index 42.
        _count++;
        if ( (_aBean.getAdapterType() != null) &&
            (_aBean.getAdapterType().length() > 255)) {
            wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication =
                    truncString("AdapterType", _aBean.getAdapterType());
            if (wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication.
                length() < _aBean.getAdapterType().length()) {
                _mapNode = new OWJDBCTreeMapNode("AdapterType", "S",
                                                 "java.lang.String", null,
                                                 _aBean.getAdapterType(),
                                                 false);
                pBindObjects.put("AdapterType", _mapNode);
                if (!_aBean.hasBinary()) {
                    _aBean.setBinary(true, this);
                }
            }
            pStatement.
                    setString(_count,
                              wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication);
        }
        else {
            pStatement.setString(_count, _aBean.getAdapterType());
        }

        _count++;
        if ( (_aBean.getConnectID() != null) &&
            (_aBean.getConnectID().length() > 255)) {
            wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication =
                    truncString("ConnectID", _aBean.getConnectID());
            if (wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication.
                length() < _aBean.getConnectID().length()) {
                _mapNode = new OWJDBCTreeMapNode("ConnectID", "S",
                                                 "java.lang.String", null,
                                                 _aBean.getConnectID(),
                                                 false);
                pBindObjects.put("ConnectID", _mapNode);
                if (!_aBean.hasBinary()) {
                    _aBean.setBinary(true, this);
                }
            }
            pStatement.
                    setString(_count,
                              wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication);
        }
        else {
            pStatement.setString(_count, _aBean.getConnectID());
        }

        _count++;
        if ( (_aBean.getDeviceID() != null) &&
            (_aBean.getDeviceID().length() > 255)) {
            wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication =
                    truncString("DeviceID", _aBean.getDeviceID());
            if (wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication.
                length() < _aBean.getDeviceID().length()) {
                _mapNode = new OWJDBCTreeMapNode("DeviceID", "S",
                                                 "java.lang.String", null,
                                                 _aBean.getDeviceID(),
                                                 false);
                pBindObjects.put("DeviceID", _mapNode);
                if (!_aBean.hasBinary()) {
                    _aBean.setBinary(true, this);
                }
            }
            pStatement.
                    setString(_count,
                              wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication);
        }
        else {
            pStatement.setString(_count, _aBean.getDeviceID());
        }

        _count++;
        if ( (_aBean.getDeviceID2() != null) &&
            (_aBean.getDeviceID2().length() > 255)) {
            wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication =
                    truncString("DeviceID2", _aBean.getDeviceID2());
            if (wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication.
                length() < _aBean.getDeviceID2().length()) {
                _mapNode = new OWJDBCTreeMapNode("DeviceID2", "S",
                                                 "java.lang.String", null,
                                                 _aBean.getDeviceID2(),
                                                 false);
                pBindObjects.put("DeviceID2", _mapNode);
                if (!_aBean.hasBinary()) {
                    _aBean.setBinary(true, this);
                }
            }
            pStatement.
                    setString(_count,
                              wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication);
        }
        else {
            pStatement.setString(_count, _aBean.getDeviceID2());
        }

        _count++;
        if ( (_aBean.getDomain() != null) &&
            (_aBean.getDomain().length() > 255)) {
            wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication =
                    truncString("Domain", _aBean.getDomain());
            if (wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication.
                length() < _aBean.getDomain().length()) {
                _mapNode = new OWJDBCTreeMapNode("Domain", "S",
                                                 "java.lang.String", null,
                                                 _aBean.getDomain(),
                                                 false);
                pBindObjects.put("Domain", _mapNode);
                if (!_aBean.hasBinary()) {
                    _aBean.setBinary(true, this);
                }
            }
            pStatement.
                    setString(_count,
                              wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication);
        }
        else {
            pStatement.setString(_count, _aBean.getDomain());
        }

        _count++;
        pStatement.setInt(_count, _aBean.getInstance());

        _count++;
        if ( (_aBean.getNetMask() != null) &&
            (_aBean.getNetMask().length() > 255)) {
            wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication =
                    truncString("NetMask", _aBean.getNetMask());
            if (wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication.
                length() < _aBean.getNetMask().length()) {
                _mapNode = new OWJDBCTreeMapNode("NetMask", "S",
                                                 "java.lang.String", null,
                                                 _aBean.getNetMask(),
                                                 false);
                pBindObjects.put("NetMask", _mapNode);
                if (!_aBean.hasBinary()) {
                    _aBean.setBinary(true, this);
                }
            }
            pStatement.
                    setString(_count,
                              wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication);
        }
        else {
            pStatement.setString(_count, _aBean.getNetMask());
        }

        _count++;
        if ( (_aBean.getRemoteHost() != null) &&
            (_aBean.getRemoteHost().length() > 255)) {
            wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication =
                    truncString("RemoteHost", _aBean.getRemoteHost());
            if (wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication.
                length() < _aBean.getRemoteHost().length()) {
                _mapNode = new OWJDBCTreeMapNode("RemoteHost", "S",
                                                 "java.lang.String", null,
                                                 _aBean.getRemoteHost(),
                                                 false);
                pBindObjects.put("RemoteHost", _mapNode);
                if (!_aBean.hasBinary()) {
                    _aBean.setBinary(true, this);
                }
            }
            pStatement.
                    setString(_count,
                              wscom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication);
        }
        else {
            pStatement.setString(_count, _aBean.getRemoteHost());
        }



        // Only entry calls bind the common attributes. For a new bean they follow the last own
        // column, and since the call's return value is not taken, the index returned is that of
        // the last own column.
        if (pIsEntry) {
            if (pOWBean.isNewInstance()) {
                setCommonAttribsIntoPreparedSQL(_aBean, pStatement,
                                                pDate, pUserID, pSessionID,
                                                _count,
                                                pBindObjects, pParmBuffer);
            }
            else {
                // For an existing bean the common update values come next and the OID is bound one
                // past their last index, filling the update's where clause; with pCount 0 the own
                // columns end at 41.
                _count = setCommonAttribsForPreparedUpdateSQL(_aBean,
                    pStatement, pDate, pUserID, pSessionID, _count,
                    pBindObjects, pParmBuffer);
                // Set the where OID
                _count++;
                pStatement.setString(_count, _aBean.getHandle().getOID());
            }
        }
        // Non-entry calls return right after the own columns, leaving any further binding to the
        // caller.
        return _count;
    }

    /**
     * Reports this class's flag, which the parent's initialisation check in initClassStaticSQL
     * relies on in subclasses.
     */
    @Override
    public boolean isClassStaticInitialized() {
        return com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationStaticSQLInitFlag.
               booleanValue();
    }

    /**
     * Entry callers get the full column list starting with the oid; others get only the own
     * column. The static list itself is returned, so a change made by a caller is seen by every
     * instance.
     */
    public ArrayList getAttribList(boolean pEntry) {
        // initialise static SQL if required
        if (!com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationStaticSQLInitFlag.
            booleanValue()) {
            initClassStaticSQL();
        }

        if (pEntry) {
            return com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationAttribListAll;
        }
        else {
            return
                    com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationAttribList;
        }
    }

    /**
     * Example: a non-entry count is 1, the single ow_enablepassword column.
     */
    public int getAttribsCount(boolean pEntry) {
        // initialise static SQL if required
        if (!com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationStaticSQLInitFlag.
            booleanValue()) {
            initClassStaticSQL();
        }

        if (pEntry) {
            return com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationAttribListAll.
                    size();
        }
        else {
            return com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationAttribList.
                    size();
        }
    }

    /**
     * Entry callers get the whole select prefix ending in " from "; others get ",
     * ow_enablepassword" with its leading comma.
     */
    public String getAttribListForSelect(boolean pEntry) {
        // initialise static SQL if required
        if (!com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationStaticSQLInitFlag.
            booleanValue()) {
            initClassStaticSQL();
        }

        if (pEntry) {
            return com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationAttribListSelectAll;
        }
        else {
            return com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationAttribListSelect;
        }
    }

    @Override
    public ArrayList getEncryptedAttribList() {
        // Synchronizing on the class object makes all instances share one build of the list.
        synchronized (ProcurveCTAuthenticationMSJDBCHelper.class) {
            if (ProcurveCTAuthenticationMSJDBCHelper.
                com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationEncAttribList ==
                null) {
                // The list is filled only from the parent's list, with no column of its own, and
                // is kept afterwards even if the parent's list changes.
                ArrayList _encList = new ArrayList(10);
                _encList.addAll(super.getEncryptedAttribList());
                ProcurveCTAuthenticationMSJDBCHelper.
                        com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationEncAttribList =
                        _encList;
            }
            return ProcurveCTAuthenticationMSJDBCHelper.
                    com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationEncAttribList;
        }
    }

    /**
     * The size check runs before the lock is taken, so two threads may both fill the map; they
     * write the same two keys with the same values, giving the same result.
     */
    public static void initMaxLenMap() {

        if (mlMapcom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication.
            size() > 0) {
            return;
        }

        synchronized (mlMapcom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication) {
            // The MAX_LEN_MAP_DUMMY entry keeps the map non-empty, so the size checks here and in
            // getMaxLenByAttrib treat it as filled.
            mlMapcom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication.
                    put(MAX_LEN_MAP_DUMMY, new Integer(0));
            // EnablePassword is stored as -255, and getMaxLenByAttrib hands that value back
            // unchanged.
            mlMapcom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication.
                    put("EnablePassword", new Integer( -255));
        }
    }

    /**
     * Example: "EnablePassword" yields -255 from this map, while a name not in it, such as
     * "HostName", is passed on to the parent.
     */
    @Override
    protected int getMaxLenByAttrib(String pName) {

        if (mlMapcom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication.
            size() == 0) {
            initMaxLenMap();
        }

        Object _maxLen =
                mlMapcom_dorado_devicedriver_procurve_ct_ProcurveCTAuthentication.
                get(pName);

        if (_maxLen == null) {
            return super.getMaxLenByAttrib(pName);
        }
        else {
            return ( (Integer) _maxLen).intValue();
        }
    }

    /**
     * On first call the text comes from the inherited create method and is kept in a static field;
     * the null test is not locked, so threads that both see null each build it and the last store
     * stays.
     */
    protected String getLockByTableSQLUseOID() {
        if (com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationLockSQLUseOID == null) {
            com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationLockSQLUseOID =
                    createLockByTableSQLUseOID();
        }
        return com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationLockSQLUseOID;
    }

    /**
     * Same lazy caching, for the text from createLockByTableSQLUseIN.
     */
    protected String getLockByTableSQLUseIN() {
        if (com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationLockSQLUseIn == null) {
            com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationLockSQLUseIn =
                    createLockByTableSQLUseIN();
        }
        return com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationLockSQLUseIn;
    }

    /**
     * Same lazy caching, for the text from createLockByTableSQLUseChunk.
     */
    protected String getLockByTableSQLUseChunk() {
        if (com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationLockSQLUseChunk == null) {
            com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationLockSQLUseChunk =
                    createLockByTableSQLUseChunk();
        }
        return com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationLockSQLUseChunk;
    }

    /**
     * Unlock texts follow the same first-call caching as the lock texts.
     */
    protected String getUnLockByTableSQLUseOID() {
        if (com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationUnlockSQLUseOID ==
            null) {
            com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationUnlockSQLUseOID =
                    createUnLockByTableSQLUseOID();
        }
        return com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationUnlockSQLUseOID;
    }

    protected String getUnLockByTableSQLUseIN() {
        if (com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationUnlockSQLUseIN ==
            null) {
            com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationUnlockSQLUseIN =
                    createUnLockByTableSQLUseIN();
        }
        return com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationUnlockSQLUseIN;
    }

    protected String getUnLockByTableSQLUseChunk() {
        if (com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationUnlockSQLUseChunk ==
            null) {
            com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationUnlockSQLUseChunk =
                    createUnLockByTableSQLUseChunk();
        }
        return com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationUnlockSQLUseChunk;
    }

    /**
     * Delete text, built once by createDeleteByTableSQLUseOID and then shared.
     */
    protected String getDeleteByTableSQLUseOID() {
        if (com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationDeleteSQLUseOID ==
            null) {
            com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationDeleteSQLUseOID =
                    createDeleteByTableSQLUseOID();
        }
        return com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationDeleteSQLUseOID;
    }

    protected String getDeleteByTableSQLUseIN() {
        if (com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationDeleteSQLUseIN ==
            null) {
            com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationDeleteSQLUseIN =
                    createDeleteByTableSQLUseIN();
        }
        return com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationDeleteSQLUseIN;
    }

    protected String getDeleteByTableSQLUseChunk() {
        if (com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationDeleteSQLUseChunk ==
            null) {
            com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationDeleteSQLUseChunk =
                    createDeleteByTableSQLUseChunk();
        }
        return com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationDeleteSQLUseChunk;
    }

    /**
     * Select-for-update text, built once by its create method and then shared by all instances.
     */
    protected String getSelForUpdByTblUseOIDSQL() {
        if (com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationSelForUpdUseOID == null) {
            com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationSelForUpdUseOID =
                    createSelForUpdByTblUseOIDSQL();
        }
        return com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationSelForUpdUseOID;
    }

    protected String getSelForUpdByTblUseINSQL() {
        if (com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationSelForUpdUseIN == null) {
            com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationSelForUpdUseIN =
                    createSelForUpdByTblUseINSQL();
        }
        return com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationSelForUpdUseIN;
    }

    protected String getSelForUpdByTblUseChunkSQL() {
        if (com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationSelForUpdUseChunk == null) {
            com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationSelForUpdUseChunk =
                    createSelForUpdByTblUseChunkSQL();
        }
        return com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationSelForUpdUseChunk;
    }

    protected String getSelForUpdByTblUseKeySQL() {
        // Stored in the same way as the other select-for-update texts.
        if (com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationSelForUpdUseKey == null) {
            com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationSelForUpdUseKey =
                    createSelForUpdByTblUseKeySQL();
        }
        return com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationSelForUpdUseKey;
    }


    /**
     * Cached text from createSqlForQueryByOIDsInBatchOf100; any batching is handled by that create
     * method, not here.
     */
    protected String getSqlForQueryByOIDsInBatchOf100() {
        if (com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationSqlForQbOIDs ==
            null) {
            com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationSqlForQbOIDs =
                    createSqlForQueryByOIDsInBatchOf100();
        }
        return com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationSqlForQbOIDs;
    }

    /**
     * Kept in its own static field, apart from the text above, so each is built on its own first
     * request.
     */
    protected String getOIDSqlForQueryByOIDsInBatchOf100() {
        if (com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationOidOnlySqlForQbOIDs ==
            null) {
            com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationOidOnlySqlForQbOIDs =
                    createOIDSqlForQueryByOIDsInBatchOf100();
        }
        return com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationOidOnlySqlForQbOIDs;
    }

    /**
     * Query-by-key text, built on first request and then shared.
     */
    protected String getSqlForQueryByKey() {
        if (com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationSqlForQbKey ==
            null) {
            com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationSqlForQbKey =
                    createSqlForQueryByKey();
        }
        return com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationSqlForQbKey;
    }

    protected String getOidOnlySqlForQueryByKey() {
        if (com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationOidOnlySqlForQbKey ==
            null) {
            com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationOidOnlySqlForQbKey =
                    createOidOnlySqlForQueryByKey();
        }
        return com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationOidOnlySqlForQbKey;
    }

    /**
     * Query-by-OID text, cached the same way.
     */
    protected String getSqlForQueryByOID() {
        if (com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationSqlForQbOID ==
            null) {
            com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationSqlForQbOID =
                    createSqlForQueryByOID();
        }
        return com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationSqlForQbOID;
    }

    protected String getOidOnlySqlForQueryByOID() {
        if (com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationOidOnlySqlForQbOID ==
            null) {
            com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationOidOnlySqlForQbOID =
                    createOidOnlySqlForQueryByOID();
        }
        return com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationOidOnlySqlForQbOID;
    }
    
    /**
     * Class query text, built once by createSqlForQueryByClass.
     */
    protected String getSqlForQueryByClass() {
    	if (com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationSqlForQbClass == null) {
    		com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationSqlForQbClass = createSqlForQueryByClass();
    	}
        return com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationSqlForQbClass;
    } 

	  /**
	   * Built and cached independently of the class query text above.
	   */
	  protected String getSqlForQueryByClassWOMax() {
		   if (com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationSqlForQbClassWOMax == null) {
			com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
	      }
	      return com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationSqlForQbClassWOMax;
	  }      
	  
	  protected String getOidOnlySqlForQueryByClass() {
	      if (com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationOidOnlySqlForQbClass == null) {
	      	com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
	      }
	      return com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationOidOnlySqlForQbClass;
	  }	     
	    
	  protected String getOidOnlySqlForQueryByClassWOMax() {
	      if (com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationOidOnlySqlForQbClassWOMax == null) {
	      	com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
	      }
	      return com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationOidOnlySqlForQbClassWOMax;
	  }	    	  

    /**
     * Dangling-bean text, built once by createCheckDanglingBeanSql and then reused.
     */
    protected String getCheckDanglingBeanSql() {
        if (com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationCheckDanglingBeanSql ==
            null) {
            com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationCheckDanglingBeanSql =
                    createCheckDanglingBeanSql();
        }
        return com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationCheckDanglingBeanSql;
    }

    protected String getCheckDanglingBeansSql() {
        if (com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationCheckDanglingBeansSql ==
            null) {
            com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationCheckDanglingBeansSql =
                    createCheckDanglingBeansSql();
        }
        return com_obviro_devicedriver_procurve_ct_ProcurveCTAuthenticationCheckDanglingBeansSql;
    }

	/**
	 * A new empty list on every call: no indexes are declared for this table here, and a caller
	 * adding to the list affects nothing else.
	 */
	public List<OWJDBCIndexEntry> getIndexEntries() {
		List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();
		return _entries;
	}
	
	public String getOriginalTableName() {
		return originalTableName;
	}
	
	/**
	 * Always false, consistent with originalTableName equalling tableName.
	 */
	public boolean isTableNameOverridden() {
		return false;
	}
}
