/*
 * Defines the shared constants for a WBEM device driver, with a few static helpers. The constants
 * cover response and action node names, message categories, ports, error numbers, icon class
 * names, inventory and KPI property keys, CIM class names and command-line identifiers. Most
 * string constants are built at class initialization from a group base plus a dotted suffix, so
 * every key in a group shares that base. Four values come from outside, once, while the class
 * loads: two system properties and two OWMSGQuery message lookups. The helpers turn a group base
 * into a fresh map of fixed attribute defaults, or a status code string into a colour or a state
 * label; the resync and service helpers ignore their arguments and return null or an empty map.
 */
package com.obviro.devicedriver.wbem;

import com.obviro.core.message.OWMSGQuery;

import java.util.HashMap;
import java.util.Map;

/**
 * Has only static members and a private constructor, so it serves as a namespace and is never
 * instantiated. Static initialization parses the system property wbem.default.timeout.factor
 * (default "3") into TIMEOUT_FACTOR with Integer.parseInt, so a non-numeric value makes class
 * initialization throw. It also copies wbem.cim.namespace.default (default "smash") into
 * WBEM_NAMESPACE. Both are read once, so changing either property after the class has loaded has
 * no effect.
 */
public final class WBEMDefs {
    // Timeout factor.
    public static final int TIMEOUT_FACTOR = Integer
            .parseInt(System.getProperty("wbem.default.timeout.factor", "3"));
    public static final String SPLIT_DELIM = "|";

    /**
     * The communication type identifiers are lower case, while the protocol names further down
     * (PROTOCOL_HTTP, WBEM_PROTOCOL) are upper case, so a case-sensitive comparison between the
     * two groups never matches.
     */
    public static final String COMM_TYPE_CLI = "cli";
    public static final String COMM_TYPE_WBEM = "wbem";

    // Response node names.
    public static final String NODE_SUCCESS = "SUCCESS";
    /**
     * Upper-case element names looked up in a response; IMETHODRESPONSE matches the element name
     * that CIM-XML uses for intrinsic method replies.
     */
    public static final String NODE_ERROR = "ERROR";
    public static final String NODE_ERROR_CODE = "CODE";
    public static final String NODE_ERROR_MESSAGE = "DESCRIPTION";
    public static final String NODE_RESPONSE = "IMETHODRESPONSE";

    // Action constants.
    public static final String NODE_GETWMI = "GETWMI";
    public static final String NODE_SETWMI = "SETWMI";
    public static final String NODE_FILE = "FILE";
    public static final String NODE_CONTROL = "CONTROL";
    /**
     * Holds the four action node names in the order GETWMI, SETWMI, FILE, CONTROL. It is built
     * from the constants above, so changing one of them changes both the single name and this
     * list.
     */
    public static final String[] ACTION_NODES = { NODE_GETWMI, NODE_SETWMI, NODE_FILE, NODE_CONTROL };

    /**
     * All message categories share the base com.obviro.redcell.devicedriver.wbem. The five core
     * ones sit under .core, and the KPI category sits directly beneath the base.
     */
    public static final String MSG_CAT_RESYNC = "com.obviro.redcell.devicedriver.wbem.core.resync";
    public static final String MSG_CAT_LINK = "com.obviro.redcell.devicedriver.wbem.core.link";
    public static final String MSG_CAT_OSSERVICE = "com.obviro.redcell.devicedriver.wbem.core.osservice";
    public static final String MSG_CAT_ACTION = "com.obviro.redcell.devicedriver.wbem.core.action";
    public static final String MSG_CAT_MEDIATION = "com.obviro.redcell.devicedriver.wbem.core.mediation";
    public static final String MSG_CAT_KPI = "com.obviro.redcell.devicedriver.wbem.kpi";

    // Namespace.
    public static final String WBEM_NAMESPACE = System.getProperty("wbem.cim.namespace.default", "smash");

    // Mediation Profile Constants
    public static final String PROTOCOL_HTTP = "HTTP";
    /**
     * Protocol names pair with the display type strings below: plain HTTP goes with "WBEM" and
     * HTTPS with "WBEM (HTTPS)", so the HTTP form carries no protocol suffix.
     */
    public static final String PROTOCOL_HTTPS = "HTTPS";
    public static final String MI_TYPE_PROP_HTTPS = "WBEM (HTTPS)";
    public static final String MI_TYPE_PROP_HTTP = "WBEM";

    // WBEM Default Port
    public static final int WBEM_DEFAULT_HTTP_PORT = 5988;
    /**
     * 5988 pairs with HTTP and 5989 with HTTPS, the ports registered for WBEM over those
     * protocols. WBEM_TIMEOUT below is a plain int of 2000, and this class gives it no unit.
     */
    public static final int WBEM_DEFAULT_HTTPS_PORT = 5989;

    // Timeout constant
    public static final int WBEM_TIMEOUT = 2000;

    // LINKS
    public static final String ASSOC_PHYTOVIRTHOST_TYPE = "PhysicalVirtualHostAssoc";

    // Entried IDs
    public static final String WBEM_PROTOCOL = "WBEM";
    /**
     * Holds the same text, "WBEM", as WBEM_PROTOCOL but is a separate constant; UNKNOWN and Linux
     * are the other entry ids.
     */
    public static final String WBEM_ENTID = "WBEM";
    public static final String WBEM_UNKNOWNID = "UNKNOWN";
    public static final String LINUX_ENTID = "Linux";

    /**
     * Built from WBEM_PROTOCOL, so the value is "1.3.6.1.4.1.3477.WBEM.". The trailing dot lets
     * each OS id below be appended directly; for example, RHEL_SYSOBJID becomes
     * "1.3.6.1.4.1.3477.WBEM.RHEL".
     */
    public static final String BASE_SYSOBJID = "1.3.6.1.4.1.3477." + WBEM_PROTOCOL + ".";

    // OS IDs
    public static final String RHEL_SYSOBJID = BASE_SYSOBJID + "RHEL";
    public static final String SUSE_SYSOBJID = BASE_SYSOBJID + "SUSE";
    /**
     * VMWARE_SYSOBJID is "1.3.6.1.4.1.3477.WBEM.VMWARE". The virtual host id below extends this
     * value rather than the base, which gives "1.3.6.1.4.1.3477.WBEM.VMWARE.VHOST".
     */
    public static final String VMWARE_SYSOBJID = BASE_SYSOBJID + "VMWARE";

