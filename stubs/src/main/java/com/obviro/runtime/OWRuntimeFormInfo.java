/* Stand-in for the host's OWRuntimeFormInfo: the names, title, tool tip and icon that describe a form. */
package com.obviro.runtime;

import com.obviro.common.widget.components.OWImageInfo;

public class OWRuntimeFormInfo {
	private String formName, fullFormName, toolTipText, title;
	private OWImageInfo iconInfo;

	public void setFormName(String pName) { formName = pName; }
	public void setFullFormName(String pName) { fullFormName = pName; }
	public void setToolTipText(String pText) { toolTipText = pText; }
	public void setTitle(String pTitle) { title = pTitle; }
	public void setIconInfo(OWImageInfo pIcon) { iconInfo = pIcon; }
}
