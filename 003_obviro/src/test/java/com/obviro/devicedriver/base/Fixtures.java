/*
 * Static helpers for tests: freePort and credentials prepare SNMP access on the loopback address,
 * run starts a class in a child JVM that shares this JVM's classpath, and capture collects what
 * code in this JVM prints. Both run and capture return the printed text as a String for
 * assertions.
 */
package com.obviro.devicedriver.base;

import com.obviro.redcell.rci.auth.SNMPEquipmentCredentialsNPC;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Shared test helpers: the stand-in SNMP agent, credentials for it, running a program as its user does. */
public class Fixtures {

	public static final String AGENT_CONF = "stubs/devices/base.snmpd.conf";

	public static int freePort() throws IOException {
		// Binding port 0 lets the OS pick a free UDP port on loopback; the socket closes on
		// return, so the port is known to be free only at that moment.
		try (DatagramSocket s = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
			return s.getLocalPort();
		}
	}

	public static SNMPEquipmentCredentialsNPC credentials(int pPort, String pCommunity, int pTimeout) {
		SNMPEquipmentCredentialsNPC c = new SNMPEquipmentCredentialsNPC();
		c.setDeviceID("127.0.0.1");
		c.setPort(pPort);
		c.setCommRead(pCommunity);
		c.setCommReadWrite("private");
		c.setVersion(1);
		c.setTimeout(pTimeout);
		// With retries at 0, a request that gets no answer fails after a single timeout.
		c.setRetries(0);
		return c;
	}

	/** Runs java [options] class [args] in its own JVM (mains end with System.exit) with oware.user.root = pRoot; gives its output. */
	public static String run(File pRoot, String... pArgs) throws IOException, InterruptedException {
		List<String> cmd = new ArrayList<String>(Arrays.asList(new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-cp", System.getProperty("java.class.path"), "-Doware.user.root=" + pRoot.getAbsolutePath()));
		cmd.addAll(Arrays.asList(pArgs));
		Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
		// All output is read before waitFor, so a child that prints more than the pipe holds
		// cannot stall, and stderr arrives in the same stream; the exit code is not returned.
		String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		p.waitFor();
		return out;
	}

	/** Runs pCode in this JVM and gives what it printed (out and err). */
	public static String capture(ThrowingRunnable pCode) throws Exception {
		PrintStream out = System.out, err = System.err;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf, true));
		// This runs after setOut, so System.out already names the capture stream and err lands in
		// the same buffer, in print order.
		System.setErr(System.out);
		try {
			pCode.run();
		} finally {
			System.setOut(out);
			System.setErr(err);
		}
		return buf.toString();
	}

	public interface ThrowingRunnable {
		void run() throws Exception;
	}
}
