/* Stand-in for the host's OWWebSecurityHelper: the logon of a web application (held). */
package com.obviro.core.servlet;

public class OWWebSecurityHelper {
	private final String application, form;
	private final int retries;

	public OWWebSecurityHelper(String pApplication, String pForm, int pRetries) {
		application = pApplication;
		form = pForm;
		retries = pRetries;
	}
}
