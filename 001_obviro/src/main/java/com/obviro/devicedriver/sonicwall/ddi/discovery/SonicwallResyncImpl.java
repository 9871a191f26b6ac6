/*
 * Extends the interface-table resync with SonicWall system data. collectData builds an SnmpUtil
 * from the device's first credentials and fetches the SnwlSysGroup into a field. updateDevice
 * later copies the ROM version, firmware version and serial number from that group onto the
 * equipment, so it requires collectData to have stored a group first.
 */
package com.obviro.devicedriver.sonicwall.ddi.discovery;

import com.obviro.devicedriver.base.resync.IfTableResyncImpl;
import com.obviro.devicedriver.base.snmp.IfRow;
import com.obviro.devicedriver.base.snmp.IfXRow;
import com.obviro.devicedriver.base.snmp.SnmpCommunicator;
import com.obviro.devicedriver.base.snmpapi.SnmpException;
import com.obviro.devicedriver.sonicwall.mibs.SnwlSysGroup;
import com.obviro.devicedriver.sonicwall.util.SnmpUtil;
import com.obviro.redcell.rci.auth.SNMPEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.exceptions.AuthenticationException;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;

public class SonicwallResyncImpl extends IfTableResyncImpl {
	
	SnmpUtil snmpUtil=null;
	SnwlSysGroup snwlSysGroup=null;
	
	protected void collectData(SnmpCommunicator pSnmpClient) {
		SNMPEquipmentCredentialsNPC snmpCreds = null;
		try {
			// Credentials are read at index 0. If the lookup throws, the trace is printed and
			// snmpCreds stays null, which is still passed to SnmpUtil.
			snmpCreds = (SNMPEquipmentCredentialsNPC) device.getCredentials(0);
		} catch (AuthenticationException e) {
			e.printStackTrace();			
		}
		snmpUtil = new SnmpUtil(jobid, snmpCreds);
		try {
			// On SnmpException the trace is printed and snwlSysGroup keeps its previous value,
			// which is null on a first run.
			snwlSysGroup=snmpUtil.getSnwlSysGroup();
		} catch (SnmpException e) {
			e.printStackTrace();
		}		
	}
	
	@Override
	protected void updateDevice(IEquipment56 pDevice) {
		super.updateDevice(pDevice);
		// The fields are mapped across: the device ROM version becomes the equipment firmware
		// version, and the SonicWall firmware version becomes the software version.
		pDevice.setFirmwareVersion(snwlSysGroup.getROMVersion());
		pDevice.setSoftwareVersion(snwlSysGroup.getFirmwareVersion());
		pDevice.setSerialNumber(snwlSysGroup.getSerialNumber());		
		
	}
		
	/**
	 * Every interface row counts as a port; ifRow and ifXRow are not inspected.
	 */
	protected boolean isPort(IfRow ifRow, IfXRow ifXRow) {
		return true;
	}	
}
