/* Stand-in for the host's OWLocalCacheMBean: a cache of values by group and key, each kept for a
   given number of seconds (net.jodah ExpiringMap per group). */
package com.obviro.mbeans;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import net.jodah.expiringmap.ExpirationPolicy;
import net.jodah.expiringmap.ExpiringMap;

public class OWLocalCacheMBean {
	private static final OWLocalCacheMBean instance = new OWLocalCacheMBean();
	private final Map<String, ExpiringMap<Object, Object>> groups = new ConcurrentHashMap<String, ExpiringMap<Object, Object>>();

	public static OWLocalCacheMBean getInstance() {
		return instance;
	}

	public Object get(String pGroup, Object pKey) {
		return group(pGroup).get(pKey);
	}

	public void put(String pGroup, Object pKey, Object pValue, long pSeconds) {
		group(pGroup).put(pKey, pValue, ExpirationPolicy.CREATED, pSeconds, TimeUnit.SECONDS);
	}

	public Object remove(String pGroup, Object pKey) {
		return group(pGroup).remove(pKey);
	}

	private ExpiringMap<Object, Object> group(String pGroup) {
		return groups.computeIfAbsent(pGroup, g -> ExpiringMap.builder().variableExpiration().build());
	}
}
