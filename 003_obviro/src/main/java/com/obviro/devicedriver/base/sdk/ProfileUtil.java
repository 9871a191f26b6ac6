/*
 * Static helpers that read and rewrite a device-driver Profile. One group converts the profile's
 * component service blocks to and from SdkService lists for the UI. Another looks up transactions,
 * attributes, entity types, groups and filters by ID, and builds ID-to-name maps or two-column
 * tables for choice lists. A runtime group picks the ServiceDef that applies to a device along the
 * path findComponent, then findService or findServices, then isValidService, which checks entity
 * type, common type, driver type, OS range, capabilities and license. getAttributes runs line and
 * value patterns over collected CLI output, and buildForm turns a DriverForm into a
 * FormPresentation. The only shared state is the cached debug flag, the lazily built device-field
 * type map and the fixed set of deprecated interface names.
 */
package com.obviro.devicedriver.base.sdk;

import com.obviro.common.exception.OWUserException;
import com.obviro.core.license.IOWProductLicense;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.ddi.common.FileCompression;
import com.obviro.ddi.common.FileFormat;
import com.obviro.ddi.common.TransferProtocol;
import com.obviro.ddi.view.form.FormPresentation;
import com.obviro.ddi.view.form.model.AbstractFormElement;
import com.obviro.ddi.view.form.model.CheckboxElement;
import com.obviro.ddi.view.form.model.IPAddressElement;
import com.obviro.ddi.view.form.model.SelectionElement;
import com.obviro.ddi.view.form.model.TextElements;
import com.obviro.devicedriver.base.gui.WidgetData;
import com.obviro.devicedriver.base.gui.WidgetDataSorter;
import com.obviro.devicedriver.base.model.IDevice;
import com.obviro.devicedriver.base.persistence.DeviceRepository;
import com.obviro.devicedriver.base.profile.ProfileCache;
import com.obviro.devicedriver.base.profile.ProfileTypeDefs;
import com.obviro.devicedriver.base.sdk.comp.ServiceDefComparator;
import com.obviro.devicedriver.base.sdk.refchecks.CliAttributeChecker;
import com.obviro.devicedriver.base.sdk.refchecks.CliTransactionChecker;
import com.obviro.devicedriver.base.sdk.refchecks.CodedValueSetChecker;
import com.obviro.devicedriver.base.sdk.refchecks.CustomAttributeChecker;
import com.obviro.devicedriver.base.sdk.refchecks.DeviceFilterChecker;
import com.obviro.devicedriver.base.sdk.refchecks.DriverFormChecker;
import com.obviro.devicedriver.base.sdk.refchecks.DriverIconChecker;
import com.obviro.devicedriver.base.sdk.refchecks.EntityTypeChecker;
import com.obviro.devicedriver.base.sdk.refchecks.OSVersionCheker;
import com.obviro.devicedriver.base.sdk.refchecks.SnmpOidDefChecker;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.redcell.ddi.common.ICommonDefs;
import com.obviro.redcell.devicedriver.base.profile.ApplicationInterface;
import com.obviro.redcell.devicedriver.base.profile.BackupTransOptions;
import com.obviro.redcell.devicedriver.base.profile.CliAttribute;
import com.obviro.redcell.devicedriver.base.profile.CliAttributeMap;
import com.obviro.redcell.devicedriver.base.profile.CliTransaction;
import com.obviro.redcell.devicedriver.base.profile.Code;
import com.obviro.redcell.devicedriver.base.profile.CodedValueSet;
import com.obviro.redcell.devicedriver.base.profile.ComponentServices;
import com.obviro.redcell.devicedriver.base.profile.CustomAttribute;
import com.obviro.redcell.devicedriver.base.profile.DeployTransOptions;
import com.obviro.redcell.devicedriver.base.profile.DeviceFilter;
import com.obviro.redcell.devicedriver.base.profile.DeviceInterface;
import com.obviro.redcell.devicedriver.base.profile.DiscoveryDef;
import com.obviro.redcell.devicedriver.base.profile.DriverForm;
import com.obviro.redcell.devicedriver.base.profile.DriverFormAttribute;
import com.obviro.redcell.devicedriver.base.profile.DriverIcon;
import com.obviro.redcell.devicedriver.base.profile.EntityType;
import com.obviro.redcell.devicedriver.base.profile.Group;
import com.obviro.redcell.devicedriver.base.profile.KPIAttribute;
import com.obviro.redcell.devicedriver.base.profile.OSVersion;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.devicedriver.base.profile.RestoreTransOptions;
import com.obviro.redcell.devicedriver.base.profile.ServiceDef;
import com.obviro.redcell.devicedriver.base.profile.SnmpAttributeMap;
import com.obviro.redcell.devicedriver.base.profile.SnmpOidDef;
import com.obviro.redcell.devicedriver.base.profile.SnmpTransaction;
import com.obviro.redcell.devicedriver.base.sdk.SdkService;
import com.obviro.redcell.devicedriver.base.show.CliCollectedAttribute;
import com.obviro.redcell.inventory.equipment.EquipmentMgr;
import com.obviro.redcell.rci.inventory.equipment.IComponent56;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWSet;

import gnu.regexp.RE;
import gnu.regexp.REException;
import gnu.regexp.REMatch;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.apache.log4j.Logger;

/**
 * Holds only static members and keeps no per-profile state, so every method works on the Profile
 * or device passed to it and changes only what it is given.
 */
public class ProfileUtil
{
   /**
    * Shared log4j logger; warnings and errors from every method go here regardless of the debug
    * flag.
    */
   private static Logger log = Logger.getLogger(ProfileUtil.class);
   
   /**
    * Read once when the class loads, so turning on debug logging later does not enable the
    * statements guarded by this flag; getEntityType and updateReplacementParams ask the logger
    * directly and do follow later level changes.
    */
   private static boolean debug = log.isDebugEnabled();
   
   /**
    * converts the application services block to simpler classes
    * that are better for representing on the UI.
    * @param pProfile profile to convert, must not be null
    * @return non-null, possibly empty, list of SdkService objects.
    */
   public static List<SdkService> profileServiceToSdkService(Profile pProfile)
   {
      // Only components whose IDs are keys of SUPPORTED_COMPONENT_IDS are converted; any other
      // component is logged as an error and left out, so the result can hold fewer services than
      // the profile. updateServices is the way back and keeps those other components as they are.
      OWBaseVector<ComponentServices> _compSrvs = pProfile.getServices();
      if(_compSrvs == null || _compSrvs.size() == 0)
         return new ArrayList<SdkService>(0);
      
      ArrayList<SdkService> _sdkSrvs = new ArrayList<SdkService>();
      for(int i=0; i<_compSrvs.size(); i++)
      {
         ComponentServices _comp = _compSrvs.get(i);
         if(debug)
            log.debug("profileServiceToSdkService: converting '" + _comp.getComponentID() + "'");
         if(SdkTypeDefs.SUPPORTED_COMPONENT_IDS.containsKey(_comp.getComponentID()))
         {
            OWBaseVector<ServiceDef> _srvs = _comp.getServices();
            // A supported component with a null or empty service vector adds nothing and the loop
            // moves on to the next component.
            if(_srvs == null || _srvs.size() == 0)
               continue;
            for(int j=0; j<_srvs.size(); j++)
            {
               ServiceDef _srvDef = _srvs.get(j);
               SdkService _srv = new SdkService();
               //
               // there are 4 possible keys to match on to
               // map a ServiceDef to a ServiceType, search them in
               // this order
               String _type = null;
               // Worked order for component "DDI_SHOW", service "X" and rule "R": the keys tried
               // are "DDI_SHOW.X.R", then "DDI_SHOW.R", then "DDI_SHOW.X", then "DDI_SHOW". The
               // first key that maps to a type wins, so a more specific entry always overrides a
               // bare component entry.
               _type = SdkTypeDefs.SERVICE_DEF_TO_SERVICE_TYPE.get(_comp.getComponentID() + "." + _srvDef.getServiceID() + "." + _srvDef.getRuleImpl());
               if(_type == null)
                  _type = SdkTypeDefs.SERVICE_DEF_TO_SERVICE_TYPE.get(_comp.getComponentID() + "." + _srvDef.getRuleImpl());
               if(_type == null)
                  _type = SdkTypeDefs.SERVICE_DEF_TO_SERVICE_TYPE.get(_comp.getComponentID() + "." + _srvDef.getServiceID());
               if(_type == null)
                  _type = SdkTypeDefs.SERVICE_DEF_TO_SERVICE_TYPE.get(_comp.getComponentID());
               //
               if(_type != null)
               {
                  _srv.setType(_type);
                  try {
                     // The SdkService receives the result of clone() rather than the profile's own
                     // object. If cloning throws, only the stack trace is printed and the service
                     // is still added with its type but without setServiceDef having been called.
                     _srv.setServiceDef((ServiceDef)_srvDef.clone());
                  }
                  catch(CloneNotSupportedException e) {
                     e.printStackTrace();
                  }
                  if(debug)
                     log.debug("profileServiceToSdkService: adding '" + _srv.getType() + "'");
                  _sdkSrvs.add(_srv);
               }
               else {
                  // A definition that matches none of the four keys is logged at warn level with
                  // its three parts and is not returned. A later updateServices call with this
                  // list then drops it from the profile.
                  log.warn("profileServiceToSdkService: No mapping for ServiceDef to ServiceType!");
                  log.warn("profileServiceToSdkService: ComponentId '" + _comp.getComponentID() + "'");
                  log.warn("profileServiceToSdkService: ServiceID:  '" + _srvDef.getServiceID() + "'");
                  log.warn("profileServiceToSdkService: RuleImpl:   '" + _srvDef.getRuleImpl() + "'");
               }
            }
         } else {
            log.error("profileServiceToSdkService: unsupported type, skipping '" + _comp.getComponentID() + "'");
         }
      }
      return _sdkSrvs;
   }
   
