/* Stand-in for the host's IOWBaseBean: a bean whose attributes are read and stored by name. */
package com.obviro.runtime;

public interface IOWBaseBean extends java.io.Serializable {
	Object readProperty(String pName);

	void storeProperty(String pName, Object pValue) throws OWMutatorException;

	OWBaseBeanInfo getBaseBeanInfo();
}
