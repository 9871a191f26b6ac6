/*
 * Starts virtual machines on a VMware or KVM host. executeVMConfigCmd sends a host-specific
 * power-on command key, with the caller's substitutions, through cliComm and returns its response.
 * The two getValidVMs filters fetch all VMs, look up each VM's state with getVMStates, and copy
 * the matching entries into a new map keyed by VM id.
 */
package com.obviro.redcell.devicedriver.wbem.tasks;

import com.obviro.mediation.data.CliResponse;
import com.obviro.mediation.exceptions.CliRequestFailedException;
import com.obviro.redcell.rci.auth.exceptions.AuthenticationException;
import com.obviro.redcell.rci.task.IRunnableTask57;
import com.google.common.collect.Maps;

import java.util.Map;

import org.apache.log4j.Logger;

public class StartVMTask extends BaseVMMgmtTask implements IRunnableTask57 {

	private static Logger log = Logger.getLogger(StartVMTask.class);
	
	@Override
	protected CliResponse executeVMConfigCmd (Map<String, String> transSubs) throws AuthenticationException, CliRequestFailedException {
		
		// Only the exact, case-sensitive string VMWARE selects the vim-cmd key, so any other host
		// type gets the virsh command.
		if (getVMHostType ().equals ("VMWARE")) {
			
			return cliComm.configureDevice ("vim-cmd_power_on", transSubs);
			
		} else {
			
			return cliComm.configureDevice ("virsh_start", transSubs);
			
		}
		
	}
	
	@Override
	protected Map<String, String> getValidVMsVMWare() {
		
		Map<String, String> allVMs = getAllVMs();
		Map<String, String> vmStateMap = getVMStates (allVMs);
		Map<String, String> validVMs = Maps.newHashMap ();
		
		for (String vmid : allVMs.keySet ()) {
			
			// Both OFF and SUSPENDED count as startable on VMware. A VM without a state entry is
			// not offered.
			if ("OFF".equals (vmStateMap.get (vmid)) || "SUSPENDED".equals (vmStateMap.get (vmid))) {
				
				// The value copied comes from allVMs, not from the state map, so the result keeps
				// the getAllVMs mapping but holds only startable VMs.
				validVMs.put (vmid, allVMs.get (vmid));
				
			}
			
		}
		
		return validVMs;
		
	}
	
	@Override
	protected Map<String, String> getValidVMsKVM() {
		
		Map<String, String> allVMs = getAllVMs();
		Map<String, String> vmStateMap = getVMStates (allVMs);
		Map<String, String> validVMs = Maps.newHashMap ();
		
		for (String vmid : allVMs.keySet ()) {
			
			// Unlike the VMware filter, only OFF qualifies here.
			if ("OFF".equals (vmStateMap.get (vmid))) {
				
				validVMs.put (vmid, allVMs.get (vmid));
				
			}
			
		}
		
		return validVMs;
		
	}
	
}
