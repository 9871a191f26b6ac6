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

// ================================================================
// 'GenericModule' Utility
// ================================================================


public class GenericModuleJDBCHelper extends GenericComponentJDBCHelper implements IOWCustomJDBCHelper70 {

	// ---------------------------------------
	// Table information
	
	/** Is this class 'abstract'? */
	public static final boolean abstractClass = false;
	
	/** The table type of this class. */
	public static final int tableType = 1;

	/**
	 * The name of the table representing this class
	 */
	public static final String tableName = "genericmodule";

	/**
	 * The original table name of this class
	 */
	public static final String originalTableName = "genericmodule";
	
	/** 
	 * The name of the collection table representing this class
	 */
	public static final String collTableName = "genericmodule_c";

    /**
     * Holds the truncated value of a String attribute that exceeds
     * its column width.
     */
	private String truncatedValue = null;

    // ---------------------------------------
    // Static SQL-related variables

    /** The TreeMap for max length values for this JDBC class */
	private static TreeMap maxLenMap = new TreeMap();
	
    /** Static SQL Initialized? */
	private static Boolean staticSqlInitFlag = Boolean.FALSE;

	/** Encrypted attribute list. */
	protected static ArrayList com_obviro_redcell_devicedriver_base_generic_GenericModuleEncAttribList = null;

	/** Attribute list. (Attributes stored in Database) */
	protected static ArrayList com_obviro_redcell_devicedriver_base_generic_GenericModuleAttribList = null;
	
	/** Attribute list. (Attributes stored in Database + those of the super classes and common ones) */
	protected static ArrayList com_obviro_redcell_devicedriver_base_generic_GenericModuleAttribListAll = null;
	
	/** Attribute list in a String. (Attributes stored in Database) */
	protected static String com_obviro_redcell_devicedriver_base_generic_GenericModuleAttribListSelect = null;
	
	/** Attribute list in a String. (Attributes stored in Database + those of the super classes and common ones) */
	protected static String com_obviro_redcell_devicedriver_base_generic_GenericModuleAttribListSelectAll = null;
		
	/** The insert statement. */
	protected static String com_obviro_redcell_devicedriver_base_generic_GenericModuleInsertStatement = null;
	
	/** The update statement. */
	protected static String com_obviro_redcell_devicedriver_base_generic_GenericModuleUpdateStatement = null;
	
	/** SQL to lock bean(s) - use OID inside SQL */
	private static String lockSqlUseOid = null;
	
	/** SQL to lock bean(s) - use IN inside SQL */
	private static String lockSqlUseIn = null;
	
	/** SQL to lock bean(s) - use OID Chunk inside SQL */
	private static String lockSqlUseChunk = null;
	
	/** SQL to unlock bean(s) - use OID inside SQL */
	private static String unlockSqlUseOid = null;
	
	/** SQL to unlock bean(s) - use IN inside SQL */
	private static String unlockSqlUseIn = null;
	
	/** SQL to unlock bean(s) - use OID Chunk inside SQL */
	private static String unlockSqlUseChunk = null;
	
	/** SQL to delete bean(s) - use OID inside SQL */
	private static String deleteSqlUseOid = null;
	
	/** SQL to delete bean(s) - use IN inside SQL */
	private static String deleteSqlUseIn = null;
	
	/** SQL to delete bean(s) - use OID Chunk inside SQL */
	private static String deleteSqlUseChunk = null;	
	
	/** SQL to select for update - use OID inside SQL */
	private static String selForUpdUseOid = null;
	
	/** SQL to select for update - use Key Sequence inside SQL */
	private static String selForUpdUseKey = null;
	
	/** SQL to select for update - use Key Sequence inside SQL with ack */
	private static String selForUpdUseKeyAck = null;
	
	/** SQL to select for update - use IN inside SQL */
	private static String selForUpdUseIn = null;
	
	/** SQL to select for update - use OID Chunk inside SQL */
	private static String selForUpdUseChunk = null;	
	
	/** SQL to do query by OID in batches of 100 */
	private static String sqlForQbOids = null;

	/** OID-only SQL to do query by OID in batches of 100 */
	private static String oidOnlySqlForQbOids = null;

	/** SQL to do query by Key */
	private static String sqlForQbKey = null;

	/** OID-only SQL to do query by Key */
	private static String oidOnlySqlForQbKey = null;

	/** SQL to do query by OID */
	private static String sqlForQbOid = null;

	/** OID-only SQL to do query by OID */
	private static String oidOnlySqlForQbOid = null;

	/** SQL to do query by class */
	private static String sqlForQbClass = null;
	
	/** SQL to do query by class - without Max rows limit */
	private static String sqlForQbClassWoMax = null;
	
	/** OID-only SQL to do query by class */
	private static String oidOnlySqlForQbClass = null;
	
	/** OID-only SQL to do query by class - without Max rows limit */
	private static String oidOnlySqlForQbClassWoMax = null;

    /** SQL to check a bean for any parent dangle. */
	private static String checkDanglingBeanSql = null;
	
    /** SQL to check multiple beans for any parent dangle. */
	private static String checkDanglingBeansSql = null;

	/**
	 * Create an instance with the default locking type.
	 */
    public GenericModuleJDBCHelper() {
    	 // Default construction goes through the locking-type constructor, so baseJDBCTableName
    	 // gets filled.
    	 this( 768 );
    }
    
    /**
     * Create an instance.
     */
    public GenericModuleJDBCHelper(boolean pInitialize) {
    	// Unlike the int constructor, this one leaves baseJDBCTableName as the super constructor
    	// set it.
    	super( pInitialize );
    }

	/**
	 * Create an instance.
	 */
    public GenericModuleJDBCHelper(int pLockingType) {
    	super( pLockingType);
 	
 		// A table name already set by the super constructor is kept; only a null one becomes
 		// "genericmodule".
 		if ( baseJDBCTableName == null ) {
 			baseJDBCTableName = tableName;			
 		}
    }
    
