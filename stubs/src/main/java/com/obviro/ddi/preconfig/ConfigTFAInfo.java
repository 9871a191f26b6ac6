/* Stand-in for the host's ConfigTFAInfo: outcome of a configuration task with the device's response
 * lines (for an exception, its message). */
package com.obviro.ddi.preconfig;

import com.obviro.runtime.OWSet;
import java.util.List;

public class ConfigTFAInfo {

	private final boolean success;
	private final OWSet<String> deviceResponse;

	private ConfigTFAInfo(boolean success, OWSet<String> deviceResponse) {
		this.success = success;
		this.deviceResponse = deviceResponse;
	}

	public static ConfigTFAInfo success(OWSet<String> deviceResponse) {
		return new ConfigTFAInfo(true, deviceResponse);
	}

	public static ConfigTFAInfo error(OWSet<String> deviceResponse) {
		return new ConfigTFAInfo(false, deviceResponse);
	}

	public static ConfigTFAInfo error(Exception e) {
		OWSet<String> response = new OWSet<String>();
		response.add(String.valueOf(e.getMessage()));
		return new ConfigTFAInfo(false, response);
	}

	public boolean getSuccess() { return success; }
	public OWSet<String> getDeviceResponse() { return deviceResponse; }
}
