/*
 * Carries the same ID, name and description as a Group plus an isAdd flag, but no children; isAdd
 * starts false, so a response reads as an edit of an existing group unless setIsAdd(true) was
 * called.
 */
package com.obviro.redcell.devicedriver.base.sdk.widgets;

/**
 * Result of the group dialog: the group, and whether it is a new one.
 */
public class GroupDialogResponse extends DialogResponse {

	private static final long serialVersionUID = 1L;

	private String iD;
	private String name;
	private String description;
	private boolean isAdd;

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

	public boolean getIsAdd() {
		return isAdd;
	}

	public void setIsAdd(boolean pIsAdd) {
		isAdd = pIsAdd;
	}
}
