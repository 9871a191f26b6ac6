/*
 * Shared base for the SNMP task classes. It holds each run's device and connection settings in
 * instance fields, and offers helpers that fill them. Subclasses either read every setting from
 * the task's user data with retrieveSettingsFromSchema, or look up the owner and name by target
 * OID. Either way, deviceOwner must be set before getEnableSnmpService, because that value selects
 * the driver implementation. The service found is kept in enableSnmpService, and each execute call
 * overwrites these fields.
 */
package com.obviro.devicedriver.base.tasks;

import com.obviro.common.binder.Factory;
import com.obviro.core.buscomp.datatransport.OWBCDTMappedCodedValueAttr;
import com.obviro.ddi.DeviceDriverFactory;
import com.obviro.ddi.InterfaceNotSupportedException;
import com.obviro.ddi.preconfig.IDriverEnableSnmpService;
import com.obviro.devicedriver.base.model.IDevice;
import com.obviro.devicedriver.base.persistence.DeviceRepository;
import com.obviro.redcell.interfaces.mediation.dto.MediationServerDTO;
import com.obviro.redcell.inventory.base.InvUserDataObject;
import com.obviro.redcell.rci.inventory.equipment.IEquipmentMgr57;
import com.obviro.redcell.rci.task.ITask57;

import java.util.List;

public abstract class BaseSnmpTask {
  /**
   * Message category passed to Jobs.log together with one of the numeric message ids below.
   */
  public final static String MSG_CAT="com.obviro.devicedriver.base.tasks.baseEnableSnmpService";
  public final static int MSG_ENABLE_SNMP_SUCCESS = 1;
  public final static int MSG_ENABLE_SNMP_FAILURE = 2;
  public final static int MSG_SNMP_INTERFACE_NOT_IMPLEMENTED = 3;
  public final static int MSG_DISABLE_SNMP_SUCCESS= 4;
  public final static int MSG_DISABLE_SNMP_FAILURE = 5;
  public final static int MSG_ENABLE_TRAPS_SUCCESS = 6;
  public final static int MSG_ENABLE_TRAPS_FAILURE = 7;
  public final static int MSG_DISABLE_TRAPS_SUCCESS= 8;
  public final static int MSG_DISABLE_TRAPS_FAILURE = 9;
  public final static int MSG_TRAPS_INTERFACE_NOT_IMPLEMENTED = 16;
  
  protected String jobId;
  protected String deviceName;
  protected String deviceOwner;
  protected String deviceIp;
  protected String cliAuthOid;
  protected int cliPort;
  protected int cliTimeout;
  protected int cliRetries;
  protected String cliProtocolType;
  protected String snmpAuthOid;
  protected int snmpPort;
  protected int snmpTimeout;
  protected int snmpRetries;
  protected List<String> medServerIps;
 
  

  /**
   * Driver service found for deviceOwner; each subclass's execute assigns it before calling init
   * and the SNMP operation.
   */
  IDriverEnableSnmpService enableSnmpService;
  
  /**
   * Reads the CLI and SNMP settings from the task's user data, which must be an InvUserDataObject
   * so the two coded attributes can be fetched. Integer properties are cast and unboxed, so a
   * missing one throws NullPointerException and a value of another type throws ClassCastException.
   */
  protected void retrieveSettingsFromSchema(ITask57 task){

    // The device type is a coded attribute; its code value becomes deviceOwner, which later
    // selects the driver.
    OWBCDTMappedCodedValueAttr deviceTypeAttr = (OWBCDTMappedCodedValueAttr) ((InvUserDataObject) task.getUserData()).
        getAttributeRef("TASKDEF-1488210324145_Device-Type");
      deviceOwner = (String) deviceTypeAttr.getCodeValue();        

    deviceIp = (String) task.getUserData().
          readProperty("TASKDEF-1488210324145_Device-IP");

    cliAuthOid = (String) task.getUserData().
          readProperty("TASKDEF-1488210324145_CLI-Authentication");
    
    cliPort = (Integer) task.getUserData().
          readProperty("TASKDEF-1488210324145_CLI-Port");
    
    cliTimeout = (Integer) task.getUserData().
          readProperty("TASKDEF-1488210324145_CLI-Timeout");
    
    cliRetries = (Integer) task.getUserData().
          readProperty("TASKDEF-1488210324145_CLI-Retries");
    
    OWBCDTMappedCodedValueAttr cliProtocolTypeAttr = (OWBCDTMappedCodedValueAttr) ((InvUserDataObject) task.getUserData()).
        getAttributeRef("TASKDEF-1488210324145_CLI-Protocol");
      cliProtocolType = (String) cliProtocolTypeAttr.getCodeValue();        

    snmpAuthOid = (String) task.getUserData().
          readProperty("TASKDEF-1488210324145_SNMP-Authentication");
    
    snmpPort = (Integer) task.getUserData().
          readProperty("TASKDEF-1488210324145_SNMP-Port");
        
  }

  /**
   * Asks the driver factory for the IDriverEnableSnmpService implementation registered for
   * deviceOwner. Throws InterfaceNotSupportedException when that owner has none, which the
   * subclasses turn into return code 8.
   */
  protected IDriverEnableSnmpService getEnableSnmpService() throws InterfaceNotSupportedException {
    return (IDriverEnableSnmpService) DeviceDriverFactory.getImplementation(
        IDriverEnableSnmpService.class, deviceOwner);
  }
  
  /**
   * Appends the IP address of each mediation server that services deviceIp to medServerIps; the
   * list must be non-null before the call.
   */
  protected void getHostIps(String deviceIp){
    IEquipmentMgr57 eqpMgr = (IEquipmentMgr57) Factory.getInstance(IEquipmentMgr57.class);
    List<MediationServerDTO> medServerDTOs = eqpMgr.getMedServersServicingDeviceIP(deviceIp);
    for(MediationServerDTO medServer : medServerDTOs){
      medServerIps.add(medServer.getIpAddress());
    }
 
  }
  
  /**
   * Reads the owner of the repository's device for deviceOid; the traps tasks store it in
   * deviceOwner to choose the driver.
   */
  protected String getOwner(String deviceOid){
    //find device from repository
    IDevice device = DeviceRepository.getInstance().getDevice(deviceOid);
    return device.getOwner();
  }

  protected String getDeviceName(String deviceOid){
    //find device from repository
    IDevice device = DeviceRepository.getInstance().getDevice(deviceOid);
    return device.getName();
  }

}
