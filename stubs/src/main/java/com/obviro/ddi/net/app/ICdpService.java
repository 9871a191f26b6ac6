/* Stand-in for the host's ICdpService: a device's CDP settings, ports and neighbours. */
package com.obviro.ddi.net.app;

import com.obviro.ddi.common.IDeviceInterface;
import com.obviro.ddi.net.app.data.CdpInfo;
import com.obviro.ddi.net.app.data.CdpNeighborEntry;
import com.obviro.ddi.net.app.data.CdpPortEntry;
import java.util.List;

public interface ICdpService extends IDeviceInterface {

	CdpInfo getCdpInfo();

	List<CdpPortEntry> getCdpPorts(boolean onlyEnabled);

	List<CdpNeighborEntry> getCdpNeighbors();
}
