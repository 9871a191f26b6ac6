/*
 * Resync service rule for an instant access point: it marks the call successful, takes the
 * inventory object from the equipment resync common data and hands it, with the job ID, to a
 * ResyncHandler built on this rule's BOM, using the instant access point resync implementation.
 */
package com.obviro.devicedriver.aruba.rules;

import com.obviro.devicedriver.aruba.resync.InstantAccessPointDataSyncImpl;
import com.obviro.devicedriver.base.resync.ResyncHandler;
import com.obviro.devicedriver.base.rules.service.BaseServiceImpl;
import com.obviro.redcell.ddi.service.DDServiceMethodParams;
import com.obviro.redcell.rci.inventory.equipment.EquipmentResyncCommonData;
import com.obviro.redcell.rci.inventory.equipment.IComponent56;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;

import java.io.Serializable;

/**
 * Instant AP resync rule set
 * 
 */
public class InstantAccessPointDataSync extends BaseServiceImpl implements Serializable {

	public void execute(DDServiceMethodParams paramSet, IEquipment56 device, IComponent56 component) throws Exception {
		// Success is set before the resync runs; an exception from the handler propagates out of
		// execute.
		paramSet.setSuccess(true);
		EquipmentResyncCommonData _common = (EquipmentResyncCommonData)(Object)paramSet.getCommonData();
		
		// create resync handler
		ResyncHandler handler = new ResyncHandler(this.getBOM());
		handler.resyncDevice(_common.getInvObject(), paramSet.getJobID(), new InstantAccessPointDataSyncImpl());
	}
	
}
