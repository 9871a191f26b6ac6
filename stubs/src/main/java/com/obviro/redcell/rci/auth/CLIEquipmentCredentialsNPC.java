/* Stand-in for the host's CLIEquipmentCredentialsNPC: CLI credentials (user, password, enable user
   and password; protocol type 0 telnet, 1 ssh); plain fields. */
package com.obviro.redcell.rci.auth;

public class CLIEquipmentCredentialsNPC extends EquipmentCredentialsNPC {
	private String userName;
	private String password;
	private String enableUserName;
	private String enablePassword;

	public String getUserName() { return userName; }
	public void setUserName(String pValue) { userName = pValue; }
	public String getPassword() { return password; }
	public void setPassword(String pValue) { password = pValue; }
	public String getEnableUserName() { return enableUserName; }
	public void setEnableUserName(String pValue) { enableUserName = pValue; }
	public String getEnablePassword() { return enablePassword; }
	public void setEnablePassword(String pValue) { enablePassword = pValue; }
}
