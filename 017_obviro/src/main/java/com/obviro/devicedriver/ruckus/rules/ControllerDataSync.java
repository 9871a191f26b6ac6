/*
 * Runs a controller resync as a service step and, for models whose name contains "ZD", reconciles
 * the access points the controller reports over SNMP with inventory. execute hands a
 * ControllerDataSyncImpl to ResyncHandler, then reuses the equipment that object was initialised
 * with for the access-point pass. resyncAccessPoints reads the access-point configuration table,
 * finds each access point by its MAC stored as serial number, creates missing ones with defaults
 * and a RUCKUSAccessPoints association, and moves existing ones to this controller. It then
 * deletes associated access points the table no longer lists; both the lookup and that cleanup
 * depend on setApDefaults storing the MAC as serial number.
 */
package com.obviro.devicedriver.ruckus.rules;

import RedCell.Config.EquipmentManager;

import com.obviro.common.binder.Factory;
import com.obviro.common.utility.OWOID;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryByAttribs;
import com.obviro.core.buscomp.interfaces.IOWBCDTValidationError;
import com.obviro.devicedriver.base.resync.ResyncHandler;
import com.obviro.devicedriver.base.rules.service.BaseServiceImpl;
import com.obviro.devicedriver.base.snmp.SnmpCommunicator;
import com.obviro.devicedriver.ruckus.mibs.RuckusZDAPConfigTable;
import com.obviro.devicedriver.ruckus.mibs.RuckusZDAPConfigTableRow;
import com.obviro.devicedriver.ruckus.resync.ControllerDataSyncImpl;
import com.obviro.redcell.ddi.service.DDServiceMethodParams;
import com.obviro.redcell.interfaces.assoc.SAssociation;
import com.obviro.redcell.interfaces.assoc.dto.SAssociationDTO;
import com.obviro.redcell.rci.assocframework.AssociationUtilFactory;
import com.obviro.redcell.rci.assocframework.IECreateSAssociation;
import com.obviro.redcell.rci.assocframework.ISAssociationUtil42;
import com.obviro.redcell.rci.inventory.base.IDSObjectMgr57;
import com.obviro.redcell.rci.inventory.base.IInvDataMgr56;
import com.obviro.redcell.rci.inventory.base.IInvObject54;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory56;
import com.obviro.redcell.rci.inventory.equipment.EquipmentResyncCommonData;
import com.obviro.redcell.rci.inventory.equipment.IComponent56;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;
import com.obviro.redcell.rci.inventory.equipment.IManagementInterface56;
import com.obviro.redcell.rci.inventory.vendor.IVendor54;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import org.apache.log4j.Logger;

public class ControllerDataSync extends BaseServiceImpl implements Serializable
{
	private static Logger log4j = Logger.getLogger(ControllerDataSync.class);

	/**
	 * Captured once when the object is built; getApByMAC is the only reader.
	 */
	private boolean debug = log4j.isDebugEnabled();

	public ControllerDataSync()
	{
		super();
	}

	@Override
	public void execute (DDServiceMethodParams pParamSet, IEquipment56 pDevice, IComponent56 pComponent) throws Exception
	{
		// Success is set before any work and cleared if the resync throws.
		try
		{
			log4j.debug(" execute for ControllerDataSync");
			pParamSet.setSuccess(true);
			EquipmentResyncCommonData _common = (EquipmentResyncCommonData) pParamSet.getCommonData();
			ResyncHandler _handler = new ResyncHandler(getBOM());
			ControllerDataSyncImpl _controllerSync = new ControllerDataSyncImpl();
			// ResyncHandler drives the IDeviceResync calls on _controllerSync; getController below
			// returns the equipment given to that object's init.
			_handler.resyncDevice(_common.getInvObject(), pParamSet.getJobID(), _controllerSync);

			// Access points are only synchronised for models containing "ZD"; a null model throws
			// here and the step is marked failed.
			if(pDevice.getModel().contains("ZD"))
				resyncAccessPoints(pParamSet, _controllerSync.getController());
		}
		catch (Exception e)
		{
			// Any failure, including one from the access-point pass, only clears success; an
			// Exception is neither logged nor rethrown.
			pParamSet.setSuccess(false);
		}
		catch (Throwable t)
		{
			t.printStackTrace();
			pParamSet.setSuccess(false);
		}

	}

