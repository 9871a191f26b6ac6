/*
 * Turns a switch's port connectivity into FibreChannelData records. The four-argument getLinkData
 * pulls a model through ZoneAdminImpl using the CLI and SNMP credentials, then picks the switch
 * whose IP address matches the SNMP device ID. It passes that switch to the three-argument
 * overload, which emits one record per connected local/remote port pair. Each local port is
 * resolved to a stored Port OID by comparing WWNs. Errors in the first overload are printed and
 * yield an empty list.
 */
package com.obviro.devicedriver.ciscomds.linkdiscovery;

import RedCell.Config.EquipmentManager;
import RedCell.Config.Port;

import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.devicedriver.base.util.BomUtil;
import com.obviro.devicedriver.ciscomds.configuration.ZoneAdminImpl;
import com.obviro.devicedriver.storage.smis.model.AdminDomain;
import com.obviro.devicedriver.storage.smis.model.FCPort;
import com.obviro.devicedriver.storage.smis.model.FCSwitch;
import com.obviro.redcell.ddi.discovery.link.FibreChannelData;
import com.obviro.redcell.rci.auth.CLIEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.SNMPEquipmentCredentialsNPC;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

public class LinkDiscoveryHelper {
	private static final Logger log4j = Logger.getLogger(LinkDiscoveryHelper.class);
	private static boolean localMode = Boolean.parseBoolean(System.getenv("com.obviro.storage.localmode"));

	public List<FibreChannelData> getLinkData(IOWBOMClient bom, EquipmentManager device,
			SNMPEquipmentCredentialsNPC snmpCreds, CLIEquipmentCredentialsNPC cliCreds) {
		try
		{
				// gets local data simple model of this switch(s) and its links
				ZoneAdminImpl rule = new ZoneAdminImpl();
				String jobID = "";
				String messageCategory = "";
				rule.pullModel(cliCreds, snmpCreds, jobID, messageCategory);
				AdminDomain model = rule.getModel();
				// If no switch matches this IP, the null causes a NullPointerException in the
				// overload. The generic catch then turns that into an empty result.
				FCSwitch fcswitch = model.getSwitchFromIpAddr(snmpCreds.getDeviceID());

				return getLinkData(bom, device, fcswitch);
		} catch (ClassNotFoundException e) {			
			e.printStackTrace();
		}
		catch (Exception e) {
			e.printStackTrace();
		}

		// An empty list is returned on any error, and LinkDataCollection still reports success
		// with it.
		return new ArrayList<FibreChannelData>(0);
	}

	public List<FibreChannelData> getLinkData(IOWBOMClient bom, 
			EquipmentManager pSwitch, FCSwitch fcswitch)
			throws OWBOMAPIException, OWRuleEngineException {
		List<FibreChannelData> linkdata = new ArrayList<FibreChannelData>();
		for (Iterator iter = fcswitch.getPorts().iterator(); iter.hasNext();) {
			FCPort localPort = (FCPort) iter.next();
			// Ports with no connections add nothing.
			if (localPort.getConnectedPorts().size() > 0) {

                for (Iterator iterator = localPort.getConnectedPorts().iterator(); iterator
                                .hasNext();) {
                        FCPort remotePort = (FCPort) iterator.next();

                        String remoteNodeWwn = "";
                        String remoteNodeName = "";
                        if(remotePort.getOwningSwitch() != null)
                        {
                        	remoteNodeWwn = remotePort.getOwningSwitch().getWwn();
                        	remoteNodeName = remotePort.getOwningSwitch().getElementName();
                        }
                       
                        // For example, a local port with two connected ports yields two records
                        // that share the local WWN and OID but differ in the remote WWN.
                        FibreChannelData fcData = new FibreChannelData();

						fcData.setLocalPortWWN(localPort.getWwn());
						// Each record triggers its own lookup, and each lookup loads every stored
						// Port again.
						fcData.setLocalPortOid(getDbPortOid(bom, localPort.getWwn()));
						fcData.setRemotePortWWN(remotePort.getWwn());
						linkdata.add(fcData);
                }

			}
		}
		if (log4j.isDebugEnabled()) {
			log4j.debug("link data = " + linkdata);
		}
		return linkdata;
	}

	private String getDbPortOid(IOWBOMClient bom, String theWwn)
			throws OWBOMAPIException, OWRuleEngineException {
		List ports = BomUtil.getAllForClass(bom, Port.class.getName(), true);
		for (Iterator iter = ports.iterator(); iter.hasNext();) {
			Port aPort = (Port) iter.next();
			// stored addresses use spaces where the WWN uses colons
			String wwn = aPort.getUniqueAddress().trim();
			wwn = wwn.replace(' ', ':');
			if (theWwn.equals(wwn)) {
				// The first Port whose converted address matches wins, and later duplicates are
				// ignored.
				return aPort.getHandle().getOID();
			}
		}

		// When no Port matches, the record's local port OID is null.
		return null;
	}
	

}
