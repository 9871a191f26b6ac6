/* Stand-in for the host's OWXYConstraints: an absolute position and size. */
package com.obviro.common.layout;

public class OWXYConstraints {
	private int x, y, width, height;

	public void setX(int pX) { x = pX; }
	public void setY(int pY) { y = pY; }
	public void setWidth(int pWidth) { width = pWidth; }
	public void setHeight(int pHeight) { height = pHeight; }
}
