/* Stand-in for the host's OWKeyEvent: a key event and its type (e.g. KeyEvent.KEY_RELEASED), kept
   as a form's last key event. */
package com.obviro.runtime;

import java.awt.event.KeyEvent;

public class OWKeyEvent {
	private final KeyEvent event;
	private final int type;

	public OWKeyEvent(KeyEvent pEvent, int pType) {
		event = pEvent;
		type = pType;
	}

	public static OWKeyEvent convertKeyEvent(KeyEvent pEvent, int pType, OWKeyEvent pLast) {
		return new OWKeyEvent(pEvent, pType);
	}
}
