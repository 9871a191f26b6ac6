/*
 * Tree node: each Group holds an ID, name and description plus an optional vector of child Groups,
 * so a hierarchy is built by nesting; children is never initialized here and stays null until
 * setChildren runs.
 */
package com.obviro.redcell.devicedriver.base.profile;

import com.obviro.runtime.AbstractNPBean;
import com.obviro.runtime.OWBaseVector;

/**
 * A group of services; groups nest through their children (null for a leaf).
 */
public class Group extends AbstractNPBean {

	private static final long serialVersionUID = 1L;

	private String iD;
	private String name;
	private String description;
	private OWBaseVector<Group> children;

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

	public OWBaseVector<Group> getChildren() {
		return children;
	}

	public void setChildren(OWBaseVector<Group> pChildren) {
		children = pChildren;
	}

	/**
	 * Indexes the children vector directly, so on a leaf whose children were never set this throws
	 * NullPointerException.
	 */
	public Group getChildren(int index) {
		return children.elementAt(index);
	}
}
