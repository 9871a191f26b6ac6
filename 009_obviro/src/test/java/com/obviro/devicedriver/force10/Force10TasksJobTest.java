/*
 * Runs Force10 driver tasks through HostExample against S5000 devices from the shared
 * Force10Devices rule. Each test checks two things: the CLI commands a task sends and the upgrade
 * records it leaves in UpgradeRecordService. Most tests create a device at a firmware level, read
 * devices.commands() once to discard what was logged so far, run a task by its class name under T,
 * then read the log again. Tests that need a device to answer differently build a temporary CLI
 * transcript with cli and pass its port to the device. Records are looked up by device OID, so
 * each test sees only its own device's records.
 */
package com.obviro.devicedriver.force10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.obviro.devicedriver.force10.upgrade.api.UpgradeRecordService;
import com.obviro.devicedriver.force10.upgrade.model.UpgradeRecord;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;

import stubs.HostExample;
import stubs.devices.CliDevice;

/** 009 tasks (VerifyUpgrade*, ReloadOnieInstall, CloseOpenRecords, CreateVLANAssignAllTrunkPorts), the upgrade records they
 * keep (Hibernate) and their removal when the device is deleted. */
public class Force10TasksJobTest {
	/**
	 * One Force10Devices instance serves every test in the class; each test still creates its own
	 * device and so gets its own OID.
	 */
	@ClassRule
	public static Force10Devices devices = new Force10Devices();
	private static final String T = "com.obviro.devicedriver.force10.tasks.";
	private final UpgradeRecordService records = new UpgradeRecordService();

	/**
	 * Returns the task's exit status: the tests expect 0 on success and -1 on failure. Every task
	 * gets the notes value "lab", which the ONIE record later carries.
	 */
	private static int task(String pTask, String pOid) throws Exception {
		return HostExample.task(T + pTask, pOid, HostExample.data("TASKDEF-1472671583481_Notes", "lab", null));
	}

	/** A CLI stand-in on a copy of force10.cli with each text (even arguments) replaced by the next. */
	private static CliDevice cli(String... pReplacements) throws Exception {
		// The path is relative, so the tests must run from the directory that holds stubs/devices.
		String transcript = Files.readString(Path.of("stubs/devices/force10.cli"));
		// Arguments are read in pairs of text and replacement, and an odd count makes
		// pReplacements[i + 1] throw ArrayIndexOutOfBoundsException. Pairs are applied in order,
		// and String.replace changes every literal occurrence, so a later pair sees the text that
		// earlier pairs produced.
		for (int i = 0; i < pReplacements.length; i += 2) {
			transcript = transcript.replace(pReplacements[i], pReplacements[i + 1]);
		}
		Path file = Files.createTempFile("force10", ".cli");
		// The copy is removed when the JVM exits, not when the CliDevice closes.
		file.toFile().deleteOnExit();
		Files.writeString(file, transcript);
		// The device is given port 0, and callers read the port it actually uses back through
		// getPort.
		return new CliDevice(file.toString(), 0);
	}

	@Test
	public void onieReloadOpensARecordThatTheTrapTaskClosesAndDeviceDeletionRemoves() throws Exception {
		String oid = devices.device(Force10Devices.S5000, "9.10(0.1)");
		assertEquals(0, task("ReloadOnieInstallTask", oid));
		// containsAll only checks that both commands were sent, not their order.
		assertTrue(devices.commands().containsAll(List.of("reload-type onie-install", "reload")));
		UpgradeRecord open = records.findLatestOpenForDeviceOid(oid);
		assertEquals("ONIE", open.getComponentName());
		assertEquals("lab", open.getNotes());
		// Closing runs on the same OID; afterwards no open record remains and the first record
		// carries the result.
		assertEquals(0, task("CloseOpenRecordsTask", oid));
		assertNull(records.findAllOpenForDeviceOid(oid));
		assertEquals("Success", records.findAllForDeviceOid(oid).get(0).getResult());
		// Deleting the device through the named deletion handler must remove its records, so the
		// query then returns null.
		HostExample.deleteDevice(oid, "com.obviro.devicedriver.force10.upgrade.handler.UpgRecEqpDeletedHandler");
		assertNull(records.findAllForDeviceOid(oid));
	}

	@Test
	public void cpldCheckSchedulesTheUpgradeOfTheUnitBehindAndTheTrapTaskFindsItStillBehind() throws Exception {
		String oid = devices.device(Force10Devices.S5000, "9.10(0.1)");
		// Discards the commands logged while the device was created, so sent holds only the task's
		// commands.
		devices.commands();
		assertEquals(0, task("VerifyUpgradeCPLD", oid));
		List<String> sent = devices.commands();
		assertTrue(sent.contains("start shell"));
		// Only unit 1 is scheduled for the CPLD upgrade; the next assertion checks that unit 2 is
		// left out.
		assertTrue(sent.contains("echo \"clido -r -t 60 \\\"upgrade fpga-image stack 1 booted\\\" >> upgraderesult.txt\" >> /usr/pkg/ss-scripts/reloaddevice"));
		assertTrue(sent.stream().noneMatch(c -> c.contains("fpga-image stack 2")));
		assertTrue(sent.contains("script execute reloaddevice start after 00:01 user admin bg"));
		assertEquals("CPLD", records.findLatestOpenForDeviceOid(oid).getComponentName());
		assertEquals(-1, task("CloseOpenRecordsTask", oid)); // the stand-in still runs CPLD 1.0 on unit 1
		assertEquals("Update  Failed.", records.findAllForDeviceOid(oid).get(0).getResult());
	}

