/* Stand-in for the host's mediation Command: one CLI command of a request, the prompt that ends its
 * output, its own continue prompts and its timeout in milliseconds (0: the request's timeout). */
package com.obviro.mediation.data;

import com.obviro.runtime.OWBaseBean;
import com.obviro.runtime.OWBaseVector;

public class Command extends OWBaseBean {

	private String id;
	private String command;
	private String hidePassword;
	private int timeout;
	private String promptPattern;
	private boolean dontSendLineEnd;
	private OWBaseVector<Pattern> continuePrompts = new OWBaseVector<Pattern>(Pattern.class);

	public String getId() { return id; }
	public void setId(String id) { this.id = id; }
	public String getCommand() { return command; }
	public void setCommand(String command) { this.command = command; }
	public String getHidePassword() { return hidePassword; }
	public void setHidePassword(String hidePassword) { this.hidePassword = hidePassword; }
	public int getTimeout() { return timeout; }
	public void setTimeout(int timeout) { this.timeout = timeout; }
	public String getPromptPattern() { return promptPattern; }
	public void setPromptPattern(String promptPattern) { this.promptPattern = promptPattern; }
	public boolean getDontSendLineEnd() { return dontSendLineEnd; }
	public void setDontSendLineEnd(boolean dontSendLineEnd) { this.dontSendLineEnd = dontSendLineEnd; }
	public OWBaseVector<Pattern> getContinuePrompts() { return continuePrompts; }
	public void setContinuePrompts(OWBaseVector<Pattern> continuePrompts) { this.continuePrompts = continuePrompts; }
}
