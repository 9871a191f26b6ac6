/*
 * Base of the editor dialog results; cancelled starts false, so a response reads as accepted
 * unless setCancelled(true) was called.
 */
package com.obviro.redcell.devicedriver.base.sdk.widgets;

import com.obviro.runtime.AbstractNPBean;

/**
 * Result of an editor dialog: whether the user cancelled it.
 */
public class DialogResponse extends AbstractNPBean {

	private static final long serialVersionUID = 1L;

	private boolean cancelled;

	public boolean getCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean pCancelled) {
		cancelled = pCancelled;
	}
}
