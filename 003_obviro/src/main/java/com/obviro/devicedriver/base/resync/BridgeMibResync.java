package com.obviro.devicedriver.base.resync;

import com.obviro.devicedriver.base.cli.CliAttributeCollector;
import com.obviro.devicedriver.base.mibs.bridge.Dot1dBasePortTable;
import com.obviro.devicedriver.base.mibs.ifmib.IfTable;
import com.obviro.devicedriver.base.mibs.ifmib.IfXTable;
import com.obviro.devicedriver.base.mibs.ip.IpAddrTable;
import com.obviro.devicedriver.base.mibs.ipv6.Ipv6AddrTable;
import com.obviro.devicedriver.base.mibs.lldp.LldpLocalSystemDataGroup;
import com.obviro.devicedriver.base.mibs.qbridge.Dot1qPortVlanTable;
import com.obviro.devicedriver.base.profile.ProfileCache;
import com.obviro.devicedriver.base.snmp.SnmpAttributeCollector;
import com.obviro.devicedriver.base.snmp.SnmpCommunicator;
import com.obviro.devicedriver.base.snmp.SystemGroup;
import com.obviro.devicedriver.base.snmpapi.GroupNotSupportedException;
import com.obviro.devicedriver.base.snmpapi.SnmpClient;
import com.obviro.devicedriver.base.snmpapi.SnmpException;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.util.DiscoveryUtil;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.rci.auth.AuthenticationInterfaceFactory;
import com.obviro.redcell.rci.auth.SNMPEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.interfaces.IAuthenticationUtil57;
import com.obviro.redcell.rci.inventory.base.IInvDataMgr56;
import com.obviro.redcell.rci.inventory.equipment.IComponent56;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;
import com.obviro.redcell.rci.inventory.equipment.IPort57;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Resync driven by the bridge, interface and IP MIBs. collectData must run before any update or
 * child query, because every other method reads the maps it fills. Ports are identified by bridge
 * port number and linked to interfaces by ifIndex.
 */
