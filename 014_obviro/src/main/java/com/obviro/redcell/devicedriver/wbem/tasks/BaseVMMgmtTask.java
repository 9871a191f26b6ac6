package com.obviro.redcell.devicedriver.wbem.tasks;

import RedCell.RCJobUtil;

import com.obviro.common.binder.Factory;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.buscomp.datatransport.OWBCDTMappedCodedValueAttr;
import com.obviro.core.buscomp.interfaces.IOWBCDTValidationError;
import com.obviro.devicedriver.base.cli.CliCommunicator;
import com.obviro.devicedriver.base.sdk.ProfileUtil;
import com.obviro.mediation.data.CliResponse;
import com.obviro.mediation.exceptions.CliRequestFailedException;
import com.obviro.redcell.inventory.base.InvUserDataObject;
import com.obviro.redcell.rci.auth.exceptions.AuthenticationException;
import com.obviro.redcell.rci.inventory.base.InvException;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;
import com.obviro.redcell.rci.inventory.equipment.IEquipmentMgr57;
import com.obviro.redcell.rci.task.IRunnableTask57;
import com.obviro.redcell.rci.task.ITask57;
import com.obviro.runtime.OWSet;
import com.google.common.collect.Maps;

import gnu.regexp.RE;
import gnu.regexp.REException;

import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Logger;
import org.jfree.util.Log;

/**
 * Base for VM power tasks on a host. initialize fills the VM choice list with the VMs the subclass
 * considers valid. execute runs the subclass command against the selected VM and returns 0 on
 * success, 1 on failure.
 */
public abstract class BaseVMMgmtTask implements IRunnableTask57 {

	private static Logger log = Logger.getLogger(BaseVMMgmtTask.class);

	protected IOWBOMClient bom = (IOWBOMClient) Factory.getInstance(IOWBOMClient.class);
	protected IEquipmentMgr57 eqpMgr = (IEquipmentMgr57) Factory.getInstance(IEquipmentMgr57.class);
	protected ProfileUtil profileUtil = new ProfileUtil();
	protected CliCommunicator cliComm = null;
	protected IEquipment56 targetDevice = null;
	protected final String MSG_CAT = "com.obviro.redcell.devicedriver.wbem.tasks";
	protected String jobId = null;
	
	public BaseVMMgmtTask() {

	}

	@Override
	public int execute(ITask57 task, String jobId) throws Exception {
		// A communicator tied to this job ID is built here, so status logging in the CLI helpers
		// goes to this job.
		this.jobId = jobId;
		targetDevice = getDevice(task.getTargetOID());
		cliComm = new CliCommunicator(targetDevice, jobId);
		CliResponse cliResponse = null;

		Map<String, String> cliTransSubs = Maps.newHashMap();

		String targetVMID = getTargetVMIDFromTask(task);
		// Sentinel key written by initialize when no VM qualified; both places must use the same
		// string.
		if ("NO VALID VMS".equals(targetVMID)) {
			Log.warn("No valid VMs for selected management task.");
			RCJobUtil.LogJobStatus(jobId, MSG_CAT, 4, 1);
			return 1;
		}

		// A null or empty ID ends the task with failure code 1.
		if (targetVMID != null && !targetVMID.isEmpty()) {
			cliTransSubs.put("VMID", targetVMID);
		} else {
			log.error("Could not retrieve VMID for VM user selected!");
			RCJobUtil.LogJobStatus(jobId, MSG_CAT, 4, 2);
			return 1;
		}


		try {
			cliResponse = executeVMConfigCmd(cliTransSubs);
		} catch (AuthenticationException e) {
			RCJobUtil.LogJobStatus(jobId, MSG_CAT, 4, 3, null, e);
			e.printStackTrace();
			return 1;
		} catch (CliRequestFailedException e) {
			RCJobUtil.LogJobStatus(jobId, MSG_CAT, 4, 4, null, e);
			e.printStackTrace();
			return 1;
		}

		// Any nonzero error code is treated as failure, and only the first error is logged.
		if (cliResponse.getErrorCode() != 0) {
			log.error("Error executing VM Mgmt Config Command.  VMID: " + targetVMID);
			log.error("Error: " + cliResponse.getErrors(0));
			return 1;
		}

		return 0;
	}

	/**
	 * Subclasses send the power command; transSubs holds the target under "VMID".
	 */
	abstract protected CliResponse executeVMConfigCmd(Map<String, String> transSubs) throws AuthenticationException,
	CliRequestFailedException;

