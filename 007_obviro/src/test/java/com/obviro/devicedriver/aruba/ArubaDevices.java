/*
 * Starts the servers before the class's tests and closes them afterwards: two SNMP agents, one per
 * configuration, plus a CLI device and an HTTP device, all on free ports. Tests use the public
 * ports and cli.received, and device() adds a device wired to these servers.
 */
package com.obviro.devicedriver.aruba;

import org.junit.rules.ExternalResource;

import stubs.HostExample;
import stubs.devices.CliDevice;
import stubs.devices.HttpDevice;
import stubs.devices.SnmpAgent;

/** Test fixture (a class rule): the Aruba stand-ins on free ports, a controller's and an instant AP's SNMP agents
 * (stubs/devices/aruba*.snmpd.conf), the controller's CLI and HTTP; device() adds a device of a model for them. */
public class ArubaDevices extends ExternalResource {
	public static final String CONTROLLER = "1.3.6.1.4.1.14823.1.1.27", AP = "1.3.6.1.4.1.14823.1.2.34", IAP = "1.3.6.1.4.1.14823.1.2.66";
	private SnmpAgent controller, iap;
	private HttpDevice http;
	public CliDevice cli;
	public int controllerPort, iapPort, httpPort;

	/**
	 * Each server is given port 0, and the chosen port is read back at once, before any device can
	 * be added.
	 */
	protected void before() throws Throwable {
		controller = new SnmpAgent("stubs/devices/aruba.snmpd.conf", 0);
		controllerPort = controller.getPort();
		iap = new SnmpAgent("stubs/devices/aruba-iap.snmpd.conf", 0);
		iapPort = iap.getPort();
		cli = new CliDevice("stubs/devices/aruba.cli", 0);
		// The HTTP device is created with a user name and password for the credential test to
		// check against.
		http = new HttpDevice("stubs/devices/aruba.http", 0, "admin", "secret");
		httpPort = http.getPort();
	}

	protected void after() {
		controller.close();
		iap.close();
		http.close();
		try {
			cli.close();
		} catch (Exception e) {
			// already closed
		}
	}

	/** A device of the model (CONTROLLER, AP or IAP) with SNMP (its agent) and CLI credentials. */
	public String device(String pName, String pModel) throws Exception {
		// Only IAP gets the second agent. CONTROLLER and AP share the first, and every device gets
		// the one CLI port.
		return HostExample.addDevice("ARUBA", pName, pModel, null, pModel.equals(IAP) ? iapPort : controllerPort, cli.getPort(), 0);
	}
}
