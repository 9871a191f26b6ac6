/*
 * Maps GenericComponent beans to and from rows of the genericcomponent table over JDBC, extending
 * EquipmentJDBCHelper. A one-time static setup in initClassStaticSQL first lets the super classes
 * fill their own attribute lists, then builds this class's attribute lists, the full select column
 * list and the insert and update SQL; the prepare and list getters run that setup if it has not
 * run yet. setParms binds one bean's values into a prepared insert or update in the same column
 * order, while getParms writes the same values as text. createObject reads a result row back into
 * a bean and creates unloaded placeholder beans for referenced objects. Lock, delete,
 * select-for-update and query SQL comes from super-class create methods on first use and is cached
 * in static fields shared by every instance.
 */
package com.obviro.redcell.devicedriver.base.generic;

import RedCell.Config.EquipmentJDBCHelper;
import RedCell.Config.Location;
import RedCell.Config.NetworkResourceKey;
import RedCell.Config.TopologyInfo;
import RedCell.Config.Vendor;
import RedCell.Entity;

import com.obviro.core.jdbchelper.OWJDBCTreeMapNode;

public class GenericComponentJDBCHelper extends EquipmentJDBCHelper implements com.obviro.core.jdbchelper.IOWCustomJDBCHelper70 {

    /**
     * Constant returned by isAbstract; false means rows of this table can be read into concrete
     * GenericComponent beans.
     */
    public static final boolean abstractClass = false;
    /**
     * Constant handed out by getTableType to the framework; its meaning is defined by the caller,
     * not here.
     */
    public static final int tableType = 1;
	/**
	 * Name of the row table; it is written into the insert and update SQL, used as the default
	 * baseJDBCTableName and appended to getJDBCTableNames.
	 */
	public static final String tableName = "genericcomponent";
	/**
	 * Returned by getOriginalTableName; it holds the same text as tableName, and
	 * isTableNameOverridden reports false to match.
	 */
	public static final String originalTableName = "genericcomponent";
	/**
	 * Collection table name, only handed out through getJDBCCollTableName.
	 */
	public static final String collTableName = "genericcomponent_c";
	
    /**
     * Per-instance scratch slot for the result of truncString in setParms and getParms; each use
     * assigns it right before reading it, so no value carries over from one attribute to the next.
     */
    private String wscom_dorado_redcell_devicedriver_base_generic_GenericComponent = null;

	/**
	 * Max-length map keyed by attribute name; initMaxLenMap only ever puts a dummy entry here, so
	 * every real attribute name misses and getMaxLenByAttrib falls through to the super class.
	 */
	private static java.util.TreeMap mlMapcom_dorado_redcell_devicedriver_base_generic_GenericComponent = new java.util.TreeMap();

	//to indicate whether the static initialization has been done for this class
	private static Boolean com_obviro_redcell_devicedriver_base_generic_GenericComponentStaticSQLInitFlag = Boolean.FALSE;

	//AttributeValuePair list for encrypted attributes - will be composed along with super's AVP list
	protected static java.util.ArrayList com_obviro_redcell_devicedriver_base_generic_GenericComponentEncAttribList = null;

	//AttributeValuePair list of this class's own attributes
	protected static java.util.ArrayList com_obviro_redcell_devicedriver_base_generic_GenericComponentAttribList = null;

	//AttributeValuePair list including OID, super and common attributes
	protected static java.util.ArrayList com_obviro_redcell_devicedriver_base_generic_GenericComponentAttribListAll = null;

	//static column list for select
	protected static String com_obviro_redcell_devicedriver_base_generic_GenericComponentAttribListSelect = null;
	/**
	 * Full select list: it begins with "Select genericcomponent_oid", takes this class's, the
	 * super classes' and the common columns, and ends with " from ", so whoever uses it must
	 * append the table and any condition.
	 */
	protected static String com_obviro_redcell_devicedriver_base_generic_GenericComponentAttribListSelectAll = null;

	//static insert and update statements
	protected static String com_obviro_redcell_devicedriver_base_generic_GenericComponentInsertStatement = null;
	/**
	 * Update SQL setting every column except the oid, seq and "Object" columns, with a final
	 * "where genericcomponent_oid = ?" parameter.
	 */
	protected static String com_obviro_redcell_devicedriver_base_generic_GenericComponentUpdateStatement = null;
					
    //lazily created lock, unlock, delete and select-for-update SQLs
    private static String com_obviro_redcell_devicedriver_base_generic_GenericComponentLockSQLUseOID = null;
    /**
     * Like the other cached SQL fields below, this stays null until its getter first asks the
     * super-class create method for the string.
     */
    private static String com_obviro_redcell_devicedriver_base_generic_GenericComponentLockSQLUseIn = null;
    private static String com_obviro_redcell_devicedriver_base_generic_GenericComponentLockSQLUseChunk = null;
    
    private static String com_obviro_redcell_devicedriver_base_generic_GenericComponentUnlockSQLUseOID = null;
    private static String com_obviro_redcell_devicedriver_base_generic_GenericComponentUnlockSQLUseIN = null;
    private static String com_obviro_redcell_devicedriver_base_generic_GenericComponentUnlockSQLUseChunk = null;
    
    private static String com_obviro_redcell_devicedriver_base_generic_GenericComponentDeleteSQLUseOID = null;
    private static String com_obviro_redcell_devicedriver_base_generic_GenericComponentDeleteSQLUseIN = null;
    private static String com_obviro_redcell_devicedriver_base_generic_GenericComponentDeleteSQLUseChunk = null;
    
    private static String com_obviro_redcell_devicedriver_base_generic_GenericComponentSelForUpdUseOID = null;
    private static String com_obviro_redcell_devicedriver_base_generic_GenericComponentSelForUpdUseKey = null;
    /**
     * Select-for-update key variant kept as a static slot next to the others.
     */
    private static String com_obviro_redcell_devicedriver_base_generic_GenericComponentSelForUpdUseKeyAck = null;
    private static String com_obviro_redcell_devicedriver_base_generic_GenericComponentSelForUpdUseIN = null;
    private static String com_obviro_redcell_devicedriver_base_generic_GenericComponentSelForUpdUseChunk = null;
    
