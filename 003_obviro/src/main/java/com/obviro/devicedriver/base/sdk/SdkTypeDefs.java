/*
 * Holds the SDK's fixed lookup tables as public static fields: license modes and the driver
 * categories each unlocks, service type codes with display names, and, per service type, component
 * id, service id, CLI or SNMP transaction type, rule class name and form class name, plus alarm
 * severity and interface type tables. Static initializers fill every map at class load, and Java
 * runs them in the order they appear. The blocks building SERVICE_DEF_TO_SERVICE_TYPE,
 * SERVICE_TYPE_TO_NAME and SYSTEM_ACTION_CODE_TO_NAME read tables declared above them, so that
 * order must be kept. There are no methods; callers read the maps directly, and a key with no
 * entry yields null.
 */
package com.obviro.devicedriver.base.sdk;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * All members are static, so every caller in the JVM shares the same tables from class load
 * onward. The maps are public and not wrapped, so an entry changed at runtime is seen by every
 * later lookup.
 */
public class SdkTypeDefs {
    /**
     * Declared before every static block because the SERVICE_DEF_TO_SERVICE_TYPE builder logs
     * through it while the class is still initializing. If it were moved below that block it would
     * still be null when the error path runs.
     */
    private static Logger log = Logger.getLogger(SdkTypeDefs.class);

    /** No acess to driver APIs. */
    public static final int LICENSE_MODE_NO_ACCESS = 0;

    /** Access only for drivers with zero lines of code. */
    public static final int LICENSE_MODE_CODELESS_ONLY = 1;

    /** Access for Codeless and Advanced drivers. */
    public static final int LICENSE_MODE_ADVANCED = 2;

    /** Access for internal use only. */
    public static final int LICENSE_MODE_DORADO_DEV = 3;

    /**
     * Keyed by the LICENSE_MODE_ ints. Each value lists the driver categories that mode grants,
     * and each mode's list contains the previous mode's list plus more: mode 2 gives Codeless and
     * Advanced, and mode 3 adds Internal and Legacy. An int outside 0 to 3 has no entry, so get
     * returns null rather than an empty array.
     */
    public static Map<Integer, String[]> PROFILE_TYPE_TO_ACCESS_MODE = new HashMap<Integer, String[]>();
    static {
        // No access maps to an empty array, not to null, so a caller can loop over the result for
        // mode 0 and simply find nothing.
        PROFILE_TYPE_TO_ACCESS_MODE.put(LICENSE_MODE_NO_ACCESS, new String[]{});
        PROFILE_TYPE_TO_ACCESS_MODE.put(LICENSE_MODE_CODELESS_ONLY, new String[]{"Codeless"});
        PROFILE_TYPE_TO_ACCESS_MODE.put(LICENSE_MODE_ADVANCED, new String[]{"Codeless", "Advanced"});
        PROFILE_TYPE_TO_ACCESS_MODE.put(LICENSE_MODE_DORADO_DEV, new String[]{"Codeless", "Advanced", "Internal", "Legacy"});
    }

    /**
     * Ends with a dot so that a simple class name can be appended directly to form a fully
     * qualified name under this prefix.
     */
    public static final String SDK_PKG = "com.obviro.redcell.devicedriver.base.sdk.";

    /**
     * Marker stored in SERVICE_TYPE_TO_SERVICE_ID in place of a real service id. The definition-id
     * builder below tests for it before anything else and then forms the key from the component id
     * and, when one exists, the rule class name, leaving out any service id part.
     */
    public static final String DRIVER_DEFINE_SERVICE_ID_FLAG = "*DRIVER_DEFINE*";

    /**
     * Application interface type codes, kept as plain constants; no other table in this class
     * reads them.
     */
    public static final String APP_IF_TYPE_DDI = "DDI";
    public static final String APP_IF_TYPE_OCI = "OCI";
    public static final String APP_IF_TYPE_JDDI = "JDDI";

    /**
     * Maps uppercase type codes to display labels. Lookup is case-sensitive, so "string" finds
     * nothing, and a code outside these eight returns null.
     */
    public static HashMap<String, String> TYPE_DISPLAY_VALUES = new HashMap<String, String>();
    static {
        TYPE_DISPLAY_VALUES.put("STRING","String");
        TYPE_DISPLAY_VALUES.put("IP","IP Address");
        TYPE_DISPLAY_VALUES.put("INT","Integer");
        TYPE_DISPLAY_VALUES.put("BOOL","Boolean");
        TYPE_DISPLAY_VALUES.put("FLOAT","Float");
        TYPE_DISPLAY_VALUES.put("LONG","Long");
        TYPE_DISPLAY_VALUES.put("DATE","Date");
        TYPE_DISPLAY_VALUES.put("DOUBLE","Double");
    }

    /**
     * Service type codes. Of each value, code here examines only the ending: the definition-id
     * builder tests whether the string value, not the constant name, ends with "_CUSTOM" to choose
     * the custom key form.
     */
    public static final String SERVICE_TYPE_SHOW_CLI         = "RMC_SHOW_CLI";
    public static final String SERVICE_TYPE_SHOW_SNMP        = "RMC_SHOW_SNMP";
    public static final String SERVICE_TYPE_SHOW_CUSTOM      = "RMC_SHOW_CUSTOM";

    /**
     * Backup, restore and deploy each come in plain, custom, global and global-custom forms, while
     * active config has only plain and custom. A global form and its non-global counterpart share
     * a component id and rule class but differ in service id, and that difference keeps their
     * derived definition ids apart.
     */
    public static final String SERVICE_TYPE_BACKUP           = "NR_BACKUP";
    public static final String SERVICE_TYPE_BACKUP_CUSTOM    = "NR_BACKUP_CUSTOM";
    public static final String SERVICE_TYPE_BACKUP_GLOBAL    = "NR_BACKUP_GLOBAL";
    public static final String SERVICE_TYPE_BACKUP_GLOBAL_CUSTOM    = "NR_BACKUP_GLOBAL_CUSTOM";
    public static final String SERVICE_TYPE_RESTORE          = "NR_RESTORE";
    public static final String SERVICE_TYPE_RESTORE_CUSTOM   = "NR_RESTORE_CUSTOM";
    public static final String SERVICE_TYPE_RESTORE_GLOBAL   = "NR_RESTORE_GLOBAL";
    public static final String SERVICE_TYPE_RESTORE_GLOBAL_CUSTOM   = "NR_RESTORE_GLOBAL_CUSTOM";
    public static final String SERVICE_TYPE_DEPLOY           = "NR_DEPLOY";
    public static final String SERVICE_TYPE_DEPLOY_CUSTOM    = "NR_DEPLOY_CUSTOM";
    public static final String SERVICE_TYPE_DEPLOY_GLOBAL    = "NR_DEPLOY_GLOBAL";
    public static final String SERVICE_TYPE_DEPLOY_GLOBAL_CUSTOM    = "NR_DEPLOY_GLOBAL_CUSTOM";
    public static final String SERVICE_TYPE_ACTIVE_CONFIG    = "NR_ACTIVE_CONFIG";
    public static final String SERVICE_TYPE_ACTIVE_CONFIG_CUSTOM = "NR_ACTIVE_CONFIG_CUSTOM";

    /**
     * All four map to component DDI_RC_INVENTORY_ID. The delete type alone has service id
     * INV_DD_DELETE, and the three resync types share RESYNC.
     */
    public static final String SERVICE_TYPE_RESYNC_IFTABLE   = "RC_RESYNC_IFTABLE";
    public static final String SERVICE_TYPE_RESYNC_ENTITYMIB = "RC_RESYNC_ENTITYMIB";
    public static final String SERVICE_TYPE_RESYNC_CUSTOM    = "RC_RESYNC_CUSTOM";
    public static final String SERVICE_TYPE_EQ_DELETE_CUSTOM = "RC_DELETE_CUSTOM";

    /**
     * This type is custom, but its service id is the driver-define marker, so its derived
     * definition id is just its component id, DDI_VENDOR, with no service id part.
     */
    public static final String SERVICE_TYPE_DISCRETE_CONFIG_CUSTOM = "RMC_DISCRETE_CONFIG_CUSTOM";

    /**
     * The plain and custom forms of each KPI type share a service id; for example, KPI_COLLECTION
     * and KPI_COLLECTION_CUSTOM both map to KPI_COLLECT_DATA. Only the plain forms have a rule
     * class.
     */
    public static final String SERVICE_TYPE_KPI_ATTRIBUTES             = "KPI_ATTRIBUTES";
    public static final String SERVICE_TYPE_KPI_ATTRIBUTES_CUSTOM      = "KPI_ATTRIBUTES_CUSTOM";
    public static final String SERVICE_TYPE_KPI_COLLECTION             = "KPI_COLLECTION";
    public static final String SERVICE_TYPE_KPI_INTERFACE_COLLECTION   = "KPI_INTERFACE_COLLECTION";
    public static final String SERVICE_TYPE_KPI_COLLECTION_CUSTOM      = "KPI_COLLECTION_CUSTOM";
    public static final String SERVICE_TYPE_KPI_INTERFACE_COLLECTION_CUSTOM  = "KPI_INTERFACE_COLLECTION_CUSTOM";

    /**
     * Policy types exist only in custom form and all map to component "SERVICE POLICY". The
     * builder keeps the space in that component id, producing keys such as "SERVICE
     * POLICY.GET_PEP_DIRECTIONS".
     */
    public static final String SERVICE_TYPE_POL_PEP_DIR_CUSTOM       = "POL_PEP_DIR_DIR_CUSTOM";
    public static final String SERVICE_TYPE_POL_VENDOR_CODE_CUSTOM   = "POL_VENDOR_CODE_CUSTOM";
    public static final String SERVICE_TYPE_POL_PROV_CUSTOM          = "POL_PROV_CUSTOM";
    public static final String SERVICE_TYPE_POL_PROV_PEP_CUSTOM      = "POL_PROV_PEP_CUSTOM";
    public static final String SERVICE_TYPE_POL_STAGE_CUSTOM         = "POL_STAGE_CUSTOM";

