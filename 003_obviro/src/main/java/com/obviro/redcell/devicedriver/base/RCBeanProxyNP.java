package com.obviro.redcell.devicedriver.base;

import com.obviro.legacy.redcell.common.util.RCBeanProxy;
import com.obviro.runtime.AbstractNPBean;
import com.obviro.runtime.IOWBaseBean;

/**
 * Holds an authentication bean and an RCBeanProxy side by side. Both fields start null and change
 * only through the setters, which store what they are given.
 */
public class RCBeanProxyNP extends AbstractNPBean{
	
	private static final long serialVersionUID = 1L;
	private IOWBaseBean authNPC;
	private RCBeanProxy rCBeanProxy;

	/**
	 * @return the authNPC
	 */
	public IOWBaseBean getAuthNPC() {
		return authNPC;
	}
	/**
	 * @param authNPC - the authNPC to set
	 */
	public void setAuthNPC(IOWBaseBean authNPC) {
		this.authNPC = authNPC;
	}

	/**
	 * @return the rCBeanProxy
	 */
	public RCBeanProxy getRCBeanProxy() {
		return rCBeanProxy;
	}
	/**
	 * @param rCBeanProxy - the rCBeanProxy to set
	 */
	public void setRCBeanProxy(RCBeanProxy rCBeanProxy) {
		this.rCBeanProxy = rCBeanProxy;
	}
}
