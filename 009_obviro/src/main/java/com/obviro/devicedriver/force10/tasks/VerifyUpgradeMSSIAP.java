/*
 * Checks the MSS-IAP version on each unit of a stacked switch. Where a unit needs an upgrade, it
 * writes a shell script on the device that shuts down interfaces, upgrades those units and
 * reloads, then schedules the script to run a minute later. execute drives the run: a firmware
 * check, a stack-unit-to-version map from show revision, a comparison against show os-version to
 * pick units, an interface group from show ip interface brief, and one CLI transaction. Each
 * device query goes through getCLIResponse in its own session. getCredentials fills the shared
 * creds field and must run before execute reads it.
 */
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

//MSSIAP(Stack)
public class VerifyUpgradeMSSIAP implements IRunnableTask57 {

	private Logger log = Logger.getLogger(this.getClass());

	/**
	 * Set only by getCredentials, so it is null until that call; execute reads the user name,
	 * password and enable password from it afterwards.
	 */
	private CLIEquipmentCredentialsNPC creds;
	
	// upgrade record service object
	UpgradeRecordService upgRecServ = new UpgradeRecordService();

	/**
	 * Returns 0 in three cases: the firmware is out of range, no unit needs an upgrade and the
	 * alwaysupgrade property is not "true", or the transaction ends with code 0 or 8. Returns 1
	 * for a negative code, and -1 for a positive code other than 8 or for any exception.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public int execute(ITask57 task, String jobId) throws Exception {
		try {
			IEquipment56 targetDevice =
					getDevice(task.getTargetOID());
			// Only a firmware string containing "9.10" or "9.11" goes on; for example "9.11(0.0)"
			// passes, while null or "9.9" returns 0 before any CLI session is opened.
			if (targetDevice.getFirmwareVersion() == null || (targetDevice.getFirmwareVersion().indexOf("9.10")<0 && targetDevice.getFirmwareVersion().indexOf("9.11") < 0)) {
				RCJobUtil.LogJobStatus(jobId, "FORCE10", 4, 2,null);
				return 0;
			}
			// The profile is used only by the configuration transaction below; the query calls in
			// getCLIResponse invoke configureDevice without it.
			Profile profile = ProfileCache.getInstance()
					.getProfile("FORCE10");
			CliCommunicator cliComm = new CliCommunicator(targetDevice, jobId);
			RCJobUtil.LogJobStatus(jobId, "FORCE10", 2, 3, "Checking version on the stack");
			// The map must be built first, as getStacksToUpgrade looks up each unit's running
			// version in it.
			Map<String, String>  revisionMap = getRevisionMap(cliComm);
			RCJobUtil.LogJobStatus(jobId, "FORCE10", 2, 3, "Checking for stacks to upgrade");
			ArrayList<String> stacks = getStacksToUpgrade(cliComm, revisionMap, jobId);
			// getStacksToUpgrade lists every matched unit when the property is "true", so an empty
			// list with the property set means no line of show os-version matched at all; the run
			// still goes on in that case.
			if(stacks.size()==0) {
				if (System.getProperty("com.obviro.devicedriver.force10.alwaysupgrade","false").equals("true")) {
					RCJobUtil.LogJobStatus(jobId, "FORCE10", 2, 3, "Verified that all stacks have MSS-FPGA version that match the firmware."
							+ "Proceeding with upgrade as 'Upgrade Always' property is set.");
				}else {
					RCJobUtil.LogJobStatus(jobId, "FORCE10", 2, 3, "Verified that all stacks have MSS-IAP version that match the firmware."
							+ "No MSS-IAP upgrade performed.");
					return 0;
				}
			}
			RCJobUtil.LogJobStatus(jobId, "FORCE10", 2, 3, "Identified following stacks to upgrade " + stacks.toString());
			RCJobUtil.LogJobStatus(jobId, "FORCE10", 2, 3, "Getting list of interfaces to shutdown");
			// The group text is written into the script inside single quotes; when no interface
			// line matches it is empty and the script line becomes just "interface group ".
			String shutdownGroup = getShutdownGroups(cliComm);
			RCJobUtil.LogJobStatus(jobId, "FORCE10", 2, 3, "Generating and scheduling script to upgrade ");
			// This fills the creds field that params and the scheduling command read below. With
			// no credentials it throws, and the outer catch returns -1.
			getCredentials(targetDevice);
			// Build the transaction
			CliTransaction _transaction = new CliTransaction();
			Map<String, String> params = new HashMap<String, String>();
			// The continue prompts below answer with @USER_NAME@ and @PASSWORD@, named after these
			// keys, and this map is passed along with the transaction.
			params.put("USER_NAME", creds.getUserName());
			params.put("PASSWORD", creds.getPassword());
			_transaction.setUseNewSession(true);
			OWBaseVector<CliCommand> _transCmds = new OWBaseVector<CliCommand>(
					CliCommand.class);
			OWBaseVector<ContinuePattern> continuePatterns = new OWBaseVector<ContinuePattern>(
					ContinuePattern.class);
			// Attached to start shell: an output line containing "login" is answered with the user
			// name, and one containing "ssword", which matches both "Password" and "password",
			// with the password.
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
			// The pattern matches output ending in "$", so each shell-side command waits for the
			// shell prompt before the next one is sent.
			_cmd.setPromptPattern(".*\\$$");
			_cmd.setContinuePrompts(continuePatterns);
			_transCmds.add(_cmd);
			
			CliCommand _cmdconfig = new CliCommand();
			// The single ">" truncates the file, so every run starts it afresh; the next lines
			// append with ">>", giving config, the interface group line, shutdown and exit in that
			// order.
			_cmdconfig.setCommand("echo \"config\" > /usr/pkg/ss-scripts/shutdowninterface");
			_cmdconfig.setPromptPattern(".*\\$$");
			_transCmds.add(_cmdconfig);
			
			CliCommand _cmdInterfaces= new CliCommand();
			// shellQuote keeps the device-derived group text literal; for a group
			// "TenGigabitEthernet 0/0-0/3" the command is printf '%s\n' 'interface group
			// TenGigabitEthernet 0/0-0/3' and the file gains exactly that line.
			_cmdInterfaces.setCommand("printf '%s\\n' " + shellQuote("interface group " + shutdownGroup) + " >> /usr/pkg/ss-scripts/shutdowninterface");
			_cmdInterfaces.setPromptPattern(".*\\$$");
			_transCmds.add(_cmdInterfaces);
			
			CliCommand _cmdshutdown= new CliCommand();
			_cmdshutdown.setCommand("echo \"shutdown\" >> /usr/pkg/ss-scripts/shutdowninterface");
			_cmdshutdown.setPromptPattern(".*\\$$");
			_transCmds.add(_cmdshutdown);
			
			CliCommand _cmdCfgExit= new CliCommand();
			_cmdCfgExit.setCommand("echo \"exit\" >> /usr/pkg/ss-scripts/shutdowninterface");
			_cmdCfgExit.setPromptPattern(".*\\$$");
			_transCmds.add(_cmdCfgExit);

			CliCommand _cmdEnv = new CliCommand();
			_cmdEnv.setPromptPattern(".*\\$$");
			// Truncates reloaddevice as well, making the interpreter line its first line; every
			// later script line is appended after it.
			_cmdEnv.setCommand("echo \"#!/usr/bin/env sh\" > /usr/pkg/ss-scripts/reloaddevice");
			_transCmds.add(_cmdEnv);
            
			// the enable steps are only scripted when an enable password is set
			String enablePass = creds.getEnablePassword();
			// Null and empty are both treated as unset, and the script then goes from the
			// interpreter line straight to running the shutdown file.
			if(enablePass != null && enablePass.length() > 0){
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
				// The value is quoted twice: the inner shellQuote protects it when the script
				// later runs, the outer one while the line is written now. For a password a'b the
				// file receives clido  'a'\''b', which the shell turns back into a'b.
				cmdEnablePass
						.setCommand("printf '%s\\n' " + shellQuote("clido  " + shellQuote(enablePass)) + " >> /usr/pkg/ss-scripts/reloaddevice");
				_transCmds.add(cmdEnablePass);
			}

			
			CliCommand cmdDellSh = new CliCommand();
			cmdDellSh.setPromptPattern(".*\\$$");
			// Runs the interface shutdown file before any upgrade line in the script.
			cmdDellSh.setCommand("echo \"dellsh /usr/pkg/ss-scripts/shutdowninterface\" >> /usr/pkg/ss-scripts/reloaddevice");
			_transCmds.add(cmdDellSh);

			// Each listed unit gets three script lines in list order: the upgrade command, sleep
			// 2, and a "yes" answer. For stacks ["1", "2"], all of unit 1's lines come before unit
			// 2's.
			for (int i = 0; i<stacks.size(); i++) {
				String stack = stacks.get(i).trim();
				CliCommand cmdStackUpgradeV = new CliCommand();
				cmdStackUpgradeV.setPromptPattern(".*\\$$");
				// The unit number sits inside escaped double quotes, so for unit "1" the script
				// line reads clido -r "upgrade mss-iap-image stack 1 booted".
				cmdStackUpgradeV.setCommand("echo \"clido -r \\\"upgrade mss-iap-image stack " + stack + " booted\\\"\" >> /usr/pkg/ss-scripts/reloaddevice");
				_transCmds.add(cmdStackUpgradeV);
				CliCommand cmdsleep = new CliCommand();
				cmdsleep.setPromptPattern(".*\\$$");
				cmdsleep.setCommand("echo \"sleep 2\" >> /usr/pkg/ss-scripts/reloaddevice");
				_transCmds.add(cmdsleep);
				CliCommand cmdyes = new CliCommand();
				cmdyes.setPromptPattern(".*\\$$");
				cmdyes.setCommand("echo \"clido \\\"yes\\\"\" >> /usr/pkg/ss-scripts/reloaddevice");
				_transCmds.add(cmdyes);
				CliCommand cmdsleepT = new CliCommand();
				cmdsleepT.setPromptPattern(".*\\$$");
				cmdsleepT.setCommand("echo \"sleep 5\" >> /usr/pkg/ss-scripts/reloaddevice");
				CliCommand cmdyesT = new CliCommand();
				cmdyesT.setPromptPattern(".*\\$$");
				cmdyesT.setCommand("echo \"clido \\\"yes\\\"\" >> /usr/pkg/ss-scripts/reloaddevice");
			}
			
			CliCommand cmdPC = new CliCommand();
			cmdPC.setPromptPattern(".*\\$$");
			// Appended after all unit upgrades, so the reload runs last; it is followed by sleep
			// 1, a "no" answer, sleep 5 and a "yes" answer.
			cmdPC.setCommand("echo \"clido -r \\\"reload\\\"\">> /usr/pkg/ss-scripts/reloaddevice");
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
			cmdyes2PC.setCommand("echo \"clido \\\"yes\\\"\" >> /usr/pkg/ss-scripts/reloaddevice");
			_transCmds.add(cmdyes2PC);

			CliCommand cmdwash = new CliCommand();
			cmdwash.setPromptPattern(".*\\$$");
			// Mode 700 makes the script executable by its owner and gives no access to anyone
			// else.
			cmdwash.setCommand("chmod 700 /usr/pkg/ss-scripts/reloaddevice");
			_transCmds.add(cmdwash);

			CliCommand cmdexit = new CliCommand();
			// This and the following commands set no prompt pattern, unlike the shell-side ones;
			// exit leaves the shell opened by start shell at the beginning of the transaction.
			cmdexit.setCommand("exit");
			_transCmds.add(cmdexit);
			// sends a space character
			CliCommand cmdspace = new CliCommand();
			cmdspace.setCommand("@_32@");
			_transCmds.add(cmdspace);
			// schedule the generated script to run one minute from now
			CliCommand cmdscript1 = new CliCommand();
			// The script runs in the background as the same user whose credentials opened the
			// session.
			cmdscript1.setCommand("script execute reloaddevice start after 00:01 user " + creds.getUserName() + " bg ");
			_transCmds.add(cmdscript1);
			CliCommand cmdscrproc = new CliCommand();
			// Afterwards only the transaction's error code and error parameters are read; no
			// command output is parsed.
			cmdscrproc.setCommand("sh sc p d");
			_transCmds.add(cmdscrproc);
			

			@SuppressWarnings("unused")
			long startTime = System.currentTimeMillis();

			OWBaseVector<ErrorPattern> _errPatterns = new OWBaseVector<ErrorPattern>(
					ErrorPattern.class);
			OWBaseVector<ErrorPattern> networkElementErrorPatterns = new OWBaseVector<ErrorPattern>(
					ErrorPattern.class);

			_transaction.setErrorPatterns(_errPatterns);

			_transaction.setCommands(_transCmds);

			// Unlike the call in getCLIResponse, this one passes the profile and the params map
			// that the login answers draw on.
			CliResponse _response = cliComm.configureDevice(profile,
					_transaction, params);
			// Any positive error code other than 8 logs the error parameters and returns -1. No
			// upgrade record or child job is created.
			if (!(_response.getErrorCode() <= 0) && _response.getErrorCode() != 8) {

				RCJobUtil.LogJobStatus(jobId, "FORCE10", 5, 1, _response.getErrorParams().toString());

				return -1;
			}
			RCJobUtil.LogJobStatus(jobId, "FORCE10", 2, 3, "Script scheduled to execute in 1 minute.");
			// get deployment notes

			String notes = (String)task.getUserData().readProperty("TASKDEF-1472671583481_Notes");
			// The child job is created before the code is checked, so the negative-code branch has
			// to close it.
			String childJobId = Jobs.createChild(jobId, "Upgrading MSS-IAP on Device.....");
			// Only 8 and codes of zero or below get past the check above. 8 and zero record the
			// upgrade against the child job; a negative code closes the child job as unsuccessful
			// and returns 1.
			if (_response.getErrorCode() == 8 || _response.getErrorCode() == 0) {
				RCJobUtil.LogJobStatus(jobId, "FORCE10", 2, 3, "Rebooting....................................");
				// create upgrade record
				upgRecServ.createUpgradeRecord(targetDevice.getOID(), "MSSIAP", notes, childJobId);
			} else {
				Jobs.close(childJobId , false);
				
				RCJobUtil.LogJobStatus(jobId, "FORCE10", 4, 2);
				return 1;
			}

			return 0;

		} catch (Exception ex) {			
		
			// Any exception is logged to the job and returns -1, the same value as a failed
			// configuration.
			RCJobUtil.LogJobStatus(jobId, "FORCE10", 5, 1, ex.getMessage());
			ex.printStackTrace();
			return -1;
		}
	}

	/**
	 * Wraps a value in single quotes so that the device shell passes it on literally.
	 */
	private static String shellQuote(String value) {
		// Each embedded single quote closes the quoting, adds an escaped quote and reopens it, so
		// it's becomes 'it'\''s'. A null value throws NullPointerException.
		return "'" + value.replace("'", "'\\''") + "'";
	}

