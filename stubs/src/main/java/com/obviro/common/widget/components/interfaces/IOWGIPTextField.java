/* Stand-in for the host's IOWGIPTextField: a text field for IP addresses (OWFCIPTextField). */
package com.obviro.common.widget.components.interfaces;

public interface IOWGIPTextField extends IOWGTextField {
	void setValidate(boolean pValidate);
	void setAllowFirstOctetZero(boolean pAllow);
	void setAllowWildCard(boolean pAllow);
}
