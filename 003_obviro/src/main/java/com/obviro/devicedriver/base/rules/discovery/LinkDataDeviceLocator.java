/*
 * Resolves the locator entries of a link-discovery event to the object ids of ports in the local
 * database. runRule sorts the incoming locators into three maps keyed by device id, according to
 * their id type. For each non-empty map it runs one query for RedCell.Config.Port objects whose
 * UniqueAddress is among the keys and whose EntityName is the host equipment OID. It then writes
 * each returned object handle back onto the matching locator. Only for ifName locators, when that
 * query finds nothing, getIfNamesFromDevice reads the device's ifName table over SNMP and resolves
 * each name through its ifIndex. Results travel by changing the locators in place, and the same
 * event is returned as the out params.
 */
package com.obviro.devicedriver.base.rules.discovery;

import RedCell.RCJobUtil;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryByAttribs;
import com.obviro.core.mediation.agent.OWMediationConnectionException;
import com.obviro.core.mediation.snmp.OWSnmpAPI;
import com.obviro.core.mediation.snmp.OWSnmpAuthentication;
import com.obviro.core.mediation.snmp.OWSnmpException;
import com.obviro.devicedriver.base.snmp.SnmpCommunicator;
import com.obviro.devicedriver.base.snmp.SnmpTable;
import com.obviro.devicedriver.base.snmp.SnmpTableRow;
import com.obviro.redcell.ddi.common.DDIMethodParams;
import com.obviro.redcell.ddi.discovery.link.DDLinkFactoryParams;
import com.obviro.redcell.ddi.discovery.link.LinkDataDeviceLocatorEvent;
import com.obviro.redcell.ddi.discovery.link.LinkDeviceLocatorNPC;
import com.obviro.redcell.inventory.auth.GetSNMPAuthenticationParamsForEquipmentParamSet;
import com.obviro.redcell.rci.inventory.equipment.EquipmentMgrFactory57;
import com.obviro.redcell.rci.inventory.equipment.IEquipmentMgr57;
import com.obviro.runtime.AbstractRule;
import com.obviro.runtime.OWBaseVector;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * deviceOid and deviceLocatorJobID are set at the start of runRule and read by
 * getIfNamesFromDevice, so each run overwrites the state left by the previous one.
 */
public class LinkDataDeviceLocator extends AbstractRule<DDIMethodParams> implements Serializable {
	private String deviceOid = null;	// equipment OID associated with host adapter
	
	/** job id that is passed to device locator. used to update RC_JOB for total network discovery */
	private String deviceLocatorJobID; // when discovery progresses the job progress table is updated for this job id
	
	// Port Constants			 
	private static final String PORT_CLASS_UNIQUE_ADDRESS = "UniqueAddress";
	private static final String PORT_ENTITYNAME = "EntityName";

	// SNMP data
	private OWSnmpAuthentication snmpAuth;		// authentication
	/**
	 * Both are rebuilt on every getIfNamesFromDevice call that gets past the authentication check.
	 */
	private OWSnmpAPI networkAPI;				// target device

	// ifName data
    private static final String OID_IF_NAME = "1.3.6.1.2.1.31.1.1.1.1";
    
    // ifName table column ids
    private static final int IDX_IF_NAME = 0;
    
    // ifName table oids
    private static final String[] IF_NAME_TABLE_OIDS = {OID_IF_NAME};
	
	/**
	 * Gives the base rule the parameter class this rule expects.
	 */
	public LinkDataDeviceLocator() {
		super(DDIMethodParams.class);
	}
	
