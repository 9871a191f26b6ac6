/* Stand-in for the host's ACContinuePattern: a prompt of an active-config script and its answer;
   plain fields. */
package com.obviro.redcell.ddi.service.activeconfig;

import com.obviro.runtime.OWNPBean;

public class ACContinuePattern extends OWNPBean {
	private String continuePattern;
	private int maxOccurs;
	private boolean sendNewLine;
	private String answer;

	public String getContinuePattern() { return continuePattern; }
	public void setContinuePattern(String pValue) { continuePattern = pValue; }
	public int getMaxOccurs() { return maxOccurs; }
	public void setMaxOccurs(int pValue) { maxOccurs = pValue; }
	public boolean getSendNewLine() { return sendNewLine; }
	public void setSendNewLine(boolean pValue) { sendNewLine = pValue; }
	public String getAnswer() { return answer; }
	public void setAnswer(String pValue) { answer = pValue; }
}
