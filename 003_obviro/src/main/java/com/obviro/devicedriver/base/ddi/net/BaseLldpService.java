package com.obviro.devicedriver.base.ddi.net;

import RedCell.RCJobUtil;

import com.obviro.common.binder.Factory;
import com.obviro.ddi.net.app.data.LldpChassisIdType;
import com.obviro.ddi.net.app.data.LldpInfo;
import com.obviro.ddi.net.app.data.LldpNeighborEntry;
import com.obviro.ddi.net.app.data.LldpPortConfigEntry;
import com.obviro.ddi.net.app.data.LldpPortEntry;
import com.obviro.ddi.net.app.data.LldpPortIdType;
import com.obviro.ddi.net.app.data.LldpStatus;
import com.obviro.ddi.net.app.impl.AbstractLldpService;
import com.obviro.devicedriver.base.mibs.lldp.LldpConfigurationGroup;
import com.obviro.devicedriver.base.mibs.lldp.LldpLocPortTable;
import com.obviro.devicedriver.base.mibs.lldp.LldpLocalSystemDataGroup;
import com.obviro.devicedriver.base.mibs.lldp.LldpPortConfigTable;
import com.obviro.devicedriver.base.mibs.lldp.LldpRemTable;
import com.obviro.devicedriver.base.snmpapi.GroupNotSupportedException;
import com.obviro.devicedriver.base.snmpapi.SnmpClient;
import com.obviro.devicedriver.base.snmpapi.SnmpColumnValue;
import com.obviro.devicedriver.base.snmpapi.SnmpException;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.util.BomUtil;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.redcell.rci.auth.AuthenticationInterfaceFactory;
import com.obviro.redcell.rci.auth.SNMPEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.exceptions.AuthenticationException;
import com.obviro.redcell.rci.auth.interfaces.IAuthenticationUtil57;
import com.obviro.redcell.rci.inventory.base.IInventoryUtil54;
import com.obviro.redcell.rci.inventory.base.InvException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * This class is responsible for collecting LLDP related data from an SNMP device.
 */

public class BaseLldpService extends AbstractLldpService {

 	static Logger log = Logger.getLogger(BaseLldpService.class);

 	/**
 	 * Filled by getSnmpCredentials or setCredentials. Once non-null, it is reused for every SNMP
 	 * client this instance opens.
 	 */
 	protected SNMPEquipmentCredentialsNPC credentials = null;
 	/**
 	 * Built on the first lookup and never rebuilt while non-null. setPortNumLookupMap can supply
 	 * or reset it.
 	 */
 	protected Map<Integer,String> portNumberToPortOidMap = null;
 	/**
 	 * Cached lldpLocPortTable rows, shared by getLldpLocalPorts and getPortNumLookupMap, so the
 	 * table is read at most once per instance.
 	 */
 	protected List<LldpLocPortTable> localPorts = null;

