/*
 * JUnit tests of discovery's unique-id check, the two resync classes and the About box. stored()
 * collects one property from every stored object of a class whose EntityName is the device oid, in
 * store order. Tests compare those lists exactly, and each test adds its own device to the shared
 * Force10Devices rule.
 */
package com.obviro.devicedriver.force10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import RedCell.Config.Card;
import RedCell.Config.Port;

import com.obviro.core.bom.OWBOMOptimisticClient;
import com.obviro.redcell.ddi.discovery.DetectUniqueIdEvent;
import com.obviro.redcell.inventory.base.InvDataMgr;
import com.obviro.redcell.rci.inventory.equipment.IComponent56;
import com.obviro.runtime.IOWBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;

import stubs.HostExample;

/** 009 discovery set-up + unique id, the resyncs Force10Resync (profile service) and Force10SSeriesResync, the About box. */
public class Force10DiscoveryResyncJobTest {
	@ClassRule
	public static Force10Devices devices = new Force10Devices();

	static List<String> stored(Class<?> pClass, String pOid) throws Exception {
		return stored(pClass, pOid, "Name");
	}

	static List<String> stored(Class<?> pClass, String pOid, String pProperty) throws Exception {
		List<String> names = new ArrayList<String>();
		for (IOWBean b : OWBOMOptimisticClient.getStoredObjects()) {
			// Objects of other devices are skipped by comparing EntityName with the oid.
			if (pClass.isInstance(b) && pOid.equals(b.readProperty("EntityName"))) names.add((String) b.readProperty(pProperty));
		}
		return names;
	}

	@Test
	public void discoveryFindsTheServiceTagAndWhetherAnotherDellDeviceHasIt() throws Exception {
		// The discovery result is an array; its first element carries the DetectUniqueIdEvent.
		DetectUniqueIdEvent event = (DetectUniqueIdEvent) HostExample.discover(Force10Devices.S5000, devices.snmpPort, 0, 0)[0].getOutParams();
		assertEquals("F10SVC1", event.getUniqueId());
		assertTrue(event.getIsUnique());
		String oid = devices.device(Force10Devices.S5000, "9.10(0.1)");
		IComponent56 known = (IComponent56) InvDataMgr.find(oid);
		// A device stored with the same tag and vendor makes the next discovery find the id taken.
		known.storeProperty("ServiceTagNumber", "F10SVC1");
		known.storeProperty("RTMVendor", "Dell");
		new InvDataMgr().saveInvObject(known);
		assertFalse(((DetectUniqueIdEvent) HostExample.discover(Force10Devices.S5000, devices.snmpPort, 0, 0)[0].getOutParams()).getIsUnique());
	}

	@Test
	public void resyncStoresPortsContainersPowerAndTheFabricSwitchOfAnS5000() throws Exception {
		String oid = devices.device(Force10Devices.S5000, "9.10(0.1)");
		// Both lists below are compared in order, so the store order of ports matters.
		assertTrue(HostExample.resync(oid).getSuccess());
		assertEquals(List.of("Te 0/1", "Fo 0/48"), stored(Port.class, oid));
		assertEquals(List.of("00:01:E8:00:01:01", "00:01:E8:00:01:02"), stored(Port.class, oid, "UniqueAddress")); // ifPhysAddress
		assertTrue(stored(Card.class, oid).containsAll(List.of("Slot 0", "VLANS", "Port Channels", "Loopbacks")));
		IComponent56 device = (IComponent56) InvDataMgr.find(oid);
		assertEquals("F10SVC1", device.readProperty("ServiceTagNumber"));
		assertEquals("ConvergedEthernetSwitch", device.readProperty("CommonType"));
		assertEquals("10:00:aa:bb:cc:dd:ee:ff", device.readProperty("FORCE10.S5000.FabricSwitchWWN"));
	}

	@Test
	public void sSeriesResyncMakesAPortOfEachSystemPortRowWithItsSpeed() throws Exception {
		String oid = devices.device(Force10Devices.S4810, "9.10(0.1)");
		HostExample.resync(oid, "com.obviro.devicedriver.force10.resync.Force10SSeriesResync");
		assertEquals(List.of("Te 0/1", "Fo 0/48"), stored(Port.class, oid));
		// For example, 10000 Mbit/s × 1000000 gives 10000000000 bit/s.
		assertEquals(List.of("10000000000", "40000000000"), stored(Port.class, oid, "Speed")); // ifHighSpeed Mbit/s in bit/s
		// The description comes from the device's own reply, which names the S5000 model though
		// the device was added with the S4810 constant.
		assertEquals("Dell Networking OS, S5000, Version 9.10(0.1)", ((IComponent56) InvDataMgr.find(oid)).readProperty("DeviceDescription"));
	}

	/** The driver's CompProps names the About box rule; the box lists the models its profile registered. */
	@Test
	public void compPropsAboutBox() throws Exception {
		assertTrue(HostExample.aboutBox("FORCE10", "com.obviro.FORCE10CompProps").contains("Dell Networking S5000"));
	}
}
