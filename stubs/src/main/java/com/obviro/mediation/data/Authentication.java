/* Stand-in for the host's mediation Authentication: where and how the CLI engine connects
 * (protocol 0 telnet, 1 SSHv1, 2 SSHv2; timeout in milliseconds) and the login user/password. */
package com.obviro.mediation.data;

import com.obviro.runtime.OWBaseBean;

public class Authentication extends OWBaseBean {

	private String IPAddress;
	private int port;
	private int protocol;
	private String userName;
	private String password;
	private int timeout;

	public String getIPAddress() { return IPAddress; }
	public void setIPAddress(String IPAddress) { this.IPAddress = IPAddress; }
	public int getPort() { return port; }
	public void setPort(int port) { this.port = port; }
	public int getProtocol() { return protocol; }
	public void setProtocol(int protocol) { this.protocol = protocol; }
	public String getUserName() { return userName; }
	public void setUserName(String userName) { this.userName = userName; }
	public String getPassword() { return password; }
	public void setPassword(String password) { this.password = password; }
	public int getTimeout() { return timeout; }
	public void setTimeout(int timeout) { this.timeout = timeout; }
}
