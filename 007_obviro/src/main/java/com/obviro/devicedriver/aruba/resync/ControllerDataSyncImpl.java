package com.obviro.devicedriver.aruba.resync;

import RedCell.RCJobUtil;

import com.obviro.devicedriver.aruba.mibs.WlsxIfExtVlanInterfaceTable;
import com.obviro.devicedriver.aruba.mibs.WlsxIfExtVlanInterfaceTableRow;
import com.obviro.devicedriver.aruba.snmp.CardRow;
import com.obviro.devicedriver.aruba.snmp.CardTable;
import com.obviro.devicedriver.aruba.snmp.CpuRow;
import com.obviro.devicedriver.aruba.snmp.CpuTable;
import com.obviro.devicedriver.aruba.snmp.PortRow;
import com.obviro.devicedriver.aruba.snmp.PortTable;
import com.obviro.devicedriver.aruba.snmp.StorageRow;
import com.obviro.devicedriver.aruba.snmp.StorageTable;
import com.obviro.devicedriver.aruba.snmp.SwitchData;
import com.obviro.devicedriver.base.resync.IDeviceResync;
import com.obviro.devicedriver.base.snmp.IfRow;
import com.obviro.devicedriver.base.snmp.IfTable;
import com.obviro.devicedriver.base.snmp.IfXRow;
import com.obviro.devicedriver.base.snmp.IfXTable;
import com.obviro.devicedriver.base.snmp.IpAddrRow;
import com.obviro.devicedriver.base.snmp.IpAddrTable;
import com.obviro.devicedriver.base.snmp.SnmpCommunicator;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.redcell.rci.inventory.base.IInvDataMgr56;
import com.obviro.redcell.rci.inventory.base.IInventoryUtil57;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory57;
import com.obviro.redcell.rci.inventory.equipment.ICard56;
import com.obviro.redcell.rci.inventory.equipment.IComponent56;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;
import com.obviro.redcell.rci.inventory.equipment.IInterface57;
import com.obviro.redcell.rci.inventory.equipment.IPort57;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Handles the resync logic for a controller.<br>
 * <br>
 * Collects controller, card, port, CPU, storage and VLAN interface data over
 * SNMP and creates or updates the matching inventory components.
 */
public class ControllerDataSyncImpl implements IDeviceResync {

	private static Logger           log             = Logger.getLogger(ControllerDataSyncImpl.class);
	
	/**
	 * Read once when the instance is created; later changes to the log level do not affect this
	 * flag.
	 */
	private boolean                 debug           = log.isDebugEnabled();
	
	private String jobId;
	
	private static final String     ICON_CARD       = "com.obviro.devicedriver.aruba.images.card.gif";

	private static final String     ICON_PORT       = "com.obviro.devicedriver.aruba.images.port.gif";

	private static final String     ICON_CPU        = "com.obviro.devicedriver.aruba.images.cpu.gif";

	private static final String     ICON_FLASH      = "com.obviro.devicedriver.aruba.images.flash.gif";

	private static final String     ICON_RAM        = "com.obviro.devicedriver.aruba.images.ram.gif";

	private IEquipment56            device          = null;

	private HashMap<String, Object> deviceMap       = null;

	private List<CardRow>           cards           = null;

	private HashMap<String, List<PortRow>> portMap         = null;

	private SwitchData              switchData      = null;

	private List<CpuRow>            cpus            = null;

	private List<StorageRow>        disks           = null;

	private String                  sysDesc         = null;

	private List<WlsxIfExtVlanInterfaceTableRow> vlanIntfRows = null;
	
	private Map<Integer, IfRow>                  ifMap             = null;

	private Map<Integer, IfXRow>                 ifXMap            = null;

	private Map<Integer, IpAddrRow>              ipMap             = null;

	public void init(IEquipment56 pDevice, IComponent56 pComponent, String pJobId)
			throws Exception {
		// pComponent is not kept.
		this.device = pDevice;
		this.jobId = pJobId;
		
	}

