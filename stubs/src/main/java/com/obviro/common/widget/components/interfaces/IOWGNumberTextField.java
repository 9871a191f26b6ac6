/* Stand-in for the host's IOWGNumberTextField: a text field for numbers (OWFCNumberTextField). */
package com.obviro.common.widget.components.interfaces;

public interface IOWGNumberTextField extends IOWGTextField {
	void setValidate(boolean pValidate);
	void setAllowBlank(boolean pAllow);
	void setAllowMinusSign(boolean pAllow);
	void setAllowDecimalPoint(boolean pAllow);
	void setMaxIntValue(java.math.BigInteger pValue);
	void setMinIntValue(java.math.BigInteger pValue);
	void setMaxDecimalValue(java.math.BigInteger pValue);
	void setMinDecimalValue(java.math.BigInteger pValue);
}
