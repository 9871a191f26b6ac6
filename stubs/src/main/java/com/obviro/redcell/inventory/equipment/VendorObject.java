/* Stand-in for the host's inventory object over a Vendor bean. */
package com.obviro.redcell.inventory.equipment;

import com.obviro.redcell.inventory.base.AbstractBaseObject;
import com.obviro.redcell.rci.inventory.vendor.IVendor54;

import RedCell.Config.Vendor;

public class VendorObject extends AbstractBaseObject implements IVendor54 {
	public VendorObject(Vendor pBean) {
		super(pBean, "Vendor");
	}

	public String getVendorName() { return (String) readProperty("VendorName"); }
}
