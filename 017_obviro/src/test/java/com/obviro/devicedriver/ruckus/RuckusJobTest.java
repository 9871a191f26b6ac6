/*
 * Runs the access point driver's jobs through HostExample against three SNMP agents: one for a
 * controller, one for a standalone access point, and one that answers neither MIB. Setup starts
 * the agents once on free ports. Each test adds its own devices through device(), which numbers
 * their names from a shared counter. The tests cover discovery, resync of a controller and its
 * access points, repair of a lost association, deletion, KPIs and the About box. Access points
 * persist in inventory between tests and are found by serial number, so a test may meet APs that
 * an earlier test created or moved.
 */
package com.obviro.devicedriver.ruckus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import RedCell.Config.ClassIdentifier;
import RedCell.Config.EquipmentManager;

import com.obviro.core.bom.OWBOMOptimisticClient;
import com.obviro.redcell.ddi.common.DDIResponse;
import com.obviro.redcell.ddi.discovery.DetectUniqueIdEvent;
import com.obviro.redcell.ddi.discovery.OverrideClassIdEvent;
import com.obviro.redcell.ddi.service.kpi.KPICollectedData;
import com.obviro.redcell.ddi.service.kpi.KPIDataType;
import com.obviro.redcell.interfaces.assoc.SAssociation;
import com.obviro.redcell.interfaces.assoc.dto.SAssociationDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import stubs.HostExample;
import stubs.devices.SnmpAgent;

/** 017 Ruckus jobs through the host example against a ZoneDirector and an access point stand-in (stubs/devices/ruckus*). */
public class RuckusJobTest {
	/**
	 * Base sysObjectID. device() appends a model suffix such as .ZD or .AP310, while discovery
	 * uses it bare.
	 */
	private static final String ZD = ".1.3.6.1.4.1.25053.3.1.5.15";
	/**
	 * Serial of an AP that the controller agent lists. APs are stored with their MAC address as
	 * SerialNumber.
	 */
	private static final String MAC1 = "00:24:82:3f:10:01";
	/**
	 * Serial that no agent lists. An AP renamed to it counts as gone from the controller.
	 */
	private static final String STALE = "00:24:82:3f:10:99";
	/**
	 * Agents and their ports are indexed alike: 0 controller, 1 access point, 2 neither. The same
	 * index picks the expected model in discovery().
	 */
	private static SnmpAgent[] agents = new SnmpAgent[3];
	private static int[] ports = new int[3];
	/**
	 * Pre-incremented in device(), so names run ruckus-1, ruckus-2 and so on, unique across tests.
	 * A test that finds "ruckus-" + devices relies on its own device() call being the last one
	 * made.
	 */
	private static int devices;

	@BeforeClass
	public static void start() throws Exception {
		String[] confs = { "ruckus", "ruckus-ap", "base" };
		for (int i = 0; i < 3; i++) {
			agents[i] = new SnmpAgent("stubs/devices/" + confs[i] + ".snmpd.conf", 0);
			ports[i] = agents[i].getPort();
		}
	}

	@AfterClass
	public static void stop() {
		for (SnmpAgent a : agents) a.close();
	}

	/** A ZoneDirector (agent 0) or a standalone AP (agent 1) by its model suffix. */
	private static String device(String pSuffix, int pAgent) throws Exception {
		// The CLI and HTTP ports are passed as 0, so these devices are added with SNMP only.
		return HostExample.addDevice("RUCKUS", "ruckus-" + ++devices, ZD + pSuffix, null, ports[pAgent], 0, 0);
	}

	private static EquipmentManager ap(String pMac) throws Exception {
		// Returns null when no equipment has that serial, which the assertNull checks rely on.
		return (EquipmentManager) HostExample.find(EquipmentManager.class, "SerialNumber", pMac);
	}

	/** The class id by the MIB the device answers: controller, access point, or neither; every serial counts as unique. */
	@Test
	public void discovery() throws Exception {
		String[] models = { "ZoneDirector ZD1200", "ZoneFlex access point", "Ruckus device" };
		for (int i = 0; i < 3; i++) {
			// Every agent gets the same bare sysObjectID, so the class id comes from which MIB
			// answers. r[0] carries the unique-id event and r[1] the class id override.
			DDIResponse[] r = HostExample.discover(ZD, ports[i], 0, 0);
			DetectUniqueIdEvent unique = (DetectUniqueIdEvent) r[0].getOutParams();
			assertTrue(unique.getIsUnique());
			assertEquals("", unique.getUniqueId());
			String classId = ((OverrideClassIdEvent) r[1].getOutParams()).getUpdatedClassId();
			// Worked case: agent 1 answers the AP MIB, so its class id resolves to the
			// ClassIdentifier whose model is the second entry of models.
			assertEquals(models[i], ((ClassIdentifier) HostExample.find(ClassIdentifier.class, "ClassIdentifier", classId)).getModel());
		}
	}

