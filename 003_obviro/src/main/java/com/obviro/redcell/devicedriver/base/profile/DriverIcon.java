/*
 * Pairs a name with an image path, both plain strings stored as given and null until set; nothing
 * here loads or checks the path.
 */
package com.obviro.redcell.devicedriver.base.profile;

import com.obviro.runtime.AbstractNPBean;

/**
 * An icon of the driver: its name and the path of the image.
 */
public class DriverIcon extends AbstractNPBean {

	private static final long serialVersionUID = 1L;

	private String name;
	private String iconPath;

	public String getName() {
		return name;
	}

	public void setName(String pName) {
		name = pName;
	}

	public String getIconPath() {
		return iconPath;
	}

	public void setIconPath(String pIconPath) {
		iconPath = pIconPath;
	}
}
