/*
 * Refreshes inventory for a computer system, or for one kind of its components, from a
 * WBEM-managed device. setVendorData resolves the owning top-level system, its credentials,
 * namespace and template id. It then sends one batch of WBEM XML requests, wraps the reply in a
 * WBEMSet and dispatches by entity type to the process methods. Those methods write system
 * attributes onto the inventory and equipment objects, create or update child components through
 * updateChild and save them, and hand processes, services and virtual machines to other rules or
 * the inventory manager. The fields jobID, nameSpace, wbemType, installDate and _hasCli are filled
 * by setVendorData before any process method reads them, so the process methods are only
 * meaningful when called from inside that run.
 */
package com.obviro.devicedriver.wbem.core.resync;

import RedCell.RCJobUtil;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWDate;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.buscomp.datatransport.OWBCDTAttribute;
import com.obviro.core.buscomp.datatransport.OWBCDTDateAttr;
import com.obviro.core.buscomp.datatransport.OWBCDTMappedCodedValueAttr;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.devicedriver.wbem.CLIUtil;
import com.obviro.devicedriver.wbem.WBEMAttribSet;
import com.obviro.devicedriver.wbem.WBEMAttribute;
import com.obviro.devicedriver.wbem.WBEMBuildXMLUtil;
import com.obviro.devicedriver.wbem.WBEMClient;
import com.obviro.devicedriver.wbem.WBEMDefs;
import com.obviro.devicedriver.wbem.WBEMObject;
import com.obviro.devicedriver.wbem.WBEMSet;
import com.obviro.devicedriver.wbem.WBEMTemplateData;
import com.obviro.devicedriver.wbem.WBEMUtil;
import com.obviro.redcell.ddi.service.DDServiceMethodParams;
import com.obviro.redcell.devicedriver.base.service.AbstractServiceImpl;
import com.obviro.redcell.devicedriver.base.service.ServiceParams;
import com.obviro.redcell.devicedriver.wbem.service.WBEMProcessReadRule;
import com.obviro.redcell.devicedriver.wbem.service.WBEMServiceReadRule;
import com.obviro.redcell.rci.auth.HTTPEquipmentCredentialsNPC;
import com.obviro.redcell.rci.inventory.base.IDSObjectMgr57;
import com.obviro.redcell.rci.inventory.base.IInvData54;
import com.obviro.redcell.rci.inventory.base.IInvDataMgr56;
import com.obviro.redcell.rci.inventory.base.IInvObject54;
import com.obviro.redcell.rci.inventory.base.IInventoryUtil57;
import com.obviro.redcell.rci.inventory.base.InvAttributeDataNPC;
import com.obviro.redcell.rci.inventory.base.InvDataEntityNPC;
import com.obviro.redcell.rci.inventory.base.InvDataNPC;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory56;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory57;
import com.obviro.redcell.rci.inventory.equipment.EquipmentMgrFactory56;
import com.obviro.redcell.rci.inventory.equipment.EquipmentResyncCommonData;
import com.obviro.redcell.rci.inventory.equipment.IComponent56;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;
import com.obviro.redcell.rci.inventory.equipment.IEquipmentMgr56;
import com.obviro.redcell.rci.inventory.equipment.IRBRM56;
import com.obviro.redcell.slm.app.transfer.ComputerSystemDTO;
import com.obviro.redcell.slm.app.transfer.VirtualMachineDTO;
import com.obviro.redcell.slm.inventory.ComputerSystemObject;
import com.obviro.redcell.slm.inventory.InventoryManagerUtil;
import com.obviro.runtime.OWBaseHashtable;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWRuleException;
import com.google.common.collect.Lists;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.log4j.Logger;

/**
 * Per-run values are kept in instance fields rather than passed as parameters, so each call to
 * setVendorData overwrites what the previous run left behind.
 */
public class WBEMResyncRule extends AbstractServiceImpl {

    /**
     * Shared by every instance; the debug guards below only skip building message strings when
     * debug logging is off.
     */
    static Logger log4j = OWLog4JUtil.getLogger(WBEMResyncRule.class);
    /**
     * Filled once per run with the current time formatted as "MM/dd/yyyy HH:mm", just before any
     * component is processed, and copied into each NIC, memory, processor and storage child as its
     * install date; it stays null until the first run reaches that point.
     */
    private String installDate = null;
    /**
     * Starts empty and is replaced by the job ID from the parameter set at the top of
     * setVendorData; every status log and every save below is tagged with it.
     */
    private String jobID = "";
    /**
     * Comes either from the top-level object's stored namespace property or from template
     * discovery; it is passed to every WBEMClient.execute call and written back onto the system by
     * getWBEMSystemAttributes.
     */
    private String nameSpace = null;

    /**
     * Delegates the whole parameter set to executeRule inherited from AbstractServiceImpl; nothing
     * is done here directly.
     */
    @Override
    public void runRule(DDServiceMethodParams pParamSet) throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException {
        executeRule(pParamSet);
    }

