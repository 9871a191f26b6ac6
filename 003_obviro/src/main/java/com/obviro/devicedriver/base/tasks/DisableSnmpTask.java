/*
 * Runnable task that turns SNMP off on one device. It passes the CLI and SNMP settings from the
 * task's data to the owner's driver and records the outcome in a child job. Initialize, validate
 * and preview do nothing here.
 */
package com.obviro.devicedriver.base.tasks;

import com.obviro.core.buscomp.interfaces.IOWBCDTValidationError;
import com.obviro.core.job.Jobs;
import com.obviro.ddi.InterfaceNotSupportedException;
import com.obviro.ddi.preconfig.EnableSnmpException;
import com.obviro.redcell.rci.task.IRunnableTask57;
import com.obviro.redcell.rci.task.ITask57;

import org.apache.log4j.Logger;

  public class DisableSnmpTask extends BaseSnmpTask implements IRunnableTask57{

  private Logger log = Logger.getLogger(getClass());

  public void initialize(ITask57 pTask) throws Exception {
    
  }

  public IOWBCDTValidationError validate(ITask57 pTask) throws Exception {
    return null;
  }

  public String preview(ITask57 pTask) throws Exception {
    return null;
  }

  /**
   * Returns 0 on success, 8 when the owner has no SNMP driver, and 6 when disableSnmp throws
   * EnableSnmpException; each path closes the child job with the matching success flag.
   */
  public int execute(ITask57 task, String jobId) throws Exception {
    
    // Must run first: it sets deviceOwner for the driver lookup and deviceIp for the messages.
    retrieveSettingsFromSchema(task);
    log.info("Disabling SNMP on " + deviceIp);
    String childJobId = Jobs.createChild(jobId, "Disabling SNMP on "+deviceIp);
    
    //check to see if managed device has implemented the interface
    try{
      enableSnmpService = getEnableSnmpService();
      // The driver gets the parent job id, while outcome messages go to the child job.
      enableSnmpService.setJobId(jobId);
    }catch(InterfaceNotSupportedException e){
      log.debug("IDriverEnableSnmpService NOT implemented for " + deviceOwner, e);
      Jobs.log(childJobId, 4, MSG_CAT, MSG_SNMP_INTERFACE_NOT_IMPLEMENTED, deviceOwner, null);
      Jobs.close(childJobId, false);
      return 8;
    }


    enableSnmpService.init(deviceIp, cliAuthOid, cliPort, cliTimeout, cliRetries, cliProtocolType,
        snmpAuthOid, snmpPort);

      String deviceResponse;
    try{
      deviceResponse = enableSnmpService.disableSnmp();
    }catch(EnableSnmpException e){
      log.error("Failed to disable SNMP on: " + deviceIp, e);
      Jobs.log(childJobId, 4, MSG_CAT, MSG_DISABLE_SNMP_FAILURE, null, e);
      Jobs.close(childJobId, false);
      return 6;
    }
    log.info("SNMP successfully disabled on: " + deviceIp);
    Jobs.log(childJobId, 2, MSG_CAT, MSG_DISABLE_SNMP_SUCCESS, null, deviceResponse);      
    Jobs.close(childJobId, true);
    return 0;
  }
}
