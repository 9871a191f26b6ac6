/*
 * Resyncs a device's inventory. It takes the inventory object from the resync common data and
 * hands it, with the job id and a new SonicwallResyncImpl, to a ResyncHandler bound to the BOM.
 */
package com.obviro.devicedriver.sonicwall.ddi.discovery;

import com.obviro.devicedriver.base.resync.ResyncHandler;
import com.obviro.devicedriver.base.rules.service.BaseServiceImpl;
import com.obviro.redcell.ddi.service.DDServiceMethodParams;
import com.obviro.redcell.rci.inventory.equipment.EquipmentResyncCommonData;
import com.obviro.redcell.rci.inventory.equipment.IComponent56;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;

public class SonicwallResync extends BaseServiceImpl {
  public void execute(DDServiceMethodParams paramSet, IEquipment56 device, IComponent56 component) throws Exception {
    // Success is set before the resync and never set false here; an exception from the handler
    // propagates out of execute.
    paramSet.setSuccess(true);
    EquipmentResyncCommonData common = (EquipmentResyncCommonData)paramSet.getCommonData();
    ResyncHandler handler = new ResyncHandler(getBOM());
    handler.resyncDevice(common.getInvObject(), paramSet.getJobID(), new SonicwallResyncImpl());
  }
}