    // VMWARE.VHOST is actually an extension to VMWARE
    public static final String VMWARE_VIRTHOST_SYSOBJID = VMWARE_SYSOBJID + ".VHOST";
    /**
     * The extension alone, without the base: it equals VMWARE_VIRTHOST_SYSOBJID with BASE_SYSOBJID
     * removed from the front.
     */
    public static final String VMWARE_VIRTHOST_SYSOBJEXT = "VMWARE.VHOST";

    // Error Codes
    public static final String ERROR_CAT = "DDWBEM";
    /**
     * Error numbers run from 1 to 7 with no gaps and are qualified by ERROR_CAT. A new code needs
     * the next free number to stay unique within that category.
     */
    public static final int ERR_NBR_UNKNOWN = 1;
    public static final int ERR_NBR_MB_NOT_RUNNING = 2;
    public static final int ERR_NBR_MED_ERROR = 3;
    public static final int ERR_NBR_BAD_HTTP_HEADER = 4;
    public static final int ERR_NBR_HTTP_ERROR = 5;
    public static final int ERR_NBR_WBEM_PARSE_ERR = 6;
    public static final int ERR_NBR_NO_WBEM_BODY_FOUND = 7;

    public static final String ATTRIB_UNKNOWN = "Unknown";
    /**
     * Both values come from OWMSGQuery, by message number and the "RC_Attribute" key, while the
     * class initializes. They are then fixed for the life of the class, and an exception from
     * either lookup aborts class initialization.
     */
    public static final String ATTRIB_NOT_APPLICABLE = OWMSGQuery.fetchMessageByNumber(1L, "RC_Attribute");
    public static final String ATTRIB_NOT_AVAILABLE = OWMSGQuery.fetchMessageByNumber(2L, "RC_Attribute");
    /**
     * Fixed English text, unlike the two looked-up values above it.
     */
    public static final String ATTRIB_NO_GUESTOS = "No Guest OS Installed";

    // Link Rules
    public static final String GET_TYPES_RULE = "com.obviro.redcell.devicedriver.wbem.core.linkdiscovery.WBEMLinkTypes";
    /**
     * Fully qualified class names held as plain strings, so renaming a rule class is not caught at
     * compile time.
     */
    public static final String GET_LINK_DATA_RULE = "com.obviro.redcell.devicedriver.wbem.core.linkdiscovery.WBEMDataCollection";

    // Equipment icons
    public static final String ICON_PACKAGE = "com.obviro.redcell.slm.inventory.";
    /**
     * Several names share one icon: CD-ROM, floppy and hard disk all resolve to the StorageIcon
     * name, and server and workstation both resolve to ComputerSystemIcon.
     * getComponentExtraTableMap joins ICON_PACKAGE with the same suffixes itself rather than using
     * these constants, so renaming an icon has to be done in both places.
     */
    public static final String ICON_CDROM = ICON_PACKAGE + "StorageIcon";
    public static final String ICON_CPU = ICON_PACKAGE + "ProcessorIcon";
    public static final String ICON_FAN = ICON_PACKAGE + "FanIcon";
    public static final String ICON_FLOPPY = ICON_PACKAGE + "StorageIcon";
    public static final String ICON_HARDDISK = ICON_PACKAGE + "StorageIcon";
    public static final String ICON_MEMORY = ICON_PACKAGE + "MemoryIcon";
    public static final String ICON_NIC = ICON_PACKAGE + "NICIcon";
    public static final String ICON_SERVER = ICON_PACKAGE + "ComputerSystemIcon";
    public static final String ICON_WORKSTATION = ICON_PACKAGE + "ComputerSystemIcon";

    // WBEM Icons
    public static final String WBEM_ICON_PACKAGE = "com.obviro.redcell.devicedriver.wbem.core.physicaltopology.";
    /**
     * Virtual component icons use their own package base, which ends in a dot so each suffix is
     * appended directly. The virtual disk and virtual port icons are the two that
     * getComponentExtraTableMap uses.
     */
    public static final String ICON_VIRTUALHOST = WBEM_ICON_PACKAGE + "VirtualHost";
    public static final String ICON_VIRTUALHOST_DISABLED = WBEM_ICON_PACKAGE + "DisabledVirtualHost";
    public static final String ICON_VIRTUALHOSTSVR = WBEM_ICON_PACKAGE + "VirtualHostServer";
    public static final String ICON_VIRTUALDISK = WBEM_ICON_PACKAGE + "VirtualDisk";
    public static final String ICON_VIRTUALPORT = WBEM_ICON_PACKAGE + "VirtualPort";

    // iSCSI Values
    public static final String ISCSI_LOCAL_STARTUP_MODE_AUTOMATIC = "automatic";
    /**
     * Accepted values for startup mode and authentication method. The modes are lower case, while
     * the methods are spelled CHAP and None, so comparisons must keep that exact case.
     */
    public static final String ISCSI_LOCAL_STARTUP_MODE_MANUAL = "manual";
    public static final String ISCSI_LOCAL_AUTH_METHOD_CHAP = "CHAP";
    public static final String ISCSI_LOCAL_AUTH_METHOD_NONE = "None";

    /**
     * Raw dotted key names with no wbem prefix. They are not derived from the wbem.iscsi.local.*
     * property names below, so the two sets only change together if both are edited by hand.
     */
    public static final String ISCSI_LOCAL_AUTH_METHOD = "node.session.auth.authmethod";
    public static final String ISCSI_LOCAL_ISNS_ADDRESS_KEY = "isns.address";
    public static final String ISCSI_LOCAL_ISNS_PORT_KEY = "isns.port";
    public static final String ISCSI_LOCAL_NODE_STARTUP_KEY = "node.startup";
    public static final String ISCSI_LOCAL_NODE_USERNAME_KEY = "node.session.auth.username";
    public static final String ISCSI_LOCAL_NODE_PASSWORD_KEY = "node.session.auth.password";

    // Properties
    public static final String PROP_VIRTUALHOST_SERVER_ICON = "wbem.icon.virtualhostserver.";

    // Chassis
    public static final String PROP_CHASSIS = "wbem.chassis";
    /**
     * Each property group follows one rule: a base such as "wbem.chassis" plus a dotted suffix, so
     * PROP_CHASSIS_NAME is "wbem.chassis.name". The bases themselves are the strings
     * getComponentExtraTableMap compares against.
     */
    public static final String PROP_CHASSIS_ASSETTAG = PROP_CHASSIS + ".asset";
    public static final String PROP_CHASSIS_NAME = PROP_CHASSIS + ".name";
    public static final String PROP_CHASSIS_TYPE = PROP_CHASSIS + ".type";

