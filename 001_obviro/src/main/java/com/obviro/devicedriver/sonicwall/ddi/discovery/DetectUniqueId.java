/*
 * Decides during discovery whether a device's serial number is already used by equipment in
 * inventory. runRule picks the first SNMP credentials from the incoming event and stores the job
 * id, an SnmpUtil and the IP in fields. It then reads the serial over SNMP and passes it to
 * isUniqueSerial, which queries the BOM. The result and the serial are written back into the same
 * event, which becomes the out params with success set true, even when the check could not be
 * made. run wraps runRule and rethrows the embedded exception as one of its declared types.
 */
package com.obviro.devicedriver.sonicwall.ddi.discovery;

import RedCell.Config.EquipmentManager;
import RedCell.RCJobUtil;

import com.obviro.common.binder.Factory;
import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.exception.OWUserException;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryByAttribs;
import com.obviro.core.bom.OWBOMRequestException;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.devicedriver.base.snmpapi.SnmpException;
import com.obviro.devicedriver.sonicwall.mibs.SnwlSysGroup;
import com.obviro.devicedriver.sonicwall.util.SnmpUtil;
import com.obviro.redcell.ddi.common.DDIMethodParams;
import com.obviro.redcell.ddi.discovery.DetectUniqueIdEvent;
import com.obviro.redcell.rci.auth.EquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.SNMPEquipmentCredentialsNPC;
import com.obviro.redcell.rci.inventory.base.InvException;
import com.obviro.redcell.rci.inventory.equipment.IEquipmentMgr57;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWRule;
import com.obviro.runtime.OWRuleException;

import java.util.List;

import org.apache.log4j.Logger;

public class DetectUniqueId extends OWRule {
  private static Logger log = Logger.getLogger(SnmpUtil.class);
  private static String msgCat = "SONICWALL.discovery";
  /**
   * Set by runRule on each call and read by getSerialNumber, so runRule must set them before the
   * serial is read.
   */
  SnmpUtil snmpUtil = null;
  String jobId      = null;
  String ip         = null;
  
