package com.obviro.devicedriver.force10;

import com.obviro.redcell.inventory.base.InvDataMgr;
import com.obviro.redcell.rci.inventory.base.IInvObject54;

import java.util.List;

import org.junit.rules.ExternalResource;

import stubs.HostExample;
import stubs.devices.CliDevice;
import stubs.devices.SnmpAgent;

/** Test fixture (a class rule): the host started, the Force10 stand-ins (stubs/devices/force10.snmpd.conf, force10.cli) on free ports. */
public class Force10Devices extends ExternalResource {
	public static final String S5000 = ".1.3.6.1.4.1.6027.1.3.19";
	public static final String S4810 = ".1.3.6.1.4.1.6027.1.3.14";
	private SnmpAgent snmp;
	private CliDevice cli;
	public int snmpPort;
	private static int devices;

	protected void before() throws Throwable {
		HostExample.startUp();
		snmp = new SnmpAgent("stubs/devices/force10.snmpd.conf", 0);
		snmpPort = snmp.getPort();
		cli = new CliDevice("stubs/devices/force10.cli", 0);
	}

	protected void after() {
		snmp.close();
		try {
			cli.close();
		} catch (Exception e) {
			// already closed
		}
	}

	/** A Force10 device of the model (sysObjectID) with the firmware version discovery found, for these stand-ins. */
	public String device(String pSysObjectId, String pFirmware) throws Exception {
		return device(pSysObjectId, pFirmware, cli.getPort());
	}

	/** Likewise, with the CLI of another stand-in (at that port). */
	public String device(String pSysObjectId, String pFirmware, int pCliPort) throws Exception {
		String oid = HostExample.addDevice("FORCE10", "f10-" + ++devices, pSysObjectId, null, snmpPort, pCliPort, 0);
		IInvObject54 device = InvDataMgr.find(oid);
		device.storeProperty("FirmwareVersion", pFirmware);
		new InvDataMgr().saveInvObject(device);
		return oid;
	}

	/** The command lines the CLI device received since the last call, once the sessions that sent them have ended. */
	public List<String> commands() throws InterruptedException {
		cli.awaitIdle();
		List<String> sent = List.copyOf(cli.received);
		cli.received.clear();
		return sent;
	}
}
