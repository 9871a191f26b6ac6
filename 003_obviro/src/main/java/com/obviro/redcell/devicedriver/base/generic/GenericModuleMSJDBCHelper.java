/*
 * Maps GenericModule beans to and from rows of the genericmodule table over JDBC, building on the
 * inherited GenericComponent helper. On first need, initClassStaticSQL builds one shared column
 * list, select prefix, insert text and update text. These come from this table's oid column, the
 * parent helpers' attribute lists and the common attributes, and the getters that need them
 * trigger the build lazily. createObject reads a result-set row by column position into a bean,
 * and setParms binds a bean's values in that same column order to a prepared insert or update,
 * routing over-long or large values into a bind-object map. Statement texts for locking, deleting
 * and querying are built once by inherited create methods and cached in static fields shared by
 * every instance.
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
 * All instances share the static lists and SQL texts declared below, so they are built once and
 * then reused by every helper of this class.
 */
public class GenericModuleMSJDBCHelper extends GenericComponentMSJDBCHelper implements IOWCustomJDBCHelper70 {

    public static final boolean abstractClass = false;

    public static final int tableType = 1;

    /**
     * Scratch value that setParms overwrites with each truncString result and reads right after,
     * before the next attribute is handled.
     */
    private String truncatedStr = null;

	/**
	 * Set to TRUE as the last step of initClassStaticSQL; the lazy getters check it before reading
	 * the static SQL fields, and isClassStaticInitialized reports it.
	 */
	private static Boolean staticSQLInitFlag = Boolean.FALSE;
    /**
     * Per-attribute maximum lengths; initMaxLenMap stores only a dummy entry, so lookups of real
     * attribute names fall through to the superclass.
     */
    private static TreeMap maxLenMap = new TreeMap();

    public static final String tableName = "genericmodule";
    public static final String originalTableName = "genericmodule";
    public static final String collTableName = "genericmodule_c";

    /**
     * Cache filled once by getEncryptedAttribList as a copy of the superclass list; this class
     * adds no encrypted attributes of its own.
     */
    protected static java.util.ArrayList com_obviro_redcell_devicedriver_base_generic_GenericModuleEncAttribList = null;

    /**
     * Attributes declared by this class itself. initClassStaticSQL leaves it empty, so the
     * non-entry getters return an empty list, a zero count and an empty select fragment.
     */
    public static java.util.ArrayList com_obviro_redcell_devicedriver_base_generic_GenericModuleAttribList = null;
    /**
     * Full column order for an entry row: the oid column, then the own, GenericComponent,
     * Equipment, NetworkResource and Entity attributes, then the common attributes. createObject
     * and setParms walk the columns in a hard-coded order that must match this list.
     */
    public static java.util.ArrayList com_obviro_redcell_devicedriver_base_generic_GenericModuleAttribListAll = null;
    public static String com_obviro_redcell_devicedriver_base_generic_GenericModuleAttribListSelect = null;
    /**
     * Full select prefix; it ends with ' from ', so the text is incomplete until a table name
     * follows.
     */
    public static String com_obviro_redcell_devicedriver_base_generic_GenericModuleAttribListSelectAll = null;
    public static String com_obviro_redcell_devicedriver_base_generic_GenericModuleInsertStatement = null;
    public static String com_obviro_redcell_devicedriver_base_generic_GenericModuleUpdateStatement = null;

    // Lock by table SQL statements
    private static String lockSqlUseOid = null;
    private static String lockSqlUseIn = null;
    private static String lockSqlUseChunk = null;

    private static String unlockSqlUseOid = null;
    private static String unlockSqlUseIn = null;
    private static String unlockSqlUseChunk = null;

    // Delete by table SQL statements
    private static String deleteSqlUseOid = null;
    private static String deleteSqlUseIn = null;
    private static String deleteSqlUseChunk = null;

    // Select for update by table SQL statements
    private static String selForUpdUseOid = null;
    private static String selForUpdUseKey = null;
    private static String selForUpdUseKeyAck = null;
    private static String selForUpdUseIn = null;
    private static String selForUpdUseChunk = null;

    private static String sqlForQbOids = null;
    private static String oidOnlySqlForQbOids = null;
    
    private static String sqlForQbKey = null;
    private static String oidOnlySqlForQbKey = null;
    
    private static String sqlForQbOid = null;
    private static String oidOnlySqlForQbOid = null;

    private static String sqlForQbClass = null;
    private static String oidOnlySqlForQbClass = null;
    
    private static String sqlForQbClassWOMax = null;
    private static String oidOnlySqlForQbClassWOMax = null;

    // Check dangling bean SQL statement
    private static String checkDanglingBeanSql = null;
    
    // Check dangling beans SQL statement
    private static String checkDanglingBeansSql = null;

    /**
     * Passes 768 as the locking type to the int constructor, which also sets the base table name.
     */
    public GenericModuleMSJDBCHelper() {
        this(768);
    }   

    /**
     * Hands the flag straight to the superclass; unlike the int constructor, it does not touch
     * baseJDBCTableName.
     */
    public GenericModuleMSJDBCHelper(boolean pInitialize) {
      super(pInitialize);
    }
   
