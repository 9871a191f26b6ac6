/* Stand-in for the host's IOWGSeparator: a separator (a JSeparator). */
package com.obviro.common.widget.components.interfaces;

public interface IOWGSeparator extends IOWGComponent {
	void setOrientation(int pOrientation);
}
