/*
 * Closes a device's latest open upgrade record when a trap arrives, and for component types that
 * can be checked over the CLI it verifies the result first. The task framework calls initialize
 * first to store the target device OID in deviceOid, which every later step reads. execute then
 * looks up the open record through the shared UpgradeRecordService and dispatches on the record's
 * component name. ONIE or empty names and DEPLOY close as successful with no device query. CPLD,
 * CPLDZ91, MSSIAP and MSSFPGA run two CLI queries: 'show revision' builds a map from stack unit
 * number to running version, and 'show os-version' compares each unit's OS-image version against
 * that map and collects the units that fall short, closing the record as failed (returning -1) if
 * any do or a query throws, and as successful otherwise.
 */
package com.obviro.devicedriver.force10.tasks;

import RedCell.RCJobUtil;

import com.obviro.common.binder.Factory;
import com.obviro.core.buscomp.interfaces.IOWBCDTValidationError;
import com.obviro.core.job.Jobs;
import com.obviro.devicedriver.base.cli.CliCommunicator;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.devicedriver.force10.upgrade.api.UpgradeRecordService;
import com.obviro.devicedriver.force10.upgrade.model.UpgradeRecord;
import com.obviro.mediation.data.CliResponse;
import com.obviro.redcell.devicedriver.base.profile.CliCommand;
import com.obviro.redcell.devicedriver.base.profile.CliTransaction;
import com.obviro.redcell.devicedriver.base.profile.ErrorPattern;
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
 * Tasks to match a trap with an open work order to either close it as a failure
 * or success
 *
 */
public class CloseOpenRecordsTask implements IRunnableTask57
{
    /**
     * Log category used only for the ONIE close path.
     */
    static String ONIE_MSG_CAT = "FORCE10.ONIE";
    /**
     * Log category for record lookup and the success paths of the other component checks.
     */
    static String UPG_REC_MSG_CAT="FORCE10.UPG_REC";
    /**
     * Target device OID. It stays null until initialize runs, and both the record lookup and every
     * close call depend on it.
     */
    String deviceOid = null;
    /**
     * Obtained from the Factory once per task instance when the task is constructed. All lookups
     * and closes in this class go through this one service.
     */
    UpgradeRecordService upgRecServ= (UpgradeRecordService) Factory.getInstance(UpgradeRecordService.class);
  private Logger log = org.apache.log4j.Logger.getLogger(this.getClass());

    /**
     * Matches a received trap to the device's latest open upgrade record and closes that record
     * according to the component that was upgraded. It returns -1 when a stack unit is found
     * below the expected version or the check cannot be completed, and 0 otherwise.
     */
    public int execute(ITask57 task, String jobId) throws Exception
    {
        // Logs to the task's own jobId before the lookup. Every later log and CLI session uses the
        // record's job id instead.
        Jobs.log(jobId, 2, UPG_REC_MSG_CAT, 1,null,null);

        //fetch the latest work order
        UpgradeRecord latestUpgRec = upgRecServ.findLatestOpenForDeviceOid(deviceOid);
        // With no open record there is nothing to close, and the task still reports 0.
        if(latestUpgRec==null){
            Jobs.log(jobId, 2, UPG_REC_MSG_CAT, 3,null,null);
            return 0;
        }
        String componentUpgraded = latestUpgRec.getComponentName();
        // All further logging and device sessions use the record's job id rather than the task's
        // jobId.
        String childJobId = latestUpgRec.getJobId();
        // An empty component name is handled the same way as ONIE. The other names are matched
        // exactly and are case-sensitive, so 'cpld' would fall through to the final else.
        if(componentUpgraded.isEmpty() || componentUpgraded.equals("ONIE")){
        	return processTrapForOnieUpdate(childJobId);


        }else if(componentUpgraded.equals("DEPLOY")){
            return processTrapForDeploy(childJobId);

        }else if(componentUpgraded.equals("CPLD")){
        	return processTrapForCPLD(childJobId);
        	
        }else if(componentUpgraded.equals("CPLDZ91")){
        	return processTrapForCPLDZ91(childJobId);
        }else if(componentUpgraded.equals("MSSIAP")){
        	return processTrapForMSSIAP(childJobId);
        	
        }else if(componentUpgraded.equals("MSSFPGA")){
        	return processTrapForMSSFPGA(childJobId);
        }else
        {
        	// An unrecognised component leaves the record open and still returns 0.
        	return 0;
        }
    }