    /** 
     * Initializes the static SQL-related variables.
     * For internal use only.
     */
	protected synchronized void initClassStaticSQL() {
		// make it synchronized at class level
		synchronized( staticSqlInitFlag ) {
			// Builds the column lists and the insert and update SQL once for all instances; later
			// calls return at once.
			if ( staticSqlInitFlag ) {
				return;
			}
			
			// Initialized in super-class?
			if ( !super.isClassStaticInitialized() ) {
				// The super-class initialization must run first because it fills the inherited
				// attribute lists and select fragments read below. If they were still null here,
				// their columns would be dropped by the null checks.
				super.initClassStaticSQL();
			}
			
			OWAttributeValuePair _avp = null;
			// The full list always begins with the OID column. The select therefore starts "Select
			// genericmodule_oid", and an entry record's first column is the OID.
			com_obviro_redcell_devicedriver_base_generic_GenericModuleAttribListAll = new ArrayList( 0 );
			com_obviro_redcell_devicedriver_base_generic_GenericModuleAttribListSelectAll = "";
			com_obviro_redcell_devicedriver_base_generic_GenericModuleInsertStatement = "";
			com_obviro_redcell_devicedriver_base_generic_GenericModuleUpdateStatement = "";			
			String _oidCol = "genericmodule_oid";
			_avp = new OWAttributeValuePair( _oidCol, "VARCHAR2" );
			com_obviro_redcell_devicedriver_base_generic_GenericModuleAttribListAll.add( _avp );
			com_obviro_redcell_devicedriver_base_generic_GenericModuleAttribListSelectAll = "Select " + _oidCol;
			
			// Attribute list
			com_obviro_redcell_devicedriver_base_generic_GenericModuleAttribList = new ArrayList( 0 );			
			// This table adds no attributes of its own. Its own list and select fragment stay
			// empty, so getAttribList(false) returns an empty list and getAttribsCount(false)
			// returns 0.
			com_obviro_redcell_devicedriver_base_generic_GenericModuleAttribListSelect = "";

			com_obviro_redcell_devicedriver_base_generic_GenericModuleAttribListAll.addAll( com_obviro_redcell_devicedriver_base_generic_GenericModuleAttribList );
			com_obviro_redcell_devicedriver_base_generic_GenericModuleAttribListSelectAll += com_obviro_redcell_devicedriver_base_generic_GenericModuleAttribListSelect;
			
			// Attributes of GenericComponent
			StringBuffer parts = new StringBuffer( 200 );

			// The order in which lists are appended here fixes the column order of the insert
			// statement and the select list. That order is this class's OID, then
			// GenericComponent, Equipment, NetworkResource and Entity, then the common attributes.
			// createObject reads by position and setParms binds by position in that same order, so
			// moving a block here means moving the matching reads and binds too. A super-class
			// list that is still null is skipped, and its columns are simply left out.
			if ( com_obviro_redcell_devicedriver_base_generic_GenericComponentAttribList != null ) {
				com_obviro_redcell_devicedriver_base_generic_GenericModuleAttribListAll.addAll( com_obviro_redcell_devicedriver_base_generic_GenericComponentAttribList );
				parts.append( com_obviro_redcell_devicedriver_base_generic_GenericComponentAttribListSelect );
			}
			
			// Attributes of Equipment
			if ( RedCell_Config_EquipmentAttribList != null ) {
				com_obviro_redcell_devicedriver_base_generic_GenericModuleAttribListAll.addAll( RedCell_Config_EquipmentAttribList );
				parts.append( RedCell_Config_EquipmentAttribListSelect );
			}
			
			// Attributes of NetworkResource
			if ( RedCell_Config_NetworkResourceAttribList != null ) {
				com_obviro_redcell_devicedriver_base_generic_GenericModuleAttribListAll.addAll( RedCell_Config_NetworkResourceAttribList );
				parts.append( RedCell_Config_NetworkResourceAttribListSelect );
			}
			
			// Attributes of Entity
			if ( RedCell_EntityAttribList != null ) {
				com_obviro_redcell_devicedriver_base_generic_GenericModuleAttribListAll.addAll( RedCell_EntityAttribList );
				parts.append( RedCell_EntityAttribListSelect );
			}

			// Now append the select list of attributes all at once
			com_obviro_redcell_devicedriver_base_generic_GenericModuleAttribListSelectAll += parts.toString();			
			
			// Common Attributes
			com_obviro_redcell_devicedriver_base_generic_GenericModuleAttribListAll.addAll( commonAttribList  );
			com_obviro_redcell_devicedriver_base_generic_GenericModuleAttribListSelectAll += commonAttribListForSelect;
			
			// The select ends with " from " and no table name; callers append the table and any
			// condition.
			com_obviro_redcell_devicedriver_base_generic_GenericModuleAttribListSelectAll += " from ";
			
			// Creating Insert statement part, and knowing
			// the attributes stored in the table
		
			StringBuffer _insBuf = new StringBuffer( 500 );
			StringBuffer _updBuf = new StringBuffer( 500 );
		
			// Start Creating static SQL parts...
			_insBuf.append("Insert into ");
			_insBuf.append( tableName );
			_insBuf.append("(");
			  
			_updBuf.append("Update ");
			_updBuf.append( tableName );
			_updBuf.append(" Set ");
			  
		
			String _seqAttribName = "genericmodule_seq";
			String _oidAttribName = "genericmodule_oid";
			
			// For all attributes of this table
			// (including seq & timestamp)
			boolean _first = true;
			boolean _addSeparator = false;
			
			// The insert lists every column. The update leaves out the sequence, OID and "Object"
			// columns, so an update never changes them. _addSeparator turns true only after a
			// column is written, so skipped columns leave no stray commas.
			for( Iterator _it = com_obviro_redcell_devicedriver_base_generic_GenericModuleAttribListAll.iterator();_it.hasNext(); ) {
				if ( _first ) {
					_first = false;
				} else {
					_insBuf.append( ", " ); 
				}
				
				_avp = (OWAttributeValuePair) _it.next();				
				_insBuf.append( _avp.getAttributeName() );
				
				// update, skip seq, oid & object columns
				
				if ( !( _avp.getAttributeName().equals( _seqAttribName ) || _avp.getAttributeName().equals( _oidAttribName ) || _avp.getAttributeName().equals( "Object" ) ) ) {
					if ( _addSeparator ) {
						_updBuf.append( ", " ); 
					} else {
						_addSeparator = true; 						
					}
					
					_updBuf.append( _avp.getAttributeName() ); 
					_updBuf.append( " = ?" );					
				}								
			}

			_insBuf.append(") values (");

			_first = true;
			
			// One "?" is added for every entry except the last, whose column gets empty_blob()
			// instead of a bind. With five entries in the full list the tail reads "values (?, ?,
			// ?, ?, empty_blob())".
			for( int i = 0; i < com_obviro_redcell_devicedriver_base_generic_GenericModuleAttribListAll.size() - 1; i++ ) {
				if ( _first ) {
					_first = false;
					_insBuf.append( "?" );
				} else {
					_insBuf.append( ", " ); 
					_insBuf.append( "?" );
				}
			}
			
			_insBuf.append(", empty_blob()" ); 			
			_insBuf.append(")"); 			
			// Gives "where genericmodule_oid = ?", which setParms fills with the bean OID as the
			// last parameter.
			_updBuf.append(" where "); 
			_updBuf.append( tableName );
			_updBuf.append("_oid = ?"); 			
			
			// Update the class static variables
			
			com_obviro_redcell_devicedriver_base_generic_GenericModuleInsertStatement = _insBuf.toString();		
			com_obviro_redcell_devicedriver_base_generic_GenericModuleUpdateStatement = _updBuf.toString();
			// The flag is set only after both statements are assigned. The getters below test it
			// and call this method while it is still false.
			staticSqlInitFlag = Boolean.TRUE;
		}
	}

	/**
	 * Get the underlying table name
	 */
	public String getJDBCTableName() {
		return tableName;
	}
	
	/**
	 * Get the name of the collection table being used to persist
	 * the items of collection attributes of this class
	 */
	public String getJDBCCollTableName() {
		return collTableName;
	}
	
	/**
	 * Return a list of names of the underlying tables
	 * for the JDBC implementation
	 */	
	public ArrayList getJDBCTableNames() {
		// The super-class names come first and this table is added last. A null list from the
		// super class is replaced with a new one.
		ArrayList _superList = super.getJDBCTableNames();
		if ( _superList == null ) {
			_superList = new ArrayList();
		}
		_superList.add( tableName );
		return _superList;
	}
	
	/**
	 * Is this class 'abstract'?
	 */
	public boolean isAbstract() {
		return abstractClass;
	}

	/**
	 * Is the 'Class' without a table?
	 */
	public boolean isNoTableClass() {
		// tableName is a non-null constant, so this is always false.
		return (tableName == null);
	}
	

	/**
	 * Is the class 'BOMCompatible'?
	 */
	public boolean isBOMCompatible() {
		return true;
	}
	
	/**
	 * Get the table type of this class.
	 */
	public int getTableType() {
		return tableType;
	}
	
