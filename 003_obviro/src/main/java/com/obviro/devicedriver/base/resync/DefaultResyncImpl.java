/*
 * Collects SNMP inventory data from one device and turns it into inventory components. init binds
 * the device and job id and loads the shared sysObjectId property map; collectData then reads the
 * entity, interface, ifX, stack, IP, LLDP, system group and bridge tables into instance maps. It
 * also picks whether subcomponents come from the entity physical table or from the interface
 * table. createComponent, createChildren and getDeviceChildren walk those maps recursively, build
 * physical components, interfaces and ports, fill each one through the matching update method and
 * queue it for saving. Components are matched back to table rows by string identifiers (names,
 * descriptions or relative paths), and protected hooks let subclasses adjust stored values.
 */
package com.obviro.devicedriver.base.resync;

import com.obviro.devicedriver.base.mibs.ipv6.Ipv6AddrTable;
import com.obviro.devicedriver.base.profile.ProfileCache;
import com.obviro.devicedriver.base.snmp.Dot1dBasePortRow;
import com.obviro.devicedriver.base.snmp.Dot1dBasePortTable;
import com.obviro.devicedriver.base.snmp.Dot1qPortVlanRow;
import com.obviro.devicedriver.base.snmp.Dot1qPortVlanTable;
import com.obviro.devicedriver.base.snmp.EntityAliasMappingTable;
import com.obviro.devicedriver.base.snmp.EntityPhysicalRow;
import com.obviro.devicedriver.base.snmp.EntityPhysicalTable;
import com.obviro.devicedriver.base.snmp.IfRow;
import com.obviro.devicedriver.base.snmp.IfStackTable;
import com.obviro.devicedriver.base.snmp.IfTable;
import com.obviro.devicedriver.base.snmp.IfXRow;
import com.obviro.devicedriver.base.snmp.IfXTable;
import com.obviro.devicedriver.base.snmp.IpAddrRow;
import com.obviro.devicedriver.base.snmp.IpAddrTable;
import com.obviro.devicedriver.base.snmp.LLDPLocalSystemData;
import com.obviro.devicedriver.base.snmp.SnmpCommunicator;
import com.obviro.devicedriver.base.snmp.SystemGroup;
import com.obviro.devicedriver.base.snmpapi.SnmpClient;
import com.obviro.devicedriver.base.util.DiscoveryUtil;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.devicedriver.base.util.SlotParser;
import com.obviro.redcell.devicedriver.base.profile.IfTableResynOptions;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.rci.auth.AuthenticationInterfaceFactory;
import com.obviro.redcell.rci.auth.SNMPEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.exceptions.AuthenticationException;
import com.obviro.redcell.rci.auth.interfaces.IAuthenticationUtil57;
import com.obviro.redcell.rci.inventory.base.IInvDataMgr56;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory;
import com.obviro.redcell.rci.inventory.equipment.IComponent56;
import com.obviro.redcell.rci.inventory.equipment.IComponent57;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;
import com.obviro.redcell.rci.inventory.equipment.IInterface57;
import com.obviro.redcell.rci.inventory.equipment.IPort57;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Base class that provides the functionality for collection of device
 * inventory data. This base class provides methods that useful to all devices
 * but tests for those situations when this basic data is not available and
 * allows for other methods to collect device data.
 */
public class DefaultResyncImpl implements IDeviceResync {
	private static Logger log = Logger.getLogger(DefaultResyncImpl.class);
	/**
	 * Used only as a switch: when this named logger has TRACE enabled, onlyCollectIfData returns
	 * true and the entity physical table is not read.
	 */
	private static Logger skipEntTableLog = Logger.getLogger("override.read.enttable");

	/**
	 * A stored sysObjectId that starts with this prefix carries a second OID after it;
	 * updateDevice strips the prefix and uses the rest as the key for the property map.
	 */
	private static final String DORADO_GENERIC_SYSOBJID_PREFIX = "1.3.6.1.4.1.3477.2.3.11.";
	/**
	 * Length of the enterprise OID prefix, 12 characters. updateDeviceCommonType stops shortening
	 * a sysObjectId once it is this short, so the bare prefix is never tried as a wildcard key.
	 */
	private static final int MIN_SYSOBJECTID_LENGTH = "1.3.6.1.4.1.".length();

	protected IEquipment56 device = null;
	protected String jobid = null;
	protected Profile profile = null;
	protected IfTableResynOptions ifOptions = null;
	/**
	 * IPv4 address rows keyed by ifIndex. A map holds one row per key, so an interface with
	 * several addresses keeps only the last row read.
	 */
	protected Map<Integer, IpAddrRow> ipMap = new HashMap<Integer, IpAddrRow>();
	/**
	 * IPv6 address rows grouped by ifIndex in read order. The update methods use only the first
	 * entry of a list, and only when no IPv4 row exists.
	 */
	protected Map<Integer, List<Ipv6AddrTable>> ipv6Map = new HashMap<Integer, List<Ipv6AddrTable>>();
	protected Map<Integer, IfRow> ifMap = new HashMap<Integer, IfRow>();
	protected Map<Integer, IfXRow> ifXMap = new HashMap<Integer, IfXRow>();
	/**
	 * Interface name to ifIndex. Every ifDescr is put first and ifXTable names are added after, so
	 * an ifName equal to some ifDescr takes over that key. Interface and port device identifiers
	 * are resolved here.
	 */
	protected Map<String, Integer > ifIndexMap = new HashMap<String, Integer>();
	/**
	 * Entity rows keyed by getIdentifier. Chassis rows that contain no other row are left out, so
	 * such a chassis never matches a component in updatePhyComponent or isStillValid.
	 */
	protected Map<String, EntityPhysicalRow> phyMap = new HashMap<String, EntityPhysicalRow>();
	/**
	 * Entity rows keyed by physical index, childless chassis included; getRelPathId climbs this
	 * map through containedIn values.
	 */
	protected Map<Integer, EntityPhysicalRow> phyTree = new HashMap<Integer, EntityPhysicalRow>();
	/**
	 * First chassis row in phyRows. updateDevice fills version, serial and model attributes only
	 * when it is set.
	 */
	protected EntityPhysicalRow chassis = null;
	/**
	 * Row with the smallest containedIn value. In entity mode it stands for the device itself, so
	 * the rows it contains become the device's direct children.
	 */
	protected EntityPhysicalRow root = null;
	protected List<EntityPhysicalRow> phyRows = null;
	protected List<IfRow> ifRows = null;
	protected List<IfXRow> ifXRows = null;
	/**
	 * Entity physical index to ifIndex, from the alias mapping table. It is read only in entity
	 * mode, and getIfRow consults it before any name matching.
	 */
	protected Map<Integer, Integer> portToIfIndexAliasMap = null;
	/**
	 * ifIndexes at the top of the interface stack; in ifTable mode, when non-empty, they give the
	 * device's direct children.
	 */
	protected List<Integer> ifIndexTop = new ArrayList<Integer>();
	/**
	 * ifIndexes whose type is neither 6 nor 135, in ifTable read order; in entity mode these are
	 * placed directly under the device.
	 */
	protected List<Integer> ifVirtual = new ArrayList<Integer>();
	/**
	 * Maps an ifIndex to the ifIndexes stacked beneath it, used to find sub-interfaces of an
	 * interface or port.
	 */
	protected Map<Integer, List<Integer>> ifStackMap = new HashMap<Integer, List<Integer>>();
	protected LLDPLocalSystemData lldpChassisInfo = null;
	protected SystemGroup systemGroup = null;
	/**
	 * Counters that number entity rows with neither name nor description, one per entity class;
	 * e.g. two such fans become "Unnamed Fan 1" and "Unnamed Fan 2".
	 */
	protected int unnamedPhysCompOtherCntr = 0;
	protected int unnamedPhysCompUnknownCntr = 0;
	protected int unnamedPhysCompChassisCntr = 0;
	protected int unnamedPhysCompBackplaneCntr = 0;
	protected int unnamedPhysCompContainerCntr = 0;
	protected int unnamedPhysCompPowerSupplyCntr = 0;
	protected int unnamedPhysCompFanCntr = 0;
	protected int unnamedPhysCompSensorCntr = 0;
	protected int unnamedPhysCompModuleCntr = 0;
	protected int unnamedPhysCompPortCntr = 0;
	protected int unnamedPhysCompStackCntr = 0;  // 11
	protected int unnamedPhysCompCpuCntr = 0;  // 12
	protected int unnamedPhysCompNoTypeCntr = 0;
	
	// Set to false when the firmware was already updated from the profile attrs.
	protected boolean updateFirmware = true;

	public IEquipment56 getDevice() {
		return device;
	}

	/**
	 * Set true by collectData when entity names or descriptions repeat or are missing;
	 * getIdentifier then keys every entity row by its relative path.
	 */
	protected boolean useRelPathForId = false;
	/**
	 * Bridge port rows keyed by ifIndex, the first step from an interface to its VLAN data.
	 */
	protected Map<Integer, Dot1dBasePortRow> dot1dBasePortMap = new HashMap<Integer, Dot1dBasePortRow>();
	/**
	 * Port VLAN rows keyed by bridge port number, so a lookup goes from ifIndex to bridge port row
	 * to this map.
	 */
	protected Map<Integer, Dot1qPortVlanRow> dot1gPortVlanMap = new HashMap<Integer, Dot1qPortVlanRow>();
	/**
	 * Copied from the SNMP session in collectData. updateDeviceCommonType uses it to fall back to
	 * common type RTR when no sysObjectId mapping matches.
	 */
	protected boolean isForwarding = false;

