/*
 * Message identifiers for the device driver, each made of a category string and a number, with
 * each category constant followed by the numbers that belong to it: exceptions, service requests,
 * data sync, CLI and restore.
 */
package com.obviro.devicedriver.base.util;

public class MsgDefs {

	public final static String MSG_CAT_EXCEPTION = "DD_EXCEPTION";
	
	/**
	 * Numbers are reused across groups. This 1 is also MSG_NBR_CLI_CREDS_NOT_FOUND, so a number
	 * identifies a message only together with its category.
	 */
	public final static int MSG_NBR_ERROR_OCCURED = 1;
	public final static int MSG_NBR_SERVICEID_NOT_SUPPORTED = 20;
	public final static int MSG_NBR_COMPONETID_NOT_SUPPORTED = 21;
	
	public final static int MSG_NBR_LOGIN_PROBLEM = 60;
	public final static int MSG_NBR_TIMEOUT = 61;
	public final static int MSG_NBR_SNMP_ERROR = 62;
	public final static int MSG_NBR_PROFILE_NOT_FOUND = 63;
	public final static int MSG_NBR_AUTHS_MISSING_OR_INVALID = 70;
	
	public final static String MSG_CAT_SERVICE = "DD_Service";
	
	public final static int MSG_NBR_INVALID_METHOD = 100;
	public final static int MSG_NBR_TRANSACTION_NOT_FOUND = 101;
	public final static int MSG_NBR_ID_NOT_FOUND = 102;
	public final static int MSG_NBR_INVALID_TYPE = 103;
	
	public final static String MSG_CAT_RESYNC = "DD_DataSync";
	
	/**
	 * Data sync numbers run from 1000 to 1017, skipping the marked gaps. A new entry needs a value
	 * not already taken in this category.
	 */
	public final static int MSG_NBR_COLLECT_CHASSIS_INVENTORY = 1000;
	public final static int MSG_NBR_COLLECT_VERSION_INFO = 1001;
	public final static int MSG_NBR_COLLECT_INTERFACE_DATA = 1002;
	/* 1003 not used */
	public final static int MSG_NBR_CREATING = 1004;
	public final static int MSG_NBR_DELETING = 1005;
	public final static int MSG_NBR_UPDATING = 1006;
	public final static int MSG_NBR_SAVING = 1007;
	public final static int MSG_NBR_CHANGED = 1008;
	/* 1009 not used */
	public final static int MSG_NBR_COLLECTING = 1010;
	public final static int MSG_NBR_CREATE_CNT = 1011;
	public final static int MSG_NBR_UPDATE_CNT = 1012;
	public final static int MSG_NBR_DELETE_CNT = 1013;
	public final static int MSG_NBR_NO_ENTITY_MIB = 1014;
	public final static int MSG_NBR_INVALID_SNMP_TYPE = 1015;
	public final static int MSG_NBR_IN_PROGRESS = 1016;
	public final static int MSG_NBR_COMM_ERR = 1017;
	
	/**
	 * CLI numbering restarts at 1, so its values overlap the exception group's.
	 */
	public final static String MSG_CAT_CLI = "DDBASE_CLI";
	
	public final static int MSG_NBR_CLI_CREDS_NOT_FOUND = 1;
	public final static int MSG_NBR_CLI_CMD_NOT_FOUND = 2;
	public final static int MSG_NBR_CLI_PROBLEM = 3;
	
	public final static String MSG_CAT_NR = "DD_NetRestore";
	
	/**
	 * 111 sits apart from the service block (100 to 103) but lives in its own category, so the
	 * values do not clash.
	 */
	public final static int MSG_NBR_INVALID_FILE_EXTENSION = 111;
}
