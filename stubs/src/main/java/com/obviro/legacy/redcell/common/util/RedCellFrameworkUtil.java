/* Stand-in for the host's RedCellFrameworkUtil: a repair of the host's drop-in panels (not needed
   by these stand-ins). */
package com.obviro.legacy.redcell.common.util;

import com.obviro.common.widget.components.interfaces.IOWGDropInPanel;

public class RedCellFrameworkUtil {
	public static void hackDropInPanelFix(IOWGDropInPanel pPanel) {
	}
}
