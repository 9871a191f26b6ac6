/* Stand-in for the host's IRCTitleBorderPanel: a panel with a titled border. */
package com.obviro.legacy.redcell.common.interfaces;

public interface IRCTitleBorderPanel {
	void setBorderTitle(String pTitle);
}
