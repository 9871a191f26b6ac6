/*
 * Stores a pattern string, a type string and a line count as given; lines starts at 0, and nothing
 * here compiles the pattern or limits the count to any range.
 */
package com.obviro.redcell.devicedriver.base.profile;

import com.obviro.runtime.AbstractNPBean;

/**
 * A pattern that marks a CLI response as an error (or one to ignore), checked over a number of lines.
 */
public class ErrorPattern extends AbstractNPBean {

	private static final long serialVersionUID = 1L;

	private String pattern;
	private String type;
	private int lines;

	public String getPattern() {
		return pattern;
	}

	public void setPattern(String pPattern) {
		pattern = pPattern;
	}

	public String getType() {
		return type;
	}

	public void setType(String pType) {
		type = pType;
	}

	public int getLines() {
		return lines;
	}

	public void setLines(int pLines) {
		lines = pLines;
	}
}
