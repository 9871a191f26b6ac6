/*
 * Holds a single protocol string, null until set; the value is stored as given, with no check
 * against the protocols DeployOptions names.
 */
package com.obviro.redcell.devicedriver.base.profile;

import com.obviro.runtime.AbstractNPBean;

/**
 * Options of a deploy transaction: the file transfer protocol it uses.
 */
public class DeployTransOptions extends AbstractNPBean {

	private static final long serialVersionUID = 1L;

	private String protocol;

	public String getProtocol() {
		return protocol;
	}

	public void setProtocol(String pProtocol) {
		protocol = pProtocol;
	}
}
