/* Stand-in for the host's IAdaptiveServiceMgr57: finds adaptive services. */
package com.obviro.redcell.service.adaptive.api;

public interface IAdaptiveServiceMgr57 {
	IAdaptiveService57 getService(String pOid) throws Exception;
}
