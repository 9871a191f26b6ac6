/* Stand-in for the host's Pools: makes a keyed pool over a factory. Idle objects are kept per key and
   handed out again (activated); released ones are passivated, invalidated ones destroyed. Nothing
   limits the pool's size, so a borrow never waits. */
package com.obviro.enterprise.kbop;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class Pools {
	public static <K, V> IKeyedObjectPool.Single<K, V> createPool(final IPoolObjectFactory<K, V> pFactory) {
		return new IKeyedObjectPool.Single<K, V>() {
			private final Map<K, Deque<V>> idle = new HashMap<K, Deque<V>>();

			public synchronized IPooledObject<V> borrow(K pKey) {
				Deque<V> _free = idle.get(pKey);
				V _object = _free == null ? null : _free.poll();
				if (_object == null) {
					_object = pFactory.create(new PoolKey<K>(pKey));
				} else {
					pFactory.activate(_object);
				}
				final V _borrowed = _object;
				return new IPooledObject<V>() {
					public V get() { return _borrowed; }
					public Object getUserKey() { return pKey; }
				};
			}

			public IPooledObject<V> borrow(K pKey, long pTimeout, TimeUnit pUnit) {
				return borrow(pKey);
			}

			@SuppressWarnings("unchecked")
			public synchronized void release(IPooledObject<V> pObject) {
				pFactory.passivate(pObject.get());
				idle.computeIfAbsent((K) pObject.getUserKey(), k -> new ArrayDeque<V>()).push(pObject.get());
			}

			public void invalidate(IPooledObject<V> pObject) {
				pFactory.destroy(pObject.get());
			}
		};
	}
}