	@Test
	public void upgradeChecksRunOnlyOnFirmware9_10And9_11() throws Exception {
		// 9.8 is neither 9.10 nor 9.11, so each check exits 0 without sending a command or writing
		// a record.
		String oid = devices.device(Force10Devices.S5000, "9.8(0.0)");
		devices.commands();
		for (String t : new String[] { "VerifyUpgradeCPLD", "VerifyUpgradeMSSFPGA", "VerifyUpgradeMSSIAP", "VerifyUpgradeOOBFPGA", "VerifyUpgradeCPLDZ91" }) {
			assertEquals(0, task(t, oid));
		}
		assertTrue(devices.commands().isEmpty());
		assertNull(records.findAllForDeviceOid(oid));
	}

	@Test
	public void otherUpgradeChecksScheduleTheirUnitsToo() throws Exception {
		String oid = devices.device(Force10Devices.S5000, "9.11(0.0)");
		for (String t : new String[] { "VerifyUpgradeMSSFPGA", "VerifyUpgradeMSSIAP" }) {
			assertEquals(0, task(t, oid));
			// The log is read after each check, so each iteration sees only that check's commands.
			List<String> sent = devices.commands();
			assertTrue(sent.contains("script execute reloaddevice start after 00:01 user admin bg"));
			assertTrue(sent.contains("echo \"clido -r \\\"reload\\\"\">> /usr/pkg/ss-scripts/reloaddevice")); // the script reloads the unit
		}
		// MSSFPGA and MSSIAP each leave one open record, so 2.
		assertEquals(2, records.findAllOpenForDeviceOid(oid).size());
		assertEquals(0, task("VerifyUpgradeCPLDZ91", oid)); // no CPLD 1 listed: nothing to do
		// This log holds only what the Z91 check sent, and it must not schedule the script.
		assertTrue(devices.commands().stream().noneMatch(c -> c.startsWith("script execute")));
	}

	@Test
	public void aShowCommandTheDeviceRejectsFailsTheUpgradeChecksAndTheRecordCheck() throws Exception {
		try (CliDevice cli = cli("> show os-version", "> show os-version detail")) { // show os-version: "% Invalid input"
			// The device is added on the modified CLI's port instead of the rule's default one.
			String oid = devices.device(Force10Devices.S5000, "9.10(0.1)", cli.getPort());
			for (String t : new String[] { "VerifyUpgradeCPLD", "VerifyUpgradeMSSFPGA", "VerifyUpgradeMSSIAP", "VerifyUpgradeOOBFPGA", "VerifyUpgradeCPLDZ91" }) {
				// The task name is the assertion message, so a failure names the check that
				// passed.
				assertEquals(t, -1, task(t, oid));
			}
			// Waits until the CLI device has handled every command before received is read.
			cli.awaitIdle();
			assertTrue(cli.received.stream().noneMatch(c -> c.startsWith("script execute")));
			// A record is created by hand because the failed checks wrote none; closing it then
			// fails on the rejected show command.
			records.createUpgradeRecord(oid, "MSSIAP", "lab", HostExample.JOB);
			assertEquals(-1, task("CloseOpenRecordsTask", oid));
			assertEquals("Update Assumed Failed.", records.findAllForDeviceOid(oid).get(0).getResult());
		}
	}

	@Test
	public void versionsWithATwoDigitPartCompareByPart() throws Exception {
		// unit 2 runs OOB-FPGA 4.10 and SYSTEM CPLD 1.10, newer than the 4.9 and 1.9 in the OS; unit 1 runs 4.0 and 1.0
		try (CliDevice cli = cli("OOB-FPGA        : 4.1", "OOB-FPGA        : 4.10", "OOB-FPGA 4.1", "OOB-FPGA 4.9",
				"SYSTEM CPLD     : 1.1", "SYSTEM CPLD     : 1.10", "SYSTEM CPLD 1.1", "SYSTEM CPLD 1.9")) {
			String oid = devices.device(Force10Devices.S5000, "9.10(0.1)", cli.getPort());
			assertEquals(0, task("VerifyUpgradeOOBFPGA", oid));
			assertEquals(0, task("VerifyUpgradeCPLD", oid));
			cli.awaitIdle();
			// The OOB-FPGA upgrade of unit 1 uses the system fpga form of the command, while CPLD
			// uses the plain form.
			assertTrue(cli.received.stream().anyMatch(c -> c.contains("upgrade fpga-image system fpga stack 1 booted")));
			assertTrue(cli.received.stream().anyMatch(c -> c.contains("upgrade fpga-image stack 1 booted")));
			assertTrue(cli.received.stream().noneMatch(c -> c.contains("stack 2 booted")));
		}
	}

	@Test
	public void vlanTaskTagsTheTrunkPortsButNotPortChannelMembers() throws Exception {
		String oid = devices.device(Force10Devices.S5000, "9.10(0.1)");
		devices.commands();
		// The VLAN data uses its own task definition keys, and the description contains a newline.
		assertEquals(0, HostExample.task(T + "CreateVLANAssignAllTrunkPorts", oid, HostExample.data("TASKDEF-1466615426189_VLAN-Name", "lab-vlan", null),
				HostExample.data("TASKDEF-1466615426189_VLAN-Description", "lab\nVLAN", null), HostExample.data("TASKDEF-1466615426189_VLAN-ID", 20, null)));
		List<String> sent = devices.commands();
		// The newline in the description arrives as a space, and only TenGigabitEthernet 0/1 is
		// tagged.
		assertEquals(List.of("configure", "interface vlan 20", "name lab-vlan", "description lab VLAN", "tagged TenGigabitEthernet 0/1", "exit"),
				sent.subList(sent.indexOf("configure"), sent.size())); // the stand-in logs out at the first exit
	}
}
