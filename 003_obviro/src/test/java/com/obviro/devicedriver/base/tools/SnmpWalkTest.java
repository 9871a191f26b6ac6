/*
 * Runs the SnmpWalk command line against a local SNMP agent three times: a full walk, a walk
 * between two OIDs, and a walk with a community the agent does not answer. Each run writes to its
 * own file, which is then checked. Arguments are host, port, community, output file and,
 * optionally, a start and an end OID, and each output line is a quoted OID, type and value.
 */
package com.obviro.devicedriver.base.tools;

import static com.obviro.devicedriver.base.Fixtures.*;
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import stubs.devices.SnmpAgent;

/** SnmpWalk as its user runs it against the stand-in agent: all, a range, a wrong community. */
public class SnmpWalkTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void walksToCsv() throws Exception {
		int port = freePort();
		// Three separate empty files, so each run's output is checked on its own.
		final File all = tmp.newFile(), range = tmp.newFile(), none = tmp.newFile();
		final String p = String.valueOf(port);
		try (SnmpAgent agent = new SnmpAgent(AGENT_CONF, port)) {
			SnmpWalk.main(new String[] {"127.0.0.1", p, "public", all.getPath()});
			List<String> lines = Files.readAllLines(all.toPath());
			assertEquals("\"1.3.6.1.2.1.1.1.0\",\"4\",\"Test Switch TS-100, software 1.0.2\"", lines.get(0));
			assertTrue(lines.contains("\"1.3.6.1.2.1.47.1.1.1.1.2.3\",\"4\",\"Uplink module\""));

			// The range output holds the three rows under the start OID and ends with the end
			// OID's own row, so the end bound is included.
			SnmpWalk.main(new String[] {"127.0.0.1", p, "public", range.getPath(), "1.3.6.1.2.1.47.1.1.1.1.2", "1.3.6.1.2.1.47.1.1.1.1.3.1"});
			assertEquals(List.of("\"1.3.6.1.2.1.47.1.1.1.1.2.1\",\"4\",\"Test Switch TS-100 chassis\"",
					"\"1.3.6.1.2.1.47.1.1.1.1.2.2\",\"4\",\"8-port Ethernet module\"",
					"\"1.3.6.1.2.1.47.1.1.1.1.2.3\",\"4\",\"Uplink module\"",
					"\"1.3.6.1.2.1.47.1.1.1.1.3.1\",\"6\",\"1.3.6.1.4.1.8072.3.2.10\""), Files.readAllLines(range.toPath()));

			String out = capture(() -> SnmpWalk.main(new String[] {"127.0.0.1", p, "wrong", none.getPath()}));
			// With the wrong community the request times out on the first getNext, the error is
			// printed, and the output file stays empty.
			assertTrue(out, out.startsWith("Error will doing getNext on 1.3.6.0; Request timed out. (index 0status 61)"));
			assertEquals(0, none.length());
		}
	}
}
