/* Stand-in for the host's FileServerData: the file server a device transfers to or from. */
package com.obviro.ddi.common;

public class FileServerData {

	private String name;
	private String ipAddress;
	private String deviceIpAddress;
	private String userName;
	private String password;

	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public String getIpAddress() { return ipAddress; }
	public void setIpAddress(String ipAddress) { this.ipAddress = ipAddress; }
	public String getDeviceIpAddress() { return deviceIpAddress; }
	public void setDeviceIpAddress(String deviceIpAddress) { this.deviceIpAddress = deviceIpAddress; }
	public String getUserName() { return userName; }
	public void setUserName(String userName) { this.userName = userName; }
	public String getPassword() { return password; }
	public void setPassword(String password) { this.password = password; }
}