    /**
     * Pool types exist only in custom form under component POOL, with service ids POOL_TYPE,
     * POOL_READ and POOL_SYNC.
     */
    public static final String SERVICE_TYPE_POOL_TYPES_CUSTOM         = "POOL_TYPES_CUSTOM";
    public static final String SERVICE_TYPE_POOL_READ_CUSTOM          = "POOL_READ_CUSTOM";
    public static final String SERVICE_TYPE_POOL_SYNC_CUSTOM          = "POOL_SYNC_CUSTOM";

    /**
     * Storage management types are all custom and all map to component DDI_STORAGE. Each has its
     * own service id, so each gets a distinct definition id of the form "DDI_STORAGE.<service
     * id>".
     */
    public static final String SERVICE_TYPE_STR_HOST_GRP_CUSTOM          = "STR_HOST_GRP_CUSTOM";
    public static final String SERVICE_TYPE_STR_HOST_MGRM_CUSTOM         = "STR_HOST_MGRM_CUSTOM";
    public static final String SERVICE_TYPE_STR_ISCSI_INIT_MGT_CUSTOM    = "STR_ISCSI_INIT_MGT_CUSTOM";
    public static final String SERVICE_TYPE_STR_LUN_MAP_MGMT_CUSTOM      = "STR_LUN_MAP_MGMT_CUSTOM";
    public static final String SERVICE_TYPE_STR_DEFRAG_RAID_GRP_CUSTOM   = "STR_DEFRAG_RAID_GRP_CUSTOM";
    public static final String SERVICE_TYPE_STR_RAID_MGMR_CUSTOM         = "STR_RAID_MGMR_CUSTOM";
    public static final String SERVICE_TYPE_STR_ISCSI_PORT_CONFIG_CUSTOM = "STR_ISCSI_PORT_CONFIG_CUSTOM";
    public static final String SERVICE_TYPE_STR_FC_PORT_CONFIG_CUSTOM    = "STR_FC_PORT_CONFIG_CUSTOM";
    public static final String SERVICE_TYPE_STR_MGMT_PORT_CONFIG_CUSTOM  = "STR_MGMT_PORT_CONFIG_CUSTOM";
    public static final String SERVICE_TYPE_STR_ISCSI_MUT_AUTH_CUSTOM    = "STR_ISCSI_MUT_AUTH_CUSTOM";
    public static final String SERVICE_TYPE_STR_BASIC_ARRAY_CUSTOM       = "STR_BASIC_ARRAY_CUSTOM";
    public static final String SERVICE_TYPE_STR_SPARE_MGMT_CUSTOM        = "STR_SPARE_MGMT_CUSTOM";
    public static final String SERVICE_TYPE_STR_ISCSI_TARGET_AUTH_CUSTOM = "STR_ISCSI_TARGET_AUTH_CUSTOM";
    public static final String SERVICE_TYPE_STR_ISCSI_TARGET_DISC_CUSTOM = "STR_ISCSI_TARGET_DISC_CUSTOM";
    public static final String SERVICE_TYPE_STR_ISCSI_TARGET_ID_CUSTOM   = "STR_ISCSI_TARGET_ID_CUSTOM";
    public static final String SERVICE_TYPE_STR_LUN_MGMT_CUSTOM          = "STR_LUN_MGMT_CUSTOM";

    /**
     * These show types map to DDI_STORAGE, not DDI_SHOW. Their service ids carry no STORAGE
     * prefix, so keys look like "DDI_STORAGE.ShowFCPorts".
     */
    public static final String SERVICE_TYPE_STR_SHOW_ARRAY_SUMMARY_CUSTOM    = "STR_SHOW_ARRAY_SUMMARY_CUSTOM";
    public static final String SERVICE_TYPE_STR_SHOW_CONTROLLERS_CUSTOM      = "STR_SHOW_CONTROLLERS_CUSTOM";
    public static final String SERVICE_TYPE_STR_SHOW_DISKS_CUSTOM            = "STR_SHOW_DISKS_CUSTOM";
    public static final String SERVICE_TYPE_STR_SHOW_VDISKS_CUSTOM           = "STR_SHOW_VDISKS_CUSTOM";
    public static final String SERVICE_TYPE_STR_SHOW_LUN_MAP_CUSTOM          = "STR_SHOW_LUN_MAP_CUSTOM";
    public static final String SERVICE_TYPE_STR_SHOW_ISCSI_CUSTOM            = "STR_SHOW_ISCSI_CUSTOM";
    public static final String SERVICE_TYPE_STR_SHOW_DISK_GRPS_CUSTOM        = "STR_SHOW_DISK_GRPS_CUSTOM";
    public static final String SERVICE_TYPE_STR_SHOW_ARRAY_DETAIL_CUSTOM     = "STR_SHOW_ARRAY_DETAIL_CUSTOM";
    public static final String SERVICE_TYPE_STR_SHOW_FCPORTS_CUSTOM          = "STR_SHOW_FCPORTS_CUSTOM";


    /**
     * Master list of service types as {code, display name} rows. It drives both the
     * SERVICE_DEF_TO_SERVICE_TYPE and SERVICE_TYPE_TO_NAME builders, so a type missing here gets
     * neither a definition id nor a name, even if other maps list it. Each SERVICE_TYPE_ constant
     * above has exactly one row, and the builders visit rows in this order.
     */
    public static String[][] SERVICE_TYPES =  {
        {SERVICE_TYPE_SHOW_CLI,                       "CLI Show"},
        {SERVICE_TYPE_SHOW_SNMP,                      "SNMP Show"},

        {SERVICE_TYPE_ACTIVE_CONFIG,                  "Active Config"},
        {SERVICE_TYPE_BACKUP,                         "Device Backup"},
        {SERVICE_TYPE_BACKUP_GLOBAL,                  "Device Global Backup"},
        {SERVICE_TYPE_RESTORE,                        "Device Restore"},
        {SERVICE_TYPE_RESTORE_GLOBAL,                 "Device Global Restore"},
        {SERVICE_TYPE_DEPLOY,                         "Device Deploy"},
        {SERVICE_TYPE_DEPLOY_GLOBAL,                  "Device Global Deploy"},
        {SERVICE_TYPE_RESYNC_IFTABLE,                 "Resync by If Table"},
        {SERVICE_TYPE_RESYNC_ENTITYMIB,               "Resync by Entity Mib"},
        {SERVICE_TYPE_KPI_ATTRIBUTES,                 "KPI Attribute Definition"},
        {SERVICE_TYPE_KPI_COLLECTION,                 "KPI Data Collection"},
        {SERVICE_TYPE_KPI_INTERFACE_COLLECTION,       "KPI Interface Data Collection"},

        {SERVICE_TYPE_ACTIVE_CONFIG_CUSTOM,           "Custom Active Config"},
        {SERVICE_TYPE_EQ_DELETE_CUSTOM,               "Custom Delete"},
        {SERVICE_TYPE_DEPLOY_CUSTOM,                  "Custom Device Deploy"},
        {SERVICE_TYPE_BACKUP_CUSTOM,                  "Custom Device Backup"},
        {SERVICE_TYPE_BACKUP_GLOBAL_CUSTOM,           "Custom Device Global Backup"},
        {SERVICE_TYPE_DEPLOY_GLOBAL_CUSTOM,           "Custom Device Global Deploy"},
        {SERVICE_TYPE_RESTORE_GLOBAL_CUSTOM,          "Custom Device Global Restore"},
        {SERVICE_TYPE_RESTORE_CUSTOM,                 "Custom Device Restore"},
        {SERVICE_TYPE_DISCRETE_CONFIG_CUSTOM,         "Custom Discrete Config"},
        {SERVICE_TYPE_KPI_ATTRIBUTES_CUSTOM,          "Custom KPI Attribute Definition"},
        {SERVICE_TYPE_KPI_COLLECTION_CUSTOM,          "Custom KPI Data Collection"},
        {SERVICE_TYPE_KPI_INTERFACE_COLLECTION_CUSTOM,"Custom KPI Interface Data Collection"},
        {SERVICE_TYPE_POL_PEP_DIR_CUSTOM,             "Custom Policy PEP Direction"},
        {SERVICE_TYPE_POL_VENDOR_CODE_CUSTOM,         "Custom Policy Get Vendor Code"},
        {SERVICE_TYPE_POL_PROV_CUSTOM,                "Custom Policy Provision PEP"},
        {SERVICE_TYPE_POL_PROV_PEP_CUSTOM,            "Custom Policy Provision"},
        {SERVICE_TYPE_POL_STAGE_CUSTOM,               "Custom Policy Stage"},
        {SERVICE_TYPE_SHOW_CUSTOM,                    "Custom Show"},
        {SERVICE_TYPE_RESYNC_CUSTOM,                  "Custom Resync"},

        {SERVICE_TYPE_POOL_TYPES_CUSTOM,               "Custom Pool Types"},
        {SERVICE_TYPE_POOL_READ_CUSTOM,                "Custom Pool Read"},
        {SERVICE_TYPE_POOL_SYNC_CUSTOM,                "Custom Pool Sync"},

        {SERVICE_TYPE_STR_HOST_GRP_CUSTOM,             "Custom Storage Host Group Mgmt"},
        {SERVICE_TYPE_STR_HOST_MGRM_CUSTOM,            "Custom Host Mgmt"},
        {SERVICE_TYPE_STR_ISCSI_INIT_MGT_CUSTOM,       "Custom ISCSI Init Mgmt"},
        {SERVICE_TYPE_STR_LUN_MAP_MGMT_CUSTOM,         "Custom LUN Mapping Mgmt"},
        {SERVICE_TYPE_STR_DEFRAG_RAID_GRP_CUSTOM,      "Custom Defrag Raid Group"},
        {SERVICE_TYPE_STR_RAID_MGMR_CUSTOM,            "Custom Raid Mgmt"},
        {SERVICE_TYPE_STR_ISCSI_PORT_CONFIG_CUSTOM,    "Custom ISCSI Port Config"},
        {SERVICE_TYPE_STR_FC_PORT_CONFIG_CUSTOM,       "Custom FC Port Config"},
        {SERVICE_TYPE_STR_MGMT_PORT_CONFIG_CUSTOM,     "Custom Mgmt Port Config"},
        {SERVICE_TYPE_STR_ISCSI_MUT_AUTH_CUSTOM,       "Custom ISCSI Mutual Authentication"},
        {SERVICE_TYPE_STR_BASIC_ARRAY_CUSTOM,          "Custom Basic Array"},
        {SERVICE_TYPE_STR_SPARE_MGMT_CUSTOM,           "Custom Spare Mgmt"},
        {SERVICE_TYPE_STR_ISCSI_TARGET_AUTH_CUSTOM,    "Custom ISCSI Target Authentication"},
        {SERVICE_TYPE_STR_ISCSI_TARGET_DISC_CUSTOM,    "Custom ISCSI Target Discovery"},
        {SERVICE_TYPE_STR_ISCSI_TARGET_ID_CUSTOM,      "Custom ISCSI Target Identification"},
        {SERVICE_TYPE_STR_LUN_MGMT_CUSTOM,             "Custom LUN Mgmt"},

        {SERVICE_TYPE_STR_SHOW_ARRAY_SUMMARY_CUSTOM,      "Custom Show Array Summary"},
        {SERVICE_TYPE_STR_SHOW_CONTROLLERS_CUSTOM,        "Custom Show Controllers"},
        {SERVICE_TYPE_STR_SHOW_DISKS_CUSTOM,              "Custom Show Disks"},
        {SERVICE_TYPE_STR_SHOW_VDISKS_CUSTOM,             "Custom Show Virtual Disks"},
        {SERVICE_TYPE_STR_SHOW_LUN_MAP_CUSTOM,            "Custom Show LUN Mappings"},
        {SERVICE_TYPE_STR_SHOW_ISCSI_CUSTOM,              "Custom Show ISCSI"},
        {SERVICE_TYPE_STR_SHOW_DISK_GRPS_CUSTOM,          "Custom Show Disk Groups"},
        {SERVICE_TYPE_STR_SHOW_ARRAY_DETAIL_CUSTOM,       "Custom Show Array Detail"},
        {SERVICE_TYPE_STR_SHOW_FCPORTS_CUSTOM,            "Custom Show FC Ports"}

    };

