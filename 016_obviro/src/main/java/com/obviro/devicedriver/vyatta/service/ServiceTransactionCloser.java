/*
 * Closes a service transaction on deploy and on undeploy by creating a task from one fixed task
 * definition for the target device and running it under the given job ID. Both methods look up the
 * task manager from the factory on each call. Any Exception from creating or running the task is
 * logged and not rethrown.
 */
package com.obviro.devicedriver.vyatta.service;

import com.obviro.common.binder.Factory;
import com.obviro.redcell.rci.task.ITask57;
import com.obviro.redcell.rci.task.ITaskMgr57;
import com.obviro.redcell.service.adaptive.api.IAdaptiveService57;
import com.obviro.redcell.service.adaptive.api.IServiceTransactionCloser;

import org.apache.log4j.Logger;

public class ServiceTransactionCloser implements IServiceTransactionCloser {

    /**
     * Object identifier of the task definition that both close methods create.
     */
    private static final String WRITE_MEM_TASK_OID = "com.obviro.redcell.inventory.task.TaskDefinition::2mVsYNyokJk3G03";
    private static Logger log4j = Logger.getLogger(ServiceTransactionCloser.class);

    public ServiceTransactionCloser() {
    }

    public void closeDeploy(String deviceOID, IAdaptiveService57 service, String jobID) {
        try {
            ITaskMgr57 taskMgr = (ITaskMgr57)Factory.getInstance(ITaskMgr57.class);
            // The literal "SC" and the device OID go into the new task, and execute ties the run
            // to jobID.
            ITask57 task = taskMgr.createTask("SC", WRITE_MEM_TASK_OID, deviceOID);
            task.execute(jobID);
        } catch (Exception ex) {
            log4j.error("Error running 'save' task to close service transaction on deploy", ex);
        }
    }

    public void closeUndeploy(String deviceOID, IAdaptiveService57 service, String jobID) {
        try {
            ITaskMgr57 taskMgr = (ITaskMgr57)Factory.getInstance(ITaskMgr57.class);
            // Builds and runs the same task as closeDeploy; only the message logged on failure
            // differs.
            ITask57 task = taskMgr.createTask("SC", WRITE_MEM_TASK_OID, deviceOID);
            task.execute(jobID);
        } catch (Exception ex) {
            log4j.error("Error running 'write mem' task to close service transaction on undeploy", ex);
        }
    }
}
