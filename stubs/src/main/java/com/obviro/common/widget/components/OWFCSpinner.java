/* Stand-in for the host's OWFCSpinner: an int spinner (a JSpinner over numbers in a panel) with settable bounds. */
package com.obviro.common.widget.components;

import com.obviro.common.widget.components.interfaces.IOWGSpinner;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

public class OWFCSpinner extends JPanel implements IOWGSpinner {
	private final SpinnerNumberModel model = new SpinnerNumberModel(0, null, null, 1);
	private final JSpinner spinner = new JSpinner(model);

	public OWFCSpinner() {
		super(new BorderLayout());
		add(spinner, BorderLayout.CENTER);
	}

	public void setMinimum(int pMin) { model.setMinimum(pMin); }
	public void setMaximum(int pMax) { model.setMaximum(pMax); }
	public int getValue() { return model.getNumber().intValue(); }
	public void setValue(int pValue) { model.setValue(pValue); }

	public void setEnabled(boolean pEnabled) {
		super.setEnabled(pEnabled);
		spinner.setEnabled(pEnabled);
	}
}
