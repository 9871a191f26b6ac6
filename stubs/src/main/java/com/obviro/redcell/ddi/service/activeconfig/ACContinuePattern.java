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
	public int getMaxOccurs() { return maxOccurs; }
	public boolean getSendNewLine() { return sendNewLine; }
	public String getAnswer() { return answer; }
}
