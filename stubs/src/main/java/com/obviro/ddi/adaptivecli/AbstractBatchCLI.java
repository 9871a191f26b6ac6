/* Stand-in for the host's AbstractBatchCLI: a driver's batch-CLI helper (config mode and commit commands). */
package com.obviro.ddi.adaptivecli;

import java.util.List;

public abstract class AbstractBatchCLI {
	protected String contextOid;

	public void initialize(String deviceOID, String contextOID) throws BatchCLIUnsupportedException {
		contextOid = contextOID;
	}

	public String getCommitCommand(List<String> commands) {
		return null;
	}

	public String getConfigModeCommand() {
		return null;
	}

	public Boolean getContinueOnError(List<String> commands) {
		return null;
	}
}
