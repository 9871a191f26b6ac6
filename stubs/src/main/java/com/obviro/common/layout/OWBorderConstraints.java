/* Stand-in for the host's OWBorderConstraints: the BorderLayout position ("Center", "South" ...)
   of a component. */
package com.obviro.common.layout;

public class OWBorderConstraints {
	public String position = "Center";
	public boolean useDefaultSize;
	public int preferredWidth, preferredHeight;
}
