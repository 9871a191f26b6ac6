/* Stand-in for the host's ActionExecResult: the result of an action on a target (success, output). */
package com.obviro.redcell.interfaces.common.action.dto;

import java.io.Serializable;

public class ActionExecResult implements Serializable {
	private final boolean success;
	private final String output;
	private final String targetOid;

	public ActionExecResult(boolean pSuccess, String pOutput, String pTargetOid) {
		success = pSuccess;
		output = pOutput;
		targetOid = pTargetOid;
	}

	public boolean isSuccess() { return success; }
	public String getOutput() { return output; }
	public String getTargetOid() { return targetOid; }
}
