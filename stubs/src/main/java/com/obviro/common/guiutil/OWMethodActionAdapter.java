/* Stand-in for the host's OWMethodActionAdapter: an ActionListener that calls the named method of
   a form with the event. */
package com.obviro.common.guiutil;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class OWMethodActionAdapter implements ActionListener {
	private final Object target;
	private final String method;

	public OWMethodActionAdapter(Object pTarget, String pMethod) {
		target = pTarget;
		method = pMethod;
	}

	public void actionPerformed(ActionEvent pEvent) {
		OWMethodRunner.invoke(target, method, pEvent);
	}
}
