/*
 * Two strings, an ID and a display name, both null until set; no check ties the ID to any list of
 * known image types.
 */
package com.obviro.redcell.devicedriver.base.profile;

import com.obviro.runtime.AbstractNPBean;

/**
 * A (legacy) image type that the driver can deploy.
 */
public class ImageType extends AbstractNPBean {

	private static final long serialVersionUID = 1L;

	private String iD;
	private String name;

	public String getID() {
		return iD;
	}

	public void setID(String pID) {
		iD = pID;
	}

	public String getName() {
		return name;
	}

	public void setName(String pName) {
		name = pName;
	}
}
