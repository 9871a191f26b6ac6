package com.obviro.redcell.devicedriver.service;

import com.obviro.common.binder.Factory;
import com.obviro.redcell.rci.task.ITask57;
import com.obviro.redcell.rci.task.ITaskMgr57;
import com.obviro.redcell.service.adaptive.api.IAdaptiveService57;
import com.obviro.redcell.service.adaptive.api.IServiceTransactionCloser;

import org.apache.log4j.Logger;

/**
 * This class uses the task manager to run the "save config" task to close the service transaction 
 * after doing a deploy or undeploy.
 */
public class ServiceTransactionCloser implements IServiceTransactionCloser {

	/**
	 * Task definition OID that both close methods run, so deploy and undeploy always use the same
	 * task.
	 */
	private static final String SAVE_TASK_OID = "com.obviro.redcell.inventory.task.TaskDefinition::XOdIVVZbkAFfG03";

	private static Logger log4j = Logger.getLogger(ServiceTransactionCloser.class);

	/**
	 * Both the deploy and undeploy close methods do the same processing. They close the service transaction for the
	 * given device by running the "save config" task.
	 * 
	 * @param deviceOID
	 *            the device's OID that the service was deployed to
	 * @param service
	 *            the service that was deployed
	 * @param jobID
	 *            the job ID the task is executed with
	 */
	public void closeDeploy(String deviceOID, IAdaptiveService57 service, String jobID)
	{
		// Any exception from lookup, creation or execution is logged and swallowed, so a failed
		// close never fails the caller's deploy.
		try {
			// The task manager is looked up on every call rather than kept in a field.
			ITaskMgr57 taskMgr = (ITaskMgr57) Factory.getInstance(ITaskMgr57.class);
			ITask57 task = taskMgr.createTask("SC", SAVE_TASK_OID, deviceOID);
			task.execute(jobID);
		}
		catch (Exception e) {
			log4j.error("Error running 'save config' task to close service transaction on deploy", e);
		}
	}

	/**
	 * See the deploy close method for parameters.
	 */
	public void closeUndeploy(String deviceOID, IAdaptiveService57 service, String jobID)
	{
		// As on deploy, failures are only logged, never thrown.
		try {
			ITaskMgr57 taskMgr = (ITaskMgr57) Factory.getInstance(ITaskMgr57.class);
			ITask57 task = taskMgr.createTask("SC", SAVE_TASK_OID, deviceOID);
			task.execute(jobID);
		}
		catch (Exception e) {
			log4j.error("Error running 'save config' task to close service transaction on undeploy", e);
		}
	}

}
