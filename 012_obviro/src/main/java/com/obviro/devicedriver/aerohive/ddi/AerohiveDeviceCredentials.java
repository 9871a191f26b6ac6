/*
 * Accepts HTTP credentials for this device without testing them: the override has an empty body,
 * so it never throws InvalidCredentialsException. All other credential handling stays with the
 * base class.
 */
package com.obviro.devicedriver.aerohive.ddi;

import com.obviro.ddi.common.InvalidCredentialsException;
import com.obviro.devicedriver.base.ddi.BaseDeviceCredentials;
import com.obviro.redcell.rci.auth.HTTPEquipmentCredentialsNPC;

public class AerohiveDeviceCredentials extends BaseDeviceCredentials {
	@Override
	protected void testHTTPCredentials(String sysObjectID,
			HTTPEquipmentCredentialsNPC credentials)
			throws InvalidCredentialsException {
		// HTTP credentials are not tested for this device
	}
}
