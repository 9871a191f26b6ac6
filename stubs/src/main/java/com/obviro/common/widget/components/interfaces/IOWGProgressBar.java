/* Stand-in for the host's IOWGProgressBar: a progress bar (a JProgressBar). */
package com.obviro.common.widget.components.interfaces;

public interface IOWGProgressBar extends IOWGComponent {
	void setString(String pText);
	void setStringPainted(boolean pPainted);
	void setOrientation(int pOrientation);
	void setMinimum(int pMin);
	void setMaximum(int pMax);
	void setValue(int pValue);
}
