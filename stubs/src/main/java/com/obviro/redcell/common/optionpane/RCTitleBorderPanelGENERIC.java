/* Stand-in for the host's RCTitleBorderPanelGENERIC: a panel with a titled border. */
package com.obviro.redcell.common.optionpane;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.legacy.redcell.common.interfaces.IRCTitleBorderPanel;

import javax.swing.BorderFactory;

public class RCTitleBorderPanelGENERIC extends OWFCParentPanel implements IRCTitleBorderPanel {
	public void setBorderTitle(String pTitle) {
		setBorder(BorderFactory.createTitledBorder(pTitle));
	}
}
