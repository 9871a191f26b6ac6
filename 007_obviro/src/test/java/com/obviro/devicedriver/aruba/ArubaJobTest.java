/*
 * Exercises the driver end to end through the host example, with the class rule's servers behind
 * every device. Most tests add a fresh device under a unique name, call a resync, trap, KPI,
 * dialog or file service, and check the result against inventory, stored beans, associations or
 * the commands the CLI device received. stored() and accessPoints() read what the jobs left
 * behind, while kpiNames() and kpis() wrap the KPI calls. Tests that check CLI commands clear
 * devices.cli.received first, because one CLI device serves every test.
 */
package com.obviro.devicedriver.aruba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import RedCell.Config.EquipmentManager;
import RedCell.Config.Interface;
import RedCell.Config.NetworkResourceIPLookup;
import RedCell.RCJobUtil;

import com.obviro.core.bom.OWBOMOptimisticClient;
import com.obviro.ddi.common.FileData;
import com.obviro.ddi.common.FileTransferData;
import com.obviro.ddi.common.IDeviceCredentials;
import com.obviro.ddi.common.InvalidCredentialsException;
import com.obviro.ddi.common.TransferProtocol;
import com.obviro.ddi.configure.IDriverConfigFileService;
import com.obviro.ddi.deploy.IDeviceDeployService;
import com.obviro.redcell.ddi.common.DDIResponse;
import com.obviro.redcell.ddi.service.DDServiceMethodParams;
import com.obviro.redcell.ddi.service.kpi.KPICollectedData;
import com.obviro.redcell.ddi.service.kpi.KPIDataType;
import com.obviro.redcell.devicedriver.aruba.configuration.PortConfigClass;
import com.obviro.redcell.devicedriver.aruba.db.Station;
import com.obviro.redcell.interfaces.assoc.SAssociation;
import com.obviro.redcell.interfaces.assoc.dto.SAssociationDTO;
import com.obviro.redcell.inventory.base.InvDataMgr;
import com.obviro.redcell.inventory.equipment.EquipmentMgr;
import com.obviro.redcell.rci.inventory.equipment.IComponent56;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;
import com.obviro.redcell.rci.auth.EquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.HTTPEquipmentCredentialsNPC;
import com.obviro.runtime.IOWBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.ClassRule;
import org.junit.Test;

import stubs.HostExample;

/** 007 Aruba: the resyncs (controller with its access points and stations, instant AP, AP), controller delete, trap
 * handling, the two KPI collectors, port settings with their form, config restore, deploy and the HTTP credential test,
 * through the host example against the Aruba stand-ins. */
public class ArubaJobTest {
	@ClassRule
	public static ArubaDevices devices = new ArubaDevices();
	/**
	 * Trap OIDs for user up and user down, sent as the value of the snmpTrapOID varbind.
	 */
	private static final String USER_UP = "1.3.6.1.4.1.14823.2.3.1.11.1.2.1014", USER_DOWN = "1.3.6.1.4.1.14823.2.3.1.11.1.2.1015";

	/** The stored beans of the class whose attribute has the value. */
	private static List<IOWBean> stored(Class<?> pClass, String pAttribute, Object pValue) {
		// Scans every stored object. pValue must not be null, since equals is called on it; a bean
		// whose property reads null simply does not match.
		List<IOWBean> found = new ArrayList<IOWBean>();
		for (IOWBean b : OWBOMOptimisticClient.getStoredObjects()) {
			if (pClass.isInstance(b) && pValue.equals(b.readProperty(pAttribute))) found.add(b);
		}
		return found;
	}

	/** The serial numbers of the access points associated with the controller, sorted. */
	private static List<String> accessPoints(String pController) {
		List<String> serials = new ArrayList<String>();
		// The controller holds associations of type ARUBAAccessPoints, and getOid2() is each
		// access point's OID.
		for (SAssociationDTO a : new SAssociation().get(pController, "ARUBA", "ARUBAAccessPoints")) {
			serials.add(((IEquipment56) InvDataMgr.find(a.getOid2())).getSerialNumber());
		}
		// Sorted by natural order, so the comparison does not depend on the order of the
		// associations.
		serials.sort(null);
		return serials;
	}

