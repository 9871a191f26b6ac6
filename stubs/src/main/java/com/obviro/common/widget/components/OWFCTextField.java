/* Stand-in for the host's OWFCTextField: a JTextField. */
package com.obviro.common.widget.components;

import com.obviro.common.widget.components.interfaces.IOWGTextField;

import javax.swing.JTextField;

public class OWFCTextField extends JTextField implements IOWGTextField {
	private boolean selectAllOnTab, selectAllOnFocus;

	public void setSelectAllOnTab(boolean pSelect) { selectAllOnTab = pSelect; }
	public void setSelectAllOnFocus(boolean pSelect) { selectAllOnFocus = pSelect; }
}
