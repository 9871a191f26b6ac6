/*
 * Handles the access point service call without contacting the device. It marks the request
 * parameters successful and then logs a job status record against the request's job ID, under the
 * "ARUBA.DS" key with the values 3 and 505.
 */
package com.obviro.devicedriver.aruba.rules;

import RedCell.RCJobUtil;

import com.obviro.devicedriver.base.rules.service.BaseServiceImpl;
import com.obviro.redcell.ddi.service.DDServiceMethodParams;
import com.obviro.redcell.rci.inventory.equipment.IComponent56;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;

import java.io.Serializable;

public class AccessPointDataSync extends BaseServiceImpl implements
        Serializable
{
    /**
     * Constructor
     */
    public AccessPointDataSync()
    {
        super();
    }

    /**
     * Mark the request successful and log job status 505 for the access point
     */
    public void execute(DDServiceMethodParams pParamSet, IEquipment56 pDevice,
            IComponent56 pComponent) throws Exception
    {
        pParamSet.setSuccess(true);
        RCJobUtil.LogJobStatus(pParamSet.getJobID(), "ARUBA.DS", 3, 505);
    }
}
