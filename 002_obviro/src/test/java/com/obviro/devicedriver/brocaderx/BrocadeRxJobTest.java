/*
 * Runs the RX driver's resync, credential, config backup/restore and KPI jobs through HostExample.
 * The SNMP agent and CLI device are started once per class; an SFTP server is started only within
 * its own test. Each test adds a fresh device through device(), so names never repeat and no
 * cleanup between tests is needed. The SFTP test steers the mediation-server transfer through the
 * system properties for port and known-hosts file.
 */
package com.obviro.devicedriver.brocaderx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import RedCell.RCJobUtil;
import RedCell.Config.EquipmentManager;
import RedCell.Config.Port;

import com.jcraft.jsch.JSch;
import com.jcraft.jsch.Session;
import com.obviro.ddi.common.FileData;
import com.obviro.ddi.common.FileTransferData;
import com.obviro.ddi.common.IDeviceCredentials;
import com.obviro.ddi.common.TransferProtocol;
import com.obviro.ddi.configure.IDriverConfigFileService;
import com.obviro.redcell.ddi.service.kpi.KPICollectedData;
import com.obviro.redcell.ddi.service.kpi.KPIDataType;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import stubs.HostExample;
import stubs.devices.CliDevice;
import stubs.devices.SftpDevice;
import stubs.devices.SnmpAgent;

/** The Brocade RX jobs through the host example against the MLXe-4 stand-ins (stubs/devices/brocaderx.*). */
public class BrocadeRxJobTest {
	static final String MLXE = "1.3.6.1.4.1.1991.1.3.54.2.4.1.1";
	static SnmpAgent agent;
	static CliDevice cli;
	static int snmpPort;
	/**
	 * Counts the devices added so far. device() pre-increments it, so the first device is rx-1 and
	 * the newest is always "rx-" + devices.
	 */
	static int devices;

	@BeforeClass
	public static void start() throws Exception {
		agent = new SnmpAgent("stubs/devices/brocaderx.snmpd.conf", 0);
		snmpPort = agent.getPort();
		cli = new CliDevice("stubs/devices/brocaderx.cli", 0);
		HostExample.startUp();
	}

	@AfterClass
	public static void stop() throws Exception {
		agent.close();
		cli.close();
	}

	static String device(boolean pCli) throws Exception {
		// pCli false passes CLI port 0, giving a device without usable CLI credentials.
		return HostExample.addDevice("BROCADERX", "rx-" + ++devices, MLXE, null, snmpPort, pCli ? cli.getPort() : 0, 0);
	}

	@Test
	public void resyncReadsBridgePorts() throws Exception {
		String oid = device(true);
		assertTrue(HostExample.resync(oid).getSuccess());
		EquipmentManager rx = (EquipmentManager) HostExample.find(EquipmentManager.class, "Name", "rx-" + devices);
		assertEquals("Brocade NetIron MLXe, IronWare Version V5.4.0cT163", rx.getDeviceDescription());
		// The bridge port is found by its DeviceIdentifier "2" and must carry ifIndex 2.
		Port port = (Port) HostExample.find(Port.class, "DeviceIdentifier", "2");
		assertEquals(2, port.getIfIndex());
	}

	/** The credentials BrocadeRXDeviceCredentials requires (the base's SNMP and CLI) are checked first. */
	@Test
	public void resyncWithoutCliCredentialsFails() throws Exception {
		assertFalse(HostExample.resync(device(false)).getSuccess());
	}

	@Test
	public void credentialTypes() throws Exception {
		IDeviceCredentials creds = HostExample.ddi("BROCADERX", IDeviceCredentials.class, device(false));
		assertEquals(Set.of("CLI", "HTTP", "SNMP"), creds.getSupportedCredentialTypes(MLXE).keySet());
		// The CLI protocols are compared as an ordered list.
		assertEquals(List.of("Telnet", "SSH", "SSHv2"), creds.getSupportedCredentialTypes(MLXE).get("CLI"));
	}

	static FileTransferData file(TransferProtocol pProtocol, String pName) {
		// Only the protocol and the file name vary between the transfers built here.
		return HostExample.transferWithUser(pProtocol, new FileData(pName, 0));
	}

	/** Backup and restore over TFTP by the profile's CLI transactions, with the options the driver's forms ask for. */
	@Test
	public void configBackupAndRestore() throws Exception {
		String oid = device(true);
		List<String> oids = Collections.singletonList(oid);
		IDriverConfigFileService config = HostExample.ddi("BROCADERX", IDriverConfigFileService.class, oid);
		// options fills the driver's backup form with key=value answers; the restore also needs
		// the overwrite answer.
		assertTrue(config.backup(oid, file(TransferProtocol.TFTP, "rx-1.cfg"), HostExample.options(config.getBackupOptions(oids), "configFile=startup-config"), null).isSuccess());
		assertTrue(config.restore(oid, file(TransferProtocol.TFTP, "rx-1.cfg"),
				HostExample.options(config.getRestoreOptions(oids), "configFile=startup-config", "overwrite=overwrite"), null).isSuccess());
		assertTrue(RCJobUtil.getJobLog(HostExample.JOB).contains("BROCADERX_NR-1 (level 2)"));
	}

