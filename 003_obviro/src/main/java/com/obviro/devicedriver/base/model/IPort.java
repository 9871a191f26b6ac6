package com.obviro.devicedriver.base.model;

/**
 * A port
 */
public interface IPort extends IComponent
{
	/**
	 * Administrative and operational states are returned as strings. These members are declared
	 * again on IInterface, since the two interfaces do not share a parent beyond IComponent.
	 */
	public String getAdministrativeState();
	
	public String getCLIName();
	
	public String getOperationalState();
	
	/**
	 * @return Index of this card in relation to the container
	 */
	public int getContainerIndex();
	
	/**
	 * @return Unique integer index of the port within this container
	 */
	public int getIndex();
	
	/**
	 * @return Slot number of the parent card
	 */
	public int getSlotNumber();
	
	/**
	 * @return CLI defined port number
	 */
	public int getPortNumber();
	
	/**
	 * @return Duplex setting
	 */
	public int getDuplex();
	
	/**
	 * @return Encapsulation type
	 */
	public String getEncapsulation();
	
	/**
	 * @return Primary IP address
	 */
	public String getPrimaryIpAddress();
	
	/**
	 * @return ifIndex assigned to the port
	 */
	public int getIfIndex();
	
	/**
	 * @return ifName as it appears on the device
	 */
	public String getIfName();
	
	/**
	 * @return Maximum packet size. The largest datagram that can be sent/received on an interface.
	 */
	public int getMTU();
	
	/**
	 * @return Operation type value.<br/>
	 * 0 = undetermined<br/>
	 * 1 = fxo<br/>
	 * 2 = fxs<br/>
	 * 3 = pri<br/>
	 */
	public int getOperationType();
	
	/**
	 * @return Maximum port interface speed
	 */
	public int getSpeed();
	
	/**
	 * @return Primary subnet mask
	 */
	public String getPrimarySubMask();
	
	/**
	 * @return Switch mode value
	 */
	public int getSwitchMode();
	
	/**
	 * @return Collection of unique addresses
	 */
	public String getUniqueAddress();
}
