/*
 * Suspends running virtual machines on a VMware or KVM host. executeVMConfigCmd maps the host type
 * to the vim-cmd or virsh suspend command key and sends it through cliComm with the caller's
 * substitutions. Both filters apply one state rule: only VMs that getVMStates reports as exactly
 * ON are offered.
 */
package com.obviro.redcell.devicedriver.wbem.tasks;

import com.obviro.mediation.data.CliResponse;
import com.obviro.mediation.exceptions.CliRequestFailedException;
import com.obviro.redcell.rci.auth.exceptions.AuthenticationException;
import com.google.common.collect.Maps;

import java.util.Map;

import org.apache.log4j.Logger;

public class SuspendVMTask extends BaseVMMgmtTask {

	private static Logger log = Logger.getLogger(SuspendVMTask.class);
	
	@Override
	protected CliResponse executeVMConfigCmd (Map<String, String> transSubs) throws AuthenticationException, CliRequestFailedException {
		
		// The comparison is exact and case-sensitive, so a value such as vmware or any other host
		// type goes to virsh_suspend.
		if (getVMHostType ().equals ("VMWARE")) {
			
			return cliComm.configureDevice ("vim-cmd_power_suspend", transSubs);
			
		} else {
			
			return cliComm.configureDevice ("virsh_suspend", transSubs);
			
		}
		
	}
	
	@Override
	protected Map<String, String> getValidVMsVMWare() {
		
		Map<String, String> allVMs = getAllVMs ();
		Map<String, String> vmStateMap = getVMStates (allVMs);
		Map<String, String> validVMs = Maps.newHashMap ();
		
		for (String vmid : allVMs.keySet ()) {
			
			// Only ON qualifies, so a VM that is already suspended or off is left out, as is one
			// without a state entry.
			if ("ON".equals (vmStateMap.get (vmid))) {
				
				validVMs.put (vmid, allVMs.get (vmid));
				
			}
			
		}
		
		return validVMs;
		
	}
	
	@Override
	protected Map<String, String> getValidVMsKVM() {
		
		Map<String, String> allVMs = getAllVMs ();
		Map<String, String> vmStateMap = getVMStates (allVMs);
		Map<String, String> validVMs = Maps.newHashMap ();
		
		for (String vmid : allVMs.keySet ()) {
			
			// KVM uses the same ON-only test as VMware, so a VM whose state is anything else is
			// not offered.
			if ("ON".equals (vmStateMap.get (vmid))) {
				
				validVMs.put (vmid, allVMs.get (vmid));
				
			}
			
		}
		
		// Each entry keeps its value from allVMs, and the returned map is new, so changing it does
		// not alter the map that getAllVMs returned.
		return validVMs;
		
	}
	
}
