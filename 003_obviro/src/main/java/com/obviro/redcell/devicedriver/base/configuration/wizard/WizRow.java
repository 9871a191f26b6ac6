/*
 * Plain bean with no checks on its values.
 */
package com.obviro.redcell.devicedriver.base.configuration.wizard;

import com.obviro.runtime.AbstractNPBean;
import com.obviro.runtime.OWSet;

/**
 * A row of a wizard list: its value and the cells it shows.
 */
public class WizRow extends AbstractNPBean {

	private static final long serialVersionUID = 1L;

	private String value;
	/**
	 * Starts as an empty set, so a new row has no cells rather than null; setNodes replaces the
	 * set itself, not its contents.
	 */
	private OWSet<String> nodes = new OWSet<String>(String.class);

	public String getValue() {
		return value;
	}

	public void setValue(String pValue) {
		value = pValue;
	}

	public OWSet<String> getNodes() {
		return nodes;
	}

	public void setNodes(OWSet<String> pNodes) {
		nodes = pNodes;
	}
}
