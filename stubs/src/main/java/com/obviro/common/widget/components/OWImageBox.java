/* Stand-in for the host's OWImageBox: a borderless JButton showing an image. */
package com.obviro.common.widget.components;

import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.widget.components.interfaces.IOWGImageBox;

import javax.swing.JButton;

public class OWImageBox extends JButton implements IOWGImageBox {
	private boolean center;
	private int stretch;

	public OWImageBox() {
		setBorderPainted(false);
		setContentAreaFilled(false);
	}

	public void setImageInfo(OWImageInfo pImage) {
		setIcon(OWImageUtils.getImageIconFromImageInfo(pImage));
	}

	public void setCenter(boolean pCenter) { center = pCenter; }
	public void setStretch(int pStretch) { stretch = pStretch; }
}
