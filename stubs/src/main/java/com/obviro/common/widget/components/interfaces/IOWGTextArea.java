/* Stand-in for the host's IOWGTextArea: a text area (a JTextArea in a scroll pane). */
package com.obviro.common.widget.components.interfaces;

public interface IOWGTextArea extends IOWGTextField {
	void append(String pText);
}
