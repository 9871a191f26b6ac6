/*
 * Runnable task that, on a device whose firmware version string contains 9.10 or 9.11, picks the
 * stack units whose running MSS FPGA version compares below the one listed by show os-version,
 * then writes and schedules an on-device shell script that shuts interfaces, upgrades those units
 * and reloads. execute drives the flow: it builds the revision map, passes it to the stack
 * selection, builds an interface group from show ip interface brief, loads credentials into the
 * creds field, and sends a single transaction that writes both scripts and schedules one of them.
 * Each device query runs through getCLIResponse in its own session. A sent script leads to a child
 * job and an upgrade record and returns 0; a failed send returns 1, and any exception returns -1.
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

/**
 * Holds the credentials in a field between getCredentials and execute, so one instance serves one
 * run at a time.
 */
public class VerifyUpgradeMSSFPGA implements IRunnableTask57 {
	private Logger log = Logger.getLogger(getClass());
	private CLIEquipmentCredentialsNPC creds;
	/**
	 * Writes the upgrade record that links the device to the child job once the script is
	 * scheduled.
	 */
	UpgradeRecordService upgRecServ = new UpgradeRecordService();
	
	public int execute(ITask57 task, String jobID) throws Exception {
		try {
			IEquipment56 targetDevice = getDevice(task.getTargetOID());
			// Matches by substring, so any version text containing either value qualifies, for
			// example 9.10(0.0). If getDevice returned null, this call throws and the catch below
			// returns -1.
			if (targetDevice.getFirmwareVersion() != null
					&& (targetDevice.getFirmwareVersion().indexOf("9.10") >= 0 
					|| targetDevice.getFirmwareVersion().indexOf("9.11") >= 0))
			{
				//Generate and schedule script
				Profile profile = ProfileCache.getInstance().getProfile("FORCE10");

				// get command communicator
				CliCommunicator cliComm = new CliCommunicator(targetDevice, jobID);
				RCJobUtil.LogJobStatus(jobID, "FORCE10", 2, 3, "Checking version on the stack");
				// The map must be built before stack selection, which looks up each unit's running
				// version in it.
				Map<String , String> revisionMap = getRevisionMap(cliComm);
				RCJobUtil.LogJobStatus(jobID, "FORCE10", 2, 3, "Checking for stacks to upgrade");
				ArrayList<String> stacks = getStacksToUpgrade(cliComm, revisionMap, jobID);
				// An empty list means no unit needs an upgrade. With the always-upgrade property
				// set to true, every matched unit is already in the list, so the list is empty
				// here only if show os-version gave no matching lines.
				if(stacks.size() == 0){
					if( System.getProperty ( "com.obviro.devicedriver.force10.alwaysupgrade", "false" ).equals ( "true" ) ){
						RCJobUtil.LogJobStatus(jobID, "FORCE10", 2, 3, "Verified that all stacks have MSS-FPGA version that match the firmware.Proceeding with upgrade as 'Upgrade Always' property is set.");
					} else{
						RCJobUtil.LogJobStatus(jobID, "FORCE10", 2, 3, "Verified that all stacks have MSS-FPGA version that match the firmware.No MSS-FPGA upgrade performed.");
						return 0;
					}
				}
				RCJobUtil.LogJobStatus(jobID, "FORCE10", 2, 3, "Identified following stacks to upgrade " + stacks.toString());
				RCJobUtil.LogJobStatus(jobID, "FORCE10", 2, 3, "Getting list of interfaces to shutdown");
				String shutdownGroup = getShutdownGroups(cliComm);
				RCJobUtil.LogJobStatus(jobID, "FORCE10", 2, 3, "Generating and scheduling script to upgrade ");
				// Must run before creds is read below; it throws AuthenticationException when the
				// device has no CLI credentials.
				getCredentials( targetDevice);
				CliTransaction _transaction = new CliTransaction();
				Map<String, String> params = new HashMap<String, String>();
				// These keys match the @USER_NAME@ and @PASSWORD@ answers given to the login and
				// password prompts below.
				params.put("USER_NAME",creds.getUserName());
				params.put("PASSWORD", creds.getPassword());
				_transaction.setUseNewSession(true);
				OWBaseVector<CliCommand> _transCmds = new OWBaseVector<CliCommand>(CliCommand.class);
				OWBaseVector<ContinuePattern> continuePatterns = new OWBaseVector<ContinuePattern>(ContinuePattern.class);
				ContinuePattern loginPattern = new ContinuePattern();
				// The login and password prompts that starting the shell may raise are answered
				// through these patterns; ".*ssword.*" matches both Password and password.
				loginPattern.setPattern(".*login.*");
				loginPattern.setAnswer("@USER_NAME@");
				ContinuePattern passwordPattern = new ContinuePattern();
				passwordPattern.setPattern(".*ssword.*");
				passwordPattern.setAnswer("@PASSWORD@");
				continuePatterns.add(loginPattern);
				continuePatterns.add(passwordPattern);
				CliCommand _cmd = new CliCommand();
				_cmd.setCommand("start shell");
				// Each shell command waits for a prompt that ends in a literal dollar sign.
				_cmd.setPromptPattern(".*\\$$");
				_cmd.setContinuePrompts(continuePatterns);
				_transCmds.add(_cmd);
				
				//Now create a macro which will shutdown interfaces
				CliCommand _cmdconfig = new CliCommand();
				// A single > truncates the file, so this line must come first; later lines append
				// with >>.
				_cmdconfig.setCommand ("echo \"config\" > /usr/pkg/ss-scripts/shutdowninterface");
				_cmdconfig.setPromptPattern(".*\\$$");
				_transCmds.add(_cmdconfig);
				CliCommand _cmdInterfaces = new CliCommand();
				// The group text is escaped once because it passes through the shell only once,
				// when echo writes it into the file.
				_cmdInterfaces.setCommand ("echo \"interface group " + quoteForShell(shutdownGroup)
						+ "\" >> /usr/pkg/ss-scripts/shutdowninterface");
				_cmdInterfaces.setPromptPattern(".*\\$$");
				_transCmds.add(_cmdInterfaces);
				CliCommand _cmdshutdown = new CliCommand();
				_cmdshutdown.setCommand ("echo \"shutdown\" >> /usr/pkg/ss-scripts/shutdowninterface");
				_cmdshutdown.setPromptPattern(".*\\$$");
				_transCmds.add(_cmdshutdown);
				CliCommand _cmdCfgExit = new CliCommand();
				_cmdCfgExit.setCommand ("echo \"exit\" >> /usr/pkg/ss-scripts/shutdowninterface");
				_cmdCfgExit.setPromptPattern(".*\\$$");
				_transCmds.add(_cmdCfgExit);
				
				//write the reload script and schedule it to execute after 1 min
				CliCommand _cmdEnv = new CliCommand();
				_cmdEnv.setPromptPattern(".*\\$$");
				// Starts the reload script afresh, so nothing from an earlier run is left in it.
				_cmdEnv.setCommand("echo \"#!/usr/bin/env sh\" > /usr/pkg/ss-scripts/reloaddevice");
				_transCmds.add(_cmdEnv);
					
				//check for enable password
				String enablePass = creds.getEnablePassword();
				// The enable steps are written only for a non-empty enable password; otherwise the
				// script goes straight to the interface shutdown.
				if (enablePass != null && enablePass.length() > 0) {
					CliCommand cmdEnable = new CliCommand();
					cmdEnable.setPromptPattern(".*\\$$");
					// Each script line is produced by echo with its inner quotes escaped, so the
					// file receives clido -r "enable".
					cmdEnable.setCommand("echo \"clido -r \\\"enable\\\"\" >> /usr/pkg/ss-scripts/reloaddevice");
					_transCmds.add(cmdEnable); 
					
					CliCommand cmdpasswait = new CliCommand();
					cmdpasswait.setPromptPattern(".*\\$$");
					cmdpasswait.setCommand("echo \""+ "sleep 1" +"\" >> /usr/pkg/ss-scripts/reloaddevice");
					_transCmds.add(cmdpasswait); 

					CliCommand cmdEnablePass = new CliCommand();
					cmdEnablePass.setPromptPattern(".*\\$$");
					// The password passes through the shell twice, once when echo writes it and
					// again when the script runs, so it is escaped twice. For a$b, the inner pass
					// gives a\$b and the outer pass gives a\\\$b inside \"…\"; echo then writes
					// clido  "a\$b", and running the script passes a$b.
					cmdEnablePass.setCommand("echo \"" + quoteForShell("clido  \"" + quoteForShell(enablePass) + "\"") + "\" >> /usr/pkg/ss-scripts/reloaddevice");
					_transCmds.add(cmdEnablePass);
				}
				CliCommand cmdDellSh = new CliCommand();
				cmdDellSh.setPromptPattern(".*\\$$");
				// Places the interface shutdown in the reload script ahead of the unit upgrades
				// and the reload.
				cmdDellSh.setCommand("echo \"dellsh /usr/pkg/ss-scripts/shutdowninterface\" >> /usr/pkg/ss-scripts/reloaddevice");
				_transCmds.add(cmdDellSh);

				//upgrade MSS firmware
				for(int i=0;i<stacks.size();i++){
					// Unit numbers come from a digits-only regex group, so they are inserted
					// without escaping.
					String stack = stacks.get(i).trim();
					CliCommand cmdStackUpgradeV = new CliCommand();
					cmdStackUpgradeV.setPromptPattern(".*\\$$");
					// For unit 1, the file receives clido -r "upgrade mss-fpga-image stack 1
					// booted", followed by a two-second pause and a yes answer.
					cmdStackUpgradeV.setCommand("echo \"clido -r \\\"upgrade mss-fpga-image stack "+stack+" booted\\\"\" >> /usr/pkg/ss-scripts/reloaddevice");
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
				//reset the system
				CliCommand cmdPC = new CliCommand();
				cmdPC.setPromptPattern(".*\\$$");
				// Comes after every unit's upgrade lines, so the reload runs last. The answers
				// that follow are written in the order no, then yes, with pauses between them.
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
				// The script is made executable by its owner before it is scheduled.
				cmdwash.setCommand("chmod 700 /usr/pkg/ss-scripts/reloaddevice");
				_transCmds.add(cmdwash);
				
				CliCommand cmdexit = new CliCommand();
				// Leaves the shell opened by start shell; the commands after this one set no
				// prompt pattern.
				cmdexit.setCommand("exit");
				_transCmds.add(cmdexit);
				
				CliCommand cmdspace = new CliCommand();
				cmdspace.setCommand("@_32@");
				_transCmds.add(cmdspace);
				
				CliCommand cmdscript1 = new CliCommand();
				// The one-minute delay lets this session finish before the script starts shutting
				// interfaces and reloading.
				cmdscript1.setCommand("script execute reloaddevice start after 00:01 user " + creds.getUserName() + " bg ");
				_transCmds.add(cmdscript1);
				
				CliCommand cmdscrproc = new CliCommand();
				cmdscrproc.setCommand("sh sc p d");
				_transCmds.add(cmdscrproc);
				
				final long _STARTTIME = System.currentTimeMillis();	
				 
			    // commands that require error handling, by default these will be checked each command issued from CliTransaction.configureDevice 
			    OWBaseVector<ErrorPattern> _errPatterns = new OWBaseVector<ErrorPattern>(ErrorPattern.class);
			    
			    OWBaseVector<ErrorPattern> _postRcmdErrPatterns = new OWBaseVector<ErrorPattern>(ErrorPattern.class);
			   
			    _transaction.setErrorPatterns(_errPatterns);
		         _transaction.setCommands(_transCmds);
			    // Sends every command above as one transaction in a new session, with the profile
			    // and the credential map.
			    CliResponse _response = cliComm.configureDevice(profile, _transaction, params);
				
				RCJobUtil.LogJobStatus(jobID, "FORCE10", 2, 3, "Script scheduled to execute in 1 minute.");
				//Schedule resource to upgrade module
				
				String notes = (String) task.getUserData().readProperty("TASKDEF-1472671583481_Notes");
				// The child job is created before the result is known. It is closed as failed on
				// the error path; on success it is left open and its id goes into the upgrade
				// record.
				String childJobId = Jobs.createChild(jobID,
						"Upgrading MSS-FPGA on Device.....");
				// Error codes 0 and 8 both count as a successful send.
				if(_response.getErrorCode() == 8 || _response.getErrorCode() == 0){
					RCJobUtil.LogJobStatus(jobID, "FORCE10", 2, 3, "Rebooting....................................");
					upgRecServ.createUpgradeRecord(targetDevice.getOID(),"MSSFPGA",notes,childJobId);				
					return 0;
				} else {
					Jobs.close(childJobId, false);
					RCJobUtil.LogJobStatus(jobID, "FORCE10", 4, 2);
					return 1;
				}	
			}else
			{
				// Unsupported firmware ends the task with 0, having run nothing on the device.
				RCJobUtil.LogJobStatus(jobID, "FORCE10", 4, 2, null);
				return 0;
			}
		} catch (Exception e) {
			// Any exception is logged as status 5 and the task returns -1.
			RCJobUtil.LogJobStatus(jobID, "FORCE10", 5, 1, e.getMessage());
			e.printStackTrace();
			return -1;
		}

	}

	/**
	 * Escapes a value so that it is taken literally inside a double-quoted shell string.
	 */
	private static String quoteForShell(String value) {
		// The extra capacity only leaves room for a few escape characters.
		StringBuilder sb = new StringBuilder(value.length() + 8);
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			// Escapes the four characters that keep special meaning inside double quotes:
			// backslash, double quote, dollar sign and backtick. For example, a"b becomes a\"b.
			if (c == '\\' || c == '"' || c == '$' || c == '`') {
				sb.append('\\');
			}
			sb.append(c);
		}
		return sb.toString();
	}

