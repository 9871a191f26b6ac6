/*
 * Runs the driver's jobs through the host example, against an SNMP agent and a CLI device loaded
 * from the stubs configuration files for the class. The tests cover resync with the reset
 * capability, factory reset over the CLI, and the service transaction closer. Devices come from
 * device(), which numbers the names sw-1, sw-2 and so on, with or without the CLI port. Tests
 * inspect cli.received, the commands the CLI device got, so each one clears it before the step it
 * checks.
 */
package com.obviro.devicedriver.dd3com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import RedCell.RCJobUtil;

import com.obviro.ddi.DriverInterfaces;
import com.obviro.ddi.control.AbstractDeviceControlService;
import com.obviro.redcell.inventory.base.InvDataMgr;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;
import com.obviro.redcell.service.adaptive.api.IServiceTransactionCloser;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import stubs.HostExample;
import stubs.devices.CliDevice;
import stubs.devices.SnmpAgent;

/** The 3Com jobs through the host example against the Switch 4500G stand-ins (stubs/devices/dd3com.*). */
public class DD3ComJobTest {
	/**
	 * RESET is the host system property that the resync reads to decide the reset capability.
	 */
	static final String S4500 = "1.3.6.1.4.1.43.1.16.4.3.47", RESET = "supports.reset.factory.defaults.1.3.6.1.4.1.43";
	static SnmpAgent agent;
	static CliDevice cli;
	static int snmpPort;
	static int devices;

	@BeforeClass
	public static void start() throws Exception {
		agent = new SnmpAgent("stubs/devices/dd3com.snmpd.conf", 0);
		snmpPort = agent.getPort();
		cli = new CliDevice("stubs/devices/dd3com.cli", 0);
		HostExample.startUp();
	}

	@AfterClass
	public static void stop() throws Exception {
		agent.close();
		cli.close();
	}

	static String device(boolean pCli) throws Exception {
		return HostExample.addDevice("DD3COM", "sw-" + ++devices, S4500, null, snmpPort, pCli ? cli.getPort() : 0, 0);
	}

	/** The entity MIB gives the device; the reset capability follows the host's setting for the model's enterprise. */
	@Test
	public void resyncSetsResetCapability() throws Exception {
		String oid = device(false);
		// The property is set only around the first resync and cleared in finally, so it never
		// leaks into later tests, even if the resync throws.
		System.setProperty(RESET, "true");
		try {
			assertTrue(HostExample.resync(oid).getSuccess());
		} finally {
			System.clearProperty(RESET);
		}
		IEquipment56 sw = (IEquipment56) InvDataMgr.find(oid);
		assertEquals("9XBF1AB000001", sw.getSerialNumber());
		assertEquals("sw-4500", sw.getModel());
		// With the property set, the capability mask holds exactly the reset bit and nothing else.
		assertEquals(DriverInterfaces.CONTROL_RESET.getMask(), sw.getCapabilityMask().longValue());
		HostExample.resync(oid);
		// The second resync runs with the property cleared, so the mask drops back to 0; the
		// capability is recomputed on every resync.
		assertEquals(0L, sw.getCapabilityMask().longValue());
	}

	@Test
	public void resetToFactoryDefaults() throws Exception {
		// Clearing first keeps commands from earlier tests out of the check.
		cli.received.clear();
		HostExample.ddi("DD3COM", AbstractDeviceControlService.class, device(true)).resetFactoryDefault();
		assertTrue(cli.received.toString(), cli.received.containsAll(List.of("reset saved-configuration", "reboot")));
		try {
			// Without CLI credentials the reset must throw a RuntimeException instead of
			// succeeding silently.
			HostExample.ddi("DD3COM", AbstractDeviceControlService.class, device(false)).resetFactoryDefault();
			fail("reset without CLI credentials");
		} catch (RuntimeException e) {
			// no CLI credentials
		}
	}

	/** Deploy and undeploy are closed by the host's "save config" task (a CLI script task here) on the device. */
	@Test
	public void transactionCloserRunsSaveConfig() throws Exception {
		String oid = device(true);
		// Registers the save task with its single script line before the closer is fetched; the
		// task id is used exactly as given.
		HostExample.scriptTask("com.obviro.redcell.inventory.task.TaskDefinition::XOdIVVZbkAFfG03", "DD3COM", List.of("save force"));
		IServiceTransactionCloser closer = HostExample.ddi("DD3COM", IServiceTransactionCloser.class, oid);
		cli.received.clear();
		closer.closeDeploy(oid, null, HostExample.JOB);
		closer.closeUndeploy(oid, null, HostExample.JOB);
		// Exactly two saves: one from closeDeploy and one from closeUndeploy.
		assertEquals(2, cli.received.stream().filter("save force"::equals).count());
		assertTrue(RCJobUtil.getJobLog(HostExample.JOB).toString().contains("successfully"));
	}
}
