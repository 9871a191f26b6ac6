/* Stand-in for the host's OWMouseInfo: where the last mouse event of a form happened. */
package com.obviro.common.widget.components;

import java.awt.Component;

public class OWMouseInfo {
	private final Component component;
	private final int x, y;

	public OWMouseInfo(Component pComponent, int pX, int pY) {
		component = pComponent;
		x = pX;
		y = pY;
	}

	public Component getComponent() { return component; }
	public int getX() { return x; }
	public int getY() { return y; }
}
