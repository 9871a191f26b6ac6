/*
 * Starts one SNMP agent and one CLI device for the class and closes both in stop(). Each test adds
 * its own device under a new name, giving it either the SNMP port or the CLI port. The DSC and SBC
 * class ids decide which resync the profile runs. The batch CLI and preview helpers are obtained
 * through HostExample.ddi and called directly.
 */
package com.obviro.devicedriver.ddsonus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obviro.ddi.DriverInterfaces;
import com.obviro.ddi.adaptivecli.AbstractBatchCLI;
import com.obviro.ddi.adaptivecli.AbstractDeviceTransactionPreview;
import com.obviro.ddi.adaptivecli.CompareResult;
import com.obviro.redcell.inventory.base.InvDataMgr;
import com.obviro.redcell.rci.inventory.equipment.IComponent56;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;

import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import stubs.HostExample;
import stubs.devices.CliDevice;
import stubs.devices.SnmpAgent;

/** 013 Sonus: DSC and SBC resync, batch CLI helper, deploy preview, against the Sonus stand-in devices. */
public class SonusJobTest {
	static final String DSC = ".1.3.6.1.4.1.2879.1.1", SBC = ".1.3.6.1.4.1.2879.1.2";
	static SnmpAgent snmp;
	static CliDevice cli;
	static int snmpPort;

	@BeforeClass
	public static void start() throws Exception {
		snmp = new SnmpAgent("stubs/devices/sonus.snmpd.conf", 0);
		snmpPort = snmp.getPort();
		cli = new CliDevice("stubs/devices/sonus.cli", 0);
	}

	@AfterClass
	public static void stop() throws Exception {
		snmp.close();
		cli.close();
	}

	/** The profile picks the resync by the model's entity type: the DSC's walks the ifTable and marks it rebootable. */
	@Test
	public void dscResyncReadsTheIfTableAndSbcResyncNothing() throws Exception {
		String dsc = HostExample.addDevice("DDSONUS", "dsc1", DSC, null, snmpPort, 0, 0);
		assertTrue(HostExample.resync(dsc).getSuccess());
		IEquipment56 device = (IEquipment56) InvDataMgr.find(dsc);
		// The mask must equal the reboot bit exactly, so any further capability set by the resync
		// fails the assertion.
		assertEquals(DriverInterfaces.CONTROL_REBOOT.getMask(), (long) device.getCapabilityMask());
		assertTrue(((IComponent56) device).getChildren().size() > 0);
		// The SBC reads the same agent, so its empty child list comes from the resync the profile
		// picks, not from missing data.
		String sbc = HostExample.addDevice("DDSONUS", "sbc0", SBC, null, snmpPort, 0, 0);
		assertTrue(HostExample.resync(sbc).getSuccess());
		assertTrue(((IComponent56) InvDataMgr.find(sbc)).getChildren().isEmpty());
	}

	/** The commit comment names the context object and the sections edited, in the sections' order, each once; a batch commits. */
	@Test
	public void batchCliCommitCommentNamesContextAndSections() throws Exception {
		String oid = HostExample.addDevice("DDSONUS", "sbc1", SBC, null, 0, cli.getPort(), 0);
		HostExample.dataSupplier(HostExample.dataSupplierSetup(HostExample.OWNER));
		AbstractBatchCLI batch = HostExample.ddi("DDSONUS", AbstractBatchCLI.class, oid);
		// The second argument is the context object. Here it is the device itself, whose name then
		// opens the commit comment.
		batch.initialize(oid, oid);
		assertEquals("configure private", batch.getConfigModeCommand());
		// Worked case: show adds no section, and system is named once although both set and edit
		// touch it. Global comes before system although its command comes later, so the order is
		// not the order of the commands.
		assertEquals("commit comment \"{DDSONUS.SBC sbc1} rcupdate: global, system\"", batch.getCommitCommand(List.of(
				"set system admin sbc1 location lab2", "show oam", "delete global callTrace", "edit system")));
		batch.initialize(oid, null);
		// With a null context and only a show command the comment is empty, yet the commit command
		// keeps its quotes.
		assertEquals("commit comment \"\"", batch.getCommitCommand(List.of("show oam")));
		// a batch as the host's adaptive CLI sends it: configure, the commands, the helper's commit
		oid = HostExample.addDevice("DDSONUS", "test-switch", SBC, null, 0, cli.getPort(), 0);
		assertTrue(HostExample.batchCli("DDSONUS", oid, List.of("set system admin sbc1 location lab2")).getLines().contains("Commit complete."));
	}

	/** The preview sends the commands in a private session and discards them; the diff is what "show | compare" gives, without
	 * its "[edit" lines; a device that drops the session fails it. */
	@Test
	public void previewRunsTheCommandsAndFailsOnADroppedSession() throws Exception {
		String oid = HostExample.addDevice("DDSONUS", "sbc2", SBC, null, 0, cli.getPort(), 0);
		AbstractDeviceTransactionPreview preview = HostExample.ddi("DDSONUS", AbstractDeviceTransactionPreview.class, oid);
		// This entry holds a newline, so a single command sends two lines of input to the device.
		CompareResult r = preview.previewDeploy(oid, Arrays.asList("configure private", "set system admin sbc1 location lab2",
				"set global\ncallTrace maxTriggerCount 5", "commit", "exit"), HostExample.JOB);
		assertTrue(r.isSuccess());
		// Only changed lines survive: the location swap and the new maxTriggerCount, in the order
		// the compare printed them.
		assertEquals("-    location lab1;\n+    location lab2;\n+    maxTriggerCount 5;\n", r.getDiff());
		// The full results go on past the diff into the commit check and its validation. The next
		// assertion shows that no commit completed.
		assertTrue(r.getFullResults(), r.getFullResults().contains("+    maxTriggerCount 5;\ncommit check\nValidation complete"));
		assertFalse(r.getFullResults().contains("Commit complete"));
		// quit comes first and ends the session, so the set command after it is never sent and the
		// results hold only the quit line.
		r = preview.previewDeploy(oid, Arrays.asList("quit", "set system admin sbc1 location lab2"), HostExample.JOB);
		assertFalse(r.isSuccess());
		assertEquals("quit\n", r.getFullResults());
	}

	/** A commit check that the device's validation refuses fails the preview, its answer in the diff. */
	@Test
	public void previewFailsOnARefusedCommitCheck() throws Exception {
		String oid = HostExample.addDevice("DDSONUS", "sbc3", SBC, null, 0, cli.getPort(), 0);
		CompareResult r = HostExample.ddi("DDSONUS", AbstractDeviceTransactionPreview.class, oid).previewDeploy(oid,
				Arrays.asList("configure private", "set global callTrace signalingPacketCapture state enable", "commit"), HostExample.JOB);
		assertFalse(r.isSuccess());
		// The diff carries the pending edit followed by the device's warning, so a caller sees
		// both the change and the reason it was refused.
		assertEquals("+    signalingPacketCapture {\n+        state enable;\n+    }\nWARNING: Configuration Check did not succeed!: "
				+ "Aborted: 'global callTrace signalingPacketCapture devices': must be set when state is enable\n", r.getDiff());
	}
}
