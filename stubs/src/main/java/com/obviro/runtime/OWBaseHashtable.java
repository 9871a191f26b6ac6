/* Stand-in for the host's OWBaseHashtable: beans of one type by String key, in insertion order;
   iterator() walks the values, keysIterator() the keys. */
package com.obviro.runtime;

import java.util.Iterator;
import java.util.LinkedHashMap;

public class OWBaseHashtable<V> extends LinkedHashMap<String, V> {
	public OWBaseHashtable() {
	}

	public OWBaseHashtable(Class<V> pType) {
	}

	public Iterator<V> iterator() { return values().iterator(); }
	public Iterator<String> keysIterator() { return keySet().iterator(); }
}