   /**
    * Rebuilds the profile's service list from scratch. Components outside SUPPORTED_COMPONENT_IDS
    * are carried over as the same objects, and every SdkService is filed under the component ID
    * that SERVICE_TYPE_TO_COMPONENT_ID gives for its type. A supported component with no
    * SdkService left in pSdkServices is therefore removed entirely.
    */
   public static void updateServices(
         Profile pProfile, 
         Collection<SdkService> pSdkServices)
   {
      OWBaseVector<ComponentServices> _existingCompSrvs = pProfile.getServices();
      OWBaseVector<ComponentServices> _compSrvs =
         new OWBaseVector<ComponentServices>(ComponentServices.class);
      
      if(_existingCompSrvs != null)
         for(int i=0; i<_existingCompSrvs.size(); i++)
         {
            ComponentServices _compSrv = _existingCompSrvs.get(i);
            // Supported components are not copied, because their content is rebuilt below from
            // pSdkServices; keeping them would duplicate every service.
            if(!SdkTypeDefs.SUPPORTED_COMPONENT_IDS.containsKey(_compSrv.getComponentID()))
               _compSrvs.add(_compSrv);
         }
      
      // Groups services by component ID so that several SdkServices of the same component share
      // one ComponentServices entry. Example: types mapping to "DDI_SHOW", "DDI_NETRESTORE" and
      // "DDI_SHOW" yield two components, created in first-seen order, with two services under the
      // first.
      Map<String, OWBaseVector<ServiceDef>> _compSrvsMap =
         new HashMap<String, OWBaseVector<ServiceDef>>();
      for(SdkService _sdkSrv: pSdkServices)
      {
         String _compId = SdkTypeDefs.SERVICE_TYPE_TO_COMPONENT_ID.get(_sdkSrv.getType());
         OWBaseVector<ServiceDef> _srvs = _compSrvsMap.get(_compId);
         if(_srvs == null)
         {
            _srvs = new OWBaseVector<ServiceDef>(ServiceDef.class);
            // The new vector goes into the map and into the new ComponentServices before anything
            // is added to it, so later services for the same ID are appended to the same vector.
            _compSrvsMap.put(_compId, _srvs);
            ComponentServices _compSrv = new ComponentServices();
            _compSrv.setComponentID(_compId);
            _compSrv.setServices(_srvs);
            _compSrvs.add(_compSrv);
         }
         // Services keep the iteration order of pSdkServices within each component.
         _srvs.add(_sdkSrv.getServiceDef());
      }
      // Replaces the profile's vector as a whole; the old vector is not modified by this method.
      pProfile.setServices(_compSrvs);
   }
   
   /**
    * Builds a map from OS version number to its description for choice lists, seeded with 0 mapped
    * to pDefaultName. Example: versions 12.1 "v12" and 15.0 "v15" give {0.0: default, 12.1: "v12",
    * 15.0: "v15"}. An OSVersion whose version is 0 replaces the default entry, and with duplicate
    * version numbers the later description wins.
    */
   public static Map<Float, String> getOSVersionMap(Profile pProfile, String pDefaultName)
   {
      HashMap<Float, String> _vers = new HashMap<Float, String>();
      _vers.put((float)0, pDefaultName);
      
      OWBaseVector<OSVersion> _osVers = pProfile.getOSVersions();
      // A null OS version vector is treated as empty, leaving only the default entry.
      int _size = _osVers == null ? 0 : _osVers.size();
      for(int i=0; i< _size; i++)
      {
         OSVersion _ver = _osVers.get(i);
         _vers.put(_ver.getVersion(), _ver.getDescription());
      }
      return _vers;
   }

   /**
    * gets entity type ids from a profile.
    * @param pProfile profile containing entity types
    * @return non-null, possibly empty, map keyed on ID for each entity.
    */
   public static Map<String,String> getEntityIdMap(Profile pProfile)
   {
      return ProfileUtil.getEntityIdMap(pProfile, null);
   }
   
   /**
    * gets entity type ids from a profile.
    * @param pProfile profile containing entity types
    * @param pType type to filter on, may be null for all types.
    * @return non-null, possibly empty, map keyed on ID for each entity.
    */
   public static Map<String,String> getEntityIdMap(Profile pProfile, String pType)
   {
      // The "" key mapped to "<ALL>" is always present, even when pType filters out every entity,
      // so the result is never empty.
      HashMap<String,String> _map = new HashMap<String,String>();
      
      // Unlike getCustomAttributes, this loop calls size() on the entity vector without a null
      // check, so the profile must carry an entity vector.
      OWBaseVector<EntityType> _entities = pProfile.getEntities();
      _map.put("", "<ALL>");
      for(int i=0; i<_entities.size(); i++)
      {
         EntityType _entity = _entities.get(i);
         // A null pType keeps every entity; otherwise the entity type must equal pType exactly.
         // Each value joins name and ID, so ID "router" named "Router" shows as "Router (router)";
         // with duplicate IDs the later entity wins.
         if(pType == null || pType.equals(_entity.getType()))
            _map.put(_entity.getID(), _entity.getName() + " (" + _entity.getID() + ")");
      }
      return _map;
   }
   
   /**
    * Returns the first CLI transaction whose ID equals pId exactly, or null when the profile has
    * no device interface or nothing matches. No application prefix is stripped here, unlike
    * getSnmpTransaction and getEntityType.
    */
   public static CliTransaction getCliTransaction(Profile pProfile, String pId)
   {
      DeviceInterface _di = pProfile.getDeviceInterface();
      if(_di == null)
         return null;
      
      OWBaseVector<CliTransaction> _trans = _di.getCliTransactions();
      for(int i=0; i<_trans.size(); i++)
      {
         CliTransaction _tran = _trans.get(i);
         if(_tran.getId().equals(pId))
            return _tran;
      }
      return null;
   }

   /**
    * Extracts CLI Transaction entries from a profile.
    * @param pProfile source
    * @param pType transaction type to match, must not be null.
    * @return non-null, possibly empty, map keyed on Cli Transaction ID with name as value
    */
   public static Map<String,String> getCliTransactionMap(
         Profile pProfile, 
         String pType)
   {
      // With no device interface the result is an empty map, not null.
      DeviceInterface _di = pProfile.getDeviceInterface();
      if(_di == null)
         return new HashMap<String,String>(0);
      
      HashMap<String,String> _map = new HashMap<String, String>();
      
      OWBaseVector<CliTransaction> _trans = _di.getCliTransactions();
      for(int i=0; i<_trans.size(); i++)
      {
         CliTransaction _tran = _trans.get(i);
         // Matching calls equals on each transaction's type against pType, so types compare
         // case-sensitively; if two transactions share an ID, the later name wins.
         if(_tran.getType().equals(pType))
            _map.put(_tran.getId(), _tran.getName());
      }
      return _map;
   }
   
   /**
    * Maps every CLI attribute ID to its name, or returns an empty map when the profile has no CLI
    * attribute vector; a repeated ID keeps the later name.
    */
   public static Map<String, String> getCliAttributeMap(Profile pProfile)
   {
      OWBaseVector<CliAttribute> _attribs = pProfile.getCliAttributes();
      if(_attribs == null)
         return new HashMap<String, String>(0);
      HashMap<String, String> _map = new HashMap<String, String>();
      for(int i=0; i<_attribs.size(); i++)
      {
         CliAttribute _attrib = _attribs.get(i);
         _map.put(_attrib.getID(), _attrib.getName());
      }
      return _map;
   }
   
   /**
    * Unlike getSnmpAttribute, a missing ID is an error here: both a missing attribute vector and a
    * search with no match throw IllegalArgumentException carrying the requested ID.
    */
   public static CliAttribute getCliAttribute(Profile pProfile, String pID)
   {
      OWBaseVector<CliAttribute> _attribs = pProfile.getCliAttributes();
      if(_attribs == null)
         throw new IllegalArgumentException("CLI Attribute not found for id '" + pID + "'");
      for(int i=0; i<_attribs.size(); i++)
      {
         CliAttribute _attrib = _attribs.get(i);
         if(_attrib.getID().equals(pID))
            return _attrib;
      }
      throw new IllegalArgumentException("CLI Attribute not found for id '" + pID + "'");
   }
   
   /**
    * Collects the custom attribute names of all entity types into a sorted set, so a name used by
    * two entity types appears once and the order is alphabetical rather than profile order.
    */
   public static TreeSet<String> getCustomAttributes(Profile pProfile)
   {
      OWBaseVector<EntityType> _entityTypes = pProfile.getEntities();
      if(_entityTypes == null || _entityTypes.size() == 0)
         return new TreeSet<String>();
      
      TreeSet<String> _attribs = new TreeSet<String>();
      for(int i=0; i<_entityTypes.size(); i++)
      {
         EntityType _type = _entityTypes.get(i);
         OWBaseVector<CustomAttribute> _custAttribs = _type.getCustomAttributes();
         if(_custAttribs != null && _custAttribs.size() > 0)
            for(int j=0; j<_custAttribs.size(); j++)
               _attribs.add(_custAttribs.get(j).getName());
      }
      return _attribs;
   }

   /**
    * verifies that an item can be deleted from a profile
    * @param profile
    * @param item
    * @throws OWUserException thrown if item can't be deleted
    */
   public static void checkForReferences(Profile profile, Object item) throws OWUserException
   {
      // Picks the reference checker by the runtime class of item, and each checker throws
      // OWUserException when the item is still used elsewhere in the profile. An item of a class
      // not listed here passes without any check, while null is rejected with
      // IllegalArgumentException.
      if(item == null)
         throw new IllegalArgumentException("item can't be null");      
      if(item instanceof CliAttribute)
         new CliAttributeChecker().verifyNoReferences(profile, (CliAttribute)item);
      else if(item instanceof CliTransaction)
         new CliTransactionChecker().verifyNoReferences(profile, (CliTransaction)item);
      else if(item instanceof CodedValueSet)
         new CodedValueSetChecker().verifyNoReferences(profile, (CodedValueSet)item);
      else if(item instanceof CustomAttribute)
         new CustomAttributeChecker().verifyNoReferences(profile, (CustomAttribute)item);
      else if(item instanceof DeviceFilter)
         new DeviceFilterChecker().verifyNoReferences(profile, (DeviceFilter)item);
      else if(item instanceof DriverIcon)
         new DriverIconChecker().verifyNoReferences(profile, (DriverIcon)item);
      else if(item instanceof EntityType)
         new EntityTypeChecker().verifyNoReferences(profile, (EntityType)item);
      else if(item instanceof OSVersion)
         new OSVersionCheker().verifyNoReferences(profile, (OSVersion)item);
      else if(item instanceof SnmpOidDef)
         new SnmpOidDefChecker().verifyNoReferences(profile, (SnmpOidDef)item);
      else if(item instanceof DriverForm)
         new DriverFormChecker().verifyNoReferences(profile, (DriverForm)item);
   }
   
   public static void checkForReferences(
         Profile pProfile, 
         EntityType pEntity, 
         CustomAttribute pAttribute) throws OWUserException
   {
      // A profile without a discovery definition cannot reference a custom attribute, so the check
      // ends here without error.
      DiscoveryDef _discDef = pProfile.getDiscovery();
      if(_discDef == null)
         return;

      OWBaseVector<CliAttributeMap> _cliAttribs = _discDef.getCliAttributes();
      int _size = _cliAttribs == null ? 0 : _cliAttribs.size();
      for(int i=0; i<_size; i++)
      {
         // The vector sets the count but each entry is fetched with the indexed getter; only
         // entries flagged custom whose entity ID and field name both match count as a reference.
         CliAttributeMap _cliAttrib = _discDef.getCliAttributes(i);
         if(_cliAttrib.getCustom()
            && _cliAttrib.getEntityId().equals(pEntity.getID())
            && _cliAttrib.getField().equals(pAttribute.getName()))
            throw new OWUserException("Custom attribute '" + pAttribute.getName() + "' is referenced by discovery CLI mapping");
      }
      
      // The SNMP mappings are checked the same way; the first reference found ends the method with
      // an exception naming the mapping kind.
      OWBaseVector<SnmpAttributeMap> _snmpAttribs = _discDef.getSnmpAttributes();
      _size = _snmpAttribs == null ? 0 : _snmpAttribs.size();
      for(int i=0; i<_size; i++)
      {
         SnmpAttributeMap _snmpAttrib = _discDef.getSnmpAttributes(i);
         if(_snmpAttrib.getCustom()
            && _snmpAttrib.getEntityId().equals(pEntity.getID())
            && _snmpAttrib.getField().equals(pAttribute.getName()))
            throw new OWUserException("Custom attribute '" + pAttribute.getName() + "' is referenced by discovery SNMP mapping");
      }
   }
   
