package com.obviro.devicedriver.base.tasks;

import com.obviro.common.binder.Factory;
import com.obviro.core.buscomp.interfaces.IOWBCDTAttribute;
import com.obviro.core.buscomp.interfaces.IOWBCDTValidationError;
import com.obviro.core.job.Jobs;
import com.obviro.ddi.DeviceDriverFactory;
import com.obviro.ddi.InterfaceNotSupportedException;
import com.obviro.ddi.common.IDeviceInterface;
import com.obviro.ddi.preconfig.ConfigTFAInfo;
import com.obviro.ddi.preconfig.IDriverConfigureTFAService;
import com.obviro.devicedriver.base.cli.CliCommunicator;
import com.obviro.redcell.interfaces.common.action.dto.ActionExecResult;
import com.obviro.redcell.inventory.base.InvUserDataObject;
import com.obviro.redcell.rci.inventory.base.InvException;
import com.obviro.redcell.rci.inventory.equipment.IComponent57;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;
import com.obviro.redcell.rci.inventory.equipment.IEquipmentMgr57;
import com.obviro.redcell.rci.task.IRunnableTask57;
import com.obviro.redcell.rci.task.ITask57;
import com.obviro.redcell.rci.task.ITaskResultProvider;
import com.obviro.runtime.OWSet;

import java.util.List;
import java.util.Map;

import jersey.repackaged.com.google.common.collect.Maps;

import org.apache.log4j.Logger;

/**
 * Base class for the TFA configuration tasks run against a device or one of its interfaces/ports.
 *
 */
public abstract class BaseConfigTFATask implements IRunnableTask57, ITaskResultProvider {
	private static Logger LOG = Logger.getLogger(BaseConfigTFATask.class);
	
	/** Instance of the Oware Equipment Manager API (v5.7). */
	protected IEquipmentMgr57 eqpMgr = (IEquipmentMgr57)Factory.getInstance(IEquipmentMgr57.class);
	
	/** Instance of the Common CLI communicator related to the kind of device */
	protected CliCommunicator cliComm = null;
	
	/** OID of the target device */
	protected String deviceOid = null;	
	
	/** Instance of the target Equipment56 */
	protected IEquipment56 targetDevice = null;

	/** OID of the target interface */
	protected String intfOid = null;	
	
	/** Instance of the target interface or port */
	protected IComponent57 targetIntf = null;
	
	/** A hook to the Driver's implementation of IDriverConfigureTFAService */
	protected IDriverConfigureTFAService configTFAService = null; 
	
	/** a hook to this instance's IDeviceInterface implementation. */
	protected IDeviceInterface devIntf;

	/** JOB ID of the current task */
	protected String jobId = null;
	
	/** Holds the results of the task execution */
	protected Map<String, ActionExecResult> results = null;
	
	/** message category for the various messages that could get shown to the user */
	protected static final String MSG_CAT = "com.obviro.devicedriver.base.tasks.baseConfigTFAService";

