/*
 * Chooses how to resync a device by its sysObjectId. Three listed ids go through
 * NegtearBridgeMibResync and every other id through NetgearResyncImpl, both driven by a
 * ResyncHandler built on the rule's BOM.
 */
package com.obviro.devicedriver.netgear.resync;

import com.obviro.devicedriver.base.resync.ResyncHandler;
import com.obviro.devicedriver.base.rules.service.BaseServiceImpl;
import com.obviro.redcell.ddi.service.DDServiceMethodParams;
import com.obviro.redcell.rci.inventory.equipment.EquipmentResyncCommonData;
import com.obviro.redcell.rci.inventory.equipment.IComponent56;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;

import java.util.ArrayList;

import org.apache.log4j.Logger;

public class NetgearResyncRule extends BaseServiceImpl
{
    private static Logger log = Logger.getLogger(NetgearResyncRule.class);
    /**
     * Filled once in the static block. Of these three ids, only the two also listed in
     * NegtearBridgeMibResync get its ifDescr-based port names.
     */
    private static ArrayList<String> noEntityMibSupport = new ArrayList<String>();
    
    static 
    {
        noEntityMibSupport.add("1.3.6.1.4.1.4526.100.4.2");
        noEntityMibSupport.add("1.3.6.1.4.1.4526.100.4.6");
        noEntityMibSupport.add("1.3.6.1.4.1.4526.100.4.1");
        
        
    }
    
    /**
     *  Resyncs the device, using the bridge MIB for devices without
     *  entity MIB support and the entity MIB otherwise.
     */
    public void execute(DDServiceMethodParams pParamSet, IEquipment56 pDevice, IComponent56 pComponent) throws Exception
    {
        // Success is set before the resync runs, and any exception from resyncDevice propagates
        // out of execute.
        pParamSet.setSuccess(true);
        EquipmentResyncCommonData _common = (EquipmentResyncCommonData)pParamSet.getCommonData();
        
        final ResyncHandler _handler = new ResyncHandler(getBOM());
        if (noEntityMibSupport.contains(pDevice.getSysObjectId()))
        {
        	_handler.resyncDevice(_common.getInvObject(), pParamSet.getJobID(), new NegtearBridgeMibResync()); 
        }
        else
        {
        	_handler.resyncDevice(_common.getInvObject(), pParamSet.getJobID(), new NetgearResyncImpl());
        }
    }
}
