/*
 * Maps GenericSlot beans to and from rows of the genericslot table through JDBC, on top of the
 * GenericComponentJDBCHelper chain. initClassStaticSQL builds the shared column list, the select
 * column text and the insert and update statements once and caches them in static fields, and the
 * public getters call it first whenever the init flag is still false. createObject reads a
 * ResultSet row into a bean, setParms binds a bean's values into a PreparedStatement, and getParms
 * writes the same values as text; all three walk one fixed field order, so a field added to one
 * must be added to the others at the same slot. The remaining SQL strings are built lazily by
 * inherited create methods and cached in static fields on first use.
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
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

/**
 * Slot-specific helper: it supplies the table names, the column bookkeeping and the per-field read
 * and bind code, while the generic SQL building and common trailer handling are inherited.
 */
public class GenericSlotJDBCHelper extends GenericComponentJDBCHelper implements IOWCustomJDBCHelper70 {
    
	// Abstract class flag
	public static final boolean abstractClass = false;

    /**
     * Returned unchanged by getTableType; its meaning is decided by the callers that read it.
     */
    public static final int tableType   = 1;

    // The name for the base JDBC table
    public static final String tableName = "genericslot";
   
	// The original table name if the table name is overridden
	public static final String originalTableName = "genericslot";

    // The name for the collection JDBC table 
    public static final String collTableName = "genericslot_c";

    /**
     * Holds the most recent result of truncString in setParms or getParms; it is an instance
     * field, so one helper instance shares it across every call it handles.
     */
    private String truncatedValue = null;
    
    // Map to hold any attribute which has a maxlength other than MAXLEN
    private static TreeMap maxLenMap = new TreeMap();

    /****** Unique SQL that need to be looked up ********/
    private static Boolean staticSQLInitFlag = Boolean.FALSE;

    // Attribute list which contains the list of all encrypted attributes
    protected static ArrayList com_obviro_redcell_devicedriver_base_generic_GenericSlotEncAttribList = null;

    // Attribute list which contains the list of all directly known (simple and
    // encrypted) attributes for this class
    protected static ArrayList com_obviro_redcell_devicedriver_base_generic_GenericSlotAttribList = null;

    // Attribute list which contains the list of all known (simple and
    // encrypted) attributes for this class, as well as any known collections
    protected static ArrayList com_obviro_redcell_devicedriver_base_generic_GenericSlotAttribListAll = null;

    // complete SELECT for the attribute list above, beginning with first known attribute 
    protected static String com_obviro_redcell_devicedriver_base_generic_GenericSlotAttribListSelect = null;

    // complete SELECT for the full attribute list above, beginning with Select <OID>
    protected static String com_obviro_redcell_devicedriver_base_generic_GenericSlotAttribListSelectAll = null;

    // SQL insert statement which is individualized per class
    protected static String com_obviro_redcell_devicedriver_base_generic_GenericSlotInsertStatement = null;

    // SQL update statement which is individualized per class
    protected static String com_obviro_redcell_devicedriver_base_generic_GenericSlotUpdateStatement = null;

    // SQL to lock table when using OID  
    private static String lockSQLUseOID = null;

    // SQL to lock table when using IN list  
    private static String lockSQLUseIn = null;

    // SQL to lock table when using Chunk Range  
    private static String lockSQLUseChunk = null;

    // SQL to unlock table when using OID  
    private static String unlockSQLUseOID = null;

    // SQL to unlock table when using In Clause 
    private static String unlockSQLUseIN = null;

    // SQL to unlock table when using Chunk Range
    private static String unlockSQLUseChunk = null;

    // SQL to Delete from table when using OID
    private static String deleteSQLUseOID = null;

    // SQL to Delete from table when using IN List 
    private static String deleteSQLUseIN = null;

    // SQL to Delete from table when using Chunk Range 
    private static String deleteSQLUseChunk = null;

    // SQL to select for update the indicated table rows SQL use OID
    private static String selForUpdUseOID = null;

    // SQL to select for update the indicated table rows SQLuses the key
    private static String selForUpdUseKey = null;

    // SQL to select for update the indicated table rows SQLuses the key when ACK_STATE is in the list
    private static String selForUpdUseKeyAck = null;

    // SQL to select for update the indicated table rows SQL uses the IN list 
    private static String selForUpdUseIN = null;

    // SQL to select for update the indicated table rows SQL uses chunked 
    // subqueries of IN lists
    private static String selForUpdUseChunk = null;

    // SQL to query by OIDs
    private static String sqlForQbOIDs = null;

    // OID only SQL to query by OIDs
    private static String oidOnlySqlForQbOIDs = null;

    // SQL to query by key
    private static String sqlForQbKey = null;

    // OID only SQL to query by key
    private static String oidOnlySqlForQbKey = null;

    // SQL to query by OID
    private static String sqlForQbOID = null;

    // OID only SQL to query by OID
    private static String oidOnlySqlForQbOID = null;

    // SQL to query by Class
    private static String sqlForQbClass = null;

    // OID only SQL to query by class
    private static String oidOnlySqlForQbClass = null;

    // SQL to query by Class without Max
    private static String sqlForQbClassWOMax = null;

    // OID only SQL to query by class without Max
    private static String oidOnlySqlForQbClassWOMax = null;

    /**
     * Cached result of createCheckDanglingBeanSql, filled on the first call to
     * getCheckDanglingBeanSql.
     */
    private static String checkDanglingBeanSql = null;

    /**
     * Cached result of createCheckDanglingBeansSql, filled on the first call to
     * getCheckDanglingBeansSql.
     */
    private static String checkDanglingBeansSql = null;

    //constructor 
    public GenericSlotJDBCHelper() {
        // Delegates to the int constructor with the fixed locking type 768, so the default path
        // also gets the base table name fallback.
        this(768);
    }

    //constructor 
    public GenericSlotJDBCHelper(boolean pInitialize) {
        // Passes the flag straight to the superclass; unlike the int constructor it does not set
        // baseJDBCTableName.
        super(pInitialize);
    }

    //constructor 
    public GenericSlotJDBCHelper(int pLockingType) {
        // The locking type is handled entirely by the superclass constructor.
        super(pLockingType);
        // Only fills the base table name when the superclass chain left it unset, so a name chosen
        // higher up is kept.
        if(baseJDBCTableName == null) {
            baseJDBCTableName = "genericslot";
        }
    }

