/* Stand-in for the host's OWMethodKeyAdapter: a KeyListener that calls the named methods of a form
   when a key is released, pressed or typed ("" for none). */
package com.obviro.common.guiutil;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

public class OWMethodKeyAdapter implements KeyListener {
	private final Object target;
	private final String released, pressed, typed;

	public OWMethodKeyAdapter(Object pTarget, String pReleased, String pPressed, String pTyped) {
		target = pTarget;
		released = pReleased;
		pressed = pPressed;
		typed = pTyped;
	}

	public void keyReleased(KeyEvent pEvent) {
		OWMethodRunner.invoke(target, released, pEvent);
	}

	public void keyPressed(KeyEvent pEvent) {
		OWMethodRunner.invoke(target, pressed, pEvent);
	}

	public void keyTyped(KeyEvent pEvent) {
		OWMethodRunner.invoke(target, typed, pEvent);
	}
}
