/* Stand-in for the host's ILocation54: the location of a device. */
package com.obviro.redcell.rci.inventory.location;

public interface ILocation54 {
	String getLocationID();
}
