/* Stand-in for the host's LinkDefinitionEvent: the link discovery hooks a driver sets up
   (supported link types, link data collection); plain fields. */
package com.obviro.redcell.ddi.discovery.link;

import com.obviro.runtime.OWEvent;

public class LinkDefinitionEvent extends OWEvent {
	private GetSupportedLinkTypesEvent getSupportedLinkTypes;
	private CollectLinkDataEvent collectLinkData;

	public GetSupportedLinkTypesEvent getGetSupportedLinkTypes() { return getSupportedLinkTypes; }
	public void setGetSupportedLinkTypes(GetSupportedLinkTypesEvent pValue) { getSupportedLinkTypes = pValue; }
	public CollectLinkDataEvent getCollectLinkData() { return collectLinkData; }
	public void setCollectLinkData(CollectLinkDataEvent pValue) { collectLinkData = pValue; }
}
