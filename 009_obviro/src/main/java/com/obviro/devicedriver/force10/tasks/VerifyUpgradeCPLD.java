/*
 * Checks whether the units of a stack run a system CPLD version lower than the one bundled with
 * their OS and, if so, schedules a shell script on the device that upgrades, power-cycles and
 * reloads them. execute reads the firmware version, then runs show commands through
 * getCLIResponse, and getRevisionMap, getStacksToUpgrade, getShutdownGroups and getStackRoles
 * parse their output with regular expressions. From those results execute builds one CLI
 * transaction that opens a shell, writes two script files line by line with echo, makes one
 * executable and schedules it to start a minute later. getCredentials must run before the
 * transaction is built, because the creds field it fills supplies the login answers, the enable
 * password and the scheduling user. When the device accepts the transaction, an upgrade record is
 * created against a new child job.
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
 * Runnable task whose work is all in execute; initialize, preview and validate do nothing. The
 * creds field is shared state between getCredentials and the later steps of execute.
 */
public class VerifyUpgradeCPLD implements IRunnableTask57 {

	private Logger log = Logger.getLogger(this.getClass());
	/**
	 * Filled by getCredentials and read afterwards in execute for the login answers, the enable
	 * password and the user named in the scheduling command; it is null until getCredentials has
	 * stored a value.
	 */
	private CLIEquipmentCredentialsNPC creds;
	/**
	 * Used only once, after the device accepts the upgrade transaction, to record the CPLD upgrade
	 * under the new child job.
	 */
	UpgradeRecordService upgRecServ = new UpgradeRecordService();
	
	
	@Override
	public int execute(ITask57 task, String jobId) throws Exception {
		// Every exception below, including a failed credential lookup or a failing show command,
		// lands in the outer catch, which logs the message and ends the task with -1.
		try {
			// getDevice returns null when the inventory lookup fails; the firmware call on the
			// next line then throws, and the outer catch returns -1.
			IEquipment56 targetDevice = getDevice(task.getTargetOID());
			// Only firmware whose version text contains 9.10 or 9.11 anywhere is handled. For
			// example 9.10(0.1) passes, while a null version or 9.9 goes to the else branch, which
			// logs and returns 0 without contacting the device.
			if (targetDevice.getFirmwareVersion()!= null &&
					(targetDevice.getFirmwareVersion().indexOf("9.10") >= 0 
					|| targetDevice.getFirmwareVersion().indexOf("9.11") >= 0)) {
			
				// The profile is used only by the final configureDevice call; the show commands go
				// through the overload that takes no profile.
				Profile profile = ProfileCache.getInstance().getProfile("FORCE10");
				CliCommunicator cliComm = new CliCommunicator(targetDevice, jobId); //passing in jobId to be able to log status/progress
				
				RCJobUtil.LogJobStatus(jobId, "FORCE10", 2, 3, "Checking version on the stack");
				// Keys are unit numbers as text and values the running CPLD versions, both from
				// show revision; getStacksToUpgrade looks units up by the same text keys.
				Map <String, String> revisionMap = getRevisionMap(cliComm);
				
				RCJobUtil.LogJobStatus(jobId, "FORCE10", 2, 3, "Checking for stacks to upgrade");
				// Unit numbers come back as strings in the order show os-version lists them; with
				// the alwaysupgrade property set, every matched unit is included.
				ArrayList<String> stacks = getStacksToUpgrade(cliComm, revisionMap,jobId);
				// An empty list normally ends the task with 0. With alwaysupgrade true,
				// getStacksToUpgrade already lists every matched unit, so this branch is reached
				// with it set only when no unit row matched, and the script is then built with no
				// per-unit steps.
				if (stacks.size() == 0) {
					//Upgrade anyway if the alwaysupgrade property is set
					if (!System.getProperty("com.obviro.devicedriver.force10.alwaysupgrade", "false").equals("true")) {
						RCJobUtil.LogJobStatus(jobId, "FORCE10", 2, 3, "Verified that all stacks have CPLD version that match the firmware.No CPLD upgrade performed.");
						return 0;
					} else {
						RCJobUtil.LogJobStatus(jobId, "FORCE10", 2, 3, "Verified that all stacks have CPLD version that match the firmware.Proceeding with upgrade as 'Upgrade Always' property is set.");
					}
				}
				
				RCJobUtil.LogJobStatus(jobId, "FORCE10", 2, 3, "Identified following stacks to upgrade " + stacks.toString());
				
				RCJobUtil.LogJobStatus(jobId, "FORCE10", 2, 3, "Getting list of interfaces to shutdown");
				// Builds the comma-separated interface list that the generated shutdown script
				// places in a single interface group command.
				String shutdownGroup = getShutdownGroups(cliComm);
				RCJobUtil.LogJobStatus(jobId, "FORCE10", 2, 3, "Generating and scheduling script to upgrade ");
				
				
				// Must precede every read of creds below; it throws AuthenticationException when
				// the device has no CLI credentials.
				getCredentials(targetDevice);
				
				//create a transaction
		        CliTransaction _transaction = new CliTransaction();
		        //Create mapping of username and password
		        Map<String, String> params = new HashMap<String, String>();
            	// The keys match the @USER_NAME@ and @PASSWORD@ placeholders used as continue
            	// answers below; the map is passed with the transaction to configureDevice.
            	params.put("USER_NAME", creds.getUserName());
            	params.put("PASSWORD", creds.getPassword());

		        // Like each show command, the upgrade transaction gets its own new session.
		        _transaction.setUseNewSession(true);
		        OWBaseVector<CliCommand> _transCmds = new OWBaseVector(CliCommand.class);
		        
		        OWBaseVector<ContinuePattern> continuePatterns = new OWBaseVector(ContinuePattern.class);
		        ContinuePattern loginPattern = new ContinuePattern();
		        // Any output containing login is answered with the user name, and any containing
		        // ssword, which matches both Password and password, with the password; these
		        // prompts are attached only to the start shell command.
		        loginPattern.setPattern(".*login.*");
		        loginPattern.setAnswer("@USER_NAME@");
		        ContinuePattern passwordPattern = new ContinuePattern();
		        passwordPattern.setPattern(".*ssword.*");
		        passwordPattern.setAnswer("@PASSWORD@");

		        continuePatterns.add(loginPattern);
		        continuePatterns.add(passwordPattern);
		        
		        CliCommand _cmd = new CliCommand();
		        // This and each echo command after it wait for output ending in a literal dollar
		        // sign, until exit leaves the shell.
		        _cmd.setCommand("start shell");
		        _cmd.setPromptPattern(".*\\$$");		            
		        _cmd.setContinuePrompts(continuePatterns);
		        _transCmds.add(_cmd);
		        
		        
		        //Build the config for shut down script		        
		  		          
		        CliCommand _cmdconfig = new CliCommand();
		        // The single > truncates the shutdown script, so a file left from an earlier run
		        // is replaced; each later line appends with >>.
		        _cmdconfig.setCommand("echo \"config\" > /usr/pkg/ss-scripts/shutdowninterface");
		        _cmdconfig.setPromptPattern(".*\\$$");
		        _transCmds.add(_cmdconfig);
		        
		        CliCommand _cmdInterfaces = new CliCommand();
		        // The group text is escaped once because it sits inside one pair of double quotes
		        // in the interactive shell, so the file receives it unescaped; for a group
		        // GigabitEthernet 0/1-3 the file line reads interface group GigabitEthernet 0/1-3.
		        _cmdInterfaces.setCommand("echo \"interface group " + escapeDoubleQuoted(shutdownGroup) + "\" >> /usr/pkg/ss-scripts/shutdowninterface");
		        _cmdInterfaces.setPromptPattern(".*\\$$");
		        _transCmds.add(_cmdInterfaces);
		        
		        CliCommand _cmdshutdown = new CliCommand();
		        // With the exit line below, the file holds four CLI lines, config, interface
		        // group, shutdown and exit, which the reload script later passes to the command
		        // echoed after the enable steps.
		        _cmdshutdown.setCommand("echo \"shutdown\" >> /usr/pkg/ss-scripts/shutdowninterface");
		        _cmdshutdown.setPromptPattern(".*\\$$");
		        _transCmds.add(_cmdshutdown);
		        
		        CliCommand _cmdCfgExit = new CliCommand();
		        _cmdCfgExit.setCommand("echo \"exit\" >> /usr/pkg/ss-scripts/shutdowninterface");
		        _cmdCfgExit.setPromptPattern(".*\\$$");
		        _transCmds.add(_cmdCfgExit);
		        
		        CliCommand _cmdEnv = new CliCommand();
		        _cmdEnv.setPromptPattern(".*\\$$");
		        // Starts the second script, reloaddevice, again truncating it. Every later echo
		        // appends to it, so the order in which commands are added to _transCmds is the
		        // order the script runs them.
		        _cmdEnv.setCommand("echo \"#!/usr/bin/env sh\" > /usr/pkg/ss-scripts/reloaddevice");
		        _transCmds.add(_cmdEnv);
		        
		        String enablePass = creds.getEnablePassword();
		        // The enable steps are written only for a non-empty enable password; with null or
		        // an empty string the script goes straight to the shutdown step.
		        if (enablePass != null && enablePass.length() > 0) {
		       
			        CliCommand cmdEnable = new CliCommand();
			        cmdEnable.setPromptPattern(".*\\$$");
				    // The interactive echo turns each backslash-quote into a plain double quote,
				    // so the script line reads clido -r "enable".
				    cmdEnable.setCommand("echo \"clido -r \\\"enable\\\"\" >> /usr/pkg/ss-scripts/reloaddevice");
				    _transCmds.add(cmdEnable);

				    CliCommand cmdpasswait = new CliCommand();
				    cmdpasswait.setPromptPattern(".*\\$$");
				    cmdpasswait.setCommand("echo \"sleep 1\" >> /usr/pkg/ss-scripts/reloaddevice");
				    _transCmds.add(cmdpasswait);
		        
		        
			        CliCommand cmdEnablePass = new CliCommand();
			        cmdEnablePass.setPromptPattern(".*\\$$");
				    // The password is escaped twice because it passes through two rounds of
				    // double-quote parsing: the interactive echo now, then sh when the script
				    // runs. For a$b the first pass gives a\$b and the second a\\\$b, so the file
				    // holds a\$b and the running script passes a$b.
				    cmdEnablePass.setCommand("echo \"clido  \\\"" + escapeDoubleQuoted(escapeDoubleQuoted(enablePass)) + "\\\"\" >> /usr/pkg/ss-scripts/reloaddevice");
				    _transCmds.add(cmdEnablePass);
		        }
		        
				    CliCommand cmdDellSh = new CliCommand();
				    cmdDellSh.setPromptPattern(".*\\$$");
					// Runs the shutdown script written above; when the enable steps are present,
					// it comes after them.
					cmdDellSh.setCommand("echo \"dellsh /usr/pkg/ss-scripts/shutdowninterface\" >> /usr/pkg/ss-scripts/reloaddevice");
			        _transCmds.add(cmdDellSh);
		        
		      
			    
			    // System property with default 120, used as the -t value of the confirmation after
			    // each fpga-image upgrade; the power-cycle confirmations use a fixed 120 instead.
			    String upgradetime = System.getProperty("com.obviro.devicedriver.force10.SSeriesCPLDUpgradeTime", "120");
		        String managementUnit = "";
		        String standbyUnit="";
		        // With one unit or none, no role lookup happens and both role strings stay empty,
		        // so a single unit is upgraded by the member loop.
		        int numberofstacks = stacks.size();
		        if (numberofstacks>1) {
		        	RCJobUtil.LogJobStatus(jobId, "FORCE10", 2, 3, "Multiple stacks need the upgrade.");
		        	// The Management and Standby keys are present only for units that show system
		        	// brief reports as online in those roles.
		        	Map<String, String> stackRoles = getStackRoles(cliComm,jobId);
		        	managementUnit = stackRoles.get("Management");
		        	// A null role or a unit that needs no upgrade fails contains and clears the
		        	// role string, so its later blocks are skipped; a matching unit is removed
		        	// from stacks so it is not written twice. Example: stacks [0, 1, 2] with
		        	// Management 0 and Standby 1 leaves stacks [2], managementUnit 0 and
		        	// standbyUnit 1.
		        	if (stacks.contains(managementUnit)) {
		        		stacks.remove(managementUnit);
		        	} else {
		        		managementUnit = "";
		        	}
		        	standbyUnit =  stackRoles.get("Standby");
		        	if (stacks.contains(standbyUnit)) {
		        		stacks.remove(standbyUnit);
		        	} else {
		        		standbyUnit = "";
		        	}		        		
		        }
		        
		        //First upgrade the member units
		        for (int i=0; i<stacks.size(); i++) {
		        	// Upgrades go members first, then standby, then management, and the
		        	// power-cycle pass below keeps that order. Each unit gets an upgrade request,
		        	// sleep 2 and a yes confirmation; the >> upgraderesult.txt sits inside the
		        	// echoed text, so it redirects clido output when the script runs. Unit numbers
		        	// come from \d+ groups, so only digits are placed in the shell text.
		        	String stack = stacks.get(i).trim();
		        	CliCommand cmdStackUpgradeV = new CliCommand();
			        cmdStackUpgradeV.setPromptPattern(".*\\$$");
			        cmdStackUpgradeV.setCommand("echo \"clido -r -t 60 \\\"upgrade fpga-image stack " + stack +" booted\\\" >> upgraderesult.txt\" >> /usr/pkg/ss-scripts/reloaddevice");
			        _transCmds.add(cmdStackUpgradeV);
			        
			        CliCommand cmdsleep = new CliCommand();
			        cmdsleep.setPromptPattern(".*\\$$");
			        cmdsleep.setCommand("echo \"sleep 2\" >> /usr/pkg/ss-scripts/reloaddevice");
			        _transCmds.add(cmdsleep);
			        
			        CliCommand cmdyes = new CliCommand();
			        cmdyes.setPromptPattern(".*\\$$");
			        cmdyes.setCommand("echo \"clido -t " + upgradetime  + " \\\"yes\\\" >> upgraderesult.txt\" >> /usr/pkg/ss-scripts/reloaddevice");
			        _transCmds.add(cmdyes);
		        }
		       
		        // Non-empty only when at least two units needed the upgrade and the online standby
		        // unit was among them.
		        if (standbyUnit.length()>0) {
		        	CliCommand cmdStackUpgradeV = new CliCommand();
			        cmdStackUpgradeV.setPromptPattern(".*\\$$");
			        cmdStackUpgradeV.setCommand("echo \"clido -r -t 60 \\\"upgrade fpga-image stack " + standbyUnit +" booted\\\" >> upgraderesult.txt\" >> /usr/pkg/ss-scripts/reloaddevice");
			        _transCmds.add(cmdStackUpgradeV);
			        
			        CliCommand cmdsleep = new CliCommand();
			        cmdsleep.setPromptPattern(".*\\$$");
			        cmdsleep.setCommand("echo \"sleep 2\" >> /usr/pkg/ss-scripts/reloaddevice");
			        _transCmds.add(cmdsleep);
			        
			        CliCommand cmdyes = new CliCommand();
			        cmdyes.setPromptPattern(".*\\$$");
			        cmdyes.setCommand("echo \"clido -t " + upgradetime  + " \\\"yes\\\" >> upgraderesult.txt\" >> /usr/pkg/ss-scripts/reloaddevice");
			        _transCmds.add(cmdyes);
			        
		        	
		        }
		        
		        
		        //Upgrade the management unit
		        if (managementUnit.length()>0) {
		        	// Same condition as the standby block: set only when the online management
		        	// unit was among two or more units to upgrade.
		        	CliCommand cmdStackUpgradeV = new CliCommand();
			        cmdStackUpgradeV.setPromptPattern(".*\\$$");
			        cmdStackUpgradeV.setCommand("echo \"clido -r -t 60 \\\"upgrade fpga-image stack " + managementUnit +" booted\\\" >> upgraderesult.txt\" >> /usr/pkg/ss-scripts/reloaddevice");
			        _transCmds.add(cmdStackUpgradeV);
			        
			        CliCommand cmdsleep = new CliCommand();
			        cmdsleep.setPromptPattern(".*\\$$");
			        cmdsleep.setCommand("echo \"sleep 2\" >> /usr/pkg/ss-scripts/reloaddevice");
			        _transCmds.add(cmdsleep);
			        
			        CliCommand cmdyes = new CliCommand();
			        cmdyes.setPromptPattern(".*\\$$");
			        cmdyes.setCommand("echo \"clido -t " + upgradetime  + " \\\"yes\\\" >> upgraderesult.txt\" >> /usr/pkg/ss-scripts/reloaddevice");
			        _transCmds.add(cmdyes);
			        
		        	
		        }
		        
		        //Power cycle the member units where approripate
		        for (int i=0; i<stacks.size(); i++) {
		        	// Each unit's power-cycle request is followed by sleep 1 and a yes
		        	// confirmation with a fixed -t 120; unlike the upgrade lines, their output is
		        	// not captured.
		        	String stack = stacks.get(i).trim();
		        	CliCommand cmdPC = new CliCommand();
			        cmdPC.setPromptPattern(".*\\$$");
			        cmdPC.setCommand("echo \"clido \\\"power-cycle stack " + stack + "\\\"\" >> /usr/pkg/ss-scripts/reloaddevice");
			        _transCmds.add(cmdPC);
			        
			        CliCommand cmdsleepPC = new CliCommand();
			        cmdsleepPC.setPromptPattern(".*\\$$");
			        cmdsleepPC.setCommand("echo \"sleep 1\" >> /usr/pkg/ss-scripts/reloaddevice");
			        _transCmds.add(cmdsleepPC);
			        
			        CliCommand cmdyesPC = new CliCommand();
			        cmdyesPC.setPromptPattern(".*\\$$");
			        cmdyesPC.setCommand("echo \"clido -t 120 \\\"yes\\\"\" >> /usr/pkg/ss-scripts/reloaddevice");
			        _transCmds.add(cmdyesPC);
		        }
		        
		        if (standbyUnit.length()>0) {
		        	CliCommand cmdPC = new CliCommand();
			        cmdPC.setPromptPattern(".*\\$$");
			        cmdPC.setCommand("echo \"clido \\\"power-cycle stack " + standbyUnit + "\\\"\" >> /usr/pkg/ss-scripts/reloaddevice");
			        _transCmds.add(cmdPC);
			        
			        CliCommand cmdsleepPC = new CliCommand();
			        cmdsleepPC.setPromptPattern(".*\\$$");
			        cmdsleepPC.setCommand("echo \"sleep 1\" >> /usr/pkg/ss-scripts/reloaddevice");
			        _transCmds.add(cmdsleepPC);
			        
			        CliCommand cmdyesPC = new CliCommand();
			        cmdyesPC.setPromptPattern(".*\\$$");
			        cmdyesPC.setCommand("echo \"clido -t 120 \\\"yes\\\"\" >> /usr/pkg/ss-scripts/reloaddevice");
			        _transCmds.add(cmdyesPC);
		        	 
		        }
		     
		        if (managementUnit.length()>0) {
		        	CliCommand cmdPC = new CliCommand();
			        cmdPC.setPromptPattern(".*\\$$");
			        cmdPC.setCommand("echo \"clido \\\"power-cycle stack " + managementUnit + "\\\"\" >> /usr/pkg/ss-scripts/reloaddevice");
			        _transCmds.add(cmdPC);
			        
			        CliCommand cmdsleepPC = new CliCommand();
			        cmdsleepPC.setPromptPattern(".*\\$$");
			        cmdsleepPC.setCommand("echo \"sleep 1\" >> /usr/pkg/ss-scripts/reloaddevice");
			        _transCmds.add(cmdsleepPC);
			        
			        CliCommand cmdyesPC = new CliCommand();
			        cmdyesPC.setPromptPattern(".*\\$$");
			        cmdyesPC.setCommand("echo \"clido -t 120 \\\"yes\\\"\" >> /usr/pkg/ss-scripts/reloaddevice");
			        _transCmds.add(cmdyesPC);
		        
		        }
		        
		        //reload the member, reload when there is no member units
		        CliCommand cmdPC = new CliCommand();
		        // Written on every run, whatever units were listed: reload, sleep 1, an answer of
		        // no, sleep 5, then an answer of yes.
		        cmdPC.setPromptPattern(".*\\$$");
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
		        // Makes reloaddevice readable, writable and executable by its owner only; the
		        // shutdown script stays a plain file, passed as an argument by the reload script.
		        cmdwash.setCommand("chmod 700 /usr/pkg/ss-scripts/reloaddevice");
		        _transCmds.add(cmdwash);

		        CliCommand cmdexit = new CliCommand();
		        // Leaves the shell; this command and the ones after it are added without a prompt
		        // pattern.
		        cmdexit.setCommand("exit");
		        _transCmds.add(cmdexit);
		        
		        CliCommand cmdspace = new CliCommand();
		        cmdspace.setCommand("@_32@");		            
		        _transCmds.add(cmdspace);		        

		        CliCommand cmdscript1 = new CliCommand();
		        // Schedules reloaddevice to start after 00:01 in the background as the credential
		        // user, which matches the one-minute delay reported once the transaction succeeds.
		        cmdscript1.setCommand("script execute reloaddevice start after 00:01 user " + creds.getUserName() + " bg ");
		        _transCmds.add(cmdscript1);
		        
		        CliCommand cmdscrproc = new CliCommand();
		        cmdscrproc.setCommand("sh sc p d");
		        _transCmds.add(cmdscrproc);
		        
			   
		        Long timeOut = System.currentTimeMillis();
		        
		        OWBaseVector<ErrorPattern> _errPatterns = new OWBaseVector(ErrorPattern.class);
		        OWBaseVector<ContinuePattern> _contPatterns = new OWBaseVector(ErrorPattern.class);
		   
		        // With an empty error pattern list, the only outcome check made here is the
		        // response error code below.
		        _transaction.setErrorPatterns(_errPatterns);
		        _transaction.setCommands(_transCmds);
		        
		        
		        // Unlike getCLIResponse, this overload also receives the profile and the
		        // credential map.
		        CliResponse _response = cliComm.configureDevice(profile, _transaction, params);
		        
		        // Any positive error code other than 8 ends the task with -1 and puts the response's error
		        // parameters in the job log.
		        if (_response.getErrorCode() > 0 && _response.getErrorCode() != 8) {
		        	RCJobUtil.LogJobStatus(jobId, "FORCE10", 5, 1, _response.getErrorParams().toString());
		        	return -1;
		        }				
				RCJobUtil.LogJobStatus(jobId, "FORCE10", 2, 3, "Script scheduled to execute in 1 minute.");
				
				//  Update Upgrade record service here making entry for the starting of device
				String notes = (String) task.getUserData().readProperty("TASKDEF-1472671583481_Notes");
				// The child job is created before the error code is examined, so the failure
				// branch has to close it again.
				String childJobId = Jobs.createChild(jobId, "Upgrading CPLD on Device.....");				

				// After the check above, only 0, 8 or a negative code can reach here: 0 and 8
				// record the upgrade and return 0, while a negative code closes the child job as
				// failed and returns 1.
				if (_response.getErrorCode() == 8 || _response.getErrorCode() == 0) {
					RCJobUtil.LogJobStatus(jobId, "FORCE10", 2, 3, "Rebooting....................................");
					
					
					// Records a CPLD upgrade for the device OID with the notes and the child job;
					// nothing here waits for the script, which starts on the device about a minute
					// later.
					upgRecServ.createUpgradeRecord(targetDevice.getOID(), "CPLD", notes, childJobId);
					
					
					return 0;
				} else {
					
					
					Jobs.close(childJobId, false);					

					RCJobUtil.LogJobStatus(jobId, "FORCE10", 4, 2);
					return 1;
				}
				
			} else {
				// Firmware outside the handled versions is not treated as an error; it is logged
				// and the task returns 0.
				RCJobUtil.LogJobStatus(jobId, "FORCE10", 4, 2, null);
				return 0;
			}
		} catch (Exception e) {
			// Exceptions rethrown by getCLIResponse or getCredentials also end here and fall
			// through to return -1.
			RCJobUtil.LogJobStatus(jobId, "FORCE10", 5, 1, e.getMessage());
			e.printStackTrace();
		}
		return -1;
		
	}
	
	
	/**
	 * Prefixes a backslash to each backslash, double quote, dollar sign and backtick, the
	 * characters sh still treats as special inside double quotes, and passes every other character
	 * through unchanged. Example: a"b$c becomes a\"b\$c. A null value throws NullPointerException
	 * on length().
	 */
	private static String escapeDoubleQuoted(String value) {
		StringBuilder sb = new StringBuilder(value.length());
		for (char c : value.toCharArray()) {
			if (c == '\\' || c == '"' || c == '$' || c == '`') {
				sb.append('\\');
			}
			sb.append(c);
		}
		return sb.toString();
	}
	