  /**
   * Gathers LLDP information about the current device.
   * @return LldpInfo object if this LLDP service is supported on the device or null if it is not.
   */
	public LldpInfo getLldpInfo() {
		SnmpClient client = null;
		try {
			client = new SnmpClient(getSnmpCredentials(), jobid);
			// The system data group is required: if it is unsupported, the outer catch returns
			// null. The configuration group below is optional.
			LldpLocalSystemDataGroup lldpSysGroup = client.readGroup(new LldpLocalSystemDataGroup());

			// -1 marks each timer value as unavailable when the device lacks the configuration
			// group.
			int txInterval = -1;
			int txHoldMultiplier = -1;
			int reinitDelay = -1;
			int txDelay = -1;
			try {
				LldpConfigurationGroup lldpConfigGroup = client.readGroup(new LldpConfigurationGroup());
				txInterval = lldpConfigGroup.getMessageTxInterval();
				txHoldMultiplier = lldpConfigGroup.getMessageTxHoldMultiplier();
				reinitDelay = lldpConfigGroup.getReinitDelay();
				txDelay = lldpConfigGroup.getTxDelay();
			} catch (GroupNotSupportedException e) {
				// Optional group, do nothing
			}

			LldpChassisIdType chassisType = LldpChassisIdType.valueOf(lldpSysGroup.getChassisIdSubtype());
			byte[] supports = lldpSysGroup.getSysCapSupported();
			byte[] enabled = lldpSysGroup.getSysCapEnabled();

			// The local chassis id is always formatted as a MAC address, whatever chassisType
			// says. An empty result returns null after logging job message 5. credentials is
			// already set because getSnmpCredentials ran above.
			String chassisId = SnmpValueUtil.convertToMacAddress(lldpSysGroup.getChassisId()); 
			if (MiscUtil.isEmpty(chassisId)) {
				if (jobid != null) RCJobUtil.LogJobStatus(jobid, "DD_DATA_COLLECT", 3, 5, credentials.getDeviceID());
				log.debug("LLDP device id not returned, can't support on " + credentials.getDeviceID());
				return null;
			}

			return new LldpInfo(chassisId, chassisType, supports, enabled, txInterval, txHoldMultiplier, reinitDelay, txDelay);
		}
		catch (GroupNotSupportedException e) {
			// LLDP-MIB is not supported on this system
			return null;
		}
		catch (SnmpException e) {
			// Every SNMP failure other than an unsupported group leaves through adapt(). The
			// finally block still closes the client.
			throw e.adapt();
		}
		finally {
			if (client != null) client.close();
		}
	}

	/**
	 * Collects LLDP configuration relate to the physical ports of current device.
	 * 
	 * @param onlyEnabled If true, return the LLDP configuration only for enabled ports.
	 * @return List of LldpPortConfigEntry objects for the queried LLDP port configuration.  
	 */
	public List<LldpPortConfigEntry> getLldpLocalPortConfig(boolean onlyEnabled) {
		SnmpClient client = null;
		try {
			client = new SnmpClient(getSnmpCredentials(), jobid);

			// Query the LLDP-MIB for the port configuration table
			List<LldpPortConfigTable> ports = client.readTable(LldpPortConfigTable.class, onlyEnabled ? new OnlyEnabledPortsFilter() : null);

			// Build the list of configurations we want to return
			List<LldpPortConfigEntry> result = new ArrayList<LldpPortConfigEntry>();

			// Created only on the first unresolved port, so null means every row mapped to an oid.
			// An empty table leaves it null and logs nothing.
			List<Integer> notFound = null;
			for (LldpPortConfigTable port : ports) {
				// The first lookup may build the port map, which issues further SNMP reads through
				// separate clients.
				String portOid = getPortOid(port.getPortNum());
				if (portOid != null) {
					LldpStatus status = LldpStatus.valueOf(port.getAdminStatus());
					result.add(new LldpPortConfigEntry(portOid, status, port.isNotificationEnable()));
				}
				else {
					if (notFound == null) notFound = new ArrayList<Integer>();
					notFound.add(port.getPortNum());

					if (log.isDebugEnabled()) log.debug(credentials.getDeviceID() + ": unable to resolve port number " + port.getPortNum() + " to an oid");					
				}
			}

			if (notFound != null) {
				// Log a message that we could not resolve some of the port numbers
				String details = buildItemList(notFound);
				// If no row resolved, job message 39 is logged; a partial miss logs 40. Details
				// list the LLDP port numbers.
				if (notFound.size() == ports.size()) {
					log.warn(credentials.getDeviceID() + ": not able to resolve any of the LLDP cofig local port numbers");
					RCJobUtil.LogJobStatus(jobid, "DD_DATA_COLLECT", 3, 39, credentials.getDeviceID(), details);
				}
				else {
					log.warn(credentials.getDeviceID() + ": not able to resolve the following the LLDP cofig local port numbers: " + details);
					RCJobUtil.LogJobStatus(jobid, "DD_DATA_COLLECT", 3, 40, credentials.getDeviceID(), details);
				}
			}

			return result;
		}
		catch (SnmpException e) {
			throw e.adapt();
		}
		finally {
			if (client != null) client.close();
		}
	}

