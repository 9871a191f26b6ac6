/*
 * Runs the switch driver's jobs through HostExample against one SNMP agent, one CLI device and one
 * HTTP device. The HTTP device accepts only the credentials admin and secret. Every device type is
 * added against those same three servers, and only its sysObjectID tells the driver which type it
 * is. The tests therefore check how the driver picks protocols, KPIs and operations by type, and
 * read back what the servers received (the HTTP body last posted to a path, the CLI lines).
 * device() records the OID it adds in last, and port() and some message checks depend on that.
 */
package com.obviro.devicedriver.netgear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import RedCell.Config.Port;
import RedCell.RCJobUtil;

import com.obviro.ddi.common.BackupInfo;
import com.obviro.ddi.common.FileData;
import com.obviro.ddi.common.FileTransferData;
import com.obviro.ddi.common.TransferProtocol;
import com.obviro.ddi.configure.IDriverConfigFileService;
import com.obviro.ddi.deploy.DeployResult;
import com.obviro.devicedriver.base.snmp.SnmpCommunicator;
import com.obviro.redcell.ddi.common.DDIResponse;
import com.obviro.redcell.ddi.discovery.link.CollectLinkDataEvent;
import com.obviro.redcell.ddi.discovery.link.GetSupportedLinkTypesEvent;
import com.obviro.redcell.ddi.service.kpi.KPICollectedData;
import com.obviro.redcell.ddi.service.kpi.KPIDataType;
import com.obviro.redcell.rci.auth.HTTPEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.SNMPEquipmentCredentialsNPC;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import stubs.HostExample;
import stubs.devices.CliDevice;
import stubs.devices.HttpDevice;
import stubs.devices.SnmpAgent;

/** 018 Netgear jobs through the host example against a managed switch stand-in (stubs/devices/netgear.*: SNMP, CLI, HTTP)
 * that also answers for a smart switch of type 3 (HTTP) and a bridge-MIB smart switch of type 4. */
public class NetgearJobTest {
	/**
	 * Three sysObjectIDs, given without a leading dot: a managed switch, a smart switch of type 3
	 * and a bridge-MIB smart switch of type 4.
	 */
	private static final String MANAGED = "1.3.6.1.4.1.4526.100.1.9", SMART = "1.3.6.1.4.1.4526.100.4.18", BRIDGE = "1.3.6.1.4.1.4526.100.4.2";
	private static SnmpAgent snmp;
	private static CliDevice cli;
	private static HttpDevice http;
	private static int snmpPort, httpPort;
	private static int devices;
	/**
	 * OID of the device most recently added by device(), read by port().
	 */
	private static String last;

	@BeforeClass
	public static void start() throws Exception {
		snmp = new SnmpAgent("stubs/devices/netgear.snmpd.conf", 0);
		snmpPort = snmp.getPort();
		cli = new CliDevice("stubs/devices/netgear.cli", 0);
		http = new HttpDevice("stubs/devices/netgear.http", 0, "admin", "secret");
		httpPort = http.getPort();
	}

	@AfterClass
	public static void stop() throws Exception {
		snmp.close();
		cli.close();
		http.close();
	}

	/**
	 * Increments the counter, registers the device with all three ports, and stores its OID in
	 * last.
	 */
	private static String device(String pSysObjectId) throws Exception {
		return last = HostExample.addDevice("NETGEAR", "netgear-" + ++devices, pSysObjectId, null, snmpPort, cli.getPort(), httpPort);
	}

	/** The port of the device added last. */
	private static Port port() throws Exception {
		// Finds the Port whose EntityName equals the last device's OID, so it needs a resync of
		// that device first. With more than one port it returns whichever one find gives.
		return (Port) HostExample.find(Port.class, "EntityName", last);
	}

	/** Entity MIB with the duplex from the running config, or (by sysObjectID) the bridge MIB with ports named by description. */
	@Test
	public void resync() throws Exception {
		assertTrue(HostExample.resync(device(MANAGED)).getSuccess());
		Port p = port();
		assertEquals("0/1", p.getName());
		// The duplex comes from the running config read over the CLI, not from SNMP.
		assertEquals(3, p.getDuplex()); // "no auto-negotiate"
		assertEquals("Ethernet", p.getEncapsulation());
		HostExample.resync(device(BRIDGE));
		// The bridge device is named by its port description, unlike the entity-MIB name 0/1.
		assertEquals("ge 1", port().getName());
	}

