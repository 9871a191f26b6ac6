/* Stand-in for the host's IDSObjectMgr57: creates, finds, saves and deletes inventory objects. */
package com.obviro.redcell.rci.inventory.base;

import com.obviro.core.buscomp.interfaces.IOWBCDTValidationError;

import java.util.List;

public interface IDSObjectMgr57 {
	IInvObject54 createInvObject(String pEntityType) throws InvException;

	IInvObject54 getInvObject(String pEntityType, String pOid) throws InvException;

	IOWBCDTValidationError saveInvObject(IInvObject54 pObject) throws InvException;

	IOWBCDTValidationError saveInvObjects(List<? extends IInvObject54> pObjects, String pJobId) throws InvException;

	void deleteInvObjects(String pEntityType, List<String> pOids) throws InvException;

	void deleteInvObject(String pEntityType, String pOid) throws InvException;
}