	/**
	 * Create a bean based on the current record in the 'pRS' and return it
	 * as an instance of IOWBean.
	 * The bean itself is created if 'pOWBean' is 'NULL'.
	 * The user can get the returned object and convert it to
	 * the caller bean ( GenericModule )
	 */
	public Object createObject( Connection pConn,
									IOWBean pOWBean, 
									ResultSet pRS, 
									int pPos, 
									boolean pRtnObj,
									ArrayList pToBeRetrieved,
									boolean pIsEntry
									) throws Exception {
									
		// OID-only mode reads column 1 whatever pPos is, and returns an OWOID instead of a bean.
		if ( !pRtnObj ) {

			// Just return the OID
			return( new OWOID( pRS.getString( 1 ) ) );
		}
		
		GenericModule _aBean = null;											
		
		if ( pOWBean == null ) {
			_aBean = (GenericModule) OWUtility.newInstance( "com.obviro.redcell.devicedriver.base.generic.GenericModule" );
			// A bean created here is filled from column 1, whatever offset the caller passed. A
			// bean passed in continues from pPos. pPos always names the last column consumed and
			// is incremented before each read.
			pPos = 0; // reset value of pPos		
		} else {
			_aBean = (GenericModule) pOWBean;
		}
		
		String _tmpStr = null;
		String _oid = null;

		// Entry record?
		if ( pIsEntry ) {
		
			collTypes = null;

			// The bean is being filled from this record, so it is marked as not needing data.
			_aBean.setNeedsData( this, false );

			pPos++;
			_oid = pRS.getString( pPos );
			
			if ( _aBean.getHandle( true ) == null ) {
				_aBean.setHandle( this, new OWOID( _oid ) );
			}									
		}																			
			pPos++;
			// getInt returns 0 for a SQL null, so a null Classification loads as 0; the same holds
			// for PhysicalIndex and DomainId.
			_aBean.setClassification( pRS.getInt( pPos ), false /* don't set dirty */, this );
		pPos++;
			_tmpStr = pRS.getString( pPos );
			_aBean.setAdministrativeState( _tmpStr, false /* don't set dirty */, this );
		pPos++;
			_tmpStr = pRS.getString( pPos );
			_aBean.setCLIName( _tmpStr, false /* don't set dirty */, this );
		pPos++;
			_tmpStr = pRS.getString( pPos );
			_aBean.setCommonType( _tmpStr, false /* don't set dirty */, this );
		pPos++;
			_tmpStr = pRS.getString( pPos );
			_aBean.setCreated( _tmpStr, false /* don't set dirty */, this );
		pPos++;
			_tmpStr = pRS.getString( pPos );
			_aBean.setCreator( _tmpStr, false /* don't set dirty */, this );
		pPos++;
			_tmpStr = pRS.getString( pPos );
			_aBean.setDeviceDescription( _tmpStr, false /* don't set dirty */, this );
		pPos++;
			_tmpStr = pRS.getString( pPos );
			_aBean.setDeviceDriverOID( _tmpStr, false /* don't set dirty */, this );
		pPos++;
			_tmpStr = pRS.getString( pPos );
			_aBean.setDeviceIdentifier( _tmpStr, false /* don't set dirty */, this );
		pPos++;
			_tmpStr = pRS.getString( pPos );
			_aBean.setFirmwareVersion( _tmpStr, false /* don't set dirty */, this );
		pPos++;
			_tmpStr = pRS.getString( pPos );
			_aBean.setForeignID( _tmpStr, false /* don't set dirty */, this );
		pPos++;
			_tmpStr = pRS.getString( pPos );
			_aBean.setHardwareVersion( _tmpStr, false /* don't set dirty */, this );
		pPos++;
			_tmpStr = pRS.getString( pPos );
			_aBean.setInstallDate( _tmpStr, false /* don't set dirty */, this );
		pPos++;
			_tmpStr = pRS.getString( pPos );
			_aBean.setModel( _tmpStr, false /* don't set dirty */, this );
		pPos++;
			_tmpStr = pRS.getString( pPos );
			_aBean.setNotes( _tmpStr, false /* don't set dirty */, this );
		pPos++;
			_tmpStr = pRS.getString( pPos );
			_aBean.setOperationalState( _tmpStr, false /* don't set dirty */, this );
		pPos++;
			_aBean.setPhysicalIndex( pRS.getInt( pPos ), false /* don't set dirty */, this );
		pPos++;
			_tmpStr = pRS.getString( pPos );
			_aBean.setReferenceEntityType( _tmpStr, false /* don't set dirty */, this );
		pPos++;
			// getBoolean returns false for a SQL null; the same holds for Virtual and Template.
			_aBean.setRelocatable( pRS.getBoolean( pPos ), false /* don't set dirty */, this );
		pPos++;
			_tmpStr = pRS.getString( pPos );
			_aBean.setSerialNumber( _tmpStr, false /* don't set dirty */, this );
		pPos++;
			_tmpStr = pRS.getString( pPos );
			_aBean.setSoftwareVersion( _tmpStr, false /* don't set dirty */, this );
		pPos++;
			_tmpStr = pRS.getString( pPos );
			_aBean.setTopologyClassKeyExtension( _tmpStr, false /* don't set dirty */, this );
		pPos++;
			_tmpStr = pRS.getString( pPos );
			_aBean.setType( _tmpStr, false /* don't set dirty */, this );
		pPos++;
			_aBean.setVirtual( pRS.getBoolean( pPos ), false /* don't set dirty */, this );
		pPos++;
			_oid = pRS.getString( pPos );
			Location location = null;
			// A reference column holds the target's OID, or "N" (in any case) when setParms had no
			// reference to store. A stub of the class named by the OID is created and marked as
			// existing and as needing data, so only its handle is known until it is loaded.
			if ( ( _oid != null ) && ( !_oid.equalsIgnoreCase("N") ) ) {
				location = (Location)OWUtility.newInstance( getFullClassNameFromOID( _oid ) ); 
				location.setHandle( this, new OWOID( _oid ) );
				location.setNewInstance( this, false );
				location.setNeedsData( this, true );
				_aBean.setLocation( location, false /* don't set dirty */, this );
			}		
		pPos++;
			_oid = pRS.getString( pPos );
			TopologyInfo topologyInfo = null;
			if ( ( _oid != null ) && ( !_oid.equalsIgnoreCase("N") ) ) {
				topologyInfo = (TopologyInfo)OWUtility.newInstance( getFullClassNameFromOID( _oid ) ); 
				topologyInfo.setHandle( this, new OWOID( _oid ) );
				topologyInfo.setNewInstance( this, false );
				topologyInfo.setNeedsData( this, true );
				// Of all the references, only TopologyInfo gets this bean set as its container.
				topologyInfo.setContainer( _aBean );  // set the container
				_aBean.setTopologyInfo( topologyInfo, false /* don't set dirty */, this );
			}		
		pPos++;
			_oid = pRS.getString( pPos );
			Vendor vendor = null;
			if ( ( _oid != null ) && ( !_oid.equalsIgnoreCase("N") ) ) {
				vendor = (Vendor)OWUtility.newInstance( getFullClassNameFromOID( _oid ) ); 
				vendor.setHandle( this, new OWOID( _oid ) );
				vendor.setNewInstance( this, false );
				vendor.setNeedsData( this, true );
				_aBean.setVendor( vendor, false /* don't set dirty */, this );
			}		
		// This increment must stay so later reads line up with the select list. The set itself is
		// not restored from this column.
		pPos++; // skip the AttributeValues flag column
			pPos++;
			_aBean.setDomainId( pRS.getLong( pPos ), false /* don't set dirty */, this );
		pPos++;
			_tmpStr = pRS.getString( pPos );
			_aBean.setIcon( _tmpStr, false /* don't set dirty */, this );
		pPos++;
			_tmpStr = pRS.getString( pPos );
			_aBean.setKeyValue( _tmpStr, false /* don't set dirty */, this );
		pPos++;
			_tmpStr = pRS.getString( pPos );
			_aBean.setName( _tmpStr, false /* don't set dirty */, this );
		pPos++;
			_oid = pRS.getString( pPos );
			NetworkResourceKey networkResourceKey = null;
			if ( ( _oid != null ) && ( !_oid.equalsIgnoreCase("N") ) ) {
				networkResourceKey = (NetworkResourceKey)OWUtility.newInstance( getFullClassNameFromOID( _oid ) ); 
				networkResourceKey.setHandle( this, new OWOID( _oid ) );
				networkResourceKey.setNewInstance( this, false );
				networkResourceKey.setNeedsData( this, true );
				_aBean.setKey( networkResourceKey, false /* don't set dirty */, this );
			}		
		pPos++;
			_tmpStr = pRS.getString( pPos );
			_aBean.setEntityName( _tmpStr, false /* don't set dirty */, this );
		pPos++;
			_aBean.setTemplate( pRS.getBoolean( pPos ), false /* don't set dirty */, this );
		pPos++;
			_oid = pRS.getString( pPos );
			Entity entity = null;
			if ( ( _oid != null ) && ( !_oid.equalsIgnoreCase("N") ) ) {
				entity = (Entity)OWUtility.newInstance( getFullClassNameFromOID( _oid ) ); 
				entity.setHandle( this, new OWOID( _oid ) );
				entity.setNewInstance( this, false );
				entity.setNeedsData( this, true );
				_aBean.setCreatedFrom( entity, false /* don't set dirty */, this );
			}		

	
		// Set common attributes for each table into OWBean
		setCommonAttribsIntoOWBean( pRS, _aBean, pPos );
		
		// After all columns are set, a keyed bean recomputes its key from the loaded values. The
		// bean is then marked as not new, so a later save takes the update path in setParms.
		if ( pIsEntry ) {
		
			collTypes = null;

			if ( _aBean.isKeyed() ) {
				_aBean.updateKEY();						
			}									
			_aBean.setNewInstance( this, false );			
		}
									
		return _aBean;
	}

	/**
	 * Prepare the SQL string.
	 */
	public String prepareInsertStatement(	IOWBean pOWBean,
											StringBuffer pBuffer,
											boolean pIsEntry
								) throws java.sql.SQLException,
										 Exception {								 		
		if ( !staticSqlInitFlag ) {
			initClassStaticSQL();
		}		
		
		return com_obviro_redcell_devicedriver_base_generic_GenericModuleInsertStatement;
	}

	/**
	 * Prepare the SQL string for update .
	 */
	public String prepareUpdateStatement(	IOWBean pOWBean,
											StringBuffer pBuffer,
											boolean pIsEntry
								) throws java.sql.SQLException,
										 Exception {
		if ( !staticSqlInitFlag ) {
			initClassStaticSQL();
		}		

		return com_obviro_redcell_devicedriver_base_generic_GenericModuleUpdateStatement;											
	}
	
