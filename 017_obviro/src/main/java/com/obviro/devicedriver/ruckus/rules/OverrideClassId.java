/*
 * Discovery rule that refines a device's class identifier by probing its MIBs over SNMP. `runRule`
 * takes the first SNMP credential from the event and stores a communicator in the `snmpApi` field.
 * It then calls `overrideClassId`, which copies the input event and appends a suffix to the
 * incoming class id: `.ZD` if the controller MIB can be read, `.AP310` if only the access-point
 * MIB can, and `_GENERIC` if neither can. `snmpApi` must be set before `overrideClassId` runs,
 * because `overrideClassId` reads that field.
 */
package com.obviro.devicedriver.ruckus.rules;

import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.devicedriver.base.snmp.SnmpCommunicator;
import com.obviro.devicedriver.ruckus.mibs.RuckusControllerData;
import com.obviro.devicedriver.ruckus.mibs.RuckusUAPData;
import com.obviro.redcell.ddi.common.DDIMethodParams;
import com.obviro.redcell.ddi.discovery.OverrideClassIdEvent;
import com.obviro.redcell.rci.auth.EquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.SNMPEquipmentCredentialsNPC;
import com.obviro.runtime.AbstractRule;

import java.io.Serializable;
import java.util.List;

import org.apache.log4j.Logger;

public class OverrideClassId extends AbstractRule<DDIMethodParams> implements Serializable {

private static Logger log = Logger.getLogger(OverrideClassId.class);

	String jobId = null;
	/**
	 * Assigned in `runRule` and read by `overrideClassId`; calling `overrideClassId` on a fresh
	 * instance passes null to each read.
	 */
	SnmpCommunicator snmpApi = null;

	public OverrideClassId() {
		super(DDIMethodParams.class);
	}

	public OverrideClassIdEvent overrideClassId(OverrideClassIdEvent inputEvent) {

		OverrideClassIdEvent outputEvent = new OverrideClassIdEvent();
		// Copying the input's properties means the output keeps everything from the input apart
		// from the updated class id.
		outputEvent.storeProperties(inputEvent.readProperties());

		// by default, return the same class Id
		outputEvent.setUpdatedClassId(inputEvent.getInClassId());

		// a readable controller MIB marks a controller, otherwise try the access point MIB
		RuckusControllerData controllerData = new RuckusControllerData();
		try{
			controllerData.read(snmpApi);
			// For example, an incoming class id of `A` becomes `A.ZD` when the controller data
			// reads without error.
			outputEvent.setUpdatedClassId(inputEvent.getInClassId() + ".ZD");
		} catch (Exception apE){
			try{
				RuckusUAPData uapData = new RuckusUAPData();
				uapData.read(snmpApi);
				outputEvent.setUpdatedClassId(inputEvent.getInClassId() + ".AP310");
			} catch (Exception e) {
				log.debug("Could not determine model from sysDescr!  Unable to resolve model.  Using Generic Sonicwall classIdentifier.");
				// With neither MIB readable, `A` becomes `A_GENERIC`.
				outputEvent.setUpdatedClassId(inputEvent.getInClassId() + "_GENERIC");
				return outputEvent;
			}

		}

		return outputEvent;

	}

	@Override
	public void runRule(DDIMethodParams pParamSet) throws Exception {
		log.debug("START> OverrideClassId");
		// Success is set before any SNMP work, but exceptions from the cast below still propagate,
		// because `runRule` declares `throws Exception`.
		pParamSet.getResponse().setSuccess(true);

		jobId = pParamSet.getRequest().getJobID();
		OverrideClassIdEvent inputEvent = (OverrideClassIdEvent) pParamSet.getRequest().getInParams();

    	SNMPEquipmentCredentialsNPC snmpCreds = getSnmpEquipmentCredentialsNPC(inputEvent);
    	// Missing credentials are only logged; the code goes on and hands null to
    	// `SnmpCommunicator`.
    	if(snmpCreds == null) {
    		log.error("Cannot resolve class identifer, as we have no SNMP credentials associated with the device.  This should never happen!");
    	}

    	snmpApi = new SnmpCommunicator(snmpCreds, OWAppServerUtility.isMediationServer());
		OverrideClassIdEvent outputEvent = overrideClassId(inputEvent);
		if (outputEvent != null) {
			pParamSet.getResponse().setOutParams(outputEvent);
		}

		log.debug("END OverrideClassId");
	}

	// Return the first available set of snmp credentials, if any.
    private SNMPEquipmentCredentialsNPC getSnmpEquipmentCredentialsNPC(OverrideClassIdEvent inputEvent){

    	// Returns the first SNMP credential in list order; an empty list yields null.
    	List<EquipmentCredentialsNPC> creds = inputEvent.getEquipmentCredentials();

    	for(EquipmentCredentialsNPC cred : creds){
    		if(cred instanceof SNMPEquipmentCredentialsNPC) {
    			return (SNMPEquipmentCredentialsNPC)cred;
    		}
    	}

        return null;

    }
}
