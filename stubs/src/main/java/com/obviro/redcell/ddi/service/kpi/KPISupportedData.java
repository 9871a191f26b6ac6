/* Stand-in for the host's KPISupportedData: the KPI attributes an object (OID) supports. */
package com.obviro.redcell.ddi.service.kpi;

import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWNPBean;

public class KPISupportedData extends OWNPBean {
	private String oid;
	private OWBaseVector<KPIDataType> supportedData = new OWBaseVector<KPIDataType>();

	public String getOID() { return oid; }
	public void setOID(String pValue) { oid = pValue; }
	public OWBaseVector<KPIDataType> getSupportedData() { return supportedData; }
	public void setSupportedData(OWBaseVector<KPIDataType> pValue) { supportedData = pValue; }
}
