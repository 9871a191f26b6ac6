/* Stand-in for the host's IVirtualMachine58: the virtual-machine view of a device (its reference). */
package com.obviro.redcell.slm.slmi.inventory;

import com.obviro.redcell.rci.inventory.equipment.IRBRM56;

public interface IVirtualMachine58 extends IRBRM56 {
}
