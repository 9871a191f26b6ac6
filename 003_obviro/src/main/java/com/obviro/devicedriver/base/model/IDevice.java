package com.obviro.devicedriver.base.model;

import java.util.Date;
import java.util.List;

/**
 * Abstraction for an entire device
 */
public interface IDevice extends IComponent
{
	/**
	 * @return List of capabilities assigned to this device
	 */
	public List<String> getCapabilities();

	/**
	 * @return Hostname (not IP)
	 */
	public String getHostname();
	
	/**
	 * @return Last backup date
	 */
	public Date getLastBackup();

	/**
	 * @return Date of the last configuration change
	 */
	public Date getLastConfigChange();

	/**
	 * @return Version of the operating system
	 */
	public float getOSVersion();
	
	/**
	 * @return RedCell Owner id
	 */
	public String getOwner();

	/**
	 * @return SysObjectID
	 */
	public String getSysObjectID();

	/**
	 * @return Version of the software
	 */
	public String getSoftwareVersion();

	/**
	 * @return Version of the firmware
	 */
	public String getFirmwareVersion();

	/**
	 * @return Version of the hardware
	 */
	public String getHardwareVersion();

	/**
	 * @return Model designation
	 */
	public String getModel();

	/**
	 * @return Device serial number
	 */
	public String getSerialNumber();
}
