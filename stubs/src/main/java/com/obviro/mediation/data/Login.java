/* Stand-in for the host's mediation Login: how the CLI engine logs in (prompts and answers, bad
 * credential patterns, the prompt after login, an init command) and the setup commands it runs. */
package com.obviro.mediation.data;

import com.obviro.runtime.OWBaseBean;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWSet;

public class Login extends OWBaseBean {

	private OWBaseVector<Pattern> badCredentialsPatterns = new OWBaseVector<Pattern>(Pattern.class);
	private OWBaseVector<Pattern> continuePrompts = new OWBaseVector<Pattern>(Pattern.class);
	private boolean sendInitCommand;
	private String initCommand;
	private String promptPattern;
	private OWBaseVector<Command> setupCommands = new OWBaseVector<Command>(Command.class);
	private boolean setupContinueOnError;
	private OWBaseVector<Pattern> setupErrorPatterns = new OWBaseVector<Pattern>(Pattern.class);
	private OWSet<String> setupIgnorPatterns;

	public OWBaseVector<Pattern> getBadCredentialsPatterns() { return badCredentialsPatterns; }
	public void setBadCredentialsPatterns(OWBaseVector<Pattern> patterns) { this.badCredentialsPatterns = patterns; }
	public OWBaseVector<Pattern> getContinuePrompts() { return continuePrompts; }
	public void setContinuePrompts(OWBaseVector<Pattern> continuePrompts) { this.continuePrompts = continuePrompts; }
	public boolean getSendInitCommand() { return sendInitCommand; }
	public void setSendInitCommand(boolean sendInitCommand) { this.sendInitCommand = sendInitCommand; }
	public String getInitCommand() { return initCommand; }
	public void setInitCommand(String initCommand) { this.initCommand = initCommand; }
	public String getPromptPattern() { return promptPattern; }
	public void setPromptPattern(String promptPattern) { this.promptPattern = promptPattern; }
	public OWBaseVector<Command> getSetupCommands() { return setupCommands; }
	public void setSetupCommands(OWBaseVector<Command> setupCommands) { this.setupCommands = setupCommands; }
	public boolean getSetupContinueOnError() { return setupContinueOnError; }
	public void setSetupContinueOnError(boolean setupContinueOnError) { this.setupContinueOnError = setupContinueOnError; }
	public OWBaseVector<Pattern> getSetupErrorPatterns() { return setupErrorPatterns; }
	public void setSetupErrorPatterns(OWBaseVector<Pattern> setupErrorPatterns) { this.setupErrorPatterns = setupErrorPatterns; }
	public OWSet<String> getSetupIgnorPatterns() { return setupIgnorPatterns; }
	public void setSetupIgnorPatterns(OWSet<String> setupIgnorPatterns) { this.setupIgnorPatterns = setupIgnorPatterns; }
}
