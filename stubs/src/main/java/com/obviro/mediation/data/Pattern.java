/* Stand-in for the host's mediation Pattern: a regular expression the CLI engine watches for, with
 * the answer it sends back (continue/login prompts) or the line count (error patterns). */
package com.obviro.mediation.data;

import com.obviro.runtime.OWBaseBean;

public class Pattern extends OWBaseBean {

	private String pattern;
	private String answer;
	private boolean dontSendLineEnd;
	private int maxOccurs;
	private int lines;

	public String getPattern() { return pattern; }
	public void setPattern(String pattern) { this.pattern = pattern; }
	public String getAnswer() { return answer; }
	public void setAnswer(String answer) { this.answer = answer; }
	public boolean getDontSendLineEnd() { return dontSendLineEnd; }
	public void setDontSendLineEnd(boolean dontSendLineEnd) { this.dontSendLineEnd = dontSendLineEnd; }
	public int getMaxOccurs() { return maxOccurs; }
	public void setMaxOccurs(int maxOccurs) { this.maxOccurs = maxOccurs; }
	public int getLines() { return lines; }
	public void setLines(int lines) { this.lines = lines; }
}