	/**
	 * Runs show system brief and maps Management and Standby to the unit numbers whose row has
	 * that type and the status online. A row must start with a number followed by two non-space
	 * fields, taken as type and status; other rows are ignored. If two online rows share a type,
	 * the later one wins, and with none the key is absent, so get returns null.
	 */
	private Map<String,String> getStackRoles(CliCommunicator cliComm, String jobId) throws Exception {
		Map<String,String> stackRole = new HashMap<String,String>();
		ArrayList<String> _results = new ArrayList<String>();
		ArrayList<String> osversionlist = getCLIResponse(cliComm, "show system brief");
		Pattern osSUPattern = Pattern.compile("\\s*(\\d+)\\s+(\\S+)\\s+(\\S+).*");
		String _line="";
		Matcher m = null;
		for (int i = 0; i< osversionlist.size(); i++) {
			String su="";
			String type="";
			String status="";
			_line = osversionlist.get(i).trim();
			log.error("Matching :" + _line);
			if ((m = osSUPattern.matcher(_line)).find()) {
				log.error("llooking at :" + _line);
				su = m.group(1).trim(); 
				type = m.group(2).trim();
				status = m.group(3).trim();
				
				if (status.equals("online") && type.equals("Management")) {
					stackRole.put("Management",su);
					RCJobUtil.LogJobStatus(jobId, "FORCE10", 2, 3, "Identified " + su + " as Management Unit.");
				}
				
				if (status.equals("online") && type.equals("Standby")) {
					stackRole.put("Standby",su);
					RCJobUtil.LogJobStatus(jobId, "FORCE10", 2, 3, "Identified " + su + " as Standby Unit.");
				}
			}
			
		}
		
		return stackRole;
	}


