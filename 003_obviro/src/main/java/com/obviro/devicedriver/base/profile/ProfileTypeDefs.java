/*
 * Holds the shared constants for device-driver profiles as plain strings. These cover profile, CLI
 * and SNMP transaction, entity, icon, attribute, KPI, file transfer and backup codes, plus the
 * class names of rules, services and option forms. Arrays of {code, label} pairs give display
 * labels, and static blocks fill lookup maps that translate between codes: custom attribute type
 * to number and back, KPI name to number and back, SNMP or CLI type to KPI type, and interface
 * name to implementation class names. Every member is static and is set once during class
 * initialization, which Java runs top to bottom. The lists are stored in the maps by reference, so
 * CLI_TYPE_REPLACEMENT_TAGS depends on the tag-list blocks above it.
 */
package com.obviro.devicedriver.base.profile;

import com.obviro.ddi.DriverInterfaces;
import com.obviro.ddi.common.IDeviceCredentials;
import com.obviro.ddi.configure.IDriverConfigFileService;
import com.obviro.ddi.deploy.IDeviceDeployService;
import com.obviro.ddi.deploy.IDriverFirmwareService;
import com.obviro.ddi.directaccess.IDirectAccessLoginService;
import com.obviro.devicedriver.base.ddi.BaseDeviceCredentials;
import com.obviro.devicedriver.base.ddi.about.BaseAboutService;
import com.obviro.devicedriver.base.ddi.acli.BaseAcliService;
import com.obviro.devicedriver.base.ddi.configure.BaseConfigFileService;
import com.obviro.devicedriver.base.ddi.deploy.BaseDeployService;
import com.obviro.devicedriver.base.ddi.deploy.BaseFirmwareService;
import com.obviro.devicedriver.base.ddi.directaccess.BaseDirectAccessLoginService;
import com.obviro.devicedriver.base.ddi.net.BaseBgpService;
import com.obviro.devicedriver.base.ddi.net.BaseBridgeService;
import com.obviro.devicedriver.base.ddi.net.BaseCdpService;
import com.obviro.devicedriver.base.ddi.net.BaseIpService;
import com.obviro.devicedriver.base.ddi.net.BaseLldpService;
import com.obviro.devicedriver.base.ddi.net.CiscoBridgeService;
import com.obviro.devicedriver.base.ddi.performance.BaseY1731DataService;
import com.obviro.devicedriver.base.ddi.preconfig.BaseEnableSnmpService;
import com.obviro.redcell.ddi.common.ICommonDefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProfileTypeDefs {
    /**
     * Maps each DDI interface API key to its name. It stays null until the first static block
     * below runs, which fills it from ICommonDefs.DDI_API_LIST with column 0 as the key and column
     * 1 as the value.
     */
    public static HashMap<String, String> DDI_IF_API_TO_NAME_MAP;

    /**
     * The four profile type codes. Each is a compile-time constant, so other classes that use one
     * get the string inlined when they are compiled and must be rebuilt if the text changes here.
     */
    public static final String TYPE_CODELESS = "Codeless";
    public static final String TYPE_ADVANCED = "Advanced";
    public static final String TYPE_INTERNAL = "Internal";
    public static final String TYPE_LEGACY = "Legacy";

    // Driver Defaults
    public static final String CLI_TRANS_TYPE_SHOW = "SHOW";
    /**
     * The short field name AC holds the value ACTIVE_CONFIG. Every CLI transaction type in this
     * group also appears in CLI_TRANS_TYPES, but only fourteen of them have a tag list in
     * CLI_TYPE_REPLACEMENT_TAGS.
     */
    public static final String CLI_TRANS_TYPE_AC = "ACTIVE_CONFIG";
    public static final String CLI_TRANS_TYPE_BACKUP = "BACKUP";
    public static final String CLI_TRANS_TYPE_RESTORE = "RESTORE";
    public static final String CLI_TRANS_TYPE_DEPLOY = "DEPLOY";
    public static final String CLI_TRANS_TYPE_CONFIG = "CONFIGURE";
    public static final String CLI_TRANS_TYPE_SETUP = "SETUP";
    public static final String CLI_TRANS_TYPE_ENABLE_SNMP = "ENABLE_SNMP";
    public static final String CLI_TRANS_TYPE_DISABLE_SNMP = "DISABLE_SNMP";
    public static final String CLI_TRANS_TYPE_ENABLE_SNMP_TRAPS = "ENABLE_SNMP_TRAPS";
    public static final String CLI_TRANS_TYPE_DISABLE_SNMP_TRAPS = "DISABLE_SNMP_TRAPS";
    /**
     * The six TFA types come as show, config and remove pairs, one for an interface and one
     * global. All six share the single CONFIG_TFA_TAGS list as their replacement tags.
     */
    public static final String CLI_TRANS_TYPE_TFA_SHOW_CONFIG_INTF = "TFA_SHOW_CONFIG_INTF";
    public static final String CLI_TRANS_TYPE_TFA_SHOW_CONFIG_GLOBAL = "TFA_SHOW_CONFIG_GLOBAL";
    public static final String CLI_TRANS_TYPE_TFA_CONFIG_INTF = "TFA_CONFIG_INTF";
    public static final String CLI_TRANS_TYPE_TFA_CONFIG_GLOBAL = "TFA_CONFIG_GLOBAL";
    public static final String CLI_TRANS_TYPE_TFA_REMOVE_INTF = "TFA_REMOVE_INTF";
    public static final String CLI_TRANS_TYPE_TFA_REMOVE_GLOBAL = "TFA_REMOVE_GLOBAL";

    /**
     * This is an id, not a type code, and its value differs from CLI_TRANS_TYPE_SETUP. Looking it
     * up in CLI_TYPE_REPLACEMENT_TAGS therefore returns null, because that map is keyed by the
     * SETUP type code.
     */
    public static final String DEFAULT_SETUP_TRANS_ID = "DEFAULT_SETUP";

    // Default Entity Types
    public static final String ENTITY_TYPE_DEVICE = "Device";
    /**
     * Entity type names are capitalised words, unlike the upper-case CLI codes above, so a
     * case-sensitive comparison has to use these exact forms.
     */
    public static final String ENTITY_TYPE_CARD = "Card";
    public static final String ENTITY_TYPE_PORT = "Port";
    public static final String ENTITY_TYPE_INTERFACE = "Interface";
    public static final String ENTITY_TYPE_COMPONENT = "Component";

    // Device Types Required/Supported settings
    public static final String TYPE_REQUIRED = "required";
    /**
     * Three support levels for a device type setting. A check for the unsupported level should
     * compare against TYPE_NOT_SUPPORTED itself rather than a literal, so the three values stay in
     * step.
     */
    public static final String TYPE_SUPPORTED = "supported";
    public static final String TYPE_NOT_SUPPORTED = "";

    // Default Device Icons
    public static final String ICON_CHASSIS =
        "com.obviro.devicedriver.base.icons.chassis.gif";

    /**
     * Icon ids are dotted resource names that end in an image extension. Most end in .gif, but
     * ICON_PHONE ends in .jpg and the accelerator, access point and laptop icons end in .png, so
     * code that loads them cannot assume one format.
     */
    public static final String ICON_DEVICE =
        "com.obviro.devicedriver.base.icons.device.gif";

    public static final String ICON_BRIDGE =
        "com.obviro.devicedriver.base.icons.bridge.gif";

    public static final String ICON_HUB =
        "com.obviro.devicedriver.base.icons.hub.gif";

    public static final String ICON_PRINTER =
        "com.obviro.devicedriver.base.icons.printer.gif";

    public static final String ICON_ROUTER =
        "com.obviro.devicedriver.base.icons.router.gif";

    public static final String ICON_SERVER =
        "com.obviro.devicedriver.base.icons.server.gif";

    public static final String ICON_SWITCH =
        "com.obviro.devicedriver.base.icons.switch.gif";

    public static final String ICON_WORKSTATION =
        "com.obviro.devicedriver.base.icons.workstation.gif";

    public static final String ICON_MODEM =
        "com.obviro.devicedriver.base.icons.modem.gif";

    public static final String ICON_FIREWALL =
        "com.obviro.devicedriver.base.icons.firewall.gif";

    public static final String ICON_STORAGE =
        "com.obviro.devicedriver.base.icons.storage.gif";

    public static final String ICON_PHONE =
        "com.obviro.devicedriver.base.icons.phone.jpg";

    public static final String ICON_BACKPLANE =
        "com.obviro.devicedriver.base.icons.backplane.gif";

    public static final String ICON_ACCELARATOR =
        "com.obviro.devicedriver.base.icons.accelarator.png";

    public static final String ICON_ACCESS_POINT =
        "com.obviro.devicedriver.base.icons.ap.png";

    public static final String ICON_LAPTOP =
        "com.obviro.devicedriver.base.icons.laptop.png";

    /**
     * Lists all seventeen device icons declared above, in declaration order. The component icons
     * below go in DEFAULT_COMPONENT_ICONS instead, so a new device icon is offered only after it
     * is added to this array by hand.
     */
    public static final String[] DEFAULT_ICONS = new String[] {
        ICON_CHASSIS,
        ICON_DEVICE,
        ICON_BRIDGE,
        ICON_HUB,
        ICON_PRINTER,
        ICON_ROUTER,
        ICON_SERVER,
        ICON_SWITCH,
        ICON_WORKSTATION,
        ICON_MODEM,
        ICON_FIREWALL,
        ICON_STORAGE,
        ICON_PHONE,
        ICON_BACKPLANE,
        ICON_ACCELARATOR,
        ICON_ACCESS_POINT,
        ICON_LAPTOP,
    };

    /**
     * Component icons for the parts of a device. ICON_INTERFACE is the only one of them that ends
     * in .png.
     */
    public static final String ICON_CARD =
        "com.obviro.devicedriver.base.icons.card.gif";
    public static final String ICON_CLOCK =
        "com.obviro.devicedriver.base.icons.clock.gif";
    public static final String ICON_CONTAINER =
        "com.obviro.devicedriver.base.icons.container.gif";
    public static final String ICON_CONTROLLER =
        "com.obviro.devicedriver.base.icons.controller.gif";
    public static final String ICON_CPU =
        "com.obviro.devicedriver.base.icons.cpu.gif";
    public static final String ICON_DISK =
        "com.obviro.devicedriver.base.icons.disk.gif";
    public static final String ICON_DRIVE =
        "com.obviro.devicedriver.base.icons.drive.gif";
    public static final String ICON_FAN =
        "com.obviro.devicedriver.base.icons.fan.gif";
    public static final String ICON_FLASH =
        "com.obviro.devicedriver.base.icons.flash.gif";
    public static final String ICON_INTERFACE =
        "com.obviro.devicedriver.base.icons.interface.png";
    public static final String ICON_PORT =
        "com.obviro.devicedriver.base.icons.port.gif";
    public static final String ICON_POWER =
        "com.obviro.devicedriver.base.icons.power.gif";
    public static final String ICON_SENSOR =
        "com.obviro.devicedriver.base.icons.sensor.gif";

    /**
     * Holds all thirteen component icons in declaration order. It is kept apart from
     * DEFAULT_ICONS, so the two sets never mix.
     */
    public static final String[] DEFAULT_COMPONENT_ICONS = new String[] {
        ICON_CARD,
        ICON_CLOCK,
        ICON_CONTAINER,
        ICON_CONTROLLER,
        ICON_CPU,
        ICON_DISK,
        ICON_DRIVE,
        ICON_FAN,
        ICON_FLASH,
        ICON_INTERFACE,
        ICON_PORT,
        ICON_POWER,
        ICON_SENSOR
    };

    /**
     * All seventeen CLI transaction types, in the order they are declared above.
     * CLI_TYPE_REPLACEMENT_TAGS covers fourteen of them and gives no tag list to SHOW,
     * ACTIVE_CONFIG or CONFIGURE.
     */
    public static final String[] CLI_TRANS_TYPES = new String[] {
        CLI_TRANS_TYPE_SHOW,
        CLI_TRANS_TYPE_AC,
        CLI_TRANS_TYPE_BACKUP,
        CLI_TRANS_TYPE_RESTORE,
        CLI_TRANS_TYPE_DEPLOY,
        CLI_TRANS_TYPE_CONFIG,
        CLI_TRANS_TYPE_SETUP,
        CLI_TRANS_TYPE_ENABLE_SNMP,
        CLI_TRANS_TYPE_DISABLE_SNMP,
        CLI_TRANS_TYPE_ENABLE_SNMP_TRAPS,
        CLI_TRANS_TYPE_DISABLE_SNMP_TRAPS,
        CLI_TRANS_TYPE_TFA_SHOW_CONFIG_INTF,
        CLI_TRANS_TYPE_TFA_SHOW_CONFIG_GLOBAL,
        CLI_TRANS_TYPE_TFA_CONFIG_INTF,
        CLI_TRANS_TYPE_TFA_CONFIG_GLOBAL,
        CLI_TRANS_TYPE_TFA_REMOVE_INTF,
        CLI_TRANS_TYPE_TFA_REMOVE_GLOBAL,
    };

    // CLI error pattern values
    public static final String CLI_PATTERN_ERROR = "ERROR";
    /**
     * Together with ERROR, these are the three values a CLI error pattern can carry. Each is an
     * upper-case word compared as a string.
     */
    public static final String CLI_PATTERN_WARN = "WARN";
    public static final String CLI_PATTERN_IGNORE = "IGNORE";

    // DDI Services settings
    static {
        // Runs once during class initialization. Any code that reads the map earlier in the same
        // initialization sees null.
        DDI_IF_API_TO_NAME_MAP = new HashMap<String, String>();

        String[][] ddiList = ICommonDefs.DDI_API_LIST;

        // Each row needs at least two elements, or row[1] throws ArrayIndexOutOfBoundsException
        // and class initialization fails. If two rows share a key, the later row's name wins,
        // because HashMap.put replaces the value.
        for (String[] row : ddiList) {
            DDI_IF_API_TO_NAME_MAP.put(row[0], row[1]);
        }
    }

    /**
     * Fully qualified class names of generic rules, kept as strings and used as values in
     * DDI_API_GENERIC_IMPLS. BASE_NR_IMAGE_TYPES_RULE is also a key in DDI_OPTION_FORMS.
     */
    public static final String BASE_SERVICE_SETUP_RULE =
        "com.obviro.devicedriver.base.rules.service.BaseServiceSetup";

    public static final String BASE_SERVICE_ENUM_SETUP_RULE =
        "com.obviro.devicedriver.base.rules.service.BaseServiceEnumSetup";

    public static final String BASE_NR_IMAGE_TYPES_RULE =
        "com.obviro.devicedriver.base.rules.nr.BaseImageTypesSetup";

    public static final String BASE_LINK_DISCOVERY_RULE =
        "com.obviro.devicedriver.base.rules.resync.LinkDiscoverySetup";

    /**
     * This class name sits under a different package root from the four rule names above, so a
     * search by that package prefix will not find it with them.
     */
    public static final String BASE_AFD_DISCOVERY_RULE =
        "com.obviro.redcell.devicedriver.base.discovery.DDMACAddressDiscoverySetupRule";

    /**
     * Maps an API or interface name to the class names that give a generic implementation of it.
     * Each value is an array so that one key can list several candidates.
     */
    public static HashMap<String, String[]> DDI_API_GENERIC_IMPLS;

    static {
        DDI_API_GENERIC_IMPLS = new HashMap<String, String[]>();
        // The first five keys are literal names of service and discovery APIs, and each is paired
        // with one rule class. From the bridge entry on, keys come from DriverInterfaces entries
        // and values from getName() on the Base service classes.
        DDI_API_GENERIC_IMPLS.put(
            "com.obviro.redcell.ddi.service.DDServiceAPI",
            new String[] { BASE_SERVICE_SETUP_RULE });

        DDI_API_GENERIC_IMPLS.put(
            "com.obviro.redcell.ddi.service.DDServiceEnumAPI",
            new String[] { BASE_SERVICE_ENUM_SETUP_RULE });

        DDI_API_GENERIC_IMPLS.put(
            "com.obviro.redcell.ddi.service.netrestore.NRImageTypeEnumAPI",
            new String[] { BASE_NR_IMAGE_TYPES_RULE });

        DDI_API_GENERIC_IMPLS.put(
            "com.obviro.redcell.ddi.discovery.link.LinkDefinitionEvent",
            new String[] { BASE_LINK_DISCOVERY_RULE });

        DDI_API_GENERIC_IMPLS.put(
            "com.obviro.redcell.ddi.discovery.AddressDiscoveryDefinitionEvent",
            new String[] { BASE_AFD_DISCOVERY_RULE });

        // The bridge service is the only key with two implementations. The array keeps
        // BaseBridgeService first and CiscoBridgeService second for whoever reads it.
        DDI_API_GENERIC_IMPLS.put(
            DriverInterfaces.BRIDGE_SERVICE.getInterface().getName(),
            new String[] {
                BaseBridgeService.class.getName(),
                CiscoBridgeService.class.getName()
            });

        // Each remaining put registers one Base class for one DriverInterfaces entry. If two
        // entries returned the same interface name, the later put would replace the earlier array.
        DDI_API_GENERIC_IMPLS.put(
            DriverInterfaces.BGP_SERVICE.getInterface().getName(),
            new String[] { BaseBgpService.class.getName() });

        DDI_API_GENERIC_IMPLS.put(
            DriverInterfaces.CDP_SERVICE.getInterface().getName(),
            new String[] { BaseCdpService.class.getName() });

        DDI_API_GENERIC_IMPLS.put(
            DriverInterfaces.DEVICE_CREDENTIALS.getInterface().getName(),
            new String[] { BaseDeviceCredentials.class.getName() });

        DDI_API_GENERIC_IMPLS.put(
            DriverInterfaces.IP_SERVICE.getInterface().getName(),
            new String[] { BaseIpService.class.getName() });

        DDI_API_GENERIC_IMPLS.put(
            DriverInterfaces.LLDP_SERVICE.getInterface().getName(),
            new String[] { BaseLldpService.class.getName() });

        DDI_API_GENERIC_IMPLS.put(
            DriverInterfaces.FIRMWARE_DEPLOY.getInterface().getName(),
            new String[] { BaseFirmwareService.class.getName() });

        DDI_API_GENERIC_IMPLS.put(
            DriverInterfaces.DEVICE_DEPLOY.getInterface().getName(),
            new String[] { BaseDeployService.class.getName() });

        DDI_API_GENERIC_IMPLS.put(
            DriverInterfaces.CONFIG_FILE_BACKUP.getInterface().getName(),
            new String[] { BaseConfigFileService.class.getName() });

        DDI_API_GENERIC_IMPLS.put(
            DriverInterfaces.DIRECT_ACCESS_LOGIN.getInterface().getName(),
            new String[] { BaseDirectAccessLoginService.class.getName() });

        DDI_API_GENERIC_IMPLS.put(
            DriverInterfaces.ABOUT_SERVICE.getInterface().getName(),
            new String[] { BaseAboutService.class.getName() });

        DDI_API_GENERIC_IMPLS.put(
            DriverInterfaces.ACLI_SERVICE.getInterface().getName(),
            new String[] { BaseAcliService.class.getName() });

        DDI_API_GENERIC_IMPLS.put(
            DriverInterfaces.Y1731_SERVICE.getInterface().getName(),
            new String[] { BaseY1731DataService.class.getName() });

        DDI_API_GENERIC_IMPLS.put(
            DriverInterfaces.ENABLE_SNMP.getInterface().getName(),
            new String[] { BaseEnableSnmpService.class.getName() });
    }

    /**
     * Class names of option panels, held as strings. DDI_OPTION_FORMS pairs them with the rule or
     * interface they configure.
     */
    public static final String OPT_FORM_IMAGE_TYPES =
        "com.obviro.redcell.devicedriver.base.sdk.options.ImageTypesPanel";

    public static final String OPT_FORM_FIRMWARE =
        "com.obviro.redcell.devicedriver.base.sdk.options.FirmwareOptionsPanel";

    public static final String OPT_FORM_DEPLOY =
        "com.obviro.redcell.devicedriver.base.sdk.options.DeployOptionsPanel";

    public static final String OPT_FORM_CONFIG_FILE =
        "com.obviro.redcell.devicedriver.base.sdk.options.ConfigFileOptionsPanel";

    public static final String OPT_FORM_DIR_ACCESS =
        "com.obviro.redcell.devicedriver.base.sdk.options.DirectAccessOptionsPanel";

    public static final String OPT_FORM_TEST_CREDS = 
        "com.obviro.redcell.devicedriver.base.sdk.options.TestCredentialsOptionsPanel";

    /**
     * Filled by the static block below. That block must stay after this initializer, because Java
     * runs static initializers in textual order and the block would otherwise find the field null.
     */
    public static final Map<String, String> DDI_OPTION_FORMS
        = new HashMap<String, String>();

    static {
        // The image-types form is keyed by a rule class name, while the other five keys are
        // interface names from Class.getName(). A lookup must use whichever kind of name the form
        // was registered under.
        DDI_OPTION_FORMS.put(BASE_NR_IMAGE_TYPES_RULE, OPT_FORM_IMAGE_TYPES);

        DDI_OPTION_FORMS.put(
            IDriverFirmwareService.class.getName(),
            OPT_FORM_FIRMWARE);

        DDI_OPTION_FORMS.put(
            IDeviceDeployService.class.getName(),
            OPT_FORM_DEPLOY);

        DDI_OPTION_FORMS.put(
            IDriverConfigFileService.class.getName(),
            OPT_FORM_CONFIG_FILE);

        DDI_OPTION_FORMS.put(
            IDirectAccessLoginService.class.getName(),
            OPT_FORM_DIR_ACCESS);

        // Credentials get the test-credentials form. Any interface without an entry here makes get
        // return null, so a caller must treat null as no options form.
        DDI_OPTION_FORMS.put(
            IDeviceCredentials.class.getName(),
            OPT_FORM_TEST_CREDS);
    }

    /**
     * Rule and form class names come in pairs for CLI show, SNMP show, backup, restore and deploy.
     * RULE_NR_ACTIVE_CONFIG and the resync, KPI and Y.1731 rules below have no matching form
     * constant.
     */
    public static final String RULE_SHOW_CLI =
        "com.obviro.devicedriver.base.rules.show.CliShowImpl";

    public static final String FORM_SHOW_CLI =
        "com.obviro.redcell.devicedriver.base.show.CliShowForm";

    public static final String RULE_SHOW_SNMP =
        "com.obviro.devicedriver.base.rules.show.SnmpShowImpl";

    public static final String FORM_SHOW_SNMP =
        "com.obviro.redcell.devicedriver.base.show.SnmpShowForm";

    public static final String RULE_NR_BACKUP =
        "com.obviro.devicedriver.base.rules.nr.BackupImpl";

    public static final String FORM_NR_BACKUP =
        "com.obviro.redcell.devicedriver.base.nr.BackupDataForm";

    public static final String RULE_NR_RESTORE =
        "com.obviro.devicedriver.base.rules.nr.RestoreImpl";

    public static final String FORM_NR_RESTORE =
        "com.obviro.redcell.devicedriver.base.nr.RestoreDataForm";

    public static final String RULE_NR_DEPLOY =
        "com.obviro.devicedriver.base.rules.nr.DeployImpl";

    public static final String FORM_NR_DEPLOY =
        "com.obviro.redcell.devicedriver.base.nr.DeployDataForm";

    public static final String RULE_NR_ACTIVE_CONFIG =
        "com.obviro.devicedriver.base.rules.nr.ActiveConfigImpl";

    public static final String RULE_RESYNC_IFTABLE =
        "com.obviro.devicedriver.base.rules.resync.IfTableResync";

    public static final String RULE_RESYNC_ENTITYMIB =
        "com.obviro.devicedriver.base.rules.resync.EntityMibResync";

    public static final String RULE_KPI_DEF =
        "com.obviro.devicedriver.base.rules.kpi.KpiAttributeDef";
    
    public static final String RULE_KPI_COLLECT =
        "com.obviro.devicedriver.base.rules.kpi.KpiCollect";

    public static final String RULE_KPI_INTERFACE_COLLECT =
        "com.obviro.devicedriver.base.rules.kpi.KpiInterfaceCollect";

    public static final String RULE_Y1731_COLLECT =
        "com.obviro.devicedriver.base.rules.performance.Y1731DataCollectRule";

    /**
     * Custom attribute type codes, which are also the keys of CUSTOM_ATTRIBUTE_TYPE_MAP. The four
     * numeric ones, INT, FLOAT, LONG and DOUBLE, are the keys of CLI_NBR_TYPES and
     * CLI_ATTRIB_TYPE_TO_KPI_TYPE.
     */
    public static final String CUSTOM_ATTRIB_TYPE_STRING = "STRING";
    public static final String CUSTOM_ATTRIB_TYPE_INT = "INT";
    public static final String CUSTOM_ATTRIB_TYPE_DATE = "DATE";
    public static final String CUSTOM_ATTRIB_TYPE_BOOL = "BOOL";
    public static final String CUSTOM_ATTRIB_TYPE_FLOAT = "FLOAT";
    public static final String CUSTOM_ATTRIB_TYPE_LONG = "LONG";
    public static final String CUSTOM_ATTRIB_TYPE_DOUBLE = "DOUBLE";
    public static final String CUSTOM_ATTRIB_TYPE_IP = "IP";

    /**
     * Code and display label pairs for the eight custom attribute types, in display order. IP
     * comes second here, although its numeric code in CUSTOM_ATTRIBUTE_TYPE_MAP is the highest, at
     * 11.
     */
    public static final String[][] CUSTOM_ATTRIB_TYPES = new String[][] {
        { CUSTOM_ATTRIB_TYPE_STRING, "String" },
        { CUSTOM_ATTRIB_TYPE_IP, "IP Address" },
        { CUSTOM_ATTRIB_TYPE_INT, "Integer" },
        { CUSTOM_ATTRIB_TYPE_DATE, "Date" },
        { CUSTOM_ATTRIB_TYPE_BOOL, "Boolean" },
        { CUSTOM_ATTRIB_TYPE_FLOAT, "Float" },
        { CUSTOM_ATTRIB_TYPE_LONG, "Long" },
        { CUSTOM_ATTRIB_TYPE_DOUBLE, "Double" },
    };

    // Custom attribute type name to numeric type code
    public static Map<String, Integer> CUSTOM_ATTRIBUTE_TYPE_MAP =
        new HashMap<String, Integer>();

    static {
        // The numeric codes are not contiguous: nothing maps to 4, 5 or 6. A caller must look
        // codes up here rather than derive them from a row's position in CUSTOM_ATTRIB_TYPES. For
        // example, INT sits in the third row but maps to 2, and BOOL maps to 7.
        CUSTOM_ATTRIBUTE_TYPE_MAP.put(CUSTOM_ATTRIB_TYPE_STRING, 1);
        CUSTOM_ATTRIBUTE_TYPE_MAP.put(CUSTOM_ATTRIB_TYPE_INT, 2);
        CUSTOM_ATTRIBUTE_TYPE_MAP.put(CUSTOM_ATTRIB_TYPE_DATE, 3);
        CUSTOM_ATTRIBUTE_TYPE_MAP.put(CUSTOM_ATTRIB_TYPE_BOOL, 7);
        CUSTOM_ATTRIBUTE_TYPE_MAP.put(CUSTOM_ATTRIB_TYPE_FLOAT, 8);
        CUSTOM_ATTRIBUTE_TYPE_MAP.put(CUSTOM_ATTRIB_TYPE_LONG, 9);
        CUSTOM_ATTRIBUTE_TYPE_MAP.put(CUSTOM_ATTRIB_TYPE_DOUBLE, 10);
        CUSTOM_ATTRIBUTE_TYPE_MAP.put(CUSTOM_ATTRIB_TYPE_IP, 11);
    }

    /**
     * Inverse of CUSTOM_ATTRIBUTE_TYPE_MAP, keyed by the code's decimal text. A code held as an
     * int must be turned into a string first: 11 becomes "11", which gives IP. Keys such as "4" or
     * "07" return null.
     */
    public static Map<String, String> REVERSE_CUSTOM_ATTRIBUTE_TYPE_MAP =
        new HashMap<String, String>();

    static {
        // Each put here mirrors one in the block above. Adding a type to one map without the other
        // breaks the round trip from name to code and back to name.
        REVERSE_CUSTOM_ATTRIBUTE_TYPE_MAP.put("1", CUSTOM_ATTRIB_TYPE_STRING);
        REVERSE_CUSTOM_ATTRIBUTE_TYPE_MAP.put("2", CUSTOM_ATTRIB_TYPE_INT);
        REVERSE_CUSTOM_ATTRIBUTE_TYPE_MAP.put("3", CUSTOM_ATTRIB_TYPE_DATE);
        REVERSE_CUSTOM_ATTRIBUTE_TYPE_MAP.put("7", CUSTOM_ATTRIB_TYPE_BOOL);
        REVERSE_CUSTOM_ATTRIBUTE_TYPE_MAP.put("8", CUSTOM_ATTRIB_TYPE_FLOAT);
        REVERSE_CUSTOM_ATTRIBUTE_TYPE_MAP.put("9", CUSTOM_ATTRIB_TYPE_LONG);
        REVERSE_CUSTOM_ATTRIBUTE_TYPE_MAP.put("10", CUSTOM_ATTRIB_TYPE_DOUBLE);
        REVERSE_CUSTOM_ATTRIBUTE_TYPE_MAP.put("11", CUSTOM_ATTRIB_TYPE_IP);
    }

    // KPI Attribute types
    public static final String KPI_TYPE_INT = "Integer";
    /**
     * KPI type names. KPI_TYPE_NAMES pairs each one with a display label, and the two maps below
     * convert it to and from a number.
     */
    public static final String KPI_TYPE_INT_CNTR = "IntegerCounter";
    public static final String KPI_TYPE_LONG = "Long";
    public static final String KPI_TYPE_LONG_CNTR = "LongCounter";
    public static final String KPI_TYPE_FLOAT = "Float";

    public static final String[][] KPI_TYPE_NAMES = new String[][] {
        { KPI_TYPE_INT, "Number" },
        { KPI_TYPE_INT_CNTR, "Counter" },
        { KPI_TYPE_LONG, "Long Number" },
        { KPI_TYPE_LONG_CNTR, "Long Counter" },
        { KPI_TYPE_FLOAT, "Decimal Number" },
    };

    public static HashMap<String, Integer> KPI_ATTRIB_TYPE_NAME_TO_NBR;

    static {
        // The numbers do not follow the put order. Integer is 0, Long 1, IntegerCounter 2,
        // LongCounter 3 and Float 4, so each counter's number is its plain type's number plus two.
        KPI_ATTRIB_TYPE_NAME_TO_NBR = new HashMap<String, Integer>();
        KPI_ATTRIB_TYPE_NAME_TO_NBR.put(KPI_TYPE_INT, 0);

        KPI_ATTRIB_TYPE_NAME_TO_NBR.put(KPI_TYPE_INT_CNTR, 2);

        KPI_ATTRIB_TYPE_NAME_TO_NBR.put(KPI_TYPE_LONG, 1);

        KPI_ATTRIB_TYPE_NAME_TO_NBR.put(KPI_TYPE_LONG_CNTR, 3);

        KPI_ATTRIB_TYPE_NAME_TO_NBR.put(KPI_TYPE_FLOAT, 4);
    }

    public static HashMap<Integer, String> KPI_ATTRIB_TYPE_NBR_TO_NAME;

    static {
        // Exact inverse of KPI_ATTRIB_TYPE_NAME_TO_NBR. Its keys are boxed Integers, so a lookup
        // with any number outside 0 to 4, such as 5, returns null.
        KPI_ATTRIB_TYPE_NBR_TO_NAME = new HashMap<Integer, String>();
        KPI_ATTRIB_TYPE_NBR_TO_NAME.put(0, KPI_TYPE_INT);

        KPI_ATTRIB_TYPE_NBR_TO_NAME.put(2, KPI_TYPE_INT_CNTR);

        KPI_ATTRIB_TYPE_NBR_TO_NAME.put(1, KPI_TYPE_LONG);

        KPI_ATTRIB_TYPE_NBR_TO_NAME.put(3, KPI_TYPE_LONG_CNTR);

        KPI_ATTRIB_TYPE_NBR_TO_NAME.put(4, KPI_TYPE_FLOAT);
    }

    /**
     * Tag names for login replacements. REPLACE_LOGIN_TAGS gathers all four, and
     * CLI_TYPE_REPLACEMENT_TAGS assigns that list to the SETUP type.
     */
    public static final String REPLACE_LOGIN_USER_NAME = "USER_NAME";
    public static final String REPLACE_LOGIN_PASSWORD = "PASSWORD";
    public static final String REPLACE_LOGIN_ENABLE_USER_NAME = "ENABLE_USER_NAME";
    public static final String REPLACE_LOGIN_ENABLE_PASSWORD = "ENABLE_PASSWORD";

    public static final List<String> REPLACE_LOGIN_TAGS =
        new ArrayList<String>();

    static {
        // Order of insertion is kept by ArrayList. The list holds the user name, password, enable
        // user name and enable password tags, in that order.
        REPLACE_LOGIN_TAGS.add(REPLACE_LOGIN_USER_NAME);
        REPLACE_LOGIN_TAGS.add(REPLACE_LOGIN_PASSWORD);
        REPLACE_LOGIN_TAGS.add(REPLACE_LOGIN_ENABLE_USER_NAME);
        REPLACE_LOGIN_TAGS.add(REPLACE_LOGIN_ENABLE_PASSWORD);
    }

    /**
     * REPLACE_NR_USER_NAME and REPLACE_NR_PASSWORD hold the same strings as
     * REPLACE_LOGIN_USER_NAME and REPLACE_LOGIN_PASSWORD. Lists built from either pair therefore
     * contain equal entries.
     */
    public static final String REPLACE_NR_SERVER_IP = "SERVER_IP";
    public static final String REPLACE_NR_FILE_NAME = "FILE_NAME";
    public static final String REPLACE_NR_BASE_FILE_NAME = "BASE_FILE_NAME";
    public static final String REPLACE_NR_FILE_EXT = "FILE_EXTENSION";
    public static final String REPLACE_NR_USER_NAME = "USER_NAME";
    public static final String REPLACE_NR_PASSWORD = "PASSWORD";

    public static final List<String> REPLACE_NR_BACKUP_TAGS =
        new ArrayList<String>();

    public static final List<String> REPLACE_NR_RESTORE_TAGS =
        new ArrayList<String>();

    public static final List<String> REPLACE_NR_DEPLOY_TAGS =
        new ArrayList<String>();

    static {
        // Backup takes the server IP and file name tags plus all four login tags, six in all.
        REPLACE_NR_BACKUP_TAGS.add(REPLACE_NR_SERVER_IP);
        REPLACE_NR_BACKUP_TAGS.add(REPLACE_NR_FILE_NAME);
        REPLACE_NR_BACKUP_TAGS.add(REPLACE_LOGIN_USER_NAME);
        REPLACE_NR_BACKUP_TAGS.add(REPLACE_LOGIN_PASSWORD);
        REPLACE_NR_BACKUP_TAGS.add(REPLACE_LOGIN_ENABLE_USER_NAME);
        REPLACE_NR_BACKUP_TAGS.add(REPLACE_LOGIN_ENABLE_PASSWORD);
    }

    static {
        // Restore adds BASE_FILE_NAME and FILE_EXTENSION after the file name, which gives it eight
        // tags.
        REPLACE_NR_RESTORE_TAGS.add(REPLACE_NR_SERVER_IP);
        REPLACE_NR_RESTORE_TAGS.add(REPLACE_NR_FILE_NAME);
        REPLACE_NR_RESTORE_TAGS.add(REPLACE_NR_BASE_FILE_NAME);
        REPLACE_NR_RESTORE_TAGS.add(REPLACE_NR_FILE_EXT);
        REPLACE_NR_RESTORE_TAGS.add(REPLACE_LOGIN_USER_NAME);
        REPLACE_NR_RESTORE_TAGS.add(REPLACE_LOGIN_PASSWORD);
        REPLACE_NR_RESTORE_TAGS.add(REPLACE_LOGIN_ENABLE_USER_NAME);
        REPLACE_NR_RESTORE_TAGS.add(REPLACE_LOGIN_ENABLE_PASSWORD);
    }

    static {
        // Deploy uses the NR user name and password constants, which equal the login ones by
        // value. Its six tags therefore compare equal, element by element, to the backup list.
        REPLACE_NR_DEPLOY_TAGS.add(REPLACE_NR_SERVER_IP);
        REPLACE_NR_DEPLOY_TAGS.add(REPLACE_NR_FILE_NAME);
        REPLACE_NR_DEPLOY_TAGS.add(REPLACE_NR_USER_NAME);
        REPLACE_NR_DEPLOY_TAGS.add(REPLACE_NR_PASSWORD);
        REPLACE_NR_DEPLOY_TAGS.add(REPLACE_LOGIN_ENABLE_USER_NAME);
        REPLACE_NR_DEPLOY_TAGS.add(REPLACE_LOGIN_ENABLE_PASSWORD);
    }

    /**
     * Community and host tags for SNMP transactions. ENABLE_SNMP_TAGS lists all five of them.
     */
    public static final String COMM_READ = "COMMUNITY_READ";
    public static final String COMM_WRITE = "COMMUNITY_WRITE";
    public static final String COMM_TRAPS = "COMMUNITY_TRAPS";
    public static final String HOST_IP = "HOST_IP";
    public static final String HOST_PORT = "HOST_PORT";

    public static final List<String> ENABLE_SNMP_TAGS =
        new ArrayList<String>();

    static {
        ENABLE_SNMP_TAGS.add(COMM_READ);
        ENABLE_SNMP_TAGS.add(COMM_WRITE);
        ENABLE_SNMP_TAGS.add(COMM_TRAPS);
        ENABLE_SNMP_TAGS.add(HOST_IP);
        ENABLE_SNMP_TAGS.add(HOST_PORT);
    }

    /**
     * These two tags are camelCase, unlike the upper-case tags above, so a case-sensitive match
     * must use this exact form.
     */
    public static final String COLLECTOR_IP = "collectorIP";
    public static final String DEVICE_IP = "deviceIP";

    public static final List<String> CONFIG_TFA_TAGS =
        new ArrayList<String>();

    static {
        CONFIG_TFA_TAGS.add(COLLECTOR_IP);
        CONFIG_TFA_TAGS.add(DEVICE_IP);
    }

    /**
     * Each value is the list object itself, not a copy. The four SNMP types share one list and the
     * six TFA types share another, so adding a tag to ENABLE_SNMP_TAGS changes what all four SNMP
     * keys return.
     */
    public static final Map<String, List<String>> CLI_TYPE_REPLACEMENT_TAGS =
        new HashMap<String, List<String>>();

    static {
        // Runs after every tag-list block above, so each list is already filled when it is stored.
        // SHOW, ACTIVE_CONFIG and CONFIGURE get no entry, so get returns null for them.
        CLI_TYPE_REPLACEMENT_TAGS.put(CLI_TRANS_TYPE_BACKUP, REPLACE_NR_BACKUP_TAGS);
        CLI_TYPE_REPLACEMENT_TAGS.put(CLI_TRANS_TYPE_RESTORE, REPLACE_NR_RESTORE_TAGS);
        CLI_TYPE_REPLACEMENT_TAGS.put(CLI_TRANS_TYPE_DEPLOY, REPLACE_NR_DEPLOY_TAGS);
        CLI_TYPE_REPLACEMENT_TAGS.put(CLI_TRANS_TYPE_SETUP, REPLACE_LOGIN_TAGS);
        CLI_TYPE_REPLACEMENT_TAGS.put(CLI_TRANS_TYPE_ENABLE_SNMP, ENABLE_SNMP_TAGS);
        CLI_TYPE_REPLACEMENT_TAGS.put(CLI_TRANS_TYPE_DISABLE_SNMP, ENABLE_SNMP_TAGS);
        CLI_TYPE_REPLACEMENT_TAGS.put(CLI_TRANS_TYPE_ENABLE_SNMP_TRAPS, ENABLE_SNMP_TAGS);
        CLI_TYPE_REPLACEMENT_TAGS.put(CLI_TRANS_TYPE_DISABLE_SNMP_TRAPS, ENABLE_SNMP_TAGS);
        CLI_TYPE_REPLACEMENT_TAGS.put(CLI_TRANS_TYPE_TFA_SHOW_CONFIG_INTF, CONFIG_TFA_TAGS);
        CLI_TYPE_REPLACEMENT_TAGS.put(CLI_TRANS_TYPE_TFA_SHOW_CONFIG_GLOBAL, CONFIG_TFA_TAGS);
        CLI_TYPE_REPLACEMENT_TAGS.put(CLI_TRANS_TYPE_TFA_CONFIG_INTF, CONFIG_TFA_TAGS);
        CLI_TYPE_REPLACEMENT_TAGS.put(CLI_TRANS_TYPE_TFA_CONFIG_GLOBAL, CONFIG_TFA_TAGS);
        CLI_TYPE_REPLACEMENT_TAGS.put(CLI_TRANS_TYPE_TFA_REMOVE_INTF, CONFIG_TFA_TAGS);
        CLI_TYPE_REPLACEMENT_TAGS.put(CLI_TRANS_TYPE_TFA_REMOVE_GLOBAL, CONFIG_TFA_TAGS);
    }

    /**
     * The two OID types. SNMP_VIEW_TYPE_TO_OID_TYPE maps view types onto these values.
     */
    public static final String SNMP_OID_TYPE_SCALAR = "Scalar";
    public static final String SNMP_OID_TYPE_COLUMN = "Column";

    public static final String[] SNMP_OID_TYPES = new String[] {
        SNMP_OID_TYPE_SCALAR,
        SNMP_OID_TYPE_COLUMN
    };

    public static HashMap<String, String> SNMP_VIEW_TYPE_TO_OID_TYPE;

    static {
        // Translates upper-case view types into OID types. INDEX maps to Column just as COLUMN
        // does. Any other key, including lower-case "scalar", returns null.
        SNMP_VIEW_TYPE_TO_OID_TYPE = new HashMap<String, String>();
        SNMP_VIEW_TYPE_TO_OID_TYPE.put("SCALAR", SNMP_OID_TYPE_SCALAR);
        SNMP_VIEW_TYPE_TO_OID_TYPE.put("COLUMN", SNMP_OID_TYPE_COLUMN);
        SNMP_VIEW_TYPE_TO_OID_TYPE.put("INDEX", SNMP_OID_TYPE_COLUMN);
    }

    /**
     * SNMP syntax codes. SNMP_SYNTAX_TYPES pairs them with labels, and two maps below mark which
     * ones are numeric and convert those to KPI types.
     */
    public static final String SNMP_SYNTAX_DISPLAY_STRING = "DisplayString";
    public static final String SNMP_SYNTAX_NUMBER = "Number";
    public static final String SNMP_SYNTAX_BOOLEAN = "Boolean";
    public static final String SNMP_SYNTAX_IP = "IPAddress";
    public static final String SNMP_SYNTAX_MASK = "Mask";
    public static final String SNMP_SYNTAX_MAC = "MacAddress";
    public static final String SNMP_SYNTAX_IF_NAME = "InterfaceName";
    public static final String SNMP_SYNTAX_IF_INDEX = "IfIndex";
    public static final String SNMP_SYNTAX_COUNTER = "Counter";
    public static final String SNMP_SYNTAX_TIME_TICKS = "TimeTicks";
    public static final String SNMP_SYNTAX_TIME_STAMP = "TimeStamp";
    public static final String SNMP_SYNTAX_PERCENTAGE = "Percentage";
    public static final String SNMP_SYNTAX_TEMP_CELSIUS = "TemperatureCelsius";
    public static final String SNMP_SYNTAX_TEMP_FAHRENHEIT =
        "TemperatureFahrenheit";
    public static final String SNMP_SYNTAX_ROW_STATUS = "RowStatus";

    /**
     * Code and label pairs for all fifteen syntax codes, in declaration order.
     */
    public static final String[][] SNMP_SYNTAX_TYPES = new String[][] {
        { SNMP_SYNTAX_DISPLAY_STRING, "Display String" },
        { SNMP_SYNTAX_NUMBER, "Number" },
        { SNMP_SYNTAX_BOOLEAN, "Boolean" },
        { SNMP_SYNTAX_IP, "IP Address" },
        { SNMP_SYNTAX_MASK, "Network Mask" },
        { SNMP_SYNTAX_MAC, "MAC Address" },
        { SNMP_SYNTAX_IF_NAME, "Interface Name" },
        { SNMP_SYNTAX_IF_INDEX, "If Index" },
        { SNMP_SYNTAX_COUNTER, "Counter" },
        { SNMP_SYNTAX_TIME_TICKS, "Time Ticks" },
        { SNMP_SYNTAX_TIME_STAMP, "Time Stamp" },
        { SNMP_SYNTAX_PERCENTAGE, "Percentage" },
        { SNMP_SYNTAX_TEMP_CELSIUS, "Celsius" },
        { SNMP_SYNTAX_TEMP_FAHRENHEIT, "Fahrenheit" },
        { SNMP_SYNTAX_ROW_STATUS, "" },
    };

    public static HashMap<String, String> SNMP_ATTRIB_SYNTAX_TO_KPI_TYPE;

    static {
        // Only numeric syntaxes map to a KPI type. Number, TimeTicks and TimeStamp become Long,
        // Counter becomes LongCounter, and Percentage and both temperatures become Integer. Text,
        // address, mask, interface and row status syntaxes return null.
        SNMP_ATTRIB_SYNTAX_TO_KPI_TYPE =
            new HashMap<String, String>();

        SNMP_ATTRIB_SYNTAX_TO_KPI_TYPE.put(
            ProfileTypeDefs.SNMP_SYNTAX_NUMBER, KPI_TYPE_LONG);

        SNMP_ATTRIB_SYNTAX_TO_KPI_TYPE.put(
            ProfileTypeDefs.SNMP_SYNTAX_COUNTER, KPI_TYPE_LONG_CNTR);

        SNMP_ATTRIB_SYNTAX_TO_KPI_TYPE.put(
            ProfileTypeDefs.SNMP_SYNTAX_TIME_TICKS, KPI_TYPE_LONG);

        SNMP_ATTRIB_SYNTAX_TO_KPI_TYPE.put(
            ProfileTypeDefs.SNMP_SYNTAX_TIME_STAMP, KPI_TYPE_LONG);

        SNMP_ATTRIB_SYNTAX_TO_KPI_TYPE.put(
            ProfileTypeDefs.SNMP_SYNTAX_PERCENTAGE, KPI_TYPE_INT);

        SNMP_ATTRIB_SYNTAX_TO_KPI_TYPE.put(
            ProfileTypeDefs.SNMP_SYNTAX_TEMP_CELSIUS, KPI_TYPE_INT);

        SNMP_ATTRIB_SYNTAX_TO_KPI_TYPE.put(
            ProfileTypeDefs.SNMP_SYNTAX_TEMP_FAHRENHEIT, KPI_TYPE_INT);
    }

    public static HashMap<String, Boolean> SNMP_NBR_SYNTAX_TYPES;

    static {
        // The keys are the same seven syntaxes as in SNMP_ATTRIB_SYNTAX_TO_KPI_TYPE. Keeping the
        // two maps in step means every syntax marked numeric here also has a KPI type there.
        SNMP_NBR_SYNTAX_TYPES = new HashMap<String, Boolean>();
        SNMP_NBR_SYNTAX_TYPES.put(SNMP_SYNTAX_NUMBER, Boolean.TRUE);
        SNMP_NBR_SYNTAX_TYPES.put(SNMP_SYNTAX_COUNTER, Boolean.TRUE);
        SNMP_NBR_SYNTAX_TYPES.put(SNMP_SYNTAX_TIME_TICKS, Boolean.TRUE);
        SNMP_NBR_SYNTAX_TYPES.put(SNMP_SYNTAX_TIME_STAMP, Boolean.TRUE);
        SNMP_NBR_SYNTAX_TYPES.put(SNMP_SYNTAX_PERCENTAGE, Boolean.TRUE);
        SNMP_NBR_SYNTAX_TYPES.put(SNMP_SYNTAX_TEMP_CELSIUS, Boolean.TRUE);
        SNMP_NBR_SYNTAX_TYPES.put(SNMP_SYNTAX_TEMP_FAHRENHEIT, Boolean.TRUE);
    }

    public static HashMap<String, Boolean> CLI_NBR_TYPES;

    static {
        // Numeric custom attribute types for CLI values. STRING, DATE, BOOL and IP are absent, so
        // get returns null rather than FALSE for them.
        CLI_NBR_TYPES = new HashMap<String, Boolean>();
        CLI_NBR_TYPES.put(ProfileTypeDefs.CUSTOM_ATTRIB_TYPE_INT, Boolean.TRUE);
        CLI_NBR_TYPES.put(ProfileTypeDefs.CUSTOM_ATTRIB_TYPE_LONG, Boolean.TRUE);
        CLI_NBR_TYPES.put(ProfileTypeDefs.CUSTOM_ATTRIB_TYPE_FLOAT, Boolean.TRUE);
        CLI_NBR_TYPES.put(ProfileTypeDefs.CUSTOM_ATTRIB_TYPE_DOUBLE, Boolean.TRUE);
    }

    public static HashMap<String, String> CLI_ATTRIB_TYPE_TO_KPI_TYPE;

    static {
        // INT and LONG keep their widths, while both FLOAT and DOUBLE become the KPI Float type.
        // The keys are the same four as in CLI_NBR_TYPES, so a type marked numeric there always
        // converts here.
        CLI_ATTRIB_TYPE_TO_KPI_TYPE =
            new HashMap<String, String>();

        CLI_ATTRIB_TYPE_TO_KPI_TYPE.put(
            CUSTOM_ATTRIB_TYPE_INT, KPI_TYPE_INT);

        CLI_ATTRIB_TYPE_TO_KPI_TYPE.put(
            CUSTOM_ATTRIB_TYPE_LONG, KPI_TYPE_LONG);

        CLI_ATTRIB_TYPE_TO_KPI_TYPE.put(
            CUSTOM_ATTRIB_TYPE_FLOAT, KPI_TYPE_FLOAT);

        CLI_ATTRIB_TYPE_TO_KPI_TYPE.put(
            CUSTOM_ATTRIB_TYPE_DOUBLE, KPI_TYPE_FLOAT);
    }

    public static final String SNMP_TRANS_TYPE_READ_SCALARS = "ReadScalars";
    public static final String SNMP_TRANS_TYPE_READ_TABLE = "ReadTable";

    /**
     * Code and label pairs for the two SNMP transaction types.
     */
    public static String[][] SNMP_TRANS_TYPES = new String[][] {
        { SNMP_TRANS_TYPE_READ_SCALARS, "Read Scalars" },
        { SNMP_TRANS_TYPE_READ_TABLE, "Read Table" },
    };

    /**
     * Protocol codes are lower case. FILE_XFER_PROTOCOLS pairs each one with an upper-case label.
     */
    public static final String FILE_XFER_PROTOCOL_TFTP = "tftp";
    public static final String FILE_XFER_PROTOCOL_FTP = "ftp";
    public static final String FILE_XFER_PROTOCOL_SFTP = "sftp";
    public static final String FILE_XFER_PROTOCOL_HTTP = "http";
    public static final String FILE_XFER_PROTOCOL_HTTPS = "https";

    public static final String[][] FILE_XFER_PROTOCOLS = new String[][] {
        { FILE_XFER_PROTOCOL_TFTP, "TFTP" },
        { FILE_XFER_PROTOCOL_FTP, "FTP" },
        { FILE_XFER_PROTOCOL_SFTP, "SFTP" },
        { FILE_XFER_PROTOCOL_HTTP, "HTTP" },
        { FILE_XFER_PROTOCOL_HTTPS, "HTTPS" },
    };

    public static final String BACKUP_FILE_FORMAT_TEXT = "text";
    public static final String BACKUP_FILE_FORMAT_BINARY = "binary";
    public static final String BACKUP_FILE_FORMAT_XML = "xml";

    public static final String[][] BACKUP_FILE_FORMATS = new String[][] {
        { BACKUP_FILE_FORMAT_TEXT, "Text" },
        { BACKUP_FILE_FORMAT_BINARY, "Binary" },
        { BACKUP_FILE_FORMAT_XML, "XML" },
    };

    public static final String BACKUP_COMPRESSION_FORMAT_ZIP = "zip";
    public static final String BACKUP_COMPRESSION_FORMAT_GZIP = "gzip";
    public static final String BACKUP_COMPRESSION_FORMAT_CAB = "cab";

    /**
     * The first row, labelled None, has no entry in BACKUP_COMPRESSION_SDK_NR, whose keys are only
     * zip, gzip and cab. Looking up that row's code there returns null.
     */
    public static final String[][] BACKUP_COMPRESSION_FORMATS = new String[][] {
        { "", "None" },
        { BACKUP_COMPRESSION_FORMAT_ZIP, "ZIP" },
        { BACKUP_COMPRESSION_FORMAT_GZIP, "GZIP" },
        { BACKUP_COMPRESSION_FORMAT_CAB, "CAB" },
    };

    // Compression format name to SDK numeric format code
    public static Map<String, Integer> BACKUP_COMPRESSION_SDK_NR =
        new HashMap<String, Integer>();

    static {
        // SDK codes follow the order of the named format rows: zip is 1, gzip 2 and cab 3. Any
        // other format string returns null.
        BACKUP_COMPRESSION_SDK_NR.put(
            BACKUP_COMPRESSION_FORMAT_ZIP, 1);

        BACKUP_COMPRESSION_SDK_NR.put(
            BACKUP_COMPRESSION_FORMAT_GZIP, 2);

        BACKUP_COMPRESSION_SDK_NR.put(
            BACKUP_COMPRESSION_FORMAT_CAB, 3);
    }
}
