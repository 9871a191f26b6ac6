/*
 * Refuses removal of a CLI attribute while any KPI attribute in the profile points at it. The
 * first KPI found whose CLI attribute reference equals the item's ID raises an OWUserException
 * naming that KPI.
 */
package com.obviro.devicedriver.base.sdk.refchecks;

import com.obviro.common.exception.OWUserException;
import com.obviro.redcell.devicedriver.base.profile.CliAttribute;
import com.obviro.redcell.devicedriver.base.profile.KPIAttribute;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.runtime.OWBaseVector;

public class CliAttributeChecker implements ReferenceChecker<CliAttribute>
{
	public void verifyNoReferences(Profile profile, CliAttribute item)
			throws OWUserException
	{
		OWBaseVector<KPIAttribute> _kpis = profile.getKPIAttributes();
		int _size = _kpis == null ? 0 : _kpis.size();
		for (int i = 0; i < _size; i++)
		{
			KPIAttribute _kpi = _kpis.get(i);
			// A KPI with no CLI attribute is skipped. The match is by ID, while the message shows
			// the attribute's name.
			if ((_kpi.getCliAttribute() != null)
					&& (_kpi.getCliAttribute().equals(item.getID())))
			{
				throw new OWUserException(
						"CLI attribute '"
								+ item.getName()
								+ "' is referenced by Key Performance Indicator '"
								+ _kpi.getName() + "'");
			}
		}
	}
}
