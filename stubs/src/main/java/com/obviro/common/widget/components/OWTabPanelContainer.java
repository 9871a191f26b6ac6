/* Stand-in for the host's OWTabPanelContainer: one tab (a JPanel) of an OWTabbedPaneContainer; its title is the
   tab's title. */
package com.obviro.common.widget.components;

import com.obviro.common.widget.components.interfaces.IOWGTabbedPanel;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class OWTabPanelContainer extends JPanel implements IOWGTabbedPanel {
	private String title = "";
	private int mnemonic;

	public String getTitle() {
		return title;
	}

	public void setTitle(String pTitle) {
		title = pTitle;
		if (getParent() instanceof JTabbedPane) {
			JTabbedPane p = (JTabbedPane) getParent();
			p.setTitleAt(p.indexOfComponent(this), pTitle);
		}
	}

	public void setMnemonic(int pKey) { mnemonic = pKey; }
}
