/* Stand-in for the host's MibParsingErrorsDialog: shows the errors of a MIB file that did not load
   (its "DATA" MibLoaderLog and "FILE"); Close closes it. */
package com.obviro.redcell.common.gui.snmp;

import com.obviro.common.widget.components.OWFCParentPanel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.util.Hashtable;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class MibParsingErrorsDialog extends OWFCParentPanel {
	public final JTextArea errors = new JTextArea();

	public MibParsingErrorsDialog(Hashtable pFormProps) {
		super(pFormProps);
		setTitle("MIB Parsing Errors");
		setLayout(new BorderLayout());
		setPreferredSize(new Dimension(560, 300));
		errors.setEditable(false);
		errors.setText(String.valueOf(getUserProperty("DATA")));
		add(new JLabel(String.valueOf(getUserProperty("FILE"))), BorderLayout.NORTH);
		add(new JScrollPane(errors), BorderLayout.CENTER);
		JButton close = new JButton("Close");
		close.addActionListener(e -> getFormLauncher().closeSelectedPanelContainer());
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(close);
		add(buttons, BorderLayout.SOUTH);
	}
}
