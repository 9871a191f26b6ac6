/*
 * JUnit tests that drive an image deploy through the host's deploy call against a scripted CLI
 * device. They check the exact commands the device received and whether the job succeeded. A
 * private helper runs one deploy with the three wizard options, and sent() filters the captured
 * lines. The CliDevice is shared by all tests, so each deploy clears its received list first and
 * only sees its own commands. A last test parses a flash listing directly, without the device.
 */
package com.obviro.devicedriver.catos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import RedCell.RCJobUtil;

import com.obviro.ddi.common.FileData;
import com.obviro.ddi.common.TransferProtocol;
import com.obviro.devicedriver.catos.parse.FileSystem;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import stubs.HostExample;
import stubs.devices.CliDevice;

/** 008 CatOS: deploy of an OS image over the CLI (flash listing, duplicate and free-space checks, format, copy, boot
 * variable, reload) as the host's deploy wizard runs it, against the Catalyst stand-in (6 MB of its flash free). */
public class CatOsDeployJobTest {
	private static final String IMAGE = "cat6000-sup2k8.8-5-8.bin";
	private static CliDevice cli;
	private static String oid;

	@BeforeClass
	public static void device() throws Exception {
		// Port 0 lets the device take a free port, which getPort reads back for the host's device
		// entry.
		cli = new CliDevice("stubs/devices/catos.cli", 0);
		oid = HostExample.addDevice("DDCSCOSW", "cat6509", "1.3.6.1.4.1.9.1.283", null, 0, cli.getPort(), 0);
	}

	@AfterClass
	public static void close() throws Exception {
		cli.close();
	}

	/** The host's deploy wizard: target options as the user ticks them, then the deploy of the file of that size. */
	private static boolean deploy(String pFile, long pSize, boolean pOverwrite, boolean pFormat, boolean pReload) throws Exception {
		// Clearing the shared list here is what keeps sent() limited to this one deploy.
		cli.received.clear();
		// Each option goes in as a "name=value" string, e.g. pOverwrite false gives
		// "overwriteDupFile=false".
		return HostExample.deployImage("DDCSCOSW", oid, TransferProtocol.TFTP, new FileData(pFile, pSize), "overwriteDupFile=" + pOverwrite,
				"eraseFileSystem=" + pFormat, "autoReload=" + pReload).isSuccess();
	}

	/** The commands of the transactions the deploy ran (without log-in, set-up and exit). */
	private static List<String> sent() {
		List<String> sent = new ArrayList<String>(cli.received);
		// removeAll drops every occurrence of these lines, not only the first.
		sent.removeAll(List.of("enable", "set length 0", "exit"));
		return sent;
	}

	@Test
	public void deployCopiesTheImageSetsItAsBootImageAndReloads() throws Exception {
		// 5000000 bytes fits in the free flash, so no format is sent; the "y" answers the reset
		// prompt.
		assertTrue(deploy(IMAGE, 5000000, false, false, true));
		assertEquals(List.of("dir bootflash:", "copy tftp://127.0.0.1/" + IMAGE + " bootflash:" + IMAGE,
				"set boot system flash bootflash:" + IMAGE + " prepend", "reset system", "y"), sent());
	}

	/** A file of that name already on flash stops the deploy unless overwriting is ticked; so does too little free space
	 * (a format frees the used space too), with the shortfall in the job log; a copy the device refuses stops before the
	 * boot variable. */
	@Test
	public void flashChecksStopTheDeploy() throws Exception {
		// This name is already on flash and overwrite is off, so the listing is the only command.
		assertFalse(deploy("cat6000-sup2k8.8-5-4.bin", 1000, false, false, false));
		assertEquals(List.of("dir bootflash:"), sent());
		// 8388608 bytes is more than the free 6 MB, but a ticked format also frees the used space,
		// so the check passes.
		assertTrue(deploy(IMAGE, 8388608, false, true, false));
		// 16777216 bytes is too large even after a format, and the space check runs before any
		// format is sent.
		assertFalse(deploy(IMAGE, 16777216, false, true, false));
		assertFalse(cli.received.contains("format bootflash:"));
		// The logged shortfall 1048576 is 16777216 minus the 15728640 bytes free after a format.
		assertTrue(RCJobUtil.getJobLog(HostExample.JOB).toString(), RCJobUtil.getJobLog(HostExample.JOB).toString().contains(IMAGE + "|1048576"));
		// With overwrite and format ticked, the device formats ("y" confirms) but refuses the
		// copy, so no boot variable is set.
		assertFalse(deploy("missing.bin", 1000, true, true, false));
		assertEquals(List.of("dir bootflash:", "format bootflash:", "y", "copy tftp://127.0.0.1/missing.bin bootflash:missing.bin"), sent());
	}

	/** A protocol the driver has no copy for neither formats, sets the boot variable nor reloads. */
	@Test
	public void otherProtocolChangesNothing() throws Exception {
		// Cleared by hand because the deploy helper always uses TFTP.
		cli.received.clear();
		assertFalse(HostExample.deployImage("DDCSCOSW", oid, TransferProtocol.SFTP, new FileData(IMAGE, 1000), "overwriteDupFile=false",
				"eraseFileSystem=true", "autoReload=true").isSuccess());
		assertEquals(List.of("dir bootflash:"), sent());
	}

	/** The flash listing: file rows by their two leading numbers, totals from "N bytes available (M bytes used)"; a listing
	 * without totals gives -1 (no space check). */
	@Test
	public void flashListing() {
		// A header row, a blank line and the totals line sit among the file rows.
		FileSystem fs = FileSystem.parse(List.of("-#- -length- -----date/time------ name", "  1 9437184 Jan 12 2011 10:14:21 a.bin",
				"", "6291456 bytes available (9437184 bytes used)"));
		assertTrue(fs.isFile("a.bin"));
		assertEquals(6291456, fs.getAvailableBytes());
		assertEquals(9437184, fs.getUsedBytes());
		// A listing with no totals line yields -1 for the available bytes.
		assertEquals(-1, FileSystem.parse(List.of("  1 9437184 Jan 12 2011 10:14:21 a.bin")).getAvailableBytes());
	}
}
