/* Stand-in for the host's MibToNpc: compiles a MIB file into a MibFile of an owner, through the
   MIB loader. */
package com.obviro.redcell.snmp.parser;

import com.obviro.redcell.rci.snmp.MibFile;

import java.io.File;

public class MibToNpc {
	public static MibFile parseMibFile(File pFile, String pOwner) throws MibLoaderException {
		MibLoader _loader = new MibLoader();
		_loader.addDir(pFile.getParentFile());
		_loader.load(pFile);
		return null;
	}
}
