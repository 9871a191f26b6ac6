/* Stand-in for the host's ACScriptData: an active-config script (name, type, commands, error and
   continue patterns) and the result of running it; plain fields. */
package com.obviro.redcell.ddi.service.activeconfig;

import com.obviro.runtime.OWNPBean;
import com.obviro.runtime.OWSet;

public class ACScriptData extends OWNPBean {
	private String scriptName;
	private String scriptDescription;
	private int scriptType;
	private boolean continueOnError;
	private OWSet<String> commands;
	private OWSet<ACErrorPattern> errorPatterns;
	private OWSet<ACContinuePattern> continuePatterns;
	private String result;

	public String getScriptName() { return scriptName; }
	public void setScriptName(String pValue) { scriptName = pValue; }
	public String getScriptDescription() { return scriptDescription; }
	public int getScriptType() { return scriptType; }
	public void setScriptType(int pValue) { scriptType = pValue; }
	public boolean getContinueOnError() { return continueOnError; }
	public OWSet<String> getCommands() { return commands; }
	public void setCommands(OWSet<String> pValue) { commands = pValue; }
	public OWSet<ACErrorPattern> getErrorPatterns() { return errorPatterns; }
	public OWSet<ACContinuePattern> getContinuePatterns() { return continuePatterns; }
	public String getResult() { return result; }
	public void setResult(String pValue) { result = pValue; }
}
