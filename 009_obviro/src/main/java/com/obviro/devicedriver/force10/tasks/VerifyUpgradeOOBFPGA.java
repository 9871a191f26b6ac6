/*
 * Schedules an OOB-FPGA upgrade and reload on a switch stack whose firmware version contains 9.10
 * or 9.11. execute reads the running OOB-FPGA version of each stack unit from show revision and
 * the version bundled with the OS from show os-version, and keeps the units whose running version
 * is older. It then builds a port group from show ip interface brief and opens a shell in one CLI
 * transaction. There it writes two shell scripts: one shuts the group down, and the other runs it,
 * upgrades each unit and reloads. The second script is scheduled to start after one minute. Each
 * read runs in its own new session through getCLIResponse, and getCredentials must run before the
 * transaction is built because it fills the creds field that execute reads.
 */
package com.obviro.devicedriver.force10.tasks;

import RedCell.RCJobUtil;

import com.obviro.common.binder.Factory;
import com.obviro.core.buscomp.interfaces.IOWBCDTValidationError;
import com.obviro.devicedriver.base.cli.CliCommunicator;
import com.obviro.devicedriver.base.profile.ProfileCache;
import com.obviro.devicedriver.base.util.MiscUtil;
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
 * Force10 Upgrade Task
 */
public class VerifyUpgradeOOBFPGA implements IRunnableTask57 {

	private Logger log = Logger.getLogger(getClass());

