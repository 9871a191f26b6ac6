/* Stand-in for the host's IPooledObject: an object borrowed from a keyed pool, with the key it was borrowed for. */
package com.obviro.enterprise.kbop;

public interface IPooledObject<V> {
	V get();

	Object getUserKey();
}
