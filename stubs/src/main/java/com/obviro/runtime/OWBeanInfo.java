/* Stand-in for the host's OWBeanInfo: base of the bean infos of persistent beans. */
package com.obviro.runtime;

public class OWBeanInfo extends OWBaseBeanInfo {
	protected int keyType;
}
