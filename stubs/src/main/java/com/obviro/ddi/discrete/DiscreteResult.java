/* Stand-in for the host's DiscreteResult: success, or a failure with its message number, category,
 * parameters and output lines. */
package com.obviro.ddi.discrete;

import java.util.List;

public class DiscreteResult {

	private final boolean success;
	private final int errorCode;
	private final String errorCategory;
	private final List<String> errorParams;
	private final List<String> lines;

	protected DiscreteResult(boolean success, int errorCode, String errorCategory, List<String> errorParams, List<String> lines) {
		this.success = success;
		this.errorCode = errorCode;
		this.errorCategory = errorCategory;
		this.errorParams = errorParams;
		this.lines = lines;
	}

	public static DiscreteResult failure(int errorCode, String errorCategory, List<String> errorParams, List<String> lines) {
		return new DiscreteResult(false, errorCode, errorCategory, errorParams, lines);
	}

	public boolean isSuccess() { return success; }
	public int getErrorCode() { return errorCode; }
	public String getErrorCategory() { return errorCategory; }
	public List<String> getErrorParams() { return errorParams; }
	public List<String> getLines() { return lines; }
}