	private void resyncAccessPoints (DDServiceMethodParams pParamSet, IEquipment56 pController) throws Exception
	{
		log4j.debug(" resyncAccessPoint");
		// The whole access-point table is read over a new SNMP session before any inventory is
		// changed.
		SnmpCommunicator _snmp = new SnmpCommunicator(pController);
		RuckusZDAPConfigTable ruckusZDAPConfigTable = new RuckusZDAPConfigTable();
		ruckusZDAPConfigTable.read(_snmp, null);
		IInvDataMgr56 _dataMgr = InvDataUtilFactory56.createInvDataMgr();
		List<RuckusZDAPConfigTableRow> _aps = ruckusZDAPConfigTable.getRows();
		String _vendorOid = null;
		// The vendor OID is taken only when the vendor is also an inventory object; otherwise null
		// is passed through setApDefaults to addVendor.
		IVendor54 _vendor = pController.getVendor();
		if (_vendor != null)
		{
			log4j.debug("vendor is " + _vendor.getVendorName() + " " + _vendor.getClass().getName());
			if (_vendor instanceof IInvObject54)
			{
				IInvObject54 _vendorObj = (IInvObject54) _vendor;
				log4j.debug("vendor oid " + _vendorObj.getOID());
				_vendorOid = _vendorObj.getOID();
			}
		}
		else
		{
			log4j.debug("vendor is null");
		}

		ResyncHandler _handler = new ResyncHandler(getBOM());
		// Created on the first new access point and reused for the rest of the loop.
		ISAssociationUtil42 _assocUtil = null;

		for (RuckusZDAPConfigTableRow _apRow : _aps)
		{
			IEquipment56 _accessPoint = getApByMAC(_dataMgr, _apRow);
			if (_accessPoint == null)
			{
				log4j.debug("AP is New");
				if (_assocUtil == null)
					_assocUtil = AssociationUtilFactory.createSAssociationUtil();

				_accessPoint = (IEquipment56) _dataMgr.createInvObject("RUCKUS.Access_Point", null);
				_accessPoint.storeProperty("RedCell.Config.EquipmentManager_Owner", "RUCKUS");
				// Uses the IP of the controller's first management interface; with none, next()
				// throws NoSuchElementException and the whole pass ends in execute's catch.
				_accessPoint.storeProperty("RUCKUS.Access_Point.ZoneDirectorIP", pController.getManagementInterfaces().iterator().next().getIPAddress());
				_accessPoint.setReferenceEntityType("RUCKUS.Access_Point");
				setApDefaults(_accessPoint, pController, _apRow, _vendorOid);
				_accessPoint.storeProperty("RedCell.Config.EquipmentManager_RTMClass", "OTHR");
				_accessPoint.storeProperty("RedCell.Config.EquipmentManager_RTMVendor", "RUCKUS");
				_accessPoint.storeProperty("RedCell.Config.EquipmentManager_RTMModel", _apRow.getModel());
				ArrayList<IOWBean> _assocs = new ArrayList<>();
				ArrayList<IEquipment56> _toSave = new ArrayList<>();
				_toSave.add(_accessPoint);

				IOWBCDTValidationError _validationErrorHandler = _dataMgr.saveInvObjects(_toSave);
				// Error-severity validation results are only logged; the loop still goes on to
				// associate this access point.
				if (_validationErrorHandler != null && _validationErrorHandler.isErrorSeverity())
				{
					log4j.error("processMo: _validationErrorHandler " + _validationErrorHandler);
				}
				log4j.debug("AP is NULL");

				try
				{
					// The association info defers committing, so commitObjects is what persists
					// it; a failure is printed and the next row is still handled, leaving the
					// access point saved without an association.
					_assocs.addAll(_assocUtil.createAssociation(createMCToAPSAssociationInfo(pController.getOID(), _accessPoint.getOID())));
					getBOM().commitObjects(_assocs);
				}
				catch(Exception ex)
				{
					ex.printStackTrace();
				}
				catch(Throwable th)
				{
					th.printStackTrace();
				}

			}
			else
			{
				// move the access point to this controller if it is associated with another one
				SAssociation sAssoc = (SAssociation) Factory.getInstance(SAssociation.class);
				// Only the first association returned is checked: if its controller OID differs it
				// is deleted and recreated under this controller, and if there is none one is
				// created.
				List<SAssociationDTO> apAssocs = sAssoc.get(_accessPoint.getOID(), "RUCKUS", "RUCKUSAccessPoints");
				if(apAssocs != null && apAssocs.size() > 0)
				{
					if(!apAssocs.get(0).getOid1().equals(pController.getOID()))
					{
						sAssoc.deleteAssociation(apAssocs.get(0).getOid1(), _accessPoint.getOID(), "RUCKUS", "RUCKUSAccessPoints");
						sAssoc.create(pController.getOID(), _accessPoint.getOID(), "RUCKUS", "RUCKUSAccessPoints");
					}
				}
				else
					sAssoc.create(pController.getOID(), _accessPoint.getOID(), "RUCKUS", "RUCKUSAccessPoints");
			}
		}

		// delete associated access points that are no longer reported by the controller
		IDSObjectMgr57 objMgr = (IDSObjectMgr57) Factory.getInstance(IDSObjectMgr57.class);
		SAssociation sAssoc = (SAssociation) Factory.getInstance(SAssociation.class);
		// Read after the loop, so associations created above are included and their access points
		// match rows of the same table.
		List<SAssociationDTO> apAssocs = sAssoc.get(pController.getOID(), "RUCKUS", "RUCKUSAccessPoints");
		for(SAssociationDTO apAssoc : apAssocs)
		{
			try
			{
				OWBOMQueryByAttribs query = new OWBOMQueryByAttribs(EquipmentManager.class.getName(), true);
				query.addAttribValueOperator(new OWBOMAttribValueOperator("KeyValue", "=", apAssoc.getOid2()));
				// KeyValue is matched against the associated OID and the first result is used.
				EquipmentManager ap = (EquipmentManager) getBOM().getObjects(query).getReturnObjects().get(0);
				Boolean isFoundInTable = false;
				for(RuckusZDAPConfigTableRow apRow: _aps)
				{
					// An access point counts as still reported when its stored serial number
					// equals a row MAC by exact string comparison, the value setApDefaults writes;
					// each association scans the whole table.
					if(apRow.getMAC().equals(ap.getSerialNumber()))
					{
						isFoundInTable = true;
						break;
					}
				}
				if(!isFoundInTable)
				{
					objMgr.deleteInvObject("EquipmentManager", apAssoc.getOid2());
				}
			}
			catch(OWBOMNotFoundException e)
			{
				// A missing equipment object is skipped; any other exception ends the cleanup and
				// reaches execute's catch.
				log4j.debug("EquipmentManager object for access point " +apAssoc.getOid2() + " was not found in the database.");
			}
		}
	}

