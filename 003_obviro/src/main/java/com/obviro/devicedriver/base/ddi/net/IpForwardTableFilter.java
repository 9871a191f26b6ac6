package com.obviro.devicedriver.base.ddi.net;

import com.obviro.ddi.net.app.data.RouteProtocol;
import com.obviro.ddi.net.app.data.RouteType;
import com.obviro.devicedriver.base.mibs.ipforward.IpForwardTable;
import com.obviro.devicedriver.base.snmpapi.TableEntryFilter;

import java.util.Set;

/**
 * This class filters the IP-FORWARD-MIB IpForward table by allowing only those instances that have
 * only certain field values specifying their route type and protocol type.
 */

class IpForwardTableFilter implements TableEntryFilter<IpForwardTable> {
	private Set<RouteType> routeTypes = null;
	private Set<RouteProtocol> protocolTypes = null;

	/**
	 * Creates a route type and protocol specific filter in which only <code>routeTypes</code> or <code>protocolTypes</code> values are allowed.
	 * @param routeTypes The set of route types to be accepted by this filter.
	 * @param protocolTypes The set of routing protocols to be accepted by this filter.
	 */
	public IpForwardTableFilter(Set<RouteType> routeTypes, Set<RouteProtocol> protocolTypes) {
		this.routeTypes = routeTypes;
		this.protocolTypes = protocolTypes;
	}

	@Override
	public boolean accept(IpForwardTable entry) {
		try {
			// An entry is kept only when both route type and protocol are accepted. A null set
			// skips its check and valueOf call, and an empty set rejects all. An undefined code is
			// rejected only when its set is non-null.
			if (routeTypes != null && !routeTypes.contains(RouteType.valueOf(entry.getType()))) return false;
			if (protocolTypes != null && !protocolTypes.contains(RouteProtocol.valueOf(entry.getProto()))) return false;
			return true;
		}
		catch (IllegalArgumentException e1) {
			// undefined value
			return false;
		}
	}

}
