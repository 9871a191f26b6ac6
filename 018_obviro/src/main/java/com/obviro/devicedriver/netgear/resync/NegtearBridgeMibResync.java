/*
 * Resyncs ports through the bridge MIB base class. Port names come from ifDescr for two listed
 * sysObjectIds, and a software version scalar is read after the base collection.
 * getSoftwareVersion only returns the cached value, so collectData must run first.
 */
package com.obviro.devicedriver.netgear.resync;

import com.obviro.devicedriver.base.mibs.ifmib.IfTable;
import com.obviro.devicedriver.base.mibs.ifmib.IfXTable;
import com.obviro.devicedriver.base.resync.BridgeMibResync;
import com.obviro.devicedriver.base.snmp.SnmpCommunicator;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class NegtearBridgeMibResync extends BridgeMibResync {

	/**
	 * sysObjectIds whose ports are named from ifDescr. For example, index 3 with "Fast Ethernet"
	 * in ifDescr becomes "fe 3", and one with neither phrase becomes "port 3".
	 */
	private static List<String> badDevices = Arrays.asList("1.3.6.1.4.1.4526.100.4.2", "1.3.6.1.4.1.4526.100.4.6");
	private String softwareVersion;
	
	@Override
	protected String getName(IEquipment56 device, IfTable ifEntry, IfXTable ifXEntry) {	
		if (badDevices.contains(device.getSysObjectId())) {
			String desc = ifEntry.getDescr();
			if (desc.indexOf("Fast Ethernet") != -1)
				return "fe " + ifEntry.getIndex();
			else if (desc.indexOf("Gigabit Ethernet") != -1)
				return "ge " + ifEntry.getIndex();
			else
				return "port " + ifEntry.getIndex();
		}
		return super.getName(device, ifEntry, ifXEntry);
	}

    /**
     * Ignores its argument and stays null until collectData has stored a value.
     */
    protected String getSoftwareVersion(IEquipment56 device) {
        return softwareVersion;
    }

    @Override
    public void collectData() throws Exception
    {
        // The base collection runs first, and a failure there throws before the version query.
        super.collectData();
        
        SnmpCommunicator _comm = new SnmpCommunicator(device);
        ArrayList<String> _oids = new ArrayList<String>();
        // unit software version
        _oids.add("1.3.6.1.4.1.4526.11.11.1");
        Map<String, Object>  _oidToValue = _comm.getScalars(_oids);
        softwareVersion = (String) _oidToValue.get("1.3.6.1.4.1.4526.11.11.1");
    }
}
