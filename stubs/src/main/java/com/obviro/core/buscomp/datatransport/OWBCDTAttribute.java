/* Stand-in for the host's OWBCDTAttribute: a business-component attribute: name, display name,
   description, value, and what a form needs to ask for it (properties, mandatory, constraints, valid values). */
package com.obviro.core.buscomp.datatransport;

import com.obviro.core.buscomp.interfaces.IOWBCDTAttribute;
import com.obviro.core.buscomp.properties.OWBCDTAttrProp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class OWBCDTAttribute implements IOWBCDTAttribute, java.io.Serializable {
	private String name;
	private String displayName;
	private String description;
	private Object value;
	private boolean mandatory;
	private Set validValues;
	private final Map<String, String> properties = new HashMap<String, String>();
	private final List<String> constraints = new ArrayList<String>();
	private final Set<Integer> attributeProperties = new HashSet<Integer>();

	public String getName() { return name; }
	public void setName(String pName) { name = pName; }
	public String getDisplayName() { return displayName; }
	public void setDisplayName(String pDisplayName) { displayName = pDisplayName; }
	public String getDescription() { return description; }
	public void setDescription(String pDescription) { description = pDescription; }
	public Object getValue() { return value; }
	public String getValueAsString() { return value == null ? null : String.valueOf(value); }
	public boolean isMandatory() { return mandatory; }
	public void setManadatory() { mandatory = true; }
	public Set getValidValues() { return validValues; }
	public void setValidValues(Set pValidValues) { validValues = pValidValues; }
	public String getProperty(String pName) { return properties.get(pName); }
	public void setProperty(String pName, String pValue) { properties.put(pName, pValue); }
	public List<String> getConstraints() { return constraints; }
	public void addConstraint(String pConstraint) { constraints.add(pConstraint); }
	public boolean isAttributePropertySet(int pProperty) { return attributeProperties.contains(pProperty); }
	public void setAttributeProperty(int pProperty, boolean pSet) { if (pSet) attributeProperties.add(pProperty); else attributeProperties.remove(pProperty); }

	/** Sets the value; a changed value marks the attribute MODIFIED. */
	public void setValue(Object pValue) {
		if (!Objects.equals(value, pValue)) {
			attributeProperties.add(OWBCDTAttrProp.MODIFIED);
		}
		value = pValue;
	}
}
