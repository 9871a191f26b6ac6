/*
 * A bean holding firmware settings: a form string, a multi-file flag and a string of supported
 * extensions, all stored unchanged.
 */
package com.obviro.redcell.devicedriver.base.profile;

import com.obviro.runtime.AbstractNPBean;

public class FirmwareOptions extends AbstractNPBean {
	private static final long serialVersionUID = 1L;
	private String form;
	private boolean isMultiFileFirmware;
	/**
	 * This is one string, not a list, and the bean neither splits nor checks it.
	 */
	private String supportedExtentions;

	public String getForm() {
		return form;
	}

	public void setForm(String form) {
		this.form = form;
	}

	/**
	 * Both this and getIsMultiFileFirmware read the same field, which defaults to false.
	 */
	public boolean isIsMultiFileFirmware() {
		return isMultiFileFirmware;
	}

	public boolean getIsMultiFileFirmware() {
		return isMultiFileFirmware;
	}

	public void setIsMultiFileFirmware(boolean isMultiFileFirmware) {
		this.isMultiFileFirmware = isMultiFileFirmware;
	}

	public String getSupportedExtentions() {
		return supportedExtentions;
	}

	public void setSupportedExtentions(String supportedExtentions) {
		this.supportedExtentions = supportedExtentions;
	}
}