    /**
     * Must run before execute, because it captures the OID that the record lookup and every close
     * use.
     */
    public void initialize(ITask57 pTask) throws Exception{
        deviceOid = pTask.getTargetOID();
    }

    /**
     * This task offers no preview and no validation; both methods return null.
     */
    public String preview(ITask57 pTask) throws Exception{
        return null;
    }

    public IOWBCDTValidationError validate(ITask57 pTask) throws Exception {
        return null;
    }

    /**
     * An ONIE record is closed as successful with no query to the device, and the method always
     * returns 0.
     */
    private int processTrapForOnieUpdate(String childJobId) {
        Jobs.log(childJobId, 2, ONIE_MSG_CAT, 4,null,null);
        upgRecServ.CloseUpdateRecordForDevice(deviceOid,true,"Success");

        return 0;
    }

    private int processTrapForDeploy(String childJobId) {
        //close open work order without verifying the deployed version
        Jobs.log(childJobId, 2, UPG_REC_MSG_CAT, 2,null,null);
        upgRecServ.CloseUpdateRecordForDevice(deviceOid,true,"Update Assumed Successful");

        return 0;
    }
    
    /**
     * Builds the revision map first, because the os-version comparison looks up each unit's
     * running version in it. Both queries use one CliCommunicator bound to the record's job id,
     * and each query opens its own session.
     */
    private int processTrapForMSSFPGA(String jobId){
    	// We have to do a CLI query to collect all the stack info and make sure each MSS FPGA have the updated version . 
    	try {
			IEquipment56 targetDevice = getDevice(deviceOid);
			CliCommunicator cliComm = new CliCommunicator(targetDevice, jobId);
			
			Map<String, String> revisionMapAfterReboot = getMSSFPGARevisionMap(cliComm);
			ArrayList<String> failedstacks = getMSSFPGAStacksFailedToUpgrade(cliComm, revisionMapAfterReboot, jobId);
			// Close the work order
			if (failedstacks.size() != 0) {
				// A single lagging unit fails the whole record. For example, failedstacks [1, 3]
				// is logged once as a list, and then the record is closed as failed.
				RCJobUtil.LogJobStatus(jobId, "FORCE10", 4, 3,
						"Upgrade failed in the following stack units :" + failedstacks.toString());
				upgRecServ.CloseUpdateRecordForDevice(deviceOid, false, "Update  Failed.");
				return -1;
			}
		}catch(Exception ce){
			// Exceptions from the device query are logged here and the record is closed as
			// failed, since the upgrade could not be verified.
			RCJobUtil.LogJobStatus(jobId, "FORCE10", 2, 3,
					"Error getting device upgrade status.......");
			upgRecServ.CloseUpdateRecordForDevice(deviceOid, false, "Update  Failed.");
			return -1;
		}
		// Reached when no unit compared negative. This includes the case where no os-version line
		// matched at all, so an empty listing still closes as successful.
		Jobs.log(jobId, 2, UPG_REC_MSG_CAT, 2,null,null);
		upgRecServ.CloseUpdateRecordForDevice(deviceOid,true,"Update  Successful");
		return 0;
    }

    
    /**
     * Follows the same flow as the MSS FPGA check, but for MSS IAP. Its close messages on both
     * outcomes use the 'Assumed' wording.
     */
    private int processTrapForMSSIAP(String jobId){
    	// We have to do a CLI query to collect all the stack info and make sure each MSS IAP have the updated version . 
    	try {
			IEquipment56 targetDevice = getDevice(deviceOid);
			CliCommunicator cliComm = new CliCommunicator(targetDevice, jobId);
			
			Map<String, String> revisionMapAfterReboot = getMSSIAPRevisionMap(cliComm);
			ArrayList<String> failedstacks = getMSSIAPStacksFailedToUpgrade(cliComm, revisionMapAfterReboot, jobId);
			// Close the work order
			if (failedstacks.size() != 0) {
				RCJobUtil.LogJobStatus(jobId, "FORCE10", 4, 3,
						"Upgrade failed in the following stack units :" + failedstacks.toString());
				upgRecServ.CloseUpdateRecordForDevice(deviceOid, false, "Update Assumed Failed.");
				return -1;
			}
		}catch(Exception ce){
			// Any exception from the device lookup, session setup or parsing ends up here and
			// closes the record as failed.
			RCJobUtil.LogJobStatus(jobId, "FORCE10", 2, 3,
					"Error getting device upgrade status.......");
			upgRecServ.CloseUpdateRecordForDevice(deviceOid, false, "Update Assumed Failed.");
			return -1;
		}
		Jobs.log(jobId, 2, UPG_REC_MSG_CAT, 2,null,null);
		upgRecServ.CloseUpdateRecordForDevice(deviceOid,true,"Update Assumed Successful");
		return 0;

    }
    
