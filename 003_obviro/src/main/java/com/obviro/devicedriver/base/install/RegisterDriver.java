/*
 * Registers a device driver in the inventory database from its profile, with every write going
 * through the supplied IOWBOMClient. executeUpdate looks for profile.xml under the driver's
 * owareapps directory, falls back to ProfileCache keyed by owner, and stops if neither yields a
 * profile. When the profile names a vendor, it registers the vendor, the class identifiers, the
 * overrides, the DDI interfaces and the custom attributes, in that order. registerClassIdentifiers
 * fills a shared list of model sysObjectIds that registerDDI later reads, both to delete old
 * registration rows and to build new ones, so that order of calls must be kept.
 */
package com.obviro.devicedriver.base.install;

import com.obviro.common.utility.OWOID;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMPassThruQuery;
import com.obviro.core.bom.OWBOMQueryByOWOID;
import com.obviro.core.installer.IOWDBUpdate;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.devicedriver.base.profile.ProfileCache;
import com.obviro.devicedriver.base.profile.ProfileLoader;
import com.obviro.devicedriver.base.profile.ProfileTypeDefs;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.redcell.ddi.common.DDIRegistration;
import com.obviro.redcell.devicedriver.base.profile.ApplicationInterface;
import com.obviro.redcell.devicedriver.base.profile.CustomAttribute;
import com.obviro.redcell.devicedriver.base.profile.EntityType;
import com.obviro.redcell.devicedriver.base.profile.Model;
import com.obviro.redcell.devicedriver.base.profile.OverrideIdentifier;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.devicedriver.base.profile.Vendor;
import com.obviro.redcell.rci.inventory.base.IInvDataMgr56;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory56;
import com.obviro.redcell.rci.inventory.contact.ContactFactory;
import com.obviro.redcell.rci.inventory.contact.IContactMgr56;
import com.obviro.redcell.rci.inventory.equipment.ClassIdentifierImportNPC;
import com.obviro.redcell.rci.inventory.equipment.EquipmentMgrFactory;
import com.obviro.redcell.rci.inventory.equipment.IEquipmentMgr56;
import com.obviro.redcell.rci.inventory.vendor.IVendorMgr56;
import com.obviro.redcell.rci.inventory.vendor.VendorFactory;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBaseVector;

import java.io.File;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds no fields, so each executeUpdate call works only from its arguments and the profile it
 * loads.
 */
public class RegisterDriver implements IOWDBUpdate
{
	/**
	 * Loads the driver profile and registers its vendor, class identifiers, overrides,
	 * DDI interfaces and custom attributes.  Previously registered DDI interfaces for
	 * the driver's system object ids are removed before the new ones are registered.
	 */
	public void executeUpdate( 
			Connection pConnection, IOWBOMClient pBOM, 
			Map pParams, String pOwner, boolean pVerbose
		) throws Exception
	{
		Profile _profile		= null;
		// The directory comes from the "dir" parameter when present, otherwise from the
		// lower-cased owner; for example, owner "MyDrv" with no params gives the directory
		// "mydrv".
		String _owareappsDir	= 
			(pParams != null && pParams.containsKey("dir")) ? pParams.get("dir").toString() : pOwner.toLowerCase();
		// With oware.user.root unset and directory "mydrv", this resolves to
		// /dorado/owareapps/mydrv/server/conf/profile.xml.
		File _drvProfile		= 
			new File( 	System.getProperty("oware.user.root", "/dorado" ) + 
						"/owareapps/" + _owareappsDir +
						"/server/conf/profile.xml" );
		
		// * 1. load profile from dir
		if ( _drvProfile.exists() && !_drvProfile.isDirectory() )
		{
			System.out.println( "loading profile from " + _owareappsDir );
			// If the loader gives back null, the cache lookup below still runs.
			_profile			= ProfileLoader.load( _drvProfile );
		}
		// * 2. if not found, then load from profile cache
		if ( _profile == null )
		{
			System.out.println( "loading profile from cache for " + pOwner );
			// The cache is keyed by the original owner string, not by the lower-cased directory
			// name.
			_profile			= ProfileCache.getInstance().getProfile( pOwner );
		}
		// * 3. if still not found, error
		if ( _profile == null )
		{
			System.out.println( "**** Profile not found for " + pOwner + " ****");
			// Returns without writing anything and without throwing, so the caller sees a normal
			// completion.
			return;
		}
		System.out.println( "registering driver: " + _profile.getDescription() );
		Vendor _vendor			= _profile.getVendor();
		// One equipment manager is shared by the class identifier, override and DDI steps.
		IEquipmentMgr56 _eqMgr	= (IEquipmentMgr56) EquipmentMgrFactory.createEquipmentMgr();
		// A named vendor is required because the class identifiers and the support contact are
		// keyed on the vendor.
		if ( _vendor != null && !MiscUtil.isEmpty( _vendor.getName() ) )
		{
			registerVendor( _profile, pBOM );
			// Filled by registerClassIdentifiers with each model's sysObjectId, so registerDDI
			// must be called after it.
			ArrayList <String> _sysObjIds = new ArrayList <String>();
			registerClassIdentifiers( _profile, _eqMgr, _sysObjIds, pOwner, pBOM );
			registerOverrides( _profile, _eqMgr, pOwner, pBOM );
			registerDDI( _profile, _eqMgr, _sysObjIds, pOwner, pBOM );
			// register custom attributes
			registerCustomAttributes( _profile, pBOM );
		}
		else
		{
			System.out.println("WARNING: vendor not specified in profile");
			System.out.println("WARNING: unable to register vendor or models");
		}
	}
	
