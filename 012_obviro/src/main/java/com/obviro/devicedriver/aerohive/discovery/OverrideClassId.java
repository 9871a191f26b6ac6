/*
 * Reads the device's sysDescr over SNMP and replaces its discovered class id with a model-specific
 * one, formed from a fixed prefix and the first known model token found in sysDescr. runRule finds
 * the SNMP credentials in the request, queries the scalar and passes the value to overrideClassId,
 * whose result becomes the response's output. Matching is by substring, in the fixed order of the
 * checks, with GENERIC used when sysDescr is null, empty or matches none.
 */
package com.obviro.devicedriver.aerohive.discovery;

import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.devicedriver.base.snmp.SnmpCommunicator;
import com.obviro.redcell.ddi.common.DDIMethodParams;
import com.obviro.redcell.ddi.discovery.OverrideClassIdEvent;
import com.obviro.redcell.rci.auth.EquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.SNMPEquipmentCredentialsNPC;
import com.obviro.runtime.AbstractRule;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class OverrideClassId extends AbstractRule<DDIMethodParams>
{

	private static Logger log = Logger.getLogger(OverrideClassId.class);
	private static String msgCat= "AEROHIVE.discovery";
	String jobId = null;
	/**
	 * The standard MIB-II sysDescr object, fetched as the only entry of sysList.
	 */
	protected static final String SYS_DESCR = "1.3.6.1.2.1.1.1";	   
	protected static final List<String>  sysList = Lists.newArrayList(SYS_DESCR );

	public OverrideClassId()
	{
		super(DDIMethodParams.class);   
	}
	@Override
	public void runRule(DDIMethodParams paramSet) throws Exception
	{
		log.debug("START> OverrideClassId");
		// Success is set before the SNMP query; an exception from the query leaves runRule through
		// its throws clause.
		paramSet.getResponse().setSuccess(true);
		jobId = paramSet.getRequest().getJobID();
		OverrideClassIdEvent inputEvent = (OverrideClassIdEvent) paramSet.getRequest().getInParams();

		log.debug("attempting to resolve actual sysObjId for: " + inputEvent.getIpAddress());

		//get the SNMP creds
		SNMPEquipmentCredentialsNPC snmpCreds = getSnmpEquipmentCredentialsNPC(inputEvent);
		// Missing SNMP credentials are only logged; the rule still goes on to build the
		// communicator and query the device.
		if (snmpCreds == null)
			log.error("Cannot resolve class identifer, as we have no SNMP credentials associated with the device.  This should never happen!");

		SnmpCommunicator snmpComm = new SnmpCommunicator(snmpCreds, OWAppServerUtility.isMediationServer());

		Map<String, Object> sysMap = snmpComm.getScalars(sysList);
		// The sysDescr value is cast to String; a null value takes the GENERIC branch of
		// overrideClassId.
		OverrideClassIdEvent outputEvent = overrideClassId(inputEvent, (String) sysMap.get(SYS_DESCR));

		if (outputEvent != null)
			paramSet.getResponse().setOutParams(outputEvent);

		log.debug("END OverrideClassId");

	}

	/**
	 * retrieve the SNMP Creds NPC from the inputEvent
	 */
	private SNMPEquipmentCredentialsNPC getSnmpEquipmentCredentialsNPC(OverrideClassIdEvent inputEvent)
	{
		// Returns the first SNMP credentials in list order, or null when the list has none.
		List<EquipmentCredentialsNPC> creds = inputEvent.getEquipmentCredentials();
		for (EquipmentCredentialsNPC cred : creds)
		{
			if (cred instanceof SNMPEquipmentCredentialsNPC)
				return (SNMPEquipmentCredentialsNPC) cred;
		}
		return null;
	}

	/**
	 * Compute the overridden class Id value for the device in question
	 * 
	 * @param inputEvent the event containing the input class Id
	 * @param sysDescr the device's sysDescr value
	 * @return an {@link OverrideClassIdEvent} containing the overridden class Id
	 */
	public OverrideClassIdEvent overrideClassId(OverrideClassIdEvent inputEvent, String sysDescr)
	{
		log.debug("overrideClassId> START");
		log.debug("sysDescr: " + sysDescr);
		OverrideClassIdEvent outputEvent = new OverrideClassIdEvent();
		// The output starts as a copy of the input event's properties, so only the updated class
		// id differs.
		outputEvent.storeProperties(inputEvent.readProperties());
		outputEvent.setUpdatedClassId(inputEvent.getInClassId()); //default to unchanged

		//set class name:
		//1.3.6.1.4.1.26928.1_AP121
		String updatedId = "1.3.6.1.4.1.26928.1_";		

		//pick the model from sysDescr, falling back to GENERIC
		if(sysDescr == null  || sysDescr.isEmpty())
			updatedId = updatedId.concat("GENERIC");
		else if ( sysDescr.contains("AP121"))
			updatedId = updatedId.concat("AP121");
		else if ( sysDescr.contains("AP130"))
			updatedId = updatedId.concat("AP130");
		else if ( sysDescr.contains("AP230"))
			updatedId = updatedId.concat("AP230");
		else if ( sysDescr.contains("AP330"))
			updatedId = updatedId.concat("AP330");
		else if ( sysDescr.contains("AP350"))
			updatedId = updatedId.concat("AP350");
		else if ( sysDescr.contains("AP250"))
			updatedId = updatedId.concat("AP250");
		else if ( sysDescr.contains("AP550"))
			updatedId = updatedId.concat("AP550");
		else if ( sysDescr.contains("AP245X"))
			updatedId = updatedId.concat("AP245X");
		else if ( sysDescr.contains("AP122")) 
			updatedId = updatedId.concat("AP122");
		else if ( sysDescr.contains("AP1130"))
			updatedId = updatedId.concat("AP1130");
		else if ( sysDescr.contains("AP141")) 
			updatedId = updatedId.concat("AP141");
		else if ( sysDescr.contains("AP170")) 
			updatedId = updatedId.concat("AP170");
		else if ( sysDescr.contains("AP370")) 
			updatedId = updatedId.concat("AP370");
		else if ( sysDescr.contains("AP390")) 
			updatedId = updatedId.concat("AP390");
		else 	updatedId = updatedId.concat("GENERIC");
		
		// Every path reaches this line, so the updated class id is always the prefix plus a model
		// token. For example, a sysDescr containing "AP230" gives "1.3.6.1.4.1.26928.1_AP230", and
		// one containing both "AP121" and "AP230" gives AP121 because that check comes first.
		outputEvent.setUpdatedClassId(updatedId);
	
		return outputEvent;
	}
}
