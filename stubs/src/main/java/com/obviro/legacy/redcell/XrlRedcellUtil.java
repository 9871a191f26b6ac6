/* Stand-in for the host's XrlRedcellUtil: wraps beans in RCBeanProxy objects for the rule engine. */
package com.obviro.legacy.redcell;

import com.obviro.legacy.redcell.common.util.RCBeanProxy;

public class XrlRedcellUtil {
	private final Object owner;

	public XrlRedcellUtil(Object pOwner) {
		owner = pOwner;
	}

	public Object Bean2Proxy(Object pBean, boolean pOption1, boolean pOption2, int pDepth) {
		return new RCBeanProxy(pBean);
	}
}
