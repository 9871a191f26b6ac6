/* Stand-in for the host's IOWGLabel: a label (OWFCLabel, a JLabel). */
package com.obviro.common.widget.components.interfaces;

public interface IOWGLabel extends IOWGComponent {
	String getText();
	void setText(String pText);
}
