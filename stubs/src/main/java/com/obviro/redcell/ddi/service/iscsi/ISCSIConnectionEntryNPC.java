/* Stand-in for the host's ISCSIConnectionEntryNPC: one iSCSI portal or connection (address, target,
   authentication, start-up, requested action); plain fields. */
package com.obviro.redcell.ddi.service.iscsi;

import com.obviro.runtime.AbstractNPBean;
import com.obviro.runtime.OWSet;

public class ISCSIConnectionEntryNPC extends AbstractNPBean {
	private String ipAddress;
	private int port;
	private String targetName;
	private OWSet<String> targetNames = new OWSet<String>(String.class);
	private String action;
	private String loginStatus;
	private boolean authEnabled;
	private boolean autoStartup;
	private String remoteUsername;
	private String remotePassword;

	public String getIPAddress() { return ipAddress; }
	public void setIPAddress(String pValue) { ipAddress = pValue; }
	public int getPort() { return port; }
	public void setPort(int pValue) { port = pValue; }
	public String getTargetName() { return targetName; }
	public void setTargetName(String pValue) { targetName = pValue; }
	public OWSet<String> getTargetNames() { return targetNames; }
	public void setTargetNames(OWSet<String> pValue) { targetNames = pValue; }
	public String getAction() { return action; }
	public void setAction(String pValue) { action = pValue; }
	public String getLoginStatus() { return loginStatus; }
	public void setLoginStatus(String pValue) { loginStatus = pValue; }
	public boolean getAuthEnabled() { return authEnabled; }
	public void setAuthEnabled(boolean pValue) { authEnabled = pValue; }
	public boolean getAutoStartup() { return autoStartup; }
	public void setAutoStartup(boolean pValue) { autoStartup = pValue; }
	public String getRemoteUsername() { return remoteUsername; }
	public void setRemoteUsername(String pValue) { remoteUsername = pValue; }
	public String getRemotePassword() { return remotePassword; }
	public void setRemotePassword(String pValue) { remotePassword = pValue; }
}
