/*
 * Acts as the resync service for this device type. It only reports success.
 */
package com.obviro.devicedriver.ddsonus.resync;

import com.obviro.devicedriver.base.rules.service.BaseServiceImpl;
import com.obviro.redcell.ddi.service.DDServiceMethodParams;
import com.obviro.redcell.rci.inventory.equipment.IComponent56;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;

import org.apache.log4j.Logger;

public class SonusSBCResync extends BaseServiceImpl {
    private static Logger log4j = Logger.getLogger(SonusSBCResync.class);

    public void execute(DDServiceMethodParams paramSet, IEquipment56 device, IComponent56 pComponent) throws Exception {
        // No device or inventory work is done; the job is simply marked successful.
        paramSet.setSuccess(true);
    }

}
