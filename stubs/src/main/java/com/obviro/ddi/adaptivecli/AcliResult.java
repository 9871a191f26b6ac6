/* Stand-in for the host's AcliResult: the outcome of an adaptive-CLI script with its output lines. */
package com.obviro.ddi.adaptivecli;

import com.obviro.ddi.discrete.DiscreteResult;
import java.util.List;

public class AcliResult extends DiscreteResult {

	private AcliResult(boolean success, int errorCode, String errorCategory, List<String> errorParams, List<String> lines) {
		super(success, errorCode, errorCategory, errorParams, lines);
	}

	public static AcliResult success(List<String> lines) {
		return new AcliResult(true, 0, null, null, lines);
	}

	public static AcliResult failure(int errorCode, String errorCategory, List<String> errorParams, List<String> lines) {
		return new AcliResult(false, errorCode, errorCategory, errorParams, lines);
	}
}
