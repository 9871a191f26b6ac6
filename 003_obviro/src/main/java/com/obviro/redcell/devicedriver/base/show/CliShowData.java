/*
 * Pairs a CLI command string with the lines of its response for a show form. The indexed getter
 * returns null instead of throwing.
 */
package com.obviro.redcell.devicedriver.base.show;

import com.obviro.runtime.AbstractNPBean;
import com.obviro.runtime.OWSet;

public class CliShowData extends AbstractNPBean {
	private static final long serialVersionUID = 1L;

	private String command;
	
	private OWSet<String> response = new OWSet<String>(String.class);

	public String getCommand() {
		return command;
	}

	public void setCommand(String command) {
		this.command = command;
	}

	public OWSet<String> getResponse() {
		return response;
	}
	
	/**
	 * Returns null when the set is null or idx is outside 0..size-1; for example, idx 3 on a
	 * three-line response gives null.
	 */
	public String getResponse(int idx) {
		if (response != null && idx >= 0 && idx < response.size()){
			return response.get(idx);
		}
		return null;
	}

	public void setResponse(OWSet<String> response) {
		this.response = response;
	}

}
