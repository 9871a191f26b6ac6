/* Stand-in for the host's OWMethodMouseAdapter: a MouseListener that calls the named method of a
   form with the event when the component is clicked (the callers pass event kind 2, a click); the
   form keeps where the click happened as its mouse info. */
package com.obviro.common.guiutil;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWMouseInfo;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

public class OWMethodMouseAdapter extends MouseAdapter {
	private final Object target;
	private final String method;
	private final int kind;

	public OWMethodMouseAdapter(Object pTarget, String pMethod, int pKind) {
		target = pTarget;
		method = pMethod;
		kind = pKind;
	}

	public void mouseClicked(MouseEvent pEvent) {
		if (target instanceof OWFCParentPanel) ((OWFCParentPanel) target).setMouseInfo(new OWMouseInfo(pEvent.getComponent(), pEvent.getX(), pEvent.getY()));
		OWMethodRunner.invoke(target, method, pEvent);
	}
}
