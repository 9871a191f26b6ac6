/* Stand-in for the host's InvUserDataObject: the attributes a user filled in for a task. */
package com.obviro.redcell.inventory.base;

import com.obviro.core.buscomp.datatransport.OWBCDTAttribute;
import com.obviro.core.buscomp.interfaces.IOWBCDTAttribute;

import java.util.ArrayList;
import java.util.List;

public class InvUserDataObject {
	private final List<IOWBCDTAttribute> attributes = new ArrayList<IOWBCDTAttribute>();

	public List<IOWBCDTAttribute> getOWBCDTAttributes() { return attributes; }
	public void addOWBCDTAttributes(List<IOWBCDTAttribute> pAttributes) { attributes.addAll(pAttributes); }

	/** The attribute of the name; null if there is none. */
	public IOWBCDTAttribute getAttributeRef(String pName) {
		for (IOWBCDTAttribute _a : attributes) {
			if (pName.equals(_a.getName())) return _a;
		}
		return null;
	}

	/** The value of the attribute of the name; null if there is none. */
	public Object readProperty(String pName) {
		IOWBCDTAttribute _a = getAttributeRef(pName);
		return _a == null ? null : ((OWBCDTAttribute) _a).getValue();
	}
}
