/*
 * Copies values from RedCell equipment objects onto the persistence model by writing its protected
 * fields. The device overload fills the device fields, then passes the same objects to the
 * component overload for the shared ones.
 */
package com.obviro.devicedriver.base.persistence;

import RedCell.Config.Equipment;
import RedCell.Config.EquipmentManager;

import com.obviro.devicedriver.base.util.MiscUtil;

import java.util.ArrayList;
import java.util.Collections;

public class FieldMapper
{
	protected static Device map(EquipmentManager from, Device to)
	{
		if (!MiscUtil.isEmpty(from.getCapabilities()))
		{
			to.capabilities = new ArrayList<>();
			// Splits on commas without trimming: "a,b" gives [a, b], while "a, b" keeps the space
			// in " b".
			Collections.addAll(to.capabilities, from.getCapabilities().split(","));
		}
		else
			to.capabilities = null;
		
		to.hostname = from.getHostname();
		to.lastBackup = from.getLastBackup();
		to.lastConfigChange = from.getLastConfigChange();
		to.osVersion = from.getOSVersion();
		to.owner = from.getOwner();
		to.sysObjectID = from.getSysObjectID();
		to.softwareVersion = from.getSoftwareVersion();
		to.firmwareVersion = from.getFirmwareVersion();
		to.hardwareVersion = from.getHardwareVersion();
		to.model = from.getModel();
		to.serialNumber = from.getSerialNumber();
		
		// The casts select the component overload; without them this call resolves back to this
		// method and recurses without end.
		map((Equipment)from, (Component)to);
		return to;
	}
	
	protected static Component map(Equipment from, Component to)
	{
		to.oid = from.getHandle().toString();
		to.name = from.getName();
		to.description = from.getDeviceDescription();
		to.entityType = from.getReferenceEntityType();
		to.deviceIdentifier = from.getDeviceIdentifier();
		to.commonType = from.getCommonType();
		to.type = from.getType();
		to.lastModified = from.getLastUpdateTimestamp();
		
		return to;
	}
}
