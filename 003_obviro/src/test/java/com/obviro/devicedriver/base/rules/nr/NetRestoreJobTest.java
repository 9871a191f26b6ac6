/*
 * Runs the net-restore service against the shared CLI test device. Backup, restore and deploy each
 * pick an available transaction, and a global restore needs the file server switched on. Failures
 * surface either in the job log of HostExample.JOB or as a message number with parameters on the
 * params. It also checks that image types come from the interface options. An active-configuration
 * script must run its commands after the transaction's own command and stop at the first invalid
 * one.
 */
package com.obviro.devicedriver.base.rules.nr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import RedCell.RCJobUtil;

import com.obviro.devicedriver.base.TestDevices;
import com.obviro.redcell.ddi.common.DDIFactoryParams;
import com.obviro.redcell.ddi.service.DDServiceMethodParams;
import com.obviro.redcell.ddi.service.activeconfig.ACScriptData;
import com.obviro.redcell.ddi.service.netrestore.NRCommonConfigData;
import com.obviro.redcell.ddi.service.netrestore.NRImageTypeEnumAPI;
import com.obviro.redcell.devicedriver.base.nr.BackupData;
import com.obviro.redcell.devicedriver.base.nr.NRTransactionData;

import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;

import stubs.HostExample;

/** Backup, restore and deploy through CLI transactions, image types, active-configuration scripts. */
public class NetRestoreJobTest {
	@ClassRule
	public static TestDevices devices = new TestDevices();

	/**
	 * The job log grows across calls, so tests read its last entry for the newest message.
	 */
	private static List<String> log() {
		return RCJobUtil.getJobLog(HostExample.JOB);
	}

	@Test
	public void backupRestoreAndDeployRunTheirTransactions() throws Exception {
		String oid = devices.device(null);
		DDServiceMethodParams p = HostExample.netRestore(oid, "BACKUP", "test-switch.cfg");
		assertTrue(p.getSuccess());
		// The backup's vendor data lists the transactions it could use, and the first is
		// BACKUP_TFTP.
		assertEquals("BACKUP_TFTP", ((NRTransactionData) ((BackupData) p.getVendorData()).getAvailableTransactionIds().get(0)).getTransactionID());
		NRCommonConfigData common = (NRCommonConfigData) p.getCommonData();
		assertEquals("test-switch.cfg", common.getCurrentConfiguration()); // forced extension
		// That transaction goes over TFTP, so the common data marks TFTP as required.
		assertTrue(common.getTFTPRequired());
		assertTrue(HostExample.netRestore(oid, "RESTORE", "test-switch.cfg").getSuccess());
		assertTrue(HostExample.netRestore(oid, "DEPLOY", "test-switch.cfg").getSuccess());
		// The file server switch is shared state, so each test sets it before a global operation
		// instead of relying on test order.
		HostExample.fileServer(true);
		assertTrue(HostExample.netRestore(oid, "GLOBAL_RESTORE", "test-switch.cfg").getSuccess());
	}

	/** A file the device cannot fetch, an extension restore does not allow, no file server for a global backup. */
	@Test
	public void refusalsAreReported() throws Exception {
		String oid = devices.device(null);
		DDServiceMethodParams p = HostExample.netRestore(oid, "BACKUP", "other.cfg");
		assertFalse(p.getSuccess());
		// The device rejected the copy of a file it cannot fetch, and the CLI error carries the
		// device's own output.
		assertEquals("EZMED_CLI_ERR-9 (level 5): % Invalid input|% Invalid input", log().get(log().size() - 1));
		p = HostExample.netRestore(oid, "RESTORE", "test-switch.bin");
		// Restore refuses the .bin extension; the message parameters are the extension given and
		// the allowed list, cfg,txt.
		assertEquals(111, p.getMessageNumber());
		assertEquals(List.of("bin", "cfg,txt"), p.getMessageSubParams());
		HostExample.fileServer(false);
		// With the file server off the global backup fails, and the log names a file starting with
		// the device name test-switch.
		assertFalse(HostExample.netRestore(oid, "GLOBAL_BACKUP", "test-switch.cfg").getSuccess());
		assertTrue(log().get(log().size() - 1).startsWith("DD_NetRestore-15 (level 5): test-switch-"));
	}

	@Test
	public void imageTypesComeFromTheInterfaceOptions() throws Exception {
		NRImageTypeEnumAPI api = new NRImageTypeEnumAPI();
		DDIFactoryParams fp = new DDIFactoryParams();
		fp.setEquipmentOID(devices.device(null));
		// The set-up call fills the API object it is given with the types read from the interface
		// options.
		assertTrue(HostExample.setUp(NRImageTypeEnumAPI.class.getName(), fp, api).getSuccess());
		assertEquals(List.of("Firmware image", "Configuration file"), api.getSupportedTypes());
	}

	@Test
	public void activeConfigScriptRunsItsCommands() throws Exception {
		String oid = devices.device(null);
		DDServiceMethodParams p = HostExample.activeConfig(oid, 1, "show version", "show system");
		assertTrue(p.getSuccess());
		String result = ((ACScriptData) p.getCommonData()).getResult();
		assertTrue(result.startsWith("copy running-config startup-config\nBuilding configuration...\n[OK]\nshow version\nTest Switch TS-100\n")); // the transaction's own command first
		assertTrue(result.contains("Serial number: TS100-0001"));
		p = HostExample.activeConfig(oid, 2, "show bogus", "show version");
		assertFalse(p.getSuccess());
		// The script stops at the invalid command: the result ends after its error, so show
		// version never runs.
		assertTrue(((ACScriptData) p.getCommonData()).getResult().endsWith("[OK]\nshow bogus\n% Invalid input\n"));
	}
}
