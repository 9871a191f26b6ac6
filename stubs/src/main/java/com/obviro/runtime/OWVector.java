/* Stand-in for the host's OWVector: a persistent list of beans, with its own handle. */
package com.obviro.runtime;

import com.obviro.common.utility.OWOID;

import java.util.ArrayList;
import java.util.List;

public class OWVector<T extends IOWBaseBean> extends OWBaseVector<T> {
	private OWOID handle;

	public OWVector() {
	}

	public OWVector(Class<T> pType) {
	}

	public OWOID getHandle() { return handle; }
	public void setHandle(OWOID pHandle) { handle = pHandle; }
	public String getOIDString() { return handle == null ? null : handle.getOID(); }

	/** The handles (OIDs) of the beans held. */
	public List<String> getOIDS() {
		List<String> _oids = new ArrayList<String>();
		for (T _e : this) {
			_oids.add(_e instanceof IOWBean ? ((IOWBean) _e).getHandle().getOID() : null);
		}
		return _oids;
	}
}