    /**
     * baseJDBCTableName is set only while it is still null, so any name assigned earlier during
     * construction is kept; the superclass uses it in its own queries.
     */
    public GenericModuleMSJDBCHelper(int pLockingType) {
        super(pLockingType);
        //Set base table name in superclass. This will be used in queries made by superclass helper
	if( baseJDBCTableName == null)
            baseJDBCTableName = tableName;

    }

    /**
     * Builds the shared column list and statement texts once. prepareInsertStatement,
     * prepareUpdateStatement and the attribute-list getters call this method whenever
     * staticSQLInitFlag is false.
     */
    protected synchronized void initClassStaticSQL() {

    	//guard the initialization using staticSQLInitFlag
    	synchronized (staticSQLInitFlag)
    	{
			// Returns early when an earlier call has already completed the build.
			if (staticSQLInitFlag) return;

			//Initialize parent class
			if (!(super.isClassStaticInitialized())) {
				// The parent lists and select fragments are read below, so the parent helper must
				// be built first; it tracks its own flag.
				super.initClassStaticSQL();
			}

			OWAttributeValuePair _avp = null;
			// Starts from fresh lists and strings, so the appends that follow define the whole
			// column order.
			com_obviro_redcell_devicedriver_base_generic_GenericModuleAttribListAll = new ArrayList(0);

			com_obviro_redcell_devicedriver_base_generic_GenericModuleAttribListSelectAll = "";
			com_obviro_redcell_devicedriver_base_generic_GenericModuleInsertStatement = "";
			com_obviro_redcell_devicedriver_base_generic_GenericModuleUpdateStatement = "";
			// The oid column, genericmodule_oid, is always the first entry of the list, of the
			// select and of the insert column list.
			String _oidCol = tableName + "_oid";

			_avp = new OWAttributeValuePair(_oidCol, "VARCHAR");
			com_obviro_redcell_devicedriver_base_generic_GenericModuleAttribListAll.add(_avp);
			com_obviro_redcell_devicedriver_base_generic_GenericModuleAttribListSelectAll = "Select " + _oidCol;

        	// This class adds no columns of its own, so the list and fragment stay empty, and the
        	// two lines after them append nothing.
        	com_obviro_redcell_devicedriver_base_generic_GenericModuleAttribList = new ArrayList(0);
			com_obviro_redcell_devicedriver_base_generic_GenericModuleAttribListSelect = "";

			com_obviro_redcell_devicedriver_base_generic_GenericModuleAttribListAll.addAll(com_obviro_redcell_devicedriver_base_generic_GenericModuleAttribList);
			com_obviro_redcell_devicedriver_base_generic_GenericModuleAttribListSelectAll = com_obviro_redcell_devicedriver_base_generic_GenericModuleAttribListSelectAll + com_obviro_redcell_devicedriver_base_generic_GenericModuleAttribListSelect;

			// Each parent's attributes are appended only when that parent list is non-null; a null
			// list drops its columns, which shifts every later position that createObject and
			// setParms rely on.
			StringBuffer _b3 = new StringBuffer(200);
			if(com_obviro_redcell_devicedriver_base_generic_GenericComponentAttribList != null ){
					com_obviro_redcell_devicedriver_base_generic_GenericModuleAttribListAll.addAll(com_obviro_redcell_devicedriver_base_generic_GenericComponentAttribList);
					_b3.append(com_obviro_redcell_devicedriver_base_generic_GenericComponentAttribListSelect);

			}
			if(RedCell_Config_EquipmentAttribList != null ){
					com_obviro_redcell_devicedriver_base_generic_GenericModuleAttribListAll.addAll(RedCell_Config_EquipmentAttribList);
					_b3.append(RedCell_Config_EquipmentAttribListSelect);

			}
			if(RedCell_Config_NetworkResourceAttribList != null ){
					com_obviro_redcell_devicedriver_base_generic_GenericModuleAttribListAll.addAll(RedCell_Config_NetworkResourceAttribList);
					_b3.append(RedCell_Config_NetworkResourceAttribListSelect);

			}
			if(RedCell_EntityAttribList != null ){
					com_obviro_redcell_devicedriver_base_generic_GenericModuleAttribListAll.addAll(RedCell_EntityAttribList);
					_b3.append(RedCell_EntityAttribListSelect);

			}

			com_obviro_redcell_devicedriver_base_generic_GenericModuleAttribListSelectAll = com_obviro_redcell_devicedriver_base_generic_GenericModuleAttribListSelectAll + _b3.toString();

			/*
			* Append the common attributes
			*/
			com_obviro_redcell_devicedriver_base_generic_GenericModuleAttribListAll.addAll(commonAttribList);

			// The select prefix becomes 'Select genericmodule_oid' followed by each parent's
			// fragment, then the common-attribute fragment, then ' from '.
			com_obviro_redcell_devicedriver_base_generic_GenericModuleAttribListSelectAll = com_obviro_redcell_devicedriver_base_generic_GenericModuleAttribListSelectAll + commonAttribListForSelect + " from ";

			StringBuffer _insBuf = new StringBuffer(500);
			StringBuffer _updBuf = new StringBuffer(500);

			_insBuf.append("Insert into ");
			_insBuf.append(tableName);
			_insBuf.append("(");

			_updBuf.append("Update ");
			_updBuf.append(tableName);
			_updBuf.append(" Set ");
			// Names of the sequence and oid columns; both go into the insert column list but are
			// kept out of the update's Set clause.
			String _seqAttribName = tableName + "_seq";
			String _oidAttribName = tableName + "_oid";

			boolean _first = true;
			boolean _addSeparator = false; //Indicates if Attribute Separator needed for updateSQL
			// A single pass writes every column into the insert list and every other column into
			// the Set clause. The continue statements come after the insert append, so skipping a
			// column affects only the update.
			Iterator _it = com_obviro_redcell_devicedriver_base_generic_GenericModuleAttribListAll.iterator();
			while (_it.hasNext()) {
				if (_first) {
					_first = false;
				} else
					_insBuf.append(", ");

				_avp = (OWAttributeValuePair) _it.next();
				_insBuf.append(_avp.getAttributeName());

				//Do not include SEQNUM in UpdateSQL
				if(_avp.getAttributeName().equals(_seqAttribName))
					continue;
				//Do not include OID in UpdateSQL
				if(_avp.getAttributeName().equals(_oidAttribName))
					continue;

				// A separate _addSeparator flag is needed because skipped columns can come first.
				// genericmodule_oid always does, so relying on _first alone would put a leading
				// comma after Set.
				if(_addSeparator)
					_updBuf.append(", ");
				else
					_addSeparator = true;

				_updBuf.append(_avp.getAttributeName());
				_updBuf.append(" = ?");

			}

			// Adds one placeholder per column. Example: for columns genericmodule_oid, a, b the
			// texts are 'Insert into genericmodule(genericmodule_oid, a, b) values (?, ?, ?)' and
			// 'Update genericmodule Set a = ?, b = ? where genericmodule_oid = ?'.
			_insBuf.append(") values (");
			_first = true;
			for (int i = 0; i < com_obviro_redcell_devicedriver_base_generic_GenericModuleAttribListAll.size(); i++) {
				if (_first) {
					_first = false;
				} else
					_insBuf.append(", ");
				_insBuf.append("?");
			}
			_insBuf.append(")");

			// The where clause adds one more placeholder after the Set placeholders; setParms
			// binds it last with the bean's OID.
			_updBuf.append(" where ");
			_updBuf.append(tableName);
			_updBuf.append("_oid = ?");
			com_obviro_redcell_devicedriver_base_generic_GenericModuleInsertStatement = _insBuf.toString();
			com_obviro_redcell_devicedriver_base_generic_GenericModuleUpdateStatement = _updBuf.toString();
			// Set last, so the flag turns true only after every static field has been assigned.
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
     * Collects table names up the class hierarchy: the superclass list, or a new list when that is
     * null, with genericmodule appended at the end.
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
     * Fills a GenericModule from the current row. pPos is the column just before the first one to
     * read, and each read increments it first. With pRtnObj false only column 1 is read and an
     * OWOID is returned. Example: with no bean and pIsEntry true, pPos resets to 0, so the oid
     * comes from column 1 and classification from column 2.
     */
    public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception {
    	
        if (pRtnObj == false) {
            return new OWOID(pRS.getString(1));
        }

        GenericModule _aBean = null;
        
        // With no bean given, a new GenericModule is created by class name, and reading restarts
        // at column 1 regardless of the pPos passed in.
        if (pOWBean == null) {
            _aBean = (GenericModule) OWUtility.newInstance("com.obviro.redcell.devicedriver.base.generic.GenericModule");
            
            pPos = 0;
        } else
            _aBean = (GenericModule) pOWBean;

        String _tmpStr = null;
        String _oid = null;
        // Entry rows begin with the oid column. The handle is set from it only when the bean has
        // none, so an existing handle is kept; setNeedsData(false) is called before any field is
        // read.
        if (pIsEntry) {
            collTypes = null;
            _aBean.setNeedsData(this, false);
            pPos++;
            _oid = pRS.getString(pPos);
            if (_aBean.getHandle(true) == null) {
                _aBean.setHandle(this, new OWOID(_oid));
            }

        }

        // From here the read order must match the column list built in initClassStaticSQL and the
        // bind order in setParms; adding or moving a column needs a matching change in all three.
        pPos++;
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
        // The extra increment skips the Notes column, which holds only the Y or N flag written by
        // setParms; the note text is passed through pBindObjects there and is not read here.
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
        pPos++;
        // Reference columns hold the referenced bean's OID, or N when setParms found no reference.
        // For an OID, a bean of the class given by getFullClassNameFromOID is created with that
        // handle, marked not new and flagged with setNeedsData(true) instead of having its fields
        // read here.
        _oid = pRS.getString(pPos);
        Location _jdbc_1_Location = null;

        // A null value or N in any case leaves this reference unset on the bean.
        if ((_oid == null) || _oid.equalsIgnoreCase("N")) {
        } else {
            _jdbc_1_Location = (Location) OWUtility.newInstance(getFullClassNameFromOID(_oid));
            _jdbc_1_Location.setHandle(this, new OWOID(_oid));
            _jdbc_1_Location.setNewInstance(this, false);
            _jdbc_1_Location.setNeedsData(this, true);
            _aBean.setLocation(_jdbc_1_Location, false, this);
        }

        pPos++;
        _oid = pRS.getString(pPos);
        TopologyInfo _jdbc_2_TopologyInfo = null;

        if ((_oid == null) || _oid.equalsIgnoreCase("N")) {
        } else {
            _jdbc_2_TopologyInfo = (TopologyInfo) OWUtility.newInstance(getFullClassNameFromOID(_oid));
            _jdbc_2_TopologyInfo.setHandle(this, new OWOID(_oid));
            _jdbc_2_TopologyInfo.setNewInstance(this, false);
            _jdbc_2_TopologyInfo.setNeedsData(this, true);
            // Of the references read here, only TopologyInfo is also given this bean as its
            // container.
            _jdbc_2_TopologyInfo.setContainer(_aBean);
            _aBean.setTopologyInfo(_jdbc_2_TopologyInfo, false, this);
        }

        pPos++;
        _oid = pRS.getString(pPos);
        Vendor _jdbc_3_Vendor = null;
        
        if ((_oid == null) || _oid.equalsIgnoreCase("N")) {
        } else {
            _jdbc_3_Vendor = (Vendor) OWUtility.newInstance(getFullClassNameFromOID(_oid));
            _jdbc_3_Vendor.setHandle(this, new OWOID(_oid));
            _jdbc_3_Vendor.setNewInstance(this, false);
            _jdbc_3_Vendor.setNeedsData(this, true);
            _aBean.setVendor(_jdbc_3_Vendor, false, this);
        }

        // The extra increment skips the AttributeValues column, which setParms writes only as a Y
        // or N flag.
        pPos++;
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
        NetworkResourceKey _jdbc_4_NetworkResourceKey = null;

        if ((_oid == null) || _oid.equalsIgnoreCase("N")) {
        } else {
            _jdbc_4_NetworkResourceKey = (NetworkResourceKey) OWUtility.newInstance(getFullClassNameFromOID(_oid));
            _jdbc_4_NetworkResourceKey.setHandle(this, new OWOID(_oid));
            _jdbc_4_NetworkResourceKey.setNewInstance(this, false);
            _jdbc_4_NetworkResourceKey.setNeedsData(this, true);
            _aBean.setKey(_jdbc_4_NetworkResourceKey, false, this);
        }

        pPos++;
        _aBean.setEntityName(pRS.getString(pPos), false, this);
        pPos++;
        _aBean.setTemplate(pRS.getBoolean(pPos), false, this);
        pPos++;
        _oid = pRS.getString(pPos);
        Entity _jdbc_5_Entity = null;

        if ((_oid == null) || _oid.equalsIgnoreCase("N")) {
        } else {
            _jdbc_5_Entity = (Entity) OWUtility.newInstance(getFullClassNameFromOID(_oid));
            _jdbc_5_Entity.setHandle(this, new OWOID(_oid));
            _jdbc_5_Entity.setNewInstance(this, false);
            _jdbc_5_Entity.setNeedsData(this, true);
            _aBean.setCreatedFrom(_jdbc_5_Entity, false, this);
        }

        /*
         * Populate common attributes into OWBean
         */

        setCommonAttribsIntoOWBean(pRS, _aBean, pPos);

        // updateKEY runs only after every field and reference is set, so a keyed bean's key is
        // built from the loaded values; after that the bean is marked as not new.
        if (pIsEntry) {
            collTypes = null;

            if (_aBean.isKeyed()) {
                _aBean.updateKEY();
            }

            _aBean.setNewInstance(this, false);
        }

        return _aBean;
    }

    // Generation of Prepared Statement
    public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception {
		// Triggers the lazy build on first use. The returned text is shared and identical for
		// every bean, so pOWBean, pBuffer and pIsEntry are not consulted.
		if (!staticSQLInitFlag) {
			initClassStaticSQL();
		}
        return com_obviro_redcell_devicedriver_base_generic_GenericModuleInsertStatement;
    }

    /**
     * Uses the same lazy build as the insert; the text ends with the oid placeholder that setParms
     * binds last in update mode.
     */
    public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception {
		if (!staticSQLInitFlag) {
			initClassStaticSQL();
		}
        return com_obviro_redcell_devicedriver_base_generic_GenericModuleUpdateStatement;
    }

    /**
     * Binds a bean's values starting after position pCount and returns the last position used.
     * Values too long for their column are cut; for some attributes the full value also goes into
     * pBindObjects under the attribute name and the bean is flagged binary. A new column needs a
     * bind here at the same place it holds in the column list.
     */
    public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects,
            Statement pState, StringBuffer pParmBuffer) throws SQLException, Exception {
    	
        int _count = pCount;
        OWJDBCTreeMapNode _mapNode = null;

        GenericModule _aBean = (GenericModule) pOWBean;

        Object _classObj = null;
        OWSet _owset = null;

        // Entry mode first clears the binary, vector-entry and hashtable-entry flags; the checks
        // below set the binary flag again whenever a value is put into pBindObjects.
        if (pIsEntry) {
            
            // Only a new bean has its OID bound first, matching the leading oid column of the
            // insert. The update has no oid in its Set clause and binds it at the end instead.
            if (_aBean.isNewInstance()) {
                _count++;
                pStatement.setString(_count, _aBean.getHandle().getOID());
            }

            _aBean.setBinary(false, this);
            _aBean.setOWVectorEntry(false, this);
            _aBean.setOWHashtableEntry(false, this);
        }

        _count++;
        pStatement.setInt(_count, _aBean.getClassification());

        _count++;
        // Plain string columns are cut with substring to a fixed width, here 25: a 30-character
        // state is stored as its first 25 characters and the rest is dropped. A null value is
        // bound as null.
        if ((_aBean.getAdministrativeState() != null) && (_aBean.getAdministrativeState().length() > 25))
            pStatement.setString(_count, _aBean.getAdministrativeState().substring(0, 25));
        else
            pStatement.setString(_count, _aBean.getAdministrativeState());
        _count++;
        // For this and several other 255-wide columns truncString produces the stored value. Only
        // when its result is shorter does the full value go into pBindObjects with type S and the
        // bean get flagged binary. Example: a 300-character CLI name with a shorter truncated
        // result binds the short form and keeps all 300 characters in the map.
        if ((_aBean.getCLIName() != null) && (_aBean.getCLIName().length() > 255)) {
            truncatedStr = truncString("CLIName", _aBean.getCLIName());

            if (truncatedStr.length() < _aBean.getCLIName().length()) {
                _mapNode = new OWJDBCTreeMapNode("CLIName", "S", "java.lang.String", null, _aBean.getCLIName(), false);
                pBindObjects.put("CLIName", _mapNode);

                if (_aBean.hasBinary() == false) {
                    _aBean.setBinary(true, this);
                }
            }

            pStatement.setString(_count, truncatedStr);
        } else
            pStatement.setString(_count, _aBean.getCLIName());
        _count++;
        if ((_aBean.getCommonType() != null) && (_aBean.getCommonType().length() > 64))
            pStatement.setString(_count, _aBean.getCommonType().substring(0, 64));
        else
            pStatement.setString(_count, _aBean.getCommonType());
        _count++;
        if ((_aBean.getCreated() != null) && (_aBean.getCreated().length() > 50))
            pStatement.setString(_count, _aBean.getCreated().substring(0, 50));
        else
            pStatement.setString(_count, _aBean.getCreated());
        _count++;
        if ((_aBean.getCreator() != null) && (_aBean.getCreator().length() > 50))
            pStatement.setString(_count, _aBean.getCreator().substring(0, 50));
        else
            pStatement.setString(_count, _aBean.getCreator());
        _count++;
        if ((_aBean.getDeviceDescription() != null) && (_aBean.getDeviceDescription().length() > 255))
            pStatement.setString(_count, _aBean.getDeviceDescription().substring(0, 255));
        else
            pStatement.setString(_count, _aBean.getDeviceDescription());
        _count++;
        if ((_aBean.getDeviceDriverOID() != null) && (_aBean.getDeviceDriverOID().length() > 255)) {
            truncatedStr = truncString("DeviceDriverOID", _aBean.getDeviceDriverOID());

            if (truncatedStr.length() < _aBean.getDeviceDriverOID().length()) {
                _mapNode = new OWJDBCTreeMapNode("DeviceDriverOID", "S", "java.lang.String", null, _aBean.getDeviceDriverOID(), false);
                pBindObjects.put("DeviceDriverOID", _mapNode);

                if (_aBean.hasBinary() == false) {
                    _aBean.setBinary(true, this);
                }
            }

            pStatement.setString(_count, truncatedStr);
        } else
            pStatement.setString(_count, _aBean.getDeviceDriverOID());
        _count++;
        if ((_aBean.getDeviceIdentifier() != null) && (_aBean.getDeviceIdentifier().length() > 255)) {
            truncatedStr = truncString("DeviceIdentifier", _aBean.getDeviceIdentifier());

            if (truncatedStr.length() < _aBean.getDeviceIdentifier().length()) {
                _mapNode = new OWJDBCTreeMapNode("DeviceIdentifier", "S", "java.lang.String", null, _aBean.getDeviceIdentifier(), false);
                pBindObjects.put("DeviceIdentifier", _mapNode);

                if (_aBean.hasBinary() == false) {
                    _aBean.setBinary(true, this);
                }
            }

            pStatement.setString(_count, truncatedStr);
        } else
            pStatement.setString(_count, _aBean.getDeviceIdentifier());
        _count++;
        if ((_aBean.getFirmwareVersion() != null) && (_aBean.getFirmwareVersion().length() > 50))
            pStatement.setString(_count, _aBean.getFirmwareVersion().substring(0, 50));
        else
            pStatement.setString(_count, _aBean.getFirmwareVersion());
        _count++;
        if ((_aBean.getForeignID() != null) && (_aBean.getForeignID().length() > 50))
            pStatement.setString(_count, _aBean.getForeignID().substring(0, 50));
        else
            pStatement.setString(_count, _aBean.getForeignID());
        _count++;
        if ((_aBean.getHardwareVersion() != null) && (_aBean.getHardwareVersion().length() > 50))
            pStatement.setString(_count, _aBean.getHardwareVersion().substring(0, 50));
        else
            pStatement.setString(_count, _aBean.getHardwareVersion());
        _count++;
        if ((_aBean.getInstallDate() != null) && (_aBean.getInstallDate().length() > 50))
            pStatement.setString(_count, _aBean.getInstallDate().substring(0, 50));
        else
            pStatement.setString(_count, _aBean.getInstallDate());
        _count++;
        if ((_aBean.getModel() != null) && (_aBean.getModel().length() > 50))
            pStatement.setString(_count, _aBean.getModel().substring(0, 50));
        else
            pStatement.setString(_count, _aBean.getModel());
        // Notes has no width check. The column gets N for null and Y otherwise, and any non-null
        // text, even an empty one, goes whole into pBindObjects.
        _count++;
        if (_aBean.getNotes() == null) {
            pStatement.setString(_count, "N");
        } else {
            pStatement.setString(_count, "Y");
            _mapNode = new OWJDBCTreeMapNode("Notes", "S", "java.lang.String", null, _aBean.getNotes(), false);
            pBindObjects.put("Notes", _mapNode);

            if (_aBean.hasBinary() == false) {
                _aBean.setBinary(true, this);
            }
        }

        _count++;
        if ((_aBean.getOperationalState() != null) && (_aBean.getOperationalState().length() > 16))
            pStatement.setString(_count, _aBean.getOperationalState().substring(0, 16));
        else
            pStatement.setString(_count, _aBean.getOperationalState());
        _count++;
        pStatement.setInt(_count, _aBean.getPhysicalIndex());
        _count++;
        if ((_aBean.getReferenceEntityType() != null) && (_aBean.getReferenceEntityType().length() > 128))
            pStatement.setString(_count, _aBean.getReferenceEntityType().substring(0, 128));
        else
            pStatement.setString(_count, _aBean.getReferenceEntityType());
        _count++;
        pStatement.setBoolean(_count, _aBean.getRelocatable());
        _count++;
        if ((_aBean.getSerialNumber() != null) && (_aBean.getSerialNumber().length() > 50))
            pStatement.setString(_count, _aBean.getSerialNumber().substring(0, 50));
        else
            pStatement.setString(_count, _aBean.getSerialNumber());
        _count++;
        if ((_aBean.getSoftwareVersion() != null) && (_aBean.getSoftwareVersion().length() > 50))
            pStatement.setString(_count, _aBean.getSoftwareVersion().substring(0, 50));
        else
            pStatement.setString(_count, _aBean.getSoftwareVersion());
        _count++;
        if ((_aBean.getTopologyClassKeyExtension() != null) && (_aBean.getTopologyClassKeyExtension().length() > 255)) {
            truncatedStr = truncString("TopologyClassKeyExtension", _aBean.getTopologyClassKeyExtension());

            if (truncatedStr.length() < _aBean.getTopologyClassKeyExtension().length()) {
                _mapNode = new OWJDBCTreeMapNode("TopologyClassKeyExtension", "S", "java.lang.String", null, _aBean.getTopologyClassKeyExtension(), false);
                pBindObjects.put("TopologyClassKeyExtension", _mapNode);

                if (_aBean.hasBinary() == false) {
                    _aBean.setBinary(true, this);
                }
            }

            pStatement.setString(_count, truncatedStr);
        } else
            pStatement.setString(_count, _aBean.getTopologyClassKeyExtension());
        _count++;
        if ((_aBean.getType() != null) && (_aBean.getType().length() > 255)) {
            truncatedStr = truncString("Type", _aBean.getType());

            if (truncatedStr.length() < _aBean.getType().length()) {
                _mapNode = new OWJDBCTreeMapNode("Type", "S", "java.lang.String", null, _aBean.getType(), false);
                pBindObjects.put("Type", _mapNode);

                if (_aBean.hasBinary() == false) {
                    _aBean.setBinary(true, this);
                }
            }

            pStatement.setString(_count, truncatedStr);
        } else
            pStatement.setString(_count, _aBean.getType());
        _count++;
        pStatement.setBoolean(_count, _aBean.getVirtual());
        _count++;
        // Reference columns store the referenced bean's OID, or N when it is unset; createObject
        // reads N back as no reference. A referenced bean therefore needs a handle before it is
        // bound.
        _classObj = _aBean.getLocation();

        if (_classObj == null)
            pStatement.setString(_count, "N");
        else
            pStatement.setString(_count, ((IOWBean) _classObj).getHandle().getOID());
        _count++;
        _classObj = _aBean.getTopologyInfo();
        
        if (_classObj == null)
            pStatement.setString(_count, "N");
        else
            pStatement.setString(_count, ((IOWBean) _classObj).getHandle().getOID());
        _count++;
        _classObj = _aBean.getVendor();

        if (_classObj == null)
            pStatement.setString(_count, "N");
        else
            pStatement.setString(_count, ((IOWBean) _classObj).getHandle().getOID());
        _count++;

        // A non-empty set stores Y and puts its collection into pBindObjects with type T and the
        // element type's name; a null or empty set stores N.
        _owset = _aBean.getAttributeValues();

        if ((_owset != null) && (_owset.size() > 0)) {
            // A non-empty set with no type aborts the whole bind with a RuntimeException that
            // names the bean's OID.
            if (_owset.getType() == null) {
                throw new RuntimeException("Type of OWSet is NULL. Attribute : AttributeValues, bean.OID = " + _aBean.getHandle().getOID());
                	
            }

            pStatement.setString(_count, "Y");
            _mapNode = new OWJDBCTreeMapNode("AttributeValues", "T", _owset.getType().getName(), null, _owset.getCollection(), false);
            pBindObjects.put("AttributeValues", _mapNode);

            if (_aBean.hasBinary() == false) {
                _aBean.setBinary(true, this);
            }
        } else
            pStatement.setString(_count, "N");
        _count++;
        pStatement.setLong(_count, _aBean.getDomainId());
        _count++;
        if ((_aBean.getIcon() != null) && (_aBean.getIcon().length() > 255))
            pStatement.setString(_count, _aBean.getIcon().substring(0, 255));
        else
            pStatement.setString(_count, _aBean.getIcon());
        _count++;
        if ((_aBean.getKeyValue() != null) && (_aBean.getKeyValue().length() > 255)) {
            truncatedStr = truncString("KeyValue", _aBean.getKeyValue());

            if (truncatedStr.length() < _aBean.getKeyValue().length()) {
                _mapNode = new OWJDBCTreeMapNode("KeyValue", "S", "java.lang.String", null, _aBean.getKeyValue(), false);
                pBindObjects.put("KeyValue", _mapNode);

                if (_aBean.hasBinary() == false) {
                    _aBean.setBinary(true, this);
                }
            }

            pStatement.setString(_count, truncatedStr);
        } else
            pStatement.setString(_count, _aBean.getKeyValue());
        _count++;
        if ((_aBean.getName() != null) && (_aBean.getName().length() > 255))
            pStatement.setString(_count, _aBean.getName().substring(0, 255));
        else
            pStatement.setString(_count, _aBean.getName());
        _count++;
        _classObj = _aBean.getKey();

        if (_classObj == null)
            pStatement.setString(_count, "N");
        else
            pStatement.setString(_count, ((IOWBean) _classObj).getHandle().getOID());
        _count++;
        if ((_aBean.getEntityName() != null) && (_aBean.getEntityName().length() > 255)) {
            truncatedStr = truncString("EntityName", _aBean.getEntityName());

            if (truncatedStr.length() < _aBean.getEntityName().length()) {
                _mapNode = new OWJDBCTreeMapNode("EntityName", "S", "java.lang.String", null, _aBean.getEntityName(), false);
                pBindObjects.put("EntityName", _mapNode);

                if (_aBean.hasBinary() == false) {
                    _aBean.setBinary(true, this);
                }
            }

            pStatement.setString(_count, truncatedStr);
        } else
            pStatement.setString(_count, _aBean.getEntityName());
        _count++;
        pStatement.setBoolean(_count, _aBean.getTemplate());
        _count++;
        _classObj = _aBean.getCreatedFrom();

        if (_classObj == null)
            pStatement.setString(_count, "N");
        else
            pStatement.setString(_count, ((IOWBean) _classObj).getHandle().getOID());

        /*
         * Handle common attribs
         */
        if (pIsEntry) {
            // Common attributes are bound after the last bean column. For a new bean the helper's
            // return value is not assigned to _count. For an existing bean the returned position
            // is kept, and the OID is bound next to fill the where placeholder of the update.
            if (pOWBean.isNewInstance())
                setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
            else {
                _count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
                _count++;
                pStatement.setString(_count, _aBean.getHandle().getOID());
            }
        }

        // Outside entry mode neither the common attributes nor the OID are bound, so the result is
        // the position of the CreatedFrom column.
        return _count;
    }

    /**
     * Reports whether initClassStaticSQL has completed; the flag is static, so every instance
     * gives the same answer.
     */
    public boolean isClassStaticInitialized() {
		return staticSQLInitFlag;
    }

    /**
     * Entry mode returns the full column list, otherwise this class's own list, which is empty.
     * Both are the shared static lists themselves.
     */
    public ArrayList getAttribList(boolean pEntry) {
		if (!staticSQLInitFlag) {
			initClassStaticSQL();
		}
        if (pEntry)
            return com_obviro_redcell_devicedriver_base_generic_GenericModuleAttribListAll;

        return com_obviro_redcell_devicedriver_base_generic_GenericModuleAttribList;
    }

    public int getAttribsCount(boolean pEntry) {
		if (!staticSQLInitFlag) {
			initClassStaticSQL();
		}
        if (pEntry)
            return com_obviro_redcell_devicedriver_base_generic_GenericModuleAttribListAll.size();

        return com_obviro_redcell_devicedriver_base_generic_GenericModuleAttribList.size();
    }

    /**
     * Entry mode gives the full select prefix ending in ' from '; otherwise it gives the
     * own-attribute fragment, which is empty.
     */
    public String getAttribListForSelect(boolean pEntry) {
		if (!staticSQLInitFlag) {
			initClassStaticSQL();
		}
        if (pEntry)
            return com_obviro_redcell_devicedriver_base_generic_GenericModuleAttribListSelectAll;

        return com_obviro_redcell_devicedriver_base_generic_GenericModuleAttribListSelect;
    }

    /**
     * Built once under the class lock as a copy of the superclass's encrypted list; every later
     * call returns the same cached list.
     */
    public java.util.ArrayList getEncryptedAttribList() {

        synchronized (GenericModuleMSJDBCHelper.class) {
            if (com_obviro_redcell_devicedriver_base_generic_GenericModuleEncAttribList == null) {
                java.util.ArrayList _encList = new ArrayList(10);
                _encList.addAll(super.getEncryptedAttribList());
                com_obviro_redcell_devicedriver_base_generic_GenericModuleEncAttribList = _encList;
            }
            return com_obviro_redcell_devicedriver_base_generic_GenericModuleEncAttribList;
        }
    }

    /**
     * The dummy entry makes the map non-empty, so later calls here and in getMaxLenByAttrib skip
     * initialization.
     */
    public static void initMaxLenMap() {

		if (maxLenMap.size() > 0) return;

        synchronized(maxLenMap) {
			maxLenMap.put(MAX_LEN_MAP_DUMMY, new Integer(0));
        }
    }

    /**
     * Looks up a width here first. Because only the dummy key is stored, MAX_LEN_MAP_DUMMY yields
     * 0, and every other name is answered by the superclass.
     */
    protected int getMaxLenByAttrib(String pName) {
		if (maxLenMap.size() == 0) {
			initMaxLenMap();
		}
        Object _maxLen = maxLenMap.get(pName);

        if (_maxLen == null) {
            return super.getMaxLenByAttrib(pName);
        }
        else {
            return ((Integer) _maxLen).intValue();
        }
    }

    /**
     * This getter and those below build their statement text once with an inherited create method
     * and cache it in a static field; later calls from any instance return the cached text.
     */
    protected String getLockByTableSQLUseOID() {
        if (lockSqlUseOid == null) {
            lockSqlUseOid = createLockByTableSQLUseOID();
        }
        return lockSqlUseOid;
    }

    protected String getLockByTableSQLUseIN() {
        if (lockSqlUseIn == null) {
            lockSqlUseIn = createLockByTableSQLUseIN();
        }
        return lockSqlUseIn;
    }

    protected String getLockByTableSQLUseChunk() {
        if (lockSqlUseChunk == null) {
            lockSqlUseChunk = createLockByTableSQLUseChunk();
        }
        return lockSqlUseChunk;
    }

    protected String getUnLockByTableSQLUseOID() {
        if (unlockSqlUseOid == null) {
            unlockSqlUseOid = createUnLockByTableSQLUseOID();
        }
        return unlockSqlUseOid;
    }

    protected String getUnLockByTableSQLUseIN() {
        if (unlockSqlUseIn == null) {
            unlockSqlUseIn = createUnLockByTableSQLUseIN();
        }
        return unlockSqlUseIn;
    }

    protected String getUnLockByTableSQLUseChunk() {
        if (unlockSqlUseChunk == null) {
            unlockSqlUseChunk = createUnLockByTableSQLUseChunk();
        }
        return unlockSqlUseChunk;
    }

    protected String getDeleteByTableSQLUseOID() {
        if (deleteSqlUseOid == null) {
            deleteSqlUseOid = createDeleteByTableSQLUseOID();
        }
        return deleteSqlUseOid;
    }

    protected String getDeleteByTableSQLUseIN() {
        if (deleteSqlUseIn == null) {
            deleteSqlUseIn = createDeleteByTableSQLUseIN();
        }
        return deleteSqlUseIn;
    }

    protected String getDeleteByTableSQLUseChunk() {
        if (deleteSqlUseChunk == null) {
            deleteSqlUseChunk = createDeleteByTableSQLUseChunk();
        }
        return deleteSqlUseChunk;
    }

    protected String getSelForUpdByTblUseOIDSQL() {
        if (selForUpdUseOid == null) {
            selForUpdUseOid = createSelForUpdByTblUseOIDSQL();
        }
        return selForUpdUseOid;
    }

    protected String getSelForUpdByTblUseINSQL() {
        if (selForUpdUseIn == null) {
            selForUpdUseIn = createSelForUpdByTblUseINSQL();
        }
        return selForUpdUseIn;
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

    protected String getSqlForQueryByOIDsInBatchOf100() {
        if (sqlForQbOids == null) {
            sqlForQbOids = createSqlForQueryByOIDsInBatchOf100();
        }
        return sqlForQbOids;
    }
    protected String getOIDSqlForQueryByOIDsInBatchOf100() {
        if (oidOnlySqlForQbOids == null) {
            oidOnlySqlForQbOids = createOIDSqlForQueryByOIDsInBatchOf100();
        }
        return oidOnlySqlForQbOids;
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
        if (sqlForQbOid == null) {
            sqlForQbOid = createSqlForQueryByOID();
        }
        return sqlForQbOid;
    }

    protected String getOidOnlySqlForQueryByOID() {
        if (oidOnlySqlForQbOid == null) {
        	oidOnlySqlForQbOid = createOidOnlySqlForQueryByOID();
        }
        return oidOnlySqlForQbOid;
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

    /* Utility method to add the index statements.
     */
    public List<OWJDBCIndexEntry> getIndexEntries() 
    {
    	// Each call returns a new list of three index definitions, genericmodule_1 to
    	// genericmodule_3, on the domainid, name and entityname columns.
    	List<OWJDBCIndexEntry> _entries = new java.util.ArrayList<OWJDBCIndexEntry>();
    	
        // Add indexes if any
        _entries.add(new com.obviro.core.beangeneration.OWJDBCIndexEntry(tableName+"_1", false, "domainid", null, null, null));
        _entries.add(new com.obviro.core.beangeneration.OWJDBCIndexEntry(tableName+"_2", false, "name", null, null, null));
        _entries.add(new com.obviro.core.beangeneration.OWJDBCIndexEntry(tableName+"_3", false, "entityname", null, null, null));
        
        return _entries;

    }
    
    /*
     * Returns the original table name. For the table name in use, refer to getJDBCTableName method.
     */
    public String getOriginalTableName() {
        return originalTableName;
    } 
    
    /**
     * Always false here, matching tableName and originalTableName, which hold the same value.
     */
    public boolean isTableNameOverridden() 
    {
        return false;
    } 
}
