/* Stand-in for the host's OWExplorerWidget: a panel that shows explorer nodes through a wrapped
   Swing component (see OWGDataWidget). */
package com.obviro.common.widget.components.explorer;

import java.awt.LayoutManager;

import javax.swing.JComponent;
import javax.swing.JPanel;

public abstract class OWExplorerWidget extends JPanel implements IOWExplorerWidget {
	protected OWExplorerWidget(LayoutManager pLayout) {
		super(pLayout);
	}

	public abstract JComponent getWrappedComponent();
}
