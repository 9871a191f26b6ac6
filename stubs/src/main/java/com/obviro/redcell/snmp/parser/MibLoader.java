/* Stand-in for the host's MibLoader: loads MIB files (and the MIBs they import, from the search
   directories). No MIB parser comes with these stand-ins, so loading a file fails with a log that
   says so; nothing is ever loaded. */
package com.obviro.redcell.snmp.parser;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MibLoader {
	private final List<File> dirs = new ArrayList<File>();

	public void addDir(File pDir) { dirs.add(pDir); }

	public Mib load(File pFile) throws MibLoaderException {
		MibLoaderLog _log = new MibLoaderLog();
		_log.addError(pFile + ": no MIB parser is available (searched " + dirs + ")");
		throw new MibLoaderException(_log);
	}

	public Mib[] getAllMibs() { return new Mib[0]; }

	/** The loaded MIB of the file; null if it was not loaded. */
	public Mib getMib(File pFile) { return null; }
}
