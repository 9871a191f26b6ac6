package com.obviro.devicedriver.base.sdk;

import com.obviro.core.message.OWMSGQuery;
import com.obviro.devicedriver.base.sdk.comp.ApplicationInterfaceComparator;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.redcell.devicedriver.base.profile.ApplicationInterface;
import com.obviro.redcell.devicedriver.base.profile.BackupTransOptions;
import com.obviro.redcell.devicedriver.base.profile.CliAttribute;
import com.obviro.redcell.devicedriver.base.profile.CliAttributeMap;
import com.obviro.redcell.devicedriver.base.profile.CliCommand;
import com.obviro.redcell.devicedriver.base.profile.CliTransaction;
import com.obviro.redcell.devicedriver.base.profile.ComponentServices;
import com.obviro.redcell.devicedriver.base.profile.DeviceInterface;
import com.obviro.redcell.devicedriver.base.profile.DiscoveryDef;
import com.obviro.redcell.devicedriver.base.profile.DriverIcon;
import com.obviro.redcell.devicedriver.base.profile.EntityType;
import com.obviro.redcell.devicedriver.base.profile.Group;
import com.obviro.redcell.devicedriver.base.profile.IfTableResynOptions;
import com.obviro.redcell.devicedriver.base.profile.ImageType;
import com.obviro.redcell.devicedriver.base.profile.ImageTypes;
import com.obviro.redcell.devicedriver.base.profile.Model;
import com.obviro.redcell.devicedriver.base.profile.OsImageType;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.devicedriver.base.profile.ServiceDef;
import com.obviro.redcell.devicedriver.base.profile.Vendor;
import com.obviro.runtime.OWBaseVector;

import java.io.File;
import java.io.FileInputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * DDI Profile schema migrator. This class is used to migrate a DDI profile from
 * an older schema version to the new schema version
 */

public class ProfileSchemaMigration {
  private Logger log = Logger.getLogger(getClass());
  private boolean debug = log.isDebugEnabled();
  /**
   * The version gates at lines 118, 124 and 129 (below 4, 5 and 6) assume this value is at least
   * 6.
   */
  private static int LATEST_SCHEMA_VERSION = 6;
  private Profile profile;

  public ProfileSchemaMigration(Profile pProfile) {
    profile = pProfile;
  }

  public void migrate() {
    /*
     * If the profile is already at the latest schema version return
     * immediately
     */
    if (profile.getSchemaVersion() == LATEST_SCHEMA_VERSION) {
      return;
    }
    // Profiles newer than this class supports are rejected rather than downgraded.
    if (profile.getSchemaVersion() > LATEST_SCHEMA_VERSION) {
      throw new RuntimeException("Profile " + profile.getName() + " schema version ("
          + profile.getSchemaVersion() + ") is newer than I can handle, check install");
    }
    int previousVersion = profile.getSchemaVersion();
    if (log.isDebugEnabled()) {
      log
          .debug("Migrating profile '" + profile.getName() + "' from schema version "
              + previousVersion + " to " + LATEST_SCHEMA_VERSION);
    }
    // The version is stamped before any step runs. The version-gated steps below test
    // previousVersion, which was captured at line 68, and not the profile's current value. The
    // remaining steps are guarded only by checks on the profile's data, so they run for any older
    // version whenever that data is still in the old shape.
    profile.setSchemaVersion(LATEST_SCHEMA_VERSION);

    // Create Entity Types from Models
    if (MiscUtil.isEmpty(profile.getEntities())) {
      createEntityTypesFromModels();
    }
    // Generate vendor oid if empty
    Vendor _vendor = profile.getVendor();
    if (_vendor != null && MiscUtil.isEmpty(_vendor.getFixedOID())) {
      generateVendorFixedOID();
    }
    // Move CLI attributes
    if (MiscUtil.isEmpty(profile.getCliAttributes())) {
      moveCliAttributesToProfile();
    }

    // Start groups operations here
    if (profile.getGroups() == null) {
      migrateGroupInfo();
    }

    // Move backup options to backup trasaction if backup supported
    DeviceInterface _devIf = profile.getDeviceInterface();
    if (_devIf != null) {
      if (_devIf.getTftpSupport() || _devIf.getFtpSupport() || _devIf.getSftpSupport()) {
        // Only entered when at least one transfer flag is set. The move clears all three flags, so
        // a profile that has already been migrated does not enter it again.
        moveBackupOptionsToTransaction();
      }
    }
    DiscoveryDef _disc = profile.getDiscovery();
    if (_disc != null) {
      // Move if table options to service definitions
      if (_disc.getIfTableOptions() != null) {
        moveIfTableOptionsToServiceDef();
      }
    }
    if (MiscUtil.isEmpty(profile.getDriverIcons())) {
      // Runs after createEntityTypesFromModels. createIconDefinitions iterates the entity list and
      // the model list without a null check. Both lists must therefore be non-null by this point.
      createIconDefinitions();
    }
    // Move image types from old location to application interfaces area
    if (!MiscUtil.isEmpty(profile.getImageTypes())) {
      // This must come before migrateOsImageData at line 133. That step finds the image types in
      // the options of an application interface, which is where this step puts them.
      moveImageTypesToAppInterfaceDef();
    }
    // convert setup commands to transaction object if we are here from schema
    // version < 4
    if (previousVersion < 4 && _devIf != null && _devIf.getSetupCommands() != null
        && _devIf.getSetupCommands().size() > 0) {
      convertSetupCmdsToTrans();
    }

    // add JDDI driver interfaces if not there already
    if (previousVersion < 5 && countNewDriverInterfaces() == 0) {
      addJDDIRegistrationToProfile();
    }

    // update model id's
    if (previousVersion < 6) {
      updateModelIDs();

      // migrate os image types
      migrateOsImageData();
    }
  }