	/**
	 * Reads the LLDP information pertaining to the sending chassis's ports out of the lldpLocPortTable.
	 * @return List of LldpLocPortTable objects for the local system's LLDP ports.
	 * @throws SnmpException
	 */
	protected List<LldpLocPortTable> getLocalPorts() throws SnmpException {
		// Read once per instance; later calls return the same list even if the device table has
		// changed.
		if (localPorts == null) {
			SnmpClient client = null;
			try {
				client = new SnmpClient(getSnmpCredentials(), jobid);
				localPorts = client.readTable(LldpLocPortTable.class);
			}
			finally {
				if (client != null) client.close();
			}
		}
		return localPorts;
	}

	/**
	 * Gathers LLDP port related data(commonly known as MSAP) from the current device.
	 * 
	 * @return List of LldpPortEntry objects for the queried LLDP information.
	 */
	public List<LldpPortEntry> getLldpLocalPorts() {
		try {
			// Fills the cache that the first getPortOid call reuses while building the port map,
			// so the table is read once.
			List<LldpLocPortTable> ports = getLocalPorts(); 

			// Build the list of ports to return
			List<LldpPortEntry> result = new ArrayList<LldpPortEntry>();
			List<Integer> notFound = null;
			List<Integer> emptyPortIds = null;
			boolean duplicateIdsDetected = false;
			// Meaningful only when duplicateIdsDetected is true; the empty string just keeps the
			// warning from printing null.
			String duplicateId = "";

			for (LldpLocPortTable port : ports) {
				String portOid = getPortOid(port.getNum());
				if (portOid == null) {
					if (notFound == null) notFound = new ArrayList<Integer>();
					notFound.add(port.getNum());
					if (log.isDebugEnabled()) log.debug(credentials.getDeviceID() + ": unable to resolve port number " + port.getNum() + " to an oid");
					continue;
				}

				LldpPortIdType type = LldpPortIdType.valueOf(port.getIdSubtype());
				String portId = getPortId(port.getId(), type);
				// Ports whose id converts to an empty string are reported under message 7, left
				// out, and never checked for duplicates.
				if (MiscUtil.isEmpty(portId)) {
					if (emptyPortIds == null) emptyPortIds = new ArrayList<Integer>();
					emptyPortIds.add(port.getNum());
					continue;
				}

				// Only ports already accepted into result are compared. Example: ids "A", "B", "A"
				// stop the loop at the third row.
				if (checkForDuplicateIds(result, portId)) {
					// When duplicate ids found, all ports must be removed from the Chassis.
					duplicateIdsDetected = true;
					duplicateId = portId;
					// The loop stops at the first duplicate, so the empty-id and unresolved
					// reports below cover only earlier rows.
					break;
				}

				result.add(new LldpPortEntry(portOid, portId, type));
			}

			if (emptyPortIds != null) {
				String details = buildItemList(emptyPortIds);
				if (jobid != null) RCJobUtil.LogJobStatus(jobid, "DD_DATA_COLLECT", 3, 7, credentials.getDeviceID(), details);
				log.warn("empty port ids not returned from " + credentials.getDeviceID() + ": " + details);
			}

			if (notFound != null) {
				String details = buildItemList(notFound);
				log.warn(credentials.getDeviceID() + ": not able to resolve the following the LLDP local port numbers: " + details);
				// 37 when no local port resolved, 38 when only some failed; getPortNumLookupMap
				// reports the same two codes.
				int msgNbr = notFound.size() == ports.size() ? 37 : 38; 
				RCJobUtil.LogJobStatus(jobid, "DD_DATA_COLLECT", 3, msgNbr, credentials.getDeviceID(), details);
			}

			if (duplicateIdsDetected) {
				log.warn("Duplicate port id found in lldpLocPortTable.  Duplicate ID: " + duplicateId);
				RCJobUtil.LogJobStatus(jobid, "DD_DATA_COLLECT", 3, 42, credentials.getDeviceID(), duplicateId);

				// Once we've found duplicates, we should force the list
				// to be empty so that no changes are made to the database. 
				return new ArrayList<LldpPortEntry>();
			}

			return result;
		}
		catch (SnmpException e) {
			throw e.adapt();
		}
	}

