/* Stand-in for the host's ICard56: a card of a device. */
package com.obviro.redcell.rci.inventory.equipment;

public interface ICard56 extends IComponent56 {
}
