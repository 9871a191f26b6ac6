/* Stand-in for the host's IOWBean: a persistent bean, known by its handle (OID). */
package com.obviro.runtime;

import com.obviro.common.utility.OWOID;

public interface IOWBean extends IOWBaseBean {
	OWOID getHandle();

	boolean isNewInstance();
}
