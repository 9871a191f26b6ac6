/* Stand-in for the host's IECreateSAssociation: an association to create between two entities
   (name, owner, whether to commit it and to check for a duplicate first); plain fields. */
package com.obviro.redcell.rci.assocframework;

import com.obviro.common.utility.OWOID;
import com.obviro.runtime.OWEvent;

public class IECreateSAssociation extends OWEvent {
	private OWOID entity1Id;
	private OWOID entity2Id;
	private String assocName;
	private String assocOwner;
	private boolean commitChanges = true;
	private boolean bypassDuplicateCheck;

	public OWOID getEntity1Id() { return entity1Id; }
	public void setEntity1Id(OWOID pValue) { entity1Id = pValue; }
	public OWOID getEntity2Id() { return entity2Id; }
	public void setEntity2Id(OWOID pValue) { entity2Id = pValue; }
	public String getAssocName() { return assocName; }
	public void setAssocName(String pValue) { assocName = pValue; }
	public String getAssocOwner() { return assocOwner; }
	public void setAssocOwner(String pValue) { assocOwner = pValue; }
	public boolean getCommitChanges() { return commitChanges; }
	public void setCommitChanges(boolean pValue) { commitChanges = pValue; }
	public boolean getBypassDuplicateCheck() { return bypassDuplicateCheck; }
	public void setBypassDuplicateCheck(boolean pValue) { bypassDuplicateCheck = pValue; }
}
