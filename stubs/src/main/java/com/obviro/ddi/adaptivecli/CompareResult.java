/* Stand-in for the host's CompareResult: outcome of a deploy preview. */
package com.obviro.ddi.adaptivecli;

public class CompareResult {

	private boolean success;
	private String fullResults;
	private String diff;

	public boolean isSuccess() { return success; }
	public void setSuccess(boolean success) { this.success = success; }
	public String getFullResults() { return fullResults; }
	public void setFullResults(String fullResults) { this.fullResults = fullResults; }
	public String getDiff() { return diff; }
	public void setDiff(String diff) { this.diff = diff; }
}
