/* Stand-in for the host's OWThemeUtility: applies the colours and fonts that forms give their
   components (no themes here). */
package com.obviro.common.guiutil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

public class OWThemeUtility {
	private static final OWThemeUtility INSTANCE = new OWThemeUtility();

	public static OWThemeUtility getInstance() {
		return INSTANCE;
	}

	public static void setForeground(Object pComponent, Color pColor) {
		((Component) pComponent).setForeground(pColor);
	}

	public static void setBackground(Object pComponent, Color pColor) {
		((Component) pComponent).setBackground(pColor);
	}

	public static void setFont(Object pComponent, Font pFont) {
		((Component) pComponent).setFont(pFont);
	}
}