	/**
	 * Set the bindable values in the prepared sql based on the parameter(s),
	 * and return the sqlCount
	 */
	public int setParms( 	Connection pConn,
									IOWBean pOWBean,
									PreparedStatement pStatement, 
		 							Date 	pDate, 
		 							String  pUserID, 
		 							String  pSessionID, 
		 							boolean pIsEntry,
		 							int 	pCount,
		 							Map pBindObjects,
		 							Statement pState,
		 							StringBuffer pParmBuffer 
		 ) throws java.sql.SQLException,
				 	java.lang.Exception {		 			 			 		 
		 		
		// _count always holds the index of the last parameter bound, and each value pre-increments
		// it. Starting from pCount lets a caller bind its own parameters first, and the returned
		// value tells it where to continue.
		int _count = pCount; // backup 
		OWJDBCTreeMapNode _mapNode = null;

		// Set the parms as ordered in static sql							
		GenericModule _aBean = (GenericModule) pOWBean;			
		// For a new bean on an entry save, its OID is bound first, matching the OID column at the
		// front of the insert column list. An existing bean binds its OID last instead, for the
		// update's "where genericmodule_oid = ?".
		if ( pIsEntry ) {
			if ( _aBean.isNewInstance() ) {
				_count++;                 
				pStatement.setString( _count, _aBean.getHandle().getOID() );
			}
			// Binary flags are cleared on every entry save and set again below only if some value
			// goes to the bind map in this call. A bean whose long values have since been
			// shortened therefore no longer claims binary data.
			_aBean.setBinary( false, this );
			_aBean.setOWVectorEntry( false, this );
			_aBean.setOWHashtableEntry( false, this );
		}	
    _count++;							
		
		pStatement.setInt( _count, _aBean.getClassification() );
		_count++;							
		
		// Plain cap: an AdministrativeState over 25 characters is cut to its first 25, so a
		// 30-character value binds characters 0 to 24. The rest is not kept anywhere, unlike the
		// bind-map fields. A null value binds as SQL null.
		if ( ( _aBean.getAdministrativeState() != null ) 
			    && ( _aBean.getAdministrativeState().length() > 25 ) ) {
			pStatement.setString( _count, _aBean.getAdministrativeState().substring(0, 25) );
		}
		else {
			pStatement.setString( _count, _aBean.getAdministrativeState() );
		}
		
		_count++;							
		
		// Over 255 characters, the column gets truncString's result. When that result is shorter
		// than the value, the full value also goes into pBindObjects under the attribute name as
		// an "S" node and the bean is flagged binary, so the whole value is still passed on. The
		// 255 only triggers the check; truncString decides the length.
		if ( ( _aBean.getCLIName() != null ) 
			    && ( _aBean.getCLIName().length() > 255 ) ) {

		    // overwrite for current string to truncate, if required
		    truncatedValue = truncString( "CLIName", _aBean.getCLIName()	);
		    				
		    // When truncString returns a value of unchanged length, only the column is written and
		    // no bind-map entry is made.
		    if ( truncatedValue.length() < _aBean.getCLIName().length() ) {	// if string truncated
				// Store it in binary
				
				// add to binary map
				_mapNode = new OWJDBCTreeMapNode( "CLIName", "S", "java.lang.String", null, _aBean.getCLIName(), false );				
				pBindObjects.put( "CLIName", _mapNode );
				
				if ( !_aBean.hasBinary() ) { 
					_aBean.setBinary( true, this );
				}
		    }				
		   
			pStatement.setString( _count, truncatedValue );
		}
		else {
			pStatement.setString( _count, _aBean.getCLIName() );
		}
		
		_count++;							
		
		if ( ( _aBean.getCommonType() != null ) 
			    && ( _aBean.getCommonType().length() > 64 ) ) {
			pStatement.setString( _count, _aBean.getCommonType().substring(0, 64) );
		}
		else {
			pStatement.setString( _count, _aBean.getCommonType() );
		}
		
		_count++;							
		
		if ( ( _aBean.getCreated() != null ) 
			    && ( _aBean.getCreated().length() > 50 ) ) {
			pStatement.setString( _count, _aBean.getCreated().substring(0, 50) );
		}
		else {
			pStatement.setString( _count, _aBean.getCreated() );
		}
		
		_count++;							
		
		if ( ( _aBean.getCreator() != null ) 
			    && ( _aBean.getCreator().length() > 50 ) ) {
			pStatement.setString( _count, _aBean.getCreator().substring(0, 50) );
		}
		else {
			pStatement.setString( _count, _aBean.getCreator() );
		}
		
		_count++;							
		
		if ( ( _aBean.getDeviceDescription() != null ) 
			    && ( _aBean.getDeviceDescription().length() > 255 ) ) {
			pStatement.setString( _count, _aBean.getDeviceDescription().substring(0, 255) );
		}
		else {
			pStatement.setString( _count, _aBean.getDeviceDescription() );
		}
		
		_count++;							
		
		// Same bind-map handling as CLIName. It also applies to DeviceIdentifier,
		// TopologyClassKeyExtension, Type, KeyValue and EntityName.
		if ( ( _aBean.getDeviceDriverOID() != null ) 
			    && ( _aBean.getDeviceDriverOID().length() > 255 ) ) {

		    // overwrite for current string to truncate, if required
		    truncatedValue = truncString( "DeviceDriverOID", _aBean.getDeviceDriverOID()	);
		    				
		    if ( truncatedValue.length() < _aBean.getDeviceDriverOID().length() ) {	// if string truncated
				// Store it in binary
				
				// add to binary map
				_mapNode = new OWJDBCTreeMapNode( "DeviceDriverOID", "S", "java.lang.String", null, _aBean.getDeviceDriverOID(), false );				
				pBindObjects.put( "DeviceDriverOID", _mapNode );
				
				if ( !_aBean.hasBinary() ) { 
					_aBean.setBinary( true, this );
				}
		    }				
		   
			pStatement.setString( _count, truncatedValue );
		}
		else {
			pStatement.setString( _count, _aBean.getDeviceDriverOID() );
		}
		
		_count++;							
		
		if ( ( _aBean.getDeviceIdentifier() != null ) 
			    && ( _aBean.getDeviceIdentifier().length() > 255 ) ) {

		    // overwrite for current string to truncate, if required
		    truncatedValue = truncString( "DeviceIdentifier", _aBean.getDeviceIdentifier()	);
		    				
		    if ( truncatedValue.length() < _aBean.getDeviceIdentifier().length() ) {	// if string truncated
				// Store it in binary
				
				// add to binary map
				_mapNode = new OWJDBCTreeMapNode( "DeviceIdentifier", "S", "java.lang.String", null, _aBean.getDeviceIdentifier(), false );				
				pBindObjects.put( "DeviceIdentifier", _mapNode );
				
				if ( !_aBean.hasBinary() ) { 
					_aBean.setBinary( true, this );
				}
		    }				
		   
			pStatement.setString( _count, truncatedValue );
		}
		else {
			pStatement.setString( _count, _aBean.getDeviceIdentifier() );
		}
		
		_count++;							
		
		if ( ( _aBean.getFirmwareVersion() != null ) 
			    && ( _aBean.getFirmwareVersion().length() > 50 ) ) {
			pStatement.setString( _count, _aBean.getFirmwareVersion().substring(0, 50) );
		}
		else {
			pStatement.setString( _count, _aBean.getFirmwareVersion() );
		}
		
		_count++;							
		
		if ( ( _aBean.getForeignID() != null ) 
			    && ( _aBean.getForeignID().length() > 50 ) ) {
			pStatement.setString( _count, _aBean.getForeignID().substring(0, 50) );
		}
		else {
			pStatement.setString( _count, _aBean.getForeignID() );
		}
		
		_count++;							
		
		if ( ( _aBean.getHardwareVersion() != null ) 
			    && ( _aBean.getHardwareVersion().length() > 50 ) ) {
			pStatement.setString( _count, _aBean.getHardwareVersion().substring(0, 50) );
		}
		else {
			pStatement.setString( _count, _aBean.getHardwareVersion() );
		}
		
		_count++;							
		
		if ( ( _aBean.getInstallDate() != null ) 
			    && ( _aBean.getInstallDate().length() > 50 ) ) {
			pStatement.setString( _count, _aBean.getInstallDate().substring(0, 50) );
		}
		else {
			pStatement.setString( _count, _aBean.getInstallDate() );
		}
		
		_count++;							
		
		if ( ( _aBean.getModel() != null ) 
			    && ( _aBean.getModel().length() > 50 ) ) {
			pStatement.setString( _count, _aBean.getModel().substring(0, 50) );
		}
		else {
			pStatement.setString( _count, _aBean.getModel() );
		}
		
		_count++;							
		
		if ( ( _aBean.getNotes() != null ) 
			    && ( _aBean.getNotes().length() > 2000 ) ) {
			pStatement.setString( _count, _aBean.getNotes().substring(0, 2000) );
		}
		else {
			pStatement.setString( _count, _aBean.getNotes() );
		}
		
		_count++;							
		
		// OperationalState has the narrowest cap, 16 characters; Notes below has the widest, 2000.
		if ( ( _aBean.getOperationalState() != null ) 
			    && ( _aBean.getOperationalState().length() > 16 ) ) {
			pStatement.setString( _count, _aBean.getOperationalState().substring(0, 16) );
		}
		else {
			pStatement.setString( _count, _aBean.getOperationalState() );
		}
		
		_count++;							
		
		pStatement.setInt( _count, _aBean.getPhysicalIndex() );
		_count++;							
		
		if ( ( _aBean.getReferenceEntityType() != null ) 
			    && ( _aBean.getReferenceEntityType().length() > 128 ) ) {
			pStatement.setString( _count, _aBean.getReferenceEntityType().substring(0, 128) );
		}
		else {
			pStatement.setString( _count, _aBean.getReferenceEntityType() );
		}
		
		_count++;							
		
		pStatement.setBoolean( _count, _aBean.getRelocatable() );
		_count++;							
		
		if ( ( _aBean.getSerialNumber() != null ) 
			    && ( _aBean.getSerialNumber().length() > 50 ) ) {
			pStatement.setString( _count, _aBean.getSerialNumber().substring(0, 50) );
		}
		else {
			pStatement.setString( _count, _aBean.getSerialNumber() );
		}
		
		_count++;							
		
		if ( ( _aBean.getSoftwareVersion() != null ) 
			    && ( _aBean.getSoftwareVersion().length() > 50 ) ) {
			pStatement.setString( _count, _aBean.getSoftwareVersion().substring(0, 50) );
		}
		else {
			pStatement.setString( _count, _aBean.getSoftwareVersion() );
		}
		
		_count++;							
		
		if ( ( _aBean.getTopologyClassKeyExtension() != null ) 
			    && ( _aBean.getTopologyClassKeyExtension().length() > 255 ) ) {

		    // overwrite for current string to truncate, if required
		    truncatedValue = truncString( "TopologyClassKeyExtension", _aBean.getTopologyClassKeyExtension()	);
		    				
		    if ( truncatedValue.length() < _aBean.getTopologyClassKeyExtension().length() ) {	// if string truncated
				// Store it in binary
				
				// add to binary map
				_mapNode = new OWJDBCTreeMapNode( "TopologyClassKeyExtension", "S", "java.lang.String", null, _aBean.getTopologyClassKeyExtension(), false );				
				pBindObjects.put( "TopologyClassKeyExtension", _mapNode );
				
				if ( !_aBean.hasBinary() ) { 
					_aBean.setBinary( true, this );
				}
		    }				
		   
			pStatement.setString( _count, truncatedValue );
		}
		else {
			pStatement.setString( _count, _aBean.getTopologyClassKeyExtension() );
		}
		
		_count++;							
		
		if ( ( _aBean.getType() != null ) 
			    && ( _aBean.getType().length() > 255 ) ) {

		    // overwrite for current string to truncate, if required
		    truncatedValue = truncString( "Type", _aBean.getType()	);
		    				
		    if ( truncatedValue.length() < _aBean.getType().length() ) {	// if string truncated
				// Store it in binary
				
				// add to binary map
				_mapNode = new OWJDBCTreeMapNode( "Type", "S", "java.lang.String", null, _aBean.getType(), false );				
				pBindObjects.put( "Type", _mapNode );
				
				if ( !_aBean.hasBinary() ) { 
					_aBean.setBinary( true, this );
				}
		    }				
		   
			pStatement.setString( _count, truncatedValue );
		}
		else {
			pStatement.setString( _count, _aBean.getType() );
		}
		
		_count++;							
		
		pStatement.setBoolean( _count, _aBean.getVirtual() );
		_count++;							
		
		Object obj = null;
		obj = _aBean.getLocation();
		if ( obj == null ) {
			// A missing reference is stored as the literal "N" rather than SQL null. createObject
			// treats both null and "N" as no reference.
			pStatement.setString( _count, "N" );
		}
		else {					
			pStatement.setString( _count, ((IOWBean)obj).getHandle().getOID() );
		}
		
		_count++;							
		
		obj = _aBean.getTopologyInfo();
		if ( obj == null ) {
			pStatement.setString( _count, "N" );
		}
		else {					
			pStatement.setString( _count, ((IOWBean)obj).getHandle().getOID() );
		}
		
		_count++;							
		
		obj = _aBean.getVendor();
		if ( obj == null ) {
			pStatement.setString( _count, "N" );
		}
		else {					
			pStatement.setString( _count, ((IOWBean)obj).getHandle().getOID() );
		}
		
		_count++;							
		
		OWSet _owset = _aBean.getAttributeValues();
		
		if ( ( _owset != null ) && ( _owset.size() > 0 ) ) {			

			// A non-empty set without an element type cannot be put in the bind map, so the whole
			// save fails with a RuntimeException naming the bean OID. A null or empty set skips
			// this check and stores "N".
			if ( _owset.getType() == null ) {			
				throw new RuntimeException( "Type of OWSet is NULL. Attribute : " + "AttributeValues" + ", bean.OID = " + _aBean.getHandle().getOID() );
			}
			
			// This column only flags that values exist. The collection itself goes in pBindObjects
			// as a "T" node keyed "AttributeValues", and createObject skips this column.
			pStatement.setString( _count, "Y" );
	
			// add to binary map
			_mapNode = new OWJDBCTreeMapNode( "AttributeValues", "T", _owset.getType().getName(), null, _owset.getCollection(), false );
			pBindObjects.put( "AttributeValues", _mapNode );
			
			if ( !_aBean.hasBinary() ) { 
				_aBean.setBinary( true, this );
			}			
		} else {
		
			pStatement.setString( _count, "N" );
		}
		
		_count++;							
		
		pStatement.setLong( _count, _aBean.getDomainId() );
		_count++;							
		
		if ( ( _aBean.getIcon() != null ) 
			    && ( _aBean.getIcon().length() > 255 ) ) {
			pStatement.setString( _count, _aBean.getIcon().substring(0, 255) );
		}
		else {
			pStatement.setString( _count, _aBean.getIcon() );
		}
		
		_count++;							
		
		if ( ( _aBean.getKeyValue() != null ) 
			    && ( _aBean.getKeyValue().length() > 255 ) ) {

		    // overwrite for current string to truncate, if required
		    truncatedValue = truncString( "KeyValue", _aBean.getKeyValue()	);
		    				
		    if ( truncatedValue.length() < _aBean.getKeyValue().length() ) {	// if string truncated
				// Store it in binary
				
				// add to binary map
				_mapNode = new OWJDBCTreeMapNode( "KeyValue", "S", "java.lang.String", null, _aBean.getKeyValue(), false );				
				pBindObjects.put( "KeyValue", _mapNode );
				
				if ( !_aBean.hasBinary() ) { 
					_aBean.setBinary( true, this );
				}
		    }				
		   
			pStatement.setString( _count, truncatedValue );
		}
		else {
			pStatement.setString( _count, _aBean.getKeyValue() );
		}
		
		_count++;							
		
		if ( ( _aBean.getName() != null ) 
			    && ( _aBean.getName().length() > 255 ) ) {
			pStatement.setString( _count, _aBean.getName().substring(0, 255) );
		}
		else {
			pStatement.setString( _count, _aBean.getName() );
		}
		
		_count++;							
		
		obj = _aBean.getKey();
		if ( obj == null ) {
			pStatement.setString( _count, "N" );
		}
		else {					
			pStatement.setString( _count, ((IOWBean)obj).getHandle().getOID() );
		}
		
		_count++;							
		
		if ( ( _aBean.getEntityName() != null ) 
			    && ( _aBean.getEntityName().length() > 255 ) ) {

		    // overwrite for current string to truncate, if required
		    truncatedValue = truncString( "EntityName", _aBean.getEntityName()	);
		    				
		    if ( truncatedValue.length() < _aBean.getEntityName().length() ) {	// if string truncated
				// Store it in binary
				
				// add to binary map
				_mapNode = new OWJDBCTreeMapNode( "EntityName", "S", "java.lang.String", null, _aBean.getEntityName(), false );				
				pBindObjects.put( "EntityName", _mapNode );
				
				if ( !_aBean.hasBinary() ) { 
					_aBean.setBinary( true, this );
				}
		    }				
		   
			pStatement.setString( _count, truncatedValue );
		}
		else {
			pStatement.setString( _count, _aBean.getEntityName() );
		}
		
		_count++;							
		
		pStatement.setBoolean( _count, _aBean.getTemplate() );
		_count++;							
		
		// CreatedFrom is the last column this class binds. Entry saves continue with the common
		// attributes after it.
		obj = _aBean.getCreatedFrom();
		if ( obj == null ) {
			pStatement.setString( _count, "N" );
		}
		else {					
			pStatement.setString( _count, ((IOWBean)obj).getHandle().getOID() );
		}
		
		// Only entry saves bind the common attributes and, for updates, the trailing OID. For a
		// new bean the common-attribute call's return value is not taken, so _count stays at the
		// CreatedFrom index.
		if ( pIsEntry ) { 
			if ( pOWBean.isNewInstance() ) {
				setCommonAttribsIntoPreparedSQL( _aBean, pStatement, pDate, pUserID, pSessionID, _count , pBindObjects, pParmBuffer );
			} else {					
				
				// Do setting required while in Update stmt mode
				_count = setCommonAttribsForPreparedUpdateSQL( _aBean, pStatement, pDate, pUserID, pSessionID, _count , pBindObjects, pParmBuffer );											
				// The common-attribute call returns the last index it used. The OID takes the next
				// one, which must be the final "?" of the update statement.
				_count++;

				// Set the OID parm
				pStatement.setString( _count, _aBean.getHandle().getOID() );
			}									
		}							

		return _count; // Return latest count
	}			


