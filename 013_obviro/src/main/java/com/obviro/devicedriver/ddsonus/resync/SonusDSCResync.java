/*
 * Runs a device resync as a driver service. It marks the call successful, takes the inventory
 * object from the resync common data and passes it with the job ID to a ResyncHandler built on the
 * service's BOM. A SonusDSCResyncImpl supplies the device-specific steps.
 */
package com.obviro.devicedriver.ddsonus.resync;

import com.obviro.devicedriver.base.resync.ResyncHandler;
import com.obviro.devicedriver.base.rules.service.BaseServiceImpl;
import com.obviro.redcell.ddi.service.DDServiceMethodParams;
import com.obviro.redcell.rci.inventory.equipment.EquipmentResyncCommonData;
import com.obviro.redcell.rci.inventory.equipment.IComponent56;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;

public class SonusDSCResync extends BaseServiceImpl {
    public void execute(DDServiceMethodParams pParamSet, IEquipment56 pDevice, IComponent56 pComponent) throws Exception {
        // Success is set before the resync. An exception from resyncDevice propagates out of
        // execute instead of clearing this flag.
        pParamSet.setSuccess(true);
        EquipmentResyncCommonData _common = (EquipmentResyncCommonData) pParamSet.getCommonData();
        ResyncHandler _handler = new ResyncHandler(getBOM());

        _handler.resyncDevice(_common.getInvObject(), pParamSet.getJobID(), new SonusDSCResyncImpl());
    }

}