public class BridgeMibResync
    implements IDeviceResync {

  protected IEquipment56 device = null;

  protected String jobid = null;

  private Map<Integer, IfXTable> ifXMap = new HashMap<Integer, IfXTable>();

  private Map<Integer, IfTable> ifMap = new HashMap<Integer, IfTable>();
  
  private List<Dot1dBasePortTable> portTable = null;

  private Map<Integer, Dot1qPortVlanTable> vlanPortMap = new HashMap<Integer, Dot1qPortVlanTable>();

  private LldpLocalSystemDataGroup lldpInfo = null;

  protected SystemGroup systemGroup = null;

  private Map<Integer, List<IpAddrTable>> ipMap = new HashMap<Integer, List<IpAddrTable>>();

  private Map<Integer, List<Ipv6AddrTable>> ipv6Map = new HashMap<Integer, List<Ipv6AddrTable>>();

  private Map<Integer, Dot1dBasePortTable> portMap = new HashMap<Integer, Dot1dBasePortTable>();
    
  private Map<String, Object> snmpAttrMap = null;

  private Map<String, Object> cliAttrMap = null;
  
  /**
   * Initializes this object with the device and job id.
   * 
   * @param device IEquipment object
   * @param component IComponent object
   * @param jobId job id
   * @throws Exception on errors
   */
  public void init(IEquipment56 device, IComponent56 component, String jobId)
      throws Exception {
    this.device = device;
    this.jobid = jobId;
  }

  /**
   * Reads/collects the resync data from the device.
   * 
   * @throws Exception on errors
   */
  public void collectData()
      throws Exception {
    SnmpClient client = null;
    SnmpCommunicator comm = null;
    try {
    	  // Credentials are fetched for this device and handed to the SNMP client together with
    	  // the job id.
    	  IAuthenticationUtil57 authUtil = (IAuthenticationUtil57) AuthenticationInterfaceFactory.createAuthenticationInterface();
    	  SNMPEquipmentCredentialsNPC credentials = (SNMPEquipmentCredentialsNPC) authUtil.getEquipmentCredentials(device.getOID(), 0, true);
    	  client = new SnmpClient(credentials, jobid);
      // Keyed by ifIndex so a port's ifIndex finds both its extended and basic interface rows.
      List<IfXTable> ifXTable = client.readTable(IfXTable.class);
      for (IfXTable entry : ifXTable) {
        ifXMap.put(entry.getIfIndex(), entry);
      }
      List<IfTable> ifTable = client.readTable(IfTable.class);
      for (IfTable entry : ifTable) {
        ifMap.put(entry.getIndex(), entry);
      }
      // The raw list is kept for getDeviceChildren. The map keyed by bridge port number serves
      // validity checks.
      portTable = client.readTable(Dot1dBasePortTable.class);
      for (Dot1dBasePortTable entry : portTable) {
        portMap.put(entry.getDot1dBasePort(), entry);
      }
      // Keyed by bridge port number, the same number stored as a port's device identifier.
      List<Dot1qPortVlanTable> vlanPorts = client.readTable(Dot1qPortVlanTable.class);
      for (Dot1qPortVlanTable entry : vlanPorts) {
        vlanPortMap.put(entry.getDot1dBasePort(), entry);
      }

      // An interface can carry several addresses, so rows are grouped per ifIndex in read order.
      List<IpAddrTable> ipAddrs = client.readTable(IpAddrTable.class);
      for (IpAddrTable entry : ipAddrs) {
        List<IpAddrTable> ips = ipMap.get(entry.getIfIndex());
        if (ips == null) {
          ips = new ArrayList<IpAddrTable>();
          ipMap.put(entry.getIfIndex(), ips);
        }
        ips.add(entry);
      }
      List<Ipv6AddrTable> ipv6Addrs = client.readTable(Ipv6AddrTable.class);
      for (Ipv6AddrTable entry : ipv6Addrs) {
          List<Ipv6AddrTable> ips = ipv6Map.get(entry.getIfIndex());
          if (ips == null) {
            ips = new ArrayList<Ipv6AddrTable>();
            ipv6Map.put(entry.getIfIndex(), ips);
          }
          ips.add(entry);
      }

      // LLDP is optional. Without it the device identifier is left untouched in updateDevice.
      try {
        lldpInfo = client.readGroup(new LldpLocalSystemDataGroup());
      } catch (GroupNotSupportedException e) {
        lldpInfo = null;
      } catch (SnmpException e) {
        // must not be implemented by device
        lldpInfo = null;
      }

      // Any failure reading the system group only skips the description update.
      try {
        // get system group.
        comm = new SnmpCommunicator(device);
        SystemGroup sysGrp = new SystemGroup();
        sysGrp.read(comm);
        systemGroup = sysGrp;
      } catch (Exception e) {
        systemGroup = null;
      }
      
      // collect profile attributes
      Profile _profile = ProfileCache.getInstance().getProfile(device);

      SnmpAttributeCollector _snmpCol = new SnmpAttributeCollector(device, _profile);
      snmpAttrMap = _snmpCol.collect(jobid);

      CliAttributeCollector _cliCol = new CliAttributeCollector(device, _profile);
      cliAttrMap = _cliCol.collect(jobid);

    } finally {
      // Both sessions are closed whether or not collection succeeded.
      if (client != null) {
        client.close();
      }
      if (comm != null) {
        comm.close();
      }
    }
  }
  
  /**
   * Tells whether a component still exists on the device. The equipment is always valid, a port
   * is valid if its bridge port number was read from the device.
   * 
   * @param pComponent IComponent object
   * @return boolean true if component is still valid, otherwise false.
   */
  public boolean isStillValid(IComponent56 pComponent) {
    if (pComponent instanceof IEquipment56) {
      return true;
    } 
    if (pComponent instanceof IPort57) {
      // The device identifier must be a decimal bridge port number, as createComponent sets it.
      // Anything else throws NumberFormatException.
      int portNbr = Integer.parseInt(pComponent.getDeviceIdentifier());
      return portMap.containsKey(portNbr);
    }
    return false;
  }

  /**
   * This method will be called to update a component of the device.
   * 
   * @param component component to be updated
   */
  public void updateComponent(IComponent56 component) {
    if (component instanceof IEquipment56) {
      updateDevice((IEquipment56) component);
    } else if (component instanceof IPort57) {
      updatePort((IPort57) component);
    } else {
      throw new IllegalArgumentException("invalid component type; "
          + component.getClass().getName());
    }
  }
  
  /**
   * Only overwrites values that were read; a failed optional read leaves the stored value.
   */
  private void updateDevice(IEquipment56 device) {
	  if (systemGroup != null) {
	      String sysDescr = systemGroup.getDescr();
	      if (sysDescr != null && !sysDescr.equals(device.getDeviceDescription())) {
	        device.setDeviceDescription(sysDescr);
	      }
    }
	      
	  // Subtype 4 is the LLDP macAddress chassis ID, so the raw bytes are rendered as a MAC
	  // address.
	  if (lldpInfo != null && lldpInfo.getChassisIdSubtype() == 4) {
	      device.setDeviceIdentifier(SnmpValueUtil.convertToMacAddress(lldpInfo.getChassisId()));
	  }
      
      // CLI attributes are stored after the SNMP ones.
      if (snmpAttrMap != null && snmpAttrMap.size() > 0)
    	  device.storeProperties(snmpAttrMap);
      
      if (cliAttrMap != null && cliAttrMap.size() > 0)
    	  device.storeProperties(cliAttrMap);
      
      // Hook values are used only when the attribute collectors left a version empty.
      if (device.getHardwareVersion() == null || device.getHardwareVersion().equals(""))
    	  device.setHardwareVersion(getHardwareVersion(device));
      
      if (device.getSoftwareVersion() == null || device.getSoftwareVersion().equals(""))
    	  device.setSoftwareVersion(getSoftwareVersion(device));
      
      if (device.getFirmwareVersion() == null || device.getFirmwareVersion().equals(""))
    	  device.setFirmwareVersion(getFirmwareVersion(device));
      
      //
      // If still null or empty populate with sw or hw version
      //
      if (device.getFirmwareVersion() == null || device.getFirmwareVersion().equals("")) {
    	  // Firmware falls back to the software version, then the hardware version. For example,
    	  // hardware "A1" with empty software and firmware gives firmware "A1".
    	  if (device.getSoftwareVersion() != null && !device.getSoftwareVersion().equals(""))
    		  device.setFirmwareVersion(device.getSoftwareVersion());
    	  else
    		  if (device.getHardwareVersion() != null && !device.getHardwareVersion().equals(""))
    			  device.setFirmwareVersion(device.getHardwareVersion());
    	  
      }
	          
  }

  /**
   * Requires an ifTable row for the port's ifIndex. The ifXTable row is optional.
   */
  private void updatePort(IPort57 port) {
    int ifIndex = port.getIfIndex();
    IfXTable ifXEntry = ifXMap.get(ifIndex);
    IfTable ifEntry = ifMap.get(ifIndex);
    String _speed;
    String _cliName;
    if (ifXEntry == null) {
      // Without an ifXTable row, ifSpeed is already in bits per second.
      _speed = ifEntry.getSpeed() + "";
      _cliName = ifEntry.getDescr();
    } else {
      // ifHighSpeed counts megabits per second, so it is scaled to bits per second in long
      // arithmetic. For example, 100000 becomes 100000000000, beyond int range.
      _speed = ifXEntry.getHighSpeed() * 1000000L + "";
      _cliName = ifXEntry.getName();
    }

    port.setDeviceDescription(ifEntry.getDescr());
    port.setAdministrativeState(DiscoveryUtil.getRCAdminStatusDesc(ifEntry.getAdminStatus()));
    port.setOperationalState(DiscoveryUtil.getRCOperStatusDesc(ifEntry.getOperStatus()));
    port.setMtu(ifEntry.getMtu() + "");
    port.setSpeed(_speed);
    port.setCLIName(_cliName);
    port.setOperationType(2);

    port.setDuplex(0);
    port.setEncapsulation(DiscoveryUtil.getEncapsulation(ifEntry.getType()));
    port.setType(ifEntry.getType() + "");
    port.setCommonType(DiscoveryUtil.ifTypeToPortCommonType(ifEntry.getType()));
    port.setUniqueAddress(ifEntry.getPhysAddress());

    // IPv4 takes precedence over IPv6, and only the first address read is reported.
    List<IpAddrTable> ips = ipMap.get(port.getIfIndex());
    if (ips != null && ips.size() > 0) {
      // just report first ip address
      IpAddrTable ip = ips.get(0);
      port.setIPAddress(ip.getAddr());
      port.setSubMask(ip.getNetMask());
    } else {
        
        List<Ipv6AddrTable> ips1 = ipv6Map.get(port.getIfIndex());
        if (ips1 != null && ips1.size() > 0) {
            // just report first ip address
            Ipv6AddrTable ip = ips1.get(0);
            port.setIPAddress(ip.getAddrAddress());
            // IPv6 rows carry no netmask, so the mask is cleared.
            port.setSubMask("");
          }
    }

    // VLAN data is looked up by bridge port number, not ifIndex.
    int portNbr = Integer.parseInt(port.getDeviceIdentifier());
    Dot1qPortVlanTable vlanPort = vlanPortMap.get(portNbr);
    if (vlanPort != null) {
      if (vlanPort.getAcceptableFrameTypes() == 2) {
        // means admit only VLAN-tagged frames
        port.setSwitchMode(3);
      } else {
        port.setSwitchMode(2);
      }
      port.setPVID(vlanPort.getPvid());
    } else {
      // Ports absent from the VLAN table get switch mode and PVID zero.
      port.setSwitchMode(0);
      port.setPVID(0);
    }
  }

  /**
   * Only the equipment can have children (its ports).
   */
  public boolean canHaveChildren(IComponent56 component) {
    return (component instanceof IEquipment56);
  }

  /**
   * Returns the children of the given component. The key of the returned map is the bridge port
   * number and the value is the dot1dBasePort entry.
   * 
   * @param parent IComponent parent object
   * @return HashMap list of objects representing child component drv object
   */
  public HashMap<String, Object> getDeviceChildren(IComponent56 parent) {
    // Needs collectData first, because the port list is only read there.
    if (parent instanceof IEquipment56) {
      HashMap<String, Object> ports = new HashMap<String, Object>();
      for (Dot1dBasePortTable entry : portTable) {
        ports.put(entry.getDot1dBasePort() + "", entry);
      }
      return ports;
    } else {
      return new HashMap<String, Object>();
    }
  }

  public IComponent56 createComponent(IComponent56 parent, IInvDataMgr56 dataMgr,
      ArrayList<IComponent56> toSave, Object drvObj)
      throws Exception {
    // Driver objects come from getDeviceChildren, so only bridge port rows are expected.
    if (drvObj instanceof Dot1dBasePortTable) {
      Dot1dBasePortTable portData = (Dot1dBasePortTable) drvObj;
      // The bridge port row names its interface, which links the port to its interface rows.
      int ifIndex = portData.getDot1dBasePortIfIndex();
      IfXTable ifXEntry = ifXMap.get(ifIndex);
      IfTable ifEntry = ifMap.get(ifIndex);
      IPort57 port = (IPort57) dataMgr.createInvObject("Port", null);
      port.setDeviceIdentifier(portData.getDot1dBasePort() + "");
      String name = getName(device, ifEntry, ifXEntry);
      port.setName(name);
      port.setIfIndex(ifIndex);
      port.setIcon("com.obviro.devicedriver.base.icons.port.gif");
      port.setParent(parent);
      // Runs after the device identifier and ifIndex are set, since updatePort reads both.
      updatePort(port);
      toSave.add(port);
      return port;
    } else {
      throw new IllegalArgumentException("invalid driver object type; "
          + drvObj.getClass().getName());
    }
  }

  /**
   * This method gets/constructs the name of the port.
   * 
   * @param device device
   * @param ifEntry ifEntry
   * @param ifXEntry ifXEntry
   * @return port name
   */
  protected String getName(IEquipment56 device, IfTable ifEntry, IfXTable ifXEntry) {
    if (ifXEntry != null) {
      return ifXEntry.getName();
    } else {
      return ifEntry.getDescr();
    }
  }
  
  /**
   * Hook for retrieving the hardware version outside of the snmp attribute collector
   * (ie cli, snmpset).
   * 
   * @param  device IEquipment56 device
   * @return hardware version, empty by default
   */
  protected String getHardwareVersion(IEquipment56 device) {
	// To be implemented in the derived resync impl
	return "";
  }
  
  /**
   * Hook for retrieving the software version outside of the snmp attribute collector
   * (ie cli, snmpset).
   * 
   * @param  device IEquipment56 device
   * @return software version, empty by default
   */
  protected String getSoftwareVersion(IEquipment56 device) {
	// To be implemented in the derived resync impl
	return "";
  }
  
  /**
   * Hook for retrieving the firmware version outside of the snmp attribute collector
   * (ie cli, snmpset).
   * 
   * @param  device IEquipment56 device
   * @return firmware version, empty by default
   */
  protected String getFirmwareVersion(IEquipment56 device) {
	// To be implemented in the derived resync impl
	return "";
  }
  
  /**
   * The returned list of strings is classname and property name of the attributes holding
   * IP addresses.
   */
  public String[][] getIpAddressClasses() {
      return new String[][] {{"RedCell.Config.Port", "IPAddress"}};
  }
  
  /**
   * The returned Map. Key=classname, value= array of attributes to use for automatic
   * component mapping.
   */
  public Map<String, String[]> getLookupClasses() {
      Map<String, String[]> _data = new HashMap<String, String[]>();
      // Ports are matched to existing inventory by ifIndex and CLI name.
      _data.put("RedCell.Config.Port", new String[] {"IfIndex", "CLIName"});
      return _data;
  }  
  
  
  /**
   * This method implements loopback lookup check.
   * 
   * @return Map.  key = classname of loopback check
   *               value = string array of additional attributes to show
   *               null = don't perform any loop back processing
   */
  public Map<String, Object[]> getLoopbackLookups() {
      // Null turns off loopback processing.
      return null;
  }
  
  


}
