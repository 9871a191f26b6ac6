package com.obviro.devicedriver.base.rules.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obviro.devicedriver.base.TestDevices;
import com.obviro.redcell.ddi.service.DDServiceMethodParams;
import com.obviro.redcell.devicedriver.base.show.CliShowData;

import org.junit.ClassRule;
import org.junit.Test;

import stubs.HostExample;

/** 003.R1: service set-up, enumeration and dispatch as the host runs them. */
public class ServiceJobTest {
	@ClassRule
	public static TestDevices devices = new TestDevices();

	@Test
	public void setUpAndReadDispatchToTheProfilesRule() throws Exception {
		String oid = devices.device(null);
		DDServiceMethodParams p = HostExample.service(oid, "DDI_SHOW", "SHOW_VERSION", null, "read");
		assertTrue(p.getSuccess());
		assertEquals("Test Switch TS-100", ((CliShowData) p.getVendorData()).getResponse().get(0));
		p = HostExample.service(oid, "DDI_SHOW", "NO_SUCH", null, "read");
		assertFalse(p.getSuccess());
		assertEquals(20, p.getMessageNumber());
	}
}
