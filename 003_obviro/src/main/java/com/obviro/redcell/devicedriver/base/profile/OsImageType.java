/*
 * A bean describing an OS image type: an id, a name, a filter string, and deprecated and
 * multi-file flags. All values are stored unchanged.
 */
package com.obviro.redcell.devicedriver.base.profile;

import com.obviro.runtime.AbstractNPBean;

public class OsImageType extends AbstractNPBean {
	private static final long serialVersionUID = 1L;
	private boolean deprecated;
	private String filter;
	private String iD;
	/**
	 * The field is named isMultiFile, so its accessors come out as isIsMultiFile and
	 * getIsMultiFile, and both return the same value.
	 */
	private boolean isMultiFile;
	private String name;

	public boolean isDeprecated() {
		return deprecated;
	}

	public boolean getDeprecated() {
		return deprecated;
	}

	public void setDeprecated(boolean deprecated) {
		this.deprecated = deprecated;
	}

	public String getFilter() {
		return filter;
	}

	public void setFilter(String filter) {
		this.filter = filter;
	}

	public String getID() {
		return iD;
	}

	public void setID(String iD) {
		this.iD = iD;
	}

	public boolean isIsMultiFile() {
		return isMultiFile;
	}

	public boolean getIsMultiFile() {
		return isMultiFile;
	}

	public void setIsMultiFile(boolean isMultiFile) {
		this.isMultiFile = isMultiFile;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
