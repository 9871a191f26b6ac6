/* Stand-in for the host's OWExplorerTableModel: the column (1) or row (2) header nodes of a table
   and their styles. */
package com.obviro.common.widget.components.explorer;

public class OWExplorerTableModel extends OWExplorerModel {
	private final int type;

	public OWExplorerTableModel(int pType) {
		type = pType;
	}
}
