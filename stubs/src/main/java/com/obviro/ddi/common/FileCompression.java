/* Stand-in for the host's FileCompression: compression of a transferred file. */
package com.obviro.ddi.common;

public enum FileCompression {
	UNCOMPRESSED, ZIP, CAB, GZIP
}
