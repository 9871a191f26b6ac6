/*
 * Checks that the resync rule chosen by the device's capabilities writes the inventory into the
 * BOM. The default and ENTITY paths store two slot cards, interfaces and the serial number; the
 * IFTABLE path stores interfaces but no cards; the BRIDGE path stores one port per base port. The
 * helpers scan every stored object and filter by class, and by the device OID as entity name or
 * top-level key. Post-processing restores a deleted IP lookup, and a device lacking SNMP
 * credentials is refused before anything is stored.
 */
package com.obviro.devicedriver.base.rules.resync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import RedCell.Config.Card;
import RedCell.Config.EquipmentManager;
import RedCell.Config.Interface;
import RedCell.Config.NetworkResourceIPLookup;
import RedCell.Config.Port;

import com.obviro.core.bom.OWBOMOptimisticClient;
import com.obviro.devicedriver.base.TestDevices;
import com.obviro.redcell.ddi.service.DDServiceMethodParams;
import com.obviro.runtime.IOWBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;

import stubs.HostExample;

/** The resync rule the profile picks for the device's capabilities fills the inventory in the BOM. */
public class ResyncJobTest {
	@ClassRule
	public static TestDevices devices = new TestDevices();

	/** The names of the stored beans of the class that belong to the device (its key, the OID, is their entity name). */
	private static List<String> stored(Class<?> pClass, String pDevice) {
		List<String> names = new ArrayList<String>();
		for (IOWBean b : OWBOMOptimisticClient.getStoredObjects()) {
			// Names are collected in store order, which the list equality checks below depend on.
			if (pClass.isInstance(b) && pDevice.equals(b.readProperty("EntityName"))) names.add((String) b.readProperty("Name"));
		}
		return names;
	}

	@Test
	public void defaultAndEntityMibResyncsStoreTheModulesAndUpdateTheDevice() throws Exception {
		// Both capability sets must give the same cards, interface and serial number.
		for (String caps : new String[] { null, "ENTITY" }) {
			String oid = devices.device(caps);
			assertTrue(HostExample.resync(oid).getSuccess());
			assertEquals(List.of("Slot 1", "Slot 2"), stored(Card.class, oid));
			assertTrue(stored(Interface.class, oid).contains("vlan1"));
			// The EquipmentManager is found by the device's name, which name reads from the bean
			// whose handle OID is the device's.
			assertEquals("TS100-0001", HostExample.find(EquipmentManager.class, "Name", name(oid)).readProperty("SerialNumber"));
		}
	}

	private static String name(String pOid) throws Exception {
		for (IOWBean b : OWBOMOptimisticClient.getStoredObjects()) {
			if (b.getHandle().getOID().equals(pOid)) return (String) b.readProperty("Name");
		}
		// Reached when no stored bean has that OID.
		return null;
	}

	@Test
	public void ifTableAndBridgeMibResyncs() throws Exception {
		String oid = devices.device("IFTABLE");
		assertTrue(HostExample.resync(oid).getSuccess());
		List<String> interfaces = stored(Interface.class, oid);
		assertTrue(interfaces.contains("port1") && interfaces.size() > 1);
		// The IFTABLE path stores no cards.
		assertTrue(stored(Card.class, oid).isEmpty());
		oid = devices.device("BRIDGE");
		assertTrue(HostExample.resync(oid).getSuccess());
		List<String> ports = stored(Port.class, oid);
		assertEquals(2, ports.size()); // dot1dBasePort 1 and 2
		// Ports are stored in base port order, so the first is port1.
		assertEquals("port1", ports.get(0));
	}

	private static IOWBean ipLookup(String pDevice, String pName) {
		for (IOWBean b : OWBOMOptimisticClient.getStoredObjects()) {
			if (b instanceof NetworkResourceIPLookup && pDevice.equals(b.readProperty("TopLevelNRKey")) && pName.equals(b.readProperty("Name"))) return b;
		}
		return null;
	}

	/** The resync post-processing puts back a lost IP lookup of the device (its interface vlan1's); without a device OID it
	 * does nothing. */
	@Test
	public void postProcessingRestoresTheIpLookups() throws Exception {
		String oid = devices.device("IFTABLE");
		assertTrue(HostExample.resync(oid).getSuccess());
		IOWBean lookup = ipLookup(oid, "vlan1");
		new OWBOMOptimisticClient().deleteObject(lookup);
		// An empty device OID makes post-processing do nothing, so the lookup stays deleted.
		HostExample.resyncPostProcess("");
		assertNull(ipLookup(oid, "vlan1"));
		HostExample.resyncPostProcess(oid);
		// The deleted bean still holds its properties, so its address can be compared with the
		// restored one.
		assertEquals(lookup.readProperty("IPAddress"), ipLookup(oid, "vlan1").readProperty("IPAddress"));
	}

	@Test
	public void deviceWithoutSnmpCredentialsIsRefused() throws Exception {
		String oid = HostExample.addDevice(HostExample.OWNER, "no-snmp", TestDevices.TS100, null, 0, devices.cliPort, 0);
		DDServiceMethodParams p = HostExample.resync(oid);
		assertFalse(p.getSuccess());
		// The stack trace shows the failure comes from the authentication check.
		assertTrue(p.getExceptionStackTrace().contains("verifyAuthentications"));
		// The check fails before any card is stored.
		assertTrue(stored(Card.class, oid).isEmpty());
	}
}