	/** The device's answer matches an error pattern: the restore fails with it. */
	@Test
	public void configErrors() throws Exception {
		String oid = device(true);
		IDriverConfigFileService config = HostExample.ddi("BROCADERX", IDriverConfigFileService.class, oid);
		// The restore runs with the form's default options; only the error text in the message is
		// asserted.
		String message = config.restore(oid, file(TransferProtocol.TFTP, "missing.cfg"), config.getRestoreOptions(Collections.singletonList(oid)), null).getMessage();
		assertTrue(message, message.contains("File not found"));
	}

	/** SFTP goes through the mediation server: the startup config from the device to the file server, a file back to the
	 * running config; a host whose key is not known, or a file the file server lacks, fails. */
	@Test
	public void configBackupAndRestoreBySftp() throws Exception {
		Path folder = Files.createTempDirectory("sftp");
		// Each file keeps its relative path under the temp folder, so the server sees the same
		// layout as stubs/devices/brocaderx.sftp.
		for (String f : new String[] {"admin/startConfig", "files/rx-restore.cfg"}) {
			Files.createDirectories(folder.resolve(f).getParent());
			Files.copy(Path.of("stubs/devices/brocaderx.sftp", f), folder.resolve(f));
		}
		try (SftpDevice sftp = new SftpDevice(folder.toString(), 0, "admin:secret", "files:secret")) {
			// Set before any transfer, because sftp reads both properties on each call. At this
			// point the known_hosts file does not exist yet.
			System.setProperty("com.obviro.devicedriver.brocaderx.sftp.port", String.valueOf(sftp.getPort()));
			System.setProperty("com.obviro.devicedriver.brocaderx.sftp.knownHosts", folder.resolve("known_hosts").toString());
			String oid = device(true);
			List<String> oids = Collections.singletonList(oid);
			IDriverConfigFileService config = HostExample.ddi("BROCADERX", IDriverConfigFileService.class, oid);
			// Fails because the server's key is not yet known and host key checking is strict.
			assertFalse(config.backup(oid, file(TransferProtocol.SFTP, "rx-1.cfg"), HostExample.options(config.getBackupOptions(oids), "configFile=startup-config"), null).isSuccess());
			// On a port other than 22, known_hosts needs the "[host]:port" form, followed by the
			// type and key as hostKey returns them.
			Files.writeString(folder.resolve("known_hosts"), "[127.0.0.1]:" + sftp.getPort() + " " + hostKey(sftp.getPort()) + "\n");
			assertTrue(config.backup(oid, file(TransferProtocol.SFTP, "rx-1.cfg"), HostExample.options(config.getBackupOptions(oids), "configFile=startup-config"), null).isSuccess());
			// Backup has copied admin/startConfig to files/rx-1.cfg.
			assertEquals(Files.readString(folder.resolve("admin/startConfig")), Files.readString(folder.resolve("files/rx-1.cfg")));
			assertTrue(config.restore(oid, file(TransferProtocol.SFTP, "rx-restore.cfg"), config.getRestoreOptions(oids), null).isSuccess());
			// Restore has copied files/rx-restore.cfg over admin/runConfig.
			assertEquals(Files.readString(folder.resolve("files/rx-restore.cfg")), Files.readString(folder.resolve("admin/runConfig")));
			// A file missing on the file server fails with this exact message.
			assertEquals("failed to restore via scp", config.restore(oid, file(TransferProtocol.SFTP, "none.cfg"), config.getRestoreOptions(oids), null).getMessage());
		}
	}

	/** The stand-in's host key as "type key", as ssh-keyscan gives it. */
	private static String hostKey(int pPort) throws Exception {
		Session s = new JSch().getSession("files", "127.0.0.1", pPort);
		s.setPassword("secret");
		// Accepts the unknown key only to read it; the session is closed right after connecting.
		s.setConfig("StrictHostKeyChecking", "no");
		s.connect(30000);
		s.disconnect();
		// JSch's getKey gives the key as encoded text, the form a known_hosts line holds.
		return s.getHostKey().getType() + " " + s.getHostKey().getKey();
	}

	@Test
	public void kpiDefinitionsAndCollection() throws Exception {
		// No CLI port: the KPIs here need only SNMP.
		String oid = device(false);
		List<String> names = new ArrayList<String>();
		for (KPIDataType t : HostExample.kpiDefinitions(oid).getSupportedData()) names.add(t.getName());
		assertTrue(names.containsAll(List.of("UpTime", "CpuUtilization", "MemoryUtilization")));
		Map<String, Object> data = ((KPICollectedData) HostExample.kpi(oid, "KPI_COLLECT_DATA", null, "CpuUtilization", "MemoryUsed").getCommonData())
				.getCollectedData();
		// Values come as one-entry maps keyed by a single space.
		assertEquals(Collections.singletonMap(" ", 23.0), data.get("CpuUtilization"));
		assertEquals(Collections.singletonMap(" ", 41.0), data.get("MemoryUtilization"));
		// Expected value: 1048576 - 618660 = 429916.
		assertEquals(Collections.singletonMap(" ", 1048576L - 618660L), data.get("MemoryUsed"));
	}
}
