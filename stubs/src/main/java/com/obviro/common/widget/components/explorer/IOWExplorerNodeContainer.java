/* Stand-in for the host's IOWExplorerNodeContainer: a node with its child containers. */
package com.obviro.common.widget.components.explorer;

import java.util.Vector;

public interface IOWExplorerNodeContainer {
	IOWExplorerNode getNode();
	Vector getChildren();
	void add(IOWExplorerNodeContainer pChild);
	void removeAll();
}
