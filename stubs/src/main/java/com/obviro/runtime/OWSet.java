/* Stand-in for the host's OWSet: the values of one type in insertion order, read by index (a list, so
   it also round-trips through java.beans.XMLEncoder). */
package com.obviro.runtime;

import java.util.ArrayList;
import java.util.Collection;

public class OWSet<T> extends ArrayList<T> {
	private Class<T> type;

	public OWSet() {
	}

	public OWSet(Class<T> pType) {
		type = pType;
	}

	public OWSet(Class<T> pType, Collection<? extends T> pContent) {
		this(pType);
		addAll(pContent);
	}

	public Class<T> getType() { return type; }
	public ArrayList<T> getCollection() { return new ArrayList<T>(this); }
	public Object[] getContents() { return toArray(); }
}
