package com.obviro.devicedriver.aruba.rules;

import RedCell.RCJobUtil;

import com.obviro.common.binder.Factory;
import com.obviro.devicedriver.base.rules.service.BaseServiceImpl;
import com.obviro.redcell.ddi.service.DDServiceMethodParams;
import com.obviro.redcell.interfaces.assoc.SAssociation;
import com.obviro.redcell.interfaces.assoc.dto.SAssociationDTO;
import com.obviro.redcell.rci.inventory.base.IDSObjectMgr57;
import com.obviro.redcell.rci.inventory.base.IInvTxn56;
import com.obviro.redcell.rci.inventory.equipment.IComponent56;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;
import com.obviro.redcell.rci.inventory.equipment.RBRMDeleteCommonData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Deletes a controller's access points and then its stations. A failure in the first step does not
 * stop the second.
 */
public class DeleteController extends BaseServiceImpl implements
		Serializable {
	

	static private Logger log4j = Logger.getLogger(DeleteController.class);
	
	private static final long serialVersionUID = 1L;

	private boolean debug = log4j.isDebugEnabled();
	
	/**
	 * Constructor
	 */
	public DeleteController() {
		super();
	}

	/**
	 * Delete the access points and stations of the Controller
	 */
	public void execute(DDServiceMethodParams paramSet, IEquipment56 device,
			IComponent56 component) throws Exception {

		// Set first; the access point catch block below does not clear it, but a failed station
		// delete does.
		paramSet.setSuccess(true);

		// delete all the access point associated with this controller 
		try{  
			SAssociation sAssoc = (SAssociation)Factory.getInstance(SAssociation.class);
            List<SAssociationDTO> apAssocs = sAssoc.get(device.getOID(), "ARUBA", "ARUBAAccessPoints");
            ArrayList<String> apOids = new ArrayList<String>();
            for (SAssociationDTO dto : apAssocs)
			{
            	apOids.add(dto.getOid2());
			}
    		IDSObjectMgr57 objMgr = (IDSObjectMgr57) Factory.getInstance(IDSObjectMgr57.class);
            // A single batch call. When the controller has no associations, an empty list is
            // passed.
            objMgr.deleteInvObjects("EquipmentManager", apOids);
		}
		catch(Throwable e)
		{
			if (debug)
			    log4j.error("Problem deleting access points associated with the controller.");
            e.printStackTrace();
	        // Catches Throwable. It logs status 200 and goes on to delete the stations.
	        RCJobUtil.LogJobStatus(paramSet.getJobID(), "ARUBA.RESYNC", 3, 200);
		}
		
		// delete the stations of this controller

		RBRMDeleteCommonData commonData = (RBRMDeleteCommonData) paramSet
				.getCommonData();
        
		IInvTxn56 invTxn = commonData.getInvTxn();

        // Stations are keyed by the equipment OID from the factory params, not by device.getOID().
        String _entityOID = paramSet.getFactoryParams().getEquipmentOID();
		
		try{
            if (debug)
                log4j.debug("Deleting ArubaStation where oid is "+_entityOID);
            // escape quotes so the oid cannot break out of the SQL literal
            String _safeOID = String.valueOf(_entityOID).replace("'", "''");
			// String.valueOf turns a null OID into the text "null", so the statement then matches
			// only stations with that literal value.
			invTxn.deleteObjectsViaPassThrough(
					"DELETE FROM arubastation WHERE ow_controlleroid = '"+_safeOID+"'");
		}
		catch(Exception _e)
		{
            // The failure is always logged and marks the result as unsuccessful; it is not
            // reported to the job.
			log4j.error("Error occurred while delete:", _e);
			paramSet.setSuccess(false);
		}
		
        if (debug)
            log4j.debug("End MODelete execute");
	}
}
