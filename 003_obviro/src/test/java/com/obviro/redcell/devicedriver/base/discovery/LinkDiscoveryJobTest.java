/*
 * Runs link discovery the way the host does. The set-up rule fills a LinkDefinitionEvent for an
 * equipment key, the supported-types rule it names yields the link types, and those types go into
 * the collect event, whose rule then runs. Each rule is called through a DDIMethodParams holding
 * the event as input along with a job ID. The tests read the response's success, its output event,
 * and the job log kept under that job ID. An unknown device, or one without SNMP access, fails the
 * run; an empty type table does not.
 */
package com.obviro.redcell.devicedriver.base.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import RedCell.RCJobUtil;
import com.obviro.common.utility.OWOID;
import com.obviro.core.bom.OWBOMOptimisticClient;
import com.obviro.core.bom.OWBOMQueryByOWOID;
import com.obviro.devicedriver.base.TestDevices;
import com.obviro.redcell.ddi.common.DDIMethodParams;
import com.obviro.redcell.ddi.common.DDIRequest;
import com.obviro.redcell.ddi.common.DDIResponse;
import com.obviro.redcell.ddi.common.DDISetupParams;
import com.obviro.redcell.ddi.discovery.link.CollectLinkDataEvent;
import com.obviro.redcell.ddi.discovery.link.DDLinkFactoryParams;
import com.obviro.redcell.ddi.discovery.link.GetSupportedLinkTypesEvent;
import com.obviro.redcell.ddi.discovery.link.LinkDefinitionEvent;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWSet;

import java.util.Arrays;

import org.junit.ClassRule;
import org.junit.Test;

import stubs.HostExample;

/** Link discovery as the host runs it: the set-up rule defines it, then its two rules run. */
public class LinkDiscoveryJobTest {
	/**
	 * Shared test devices for the whole class; key() reads the key value of the device it
	 * provides.
	 */
	@ClassRule
	public static TestDevices devices = new TestDevices();

	/** Runs the rule the event names with the param set the host builds for a DDI method. */
	private static DDIMethodParams call(OWEvent pEvent, String pJob) throws Exception {
		// The event itself names the rule to run, and the job ID ties the rule's messages to
		// RCJobUtil's job log.
		DDIMethodParams p = new DDIMethodParams();
		p.setRequest(new DDIRequest());
		p.getRequest().setJobID(pJob);
		p.getRequest().setInParams(pEvent);
		p.setResponse(new DDIResponse());
		return HostExample.rule(pEvent.get_OW_RuleName(), p);
	}

	private static LinkDefinitionEvent define(String pKey) throws Exception {
		DDLinkFactoryParams f = new DDLinkFactoryParams();
		f.setEquipmentKey(pKey);
		DDISetupParams p = new DDISetupParams();
		p.setFactoryParams(f);
		p.setDefinitionEvent(new LinkDefinitionEvent());
		// Fails the test at once if the set-up rule itself reports failure.
		assertTrue(HostExample.rule(DDLinkDiscoverySetupRule.class.getName(), p).getSuccess());
		return p.getDefinitionEvent();
	}

	private static DDIMethodParams collect(LinkDefinitionEvent pDefinition, String pJob) throws Exception {
		// Output of the supported-types rule, cast below to read its link types.
		IOWEvent types = call(pDefinition.getGetSupportedLinkTypes(), pJob).getResponse().getOutParams();
		CollectLinkDataEvent c = pDefinition.getCollectLinkData();
		c.setTypes(((GetSupportedLinkTypesEvent) types).getLinkTypes());
		// Uses the same job ID as the call, so both rules log to one job.
		c.setCollectionJobID(pJob);
		return call(c, pJob);
	}

	/** The key value of the test device. */
	private static String key() throws Exception {
		return (String) ((IOWBean) new OWBOMOptimisticClient().getObject(new OWBOMQueryByOWOID(new OWOID(devices.device(null))))
				.getReturnObject()).readProperty("KeyValue");
	}

	@Test
	public void supportedTypesAndCollectionOfADevice() throws Exception {
		String key = key();
		LinkDefinitionEvent d = define(key);
		assertEquals(BaseGetSupportedLinkTypes.class.getName(), d.getGetSupportedLinkTypes().get_OW_RuleName());
		assertEquals(key, d.getCollectLinkData().getEquipmentKey());

		DDIMethodParams p = collect(d, "link-1");
		assertTrue(p.getResponse().getSuccess());
		CollectLinkDataEvent c = (CollectLinkDataEvent) p.getResponse().getOutParams();
		assertEquals("[ETH]", c.getTypes().toString());
		// A data set keyed ETHData is made for the ETH type.
		assertEquals("[ETHData]", c.getDataSets().keySet().toString());
		// the base collection supports no Ethernet links: the type is reported failed
		assertEquals("[ETH]", c.getFailedLinkTypes().toString());
		// There are two log entries; the second carries the RC_LINK_DISCOVERY-17 message.
		assertEquals(2, RCJobUtil.getJobLog("link-1").size());
		assertTrue(RCJobUtil.getJobLog("link-1").get(1).startsWith("RC_LINK_DISCOVERY-17"));
	}

	@Test
	public void unknownDevicesAndDevicesWithoutSnmpCredentialsFail() throws Exception {
		assertFalse(collect(define("no-such-device"), "link-2").getResponse().getSuccess());
		// The unknown key ends in a single level-4 RC_LINK_DISCOVERY-2 entry.
		assertEquals("[RC_LINK_DISCOVERY-2 (level 4)]", RCJobUtil.getJobLog("link-2").toString());

		// devices.cliPort is the only non-zero numeric argument given here. Collection then fails
		// with a level-4 RC_LINK_DISCOVERY-9 entry that names the device.
		String cliOnly = HostExample.addDevice(HostExample.OWNER, "cli-only", TestDevices.TS100, null, 0, devices.cliPort, 0);
		assertFalse(collect(define(cliOnly), "link-3").getResponse().getSuccess());
		assertTrue(RCJobUtil.getJobLog("link-3").get(0), RCJobUtil.getJobLog("link-3").get(0).startsWith("RC_LINK_DISCOVERY-9 (level 4): cli-only"));
	}

	@Test
	public void aLinkTypeWhoseTableHoldsNoRowsLeavesTheRunSuccessful() throws Exception {
		// the device has no ATM interface table: the run still succeeds
		CollectLinkDataEvent c = define(key()).getCollectLinkData();
		// Skips the supported-types rule and asks for ATM only.
		c.setTypes(new OWSet<String>(String.class, Arrays.asList("ATM")));
		c.setCollectionJobID("link-4");
		DDIMethodParams p = call(c, "link-4");
		assertTrue(p.getResponse().getSuccess());
	}
}
