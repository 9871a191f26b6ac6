/* Stand-in for the host's IIpService: a device's IP addresses, ARP entries and routes. */
package com.obviro.ddi.net.app;

import com.obviro.ddi.common.IDeviceInterface;
import com.obviro.ddi.net.app.data.IPv6AddrEntry;
import com.obviro.ddi.net.app.data.IpAddrEntry;
import com.obviro.ddi.net.app.data.IpNetToMediaEntry;
import com.obviro.ddi.net.app.data.IpRouteEntry;
import com.obviro.ddi.net.app.data.RouteProtocol;
import com.obviro.ddi.net.app.data.RouteType;
import java.util.List;
import java.util.Set;

public interface IIpService extends IDeviceInterface {

	List<IpAddrEntry> getIpAddresses();

	List<IPv6AddrEntry> getIPv6Addresses();

	List<IpNetToMediaEntry> getIpNetToMediaEntries();

	List<IpRouteEntry> getIpRoutes(Set<RouteType> routeTypes, Set<RouteProtocol> protocolTypes);
}
