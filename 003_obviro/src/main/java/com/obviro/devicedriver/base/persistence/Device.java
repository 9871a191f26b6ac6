/*
 * Extends Component with device-level values such as hostname, versions, owner and backup dates,
 * read through the IDevice getters. FieldMapper fills the device fields first and then the shared
 * Component fields.
 */
package com.obviro.devicedriver.base.persistence;

import com.obviro.devicedriver.base.model.IDevice;

import java.util.Date;
import java.util.List;

public class Device extends Component implements IDevice
{
	/**
	 * Null when the source capability string is empty; otherwise it holds one entry per
	 * comma-separated part, untrimmed.
	 */
	protected List<String> capabilities;
	protected String hostname;
	protected Date lastBackup;
	protected Date lastConfigChange;
	/**
	 * A primitive, so it reads 0.0 until mapped, never null.
	 */
	protected float osVersion;
	protected String owner;
	protected String sysObjectID;
	protected String softwareVersion;
	protected String firmwareVersion;
	protected String hardwareVersion;
	protected String model;
	protected String serialNumber;
	
	public List<String> getCapabilities()
	{
		return capabilities;
	}
	
	public String getHostname()
	{
		return hostname;
	}
	
	public Date getLastBackup()
	{
		return lastBackup;
	}
	
	public Date getLastConfigChange()
	{
		return lastConfigChange;
	}
	
	public float getOSVersion()
	{
		return osVersion;
	}
	
	public String getOwner()
	{
		return owner;
	}
	
	public String getSysObjectID()
	{
		return sysObjectID;
	}
	
	public String getSoftwareVersion()
	{
		return softwareVersion;
	}
	
	public String getFirmwareVersion()
	{
		return firmwareVersion;
	}
	
	public String getHardwareVersion()
	{
		return hardwareVersion;
	}
	
	public String getModel()
	{
		return model;
	}
	
	public String getSerialNumber()
	{
		return serialNumber;
	}
}
