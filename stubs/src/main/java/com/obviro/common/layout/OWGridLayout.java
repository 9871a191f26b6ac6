/* Stand-in for the host's OWGridLayout: a grid of fixed-size rows and columns (tracks marked
   "true" share the extra space) in which each component fills its cells, less its insets. Rows and
   columns count from 1 (0 is taken as the first, one past the last as the last); a span of 0 reaches
   to the last track. */
package com.obviro.common.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OWGridLayout implements LayoutManager2 {
	private final List<double[]> rows = new ArrayList<double[]>(), columns = new ArrayList<double[]>();
	private final Map<Component, OWGridConstraints> constraints = new HashMap<Component, OWGridConstraints>();

	public void addRow(Double pSize, boolean pStretch) {
		rows.add(new double[] {pSize, pStretch ? 1 : 0});
	}

	public void addColumn(Double pSize, boolean pStretch) {
		columns.add(new double[] {pSize, pStretch ? 1 : 0});
	}

	public void repositionComponent(Component pComp, int pRow, int pColumn, int pRowspan, int pColspan) {
		OWGridConstraints c = constraints.get(pComp);
		if (c == null) return;
		c.row = pRow;
		c.column = pColumn;
		c.rowspan = pRowspan;
		c.colspan = pColspan;
	}

	public void addLayoutComponent(Component pComp, Object pConstraints) {
		if (pConstraints instanceof OWGridConstraints) constraints.put(pComp, (OWGridConstraints) pConstraints);
	}

	public void addLayoutComponent(String pName, Component pComp) {
	}

	public void removeLayoutComponent(Component pComp) {
		constraints.remove(pComp);
	}

	private static int total(List<double[]> pTracks) {
		int sum = 0;
		for (double[] t : pTracks) sum += (int) t[0];
		return sum;
	}

	/** Start of each track (and the end of the last), with the extra space shared by the stretch tracks. */
	private static int[] starts(List<double[]> pTracks, int pOrigin, int pAvailable) {
		int stretch = 0;
		for (double[] t : pTracks) stretch += (int) t[1];
		int extra = stretch == 0 ? 0 : (pAvailable - total(pTracks)) / stretch;
		int[] s = new int[pTracks.size() + 1];
		s[0] = pOrigin;
		for (int i = 0; i < pTracks.size(); i++) {
			double[] t = pTracks.get(i);
			s[i + 1] = s[i] + Math.max(0, (int) t[0] + (t[1] > 0 ? extra : 0));
		}
		return s;
	}

	public void layoutContainer(Container pParent) {
		Insets in = pParent.getInsets();
		int[] x = starts(columns, in.left, pParent.getWidth() - in.left - in.right);
		int[] y = starts(rows, in.top, pParent.getHeight() - in.top - in.bottom);
		for (Component comp : pParent.getComponents()) {
			OWGridConstraints c = constraints.get(comp);
			if (c == null) continue;
			int c0 = Math.min(clamp(c.column - 1, x), Math.max(0, x.length - 2)), c1 = c.colspan <= 0 ? x.length - 1 : clamp(c0 + c.colspan, x);
			int r0 = Math.min(clamp(c.row - 1, y), Math.max(0, y.length - 2)), r1 = c.rowspan <= 0 ? y.length - 1 : clamp(r0 + c.rowspan, y);
			comp.setBounds(x[c0] + c.insets.left, y[r0] + c.insets.top,
					Math.max(0, x[c1] - x[c0] - c.insets.left - c.insets.right),
					Math.max(0, y[r1] - y[r0] - c.insets.top - c.insets.bottom));
		}
	}

	private static int clamp(int pIndex, int[] pStarts) {
		return Math.max(0, Math.min(pIndex, pStarts.length - 1));
	}

	public Dimension preferredLayoutSize(Container pParent) {
		Insets in = pParent.getInsets();
		return new Dimension(total(columns) + in.left + in.right, total(rows) + in.top + in.bottom);
	}

	public Dimension minimumLayoutSize(Container pParent) {
		return preferredLayoutSize(pParent);
	}

	public Dimension maximumLayoutSize(Container pParent) {
		return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
	}

	public float getLayoutAlignmentX(Container pParent) {
		return 0.5f;
	}

	public float getLayoutAlignmentY(Container pParent) {
		return 0.5f;
	}

	public void invalidateLayout(Container pParent) {
	}
}
