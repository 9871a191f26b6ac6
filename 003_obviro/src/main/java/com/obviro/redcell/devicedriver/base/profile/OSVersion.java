/*
 * Holds the version as a float plus two strings; because it is a float, 1.10 is stored exactly
 * like 1.1, so versions that differ only by trailing zeros cannot be told apart.
 */
package com.obviro.redcell.devicedriver.base.profile;

import com.obviro.runtime.AbstractNPBean;

/**
 * An OS version the driver supports and how the about box shows it.
 */
public class OSVersion extends AbstractNPBean {

	private static final long serialVersionUID = 1L;

	private float version;
	private String description;
	private String aboutBoxDisplay;

	public float getVersion() {
		return version;
	}

	public void setVersion(float pVersion) {
		version = pVersion;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String pDescription) {
		description = pDescription;
	}

	public String getAboutBoxDisplay() {
		return aboutBoxDisplay;
	}

	public void setAboutBoxDisplay(String pAboutBoxDisplay) {
		aboutBoxDisplay = pAboutBoxDisplay;
	}
}
