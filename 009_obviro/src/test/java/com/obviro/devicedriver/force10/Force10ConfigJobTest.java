/*
 * JUnit tests of a driver's config restore, sFlow attributes and task, bridge forwarding table,
 * firmware deploy and mutator, run through the host. They use the shared Force10Devices rule, and
 * every test adds its own device. devices.commands() is called once to drop earlier lines, and
 * again after the call under test to get only what that call sent.
 */
package com.obviro.devicedriver.force10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.obviro.ddi.common.FileData;
import com.obviro.ddi.common.FileTransferData;
import com.obviro.ddi.common.TransferProtocol;
import com.obviro.ddi.configure.IDriverConfigFileService;
import com.obviro.ddi.deploy.DeployResult;
import com.obviro.ddi.deploy.IDriverFirmwareService;
import com.obviro.ddi.net.app.IBridgeService;
import com.obviro.ddi.net.app.data.BridgeForwardingEntry;
import com.obviro.ddi.preconfig.IDriverConfigureTFAService;
import com.obviro.ddi.preconfig.IDriverConfigureTFAService.TFATaskType;
import com.obviro.ddi.view.form.FormPresentation;
import com.obviro.devicedriver.force10.upgrade.api.UpgradeRecordService;
import com.obviro.redcell.inventory.base.InvDataMgr;
import com.obviro.redcell.rci.inventory.equipment.IComponent56;

import java.util.ArrayList;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;

import stubs.HostExample;

/** 009 config restore, sFlow TFA attributes, bridge forwarding table, firmware target options + deploy, S5000 mutator. */
public class Force10ConfigJobTest {
	/**
	 * As a class rule, one host and one set of scripted devices serve every test in the class.
	 */
	@ClassRule
	public static Force10Devices devices = new Force10Devices();

	/**
	 * Size 0 is passed; restore does not check sizes here.
	 */
	private static FileTransferData file(TransferProtocol pProtocol, String pName) {
		return HostExample.transfer(pProtocol, new FileData(pName, 0));
	}

	@Test
	public void restoreCopiesTheFileFromTheTftpServerAndHasNoFtpTransaction() throws Exception {
		String oid = devices.device(Force10Devices.S5000, "9.10(0.1)");
		IDriverConfigFileService config = HostExample.ddi("FORCE10", IDriverConfigFileService.class, oid);
		// Drains commands left from adding the device.
		devices.commands();
		assertTrue(config.restore(oid, file(TransferProtocol.TFTP, "s5000.cfg"), null, null).isSuccess());
		assertTrue(devices.commands().contains("copy tftp://127.0.0.1/s5000.cfg running-config"));
		// FTP fails, and the next assertion shows it sent no commands at all.
		assertFalse(config.restore(oid, file(TransferProtocol.FTP, "s5000.cfg"), null, null).isSuccess());
		assertTrue(devices.commands().isEmpty());
		assertFalse(config.restore(oid, file(TransferProtocol.TFTP, "bad.cfg"), null, null).isSuccess()); // "% Error:" from the device
	}

	@Test
	public void sflowTaskAsksForTheDriversAttributesAndConfiguresWithThem() throws Exception {
		String oid = devices.device(Force10Devices.S5000, "9.10(0.1)");
		IDriverConfigureTFAService tfa = HostExample.ddi("FORCE10", IDriverConfigureTFAService.class, oid);
		// A task type with nothing to collect gives null, not an empty list.
		assertNull(tfa.getAttribsToCollect(TFATaskType.SHOW_GLOBAL));
		// The lists are compared in order, so the driver's attribute order matters.
		assertEquals(List.of("useGlobal", "pollingInterval", "sampleRate"), names(tfa.getAttribsToCollect(TFATaskType.CONFIG_INTF)));
		assertEquals(List.of("pollingInterval", "sampleRate", "extendedSwitch"), names(tfa.getAttribsToCollect(TFATaskType.CONFIG_GLOBAL)));
		String task = "com.obviro.devicedriver.base.tasks.BaseConfigTFAConfigGlobalTask";
		devices.commands();
		// Result 0 means success; the sample-rate line is sent even though only the polling
		// interval is passed.
		assertEquals(0, HostExample.task(task, oid, HostExample.data("pollingInterval", "30", null)));
		assertTrue(devices.commands().containsAll(List.of("sflow polling-interval 30", "sflow sample-rate 32768")));
		assertEquals(1, HostExample.task(task, oid, HostExample.data("pollingInterval", "25", null))); // the device refuses it
	}

