/*
 * Runs the router driver's jobs end to end through HostExample against an SNMP agent and a CLI
 * device, each started from a file under stubs/devices. A class-level setup starts both servers,
 * registers one device, and keeps its OID for every test; the teardown closes the servers once all
 * tests have run. Each test then drives one job: KPI collection or definitions, batch CLI, deploy
 * preview, the transaction closer, the work order broker or the About box. It checks the values
 * the driver parsed from the device replies. Inventory and job logs outlive a test, so tests that
 * add devices, services or jobs give them names no other test uses.
 */
package com.obviro.devicedriver.vyatta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import RedCell.RCJobUtil;

import com.obviro.ddi.adaptivecli.AbstractDeviceTransactionPreview;
import com.obviro.ddi.adaptivecli.AcliResult;
import com.obviro.ddi.adaptivecli.CompareResult;
import com.obviro.redcell.ddi.service.kpi.KPICollectedData;
import com.obviro.redcell.ddi.service.kpi.KPIDataType;
import com.obviro.redcell.inventory.base.InvDataMgr;
import com.obviro.redcell.service.ServiceObject;
import com.obviro.redcell.service.adaptive.api.IServiceTransactionCloser;
import com.obviro.redcell.service.workorder.api.WorkInstructionBrokerAdapter;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import stubs.HostExample;
import stubs.devices.CliDevice;
import stubs.devices.SnmpAgent;

/** 016 Vyatta jobs through the host example against the Vyatta stand-ins (stubs/devices/vyatta.*). */
public class VyattaJobTest {
	/**
	 * Owner key of the driver, passed to every HostExample call that adds a device or resolves one
	 * of the driver's components.
	 */
	private static final String OWNER = "DDVYATTA";
	private static SnmpAgent snmp;
	private static CliDevice cli;
	/**
	 * OID of vyatta-1, set once in devices() and queried by every test except kpisCliDown.
	 */
	private static String oid;

	/**
	 * Port 0 lets each server bind a free port, and getPort reads it back, so the device is
	 * registered with the ports actually bound. Both servers must be started before addDevice.
	 */
	@BeforeClass
	public static void devices() throws Exception {
		int port;
		snmp = new SnmpAgent("stubs/devices/vyatta.snmpd.conf", 0);
		port = snmp.getPort();
		cli = new CliDevice("stubs/devices/vyatta.cli", 0);
		// The SNMP port goes before the CLI port.
		oid = HostExample.addDevice(OWNER, "vyatta-1", ".1.3.6.1.4.1.30803", null, port, cli.getPort(), 0);
	}

	@AfterClass
	public static void stop() throws Exception {
		snmp.close();
		cli.close();
	}

	/** CPU, memory (bytes to MB, used share) and temperature parsed from the CLI by the profile's attributes. */
	@Test
	public void kpisOverCli() throws Exception {
		// KPIs are requested by name. The result maps each KPI name to a map from instance key to
		// value, and for this device the instance key is a single space.
		Map<String, Object> kpis = ((KPICollectedData) HostExample.kpi(oid, "KPI_COLLECT_DATA", null, "CpuUtilization", "MemoryUsed",
				"Temperature").getCommonData()).getCollectedData();
		assertEquals(12.0, ((Map<?, ?>) kpis.get("CpuUtilization")).get(" "));
		// MemoryAvailable and MemoryUtilization are returned although only MemoryUsed was
		// requested, so the driver derives them alongside it.
		assertEquals(2048.0, ((Map<?, ?>) kpis.get("MemoryAvailable")).get(" "));
		assertEquals(512.0, ((Map<?, ?>) kpis.get("MemoryUsed")).get(" "));
		// Worked number: 512 used / 2048 available = 0.25, giving 25.0. Utilization therefore
		// divides used by available; dividing by used + available would give 20.0. The values are
		// Doubles, and assertEquals compares objects, so an int literal here would fail.
		assertEquals(25.0, ((Map<?, ?>) kpis.get("MemoryUtilization")).get(" "));
		assertEquals(47.5, ((Map<?, ?>) kpis.get("Temperature")).get(" "));
	}

	/** A router whose CLI cannot be reached gives no CPU or temperature value rather than 0. */
	@Test
	public void kpisCliDown() throws Exception {
		int closed;
		// The socket binds a free port and is closed at once, which leaves a port number with
		// nothing listening on it.
		try (ServerSocket s = new ServerSocket(0)) {
			closed = s.getLocalPort();
		}
		// vyatta-2 shares vyatta-1's SNMP agent, so only the CLI connection fails.
		String oid2 = HostExample.addDevice(OWNER, "vyatta-2", ".1.3.6.1.4.1.30803", null, snmp.getPort(), closed, 0);
		Map<String, Object> kpis = ((KPICollectedData) HostExample.kpi(oid2, "KPI_COLLECT_DATA", null, "CpuUtilization", "Temperature")
				.getCommonData()).getCollectedData();
		// assertNull passes for a missing key as well as a null value, but a collected 0.0 would
		// fail it.
		assertNull(kpis.get("CpuUtilization"));
		assertNull(kpis.get("Temperature"));
	}

	/** The device has CPU and memory utilization besides the RFC1213 KPIs; its port has neither. */
	@Test
	public void kpiDefinitions() throws Exception {
		assertTrue(names(oid).containsAll(Arrays.asList("UpTime", "CpuUtilization", "MemoryUtilization")));
		// port(oid, 1) gives port 1 of the device. Its definitions must lack the device-level CPU
		// KPI.
		assertFalse(names(HostExample.port(oid, 1)).contains("CpuUtilization"));
	}

