/* Stand-in for the host's OWPanel: a JPanel with an optional titled border. */
package com.obviro.common.widget.components;

import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class OWPanel extends JPanel implements IOWGStandardPanel {
	private String borderTitle = "";
	private boolean borderVisible;

	public void setBorderTitle(String pTitle) {
		borderTitle = pTitle;
		updateBorder();
	}

	public void setBorderVisible(boolean pVisible) {
		borderVisible = pVisible;
		updateBorder();
	}

	private void updateBorder() {
		setBorder(!borderVisible ? null : borderTitle == null || borderTitle.length() == 0
				? BorderFactory.createEtchedBorder() : BorderFactory.createTitledBorder(borderTitle));
	}
}
