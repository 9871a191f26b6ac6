/* Stand-in for the host's OWFormThread: holds the work a form hands it (nothing runs it here). */
package com.obviro.runtime;

public class OWFormThread implements IOWFormThread {
	private final IOWFormThreadWork work;

	public OWFormThread(IOWFormThreadWork pWork) {
		work = pWork;
	}
}
