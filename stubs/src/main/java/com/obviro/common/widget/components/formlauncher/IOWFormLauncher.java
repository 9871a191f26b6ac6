/* Stand-in for the host's IOWFormLauncher: opens forms by name, as modal dialogs or as panels. */
package com.obviro.common.widget.components.formlauncher;

import com.obviro.common.widget.components.interfaces.IOWGComponent;

public interface IOWFormLauncher extends IOWGComponent {
	void showDialog(Object[] pFormAndProperties);
	Object showPanel(Object[] pFormAndProperties);
	void removePanel(String pFormName, String pId);
	void removePanel(Object[] pFormAndId);
	void closeSelectedPanelContainer();
}
