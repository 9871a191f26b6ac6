/* Stand-in for the host's RCBeanProxy: a proxy that holds a bean. */
package com.obviro.legacy.redcell.common.util;

public class RCBeanProxy {
	private final Object bean;

	public RCBeanProxy(Object pBean) {
		bean = pBean;
	}

	public Object getBean() {
		return bean;
	}
}
