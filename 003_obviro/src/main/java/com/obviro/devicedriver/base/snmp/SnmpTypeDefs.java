/*
 * Maps SNMP version names to numeric codes and back. Both static maps are filled once when the
 * class loads and mirror each other: "1" with 0, "2c" with 1 and "3" with 3.
 */
package com.obviro.devicedriver.base.snmp;

import java.util.HashMap;

public class SnmpTypeDefs
{
	public static HashMap<String, Integer> SNMP_VERSION_STR_TO_INT = new HashMap<String, Integer> ();
	public static HashMap<Integer, String> SNMP_VERSION_INT_TO_STR;
	
	static
	{
		SNMP_VERSION_STR_TO_INT.put("1", 0);
		SNMP_VERSION_STR_TO_INT.put("2c", 1);
		SNMP_VERSION_STR_TO_INT.put("3", 3);
		
		SNMP_VERSION_INT_TO_STR = new HashMap<Integer, String>();
		SNMP_VERSION_INT_TO_STR.put(0, "1");
		SNMP_VERSION_INT_TO_STR.put(1, "2c");
		SNMP_VERSION_INT_TO_STR.put(3, "3");
	}
}
