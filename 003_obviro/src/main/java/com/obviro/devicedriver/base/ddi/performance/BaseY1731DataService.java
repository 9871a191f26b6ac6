/*
 * Default Y.1731 data service for drivers that lack this interface: every getData request gets an
 * empty map and a logged warning. setOwnerCode loads the owner's profile from the shared cache
 * into a protected field for subclasses; getData reads neither that field nor its arguments.
 */
package com.obviro.devicedriver.base.ddi.performance;

import com.obviro.ddi.GenericImplementor;
import com.obviro.ddi.common.AbstractDeviceInterface;
import com.obviro.ddi.performance.IDeviceGetY1731DataService;
import com.obviro.ddi.performance.TargetContext;
import com.obviro.devicedriver.base.profile.ProfileCache;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class BaseY1731DataService extends AbstractDeviceInterface implements GenericImplementor, IDeviceGetY1731DataService {
	
	private Logger LOG = Logger.getLogger(getClass());
	protected Profile profile = null;

	public void setOwnerCode(String ownerCode) {
		profile = ProfileCache.getInstance().getProfile(ownerCode);
	}

	@Override
    public Map<String,Map<String,Object>> getData(String equipmentMgrOid, List<TargetContext> targets, List<String> attributeList) {

		// A new map is built on each call, so callers always get an empty, non-null result.
		Map<String, Map<String,Object>> results = Maps.newHashMap();

		LOG.warn("Driver does not support this interface.");

		return results;
    }
}
