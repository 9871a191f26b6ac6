/*
 * Synchronizes one instant access point equipment record, and its ports and virtual controller
 * interface, with data read over SNMP. init stores the device and job id, creates the empty lookup
 * maps and obtains the BOM client and the association service. collectData must run next: it reads
 * the system group, the controller info group, the interface tables and the access point table,
 * caching them in fields. isStillValid, getDeviceChildren, createComponent and updateComponent all
 * read those cached fields and behave as if no ports were found when collectData returned early.
 * updateInstantAP also rebuilds the master/slave associations, resolving peer IPs to OIDs through
 * an IP lookup query.
 */
package com.obviro.devicedriver.aruba.resync;

import RedCell.Config.NetworkResourceIPLookup;
import RedCell.RCJobUtil;

import com.obviro.common.binder.Factory;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMQueryByAttribs;
import com.obviro.devicedriver.aruba.snmp.AiAccessPointRow;
import com.obviro.devicedriver.aruba.snmp.AiAccessPointTable;
import com.obviro.devicedriver.aruba.snmp.AiInfoGroup;
import com.obviro.devicedriver.base.resync.IDeviceResync;
import com.obviro.devicedriver.base.snmp.IfRow;
import com.obviro.devicedriver.base.snmp.IfTable;
import com.obviro.devicedriver.base.snmp.IfXRow;
import com.obviro.devicedriver.base.snmp.IfXTable;
import com.obviro.devicedriver.base.snmp.SnmpCommunicator;
import com.obviro.devicedriver.base.snmp.SystemGroup;
import com.obviro.devicedriver.base.util.DiscoveryUtil;
import com.obviro.redcell.interfaces.assoc.SAssociation;
import com.obviro.redcell.interfaces.assoc.dto.SAssociationDTO;
import com.obviro.redcell.rci.auth.SNMPEquipmentCredentialsNPC;
import com.obviro.redcell.rci.inventory.base.IInvDataMgr56;
import com.obviro.redcell.rci.inventory.equipment.IComponent56;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;
import com.obviro.redcell.rci.inventory.equipment.IInterface57;
import com.obviro.redcell.rci.inventory.equipment.IPort57;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

/**
 * Each instance holds the state of a single device and job, because every field is filled by init
 * and collectData and then read by the later calls.
 */
@SuppressWarnings("unchecked")
public class InstantAccessPointDataSyncImpl implements IDeviceResync {

	private static Logger log = Logger.getLogger(InstantAccessPointDataSyncImpl.class);
	private boolean debug = log.isDebugEnabled(); // TODO use it

	// data to sync
	private IEquipment56 device = null;
	private IComponent56 selected = null;
	private String jobid = null;

	private String masterIP = null;
	private String vcIP = null;
	private String deviceIP = null;

	/**
	 * Keys are "PORT_" plus the interface description, so a description of "eth0" gives
	 * "PORT_eth0". This matches the device identifier set in createPort, which lets isStillValid
	 * and updateComponent find a port's row by its identifier.
	 */
	private Map<String, IfRow> portMap = null;

	// data from the device
	private AiInfoGroup aiInfoGroup = null;
	private List<AiAccessPointRow> apRows = null;
	private SystemGroup sysGroup = null;

	private Map<String, IfXRow> ifXMap = null;

	private IOWBOMClient bom = null;
	private SAssociation sAssoc = null;
	/**
	 * Both maps are filled only by populateHashMaps. ipToOIDMap resolves peer access points for
	 * associations, while oidToIPMap is read only in a log message.
	 */
	private HashMap<String, String> oidToIPMap;
	private HashMap<String, String> ipToOIDMap;

	private static final String MSG_CAT = "ARUBA.DS";
	private static final String ICON_PORT = "com.obviro.devicedriver.aruba.images.port.gif";
	private static final String ICON_INTF = "com.obviro.devicedriver.base.icons.interface.png";
	public static final String ICON_IAP_VC = "com.obviro.devicedriver.aruba.images.iapVC.png";
	public static final String ICON_IAP_SLAVE = "com.obviro.devicedriver.aruba.images.ap.png";

	@Override
	public void init(IEquipment56 pDevice, IComponent56 pComponent, String pJobId) throws Exception {
		this.device = pDevice;
		this.selected = pComponent;
		this.jobid = pJobId;

		this.ifXMap = new HashMap<String, IfXRow>();
		this.portMap = new HashMap<String, IfRow>();
		this.ipToOIDMap = new HashMap<String, String>();
		this.oidToIPMap = new HashMap<String, String>();

		bom = (IOWBOMClient) Factory.getInstance(IOWBOMClient.class);
		sAssoc = (SAssociation) Factory.getInstance(SAssociation.class);
	}

