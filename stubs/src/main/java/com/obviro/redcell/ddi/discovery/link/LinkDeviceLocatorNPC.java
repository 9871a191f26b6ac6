/* Stand-in for the host's LinkDeviceLocatorNPC: one device id to locate (id, id type) and the
   device OID found for it; plain fields. */
package com.obviro.redcell.ddi.discovery.link;

import com.obviro.runtime.OWNPBean;

public class LinkDeviceLocatorNPC extends OWNPBean {
	private String deviceId;
	private int deviceIdType;
	private String deviceOid;

	public String getDeviceId() { return deviceId; }
	public void setDeviceId(String pValue) { deviceId = pValue; }
	public int getDeviceIdType() { return deviceIdType; }
	public void setDeviceIdType(int pValue) { deviceIdType = pValue; }
	public String getDeviceOid() { return deviceOid; }
	public void setDeviceOid(String pValue) { deviceOid = pValue; }
}