    /**
     * Checks SYSTEM CPLD per stack unit. Its revision map comes from getCPLDRevisionMap, which
     * only reads the line directly after each unit header.
     */
    private int processTrapForCPLD(String jobId) {
		// We have to do a CLI query to collect all the stack info and make sure
		// each CPLD version is updated . 
		try {
			IEquipment56 targetDevice = getDevice(deviceOid);
			CliCommunicator cliComm = new CliCommunicator(targetDevice, jobId);
			
			Map<String, String> revisionMapAfterReboot = getCPLDRevisionMap(cliComm);
			ArrayList<String> failedstacks = getCPLDStacksFailedToUpgrade(cliComm, revisionMapAfterReboot, jobId);
			// Close the work order
			if (failedstacks.size() != 0) {
				RCJobUtil.LogJobStatus(jobId, "FORCE10", 4, 3,
						"Upgrade failed in the following stack units :" + failedstacks.toString());
				upgRecServ.CloseUpdateRecordForDevice(deviceOid, false, "Update  Failed.");
				return -1;
			}
		} catch (Exception ce) {
			RCJobUtil.LogJobStatus(jobId, "FORCE10", 2, 3,
					"Error getting device upgrade status.......");
			upgRecServ.CloseUpdateRecordForDevice(deviceOid, false, "Update  Failed.");
			return -1;
		}

		Jobs.log(jobId, 2, UPG_REC_MSG_CAT, 2, null, null);
		upgRecServ.CloseUpdateRecordForDevice(deviceOid, true, "Update  Successful");
		return 0;
    
	}
    
    /**
     * Checks the 'CPLD 1' value per stack unit, using the same header-then-next-line parsing as
     * the SYSTEM CPLD check.
     */
    private int processTrapForCPLDZ91(String jobId) {
		// We have to do a CLI query to collect all the stack info and make sure
    	// CPLD 1 in each MSM is updated . 
		try {
			IEquipment56 targetDevice = getDevice(deviceOid);
			CliCommunicator cliComm = new CliCommunicator(targetDevice, jobId);
			
			Map<String, String> revisionMapAfterReboot = getCPLDZ91RevisionMap(cliComm);
			ArrayList<String> failedstacks = getCPLDZ91StacksFailedToUpgrade(cliComm, revisionMapAfterReboot, jobId);
			// Close the work order
			if (failedstacks.size() != 0) {
				RCJobUtil.LogJobStatus(jobId, "FORCE10", 4, 3,
						"Upgrade failed in the following stack units :" + failedstacks.toString());
				upgRecServ.CloseUpdateRecordForDevice(deviceOid, false, "Update  Failed.");
				return -1;
			}
		} catch (Exception ce) {
			RCJobUtil.LogJobStatus(jobId, "FORCE10", 2, 3,
					"Error getting device upgrade status.......");
			upgRecServ.CloseUpdateRecordForDevice(deviceOid, false, "Update  Failed.");
			return -1;
		}

		Jobs.log(jobId, 2, UPG_REC_MSG_CAT, 2, null, null);
		upgRecServ.CloseUpdateRecordForDevice(deviceOid, true, "Update  Successful");
		return 0;
    
	}
    
