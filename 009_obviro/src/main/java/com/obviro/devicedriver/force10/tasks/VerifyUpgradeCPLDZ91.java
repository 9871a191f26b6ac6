package com.obviro.devicedriver.force10.tasks;

import RedCell.RCJobUtil;

import com.obviro.common.binder.Factory;
import com.obviro.core.buscomp.interfaces.IOWBCDTValidationError;
import com.obviro.core.job.Jobs;
import com.obviro.devicedriver.base.cli.CliCommunicator;
import com.obviro.devicedriver.base.profile.ProfileCache;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.devicedriver.force10.upgrade.api.UpgradeRecordService;
import com.obviro.mediation.data.CliResponse;
import com.obviro.redcell.devicedriver.base.profile.CliCommand;
import com.obviro.redcell.devicedriver.base.profile.CliTransaction;
import com.obviro.redcell.devicedriver.base.profile.ContinuePattern;
import com.obviro.redcell.devicedriver.base.profile.ErrorPattern;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.rci.auth.CLIEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.exceptions.AuthenticationException;
import com.obviro.redcell.rci.inventory.base.InvException;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;
import com.obviro.redcell.rci.inventory.equipment.IEquipmentMgr57;
import com.obviro.redcell.rci.task.IRunnableTask57;
import com.obviro.redcell.rci.task.ITask57;
import com.obviro.runtime.OWBaseVector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