    /**
     * Builds the class-wide SQL and attribute lists exactly once per class load. Callers outside
     * check staticSQLInitFlag without a lock and call this when it is false, so the flag is tested
     * again here under both locks before any work. The superclass is initialised first because the
     * ancestor attribute lists and select fragments appended below are static fields it fills; if
     * they are still null, those ancestors are simply skipped.
     */
    protected synchronized void initClassStaticSQL() {
        synchronized(staticSQLInitFlag) {
            // Second check inside the lock: a thread that waited while another finished
            // initialising returns here instead of rebuilding the lists.
            if(staticSQLInitFlag == true) return;
            
            // Ancestor lists must exist before they are copied into this class's full list further
            // down.
            if(super.isClassStaticInitialized() == false) {
                super.initClassStaticSQL();
            }

            // Initialization of any primitive wrapper objects for use
            // within this method
            OWAttributeValuePair _avp = null;
            
            // Initialization of any other global type objects
            com_obviro_redcell_devicedriver_base_generic_GenericSlotAttribListAll = new ArrayList(0);
            // Reset to empty before appending so a rebuild after a failed attempt does not
            // concatenate onto stale text.
            com_obviro_redcell_devicedriver_base_generic_GenericSlotAttribListSelectAll  = "";
            com_obviro_redcell_devicedriver_base_generic_GenericSlotInsertStatement  = "";
            com_obviro_redcell_devicedriver_base_generic_GenericSlotUpdateStatement  = "";

            // The OID column comes first
            String _oidCol = "genericslot_oid";
            
            // The OID column is always entry zero of the full list, which is why the update loop
            // below can skip it by name and the insert statement can still start with it.
            _avp = new OWAttributeValuePair(_oidCol,"VARCHAR2");
            com_obviro_redcell_devicedriver_base_generic_GenericSlotAttribListAll.add(_avp);
            com_obviro_redcell_devicedriver_base_generic_GenericSlotAttribListSelectAll = "Select " + _oidCol;

            // This class declares no columns of its own, so its own list and select fragment stay
            // empty and only ancestor and common columns reach the statements.
            com_obviro_redcell_devicedriver_base_generic_GenericSlotAttribList = new ArrayList(0);
            com_obviro_redcell_devicedriver_base_generic_GenericSlotAttribListSelect = "";
            
            // Adds nothing as built, since the own list is empty, but keeps own columns directly
            // after the OID if any are added later.
            com_obviro_redcell_devicedriver_base_generic_GenericSlotAttribListAll.addAll(com_obviro_redcell_devicedriver_base_generic_GenericSlotAttribList);
            com_obviro_redcell_devicedriver_base_generic_GenericSlotAttribListSelectAll += com_obviro_redcell_devicedriver_base_generic_GenericSlotAttribListSelect;
            
            StringBuffer _b3 = new StringBuffer(200);

            // === Start append attributes to attribus from ancestors
            if (com_obviro_redcell_devicedriver_base_generic_GenericComponentAttribList != null) {
                // Ancestors are appended nearest first: GenericComponent, then Equipment, then
                // NetworkResource, then Entity, and each list is paired with its select fragment
                // so the column list and the select text stay in the same order.
                com_obviro_redcell_devicedriver_base_generic_GenericSlotAttribListAll.addAll(com_obviro_redcell_devicedriver_base_generic_GenericComponentAttribList);
                _b3.append(com_obviro_redcell_devicedriver_base_generic_GenericComponentAttribListSelect);
            }
            if (RedCell_Config_EquipmentAttribList != null) {
                com_obviro_redcell_devicedriver_base_generic_GenericSlotAttribListAll.addAll(RedCell_Config_EquipmentAttribList);
                _b3.append(RedCell_Config_EquipmentAttribListSelect);
            }
            if (RedCell_Config_NetworkResourceAttribList != null) {
                com_obviro_redcell_devicedriver_base_generic_GenericSlotAttribListAll.addAll(RedCell_Config_NetworkResourceAttribList);
                _b3.append(RedCell_Config_NetworkResourceAttribListSelect);
            }
            if (RedCell_EntityAttribList != null) {
                com_obviro_redcell_devicedriver_base_generic_GenericSlotAttribListAll.addAll(RedCell_EntityAttribList);
                _b3.append(RedCell_EntityAttribListSelect);
            }
            // The select text now reads "Select genericslot_oid" followed by the ancestor
            // fragments in the same order as the list.
            com_obviro_redcell_devicedriver_base_generic_GenericSlotAttribListSelectAll += _b3.toString();
            // === End append attributes to attribus from ancestors

                        
            com_obviro_redcell_devicedriver_base_generic_GenericSlotAttribListAll.addAll(commonAttribList);
            // The trailing " from " is left open so the caller appends the table and any where
            // clause; the common columns close both the list and the select text.
            com_obviro_redcell_devicedriver_base_generic_GenericSlotAttribListSelectAll += commonAttribListForSelect + " from ";

            StringBuffer _insBuf = new StringBuffer(500);
            StringBuffer _updBuf = new StringBuffer(500);

            _insBuf.append("Insert into ");
            _insBuf.append(tableName);
            _insBuf.append("(");

            _updBuf.append("Update ");
            _updBuf.append(tableName);
            _updBuf.append(" Set ");

            // Neither the sequence column nor the OID column is ever written by the update
            // statement; both names are matched exactly, case included.
            String _seqAttribName = "genericslot_seq";
            String _oidAttribName = "genericslot_oid";
            
            boolean _first = true;
            boolean _addSeparator = false;
            // One pass builds both statements. Every name goes into the insert column list, while
            // the update Set clause gets only the names that pass the three skip tests, using
            // _addSeparator so a skipped name never leaves a doubled or leading comma.
            Iterator _it = com_obviro_redcell_devicedriver_base_generic_GenericSlotAttribListAll.iterator();
            while(_it.hasNext()) {
                if(_first) {
                    _first = false;
                }
                else {
                    _insBuf.append(", ");
                }
            
                _avp = (OWAttributeValuePair) _it.next();
                // The column name is appended to the insert list before the skip tests, so
                // sequence, OID and "Object" columns are still part of the insert.
                _insBuf.append(_avp.getAttributeName());

                // Skipped columns get no "= ?" in the update, so the number of update placeholders
                // is smaller than the number of insert columns.
                if(_avp.getAttributeName().equals(_seqAttribName)) {
                    continue;
                }
                else if(_avp.getAttributeName().equals(_oidAttribName)) {
                    continue;
                }
                else if(_avp.getAttributeName().equals("Object")) {
                    continue;
                }

                // The comma goes before every kept column except the first kept one, so the Set
                // clause has exactly one separator between entries.
                if(_addSeparator)
                    _updBuf.append(", ");
                else
                    _addSeparator = true;
                    
                _updBuf.append(_avp.getAttributeName());
                _updBuf.append(" = ?");
            }
            // The insert needs one value per column; the loop below writes size minus one
            // placeholders and the last column gets a literal instead.
            _insBuf.append(") values (");

            _first = true;
            // For a full list of three entries, genericslot_oid, A and B, this loop writes "?, ?"
            // and the next line adds the third value.
            for(int i = 0;i < com_obviro_redcell_devicedriver_base_generic_GenericSlotAttribListAll.size() - 1; i ++) {
                if(_first) {
                    _first = false;
                    _insBuf.append("?");
                }
                else {
                    _insBuf.append(", ");
                    _insBuf.append("?");
                }
            }


            // The last column in the list is always filled with Oracle's empty_blob() rather than
            // a bound value, so whatever column commonAttribList puts last receives an empty BLOB
            // on insert. Example: list genericslot_oid, A, B gives "Insert into
            // genericslot(genericslot_oid, A, B) values (?, ?, empty_blob())".
            _insBuf.append(", empty_blob()");

            _insBuf.append(")");            

            // The OID is the last placeholder of the update, which is why setParms binds the
            // handle OID after all other values on the update path. Example: list genericslot_oid,
            // A, B gives "Update genericslot Set A = ?, B = ? where genericslot_oid = ?".
            _updBuf.append(" where ");
            _updBuf.append(tableName);
            _updBuf.append("_oid = ?");

            com_obviro_redcell_devicedriver_base_generic_GenericSlotInsertStatement = _insBuf.toString();
            com_obviro_redcell_devicedriver_base_generic_GenericSlotUpdateStatement = _updBuf.toString();
            
            // Set only after every string and list is assigned; if an exception escapes earlier
            // the flag stays false and the next caller rebuilds from the reset values.
            staticSQLInitFlag = Boolean.TRUE;
        }
        
    }

    public String getJDBCTableName() {
        return tableName;
    }
    
    public String getJDBCCollTableName() {
        return collTableName;
    }