	public IEquipment56 getController() {
		return this.device;
	}

	public void collectData() throws Exception {
		log.debug("collectData in controller");

		// Each collection starts from empty maps so rows from a previous run do not survive.
		// collectData must run before isStillValid, updateComponent or getDeviceChildren.
		this.deviceMap = new HashMap<String, Object>();
		this.cards = new ArrayList<CardRow>();
		this.portMap = new HashMap<String, List<PortRow>>();
		this.ifMap = new HashMap<Integer, IfRow>();
		this.ipMap = new HashMap<Integer, IpAddrRow>();
		this.ifXMap = new HashMap<Integer, IfXRow>();

		// One communicator is shared by all reads of this collection.
		SnmpCommunicator _snmp = new SnmpCommunicator(this.device);

		this.switchData = new SwitchData();
		this.switchData.read(_snmp);

		// Fetch card, port, and cpu info

		// Cards
		CardTable _cardTable = new CardTable();
		_cardTable.read(_snmp, null);
		this.cards = _cardTable.getRows();
		for (CardRow _card : this.cards) {
			this.deviceMap.put("CARD_" + _card.getSlot(), _card);
		}

		// Ports

		// put ports in device map and map of lists keyed by slot -> ports
		PortTable _portTable = new PortTable();
		_portTable.read(_snmp, null);
		List<PortRow> _ports = _portTable.getRows();
		for (PortRow _port : _ports) {
			this.deviceMap.put("PORT_" + _port.getSlot() + "_" + _port.getPort(),
					_port);

			// map of cards, each with list of ports attached
			String _cardKey = "CARD_" + _port.getSlot();
			// Keyed with the same "CARD_" + slot format as the card's device identifier, so a card
			// component finds its own ports in getDeviceChildren and createCard.
			List<PortRow> _portList = this.portMap.get(_cardKey);
			if (_portList == null) {
				_portList = new ArrayList<PortRow>();
				this.portMap.put(_cardKey, _portList);
			}
			_portList.add(_port);
		}

		// read in the ifTable
		// put each row in the ifMap keyed by interface index
		IfTable _ifTable = new IfTable();
		_ifTable.read(_snmp, null);
		for (IfRow _row : _ifTable.getRows()) {
			// A duplicate ifIndex keeps only the last row read.
			this.ifMap.put(_row.getIfIndex(), _row);
		}

		// read in the ifXTable including data (names)
		// put each row in the ifXMap keyed by interface index
		IfXTable ifXTable = new IfXTable();
		ifXTable.read(_snmp, null);
		for (IfXRow row : ifXTable.getRows()) {
			this.ifXMap.put(row.getIfIndex(), row);
		}

		// read in the ipAddrTable (IP addresses, etc.)
		// put each row in the ipMap keyed by interface index
		// NOTE: assumes there is one entry per interface index; a later
		// entry for the same index replaces an earlier one
		IpAddrTable _ipTable = new IpAddrTable();
		_ipTable.read(_snmp, null);
		for (IpAddrRow _row : _ipTable.getRows()) {
			this.ipMap.put(_row.getIfIndex(), _row);
		}

		// CPUs
		CpuTable _cpuTable = new CpuTable();
		_cpuTable.read(_snmp, null);
		this.cpus = _cpuTable.getRows();
		for (CpuRow _cpu : this.cpus) {
			this.deviceMap.put("CPU_" + _cpu.getInstance(), _cpu);
		}

		// DISKs
		StorageTable _storageTable = new StorageTable();
		_storageTable.read(_snmp, null);
		this.disks = _storageTable.getRows();
		for (StorageRow _disk : this.disks) {
			this.deviceMap.put("DISK_" + _disk.getInstance(), _disk);
		}

		// sysDescr: results are returned in a map keyed by OID
		ArrayList<String> _sysDescOid = new ArrayList<String>(1);
		// The result map is keyed by the requested OID string, so the lookup below must use
		// exactly the same string. If the value is absent, sysDesc stays null and no versions are
		// set.
		String _oid = "1.3.6.1.2.1.1.1";
		_sysDescOid.add(_oid);
		Map _data = _snmp.getScalars(_sysDescOid);
		this.sysDesc = (String) _data.get(_oid);

		// VLAN interfaces
		WlsxIfExtVlanInterfaceTable vlanIntfTable = new WlsxIfExtVlanInterfaceTable();

		// Only a failure in this table is caught, so the resync goes on without VLAN interfaces.
		// Every earlier table read propagates its exception out of collectData.
		try {
			vlanIntfTable.read(_snmp, null);
			this.vlanIntfRows = vlanIntfTable.getRows();
			log.debug("vlanIntfRows: " + this.vlanIntfRows);

			for (WlsxIfExtVlanInterfaceTableRow vlanIntfRow : this.vlanIntfRows) {
				this.deviceMap.put("VLAN_INTF_" + vlanIntfRow.getVlanId(),
						vlanIntfRow);
			}
		} catch (Exception e) {
			this.vlanIntfRows = null;
			log.error("Problem reading the WlsxIfExtVlanInterfaceTable.  VLAN Interfaces will not be discovered: " + e.getMessage());
			e.printStackTrace();	
			RCJobUtil.LogJobStatus(jobId, "ARUBA.DS", 4, 4);
		}

	}