	/**
	 * 
	 * @return List of LldpNeighborEntry objects for the queried neighbor entry LLDP information. 
	 */
	public List<LldpNeighborEntry> getLldpNeighbors() {
		SnmpClient client = null;
		try {
			client = new SnmpClient(getSnmpCredentials(), jobid);

			// Query the LLDP-MIB lldpRemTable
			List<LldpRemTable> ports = client.readTable(LldpRemTable.class);

			// build the list of neighbor entries that we are going to return
			List<LldpNeighborEntry> result = new ArrayList<LldpNeighborEntry>();

			List<Integer> notFound = null;
			for (LldpRemTable port : ports) {
				// Neighbor rows are keyed by local port number and resolved through the same map.
				// Rows without an oid are dropped and reported under message 41.
				String portOid = getPortOid(port.getLocalPortNum());
				if (portOid != null) {
					LldpPortIdType portType = LldpPortIdType.valueOf(port.getPortIdSubtype());
					LldpChassisIdType chassisType = LldpChassisIdType.valueOf(port.getChassisIdSubtype());
					// Chassis and port ids are decoded according to the subtype the neighbor
					// advertised.
					String chassisId = getChassisId(port.getChassisId(), chassisType);
					String portId = getPortId(port.getPortId(), portType);
					String sysName = SnmpValueUtil.convertToAscii(port.getSysName());
					String sysDescr = SnmpValueUtil.convertToAscii(port.getSysDesc());
					result.add(new LldpNeighborEntry(portOid, chassisType, chassisId, portType, portId, sysName, sysDescr));
				}
				else {
					if (notFound == null) notFound = new ArrayList<Integer>();
					notFound.add(port.getLocalPortNum());

					if (log.isDebugEnabled()) log.debug(credentials.getDeviceID() + ": unable to resolve port number " + port.getLocalPortNum() + " to an oid for neighbor entry");					
				}
			}
			
			if (notFound != null) {
				String details = buildItemList(notFound);
				log.warn(credentials.getDeviceID() + ": not able to resolve the following the LLDP neighbor entry local port numbers: " + details);
				RCJobUtil.LogJobStatus(jobid, "DD_DATA_COLLECT", 3, 41, credentials.getDeviceID(), details);
			}

			return result;				
		}
		catch (SnmpException e) {
			throw e.adapt();
		}
		finally {
			if (client != null) client.close();
		}
	}

	/**
	 * Joins with ", " via String.valueOf, so [3, 7, 12] gives "3, 7, 12" and an empty list gives
	 * "".
	 */
	protected String buildItemList(List<?> items) {
		StringBuffer buff = new StringBuffer();
		for (Object i : items) {
			if (buff.length() > 0) buff.append(", ");
			buff.append(String.valueOf(i));
		}
		return buff.toString();
	}

	/**
	 * Returns the chassis id value depending on its LldpChassisIdType.
	 * @param data byte array representing the chassis identifier
	 * @param type LldpChassisIdType for the chassis identifier's type
	 * @return String representing the chassis id
	 */
	protected String getChassisId(byte[] data, LldpChassisIdType type) {
		// Only the MAC address subtype is formatted as a MAC; every other subtype is read as ASCII
		// text.
		if (type == LldpChassisIdType.MAC_ADDR) {
			return SnmpValueUtil.convertToMacAddress(data);
		}
		else {
			return SnmpValueUtil.convertToAscii(data);
		}
	}