/**
 * Class to verify the CPLD version on DELL Force10 series
 * switches. Compares the CPLD version running on each stack unit
 * with the CPLD version shipped with the FTOS on the switch and
 * schedules a script to upgrade the stack units if required
 */
 public class VerifyUpgradeCPLDZ91 implements IRunnableTask57 {

	private Logger log = Logger.getLogger(this.getClass());
	private CLIEquipmentCredentialsNPC creds;
	//Variable to communicate with the upgrade version table
	//and update the status of the upgrade upon completion
	UpgradeRecordService upgRecServ = new UpgradeRecordService();

	public int execute(ITask57 task, String jobId) throws Exception {

		try {
			//Obtain a device for the OID of the current
			//switch under question
			IEquipment56 targetDevice = getDevice(task
					.getTargetOID());
			
			// Only firmware strings that contain "9.10" or "9.11" anywhere go on. A null version
			// ends the task with 0 and no CLI access.
			if((targetDevice.getFirmwareVersion() == null) || ((targetDevice.getFirmwareVersion().indexOf("9.10") < 0) && (targetDevice.getFirmwareVersion().indexOf("9.11") < 0)))
			{
				RCJobUtil.LogJobStatus(jobId, "FORCE10",
						4, 2, null);
				//The Firmware on this device is unknown or neither 9.10 nor 9.11, exit
				return 0;
			}
			
			//Using the FORCE10 profile for getting CLI Responses
			Profile profile = ProfileCache.getInstance().getProfile("FORCE10");

			CliCommunicator cliComm = new CliCommunicator(targetDevice, jobId);
			RCJobUtil.LogJobStatus(jobId, "FORCE10",
					2, 3,
					"Checking version on the stack");
			Map<String, String> revisionMap = getRevisionMap(cliComm);
			RCJobUtil.LogJobStatus(jobId, "FORCE10",
					2, 3,
					"Checking for stacks to upgrade");
			ArrayList<String> stacks = getStacksToUpgrade(cliComm, revisionMap, jobId);

			if (stacks.size() == 0)
			{
				// When this property is true, getStacksToUpgrade already adds every matched unit.
				// An empty list here then means no unit line matched, so the script skips the
				// per-stack loop and only does the final reload.
				if(System.getProperty("com.obviro.devicedriver.force10.alwaysupgrade", "false").equals("true"))
				{

					//no upgrade required Proceed Anyway
					RCJobUtil
					.LogJobStatus(
							jobId,
							"FORCE10",
							2,
							3,
							"Verified that all stacks have CPLD version that match the firmware."
									+ "Proceeding with upgrade as 'Upgrade Always' property is set.");
				}
				else
				{
					//no upgrade required and no upgrade always exit
					RCJobUtil
							.LogJobStatus(
									jobId,
									"FORCE10",
									2,
									3,
									"Verified that all stacks have CPLD version that match the firmware."
											+ "No CPLD upgrade performed.");
					return 0;
				}
			}

			RCJobUtil.LogJobStatus(jobId, "FORCE10",
					2, 3,
					"Identified following stacks to upgrade "
							+ stacks.toString());
			RCJobUtil.LogJobStatus(jobId, "FORCE10",
					2, 3,
					"Getting list of interfaces to shutdown");
			//get list of interfaces on the switch to bring down
			String shutdownGroup = getShutdownGroups(cliComm);

			RCJobUtil.LogJobStatus(jobId, "FORCE10",
					2, 3,
					"Generating and scheduling script to upgrade ");
			// This fills the creds field that the params, the enable password and the script's
			// user name all read below, so it must run before them. It throws
			// AuthenticationException when the device has no CLI credentials.
			getCredentials(targetDevice);
			CliTransaction _transaction = new CliTransaction();
			Map<String, String> params = new HashMap<String, String>();
			params.put("USER_NAME", creds.getUserName());
			params.put("PASSWORD", creds.getPassword());
			_transaction.setUseNewSession(true);
			OWBaseVector<CliCommand> _transCmds = new OWBaseVector<CliCommand>(
					CliCommand.class);
			//Starting to create the commands to generate the script
			OWBaseVector<ContinuePattern> continuePatterns = new OWBaseVector<ContinuePattern>(ContinuePattern.class);
				// The answers are placeholders named after the keys put into params, so the keys
				// and placeholders must match.
				ContinuePattern loginPattern = new ContinuePattern();
				loginPattern.setPattern(".*login.*");
				loginPattern.setAnswer("@USER_NAME@");
				ContinuePattern passwordPattern = new ContinuePattern();
				passwordPattern.setPattern(".*ssword.*");
				passwordPattern.setAnswer("@PASSWORD@");
			continuePatterns.add(loginPattern);
			continuePatterns.add(passwordPattern);

			CliCommand _cmd = new CliCommand();
			_cmd.setCommand("start shell");
			// This waits for a line ending in $, the shell prompt after "start shell". Every echo
			// command that writes the files below uses the same wait.
			_cmd.setPromptPattern(".*\\$$");
			_cmd.setContinuePrompts(continuePatterns);
			_transCmds.add(_cmd);
			//we are now in bash, enter shutdownscript the right information
			//start with config mode
			CliCommand _cmdconfig = new CliCommand();
			// The single > truncates the file so that no earlier run is left in it. Every later
			// line for this file appends with >>, so "config" must stay first.
			_cmdconfig
					.setCommand("echo \"config\" > /usr/pkg/ss-scripts/shutdowninterface");
			_cmdconfig.setPromptPattern(".*\\$$");
			_transCmds.add(_cmdconfig);
			//enter the interface group information
			CliCommand _cmdInterfaces = new CliCommand();
			_cmdInterfaces
					.setCommand("echo \"interface group "
							+ escapeForDoubleQuotes(shutdownGroup)
							+ "\" >> /usr/pkg/ss-scripts/shutdowninterface");
			_cmdInterfaces.setPromptPattern(".*\\$$");
			_transCmds.add(_cmdInterfaces);
			//proceed with the shutdown
			CliCommand _cmdshutdown = new CliCommand();
			_cmdshutdown
					.setCommand("echo \"shutdown\" >> /usr/pkg/ss-scripts/shutdowninterface");
			_cmdshutdown.setPromptPattern(".*\\$$");
			_transCmds.add(_cmdshutdown);
			//exit from the config mode
			CliCommand _cmdCfgExit = new CliCommand();
			_cmdCfgExit
					.setCommand("echo \"exit\" >> /usr/pkg/ss-scripts/shutdowninterface");
			_cmdCfgExit.setPromptPattern(".*\\$$");
			_transCmds.add(_cmdCfgExit);
			//start the reload script
			CliCommand _cmdEnv = new CliCommand();
			_cmdEnv.setPromptPattern(".*\\$$");
			// This also truncates, which makes the shebang the first line of reloaddevice. Every
			// command echoed after it appends.
			_cmdEnv.setCommand("echo \"#!/usr/bin/env sh\" > /usr/pkg/ss-scripts/reloaddevice");
			_transCmds.add(_cmdEnv);
			// shutdown the interfaces
			//note that in all these exp and patterns by not using the ^, I will match both continue prompts and then the actual switch prompt
			//same logic as used in the clCommunicator class
			String enablePass = creds.getEnablePassword();

			// The enable step is written into the script only when an enable password is set. A
			// null or empty password leaves it out.
			if (enablePass != null && enablePass.length() > 0) {
				//entering enable if required
				CliCommand cmdEnable = new CliCommand();
				cmdEnable.setPromptPattern(".*\\$$");
				cmdEnable.setCommand("echo \"clido -r \\\"enable\\\"\" >> /usr/pkg/ss-scripts/reloaddevice");
				_transCmds.add(cmdEnable);
				CliCommand cmdpasswait = new CliCommand();
				cmdpasswait.setPromptPattern(".*\\$$");
				cmdpasswait.setCommand("echo \"sleep 1\" >> /usr/pkg/ss-scripts/reloaddevice");
				_transCmds.add(cmdpasswait);
				
				CliCommand cmdEnablePass = new CliCommand();
				cmdEnablePass.setPromptPattern(".*\\$$");
				// The password passes through two shells, so it is escaped twice: the outer echo
				// strips one layer and the script's own shell strips the second. For example, a$b
				// becomes a\\\$b here, echo writes a\$b into the file, and the script hands a$b to
				// clido.
				cmdEnablePass.setCommand("echo \"clido  \\\"" +  escapeForDoubleQuotes(escapeForDoubleQuotes(enablePass)) + "\\\"\" >> /usr/pkg/ss-scripts/reloaddevice");
				_transCmds.add(cmdEnablePass);
			}
			
			CliCommand cmdDellSh = new CliCommand();
			cmdDellSh.setPromptPattern(".*\\$$");
			cmdDellSh.setCommand("echo \"dellsh /usr/pkg/ss-scripts/shutdowninterface > interfaceresult.txt\" >> /usr/pkg/ss-scripts/reloaddevice");					
			_transCmds.add(cmdDellSh);
			// This defaults to "180". It is inserted unquoted as the -t value of clido, so it has
			// to be a plain token.
			String upgradetime = System.getProperty("com.obviro.devicedriver.force10.upgradetime","180");

			for (int i = 0; i < stacks.size(); ++i) {
				String stack = (stacks.get(i)).trim();

				CliCommand cmdStackUpgradeV = new CliCommand();
				cmdStackUpgradeV.setPromptPattern(".*\\$$");
				// The stack number comes from a \d+ group in getStacksToUpgrade, so it holds only
				// digits and is written into the script without escaping.
				cmdStackUpgradeV.setCommand("echo \"clido -r -t 60 \\\"upgrade fpga-image system cpld stack "
						+ stack + " booted\\\" >> upgraderesult.txt\" >> /usr/pkg/ss-scripts/reloaddevice");
				_transCmds.add(cmdStackUpgradeV);
				CliCommand cmdsleep = new CliCommand();
				cmdsleep.setPromptPattern(".*\\$$");
				cmdsleep.setCommand("echo \"sleep 2\" >> /usr/pkg/ss-scripts/reloaddevice");
				_transCmds.add(cmdsleep);
				CliCommand cmdyes = new CliCommand();
				cmdyes.setPromptPattern(".*\\$$");
				cmdyes.setCommand("echo \"clido -t " + upgradetime +" \\\"yes\\\" >> upgraderesult.txt\" >> /usr/pkg/ss-scripts/reloaddevice");
				_transCmds.add(cmdyes);
				CliCommand cmdsleepT = new CliCommand();
				cmdsleepT.setPromptPattern(".*\\$$");
				cmdsleepT.setCommand("echo \"sleep 5\" >> /usr/pkg/ss-scripts/reloaddevice");
				CliCommand cmdyesT = new CliCommand();
				cmdyesT.setPromptPattern(".*\\$$");
				cmdyesT.setCommand("echo \"clido \\\"yes\\\"\" >> /usr/pkg/ss-scripts/reloaddevice");
				CliCommand cmdPC = new CliCommand();
				cmdPC.setPromptPattern(".*\\$$");
				cmdPC.setCommand("echo \"clido \\\"power-cycle stack " + stack + "\\\" >> upgraderesult.txt\" >> /usr/pkg/ss-scripts/reloaddevice");
				_transCmds.add(cmdPC);
				CliCommand cmdsleepPC = new CliCommand();
				cmdsleepPC.setPromptPattern(".*\\$$");
				cmdsleepPC.setCommand("echo \"sleep 1\" >> /usr/pkg/ss-scripts/reloaddevice");
				_transCmds.add(cmdsleepPC);
				CliCommand cmdyesPC = new CliCommand();
				cmdyesPC.setPromptPattern(".*\\$$");
				cmdyesPC.setCommand("echo \"clido \\\"yes\\\"  >> upgraderesult.txt\" >> /usr/pkg/ss-scripts/reloaddevice");
				_transCmds.add(cmdyesPC);
			}
			CliCommand cmdPC = new CliCommand();
			cmdPC.setPromptPattern(".*\\$$");
			cmdPC.setCommand("echo \"clido -r -t 60 \\\"reload\\\"  >> upgraderesult.txt\">> /usr/pkg/ss-scripts/reloaddevice");
			_transCmds.add(cmdPC);
			CliCommand cmdsleepPC = new CliCommand();
			cmdsleepPC.setPromptPattern(".*\\$$");
			cmdsleepPC.setCommand("echo \"sleep 1\" >> /usr/pkg/ss-scripts/reloaddevice");
			_transCmds.add(cmdsleepPC);
			CliCommand cmdyesPC = new CliCommand();
			cmdyesPC.setPromptPattern(".*\\$$");
			cmdyesPC.setCommand("echo \"clido \\\"no\\\"\" >> /usr/pkg/ss-scripts/reloaddevice");
			_transCmds.add(cmdyesPC);
			CliCommand cmdsleep2PC = new CliCommand();
			cmdsleep2PC.setPromptPattern(".*\\$$");
			cmdsleep2PC.setCommand("echo \"sleep 5\" >> /usr/pkg/ss-scripts/reloaddevice");
			_transCmds.add(cmdsleep2PC);
			CliCommand cmdyes2PC = new CliCommand();
			cmdyes2PC.setPromptPattern(".*\\$$");
			cmdyes2PC.setCommand("echo \"clido \\\"yes\\\"  >> upgraderesult.txt\" >> /usr/pkg/ss-scripts/reloaddevice");
			_transCmds.add(cmdyes2PC);
			//make the reload script executable
			CliCommand cmdwash = new CliCommand();
			cmdwash.setPromptPattern(".*\\$$");
			// The scheduled script can only run once it is executable.
			cmdwash.setCommand("chmod 700 /usr/pkg/ss-scripts/reloaddevice");
			_transCmds.add(cmdwash);
			CliCommand cmdexit = new CliCommand();
			// This leaves the shell and returns to the switch CLI, where the scheduling command
			// below is entered. It sets no shell prompt pattern.
			cmdexit.setCommand("exit");
			_transCmds.add(cmdexit);
			//enter a space for eating up the hostname spaces in the prompt
			//For R9.10 we will have tp write the actual script after connecting else it will throw an error for hanging prompts
			CliCommand cmdspace = new CliCommand();
			cmdspace.setCommand("@_32@");
			_transCmds.add(cmdspace);

			CliCommand cmdscript1 = new CliCommand();
			cmdscript1
					.setCommand("script execute reloaddevice start after 00:01 user "
							+ creds.getUserName() + " bg ");
			_transCmds.add(cmdscript1);
			CliCommand cmdscrproc = new CliCommand();
			cmdscrproc.setCommand("sh sc p d");
			_transCmds.add(cmdscrproc);

			OWBaseVector<ErrorPattern> _errPatterns = new OWBaseVector<ErrorPattern>(
					ErrorPattern.class);
			OWBaseVector<ErrorPattern> _contPatterns = new OWBaseVector<ErrorPattern>(
					ErrorPattern.class);

			_transaction.setErrorPatterns(_errPatterns);
			_transaction.setCommands(_transCmds);
			CliResponse _response = cliComm.configureDevice(profile,
					_transaction, params);
			if (_response.getErrorCode() > 0 && _response.getErrorCode() != 8) {
				RCJobUtil.LogJobStatus(jobId, "FORCE10",
						5,
						1,
						_response.getErrorParams().toString());
				return -1;
			}
			RCJobUtil.LogJobStatus(jobId, "FORCE10",
					2, 3,
					"Script scheduled to execute in 1 minute.");
			// The notes come from task user data under this fixed key and are stored with the
			// upgrade record.
			String notes = (String)task.getUserData().readProperty("TASKDEF-1472671583481_Notes");
			//we will create a child job id and will update the outcome of this child job
			String childJobId = Jobs.createChild(jobId, "Upgrading CPLD on Device.....");
			if (_response.getErrorCode() == 8 ||_response.getErrorCode() == 0) {
					RCJobUtil.LogJobStatus(jobId, "FORCE10",
					2, 3,
					"Rebooting....................................");
					//report this upgrade record
					upgRecServ.createUpgradeRecord(targetDevice.getOID(),"CPLDZ91",notes,childJobId);
					return 0;
			}

			Jobs.close(childJobId, false);
			RCJobUtil.LogJobStatus(jobId, "FORCE10",
					4, 2);
			return 1;

		} catch (Exception e) {
			RCJobUtil.LogJobStatus(jobId, "FORCE10",
					5, 1,
					e.getMessage());
			e.printStackTrace();
			return -1;
		}
	}

	/**
	 * not used
	 */
	public void initialize(ITask57 task) throws Exception {

	}

	/**
	 * not used
	 */
	public String preview(ITask57 task) throws Exception {

		return null;
	}

	/**
	 * not used
	 */
	public IOWBCDTValidationError validate(ITask57 task) throws Exception {

		return null;
	}

	/**
	 * Function to establish a RedCell Object of the current Dell FORCE10 switch
	 * @param targetOID: OID for unique identification of the FORCE10 switch
	 * @return IEquipment56: Returns the top level equipment against the OID of the specified switch, or null on failure
	 */
	protected IEquipment56 getDevice(String targetOID) {
		IEquipmentMgr57 eqpMgr = (IEquipmentMgr57) Factory
				.getInstance(IEquipmentMgr57.class);
		IEquipment56 eqp = null;
		try {
			eqp = eqpMgr.getTopLevelEquipment(targetOID);
		} catch (InvException e) {
			log.error("problem retrieving IEquipment56 instance for OID: "
					+ targetOID);
			log.error(e);
			return null;
		}
		return eqp;

	}
	
	/**
	 * This always uses a new session. If the call throws or reports an error code, it logs the
	 * error and throws, so callers do not take a failure for empty output.
	 */
	public ArrayList<String> getCLIResponse(CliCommunicator cliComm,String pCommand) throws Exception {
		
		ArrayList<String> _results = new ArrayList<String>();

		try {
			CliTransaction _transaction = new CliTransaction();
			_transaction.setUseNewSession(true);
			OWBaseVector<CliCommand> _transCmds = new OWBaseVector<CliCommand>(
					CliCommand.class);
			CliCommand _cmd = new CliCommand();
			//This would be the command that will be entered onto the switch to get the correct response
			_cmd.setCommand(pCommand);
			//Configure the timeoutFactor to get the complete response of the command
			_cmd.setTimeoutFactor(10);
			_transCmds.add(_cmd);
			OWBaseVector<ErrorPattern> _errPatterns = new OWBaseVector<ErrorPattern>(
					ErrorPattern.class);
			OWBaseVector<ErrorPattern> _contPatterns = new OWBaseVector<ErrorPattern>(
					ErrorPattern.class);
			_transaction.setErrorPatterns(_errPatterns);
			_transaction.setCommands(_transCmds);
			CliResponse _response = cliComm.configureDevice(
					_transaction);
			
			if (_response.getErrorCode() > 0) {
				throw new Exception("CLI command failed with error code " + _response.getErrorCode() + ": " + pCommand);
			}
			_results = _response.getResponse().getCollection();

		} catch (Exception _e) {

			log.error("Could not get interface information :" + _e.getMessage());
			throw _e;
		}

		return _results;
	}
	
	private String getShutdownGroups(CliCommunicator cliComm)
			throws Exception {

		// Only lines that contain "Manual" are used, and any line that contains "channel" is
		// skipped. For example, lines for TenGigabitEthernet 0/1, 0/2 and 0/3 followed by
		// fortyGigE 0/48 give "fortyGigE 0/48, TenGigabitEthernet 0/1-0/3".
		ArrayList<String> portlist = getCLIResponse(cliComm,"show ip interface brief");
		String _line = "";
		String portPattern = "^(\\S+)\\s+(\\S+).*Manual.*";
		Pattern patternPort = Pattern.compile(portPattern);
		Matcher m = null;
		String shutdownGrp = "";
		boolean first=true;
		String category="";
		String runningcategory="";
		String portNumber="";
		String minPort="";
		String maxPort="";
		for (int i = 0; i < portlist.size(); i++) {

			_line = portlist.get(i);
			_line = _line.trim();
			if (_line.contains("channel")) {
				continue;
			}

			log.error("Matching :" + _line);
			m = patternPort.matcher(_line);

			if (m.find()) {

				log.error("llooking at :" + _line);

				category = m.group(1).trim();
				portNumber = m.group(2).trim();
				// Management and fortyGigE ports are listed one by one and never folded into a
				// range.
				if(category.contains("ManagementEthernet")|| category.contains("fortyGigE"))
				{
					//if management Ethernet or fore tyGigE then OK just list them, need to check this for which
					//is valid for fortyGigE as I am unclear whether fortyGigE interface can be a breakout interface
					if(first)
					{
						shutdownGrp = shutdownGrp + category + " " + portNumber;
						first=false;
					}
					else
					{
						shutdownGrp = shutdownGrp + ", " + category + " " + portNumber;
					}
					continue;
				}
				// Each further line of the same category moves the range end. Any ports skipped
				// between lines are covered by the range, so 0/1 then 0/5 gives 0/1-0/5.
				if(category.equals(runningcategory))
				{
					maxPort = portNumber;
				}
				else
				{
					// we are at the next category, print the previous one
					int pos = maxPort.indexOf("/");
					if(first)
					{
						if(runningcategory.length() > 0)
						{
							if(minPort.equals(maxPort))
							{
								shutdownGrp = runningcategory + " " + minPort;
							}
							else
							{
								shutdownGrp = runningcategory + " " + minPort + "-" + maxPort;
							}

							first=false;
						}
					}
					else if(runningcategory.length() > 0)
					{
						if(minPort.equals(maxPort))
						{
							shutdownGrp = shutdownGrp + ", " + runningcategory + " " + minPort;
						}
						else
						{
							shutdownGrp = shutdownGrp + ", " + runningcategory + " " + minPort + "-"+ maxPort;
						}
					}
					runningcategory  =  category;
					minPort = portNumber;
					maxPort = portNumber;
				}

			}else
			{
				log.error("No match");
			}
		}
		//Need to print the last one
		int pos = maxPort.indexOf("/");
		// The category still open when the loop ends is flushed here.
		String sep = first ? "" : ", ";
		if(runningcategory.length() > 0 && minPort.equals(maxPort))
		{
			shutdownGrp = shutdownGrp + sep + runningcategory + " " + minPort;
		}
		else if(runningcategory.length() > 0)
		{
			shutdownGrp = shutdownGrp + sep + runningcategory + " " + minPort + "-"+ maxPort;
		}

		return shutdownGrp;
	}
	
	private Map<String, String> getRevisionMap(CliCommunicator cliComm)
			throws Exception {

		ArrayList<String> revisionlist = getCLIResponse(cliComm,"show revision");
		// This pattern needs the exact two spaces around the unit text.
		String stackUnitPatternStr = "--  Stack unit (\\d+)  --";
		Pattern stackUnitPattern = Pattern.compile(stackUnitPatternStr);
		String cpldPatternStr = ".*\\s+CPLD\\s+1\\s+:\\s+(\\S+)";
		Pattern cpldVersion = Pattern.compile(cpldPatternStr);
		String _line = "";
		Matcher m = null;
		Matcher n = null;
		String stackUnit = "";
		String cpld = "";
		Map<String, String> revisionMap = new HashMap<String, String>();

		for (int i = 0; i < revisionlist.size(); i++) {
			stackUnit = "";
			cpld = "";
			_line = revisionlist.get(i);
			_line = _line.trim();

			log.error("Matching :" + _line);

			// first check if this is a stack unit we are looking at
			m = stackUnitPattern.matcher(_line);

			if (m.find()) {

				log.error("llooking at :" + _line);
				stackUnit = m.group(1).trim();
				// The CPLD line must come right after the stack unit header. A unit whose next
				// line does not match is left out of the map.
				_line = revisionlist.get(i + 1);
				_line = _line.trim();
				n = cpldVersion.matcher(_line);
				if (n.find()) {
					// The version is kept as text. compareVersions compares it part by part, so
					// "12" equals "12.0" and "1.10" is above "1.9".
					cpld = n.group(1);
					// The key is the unit number as a string, for example "0", and it must match
					// the string from the os-version lookup. A repeated unit keeps its last value.
					revisionMap.put(stackUnit, cpld);
				}

			}
		}

		return revisionMap;

	}

	private ArrayList<String> getStacksToUpgrade(CliCommunicator cliComm, Map<String, String> revisionMap, String jobId)
			throws Exception {

		ArrayList<String> stacks = new ArrayList<String>();

		ArrayList<String> osversionlist = getCLIResponse(cliComm,"show os-version");
		// Group 1 is the stack unit and group 2 is the CPLD version shipped with the OS.
		String osSUPattern = ".*stack-unit\\s+(\\d+).*CPLD\\s+1\\s+(\\S+)\\s*";
		Pattern osVersionPattern = Pattern.compile(osSUPattern);
		String _line = "";
		Matcher m = null;

		for (int i = 0; i < osversionlist.size(); i++) {

			String su = "";
			String osVer = "";
			_line = osversionlist.get(i);
			_line = _line.trim();

			log.error("Matching :" + _line);

			// first check if this is a stack unit we are looking at
			m = osVersionPattern.matcher(_line);

			if (m.find()) {

				log.error("llooking at :" + _line);
				su = (m.group(1)).trim();
				osVer = m.group(2).trim();
				String revVer = revisionMap.get(su);
				RCJobUtil.LogJobStatus(jobId, "FORCE10",2, 3, "Stack unit " + su + " is running CPLD version " + revVer + " \n.CPLD in the FTOS OS in the stack is " + osVer);
				
				// A unit is chosen only when its running CPLD is strictly lower than the shipped
				// one. Equal or higher versions are added only when alwaysupgrade is true.
				if (MiscUtil.compareVersions(revVer, osVer) < 0) {

					stacks.add(su);

				}
				else
				{
					//If the property is set to upgrade all then add all the stacks to the upgrade set.
					if(System.getProperty("com.obviro.devicedriver.force10.alwaysupgrade", "false").equals("true"))
						stacks.add(su);
				}
			}
		}

		return stacks;

	}
	
	private ArrayList<String> getStacksFailedToUpgrade(CliCommunicator cliComm, Map<String, String> revisionMap, String jobId)
			throws Exception {

		ArrayList<String> stacks = new ArrayList<String>();

		ArrayList<String> osversionlist = getCLIResponse(cliComm,"show os-version");
		String osSUPattern = ".*stack-unit\\s+(\\d+).*CPLD\\s+1\\s+(\\S+)\\s*";
		Pattern osVersionPattern = Pattern.compile(osSUPattern);
		String _line = "";
		Matcher m = null;

		for (int i = 0; i < osversionlist.size(); i++) {

			String su = "";
			String osVer = "";
			_line = osversionlist.get(i);
			_line = _line.trim();

			log.error("Matching :" + _line);

			// first check if this is a stack unit we are looking at
			m = osVersionPattern.matcher(_line);

			if (m.find()) {

				log.error("llooking at :" + _line);
				su = (m.group(1)).trim();
				osVer = m.group(2).trim();
				String revVer = revisionMap.get(su);
				RCJobUtil.LogJobStatus(jobId, "FORCE10",2, 3, "Stack unit " + su + " is running CPLD version " + revVer + " \n.CPLD in the FTOS OS in the stack is " + osVer);
				
				// This uses the same rule as getStacksToUpgrade. A unit still below the shipped
				// version is reported at status 4 and returned.
				if (MiscUtil.compareVersions(revVer, osVer) < 0) {
					RCJobUtil.LogJobStatus(jobId, "FORCE10",4, 3, "Upgrade failed on Stack unit " + su + ". Stack unit " + su + " is running CPLD version " + revVer + " \n.CPLD in the FTOS OS in the stack is " + osVer);
					stacks.add(su);

				}
				else
					RCJobUtil.LogJobStatus(jobId, "FORCE10",2, 3, "Stack unit " + su + " is running CPLD version " + revVer + " \n.CPLD in the FTOS OS in the stack is " + osVer);

			}
		}

		return stacks;

	}

	/**
	 * Escapes the characters that keep their special meaning inside a
	 * double-quoted shell string, so the value is taken literally.
	 */
	private static String escapeForDoubleQuotes(String value) {
		StringBuilder sb = new StringBuilder(value.length());
		for (char c : value.toCharArray()) {
			// These are the four characters that keep a special meaning inside POSIX double
			// quotes. For example, a"b becomes a\"b. The method is not idempotent, and each call
			// adds one layer of escaping.
			if (c == '\\' || c == '"' || c == '$' || c == '`') {
				sb.append('\\');
			}
			sb.append(c);
		}
		return sb.toString();
	}

	/**
	 * Obtains the CLI credentials for the targetDevice
	 * @param targetDevice: IEquipment56 object for which the credentials is to be collected
	 * @exception: AuthenticationException if no CLI credentials found in the targetDevice
	 */
	private void getCredentials(IEquipment56 targetDevice)
			throws AuthenticationException {
		try {
			if (log.isDebugEnabled())
				log.debug("getCredentials: "
						+ targetDevice.getClass().getName());
			// The result is stored in the instance field rather than returned, so later reads of
			// creds see the last device fetched.
			this.creds = (CLIEquipmentCredentialsNPC) targetDevice
					.getCredentials(1);
			if (creds == null) {
				log.warn("No CLI credentials found for "
						+ targetDevice.getName());
				throw new AuthenticationException("No Credentials were found");
			}
		} catch (AuthenticationException e) {
			log.warn("Problem getting credentials for "
					+ targetDevice.getName() + "; " + e.getMessage());
			if (log.isDebugEnabled())
				e.printStackTrace();
			throw e;
		}

	}

}
