/* Stand-in for the host's OWBaseVector: a list of beans of one type (a java.util.Vector, so the
   profile beans round-trip through java.beans.XMLEncoder); getCollection gives a copy,
   setCollection replaces the content. */
package com.obviro.runtime;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Vector;

public class OWBaseVector<T extends IOWBaseBean> extends Vector<T> {
	public OWBaseVector() {
	}

	public OWBaseVector(Class<T> pType) {
	}

	public OWBaseVector(Class<T> pType, Collection<? extends T> pContent) {
		super(pContent);
	}

	public synchronized T get(int pIndex) {
		return super.get(pIndex);
	}

	public ArrayList<T> getCollection() {
		return new ArrayList<T>(this);
	}

	public void setCollection(Collection<? extends T> pContent) {
		clear();
		addAll(pContent);
	}
}
