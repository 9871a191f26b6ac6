/* Stand-in for the host's IBandwidthProcessor: processes a changed bandwidth (entity OID, value). */
package com.obviro.redcell.bandwidth.interfaces;

import com.obviro.common.collections.Tuples;

public interface IBandwidthProcessor {
	void process(Tuples.T2<String, Integer> pChange);
}
