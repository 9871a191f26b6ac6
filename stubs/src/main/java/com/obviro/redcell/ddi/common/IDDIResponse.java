/* Stand-in for the host's IDDIResponse: the outcome of a DDI call (success flag, message category,
   number and substitutions, stack trace); plain fields. */
package com.obviro.redcell.ddi.common;

import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWSet;

public class IDDIResponse extends OWEvent {
	private boolean success;
	private String messageCategory;
	private int messageNumber;
	private OWSet<String> messageSubParams;
	private String exceptionStackTrace;

	public boolean getSuccess() { return success; }
	public void setSuccess(boolean pValue) { success = pValue; }
	public String getMessageCategory() { return messageCategory; }
	public void setMessageCategory(String pValue) { messageCategory = pValue; }
	public int getMessageNumber() { return messageNumber; }
	public void setMessageNumber(int pValue) { messageNumber = pValue; }
	public OWSet<String> getMessageSubParams() { return messageSubParams; }
	public void setMessageSubParams(OWSet<String> pValue) { messageSubParams = pValue; }
	public String getExceptionStackTrace() { return exceptionStackTrace; }
	public void setExceptionStackTrace(String pValue) { exceptionStackTrace = pValue; }
}
