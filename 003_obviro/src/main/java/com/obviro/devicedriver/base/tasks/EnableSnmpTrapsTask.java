/*
 * Runnable task that enables SNMP traps on the task's target OID. Before calling the driver, it
 * checks that the target has equipment credentials. It fails early with return code 8 both when
 * the owner has no SNMP driver and when no credentials are found. A driver failure returns 6 and
 * success returns 0, and each outcome is logged under a child job named after the device.
 */
package com.obviro.devicedriver.base.tasks;

import com.obviro.common.binder.Factory;
import com.obviro.core.buscomp.interfaces.IOWBCDTValidationError;
import com.obviro.core.job.Jobs;
import com.obviro.ddi.InterfaceNotSupportedException;
import com.obviro.ddi.preconfig.EnableSnmpException;
import com.obviro.redcell.rci.auth.EquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.interfaces.IAuthenticationUtil57;
import com.obviro.redcell.rci.task.IRunnableTask57;
import com.obviro.redcell.rci.task.ITask57;

import org.apache.log4j.Logger;

public class EnableSnmpTrapsTask extends BaseSnmpTask implements IRunnableTask57 {

  private Logger log = Logger.getLogger(getClass());
  @Override
  public void initialize(ITask57 pTask) throws Exception {
  }
  
  @Override
  public IOWBCDTValidationError validate(ITask57 pTask) throws Exception {
    return null;
  }
  
  @Override
  public String preview(ITask57 pTask) throws Exception {
    return null;
  }
  
  public int execute(ITask57 task, String jobId) throws Exception {    
    // The owner and name come from the device repository by target OID; the owner selects the
    // driver.
    deviceOwner = getOwner(task.getTargetOID());
    deviceName = getDeviceName(task.getTargetOID());

    
    log.info("Enabling SNMP Traps on " + deviceName);
    String childJobId = Jobs.createChild(jobId, "Enabling SNMP Traps on "+deviceName);
    
    EquipmentCredentialsNPC snmpCreds;
    //check to see if managed device has implemented the interface
    try{
      enableSnmpService = getEnableSnmpService();
      enableSnmpService.setJobId(jobId);
      
    }catch(InterfaceNotSupportedException e){
      log.debug("IDriverEnableSnmpService NOT implemented for " + deviceOwner);
      Jobs.log(childJobId, 4, MSG_CAT, MSG_TRAPS_INTERFACE_NOT_IMPLEMENTED, deviceOwner, null);
      Jobs.close(childJobId, false);
      return 8;
    }

    // Credentials are fetched with the argument 0 and serve only as a presence check; they are not
    // passed to the driver.
    try{
      snmpCreds = ((IAuthenticationUtil57) Factory.getInstance(IAuthenticationUtil57.class)).
              getEquipmentCredentials(task.getTargetOID(), 0);
    }catch(Exception e){
      // Any lookup exception is treated the same as finding no credentials.
      snmpCreds = null;
    }


    if(snmpCreds==null){
      log.debug("Cannot Find SNMP Credentials for Target");
      // Message 15 has no named constant in BaseSnmpTask; it is logged with the device name.
      Jobs.log(childJobId, 4, MSG_CAT, 15, deviceName, null);
      Jobs.close(childJobId, false);
      return 8;
    }
    
    enableSnmpService.init(task.getTargetOID());


    String deviceResponse;
    try{
      deviceResponse = enableSnmpService.enableSnmpTraps();
    }catch(EnableSnmpException e){
      log.debug("Failed to enable SNMP Traps on: " + deviceName, e);
      Jobs.log(childJobId, 4, MSG_CAT, MSG_ENABLE_TRAPS_FAILURE, null, null);
      Jobs.close(childJobId, false);
      return 6;
    }
    // The response is written locally only at debug level, but it also goes into the child job's
    // success message below.
    if(log.isDebugEnabled()){
      log.debug("SNMP traps successfully enabled on: " + deviceName);
      log.debug("  deviceResponse: " + deviceResponse);
    }
    Jobs.log(childJobId, 2, MSG_CAT, MSG_ENABLE_TRAPS_SUCCESS, null, deviceResponse);      
    Jobs.close(childJobId, true);
    return 0;
  }

}
