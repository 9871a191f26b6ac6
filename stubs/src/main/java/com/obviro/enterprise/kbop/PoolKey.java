/* Stand-in for the host's PoolKey: the key an object of a keyed pool is made for. */
package com.obviro.enterprise.kbop;

public class PoolKey<K> {
	private final K key;

	public PoolKey(K pKey) {
		key = pKey;
	}

	public K get() { return key; }
}
