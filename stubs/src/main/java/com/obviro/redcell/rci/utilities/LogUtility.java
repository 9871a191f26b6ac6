/* Stand-in for the host's LogUtility: sets up logging for a command-line program (log4j's basic
   console configuration). */
package com.obviro.redcell.rci.utilities;

import org.apache.log4j.BasicConfigurator;

public class LogUtility {
	public static void setupLogging() {
		BasicConfigurator.configure();
	}
}
