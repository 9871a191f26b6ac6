/*
 * A bean holding one string, setupTrans, which starts as null and is stored and returned
 * unchanged.
 */
package com.obviro.redcell.devicedriver.base.profile;

import com.obviro.runtime.AbstractNPBean;

public class DirectAccessOptions extends AbstractNPBean {
	private static final long serialVersionUID = 1L;
	private String setupTrans;

	public String getSetupTrans() {
		return setupTrans;
	}

	public void setSetupTrans(String setupTrans) {
		this.setupTrans = setupTrans;
	}
}
