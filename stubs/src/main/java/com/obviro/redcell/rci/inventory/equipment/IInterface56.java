/* Stand-in for the host's IInterface56: a (logical) interface of a device. */
package com.obviro.redcell.rci.inventory.equipment;

public interface IInterface56 extends IComponent56 {
	int getIfIndex();
}
