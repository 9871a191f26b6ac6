/*
 * Variant whose required credentials are always SNMP with the default version list, whatever the
 * device type or profile options; everything else is inherited.
 */
package com.obviro.devicedriver.base.ddi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GenericDeviceCredentials extends BaseDeviceCredentials {

	@Override
	public Map<String, List<String>> getRequiredCredentialTypes(String sysObjId) {
		HashMap<String, List<String>> _map = new HashMap<String, List<String>>();
		_map.put("SNMP", getSnmpProtocolTypes());
		return _map;
	}

}
