/* Stand-in for the host's OWRange: the allowed range of a numeric attribute. */
package com.obviro.runtime;

import java.math.BigDecimal;

public class OWRange implements java.io.Serializable {
	private final BigDecimal lower;
	private final BigDecimal upper;

	public OWRange(BigDecimal pLower, BigDecimal pUpper) {
		lower = pLower;
		upper = pUpper;
	}

	public BigDecimal getLower() { return lower; }
	public BigDecimal getUpper() { return upper; }
}