    /**
     * Resolves the OID to its top-level equipment through the equipment manager. An InvException
     * is logged and turned into a null return instead of being propagated to the caller.
     */
    protected IEquipment56 getDevice(String targetOID) {
		IEquipmentMgr57 eqpMgr = (IEquipmentMgr57) Factory.getInstance(IEquipmentMgr57.class);
		IEquipment56 eqp = null;
		try {
			eqp = eqpMgr.getTopLevelEquipment(targetOID);
		} catch (InvException e) {
			log.error("problem retrieving IEquipment56 instance for OID: " + targetOID);
			log.error(e);
			return null;
		}
		return eqp;
	}
    
	/**
	 * Sends one command in a fresh session and returns the device's output lines. If anything
	 * throws or the device returns an error code, the error is logged and rethrown to the caller.
	 */
	public ArrayList<String> getCLIResponse(CliCommunicator cliComm, String pCommand) throws Exception {
		// Stays empty only if the method leaves through the rethrow. A successful call replaces it
		// with the device output.
		ArrayList<String> _results = new ArrayList<String>();
		try {
			CliTransaction _transaction = new CliTransaction();
			// A new session is requested on every call, so the revision query and the os-version
			// query of one check run in separate sessions.
			_transaction.setUseNewSession(true);
			OWBaseVector<CliCommand> _transCmds = new OWBaseVector<CliCommand>(CliCommand.class);

			CliCommand _cmd = new CliCommand();
			_cmd.setCommand(pCommand);
			_cmd.setTimeoutFactor(10);
			_transCmds.add(_cmd);
			OWBaseVector<ErrorPattern> _errPatterns = new OWBaseVector<ErrorPattern>(ErrorPattern.class);
			new OWBaseVector<ErrorPattern>(ErrorPattern.class);
			// The error pattern list is empty, so here only the response's error code can signal a
			// failure.
			_transaction.setErrorPatterns(_errPatterns);
			_transaction.setCommands(_transCmds);

			CliResponse _response = cliComm.configureDevice(_transaction);
			// Only a positive error code becomes an exception, carrying the error parameters as
			// its message. A code of zero or below goes on to read the output.
			if (_response.getErrorCode() > 0) {
				throw new Exception(_response.getErrorParams().toString());
			}
			// Each element is one output line, which the parsers below trim and match one at a
			// time.
			_results = _response.getResponse().getCollection();
		} catch (Exception _e) {
			log.error("Could not get interface information :" + _e.getMessage());
			throw _e;
		}

		return _results;
	}
	/**
	 * Returns the unit numbers whose running MSS FPGA version compares below the version listed
	 * for that unit in the OS image. Units that have no matching os-version line are never
	 * checked.
	 */
	private ArrayList<String> getMSSFPGAStacksFailedToUpgrade(CliCommunicator cliComm, Map<String, String> revisionMap, String jobId)
			throws Exception {
		ArrayList<String> stacks = new ArrayList<>();
		ArrayList<String> osversionlist = getCLIResponse(cliComm, "show os-version");
		// Matches os-version lines that name a stack-unit number and then an MSS FPGA version
		// token. The token is compared with compareVersions.
		Pattern osSUPattern = Pattern.compile(".*stack-unit\\s+(\\d+).*MSS\\s+FPGA\\s+(\\S+)\\s*");

		String _line = "";
		Matcher m = null;
		for (int i = 0; i < osversionlist.size(); i++) {
			String su = "";
			String osVer = "";
			_line = osversionlist.get(i).trim();
			log.error("Matching :" + _line);
			// find with a leading .* lets text come before 'stack-unit'. For example, a line
			// ending 'stack-unit 2 ... MSS FPGA 1.4' yields su '2' and osVer '1.4'.
			if ((m = osSUPattern.matcher(_line)).find()) {
				log.error("llooking at :" + _line);
				su = m.group(1).trim();
				osVer = m.group(2).trim();
				// The lookup uses the captured digits as a string key, so the unit numbers in both
				// outputs must match as text, e.g. '2' and '02' are different keys.
				String revVer = revisionMap.get(su);
				RCJobUtil.LogJobStatus(jobId, "FORCE10", 2, 3,
						"Stack unit " + su + " is running  version " + revVer
								+ " \n.Version in the FTOS OS in the stack is " + osVer);
				// Only a negative comparison puts the unit in the failed list. A zero or positive
				// result is logged as current.
				if (MiscUtil.compareVersions(revVer, osVer) < 0) {
					RCJobUtil.LogJobStatus(jobId, "FORCE10", 4, 3,
							"Upgrade failed on Stack unit " + su + ". Stack unit " + su + " is running  version " + revVer
									+ " \n.CPLD in the FTOS OS in the stack is " + osVer);
					stacks.add(su);
				} else {
					RCJobUtil.LogJobStatus(jobId, "FORCE10", 2, 3,
							"Stack unit " + su + " is running CPLD version " + revVer
									+ " \n.CPLD in the FTOS OS in the stack is " + osVer);

				}
			}
		}
		return stacks;
	}
	