	/**
	 * Returns 0 on success and 1 on failure. Either way, one result keyed by the task's target OID
	 * is stored.
	 */
	@Override
	public int execute(final ITask57 task, final String jobId) throws Exception {

		// Must be set before initTFAService, which hands the job id to the driver service.
		this.jobId = jobId;
		
		initTFAService(task.getTargetOID());
		ConfigTFAInfo configTFAInfo = null;
		// These defaults match SHOW_GLOBAL. Task types with no case below, such as the port types,
		// leave configTFAInfo null and are logged as failure 10.
		int taskSuccessMsg = 9;
		int taskFailureMsg = 10;
		String msgReplParams = null;	// this param will be used when the task deals with interface configurations.
		// Replaced on every run. provideResults returns null until execute has run, and afterwards
		// only the latest result.
		results = Maps.newHashMap();
		
		/* The various implementations of configTFAService called within the following switch statement
		   will interact with the device and return a ConfigTFAInfo object, which is then
		   analyzed to determine if the task succeeded.
		   
		   The switch also picks the success message and the accompanying failure message
		   number for the task type; the one matching the outcome is logged to the job. */
		
		switch (getTaskType()) {
								
			case SHOW_GLOBAL:
				configTFAInfo = configTFAService.showGlobalConfig();
				taskSuccessMsg = 9;
				taskFailureMsg = 10;
				break;
								
			case SHOW_INTF:
				// Interface cases use the targetIntf resolved by initTFAService above.
				configTFAInfo = configTFAService.showIntfConfig(getCliName(targetIntf));
				taskSuccessMsg = 11;
				taskFailureMsg = 12;
				msgReplParams = targetIntf.getName();
				break;
								
			case CONFIG_GLOBAL:
				List<IOWBCDTAttribute> attrList = getAttrsFromTask(task);
				configTFAInfo = configTFAService.configureGlobal(attrList);
				taskSuccessMsg = 1;
				taskFailureMsg = 2;				
				break;
								
			case CONFIG_INTF:
				List<IOWBCDTAttribute> attrList2 = getAttrsFromTask(task);
				configTFAInfo = configTFAService.configureIntf(getCliName(targetIntf), attrList2);
				taskSuccessMsg = 3;
				taskFailureMsg = 4;
				msgReplParams = targetIntf.getName();
				break;
								
			case REM_GLOBAL:
				List<IOWBCDTAttribute> attrList3 = getAttrsFromTask(task);
				configTFAInfo = configTFAService.removeGlobalConfig(attrList3);
				taskSuccessMsg = 5;
				taskFailureMsg = 6;
				break;
								
			case REM_INTF:
				List<IOWBCDTAttribute> attrList4 = getAttrsFromTask(task);
				configTFAInfo = configTFAService.removeIntfConfig(getCliName(targetIntf), attrList4);
				taskSuccessMsg = 7;
				taskFailureMsg = 8;
				msgReplParams = targetIntf.getName();
				break;

			default:
				break;
		}
			
		// A null ConfigTFAInfo counts as a failure, as does a false success flag.
		if (configTFAInfo != null && configTFAInfo.getSuccess()) {
			Jobs.log(jobId, 2, MSG_CAT, taskSuccessMsg, msgReplParams, getDevRespAsString(configTFAInfo.getDeviceResponse()));
			ActionExecResult execResult = new ActionExecResult(true, getDevRespAsString(configTFAInfo.getDeviceResponse()), task.getTargetOID());
			results.put(task.getTargetOID(), execResult);
			return 0;
		}
		
		// no device response is available when the task type produced no result
		String failureResp = configTFAInfo == null ? "" : getDevRespAsString(configTFAInfo.getDeviceResponse());
		Jobs.log(jobId, 2, MSG_CAT, taskFailureMsg, msgReplParams, failureResp);
		ActionExecResult execResult = new ActionExecResult(false, failureResp, task.getTargetOID());
		results.put(task.getTargetOID(), execResult);
		return 1;
		
	}
	
	/**
	 * Extract the input parameters collected for the task from the Task.UserData object,
	 * to be passed on to the appropriate IDriverConfigureTFAService method.
	 * 
	 * CAUTION!!! 
	 * 
	 * In some cases, the input parameters collected for a given configuration task may differ from the ones collected
	 * for the same task during configuration of Port from Interface (if applicable for the driver).
	 * 
	 * Make sure you look at the getAttribsToCollect method implementation of the driver
	 * to check exactly what input parameters will need to be passed to the IDriverConfigureTFAService method.
	 */
	private List<IOWBCDTAttribute> getAttrsFromTask(ITask57 task) {
		// Assumes the user data is an InvUserDataObject. These are the attributes that initialize
		// added.
		return ((InvUserDataObject)task.getUserData()).getOWBCDTAttributes();
	}
	
	
	/**
	 * 
	 * Adds the list of attributes to collect for this task type to the Task.UserData object. 
	 * The collection of attributes added will be dependent on the type of configuration that is being done.
	 * The input parameter collected because of this will have to be extracted from the Task and passed on to
	 * the appropriate IDriverConfigureTFAService method.
	 * 
	 * CAUTION!!! 
	 * 
	 * In some cases, the input parameters collected for a given configuration task may differ from the ones collected
	 * for the same task during configuration of Port from Interface (if applicable for the driver).
	 * 
	 * Make sure you look at the getAttribsToCollect method to check exactly what input parameters will need to be passed
	 * to the IDriverConfigureTFAService method.
	 */
	@Override
	public void initialize(final ITask57 task) throws Exception {

		// jobId is still null here unless execute already ran on this instance, so a null job id
		// is what the service receives.
		initTFAService(task.getTargetOID());
		final List<IOWBCDTAttribute> attrList = configTFAService.getAttribsToCollect(getTaskType());
		// A null list leaves the user data unchanged.
		if (attrList != null) {
			((InvUserDataObject)task.getUserData()).addOWBCDTAttributes(attrList);
		}
	}	