	@Override
	public void initialize(ITask57 task) throws Exception {
		/* Initialize the target VMs */
		OWBCDTMappedCodedValueAttr vmCodedValueAttr = (OWBCDTMappedCodedValueAttr) (Object) ((InvUserDataObject) task
				.getUserData()).getAttributeRef("TASKDEF-1457718074763_VM");

		// The choice list is filled only when no VM has been selected yet. The communicator gets
		// no job ID; helper status logging depends on the jobId field instead.
		if (vmCodedValueAttr.getValue() == null) {
			targetDevice = getDevice(task.getTargetOID());
			if (targetDevice != null) {
				cliComm = new CliCommunicator(targetDevice, null);

				Map<String, String> validVMs = getValidVMs();
				if (!validVMs.isEmpty()) {
					// The valid-value map is changed in place: keys are VM IDs, values are the
					// names shown for selection.
					Map validValueMap = vmCodedValueAttr.getValidValueMap();
					for (String vmid : validVMs.keySet())
						validValueMap.put(vmid, validVMs.get(vmid));
				} else {
					Map validValueMap = vmCodedValueAttr.getValidValueMap();
					validValueMap.put("NO VALID VMS", "NO VALID VMS FOR THIS MGMT ACTION");
				}
			} else
				Log.error("Target device was null!  This should never have been the case!");
		}
	}

	@Override
	public String preview(ITask57 arg0) throws Exception {
		// No implementation for now on this
		return null;
	}

	@Override
	public IOWBCDTValidationError validate(ITask57 arg0) throws Exception {
		// No implementation for now on this
		return null;
	}

