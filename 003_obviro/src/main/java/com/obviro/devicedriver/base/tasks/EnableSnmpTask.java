/*
 * Runnable task that turns SNMP on for one device, mirroring the disable task. Settings come from
 * the task's user data, the owner's driver is initialised with them, and the result goes to the
 * job log.
 */
package com.obviro.devicedriver.base.tasks;

import com.obviro.core.buscomp.interfaces.IOWBCDTValidationError;
import com.obviro.core.job.Jobs;
import com.obviro.ddi.InterfaceNotSupportedException;
import com.obviro.ddi.preconfig.EnableSnmpException;
import com.obviro.redcell.rci.task.IRunnableTask57;
import com.obviro.redcell.rci.task.ITask57;

import org.apache.log4j.Logger;

public class EnableSnmpTask extends BaseSnmpTask implements IRunnableTask57 {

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
    
    // Sets deviceOwner before the driver lookup below; a missing integer property fails here,
    // before any child job exists.
    retrieveSettingsFromSchema(task);
    log.info("Enabling SNMP on " + deviceIp);
    String childJobId = Jobs.createChild(jobId, "Enabling SNMP on "+deviceIp);
    
    //check to see if managed device has implemented the interface
    try{
      enableSnmpService = getEnableSnmpService();
      enableSnmpService.setJobId(jobId);
    }catch(InterfaceNotSupportedException e){
      log.debug("IDriverEnableSnmpService NOT implemented for " + deviceOwner);
      Jobs.log(childJobId, 4, MSG_CAT, MSG_SNMP_INTERFACE_NOT_IMPLEMENTED, deviceOwner, null);
      Jobs.close(childJobId, false);
      return 8;
    }


    enableSnmpService.init(deviceIp, cliAuthOid, cliPort, cliTimeout, cliRetries, cliProtocolType,
        snmpAuthOid, snmpPort);

    // Return codes: 0 on success, 6 on EnableSnmpException, 8 when no driver exists for the owner.
    String deviceResponse;
    try{
      deviceResponse =enableSnmpService.enableSnmp();
    }catch(EnableSnmpException e){
      log.debug("Failed to enable SNMP on: " + deviceIp, e);
      // The exception is not attached to this failure message, unlike in the disable task.
      Jobs.log(childJobId, 4, MSG_CAT, MSG_ENABLE_SNMP_FAILURE, null, null);
      Jobs.close(childJobId, false);
      return 6;
    }
    log.info("SNMP successfully enabled on: " + deviceIp);
    // Success is logged with the driver's response on the parent job; the child job is then closed
    // as successful.
    Jobs.log(jobId, 2, MSG_CAT, MSG_ENABLE_SNMP_SUCCESS, null, deviceResponse);      
    Jobs.close(childJobId, true);
    return 0;
  }

}
