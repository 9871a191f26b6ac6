/* Stand-in for the host's OWBCDTMappedCodedValueAttr: an attribute whose value is the display text of
   one of its codes (valid-value map: code to display text). */
package com.obviro.core.buscomp.datatransport;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public class OWBCDTMappedCodedValueAttr extends OWBCDTAttribute {
	private final Map<Object, Object> validValueMap = new LinkedHashMap<Object, Object>();

	public Map getValidValueMap() {
		return validValueMap;
	}

	/** The code whose display text is the value; the value itself if no code has it. */
	public Object getCodeValue() {
		for (Map.Entry<Object, Object> _e : validValueMap.entrySet()) {
			if (Objects.equals(_e.getValue(), getValue())) {
				return _e.getKey();
			}
		}
		return getValue();
	}
}