	/** The controller, its card, ports, processors, storage and VLAN interface, its access points (made once, by serial) and
	 * its stations (keyed by address, updated on the next resync); deleting the controller deletes its access points and
	 * stations. */
	@Test
	public void controllerResyncAndDelete() throws Exception {
		String mc = devices.device("mc-resync", ArubaDevices.CONTROLLER);
		// Resyncs twice on purpose: the counts below show the second resync found the access
		// points by serial instead of making new ones.
		for (int i = 0; i < 2; i++) assertTrue(HostExample.resync(mc).getSuccess());
		EquipmentManager controller = (EquipmentManager) HostExample.find(EquipmentManager.class, "Name", "mc-resync");
		assertEquals("AB0012345", controller.getSerialNumber());
		assertEquals("6.1.3.2", controller.getSoftwareVersion());
		List<String> parts = new ArrayList<String>();
		// Parts are found through EntityName, which holds the controller OID, and are compared by
		// DeviceIdentifier.
		for (IOWBean b : stored(RedCell.Config.Equipment.class, "EntityName", mc)) parts.add((String) b.readProperty("DeviceIdentifier"));
		assertTrue(parts.toString(), parts.containsAll(List.of("CARD_1", "PORT_1_0", "PORT_1_1", "CPU_1", "CPU_2", "DISK_1", "DISK_2", "VLAN_INTF_1")));
		assertEquals(List.of("AP0000011", "AP0000012"), accessPoints(mc));
		// Two access point managers after two resyncs, not four.
		assertEquals(2, stored(EquipmentManager.class, "ReferenceEntityType", "ARUBA.ACCESS_POINT").size());
		assertEquals(2, stored(Station.class, "ControllerOID", mc).size());
		assertEquals("00:1B:63:00:00:21", stored(Station.class, "IPAddress", "10.0.5.21").get(0).readProperty("MacAddress"));
		List<String> aps = new ArrayList<String>();
		// The access point OIDs are collected before the delete so they can be looked up
		// afterwards.
		for (SAssociationDTO a : new SAssociation().get(mc, "ARUBA", "ARUBAAccessPoints")) aps.add(a.getOid2());
		assertTrue(HostExample.remove(mc).getSuccess());
		for (String ap : aps) assertNull(InvDataMgr.find(ap));
		assertTrue(stored(Station.class, "ControllerOID", mc).isEmpty());
	}

	/** An instant AP that is the cluster's master: its name, serial and version from the cluster's AP table and sysDescr, and
	 * the virtual controller's interface; an access point's own resync only reports that it has nothing to do. */
	@Test
	public void instantApAndApResyncs() throws Exception {
		String oid = devices.device("iap-resync", ArubaDevices.IAP);
		assertTrue(HostExample.resync(oid).getSuccess());
		// Found by EntityName, the device OID, because the resync renames the device from
		// iap-resync to the cluster master's name.
		EquipmentManager iap = (EquipmentManager) HostExample.find(EquipmentManager.class, "EntityName", oid);
		assertEquals("iap-master", iap.getName());
		assertEquals("BT0000001", iap.getSerialNumber());
		assertEquals("6.4.2.6-4.1.1.5", iap.getSoftwareVersion());
		// The virtual controller's interface is found by its name and must carry this address.
		assertEquals("127.0.0.2", stored(Interface.class, "Name", "VC Virtual Interface").get(0).readProperty("IPAddress"));
		assertTrue(HostExample.resync(devices.device("ap-resync", ArubaDevices.AP)).getSuccess());
		// The access point's resync succeeds, and the job log names its model type.
		assertTrue(RCJobUtil.getJobLog(HostExample.JOB).toString().contains("ARUBA.DS-505"));
	}

	/** A user-up or user-down trap sets the health of the device at the user's address (the device its IP lookup names;
	 * every stand-in device is at 127.0.0.1); the set-up applies only to those two. */
	@Test
	public void trapsSetTheHealthOfTheDeviceAtTheAddress() throws Exception {
		String mc = devices.device("mc-trap", ArubaDevices.CONTROLLER);
		HostExample.resyncPostProcess(mc);
		// Varbinds are "oid=value" strings: the first names the trap, the second gives the user's
		// address and the third the MAC address.
		DDIResponse r = HostExample.trap(mc, "1.3.6.1.6.3.1.1.4.1.0=" + USER_DOWN, "1.3.6.1.4.1.14823.2.3.1.11.1.1.51.0=127.0.0.1",
				"1.3.6.1.4.1.14823.2.3.1.11.1.1.52.0=00:1b:63:00:00:21");
		assertTrue(r.getSuccess());
		IEquipment56 device = new EquipmentMgr().getTopLevelEquipment(
				((NetworkResourceIPLookup) stored(NetworkResourceIPLookup.class, "IPAddress", "127.0.0.1").get(0)).getNROID());
		assertEquals("OFFLINE", device.readProperty("HealthStatus"));
		HostExample.trap(mc, "1.3.6.1.6.3.1.1.4.1.0=" + USER_UP, "1.3.6.1.4.1.14823.2.3.1.11.1.1.51.0=127.0.0.1",
				"1.3.6.1.4.1.14823.2.3.1.11.1.1.52.0=00:1b:63:00:00:21");
		// A user-up trap for the same address turns the health back to ONLINE.
		assertEquals("ONLINE", device.readProperty("HealthStatus"));
		// Any other trap OID gets a null response, since the set-up applies only to the two user
		// traps.
		assertNull(HostExample.trap(mc, "1.3.6.1.6.3.1.1.4.1.0=1.3.6.1.4.1.14823.2.3.1.11.1.2.1132"));
	}

