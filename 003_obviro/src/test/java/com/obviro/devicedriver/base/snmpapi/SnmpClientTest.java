/*
 * Tests SnmpClient and SnmpCommunicator against one SnmpAgent that is started once for the class
 * on a free port and closed after all tests. Every test reaches that agent through the shared
 * port, so all tests read the same agent configuration.
 */
package com.obviro.devicedriver.base.snmpapi;

import static com.obviro.devicedriver.base.Fixtures.*;
import static org.junit.Assert.*;

import com.obviro.devicedriver.base.mibs.bridge.Dot1dBasePortTable;
import com.obviro.devicedriver.base.mibs.rfc1213.IfTable;
import com.obviro.devicedriver.base.mibs.rfc1213.IpAddrTable;
import com.obviro.devicedriver.base.mibs.rfc1213.SystemGroup;
import com.obviro.devicedriver.base.snmp.SnmpCommunicator;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import stubs.devices.SnmpAgent;

/** The MIB readers of SnmpClient against the stand-in agent. */
public class SnmpClientTest {
	/**
	 * Shared by all tests and set in start before any test runs.
	 */
	static int port;
	static SnmpAgent agent;

	@BeforeClass
	public static void start() throws Exception {
		port = freePort();
		agent = new SnmpAgent(AGENT_CONF, port);
	}

	@AfterClass
	public static void stop() {
		agent.close();
	}

	/**
	 * The community decides whether the agent answers: "public" gets replies, while the timeout
	 * test shows that another community gets none.
	 */
	static SnmpClient client(String pCommunity) {
		return new SnmpClient(credentials(port, pCommunity, 1), "job-3");
	}

	@Test
	public void readsSystemGroupAndTables() throws Exception {
		SnmpClient c = client("public");
		SystemGroup sys = c.readGroup(new SystemGroup());
		assertEquals("Test Switch TS-100, software 1.0.2", sys.getDescr());
		assertEquals("1.3.6.1.4.1.8072.3.2.10", sys.getObjectID());
		assertEquals("test-switch", sys.getName());
		assertTrue(sys.getUpTime() >= 0);

		// Only the first row is checked, and the test expects it to be the interface with index 1.
		IfTable lo = c.readTable(IfTable.class).get(0);
		assertEquals(1, lo.getIndex());
		assertEquals("port1", lo.getDescr());
		List<String> addrs = new ArrayList<String>();
		for (IpAddrTable a : c.readTable(IpAddrTable.class)) {
			// Each row is joined into one address/mask@ifIndex string, so the expected entry can
			// be found with contains whatever the row order.
			addrs.add(a.getAddr() + "/" + a.getNetMask() + "@" + a.getIfIndex());
		}
		assertTrue(addrs.toString(), addrs.contains("127.0.0.1/255.0.0.0@3"));

		List<Dot1dBasePortTable> ports = c.readTable(Dot1dBasePortTable.class);
		assertEquals(2, ports.size());
		assertEquals(2, ports.get(1).getDot1dBasePort());
		assertEquals(2, ports.get(1).getDot1dBasePortIfIndex());
		c.close();
	}

	@Test
	public void walkReportsOnlyTheRange() throws Exception {
		final List<String> seen = new ArrayList<String>();
		// The walk starts at the system group and ends at sysName.0. The assertions expect five
		// values, the first being sysDescr.0 and the last the end OID itself, so the end bound is
		// included.
		client("public").walk("1.3.6.1.2.1.1", "1.3.6.1.2.1.1.5.0", new WalkListener() {
			public void walked(String oid, int type, String value, String display) {
				seen.add(oid + "=" + (display != null ? display : value));
			}

			public void failed(String oid, int errorCode, String errorMsg) {
				fail(oid + " " + errorMsg);
			}
		});
		assertEquals("1.3.6.1.2.1.1.1.0=Test Switch TS-100, software 1.0.2", seen.get(0));
		assertEquals("1.3.6.1.2.1.1.5.0=test-switch", seen.get(seen.size() - 1));
		assertEquals(5, seen.size());
	}

	@Test
	public void agentErrorsAndSilenceBecomeSnmpErrors() throws Exception {
		try {
			// The agent rejects this write, and the client must report it as an SnmpException
			// carrying NOT_WRITABLE.
			client("public").setOid("1.3.6.1.2.1.1.5", 0, "renamed");
			fail("sysName is read-only on the agent");
		} catch (SnmpException e) {
			assertEquals(SnmpError.NOT_WRITABLE, e.getError());
		}
		try {
			// A wrong community gets no reply, which surfaces as a TimeoutException carrying
			// TIMEOUT.
			client("wrong").readGroup(new SystemGroup());
			fail("an agent that does not answer must time out");
		} catch (TimeoutException e) {
			assertEquals(SnmpError.TIMEOUT, e.getError());
		}
	}

	@Test
	public void communicatorGetNextGivesTheRowIndexAfterTheColumn() throws Exception {
		SnmpCommunicator s = new SnmpCommunicator(credentials(port, "public", 1), false);
		assertEquals("1", s.getNext(new String[] { "1.3.6.1.2.1.2.2.1.2" }).getIndex());
		// In ipAddrTable the row index is the address itself, so the first row after these columns
		// has index 10.0.0.2.
		assertEquals("10.0.0.2", s.getNext(new String[] { "1.3.6.1.2.1.4.20.1.2", "1.3.6.1.2.1.4.20.1.3" }).getIndex());
		s.close();
	}
}
