/* Stand-in for the host's ISCSIDiscoveryDataNPC: the discovered iSCSI portals by key. */
package com.obviro.redcell.ddi.service.iscsi;

import com.obviro.runtime.OWBaseHashtable;
import com.obviro.runtime.OWNPBean;

public class ISCSIDiscoveryDataNPC extends OWNPBean {
	private OWBaseHashtable<ISCSIConnectionEntryNPC> iscsiDiscoveryEntries = new OWBaseHashtable<ISCSIConnectionEntryNPC>();

	public OWBaseHashtable<ISCSIConnectionEntryNPC> getISCSIDiscoveryEntries() { return iscsiDiscoveryEntries; }
	public void setISCSIDiscoveryEntries(OWBaseHashtable<ISCSIConnectionEntryNPC> pValue) { iscsiDiscoveryEntries = pValue; }
}
