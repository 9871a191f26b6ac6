/* Stand-in for the host's AbstractDeviceTransactionPreview: previews what a deploy would change. */
package com.obviro.ddi.adaptivecli;

import java.util.List;

public abstract class AbstractDeviceTransactionPreview {

	public CompareResult previewDeploy(String deviceOID, List<String> commandList, String jobID) {
		return null;
	}
}
