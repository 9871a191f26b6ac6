package com.obviro.devicedriver.base.linkConfig;

/**
 * createNotification attaches all five bindings to every linkConfigUp notification, in this order,
 * even when a remote value was never found.
 */
public interface ILinkConfigDefs {
	/**
	 * Contains the notification OID and binding OIDs for the 
	 * linkConfigUp notification.
	 */
	
	/**
	 * Notifications (linkConfigUp)
	 */
	public static final String LINK_CONFIG_UP_NOTIF = "1.3.6.1.4.1.3477.100.2.1";
	
	/**
	 * Bindings
	 */
	public static final String LINK_CONFIG_LOC_PORT_CLI_NAME = "1.3.6.1.4.1.3477.100.1.1";
	public static final String LINK_CONFIG_REM_CHASSIS_ID = "1.3.6.1.4.1.3477.100.1.2";
	public static final String LINK_CONFIG_REM_SYS_NAME = "1.3.6.1.4.1.3477.100.1.3";
	public static final String LINK_CONFIG_REM_SYS_DESCR = "1.3.6.1.4.1.3477.100.1.4";
	public static final String LINK_CONFIG_REM_SYS_TYPE = "1.3.6.1.4.1.3477.100.1.5";

	
}