	/**
	 * Registers custom attributes
	 */
	private void registerCustomAttributes( Profile pProfile, IOWBOMClient pBOM ) throws Exception
	{
		IInvDataMgr56 _dataMgr = InvDataUtilFactory56.createInvDataMgr();
		// Runs before any registration, so this app code's existing definitions are removed first;
		// the first argument is passed as null.
		_dataMgr.unRegisterCustomAttributeDef( null, pProfile.getAppCode(), pBOM );
		System.out.println( " unregistering custom attributes for " + pProfile.getAppCode() );
		OWBaseVector <EntityType> _entities = pProfile.getEntities();
		if ( _entities != null ) 
		{
			// Kept as a string because it is used as the fallback text for the order message.
			String defaultOrderSpec = Integer.toString(0);
			for ( int i=0; i < _entities.size(); i++ )
			{
				EntityType _entity = _entities.get(i);
				OWBaseVector <CustomAttribute> _attribs = _entity.getCustomAttributes();
				if ( _attribs != null )
				{
					for ( int j=0; j < _attribs.size(); j++ )
					{
						CustomAttribute _attrib = _attribs.get(j);
						// For app code "MYDRV", entity "ROUTER" and attribute "serial", the id is
						// "MYDRV.ROUTER.serial"; it serves as the message category, where number 1
						// is the label, 2 the description and 3 the order.
						String id = pProfile.getAppCode() + "." + _entity.getID() + "." + _attrib.getName();
						// The label falls back to the attribute name and the description falls
						// back to the label, so with no messages both become the attribute name.
						String label = getMessageString( id, 1, _attrib.getName() );
						String description = getMessageString( id, 2, label );
						int order;
						try
						{
							// Message text that is not numeric gives order 0, the same result as a
							// missing message.
							order = Integer.parseInt(getMessageString( id, 3, defaultOrderSpec ));
						}
						catch (NumberFormatException e)
						{
							order = 0;
						}
						
						System.out.println( " registering custom attribute " + id + " for " + _entity.getName() + " (" + label + ")" );
						// The parent key is the app code plus the entity id, and the attribute's
						// type must be a key of CUSTOM_ATTRIBUTE_TYPE_MAP to get its numeric type
						// code.
						_dataMgr.registerCustomAttributeDef(
								pProfile.getAppCode() + "." + _entity.getID(), 
								id,
								pProfile.getAppCode(),
								ProfileTypeDefs.CUSTOM_ATTRIBUTE_TYPE_MAP.get(_attrib.getType()).intValue(), 
								label, // display name.
								description,      // descr
								order,  // order spec.
								pBOM);
					}
				}
			}
		}
	}
	
