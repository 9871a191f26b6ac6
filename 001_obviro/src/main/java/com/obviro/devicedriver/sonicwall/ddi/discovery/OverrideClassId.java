/*
 * Rule that picks a model-specific class identifier for a discovered device. runRule stores the
 * job id, builds an SnmpUtil from the first SNMP credentials in the event and calls
 * overrideClassId. That method reads the SnwlSysGroup model over SNMP and appends a suffix to the
 * incoming class id. The result is a new event carrying the input's properties plus the updated
 * class id, set as the response out params. When the SNMP read fails or the model is not listed,
 * the suffix "_GENERIC" is used, so every path that does not throw produces a class id.
 */
package com.obviro.devicedriver.sonicwall.ddi.discovery;

import RedCell.RCJobUtil;

import com.obviro.devicedriver.sonicwall.mibs.SnwlSysGroup;
import com.obviro.devicedriver.sonicwall.util.SnmpUtil;
import com.obviro.redcell.ddi.common.DDIMethodParams;
import com.obviro.redcell.ddi.discovery.OverrideClassIdEvent;
import com.obviro.redcell.rci.auth.EquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.SNMPEquipmentCredentialsNPC;
import com.obviro.runtime.AbstractRule;

import java.io.Serializable;
import java.util.List;

import org.apache.log4j.Logger;

public class OverrideClassId extends AbstractRule<DDIMethodParams> implements Serializable 
{
	private static Logger log = Logger.getLogger(OverrideClassId.class);
	/**
	 * Same category string as the unique-id rule, so both log job status under one message
	 * category.
	 */
	private static String msgCat = "SONICWALL.discovery";
	/**
	 * Both are set by runRule before overrideClassId runs; overrideClassId reads them but never
	 * sets them itself.
	 */
	String jobId = null;
    SnmpUtil snmpUtil = null;
    
    public OverrideClassId() {
        super(DDIMethodParams.class);
    }

    /** 
     * Overrides the default classIdentifier. The model string read from the device's SnwlSysGroup MIB
     * is lower-cased and mapped to a model-specific suffix that is appended to the incoming classIdentifier.
     * If the model cannot be read or is not known, the "_GENERIC" suffix is used.
     * @param inputEvent event carrying the incoming classIdentifier
     * @return event carrying the updated classIdentifier
     */
    
