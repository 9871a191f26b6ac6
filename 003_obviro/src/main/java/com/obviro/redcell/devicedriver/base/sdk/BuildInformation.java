/*
 * Holds the major, minor and maintenance version parts as strings rather than numbers, so they are
 * never parsed here and are kept exactly as typed (a part "01" stays "01"); the contact e-mail is
 * also a string, and every field is null until set.
 */
package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.runtime.AbstractNPBean;

/**
 * Version and contact of a driver build.
 */
public class BuildInformation extends AbstractNPBean {

	private static final long serialVersionUID = 1L;

	private String majorVer;
	private String minorVer;
	private String maintVer;
	private String email;

	public String getMajorVer() {
		return majorVer;
	}

	public void setMajorVer(String pMajorVer) {
		majorVer = pMajorVer;
	}

	public String getMinorVer() {
		return minorVer;
	}

	public void setMinorVer(String pMinorVer) {
		minorVer = pMinorVer;
	}

	public String getMaintVer() {
		return maintVer;
	}

	public void setMaintVer(String pMaintVer) {
		maintVer = pMaintVer;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String pEmail) {
		email = pEmail;
	}
}
