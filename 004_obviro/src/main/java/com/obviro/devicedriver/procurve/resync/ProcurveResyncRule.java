/*
 * Service entry point for a device resync: it takes the job's common data and hands its inventory
 * object and job ID to a ResyncHandler built from this service's BOM, with a new
 * ProcurveResyncImpl supplying the Procurve-specific child discovery.
 */
package com.obviro.devicedriver.procurve.resync;

import com.obviro.devicedriver.base.resync.ResyncHandler;
import com.obviro.devicedriver.base.rules.service.BaseServiceImpl;
import com.obviro.redcell.ddi.service.DDServiceMethodParams;
import com.obviro.redcell.rci.inventory.equipment.EquipmentResyncCommonData;
import com.obviro.redcell.rci.inventory.equipment.IComponent56;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;

import org.apache.log4j.Logger;

public class ProcurveResyncRule extends BaseServiceImpl {

    private static Logger log = Logger.getLogger(ProcurveResyncRule.class);
    private static boolean debug = log.isDebugEnabled();

    public void execute(DDServiceMethodParams pParamSet,IEquipment56 pDevice, IComponent56 pComponent) throws Exception {
        // Success is flagged before the resync runs; an exception from resyncDevice leaves it set
        // and propagates to the caller.
        pParamSet.setSuccess(true);
        EquipmentResyncCommonData _common = (EquipmentResyncCommonData)pParamSet.getCommonData();
        ResyncHandler _handler = new ResyncHandler(this.getBOM());
        _handler.resyncDevice(_common.getInvObject(), pParamSet.getJobID(),new ProcurveResyncImpl());
    }
}