    /**
     * Collects the table names of the whole chain, taking the superclass result and adding this
     * class's table at the end.
     */
    public ArrayList getJDBCTableNames() {
        ArrayList _superList = super.getJDBCTableNames();

        if(_superList == null) {
            _superList = new ArrayList();
        }

        // An absent superclass list is replaced by a new one so this table is still reported.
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

    public java.lang.Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception {
        // When only identifiers are wanted, column 1 is read as the OID regardless of pPos and no
        // bean is built.
        if(!pRtnObj) return new OWOID(pRS.getString(1));
       
        // Declaration of the imbedded OWBean object needed for this method
        GenericSlot _aBean = null;
        // A fresh bean is created by class name and reading restarts at column 1, so pPos is
        // ignored; a bean passed in is filled in place from pPos onward, which lets subclass
        // helpers share one row.
        if(pOWBean == null) {
            _aBean = (GenericSlot) OWUtility.newInstance("com.obviro.redcell.devicedriver.base.generic.GenericSlot");
            pPos = 0;
        }
        else {
            _aBean = (GenericSlot) pOWBean;
        }

        // Initialization of any primitive wrapper objects for use within this method
        String _tmpStr = null;
        String _oid = null;
        
        if(pIsEntry) {
            // Remove any previous past around collection type information
            collTypes = null;

            // The bean's data is being loaded now, so it is marked as not needing a later fetch.
            _aBean.setNeedsData(this, false);

            // As an entry, the OID column comes before the fields; with a fresh bean pPos is 0, so
            // the OID is read from column 1 and Classification from column 2.
            pPos++;
            _oid = pRS.getString(pPos);
            // An existing handle is kept; only a bean without one gets the OID from this row.
            if(_aBean.getHandle(true) == null) {
                _aBean.setHandle(this, new OWOID(_oid));
            }
        }
        // Set all common, simple attributes
        
        pPos++;
        // From here each field is read by pre-incremented position, in exactly the order setParms
        // binds them; moving one line shifts every later column.
        _aBean.setClassification(pRS.getInt(pPos), false, this);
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
        pPos++;
        _aBean.setNotes(pRS.getString(pPos), false, this);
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
        pPos++;

        // Set all simple or 1 multiplicity outgoing relationships
        _oid = pRS.getString(pPos);
        // Single references are stored as the target's OID, with "N" meaning none; SQL NULL and
        // "N" in any letter case both leave the reference unset.
        Location location = null;
        if (_oid != null && (_oid.equalsIgnoreCase("N") == false)) {
            // The concrete class comes from the OID via getFullClassNameFromOID, so a subclass
            // target is built with its own type.
            location = (Location) OWUtility.newInstance(getFullClassNameFromOID(_oid));
            location.setHandle(this, new OWOID(_oid));
            // The referenced bean is a placeholder: it has only its handle, is marked as already
            // stored and as needing data, so its fields load later.
            location.setNewInstance(this, false);
            location.setNeedsData(this, true);
            _aBean.setLocation(location, false, this);
        }
        pPos++;
        _oid = pRS.getString(pPos);
        TopologyInfo topologyInfo = null;
        if (_oid != null && (_oid.equalsIgnoreCase("N") == false)) {
            topologyInfo = (TopologyInfo) OWUtility.newInstance(getFullClassNameFromOID(_oid));
            topologyInfo.setHandle(this, new OWOID(_oid));
            topologyInfo.setNewInstance(this, false);
            topologyInfo.setNeedsData(this, true);
            // Of the four outgoing references, only TopologyInfo is given the slot as its
            // container.
            topologyInfo.setContainer(_aBean);
            _aBean.setTopologyInfo(topologyInfo, false, this);
        }
        pPos++;
        _oid = pRS.getString(pPos);
        Vendor vendor = null;
        if (_oid != null && (_oid.equalsIgnoreCase("N") == false)) {
            vendor = (Vendor) OWUtility.newInstance(getFullClassNameFromOID(_oid));
            vendor.setHandle(this, new OWOID(_oid));
            vendor.setNewInstance(this, false);
            vendor.setNeedsData(this, true);
            _aBean.setVendor(vendor, false, this);
        }
        // Two increments here: the first skips the Y/N AttributeValues flag column written by
        // setParms, the second lands on DomainId. With Vendor at column k, the flag is k+1 and
        // DomainId k+2.
        pPos++;
        // Set all multiplicity n or 1/n incoming relationships

        pPos++;
        _aBean.setDomainId(pRS.getLong(pPos), false, this);
        pPos++;
        _aBean.setIcon(pRS.getString(pPos), false, this);
        pPos++;
        _aBean.setKeyValue(pRS.getString(pPos), false, this);
        pPos++;
        _aBean.setName(pRS.getString(pPos), false, this);
        pPos++;
        _oid = pRS.getString(pPos);
        NetworkResourceKey networkResourceKey = null;
        if (_oid != null && (_oid.equalsIgnoreCase("N") == false)) {
            networkResourceKey = (NetworkResourceKey) OWUtility.newInstance(getFullClassNameFromOID(_oid));
            networkResourceKey.setHandle(this, new OWOID(_oid));
            networkResourceKey.setNewInstance(this, false);
            networkResourceKey.setNeedsData(this, true);
            _aBean.setKey(networkResourceKey, false, this);
        }
        pPos++;
        _aBean.setEntityName(pRS.getString(pPos), false, this);
        pPos++;
        _aBean.setTemplate(pRS.getBoolean(pPos), false, this);
        pPos++;
        // After CreatedFrom no increment follows, so setCommonAttribsIntoOWBean receives pPos
        // still pointing at the CreatedFrom column and is expected to advance past it itself.
        _oid = pRS.getString(pPos);
        Entity entity = null;
        if (_oid != null && (_oid.equalsIgnoreCase("N") == false)) {
            entity = (Entity) OWUtility.newInstance(getFullClassNameFromOID(_oid));
            entity.setHandle(this, new OWOID(_oid));
            entity.setNewInstance(this, false);
            entity.setNeedsData(this, true);
            _aBean.setCreatedFrom(entity, false, this);
        }

        // Set common trailer attributes
        setCommonAttribsIntoOWBean(pRS,_aBean,pPos);
        
        // Clean-up for the entry case happens after the common trailer so anything set while
        // reading the trailer is cleared too.
        if(pIsEntry) {
            // Remove any previous past around collection type information
            collTypes = null;
            
            // The key is rebuilt only after every field is loaded, since it may be derived from
            // several of them.
            if(_aBean.isKeyed())
                _aBean.updateKEY();

            // Marked as stored so a later save takes the update path in setParms rather than the
            // insert path.
            _aBean.setNewInstance(this, false);
        }
        return _aBean;
    }

    public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException,java.lang.Exception {
        // Every bean of this class shares one insert statement; the bean and buffer arguments are
        // not used here.
        if(staticSQLInitFlag == false) initClassStaticSQL();

        return com_obviro_redcell_devicedriver_base_generic_GenericSlotInsertStatement;
    }

    public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException,java.lang.Exception {
        if(staticSQLInitFlag == false) initClassStaticSQL();

        return com_obviro_redcell_devicedriver_base_generic_GenericSlotUpdateStatement;
    }

    public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, java.util.Date pDate, String pUserID,String pSessionID, boolean pIsEntry, int pCount, java.util.Map pBindObjects, java.sql.Statement pState, StringBuffer pParmBuffer) throws SQLException, java.lang.Exception {
        // Each value is bound at the pre-incremented index, so the returned count is the index of
        // the last parameter bound; a caller passing 0 gets parameter 1 first.
        int _count = pCount;

        // Initialization of any additional objects need within this method
        OWJDBCTreeMapNode _mapNode = null;
        
        
        GenericSlot _aBean = (GenericSlot) pOWBean;
        
        
        // Only an entry bind covers the OID and the flag resets; a non-entry call binds fields
        // only, for use by a subclass helper.
        if(pIsEntry) {
            if(_aBean.isNewInstance()) {
                _count++;
                // A new bean's OID fills the first insert placeholder, matching genericslot_oid at
                // the head of the column list.
                pStatement.setString(_count, _aBean.getHandle().getOID());
            }
        
            // Reset the embedded and the contains object flags
            _aBean.setBinary(false, this);
            // The binary flag is cleared here and set again below only when an overlong value or a
            // non-empty AttributeValues set is stored in pBindObjects, so after the call it tells
            // whether this bean has such extra data.
            _aBean.setOWVectorEntry(false, this);
            _aBean.setOWHashtableEntry(false, this);
        }
        
        // Set all common, simple attributes
        
        _count++;
        // Primitive fields are bound as is; only string fields below are length-checked.
        pStatement.setInt(_count, _aBean.getClassification());
        
        _count ++;
        // Plain string fields are cut to a fixed column width by substring and the extra
        // characters are dropped; a null value is bound as SQL NULL.
        if(_aBean.getAdministrativeState() != null && _aBean.getAdministrativeState().length() > 25) {
            pStatement.setString(_count, _aBean.getAdministrativeState().substring(0, 25));
        }
        else {
            pStatement.setString(_count, _aBean.getAdministrativeState());
        }
        
        _count ++;
        // Some string fields go through truncString instead, and their full value is kept when it
        // does not fit.
        if(_aBean.getCLIName() != null && _aBean.getCLIName().length() > 255) {
            truncatedValue = truncString("CLIName", _aBean.getCLIName());
            // truncString may return the whole string; only when it really shortened the value is
            // the full text stored in pBindObjects under the attribute name with kind "S".
            // Example: a 300-character CLIName that truncString cuts keeps all 300 characters in
            // the map while the column gets the shorter text.
            if(truncatedValue.length() < _aBean.getCLIName().length()) {
                _mapNode = new OWJDBCTreeMapNode("CLIName","S","java.lang.String",null,_aBean.getCLIName(),false);
                pBindObjects.put("CLIName",_mapNode);
    
                // Marks the bean as carrying data outside its row so the stored full value is
                // written after the row.
                if(_aBean.hasBinary() == false) _aBean.setBinary(true, this);
            }

            // The column always gets the truncString result, whether or not a full copy was saved.
            pStatement.setString(_count, truncatedValue);
        }
        else {
            pStatement.setString(_count, _aBean.getCLIName());
        }
        
        _count ++;
        if(_aBean.getCommonType() != null && _aBean.getCommonType().length() > 64) {
            pStatement.setString(_count, _aBean.getCommonType().substring(0, 64));
        }
        else {
            pStatement.setString(_count, _aBean.getCommonType());
        }
        
        _count ++;
        if(_aBean.getCreated() != null && _aBean.getCreated().length() > 50) {
            pStatement.setString(_count, _aBean.getCreated().substring(0, 50));
        }
        else {
            pStatement.setString(_count, _aBean.getCreated());
        }
        
        _count ++;
        if(_aBean.getCreator() != null && _aBean.getCreator().length() > 50) {
            pStatement.setString(_count, _aBean.getCreator().substring(0, 50));
        }
        else {
            pStatement.setString(_count, _aBean.getCreator());
        }
        
        _count ++;
        if(_aBean.getDeviceDescription() != null && _aBean.getDeviceDescription().length() > 255) {
            pStatement.setString(_count, _aBean.getDeviceDescription().substring(0, 255));
        }
        else {
            pStatement.setString(_count, _aBean.getDeviceDescription());
        }
        
        _count ++;
        if(_aBean.getDeviceDriverOID() != null && _aBean.getDeviceDriverOID().length() > 255) {
            truncatedValue = truncString("DeviceDriverOID", _aBean.getDeviceDriverOID());
            if(truncatedValue.length() < _aBean.getDeviceDriverOID().length()) {
                _mapNode = new OWJDBCTreeMapNode("DeviceDriverOID","S","java.lang.String",null,_aBean.getDeviceDriverOID(),false);
                pBindObjects.put("DeviceDriverOID",_mapNode);
    
                if(_aBean.hasBinary() == false) _aBean.setBinary(true, this);
            }

            pStatement.setString(_count, truncatedValue);
        }
        else {
            pStatement.setString(_count, _aBean.getDeviceDriverOID());
        }
        
        _count ++;
        if(_aBean.getDeviceIdentifier() != null && _aBean.getDeviceIdentifier().length() > 255) {
            truncatedValue = truncString("DeviceIdentifier", _aBean.getDeviceIdentifier());
            if(truncatedValue.length() < _aBean.getDeviceIdentifier().length()) {
                _mapNode = new OWJDBCTreeMapNode("DeviceIdentifier","S","java.lang.String",null,_aBean.getDeviceIdentifier(),false);
                pBindObjects.put("DeviceIdentifier",_mapNode);
    
                if(_aBean.hasBinary() == false) _aBean.setBinary(true, this);
            }

            pStatement.setString(_count, truncatedValue);
        }
        else {
            pStatement.setString(_count, _aBean.getDeviceIdentifier());
        }
        
        _count ++;
        if(_aBean.getFirmwareVersion() != null && _aBean.getFirmwareVersion().length() > 50) {
            pStatement.setString(_count, _aBean.getFirmwareVersion().substring(0, 50));
        }
        else {
            pStatement.setString(_count, _aBean.getFirmwareVersion());
        }
        
        _count ++;
        if(_aBean.getForeignID() != null && _aBean.getForeignID().length() > 50) {
            pStatement.setString(_count, _aBean.getForeignID().substring(0, 50));
        }
        else {
            pStatement.setString(_count, _aBean.getForeignID());
        }
        
        _count ++;
        if(_aBean.getHardwareVersion() != null && _aBean.getHardwareVersion().length() > 50) {
            pStatement.setString(_count, _aBean.getHardwareVersion().substring(0, 50));
        }
        else {
            pStatement.setString(_count, _aBean.getHardwareVersion());
        }
        
        _count ++;
        if(_aBean.getInstallDate() != null && _aBean.getInstallDate().length() > 50) {
            pStatement.setString(_count, _aBean.getInstallDate().substring(0, 50));
        }
        else {
            pStatement.setString(_count, _aBean.getInstallDate());
        }
        
        _count ++;
        if(_aBean.getModel() != null && _aBean.getModel().length() > 50) {
            pStatement.setString(_count, _aBean.getModel().substring(0, 50));
        }
        else {
            pStatement.setString(_count, _aBean.getModel());
        }
        
        _count ++;
        // Notes has the widest limit of these fields; text past 2000 characters is dropped with no
        // full copy kept.
        if(_aBean.getNotes() != null && _aBean.getNotes().length() > 2000) {
            pStatement.setString(_count, _aBean.getNotes().substring(0, 2000));
        }
        else {
            pStatement.setString(_count, _aBean.getNotes());
        }
        
        _count ++;
        if(_aBean.getOperationalState() != null && _aBean.getOperationalState().length() > 16) {
            pStatement.setString(_count, _aBean.getOperationalState().substring(0, 16));
        }
        else {
            pStatement.setString(_count, _aBean.getOperationalState());
        }
        
        _count ++;
        pStatement.setInt(_count, _aBean.getPhysicalIndex());
        
        _count ++;
        if(_aBean.getReferenceEntityType() != null && _aBean.getReferenceEntityType().length() > 128) {
            pStatement.setString(_count, _aBean.getReferenceEntityType().substring(0, 128));
        }
        else {
            pStatement.setString(_count, _aBean.getReferenceEntityType());
        }
        
        _count ++;
        pStatement.setBoolean(_count, _aBean.getRelocatable());
            
        _count ++;
        if(_aBean.getSerialNumber() != null && _aBean.getSerialNumber().length() > 50) {
            pStatement.setString(_count, _aBean.getSerialNumber().substring(0, 50));
        }
        else {
            pStatement.setString(_count, _aBean.getSerialNumber());
        }
        
        _count ++;
        if(_aBean.getSoftwareVersion() != null && _aBean.getSoftwareVersion().length() > 50) {
            pStatement.setString(_count, _aBean.getSoftwareVersion().substring(0, 50));
        }
        else {
            pStatement.setString(_count, _aBean.getSoftwareVersion());
        }
        
        _count ++;
        if(_aBean.getTopologyClassKeyExtension() != null && _aBean.getTopologyClassKeyExtension().length() > 255) {
            truncatedValue = truncString("TopologyClassKeyExtension", _aBean.getTopologyClassKeyExtension());
            if(truncatedValue.length() < _aBean.getTopologyClassKeyExtension().length()) {
                _mapNode = new OWJDBCTreeMapNode("TopologyClassKeyExtension","S","java.lang.String",null,_aBean.getTopologyClassKeyExtension(),false);
                pBindObjects.put("TopologyClassKeyExtension",_mapNode);
    
                if(_aBean.hasBinary() == false) _aBean.setBinary(true, this);
            }

            pStatement.setString(_count, truncatedValue);
        }
        else {
            pStatement.setString(_count, _aBean.getTopologyClassKeyExtension());
        }
        
        _count ++;
        if(_aBean.getType() != null && _aBean.getType().length() > 255) {
            truncatedValue = truncString("Type", _aBean.getType());
            if(truncatedValue.length() < _aBean.getType().length()) {
                _mapNode = new OWJDBCTreeMapNode("Type","S","java.lang.String",null,_aBean.getType(),false);
                pBindObjects.put("Type",_mapNode);
    
                if(_aBean.hasBinary() == false) _aBean.setBinary(true, this);
            }

            pStatement.setString(_count, truncatedValue);
        }
        else {
            pStatement.setString(_count, _aBean.getType());
        }
        
        _count ++;
        pStatement.setBoolean(_count, _aBean.getVirtual());
            
        
        
        // Set all simple or 1 multiplicity outgoing relationships
        _count ++;
        // A missing reference is written as "N", which createObject reads back as no reference;
        // otherwise the target's handle OID is stored, so the target must already have a handle.
        Object refObj = _aBean.getLocation();
        if(refObj == null) {
            pStatement.setString(_count, "N");
        }
        else {
            pStatement.setString(_count, ((IOWBean) refObj).getHandle().getOID());                
        }
        
        
        _count ++;
        refObj = _aBean.getTopologyInfo();
        if(refObj == null) {
            pStatement.setString(_count, "N");
        }
        else {
            pStatement.setString(_count, ((IOWBean) refObj).getHandle().getOID());                
        }
        
        
        _count ++;
        refObj = _aBean.getVendor();
        if(refObj == null) {
            pStatement.setString(_count, "N");
        }
        else {
            pStatement.setString(_count, ((IOWBean) refObj).getHandle().getOID());                
        }
        
        
        // Set all multiplicity n or 1/n incoming relationships
        
        
        _count ++;
        
        OWSet _owset;

        _owset = _aBean.getAttributeValues(); 
        // A null or empty AttributeValues set writes "N" and stores nothing else; this column is
        // the one createObject skips.
        if(_owset == null || _owset.size() <= 0) {
            pStatement.setString(_count, "N");
        }
        else {
            if(_owset.getType() == null) {
                // A non-empty set must know its element type, because the type name is recorded in
                // the bind node; without it the save stops with this exception.
                throw new RuntimeException("Type of OWSet is NULL. Attribute : " + "AttributeValues, bean.OID = " + _aBean.getHandle().getOID());
            }
            
            pStatement.setString(_count, "Y");
            // The collection itself is passed to pBindObjects with kind "T" and only the "Y" flag
            // is stored in the row.
            _mapNode = new OWJDBCTreeMapNode("AttributeValues","T",_owset.getType().getName(),null,_owset.getCollection(),false);
            pBindObjects.put("AttributeValues", _mapNode);

            if(_aBean.hasBinary() == false) _aBean.setBinary(true, this);
        }
        
        
        
        _count ++;
        pStatement.setLong(_count, _aBean.getDomainId());
        
        _count ++;
        if(_aBean.getIcon() != null && _aBean.getIcon().length() > 255) {
            pStatement.setString(_count, _aBean.getIcon().substring(0, 255));
        }
        else {
            pStatement.setString(_count, _aBean.getIcon());
        }
        
        _count ++;
        if(_aBean.getKeyValue() != null && _aBean.getKeyValue().length() > 255) {
            truncatedValue = truncString("KeyValue", _aBean.getKeyValue());
            if(truncatedValue.length() < _aBean.getKeyValue().length()) {
                _mapNode = new OWJDBCTreeMapNode("KeyValue","S","java.lang.String",null,_aBean.getKeyValue(),false);
                pBindObjects.put("KeyValue",_mapNode);
    
                if(_aBean.hasBinary() == false) _aBean.setBinary(true, this);
            }

            pStatement.setString(_count, truncatedValue);
        }
        else {
            pStatement.setString(_count, _aBean.getKeyValue());
        }
        
        _count ++;
        if(_aBean.getName() != null && _aBean.getName().length() > 255) {
            pStatement.setString(_count, _aBean.getName().substring(0, 255));
        }
        else {
            pStatement.setString(_count, _aBean.getName());
        }
        
        
        _count ++;
        refObj = _aBean.getKey();
        if(refObj == null) {
            pStatement.setString(_count, "N");
        }
        else {
            pStatement.setString(_count, ((IOWBean) refObj).getHandle().getOID());                
        }
        
        
        _count ++;
        if(_aBean.getEntityName() != null && _aBean.getEntityName().length() > 255) {
            truncatedValue = truncString("EntityName", _aBean.getEntityName());
            if(truncatedValue.length() < _aBean.getEntityName().length()) {
                _mapNode = new OWJDBCTreeMapNode("EntityName","S","java.lang.String",null,_aBean.getEntityName(),false);
                pBindObjects.put("EntityName",_mapNode);
    
                if(_aBean.hasBinary() == false) _aBean.setBinary(true, this);
            }

            pStatement.setString(_count, truncatedValue);
        }
        else {
            pStatement.setString(_count, _aBean.getEntityName());
        }
        
        _count ++;
        pStatement.setBoolean(_count, _aBean.getTemplate());
            
        
        
        _count ++;
        refObj = _aBean.getCreatedFrom();
        if(refObj == null) {
            pStatement.setString(_count, "N");
        }
        else {
            pStatement.setString(_count, ((IOWBean) refObj).getHandle().getOID());                
        }
        
        
        
        
        // The common trailer is bound differently for insert and update, matching the different
        // statements built in initClassStaticSQL.
        if(pIsEntry) {
            if(pOWBean.isNewInstance()) {
                setCommonAttribsIntoPreparedSQL(_aBean,pStatement,pDate,pUserID,pSessionID,_count,pBindObjects,pParmBuffer);
            }
            else {
                // For an update the common helper returns the advanced count so the OID can follow
                // it as the where clause parameter; on the insert path above its return value is
                // not used.
                _count = setCommonAttribsForPreparedUpdateSQL(_aBean,pStatement,pDate,pUserID,pSessionID,_count,pBindObjects,pParmBuffer);

                _count ++;
                // Binds the where clause placeholder, which is always last in the update
                // statement.
                pStatement.setString(_count, _aBean.getHandle().getOID());
            }
        }

        return _count;
    }

