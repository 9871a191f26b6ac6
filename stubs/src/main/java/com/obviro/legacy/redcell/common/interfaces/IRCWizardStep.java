/* Stand-in for the host's IRCWizardStep: one step of a wizard, shown by a form, with sub-steps. */
package com.obviro.legacy.redcell.common.interfaces;

import java.util.Collection;

public interface IRCWizardStep {
	String getId();
	void setId(String pId);
	String getFormName();
	void setFormName(String pFormName);
	String getTitle();
	void setTitle(String pTitle);
	String getDescription();
	void setDescription(String pDescription);
	String getHelpId();
	void setHelpId(String pHelpId);
	int getState();
	void setState(int pState);
	Collection getChildren();
}
