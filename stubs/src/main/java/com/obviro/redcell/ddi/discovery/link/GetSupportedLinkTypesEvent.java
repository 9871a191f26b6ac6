/* Stand-in for the host's GetSupportedLinkTypesEvent: the link types a driver supports. */
package com.obviro.redcell.ddi.discovery.link;

import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWSet;

public class GetSupportedLinkTypesEvent extends OWEvent {
	private OWSet<String> linkTypes;

	public OWSet<String> getLinkTypes() { return linkTypes; }
	public void setLinkTypes(OWSet<String> pValue) { linkTypes = pValue; }
}
