/*
 * Starts one SNMP agent and one CLI device on ports the OS picks (port 0) before the test class
 * and closes them after it, so all tests of a class share both listeners. device() registers a
 * device with the MODEL class id and points its SNMP and CLI ports at those listeners, or at 0
 * when a flag is off.
 */
package com.obviro.devicedriver.aerohive;

import java.net.DatagramSocket;

import org.junit.rules.ExternalResource;

import stubs.HostExample;
import stubs.devices.CliDevice;
import stubs.devices.SnmpAgent;

/** Test fixture (a class rule): the HiveAP stand-ins (stubs/devices/aerohive.*) on free ports; device() adds an AP230 for them. */
public class AerohiveDevices extends ExternalResource {
	public static final String MODEL = "1.3.6.1.4.1.26928.1_AP230";
	private SnmpAgent snmp;
	public CliDevice cli;
	public int snmpPort;

	protected void before() throws Throwable {
		snmp = new SnmpAgent("stubs/devices/aerohive.snmpd.conf", 0);
		snmpPort = snmp.getPort();
		cli = new CliDevice("stubs/devices/aerohive.cli", 0);
	}

	protected void after() {
		snmp.close();
		try {
			cli.close();
		} catch (Exception e) {
			// already closed
		}
	}

	/**
	 * The socket is closed on return, so the port is only known to have been free at the moment it
	 * was read.
	 */
	public static int udpPort() throws Exception {
		try (DatagramSocket s = new DatagramSocket(0)) {
			return s.getLocalPort();
		}
	}

	public String device(String pName, boolean pSnmp, boolean pCli) throws Exception {
		return HostExample.addDevice("AEROHIVE", pName, MODEL, null, pSnmp ? snmpPort : 0, pCli ? cli.getPort() : 0, 0);
	}
}
