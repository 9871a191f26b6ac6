/* Stand-in for the host's RedCellIPUtil: IPv4 addresses as text and as numbers. */
package com.obviro.legacy.redcell.common.util;

import com.obviro.common.utility.OWIPUtility;

public class RedCellIPUtil {
	public static String convertNumberToIPAddress(long pNumber) {
		return (pNumber >> 24 & 255) + "." + (pNumber >> 16 & 255) + "." + (pNumber >> 8 & 255) + "." + (pNumber & 255);
	}

	public static long convertIPAddressToNumber(String pAddress) {
		long n = 0;
		for (String part : pAddress.trim().split("\\.")) n = n << 8 | Long.parseLong(part);
		return n;
	}

	public static boolean validateIPAddress(String pAddress) {
		return OWIPUtility.validIPAddress(pAddress);
	}
}
