/* Stand-in for the host's IRBRM56: an inventory object that stands for a component (its reference). */
package com.obviro.redcell.rci.inventory.equipment;

import com.obviro.redcell.rci.inventory.base.IInvObject54;

public interface IRBRM56 extends IInvObject54 {
	IComponent56 getReferenceObject();
}
