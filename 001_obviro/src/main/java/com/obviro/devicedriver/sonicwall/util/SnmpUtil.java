/*
 * Reads MIB groups from a device over SNMP for one job: the standard system group, the SonicWall
 * system group and firewall statistics. Each constructor builds one client, either from given SNMP
 * credentials or from the SNMP entry found in a device's credential list. Each getter then passes
 * a new, empty group object to that client's readGroup and returns the result.
 */
package com.obviro.devicedriver.sonicwall.util;

import com.obviro.devicedriver.base.mibs.rfc1213.SystemGroup;
import com.obviro.devicedriver.base.snmpapi.SnmpClient;
import com.obviro.devicedriver.base.snmpapi.SnmpException;
import com.obviro.devicedriver.sonicwall.mibs.SnwlSysGroup;
import com.obviro.devicedriver.sonicwall.mibs.SonicwallFwStatsGroup;
import com.obviro.redcell.rci.auth.EquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.SNMPEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.exceptions.AuthenticationException;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;

import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

public class SnmpUtil {
	private static Logger log = Logger.getLogger(SnmpUtil.class);
	String jobId;
	/**
	 * Set once by a constructor and shared by every getter.
	 */
	SnmpClient snmpClient = null;
	
	public SnmpUtil (String jobId,SNMPEquipmentCredentialsNPC snmpCreds){
		this.jobId =jobId;
		snmpClient = new SnmpClient(snmpCreds,jobId);
	}
	
	public SnmpUtil (String jobId,IEquipment56 device){
		// needed to create an snmp client.
		// but must be in the form of snmp credentials object
		this.jobId = jobId;
		SNMPEquipmentCredentialsNPC snmpCreds = null;
		List<EquipmentCredentialsNPC> creds =null;
		try {
			creds = device.getCredentials();
		} catch (AuthenticationException e) {
			log.debug("Device had no SNMP credentials associated with it.  Cannot resolve class identifier!");
			e.printStackTrace();
			// On this path no client can be built, so construction fails.
			throw new IllegalStateException("Could not get credentials for device", e);
		}
		Iterator<EquipmentCredentialsNPC> credsIter = creds.iterator();
		// Keeps the last SNMP credential in the list. If there is none, snmpCreds stays null and
		// is still handed to the client below.
		while (credsIter.hasNext()){
			EquipmentCredentialsNPC cred = credsIter.next();
			if (cred instanceof SNMPEquipmentCredentialsNPC){
				snmpCreds= (SNMPEquipmentCredentialsNPC) cred;
			}
		}
		snmpClient = new SnmpClient(snmpCreds,jobId);

	}
	
	/**
	 * A new group is read on each call, and nothing is cached between calls.
	 */
	public SystemGroup getSystemGroup() throws SnmpException{
		// now to get the sys group
		return snmpClient.readGroup(new SystemGroup());

	}
	
	public SnwlSysGroup getSnwlSysGroup() throws SnmpException{
		return snmpClient.readGroup(new SnwlSysGroup());

	}
	
	public SonicwallFwStatsGroup getFWStatsGroup() throws SnmpException{
		
	//now to get the firewall stats group
		return snmpClient.readGroup(new SonicwallFwStatsGroup());
	}
}