   /**
    * returns an exception when a group is referenced by a service mapping.
    * @param pProfile
    * @param pGroups
    * @param pCompId
    * @throws OWUserException if reference occurs
    */
   public static void checkForReferences(
         Profile pProfile,
         List<Group> pGroups,
         String pCompId) throws OWUserException
   {
      // Looks up the component once and tests each group against its services; if the component is
      // absent, nothing can reference the groups and the method returns quietly.
      ComponentServices _compSrv = ProfileUtil.findComponent(pProfile, pCompId);
      if(_compSrv != null)
         for(Group _grp: pGroups)
            checkForReferences(pProfile, _grp, _compSrv);
   }
   
   /**
    * returns an exception when a group is referenced by a service mapping.
    * @param pProfile
    * @param pGroup
    * @param pCompSrv
    * @throws OWUserException if reference occurs
    */
   public static void checkForReferences(
         Profile pProfile,
         Group pGroup,
         ComponentServices pCompSrv) throws OWUserException
   {
      // Each service's group field is a dot-separated path of group IDs. Example: group field
      // "core.edge.site" splits into "core", "edge" and "site", so groups "core", "edge" and
      // "site" all count as referenced. The first hit throws OWUserException naming the group and
      // the service.
      OWBaseVector<ServiceDef> _services = pCompSrv.getServices();
      int _size = _services == null ? 0 : _services.size();
      for(int i=0; i<_size; i++)
      {
         ServiceDef _srvDef = _services.get(i);
         //
         // next check group
         if(!MiscUtil.isEmpty(_srvDef.getGroup()))
         {
            String[] _ids = _srvDef.getGroup().split("\\.");
            for(String _id: _ids)
               if(_id.equals(pGroup.getID()))
                  throw new OWUserException("Group '" + pGroup.getName() + "' is referenced by Service Mapping '" + _srvDef.getName() + "'");
         }
      }
   }
   
   
   /**
    * gets a SNMP attribute from profile
    * @param pID attribute to get
    * @return attribute definition or null if not found.
    */
   public static SnmpOidDef getSnmpAttribute(Profile pProfile, String pID)
   {
      // Exact ID search without stripping the application prefix; returns null rather than
      // throwing when nothing matches.
      OWBaseVector<SnmpOidDef> _attribs = pProfile.getSnmpAttributes();
      int _size = _attribs == null ? 0: _attribs.size();
      for(int i=0; i<_size; i++)
      {
         SnmpOidDef _attrib = _attribs.get(i);
         if(_attrib.getID().equals(pID))
            return _attrib;
      }
      return null;
   }

   /**
    * pulls in attribute objects for a transaction and verifies they exist.
    * @param pTransaction transaction to search for.
    * @return vector of snmp attributes to collect for transction
    * @throws OWUserException if attribute references are invalid.
    */
   public static OWBaseVector<SnmpOidDef> getSnmpAttribsForTransaction(
         Profile pProfile,
         SnmpTransaction pTransaction) throws OWUserException
   {
      // Resolves every attribute ID of the transaction in order, and the returned vector follows
      // the transaction's order. The first unresolved ID stops the method with message number 102
      // of the "DD_Service" catalogue, filled with the missing ID and the profile name.
      OWBaseVector<SnmpOidDef> _attribs = new OWBaseVector<SnmpOidDef>(SnmpOidDef.class);
      OWSet<String> _ids = pTransaction.getAttributes();
      int _size = _ids == null ? 0 : _ids.size();
      for(int i=0; i< _size; i++)
      {
         SnmpOidDef _attrib = getSnmpAttribute(pProfile, _ids.get(i));
         if(_attrib == null)
            throw new OWUserException(
                  102,
                  "DD_Service",
                  new String[]{
                     _ids.get(i).toString(),
                     pProfile.getName()});
         _attribs.add(_attrib);
      }
      return _attribs;
   }

   /**
    * gets the transactions for named snmp id
    * @param pID ID of transaction to get
    * @return transaction definition or null if not found
    */
   public static SnmpTransaction getSnmpTransaction(
         Profile pProfile,
         String pID)
   {
      //
      // the UI uses the qualified id to uniquify the names, but sometimes
      // need to strip the application prefix off.
      String _id;
      // Example with application code "ABC": "ABC.ifTable" becomes "ifTable", while "ifTable" and
      // "XYZ.ifTable" are searched as given. Only one leading prefix is removed.
      if(pID.startsWith(pProfile.getAppCode() + "."))
         _id = pID.substring(pProfile.getAppCode().length() + 1);
      else
         _id = pID;
      
      OWBaseVector<SnmpTransaction> _trans = pProfile.getSnmpTransactions();
      int _size = _trans == null ? 0 : _trans.size();
      for(int i=0; i<_size; i++)
      {
         SnmpTransaction _tran = _trans.get(i);
         if(_tran.getID().equals(_id))
            return _tran;
      }
      return null;
   }
   
   /**
    * Same prefix handling as getSnmpTransaction: with application code "ABC", "ABC.cpu" is
    * searched as "cpu". Returns the first KPI attribute with that ID, or null.
    */
   public static KPIAttribute getKpiAttribute(Profile pProfile, String pID)
      {
         String _id;
         if(pID.startsWith(pProfile.getAppCode() + "."))
            _id = pID.substring(pProfile.getAppCode().length() + 1);
         else
            _id = pID;
         OWBaseVector<KPIAttribute> _attribs = pProfile.getKPIAttributes();
         int _size = _attribs == null ? 0 : _attribs.size();
         for(int i=0; i<_size; i++)
         {
            KPIAttribute _attrib = _attribs.get(i);
            if(_attrib.getID().equals(_id))
               return _attrib;
         }
         return null;
      }

   /**
    * gets a list of transctions
    * @param pProfile
    * @param pSrvType service type to get transactions for
    * @return 2-D array keyed on [entry][0-value,1-name], or null if none found
    */
   public static String[][] getTransactionsList(
         Profile pProfile,
         String pSrvType)
   {
      //
      // create table of keys and values
      String _cliTransType = SdkTypeDefs.SERVICE_TYPE_TO_CLI_TRANS_TYPE.get(pSrvType);
      // The two lists grow together so that index i of each describes the same transaction; CLI
      // transactions come first, then SNMP ones, each in profile order.
      ArrayList<String> _ids = new ArrayList<String>();
      ArrayList<String> _names = new ArrayList<String>();
      
      if(_cliTransType != null)
      {
         DeviceInterface _di = pProfile.getDeviceInterface();
         // When the service type maps to a CLI transaction type but the profile has no device
         // interface, the method returns null here without looking at SNMP transactions.
         if(_di == null)
            return (String[][])null;
         
         OWBaseVector<CliTransaction> _trans = _di.getCliTransactions();
         for(int i=0; i<_trans.size(); i++)
         {
            CliTransaction _tran = _trans.get(i);
            if(_tran.getType().equals(_cliTransType))
            {
               _ids.add(_tran.getId());
               _names.add(_tran.getName());
            }
         }            
      }
      
      String _snmpTransTypes = SdkTypeDefs.SERVICE_TYPE_TO_SNMP_TRANS_TYPE.get(pSrvType);
      if(_snmpTransTypes != null)
      {
         OWBaseVector<SnmpTransaction> _trans = pProfile.getSnmpTransactions();
         for(int i=0; _trans != null && i<_trans.size(); i++)
         {
            SnmpTransaction _tran = _trans.get(i);
            // The mapped value is one string, and a transaction is taken when its type appears
            // anywhere inside it. Example: with "STATS,INVENTORY", types "STATS" and "INVENTORY"
            // both match.
            if(_snmpTransTypes.indexOf(_tran.getType()) != -1)
            {
               _ids.add(_tran.getID());
               _names.add(_tran.getName());
            }
         }
      }
      
      //
      // convert keys and values to 2-D array
      if(_ids.size() == 0)
         return (String[][])null;
      
      String[][] _data = new String[_ids.size()][2];
      for(int i=0; i<_ids.size(); i++)
      {
         _data[i][0] = _ids.get(i);
         _data[i][1] = _names.get(i);
      }
      return _data;
   }

   /**
    * gets a list of SNMP transctions
    * @param pProfile
    * @return 2-D array keyed on [entry][0-value,1-name]
    */
   public static String[][] getSnmpTransactionsList(Profile pProfile)
   {
      // Unlike getTransactionsList, this always returns an array, with zero rows when there are no
      // SNMP transactions.
      OWBaseVector<SnmpTransaction> _trans = pProfile.getSnmpTransactions();
      int _size = _trans == null ? 0 : _trans.size();
      String[][] _data = new String[_size][2];
      for(int i=0; i<_size; i++)
      {
         SnmpTransaction _tran = _trans.get(i);
         _data[i][0] = _tran.getID();
         //
         // if there is a translation for this, use it instead of default
         String _name = OWMSGQuery.fetchMessage(pProfile.getAppCode() + ".SNMP_TRAN." + _tran.getID(), 1L);
         if(_name == null)
            _name = _tran.getName();
         _data[i][1] = _name;
      }
      return _data;      
   }
   
   /**
    * gets a list of CLI transctions
    * @param pProfile
    * @return 2-D array keyed on [entry][0-value,1-name]
    */
   public static String[][] getCliTransactionsList(Profile pProfile)
   {
      // No device interface yields a 0-by-0 array; callers iterating rows see nothing either way.
      if(pProfile.getDeviceInterface() == null)
         return new String[0][0];
      OWBaseVector<CliTransaction> _trans = pProfile.getDeviceInterface().getCliTransactions();
      int _size = _trans == null ? 0 : _trans.size();
      String[][] _data = new String[_size][2];
      for(int i=0; i<_size; i++)
      {
         CliTransaction _tran = _trans.get(i);
         _data[i][0] = _tran.getId();
         //
         // if there is a translation for this, use it instead of default
         String _name = OWMSGQuery.fetchMessage(pProfile.getAppCode() + ".CLI_TRANS." + _tran.getId(), 1L);
         if(_name == null)
            _name = _tran.getName();
         _data[i][1] = _name;         
      }
      return _data;
   }