    /**
     * maps service type -> component id string
     */
    public static HashMap<String, String> SERVICE_TYPE_TO_COMPONENT_ID = new HashMap<String, String>();
    static {
        // Component id per service type; all three show types, including the custom one, share
        // DDI_SHOW. A new service type needs an entry here and in SERVICE_TYPE_TO_SERVICE_ID.
        // Without both, the definition-id builder logs an error and stops at that row.
        SERVICE_TYPE_TO_COMPONENT_ID.put(SERVICE_TYPE_SHOW_CLI, "DDI_SHOW");
        SERVICE_TYPE_TO_COMPONENT_ID.put(SERVICE_TYPE_SHOW_SNMP, "DDI_SHOW");
        SERVICE_TYPE_TO_COMPONENT_ID.put(SERVICE_TYPE_SHOW_CUSTOM, "DDI_SHOW");

        // Every backup, restore, deploy and active-config variant, whether plain, global or
        // custom, shares DDI_NETRESTORE. They are told apart only by service id and rule class.
        SERVICE_TYPE_TO_COMPONENT_ID.put(SERVICE_TYPE_BACKUP, "DDI_NETRESTORE");
        SERVICE_TYPE_TO_COMPONENT_ID.put(SERVICE_TYPE_BACKUP_CUSTOM,"DDI_NETRESTORE");
        SERVICE_TYPE_TO_COMPONENT_ID.put(SERVICE_TYPE_BACKUP_GLOBAL, "DDI_NETRESTORE");
        SERVICE_TYPE_TO_COMPONENT_ID.put(SERVICE_TYPE_BACKUP_GLOBAL_CUSTOM, "DDI_NETRESTORE");
        SERVICE_TYPE_TO_COMPONENT_ID.put(SERVICE_TYPE_RESTORE, "DDI_NETRESTORE");
        SERVICE_TYPE_TO_COMPONENT_ID.put(SERVICE_TYPE_RESTORE_CUSTOM, "DDI_NETRESTORE");
        SERVICE_TYPE_TO_COMPONENT_ID.put(SERVICE_TYPE_RESTORE_GLOBAL, "DDI_NETRESTORE");
        SERVICE_TYPE_TO_COMPONENT_ID.put(SERVICE_TYPE_RESTORE_GLOBAL_CUSTOM, "DDI_NETRESTORE");
        SERVICE_TYPE_TO_COMPONENT_ID.put(SERVICE_TYPE_DEPLOY, "DDI_NETRESTORE");
        SERVICE_TYPE_TO_COMPONENT_ID.put(SERVICE_TYPE_DEPLOY_CUSTOM, "DDI_NETRESTORE");
        SERVICE_TYPE_TO_COMPONENT_ID.put(SERVICE_TYPE_DEPLOY_GLOBAL, "DDI_NETRESTORE");
        SERVICE_TYPE_TO_COMPONENT_ID.put(SERVICE_TYPE_DEPLOY_GLOBAL_CUSTOM, "DDI_NETRESTORE");
        SERVICE_TYPE_TO_COMPONENT_ID.put(SERVICE_TYPE_ACTIVE_CONFIG, "DDI_NETRESTORE");
        SERVICE_TYPE_TO_COMPONENT_ID.put(SERVICE_TYPE_ACTIVE_CONFIG_CUSTOM, "DDI_NETRESTORE");


        // Resync by IfTable and resync by Entity MIB share both component and service id (RESYNC).
        // Only their rule classes, IfTableResync and EntityMibResync, keep their definition ids
        // apart.
        SERVICE_TYPE_TO_COMPONENT_ID.put(SERVICE_TYPE_RESYNC_IFTABLE, "DDI_RC_INVENTORY_ID");
        SERVICE_TYPE_TO_COMPONENT_ID.put(SERVICE_TYPE_RESYNC_ENTITYMIB, "DDI_RC_INVENTORY_ID");
        SERVICE_TYPE_TO_COMPONENT_ID.put(SERVICE_TYPE_RESYNC_CUSTOM, "DDI_RC_INVENTORY_ID");
        SERVICE_TYPE_TO_COMPONENT_ID.put(SERVICE_TYPE_EQ_DELETE_CUSTOM, "DDI_RC_INVENTORY_ID");

        // DDI_VENDOR is used by this one type alone, so the bare key "DDI_VENDOR" it yields cannot
        // collide with another type.
        SERVICE_TYPE_TO_COMPONENT_ID.put(SERVICE_TYPE_DISCRETE_CONFIG_CUSTOM, "DDI_VENDOR");

        // Plain and custom KPI types all share DDI_KPI. The three plain ones differ by rule class,
        // and the three custom ones by service id.
        SERVICE_TYPE_TO_COMPONENT_ID.put(SERVICE_TYPE_KPI_ATTRIBUTES, "DDI_KPI");
        SERVICE_TYPE_TO_COMPONENT_ID.put(SERVICE_TYPE_KPI_COLLECTION, "DDI_KPI");
        SERVICE_TYPE_TO_COMPONENT_ID.put(SERVICE_TYPE_KPI_INTERFACE_COLLECTION, "DDI_KPI");
        SERVICE_TYPE_TO_COMPONENT_ID.put(SERVICE_TYPE_KPI_ATTRIBUTES_CUSTOM, "DDI_KPI");
        SERVICE_TYPE_TO_COMPONENT_ID.put(SERVICE_TYPE_KPI_COLLECTION_CUSTOM, "DDI_KPI");
        SERVICE_TYPE_TO_COMPONENT_ID.put(SERVICE_TYPE_KPI_INTERFACE_COLLECTION_CUSTOM, "DDI_KPI");

        SERVICE_TYPE_TO_COMPONENT_ID.put(SERVICE_TYPE_POL_PEP_DIR_CUSTOM, "SERVICE POLICY");
        SERVICE_TYPE_TO_COMPONENT_ID.put(SERVICE_TYPE_POL_VENDOR_CODE_CUSTOM, "SERVICE POLICY");
        SERVICE_TYPE_TO_COMPONENT_ID.put(SERVICE_TYPE_POL_PROV_CUSTOM, "SERVICE POLICY");
        SERVICE_TYPE_TO_COMPONENT_ID.put(SERVICE_TYPE_POL_PROV_PEP_CUSTOM, "SERVICE POLICY");
        SERVICE_TYPE_TO_COMPONENT_ID.put(SERVICE_TYPE_POL_STAGE_CUSTOM, "SERVICE POLICY");

        SERVICE_TYPE_TO_COMPONENT_ID.put(SERVICE_TYPE_STR_HOST_GRP_CUSTOM, "DDI_STORAGE");
        SERVICE_TYPE_TO_COMPONENT_ID.put(SERVICE_TYPE_STR_HOST_MGRM_CUSTOM, "DDI_STORAGE");
        SERVICE_TYPE_TO_COMPONENT_ID.put(SERVICE_TYPE_STR_ISCSI_INIT_MGT_CUSTOM, "DDI_STORAGE");
        SERVICE_TYPE_TO_COMPONENT_ID.put(SERVICE_TYPE_STR_LUN_MAP_MGMT_CUSTOM, "DDI_STORAGE");
        SERVICE_TYPE_TO_COMPONENT_ID.put(SERVICE_TYPE_STR_DEFRAG_RAID_GRP_CUSTOM, "DDI_STORAGE");
        SERVICE_TYPE_TO_COMPONENT_ID.put(SERVICE_TYPE_STR_RAID_MGMR_CUSTOM, "DDI_STORAGE");
        SERVICE_TYPE_TO_COMPONENT_ID.put(SERVICE_TYPE_STR_ISCSI_PORT_CONFIG_CUSTOM, "DDI_STORAGE");
        SERVICE_TYPE_TO_COMPONENT_ID.put(SERVICE_TYPE_STR_FC_PORT_CONFIG_CUSTOM, "DDI_STORAGE");
        SERVICE_TYPE_TO_COMPONENT_ID.put(SERVICE_TYPE_STR_MGMT_PORT_CONFIG_CUSTOM, "DDI_STORAGE");
        SERVICE_TYPE_TO_COMPONENT_ID.put(SERVICE_TYPE_STR_ISCSI_MUT_AUTH_CUSTOM, "DDI_STORAGE");
        SERVICE_TYPE_TO_COMPONENT_ID.put(SERVICE_TYPE_STR_BASIC_ARRAY_CUSTOM, "DDI_STORAGE");
        SERVICE_TYPE_TO_COMPONENT_ID.put(SERVICE_TYPE_STR_SPARE_MGMT_CUSTOM, "DDI_STORAGE");
        SERVICE_TYPE_TO_COMPONENT_ID.put(SERVICE_TYPE_STR_ISCSI_TARGET_AUTH_CUSTOM, "DDI_STORAGE");
        SERVICE_TYPE_TO_COMPONENT_ID.put(SERVICE_TYPE_STR_ISCSI_TARGET_DISC_CUSTOM, "DDI_STORAGE");
        SERVICE_TYPE_TO_COMPONENT_ID.put(SERVICE_TYPE_STR_ISCSI_TARGET_ID_CUSTOM, "DDI_STORAGE");
        SERVICE_TYPE_TO_COMPONENT_ID.put(SERVICE_TYPE_STR_LUN_MGMT_CUSTOM, "DDI_STORAGE");

        SERVICE_TYPE_TO_COMPONENT_ID.put(SERVICE_TYPE_STR_SHOW_ARRAY_SUMMARY_CUSTOM, "DDI_STORAGE");
        SERVICE_TYPE_TO_COMPONENT_ID.put(SERVICE_TYPE_STR_SHOW_CONTROLLERS_CUSTOM, "DDI_STORAGE");
        SERVICE_TYPE_TO_COMPONENT_ID.put(SERVICE_TYPE_STR_SHOW_DISKS_CUSTOM, "DDI_STORAGE");
        SERVICE_TYPE_TO_COMPONENT_ID.put(SERVICE_TYPE_STR_SHOW_VDISKS_CUSTOM, "DDI_STORAGE");
        SERVICE_TYPE_TO_COMPONENT_ID.put(SERVICE_TYPE_STR_SHOW_LUN_MAP_CUSTOM, "DDI_STORAGE");
        SERVICE_TYPE_TO_COMPONENT_ID.put(SERVICE_TYPE_STR_SHOW_ISCSI_CUSTOM, "DDI_STORAGE");
        SERVICE_TYPE_TO_COMPONENT_ID.put(SERVICE_TYPE_STR_SHOW_DISK_GRPS_CUSTOM, "DDI_STORAGE");
        SERVICE_TYPE_TO_COMPONENT_ID.put(SERVICE_TYPE_STR_SHOW_ARRAY_DETAIL_CUSTOM, "DDI_STORAGE");
        SERVICE_TYPE_TO_COMPONENT_ID.put(SERVICE_TYPE_STR_SHOW_FCPORTS_CUSTOM, "DDI_STORAGE");

        // The eight distinct component ids used in this map are exactly the keys of
        // SUPPORTED_COMPONENT_IDS.
        SERVICE_TYPE_TO_COMPONENT_ID.put(SERVICE_TYPE_POOL_TYPES_CUSTOM, "POOL");
        SERVICE_TYPE_TO_COMPONENT_ID.put(SERVICE_TYPE_POOL_READ_CUSTOM, "POOL");
        SERVICE_TYPE_TO_COMPONENT_ID.put(SERVICE_TYPE_POOL_SYNC_CUSTOM, "POOL");
    }


