/* Stand-in for the host's IOWGSplitPane: a split pane (OWSplitPaneContainer). */
package com.obviro.common.widget.components.interfaces;

public interface IOWGSplitPane extends IOWGComponent {
}