   /**
    * gets an entity type definition.
    * @param pProfile profile to search in
    * @param pID type ID to seach for.
    * @return reference to type or null if not found.
    */
   public static EntityType getEntityType(Profile pProfile, String pID)
   {
      //
      // the UI uses the qualified id to uniquify the names, but sometimes
      // need to strip the application prefix off.
      String _id;
      // With application code "ABC", "ABC.router" and "router" both find entity "router"; the
      // debug messages report the stripped ID and the index where it was found.
      if(pID.startsWith(pProfile.getAppCode() + "."))
         _id = pID.substring(pProfile.getAppCode().length() + 1);
      else
         _id = pID;
      
      OWBaseVector<EntityType> _attribs = pProfile.getEntities();
      if(log.isDebugEnabled())
         log.debug("Searching for ID " + _id + " out of " + (_attribs == null ? 0 : _attribs.size()) + " entities");
      int _size = _attribs == null ? 0: _attribs.size();
      for(int i=0; i<_size; i++)
      {
         EntityType _attrib = _attribs.get(i);
         if(log.isDebugEnabled())
            log.debug("Entity ID checked: " + _attrib.getID() + " with Entity ID: " + _id);
         if(_attrib.getID().equals(_id))
         {
            if(log.isDebugEnabled())
               log.debug("Found Entity: " + _attrib.getName() + " (" + _attrib.getID() + ") " 
                  + " at index " + i);
            return _attrib;
         }
      }
      if(log.isDebugEnabled())
         log.debug("Did not find ID: " + _id + " in Entities");
      return null;
   }

   /**
    * Maps each writable device field name to its attribute type name. It stays null until
    * getAttributeType first needs a non-custom field, and is then built once and reused.
    */
   private static HashMap<String, String> DEVICE_FIELD_TO_TYPE = null;
   
   private static void populateDeviceTypeMap()
   {
      DEVICE_FIELD_TO_TYPE = new HashMap<String, String>();
      // Each row carries the field name at index 0 and a type key at index 1, which
      // REVERSE_CUSTOM_ATTRIBUTE_TYPE_MAP turns into a type name; a key absent from that map
      // stores null, so getAttributeType later throws for that field.
      Object[][] _fields = EquipmentMgr.getDeviceWritableFields();
      for(Object[] _def: _fields)
         DEVICE_FIELD_TO_TYPE.put(_def[0].toString(), ProfileTypeDefs.REVERSE_CUSTOM_ATTRIBUTE_TYPE_MAP.get(_def[1].toString()));
   }
   
   /**
    * gets the type of the attribute a SNMP attribute mapping writes to.
    * @param pAttribMap mapping to look up
    * @return type of the custom attribute or device field
    */
   public static String getAttributeType(
         Profile pProfile,
         SnmpAttributeMap pAttribMap)
   {
      // For a custom mapping, the entity type is found through getEntityType, so a prefixed entity
      // ID works, and then the custom attribute with the mapping's field name supplies the type.
      // No matching attribute raises RuntimeException.
      if(pAttribMap.getCustom())
      {
         EntityType _entity = ProfileUtil.getEntityType(pProfile, pAttribMap.getEntityId());
         OWBaseVector<CustomAttribute> _cusAttribs = _entity.getCustomAttributes();
         int _size = _cusAttribs == null ? 0 : _cusAttribs.size();
         for(int i=0; i<_size; i++)
         {
            CustomAttribute _cusAttrib = _cusAttribs.get(i);
            if(_cusAttrib.getName().equals(pAttribMap.getField()))
               return _cusAttrib.getType();
         }
         throw new RuntimeException("Custom attribute '" + pAttribMap.getField() + "'found for for Entity Type '" + _entity.getID() + "'");
      } else {
         // Non-custom mappings refer to built-in device fields, whose types come from the cached
         // map; a field missing from it raises RuntimeException.
         if(DEVICE_FIELD_TO_TYPE == null)
            populateDeviceTypeMap();
         String _type = DEVICE_FIELD_TO_TYPE.get(pAttribMap.getField());
         if(_type == null)
            throw new RuntimeException("Type not found for attribute '" + pAttribMap.getField() + "'");
         return _type;
      }
   }
   
   
   /**
    * 
    * @return The Group corresponding to the id, or null
    * if it does not exist.
    */
   public static Group findBaseGroup(Profile pProfile,
                                           String pCompId)
   {
      // Searches only the direct children of the root group for an ID equal to pCompId, so deeper
      // groups with that ID are never returned; children without an ID are skipped.
      Group _root = pProfile.getGroups();
      if(_root == null)
         return null;
      OWBaseVector<Group> _children = _root.getChildren();
      int _size = _children == null ? 0 : _children.size();
      for(int i=0; i<_size; i++)
      {
         Group _tmp = _children.get(i);
         if(_tmp.getID() != null && _tmp.getID().equals(pCompId))
            return _tmp;
      }
      return null;
   }

   /**
    * adds a default service mapping to a SNMP transaction.  This does
    * not push to core, it add locally.
    * @param pTrans transaction to add a default mapping for.
    */
   public static void addDefaultSnmpTransServiceMapping(Profile pProfile, SnmpTransaction pTrans)
   {
      // Builds a show mapping whose service ID and transaction ID are both the transaction's ID,
      // with the SNMP show rule and form classes, and files it under "DDI_SHOW". It appends
      // without checking for an existing mapping, so calling it twice adds two entries.
      ServiceDef _showDef = new ServiceDef();
      _showDef.setServiceID(pTrans.getID());
      _showDef.setName(pTrans.getName());
      _showDef.setDescription(pTrans.getDescription());
      _showDef.setForm("com.obviro.redcell.devicedriver.base.show.SnmpShowForm");
      _showDef.setRuleImpl("com.obviro.devicedriver.base.rules.show.SnmpShowImpl");
      _showDef.setTransactionId(pTrans.getID());
      ProfileUtil.addServiceDef(pProfile, "DDI_SHOW", _showDef);
   }
   
   /**
    * adds a default service mapping to a CLI transaction.  This does
    * not push to core, it add locally.
    * @param pTrans transaction to add a default mapping for.
    */
   public static void addDefaultCliTransServiceMapping(Profile pProfile, CliTransaction pTrans)
   {
      String _transType = pTrans.getType();
      // SHOW mappings use the transaction's own ID as service ID, so each show transaction gets a
      // distinct service; the other types below use fixed service IDs.
      if(_transType.equals("SHOW"))
      {
         ServiceDef _srvDef = ProfileUtil.mkSrvDef(pTrans.getId(),
               pTrans,
               "com.obviro.devicedriver.base.rules.show.CliShowImpl",
               "com.obviro.redcell.devicedriver.base.show.CliShowForm");
         ProfileUtil.addServiceDef(pProfile, "DDI_SHOW", _srvDef);
      }
      else if(_transType.equals("BACKUP"))
      {
         // Backup, restore and deploy each add two mappings under "DDI_NETRESTORE" with the same
         // rule and form, one with the plain service ID and one with the "GLOBAL_" form, e.g.
         // "BACKUP" and "GLOBAL_BACKUP".
         ServiceDef _srvDef = ProfileUtil.mkSrvDef(
               "BACKUP",
               pTrans,
               "com.obviro.devicedriver.base.rules.nr.BackupImpl",
               "com.obviro.redcell.devicedriver.base.nr.BackupDataForm");
         ProfileUtil.addServiceDef(pProfile, "DDI_NETRESTORE", _srvDef);
         _srvDef = ProfileUtil.mkSrvDef(
               "GLOBAL_BACKUP",
               pTrans,
               "com.obviro.devicedriver.base.rules.nr.BackupImpl",
               "com.obviro.redcell.devicedriver.base.nr.BackupDataForm");
         ProfileUtil.addServiceDef(pProfile, "DDI_NETRESTORE", _srvDef);
      }
      else if(_transType.equals("RESTORE"))
      {
         ServiceDef _srvDef = ProfileUtil.mkSrvDef(
               "RESTORE",
               pTrans,
               "com.obviro.devicedriver.base.rules.nr.RestoreImpl",
               "com.obviro.redcell.devicedriver.base.nr.RestoreDataForm");
         ProfileUtil.addServiceDef(pProfile, "DDI_NETRESTORE", _srvDef);
         _srvDef = ProfileUtil.mkSrvDef(
               "GLOBAL_RESTORE",
               pTrans,
               "com.obviro.devicedriver.base.rules.nr.RestoreImpl",
               "com.obviro.redcell.devicedriver.base.nr.RestoreDataForm");
         ProfileUtil.addServiceDef(pProfile, "DDI_NETRESTORE", _srvDef);
      }
      else if(_transType.equals("DEPLOY"))
      {
         ServiceDef _srvDef = ProfileUtil.mkSrvDef(
               "DEPLOY",
               pTrans,
               "com.obviro.devicedriver.base.rules.nr.DeployImpl",
               "com.obviro.redcell.devicedriver.base.nr.DeployDataForm");
         ProfileUtil.addServiceDef(pProfile, "DDI_NETRESTORE", _srvDef);
         _srvDef = ProfileUtil.mkSrvDef(
               "GLOBAL_DEPLOY",
               pTrans,
               "com.obviro.devicedriver.base.rules.nr.DeployImpl",
               "com.obviro.redcell.devicedriver.base.nr.DeployDataForm");
         ProfileUtil.addServiceDef(pProfile, "DDI_NETRESTORE", _srvDef);
      }
      else if(_transType.equals("ACTIVE_CONFIG"))
      {
         // Active-config mappings get an empty form string and a single service ID.
         ServiceDef _srvDef = ProfileUtil.mkSrvDef(
               "ACTIVE_CONFIG",
               pTrans,
               "com.obviro.devicedriver.base.rules.nr.ActiveConfigImpl",
               "");
         ProfileUtil.addServiceDef(pProfile, "DDI_NETRESTORE", _srvDef);
      }
      else {
         // Any other type adds nothing; the message names
         // ProfileTypeDefs.CLI_TRANS_HAVE_DEFAULT_SERVICE_MAPPING as the list that should match
         // the types handled here.
         log.error("Can't add default mapping for cli trans type '" + _transType + "' check ProfileTypeDefs.CLI_TRANS_HAVE_DEFAULT_SERVICE_MAPPING");
      }
   }

   /**
    * Copies name and transaction ID from the CLI transaction; an empty description is replaced by
    * the name, so a transaction "Backup" without description yields description "Backup".
    */
   private static ServiceDef mkSrvDef(String pSrvId, CliTransaction pTrans, String pRule, String pForm)
   {
      ServiceDef _srvDef = new ServiceDef();
      _srvDef.setServiceID(pSrvId);
      _srvDef.setName(pTrans.getName());
      if(MiscUtil.isEmpty(pTrans.getDescription()))
         _srvDef.setDescription(pTrans.getName());
      else
         _srvDef.setDescription(pTrans.getDescription());
      _srvDef.setTransactionId(pTrans.getId());
      _srvDef.setRuleImpl(pRule);
      _srvDef.setForm(pForm);
      return _srvDef;
   }
   
