/* Stand-in for the host's OWIPUtility: IPv4 address checks and the local host's address. */
package com.obviro.common.utility;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class OWIPUtility {
	public static boolean validIPAddress(String pAddress) {
		return pAddress != null && pAddress.matches("((25[0-5]|2[0-4]\\d|1?\\d?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1?\\d?\\d)");
	}

	public static String getLocalHostIP() {
		try {
			return InetAddress.getLocalHost().getHostAddress();
		} catch (UnknownHostException e) {
			return InetAddress.getLoopbackAddress().getHostAddress();
		}
	}
}
