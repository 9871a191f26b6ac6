/* Stand-in for the host's IOWGTextField: a text field (a JTextField). */
package com.obviro.common.widget.components.interfaces;

public interface IOWGTextField extends IOWGComponent {
	String getText();
	void setText(String pText);
	boolean isEditable();
	void setEditable(boolean pEditable);
}
