/*
 * Resynchronizes a switch and its ports from SNMP data. init stores the device and job ID.
 * collectData reads the ifXTable, ifTable, chassis port table, IP address table, system group and
 * LLDP local data into maps, along with profile-driven SNMP and CLI attribute maps. The resync
 * framework's later calls (isStillValid, getDeviceChildren, createComponent, updateComponent) only
 * read those maps, so collectData must run first. Each port is identified by its port-table
 * if-index (getYsPortIfIndex), which serves as both the device identifier and the key into the
 * interface maps.
 */
package com.obviro.devicedriver.force10.resync;

import com.obviro.devicedriver.base.cli.CliAttributeCollector;
import com.obviro.devicedriver.base.mibs.ifmib.IfTable;
import com.obviro.devicedriver.base.mibs.ifmib.IfXTable;
import com.obviro.devicedriver.base.mibs.ip.IpAddrTable;
import com.obviro.devicedriver.base.mibs.lldp.LldpLocalSystemDataGroup;
import com.obviro.devicedriver.base.profile.ProfileCache;
import com.obviro.devicedriver.base.resync.IDeviceResync;
import com.obviro.devicedriver.base.snmp.SnmpAttributeCollector;
import com.obviro.devicedriver.base.snmp.SnmpCommunicator;
import com.obviro.devicedriver.base.snmp.SystemGroup;
import com.obviro.devicedriver.base.snmpapi.GroupNotSupportedException;
import com.obviro.devicedriver.base.snmpapi.SnmpClient;
import com.obviro.devicedriver.base.snmpapi.SnmpException;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.util.DiscoveryUtil;
import com.obviro.devicedriver.force10.mibs.ChSysPortTable;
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

import org.apache.log4j.Logger;

public class Force10SSeriesResync implements IDeviceResync {
    private static Logger log = Logger.getLogger(Force10SSeriesResync.class);

    protected IEquipment56 device = null;
    protected String jobid = null;

  /**
   * Keyed by ifIndex. If a table returns the same ifIndex twice, the later row overwrites the
   * earlier one.
   */
  private Map<Integer, IfXTable> ifXMap = new HashMap<Integer, IfXTable>();

  private Map<Integer, IfTable> ifMap = new HashMap<Integer, IfTable>();
  /**
   * The raw port table is kept in table order for getDeviceChildren. It stays null until
   * collectData has run.
   */
  private List<ChSysPortTable> portTable = null;
  /**
   * Keyed by the system port index, not by ifIndex. createComponent uses this map when it is
   * handed an Integer.
   */
  private Map<Integer, ChSysPortTable> portMap = new HashMap<Integer, ChSysPortTable>();
  // contains stack unit number to port indexes of its ports
  private Map<Integer, List<Integer>> moduleMap = new HashMap<Integer, List<Integer>> ();

  private LldpLocalSystemDataGroup lldpInfo = null;
  protected SystemGroup systemGroup = null;
  /**
   * Maps each ifIndex to every IP row for that interface, in table order. updatePort uses only the
   * first row.
   */
  private Map<Integer, List<IpAddrTable>> ipMap = new HashMap<Integer, List<IpAddrTable>>();

    /**
     * Both attribute maps stay null until collectData runs, and updateDevice checks for null and
     * empty before storing them.
     */
    private Map<String, Object> snmpAttrMap = null;
    private Map<String, Object> cliAttrMap = null;
    
    
  /**
   * Called to initialize the resync component.
   *
   * @param device
   *          Device being resynchronized
   * @param component
   *          Parent component being resynchronized
   * @param jobId
   *          Resync job
   */
    public void init(IEquipment56 device, IComponent56 component, String jobId)
            throws Exception {
    this.device = device;
    this.jobid = jobId;
  }

