/* Stand-in for the host's IAdaptiveService57: an adaptive service with its attributes. */
package com.obviro.redcell.service.adaptive.api;

import com.obviro.core.buscomp.datatransport.OWBCDTAttribute;

public interface IAdaptiveService57 {
	OWBCDTAttribute getAttribute(String pName);
}
