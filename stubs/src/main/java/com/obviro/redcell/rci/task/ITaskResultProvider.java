/* Stand-in for the host's ITaskResultProvider: a task that gives the results of its actions. */
package com.obviro.redcell.rci.task;

import com.obviro.redcell.interfaces.common.action.dto.ActionExecResult;

import java.util.Map;

public interface ITaskResultProvider {
	Map<String, ActionExecResult> provideResults();
}
