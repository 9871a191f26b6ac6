/* Stand-in for the host's IOWGComponent: the common face of the Swing components that forms
   create. Drag and drop and the tab order are not modelled here. */
package com.obviro.common.widget.components.interfaces;

import java.awt.Font;

public interface IOWGComponent {
	String getName();
	void setName(String pName);
	boolean isEnabled();
	void setEnabled(boolean pEnabled);
	boolean isVisible();
	void setVisible(boolean pVisible);
	void setOpaque(boolean pOpaque);
	String getToolTipText();
	void setToolTipText(String pText);
	void setFont(Font pFont);

	default void setAllowDrag(boolean pAllow) {
	}

	default void setAllowDrop(boolean pAllow) {
	}

	default void setTabIndex(int pIndex) {
	}
}
