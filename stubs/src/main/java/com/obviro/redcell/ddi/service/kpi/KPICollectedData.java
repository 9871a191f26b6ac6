/* Stand-in for the host's KPICollectedData: collected KPI values by attribute for one external id. */
package com.obviro.redcell.ddi.service.kpi;

import com.obviro.runtime.OWNPBean;

import java.util.Map;

public class KPICollectedData extends OWNPBean {
	private String externalId;
	private Map<String, Object> collectedData;

	public String getExternalId() { return externalId; }
	public void setExternalId(String pValue) { externalId = pValue; }
	public Map<String, Object> getCollectedData() { return collectedData; }
	public void setCollectedData(Map<String, Object> pValue) { collectedData = pValue; }
}
