/* Stand-in for the host's ISCSIServerSetupDataNPC: the iSCSI initiator set-up of a host (name,
   credentials, iSNS server, start-up); plain fields. */
package com.obviro.redcell.ddi.service.iscsi;

import com.obviro.runtime.OWNPBean;

public class ISCSIServerSetupDataNPC extends OWNPBean {
	private String initiatorName;
	private String initiatorUsername;
	private String initiatorPassword;
	private String snsIP;
	private int snsPort;
	private boolean autoStartup;
	private boolean authEnabled;

	public String getInitiatorName() { return initiatorName; }
	public void setInitiatorName(String pValue) { initiatorName = pValue; }
	public String getInitiatorUsername() { return initiatorUsername; }
	public void setInitiatorUsername(String pValue) { initiatorUsername = pValue; }
	public String getInitiatorPassword() { return initiatorPassword; }
	public void setInitiatorPassword(String pValue) { initiatorPassword = pValue; }
	public String getSNSIP() { return snsIP; }
	public void setSNSIP(String pValue) { snsIP = pValue; }
	public int getSNSPort() { return snsPort; }
	public void setSNSPort(int pValue) { snsPort = pValue; }
	public boolean getAutoStartup() { return autoStartup; }
	public void setAutoStartup(boolean pValue) { autoStartup = pValue; }
	public boolean getAuthEnabled() { return authEnabled; }
	public void setAuthEnabled(boolean pValue) { authEnabled = pValue; }
}
