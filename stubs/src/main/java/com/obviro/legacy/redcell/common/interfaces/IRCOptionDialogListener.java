/* Stand-in for the host's IRCOptionDialogListener: hears how an option dialog was closed. */
package com.obviro.legacy.redcell.common.interfaces;

import com.obviro.legacy.redcell.common.util.RCOptionDialogEvent;

public interface IRCOptionDialogListener {
	default void optionDialogClosed(RCOptionDialogEvent pEvent) {
	}
}