	/**
	 * Returns the message text for the category and number from OWMSGQuery, or def when the fetch
	 * returns null.
	 */
	private String getMessageString( String category, int nbr, String def )
	{
		String msg = OWMSGQuery.fetchMessage( category, nbr );
		return (msg == null) ? def : msg;
	}
	
	/**
	 * Removes previously installed interfaces for a driver from the database
	 * before registering the new ones.
	 */
	private void registerDDI( 
			Profile pProfile, IEquipmentMgr56 pEqMgr, 
			ArrayList <String> pSysObjIds, String pOwner, IOWBOMClient pBOM
		) throws Exception
	{
		
		System.out.println( " registering ddi interfaces for " + pProfile.getAppCode() );
		
		// remove previously installed DDI interfaces for this driver
		
		StringBuffer _sysObjIdList = new StringBuffer();
		// Builds a comma-separated list of quoted literals; ids x and a'b give 'x','a''b'.
		for (int i = 0; i < pSysObjIds.size(); i++)
		{
			if (i > 0)
				_sysObjIdList.append(',');
			_sysObjIdList.append("'").append( escapeSqlLiteral( pSysObjIds.get(i) ) ).append("'");
		}
		
		// handle overrides
		// 1. get override oids
		// 2. combine with list of class identifiers for delete statement and new registrations
		OWBaseVector <OverrideIdentifier> _overrides = pProfile.getOverrides();
		// Override ids are kept twice: as a list for building registrations and as quoted text for
		// the delete statement.
		ArrayList <String> _overrideSysObjectIds = new ArrayList <String>();
		StringBuffer _overrideList = new StringBuffer();
		if ( _overrides != null && _overrides.size() > 0 )
		{
			for (int j=0; j < _overrides.size(); j++)
			{
				OverrideIdentifier _override = _overrides.get(j);
				String _overrideSysObj = _override.getSysObjectId();
				_overrideSysObjectIds.add( _overrideSysObj );
				if (j > 0)
					_overrideList.append(',');
				_overrideList.append("'").append( escapeSqlLiteral( _overrideSysObj ) ).append("'");
			}
		}
		
		DDIRegistration _ddiReg	= new DDIRegistration();
		String _sql				= null;

		// The four branches ensure an IN clause is written only for a non-empty list; rows owned
		// by the app code are always deleted, e.g. WHERE ow_owner = 'MYDRV' OR ow_sysobjectmask IN
		// ('x') OR ow_sysobjectmask IN ('y'). The table name comes from a fresh DDIRegistration,
		// lower-cased.
		if ( _sysObjIdList.length() > 0 && _overrideList.length() > 0 )
			_sql = "DELETE FROM " + 
				_ddiReg.getBaseJDBCTableName().toLowerCase() + 
				" WHERE ow_owner = '" + escapeSqlLiteral( pProfile.getAppCode() ) + "'" +
				" OR ow_sysobjectmask IN (" + _sysObjIdList.toString() + ")" +
				" OR ow_sysobjectmask IN (" + _overrideList.toString() + ")";
		else if ( _sysObjIdList.length() > 0 )
			_sql = "DELETE FROM " + 
				_ddiReg.getBaseJDBCTableName().toLowerCase() + 
				" WHERE ow_owner = '" + escapeSqlLiteral( pProfile.getAppCode() ) + "'" +
				" OR ow_sysobjectmask IN (" + _sysObjIdList.toString() + ")";
		else if ( _overrideList.length() > 0 )
			_sql = "DELETE FROM " + 
				_ddiReg.getBaseJDBCTableName().toLowerCase() + 
				" WHERE ow_owner = '" + escapeSqlLiteral( pProfile.getAppCode() ) + "'" +
				" OR ow_sysobjectmask IN (" + _overrideList.toString() + ")";
		else
			_sql = "DELETE FROM " + 
				_ddiReg.getBaseJDBCTableName().toLowerCase() + 
				" WHERE ow_owner = '" + escapeSqlLiteral( pProfile.getAppCode() ) + "'";
		
		// A not-found result means there was nothing to delete; any other exception propagates
		// before any new registration is committed.
		try
		{
			System.out.println( " removing previously registered DDI Interface objects." );
			pBOM.executePassThruQuery( new OWBOMPassThruQuery( _sql ) );
		}
		catch( OWBOMNotFoundException _onfex )
		{
			System.out.println( " NO previously registered DDI Interface objects found to remove." );
		}

		// get interfaces
		OWBaseVector <ApplicationInterface> _drvIfs	= pProfile.getInterfaces();
		// All new registrations are collected here and committed in one commitObjects call at the
		// end.
		ArrayList <IOWBean> _toCommit				= new ArrayList <IOWBean>();
		// for each interface 
		for (int i = 0; i < _drvIfs.size(); i++)
		{
			// get app interface
			ApplicationInterface _appIf = _drvIfs.get(i);
			// only DDI interfaces (or untyped ones) are registered
			if ( _appIf.getType() == null || _appIf.getType().equals( "DDI" ) )
			{
				// for each class identifier
				for (String _sysObjId : pSysObjIds) 
				{
					System.out.println( " registering " + _appIf.getInterfaceID() + " for " + _sysObjId );
					// Each interface and id pair gets its own object; for example, 2 DDI
					// interfaces with 3 models and 1 override give 2 × (3 + 1) = 8 objects.
					_ddiReg = new DDIRegistration();
					_ddiReg.setOwner( pProfile.getAppCode() );
					_ddiReg.setEnabled( true );
					_ddiReg.setInterfaceID( _appIf.getInterfaceID() );
					_ddiReg.setSysObjectMask( _sysObjId );
					_ddiReg.setSetupRuleName( _appIf.getSetupRule() );
					_toCommit.add( _ddiReg );
				}
				// register interfaces for overrides
				for (String _overrideSysObj : _overrideSysObjectIds) 
				{
					System.out.println( " registering override " + _appIf.getInterfaceID() + " for " + _overrideSysObj );
					_ddiReg = new DDIRegistration();
					// Override rows are owned by pOwner rather than the app code, so the delete
					// above reaches them through their sysobjectmask, not through ow_owner.
					_ddiReg.setOwner( pOwner );
					_ddiReg.setEnabled( true );
					_ddiReg.setInterfaceID( _appIf.getInterfaceID() );
					_ddiReg.setSysObjectMask( _overrideSysObj );
					_ddiReg.setSetupRuleName( _appIf.getSetupRule() );
					_toCommit.add( _ddiReg );
				}
			}
		}
		// commitObjects is skipped when the profile has no DDI interfaces or no ids.
		if (_toCommit.size() > 0)
		{
			System.out.println( " registering " + _toCommit.size() + " DDI Interface objects." );
			pBOM.commitObjects( _toCommit );
		}
		else
			System.out.println( " No DDI Interface objects to register." );
	}
	