   /**
    * Creates the profile's services vector, the component entry and its service vector when they
    * are missing, then appends pSrvDef. No duplicate check is made, and a new component goes at
    * the end of the list.
    */
   public static void addServiceDef(Profile pProfile, String pCompId,
         ServiceDef pSrvDef)
   {
      ComponentServices _compSrvs = ProfileUtil.findComponent(pProfile, pCompId);
      if(_compSrvs == null)
      {
         OWBaseVector<ComponentServices> _comSrvs = pProfile.getServices();
         if(_comSrvs == null)
         {
            _comSrvs = new OWBaseVector<ComponentServices>(ComponentServices.class);
            pProfile.setServices(_comSrvs);
         }
         _compSrvs = new ComponentServices();
         _compSrvs.setComponentID(pCompId);
         _comSrvs.add(_compSrvs);
      }
      OWBaseVector<ServiceDef> _srvs = _compSrvs.getServices();
      if(_srvs == null)
      {
         _srvs = new OWBaseVector<ServiceDef>(ServiceDef.class);
         _compSrvs.setServices(_srvs);
      }
      _srvs.add(pSrvDef);
   }
   
   public static String[][] getServiceTypes(Profile pProfile)
   {
      // Profiles of any type other than "Codeless" get the shared SdkTypeDefs.SERVICE_TYPES array
      // itself, so a caller that changes it changes it for every later call.
      if(!pProfile.getType().equals("Codeless"))
         return SdkTypeDefs.SERVICE_TYPES;
      
      //
      // codeless profile, no custom commands allowed!
      int _cnt = 0;
      // Two passes over the same array: the first counts rows whose type key does not end in
      // "_CUSTOM", the second fills an array of exactly that size. Example: keys "SHOW",
      // "SHOW_CUSTOM" and "BACKUP" give a two-row result in that order. The rows are the shared
      // row arrays, not copies.
      for(String[] _item: SdkTypeDefs.SERVICE_TYPES)
         if(!_item[0].endsWith("_CUSTOM"))
         {
            if(debug)
               log.debug("getServiceTypes: will add '" + _item[0] + "' (" + _item[1] + ")");
            _cnt++;
         }
      
      String[][] _srvTypes = new String[_cnt][2];
      _cnt = 0;
      for(String[] _item: SdkTypeDefs.SERVICE_TYPES)
         if(!_item[0].endsWith("_CUSTOM"))
         {
            if(debug)
               log.debug("getServiceTypes: adding '" + _item[0] + "' (" + _item[1] + ")");
            _srvTypes[_cnt] = _item;
            _cnt++;
         }
      return _srvTypes;
   }
   
   /**
    * gets CLI attributes that are associated with a particular Show transaction.
    * @param pShowTransId Show transaction ID associated with attributes to get.
    * @return array of CliAttribute instances filtered to given Show transaction.
    */
   public static List<CliAttribute> getCliAttributes(
      Profile pProfile, 
      String pShowTransId)
   {
      // Returns the CLI attributes whose show transaction ID equals pShowTransId, in profile
      // order, or an empty list when there are none or the profile has no CLI attributes.
      ArrayList<CliAttribute> _result = new ArrayList<CliAttribute>();
      OWBaseVector<CliAttribute> _cliAttribs = pProfile.getCliAttributes();
      int _size = _cliAttribs == null ? 0 : _cliAttribs.size();
      for(int i=0; i<_size; i++)
      {
         CliAttribute _attrib = _cliAttribs.get(i);
         if(_attrib.getShowTransId().equals(pShowTransId))
            _result.add(_attrib);
      }
      return _result;
   }
   
   /**
    * takes a set of CLI descriptions and parses them into CliCollectedAttribute descriptions
    * for use on the user screen.
    * @param pAttributes collection of CLI attribute descriptions
    * @param pLines lines of configuration to parse
    * @return list of CliCollectedattribute objects containing constructed data
    */
   public static List<CliCollectedAttribute> getAttributes(List<CliAttribute> pAttributes, OWSet<String> pLines)
   {
      if(debug)
         log.debug("getAttributes");
      // Both arguments are required; either being null throws before any result is built, while an
      // empty list simply gives an empty result.
      if(pAttributes == null || pLines == null)
         throw new IllegalArgumentException("Required arguments missing");
      List<CliCollectedAttribute> _result = new ArrayList<CliCollectedAttribute>(pAttributes.size());
      long _start = 0;
      if(debug)
      {
         log.debug("getAttributes: start of processing for " + pAttributes.size() + " attributes against " + pLines.size() + " lines.");
         _start = System.currentTimeMillis();
      }
      
      //
      // setup patterns and results objects
      int _size = pAttributes.size();
      // Compiles each attribute's pair of patterns once, line pattern in column 0 and value
      // pattern in column 1, so the line loop below does not recompile them. The result list is
      // filled in the same order, so index p of the patterns, of pAttributes and of the result
      // always refer to the same attribute.
      RE[][] _patterns = new RE[_size][2];
      for(int i=0; i<_size; i++)
      {
         CliAttribute _attrib = pAttributes.get(i);
         CliCollectedAttribute _toCollect = new CliCollectedAttribute();
         _result.add(_toCollect);
         _toCollect.setID(_attrib.getID());
         _toCollect.setName(_attrib.getName());
         _toCollect.setDescription(_attrib.getDescription());
         _toCollect.setErrorMessage(null);
         if(debug)
            log.debug("getAttributes: setup patterns for " + _attrib.getName());
         try {
            _patterns[i][0] = new RE(_attrib.getLinePattern());
         }
         catch(REException e) {
            _toCollect.setErrorMessage("Bad Line RE pattern '"+_attrib.getLinePattern()+"'");
            _patterns[i][0] = null;
         }
         try {
            _patterns[i][1] = new RE(_attrib.getDataPattern());
         }
         catch(REException e) {
            // When both patterns fail to compile, this message replaces the line-pattern message,
            // so only the value-pattern error is reported.
            _toCollect.setErrorMessage("Bad Value RE pattern '"+_attrib.getDataPattern()+"'");
            _patterns[i][1] = null;
         }
      }
      
      _size = pLines.size();
      for(int p=0; p<_patterns.length; p++)
      {
         // An attribute with a pattern that failed to compile keeps its compile error and gets no
         // value.
         if(_patterns[p][0] == null || _patterns[p][1] == null)
            continue;
         CliAttribute _attrib = pAttributes.get(p);
         boolean _foundLine = false;
         boolean _foundValue = false;
         for(int l=0; l<_size; l++)
         {
            String _line = pLines.get(l).toString();
            // Trimming, when the attribute asks for it, applies before both patterns, so patterns
            // written for trimmed lines need no leading spaces.
            _line = _attrib.getTrimBeforeParse() ? _line.trim() : _line;
            // gnu.regexp isMatch must match the whole line. Example: the line pattern "hostname
            // .*" accepts "hostname core1", but "hostname" alone does not.
            if(_patterns[p][0].isMatch(_line))
            {
               _foundLine = true;
               if(debug)
                  log.debug("getAttributes: line match for "+_attrib.getName());
               // getMatch finds the first value match anywhere in the line. A line that passes the
               // line pattern but has no value match leaves _foundValue false, and the search goes
               // on to later lines.
               REMatch _match = _patterns[p][1].getMatch(_line);
               if(_match == null)
                  continue;
               _foundValue = true;
               String _value;
               // With capture groups only group 1 is used. Example: value pattern "hostname (\S+)"
               // on "hostname core1" gives "core1"; with no groups the whole matched text is the
               // value.
               if(_patterns[p][1].getNumSubs() > 0)
                  _value = _match.toString(1);
               else
                  _value = _match.toString();
               // A null group text becomes the empty string, and trimming applies only to a
               // non-null value when the attribute asks for it.
               if(_value == null)
                  _value = "";
               else if(_attrib.getTrimResult())
                  _value = _value.trim();
               _result.get(p).setValue(_value);
               // The first line that yields a value wins, so later lines matching the same
               // patterns are ignored.
               break;
            }
         }
         // "Line not found" means no line matched the line pattern at all; "Value not found" means
         // at least one line matched but none of them yielded a value.
         if(!_foundLine)
            _result.get(p).setErrorMessage("Line not found matching '" + _attrib.getLinePattern() + "'");
         else if(!_foundValue)
            _result.get(p).setErrorMessage("Value not found matching '"+_attrib.getDataPattern()+"'");
      }
      if(debug)
      {
         // _start is set only when debug is on, and this elapsed time is computed only under the
         // same flag.
         long _time = System.currentTimeMillis() - _start;
         log.debug("getAttributes: finished processing; " + _time + " milliseconds");
      }
     return _result;
   }

   /**
    * Finds a service def that matches the service id parameter or
    * returns null.
    * @param pProfile profile to search
    * @param pCompSrvs component service instance to narrow search.
    * @param pSrvId service id to search for
    * @param pDevice device to spawn
    * @param pComponent component to validate against
    * @return null if no service is found,Device may not support the service, non-null otherwise.
    */
   public static ServiceDef findService(
         Profile pProfile,
         ComponentServices pCompSrvs,
         String pSrvId,
         IEquipment56 pDevice,
         IComponent56 pComponent)
   {
      // Returns the first definition with the requested service ID that passes the full
      // ProfileUtil.isValidService check, so a later definition with the same ID is used when an
      // earlier one fails. The license is looked up from the profile's application code, which is
      // the only use of pProfile here.
      if(debug)
         log.debug("findService: looking for  '" + pSrvId +"'");
      IOWProductLicense _license = MiscUtil.getLicense(pProfile.getAppCode());
      OWBaseVector<ServiceDef> _srvDefs = pCompSrvs.getServices();
      int _size = _srvDefs == null ? 0 : _srvDefs.size();
      if(debug)
         log.debug("findService: found " + _size +" service defs");
      for(int i=0; i<_size; i++)
      {
         ServiceDef _srvDef = _srvDefs.get(i);
         if(debug)
            log.debug("findService: looking at '" + _srvDef.getServiceID() + "'");
         if(pSrvId.equals(_srvDef.getServiceID()))
         {
            if(debug)
               log.debug("findService: found service '" + _srvDef.getServiceID() + "'");
            if(ProfileUtil.isValidService(_srvDef, pDevice, pComponent, _license))
               return _srvDef;
         }
      }
      return null;

   }

