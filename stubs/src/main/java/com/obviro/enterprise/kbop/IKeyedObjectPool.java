/* Stand-in for the host's IKeyedObjectPool: pools of objects by key. */
package com.obviro.enterprise.kbop;

import java.util.concurrent.TimeUnit;

public interface IKeyedObjectPool {
	/** One pool: borrow an object for a key (an idle one or a new one), give it back or drop it. */
	interface Single<K, V> {
		IPooledObject<V> borrow(K pKey);

		IPooledObject<V> borrow(K pKey, long pTimeout, TimeUnit pUnit);

		void release(IPooledObject<V> pObject);

		void invalidate(IPooledObject<V> pObject);
	}
}
