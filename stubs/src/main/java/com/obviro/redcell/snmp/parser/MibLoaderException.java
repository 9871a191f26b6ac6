/* Stand-in for the host's MibLoaderException: a MIB could not be loaded; its log tells why. */
package com.obviro.redcell.snmp.parser;

public class MibLoaderException extends Exception {
	private final MibLoaderLog log;

	public MibLoaderException(MibLoaderLog pLog) {
		super(pLog.toString());
		log = pLog;
	}

	public MibLoaderLog getLog() { return log; }
}
