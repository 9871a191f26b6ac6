/* Stand-in for the host's MibSizeConstraint: the size range of a MIB node's values; plain fields. */
package com.obviro.redcell.rci.snmp;

import com.obviro.runtime.OWNPBean;

public class MibSizeConstraint extends OWNPBean {
	private long min = -1;
	private long max = -1;

	public long getMin() { return min; }
	public void setMin(long pValue) { min = pValue; }
	public long getMax() { return max; }
	public void setMax(long pValue) { max = pValue; }
}
