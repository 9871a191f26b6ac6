/* Stand-in for the host's ILldpService: a device's LLDP settings, ports and neighbours. */
package com.obviro.ddi.net.app;

import com.obviro.ddi.common.IDeviceInterface;
import com.obviro.ddi.net.app.data.LldpInfo;
import com.obviro.ddi.net.app.data.LldpNeighborEntry;
import com.obviro.ddi.net.app.data.LldpPortConfigEntry;
import com.obviro.ddi.net.app.data.LldpPortEntry;
import java.util.List;

public interface ILldpService extends IDeviceInterface {

	LldpInfo getLldpInfo();

	List<LldpPortConfigEntry> getLldpLocalPortConfig(boolean onlyEnabled);

	List<LldpPortEntry> getLldpLocalPorts();

	List<LldpNeighborEntry> getLldpNeighbors();
}
