/*
 * Runs the driver's resync, reboot, config file and KPI services through HostExample against one
 * SNMP agent and one CLI device started for the class. device() always gives the shared SNMP port
 * and takes the CLI port per call, where 0 means no CLI access. It names devices sw plus a counter
 * incremented before use, so the first device is sw1.
 */
package com.obviro.devicedriver.ddcumulus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.obviro.ddi.DriverInterfaces;
import com.obviro.ddi.common.FileData;
import com.obviro.ddi.common.FileTransferData;
import com.obviro.ddi.common.TransferProtocol;
import com.obviro.ddi.configure.IDriverConfigFileService;
import com.obviro.ddi.control.AbstractDeviceControlService;
import com.obviro.devicedriver.ddcumulus.ddi.DDCumulusDeviceControlService;
import com.obviro.redcell.ddi.service.kpi.KPIDataType;
import com.obviro.redcell.ddi.service.kpi.KPICollectedData;
import com.obviro.redcell.inventory.base.InvDataMgr;
import com.obviro.redcell.rci.inventory.equipment.IComponent56;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import stubs.HostExample;
import stubs.devices.CliDevice;
import stubs.devices.SnmpAgent;

/** 015 Cumulus: resync (SNMP + CLI), reboot, config backup/restore, KPIs, against the Cumulus stand-in devices. */
public class CumulusJobTest {
	static final String SWITCH = ".1.3.6.1.4.1.40310.1.1";
	static SnmpAgent snmp;
	static CliDevice cli;
	static int snmpPort;
	/**
	 * Static and never reset, so device names stay unique across all tests whatever order JUnit
	 * runs them in.
	 */
	static int devices;

	@BeforeClass
	public static void start() throws Exception {
		snmp = new SnmpAgent("stubs/devices/cumulus.snmpd.conf", 0);
		snmpPort = snmp.getPort();
		cli = new CliDevice("stubs/devices/cumulus.cli", 0);
	}

	@AfterClass
	public static void stop() throws Exception {
		snmp.close();
		cli.close();
	}

	static String device(int pCliPort) throws Exception {
		return HostExample.addDevice("DDCUMULUS", "sw" + ++devices, SWITCH, null, snmpPort, pCliPort, 0);
	}

	/** The ifTable gives the interfaces, the EEPROM and image reads (as root) the model and version; it marks the switch rebootable. */
	@Test
	public void resyncReadsIfTableAndEepromAndVersion() throws Exception {
		String oid = device(cli.getPort());
		assertTrue(HostExample.resync(oid).getSuccess());
		IEquipment56 sw = (IEquipment56) InvDataMgr.find(oid);
		assertEquals("CX-48T", sw.getModel());
		assertEquals("2.5.3", sw.getSoftwareVersion());
		assertEquals("2.5.3", sw.getFirmwareVersion());
		assertEquals(DriverInterfaces.CONTROL_REBOOT.getMask(), (long) sw.getCapabilityMask());
		assertFalse(((IComponent56) sw).getChildren().isEmpty());
		// without CLI access the SNMP part still runs and the model stays the profile's
		oid = device(0);
		assertTrue(HostExample.resync(oid).getSuccess());
		assertEquals("Cumulus Linux switch", ((IEquipment56) InvDataMgr.find(oid)).getModel());
		assertFalse(((IComponent56) InvDataMgr.find(oid)).getChildren().isEmpty());
	}