    /**
     * maps service type -> service id
     */
    public static HashMap<String, String> SERVICE_TYPE_TO_SERVICE_ID = new HashMap<String, String>();
    static {
        // The three show types get the driver-define marker instead of a fixed id, so their
        // definition ids come from the component and rule. For example, RMC_SHOW_CLI becomes
        // "DDI_SHOW.com.obviro.devicedriver.base.rules.show.CliShowImpl", and RMC_SHOW_CUSTOM,
        // which has no rule, becomes just "DDI_SHOW".
        SERVICE_TYPE_TO_SERVICE_ID.put(SERVICE_TYPE_SHOW_CLI, DRIVER_DEFINE_SERVICE_ID_FLAG);
        SERVICE_TYPE_TO_SERVICE_ID.put(SERVICE_TYPE_SHOW_SNMP, DRIVER_DEFINE_SERVICE_ID_FLAG);
        SERVICE_TYPE_TO_SERVICE_ID.put(SERVICE_TYPE_SHOW_CUSTOM, DRIVER_DEFINE_SERVICE_ID_FLAG);

        // Plain and custom forms share a service id: NR_BACKUP and NR_BACKUP_CUSTOM both give
        // BACKUP. The builder still keeps them apart because only the plain form has a rule class
        // appended to its key.
        SERVICE_TYPE_TO_SERVICE_ID.put(SERVICE_TYPE_BACKUP, "BACKUP");
        SERVICE_TYPE_TO_SERVICE_ID.put(SERVICE_TYPE_BACKUP_CUSTOM,"BACKUP");
        // Global variants get their own GLOBAL_ ids even though they reuse the non-global rule
        // class. This separates
        // "DDI_NETRESTORE.BACKUP.com.obviro.devicedriver.base.rules.nr.BackupImpl" from
        // "DDI_NETRESTORE.GLOBAL_BACKUP.com.obviro.devicedriver.base.rules.nr.BackupImpl".
        SERVICE_TYPE_TO_SERVICE_ID.put(SERVICE_TYPE_BACKUP_GLOBAL, "GLOBAL_BACKUP");
        SERVICE_TYPE_TO_SERVICE_ID.put(SERVICE_TYPE_BACKUP_GLOBAL_CUSTOM, "GLOBAL_BACKUP");
        SERVICE_TYPE_TO_SERVICE_ID.put(SERVICE_TYPE_RESTORE, "RESTORE");
        SERVICE_TYPE_TO_SERVICE_ID.put(SERVICE_TYPE_RESTORE_CUSTOM, "RESTORE");
        SERVICE_TYPE_TO_SERVICE_ID.put(SERVICE_TYPE_RESTORE_GLOBAL, "GLOBAL_RESTORE");
        SERVICE_TYPE_TO_SERVICE_ID.put(SERVICE_TYPE_RESTORE_GLOBAL_CUSTOM, "GLOBAL_RESTORE");
        SERVICE_TYPE_TO_SERVICE_ID.put(SERVICE_TYPE_DEPLOY, "DEPLOY");
        SERVICE_TYPE_TO_SERVICE_ID.put(SERVICE_TYPE_DEPLOY_CUSTOM, "DEPLOY");
        SERVICE_TYPE_TO_SERVICE_ID.put(SERVICE_TYPE_DEPLOY_GLOBAL, "GLOBAL_DEPLOY");
        SERVICE_TYPE_TO_SERVICE_ID.put(SERVICE_TYPE_DEPLOY_GLOBAL_CUSTOM, "GLOBAL_DEPLOY");
        SERVICE_TYPE_TO_SERVICE_ID.put(SERVICE_TYPE_ACTIVE_CONFIG, "ACTIVE_CONFIG");
        SERVICE_TYPE_TO_SERVICE_ID.put(SERVICE_TYPE_ACTIVE_CONFIG_CUSTOM, "ACTIVE_CONFIG");


        SERVICE_TYPE_TO_SERVICE_ID.put(SERVICE_TYPE_RESYNC_IFTABLE, "RESYNC");
        SERVICE_TYPE_TO_SERVICE_ID.put(SERVICE_TYPE_RESYNC_ENTITYMIB, "RESYNC");
        SERVICE_TYPE_TO_SERVICE_ID.put(SERVICE_TYPE_RESYNC_CUSTOM, "RESYNC");
        // Delete shares component DDI_RC_INVENTORY_ID with resync, so this distinct id is what
        // makes its key "DDI_RC_INVENTORY_ID.INV_DD_DELETE". Without it, the key would match
        // "DDI_RC_INVENTORY_ID.RESYNC" from the custom resync, and the later row would overwrite
        // the earlier.
        SERVICE_TYPE_TO_SERVICE_ID.put(SERVICE_TYPE_EQ_DELETE_CUSTOM, "INV_DD_DELETE");

        // Because of the marker, this type takes the driver-define branch despite its _CUSTOM
        // ending, and with no rule its key is the bare "DDI_VENDOR".
        SERVICE_TYPE_TO_SERVICE_ID.put(SERVICE_TYPE_DISCRETE_CONFIG_CUSTOM, DRIVER_DEFINE_SERVICE_ID_FLAG);

        // Attribute definition, collection and interface collection each pair a plain and a custom
        // form on one id. The custom key, e.g. "DDI_KPI.KPI_COLLECT_DATA", differs from the plain
        // one only by lacking a rule suffix.
        SERVICE_TYPE_TO_SERVICE_ID.put(SERVICE_TYPE_KPI_ATTRIBUTES, "KPI_GET_SUPPORTED");
        SERVICE_TYPE_TO_SERVICE_ID.put(SERVICE_TYPE_KPI_ATTRIBUTES_CUSTOM, "KPI_GET_SUPPORTED");
        SERVICE_TYPE_TO_SERVICE_ID.put(SERVICE_TYPE_KPI_COLLECTION, "KPI_COLLECT_DATA");
        SERVICE_TYPE_TO_SERVICE_ID.put(SERVICE_TYPE_KPI_COLLECTION_CUSTOM, "KPI_COLLECT_DATA");
        SERVICE_TYPE_TO_SERVICE_ID.put(SERVICE_TYPE_KPI_INTERFACE_COLLECTION, "KPI_COLLECT_INTERFACE_DATA");
        SERVICE_TYPE_TO_SERVICE_ID.put(SERVICE_TYPE_KPI_INTERFACE_COLLECTION_CUSTOM, "KPI_COLLECT_INTERFACE_DATA");
        SERVICE_TYPE_TO_SERVICE_ID.put(SERVICE_TYPE_POL_PEP_DIR_CUSTOM, "GET_PEP_DIRECTIONS");

        SERVICE_TYPE_TO_SERVICE_ID.put(SERVICE_TYPE_POL_VENDOR_CODE_CUSTOM, "GET_VENDOR_CODE");
        SERVICE_TYPE_TO_SERVICE_ID.put(SERVICE_TYPE_POL_PROV_CUSTOM, "PROVISION_PEP");
        SERVICE_TYPE_TO_SERVICE_ID.put(SERVICE_TYPE_POL_PROV_PEP_CUSTOM, "PROVISION_POLICY");
        SERVICE_TYPE_TO_SERVICE_ID.put(SERVICE_TYPE_POL_STAGE_CUSTOM, "STAGE_POLICY");

        // Storage service ids are mixed-case strings that the builder joins unchanged. The
        // resulting definition ids are case-sensitive HashMap keys, so a lookup must match this
        // exact casing.
        SERVICE_TYPE_TO_SERVICE_ID.put(SERVICE_TYPE_STR_HOST_GRP_CUSTOM, "STORAGEHostGroupMgmt");
        SERVICE_TYPE_TO_SERVICE_ID.put(SERVICE_TYPE_STR_HOST_MGRM_CUSTOM, "STORAGEHostMgmt");
        SERVICE_TYPE_TO_SERVICE_ID.put(SERVICE_TYPE_STR_ISCSI_INIT_MGT_CUSTOM, "STORAGEISCSIInitiatorManagement");
        SERVICE_TYPE_TO_SERVICE_ID.put(SERVICE_TYPE_STR_LUN_MAP_MGMT_CUSTOM, "STORAGELunMappingMgmt");
        SERVICE_TYPE_TO_SERVICE_ID.put(SERVICE_TYPE_STR_DEFRAG_RAID_GRP_CUSTOM, "STORAGEDefragmentRaidGroup");
        SERVICE_TYPE_TO_SERVICE_ID.put(SERVICE_TYPE_STR_RAID_MGMR_CUSTOM, "STORAGERAIDMgmt");
        SERVICE_TYPE_TO_SERVICE_ID.put(SERVICE_TYPE_STR_ISCSI_PORT_CONFIG_CUSTOM, "STORAGEISCSIHostPortConfiguration");
        SERVICE_TYPE_TO_SERVICE_ID.put(SERVICE_TYPE_STR_FC_PORT_CONFIG_CUSTOM, "STORAGEFCHostPortConfiguration");
        SERVICE_TYPE_TO_SERVICE_ID.put(SERVICE_TYPE_STR_MGMT_PORT_CONFIG_CUSTOM, "STORAGEManagementPortConfiguration");
        SERVICE_TYPE_TO_SERVICE_ID.put(SERVICE_TYPE_STR_ISCSI_MUT_AUTH_CUSTOM, "STORAGEISCSIMutualAuthentication");
        SERVICE_TYPE_TO_SERVICE_ID.put(SERVICE_TYPE_STR_BASIC_ARRAY_CUSTOM, "STORAGEBasicArray");
        SERVICE_TYPE_TO_SERVICE_ID.put(SERVICE_TYPE_STR_SPARE_MGMT_CUSTOM, "STORAGESpareMgmt");
        SERVICE_TYPE_TO_SERVICE_ID.put(SERVICE_TYPE_STR_ISCSI_TARGET_AUTH_CUSTOM, "STORAGEISCSITargetAuthentication");
        SERVICE_TYPE_TO_SERVICE_ID.put(SERVICE_TYPE_STR_ISCSI_TARGET_DISC_CUSTOM, "STORAGEISCSITargetDiscovery");
        SERVICE_TYPE_TO_SERVICE_ID.put(SERVICE_TYPE_STR_ISCSI_TARGET_ID_CUSTOM, "STORAGEISCSITargetIdentification");
        SERVICE_TYPE_TO_SERVICE_ID.put(SERVICE_TYPE_STR_LUN_MGMT_CUSTOM, "STORAGELunMgmt");

        SERVICE_TYPE_TO_SERVICE_ID.put(SERVICE_TYPE_STR_SHOW_ARRAY_SUMMARY_CUSTOM, "ShowStorageArraySummary");
        SERVICE_TYPE_TO_SERVICE_ID.put(SERVICE_TYPE_STR_SHOW_CONTROLLERS_CUSTOM, "ShowAllStorageControllers");
        SERVICE_TYPE_TO_SERVICE_ID.put(SERVICE_TYPE_STR_SHOW_DISKS_CUSTOM, "ShowAllStorageDisks");
        SERVICE_TYPE_TO_SERVICE_ID.put(SERVICE_TYPE_STR_SHOW_VDISKS_CUSTOM, "ShowAllStorageVirtualDisks");
        SERVICE_TYPE_TO_SERVICE_ID.put(SERVICE_TYPE_STR_SHOW_LUN_MAP_CUSTOM, "ShowAllStorageLunMappings");
        SERVICE_TYPE_TO_SERVICE_ID.put(SERVICE_TYPE_STR_SHOW_ISCSI_CUSTOM, "ShowISCSISettings");
        SERVICE_TYPE_TO_SERVICE_ID.put(SERVICE_TYPE_STR_SHOW_DISK_GRPS_CUSTOM, "ShowAllDiskGroups");
        SERVICE_TYPE_TO_SERVICE_ID.put(SERVICE_TYPE_STR_SHOW_ARRAY_DETAIL_CUSTOM, "ShowStorageArrayDetailed");
        SERVICE_TYPE_TO_SERVICE_ID.put(SERVICE_TYPE_STR_SHOW_FCPORTS_CUSTOM, "ShowFCPorts");

        // Gives the keys "POOL.POOL_TYPE", "POOL.POOL_READ" and "POOL.POOL_SYNC" in
        // SERVICE_DEF_TO_SERVICE_TYPE.
        SERVICE_TYPE_TO_SERVICE_ID.put(SERVICE_TYPE_POOL_TYPES_CUSTOM, "POOL_TYPE");
        SERVICE_TYPE_TO_SERVICE_ID.put(SERVICE_TYPE_POOL_READ_CUSTOM, "POOL_READ");
        SERVICE_TYPE_TO_SERVICE_ID.put(SERVICE_TYPE_POOL_SYNC_CUSTOM, "POOL_SYNC");

    }