	/**
	 * Builds a map from unit to MSS FPGA version out of 'show revision'. stackUnit is declared
	 * outside the loop so that its value carries over from a header to the lines after it.
	 */
	private Map<String, String> getMSSFPGARevisionMap(CliCommunicator cliComm) throws Exception {
		ArrayList<String> revisionlist = getCLIResponse(cliComm, "show revision");
		Pattern stackUnitPattern = Pattern.compile("--  Stack unit (\\d+)  --");
		Pattern cpldVersion = Pattern.compile(".*\\s+MSS\\s+FPGA\\s+:\\s+(\\S+).*");
		String _line = "";
		Matcher n = null;
		Matcher m;
		String stackUnit = "";
		Map<String, String> revisionMap = new HashMap<>();
		for (int i = 0; i < revisionlist.size(); i++) {
			_line = revisionlist.get(i).trim();
			log.error("Matching :" + _line);
			String cpld = "";
			// The stack unit is taken from each header. Every later MSS FPGA line is stored under
			// the most recently captured unit.
			if ((m = stackUnitPattern.matcher(_line)).find()) {
				log.error("llooking at :" + _line);
				stackUnit = m.group(1).trim();
			} else if ((n = cpldVersion.matcher(_line)).find()) {
				cpld = n.group(1);
				// A version line that appears before any header is stored under the empty-string
				// key. A second MSS FPGA line for the same unit overwrites the first.
				revisionMap.put(stackUnit, cpld);
				log.error("RevisionMap:" + revisionMap.toString());
			} 
		}
		return revisionMap;
	}
	
	/**
	 * Unlike the MSS parsers, this one reads the SYSTEM CPLD line only from the line directly
	 * after each header. A matching line anywhere else is ignored.
	 */
	private Map<String, String> getCPLDRevisionMap(CliCommunicator cliComm) throws Exception {
		ArrayList<String> revisionlist = getCLIResponse(cliComm, "show revision");
		Pattern stackUnitPattern = Pattern.compile("--  Stack unit (\\d+)  --");
		Pattern cpldVersion = Pattern.compile(".*\\s+SYSTEM\\s+CPLD\\s+:\\s+(\\S+)");
		String _line = "";
		Matcher m;
		Matcher n = null;
		Map<String, String> revisionMap = new HashMap<>();
		for (int i = 0; i < revisionlist.size(); i++) {
			_line = revisionlist.get(i).trim();
			log.error("Matching :" + _line);
			// Reset on every line, because the value is only used inside the header branch.
			String stackUnit = "";
			String cpld = "";
			if ((m = stackUnitPattern.matcher(_line)).find()) {
				log.error("llooking at :" + _line);
				stackUnit = m.group(1).trim();
				// Looks at the next line without advancing i. The loop later visits that line
				// again, where it does not match the header pattern.
				_line = revisionlist.get(i + 1).trim();
				if ((n = cpldVersion.matcher(_line)).find()) {
					cpld = n.group(1);
					revisionMap.put(stackUnit, cpld);
				}
			}
		}
		return revisionMap;
	}
	
