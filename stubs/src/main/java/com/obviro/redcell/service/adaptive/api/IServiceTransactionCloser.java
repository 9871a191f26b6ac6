/* Stand-in for the host's IServiceTransactionCloser: a driver's step closing a service deploy or undeploy on a device. */
package com.obviro.redcell.service.adaptive.api;

public interface IServiceTransactionCloser {
	void closeDeploy(String deviceOID, IAdaptiveService57 service, String jobID);

	void closeUndeploy(String deviceOID, IAdaptiveService57 service, String jobID);
}