	/**
	 * Doubles single quotes so the value can be placed inside a SQL string literal.
	 */
	private static String escapeSqlLiteral( String pValue )
	{
		// String.valueOf turns null into "null" instead of throwing; "it's" becomes "it''s".
		return String.valueOf( pValue ).replace( "'", "''" );
	}
	
	/**
	 * Creates a class identifier for each override with only its id, the owner and the
	 * override-support flag set, using a fresh import object each time.
	 */
	private void registerOverrides(
			Profile pProfile, IEquipmentMgr56 pEqMgr, 
			String pOwner, IOWBOMClient pBOM
		) throws Exception
	{
		OWBaseVector <OverrideIdentifier> _overrides = pProfile.getOverrides();
		if (_overrides != null && _overrides.size() > 0)
		{
			ClassIdentifierImportNPC _import = null;
			for( OverrideIdentifier _override : _overrides )
			{
				_import = new ClassIdentifierImportNPC();
				_import.setClassIdentifier(_override.getSysObjectId());
				_import.setOwner( pOwner );
				_import.setRequestOverrideSupport(true);
				pEqMgr.createClassIdentifier(_import, pBOM);
			}
		}
	}
	
	/**
	 * Builds an entity-to-icon map, resolves the vendor key, then creates a class identifier for
	 * each model and appends its sysObjectId to pSysObjIds.
	 */
	private void registerClassIdentifiers(
			Profile pProfile, IEquipmentMgr56 pEqMgr, ArrayList <String> pSysObjIds,
			String pOwner, IOWBOMClient pBOM
		) throws Exception
	{
		// get entity icons
		HashMap <String, String> _icons = new HashMap <String, String> ();
		
		OWBaseVector <EntityType> _entities = pProfile.getEntities();
		int _size = (_entities == null) ? 0 : _entities.size();
		for (int i = 0; i < _size; i++)
		{
			EntityType _entity = _entities.get(i);
			// If several entities share an ID, the last one's icon wins.
			_icons.put( _entity.getID(), _entity.getIcon() );
		}
		
		OWBaseVector <Model> _models = pProfile.getModels(); 
		Vendor _vendor = pProfile.getVendor();
		// One import object is reused for all models; the same ten setters run in every iteration,
		// so no value from a previous model is carried over.
		ClassIdentifierImportNPC _import	= new ClassIdentifierImportNPC();
		String _vendorKeyOrOid				= _vendor.getFixedOID();
		// The fixed OID is used as the vendor key only when it is non-blank and an existing vendor
		// object with that OID is found; otherwise the vendor name is used.
		if ( _vendorKeyOrOid == null ||
			_vendorKeyOrOid.trim().length() == 0 ||
			!doesOidExist( _vendor.getFixedOID(), pBOM ) )
			_vendorKeyOrOid  = _vendor.getName();
		for (int i = 0; i < _models.size(); i++)
		{
			// get model n
			Model _model = _models.get(i);
			System.out.println( " registering model " + _model.getName() + " (" + _model.getSysObjectId() + ")" );
			// get icon
			String _icon;
			// The icon is chosen in this order: the model's own icon, then its entity's icon, then
			// the default device gif.
			if ( MiscUtil.isEmpty( _model.getIcon() ) )
				// get icon from entity id
				_icon = _icons.get( _model.getEntityId() );
			else
				_icon = _model.getIcon();
			if ( MiscUtil.isEmpty( _icon ) )
				// get default icon
				_icon = "com.obviro.devicedriver.base.icons.device.gif";
			pSysObjIds.add( _model.getSysObjectId() );
			// if type is legacy, set inv entity type to device
			String _entityId;
			// Legacy profiles always map to DDBASE.DEVICE; otherwise a bare id gets the app code
			// prefix ("ROUTER" becomes "MYDRV.ROUTER"), while ids containing a dot or starting
			// with "STORAGE-" are kept as given.
			if ( pProfile.getType().equals("Legacy") )
			{
				_entityId = "DDBASE.DEVICE";
			}
			else
			{
				if ( _model.getEntityId().indexOf('.') == -1 && !_model.getEntityId().startsWith("STORAGE-") )
					// prepend driver id
					_entityId = pProfile.getAppCode() + "." + _model.getEntityId();
				else
					_entityId = _model.getEntityId();
			}
			// For Internal, Legacy and Advanced profiles, an empty RTM class falls back to the
			// common type; for other types the model's RTM class is passed on as is, even when
			// empty.
			String _rtmClass;
			// if type is either internal, legacy, or advanced 
			if ( pProfile.getType().equals("Internal") ||
				 pProfile.getType().equals("Legacy")   ||
				 pProfile.getType().equals("Advanced") )
				_rtmClass = (MiscUtil.isEmpty( _model.getRTMClass() )) ? 
					_model.getCommonType() : _model.getRTMClass();
			else
				_rtmClass = _model.getRTMClass();
			_import.setClassIdentifier(_model.getSysObjectId());
			_import.setModel(_model.getName());
			_import.setVendorName( _vendorKeyOrOid );
			_import.setCommonType(_model.getCommonType());
			_import.setRTMClass( _rtmClass );
			_import.setRTMVendor( _vendor.getRTMVendor() );
			_import.setInvEntityType(_entityId);
			_import.setIcon(_icon);
			_import.setEquipmentClass(_model.getEqClass());
			_import.setOwner(pOwner);
			pEqMgr.createClassIdentifier(_import, pBOM);
		}
	}
	
