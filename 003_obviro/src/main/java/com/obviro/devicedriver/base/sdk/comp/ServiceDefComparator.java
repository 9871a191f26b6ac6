package com.obviro.devicedriver.base.sdk.comp;

import com.obviro.redcell.devicedriver.base.profile.ComponentServices;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.devicedriver.base.profile.ServiceDef;
import com.obviro.runtime.OWBaseVector;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * <p>
 * ServiceDefComparator is a Comparator used to compare and sort ServiceDef objects.
 * </p>
 * 
 * 
 */
public class ServiceDefComparator implements Comparator<ServiceDef>
{
	private static Logger log = Logger.getLogger(ServiceDefComparator.class);
	/**
	 * Read once per comparator, and sort creates a new comparator for each component.
	 */
	private boolean debug = log.isDebugEnabled();

	/** Create the comparator */
	public ServiceDefComparator()
	{
	}

	/**
	 * Compare two ServiceDef objects to be sorted based on sequence, or name when no sequence is set
	 */
	public int compare(ServiceDef pSrvDef1, ServiceDef pSrvDef2)
	{
		// Sequences compare as strings, so "10" sorts before "9". A blank sequence falls back to
		// the name, so sequences and names share one ordering.
		String _key1 = pSrvDef1.getSequence();
		String _key2 = pSrvDef2.getSequence();
		// default to name if no sequence is set
		if (_key1 == null || _key1.trim().length() == 0)
			_key1 = pSrvDef1.getName();
		if (_key2 == null || _key2.trim().length() == 0)
			_key2 = pSrvDef2.getName();
		if (debug) log.debug("comparing '" + _key1 + "' to '" + _key2 + "'");
		return _key1.compareTo(_key2);
	}

	/**
	 * Sort the services in the given profile.
	 */
	public static void sort(Profile pProfile)
	{
		// Services are sorted only within each component. The order of components is kept.
		OWBaseVector<ComponentServices> _services = pProfile.getServices();
		if (_services == null) return;
		int _size = _services.size();
		for (int i = 0; i < _size; i++)
		{
			ComponentServices _comp = _services.get(i);
			OWBaseVector<ServiceDef> _compSrvs = _comp.getServices();
			if ((_compSrvs != null) && (_compSrvs.size() > 0))
			{
				List<ServiceDef> _tmp = _compSrvs.getCollection();
				Collections.sort(_tmp, new ServiceDefComparator());
				// The sorted list is stored back so the vector holds the new order.
				_compSrvs.setCollection(_tmp);
			}
		}
	}

} // end of class ServiceDefComparator implements Comparator