	@Override
	public void initialize(ITask57 arg0) throws Exception {

	}

	@Override
	public String preview(ITask57 arg0) throws Exception {
		// Gives no preview text.
		return null;
	}

	@Override
	public IOWBCDTValidationError validate(ITask57 arg0) throws Exception {
		// Reports no validation error, so every task passes validation.
		return null;
	}
	protected IEquipment56 getDevice(String targetOID)
	{
		// Resolves the equipment manager through the binder factory on each call.
		IEquipmentMgr57 eqpMgr = (IEquipmentMgr57) Factory.getInstance(IEquipmentMgr57.class);
		IEquipment56 eqp = null;
		try
		{
			eqp = eqpMgr.getTopLevelEquipment(targetOID);
		}
		catch(InvException e)
		{
			log.error("problem retrieving IEquipment56 instance for OID: " + targetOID);
			log.error(e);
			// Returns null instead of throwing, so the caller has to cope with a missing device.
			return null;
		}
		
		return eqp;
	}
	/**
	 * Runs one command in a new session and returns its output lines. Any failure, including an
	 * error code from the device, is logged and rethrown.
	 */
	public ArrayList<String> getCLIResponse(CliCommunicator cliComm, String pCommand) throws Exception
	{
		ArrayList<String> _results = new ArrayList<String>();
		try {
		    	// A new session per query keeps each command's output apart from other
		    	// transactions.
		    	CliTransaction _transaction = new CliTransaction();
				_transaction.setUseNewSession(true);
			    OWBaseVector<CliCommand> _transCmds = new OWBaseVector<CliCommand>(CliCommand.class);
			    CliCommand _cmd = new CliCommand();
			    _cmd.setCommand(pCommand);
			    _cmd.setTimeoutFactor(10);
			    _transCmds.add(_cmd);
			    
			    OWBaseVector<ErrorPattern> _errPatterns = new OWBaseVector<ErrorPattern>(
						ErrorPattern.class);		 
				OWBaseVector<ErrorPattern> _postRcmdErrPatterns = new OWBaseVector<ErrorPattern>(
						ErrorPattern.class);
				_transaction.setErrorPatterns(_errPatterns);
				_transaction.setCommands(_transCmds);
			    // Unlike execute, this call passes no profile and no parameter map.
			    CliResponse _response = cliComm.configureDevice(_transaction);
			    // Any positive error code becomes an exception carrying the error parameters,
			    // which the catch below logs and rethrows to the caller.
			    if (_response.getErrorCode() > 0) {
			    	throw new Exception(_response.getErrorParams().toString());
			    }
			    // Extract the response lines
			    _results = _response.getResponse().getCollection();
		    } catch (Exception _e) {
		    	log.error("Could not get interface information :"+_e.getMessage());
		    	throw _e;
		    }
		    return _results;		
	
	}