    /**
     * Main resync flow: find the top-level system, get credentials, find namespace and template,
     * run the WBEM requests, then route the parsed response to the process method for the entity
     * type. Every early failure logs a job status with category 4 and returns instead of throwing,
     * so the caller sees a normal return.
     */
    public void setVendorData(DDServiceMethodParams pParamSet, ServiceParams pServiceParams) throws Exception {
        if (log4j.isDebugEnabled()) {
            log4j.debug(" ->>>>>>>>>>>>>>>>>>>> setVendorData <<<<<<<<<<<<<<<<<<<<- ");
        }
        System.currentTimeMillis();
        // Must be set before anything else, because every status log and inventory save further
        // down reads this field.
        jobID = pParamSet.getJobID();
        // Precondition: the caller's common data must be an EquipmentResyncCommonData, otherwise
        // this cast throws ClassCastException before any work is done.
        EquipmentResyncCommonData _commonData = (EquipmentResyncCommonData) pParamSet.getCommonData();
        IInvObject54 _invObj = _commonData.getInvObject();
        // The inventory object is reached as an IRBRM56 and its reference object is taken as the
        // equipment; both views of the same item are used below.
        IEquipment56 _eqObj = (IEquipment56) ((IRBRM56) _invObj).getReferenceObject();
        String _entityType = _invObj.getEntityType();
        log4j.debug("entityType: " + _entityType);
        IInvObject54 _topLevelInvObj = null;
        IEquipment56 _topLevelEqObj = null;
        // For a component such as SLM-Memory, the owning top-level equipment is looked up so that
        // credentials, namespace and template come from the system that hosts it. A computer
        // system is already its own top level and is used as is.
        if (!_entityType.equals("SLM-ComputerSystem")) {
            IEquipmentMgr56 _eqpMgr = EquipmentMgrFactory56.createEquipmentMgr();
            _topLevelInvObj = _eqpMgr.getTopLevelEquipment(_eqObj.getOID());
            _topLevelEqObj = (IEquipment56) ((IRBRM56) _topLevelInvObj).getReferenceObject();
        } else {
            _topLevelInvObj = _invObj;
            _topLevelEqObj = _eqObj;
        }

        // Credentials always come from the top-level equipment, never from the component that was
        // asked for.
        HTTPEquipmentCredentialsNPC _creds = WBEMUtil.getCreds(_topLevelEqObj, jobID);
        if (_creds == null) {
            // Without credentials nothing is requested from the device; the job gets status 4/1
            // with an empty message and no inventory is touched.
            RCJobUtil.LogJobStatus(jobID, "com.obviro.redcell.devicedriver.wbem.core.resync", 4, 1, "");
            return;
        }

        // set _hasCli to true if cli credentials have been set
        _hasCli = WBEMUtil.getCLICreds(_topLevelEqObj) != null;

        // get namespace : if null then do search template using discover
        // default namespace
        nameSpace = (String) _topLevelInvObj.readProperty("SLM-ComputerSystem_Namespace");
        // Template id is read alongside the namespace; both are written back by
        // getWBEMSystemAttributes, so a system that completed one full resync normally skips
        // discovery next time.
        wbemType = (String) _topLevelInvObj.readProperty("SLM-ComputerSystem_TemplateId");

        // if nameSPace is null or wbemType is null we need to query to get them
        if ((nameSpace == null) || (wbemType == null)) {
            // Discovery runs when either value is missing, and both are then taken from the
            // discovery result, replacing a value that was already present.
            WBEMTemplateData _discoveryData = WBEMUtil.findDiscoveryTemplate(_creds);
            // No matching template means the device cannot be classified; status 4/1 is logged and
            // the run ends.
            if (_discoveryData == null) {
                RCJobUtil.LogJobStatus(jobID, "com.obviro.redcell.devicedriver.wbem.core.resync", 4, 1, "");
                return;
            }
            nameSpace = _discoveryData.getNameSpace();
            wbemType = _discoveryData.getTemplateId();
        }
        // Both values are settled at this point and every later request and property key uses
        // them.
        log4j.debug("NameSpace " + nameSpace + " found for template ID: " + wbemType);

        // get the attributes to request for this template
        WBEMAttribSet _attribSet = WBEMUtil.getResyncAttribs(wbemType);

        WBEMObject _wbemObj = null;
        try {
            // One XML request is built per class in the template's attribute set, using the
            // attribute set's own namespace for the request bodies.
            ArrayList<String> _xmlRequests = WBEMBuildXMLUtil.getCommandsXML(_attribSet.getClassList(), _attribSet.getNameSpace());
            // The request list is executed in a single call with the shared timeout factor and the
            // namespace chosen above.
            _wbemObj = new WBEMClient().execute(_creds, _xmlRequests, WBEMUtil.TIMEOUT_FACTOR, nameSpace);
        } catch (Exception e) {
            // Any exception while building or executing the requests ends the run with status 4/2
            // carrying the exception message; no partial data is stored.
            RCJobUtil.LogJobStatus(jobID, "com.obviro.redcell.devicedriver.wbem.core.resync", 4, 2, e.getMessage());
            return;
        }

        // A missing result or a positive error code counts as failure; an error code of zero or
        // below lets processing continue.
        if ((_wbemObj == null) || _wbemObj.getErrorCode() > 0) {
            // problem executing the requests
            log4j.error("setVendorData::Error while retrieving class: " + (_wbemObj != null ? _wbemObj.getErrorMessage() : null));
            // The message falls back to fixed text only when no result object came back at all.
            RCJobUtil.LogJobStatus(
                    jobID,
                    "com.obviro.redcell.devicedriver.wbem.core.resync",
                    4,
                    2,
                    (_wbemObj != null ? _wbemObj.getErrorMessage() : "Error while executing XML requests"));
            return;
        }

        // The raw reply is turned into attribute sets grouped by prefix; attaching the request set
        // lets getRequestAttributes later report which attributes the template asked for,
        // independent of what the device answered.
        WBEMSet _wbemSet = WBEMUtil.getWBEMAttribs(_wbemObj, _attribSet);
        _wbemSet.setRequestSet(_attribSet);

        // set the install date
        installDate = (new OWDate()).getDate("MM/dd/yyyy HH:mm");

        // process the system
        if (_entityType.equals("SLM-ComputerSystem")) {
            // The system is processed first, then each component kind, then processes, services
            // and virtual machines. processISCSI, reached through the NIC step on the CLI path,
            // reads the IQN from this same top-level object.
            processSystem(_topLevelInvObj, _topLevelEqObj, _wbemSet);
            processComponent(_topLevelInvObj, _wbemSet, "wbem.storage");
            processComponent(_topLevelInvObj, _wbemSet, "wbem.processor");
            processComponent(_topLevelInvObj, _wbemSet, "wbem.memory");
            processComponent(_topLevelInvObj, _wbemSet, "wbem.nic");
            processProcesses(_topLevelInvObj, _wbemSet, "wbem.processid");
            processServices(_topLevelInvObj, _wbemSet, "wbem.osservice");
            // The virtual machine step sends its own WBEM request with the same credentials, so it
            // runs after everything else has been saved and a failure there cannot undo earlier
            // updates.
            processVirtualMachines(_topLevelInvObj, _creds);
        } else if (_entityType.equals("SLM-Processor")) {
            // For a single component type, only that prefix is processed, but against the
            // top-level system, so every component of that kind under the system is refreshed, not
            // just the one the job named.
            processComponent(_topLevelInvObj, _wbemSet, "wbem.processor");
        } else if (_entityType.equals("SLM-Memory")) {
            processComponent(_topLevelInvObj, _wbemSet, "wbem.memory");
        } else if (_entityType.equals("SLM-StorageExtent")) {
            processComponent(_topLevelInvObj, _wbemSet, "wbem.storage");
        } else if (_entityType.equals("SLM-NIC")) {
            // Entity types other than these five get the WBEM request above but no inventory
            // update.
            processComponent(_topLevelInvObj, _wbemSet, "wbem.nic");
        }
    }

    /**
     * This method is used to process the virtual machines of a system
     * 
     * @param pInvObj
     * @param pCreds
     * @throws Exception
     */
    private void processVirtualMachines(IInvObject54 pInvObj, HTTPEquipmentCredentialsNPC pCreds) throws Exception {
        // The system's reference object is the parent whose OID the virtual machine list is
        // resynced under.
        IComponent56 _mgrComp = (IComponent56) ((IRBRM56) pInvObj).getReferenceObject();
        // get the virtual machine attributes to request for this template
        WBEMAttribSet _attribSet = WBEMUtil.getVMResyncAttribs(wbemType);
        // if no virtual machine attributes can be found don't worry
        if (CollectionUtils.isEmpty(_attribSet.getClassList())) {
            log4j.debug("processVirtualHosts:: No WBEM Virtual Machine support found on device");
            return;
        }
        WBEMObject _wbemObj = null;
        try {
            // Same request pattern as setVendorData, but a failure here is logged under status
            // code 12 so it can be told apart from the main request failure.
            ArrayList<String> _xmlRequests = WBEMBuildXMLUtil.getCommandsXML(_attribSet.getClassList(), _attribSet.getNameSpace());
            _wbemObj = new WBEMClient().execute(pCreds, _xmlRequests, WBEMUtil.TIMEOUT_FACTOR, nameSpace);
        } catch (Exception e) {
            // Only the virtual machine step stops here; the system and component updates made
            // before this call are already saved.
            RCJobUtil.LogJobStatus(jobID, "com.obviro.redcell.devicedriver.wbem.core.resync", 4, 12, e.getMessage());
            return;
        }

        // Same failure test as the main request: null result or positive error code.
        if ((_wbemObj == null) || _wbemObj.getErrorCode() > 0) {
            // problem executing the requests
            log4j.error("setVendorData::Error while retrieving class: " + (_wbemObj != null ? _wbemObj.getErrorMessage() : null));
            RCJobUtil.LogJobStatus(
                    jobID,
                    "com.obviro.redcell.devicedriver.wbem.core.resync",
                    4,
                    12,
                    (_wbemObj != null ? _wbemObj.getErrorMessage() : "Error while executing XML requests"));
            return;
        }

        // Parsed and tagged with its request set exactly as the main reply, so prefix lookups
        // behave the same way.
        WBEMSet _wbemSet = WBEMUtil.getWBEMAttribs(_wbemObj, _attribSet);
        _wbemSet.setRequestSet(_attribSet);

        // call the inventory manager api to update the virtual machines
        // get the wbem response
        final List<WBEMAttribSet> _wbemResponse = _wbemSet.getResponseAttribSets("wbem.virtual");
        // The DTO serves only to carry the parsed list into the resync call below.
        final ComputerSystemDTO _computerSystemDTO = new ComputerSystemDTO();
        _computerSystemDTO.setVirtualMachines(parseVirtualWBEMData(_wbemResponse));
        // The parsed list goes to InventoryManagerUtil.resync together with the system OID, the
        // relationship name, the child entity type and the equipment-name attribute; how existing
        // children are matched and removed is up to that utility.
        InventoryManagerUtil.resync(_computerSystemDTO.getVirtualMachines(), _mgrComp.getOID(), "ComputerSystem2VirtualMachine", "SLM-VirtualMachine", "RedCell.Config.Equipment_Name");
    }