	/**
	 * Mode for subcomponents: NONE until collectData picks one, ENTITY_MIB when entity rows were
	 * kept, IF_TABLE otherwise. updateComponent, canHaveChildren, getDeviceChildren and
	 * createComponent all branch on it.
	 */
	protected static final int SUB_COMPONENT_NONE = 0;
	protected static final int SUB_COMPONENT_ENTITY_MIB = 1;
	protected static final int SUB_COMPONENT_IF_TABLE = 2;
	protected int subComponentMethod = SUB_COMPONENT_NONE;
	/**
	 * Static sysObjectId mapping that the first init fills; all instances share it. Keys look like
	 * soi.<oid> or soi.<oid>.*, and values are split on '|'.
	 */
	private static Properties sysObjIdProps = null;
    /**
     * Icon that updateDeviceCommonType treats as replaceable, and its fallback when no icon
     * property exists for the common type.
     */
    private static final String DEFAULT_ICON = "com.obviro.devicedriver.base.icons.device.gif";

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.obviro.devicedriver.base.resync.IDeviceResync#init(com.obviro.redcell
	 * .rci.inventory.equipment.IEquipment56,
	 * com.obviro.redcell.rci.inventory.equipment.IComponent56,
	 * java.lang.String)
	 */
	@Override
	public void init(IEquipment56 pDevice, IComponent56 pComponent,
			String pJobId) throws Exception {
		// Binds the device and job id that collectData and the IPv6 client use; must run before
		// collectData.
		this.device = pDevice;
		this.jobid = pJobId;

		// The map is static, so only the first init in the process reads the two files, both into
		// the same Properties object. The base directory comes from the oware.user.root system
		// property, with a fixed default.
		if (sysObjIdProps == null) {
			sysObjIdProps = new Properties();
			MiscUtil.loadPropertyFile(new File(System.getProperty(
					"oware.user.root", "/dorado")
					+ "/owareapps/ddbase/lib/soimap.prop"), sysObjIdProps);
			MiscUtil.loadPropertyFile(new File(System.getProperty(
					"oware.user.root", "/dorado")
					+ "/owareapps/ddbase/lib/mansoimap.prop"), sysObjIdProps);
		}

		profile = ProfileCache.getInstance().getProfile(device);
		
		// Zeroing these restarts the numbering of unnamed entity components at 1 for each init.
		unnamedPhysCompOtherCntr = 0;
		unnamedPhysCompUnknownCntr = 0;
		unnamedPhysCompChassisCntr = 0;
		unnamedPhysCompBackplaneCntr = 0;
		unnamedPhysCompContainerCntr = 0;
		unnamedPhysCompPowerSupplyCntr = 0;
		unnamedPhysCompFanCntr = 0;
		unnamedPhysCompSensorCntr = 0;
		unnamedPhysCompModuleCntr = 0;
		unnamedPhysCompPortCntr = 0;
		unnamedPhysCompStackCntr = 0;
		unnamedPhysCompCpuCntr = 0;
	}

	// (non-Javadoc)
	// @see com.obviro.devicedriver.base.resync.IDeviceResync#collectData()
	@Override
	public void collectData() throws Exception {
		if (log.isDebugEnabled()) {
			log.debug("collectData");
		}

		// Without SNMP credentials the constructor throws AuthenticationException and the method
		// returns with every map empty and subComponentMethod still NONE, so canHaveChildren
		// answers false.
		SnmpCommunicator snmp;
		try {
			snmp = new SnmpCommunicator(device);
		} catch (AuthenticationException e) {
			if (log.isDebugEnabled()) {
				log.debug("collectData: no SNMP credentials, just return here");
			}
			return;
		}
		
		// Second client, used only for the IPv6 table; declared here so the finally block can
		// close it.
		SnmpClient client = null;

		try {
			isForwarding = snmp.isForwarding();
			
			// When the entity table is skipped, phyRows stays null and the device falls into
			// ifTable mode below.
			if (!onlyCollectIfData()) {
				// read entity mib
				EntityPhysicalTable phyTable = new EntityPhysicalTable();
				phyTable.read(snmp, null);
				List<EntityPhysicalRow> rows = phyTable.getRows();

				phyRows = new ArrayList<EntityPhysicalRow>();
				HashSet<String> dupcheck = new HashSet<String>();
				// The first chassis row is kept unconditionally. A later chassis row is kept only
				// if some row is contained in it.
				boolean chassisFound = false;
				/*
				 * Only allow one chassis physical row if the chassis is not a container elsewhere within the entity mib tree.
				 */
				for(EntityPhysicalRow phyRow: rows) {
					// containsChildren scans every row, so this loop makes rows-squared
					// comparisons. E.g. chassis A without children, then chassis B with children,
					// then chassis C without children keeps A and B and drops C.
					boolean hasChildren = containsChildren(rows, phyRow);
					if(phyRow.getEntClass() == EntityPhysicalRow.ENT_CLASS_CHASSIS && chassisFound && !hasChildren) { 	
						continue;
					}
					if (phyRow.getEntClass() == EntityPhysicalRow.ENT_CLASS_CHASSIS) {
						chassisFound = true;
					}
					phyRows.add(phyRow);
					phyTree.put(phyRow.getIndex(), phyRow);
					// Each kept row adds its name, or its description when the name is empty. Rows
					// with neither add nothing, which also makes the two sizes below differ.
					if (!MiscUtil.isEmpty(phyRow.getName())) {
						dupcheck.add(phyRow.getName());
					} else {
						if (!MiscUtil.isEmpty(phyRow.getDescr())) {
							dupcheck.add(phyRow.getDescr());
						}
					}
				}

				/*
				 * If any of the physical rows have the same name, set the global
				 * flag to use relative path ids instead of name/desc + class + parentRelPos id
				 */
				if (dupcheck.size() != phyRows.size()) {
					// E.g. three kept rows, two of them named Fan, give a set of 2 against a list
					// of 3. The flag must be set before phyMap is built, because getIdentifier
					// reads it.
					useRelPathForId = true;
				}
	
				/*
				 * Create the physMap of index -> phyRow, skipping any chassis objects if they are not the container of any other rows in the entity mib.
				 */
				for(EntityPhysicalRow phyRow : rows) {
					// Unlike the first loop, this one skips every chassis that contains nothing,
					// even the first, so phyRows can hold a chassis that phyMap lacks. phyTree is
					// already complete here, so relative path ids can climb the whole tree.
					if(phyRow.getEntClass() == EntityPhysicalRow.ENT_CLASS_CHASSIS && !containsChildren(rows, phyRow)) {
						continue;
					} else {
						phyMap.put(getIdentifier(phyRow), phyRow);
					}
				}
			}

			// read if table
			IfTable ifTable = new IfTable();
			// A row filter exists only when ifOptions is set, and its presence also turns on the
			// filtered-index bookkeeping below.
			IfTableFilter filter = ifOptions == null ? null
					: new IfTableFilter(ifOptions, 0, 1);

			if (log.isDebugEnabled()) {
				log.debug("DefaultResyncImpl: Calling read on IfTable.");
			}

			ifTable.read(snmp, filter);

			if (log.isDebugEnabled()) {
				log.debug("DefaultResyncImpl: Returned from read on IfTable");
			}

			ifRows = ifTable.getRows();
			// Created only when a filter is used. It records which ifIndexes survived the filter,
			// so ifXTable names outside that set are not mapped.
			Set<Integer> filteredIndexes = null;
			if (filter != null) {
				filteredIndexes = new HashSet<Integer>();
			}
			// ifDescr keys go in before any ifXTable name, so a matching ifName read later
			// replaces the entry.
			for (IfRow row : ifRows) {
				ifMap.put(row.getIfIndex(), row);
				ifIndexMap.put(row.getDescr(), row.getIfIndex());
				if (filteredIndexes != null) {
					filteredIndexes.add(row.getIfIndex());
				}
				// the only ifTable interfaces we are interested in are
				// those that are not physical or vlan interfaces
				if (row.getType() != 6 && row.getType() != 135) {
					ifVirtual.add(row.getIfIndex());
				}
			}

			// read the ifxtable
			IfXTable ifXTable = new IfXTable();

			if (log.isDebugEnabled()) {
				log.debug("DefaultResyncImpl: Calling read on IfXTable.");
			}

			// The ifXTable is read unfiltered; filtering applies only while its names are mapped.
			ifXTable.read(snmp, null);

			if (log.isDebugEnabled()) {
				log.debug("DefaultResyncImpl: Returned from read on IfXTable");
			}

			ifXRows = ifXTable.getRows();
			// Every ifX row goes into ifXMap, even a filtered-out one, so speed and alias lookups
			// by ifIndex still find it; only the name mapping is limited.
			for (IfXRow row : ifXRows) {
				ifXMap.put(row.getIfIndex(), row);
				if (filteredIndexes != null) {
					if (!filteredIndexes.contains(row.getIfIndex())) {
						continue;
					}
					// when using filters, only map non-blank ifXTable names
					if (!StringUtils.isNotBlank(row.getName())) {
						continue;
					}
				}
				// Without a filter every ifXTable name is mapped as read, whatever its content.
				ifIndexMap.put(row.getName(), row.getIfIndex());
			}

			IfStackTable ifStackTable = new IfStackTable();
			ifStackTable.read(snmp, null);

			// Stack data replaces the initial empty list and map.
			ifIndexTop = ifStackTable.getTopIndexes();
			ifStackMap = ifStackTable.getChildrenMap();

			// read ip addr table
			ipMap = collectIpAddrTable(snmp);
			
			/*
			 * Some devices have only an IPv6 address on an interface,
			 * so read that mib as well
			 */
			try {
				//first get an ipv6 client
				IAuthenticationUtil57 authUtil = (IAuthenticationUtil57)AuthenticationInterfaceFactory.createAuthenticationInterface();
				// Credentials for the device object id open a separate client just for the IPv6
				// table. Any failure in this block leaves ipv6Map empty or partly filled, and the
				// stack trace is printed only when debug logging is on.
				SNMPEquipmentCredentialsNPC credentials = (SNMPEquipmentCredentialsNPC) authUtil.getEquipmentCredentials(device.getOID(), 0, true);
				client = new SnmpClient(credentials, jobid);
				List<Ipv6AddrTable> ipv6Addrs = client.readTable(Ipv6AddrTable.class);
				// Entries are grouped per ifIndex in the order the table returns them.
				for(Ipv6AddrTable entry : ipv6Addrs) {
					List<Ipv6AddrTable> ips = ipv6Map.get(entry.getIfIndex());
					if(ips == null) {
						ips = new ArrayList<Ipv6AddrTable>();
						ipv6Map.put(entry.getIfIndex(),ips);
					}
					ips.add(entry);
				}
			} catch(Exception e) {
				if (log.isDebugEnabled()) {
					e.printStackTrace();
				}
			}
			// Entity mode needs at least one kept entity row; an empty or skipped entity table
			// selects ifTable mode.
			if ((phyRows != null) && (phyRows.size() > 0)) {

				if (log.isDebugEnabled()) {
					log.debug("collectData: ENTITY MIB data found");
				}

				subComponentMethod = SUB_COMPONENT_ENTITY_MIB;
				// Starting from Integer.MAX_VALUE, the strict less-than makes the first row with
				// the smallest containedIn the root; e.g. containedIn values 3, 0, 0 make the
				// second row root.
				int rootIdx = Integer.MAX_VALUE;

				for (EntityPhysicalRow phyRow : phyRows) {
					// chassis is set once, from the first chassis row in phyRows.
					if ((chassis == null)
							&& (phyRow.getEntClass() == EntityPhysicalRow.ENT_CLASS_CHASSIS)) {
						chassis = phyRow;
					}
					if (phyRow.getContainedIn() < rootIdx) {
						root = phyRow;
						rootIdx = phyRow.getContainedIn();
					}
				}

				// Read only in entity mode. Like the entity, ifTable, ifX and stack reads, it has
				// no catch here, so its exceptions leave collectData after the finally block
				// closes both clients.
				EntityAliasMappingTable entAliasMapping = new EntityAliasMappingTable();
				entAliasMapping.read(snmp, null);
				portToIfIndexAliasMap = entAliasMapping.getPhyIndexToIfIndexMap();
			} else {
				subComponentMethod = SUB_COMPONENT_IF_TABLE;
			}

			// LLDP, system group and bridge data are optional. A failure in any of them is logged
			// at debug and leaves the field null or the maps as far as they were filled.
			try {
				LLDPLocalSystemData data = new LLDPLocalSystemData();
				data.read(snmp);
				lldpChassisInfo = data;
			} catch (Exception e) {
				if (log.isDebugEnabled()) {
					log.debug("could not collect lldp system data", e);
				}
			}

			try {
				SystemGroup sysGrp = new SystemGroup();
				sysGrp.read(snmp);
				systemGroup = sysGrp;
			} catch (Exception e) {
				if (log.isDebugEnabled()) {
					log.debug("Unable to collect SystemGroup data", e);
				}
			}

			try {
				// dot1d and dot1q share one try block, so a failed dot1d read also skips the VLAN
				// table.
				Dot1dBasePortTable basePorts = new Dot1dBasePortTable();
				basePorts.read(snmp, null);
				for (Dot1dBasePortRow port : basePorts.getRows()) {
					dot1dBasePortMap.put(port.getIfIndex(), port);
				}

				Dot1qPortVlanTable vlanPorts = new Dot1qPortVlanTable();
				vlanPorts.read(snmp, null);
				for (Dot1qPortVlanRow vlanPort : vlanPorts.getRows()) {
					dot1gPortVlanMap.put(vlanPort.getDot1dBasePort(), vlanPort);
				}
			} catch (Exception e) {
				if (log.isDebugEnabled()) {
					log.debug("could not collect bridge mib data", e);
				}
			}

			// Subclass hook. It runs last, with the SNMP session still open and every base map
			// filled.
			collectData(snmp);
		} finally {
			// Both clients are closed whether collection succeeds or throws.
			if (snmp != null) {
				snmp.close();
			}
			if(client != null) {
				client.close();
			}
		}
	}

	/**
	 * Does nothing here; an override receives the open session after the base tables are read.
	 */
	protected void collectData(SnmpCommunicator pSnmpClient) {
	}

	/**
	 * Switched by logging configuration: TRACE on the override.read.enttable logger means only
	 * interface data is collected.
	 */
	protected boolean onlyCollectIfData() {
		if (skipEntTableLog.isTraceEnabled())
			return true;
		return false;
	}

	/*
	 * collect data from ip addr table without throwing any exceptions
	 */
	protected Map<Integer, IpAddrRow> collectIpAddrTable(SnmpCommunicator pSNMP) {
		// Returns an empty or partial map when the read fails, so collectData carries on without
		// IPv4 data; a later row for the same ifIndex replaces an earlier one.
		HashMap<Integer, IpAddrRow> map = new HashMap<Integer, IpAddrRow>();

		try {
			IpAddrTable ipTable = new IpAddrTable();
			ipTable.read(pSNMP, null);
			for (IpAddrRow row : ipTable.getRows()) {
				map.put(row.getIfIndex(), row);
			}
		} catch (Exception e) {
			log.warn("unable to collect data from IpAddr table");
			if (log.isDebugEnabled()) {
				e.printStackTrace();
			}
		}

		return map;
	}

	// (non-Javadoc)
	// @see
	// com.obviro.devicedriver.base.resync.IDeviceResync#isStillValid(com.obviro.redcell.rci.inventory.equipment.IComponent56)
	@Override
	public boolean isStillValid(IComponent56 pComponent) {
		// IInterface57 components are matched by name against ifIndexMap, and all other components
		// by identifier against phyMap. When neither map was filled, e.g. after missing
		// credentials, every component reports false.
		if (pComponent instanceof IInterface57) {
			return ifIndexMap.containsKey(pComponent.getDeviceIdentifier());
		}

		return phyMap.containsKey(pComponent.getDeviceIdentifier());
	}

	// (non-Javadoc)
	// @see
	// com.obviro.devicedriver.base.resync.IDeviceResync#updateComponent(com.obviro.redcell.rci.inventory.equipment.IComponent56)
	@Override
	public void updateComponent(IComponent56 component) {
		// The device itself is always updated. Subcomponents are routed by mode, and in NONE mode
		// they are left untouched; in ifTable mode anything that is not a port is cast to
		// IInterface57.
		if (component instanceof IEquipment56) {
			updateDevice((IEquipment56) component);
		} else if (subComponentMethod == SUB_COMPONENT_IF_TABLE) {
			if (component instanceof IPort57) {
				updatePort((IPort57)component);
			} else {
				updateInterface((IInterface57) component);
			}
		} else if (subComponentMethod == SUB_COMPONENT_ENTITY_MIB) {
			if (component instanceof IInterface57) {
				updateInterface((IInterface57) component);
			} else {
				updatePhyComponent(component);
			}
		}
	}

	/**
	 * Fills an interface from the ifTable, ifX and address maps, found through its device
	 * identifier, which createInterface sets to the ifName or ifDescr. When the name or its
	 * ifTable row is unknown, it logs an error and returns with the interface unchanged.
	 */
	protected void updateInterface(IInterface57 pInterface) {

		if (log.isDebugEnabled()) {
			log.debug("updateInterface: " + pInterface.getName() + " ID: '"
					+ pInterface.getDeviceIdentifier() + "'");
		}

		if ((ifIndexMap != null)
				&& ifIndexMap.containsKey(pInterface.getDeviceIdentifier())) {
			int ifIndex = ifIndexMap.get(pInterface.getDeviceIdentifier());
			IfRow ifRow = ifMap.get(ifIndex);
			IfXRow ifXRow = ifXMap.get(ifIndex);

			if (ifRow == null) {
				log.error("updateInterface: if table row not found for '"
						+ pInterface.getDeviceIdentifier() + "'");
				return;
			}

			pInterface.setIfIndex(ifIndex);
			pInterface.setMtu(ifRow.getMtu() + "");
			pInterface.setType(ifRow.getType() + "");

			// update RCCommon attributes
			pInterface.setSerialNumber(MiscUtil.isEmpty(ifRow.getPhysAddress()) ? ""
					: ifRow.getPhysAddress());
			pInterface.setAdministrativeState(ifRow.getRCAdminStatusDesc());
			pInterface.setOperationalState(ifRow.getRCOperStatusDesc());

			// try the generic type
			pInterface.setCommonType(DiscoveryUtil.ifTypeToCommonType(ifRow.getType()));
			pInterface.setEncapsulation(ifRow.getTypeDesc());

			// ifHighSpeed is in Mbps, so values of 10 and up are scaled to bits per second, e.g.
			// 1000 gives "1000000000". Below 10, or with no ifX row, the ifTable speed is stored.
			if (ifXRow != null && ifXRow.getHighSpeed() >= 10) {
				pInterface.setSpeed((ifXRow.getHighSpeed() * 1000000) + "");
			} else {
				pInterface.setSpeed(ifRow.getSpeed() + "");
			}

			// The description is written only when a non-blank ifName exists. Otherwise the stored
			// description stays and the CLI name falls back to ifDescr.
			if (ifXRow != null
					&& StringUtils.isNotBlank(ifXRow.getName())) {
				pInterface.setDeviceDescription(MiscUtil.isEmpty(ifXRow.getIfAlias()) ? ""
						: ifXRow.getIfAlias());
				pInterface.setCLIName(ifXRow.getName());
			} else {
				pInterface.setCLIName(ifRow.getDescr());
			}

			// IPv4 wins over IPv6. Only the first IPv6 entry is used, with an empty mask, and with
			// neither kind both fields are blanked so an earlier address does not persist through
			// a resync.
			IpAddrRow ipRow = ipMap.get(ifIndex);
			

			if (ipRow != null) {
				String fullIPAddr = ipRow.getAddr();
				fullIPAddr = DiscoveryUtil.fixIPAddress(fullIPAddr);
				pInterface.setIPAddress(fullIPAddr);
				pInterface.setSubMask(ipRow.getNetMask());
			} else if(this.ipv6Map.containsKey(ifIndex)) {
				//it is an ipv6 address that they are using
				List<Ipv6AddrTable> ipv6s = this.ipv6Map.get(ifIndex);
				Ipv6AddrTable ip = ipv6s.get(0);//use first one
				pInterface.setIPAddress(ip.getAddrAddress());
				pInterface.setSubMask("");
			}
			else {
				if (log.isDebugEnabled()) {
					log.debug("updateInterface: ip row not found for '"
							+ ifIndex + "'");
				}
				pInterface.setIPAddress("");
				pInterface.setSubMask("");
			}
		} else {
			log.error("updateInterface: unable to obtain device ifIndex for '"
					+ pInterface.getDeviceIdentifier() + "'");
		}
	}
	
	/**
	 * Same lookups as updateInterface, plus bridge and VLAN data; the port's device identifier
	 * must be a key of ifIndexMap.
	 */
	protected void updatePort(IPort57 port) {

		if (log.isDebugEnabled()) {
			log.debug("updatePort: " + port.getName() + " ID: '"
					+ port.getDeviceIdentifier() + "'");
		}

		if ((ifIndexMap != null)
				&& ifIndexMap.containsKey(port.getDeviceIdentifier())) {
			int ifIndex = ifIndexMap.get(port.getDeviceIdentifier());
			IfRow ifRow = ifMap.get(ifIndex);
			IfXRow ifXRow = ifXMap.get(ifIndex);

			if (ifRow == null) {
				log.error("updatePort: if table row not found for '"
						+ port.getDeviceIdentifier() + "'");
				return;
			}

			// All three stay 0 when the interface has no bridge port row or no VLAN row.
			int switchMode = 0;
			int opType = 0;
			int pvid = 0;
			// E.g. ifIndex 5 whose bridge port number is 2 reads the VLAN row stored for port 2.
			Dot1dBasePortRow basePort = dot1dBasePortMap.get(ifRow.getIfIndex());
			if (basePort != null) {
				Dot1qPortVlanRow vlanPort = dot1gPortVlanMap.get(basePort.getDot1dBasePort());
				if (vlanPort != null) {
					// A VLAN row gives operation type 2 and switch mode 3 for tagged-only frames
					// or 2 otherwise; its VLAN id, narrowed to int, becomes the PVID.
					opType = 2;
					if (vlanPort != null && vlanPort.getOrtAcceptableFrameTypes() == Dot1qPortVlanRow.ACCEPTABLE_FRAME_TYPE_TAGGED_ONLY) {
						switchMode = 3;
					} else {
						switchMode = 2;
					}
					pvid = (int)vlanPort.getVid();
				}
			}

			port.setIfIndex(ifIndex);
			port.setMtu(ifRow.getMtu() + "");
			port.setType(ifRow.getType() + "");

			// The physical address is stored as the unique address here, while updateInterface
			// stores it as the serial number.
			port.setUniqueAddress(MiscUtil.isEmpty(ifRow.getPhysAddress()) ? "" : ifRow.getPhysAddress());
			port.setAdministrativeState(ifRow.getRCAdminStatusDesc());
			port.setOperationalState(ifRow.getRCOperStatusDesc());

			port.setCommonType(DiscoveryUtil.genericGetPortCommonType(ifRow
					.getType(), port.getName()));
			port.setEncapsulation(ifRow.getTypeDesc());
			port.setOperationType(opType);
			port.setSwitchMode(switchMode);

			port.setPVID(pvid);

			// Unlike updateInterface, the alias is written whenever an ifX row exists, even when
			// its ifName is blank.
			if (ifXRow != null) {
				port.setDeviceDescription(MiscUtil.isEmpty(ifXRow.getIfAlias()) ? ""
						: ifXRow.getIfAlias());

				if (ifXRow.getHighSpeed() < 10) {
					// first try the defined speed
					port.setSpeed(ifRow.getSpeed() + "");
				} else {
					port.setSpeed((ifXRow.getHighSpeed() * 1000000) + "");
				}
			} else {
				// first try the defined speed
				port.setSpeed(ifRow.getSpeed() + "");
			}

			IpAddrRow ipRow = ipMap.get(ifIndex);
			if (ipRow != null) {
				String fullIPAddr = ipRow.getAddr();
				fullIPAddr = DiscoveryUtil.fixIPAddress(fullIPAddr);
				
				port.setIPAddress(fullIPAddr);
				port.setSubMask(ipRow.getNetMask());
			} else if(this.ipv6Map.containsKey(ifIndex)) {
				//it is an ipv6 address that they are using
				List<Ipv6AddrTable> ipv6s = this.ipv6Map.get(ifIndex);
				Ipv6AddrTable ip = ipv6s.get(0);//use first one
				port.setIPAddress(ip.getAddrAddress());
				port.setSubMask("");
			} else {
				if (log.isDebugEnabled()) {
					log.debug("updatePort: ip row not found for '" + ifIndex
							+ "'");
				}
				port.setIPAddress("");
				port.setSubMask("");
			}
		} else {
			log.error("updateInterface: unable to obtain device ifIndex for '"
					+ port.getDeviceIdentifier() + "'");
		}
	}

	/**
	 * Fills a component from the entity row found by its device identifier and, for ports, also
	 * from the linked ifTable row. When no entity row is found, it logs a warning and leaves the
	 * component unchanged.
	 */
	protected void updatePhyComponent(IComponent56 pComponent) {
		EntityPhysicalRow phyRow = phyMap.get(pComponent
				.getDeviceIdentifier());

		if (phyRow == null) {
			log.warn("unable to find physical row for id '"
					+ pComponent.getDeviceIdentifier() + "' on '"
					+ pComponent.getName() + "'");
			return;
		}

		// Defaults come from the entity row; for ports with a linked ifTable row they are
		// overridden below.
		String desc = phyRow.getDescr();
		String commonType = phyRow.getCommonType();
		String speed = "";
		String cliName = phyRow.getName();
		String encapsulation = "";
		String type = phyRow.getEntClass() + "";

		int opType = 0;
		int switchMode = 0;
		int duplex = 0;
		int pvid = 0;

		String hardware = phyRow.getHardwareRev();
		String software = phyRow.getSoftwareRev();
		String firmware = phyRow.getFirmwareRev();

		// Firmware falls back to software, then to hardware. E.g. firmware "", software "" and
		// hardware "B2" store B2 as firmware; if all three are empty, firmware keeps the value
		// read.
		if (firmware == null || firmware.equals("")){
			if (software == null || software.equals("")){
				if(hardware != null && ! hardware.equals("")){
					firmware = hardware;
				}
				else {
					//Keep firmware as NULL. 
				}
			}
			else {
				firmware = software;
			}
		}		
		pComponent.setFirmwareVersion(firmware);
		pComponent.setHardwareVersion(hardware);
		pComponent.setSoftwareVersion(software);

		pComponent.setPhysicalIndex(phyRow.getIndex());
		pComponent.setSerialNumber(phyRow.getSerialNum());
		pComponent.setSoftwareVersion(phyRow.getSoftwareRev());
		pComponent.setModel(phyRow.getModelName());

		if (pComponent instanceof IPort57) {
			IPort57 port = (IPort57) pComponent;
			int containedIn = phyRow.getContainedIn();
			EntityPhysicalRow parent = null;

			// Linear search for the containing row. It stays null for a top-level row and is
			// passed to the port hooks.
			for (EntityPhysicalRow row : phyRows) {
				if (row.getIndex() == containedIn) {
					parent = row;
					break;
				}
			}

			// Without a linked ifTable row a port keeps only the entity values, with empty speed
			// and encapsulation.
			IfRow ifRow = getIfRow(phyRow);

			if (ifRow != null) {
				speed = ifRow.getSpeed() + "";
				cliName = ifRow.getDescr();
				commonType = DiscoveryUtil.genericGetPortCommonType(
						ifRow.getType(), cliName);
				// default the type to the interface type for ether
				// ports
				type = ifRow.getType() + "";
				encapsulation = ifRow.getTypeDesc();
				
				if (!MiscUtil.isEmpty(ifRow.getPhysAddress())) {
				    port.setUniqueAddress(ifRow.getPhysAddress());
				}
				
				Dot1dBasePortRow basePort = dot1dBasePortMap.get(ifRow.getIfIndex());
				if (basePort != null) {
					Dot1qPortVlanRow vlanPort = dot1gPortVlanMap.get(basePort.getDot1dBasePort());
					if (vlanPort != null) {
						opType = 2;
						if (vlanPort.getOrtAcceptableFrameTypes() == Dot1qPortVlanRow.ACCEPTABLE_FRAME_TYPE_TAGGED_ONLY) {
							switchMode = 3;
						} else {
							switchMode = 2;
						}
						pvid = (int)vlanPort.getVid();
					}
				}
				
				// ifX values take over: a non-empty alias becomes the description, a non-blank
				// ifName the CLI name, and a high speed of 10 or more the speed in bits per
				// second.
				IfXRow ifXRow = ifXMap.get(ifRow.getIfIndex());

				if (ifXRow != null) {
					if (!MiscUtil.isEmpty(ifXRow.getIfAlias())) {
						desc = ifXRow.getIfAlias();
					}
					if (StringUtils.isNotBlank(ifXRow.getName())) {
						cliName = ifXRow.getName();
					}
					
					if (ifXRow.getHighSpeed() >= 10) {
						speed = (ifXRow.getHighSpeed() * 1000000) + "";
					}
				}

				// Only the IPv4 table is consulted on this path.
				IpAddrRow ipRow = ipMap.get(ifRow.getIfIndex());

				if (ipRow != null) {
					String fullIPAddr = ipRow.getAddr();
					fullIPAddr = DiscoveryUtil.fixIPAddress(fullIPAddr);
					
					port.setIPAddress(fullIPAddr);
					port.setSubMask(ipRow.getNetMask());
				} else {
					port.setIPAddress("");
					port.setSubMask("");
				}

				port.setIfIndex(ifRow.getIfIndex());
				port.setAdministrativeState(ifRow.getRCAdminStatusDesc());
				port.setOperationalState(ifRow.getRCOperStatusDesc());
				port.setMtu(ifRow.getMtu() + "");

				// Each hook receives the value computed so far, both table rows and the parent
				// row, and returns the value to store.
				desc = getPortDescr(desc, phyRow, parent, ifRow, ifXRow);
				commonType = getPortCommonType(commonType, phyRow, parent, ifRow,
						ifXRow);
				speed = getPortSpeed(speed, phyRow, parent, ifRow, ifXRow);
				cliName = getPortCliName(cliName, phyRow, parent, ifRow, ifXRow);
				opType = getPortOperationType(opType, phyRow, parent, ifRow, ifXRow);
				switchMode = getPortSwitchMode(switchMode, phyRow, parent, ifRow, ifXRow);
				pvid = getPortPVID(pvid, phyRow, parent, ifRow, ifXRow);
				duplex = getPortDuplex(duplex, phyRow, parent, ifRow, ifXRow);
				encapsulation = getPortEncapsulation(encapsulation, phyRow, parent,
						ifRow, ifXRow);
				type = getPortType(type, phyRow, parent, ifRow, ifXRow);

				port.setSpeed(speed);
				port.setCLIName(cliName);
				port.setOperationType(opType);
				port.setSwitchMode(switchMode);
				port.setPVID(pvid);
				port.setDuplex(duplex);
				port.setEncapsulation(encapsulation);

				SlotParser.parseSlotInfo(port);
			}
		}

		// Every component reaching this line must implement IComponent57, or the cast throws
		// ClassCastException. For non-ports, desc, type and common type come unchanged from the
		// entity row.
		IComponent57 comp57 = (IComponent57) pComponent;
		comp57.setCLIName(cliName);
		pComponent.setDeviceDescription(desc);
		pComponent.setType(type);
		pComponent.setCommonType(commonType);
	}

	// provides a way for sub classes to modify the default desc
	protected String getPortDescr(String current, EntityPhysicalRow entityRow,
			EntityPhysicalRow parentRow, IfRow ifRow, IfXRow ifXRow) {
		return current;
	}

	/**
	 * Like the other getPort hooks, it is called only from updatePhyComponent, for ports with a
	 * linked ifTable row; parentRow may be null, and so may ifXRow.
	 */
	protected String getPortCommonType(String current,
			EntityPhysicalRow entityRow, EntityPhysicalRow parentRow,
			IfRow ifRow, IfXRow ifXRow) {
		return current;
	}

	protected String getPortSpeed(String current, EntityPhysicalRow entityRow,
			EntityPhysicalRow parentRow, IfRow ifRow, IfXRow ifXRow) {
		return current;
	}

	protected String getPortCliName(String current, EntityPhysicalRow entityRow,
			EntityPhysicalRow parentRow, IfRow ifRow, IfXRow ifXRow) {
		return current;
	}

	/**
	 * Receives 0, or 2 when a VLAN row was found.
	 */
	protected int getPortOperationType(int current, EntityPhysicalRow entityRow,
			EntityPhysicalRow parentRow, IfRow ifRow, IfXRow ifXRow) {
		return current;
	}

	/**
	 * Receives 0, or 2 or 3 depending on the VLAN row's acceptable frame types.
	 */
	protected int getPortSwitchMode(int current, EntityPhysicalRow entityRow,
			EntityPhysicalRow parentRow, IfRow ifRow, IfXRow ifXRow) {
		return current;
	}

	protected int getPortPVID(int current, EntityPhysicalRow entityRow,
			EntityPhysicalRow parentRow, IfRow ifRow, IfXRow ifXRow) {
		return current;
	}

	/**
	 * Nothing in this class derives duplex from the tables, so a port's duplex is 0 unless this
	 * hook returns another value.
	 */
	protected int getPortDuplex(int current, EntityPhysicalRow entityRow,
			EntityPhysicalRow parentRow, IfRow ifRow, IfXRow ifXRow) {
		return current;
	}

	protected String getPortEncapsulation(String current,
			EntityPhysicalRow entityRow, EntityPhysicalRow parentRow,
			IfRow ifRow, IfXRow ifXRow) {
		return current;
	}

	protected String getPortType(String current, EntityPhysicalRow entityRow,
			EntityPhysicalRow parentRow, IfRow ifRow, IfXRow ifXRow) {
		return current;
	}

	/**
	 * Needs chassis to be set, and updateDevice calls it only then. Falls back to the stored
	 * device model, then to "Unknown".
	 */
	protected String getDeviceModel() {
		if ((chassis.getModelName() != null)
				&& !chassis.getModelName().isEmpty()) {
			return chassis.getModelName();
		} else if ((device.getModel() != null)
				&& !device.getModel().isEmpty()) {
			return device.getModel();
		}

		return "Unknown";
	}

	/**
	 * These getters read straight from the chassis row and likewise need chassis to be set; an
	 * override can supply values from elsewhere.
	 */
	protected String getDeviceHardwareVersion() {
		return chassis.getHardwareRev();
	}

	protected String getDeviceSoftwareVersion() {
		return chassis.getSoftwareRev();
	}

	protected String getDeviceFirmwareVersion() {
		return chassis.getFirmwareRev();
	}

	protected String getDeviceSerialNumber() {
		return chassis.getSerialNum();
	}

	/**
	 * Links an entity port to its ifTable row: the alias mapping first, then ifIndexMap by entity
	 * name, then by description. -1 marks no match and yields null, and so does an ifIndex that
	 * ifMap lacks.
	 */
	protected IfRow getIfRow(EntityPhysicalRow pPort) {
		int ifIndex = -1;

		// An alias entry wins even when a name would also match.
		if ((portToIfIndexAliasMap != null) && (portToIfIndexAliasMap.containsKey(pPort.getIndex()))) {
			ifIndex = portToIfIndexAliasMap.get(pPort.getIndex());
		} else {
			if (ifIndexMap != null) {
				if (ifIndexMap.containsKey(pPort.getName())) {
					ifIndex = ifIndexMap.get(pPort.getName());
				} else if (ifIndexMap.containsKey(pPort.getDescr())) {
					ifIndex = ifIndexMap.get(pPort.getDescr());
				}
			}
		}

		if (ifIndex != -1) {
			return ifMap.get(ifIndex);
		}

		return null;
	}

	/**
	 * An override that returns true keeps the stored device model on resync.
	 */
	protected boolean dontOverrideModel() {
		return false; 	//Override by default.
	}

	/**
	 * Updates the device from the chassis row, the LLDP chassis id, sysDescr and the sysObjectId
	 * map; each part runs only when its data was collected.
	 */
	protected void updateDevice(IEquipment56 pDevice) {
		// update primary attributes
		if (chassis != null) {
			String hardware = getDeviceHardwareVersion();
			String software = getDeviceSoftwareVersion();
			String firmware = getDeviceFirmwareVersion();

			// Same firmware fallback as updatePhyComponent.
			if (firmware == null || firmware.equals("")){
				if (software == null || software.equals("")){
					if(hardware != null && ! hardware.equals("")){
						firmware = hardware;
					}
					else {
						//Keep firmware as NULL. 
					}
				}
				else {
					firmware = software;
				}
			}		
			
			pDevice.setSoftwareVersion(software);
			pDevice.setHardwareVersion(hardware);
			//If profile attrs updated the firmware, don't update it again.
			if (updateFirmware)
				pDevice.setFirmwareVersion(firmware);
			else if (log.isDebugEnabled())
				log.debug("Not updating firmware on DefaultResyncImpl resync because it was already updated in profile attributes.");

			pDevice.setSerialNumber(getDeviceSerialNumber());
			
			if (!dontOverrideModel()) {
				pDevice.setModel(getDeviceModel());
			}
		}

		// The LLDP chassis id, normalized as a MAC address, becomes both the device identifier and
		// the MAC address. A failure here is logged and the remaining steps still run.
		if (lldpChassisInfo != null) {
			try {
				String di = InvDataUtilFactory.createInventoryUtil()
						.getNormalizedMACAddress(
								lldpChassisInfo.getChassisId());
				pDevice.setDeviceIdentifier(di);
				pDevice.setMACAddress(di);
			} catch (Exception e) {
				log.error(e, e);
			}
		}

		if (systemGroup != null) {
			String sysDescr = systemGroup.getDescr();

			// The description is replaced only by a non-null sysDescr that differs from the stored
			// one, which may still be null.
			if ((sysDescr != null)
					&& !sysDescr.equals(pDevice.getDeviceDescription())) {
				pDevice.setDeviceDescription(sysDescr);
			}
		}

		if (log.isDebugEnabled()) {
			log.debug("updateDevice: stored sysObjId '"
					+ pDevice.getSysObjectId() + "'");
		}

		// Stays null unless the stored sysObjectId starts with the generic prefix. E.g. the prefix
		// followed by 1.3.6.1.4.1.100.5 yields 1.3.6.1.4.1.100.5.
		String realSysObjId = null;

		if (!MiscUtil.isEmpty(pDevice.getSysObjectId())
				&& (pDevice.getSysObjectId().startsWith(DORADO_GENERIC_SYSOBJID_PREFIX))) {
			realSysObjId = pDevice.getSysObjectId().substring(DORADO_GENERIC_SYSOBJID_PREFIX.length());
		}

		if (log.isDebugEnabled()) {
			log.debug("updateDevice: real sysObjId '" + realSysObjId + "'");
		}

		// The mapping is applied only while the common type is exactly OTHR, so a type already set
		// some other way is not overwritten.
		if ((realSysObjId != null)
				&& !MiscUtil.isEmpty(pDevice.getCommonType())
				&& pDevice.getCommonType().equals("OTHR")) {
			updateDeviceCommonType(pDevice, realSysObjId);
		}
	}

	/**
	 * Tries the exact key first, then wildcard keys on ever shorter OIDs, and sets common type,
	 * model and icon from what it finds.
	 */
	protected void updateDeviceCommonType(IEquipment56 pDevice, String pSysObjId) {
		if (log.isDebugEnabled()) {
			log.debug("updateDeviceCommonType: setting attributes based on sysObjId "
					+ pSysObjId);
		}

		String data = sysObjIdProps.getProperty("soi." + pSysObjId);

		if (data == null) {
			int pos;

			// Each pass tries soi.<oid>.* and then drops the last arc. E.g. with no exact key,
			// 1.3.6.1.4.1.100.5.7 tries 1.3.6.1.4.1.100.5.7.*, then 1.3.6.1.4.1.100.5.*, then
			// 1.3.6.1.4.1.100.*, and stops at 1.3.6.1.4.1, which is not longer than 12 characters.
			while (pSysObjId.length() > MIN_SYSOBJECTID_LENGTH) {
				if (log.isDebugEnabled()) {
					log.debug("updateDeviceCommonType: checking  " + pSysObjId
							+ ".*");
				}

				data = sysObjIdProps.getProperty("soi." + pSysObjId + ".*");
				if (data != null) {
					if (log.isDebugEnabled()) {
						log
								.debug("updateDeviceCommonType: found masked match  '"
										+ pSysObjId + ".*'");
					}
					break;
				}

				pos = pSysObjId.lastIndexOf('.');

				// An id with no dot cannot be shortened further, so the search ends without a
				// match.
				if (pos == -1) {
					break;
				}

				pSysObjId = pSysObjId.substring(0, pos);
			}

		}

		// pSysObjId now holds the matched OID, possibly shortened, which is what the log shows.
		if (data != null) {
			if (log.isDebugEnabled()) {
				log.debug("updateDeviceCommonType: found sysObjId match for "
						+ pSysObjId + " -> '" + data + "'");
			}

			// The first token sets the common type and the second the model; e.g. "ABC|Model 10"
			// gives ABC and Model 10, and later tokens are ignored.
			String[] tokens = MiscUtil.getTokens(data, '|');

			if (tokens.length > 0) {
				pDevice.setCommonType(tokens[0]);
			}

			if (tokens.length > 1) {
				pDevice.setModel(tokens[1]);
			}
		} else if (isForwarding
				&& (MiscUtil.isEmpty(pDevice.getCommonType()) || pDevice
						.getCommonType().equals("OTHR"))) {
			// With no mapping found, a forwarding device whose type is empty or OTHR becomes RTR.
			pDevice.setCommonType("RTR");
		}

		if (log.isDebugEnabled()) {
			log.debug("updateDeviceCommonType: current icon '"
					+ pDevice.getIcon() + "'");
		}

		// The icon is replaced only when unset or still the default. The system property
		// ddbase.ct.icon.<common type> supplies the new icon, and the default is used when that
		// property is absent.
		String icon = pDevice.getIcon();
		if ((icon == null)
				|| icon.equals(DEFAULT_ICON)) {
			String prop = "ddbase.ct.icon." + pDevice.getCommonType();

			if (log.isDebugEnabled()) {
				log.debug("updateDeviceCommonType: looking up icon '" + prop
						+ "'");
				log.debug("updateDeviceCommonType: found '"
						+ System.getProperty(prop) + "'");
			}

			pDevice.setIcon(System.getProperty(prop, DEFAULT_ICON));
		}
	}

	// (non-Javadoc)
	// @see
	// com.obviro.devicedriver.base.resync.IDeviceResync#canHaveChildren(com.obviro.redcell.rci.inventory.equipment.IComponent56)
	@Override
	public boolean canHaveChildren(IComponent56 pComponent) {
		// True in both entity and ifTable mode; false before collectData has chosen a mode.
		boolean answer;
		
		if (subComponentMethod == SUB_COMPONENT_NONE) {
			if (log.isDebugEnabled()) {
				log.debug("sub component method is NONE");
			}
			
			answer = false;
		} else if (subComponentMethod == SUB_COMPONENT_ENTITY_MIB) {
			if (log.isDebugEnabled()) {
				log.debug("sub component method is ENTITY_MIB");
			}
			
			answer = true;
		} else if (subComponentMethod == SUB_COMPONENT_IF_TABLE) {
			if (log.isDebugEnabled()) {
				log.debug("sub component method is IF_TABLE");
			}
			
			answer = true;
		} else {
			log.error("canHaveChildren: Unknown subComponentMethod; "
					+ subComponentMethod);
			answer = false;
		}
		
		return answer;
	}

	// (non-Javadoc)
	// @see
	// com.obviro.devicedriver.base.resync.IDeviceResync#getDeviceChildren(com.obviro.redcell.rci.inventory.equipment.IComponent56)
	@Override
	public HashMap<String, Object> getDeviceChildren(IComponent56 pParent) {
		// Rows are keyed by getIdentifier, so rows with equal identifiers collapse to the last one
		// put. The result is null when no branch builds a map, e.g. in NONE mode, and
		// createChildren treats null as no children.
		HashMap<String, Object> children = null;
		
		if (subComponentMethod == SUB_COMPONENT_IF_TABLE) {
			if (log.isDebugEnabled()) {
				log.debug("getDeviceChildren: looking for IfTable entries");
			}
			
			if (pParent instanceof IEquipment56) {
				children = new HashMap<String, Object>();
				
				// Top-level stack indexes, when present, give the device's children; otherwise
				// every ifTable row is a direct child.
				if ((ifIndexTop != null) && (ifIndexTop.size() > 0)) {
					if (log.isDebugEnabled()) {
						log.debug("IfIndexTop is not null/empty, using it to determine children.");
					}
					
					for (int ifIndex : ifIndexTop) {
						IfRow ifRow = ifMap.get(ifIndex);

						if (ifRow != null) {
							children.put(getIdentifier(ifRow), ifRow);
						}
					}
				} else {
					if (log.isDebugEnabled()) {
						log.debug("IfIndexTop is null or empty, placing all IfTable entries under the top-level MO.");
					}
					
					for(IfRow row : ifRows) {
						children.put(getIdentifier(row), row);
					}
				}
			} else if (pParent instanceof IInterface57) {
				children = new HashMap<String, Object>();
				
				// Sub-interfaces come from the stack map under the parent's ifIndex; indexes that
				// ifMap lacks are skipped.
				if ((ifStackMap != null) && (ifStackMap.size() > 0)) {
					int ifIndex = ((IInterface57) pParent).getIfIndex();
					List<Integer> subifs = ifStackMap.get(ifIndex);
					
					if (subifs != null) {
						for (int i : subifs) {	
							IfRow ifRow = ifMap.get(i);
							
							if (ifRow != null) {
								children.put(getIdentifier(ifRow), ifRow);
							}
						}
					}
				}
			} else if (pParent instanceof IPort57) {
				children = new HashMap<String, Object>();
				
				if (ifStackMap != null) {
					int ifIndex = ((IPort57) pParent).getIfIndex();
					List<Integer> subifs = ifStackMap.get(ifIndex);
					
					if (subifs != null) {
						for (int i : subifs) {	
							IfRow ifRow = ifMap.get(i);
	
							if (ifRow != null) {
								children.put(getIdentifier(ifRow), ifRow);
							}
						}
					}
				}
			} else {
				log.warn("invalid component type for ifTable based device," + pParent.getClass().getName());
			}
		} else if (subComponentMethod == SUB_COMPONENT_ENTITY_MIB) {
			if (log.isDebugEnabled()) {
				log.debug("getDeviceChildren: looking for EntityMib entries");
			}
			
			EntityPhysicalRow parent;
			
			// The device maps to the root row; any other component is looked up by its identifier
			// in phyMap.
			if (pParent instanceof IEquipment56) {
				parent = root;
			} else {
				parent = phyMap.get(pParent.getDeviceIdentifier());
			}
			
			if (parent != null) {
				// A port entity behind a port component gets its contained entity rows plus its
				// stacked sub-interfaces, except those whose ifDescr contains Bundle-Ether.
				if ((parent.getEntClass() == EntityPhysicalRow.ENT_CLASS_PORT) && (pParent instanceof IPort57)) {
					int ifIndex = ((IPort57) pParent).getIfIndex();
					children = new HashMap<String, Object>();
					
					for (EntityPhysicalRow child : phyRows) {
						if (parent.getIndex() == child.getContainedIn()) {
							children.put(getIdentifier(child), child);
						}
					}
					
					if (ifStackMap != null) {
						List<Integer> subifs = ifStackMap.get(ifIndex);
						
						if (subifs != null) {
							for (int i : subifs) {	
								IfRow ifRow = ifMap.get(i);
								
								if (ifRow != null) {
									if (StringUtils.contains(ifRow.getDescr(), "Bundle-Ether"))
										continue;
									
									children.put(getIdentifier(ifRow), ifRow);
								}
							}
						}
					}
				} else {
					children = new HashMap<String, Object>();

					for (EntityPhysicalRow child : phyRows) {
						if (parent.getIndex() == child.getContainedIn()) {
							children.put(getIdentifier(child), child);
						}
					}

					// Only the device also gets interfaces whose type is neither 6 nor 135. The
					// set skips an ifIndex that appears twice in ifVirtual.
					if (pParent instanceof IEquipment56) {
						Set<Integer> virtualinterfaces = new HashSet<Integer>();

						if ((ifVirtual != null) && (ifVirtual.size() > 0)) {
							for (int logIndex : ifVirtual) {
								IfRow ifRow = ifMap.get(logIndex);

								if (virtualinterfaces.contains(logIndex))
									continue;

								log.debug("looking at :" + ifRow.getDescr());

								if (ifRow != null
											&& ifRow.getType() != 6
											&& ifRow.getType() != 135
								   ) {
									log.debug("Storing :" + this.getIdentifier(ifRow)
											+ " for " + ifRow.getDescr());

									children.put(getIdentifier(ifRow), ifRow);
									virtualinterfaces.add(logIndex);
								}
							}
						}
					}
				}
			} else if (pParent instanceof IInterface57) {
				// A component with no entity row, such as an interface built from ifTable data,
				// gets only its stacked rows of type 6 or 135.
				children = new HashMap<String, Object>();

				if ((ifStackMap != null) && (ifStackMap.size() > 0)) {
					int ifIndex = ((IInterface57) pParent).getIfIndex();
					List<Integer> subifs = ifStackMap.get(ifIndex);

					if (subifs != null) {
						for (int i : subifs) {
							IfRow ifRow = ifMap.get(i);

							if (ifRow != null
									&& (ifRow.getType() == 6
											|| ifRow.getType() == 135)) { // ethernet and vlan types are treated as ports
								children.put(getIdentifier(ifRow), ifRow);
							}
						}
					}
				}
			}
		}

		return children;
	}

	/**
	 * True when any row's containedIn equals the parent's index; a linear scan over all rows.
	 */
	protected boolean containsChildren(List<EntityPhysicalRow> rows,
			EntityPhysicalRow parent) {
		for (int i = 0; i < rows.size(); i++) {
			EntityPhysicalRow node = rows.get(i);
			if (node.getContainedIn() == (parent.getIndex()))
				return true;
		}
		return false;
	}
	
	// (non-Javadoc)
	// @see
	// com.obviro.devicedriver.base.resync.IDeviceResync#createComponent(com.obviro.redcell.rci.inventory.equipment.IComponent56,
	// com.obviro.redcell.rci.inventory.base.IInvDataMgr56, java.util.ArrayList,
	// java.lang.Object)
	@Override
	public IComponent56 createComponent(IComponent56 parent,
			IInvDataMgr56 dataMgr, ArrayList<IComponent56> toSave,
			Object driverObject) throws Exception {
		// Builds one component from a row that getDeviceChildren returned, then its whole subtree
		// through createChildren. In ifTable mode the object must be an IfRow and isPort picks
		// port or interface; in entity mode entity rows and IfRows are handled, and anything else
		// is logged and yields null.
		if (subComponentMethod == SUB_COMPONENT_IF_TABLE) {
			IfRow ifRow = (IfRow) driverObject;

			if (this.isPort(ifRow, ifXMap.get(ifRow.getIfIndex()))) {
				IPort57 port = createPort(parent, dataMgr, toSave, ifRow);
				if (port != null) {
					createChildren(port, dataMgr, toSave);
				}
	
				return port;
			} else {
				IInterface57 ifComponent = createInterface(parent, dataMgr,
						toSave, ifRow);
	
				if (ifComponent != null) {
					createChildren(ifComponent, dataMgr, toSave);
				}
	
				return ifComponent;
			}
		} else {
			if (driverObject instanceof EntityPhysicalRow) {
				IComponent56 comp = createPhyComponent(parent, dataMgr,
						toSave, (EntityPhysicalRow) driverObject);

				if (comp != null) {
					createChildren(comp, dataMgr, toSave);
				}

				return comp;
			} else if (driverObject instanceof IfRow) {
				IfRow ifRow = (IfRow) driverObject;
				IInterface57 ifComponent = createInterface(parent, dataMgr,
						toSave, ifRow);

				if (ifComponent != null) {
					createChildren(ifComponent, dataMgr, toSave);
				}

				return ifComponent;
			} else {
				log.warn("invalid object type; "
						+ driverObject.getClass().getName());
			}
		}

		return null;
	}

	protected boolean isPort(IfRow ifRow, IfXRow ifXRow) {
		// Without ifOptions every ifTable row becomes an interface; otherwise the createAsPorts
		// option applies alike to every row passed.
		return (ifOptions == null) ? false : ifOptions.getCreateAsPorts();
	}

	/**
	 * Creates a new interface under the parent. If this logic should not be
	 * followed, this method can be overridden.
	 *
	 * @param pParent
	 *            the parent component
	 * @param pDataMgr
	 *            the data mgr
	 * @param pToSave
	 *            the collection of items to be persisted
	 * @param pIfRow
	 *            the if row for the interface
	 *
	 * @return a newly created interface component, null if the inteface cannot
	 *         be created for any reason
	 *
	 * @throws Exception
	 *             if anything goes wrong
	 */
	protected IInterface57 createInterface(IComponent56 pParent,
			IInvDataMgr56 pDataMgr,
			ArrayList<IComponent56> pToSave, IfRow pIfRow)
			throws Exception {
		// The name is the non-blank ifName, or else ifDescr, the same rule as
		// getIdentifier(IfRow). It also becomes the device identifier, a key of ifIndexMap, so
		// updateInterface can find the row.
		IfXRow ifXRow = ifXMap.get(pIfRow.getIfIndex());
		String name;

		if ((ifXRow != null) && StringUtils.isNotBlank(ifXRow.getName())) {
			name = ifXRow.getName();
		} else {
			name = pIfRow.getDescr();
		}

		IInterface57 intf = (IInterface57) pDataMgr.createInvObject(
				"Interface", null);

		if (intf == null) {
			//
			// return here without a log message because the invdata will
			// take care of it.
			//
			return null;
		}

		intf.setIcon("com.obviro.devicedriver.base.icons.interface.png");

		// The ifType picks the parent relationship: 24 under loopback interfaces, 131 and 150
		// under tunnel-IPSEC interfaces, every other type under other interfaces.
		switch (pIfRow.getType()) {
		case 24:
			intf.setParent(pParent, "RCLoopbackInterfaces");
			break;
		case 131:
		case 150:
			intf.setParent(pParent, "RCTunnel-IPSECInterfaces");
			break;
		default:
			intf.setParent(pParent, "RCOtherInterfaces");
		}

		intf.setName(name);
		intf.setDeviceIdentifier(name);

		// The interface is filled before it is queued for saving.
		updateInterface(intf);
		pToSave.add(intf);

		return intf;
	}

	/**
	 * Creates a new port under the parent. If this logic should not be followed,
	 * this method can be overridden.
	 *
	 * @param parent
	 *            the parent component
	 * @param dataMgr
	 *            the data mgr
	 * @param toSave
	 *            the collection of items to be persisted
	 * @param ifRow
	 *            the if row for the port
	 *
	 * @return a newly created port component, null if the port cannot
	 *         be created for any reason
	 *
	 * @throws Exception
	 *             if anything goes wrong
	 */
	protected IPort57 createPort(IComponent56 parent, IInvDataMgr56 dataMgr,
			ArrayList<IComponent56> toSave, IfRow ifRow) throws Exception {
		// Same naming rule as createInterface, so updatePort can resolve the identifier through
		// ifIndexMap.
		IfXRow ifXRow = ifXMap.get(ifRow.getIfIndex());
		String name;

		if ((ifXRow != null) && StringUtils.isNotBlank(ifXRow.getName())) {
			name = ifXRow.getName();
		} else {
			name = ifRow.getDescr();
		}

		IPort57 port = (IPort57) dataMgr.createInvObject("Port", null);

		if (port == null) {
			//
			// return here without a log message because the invdata will
			// take care of it.
			//
			return null;
		}

		port.setIcon("com.obviro.devicedriver.base.icons.port.gif");

		// Ports use the plain setParent, without a relationship name.
		port.setParent(parent);
		port.setName(name);
		port.setDeviceIdentifier(name);

		updatePort(port);
		
		toSave.add(port);

		return port;
	}

	/**
	 * Creates a new physical component under the parent. If this logic should not be
	 * followed, this method can be overridden.
	 *
	 * @param pParent
	 *            the parent component
	 * @param pDataMgr
	 *            the data mgr
	 * @param pToSave
	 *            the collection of items to be persisted
	 * @param pRow
	 *            the physical row to import
	 *
	 * @return the newly created physical component
	 *
	 * @throws Exception
	 *             if anything goes wrong
	 */
	protected IComponent56 createPhyComponent(IComponent56 pParent,
			IInvDataMgr56 pDataMgr,
			ArrayList<IComponent56> pToSave, EntityPhysicalRow pRow) throws Exception {
		// The row's entity type picks the inventory class; a null result is returned as is.
		IComponent56 comp = (IComponent56) pDataMgr.createInvObject(
				pRow.getEntityType(), null);

		if (comp == null) {
			//
			// return here without a log message because the invdata will
			// take care of it.
			//
			return null;
		}
	
		String name = pRow.getName();
		
		if (MiscUtil.isEmpty(name)) {
			name = pRow.getDescr();
		}
		
		// Rows lacking both name and description get a name numbered by a separate counter for
		// each entity class.
		if (MiscUtil.isEmpty(name)) {
			switch (pRow.getEntClass()) {
			case EntityPhysicalRow.ENT_CLASS_OTHER:
				this.unnamedPhysCompOtherCntr++;
				name = "Unnamed \"Other\" Module " + unnamedPhysCompOtherCntr;
				break;
			case EntityPhysicalRow.ENT_CLASS_UNKOWN:
				this.unnamedPhysCompUnknownCntr++;
				name = "Unnamed \"Unknown\" Module " + unnamedPhysCompUnknownCntr;
				break;
			case EntityPhysicalRow.ENT_CLASS_CHASSIS:
				this.unnamedPhysCompChassisCntr++;
				name = "Unnamed Chassis " + unnamedPhysCompChassisCntr;
				break;
			case EntityPhysicalRow.ENT_CLASS_BACKPLANE:
				this.unnamedPhysCompBackplaneCntr++;
				name = "Unnamed Backplane " + unnamedPhysCompBackplaneCntr;
				break;
			case EntityPhysicalRow.ENT_CLASS_CONTAINER:
				this.unnamedPhysCompContainerCntr++;
				name = "Unnamed Container " + unnamedPhysCompContainerCntr;
				break;
			case EntityPhysicalRow.ENT_CLASS_POWERSUPPLY:
				this.unnamedPhysCompPowerSupplyCntr++;
				name = "Unnamed Power Supply " + unnamedPhysCompPowerSupplyCntr;
				break;
			case EntityPhysicalRow.ENT_CLASS_FAN:
				this.unnamedPhysCompFanCntr++;
				name = "Unnamed Fan " + unnamedPhysCompFanCntr;
				break;
			case EntityPhysicalRow.ENT_CLASS_SENSOR:
				this.unnamedPhysCompSensorCntr++;
				name = "Unnamed Sensor " + unnamedPhysCompSensorCntr;
				break;
			case EntityPhysicalRow.ENT_CLASS_MODULE:
				this.unnamedPhysCompModuleCntr++;
				name = "Unnamed Module " + unnamedPhysCompModuleCntr;
				break;
			case EntityPhysicalRow.ENT_CLASS_PORT:
				this.unnamedPhysCompPortCntr++;
				name = "Unnamed Port " + unnamedPhysCompPortCntr;
				break;
			case EntityPhysicalRow.ENT_CLASS_STACK:
				this.unnamedPhysCompStackCntr++;
				name = "Unnamed Stack " + unnamedPhysCompStackCntr;
				break;
			case EntityPhysicalRow.ENT_CLASS_CPU:
				this.unnamedPhysCompCpuCntr++;
				name = "Unnamed CPU " + unnamedPhysCompCpuCntr;
				break;
			default:
				this.unnamedPhysCompNoTypeCntr++;
				name = "Unnamed \"Unknown Type\" Module " + unnamedPhysCompNoTypeCntr;
				break;
			}
		}
		
		// A port linked to an ifTable row takes its non-blank ifName as the display name,
		// replacing the entity name or description.
		if (pRow.getEntClass() == EntityPhysicalRow.ENT_CLASS_PORT) {
			IfRow ifRow = getIfRow(pRow);
	
			if (ifRow != null) {
				IfXRow ifXRow = ifXMap.get(ifRow.getIfIndex());
				if ((ifXRow != null)
						&& StringUtils.isNotBlank(ifXRow.getName())) {
					name = ifXRow.getName();
				}
			}
		}
	
		comp.setName(name);
		comp.setIcon(pRow.getIcon());
	
		comp.setParent(pParent);
		// This is the key phyMap uses, so updatePhyComponent finds the row again, except for a
		// chassis that was left out of phyMap.
		comp.setDeviceIdentifier(getIdentifier(pRow));
	
		updatePhyComponent(comp);
	
		pToSave.add(comp);
	
		if (log.isDebugEnabled()) {
			log.debug("createMo: " + pParent.getName() + " -> "
					+ comp.getName());
		}
	
		return comp;
	}

	/**
	 * Creates the children for the provided parent. If this logic should not be
	 * followed, this method can be overridden.
	 *
	 * @param pParent
	 *            the parent component
	 * @param pDataMgr
	 *            the data mgr
	 * @param pToSave
	 *            the collection of items to be persisted
	 *
	 * @throws Exception
	 *             if anything goes wrong
	 */
	protected void createChildren(IComponent56 pParent,
			IInvDataMgr56 pDataMgr, ArrayList<IComponent56> pToSave)
			throws Exception {
		if (log.isDebugEnabled()) {
			log.debug("createChildren: " + pParent.getName());
		}

		// Depth-first: each child is created and fully expanded before its next sibling. Only
		// entity rows and interfaces are created here, never ports.
		HashMap<String, Object> children = getDeviceChildren(pParent);

		if ((children == null) || (children.size() == 0)) {
			return;
		}

		// Siblings come in HashMap order, so creation order, and with it the numbering of unnamed
		// components, does not follow table order.
		for (Iterator<Object> values = children.values().iterator(); values
				.hasNext();) {
			IComponent56 comp = null;
			Object data = values.next();

			if (data instanceof EntityPhysicalRow) {
				comp = createPhyComponent(pParent, pDataMgr, pToSave,
						(EntityPhysicalRow) data);
			} else if (data instanceof IfRow) {
				comp = createInterface(pParent, pDataMgr, pToSave,
						(IfRow) data);
			} else {
				log.warn("createChildren: ignoring invalid type - "
						+ data.getClass().getName());
			}

			if (comp != null) {
				createChildren(comp, pDataMgr, pToSave);
			}
		}
	}

	protected String getIdentifier(EntityPhysicalRow pPhyRow) {
		// The key is name-or-description, class and relative position; e.g. name Slot A, class 9,
		// position 2 gives "Slot A:9:2". Rows with neither name nor description use getRelPathId,
		// and so does every row once useRelPathForId is set.
		if (useRelPathForId) {
			return getRelPathId(pPhyRow);
		}

		StringBuilder buff = new StringBuilder();

		if (!MiscUtil.isEmpty(pPhyRow.getName())) {
			buff.append(pPhyRow.getName());
		} else if (!MiscUtil.isEmpty(pPhyRow.getDescr())) {
			buff.append(pPhyRow.getDescr());
		} else {
			return getRelPathId(pPhyRow);
		}

		buff.append(':');
		buff.append(pPhyRow.getEntClass());
		buff.append(':');
		buff.append(pPhyRow.getParentRelPos());

		return buff.toString();
	}

	/**
	 * Class and relative position of the row, then the relative position of each ancestor found
	 * through phyTree, up to the first containedIn missing from it. E.g. class 10 at position 3 in
	 * a parent at position 1 inside a top row at position 0 gives "10:3.1.0".
	 */
	protected String getRelPathId(EntityPhysicalRow phyRow) {
		StringBuilder buff = new StringBuilder();
		EntityPhysicalRow parent = phyTree.get(phyRow.getContainedIn());
		buff.append(phyRow.getEntClass()).append(':');
		buff.append(phyRow.getParentRelPos());

		while (parent != null) {
			buff.append('.');
			buff.append(parent.getParentRelPos());
			parent = phyTree.get(parent.getContainedIn());
		}

		return buff.toString();
	}

	protected String getIdentifier(IfRow pRow) {
		// Uses the non-blank ifName when an ifX row exists, otherwise ifDescr, which matches the
		// names that createInterface and createPort give components.
		if ((ifXMap != null) && ifXMap.containsKey(pRow.getIfIndex())) {
			String ifXName = ifXMap.get(pRow.getIfIndex()).getName();
			if (StringUtils.isNotBlank(ifXName)) {
				return ifXName;
			} else {
				return pRow.getDescr();
			}
		}

		return pRow.getDescr();
	}

	// (non-Javadoc)
	// @see
	// com.obviro.devicedriver.base.resync.IDeviceResync#getIpAddressClasses()
	@Override
	public String[][] getIpAddressClasses() {
		// Pairs of inventory class and attribute that hold IP addresses, for ports and for
		// interfaces.
		return new String[][] { { "RedCell.Config.Port", "IPAddress" },
				{ "RedCell.Config.Interface", "IPAddress" } };
	}

	// (non-Javadoc)
	// @see
	// com.obviro.devicedriver.base.resync.IDeviceResync#getLookupClasses()
	@Override
	public Map<String, String[]> getLookupClasses() {
		// A new map on each call; both classes list IfIndex and CLIName.
		Map<String, String[]> data = new HashMap<String, String[]>();

		data.put("RedCell.Config.Port", new String[] { "IfIndex", "CLIName" });
		data.put("RedCell.Config.Interface", new String[] { "IfIndex",
				"CLIName", });

		return data;
	}

	// (non-Javadoc)
	// @see
	// com.obviro.devicedriver.base.resync.IDeviceResync#getLoopbackLookups()
	@Override
	public Map<String, Object[]> getLoopbackLookups() {
		// No loopback lookups are provided here, so the result is null.
		return null;
	}
}