	/**
	 * No setup is needed; all work happens in execute.
	 */
	@Override
	public void initialize(ITask57 task) throws Exception {
		
	}

	/**
	 * Returns null, so this task offers no preview text.
	 */
	@Override
	public String preview(ITask57 task) throws Exception {
		return null;
	}

	/**
	 * Returns null, reporting no validation error for any task.
	 */
	@Override
	public IOWBCDTValidationError validate(ITask57 task) throws Exception {
		return null;
	}
	
	/**
	 * Looks the OID up as top-level equipment through the manager supplied by the factory. An
	 * InvException is logged and swallowed, so the caller receives null.
	 */
	protected IEquipment56 getDevice(String targetOID ) {
		
		IEquipmentMgr57 eqpMgr = (IEquipmentMgr57) Factory.getInstance(IEquipmentMgr57.class);
		IEquipment56 eqp = null;
		
		try {
			eqp = eqpMgr.getTopLevelEquipment(targetOID);
			
		} catch (InvException e) {
			log.error("problem retrieving IEquipment56 instance for OID: " + targetOID);
			log.error(e);
		}
		
		return eqp;
		
	}
	
	
	/**
	 * Runs one command in a new session with a tenfold timeout factor and returns the output
	 * lines. Any failure, including an error code from the device, is logged and rethrown to the
	 * caller.
	 */
	public ArrayList<String>  getCLIResponse(CliCommunicator cliComm, String pCommand) throws Exception {
		
		ArrayList<String> _results =  new ArrayList<String>();
		
		try {

        CliTransaction _transaction = new CliTransaction();

        _transaction.setUseNewSession(true);
        OWBaseVector<CliCommand> _transCmds = new OWBaseVector(CliCommand.class);

        CliCommand _cmd = new CliCommand();
        _cmd.setCommand(pCommand);
        _cmd.setTimeoutFactor(10); // increase timeout
        _transCmds.add(_cmd); // add the command to the parent transaction
	   
        OWBaseVector<ErrorPattern> _errPatterns = new OWBaseVector(ErrorPattern.class);
        OWBaseVector<ContinuePattern> _contPatterns = new OWBaseVector(ErrorPattern.class);
   
        _transaction.setErrorPatterns(_errPatterns);
        _transaction.setCommands(_transCmds);
        
        
        CliResponse _response = cliComm.configureDevice(_transaction);
        
        // Any positive code fails here, including 8, which execute accepts for its own
        // transaction; zero or negative codes return the output lines.
        if (_response.getErrorCode() > 0) {
        	throw new Exception(_response.getErrorParams().toString());
        }
        
        // The response collection is cast to ArrayList; any other list type throws
        // ClassCastException, which the catch logs and rethrows.
        _results = (ArrayList<String>) _response.getResponse().getCollection();
        
		} catch (Exception _e) {
			log.error("Could not get interface information :" + _e.getMessage());
			throw _e;
		}
        
        return _results;
	}
	
