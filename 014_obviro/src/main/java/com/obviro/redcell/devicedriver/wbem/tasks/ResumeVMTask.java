/*
 * Resumes one stopped or suspended virtual machine. The base task's execute passes the chosen VMID
 * to executeVMConfigCmd, and the valid-VM methods build the choice list by filtering every VM on
 * the host against its current state.
 */
package com.obviro.redcell.devicedriver.wbem.tasks;

import com.obviro.mediation.data.CliResponse;
import com.obviro.mediation.exceptions.CliRequestFailedException;
import com.obviro.redcell.rci.auth.exceptions.AuthenticationException;
import com.google.common.collect.Maps;

import java.util.Map;

import org.apache.log4j.Logger;

public class ResumeVMTask extends BaseVMMgmtTask {

	@SuppressWarnings("unused")
	private static Logger log = Logger.getLogger(ResumeVMTask.class);

	public ResumeVMTask() {

	}

	@Override
	protected CliResponse executeVMConfigCmd(Map<String, String> transSubs)
			throws AuthenticationException, CliRequestFailedException {
				CliResponse cliResponse = null;
				// VMware hosts get a power-on command, and the VMware filter below offers both OFF
				// and SUSPENDED machines; other hosts get virsh resume.
				if(getVMHostType().equals("VMWARE"))
					cliResponse = cliComm.configureDevice("vim-cmd_power_on", transSubs);
				else
					cliResponse = cliComm.configureDevice("virsh_resume", transSubs);
		       return cliResponse;
	}

	@Override
	protected Map<String,String> getValidVMsVMWare() {
		Map<String, String> allVMs = getAllVMs();
		Map<String, String> vmStateMap = getVMStates(allVMs);
		Map<String, String> validVMs = Maps.newHashMap();
		
		for(String vmid : allVMs.keySet()) {
			if("OFF".equals(vmStateMap.get(vmid)) || "SUSPENDED".equals(vmStateMap.get(vmid)))
				validVMs.put(vmid, allVMs.get(vmid));
		}
		
		return validVMs;
	}

	@Override
	protected Map<String,String> getValidVMsKVM() {
		Map<String, String> allVMs = getAllVMs();
		Map<String, String> vmStateMap = getVMStates(allVMs);
		Map<String, String> validVMs = Maps.newHashMap();

		for(String vmid : allVMs.keySet()) {
			// Only SUSPENDED qualifies here, which getVMStatesKVM maps from the virsh "paused"
			// state, so shut-off KVM machines are never offered; keys are VM names.
			if("SUSPENDED".equals(vmStateMap.get(vmid)))
				validVMs.put(vmid, allVMs.get(vmid));
		}

		return validVMs;
	}	

}
