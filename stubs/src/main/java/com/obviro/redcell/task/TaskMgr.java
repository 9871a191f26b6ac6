/* Stand-in for the host's task manager: makes tasks; a task runs the task code bound (through the
   Factory) to its definition's OID as an IRunnableTask57. */
package com.obviro.redcell.task;

import com.obviro.common.binder.Factory;
import com.obviro.redcell.inventory.base.InvUserDataObject;
import com.obviro.redcell.rci.task.IRunnableTask57;
import com.obviro.redcell.rci.task.ITask57;
import com.obviro.redcell.rci.task.ITaskMgr57;

public class TaskMgr implements ITaskMgr57 {
	public ITask57 createTask(String pType, String pDefinitionOid, String pTargetOid) {
		return new Task(pDefinitionOid, pTargetOid);
	}

	static class Task implements ITask57 {
		private final String definitionOid;
		private final String targetOid;
		private final InvUserDataObject userData = new InvUserDataObject();

		Task(String pDefinitionOid, String pTargetOid) {
			definitionOid = pDefinitionOid;
			targetOid = pTargetOid;
		}

		public String getTargetOID() { return targetOid; }
		public InvUserDataObject getUserData() { return userData; }

		public void execute(String pJobId) throws Exception {
			IRunnableTask57 _code = (IRunnableTask57) Factory.getNamedInstance(IRunnableTask57.class, definitionOid);
			if (_code == null) throw new IllegalStateException("No task code is bound for the task definition " + definitionOid);
			_code.initialize(this);
			_code.execute(this, pJobId);
		}
	}
}