    /**
     * Builds one VirtualMachineDTO per response set that has a non-null name, keyed by that name.
     * For example, three sets where one lacks wbem.virtual.name give two DTOs. An empty input
     * gives an empty list, and duplicate names give duplicate DTOs.
     */
    private List<VirtualMachineDTO> parseVirtualWBEMData(final List<WBEMAttribSet> pWBEMAttribSets) throws Exception {
        final List<VirtualMachineDTO> _virtualMachines = Lists.newArrayList();
        for (WBEMAttribSet _wbemAttribSet : pWBEMAttribSets) {
            final WBEMAttribute _vName = _wbemAttribSet.getAttribute("wbem.virtual.name");
            if ((_vName != null) && (_vName.getValue() != null)) {
                final String _virtHostName = _vName.getValue();
                final VirtualMachineDTO _virtualMachineDTO = new VirtualMachineDTO();
                _virtualMachineDTO.setKey(_virtHostName);
                _virtualMachines.add(_virtualMachineDTO);
            }
        }
        return _virtualMachines;
    }

    /**
     * Writes the collected system attributes and then saves both the inventory object and its
     * equipment, because the CLI steps in getWBEMSystemAttributes write some values onto each of
     * them.
     */
    private void processSystem(IInvObject54 pInvObj, IEquipment56 pDevice, WBEMSet pWBEMSet) throws Exception {
        if (log4j.isDebugEnabled()) {
            log4j.debug("processSystem::start");
        }
        // Only the ISCSI CLI block adds to this list; every other system value is written straight
        // onto the objects with storeProperty.
        ArrayList<Object> _commitList = new ArrayList<Object>();
        // get the WBEM system attributes
        getWBEMSystemAttributes(_commitList, pInvObj, pDevice, pWBEMSet);

        if (log4j.isDebugEnabled()) {
            log4j.debug("commit list: " + _commitList.size());
        }
        // The attribute objects gathered in the commit list are stored before the save, otherwise
        // the ISCSI values set on them would not be included.
        pInvObj.storeAttributes(_commitList);
        IInvDataMgr56 _invDataMgr = InvDataUtilFactory56.createInvDataMgr();
        // The inventory object and the equipment are saved in separate calls; serial, firmware,
        // model and software values exist only on the equipment object.
        _invDataMgr.saveInvObject(pInvObj, jobID);
        _invDataMgr.saveInvObject(pDevice, jobID);
    }

