/* Stand-in for the host's ICard57: a card with its position. */
package com.obviro.redcell.rci.inventory.equipment;

public interface ICard57 extends ICard56, IComponent57 {
	void setRackNumber(int pValue);
	void setSlotNumber(int pValue);
	void setSubslotNumber(int pValue);
}
