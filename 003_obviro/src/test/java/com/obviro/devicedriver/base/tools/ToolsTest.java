/*
 * Runs each command-line tool of the driver base and SDK packages through the Fixtures run or
 * capture helpers, then checks what it prints and the files it writes. Inputs are small files made
 * under a temporary folder with file, or copies of real configuration, rule and MIB files from the
 * repository. The working directory the tests start in is taken as the repository root. read
 * returns a written file as a string for the asserts.
 */
package com.obviro.devicedriver.base.tools;

import static com.obviro.devicedriver.base.Fixtures.*;
import static org.junit.Assert.*;

import com.obviro.devicedriver.base.sdk.DriverReporter;
import com.obviro.devicedriver.base.snmpapi.SnmpError;
import com.obviro.devicedriver.base.http.HttpRequestProcessRule;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.List;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The command-line tools of part 003, each run as its user runs it on input made for it. */
public class ToolsTest {
	/**
	 * The working directory as an absolute path; the tests expect the repository root here.
	 */
	static final File REPO = new File("").getAbsoluteFile();
	static final File CONF = new File(REPO, "owareapps/testswitch/server/conf");
	static final String T = "com.obviro.devicedriver.base.tools.", S = "com.obviro.devicedriver.base.sdk.";

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Creates the parent folders first, so any nested path can be written in one call, and returns
	 * the file for later checks.
	 */
	File file(File pDir, String pPath, String pText) throws IOException {
		File f = new File(pDir, pPath);
		f.getParentFile().mkdirs();
		Files.writeString(f.toPath(), pText);
		return f;
	}

	String read(File pDir, String pPath) throws IOException {
		return Files.readString(new File(pDir, pPath).toPath());
	}

	@Test
	public void buildSysObjIdMap() throws Exception {
		File scan = tmp.newFolder("scan"), root = tmp.newFolder("root");
		// Two real configuration files sit next to three bad ones: unparsable text, a log4j file,
		// and XML that names a class that does not exist.
		for (String f : new String[] {"profile.xml", "classidentifiers.xml"}) {
			Files.copy(new File(CONF, f).toPath(), new File(scan, f).toPath());
		}
		file(scan, "bad.xml", "not xml");
		file(scan, "log4j.xml", "not xml either");
		file(scan, "unknown.xml", "<java><object class=\"no.such.Bean\"/></java>");
		String out = run(root, T + "BuildSysObjIdMap", scan.getPath());
		assertTrue(out, out.contains("Not a valid XML file, skipping '" + new File(scan, "bad.xml")));
		assertTrue(out, out.contains("Unable to parse '" + new File(scan, "unknown.xml")));
		// The log4j file is passed over without any message.
		assertFalse(out, out.contains("log4j.xml"));
		String map = read(root, "owareapps/ddbase/lib/soimap.prop");
		assertTrue(map, map.contains("\nsoi.1.3.6.1.4.1.8072.3.2.10=SWTCH|TS-100\n"));
		assertTrue(map, map.contains("\nsoi.1.3.6.1.4.1.8072.3.2.11=RTR|TR-200 rack\n"));
		// Splitting on the entry prefix gives one more piece than there are entries, so this
		// asserts exactly two.
		assertEquals(map, 2, map.split("\nsoi\\.").length - 1);
	}

	@Test
	public void driverReportAndReporter() throws Exception {
		File out = tmp.newFolder("report");
		capture(() -> DriverReport.main(new String[] {out.getPath()}));
		String index = read(out, "index.html"), page = read(out, "TSW.html");
		assertTrue(index, index.contains("<td><a href=\"TSW.html\">Test Switch</a></td>\n<td>N/A</td>\n<td>TSOS</td>\n"
				+ "<td>Test Networks</td>\n<td>8072</td>\n<td>TSW</td>\n<td>Switch</td>\n<td>testswitch</td>\n"));
		assertTrue(page, page.contains("<td>TSOS 1.0</td>\n<td>Test Switch OS 1.0</td>"));
		assertTrue(read(out, "models.html").contains("<td>TS-100</td>\n<td>1.3.6.1.4.1.8072.3.2.10</td>\n<td>SWTCH</td>\n<td>Chassis</td>\n<td>Yes</td>"));
		assertTrue(new File(out, "style.css").isFile());

		// DriverReporter takes no arguments and prints each driver with its models and their OIDs
		// in aligned columns.
		String list = capture(() -> DriverReporter.main(new String[0]));
		assertTrue(list, list.contains("Test Switch TSW\n  TS-100             1.3.6.1.4.1.8072.3.2.10\n"
				+ "  All Test Switches  1.3.6.1.4.1.8072.3.2\n"));
	}