    public int getParms(Connection pConn, IOWBean pOWBean, java.util.Date pDate,String pUserID,String pSessionID,boolean pIsEntry,int pCount, java.util.Map pBindObjects, java.sql.Statement pState, StringBuffer pParmBuffer) throws SQLException, java.lang.Exception {
        // Walks the same fields and limits as setParms but writes each value followed by ", " into
        // pParmBuffer instead of binding; pBindObjects and the binary flag are not changed, and
        // null strings appear as "null".
        int _count = pCount;
        
        GenericSlot _aBean = (GenericSlot) pOWBean;
        
        
        if(pIsEntry) {
            if(_aBean.isNewInstance()) {
                _count ++;
                // Mirrors the OID placeholder setParms binds first for a new bean.
                pParmBuffer.append(_aBean.getHandle().getOID());
                pParmBuffer.append(", ");
            }
        }
        
        // Set all common, simple attributes
        
        _count ++;
        pParmBuffer.append(_aBean.getClassification());
        pParmBuffer.append(", ");
        
        _count ++;
        if(_aBean.getAdministrativeState() != null && _aBean.getAdministrativeState().length() > 25) {
            pParmBuffer.append(_aBean.getAdministrativeState().substring(0, 25));
            pParmBuffer.append(", ");
        }
        else {
            pParmBuffer.append(_aBean.getAdministrativeState());
            pParmBuffer.append(", ");
        }
        
        _count ++;
        // Only the truncString result is written here; the full text that setParms saves in
        // pBindObjects is not shown in the buffer.
        if(_aBean.getCLIName() != null && _aBean.getCLIName().length() > 255) {
            truncatedValue = truncString("CLIName", _aBean.getCLIName());
            pParmBuffer.append(truncatedValue);
            pParmBuffer.append(", ");
        }
        else {
            pParmBuffer.append(_aBean.getCLIName());
            pParmBuffer.append(", ");
        }
        
        _count ++;
        if(_aBean.getCommonType() != null && _aBean.getCommonType().length() > 64) {
            pParmBuffer.append(_aBean.getCommonType().substring(0, 64));
            pParmBuffer.append(", ");
        }
        else {
            pParmBuffer.append(_aBean.getCommonType());
            pParmBuffer.append(", ");
        }
        
        _count ++;
        if(_aBean.getCreated() != null && _aBean.getCreated().length() > 50) {
            pParmBuffer.append(_aBean.getCreated().substring(0, 50));
            pParmBuffer.append(", ");
        }
        else {
            pParmBuffer.append(_aBean.getCreated());
            pParmBuffer.append(", ");
        }
        
        _count ++;
        if(_aBean.getCreator() != null && _aBean.getCreator().length() > 50) {
            pParmBuffer.append(_aBean.getCreator().substring(0, 50));
            pParmBuffer.append(", ");
        }
        else {
            pParmBuffer.append(_aBean.getCreator());
            pParmBuffer.append(", ");
        }
        
        _count ++;
        if(_aBean.getDeviceDescription() != null && _aBean.getDeviceDescription().length() > 255) {
            pParmBuffer.append(_aBean.getDeviceDescription().substring(0, 255));
            pParmBuffer.append(", ");
        }
        else {
            pParmBuffer.append(_aBean.getDeviceDescription());
            pParmBuffer.append(", ");
        }
        
        _count ++;
        if(_aBean.getDeviceDriverOID() != null && _aBean.getDeviceDriverOID().length() > 255) {
            truncatedValue = truncString("DeviceDriverOID", _aBean.getDeviceDriverOID());
            pParmBuffer.append(truncatedValue);
            pParmBuffer.append(", ");
        }
        else {
            pParmBuffer.append(_aBean.getDeviceDriverOID());
            pParmBuffer.append(", ");
        }
        
        _count ++;
        if(_aBean.getDeviceIdentifier() != null && _aBean.getDeviceIdentifier().length() > 255) {
            truncatedValue = truncString("DeviceIdentifier", _aBean.getDeviceIdentifier());
            pParmBuffer.append(truncatedValue);
            pParmBuffer.append(", ");
        }
        else {
            pParmBuffer.append(_aBean.getDeviceIdentifier());
            pParmBuffer.append(", ");
        }
        
        _count ++;
        if(_aBean.getFirmwareVersion() != null && _aBean.getFirmwareVersion().length() > 50) {
            pParmBuffer.append(_aBean.getFirmwareVersion().substring(0, 50));
            pParmBuffer.append(", ");
        }
        else {
            pParmBuffer.append(_aBean.getFirmwareVersion());
            pParmBuffer.append(", ");
        }
        
        _count ++;
        if(_aBean.getForeignID() != null && _aBean.getForeignID().length() > 50) {
            pParmBuffer.append(_aBean.getForeignID().substring(0, 50));
            pParmBuffer.append(", ");
        }
        else {
            pParmBuffer.append(_aBean.getForeignID());
            pParmBuffer.append(", ");
        }
        
        _count ++;
        if(_aBean.getHardwareVersion() != null && _aBean.getHardwareVersion().length() > 50) {
            pParmBuffer.append(_aBean.getHardwareVersion().substring(0, 50));
            pParmBuffer.append(", ");
        }
        else {
            pParmBuffer.append(_aBean.getHardwareVersion());
            pParmBuffer.append(", ");
        }
        
        _count ++;
        if(_aBean.getInstallDate() != null && _aBean.getInstallDate().length() > 50) {
            pParmBuffer.append(_aBean.getInstallDate().substring(0, 50));
            pParmBuffer.append(", ");
        }
        else {
            pParmBuffer.append(_aBean.getInstallDate());
            pParmBuffer.append(", ");
        }
        
        _count ++;
        if(_aBean.getModel() != null && _aBean.getModel().length() > 50) {
            pParmBuffer.append(_aBean.getModel().substring(0, 50));
            pParmBuffer.append(", ");
        }
        else {
            pParmBuffer.append(_aBean.getModel());
            pParmBuffer.append(", ");
        }
        
        _count ++;
        if(_aBean.getNotes() != null && _aBean.getNotes().length() > 2000) {
            pParmBuffer.append(_aBean.getNotes().substring(0, 2000));
            pParmBuffer.append(", ");
        }
        else {
            pParmBuffer.append(_aBean.getNotes());
            pParmBuffer.append(", ");
        }
        
        _count ++;
        if(_aBean.getOperationalState() != null && _aBean.getOperationalState().length() > 16) {
            pParmBuffer.append(_aBean.getOperationalState().substring(0, 16));
            pParmBuffer.append(", ");
        }
        else {
            pParmBuffer.append(_aBean.getOperationalState());
            pParmBuffer.append(", ");
        }
        
        _count ++;
        pParmBuffer.append(_aBean.getPhysicalIndex());
        pParmBuffer.append(", ");
        
        _count ++;
        if(_aBean.getReferenceEntityType() != null && _aBean.getReferenceEntityType().length() > 128) {
            pParmBuffer.append(_aBean.getReferenceEntityType().substring(0, 128));
            pParmBuffer.append(", ");
        }
        else {
            pParmBuffer.append(_aBean.getReferenceEntityType());
            pParmBuffer.append(", ");
        }
        
        _count ++;
        pParmBuffer.append(_aBean.getRelocatable());
        pParmBuffer.append(", ");
            
        _count ++;
        if(_aBean.getSerialNumber() != null && _aBean.getSerialNumber().length() > 50) {
            pParmBuffer.append(_aBean.getSerialNumber().substring(0, 50));
            pParmBuffer.append(", ");
        }
        else {
            pParmBuffer.append(_aBean.getSerialNumber());
            pParmBuffer.append(", ");
        }
        
        _count ++;
        if(_aBean.getSoftwareVersion() != null && _aBean.getSoftwareVersion().length() > 50) {
            pParmBuffer.append(_aBean.getSoftwareVersion().substring(0, 50));
            pParmBuffer.append(", ");
        }
        else {
            pParmBuffer.append(_aBean.getSoftwareVersion());
            pParmBuffer.append(", ");
        }
        
        _count ++;
        if(_aBean.getTopologyClassKeyExtension() != null && _aBean.getTopologyClassKeyExtension().length() > 255) {
            truncatedValue = truncString("TopologyClassKeyExtension", _aBean.getTopologyClassKeyExtension());
            pParmBuffer.append(truncatedValue);
            pParmBuffer.append(", ");
        }
        else {
            pParmBuffer.append(_aBean.getTopologyClassKeyExtension());
            pParmBuffer.append(", ");
        }
        
        _count ++;
        if(_aBean.getType() != null && _aBean.getType().length() > 255) {
            truncatedValue = truncString("Type", _aBean.getType());
            pParmBuffer.append(truncatedValue);
            pParmBuffer.append(", ");
        }
        else {
            pParmBuffer.append(_aBean.getType());
            pParmBuffer.append(", ");
        }
        
        _count ++;
        pParmBuffer.append(_aBean.getVirtual());
        pParmBuffer.append(", ");
            
        
        
        // Set all simple or 1 multiplicity outgoing relationships
        _count ++;
        Object refObj = _aBean.getLocation();
        if(refObj == null) {
            // The "N" marker and the separator are written together, matching the two appends of
            // the non-null branch.
            pParmBuffer.append("N, ");
        }
        else {
            pParmBuffer.append(((IOWBean) refObj).getHandle().getOID());                
            pParmBuffer.append(", ");
        }
        
        
        _count ++;
        refObj = _aBean.getTopologyInfo();
        if(refObj == null) {
            pParmBuffer.append("N, ");
        }
        else {
            pParmBuffer.append(((IOWBean) refObj).getHandle().getOID());                
            pParmBuffer.append(", ");
        }
        
        
        _count ++;
        refObj = _aBean.getVendor();
        if(refObj == null) {
            pParmBuffer.append("N, ");
        }
        else {
            pParmBuffer.append(((IOWBean) refObj).getHandle().getOID());                
            pParmBuffer.append(", ");
        }
        
        
        // Set all multiplicity n or 1/n incoming relationships
        
        
        _count ++;
        
        OWSet _owset;

        _owset = _aBean.getAttributeValues(); 
        // Only the Y/N flag is written; the collection contents are not.
        if(_owset == null || _owset.size() <= 0) {
            pParmBuffer.append("N, ");
        }
        else {
            pParmBuffer.append("Y, ");
        }
        
        
        
        _count ++;
        pParmBuffer.append(_aBean.getDomainId());
        pParmBuffer.append(", ");
        
        _count ++;
        if(_aBean.getIcon() != null && _aBean.getIcon().length() > 255) {
            pParmBuffer.append(_aBean.getIcon().substring(0, 255));
            pParmBuffer.append(", ");
        }
        else {
            pParmBuffer.append(_aBean.getIcon());
            pParmBuffer.append(", ");
        }
        
        _count ++;
        if(_aBean.getKeyValue() != null && _aBean.getKeyValue().length() > 255) {
            truncatedValue = truncString("KeyValue", _aBean.getKeyValue());
            pParmBuffer.append(truncatedValue);
            pParmBuffer.append(", ");
        }
        else {
            pParmBuffer.append(_aBean.getKeyValue());
            pParmBuffer.append(", ");
        }
        
        _count ++;
        if(_aBean.getName() != null && _aBean.getName().length() > 255) {
            pParmBuffer.append(_aBean.getName().substring(0, 255));
            pParmBuffer.append(", ");
        }
        else {
            pParmBuffer.append(_aBean.getName());
            pParmBuffer.append(", ");
        }
        
        
        _count ++;
        refObj = _aBean.getKey();
        if(refObj == null) {
            pParmBuffer.append("N, ");
        }
        else {
            pParmBuffer.append(((IOWBean) refObj).getHandle().getOID());                
            pParmBuffer.append(", ");
        }
        
        
        _count ++;
        if(_aBean.getEntityName() != null && _aBean.getEntityName().length() > 255) {
            truncatedValue = truncString("EntityName", _aBean.getEntityName());
            pParmBuffer.append(truncatedValue);
            pParmBuffer.append(", ");
        }
        else {
            pParmBuffer.append(_aBean.getEntityName());
            pParmBuffer.append(", ");
        }
        
        
        _count ++;
        pParmBuffer.append(_aBean.getTemplate());
        pParmBuffer.append(", ");
            
        
        
        _count ++;
        refObj = _aBean.getCreatedFrom();
        if(refObj == null) {
            pParmBuffer.append("N, ");
        }
        else {
            pParmBuffer.append(((IOWBean) refObj).getHandle().getOID());                
            pParmBuffer.append(", ");
        }
        
        
        
        
        if(pIsEntry) {
            if(pOWBean.isNewInstance()) {
                getCommonAttribParmsForIns(_aBean,pDate,pUserID,pSessionID,_count,pBindObjects,pParmBuffer);
            }
            else {
                // The separator comes before the OID here, because the common helper is
                // responsible for what it wrote last.
                _count = getCommonAttribParmsForUpd(_aBean,pDate,pUserID,pSessionID,_count,pBindObjects,pParmBuffer);
      
                _count ++;
                pParmBuffer.append(", ");
                pParmBuffer.append(_aBean.getHandle().getOID());
            }
        }

        return _count;
    }

