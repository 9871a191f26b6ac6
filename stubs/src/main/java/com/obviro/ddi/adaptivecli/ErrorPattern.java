/* Stand-in for the host's adaptive-CLI ErrorPattern: a pattern marking an output line as error,
 * warning or ignored, over a number of lines. */
package com.obviro.ddi.adaptivecli;

public class ErrorPattern {

	public enum Type {
		ERROR, WARNING, IGNORE;

		public String getErrorType() {
			return name();
		}
	}

	private String pattern;
	private int linesToCheck;
	private Type type;


	public String getPattern() { return pattern; }
	public void setPattern(String pattern) { this.pattern = pattern; }
	public int getLinesToCheck() { return linesToCheck; }
	public void setLinesToCheck(int linesToCheck) { this.linesToCheck = linesToCheck; }
	public Type getType() { return type; }
	public void setType(Type type) { this.type = type; }
}
