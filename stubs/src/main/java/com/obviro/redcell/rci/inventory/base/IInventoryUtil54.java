/* Stand-in for the host's IInventoryUtil54: inventory helpers. */
package com.obviro.redcell.rci.inventory.base;

public interface IInventoryUtil54 {
	/** The MAC address as six upper-case hex pairs joined by ':'; InvException if it is none. */
	String getNormalizedMACAddress(String pMacAddress) throws InvException;
}
