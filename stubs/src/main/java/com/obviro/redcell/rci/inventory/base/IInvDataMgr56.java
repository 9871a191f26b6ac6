/* Stand-in for the host's IInvDataMgr56: creates, finds, saves and deletes inventory objects and
   keeps the custom attribute definitions. */
package com.obviro.redcell.rci.inventory.base;

import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.buscomp.interfaces.IOWBCDTValidationError;

import java.util.List;

public interface IInvDataMgr56 {
	IInvObject54 createInvObject(String pEntityType, IInvTxn56 pTxn) throws InvException;

	IInvObject54 getInvObject(String pEntityType, String pOid, IInvTxn56 pTxn) throws InvException;

	IOWBCDTValidationError saveInvObject(IInvObject54 pObject) throws InvException;

	IOWBCDTValidationError saveInvObject(IInvObject54 pObject, String pJobId) throws InvException;

	IOWBCDTValidationError saveInvObjects(List<? extends IInvObject54> pObjects) throws InvException;

	IOWBCDTValidationError saveInvObjects(List<? extends IInvObject54> pObjects, String pJobId) throws InvException;

	void deleteInvObjects(String pEntityType, List<String> pOids) throws InvException;

	void registerCustomAttributeDef(String pEntityType, String pAttributeId, String pOwner, int pType,
			String pDisplayName, String pDescription, int pOrder, IOWBOMClient pBOM) throws InvException;

	void unRegisterCustomAttributeDef(String pEntityType, String pOwner, IOWBOMClient pBOM) throws InvException;
}