    /**
     * This method updates the system attributes from the WBEM and CLI responses
     * 
     * @param pCommitList
     * @param pInvObj
     * @param pEqObj
     * @param pWBEMSet
     * @throws Exception
     */
    private void getWBEMSystemAttributes(ArrayList<Object> pCommitList, IInvObject54 pInvObj, IEquipment56 pEqObj, WBEMSet pWBEMSet) throws Exception {
        // Values are written in three layers: template defaults, then WBEM chassis/os/bios
        // answers, then CLI answers when CLI credentials exist. A later layer overwrites an
        // earlier one whenever both map to the same inventory attribute.
        log4j.debug("getWBEMSystemAttributes::start");

        // find attributes for the default system prefix and store them
        Map<String, Object> _defaultAttributes = WBEMDefs.getComponentExtraTableMap("wbem.system");
        // Storing namespace and template id on the system is what lets the next run skip the
        // discovery step in setVendorData.
        _defaultAttributes.put("SLM-ComputerSystem_Namespace", nameSpace);
        _defaultAttributes.put("SLM-ComputerSystem_TemplateId", wbemType);
        // The icon comes from a JVM system property keyed by template, falling back to a fixed
        // icon name. For example, template "T" is looked up as "wbem.icon.virtualhostserver.T".
        _defaultAttributes.put("RedCell.Config.EquipmentManager_Icon", System.getProperty("wbem.icon.virtualhostserver." + wbemType, "com.obviro.redcell.slm.inventory.ComputerSystemIcon"));
        // read the ones that we have
        Map<String, Object> _csAttribs = pInvObj.readAttributes(new ArrayList<String>(_defaultAttributes.keySet()));
        // store the default value for each attribute found on the object
        for (String _invAttrName : _csAttribs.keySet()) {
            // Only names the inventory object returned a definition for are written; a default
            // whose attribute is unknown to this object is silently skipped.
            if (_csAttribs.get(_invAttrName) != null) {
                OWBCDTAttribute _owAttrib = (OWBCDTAttribute) _csAttribs.get(_invAttrName);
                // Defaults are taken as Strings; a non-String default value in the map would make
                // this cast throw.
                String _value = (String) _defaultAttributes.get(_invAttrName);
                if (_owAttrib instanceof OWBCDTMappedCodedValueAttr) {
                    // For a mapped coded attribute, the default is translated through the
                    // attribute's valid-value map before it is stored.
                    _value = (String) ((OWBCDTMappedCodedValueAttr) _owAttrib).getValidValueMap().get(_value);
                }
                if (log4j.isDebugEnabled()) {
                    log4j.debug("SETTING: " + _invAttrName + "=" + _value);
                }
                pInvObj.storeProperty(_invAttrName, _value);

            }
        }

        // now find the remainder of the attributes for the system based on
        // templateid and store them
        ArrayList<String> _tmpReadList = pWBEMSet.getRequestAttributes("wbem.chassis", "wbem.os", "wbem.bios");
        // A null request list means none of the chassis, OS or BIOS attributes were requested, so
        // this whole layer is skipped.
        if (_tmpReadList != null) {
            // Attribute definitions are read again for the requested chassis/OS/BIOS names,
            // replacing the defaults lookup.
            _csAttribs = pInvObj.readAttributes(_tmpReadList);
            List<WBEMAttribute> _wbemResponse = pWBEMSet.getResponseAttributes("wbem.chassis", "wbem.os", "wbem.bios");

            // Each answered attribute is written only if the object knows it; when several answers
            // map to the same inventory name, the last one in the list wins.
            for (WBEMAttribute _wbemAttribute : _wbemResponse) {
                String _invAttrName = _wbemAttribute.getInvAttr();
                if (_csAttribs.get(_invAttrName) != null) {
                    OWBCDTAttribute _owAttrib = (OWBCDTAttribute) _csAttribs.get(_invAttrName);
                    // WBEM values are stored as plain strings, with no date or type conversion,
                    // unlike the CLI block below.
                    String _value = _wbemAttribute.getValue();
                    if (log4j.isDebugEnabled()) {
                        log4j.debug("SETTING: " + _invAttrName + "=" + _value);
                    }
                    pInvObj.storeProperty(_invAttrName, _value);
                }
            }
        }
        // read the remaining system attributes over CLI if available
        if (_hasCli) {
        	// get system and ISCSI attributes and add to Inv Obj if exists
        	WBEMAttribSet _cliAttribSet = WBEMUtil.getSystemAttribs(wbemType);
        	List<WBEMAttribSet> _cliResponse = new CLIUtil().getResponse(pEqObj, _cliAttribSet, jobID, true);
        	
        	// Only the first CLI response set is used; any further sets are ignored.
        	if (!_cliResponse.isEmpty()) {
            	WBEMAttribSet _attribSet = _cliResponse.get(0);
            	
            	// Definitions are looked up for both the system and ISCSI attribute names found in
            	// the CLI answer.
            	_tmpReadList = _attribSet.getAttributes("wbem.system", "wbem.iscsi");
	            _csAttribs = pInvObj.readAttributes(_tmpReadList);
	            
	            
	            for (WBEMAttribute _wbemAttribute : _attribSet.getWBEMAttributes("wbem.system", "wbem.iscsi")) {
	                String _invAttrName = _wbemAttribute.getInvAttr();
	                if (_csAttribs.get(_invAttrName) != null) {
	                    OWBCDTAttribute _owAttrib = (OWBCDTAttribute) _csAttribs.get(_invAttrName);
	                    Object _value = _wbemAttribute.getValue();
                        // Date attributes are parsed with the MM/dd/yyyy pattern. A value in any
                        // other layout, or a null value, fails to parse and null is stored
                        // instead, which clears the attribute.
                        if (_owAttrib instanceof OWBCDTDateAttr) {
                            try {
                                _value = new SimpleDateFormat("MM/dd/yyyy").parse(_wbemAttribute.getValue());
                            } catch (Exception e) {
                                log4j.debug("Error while parse date: " + _value, e);
                                _value = null;
                            }
                        }
	                    if (log4j.isDebugEnabled()) {
	                        log4j.debug("SETTING: " + _invAttrName + "=" + _value);
	                    }
	                    pInvObj.storeProperty(_invAttrName, _value);
	                }
	            }
        	}
        	
        	// get ISCSI name and add to Inv Obj if exists
        	_cliAttribSet = WBEMUtil.getISCSIAttribs(wbemType);
        	// A second CLI call fetches the ISCSI attributes on their own.
        	_cliResponse = new CLIUtil().getResponse(pEqObj, _cliAttribSet, jobID, true);
        	if (!_cliResponse.isEmpty()) {
            	WBEMAttribSet _attribSet = _cliResponse.get(0);
            	
            	_tmpReadList = _attribSet.getAttributes("wbem.iscsi");
	            _csAttribs = pInvObj.readAttributes(_tmpReadList);
	            // Unlike the other blocks, these values are set on the attribute objects and
	            // queued in the commit list. processSystem stores them later, so they are applied
	            // after the storeProperty calls made above.
	            for (WBEMAttribute _wbemAttribute : _attribSet.getWBEMAttributes("wbem.iscsi")) {
	                String _invAttrName = _wbemAttribute.getInvAttr();
	                if (_csAttribs.get(_invAttrName) != null) {
	                    OWBCDTAttribute _owAttrib = (OWBCDTAttribute) _csAttribs.get(_invAttrName);
	                    Object _value = _wbemAttribute.getValue();
	                    if (log4j.isDebugEnabled()) {
	                        log4j.debug("SETTING: " + _invAttrName + "=" + _value);
	                    }
	                    _owAttrib.setValue(_value);
	                    pCommitList.add(_owAttrib);
	                }
	            }
        	}
        	
        	// get System serial number and add to Inv Obj if exists
        	_cliAttribSet = WBEMUtil.getSystemSerialAttribs(wbemType);
        	// The serial number answer is written onto the equipment object rather than onto the
        	// inventory object.
        	_cliResponse = new CLIUtil().getResponse(pEqObj, _cliAttribSet, jobID, true);
        	if (!_cliResponse.isEmpty()) {
            	WBEMAttribSet _attribSet = _cliResponse.get(0);
            	
            	// Only wbem.serial.number is used; other attributes under the same prefix are read
            	// but never written.
            	WBEMAttribute _wbemAttribute = _attribSet.getAttribute("wbem.serial.number");
	            _tmpReadList = _attribSet.getAttributes("wbem.serial");
	            _csAttribs = pEqObj.readAttributes(_tmpReadList); // store on eq object now
	            
                // A CLI answer without the expected attribute leaves the equipment unchanged
                // instead of failing.
                String _invAttrName = _wbemAttribute != null ? _wbemAttribute.getInvAttr() : null;
                if (_wbemAttribute != null && _csAttribs.get(_invAttrName) != null) {
                    OWBCDTAttribute _owAttrib = (OWBCDTAttribute) _csAttribs.get(_invAttrName);
                    Object _value = _wbemAttribute.getValue();
                    if (log4j.isDebugEnabled()) {
                        log4j.debug("SETTING: " + _invAttrName + "=" + _value);
                    }
                    pEqObj.storeProperty(_invAttrName, _value);
                }	            
        	}

        	// get system firmware and add to Inv Obj if exists
        	_cliAttribSet = WBEMUtil.getSystemFirmwareAttribs(wbemType);
        	// Firmware follows the same single-attribute pattern as the serial number, also
        	// writing to the equipment object.
        	_cliResponse = new CLIUtil().getResponse(pEqObj, _cliAttribSet, jobID, true);
        	if (!_cliResponse.isEmpty()) {
            	WBEMAttribSet _attribSet = _cliResponse.get(0);
            	
            	WBEMAttribute _wbemAttribute = _attribSet.getAttribute("wbem.system.firmware");
	            _tmpReadList = _attribSet.getAttributes("wbem.system");
	            _csAttribs = pEqObj.readAttributes(_tmpReadList); // store on eq object now
	            
                String _invAttrName = _wbemAttribute != null ? _wbemAttribute.getInvAttr() : null;
                if (_wbemAttribute != null && _csAttribs.get(_invAttrName) != null) {
                    OWBCDTAttribute _owAttrib = (OWBCDTAttribute) _csAttribs.get(_invAttrName);
                    Object _value = _wbemAttribute.getValue();
                    if (log4j.isDebugEnabled()) {
                        log4j.debug("SETTING: " + _invAttrName + "=" + _value);
                    }
                    pEqObj.storeProperty(_invAttrName, _value);
                }	            
        	}
        	
        	// get system model and add to Inv Obj if exists
        	_cliAttribSet = WBEMUtil.getSystemModelAttribs(wbemType);
        	// Model uses the wbem.model.product attribute and is likewise written onto the
        	// equipment object.
        	_cliResponse = new CLIUtil().getResponse(pEqObj, _cliAttribSet, jobID, true);
        	if (!_cliResponse.isEmpty()) {
            	WBEMAttribSet _attribSet = _cliResponse.get(0);
            	
            	WBEMAttribute _wbemAttribute = _attribSet.getAttribute("wbem.model.product");
	            _tmpReadList = _attribSet.getAttributes("wbem.model");
	            _csAttribs = pEqObj.readAttributes(_tmpReadList); // store on eq object now
	            
                String _invAttrName = _wbemAttribute != null ? _wbemAttribute.getInvAttr() : null;
                if (_wbemAttribute != null && _csAttribs.get(_invAttrName) != null) {
                    OWBCDTAttribute _owAttrib = (OWBCDTAttribute) _csAttribs.get(_invAttrName);
                    Object _value = _wbemAttribute.getValue();
                    if (log4j.isDebugEnabled()) {
                        log4j.debug("SETTING: " + _invAttrName + "=" + _value);
                    }
                    pEqObj.storeProperty(_invAttrName, _value);
                }	            
        	}
        	
        	// get system software version and add to Inv Obj if exists
        	_cliAttribSet = WBEMUtil.getSystemSoftwareAttribs(wbemType);
        	// Software version follows the same pattern and is the last CLI value written in this
        	// method.
        	_cliResponse = new CLIUtil().getResponse(pEqObj, _cliAttribSet, jobID, true);
        	if (!_cliResponse.isEmpty()) {
            	WBEMAttribSet _attribSet = _cliResponse.get(0);
            	
            	WBEMAttribute _wbemAttribute = _attribSet.getAttribute("wbem.software.version");
	            _tmpReadList = _attribSet.getAttributes("wbem.software");
	            _csAttribs = pEqObj.readAttributes(_tmpReadList); // store on eq object now
	            
                String _invAttrName = _wbemAttribute != null ? _wbemAttribute.getInvAttr() : null;
                if (_wbemAttribute != null && _csAttribs.get(_invAttrName) != null) {
                    OWBCDTAttribute _owAttrib = (OWBCDTAttribute) _csAttribs.get(_invAttrName);
                    Object _value = _wbemAttribute.getValue();
                    if (log4j.isDebugEnabled()) {
                        log4j.debug("SETTING: " + _invAttrName + "=" + _value);
                    }
                    pEqObj.storeProperty(_invAttrName, _value);
                }	            
        	}        	
        }
    }

