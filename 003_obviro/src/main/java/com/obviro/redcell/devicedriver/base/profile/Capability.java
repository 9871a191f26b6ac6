/*
 * Plain bean: the tag and the display name are stored as given and are null until set.
 */
package com.obviro.redcell.devicedriver.base.profile;

import com.obviro.runtime.AbstractNPBean;

/**
 * A capability of the driver: its tag and display name.
 */
public class Capability extends AbstractNPBean {

	private static final long serialVersionUID = 1L;

	private String tag;
	private String name;

	public String getTag() {
		return tag;
	}

	public void setTag(String pTag) {
		tag = pTag;
	}

	public String getName() {
		return name;
	}

	public void setName(String pName) {
		name = pName;
	}
}
