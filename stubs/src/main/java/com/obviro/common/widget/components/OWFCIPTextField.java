/* Stand-in for the host's OWFCIPTextField: a JTextField for IP addresses; its options are held. */
package com.obviro.common.widget.components;

import com.obviro.common.widget.components.interfaces.IOWGIPTextField;

import javax.swing.JTextField;

public class OWFCIPTextField extends JTextField implements IOWGIPTextField {
	private boolean selectAllOnTab, selectAllOnFocus, validate, allowFirstOctetZero, allowWildCard;

	public void setSelectAllOnTab(boolean pSelect) { selectAllOnTab = pSelect; }
	public void setSelectAllOnFocus(boolean pSelect) { selectAllOnFocus = pSelect; }
	public void setValidate(boolean pValidate) { validate = pValidate; }
	public void setAllowFirstOctetZero(boolean pAllow) { allowFirstOctetZero = pAllow; }
	public void setAllowWildCard(boolean pAllow) { allowWildCard = pAllow; }
}