    /**
     * maps service type -> transaction type if cli type
     */
    public static HashMap<String, String> SERVICE_TYPE_TO_CLI_TRANS_TYPE = new HashMap<String, String>();
    static {
        // Show CLI, show custom, and the backup, restore, deploy and active-config types appear
        // here. SNMP show, resync, KPI, policy, pool and storage types have no entry, so get
        // returns null for them.
        SERVICE_TYPE_TO_CLI_TRANS_TYPE.put(SERVICE_TYPE_SHOW_CLI, "SHOW");
        SERVICE_TYPE_TO_CLI_TRANS_TYPE.put(SERVICE_TYPE_SHOW_CUSTOM, "SHOW");

        // Each of backup, restore and deploy folds four service types into one transaction type;
        // for example, NR_BACKUP_GLOBAL_CUSTOM gives BACKUP.
        SERVICE_TYPE_TO_CLI_TRANS_TYPE.put(SERVICE_TYPE_BACKUP, "BACKUP");
        SERVICE_TYPE_TO_CLI_TRANS_TYPE.put(SERVICE_TYPE_BACKUP_CUSTOM,"BACKUP");
        SERVICE_TYPE_TO_CLI_TRANS_TYPE.put(SERVICE_TYPE_BACKUP_GLOBAL, "BACKUP");
        SERVICE_TYPE_TO_CLI_TRANS_TYPE.put(SERVICE_TYPE_BACKUP_GLOBAL_CUSTOM, "BACKUP");
        SERVICE_TYPE_TO_CLI_TRANS_TYPE.put(SERVICE_TYPE_RESTORE, "RESTORE");
        SERVICE_TYPE_TO_CLI_TRANS_TYPE.put(SERVICE_TYPE_RESTORE_CUSTOM, "RESTORE");
        SERVICE_TYPE_TO_CLI_TRANS_TYPE.put(SERVICE_TYPE_RESTORE_GLOBAL, "RESTORE");
        SERVICE_TYPE_TO_CLI_TRANS_TYPE.put(SERVICE_TYPE_RESTORE_GLOBAL_CUSTOM, "RESTORE");
        SERVICE_TYPE_TO_CLI_TRANS_TYPE.put(SERVICE_TYPE_DEPLOY, "DEPLOY");
        SERVICE_TYPE_TO_CLI_TRANS_TYPE.put(SERVICE_TYPE_DEPLOY_CUSTOM, "DEPLOY");
        SERVICE_TYPE_TO_CLI_TRANS_TYPE.put(SERVICE_TYPE_DEPLOY_GLOBAL, "DEPLOY");
        SERVICE_TYPE_TO_CLI_TRANS_TYPE.put(SERVICE_TYPE_DEPLOY_GLOBAL_CUSTOM, "DEPLOY");
        SERVICE_TYPE_TO_CLI_TRANS_TYPE.put(SERVICE_TYPE_ACTIVE_CONFIG, "ACTIVE_CONFIG");
        SERVICE_TYPE_TO_CLI_TRANS_TYPE.put(SERVICE_TYPE_ACTIVE_CONFIG_CUSTOM, "ACTIVE_CONFIG");
    }

