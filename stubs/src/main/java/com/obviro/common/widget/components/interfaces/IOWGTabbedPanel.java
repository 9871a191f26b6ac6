/* Stand-in for the host's IOWGTabbedPanel: one tab of a tabbed pane (OWTabPanelContainer). */
package com.obviro.common.widget.components.interfaces;

public interface IOWGTabbedPanel extends IOWGComponent {
	void setTitle(String pTitle);
}
