/*
 * The SNMP agent and the CLI device start before the class's tests and close after them. Both bind
 * to port 0, and their real ports are read back into public fields so tests can add devices that
 * point elsewhere.
 */
package com.obviro.devicedriver.base;

import org.junit.rules.ExternalResource;

import stubs.HostExample;
import stubs.devices.CliDevice;
import stubs.devices.SnmpAgent;

/** Test fixture (a class rule): the base stand-in devices, snmpd with stubs/devices/base.snmpd.conf and the CLI
 * device with stubs/devices/base.cli, on free ports; device() puts a test-driver device for them into the inventory. */
public class TestDevices extends ExternalResource {
	public static final String TS100 = ".1.3.6.1.4.1.8072.3.2.10";
	private SnmpAgent snmp;
	private CliDevice cli;
	public int snmpPort;
	public int cliPort;
	/**
	 * Static, so device names stay unique across every TestDevices instance in the JVM; the
	 * pre-increment makes the first name test-switch-1.
	 */
	private static int devices;

	protected void before() throws Throwable {
		snmp = new SnmpAgent("stubs/devices/base.snmpd.conf", 0);
		snmpPort = snmp.getPort();
		cli = new CliDevice("stubs/devices/base.cli", 0);
		cliPort = cli.getPort();
	}

	protected void after() {
		snmp.close();
		try {
			// Closing the CLI device may throw; the exception is ignored so that after() still
			// completes.
			cli.close();
		} catch (Exception e) {
			// already closed
		}
	}

	/** A TS-100 of the test driver (named test-switch-N) with SNMP and CLI credentials for these devices and the
	 * capabilities given. */
	public String device(String pCapabilities) throws Exception {
		return HostExample.addDevice(HostExample.OWNER, "test-switch-" + ++devices, TS100, pCapabilities, snmpPort, cliPort, 0);
	}
}
