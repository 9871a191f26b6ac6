/* Stand-in for the host's OWExplorerNode: holds a node's name, text, value and style name. */
package com.obviro.common.widget.components.explorer;

public class OWExplorerNode implements IOWExplorerNode {
	private String name = "", text = "", value = "", styleID = "";

	public String getName() { return name; }
	public void setName(String pName) { name = pName; }
	public String getText() { return text; }
	public void setText(String pText) { text = pText; }
	public String getValue() { return value; }
	public void setValue(String pValue) { value = pValue; }
	public String getStyleID() { return styleID; }
	public void setStyleID(String pStyleID) { styleID = pStyleID; }
}
