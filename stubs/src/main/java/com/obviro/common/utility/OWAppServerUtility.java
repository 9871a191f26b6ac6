/* Stand-in for the host's OWAppServerUtility: the role of this process in the host; here it is
   neither an application nor a mediation server. */
package com.obviro.common.utility;

public class OWAppServerUtility {
	public static boolean isMediationServer() { return false; }
	public static boolean isApplicationServer() { return false; }
	public static boolean isServerActive() { return false; }
	public static String getPartitionName() { return ""; }
}
