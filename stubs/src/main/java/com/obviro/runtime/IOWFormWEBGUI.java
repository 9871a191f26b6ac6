/* Stand-in for the host's IOWFormWEBGUI: a form of a web application, with its web form. */
package com.obviro.runtime;

import com.obviro.core.servlet.OWWebForm;

public interface IOWFormWEBGUI {
	OWWebForm getWebForm();
}
