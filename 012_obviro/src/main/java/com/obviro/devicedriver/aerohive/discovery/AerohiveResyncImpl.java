/*
 * Gathers serial number, hardware version and firmware version from three device-specific SNMP
 * scalars and writes them onto the equipment record after the base interface-table update.
 * collectData fills the shared map ahSystemMap and the getters read it, so collectData must run
 * before updateDevice. The three values are first requested together; if that fails, each is
 * requested alone and any that still fails is stored as an empty string.
 */
package com.obviro.devicedriver.aerohive.discovery;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.job.Jobs;
import com.obviro.devicedriver.base.resync.IfTableResyncImpl;
import com.obviro.devicedriver.base.snmp.SnmpCommunicator;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Map;

import jersey.repackaged.com.google.common.collect.Maps;

import org.apache.log4j.Logger;

public class AerohiveResyncImpl extends IfTableResyncImpl
{
	public static final String  MSG_CAT   = "com.obviro.devicedriver.aerohive.resync";
	static final Logger log4j              = OWLog4JUtil.getLogger(AerohiveResyncImpl.class);
	//Serial Number - ahSystemSerial = (1.3.6.1.4.1.26928.1.2.5)
	//Hardware Version - ahHwVersion = (1.3.6.1.4.1.26928.1.2.8)
	//Firmware Version - ahFirmwareVersion = (1.3.6.1.4.1.26928.1.2.12)
	private static final String ahSysSerial =  "1.3.6.1.4.1.26928.1.2.5";
	private static final String ahSysHWVer =  "1.3.6.1.4.1.26928.1.2.8";
	private static final String ahSysFirmVer = "1.3.6.1.4.1.26928.1.2.12";
	/**
	 * Maps each scalar OID to its value; it is null until collectData runs and is replaced on each
	 * call.
	 */
	private Map<String, Object> ahSystemMap;

    protected void collectData(SnmpCommunicator snmpClient) 
	{
    	String details;
		
		// All three scalars are asked for first in a single getScalars call.
		List<String> ahSysScalarList = Lists.newArrayList();
		ahSysScalarList.add(ahSysSerial);
		ahSysScalarList.add(ahSysHWVer);
		ahSysScalarList.add(ahSysFirmVer);
		try
		{
			ahSystemMap = snmpClient.getScalars(ahSysScalarList);
		}
		catch (Exception e)
		{
			// The combined request failed, so each scalar is tried alone and one missing value
			// does not lose the others; details collects the OIDs that still fail.
			Map<String,Object> ahSystemMapTemp = null;
			details = "";
			try
			{
		        // Starts from an empty map, so every key is set only by the per-scalar steps
		        // below.
		        ahSystemMap = Maps.newHashMap();
				ahSysScalarList = Lists.newArrayList();
				ahSysScalarList.add(ahSysSerial);
				ahSystemMapTemp = snmpClient.getScalars(ahSysScalarList);
				ahSystemMap.putAll(ahSystemMapTemp);
			}
			catch (Exception ee)
			{
				// An empty string marks a value the device did not return, which the getters turn
				// into an empty result.
				ahSystemMap.put(ahSysSerial, "");
				details += "ahSystemSerial = " + ahSysSerial + "\n";
				if (log4j.isDebugEnabled())
					log4j.debug("Unable to retrieve SNMP values - Serial Number (1.3.6.1.4.1.26928.1.2.5)" , e);
				else
					log4j.warn("Unable to retrieve SNMP values - Serial Number (1.3.6.1.4.1.26928.1.2.5)");
			}
			try
			{
				ahSysScalarList = Lists.newArrayList();
				ahSysScalarList.add(ahSysHWVer);
				ahSystemMapTemp = snmpClient.getScalars(ahSysScalarList);
				ahSystemMap.putAll(ahSystemMapTemp);
			}
			catch (Exception ee)
			{
				ahSystemMap.put(ahSysHWVer, "");
				details += "ahHwVersion = " + ahSysHWVer + "\n";
				if (log4j.isDebugEnabled())
					log4j.debug("Unable to retrieve SNMP values - Hardware Version (1.3.6.1.4.1.26928.1.2.8)" , e);
				else
					log4j.warn("Unable to retrieve SNMP values - Hardware Version (1.3.6.1.4.1.26928.1.2.8)");
			}
			try
			{
				ahSysScalarList = Lists.newArrayList();
				ahSysScalarList.add(ahSysFirmVer);
				ahSystemMapTemp = snmpClient.getScalars(ahSysScalarList);
				ahSystemMap.putAll(ahSystemMapTemp);
			}
			catch (Exception ee)
			{
				ahSystemMap.put(ahSysFirmVer, "");
				details += "ahFirmwareVersion = " + ahSysFirmVer + "\n";
				if (log4j.isDebugEnabled())
					log4j.debug("Unable to retrieve SNMP values - Firmware Version (1.3.6.1.4.1.26928.1.2.12)" , e);
				else
					log4j.warn("Unable to retrieve SNMP values - Firmware Version (1.3.6.1.4.1.26928.1.2.12)");
			}
			// One job message lists every scalar whose single request failed, one per line; for
			// example, a failed serial adds "ahSystemSerial = 1.3.6.1.4.1.26928.1.2.5".
			Jobs.log(jobid, 3, MSG_CAT, 2, null, details);
		}
		
	}
	
	@Override
	protected void updateDevice( IEquipment56 device )
	{
		// The base update runs first, and then the four version and serial fields are overwritten
		// from the collected scalars.
		super.updateDevice( device );
		
	    String hardware = getDeviceHardwareVersion();
	    String software = getDeviceSoftwareVersion();
	    String firmware = getDeviceFirmwareVersion();
	    String serial = getDeviceSerialNumber();
	    
	    device.setHardwareVersion( hardware );
	    device.setSoftwareVersion( software );
	    device.setFirmwareVersion( firmware );
	    device.setSerialNumber( serial );
	}
	  
	protected String getDeviceHardwareVersion()
	{
		// Calls equals on the stored value, so the key must be present in a non-null map.
		if( ahSystemMap != null
				&& !ahSystemMap.get(ahSysHWVer).equals(""))
			return (String) ahSystemMap.get(ahSysHWVer);
		return "";
	}
	protected String getDeviceSoftwareVersion()
	{
		// The software version is read from the firmware scalar, so it always equals
		// getDeviceFirmwareVersion.
		if( ahSystemMap != null
			&& !ahSystemMap.get(ahSysFirmVer).equals(""))
		return (String) ahSystemMap.get(ahSysFirmVer);
		return "";
	}
	protected String getDeviceFirmwareVersion()
	{
		if( ahSystemMap != null
			&& !ahSystemMap.get(ahSysFirmVer).equals(""))
		return (String) ahSystemMap.get(ahSysFirmVer);
		return "";
	}

	protected String getDeviceSerialNumber()
	{
		if( ahSystemMap != null
			&& !ahSystemMap.get(ahSysSerial).equals(""))
		return (String) ahSystemMap.get(ahSysSerial);
		return "";
	}
}