    // OS
    public static final String PROP_OPERATING_SYSTEM = "wbem.os";
    /**
     * The whole OS group shares the base "wbem.os" for memory, hardware and software fields alike;
     * for example, PROP_OS_TOTALVIRTMEM is "wbem.os.totalvirtmem".
     */
    public static final String PROP_OS_DESCRIPTION = PROP_OPERATING_SYSTEM + ".description";
    public static final String PROP_OS_VERSION = PROP_OPERATING_SYSTEM + ".version";
    public static final String PROP_OS_VENDOR = PROP_OPERATING_SYSTEM + ".vendor";
    public static final String PROP_OS_TOTALVIRTMEM = PROP_OPERATING_SYSTEM + ".totalvirtmem";
    public static final String PROP_OS_FREEVIRTMEM = PROP_OPERATING_SYSTEM + ".freevirtmem";
    public static final String PROP_OS_TOTALFREEPHYMEM = PROP_OPERATING_SYSTEM + ".totalfreephymem";
    public static final String PROP_OS_OSNAME = PROP_OPERATING_SYSTEM + ".osname";
    /**
     * PROP_OS_OSNAME ("wbem.os.osname") and PROP_OS_NAME ("wbem.os.name") are distinct keys that
     * differ only by the extra "os".
     */
    public static final String PROP_OS_NAME = PROP_OPERATING_SYSTEM + ".name";
    public static final String PROP_OS_SERVICEPACK = PROP_OPERATING_SYSTEM + ".servicepack";
    public static final String PROP_OS_INSTALLDATE = PROP_OPERATING_SYSTEM + ".installdate";
    public static final String PROP_OS_TOTALVISMEMSIZE = PROP_OPERATING_SYSTEM + ".totalvismemsize";
    public static final String PROP_OS_FIRMWARE = PROP_OPERATING_SYSTEM + ".firmware";
    public static final String PROP_OS_HARDWARE = PROP_OPERATING_SYSTEM + ".hardware";
    public static final String PROP_OS_SOFTWARE = PROP_OPERATING_SYSTEM + ".software";
    public static final String PROP_OS_MODEL = PROP_OPERATING_SYSTEM + ".model";
    public static final String PROP_OS_ASSET = PROP_OPERATING_SYSTEM + ".asset";
    public static final String PROP_OS_MAXMEMCAPACITY = PROP_OPERATING_SYSTEM + ".maxmemcapacity";
    public static final String PROP_OS_DEVICEID = PROP_OPERATING_SYSTEM + ".deviceid";

    // BIOS
    public static final String PROP_BIOS = "wbem.bios";
    /**
     * BIOS defines only manufacturer and release date keys.
     */
    public static final String PROP_BIOS_MANUFACTURER = PROP_BIOS + ".manufacturer";
    public static final String PROP_BIOS_RELEASEDATE = PROP_BIOS + ".releasedate";

    // System
    public static final String PROP_SYSTEM = "wbem.system";
    public static final String PROP_SYSTEM_MANUFACTURER = PROP_SYSTEM + ".manufacturer";
    public static final String PROP_SYSTEM_RELEASEDATE = PROP_SYSTEM + ".releasedate";
    public static final String PROP_SYSTEM_ASSETTAG = PROP_SYSTEM + ".assettag";
    public static final String PROP_SYSTEM_FIRMWARE = PROP_SYSTEM + ".firmware";

    // Serial Number
    public static final String PROP_SERIAL = "wbem.serial";
    public static final String PROP_SERIAL_NUMBER = PROP_SERIAL + ".number";

    // Model
    public static final String PROP_MODEL = "wbem.model";
    public static final String PROP_MODEL_PRODUCT = PROP_MODEL + ".product";

    // Software
    public static final String PROP_SOFTWARE = "wbem.software";
    public static final String PROP_SOFTWARE_VERSION = PROP_SOFTWARE + ".version";

    // iSCSI
    public static final String PROP_ISCSI = "wbem.iscsi";
    // node
    public static final String PROP_ISCSI_IQN = PROP_ISCSI + ".iqn";
    /**
     * Plain node keys sit directly under "wbem.iscsi", as in "wbem.iscsi.iqn", while the groups
     * below add a second level such as ".local" or ".discovery".
     */
    public static final String PROP_ISCSI_NAME = PROP_ISCSI + ".name";
    public static final String PROP_ISCSI_PORT = PROP_ISCSI + ".port";
    public static final String PROP_ISCSI_IPADDRESS = PROP_ISCSI + ".ipaddress";
    // nodedb
    public static final String PROP_ISCSI_LOCAL_ISNS_IPADDRESS = PROP_ISCSI + ".local.isns_ipaddress";
    /**
     * The local keys put underscores inside the last segment, as in "wbem.iscsi.local.isns_port",
     * unlike the fully dotted style used elsewhere.
     */
    public static final String PROP_ISCSI_LOCAL_ISNS_PORT = PROP_ISCSI + ".local.isns_port";
    public static final String PROP_ISCSI_LOCAL_STARTUP_MODE = PROP_ISCSI + ".local.startup_mode";
    public static final String PROP_ISCSI_LOCAL_AUTH_METHOD = PROP_ISCSI + ".local.auth_method";
    public static final String PROP_ISCSI_LOCAL_INITIATOR_USERNAME = PROP_ISCSI + ".local.initiator_username";
    public static final String PROP_ISCSI_LOCAL_INITIATOR_PASSWORD = PROP_ISCSI + ".local.initiator_password";
    // discovery
    public static final String PROP_ISCSI_DISC = PROP_ISCSI + ".discovery";
    /**
     * Discovery, cxnmode and cxnsession each define port, ipaddress and iqn under their own
     * sub-base. The same suffix therefore yields three distinct keys, such as
     * "wbem.iscsi.discovery.port" and "wbem.iscsi.cxnmode.port".
     */
    public static final String PROP_ISCSI_DISC_PORT = PROP_ISCSI_DISC + ".port";
    public static final String PROP_ISCSI_DISC_IP = PROP_ISCSI_DISC + ".ipaddress";
    public static final String PROP_ISCSI_DISC_IQN = PROP_ISCSI_DISC + ".iqn";
    // cxnshow
    public static final String PROP_ISCSI_CXNSHOW = PROP_ISCSI + ".cxnshow";
    public static final String PROP_ISCSI_CXNSHOW_METHOD = PROP_ISCSI_CXNSHOW + ".method";
    public static final String PROP_ISCSI_CXNSHOW_STARTUP = PROP_ISCSI_CXNSHOW + ".startup";
    public static final String PROP_ISCSI_CXNSHOW_USERNAME = PROP_ISCSI_CXNSHOW + ".username";
    public static final String PROP_ISCSI_CXNSHOW_PASSWORD = PROP_ISCSI_CXNSHOW + ".password";
    // cxnmode
    public static final String PROP_ISCSI_CXNMODE = PROP_ISCSI + ".cxnmode";
    public static final String PROP_ISCSI_CXNMODE_PORT = PROP_ISCSI_CXNMODE + ".port";
    public static final String PROP_ISCSI_CXNMODE_IP = PROP_ISCSI_CXNMODE + ".ipaddress";
    public static final String PROP_ISCSI_CXNMODE_IQN = PROP_ISCSI_CXNMODE + ".iqn";
    // cxnsession
    public static final String PROP_ISCSI_CXNSESSION = PROP_ISCSI + ".cxnsession";
    public static final String PROP_ISCSI_CXNSESSION_PORT = PROP_ISCSI_CXNSESSION + ".port";
    public static final String PROP_ISCSI_CXNSESSION_IP = PROP_ISCSI_CXNSESSION + ".ipaddress";
    public static final String PROP_ISCSI_CXNSESSION_IQN = PROP_ISCSI_CXNSESSION + ".iqn";

