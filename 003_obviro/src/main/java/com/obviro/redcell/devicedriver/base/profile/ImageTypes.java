/*
 * A wrapper around one vector of ImageType entries. The vector starts empty, its setter turns null
 * into an empty vector, and indexed access passes straight to it.
 */
package com.obviro.redcell.devicedriver.base.profile;

import com.obviro.runtime.AbstractNPBean;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWMutatorException;

public class ImageTypes extends AbstractNPBean {
	private static final long serialVersionUID = 1L;
	private OWBaseVector<ImageType> types = new OWBaseVector<ImageType>(ImageType.class);

	public OWBaseVector<ImageType> getTypes() {
		return types;
	}

	public ImageType getTypes(int index) {
		return types.elementAt(index);
	}

	/**
	 * The caller's vector is kept by reference; only null is replaced.
	 */
	public void setTypes(OWBaseVector<ImageType> types) {
		this.types = types;
		if (this.types == null)
			this.types = new OWBaseVector<ImageType>(ImageType.class);
	}

	public void setTypes(int index, ImageType value) throws OWMutatorException {
		types.setElementAt(value, index);
	}
}