    public OverrideClassIdEvent overrideClassId(OverrideClassIdEvent inputEvent)
    {	
    	OverrideClassIdEvent outputEvent = new OverrideClassIdEvent();
    	// Copying the input properties first means the output carries the incoming values, with
    	// only the updated class id set on top.
    	outputEvent.storeProperties(inputEvent.readProperties());  //copy the input properties
    	
    	//default value
    	outputEvent.setUpdatedClassId(inputEvent.getInClassId());
    	
    	//figure out model string
        SnwlSysGroup sysGroup = null;
		try {
			// Any exception from the read, not only SNMP ones, lands here and gives the generic
			// suffix; two job-status entries are logged before returning.
			sysGroup = snmpUtil.getSnwlSysGroup();          
		} catch (Exception e) {
			log.debug("problem reading SnwlSysGroup from device!");	
			RCJobUtil.LogJobStatus(jobId, msgCat, 4, 1);
			log.debug("Could not determine model from sysDescr!  Unable to resolve model.  Using Generic Sonicwall classIdentifier.");	
			RCJobUtil.LogJobStatus(jobId, msgCat, 3, 2);
			// For example, an incoming class id "X" becomes "X_GENERIC".
			outputEvent.setUpdatedClassId(inputEvent.getInClassId() + "_GENERIC");
            return outputEvent;
		} 
		// Lower-casing makes every comparison below case-insensitive, so "TZ 400" and "tz 400"
		// both give "_TZ400".
		String model = sysGroup.getModel().toLowerCase();

		// Branches are tested top to bottom and the first match wins, so order matters wherever
		// contains is used. "nsa 250 m wireless" is tested before "nsa 250 m" because the shorter
		// text lies inside the longer one: "NSA 250 M Wireless-N" lowers to "nsa 250 m wireless-n"
		// and gives "_NSA_250M_WIRELESS". Likewise "nsa 2400" is matched exactly above the
		// contains test for "nsa 240", which would otherwise catch it. For the TZ 300, 400 and
		// 500, the wireless and wireless-n names share one suffix each.
		if (model.equals("supermassive 9200"))
			outputEvent.setUpdatedClassId(inputEvent.getInClassId() + "_9200");
		else if (model.equals("supermassive 9400"))
			outputEvent.setUpdatedClassId(inputEvent.getInClassId() + "_9400");
		else if (model.equals("supermassive 9600"))
			outputEvent.setUpdatedClassId(inputEvent.getInClassId() + "_9600");
		else if (model.equals("supermassive 10200"))
			outputEvent.setUpdatedClassId(inputEvent.getInClassId() + "_E10200");
		else if (model.equals("supermassive 10400"))
			outputEvent.setUpdatedClassId(inputEvent.getInClassId() + "_E10400");
		else if (model.equals("supermassive 10800"))
			outputEvent.setUpdatedClassId(inputEvent.getInClassId() + "_E10800");
		else if (model.equals("supermassive 9800"))
			outputEvent.setUpdatedClassId(inputEvent.getInClassId() + "_9800");
		else if (model.contains("nsa e5500"))
			outputEvent.setUpdatedClassId(inputEvent.getInClassId() + "_NSA_E5500");
		else if (model.equals("nsa e6500"))
			outputEvent.setUpdatedClassId(inputEvent.getInClassId() + "_E6500");
		else if (model.equals("nsa e7500"))
			outputEvent.setUpdatedClassId(inputEvent.getInClassId() + "_E7500");
		else if (model.equals("nsa e8500"))
			outputEvent.setUpdatedClassId(inputEvent.getInClassId() + "_E8500");
		else if (model.equals("nsa e8510"))
			outputEvent.setUpdatedClassId(inputEvent.getInClassId() + "_E8510");
		else if (model.equals("nsa 220"))
			outputEvent.setUpdatedClassId(inputEvent.getInClassId() + "_NSA_220");
		else if (model.contains("nsa 220 wireless"))  //"contains" so that all 220 wireless variants map to the same class
			outputEvent.setUpdatedClassId(inputEvent.getInClassId() + "_NSA_220W");
		else if (model.equals("nsa 2400"))
			outputEvent.setUpdatedClassId(inputEvent.getInClassId() + "_NSA_2400");
		else if (model.contains("nsa 250 m wireless"))
			outputEvent.setUpdatedClassId(inputEvent.getInClassId() + "_NSA_250M_WIRELESS");
		else if (model.contains("nsa 250 m"))
			outputEvent.setUpdatedClassId(inputEvent.getInClassId() + "_NSA_250M");
		else if (model.equals("nsa 3600"))
			outputEvent.setUpdatedClassId(inputEvent.getInClassId() + "_NSA_3600");
		else if (model.equals("nsa 4600"))
			outputEvent.setUpdatedClassId(inputEvent.getInClassId() + "_NSA_4600");
		else if (model.equals("nsa 5600"))
			outputEvent.setUpdatedClassId(inputEvent.getInClassId() + "_NSA_5600");
		else if (model.equals("nsa 6600"))
			outputEvent.setUpdatedClassId(inputEvent.getInClassId() + "_NSA_6600");
		else if (model.equals("tz 105"))
			outputEvent.setUpdatedClassId(inputEvent.getInClassId() + "_TZ105");
		else if (model.equals("tz 105 wireless-n"))
			outputEvent.setUpdatedClassId(inputEvent.getInClassId() + "_TZ105_WIRELESS");
		else if (model.equals("tz 200 wireless-n"))
			outputEvent.setUpdatedClassId(inputEvent.getInClassId() + "_TZ200_WIRELESS");
		else if (model.equals("tz 205"))
			outputEvent.setUpdatedClassId(inputEvent.getInClassId() + "_TZ205");
		else if (model.equals("tz 205 wireless-n"))
			outputEvent.setUpdatedClassId(inputEvent.getInClassId() + "_TZ205_WIRELESS");
		else if (model.equals("tz 215"))
			outputEvent.setUpdatedClassId(inputEvent.getInClassId() + "_TZ215");
		else if (model.equals("tz 215 wireless-n"))
			outputEvent.setUpdatedClassId(inputEvent.getInClassId() + "_TZ215_WIRELESS");
		else if (model.equals("tz 300"))
			outputEvent.setUpdatedClassId(inputEvent.getInClassId() + "_TZ300");
		else if (model.equals("tz 300 wireless"))
			outputEvent.setUpdatedClassId(inputEvent.getInClassId() + "_TZ300_WIRELESS");
		else if (model.equals("tz 300 wireless-n"))
			outputEvent.setUpdatedClassId(inputEvent.getInClassId() + "_TZ300_WIRELESS");
		else if (model.equals("tz 400"))
			outputEvent.setUpdatedClassId(inputEvent.getInClassId() + "_TZ400");
		else if (model.equals("tz 400 wireless"))
			outputEvent.setUpdatedClassId(inputEvent.getInClassId() + "_TZ400_WIRELESS");
		else if (model.equals("tz 400 wireless-n"))
			outputEvent.setUpdatedClassId(inputEvent.getInClassId() + "_TZ400_WIRELESS");
		else if (model.equals("tz 500"))
			outputEvent.setUpdatedClassId(inputEvent.getInClassId() + "_TZ500");
		else if (model.equals("tz 500 wireless"))
			outputEvent.setUpdatedClassId(inputEvent.getInClassId() + "_TZ500_WIRELESS");
		else if (model.equals("tz 500 wireless-n"))
			outputEvent.setUpdatedClassId(inputEvent.getInClassId() + "_TZ500_WIRELESS");
		else if (model.equals("tz 600"))
			outputEvent.setUpdatedClassId(inputEvent.getInClassId() + "_TZ600");
		else if (model.equals("soho"))
			outputEvent.setUpdatedClassId(inputEvent.getInClassId() + "_SOHO");
		else if (model.equals("soho wireless"))
			outputEvent.setUpdatedClassId(inputEvent.getInClassId() + "_SOHO_WIRELESS");
		else if (model.equals("sra 1200"))
			outputEvent.setUpdatedClassId(inputEvent.getInClassId() + "_SRA_1200");
		else if (model.equals("sra 1600"))
			outputEvent.setUpdatedClassId(inputEvent.getInClassId() + "_SRA_1600");
		else if (model.equals("sra 4600"))
			outputEvent.setUpdatedClassId(inputEvent.getInClassId() + "_SRA_4600");
		else if (model.contains("nsa 240"))
			outputEvent.setUpdatedClassId(inputEvent.getInClassId() + "_NSA_240");
		else if (model.contains("pro 1260"))
			outputEvent.setUpdatedClassId(inputEvent.getInClassId() + "_PRO_1260");
		else if (model.contains("pro 2040"))
			outputEvent.setUpdatedClassId(inputEvent.getInClassId() + "_PRO_2040");
		else if (model.contains("pro 5060"))
			outputEvent.setUpdatedClassId(inputEvent.getInClassId() + "_PRO_5060");
		else if (model.contains("pro 4060"))
			outputEvent.setUpdatedClassId(inputEvent.getInClassId() + "_PRO_4060");
		else if (model.equals("nsa 2600"))
			outputEvent.setUpdatedClassId(inputEvent.getInClassId() + "_NSA_2600");
		else if (model.equals("nsa 3500"))
			outputEvent.setUpdatedClassId(inputEvent.getInClassId() + "_NSA_3500");
		else if (model.equals("nsa 4500"))
			outputEvent.setUpdatedClassId(inputEvent.getInClassId() + "_NSA_4500");
		else if (model.equals("tz 100"))
			outputEvent.setUpdatedClassId(inputEvent.getInClassId() + "_TZ100");
		else if (model.contains("tz 180"))
			outputEvent.setUpdatedClassId(inputEvent.getInClassId() + "_TZ180");
		else if (model.contains("tz 190"))
			outputEvent.setUpdatedClassId(inputEvent.getInClassId() + "_TZ190");
		else if (model.equals("tz 210"))
			outputEvent.setUpdatedClassId(inputEvent.getInClassId() + "_TZ210");
		else if (model.equals("tz 210 wireless-n"))
			outputEvent.setUpdatedClassId(inputEvent.getInClassId() + "_TZ210_WIRELESS");
		else
		{
			// Reached for any model not listed, including a listed name with extra text where
			// equals is used. For example, "tz 105 extra" ends here and gets "_GENERIC".
			log.debug("Could not determine model from sysDescr!  Unable to resolve model.  Using Generic Sonicwall classIdentifier.");	
			RCJobUtil.LogJobStatus(jobId, msgCat, 3, 2);
            outputEvent.setUpdatedClassId(inputEvent.getInClassId() + "_GENERIC");
		}
			
		return outputEvent;
    }
    
