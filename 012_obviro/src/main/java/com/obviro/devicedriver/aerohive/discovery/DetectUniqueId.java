/*
 * Answers the discovery unique-id request by giving the device's IP address as its unique id and
 * always marking it unique. run hands the event to runRule and turns any failure into one of the
 * rule engine's declared exception types.
 */
package com.obviro.devicedriver.aerohive.discovery;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.exception.OWUserException;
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

public class DetectUniqueId extends OWRule
{
	public String getParamSetName()
	{
		return null;
	}
	public IOWEvent run(IOWEvent paramSet) throws OWUserException,
			OWRuleException, OWRuleEngineException, OWMutatorException
	{
		try
		{
			// The cast requires a DDIMethodParams; a ClassCastException here is caught below and
			// wrapped like any other failure.
			runRule((DDIMethodParams) paramSet);
			return paramSet;
		}
		catch (Throwable e)
		{
			e.printStackTrace();
			// The embedded cause is unwrapped so that a declared exception thrown inside runRule
			// reaches the caller as its own type. Anything else is wrapped in an
			// OWRuleEngineException carrying this class name.
			Object ee = OWExceptionUtil.getEmbeddedException(e);
			if (ee instanceof OWRuleEngineException)
				throw (OWRuleEngineException) ee;
			else if (ee instanceof OWRuleException)
				throw (OWRuleException) ee;
			else if (ee instanceof OWMutatorException)
				throw (OWMutatorException) ee;
			else if (ee instanceof OWUserException)
				throw (OWUserException) ee;
			else
				throw new OWRuleEngineException((Throwable) ee, null,
						15, 3,
						new String[]
						{ this.getClass().getName() });
		}
	}
	public void runRule(DDIMethodParams paramSet)
			throws OWUserException, OWRuleException, OWRuleEngineException,
			OWMutatorException
	{
		DetectUniqueIdEvent inputEvent = (DetectUniqueIdEvent) paramSet.getRequest().getInParams();
		getSnmpEquipmentCredentialsNPC(inputEvent);
		String ip = inputEvent.getIpAddress();
		inputEvent.setIsUnique(true);
		inputEvent.setUniqueId(ip);
		// The request event itself is returned as the output, now carrying the id and the
		// uniqueness flag.
		paramSet.getResponse().setOutParams(inputEvent);
		paramSet.getResponse().setSuccess(true);
	}
	
	/**
	 * retrieve the SNMP Creds NPC from the inputEvent
	 */
	private SNMPEquipmentCredentialsNPC getSnmpEquipmentCredentialsNPC(
			DetectUniqueIdEvent inputEvent)
	{
		// Returns the first SNMP credentials in list order, or null when the list has none.
		List<EquipmentCredentialsNPC> creds = inputEvent
				.getEquipmentCredentials();
		for (EquipmentCredentialsNPC cred : creds)
		{
			if (cred instanceof SNMPEquipmentCredentialsNPC)
				return (SNMPEquipmentCredentialsNPC) cred;
		}
		return null;
	}
}