    public boolean isClassStaticInitialized() {
        // Reports only this class's flag; the superclass has its own, which initClassStaticSQL
        // checks separately.
        return staticSQLInitFlag.booleanValue();
    }

    public ArrayList getAttribList(boolean pEntry) {
        // Both lists are built together, so one init check covers either choice.
        if(staticSQLInitFlag == false) initClassStaticSQL();

        if(pEntry) {
            return com_obviro_redcell_devicedriver_base_generic_GenericSlotAttribListAll;
        }
        else {
            // As built this list is empty, so the non-entry view of this class adds no columns.
            return com_obviro_redcell_devicedriver_base_generic_GenericSlotAttribList;
        }
    }

    public int getAttribsCount(boolean pEntry) {
        // The entry count includes the OID, ancestor and common columns; the non-entry count is 0
        // as built.
        if(staticSQLInitFlag == false) initClassStaticSQL();

        if(pEntry)
            return com_obviro_redcell_devicedriver_base_generic_GenericSlotAttribListAll.size();
        else
            return com_obviro_redcell_devicedriver_base_generic_GenericSlotAttribList.size();
    }

    public String getAttribListForSelect(boolean pEntry) {
        // The entry form starts with "Select genericslot_oid" and ends with " from "; the
        // non-entry form is the empty own fragment.
        if(staticSQLInitFlag == false) initClassStaticSQL();

        if(pEntry)
            return com_obviro_redcell_devicedriver_base_generic_GenericSlotAttribListSelectAll;
        else
            return com_obviro_redcell_devicedriver_base_generic_GenericSlotAttribListSelect;
    }

