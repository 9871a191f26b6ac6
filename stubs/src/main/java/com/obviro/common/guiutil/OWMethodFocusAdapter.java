/* Stand-in for the host's OWMethodFocusAdapter: a FocusListener that calls the named methods of a
   form when the component gains or loses the focus (null or "" for none). */
package com.obviro.common.guiutil;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

public class OWMethodFocusAdapter implements FocusListener {
	private final Object target;
	private final String gained, lost;

	public OWMethodFocusAdapter(Object pTarget, String pGained, String pLost) {
		target = pTarget;
		gained = pGained;
		lost = pLost;
	}

	public void focusGained(FocusEvent pEvent) {
		OWMethodRunner.invoke(target, gained, pEvent);
	}

	public void focusLost(FocusEvent pEvent) {
		OWMethodRunner.invoke(target, lost, pEvent);
	}
}
