package com.obviro.devicedriver.base.ddi.net;

import com.obviro.ddi.net.app.data.RouteProtocol;
import com.obviro.ddi.net.app.data.RouteType;
import com.obviro.devicedriver.base.mibs.ipforward.IpCidrRouteTable;
import com.obviro.devicedriver.base.snmpapi.TableEntryFilter;

import java.util.Set;

/**
 * This class filters the IP-FORWARD-MIB IpCidrRoute table entries accepted based on desired values for the instance's fields
 * specifying both their route type and protocol type.
 */

class IpCidrRouteFilter implements TableEntryFilter<IpCidrRouteTable> {
	private Set<RouteType> routeTypes = null;
	private Set<RouteProtocol> protocolTypes = null;

	/**
	 * Creates a route type and protocol specific filter; a null set accepts any value of that kind.
	 * @param routeTypes The set of route types to be accepted by this filter, or null for all.
	 * @param protocolTypes The set of routing protocols to be accepted by this filter, or null for all.
	 */
	public IpCidrRouteFilter(Set<RouteType> routeTypes, Set<RouteProtocol> protocolTypes) {
		this.routeTypes = routeTypes;
		this.protocolTypes = protocolTypes;
	}

	@Override
	public boolean accept(IpCidrRouteTable entry) {
		try {
			// Both checks must pass. A null set skips its check and its valueOf call, while an
			// empty set rejects every entry. An undefined code is rejected only when its set is
			// non-null.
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
