/* Stand-in for the host's OWTabbedPaneContainer: a JTabbedPane; each component added becomes a tab named by its
   title. The grid layout that forms give it is not used. */
package com.obviro.common.widget.components;

import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.widget.components.interfaces.IOWGTabbedPane;

import java.awt.Component;

import javax.swing.JTabbedPane;

public class OWTabbedPaneContainer extends JTabbedPane implements IOWGTabbedPane {
	public void setLayout(OWGridLayout pLayout) {
	}

	public void add(Component pComp, Object pConstraints) {
		addTab(pComp instanceof OWTabPanelContainer ? ((OWTabPanelContainer) pComp).getTitle() : pComp.getName(), pComp);
	}
}