	/**
	 * Runs show ip interface brief and turns its Manual rows into a comma-separated interface list
	 * for the shutdown script, skipping rows that contain channel. ManagementEthernet and
	 * fortyGigE rows are listed one by one, and other rows are folded into one range per run of
	 * consecutive rows with the same first column. Example: rows GigabitEthernet 0/1, 0/2 and 0/3
	 * give GigabitEthernet 0/1-3.
	 */
	private String getShutdownGroups(CliCommunicator cliComm) throws Exception {
		
		
		ArrayList<String> portlist = getCLIResponse(cliComm,"show ip interface brief");
		String _line="";
		// Group 1 is the interface type and group 2 the port; rows without Manual somewhere after
		// them do not match and add nothing.
		Pattern patternPort = Pattern.compile("^(\\S+)\\s+(\\S+).*Manual.*");
		Matcher m = null;
		String shutdownGrp = "";
		boolean first = true;
		String runningcategory="";
		String minPort="";
		String maxPort="";
		for (int i = 0; i< portlist.size(); i++) {
			_line = portlist.get(i).trim();
			if (_line.contains("channel")) {
				continue;
			}
			log.error("Matching :" + _line);
			if ((m = patternPort.matcher(_line)).find()) {
				log.error("llooking at :" + _line);
				String category  = m.group(1).trim(); 
				String portNumber = m.group(2).trim();	
				
				if (category.contains("ManagementEthernet") || category.contains("fortyGigE")) {
					// first stays true only while shutdownGrp is empty and decides whether a comma
					// separator is needed; whichever branch writes the first entry clears it.
					if (first) {
						shutdownGrp += category + " " + portNumber;
						first = false;
					} else {
						shutdownGrp += ", " + category + " "+ portNumber;
					}
					continue;
				}
				// The same type as the open range extends it; a type that reappears after a
				// different one opens a second range.
				if (category.equals(runningcategory)) {
					maxPort = portNumber;
					
					
				} else { //found a change in category
						//First check that I am encountering a change for the first time
						int delimL = maxPort.indexOf("/");
						// The first type change only opens a range, since runningcategory is still
						// empty. A later change closes the open range, written as a single port
						// when min and max match, or else as min-max with the full last port, for
						// example 0/1-0/4.
						if (first)  {
							if (runningcategory.length() >0) {
								if (minPort.equals(maxPort)) {
									shutdownGrp =  runningcategory + " " + minPort;
								} else {
									shutdownGrp =  runningcategory + " " + minPort + "-" + maxPort;
								}
								first = false;
							}
						} else if (runningcategory.length() > 0) {
							// this is not first category encountered	
							if (minPort.equals(maxPort) ) {
								shutdownGrp += ", " + runningcategory + " " + minPort;
							} else {
								shutdownGrp += ", " + runningcategory + " " + minPort + "-" + maxPort;
							}
						}
					
					//Now reset values
					runningcategory = category;
					// The current row opens the new range as both its start and its end.
					minPort = portNumber;
					maxPort = portNumber;
				}	
			}
			log.error("No match");
		}
		//Cover the last category
		int delimL = maxPort.indexOf("/");
		// If no range was ever opened, only individually listed interfaces or nothing matched, so
		// the list is returned as it stands; that is an empty string when no row matched.
		if (runningcategory.length() == 0) {
			return shutdownGrp;
		} else if (minPort.equals(maxPort)) {
			shutdownGrp += (first ? "" : ", ") + runningcategory + " " + minPort ;
		} else {
			// Only this final range shortens its end to the text after the first slash, so 0/1
			// through 0/3 gives 0/1-3, while ranges closed inside the loop keep the full port, as
			// in 0/1-0/3.
			shutdownGrp += (first ? "" : ", ") + runningcategory + " " + minPort + "-" + maxPort.substring(delimL+1);
		}		
		
		return shutdownGrp;
	}
	
