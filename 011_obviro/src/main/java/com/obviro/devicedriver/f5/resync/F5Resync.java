/*
 * Runs device resync by handing the inventory object and job id to ResyncHandler. The handler is
 * given an F5ResyncImpl, whose updateDevice adds the reboot capability mask on top of the base
 * properties.
 */
package com.obviro.devicedriver.f5.resync;

import com.obviro.devicedriver.base.resync.ResyncHandler;
import com.obviro.devicedriver.base.rules.resync.IfTableResync;
import com.obviro.redcell.ddi.service.DDServiceMethodParams;
import com.obviro.redcell.rci.inventory.equipment.EquipmentResyncCommonData;
import com.obviro.redcell.rci.inventory.equipment.IComponent56;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;

/**
 * Device Resync
 */
public class F5Resync extends IfTableResync{

    public void execute(final DDServiceMethodParams paramSet,
            final IEquipment56 device, final IComponent56 component) throws Exception {
        // The success flag is set before the resync runs; if resyncDevice throws, the exception
        // leaves execute with the flag still true.
        paramSet.setSuccess(true);

        final EquipmentResyncCommonData common =
                (EquipmentResyncCommonData) paramSet.getCommonData();
        final ResyncHandler handler = new ResyncHandler(getBOM());
        handler.resyncDevice(common.getInvObject(), paramSet.getJobID(),
				new F5ResyncImpl());
    }
}