	/**
	 * Describes a RUCKUSAccessPoints association owned by RUCKUS with the controller as entity 1
	 * and the access point as entity 2, the order that the later getOid2 lookups rely on.
	 * Committing is left to the caller's commitObjects, and the duplicate check is skipped because
	 * the access point was just created.
	 */
	private IECreateSAssociation createMCToAPSAssociationInfo (String pController, String pAP)
	{
		log4j.debug("createMCToAPSAssociationInfo");
		IECreateSAssociation _sAInfo = new IECreateSAssociation();
		_sAInfo.setAssocName("RUCKUSAccessPoints");
		_sAInfo.setAssocOwner("RUCKUS");
		_sAInfo.setCommitChanges(false);
		_sAInfo.setBypassDuplicateCheck(true);
		_sAInfo.setEntity1Id(new OWOID(pController));
		_sAInfo.setEntity2Id(new OWOID(pAP));
		return _sAInfo;
	}

	private void setApDefaults (IEquipment56 pAP, IEquipment56 pController, RuckusZDAPConfigTableRow pApRow, String pVendorOid)
	{
		log4j.debug("setApDefault");
		pAP.addVendor(pVendorOid);
		pAP.setDiscoveredDate(new Date());
		pAP.setCommonType("WirelessAccessPoint");
		pAP.setSerialNumber(pApRow.getMAC());

		pAP.setHealthStatus("INDETERMINATE");
		pAP.setAdministrativeState("Normal");

		pAP.setSysObjectId("1.3.6.1.4.1.25053.3.1.5.15.AP");
		pAP.setModel(pApRow.getModel());
		pAP.setName(pApRow.getModel() + "_" + pApRow.getIpAddress());

		pAP.setCapabilityMask(0L);

		// Each new access point gets one ICMP management interface at the address from the table,
		// with port 0, 3 retries and a timeout of 10.
		IManagementInterface56 icmpIntf = pAP.createManagementInterface();

		icmpIntf.setIPAddress(pApRow.getIpAddress());
		icmpIntf.setPort(0);
		icmpIntf.setProtocolType("ICMP");
		icmpIntf.setDisabled(false);
		icmpIntf.setRetries(3);
		icmpIntf.setTimeout(10);
		pAP.updateManagementInterface(icmpIntf);

	}

