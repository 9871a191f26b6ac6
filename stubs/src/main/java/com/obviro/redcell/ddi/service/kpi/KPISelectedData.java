/* Stand-in for the host's KPISelectedData: the KPI selection of a collection (mediation ready flag). */
package com.obviro.redcell.ddi.service.kpi;

import com.obviro.runtime.OWNPBean;

public class KPISelectedData extends OWNPBean {
	private boolean mediationReady;

	public boolean getMediationReady() { return mediationReady; }
	public void setMediationReady(boolean pValue) { mediationReady = pValue; }
}
