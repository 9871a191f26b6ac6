/* Stand-in for the host's mediation ErrorDetail: an output line that matched an error or warning
 * pattern. */
package com.obviro.mediation.data;

import com.obviro.runtime.OWBaseBean;

public class ErrorDetail extends OWBaseBean {

	private String pattern;
	private String line;
	private boolean isWarning;

	public ErrorDetail() {
	}

	public ErrorDetail(String pattern, String line, boolean isWarning) {
		this.pattern = pattern;
		this.line = line;
		this.isWarning = isWarning;
	}

	public String getPattern() { return pattern; }
	public void setPattern(String pattern) { this.pattern = pattern; }
	public String getLine() { return line; }
	public void setLine(String line) { this.line = line; }
	public boolean getIsWarning() { return isWarning; }
	public void setIsWarning(boolean isWarning) { this.isWarning = isWarning; }
}
