/*
 * Reboots one running virtual machine. The base task's execute passes the chosen VMID to
 * executeVMConfigCmd under the key "VMID", and the two valid-VM methods fill the task's choice
 * list with only those machines whose current state is ON.
 */
package com.obviro.redcell.devicedriver.wbem.tasks;

import com.obviro.mediation.data.CliResponse;
import com.obviro.mediation.exceptions.CliRequestFailedException;
import com.obviro.redcell.rci.auth.exceptions.AuthenticationException;
import com.google.common.collect.Maps;

import java.util.Map;

import org.apache.log4j.Logger;

public class RebootVMTask extends BaseVMMgmtTask {

	@SuppressWarnings("unused")
	private static Logger log = Logger.getLogger(RebootVMTask.class);

	public RebootVMTask() {

	}

	@Override
	protected CliResponse executeVMConfigCmd(Map<String, String> transSubs)
			throws AuthenticationException, CliRequestFailedException {
				CliResponse cliResponse = null;
				// VMware hosts get the vim-cmd reboot command; every other host is treated as KVM
				// and gets virsh, both reading the VMID from transSubs.
				if(getVMHostType().equals("VMWARE"))
					cliResponse = cliComm.configureDevice("vim-cmd_power_reboot", transSubs);
				else
					cliResponse = cliComm.configureDevice("virsh_reboot", transSubs);
		       return cliResponse;
	}

	@Override
	protected Map<String,String> getValidVMsVMWare() {
		Map<String, String> allVMs = getAllVMs();
		Map<String, String> vmStateMap = getVMStates(allVMs);
		Map<String, String> validVMs = Maps.newHashMap();
		
		for(String vmid : allVMs.keySet()) {
			if("ON".equals(vmStateMap.get(vmid)))
				validVMs.put(vmid, allVMs.get(vmid));
		}
		
		return validVMs;
	}

	@Override
	protected Map<String,String> getValidVMsKVM() {
		Map<String, String> allVMs = getAllVMs();
		Map<String, String> vmStateMap = getVMStates(allVMs);
		Map<String, String> validVMs = Maps.newHashMap();

		// On KVM both getAllVMsKVM and getVMStatesKVM key their maps by VM name, so this lookup
		// and the offered VMID are names.
		for(String vmid : allVMs.keySet()) {
			if("ON".equals(vmStateMap.get(vmid)))
				validVMs.put(vmid, allVMs.get(vmid));
		}

		return validVMs;
	}
	
	

}
