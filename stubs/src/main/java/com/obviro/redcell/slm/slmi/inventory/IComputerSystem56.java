/* Stand-in for the host's IComputerSystem56: the computer-system view of a device (its reference). */
package com.obviro.redcell.slm.slmi.inventory;

import com.obviro.redcell.rci.inventory.equipment.IRBRM56;

public interface IComputerSystem56 extends IRBRM56 {
}
