/*
 * Maps ComputerComponent beans to and from the computercomponent table over JDBC. On first use,
 * initClassStaticVars builds the ordered column list, the SELECT prefix, and the INSERT and UPDATE
 * texts once, and stores them in static fields. It first makes sure the superclass statics exist,
 * because this class appends the parent column lists to its own. createObject reads a result row
 * into a bean, setParms binds a bean's values into the prepared INSERT or UPDATE, and getParms
 * writes the same values as text. All three walk the columns in the fixed order of that list, so
 * adding or moving an attribute means changing the list and all three methods together. The
 * remaining getters build statements with inherited create methods and cache them in static
 * fields.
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

/*
 * JDBC helper class for ComputerComponent beans.
 */

public  class ComputerComponentJDBCHelper extends GenericComponentJDBCHelper
        implements IOWCustomJDBCHelper70
{

    /**
     * Returned by both isAbstract and isNoTableClass; false means this bean has a table and rows
     * of its own rather than only contributing columns to subclasses.
     */
    public static final boolean abstractClass = false;
    /**
     * Reported unchanged by getTableType.
     */
    public static final int tableType = 1;
    /**
     * Base of every generated column and index name in this class, for example
     * computercomponent_oid, computercomponent_seq and computercomponent_1; it is also the table
     * named in the INSERT and UPDATE texts.
     */
    public static final String tableName =  "computercomponent" ;
    /**
     * Compared with tableName by isTableNameOverridden; both constants hold the same text here.
     */
    public static final String originalTableName =  "computercomponent" ;
    /**
     * Returned by getJDBCCollTableName; no code in this class reads or writes that table directly.
     */
    public static final String collTableName =  "computercomponent_c" ;


    /**
     * Scratch holder for the latest truncString result in setParms and getParms. Each over-long
     * attribute overwrites it, so its value is only meaningful on the lines straight after it is
     * assigned.
     */
    private String truncatedValue = null;

    /**
     * Per-attribute maximum string lengths keyed by attribute name. initMaxLenMap puts a single
     * dummy entry in it, so lookups for real attribute names miss here and go to the superclass.
     */
    private static TreeMap maxLenMap = new TreeMap();
    /**
     * Set to TRUE only as the last step of initClassStaticVars. The public getters test it to
     * decide whether the static SQL still has to be built.
     */
    private static Boolean staticSqlInitFlag = Boolean.FALSE;
    /**
     * Filled lazily by getEncryptedAttribList under the class lock; it stays null until the first
     * call.
     */
    protected static ArrayList com_obviro_redcell_devicedriver_base_generic_ComputerComponentEncAttribList = null;
    /**
     * This class's own columns only, ow_currentspeed and ow_disksize, each paired with its SQL
     * type.
     */
    protected static ArrayList com_obviro_redcell_devicedriver_base_generic_ComputerComponentAttribList = null;
    /**
     * Full ordered column list: the OID first, then this class's own columns, then each parent's
     * columns, then the common ones. This order fixes the column positions that createObject reads
     * and setParms binds.
     */
    protected static ArrayList com_obviro_redcell_devicedriver_base_generic_ComputerComponentAttribListAll = null;
    /**
     * This class's own columns as a SELECT fragment that starts with a comma, so it can follow any
     * earlier column.
     */
    protected static String com_obviro_redcell_devicedriver_base_generic_ComputerComponentAttribListSelect = null;
    /**
     * The whole SELECT prefix for entry reads, ending in ' from '.
     */
    protected static String com_obviro_redcell_devicedriver_base_generic_ComputerComponentAttribListSelectAll = null;
    /**
     * The parameterised INSERT text returned by prepareInsertStatement.
     */
    protected static String com_obviro_redcell_devicedriver_base_generic_ComputerComponentInsertStatement = null;
    /**
     * The parameterised UPDATE text returned by prepareUpdateStatement; its WHERE clause matches
     * on the OID.
     */
    protected static String com_obviro_redcell_devicedriver_base_generic_ComputerComponentUpdateStatement = null;

    /**
     * Lock, unlock and delete statements, each built by its inherited create method on first
     * request and kept here. Null means the statement has not been built yet.
     */
    private static String lockSqlUseOid = null;
    private static String lockSqlUseIn = null;
    private static String lockSqlUseChunk = null;
    private static String unlockSqlUseOid = null;
    private static String unlockSqlUseIn = null;
    private static String unlockSqlUseChunk = null;
    private static String deleteSqlUseOid = null;
    private static String deleteSqlUseIn = null;
    private static String deleteSqlUseChunk = null;

    /**
     * Select-for-update statements, cached on first use the same way; null means the statement has
     * not been requested yet.
     */
    private static String selForUpdUseOid = null;
    private static String selForUpdUseKey = null;
    private static String selForUpdUseKeyAck = null;
    private static String selForUpdUseIn = null;
    private static String selForUpdUseChunk = null;
    /**
     * Query statements are cached in pairs: one that selects the bean's columns and one that
     * selects only the OID.
     */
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
    /**
     * Dangling-bean checks, for a single bean and for a batch, cached like the statements above.
     */
    private static String checkDanglingBeanSql = null;
    private static String checkDanglingBeansSql = null;

    /* Default constructor */
    public ComputerComponentJDBCHelper ()
    {
        // Delegates to the locking-type constructor with 768, so the table-name default set there
        // also applies to helpers made with no arguments.
        this(768);
    }

    /**
     * Passes the flag straight to the superclass. Unlike the locking-type constructor, it does not
     * fill in baseJDBCTableName.
     */
    public ComputerComponentJDBCHelper (boolean pInitialize)
    {
        super (pInitialize);
    }

    public ComputerComponentJDBCHelper (int pLockingType)
    {
        super ( pLockingType );
        // Keeps a name the superclass has already set and fills in this table's name only when
        // none is present.
        if (baseJDBCTableName == null)
        {
            baseJDBCTableName = tableName;
        }
    }

    /**
     * Runs initClassStaticVars while holding the instance monitor and the monitor of the current
     * flag object. The flag test inside makes every call after a completed build return at once.
     */
    protected synchronized void initClassStaticSQL()
    {
        synchronized (ComputerComponentJDBCHelper.staticSqlInitFlag)
        {
            initClassStaticVars();
        } //synchronized
    } //initClassStaticSQL

    private void initClassStaticVars()
    {
        // This early exit makes the build happen once. The flag is only set after every static
        // field has been assigned.
        if (ComputerComponentJDBCHelper.staticSqlInitFlag.booleanValue() == true)
        {
            return;
        }
        // The parent column lists and select fragments must exist before they are appended below.
        // Without this step, the null checks further down would silently leave those columns out.
        if (!super.isClassStaticInitialized())
        {
            super.initClassStaticSQL();
        }
        OWAttributeValuePair avp = null;

        // Precompute List with all attributes along with attributes of super class !
        ComputerComponentJDBCHelper.com_obviro_redcell_devicedriver_base_generic_ComputerComponentAttribListAll = new ArrayList(0);
            // These fields are reset before the rebuild so that the += appends below start from a
            // known value.
            ComputerComponentJDBCHelper.com_obviro_redcell_devicedriver_base_generic_ComputerComponentAttribListSelectAll = "";
            ComputerComponentJDBCHelper.com_obviro_redcell_devicedriver_base_generic_ComputerComponentInsertStatement = "";
            ComputerComponentJDBCHelper.com_obviro_redcell_devicedriver_base_generic_ComputerComponentUpdateStatement = ""; 

        //Ensure that OID is first column in list
        String oidCol = tableName + "_oid";
        // The OID goes first so that createObject can read it from the first position and setParms
        // can bind it first on insert.
        avp = new OWAttributeValuePair(oidCol, "VARCHAR2");
        ComputerComponentJDBCHelper.com_obviro_redcell_devicedriver_base_generic_ComputerComponentAttribListAll.add( avp );
        // The prefix now reads 'Select computercomponent_oid'; the own, parent and common columns
        // are appended after it.
        ComputerComponentJDBCHelper.com_obviro_redcell_devicedriver_base_generic_ComputerComponentAttribListSelectAll = "Select " + oidCol;

        //Attributes not inherited from super-classes
        ComputerComponentJDBCHelper.com_obviro_redcell_devicedriver_base_generic_ComputerComponentAttribList = new ArrayList(6);
        // The own columns are added in the order createObject reads them and setParms binds them:
        // speed first, then disk size.
        avp = new OWAttributeValuePair( "ow_currentspeed" , "NUMBER");
        ComputerComponentJDBCHelper.com_obviro_redcell_devicedriver_base_generic_ComputerComponentAttribList.add( avp );
        avp = new OWAttributeValuePair( "ow_disksize" , "NUMBER");
        ComputerComponentJDBCHelper.com_obviro_redcell_devicedriver_base_generic_ComputerComponentAttribList.add( avp );

        // The leading comma lets this fragment follow the OID, or any other column, in a combined
        // SELECT.
        ComputerComponentJDBCHelper.com_obviro_redcell_devicedriver_base_generic_ComputerComponentAttribListSelect = ", ow_currentspeed, ow_disksize";
        // The own columns follow the OID in the full list, so their positions are 2 and 3 when a
        // row begins with the OID.
        ComputerComponentJDBCHelper.com_obviro_redcell_devicedriver_base_generic_ComputerComponentAttribListAll.addAll( ComputerComponentJDBCHelper.com_obviro_redcell_devicedriver_base_generic_ComputerComponentAttribList );
        ComputerComponentJDBCHelper.com_obviro_redcell_devicedriver_base_generic_ComputerComponentAttribListSelectAll += ComputerComponentJDBCHelper.com_obviro_redcell_devicedriver_base_generic_ComputerComponentAttribListSelect;

        //Now the attributes from the parent beans
        StringBuffer b3 = new StringBuffer(200);
        // Parent lists are added in GenericComponent, Equipment, NetworkResource, Entity order,
        // and each only if the superclass built it. createObject reads the inherited columns in
        // this same sequence.
        if(com_obviro_redcell_devicedriver_base_generic_GenericComponentAttribList != null)
        {
            com_obviro_redcell_devicedriver_base_generic_ComputerComponentAttribListAll.addAll(com_obviro_redcell_devicedriver_base_generic_GenericComponentAttribList);
            b3.append(com_obviro_redcell_devicedriver_base_generic_GenericComponentAttribListSelect);
        }
        if(RedCell_Config_EquipmentAttribList != null)
        {
            com_obviro_redcell_devicedriver_base_generic_ComputerComponentAttribListAll.addAll(RedCell_Config_EquipmentAttribList);
            b3.append(RedCell_Config_EquipmentAttribListSelect);
        }
        if(RedCell_Config_NetworkResourceAttribList != null)
        {
            com_obviro_redcell_devicedriver_base_generic_ComputerComponentAttribListAll.addAll(RedCell_Config_NetworkResourceAttribList);
            b3.append(RedCell_Config_NetworkResourceAttribListSelect);
        }
        if(RedCell_EntityAttribList != null)
        {
            com_obviro_redcell_devicedriver_base_generic_ComputerComponentAttribListAll.addAll( RedCell_EntityAttribList);
            b3.append(RedCell_EntityAttribListSelect);
        }

        // The parent fragments are joined in a buffer and appended to the prefix in one step,
        // after the own columns.
        ComputerComponentJDBCHelper.com_obviro_redcell_devicedriver_base_generic_ComputerComponentAttribListSelectAll += b3.toString();

        // The common columns come last, after every bean-specific column; createObject passes the
        // row position to setCommonAttribsIntoOWBean once all bean columns have been read.
        ComputerComponentJDBCHelper.com_obviro_redcell_devicedriver_base_generic_ComputerComponentAttribListAll.addAll(commonAttribList);
        // Because the prefix ends with ' from ', callers must append a table and any condition
        // before the SQL can run.
        ComputerComponentJDBCHelper.com_obviro_redcell_devicedriver_base_generic_ComputerComponentAttribListSelectAll += 
            commonAttribListForSelect + " from "; 
        StringBuffer insBuf = new StringBuffer(500);
        StringBuffer updBuf = new StringBuffer(500);

        insBuf.append("Insert into ");
        insBuf.append(ComputerComponentJDBCHelper.tableName);
        insBuf.append("(");
        updBuf.append("Update ");
        updBuf.append(ComputerComponentJDBCHelper.tableName);
        updBuf.append(" Set ");

        // These two names, together with the literal 'Object', identify the columns kept out of
        // the SET list.
        String seqAttribName = ComputerComponentJDBCHelper.tableName + "_seq";
        String oidAttribName = ComputerComponentJDBCHelper.tableName + "_oid";
        // first controls the commas in the insert column list. addSeparator does the same for the
        // SET list, which can skip entries, so the two need separate flags.
        boolean first = true;
        boolean addSeparator = false;
        Iterator it = ComputerComponentJDBCHelper.com_obviro_redcell_devicedriver_base_generic_ComputerComponentAttribListAll.iterator();
        while(it.hasNext() == true)
        {
            if(first == true)
                first = false;
            else
                insBuf.append(", ");
            avp = (OWAttributeValuePair)it.next();
            // Every column, including the sequence, OID and Object columns, is named in the insert
            // list before the skip test runs.
            insBuf.append(avp.getAttributeName());
            // Each name matched here drops one assignment from the UPDATE compared with the
            // INSERT. The OID is bound separately, in the WHERE clause.
            if(
                avp.getAttributeName().equals(seqAttribName) ||
                avp.getAttributeName().equals(oidAttribName) || 
                avp.getAttributeName().equals("Object")
            )
                continue;//The sequence, OID and Object columns are not updated;
                         //the OID is used in the WHERE clause
            if(addSeparator == true)
                updBuf.append(", ");
            else
                addSeparator = true;
            // This produces pairs such as 'ow_currentspeed = ?', joined by commas.
            updBuf.append(avp.getAttributeName());
            updBuf.append(" = ?");
        } //while   

        //create the insert SQL statement 
        insBuf.append(") values (");
            // The flag is reset so that the placeholder loop below can reuse it for its own
            // commas.
            first = true;
        // The loop writes one placeholder fewer than there are columns. With 5 columns it runs for
        // i = 0 to 3 and writes '?, ?, ?, ?', and the fifth column, the last one in the list, gets
        // empty_blob() instead of a bound value.
        for(int i = 0; i < ComputerComponentJDBCHelper.com_obviro_redcell_devicedriver_base_generic_ComputerComponentAttribListAll.size() - 1; i++)
        {
            if(first == true)
            {
                first = false;
                insBuf.append("?");
            }
            else
                insBuf.append(", ").append("?");
        } //for
        // empty_blob() gives the final column an empty BLOB on insert, so setParms binds no
        // parameter for it.
        insBuf.append(", empty_blob()");
        insBuf.append(")");

        //create the update SQL statement 
        updBuf.append(" where ");
        // The UPDATE ends with 'where computercomponent_oid = ?', so the OID is the last parameter
        // that setParms binds for an existing bean.
        updBuf.append(ComputerComponentJDBCHelper.tableName);
        updBuf.append("_oid = ?");
        ComputerComponentJDBCHelper.com_obviro_redcell_devicedriver_base_generic_ComputerComponentInsertStatement = insBuf.toString();
        ComputerComponentJDBCHelper.com_obviro_redcell_devicedriver_base_generic_ComputerComponentUpdateStatement = updBuf.toString();
        // The flag is flipped last, after both statements are stored, so a getter that sees TRUE
        // also sees the finished text.
        ComputerComponentJDBCHelper.staticSqlInitFlag = Boolean.TRUE;

        return;
    } //initClassStaticVars

    public  String getJDBCTableName() { return tableName; }
    public  String getJDBCCollTableName() { return collTableName; }

    /**
     * Extends the superclass's table list with this table, so the result ends with
     * 'computercomponent'. If the superclass returns null, the result is a one-element list.
     */
    public  ArrayList getJDBCTableNames() 
    {
        ArrayList superList = super.getJDBCTableNames();
        if (superList == null)
        {
            superList = new ArrayList();
        }
        superList.add (tableName);
        return superList;
    } //getJDBCTableNames

    /**
     * Both methods return abstractClass, which is false, so this class is handled as concrete and
     * as having its own table.
     */
    public  boolean isAbstract() { return abstractClass; }
    public  boolean isNoTableClass() { return abstractClass; }
    public  boolean isBOMCompatible() { return true; }
    public  int getTableType() { return tableType; }

    //Used to dynamically create the bean
    public  Object createObject(Connection pConn, 
                                IOWBean pOWBean, ResultSet pRS, 
                                int pPos, 
                                boolean pRtnObj, ArrayList pToBeRetrieved, 
                                boolean pIsEntry) throws Exception
    {
        // Reads one row into a bean. When pRtnObj is false it returns only an OID built from
        // column 1. Otherwise each ++pPos consumes the next column in the order of the full
        // attribute list, so these reads must stay aligned with initClassStaticVars.
        if(pRtnObj == false)
            return new OWOID(pRS.getString(1));

        ComputerComponent aBean = null;
        // With no bean supplied, a new ComputerComponent is created and reading starts at column
        // 1. A supplied bean keeps the caller's pPos, so reading continues after that offset in
        // the row.
        if(pOWBean == null)
        {
            aBean = (ComputerComponent)OWUtility.newInstance("com.obviro.redcell.devicedriver.base.generic.ComputerComponent");
            pPos = 0;
        }
        else
        {
            aBean = (ComputerComponent)pOWBean;
        }

        String tmpStr = null;
        String oid = null;

        // Entry rows begin with the OID column. For non-entry rows the OID is not read here, and
        // reading starts directly at this table's own attributes.
        if(pIsEntry == true)
        {
            // collTypes is cleared here, before the columns are read, and again after the common
            // attributes.
            collTypes = null;
            // Marks the bean as not needing a load, because its data comes from this row.
            aBean.setNeedsData(this, false);
            oid = pRS.getString(++pPos);
            // A bean that already has a handle keeps it; only a bean without one takes the OID
            // from the row.
            if(aBean.getHandle(true) == null)
                aBean.setHandle(this, new OWOID(oid));
            
        } //pIsEntry

        //Attributes of this table
        aBean.setCurrentSpeed(pRS.getInt(++pPos), false, this);
        aBean.setDiskSize(pRS.getInt(++pPos), false, this);

        //Inherited attributes
        aBean.setClassification(pRS.getInt(++pPos), false, this);
        aBean.setAdministrativeState(pRS.getString(++pPos), false, this);
        aBean.setCLIName(pRS.getString(++pPos), false, this);
        aBean.setCommonType(pRS.getString(++pPos), false, this);
        aBean.setCreated(pRS.getString(++pPos), false, this);
        aBean.setCreator(pRS.getString(++pPos), false, this);
        aBean.setDeviceDescription(pRS.getString(++pPos), false, this);
        aBean.setDeviceDriverOID(pRS.getString(++pPos), false, this);
        aBean.setDeviceIdentifier(pRS.getString(++pPos), false, this);
        aBean.setFirmwareVersion(pRS.getString(++pPos), false, this);
        aBean.setForeignID(pRS.getString(++pPos), false, this);
        aBean.setHardwareVersion(pRS.getString(++pPos), false, this);
        aBean.setInstallDate(pRS.getString(++pPos), false, this);
        aBean.setModel(pRS.getString(++pPos), false, this);
        aBean.setNotes(pRS.getString(++pPos), false, this);
        aBean.setOperationalState(pRS.getString(++pPos), false, this);
        aBean.setPhysicalIndex(pRS.getInt(++pPos), false, this);
        aBean.setReferenceEntityType(pRS.getString(++pPos), false, this);
        aBean.setRelocatable(pRS.getBoolean(++pPos), false, this);
        aBean.setSerialNumber(pRS.getString(++pPos), false, this);
        aBean.setSoftwareVersion(pRS.getString(++pPos), false, this);
        aBean.setTopologyClassKeyExtension(pRS.getString(++pPos), false, this);
        aBean.setType(pRS.getString(++pPos), false, this);
        aBean.setVirtual(pRS.getBoolean(++pPos), false, this);

        //Link Attributes: the column holds the related bean's OID, or "N" if none

        //to-1: Location
        Location compLocation = null;
        // Link columns hold the target bean's OID, or 'N' when there is no target. A non-null
        // value other than 'N' in any case gives a stub bean of the class named by the OID, marked
        // as existing and as needing data. Null or 'N' leaves the link unset.
        oid = pRS.getString(++pPos);
        if ((oid != null) && (oid.equalsIgnoreCase("N") == false))
        {
            // The stub's class comes from getFullClassNameFromOID, so each OID must encode a class
            // that OWUtility can instantiate.
            compLocation = (Location)OWUtility.newInstance(getFullClassNameFromOID(oid));
            compLocation.setHandle(this, new OWOID(oid));
            compLocation.setNewInstance(this, false);
            compLocation.setNeedsData(this, true);
            aBean.setLocation(compLocation, false, this);
        }
        //to-1: TopologyInfo
        TopologyInfo compTopologyInfo = null;
        oid = pRS.getString(++pPos);
        if ((oid != null) && (oid.equalsIgnoreCase("N") == false))
        {
            compTopologyInfo = (TopologyInfo)OWUtility.newInstance(getFullClassNameFromOID(oid));
            compTopologyInfo.setHandle(this, new OWOID(oid));
            compTopologyInfo.setNewInstance(this, false);
            compTopologyInfo.setNeedsData(this, true);
            // Only the TopologyInfo stub is given this bean as its container; the other link stubs
            // are not.
            compTopologyInfo.setContainer(aBean);
            aBean.setTopologyInfo(compTopologyInfo, false, this);
        }
        //to-1: Vendor
        Vendor theVendor = null;
        oid = pRS.getString(++pPos);
        if ((oid != null) && (oid.equalsIgnoreCase("N") == false))
        {
            theVendor = (Vendor)OWUtility.newInstance(getFullClassNameFromOID(oid));
            theVendor.setHandle(this, new OWOID(oid));
            theVendor.setNewInstance(this, false);
            theVendor.setNeedsData(this, true);
            aBean.setVendor(theVendor, false, this);
        }

        // The AttributeValues column holds only the Y/N flag that setParms writes, so it is
        // skipped here, and the collection itself is not read from this row.
        pPos++; //skip the AttributeValues flag column

        // The entity-level columns follow the flag: domain id, icon, key value and name, then the
        // Key link.
        aBean.setDomainId(pRS.getLong(++pPos), false, this);
        aBean.setIcon(pRS.getString(++pPos), false, this);
        aBean.setKeyValue(pRS.getString(++pPos), false, this);
        aBean.setName(pRS.getString(++pPos), false, this);

        //to-1: Key
        NetworkResourceKey theKey = null;
        oid = pRS.getString(++pPos);
        if ((oid != null) && (oid.equalsIgnoreCase("N") == false))
        {
            theKey = (NetworkResourceKey)OWUtility.newInstance(getFullClassNameFromOID(oid));
            theKey.setHandle(this, new OWOID(oid));
            theKey.setNewInstance(this, false);
            theKey.setNeedsData(this, true);
            aBean.setKey(theKey, false, this);
        }

        // EntityName and Template come before the CreatedFrom link, matching the order in which
        // setParms binds them.
        aBean.setEntityName(pRS.getString(++pPos), false, this);
        aBean.setTemplate(pRS.getBoolean(++pPos), false, this);

        //to-1: CreatedFrom
        Entity createdFromEntity = null;
        oid = pRS.getString(++pPos);
        if ((oid != null) && (oid.equalsIgnoreCase("N") == false))
        {
            createdFromEntity = (Entity)OWUtility.newInstance(getFullClassNameFromOID(oid));
            createdFromEntity.setHandle(this, new OWOID(oid));
            createdFromEntity.setNewInstance(this, false);
            createdFromEntity.setNeedsData(this, true);
            aBean.setCreatedFrom(createdFromEntity, false, this);
        }

        //Common Attribs
        setCommonAttribsIntoOWBean(pRS, aBean, pPos);

        // An entry bean is finished only after every column, including the common ones, has been
        // read.
        if(pIsEntry == true)
        {
            collTypes = null;

            //refresh the key of keyed beans
            if(aBean.isKeyed() == true)
            {
                // A keyed bean rebuilds its key from the attribute values that were just set.
                aBean.updateKEY();
            }

            // Marks the bean as stored, so a later save through setParms binds the update form
            // with the OID last.
            aBean.setNewInstance(this, false);
        }
        return aBean;
    }

    public  String prepareInsertStatement(IOWBean pOWBean, 
                                               StringBuffer pBuffer, boolean pIsEntry) 
        throws SQLException, Exception
    {
        // Builds the static SQL on first use, then returns the cached text. The bean, buffer and
        // entry flag are not consulted, so every ComputerComponent shares one INSERT.
        if (ComputerComponentJDBCHelper.staticSqlInitFlag == false )
            initClassStaticSQL();   
        return ComputerComponentJDBCHelper.com_obviro_redcell_devicedriver_base_generic_ComputerComponentInsertStatement;
    }

    public  String prepareUpdateStatement(IOWBean pOWBean, 
                                               StringBuffer pBuffer, boolean pIsEntry) 
        throws SQLException, Exception
    {
        // Returns the same cached UPDATE for every bean; setParms fills its placeholders and binds
        // the OID last.
        if (ComputerComponentJDBCHelper.staticSqlInitFlag == false )
            initClassStaticSQL();   
        return ComputerComponentJDBCHelper.com_obviro_redcell_devicedriver_base_generic_ComputerComponentUpdateStatement;
    }

    public int setParms(
            Connection pConn,
            IOWBean pOWBean, PreparedStatement pStatement, Date pDate, String pUserID ,
            String pSessionID , boolean pIsEntry,
            int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer) 
        throws SQLException, Exception
    {
        // Binds the bean's values into the prepared INSERT or UPDATE, starting after pCount and
        // following the column order of the statement. It returns the running index, so callers
        // can carry on binding from it.
        int count = pCount;
        OWJDBCTreeMapNode mapNode = null;
        ComputerComponent aBean = (ComputerComponent)pOWBean;

        // In entry mode the OID is bound first only for a new bean, matching the INSERT where the
        // OID is the first column. An existing bean has its OID bound at the end instead.
        if(pIsEntry == true)
        {
            if(aBean.isNewInstance() == true)
            {
                pStatement.setString(++count, aBean.getHandle().getOID());
            }
            // These three flags are reset before binding. setBinary(true) is called again below
            // for each value moved into pBindObjects.
            aBean.setBinary(false, this);
            aBean.setOWVectorEntry(false, this);
            aBean.setOWHashtableEntry(false, this);
        }

        //Entry Attribs

        pStatement.setInt(++count, aBean.getCurrentSpeed());
        // Disk size is bound straight after speed, matching their order in the column list.
        pStatement.setInt(++count, aBean.getDiskSize());

        // Inherited attributes are bound from here on, in the same order createObject reads them;
        // the count is raised before each bind.
        count++;
        pStatement.setInt(count, aBean.getClassification());
        count++;
        // Over-long plain strings are cut to the column width: a 30-character state binds its
        // first 25 characters and the rest is dropped. A null value binds SQL NULL.
        if((aBean.getAdministrativeState() != null) && (aBean.getAdministrativeState().length() > 25))
        {
            pStatement.setString(
                count,
                (aBean.getAdministrativeState()).substring(0, 25));
        }
        else
        {
            pStatement.setString(count, aBean.getAdministrativeState());
        } //if
        count++;
        // For a string over 255 characters, truncString decides the bound text. If its result is
        // shorter than the original, the full string is put into pBindObjects under the attribute
        // name with type 'S' and the bean is marked binary.
        if ((aBean.getCLIName() != null) && (aBean.getCLIName().length() > 255))
        {
            this.truncatedValue = truncString("CLIName", aBean.getCLIName());
            // For a 300-character CLIName, a shorter truncString result adds the extra node. A
            // result of equal length is bound as it is, and nothing is added.
            if(this.truncatedValue.length() < (aBean.getCLIName()).length()) //some data truncated
            {
                mapNode = new OWJDBCTreeMapNode("CLIName", "S", aBean.getCLIName().getClass().getName(), null, aBean.getCLIName(), false );
                pBindObjects.put ("CLIName", mapNode );
                if(aBean.hasBinary() == false) { aBean.setBinary(true, this); }
            }
            pStatement.setString (count, this.truncatedValue);
        }
        else
        {
            pStatement.setString (count, aBean.getCLIName());
        } //if
        count++;
        // CommonType is cut at 64 characters.
        if((aBean.getCommonType() != null) && (aBean.getCommonType().length() > 64))
        {
            pStatement.setString(
                count,
                (aBean.getCommonType()).substring(0, 64));
        }
        else
        {
            pStatement.setString(count, aBean.getCommonType());
        } //if
        count++;
        // Created and Creator are cut at 50 characters each.
        if((aBean.getCreated() != null) && (aBean.getCreated().length() > 50))
        {
            pStatement.setString(
                count,
                (aBean.getCreated()).substring(0, 50));
        }
        else
        {
            pStatement.setString(count, aBean.getCreated());
        } //if
        count++;
        if((aBean.getCreator() != null) && (aBean.getCreator().length() > 50))
        {
            pStatement.setString(
                count,
                (aBean.getCreator()).substring(0, 50));
        }
        else
        {
            pStatement.setString(count, aBean.getCreator());
        } //if
        count++;
        // DeviceDescription is cut at 255 characters and, unlike the fields handled by
        // truncString, gets no pBindObjects entry.
        if((aBean.getDeviceDescription() != null) && (aBean.getDeviceDescription().length() > 255))
        {
            pStatement.setString(
                count,
                (aBean.getDeviceDescription()).substring(0, 255));
        }
        else
        {
            pStatement.setString(count, aBean.getDeviceDescription());
        } //if
        count++;
        // DeviceDriverOID, DeviceIdentifier, TopologyClassKeyExtension, Type, KeyValue and
        // EntityName all use the same truncString pattern as CLIName.
        if ((aBean.getDeviceDriverOID() != null) && (aBean.getDeviceDriverOID().length() > 255))
        {
            this.truncatedValue = truncString("DeviceDriverOID", aBean.getDeviceDriverOID());
            if(this.truncatedValue.length() < (aBean.getDeviceDriverOID()).length()) //some data truncated
            {
                mapNode = new OWJDBCTreeMapNode("DeviceDriverOID", "S", aBean.getDeviceDriverOID().getClass().getName(), null, aBean.getDeviceDriverOID(), false );
                pBindObjects.put ("DeviceDriverOID", mapNode );
                if(aBean.hasBinary() == false) { aBean.setBinary(true, this); }
            }
            pStatement.setString (count, this.truncatedValue);
        }
        else
        {
            pStatement.setString (count, aBean.getDeviceDriverOID());
        } //if
        count++;
        if ((aBean.getDeviceIdentifier() != null) && (aBean.getDeviceIdentifier().length() > 255))
        {
            this.truncatedValue = truncString("DeviceIdentifier", aBean.getDeviceIdentifier());
            if(this.truncatedValue.length() < (aBean.getDeviceIdentifier()).length()) //some data truncated
            {
                mapNode = new OWJDBCTreeMapNode("DeviceIdentifier", "S", aBean.getDeviceIdentifier().getClass().getName(), null, aBean.getDeviceIdentifier(), false );
                pBindObjects.put ("DeviceIdentifier", mapNode );
                if(aBean.hasBinary() == false) { aBean.setBinary(true, this); }
            }
            pStatement.setString (count, this.truncatedValue);
        }
        else
        {
            pStatement.setString (count, aBean.getDeviceIdentifier());
        } //if
        count++;
        // The firmware, foreign id, hardware, install date, model, serial and software values are
        // each cut at 50 characters.
        if((aBean.getFirmwareVersion() != null) && (aBean.getFirmwareVersion().length() > 50))
        {
            pStatement.setString(
                count,
                (aBean.getFirmwareVersion()).substring(0, 50));
        }
        else
        {
            pStatement.setString(count, aBean.getFirmwareVersion());
        } //if
        count++;
        if((aBean.getForeignID() != null) && (aBean.getForeignID().length() > 50))
        {
            pStatement.setString(
                count,
                (aBean.getForeignID()).substring(0, 50));
        }
        else
        {
            pStatement.setString(count, aBean.getForeignID());
        } //if
        count++;
        if((aBean.getHardwareVersion() != null) && (aBean.getHardwareVersion().length() > 50))
        {
            pStatement.setString(
                count,
                (aBean.getHardwareVersion()).substring(0, 50));
        }
        else
        {
            pStatement.setString(count, aBean.getHardwareVersion());
        } //if
        count++;
        if((aBean.getInstallDate() != null) && (aBean.getInstallDate().length() > 50))
        {
            pStatement.setString(
                count,
                (aBean.getInstallDate()).substring(0, 50));
        }
        else
        {
            pStatement.setString(count, aBean.getInstallDate());
        } //if
        count++;
        if((aBean.getModel() != null) && (aBean.getModel().length() > 50))
        {
            pStatement.setString(
                count,
                (aBean.getModel()).substring(0, 50));
        }
        else
        {
            pStatement.setString(count, aBean.getModel());
        } //if
        count++;
        // Notes keep up to 2000 characters: a 2500-character note binds its first 2000.
        if((aBean.getNotes() != null) && (aBean.getNotes().length() > 2000))
        {
            pStatement.setString(
                count,
                (aBean.getNotes()).substring(0, 2000));
        }
        else
        {
            pStatement.setString(count, aBean.getNotes());
        } //if
        count++;
        // OperationalState is cut at 16 characters.
        if((aBean.getOperationalState() != null) && (aBean.getOperationalState().length() > 16))
        {
            pStatement.setString(
                count,
                (aBean.getOperationalState()).substring(0, 16));
        }
        else
        {
            pStatement.setString(count, aBean.getOperationalState());
        } //if
        count++;
        pStatement.setInt(count, aBean.getPhysicalIndex());
        count++;
        // ReferenceEntityType is cut at 128 characters.
        if((aBean.getReferenceEntityType() != null) && (aBean.getReferenceEntityType().length() > 128))
        {
            pStatement.setString(
                count,
                (aBean.getReferenceEntityType()).substring(0, 128));
        }
        else
        {
            pStatement.setString(count, aBean.getReferenceEntityType());
        } //if
        count++;
        pStatement.setBoolean(count, aBean.getRelocatable());
        count++;
        if((aBean.getSerialNumber() != null) && (aBean.getSerialNumber().length() > 50))
        {
            pStatement.setString(
                count,
                (aBean.getSerialNumber()).substring(0, 50));
        }
        else
        {
            pStatement.setString(count, aBean.getSerialNumber());
        } //if
        count++;
        if((aBean.getSoftwareVersion() != null) && (aBean.getSoftwareVersion().length() > 50))
        {
            pStatement.setString(
                count,
                (aBean.getSoftwareVersion()).substring(0, 50));
        }
        else
        {
            pStatement.setString(count, aBean.getSoftwareVersion());
        } //if
        count++;
        if ((aBean.getTopologyClassKeyExtension() != null) && (aBean.getTopologyClassKeyExtension().length() > 255))
        {
            this.truncatedValue = truncString("TopologyClassKeyExtension", aBean.getTopologyClassKeyExtension());
            if(this.truncatedValue.length() < (aBean.getTopologyClassKeyExtension()).length()) //some data truncated
            {
                mapNode = new OWJDBCTreeMapNode("TopologyClassKeyExtension", "S", aBean.getTopologyClassKeyExtension().getClass().getName(), null, aBean.getTopologyClassKeyExtension(), false );
                pBindObjects.put ("TopologyClassKeyExtension", mapNode );
                if(aBean.hasBinary() == false) { aBean.setBinary(true, this); }
            }
            pStatement.setString (count, this.truncatedValue);
        }
        else
        {
            pStatement.setString (count, aBean.getTopologyClassKeyExtension());
        } //if
        count++;
        if ((aBean.getType() != null) && (aBean.getType().length() > 255))
        {
            this.truncatedValue = truncString("Type", aBean.getType());
            if(this.truncatedValue.length() < (aBean.getType()).length()) //some data truncated
            {
                mapNode = new OWJDBCTreeMapNode("Type", "S", aBean.getType().getClass().getName(), null, aBean.getType(), false );
                pBindObjects.put ("Type", mapNode );
                if(aBean.hasBinary() == false) { aBean.setBinary(true, this); }
            }
            pStatement.setString (count, this.truncatedValue);
        }
        else
        {
            pStatement.setString (count, aBean.getType());
        } //if
        count++;
        pStatement.setBoolean(count, aBean.getVirtual());

        //To-1 assocs: OID of the related bean, or "N" if none
        Object classObj = null;
        // Each to-one link binds the target's OID, or 'N' when the link is unset; createObject
        // reads 'N' back as no link.
        classObj = aBean.getLocation();
        if(classObj == null)
            pStatement.setString(++count, "N");
        else
            pStatement.setString(++count, ((IOWBean)classObj).getHandle().getOID());
        classObj = aBean.getTopologyInfo();
        if(classObj == null)
            pStatement.setString(++count, "N");
        else
            pStatement.setString(++count, ((IOWBean)classObj).getHandle().getOID());

        classObj = aBean.getVendor();
        if(classObj == null)
            pStatement.setString(++count, "N");
        else
            pStatement.setString(++count, ((IOWBean)classObj).getHandle().getOID());


        //To-many assocs
        OWSet owset = null;
        // The collection is not bound as a column value; the column gets 'Y' or 'N'. A non-empty
        // set goes into pBindObjects with type 'T', and a non-empty set with no element type
        // throws a RuntimeException naming the bean's OID.
        owset = aBean.getAttributeValues();
        if((owset == null) || (owset.size() == 0))
        {
            //No elements present for this collection, mark as N
            pStatement.setString(++count, "N");
        }
        else
        {
            //There are elements, mark as Y and bind the collection
            if(owset.getType() == null)
                throw new RuntimeException("Type of OWSet is NULL. Attribute : " + "AttributeValues" + ", bean.OID = " + aBean.getHandle().getOID());
            pStatement.setString(++count, "Y");
            mapNode = new OWJDBCTreeMapNode("AttributeValues", "T", owset.getType().getName(), null, owset.getCollection(), false );
            pBindObjects.put ("AttributeValues", mapNode );
            if(aBean.hasBinary() == false) { aBean.setBinary(true, this); }
        }

        // The entity-level values are bound next: domain id, icon cut at 255 characters, key
        // value, name cut at 255, the Key link, entity name, the template flag and the CreatedFrom
        // link.
        pStatement.setLong(++count, aBean.getDomainId());
        count++;
        if((aBean.getIcon() != null) && (aBean.getIcon().length() > 255))
        {
            pStatement.setString(count, (aBean.getIcon()).substring(0, 255));
        }
        else
        {
            pStatement.setString(count, aBean.getIcon());
        }
        count++;
        if ((aBean.getKeyValue() != null) && (aBean.getKeyValue().length() > 255))
        {
            this.truncatedValue = truncString("KeyValue", aBean.getKeyValue());
            if(this.truncatedValue.length() < (aBean.getKeyValue()).length()) //some data truncated
            {
                mapNode = new OWJDBCTreeMapNode("KeyValue", "S", aBean.getKeyValue().getClass().getName(), null, aBean.getKeyValue(), false );
                pBindObjects.put ("KeyValue", mapNode );
                if(aBean.hasBinary() == false) { aBean.setBinary(true, this); }
            }
            pStatement.setString (count, this.truncatedValue);
        }
        else
        {
            pStatement.setString (count, aBean.getKeyValue());
        } //if
        count++;
        if((aBean.getName() != null) && (aBean.getName().length() > 255))
        {
            pStatement.setString(count, (aBean.getName()).substring(0, 255));
        }
        else
        {
            pStatement.setString(count, aBean.getName());
        }
        // The Key link is bound between Name and EntityName, the same order in which createObject
        // reads it.
        classObj = aBean.getKey();
        if(classObj == null)
            pStatement.setString(++count, "N");
        else
            pStatement.setString(++count, ((IOWBean)classObj).getHandle().getOID());
        count++;
        if ((aBean.getEntityName() != null) && (aBean.getEntityName().length() > 255))
        {
            this.truncatedValue = truncString("EntityName", aBean.getEntityName());
            if(this.truncatedValue.length() < (aBean.getEntityName()).length()) //some data truncated
            {
                mapNode = new OWJDBCTreeMapNode("EntityName", "S", aBean.getEntityName().getClass().getName(), null, aBean.getEntityName(), false );
                pBindObjects.put ("EntityName", mapNode );
                if(aBean.hasBinary() == false) { aBean.setBinary(true, this); }
            }
            pStatement.setString (count, this.truncatedValue);
        }
        else
        {
            pStatement.setString (count, aBean.getEntityName());
        } //if
        pStatement.setBoolean(++count, aBean.getTemplate());
        classObj = aBean.getCreatedFrom();
        if(classObj == null)
            pStatement.setString(++count, "N");
        else
            pStatement.setString(++count, ((IOWBean)classObj).getHandle().getOID());


        //Last params are the common attribs, plus the OID for an update

        if (pIsEntry == true)
        {
            // A new bean gets the insert form of the common attributes. An existing bean gets the
            // update form, followed by its OID for the WHERE clause.
            if(pOWBean.isNewInstance() == true)
            {
                setCommonAttribsIntoPreparedSQL(aBean, pStatement , pDate , pUserID , pSessionID , 
                    count , pBindObjects , pParmBuffer);
            }
            else
            {
                // The count returned by the update helper is kept, so the OID goes to the
                // parameter right after the common ones and is the last index returned.
                count = setCommonAttribsForPreparedUpdateSQL(aBean, pStatement , pDate , pUserID , pSessionID , 
                    count , pBindObjects , pParmBuffer);
                pStatement.setString(++count, aBean.getHandle().getOID());
            }
        }
        return count;
    }

    public  int getParms(Connection pConn,
            IOWBean pOWBean, Date pDate, String pUserID , String pSessionID , boolean pIsEntry,
            int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws SQLException, Exception
    {
        // Writes the values setParms would bind as comma-separated text into pParmBuffer and
        // advances the count in step. It does not touch the statement, and it adds nothing to
        // pBindObjects itself. It mirrors setParms field for field, so the two methods must change
        // together.
        int count = pCount;

        ComputerComponent aBean = (ComputerComponent)pOWBean;

        // The OID appears first only for a new entry bean, as in the INSERT.
        if ((pIsEntry == true) && (aBean.isNewInstance() == true))
        {
            count++;
            pParmBuffer.append(aBean.getHandle().getOID());
            pParmBuffer.append(", ");
        }

        //Entry Attribs
        count++;
        pParmBuffer.append(aBean.getCurrentSpeed());
        pParmBuffer.append(", ");
        count++;
        pParmBuffer.append(aBean.getDiskSize());
        pParmBuffer.append(", ");

        count++;
        pParmBuffer.append(aBean.getClassification());
        pParmBuffer.append(", ");
        count++;
        // Length limits match setParms, so the text shows what was bound: for a 30-character
        // state, its first 25 characters.
        if ((aBean.getAdministrativeState() != null) && (aBean.getAdministrativeState().length() > 25))
        {
            pParmBuffer.append((aBean.getAdministrativeState()).substring(0, 25));
            pParmBuffer.append(", ");
        }
        else
        {
            pParmBuffer.append(aBean.getAdministrativeState());
            pParmBuffer.append(", ");
        } //if
        count++;
        // Fields handled by truncString show its result whether or not it is shorter than the
        // original value.
        if ((aBean.getCLIName() != null) && (aBean.getCLIName().length() > 255))
        {
            this.truncatedValue = truncString("CLIName", aBean.getCLIName());
            pParmBuffer.append(this.truncatedValue);
            pParmBuffer.append(", ");
        }
        else
        {
            pParmBuffer.append(aBean.getCLIName());
            pParmBuffer.append(", ");
        } //if
        count++;
        if ((aBean.getCommonType() != null) && (aBean.getCommonType().length() > 64))
        {
            pParmBuffer.append((aBean.getCommonType()).substring(0, 64));
            pParmBuffer.append(", ");
        }
        else
        {
            pParmBuffer.append(aBean.getCommonType());
            pParmBuffer.append(", ");
        } //if
        count++;
        if ((aBean.getCreated() != null) && (aBean.getCreated().length() > 50))
        {
            pParmBuffer.append((aBean.getCreated()).substring(0, 50));
            pParmBuffer.append(", ");
        }
        else
        {
            pParmBuffer.append(aBean.getCreated());
            pParmBuffer.append(", ");
        } //if
        count++;
        if ((aBean.getCreator() != null) && (aBean.getCreator().length() > 50))
        {
            pParmBuffer.append((aBean.getCreator()).substring(0, 50));
            pParmBuffer.append(", ");
        }
        else
        {
            pParmBuffer.append(aBean.getCreator());
            pParmBuffer.append(", ");
        } //if
        count++;
        if ((aBean.getDeviceDescription() != null) && (aBean.getDeviceDescription().length() > 255))
        {
            pParmBuffer.append((aBean.getDeviceDescription()).substring(0, 255));
            pParmBuffer.append(", ");
        }
        else
        {
            pParmBuffer.append(aBean.getDeviceDescription());
            pParmBuffer.append(", ");
        } //if
        count++;
        if ((aBean.getDeviceDriverOID() != null) && (aBean.getDeviceDriverOID().length() > 255))
        {
            this.truncatedValue = truncString("DeviceDriverOID", aBean.getDeviceDriverOID());
            pParmBuffer.append(this.truncatedValue);
            pParmBuffer.append(", ");
        }
        else
        {
            pParmBuffer.append(aBean.getDeviceDriverOID());
            pParmBuffer.append(", ");
        } //if
        count++;
        if ((aBean.getDeviceIdentifier() != null) && (aBean.getDeviceIdentifier().length() > 255))
        {
            this.truncatedValue = truncString("DeviceIdentifier", aBean.getDeviceIdentifier());
            pParmBuffer.append(this.truncatedValue);
            pParmBuffer.append(", ");
        }
        else
        {
            pParmBuffer.append(aBean.getDeviceIdentifier());
            pParmBuffer.append(", ");
        } //if
        count++;
        if ((aBean.getFirmwareVersion() != null) && (aBean.getFirmwareVersion().length() > 50))
        {
            pParmBuffer.append((aBean.getFirmwareVersion()).substring(0, 50));
            pParmBuffer.append(", ");
        }
        else
        {
            pParmBuffer.append(aBean.getFirmwareVersion());
            pParmBuffer.append(", ");
        } //if
        count++;
        if ((aBean.getForeignID() != null) && (aBean.getForeignID().length() > 50))
        {
            pParmBuffer.append((aBean.getForeignID()).substring(0, 50));
            pParmBuffer.append(", ");
        }
        else
        {
            pParmBuffer.append(aBean.getForeignID());
            pParmBuffer.append(", ");
        } //if
        count++;
        if ((aBean.getHardwareVersion() != null) && (aBean.getHardwareVersion().length() > 50))
        {
            pParmBuffer.append((aBean.getHardwareVersion()).substring(0, 50));
            pParmBuffer.append(", ");
        }
        else
        {
            pParmBuffer.append(aBean.getHardwareVersion());
            pParmBuffer.append(", ");
        } //if
        count++;
        if ((aBean.getInstallDate() != null) && (aBean.getInstallDate().length() > 50))
        {
            pParmBuffer.append((aBean.getInstallDate()).substring(0, 50));
            pParmBuffer.append(", ");
        }
        else
        {
            pParmBuffer.append(aBean.getInstallDate());
            pParmBuffer.append(", ");
        } //if
        count++;
        if ((aBean.getModel() != null) && (aBean.getModel().length() > 50))
        {
            pParmBuffer.append((aBean.getModel()).substring(0, 50));
            pParmBuffer.append(", ");
        }
        else
        {
            pParmBuffer.append(aBean.getModel());
            pParmBuffer.append(", ");
        } //if
        count++;
        if ((aBean.getNotes() != null) && (aBean.getNotes().length() > 2000))
        {
            pParmBuffer.append((aBean.getNotes()).substring(0, 2000));
            pParmBuffer.append(", ");
        }
        else
        {
            pParmBuffer.append(aBean.getNotes());
            pParmBuffer.append(", ");
        } //if
        count++;
        if ((aBean.getOperationalState() != null) && (aBean.getOperationalState().length() > 16))
        {
            pParmBuffer.append((aBean.getOperationalState()).substring(0, 16));
            pParmBuffer.append(", ");
        }
        else
        {
            pParmBuffer.append(aBean.getOperationalState());
            pParmBuffer.append(", ");
        } //if
        count++;
        pParmBuffer.append(aBean.getPhysicalIndex());
        pParmBuffer.append(", ");
        count++;
        if ((aBean.getReferenceEntityType() != null) && (aBean.getReferenceEntityType().length() > 128))
        {
            pParmBuffer.append((aBean.getReferenceEntityType()).substring(0, 128));
            pParmBuffer.append(", ");
        }
        else
        {
            pParmBuffer.append(aBean.getReferenceEntityType());
            pParmBuffer.append(", ");
        } //if
        count++;
        pParmBuffer.append(aBean.getRelocatable());
        pParmBuffer.append(", ");
        count++;
        if ((aBean.getSerialNumber() != null) && (aBean.getSerialNumber().length() > 50))
        {
            pParmBuffer.append((aBean.getSerialNumber()).substring(0, 50));
            pParmBuffer.append(", ");
        }
        else
        {
            pParmBuffer.append(aBean.getSerialNumber());
            pParmBuffer.append(", ");
        } //if
        count++;
        if ((aBean.getSoftwareVersion() != null) && (aBean.getSoftwareVersion().length() > 50))
        {
            pParmBuffer.append((aBean.getSoftwareVersion()).substring(0, 50));
            pParmBuffer.append(", ");
        }
        else
        {
            pParmBuffer.append(aBean.getSoftwareVersion());
            pParmBuffer.append(", ");
        } //if
        count++;
        if ((aBean.getTopologyClassKeyExtension() != null) && (aBean.getTopologyClassKeyExtension().length() > 255))
        {
            this.truncatedValue = truncString("TopologyClassKeyExtension", aBean.getTopologyClassKeyExtension());
            pParmBuffer.append(this.truncatedValue);
            pParmBuffer.append(", ");
        }
        else
        {
            pParmBuffer.append(aBean.getTopologyClassKeyExtension());
            pParmBuffer.append(", ");
        } //if
        count++;
        if ((aBean.getType() != null) && (aBean.getType().length() > 255))
        {
            this.truncatedValue = truncString("Type", aBean.getType());
            pParmBuffer.append(this.truncatedValue);
            pParmBuffer.append(", ");
        }
        else
        {
            pParmBuffer.append(aBean.getType());
            pParmBuffer.append(", ");
        } //if
        count++;
        pParmBuffer.append(aBean.getVirtual());
        pParmBuffer.append(", ");

        //To-1 assocs
        Object classObj = null;
        // Links appear as OIDs or 'N'. The collection that follows appears only as its Y or N
        // flag, not as its elements.
        count++;
        classObj = aBean.getLocation();
        if(classObj == null)
            pParmBuffer.append("N, ");
        else
        {
            pParmBuffer.append(((IOWBean)classObj).getHandle().getOID());
            pParmBuffer.append(", ");
        }
        count++;
        classObj = aBean.getTopologyInfo();
        if(classObj == null)
            pParmBuffer.append("N, ");
        else
        {
            pParmBuffer.append(((IOWBean)classObj).getHandle().getOID());
            pParmBuffer.append(", ");
        }
        count++;
        classObj = aBean.getVendor();
        if(classObj == null)
            pParmBuffer.append("N, ");
        else
        {
            pParmBuffer.append(((IOWBean)classObj).getHandle().getOID());
            pParmBuffer.append(", ");
        }

        //To-many assocs
        OWSet owset = null;
        count++;
        owset = aBean.getAttributeValues();
        // The flag follows the same null-or-empty rule as setParms, but no missing element type is
        // reported here.
        if((owset == null) || (owset.size() == 0))
            pParmBuffer.append("N, ");
        else
            pParmBuffer.append("Y, ");


        count++;
        pParmBuffer.append(aBean.getDomainId());
        pParmBuffer.append(", ");
        count++;
        if ((aBean.getIcon() != null) && (aBean.getIcon().length() > 255))
        {
            pParmBuffer.append((aBean.getIcon()).substring(0, 255));
            pParmBuffer.append(", ");
        }
        else
        {
            pParmBuffer.append(aBean.getIcon());
            pParmBuffer.append(", ");
        } //if
        count++;

        if ((aBean.getKeyValue() != null) && (aBean.getKeyValue().length() > 255))
        {
            this.truncatedValue = truncString("KeyValue", aBean.getKeyValue());
            pParmBuffer.append(this.truncatedValue);
            pParmBuffer.append(", ");
        }
        else
        {
            pParmBuffer.append(aBean.getKeyValue());
            pParmBuffer.append(", ");
        } //if
        count++;
        if ((aBean.getName() != null) && (aBean.getName().length() > 255))
        {
            pParmBuffer.append((aBean.getName()).substring(0, 255));
            pParmBuffer.append(", ");
        }
        else
        {
            pParmBuffer.append(aBean.getName());
            pParmBuffer.append(", ");
        } //if
        count++;
        classObj = aBean.getKey();
        if(classObj == null)
            pParmBuffer.append("N, ");
        else
        {
            pParmBuffer.append(((IOWBean)classObj).getHandle().getOID());
            pParmBuffer.append(", ");
        }
        count++;
        if ((aBean.getEntityName() != null) && (aBean.getEntityName().length() > 255))
        {
            this.truncatedValue = truncString("EntityName", aBean.getEntityName());
            pParmBuffer.append(this.truncatedValue);
            pParmBuffer.append(", ");
        }
        else
        {
            pParmBuffer.append(aBean.getEntityName());
            pParmBuffer.append(", ");
        } //if
        count++;
        pParmBuffer.append(aBean.getTemplate());
        pParmBuffer.append(", ");
        count++;
        classObj = aBean.getCreatedFrom();
        if(classObj == null)
            pParmBuffer.append("N, ");
        else
        {
            pParmBuffer.append(((IOWBean)classObj).getHandle().getOID());
            pParmBuffer.append(", ");
        }

        //Last params are the common attribs,
        //and the OID param, if its an update

        if (pIsEntry == true)
        {
            // For an existing bean the text ends with ', ' and the OID, matching the WHERE
            // parameter of the UPDATE.
            if(pOWBean.isNewInstance() == true)
            {
                getCommonAttribParmsForIns(aBean, pDate , pUserID , pSessionID , 
                    count , pBindObjects , pParmBuffer);
            }
            else
            {
                count = getCommonAttribParmsForUpd(aBean, pDate , pUserID , pSessionID , 
                    count , pBindObjects , pParmBuffer);
                count++;
                pParmBuffer.append(", ");
                pParmBuffer.append(aBean.getHandle().getOID());
            }
        }

        return count;
    } //getParms


    /**
     * Reflects only this class's flag; the superclass keeps its own flag.
     */
    public  boolean isClassStaticInitialized() { return staticSqlInitFlag.booleanValue(); }

    /**
     * true returns the full ordered list with the OID, parent and common columns; false returns
     * just the two own columns.
     */
    public  ArrayList getAttribList(boolean pEntry)
    {
        if (ComputerComponentJDBCHelper.staticSqlInitFlag == false )
            initClassStaticSQL();   
        return pEntry? ComputerComponentJDBCHelper.com_obviro_redcell_devicedriver_base_generic_ComputerComponentAttribListAll : ComputerComponentJDBCHelper.com_obviro_redcell_devicedriver_base_generic_ComputerComponentAttribList;
    } //getAttribList

    /**
     * With pEntry false the count is 2. With true it is the length of the full list built in
     * initClassStaticVars.
     */
    public  int getAttribsCount(boolean pEntry) 
    {
        if (ComputerComponentJDBCHelper.staticSqlInitFlag == false )
            initClassStaticSQL();   
        return pEntry? ComputerComponentJDBCHelper.com_obviro_redcell_devicedriver_base_generic_ComputerComponentAttribListAll.size() : ComputerComponentJDBCHelper.com_obviro_redcell_devicedriver_base_generic_ComputerComponentAttribList.size();
    } //getAttribsCount

    /**
     * false returns ', ow_currentspeed, ow_disksize'; true returns the full prefix ending in '
     * from '.
     */
    public  String getAttribListForSelect(boolean pEntry) 
    {
        if (ComputerComponentJDBCHelper.staticSqlInitFlag == false )
            initClassStaticSQL();   
        return pEntry? ComputerComponentJDBCHelper.com_obviro_redcell_devicedriver_base_generic_ComputerComponentAttribListSelectAll : ComputerComponentJDBCHelper.com_obviro_redcell_devicedriver_base_generic_ComputerComponentAttribListSelect;
    } //getAttribListForSelect

    public  ArrayList getEncryptedAttribList()
    {
        // Builds the list once under the class lock by copying the superclass's encrypted
        // attributes. This class adds none of its own, and later calls return the same list
        // object.
        synchronized(ComputerComponentJDBCHelper.class)
        {
            if (ComputerComponentJDBCHelper.com_obviro_redcell_devicedriver_base_generic_ComputerComponentEncAttribList == null)
            {
                ArrayList encList = new ArrayList(10);
                //Only the encrypted attribs of the superclass apply here
                encList.addAll(super.getEncryptedAttribList());
                ComputerComponentJDBCHelper.com_obviro_redcell_devicedriver_base_generic_ComputerComponentEncAttribList = encList;
            }
            
            return ComputerComponentJDBCHelper.com_obviro_redcell_devicedriver_base_generic_ComputerComponentEncAttribList;
        }
    }//getEncryptedAttribList


    //used to get Max Length permitted for a STRING type attribute 

    public static void initMaxLenMap()
    {
        // A non-empty map counts as already initialised, and the single dummy entry guarantees
        // that after the first call.
        if(ComputerComponentJDBCHelper.maxLenMap.size() > 0)
            return;
        synchronized(ComputerComponentJDBCHelper.maxLenMap)
        {
            // Only the dummy entry is added, so this class declares no string lengths of its own.
            maxLenMap.put(MAX_LEN_MAP_DUMMY, new Integer(0));
        } //synchronized
    } //initMaxLenMap

    /**
     * Looks the name up here first and falls back to the superclass when it is absent. For every
     * name other than the dummy key, the superclass therefore gives the answer.
     */
    protected  int getMaxLenByAttrib(String pName)
    {
        if (maxLenMap.size() == 0)
            initMaxLenMap();

        Object maxLen = maxLenMap.get(pName);
        if(maxLen == null)
        {
            return super.getMaxLenByAttrib(pName);
        }
        else
        {
            return ((Integer)maxLen).intValue();
        } //if
    }//getMaxLenByAttrib

    protected  String getLockByTableSQLUseOID()
    {
        // Each getter in this group calls its inherited create method on the first request, stores
        // the result in the matching static field, and returns the cached text on later calls.
        if (ComputerComponentJDBCHelper.lockSqlUseOid == null)
        {
            ComputerComponentJDBCHelper.lockSqlUseOid = createLockByTableSQLUseOID();
        }
        return ComputerComponentJDBCHelper.lockSqlUseOid;
    }

    protected  String getLockByTableSQLUseIN()
    {
        if (ComputerComponentJDBCHelper.lockSqlUseIn == null)
        {
            ComputerComponentJDBCHelper.lockSqlUseIn = createLockByTableSQLUseIN();
        }
        return ComputerComponentJDBCHelper.lockSqlUseIn;
    }

    protected  String getLockByTableSQLUseChunk()
    {
        if (ComputerComponentJDBCHelper.lockSqlUseChunk == null)
        {
            ComputerComponentJDBCHelper.lockSqlUseChunk = createLockByTableSQLUseChunk();
        }
        return ComputerComponentJDBCHelper.lockSqlUseChunk;
    }

    protected  String getUnLockByTableSQLUseOID()
    {
        // Unlock statements come in three forms like the lock statements: by OID, by IN list and
        // by chunk.
        if (ComputerComponentJDBCHelper.unlockSqlUseOid == null)
        {
            ComputerComponentJDBCHelper.unlockSqlUseOid = createUnLockByTableSQLUseOID();
        }
        return ComputerComponentJDBCHelper.unlockSqlUseOid;
    }

    protected  String getUnLockByTableSQLUseIN()
    {
        if (ComputerComponentJDBCHelper.unlockSqlUseIn == null)
        {
            ComputerComponentJDBCHelper.unlockSqlUseIn = createUnLockByTableSQLUseIN();
        }
        return ComputerComponentJDBCHelper.unlockSqlUseIn;
    }


    protected  String getUnLockByTableSQLUseChunk()
    {
        if (ComputerComponentJDBCHelper.unlockSqlUseChunk == null)
        {
            ComputerComponentJDBCHelper.unlockSqlUseChunk = createUnLockByTableSQLUseChunk();
        }
        return ComputerComponentJDBCHelper.unlockSqlUseChunk;
    }

    protected  String getDeleteByTableSQLUseOID()
    {
        // Delete statements are cached in the same three forms.
        if (ComputerComponentJDBCHelper.deleteSqlUseOid == null)
        {
            ComputerComponentJDBCHelper.deleteSqlUseOid = createDeleteByTableSQLUseOID();
        }
        return ComputerComponentJDBCHelper.deleteSqlUseOid;
    }

    protected  String getDeleteByTableSQLUseIN()
    {
        if (ComputerComponentJDBCHelper.deleteSqlUseIn == null)
        {
            ComputerComponentJDBCHelper.deleteSqlUseIn = createDeleteByTableSQLUseIN();
        }
        return ComputerComponentJDBCHelper.deleteSqlUseIn;
    }

    protected  String getDeleteByTableSQLUseChunk()
    {
        if (ComputerComponentJDBCHelper.deleteSqlUseChunk == null)
        {
            ComputerComponentJDBCHelper.deleteSqlUseChunk = createDeleteByTableSQLUseChunk();
        }
        return ComputerComponentJDBCHelper.deleteSqlUseChunk;
    }

    protected  String getSelForUpdByTblUseOIDSQL()
    {
        // Select-for-update statements are cached by OID, IN list, chunk and key.
        if (ComputerComponentJDBCHelper.selForUpdUseOid == null)
        {
            ComputerComponentJDBCHelper.selForUpdUseOid = createSelForUpdByTblUseOIDSQL();
        }
        return ComputerComponentJDBCHelper.selForUpdUseOid;
    }

    protected  String getSelForUpdByTblUseINSQL()
    {
        if (ComputerComponentJDBCHelper.selForUpdUseIn == null)
        {
            ComputerComponentJDBCHelper.selForUpdUseIn = createSelForUpdByTblUseINSQL();
        }
        return ComputerComponentJDBCHelper.selForUpdUseIn;
    }

    protected  String getSelForUpdByTblUseChunkSQL()
    {
        if (ComputerComponentJDBCHelper.selForUpdUseChunk == null)
        {
            ComputerComponentJDBCHelper.selForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
        }
        return ComputerComponentJDBCHelper.selForUpdUseChunk;
    }


    protected  String getSelForUpdByTblUseKeySQL()
    {
        if (ComputerComponentJDBCHelper.selForUpdUseKey == null)
        {
            ComputerComponentJDBCHelper.selForUpdUseKey = createSelForUpdByTblUseKeySQL();
        }
        return ComputerComponentJDBCHelper.selForUpdUseKey;
    }


    protected  String getSqlForQueryByOIDsInBatchOf100()
    {
        // The batch query by OIDs is cached together with its OID-only twin below.
        if (ComputerComponentJDBCHelper.sqlForQbOids == null)
        {
            ComputerComponentJDBCHelper.sqlForQbOids = createSqlForQueryByOIDsInBatchOf100();
        }
        return ComputerComponentJDBCHelper.sqlForQbOids;
    }
    protected  String getOIDSqlForQueryByOIDsInBatchOf100()
    {
        if (ComputerComponentJDBCHelper.oidOnlySqlForQbOids == null)
        {
            ComputerComponentJDBCHelper.oidOnlySqlForQbOids = createOIDSqlForQueryByOIDsInBatchOf100();
        }
        return ComputerComponentJDBCHelper.oidOnlySqlForQbOids;
    }
    

    protected  String getSqlForQueryByKey()
    {
        // The key query and its OID-only form are cached separately, so each one is built only
        // when first asked for.
        if (ComputerComponentJDBCHelper.sqlForQbKey == null)
        {
            ComputerComponentJDBCHelper.sqlForQbKey = createSqlForQueryByKey();
        }
        return ComputerComponentJDBCHelper.sqlForQbKey;
    }
    protected  String getOidOnlySqlForQueryByKey()
    {
        if (ComputerComponentJDBCHelper.oidOnlySqlForQbKey == null)
        {
            ComputerComponentJDBCHelper.oidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
        }
        return ComputerComponentJDBCHelper.oidOnlySqlForQbKey;
    }

    protected  String getSqlForQueryByOID()
    {
        if (ComputerComponentJDBCHelper.sqlForQbOid == null)
        {
            ComputerComponentJDBCHelper.sqlForQbOid = createSqlForQueryByOID();
        }
        return ComputerComponentJDBCHelper.sqlForQbOid;
    }
    protected  String getOidOnlySqlForQueryByOID()
    {
        if (ComputerComponentJDBCHelper.oidOnlySqlForQbOid == null)
        {
            ComputerComponentJDBCHelper.oidOnlySqlForQbOid = createOidOnlySqlForQueryByOID();
        }
        return ComputerComponentJDBCHelper.oidOnlySqlForQbOid;
    }

    protected  String getSqlForQueryByClass()
    {
        // Class queries come with and without the WOMax variant, and each has an OID-only form,
        // which gives four cached texts.
        if (ComputerComponentJDBCHelper.sqlForQbClass == null)
        {
            ComputerComponentJDBCHelper.sqlForQbClass = createSqlForQueryByClass();
        }
        return ComputerComponentJDBCHelper.sqlForQbClass;
    }
    protected  String getSqlForQueryByClassWOMax()
    {
        if (ComputerComponentJDBCHelper.sqlForQbClassWoMax == null)
        {
            ComputerComponentJDBCHelper.sqlForQbClassWoMax = createSqlForQueryByClassWOMax();
        }
        return ComputerComponentJDBCHelper.sqlForQbClassWoMax;
    }
    protected  String getOidOnlySqlForQueryByClass()
    {
        if (ComputerComponentJDBCHelper.oidOnlySqlForQbClass == null)
        {
            ComputerComponentJDBCHelper.oidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
        }
        return ComputerComponentJDBCHelper.oidOnlySqlForQbClass;
    }
    protected  String getOidOnlySqlForQueryByClassWOMax()
    {
        if (ComputerComponentJDBCHelper.oidOnlySqlForQbClassWoMax == null)
        {
            ComputerComponentJDBCHelper.oidOnlySqlForQbClassWoMax = createOidOnlySqlForQueryByClassWOMax();
        }
        return ComputerComponentJDBCHelper.oidOnlySqlForQbClassWoMax;
    }

    protected  String getCheckDanglingBeanSql()
    {
        // The dangling-bean checks for a single bean and for many beans are cached the same way.
        if (ComputerComponentJDBCHelper.checkDanglingBeanSql == null)
        {
            ComputerComponentJDBCHelper.checkDanglingBeanSql = createCheckDanglingBeanSql();
        }
        return ComputerComponentJDBCHelper.checkDanglingBeanSql;
    }
    protected  String getCheckDanglingBeansSql()
    {
        if (ComputerComponentJDBCHelper.checkDanglingBeansSql == null)
        {
            ComputerComponentJDBCHelper.checkDanglingBeansSql = createCheckDanglingBeansSql();
        }
        return ComputerComponentJDBCHelper.checkDanglingBeansSql;
    }



    //Returns the JDBC index entries for this table
    public List<OWJDBCIndexEntry> getIndexEntries()
    {
        // Declares three index entries, computercomponent_1 to computercomponent_3, on domainid,
        // name and entityname, passing false and null for the other arguments.
        List<OWJDBCIndexEntry> vector = new ArrayList<OWJDBCIndexEntry>(3);
        vector.add(new OWJDBCIndexEntry(tableName+"_1", false, "domainid", null, null, null));
        vector.add(new OWJDBCIndexEntry(tableName+"_2", false, "name", null, null, null));
        vector.add(new OWJDBCIndexEntry(tableName+"_3", false, "entityname", null, null, null));
        return vector;
    } //getIndexEntries

    public String getOriginalTableName()
    {
        return originalTableName;
    }

    public boolean isTableNameOverridden()
    {
        // Compares the two constants ignoring case. They are equal here, so the method returns
        // false.
        return !(originalTableName.equalsIgnoreCase(tableName));
    }

}//ComputerComponentJDBCHelper
