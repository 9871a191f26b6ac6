/* Stand-in for the host's MediationServerDTO: a mediation server (its address). */
package com.obviro.redcell.interfaces.mediation.dto;

import java.io.Serializable;

public class MediationServerDTO implements Serializable {
	private String ipAddress;

	public String getIpAddress() { return ipAddress; }
	public void setIpAddress(String pValue) { ipAddress = pValue; }
}
