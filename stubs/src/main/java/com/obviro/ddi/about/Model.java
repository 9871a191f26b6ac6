/* Stand-in for the host's about-box Model: a supported device model. */
package com.obviro.ddi.about;

public class Model {

	private final String name;
	private final String sysObjectId;
	private final String commonType;

	public Model(String name, String sysObjectId, String commonType) {
		this.name = name;
		this.sysObjectId = sysObjectId;
		this.commonType = commonType;
	}

	public String getName() { return name; }
	public String getSysObjectId() { return sysObjectId; }
	public String getCommonType() { return commonType; }
}