	@Override
	public void collectData() throws Exception {
		// For this entity type nothing is read, so all data fields stay null; updateComponent
		// checks the same type before touching them.
		if (device.getReferenceEntityType().equals("ARUBA.ACCESS_POINT")) {
			return;
		}

		SnmpCommunicator snmpComm = new SnmpCommunicator(device);

		sysGroup = new SystemGroup();
		sysGroup.read(snmpComm);

		// read mib-2 and proprietary mib tables
		aiInfoGroup = new AiInfoGroup();
		aiInfoGroup.read(snmpComm);

		// The first credential is cast to SNMP credentials, and its device ID is taken as the IP
		// this device was reached at.
		SNMPEquipmentCredentialsNPC creds = (SNMPEquipmentCredentialsNPC) device.getCredentials(0);
		deviceIP = creds.getDeviceID();

		masterIP = aiInfoGroup.getMasterIPAddress();
		vcIP = aiInfoGroup.getVirtualControllerIPAddress();

		// read mib-2 and proprietary mib tables
		IfTable ifTable = new IfTable();
		List<IfRow> ifRows = Lists.newArrayList();

		// If this read fails, portMap stays empty. getDeviceChildren then offers the placeholder
		// management port instead, and isStillValid keeps it.
		try {
			ifTable.read(snmpComm, null);
			ifRows = ifTable.getRows();
			for (IfRow ifRow : ifRows) {
				portMap.put("PORT_" + ifRow.getDescr(), ifRow);
			}
		} catch (Exception e) {
			log.error("Problem reading IfTable.");
			e.printStackTrace();
			RCJobUtil.LogJobStatus(jobid, MSG_CAT, 3, 503);
		}

		IfXTable ifXTable = new IfXTable();
		List<IfXRow> ifXRows = Lists.newArrayList();

		try {
			ifXTable.read(snmpComm, null);
			ifXRows = ifXTable.getRows();
			for (IfXRow row : ifXRows) {
				ifXMap.put("PORT_" + row.getName(), row);
			}
		} catch (Exception e) {
			log.error("Problem reading IfXTable.");
			e.printStackTrace();
			RCJobUtil.LogJobStatus(jobid, MSG_CAT, 3, 503);
		}

		// A non-master device gets the master's IP written into the credentials object, so the
		// access point table below is read from the master rather than from this device.
		if (!deviceIP.equals(masterIP)) {
			RCJobUtil.LogJobStatus(jobid, MSG_CAT, 2, 501, null,
					"Device IP: " + deviceIP + "\n" + "Master IP: " + masterIP);
			creds.setDeviceID(aiInfoGroup.getMasterIPAddress());
		}

		AiAccessPointTable apTable = new AiAccessPointTable();

		// A new communicator is built from the credentials, which may now point at the master,
		// instead of reusing the one tied to the device.
		snmpComm = new SnmpCommunicator(creds, false);
		try {
			apTable.read(snmpComm, null);
			this.apRows = apTable.getRows();

			log.debug("apRows: " + apRows);
		} catch (Exception e) {
			// An empty list instead of null lets populateHashMaps and updateInstantAP loop over
			// nothing rather than fail.
			this.apRows = Lists.newArrayList();
			log.error("Problem reading the AiAccessPointTable: " + e.getMessage());
			e.printStackTrace();
			RCJobUtil.LogJobStatus(jobid, MSG_CAT, 4, 502);
		}

	}

	@Override
	public boolean isStillValid(IComponent56 pComponent) {

		// Equipment is always kept.
		if (pComponent instanceof IEquipment56) {
			return true;
		}

		// A port stays valid while its identifier is still a key in portMap; the management port
		// stays valid while portMap is empty.
		if (pComponent instanceof IPort57) {
			if (portMap.isEmpty() && "PORT_MGMT_ENET".equals(pComponent.getDeviceIdentifier())) {
				return true;
			}
			return portMap.containsKey(pComponent.getDeviceIdentifier());
		}

		if (pComponent instanceof IInterface57) {	// check VC Virtual Interface
			// This is the same condition getDeviceChildren uses to offer INTF_VC_INTF, so the
			// interface is kept exactly while it would still be offered.
			if (deviceIP.equals(masterIP) && !vcIP.equals("0.0.0.0")) {
				return true;
			}
			return false;
		}

		return false;

	}

