/* Stand-in for the host's OWFCLabel: a JLabel. */
package com.obviro.common.widget.components;

import com.obviro.common.widget.components.interfaces.IOWGLabel;

import javax.swing.JLabel;

public class OWFCLabel extends JLabel implements IOWGLabel {
}
