/* Stand-in for the host's IVendorMgr56: registers vendors. */
package com.obviro.redcell.rci.inventory.vendor;

import com.obviro.core.bom.IOWBOMClient;

import RedCell.Config.Vendor;

public interface IVendorMgr56 {
	/** Stores a vendor (under pFixedOid if that is given) and returns it. */
	Vendor createVendor(String pName, int pEnterpriseNumber, String pIcon, String pFixedOid, IOWBOMClient pBOM) throws Exception;
}
