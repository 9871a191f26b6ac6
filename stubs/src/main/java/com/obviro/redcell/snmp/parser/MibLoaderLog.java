/* Stand-in for the host's MibLoaderLog: the messages of a MIB load. */
package com.obviro.redcell.snmp.parser;

import java.util.ArrayList;
import java.util.List;

public class MibLoaderLog {
	private final List<String> entries = new ArrayList<String>();

	public void addError(String pMessage) { entries.add(pMessage); }
	public List<String> getEntries() { return entries; }
	public String toString() { return String.join("\n", entries); }
}
