/*
 * Plain bean: each property is stored as given and is null until set, and nothing here checks that
 * the form name refers to an existing form.
 */
package com.obviro.redcell.devicedriver.base.configuration.wizard;

import com.obviro.runtime.AbstractNPBean;

/**
 * A step of a configuration wizard: the form it shows, with its title, description and help.
 */
public class WizStep extends AbstractNPBean {

	private static final long serialVersionUID = 1L;

	/**
	 * Identifies the step; uniqueness among steps is not checked here.
	 */
	private String id;
	private String formName;
	private String title;
	private String description;
	private String helpId;

	public String getId() {
		return id;
	}

	public void setId(String pId) {
		id = pId;
	}

	public String getFormName() {
		return formName;
	}

	public void setFormName(String pFormName) {
		formName = pFormName;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String pTitle) {
		title = pTitle;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String pDescription) {
		description = pDescription;
	}

	public String getHelpId() {
		return helpId;
	}

	public void setHelpId(String pHelpId) {
		helpId = pHelpId;
	}
}
