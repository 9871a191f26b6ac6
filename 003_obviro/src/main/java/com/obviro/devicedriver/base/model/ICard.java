package com.obviro.devicedriver.base.model;

/**
 * An interface card
 */
public interface ICard extends IComponent
{
	/**
	 * @return Index of this card in relation to the container
	 */
	public int getContainerIndex();
	
	/**
	 * @return Unique integer index of the card within this container
	 */
	public int getIndex();
	
	/**
	 * @return Slot number on the device that this card goes into 
	 */
	public int getSlotNumber();
}
