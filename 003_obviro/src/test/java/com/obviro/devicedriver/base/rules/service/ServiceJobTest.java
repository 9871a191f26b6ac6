/*
 * Sends service requests through HostExample to devices from the shared TestDevices rule, then
 * checks both the results and the messages the host reports. Each test gets an equipment OID from
 * devices.device(null). It then either calls HostExample.service, which sets up a named component,
 * service and method and dispatches them, or builds DDServiceMethodParams itself and passes them
 * to HostExample.rule with a rule class name. Within a test the same params object is reused, so
 * each later assertion sees whatever fields the earlier call left set. Job log lines are read back
 * through RCJobUtil under HostExample.JOB.
 */
package com.obviro.devicedriver.base.rules.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import RedCell.RCJobUtil;

import com.obviro.devicedriver.base.TestDevices;
import com.obviro.redcell.ddi.service.DDComponent;
import com.obviro.redcell.ddi.service.DDService;
import com.obviro.redcell.ddi.service.DDServiceFactoryParams;
import com.obviro.redcell.ddi.service.DDServiceGroup;
import com.obviro.redcell.ddi.service.DDServiceMethodParams;
import com.obviro.redcell.devicedriver.base.service.AbstractServiceImpl;
import com.obviro.redcell.devicedriver.base.service.AbstractServiceRead;
import com.obviro.redcell.devicedriver.base.service.ServiceParams;
import com.obviro.redcell.devicedriver.base.show.CliShowData;
import com.obviro.runtime.IOWBaseBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;

import stubs.HostExample;

/** Service set-up, enumeration and dispatch as the host runs them. */
public class ServiceJobTest {
	/**
	 * As a class rule it is set up once before the first test and torn down after the last, so all
	 * tests share one device set.
	 */
	@ClassRule
	public static TestDevices devices = new TestDevices();

	@Test
	public void setUpAndReadDispatchToTheProfilesRule() throws Exception {
		// device(null) gives the equipment OID that every later request in this test targets.
		String oid = devices.device(null);
		DDServiceMethodParams p = HostExample.service(oid, "DDI_SHOW", "SHOW_VERSION", null, "read");
		assertTrue(p.getSuccess());
		// The first response line is the command as sent and the second is the device's first line
		// of answer. subList(0, 2) ignores the rest, so the check does not depend on how long the
		// version output is.
		assertEquals(List.of("show version", "Test Switch TS-100"), ((CliShowData) p.getVendorData()).getResponse().subList(0, 2));
		// An unknown service in a known component fails with number 20. An unknown component, two
		// calls below, is reported under DD_EXCEPTION with 21 instead, so the two cases can be
		// told apart.
		p = HostExample.service(oid, "DDI_SHOW", "NO_SUCH", null, "read");
		assertFalse(p.getSuccess());
		assertEquals(20, p.getMessageNumber());
		p = HostExample.service(oid, "DDI_NO_SUCH", "SHOW_VERSION", null, "read");
		assertEquals("DD_EXCEPTION", p.getMessageCategory());
		assertEquals(21, p.getMessageNumber());
	}

	/** Licensed (the licence server refuses), hidden and other entity types' services are left out; groups nest, named by the driver's messages. */
	@Test
	public void enumerationListsTheServicesValidForTheDevice() throws Exception {
		List<DDComponent> components = HostExample.services(devices.device(null)).getComponents();
		List<String> ids = new ArrayList<String>();
		for (DDComponent c : components) ids.add(c.getComponentID());
		assertEquals(List.of("DDI_SHOW", "DDI_NETRESTORE", "DDI_RC_INVENTORY_ID", "DDI_KPI"), ids);
		List<String> shows = new ArrayList<String>();
		DDServiceGroup group = null;
		// Only the last DDServiceGroup met is kept, and its members are not added to shows. The
		// assertions therefore rely on DDI_SHOW holding exactly one group.
		for (DDService s : components.get(0).getServices()) {
			if (s instanceof DDServiceGroup) group = (DDServiceGroup) s;
			else shows.add(s.getServiceID());
		}
		assertEquals(List.of("SHOW_VERSION", "SHOW_INTERFACES", "SHOW_BOGUS", "SYSTEM", "IFTABLE", "NO_ATTRS"), shows);
		assertEquals("SHOW_SYSTEM", group.getServices().get(0).getServiceID());
		assertEquals("Status", group.getName());
		// The service with ID SHOW_VERSION is given the display name "Show version".
		assertEquals("Show version", components.get(0).getServices().get(0).getName());
	}