    public ArrayList getEncryptedAttribList() {
        // Filled once under the class lock from the superclass list; this class adds no encrypted
        // attributes of its own.
        synchronized (GenericSlotJDBCHelper.class) {
            if (com_obviro_redcell_devicedriver_base_generic_GenericSlotEncAttribList == null) {
                ArrayList _encList = new ArrayList(10);
                // A new list is made so additions here do not change the list the superclass
                // returned.
                _encList.addAll(super.getEncryptedAttribList());
                com_obviro_redcell_devicedriver_base_generic_GenericSlotEncAttribList = _encList;
            }
            return com_obviro_redcell_devicedriver_base_generic_GenericSlotEncAttribList;
        }
    }

    // Annotation: initializing the maxLenMap that maintains any
    // attributes which have a maxlength other than MAXLEN
    public static void initMaxLenMap() {
        // The dummy entry put below makes the size non-zero, so this early return keeps the map
        // from being filled twice.
        if (maxLenMap.size()>0) return;
        
        synchronized (maxLenMap) {
            // The map holds no real attributes, so every name lookup misses and falls through to
            // the superclass limit.
            maxLenMap.put(MAX_LEN_MAP_DUMMY,new Integer(0));
        }
    }
    
    // Annotation: overriden from superclass
    protected int getMaxLenByAttrib(String pName) {
        // initialize the map if it hasn't been yet.
        if (maxLenMap.size()==0) initMaxLenMap();
        
        // Lookup by attribute name; a miss means this class sets no limit of its own for it.
        Object _maxLen = maxLenMap.get(pName);
        
        if (_maxLen==null) {
            return super.getMaxLenByAttrib(pName);
        } 
        else {
            // The stored Integer is unboxed to the int result.
            return ((Integer)_maxLen);
        }
    }