    /**
     * This method updates the component for a given prefix in WBEM
     * 
     * @param pInvObj
     * @param pWBEMSet
     * @throws Exception
     */
    private void processComponent(IInvObject54 pInvObj, WBEMSet pWBEMSet, String pCompPropPrefix) throws Exception {
        if (log4j.isDebugEnabled()) {
            log4j.debug("processComponent::start - " + pCompPropPrefix);
        }

        // see if component entities exist and store them
        ArrayList<String> _attributes = pWBEMSet.getRequestAttributes(pCompPropPrefix);

        // No requested attributes means the template does not cover this component kind, so
        // existing children are left as they are.
        if (_attributes.isEmpty()) {
            log4j.debug("processComponent::No attribute properties found for prefix: " + pCompPropPrefix);
            return;
        }

        // The top-level equipment is the parent for every child created or updated below.
        IEquipment56 _mgrComp = (IEquipment56) ((IRBRM56) pInvObj).getReferenceObject();
        // get the wbem response for this prefix and iterate through list of entities
        List<WBEMAttribSet> _wbemResponse = pWBEMSet.getResponseAttribSets(pCompPropPrefix);
        log4j.debug("wbemResponse: " + pCompPropPrefix + " # of entities: " + _wbemResponse.size());

        // CLI is used only when CLI credentials exist and a system property, built from prefix and
        // template, equals exactly "cli". For example, "wbem.nic.commtype.T" set to "cli" makes
        // NICs of template T come from CLI; a missing property defaults to "" and selects the WBEM
        // path.
        if (_hasCli && System.getProperty(pCompPropPrefix + ".commtype." + wbemType, "").equals("cli")) {
     		if (pCompPropPrefix.equals("wbem.storage")) {
            	// get the storage from VM host server
        		WBEMAttribSet _cliAttribSet = WBEMUtil.getStorageAttribs(wbemType);
            	// This three-argument getResponse call differs from the four-argument form used
            	// for system attributes, which passes an extra true.
            	List<WBEMAttribSet> _cliResponse = new CLIUtil().getResponse(_mgrComp, _cliAttribSet, jobID);
            	// Each CLI response set is handled exactly like a WBEM response set for the same
            	// component kind.
            	for (WBEMAttribSet _wbemAttribSet : _cliResponse) {
                    processStorage(_mgrComp, _wbemAttribSet);
            	}
    		} else if (pCompPropPrefix.equals("wbem.processor")) {
            	// get the cpu from VM host server
        		WBEMAttribSet _cliAttribSet = WBEMUtil.getProcessorAttribs(wbemType);
            	List<WBEMAttribSet> _cliResponse = new CLIUtil().getResponse(_mgrComp, _cliAttribSet, jobID);
            	for (WBEMAttribSet _attribSet : _cliResponse) {
                    processProcessor(_mgrComp, _attribSet);
            	}
       		} else if (pCompPropPrefix.equals("wbem.memory")) {
            	// get the memory from VM host server
        		WBEMAttribSet _cliAttribSet = WBEMUtil.getMemoryAttribs(wbemType);
            	List<WBEMAttribSet> _cliResponse = new CLIUtil().getResponse(_mgrComp, _cliAttribSet, jobID);
            	for (WBEMAttribSet _attribSet : _cliResponse) {
                    processMemory(_mgrComp, _attribSet);
            	}
    		}  else if (pCompPropPrefix.equals("wbem.nic")) {
            	// get the NICs from VM host server
        		WBEMAttribSet _cliAttribSet = WBEMUtil.getNICAttribs(wbemType);
            	List<WBEMAttribSet> _cliResponse = new CLIUtil().getResponse(_mgrComp, _cliAttribSet, jobID);
            	for (WBEMAttribSet _attribSet : _cliResponse) {
                    processNIC(_mgrComp, _attribSet);
            	}
            	// add the iSCSI adapter if the system has an IQN
            	processISCSI(pInvObj, _mgrComp);
    		}    		
        } else {
        	// On the WBEM path, prefixes other than the four component kinds do nothing for each
        	// set.
        	for (WBEMAttribSet _wbemAttribSet : _wbemResponse) {
        		if (pCompPropPrefix.equals("wbem.storage")) {
        			processStorage(_mgrComp, _wbemAttribSet);
        		} else if (pCompPropPrefix.equals("wbem.processor")) {
        			processProcessor(_mgrComp, _wbemAttribSet);
        		} else if (pCompPropPrefix.equals("wbem.memory")) {
        			processMemory(_mgrComp, _wbemAttribSet);
        		} else if (pCompPropPrefix.equals("wbem.nic")) {
        			processNIC(_mgrComp, _wbemAttribSet);
        		}
        	}
        }
    }
    
    /**
     * Returns the attribute's value, or null when the attribute itself is absent from the set.
     */
    private String getAttribValue(WBEMAttribute pAttribute) {
    	return (pAttribute != null) && (pAttribute.getValue() != null) ? pAttribute.getValue() : null;
    }

