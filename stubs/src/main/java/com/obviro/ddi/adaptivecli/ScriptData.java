/* Stand-in for the host's ScriptData: an adaptive-CLI script - its commands, type and patterns. */
package com.obviro.ddi.adaptivecli;

import java.util.ArrayList;
import java.util.List;

public class ScriptData {

	private ScriptTypes type;
	private List<String> commands = new ArrayList<String>();
	private boolean continueOnError;
	private List<ErrorPattern> errorPatterns = new ArrayList<ErrorPattern>();
	private List<ContinuePattern> continuePatterns = new ArrayList<ContinuePattern>();

	public ScriptTypes getType() { return type; }
	public void setType(ScriptTypes type) { this.type = type; }
	public List<String> getCommands() { return commands; }
	public void setCommands(List<String> commands) { this.commands = commands; }
	public boolean isContinueOnError() { return continueOnError; }
	public void setContinueOnError(boolean continueOnError) { this.continueOnError = continueOnError; }
	public List<ErrorPattern> getErrorPatterns() { return errorPatterns; }
	public void setErrorPatterns(List<ErrorPattern> errorPatterns) { this.errorPatterns = errorPatterns; }
	public List<ContinuePattern> getContinuePatterns() { return continuePatterns; }
	public void setContinuePatterns(List<ContinuePattern> continuePatterns) { this.continuePatterns = continuePatterns; }
}
