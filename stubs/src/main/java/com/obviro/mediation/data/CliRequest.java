/* Stand-in for the host's CliRequest: everything the CLI engine needs for one run - connection,
 * login, the commands with their prompts, and the error/warning/ignore patterns to check. */
package com.obviro.mediation.data;

import com.obviro.runtime.OWBaseBean;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWSet;

public class CliRequest extends OWBaseBean {

	private Authentication authentication;
	private String jobId;
	private String connectionID;
	private String promptPattern;
	private String sendLineEnd;
	private boolean continueOnError;
	private boolean useNewSession;
	private boolean hostMayCloseConnection;
	private OWBaseBean data;
	private String responseBuilderClass;
	private OWBaseVector<Command> commands = new OWBaseVector<Command>(Command.class);
	private OWBaseVector<Pattern> continuePrompts = new OWBaseVector<Pattern>(Pattern.class);
	private OWBaseVector<Pattern> globalContinuePrompts = new OWBaseVector<Pattern>(Pattern.class);
	private OWBaseVector<Pattern> errorPatterns = new OWBaseVector<Pattern>(Pattern.class);
	private OWBaseVector<Pattern> warningPatterns = new OWBaseVector<Pattern>(Pattern.class);
	private OWBaseVector<Pattern> ignorePatterns = new OWBaseVector<Pattern>(Pattern.class);
	private OWSet<String> ignoreErrorPatterns;
	private Login loginInfo;
	private boolean returnTrace;

	public Authentication getAuthentication() { return authentication; }
	public void setAuthentication(Authentication authentication) { this.authentication = authentication; }
	public String getJobId() { return jobId; }
	public void setJobId(String jobId) { this.jobId = jobId; }
	public String getConnectionID() { return connectionID; }
	public void setConnectionID(String connectionID) { this.connectionID = connectionID; }
	public String getPromptPattern() { return promptPattern; }
	public void setPromptPattern(String promptPattern) { this.promptPattern = promptPattern; }
	public String getSendLineEnd() { return sendLineEnd; }
	public void setSendLineEnd(String sendLineEnd) { this.sendLineEnd = sendLineEnd; }
	public boolean getContinueOnError() { return continueOnError; }
	public void setContinueOnError(boolean continueOnError) { this.continueOnError = continueOnError; }
	public boolean getUseNewSession() { return useNewSession; }
	public void setUseNewSession(boolean useNewSession) { this.useNewSession = useNewSession; }
	public boolean getHostMayCloseConnection() { return hostMayCloseConnection; }
	public void setHostMayCloseConnection(boolean hostMayCloseConnection) { this.hostMayCloseConnection = hostMayCloseConnection; }
	public OWBaseBean getData() { return data; }
	public void setData(OWBaseBean data) { this.data = data; }
	public String getResponseBuilderClass() { return responseBuilderClass; }
	public void setResponseBuilderClass(String responseBuilderClass) { this.responseBuilderClass = responseBuilderClass; }
	public OWBaseVector<Command> getCommands() { return commands; }
	public void setCommands(OWBaseVector<Command> commands) { this.commands = commands; }
	public OWBaseVector<Pattern> getContinuePrompts() { return continuePrompts; }
	public void setContinuePrompts(OWBaseVector<Pattern> continuePrompts) { this.continuePrompts = continuePrompts; }
	public OWBaseVector<Pattern> getGlobalContinuePrompts() { return globalContinuePrompts; }
	public void setGlobalContinuePrompts(OWBaseVector<Pattern> globalContinuePrompts) { this.globalContinuePrompts = globalContinuePrompts; }
	public OWBaseVector<Pattern> getErrorPatterns() { return errorPatterns; }
	public void setErrorPatterns(OWBaseVector<Pattern> errorPatterns) { this.errorPatterns = errorPatterns; }
	public OWBaseVector<Pattern> getWarningPatterns() { return warningPatterns; }
	public void setWarningPatterns(OWBaseVector<Pattern> warningPatterns) { this.warningPatterns = warningPatterns; }
	public OWBaseVector<Pattern> getIgnorePatterns() { return ignorePatterns; }
	public void setIgnorePatterns(OWBaseVector<Pattern> ignorePatterns) { this.ignorePatterns = ignorePatterns; }
	public OWSet<String> getIgnoreErrorPatterns() { return ignoreErrorPatterns; }
	public void setIgnoreErrorPatterns(OWSet<String> ignoreErrorPatterns) { this.ignoreErrorPatterns = ignoreErrorPatterns; }
	public Login getLoginInfo() { return loginInfo; }
	public void setLoginInfo(Login loginInfo) { this.loginInfo = loginInfo; }
	public boolean getReturnTrace() { return returnTrace; }
	public void setReturnTrace(boolean returnTrace) { this.returnTrace = returnTrace; }
}