    /**
     * Order matters: jobId and snmpUtil must be set before overrideClassId, which reads both
     * fields.
     */
    public void runRule(DDIMethodParams pParamSet) throws Exception 
    {
        log.debug("START> OverrideClassId");
     	// Success is set true at the start and never set false here, so failures show only as the
     	// generic suffix or as a thrown exception.
     	pParamSet.getResponse().setSuccess(true);

		jobId  = pParamSet.getRequest().getJobID();

        // The cast expects the request's in params to be an OverrideClassIdEvent, the event type
        // the setup rule registers with this class.
        OverrideClassIdEvent inputEvent = (OverrideClassIdEvent)pParamSet.getRequest().getInParams();

	    SNMPEquipmentCredentialsNPC snmpCreds = getSnmpEquipmentCredentialsNPC(inputEvent);
	    
	    // Missing SNMP credentials are only logged; processing continues and an SnmpUtil is still
	    // built from the null value.
	    if (snmpCreds == null)
	    	log.error("Cannot resolve class identifer, as we have no SNMP credentials associated with the device.  This should never happen!");
        
		snmpUtil = new SnmpUtil(jobId, snmpCreds);
	        	
    	OverrideClassIdEvent outputEvent = overrideClassId(inputEvent);
 
    	if (outputEvent != null)
        	pParamSet.getResponse().setOutParams(outputEvent);
		
        log.debug("END OverrideClassId");
    }
    
    /**
     * Same scan as in the unique-id rule: it returns the first SNMP credential in list order, or
     * null when none is SNMP.
     */
    private SNMPEquipmentCredentialsNPC getSnmpEquipmentCredentialsNPC(OverrideClassIdEvent inputEvent)
    {
  	  //then we cycle until we get a match!
  	  List<EquipmentCredentialsNPC> creds = inputEvent.getEquipmentCredentials();
  	  for (EquipmentCredentialsNPC cred: creds)
  	  {
  		 if (cred instanceof SNMPEquipmentCredentialsNPC)
  			  return ((SNMPEquipmentCredentialsNPC)cred);
  	  }
  	  
  	  return null;
    }

}
