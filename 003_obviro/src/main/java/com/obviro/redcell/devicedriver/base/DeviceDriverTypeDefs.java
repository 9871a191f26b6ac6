/*
 * Shared constants for the device-driver layer: fully qualified rule class names, one-character
 * protocol property codes, protocol name strings, mediation handler type codes, job message
 * category names and property keys for MPLS named paths and LSPs.
 */
package com.obviro.redcell.devicedriver.base;

public class DeviceDriverTypeDefs {
	// Rule class type definitions
	
	public static final String MEDIATION_HANDLER_RULE = "com.obviro.redcell.devicedriver.base.MediationHandlerRule";
	/**
	 * Class names are kept as plain strings, so any code that uses them must resolve the class
	 * itself by name.
	 */
	public static final String OWARE_COMMON_JOB_RULE = "oware.job.CommonJobRule";
	public static final String DEVICE_UTIL_RULE = "com.obviro.redcell.devicedriver.base.DeviceUtil";
	public static final String EZ_AUTHENTICATION_CLASS = "oware.ezmediation.OWEZAuthentication";
	
	// Protocol property definitions
	
	public static final char PROP_NO_EXECUTE = 'N';
	/**
	 * Protocol property codes are single chars: N, S and C.
	 */
	public static final char PROP_SNMP = 'S';
	public static final char PROP_CLI = 'C';

	// protocol string definitions
	public static final String SNMP = "SNMPv1";
	public static final String ASCII = "ASCII";
	public static final String TELNET = "Telnet";

	
	// Mediation handler rule definitions
	public static final int EZ_MED = 1;
	/**
	 * EZ_MED and LEGACY_MED are the two handler kinds, matching the EZ or Legacy type held by
	 * MediationHandlerRuleEvent.
	 */
	public static final int LEGACY_MED = 2;
	
	
	// Job Rule Related Definitions
	public static final String DD_EXECPTION = "DD_Exception";
	/**
	 * Because both names hold the same value, a string comparison treats them as one category.
	 */
	public static final String DD_EXCEPTION = "DD_Exception"; // duplicate of
																// DD_EXECPTION

	public static final String DD_MESSAGE = "DD_Message";
	/**
	 * Category values differ from their constant names in case and underscores, e.g. DD_DATA_SYNC
	 * is "DD_DataSync", so matching must use the value.
	 */
	public static final String DD_SNMP = "DD_SNMP";
	public static final String DD_CONFIGURATION = "DD_Configuration";
	public static final String DD_DISCOVERY = "DD_Discovery";
	public static final String DD_RESYNC = "DD_Resync";
	public static final String DD_MEDIATION_HANDLER = "DD_Mediation_Handler";
	public static final String DD_NETRESTORE = "DD_NetRestore";
	public static final String DD_PROVISION = "DD_Provision";

	public static final String DD_PROVISION_MPLS = "DD_Provision_MPLS";

	public static final String DD_DEVICE = "DD_Device";
	public static final String DD_SERVICE = "DD_Service";
	public static final String DD_DATA_SYNC = "DD_DataSync";

	// DD MPLS related property definitions variables and definitions
	public static final String DD_MPLS_INGRESS_DEVICE_OWOID = "IngressDeviceOWOID";

	public static final String DD_MPLS_NAMED_PATH_KEY_NAME = "NamedPathKeyName";

	public static final String DD_MPLS_NAMED_PATH_EDGE_SETTING = "NamedPathEdgeSetting";
	public static final String DD_MPLS_NAMED_PATH_HOP_TYPE = "HopType";
	/**
	 * This key is only "OID", without the DD_MPLS prefix that the constant name carries.
	 */
	public static final String DD_MPLS_NAMED_PATH_HOP_OWOID = "OID";
	public static final String DD_MPLS_POINT_SETTING = "PointSetting";

	public static final String DD_MPLS_MANAGED_OBJECT_OWOID = "ManagedObjectOWOID";
	public static final String DD_MPLS_MANAGED_OBJECT_KEY = "ManagedObjectKey";

	public static final String DD_MPLS_NAMED_PATH_NAME = "NamedPathName";

	public static final String DD_MPLS_STATUS_OWOID = "StatusOWOID";

	public static final String DD_MPLS_ACTION_INFO_OWOID = "ActionInfoOWOID";
	public static final String DD_MPLS_LINK_KEY_OWOID = "LinkKeyOWOID";
	public static final String DD_MPLS_MODIFY_POINT_SETTING = "ModifyPointSetting";

	// LSP related property definitions
	public static final String DD_MPLS_LSP_NAME = "LSPName";
	public static final String DD_MPLS_LSP_DESCRIPTION = "LSPDescription";
	public static final String DD_MPLS_LSP_EDGE_SETTING = "LSPEdgeSetting";
	/**
	 * "IPAddress" is the same property name that DeviceUtil reads from lookup objects.
	 */
	public static final String DD_MPLS_NAMED_PATH_HOP_IP_ADDRESS = "IPAddress";

	public static final String DD_MPLS_LSP_INGRESS_PE_INTERFACE_KEY = "IngressPEInterfaceKeyOWKey";
	/**
	 * Both interface key values end in "OWKey".
	 */
	public static final String DD_MPLS_LSP_EGRESS_PE_INTERFACE_KEY = "EgressPEInterfaceKeyOWKey";

	public static final String DD_MPLS_LSP_PRIMARY_LSP_NAMED_PATH_EDGE_SETTING = "PrimaryLSPNamedPathEdgeSetting";
	/**
	 * The primary path has one edge setting, while the secondary key names a vector of them.
	 */
	public static final String DD_MPLS_LSP_SECONDARY_LSP_NAMED_PATH_EDGE_SETTING_VECTOR = "SecondaryLSPNamedPathEdgeSettingVector";

	public static final String DD_MPLS_LSP_EGRESS_PE_INTERFACE_IP_ADDRESS = "EgressPEInterfaceIPAddress";

	public static final String DD_MPLS_LSP_MODIFY_EGRESS_PE_INTERFACE_IP_ADDRESS = "ModifyEgressPEInterfaceKeyOWKey";

	// property prefix for skipping the authentication check
	public static final String SKIP_AUTH = "skipauthcheck.";

}
