/* Stand-in for the host's OWImageInfo: names an image (a class-path resource in dotted form, e.g.
   "com.obviro.devicedriver.base.icons.new.gif") that OWImageUtils loads. */
package com.obviro.common.widget.components;

import java.awt.Rectangle;

public class OWImageInfo {
	private String path = "", imageType = "";
	private int pathType;
	private boolean empty;
	private Rectangle clipBounds;

	public OWImageInfo() {
	}

	public OWImageInfo(String pPath) {
		path = pPath;
	}

	public OWImageInfo(String pPath, String pImageType) {
		this(pPath);
		imageType = pImageType;
	}

	public OWImageInfo(String pPath, String pImageType, int pPathType) {
		this(pPath, pImageType);
		pathType = pPathType;
	}

	public String getPath() { return path; }
	public void setPath(String pPath) { path = pPath; }
	public void setImageType(String pImageType) { imageType = pImageType; }
	public void setPathType(int pPathType) { pathType = pPathType; }
	public int getPathType() { return pathType; }
	public void setEmpty(boolean pEmpty) { empty = pEmpty; }
	public void setClipBounds(Rectangle pBounds) { clipBounds = pBounds; }
}
