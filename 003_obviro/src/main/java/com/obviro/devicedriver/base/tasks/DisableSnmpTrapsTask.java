/*
 * Runnable task that turns SNMP traps off on the task's target, identified only by its OID. It
 * reads the owner and name from the device repository and finds that owner's driver. The driver
 * then initialises itself from the OID rather than from task data, and the outcome is logged under
 * a child job.
 */
package com.obviro.devicedriver.base.tasks;

import com.obviro.core.buscomp.interfaces.IOWBCDTValidationError;
import com.obviro.core.job.Jobs;
import com.obviro.ddi.InterfaceNotSupportedException;
import com.obviro.ddi.preconfig.EnableSnmpException;
import com.obviro.redcell.rci.task.IRunnableTask57;
import com.obviro.redcell.rci.task.ITask57;

import org.apache.log4j.Logger;

public class DisableSnmpTrapsTask extends BaseSnmpTask implements IRunnableTask57 {
  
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

  @Override
  public int execute(ITask57 task, String jobId) throws Exception {

    // The owner must be set before getEnableSnmpService, which selects the driver by it.
    deviceOwner = getOwner(task.getTargetOID());
    deviceName = getDeviceName(task.getTargetOID()); 
    
    log.info("Disabling SNMP Traps on " + deviceName);
    String childJobId = Jobs.createChild(jobId, "Disabling SNMP Traps on "+deviceName);
    
    //check to see if managed device has implemented the interface
    try{
      enableSnmpService = getEnableSnmpService();
      enableSnmpService.setJobId(jobId);
    }catch(InterfaceNotSupportedException e){
      log.debug("IDriverEnableSnmpService NOT implemented for " + deviceOwner, e);
      Jobs.log(childJobId, 4, MSG_CAT, MSG_TRAPS_INTERFACE_NOT_IMPLEMENTED, deviceOwner, null);
      Jobs.close(childJobId, false);
      return 8;
    }

    // Only the target OID is passed; this task does not read the CLI and SNMP fields.
    enableSnmpService.init(task.getTargetOID());

    String deviceResponse;
    try{
      deviceResponse = enableSnmpService.disableSnmpTraps();
    }catch(EnableSnmpException e){
      log.debug("Failed to disable SNMP traps on: " + deviceName, e);
      Jobs.log(childJobId, 4, MSG_CAT, MSG_DISABLE_TRAPS_FAILURE, null, e);
      Jobs.close(childJobId, false);
      return 6;
    }
    log.info("SNMP traps successfully disabled on: " + deviceName);
  
    // The success message is logged on the parent job, while the failure messages above go to the
    // child job.
    Jobs.log(jobId, 2, MSG_CAT, MSG_DISABLE_TRAPS_SUCCESS, null, deviceResponse);      
    Jobs.close(childJobId, true);
    return 0;
  }
}