	private String getShutdownGroups(CliCommunicator cliComm) throws Exception {
		// Builds a comma-separated interface list from lines that contain Manual, grouping runs of
		// the same interface type into ranges.
		ArrayList<String> portlist = getCLIResponse(cliComm,"show ip interface brief");
		String _line = ""; 
		Pattern patternPort = Pattern.compile("^(\\S+)\\s+(\\S+).*Manual.*");
		Matcher m = null;
		String shutdownGrp = "";
		boolean first = true;
		String runningcategory="";
		String minPort="";
		String maxPort="";
		for (int i = 0; i < portlist.size(); i++) {
			 _line = portlist.get(i).trim();
			 // Lines containing channel are skipped entirely.
			 if(!_line.contains("channel")){
				 log.error("Matching :"+_line);
				 if ((m = patternPort.matcher(_line)).find()) {
					 log.error("llooking at :"+_line);
					 String category = m.group(1).trim();
					 String portNumber = m.group(2).trim();
					 // ManagementEthernet and fortyGigE ports are listed one by one and never join
					 // a range.
					 if(category.contains("ManagementEthernet") || category.contains("fortyGigE")){
						 if(shutdownGrp.length() == 0){
							 shutdownGrp = shutdownGrp + category +" "+portNumber;
						 }else{
							 shutdownGrp = shutdownGrp + ", " + category +" "+portNumber;
						 }
						 continue;
					 }				 	
					 // A run of lines of the same type keeps its first port as the start and its
					 // latest port as the end; the ports in between are not checked for gaps.
					 if(category.equals(runningcategory)){
						 maxPort = portNumber;
					 } else{
						 // When the type changes, the previous run is flushed as "type start" or
						 // "type start-end", and a new run starts at this port. At the first
						 // change there is no run yet, so nothing is flushed.
						 int slotIdx = maxPort.indexOf("/");
						 if(first){
							 if(runningcategory.length() > 0){
								 if(minPort.equals(maxPort)){
									 // The first flush adds a separator only if single ports were
									 // already listed; every later flush always prefixes ", ".
									 shutdownGrp = (shutdownGrp.length() > 0 ? shutdownGrp + ", " : "") + runningcategory + " " +minPort;
								 } else{
									 shutdownGrp = (shutdownGrp.length() > 0 ? shutdownGrp + ", " : "") + runningcategory + " " +minPort +"-"+maxPort;
								 }
								 first = false;
							 }
						 }else{
							 if(minPort.equals(maxPort)){
								 shutdownGrp = shutdownGrp + ", " +runningcategory + " " +minPort;
							 } else{
								 shutdownGrp = shutdownGrp + ", " +runningcategory + " " +minPort +"-"+maxPort;
							 }
						 }
						 runningcategory = category;
						 minPort=portNumber;
						 maxPort=portNumber;
					 }
				 }
				 log.error("No match");
			 }
		}
		// Flushes the final run. For TenGigabitEthernet 0/0, 0/1 and 0/2 followed by fortyGigE
		// 0/48, the result is "fortyGigE 0/48, TenGigabitEthernet 0/0-0/2". With no matching lines
		// the result is empty.
		int slotIdx = maxPort.indexOf("/");
		if(runningcategory.length() > 0){
		if(minPort.equals(maxPort)){
			 shutdownGrp = shutdownGrp + (shutdownGrp.length() > 0 ? ", " : "") + runningcategory + " " +minPort;
		 } else{
			 shutdownGrp = shutdownGrp + (shutdownGrp.length() > 0 ? ", " : "") + runningcategory + " " +minPort +"-"+maxPort;
		 }
		}
		return shutdownGrp;
	}
	private Map<String , String> getRevisionMap(CliCommunicator cliComm)
	throws Exception {
		// Maps each stack unit number to the MSS FPGA version read from show revision.
		ArrayList<String> revisionlist = getCLIResponse(cliComm,"show revision");
		// A header line sets the current unit, and later version lines are stored under that unit.
		Pattern stackUnitPattern = Pattern.compile("--  Stack unit (\\d+)  --");
		// The line is trimmed first, so the MSS label must follow other text on the line to match.
		// A version line that appears before any header is stored under the empty key, and a
		// repeated unit keeps its last value.
		Pattern cpldVersion = Pattern.compile(".*\\s+MSS\\s+FPGA\\s+:\\s+(\\S+).*");
		String _line = ""; 
		Matcher m = null;
		Matcher n = null;
		String stackUnit="";
		Map<String , String> revisionMap = new HashMap<String, String>();
		for (int i = 0; i < revisionlist.size(); i++) {
			 _line = revisionlist.get(i).trim();
			 log.error("Matching :"+_line);
			 String cpld = "";
			 if((m = stackUnitPattern.matcher(_line)).find()){
				 log.error("llooking at :"+_line);
				 stackUnit = m.group(1).trim();
			 }else if((n = cpldVersion.matcher(_line)).find()){
				 // Versions are held as text and compared part by part, so "2.10" ranks above
				 // 2.5.
				 cpld = n.group(1);
				 revisionMap.put(stackUnit, cpld);
				 log.error("RevisionMap:"+revisionMap.toString());
			 }
		}
		return revisionMap;
	}
	/**
	 * Rechecks show os-version against the revision map and collects the units whose running
	 * version still compares below the listed one, logging each of them as a failed upgrade.
	 */
	private ArrayList<String> getStacksFailedToUpgrade(CliCommunicator cliComm, Map<String, String> revisionMap, String jobId) throws Exception {
		ArrayList<String> stacks = new ArrayList<String>();
		ArrayList<String> osversionlist = getCLIResponse(cliComm,"show os-version");
		// The greedy .* means the version is taken from the token after the last MSS FPGA on the
		// line.
		Pattern osSUPattern = Pattern.compile(".*stack-unit\\s+(\\d+).*MSS\\s+FPGA\\s+(\\S+)\\s*");
		String _line = ""; 
		Matcher m = null;
		for (int i = 0; i < osversionlist.size(); i++) {
			String su="";
			String osVer = "";
			 _line = osversionlist.get(i).trim();
			 log.error("Matching :"+_line);
			 if((m = osSUPattern.matcher(_line)).find()){
				 log.error("llooking at :"+_line);
				 su = m.group(1).trim();
				 osVer = m.group(2).trim();
				 String revVer = revisionMap.get(su); 
				 RCJobUtil.LogJobStatus(jobId, "FORCE10", 2, 3, "Stack unit " + su +" is running  version "+ revVer +" \n.Version in the FTOS OS in the stack is " + osVer);
				 if(MiscUtil.compareVersions(revVer, osVer) < 0){
					 RCJobUtil.LogJobStatus(jobId, "FORCE10", 4, 3, "Upgrade failed on Stack unit " + su +". Stack unit " + su +" is running  version "+ revVer +" \n.CPLD in the FTOS OS in the stack is " + osVer);
					 stacks.add(su);
				 }else
				 {
					 RCJobUtil.LogJobStatus(jobId, "FORCE10", 2, 3, "Stack unit " + su +" is running CPLD version "+ revVer +" \n.CPLD in the FTOS OS in the stack is " + osVer);					 
				 }
			 }				 
		}
		return stacks;
	}
	/**
	 * Each matching show os-version line names a unit and its listed version. The unit is chosen
	 * when its running version from the map compares below the listed one, or for every matching
	 * line when the always-upgrade property is true.
	 */
	private ArrayList<String> getStacksToUpgrade(CliCommunicator cliComm, Map<String, String> revisionMap, String jobId) throws Exception {
		log.error("Getting stacks to upgarde...");
		ArrayList<String> stacks = new ArrayList<String>();
		ArrayList<String> osversionlist = getCLIResponse(cliComm,"show os-version");
		Pattern osSUPattern = Pattern.compile(".*stack-unit\\s+(\\d+).*MSS\\s+FPGA\\s+(\\S+)\\s*");
		String _line = ""; 
		Matcher m = null;
		for (int i = 0; i < osversionlist.size(); i++) {
			String su="";
			String osVer = "";
			 _line = osversionlist.get(i).trim();
			 log.error("Matching :"+_line);
			 if((m = osSUPattern.matcher(_line)).find()){
				 log.error("llooking at :"+_line);
				 su = m.group(1).trim();
				 osVer = m.group(2).trim();
				 log.error("looking in map for :"+su);
				 // A unit missing from revisionMap gives null, on which compareVersions throws
				 // NullPointerException, which ends execute in its catch.
				 String revVer = revisionMap.get(su); 
				 RCJobUtil.LogJobStatus(jobId, "FORCE10", 2, 3, "Stack unit " + su +" is running MSS-FPGA version "+ revVer +" \n.MSS-FPGA in the FTOS OS in the stack is " + osVer);
				 if(MiscUtil.compareVersions(revVer, osVer) < 0 || System.getProperty ( "com.obviro.devicedriver.force10.alwaysupgrade", "false" ).equals ( "true" )){
					 stacks.add(su);
				 }					 
			 }				 
		}
		return stacks;
	}
	private void getCredentials( IEquipment56 targetDevice )
	throws AuthenticationException
	{
	try
	{
	if( log.isDebugEnabled() )
	{
	log.debug( "getCredentials: " + targetDevice.getClass().getName() );
	}
	// Fetches the CLI credentials and stores them in the creds field for execute to read.
	creds = ( CLIEquipmentCredentialsNPC )targetDevice.getCredentials( 1 );
	if( creds == null )
	{
	String errMsg = "No CLI credentials found for " + targetDevice.getName();
	log.warn( errMsg );
	// A missing credential object is turned into AuthenticationException so it follows the same
	// logging path as a failed lookup.
	throw new AuthenticationException( "No Credentials were found" );
	}
	}
	catch( AuthenticationException e )
	{
	String errMsg = "Problem getting credentials for " + targetDevice.getName() + "; " + e.getMessage();
	log.warn( errMsg );
	if( log.isDebugEnabled() )
	{
	e.printStackTrace();
	}
	// The exception is rethrown after logging, so execute ends in its catch and returns -1.
	throw e;
	}
	}
	
}