    /**
     * maps transaction type to whether it has an associated default service
     */
    public static HashMap<String, Boolean> CLI_TRANS_HAVE_DEFAULT_SERVICE_MAPPING = new HashMap<String, Boolean>();
    static {
        // Keys are the transaction types used as values in SERVICE_TYPE_TO_CLI_TRANS_TYPE, and
        // each of those five maps to TRUE. Any other string returns null, not FALSE.
        CLI_TRANS_HAVE_DEFAULT_SERVICE_MAPPING.put("SHOW", Boolean.TRUE);
        CLI_TRANS_HAVE_DEFAULT_SERVICE_MAPPING.put("BACKUP", Boolean.TRUE);
        CLI_TRANS_HAVE_DEFAULT_SERVICE_MAPPING.put("RESTORE", Boolean.TRUE);
        CLI_TRANS_HAVE_DEFAULT_SERVICE_MAPPING.put("DEPLOY", Boolean.TRUE);
        CLI_TRANS_HAVE_DEFAULT_SERVICE_MAPPING.put("ACTIVE_CONFIG", Boolean.TRUE);
    }

    /**
     * maps service type -> snmp operation type
     */
    public static HashMap<String, String> SERVICE_TYPE_TO_SNMP_TRANS_TYPE = new HashMap<String, String>();
    static {
        // This is the single SNMP entry. Its value joins two operation names with a comma in one
        // string, so a reader must split on the comma to get ReadScalars and ReadTable.
        SERVICE_TYPE_TO_SNMP_TRANS_TYPE.put(SERVICE_TYPE_SHOW_SNMP, "ReadScalars,ReadTable");
    }

    /**
     * maps service type -> name for service rule class
     */
    public static HashMap<String, String> SERVICE_TYPE_TO_RULE = new HashMap<String, String>();
    static {
        // Rule class names stored as strings, one for each of the fourteen plain service types; no
        // custom type has one. Each value becomes part of the derived definition id, so renaming a
        // class string here changes the key that maps back to the type.
        SERVICE_TYPE_TO_RULE.put(SERVICE_TYPE_SHOW_CLI, "com.obviro.devicedriver.base.rules.show.CliShowImpl");
        SERVICE_TYPE_TO_RULE.put(SERVICE_TYPE_SHOW_SNMP, "com.obviro.devicedriver.base.rules.show.SnmpShowImpl");
        // Plain and global forms point at the same rule class; for example, NR_RESTORE and
        // NR_RESTORE_GLOBAL both give RestoreImpl.
        SERVICE_TYPE_TO_RULE.put(SERVICE_TYPE_BACKUP, "com.obviro.devicedriver.base.rules.nr.BackupImpl");
        SERVICE_TYPE_TO_RULE.put(SERVICE_TYPE_BACKUP_GLOBAL, "com.obviro.devicedriver.base.rules.nr.BackupImpl");
        SERVICE_TYPE_TO_RULE.put(SERVICE_TYPE_RESTORE, "com.obviro.devicedriver.base.rules.nr.RestoreImpl");
        SERVICE_TYPE_TO_RULE.put(SERVICE_TYPE_RESTORE_GLOBAL, "com.obviro.devicedriver.base.rules.nr.RestoreImpl");
        SERVICE_TYPE_TO_RULE.put(SERVICE_TYPE_DEPLOY, "com.obviro.devicedriver.base.rules.nr.DeployImpl");
        SERVICE_TYPE_TO_RULE.put(SERVICE_TYPE_DEPLOY_GLOBAL, "com.obviro.devicedriver.base.rules.nr.DeployImpl");
        SERVICE_TYPE_TO_RULE.put(SERVICE_TYPE_ACTIVE_CONFIG, "com.obviro.devicedriver.base.rules.nr.ActiveConfigImpl");
        // These names appear verbatim inside the keys built below, e.g.
        // "DDI_RC_INVENTORY_ID.RESYNC.com.obviro.devicedriver.base.rules.resync.IfTableResync".
        SERVICE_TYPE_TO_RULE.put(SERVICE_TYPE_RESYNC_IFTABLE, "com.obviro.devicedriver.base.rules.resync.IfTableResync");
        SERVICE_TYPE_TO_RULE.put(SERVICE_TYPE_RESYNC_ENTITYMIB, "com.obviro.devicedriver.base.rules.resync.EntityMibResync");
        SERVICE_TYPE_TO_RULE.put(SERVICE_TYPE_KPI_ATTRIBUTES, "com.obviro.devicedriver.base.rules.kpi.KpiAttributeDef");
        SERVICE_TYPE_TO_RULE.put(SERVICE_TYPE_KPI_COLLECTION, "com.obviro.devicedriver.base.rules.kpi.KpiCollect");
        SERVICE_TYPE_TO_RULE.put(SERVICE_TYPE_KPI_INTERFACE_COLLECTION, "com.obviro.devicedriver.base.rules.kpi.KpiInterfaceCollect");
    }

    /**
     * maps service type -> action properties form
     */
    public static HashMap<String, String> SERVICE_TYPE_TO_FORM = new HashMap<String, String>();
    static {
        // Form class names for five plain types; global, active-config, resync, KPI and custom
        // types have no entry and return null. No other table in this class reads this map.
        SERVICE_TYPE_TO_FORM.put(SERVICE_TYPE_SHOW_CLI, "com.obviro.redcell.devicedriver.base.show.CliShowForm");
        SERVICE_TYPE_TO_FORM.put(SERVICE_TYPE_SHOW_SNMP, "com.obviro.redcell.devicedriver.base.show.SnmpShowForm");
        SERVICE_TYPE_TO_FORM.put(SERVICE_TYPE_BACKUP, "com.obviro.redcell.devicedriver.base.nr.BackupDataForm");
        SERVICE_TYPE_TO_FORM.put(SERVICE_TYPE_RESTORE, "com.obviro.redcell.devicedriver.base.nr.RestoreDataForm");
        SERVICE_TYPE_TO_FORM.put(SERVICE_TYPE_DEPLOY, "com.obviro.redcell.devicedriver.base.nr.DeployDataForm");
    }


    /**
     * maps service definition id string -> service type
     */
    public static Map<String, String> SERVICE_DEF_TO_SERVICE_TYPE = new HashMap<String, String>();
    static {
        // Builds a definition-id string for each row of SERVICE_TYPES and maps it back to the
        // type. This depends on SERVICE_TYPES, SERVICE_TYPE_TO_RULE, SERVICE_TYPE_TO_COMPONENT_ID
        // and SERVICE_TYPE_TO_SERVICE_ID already being filled, which holds because their static
        // blocks come earlier in the file.
        for (String [] _rec : SERVICE_TYPES) {
            String _servType = _rec[0];
            String _rule = SERVICE_TYPE_TO_RULE.get(_servType);
            String _compId = SERVICE_TYPE_TO_COMPONENT_ID.get(_servType);
            String _servId = SERVICE_TYPE_TO_SERVICE_ID.get(_servType);

            // A row lacking a component or service id is logged, and the loop ends with break, so
            // that row and every later row in SERVICE_TYPES get no key. With the tables as
            // written, every row has both, so the loop runs to the end.
            if ( _compId == null || _servId == null) {
                log.error("Invalid component or service id mapping for " + _servType + " (" + _rec[1] + ")");
                break;
            }

            // The marker test runs before the _CUSTOM test, so RMC_SHOW_CUSTOM and
            // RMC_DISCRETE_CONFIG_CUSTOM take this branch; without a rule, their keys are the bare
            // component ids "DDI_SHOW" and "DDI_VENDOR". Two rule-less marker types under one
            // component would produce the same key, and the later row would overwrite the earlier.
            if (_servId.equals(DRIVER_DEFINE_SERVICE_ID_FLAG)) {
                // we are using the _rule value to build the ids
                if (_rule == null) {
                    SERVICE_DEF_TO_SERVICE_TYPE.put(_compId, _servType);
                } else {
                    // With a rule, the key is component and rule joined by a dot, so RMC_SHOW_SNMP
                    // gives "DDI_SHOW.com.obviro.devicedriver.base.rules.show.SnmpShowImpl". There
                    // is no service id part because the marker is not a real id.
                    SERVICE_DEF_TO_SERVICE_TYPE.put(_compId + "." + _rule, _servType);
                }
            } else if (_servType.endsWith("_CUSTOM")) {
                // a custom code service with assigned service id
                SERVICE_DEF_TO_SERVICE_TYPE.put(_compId + "." + _servId, _servType);
            } else if (_rule != null) {
                // we have all three components for the id
                SERVICE_DEF_TO_SERVICE_TYPE.put(_compId + "." + _servId + "." + _rule, _servType);
            } else {
                // This branch is reached only by a type whose value lacks the _CUSTOM ending, has
                // a real service id and has no rule. No current row does, since every plain type
                // has a rule: NR_BACKUP gives a three-part key, while NR_BACKUP_CUSTOM falls into
                // the custom branch and gives "DDI_NETRESTORE.BACKUP". Such a row is logged and
                // skipped, and unlike the check above, the loop continues.
                log.error("service type " + _servType + " (" + _rec[1] + ") did not match any pattern");
            }
        }
    }


   /**
    * Component Ids supported by String value
    */
   public static Map<String,Boolean> SUPPORTED_COMPONENT_IDS = new HashMap<String,Boolean>();
   static {
       // One TRUE entry for each component id that SERVICE_TYPE_TO_COMPONENT_ID uses; any other id
       // returns null. The key "SERVICE POLICY" contains a space and must be matched exactly.
       SUPPORTED_COMPONENT_IDS.put("DDI_VENDOR", Boolean.TRUE);
       SUPPORTED_COMPONENT_IDS.put("DDI_SHOW", Boolean.TRUE);
       SUPPORTED_COMPONENT_IDS.put("DDI_NETRESTORE", Boolean.TRUE);
       SUPPORTED_COMPONENT_IDS.put("DDI_RC_INVENTORY_ID", Boolean.TRUE);
       SUPPORTED_COMPONENT_IDS.put("DDI_KPI", Boolean.TRUE);
       SUPPORTED_COMPONENT_IDS.put("SERVICE POLICY", Boolean.TRUE);
       SUPPORTED_COMPONENT_IDS.put("DDI_STORAGE", Boolean.TRUE);
       SUPPORTED_COMPONENT_IDS.put("POOL", Boolean.TRUE);
   }