    //lazily created query SQLs
    private static String com_obviro_redcell_devicedriver_base_generic_GenericComponentSqlForQbOIDs = null;
    private static String com_obviro_redcell_devicedriver_base_generic_GenericComponentOidOnlySqlForQbOIDs = null;
    private static String com_obviro_redcell_devicedriver_base_generic_GenericComponentSqlForQbKey = null;
    private static String com_obviro_redcell_devicedriver_base_generic_GenericComponentOidOnlySqlForQbKey = null;
    private static String com_obviro_redcell_devicedriver_base_generic_GenericComponentSqlForQbOID = null;
    private static String com_obviro_redcell_devicedriver_base_generic_GenericComponentOidOnlySqlForQbOID = null;
    private static String com_obviro_redcell_devicedriver_base_generic_GenericComponentSqlForQbClass = null;
    private static String com_obviro_redcell_devicedriver_base_generic_GenericComponentOidOnlySqlForQbClass = null;
    private static String com_obviro_redcell_devicedriver_base_generic_GenericComponentSqlForQbClassWOMax = null;
    private static String com_obviro_redcell_devicedriver_base_generic_GenericComponentOidOnlySqlForQbClassWOMax = null;
    /**
     * Cached single-bean and multi-bean dangling-check SQL, filled by getCheckDanglingBeanSql and
     * getCheckDanglingBeansSql.
     */
    private static String com_obviro_redcell_devicedriver_base_generic_GenericComponentCheckDanglingBeanSql = null;
    private static String com_obviro_redcell_devicedriver_base_generic_GenericComponentCheckDanglingBeansSql = null;
    
/**
 * Default constructor; it passes 768 to the int constructor, so the base table name defaulting
 * below also runs for beans created this way.
 */
public GenericComponentJDBCHelper(){
	this(768);
}

/**
 * Passes the flag straight to the super class and skips the int constructor, so baseJDBCTableName
 * is not defaulted on this path.
 */
public GenericComponentJDBCHelper(boolean shouldInitialize) {
    super(shouldInitialize);
}

/**
 * Type-based constructor; the super constructor runs first, which may already set
 * baseJDBCTableName.
 */
public GenericComponentJDBCHelper(int type){
	super(type);

	//set baseTableName if not already set
	if(baseJDBCTableName==null) {
		// Only defaults when the super construction left it null, so a value set higher in the
		// chain is kept.
		baseJDBCTableName = tableName;
	}
}

//may be overridden
protected synchronized void initClassStaticSQL() {

	// The check inside the lock returns at once when another caller has finished the setup; the
	// method is also synchronized on the instance, but the static fields are shared by all
	// instances, so the flag is what keeps them from being rebuilt.
	synchronized(com_obviro_redcell_devicedriver_base_generic_GenericComponentStaticSQLInitFlag){

		//if already set then no need
		if (com_obviro_redcell_devicedriver_base_generic_GenericComponentStaticSQLInitFlag.booleanValue()) return;

		//let super initialize its own fields
		if(!super.isClassStaticInitialized())	super.initClassStaticSQL();

		// Scratch pair reused for every attribute added below.
		com.obviro.common.utility.OWAttributeValuePair _avp = null;

		// Start all composed lists and strings from empty so the list and SQL built below hold
		// only this pass's columns.
		com_obviro_redcell_devicedriver_base_generic_GenericComponentAttribListAll = new java.util.ArrayList(0);
		com_obviro_redcell_devicedriver_base_generic_GenericComponentAttribListSelectAll = "";
		com_obviro_redcell_devicedriver_base_generic_GenericComponentInsertStatement = "";
		com_obviro_redcell_devicedriver_base_generic_GenericComponentUpdateStatement = "";

		// The oid column goes first, so index 0 of the full list and the first selected column are
		// always the OID that createObject reads in entry mode.
		String _oidCol = "genericcomponent_oid";
		// Each pair holds a column name and its database type name; only the name is used when the
		// SQL strings are built below.
		_avp = new com.obviro.common.utility.OWAttributeValuePair(_oidCol, "VARCHAR2");
		com_obviro_redcell_devicedriver_base_generic_GenericComponentAttribListAll.add(_avp);
		com_obviro_redcell_devicedriver_base_generic_GenericComponentAttribListSelectAll = "Select "+_oidCol;

		//create avp list specific to this class
		com_obviro_redcell_devicedriver_base_generic_GenericComponentAttribList = new java.util.ArrayList(5);

		// ow_classification is the only column this class adds itself; createObject reads it right
		// after the OID and setParms binds it first after the OID.
		_avp = new com.obviro.common.utility.OWAttributeValuePair("ow_classification", "NUMBER");
		com_obviro_redcell_devicedriver_base_generic_GenericComponentAttribList.add(_avp);
		com_obviro_redcell_devicedriver_base_generic_GenericComponentAttribListSelect = ", ow_classification";
		// Full order from here on: oid, ow_classification, then the Equipment, NetworkResource and
		// Entity lists, then the common list; setParms and createObject walk the columns in this
		// same order.
		com_obviro_redcell_devicedriver_base_generic_GenericComponentAttribListAll.addAll(com_obviro_redcell_devicedriver_base_generic_GenericComponentAttribList);
		// Its select fragment begins with ", " so it can follow the oid column directly.
		com_obviro_redcell_devicedriver_base_generic_GenericComponentAttribListSelectAll += com_obviro_redcell_devicedriver_base_generic_GenericComponentAttribListSelect;

		// now add from super if applicable
		java.lang.StringBuffer _selectBuf = new java.lang.StringBuffer(200);
		// Each super list is added only when non-null; the super setup run above is what fills
		// them, which is why that call has to come first.
		if (RedCell_Config_EquipmentAttribList != null) {
			com_obviro_redcell_devicedriver_base_generic_GenericComponentAttribListAll.addAll(RedCell_Config_EquipmentAttribList);
			_selectBuf.append(RedCell_Config_EquipmentAttribListSelect);
		}
		// NetworkResource columns follow the Equipment ones, in the order of the class chain from
		// nearest to farthest.
		if (RedCell_Config_NetworkResourceAttribList != null) {
			com_obviro_redcell_devicedriver_base_generic_GenericComponentAttribListAll.addAll(RedCell_Config_NetworkResourceAttribList);
			_selectBuf.append(RedCell_Config_NetworkResourceAttribListSelect);
		}
		// Entity columns come last among the super lists.
		if (RedCell_EntityAttribList != null) {
			com_obviro_redcell_devicedriver_base_generic_GenericComponentAttribListAll.addAll(RedCell_EntityAttribList);
			_selectBuf.append(RedCell_EntityAttribListSelect);
		}
		// The three super select fragments are gathered in one buffer and appended in a single
		// step, in the same order as the list entries.
		com_obviro_redcell_devicedriver_base_generic_GenericComponentAttribListSelectAll += _selectBuf.toString();

		// add common attrib list
		com_obviro_redcell_devicedriver_base_generic_GenericComponentAttribListAll.addAll(commonAttribList);
		// Common columns close the select list; the trailing " from " leaves the table and where
		// clause to the caller.
		com_obviro_redcell_devicedriver_base_generic_GenericComponentAttribListSelectAll += commonAttribListForSelect +" from ";

		// now create insert statement to be used
		StringBuffer _insBuf = new StringBuffer(500);
		// Insert and update text are built side by side in one pass over the full list.
		StringBuffer _updBuf = new StringBuffer(500);
		// Produces "Insert into genericcomponent(" followed by every column name.
		_insBuf.append("Insert into ");
		_insBuf.append(tableName);
		_insBuf.append("(");

		// Produces "Update genericcomponent Set " followed by "col = ?" pairs.
		_updBuf.append("Update ");
		_updBuf.append(tableName);
		_updBuf.append(" Set ");

		// Column names left out of the update: the key and sequence columns are never rewritten,
		// and neither is a column named "Object".
		final String _seqAttribName = "genericcomponent_seq";
		final String _oidAttribName = "genericcomponent_oid";
		// _first only drives the insert separator; the update uses _addSeparator because skipped
		// columns must not leave a stray comma.
		boolean _first = true;
		boolean _addSeparator = false;

		// Every column, the skipped ones included, goes into the insert column list.
		for(java.util.Iterator _it = com_obviro_redcell_devicedriver_base_generic_GenericComponentAttribListAll.iterator(); _it.hasNext();){
			if(_first) {
				_first = false;
			}
			else{
				_insBuf.append(", ");
			}
			_avp = (com.obviro.common.utility.OWAttributeValuePair)_it.next();
			_insBuf.append(_avp.getAttributeName());

			//oid, seq and "Object" cols are not to be considered in update statement
			if(_avp.getAttributeName().equals(_seqAttribName)  || 
			   _avp.getAttributeName().equals(_oidAttribName)  ||
			   _avp.getAttributeName().equals("Object")) {
				// Skipped columns get no "= ?" in the update, so update parameters bind one value
				// per remaining column and then the OID for the where clause.
				continue;
			}

			// The first column kept for the update gets no leading comma; e.g. with oid skipped,
			// the update starts "Set ow_classification = ?".
			if(_addSeparator){
				_updBuf.append(", ");
			}
			else{
				_addSeparator = true;
			}
			_updBuf.append(_avp.getAttributeName());
			_updBuf.append(" = ?");
		}

		// Value list for the insert starts here.
		_insBuf.append(") values (");

		_first = true;

		// one placeholder less than the columns; the last column gets empty_blob()
		for(int i = 0; i < com_obviro_redcell_devicedriver_base_generic_GenericComponentAttribListAll.size() - 1 ; i++){

			// Emits one "?" per column except the last; with, say, 40 columns there are 39 "?"
			// marks.
			if(_first) {
				_first = false;
				_insBuf.append("?");
			}
			else{
				_insBuf.append(", ");
				_insBuf.append("?");
			}
		}

		// The last column in the full list gets empty_blob() in place of a bind value, so insert
		// binds go up to the second-to-last column.
		_insBuf.append(", empty_blob()");

		_insBuf.append(")");
		// Update rows are matched by OID, so setParms binds the OID as the very last update
		// parameter.
		_updBuf.append(" where ");
		_updBuf.append(tableName);
		_updBuf.append("_oid = ?");

		// The finished strings are stored before the flag is set, so any caller that sees the flag
		// as TRUE gets complete SQL.
		com_obviro_redcell_devicedriver_base_generic_GenericComponentInsertStatement = _insBuf.toString();
		com_obviro_redcell_devicedriver_base_generic_GenericComponentUpdateStatement = _updBuf.toString();

		// Marks setup done; prepare methods and list getters test this flag before calling
		// initClassStaticSQL again.
		com_obviro_redcell_devicedriver_base_generic_GenericComponentStaticSQLInitFlag = Boolean.TRUE;
	}

	}

//returns the table name
public String getJDBCTableName() {
	// Always the row table name, with no override.
	return tableName;
}

//returns the collection table name
public String getJDBCCollTableName() {
	// Collection table name for this class.
	return collTableName;
}

//in case we want a list
public java.util.ArrayList getJDBCTableNames() {

	//super's table names come first
	java.util.ArrayList _superList = super.getJDBCTableNames();

	// A null super result is replaced by an empty list, so this class's table is still returned.
	if(_superList==null) _superList = new java.util.ArrayList();

	// Appended last, after the super classes' tables.
	_superList.add(GenericComponentJDBCHelper.tableName);

	return _superList;
}

/**
 * Reports the static abstractClass flag, which is false.
 */
public boolean isAbstract() {
	return abstractClass;
}

/**
 * This class always has its own table.
 */
public boolean isNoTableClass(){
    return false;
}

//returns the flag
public boolean isBOMCompatible() {
	// Fixed true for this class.
	return true;
}

//flag for table type
public int getTableType(){
	// Reports the static tableType constant.
	return tableType;
}

//create OWBean. Depending upon type of call and pRtnObj a bean or just a 1st column value will be returned
public Object createObject(java.sql.Connection pConn, com.obviro.runtime.IOWBean pOWBean, java.sql.ResultSet pRS, int pPos, boolean pRtnObj, java.util.ArrayList pToBeRetrieved,
							boolean pIsEntry) throws Exception {

	// When only the identity is wanted, the OID is read from column 1 regardless of pPos and
	// returned wrapped as an OWOID without building a bean.
	if (!pRtnObj) return (Object) new com.obviro.common.utility.OWOID(pRS.getString(1));

	com.obviro.redcell.devicedriver.base.generic.GenericComponent _aBean = null;

	// No bean supplied: a new GenericComponent is created by class name and pPos is reset to 0, so
	// the first increment below reads column 1.
	if (pOWBean==null) {
		_aBean = (com.obviro.redcell.devicedriver.base.generic.GenericComponent)com.obviro.common.utility.OWUtility.newInstance("com.obviro.redcell.devicedriver.base.generic.GenericComponent");
		pPos = 0;
	} else {
		// A supplied bean is filled in place from column pPos+1 on; the caller controls where this
		// class's columns start in a wider row.
		_aBean = (com.obviro.redcell.devicedriver.base.generic.GenericComponent)pOWBean;
	}
	java.lang.String _tmpStr = null;
	java.lang.String _oid = null;

	// In entry mode the row starts with the OID column; it is read first and becomes the handle
	// only when the bean does not already have one, so an existing handle is kept.
	if(pIsEntry){
		// Clears collTypes at the start of an entry read and again after it finishes.
		this.collTypes = null;
		// Marks the bean as holding data now, since the values are being filled from this row.
		_aBean.setNeedsData(this, false);
		pPos++;
		_oid = pRS.getString(pPos);
		if (_aBean.getHandle(true)==null) {
			_aBean.setHandle(this, new com.obviro.common.utility.OWOID(_oid));
		}
	}
	// Each pPos++ moves to the next column, so these reads must stay in the same order as the
	// select list; inserting a column in one place only shifts every later value into the wrong
	// setter.
	pPos++;
	// Values are passed with false and this helper, the same pattern used for every setter in this
	// method.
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
	// Integer and boolean columns use getInt and getBoolean; a NULL column gives 0 or false.
	_aBean.setPhysicalIndex(pRS.getInt(pPos), false, this);
		
	pPos++;
	_aBean.setReferenceEntityType(pRS.getString(pPos), false, this);
		
	pPos++;
	// Boolean columns are read with getBoolean; setParms writes them back with setBoolean.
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
	// Reference columns hold the referenced bean's OID, or "N" when the reference was empty at
	// save time.
	_oid = pRS.getString(pPos);
	Location _jdbc_1_Location = null;
	// Null or "N" (any case) leaves the reference unset; otherwise a bean of the class derived
	// from the OID is created to stand in for it.
	if (_oid!=null && !_oid.equalsIgnoreCase("N")) {
		// getFullClassNameFromOID picks the concrete class, so the placeholder can be a subclass
		// of Location.
		_jdbc_1_Location = (Location)com.obviro.common.utility.OWUtility.newInstance(getFullClassNameFromOID(_oid));
		_jdbc_1_Location.setHandle(this, new com.obviro.common.utility.OWOID(_oid)); 
		// The placeholder is marked as already stored and as needing data, so its own fields are
		// loaded later rather than in this read.
		_jdbc_1_Location.setNewInstance(this, false);
		_jdbc_1_Location.setNeedsData(this, true);

		_aBean.setLocation(_jdbc_1_Location, false, this);
	}
	pPos++;
	_oid = pRS.getString(pPos);
	TopologyInfo _jdbc_2_TopologyInfo = null;
	if (_oid!=null && !_oid.equalsIgnoreCase("N")) {
		_jdbc_2_TopologyInfo = (TopologyInfo)com.obviro.common.utility.OWUtility.newInstance(getFullClassNameFromOID(_oid));
		_jdbc_2_TopologyInfo.setHandle(this, new com.obviro.common.utility.OWOID(_oid)); 
		_jdbc_2_TopologyInfo.setNewInstance(this, false);
		_jdbc_2_TopologyInfo.setNeedsData(this, true);

		// Only the TopologyInfo placeholder is also given this bean as its container.
		_jdbc_2_TopologyInfo.setContainer(_aBean);
		_aBean.setTopologyInfo(_jdbc_2_TopologyInfo, false, this);
	}
	// Vendor reference, handled the same way as Location.
	pPos++;
	_oid = pRS.getString(pPos);
	Vendor _jdbc_3_Vendor = null;
	if (_oid!=null && !_oid.equalsIgnoreCase("N")) {
		_jdbc_3_Vendor = (Vendor)com.obviro.common.utility.OWUtility.newInstance(getFullClassNameFromOID(_oid));
		_jdbc_3_Vendor.setHandle(this, new com.obviro.common.utility.OWOID(_oid)); 
		_jdbc_3_Vendor.setNewInstance(this, false);
		_jdbc_3_Vendor.setNeedsData(this, true);

		_aBean.setVendor(_jdbc_3_Vendor, false, this);
	}
	//AttributeValues column is skipped here
	pPos++;
		
	// This step moves past the AttributeValues flag column, whose contents come through the bind
	// map on save and are not read from this row.
	pPos++;
		// domainid is read as a long, matching setLong in setParms.
		_aBean.setDomainId(pRS.getLong(pPos), false, this);
	pPos++;
	_aBean.setIcon(pRS.getString(pPos), false, this);
		
	pPos++;
	_aBean.setKeyValue(pRS.getString(pPos), false, this);
		
	pPos++;
	_aBean.setName(pRS.getString(pPos), false, this);
		
	pPos++;
	// Key reference column, stored as an OID or "N" like the other references.
	_oid = pRS.getString(pPos);
	NetworkResourceKey _jdbc_4_NetworkResourceKey = null;
	if (_oid!=null && !_oid.equalsIgnoreCase("N")) {
		_jdbc_4_NetworkResourceKey = (NetworkResourceKey)com.obviro.common.utility.OWUtility.newInstance(getFullClassNameFromOID(_oid));
		_jdbc_4_NetworkResourceKey.setHandle(this, new com.obviro.common.utility.OWOID(_oid)); 
		_jdbc_4_NetworkResourceKey.setNewInstance(this, false);
		_jdbc_4_NetworkResourceKey.setNeedsData(this, true);

		_aBean.setKey(_jdbc_4_NetworkResourceKey, false, this);
	}
	pPos++;
	_aBean.setEntityName(pRS.getString(pPos), false, this);
		
	pPos++;
	_aBean.setTemplate(pRS.getBoolean(pPos), false, this);
		
	pPos++;
	// CreatedFrom reference, typed as Entity; the concrete class comes from the OID.
	_oid = pRS.getString(pPos);
	Entity _jdbc_5_Entity = null;
	if (_oid!=null && !_oid.equalsIgnoreCase("N")) {
		_jdbc_5_Entity = (Entity)com.obviro.common.utility.OWUtility.newInstance(getFullClassNameFromOID(_oid));
		_jdbc_5_Entity.setHandle(this, new com.obviro.common.utility.OWOID(_oid)); 
		_jdbc_5_Entity.setNewInstance(this, false);
		_jdbc_5_Entity.setNeedsData(this, true);

		_aBean.setCreatedFrom(_jdbc_5_Entity, false, this);
	}
		// The common columns follow; pPos is passed as the last column read, so the common reader
		// continues from the next one.
		setCommonAttribsIntoOWBean(pRS, _aBean, pPos);

	// After all values are set, keyed beans rebuild their key and the bean is marked as not new,
	// so a later save runs the update path in setParms.
	if(pIsEntry){ 
		this.collTypes = null;
		if(_aBean.isKeyed()) _aBean.updateKEY();
		_aBean.setNewInstance(this, false);
	}

	return _aBean;
}

public java.lang.String prepareInsertStatement(com.obviro.runtime.IOWBean pOWBean, java.lang.StringBuffer pBuffer, boolean pIsEntry)
		throws java.sql.SQLException, Exception {

	// Builds the static SQL on demand; the returned text is the same shared string for every bean,
	// so pBuffer and the bean are not consulted.
	if(!com_obviro_redcell_devicedriver_base_generic_GenericComponentStaticSQLInitFlag.booleanValue()) initClassStaticSQL();

	return com_obviro_redcell_devicedriver_base_generic_GenericComponentInsertStatement;
}

public java.lang.String prepareUpdateStatement(com.obviro.runtime.IOWBean pOWBean, java.lang.StringBuffer pBuffer, 
                                               boolean pIsEntry) throws java.sql.SQLException, Exception {
	// Same lazy setup as the insert path; the string ends with the where clause on the OID.
	if(!com_obviro_redcell_devicedriver_base_generic_GenericComponentStaticSQLInitFlag.booleanValue()) initClassStaticSQL();

	return com_obviro_redcell_devicedriver_base_generic_GenericComponentUpdateStatement;
}

public int setParms(java.sql.Connection pConn, com.obviro.runtime.IOWBean pOWBean, java.sql.PreparedStatement pStatement, java.util.Date pDate, java.lang.String pUserID, java.lang.String pSessionID,
	boolean pIsEntry, int pCount, java.util.Map pBindObjects, java.sql.Statement pState, java.lang.StringBuffer pParmBuffer) throws java.sql.SQLException, Exception {

	// pCount is the last parameter index already used; every bind increments first, so with pCount
	// 0 the first value goes to index 1.
	int _count = pCount;
	OWJDBCTreeMapNode _mapNode = null;
	com.obviro.redcell.devicedriver.base.generic.GenericComponent _aBean = (com.obviro.redcell.devicedriver.base.generic.GenericComponent)pOWBean;

			// In entry mode a new bean binds its OID first, matching the oid column at the head of
			// the insert; an existing bean skips it because the update binds the OID at the end.
			if(pIsEntry){
				//the OID
				if(_aBean.isNewInstance()){
					_count = _count+1;
					pStatement.setString(_count, _aBean.getHandle().getOID());
				}
				
				//data for blob
				_aBean.setBinary(false, this);			_aBean.setOWVectorEntry(false, this);
				_aBean.setOWHashtableEntry(false, this);
			}

				// Binds proceed in the order of the full attribute list, so each _count matches
				// one insert column or one "= ?" in the update.
				_count = _count+1;
				pStatement.setInt(_count, _aBean.getClassification());
				_count = _count+1;
				// Plain string columns are cut to their column width; for example a 30-character
				// administrative state is bound as its first 25 characters.
				if(_aBean.getAdministrativeState()!=null && _aBean.getAdministrativeState().length()>25){
					pStatement.setString(_count, _aBean.getAdministrativeState().substring(0,25));
				}
				else{
					pStatement.setString(_count, _aBean.getAdministrativeState());
				}
				_count = _count+1;
				// For these wider columns the bound value comes from truncString instead of
				// substring.
				if(_aBean.getCLIName()!=null && _aBean.getCLIName().length()>255){
					wscom_dorado_redcell_devicedriver_base_generic_GenericComponent = truncString("CLIName", _aBean.getCLIName());
					// Only when truncString actually shortened the text is the full value also put
					// in pBindObjects under the attribute name, with its binary flag set so the
					// save step processes that entry.
					if(wscom_dorado_redcell_devicedriver_base_generic_GenericComponent.length()<_aBean.getCLIName().length()){
						_mapNode = new OWJDBCTreeMapNode("CLIName", "S", "java.lang.String", null, _aBean.getCLIName(), false);
						pBindObjects.put("CLIName", _mapNode);
						//set bean flag that binding is required otherwise even if bindobject has an entry, save simply goes ahead
						if(!_aBean.hasBinary())	_aBean.setBinary(true, this);
					}
					// The shortened text fills the column either way; the full text travels only
					// through the bind map.
					pStatement.setString(_count, wscom_dorado_redcell_devicedriver_base_generic_GenericComponent);
				}
				else{
					pStatement.setString(_count, _aBean.getCLIName());
				}
				_count = _count+1;
				if(_aBean.getCommonType()!=null && _aBean.getCommonType().length()>64){
					pStatement.setString(_count, _aBean.getCommonType().substring(0,64));
				}
				else{
					pStatement.setString(_count, _aBean.getCommonType());
				}
				_count = _count+1;
				if(_aBean.getCreated()!=null && _aBean.getCreated().length()>50){
					pStatement.setString(_count, _aBean.getCreated().substring(0,50));
				}
				else{
					pStatement.setString(_count, _aBean.getCreated());
				}
				_count = _count+1;
				if(_aBean.getCreator()!=null && _aBean.getCreator().length()>50){
					pStatement.setString(_count, _aBean.getCreator().substring(0,50));
				}
				else{
					pStatement.setString(_count, _aBean.getCreator());
				}
				_count = _count+1;
				if(_aBean.getDeviceDescription()!=null && _aBean.getDeviceDescription().length()>255){
					pStatement.setString(_count, _aBean.getDeviceDescription().substring(0,255));
				}
				else{
					pStatement.setString(_count, _aBean.getDeviceDescription());
				}
				_count = _count+1;
				if(_aBean.getDeviceDriverOID()!=null && _aBean.getDeviceDriverOID().length()>255){
					// Same truncate-and-bind-map handling as CLIName, applied to DeviceDriverOID.
					wscom_dorado_redcell_devicedriver_base_generic_GenericComponent = truncString("DeviceDriverOID", _aBean.getDeviceDriverOID());
					if(wscom_dorado_redcell_devicedriver_base_generic_GenericComponent.length()<_aBean.getDeviceDriverOID().length()){
						_mapNode = new OWJDBCTreeMapNode("DeviceDriverOID", "S", "java.lang.String", null, _aBean.getDeviceDriverOID(), false);
						pBindObjects.put("DeviceDriverOID", _mapNode);
						//set bean flag that binding is required otherwise even if bindobject has an entry, save simply goes ahead
						if(!_aBean.hasBinary())	_aBean.setBinary(true, this);
					}
					pStatement.setString(_count, wscom_dorado_redcell_devicedriver_base_generic_GenericComponent);
				}
				else{
					pStatement.setString(_count, _aBean.getDeviceDriverOID());
				}
				_count = _count+1;
				if(_aBean.getDeviceIdentifier()!=null && _aBean.getDeviceIdentifier().length()>255){
					wscom_dorado_redcell_devicedriver_base_generic_GenericComponent = truncString("DeviceIdentifier", _aBean.getDeviceIdentifier());
					if(wscom_dorado_redcell_devicedriver_base_generic_GenericComponent.length()<_aBean.getDeviceIdentifier().length()){
						_mapNode = new OWJDBCTreeMapNode("DeviceIdentifier", "S", "java.lang.String", null, _aBean.getDeviceIdentifier(), false);
						pBindObjects.put("DeviceIdentifier", _mapNode);
						//set bean flag that binding is required otherwise even if bindobject has an entry, save simply goes ahead
						if(!_aBean.hasBinary())	_aBean.setBinary(true, this);
					}
					pStatement.setString(_count, wscom_dorado_redcell_devicedriver_base_generic_GenericComponent);
				}
				else{
					pStatement.setString(_count, _aBean.getDeviceIdentifier());
				}
				_count = _count+1;
				if(_aBean.getFirmwareVersion()!=null && _aBean.getFirmwareVersion().length()>50){
					pStatement.setString(_count, _aBean.getFirmwareVersion().substring(0,50));
				}
				else{
					pStatement.setString(_count, _aBean.getFirmwareVersion());
				}
				_count = _count+1;
				if(_aBean.getForeignID()!=null && _aBean.getForeignID().length()>50){
					pStatement.setString(_count, _aBean.getForeignID().substring(0,50));
				}
				else{
					pStatement.setString(_count, _aBean.getForeignID());
				}
				_count = _count+1;
				if(_aBean.getHardwareVersion()!=null && _aBean.getHardwareVersion().length()>50){
					pStatement.setString(_count, _aBean.getHardwareVersion().substring(0,50));
				}
				else{
					pStatement.setString(_count, _aBean.getHardwareVersion());
				}
				_count = _count+1;
				if(_aBean.getInstallDate()!=null && _aBean.getInstallDate().length()>50){
					pStatement.setString(_count, _aBean.getInstallDate().substring(0,50));
				}
				else{
					pStatement.setString(_count, _aBean.getInstallDate());
				}
				_count = _count+1;
				if(_aBean.getModel()!=null && _aBean.getModel().length()>50){
					pStatement.setString(_count, _aBean.getModel().substring(0,50));
				}
				else{
					pStatement.setString(_count, _aBean.getModel());
				}
				_count = _count+1;
				// Notes allows the largest width here, 2000 characters; longer notes are cut to
				// that.
				if(_aBean.getNotes()!=null && _aBean.getNotes().length()>2000){
					pStatement.setString(_count, _aBean.getNotes().substring(0,2000));
				}
				else{
					pStatement.setString(_count, _aBean.getNotes());
				}
				_count = _count+1;
				// Operational state is the narrowest string column, 16 characters.
				if(_aBean.getOperationalState()!=null && _aBean.getOperationalState().length()>16){
					pStatement.setString(_count, _aBean.getOperationalState().substring(0,16));
				}
				else{
					pStatement.setString(_count, _aBean.getOperationalState());
				}
				_count = _count+1;
				// Primitive columns are bound directly with no length check.
				pStatement.setInt(_count, _aBean.getPhysicalIndex());
				_count = _count+1;
				if(_aBean.getReferenceEntityType()!=null && _aBean.getReferenceEntityType().length()>128){
					pStatement.setString(_count, _aBean.getReferenceEntityType().substring(0,128));
				}
				else{
					pStatement.setString(_count, _aBean.getReferenceEntityType());
				}
				_count = _count+1;
				// Boolean columns use setBoolean; createObject reads them back with getBoolean.
				pStatement.setBoolean(_count, _aBean.getRelocatable());
				_count = _count+1;
				if(_aBean.getSerialNumber()!=null && _aBean.getSerialNumber().length()>50){
					pStatement.setString(_count, _aBean.getSerialNumber().substring(0,50));
				}
				else{
					pStatement.setString(_count, _aBean.getSerialNumber());
				}
				_count = _count+1;
				if(_aBean.getSoftwareVersion()!=null && _aBean.getSoftwareVersion().length()>50){
					pStatement.setString(_count, _aBean.getSoftwareVersion().substring(0,50));
				}
				else{
					pStatement.setString(_count, _aBean.getSoftwareVersion());
				}
				_count = _count+1;
				// TopologyClassKeyExtension, Type, KeyValue and EntityName use the same
				// truncate-and-bind-map handling as CLIName.
				if(_aBean.getTopologyClassKeyExtension()!=null && _aBean.getTopologyClassKeyExtension().length()>255){
					wscom_dorado_redcell_devicedriver_base_generic_GenericComponent = truncString("TopologyClassKeyExtension", _aBean.getTopologyClassKeyExtension());
					if(wscom_dorado_redcell_devicedriver_base_generic_GenericComponent.length()<_aBean.getTopologyClassKeyExtension().length()){
						_mapNode = new OWJDBCTreeMapNode("TopologyClassKeyExtension", "S", "java.lang.String", null, _aBean.getTopologyClassKeyExtension(), false);
						pBindObjects.put("TopologyClassKeyExtension", _mapNode);
						//set bean flag that binding is required otherwise even if bindobject has an entry, save simply goes ahead
						if(!_aBean.hasBinary())	_aBean.setBinary(true, this);
					}
					pStatement.setString(_count, wscom_dorado_redcell_devicedriver_base_generic_GenericComponent);
				}
				else{
					pStatement.setString(_count, _aBean.getTopologyClassKeyExtension());
				}
				_count = _count+1;
				if(_aBean.getType()!=null && _aBean.getType().length()>255){
					wscom_dorado_redcell_devicedriver_base_generic_GenericComponent = truncString("Type", _aBean.getType());
					if(wscom_dorado_redcell_devicedriver_base_generic_GenericComponent.length()<_aBean.getType().length()){
						_mapNode = new OWJDBCTreeMapNode("Type", "S", "java.lang.String", null, _aBean.getType(), false);
						pBindObjects.put("Type", _mapNode);
						//set bean flag that binding is required otherwise even if bindobject has an entry, save simply goes ahead
						if(!_aBean.hasBinary())	_aBean.setBinary(true, this);
					}
					pStatement.setString(_count, wscom_dorado_redcell_devicedriver_base_generic_GenericComponent);
				}
				else{
					pStatement.setString(_count, _aBean.getType());
				}
				_count = _count+1;
				pStatement.setBoolean(_count, _aBean.getVirtual());
				_count = _count+1;
				// Reference attributes store the referenced bean's OID, or "N" when unset;
				// createObject reads "N" back as no reference.
				Object _classObj = _aBean.getLocation();
				if (_classObj==null) {
					pStatement.setString(_count, "N");
				} else {
					pStatement.setString(_count, ((com.obviro.runtime.IOWBean)_classObj).getHandle().getOID());
				}
				_count = _count+1;
				_classObj = _aBean.getTopologyInfo();
				if (_classObj==null) {
					pStatement.setString(_count, "N");
				} else {
					pStatement.setString(_count, ((com.obviro.runtime.IOWBean)_classObj).getHandle().getOID());
				}
				_count = _count+1;
				_classObj = _aBean.getVendor();
				if (_classObj==null) {
					pStatement.setString(_count, "N");
				} else {
					pStatement.setString(_count, ((com.obviro.runtime.IOWBean)_classObj).getHandle().getOID());
				}
				_count = _count+1;
				// The AttributeValues column only holds a "Y" or "N" flag; the set's contents go
				// to the bind map.
				com.obviro.runtime.OWSet _owset = _aBean.getAttributeValues();
				if(_owset!=null && _owset.size()>0){
					// A non-empty set must have an element type, since its class name is put in
					// the bind map node; otherwise saving stops with this exception naming the
					// bean's OID.
					if (_owset.getType()==null) throw new java.lang.RuntimeException("Type of OWSet is NULL. Attribute : AttributeValues, bean.OID = "+_aBean.getHandle().getOID());
					// "Y" marks that values exist; the node is stored with kind "T" and the
					// collection itself for the save step to write.
					pStatement.setString(_count, "Y");
					_mapNode = new OWJDBCTreeMapNode("AttributeValues", "T", 
						_owset.getType().getName(), null, _owset.getCollection(), false);
					pBindObjects.put("AttributeValues", _mapNode);
					//set bean flag that binding is required otherwise even if bindobject has an entry, save simply goes ahead
					if(!_aBean.hasBinary())	_aBean.setBinary(true, this);
				}
				else{
					// Null or empty sets store "N" and add nothing to the bind map.
					pStatement.setString(_count, "N");
				}
				_count = _count+1;
				// domainid is bound as a long, matching getLong in createObject.
				pStatement.setLong(_count, _aBean.getDomainId());
				_count = _count+1;
				if(_aBean.getIcon()!=null && _aBean.getIcon().length()>255){
					pStatement.setString(_count, _aBean.getIcon().substring(0,255));
				}
				else{
					pStatement.setString(_count, _aBean.getIcon());
				}
				_count = _count+1;
				if(_aBean.getKeyValue()!=null && _aBean.getKeyValue().length()>255){
					wscom_dorado_redcell_devicedriver_base_generic_GenericComponent = truncString("KeyValue", _aBean.getKeyValue());
					if(wscom_dorado_redcell_devicedriver_base_generic_GenericComponent.length()<_aBean.getKeyValue().length()){
						_mapNode = new OWJDBCTreeMapNode("KeyValue", "S", "java.lang.String", null, _aBean.getKeyValue(), false);
						pBindObjects.put("KeyValue", _mapNode);
						//set bean flag that binding is required otherwise even if bindobject has an entry, save simply goes ahead
						if(!_aBean.hasBinary())	_aBean.setBinary(true, this);
					}
					pStatement.setString(_count, wscom_dorado_redcell_devicedriver_base_generic_GenericComponent);
				}
				else{
					pStatement.setString(_count, _aBean.getKeyValue());
				}
				_count = _count+1;
				if(_aBean.getName()!=null && _aBean.getName().length()>255){
					pStatement.setString(_count, _aBean.getName().substring(0,255));
				}
				else{
					pStatement.setString(_count, _aBean.getName());
				}
				_count = _count+1;
				// Key reference, written as an OID or "N" like the other references.
				_classObj = _aBean.getKey();
				if (_classObj==null) {
					pStatement.setString(_count, "N");
				} else {
					pStatement.setString(_count, ((com.obviro.runtime.IOWBean)_classObj).getHandle().getOID());
				}
				_count = _count+1;
				if(_aBean.getEntityName()!=null && _aBean.getEntityName().length()>255){
					wscom_dorado_redcell_devicedriver_base_generic_GenericComponent = truncString("EntityName", _aBean.getEntityName());
					if(wscom_dorado_redcell_devicedriver_base_generic_GenericComponent.length()<_aBean.getEntityName().length()){
						_mapNode = new OWJDBCTreeMapNode("EntityName", "S", "java.lang.String", null, _aBean.getEntityName(), false);
						pBindObjects.put("EntityName", _mapNode);
						//set bean flag that binding is required otherwise even if bindobject has an entry, save simply goes ahead
						if(!_aBean.hasBinary())	_aBean.setBinary(true, this);
					}
					pStatement.setString(_count, wscom_dorado_redcell_devicedriver_base_generic_GenericComponent);
				}
				else{
					pStatement.setString(_count, _aBean.getEntityName());
				}
				_count = _count+1;
				// Template flag, bound as a boolean.
				pStatement.setBoolean(_count, _aBean.getTemplate());
				_count = _count+1;
				// CreatedFrom is the last attribute bound here; the common columns follow it.
				_classObj = _aBean.getCreatedFrom();
				if (_classObj==null) {
					pStatement.setString(_count, "N");
				} else {
					pStatement.setString(_count, ((com.obviro.runtime.IOWBean)_classObj).getHandle().getOID());
				}

		// The tail depends on whether this is an insert or an update of an existing row.
		if(pIsEntry){
			if (pOWBean.isNewInstance()) {
				// Insert: common values are bound by the common helper starting after _count.
				setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
			} else {
				// Update: the common helper returns the last index it used, and the OID goes into
				// the next parameter for the "where genericcomponent_oid = ?" clause.
				_count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
				_count = _count+1;
				pStatement.setString(_count, _aBean.getHandle().getOID());
			}
		}
	// Returns the last parameter index used so the caller can continue binding after it.
	return _count;
}

//writes the parameter values as text into pParmBuffer
public int getParms(java.sql.Connection pConn, com.obviro.runtime.IOWBean pOWBean, java.util.Date pDate, java.lang.String pUserID, java.lang.String pSessionID,
	boolean pIsEntry, int pCount, java.util.Map pBindObjects, java.sql.Statement pState, java.lang.StringBuffer pParmBuffer) throws java.sql.SQLException, Exception {

	// Walks the same attributes as setParms in the same order, but writes text into pParmBuffer
	// instead of binding, so the two methods must be changed together.
	int _count = pCount;
	com.obviro.redcell.devicedriver.base.generic.GenericComponent _aBean = (com.obviro.redcell.devicedriver.base.generic.GenericComponent)pOWBean;

			// A new bean's OID comes first, as in the insert column order.
			if(pIsEntry){
				//the OID
				if(_aBean.isNewInstance()){
					_count = _count+1;
					pParmBuffer.append(_aBean.getHandle().getOID());
					pParmBuffer.append(", ");
				}
			}

 			// Each value is followed by ", ", so the text reads as a comma-separated parameter
 			// list.
 			_count = _count+1;
				pParmBuffer.append(_aBean.getClassification());
				pParmBuffer.append(", ");
			_count = _count+1;
				// Cuts strings to the same widths as setParms, so the text shows what is bound.
				if(_aBean.getAdministrativeState()!=null && _aBean.getAdministrativeState().length()>25){
					pParmBuffer.append(_aBean.getAdministrativeState().substring(0,25));
					pParmBuffer.append(", ");
				}
				else{
					pParmBuffer.append(_aBean.getAdministrativeState());
					pParmBuffer.append(", ");
				}
			_count = _count+1;
				// Oversized values show the truncString result only; unlike setParms nothing is
				// put in pBindObjects here.
				if(_aBean.getCLIName()!=null && _aBean.getCLIName().length()>255){
					wscom_dorado_redcell_devicedriver_base_generic_GenericComponent = truncString("CLIName", _aBean.getCLIName());
					pParmBuffer.append(wscom_dorado_redcell_devicedriver_base_generic_GenericComponent);
					pParmBuffer.append(", ");
				}
				else{
					pParmBuffer.append(_aBean.getCLIName());
					pParmBuffer.append(", ");
				}
			_count = _count+1;
				if(_aBean.getCommonType()!=null && _aBean.getCommonType().length()>64){
					pParmBuffer.append(_aBean.getCommonType().substring(0,64));
					pParmBuffer.append(", ");
				}
				else{
					pParmBuffer.append(_aBean.getCommonType());
					pParmBuffer.append(", ");
				}
			_count = _count+1;
				if(_aBean.getCreated()!=null && _aBean.getCreated().length()>50){
					pParmBuffer.append(_aBean.getCreated().substring(0,50));
					pParmBuffer.append(", ");
				}
				else{
					pParmBuffer.append(_aBean.getCreated());
					pParmBuffer.append(", ");
				}
			_count = _count+1;
				if(_aBean.getCreator()!=null && _aBean.getCreator().length()>50){
					pParmBuffer.append(_aBean.getCreator().substring(0,50));
					pParmBuffer.append(", ");
				}
				else{
					pParmBuffer.append(_aBean.getCreator());
					pParmBuffer.append(", ");
				}
			_count = _count+1;
				if(_aBean.getDeviceDescription()!=null && _aBean.getDeviceDescription().length()>255){
					pParmBuffer.append(_aBean.getDeviceDescription().substring(0,255));
					pParmBuffer.append(", ");
				}
				else{
					pParmBuffer.append(_aBean.getDeviceDescription());
					pParmBuffer.append(", ");
				}
			_count = _count+1;
				if(_aBean.getDeviceDriverOID()!=null && _aBean.getDeviceDriverOID().length()>255){
					wscom_dorado_redcell_devicedriver_base_generic_GenericComponent = truncString("DeviceDriverOID", _aBean.getDeviceDriverOID());
					pParmBuffer.append(wscom_dorado_redcell_devicedriver_base_generic_GenericComponent);
					pParmBuffer.append(", ");
				}
				else{
					pParmBuffer.append(_aBean.getDeviceDriverOID());
					pParmBuffer.append(", ");
				}
			_count = _count+1;
				if(_aBean.getDeviceIdentifier()!=null && _aBean.getDeviceIdentifier().length()>255){
					wscom_dorado_redcell_devicedriver_base_generic_GenericComponent = truncString("DeviceIdentifier", _aBean.getDeviceIdentifier());
					pParmBuffer.append(wscom_dorado_redcell_devicedriver_base_generic_GenericComponent);
					pParmBuffer.append(", ");
				}
				else{
					pParmBuffer.append(_aBean.getDeviceIdentifier());
					pParmBuffer.append(", ");
				}
			_count = _count+1;
				if(_aBean.getFirmwareVersion()!=null && _aBean.getFirmwareVersion().length()>50){
					pParmBuffer.append(_aBean.getFirmwareVersion().substring(0,50));
					pParmBuffer.append(", ");
				}
				else{
					pParmBuffer.append(_aBean.getFirmwareVersion());
					pParmBuffer.append(", ");
				}
			_count = _count+1;
				if(_aBean.getForeignID()!=null && _aBean.getForeignID().length()>50){
					pParmBuffer.append(_aBean.getForeignID().substring(0,50));
					pParmBuffer.append(", ");
				}
				else{
					pParmBuffer.append(_aBean.getForeignID());
					pParmBuffer.append(", ");
				}
			_count = _count+1;
				if(_aBean.getHardwareVersion()!=null && _aBean.getHardwareVersion().length()>50){
					pParmBuffer.append(_aBean.getHardwareVersion().substring(0,50));
					pParmBuffer.append(", ");
				}
				else{
					pParmBuffer.append(_aBean.getHardwareVersion());
					pParmBuffer.append(", ");
				}
			_count = _count+1;
				if(_aBean.getInstallDate()!=null && _aBean.getInstallDate().length()>50){
					pParmBuffer.append(_aBean.getInstallDate().substring(0,50));
					pParmBuffer.append(", ");
				}
				else{
					pParmBuffer.append(_aBean.getInstallDate());
					pParmBuffer.append(", ");
				}
			_count = _count+1;
				if(_aBean.getModel()!=null && _aBean.getModel().length()>50){
					pParmBuffer.append(_aBean.getModel().substring(0,50));
					pParmBuffer.append(", ");
				}
				else{
					pParmBuffer.append(_aBean.getModel());
					pParmBuffer.append(", ");
				}
			_count = _count+1;
				if(_aBean.getNotes()!=null && _aBean.getNotes().length()>2000){
					pParmBuffer.append(_aBean.getNotes().substring(0,2000));
					pParmBuffer.append(", ");
				}
				else{
					pParmBuffer.append(_aBean.getNotes());
					pParmBuffer.append(", ");
				}
			_count = _count+1;
				if(_aBean.getOperationalState()!=null && _aBean.getOperationalState().length()>16){
					pParmBuffer.append(_aBean.getOperationalState().substring(0,16));
					pParmBuffer.append(", ");
				}
				else{
					pParmBuffer.append(_aBean.getOperationalState());
					pParmBuffer.append(", ");
				}
			_count = _count+1;
				pParmBuffer.append(_aBean.getPhysicalIndex());
				pParmBuffer.append(", ");
			_count = _count+1;
				if(_aBean.getReferenceEntityType()!=null && _aBean.getReferenceEntityType().length()>128){
					pParmBuffer.append(_aBean.getReferenceEntityType().substring(0,128));
					pParmBuffer.append(", ");
				}
				else{
					pParmBuffer.append(_aBean.getReferenceEntityType());
					pParmBuffer.append(", ");
				}
			_count = _count+1;
				pParmBuffer.append(_aBean.getRelocatable());
				pParmBuffer.append(", ");
			_count = _count+1;
				if(_aBean.getSerialNumber()!=null && _aBean.getSerialNumber().length()>50){
					pParmBuffer.append(_aBean.getSerialNumber().substring(0,50));
					pParmBuffer.append(", ");
				}
				else{
					pParmBuffer.append(_aBean.getSerialNumber());
					pParmBuffer.append(", ");
				}
			_count = _count+1;
				if(_aBean.getSoftwareVersion()!=null && _aBean.getSoftwareVersion().length()>50){
					pParmBuffer.append(_aBean.getSoftwareVersion().substring(0,50));
					pParmBuffer.append(", ");
				}
				else{
					pParmBuffer.append(_aBean.getSoftwareVersion());
					pParmBuffer.append(", ");
				}
			_count = _count+1;
				if(_aBean.getTopologyClassKeyExtension()!=null && _aBean.getTopologyClassKeyExtension().length()>255){
					wscom_dorado_redcell_devicedriver_base_generic_GenericComponent = truncString("TopologyClassKeyExtension", _aBean.getTopologyClassKeyExtension());
					pParmBuffer.append(wscom_dorado_redcell_devicedriver_base_generic_GenericComponent);
					pParmBuffer.append(", ");
				}
				else{
					pParmBuffer.append(_aBean.getTopologyClassKeyExtension());
					pParmBuffer.append(", ");
				}
			_count = _count+1;
				if(_aBean.getType()!=null && _aBean.getType().length()>255){
					wscom_dorado_redcell_devicedriver_base_generic_GenericComponent = truncString("Type", _aBean.getType());
					pParmBuffer.append(wscom_dorado_redcell_devicedriver_base_generic_GenericComponent);
					pParmBuffer.append(", ");
				}
				else{
					pParmBuffer.append(_aBean.getType());
					pParmBuffer.append(", ");
				}
			_count = _count+1;
				pParmBuffer.append(_aBean.getVirtual());
				pParmBuffer.append(", ");
			_count = _count+1;
				Object _classObj = _aBean.getLocation();
				// Empty references print as "N, ", the same marker setParms binds.
				if (_classObj==null) {
					pParmBuffer.append("N, ");
				} else {
					pParmBuffer.append(((com.obviro.runtime.IOWBean)_classObj).getHandle().getOID());
					pParmBuffer.append(", ");
				}
			_count = _count+1;
				_classObj = _aBean.getTopologyInfo();
				if (_classObj==null) {
					pParmBuffer.append("N, ");
				} else {
					pParmBuffer.append(((com.obviro.runtime.IOWBean)_classObj).getHandle().getOID());
					pParmBuffer.append(", ");
				}
			_count = _count+1;
				_classObj = _aBean.getVendor();
				if (_classObj==null) {
					pParmBuffer.append("N, ");
				} else {
					pParmBuffer.append(((com.obviro.runtime.IOWBean)_classObj).getHandle().getOID());
					pParmBuffer.append(", ");
				}
			_count = _count+1;
				com.obviro.runtime.OWSet _owset = _aBean.getAttributeValues();
				// Only the "Y" or "N" flag is printed, not the set's contents.
				if(_owset!=null && _owset.size()>0){
					pParmBuffer.append("Y, ");
				}
				else{
					pParmBuffer.append("N, ");
				}
			_count = _count+1;
				pParmBuffer.append(_aBean.getDomainId());
				pParmBuffer.append(", ");
			_count = _count+1;
				if(_aBean.getIcon()!=null && _aBean.getIcon().length()>255){
					pParmBuffer.append(_aBean.getIcon().substring(0,255));
					pParmBuffer.append(", ");
				}
				else{
					pParmBuffer.append(_aBean.getIcon());
					pParmBuffer.append(", ");
				}
			_count = _count+1;
				if(_aBean.getKeyValue()!=null && _aBean.getKeyValue().length()>255){
					wscom_dorado_redcell_devicedriver_base_generic_GenericComponent = truncString("KeyValue", _aBean.getKeyValue());
					pParmBuffer.append(wscom_dorado_redcell_devicedriver_base_generic_GenericComponent);
					pParmBuffer.append(", ");
				}
				else{
					pParmBuffer.append(_aBean.getKeyValue());
					pParmBuffer.append(", ");
				}
			_count = _count+1;
				if(_aBean.getName()!=null && _aBean.getName().length()>255){
					pParmBuffer.append(_aBean.getName().substring(0,255));
					pParmBuffer.append(", ");
				}
				else{
					pParmBuffer.append(_aBean.getName());
					pParmBuffer.append(", ");
				}
			_count = _count+1;
				_classObj = _aBean.getKey();
				if (_classObj==null) {
					pParmBuffer.append("N, ");
				} else {
					pParmBuffer.append(((com.obviro.runtime.IOWBean)_classObj).getHandle().getOID());
					pParmBuffer.append(", ");
				}
			_count = _count+1;
				if(_aBean.getEntityName()!=null && _aBean.getEntityName().length()>255){
					wscom_dorado_redcell_devicedriver_base_generic_GenericComponent = truncString("EntityName", _aBean.getEntityName());
					pParmBuffer.append(wscom_dorado_redcell_devicedriver_base_generic_GenericComponent);
					pParmBuffer.append(", ");
				}
				else{
					pParmBuffer.append(_aBean.getEntityName());
					pParmBuffer.append(", ");
				}
			_count = _count+1;
				pParmBuffer.append(_aBean.getTemplate());
				pParmBuffer.append(", ");
			_count = _count+1;
				_classObj = _aBean.getCreatedFrom();
				if (_classObj==null) {
					pParmBuffer.append("N, ");
				} else {
					pParmBuffer.append(((com.obviro.runtime.IOWBean)_classObj).getHandle().getOID());
					pParmBuffer.append(", ");
				}

		// Common values are added by the insert or update helper, as in setParms.
		if(pIsEntry){
			if (pOWBean.isNewInstance()) {
				getCommonAttribParmsForIns(_aBean, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
			} else {
				// For updates the helper's returned count is kept and then advanced for the OID.
				_count = getCommonAttribParmsForUpd(_aBean, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
				
				_count = _count+1;
				// The OID is appended last, after a separator, matching the final update
				// parameter.
				pParmBuffer.append(", ");
				pParmBuffer.append(_aBean.getHandle().getOID());
			}
		}

	// Returns the last parameter position counted, as setParms does.
	return _count;
}

/**
 * Reports whether initClassStaticSQL has finished; a subclass's setup can use this to decide
 * whether to run this class's setup first.
 */
public boolean isClassStaticInitialized() {
	return com_obviro_redcell_devicedriver_base_generic_GenericComponentStaticSQLInitFlag.booleanValue();
}

//return list
public java.util.ArrayList getAttribList(boolean pEntry) {
	//ensure static init done
	if(!com_obviro_redcell_devicedriver_base_generic_GenericComponentStaticSQLInitFlag.booleanValue()) initClassStaticSQL();

	// Entry callers get the full list (oid, own, super and common); others get only
	// ow_classification.
	if(pEntry) return com_obviro_redcell_devicedriver_base_generic_GenericComponentAttribListAll;
	else return com_obviro_redcell_devicedriver_base_generic_GenericComponentAttribList;
}

public int getAttribsCount(boolean pEntry) {
	//ensure static init done
	if(!com_obviro_redcell_devicedriver_base_generic_GenericComponentStaticSQLInitFlag.booleanValue()) initClassStaticSQL();

	// Entry count covers the full list, so it is one more than the insert's "?" count because of
	// the empty_blob() column.
	if(pEntry) return com_obviro_redcell_devicedriver_base_generic_GenericComponentAttribListAll.size();
	else return com_obviro_redcell_devicedriver_base_generic_GenericComponentAttribList.size();
}

// return column list for select stmt
public java.lang.String getAttribListForSelect(boolean pEntry) {
	//ensure static init done
	if(!com_obviro_redcell_devicedriver_base_generic_GenericComponentStaticSQLInitFlag.booleanValue()) initClassStaticSQL();

	// Entry callers get the complete "Select ... from " text; others only the ",
	// ow_classification" fragment.
	if(pEntry) return com_obviro_redcell_devicedriver_base_generic_GenericComponentAttribListSelectAll;
	else return com_obviro_redcell_devicedriver_base_generic_GenericComponentAttribListSelect;
}

public java.util.ArrayList getEncryptedAttribList() {
	// Built under the class lock on first call, so every caller gets the same list object.
	synchronized (GenericComponentJDBCHelper.class) {
		if (com_obviro_redcell_devicedriver_base_generic_GenericComponentEncAttribList == null) {
			java.util.ArrayList _encList = new java.util.ArrayList(10);
			// This class adds no encrypted attributes; the list is a copy of the super class's
			// list.
			_encList.addAll(super.getEncryptedAttribList());
			com_obviro_redcell_devicedriver_base_generic_GenericComponentEncAttribList = _encList;
		}
		return com_obviro_redcell_devicedriver_base_generic_GenericComponentEncAttribList;
	}
}

//populate map with attrib name vs max count allowed
public static void initMaxLenMap() {
	// Returns early once any entry exists; the dummy entry is what keeps this from running again.
	if(mlMapcom_dorado_redcell_devicedriver_base_generic_GenericComponent.size()>0) return;

	synchronized(mlMapcom_dorado_redcell_devicedriver_base_generic_GenericComponent){
		//insert dummy value so the map is not empty
		mlMapcom_dorado_redcell_devicedriver_base_generic_GenericComponent.put(MAX_LEN_MAP_DUMMY,new Integer(0));
	}
}

protected int getMaxLenByAttrib(java.lang.String pName)	{
	// Fills the map on first use; after that, lookups for real attribute names miss.
	if(mlMapcom_dorado_redcell_devicedriver_base_generic_GenericComponent.size()==0) initMaxLenMap();

	Object _maxLen = mlMapcom_dorado_redcell_devicedriver_base_generic_GenericComponent.get(pName);
	// Any name not in this map is answered by the super class, so column limits come from higher
	// in the class chain.
	if(_maxLen==null) return super.getMaxLenByAttrib(pName);
	else return ((Integer)_maxLen).intValue();
}

protected String getLockByTableSQLUseOID() {
	// Built by the super-class create method on the first call and reused from the static field
	// after that, shared across instances.
	if(com_obviro_redcell_devicedriver_base_generic_GenericComponentLockSQLUseOID==null){
		com_obviro_redcell_devicedriver_base_generic_GenericComponentLockSQLUseOID = createLockByTableSQLUseOID();
	}
	return com_obviro_redcell_devicedriver_base_generic_GenericComponentLockSQLUseOID;
}

protected String getLockByTableSQLUseIN() {
	if(com_obviro_redcell_devicedriver_base_generic_GenericComponentLockSQLUseIn==null){
		com_obviro_redcell_devicedriver_base_generic_GenericComponentLockSQLUseIn = createLockByTableSQLUseIN();
	}
	return com_obviro_redcell_devicedriver_base_generic_GenericComponentLockSQLUseIn;
}

protected String getLockByTableSQLUseChunk() {
	if(com_obviro_redcell_devicedriver_base_generic_GenericComponentLockSQLUseChunk==null){
		com_obviro_redcell_devicedriver_base_generic_GenericComponentLockSQLUseChunk = createLockByTableSQLUseChunk();
	}
	return com_obviro_redcell_devicedriver_base_generic_GenericComponentLockSQLUseChunk;
}

protected String getUnLockByTableSQLUseOID() {
	if(com_obviro_redcell_devicedriver_base_generic_GenericComponentUnlockSQLUseOID==null){
		com_obviro_redcell_devicedriver_base_generic_GenericComponentUnlockSQLUseOID = createUnLockByTableSQLUseOID();
	}
	return com_obviro_redcell_devicedriver_base_generic_GenericComponentUnlockSQLUseOID;
}

protected String getUnLockByTableSQLUseIN() {
	if(com_obviro_redcell_devicedriver_base_generic_GenericComponentUnlockSQLUseIN==null){
		com_obviro_redcell_devicedriver_base_generic_GenericComponentUnlockSQLUseIN = createUnLockByTableSQLUseIN();
	}
	return com_obviro_redcell_devicedriver_base_generic_GenericComponentUnlockSQLUseIN;
}

protected String getUnLockByTableSQLUseChunk() {
	if(com_obviro_redcell_devicedriver_base_generic_GenericComponentUnlockSQLUseChunk==null){
		com_obviro_redcell_devicedriver_base_generic_GenericComponentUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
	}
	return com_obviro_redcell_devicedriver_base_generic_GenericComponentUnlockSQLUseChunk;
}

protected String getDeleteByTableSQLUseOID() {
	if(com_obviro_redcell_devicedriver_base_generic_GenericComponentDeleteSQLUseOID==null){
		com_obviro_redcell_devicedriver_base_generic_GenericComponentDeleteSQLUseOID = createDeleteByTableSQLUseOID();
	}
	return com_obviro_redcell_devicedriver_base_generic_GenericComponentDeleteSQLUseOID;
}

protected String getDeleteByTableSQLUseIN() {
	if(com_obviro_redcell_devicedriver_base_generic_GenericComponentDeleteSQLUseIN==null){
		com_obviro_redcell_devicedriver_base_generic_GenericComponentDeleteSQLUseIN = createDeleteByTableSQLUseIN();
	}
	return com_obviro_redcell_devicedriver_base_generic_GenericComponentDeleteSQLUseIN;
}

protected String getDeleteByTableSQLUseChunk() {
	if(com_obviro_redcell_devicedriver_base_generic_GenericComponentDeleteSQLUseChunk==null){
		com_obviro_redcell_devicedriver_base_generic_GenericComponentDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
	}
	return com_obviro_redcell_devicedriver_base_generic_GenericComponentDeleteSQLUseChunk;
}

protected String getSelForUpdByTblUseOIDSQL() {
	if(com_obviro_redcell_devicedriver_base_generic_GenericComponentSelForUpdUseOID==null){
		com_obviro_redcell_devicedriver_base_generic_GenericComponentSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
	}
	return com_obviro_redcell_devicedriver_base_generic_GenericComponentSelForUpdUseOID;
}

protected String getSelForUpdByTblUseINSQL() {
	if(com_obviro_redcell_devicedriver_base_generic_GenericComponentSelForUpdUseIN==null){
		com_obviro_redcell_devicedriver_base_generic_GenericComponentSelForUpdUseIN = createSelForUpdByTblUseINSQL();
	}
	return com_obviro_redcell_devicedriver_base_generic_GenericComponentSelForUpdUseIN;
}

protected String getSelForUpdByTblUseChunkSQL() {
	if(com_obviro_redcell_devicedriver_base_generic_GenericComponentSelForUpdUseChunk==null){
		com_obviro_redcell_devicedriver_base_generic_GenericComponentSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
	}
	return com_obviro_redcell_devicedriver_base_generic_GenericComponentSelForUpdUseChunk;
}

protected String getSelForUpdByTblUseKeySQL() {
	if(com_obviro_redcell_devicedriver_base_generic_GenericComponentSelForUpdUseKey==null){
		com_obviro_redcell_devicedriver_base_generic_GenericComponentSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
	}
	return com_obviro_redcell_devicedriver_base_generic_GenericComponentSelForUpdUseKey;
}

/**
 * Query and lock getters below follow the same pattern: build via the super-class create method
 * once the field is null, then return the cached string.
 */
protected String getSqlForQueryByOIDsInBatchOf100() {
	if(com_obviro_redcell_devicedriver_base_generic_GenericComponentSqlForQbOIDs==null){
		com_obviro_redcell_devicedriver_base_generic_GenericComponentSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
	}
	return com_obviro_redcell_devicedriver_base_generic_GenericComponentSqlForQbOIDs;
}

protected String getOIDSqlForQueryByOIDsInBatchOf100() {
	if(com_obviro_redcell_devicedriver_base_generic_GenericComponentOidOnlySqlForQbOIDs==null){
		com_obviro_redcell_devicedriver_base_generic_GenericComponentOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
	}
	return com_obviro_redcell_devicedriver_base_generic_GenericComponentOidOnlySqlForQbOIDs;
}

protected String getSqlForQueryByKey() {
	if(com_obviro_redcell_devicedriver_base_generic_GenericComponentSqlForQbKey==null){
		com_obviro_redcell_devicedriver_base_generic_GenericComponentSqlForQbKey = createSqlForQueryByKey();
	}
	return com_obviro_redcell_devicedriver_base_generic_GenericComponentSqlForQbKey;
}

protected String getOidOnlySqlForQueryByKey() {
	if(com_obviro_redcell_devicedriver_base_generic_GenericComponentOidOnlySqlForQbKey==null){
		com_obviro_redcell_devicedriver_base_generic_GenericComponentOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
	}
	return com_obviro_redcell_devicedriver_base_generic_GenericComponentOidOnlySqlForQbKey;
}

protected String getSqlForQueryByOID() {
	if(com_obviro_redcell_devicedriver_base_generic_GenericComponentSqlForQbOID==null){
		com_obviro_redcell_devicedriver_base_generic_GenericComponentSqlForQbOID = createSqlForQueryByOID();
	}
	return com_obviro_redcell_devicedriver_base_generic_GenericComponentSqlForQbOID;
}

protected String getOidOnlySqlForQueryByOID() {
	if(com_obviro_redcell_devicedriver_base_generic_GenericComponentOidOnlySqlForQbOID==null){
		com_obviro_redcell_devicedriver_base_generic_GenericComponentOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
	}
	return com_obviro_redcell_devicedriver_base_generic_GenericComponentOidOnlySqlForQbOID;
}

protected String getSqlForQueryByClass() {
	if(com_obviro_redcell_devicedriver_base_generic_GenericComponentSqlForQbClass==null){
		com_obviro_redcell_devicedriver_base_generic_GenericComponentSqlForQbClass = createSqlForQueryByClass();
	}
	return com_obviro_redcell_devicedriver_base_generic_GenericComponentSqlForQbClass;
}

protected String getSqlForQueryByClassWOMax() {
	if(com_obviro_redcell_devicedriver_base_generic_GenericComponentSqlForQbClassWOMax==null){
		com_obviro_redcell_devicedriver_base_generic_GenericComponentSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
	}
	return com_obviro_redcell_devicedriver_base_generic_GenericComponentSqlForQbClassWOMax;
}

protected String getOidOnlySqlForQueryByClass() {
	if(com_obviro_redcell_devicedriver_base_generic_GenericComponentOidOnlySqlForQbClass==null){
		com_obviro_redcell_devicedriver_base_generic_GenericComponentOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
	}
	return com_obviro_redcell_devicedriver_base_generic_GenericComponentOidOnlySqlForQbClass;
}

protected String getOidOnlySqlForQueryByClassWOMax() {
	if(com_obviro_redcell_devicedriver_base_generic_GenericComponentOidOnlySqlForQbClassWOMax==null){
		com_obviro_redcell_devicedriver_base_generic_GenericComponentOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
	}
	return com_obviro_redcell_devicedriver_base_generic_GenericComponentOidOnlySqlForQbClassWOMax;
}

protected String getCheckDanglingBeanSql() {
	if(com_obviro_redcell_devicedriver_base_generic_GenericComponentCheckDanglingBeanSql==null){
		com_obviro_redcell_devicedriver_base_generic_GenericComponentCheckDanglingBeanSql = createCheckDanglingBeanSql();
	}
	return com_obviro_redcell_devicedriver_base_generic_GenericComponentCheckDanglingBeanSql;
}

protected String getCheckDanglingBeansSql() {
	if(com_obviro_redcell_devicedriver_base_generic_GenericComponentCheckDanglingBeansSql==null){
		com_obviro_redcell_devicedriver_base_generic_GenericComponentCheckDanglingBeansSql = createCheckDanglingBeansSql();
	}
	return com_obviro_redcell_devicedriver_base_generic_GenericComponentCheckDanglingBeansSql;
}

public java.util.List<com.obviro.core.beangeneration.OWJDBCIndexEntry> getIndexEntries(){
	// Builds a fresh list on each call describing three indexes on this table.
	final java.util.List<com.obviro.core.beangeneration.OWJDBCIndexEntry> _entries = new java.util.ArrayList<com.obviro.core.beangeneration.OWJDBCIndexEntry>();
	// Index on domainid, followed by indexes on name and entityname; the boolean and the three
	// nulls are passed through as is.
	_entries.add(new com.obviro.core.beangeneration.OWJDBCIndexEntry("genericcomponent_1", false, "domainid", null, null, null));
	_entries.add(new com.obviro.core.beangeneration.OWJDBCIndexEntry("genericcomponent_2", false, "name", null, null, null));
	_entries.add(new com.obviro.core.beangeneration.OWJDBCIndexEntry("genericcomponent_3", false, "entityname", null, null, null));
	return _entries;
}

public String getOriginalTableName(){
	// Returns the static originalTableName, which matches tableName.
	return originalTableName;
}

public boolean isTableNameOverridden(){
	// Fixed false, in line with originalTableName and tableName holding the same text.
	return false;
}

}