  /**
   * Executed to collect data detail required to resynchronize device
   */
  public void collectData() throws Exception {
    IAuthenticationUtil57 authUtil = (IAuthenticationUtil57) AuthenticationInterfaceFactory
        .createAuthenticationInterface();
    // Credentials are fetched by the device OID and cast to the SNMP credential type that
    // SnmpClient takes.
    SNMPEquipmentCredentialsNPC credentials = (SNMPEquipmentCredentialsNPC) authUtil
        .getEquipmentCredentials(device.getOID(), 0, true);

    SnmpClient client = new SnmpClient(credentials, jobid);

    List<IfXTable> ifXTable = client.readTable(IfXTable.class);
    for (IfXTable entry : ifXTable) {
      Integer ifindex = entry.getIfIndex();
      ifXMap.put(ifindex, entry);
    }

    List<IfTable> ifTable = client.readTable(IfTable.class);

    for (IfTable entry : ifTable) {
      Integer ifindex = entry.getIndex();
      ifMap.put(ifindex, entry);

    }
      
      // collect system group
      try{
          SnmpCommunicator comm = new SnmpCommunicator(device);
          SystemGroup sysGrp=new SystemGroup();
          sysGrp.read(comm);
          systemGroup=sysGrp;  
      }catch (Exception e){
          if(log.isDebugEnabled()){
              log.debug("Failed to gather system information");
          }
      }
          
      portTable = client.readTable(ChSysPortTable.class);
      for (ChSysPortTable entry : portTable) {
          Integer portindex = entry.getSysPortIndex();
          Integer stackindex = entry.getStackUnitNumber();
          // Groups system port indexes by stack unit. For example, rows (port 1, unit 0) and (port
          // 2, unit 0) produce {0: [1, 2]}.
          if (!moduleMap.containsKey(stackindex)) {
              moduleMap.put(stackindex, new ArrayList<Integer>());
          }
          moduleMap.get(stackindex).add(portindex);
          portMap.put(portindex, entry);
      }
      
      // read all ip addresses and map them to interfaces
      List<IpAddrTable> ipAddrs = client.readTable(IpAddrTable.class);
      for (IpAddrTable entry : ipAddrs) {
          // get all ips per port
          List<IpAddrTable> ips = ipMap.get(entry.getIfIndex());
          // The list is created the first time an ifIndex appears, so an interface with two
          // addresses ends up with a two-element list.
          if (ips == null) {
              ips = new ArrayList<IpAddrTable>();
              ipMap.put(entry.getIfIndex(), ips);    
          }
          ips.add(entry);            
      }
     
      // If LLDP is unsupported or the read fails, lldpInfo is null and the device identifier is
      // left as it was.
      try {
          lldpInfo = (LldpLocalSystemDataGroup) client
            .readGroup(new LldpLocalSystemDataGroup());
      } catch (GroupNotSupportedException e) {
        lldpInfo = null;
      } catch (SnmpException e) {
        lldpInfo = null;
    }

      // The same profile drives both collectors, and each collector is run under the current job
      // ID.
      Profile _profile=ProfileCache.getInstance().getProfile(device);
      SnmpAttributeCollector _snmpCol= new SnmpAttributeCollector(device,_profile);
      snmpAttrMap=_snmpCol.collect(jobid);
      CliAttributeCollector _cliCol=new CliAttributeCollector(device,_profile);
      cliAttrMap= _cliCol.collect(jobid);
  }

  /**
   * Called to determine if component is still present in device. Used by
   * resynchronization process.
   *
   * @return Component is still present in device
   */
  public boolean isStillValid(IComponent56 pComponent) {

    if(pComponent instanceof IEquipment56) {
      return true;
    } else if(pComponent instanceof IPort57) {
      // Expects the identifier set by createComponent, the if-index as a decimal string. A
      // non-numeric value throws NumberFormatException. The match is a linear scan over all port
      // rows.
      int portNbr = Integer.parseInt(pComponent.getDeviceIdentifier());
      for (ChSysPortTable entry : portMap.values()) {
        if (entry.getYsPortIfIndex() == portNbr) {
          return true;
        }
      }
      return false;
    } else {
      return false;
    }

  }