	public boolean isStillValid(IComponent56 pComponent) {
		if (pComponent instanceof IEquipment56) {
			return true;
		}
		// Non-equipment components stay valid only while their identifier is a key of the last
		// collectData, so identifiers set in the create methods must use the same "CARD_",
		// "PORT_", "CPU_", "DISK_" and "VLAN_INTF_" formats. deviceMap is null until collectData
		// has run.
		return this.deviceMap.containsKey(pComponent.getDeviceIdentifier());
	}

	/**
	 * Branches are tested in this order, and a component matching several takes the first.
	 * updatePort and updateCard tolerate a missing row. updateStorage and updateVlanInterface
	 * dereference the row, so those components must still be present in deviceMap.
	 */
	public void updateComponent(IComponent56 pComponent) {
		log.debug(" updateComponent");
		if (pComponent instanceof IPort57) {
			IPort57 _port = (IPort57) pComponent;
			this.updatePort(_port, (PortRow) this.deviceMap.get(_port
					.getDeviceIdentifier()));
		} else if (pComponent instanceof ICard56) {
			ICard56 _card = (ICard56) pComponent;
			this.updateCard(_card, (CardRow) this.deviceMap.get(_card
					.getDeviceIdentifier()));
		} else if (pComponent instanceof IEquipment56) {
			this.updateController((IEquipment56) pComponent);
		} else if (pComponent.getReferenceEntityType().equals(
				"ARUBA.MC_CPU")) {
			this.updateCpu(pComponent, (CpuRow) this.deviceMap.get(pComponent
					.getDeviceIdentifier()));
		} else if (pComponent.getReferenceEntityType().equals(
				"ARUBA.MC_STORAGE")) {
			this.updateStorage(pComponent, (StorageRow) this.deviceMap
					.get(pComponent.getDeviceIdentifier()));

		} else if (pComponent instanceof IInterface57) { //VLAN Interfaces

			IInterface57 vlanIntf = (IInterface57) pComponent;
			updateVlanInterface(vlanIntf,
					(WlsxIfExtVlanInterfaceTableRow) deviceMap.get(vlanIntf
							.getDeviceIdentifier()));
		} else {
			log.warn("updateComponent: unknown component type, "
					+ pComponent.getClass().getName());
		}
	}