	/**
	 * Finds access-point equipment whose serial number equals the row's MAC. If several match, a
	 * warning is logged and the first is used; an empty result or OWBOMNotFoundException returns
	 * null, which makes the caller create a new access point.
	 */
	private IEquipment56 getApByMAC (IInvDataMgr56 pDataMgr, RuckusZDAPConfigTableRow pApInfo) throws Exception
	{
		log4j.debug("getApByMAC");
		try
		{
			OWBOMAttribValueOperator _cond1 = new OWBOMAttribValueOperator("ReferenceEntityType", "=", "RUCKUS.Access_Point");
			OWBOMAttribValueOperator _cond2 = new OWBOMAttribValueOperator("AND", "SerialNumber", "=", pApInfo.getMAC());
			OWBOMQueryByAttribs _query = new OWBOMQueryByAttribs("RedCell.Config.EquipmentManager", true);
			_query.addAttribValueOperator(_cond1);
			_query.addAttribValueOperator(_cond2);
			Vector<IOWBean> _results = (Vector<IOWBean>) getBOM().getObjects(_query).getRtnObject();
			if (_results == null || _results.size() == 0)
			{
				if (debug)
					log4j.debug("getApBySerial: AP not found with serial '" + pApInfo.getMAC() + "'");
				return null;
			}
			else if (_results.size() > 1)
			{
				log4j.warn("getApBySerial: found more than 1 AP with serial '" + pApInfo.getMAC() + "'");
			}

			OWBean _bean = (OWBean) _results.get(0);
			// The bean handle as a string is the OID used to load the full inventory object.
			String _oid = _bean.getHandle().toString();

			return (IEquipment56) pDataMgr.getInvObject("RUCKUS.Access_Point", _oid, null);
		}
		catch (OWBOMNotFoundException e)
		{
			if (debug)
				log4j.debug("getApBySerial: AP not found with serial '" + pApInfo.getMAC() + "' ");
			return null;
		}
	}
}
