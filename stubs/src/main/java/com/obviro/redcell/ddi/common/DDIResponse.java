/* Stand-in for the host's DDIResponse: the response of a DDI method call with its out params. */
package com.obviro.redcell.ddi.common;

import com.obviro.runtime.IOWEvent;

public class DDIResponse extends IDDIResponse {
	private IOWEvent outParams;

	public IOWEvent getOutParams() { return outParams; }
	public void setOutParams(IOWEvent pValue) { outParams = pValue; }
}