	/**
	 * This method retrieves the instance of the IEquipment56 object based on the
	 * provided parameters.
	 * 
	 * @param targetOID
	 * @return handle to the retrieved device.
	 */
	protected IEquipment56 getDevice(String targetOID) {
		// Returns null when the lookup fails; callers must check.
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
	 * Utility method for retrieving the selected target VM ID from the task user
	 * interface that was rendered.
	 * 
	 * @param task
	 * @return - Returns the target VM_ID for the task.
	 */
	protected String getTargetVMIDFromTask(ITask57 task) {
		OWBCDTMappedCodedValueAttr vmCodedValueAttr = (OWBCDTMappedCodedValueAttr) (Object) ((InvUserDataObject) task
				.getUserData()).getAttributeRef("TASKDEF-1457718074763_VM");

		if (vmCodedValueAttr != null) {
			// The attribute value may be the displayed name, so it is mapped back to its code. For
			// example, with {"12" -> "web01"} and value "web01", the result is "12". If nothing
			// matches, the raw value is used.
			Comparable<?> code = getCodeFromValue(vmCodedValueAttr.getValueAsString(), vmCodedValueAttr.getValidValueMap());
			String value = code != null ? code.toString() : null;
			return (value == null || value.isEmpty()) ? vmCodedValueAttr.getValueAsString() : value;
		}

		return null;
	}

	/**
	 * @return the type of VM host being managed (i.e. KVM or VMWARE)
	 */
	protected String getVMHostType() {
		// Matching is case-insensitive: any model containing "vmware" is VMWARE, and every other
		// model is KVM.
		if (targetDevice.getModel().toLowerCase().contains("vmware"))
			return "VMWARE";
		else
			return "KVM";
	}

	/**
	 * @return - All VMs for the given host
	 */
	protected Map<String, String> getAllVMs() {
		if (getVMHostType().equals("VMWARE"))
			return getAllVMsVMWare();
		else
			return getAllVMsKVM();
	}

	/**
	 * @return - VMWare specific implementation to get all VMs for a given host.
	 */
	private Map<String, String> getAllVMsVMWare() {
		Map<String, String> allVMs = Maps.newHashMap();
		CliResponse cliResponse = null;

		try {
			// no xlation items for this command.
			cliResponse = cliComm.readDevice("vim-cmd_get_all_vms", null);
		} catch (AuthenticationException e) {
			e.printStackTrace();
			if (jobId != null) {
				RCJobUtil.LogJobStatus(jobId, MSG_CAT, 4, 3, null, e);
				e.printStackTrace();
			}
		} catch (CliRequestFailedException e) {
			e.printStackTrace();
			if (jobId != null) {
				RCJobUtil.LogJobStatus(jobId, MSG_CAT, 4, 4, null, e);
				e.printStackTrace();
			}
		}

		if (cliResponse == null)
			return allVMs;
		OWSet<String> lines = cliResponse.getResponse();

		RE vmRegEx = null;
		try {
			// isMatch needs the whole line to match: leading digits for the ID, whitespace, a
			// non-space name, then a space. For example, "12   web01   [ds1] ..." gives 12 ->
			// web01. Lines not starting with digits are skipped.
			vmRegEx = new RE("(\\d+)\\s+(\\S+) .*");
		} catch (REException e) {
			e.printStackTrace();
		}

		for (String line : lines) {
			Boolean match = vmRegEx.isMatch(line);

			if (match) {
				String vmid = vmRegEx.getMatch(line).toString(1);
				String name = vmRegEx.getMatch(line).toString(2);

				allVMs.put(vmid, name);
			}
		}

		return allVMs;
	}

	/**
	 * @return - KVM specific implementation to obtain all VMs for a given host.
	 */
	private Map<String, String> getAllVMsKVM() {
		Map<String, String> allVMs = Maps.newHashMap();
		CliResponse cliResponse = null;

		try {
			// no xlation items for this command.
			cliResponse = cliComm.readDevice("virsh_list", null);
		} catch (AuthenticationException e) {
			e.printStackTrace();
			if (jobId != null) {
				RCJobUtil.LogJobStatus(jobId, MSG_CAT, 4, 3, null, e);
				e.printStackTrace();
			}
		} catch (CliRequestFailedException e) {
			e.printStackTrace();
			if (jobId != null) {
				RCJobUtil.LogJobStatus(jobId, MSG_CAT, 4, 4, null, e);
				e.printStackTrace();
			}
		}
		if (cliResponse == null)
			return allVMs;
		OWSet<String> lines = cliResponse.getResponse();


		RE vmRegEx = null;
		try {
			// The line must start with whitespace. The first two fields are ID and name, but the
			// map is keyed by name, so KVM VMs are identified by name: " 3  guest1  running" gives
			// guest1 -> guest1.
			vmRegEx = new RE("\\s+(\\S+)\\s+(\\S+).*");
		} catch (REException e) {
			e.printStackTrace();
		}

		for (String line : lines) {
			Boolean match = vmRegEx.isMatch(line);

			if (match) {
				String vmid = vmRegEx.getMatch(line).toString(1);
				String name = vmRegEx.getMatch(line).toString(2);

				allVMs.put(name, name);
			}
		}

		return allVMs;
	}

	/**
	 * @param allVMs
	 *           - a map of ALL vms for involved host.
	 * @return - a map of string (VMID) to string (OFF/ON/SUSPENDED for the
	 *         various states of each VM.
	 */
	protected Map<String, String> getVMStates(Map<String, String> allVMs) {
		if (getVMHostType().equals("VMWARE"))
			return getVMStatesVMWare(allVMs);
		else
			return getVMStatesKVM();
	}

	/**
	 * @return - returns a map of VM IDs (Strings) to their state (String).
	 *         Implements the VMWARE version.
	 */
	private Map<String, String> getVMStatesVMWare(Map<String, String> allVMs) {
		Map<String, String> vmStates = Maps.newHashMap();

		// Issues one CLI call per VM.
		for (String vmid : allVMs.keySet()) {

			Map<String, String> cliTransSubs = Maps.newHashMap();
			cliTransSubs.put("VMID", vmid);

			CliResponse cliResponse = null;

			try {
				cliResponse = cliComm.readDevice("vim-cmd_power_get_state", cliTransSubs);
			} catch (AuthenticationException e) {
				e.printStackTrace();
				if (jobId != null) {
					RCJobUtil.LogJobStatus(jobId, MSG_CAT, 4, 3, null, e);
					e.printStackTrace();
				}
			} catch (CliRequestFailedException e) {
				e.printStackTrace();
				if (jobId != null) {
					RCJobUtil.LogJobStatus(jobId, MSG_CAT, 4, 4, null, e);
					e.printStackTrace();
				}
			}

			if (cliResponse == null)
				continue;
			OWSet<String> lines = cliResponse.getResponse();

			RE vmOnRegEx = null, vmOffRegEx = null, vmSuspendedRegEx = null;
			try {
				// These patterns must match the whole line, so the state must start it;
				// "Suspended" matches only a line that is exactly that word.
				vmOnRegEx = new RE("Powered on.*");
				vmOffRegEx = new RE("Powered off.*");
				vmSuspendedRegEx = new RE("Suspended");
			} catch (REException e) {
				e.printStackTrace();
			}

			for (String line : lines) {
				Boolean matchedOn = vmOnRegEx.isMatch(line);
				Boolean matchedOff = vmOffRegEx.isMatch(line);
				Boolean matchedSuspended = vmSuspendedRegEx.isMatch(line);

				// If several lines match, the last one wins; a VM with no matching line gets no
				// entry.
				if (matchedOn)
					vmStates.put(vmid, "ON");
				else if (matchedOff)
					vmStates.put(vmid, "OFF");
				else if (matchedSuspended)
					vmStates.put(vmid, "SUSPENDED");
			}
		}

		return vmStates;
	}

	/**
	 * Returns a list of VM IDs that match the virtual host type and would be
	 * defined as a valid target for managing.
	 * 
	 * @return map of the VMID's to their friendly names.
	 */
	private Map<String, String> getValidVMs() {
		if (getVMHostType().equals("VMWARE"))
			return getValidVMsVMWare();
		else
			return getValidVMsKVM();
	}

	/**
	 * Return list of valid VM IDs and names for VMWARE specific implementation.
	 * @return - map of the VMID's to their friendly names that implements the
	 *         "valid VM" logic specific to VMWARE domain.
	 */
	abstract protected Map<String, String> getValidVMsVMWare();

	/**
	 * Return list of valid VM IDs and names for KVM specific implementation.
	 * @return - map of the VMID's to their friendly names that implements the
	 *         "valid VM" logic specific to KVM domain.
	 */
	abstract protected Map<String, String> getValidVMsKVM();

	/**
	 * @return - returns a map of VM IDs (Strings) to their state (String). Implements the KVM version.
	 */
	private Map<String, String> getVMStatesKVM() {
		Map<String, String> vmStates = Maps.newHashMap();
		CliResponse cliResponse = null;

		try {
			// no xlation items for this command.
			cliResponse = cliComm.readDevice("virsh_list", null);
		} catch (AuthenticationException e) {
			e.printStackTrace();
			if (jobId != null) {
				RCJobUtil.LogJobStatus(jobId, MSG_CAT, 4, 3, null, e);
				e.printStackTrace();
			}
		} catch (CliRequestFailedException e) {
			e.printStackTrace();
			if (jobId != null) {
				RCJobUtil.LogJobStatus(jobId, MSG_CAT, 4, 4, null, e);
				e.printStackTrace();
			}
		}
		if (cliResponse == null)
			return vmStates;
		OWSet<String> lines = cliResponse.getResponse();


		RE vmRegEx = null;
		try {
			// The third group takes the rest of the line so that two-word states survive: " 3
			// guest1  shut off" gives guest1 -> OFF. Unlisted states are kept as they are.
			vmRegEx = new RE("\\s+(\\S+)\\s+(\\S+)\\s+(.*)");
		} catch (REException e) {
			e.printStackTrace();
		}

		for (String line : lines) {
			Boolean match = vmRegEx.isMatch(line);

			if (match) {
				String vmid = vmRegEx.getMatch(line).toString(1);
				String name = vmRegEx.getMatch(line).toString(2);
				String state = vmRegEx.getMatch(line).toString(3);
				
				//Do a little cleaning up here.
				if(state.equals("running"))
					state = "ON";
				else if(state.equals("shut off"))
					state = "OFF";
				else if(state.equals("paused"))
					state = "SUSPENDED";
				else if(state.equals("inactive"))
					state = "INACTIVE";
				else if(state.equals("crashed"))
					state = "CRASHED";
				
				// Keyed by name to line up with the keys of getAllVMsKVM.
				vmStates.put(name, state);
			}
		}

		return vmStates;
	}
	

	/**
	 * Returns the code whose entry in the valid value map has the given value.
	 * Both parameters are needed for the search.
	 * 
	 * @param value
	 * @param validValueMap
	 * @return the matching code, or null if none matches
	 */
	private Comparable<?> getCodeFromValue(Comparable<?> value, Map<?, ?> validValueMap) {
		// Linear scan that returns the first match in map order. String values are compared with
		// equals, other values by identity.
		Iterator<?> entryIter = validValueMap.entrySet().iterator();
		boolean isString = (value instanceof String);

		while (entryIter.hasNext()) {
			Map.Entry<?, ?> entry = (Map.Entry<?, ?>) entryIter.next();

			if (isString) {
				// because == does not work on strings reliably...
				String str = (String) entry.getValue();
				if (str.equals((String) value)) {
					return (Comparable<?>) entry.getKey();
				}
			} else {
				// compare object values
				Comparable<?> o = (Comparable<?>) entry.getValue();
				if (o == value) {
					return ((Comparable<?>) entry.getKey());
				}
			}
		}
		return null;
	}

}