    /**
     * Creates or updates one NIC card named after the adapter and, under it, one Ethernet port.
     * For name "eth0" the card id is "eth0 [NIC]", the port id "eth0 [Port]" and the port
     * description "eth0eth0 [Port]", since the two are joined with no separator. A missing name
     * gives "null [NIC]". Exceptions are logged at debug level and swallowed, so one bad NIC does
     * not stop the others.
     */
    private void processNIC(IComponent56 pMgrComp, WBEMAttribSet pAttribSet) throws Exception {
        log4j.debug("processNIC::start");
        try {
            List _commitList = new ArrayList();

            String _name = getAttribValue(pAttribSet.getAttribute("wbem.nic.name"));
            String _description = getAttribValue(pAttribSet.getAttribute("wbem.nic.description"));
            getAttribValue(pAttribSet.getAttribute("wbem.nic.adapter"));
            String _ipAddress = getAttribValue(pAttribSet.getAttribute("wbem.nic.ipaddress"));
            String _macAddress = getAttribValue(pAttribSet.getAttribute("wbem.nic.macaddress"));
            String _subnetMask = getAttribValue(pAttribSet.getAttribute("wbem.nic.subnetmask"));
            String _manufacturer = getAttribValue(pAttribSet.getAttribute("wbem.nic.vendor"));

            // The MAC is normalised through the inventory util only when present; a null MAC is
            // stored as null on both card and port.
            if (_macAddress != null) {
                IInventoryUtil57 _invUtil = InvDataUtilFactory57.createInventoryUtil();
                _macAddress = _invUtil.getNormalizedMACAddress(_macAddress);
            }

            // Template-defined extra properties for NICs form the base, and the values below are
            // laid over them.
            HashMap _props = WBEMDefs.getComponentExtraTableMap("wbem.nic");

            String _nicId = _name + " [NIC]";
            _props.put("RedCell.Config.Card_InstallDate", installDate);
            _props.put("SLM-NIC_Manufacturer", _manufacturer);
            _props.put("SLM-NIC_IPAddress", _ipAddress);
            _props.put("SLM-NIC_MACAddress", _macAddress);
            _props.put("SLM-NIC_SubnetMask", _subnetMask);
            _props.put("RedCell.Config.Card_Name", _nicId);
            // EntityName holds the parent system's OID, tying the card to its system.
            _props.put("RedCell.Config.Card_EntityName", pMgrComp.getOID());
            _props.put("RedCell.Config.Card_DeviceDescription", _description);
            // the DeviceIdentifier is set equal to the label value
            _props.put("RedCell.Config.Card_DeviceIdentifier", _nicId);
            _props.put("RedCell.Config.Card_CommonType", "NIC");

            // Created or updated objects are appended to the commit list, which later carries both
            // card and port into a single save.
            pMgrComp.updateChild(_nicId, _props, "SLM-NIC", true, _commitList);

            // The first commit-list entry is taken as the NIC card; if updateChild added nothing,
            // get(0) throws and the catch below skips the save for this NIC.
            IInvObject54 _nicCard = (IInvObject54) _commitList.get(0);
            IComponent56 _nicCardEq = (IComponent56) ((IRBRM56) _nicCard).getReferenceObject();

            HashMap _portprops = new HashMap();
            String _portId = _name + " [Port]";
            _portprops.put("RedCell.Config.Port_Icon", "RedCell.Images.MO.Port");
            _portprops.put("RedCell.Config.Port_Name", _portId);
            _portprops.put("RedCell.Config.Port_EntityName", pMgrComp.getOID());
            _portprops.put("RedCell.Config.Port_DeviceDescription", _name + _portId);
            _portprops.put("RedCell.Config.Port_CommonType", "EthernetPort");
            _portprops.put("RedCell.Config.Port_DeviceIdentifier", _portId);
            _portprops.put("RedCell.Config.Equipment_DeviceIdentifier", _portId);

            // The port's unique address is the normalised MAC, so two ports with the same MAC
            // share an address value.
            _portprops.put("RedCell.Config.Port_UniqueAddress", _macAddress);
            _portprops.put("RedCell.Config.Port_SubMask", _subnetMask);
            _portprops.put("RedCell.Config.Port_IPAddress", _ipAddress);

            // The port is a child of the card, and its results are added to the same commit list
            // as the card.
            _nicCardEq.updateChild(_portId, _portprops, "Port", true, _commitList);

            // Card and port are saved together in one call.
            if (_commitList.size() > 0) {
                IDSObjectMgr57 _dsObjMgr = InvDataUtilFactory57.createInvObjMgr();
                _dsObjMgr.saveInvObjects(_commitList, jobID);
            }
        } catch (Exception _e) {
            // Errors are logged at debug level only, and no job status is set for a failed NIC.
            log4j.debug("exception while updating card", _e);
        }
    }

    /**
     * Does nothing unless the system has an IQN. Otherwise it creates or updates one fixed iSCSI
     * card under the system and one port under it, keyed by the IQN. There is no try block here,
     * so exceptions reach processComponent and the caller.
     */
    private void processISCSI(IInvObject54 pInvObj, IComponent56 pMgrComp) throws Exception {
        if (log4j.isDebugEnabled()) {
            log4j.debug("processISCSI::start");
        }

        // return if system does not support ISCSI
        if (pInvObj.readProperty("SLM-ComputerSystem_IQN") == null) {
            log4j.debug("processISCSI::no IQN so no ISCSI Adaptor");
            return;
        } else {
            List _commitList = new ArrayList();
            // The IQN is read a second time here; the null check above guarantees it is present.
            String _iqn = (String) pInvObj.readProperty("SLM-ComputerSystem_IQN");

            HashMap _properties = new HashMap();
            // associate the port to the single ISCSI adaptor
            String _deviceID = "iSCSI Initiator Adapter - 0";
            _properties.put("RedCell.Config.Card_Name", "iSCSI Initiator Adapter");
            _properties.put("RedCell.Config.Card_DeviceDescription", "Microsoft iSCSI Initiator Adapter, IQN: " + _iqn);
            _properties.put("RedCell.Config.Card_CommonType", "NIC");
            _properties.put("RedCell.Config.Card_Type", "NIC");
            _properties.put("RedCell.Config.Card_DeviceIdentifier", _deviceID);
            _properties.put("RedCell.Config.Equipment_DeviceIdentifier", _deviceID);

            // When updateChild returns false, no port is added, but whatever is already in the
            // commit list is still saved below.
            boolean _updated = pMgrComp.updateChild("iSCSI Initiator Adapter - 0", _properties, "Card", true, _commitList);
            if (!_updated) {
                log4j.debug("processISCSI::ISCSI Initiator Adaptor not updated");
            }

            else {
                // Here the first commit-list entry is cast directly to IComponent56, whereas
                // processNIC goes through the reference object instead.
                IComponent56 _iscsiCard = (IComponent56) _commitList.get(0);

                // add a port to associate ISCSI
                IInvObject54 _eqObj = (IInvObject54) ((IRBRM56) pInvObj).getReferenceObject();

                HashMap _portprops = new HashMap();

                _portprops.put("RedCell.Config.Port_Name", _iqn);
                _portprops.put("RedCell.Config.Port_Icon", "RedCell.Images.MO.Port");
                _portprops.put("RedCell.Config.Port_EntityName", _eqObj.getOID()); // system
                _portprops.put("RedCell.Config.Port_DeviceDescription", _iqn);
                _portprops.put("RedCell.Config.Port_Type", "iSCSIPort");
                _portprops.put("RedCell.Config.Port_CommonType", "iSCSIPort");
                _portprops.put("RedCell.Config.Port_UniqueAddress", _iqn);
                _portprops.put("RedCell.Config.Port_DeviceIdentifier", _iqn);
                _portprops.put("RedCell.Config.Equipment_DeviceIdentifier", _iqn);

                // The port is keyed by the IQN, so a change of IQN gives a new port id.
                boolean _portUpdated = _iscsiCard.updateChild(_iqn, _portprops, "Port", true, _commitList);
                if (!_portUpdated) {
                    // Only the port failure is logged as a job status; a card failure above is
                    // logged at debug level only.
                    RCJobUtil.LogJobStatus(jobID,
                            "com.obviro.redcell.devicedriver.wbem.core.resync",
                            4,
                            4,
                            "iSCSI Port");
                }

            }
            // The card is saved even when the port could not be updated.
            if (_commitList.size() > 0) {
                IDSObjectMgr57 _dsObjMgr = InvDataUtilFactory57.createInvObjMgr();
                _dsObjMgr.saveInvObjects(_commitList, jobID);
            }
        }
    }

