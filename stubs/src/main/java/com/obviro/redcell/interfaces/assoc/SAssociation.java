/* Stand-in for the host's SAssociation service: makes, finds and deletes associations between
   entities (stored in the BOM through the association framework). */
package com.obviro.redcell.interfaces.assoc;

import com.obviro.common.utility.OWOID;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.bom.OWBOMClientUtility;
import com.obviro.core.bom.OWBOMQueryByOWOID;
import com.obviro.redcell.interfaces.assoc.dto.SAssociationDTO;
import com.obviro.redcell.rci.assocframework.AssociationUtilFactory;
import com.obviro.redcell.rci.assocframework.SAssociationNPC;
import com.obviro.runtime.IOWBean;

import java.util.ArrayList;
import java.util.List;

public class SAssociation {
	/** The associations of the owner and name in which the entity takes part (at either end). */
	public List<SAssociationDTO> get(String pOid, String pOwner, String pName) {
		List<SAssociationNPC> _found = AssociationUtilFactory.findSAssociations(pOid, null, pName, pOwner);
		_found.addAll(AssociationUtilFactory.findSAssociations(null, pOid, pName, pOwner));
		return dtos(_found);
	}

	/** The associations of the owner and name from pOid1 to pOid2. */
	public List<SAssociationDTO> getDirected(String pOid1, String pOid2, String pOwner, String pName) {
		return dtos(AssociationUtilFactory.findSAssociations(pOid1, pOid2, pName, pOwner));
	}

	public void create(String pOid1, String pOid2, String pOwner, String pName) throws OWBOMAPIException {
		OWBOMClientUtility.getIOWBOMClient(null).commitObject(AssociationUtilFactory.newSAssociation(pOid1, pOid2, pName, pOwner));
	}

	public void deleteAssociation(String pOid1, String pOid2, String pOwner, String pName) throws OWBOMAPIException {
		OWBOMClientUtility.getIOWBOMClient(null).deleteObjects(AssociationUtilFactory.findSAssociations(pOid1, pOid2, pName, pOwner));
	}

	public void deleteAssociation(String pAssocOid) throws OWBOMAPIException {
		OWBOMClientUtility.getIOWBOMClient(null).deleteObject((IOWBean) OWBOMClientUtility.getIOWBOMClient(null)
				.getObject(new OWBOMQueryByOWOID(new OWOID(pAssocOid))).getReturnObject());
	}

	private static List<SAssociationDTO> dtos(List<SAssociationNPC> pAssociations) {
		List<SAssociationDTO> _list = new ArrayList<SAssociationDTO>();
		for (SAssociationNPC _a : pAssociations) {
			_list.add(new SAssociationDTO(_a.getHandle().getOID(), _a.getOID1().getOID(), _a.getOID2().getOID()));
		}
		return _list;
	}
}
