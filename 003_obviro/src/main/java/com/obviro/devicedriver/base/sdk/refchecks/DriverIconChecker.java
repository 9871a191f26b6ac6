/*
 * Refuses removal of a driver icon that the vendor, a model or an entity type still uses. Each is
 * compared on its icon value against the item's icon path, in that order. The first match raises
 * an OWUserException that shows the icon's name and the referrer.
 */
package com.obviro.devicedriver.base.sdk.refchecks;

import com.obviro.common.exception.OWUserException;
import com.obviro.redcell.devicedriver.base.profile.DriverIcon;
import com.obviro.redcell.devicedriver.base.profile.EntityType;
import com.obviro.redcell.devicedriver.base.profile.Model;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.devicedriver.base.profile.Vendor;
import com.obviro.runtime.OWBaseVector;

public class DriverIconChecker implements ReferenceChecker<DriverIcon>
{
	public void verifyNoReferences(Profile profile, DriverIcon item)
			throws OWUserException
	{
		Vendor vendor = profile.getVendor();
		// The match is on icon path, while the message shows the icon's name; a missing vendor or
		// vendor icon is skipped.
		if ((vendor != null) && (vendor.getIcon() != null) && (vendor.getIcon().equals(item.getIconPath())))
		{
			throw new OWUserException("Icon '" + item.getName() + "' is referenced by vendor");
		}
		
		OWBaseVector<Model> models = profile.getModels();
		if (models != null)
		{
			for (Model model : models)
			{
				// Models with no icon are skipped; the first model whose icon equals the path
				// stops the check.
				if ((model.getIcon() != null) && (model.getIcon().equals(item.getIconPath())))
				{
					throw new OWUserException("Icon '" + item.getName() + "' is referenced by model '" + model.getName() + "'");
				}
			}
		}
		
		OWBaseVector<EntityType> entities = profile.getEntities();
		if (entities != null)
		{		
			for (EntityType entity : entities)
			{
				// Entity types are checked last, so they are reported only when neither the vendor
				// nor any model uses the icon.
				if ((entity.getIcon() != null) && (entity.getIcon().equals(item.getIconPath())))
				{
					throw new OWUserException("Icon '" + item.getName() + "' is referenced by entity type '" + entity.getName() + "'");
				}
			}
		}
		
	}
}