    // Application
    public static final String PROP_APPLICATION = "wbem.application";
    /**
     * PROP_APPLICATION_OSSERVICE is "wbem.application.osservice", which is not the service group
     * base "wbem.osservice" declared further down.
     */
    public static final String PROP_APPLICATION_INSTALLPATH = PROP_APPLICATION + ".installpath";
    public static final String PROP_APPLICATION_INSTALLDATE = PROP_APPLICATION + ".installdate";
    public static final String PROP_APPLICATION_OSSERVICE = PROP_APPLICATION + ".osservice";

    // Processor
    public static final String PROP_PROCESSOR = "wbem.processor";
    /**
     * Processor, memory and storage each end their group with a ".common" key, so
     * PROP_PROCESSOR_COMMONTYPE is "wbem.processor.common" even though the constant's name says
     * COMMONTYPE.
     */
    public static final String PROP_PROCESSOR_NAME = PROP_PROCESSOR + ".name";
    public static final String PROP_PROCESSOR_FAMILY = PROP_PROCESSOR + ".family";
    public static final String PROP_PROCESSOR_MANUF = PROP_PROCESSOR + ".manufacturer";
    /**
     * The constant is named SPEED, but the key suffix is ".clockspeed".
     */
    public static final String PROP_PROCESSOR_SPEED = PROP_PROCESSOR + ".clockspeed";
    public static final String PROP_PROCESSOR_DEVICEID = PROP_PROCESSOR + ".deviceid";
    public static final String PROP_PROCESSOR_ID = PROP_PROCESSOR + ".id";
    public static final String PROP_PROCESSOR_DESCR = PROP_PROCESSOR + ".description";
    public static final String PROP_PROCESSOR_MODEL = PROP_PROCESSOR + ".model";
    public static final String PROP_PROCESSOR_HARDWARE = PROP_PROCESSOR + ".hardware";
    public static final String PROP_PROCESSOR_COMMONTYPE = PROP_PROCESSOR + ".common";

    // NIC
    public static final String PROP_NIC = "wbem.nic";
    /**
     * "wbem.nic" is one of the bases getComponentExtraTableMap recognizes. PROP_NIC_ADAPTERTYPE
     * ends in ".adapter", not ".adaptertype".
     */
    public static final String PROP_NIC_NAME = PROP_NIC + ".name";
    public static final String PROP_NIC_MACADDRESS = PROP_NIC + ".macaddress";
    public static final String PROP_NIC_IPADDRESS = PROP_NIC + ".ipaddress";
    public static final String PROP_NIC_SUBNET = PROP_NIC + ".subnetmask";
    public static final String PROP_NIC_DEVICEID = PROP_NIC + ".deviceid";
    public static final String PROP_NIC_CARDID = PROP_NIC + ".cardid";
    public static final String PROP_NIC_ADAPTERTYPE = PROP_NIC + ".adapter";
    public static final String PROP_NIC_DESCR = PROP_NIC + ".description";
    public static final String PROP_NIC_VENDOR = PROP_NIC + ".vendor";
    public static final String PROP_NIC_INDEX = PROP_NIC + ".index";
    public static final String PROP_NIC_MODEL = PROP_NIC + ".model";

    // Component: Physical Memory
    public static final String PROP_MEMORY = "wbem.memory";
    public static final String PROP_MEMORY_NAME = PROP_MEMORY + ".name";
    public static final String PROP_MEMORY_DESCR = PROP_MEMORY + ".description";
    public static final String PROP_MEMORY_SIZE = PROP_MEMORY + ".size";
    public static final String PROP_MEMORY_DEVICEID = PROP_MEMORY + ".deviceid";
    public static final String PROP_MEMORY_LOCATION = PROP_MEMORY + ".location";
    public static final String PROP_MEMORY_SPEED = PROP_MEMORY + ".speed";
    public static final String PROP_MEMORY_TYPE = PROP_MEMORY + ".type";
    public static final String PROP_MEMORY_COMMONTYPE = PROP_MEMORY + ".common";
    public static final String PROP_MEMORY_SERIAL = PROP_MEMORY + ".serial";

    // Storage
    public static final String PROP_STORAGE = "wbem.storage";
    public static final String PROP_STORAGE_INDEX = PROP_STORAGE + ".index";
    public static final String PROP_STORAGE_NAME = PROP_STORAGE + ".name";
    public static final String PROP_STORAGE_VOLUMENAME = PROP_STORAGE + ".volumename";
    public static final String PROP_STORAGE_DRIVEID = PROP_STORAGE + ".driveid";
    public static final String PROP_STORAGE_DEVICEID = PROP_STORAGE + ".deviceid";
    public static final String PROP_STORAGE_TYPE = PROP_STORAGE + ".type";
    public static final String PROP_STORAGE_FREESPACE = PROP_STORAGE + ".freespace";
    public static final String PROP_STORAGE_SIZE = PROP_STORAGE + ".size";
    public static final String PROP_STORAGE_DESCR = PROP_STORAGE + ".description";
    public static final String PROP_STORAGE_KEY = PROP_STORAGE + ".key";
    public static final String PROP_STORAGE_COMMONTYPE = PROP_STORAGE + ".common";