	/**
	 * Fill out SQL statement and return the parm count. 
	 * It isn't sent to the server for execution.
	 */
	public int getParms( Connection pConn,
								IOWBean pOWBean,
		 						Date 	pDate, 
		 						String  pUserID, 
		 						String  pSessionID, 
		 						boolean pIsEntry,
		 						int 	pCount,
		 						Map pBindObjects,
		 						Statement pState,
		 						StringBuffer pParmBuffer 
		 ) throws java.sql.SQLException,
				 	Exception {
				 	
		// Mirrors setParms in the same order but only appends text to pParmBuffer, each value
		// followed by ", ". Nothing is bound, and no bind-map entries or binary flags are set. A
		// null value appears as the text "null", as StringBuffer.append writes it.
		int _count = pCount; // backup 
		
		// Set the parms as ordered in static sql					
		GenericModule _aBean = (GenericModule) pOWBean;
		
		// ---------------
		// Fill out SQL
		// ---------------
		if ( pIsEntry && _aBean.isNewInstance() ) {
				_count++;                  
				pParmBuffer.append( _aBean.getHandle().getOID() );
				pParmBuffer.append( ", " );
			}			
			
		_count++;				
		    // set parms
			pParmBuffer.append( _aBean.getClassification() );
		pParmBuffer.append( ", " );
		
		_count++;				
			if ( ( _aBean.getAdministrativeState() != null ) 
			    && ( _aBean.getAdministrativeState().length() > 25 ) ) {
				pParmBuffer.append( _aBean.getAdministrativeState().substring(0, 25) );
				pParmBuffer.append( ", " );
			}
			else {
				pParmBuffer.append( _aBean.getAdministrativeState() );
				pParmBuffer.append( ", " );
			}
		
		_count++;				
			if ( ( _aBean.getCLIName() != null ) 
			    && ( _aBean.getCLIName().length() > 255 ) ) {

		    // overwrite for current string to truncate, if required
		    truncatedValue = truncString( "CLIName", _aBean.getCLIName()	);
		    								 
			// Only the shortened text is shown, even where setParms would also put the full value
			// in the bind map.
			pParmBuffer.append( truncatedValue );
			pParmBuffer.append( ", " );
		}
		else {
			pParmBuffer.append( _aBean.getCLIName() );
			pParmBuffer.append( ", " );
		}
		
		_count++;				
			if ( ( _aBean.getCommonType() != null ) 
			    && ( _aBean.getCommonType().length() > 64 ) ) {
				pParmBuffer.append( _aBean.getCommonType().substring(0, 64) );
				pParmBuffer.append( ", " );
			}
			else {
				pParmBuffer.append( _aBean.getCommonType() );
				pParmBuffer.append( ", " );
			}
		
		_count++;				
			if ( ( _aBean.getCreated() != null ) 
			    && ( _aBean.getCreated().length() > 50 ) ) {
				pParmBuffer.append( _aBean.getCreated().substring(0, 50) );
				pParmBuffer.append( ", " );
			}
			else {
				pParmBuffer.append( _aBean.getCreated() );
				pParmBuffer.append( ", " );
			}
		
		_count++;				
			if ( ( _aBean.getCreator() != null ) 
			    && ( _aBean.getCreator().length() > 50 ) ) {
				pParmBuffer.append( _aBean.getCreator().substring(0, 50) );
				pParmBuffer.append( ", " );
			}
			else {
				pParmBuffer.append( _aBean.getCreator() );
				pParmBuffer.append( ", " );
			}
		
		_count++;				
			if ( ( _aBean.getDeviceDescription() != null ) 
			    && ( _aBean.getDeviceDescription().length() > 255 ) ) {
				pParmBuffer.append( _aBean.getDeviceDescription().substring(0, 255) );
				pParmBuffer.append( ", " );
			}
			else {
				pParmBuffer.append( _aBean.getDeviceDescription() );
				pParmBuffer.append( ", " );
			}
		
		_count++;				
			if ( ( _aBean.getDeviceDriverOID() != null ) 
			    && ( _aBean.getDeviceDriverOID().length() > 255 ) ) {

		    // overwrite for current string to truncate, if required
		    truncatedValue = truncString( "DeviceDriverOID", _aBean.getDeviceDriverOID()	);
		    								 
			pParmBuffer.append( truncatedValue );
			pParmBuffer.append( ", " );
		}
		else {
			pParmBuffer.append( _aBean.getDeviceDriverOID() );
			pParmBuffer.append( ", " );
		}
		
		_count++;				
			if ( ( _aBean.getDeviceIdentifier() != null ) 
			    && ( _aBean.getDeviceIdentifier().length() > 255 ) ) {

		    // overwrite for current string to truncate, if required
		    truncatedValue = truncString( "DeviceIdentifier", _aBean.getDeviceIdentifier()	);
		    								 
			pParmBuffer.append( truncatedValue );
			pParmBuffer.append( ", " );
		}
		else {
			pParmBuffer.append( _aBean.getDeviceIdentifier() );
			pParmBuffer.append( ", " );
		}
		
		_count++;				
			if ( ( _aBean.getFirmwareVersion() != null ) 
			    && ( _aBean.getFirmwareVersion().length() > 50 ) ) {
				pParmBuffer.append( _aBean.getFirmwareVersion().substring(0, 50) );
				pParmBuffer.append( ", " );
			}
			else {
				pParmBuffer.append( _aBean.getFirmwareVersion() );
				pParmBuffer.append( ", " );
			}
		
		_count++;				
			if ( ( _aBean.getForeignID() != null ) 
			    && ( _aBean.getForeignID().length() > 50 ) ) {
				pParmBuffer.append( _aBean.getForeignID().substring(0, 50) );
				pParmBuffer.append( ", " );
			}
			else {
				pParmBuffer.append( _aBean.getForeignID() );
				pParmBuffer.append( ", " );
			}
		
		_count++;				
			if ( ( _aBean.getHardwareVersion() != null ) 
			    && ( _aBean.getHardwareVersion().length() > 50 ) ) {
				pParmBuffer.append( _aBean.getHardwareVersion().substring(0, 50) );
				pParmBuffer.append( ", " );
			}
			else {
				pParmBuffer.append( _aBean.getHardwareVersion() );
				pParmBuffer.append( ", " );
			}
		
		_count++;				
			if ( ( _aBean.getInstallDate() != null ) 
			    && ( _aBean.getInstallDate().length() > 50 ) ) {
				pParmBuffer.append( _aBean.getInstallDate().substring(0, 50) );
				pParmBuffer.append( ", " );
			}
			else {
				pParmBuffer.append( _aBean.getInstallDate() );
				pParmBuffer.append( ", " );
			}
		
		_count++;				
			if ( ( _aBean.getModel() != null ) 
			    && ( _aBean.getModel().length() > 50 ) ) {
				pParmBuffer.append( _aBean.getModel().substring(0, 50) );
				pParmBuffer.append( ", " );
			}
			else {
				pParmBuffer.append( _aBean.getModel() );
				pParmBuffer.append( ", " );
			}
		
		_count++;				
			if ( ( _aBean.getNotes() != null ) 
			    && ( _aBean.getNotes().length() > 2000 ) ) {
				pParmBuffer.append( _aBean.getNotes().substring(0, 2000) );
				pParmBuffer.append( ", " );
			}
			else {
				pParmBuffer.append( _aBean.getNotes() );
				pParmBuffer.append( ", " );
			}
		
		_count++;				
			if ( ( _aBean.getOperationalState() != null ) 
			    && ( _aBean.getOperationalState().length() > 16 ) ) {
				pParmBuffer.append( _aBean.getOperationalState().substring(0, 16) );
				pParmBuffer.append( ", " );
			}
			else {
				pParmBuffer.append( _aBean.getOperationalState() );
				pParmBuffer.append( ", " );
			}
		
		_count++;				
		    // set parms
			pParmBuffer.append( _aBean.getPhysicalIndex() );
		pParmBuffer.append( ", " );
		
		_count++;				
			if ( ( _aBean.getReferenceEntityType() != null ) 
			    && ( _aBean.getReferenceEntityType().length() > 128 ) ) {
				pParmBuffer.append( _aBean.getReferenceEntityType().substring(0, 128) );
				pParmBuffer.append( ", " );
			}
			else {
				pParmBuffer.append( _aBean.getReferenceEntityType() );
				pParmBuffer.append( ", " );
			}
		
		_count++;				
		    // set parms
			pParmBuffer.append( _aBean.getRelocatable() );
		pParmBuffer.append( ", " );
		
		_count++;				
			if ( ( _aBean.getSerialNumber() != null ) 
			    && ( _aBean.getSerialNumber().length() > 50 ) ) {
				pParmBuffer.append( _aBean.getSerialNumber().substring(0, 50) );
				pParmBuffer.append( ", " );
			}
			else {
				pParmBuffer.append( _aBean.getSerialNumber() );
				pParmBuffer.append( ", " );
			}
		
		_count++;				
			if ( ( _aBean.getSoftwareVersion() != null ) 
			    && ( _aBean.getSoftwareVersion().length() > 50 ) ) {
				pParmBuffer.append( _aBean.getSoftwareVersion().substring(0, 50) );
				pParmBuffer.append( ", " );
			}
			else {
				pParmBuffer.append( _aBean.getSoftwareVersion() );
				pParmBuffer.append( ", " );
			}
		
		_count++;				
			if ( ( _aBean.getTopologyClassKeyExtension() != null ) 
			    && ( _aBean.getTopologyClassKeyExtension().length() > 255 ) ) {

		    // overwrite for current string to truncate, if required
		    truncatedValue = truncString( "TopologyClassKeyExtension", _aBean.getTopologyClassKeyExtension()	);
		    								 
			pParmBuffer.append( truncatedValue );
			pParmBuffer.append( ", " );
		}
		else {
			pParmBuffer.append( _aBean.getTopologyClassKeyExtension() );
			pParmBuffer.append( ", " );
		}
		
		_count++;				
			if ( ( _aBean.getType() != null ) 
			    && ( _aBean.getType().length() > 255 ) ) {

		    // overwrite for current string to truncate, if required
		    truncatedValue = truncString( "Type", _aBean.getType()	);
		    								 
			pParmBuffer.append( truncatedValue );
			pParmBuffer.append( ", " );
		}
		else {
			pParmBuffer.append( _aBean.getType() );
			pParmBuffer.append( ", " );
		}
		
		_count++;				
		    // set parms
			pParmBuffer.append( _aBean.getVirtual() );
		pParmBuffer.append( ", " );
		
		_count++;				
				Object obj = null;
			obj = _aBean.getLocation();				
			if ( obj == null ) {
				pParmBuffer.append( "N" );
				pParmBuffer.append( ", " );
			}
			else {
				pParmBuffer.append( ((IOWBean)obj).getHandle().getOID() );
				pParmBuffer.append( ", " );
			}
		
		_count++;				
					obj = _aBean.getTopologyInfo();				
			if ( obj == null ) {
				pParmBuffer.append( "N" );
				pParmBuffer.append( ", " );
			}
			else {
				pParmBuffer.append( ((IOWBean)obj).getHandle().getOID() );
				pParmBuffer.append( ", " );
			}
		
		_count++;				
					obj = _aBean.getVendor();				
			if ( obj == null ) {
				pParmBuffer.append( "N" );
				pParmBuffer.append( ", " );
			}
			else {
				pParmBuffer.append( ((IOWBean)obj).getHandle().getOID() );
				pParmBuffer.append( ", " );
			}
		
		_count++;				
			OWSet _owset = _aBean.getAttributeValues();
			
			// Only the Y/N flag is shown. Unlike setParms, a non-empty set without a type does not
			// throw here.
			if ( ( _owset != null ) && ( _owset.size() > 0 ) ) {				
				pParmBuffer.append( "Y" );
				pParmBuffer.append( ", " );
			} else {
				pParmBuffer.append( "N" );
				pParmBuffer.append( ", " );
			}
		
		_count++;				
		    // set parms
			pParmBuffer.append( _aBean.getDomainId() );
		pParmBuffer.append( ", " );
		
		_count++;				
			if ( ( _aBean.getIcon() != null ) 
			    && ( _aBean.getIcon().length() > 255 ) ) {
				pParmBuffer.append( _aBean.getIcon().substring(0, 255) );
				pParmBuffer.append( ", " );
			}
			else {
				pParmBuffer.append( _aBean.getIcon() );
				pParmBuffer.append( ", " );
			}
		
		_count++;				
			if ( ( _aBean.getKeyValue() != null ) 
			    && ( _aBean.getKeyValue().length() > 255 ) ) {

		    // overwrite for current string to truncate, if required
		    truncatedValue = truncString( "KeyValue", _aBean.getKeyValue()	);
		    								 
			pParmBuffer.append( truncatedValue );
			pParmBuffer.append( ", " );
		}
		else {
			pParmBuffer.append( _aBean.getKeyValue() );
			pParmBuffer.append( ", " );
		}
		
		_count++;				
			if ( ( _aBean.getName() != null ) 
			    && ( _aBean.getName().length() > 255 ) ) {
				pParmBuffer.append( _aBean.getName().substring(0, 255) );
				pParmBuffer.append( ", " );
			}
			else {
				pParmBuffer.append( _aBean.getName() );
				pParmBuffer.append( ", " );
			}
		
		_count++;				
					obj = _aBean.getKey();				
			if ( obj == null ) {
				pParmBuffer.append( "N" );
				pParmBuffer.append( ", " );
			}
			else {
				pParmBuffer.append( ((IOWBean)obj).getHandle().getOID() );
				pParmBuffer.append( ", " );
			}
		
		_count++;				
			if ( ( _aBean.getEntityName() != null ) 
			    && ( _aBean.getEntityName().length() > 255 ) ) {

		    // overwrite for current string to truncate, if required
		    truncatedValue = truncString( "EntityName", _aBean.getEntityName()	);
		    								 
			pParmBuffer.append( truncatedValue );
			pParmBuffer.append( ", " );
		}
		else {
			pParmBuffer.append( _aBean.getEntityName() );
			pParmBuffer.append( ", " );
		}
		
		_count++;				
		    // set parms
			pParmBuffer.append( _aBean.getTemplate() );
		pParmBuffer.append( ", " );
		
		_count++;				
				obj = _aBean.getCreatedFrom();				
			if ( obj == null ) {
				pParmBuffer.append( "N" );
				pParmBuffer.append( ", " );
			}
			else {
				pParmBuffer.append( ((IOWBean)obj).getHandle().getOID() );
				pParmBuffer.append( ", " );
			}
		
			if ( pIsEntry ) {
				if ( pOWBean.isNewInstance() ) {
					getCommonAttribParmsForIns( _aBean, pDate, pUserID, pSessionID, _count , pBindObjects, pParmBuffer );
				} else {					
					
					// Fill out SQL for update stmt
					_count = getCommonAttribParmsForUpd( _aBean, pDate, pUserID, pSessionID, _count , pBindObjects, pParmBuffer );												
					// The extra ", " separates the common-attribute text from the OID appended
					// next.
					_count++;
					pParmBuffer.append( ", " );
					
					// Set the OID parm
					pParmBuffer.append( _aBean.getHandle().getOID() );
				}
										
			}							

		return _count; // Return latest count
	}	
	
