/* Stand-in for the host's NRFileXferData: the file server and file of a configuration transfer;
   plain fields. */
package com.obviro.redcell.ddi.service.netrestore;

import com.obviro.runtime.OWNPBean;

public class NRFileXferData extends OWNPBean {
	private String serverIPAddress;
	private String fileName;
	private String serverLoginName;
	private String serverLoginPassword;

	public String getServerIPAddress() { return serverIPAddress; }
	public void setServerIPAddress(String pValue) { serverIPAddress = pValue; }
	public String getFileName() { return fileName; }
	public void setFileName(String pValue) { fileName = pValue; }
	public String getServerLoginName() { return serverLoginName; }
	public void setServerLoginName(String pValue) { serverLoginName = pValue; }
	public String getServerLoginPassword() { return serverLoginPassword; }
	public void setServerLoginPassword(String pValue) { serverLoginPassword = pValue; }
}
