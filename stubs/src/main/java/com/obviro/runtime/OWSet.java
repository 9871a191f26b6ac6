/* Stand-in for the host's OWSet: a set of values of one type, kept in insertion order (a list that
   ignores duplicates, so it also round-trips through java.beans.XMLEncoder). */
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

	public boolean add(T pValue) {
		return !contains(pValue) && super.add(pValue);
	}

	public boolean addAll(Collection<? extends T> pValues) {
		boolean _changed = false;
		for (T _v : pValues) {
			_changed |= add(_v);
		}
		return _changed;
	}
}