	/**
	 * Is the Static SQL initialized?
	 */
	public boolean isClassStaticInitialized() {
		return staticSqlInitFlag;
	}
	
	/**
	 * Get the attribList for this class.
	 */
	public ArrayList getAttribList( boolean pEntry ) {

		if ( !staticSqlInitFlag ) {
			initClassStaticSQL();
		}		

		// An entry gets the full list with the OID, inherited and common columns; otherwise this
		// class's own list, which is empty.
		return pEntry ? com_obviro_redcell_devicedriver_base_generic_GenericModuleAttribListAll : com_obviro_redcell_devicedriver_base_generic_GenericModuleAttribList;
	}	
	
	/**
	 * Get the count of the number of attributes in the 'attribList'
	 */
	public int getAttribsCount( boolean pEntry ) {
		if ( !staticSqlInitFlag ) {
			initClassStaticSQL();
		}		

		return pEntry ? com_obviro_redcell_devicedriver_base_generic_GenericModuleAttribListAll.size() : com_obviro_redcell_devicedriver_base_generic_GenericModuleAttribList.size();		
	}
	
	/**
	 * Get the attribList for this class as String to
	 * be used in 'Select Statement'. ( Ex: For Query ).
	 * Helpful if there is no need for the caller to know the individual attributes
	 */
	public String getAttribListForSelect( boolean pEntry ) {
		if ( !staticSqlInitFlag ) {
			initClassStaticSQL();
		}		

		// An entry gets the full "Select ... from " string; otherwise the empty string.
		return pEntry ? com_obviro_redcell_devicedriver_base_generic_GenericModuleAttribListSelectAll : com_obviro_redcell_devicedriver_base_generic_GenericModuleAttribListSelect;		
	}	
	