	@Test
	public void cefAnalysis() throws Exception {
		// The second argument is "true". The expected output lists the port class with its table
		// name and count, its attributes and a subclass, and ends with an override line for that
		// subclass.
		String out = run(REPO, T + "CefAnalysis", "owareapps/testswitch/src", "true");
		assertTrue(out, out.contains("RedCell.Config.Port\n"
				+ "  com.obviro.devicedriver.testswitch.persist.TestPort 'TSW_PORT'  (2)\n"
				+ "    Alias       String\n"
				+ "    Statistics  com.obviro.devicedriver.testswitch.persist.TestPortStats\n"
				+ "    com.obviro.devicedriver.testswitch.persist.TestUplinkPort 'TSW_UPLINK'  (0)\n"
				+ "com.obviro.devicedriver.testswitch.persist.TestUplinkPort.override.table=TODO\n"));
	}

	@Test
	public void printEZCliClasses() throws Exception {
		File dir = tmp.newFolder("src");
		String npf = read(REPO, "owareapps/ddbase/src/Mib2System.npf");
		file(dir, "Mib2System.npf", npf);
		// The copy's class is renamed to one that does not exist, so the tool reports it as not
		// loadable instead of printing it.
		file(dir, "Gone.npf", npf.replace("Mib2System", "Gone"));
		String out = run(REPO, T + "PrintEZCliClasses", dir.getPath());
		assertTrue(out, out.contains("com.obviro.redcell.devicedriver.base.Mib2System\n"));
		assertTrue(out, out.contains("could not load class 'com.obviro.redcell.devicedriver.base.Gone'"));
	}

	@Test
	public void classSearch() throws Exception {
		File root = tmp.newFolder("root");
		// An empty class file and a jar holding one empty entry are all the search is given, and
		// the asserts show it finds both by name.
		file(root, "classes/com/acme/Foo.class", "");
		File jar = new File(root, "lib/acme.jar");
		jar.getParentFile().mkdirs();
		try (JarOutputStream j = new JarOutputStream(new FileOutputStream(jar))) {
			j.putNextEntry(new ZipEntry("com/acme/Foo.class"));
		}
		String out = run(root, T + "ClassSearch", "com.acme.Foo");
		assertTrue(out, out.contains("CLASS FOUND: " + new File(root, "classes/com/acme/Foo.class")));
		assertTrue(out, out.contains("JAR FOUND: " + jar));
		// With a trailing wildcard, the tool lists each matching entry under its jar.
		out = run(root, T + "ClassSearch", "com.acme.*");
		assertTrue(out, out.contains("JAR MATCH: " + jar + "\n  > com/acme/Foo.class\n"));
	}

	@Test
	public void refToJava() throws Exception {
		File src = tmp.newFolder("src");
		file(src, "rules/TestSwitchHello.ref", read(REPO, "owareapps/testswitch/src/rules/TestSwitchHello.ref"));
		// Arguments are the source root, the package the rule code imports from, and the package
		// of the generated class; the output lands under main/java of the source root.
		run(REPO, T + "RefToJava", src.getPath(), "com.obviro.redcell.devicedriver.testswitch", "com.obviro.devicedriver.testswitch.rules");
		String java = read(src, "main/java/com/obviro/devicedriver/testswitch/rules/TestSwitchHello.java");
		assertTrue(java, java.startsWith("package com.obviro.devicedriver.testswitch.rules;\n"));
		assertTrue(java, java.contains("import com.obviro.redcell.devicedriver.testswitch.*;\n\n\nimport java.text.SimpleDateFormat;\n"));
		assertTrue(java, java.contains("public class TestSwitchHello extends AbstractRule<com.obviro.redcell.ddi.common.DDIMethodParams>"));
		assertTrue(java, java.contains("throws Exception\n  {\n    log4j.info(\"hello from \" + pParamSet);\n  }\n"));
	}

