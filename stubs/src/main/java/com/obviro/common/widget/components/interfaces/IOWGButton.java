/* Stand-in for the host's IOWGButton: a button (a JButton). */
package com.obviro.common.widget.components.interfaces;

import com.obviro.common.widget.components.OWImageInfo;

public interface IOWGButton extends IOWGComponent {
	String getText();
	void setText(String pText);
	void setActionCommand(String pCommand);
	void setRolloverEnabled(boolean pEnabled);
	void setHorizontalAlignment(int pAlign);
	void setHorizontalTextPosition(int pPos);
	void setVerticalAlignment(int pAlign);
	void setVerticalTextPosition(int pPos);
	void setMnemonic(int pKey);
	void setMnemonic(char pKey);
	void setImageInfo(OWImageInfo pImage);
}
