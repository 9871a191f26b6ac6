/* Stand-in for the host's adaptive-CLI ContinuePattern: a prompt the script answers. */
package com.obviro.ddi.adaptivecli;

public class ContinuePattern {

	private String pattern;
	private String answer;
	private int maxOccurs;
	private boolean sendNewLine;


	public String getPattern() { return pattern; }
	public void setPattern(String pattern) { this.pattern = pattern; }
	public String getAnswer() { return answer; }
	public void setAnswer(String answer) { this.answer = answer; }
	public int getMaxOccurs() { return maxOccurs; }
	public void setMaxOccurs(int maxOccurs) { this.maxOccurs = maxOccurs; }
	public boolean isSendNewLine() { return sendNewLine; }
	public void setSendNewLine(boolean sendNewLine) { this.sendNewLine = sendNewLine; }
}
