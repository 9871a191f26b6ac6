/* Stand-in for the host's OWFCCheckBox: a JCheckBox. */
package com.obviro.common.widget.components;

import com.obviro.common.widget.components.interfaces.IOWGCheckBox;

import javax.swing.JCheckBox;

public class OWFCCheckBox extends JCheckBox implements IOWGCheckBox {
}