	private static Logger log4j = OWLog4JUtil.getLogger(LinkDataDeviceLocator.class);

	
	@Override
	public void runRule(DDIMethodParams pParamSet) throws Exception {
		if (log4j.isDebugEnabled())
			log4j.debug("Entering LinkDataDeviceLocator Rule.");
		
		// These casts run before the try block. A request or factory params of another type throws
		// here, so the failure job status below is not logged.
		LinkDataDeviceLocatorEvent _deviceLocator = (LinkDataDeviceLocatorEvent) pParamSet.getRequest().getInParams();
		deviceOid = ((DDLinkFactoryParams)pParamSet.getFactoryParams()).getEquipmentOID();
		deviceLocatorJobID = _deviceLocator.getJobId();
		
		OWBaseVector<LinkDeviceLocatorNPC> _npcVector = _deviceLocator.getLocatorIds();
		
		// A duplicate device id within one type keeps only the last locator in its map. All
		// locators stay in the event, and any that match nothing are left unchanged.
		Map<String, LinkDeviceLocatorNPC> _ifNameLookupMap = new HashMap<String, LinkDeviceLocatorNPC>();
		Map<String, LinkDeviceLocatorNPC> _macAddressLookupMap = new HashMap<String, LinkDeviceLocatorNPC>();
		Map<String, LinkDeviceLocatorNPC> _netAddressLookupMap = new HashMap<String, LinkDeviceLocatorNPC>();
		
		try{					
			for (int i = 0; i < _npcVector.size(); i++) {
				LinkDeviceLocatorNPC _npc = _npcVector.get(i);
				
				// 5 = ifName, 3 = MAC address, 4 = network address
				if (_npc.getDeviceIdType() == 5) {
					_ifNameLookupMap.put(_npc.getDeviceId(), _npc);
				} 
				else if (_npc.getDeviceIdType() == 3) {
					_macAddressLookupMap.put(_npc.getDeviceId(), _npc);
				}
				else if (_npc.getDeviceIdType() == 4) {
					_netAddressLookupMap.put(_npc.getDeviceId(), _npc);
				}
				else {
					if (log4j.isDebugEnabled())
						log4j.debug("The following port identification type is currently not supported: " + _npc);
				}
			}							
			
			// check local database for uniqueaddresses using if names from search point data
			if(!_ifNameLookupMap.isEmpty()) {			
				
				try {		
					OWBOMQueryByAttribs _qba = new OWBOMQueryByAttribs("RedCell.Config.Port", false);
					// One query per id type: UniqueAddress IN every key of the map, ANDed with
					// EntityName equal to the host equipment OID, so only ports of this device can
					// match.
					OWBOMAttribValueOperator _avo = new OWBOMAttribValueOperator("UniqueAddress", "IN", new ArrayList(_ifNameLookupMap.keySet()));
					OWBOMAttribValueOperator _avoDevice = new OWBOMAttribValueOperator("AND", "EntityName", "=", this.deviceOid);
					_qba.addAttribValueOperator(_avo);
					_qba.addAttribValueOperator(_avoDevice);
					
					Vector<String> _attribsForSelect = new Vector<String>();
					_attribsForSelect.add("UniqueAddress");
									
					// The first returned map holds parallel lists keyed by column name:
					// UniqueAddress values and the "mapHandle" object handles at the same
					// positions. For keys {"eth0","eth1"} where only eth1 exists, the lists are
					// ["eth1"] and [h1], so only the eth1 locator receives h1.
					List<HashMap<String, List<String>>> _retObjs = this.getBOM().getObjectsAttributes(_qba, _attribsForSelect).getReturnObjects();

					if (_retObjs.size() > 0) { 
						HashMap<String, List<String>> _data = _retObjs.get(0);
						List<String> _attributes = _data.get(PORT_CLASS_UNIQUE_ADDRESS);
						List<String> _oids = _data.get("mapHandle");
						
						for (int i = 0; i < _attributes.size(); i++) {
							LinkDeviceLocatorNPC _npc = _ifNameLookupMap.get(_attributes.get(i));
							_npc.setDeviceOid(_oids.get(i));
						}
					}
				} catch (OWBOMNotFoundException _e) {
					
					// no matching ports in the database - correlate by ifIndex using the device's ifName table via SNMP
					getIfNamesFromDevice(this.deviceOid, _ifNameLookupMap, this.deviceLocatorJobID);

				} catch (OWBOMAPIException _e) {
					log4j.error("Query DB failed.", _e);
				}
			}
			
			// check local database for uniqueaddresses using mac addresses from search point data
			if(!_macAddressLookupMap.isEmpty()) {			
				
				// Same query as the ifName branch but keyed by MAC address. A not-found result
				// leaves these locators unresolved, with no fallback to the device.
				try {		
					OWBOMQueryByAttribs _qba = new OWBOMQueryByAttribs("RedCell.Config.Port", false);
					OWBOMAttribValueOperator _avo = new OWBOMAttribValueOperator("UniqueAddress", "IN", new ArrayList(_macAddressLookupMap.keySet()));
					OWBOMAttribValueOperator _avoDevice = new OWBOMAttribValueOperator("AND", "EntityName", "=", this.deviceOid);
					_qba.addAttribValueOperator(_avo);
					_qba.addAttribValueOperator(_avoDevice);
					
					Vector<String> _attribsForSelect = new Vector<String>();
					_attribsForSelect.add("UniqueAddress");
									
					List<HashMap<String, List<String>>> _retObjs = this.getBOM().getObjectsAttributes(_qba, _attribsForSelect).getReturnObjects();

					if (_retObjs.size() > 0) { 
						HashMap<String, List<String>> _data = _retObjs.get(0);
						List<String> _attributes = _data.get(PORT_CLASS_UNIQUE_ADDRESS);
						List<String> _oids = _data.get("mapHandle");
						
						for (int i = 0; i < _attributes.size(); i++) {
							LinkDeviceLocatorNPC _npc = _macAddressLookupMap.get(_attributes.get(i));
							_npc.setDeviceOid(_oids.get(i));
						}
					}
				} catch (OWBOMNotFoundException _e) {
				} catch (OWBOMAPIException _e) {
					log4j.error("Query DB failed.", _e);
				}
			}
			
			// check local database for uniqueaddresses using network addresses from search point data
			if(!_netAddressLookupMap.isEmpty()) {			
				
				// Same query again, keyed by network address, also with no fallback when nothing
				// is found.
				try {		
					OWBOMQueryByAttribs _qba = new OWBOMQueryByAttribs("RedCell.Config.Port", false);
					OWBOMAttribValueOperator _avo = new OWBOMAttribValueOperator("UniqueAddress", "IN", new ArrayList(_netAddressLookupMap.keySet()));
					OWBOMAttribValueOperator _avoDevice = new OWBOMAttribValueOperator("AND", "EntityName", "=", this.deviceOid);
					_qba.addAttribValueOperator(_avo);
					_qba.addAttribValueOperator(_avoDevice);
					
					Vector<String> _attribsForSelect = new Vector<String>();
					_attribsForSelect.add("UniqueAddress");
									
					List<HashMap<String, List<String>>> _retObjs = this.getBOM().getObjectsAttributes(_qba, _attribsForSelect).getReturnObjects();

					if (_retObjs.size() > 0) { 
						HashMap<String, List<String>> _data = _retObjs.get(0);
						List<String> _attributes = _data.get(PORT_CLASS_UNIQUE_ADDRESS);
						List<String> _oids = _data.get("mapHandle");
						
						for (int i = 0; i < _attributes.size(); i++) {
							LinkDeviceLocatorNPC _npc = _netAddressLookupMap.get(_attributes.get(i));
							_npc.setDeviceOid(_oids.get(i));
						}
					}
				} catch (OWBOMNotFoundException _e) {
				} catch (OWBOMAPIException _e) {
					log4j.error("Query DB failed.", _e);
				}
			}
			
			// The event goes back as received, now carrying the setDeviceOid updates made above.
			pParamSet.getResponse().setOutParams(_deviceLocator);
			pParamSet.getResponse().setSuccess(true);
		
		} catch(Exception _e) {
			// Reached only by exceptions that escape the per-type blocks, since BOM query errors
			// there are caught and logged. It records a job status against the job id and marks
			// the response failed.
			RCJobUtil.LogJobStatus(this.deviceLocatorJobID, "RC_LINK_DISCOVERY", 4, 2);
			pParamSet.getResponse().setSuccess(false);
			log4j.error("", _e);
		}		
	}
	
