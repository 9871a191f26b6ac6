/*
 * Serializable bean that groups what an SNMP show request uses: an application code, a typed list
 * of OID definitions, the authentication settings and the transaction. The list starts empty and
 * the setter never leaves it null.
 */
package com.obviro.redcell.devicedriver.base.show;

import com.obviro.redcell.devicedriver.base.profile.SnmpOidDef;
import com.obviro.redcell.devicedriver.base.profile.SnmpTransaction;
import com.obviro.redcell.devicedriver.base.sdk.SnmpAuth;
import com.obviro.runtime.AbstractNPBean;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWMutatorException;

public class SnmpShowData extends AbstractNPBean {

	private static final long serialVersionUID = 1L;
	private String appCode;	
	/**
	 * The element class is passed to the vector so it is bound to SnmpOidDef entries.
	 */
	private OWBaseVector<SnmpOidDef> attributes = new OWBaseVector(SnmpOidDef.class);
	private SnmpAuth auth;
	private SnmpTransaction transaction;
	
	public String getAppCode() {
		return appCode;
	}
	
	public void setAppCode(String appCode) {
		this.appCode = appCode;
	}
	
	public OWBaseVector<SnmpOidDef> getAttributes() {
		return attributes;
	}
	
	/**
	 * Index-based access goes straight to the vector; range handling is whatever OWBaseVector
	 * does.
	 */
	public SnmpOidDef getAttributes(int index) {
		return attributes.elementAt(index);
	}
	
	public void setAttributes(OWBaseVector<SnmpOidDef> attributes) {
		this.attributes = attributes;
		// Passing null puts back a new empty vector, so getAttributes does not return null after
		// this setter.
		if (this.attributes == null)
			this.attributes = new OWBaseVector<SnmpOidDef>(SnmpOidDef.class);
	}
	
	public void setAttributes(int index, SnmpOidDef value) throws OWMutatorException {
		this.attributes.setElementAt(value, index);
	}

	public SnmpAuth getAuth() {
		return auth;
	}

	public void setAuth(SnmpAuth auth) {
		this.auth = auth;
	}

	public SnmpTransaction getTransaction() {
		return transaction;
	}

	public void setTransaction(SnmpTransaction transaction) {
		this.transaction = transaction;
	}

	
}
