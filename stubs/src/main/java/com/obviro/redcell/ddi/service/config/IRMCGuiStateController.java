/* Stand-in for the host's IRMCGuiStateController: the dialog that hosts a configuration form
   (status line, buttons, actions). */
package com.obviro.redcell.ddi.service.config;

public interface IRMCGuiStateController {
	void setStatus(String pStatus);

	void enableButtons(int pButtons);

	void disableButtons(int pButtons);

	void setInvisableButtons(int pButtons);

	void doAction(int pAction);
}