    /**
     * This and each getter below follow one pattern: the first call stores the inherited create
     * method's result in a static field and later calls return the cached text for every instance
     * of this class.
     */
    protected String getLockByTableSQLUseOID() {
        if(lockSQLUseOID == null) {
            lockSQLUseOID = createLockByTableSQLUseOID();
        }
        return lockSQLUseOID;
    }

    protected String getLockByTableSQLUseIN() {
        if(lockSQLUseIn == null) {
            lockSQLUseIn = createLockByTableSQLUseIN();
        }
        return lockSQLUseIn;
    }

    protected String getLockByTableSQLUseChunk() {
        if(lockSQLUseChunk == null) {
            lockSQLUseChunk = createLockByTableSQLUseChunk();
        }
        return lockSQLUseChunk;
    }

    protected String getUnLockByTableSQLUseOID() {
        if(unlockSQLUseOID == null) {
            unlockSQLUseOID = createUnLockByTableSQLUseOID();
        }
        return unlockSQLUseOID;
    }

    protected String getUnLockByTableSQLUseIN() {
        if(unlockSQLUseIN == null) {
            unlockSQLUseIN = createUnLockByTableSQLUseIN();
        }
        return unlockSQLUseIN;
    }

    protected String getUnLockByTableSQLUseChunk() {
        if(unlockSQLUseChunk == null) {
            unlockSQLUseChunk = createUnLockByTableSQLUseChunk();
        }
        return unlockSQLUseChunk;
    }