	@Override
	public void updateComponent(IComponent56 pComponent) {

		if (device.getReferenceEntityType().equals("ARUBA.ACCESS_POINT")) {
			RCJobUtil.LogJobStatus(jobid, MSG_CAT, 3, 505);
			return;
		}

		if (pComponent instanceof IEquipment56) {
			updateInstantAP((IEquipment56) pComponent);
		} else if (pComponent instanceof IPort57) {

			// The management port has no interface row, and its fixed values come only from
			// createMgmtPort.
			if (pComponent.getDeviceIdentifier().equals("PORT_MGMT_ENET")) {
				return;
			}

			updatePort((IPort57) pComponent, portMap.get(pComponent.getDeviceIdentifier()));
		} else if (pComponent instanceof IInterface57) {
			updateVCIntf((IInterface57) pComponent);
		} else {
			log.warn("updateComponent> invalid component type: " + pComponent.getClass().getName());
		}

	}

	/**
	 * For each access point row, this queries lookup objects whose IPAddress equals the row's IP
	 * and takes the first result's OID. Any exception, including an empty result failing on
	 * get(0), is logged and that row is skipped, so the maps hold only resolved IPs. A repeated IP
	 * or OID overwrites the earlier entry.
	 */
	private void populateHashMaps() {

		String oid;
		for (AiAccessPointRow row : apRows) {
			String ip = row.getIPAddress();

			// get the OID for this IP address
			try {
				OWBOMQueryByAttribs query = new OWBOMQueryByAttribs(NetworkResourceIPLookup.class.getName(), true);
				query.addAttribValueOperator(new OWBOMAttribValueOperator("IPAddress", "=", row.getIPAddress()));
				NetworkResourceIPLookup nrLookup = (NetworkResourceIPLookup) bom.getObjects(query).getReturnObjects().get(0);
				oid = nrLookup.getNROID();
				
				oidToIPMap.put(oid, ip);
				ipToOIDMap.put(ip, oid);
			} catch (Exception e) {
				log.warn("populateHashMaps> Couldn't find NetworkResourceIPLookup for: " + ip);
			}
		}

	}

	// creates/updates the IAP info and does association management
	private void updateInstantAP(IEquipment56 iap) {
		List<SAssociationDTO> existingAssoc = null;
		log.debug("upateInstantAP> start");
		populateHashMaps();

		// Only the first row whose IP equals deviceIP is applied, because of the break. If no row
		// matches, the model, version and identity fields stay unchanged.
		for (AiAccessPointRow apRow : apRows) {

			if (!apRow.getIPAddress().equals(deviceIP)) {
				continue;
			}

			String modelPropertyName = "com.obviro.devicedriver.dellbr.model.name." + apRow.getModel();
			// models containing 10895 get their name from a system property or a PowerConnect default
			if (iap.getModel().contains("10895")) {
				iap.setModel(System.getProperty(modelPropertyName,"PowerConnect " + apRow.getModelName()));
				// Keeps the system description from its seventeenth character onward as both the
				// software and firmware version.
				iap.setSoftwareVersion(sysGroup.getDescr().substring(16));
				iap.setFirmwareVersion(sysGroup.getDescr().substring(16));
			} else {
				// the version is the trailing token of the system description
				Pattern p = Pattern.compile(".+ ([\\d|\\.|-]*)");
				Matcher m = p.matcher(sysGroup.getDescr());

				if (m.matches()) {
				  String version =  m.group(1);
					iap.setSoftwareVersion(version);
					iap.setFirmwareVersion(version);
				}
			}
			iap.setDeviceIdentifier(apRow.getMACAddress());
			iap.setName(apRow.getName());
			iap.setSerialNumber(apRow.getSerialNum());

			break;
		}

		// Master and slave both get the common type SWTCH. They differ only in the class and
		// vendor properties and in the icon.
		if (deviceIP.equals(masterIP)) {
			iap.storeProperty("RedCell.Config.EquipmentManager_RTMClass", "SWTCH");
			iap.setCommonType("SWTCH");
			iap.storeProperty("RedCell.Config.EquipmentManager_RTMVendor", "DELL");
			iap.setIcon(ICON_IAP_VC);
		} else {
			iap.storeProperty("RedCell.Config.EquipmentManager_RTMClass", "OTHR");
			iap.setCommonType("SWTCH");
			iap.storeProperty("RedCell.Config.EquipmentManager_RTMVendor", "ARUBA");
			iap.setIcon(ICON_IAP_SLAVE);
		}

		// blow away all existing associations, then re-populate
		List<SAssociationDTO> assocs = sAssoc.get(device.getOID(), "ARUBA", "ARUBAInstantAccessPoints");
		deleteAllAssociations(assocs);
		
		if (deviceIP.equals(masterIP)) {

			for (AiAccessPointRow apRow : apRows) {

				// The master skips its own row. A slave whose IP was not resolved by
				// populateHashMaps is skipped on the next check.
				if (apRow.getIPAddress().equals(deviceIP)) {
					continue;
				}
				// we're the master, make sure we are associated w/each slave
				existingAssoc = null;
				if (ipToOIDMap.get(apRow.getIPAddress()) == null) {
					continue; // no lookup record probably
				}
				// A directed master-to-slave association is created only when getDirected returns
				// null or an empty list. A failed create is logged and the loop moves on to the
				// next slave.
				existingAssoc = sAssoc.getDirected(device.getOID(), ipToOIDMap.get(apRow.getIPAddress()), "ARUBA", "ARUBAInstantAccessPoints");
				if ((existingAssoc == null) || (existingAssoc.size() == 0)) {
					try {
						sAssoc.create(device.getOID(), ipToOIDMap.get(apRow.getIPAddress()), "ARUBA", "ARUBAInstantAccessPoints");
					} catch (Exception e) {
						log.warn("updateInstantAP> Problem creating association between " + deviceIP + " AND " + apRow.getIPAddress());
					}
				}

			} // for (master/slave processing)

		} else {
			// we're a slave, make sure association to master is correct
			if (ipToOIDMap.get(masterIP) == null) {
				return;
			}
			existingAssoc = sAssoc.getDirected(ipToOIDMap.get(masterIP), device.getOID(), "ARUBA", "ARUBAInstantAccessPoints");
			if ((existingAssoc == null) || (existingAssoc.size() == 0)) {
				try {
					sAssoc.create(ipToOIDMap.get(masterIP), device.getOID(), "ARUBA", "ARUBAInstantAccessPoints");
				} catch (Exception e) {
					log.warn("updateInstantAP> Problem creating association between " + masterIP + " AND " + deviceIP);
				}
			}

		}

	} // updateInstants AP

