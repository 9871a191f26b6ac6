/*
 * Plain bean holding an ID and a display name, both null until set and stored without checks.
 */
package com.obviro.redcell.devicedriver.base.nr;

import com.obviro.runtime.AbstractNPBean;

/**
 * A transaction that a backup, restore or deploy can run, and the name it is shown under.
 */
public class NRTransactionData extends AbstractNPBean {

	private static final long serialVersionUID = 1L;

	private String transactionID;
	private String serviceName;

	public String getTransactionID() {
		return transactionID;
	}

	public void setTransactionID(String pTransactionID) {
		transactionID = pTransactionID;
	}

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String pServiceName) {
		serviceName = pServiceName;
	}
}
