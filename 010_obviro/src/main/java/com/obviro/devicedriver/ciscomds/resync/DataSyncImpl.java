/*
 * Device-resync strategy used by DataSync for a Cisco MDS switch. init stores the device, and
 * collectData must run next. collectData builds an SNMP API from the device's first credentials,
 * pulls the AdminDomain model and finds the switch by its address. The other methods read that
 * switch to validate, list, create and update inventory components. isStillValid for ports, the
 * two update paths and getDeviceChildren all dereference m_fcswitch, so they need collectData to
 * have found the switch.
 */
package com.obviro.devicedriver.ciscomds.resync;

import com.obviro.core.mediation.snmp.OWSnmpAPI;
import com.obviro.core.mediation.snmp.OWSnmpAuthentication;
import com.obviro.devicedriver.base.resync.IDeviceResync;
import com.obviro.devicedriver.ciscomds.configuration.CiscoMDSModelPuller;
import com.obviro.devicedriver.storage.smis.configuration.IModelPuller;
import com.obviro.devicedriver.storage.smis.model.AdminDomain;
import com.obviro.devicedriver.storage.smis.model.FCPort;
import com.obviro.devicedriver.storage.smis.model.FCSwitch;
import com.obviro.devicedriver.storage.smis.model.FCWwnPort;
import com.obviro.redcell.rci.auth.SNMPEquipmentCredentialsNPC;
import com.obviro.redcell.rci.inventory.base.IInvDataMgr56;
import com.obviro.redcell.rci.inventory.equipment.IComponent56;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;
import com.obviro.redcell.rci.inventory.equipment.IPort56;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Logger;