	/**
	 * Get the encrypted attribute list from 'this' or
	 * super class.
	 */
	public ArrayList getEncryptedAttribList() {
		// Built on the first call and then shared by all instances. It holds exactly the
		// super-class's encrypted attributes, as this class adds none.
		synchronized (GenericModuleJDBCHelper.class) {
			if (com_obviro_redcell_devicedriver_base_generic_GenericModuleEncAttribList == null) {
				ArrayList _encList = new ArrayList(10);
				_encList.addAll(super.getEncryptedAttribList());
				com_obviro_redcell_devicedriver_base_generic_GenericModuleEncAttribList = _encList;
			}
			return com_obviro_redcell_devicedriver_base_generic_GenericModuleEncAttribList;
		}
	}
	
    /**
     * Initialize the MaxLen map with a dummy entry, as no property of
     * this class defines its own max-len restriction.
     */    
    public static void initMaxLenMap() {
    	// The dummy entry makes the map non-empty, so this runs once; it adds no real attribute
    	// limits.
    	if ( maxLenMap.size() > 0 ) return;    	
    	
    	synchronized ( maxLenMap ) {
    		maxLenMap.put( MAX_LEN_MAP_DUMMY, new Integer(0) );
    	}
    }
    
	/**
	 * Get the 'max_len' defined for the attribute in this bean
	 * class, falling back to the super class if this class
	 * defines none for the attribute.
	 */
	protected int getMaxLenByAttrib( String pName ) { 

		if ( maxLenMap.size() == 0 ) {
			initMaxLenMap();	
		}
		
		// Only the dummy key is held, so every real attribute name falls through to the
		// super-class limits.
		Object _maxLen = maxLenMap.get( pName );
		
		if ( _maxLen == null ) {
			return super.getMaxLenByAttrib( pName );
		} else {
			return ((Integer) _maxLen).intValue();
		}				
	}    	

	/**
	 * Get the "LockByTable" sql for the given
	 * "Use OID" inside the sql.
	 */	
	protected String getLockByTableSQLUseOID() {
		// Each SQL getter builds its string once through the matching create method. The result is
		// cached in a static field shared by all instances of this helper.
		if ( lockSqlUseOid == null ) {
			lockSqlUseOid = createLockByTableSQLUseOID();
		}					
		
		return lockSqlUseOid;
	}