	/**
	 * Collects the names of the KPI types supported for an OID, in the order returned and keeping
	 * duplicates.
	 */
	private static List<String> names(String pOid) throws Exception {
		List<String> names = new ArrayList<String>();
		for (KPIDataType t : HostExample.kpiDefinitions(pOid).getSupportedData()) names.add(t.getName());
		return names;
	}

	/** configure, the commands, commit: a command the device rejects fails the batch (no continue on error). */
	@Test
	public void batchCli() throws Exception {
		AcliResult r = HostExample.batchCli(OWNER, oid, Arrays.asList("set interfaces ethernet eth1 description uplink"));
		assertTrue(r.isSuccess());
		// The first two output lines are the echoed configure and the [edit] prompt, which shows
		// the driver enters configuration mode before sending the commands.
		assertEquals(Arrays.asList("configure", "[edit]"), r.getLines().subList(0, 2));
		// The rejected command comes first and a valid one follows it. The batch still reports
		// failure, so the driver does not go on past the rejected command.
		assertFalse(HostExample.batchCli(OWNER, oid, Arrays.asList("set bogus", "set interfaces ethernet eth1 description uplink")).isSuccess());
	}

	/** Commands applied in a configure session, shown and discarded: the diff is what "show" gives between its markers. */
	@Test
	public void deployPreview() throws Exception {
		AbstractDeviceTransactionPreview preview = HostExample.ddi(OWNER, AbstractDeviceTransactionPreview.class, oid);
		CompareResult r = preview.previewDeploy(oid, Arrays.asList("configure", "set interfaces ethernet eth1\ndescription uplink", "commit",
				"exit"), HostExample.JOB);
		assertTrue(r.isSuccess());
		// Context lines start with a space and the added line with "+". The diff holds only the
		// interfaces block that changed.
		assertEquals(" interfaces {\n     ethernet eth1 {\n+        description uplink\n     }\n }\n", r.getDiff());
		// getFullResults keeps the raw device output, including the commit output that the diff
		// leaves out.
		assertTrue(r.getFullResults().contains("Building configuration...\n"));
		r = preview.previewDeploy(oid, Arrays.asList("set bogus"), HostExample.JOB);
		assertFalse(r.isSuccess());
		// A failed preview leaves the diff null rather than empty.
		assertNull(r.getDiff());
	}

	/** Closing a deploy runs the host's "save" task definition on the router. */
	@Test
	public void transactionCloser() throws Exception {
		// The task definition with its one command must be registered for this owner before
		// closeDeploy runs, since the closer runs that definition.
		HostExample.scriptTask("com.obviro.redcell.inventory.task.TaskDefinition::2mVsYNyokJk3G03", OWNER, Arrays.asList("save"));
		HostExample.ddi(OWNER, IServiceTransactionCloser.class, oid).closeDeploy(oid, HostExample.adaptiveService("svc-1"), "closer-job");
		// The closer writes the device's output to the log of the job id it was given, here
		// closer-job.
		assertTrue(RCJobUtil.getJobLog("closer-job").toString().contains("Saving configuration to '/config/config.boot'"));
	}

	/** The VM's managed resource becomes the work order's router; without one the service is deleted and the order stops. */
	@Test
	public void workOrderBroker() throws Exception {
		WorkInstructionBrokerAdapter broker = HostExample.ddi(OWNER, WorkInstructionBrokerAdapter.class, oid);
		HostExample.WorkOrder order = new HostExample.WorkOrder();
		// With no Server-Id set, the broker returns true and sets nothing this test checks.
		assertTrue(broker.postExecute(order, HostExample.JOB));
		// vm-a gets a Managed-Resource attribute that holds the router's OID.
		HostExample.adaptiveService("vm-a", "Managed-Resource", oid);
		order.setDataValue("Server-Id", "vm-a");
		assertTrue(broker.postExecute(order, HostExample.JOB));
		// The same order object is reused, so the broker's write of Vyatta-Router is visible here.
		assertEquals(oid, order.getDataValue("Vyatta-Router"));
		// vm-b has no Managed-Resource, which is the failing case.
		ServiceObject vm = HostExample.adaptiveService("vm-b");
		order.setDataValue("Server-Id", "vm-b");
		assertFalse(broker.postExecute(order, HostExample.JOB));
		// On that failure the broker both clears Server-Id on the order and removes vm-b from
		// inventory.
		assertNull(order.getDataValue("Server-Id"));
		assertNull(InvDataMgr.find(vm.getOID()));
	}

	/** A Server-Id that no service has stops the work order. */
	@Test
	public void workOrderBrokerUnknownServer() throws Exception {
		HostExample.WorkOrder order = new HostExample.WorkOrder();
		order.setDataValue("Server-Id", "vm-none");
		assertFalse(HostExample.ddi(OWNER, WorkInstructionBrokerAdapter.class, oid).postExecute(order, HostExample.JOB));
	}

	/** The driver's CompProps names the About box rule; the box lists the models its profile registered. */
	@Test
	public void compPropsAboutBox() throws Exception {
		// The About box text is looked up by owner and CompProps class name.
		assertTrue(HostExample.aboutBox("DDVYATTA", "com.obviro.DDVYATTACompProps").contains("Vyatta vRouter"));
	}
}