  private int countNewDriverInterfaces() {
    List<ApplicationInterface> ifs = profile.getInterfaces();
    int count = 0;
    if (ifs != null) {
      for (ApplicationInterface i : ifs) {
        if (i.getType().equals("JDDI")) {
          count++;
        }
      }
    }
    return count;
  }

  private void addJDDIRegistrationToProfile() {
    // The file path is built from the system property oware.user.root (default "/dorado"), then
    // /owareapps/<profile name>/lib/interfaces.ddi.
    File ifDDIFile =
        new File(System.getProperty("oware.user.root", "/dorado") + "/owareapps/"
            + profile.getName() + "/lib/interfaces.ddi");
    OWBaseVector<ApplicationInterface> ifs = profile.getInterfaces();
    // The interface list is created here, even when the file below is missing. After this method
    // the profile always has a non-null interface list.
    if (ifs == null) {
      profile.setInterfaces(new OWBaseVector<ApplicationInterface>(ApplicationInterface.class));
      ifs = profile.getInterfaces();
    }
    FileInputStream _input = null;
    if (ifDDIFile.exists() && ifDDIFile.isFile() && ifDDIFile.canRead()) {
      Properties _props = new Properties();
      try {
        _input = new FileInputStream(ifDDIFile);
        _props.load(_input);

        Set<Object> _keys = _props.keySet();

        for (Object _prop : _keys) {
          String _key = _prop.toString();

          int _pos = _key.indexOf('.');
          if (_pos != -1) {
            // The text after the first dot of the key becomes the interface ID, so "a.b.C" yields
            // "b.C". Keys without a dot are skipped. The value becomes the setup rule.
            String _interface = _key.substring(_pos + 1);
            String _implementor = _props.get(_key).toString();

            ifs.add(buildAppIf(_interface, _implementor));
          }
        }
        // Properties keys come back in no defined order, so the list is sorted after adding.
        Collections.sort(ifs, new ApplicationInterfaceComparator());
        profile.setInterfaces(ifs);
      } catch (Exception e) {
        e.printStackTrace();
      } finally {
        if (_input != null) {
          try {
            _input.close();
          } catch (Exception e) {
            // ignore
          }
        }
      }
    }
  }

  private ApplicationInterface buildAppIf(String ifName, String impl) {
    ApplicationInterface appIf = new ApplicationInterface();
    appIf.setType("JDDI");
    appIf.setInterfaceID(ifName);
    appIf.setSetupRule(impl);

    return appIf;
  }

  private void migrateOsImageData() {
    if (profile.getOsImageTypes() == null || profile.getOsImageTypes().size() == 0) {
      List<ApplicationInterface> appIfs = profile.getInterfaces();
      if (appIfs != null) {
        for (ApplicationInterface appIf : appIfs) {
          if (appIf != null && appIf.getOptions() != null
              && (appIf.getOptions() instanceof ImageTypes)) {
            // Found the beast
            ImageTypes oldImgType = (ImageTypes) appIf.getOptions();

            List<ImageType> oldImgTypes = oldImgType.getTypes();

            if (oldImgTypes != null && oldImgTypes.size() > 0) {
              OWBaseVector<OsImageType> newImages = new OWBaseVector<OsImageType>(OsImageType.class);
              OsImageType newImg;
              for (ImageType img : oldImgTypes) {
                newImg = new OsImageType();

                newImg.setID(img.getID());
                newImg.setName(img.getName());

                newImages.add(newImg);
              }
              profile.setOsImageTypes(newImages);
            }
            // Only the first interface that carries ImageTypes is used. The loop stops there even
            // if that interface's list is empty. Only the ID and name are carried over to each
            // OsImageType.
            break;
          }
        }
      }
    }
  }