	/**
	 * Every exception is caught and logged here, so an SNMP failure leaves the ifName locators
	 * unresolved while runRule still reports success.
	 */
	private void getIfNamesFromDevice(String pDeviceOid, Map<String, LinkDeviceLocatorNPC> pNameLookupMap, String pDeviceLocatorJobID) {
		// get (SNMP) authentication parameters for the host adapter (and it's port)
		
		//Begin snmp API calls: 
		try {
			IEquipmentMgr57 _eqpMgr = EquipmentMgrFactory57.createEquipmentMgr();
		    // The equipment key is what the authentication rule needs to find this device's SNMP
		    // credentials.
		    String _deviceKey = _eqpMgr.getKey(getBOM(), pDeviceOid);
			
			GetSNMPAuthenticationParamsForEquipmentParamSet _authParamSet = new GetSNMPAuthenticationParamsForEquipmentParamSet();
	        _authParamSet.setNetworkResourceKey(_deviceKey);
	        // callRule fills _authParamSet in place with the address, port and credentials read
	        // below.
	        callRule("com.obviro.redcell.inventory.auth.GetSNMPAuthenticationParamsForEquipment", _authParamSet);
	        // With no address or a zero port the device cannot be polled, so the method returns
	        // quietly with nothing resolved.
	        if(_authParamSet.getIPAddress() == null || _authParamSet.getPort() == 0)
	    		return;
	        String _ipAddress = _authParamSet.getIPAddress();
	        networkAPI = new OWSnmpAPI();
			snmpAuth = new OWSnmpAuthentication();
			snmpAuth.setPort(_authParamSet.getPort());
	        snmpAuth.setV3AuthPassword(_authParamSet.getV3AuthPassword());
	        snmpAuth.setV3AuthProtocol(_authParamSet.getV3AuthProtocol());
	        snmpAuth.setV3PrivPassword(_authParamSet.getV3PrivPassword());
	        snmpAuth.setV3PrivProtocol(_authParamSet.getV3PrivProtocol());
	        snmpAuth.setV3UserName(_authParamSet.getV3UserName());
	        snmpAuth.setCommRead(_authParamSet.getReadCommunity());
	        snmpAuth.setVersion(_authParamSet.getEZAuthVersion());
			// The device's IP address serves as the SNMP target id.
			snmpAuth.setDeviceID(_ipAddress);
	        networkAPI.setAuth(snmpAuth);
			
			if (log4j.isDebugEnabled()) {
				log4j.debug("getIfNamesFromDevice() Determining which data to retrieve from device " + _ipAddress);
			}    		
		    
			// use SNMP component to communicate with source device	    
			SnmpCommunicator _snmp = new SnmpCommunicator(networkAPI);

			// The finally block closes the communicator even when the table read or the equipment
			// lookups throw; the outer catches then log the error.
			try {
				
				Map<Integer, String> _ifNameMap = getIfNameTableAsMap(_snmp);

		    	if (_ifNameMap != null) {
		    	
		    		// For each requested name, every ifName row is scanned to find its ifIndex, so
		    		// the cost is the number of names times the number of rows.
		    		Iterator _it = pNameLookupMap.keySet().iterator();

			    	while(_it.hasNext()) {
			    		
			    		String _name = (String) _it.next();						    		

			    		String _ifName = null;
		    			Integer _ifIndex = null;

			    		Iterator _itIfName = _ifNameMap.keySet().iterator();
			    		
			    		// The scan does not stop at the first match. When two rows share a name,
			    		// the ifIndex kept is whichever of them HashMap iteration reaches last.
			    		while (_itIfName.hasNext()) {
			    			
			    			Integer _rowIndexForIfName = (Integer) _itIfName.next();

			    			_ifName = _ifNameMap.get(_rowIndexForIfName);			    			
			    			
			    			if (_ifName != null && _ifName.equals(_name)) {

			    				_ifIndex = _rowIndexForIfName;
			    				
			    				if (log4j.isDebugEnabled())
									log4j.debug("getIfNamesFromDevice() Matched ifName " + _ifName + " so the ifIndex: " + _ifIndex);
			    			}			    			
			    		}

		    			// _ifIndex is still null here when no row's name matched. For names
		    			// {"Gi0/1"} and the table {1:"Gi0/0", 2:"Gi0/1"}, the lookup runs with
		    			// ifIndex 2.
		    			String _localOid = _eqpMgr.findEquipmentOid(getBOM(), this.deviceOid, _ifIndex);

						if (log4j.isDebugEnabled())
							log4j.debug("getIfNamesFromDevice() Matched _localOid " + _localOid + " for Device: " + this.deviceOid);
			    		
		    			// Only a found equipment OID updates the locator; otherwise it keeps its
		    			// previous device OID.
		    			if (_localOid != null) {
							LinkDeviceLocatorNPC _npc = pNameLookupMap.get(_name);
							_npc.setDeviceOid(_localOid);
		    			}			    				
			    	}
				}
			} finally {
				_snmp.close();
			}
		}

		catch(OWSnmpException _e) {
			log4j.error("", _e);
		}
		catch(OWMediationConnectionException _e) {
			log4j.error("", _e);
		}
		catch(Exception _e) {
			log4j.error("", _e);
		}

	}
	
