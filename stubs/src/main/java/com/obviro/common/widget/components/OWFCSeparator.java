/* Stand-in for the host's OWFCSeparator: a JSeparator. */
package com.obviro.common.widget.components;

import com.obviro.common.widget.components.interfaces.IOWGSeparator;

import javax.swing.JSeparator;

public class OWFCSeparator extends JSeparator implements IOWGSeparator {
}
