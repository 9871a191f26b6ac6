/*
 * Carries an app code and a description string on top of AbstractEvent, both stored as given and
 * null until set; nothing here checks the app code against known drivers.
 */
package com.obviro.redcell.devicedriver.base.service;

import com.obviro.runtime.AbstractEvent;

/**
 * Asks for the about box text (HTML) of the driver with the given app code.
 */
public class AboutBoxEvent extends AbstractEvent {

	private static final long serialVersionUID = 1L;

	private String appCode;
	private String description;

	public String getAppCode() {
		return appCode;
	}

	public void setAppCode(String pAppCode) {
		appCode = pAppCode;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String pDescription) {
		description = pDescription;
	}
}