	/**
	 * Builds a map from ifIndex to ifName. SNMP and user errors are logged and whatever rows were
	 * read are returned, so the result is never null.
	 */
	private Map<Integer, String> getIfNameTableAsMap(SnmpCommunicator pSNMP) {
		Map<Integer, String> _result = new HashMap<Integer, String>();
		
		try {
			// The table is requested with a single column, so each row's values array holds the
			// ifName at IDX_IF_NAME.
			SnmpTable _ifNameTable = pSNMP.getTable(IF_NAME_TABLE_OIDS);

			for (int i = 0; i < _ifNameTable.size(); i++) {
				SnmpTableRow _row = _ifNameTable.getRow(i);
				
				if (log4j.isDebugEnabled())
					log4j.debug("getIfNameTableAsMap: adding " + _row.getValues()[IDX_IF_NAME] + " for row Index: " + _row.getIndex());

				// The row index is parsed as an integer key and the value stringified. For
				// example, index "3" with value "eth2" becomes 3 → "eth2". A non-numeric index
				// throws NumberFormatException, which is not caught here and reaches the generic
				// catch in getIfNamesFromDevice.
				_result.put(Integer.parseInt(_row.getIndex()), String.valueOf(_row.getValues()[IDX_IF_NAME]));
			}
		} catch (OWUserException _e) {
			log4j.error("", _e);
		} catch (OWSnmpException _e) {
			log4j.error("", _e);
		}
		
		return _result;
	}
}
