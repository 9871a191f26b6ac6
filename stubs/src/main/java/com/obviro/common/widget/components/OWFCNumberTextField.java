/* Stand-in for the host's OWFCNumberTextField: a JTextField for numbers; its limits are held. */
package com.obviro.common.widget.components;

import com.obviro.common.widget.components.interfaces.IOWGNumberTextField;

import java.math.BigInteger;

import javax.swing.JTextField;

public class OWFCNumberTextField extends JTextField implements IOWGNumberTextField {
	private boolean selectAllOnTab, selectAllOnFocus, validate, allowBlank, allowMinusSign, allowDecimalPoint;
	private BigInteger maxIntValue, minIntValue, maxDecimalValue, minDecimalValue;

	public void setSelectAllOnTab(boolean pSelect) { selectAllOnTab = pSelect; }
	public void setSelectAllOnFocus(boolean pSelect) { selectAllOnFocus = pSelect; }
	public void setValidate(boolean pValidate) { validate = pValidate; }
	public void setAllowBlank(boolean pAllow) { allowBlank = pAllow; }
	public void setAllowMinusSign(boolean pAllow) { allowMinusSign = pAllow; }
	public void setAllowDecimalPoint(boolean pAllow) { allowDecimalPoint = pAllow; }
	public void setMaxIntValue(BigInteger pValue) { maxIntValue = pValue; }
	public void setMinIntValue(BigInteger pValue) { minIntValue = pValue; }
	public void setMaxDecimalValue(BigInteger pValue) { maxDecimalValue = pValue; }
	public void setMinDecimalValue(BigInteger pValue) { minDecimalValue = pValue; }
}