  /**
   * Called to update component with data collected. Does not set parent.
   */
  public void updateComponent(IComponent56 component) {
    if(component instanceof IEquipment56) {
      updateDevice((IEquipment56) component);
    } else if(component instanceof IPort57) {
      updatePort((IPort57) component);
    } else {
      // Only devices and ports can be updated, and any other component type is rejected here.
      throw new IllegalArgumentException("invalid component type; "
          + component.getClass().getName());
    }

  }

    /**
     * Update device specifics. Called from updateComponent.
     *
     * @param device
     */
    private void updateDevice(IEquipment56 device) {

        if(systemGroup != null) {
            String sysDescr=systemGroup.getDescr();
            // The description is overwritten only when the device reports one that differs from
            // the stored value.
            if((sysDescr!=null)&&!(sysDescr.equals(device.getDeviceDescription()))){
                device.setDeviceDescription(sysDescr);
            }
        }

        // In LLDP, chassis ID subtype 4 is a MAC address, so only in that case is the raw ID
        // converted to MAC form and used as the device identifier.
        if((lldpInfo != null) && (lldpInfo.getChassisIdSubtype() == 4)) {
          device.setDeviceIdentifier(SnmpValueUtil.convertToMacAddress(lldpInfo.getChassisId()));
        }

      // store snmp attributes
        if (snmpAttrMap!=null && snmpAttrMap.size()>0) {
            device.storeProperties(snmpAttrMap);
        }

      // store cli attributes
      if (cliAttrMap!=null && cliAttrMap.size()>0) {
            // CLI attributes are stored after the SNMP attributes, in a separate call.
            device.storeProperties(cliAttrMap);
        }

        //update version information
        device.setHardwareVersion(getHardwareVersion(device));
        device.setSoftwareVersion(getSoftwareVersion(device));
        device.setFirmwareVersion(getFirmwareVersion(device));
        // When firmware is empty, it falls back to software and then to hardware. For example,
        // firmware "" with software "9.10" becomes "9.10".
        if(device.getFirmwareVersion() == null || device.getFirmwareVersion().equals("")) {
            if(device.getSoftwareVersion() != null && !device.getSoftwareVersion().equals("")) {
                device.setFirmwareVersion(device.getSoftwareVersion());
            }
            else if(device.getHardwareVersion() != null && !device.getHardwareVersion().equals("")) {
                device.setFirmwareVersion(device.getHardwareVersion());
            }
        }
    }

    private void updatePort(IPort57 port) {
        int ifIndex = port.getIfIndex();

        IfXTable ifXEntry = ifXMap.get(ifIndex);
        IfTable ifEntry = ifMap.get(ifIndex);
        // ifHighSpeed is in Mbit/s, and multiplying by a long gives bit/s without int overflow, so
        // 10000 becomes "10000000000". Without an ifX row, the speed falls back to ifSpeed. The
        // fallback and the lines below dereference ifEntry, so the port's ifIndex is expected to
        // be in ifMap.
        String _speed = ifXEntry == null ? (ifEntry.getSpeed() + "") : (ifXEntry.getHighSpeed() * 1000000L + "");

        // The CLI name prefers ifName and falls back to ifDescr, following the same rule as
        // getName.
        String _cliName = ifXEntry == null ? ifEntry.getDescr() : ifXEntry.getName();

        port.setDeviceDescription(ifEntry.getDescr());

        port.setAdministrativeState(DiscoveryUtil.getRCAdminStatusDesc(ifEntry.getAdminStatus()));
        port.setOperationalState(DiscoveryUtil.getRCOperStatusDesc(ifEntry.getOperStatus()));

        port.setMtu(ifEntry.getMtu() + "");
        port.setSpeed(_speed);
        port.setCLIName(_cliName);
        port.setOperationType(2);
        port.setDuplex(0);
        port.setEncapsulation(DiscoveryUtil.getEncapsulation(ifEntry.getType()));
        port.setType( ifEntry.getType() + "");
        port.setCommonType(DiscoveryUtil.genericGetPortCommonType(ifEntry.getType(), _cliName));
        port.setUniqueAddress(ifEntry.getPhysAddress());

      // parse ip address and netmask from entity
      List<IpAddrTable> ips = ipMap.get(port.getIfIndex());
      // Only the first address collected for the interface is written to the port.
      if (ips != null && ips.size() > 0) {
        IpAddrTable ip = ips.get(0);

            String fullIPAddr = ip.getAddr();
            fullIPAddr = DiscoveryUtil.fixIPAddress(fullIPAddr);

        port.setIPAddress(ip.getAddr());
        port.setSubMask(ip.getNetMask());

      }

      Integer.parseInt(port.getDeviceIdentifier());
      
  }

