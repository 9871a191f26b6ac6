/* Stand-in for the host's IRMCFrmWrkStateChangeListener: a form told of its hosting dialog and of
   the dialog's state changes. */
package com.obviro.redcell.ddi.service.config;

public interface IRMCFrmWrkStateChangeListener {
	void setController(IRMCGuiStateController pController);

	void stateChanged(int pNewState, int pOldState);
}
