/* Stand-in for the host's IOWGDropInPanel: a panel that holds forms by name and shows one of them (OWDropInPanel). */
package com.obviro.common.widget.components.interfaces;

public interface IOWGDropInPanel extends IOWGComponent {
	Object addDropInPanel(String pFormName);
	Object addDropInPanel(String pFormName, String pIndex);
	Object showPanel(Object pFormOrName);
	Object showPanel(String pFormName) throws ClassNotFoundException;
	Object showPanel(String pFormName, String pIndex);
	Object getActiveFormInstance();
	void removeDropInPanel(Object pFormOrName);
	void removeDropInPanel(String pFormName, String pIndex);
	void removeAllDropInPanels();
}
