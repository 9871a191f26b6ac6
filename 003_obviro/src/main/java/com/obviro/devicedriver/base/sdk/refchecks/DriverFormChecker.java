/*
 * Refuses removal of a driver form still in use. First comes the firmware options of the profile's
 * firmware-service application interface, then any CLI transaction whose form field holds the
 * form's ID. The first match raises an OWUserException, and nothing after it is checked.
 */
package com.obviro.devicedriver.base.sdk.refchecks;

import com.obviro.common.exception.OWUserException;
import com.obviro.ddi.deploy.IDriverFirmwareService;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.redcell.devicedriver.base.profile.ApplicationInterface;
import com.obviro.redcell.devicedriver.base.profile.CliTransaction;
import com.obviro.redcell.devicedriver.base.profile.DriverForm;
import com.obviro.redcell.devicedriver.base.profile.FirmwareOptions;
import com.obviro.redcell.devicedriver.base.profile.Profile;

import java.util.List;

public class DriverFormChecker implements ReferenceChecker<DriverForm>
{
	public void verifyNoReferences(Profile profile, DriverForm item)
			throws OWUserException
	{
		checkForAppInterfaces(profile, item);
		checkForCliTransactions(profile, item);
	}

	private void checkForCliTransactions(Profile profile, DriverForm item) throws OWUserException
	{
		if (profile.getDeviceInterface()==null)
		{
			return;
		}
		
		List<CliTransaction> trans = profile.getDeviceInterface().getCliTransactions();
		if (trans!=null)
		{
			for (CliTransaction t : trans)
			{
				String formId = t.getForm();
				// A transaction with an empty or null form never matches, because the emptiness
				// test short-circuits before equals.
				if (!MiscUtil.isEmpty(formId) && formId.equals(item.getID()))
				{
					throw new OWUserException("Form '" + item.getID() + "' is referenced by CLI Transaction '" + t.getName() + "'");
				}
			}
				
		}
		
	}

	private void checkForAppInterfaces(Profile profile, DriverForm item)
			throws OWUserException
	{
		List<ApplicationInterface> apIfs = profile.getInterfaces();
		if (apIfs != null)
		{
			for (ApplicationInterface ai : apIfs)
			{
				// Only interfaces whose ID equals the fully qualified class name of
				// IDriverFirmwareService are examined. Every interface must therefore have a
				// non-null interface ID.
				if (!ai.getInterfaceID().equals(
						IDriverFirmwareService.class.getName()))
				{
					continue;
				}
				if (ai.getOptions() == null)
				{
					continue;
				}
				// Options of any other type carry no form reference and are skipped; the null
				// check above would also make instanceof false.
				if (!(ai.getOptions() instanceof FirmwareOptions))
				{
					continue;
				}
				FirmwareOptions options = (FirmwareOptions) ai.getOptions();
				// Firmware options with no form set cannot refer to this one, so they are skipped
				// before comparing.
				if (MiscUtil.isEmpty(options.getForm()))
				{
					continue;
				}
				if (item.getID().equals(options.getForm()))
				{
					throw new OWUserException(
							"Firmware options for driver is refering to form '"
									+ item.getID() + "'");
				}
			}
		}
	}
}
