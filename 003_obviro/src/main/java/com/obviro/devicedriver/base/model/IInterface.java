package com.obviro.devicedriver.base.model;

/**
 * An interface
 */
public interface IInterface extends IComponent
{
	/**
	 * States are returned as strings. These members match the ones on IPort, but neither interface
	 * extends the other.
	 */
	public String getAdministrativeState();
	
	public String getCLIName();
	
	public String getOperationalState();
	
	/**
	 * @return Index of this card in relation to the container
	 */
	public int getContainerIndex();
	
	/**
	 * @return A key value pair...port|interface
	 */
	public int getIndex();
	
	/**
	 * @return RedCell Encapsulation value
	 */
	public String getEncapsulation();
	
	/**
	 * Primary address and subnet mask are returned as strings.
	 */
	public String getPrimaryIpAddress();
	
	public String getPrimarySubMask();
	
	/**
	 * @return IfIndex of the interface on the device
	 */
	public int getIfIndex();
	
	/**
	 * @return Parent port number
	 */
	public int getPortNumber();
	
	/**
	 * @return Slot number of the parent card
	 */
	public int getSlotNumber();
	
	/**
	 * @return CLI defined interface number on the parent port
	 */
	public int getInterfaceNumber();
	
	/**
	 * @return Maximum transmission unit
	 */
	public int getMTU();
}
