/* Stand-in for the host's OWFCProgressBar: a JProgressBar. */
package com.obviro.common.widget.components;

import com.obviro.common.widget.components.interfaces.IOWGProgressBar;

import javax.swing.JProgressBar;

public class OWFCProgressBar extends JProgressBar implements IOWGProgressBar {
}