	/**
	 * Set by getCredentials and read by execute for the login answers, the enable password and the
	 * script user; it holds the credentials of the last device handled by this instance.
	 */
	private CLIEquipmentCredentialsNPC creds;
	
	
	/**
	 * Returns 0 when the device is skipped, when no unit needs an upgrade, or when the script was
	 * scheduled, and -1 when the final transaction reports an error or any step throws.
	 */
	public int execute(ITask57 task, String jobId) throws Exception {
			try {
				IEquipment56 targetDevice = getDevice(task.getTargetOID());
				//Check version
				
				if (targetDevice.getFirmwareVersion() == null ||
					(targetDevice.getFirmwareVersion().indexOf("9.10") < 0 && 
					 targetDevice.getFirmwareVersion().indexOf("9.11") < 0)){
					// Firmware versions are matched as substrings, so a version such as 9.10(0.1)
					// passes, while a null or other version ends the task here with 0 and nothing
					// is sent to the device.
					RCJobUtil.LogJobStatus(jobId, "FORCE10", 4, 2, null);
					return 0;
				}
				
				// The profile is only passed to the final configureDevice call; the reads in
				// getCLIResponse use the overload without it.
				Profile profile = ProfileCache.getInstance().getProfile("FORCE10");
				
				// One communicator serves the three reads and the final transaction, and each of
				// them asks for a new session.
				CliCommunicator cliComm = new CliCommunicator(targetDevice,jobId);
				
				RCJobUtil.LogJobStatus(jobId, "FORCE10", 2, 3,"Checking version on the stack");
				
				// Must run before getStacksToUpgrade, which looks up each unit it finds in this
				// map.
				Map<String, String> revisionMap = getRevisionMap(cliComm);
				
				RCJobUtil.LogJobStatus(jobId, "FORCE10", 2, 3,"Checking for stacks to upgrade");
				log.error("revision Map :" + revisionMap.toString());
				
				ArrayList<String> stacks = getStacksToUpgrade(cliComm,revisionMap,jobId);
				
				// An empty list means no unit's running version was older, so no script is written
				// and the device is left untouched.
				if (stacks.size() == 0){
					RCJobUtil.LogJobStatus(jobId, "FORCE10", 2, 3,"Verified that all stacks have CPLD version that match the firmware."+
							"No CPLD upgrade performed.");
					return 0;
				}
				
				RCJobUtil.LogJobStatus(jobId, "FORCE10", 2, 3,"Identified following stacks to upgrade " + stacks.toString());
				
				RCJobUtil.LogJobStatus(jobId, "FORCE10", 2, 3,"Getting list of interfaces to shutdown");
				
				// Read before the scripts are written because the group string is embedded in the
				// shutdowninterface file.
				String shutdownGroup = getShutdownGroups(cliComm);
				
				RCJobUtil.LogJobStatus(jobId, "FORCE10", 2, 3,"Generating and scheduling script to upgrade ");
				
				//get creds of entity
                getCredentials(targetDevice);
				
				CliTransaction _transaction = new CliTransaction();
				
				// The keys match the @USER_NAME@ and @PASSWORD@ answers of the continue patterns
				// below.
				Map<String, String> params = new HashMap<String, String>();

				params.put("USER_NAME", creds.getUserName());
				params.put("PASSWORD", creds.getPassword());
				
				//create tranaction to run against it the list of commands

				_transaction.setUseNewSession(true);
				OWBaseVector<CliCommand> _transCmds = new OWBaseVector<CliCommand>(CliCommand.class);
				
				//create required patterns
				OWBaseVector<ContinuePattern> continuePatterns = new OWBaseVector<ContinuePattern>(ContinuePattern.class);
				
				// While start shell runs, output matching login or ssword is answered with the
				// credential tokens, so the shell can be entered if the device asks for them.
				ContinuePattern loginPattern = new ContinuePattern();
				loginPattern.setPattern(".*login.*");
				loginPattern.setAnswer("@USER_NAME@");
				
				ContinuePattern passwordPattern = new ContinuePattern();
				passwordPattern.setPattern(".*ssword.*");
				passwordPattern.setAnswer("@PASSWORD@");
								
				continuePatterns.add(loginPattern);
				continuePatterns.add(passwordPattern);
				
				//Create required commmands
				
				CliCommand _cmd = new CliCommand();
				_cmd.setCommand("start shell");
				// Every shell step waits for a line ending in a literal dollar sign, the shell
				// prompt: the escaped dollar is the character and the trailing $ anchors the end
				// of the line.
				_cmd.setPromptPattern(".*\\$$");		
				_cmd.setContinuePrompts(continuePatterns);
				_transCmds.add(_cmd);
				
				//config
                                CliCommand _cmdconfig = new CliCommand();
				// The single > truncates the shutdowninterface file so earlier content is
				// replaced, and the next three steps append with >>, leaving config, interface
				// group ..., shutdown and exit one per line.
				_cmdconfig.setCommand("echo \"config\" > /usr/pkg/ss-scripts/shutdowninterface");
				_cmdconfig.setPromptPattern(".*\\$$");		
				_transCmds.add(_cmdconfig);
                                
                                
                                //interfaces group
				
				CliCommand _cmdInterfaces = new CliCommand();
				// shellQuote keeps the comma- and space-separated group, for example fortyGigE
				// 1/49, TenGigabitEthernet 1/1-1/4, as one echo argument.
				_cmdInterfaces.setCommand("echo " + shellQuote("interface group " + shutdownGroup) + " >> /usr/pkg/ss-scripts/shutdowninterface");
				_cmdInterfaces.setPromptPattern(".*\\$$");		
				_transCmds.add(_cmdInterfaces);
				
				
			        //shutdown
				
				CliCommand _cmdshutdown = new CliCommand();
				_cmdshutdown.setCommand("echo \"shutdown\" >> /usr/pkg/ss-scripts/shutdowninterface");
				_cmdshutdown.setPromptPattern(".*\\$$");		
				_transCmds.add(_cmdshutdown);
				
			        //exit
				
				CliCommand _cmdCfgExit = new CliCommand();
				_cmdCfgExit.setCommand("echo \"exit\" >> /usr/pkg/ss-scripts/shutdowninterface");
				_cmdCfgExit.setPromptPattern(".*\\$$");
				_transCmds.add(_cmdCfgExit);
				
				//#!/usr/bin/env sh
				
				CliCommand _cmdEnv = new CliCommand();
				_cmdEnv.setPromptPattern(".*\\$$");
				// The reloaddevice script is likewise truncated here, and every later line is
				// appended.
				_cmdEnv.setCommand("echo \"#!/usr/bin/env sh\" > /usr/pkg/ss-scripts/reloaddevice");
				_transCmds.add(_cmdEnv);
				String enablePass = creds.getEnablePassword();
				// The enable lines are only written when an enable password is set; with a null or
				// empty one the script goes straight to dellsh.
				if (enablePass != null && enablePass.length() > 0){
					//enable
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
					// Quoted twice: the inner shellQuote makes the password one argument of clido
					// when the script runs, and the outer one makes the whole line one echo
					// argument now.
					cmdEnablePass.setCommand("echo " + shellQuote("clido  " + shellQuote(enablePass)) + " >> /usr/pkg/ss-scripts/reloaddevice");
					_transCmds.add(cmdEnablePass);
					
				}
				
				CliCommand cmdDellSh = new CliCommand();
				cmdDellSh.setPromptPattern(".*\\$$");
				// Shutting down the group comes before the upgrade lines, so the interfaces are
				// down while the units are upgraded and reloaded.
				cmdDellSh.setCommand("echo \"dellsh /usr/pkg/ss-scripts/shutdowninterface\" >> /usr/pkg/ss-scripts/reloaddevice");
				_transCmds.add(cmdDellSh);
				
				// Each unit gets an upgrade command, a 2 second pause and a yes answer, in the
				// order returned by getStacksToUpgrade.
				for (int i =0; i < stacks.size(); i++){
					String stack = stacks.get(i).trim();
					
					CliCommand cmdStackUpgradeV = new CliCommand();
					cmdStackUpgradeV.setPromptPattern(".*\\$$");
					// The escaped quotes leave clido -r "upgrade fpga-image system fpga stack N
					// booted" in the file; the stack value came from a digits-only regex match.
					cmdStackUpgradeV.setCommand("echo \"clido -r \\\"upgrade fpga-image system fpga stack "+ stack + " booted\\\"\" >> /usr/pkg/ss-scripts/reloaddevice");
					_transCmds.add(cmdStackUpgradeV);
					
					//sleep until prompt for confirm
					CliCommand cmdsleep = new CliCommand();
					cmdsleep.setPromptPattern(".*\\$$");
					cmdsleep.setCommand("echo \"sleep 2\" >> /usr/pkg/ss-scripts/reloaddevice");
					_transCmds.add(cmdsleep);
					
					
					//confirm
					
					CliCommand cmdyes = new CliCommand();
					cmdyes.setPromptPattern(".*\\$$");
					cmdyes.setCommand("echo \"clido \\\"yes\\\"\" >> /usr/pkg/ss-scripts/reloaddevice");
					_transCmds.add(cmdyes);
					
					
					//built but not added to the transaction
					
					CliCommand cmdsleepT = new CliCommand();
					cmdsleepT.setPromptPattern(".*\\$$");
					cmdsleepT.setCommand("echo \"sleep 5\" >> /usr/pkg/ss-scripts/reloaddevice");
					
					CliCommand cmdyesT = new CliCommand();
					cmdyesT.setPromptPattern(".*\\$$");
					cmdyesT.setCommand("echo \"clido \\\"yes\\\"\" >> /usr/pkg/ss-scripts/reloaddevice");
					
				}
				
				CliCommand cmdPC = new CliCommand();
				cmdPC.setPromptPattern(".*\\$$");
				// Written once, after the upgrade lines of every unit.
				cmdPC.setCommand("echo \"clido -r \\\"reload\\\"\">> /usr/pkg/ss-scripts/reloaddevice");
				_transCmds.add(cmdPC);
			
				//prompt confirm
				CliCommand cmdsleepPC = new CliCommand();
				cmdsleepPC.setPromptPattern(".*\\$$");
				cmdsleepPC.setCommand("echo \"sleep 1\" >> /usr/pkg/ss-scripts/reloaddevice");
				_transCmds.add(cmdsleepPC);
				
				CliCommand cmdyesPC = new CliCommand();
				cmdyesPC.setPromptPattern(".*\\$$");
				// The first confirmation after reload is answered no, and after a 5 second pause
				// the next one is answered yes.
				cmdyesPC.setCommand("echo \"clido \\\"no\\\"\" >> /usr/pkg/ss-scripts/reloaddevice");
				_transCmds.add(cmdyesPC);
				
				//add sleep here
				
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
				// Mode 700 lets only the owning user read, write and run the script.
				cmdwash.setCommand("chmod 700 /usr/pkg/ss-scripts/reloaddevice");
				_transCmds.add(cmdwash);
				
		
				CliCommand cmdexit = new CliCommand();
				// Leaves the shell; this and the following commands set no prompt pattern, unlike
				// the shell steps.
				cmdexit.setCommand("exit");
				_transCmds.add(cmdexit);
				
				//space bar to exit bash on cli
				
				CliCommand cmdspace = new CliCommand();
				cmdspace.setCommand("@_32@");
				_transCmds.add(cmdspace);
				
				CliCommand cmdscript1 = new CliCommand();
				// Schedules reloaddevice to start after 00:01 as the credential user and in the
				// background; the status logged at the end reports this one-minute delay.
				cmdscript1.setCommand("script execute reloaddevice start after 00:01" +
						" user " + creds.getUserName() + " bg ");
				_transCmds.add(cmdscript1);
				
				CliCommand cmdscrproc = new CliCommand();
				cmdscrproc.setCommand("sh sc p d");
				// Its output is not parsed; only the error code of the whole transaction is
				// checked below.
				_transCmds.add(cmdscrproc);
				
				OWBaseVector<ErrorPattern> _errPatterns = new OWBaseVector<ErrorPattern>(ErrorPattern.class);
				OWBaseVector<ErrorPattern> _errPat = new OWBaseVector<ErrorPattern>(ErrorPattern.class);
				
				// No error patterns are added, so execute judges failure only from the response
				// error code.
				_transaction.setErrorPatterns(_errPatterns);
				
				_transaction.setCommands(_transCmds);
				CliResponse _response = cliComm.configureDevice(profile, _transaction,params);
				
				if (_response.getErrorCode() > 0){
					
					RCJobUtil.LogJobStatus(jobId, "FORCE10", 5, 1, _response.getErrorParams().toString());
					return -1;
				}
				
				RCJobUtil.LogJobStatus(jobId, "FORCE10", 2, 3,"Script scheduled to execute in 1 minute.");
				
				
			} catch (Exception e) {
				// Any exception, including a null device from getDevice, is reported as job
				// status, and execute returns -1.
				RCJobUtil.LogJobStatus(jobId, "FORCE10", 5, 1, e.getMessage());
				e.printStackTrace();
				return -1;
			}	
		
		return 0;
	}