	/**
	 * Uses the same comparison and logging as the MSS FPGA variant, but captures the 'SYSTEM CPLD'
	 * token from os-version output.
	 */
	private ArrayList<String> getCPLDStacksFailedToUpgrade(CliCommunicator cliComm, Map<String, String> revisionMap, String jobId)
			throws Exception {
		ArrayList<String> stacks = new ArrayList<>();
		ArrayList<String> osversionlist = getCLIResponse(cliComm, "show os-version");
		Pattern osSUPattern = Pattern.compile(".*stack-unit\\s+(\\d+).*SYSTEM\\s+CPLD\\s+(\\S+)\\s*");

		String _line = "";
		Matcher m = null;
		for (int i = 0; i < osversionlist.size(); i++) {
			String su = "";
			String osVer = "";
			_line = osversionlist.get(i).trim();
			log.error("Matching :" + _line);
			if ((m = osSUPattern.matcher(_line)).find()) {
				log.error("llooking at :" + _line);
				su = m.group(1).trim();
				osVer = m.group(2).trim();
				String revVer = revisionMap.get(su);
				RCJobUtil.LogJobStatus(jobId, "FORCE10", 2, 3,
						"Stack unit " + su + " is running CPLD version " + revVer
								+ " \n.CPLD in the FTOS OS in the stack is " + osVer);
				if (MiscUtil.compareVersions(revVer, osVer) < 0) {
					RCJobUtil.LogJobStatus(jobId, "FORCE10", 4, 3,
							"Upgrade failed on Stack unit " + su + ". Stack unit " + su + " is running CPLD version " + revVer
									+ " \n.CPLD in the FTOS OS in the stack is " + osVer);
					stacks.add(su);
				} else {
					RCJobUtil.LogJobStatus(jobId, "FORCE10", 2, 3,
							"Stack unit " + su + " is running CPLD version " + revVer
									+ " \n.CPLD in the FTOS OS in the stack is " + osVer);

				}
			}
		}
		return stacks;
	}
	
	/**
	 * Uses the same header-then-next-line scheme as getCPLDRevisionMap, but captures the value
	 * after 'CPLD 1 :'.
	 */
	private Map<String, String> getCPLDZ91RevisionMap(CliCommunicator cliComm) throws Exception {
		ArrayList<String> revisionlist = getCLIResponse(cliComm, "show revision");
		Pattern stackUnitPattern = Pattern.compile("--  Stack unit (\\d+)  --");
		Pattern cpldVersion = Pattern.compile(".*\\s+CPLD\\s+1\\s+:\\s+(\\S+)");
		String _line = "";
		Matcher m;
		Matcher n = null;
		Map<String, String> revisionMap = new HashMap<>();
		for (int i = 0; i < revisionlist.size(); i++) {
			_line = revisionlist.get(i).trim();
			log.error("Matching :" + _line);
			String stackUnit = "";
			String cpld = "";
			if ((m = stackUnitPattern.matcher(_line)).find()) {
				log.error("llooking at :" + _line);
				stackUnit = m.group(1).trim();
				// As in getCPLDRevisionMap, the 'CPLD 1' line must come right after the header for
				// the unit to enter the map.
				_line = revisionlist.get(i + 1).trim();
				if ((n = cpldVersion.matcher(_line)).find()) {
					cpld = n.group(1);
					revisionMap.put(stackUnit, cpld);
				}
			}
		}
		return revisionMap;
	}
	
	/**
	 * Compares MSS IAP versions per unit against the map from getMSSIAPRevisionMap. The resulting
	 * list decides whether processTrapForMSSIAP closes the record as failed.
	 */
	private ArrayList<String> getMSSIAPStacksFailedToUpgrade(CliCommunicator cliComm, Map<String, String> revisionMap, String jobId)
			throws Exception {
		ArrayList<String> stacks = new ArrayList<>();
		ArrayList<String> osversionlist = getCLIResponse(cliComm, "show os-version");
		Pattern osSUPattern = Pattern.compile(".*stack-unit\\s+(\\d+).*MSS\\s+IAP\\s+(\\S+)\\s*");

		String _line = "";
		Matcher m = null;
		for (int i = 0; i < osversionlist.size(); i++) {
			String su = "";
			String osVer = "";
			_line = osversionlist.get(i).trim();
			log.error("Matching :" + _line);
			if ((m = osSUPattern.matcher(_line)).find()) {
				log.error("llooking at :" + _line);
				su = m.group(1).trim();
				osVer = m.group(2).trim();
				// A unit that is listed in os-version but missing from the revision map is still
				// passed to compareVersions, with a null running version.
				String revVer = revisionMap.get(su);
				RCJobUtil.LogJobStatus(jobId, "FORCE10", 2, 3,
						"Stack unit " + su + " is running  version " + revVer
								+ " \n.Version in the FTOS OS in the stack is " + osVer);
				if (MiscUtil.compareVersions(revVer, osVer) < 0) {
					RCJobUtil.LogJobStatus(jobId, "FORCE10", 4, 3,
							"Upgrade failed on Stack unit " + su + ". Stack unit " + su + " is running  version " + revVer
									+ " \n.CPLD in the FTOS OS in the stack is " + osVer);
					stacks.add(su);
				} else {
					RCJobUtil.LogJobStatus(jobId, "FORCE10", 2, 3,
							"Stack unit " + su + " is running CPLD version " + revVer
									+ " \n.CPLD in the FTOS OS in the stack is " + osVer);

				}
			}
		}
		return stacks;
	}
	