	/**
	 * We do not support device preview at this time.
	 */
	@Override
	public String preview(ITask57 task) throws Exception {
		
		return null;
	}

	@Override
	public IOWBCDTValidationError validate(ITask57 task) throws Exception {
		
		return null;
	}

	/*--------------------------------------------------------------
	 * This method must be implemented by Driver's derived classes
	 * where the appropriate TFA task type is returned...
	 --------------------------------------------------------------*/
	protected abstract IDriverConfigureTFAService.TFATaskType getTaskType();
	
	/**
	 * Retrieve the physical device by OID.
	 */
	protected IEquipment56 getDevice(final String targetOID) {
		// Returns null when the lookup throws InvException, after logging it.
		IEquipment56 eqp = null;
		
		try {
			eqp = eqpMgr.getTopLevelEquipment(targetOID);
		} catch (InvException e) {
			LOG.error("problem retrieving IEquipment56 instance for OID: " + targetOID);
			LOG.error(e);
			return null;
		}
		
		return eqp;
	}
	
	protected void initTFAService(final String targetOid) throws InterfaceNotSupportedException {
		
		// Global types target the device itself. Interface and port types resolve the owning
		// top-level equipment from the component OID.
		switch (getTaskType()) {
			
			case SHOW_GLOBAL:
			case CONFIG_GLOBAL: 
			case REM_GLOBAL:
				deviceOid = targetOid;
				targetDevice = getDevice(deviceOid);
				break;
				
			case SHOW_INTF:
			case CONFIG_INTF: 
			case REM_INTF:
			case SHOW_PORT:
			case CONFIG_PORT: 
			case REM_PORT:
					targetDevice = getDevice(targetOid);
					// targetDevice must be resolved first, since the device OID is read from it.
					deviceOid = targetDevice.getOID();
					// look at the task targetoid to determine if this is a port or an interface...
					if (targetOid.toLowerCase().contains("port")) {
						targetIntf = eqpMgr.getPort(targetOid);
					}
					else {
						targetIntf = eqpMgr.getInterface(targetOid);
					}
					break;
			default:
				break;
				
		}
		
		// The owner code selects which driver implementation of IDriverConfigureTFAService is
		// used.
		String ownerCode = (String) targetDevice.readProperty("RedCell.Config.EquipmentManager_Owner");
		configTFAService = (IDriverConfigureTFAService) DeviceDriverFactory.getImplementation(IDriverConfigureTFAService.class, ownerCode);
		((IDeviceInterface)configTFAService).setDeviceOid(deviceOid);
		configTFAService.setJobId(jobId);
		
	}
	
	/**
	 * Each line gets a trailing newline, so {"a", "b"} gives "a\nb\n" and an empty set gives "".
	 * Line order follows the set's iteration order.
	 */
	protected String getDevRespAsString(OWSet<String> respAsSet) {
		String devResp = "";
		
		for (String line : respAsSet) {
			devResp = devResp + line + "\n";
		}
		
		return devResp;
	}
	
	
	@Override
	public Map<String, ActionExecResult> provideResults() {
		return results;
	}
	
	/**
	 * Falls back to the display name when the CLI name is null or empty.
	 */
	private String getCliName(IComponent57 intf) {
		String cliName = intf.getCLIName();
		if (cliName == null || cliName.length() == 0) {
			cliName = intf.getName();
		}
		
		return cliName;
	}
	
}
