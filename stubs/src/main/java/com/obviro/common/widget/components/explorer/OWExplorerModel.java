/* Stand-in for the host's OWExplorerModel: the root node container of an explorer widget and its
   named display styles. */
package com.obviro.common.widget.components.explorer;

import java.util.HashMap;
import java.util.Map;

public class OWExplorerModel {
	private IOWExplorerNodeContainer root = new OWExplorerNodeContainer();
	private final Map<String, IOWExplorerStyleInfo> styles = new HashMap<String, IOWExplorerStyleInfo>();

	public IOWExplorerNodeContainer getRoot() { return root; }
	public void setRoot(IOWExplorerNodeContainer pRoot) { root = pRoot; }
	public void addStyle(IOWExplorerStyleInfo pStyle) { styles.put(pStyle.getName(), pStyle); }
	public IOWExplorerStyleInfo getStyle(String pName) { return styles.get(pName); }
}