    // Process
    public static final String PROP_PROCESS = "wbem.processid";
    /**
     * The process base is "wbem.processid", so every process key starts with it:
     * PROP_PROCESS_PROCESSID becomes "wbem.processid.id" and PROP_PROCESS_KERNEL becomes
     * "wbem.processid.kerneltime".
     */
    public static final String PROP_PROCESS_NAME = PROP_PROCESS + ".name";
    public static final String PROP_PROCESS_DEVICEID = PROP_PROCESS + ".deviceid";
    public static final String PROP_PROCESS_KERNEL = PROP_PROCESS + ".kerneltime";
    public static final String PROP_PROCESS_PATH = PROP_PROCESS + ".path";
    public static final String PROP_PROCESS_PAGEFAULTS = PROP_PROCESS + ".pagefaults";
    public static final String PROP_PROCESS_PRIORITY = PROP_PROCESS + ".priority";
    public static final String PROP_PROCESS_PROCESSID = PROP_PROCESS + ".id";
    public static final String PROP_PROCESS_THREAD = PROP_PROCESS + ".threadcount";
    public static final String PROP_PROCESS_KEY = PROP_PROCESS + ".key";

    // Service
    public static final String PROP_SERVICE = "wbem.osservice";
    /**
     * The service base "wbem.osservice" is a short property base and is a different string from
     * MSG_CAT_OSSERVICE, which is a full message category name.
     */
    public static final String PROP_SERVICE_NAME = PROP_SERVICE + ".name";
    public static final String PROP_SERVICE_DESCR = PROP_SERVICE + ".description";
    public static final String PROP_SERVICE_DEVICEID = PROP_SERVICE + ".deviceid";
    public static final String PROP_SERVICE_PATH = PROP_SERVICE + ".path";
    public static final String PROP_SERVICE_STARTMODE = PROP_SERVICE + ".startmode";
    public static final String PROP_SERVICE_STATE = PROP_SERVICE + ".state";
    public static final String PROP_SERVICE_STATUS = PROP_SERVICE + ".status";
    public static final String PROP_SERVICE_KEY = PROP_SERVICE + ".key";

    // Virtual
    public static final String PROP_VIRTUAL = "wbem.virtual";
    /**
     * PROP_VIRTUAL_NAME and PROP_VIRTUAL_VIRTNAME differ as ".name" versus ".vname", and the same
     * pattern separates ".osname" from ".vosname".
     */
    public static final String PROP_VIRTUAL_DESCR = PROP_VIRTUAL + ".description";
    public static final String PROP_VIRTUAL_FILEPATH = PROP_VIRTUAL + ".vfilepath";
    public static final String PROP_VIRTUAL_STATE = PROP_VIRTUAL + ".state";
    public static final String PROP_VIRTUAL_DEVICEID = PROP_VIRTUAL + ".deviceid";
    public static final String PROP_VIRTUAL_VIRTNAME = PROP_VIRTUAL + ".vname";
    public static final String PROP_VIRTUAL_NAME = PROP_VIRTUAL + ".name";
    public static final String PROP_VIRTUAL_UUID = PROP_VIRTUAL + ".uuid";
    public static final String PROP_VIRTUAL_ASSET = PROP_VIRTUAL + ".asset";
    public static final String PROP_VIRTUAL_OSNAME = PROP_VIRTUAL + ".osname";
    public static final String PROP_VIRTUAL_VIRTOSNAME = PROP_VIRTUAL + ".vosname";

    // Virtual Disk
    public static final String PROP_VIRTDISK = "wbem.virtdisk";
    /**
     * getComponentExtraTableMap recognizes both the virtual disk and virtual port bases, and for
     * each it sets Equipment_Virtual to true.
     */
    public static final String PROP_VIRTDISK_NAME = PROP_VIRTDISK + ".name";
    public static final String PROP_VIRTDISK_DESCR = PROP_VIRTDISK + ".description";
    public static final String PROP_VIRTDISK_DEVICEID = PROP_VIRTDISK + ".deviceid";
    public static final String PROP_VIRTDISK_VOLUMENAME = PROP_VIRTDISK + ".volumename";
    public static final String PROP_VIRTDISK_DRIVEID = PROP_VIRTDISK + ".driveid";
    public static final String PROP_VIRTDISK_FREESPACE = PROP_VIRTDISK + ".freespace";

    // Virtual Port
    public static final String PROP_VIRTPORT = "wbem.virtport";
    public static final String PROP_VIRTPORT_NAME = PROP_VIRTPORT + ".name";
    public static final String PROP_VIRTPORT_DESCR = PROP_VIRTPORT + ".description";
    public static final String PROP_VIRTPORT_DEVICEID = PROP_VIRTPORT + ".deviceid";
    public static final String PROP_VIRTPORT_CARDID = PROP_VIRTPORT + ".cardid";

    // KPIs
    public static final String PROP_KPI = "wbem.kpi";
    /**
     * Every KPI property name starts with "wbem.kpi.". These are a separate set from the
     * upper-case KPI_* keys further down, and this class holds no mapping between the two sets.
     */
    public static final String PROP_KPI_TOTALMEMORY = PROP_KPI + ".totalmemory";
    public static final String PROP_KPI_USEDMEMORY = PROP_KPI + ".usedmemory";
    public static final String PROP_KPI_ACTIVEMEMORY = PROP_KPI + ".activememory";
    public static final String PROP_KPI_INACTIVEMEMORY = PROP_KPI + ".inactivememory";
    public static final String PROP_KPI_FREEMEMORY = PROP_KPI + ".freememory";
    public static final String PROP_KPI_BUFFERMEMORY = PROP_KPI + ".buffermemory";

    public static final String PROP_KPI_CPUSYSTEM = PROP_KPI + ".cpusystem";
    public static final String PROP_KPI_CPUIDLETIME = PROP_KPI + ".cpuidletime";
    public static final String PROP_KPI_CPUUSER = PROP_KPI + ".cpuuser";
    public static final String PROP_KPI_CPUNICEUSER = PROP_KPI + ".cpuniceuser";
    public static final String PROP_KPI_CPUIO = PROP_KPI + ".cpuio";

    public static final String PROP_KPI_NETRX = PROP_KPI + ".netrx";
    public static final String PROP_KPI_NETTX = PROP_KPI + ".nettx";
    public static final String PROP_KPI_NETPACKETTX = PROP_KPI + ".netpackettx";
    public static final String PROP_KPI_NETPACKETRX = PROP_KPI + ".netpacketrx";
    public static final String PROP_KPI_CONTEXTSWITCH = PROP_KPI + ".contextswitch";

    public static final String PROP_KPI_PAGEPAGEDIN = PROP_KPI + ".pagepagedin";
    public static final String PROP_KPI_PAGEPAGEDOUT = PROP_KPI + ".pagepagedout";
    public static final String PROP_KPI_PAGESWAPIN = PROP_KPI + ".pageswapin";
    public static final String PROP_KPI_PAGESWAPOUT = PROP_KPI + ".pageswapout";
    public static final String PROP_KPI_SWAPTOTAL = PROP_KPI + ".swaptotal";
    public static final String PROP_KPI_SWAPUSED = PROP_KPI + ".swapused";
    public static final String PROP_KPI_SWAPFREE = PROP_KPI + ".swapfree";

