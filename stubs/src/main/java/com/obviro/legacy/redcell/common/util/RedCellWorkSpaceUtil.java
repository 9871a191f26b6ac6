/* Stand-in for the host's RedCellWorkSpaceUtil: workspace properties (none here: the default). */
package com.obviro.legacy.redcell.common.util;

public class RedCellWorkSpaceUtil {
	public static String getProperty(String pName, String pDefault) {
		return pDefault;
	}
}
