/* Stand-in for the host's IRCWizardFramework: the wizard form that shows the steps. */
package com.obviro.legacy.redcell.common.interfaces;

import com.obviro.common.widget.components.explorer.IOWExplorerNode;
import com.obviro.common.widget.components.explorer.IOWExplorerWidget;
import com.obviro.common.widget.components.interfaces.IOWGDropInPanel;

public interface IRCWizardFramework {
	IOWExplorerNode getNodeForStep(IRCWizardStep pStep);
	void updateNode(IOWExplorerNode pNode);
	void selectNode(IOWExplorerNode pNode);
	IOWExplorerWidget getStepView();
	IOWGDropInPanel getDropInPanel();
	void setDescription(String pDescription);
	void setIconName(String pIconName);
	void enableButton(int pButton);
	void disableButton(int pButton);
}
