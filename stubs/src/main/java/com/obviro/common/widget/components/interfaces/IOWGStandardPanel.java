/* Stand-in for the host's IOWGStandardPanel: a panel (OWPanel). */
package com.obviro.common.widget.components.interfaces;

public interface IOWGStandardPanel extends IOWGComponent {
}