	@Test
	public void removeLog4jConfFiles() throws Exception {
		File root = tmp.newFolder("root");
		File log4j = file(root, "owareapps/a/server/conf/log4j.xml", "");
		File profile = file(root, "owareapps/a/server/conf/profile.xml", "");
		// A second application folder with no conf folder is present. Only the one log4j file
		// counts, and the profile next to it stays.
		new File(root, "owareapps/b").mkdirs();
		String out = run(root, T + "RemoveLog4jConfFiles");
		assertTrue(out, out.contains("Deleted 1 log4j config files."));
		assertFalse(log4j.exists());
		assertTrue(profile.exists());
	}

	@Test
	public void parseEnterpriseNumbersFromTheSetAddress() throws Exception {
		File root = tmp.newFolder("root");
		file(root, "owareapps/ddbase/lib/entnbrsor.prop", "enterprise.number.3=SKIP\nenterprise.number.8072=Net-SNMP\n");
		String url = new File(REPO, "owareapps/ddbase/lib/enterprise-numbers").toURI().toString();
		// The system property points the tool at a local copy of the number list.
		String out = run(root, "-Dcom.obviro.devicedriver.base.tools.enterprise.numbers.url=" + url, T + "ParseEnterpriseNumbers");
		assertTrue(out, out.contains("Reading: " + url + "\n"));
		// The first two lines of the written file are not compared. After the source comment come
		// the numbers with their names; 8072 carries the name from the override file, and number
		// 3, listed there as SKIP, is absent.
		List<String> lines = Files.readAllLines(new File(root, "owareapps/ddbase/lib/entnbrs.props").toPath());
		assertEquals(Arrays.asList("# obtained from " + url, "#", "enterprise.number.1=Test Organization One",
				"enterprise.number.2=Test NetworksInc.", "enterprise.number.8072=Net-SNMP"), lines.subList(2, lines.size()));
	}

	@Test
	public void cleanMibsDir() throws Exception {
		File root = tmp.newFolder("root"), mibs = tmp.newFolder("mibs");
		// Each file declares its module name at the start of a line, before DEFINITIONS, separated
		// by a space or a tab.
		file(mibs, "ts.txt", "-- test switch\nTEST-SWITCH-MIB DEFINITIONS ::= BEGIN\nEND\n");
		file(mibs, "x.mib", "X\tDEFINITIONS ::= BEGIN\nEND\n");
		file(mibs, "g.txt", "garbage\n");
		// A module of the same name already present in the redcell MIBs folder under the root is
		// the case the "delete" argument acts on.
		file(root, "owareapps/redcell/mibs/X", "");
		String out = run(root, S + "CleanMibsDir", mibs.getPath(), "delete");
		String[] names = mibs.list();
		Arrays.sort(names);
		// ts.txt is renamed to its module name and x.mib is deleted because X exists under
		// redcell. The file with no module line stays as it is.
		assertEquals("[TEST-SWITCH-MIB, g.txt]", Arrays.toString(names));
		assertTrue(out, out.contains("WARNING: mib exists in redcell, deleting: X"));
	}

	@Test
	public void messageListings() throws Exception {
		String out = capture(() -> SnmpError.main(new String[0]));
		// SnmpError.main prints 21 lines, each a message key and its text.
		assertEquals(21, out.split("\n").length);
		assertTrue(out, out.contains("DD_SNMPAPI.19=The variable cannot be written or created\n"));
		out = capture(() -> HttpRequestProcessRule.main(new String[0]));
		assertTrue(out, out.contains("DDBASE_HTTP.1=Cannot communicate with the device: 192.168.0.1:80\n"));
		assertTrue(out, out.contains("DDBASE_HTTP.599=Unknown HTTP status; 599\n"));
	}
}
