/* Stand-in for the host's AbstractNPBean: base of the project's plain beans (getters and setters);
   toXML writes the bean through java.beans.XMLEncoder; clone is a deep copy through that XML form (the callers change
   the copy's lists without touching the original). */
package com.obviro.runtime;

import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

public abstract class AbstractNPBean extends OWNPBean implements Cloneable {
	public Object clone() throws CloneNotSupportedException {
		try (XMLDecoder _dec = new XMLDecoder(new ByteArrayInputStream(xml()))) {
			return _dec.readObject();
		}
	}

	public String name() {
		return getClass().getName();
	}

	public String toXML() {
		return new String(xml());
	}

	private byte[] xml() {
		ByteArrayOutputStream _out = new ByteArrayOutputStream();
		try (XMLEncoder _enc = new XMLEncoder(_out)) {
			_enc.writeObject(this);
		}
		return _out.toByteArray();
	}
}
