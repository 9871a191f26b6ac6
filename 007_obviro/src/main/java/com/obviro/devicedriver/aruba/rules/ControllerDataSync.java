/*
 * Resynchronizes a controller and what hangs off it in one pass. execute first resyncs the
 * controller through ResyncHandler with ControllerDataSyncImpl. It then reads the WLAN and switch
 * AP tables over SNMP from the controller taken out of that sync object. For each WLAN row it
 * finds or creates an inventory access point by serial number, points its association at this
 * controller and resyncs it. Associated access points the controller no longer reports are
 * deleted, and finally the station table is resynced.
 */
package com.obviro.devicedriver.aruba.rules;

import RedCell.Config.EquipmentManager;
import RedCell.RCJobUtil;

import com.obviro.common.binder.Factory;
import com.obviro.common.utility.OWOID;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryByAttribs;
import com.obviro.devicedriver.aruba.resync.AccessPointDataSyncImpl;
import com.obviro.devicedriver.aruba.resync.ControllerDataSyncImpl;
import com.obviro.devicedriver.aruba.resync.StationsDataSync;
import com.obviro.devicedriver.aruba.snmp.SwitchAPRow;
import com.obviro.devicedriver.aruba.snmp.SwitchAPTable;
import com.obviro.devicedriver.aruba.snmp.WlanAPRow;
import com.obviro.devicedriver.aruba.snmp.WlanAPTable;
import com.obviro.devicedriver.base.resync.ResyncHandler;
import com.obviro.devicedriver.base.resync.TableResyncHandler;
import com.obviro.devicedriver.base.rules.service.BaseServiceImpl;
import com.obviro.devicedriver.base.snmp.SnmpCommunicator;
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
	 static private Logger log4j = Logger.getLogger(ControllerDataSync.class);

    /**
     * Read once per instance, when it is constructed, so a log level change after that is not seen
     * by the debug guards below.
     */
    private boolean debug = log4j.isDebugEnabled();
    
    /**
     * Constructor
     */
    public ControllerDataSync()
    {
        super();
    }

    /**
     * Execute the resync of the Controller
     */
    public void execute(DDServiceMethodParams pParamSet, IEquipment56 pDevice,
            IComponent56 pComponent) throws Exception
    {
    	log4j.debug(" execute for ControllerDataSync");
        // Set before any work and never cleared in this class. A failed single access point resync
        // is caught and logged, so it leaves success true; any other exception propagates out of
        // execute instead.
        pParamSet.setSuccess(true);
        
        // Precondition: the service must supply EquipmentResyncCommonData here, or the cast throws
        // ClassCastException.
        EquipmentResyncCommonData _common = (EquipmentResyncCommonData) pParamSet
                .getCommonData();

        ResyncHandler _handler = new ResyncHandler(getBOM());
        ControllerDataSyncImpl _controllerSync = new ControllerDataSyncImpl();
        
        // The access point and station steps read the controller from _controllerSync after this
        // call, so this controller resync has to come first.
        _handler.resyncDevice(_common.getInvObject(), pParamSet.getJobID(),
                _controllerSync);

        /*
         * resync access points
         */
        resyncAccessPoints(pParamSet, _controllerSync.getController());

        /*
         * resync users/stations
         */
        StationsDataSync _stationSync = new StationsDataSync(_controllerSync.getController());
        
        // Stations are resynced last, through their own table handler, after the access point
        // associations have been settled.
        TableResyncHandler _tblHandler = new TableResyncHandler(getBOM());
        _tblHandler.resyncTable(_stationSync);
        
    }

    /**
     * resync the access points
     * 
     * @param pParamSet the parameter set from the service
     * @param pController the controller to find access points from
     * 
     * @throws Exception
     */
    private void resyncAccessPoints(DDServiceMethodParams pParamSet, IEquipment56 pController) throws Exception
    {
    	log4j.debug(" resyncAccessPoint");

    	// One SNMP communicator built from the controller is shared by both table reads.
    	SnmpCommunicator _snmp = new SnmpCommunicator(pController);

    	WlanAPTable _wlanApTable = new WlanAPTable();
        // Each WLAN row stands for one access point to find or create. The same row list is reused
        // later to decide which associated access points are still reported.
        _wlanApTable.read(_snmp, null);
        
        SwitchAPTable _switchApTable = new SwitchAPTable();
        // Read once. Rows for each access point are picked out by IP address in getSwitchApRows,
        // so every access point scans the whole table.
        _switchApTable.read(_snmp, null);

        // get all access points
        IInvDataMgr56 _dataMgr = InvDataUtilFactory56.createInvDataMgr();

        List<WlanAPRow> _aps = _wlanApTable.getRows();
        
        AccessPointDataSyncImpl _apSync = null;

        // Stays null when the controller has no vendor or the vendor is not an IInvObject54.
        // setApDefaults then passes null to addVendor for new access points.
        String _vendorOid = null;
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

        // One handler is reused for every access point in the loop.
        ResyncHandler _handler = new ResyncHandler(getBOM());
        // Created lazily, the first time a new access point needs an association, so a pass where
        // every access point already exists never builds it.
        ISAssociationUtil42 _assocUtil = null;
        for (WlanAPRow _apRow : _aps)
        {
        	// Null means no ARUBA.ACCESS_POINT with this serial exists. Errors other than
        	// not-found are not caught here, so they end the loop and the whole method.
        	IEquipment56 _accessPoint = getApBySerial(_dataMgr, _apRow);
            if (_accessPoint == null)
            {
            	log4j.debug("AP is NULL");
            	log4j.debug("AP is UP");

                if (_assocUtil == null)
                    _assocUtil = AssociationUtilFactory.createSAssociationUtil();

                // create the access point and associate it

                _accessPoint = (IEquipment56) _dataMgr.createInvObject(
                        "ARUBA.ACCESS_POINT", null);

                // Owner is stored on the new object before its defaults are set and before it is
                // saved.
                _accessPoint.storeProperty("RedCell.Config.EquipmentManager_Owner", "ARUBA");

                _accessPoint.setReferenceEntityType("ARUBA.ACCESS_POINT");

                setApDefaults(_accessPoint, pController, _apRow, _vendorOid);

                // The association info is built with commit turned off, so the beans returned by
                // createAssociation are persisted only by the commitObjects call below, before the
                // access point itself is saved.
                ArrayList<IOWBean> _assocs = new ArrayList<IOWBean>();
                _assocs
                        .addAll(_assocUtil.createAssociation(createMCToAPSAssociationInfo(pController.getOID(), _accessPoint
                                        .getOID())));
                getBOM().commitObjects(_assocs);

                ArrayList<IEquipment56> _toSave = new ArrayList<IEquipment56>();
                _toSave.add(_accessPoint);
                _dataMgr.saveInvObjects(_toSave);
            }
            else
            {
            	// move the association to this controller if the AP is associated elsewhere
            	SAssociation sAssoc = (SAssociation)Factory.getInstance(SAssociation.class);
            	// Oid1 of each DTO is the controller side and Oid2 the access point side, matching
            	// how createMCToAPSAssociationInfo fills entity 1 and entity 2.
            	List<SAssociationDTO> apAssocs = sAssoc.get(_accessPoint.getOID(), "ARUBA", "ARUBAAccessPoints");

            	// Only the first association is compared. An access point with no association
            	// gives an empty list, and is then associated with this controller.
            	if (apAssocs.isEmpty()){
            		sAssoc.create(pController.getOID(), _accessPoint.getOID(), "ARUBA", "ARUBAAccessPoints");
            	}
            	else if (!apAssocs.get(0).getOid1().equals(pController.getOID())){

            		// The old link is removed before the new one is made, so the access point ends
            		// with a single controller association. Example: an access point moved from
            		// controller A to B gives a first DTO with oid1 A, which differs from B; A to
            		// AP is deleted and B to AP is created.
            		sAssoc.deleteAssociation(apAssocs.get(0).getOid1(), _accessPoint.getOID(), "ARUBA", "ARUBAAccessPoints");
            		sAssoc.create(pController.getOID(), _accessPoint.getOID(), "ARUBA", "ARUBAAccessPoints");
            	}

            }
            if(_accessPoint != null){
            	// The RTM properties are stored on every pass, for new and existing access points
            	// alike, with the model taken from the current WLAN row, before the device resync
            	// runs.
            	_accessPoint.storeProperty("RedCell.Config.EquipmentManager_RTMClass", "OTHR");
            	_accessPoint.storeProperty("RedCell.Config.EquipmentManager_RTMVendor", "ARUBA");
            	_accessPoint.storeProperty("RedCell.Config.EquipmentManager_RTMModel", _apRow.getModel());
            }
            // Example: an access point whose IP matches two switch rows, say slot 1 port 2 and
            // slot 1 port 3, gets both rows passed to its sync.
            List<SwitchAPRow> _saps = getSwitchApRows(_switchApTable.getRows(), _apRow.getIpAddress());
            // Building the sync object is inside the try as well, so a failure in either step only
            // skips this access point. The loop goes on with the next row.
            try
            {
	            _apSync = new AccessPointDataSyncImpl(_apRow, _saps);
	            
	            _handler.resyncDevice(_accessPoint, pParamSet.getJobID(),
	                    _apSync);
            }
            catch (Exception e)
            {
            	e.printStackTrace();
                // The failure is recorded against the job with this access point's serial number,
                // so it can be traced to one device.
                RCJobUtil.LogJobStatus(pParamSet.getJobID(), "ARUBA.DS", 3, 500, _apRow.getSerialNumber(), "");
            }
        }
        
        // delete associated access points that the controller no longer reports
        IDSObjectMgr57 objMgr = (IDSObjectMgr57) Factory.getInstance(IDSObjectMgr57.class);
        SAssociation sAssoc = (SAssociation)Factory.getInstance(SAssociation.class);
        // Read after the loop, so associations just created or moved to this controller are
        // included in the cleanup.
        List<SAssociationDTO> apAssocs = sAssoc.get(pController.getOID(), "ARUBA", "ARUBAAccessPoints");
        for (SAssociationDTO apAssoc : apAssocs)
        {
	        try{
		        OWBOMQueryByAttribs query =
		            new OWBOMQueryByAttribs(EquipmentManager.class.getName(), true);
		        query.addAttribValueOperator(new OWBOMAttribValueOperator("KeyValue",
		                "=", apAssoc.getOid2()));
		        // Only the first EquipmentManager matching the associated oid is examined. If none
		        // is found, the catch below logs it and moves on to the next association.
		        EquipmentManager ap = (EquipmentManager)getBOM().getObjects(query).getReturnObjects().get(0);
		        Boolean isFoundInTable = false;
		    	// Linear match by serial number. Example: the controller is associated with
		    	// serials S1, S2 and S3 while the WLAN table reports S1 and S3; only S2 is not
		    	// found and gets deleted.
		    	for (WlanAPRow apRow : _aps)
				{					
					if (apRow.getSerialNumber().equals(ap.getSerialNumber())){		
						isFoundInTable = true;
						break;
					}
				}
		    	if (!isFoundInTable)
		    	{
		    		// Deletes by the access point side of the association.
		    		objMgr.deleteInvObject("EquipmentManager",
                                apAssoc.getOid2());
				}
	        }
	        catch (OWBOMNotFoundException e)
	        {
	            // the associated access point has no EquipmentManager object
	            log4j.debug(
	                    "EquipmentManager object for access point " + apAssoc.getOid2()
	                            + " was not found in the database.");
	
	        }
        }
    }

    /**
     * Get the switch access point rows that map to the specified ip address
     * 
     * @param pCntrlApRows        list of AP rows found on a controller
     * @param pApIpAddr        IP address of an AP to find rows for
     * 
     * @return List of AP rows with matching IP address
     */
    private List<SwitchAPRow> getSwitchApRows(List<SwitchAPRow> pCntrlApRows, String pApIpAddr)
    {
        // The guard avoids building the message string when debug logging is off.
        if (debug)
            log4j.debug("getSwitchApRows: looking for ip '" + pApIpAddr  + "'");

        // A new list is always returned. It is empty when no switch row has the address, never
        // null.
        List<SwitchAPRow> _curApRows = new ArrayList<SwitchAPRow>();
        
        for (SwitchAPRow _cntrlApRow : pCntrlApRows)
        {
            // Exact string comparison, called on the switch row's address, so each switch row
            // needs a non-null IP.
            if (_cntrlApRow.getIpAddress().equals(pApIpAddr))
            {
                if (debug)
                    log4j.debug("getSwitchApRows: found '" + pApIpAddr + "'; port " + _cntrlApRow.getPort() + " slot " + _cntrlApRow.getSlot());
                
                _curApRows.add(_cntrlApRow);
            }
        }
        return _curApRows;
    }

    /**
     * Create an association info instance for associating the controller to the
     * access point
     * 
     * @param pController
     *            controller id
     * @param pAP
     *            access point id
     * 
     * @return an association info object
     */
    private IECreateSAssociation createMCToAPSAssociationInfo(String pController, String pAP)
    {
    	log4j.debug("createMCToAPSAssociationInfo");
    	IECreateSAssociation _sAInfo = new IECreateSAssociation();

        // Name and owner must match the "ARUBAAccessPoints" and "ARUBA" strings that
        // resyncAccessPoints uses for its get, create and delete calls. Otherwise those lookups
        // would not see this association.
        _sAInfo.setAssocName("ARUBAAccessPoints");
        _sAInfo.setAssocOwner("ARUBA");
        _sAInfo.setCommitChanges(false);
        // Used only for newly created access points, which can have no association yet.
        _sAInfo.setBypassDuplicateCheck(true);
        // The controller is entity 1 and the access point entity 2. Lookups elsewhere rely on this
        // order when they read getOid1 and getOid2.
        _sAInfo.setEntity1Id(new OWOID(pController));
        _sAInfo.setEntity2Id(new OWOID(pAP));

        return _sAInfo;
    }

    /**
     * Set the default attributes for an access point
     * 
     * @param pAP
     *            access point just created
     * @param pController
     *            controller this AP is connected to
     * @param pApRow
     *            row describing the access point
     * @param pVendorOid
     *            oid of the vendor to add to the access point
     * 
     */
    private void setApDefaults(IEquipment56 pAP, IEquipment56 pController, WlanAPRow pApRow, String pVendorOid)
    {
    	log4j.debug("setApDefault");
        // pVendorOid may be null when the controller's vendor is missing or not an inventory
        // object.
        pAP.addVendor(pVendorOid);
        pAP.setDiscoveredDate(new Date());
        pAP.setCommonType("WirelessAccessPoint");
        pAP.setSerialNumber(pApRow.getSerialNumber());
        pAP.setHealthStatus("INDETERMINATE");
        // The access point gets an ICMP management interface on the row's IP with port 0, 3
        // retries and a timeout of 10. The settings are applied to the access point through
        // updateManagementInterface.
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
     * Get the access point with the serial number of the given row
     * 
     * @param pDataMgr
     *            the equipment manager
     * @param pApInfo
     *            row describing the access point
     * 
     * @return the access point, or null if none was found
     */
    private IEquipment56 getApBySerial(IInvDataMgr56 pDataMgr, WlanAPRow pApInfo)
            throws Exception
    {
    	log4j.debug("getApBySerial");
        try
        {
            // query for AP with specified serial number
            OWBOMAttribValueOperator _cond1 = new OWBOMAttribValueOperator(
                    "ReferenceEntityType", "=", "ARUBA.ACCESS_POINT");

            OWBOMAttribValueOperator _cond2 = new OWBOMAttribValueOperator(
                    "AND", "SerialNumber", "=", pApInfo.getSerialNumber());

            OWBOMQueryByAttribs _query = new OWBOMQueryByAttribs(
                    "RedCell.Config.EquipmentManager", true);
            _query.addAttribValueOperator(_cond1);
            _query.addAttribValueOperator(_cond2);

            // The raw Vector is cast without a type check; each element is later treated as an
            // OWBean.
            @SuppressWarnings("unchecked")
            Vector<IOWBean> _results = (Vector) getBOM().getObjects(_query).getRtnObject();
            String _oid;
            // A null or empty result is treated as not found and returns null.
            if ((_results != null) && (_results.size() != 0))
            {
                // Duplicates are only warned about; the first result is used.
                if (_results.size() > 1)
                    log4j.warn("getApBySerial: found more than 1 AP with serial '" + pApInfo.getSerialNumber() + "'");

                // The bean's handle serves as the OID to load the full inventory object through
                // the data manager.
                _oid = ((OWBean) _results.get(0)).getHandle().toString();

                IEquipment56 _ap = (IEquipment56) pDataMgr.getInvObject(
                        "ARUBA.ACCESS_POINT", _oid, null);
                return _ap;
            }
            else
            {
                if (debug)
                    log4j.debug("getApBySerial: AP not found with serial '" + pApInfo.getSerialNumber() + "'");
                return null;
            }
        }
        catch (OWBOMNotFoundException e)
        {
            // A not-found exception from the query is handled the same way as an empty result.
            if (debug)
                log4j.debug("getApBySerial: AP not found with serial '" + pApInfo.getSerialNumber() + "' ");
            return null;
        }
        
    }
}