  private void updateModelIDs() {
    List<Model> models = profile.getModels();
    HashSet<String> names = new HashSet<String>();
    if (models != null) {
      for (Model model : models) {
        if (MiscUtil.isEmpty(model.getID())) {
          // Example: names "Core Router", "core router" and "Core_Router" become CORE_ROUTER,
          // CORE_ROUTER1 and CORE_ROUTER2. Uniqueness is checked only against IDs generated in
          // this pass. Models that already have an ID are left untouched.
          String id = model.getName().replace(' ', '_').toUpperCase();
          if (names.contains(id)) {
            int i = 1;
            while (names.contains(id + i)) {
              i++;
            }
            id += i;
          }
          model.setID(id);
          names.add(id);
        }
      }
    }
  }

  private void convertSetupCmdsToTrans() {
    DeviceInterface _devIf = profile.getDeviceInterface();
    OWBaseVector<CliCommand> _setupCmds = _devIf.getSetupCommands();
    CliTransaction _setupTrans = new CliTransaction();
    _setupTrans.setType("SETUP");
    // The setup transaction continues past a failing command.
    _setupTrans.setContinueOnError(true);
    _setupTrans.setDescription("Default Setup Transaction");
    _setupTrans.setId("DEFAULT_SETUP");
    _setupTrans.setName("Default Setup");
    // The existing command vector is handed to the transaction unchanged. Clearing it at line 274
    // stops the check at line 118 from converting it a second time.
    _setupTrans.setCommands(_setupCmds);

    OWBaseVector<CliTransaction> _trans = _devIf.getCliTransactions();
    if (_trans == null) {
      _trans = new OWBaseVector<CliTransaction>(CliTransaction.class);
      _devIf.setCliTransactions(_trans);
    }
    _trans.add(_setupTrans);
    _devIf.setSetupCommands(null);
  }

  /**
   * Moves image type information from old location/format (global to the
   * profile) to new location (local to the application interface using the
   * base image types setup rule)
   */
  private void moveImageTypesToAppInterfaceDef() {
    OWBaseVector<ImageType> _old = profile.getImageTypes();
    ImageTypes _imageTypes = new ImageTypes();
    _imageTypes.setTypes(_old);

    OWBaseVector<ApplicationInterface> _ddiIfs = profile.getInterfaces();
    if (_ddiIfs != null) {
      for (ApplicationInterface _if : _ddiIfs) {
        // Only the first interface with this setup rule receives the image types.
        if (_if.getSetupRule().equals("com.obviro.devicedriver.base.rules.nr.BaseImageTypesSetup")) {
          _if.setOptions(_imageTypes);
          break;
        }
      }
    }
    // The profile-level list is cleared whether or not an interface with the base image types
    // setup rule was found.
    profile.setImageTypes(null);
  }

  private void createIconDefinitions() {
    if (debug) {
      log.debug("migrating driver icons");
    }
    OWBaseVector<DriverIcon> _icons = new OWBaseVector<DriverIcon>(DriverIcon.class);
    // The map is keyed by icon path, so each path gives exactly one DriverIcon. The puts run in
    // the order vendor, then entities, then models, so a model's name overrides an earlier name
    // for a shared path. The order of the resulting icons follows HashMap iteration and is
    // unspecified.
    HashMap<String, String> _map = new HashMap<String, String>();
    Vendor _vendor = profile.getVendor();
    if (_vendor != null) {
      if (!MiscUtil.isEmpty(_vendor.getIcon())) {
        _map.put(_vendor.getIcon(), _vendor.getName());
      }
    }
    OWBaseVector<EntityType> _entities = profile.getEntities();
    for (EntityType _ent : _entities) {
      if (!MiscUtil.isEmpty(_ent.getIcon())) {
        _map.put(_ent.getIcon(), _ent.getName());
      }
    }
    OWBaseVector<Model> _models = profile.getModels();
    for (Model _model : _models) {
      if (!MiscUtil.isEmpty(_model.getIcon())) {
        _map.put(_model.getIcon(), _model.getName());
      }
    }
    Set<String> _keys = _map.keySet();
    for (String _icon : _keys) {
      _icons.add(mkIcon(_icon, _map.get(_icon)));
    }
    profile.setDriverIcons(_icons);
  }

