/* Stand-in for the host's CardObject: the inventory object over a Card bean. */
package com.obviro.redcell.inventory.equipment;

import com.obviro.redcell.rci.inventory.equipment.ICard57;

import RedCell.Config.Card;

public class CardObject extends ComponentObject implements ICard57 {
	public CardObject(String pEntityType) {
		super(new Card(), pEntityType, "Card");
	}

	public CardObject(Card pBean) {
		super(pBean, null, "Card");
	}

	public void setRackNumber(int pValue) { storeProperty("RackNumber", pValue); }
	public void setSlotNumber(int pValue) { storeProperty("SlotNumber", pValue); }
	public void setSubslotNumber(int pValue) { storeProperty("SubslotNumber", pValue); }
}