		/**
		 * Maps each stack unit in show revision to its running SYSTEM CPLD version. The CPLD line
		 * must directly follow the "--  Stack unit N  --" header, or that unit is left out.
		 * Versions are kept as text for compareVersions.
		 */
		private Map<String, String> getRevisionMap(CliCommunicator cliComm ) throws Exception {
		ArrayList<String> revisionlist = getCLIResponse(cliComm,"show revision");
		Pattern stackUnitPattern = Pattern.compile("--  Stack unit (\\d+)  --");
		Pattern cpldVersion = Pattern.compile(".*\\s+SYSTEM\\s+CPLD\\s+:\\s+(\\S+)");
		String _line="";
		Matcher m = null;
		Matcher n = null;
		Map <String, String> revisionMap = new HashMap<String, String>();
		for (int i = 0; i< revisionlist.size(); i++) {
			_line = revisionlist.get(i).trim();
			log.error("Matching :" + _line);
			String stackUnit="";
			String cpld = "";
			//Check if we encounter it on this line
			if ((m = stackUnitPattern.matcher(_line)).find()) {
				log.error("llooking at :" + _line);
				stackUnit  = m.group(1).trim(); 
				//Getting the pattern on the next line
				_line = revisionlist.get(i+1).trim();
				// Only the line right after the header is tried; a unit whose CPLD line is
				// elsewhere gets no entry in the map.
				if ((n = cpldVersion.matcher(_line)).find()) {
					cpld = n.group(1);
					revisionMap.put(stackUnit, cpld);
				}
			}
		}
		return revisionMap;
	}
			
