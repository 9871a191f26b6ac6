/*
 * Runs a device resync by handing the inventory object and job id from the request to a
 * ResyncHandler, which drives the device-specific AerohiveResyncImpl.
 */
package com.obviro.devicedriver.aerohive.discovery;

import com.obviro.devicedriver.base.resync.ResyncHandler;
import com.obviro.devicedriver.base.rules.resync.IfTableResync;
import com.obviro.redcell.ddi.service.DDServiceMethodParams;
import com.obviro.redcell.rci.inventory.equipment.EquipmentResyncCommonData;
import com.obviro.redcell.rci.inventory.equipment.IComponent56;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;

public class AerohiveResync extends IfTableResync
{
    @Override  
    public void execute(DDServiceMethodParams paramSet, IEquipment56 device, IComponent56 component)
            throws Exception
    {
    	// Success is set before any work is done; an exception from the resync is not caught here
    	// and leaves execute through its throws clause.
    	paramSet.setSuccess(true);
     	// The common data must be an EquipmentResyncCommonData, or this cast throws
     	// ClassCastException.
     	EquipmentResyncCommonData common = (EquipmentResyncCommonData) (paramSet.getCommonData());
    	
		ResyncHandler resyncHandler = new ResyncHandler(getBOM());
		resyncHandler.resyncDevice(common.getInvObject(), paramSet.getJobID(),
				new AerohiveResyncImpl());

    }
}
