/*
 * Refuses removal of a device filter while anything in the profile still names its ID. The profile
 * is searched in a fixed order: OS image types first, then driver forms together with their
 * attributes, and last the CLI transactions on the device interface. The first match raises an
 * OWUserException naming the referrer, so only one reference is ever reported.
 */
package com.obviro.devicedriver.base.sdk.refchecks;

import com.obviro.common.exception.OWUserException;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.redcell.devicedriver.base.profile.CliTransaction;
import com.obviro.redcell.devicedriver.base.profile.DeviceFilter;
import com.obviro.redcell.devicedriver.base.profile.DriverForm;
import com.obviro.redcell.devicedriver.base.profile.DriverFormAttribute;
import com.obviro.redcell.devicedriver.base.profile.OsImageType;
import com.obviro.redcell.devicedriver.base.profile.Profile;

import java.util.List;

public class DeviceFilterChecker implements ReferenceChecker<DeviceFilter>
{
	public void verifyNoReferences(Profile profile, DeviceFilter item)
			throws OWUserException
	{
		// This order decides which referrer is reported when the filter is used in several places.
		checkOsImageTypes(profile, item);
		checkDriverForm(profile, item);
		checkCliTransactions(profile, item);
	}

	/**
	 * A transaction's filter field is compared with the filter ID.
	 */
	private void checkCliTransactions(Profile profile, DeviceFilter item) throws OWUserException
	{
		// With no device interface there are no CLI transactions to check.
		if (profile.getDeviceInterface()==null)
		{
			return;
		}
		
		List<CliTransaction> trans = profile.getDeviceInterface().getCliTransactions();
		if (trans!=null)
		{
			for (CliTransaction t : trans)
			{
				String filterId = t.getFilter();
				// The isEmpty guard means a transaction with no filter never matches.
				if (!MiscUtil.isEmpty(filterId) && filterId.equals(item.getID()))
				{
					throw new OWUserException("Filter '"
							+ item.getID()
							+ "' is referenced by CLI Transaction '"
							+ t.getName() + "'");
				}
			}
				
		}

		
	}

	private void checkDriverForm(Profile profile, DeviceFilter item)
			throws OWUserException
	{
		List<DriverForm> forms = profile.getDriverForms();
		if (forms != null)
		{
			for (DriverForm f : forms)
			{
				// The form's own filter is checked before its attributes, so a form that uses the
				// filter at both levels is reported at form level. Null filter values never match
				// because the item ID is the receiver.
				if (item.getID().equals(f.getFilter()))
				{
					throw new OWUserException("Filter '" + item.getID()
							+ "' is referenced by form '" + f.getID() + "'");
				}

				List<DriverFormAttribute> attribs = f.getAttributes();
				if (attribs != null)
				{
					for (DriverFormAttribute a : attribs)
					{
						if (item.getID().equals(a.getFilter()))
						{
							throw new OWUserException("Filter '" + item.getID()
									+ "' is referenced by form '" + f.getID()
									+ "' on attribute '" + a.getID() + "'");
						}
					}
				}
			}
		}
	}

	private void checkOsImageTypes(Profile profile, DeviceFilter item)
			throws OWUserException
	{
		List<OsImageType> images = profile.getOsImageTypes();
		if (images != null)
		{
			for (OsImageType i : images)
			{
				// The item ID is the receiver here too, so image types with no filter are skipped
				// without a null check.
				if (item.getID().equals(i.getFilter()))
				{
					throw new OWUserException("Filter '" + item.getID()
							+ "' is referenced by os image type '" + i.getName()
							+ "'");
				}
			}
		}
	}
}
