/* Stand-in for the host's OWFCTextArea: a JTextArea (the forms put it in a scroll pane). */
package com.obviro.common.widget.components;

import com.obviro.common.widget.components.interfaces.IOWGTextArea;

import javax.swing.JTextArea;

public class OWFCTextArea extends JTextArea implements IOWGTextArea {
	private boolean selectAllOnTab, selectAllOnFocus, useTabChar;

	public void setSelectAllOnTab(boolean pSelect) { selectAllOnTab = pSelect; }
	public void setSelectAllOnFocus(boolean pSelect) { selectAllOnFocus = pSelect; }
	public void setUseTabChar(boolean pUse) { useTabChar = pUse; }
}
