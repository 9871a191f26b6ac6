/*
 * Collects the string constants the driver shares for its inventory: entity type names, custom
 * field keys, an association name, SNMP notification and varbind OIDs, and KPI names. Each custom
 * field key is its owning entity type followed by a dot and the field; for example,
 * CUST_FIELD_MC_ROLE is ENTITY_TYPE_CONTROLLER plus ".Role".
 */
package com.obviro.devicedriver.aruba.inv;

public class InvTypeDefs
{
	public static final String ENTITY_TYPE_CONTROLLER = "ARUBA.CONTROLLER";
	/**
	 * KPICollect compares entity types with the literal "ARUBA.INSTANT_ACCESS_POINT", which
	 * differs from this value.
	 */
	public static final String ENTITY_TYPE_ACCESS_POINT = "ARUBA.ACCESS_POINT";
	public static final String ENTITY_TYPE_MC_CARD = "ARUBA.MC_CARD";
	public static final String ENTITY_TYPE_MC_PORT = "ARUBA.MC_PORT";
	public static final String ENTITY_TYPE_MC_CPU = "ARUBA.MC_CPU";
	public static final String ENTITY_TYPE_MC_STORAGE = "ARUBA.MC_STORAGE";
	
	public static final String CUST_FIELD_MC_MASTER_IP = "ARUBA.CONTROLLER.MasterIp";
	public static final String CUST_FIELD_MC_ROLE = "ARUBA.CONTROLLER.Role";
	public static final String CUST_FIELD_STORAGE_SIZE = "ARUBA.MC_STORAGE.Size";
	public static final String CUST_FIELD_STORAGE_PATH = "ARUBA.MC_STORAGE.Path";

	public static final String CUST_FIELD_MC_PORT_MODE = "ARUBA.MC_PORT.Mode";
	public static final String CUST_FIELD_MC_PORT_MON = "ARUBA.MC_PORT.Monitoring";
	public static final String CUST_FIELD_MC_PORT_MUX = "ARUBA.MC_PORT.Mux";
	public static final String CUST_FIELD_MC_PORT_POE = "ARUBA.MC_PORT.PoeState";
	public static final String CUST_FIELD_MC_PORT_TRUSTED = "ARUBA.MC_PORT.Trusted";
	public static final String CUST_FIELD_MC_PORT_DOT1D = "ARUBA.MC_PORT.Dot1DState";
	public static final String CUST_FIELD_MC_PORT_VLAN_ID = "ARUBA.MC_PORT.VlanID";
	
	public static final String CUST_FIELD_AP_PORT = "ARUBA.ACCESS_POINT.ControllerPort";
	public static final String CUST_FIELD_AP_SLOT = "ARUBA.ACCESS_POINT.ControllerSlot";		
	public static final String CUST_FIELD_AP_LOAD_BAL = "ARUBA.ACCESS_POINT.LoadBalancing";
	public static final String CUST_FIELD_AP_ESSID = "ARUBA.ACCESS_POINT.ESSID";

	public static final String S_ASSOC_ACCESS_POINTS = "ARUBAAccessPoints";
	
	/**
	 * The notification OIDs fall under two subtrees of one enterprise prefix. The N_ variants and
	 * the entry-changed OIDs use the second subtree, so each N_ constant never equals its
	 * counterpart without the prefix.
	 */
	public static final String EVENT_OID_USER_ENTRY_AUTHENTICATED = "1.3.6.1.4.1.14823.2.2.1.1.100.1005";
	public static final String EVENT_OID_USER_ENTRY_DEAUTHENTICATED = "1.3.6.1.4.1.14823.2.2.1.1.100.1006";
	
	public static final String EVENT_OID_AP_ENTRY_CHANGED = "1.3.6.1.4.1.14823.2.3.1.11.1.2.1132";
	public static final String EVENT_OID_STATION_ENTRY_CHANGED = "1.3.6.1.4.1.14823.2.3.1.11.1.2.1133";
	
	public static final String EVENT_OID_AP_UP = "1.3.6.1.4.1.14823.2.2.1.1.100.1030";
	public static final String EVENT_OID_N_AP_UP = "1.3.6.1.4.1.14823.2.3.1.11.1.2.1040";

	public static final String EVENT_OID_N_USER_ENTRY_CREATED = "1.3.6.1.4.1.14823.2.3.1.11.1.2.1014";
	public static final String EVENT_OID_N_USER_ENTRY_DELETED = "1.3.6.1.4.1.14823.2.3.1.11.1.2.1015";


	/**
	 * Both end in .0, the instance suffix SNMP uses for a scalar object.
	 */
	public static final String EVENT_VAR_OID_USER_IP = "1.3.6.1.4.1.14823.2.3.1.11.1.1.51.0";
	public static final String EVENT_VAR_OID_USER_MAC = "1.3.6.1.4.1.14823.2.3.1.11.1.1.52.0";
 
	/**
	 * This is the standard SNMPv2 snmpTrapOID.0 varbind, whose value in a notification is that
	 * notification's own OID, so it can be compared with the EVENT_OID_ constants above.
	 */
	public static final String EVENT_VAR_OID_TYPE = "1.3.6.1.6.3.1.1.4.1.0";

	public static final String KPI_CPU_LOAD = "ARUBA.CPU_LOAD";
	public static final String KPI_MEM_AVAILABLE = "ARUBA.MEM_AVAILABLE";
	public static final String KPI_STORAGE_AVAILABLE = "ARUBA.STORAGE_AVAILABLE";

}
