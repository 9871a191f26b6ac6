/* Stand-in for the host's vendor manager: stores vendors in the BOM. */
package com.obviro.redcell.inventory.vendor;

import com.obviro.common.utility.OWOID;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.redcell.rci.inventory.vendor.IVendorMgr56;
import com.obviro.runtime.OWMutatorException;

import RedCell.Config.Vendor;

public class VendorMgr implements IVendorMgr56 {
	public Vendor createVendor(String pName, int pEnterpriseNumber, String pIcon, String pFixedOid, IOWBOMClient pBOM)
			throws Exception {
		Vendor _vendor = new Vendor();
		if (pFixedOid != null && pFixedOid.length() > 0) _vendor.setHandle(null, new OWOID(pFixedOid));
		_vendor.setEnterpriseNumber(pEnterpriseNumber);
		store(_vendor, "VendorName", pName);
		store(_vendor, "Icon", pIcon);
		pBOM.commitObject(_vendor);
		return _vendor;
	}

	private static void store(Vendor pVendor, String pName, Object pValue) {
		try {
			pVendor.storeProperty(pName, pValue);
		} catch (OWMutatorException _e) {
			// the vendor bean has no such attribute
		}
	}
}
