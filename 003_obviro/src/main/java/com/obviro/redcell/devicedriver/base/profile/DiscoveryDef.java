/*
 * Holds the discovery settings for a device: a vector of CLI attribute maps, a vector of SNMP
 * attribute maps and one IfTableResynOptions object. Both vectors start empty, and their
 * whole-vector setters turn null into a new empty vector, so their getters never return null.
 * Indexed get and set pass straight to the vector's elementAt and setElementAt.
 */
package com.obviro.redcell.devicedriver.base.profile;

import com.obviro.runtime.AbstractNPBean;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWMutatorException;

public class DiscoveryDef extends AbstractNPBean {
	private static final long serialVersionUID = 1L;
	private OWBaseVector<CliAttributeMap> cliAttributes = new OWBaseVector<CliAttributeMap>(CliAttributeMap.class);
	/**
	 * Unlike the vectors, this field starts as null and its setter stores null unchanged, so
	 * callers must check it before use.
	 */
	private IfTableResynOptions ifTableOptions;
	private OWBaseVector<SnmpAttributeMap> snmpAttributes = new OWBaseVector<SnmpAttributeMap>(SnmpAttributeMap.class);

	public OWBaseVector<CliAttributeMap> getCliAttributes() {
		return cliAttributes;
	}

	public CliAttributeMap getCliAttributes(int index) {
		return cliAttributes.elementAt(index);
	}

	/**
	 * The given vector is stored by reference; only null is replaced with a fresh empty vector.
	 */
	public void setCliAttributes(OWBaseVector<CliAttributeMap> cliAttributes) {
		this.cliAttributes = cliAttributes;
		if (this.cliAttributes == null)
			this.cliAttributes = new OWBaseVector<CliAttributeMap>(CliAttributeMap.class);
	}

	/**
	 * Replaces the element in place; any OWMutatorException from the vector reaches the caller.
	 */
	public void setCliAttributes(int index, CliAttributeMap value) throws OWMutatorException {
		cliAttributes.setElementAt(value, index);
	}

	public IfTableResynOptions getIfTableOptions() {
		return ifTableOptions;
	}

	public void setIfTableOptions(IfTableResynOptions ifTableOptions) {
		this.ifTableOptions = ifTableOptions;
	}

	public OWBaseVector<SnmpAttributeMap> getSnmpAttributes() {
		return snmpAttributes;
	}

	public SnmpAttributeMap getSnmpAttributes(int index) {
		return snmpAttributes.elementAt(index);
	}

	public void setSnmpAttributes(OWBaseVector<SnmpAttributeMap> snmpAttributes) {
		this.snmpAttributes = snmpAttributes;
		if (this.snmpAttributes == null)
			this.snmpAttributes = new OWBaseVector<SnmpAttributeMap>(SnmpAttributeMap.class);
	}

	public void setSnmpAttributes(int index, SnmpAttributeMap value) throws OWMutatorException {
		snmpAttributes.setElementAt(value, index);
	}
}
