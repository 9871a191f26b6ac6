/* Stand-in for the host's OWFCButton2: a JButton; its image comes from an OWImageInfo. */
package com.obviro.common.widget.components;

import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.widget.components.interfaces.IOWGButton;

import javax.swing.JButton;

public class OWFCButton2 extends JButton implements IOWGButton {
	public void setImageInfo(OWImageInfo pImage) {
		setIcon(OWImageUtils.getImageIconFromImageInfo(pImage));
	}
}
