/* Stand-in for the host's OWSplitPaneContainer: a JSplitPane; the first component added goes left or top, the second
   right or bottom, whatever the constraints. The grid layout that forms give it is not used. */
package com.obviro.common.widget.components;

import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.widget.components.interfaces.IOWGSplitPane;

import java.awt.Component;

import javax.swing.JSplitPane;

public class OWSplitPaneContainer extends JSplitPane implements IOWGSplitPane {
	public OWSplitPaneContainer() {
		super(HORIZONTAL_SPLIT, false, null, null);
	}

	public void setLayout(OWGridLayout pLayout) {
	}

	protected void addImpl(Component pComp, Object pConstraints, int pIndex) {
		super.addImpl(pComp, pConstraints instanceof String ? pConstraints : null, pIndex);
	}
}