    protected String getDeleteByTableSQLUseOID() {
        if(deleteSQLUseOID == null) {
            deleteSQLUseOID = createDeleteByTableSQLUseOID();
        }
        return deleteSQLUseOID;
    }

    protected String getDeleteByTableSQLUseIN() {
        if(deleteSQLUseIN == null) {
            deleteSQLUseIN = createDeleteByTableSQLUseIN();
        }
        return deleteSQLUseIN;
    }

    protected String getDeleteByTableSQLUseChunk() {
        if(deleteSQLUseChunk == null) {
            deleteSQLUseChunk = createDeleteByTableSQLUseChunk();
        }
        return deleteSQLUseChunk;
    }

    protected String getSelForUpdByTblUseOIDSQL() {
        if(selForUpdUseOID == null) {
            selForUpdUseOID = createSelForUpdByTblUseOIDSQL();
        }
        return selForUpdUseOID;
    }

    protected String getSelForUpdByTblUseINSQL() {
        if(selForUpdUseIN == null) {
            selForUpdUseIN = createSelForUpdByTblUseINSQL();
        }
        return selForUpdUseIN;
    }

    protected String getSelForUpdByTblUseChunkSQL() {
        if(selForUpdUseChunk == null) {
            selForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
        }
        return selForUpdUseChunk;
    }

    protected String getSelForUpdByTblUseKeySQL() {
        if(selForUpdUseKey == null) {
            selForUpdUseKey = createSelForUpdByTblUseKeySQL();
        }
        return selForUpdUseKey;
    }
    
    /**
     * The batch size of 100 is fixed in the inherited builder's name; this getter only caches its
     * result.
     */
    protected String getSqlForQueryByOIDsInBatchOf100() {
        if(sqlForQbOIDs == null) {
            sqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
        }
        return sqlForQbOIDs;
    }

    protected String getOIDSqlForQueryByOIDsInBatchOf100() {
        if(oidOnlySqlForQbOIDs == null) {
            oidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
        }
        return oidOnlySqlForQbOIDs;
    }

    protected String getSqlForQueryByKey() {
        if(sqlForQbKey == null) {
            sqlForQbKey = createSqlForQueryByKey();
        }
        return sqlForQbKey;
    }

    protected String getOidOnlySqlForQueryByKey() {
        if(oidOnlySqlForQbKey == null) {
            oidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
        }
        return oidOnlySqlForQbKey;
    }

    protected String getSqlForQueryByOID() {
        if(sqlForQbOID == null) {
            sqlForQbOID = createSqlForQueryByOID();
        }
        return sqlForQbOID;
    }

    protected String getOidOnlySqlForQueryByOID() {
        if(oidOnlySqlForQbOID == null) {
            oidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
        }
        return oidOnlySqlForQbOID;
    }

    protected String getSqlForQueryByClass() {
        if(sqlForQbClass == null) {
            sqlForQbClass = createSqlForQueryByClass();
        }
        return sqlForQbClass;
    }

    protected String getSqlForQueryByClassWOMax() {
        if(sqlForQbClassWOMax == null) {
            sqlForQbClassWOMax = createSqlForQueryByClassWOMax();
        }
        return sqlForQbClassWOMax;
    }

    protected String getOidOnlySqlForQueryByClass() {
        if(oidOnlySqlForQbClass == null) {
            oidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
        }
        return oidOnlySqlForQbClass;
    }

    protected String getOidOnlySqlForQueryByClassWOMax() {
        if(oidOnlySqlForQbClassWOMax == null) {
            oidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
        }
        return oidOnlySqlForQbClassWOMax;
    }

    protected String getCheckDanglingBeanSql() {
        // Cached like the other SQL strings; a null result from the builder would be rebuilt on
        // every call.
        if(checkDanglingBeanSql == null) {
            checkDanglingBeanSql = createCheckDanglingBeanSql();
        }
        return checkDanglingBeanSql;
    }
    
    protected String getCheckDanglingBeansSql() {
        if(checkDanglingBeansSql == null) {
            checkDanglingBeansSql = createCheckDanglingBeansSql();
        }
        return checkDanglingBeansSql;
    }
    
    /**
     * Returns the index definitions for this class's table.
     */
    public List<OWJDBCIndexEntry> getIndexEntries() {

        // A new list is built on each call, so a caller may change it without affecting other
        // callers. It names three indexes on the domainid, name and entityname columns.
        List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();

        _entries.add(new OWJDBCIndexEntry("genericslot_1", false, "domainid", null, null, null ));
        _entries.add(new OWJDBCIndexEntry("genericslot_2", false, "name", null, null, null ));
        _entries.add(new OWJDBCIndexEntry("genericslot_3", false, "entityname", null, null, null ));
        
        return _entries;
    }
    
	/**
	 * This will return the original table name in the case where the table
	 * name is overridden.
	 * 
	 * @return the original table name of the bean
	 */
	public String getOriginalTableName() {
		return originalTableName; 
	}

	/**
	 * This will return whether or not the table name is overridden.
	 * 
	 * @return true if the table name differs from the original table name
	 */
    
	public boolean isTableNameOverridden() {
		// Both constants hold the same table name, so as written this always returns false.
		boolean flag = (originalTableName.equals(tableName) == false);
		return flag;
	}

}
