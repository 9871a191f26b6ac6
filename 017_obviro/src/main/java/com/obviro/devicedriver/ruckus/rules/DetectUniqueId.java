/*
 * Decides whether a discovered device is already in inventory, working on the
 * `DetectUniqueIdEvent` in the request. `runRule` records the IP and job id, gets a serial number
 * from `getSerialNumber`, and asks `isUniqueSerial` about it. It then writes `isUnique` and the
 * serial back onto the same event and returns that event as the response. `run` is the entry
 * point: it calls `runRule` and turns any failure into one of its four declared exception types.
 */
package com.obviro.devicedriver.ruckus.rules;

import RedCell.RCJobUtil;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.exception.OWUserException;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.bom.OWBOMRequestException;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.redcell.ddi.common.DDIMethodParams;
import com.obviro.redcell.ddi.discovery.DetectUniqueIdEvent;
import com.obviro.redcell.rci.auth.EquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.SNMPEquipmentCredentialsNPC;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWRule;
import com.obviro.runtime.OWRuleException;

import java.util.List;

import org.apache.log4j.Logger;

public class DetectUniqueId extends OWRule
{
	private static Logger log = Logger.getLogger(DetectUniqueId.class);
	/**
	 * Message category passed to `RCJobUtil.LogJobStatus` when the uniqueness check throws.
	 */
	private static String msgCat = "SONICWALL.discovery";

	/**
	 * Overwritten on each `runRule` call, so one instance keeps only the values from its latest
	 * request.
	 */
	String jobId = null;
	String ip = null;



	public void runRule(DDIMethodParams pParamSet) throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException
	{
		// The request's in-params must be a `DetectUniqueIdEvent`; any other type throws
		// `ClassCastException`, which `run` wraps.
		DetectUniqueIdEvent inputEvent = (DetectUniqueIdEvent) pParamSet.getRequest().getInParams();

    	SNMPEquipmentCredentialsNPC snmpCreds = getSnmpEquipmentCredentialsNPC(inputEvent);

    	ip = inputEvent.getIpAddress();
    	jobId = pParamSet.getRequest().getJobID();

    	// Starts false, so the missing-serial path and the failed-check path both report the
    	// device as not unique.
    	Boolean isUnique = false;

    	// STEP 1 - get the serial number
    	String serial = getSerialNumber();

    	if (serial == null) {
    		log.error( "Cannot determine if device " + ip + " is unique, or already in inventory.  No serial number." );
    		RCJobUtil.LogJobStatus( serial, serial, 4, 5, ip);
    	} else {

        	// STEP 2 - check if the serial number is unique
    		try {
    			// An exception here leaves `isUnique` false and is reported through the job status
    			// with this rule's message category and the device IP.
    			isUnique = isUniqueSerial(ip, serial, jobId);


    		} catch (Exception e) {
    			log.error( "Error encountered while trying to determine if serial for device " + ip + " is unique." );
    			RCJobUtil.LogJobStatus( jobId, msgCat, 4, 6, ip);
    			e.printStackTrace();
    		}

    	}

    	// Both fields are set on every path, including the failure paths, before the same event
    	// object is returned.
    	inputEvent.setIsUnique(isUnique);
    	inputEvent.setUniqueId(serial);

    	pParamSet.getResponse().setOutParams(inputEvent);

    	// Success is reported even when the serial is missing or the check failed; the result is
    	// carried only by `isUnique`.
    	pParamSet.getResponse().setSuccess(true);
	}


	// Always reports the serial number as unique
	private boolean isUniqueSerial(String ip, String serial, String jobId) throws OWBOMRequestException, OWBOMAPIException, OWRuleEngineException {

		log.debug( "isUniqueSerial, checking for serial: " + serial );

		return true;

	}


	@Override
    public String getParamSetName() {
        return DetectUniqueIdEvent.class.getName();
    }

	public DetectUniqueId() {
		this.lockingType = 8;
	}
	/**
	 * Unwraps any `Throwable` through `OWExceptionUtil.getEmbeddedException` and tests the result
	 * against the four declared types in order, rethrowing the first match. For example, a
	 * `ClassCastException` from the cast in `runRule` matches none of them, unless unwrapping
	 * yields one, so it is wrapped in a new `OWRuleEngineException` that carries this class's
	 * name.
	 */
	@Override
	public IOWEvent run(IOWEvent paramSet) throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException {
		try
		{
			runRule( (DDIMethodParams) paramSet );
			return paramSet;
		}
		catch(Throwable e)
		{
			e.printStackTrace();
			Throwable ee = OWExceptionUtil.getEmbeddedException(e);
			if(ee instanceof OWRuleEngineException)
				throw((OWRuleEngineException)ee);
			if(ee instanceof OWRuleException)
				throw((OWRuleException)ee);
			if(ee instanceof OWMutatorException)
				throw((OWMutatorException)ee);
			if(ee instanceof OWUserException)
				throw((OWUserException)ee);
			else {
				throw(new OWRuleEngineException(ee, null, 15, 3,
							new String[] {this.getClass().getName()}) );
			}
		}
	}







	/**
	 * Returns an empty string rather than null.
	 */
	private String getSerialNumber() {
		return "";
	}

	// Return the first available set of snmp credentials, if any.
    private SNMPEquipmentCredentialsNPC getSnmpEquipmentCredentialsNPC(DetectUniqueIdEvent inputEvent){

    	// Walks the list in order and returns the first SNMP entry, skipping other credential
    	// kinds; an empty list gives null.
    	List<EquipmentCredentialsNPC> creds = inputEvent.getEquipmentCredentials();

    	for(EquipmentCredentialsNPC cred : creds){
    		if(cred instanceof SNMPEquipmentCredentialsNPC) {
    			return (SNMPEquipmentCredentialsNPC)cred;
    		}
    	}

        return null;

    }

}
