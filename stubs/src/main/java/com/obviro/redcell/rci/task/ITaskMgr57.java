/* Stand-in for the host's ITaskMgr57: makes tasks. */
package com.obviro.redcell.rci.task;

public interface ITaskMgr57 {
	ITask57 createTask(String pType, String pDefinitionOid, String pTargetOid) throws Exception;
}
