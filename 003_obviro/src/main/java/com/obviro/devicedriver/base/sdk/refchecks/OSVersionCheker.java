/*
 * Blocks removal of an OS version that is still used as a bound. verifyNoReferences first walks
 * every service definition in every component service group, then every device filter. It throws
 * an OWUserException for the first item whose minimum or maximum OS value equals the version.
 * Service mappings are thus reported before filters, and a profile with no services and no filters
 * passes.
 */
package com.obviro.devicedriver.base.sdk.refchecks;

import com.obviro.common.exception.OWUserException;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.redcell.devicedriver.base.profile.ComponentServices;
import com.obviro.redcell.devicedriver.base.profile.DeviceFilter;
import com.obviro.redcell.devicedriver.base.profile.OSVersion;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.devicedriver.base.profile.ServiceDef;
import com.obviro.runtime.OWBaseVector;

import java.util.List;

public class OSVersionCheker implements ReferenceChecker<OSVersion> {
  
  public OSVersionCheker() {}
  
  @Override
  public void verifyNoReferences(Profile pProfile, OSVersion pObj) throws OWUserException {
    checkServiceDefs(pProfile, pObj);
    checkFilters(pProfile, pObj);
  }

  private void checkFilters(Profile pProfile, OSVersion pObj) throws OWUserException {
    List<DeviceFilter> _filters = pProfile.getDeviceFilters();
    // A null filter list is skipped rather than treated as an error.
    if(_filters != null){
      for(DeviceFilter f : _filters){
        if(f.getOSMin() == pObj.getVersion() || f.getOSMax() == pObj.getVersion()){
          throw new OWUserException("OS Version '" + pObj.getDescription() + "' is referenced by filter '" +
                                    f.getID() + "'");
          
        }
      }
    }
  }

  private void checkServiceDefs(Profile pProfile,
                                OSVersion pObj) throws OWUserException {
    OWBaseVector<ComponentServices> _srvs = pProfile.getServices();
    // There is nothing to scan when the profile has no service groups.
    if (MiscUtil.isEmpty(_srvs)) {
      return;
    }
    int _size = _srvs.size();
    for (int i = 0; i < _size; i++) {
      ComponentServices _compSrvs = _srvs.get(i);
      OWBaseVector<ServiceDef> _srvDefs = _compSrvs.getServices();
      if (!MiscUtil.isEmpty(_srvDefs)) {
        for (int j = 0; j < _srvDefs.size(); j++) {
          ServiceDef _srvDef = _srvDefs.get(j);
          // Only equality with a bound counts, not lying inside the range. For example, a mapping
          // with min 5 and max 7 blocks removal of version 5 or 7 but not 6.
          if (pObj.getVersion() == _srvDef.getOSMin() ||
              pObj.getVersion() == _srvDef.getOSMax()) {
            throw new OWUserException("OS Version '" + pObj.getDescription() + "' is referenced by service mapping '" +
                                      _srvDef.getName() + "'");
          }
        }
      }
    }
  }

}