		//Get the list of stacks to be upgraded
	
	private ArrayList<String> getStacksToUpgrade( 
			CliCommunicator cliComm, Map<String, String> revisionMap, String jobId) throws Exception {
		// Lists units whose running CPLD from show revision is below the version shipped with the
		// OS per show os-version. For example, running 5.0 against 6.0, or 5.9 against 5.10, is
		// listed. With alwaysupgrade true every matched unit is listed. Every unit matched here
		// must also be in revisionMap, or the comparison throws.
		ArrayList<String> stacks = new ArrayList<String>();
	
		ArrayList<String> osversionlist = getCLIResponse(cliComm,"show os-version");
		// Matches rows that mention stack-unit N and end with SYSTEM CPLD and a version: group 1
		// is the unit number and group 2 the CPLD version bundled with the OS.
		Pattern osSUPattern = Pattern.compile(".*stack-unit\\s+(\\d+).*SYSTEM\\s+CPLD\\s+(\\S+)\\s*");
		String _line="";
		Matcher m = null;
		for (int i = 0; i< osversionlist.size(); i++) {
			String su="";
			String osVer = "";
			_line = osversionlist.get(i).trim();
			log.error("Matching :" + _line);
			if ((m = osSUPattern.matcher(_line)).find()) {
				log.error("llooking at :" + _line);
				su = m.group(1).trim();
				osVer = m.group(2).trim();
				String revVer = revisionMap.get(su);
				RCJobUtil.LogJobStatus(jobId, "FORCE10", 2, 3, "Stack unit "  + su + " is running CPLD version " + revVer + " \n."
						+ "CPLD in the FTOS OS in the stack is " + osVer );
				
				if (MiscUtil.compareVersions(revVer, osVer) < 0 || (System.getProperty("com.obviro.devicedriver.force10.alwaysupgrade", "false").equals("true"))) {
					stacks.add(su);
				}				
			}
		}
		
		
		return stacks; 
		
	}
	
/**
 * Parses show os-version the same way as getStacksToUpgrade but ignores the alwaysupgrade
 * property, listing units whose running version from revisionMap is still below the OS version.
 * Each matched unit is logged twice: once when matched, then either as a failed upgrade or again
 * with the same two versions.
 */
private ArrayList<String> getStacksFailedToUpgrade( 
			CliCommunicator cliComm, Map<String, String> revisionMap, String jobId) throws Exception {
		ArrayList<String> stacks = new ArrayList<String>();
	
		ArrayList<String> osversionlist = getCLIResponse(cliComm,"show os-version");
		Pattern osSUPattern = Pattern.compile(".*stack-unit\\s+(\\d+).*SYSTEM\\s+CPLD\\s+(\\S+)\\s*");
		String _line="";
		Matcher m = null;
		for (int i = 0; i< osversionlist.size(); i++) {
			String su="";
			String osVer = "";
			_line = osversionlist.get(i).trim();
			log.error("Matching :" + _line);
			if ((m = osSUPattern.matcher(_line)).find()) {
				log.error("llooking at :" + _line);
				su = m.group(1).trim();
				osVer = m.group(2).trim();
				String revVer = revisionMap.get(su);
				RCJobUtil.LogJobStatus(jobId, "FORCE10", 2, 3, "Stack unit "  + su + " is running CPLD version " + revVer + " \n."
						+ "CPLD in the FTOS OS in the stack is " + osVer );
				
				if (MiscUtil.compareVersions(revVer, osVer) < 0 ) {
					RCJobUtil.LogJobStatus(jobId, "FORCE10", 4, 3, "Upgrade failed on Stack unit "  
										                                  + su  + ". Stack unit " + su + " is running CPLD version " + revVer + " \n."
										                                  + "CPLD in the FTOS OS in the stack is " + osVer );
					stacks.add(su);
				} else {
					RCJobUtil.LogJobStatus(jobId, "FORCE10", 2, 3, 
							"Stack unit "  + su + " is running CPLD version " + revVer + " \n."
							+ "CPLD in the FTOS OS in the stack is " + osVer);
				}
									
			}		
			
		}
		
		
		return stacks; 
		
	}
	
	/**
	 * Stores the device's getCredentials(1) result in creds, cast to the CLI credential type. A
	 * null result is stored and then turned into AuthenticationException; that, and any
	 * AuthenticationException raised by the device, is logged with the device name and rethrown to
	 * execute.
	 */
	private void getCredentials(IEquipment56 targetDevice) throws AuthenticationException {
		
		try {
			if (log.isDebugEnabled()) {
				log.debug("getCredentials: " + targetDevice.getClass().getName());
			}
			creds = (CLIEquipmentCredentialsNPC)targetDevice.getCredentials(1);
			if (creds == null) {
				log.warn("No CLI credentials found for " + targetDevice.getName());
				throw new AuthenticationException("No Credentials were found");
			}
		} catch (AuthenticationException e) {
			log.warn("Problem getting credentials for " + targetDevice.getName() + "; " + e.getMessage());
			if (log.isDebugEnabled()) {
				e.printStackTrace();
			}
			throw e;
		}
		
	
	}

}
