/* Stand-in for the host's IBridgeService: a device's bridge, forwarding table, spanning tree and VLANs. */
package com.obviro.ddi.net.app;

import com.obviro.ddi.common.IDeviceInterface;
import com.obviro.ddi.net.app.data.BridgeForwardingEntry;
import com.obviro.ddi.net.app.data.BridgeInfo;
import com.obviro.ddi.net.app.data.StpEntry;
import com.obviro.ddi.net.app.data.StpPortEntry;
import com.obviro.ddi.net.app.data.VlanEntry;
import com.obviro.ddi.net.app.data.VlanInfo;
import com.obviro.ddi.net.app.data.VlanPortEntry;
import java.util.List;

public interface IBridgeService extends IDeviceInterface {

	BridgeInfo getBridgeInfo();

	List<BridgeForwardingEntry> getForwardingTable();

	List<StpEntry> getStpEntries();

	List<StpPortEntry> getStpPorts();

	VlanInfo getVlanInfo();

	List<VlanPortEntry> getVlanPorts();

	List<VlanEntry> getVlans();
}
