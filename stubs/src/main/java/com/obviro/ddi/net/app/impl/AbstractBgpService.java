/* Stand-in for the host's AbstractBgpService: base of a driver's BGP service. */
package com.obviro.ddi.net.app.impl;

import com.obviro.ddi.common.AbstractDeviceInterface;
import com.obviro.ddi.net.app.data.BgpInfo;
import com.obviro.ddi.net.app.data.BgpPeerEntry;
import com.obviro.ddi.net.app.data.BgpPeerState;
import java.util.List;
import java.util.Set;

public abstract class AbstractBgpService extends AbstractDeviceInterface {

	public abstract BgpInfo getBgpInfo();

	public abstract List<BgpPeerEntry> getBgpPeers(Set<BgpPeerState> stateFilter);
}
