/* Stand-in for the host's IRunnableTask57: the code of a task (initialize, validate, preview,
   execute against the task's target). */
package com.obviro.redcell.rci.task;

import com.obviro.core.buscomp.interfaces.IOWBCDTValidationError;

public interface IRunnableTask57 {
	void initialize(ITask57 pTask) throws Exception;

	IOWBCDTValidationError validate(ITask57 pTask) throws Exception;

	String preview(ITask57 pTask) throws Exception;

	int execute(ITask57 pTask, String pJobId) throws Exception;
}