  public void runRule(DDIMethodParams pParamSet) throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException { 
	    DetectUniqueIdEvent inputEvent = (DetectUniqueIdEvent)(pParamSet.getRequest().getInParams());
	    SNMPEquipmentCredentialsNPC snmpCreds    = getSnmpEquipmentCredentialsNPC(inputEvent);	  //picks the first SNMP credentials of the event
		jobId  = pParamSet.getRequest().getJobID();
		snmpUtil = new SnmpUtil(jobId, snmpCreds);
		ip = inputEvent.getIpAddress();

		// Stays false when no serial is read or when the lookup throws, so a check that could not
		// be made reports the device as not unique.
		Boolean isUnique = false;
		String serial = getSerialNumber();
		if (serial == null)
		{
			log.debug("Cannot determine if device " + ip + " is unique, or already in inventory.  No serial number.");	
			RCJobUtil.LogJobStatus(jobId, msgCat, 4, 5, ip);
		}
		else
		{
	        try {
		        // Any exception from the lookup is logged and swallowed here, and the rule still
		        // reports success.
		        isUnique    = isUniqueSerial(ip, serial, jobId);
	        }	catch (Exception e) {
				log.debug("Error encountered while trying to determine if serial for device " + ip + " is unique.");
				RCJobUtil.LogJobStatus(jobId, msgCat, 4, 6, ip);
	        	e.printStackTrace();
	        } 		 
		 }
		 inputEvent.setIsUnique(isUnique);
		 // May be null when the serial could not be read.
		 inputEvent.setUniqueId(serial);
	        
	     pParamSet.getResponse().setOutParams(inputEvent);
	     pParamSet.getResponse().setSuccess(true);
	  }

	 
  /**
   * Looks up EquipmentManager objects whose SerialNumber equals the serial and whose RTMVendor
   * equals a fixed value. A null or empty result, or OWBOMNotFoundException, means the serial is
   * unique. On a match only the first object is used, to build a job-status message of the form
   * serial|name (primary IP).
   */
  private boolean isUniqueSerial(String ip, String serial, String jobId) throws OWBOMRequestException, OWBOMAPIException, OWRuleEngineException {
		log.debug("isUniqueSerial, checking for serial: " + serial);
	    try {
		    OWBOMQueryByAttribs qba = new OWBOMQueryByAttribs("RedCell.Config.EquipmentManager", false);

			OWBOMAttribValueOperator avo1 = new OWBOMAttribValueOperator("SerialNumber", "=", serial);
			OWBOMAttribValueOperator avo2 = new OWBOMAttribValueOperator("RTMVendor", "=", "Dell");
			
			qba.addAttribValueOperator(avo1);
			qba.addAttribValueOperator(avo2);

			List<EquipmentManager> objs = (List<EquipmentManager>)getBOM().getObjects(qba).getRtnObject();

			if (objs == null || objs.size() == 0) {
				log.debug("isUniqueSerial: no Sonicwall device found for serial '" + serial + "'");
				return true;
			} else {
				EquipmentManager device = objs.get(0);
				String deviceName = device.getName();
				try {
					// If the primary IP cannot be resolved, the InvException is ignored and the
					// message carries only the equipment name.
					IEquipmentMgr57 eqMgr = (IEquipmentMgr57)Factory.getInstance(IEquipmentMgr57.class);
					deviceName += " (" + eqMgr.getPrimaryIPAddress(getBOM(), device.getHandle().getOID()) + ")";
				} catch (InvException e) {} //do nothing; use the equipment name	
				
				log.debug("Duplicate serial detected.  Serial " + device.getSerialNumber() + " is already in use by device " + deviceName);
				RCJobUtil.LogJobStatus(jobId, msgCat, 3, 3, device.getSerialNumber() + "|" + deviceName);
				return false;
			}	
		} catch (OWBOMNotFoundException e) {
			log.debug("isUniqueSerial: no device fround for serial '" + serial + "'");
			return true;
		}
  }

  public String getParamSetName() {
	return DetectUniqueIdEvent.class.getName();
  }
  
  public DetectUniqueId(){
    this.lockingType = 8;
  }

  /**
   * Catches any Throwable and unwraps its embedded exception. That exception is rethrown unchanged
   * when it is one of the four declared types; anything else is wrapped in a new
   * OWRuleEngineException that names this class.
   */
  public IOWEvent run(IOWEvent paramSet) throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException  {   
    try {
      runRule((DDIMethodParams)paramSet);
      return paramSet;
    } catch (Throwable e) {
      e.printStackTrace();
      Object ee = OWExceptionUtil.getEmbeddedException(e);
      if (ee instanceof OWRuleEngineException)
        throw (OWRuleEngineException)ee;
      else if (ee instanceof OWRuleException)
        throw (OWRuleException)ee;
      else if (ee instanceof OWMutatorException)
        throw (OWMutatorException)ee;
      else if (ee instanceof OWUserException)
        throw (OWUserException)ee;
      else
        throw new OWRuleEngineException((Throwable)ee, null, 15, 3, new String[]{getClass().getName()});
    }
  }
  
	
  /**
   * Returns null when the SNMP read throws, after logging a job status. It relies on snmpUtil
   * having been built by runRule first.
   */
  private String getSerialNumber()
  {
	  SnwlSysGroup sysGroup = null;
		try {
			sysGroup = snmpUtil.getSnwlSysGroup();          
		} catch (SnmpException e) {
			log.debug("Could not retrieve serial number from SnwlSysGroup MIB for device " + ip);	
			RCJobUtil.LogJobStatus(jobId, msgCat, 3, 4, ip);
			e.printStackTrace();
			return null;
		} 
		  
		return sysGroup.getSerialNumber();        
  }

  /**
   * Returns the first credential in list order that is SNMP, or null when none is.
   */
  private SNMPEquipmentCredentialsNPC getSnmpEquipmentCredentialsNPC(DetectUniqueIdEvent inputEvent)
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
