package com.obviro.devicedriver.base.model;

import java.util.List;

/**
 * Manages the access to the device model
 */
public interface IDeviceRepository
{
	/**
	 * Returns a list of devices
	 * 
	 * @param oids
	 */
	public List<IDevice> getDevices(List<String> oids);

	/**
	 * Returns a device by ID
	 * 
	 * @param oid
	 */
	public IDevice getDevice(String oid);

	/**
	 * Returns a device component by ID
	 * 
	 * @param oid
	 */
	public IComponent getComponent(String oid);
	
	/**
	 * Returns an interface card by ID
	 * 
	 * @param oid
	 */
	public ICard getCard(String oid);
	
	/**
	 * Lookups of a single component by its OID, followed by list queries for the components under
	 * a given device, card or port.
	 */
	public IPort getPort(String oid);
	
	public IInterface getInterface(String oid);
	
	public List<ICard> getCards(IDevice device);
	
	public List<IPort> getPorts(IDevice device);
	
	public List<IPort> getPorts(ICard card);
	
	public List<IInterface> getInterfaces(IDevice device);
	
	public List<IInterface> getInterfaces(IPort port);
}
