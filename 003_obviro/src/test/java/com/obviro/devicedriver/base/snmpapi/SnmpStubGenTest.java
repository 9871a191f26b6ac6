/*
 * Generates SNMP bean sources from the test switch's MIB definition file and compiles two of them
 * with the system Java compiler. The compiled classes are loaded through a class loader over the
 * output folder and used to read a table and a group from a local SNMP agent. A second test writes
 * a single named MIB straight into the given package. A third pins the rules that turn MIB names
 * into package names and column names into a shared field prefix.
 */
package com.obviro.devicedriver.base.snmpapi;

import static com.obviro.devicedriver.base.Fixtures.*;
import static org.junit.Assert.*;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.List;

import javax.tools.ToolProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import stubs.devices.SnmpAgent;

/** SnmpStubGen on the test switch's mibs.xml: the beans it writes compile and read the stand-in agent. */
public class SnmpStubGenTest {
	static final File MIBS = new File("owareapps/testswitch/server/conf/mibs.xml");
	static final String PKG = "com.obviro.devicedriver.testswitch.mibs";

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void generatedBeansCompileAndReadTheAgent() throws Exception {
		File src = tmp.newFolder("src"), out = tmp.newFolder("classes");
		new SnmpStubGen().generate(MIBS, src, PKG);
		File group = new File(src, "com/obviro/devicedriver/testswitch/mibs/snmpv2/SystemGroup.java");
		File table = new File(src, "com/obviro/devicedriver/testswitch/mibs/entity/EntPhysicalTable.java");
		// getSystemJavaCompiler returns null on a runtime that has no compiler, so this test needs
		// a JDK. The test's own class path lets the generated sources resolve the SNMP API types
		// they use.
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-d", out.getPath(),
				"-cp", System.getProperty("java.class.path"), group.getPath(), table.getPath()));

		int port = freePort();
		try (SnmpAgent agent = new SnmpAgent(AGENT_CONF, port);
				URLClassLoader cl = new URLClassLoader(new URL[] {out.toURI().toURL()}, getClass().getClassLoader())) {
			SnmpClient c = new SnmpClient(credentials(port, "public", 1), null);
			@SuppressWarnings("unchecked")
			Class<SnmpTableEntry> cls = (Class<SnmpTableEntry>) cl.loadClass(PKG + ".entity.EntPhysicalTable");
			List<SnmpTableEntry> rows = c.readTable(cls);
			assertEquals(3, rows.size());
			// Index 2 is the third row; each field prints as name = 'value' on its own line, in
			// column order.
			assertEquals("index = '3'\ndescr = 'Uplink module'\nvendorType = '1.3.6.1.4.1.8072.3.2.10.2'\nclss = '9'\n"
					+ "serialNum = 'TSU2-0003'\n", rows.get(2).toString());
			SnmpGroup sys = c.readGroup((SnmpGroup) cl.loadClass(PKG + ".snmpv2.SystemGroup").getDeclaredConstructor().newInstance());
			assertTrue(sys.toString(), sys.toString().contains("descr = 'Test Switch TS-100, software 1.0.2'"));
		}
	}

	@Test
	public void oneMibGoesIntoTheGivenPackage() throws Exception {
		File src = tmp.newFolder("one");
		new SnmpStubGen().generate(MIBS, "ENTITY-MIB", src, PKG);
		// With a MIB name given, only that MIB's classes are written, and they go directly into
		// PKG with no per-MIB subpackage.
		assertEquals("[EntPhysicalTable.java]", Arrays.toString(new File(src, PKG.replace('.', '/')).list()));
	}

	@Test
	public void packageAndFieldNameRules() {
		assertEquals("p.ifmib", SnmpStubGen.getPackageName("IF-MIB", "p"));
		assertEquals("p.snmpv2", SnmpStubGen.getPackageName("SNMPv2-MIB", "p"));
		// getBaseName yields the prefix the names share. It is empty when that prefix would equal
		// a whole name, as "if" is of "ifIndex", and when there is only one name.
		assertEquals("ifIn", SnmpStubGen.getBaseName(Arrays.asList("ifInOctets", "ifInErrors")));
		assertEquals("", SnmpStubGen.getBaseName(Arrays.asList("if", "ifIndex")));
		assertEquals("", SnmpStubGen.getBaseName(Arrays.asList("sysName")));
	}
}
