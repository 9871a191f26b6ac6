/*
 * Extends the default resync so that it requires entity-MIB data and then adds profile-driven
 * attributes. After the base collection runs, it aborts with a user exception unless the
 * subcomponents came from the entity MIB. It then gathers SNMP and CLI attributes from the
 * device's owner profile. The update step runs the base device update and afterwards stores
 * whichever attribute maps are non-empty.
 */
package com.obviro.devicedriver.base.resync;

import com.obviro.common.exception.OWUserException;
import com.obviro.devicedriver.base.cli.CliAttributeCollector;
import com.obviro.devicedriver.base.profile.ProfileCache;
import com.obviro.devicedriver.base.snmp.SnmpAttributeCollector;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;

import java.util.Map;

import org.apache.log4j.Logger;

public class EnityMibResyncImpl extends DefaultResyncImpl {

  private static Logger log = Logger.getLogger(EnityMibResyncImpl.class);
  
  protected Map<String, Object> snmpAttrMap = null;
  
  protected Map<String, Object> cliAttrMap = null;

  @Override
  public void collectData()
      throws Exception {
    // The base collection must run first because it sets subComponentMethod, which is checked
    // next.
    super.collectData();
    
    // 1 = sub components were read from the entity mib
    if (subComponentMethod != 1) {
      log.warn("No data read from entity mib, device may not support it.");
      // Throwing here stops the resync before any profile lookup or attribute collection takes
      // place.
      throw new OWUserException(1014, "DD_DataSync");
    }
    
    if (log.isDebugEnabled()) {
      log.debug("collecting profile based attributes");
    }
    // collect profile attributes
    Profile _profile = ProfileCache.getInstance().getProfile(device);

    SnmpAttributeCollector _snmpCol = new SnmpAttributeCollector(device, _profile);
    snmpAttrMap = _snmpCol.collect(jobid);

    CliAttributeCollector _cliCol = new CliAttributeCollector(device, _profile);
    cliAttrMap = _cliCol.collect(jobid);

  }

  /**
   * Updates the device and stores the collected profile based attributes on it.
   * 
   * @param pDevice device to be updated
   */
  @Override
  protected void updateDevice(IEquipment56 pDevice) {
    // Profile attributes are stored after the base update, so for any key that appears in both,
    // these values are the ones written last.
    super.updateDevice(pDevice);
    
    if (log.isDebugEnabled()) {
      log.debug("updating profile based attributes");
    }
    
    if (snmpAttrMap != null && snmpAttrMap.size() > 0)
        pDevice.storeProperties(snmpAttrMap);

    // The CLI map is stored after the SNMP map, so a key present in both ends with the CLI value.
    if (cliAttrMap != null && cliAttrMap.size() > 0)
        pDevice.storeProperties(cliAttrMap);
    
    
  }


}
