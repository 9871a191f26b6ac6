/*
 * Reads the standard MIB-II system group scalars from a device in one getScalars request and keeps
 * them as typed fields for the getters. Each read builds an OID list, fetches a map keyed by OID
 * and converts each entry through MiscUtil. Flags drop services or location from the request, and
 * a dropped field keeps whatever value it held before.
 */
package com.obviro.devicedriver.base.snmp;

import com.obviro.devicedriver.base.util.MiscUtil;

import java.util.ArrayList;
import java.util.Map;

public class SystemGroup
{
	private static final String OID_SYS_DESCR = "1.3.6.1.2.1.1.1";
	private static final String OID_SYS_OBJECT_ID = "1.3.6.1.2.1.1.2";
	private static final String OID_SYS_UP_TIME = "1.3.6.1.2.1.1.3";
	private static final String OID_SYS_CONTACT_ID = "1.3.6.1.2.1.1.4";
	private static final String OID_SYS_NAME = "1.3.6.1.2.1.1.5";
	private static final String OID_SYS_LOCATION_ID = "1.3.6.1.2.1.1.6";
	private static final String OID_SYS_SERVICES = "1.3.6.1.2.1.1.7";
	/**
	 * Returned as is by getRowOids, so a caller that writes into the array changes it for every
	 * later caller.
	 */
	private static final String[] TABLE_OIDS = {OID_SYS_DESCR, OID_SYS_OBJECT_ID, OID_SYS_UP_TIME, OID_SYS_SERVICES, OID_SYS_CONTACT_ID, OID_SYS_NAME, OID_SYS_LOCATION_ID};
	private String descr;
	private String objectID;
	private long upTime;
	private int services;
	private String name;
	private String contactID;
	private String locationID;

	/**
	 * With ignoreServices true, the services OID is neither requested nor read, so services keeps
	 * its earlier value, which is 0 on a fresh object.
	 */
	public void read (SnmpCommunicator pApi, boolean ignoreServices) throws Exception
	{
		ArrayList<String> _oids = new ArrayList<String>();
		_oids.add (OID_SYS_DESCR);
		_oids.add (OID_SYS_OBJECT_ID);
		_oids.add (OID_SYS_UP_TIME);
		if (!ignoreServices)
			_oids.add (OID_SYS_SERVICES);
		_oids.add (OID_SYS_CONTACT_ID);
		_oids.add (OID_SYS_LOCATION_ID);
		_oids.add (OID_SYS_NAME);
		
		// Values are taken from the map by OID below, so the order of the list above does not
		// decide which field gets which value.
		Map<String, Object> _data = pApi.getScalars (_oids);
		descr = MiscUtil.objToString (_data.get (OID_SYS_DESCR));
		objectID = MiscUtil.objToString (_data.get (OID_SYS_OBJECT_ID));
		upTime = MiscUtil.objToLong (_data.get (OID_SYS_UP_TIME));
		if (!ignoreServices)
			services = MiscUtil.objToInt (_data.get (OID_SYS_SERVICES));
		name = MiscUtil.objToString (_data.get (OID_SYS_NAME));
		contactID = MiscUtil.objToString (_data.get (OID_SYS_CONTACT_ID));
		locationID = MiscUtil.objToString (_data.get (OID_SYS_LOCATION_ID));
	}
	
	/**
	 * Works like the two-argument read but can also skip sysLocation; with ignoreLocation true,
	 * locationID is left unchanged, for example null on a fresh object.
	 */
	public void read (SnmpCommunicator pApi, boolean ignoreServices, boolean ignoreLocation) throws Exception
	{
		ArrayList<String> _oids = new ArrayList<String>();
		_oids.add (OID_SYS_DESCR);
		_oids.add (OID_SYS_OBJECT_ID);
		_oids.add (OID_SYS_UP_TIME);
		if (!ignoreLocation)
			_oids.add (OID_SYS_LOCATION_ID);
		_oids.add (OID_SYS_CONTACT_ID);
		_oids.add (OID_SYS_NAME);
		if (!ignoreServices)
			_oids.add (OID_SYS_SERVICES);
		
		Map<String, Object> _data = pApi.getScalars (_oids);
		descr = MiscUtil.objToString (_data.get (OID_SYS_DESCR));
		objectID = MiscUtil.objToString (_data.get (OID_SYS_OBJECT_ID));
		upTime = MiscUtil.objToLong (_data.get (OID_SYS_UP_TIME));
		if (!ignoreServices)
			services = MiscUtil.objToInt (_data.get (OID_SYS_SERVICES));
		name = MiscUtil.objToString (_data.get (OID_SYS_NAME));
		contactID = MiscUtil.objToString (_data.get (OID_SYS_CONTACT_ID));
		if (!ignoreLocation)
			locationID = MiscUtil.objToString (_data.get (OID_SYS_LOCATION_ID));
	}
	
	/**
	 * Reads all seven scalars, services included.
	 */
	public void read (SnmpCommunicator pApi) throws Exception
	{
		this.read (pApi, false);
	}	

	public String getDescr ()
	{
		return descr;
	}

	public String getObjectID ()
	{
		return objectID;
	}

	public long getUpTime ()
	{
		return upTime;
	}

	public int getServices ()
	{
		return services;
	}

	public String getName ()
	{
		return name;
	}

	public String getContactID ()
	{
		return contactID;
	}

	public String getLocationID ()
	{
		return locationID;
	}

	public static String[] getRowOids ()
	{
		return TABLE_OIDS;
	}
}
