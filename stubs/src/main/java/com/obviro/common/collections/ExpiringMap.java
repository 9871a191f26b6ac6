/* Stand-in for the host's ExpiringMap: a map whose entries expire, handed on to
   net.jodah.expiringmap. */
package com.obviro.common.collections;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class ExpiringMap<K, V> extends AbstractMap<K, V> {
	public enum ExpirationPolicy { ACCESSED, CREATED }

	private final Map<K, V> map;

	private ExpiringMap(Map<K, V> pMap) {
		map = pMap;
	}

	public static Builder builder() {
		return new Builder();
	}

	public V get(Object pKey) { return map.get(pKey); }
	public V put(K pKey, V pValue) { return map.put(pKey, pValue); }
	public V remove(Object pKey) { return map.remove(pKey); }
	public Set<Map.Entry<K, V>> entrySet() { return map.entrySet(); }

	public static class Builder {
		private final net.jodah.expiringmap.ExpiringMap.Builder<Object, Object> builder = net.jodah.expiringmap.ExpiringMap.builder();

		public Builder expiration(long pDuration, TimeUnit pUnit) {
			builder.expiration(pDuration, pUnit);
			return this;
		}

		public Builder expirationPolicy(ExpirationPolicy pPolicy) {
			builder.expirationPolicy(net.jodah.expiringmap.ExpirationPolicy.valueOf(pPolicy.name()));
			return this;
		}

		public <K, V> ExpiringMap<K, V> build() {
			return new ExpiringMap<K, V>(builder.<K, V>build());
		}
	}
}