   /**
    * Map to show which service types have group enabled definition rule file
    * that can enable/disable the service type
    */
   public static Map<String, Boolean> GROUP_ENABLED_SERVICE_TYPES = new HashMap<String,Boolean>();
   static {
      // Lists only the three show types and the discrete-config type; every other service type
      // returns null from get rather than FALSE.
      GROUP_ENABLED_SERVICE_TYPES.put(SERVICE_TYPE_SHOW_CLI, Boolean.TRUE);
      GROUP_ENABLED_SERVICE_TYPES.put(SERVICE_TYPE_SHOW_SNMP, Boolean.TRUE);
      GROUP_ENABLED_SERVICE_TYPES.put(SERVICE_TYPE_SHOW_CUSTOM, Boolean.TRUE);
      GROUP_ENABLED_SERVICE_TYPES.put(SERVICE_TYPE_DISCRETE_CONFIG_CUSTOM, Boolean.TRUE);
   }

   /**
    * {code, display name} rows that feed SYSTEM_ACTION_CODE_TO_NAME below. Codes are
    * colon-separated strings used unchanged as map keys.
    */
   public static String[][] SYSTEM_ACTION_CODES = {
       {"", "None"},
       {"RC:CfgChg", "Configuration Change"},
       {"MPLS:LspAlarmExecute", "MPLS LSP Alarm"}
   };

   /**
    * The form class name for IfTable resync options, used as the single value in
    * SERVICE_OPTION_FORMS.
    */
   public static final String OPT_FORM_IF_TABLE_RESYNC = "com.obviro.redcell.devicedriver.base.sdk.options.IfTableResyncOptions";

   /**
    * Maps service types to Action Properties display forms
    */
   public static final Map<String, String> SERVICE_OPTION_FORMS = new HashMap<String,String>();
   static {
      // The final modifier fixes only the reference, so entries can still be added or removed.
      // IfTable resync is the only type with an options form; every other type returns null.
      SERVICE_OPTION_FORMS.put(SERVICE_TYPE_RESYNC_IFTABLE, OPT_FORM_IF_TABLE_RESYNC);

   }

   /**
    * Code-to-display-name map built from SERVICE_TYPES; for example, "NR_BACKUP_GLOBAL" gives
    * "Device Global Backup". It must follow SERVICE_TYPES in the file because its loop reads that
    * array during class initialization.
    */
   public static HashMap<String, String> SERVICE_TYPE_TO_NAME = new HashMap<String, String>();
   static {
       // A repeated code would keep the last name, since put replaces; each code appears once in
       // SERVICE_TYPES as written.
       for (String [] _srvType : SERVICE_TYPES) {
           SERVICE_TYPE_TO_NAME.put(_srvType[0], _srvType[1]);
       }
   }

   /**
    * Applies the same row-to-map inversion to SYSTEM_ACTION_CODES, so "RC:CfgChg" gives
    * "Configuration Change".
    */
   public static HashMap<String, String> SYSTEM_ACTION_CODE_TO_NAME = new HashMap<String, String>();
   static {
       for (String [] _def : SYSTEM_ACTION_CODES) {
           SYSTEM_ACTION_CODE_TO_NAME.put(_def[0], _def[1]);
       }
   }

/**
 * Alarm severity levels.
 * <p>
 * Values: NONE=-1, CLEARED=0, INFO=1, WARNING=3, MINOR=4, MAJOR=5, CRITICAL=6.
 */
    public static final String ALARM_SEVERITY_CLEAR = "Cleared";
    /**
     * These names serve as values in ALARM_SEVERITY_NBR_TO_NAME and as keys in
     * ALARM_SEVERITY_NAME_TO_NBR. Both maps use these same constants, which keeps
     * number-to-name-to-number conversion consistent.
     */
    public static final String ALARM_SEVERITY_INFO = "Informational";
    public static final String ALARM_SEVERITY_WARN = "Warning";
    public static final String ALARM_SEVERITY_MINOR = "Minor";
    public static final String ALARM_SEVERITY_MAJOR = "Major";
    public static final String ALARM_SEVERITY_CRITICAL = "Critical";



    /**
     * Severity number to name. The number 2, and any value below -1 or above 6, has no entry, so
     * get returns null. The value -1 maps to an empty name rather than being absent.
     */
    public static HashMap<Integer, String> ALARM_SEVERITY_NBR_TO_NAME = new HashMap<Integer, String>();
    static {
        ALARM_SEVERITY_NBR_TO_NAME.put(-1, "");
        ALARM_SEVERITY_NBR_TO_NAME.put( 0, ALARM_SEVERITY_CLEAR);
        ALARM_SEVERITY_NBR_TO_NAME.put( 1, ALARM_SEVERITY_INFO);
        ALARM_SEVERITY_NBR_TO_NAME.put( 3, ALARM_SEVERITY_WARN);
        ALARM_SEVERITY_NBR_TO_NAME.put( 4, ALARM_SEVERITY_MINOR);
        ALARM_SEVERITY_NBR_TO_NAME.put( 5, ALARM_SEVERITY_MAJOR);
        ALARM_SEVERITY_NBR_TO_NAME.put( 6, ALARM_SEVERITY_CRITICAL);
    }

    /**
     * Exact inverse of the map above: "Major" gives 5, and 5 gives "Major". Keys are
     * case-sensitive, so "MAJOR" returns null.
     */
    public static HashMap<String, Integer> ALARM_SEVERITY_NAME_TO_NBR = new HashMap<String, Integer>();
    static {
        ALARM_SEVERITY_NAME_TO_NBR.put("", -1);
        ALARM_SEVERITY_NAME_TO_NBR.put(ALARM_SEVERITY_CLEAR, 0);
        ALARM_SEVERITY_NAME_TO_NBR.put(ALARM_SEVERITY_INFO,  1);
        ALARM_SEVERITY_NAME_TO_NBR.put(ALARM_SEVERITY_WARN,  3);
        ALARM_SEVERITY_NAME_TO_NBR.put(ALARM_SEVERITY_MINOR, 4);
        ALARM_SEVERITY_NAME_TO_NBR.put(ALARM_SEVERITY_MAJOR, 5);
        ALARM_SEVERITY_NAME_TO_NBR.put(ALARM_SEVERITY_CRITICAL,  6);
    }

    /**
     * CLI Transaction Options
     *
     */
    public static final String OPT_FORM_BACKUP_TRANS = "com.obviro.redcell.devicedriver.base.sdk.options.BackupTransPanel";
    /**
     * Panel class names for CLI transaction options, stored as strings and referenced through
     * CLI_TYPE_OPTION_FORMS below.
     */
    public static final String OPT_FORM_RESTORE_TRANS = "com.obviro.redcell.devicedriver.base.sdk.options.RestoreTransPanel";
    public static final String OPT_FORM_DEPLOY_TRANS = "com.obviro.redcell.devicedriver.base.sdk.options.DeployTransPanel";

    /**
     * Maps cli transaction types to Action Properties display forms
     */
    public static final Map<String, String> CLI_TYPE_OPTION_FORMS = new HashMap<String,String>();
    static {
        // Keyed by CLI transaction type, the values of SERVICE_TYPE_TO_CLI_TRANS_TYPE, not by
        // service type. NR_BACKUP_GLOBAL therefore reaches the backup panel through its
        // transaction type BACKUP, while SHOW and ACTIVE_CONFIG have no panel and return null.
        CLI_TYPE_OPTION_FORMS.put("BACKUP", OPT_FORM_BACKUP_TRANS);
        CLI_TYPE_OPTION_FORMS.put("RESTORE", OPT_FORM_RESTORE_TRANS);
        CLI_TYPE_OPTION_FORMS.put("DEPLOY", OPT_FORM_DEPLOY_TRANS);
    }

