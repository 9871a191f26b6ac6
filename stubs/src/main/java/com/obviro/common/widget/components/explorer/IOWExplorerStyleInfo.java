/* Stand-in for the host's IOWExplorerStyleInfo: a named display style of explorer nodes. */
package com.obviro.common.widget.components.explorer;

import com.obviro.common.widget.components.OWImageInfo;

public interface IOWExplorerStyleInfo {
	String getName();
	void setName(String pName);
	int getWidth();
	void setWidth(int pWidth);
	boolean isEditable();
	boolean isEnabled();
	boolean isVisible();
	OWImageInfo getIcon();
	String getOnAction();
	void setToolTipText(String pText);
	void setSort(int pSort);
	void setVisible(boolean pVisible);
	void setEnabled(boolean pEnabled);
	void setIcon(OWImageInfo pIcon);
	Object clone();
}