	/**
	 * Checks for an existing vendor with the given fixed oid.  If found, the caller
	 * uses the vendor's fixed oid as vendor key for creating the vendor's class identifiers.
	 */
	private boolean doesOidExist( String pOID, IOWBOMClient pBOM ) throws Exception
	{
		// Looks the vendor up by an OID of the form RedCell.Config.Vendor::<fixed oid>; not-found
		// returns false, and any other exception propagates to the caller.
		String _realOid	= "RedCell.Config.Vendor::" + pOID; 
		System.out.println( " looking for existing vendor with oid '" + _realOid + "'" );
		
		try 
		{
			OWBOMQueryByOWOID _query	= new OWBOMQueryByOWOID( new OWOID( _realOid ) );
			pBOM.getObject( _query );
		} 
		catch (OWBOMNotFoundException _nfex) 
		{
			return false;
		}
		return true;
	}
	private void registerVendor( Profile pProfile, IOWBOMClient pBOM ) throws Exception
	{
		Vendor _vendor = pProfile.getVendor();
		System.out.println( " registering vendor " + _vendor.getName() );
		// The enterprise id defaults to 0 when blank; non-numeric text makes parseInt throw
		// NumberFormatException, which ends executeUpdate before any class identifier is
		// registered.
		int _entId = 0;
		if ( _vendor.getEnterpriseId().trim().length() > 0 )
			_entId = Integer.parseInt( _vendor.getEnterpriseId().trim() );
		IVendorMgr56 _vendorMgr = (IVendorMgr56) VendorFactory.createVendorMgr();
		// return value ignored as we're not using it
		_vendorMgr.createVendor( 
			_vendor.getName(), 
			_entId, 
			_vendor.getIcon(), 
			_vendor.getFixedOID(),
			pBOM );
		// The contact's vendor key is the fixed OID, else the RTM vendor, else the name;
		// registerClassIdentifiers never uses the RTM vendor and checks that the OID exists.
		String _vendorKeyOrOid;
		if ( !MiscUtil.isEmpty( _vendor.getFixedOID() ) )
		{
			_vendorKeyOrOid = _vendor.getFixedOID();
		}
		else
		{
			if ( !MiscUtil.isEmpty( _vendor.getRTMVendor() ) )
				_vendorKeyOrOid = _vendor.getRTMVendor();
			else
				_vendorKeyOrOid = _vendor.getName();
		}
		// register contact
		if ( !MiscUtil.isEmpty( _vendor.getSupportLastName() ) && 
			 !MiscUtil.isEmpty( _vendor.getSupportFirstName() ) )
		{
			// Reached only when both support names are non-empty; every other field is mapped from
			// null to "" before the call.
			IContactMgr56 _contactMgr = ContactFactory.createContactMgr();
			// return value ignored as we're not using it
			_contactMgr.createContact(
				(_vendor.getSupportLastName() == null) ? "" : _vendor.getSupportLastName(),
				(_vendor.getSupportFirstName() == null) ? "" : _vendor.getSupportFirstName(),
				(_vendor.getSupportPhone() == null) ? "" : _vendor.getSupportPhone(),
				_vendorKeyOrOid,
				(_vendor.getSupportAddress() == null) ? "" : _vendor.getSupportAddress(),
				(_vendor.getSupportCity() == null) ? "" : _vendor.getSupportCity(),
				(_vendor.getSupportState() == null) ? "" : _vendor.getSupportState(),
				(_vendor.getSupportCountry() == null) ? "" : _vendor.getSupportCountry(),
				(_vendor.getSupportPostalCode() == null) ? "" : _vendor.getSupportPostalCode(),
				(_vendor.getSupportEmail() == null) ? "" : _vendor.getSupportEmail(),
				(_vendor.getSupportUrl() == null) ? "" : _vendor.getSupportUrl(),
				pBOM );
		}
	}
}