    public static final String PROP_KPI_DISKREADRATE = PROP_KPI + ".diskreadrate";
    public static final String PROP_KPI_DISKREADSIZE = PROP_KPI + ".diskreadsize";
    public static final String PROP_KPI_DISKWRITERATE = PROP_KPI + ".diskwriterate";
    public static final String PROP_KPI_DISKWRITESIZE = PROP_KPI + ".diskwritesize";
    public static final String PROP_KPI_DISKFREESPACE = PROP_KPI + ".diskfreespace";
    public static final String PROP_KPI_DISKSIZE = PROP_KPI + ".disksize";
    /**
     * The constant says PERCENTINUSE, but the key ends in ".diskpercent", while
     * KPI_DISK_PERCENTINUSE holds "WBEMDISKPERCENTINUSE".
     */
    public static final String PROP_KPI_DISKPERCENTINUSE = PROP_KPI + ".diskpercent";
    public static final String PROP_KPI_DISKNAME = PROP_KPI + ".diskname";

    // CIM Names
    public static final String CIM_COMPUTERSYSTEM = "OMC_ComputerSystem";
    /**
     * CIM class names. Most carry the OMC_ prefix, but the service class uses CIM_ and the process
     * class uses PG_.
     */
    public static final String CIM_BIOS = "OMC_BiosElement";
    public static final String CIM_PROCESSOR = "OMC_Processor";
    public static final String CIM_CHIP = "OMC_Chip";
    public static final String CIM_CHASSIS = "OMC_Chassis";
    public static final String CIM_PHYSICALMEMORY = "OMC_PhysicalMemory";
    /**
     * Despite the general constant name, this names the ReiserFS file system class specifically.
     */
    public static final String CIM_STORAGE = "OMC_LinuxReiserFileSystem";
    public static final String CIM_NIC = "OMC_EthernetPort";
    public static final String CIM_OS = "OMC_OperatingSystem";
    public static final String CIM_FAN = "OMC_Fan";
    public static final String CIM_POWERSUPPLY = "OMC_PowerSupply";
    public static final String CIM_CLUSTER = "OMC_ClusteringService";
    public static final String CIM_SERVICE = "CIM_Service";
    public static final String CIM_PROCESS = "PG_UnixProcess";
    public static final String CIM_FILE = "OMC_File";
    public static final String CIM_FIRMWARE = "OMC_SMASHFirmwareIdentity";

    /**
     * Groups seven of the class names above: computer system, BIOS, chassis, operating system,
     * clustering service, chip and firmware. Processor, memory, storage, NIC, fan, power supply,
     * service, process and file are not included.
     */
    public static final String[] SYSTEM_TABLES = { CIM_COMPUTERSYSTEM, CIM_BIOS, CIM_CHASSIS, CIM_OS, CIM_CLUSTER,
            CIM_CHIP, CIM_FIRMWARE };

    // Power state values
    public static final int POWER_STATE_FULL = 1;
    /**
     * Consecutive ints from 1 to 8, running from full power to soft off in the order declared.
     */
    public static final int POWER_STATE_SAVE_LOW = 2;
    public static final int POWER_STATE_SAVE_STANDBY = 3;
    public static final int POWER_STATE_SAVE_OTHER = 4;
    public static final int POWER_STATE_RESTART = 5;
    public static final int POWER_STATE_SHUTDOWN = 6;
    public static final int POWER_STATE_HIBERNATE = 7;
    public static final int POWER_STATE_SOFTOFF = 8;

    /**
     * Command-line identifiers: the OS service command name, the restart action name and the
     * ACTION parameter name.
     */
    public static final String OS_SERVICE_CLI_ID = "chkconfig";
    public static final String ACTION_RESTART_CLI_ID = "restart";
    public static final String CLI_PARAM_ACTION_ID = "ACTION";
    // Restart in CLI.
    public static final String CLI_RESTART_OPTION = "-r";
    // Shutdown in CLI.
    public static final String CLI_SHUTDOWN_OPTION = "-h";

    // KPI keys.
    public static final String KPI_MEMORY_TOTAL = "WBEMKPIMEMTOTAL";
    /**
     * KPI keys are upper-case strings that start with "WBEM". The memory, CPU and network data
     * keys insert "KPI" after that prefix, while packet, context switch, paging, swap and disk
     * keys do not; for example, "WBEMNETPACKETSTX".
     */
    public static final String KPI_MEMORY_USED = "WBEMKPIMEMUSED";
    public static final String KPI_MEMORY_ACTIVE = "WBEMKPIMEMACTIVE";
    public static final String KPI_MEMORY_INACTIVE = "WBEMKPIMEMINACTIVE";
    public static final String KPI_MEMORY_FREE = "WBEMKPIMEMFREE";
    public static final String KPI_MEMORY_BUFFER = "WBEMKPIMEMBUFFER";
    public static final String KPI_CPU_SYSTEM = "WBEMKPICPUSYSTEM";
    public static final String KPI_CPU_IDLETIME = "WBEMKPICPUIDLETIME";
    public static final String KPI_CPU_USER = "WBEMKPICPUUSER";
    public static final String KPI_CPU_NICE_USER = "WBEMKPICPUNICEUSER";
    public static final String KPI_CPU_IO = "WBEMKPICPUIO";
    public static final String KPI_NET_DATA_RECEIVE = "WBEMKPINETRECEIVE";
    public static final String KPI_NET_DATA_TRANSMIT = "WBEMKPINETTRANSMIT";
    public static final String KPI_NET_PACKETS_TX = "WBEMNETPACKETSTX";
    public static final String KPI_NET_PACKETS_RX = "WBEMNETPACKETSRX";
    public static final String KPI_SYSTEM_CTXSWITCH = "WBEMSYSTEMCONTEXTSWITCH";
    public static final String KPI_PAGE_PAGEDIN = "WBEMPAGEPAGEDIN";
    public static final String KPI_PAGE_PAGEDOUT = "WBEMPAGEPAGEDOUT";
    public static final String KPI_PAGE_SWAPIN = "WBEMPAGESWAPIN";
    public static final String KPI_PAGE_SWAPOUT = "WBEMPAGESWAPOUT";
    public static final String KPI_SWAP_TOTAL = "WBEMSWAPTOTAL";
    public static final String KPI_SWAP_USED = "WBEMSWAPUSED";
    public static final String KPI_SWAP_FREE = "WBEMSWAPFREE";
    public static final String KPI_DISK_READRATE = "WBEMDISKREADRATE";
    public static final String KPI_DISK_READSIZE = "WBEMDISKREADSIZE";
    public static final String KPI_DISK_WRITERATE = "WBEMDISKWRITERATE";
    public static final String KPI_DISK_WRITESIZE = "WBEMDISKWRITESIZE";
    public static final String KPI_DISK_FREESPACE = "WBEMDISKFREESPACE";
    public static final String KPI_DISK_DISKSIZE = "WBEMDISKSIZE";
    public static final String KPI_DISK_PERCENTINUSE = "WBEMDISKPERCENTINUSE";
    public static final String KPI_DISK_NAME = "WBEMDISKNAME";
    public static final int KPI_DIVIDE = 1;