  /**
   * Moves the if table options from the discovery section to every service
   * definition of the inventory component that uses the SNMP if table resync
   * ruleimpl
   */
  private void moveIfTableOptionsToServiceDef() {
    DiscoveryDef _disc = profile.getDiscovery();
    IfTableResynOptions _options = _disc.getIfTableOptions();

    if (debug) {
      log.debug("migrating if table options");
    }
    // Delete from here
    _disc.setIfTableOptions(null);
    // Add to service def of component if table resync
    ComponentServices _compSrv = ProfileUtil.findComponent(profile, "DDI_RC_INVENTORY_ID");
    if (_compSrv != null) {
      OWBaseVector<ServiceDef> _services = _compSrv.getServices();
      for (int i = 0, _size = (_services == null ? 0 : _services.size()); i < _size; i++) {
        ServiceDef _srvDef = _services.get(i);
        if (_srvDef.getRuleImpl().equals("com.obviro.devicedriver.base.rules.resync.IfTableResync")) {
          log.debug("Profile schema migration, moving if table options to service '"
              + _srvDef.getName() + "'");
          // Every matching service def gets the same options object.
          _srvDef.setOptions(_options);
        }
      }
    }
  }

  /**
   * Assigns a fixed oid to the vendor, taken from the system property
   * vendor.oid.&lt;enterprise id&gt; if set, otherwise built from the
   * enterprise id
   */
  private void generateVendorFixedOID() {
    Vendor _vendor = profile.getVendor();
    log.warn("Profile schema migration[" + profile.getName()
        + "]: fixed oid for vendor is not set, assigning correct value");
    log.warn("Profile schema migration[" + profile.getName()
        + "]: looking up custom oid for enterprise id '" + _vendor.getEnterpriseId() + "'");
    // Example: enterprise id 9 looks up the system property "vendor.oid.9" and otherwise falls
    // back to "ENTERPRISE_9".
    String _fixedOid = System.getProperty("vendor.oid." + _vendor.getEnterpriseId());
    if (_fixedOid != null) {
      log.warn("Profile schema migration[" + profile.getName()
          + "]: assigning custom fixed oid '" + _fixedOid + "'");
    } else {
      _fixedOid = "ENTERPRISE_" + _vendor.getEnterpriseId();
      log.warn("Profile schema migration[" + profile.getName() + "]: assigning fixed oid '"
          + _fixedOid + "'");
    }
    _vendor.setFixedOID(_fixedOid);
  }

  /**
   * Moves the transfer protocol support flags of the device interface into a
   * <code>BackupTransOptions</code> object on each BACKUP CLI transaction and
   * clears the original flags.
   */
  private void moveBackupOptionsToTransaction() {
    DeviceInterface _devIf = profile.getDeviceInterface();
    OWBaseVector<CliTransaction> _cliTrans = _devIf.getCliTransactions();
    for (int i = 0, _size = (_cliTrans == null ? 0 : _cliTrans.size()); i < _size; i++) {
      CliTransaction _trans = _cliTrans.get(i);
      if (_trans.getType().equals("BACKUP")) {
        // The flags are read for every BACKUP transaction before lines 396-398 clear them. If they
        // were cleared first, every transaction would get "ftp".
        _trans.setOptions(mkBackupOptions(_devIf.getTftpSupport(), _devIf.getSftpSupport()));
      }
    }
    _devIf.setTftpSupport(false);
    _devIf.setFtpSupport(false);
    _devIf.setSftpSupport(false);
  }

  /**
   * Builds entity definitions for models that have no entity id. Use the model
   * name as both the entity name and description, and set the type to Device
   */
  private void createEntityTypesFromModels() {
    OWBaseVector<EntityType> _entities = new OWBaseVector<EntityType>(EntityType.class);
    // The profile's entity list is replaced with a new one, even if no model lacks an entity id.
    profile.setEntities(_entities);
    OWBaseVector<Model> _models = profile.getModels();
    for (Model _model : _models) {
      if (MiscUtil.isEmpty(_model.getEntityId())) {
        log.warn("Profile schema migration[" + profile.getName()
            + "]: adding entity type based on model " + _model.getName());
        EntityType _entity = new EntityType();
        // the ID keeps only the characters the editor allows in an entity ID
        _model.setEntityId(_model.getName().replaceAll("[^0-9A-Za-z_-]", "_"));
        _entity.setID(_model.getEntityId());
        _entity.setName(_model.getName());
        _entity.setDescription(_model.getName());
        _entity.setType("Device");
        _entities.add(_entity);
      }
    }
  }