	private void updateController(IEquipment56 pController) {
		log.debug("updateCotroller");
		if (this.switchData.getSerial()!= null)
			pController.setSerialNumber( this.switchData.getSerial().trim());
		if (this.switchData.getType()!= null)
			pController.setType( this.switchData.getType().trim());
		if (this.switchData.getModel()!=null)
			pController.setModel( "PowerConnect "+ this.switchData.getModel().trim()); 

		if( debug) log.debug( "DeviceIdentifier B4 '"+pController.getDeviceIdentifier()+"'");
		// The raw MAC is set first so that if normalization throws, the controller still gets the
		// unnormalized MAC as its identifier instead of keeping the old value.
		if (this.switchData.getMac() != null)
			pController.setDeviceIdentifier( this.switchData.getMac());

		if (this.switchData.getMac() != null) {
			try {
				IInventoryUtil57 _invUtil = InvDataUtilFactory57
						.createInventoryUtil();
				pController.setDeviceIdentifier(_invUtil
						.getNormalizedMACAddress(this.switchData.getMac()));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if( debug) log.debug( "DeviceIdentifier AFT '"+pController.getDeviceIdentifier()+"'");

		try {
			if (this.sysDesc != null) {

				String _ver = MiscUtil.getExtractedValue(".*Version (\\d\\.\\d).*",
						this.sysDesc); // gets major.minor digits
				pController.setOSVersion( Float.parseFloat( _ver));
				
				String _swver = MiscUtil.getExtractedValue(".*Version (.*)",
				this.sysDesc); // gets everything after "Version "
				pController.setSoftwareVersion( _swver);
				pController.setFirmwareVersion( _swver); 
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		if( this.switchData.getMasterIp().equals("0.0.0.0"))
			pController.storeProperty( "ARUBA.CONTROLLER.MasterIp", this.switchData.getSwitchIp());
		else
			pController.storeProperty( "ARUBA.CONTROLLER.MasterIp", this.switchData.getMasterIp());
		pController.storeProperty( "ARUBA.CONTROLLER.Role", this.switchData.getType());
	}

	public boolean canHaveChildren(IComponent56 pComponent) {
		// Ports, CPUs, storage and VLAN interfaces are always leaves.
		return pComponent instanceof ICard56 || pComponent instanceof IEquipment56;
	}

	public HashMap<String, Object> getDeviceChildren(IComponent56 pComponent) {
		log.debug(" getDeviceChildren");
		// algorithm:
		// if component is a card, children are ports
		// if device(equipment), get the list of cards, cpus, storage and VLAN interfaces
		HashMap<String, Object> _children = null;
		// Returns null for any component that is neither a card nor equipment. Keys use the same
		// formats as deviceMap.
		if (pComponent instanceof ICard56) {
			_children = new HashMap<String, Object>();
			List<PortRow> _ports = this.portMap.get(pComponent
					.getDeviceIdentifier());
			if (_ports != null) { // cards without ports have no entry
				for (PortRow _port : _ports) {
					_children.put("PORT_" + _port.getSlot() + "_" + _port.getPort(),
							_port);
				}
			}
		} else if (pComponent instanceof IEquipment56) {
			_children = new HashMap<String, Object>();
			for (CardRow _card : this.cards) {
				_children.put("CARD_" + _card.getSlot(), _card);
			}

			// without cards, ports hang directly off the controller
			if (this.cards.size() == 0) {
				for (List<PortRow> _ports : this.portMap.values()) {
					for (PortRow _port : _ports) {
						_children.put("PORT_" + _port.getSlot() + "_"
								+ _port.getPort(), _port);
					}
				}
			}
			for (CpuRow _cpu : this.cpus) {
				_children.put("CPU_" + _cpu.getInstance(), _cpu);
			}
			for (StorageRow _disk : this.disks) {
				_children.put("DISK_" + _disk.getInstance(), _disk);
			}

			// Handle VLAN Interfaces (absent if the table could not be read)
			if (this.vlanIntfRows != null) {
				for (WlsxIfExtVlanInterfaceTableRow row : this.vlanIntfRows) {
					_children.put("VLAN_INTF_" + row.getVlanId(), row);
				}
			}
		}
		return _children;
	}

	public IComponent56 createComponent(IComponent56 pParent,
			IInvDataMgr56 pDataMgr, ArrayList<IComponent56> pToSave,
			Object pDrvObj) throws Exception {
		log.debug(" createComponent");
		if (pParent instanceof IEquipment56) {
			// Controller RAM and Flash, switch cards
			if (pDrvObj instanceof CpuRow) {
				return createCpu((IEquipment56) pParent, pDataMgr, pToSave,
						(CpuRow) pDrvObj);
			} else if (pDrvObj instanceof StorageRow) {
				return createStorage((IEquipment56) pParent, pDataMgr, pToSave,
						(StorageRow) pDrvObj);
			} else if (pDrvObj instanceof CardRow) {
				return createCard((IEquipment56) pParent, pDataMgr, pToSave,
						(CardRow) pDrvObj);
			} else if (pDrvObj instanceof PortRow) {
				return createPort((IEquipment56) pParent, pDataMgr, pToSave,
						(PortRow) pDrvObj);
			} else if (pDrvObj instanceof WlsxIfExtVlanInterfaceTableRow) { 
				return createVlanInterface((IEquipment56) pParent, pDataMgr, pToSave,
						(WlsxIfExtVlanInterfaceTableRow) pDrvObj);
			}
			
			// no idea what this is
			else {
				log.error("createComponent: invalid driver object for equipment; "
						+ pDrvObj.getClass().getName());
				return null;
			}
		} else if (pParent instanceof ICard56) {
			// Any driver object under a card is assumed to be a PortRow. Another type throws
			// ClassCastException.
			return createPort((ICard56) pParent, pDataMgr, pToSave,
					(PortRow) pDrvObj);
		} else {
			log.error("createComponent: invalid parent object; "
					+ pParent.getClass().getName());
			return null;
		}

	}

	/**
	 * Create the VLANInterface object
	 * @param device
	 * @param dataMgr
	 * @param toSave
	 * @param row
	 * @return
	 * @throws Exception
	 */
	private IInterface57 createVlanInterface(IEquipment56 device, IInvDataMgr56 dataMgr,
			ArrayList<IComponent56> toSave, WlsxIfExtVlanInterfaceTableRow row)
			throws Exception {

		IInterface57 vlanIntf = (IInterface57) dataMgr.createInvObject("Interface", null);
		vlanIntf.setReferenceEntityType("Interface");
		vlanIntf.setCommonType("VLANInterface");
		vlanIntf.setIfIndex(row.getIfIndex());
		vlanIntf.setInterfaceNumber(row.getVlanId());
		vlanIntf.setName("VLAN Interface " + row.getVlanId());
		vlanIntf.setIcon("com.obviro.devicedriver.base.icons.interface.png");
		vlanIntf.setParent(device, "RCVLANInterfaces");
		// Must equal the deviceMap key built in collectData so the interface is matched on later
		// resyncs.
		vlanIntf.setDeviceIdentifier("VLAN_INTF_" + row.getVlanId());
		this.updateVlanInterface(vlanIntf, row);
		toSave.add(vlanIntf);

		return vlanIntf;
	}

	/**
	 * Update the core properties
	 * @param vlanIntf
	 * @param row
	 */
	private void updateVlanInterface(IInterface57 vlanIntf, WlsxIfExtVlanInterfaceTableRow row) {
		vlanIntf.setIPAddress(row.getIpAddress());
		vlanIntf.setSubMask(row.getIpMask());
		vlanIntf.setDeviceDescription(row.getDescription());
		vlanIntf.setType(row.getDescription());
		vlanIntf.setAdministrativeState(row.getAdminState());
		vlanIntf.setOperationalState(row.getOperState());
	}

	/**
	 * Create a new Card in the datamanager
	 *
	 * @param pDevice
	 * @param pDataMgr
	 * @param pToSave
	 * @param pRow
	 * @return
	 * @throws Exception
	 */
	private ICard56 createCard(IEquipment56 pDevice, IInvDataMgr56 pDataMgr,
			ArrayList<IComponent56> pToSave, CardRow pRow) throws Exception {
		log.debug("createCard");
		// The card is added to the save list before its ports, so a parent always precedes its
		// children in pToSave.
		ICard56 _card = (ICard56) pDataMgr.createInvObject("ARUBA.MC_CARD", null);
		_card.setIcon(ICON_CARD);
		_card.setParent(pDevice);
		_card.setName(pRow.getName());
		_card.setDeviceIdentifier("CARD_" + pRow.getSlot());
		_card.setCommonType("EthernetCard");
		_card.setReferenceEntityType("ARUBA.MC_CARD");

		pToSave.add(_card);
		this.updateCard(_card, pRow);

		// get ports and add to save list
		List<PortRow> _ports = this.portMap.get(_card.getDeviceIdentifier());
		// Cards without ports have no portMap entry.
		if (_ports != null) {// null for cards without ports
			for (PortRow _portRow : _ports) {
				this.createPort(_card, pDataMgr, pToSave, _portRow);

			}
		}
		return _card;
	}

	/**
	 * Update a card with properties from the card row
	 *
	 * @param pCard
	 * @param pCardRow
	 */
	private void updateCard(ICard56 pCard, CardRow pCardRow) {
		if (pCardRow == null) {
			log.error("updateCard: row not found for "
					+ pCard.getDeviceIdentifier());
			return;
		}
		pCard.setType( pCardRow.getType()+"");
		
		if (debug) log.debug("updateCard [SerialNumber] from '" + pCard.getSerialNumber() + "' to '" + pCardRow.getSerial() + "'");
		pCard.setSerialNumber( pCardRow.getSerial());
		pCard.setDeviceDescription( pCardRow.getAssembly());

		if (debug) log.debug("updateCard [HardwareRevision] from '" + pCard.getHardwareVersion() + "' to '" + pCardRow.getHardwareRevision() + "'");
		pCard.setHardwareVersion( pCardRow.getHardwareRevision());
		pCard.setModel( pCardRow.getModel());
	}

	/**
	 * Set properties given a row of data and save
	 *
	 * @param pDevice
	 * @param pDataMgr
	 * @param pToSave
	 *            contains list of components to save after process completes
	 * @param pRow
	 * @return
	 * @throws Exception
	 */
	private IComponent56 createCpu(IEquipment56 pDevice, IInvDataMgr56 pDataMgr,
			ArrayList<IComponent56> pToSave, CpuRow pRow) throws Exception {
		IComponent56 _cpu = (IComponent56) pDataMgr.createInvObject(
				"ARUBA.MC_CPU", null);
		_cpu.setIcon(ICON_CPU);
		_cpu.setParent(pDevice);
		_cpu.setName(pRow.getName());
		// The instance must be a decimal integer. Otherwise NumberFormatException propagates out
		// of createComponent.
		_cpu.setTopologyIndex(Integer.parseInt(pRow.getInstance()));
		_cpu.setReferenceEntityType("ARUBA.MC_CPU");
		_cpu.setDeviceIdentifier("CPU_" + pRow.getInstance());
		_cpu.setCommonType("PSR");

		this.updateCpu(_cpu, pRow);

		pToSave.add(_cpu);

		return _cpu;
	}

	/**
	 * Set properties given a row of data; there are currently none to set
	 *
	 * @param pCpu
	 * @param pRow
	 */
	private void updateCpu(IComponent56 pCpu, CpuRow pRow) {
	}

	/**
	 * Create a storage component with a parent equipment
	 *
	 * @param pDevice
	 * @param pDataMgr
	 * @param pToSave
	 * @param pRow
	 * @return
	 * @throws Exception
	 */
	private IComponent56 createStorage(IEquipment56 pDevice,
			IInvDataMgr56 pDataMgr, ArrayList<IComponent56> pToSave,
			StorageRow pRow) throws Exception {
		IComponent56 _storage = (IComponent56) pDataMgr.createInvObject(
				"ARUBA.MC_STORAGE", null);
		_storage.setParent(pDevice);
		// Example: type description "Flash", name "/flash" and size 128 give "Flash '/flash' (128
		// MB)". The name is set only at creation and is not refreshed on resync.
		_storage.setName(pRow.getTypeDesc() + " '" + pRow.getName() + "' ("
				+ pRow.getSize() + " MB)");
		_storage.setReferenceEntityType("ARUBA.MC_STORAGE");
		_storage.setDeviceIdentifier("DISK_" + pRow.getInstance());
		// The instance must be a decimal integer. Otherwise NumberFormatException propagates out
		// of createComponent.
		_storage.setTopologyIndex(Integer.parseInt(pRow.getInstance()));

		// 1 ==> RAM
		if (pRow.getType() == 1) {
			_storage.setIcon(ICON_RAM);
			_storage.setCommonType("MEM");
		}
		// anything else is treated as flash
		else {
			_storage.setIcon(ICON_FLASH);
			_storage.setCommonType("STRGEX");
		}
		this.updateStorage(_storage, pRow);
		pToSave.add(_storage);
		return _storage;
	}

	/**
	 * Set properties on a storage component
	 *
	 * @param pStorage
	 * @param pRow
	 */
	private void updateStorage(IComponent56 pStorage, StorageRow pRow) {
		// Only size and path are refreshed on resync.
		pStorage.storeProperty("ARUBA.MC_STORAGE.Size", pRow.getSize());
		pStorage.storeProperty("ARUBA.MC_STORAGE.Path", pRow.getName());
	}

	/**
	 * Create a port under a card and add it to the save list
	 *
	 * @param pCard
	 * @param pDataMgr
	 * @param pToSave
	 * @param pRow
	 * @return
	 * @throws Exception
	 */
	private IPort57 createPort(ICard56 pCard, IInvDataMgr56 pDataMgr,
			ArrayList<IComponent56> pToSave, PortRow pRow) throws Exception {
		IPort57 _port = (IPort57) pDataMgr.createInvObject(
				"ARUBA.MC_PORT", null);
		_port.setIcon(ICON_PORT);
		_port.setParent(pCard);
		_port.setName(pRow.getName());
		_port.setReferenceEntityType("ARUBA.MC_PORT");
		_port.setDeviceIdentifier("PORT_" + pRow.getSlot() + "_" + pRow.getPort());

		this.updatePort(_port, pRow);
		pToSave.add(_port);
		return _port;
	}

	// ports attached directly to the controller
	private IPort57 createPort(IEquipment56 pCard, IInvDataMgr56 pDataMgr,
			ArrayList<IComponent56> pToSave, PortRow pRow) throws Exception {
		IPort57 _port = (IPort57) pDataMgr.createInvObject(
				"ARUBA.MC_PORT", null);
		_port.setIcon(ICON_PORT);
		_port.setParent(pCard);
		_port.setName(pRow.getName());
		_port.setReferenceEntityType("ARUBA.MC_PORT");
		_port.setDeviceIdentifier("PORT_" + pRow.getSlot() + "_" + pRow.getPort());

		this.updatePort(_port, pRow);
		pToSave.add(_port);
		return _port;
	}

	/**
	 * Set the properties of a port from the port row and the interface tables
	 *
	 * @param pPort
	 * @param pRow
	 */
	private void updatePort(IPort57 pPort, PortRow pRow) {

		if (pRow == null) {
			log.error("updatePort: row not found for "
					+ pPort.getDeviceIdentifier());
			return;
		}
		if( pRow.getType() == 3) {
			pPort.setCommonType("10GigEthernetOpticalPort");
		} else if( pRow.getType() == 1) {
			pPort.setCommonType("FastEthernetPort");
		} else if( pRow.getType() == 2) {
			pPort.setCommonType("GigEthernetPort");
		} else {
			// Any type code other than 1, 2 or 3 gets the generic Ethernet type.
			pPort.setCommonType("EthernetPort");
		}
		// This ifIndex is the join key into ifMap, ifXMap and ipMap below, and is the lookup field
		// declared in getLookupClasses.
		pPort.setIfIndex( pRow.getIfIndex());

		pPort.setType(pRow.getTypeDescr());
		pPort.setTopologyIndex(pRow.getPort()); 
		pPort.setOperationType(2);
		
		pPort.setDuplex(pRow.getRCDuplex());
		pPort.setSwitchMode(pRow.getRCSwitchMode());
		// These states from the port table are set first so that the ifTable values below override
		// them whenever an ifRow exists for the port.
		pPort.setAdministrativeState(pRow.getRCAdminState());
		pPort.setOperationalState(pRow.getRCOperState());
		pPort.setSpeed(pRow.getRCSpeed());
		
		pPort.setDeviceDescription(pRow.getDescription());
		pPort.setEncapsulation("Ethernet"); 
		
		pPort.storeProperty("ARUBA.MC_PORT.Mode", pRow.getModeDescr());
		pPort.storeProperty("ARUBA.MC_PORT.Monitoring", pRow.isMonitoring());
		pPort.storeProperty("ARUBA.MC_PORT.Mux", pRow.isMux());
		pPort.storeProperty("ARUBA.MC_PORT.PoeState", pRow.getPoeStateDescr());
		pPort.storeProperty("ARUBA.MC_PORT.Trusted", pRow.isTrusted());
		pPort.storeProperty("ARUBA.MC_PORT.Dot1DState", pRow.getDot1DStateDescr());
		pPort.storeProperty("ARUBA.MC_PORT.VlanID", pRow.getVlanId());

	
		// overlay values from the ifTable, ifXTable and ipAddrTable
		
		IfRow _ifRow = this.ifMap.get(pRow.getIfIndex());
		if (_ifRow != null) {
			pPort.setAdministrativeState( _ifRow.getRCAdminStatusDesc());
			pPort.setOperationalState( _ifRow.getRCOperStatusDesc());
			
			pPort.setUniqueAddress( _ifRow.getPhysAddress());
			pPort.setMtu( _ifRow.getMtu()+"");
		} else {
			log.warn("could not find ifRow for index " + pRow.getIfIndex()
					+ " on port '" + pRow.getName() + "'");
		}

		// from ifXTable, take the interface name
		IfXRow ifXRow = this.ifXMap.get(pRow.getIfIndex());
		if (ifXRow == null) {
			log.warn("Could not find ifXRow for index " + pRow.getIfIndex()
					+ " on port " + pRow.getName());
			pPort.setCLIName(pRow.getName());
		} else {
			// When the ifXTable has the interface, its name replaces the port-table name both at
			// creation and on every update.
			pPort.setName(ifXRow.getName());
			pPort.setCLIName(ifXRow.getName());
		}

		IpAddrRow _ipRow = this.ipMap.get(pRow.getIfIndex());
		
		// With no address row the port keeps whatever IP address and mask it already had.
		if (_ipRow != null) {
			pPort.setIPAddress(_ipRow.getAddr());
			pPort.setSubMask( _ipRow.getNetMask());
		} 
	}

	/**
	 * Classes and fields used to look up components by IP address
	 */
	public String[][] getIpAddressClasses() {
		// One row of class name and field name.
		String[][] _data = new String[1][2];

		_data[0][0] = "RedCell.Config.Port";
		_data[0][1] = "IPAddress";

		return _data;
	}

	/**
	 * Loopback lookups are not supported
	 */
	public Map getLoopbackLookups() {
		// Returns null rather than an empty map.
		return null;
	}

	/**
	 * Lookup classes mapped to the fields used for lookups
	 */
	public Map getLookupClasses() {
		Map _data = new HashMap();
		// the lookup fields of the class
		String[] _arr = { "IfIndex" };
		// Ports are looked up by IfIndex, which updatePort sets.
		_data.put("RedCell.Config.Port", _arr);

		return _data;
	}
}
