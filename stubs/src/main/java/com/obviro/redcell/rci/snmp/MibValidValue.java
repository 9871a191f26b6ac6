/* Stand-in for the host's MibValidValue: a named value of an enumerated MIB node; plain fields. */
package com.obviro.redcell.rci.snmp;

import com.obviro.runtime.OWNPBean;

public class MibValidValue extends OWNPBean {
	private String name;
	private long value;

	public String getName() { return name; }
	public void setName(String pValue) { name = pValue; }
	public long getValue() { return value; }
	public void setValue(long pValue) { value = pValue; }
}
