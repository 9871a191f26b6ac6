/*
 * Holds a titled list of collected CLI attributes as a serializable bean for a show form to
 * display. The list starts empty, and the bulk setter swaps a null for a fresh empty vector, so
 * getAttributes() never returns null.
 */
package com.obviro.redcell.devicedriver.base.show;

import com.obviro.runtime.AbstractNPBean;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWMutatorException;

public class CliAttributeShowData extends AbstractNPBean {
	private static final long serialVersionUID = 1L;

	private OWBaseVector<CliCollectedAttribute> attributes = new OWBaseVector<CliCollectedAttribute>(CliCollectedAttribute.class);

	private String title;

	public OWBaseVector<CliCollectedAttribute> getAttributes() {
		return this.attributes;
	}

	public CliCollectedAttribute getAttributes(int index) {
		return attributes.elementAt(index);
	}

	public void setAttributes(OWBaseVector<CliCollectedAttribute> newAttributes) {
		attributes = (newAttributes);
		if (attributes == null)
			attributes = new OWBaseVector<CliCollectedAttribute>(CliCollectedAttribute.class);
	}

	/**
	 * Overwrites the slot that already exists at index rather than inserting one; an
	 * OWMutatorException from the vector passes straight to the caller.
	 */
	public void setAttributes(int index, CliCollectedAttribute inAttr) throws OWMutatorException {
		attributes.setElementAt(inAttr, index);
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
