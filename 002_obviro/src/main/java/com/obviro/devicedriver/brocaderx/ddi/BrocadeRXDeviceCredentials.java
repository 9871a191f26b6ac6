package com.obviro.devicedriver.brocaderx.ddi;

import com.obviro.devicedriver.base.ddi.BaseDeviceCredentials;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Represents the credentials for all the devices supported by this driver This
 * is used by the authentication framework
 * 
 */
public class BrocadeRXDeviceCredentials extends BaseDeviceCredentials {
	/**
	 * Every device gets the same three credential types; pDeviceOID is not consulted, and each
	 * call builds a new map.
	 */
	public Map<String, List<String>> getSupportedCredentialTypes(String pDeviceOID) {
		HashMap<String, List<String>> _map = new HashMap<String, List<String>>();
		_map.put("SNMP", getSnmpProtocolTypes());
		_map.put("CLI", getCliProtocolTypes());
		_map.put("HTTP", getHttpProtocolTypes());
		return _map;
	}
}
