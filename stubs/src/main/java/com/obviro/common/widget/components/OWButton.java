/* Stand-in for the host's OWButton: a JButton; its image comes from an OWImageInfo. */
package com.obviro.common.widget.components;

import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.widget.components.interfaces.IOWGButton;

import javax.swing.JButton;

public class OWButton extends JButton implements IOWGButton {
	private int buttonType;
	private boolean showIcon;

	public void setImageInfo(OWImageInfo pImage) {
		setIcon(OWImageUtils.getImageIconFromImageInfo(pImage));
	}

	public void setButtonType(int pType) { buttonType = pType; }
	public void setShowIcon(boolean pShow) { showIcon = pShow; }
}
