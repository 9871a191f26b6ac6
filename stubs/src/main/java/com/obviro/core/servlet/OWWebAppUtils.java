/* Stand-in for the host's OWWebAppUtils: renders a web application's current form (no web
   front end here: writes nothing). */
package com.obviro.core.servlet;

import com.obviro.runtime.IOWApplicationWEBGUI;

import java.io.PrintWriter;

public class OWWebAppUtils {
	public static void processWebDataForXSL(IOWApplicationWEBGUI pApplication, OWServletWebData pWebData, PrintWriter pOut) {
	}
}