	/**
	 * Returns the port id value depending on its LldpPortIdType.
	 * @param data byte array representing the port identifier
	 * @param type LldpPortIdType for the port identifier's type
	 * @return String representing the port id
	 */
	protected String getPortId(byte[] data, LldpPortIdType type) {
		// The normalised MAC string is what gets compared against portIdMap keys and between ports
		// for duplicates. An InvException becomes a RuntimeException, which the callers'
		// SnmpException handlers do not catch.
		if (type == LldpPortIdType.MAC_ADDR) {
			try {
				IInventoryUtil54 invUtil = (IInventoryUtil54) Factory.getInstance(IInventoryUtil54.class);
				return invUtil.getNormalizedMACAddress(SnmpValueUtil.convertToMacAddress(data));
			} catch (InvException e) {
				// pass along as runtime exception
				throw new RuntimeException("could not normalize port id to mac", e);
			}
		}
		else {
			return SnmpValueUtil.convertToAscii(data);
		}
	}

	/**
	 * Reports back an oid which represents the physical port for the specified LLDP port number.
	 * @param portNumber LLDP port number from which the oid will be returned.
	 * @return The oid for the physical port.
	 * @throws SnmpException
	 */
	protected String getPortOid(int portNumber) throws SnmpException {
		// Returns null for a port number that did not resolve. The first call builds the whole
		// map.
		return getPortNumLookupMap().get(portNumber);
	}

	/**
	 * Sets the credentials that will be used to query the managed device for devicedriver.
	 * @param credentials Credential to be used during devicedriver.
	 */
	protected void setCredentials(SNMPEquipmentCredentialsNPC credentials) {
		this.credentials = credentials;
	}

	/**
	 * Sets the port number to oid map used by the devicedriver.
	 * @param portNumberToPortOidMap Map of port number to port oid.
	 */
	protected void setPortNumLookupMap(Map<Integer,String> portNumberToPortOidMap) {
		// A non-null map bypasses the device lookup in getPortNumLookupMap; null makes the next
		// lookup rebuild it.
		this.portNumberToPortOidMap = portNumberToPortOidMap;
	}

	/**
	 * Built from ifName and ifDescr when a port id first needs the ifIndex fallback, then reused.
	 */
	private Map<String,Integer> ifNameToIndexMap = null;

	/**
	 * Builds the internal port number to oid hashmap used by the devicedriver.
	 * @return Map of port number (Integer) to port oid (String).
	 * @throws SnmpException
	 */
	protected Map<Integer,String> getPortNumLookupMap() throws SnmpException {
		// Built once: later calls return this map unchanged, even when some ports stayed
		// unresolved.
		if (portNumberToPortOidMap == null) {
			portNumberToPortOidMap = new HashMap<Integer,String>();

			// Load the physical port information from hard ware
			Map<String,String> portIdMap = BomUtil.getPortIdMap(oid);

			// Add the physical and logical (i.e., stack) interface information 
			Map<String, String> interfaceIdMap = BomUtil.getInterfaceIdMap(oid);
			// For a key present in both maps, the interface entry replaces the port entry.
			portIdMap.putAll(interfaceIdMap);

			List<LldpLocPortTable> ports = getLocalPorts();
			List<String> portIdsNotFound = null;

			for (LldpLocPortTable port : ports) {
				LldpPortIdType portType = LldpPortIdType.valueOf(port.getIdSubtype());
				String portId = getPortId(port.getId(), portType);

				String portOid = portIdMap.get(portId);				
				if (portOid != null) {
					portNumberToPortOidMap.put(port.getNum(), portOid);
				}
				else if (portType == LldpPortIdType.IF_ALIAS || portType == LldpPortIdType.IF_NAME || portType == LldpPortIdType.LOCAL) {
					if (ifNameToIndexMap == null) ifNameToIndexMap = getIfNameMap();
					if (ifNameToIndexMap.containsKey(portId)) {
						int ifIndex = ifNameToIndexMap.get(portId);
						portOid = portIdMap.get(ifIndex + "");
						if (portOid != null) {
							portNumberToPortOidMap.put(port.getNum(), portOid);
						}
						else {
							if (portIdsNotFound == null) portIdsNotFound = new ArrayList<String>();
							portIdsNotFound.add(portId);

							if (log.isDebugEnabled()) log.debug(credentials.getDeviceID() + ": found ifIndex " + ifIndex + " but could not resolve to a port oid for port id '" + portId + "'");							
						}
					}
				}
				else {
					if (portIdsNotFound == null) portIdsNotFound = new ArrayList<String>();
					portIdsNotFound.add(portId);

					if (log.isDebugEnabled()) log.debug(credentials.getDeviceID() + ": could not resolve port id '" + portId + "' to an oid");
				}
			}

			if (portIdsNotFound != null) {
				String details = buildItemList(portIdsNotFound);
				// 37 when every local port row is reported, otherwise 38.
				int msgNbr = portIdsNotFound.size() == ports.size() ? 37 : 38;
				RCJobUtil.LogJobStatus(jobid, "DD_DATA_COLLECT", 3, msgNbr, credentials.getDeviceID(), details);
			}
		}
		return portNumberToPortOidMap;
	}