    /**
     * Creates or updates one memory child keyed by its name, with the device identifier taken from
     * wbem.memory.deviceid. Processor and storage use the name as identifier instead.
     */
    private void processMemory(IComponent56 pMgrComp, WBEMAttribSet pAttribSet) throws Exception {
        if (log4j.isDebugEnabled()) {
            log4j.debug("processMemory::start");
        }
        try {
            List _commitList = new ArrayList();

            String _name = getAttribValue(pAttribSet.getAttribute("wbem.memory.name"));
            String _description = getAttribValue(pAttribSet.getAttribute("wbem.memory.description"));
            String _capacity = getAttribValue(pAttribSet.getAttribute("wbem.memory.size"));
            String _location = getAttribValue(pAttribSet.getAttribute("wbem.memory.location"));
            String _speed = getAttribValue(pAttribSet.getAttribute("wbem.memory.speed"));
            String _serial = getAttribValue(pAttribSet.getAttribute("wbem.memory.serial"));
            String _deviceid = getAttribValue(pAttribSet.getAttribute("wbem.memory.deviceid"));

            HashMap _props = WBEMDefs.getComponentExtraTableMap("wbem.memory");
            _props.put("RedCell.Config.Equipment_InstallDate", installDate);
            _props.put("RedCell.Config.Equipment_EntityName", pMgrComp.getOID());

            _props.put("RedCell.Config.Equipment_Name", _name);
            _props.put("RedCell.Config.Equipment_DeviceDescription", _description);
            _props.put("RedCell.Config.Equipment_DeviceIdentifier", _deviceid);
            _props.put("RedCell.Config.Equipment_SerialNumber", _serial);

            _props.put("SLM-Memory_Location", _location);
            _props.put("SLM-Memory_Capacity", _capacity);
            _props.put("SLM-Memory_Speed", _speed);

            // A failed update logs status 4/4 "Memory", yet the save below still runs for anything
            // in the commit list.
            boolean _updated = pMgrComp.updateChild(_name, _props, "SLM-Memory", true, _commitList);
            if (!_updated) {
                RCJobUtil.LogJobStatus(jobID,
                        "com.obviro.redcell.devicedriver.wbem.core.resync",
                        4,
                        4,
                        "Memory");
            }
            if (_commitList.size() > 0) {
                IDSObjectMgr57 _dsObjMgr = InvDataUtilFactory57.createInvObjMgr();
                _dsObjMgr.saveInvObjects(_commitList, jobID);
            }
        } catch (Exception _e) {
            // Exceptions are logged at debug level and swallowed, so the remaining memory sets are
            // still processed.
            log4j.debug("exception while updating memory", _e);
        }
    }

    /**
     * Creates or updates one processor child keyed by its name, which also serves as device
     * identifier. Unlike the other component methods, an exception here is also reported as a job
     * status.
     */
    private void processProcessor(IComponent56 pMgrComp, WBEMAttribSet pAttribSet) throws Exception {
        if (log4j.isDebugEnabled()) {
            log4j.debug("processProcessor::start");
        }
        try {
            ArrayList _commitList = new ArrayList();

            String _name = getAttribValue(pAttribSet.getAttribute("wbem.processor.name"));
            String _description = getAttribValue(pAttribSet.getAttribute("wbem.processor.description"));
            String _family = getAttribValue(pAttribSet.getAttribute("wbem.processor.family"));
            String _speed = getAttribValue(pAttribSet.getAttribute("wbem.processor.clockspeed"));
            String _manufacturer = getAttribValue(pAttribSet.getAttribute("wbem.processor.manufacturer"));
            String _id = getAttribValue(pAttribSet.getAttribute("wbem.processor.id"));
            getAttribValue(pAttribSet.getAttribute("wbem.processor.deviceid"));

            HashMap _props = WBEMDefs.getComponentExtraTableMap("wbem.processor");
            _props.put("RedCell.Config.Equipment_EntityName", pMgrComp.getOID());
            _props.put("RedCell.Config.Equipment_InstallDate", installDate);
            _props.put("RedCell.Config.Equipment_Name", _name);
            _props.put("RedCell.Config.Equipment_DeviceDescription", _description);
            _props.put("RedCell.Config.Equipment_DeviceIdentifier", _name);

            _props.put("SLM-Processor_Family", _family);
            _props.put("SLM-Processor_Speed", _speed);
            _props.put("SLM-Processor_Manufacturer", _manufacturer);
            _props.put("SLM-Processor_ID", _id);

            // The name is both the updateChild key and the identifier, so two processors with the
            // same name map to one child.
            boolean _updated = pMgrComp.updateChild(_name, _props, "SLM-Processor", true, _commitList);
            if (!_updated) {
                RCJobUtil.LogJobStatus(jobID,
                        "com.obviro.redcell.devicedriver.wbem.core.resync",
                        4,
                        4,
                        "Processor");
            }
            // As with memory, saving does not depend on the update result.
            if (_commitList.size() > 0) {
                IDSObjectMgr57 _dsObjMgr = InvDataUtilFactory57.createInvObjMgr();
                _dsObjMgr.saveInvObjects(_commitList, jobID);
            }
        } catch (Exception _e) {
            // The failure is recorded on the job together with the exception, then logged at debug
            // level and swallowed.
            RCJobUtil.LogJobStatus(jobID,
                    "com.obviro.redcell.devicedriver.wbem.core.resync",
                    4,
                    4,
                    "Processor",
                    _e);
            log4j.debug("exception while updating processor", _e);
        }
    }

