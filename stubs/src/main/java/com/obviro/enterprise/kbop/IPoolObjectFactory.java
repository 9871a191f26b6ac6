/* Stand-in for the host's IPoolObjectFactory: makes, activates, passivates and destroys the objects of a keyed pool. */
package com.obviro.enterprise.kbop;

public interface IPoolObjectFactory<K, V> {
	V create(PoolKey<K> pKey);

	void activate(V pObject);

	void passivate(V pObject);

	void destroy(V pObject);
}
