/* Stand-in for the host's IOWGImageBox: a box showing an image (OWImageBox). */
package com.obviro.common.widget.components.interfaces;

public interface IOWGImageBox extends IOWGButton {
	void setCenter(boolean pCenter);
	void setStretch(int pStretch);
}
