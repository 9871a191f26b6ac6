package com.obviro.redcell.devicedriver.base.generic;

import java.beans.ParameterDescriptor;
import java.util.HashSet;
import java.util.Set;

/**
 * Bean info for generic modules
 * 
 * @see com.obviro.redcell.devicedriver.base.generic.GenericModule
 * 
 */
public class GenericModuleInfo extends GenericComponentInfo {

	private Class cls = null;
	private Class[] pts = null;
	private ParameterDescriptor[] pmd = null;

	/**
	 * Checks if an attrib name is valid for this class's hierarchy.
	 * 
	 * @param pName
	 *            the name to test
	 * 
	 * @return <code>true</code> if it is a valid attrib name
	 * 
	 */
	@Override
    public boolean isContained(String pName) {

		return super.isContained(pName);
	}

	/**
	 * Checks if an attrib name is simple(String, Number, Boolean, or char[]).
	 * 
	 * @param pName
	 *            the name to test
	 * 
	 * @return <code>true</code> if it is simple
	 * 
	 */
	@Override
    public boolean isSimple(String pName) {

		return super.isSimple(pName);
	}

	/**
	 * Initialize the types
	 * 
	 * 
	 */
	@Override
    public void initTypes() {

		super.initTypes();
	}

	/**
	 * This method retrieves the element type of this attribute.
	 * 
	 * @param pName
	 *            the name to retrieve element type info
	 * 
	 * @return element type
	 * 
	 */
	@Override
    public String getElementType(String pName) {

		return super.getElementType(pName);

	}

	/**
	 * Returns the attributes which are encrypted in this object's hierarchy.
	 * 
	 * @return the set consisting of attribute names.
	 */
	@Override
    public Set getEncryptedAttribs() {

		HashSet _attribs = null;

		// A new set is built on each call, so callers can change the returned set without touching
		// the superclass's set.
		_attribs = new HashSet(0);
		// Nothing is added at this level; the result holds exactly the superclass's encrypted
		// attribute names.
		_attribs.addAll(super.getEncryptedAttribs());

		return _attribs;
	}

}
