/* Stand-in for the host's IOWExplorerWidget: a view over a tree of node containers, with its
   selection and node operations. */
package com.obviro.common.widget.components.explorer;

public interface IOWExplorerWidget {
	String getName();
	void setEnabled(boolean pEnabled);
	IOWExplorerNodeContainer getRoot();
	void setRoot(IOWExplorerNodeContainer pRoot);
	IOWExplorerNodeContainer getColumnHeaderRoot();
	void setColumnHeaderRoot(IOWExplorerNodeContainer pRoot);
	void refresh();
	void refreshColumnHeader();
	void setViewCount(int pCount);
	void setTableColumnWidths(int[] pWidths);
	IOWExplorerNode getNodeByPath(Object[] pPath);
	IOWExplorerNodeContainer getNodeContainerByPath(Object[] pPath);
	IOWExplorerNodeContainer getNodeContainerByNodeAttribValue(IOWExplorerNodeContainer pStart, String pValue, int pAttributes);
	IOWExplorerNodeContainer getParentNodeContainer(IOWExplorerNodeContainer pNode);
	void addNode(Object[] pParentAndChild);
	void insertNode(Object[] pParentChildAndIndex);
	void insertNode(IOWExplorerNodeContainer pParent, IOWExplorerNodeContainer pChild, int pIndex);
	void removeNode(IOWExplorerNodeContainer pNode);
	void removeNode(Object[] pNodes);
	void removeSelectedNodes();
	void clearNodes();
	void nodeChanged(Object[] pNodes);
	void nodeChanged(IOWExplorerNode pNode);
	void nodeChanged(IOWExplorerNodeContainer pNode);
	void selectNode(Object[] pNodes);
	void selectNode(IOWExplorerNode pNode);
	void selectNode(IOWExplorerNodeContainer pNode);
	void selectNodes(IOWExplorerNodeContainer[] pNodes);
	void setSelectedNode(IOWExplorerNode pNode);
	void clearSelection();
	int getSelectionCount();
	IOWExplorerNode getSelectedNode();
	IOWExplorerNode[] getSelectedNodesArray();
	IOWExplorerNodeContainer getSelectedNodeContainer();
	IOWExplorerNodeContainer[] getSelectedNodeContainersArray();
	IOWExplorerNodeContainer[] getSelectedRowNodeContainers();
	String getSelectedValue();
	String getSelectedText();
	int getIndex(IOWExplorerNode[] pNodes);
	void moveNext(IOWExplorerNode pNode);
	void movePrevious(IOWExplorerNode pNode);
	void moveNext(Object[] pNodes);
	void movePrevious(Object[] pNodes);
	void moveFirst(Object[] pNodes);
	void moveLast(Object[] pNodes);
	void expandAllNodes();
	IOWExplorerStyleInfo getStyle(String pName);
	IOWExplorerStyleInfo copyStyle(String pFrom, String pTo);
	void addStyle(IOWExplorerStyleInfo pStyle);
	IOWExplorerStyleInfo getColumnHeaderStyle(String pName);
	void addColumnHeaderStyle(IOWExplorerStyleInfo pStyle);
	void clearColumnHeaderNodes();
}
