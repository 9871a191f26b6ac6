/*
 * Resync rule that builds a ResyncHandler from the inherited BOM and resyncs the inventory object
 * in the request's common data with a BridgeMibResync strategy, tagged with the request's job id.
 * pDevice and pComponent are not read here.
 */
package com.obviro.devicedriver.base.rules.resync;

import com.obviro.devicedriver.base.resync.BridgeMibResync;
import com.obviro.devicedriver.base.resync.ResyncHandler;
import com.obviro.devicedriver.base.rules.service.BaseServiceImpl;
import com.obviro.redcell.ddi.service.DDServiceMethodParams;
import com.obviro.redcell.rci.inventory.equipment.EquipmentResyncCommonData;
import com.obviro.redcell.rci.inventory.equipment.IComponent56;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;

public class BridgeMibResyncRule extends BaseServiceImpl
{
  public void execute(DDServiceMethodParams pParamSet, IEquipment56 pDevice, IComponent56 pComponent)
    throws Exception
  {
    pParamSet.setSuccess(true);
    // The common data must be EquipmentResyncCommonData, or the cast throws.
    EquipmentResyncCommonData _common = (EquipmentResyncCommonData) pParamSet.getCommonData();
    ResyncHandler _handler = new ResyncHandler(getBOM());
    _handler.resyncDevice(_common.getInvObject(), pParamSet.getJobID(), new BridgeMibResync());
  }
}
