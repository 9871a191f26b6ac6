/* Stand-in for the host's IOWExplorerNode: the name, text, value and style of one entry of an
   explorer widget (a row, cell, tree node, list or menu entry). */
package com.obviro.common.widget.components.explorer;

public interface IOWExplorerNode {
	String getName();
	void setName(String pName);
	String getText();
	void setText(String pText);
	String getValue();
	void setValue(String pValue);
	String getStyleID();
	void setStyleID(String pStyleID);
}
