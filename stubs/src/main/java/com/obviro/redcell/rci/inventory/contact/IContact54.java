/* Stand-in for the host's IContact54: the contact of a device. */
package com.obviro.redcell.rci.inventory.contact;

public interface IContact54 {
	String getContactID();
}
