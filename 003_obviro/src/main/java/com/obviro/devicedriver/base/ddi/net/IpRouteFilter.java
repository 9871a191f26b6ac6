package com.obviro.devicedriver.base.ddi.net;

import com.obviro.ddi.net.app.data.RouteProtocol;
import com.obviro.ddi.net.app.data.RouteType;
import com.obviro.devicedriver.base.mibs.rfc1213.IpRouteTable;
import com.obviro.devicedriver.base.snmpapi.TableEntryFilter;

import java.util.Set;

/**
 * Accepts ipRouteTable rows. A null set means that column is not filtered. An empty set rejects
 * every row, since contains is always false.
 */
class IpRouteFilter implements TableEntryFilter<IpRouteTable> {

	private Set<RouteType> routeTypes = null;
	private Set<RouteProtocol> protocolTypes = null;
	
	public IpRouteFilter(Set<RouteType> routeTypes, Set<RouteProtocol> protocolTypes) {
		this.routeTypes = routeTypes;
		this.protocolTypes = protocolTypes;
	}
	
	@Override
	public boolean accept(IpRouteTable entry) {
		// Type or protocol codes that valueOf rejects with IllegalArgumentException drop the row
		// instead of failing the whole table walk.
		try {
			// if the route type is invalid then discard this route
			if (entry.getType() == 2) {
				return false;
			}
			
			// if we have route type filter
			if (routeTypes != null) {
				if (!routeTypes.contains(RouteType.valueOf(entry.getType()))) {
					return false;
				}
			}
			
			// if we have protocol filter
			if (protocolTypes != null) {
				if (!protocolTypes.contains(RouteProtocol.valueOf(entry.getProto()))) {
					return false;
				}
			}
			
			// accept if made it here
			return true;
		} catch(IllegalArgumentException e) {
			return false;
		}
	}

}
