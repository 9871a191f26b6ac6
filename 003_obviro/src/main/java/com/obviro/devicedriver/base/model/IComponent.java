package com.obviro.devicedriver.base.model;

import java.util.Date;
import java.util.List;

/**
 * Abstraction for a device component such as an interface card or a port
 */
public interface IComponent
{
	/**
	 * @return OW OID for this component
	 */
	public String getOid();
	
	/**
	 * @return Name of this component
	 */
	public String getName();
	
	/**
	 * @return Description as given by the vendor
	 */
	public String getDescription();
	
	/**
	 * @return RedCell Entity Type of the connected device
	 */
	public String getEntityType();
	
	/**
	 * @return Device Identifier
	 */
	public String getDeviceIdentifier();
	
	/**
	 * @return RedCell Common Type of the device component
	 */
	public String getCommonType();
	
	/**
	 * @return Type define by vendor
	 */
	public String getType();
	
	/**
	 * @return Timestamp of the last update to the device
	 */
	public Date getLastModified();
	
	/**
	 * @return Collection of child components
	 */
	public List<IComponent> getChildren();
}
