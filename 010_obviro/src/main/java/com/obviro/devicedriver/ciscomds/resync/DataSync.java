/*
 * A rule service that resyncs a Cisco MDS device's inventory. execute takes the inventory object
 * from the parameter set's EquipmentResyncCommonData and hands it, with the job ID and a new
 * DataSyncImpl, to ResyncHandler. It reports the outcome through setSuccess instead of throwing.
 * runRule delegates to the inherited executeRule. run adapts the generic IOWEvent entry point and
 * unwraps embedded exceptions, so callers see only the rule engine's declared exception types.
 */
package com.obviro.devicedriver.ciscomds.resync;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.devicedriver.base.resync.ResyncHandler;
import com.obviro.devicedriver.base.rules.service.BaseServiceImpl;
import com.obviro.redcell.ddi.service.DDServiceMethodParams;
import com.obviro.redcell.rci.inventory.equipment.EquipmentResyncCommonData;
import com.obviro.redcell.rci.inventory.equipment.IComponent56;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.IOWRule;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWRuleException;

import java.io.Serializable;

import org.apache.log4j.Logger;

public class DataSync extends BaseServiceImpl implements Serializable, IOWRule
{
  public void execute(DDServiceMethodParams pParamSet, IEquipment56 pDevice, IComponent56 pComponent) throws Exception
  {
    try {
      // Success is set first and cleared only in the catch, so a resync that returns normally is
      // reported as successful.
      pParamSet.setSuccess(true);
      EquipmentResyncCommonData _common = (EquipmentResyncCommonData)pParamSet.getCommonData();
      ResyncHandler _handler = new ResyncHandler(getBOM());
      // A fresh DataSyncImpl per call means switch data collected in one resync never carries over
      // to the next.
      _handler.resyncDevice(_common.getInvObject(), pParamSet.getJobID(), new DataSyncImpl());
    } catch (Exception e) {
      pParamSet.setSuccess(false);
      log4j.error("Problem resyncing the device: " + e.getMessage());
      // The stack trace is printed only when debug logging is on; otherwise just the message is
      // logged.
      if (log4j.isDebugEnabled())
        e.printStackTrace();
    }
  }

  @Override
  public void runRule(DDServiceMethodParams pParamSet)
    throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException
  {
    executeRule(pParamSet);
  }

  public IOWEvent run(IOWEvent pParamSet)
    throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException
  {
    try
    {
      // A ClassCastException from this cast is caught below and goes through the same unwrapping
      // as any other failure.
      runRule((DDServiceMethodParams)pParamSet); return pParamSet;
    } catch (Throwable e) {
      // An embedded exception of one of the four declared types is rethrown as itself; anything
      // else is wrapped in a new OWRuleEngineException that carries this class's name.
      Object _ee = OWExceptionUtil.getEmbeddedException(e);
      if ((_ee instanceof OWRuleEngineException))
        throw ((OWRuleEngineException)_ee);
      if ((_ee instanceof OWRuleException))
        throw ((OWRuleException)_ee);
      if ((_ee instanceof OWMutatorException))
        throw ((OWMutatorException)_ee);
      if ((_ee instanceof OWUserException)) {
        throw ((OWUserException)_ee);
      }
      throw new OWRuleEngineException((Throwable)_ee, null, 15, 3, new String[] { this.getClass().getName() });
    }
  }

  /**
   * Returns the same class name as getParamSetName, matching the type that run and runRule cast
   * to.
   */
  public static String getParamSetNameStatic() {
    return "com.obviro.redcell.ddi.service.DDServiceMethodParams";
  }

  public boolean isWebServiceDeployable() {
    return isWebServiceDeployableStatic();
  }

  public static boolean isWebServiceDeployableStatic() {
    return false;
  }

  public String getParamSetName() {
    return "com.obviro.redcell.ddi.service.DDServiceMethodParams";
  }

  public boolean isSecure()
  {
    return false;
  }

  public DataSync()
  {
    this.lockingType = 8;
  }

  static Logger log4j = OWLog4JUtil.getLogger(DataSync.class);
}
