/* Stand-in for the host's RCWizardStep: holds a wizard step's fields and sub-steps. */
package com.obviro.legacy.redcell.common.wizard;

import com.obviro.legacy.redcell.common.interfaces.IRCWizardStep;

import java.util.ArrayList;
import java.util.Collection;

public class RCWizardStep implements IRCWizardStep {
	private String id, formName, title, description, helpId;
	private int state;
	private final Collection children = new ArrayList();

	public String getId() { return id; }
	public void setId(String pId) { id = pId; }
	public String getFormName() { return formName; }
	public void setFormName(String pFormName) { formName = pFormName; }
	public String getTitle() { return title; }
	public void setTitle(String pTitle) { title = pTitle; }
	public String getDescription() { return description; }
	public void setDescription(String pDescription) { description = pDescription; }
	public String getHelpId() { return helpId; }
	public void setHelpId(String pHelpId) { helpId = pHelpId; }
	public int getState() { return state; }
	public void setState(int pState) { state = pState; }
	public Collection getChildren() { return children; }
}