	public void initialize(ITask57 task) throws Exception {
	}

	/**
	 * Wraps value in single quotes and turns each embedded ' into '\'' (close, escaped quote,
	 * reopen), so a POSIX shell reads it as one literal word; for example a'b becomes 'a'\''b'. A
	 * null value throws NullPointerException.
	 */
	private static String shellQuote(String value) {
		return "'" + value.replace("'", "'\\''") + "'";
	}


	public String preview(ITask57 task) throws Exception {
		return null;
	}

	public IOWBCDTValidationError validate(ITask57 task) throws Exception {
		return null;
	}
	
	/**
	 * Looks up the equipment manager through Factory and fetches the top-level equipment for the
	 * OID; an InvException is logged and turned into null.
	 */
	protected IEquipment56 getDevice(String targetOID) {	
		IEquipmentMgr57 eqpMgr = (IEquipmentMgr57)Factory.getInstance(IEquipmentMgr57.class);
		IEquipment56 eqp = null;
		try {
			eqp = eqpMgr.getTopLevelEquipment(targetOID);
		}
		catch (InvException e) {
			log.error("problem retrieving IEquipment56 instance for OID: " + targetOID);
			log.error(e);
			return null;
		}
		return eqp;
	}
	
/**
 * Runs one command in a new session with timeout factor 10 and returns the response lines, which
 * the callers parse with regexes.
 */
public ArrayList<String> getCLIResponse(CliCommunicator cliComm,
		String pCommand) throws Exception {
	ArrayList<String> _results = new ArrayList<String>();
	// Any failure, including an error code from the device, is logged and rethrown to the caller.
	try {
		// Create the transaction to execute the command list.
		CliTransaction _transaction = new CliTransaction();
		_transaction.setUseNewSession(true);
		OWBaseVector<CliCommand> _transCmds = new OWBaseVector<CliCommand>(
				CliCommand.class);

		CliCommand _cmd = new CliCommand();
		_cmd.setCommand(pCommand);
		_cmd.setTimeoutFactor(10);
		_transCmds.add(_cmd);

		OWBaseVector<ErrorPattern> _errPatterns = new OWBaseVector<ErrorPattern>(
				ErrorPattern.class);
		OWBaseVector<ErrorPattern> _errPat = new OWBaseVector<ErrorPattern>(
				ErrorPattern.class);

		_transaction.setErrorPatterns(_errPatterns);

		// Run the transaction
		_transaction.setCommands(_transCmds);
		CliResponse _response = cliComm.configureDevice(_transaction);
		if (_response.getErrorCode() > 0) {
			throw new Exception(_response.getErrorParams().toString());

		}
		// Only reached when the error code is 0 or below.
		_results = _response.getResponse().getCollection();
	} catch (Exception _e) {
		log.error("Could not get interface information :"+ _e.getMessage());
		throw _e;
	}
	return _results;
}

/**
 * Builds the interface group from lines whose first two columns are an interface type and port and
 * that contain Manual, skipping lines with channel. ManagementEthernet and fortyGigE ports are
 * listed one by one, and consecutive ports of any other type are merged into a run written as type
 * min-max, or type port when the run has one port.
 */
private String getShutdownGroups(CliCommunicator cliComm) throws Exception{
	
	ArrayList<String> portlist = getCLIResponse(cliComm,"show ip interface brief");
	String _line = "";
	
	Pattern patternPort = Pattern.compile("^(\\S+)\\s+(\\S+).*Manual.*");
	Matcher m = null;
	
	String shutdownGrp = "";
	boolean first = true;
	String runningcategory = "";
	String minPort = "";
	String maxPort = "";
	
    int i = 0;
    
    String category = "";
    String portNumber = "";
    // For TenGigabitEthernet 1/1, 1/2, 1/4 then fortyGigE 1/49, the run grows to end at 1/4,
    // fortyGigE 1/49 is appended at once, and the run is flushed after the loop, giving fortyGigE
    // 1/49, TenGigabitEthernet 1/1-1/4, a range from the first to the last port that takes in 1/3.
    for ( i = 0; i < portlist.size(); i++){
    	_line = portlist.get(i).trim();
			if (_line.contains("channel"))
			continue;
			log.error("Matching :" + _line);
		if ((m=patternPort.matcher(_line)).find()){
			log.error("llooking at :" + _line);
			category = m.group(1).trim();
			portNumber = m.group(2).trim();
			
			if (category.contains("ManagementEthernet") || category.contains("fortyGigE")){
				if (shutdownGrp.length() == 0){
					shutdownGrp = shutdownGrp + category + " " + portNumber;
				}
				else 
					shutdownGrp = shutdownGrp + ", " + category + " " + portNumber;
				continue;
					
			}
			// A port of the current type only moves the end of the run; ports are taken in output
			// order and are not compared.
			if (category.equals(runningcategory)){
				//continue...
				maxPort = portNumber;
			}
			else {
				//new category
				//first update previous one...(except for first time)
				int maxSlot = maxPort.indexOf("/");
				
				// The first flush adds a separator only when single-listed ports came before it;
				// later flushes always follow an earlier entry, so they always add one.
				if (first){
					if (runningcategory.length() > 0) {//note will not work if no category such as mgmt interface
						if (minPort.equals(maxPort))
							shutdownGrp = shutdownGrp + (shutdownGrp.length() > 0 ? ", " : "") + runningcategory+" " + minPort;
						else
							shutdownGrp = shutdownGrp + (shutdownGrp.length() > 0 ? ", " : "") + runningcategory+" " + minPort + "-" + maxPort;
						first = false;
					}
					
				}
				else {
					if (minPort.equals(maxPort))
						shutdownGrp = shutdownGrp + ", " + runningcategory+" " + minPort;
					else
						shutdownGrp = shutdownGrp + ", " +runningcategory+" " + minPort + "-" + maxPort;
				}
				
				// Starts a new run at this port.
				runningcategory = category;
				minPort = portNumber;
				maxPort = portNumber;
				
			}
		}
		log.error("No match");
    }
    
    //done with loop...but min and max
	
	int maxSlot = maxPort.indexOf("/");
	
    // With no merged run, the string holds only single-listed ports, or is empty when nothing
    // matched.
    if (runningcategory.length() == 0)
		return shutdownGrp;
    // Flushes the last run, which the loop never writes because no later type change follows it.
    if (minPort.equals(maxPort))
		shutdownGrp = shutdownGrp + (shutdownGrp.length() > 0 ? ", " : "") +runningcategory+" " + minPort;
	else {
		shutdownGrp = shutdownGrp + (shutdownGrp.length() > 0 ? ", " : "") + runningcategory+" " + minPort + "-" + maxPort;
	}
    
	
	return shutdownGrp;
	
	
}
 

private Map<String, String> getRevisionMap(CliCommunicator cliComm) throws Exception {

	ArrayList<String> revisionlist = getCLIResponse(
			cliComm,
			"show revision");
	
	// A unit header is any line with Stack unit and a number; a version line needs whitespace,
	// OOB-FPGA and a colon, and the next non-space token becomes the version.
	Pattern stackUnitPattern = Pattern.compile(".*Stack\\s+unit\\s+(\\d+).*");
	Pattern cpldVersion =  Pattern.compile(".*\\s+OOB-FPGA\\s+:\\s+(\\S+).*");
	
	int i = 0;

	String _line = "";
	Matcher m = null;
	Matcher n = null;
	
	String stackUnit = "";
	


	Map<String, String> revisionMap = new HashMap<String, String>();
	
	for ( i = 0; i < revisionlist.size(); i++){
		_line = revisionlist.get(i).trim();
		log.error("Matching :" + _line);
		
		String cpld = "";
		// Show revision prints a stack unit header before that unit's OOB-FPGA line, so each
		// version is filed under the most recent header. An OOB-FPGA line seen before any header
		// is filed under "". A repeated unit keeps its last value. The version is kept as text for
		// compareVersions.
		if ((m=stackUnitPattern.matcher(_line)).find()){
			log.error("llooking at :" + _line);
			stackUnit = m.group(1).trim();
			log.error("llooking at :" + _line + " found " + stackUnit);
			
		} else if ((n=cpldVersion.matcher(_line)).find()){
			log.error("OOB Version at :" + _line);
			cpld = n.group(1);
			
			//update revision map
			revisionMap.put(stackUnit, cpld);
		
		}
		
	}
	
	log.error("revision Map :" + revisionMap.toString());
	
	

	return revisionMap;

}

/**
 * Returns unit numbers, as text, from show os-version lines that contain stack-unit N and end with
 * OOB-FPGA and the bundled version; lines that don't match are ignored, and the list is empty when
 * none match.
 */
private ArrayList<String> getStacksToUpgrade(
		CliCommunicator cliComm, Map<String, String> revisionMap,String jobId) throws Exception {
	
	log.error("Getting stacks to upgarde...");
	log.error("revision Map :" +revisionMap.toString());
	ArrayList<String> stacks = new ArrayList<String>();
	ArrayList<String> osversionlist = getCLIResponse(
			cliComm,
			"show os-version");
	
	Pattern osSUPattern = Pattern.compile(".*stack-unit\\s+(\\d+).*OOB-FPGA\\s+(\\S+)\\s*");
	String _line = "";
	Matcher m = null;
	
	for (int i = 0; i < osversionlist.size(); i++){
		String su = "";
		String osVer = "";
		_line = osversionlist.get(i).trim();
		log.error("Matching :" + _line);
		if ((m=osSUPattern.matcher(_line)).find()){
			log.error("llooking at :" + _line);
			su = m.group(1).trim();
			osVer = m.group(2).trim();
			// Every unit listed by show os-version needs an OOB-FPGA entry from show revision. A
			// missing unit gives null, which compareVersions throws on, and that ends the task.
			String revVer = revisionMap.get(su);
			// The message is logged for every matched unit, whether or not it is added.
			RCJobUtil.LogJobStatus(jobId, "FORCE10", 2, 3,"Stack unit " + su + " is running CPLD version " + revVer + " " +
								   				"\n.CPLD in the FTOS OS in the stack is " + osVer);
			// An upgrade is scheduled when the running OOB-FPGA is older than the one bundled with
			// the OS. For running 2.3 and bundled 2.4, or running 2.9 and bundled 2.10, the unit
			// is added. Setting the system property com.obviro.devicedriver.force10.alwaysupgrade
			// to "true" adds every matched unit.
			if (MiscUtil.compareVersions(revVer, osVer) < 0 || System.getProperty("com.obviro.devicedriver.force10.alwaysupgrade",
					"false").equals("true")  )
				stacks.add(su);
			
		}
	}
	
	return stacks;
}

/**
 * @throws AuthenticationException
 */
private void getCredentials(IEquipment56 targetDevice) throws AuthenticationException {
    // Retrieve the CLI credentials of the device
    try {
        if (log.isDebugEnabled())
            log.debug("getCredentials: " + targetDevice.getClass().getName());
        
        // Credentials of type 1 are cast to the CLI credential class; a null result becomes an
        // AuthenticationException, which the catch logs and rethrows, so execute ends with -1.
        creds = (CLIEquipmentCredentialsNPC) targetDevice.getCredentials(1);

        if(creds == null) {
            log.warn("No CLI credentials found for " + targetDevice.getName());
            throw new AuthenticationException("No Credentials were found");
        }
    } catch (AuthenticationException e) {
        log.warn("Problem getting credentials for " + targetDevice.getName() + "; "+ e.getMessage());
        if (log.isDebugEnabled())
            e.printStackTrace();
        throw e;
    }
}

}
