/*
 * Refuses removal of a coded value set while any attribute on any driver form names it. The first
 * such attribute raises an OWUserException giving the form and attribute IDs.
 */
package com.obviro.devicedriver.base.sdk.refchecks;

import com.obviro.common.exception.OWUserException;
import com.obviro.redcell.devicedriver.base.profile.CodedValueSet;
import com.obviro.redcell.devicedriver.base.profile.DriverForm;
import com.obviro.redcell.devicedriver.base.profile.DriverFormAttribute;
import com.obviro.redcell.devicedriver.base.profile.Profile;

import java.util.List;

public class CodedValueSetChecker implements ReferenceChecker<CodedValueSet>
{
	public void verifyNoReferences(Profile profile, CodedValueSet item)
			throws OWUserException
	{
		List<DriverForm> forms = profile.getDriverForms();
		if (forms != null)
		{
			for (DriverForm f : forms)
			{
				List<DriverFormAttribute> attribs = f.getAttributes();
				if (attribs != null)
				{
					for (DriverFormAttribute a : attribs)
					{
						// A form attribute's options value holds a coded value set ID; null
						// options or null attribute lists are skipped without error.
						if (item.getID().equals(a.getOptions()))
						{
							throw new OWUserException("'" + item.getID()
									+ "' is referenced by form '" + f.getID()
									+ "' on attribute '" + a.getID() + "'");
						}
					}
				}
			}
		}
	}
}
