/*
 * Checks the show services end to end against the TestDevices rule's devices. A CLI show returns a
 * CliShowData whose response is the command echo followed by the device's output lines. An SNMP
 * show is read back by HostExample.snmpShow as rows of rendered strings. Failures are checked
 * through the message category, number and sub-parameters left on the returned params.
 */
package com.obviro.devicedriver.base.rules.show;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obviro.devicedriver.base.TestDevices;
import com.obviro.redcell.ddi.service.DDServiceMethodParams;
import com.obviro.redcell.devicedriver.base.show.CliShowData;

import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;

import stubs.HostExample;

/** CLI show and SNMP show (rendered by SnmpShowFormHandler) against the stand-in devices. */
public class ShowJobTest {
	@ClassRule
	public static TestDevices devices = new TestDevices();

	@Test
	public void cliShowReturnsTheDevicesAnswer() throws Exception {
		String oid = devices.device(null);
		DDServiceMethodParams p = HostExample.service(oid, "DDI_SHOW", "SHOW_INTERFACES", null, "read");
		CliShowData data = (CliShowData) p.getVendorData();
		// getCommand holds the service's display name, while the first response line holds the
		// command actually sent, "show interfaces".
		assertEquals("Show interfaces", data.getCommand());
		assertEquals(7, data.getResponse().size());
		assertEquals("show interfaces", data.getResponse().get(0));
		assertEquals("port2 is administratively down, line protocol is down", data.getResponse().get(4));
		// An error pattern matched in the device's answer turns this show into an EZMED_CLI_ERR
		// failure, yet the response received so far stays attached as vendor data.
		p = HostExample.service(oid, "DDI_SHOW", "SHOW_BOGUS", null, "read");
		assertFalse(p.getSuccess());
		assertEquals("EZMED_CLI_ERR", p.getMessageCategory());
		assertEquals(List.of("% Invalid input", "% Invalid input"), p.getMessageSubParams()); // error pattern, line
		assertEquals(List.of("show bogus", "% Invalid input"), ((CliShowData) p.getVendorData()).getResponse());
	}

	/** Scalars as name/value rows, a table row per ifIndex with coded and formatted values. */
	@Test
	public void snmpShowRendersScalarsAndTables() throws Exception {
		String oid = devices.device(null);
		// SYSTEM gives one name/value row per scalar. Row 4 holds the uptime written as a duration
		// such as "3 days 4 hours", which the pattern accepts as one or more number-word pairs.
		List<List<String>> rows = HostExample.snmpShow(oid, "SYSTEM");
		assertEquals(List.of("Description", "Test Switch TS-100, software 1.0.2"), rows.get(0));
		assertEquals(List.of("Location", "Test lab"), rows.get(3));
		assertTrue(rows.get(4).get(1).matches("(\\d+ [a-z]+ ?)+")); // time ticks as a duration
		rows = HostExample.snmpShow(oid, "IFTABLE");
		// Each table row starts with its ifIndex. Enumerated values render as "label (code)" and
		// numbers are grouped, so 1500 renders as "1,500".
		assertEquals(List.of("1", "port1", "ethernetCsmacd (6)", "1,500", "up (1)"), rows.get(0).subList(0, 5));
		assertTrue(rows.size() > 1);
		// NO_ATTRS ends in message 102, whose sub-parameters are the attribute name and the driver
		// name.
		DDServiceMethodParams p = HostExample.service(oid, "DDI_SHOW", "NO_ATTRS", null, "read");
		assertEquals(102, p.getMessageNumber());
		assertEquals(List.of("sysUptimeX", "Test Driver"), p.getMessageSubParams());
	}
}