	/**
	 * Nothing is prepared here; execute builds all its state on each call.
	 */
	@Override
	public void initialize(ITask57 task) throws Exception {

	}

	@Override
	public String preview(ITask57 task) throws Exception {
		return null;
	}

	/**
	 * Returning null reports no validation error for the task.
	 */
	@Override
	public IOWBCDTValidationError validate(ITask57 task) throws Exception {
		return null;
	}

	/**
	 * Returns null when the equipment lookup throws InvException; the caller then fails on first
	 * use and its catch returns -1.
	 */
	protected IEquipment56 getDevice(String targetOID) {
		// The manager is fetched from the factory on every call; this class keeps nothing between
		// calls.
		IEquipmentMgr57 eqpMgr = (IEquipmentMgr57) Factory
				.getInstance(IEquipmentMgr57.class);

		IEquipment56 eqp = null;
		try {
			eqp = eqpMgr.getTopLevelEquipment(targetOID);
		} catch (InvException e) {
			log.error("problem retrieving IEquipment56 instance for OID: "
					+ targetOID);
			log.error(e);
		}

		return eqp;
	}


	private ArrayList<String> getStacksFailedToUpgrade(CliCommunicator cliComm, Map<String, String> revisionMap, String jobId) throws Exception {
		ArrayList<String> stacks = new ArrayList<String>();
		ArrayList<String> osversionlist = getCLIResponse(cliComm, "show os-version");
		Pattern osSUPattern = Pattern
				.compile(".*stack-unit\\s+(\\d+).*MSS\\s+IAP\\s+(\\S+)\\s*"); 
		String _line = "";
		Matcher m = null;
		for(int i = 0 ; i<osversionlist.size(); i++) {
			String su = "";
			String osVer = "";
			_line = osversionlist.get(i).trim();
			log.error("Matching :" + _line);
			if ((m = osSUPattern.matcher(_line)).find()) {
				log.error("llooking at :"+_line);
				su = m.group(1).trim();
				osVer = m.group(2).trim();
				String revVer = revisionMap.get(su);
				RCJobUtil.LogJobStatus(jobId, "FORCE10", 2, 3, "Stack unit " + su + " is running " + " version " + revVer + " \n.Version in the FTOS OS in the stack is " +osVer);
				if(MiscUtil.compareVersions(revVer, osVer) < 0) {
					RCJobUtil.LogJobStatus(jobId, "FORCE10", 4, 3, "Upgrade failed on Stack unit " + su + ". Stack unit " + su + " is running " + " version " + revVer + " \n.CPLD in the FTOS OS in the stack is " +osVer);
					stacks.add(su);
				}else {
					RCJobUtil.LogJobStatus(jobId, "FORCE10", 2, 3, "Stack unit " + su + " is running CPLD version " + revVer + " \n.CPLD in the FTOS OS in the stack is " +osVer);
				}
			}
		}
		return stacks;
	}
	
