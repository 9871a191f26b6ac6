/* Stand-in for the host's OWMedServerTrackerMBean: which mediation server serves a device. There are
   no separate mediation servers here: no agent is assigned and mediation runs locally. */
package com.obviro.mbeans;

import com.obviro.oware.core.mediation.agent.OWAssignmentBean;

public class OWMedServerTrackerMBean {
	private static final OWMedServerTrackerMBean instance = new OWMedServerTrackerMBean();

	public static OWMedServerTrackerMBean getInstance() {
		return instance;
	}

	public OWAssignmentBean getAgent(String pDeviceIP, boolean pOnline, boolean pFlag) {
		return null;
	}

	public boolean isLocalMediationEnabled() {
		return true;
	}
}
