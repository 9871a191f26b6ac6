/* Stand-in for the host's IServiceMgr57: finds services. */
package com.obviro.redcell.service.api;

public interface IServiceMgr57 {
	IService57 getServiceByID(String pId) throws Exception;
}