    /**
     * Creates or updates one storage child keyed by its name, which is also the device identifier.
     * Saving happens only when the update succeeds.
     */
    private void processStorage(IComponent56 pMgrComp, WBEMAttribSet pAttribSet) throws Exception {
        if (log4j.isDebugEnabled()) {
            log4j.debug("processStorage::start");
        }
        try {
            ArrayList _commitList = new ArrayList();

            String _name = getAttribValue(pAttribSet.getAttribute("wbem.storage.name"));
            String _description = getAttribValue(pAttribSet.getAttribute("wbem.storage.description"));
            String _driveid = getAttribValue(pAttribSet.getAttribute("wbem.storage.driveid"));
            String _size = getAttribValue(pAttribSet.getAttribute("wbem.storage.size"));
            String _freespace = getAttribValue(pAttribSet.getAttribute("wbem.storage.freespace"));
            String _volumeName = getAttribValue(pAttribSet.getAttribute("wbem.storage.volumename"));

            HashMap _props = WBEMDefs.getComponentExtraTableMap("wbem.storage");
            _props.put("RedCell.Config.Equipment_InstallDate", installDate);
            _props.put("RedCell.Config.Equipment_EntityName", pMgrComp.getOID());

            _props.put("RedCell.Config.Equipment_Name", _name);
            _props.put("RedCell.Config.Equipment_DeviceDescription", _description);
            _props.put("RedCell.Config.Equipment_DeviceIdentifier", _name);

            _props.put("SLM-StorageExtent_FreeSpace", _freespace);
            _props.put("SLM-StorageExtent_Size", _size);
            _props.put("SLM-StorageExtent_VolumeName", _volumeName);
            _props.put("SLM-StorageExtent_DriveID", _driveid);

            // The name is the only key, so volumes that report the same name collapse into one
            // child.
            boolean _updated = pMgrComp.updateChild(_name, _props, "SLM-StorageExtent", true, _commitList);
            if (!_updated) {
                // After a failed update, nothing is saved even if the commit list holds objects.
                RCJobUtil.LogJobStatus(jobID,
                        "com.obviro.redcell.devicedriver.wbem.core.resync",
                        4,
                        4,
                        "Storage Drive");
            } else if (_commitList.size() > 0) {
                IDSObjectMgr57 _dsObjMgr = InvDataUtilFactory57.createInvObjMgr();
                _dsObjMgr.saveInvObjects(_commitList, jobID);
            }
        } catch (Exception _e) {
            // Exceptions are logged at debug level and swallowed, with no job status.
            log4j.debug("exception while updating storage extent", _e);
        }
    }

    /**
     * The prefix argument is used only for logging; the active-process map is always built from
     * the wbem.processid sets and passed to a second WBEMProcessReadRule, which updates the
     * system's monitored processes.
     */
    public void processProcesses(IInvObject54 pInvObj, WBEMSet pWBEMSet, String pCompPropPrefix) throws Exception {
        if (log4j.isDebugEnabled()) {
            log4j.debug("processProcesses::start <" + pCompPropPrefix + ">");
        }
        // we want to get the active processes
        List<WBEMAttribSet> _wbemResponse = pWBEMSet.getResponseAttribSets("wbem.processid");
        // Two separate WBEMProcessReadRule instances are used; only the map passed between them
        // connects the two steps.
        Map<String, String> _activeProcMap = new WBEMProcessReadRule().getActiveProcMap(_wbemResponse);
        new WBEMProcessReadRule().updateMonitoredProcesses(pInvObj, _activeProcMap);
    }

    /**
     * Only services already monitored on the system are refreshed. They are indexed by name and
     * matched against polled data from WBEMServiceReadRule; when no service is monitored, nothing
     * is polled.
     */
    public void processServices(IInvObject54 pInvObj, WBEMSet pWBEMSet, String pCompPropPrefix) throws Exception {
        if (log4j.isDebugEnabled()) {
            log4j.debug("processServices::start <" + pCompPropPrefix + ">");
        }

        IEquipment56 _mgrComp = (IEquipment56) ((IRBRM56) pInvObj).getReferenceObject();
        // get all the monitored services for the system prefix
        ComputerSystemObject _csObj = (ComputerSystemObject) pInvObj;
        List _monServices = _csObj.getMonitoredObjects("SLM-OSService");

        if ((_monServices != null) && !_monServices.isEmpty()) {
            Iterator _iter = _monServices.iterator();
            HashMap<String, IInvObject54> _serviceids = new HashMap<String, IInvObject54>();
            while (_iter.hasNext()) {
                IInvObject54 _serObj = (IInvObject54) _iter.next();
                // Services are keyed by name turned into text, so a null name becomes the key
                // "null", and of two services with the same name only the later one is kept.
                _serviceids.put((_serObj.readProperty("SLM-OSService_Name")) + "", _serObj);
            }

            // Polled service data is fetched separately from the WBEM reply passed into this
            // method.
            IInvData54 _invData = new WBEMServiceReadRule().getInvData(pInvObj, _mgrComp);
            // process the polled service
            processPolledService(_mgrComp, _invData, _serviceids);
        } else {
            // With no monitored services, no polling is done at all.
            log4j.debug("processServices::No monitored services found for prefix: " + pCompPropPrefix);
        }
    }

    /**
     * For each polled entity whose key matches a monitored service name, the SLM-OSService_Status
     * value is copied onto that service and saved at once. Polled entities without a match are
     * ignored, and monitored services that were not polled keep their old status.
     */
    private void processPolledService(IComponent56 pMgrComp, IInvData54 pInvData, HashMap<String, IInvObject54> pServiceIdMap)
        throws Exception {

        log4j.debug("processPolledService::start");
        InvDataNPC _invData = pInvData.getDataValues();

        OWBaseHashtable _dataEntityNPCs = _invData.getInvDataEntityNPCs();
        Set<String> _serviceIdSet = new HashSet<String>(pServiceIdMap.keySet());

        try {
            // The loop sits inside one try block, so an exception on any entity stops the
            // remaining entities; services already saved stay saved.
            Iterator _iter = _dataEntityNPCs.keysIterator();

            while (_iter.hasNext()) {
                String _serviceKey = (String) _iter.next();
                IInvObject54 _serviceObj = pServiceIdMap.get(_serviceKey);
                if (_serviceObj != null) {
                    InvDataEntityNPC _dataEntity = (InvDataEntityNPC) _dataEntityNPCs.get(_serviceKey);
                    OWBaseHashtable _attributeDataNPCs = _dataEntity.getInvAttributeDataNPCs();

                    // get the status of the service
                    InvAttributeDataNPC _attribDataNPC =
                            (InvAttributeDataNPC) _attributeDataNPCs.get("SLM:SLM-OSService_Status");
                    Object _value = _attribDataNPC.getValue();

                    // set it into the service object
                    _serviceObj.storeProperty(_attribDataNPC.getAttrName(), _value);
                    if (log4j.isDebugEnabled()) {
                        log4j.debug("processPolledService::updating ServiceObject " + _serviceKey);
                    }
                    IInvDataMgr56 _invDataMgr = InvDataUtilFactory56.createInvDataMgr();
                    // Each service is saved on its own, so a later failure does not undo earlier
                    // updates.
                    _invDataMgr.saveInvObject(_serviceObj, jobID);
                    _serviceIdSet.remove(_serviceKey);
                }
            }
        } catch (Exception e) {
            // Errors are logged but not reported as a job status, and the method returns normally.
            log4j.error("Error while processPolledService", e);
        }
    }

    /**
     * Only a debug message is logged; no data is read or written here.
     */
    public void getVendorData(DDServiceMethodParams pParamSet, ServiceParams pServiceParams) throws Exception {
        // no-op not used
        if (log4j.isDebugEnabled()) {
            log4j.debug("getVendorData - not implemented");
        }

    }

    /**
     * Set in setVendorData from the stored template id or from discovery; it selects the attribute
     * sets and system property keys, and is stored back onto the system.
     */
    private String wbemType = null;
    // whether this system has cli commands to execute
    private boolean _hasCli = false;
}