	/** An error line from the CLI (here sudo refusing a wrong root password, the general one) leaves the model and version as they were. */
	@Test
	public void resyncKeepsModelAndVersionOnCliError() throws Exception {
		String oid = device(cli.getPort());
		assertTrue(HostExample.resync(oid).getSuccess());
		// The system property replaces the root password the driver pipes to sudo. The finally
		// block clears it, so later resyncs use the usual password even if this one throws.
		System.setProperty("com.obviro.redcell.devicedriver.DDCUMULUS.root", "wrong");
		try {
			assertTrue(HostExample.resync(oid).getSuccess());
		} finally {
			System.clearProperty("com.obviro.redcell.devicedriver.DDCUMULUS.root");
		}
		// cli.received records what the device was sent, which proves the wrong password really
		// reached sudo.
		assertTrue(cli.received.contains("echo 'wrong' | sudo -S decode-syseeprom"));
		IEquipment56 sw = (IEquipment56) InvDataMgr.find(oid);
		// The values from the first resync survive the second resync's failed CLI read.
		assertEquals("CX-48T 2.5.3 2.5.3", sw.getModel() + " " + sw.getSoftwareVersion() + " " + sw.getFirmwareVersion());
	}

	@Test
	public void rebootRunsTheRebootTransaction() throws Exception {
		((DDCumulusDeviceControlService) HostExample.ddi("DDCUMULUS", AbstractDeviceControlService.class, device(cli.getPort()))).reboot();
		// The casts rely on ddi returning the driver's own control service class. The device below
		// has CLI port 1, so its reboot's CLI request fails and surfaces as a RuntimeException.
		try {
			((DDCumulusDeviceControlService) HostExample.ddi("DDCUMULUS", AbstractDeviceControlService.class, device(1))).reboot();
			fail("a device without CLI access cannot reboot");
		} catch (RuntimeException e) {
			// the CLI request failed
		}
	}

	private static FileTransferData file(String pName) {
		// Wraps a file name with size 0 in TFTP transfer data; callers change the protocol
		// afterwards where needed.
		return HostExample.transfer(TransferProtocol.TFTP, new FileData(pName, 0));
	}

	/** Backup and restore run the profile's TFTP transactions; a device error or another protocol fails them. */
	@Test
	public void configBackupAndRestoreOverTftp() throws Exception {
		String oid = device(cli.getPort());
		IDriverConfigFileService config = HostExample.ddi("DDCUMULUS", IDriverConfigFileService.class, oid);
		// The backup result names the TFTP server that was used.
		assertEquals("tftp-1", config.backup(oid, file("sw1.cfg"), null, null).getServerName());
		assertTrue(config.restore(oid, file("sw1.cfg"), null, null).isSuccess());
		// The device answers a restore of missing.cfg with an error, which becomes an unsuccessful
		// result rather than an exception.
		assertFalse(config.restore(oid, file("missing.cfg"), null, null).isSuccess());
		FileTransferData ftp = file("sw1.cfg");
		ftp.setProtocol(TransferProtocol.FTP);
		// Only the protocol differs from the backup that worked, so FTP alone makes this one fail.
		assertFalse(config.backup(oid, ftp, null, null).isSuccess());
	}

	/** The driver's CPU and memory KPIs, without the RFC1213 ones; collected from the UCD-SNMP counters. */
	@Test
	public void kpiDefinitionsAndCollection() throws Exception {
		// This device has no CLI port, so the KPIs are read over SNMP only.
		String oid = device(0);
		List<String> names = new ArrayList<String>();
		for (KPIDataType t : HostExample.kpiDefinitions(oid).getSupportedData()) names.add(t.getName());
		// The list is compared in order and in full, so any RFC1213 KPI appearing in it fails the
		// test.
		assertEquals(List.of("CpuUtilization", "MemoryUtilization", "MemoryAvailable", "MemoryUsed"), names);
		Map<?, ?> kpis = ((KPICollectedData) HostExample.kpi(oid, "KPI_COLLECT_DATA", null, "CpuUtilization", "MemoryUtilization").getCommonData()).getCollectedData();
		// Each value prints as a map of one label to a double, and the memory label differs from
		// its KPI name.
		assertEquals("{CpuUtilization=87.5} {Memory Utilisation=75.0}", kpis.get("CpuUtilization") + " " + kpis.get("MemoryUtilization"));
	}
}
