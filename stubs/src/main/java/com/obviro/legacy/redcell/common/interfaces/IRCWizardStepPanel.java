/* Stand-in for the host's IRCWizardStepPanel: the form of a wizard step. */
package com.obviro.legacy.redcell.common.interfaces;

public interface IRCWizardStepPanel {
	void initPanel(IRCWizardStateController pController);
	void setData();
	boolean isDataValid();
}
