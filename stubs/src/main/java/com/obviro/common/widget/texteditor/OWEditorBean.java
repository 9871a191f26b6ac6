/* Stand-in for the host's OWEditorBean: a text editor component, a JTextArea in a scroll pane. */
package com.obviro.common.widget.texteditor;

import java.awt.Font;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class OWEditorBean extends JScrollPane {
	private final JTextArea text = new JTextArea();

	public OWEditorBean() {
		setViewportView(text);
	}

	public void setText(String pText) { text.setText(pText); }
	public void setCaretPosition(int pPosition) { text.setCaretPosition(pPosition); }
	public void requestFocus() { text.requestFocus(); }

	public void setEnabled(boolean pEnabled) {
		super.setEnabled(pEnabled);
		if (text != null) text.setEnabled(pEnabled);
	}

	public void setFont(Font pFont) {
		super.setFont(pFont);
		if (text != null) text.setFont(pFont);
	}
}
