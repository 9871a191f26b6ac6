/* Stand-in for the host's OWGDataWidget: shows the node containers of its model through the Swing
   view its view type names (2 menu bar, 3 tree, 4 tool bar, 5 list, 6 table with the column header
   nodes as columns (the selected node of a table is the cell of the selected column in the
   selected row), 7 combo box, 8 popup menu). Clicks, double clicks and popup clicks run the form
   triggers named by setOnMouseClick, setOnMouseDoubleClick and setOnMousePopup; a menu or tool bar
   entry runs the trigger its style names by setOnAction, else the click trigger. */
package com.obviro.common.widget.components.explorer;

import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.AbstractListModel;
import javax.swing.ComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.EventListenerList;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class OWGDataWidget extends OWExplorerWidget implements IOWGDataWidget {
	private OWExplorerModel model = new OWExplorerModel();
	private OWExplorerTableModel columnHeaderModel = new OWExplorerTableModel(1), rowHeaderModel = new OWExplorerTableModel(2);
	private int viewType, viewCount = 8, selectionMode, sort, clip, lines, autoResizeMode, cellHeightSpacing, cellWidthSpacing,
			orientation, stretch, autoToolTipPolicy, verticalAlignment, horizontalAlignment, scrollToRow;
	private boolean rowSelectionAllowed, colSelectionAllowed, floatable, autoRefresh, updating;
	private Color selectionBackground, selectionForeground, linesColor;
	private String onMouseClick = "", onMouseDoubleClick = "", onMousePopup = "";
	private int[] columnWidths;
	private JComponent view;
	/** The selection of the menu, tool bar and popup views: the entry last clicked. */
	private final List<IOWExplorerNodeContainer> clicked = new ArrayList<IOWExplorerNodeContainer>();
	private final Rows rows = new Rows();
	private final Table table = new Table();
	private final Tree tree = new Tree();

	private final MouseAdapter mouse = new MouseAdapter() {
		public void mouseClicked(MouseEvent e) {
			if (!e.isPopupTrigger() && e.getButton() == MouseEvent.BUTTON1)
				fire(e.getClickCount() > 1 ? onMouseDoubleClick : onMouseClick, e);
		}

		public void mousePressed(MouseEvent e) {
			popup(e);
		}

		public void mouseReleased(MouseEvent e) {
			popup(e);
		}

		private void popup(MouseEvent e) {
			if (!e.isPopupTrigger()) return;
			selectAt(e.getPoint());
			fire(onMousePopup, e);
		}
	};

	public OWGDataWidget() {
		super(new BorderLayout());
	}

	private static Vector children(Object pNode) {
		Vector c = pNode == null ? null : ((IOWExplorerNodeContainer) pNode).getChildren();
		return c == null ? new Vector() : c;
	}

	private void fire(String pTrigger, MouseEvent pEvent) {
		if (!updating) OWFCParentPanel.fireTrigger(this, pTrigger, pEvent);
	}

	public JComponent getWrappedComponent() { return view; }
	public int getViewType() { return viewType; }

	public void setViewType(int pViewType) {
		viewType = pViewType;
		removeAll();
		view = null;
		switch (pViewType) {
		case 2: view = new JMenuBar(); add(view); break;
		case 3:
			JTree t = new JTree(tree);
			t.setRootVisible(false);
			t.setShowsRootHandles(true);
			t.getSelectionModel().setSelectionMode(selectionMode == 0 ? TreeSelectionModel.SINGLE_TREE_SELECTION
					: TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
			view = t;
			add(new JScrollPane(t));
			break;
		case 4: view = new JToolBar(); ((JToolBar) view).setFloatable(false); add(view); break;
		case 5:
			JList<Object> l = new JList<Object>(rows);
			l.setSelectionMode(selectionMode);
			view = l;
			add(new JScrollPane(l));
			break;
		case 6:
			JTable tb = new JTable(table);
			tb.setSelectionMode(selectionMode);
			tb.setDefaultRenderer(Object.class, new DefaultTableCellRenderer() {
				public Component getTableCellRendererComponent(JTable pTable, Object pValue, boolean pSelected, boolean pFocus, int pRow, int pColumn) {
					super.getTableCellRendererComponent(pTable, pValue, pSelected, pFocus, pRow, pColumn);
					IOWExplorerNode n = table.cell(pRow, pTable.convertColumnIndexToModel(pColumn));
					IOWExplorerStyleInfo s = n == null ? null : getStyle(n.getStyleID());
					setIcon(s == null || s.getIcon() == null ? null : OWImageUtils.getImageIconFromImageInfo(s.getIcon()));
					return this;
				}
			});
			view = tb;
			add(new JScrollPane(tb));
			break;
		case 7:
			JComboBox<Object> cb = new JComboBox<Object>(rows);
			cb.addActionListener(e -> fire(onMouseClick, null));
			view = cb;
			add(cb);
			break;
		case 8: view = new OWPopupExplorer(); break;
		}
		if (view instanceof JTree || view instanceof JList || view instanceof JTable) view.addMouseListener(mouse);
		if (view != null) {
			view.setEnabled(isEnabled());
			view.setFont(getFont());
		}
		setViewCount(viewCount);
		refresh();
	}

	public void refresh() {
		if (isShowing() && !SwingUtilities.isEventDispatchThread()) {
			// a form's background work (e.g. a runner's log) changed the nodes: the view follows on the event thread
			SwingUtilities.invokeLater(this::refresh);
			return;
		}
		updating = true;
		try {
			if (view instanceof JTree) {
				// the tree keeps the nodes it had open
				Enumeration<TreePath> open = ((JTree) view).getExpandedDescendants(new TreePath(getRoot()));
				tree.changed();
				while (open != null && open.hasMoreElements()) ((JTree) view).expandPath(open.nextElement());
			}
			else if (view instanceof JTable) refreshColumnHeader();
			else if (view instanceof JList || view instanceof JComboBox) {
				Vector c = children(getRoot());
				if (view instanceof JComboBox && !c.contains(rows.getSelectedItem())) rows.setSelectedItem(c.isEmpty() ? null : c.get(0));
				rows.changed();
			} else if (view != null) {
				view.removeAll();
				fill(view, getRoot());
			}
			revalidate();
			repaint();
		} finally {
			updating = false;
		}
	}

	public void refreshColumnHeader() {
		if (!(view instanceof JTable)) return;
		table.fireTableStructureChanged();
		JTable t = (JTable) view;
		Vector headers = children(getColumnHeaderRoot());
		for (int i = 0; i < t.getColumnCount() && i < headers.size(); i++) {
			IOWExplorerStyleInfo s = getColumnHeaderStyle(((IOWExplorerNodeContainer) headers.get(i)).getNode().getStyleID());
			int w = columnWidths != null && i < columnWidths.length ? columnWidths[i] : s != null ? s.getWidth() : 0;
			if (w > 0) t.getColumnModel().getColumn(i).setPreferredWidth(w);
		}
	}

	/** Builds the entries of a menu bar, menu, tool bar or popup menu from the children of pParent. */
	private void fill(JComponent pMenu, IOWExplorerNodeContainer pParent) {
		for (Object o : children(pParent)) {
			IOWExplorerNodeContainer c = (IOWExplorerNodeContainer) o;
			AbstractButton b;
			if (pMenu instanceof JToolBar) b = new JButton(c.getNode().getText());
			else if (!children(c).isEmpty()) fill(b = new JMenu(c.getNode().getText()), c);
			else b = new JMenuItem(c.getNode().getText());
			IOWExplorerStyleInfo s = getStyle(c.getNode().getStyleID());
			if (s != null) {
				b.setEnabled(s.isEnabled());
				b.setVisible(s.isVisible());
				if (s.getIcon() != null) b.setIcon(OWImageUtils.getImageIconFromImageInfo(s.getIcon()));
			}
			String action = s == null || s.getOnAction() == null || s.getOnAction().length() == 0 ? onMouseClick : s.getOnAction();
			if (!(b instanceof JMenu)) b.addActionListener(e -> {
				clicked.clear();
				clicked.add(c);
				fire(action, null);
			});
			pMenu.add(b);
		}
	}

	private void selectAt(Point pPoint) {
		if (view instanceof JTree) {
			TreePath p = ((JTree) view).getPathForLocation(pPoint.x, pPoint.y);
			if (p != null) ((JTree) view).setSelectionPath(p);
		} else if (view instanceof JTable) {
			int r = ((JTable) view).rowAtPoint(pPoint);
			if (r >= 0) ((JTable) view).setRowSelectionInterval(r, r);
		} else if (view instanceof JList) {
			int r = ((JList<?>) view).locationToIndex(pPoint);
			if (r >= 0) ((JList<?>) view).setSelectedIndex(r);
		}
	}

	private List<IOWExplorerNodeContainer> selection() {
		List<IOWExplorerNodeContainer> s = new ArrayList<IOWExplorerNodeContainer>();
		if (view instanceof JTree) {
			TreePath[] paths = ((JTree) view).getSelectionPaths();
			if (paths != null) for (TreePath p : paths) s.add((IOWExplorerNodeContainer) p.getLastPathComponent());
		} else if (view instanceof JTable) {
			int col = ((JTable) view).getSelectedColumn();
			for (IOWExplorerNodeContainer r : rowSelection()) {
				Vector cells = children(r);
				s.add(col >= 0 && col < cells.size() ? (IOWExplorerNodeContainer) cells.get(col) : r);
			}
		} else if (view instanceof JList) {
			for (Object o : ((JList<?>) view).getSelectedValuesList()) s.add((IOWExplorerNodeContainer) o);
		} else if (view instanceof JComboBox) {
			if (rows.getSelectedItem() != null) s.add((IOWExplorerNodeContainer) rows.getSelectedItem());
		} else s.addAll(clicked);
		return s;
	}

	/** In a table the selected rows; elsewhere the selection. */
	private List<IOWExplorerNodeContainer> rowSelection() {
		if (!(view instanceof JTable)) return selection();
		List<IOWExplorerNodeContainer> s = new ArrayList<IOWExplorerNodeContainer>();
		for (int r : ((JTable) view).getSelectedRows()) s.add((IOWExplorerNodeContainer) children(getRoot()).get(r));
		return s;
	}

	private void select(List<IOWExplorerNodeContainer> pNodes) {
		updating = true;
		try {
			Vector top = children(getRoot());
			if (view instanceof JTree) {
				JTree t = (JTree) view;
				t.clearSelection();
				for (IOWExplorerNodeContainer n : pNodes) {
					List<Object> p = path(getRoot(), n);
					if (p != null) t.addSelectionPath(new TreePath(p.toArray()));
				}
			} else if (view instanceof JTable) {
				JTable t = (JTable) view;
				t.clearSelection();
				for (IOWExplorerNodeContainer n : pNodes) {
					int r = top.indexOf(n) >= 0 ? top.indexOf(n) : top.indexOf(getParentNodeContainer(n));
					if (r >= 0) t.addRowSelectionInterval(r, r);
				}
				if (t.getSelectedColumn() < 0 && t.getColumnCount() > 0) t.setColumnSelectionInterval(0, 0);
			} else if (view instanceof JList) {
				JList<?> l = (JList<?>) view;
				l.clearSelection();
				for (IOWExplorerNodeContainer n : pNodes) if (top.indexOf(n) >= 0) l.addSelectionInterval(top.indexOf(n), top.indexOf(n));
			} else if (view instanceof JComboBox) {
				rows.setSelectedItem(pNodes.isEmpty() ? null : pNodes.get(0));
			} else {
				clicked.clear();
				clicked.addAll(pNodes);
			}
		} finally {
			updating = false;
		}
	}

	/** The containers from pFrom down to pTarget, or null when pTarget is not below pFrom. */
	private static List<Object> path(IOWExplorerNodeContainer pFrom, Object pTarget) {
		if (pFrom == null) return null;
		if (pFrom == pTarget) return new ArrayList<Object>(Collections.singletonList(pFrom));
		for (Object c : children(pFrom)) {
			List<Object> p = path((IOWExplorerNodeContainer) c, pTarget);
			if (p != null) {
				p.add(0, pFrom);
				return p;
			}
		}
		return null;
	}

	private static IOWExplorerNodeContainer find(IOWExplorerNodeContainer pFrom, Predicate<IOWExplorerNodeContainer> pTest) {
		if (pFrom == null) return null;
		if (pTest.test(pFrom)) return pFrom;
		for (Object c : children(pFrom)) {
			IOWExplorerNodeContainer f = find((IOWExplorerNodeContainer) c, pTest);
			if (f != null) return f;
		}
		return null;
	}

	/** The container of a node, or the container itself. */
	private IOWExplorerNodeContainer container(Object pNode) {
		if (pNode instanceof IOWExplorerNodeContainer || pNode == null) return (IOWExplorerNodeContainer) pNode;
		return find(getRoot(), c -> c.getNode() == pNode);
	}

	private List<IOWExplorerNodeContainer> containers(Object[] pNodes) {
		List<IOWExplorerNodeContainer> l = new ArrayList<IOWExplorerNodeContainer>();
		if (pNodes != null) for (Object o : pNodes) if (container(o) != null) l.add(container(o));
		return l;
	}

	private static String attribute(IOWExplorerNode pNode, String pName) {
		return "name".equals(pName) ? pNode.getName() : "text".equals(pName) ? pNode.getText() : pNode.getValue();
	}

	public IOWExplorerNodeContainer getRoot() { return model.getRoot(); }
	public void setRoot(IOWExplorerNodeContainer pRoot) { model.setRoot(pRoot); }
	public IOWExplorerNodeContainer getColumnHeaderRoot() { return columnHeaderModel.getRoot(); }
	public void setColumnHeaderRoot(IOWExplorerNodeContainer pRoot) { columnHeaderModel.setRoot(pRoot); }
	public void clearColumnHeaderNodes() { getColumnHeaderRoot().removeAll(); }

	public IOWExplorerNode getNodeByPath(Object[] pPath) {
		IOWExplorerNodeContainer c = getNodeContainerByPath(pPath);
		return c == null ? null : c.getNode();
	}

	/** pPath holds a value and the attribute ("name", "text" or "value") that must equal it. */
	public IOWExplorerNodeContainer getNodeContainerByPath(Object[] pPath) {
		String attr = pPath.length > 1 ? String.valueOf(pPath[1]) : "value";
		return find(getRoot(), c -> c != getRoot() && String.valueOf(pPath[0]).equals(attribute(c.getNode(), attr)));
	}

	/** pAttributes: 1 name, 2 value, 4 text, or a sum of these. */
	public IOWExplorerNodeContainer getNodeContainerByNodeAttribValue(IOWExplorerNodeContainer pStart, String pValue, int pAttributes) {
		return find(pStart, c -> c != pStart && ((pAttributes & 1) != 0 && pValue.equals(c.getNode().getName())
				|| (pAttributes & 2) != 0 && pValue.equals(c.getNode().getValue())
				|| (pAttributes & 4) != 0 && pValue.equals(c.getNode().getText())));
	}

	public IOWExplorerNodeContainer getParentNodeContainer(IOWExplorerNodeContainer pNode) {
		List<Object> p = path(getRoot(), pNode);
		return p == null || p.size() < 2 ? null : (IOWExplorerNodeContainer) p.get(p.size() - 2);
	}

	public void addNode(Object[] pParentAndChild) {
		((IOWExplorerNodeContainer) pParentAndChild[0]).add((IOWExplorerNodeContainer) pParentAndChild[1]);
		refresh();
	}

	public void insertNode(Object[] pParentChildAndIndex) {
		insertNode((IOWExplorerNodeContainer) pParentChildAndIndex[0], (IOWExplorerNodeContainer) pParentChildAndIndex[1],
				pParentChildAndIndex.length > 2 ? ((Number) pParentChildAndIndex[2]).intValue() : children(pParentChildAndIndex[0]).size());
	}

	public void insertNode(IOWExplorerNodeContainer pParent, IOWExplorerNodeContainer pChild, int pIndex) {
		Vector c = pParent.getChildren();
		c.add(Math.max(0, Math.min(pIndex, c.size())), pChild);
		refresh();
		List<Object> p = path(getRoot(), pParent);
		if (view instanceof JTree && p != null) ((JTree) view).expandPath(new TreePath(p.toArray()));
	}

	public void removeNode(IOWExplorerNodeContainer pNode) {
		IOWExplorerNodeContainer parent = getParentNodeContainer(pNode);
		if (parent != null) parent.getChildren().remove(pNode);
		refresh();
	}

	public void removeNode(Object[] pNodes) {
		for (IOWExplorerNodeContainer n : containers(pNodes)) removeNode(n);
	}

	public void removeSelectedNodes() {
		for (IOWExplorerNodeContainer n : rowSelection()) removeNode(n);
	}

	public void clearNodes() {
		getRoot().removeAll();
		refresh();
	}

	public void nodeChanged(Object[] pNodes) { nodeChanged((IOWExplorerNodeContainer) null); }
	public void nodeChanged(IOWExplorerNode pNode) { nodeChanged((IOWExplorerNodeContainer) null); }

	public void nodeChanged(IOWExplorerNodeContainer pNode) {
		if (view instanceof JTree) {
			((JTree) view).treeDidChange();
			view.repaint();
		} else {
			List<IOWExplorerNodeContainer> s = selection();
			refresh();
			select(s);
		}
	}

	public void selectNode(Object[] pNodes) { select(containers(pNodes)); }
	public void selectNode(IOWExplorerNode pNode) { selectNode(new Object[] {pNode}); }
	public void selectNode(IOWExplorerNodeContainer pNode) { selectNode(new Object[] {pNode}); }
	public void selectNodes(IOWExplorerNodeContainer[] pNodes) { selectNode(pNodes); }
	public void setSelectedNode(IOWExplorerNode pNode) { selectNode(pNode); }
	public void clearSelection() { select(new ArrayList<IOWExplorerNodeContainer>()); }
	public int getSelectionCount() { return selection().size(); }
	public IOWExplorerNodeContainer getSelectedNodeContainer() { return selection().isEmpty() ? null : selection().get(0); }
	public IOWExplorerNodeContainer[] getSelectedNodeContainersArray() { return selection().toArray(new IOWExplorerNodeContainer[0]); }
	public IOWExplorerNodeContainer[] getSelectedRowNodeContainers() { return rowSelection().toArray(new IOWExplorerNodeContainer[0]); }

	public IOWExplorerNode getSelectedNode() {
		IOWExplorerNodeContainer c = getSelectedNodeContainer();
		return c == null ? null : c.getNode();
	}

	public IOWExplorerNode[] getSelectedNodesArray() {
		List<IOWExplorerNode> l = new ArrayList<IOWExplorerNode>();
		for (IOWExplorerNodeContainer c : selection()) l.add(c.getNode());
		return l.toArray(new IOWExplorerNode[0]);
	}

	public String getSelectedValue() {
		IOWExplorerNode n = getSelectedNode();
		return n == null ? null : n.getValue();
	}

	public String getSelectedText() {
		IOWExplorerNode n = getSelectedNode();
		return n == null ? null : n.getText();
	}

	public int getIndex(IOWExplorerNode[] pNodes) {
		IOWExplorerNodeContainer c = pNodes == null || pNodes.length == 0 ? null : container(pNodes[0]);
		IOWExplorerNodeContainer parent = c == null ? null : getParentNodeContainer(c);
		return parent == null ? -1 : parent.getChildren().indexOf(c);
	}

	/** Moves each node among its siblings: pWhere -1 up, 1 down, -2 to the top, 2 to the bottom. */
	private void move(Object[] pNodes, int pWhere) {
		List<IOWExplorerNodeContainer> nodes = containers(pNodes);
		for (IOWExplorerNodeContainer n : nodes) {
			IOWExplorerNodeContainer parent = getParentNodeContainer(n);
			if (view instanceof JTable && parent != null && parent != getRoot()) {
				n = parent;
				parent = getRoot();
			}
			if (parent == null) continue;
			Vector c = parent.getChildren();
			int i = c.indexOf(n), to = pWhere == -2 ? 0 : pWhere == 2 ? c.size() - 1 : i + pWhere;
			if (to < 0 || to >= c.size()) continue;
			c.remove(i);
			c.add(to, n);
		}
		refresh();
		select(nodes);
	}

	public void moveNext(IOWExplorerNode pNode) { move(new Object[] {pNode}, 1); }
	public void movePrevious(IOWExplorerNode pNode) { move(new Object[] {pNode}, -1); }
	public void moveNext(Object[] pNodes) { move(pNodes, 1); }
	public void movePrevious(Object[] pNodes) { move(pNodes, -1); }
	public void moveFirst(Object[] pNodes) { move(pNodes, -2); }
	public void moveLast(Object[] pNodes) { move(pNodes, 2); }

	public void expandAllNodes() {
		if (view instanceof JTree) for (int i = 0; i < ((JTree) view).getRowCount(); i++) ((JTree) view).expandRow(i);
	}

	public IOWExplorerStyleInfo getStyle(String pName) { return model.getStyle(pName); }
	public void addStyle(IOWExplorerStyleInfo pStyle) { model.addStyle(pStyle); }
	public IOWExplorerStyleInfo getColumnHeaderStyle(String pName) { return columnHeaderModel.getStyle(pName); }
	public void addColumnHeaderStyle(IOWExplorerStyleInfo pStyle) { columnHeaderModel.addStyle(pStyle); }

	public IOWExplorerStyleInfo copyStyle(String pFrom, String pTo) {
		IOWExplorerStyleInfo s = (IOWExplorerStyleInfo) getStyle(pFrom).clone();
		s.setName(pTo);
		addStyle(s);
		return s;
	}

	public void setModel(OWExplorerModel pModel) {
		model = pModel;
		if (view != null) refresh();
	}

	public void setColumnHeaderModel(OWExplorerTableModel pModel) {
		columnHeaderModel = pModel;
		refreshColumnHeader();
	}

	public void setRowHeaderModel(OWExplorerTableModel pModel) { rowHeaderModel = pModel; }

	public void setTableColumnWidths(int[] pWidths) {
		columnWidths = pWidths;
		refreshColumnHeader();
	}

	public void setViewCount(int pCount) {
		viewCount = pCount;
		if (view instanceof JComboBox) ((JComboBox<?>) view).setMaximumRowCount(Math.max(1, pCount));
		if (view instanceof JList && pCount > 0) ((JList<?>) view).setVisibleRowCount(pCount);
	}

	public void setEnabled(boolean pEnabled) {
		super.setEnabled(pEnabled);
		if (view != null) view.setEnabled(pEnabled);
	}

	public void setFont(Font pFont) {
		super.setFont(pFont);
		if (view != null) view.setFont(pFont);
	}

	public void setToolTipText(String pText) {
		super.setToolTipText(pText);
		if (view != null) view.setToolTipText(pText);
	}

	public void setOnMouseClick(String pTrigger) { onMouseClick = pTrigger; }
	public void setOnMouseDoubleClick(String pTrigger) { onMouseDoubleClick = pTrigger; }
	public void setOnMousePopup(String pTrigger) { onMousePopup = pTrigger; }
	public void setSelectionMode(int pMode) { selectionMode = pMode; }
	public void setSelectionBackground(Color pColor) { selectionBackground = pColor; }
	public void setSelectionForeground(Color pColor) { selectionForeground = pColor; }
	public void setLinesColor(Color pColor) { linesColor = pColor; }
	public void setRowSelectionAllowed(boolean pAllowed) { rowSelectionAllowed = pAllowed; }
	public void setColSelectionAllowed(boolean pAllowed) { colSelectionAllowed = pAllowed; }
	public void setFloatable(boolean pFloatable) { floatable = pFloatable; }
	public void setAutoRefresh(boolean pAutoRefresh) { autoRefresh = pAutoRefresh; }
	public void setSort(int pSort) { sort = pSort; }
	public void setClip(int pClip) { clip = pClip; }
	public void setLines(int pLines) { lines = pLines; }
	public void setAutoResizeMode(int pMode) { autoResizeMode = pMode; }
	public void setCellHeightSpacing(int pSpacing) { cellHeightSpacing = pSpacing; }
	public void setCellWidthSpacing(int pSpacing) { cellWidthSpacing = pSpacing; }
	public void setOrientation(int pOrientation) { orientation = pOrientation; }
	public void setStretch(int pStretch) { stretch = pStretch; }
	public void setAutoToolTipPolicy(int pPolicy) { autoToolTipPolicy = pPolicy; }
	public void setVerticalAlignment(int pAlign) { verticalAlignment = pAlign; }
	public void setHorizontalAlignment(int pAlign) { horizontalAlignment = pAlign; }
	public void setScrollToRow(int pRow) { scrollToRow = pRow; }

	/** The children of the root, for the list and combo box views. */
	private class Rows extends AbstractListModel<Object> implements ComboBoxModel<Object> {
		private Object selected;

		public int getSize() { return children(getRoot()).size(); }
		public Object getElementAt(int pIndex) { return children(getRoot()).get(pIndex); }
		public Object getSelectedItem() { return selected; }

		public void setSelectedItem(Object pItem) {
			selected = pItem;
			fireContentsChanged(this, -1, -1);
		}

		void changed() {
			fireContentsChanged(this, 0, Math.max(0, getSize() - 1));
		}
	}

	/** Rows are the children of the root, cells their children, columns the column header nodes. */
	private class Table extends AbstractTableModel {
		public int getRowCount() { return children(getRoot()).size(); }
		/** The column header nodes, or as many columns as the widest row when there are none. */
		public int getColumnCount() {
			int n = children(getColumnHeaderRoot()).size();
			if (n == 0) for (Object r : children(getRoot()).toArray()) n = Math.max(n, children(r).size());
			return n;
		}

		public String getColumnName(int pColumn) {
			Vector h = children(getColumnHeaderRoot());
			return pColumn < h.size() ? String.valueOf(h.get(pColumn)) : "";
		}

		private IOWExplorerNode cell(int pRow, int pColumn) {
			Vector cells = children(children(getRoot()).get(pRow));
			return pColumn < cells.size() ? ((IOWExplorerNodeContainer) cells.get(pColumn)).getNode() : null;
		}

		public Object getValueAt(int pRow, int pColumn) {
			IOWExplorerNode n = cell(pRow, pColumn);
			return n == null ? "" : n.getText();
		}

		public boolean isCellEditable(int pRow, int pColumn) {
			IOWExplorerNode n = cell(pRow, pColumn);
			IOWExplorerStyleInfo s = n == null ? null : getStyle(n.getStyleID());
			return s != null && s.isEditable();
		}

		public void setValueAt(Object pValue, int pRow, int pColumn) {
			IOWExplorerNode n = cell(pRow, pColumn);
			n.setText(String.valueOf(pValue));
			n.setValue(String.valueOf(pValue));
		}
	}

	private class Tree implements TreeModel {
		private final EventListenerList listeners = new EventListenerList();

		public Object getRoot() { return OWGDataWidget.this.getRoot(); }
		public Object getChild(Object pParent, int pIndex) { return children(pParent).get(pIndex); }
		public int getChildCount(Object pParent) { return children(pParent).size(); }
		public boolean isLeaf(Object pNode) { return children(pNode).isEmpty(); }
		public int getIndexOfChild(Object pParent, Object pChild) { return children(pParent).indexOf(pChild); }
		public void valueForPathChanged(TreePath pPath, Object pValue) { }
		public void addTreeModelListener(TreeModelListener pListener) { listeners.add(TreeModelListener.class, pListener); }
		public void removeTreeModelListener(TreeModelListener pListener) { listeners.remove(TreeModelListener.class, pListener); }

		void changed() {
			TreeModelEvent e = new TreeModelEvent(this, new Object[] {getRoot()});
			for (TreeModelListener l : listeners.getListeners(TreeModelListener.class)) l.treeStructureChanged(e);
		}
	}
}
