/*
 * Exercises the driver's link discovery against the shared test devices. HostExample.links first
 * asks for the device's supported link types, then collects peer data for the requested types. A
 * collection for an unknown equipment key fails and logs under its job id. After a bridge resync
 * has stored the ports, the device locator maps type-prefixed ids to port OIDs. The class rule
 * supplies a device OID per capability set, with null meaning the default device.
 */
package com.obviro.devicedriver.base.rules.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import RedCell.RCJobUtil;

import com.obviro.core.bom.OWBOMOptimisticClient;
import com.obviro.devicedriver.base.TestDevices;
import com.obviro.redcell.ddi.common.DDIResponse;
import com.obviro.redcell.ddi.discovery.link.CollectLinkDataEvent;
import com.obviro.redcell.ddi.discovery.link.DDLinkFactoryParams;
import com.obviro.redcell.ddi.discovery.link.GetSupportedLinkTypesEvent;
import com.obviro.redcell.ddi.discovery.link.LinkDataDeviceLocatorEvent;
import com.obviro.redcell.ddi.discovery.link.LinkDataSet;
import com.obviro.redcell.inventory.base.InvDataMgr;
import com.obviro.redcell.inventory.equipment.EquipmentMgr;
import com.obviro.runtime.OWSet;

import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;

import stubs.HostExample;

/** Link discovery set-up, link types, SNMP link data and device location. */
public class LinkJobTest {
	@ClassRule
	public static TestDevices devices = new TestDevices();

	@Test
	public void linkTypesAndLinkDataOfTheDevice() throws Exception {
		DDIResponse[] r = HostExample.links(devices.device(null), "IPROUTE", "BGP", "SONET");
		// The order of the list matters, and SONET is absent from it.
		assertEquals(List.of("BGP", "OSPF", "ATM", "IPROUTE", "RIP2", "ETH"), ((GetSupportedLinkTypesEvent) r[0].getOutParams()).getLinkTypes());
		assertTrue(r[1].getSuccess());
		CollectLinkDataEvent data = (CollectLinkDataEvent) r[1].getOutParams();
		// SONET is not supported, so it is reported as failed while the collection as a whole
		// still succeeds.
		assertEquals(List.of("SONET"), data.getFailedLinkTypes());
		// Data sets are keyed by link type plus PeerData, one per collected type.
		List<LinkDataSet> routes = data.getDataSets().get("IPROUTEPeerData").getDataSet();
		assertFalse(routes.isEmpty());
		// The device is reached on the loopback address, so the first route's local address is
		// 127.0.0.1.
		assertEquals("127.0.0.1", routes.get(0).getEntries().get("LocalAddress"));
		assertTrue(data.getDataSets().containsKey("BGPPeerData"));
	}

	@Test
	public void collectionForAnUnknownDeviceFails() throws Exception {
		CollectLinkDataEvent event = new CollectLinkDataEvent();
		event.setEquipmentKey("no-such-device");
		// The collection job id names the job log the failure is written to, which is read back
		// below.
		event.setCollectionJobID("links-unknown");
		event.setTypes(new OWSet<String>(String.class, List.of("IPROUTE")));
		DDIResponse r = HostExample.method(DefaultSNMPLinkDataCollection.class.getName(), new DDLinkFactoryParams(), event);
		assertFalse(r.getSuccess());
		// The log holds exactly one entry, the discovery error for the unknown device.
		assertEquals(List.of("RC_LINK_DISCOVERY-2 (level 4)"), RCJobUtil.getJobLog("links-unknown"));
	}

	/** After a bridge resync a port is found by its ifName over SNMP, and by its unique address as a MAC or a network
	 * address in the inventory; ids of other types or unknown names stay unset. */
	@Test
	public void locatorFindsThePortsByIfNameAndAddress() throws Exception {
		String oid = devices.device("BRIDGE");
		// The resync stores the bridge ports, which the locator needs in order to find them.
		assertTrue(HostExample.resync(oid).getSuccess());
		String port2 = new EquipmentMgr().findEquipmentOid(new OWBOMOptimisticClient(), oid, 2);
		String address = (String) InvDataMgr.find(port2).readProperty("UniqueAddress");
		// Each id is a type and a value joined by a colon; results come back in the order the ids
		// were given.
		LinkDataDeviceLocatorEvent event = HostExample.locate(oid, "5:port1", "5:no-such-if", "9:other", "3:" + address, "4:" + address);
		assertTrue(event.getLocatorIds().get(0).getDeviceOid() != null);
		// An unknown ifName, and below an id of type 9, leave the device OID null instead of
		// failing the lookup.
		assertNull(event.getLocatorIds().get(1).getDeviceOid());
		assertNull(event.getLocatorIds().get(2).getDeviceOid());
		// Both ids carrying the port's unique address, under types 3 and 4, resolve to port 2.
		assertEquals(port2, event.getLocatorIds().get(3).getDeviceOid());
		assertEquals(port2, event.getLocatorIds().get(4).getDeviceOid());
	}
}
