/* Stand-in for the host's CollectLinkDataEvent: a link data collection for one device (key, job,
   requested types) and its result (data sets by type, failed types); plain fields. */
package com.obviro.redcell.ddi.discovery.link;

import com.obviro.runtime.OWBaseHashtable;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWSet;

public class CollectLinkDataEvent extends OWEvent {
	private String equipmentKey;
	private String collectionJobID;
	private OWSet<String> types;
	private OWSet<String> failedLinkTypes;
	private OWBaseHashtable<LinkDataSet> dataSets;

	public String getEquipmentKey() { return equipmentKey; }
	public void setEquipmentKey(String pValue) { equipmentKey = pValue; }
	public String getCollectionJobID() { return collectionJobID; }
	public void setCollectionJobID(String pValue) { collectionJobID = pValue; }
	public OWSet<String> getTypes() { return types; }
	public void setTypes(OWSet<String> pValue) { types = pValue; }
	public OWSet<String> getFailedLinkTypes() { return failedLinkTypes; }
	public void setFailedLinkTypes(OWSet<String> pValue) { failedLinkTypes = pValue; }
	public OWBaseHashtable<LinkDataSet> getDataSets() { return dataSets; }
	public void setDataSets(OWBaseHashtable<LinkDataSet> pValue) { dataSets = pValue; }
}
