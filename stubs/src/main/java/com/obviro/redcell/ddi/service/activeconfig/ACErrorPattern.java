/* Stand-in for the host's ACErrorPattern: an error pattern of an active-config script; plain fields. */
package com.obviro.redcell.ddi.service.activeconfig;

import com.obviro.runtime.OWNPBean;

public class ACErrorPattern extends OWNPBean {
	private String errorPattern;
	private int noLinesToCheck;
	private int errorType;

	public String getErrorPattern() { return errorPattern; }
	public int getNoLinesToCheck() { return noLinesToCheck; }
	public int getErrorType() { return errorType; }
}