  private DriverIcon mkIcon(String pIconPath, String pName) {
    DriverIcon _icon = new DriverIcon();
    _icon.setName(pName);
    _icon.setIconPath(pIconPath);
    return _icon;
  }

  /**
   * The protocol is chosen by precedence tftp, then sftp, then ftp. The ftp flag itself is never
   * passed in. Here "ftp" is what remains when neither of the other two flags was set.
   */
  private BackupTransOptions mkBackupOptions(boolean pTftp, boolean pSftp) {
    BackupTransOptions _opt = new BackupTransOptions();
    _opt.setFileFormat("text");
    if (pTftp) {
      _opt.setProtocol("tftp");
    } else if (pSftp) {
      _opt.setProtocol("sftp");
    } else {
      _opt.setProtocol("ftp");
    }
    return _opt;
  }

  /**
   * Migrates group information from the <code>ComponentServices</code> object
   * to the <code>Group</code> object. <br>
   * <br>
   * Service defs carry their menu grouping as a dotted string:<br>
   * <br>
   * &lt;serviceDef group="parent.child.grandchild"&gt;<br>
   * <br>
   * That is turned into a hierachy of groups such as: <br>
   * <br>
   * &lt;group id="parent"&gt; <br>
   * &lt;group id="child"&gt; <br>
   * &lt;group id="grandchild"&gt; <br>
   * <br>
   * Two groups, Configure and Show, are created under a root group; the groups
   * of the configuration services (DDI_VENDOR) are built under Configure and
   * those of the show services (DDI_SHOW) under Show.
   */
  private void migrateGroupInfo() {
    // The root, Configure and Show groups are always created, even when neither component exists.
    // This runs only when the profile has no groups.
    Group _root = mkGroup("ROOT", (String) null, null);
    profile.setGroups(_root);
    OWBaseVector<Group> _groups = new OWBaseVector<Group>(Group.class);
    _root.setChildren(_groups);
    Group _config = mkGroup("DDI_VENDOR", "Configure", null);
    Group _show = mkGroup("DDI_SHOW", "Show", null);

    _groups.add(_config);
    _groups.add(_show);

    ComponentServices _configComp = ProfileUtil.findComponent(profile, "DDI_VENDOR");
    if (_configComp != null) {
      migrateGroups(_config, _configComp);
    }
    ComponentServices _showComp = ProfileUtil.findComponent(profile, "DDI_SHOW");
    if (_showComp != null) {
      migrateGroups(_show, _showComp);
    }
    if (debug) {
      printGroups(profile.getGroups(), "");
    }
  }

  /**
   * Add a group to tree if service has a group pattern matching string defined
   */
  private void migrateGroups(Group pParent, ComponentServices pServices) {
    OWBaseVector<ServiceDef> _srvs = pServices.getServices();
    for (int i = 0, _size = (_srvs == null ? 0 : _srvs.size()); i < _size; i++) {
      ServiceDef _def = _srvs.get(i);
      if (!MiscUtil.isEmpty(_def.getGroup())) {
        String[] _ids = _def.getGroup().split("\\.");
        Group _cur = pParent;
        // A group ID is looked up only among the children of the current node. Services with a
        // shared prefix, such as "a.b" and "a.c", therefore share the node "a". The same ID under
        // different parents gives separate nodes.
        for (String _id : _ids) {
          Group _new = findGroup(_cur, _id);
          if (_new == null) {
            _new = mkGroup(_id, _cur, pServices);
          }
          _cur = _new;
        }
      }
    }
  }

  /**
   * Return Group node identified by pID
   */
  private Group findGroup(Group pParent, String pID) {
    OWBaseVector<Group> _children = pParent.getChildren();
    if (_children == null) {
      return null;
    }
    for (int i = 0, _size = _children.size(); i < _size; i++) {
      Group _grp = _children.get(i);
      if (_grp.getID().equals(pID)) {
        return _grp;
      }
    }
    return null;
  }

