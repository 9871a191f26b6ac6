/* Stand-in for the host's RCTitleBorderPanelJAVAGUI: the Swing form of the titled border panel. */
package com.obviro.redcell.common.optionpane;

public class RCTitleBorderPanelJAVAGUI extends RCTitleBorderPanelGENERIC {
}