	private static List<String> kpiNames(String pOid) throws Exception {
		List<String> names = new ArrayList<String>();
		for (KPIDataType t : HostExample.kpiDefinitions(pOid).getSupportedData()) names.add(t.getName());
		return names;
	}

	/**
	 * Fails the test at once on an unsuccessful call, then returns the map keyed by KPI name.
	 */
	private static Map<String, Object> kpis(String pOid, String pService, String... pKpis) throws Exception {
		DDServiceMethodParams p = HostExample.kpi(pOid, pService, null, pKpis);
		assertTrue(p.getSuccess());
		return ((KPICollectedData) p.getCommonData()).getCollectedData();
	}

	/** The controller's KPIs from its processor, memory and storage tables (both collectors) and its temperature; an instant
	 * AP's CPU and free memory from the cluster's AP table, and no memory use or temperature KPIs for it. */
	@Test
	public void kpis() throws Exception {
		String mc = devices.device("mc-kpi", ArubaDevices.CONTROLLER);
		assertTrue(kpiNames(mc).containsAll(List.of("Temperature", "MemoryUsed", "ARUBA.CPU_LOAD", "ARUBA.STORAGE_AVAILABLE")));
		// UpTime is not offered for the controller.
		assertFalse(kpiNames(mc).contains("UpTime"));
		Map<String, Object> k = kpis(mc, "KPI_COLLECT_DATA", "CpuUtilization", "MemoryAvailable", "MemoryUsed", "MemoryUtilization", "Temperature");
		assertEquals(Map.of("MIPS XLS-408 cpu0", 12.0, "MIPS XLS-408 cpu1", 30.0), k.get("CpuUtilization"));
		// A single-instance KPI uses a one-space key as its instance label.
		assertEquals(Map.of(" ", 512L), k.get("MemoryAvailable"));
		assertEquals(Map.of(" ", 75.0), k.get("MemoryUtilization"));
		assertEquals(Map.of(" ", 38.0), k.get("Temperature"));
		// The second collector has its own service name, and its values are integers where the
		// first collector gives doubles, for example 12 against 12.0.
		k = kpis(mc, "KPI_COLLECT_ARUBA_DATA", "ARUBA.CPU_LOAD", "ARUBA.MEM_AVAILABLE", "ARUBA.STORAGE_AVAILABLE");
		assertEquals(Map.of("MIPS XLS-408 cpu0", 12, "MIPS XLS-408 cpu1", 30), k.get("ARUBA.CPU_LOAD"));
		// A bare number, not a map; 25 equals 100 − 75, the memory utilisation collected above.
		assertEquals(25, k.get("ARUBA.MEM_AVAILABLE"));
		assertEquals(Map.of("Flash:/flash", 75, "Ram:/tmp", 75), k.get("ARUBA.STORAGE_AVAILABLE"));
		String iap = devices.device("iap-kpi", ArubaDevices.IAP);
		assertFalse(kpiNames(iap).contains("Temperature"));
		k = kpis(iap, "KPI_COLLECT_DATA", "CpuUtilization", "MemoryAvailable");
		// Each instant AP value has a single instance, read from the cluster's AP table.
		assertEquals(Map.of(" ", 7.0), k.get("CpuUtilization"));
		assertEquals(Map.of(" ", 128L), k.get("MemoryAvailable"));
	}

