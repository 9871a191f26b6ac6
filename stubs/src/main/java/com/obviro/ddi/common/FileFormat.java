/* Stand-in for the host's FileFormat: format of a transferred configuration file. */
package com.obviro.ddi.common;

public enum FileFormat {
	TEXT, BINARY, XML
}