  /**
   * Make a child group and add it to the children of pParent
   */
  private Group mkGroup(String pID, Group pParent, ComponentServices pComp) {
    Group _node = new Group();
    _node.setID(pID);
    // The name is message 1 and the description is message 2 under the key
    // com.obviro.redcell.ddi.service.<id>.<component id>. Only the name falls back to the ID.
    String _name =
        OWMSGQuery.fetchMessage("com.obviro.redcell.ddi.service." + pID + "."
            + pComp.getComponentID(), 1L);
    if (_name == null) {
      _name = pID;
    }
    _node.setName(_name);
    _node.setDescription(OWMSGQuery.fetchMessage("com.obviro.redcell.ddi.service." + pID + "."
        + pComp.getComponentID(), 2L));
    OWBaseVector<Group> _children = pParent.getChildren();
    if (_children == null) {
      _children = new OWBaseVector<Group>(Group.class);
      pParent.setChildren(_children);
    }
    _children.add(_node);
    return _node;
  }

  /**
   * Make a new group
   */
  private Group mkGroup(String pID, String pName, String pDesc) {
    Group _node = new Group();
    _node.setID(pID);
    _node.setName(pName);
    _node.setDescription(pDesc);
    return _node;
  }

  private void printGroups(Group pGrp, String pSpacer) {
    log.debug(pSpacer + pGrp.getID() + " (" + pGrp.getName() + ")");
    // Each level of the tree is indented by two more spaces.
    for (int i = 0, _size = (pGrp.getChildren() == null ? 0 : pGrp.getChildren().size()); i < _size; i++) {
      printGroups(pGrp.getChildren(i), pSpacer + "  ");
    }
  }

  private void moveCliAttributesToProfile() {
    DiscoveryDef _disc = profile.getDiscovery();
    if (_disc != null && !MiscUtil.isEmpty(_disc.getCliAttributes())) {
      log.warn("Profile schema migration[" + profile.getName() + "]: moving CLI Attributes");

      int _size = _disc.getCliAttributes().size();
      OWBaseVector<CliAttribute> _cliAttribs = new OWBaseVector<CliAttribute>(CliAttribute.class);
      for (int i = 0; i < _size; i++) {
        CliAttributeMap _cliAttribMap = _disc.getCliAttributes(i);
        // Custom attributes are only logged. They stay in the discovery map with their parse
        // settings unchanged.
        if (_cliAttribMap.getCustom()) {
          log.warn("Profile schema migration[" + profile.getName()
              + "]: can't migrate custom attribute " + _cliAttribMap.getField());
        } else {
          CliAttribute _newAttribute = new CliAttribute();
          // Only the length of this prefix is used. The field is assumed to start with it, and
          // that is not checked. Example: field "RedCell.Config.EquipmentManager_Serial" with
          // entity id "CARD" gives the ID "CARD_Serial", or just "Serial" when there is no entity
          // id.
          int _skip = "RedCell.Config.EquipmentManager_".length();
          String _id;
          if (MiscUtil.isEmpty(_cliAttribMap.getEntityId())) {
            _id = _cliAttribMap.getField().substring(_skip);
          } else {
            _id = _cliAttribMap.getEntityId() + "_" + _cliAttribMap.getField().substring(_skip);
          }
          _newAttribute.setID(_id);
          _newAttribute.setName(_id);
          _newAttribute.setDescription(_id);
          _newAttribute.setType("STRING");
          _newAttribute.setDataPattern(_cliAttribMap.getDataPattern());
          _newAttribute.setLinePattern(_cliAttribMap.getLinePattern());
          _newAttribute.setShowTransId(_cliAttribMap.getShowTransId());
          _newAttribute.setTrimBeforeParse(_cliAttribMap.getTrimBeforeParse());
          _newAttribute.setTrimResult(_cliAttribMap.getTrimResult());

          _cliAttribs.add(_newAttribute);
          // After the move, the map keeps only a reference to the new attribute by ID, and its own
          // parse settings are cleared.
          _cliAttribMap.setCliAttributeId(_id);
          _cliAttribMap.setDataPattern(null);
          _cliAttribMap.setLinePattern(null);
          _cliAttribMap.setShowTransId(null);
          _cliAttribMap.setTrimBeforeParse(false);
          _cliAttribMap.setTrimResult(false);
        }
      }
      // The profile list is only set when at least one attribute was converted. If every attribute
      // is custom, the list stays empty.
      if (_cliAttribs.size() > 0) {
        profile.setCliAttributes(_cliAttribs);
      }
    }
  }

}
