/* Stand-in for the host's RedCellHelpUtil: shows a help topic (no help viewer here). */
package com.obviro.legacy.redcell.common.util;

import java.awt.Window;

public class RedCellHelpUtil {
	public static void showHelp(Window pOwner, String pTopic) {
	}
}
