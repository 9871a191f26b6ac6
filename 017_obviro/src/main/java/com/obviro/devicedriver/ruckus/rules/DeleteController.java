/*
 * Deletes, as a service step, every inventory equipment object linked to the device by a
 * RUCKUSAccessPoints association, in one bulk call. The step reports success even when this
 * throws: the failure is printed and a job status is logged, but setSuccess is not changed.
 */
package com.obviro.devicedriver.ruckus.rules;

import RedCell.RCJobUtil;

import com.obviro.common.binder.Factory;
import com.obviro.devicedriver.base.rules.service.BaseServiceImpl;
import com.obviro.redcell.ddi.service.DDServiceMethodParams;
import com.obviro.redcell.interfaces.assoc.SAssociation;
import com.obviro.redcell.interfaces.assoc.dto.SAssociationDTO;
import com.obviro.redcell.rci.inventory.base.IDSObjectMgr57;
import com.obviro.redcell.rci.inventory.equipment.IComponent56;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class DeleteController extends BaseServiceImpl implements Serializable
{
	private static final long serialVersionUID = 1L;
    private static Logger    log4j = Logger.getLogger(DeleteController.class);
    private boolean          debug = log4j.isDebugEnabled();

    @Override
    public void execute(DDServiceMethodParams paramSet, IEquipment56 device, IComponent56 component) throws Exception
    {
        paramSet.setSuccess(true); 
        
        try
        {
            SAssociation sAssoc = (SAssociation) Factory.getInstance(SAssociation.class);
            List<SAssociationDTO> apAssocs = sAssoc.get(device.getOID(), "RUCKUS", "RUCKUSAccessPoints");
            ArrayList<String> apOids = new ArrayList<String>();
            // The device is entity 1 of each association, so getOid2 gives the access point's OID.
            for(SAssociationDTO dto: apAssocs)
            	apOids.add(dto.getOid2());
            IDSObjectMgr57 objMgr = (IDSObjectMgr57) Factory.getInstance(IDSObjectMgr57.class);
            objMgr.deleteInvObjects("EquipmentManager", apOids);
        }
        catch(Throwable e)
        {
        	if(debug)
        	{
        		// Logged only when debug is enabled; the stack trace below is printed either way.
        		log4j.error("Problem deleting access points associated with the controller.");
        	}
            e.printStackTrace();
            RCJobUtil.LogJobStatus(paramSet.getJobID(), "ARUBA.RESYNC", 3, 200);
        }

        if ( debug )
        {
            log4j.debug("End MODelete execute");
        }

    }
}