	/** The controller's own data and its APs: new ones created and associated, known ones moved to it, stale ones deleted. */
	@Test
	public void controllerResync() throws Exception {
		String zdA = device(".ZD", 0);
		assertTrue(HostExample.resync(zdA).getSuccess());
		EquipmentManager controller = (EquipmentManager) HostExample.find(EquipmentManager.class, "Name", "ruckus-" + devices);
		assertEquals("ZD0001", controller.getSerialNumber());
		assertEquals("9.12.0.0 build 142", controller.getFirmwareVersion());
		EquipmentManager ap = ap(MAC1);
		assertEquals("zf7363_127.0.0.21", ap.getName());
		assertEquals("RUCKUS.Access_Point", ap.getReferenceEntityType());
		SAssociation assoc = new SAssociation();
		// In an association the controller is oid1 and the AP is oid2, and get finds it from
		// either end.
		assertEquals(zdA, assoc.get(ap.getHandle().getOID(), "RUCKUS", "RUCKUSAccessPoints").get(0).getOid1());
		ap.setSerialNumber(STALE); // the controller no longer lists this AP
		// The changed serial is committed, so the next resync reads it from inventory.
		new OWBOMOptimisticClient().commitObject(ap);
		HostExample.resync(zdA);
		// Resyncing zdA deletes the AP whose serial the controller no longer lists.
		assertNull(ap(STALE));
		// zdB uses the same agent, so it lists the same two APs.
		String zdB = device(".ZD", 0);
		HostExample.resync(zdB);
		List<String> aps = new ArrayList<String>();
		for (SAssociationDTO a : assoc.get(zdB, "RUCKUS", "RUCKUSAccessPoints")) aps.add(a.getOid2());
		assertEquals(2, aps.size());
		// The MAC1 AP is moved under zdB, not duplicated, and zdA is left with no associations.
		assertTrue(aps.contains(ap(MAC1).getHandle().getOID()));
		assertTrue(assoc.get(zdA, "RUCKUS", "RUCKUSAccessPoints").isEmpty());
	}

	/** A known AP left without an association (its commit failed on an earlier run) is associated on the next resync. */
	@Test
	public void orphanedAccessPoint() throws Exception {
		String zd = device(".ZD", 0);
		HostExample.resync(zd);
		String apOid = ap(MAC1).getHandle().getOID();
		SAssociation assoc = new SAssociation();
		// Only the association is removed. The AP stays in inventory with its serial.
		assoc.deleteAssociation(zd, apOid, "RUCKUS", "RUCKUSAccessPoints");
		assertTrue(HostExample.resync(zd).getSuccess());
		// Resync re-links the known AP instead of creating a second one.
		assertEquals(zd, assoc.get(apOid, "RUCKUS", "RUCKUSAccessPoints").get(0).getOid1());
	}

	/** A standalone AP is resynced from its own MIB (model, serial) and gets no APs. */
	@Test
	public void accessPointResync() throws Exception {
		String oid = device(".AP310", 1);
		HostExample.resync(oid);
		EquipmentManager ap = (EquipmentManager) HostExample.find(EquipmentManager.class, "Name", "ruckus-" + devices);
		assertEquals("R710", ap.getModel());
		assertEquals("AP0001", ap.getSerialNumber());
		// An AP device is never a controller, so no association names it as one.
		assertTrue(new SAssociation().get(oid, "RUCKUS", "RUCKUSAccessPoints").isEmpty());
	}

	@Test
	public void deleteController() throws Exception {
		String oid = device(".ZD", 0);
		HostExample.resync(oid);
		assertNotNull(ap(MAC1));
		// The delete goes through the inventory service's INV_DD_DELETE action, which removes both
		// APs the controller listed.
		assertTrue(HostExample.service(oid, "DDI_RC_INVENTORY_ID", "INV_DD_DELETE", null, "execute").getSuccess());
		assertNull(ap(MAC1));
		assertNull(ap("00:24:82:3f:10:02"));
	}

	/** CPU and memory from the controller MIB, else from the AP MIB; both are defined for the device only. */
	@Test
	public void kpis() throws Exception {
		// The int literals box to Integer, so these collected values must be Integers, not Longs
		// or Doubles. Each device() call here adds a new device.
		assertEquals(17, kpis(device(".ZD", 0)).get("CpuUtilization").get(""));
		Map<String, Map<?, ?>> ap = kpis(device(".AP310", 1));
		assertEquals(5, ap.get("CpuUtilization").get(""));
		assertEquals(61, ap.get("MemoryUtilization").get(""));
		List<String> names = kpiNames(device(".ZD", 0));
		assertTrue(names.contains("UpTime") && names.contains("MemoryUtilization"));
		// Port 1 of a controller must lack the device-level CPU KPI.
		assertFalse(kpiNames(HostExample.port(device(".ZD", 0), 1)).contains("CpuUtilization"));
	}

	@SuppressWarnings("unchecked")
	private static Map<String, Map<?, ?>> kpis(String pOid) throws Exception {
		// Casting through Map<?, ?> is required because Java will not cast Map<String, Object>
		// directly to Map<String, Map<?, ?>>.
		return (Map<String, Map<?, ?>>) (Map<?, ?>) ((KPICollectedData) HostExample.kpi(pOid, "KPI_COLLECT_DATA", null, "CpuUtilization",
				"MemoryUtilization").getCommonData()).getCollectedData();
	}

	/**
	 * Names of the KPI types supported for an OID, in the order returned.
	 */
	private static List<String> kpiNames(String pOid) throws Exception {
		List<String> names = new ArrayList<String>();
		for (KPIDataType t : HostExample.kpiDefinitions(pOid).getSupportedData()) names.add(t.getName());
		return names;
	}

	/** The driver's CompProps names the About box rule; the box lists the models its profile registered. */
	@Test
	public void compPropsAboutBox() throws Exception {
		assertTrue(HostExample.aboutBox("RUCKUS", "com.obviro.RUCKUSCompProps").contains("ZoneDirector ZD1200"));
	}
}
