/* Stand-in for the host's OWBaseBeanInfo: base of the generated bean infos (attribute types, ranges,
   device OIDs); the base knows no attribute. */
package com.obviro.runtime;

import com.obviro.common.utility.OWAttributeValuePair;

import java.beans.SimpleBeanInfo;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class OWBaseBeanInfo extends SimpleBeanInfo {
	protected Map<String, OWAttributeValuePair> attribTypes = new HashMap<String, OWAttributeValuePair>();

	public OWBaseBeanInfo() {
		initTypes();
	}

	public void initTypes() {
	}

	public boolean isContained(String pName) { return false; }
	public boolean isSimple(String pName) { return false; }
	public String getElementType(String pName) { return null; }
	public Set getEncryptedAttribs() { return new HashSet(); }
	public OWEZMediation getClassOWEZMediation() throws OWExtendedAttributeNotFoundException { return null; }

	public boolean hasClassOWEZMediaiton() {
		try {
			return getClassOWEZMediation() != null;
		} catch (OWExtendedAttributeNotFoundException _e) {
			return false;
		}
	}
	public OWValidValues getNativeOWValidValuesNoExp(String pName) { return null; }
	public OWForeignOID getOWForeignOIDNoExp(String pName) { return null; }
	public OWRange getOWRangeNoExp(String pName) { return null; }

	public OWForeignOID getOWForeignOID(String pName) throws OWExtendedAttributeNotFoundException {
		throw new OWExtendedAttributeNotFoundException(pName);
	}

	public OWRange getOWRange(String pName) throws OWExtendedAttributeNotFoundException {
		throw new OWExtendedAttributeNotFoundException(pName);
	}
}
