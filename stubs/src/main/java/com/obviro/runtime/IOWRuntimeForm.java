/* Stand-in for the host's IOWRuntimeForm: a form (an OWFCParentPanel) as the runtime sees it. */
package com.obviro.runtime;

import java.awt.Dimension;

public interface IOWRuntimeForm {
	Dimension getSize();
	OWFCParentApplication getFormController();
	int getFormType();
	void stopListeners() throws Exception;
}
