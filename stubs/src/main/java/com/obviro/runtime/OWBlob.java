/* Stand-in for the host's OWBlob: the bytes of a resource named like a class ("a.b.icons.ok.png"),
   read from the class path; empty when the resource is missing. */
package com.obviro.runtime;

import java.io.IOException;
import java.io.InputStream;

public class OWBlob implements java.io.Serializable {
	private final String name;

	public OWBlob(String pName, String pType) {
		name = pName;
	}

	public byte[] getData() {
		int _dot = name.lastIndexOf('.');
		String _path = name.substring(0, _dot).replace('.', '/') + name.substring(_dot);
		try (InputStream _in = OWBlob.class.getClassLoader().getResourceAsStream(_path)) {
			return _in == null ? new byte[0] : _in.readAllBytes();
		} catch (IOException _e) {
			return new byte[0];
		}
	}
}