	/**
	 * Each association is deleted by its own two OIDs inside its own try, so one failed delete
	 * does not stop the others. The log message looks OIDs up in oidToIPMap and prints null for
	 * OIDs it does not hold.
	 */
	private void deleteAllAssociations(List<SAssociationDTO> assocs) {
		for (SAssociationDTO assoc : assocs) {
			try {
				sAssoc.deleteAssociation(assoc.getOid1(), assoc.getOid2(), "ARUBA", "ARUBAInstantAccessPoints");
			} catch (Exception e) {
				log.warn("updateInstantAP> Problem removing association between " + oidToIPMap.get(device.getOID()) + " and " + oidToIPMap.get(assoc.getOid2()));
			}
		}

	}

	@Override
	public boolean canHaveChildren(IComponent56 pComponent) {
		// Only equipment has children, which is also the only parent type createComponent accepts.
		return pComponent instanceof IEquipment56;
	}

	@Override
	public HashMap<String, Object> getDeviceChildren(IComponent56 pComponent) {
		HashMap<String, Object> children = null;
		if (pComponent instanceof IEquipment56) {
			children = new HashMap<String, Object>();
			if (portMap.size() > 0) {

				for (IfRow ifRow : portMap.values()) {
					if (ifRow.getDescr().startsWith("eth")) {
						children.put("PORT_" + ifRow.getDescr(), ifRow);
					}
				}
			} else {
				children.put("PORT_MGMT_ENET", "PORT_MGMT_ENET");
			}

			// add in the VC Virtual Interface
			if (deviceIP.equals(masterIP) && !vcIP.equals("0.0.0.0")) {
				children.put("INTF_VC_INTF", "INTF_VC_INTF");
			}

		}
		return children;
	}

	@Override
	public IComponent56 createComponent(IComponent56 parent, IInvDataMgr56 iInvDataMgr56, ArrayList<IComponent56> toSave, Object drvObj) throws Exception {

		if (parent instanceof IEquipment56) {
			if (drvObj instanceof IfRow) {
				return createPort((IEquipment56) parent, iInvDataMgr56, toSave, (IfRow) drvObj);
			}
			if (drvObj instanceof String) {
				if (((String) drvObj).equals("PORT_MGMT_ENET")) {
					return createMgmtPort((IEquipment56) parent, iInvDataMgr56, toSave);
				} else if (((String) drvObj).equals("INTF_VC_INTF")) {
					return createVCIntf(iInvDataMgr56, toSave);
				}
			}
		}	

		log.error("createComponent: invalid driver object for equipment; " + drvObj.getClass().getName());
		return null;
	}