	/**
	 * Reads each attribute's name by calling its public getName through reflection, since the
	 * attribute type is not imported; it throws if the method is missing.
	 */
	private static List<String> names(List<?> pAttributes) throws Exception {
		List<String> names = new ArrayList<String>();
		for (Object a : pAttributes) names.add((String) a.getClass().getMethod("getName").invoke(a));
		return names;
	}

	@Test
	public void forwardingTableGivesTheLearnedAddressesOnTheResyncedPorts() throws Exception {
		String oid = devices.device(Force10Devices.S5000, "9.10(0.1)");
		HostExample.resync(oid);
		List<String> found = new ArrayList<String>();
		for (BridgeForwardingEntry e : HostExample.ddi("FORCE10", IBridgeService.class, oid).getForwardingTable()) {
			found.add(e.getAddress() + " " + ((IComponent56) InvDataMgr.find(e.getOid())).getName());
		}
		// Sorting in natural order makes the check independent of the order of the forwarding
		// table.
		found.sort(null);
		assertEquals(List.of("00:01:e8:00:00:10 Te 0/1", "00:01:e8:00:00:20 Fo 0/48"), found);
	}

	@SuppressWarnings("unchecked")
	@Test
	public void firmwareDeployOffersThePartitionOfTheImageTypeAndKeepsAnUpgradeRecord() throws Exception {
		String oid = devices.device(Force10Devices.S5000, "9.10(0.1)");
		// This system property makes deploys keep upgrade records; clearing it in finally keeps it
		// from reaching other tests.
		System.setProperty("com.obviro.devicedriver.force10.createUpgRecsForDeploy", "true");
		try {
			// The fourth element of the returned list is the DeployResult, as the casts below rely
			// on.
			List<Object> result = HostExample.firmware("FORCE10", oid, TransferProtocol.TFTP, "FTOS-SE-9.10.0.1.bin", "SYSTEM");
			FormPresentation form = HostExample.ddi("FORCE10", IDriverFirmwareService.class, oid).getTargetOptionsForType(
					HostExample.ddi("FORCE10", IDriverFirmwareService.class, oid).getImageTypes().get(0), List.of(oid));
			assertEquals(1, form.getElements().size());
			assertEquals("SYSTEM_PARTITION", form.getElements().get(0).getAttribute());
			assertTrue(((DeployResult) result.get(3)).isSuccess());
			assertTrue(devices.commands().contains("upgrade system tftp://127.0.0.1/FTOS-SE-9.10.0.1.bin A:"));
			// The BOOT image type maps to the bootflash-image upgrade command.
			assertTrue(((DeployResult) HostExample.firmware("FORCE10", oid, TransferProtocol.TFTP, "FTOS-SE-9.10.0.1.bin", "BOOT").get(3)).isSuccess());
			assertTrue(devices.commands().contains("upgrade boot bootflash-image tftp://127.0.0.1/FTOS-SE-9.10.0.1.bin A:"));
			assertFalse(((DeployResult) HostExample.firmware("FORCE10", oid, TransferProtocol.TFTP, "missing.bin", "SYSTEM").get(3)).isSuccess());
			// Index 0 of the device's records is expected to hold the failed deploy's result.
			assertEquals("Deploy failed before reboot process was initiated.", new UpgradeRecordService().findAllForDeviceOid(oid).get(0).getResult());
		} finally {
			System.clearProperty("com.obviro.devicedriver.force10.createUpgRecsForDeploy");
		}
	}

	@Test
	public void s5000MutatorMakesTheFabricSwitchAttributesReadOnly() throws Exception {
		String oid = devices.device(Force10Devices.S5000, "9.10(0.1)");
		HostExample.resync(oid);
		// Expects the attribute names the mutator made read-only, in this order.
		assertEquals(List.of("FORCE10.S5000.FabricSwitchWWN", "FORCE10.S5000.FabricSwitchMode"),
				HostExample.mutate(oid, "com.obviro.devicedriver.force10.mutator.Force10S5000Mutator"));
	}
}
