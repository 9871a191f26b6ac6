/*
 * A bean describing a form: an id, a title, a filter string, a column limit and a vector of
 * DriverFormAttribute entries. The attribute vector starts empty, and its whole-vector setter
 * turns null into an empty vector, so getAttributes never returns null. Indexed access passes
 * straight to the vector.
 */
package com.obviro.redcell.devicedriver.base.profile;

import com.obviro.runtime.AbstractNPBean;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWMutatorException;

public class DriverForm extends AbstractNPBean {
	private static final long serialVersionUID = 1L;
	private OWBaseVector<DriverFormAttribute> attributes = new OWBaseVector<DriverFormAttribute>(DriverFormAttribute.class);
	private String filter;
	private String iD;
	/**
	 * This defaults to 0, and the setter accepts any int, including zero or negative values.
	 */
	private int maxItemsPerColumn;
	private String title;

	public OWBaseVector<DriverFormAttribute> getAttributes() {
		return attributes;
	}

	public DriverFormAttribute getAttributes(int index) {
		return attributes.elementAt(index);
	}

	public void setAttributes(OWBaseVector<DriverFormAttribute> attributes) {
		this.attributes = attributes;
		if (this.attributes == null)
			this.attributes = new OWBaseVector<DriverFormAttribute>(DriverFormAttribute.class);
	}

	/**
	 * Replaces in place; an OWMutatorException from the vector is passed on.
	 */
	public void setAttributes(int index, DriverFormAttribute value) throws OWMutatorException {
		attributes.setElementAt(value, index);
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

	public int getMaxItemsPerColumn() {
		return maxItemsPerColumn;
	}

	public void setMaxItemsPerColumn(int maxItemsPerColumn) {
		this.maxItemsPerColumn = maxItemsPerColumn;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