	/**
	 * Sends one command in a fresh session with a timeout factor of 10 and returns the response
	 * lines. A positive error code becomes an Exception carrying the error parameters. The catch
	 * logs and rethrows it, so the failure reaches execute's catch, which returns -1.
	 */
	@SuppressWarnings("unchecked")
	public ArrayList<String> getCLIResponse(CliCommunicator cliComm, String pCommand) throws Exception {

		ArrayList<String> _results = new ArrayList<String>();

		try {// Build the transaction
			CliTransaction _transaction = new CliTransaction();
			_transaction.setUseNewSession(true);
			OWBaseVector<CliCommand> _transCmds = new OWBaseVector<CliCommand>(CliCommand.class);
			CliCommand _cmd = new CliCommand();
			_cmd.setCommand(pCommand);
			_cmd.setTimeoutFactor(10);
			_transCmds.add(_cmd);

			OWBaseVector<ErrorPattern> _errPatterns = new OWBaseVector<ErrorPattern>(ErrorPattern.class);
			OWBaseVector<ErrorPattern> networkElementErrorPatterns = new OWBaseVector<ErrorPattern>(
					ErrorPattern.class);

			_transaction.setErrorPatterns(_errPatterns);

			_transaction.setCommands(_transCmds);

			CliResponse _response = cliComm.configureDevice(_transaction);

			if (!(_response.getErrorCode() <= 0)) {
				throw new Exception(_response.getErrorParams().toString());
			}
			// Callers trim each line themselves before matching.
			_results = _response.getResponse().getCollection();
		} catch (Exception _e) {
			log.error("Could not get interface information :"+_e.getMessage());
			throw _e;
		}
		return _results;
	}

