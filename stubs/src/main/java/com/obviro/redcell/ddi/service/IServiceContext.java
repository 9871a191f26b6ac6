/* Stand-in for the host's IServiceContext: a form told which service and component it shows. */
package com.obviro.redcell.ddi.service;

public interface IServiceContext {
	void setContext(String pServiceId, String pComponentId, int pType);
}
