/*
 * Builds a small dialog with read-only text in the centre and an OK button at the bottom right
 * that disposes it, sized to its content and centred on the screen.
 */
package com.obviro.devicedriver.base.sdk.editor.dialog;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.border.EmptyBorder;

/**
 * About box of the editor window: the editor's name and version, closed with OK.
 */
public class AboutDialog extends JDialog {
	private static final long serialVersionUID = 1L;

	public AboutDialog() {
		setTitle("About Redcell Device Driver Editor");
		JTextArea _text = new JTextArea(" Redcell Device Driver Editor\n Version: 7.4.0.1148");
		_text.setEditable(false);
		// Not opaque, so the text area shows the dialog's background rather than looking like an
		// input field.
		_text.setOpaque(false);
		_text.setBorder(new EmptyBorder(10, 10, 10, 10));
		getContentPane().add(_text, BorderLayout.CENTER);

		JButton _ok = new JButton("OK");
		_ok.addActionListener(e -> dispose());
		JPanel _buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		_buttons.add(_ok);
		getContentPane().add(_buttons, BorderLayout.SOUTH);
		getRootPane().setDefaultButton(_ok);
		// pack must come first, because setLocationRelativeTo(null) centres the dialog using its
		// current size.
		pack();
		setLocationRelativeTo(null);
	}
}
