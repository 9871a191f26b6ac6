/* Stand-in for the host's OWWindowUtils: makes a button the default button of the window that its
   form ends up in. */
package com.obviro.common.guiutil;

import javax.swing.JButton;
import javax.swing.JRootPane;
import javax.swing.SwingUtilities;

public class OWWindowUtils {
	public static void setButtonAsDefaultOnForm(JButton pButton) {
		pButton.addHierarchyListener(e -> {
			JRootPane root = SwingUtilities.getRootPane(pButton);
			if (root != null) root.setDefaultButton(pButton);
		});
	}
}
