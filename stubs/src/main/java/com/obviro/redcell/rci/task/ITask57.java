/* Stand-in for the host's ITask57: a task (its definition, target and the data the user gave). */
package com.obviro.redcell.rci.task;

import com.obviro.redcell.inventory.base.InvUserDataObject;

public interface ITask57 {
	String getTargetOID();

	InvUserDataObject getUserData();

	/** Runs the task's code against its target. */
	void execute(String pJobId) throws Exception;
}
