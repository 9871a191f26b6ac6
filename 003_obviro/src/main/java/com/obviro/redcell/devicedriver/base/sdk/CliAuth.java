/*
 * Extends ASCIIAuthenticationNPC with its own name, protocol, timeout, user, password, enable user
 * and enable password fields, all stored as given with no validation. The timeout is an int that
 * starts at 0, and no unit or range is enforced here. The enable pair is kept apart from the login
 * pair, so each can be set or left null on its own.
 */
package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.redcell.devicedriver.base.ASCIIAuthenticationNPC;

/**
 * CLI credentials the driver editor tests with.
 */
public class CliAuth extends ASCIIAuthenticationNPC {

	private static final long serialVersionUID = 1L;

	private String name;
	private String protocol;
	private int timeout;
	private String user;
	private String password;
	private String enableUser;
	private String enablePassword;

	public String getName() {
		return name;
	}

	public void setName(String pName) {
		name = pName;
	}

	public String getProtocol() {
		return protocol;
	}

	public void setProtocol(String pProtocol) {
		protocol = pProtocol;
	}

	public int getTimeout() {
		return timeout;
	}

	public void setTimeout(int pTimeout) {
		timeout = pTimeout;
	}

	public String getUser() {
		return user;
	}

	public void setUser(String pUser) {
		user = pUser;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String pPassword) {
		password = pPassword;
	}

	public String getEnableUser() {
		return enableUser;
	}

	public void setEnableUser(String pEnableUser) {
		enableUser = pEnableUser;
	}

	public String getEnablePassword() {
		return enablePassword;
	}

	public void setEnablePassword(String pEnablePassword) {
		enablePassword = pEnablePassword;
	}
}