	/**
	 * Builds a comma-separated interface list from show ip interface brief lines that have
	 * "Manual" after the first two fields, skipping lines containing "channel". ManagementEthernet
	 * and fortyGigE ports are appended one by one as soon as they are seen. Other categories are
	 * merged into a range from the first to the last port while consecutive lines share the
	 * category. For TenGigabitEthernet 0/0, TenGigabitEthernet 0/1 and fortyGigE 0/48, the result
	 * is "fortyGigE 0/48, TenGigabitEthernet 0/0-0/1".
	 */
	private String  getShutdownGroups(CliCommunicator cliComm) throws Exception {
		ArrayList<String> portlist = getCLIResponse(cliComm, "show ip interface brief");
		String _line = "";
		Pattern patternPort = Pattern
				.compile("^(\\S+)\\s+(\\S+).*Manual.*"); 
		Matcher m = null;
		String shutdownGrp ="";
		boolean first = true;
		String runningcategory="";
		String minPort="";
		String maxPort="";
		for(int i = 0 ; i<portlist.size(); i++) {
			_line = portlist.get(i).trim();
			if(_line.contains("channel")) continue;
			log.error("Matching :" + _line);
			if ((m = patternPort.matcher(_line)).find()) {
				log.error("llooking at :"+_line);
				String category = m.group(1).trim();
				String portNumber = m.group(2).trim();
				if(category.contains("ManagementEthernet") || category.contains("fortyGigE")) {
					if(first) {
						shutdownGrp += category + " " + portNumber;
						first = false;
					}else {
						shutdownGrp +=", "+category + " " + portNumber;
					}
					continue;
				}
				// A category already running only moves maxPort; a merged category that comes back
				// after a different merged category starts a new entry.
				if(category.equals(runningcategory)) {
					maxPort=portNumber;
				}else {
					int pp = maxPort.indexOf("/");
					// While first is still true nothing has been written, so plain assignment is
					// used; runningcategory is empty only on the first merged line, which writes
					// nothing.
					if(first) {
						if(runningcategory.length()>0) {
							if (minPort.equals(maxPort)) {
								shutdownGrp = runningcategory + " " + minPort;
							}else
								shutdownGrp = runningcategory + " " + minPort +"-"+maxPort;
							first = false;
						}
					}else if(runningcategory.length()>0) {
						if (minPort.equals(maxPort))
							shutdownGrp += ", " + runningcategory + " " + minPort;
						else
							shutdownGrp += ", " + runningcategory + " " + minPort +"-"+maxPort;
					}
					runningcategory=category;
					minPort = portNumber;
					maxPort = portNumber;
				}
			}
				log.error("No match");
		}
		int pp = maxPort.indexOf("/");
		// Writes the last pending range, with first deciding whether a comma goes before it; if no
		// line matched, the method returns "".
		if (runningcategory.length()>0) {
			if (minPort.equals(maxPort))
				shutdownGrp += (first ? "" : ", ") + runningcategory + " " + minPort;
			else
				shutdownGrp += (first ? "" : ", ") + runningcategory + " " + minPort +"-"+maxPort;
		}


		return shutdownGrp;
	}
	/**
	 * Walks show revision lines. A "--  Stack unit N  --" header, with exactly two spaces on each
	 * side, sets the current unit, and a later line with "MSS IAP :" stores the first token after
	 * the colon under that unit. A value seen before any header is stored under "", and a second
	 * value for the same unit replaces the first.
	 */
	private Map<String, String> getRevisionMap(CliCommunicator cliComm) throws Exception {
		ArrayList<String> revisionlist = getCLIResponse(cliComm, "show revision");
		Pattern stackUnitPattern = Pattern
				.compile("--  Stack unit (\\d+)  --"); 
		Pattern cpldVersion = Pattern
				.compile(".*\\s+MSS\\s+IAP\\s+:\\s+(\\S+).*");
		String _line = "";
		Matcher m = null;
		Matcher n = null;
		String stackUnit="";
		Map<String, String>  revisionMap = new HashMap<String, String>();
		for(int i = 0 ; i<revisionlist.size(); i++) {
			_line = revisionlist.get(i).trim();
			log.error("Matching :" + _line);
			String cpld = "";
			// The header is tested first, so a header line is never read as a version line.
			if ((m = stackUnitPattern.matcher(_line)).find()) {
				stackUnit = m.group(1).trim();
				log.error("llooking at :" + _line + " found " + stackUnit);
			} else  if((n = cpldVersion.matcher(_line)).find()) {
				log.error("storing at :"+_line);
				// The value is kept as text for compareVersions.
				cpld = n.group(1);
				revisionMap.put(stackUnit, cpld);
			}
		}
		log.error("revision Map :" + revisionMap.toString());
		return revisionMap;
		
	}	
	/**
	 * Lists units from show os-version lines that have "stack-unit" and a number, then "MSS IAP"
	 * and a version token; the number is looked up in revisionMap and compared with the token.
	 * With map {"1": "4.2"} and a stack-unit 1 line showing MSS IAP 4.3, "1" is listed, since the
	 * running version ranks below the one the OS carries.
	 */
	private ArrayList<String> getStacksToUpgrade(CliCommunicator cliComm, Map<String, String> revisionMap, String jobId) throws Exception {
		log.error("Getting stacks to upgarde...");
		log.error("revision Map :" + revisionMap.toString());
		// Units are listed in output order, and a unit matched on two lines is listed twice.
		ArrayList<String> stacks = new ArrayList<String>();
		ArrayList<String> osversionlist = getCLIResponse(cliComm, "show os-version");
		Pattern osSUPattern = Pattern
				.compile(".*stack-unit\\s+(\\d+).*MSS\\s+IAP\\s+(\\S+)\\s*"); 
		String _line = "";
		Matcher m = null;
		for(int i = 0 ; i<osversionlist.size(); i++) {
			String su = "";
			String osVer = "";
			_line = osversionlist.get(i).trim();
			log.error("Matching :" + _line);
			if ((m = osSUPattern.matcher(_line)).find()) {
				log.error("llooking at :"+_line);
				su = m.group(1).trim();
				osVer = m.group(2).trim();
				// A stack unit that appears in show os-version but has no entry in revisionMap
				// makes get return null. compareVersions throws NullPointerException on it, and
				// execute's catch then returns -1.
				String revVer = revisionMap.get(su);
				RCJobUtil.LogJobStatus(jobId, "FORCE10", 2, 3, "Stack unit " + su + " is running MSS-IAP version " + revVer + " \n.MSS-IAP in the FTOS OS in the stack is " +osVer);
				// Versions are compared part by part, so "1.10" ranks above "1.9".
				// With the alwaysupgrade property set to "true", every matched stack unit is
				// listed whatever its versions.
				if(MiscUtil.compareVersions(revVer, osVer) < 0 || System.getProperty("com.obviro.devicedriver.force10.alwaysupgrade","false").equals("true")) {
					stacks.add(su);
				}
			}
		}
		return stacks;
	}
	


	/**
	 * Fetch the CLI credentials for login to the device
	 * 
	 * @param targetDevice
	 * @throws AuthenticationException 
	 */
	private void getCredentials(IEquipment56 targetDevice) throws AuthenticationException  {

		try {
			if (log.isDebugEnabled())
				log.debug("getCredentials: " + targetDevice.getClass().getName());

			// A credentials object of another type makes the cast throw ClassCastException, which
			// this method does not catch and which reaches execute's catch.
			creds =  (CLIEquipmentCredentialsNPC) targetDevice
				.getCredentials(1);

			if (creds == null) {
				log.warn("No CLI credentials found for "
						+ targetDevice.getName());
				throw new AuthenticationException("No Credentials were found");
			}
		} catch (AuthenticationException e) {
			// Both the missing-credentials case above and any AuthenticationException raised in
			// the try end here; each is logged with the device name and rethrown unchanged.
			log.warn("Problem getting credentials for "
					+ targetDevice.getName() + "; " + e.getMessage());
			if (log.isDebugEnabled())
				e.printStackTrace();
			throw e;
		} 
	}


}
