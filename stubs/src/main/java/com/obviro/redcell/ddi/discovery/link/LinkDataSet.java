/* Stand-in for the host's LinkDataSet: collected link data, either a set of entries or one entry's
   values by name; plain fields. */
package com.obviro.redcell.ddi.discovery.link;

import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWNPBean;

import java.util.HashMap;

public class LinkDataSet extends OWNPBean {
	private OWBaseVector<LinkDataSet> dataSet;
	private HashMap<String, String> entries;

	public OWBaseVector<LinkDataSet> getDataSet() { return dataSet; }
	public void setDataSet(OWBaseVector<LinkDataSet> pValue) { dataSet = pValue; }
	public HashMap<String, String> getEntries() { return entries; }
	public void setEntries(HashMap<String, String> pValue) { entries = pValue; }
}
