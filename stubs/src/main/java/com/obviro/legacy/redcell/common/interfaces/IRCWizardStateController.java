/* Stand-in for the host's IRCWizardStateController: moves a wizard through its steps. */
package com.obviro.legacy.redcell.common.interfaces;

import java.io.Serializable;
import java.util.Collection;

public interface IRCWizardStateController {
	void setFramework(IRCWizardFramework pFramework);
	Collection getSteps();
	void init();
	void moveNext();
	void movePrevious();
	Serializable getData();
	void setData(Serializable pData);
	String getCurrentHelpId();
}
