/* Stand-in for the host's IOWGSpinner: a spinner (a JSpinner). */
package com.obviro.common.widget.components.interfaces;

public interface IOWGSpinner extends IOWGComponent {
	int getValue();
	void setValue(int pValue);
}
