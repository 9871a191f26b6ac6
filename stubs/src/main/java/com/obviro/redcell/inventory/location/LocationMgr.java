/* Stand-in for the host's LocationMgr: finds a location in the BOM by its id or creates it. */
package com.obviro.redcell.inventory.location;

import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryByAttribs;

import RedCell.Config.Location;

public class LocationMgr {
	public Location findOrCreateLocation(String pLocationID, IOWBOMClient pBOM) throws Exception {
		try {
			return (Location) pBOM.getObject(new OWBOMQueryByAttribs(Location.class.getName(),
					new OWBOMAttribValueOperator("LocationID", "=", pLocationID), false)).getReturnObject();
		} catch (OWBOMNotFoundException _e) {
			Location _location = new Location();
			_location.setLocationID(pLocationID);
			pBOM.commitObject(_location);
			return _location;
		}
	}
}
