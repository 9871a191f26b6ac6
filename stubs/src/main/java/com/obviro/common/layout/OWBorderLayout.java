/* Stand-in for the host's OWBorderLayout: Swing's BorderLayout, placed by OWBorderConstraints. */
package com.obviro.common.layout;

import java.awt.BorderLayout;
import java.awt.Component;

public class OWBorderLayout extends BorderLayout {
	public void addLayoutComponent(Component pComp, Object pConstraints) {
		super.addLayoutComponent(pComp, pConstraints instanceof OWBorderConstraints
				? ((OWBorderConstraints) pConstraints).position : pConstraints);
	}
}