	/** ETH and IPROUTE offered by sysObjectID; only IPROUTE is collected: the routes on the device's known ports. */
	@Test
	public void linkDiscovery() throws Exception {
		String oid = device(MANAGED);
		HostExample.resync(oid);
		// r[0] answers which link types are supported and r[1] holds the collected data. The
		// resync above is needed because routes are kept only on ports the device already has.
		DDIResponse[] r = HostExample.links(oid, "ETH", "IPROUTE");
		assertEquals(Arrays.asList("ETH", "IPROUTE"), ((GetSupportedLinkTypesEvent) r[0].getOutParams()).getLinkTypes());
		CollectLinkDataEvent data = (CollectLinkDataEvent) r[1].getOutParams();
		// ETH is offered but reported as failed, so offering a type does not mean it can be
		// collected.
		assertEquals(Arrays.asList("ETH"), data.getFailedLinkTypes());
		Map<String, String> route = data.getDataSets().get("IPROUTEPeerData").getDataSet().get(0).getEntries();
		assertEquals("127.0.0.2", route.get("RemoteAddress"));
		// The entries map holds strings, so the interface index is compared as "1".
		assertEquals("1", route.get("LocalIfIndex"));
		// A smart switch offers no link types, so links is called without any and only r[0] is
		// read.
		assertTrue(((GetSupportedLinkTypesEvent) HostExample.links(device(SMART))[0].getOutParams()).getLinkTypes().isEmpty());
	}

	/** CPU summed over the process table, memory from free/available, temperature, MIB-II TCP connections; managed switches only, no trap KPIs. */
	@Test
	public void kpis() throws Exception {
		String oid = device(MANAGED);
		Map<String, Object> k = ((KPICollectedData) HostExample.kpi(oid, "KPI_COLLECT_DATA", null, "CpuUtilization", "MemoryUtilization",
				"Temperature", "TcpConnections").getCommonData()).getCollectedData();
		// Percentages come back as Doubles and counts as Longs, and assertEquals compares boxed
		// types, so 3 in place of 3L would fail.
		assertEquals(4.0, ((Map<?, ?>) k.get("CpuUtilization")).get(" "));
		assertEquals(3L, ((Map<?, ?>) k.get("ActiveProcesses")).get(" "));
		assertEquals(196608L, ((Map<?, ?>) k.get("MemoryUsed")).get(" "));
		assertEquals(65536L, ((Map<?, ?>) k.get("MemoryAvailable")).get(" "));
		// Worked number: 196608 used / (196608 + 65536) = 196608 / 262144 = 0.75, giving 75.0.
		// Here utilization divides by used plus available.
		assertEquals(75.0, ((Map<?, ?>) k.get("MemoryUtilization")).get(" "));
		assertEquals(38.0, ((Map<?, ?>) k.get("Temperature")).get(" "));
		// TcpConnections is a plain value, not a map by instance key.
		assertEquals(1L, k.get("TcpConnections"));
		List<String> managed = kpiNames(oid), smart = kpiNames(device(SMART));
		assertTrue(managed.containsAll(Arrays.asList("CpuUtilization", "Temperature", "TcpConnections")));
		assertFalse(managed.contains("SnmpInTraps"));
		assertFalse(smart.contains("CpuUtilization") || smart.contains("TcpConnections"));
	}

	/**
	 * Names of the KPI types supported for an OID, in the order returned.
	 */
	private static List<String> kpiNames(String pOid) throws Exception {
		List<String> names = new ArrayList<String>();
		for (KPIDataType t : HostExample.kpiDefinitions(pOid).getSupportedData()) names.add(t.getName());
		return names;
	}

	/** The login form of the switch type is posted; the device refuses other credentials. */
	@Test
	public void httpCredentialTest() throws Exception {
		// The credentials are built for the HTTP port alone, with SNMP and CLI ports 0.
		HTTPEquipmentCredentialsNPC c = (HTTPEquipmentCredentialsNPC) HostExample.credentials(0, 0, httpPort).get(0);
		assertEquals("valid", HostExample.testCredentials("NETGEAR", MANAGED, c));
		// The managed switch posts both user name and password to its login page.
		assertTrue(http.getLastBody("/base/netgear_login.html").contains("uname=admin&pwd=secret"));
		assertEquals("valid", HostExample.testCredentials("NETGEAR", SMART, c));
		// The smart switch posts only the password, to a different page.
		assertTrue(http.getLastBody("/base/main_login.html").startsWith("pwd=secret"));
		c.setPassword("wrong");
		// With the password changed, the HTTP device refuses it and the result text carries the
		// 401 status.
		assertTrue(HostExample.testCredentials("NETGEAR", MANAGED, c).contains("401"));
	}

	@Test
	public void directAccessLogin() throws Exception {
		// The session text runs from the user-name prompt to the privileged prompt, so the login
		// must go all the way through.
		String seen = HostExample.directAccess("NETGEAR", device(MANAGED));
		assertTrue(seen.startsWith("User:"));
		assertTrue(seen.endsWith("(GSM7224v2) #"));
	}

