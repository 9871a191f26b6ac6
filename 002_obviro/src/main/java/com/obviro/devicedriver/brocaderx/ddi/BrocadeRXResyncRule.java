/*
 * Runs an equipment resync as a service rule. It takes the inventory object from the resync common
 * data and hands it, with the job ID, to a ResyncHandler built on the rule's BOM, with
 * BrocadeRxBridgeMibResync supplying the device-specific steps.
 */
package com.obviro.devicedriver.brocaderx.ddi;

import com.obviro.devicedriver.base.resync.ResyncHandler;
import com.obviro.devicedriver.base.rules.service.BaseServiceImpl;
import com.obviro.redcell.ddi.service.DDServiceMethodParams;
import com.obviro.redcell.rci.inventory.equipment.EquipmentResyncCommonData;
import com.obviro.redcell.rci.inventory.equipment.IComponent56;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;

public class BrocadeRXResyncRule extends BaseServiceImpl{
	 public void execute(DDServiceMethodParams pParamSet, IEquipment56 pDevice, IComponent56 pComponent) throws Exception{
			
			// The flag is set before the resync runs, so if resyncDevice throws, the exception
			// leaves execute with success already true.
			pParamSet.setSuccess(true);
			// The cast expects EquipmentResyncCommonData; any other common data type throws
			// ClassCastException.
			EquipmentResyncCommonData common = (EquipmentResyncCommonData)pParamSet.getCommonData();
			ResyncHandler handler = new ResyncHandler( getBOM() );
			handler.resyncDevice ( common.getInvObject(), pParamSet.getJobID(),new BrocadeRxBridgeMibResync() );
		}
}
