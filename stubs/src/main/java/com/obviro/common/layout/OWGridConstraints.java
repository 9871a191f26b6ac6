/* Stand-in for the host's OWGridConstraints: the cell (1-based row and column, spans) and insets
   of a component in an OWGridLayout. */
package com.obviro.common.layout;

import java.awt.Insets;

public class OWGridConstraints {
	public int row, column, rowspan = 1, colspan = 1, fill, anchor, preferredWidth, preferredHeight;
	public Insets insets = new Insets(0, 0, 0, 0);
}
