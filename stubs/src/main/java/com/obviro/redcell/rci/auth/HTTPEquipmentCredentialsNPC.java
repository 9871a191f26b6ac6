/* Stand-in for the host's HTTPEquipmentCredentialsNPC: HTTP credentials (user, password, type;
   protocol type 1 https); plain fields. */
package com.obviro.redcell.rci.auth;

public class HTTPEquipmentCredentialsNPC extends EquipmentCredentialsNPC {
	private String userName;
	private String password;
	private int type;

	public String getUserName() { return userName; }
	public void setUserName(String pValue) { userName = pValue; }
	public String getPassword() { return password; }
	public void setPassword(String pValue) { password = pValue; }
	public int getType() { return type; }
	public void setType(int pValue) { type = pValue; }
}