	/** Managed switches over the CLI, smart switches over HTTP (the device then sends the file by TFTP; a file that isn't
	 * there fails either way); type 4 has no backup. */
	@Test
	public void configBackupAndRestore() throws Exception {
		String managed = device(MANAGED);
		// A managed switch backs up over the CLI. other.cfg fails because the transfer of a file
		// that isn't there fails.
		assertTrue(config(managed).backup(managed, transfer("gsm7224.cfg"), null, null).isSuccess());
		assertTrue(config(managed).restore(managed, transfer("gsm7224.cfg"), null, null).isSuccess());
		assertFalse(config(managed).backup(managed, transfer("other.cfg"), null, null).isSuccess());
		String smart = device(SMART);
		BackupInfo b = config(smart).backup(smart, transfer("gs716t.cfg"), null, null);
		assertTrue(b.isSuccess());
		// A smart switch backs up by HTTP, and the posted form names the file the device is to
		// send by TFTP.
		assertTrue(http.getLastBody("/base/system/file_upload.html").contains("filename=gs716t.cfg"));
		assertTrue(config(smart).restore(smart, transfer("gs716t.cfg"), null, null).isSuccess());
		assertFalse(config(smart).backup(smart, transfer("other.cfg"), null, null).isSuccess());
		String bridge = device(BRIDGE);
		// The message names the device, so device(BRIDGE) must be the last device() call for the
		// counter to match.
		assertEquals("netgear-" + devices + " does not support BACKUP operation", config(bridge).backup(bridge, transfer("x.cfg"), null, null).getMessage());
	}

	/** Backup and restore of an OID with no equipment give an error result. */
	@Test
	public void configFileWithoutEquipment() throws Exception {
		// config("nosuch") still resolves the service. The failure only shows when backup looks up
		// the equipment.
		assertEquals("Unable to retrieve equipment for oid = nosuch", config("nosuch").backup("nosuch", transfer("x.cfg"), null, null).getMessage());
		assertFalse(config("nosuch").restore("nosuch", transfer("x.cfg"), null, null).isSuccess());
	}

	/**
	 * Resolves the driver's config file service for an OID.
	 */
	private static IDriverConfigFileService config(String pOid) throws Exception {
		return HostExample.ddi("NETGEAR", IDriverConfigFileService.class, pOid);
	}

	/**
	 * Wraps a file name in a TFTP transfer, with 0 as FileData's second argument.
	 */
	private static FileTransferData transfer(String pFile) {
		return HostExample.transfer(TransferProtocol.TFTP, new FileData(pFile, 0));
	}

	/** Image types by firmware family; a model's family or the generic type targets it; CLI deploy to image1 on a managed
	 * switch (over SFTP with the file server's user and password), HTTP deploy and an SNMP set on a type 3 smart switch. */
	@Test
	public void firmwareDeploy() throws Exception {
		String managed = device(MANAGED);
		// The returned list holds the image types at 0, the protocols at 2 and the DeployResult at
		// 3.
		List<Object> r = HostExample.firmware("NETGEAR", managed, TransferProtocol.TFTP, "gsm7224.stk", "GSM72xxv2");
		assertTrue(((List<?>) r.get(0)).containsAll(Arrays.asList("GSM72xxv2", "GS7xx", "Generic Netgear")));
		assertEquals("[TFTP, SFTP]", r.get(2).toString());
		assertTrue(((DeployResult) r.get(3)).isSuccess());
		assertTrue(((DeployResult) HostExample.firmware("NETGEAR", managed, TransferProtocol.SFTP, "gsm7224.stk", "GSM72xxv2").get(3)).isSuccess());
		// awaitIdle waits until the CLI session has ended before received is read.
		cli.awaitIdle();
		// The SFTP copy names the file server user in the URL, and the password follows as its own
		// line.
		assertTrue(cli.received.containsAll(Arrays.asList("copy sftp://files@127.0.0.1/gsm7224.stk image1", "secret")));
		// An image type of another family gives only two entries, so there is no protocol list and
		// no deploy.
		assertEquals(2, HostExample.firmware("NETGEAR", managed, TransferProtocol.TFTP, "gsm7224.stk", "GS7xx").size());
		assertFalse(((DeployResult) HostExample.firmware("NETGEAR", managed, TransferProtocol.TFTP, "missing.stk", null).get(3)).isSuccess());
		// The failed transfer is written to the shared job's log.
		assertTrue(RCJobUtil.getJobLog(HostExample.JOB).toString().contains("File transfer failed"));
		String smart = device(SMART);
		r = HostExample.firmware("NETGEAR", smart, TransferProtocol.TFTP, "gs716t.stk", null);
		// A type 3 smart switch offers TFTP only and takes the image by HTTP into image1.
		assertEquals("[TFTP]", r.get(2).toString());
		assertTrue(((DeployResult) r.get(3)).isSuccess());
		assertTrue(http.getLastBody("/base/system/file_download.html").contains("localfilename=image1"));
		SNMPEquipmentCredentialsNPC c = (SNMPEquipmentCredentialsNPC) HostExample.credentials(snmpPort, 0, 0).get(0);
		// The value is read back over SNMP to confirm that the deploy set it to 1.
		assertEquals(1, new SnmpCommunicator(c, false).getValue(".1.3.6.1.4.1.4526.11.1.3.10"));
		assertFalse(((DeployResult) HostExample.firmware("NETGEAR", smart, TransferProtocol.TFTP, "missing.stk", null).get(3)).isSuccess());
	}

	/** The driver's CompProps names the About box rule; the box lists the models its profile registered. */
	@Test
	public void compPropsAboutBox() throws Exception {
		assertTrue(HostExample.aboutBox("NETGEAR", "com.obviro.NETGEARCompProps").contains("GSM7224v2"));
	}
}
