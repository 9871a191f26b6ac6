/* Stand-in for the host's RCWizardInstructionPanelGENERIC: the instruction line of a wizard (a
   description beside an icon named like a class-path resource). */
package com.obviro.redcell.appframework.wizard;

import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;

import java.awt.BorderLayout;

import javax.swing.JLabel;

public class RCWizardInstructionPanelGENERIC extends OWFCParentPanel {
	private final JLabel icon = new JLabel();
	private final JLabel description = new JLabel();

	public RCWizardInstructionPanelGENERIC() {
		setLayout(new BorderLayout(4, 0));
		add(icon, BorderLayout.WEST);
		add(description, BorderLayout.CENTER);
	}

	public void setDescription(String pDescription) {
		description.setText(pDescription);
	}

	public void setIconName(String pIconName) {
		icon.setIcon(OWImageUtils.getImageIconFromImageInfo(new OWImageInfo(pIconName)));
	}
}
