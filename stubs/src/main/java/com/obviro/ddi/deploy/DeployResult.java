/* Stand-in for the host's DeployResult: whether a deploy succeeded. */
package com.obviro.ddi.deploy;

public class DeployResult {

	private final boolean success;

	public DeployResult(boolean success) {
		this.success = success;
	}

	public boolean isSuccess() {
		return success;
	}
}
