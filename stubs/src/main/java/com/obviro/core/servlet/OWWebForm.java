/* Stand-in for the host's OWWebForm: the web side of a form, with its title and icon. */
package com.obviro.core.servlet;

import com.obviro.common.widget.components.OWImageInfo;

import javax.swing.ImageIcon;

public class OWWebForm {
	private String title;
	private ImageIcon icon;
	private OWImageInfo formIcon;
	private boolean formUpdated;

	public void setTitle(String pTitle) { title = pTitle; }
	public void setIcon(ImageIcon pIcon) { icon = pIcon; }
	public void setFormIcon(OWImageInfo pIcon) { formIcon = pIcon; }
	public boolean isFormUpdated() { return formUpdated; }
}