   /**
    * Finds a service def that matches the service id parameter or
    * returns null.
    * @param pProfile profile to search
    * @param pCompID component id to search under
    * @param pSrvId service id to search for
    * @param pImplRule rule implementation to match
    * @param pDevice device to test for
    * @param pComponent driver component byte the device
    * @return null if no service is found, Device may not support the service, non-null otherwise.
    */
   public static ServiceDef findService(
         Profile pProfile,
         String pCompID,
         String pSrvId,
         String pImplRule,
         IEquipment56 pDevice,
         IComponent56 pComponent)
   {
      if(debug)
         log.debug("findService: looking for  '" + pSrvId +"'");
      // Unlike the other overload, this one finds the component itself, uses
      // MiscUtil.isValidService and also requires the rule implementation to equal pImplRule
      // exactly.
      IOWProductLicense _license = MiscUtil.getLicense(pProfile.getAppCode());
      ComponentServices _compSrvs = ProfileUtil.findComponent(pProfile, pCompID);
      // An absent component means no service, so null is returned before any definition is
      // examined.
      if(_compSrvs == null)
      	return null;
      OWBaseVector<ServiceDef> _srvDefs = _compSrvs.getServices();
      int _size = _srvDefs == null ? 0 : _srvDefs.size();
      if(debug)
         log.debug("findService: found " + _size +" service defs");
      for(int i=0; i<_size; i++)
      {
         ServiceDef _srvDef = _srvDefs.get(i);
         if(debug)
            log.debug("findService: looking at '" + _srvDef.getServiceID() + "'");
         if(pSrvId.equals(_srvDef.getServiceID()))
         {
            if(debug)
               log.debug("findService: found service '" + _srvDef.getServiceID() + "'");
            if(MiscUtil.isValidService(_srvDef, pDevice, pComponent, _license) &&
                _srvDef.getRuleImpl().equals(pImplRule))
               return _srvDef;
         }
      }
      return null;

   }

   /**
    * Finds the service defs that match the service id parameter.
    * @param pProfile profile to search
    * @param pCompSrvs component service instance to narrow search.
    * @param pSrvId service id to search for
    * @param pDevice device to spawn
    * @param pComponent component to validate against
    * @return non-null, possibly empty, list of matching services valid for the device.
    */
   public static ArrayList<ServiceDef> findServices(
         Profile pProfile,
         ComponentServices pCompSrvs,
         String pSrvId,
         IEquipment56 pDevice,
         IComponent56 pComponent)
   {
      // Collects every definition with the requested service ID that MiscUtil.isValidService
      // accepts, in profile order; getTransactions sorts this list by priority afterwards.
      ArrayList<ServiceDef> _results = new ArrayList<ServiceDef>();
      IOWProductLicense _license = MiscUtil.getLicense(pProfile.getAppCode());
      OWBaseVector<ServiceDef> _srvDefs = pCompSrvs.getServices();
      int _size = _srvDefs == null ? 0 : _srvDefs.size();
      for(int i=0; i<_size; i++)
      {
         ServiceDef _srvDef = _srvDefs.get(i);
         if(pSrvId.equals(_srvDef.getServiceID()))
            if(MiscUtil.isValidService(_srvDef, pDevice, pComponent, _license))
               _results.add(_srvDef);
      }
      return _results;
   }
   
   /**
    * check if a given service id is present for a given component
    * @param pCompSrvs component name, as defined by Component class, to check for.
    * @param pSrvId service to search for
    * @return true if service mapping is present, false otherwise.
    */
   public static boolean isServiceMappingFor(Profile pProfile, String pCompSrvs, String pSrvId)
   {
      // Only tests for a definition with the ID; no device, license or OS check is made, so true
      // does not mean the service can run on a given device.
      ComponentServices _compSrv = findComponent(pProfile, pCompSrvs);
      if(_compSrv != null)
      {
         OWBaseVector<ServiceDef> _srvDefs = _compSrv.getServices();
         int _size = _srvDefs == null ? 0 : _srvDefs.size();
         for(int i=0; i<_size; i++)
         {
            ServiceDef _srvDef = _srvDefs.get(i);
            if(pSrvId.equals(_srvDef.getServiceID()))
               return true;
         }
      }
      return false;
   }
   
   public static ComponentServices findComponent(
         Profile pProfile,
         String pCompId)
   {
      // Returns the first component whose ID equals pCompId; pCompId is the receiver of equals, so
      // it must not be null, while components without an ID are simply skipped.
      OWBaseVector<ComponentServices> _comSrvs = pProfile.getServices();
      int _size = _comSrvs == null ? 0 : _comSrvs.size();
      for(int i=0; i<_size; i++)
      {
         ComponentServices _srvs = _comSrvs.get(i);
         if(pCompId.equals(_srvs.getComponentID()))
            return _srvs;
      }
      if(debug)
         log.debug("findComponent: " + pCompId + " not found for profile " + pProfile.getName());
      return null;
   }
   
   public static ArrayList<CliTransaction> getTransactions(
         String pCompId,
         String pSrvId,
         IEquipment56 pDevice)
   {
      if(debug)
         log.debug("getTransactions: " + pCompId + "." + pSrvId);
      
      // The profile comes from ProfileCache for the device rather than from a parameter, and the
      // device is also passed as the component to findServices.
      Profile _profile = ProfileCache.getInstance().getProfile(pDevice);
      
      ComponentServices _comp =
         ProfileUtil.findComponent(_profile, pCompId);
      if(_comp == null)
         return new ArrayList<CliTransaction>(0);
      
      //
      // find services for the actual device, doesn't search component because
      // we've already dialed that in.
      ArrayList<ServiceDef> _srvDefs = 
         findServices(_profile, _comp, pSrvId, pDevice, pDevice);
      
      //
      // order the services so that they can be executed in priority order
      Collections.sort(_srvDefs, new ServiceDefComparator());
      
      //
      // get the transactions for the services.  These don't need to be order aware
      ArrayList<CliTransaction> _trans = new ArrayList<CliTransaction>();
      DeviceInterface _di = _profile.getDeviceInterface();
      if(_di == null)
        return new ArrayList<CliTransaction>(0);
      OWBaseVector<CliTransaction> _cliTrans = _di.getCliTransactions();
      // Indexes the CLI transactions by ID for the lookup below; with duplicate IDs the later
      // transaction wins.
      HashMap<String, CliTransaction> _transMap = new HashMap<String, CliTransaction>();
      for(int i=0; i<_cliTrans.size(); i++)
      {
         CliTransaction _cliTran = _cliTrans.get(i);
         _transMap.put(_cliTran.getId(), _cliTran);
      }
      for(int i=0; i<_srvDefs.size(); i++)
      {
        ServiceDef _srvDef = _srvDefs.get(i);
        // A service whose transaction ID is not in the device interface makes HashMap.get return
        // null, and that null is added to the result at the service's position.
        _trans.add(_transMap.get(_srvDef.getTransactionId()));
      }
      return _trans;
   }
   
   /**
    * checks if a service is enabled by a license
    * @param pLicense
    * @param pSrvId the servide ID to validate
    * @return true if it is valid, false otherwise.
    */
   public static boolean isValidService(IOWProductLicense pLicense, String pSrvId)
   {
      if(debug)
         log.debug("isValidService: " + pSrvId);

      // A missing license means nothing license-bound is allowed.
      if(pLicense == null)
         return false;
      
      String _value = pLicense.getProperty(pSrvId);
      if(debug)
         log.debug("isValidService: value is " + _value);
      // The license property named by the service ID must be exactly "true"; "TRUE", "yes" or a
      // missing property all give false.
      return(_value != null && _value.equals("true"));
   }

   /**
    * Checks all the elements of service def against device and
    * world that is installed on this box.  If any of the checks
    * return false then the service def is not valid.
    * @param pServiceDef
    * @param pDevice
    * @param pComponent
    * @return true if the service can be run, false otherwise
    */
   public static boolean isValidService(
         ServiceDef pServiceDef, 
         IEquipment56 pDevice, 
         IComponent56 pComponent,
         IOWProductLicense pLicense)
   {
      if(debug)
      {
         log.debug("isValidService: checking " + pServiceDef.getServiceID() + ", entity type is '" + pComponent.getReferenceEntityType() + "'");
         log.debug("isValidService: component class is "+ pComponent.getClass().getName());
         log.debug("isValidService: common type is " + pComponent.getCommonType());
      }
      
      // The service's entity type must equal the component's reference entity type or be its last
      // dotted part. Example: service "router" passes for "router" and "ABC.router" but fails for
      // "ABC.corerouter", since that does not end with ".router". A null entity type in the
      // definition skips this check.
      if(pServiceDef.getEntityType() != null &&
            (!pComponent.getReferenceEntityType().equals(pServiceDef.getEntityType())) 
            && (!pComponent.getReferenceEntityType().endsWith("." +pServiceDef.getEntityType())))
            
      {
         if(debug)
            log.debug("isValidService: ENTITY_TYPE check failed; '" + 
                  pComponent.getReferenceEntityType() + "' does not end with '." + pServiceDef.getEntityType() + "'");
         return false;
      }
      
      // reports entity types that passed only on an exact, unqualified match
      if(pServiceDef.getEntityType() != null &&
    		  (pServiceDef.getDescription() == null || !pServiceDef.getDescription().contains("OME")) && 
    		  !pComponent.getReferenceEntityType().endsWith("." + pServiceDef.getEntityType()))
      {
    	  // Logging only: the method continues to the next check whether or not this error is
    	  // written.
    	  log.error("Modified check has allowed this check to pass! " +
    			  pComponent.getReferenceEntityType());
      }
      if(debug)
         log.debug("isValidService: ENTITY_TYPE check passed");

      // A definition with a null common type accepts any component; otherwise the two must be
      // equal.
      if(pServiceDef.getCommonType() != null &&
         !pServiceDef.getCommonType().equals(pComponent.getCommonType()))
      {
         if(debug)
            log.debug("isValidService: COMMON_TYPE check failed; '" + 
               pServiceDef.getCommonType() + "' vs '" + 
               pComponent.getCommonType() + "'");
         return false;
      }
      if(debug)
         log.debug("isValidService: COMMON_TYPE check passed");

      //check Specific Type (eg. v4Router v3Router)
      if(pServiceDef.getDriverType() != null &&
            !pServiceDef.getDriverType().equals(pComponent.getType()))
      {
         if(debug)
            log.debug("isValidService: DRIVER_TYPE check failed; '" + 
                  pServiceDef.getDriverType() + "' vs '" + 
                  pComponent.getType() + "'");
            return false;

      }
      if(debug)
         log.debug("isValidService: DRIVER_TYPE check passed");

      // The OS version comes from the device, not the component. A bound of 0 or less means no
      // bound. Example: min 12.0 and max 15.0 accept a device at 12.4 and reject 11.9 and 16.0;
      // with max 0 only the minimum applies.
      float _os = pDevice.getOSVersion();
      if(pServiceDef.getOSMin() > 0 && _os < pServiceDef.getOSMin())
      {
         if(debug)
            log.debug("isValidService: MIN_OS check failed; '" +
                  pServiceDef.getOSMin()+"' vs '"+_os+"'");
         return false;
      }
      if(debug)
         log.debug("isValidService: MIN_OS check passed");
      
      if(pServiceDef.getOSMax() > 0 && _os > pServiceDef.getOSMax())
      {
         if(debug)
            log.debug("isValidService: MAX_OS check failed; '" +
                  pServiceDef.getOSMax()+"' vs '"+_os+"'");
         return false;
      }
      if(debug)
         log.debug("isValidService: MAX_OS check passed");

      // Both sides are comma-separated capability lists; see isCapabilitiesSupported for how they
      // are compared.
      if(!isCapabilitiesSupported(pServiceDef.getCapabilities(), pDevice.getCapabilities()))
      {
         if(debug)
            log.debug("isValidService: CAPABILITIES check for '" + pServiceDef.getCapabilities() + "' failed, device supports '" 
                  + pDevice.getCapabilities() + "'");
            return false;
      }
      if(debug)
         log.debug("isValidService: CAPABILITIES check passed");
      
      //
      // if license is required for a service, check it.
      if(pServiceDef.getLicense())
      {
         if(debug)
            log.debug("isValidService: checking license for '" + 
                  pServiceDef.getServiceID() + "'");
         if(pLicense == null || !ProfileUtil.isValidService(pLicense, pServiceDef.getServiceID()))
         {
            if(debug)
               log.debug("isValidService: LICIENCE failed for '" + pServiceDef.getServiceID() + "'");
            return false;
         }
      }
      
      if(debug)
         log.debug("isValidService: LICIENCE check passed");
      return true;
   }
   
