/*
 * Runs a device resync for this driver and then, for C9010 models only, updates port-equipment
 * associations. execute marks the call successful and takes the inventory object from the resync
 * common data. It hands that object to a ResyncHandler, which uses a Force10ResyncImpl instance,
 * and then calls that same instance's updatePEAssocs. Any exception is printed and rethrown.
 */
package com.obviro.devicedriver.force10.resync;

import com.obviro.devicedriver.base.resync.ResyncHandler;
import com.obviro.devicedriver.base.rules.service.BaseServiceImpl;
import com.obviro.redcell.ddi.service.DDServiceMethodParams;
import com.obviro.redcell.rci.inventory.equipment.EquipmentResyncCommonData;
import com.obviro.redcell.rci.inventory.equipment.IComponent56;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;

public class Force10Resync  extends BaseServiceImpl{
    String sysObjectID="";
    String equipmentKey="";

    public Force10Resync() {
        super();
    }

    /**
     * This method contains the logic for the service method implementation class.
     *
     * @param pParamSet
     * @param pDevice
     * @param pComponent
     * @throws java.lang.Exception
     */
    public void execute(DDServiceMethodParams pParamSet,
        IEquipment56 pDevice, IComponent56 pComponent)
        throws Exception {
        // Success is flagged before any work. The catch below rethrows without clearing it, so
        // only the thrown exception signals a failure.
        pParamSet.setSuccess(true);
         
        try{
            // The cast expects the common data to be EquipmentResyncCommonData. Any other type
            // raises ClassCastException, which the catch prints and rethrows.
            EquipmentResyncCommonData _common=(EquipmentResyncCommonData)pParamSet.getCommonData();
            ResyncHandler _handler=new ResyncHandler(getBOM());
            // The instance is kept in a local so that updatePEAssocs runs on the same object the
            // handler used, and only after resyncDevice has returned.
            Force10ResyncImpl resyncImpl=new Force10ResyncImpl();
            _handler.resyncDevice(_common.getInvObject(),pParamSet.getJobID(),resyncImpl);
            
            // Update Port Equipment Associations for C9010 models
            if (pDevice.getModel().contains("C9010"))
                resyncImpl.updatePEAssocs();
            
        }catch (Exception e){
            e.printStackTrace();
            throw e;
        }          
    }
}