  /**
   * Check whether component allows children. Returns Boolean indicating whether
   * component allows children.
   */
  public boolean canHaveChildren(IComponent56 component) {
    // Only the device itself has children, which are its ports.
    return component instanceof IEquipment56;
  }

  public HashMap<String, Object> getDeviceChildren(IComponent56 parent) {

    if(parent instanceof IEquipment56) {
      HashMap<String, Object> ports = new HashMap<String, Object>();
      // Children are keyed by the if-index as a string, and each value is the port-table row that
      // createComponent receives as drvObj. Rows that share an if-index collapse into one entry.
      for (ChSysPortTable entry : portTable) {
          ports.put(entry.getYsPortIfIndex() + "", entry); 

      }
      System.out.println("returning ports :" + ports.size());

      return ports;
    }

      return new HashMap<String, Object>();

  }

  /**
   * Prefers ifName from ifXTable and falls back to ifDescr when the interface has no ifX row.
   */
  protected String getName(IEquipment56 device, IfTable ifEntry, IfXTable ifXEntry) {
      if(ifXEntry != null) {
      return ifXEntry.getName();
    } else {
      return ifEntry.getDescr();
    }
  }

  protected String getHardwareVersion(IEquipment56 device) {
      return "";
  }

  protected String getSoftwareVersion(IEquipment56 device) {
    return "";
  }

  protected String getFirmwareVersion(IEquipment56 device) {
    return "";
  }

  @Override
  public IComponent56 createComponent(IComponent56 parent,
        IInvDataMgr56 dataMgr, ArrayList<IComponent56> toSave,
        Object drvObj) throws Exception {
    IPort57 port = null;

        ChSysPortTable portData = null;
        // drvObj is either a system port index, which is looked up in portMap, or the port-table
        // row itself, as returned by getDeviceChildren.
        if(drvObj instanceof Integer){
            System.out.println("getting from map");
            portData = portMap.get(drvObj);
        } else {
            portData = (ChSysPortTable) drvObj;
        }
      
        int ifIndex = portData.getYsPortIfIndex();

        IfXTable ifXEntry = ifXMap.get(ifIndex);
        IfTable ifEntry = ifMap.get(ifIndex);

        port = (IPort57) dataMgr.createInvObject("Port", null);
        // The device identifier is the if-index as a string, which isStillValid later parses back
        // to an int to confirm the port still exists.
        port.setDeviceIdentifier(portData.getYsPortIfIndex() + "");

        String name = getName(device, ifEntry, ifXEntry);
        port.setName(name);
        port.setIfIndex(ifIndex);
        port.setIcon("com.obviro.devicedriver.base.icons.port.gif");

    // The parent is set here because updatePort fills only descriptive and state fields. The port
    // is then queued in toSave for the caller to persist.
    port.setParent(parent);
    updatePort(port);

      // add component to the collection of items to save
      toSave.add(port);

    return port;
  }

  /**
   * Marks the IPAddress attribute of the port class as holding an IP address.
   */
  public String[][] getIpAddressClasses() {
    String[][] _data = {
      {"RedCell.Config.Port", "IPAddress"}
    };
    return _data;
  }

  /**
   * Ports of this class are looked up by the IfIndex and CLIName attributes.
   */
  public Map<String, String[]> getLookupClasses() {
    Map<String, String[]> _data = new HashMap<String, String[]>();
    _data.put("RedCell.Config.Port", new String[] { "IfIndex", "CLIName" });
    return _data;

  }

  /**
   * Returns null, so no loopback lookups are defined.
   */
  public Map<String, Object[]> getLoopbackLookups() {
      return null;
  }

  

}