	private Map<String, String> getMSSIAPRevisionMap(CliCommunicator cliComm) throws Exception {
		ArrayList<String> revisionlist = getCLIResponse(cliComm, "show revision");
		Pattern stackUnitPattern = Pattern.compile("--  Stack unit (\\d+)  --");
		Pattern cpldVersion = Pattern.compile(".*\\s+MSS\\s+IAP\\s+:\\s+(\\S+).*");
		String _line = "";
		Matcher n = null;
		Matcher m;

		String stackUnit = "";
		Map<String, String> revisionMap = new HashMap<>();
		for (int i = 0; i < revisionlist.size(); i++) {
			_line = revisionlist.get(i).trim();
			log.error("Matching :" + _line);
			String cpld = "";
			// The stack unit is taken from each header. Every later MSS IAP line is stored under
			// the most recently captured unit.
			if ((m = stackUnitPattern.matcher(_line)).find()) {
				stackUnit = m.group(1).trim();
				log.error("llooking at :" + _line + " found " + stackUnit);
			} else if ((n = cpldVersion.matcher(_line)).find()) {
				log.error("storing at :" + _line);
				cpld = n.group(1);
				// As in the FPGA map, a later IAP line for the same unit replaces the earlier
				// value.
				revisionMap.put(stackUnit, cpld);
			}
		}
		log.error("revision Map :" + revisionMap.toString());
		return revisionMap;
	}
	
	/**
	 * Compares the 'CPLD 1' versions per unit against the map from getCPLDZ91RevisionMap. The
	 * returned unit numbers feed the failure decision in processTrapForCPLDZ91.
	 */
	private ArrayList<String> getCPLDZ91StacksFailedToUpgrade(CliCommunicator cliComm, Map<String, String> revisionMap, String jobId)
			throws Exception {
		ArrayList<String> stacks = new ArrayList<>();
		ArrayList<String> osversionlist = getCLIResponse(cliComm, "show os-version");
		Pattern osSUPattern = Pattern.compile(".*stack-unit\\s+(\\d+).*CPLD\\s+1\\s+(\\S+)\\s*");

		String _line = "";
		Matcher m = null;
		for (int i = 0; i < osversionlist.size(); i++) {
			String su = "";
			String osVer = "";
			_line = osversionlist.get(i).trim();
			log.error("Matching :" + _line);
			if ((m = osSUPattern.matcher(_line)).find()) {
				log.error("llooking at :" + _line);
				su = m.group(1).trim();
				osVer = m.group(2).trim();
				String revVer = revisionMap.get(su);
				RCJobUtil.LogJobStatus(jobId, "FORCE10", 2, 3,
						"Stack unit " + su + " is running CPLD version " + revVer
								+ " \n.CPLD in the FTOS OS in the stack is " + osVer);
				// A negative comparison means the unit is added to the failed list. Zero or
				// positive means it is only logged.
				if (MiscUtil.compareVersions(revVer, osVer) < 0) {
					RCJobUtil.LogJobStatus(jobId, "FORCE10", 4, 3,
							"Upgrade failed on Stack unit " + su + ". Stack unit " + su + " is running CPLD version " + revVer
									+ " \n.CPLD in the FTOS OS in the stack is " + osVer);
					stacks.add(su);
				} else {
					RCJobUtil.LogJobStatus(jobId, "FORCE10", 2, 3,
							"Stack unit " + su + " is running CPLD version " + revVer
									+ " \n.CPLD in the FTOS OS in the stack is " + osVer);

				}
			}
		}
		// An empty list means no compared unit fell short, and the caller then closes the record
		// as successful.
		return stacks;
	}
}