public class DataSyncImpl
  implements IDeviceResync
{
  private static Logger log4j = Logger.getLogger(DataSyncImpl.class);
  /**
   * Captured once at class load, so later logger level changes don't affect the checks that use
   * this flag; some methods call isDebugEnabled directly instead.
   */
  private static boolean debug = log4j.isDebugEnabled();
  /**
   * Read from an environment variable, not a system property; when the variable is absent,
   * parseBoolean(null) gives false.
   */
  private static boolean localMode = Boolean.parseBoolean(System.getenv("com.obviro.storage.localmode"));

  private IEquipment56 m_device = null;
  private IComponent56 m_selected = null;
  private String m_jobid = null;

  private AdminDomain m_model;
  private FCSwitch m_fcswitch;

  public void init(IEquipment56 pDevice, IComponent56 pComponent, String pJobId)
    throws Exception
  {
    this.m_device = pDevice;
    this.m_selected = pComponent;
    this.m_jobid = pJobId;
  }

  public void collectData()
    throws Exception
  {
    if (log4j.isDebugEnabled()) {
      log4j.debug("start: collectData");
    }
    OWSnmpAPI api = new OWSnmpAPI(localMode);
    // Only credential slot 0 is used, and it must hold SNMP credentials; anything else makes the
    // cast throw out of collectData.
    SNMPEquipmentCredentialsNPC _creds = (SNMPEquipmentCredentialsNPC)this.m_device.getCredentials(0);
    if (debug) {
      log4j.debug("creds: " + _creds.getDeviceID() + ":" + _creds.getPort());
    }
    OWSnmpAuthentication auth = new OWSnmpAuthentication(_creds.getDeviceID(), _creds.getPort(), _creds.getCommRead(), _creds.getCommReadWrite(), _creds.getVersion());

    // Version 3 also needs user name, auth and privacy settings; other versions rely only on the
    // community strings passed to the constructor.
    if (_creds.getVersion() == 3) {
      if (log4j.isDebugEnabled()) {
        log4j.debug("Setting up v3 auth...");
      }
      auth.setV3AuthPassword(_creds.getV3AuthPassword());
      auth.setV3AuthProtocol(_creds.getV3AuthProtocol());
      auth.setV3PrivPassword(_creds.getV3PrivPassword());
      auth.setV3UserName(_creds.getV3UserName());
    }
    api.setAuth(auth);
    api.setRetries(_creds.getRetries());
    api.setTimeout(_creds.getTimeout());

    IModelPuller loader = new CiscoMDSModelPuller(api);
    // The boolean result is not checked here, and the model is read regardless of how the pull
    // went.
    loader.pullConfig();

    this.m_model = ((AdminDomain)loader.getModel());

    // The device ID from the credentials is matched against switch IP addresses in the model; a
    // miss only logs an error, and collectData still returns normally with m_fcswitch null.
    this.m_fcswitch = this.m_model.getSwitchFromIpAddr(_creds.getDeviceID());
    if (this.m_fcswitch == null) {
      log4j.error("Couldn't find the switch <" + _creds.getDeviceID() + "> in the loaded model!");
    }

    if (log4j.isDebugEnabled())
      log4j.debug("end: collectData");
  }

  /**
   * Equipment is always kept. A port is kept only while getPortFromKey finds a switch port for its
   * device identifier, which createComponent sets to the port's element name.
   */
  public boolean isStillValid(IComponent56 pComponent)
  {
    if ((pComponent instanceof IEquipment56)) {
      return true;
    }
    FCPort aPort = this.m_fcswitch.getPortFromKey(pComponent.getDeviceIdentifier());
    if (aPort == null) {
      return false;
    }
    return true;
  }

  /**
   * Copies identity, versions and management-network settings from the switch onto the device
   * record. The type is a constant, while the model name comes from the switch.
   */
  private void updateDevice(IEquipment56 pDevice)
  {
    if (log4j.isDebugEnabled()) {
      log4j.debug("pDevice class = " + pDevice.getClass().getName());
    }
    pDevice.setCommonType("FibreChannelSwitch");
    pDevice.setName(this.m_fcswitch.getElementName());
    pDevice.setIcon("com.obviro.devicedriver.ciscomds.images.mds.png");
    pDevice.setSoftwareVersion(this.m_fcswitch.getSoftwareRev());
    // The empty-string concatenation converts the firmware revision to a String for the setter.
    pDevice.setFirmwareVersion("" + this.m_fcswitch.getFirmwareRev());
    pDevice.setHardwareVersion(this.m_fcswitch.getHardwareRev());
    pDevice.setModel(this.m_fcswitch.getModelName());
    pDevice.setType("MDS 9120");
    pDevice.setSerialNumber(this.m_fcswitch.getSerialNum());

    pDevice.storeProperty("CISCOMDS.MDS.OutBandAddress", this.m_fcswitch.getOutBandAddress());
    pDevice.storeProperty("CISCOMDS.MDS.OutBandNetMask", this.m_fcswitch.getOutBandNetMask());
    pDevice.storeProperty("CISCOMDS.MDS.IPGateway", this.m_fcswitch.getIpGateway());
    pDevice.storeProperty("CISCOMDS.MDS.Vsans", this.m_fcswitch.getVsanNames());
    pDevice.storeProperty("CISCOMDS.MDS.FabricName", this.m_fcswitch.getAdminDomain().getElementName());
  }

  public boolean canHaveChildren(IComponent56 pComponent)
  {
    // Matches getDeviceChildren, which returns ports only for equipment and null for anything
    // else.
    return pComponent instanceof IEquipment56;
  }

  /**
   * Errors are logged and swallowed so one bad component does not abort the resync;
   * createComponent relies on this, since it saves the component even if the update failed.
   */
  public void updateComponent(IComponent56 pComponent)
  {
    try {
      if ((pComponent instanceof IPort56)) {
        updatePort((IPort56)pComponent);
      }
      else if ((pComponent instanceof IEquipment56)) {
        updateDevice((IEquipment56)pComponent);
      }
      else
        log4j.warn("updateComponent: unknown component type, " + pComponent.getClass().getName());
    }
    catch (Exception e) {
      log4j.error("Error updating the component <" + pComponent.getName() + ">: " + e.getMessage());
      if (log4j.isDebugEnabled())
        e.printStackTrace();
    }
  }

  /**
   * The name is expected to be a port number, optionally prefixed with "Port - ". For example,
   * "Port - 12" gives 12, and the port is renamed "Port - 12". Any other text makes parseInt throw
   * NumberFormatException, which updateComponent catches.
   */
  private void updatePort(IPort56 port)
  {
    String portNum = port.getName();

    if (portNum.contains("Port - ")) {
      portNum = portNum.substring("Port - ".length());
    }

    FCPort aPort = this.m_fcswitch.getPortFromPortNumber(Integer.parseInt(portNum));
    // An unmatched port number only logs an error and leaves the inventory port unchanged.
    if (aPort != null) {
      port.setName("Port - " + portNum);
      port.setDeviceDescription(aPort.getDescription());
      port.setModel("Not Available");
      port.setEncapsulation("Not Available");
      port.setMtu("" + aPort.getMtu());
      port.setSpeed("" + aPort.getSpeed());
      port.setSubMask("Not Available");
      port.setIPAddress("");
      port.setUniqueAddress(aPort.getPhysicalAddress());
      port.setHardwareVersion("Not Available");
      port.setCommonType("FibreChannelPort");
      port.setAdministrativeState("Unlocked");
      port.setOperationalState("Enabled");
      port.setType(aPort.getPortType().name());
      // IfIndex is what getLookupClasses names as the lookup attribute for port and interface
      // classes.
      port.setIfIndex(aPort.getIfIndex());

      String localPortWwn = aPort.getWwn();
      String remotePortWwn = aPort.getConnectedPortsAsString();
      String zoneMembership = aPort.getZoneMembership();
      // Defaults to interface-based membership and becomes "Wwn" only for FCWwnPort instances.
      String memberType = "IF";

      if ((aPort instanceof FCWwnPort)) {
        memberType = "Wwn";
      }

      String switchIP = aPort.getOwningSwitch().getIpAddr();
      // The VSAN ID is the owning domain's domain ID, turned into a string.
      String vsanID = "" + aPort.getOwningDomain().getDomainId();
      String vsanName = aPort.getOwningDomain().getElementName();

      port.storeProperty("CISCOMDS.MDS_PORT.SwitchIP", switchIP);
      port.storeProperty("CISCOMDS.MDS_PORT.VsanID", vsanID);
      port.storeProperty("CISCOMDS.MDS_PORT.VsanName", vsanName);
      port.storeProperty("CISCOMDS.MDS_PORT.MemberType", memberType);
      port.storeProperty("CISCOMDS.MDS_PORT.ZoneMembership", zoneMembership);
      port.storeProperty("CISCOMDS.MDS_PORT.LocalPortWwn", localPortWwn);
      port.storeProperty("CISCOMDS.MDS_PORT.RemotePortWwn", remotePortWwn);
    }
    else {
      log4j.error("Error updating the port <" + portNum + ">");
      log4j.debug("port number = " + portNum);
    }
  }

  /**
   * Ports are keyed by element name, so two ports with the same name leave only the one iterated
   * last. Non-equipment parents get null, not an empty map.
   */
  public HashMap<String, Object> getDeviceChildren(IComponent56 pParent)
  {
    if ((pParent instanceof IEquipment56)) {
      HashMap<String, Object> deviceMap = new HashMap<String, Object>();
      Iterator iter = this.m_fcswitch.getPorts().iterator();
      while (iter.hasNext()) {
        FCPort aPort = (FCPort)iter.next();
        deviceMap.put(aPort.getElementName(), aPort);
      }

      if (debug) {
        log4j.debug("getDeviceChildren: " + deviceMap.size());
      }
      return deviceMap;
    }
    return null;
  }

  /**
   * pDriverObject is one of the FCPort values from getDeviceChildren. Its element name becomes
   * both the component name and the device identifier that isStillValid later looks up.
   */
  public IComponent56 createComponent(IComponent56 pParent, IInvDataMgr56 pDataMgr, ArrayList<IComponent56> pToSave, Object pDriverObject)
    throws Exception
  {
    FCPort aPort = (FCPort)pDriverObject;
    String _desc = aPort.getElementName();
    IComponent56 _comp = (IComponent56)pDataMgr.createInvObject("CISCOMDS.MDS_PORT", null);
    _comp.setIcon("com.obviro.devicedriver.base.icons.port");

    _comp.setParent(pParent);
    _comp.setName(_desc);
    _comp.setDeviceIdentifier(_desc);
    _comp.setCommonType("FibreChannelPort");
    // Runs updatePort, which parses the name just set as a port number; the component is added to
    // pToSave whether or not that succeeds.
    updateComponent(_comp);
    pToSave.add(_comp);
    return _comp;
  }

  /**
   * Each pair is an inventory class name and an attribute name; both the port and interface
   * classes use IPAddress.
   */
  public String[][] getIpAddressClasses()
  {
    return new String[][] { { "RedCell.Config.Port", "IPAddress" }, 
      { "RedCell.Config.Interface", "IPAddress" } };
  }

  /**
   * Both classes are matched by IfIndex, which updatePort copies from the switch port.
   */
  public Map<String, String[]> getLookupClasses()
  {
    Map<String, String[]> _data = new HashMap<String, String[]>();
    _data.put("RedCell.Config.Port", new String[] { "IfIndex" });
    _data.put("RedCell.Config.Interface", new String[] { "IfIndex" });
    return _data;
  }

  /**
   * Returns null rather than an empty map, so no loopback lookups are provided.
   */
  public Map<String, Object[]> getLoopbackLookups()
  {
    return null;
  }
}
