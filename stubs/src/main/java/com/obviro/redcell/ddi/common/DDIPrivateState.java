/* Stand-in for the host's DDIPrivateState: data a DDI interface keeps between its calls. */
package com.obviro.redcell.ddi.common;

import com.obviro.runtime.OWNPBean;

import java.util.Hashtable;

public class DDIPrivateState extends OWNPBean {
	private Hashtable<String, Object> data;

	public Hashtable<String, Object> getData() { return data; }
	public void setData(Hashtable<String, Object> pValue) { data = pValue; }
}
