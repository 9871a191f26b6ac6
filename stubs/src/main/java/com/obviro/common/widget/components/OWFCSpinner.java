/* Stand-in for the host's OWFCSpinner: a JSpinner over numbers with settable bounds. */
package com.obviro.common.widget.components;

import com.obviro.common.widget.components.interfaces.IOWGSpinner;

import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

public class OWFCSpinner extends JSpinner implements IOWGSpinner {
	public OWFCSpinner() {
		super(new SpinnerNumberModel(0, null, null, 1));
	}

	public void setMinimum(int pMin) { ((SpinnerNumberModel) getModel()).setMinimum(pMin); }
	public void setMaximum(int pMax) { ((SpinnerNumberModel) getModel()).setMaximum(pMax); }
}
