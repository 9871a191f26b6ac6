/*
 * Collects Y.1731 KPI values for a device or component in two steps that share the request params.
 * read builds a KpiBaseData (owner code from the device profile, model, OID, versions, ifIndex)
 * and stores it as vendor data. execute reads that vendor data back, takes the collected-data map
 * and external id from the common data, and calls collect. collect asks the owner's named Y.1731
 * service for the map's attributes and merges the answer into the same map, so read must have run
 * on the same params first.
 */
package com.obviro.devicedriver.base.rules.performance;

import com.obviro.common.binder.Factory;
import com.obviro.ddi.performance.IDeviceGetY1731DataService;
import com.obviro.ddi.performance.TargetContext;
import com.obviro.devicedriver.base.profile.ProfileCache;
import com.obviro.devicedriver.base.rules.service.BaseServiceImpl;
import com.obviro.redcell.ddi.service.DDServiceMethodParams;
import com.obviro.redcell.ddi.service.kpi.KPICollectedData;
import com.obviro.redcell.ddi.service.kpi.KPISelectedData;
import com.obviro.redcell.devicedriver.base.kpi.KpiBaseData;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.rci.inventory.equipment.IComponent56;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;
import com.obviro.redcell.rci.inventory.equipment.IInterface56;
import com.obviro.redcell.rci.inventory.equipment.IPort56;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class Y1731DataCollectRule extends BaseServiceImpl
{
  /**
   * Shared by every instance; used for service failures and externalId parse errors.
   */
  private static Logger LOG = Logger.getLogger(Y1731DataCollectRule.class);

  /**
   * Set from the request's job id by read and both execute methods, so it holds the job id of the
   * last call on this instance.
   */
  private String jobID = null;

  public void read(DDServiceMethodParams pParamSet, IEquipment56 pDevice, IComponent56 pComponent) throws Exception
  {
    // Success is set first; an exception below propagates to the caller rather than clearing this
    // flag.
    pParamSet.setSuccess(true);
    this.jobID = pParamSet.getJobID();

    // The selected data is only used at the end, to carry the mediation-ready flag back.
    KPISelectedData _selected = (KPISelectedData) pParamSet.getCommonData();
    Profile _profile = ProfileCache.getInstance().getProfile(pDevice);
    // Anything other than the device itself counts as a sub-component, e.g. a port or interface
    // passed as pComponent.
    boolean _isSubComp = !(pComponent instanceof IEquipment56);
    boolean _medReady = false;

    // Inherited check; its result is written onto the selected data once the driver data is
    // stored.
    if (isCustomAttributesMedReady()){
      _medReady = true;
    }

    KpiBaseData _driverData = createDriverData(pDevice, pComponent);
    _driverData.setOwnerCode(_profile.getAppCode());
    _driverData.setDeviceModel(pDevice.getModel());
    _driverData.setIsSubComponent(_isSubComp);
    _driverData.setDeviceOID(pDevice.getOID());
    _driverData.setFirmwareVersion(pDevice.getFirmwareVersion());
    _driverData.setHardwareVersion(pDevice.getHardwareVersion());
    _driverData.setEntityType(pDevice.getReferenceEntityType());

    // Only ports and interfaces carry an ifIndex; for any other component it is left unset.
    if (pComponent instanceof IPort56) {
      _driverData.setIfIndex(((IPort56)pComponent).getIfIndex());
    } else if (pComponent instanceof IInterface56) {
      _driverData.setIfIndex(((IInterface56)pComponent).getIfIndex());
    }

    // Runs after the base fields are filled, so a subclass can read or overwrite them.
    updateDriverData(_driverData, pDevice, pComponent);
    pParamSet.setVendorData(_driverData);
    _selected.setMediationReady(_medReady);
  }

  /**
   * Hook for subclasses that need a richer KpiBaseData subtype; read fills it in afterwards.
   */
  protected KpiBaseData createDriverData(IEquipment56 pDevice, IComponent56 pComponent)
  {
    return new KpiBaseData();
  }

  /**
   * Empty by default; called last in read with the populated driver data.
   */
  protected void updateDriverData(KpiBaseData pDriverData, IEquipment56 pDevice, IComponent56 pComponent)
  {
  }

  public void execute(DDServiceMethodParams pParamSet, IEquipment56 pDevice, IComponent56 pComponent)
    throws Exception
  {
    pParamSet.setSuccess(true);
    this.jobID = pParamSet.getJobID();

    KpiBaseData _driverData = (KpiBaseData)pParamSet.getVendorData();
    String ownerCode = _driverData.getOwnerCode();
    // The profile is found by the owner code saved during read, not by the device.
    Profile profile = ProfileCache.getInstance().getProfile(ownerCode);
    KPICollectedData data = (KPICollectedData)pParamSet.getCommonData();
    String deviceOID = _driverData.getDeviceOID();

    // With no common data or no collected-data map nothing is fetched, yet the request stays
    // successful.
    if (data != null) {
      String externalId = data.getExternalId();
      Map<String, Object> collection = data.getCollectedData();

      if (collection != null)
        collect(deviceOID, externalId, ownerCode, data.getCollectedData(), profile);
    }
  }

  /**
   * Same flow as the three-argument execute, for callers that pass no device or component.
   */
  public void execute(DDServiceMethodParams pParamSet)
    throws Exception
  {
    pParamSet.setSuccess(true);
    this.jobID = pParamSet.getJobID();

    KpiBaseData _driverData = (KpiBaseData)pParamSet.getVendorData();
    String ownerCode = _driverData.getOwnerCode();
    Profile profile = ProfileCache.getInstance().getProfile(ownerCode);
    KPICollectedData data = (KPICollectedData)pParamSet.getCommonData();
    String deviceOID = _driverData.getDeviceOID();

    if (data != null) {
      String externalId = data.getExternalId();
      Map<String, Object> collection = data.getCollectedData();

      if (collection != null)
        collect(deviceOID, externalId, ownerCode, data.getCollectedData(), profile);
    }
  }

  /**
   * Fills group in place: its keys are the attributes asked for and its values are replaced by
   * what the service returns.
   */
  @SuppressWarnings ("unchecked")
  protected void collect(String deviceOID, String externalId, String owner, Map<String, Object> group, Profile profile)
    throws Exception
  {
    IDeviceGetY1731DataService service = null;

    try {
      // The service implementation is picked by owner code, so each owner can register its own.
      service = (IDeviceGetY1731DataService) Factory.getNamedInstance(IDeviceGetY1731DataService.class, owner);

      List<String> attributes = Lists.newArrayList(group.keySet());
      TargetContext target = new TargetContext();

      target.setTarget(deviceOID);
      Map<String, String> props = getContextKeys(externalId);

      // Absent keys put null here, e.g. an externalId without mepId gives a null mepId entry.
      target.getContextMap().put("megId", props.get("megId"));
      target.getContextMap().put("mepId", props.get("mepId"));

      List<TargetContext> targets = Lists.newArrayList();
      targets.add(target);

      String key = target.getKey();
      Map<String, Map<String, Object>> resultsByKey = service.getData(deviceOID, targets, attributes);

      // Only the entry for this single target's key is merged; any other keys in the result are
      // ignored.
      if ((resultsByKey.containsKey(key)) && (resultsByKey.get(key) != null))
        group.putAll((Map)resultsByKey.get(key));
    }
    catch (Exception ex)
    {
      // Any exception, whether from the lookup or from getData, is logged with this owner message
      // and rethrown to the caller.
      LOG.error("No Y.1731 service implemented for : " + owner);
      throw ex;
    }
  }

  /**
   * Parses comma-separated name=value pairs, e.g. "megId=M1, mepId=7" gives {megId=M1, mepId=7}; a
   * null externalId gives an empty map.
   */
  protected Map<String, String> getContextKeys(String externalId)
  {
    Map results = Maps.newHashMap();
    String[] valuePairs = null;

    if (externalId != null) {
      try {
        valuePairs = externalId.split(",");

        if (valuePairs != null) {
          String[] vp = null;

          for (int idx = 0; idx < valuePairs.length; idx++) {
            String curVp = valuePairs[idx];

            // Empty pieces, such as the gap in "a=1,,b=2", are skipped.
            if ((curVp == null) || (curVp.length() <= 0))
              continue;
            vp = curVp.trim().split("=");

            // Pieces without exactly one value are dropped: "a=b=c" splits into three parts and
            // "a=" into one.
            if ((vp == null) || (vp.length != 2))
              continue;
            results.put(vp[0].trim(), vp[1].trim());
          }
        }
      }
      catch (Exception ex)
      {
        // Pairs parsed before the failure stay in the returned map.
        LOG.error("Unable to parse externalId : " + externalId);
      }

    }

    return (Map<String, String>) results;
  }
}
