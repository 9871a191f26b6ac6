/*
 * Declares no fields of its own; all it holds comes from AbstractNPBean.
 */
package com.obviro.redcell.devicedriver.base.mbean;

import com.obviro.runtime.AbstractNPBean;

/**
 * The request half of a SoapTransport.
 */
public class SoapRequest extends AbstractNPBean {

	private static final long serialVersionUID = 1L;
}
