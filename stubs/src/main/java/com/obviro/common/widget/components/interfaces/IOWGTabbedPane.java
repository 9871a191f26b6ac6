/* Stand-in for the host's IOWGTabbedPane: a tabbed pane (OWTabbedPaneContainer). */
package com.obviro.common.widget.components.interfaces;

public interface IOWGTabbedPane extends IOWGComponent {
	void setSelectedIndex(int pIndex);
}
