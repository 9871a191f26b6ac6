/*
 * Adds one field to the address and port inherited from BaseAuthenticationNPC; it stays null until
 * set.
 */
package com.obviro.redcell.devicedriver.base;

/**
 * CLI (ASCII) device credentials; names the EZ CLI authentication class to use, if not the default.
 */
public class ASCIIAuthenticationNPC extends BaseAuthenticationNPC {

	private static final long serialVersionUID = 1L;

	private String EZCLIAuthClassName;

	public String getEZCLIAuthClassName() {
		return EZCLIAuthClassName;
	}

	public void setEZCLIAuthClassName(String pEZCLIAuthClassName) {
		EZCLIAuthClassName = pEZCLIAuthClassName;
	}
}
