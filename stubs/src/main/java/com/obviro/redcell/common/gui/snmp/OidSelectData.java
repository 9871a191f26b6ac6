/* Stand-in for the host's OidSelectData: the data of the OID selection dialog (SNMP
   authentication, MIBs to show, valid types) and its answer (node chosen or cancelled); plain fields. */
package com.obviro.redcell.common.gui.snmp;

import com.obviro.core.mediation.snmp.OWSnmpAuthentication;
import com.obviro.redcell.rci.snmp.MibFile;
import com.obviro.redcell.rci.snmp.MibNode;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWNPBean;
import com.obviro.runtime.OWSet;

public class OidSelectData extends OWNPBean {
	private OWSnmpAuthentication authentication;
	private boolean editAuthentication;
	private boolean localMode;
	private boolean cancelled;
	private OWSet<String> showOwnerMibs;
	private OWBaseVector<MibFile> additionalMibs;
	private OWSet<String> validTypes;
	private MibNode node;

	public OWSnmpAuthentication getAuthentication() { return authentication; }
	public void setAuthentication(OWSnmpAuthentication pValue) { authentication = pValue; }
	public boolean getEditAuthentication() { return editAuthentication; }
	public void setEditAuthentication(boolean pValue) { editAuthentication = pValue; }
	public boolean getLocalMode() { return localMode; }
	public void setLocalMode(boolean pValue) { localMode = pValue; }
	public boolean getCancelled() { return cancelled; }
	public void setCancelled(boolean pValue) { cancelled = pValue; }
	public OWSet<String> getShowOwnerMibs() { return showOwnerMibs; }
	public void setShowOwnerMibs(OWSet<String> pValue) { showOwnerMibs = pValue; }
	public OWBaseVector<MibFile> getAdditionalMibs() { return additionalMibs; }
	public void setAdditionalMibs(OWBaseVector<MibFile> pValue) { additionalMibs = pValue; }
	public OWSet<String> getValidTypes() { return validTypes; }
	public void setValidTypes(OWSet<String> pValue) { validTypes = pValue; }
	public MibNode getNode() { return node; }
	public void setNode(MibNode pValue) { node = pValue; }
}