	/** A licensed service fails the set-up like an unknown one; a missing OID and a bad method are reported. */
	@Test
	public void setUpAndDispatchErrorsAreReported() throws Exception {
		String oid = devices.device(null);
		assertEquals(20, HostExample.service(oid, "DDI_SHOW", "SHOW_LICENSED", null, "read").getMessageNumber());
		// The service is set up normally, but "bogus" is not a method it answers, so the failure
		// happens at dispatch rather than at set-up.
		DDServiceMethodParams p = HostExample.service(oid, "DDI_SHOW", "SHOW_VERSION", null, "bogus");
		assertFalse(p.getSuccess());
		assertEquals("DD_Service", p.getMessageCategory());
		assertEquals(100, p.getMessageNumber());
		// The job log line joins category and number, the level, the method name and the
		// exception's stack trace. Matching the whole line checks that all of these belong to this
		// one failure.
		assertTrue(RCJobUtil.getJobLog(HostExample.JOB).contains("DD_Service-100 (level 4): bogus - " + p.getExceptionStackTrace()));
		// The failed call's params are reused with an OID of a single space. CliShowImpl, run
		// directly by class name with no set-up, treats that as unset and answers with message 1
		// and the literal sub-parameter checked below.
		p.getFactoryParams().setEquipmentOID(" ");
		p.setMethodName("read");
		HostExample.rule("com.obviro.devicedriver.base.rules.show.CliShowImpl", p);
		assertEquals(1, p.getMessageNumber());
		assertEquals("*** EquipmentOID not set on FactoryParams ***", p.getMessageSubParams().get(0));
	}

	/**
	 * Echo passes the ServiceParams it was given back as vendor data, so the test can see which
	 * device the base class resolved. It also fails every write, so the error path of execute can
	 * be checked.
	 */
	public static class Echo extends AbstractServiceImpl {
		public void getVendorData(DDServiceMethodParams pParamSet, ServiceParams pParams) {
			pParamSet.setVendorData(pParams);
		}

		public void setVendorData(DDServiceMethodParams pParamSet, ServiceParams pParams) throws Exception {
			// The message carries the managed object's name, which the test matches only by its
			// "test-switch-" prefix.
			throw new IllegalStateException("device refused " + pParams.getMo().getName());
		}
	}

	/**
	 * Failing always throws from its read, so the failure path of AbstractServiceRead can be
	 * checked and seen to leave no vendor data.
	 */
	public static class Failing extends AbstractServiceRead {
		public IOWBaseBean getVendorData(DDServiceMethodParams pParamSet) throws Exception {
			throw new IllegalArgumentException("no data");
		}
	}

	/** The rdd service bases: read and execute reach the driver's methods with the device; failures become messages. */
	@Test
	public void abstractServiceImplAndReadDispatch() throws Exception {
		String oid = devices.device(null);
		// The params are built by hand, so only the fields set here reach the rule: an empty
		// DDService, the device OID, the job ID and the method name.
		DDServiceMethodParams p = new DDServiceMethodParams();
		p.setFactoryParams(new DDServiceFactoryParams());
		p.getFactoryParams().setService(new DDService());
		p.getFactoryParams().setEquipmentOID(oid);
		p.setJobID(HostExample.JOB);
		p.setMethodName("read");
		HostExample.rule(Echo.class.getName(), p);
		assertTrue(p.getSuccess());
		assertEquals(oid, ((ServiceParams) p.getVendorData()).getDevice().getHandle().getOID());
		p.setMethodName("execute");
		HostExample.rule(Echo.class.getName(), p);
		assertFalse(p.getSuccess());
		assertTrue(p.getMessageSubParams().toString().contains("device refused test-switch-"));
		// Echo does not define delete. It is reported with number 100 under a category spelled
		// DD_SERVICE, and the assertion matches that spelling exactly.
		p.setMethodName("delete");
		HostExample.rule(Echo.class.getName(), p);
		assertEquals("DD_SERVICE", p.getMessageCategory());
		assertEquals(100, p.getMessageNumber());
		// Vendor data is cleared first, so the assertNull below proves that Failing left none
		// rather than finding Echo's earlier ServiceParams.
		p.setVendorData(null);
		HostExample.rule(Failing.class.getName(), p);
		assertFalse(p.getSuccess());
		assertNull(p.getVendorData());
		assertEquals("DD_Service", p.getMessageCategory());
		assertEquals(List.of("no data"), p.getMessageSubParams());
		List<String> log = RCJobUtil.getJobLog(HostExample.JOB);
		// Only the newest log line is checked. It is logged at level 5, whereas the bad method
		// name earlier was logged at level 4, and its number is taken from the params instead of
		// being fixed here.
		assertTrue(log.get(log.size() - 1).startsWith("DD_Service-" + p.getMessageNumber() + " (level 5): no data - "));
	}
}
