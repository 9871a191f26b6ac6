/* Stand-in for the host's direct-access Credentials: the login and enable user/password. */
package com.obviro.ddi.directaccess;

public class Credentials {

	private String username;
	private String password;
	private String enableUsername;
	private String enablePassword;

	public String getUsername() { return username; }
	public void setUsername(String username) { this.username = username; }
	public String getPassword() { return password; }
	public void setPassword(String password) { this.password = password; }
	public String getEnableUsername() { return enableUsername; }
	public void setEnableUsername(String enableUsername) { this.enableUsername = enableUsername; }
	public String getEnablePassword() { return enablePassword; }
	public void setEnablePassword(String enablePassword) { this.enablePassword = enablePassword; }
}
