/* Stand-in for the host's Mib: a loaded MIB module (its file and name). */
package com.obviro.redcell.snmp.parser;

import java.io.File;

public class Mib {
	private final File file;
	private final String name;

	public Mib(File pFile, String pName) {
		file = pFile;
		name = pName;
	}

	public File getFile() { return file; }
	public String getName() { return name; }
}
