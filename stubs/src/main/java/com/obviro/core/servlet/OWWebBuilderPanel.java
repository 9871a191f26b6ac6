/* Stand-in for the host's OWWebBuilderPanel: the panel of a web form (a JPanel here). */
package com.obviro.core.servlet;

import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;

import javax.swing.JPanel;

public class OWWebBuilderPanel extends JPanel implements IOWGStandardPanel {
}