    // iSCSI transaction ids
    public static final String ISCSI_CXN_TRANS_ID = "iscsiadm_login";
    /**
     * Transaction ids for the login, update, discovery delete and discovery create operations,
     * each a distinct string.
     */
    public static final String ISCSI_CXN_EDIT_TRANS_ID = "iscsiadm_update";
    public static final String ISCSI_DISC_DELETE_TRANS_ID = "iscsiadm_discovery_delete";
    public static final String ISCSI_DISC_CREATE_TRANS_ID = "iscsiadm_discovery_create";

    /**
     * Private and empty, so no instance can be created.
     */
    private WBEMDefs() {}

    // Returns the fixed extra attribute values for the component type named by
    // the given property prefix; an empty map for unknown prefixes.
    public static HashMap<String, Object> getComponentExtraTableMap(String pAttribPropPrefix) {

        // A new map is built on every call, so callers may add to or change the result without
        // affecting later calls.
        HashMap<String, Object> _map = new HashMap<String, Object>();

        // The argument must be non-null because equals is called on it. Matching is exact, so a
        // full key such as "wbem.chassis.name" matches no branch and yields an empty map.
        // PROP_CHASSIS ("wbem.chassis") selects this branch and returns nine entries.
        if (pAttribPropPrefix.equals(PROP_CHASSIS)) {
            _map.put("SLM-ComputerSystem_ClusterDescription", ATTRIB_NOT_APPLICABLE);
            _map.put("SLM-ComputerSystem_ClusterName", ATTRIB_NOT_APPLICABLE);
            // ClusterStatus and ChassisType get the fixed literals DISABLED and DESKTOP rather
            // than the looked-up not-applicable text.
            _map.put("SLM-ComputerSystem_ClusterStatus", "DISABLED");
            _map.put("SLM-ComputerSystem_Locale", ATTRIB_NOT_APPLICABLE);
            _map.put("SLM-ComputerSystem_ChassisType", "DESKTOP");

            // Uses the EquipmentManager attribute family, whereas the component branches below use
            // the Equipment or Card families.
            _map.put("RedCell.Config.EquipmentManager_CommonType", "SVR");
            _map.put("RedCell.Config.EquipmentManager_HardwareVersion", ATTRIB_NOT_APPLICABLE);

            // Both states default to INDETERMINATE, so these defaults alone never report the unit
            // as up or down.
            _map.put("RedCell.Config.EquipmentManager_AdministrativeState", "INDETERMINATE");
            _map.put("RedCell.Config.EquipmentManager_OperationalState", "INDETERMINATE");
        } else if (pAttribPropPrefix.equals(PROP_SYSTEM)) {
            // Puts the same nine keys and values as the chassis branch, only in a different order.
            // Because the result is a HashMap, insertion order does not matter, and both bases
            // produce equal maps.
            _map.put("RedCell.Config.EquipmentManager_CommonType", "SVR");
            _map.put("RedCell.Config.EquipmentManager_HardwareVersion", ATTRIB_NOT_APPLICABLE);

            _map.put("RedCell.Config.EquipmentManager_AdministrativeState", "INDETERMINATE");
            _map.put("RedCell.Config.EquipmentManager_OperationalState", "INDETERMINATE");

            _map.put("SLM-ComputerSystem_ClusterDescription", ATTRIB_NOT_APPLICABLE);
            _map.put("SLM-ComputerSystem_ClusterName", ATTRIB_NOT_APPLICABLE);
            _map.put("SLM-ComputerSystem_ClusterStatus", "DISABLED");
            _map.put("SLM-ComputerSystem_Locale", ATTRIB_NOT_APPLICABLE);
            _map.put("SLM-ComputerSystem_ChassisType", "DESKTOP");
        } else if (pAttribPropPrefix.equals(PROP_PROCESSOR)) {
            // Seven entries: common type PSR, four not-applicable attributes, a reference entity
            // type, and an icon string equal to ICON_CPU.
            _map.put("RedCell.Config.Equipment_CommonType", "PSR");
            _map.put("RedCell.Config.Equipment_Model", ATTRIB_NOT_APPLICABLE);
            _map.put("RedCell.Config.Equipment_SerialNumber", ATTRIB_NOT_APPLICABLE);
            _map.put("RedCell.Config.Equipment_FirmwareVersion", ATTRIB_NOT_APPLICABLE);
            _map.put("RedCell.Config.Equipment_HardwareVersion", ATTRIB_NOT_APPLICABLE);
            _map.put("RedCell.Config.Equipment_Icon", ICON_PACKAGE + "ProcessorIcon");
            _map.put("RedCell.Config.Equipment_ReferenceEntityType", "SLM-Processor");
        } else if (pAttribPropPrefix.equals(PROP_NIC)) {
            // Sets both the Card_ and Equipment_ forms of common type and reference entity type,
            // five entries in all, and leaves the model, serial and version attributes out.
            _map.put("RedCell.Config.Card_Icon", ICON_PACKAGE + "NICIcon");
            _map.put("RedCell.Config.Card_CommonType", "NIC");
            _map.put("RedCell.Config.Card_ReferenceEntityType", "SLM-NIC");
            _map.put("RedCell.Config.Equipment_CommonType", "NIC");
            _map.put("RedCell.Config.Equipment_ReferenceEntityType", "SLM-NIC");
        } else if (pAttribPropPrefix.equals(PROP_MEMORY)) {
            // Has no SerialNumber entry, unlike the processor and storage branches, and fixes
            // SLM-Memory_Type to DDRPC2700 for every call with this base.
            _map.put("RedCell.Config.Equipment_ReferenceEntityType", "SLM-Memory");
            _map.put("RedCell.Config.Equipment_CommonType", "MEM");
            _map.put("RedCell.Config.Equipment_Model", ATTRIB_NOT_APPLICABLE);
            _map.put("RedCell.Config.Equipment_FirmwareVersion", ATTRIB_NOT_APPLICABLE);
            _map.put("RedCell.Config.Equipment_HardwareVersion", ATTRIB_NOT_APPLICABLE);
            _map.put("RedCell.Config.Equipment_Icon", ICON_PACKAGE + "MemoryIcon");
            _map.put("SLM-Memory_Type", "DDRPC2700");
        } else if (pAttribPropPrefix.equals(PROP_STORAGE)) {
            // Nine entries; Equipment_Type and SLM-StorageExtent_DriveType both get HARDDRIVE.
            _map.put("RedCell.Config.Equipment_ReferenceEntityType", "SLM-StorageExtent");
            _map.put("RedCell.Config.Equipment_Model", ATTRIB_NOT_APPLICABLE);
            _map.put("RedCell.Config.Equipment_SerialNumber", ATTRIB_NOT_APPLICABLE);
            _map.put("RedCell.Config.Equipment_FirmwareVersion", ATTRIB_NOT_APPLICABLE);
            _map.put("RedCell.Config.Equipment_HardwareVersion", ATTRIB_NOT_APPLICABLE);
            _map.put("RedCell.Config.Equipment_Icon", ICON_PACKAGE + "StorageIcon");
            _map.put("RedCell.Config.Equipment_Type", "HARDDRIVE");
            _map.put("RedCell.Config.Equipment_CommonType", "STRGEX");
            _map.put("SLM-StorageExtent_DriveType", "HARDDRIVE");
        } else if (pAttribPropPrefix.equals(PROP_VIRTDISK)) {
            // Virtual disks use the not-available text instead of not-applicable, add
            // SoftwareVersion, and store Boolean.TRUE. The map's Object value type is what allows
            // that non-string entry.
            _map.put("RedCell.Config.Equipment_SerialNumber", ATTRIB_NOT_AVAILABLE);
            _map.put("RedCell.Config.Equipment_FirmwareVersion", ATTRIB_NOT_AVAILABLE);
            _map.put("RedCell.Config.Equipment_HardwareVersion", ATTRIB_NOT_AVAILABLE);
            _map.put("RedCell.Config.Equipment_SoftwareVersion", ATTRIB_NOT_AVAILABLE);
            _map.put("RedCell.Config.Equipment_Model", ATTRIB_NOT_AVAILABLE);
            _map.put("RedCell.Config.Equipment_Virtual", Boolean.TRUE);

            // Shares common type, reference entity type and drive type with physical storage but
            // has no Equipment_Type entry and takes its icon from the WBEM icon package, for ten
            // entries in all.
            _map.put("RedCell.Config.Equipment_CommonType", "STRGEX");
            _map.put("RedCell.Config.Equipment_ReferenceEntityType", "SLM-StorageExtent");
            _map.put("RedCell.Config.Equipment_Icon", ICON_VIRTUALDISK);
            _map.put("SLM-StorageExtent_DriveType", "HARDDRIVE");
        } else if (pAttribPropPrefix.equals(PROP_VIRTPORT)) {
            // Virtual ports use the Card_ family like physical NICs, but also carry
            // Equipment_Virtual and a fixed ETHERNET adaptor type, for ten entries in all.
            _map.put("SLM-NIC_AdaptorType", "ETHERNET");
            _map.put("RedCell.Config.Equipment_Virtual", Boolean.TRUE);
            _map.put("RedCell.Config.Card_CommonType", "NIC");
            _map.put("RedCell.Config.Card_Icon", ICON_VIRTUALPORT);
            _map.put("RedCell.Config.Card_ReferenceEntityType", "SLM-NIC");
            _map.put("RedCell.Config.Card_SerialNumber", ATTRIB_NOT_AVAILABLE);
            _map.put("RedCell.Config.Card_FirmwareVersion", ATTRIB_NOT_AVAILABLE);
            _map.put("RedCell.Config.Card_HardwareVersion", ATTRIB_NOT_AVAILABLE);
            _map.put("RedCell.Config.Card_SoftwareVersion", ATTRIB_NOT_AVAILABLE);
            _map.put("RedCell.Config.Card_Model", ATTRIB_NOT_AVAILABLE);
        }

        // Any other base, such as PROP_OPERATING_SYSTEM, PROP_BIOS or PROP_KPI, falls through
        // every branch and returns the empty map.
        return _map;
    }

