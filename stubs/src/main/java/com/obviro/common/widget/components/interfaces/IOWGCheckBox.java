/* Stand-in for the host's IOWGCheckBox: a check box (a JCheckBox). */
package com.obviro.common.widget.components.interfaces;

public interface IOWGCheckBox extends IOWGComponent {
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
	boolean isSelected();
	void setSelected(boolean pSelected);
}
