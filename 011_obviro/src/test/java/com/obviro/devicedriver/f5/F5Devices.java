/*
 * JUnit ExternalResource that starts the BIG-IP SNMP and CLI stubs on free ports before the tests
 * and closes them afterwards. device registers a device that uses either, both or neither of them.
 */
package com.obviro.devicedriver.f5;

import org.junit.rules.ExternalResource;

import stubs.HostExample;
import stubs.devices.CliDevice;
import stubs.devices.SnmpAgent;

/** Test fixture (a class rule): the BIG-IP stand-ins (stubs/devices/f5.*) on free ports; device() adds a BIG-IP for them. */
public class F5Devices extends ExternalResource {
	private SnmpAgent snmp;
	public CliDevice cli;
	public int snmpPort;

	protected void before() throws Throwable {
		// Port 0 lets each stub choose a free port; getPort reads it back for device().
		snmp = new SnmpAgent("stubs/devices/f5.snmpd.conf", 0);
		snmpPort = snmp.getPort();
		cli = new CliDevice("stubs/devices/f5.cli", 0);
	}

	protected void after() {
		snmp.close();
		// An exception from closing the CLI stub is ignored so that teardown finishes.
		try {
			cli.close();
		} catch (Exception e) {
			// already closed
		}
	}

	public String device(String pName, boolean pSnmp, boolean pCli) throws Exception {
		// A disabled protocol is passed as port 0, which the reboot test uses to get a device
		// without CLI credentials.
		return HostExample.addDevice("F5BIGIP", pName, ".1.3.6.1.4.1.3375.2.1.3.4.1", null, pSnmp ? snmpPort : 0, pCli ? cli.getPort() : 0, 0);
	}
}
