/* Stand-in for the host's VendorFactory: hands out the vendor manager. */
package com.obviro.redcell.rci.inventory.vendor;

import com.obviro.redcell.inventory.vendor.VendorMgr;

public class VendorFactory {
	public static IVendorMgr56 createVendorMgr() {
		return new VendorMgr();
	}
}
