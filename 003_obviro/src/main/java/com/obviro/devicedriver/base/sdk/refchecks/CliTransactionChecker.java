/*
 * Refuses removal of a CLI transaction that is still in use. First the service definitions in each
 * of the profile's component services are searched, then the profile's CLI attributes. The first
 * reference found raises an OWUserException naming the referring service mapping or CLI attribute,
 * and nothing further is checked.
 */
package com.obviro.devicedriver.base.sdk.refchecks;

import com.obviro.common.exception.OWUserException;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.redcell.devicedriver.base.profile.CliAttribute;
import com.obviro.redcell.devicedriver.base.profile.CliTransaction;
import com.obviro.redcell.devicedriver.base.profile.ComponentServices;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.devicedriver.base.profile.ServiceDef;
import com.obviro.runtime.OWBaseVector;

import java.util.List;

public class CliTransactionChecker implements ReferenceChecker<CliTransaction>
{
	public void verifyNoReferences(Profile profile, CliTransaction item)
			throws OWUserException
	{
		// Services are searched first, so when both kinds of reference exist the service mapping
		// is the one reported.
		checkComponentServices(profile, item);
		checkCliAttributes(profile, item);
	}

	private void checkComponentServices(Profile profile, CliTransaction item)
			throws OWUserException
	{
		List<ComponentServices> services = profile.getServices();
		if (MiscUtil.isEmpty(services))
		{
			return;
		}
		int size = services.size();
		for (int i = 0; i < size; i++)
		{
			ComponentServices compSrvs = services.get(i);
			
			List<ServiceDef> srvDefs = compSrvs.getServices();
			if (MiscUtil.isEmpty(srvDefs))
			{
				continue;
			}
			
			for (int j = 0; j < srvDefs.size(); j++)
			{
				ServiceDef srvDef = srvDefs.get(j);
				// The item's ID is the receiver, so a service definition with a null transaction
				// ID simply does not match; the item's ID must not be null.
				if (item.getId().equals(srvDef.getTransactionId()))
				{
					throw new OWUserException("CLI Transaction '"
							+ item.getName()
							+ "' is referenced by service mapping '"
							+ srvDef.getName() + "'");
				}
			}
			
		}
		
	}

	private void checkCliAttributes(Profile profile, CliTransaction item) throws OWUserException
	{
		OWBaseVector<CliAttribute> cliAttribs = profile.getCliAttributes();
		if (MiscUtil.isEmpty(cliAttribs))
		{
			return;
		}
		
		// By this point cliAttribs is known to be non-empty; its size bounds the indexed lookups
		// through the profile below.
		int size = cliAttribs==null ? 0 : cliAttribs.size();
		for (int i = 0; i < size; i++)
		{
			CliAttribute cliAttrib = profile.getCliAttributes(i);
			// A CLI attribute refers to the transaction through its show transaction ID; a null
			// there does not match.
			if (item.getId().equals(cliAttrib.getShowTransId()))
			{
				throw new OWUserException("CLI Transaction '"
						+ item.getName()
						+ "' is referenced by CLI attribute '"
						+ cliAttrib.getName() + "'");
			}
		}

	}
		
	
	
}