	@Override
	public String[][] getIpAddressClasses() {
		return new String[][] {
				{ "RedCell.Config.Port", "IPAddress" }
		};
	}

	@Override
	public java.util.Map getLookupClasses() {
		java.util.Map _data = new java.util.HashMap();
		_data.put("RedCell.Config.Port", new String[] { "IfIndex" });
		return _data;
	}

	@Override
	public java.util.Map getLoopbackLookups() {
		return null;
	}

	/**
	 * The device identifier "PORT_" plus the description must match the portMap key, or later
	 * isStillValid and updateComponent calls will not find this port. The port is only added to
	 * toSave, leaving persistence to the caller.
	 */
	private IPort57 createPort(IEquipment56 parent, IInvDataMgr56 dataMgr, ArrayList<IComponent56> toSave, IfRow ifRow) throws Exception {
		IPort57 port = (IPort57) dataMgr.createInvObject("ARUBA.MC_PORT", null);
		port.setIcon(ICON_PORT);

		port.setParent(parent);
		port.setName(ifRow.getDescr());
		port.setCLIName(ifRow.getDescr());
		port.setType(ifRow.getType() + "");

		port.setReferenceEntityType("ARUBA.MC_PORT");

		port.setDeviceIdentifier("PORT_" + ifRow.getDescr());
		port.setCommonType(DiscoveryUtil.genericGetPortCommonType(ifRow.getType(), port.getName()));
		port.setIfIndex(ifRow.getIfIndex());
		port.setOperationType(2);
		port.setUniqueAddress(ifRow.getPhysAddress());
		updatePort(port, ifRow);

		toSave.add(port);
		return port;
	}

	/**
	 * Refreshes only the state attributes, so createPort and updateComponent share it, while
	 * identity fields are set once at creation.
	 */
	private void updatePort(IPort57 port, IfRow ifRow) {

		port.setDeviceDescription(ifRow.getDescr());

		port.setAdministrativeState(ifRow.getRCAdminStatusDesc());
		port.setOperationalState(ifRow.getRCOperStatusDesc());
		port.setEncapsulation(ifRow.getTypeDesc());
		port.setMtu(ifRow.getMtu() + "");
		port.setSpeed(ifRow.getSpeed() + "");

	}

	// create the MGMT interface
	private IPort57 createMgmtPort(IEquipment56 parent, IInvDataMgr56 dataMgr, ArrayList<IComponent56> toSave) throws Exception {
		IPort57 port = (IPort57) dataMgr.createInvObject("ARUBA.MC_PORT", null);
		port.setIcon(ICON_PORT);

		// The parent is the device field, not the parent argument, although createComponent passes
		// the same equipment in both cases it handles.
		port.setParent(device);
		port.setName("eth0");
		port.setCLIName("eth0");

		port.setReferenceEntityType("ARUBA.MC_PORT");

		port.setDeviceIdentifier("PORT_MGMT_ENET");
		port.setCommonType("GigEthernetPort");
		port.setIfIndex(1);
		port.setType("Ethernet Port");
		port.setDeviceDescription("ENET Port");
		port.setOperationType(2);

		// these are just default values
		port.setEncapsulation("Ethernet");
		port.setAdministrativeState("Unknown");
		port.setOperationalState("Unknown");
		port.setSpeed("1000000000");

		toSave.add(port);
		return port;
	}

	// creates the virtual controller interface carrying the VC IP address
	private IInterface57 createVCIntf(IInvDataMgr56 dataMgr, ArrayList<IComponent56> toSave) throws Exception {

		// updateVCIntf is shared with updateComponent, so every refresh reapplies the fixed
		// descriptions and the vcIP read by the latest collectData.
		IInterface57 intf = (IInterface57) dataMgr.createInvObject("Interface", null);
		intf.setIcon(ICON_INTF);

		intf.setParent(device);
		intf.setName("VC Virtual Interface");
		intf.setReferenceEntityType("ARUBA.MC_PORT");
		intf.setDeviceIdentifier("INTF_VC_INTF");
		intf.setCommonType("GigEthernetPort");
		updateVCIntf(intf);

		toSave.add(intf);
		return intf;
	}

	private void updateVCIntf(IInterface57 _intf) {

		_intf.setCLIName("VC Virtual Interface");
		_intf.setType("VC Virtual Interface");
		_intf.setDeviceDescription("VC Virtual Interface");
		_intf.setEncapsulation("Ethernet");
		_intf.setAdministrativeState("Up");
		_intf.setOperationalState("Up");

		// stores the vc ip address on the interface
		_intf.setIPAddress(vcIP);

	}

}
