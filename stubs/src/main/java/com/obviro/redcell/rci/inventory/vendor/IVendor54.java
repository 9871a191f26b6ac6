/* Stand-in for the host's IVendor54: the vendor of a device. */
package com.obviro.redcell.rci.inventory.vendor;

public interface IVendor54 {
	String getVendorName();
}
