/* Stand-in for the host's IDeviceCredentials: the credential types a driver needs and their test. */
package com.obviro.ddi.common;

import com.obviro.runtime.OWBaseBean;
import java.util.List;
import java.util.Map;

public interface IDeviceCredentials {

	Map<String, List<String>> getRequiredCredentialTypes(String sysObjectId);

	Map<String, List<String>> getSupportedCredentialTypes(String sysObjectId);

	void testCredentials(String sysObjectId, OWBaseBean credentials) throws InvalidCredentialsException;
}
