/* Stand-in for the host's MibFile: a compiled MIB (name, last update, node tree, traps); plain
   fields, so that MIBs round-trip through the XML data binding. */
package com.obviro.redcell.rci.snmp;

import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWNPBean;

import java.util.Date;

public class MibFile extends OWNPBean {
	private String name;
	private Date lastUpdated;
	private MibNode rootNode;
	private OWBaseVector<MibNode> traps;

	public String getName() { return name; }
	public void setName(String pValue) { name = pValue; }
	public Date getLastUpdated() { return lastUpdated; }
	public void setLastUpdated(Date pValue) { lastUpdated = pValue; }
	public MibNode getRootNode() { return rootNode; }
	public void setRootNode(MibNode pValue) { rootNode = pValue; }
	public OWBaseVector<MibNode> getTraps() { return traps; }
	public void setTraps(OWBaseVector<MibNode> pValue) { traps = pValue; }
}
