/* Stand-in for the host's OWMedServerTrackerClient: a call for the mediation server that serves a
 * device runs the given executable (a Runnable) in this process and returns when it is done. */
package com.obviro.core.mediation.base;

public class OWMedServerTrackerClient {

	public void callMedServerExecute(String first, String second, String deviceIp, String partition, Object executable,
			boolean wait) {
		((Runnable) executable).run();
	}
}
