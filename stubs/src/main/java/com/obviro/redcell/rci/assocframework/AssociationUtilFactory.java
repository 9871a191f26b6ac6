/* Stand-in for the host's AssociationUtilFactory: hands out the association utilities. Containment
   (H) and other (S) associations are beans in the BOM (the in-memory store); the utilities make,
   find and delete them there. */
package com.obviro.redcell.rci.assocframework;

import com.obviro.common.utility.OWOID;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.bom.OWBOMClientUtility;
import com.obviro.core.bom.OWBOMOptimisticClient;
import com.obviro.redcell.inventory.base.InvDataMgr;
import com.obviro.redcell.rci.inventory.base.IInvObject54;
import com.obviro.runtime.IOWBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AssociationUtilFactory {
	public static ISAssociationUtil42 createSAssociationUtil() {
		return new Util();
	}

	public static IHAssociationUtil56 createHAssociationUtil() {
		return new Util();
	}

	public static IAssociationHelper54 createAssociationHelper() {
		return new Util();
	}

	/** The stored containment association of the entity; null if it has none. */
	public static HAssociationNPC getHAssociation(String pOid) {
		for (IOWBean _b : OWBOMOptimisticClient.getStoredObjects()) {
			if (_b instanceof HAssociationNPC && pOid.equals(((HAssociationNPC) _b).getEntityOwoid().getOID())) return (HAssociationNPC) _b;
		}
		return null;
	}

	/** The OIDs of the stored children of pParent (and, if pRecursive, of their children). */
	public static List<OWOID> getChildOids(OWOID pParent, boolean pRecursive) {
		List<OWOID> _oids = new ArrayList<OWOID>();
		for (IOWBean _b : OWBOMOptimisticClient.getStoredObjects()) {
			if (_b instanceof HAssociationNPC && pParent.equals(((HAssociationNPC) _b).getParentOwoid())) {
				_oids.add(((HAssociationNPC) _b).getEntityOwoid());
				if (pRecursive) _oids.addAll(getChildOids(((HAssociationNPC) _b).getEntityOwoid(), true));
			}
		}
		return _oids;
	}

	/** Stores pParentOid as the parent of pOid (no parent if null). */
	public static void setParent(String pOid, String pParentOid) throws OWBOMAPIException {
		HAssociationNPC _old = getHAssociation(pOid);
		if (_old != null) bom().deleteObject(_old);
		if (pParentOid != null) bom().commitObject(new Util().createHAssociation(pParentOid, pOid, null));
	}

	/** The stored associations of the name and owner between the entities (null matches any). */
	public static List<SAssociationNPC> findSAssociations(String pOid1, String pOid2, String pName, String pOwner) {
		List<SAssociationNPC> _list = new ArrayList<SAssociationNPC>();
		for (IOWBean _b : OWBOMOptimisticClient.getStoredObjects()) {
			if (!(_b instanceof SAssociationNPC)) continue;
			SAssociationNPC _a = (SAssociationNPC) _b;
			if ((pOid1 == null || pOid1.equals(_a.getOID1().getOID())) && (pOid2 == null || pOid2.equals(_a.getOID2().getOID()))
					&& (pName == null || pName.equals(_a.getAssocName())) && (pOwner == null || pOwner.equals(_a.getAssocOwner()))) {
				_list.add(_a);
			}
		}
		return _list;
	}

	public static SAssociationNPC newSAssociation(String pOid1, String pOid2, String pName, String pOwner) {
		SAssociationNPC _a = new SAssociationNPC();
		_a.setOID1(new OWOID(pOid1));
		_a.setOID2(new OWOID(pOid2));
		_a.setAssocName(pName);
		_a.setAssocOwner(pOwner);
		return _a;
	}

	private static IOWBOMClient bom() {
		return OWBOMClientUtility.getIOWBOMClient(null);
	}

	static class Util implements ISAssociationUtil42, IHAssociationUtil56, IAssociationHelper54 {
		public Map<String, HAssociationNPC> getParent(IEGetHParent pEvent) {
			HAssociationNPC _a = getHAssociation(pEvent.getEntityId().getOID());
			return _a == null ? null : Collections.singletonMap(pEvent.getEntityId().toString(), _a);
		}

		public Map<String, HAssociationNPC> getParentRoot(IEGetHParent pEvent) {
			String _root = pEvent.getEntityId().getOID();
			for (HAssociationNPC _a; (_a = getHAssociation(_root)) != null; ) _root = _a.getParentOwoid().getOID();
			HAssociationNPC _a = createHAssociation(null, _root, null);
			Map<String, HAssociationNPC> _map = new HashMap<String, HAssociationNPC>();
			_map.put(pEvent.getEntityId().toString(), _a);
			return _map;
		}

		public HAssociationNPC createHAssociation(String pParentOid, String pChildOid, IOWBOMClient pBOM) {
			HAssociationNPC _a = new HAssociationNPC();
			_a.setParentOwoid(pParentOid == null ? null : new OWOID(pParentOid));
			_a.setEntityOwoid(new OWOID(pChildOid));
			return _a;
		}

		public List<OWOID> getChildOWOIDs(OWOID pParent, boolean pRecursive) {
			return getChildOids(pParent, pRecursive);
		}

		public void clearCache() {
		}

		public List<SAssociationNPC> createAssociation(IECreateSAssociation pRequest) throws OWBOMAPIException {
			return createSAssociation(pRequest.getEntity1Id().getOID(), pRequest.getEntity2Id().getOID(),
					pRequest.getAssocName(), pRequest.getAssocOwner(), pRequest.getBypassDuplicateCheck(), pRequest.getCommitChanges());
		}

		public List<SAssociationNPC> getAssociations(IEGetSAssociations pRequest) {
			List<SAssociationNPC> _list = new ArrayList<SAssociationNPC>();
			for (SAssociationNPC _a : findSAssociations(null, null, pRequest.getAssocName(), pRequest.getAssocOwner())) {
				if (pRequest.getEntity1Ids() != null && !pRequest.getEntity1Ids().contains(_a.getOID1())) continue;
				if (pRequest.getEntityTypes() != null && !isOfType(InvDataMgr.find(_a.getOID2().getOID()), pRequest.getEntityTypes())) continue;
				_list.add(_a);
			}
			return _list;
		}

		public void deleteAssociation(IEDeleteSAssociations pRequest) throws OWBOMAPIException {
			bom().deleteObjects(findSAssociations(pRequest.getEntity1Id() == null ? null : pRequest.getEntity1Id().getOID(),
					pRequest.getEntity2Id() == null ? null : pRequest.getEntity2Id().getOID(), pRequest.getAssocName(), pRequest.getAssocOwner()));
		}

		public List<SAssociationNPC> createSAssociation(String pOid1, String pOid2, String pAssocName, String pAssocOwner,
				boolean pBypassDuplicateCheck, boolean pCommit) throws OWBOMAPIException {
			List<SAssociationNPC> _list = new ArrayList<SAssociationNPC>();
			if (!pBypassDuplicateCheck && !findSAssociations(pOid1, pOid2, pAssocName, pAssocOwner).isEmpty()) return _list;
			_list.add(newSAssociation(pOid1, pOid2, pAssocName, pAssocOwner));
			if (pCommit) bom().commitObjects(_list);
			return _list;
		}

		public List<SAssociationNPC> deleteSAssociation(String pOid1, String pOid2, String pAssocName, String pAssocOwner,
				boolean pCommit) throws OWBOMAPIException {
			List<SAssociationNPC> _list = findSAssociations(pOid1, pOid2, pAssocName, pAssocOwner);
			if (pCommit) bom().deleteObjects(_list);
			return _list;
		}

		private static boolean isOfType(IInvObject54 pObject, Set<String> pTypes) {
			for (String _type : pTypes) {
				if (pObject != null && InvDataMgr.isOfType(pObject, _type)) return true;
			}
			return false;
		}
	}
}
