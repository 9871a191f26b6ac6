/* Stand-in for the host's OWExplorerNodeContainer: a node and its children, the data behind an
   explorer widget (the rows of a table and their cells, the entries of a tree, list or menu). */
package com.obviro.common.widget.components.explorer;

import java.util.Vector;

public class OWExplorerNodeContainer implements IOWExplorerNodeContainer {
	private final IOWExplorerNode node;
	private final Vector<OWExplorerNodeContainer> children = new Vector<OWExplorerNodeContainer>();

	public OWExplorerNodeContainer() {
		this(new OWExplorerNode());
	}

	public OWExplorerNodeContainer(IOWExplorerNode pNode) {
		node = pNode;
	}

	public OWExplorerNodeContainer(String pName, String pText, String pValue, String pStyleID) {
		this();
		node.setName(pName);
		node.setText(pText);
		node.setValue(pValue);
		node.setStyleID(pStyleID);
	}

	public IOWExplorerNode getNode() { return node; }
	public Vector<OWExplorerNodeContainer> getChildren() { return children; }
	public void add(IOWExplorerNodeContainer pChild) { children.add((OWExplorerNodeContainer) pChild); }
	public void removeAll() { children.clear(); }
	public String getName() { return node.getName(); }
	public String getText() { return node.getText(); }
	public String getValue() { return node.getValue(); }
	public String getStyleID() { return node.getStyleID(); }

	/** The text is what the Swing views show. */
	public String toString() {
		return node.getText();
	}
}