    /**
     * Interface Types
     */
    public static final String[][] IF_TYPES = {
        { "other", "1" },
            { "regular1822","2" },
            { "hdh1822","3" },
            { "ddnX25","4" },
            { "rfc877x25","5" },
            { "ethernetCsmacd","6" },
            { "iso88023Csmacd","7" },
            { "iso88024TokenBus","8" },
            { "iso88025TokenRing","9" },
            { "iso88026Man","10" },
            { "starLan","11" },
            { "proteon10Mbit","12" },
            { "proteon80Mbit","13" },
            { "hyperchannel","14" },
            { "fddi","15" },
            { "lapb","16" },
            { "sdlc","17" },
            { "ds1","18" }, /* DS1-MIB */
            { "e1","19" }, /* Obsolete see DS1-MIB */
            { "basicISDN","20" },
            { "primaryISDN","21" },
            /* proprietary serial */
            { "propPointToPointSerial","22" },
            { "ppp","23" },
            { "softwareLoopback","24" },
            { "eon","25" }, /* CLNP over IP */
            { "ethernet3Mbit","26" },
            { "nsip","27" }, /* XNS over IP */
            { "slip","28" }, /* generic SLIP */
            { "ultra","29" }, /* ULTRA technologies */
            { "ds3","30" }, /* DS3-MIB */
            { "sip","31" }, /* SMDS, couple w SIP address */
            { "frameRelay","32" }, /* DTE , couple w DLCI # */
            { "rs232","33" },
            { "para","34" }, /* parallel-port */
            { "arcnet","35" },
            { "arcnetPlus","36" },
            { "atm","37" }, /* asynchronous transfer mode */
            { "miox25","38" },
            { "sonet","39" },
            { "x25ple","40" },
            { "iso88022llc","41" },
            { "localTalk","42" },
            { "smdsDxi","43" },
            { "frameRelayService","44" }, /* FRNETSERV-MIB */
            { "v35","45" },
            { "hssi","46" },
            { "hippi","47" },
            { "modem","48" }, /* Generic modem */
            { "aal5","49" }, /* AAL5 over ATM */
            { "sonetPath","50" },
            { "sonetVT","51" },
            { "smdsIcip","52" }, /* SMDS InterCarrier Interface */
            /* proprietary virtual/internal */
            { "propVirtual","53" }, /* proprietary virtual/internal */
            { "propMultiplexor","54" }, /* proprietary multiplexing */
            { "ieee80212","55" }, /* 100BaseVG */
            { "fibreChannel","56" }, /* Fibre Channel */
            { "hippiInterface","57" }, /* HIPPI interfaces */
            { "frameRelayInterconnect","58" }, /* Obs, use 32 or 44 */
            { "aflane8023","59" }, /* ATM Emulated LAN for 802.3 */
            { "aflane8025","60" }, /* ATM Emulated LAN for 802.5 */
            { "cctEmul","61" }, /* ATM Emulated circuit */
            { "fastEther","62" }, /* obs, use 63, 69, OR 117 */
            { "isdn","63" }, /* ISDN and X.25 */
            { "v11","64" }, /* CCITT V.11/X.21 */
            { "v36","65" }, /* CCITT V.36 */
            { "g703at64k","66" }, /* CCITT G703 at 64Kbps */
            { "g703at2mb","67" }, /* Obs, see DS1-MIB */
            { "qllc","68" }, /* SNA QLLC */
            { "fastEtherFX","69" }, /* 100BaseFX */
            { "channel","70" }, /* channel */
            { "ieee80211","71" }, /* radio spread spectrum */
            { "ibm370parChan","72" }, /* IBM System 360/370 OEMI Channel */
            { "escon","73" }, /* IBM Enterprise Systems Connection */
            { "dlsw","74" }, /* Data Link Switching */
            { "isdns","75" }, /* ISDN S/T interface */
            { "isdnu","76" }, /* ISDN U interface */
            { "lapd","77" }, /* Link Access Protocol D */
            { "ipSwitch","78" }, /* IP Switching Objects */
            { "rsrb","79" }, /* Remote Source Route Bridging */
            { "atmLogical","80" }, /* ATM Logical Port */
            { "ds0","81" }, /* Digital Signal Level 0 */
            { "ds0Bundle","82" }, /* group of ds0s on the same ds1 */
            { "bsc","83" }, /* Bisynchronous Protocol */
            { "async","84" }, /* Asynchronous Protocol */
            { "cnr","85" }, /* Combat Net Radio */
            { "iso88025Dtr", "86" }, /* ISO 802.5r DTR */
            { "eplrs","87" }, /* Ext Pos Loc Report Sys */
            { "arap","88" }, /*Appletalk Remote Access Prot*/
            { "propCnls","89" }, /* Proprietary Connectionless Proto */
            { "hostPad","90" }, /* CCITT-ITU X.29 PAD Prot */
            { "termPad","91" }, /* CCITT-ITU X.3 PAD Facility */
            { "frameRelayMPI","92" }, /* Multiproto Interconnect over FR */
            { "x213","93" }, /* CCITT-ITU X213 */
            { "adsl","94" }, /* Asymmetric Digital Subscriber Loop */
            { "radsl","95" },
            /*Rate-Adapt. Digital Subscriber Loop*/
            { "sdsl","96" }, /*Symmetric Digital Subscriber Loop*/
            { "vdsl","97" }, /*Very High Speed Digital Subscriber Loop*/
            { "iso88025CRFPInt","98" },
            /*ISO 802.5 CRFP*/
            { "myrinet","99" }, /* Myricom Myrinet */
            { "voiceEM","100" }, /* voice recEive and transMit */
            { "voiceFXO","101" }, /* voice Foreign Exchange Office */
            { "voiceFXS","102" },
            /*voice Foreign Exchange Station*/
            { "voiceEncap","103" }, /* voice encapsulation */
            { "voiceOverIp","104" }, /* voice over IP encapsulation */
            { "atmDxi","105" }, /* ATM DXI */
            { "atmFuni","106" }, /* ATM FUNI */
            { "atmIma)","107" }, /* ATM IMA */
            { "pppMultilinkBundle", "108" },
            /* PPP Multilink Bundle */
            { "ipOverCdlc","109" }, /* IBM ipOverCdlc */
            { "ipOverClaw)","110" }, /* IBM Common Link Access to Workstn */
            { "stackToStack)","111" }, /* IBM stackToStack */
            { "virtualIpAddress","112" }, /* IBM VIPA */
            { "mpc","113" }, /* IBM multi-protocol channel support */
            { "ipOverAtm","114" }, /* IBM ipOverAtm */
            { "iso88025Fiber","115" }, /* ISO 802.5j Fiber Token Ring */
            { "tdlc","116" }, /* IBM twinaxial data link control */
            { "gigabitEthernet","117" },
            { "hdlc","118" }, /* HDLC */
            { "lapf","119" }, /* LAP F */
            { "v37","120" }, /* V.37 */
            { "x25mlp","121" }, /* Multi-Link Protocol */
            { "x25huntGroup","122" }, /* X25 Hunt Group */
            { "trasnpHdlc","123" }, /* Transp HDLC */
            { "interleave","124" }, /* Interleave channel */
            { "fast","125" }, /* Fast channel */
            { "ip","126" }, /* IP (for APPN HPR in IP networks) */
            { "docsCableMaclayer","127" }, /* CATV Mac Layer */
            { "docsCableDownstream","128" }, /* CATV Downstream interface */
            { "docsCableUpstream","129" }, /* CATV Upstream interface */
            { "a12MppSwitch","130" }, /* Avalon Parallel Processor */
            { "tunnel","131" }, /* Encapsulation interface */
            { "ces","133" }, /* Circuit Emulation Service */
            { "atmSubInterface","134" }, /* ATM Sub Interface */
            { "l2vlan","135" }, /* Layer 2 Virtual LAN using 802.1Q */
            { "l3ipvlan","136" }, /* Layer 3 Virtual LAN using IP */
            { "l3ipxvlan","137" }, /* Layer 3 Virtual LAN using IPX */
            { "digitalPowerline","138" }, /* IP over Power Lines */
            { "mediaMailOverIp","139" }, /* Multimedia Mail over IP */
            { "dtm","140" }, /* Dynamic syncronous Transfer Mode */
            { "dcn","141" }, /* Data Communications Network */
            { "ipForward","142" }, /* IP Forwarding Interface */
            { "msdsl","143" }, /* Multi-rate Symmetric DSL */
            { "ieee1394","144" }, /* IEEE1394 High Perf Serial Bus */
            { "if-gsn","145" }, /*HIPPI-6400 */
            { "dvbRccMacLayer","146" }, /* DVB-RCC MAC Layer */
            { "dvbRccDownstream","147" }, /* DVB-RCC Downstream Channel */
            { "dvbRccUpstream","148" }, /* DVB-RCC Upstream Channel */
            { "atmVirtual","149" }, /* ATM Virtual Interface */
            { "mplsTunnel","150" }, /* MPLS Tunnel Virtual Interface */
            { "srp","151" }, /* Spatial Reuse Protocol */
            { "voiceOverAtm","152" }, /* Voice Over ATM */
            { "voiceOverFrameRelay","153" }, /* Voice Over Frame Relay */
            { "idsl","154" }, /* Digital Subscriber Loop over ISDN */
            { "compositeLink","155" }, /* Avici Composite Link Interface */
            { "ss7SigLink","156" }, /* SS7 Signaling Link */
            { "propWirelessP2P","157" }, /* Juniper Prop. Wireless Int. */
            { "frForward","158" }, /* Frame Forward Interface */
            { "rfc1483","159" }, /* Multiprotocol over ATM AAL5 */
            { "usb","160" }, /* USB Interface */
            { "ieee8023adLag","161" }, /* 802.3ad Link Agregation */
            { "bgppolicyaccounting","162" }, /* BGP Policy Accounting */
            { "frf16MfrBundle","163" }, /* Multilink Frame Relay */
            { "h323Gatekeeper","164" }, /* H323 Gatekeeper */
            { "h323Proxy","165" }, /* H323 Voice and video Proxy */
            { "mpls","166" }, /* MPLS */
            { "mfSigLink","167" }, /* Multi-Frequency signaling Linnk */
            { "hdsl2","168" }, /* High Bit-Rate DSL - 2nd generation */
            { "shdsl","169" }, /* Multirate HDSL2 */
            { "ds1FDL","170" }, /* Facility Data Link 4Kbps on a DS1 */
            { "pos","171" }, /* Packet over SONET/SDH Interface */
            { "dvbAsiln","172" }, /* DVB-ASI Input */
            { "dvbAsiOut","173" }, /* DVB-ASI Output */
            { "plc","174" }, /* Power Line Communitications */
            { "nfas","175" }, /* Non Facility Associated Signaling */
            { "tr008","176" }, /* TR008 */
            { "gr303RDT","177" }, /* Remote Digital Termination */
            { "gr303IDT","178" }, /* Integrated Digital Termination */
            { "isup","179" }, /* Integrated Services Digital Network */
            { "propDocsWirelessMaclayer","180" }, /* Cisco proprietary Maclayer */
            { "propDocsWirelessDownstream","181" }, /* Cisco proprietary Downstream */
            { "propDocsWirelessUpstream","182" }, /* Cisco proprietary Upstream */
            { "hiperlan2","183" }, /* HIPERLAN Type 2 Radio Interface */
            { "propBWAp2Mp","184" }, /* proprietary broadband wireless access point to multipoint */
            { "sonetOverheadChannel","185" }, /* SONET Overhead Channel */
            { "digitalWrapperOverheadChannel","186" }, /* Digital Wrapper */
            { "aal2","187" }, /* ATM Adaptation Layer 2 */
            { "radioMAC","188" }, /* MAC layer over radio links */
            { "atmRadio","189" }, /* ATM over radio link */
            { "imt","190" }, /* Inter Machine Trunks */
            { "mvl","191" }, /* Multiple Virtual Lines DSL */
            { "reachDSL","192" }, /* Long Reach DSL */
            { "frDlciEndPt","193" }, /* Frame Relay DLCI End Pt */
            { "atmVciEndPt","194" }, /* ATM VCI End Point */
            { "opticalChannel","195" }, /* Optical Channel */
            { "opticalTransport","196" } /* Optical Transport */
    };
}
