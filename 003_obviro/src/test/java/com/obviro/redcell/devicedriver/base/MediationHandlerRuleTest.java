/*
 * Runs the MediationHandlerRule through the host with three ways of naming the device: its OID,
 * its network resource key, and explicit SNMP credentials. It checks the MIB-II system values the
 * rule reads from the local SNMP agent. It also checks that a malformed action system property for
 * Mib2System makes the rule fail with a user error.
 */
package com.obviro.redcell.devicedriver.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWOID;
import com.obviro.core.bom.OWBOMOptimisticClient;
import com.obviro.core.bom.OWBOMQueryByOWOID;
import com.obviro.devicedriver.base.TestDevices;
import com.obviro.runtime.IOWBean;

import java.util.Arrays;
import java.util.Vector;

import org.junit.ClassRule;
import org.junit.Test;

import stubs.HostExample;

/** The EZ mediation rule reads the MIB-II system group bean from the SNMP stand-in. */
public class MediationHandlerRuleTest {
	private static final String RULE = "com.obviro.redcell.devicedriver.base.MediationHandlerRule";
	@ClassRule
	public static TestDevices devices = new TestDevices();

	/**
	 * Each call sends a fresh Mib2System as the input class with type 2 and returns the rule's
	 * output class, so no value carries over from an earlier call.
	 */
	private static Mib2System read(MediationHandlerRuleEvent pEvent) throws Exception {
		pEvent.setInClass(new Mib2System());
		pEvent.setType(2);
		return (Mib2System) HostExample.rule(RULE, pEvent).getOutClass();
	}

	@Test
	public void readsTheSystemGroupOfAManagedDevice() throws Exception {
		MediationHandlerRuleEvent e = new MediationHandlerRuleEvent();
		OWOID oid = new OWOID(devices.device(null));
		e.setOWOID(oid);
		Mib2System s = read(e);
		assertEquals("test-switch", s.getSysName());
		assertEquals("Test Switch TS-100, software 1.0.2", s.getSysDescr());
		assertEquals("1.3.6.1.4.1.8072.3.2.10", s.getSysObjectID());
		assertEquals("Test lab", s.getSysLocation());
		// Only a positive value is asserted, since the uptime grows with the agent's age.
		assertTrue(s.getSysUpTime() > 0);

		// by the device's key, only the attributes asked for
		e = new MediationHandlerRuleEvent();
		// The key is the device object's KeyValue property, read through an object query on its
		// OID.
		e.setNetworkResourceKey((String) ((IOWBean) new OWBOMOptimisticClient().getObject(new OWBOMQueryByOWOID(oid))
				.getReturnObject()).readProperty("KeyValue"));
		e.setAttributesOnly(new Vector<String>(Arrays.asList("SysContact")));
		s = read(e);
		assertEquals("admin@localhost", s.getSysContact());
		// With only SysContact asked for, the other attributes stay null.
		assertNull(s.getSysName());
	}

	@Test
	public void readsWithTheCredentialsGivenAndChecksTheActionProperty() throws Exception {
		EZAuthNP auth = new EZAuthNP();
		// Credentials given as attribute pairs, with no OID or key set on this event.
		auth.setEZAuthentication(new Vector<OWAttributeValuePair>(Arrays.asList(new OWAttributeValuePair("DeviceID", "127.0.0.1"),
				new OWAttributeValuePair("Port", devices.snmpPort), new OWAttributeValuePair("CommRead", "public"),
				new OWAttributeValuePair("Version", 1))));
		MediationHandlerRuleEvent e = new MediationHandlerRuleEvent();
		e.setSnmpAuth(auth);
		assertEquals("test-switch", read(e).getSysName());

		// A property of two entries, where the rule refuses fewer than four; finally clears it so
		// later reads use the default.
		System.setProperty(Mib2System.class.getName() + ".action", "S,S");
		try {
			read(e);
			fail("an action property of fewer than four entries is refused");
		} catch (OWUserException x) {
			assertTrue(x.getMessage(), x.getMessage().contains("not defined properly"));
		} finally {
			System.clearProperty(Mib2System.class.getName() + ".action");
		}
	}
}