    // No resync filter is applied.
    public static String getResyncFilterOnExists(String pCimClassName) {
        // The argument is ignored and null is returned for every class name, so callers must
        // handle null rather than an empty string.
        return null;
    }

    // No resync where conditions; always an empty map.
    public static HashMap getResyncWhereCondition() {

        // A raw HashMap that is new on each call, so adding to it affects only that caller's copy.
        return new HashMap();
    }

    /**
     * Ignores the class name and returns a new, empty raw HashMap on every call.
     */
    public static HashMap getServiceMap(String pCimClassName) {
        return new HashMap();
    }

    /**
     * Maps a status code string to a colour by table lookup: "2" gives GREEN, "15" YELLOW and "10"
     * GREY. Any other input, including null, falls back to RED.
     */
    public static String getVirtualHealthStatus(String pKey) {
        // The default result for any code that is not in the table.
        String _status = "RED";
        // The table is rebuilt on each call. Keys are compared as whole strings, so an input such
        // as "02" or " 2" does not match "2" and yields RED.
        Map<String, String> _statusMap = new HashMap<String, String>();
        _statusMap.put("15", "YELLOW");
        _statusMap.put("2", "GREEN");
        _statusMap.put("10", "GREY");

        // HashMap.get accepts a null key and returns null, so a null code takes the RED default
        // instead of throwing.
        if (_statusMap.get(pKey) != null) {
            _status = _statusMap.get(pKey);
        }

        return _status;
    }

    /**
     * Uses the same three codes as getVirtualHealthStatus but returns state labels instead of
     * colours: "2" gives ACTIVATE, "15" SUSPENDED and "10" DEACTIVATE. Code "15" therefore reads
     * as YELLOW in one method and SUSPENDED in the other.
     */
    public static String getVirtualState(String pKey) {

        // Returned for null and for every code outside the table; for example, "3" gives UNKNOWN.
        String _state = "UNKNOWN";

        Map<String, String> _stateMap = new HashMap<String, String>();
        _stateMap.put("15", "SUSPENDED");
        _stateMap.put("2", "ACTIVATE");
        _stateMap.put("10", "DEACTIVATE");

        // Looks up the key twice. The second lookup runs only after the first has found a mapping,
        // and no stored value is null.
        if (_stateMap.get(pKey) != null) {
            _state = _stateMap.get(pKey);
        }

        return _state;
    }
}