	/** Port settings of a port the controller's resync made, through the service dialog: read from the port status, VLAN and
	 * mux listings into the form, the user's change, then the configuration commands; the form refuses a muxed trunk. */
	@Test
	public void portSettings() throws Exception {
		String mc = devices.device("mc-port", ArubaDevices.CONTROLLER);
		assertTrue(HostExample.resync(mc).getSuccess());
		// Looks the port up by its name on the controller, so the resync must have run first.
		String port = HostExample.port(mc, "gig1/0");
		assertEquals("PORT_1_0", ((IComponent56) InvDataMgr.find(port)).readProperty("DeviceIdentifier")); // the resync's port
		devices.cli.received.clear();
		// The dialog reads the port, applies the field change trustCB=false and writes the
		// settings back, so received then holds both the read commands and the configuration
		// commands.
		DDServiceMethodParams p = HostExample.dialog(port, "DDI_CONFIG", "PORT_SETTINGS", "trustCB=false");
		assertTrue(p.getSuccess());
		PortConfigClass data = (PortConfigClass) p.getVendorData();
		// The read found the port in VLAN 1.
		assertEquals("1", data.getVlanAssociation());
		assertTrue(devices.cli.received.containsAll(List.of("show port status", "show vlan", "show mux", "interface gigabitethernet 1/0",
				"no shutdown", "no trusted", "switchport mode access", "switchport access vlan 1", "no muxport")));
		try {
			// Mux enabled together with Trunk mode must be refused by the form with an
			// IllegalArgumentException.
			HostExample.dialog(HostExample.port(mc, "gig1/1"), "DDI_CONFIG", "PORT_SETTINGS", "muxCB=true", "modeCB=Trunk");
			fail("a muxed trunk port was accepted");
		} catch (IllegalArgumentException e) {
			// the form refused it
		}
	}

	private static FileTransferData file(String pName) {
		// A TFTP transfer wrapping the named file.
		return HostExample.transfer(TransferProtocol.TFTP, new FileData(pName, 0));
	}

	/** A controller's restore copies the file over its boot configuration; a deploy copies the image to the controller's
	 * system partition, or upgrades an instant AP's cluster with the instant AP transaction. */
	@Test
	public void configRestoreAndDeploy() throws Exception {
		String mc = devices.device("mc-file", ArubaDevices.CONTROLLER);
		devices.cli.received.clear();
		// Restore first reads the boot setting, then copies the file over the configuration it
		// names.
		assertTrue(HostExample.ddi("ARUBA", IDriverConfigFileService.class, mc).restore(mc, file("aruba-mc1.cfg"), null, null).isSuccess());
		assertTrue(devices.cli.received.containsAll(List.of("show boot", "copy tftp: 127.0.0.1 aruba-mc1.cfg flash: default.cfg")));
		// Deploy on the controller copies the image into system partition 1.
		assertTrue(HostExample.ddi("ARUBA", IDeviceDeployService.class, mc).deploy(file("ArubaOS_32xx_6.1.3.2.ari"), null).isSuccess());
		assertTrue(devices.cli.received.contains("copy tftp: 127.0.0.1 ArubaOS_32xx_6.1.3.2.ari system: partition 1"));
		String iap = devices.device("iap-file", ArubaDevices.IAP);
		// The same deploy service on an instant AP issues an upgrade-image command with a tftp URL
		// instead.
		assertTrue(HostExample.ddi("ARUBA", IDeviceDeployService.class, iap).deploy(file("ArubaInstant_6.4.2.6.ari"), null).isSuccess());
		assertTrue(devices.cli.received.contains("upgrade-image tftp://127.0.0.1/ArubaInstant_6.4.2.6.ari"));
	}

	/** HTTP credentials pass when the device answers, even if it refuses them (401); no answer fails them. */
	@Test
	public void httpCredentialTest() throws Exception {
		IDeviceCredentials dc = HostExample.ddi("ARUBA", IDeviceCredentials.class, null);
		HTTPEquipmentCredentialsNPC http = null;
		// Keeps the last credential in the list, which the cast requires to be the HTTP one.
		for (EquipmentCredentialsNPC c : HostExample.credentials(0, 0, devices.httpPort)) http = (HTTPEquipmentCredentialsNPC) c;
		dc.testCredentials(ArubaDevices.CONTROLLER, http);
		http.setPassword("wrong");
		// A wrong password still passes, because the device answers with 401.
		dc.testCredentials(ArubaDevices.CONTROLLER, http);
		// Points at the controller's SNMP port, where no HTTP server answers, so the next test
		// must throw InvalidCredentialsException.
		http.setPort(devices.controllerPort);
		try {
			dc.testCredentials(ArubaDevices.CONTROLLER, http);
			fail("credentials passed without an HTTP server");
		} catch (InvalidCredentialsException e) {
			// nothing answered
		}
	}
}
