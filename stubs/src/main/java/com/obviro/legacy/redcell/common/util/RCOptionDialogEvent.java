/* Stand-in for the host's RCOptionDialogEvent: which button closed an option dialog (the
   JOptionPane option: 0 yes/ok, 1 no, 2 cancel). */
package com.obviro.legacy.redcell.common.util;

public class RCOptionDialogEvent {
	private final String dialogId;
	private final int buttonClicked;

	public RCOptionDialogEvent(String pDialogId, int pButtonClicked) {
		dialogId = pDialogId;
		buttonClicked = pButtonClicked;
	}

	public String getDialogId() { return dialogId; }
	public int getButtonClicked() { return buttonClicked; }
}