   /**
    * check for support of capabilities.
    * @param pRequired comma separated list of capabilities required.
    * @param pSupported comma separated list of capabilities supported.
    * @return true if every required capability is supported, false otherwise.
    */
   static final boolean isCapabilitiesSupported(String pRequired, String pSupported)
   {
      // An empty requirement always passes; a non-empty requirement against an empty supported
      // list always fails, even before splitting.
      if(MiscUtil.isEmpty(pRequired))
         return true;
      if(MiscUtil.isEmpty(pSupported))
         return false;
      // Entries are trimmed before comparison, so spaces around commas do not matter. Example:
      // required "ssh, snmp" against supported "snmp,ssh,telnet" passes, while required
      // "ssh,netconf" fails on "netconf". Empty required entries, as in "ssh,,snmp", are logged
      // and ignored.
      String[] _required = pRequired.split(",");
      String[] _supported = pSupported.split(",");
      boolean _pass = false;
      for(String _require: _required)
      {
         _require = _require.trim();
         if(!MiscUtil.isEmpty(_require))
         {
            _pass = false;
            for(String _support: _supported)
            {
               if(_support.trim().equals(_require))
               {
                  _pass = true;
                  break;
               }
            }
            if(!_pass)
               return false;
         } else {
            log.warn("required capability was empty; '" + pRequired + "'");
         }
      }
      return true;
   }

   /**
    * Interface class names that getAvailableInterfaces offers only to profiles that already use
    * them; the static block below fills it once when the class loads.
    */
   private static HashSet<String> DEPRECATED_DDI_INTERFACES = new HashSet<String>();
   
   static {
      DEPRECATED_DDI_INTERFACES.add("com.obviro.redcell.ddi.service.netrestore.NRImageTypeEnumAPI");
      DEPRECATED_DDI_INTERFACES.add("com.obviro.redcell.ddi.discovery.DeviceDiscoveryDefinitionEvent");
      DEPRECATED_DDI_INTERFACES.add("com.obviro.redcell.ddi.service.configx.CXConfigletTypeEnumAPI");
      DEPRECATED_DDI_INTERFACES.add("com.obviro.redcell.ddi.discovery.link.LinkDefinitionEvent");
      DEPRECATED_DDI_INTERFACES.add("com.obviro.redcell.ddi.policy.ProfileDefinitionEvent");
      DEPRECATED_DDI_INTERFACES.add("com.obviro.redcell.ddi.provision.mpls.vpls.VPLSCapabilitiesDDIDefinitionEvent");
      DEPRECATED_DDI_INTERFACES.add("com.obviro.redcell.ddi.provision.template.DDTemplateEnumAPI");
      DEPRECATED_DDI_INTERFACES.add("com.obviro.redcell.ddi.provision.template.TemplateDefinitionEvent");
      DEPRECATED_DDI_INTERFACES.add("com.obviro.redcell.ddi.assure.AlarmProcessing");
      //
      // these are prototype interfaces and shouldn't be used.
      DEPRECATED_DDI_INTERFACES.add("com.obviro.redcell.ddi.provision.vlan.VLANDefinitionEvent");
   }

   
   public static List<WidgetData> getAvailableInterfaces(Profile profile)
   {
      // Interface IDs the profile already uses; a deprecated interface stays selectable only if it
      // is in this set.
      HashSet<String> used = new  HashSet<String>();
      List<ApplicationInterface> ifs = profile.getInterfaces();
      for(ApplicationInterface i : ifs)
         used.add(i.getInterfaceID());
      
      
      boolean _codeless = profile.getType().equals("Codeless");
      List<WidgetData> _results = new ArrayList<WidgetData>();
      for(String[] _apiDef: ICommonDefs.DDI_API_LIST)
      {
        String ifClass = _apiDef[0];
        // Codeless profiles see only interfaces with a generic implementation, and the deprecated
        // rule still applies to those. For other profiles every non-deprecated interface is
        // offered, plus deprecated ones already in use.
        if(_codeless && !ProfileTypeDefs.DDI_API_GENERIC_IMPLS.containsKey(ifClass))
           continue;
        else if(!DEPRECATED_DDI_INTERFACES.contains(ifClass))
           _results.add(new WidgetData("", _apiDef[0], _apiDef[1]));
        else if(used.contains(ifClass))
           _results.add(new WidgetData("", _apiDef[0], _apiDef[1]));
      }
      // The list is sorted by display text before return, so its order does not follow
      // DDI_API_LIST.
      WidgetDataSorter.sortByDisplayText(_results);
      return _results;
   }

   /**
    * Exact ID lookup; unlike foundOneMatchForFilter, a missing filter throws
    * IllegalArgumentException instead of returning a value.
    */
   public static DeviceFilter getFilter(String filterId, Profile profile)
   {
      List<DeviceFilter> filters = profile.getDeviceFilters();
      for( DeviceFilter f : filters)
      {
         if(f.getID().equals(filterId))
            return f;
      }
      throw new IllegalArgumentException("filter id '" + filterId + "' is not in profile.");
   }


   /**
    * filters list of device oids to reutrn devices that match filter
    * @param filter filter used to filter devices, must not be null.
    * @param oids oids of devices to filter
    * @return filtered list of ods, possibly empty
    */
   public static List<String> filterDevices(DeviceFilter filter, List<String> oids)
   {
      // Empty input is returned as the same object, so the caller may get back its own list.
      if(MiscUtil.isEmpty(oids))
         return oids;
      
      // Loads all devices in one repository call; the result keeps the OIDs of matching devices in
      // the order the repository returns them.
      List<IDevice> devices = DeviceRepository.getInstance().getDevices(oids);
      
      List<String> results = new ArrayList<String>();
      for(IDevice device : devices)
      {
         if(isMatch(filter, device))
            results.add(device.getOid());
      }
      
      return results;
   }

   /**
    * Checks if a device is a match for a filter.
    * @param filter filter to check against
    * @param device device to check
    * @return true is device matches filter, false otherwise.
    */
   public static boolean isMatch(DeviceFilter filter, IEquipment56 device)
   {
      // Resolves the equipment's OID to the repository's IDevice so both overloads share the same
      // matching rules.
      IDevice iDevice = DeviceRepository.getInstance().getDevice(device.getOID());
      return isMatch(filter, iDevice);
   }
      
      
   public static boolean isMatch(DeviceFilter filter,  IDevice device)
   {
      // Every filter field that is empty or zero adds no constraint, and the first failing field
      // returns false. Common type must be equal.
      if(!MiscUtil.isEmpty(filter.getCommonType())
            && !filter.getCommonType().equals(device.getCommonType()))
         return false;
      if(!MiscUtil.isEmpty(filter.getDeviceType()))
      {
         String data = (device.getType()==null)?"":device.getType();
         // Device type, firmware and software use String.matches, so the filter is a regex over
         // the whole value. Example: "72[0-9]{2}" matches "7200" but not "17200"; a missing device
         // value is tested as "".
         if(!data.matches(filter.getDeviceType()))
            return false;
      }
      if(!MiscUtil.isEmpty(filter.getDeviceType()))
      {
         String data = (device.getType()==null)?"":device.getType();
         if(!data.matches(filter.getDeviceType()))
            return false;
      }
      if(!MiscUtil.isEmpty(filter.getFirmwareVersion()))
      {
         String data = (device.getFirmwareVersion()==null)?"":device.getFirmwareVersion();
         if(!data.matches(filter.getFirmwareVersion()))
            return false;
      }
      if(!MiscUtil.isEmpty(filter.getSoftwareVersion()))
      {
         String data = (device.getSoftwareVersion()==null)?"":device.getSoftwareVersion();
         if(!data.matches(filter.getSoftwareVersion()))
            return false;
      }
      if(!MiscUtil.isEmpty(filter.getCapabilities()))
      {
         // Every required capability must appear in the device's capability list; one missing
         // capability rejects the device.
         OWSet<String> require = filter.getCapabilities();
         List<String> devicCap = device.getCapabilities();
         for(String capability : require)
         {
            if(!devicCap.contains(capability))
               return false;
         }
      }
      // Both bounds at 0 disables the OS check; max 0 means minimum only. Example: min 12, max 0
      // rejects 11.5 and accepts 20; min 0, max 15 rejects 16 and accepts 5.
      if(filter.getOSMin() > 0.0 || filter.getOSMax() > 0.0)
      {
         if(filter.getOSMax() == 0.0)
         {
            if(device.getOSVersion() < filter.getOSMin())
               return false;
         } else {
            if(device.getOSVersion() < filter.getOSMin()
               || device.getOSVersion() > filter.getOSMax())
               return false;
         }
      }
      if(!MiscUtil.isEmpty(filter.getEntityTypes()))
      {
         OWSet<String> entityTypes = filter.getEntityTypes();
         String deviceEntityType = device.getEntityType();
         // Removes the owner prefix and the separator after it before comparing. Example: owner
         // "ABC" and entity type "ABC.router" become "router", which must equal one listed entity
         // type exactly.
         if(deviceEntityType.startsWith(device.getOwner()))
            deviceEntityType = deviceEntityType.substring(device.getOwner().length() + 1);
         boolean found = false;
         for(String entity : entityTypes)
         {
            if(entity.equals(deviceEntityType))
            {
               found = true;
               break;
            }
         }
         if(!found)
            return false;
      }
      if(!MiscUtil.isEmpty(filter.getModels()))
      {
         // Models are system object IDs; the device's must equal one listed entry exactly.
         OWSet<String> sysObjIds = filter.getModels();
         boolean found = false;
         for(String sysObjId : sysObjIds)
         {
            if(sysObjId.equals(device.getSysObjectID()))
            {
               found = true;
               break;
            }
         }
         if(!found)
            return false;
         else 
            return true;
      }
      
      return true;
   }

