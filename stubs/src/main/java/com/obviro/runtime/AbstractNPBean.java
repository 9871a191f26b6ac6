/* Stand-in for the host's AbstractNPBean: base of the project's plain beans (getters and setters);
   toXML writes the bean through java.beans.XMLEncoder. */
package com.obviro.runtime;

import java.beans.XMLEncoder;
import java.io.ByteArrayOutputStream;

public abstract class AbstractNPBean extends OWNPBean implements Cloneable {
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

	public String name() {
		return getClass().getName();
	}

	public String toXML() {
		ByteArrayOutputStream _out = new ByteArrayOutputStream();
		try (XMLEncoder _enc = new XMLEncoder(_out)) {
			_enc.writeObject(this);
		}
		return _out.toString();
	}
}
