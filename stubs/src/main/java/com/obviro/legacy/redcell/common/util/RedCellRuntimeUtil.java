/* Stand-in for the host's RedCellRuntimeUtil: console output and where this code runs (a client
   without a launch console here). */
package com.obviro.legacy.redcell.common.util;

import java.awt.Window;

public class RedCellRuntimeUtil {
	public static Window getLaunchConsole() { return null; }
	public static boolean onServer() { return false; }
	public static void println(String pText) { System.out.println(pText); }
	public static void printStackTrace(Throwable pThrowable) { pThrowable.printStackTrace(); }
}