   /**
    * Returns true at the first OID naming a hard or soft group, or at the first device the filter
    * accepts, in list order. A filter ID missing from the profile is logged and gives false, which
    * makes buildForm hide the attribute.
    */
   private static boolean foundOneMatchForFilter(Profile profile, String filterId, List<String> deviceOids)
   {
      DeviceFilter filter = null;
      List<DeviceFilter> filters = profile.getDeviceFilters();
      for( DeviceFilter f : filters)
      {
         if(f.getID().equals(filterId))
         {
            filter = f;
            break;
         }
      }
      if(filter == null)
      {
         log.error("Filter '" + filterId + "' does not exist in profile '" + profile.getName() + "'");
         return false;
      }
      
      IDevice device = null;
      for(String oid : deviceOids)
      {
         if((oid.contains("HardGroup") || oid.contains("SoftGroup")))
            return true;
          device = DeviceRepository.getInstance().getDevice(oid);
         if(isMatch(filter, device))
            return true;
      }
      return false;
   }

   /**
    * builds a presnetation form from a DriverForm object in a profile.
    * @param profile profile to search in
    * @param form instance of form to convert
    * @param deviceOids optional argument that may be set to any of the deviceOids the form is applicable to.
    * @return the built presentation form
    */
   public static FormPresentation buildForm(Profile profile, DriverForm form, List<String> deviceOids)
   {
      // The form carries the DriverForm's title and its maximum attributes per column.
      FormPresentation fp = new FormPresentation(form.getTitle());
      fp.setMaxAttributesPerColumn(form.getMaxItemsPerColumn());
      
      List<DriverFormAttribute> attribs = form.getAttributes();
      for(DriverFormAttribute a : attribs)
      {
         //
         // check to see if the attribute is a part of this
         if(!MiscUtil.isEmpty(a.getFilter()) && deviceOids != null && deviceOids.size() != 0)
            if(foundOneMatchForFilter(profile, a.getFilter(), deviceOids)== false)
               continue;
         
         // The type string picks the element kind; radio and selection both use the coded-value
         // overload of build, and an unknown type throws RuntimeException, so one bad attribute
         // stops the whole form.
         FormAttributeTypes fat = FormAttributeTypes.find(a.getType());
         
         if(fat == FormAttributeTypes.CHECKBOX)
            build(fp.add().checkbox(a.getID()), a);
         else if(fat == FormAttributeTypes.IPADDRESS)
            build(fp.add().ipAddress(a.getID()), a);
         else if(fat == FormAttributeTypes.NUMBER)
            build(fp.add().numeric(a.getID(), Integer.class), a);
         else if(fat == FormAttributeTypes.PASSWORD)
            build(fp.add().password(a.getID()), a);
         else if(fat == FormAttributeTypes.RADIO)
            build(fp.add().radio(a.getID()), profile, a);
         else if(fat == FormAttributeTypes.SELECTION)
            build(fp.add().selection(a.getID()), profile, a);
         else if(fat == FormAttributeTypes.TEXT)
            build(fp.add().text(a.getID()), a);
         else
            throw new RuntimeException("Invalid type; " + a.getType());
      }
      
      return fp;
   }
   
   /**
    * Fills the element from the coded value set whose ID equals the attribute's options, in code
    * order. The default index is the last code whose value equals the default value, else 0.
    * Example: codes "a", "b", "c" with default "b" select index 1. If no set matches, the element
    * gets labels but no items and no value.
    */
   private static void build(SelectionElement element, Profile profile, DriverFormAttribute attribute)
   {
      setup((AbstractFormElement)element, attribute);
      
      List<CodedValueSet> codedValueSets = profile.getCodedValueSets();
      int idx = 0;
      int defaultIdx = 0;
      for(CodedValueSet cvs : codedValueSets)
      {
         if(attribute.getOptions().equals(cvs.getID()))
         {
            List<Code> codes = cvs.getCodes();
            for(Code c : codes)
            {
               element.addItem(c.getName(), c.getValue());
               if(c.getValue().equals(attribute.getDefaultValue()))
                  defaultIdx = idx;
               idx++;
            }
            element.setValue(defaultIdx);
            return;
         }
      }
   }

   private static void build(TextElements.Text element, DriverFormAttribute attribute)
   {
      setup((AbstractFormElement)element, attribute);
      element.setValue(attribute.getDefaultValue());
   }

   private static void build(TextElements.Numeric<Integer> element, DriverFormAttribute attribute)
   {
      setup(element, attribute);
      // The default value is parsed as a decimal integer, so an empty or non-numeric default makes
      // Integer.parseInt throw NumberFormatException while the form is built.
      element.setValue(Integer.parseInt(attribute.getDefaultValue()));
   }
   
   private static void build(CheckboxElement element, DriverFormAttribute attribute)
   {
      setup((AbstractFormElement)element, attribute);
      // Checked only when the default value is "true" in any letter case; empty or other text
      // leaves it unchecked.
      element.setValue(!MiscUtil.isEmpty(attribute.getDefaultValue()) && attribute.getDefaultValue().equalsIgnoreCase("true"));
   }
   
   private static void build(IPAddressElement element, DriverFormAttribute attribute)
   {
      setup((AbstractFormElement)element, attribute);
      element.setValue(attribute.getDefaultValue());
   }
   
   /**
    * Copies the properties every element kind shares; each build overload calls it before setting
    * its own value.
    */
   private static void setup(AbstractFormElement e, DriverFormAttribute attribute)
   {
      e.setLabel(attribute.getLabel());
      e.setHint(attribute.getHint());
      e.setTooltip(attribute.getToolTip());
      e.setReadonly(attribute.getReadOnly());
      e.setRequired(attribute.getRequired());
   }
   
   /**
    * Takes the user data from the form and inserts it
    *  into a map to be used later when building the replacement
    *  parameters.
    *  The form values are placed into params keyed on the
    *  form ID.
    * @param params
    * @param form
    */
   public static void updateReplacementParams(Profile profile, Map<String, String> params, FormPresentation form)
   {
      if(form == null)
         return;
      
      // Writes each element's typed value under its attribute name, replacing any value already in
      // params under that key.
      List<AbstractFormElement<?,?>> elements = form.getElements();
      for(AbstractFormElement<?,?> e : elements)
      {
         if(log.isDebugEnabled())
         {
            log.debug("updateReplacementParams: (TypedValue)["+e.getAttribute()+"] = '" + e.getTypedValue() + "'");
            log.debug("updateReplacementParams: (Value)["+e.getAttribute()+"] = '" + e.getValue() + "'");
         }
         // Concatenating with "" turns a null typed value into the text "null" rather than leaving
         // it out.
         params.put(e.getAttribute(), e.getTypedValue() + "");
      }
   }


   /**
    * gets a transaction object of the given type whose transfer protocol
    * and filter match the device.
    * @param device device to match against
    * @param profile profile containing the transactions
    * @param transType type of transactions to search for.
    * @param fileXferProtocol file transfer protocol the transaction must use
    * @return null if not found.
    */
   public static CliTransaction getTransaction(IDevice device, Profile profile, String transType, String fileXferProtocol)
   {
      if(profile.getDeviceInterface() == null)
         return null;
      // Two candidates are kept: the last matching transaction without a filter and the last
      // matching one whose filter accepts the device. The filtered one is preferred, so a
      // device-specific transaction overrides a general one of the same type and protocol.
      CliTransaction anyTrans = null;//filter is null
      CliTransaction filterTrans = null;
      List<CliTransaction> trans = profile.getDeviceInterface().getCliTransactions();
      String transProtocol = null;
      for(CliTransaction t : trans)
      {
         if(t.getType().equals(transType))
         {
            // Transactions with no options carry no protocol and can never match.
            if(t.getOptions() == null)
               continue;
            transProtocol = null;
            // The protocol is read only from deploy, backup or restore options; any other options
            // class leaves it null and the transaction is skipped.
            if(t.getOptions() instanceof DeployTransOptions)
            {
               transProtocol = ((DeployTransOptions)t.getOptions()).getProtocol();
            } else if(t.getOptions() instanceof BackupTransOptions){
               transProtocol = ((BackupTransOptions)t.getOptions()).getProtocol();
            } else if(t.getOptions() instanceof RestoreTransOptions){
               transProtocol = ((RestoreTransOptions)t.getOptions()).getProtocol();
            }
            // Protocols compare with equals on fileXferProtocol, so "tftp" and "TFTP" do not
            // match.
            if(transProtocol != null && fileXferProtocol.equals(transProtocol))
            {
               if(MiscUtil.isEmpty(t.getFilter()))
                  anyTrans = t;
               else 
               {
                  if(isMatch(profile, t.getFilter(), device))
                  {
                     filterTrans = t;
                  }
               }
            }
         }
      }
      if(filterTrans != null)
         return filterTrans;
      if(anyTrans != null)
         return anyTrans;
      
      return null;
   }
   
   public static boolean isMatch(Profile profile, String filterId, IDevice device)
   {
      // An empty filter ID accepts every device and "-" rejects every device; any other ID must
      // exist in the profile, or getFilter throws IllegalArgumentException.
      if(MiscUtil.isEmpty(filterId))
         return true;
      if("-".equals(filterId))
         return false;
      DeviceFilter filter = ProfileUtil.getFilter(filterId, profile);
      return ProfileUtil.isMatch(filter, device);
   }

   public static FileFormat getFileFormat(BackupTransOptions options)
   {
      // Missing options or an empty format default to TEXT; only the exact lowercase names select
      // another format, so "XML" falls back to TEXT.
      if(options == null || MiscUtil.isEmpty(options.getFileFormat()))
         return FileFormat.TEXT;

      String format = options.getFileFormat();
      if(format.equals("text"))
         return FileFormat.TEXT;
      if(format.equals("binary"))
         return FileFormat.BINARY;
      if(format.equals("xml"))
         return FileFormat.XML;
      
      return FileFormat.TEXT;
   }

   public static FileCompression getCompressionType(BackupTransOptions options)
   {
      // Same rule as getFileFormat: missing, empty or unknown names, including "ZIP" in capitals,
      // give UNCOMPRESSED.
      if(options == null || MiscUtil.isEmpty(options.getCompression()))
         return FileCompression.UNCOMPRESSED;
      String compression = options.getCompression();
      if(compression.equals("zip"))
         return FileCompression.ZIP;
      if(compression.equals("cab"))
         return FileCompression.CAB;
      if(compression.equals("gzip"))
         return FileCompression.GZIP;
      return FileCompression.UNCOMPRESSED;
   }

   /**
    * Returns the lowercase name for FTP, SFTP, TFTP and HTTP, and null for any other protocol or
    * for null.
    */
   public static String getEditorProtocolString(TransferProtocol protocol)
   {
      if(protocol == TransferProtocol.FTP)
         return "ftp";
      if(protocol == TransferProtocol.SFTP)
         return "sftp";
      if(protocol == TransferProtocol.TFTP)
         return "tftp";
      if(protocol == TransferProtocol.HTTP)
         return "http";
      return null;
   }
}
