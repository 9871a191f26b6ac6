/* Stand-in for the host's ISCSIConnectionDataNPC: the iSCSI connections of a host by key. */
package com.obviro.redcell.ddi.service.iscsi;

import com.obviro.runtime.OWBaseHashtable;
import com.obviro.runtime.OWNPBean;

public class ISCSIConnectionDataNPC extends OWNPBean {
	private OWBaseHashtable<ISCSIConnectionEntryNPC> iscsiConnectionEntries = new OWBaseHashtable<ISCSIConnectionEntryNPC>();
	private boolean requiresAuth;

	public OWBaseHashtable<ISCSIConnectionEntryNPC> getISCSIConnectionEntries() { return iscsiConnectionEntries; }
	public void setISCSIConnectionEntries(OWBaseHashtable<ISCSIConnectionEntryNPC> pValue) { iscsiConnectionEntries = pValue; }
	public boolean getRequiresAuth() { return requiresAuth; }
	public void setRequiresAuth(boolean pValue) { requiresAuth = pValue; }
}
