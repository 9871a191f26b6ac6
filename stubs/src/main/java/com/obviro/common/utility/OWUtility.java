/* Stand-in for the host's OWUtility: builds objects by class name and small helpers. */
package com.obviro.common.utility;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.management.ManagementFactory;

public class OWUtility {
	public static Object newInstance(String pClassName) throws Exception {
		return Class.forName(pClassName).getDeclaredConstructor().newInstance();
	}

	public static String stackTraceToString(Throwable pThrowable) {
		StringWriter w = new StringWriter();
		pThrowable.printStackTrace(new PrintWriter(w));
		return w.toString();
	}

	public static String convertBackSlashtoSlash(String pPath) {
		return pPath.replace('\\', '/');
	}

	/** How long this program has run, in hundredths of a second (SNMP time ticks). */
	public static long getSystemUpTime() {
		return ManagementFactory.getRuntimeMXBean().getUptime() / 10;
	}
}
