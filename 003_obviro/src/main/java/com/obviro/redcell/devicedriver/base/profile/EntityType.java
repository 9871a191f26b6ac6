/*
 * Property holder for an entity type: five strings plus a vector of CustomAttribute that starts
 * empty rather than null, so callers can add to getCustomAttributes() straight away.
 */
package com.obviro.redcell.devicedriver.base.profile;

import com.obviro.runtime.AbstractNPBean;
import com.obviro.runtime.OWBaseVector;

/**
 * An entity type of the driver and its custom attributes.
 */
public class EntityType extends AbstractNPBean {

	private static final long serialVersionUID = 1L;

	private String iD;
	private String name;
	private String description;
	private String type;
	private String icon;
	/**
	 * The vector is built with CustomAttribute.class; setCustomAttributes replaces the whole
	 * vector, so a reference taken earlier from the getter keeps pointing at the old one.
	 */
	private OWBaseVector<CustomAttribute> customAttributes = new OWBaseVector<CustomAttribute>(CustomAttribute.class);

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

	public String getDescription() {
		return description;
	}

	public void setDescription(String pDescription) {
		description = pDescription;
	}

	public String getType() {
		return type;
	}

	public void setType(String pType) {
		type = pType;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String pIcon) {
		icon = pIcon;
	}

	public OWBaseVector<CustomAttribute> getCustomAttributes() {
		return customAttributes;
	}

	public void setCustomAttributes(OWBaseVector<CustomAttribute> pCustomAttributes) {
		customAttributes = pCustomAttributes;
	}

	/**
	 * Indexes straight into the vector with no bounds check here, and if setCustomAttributes was
	 * given null this throws NullPointerException.
	 */
	public CustomAttribute getCustomAttributes(int index) {
		return customAttributes.elementAt(index);
	}
}