	/**
	 * Get the "LockByTable" sql for the given
	 * "Use IN" inside the sql.
	 */	
	protected String getLockByTableSQLUseIN() {
		
		if ( lockSqlUseIn== null ) {			
			lockSqlUseIn = createLockByTableSQLUseIN();
		}					
		
		return lockSqlUseIn;
 	}
 	
	/**
	 * Get the "LockByTable" sql for the given
	 * "Use OID Chunk" inside the sql.
	 */	
	protected String getLockByTableSQLUseChunk() {
		
		if ( lockSqlUseChunk == null ) {			
			lockSqlUseChunk = createLockByTableSQLUseChunk();
		}					
		
		return lockSqlUseChunk;
	}	 				
		
	/**
	 * Get the "UnLockByTable" sql for the given
	 * "Use OID" inside the sql.
	 */	
	protected String getUnLockByTableSQLUseOID() {
		
		if ( unlockSqlUseOid == null ) {			
			unlockSqlUseOid = createUnLockByTableSQLUseOID();
		}					
		
		return unlockSqlUseOid;
	}

	/**
	 * Get the "UnLockByTable" sql for the given
	 * "Use IN" inside the sql.
	 */	
	protected String getUnLockByTableSQLUseIN() {
		
		if ( unlockSqlUseIn == null ) {			
			unlockSqlUseIn = createUnLockByTableSQLUseIN();
		}					
		
		return unlockSqlUseIn;
	}
	
	/**
	 * Get the "UnLockByTable" sql for the given
	 * "Use OID Chunk" inside the sql.
	 */	
	protected String getUnLockByTableSQLUseChunk() {
		
		if ( unlockSqlUseChunk == null ) {			
			unlockSqlUseChunk = createUnLockByTableSQLUseChunk();
		}					
		
		return unlockSqlUseChunk;
	}				

	/**
	 * Get the "DeleteByTable" sql for the given
	 * "Use OID" inside the sql.
	 */	
	protected String getDeleteByTableSQLUseOID() {
		
		if ( deleteSqlUseOid == null ) {			
			deleteSqlUseOid = createDeleteByTableSQLUseOID();
		}					
		
		return deleteSqlUseOid;
	}

	/**
	 * Get the "DeleteByTable" sql for the given
	 * "Use IN" inside the sql.
	 */	
	protected String getDeleteByTableSQLUseIN() {
		
		if ( deleteSqlUseIn == null ) {			
			deleteSqlUseIn = createDeleteByTableSQLUseIN();
		}					
		
		return deleteSqlUseIn;
	}
	
	/**
	 * Get the "DeleteByTable" sql for the given
	 * "Use OID Chunk" inside the sql.
	 */	
	protected String getDeleteByTableSQLUseChunk() {
		
		if ( deleteSqlUseChunk == null ) {			
			deleteSqlUseChunk = createDeleteByTableSQLUseChunk();
		}					
		
		return deleteSqlUseChunk;
	}				

	/**
	 * Get the sql for select-for-update based on "Use OID".
	 */	
	protected String getSelForUpdByTblUseOIDSQL() {
		if ( selForUpdUseOid == null ) {			
			selForUpdUseOid = createSelForUpdByTblUseOIDSQL();
		}					
		
		return  selForUpdUseOid;
	}
	
	/**
	 * Get the sql for select-for-update based on "Use IN".
	 */	
	protected String getSelForUpdByTblUseINSQL() {		
		
		if ( selForUpdUseIn == null ) {			
			selForUpdUseIn = createSelForUpdByTblUseINSQL();
		}					
		
		return  selForUpdUseIn;
	}
	
	/**
	 * Get the sql for select-for-update based on "Use OID Chunk".
	 */	
	protected String getSelForUpdByTblUseChunkSQL() {		
		
		if ( selForUpdUseChunk == null ) {			
			selForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
		}					
		
		return  selForUpdUseChunk;
	}			
	
	/**
	 * Get the sql for select-for-update based on "Use Key".
	 */	
	protected String getSelForUpdByTblUseKeySQL() {
		if ( selForUpdUseKey == null ) {			
			selForUpdUseKey = createSelForUpdByTblUseKeySQL();
		}					
		
		return  selForUpdUseKey;
	}		
	
	/**
	 * Get SQL for query by OIDs, where number of OIDs is in a batch of 100.
	 */ 
	protected String getSqlForQueryByOIDsInBatchOf100() {
		if ( sqlForQbOids == null ) {
			sqlForQbOids = createSqlForQueryByOIDsInBatchOf100();
		}
		return sqlForQbOids;
	}	
	
	/**
	 * Get OID ONLY SQL for query by OIDs, where number of OIDs is in a batch of 100.
	 */ 
	protected String getOIDSqlForQueryByOIDsInBatchOf100() {
		if ( oidOnlySqlForQbOids == null ) {
			oidOnlySqlForQbOids = createOIDSqlForQueryByOIDsInBatchOf100();
		}
		return oidOnlySqlForQbOids;
	}	

	/**
	 * Get SQL for query by Key and its values.
	 */ 
	protected String getSqlForQueryByKey() {
		if ( sqlForQbKey == null ) {
			sqlForQbKey = createSqlForQueryByKey();
		}
		return sqlForQbKey;
	}
	
	/**
	 * Get OID ONLY SQL for query by Key and its values.
	 */ 
	protected String getOidOnlySqlForQueryByKey() {
		if ( oidOnlySqlForQbKey == null ) {
			oidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
		}
		return oidOnlySqlForQbKey;
	}
	
	/**
	 * Get SQL for query by OID.
	 */ 
	protected String getSqlForQueryByOID() {
		if ( sqlForQbOid == null ) {
			sqlForQbOid = createSqlForQueryByOID();
		}
		return sqlForQbOid;
	}	
	
	/**
	 * Get OID ONLY SQL for query by OID.
	 */ 
	protected String getOidOnlySqlForQueryByOID() {
		if ( oidOnlySqlForQbOid == null ) {
			oidOnlySqlForQbOid = createOidOnlySqlForQueryByOID();
		}		
		return oidOnlySqlForQbOid;
	}
	
	/**
	 * Get SQL for query by Class & Template
	 */
	protected String getSqlForQueryByClass() {
		if ( sqlForQbClass == null ) {
			sqlForQbClass = createSqlForQueryByClass();
		}
		return sqlForQbClass;
	}
	
	
	/**
	 * Get SQL for query by Class & Template - without Max rows constraint
	 */
	protected String getSqlForQueryByClassWOMax() {
		if ( sqlForQbClassWoMax == null ) {
			sqlForQbClassWoMax = createSqlForQueryByClassWOMax();
		}
		return sqlForQbClassWoMax;
	}	
		
	/**
	 * Get OID-ONLY SQL for query by Class & Template
	 */
	protected String getOidOnlySqlForQueryByClass() {
		if ( oidOnlySqlForQbClass == null ) {
			oidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
		}
		return oidOnlySqlForQbClass;
	}
	
	/**
	 * Get OID-ONLY SQL for query by Class & Template - without Max rows constraint
	 */
	protected String getOidOnlySqlForQueryByClassWOMax() {
		if ( oidOnlySqlForQbClassWoMax == null ) {
			oidOnlySqlForQbClassWoMax = createOidOnlySqlForQueryByClassWOMax();
		}
		return oidOnlySqlForQbClassWoMax;
	}		

	/**
	 * Get SQL query to check for dangling parent reference of a bean.
	 */	
	protected String getCheckDanglingBeanSql() {

		if ( checkDanglingBeanSql == null ) {
			checkDanglingBeanSql = createCheckDanglingBeanSql();
		}
		return checkDanglingBeanSql;
	}
	
	/**
	 * Get SQL query to check for dangling parent reference of given beans.
	 */	
	protected String getCheckDanglingBeansSql() {

		if ( checkDanglingBeansSql == null ) {
			checkDanglingBeansSql = createCheckDanglingBeansSql();
		}
		return checkDanglingBeansSql;
	}
	
	/**
	 * Get complete list of index entries for this persisting class.
	 */
	public List<OWJDBCIndexEntry> getIndexEntries()	{
		List<OWJDBCIndexEntry>  _entries = new ArrayList<OWJDBCIndexEntry>() ;

		// Indexes cover domainid, name and entityname, the columns loaded as DomainId, Name and
		// EntityName.
		_entries.add(new OWJDBCIndexEntry("genericmodule_1", false, "domainid", null,
				null, null));
		_entries.add(new OWJDBCIndexEntry("genericmodule_2", false, "name", null,
				null, null));
		_entries.add(new OWJDBCIndexEntry("genericmodule_3", false, "entityname", null,
				null, null));
		
		return _entries ;
 		
	}

	/**
	 * Returns the original name of the table
	 */
	public String getOriginalTableName() {
		return originalTableName ;
	}
	
	/**
	 * Has the declared table name been overridden?
	 * @return   boolean value
	 */
	public boolean isTableNameOverridden() {
		// Always false; tableName and originalTableName hold the same value.
		return false ;
	}

}
