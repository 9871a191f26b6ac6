/*
 * Plain bean with no checks: the address and port are stored as given, and the port is 0 until
 * set.
 */
package com.obviro.redcell.devicedriver.base;

import com.obviro.runtime.AbstractNPBean;

/**
 * Common part of the device credentials: the management address and port.
 */
public class BaseAuthenticationNPC extends AbstractNPBean {

	private static final long serialVersionUID = 1L;

	private String IPAddress;
	private int port;

	public String getIPAddress() {
		return IPAddress;
	}

	public void setIPAddress(String pIPAddress) {
		IPAddress = pIPAddress;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int pPort) {
		port = pPort;
	}
}