	/**
	 * Maps interface name to ifIndex, the first instance sub-identifier. A failed ifName read is
	 * only debug-logged and ifDescr is still read. If ifDescr fails, job message 23 is logged and
	 * the ifName entries gathered so far are returned. For repeated names, the last row read wins.
	 */
	private Map<String,Integer> getIfNameMap() throws SnmpException {
		// Created outside the try blocks, so a construction failure propagates as SnmpException;
		// the finally below closes it.
		SnmpClient client = new SnmpClient(getSnmpCredentials(), jobid);
		Map<String,Integer> ifMap = new HashMap<String,Integer>();
		SnmpVariable ifName = new SnmpVariable("1.3.6.1.2.1.31.1.1.1.1", "ifName", SnmpType.DISPLAY_STRING);
		try {
			List<SnmpColumnValue<String>> columns = client.readTableColumn(ifName, String.class);
			for (SnmpColumnValue<String> entry : columns) {
				ifMap.put(entry.getValue(), entry.getInstance()[0]);
			}
		}
		catch (Exception e) {
			log.debug("could not read ifXTable for " + credentials.getDeviceID());
		}

		// ifDescr entries are always read as well and override matching ifName entries
		try {
			SnmpVariable ifDescr = new SnmpVariable("1.3.6.1.2.1.2.2.1.2", "ifDescr", SnmpType.DISPLAY_STRING);
			List<SnmpColumnValue<String>> columns = client.readTableColumn(ifDescr, String.class);
			for (SnmpColumnValue<String> entry : columns) {
				ifMap.put(entry.getValue(), entry.getInstance()[0]);
			}
		}
		catch (Exception e) {
			if (jobid != null) RCJobUtil.LogJobStatus(jobid, "DD_DATA_COLLECT", 3, 23, credentials.getDeviceID());
			log.warn(credentials.getDeviceID() + ": could not read ifTable");
			return ifMap;
		}
		finally {
			if (client != null) client.close();
		}

		return ifMap;
	}

	/**
	 * Looked up by oid once, then cached. An AuthenticationException is rewrapped as SnmpException
	 * so callers handle it with their SNMP failures. Another runtime type fails the cast with
	 * ClassCastException.
	 */
	private SNMPEquipmentCredentialsNPC getSnmpCredentials() throws SnmpException {
		if (credentials == null) {
			try {
				IAuthenticationUtil57 authUtil = (IAuthenticationUtil57) AuthenticationInterfaceFactory.createAuthenticationInterface();
				credentials = (SNMPEquipmentCredentialsNPC) authUtil.getEquipmentCredentials(oid, 0, true);
			}
			catch (AuthenticationException e) {
				throw new SnmpException(e);
			}
		}
		return credentials;
	}

	/**
	 * Looks for duplicate ids in the local port list. This is needed b/c of the lack of restraints imposed by the MIB.
	 * @param result The list of ports created from the lldpLocPortTable.
	 * @param portId The id that is being checked for duplicates.
	 * @return True if there are duplicated ids, false otherwise.
	 */
	private boolean checkForDuplicateIds(List<LldpPortEntry> result, String portId) {
		// Exact, case-sensitive comparison against every accepted entry, so the duplicate check is
		// quadratic in the number of ports.
		for (LldpPortEntry port : result) {
			if (port.getId().equals(portId)) {
				return true;
			}
		}

		return false;
	}

}
