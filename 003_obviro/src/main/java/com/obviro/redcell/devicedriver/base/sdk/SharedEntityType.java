/*
 * Pairs an entity ID with a name, both strings stored as given and null until set; unlike
 * EntityType it carries no custom attributes.
 */
package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.runtime.AbstractNPBean;

/**
 * An entity type shared by all drivers.
 */
public class SharedEntityType extends AbstractNPBean {

	private static final long serialVersionUID = 1L;

	private String entityID;
	private String name;

	public String getEntityID() {
		return entityID;
	}

	public void setEntityID(String pEntityID) {
		entityID = pEntityID;
	}

	public String getName() {
		return name;
	}

	public void setName(String pName) {
		name = pName;
	}
}
