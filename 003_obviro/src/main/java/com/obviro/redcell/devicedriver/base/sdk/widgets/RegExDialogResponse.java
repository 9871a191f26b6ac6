/*
 * Holds the expression only as text; nothing here compiles it, so an invalid pattern is stored
 * unchanged.
 */
package com.obviro.redcell.devicedriver.base.sdk.widgets;

/**
 * Result of the regular expression dialog: the expression.
 */
public class RegExDialogResponse extends DialogResponse {

	private static final long serialVersionUID = 1L;

	private String expression;

	public String getExpression() {
		return expression;
	}

	public void setExpression(String pExpression) {
		expression = pExpression;
	}
}
