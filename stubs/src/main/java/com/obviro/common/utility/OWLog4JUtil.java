/* Stand-in for the host's OWLog4JUtil: hands out log4j loggers. */
package com.obviro.common.utility;

import org.apache.log4j.Logger;

public class OWLog4JUtil {
	public static Logger getLogger(Class pClass) {
		return Logger.getLogger(pClass);
	}
}
