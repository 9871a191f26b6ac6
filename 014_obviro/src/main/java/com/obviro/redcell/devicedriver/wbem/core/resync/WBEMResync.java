/*
 * Brings the stored inventory of a managed computer system back in line with what the live system
 * reports over WBEM queries and, when CLI credentials exist, CLI reads. Rule calls arrive through
 * run, runRule and executeRule. These find the managed object and its root parent, then pick a
 * handler by method name; "execute" leads to setVendorData. setVendorData resolves the top-level
 * system, redirecting a virtual host to its physical host through an association or deleting it as
 * an orphan. It then fills the per-run fields jobID, nameSpace, wbemType, installDate and hasCli,
 * which every later process method reads, so those methods only give sensible results after
 * setVendorData has set them. It runs the system query and then the component query, and passes
 * the resulting WBEMSet to handlers that merge each reported item into a child object, collect the
 * changed objects in a commit list, save the list, and log per-item failures to the job status
 * instead of rethrowing them.
 */
package com.obviro.redcell.devicedriver.wbem.core.resync;

import RedCell.Config.Equipment;
import RedCell.Config.EquipmentManager;
import RedCell.RCJobUtil;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWDate;
import com.obviro.common.utility.OWOID;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryByKey;
import com.obviro.core.bom.OWBOMQueryByOWOID;
import com.obviro.core.buscomp.datatransport.OWBCDTAttribute;
import com.obviro.core.buscomp.datatransport.OWBCDTDateAttr;
import com.obviro.core.buscomp.datatransport.OWBCDTMappedCodedValueAttr;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.devicedriver.base.util.BomUtil;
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
import com.obviro.redcell.rci.assocframework.AssociationUtilFactory;
import com.obviro.redcell.rci.assocframework.HAssociationNPC;
import com.obviro.redcell.rci.assocframework.IECreateSAssociation;
import com.obviro.redcell.rci.assocframework.IEDeleteSAssociations;
import com.obviro.redcell.rci.assocframework.IEGetHParent;
import com.obviro.redcell.rci.assocframework.IEGetSAssociations;
import com.obviro.redcell.rci.assocframework.IHAssociationUtil52;
import com.obviro.redcell.rci.assocframework.ISAssociationUtil42;
import com.obviro.redcell.rci.assocframework.SAssociationNPC;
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
import com.obviro.redcell.slm.inventory.ComputerSystemObject;
import com.obviro.redcell.slm.slmi.inventory.IComputerSystem56;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.IOWRule;
import com.obviro.runtime.OWBaseHashtable;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWRuleException;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Service rule for the resync job. The instance fields below hold state for one run: setVendorData
 * overwrites them on each call, and the private helpers read them rather than taking them as
 * parameters.
 */
public class WBEMResync
  extends AbstractServiceImpl
  implements Serializable, IOWRule
{
  private static Logger log4j = Logger.getLogger(WBEMResync.class);
  
  public WBEMResync()
  {
    this.lockingType = 8;
  }
  
  /**
   * Starts empty and is replaced by the job id at the start of setVendorData. Every RCJobUtil
   * status entry and most saves are tagged with it.
   */
  private String jobID = "";
  /**
   * Namespace the WBEM requests are sent to. It stays null until setVendorData reads it from the
   * stored system property or from the discovery template.
   */
  private String nameSpace = null;
  /**
   * Template id of the system. It selects which attribute sets WBEMUtil returns, and it forms part
   * of the system-property keys for the icon and for the CLI switch in processComponent.
   */
  private String wbemType = null;
  /**
   * Taken once per run in "MM/dd/yyyy HH:mm" form, so every component created or updated in the
   * same run carries the same install-date text.
   */
  private String installDate = null;
  /**
   * True only when WBEMUtil finds CLI credentials on the top-level equipment. It gates the CLI
   * reads in getWBEMSystemAttributes and the CLI branch of processComponent.
   */
  private boolean hasCli = false;
  
  /**
   * Main resync path. It works out which equipment and inventory object to query, gets
   * credentials, namespace and template, runs the system query only for a computer-system entity,
   * then runs the component query and sends the results to the handler for each component kind.
   * Each early return leaves stored inventory unchanged, except the orphan case, which deletes it.
   */
  public void setVendorData(DDServiceMethodParams pParamSet, ServiceParams pServiceParams)
    throws Exception
  {
    if (log4j.isDebugEnabled()) {
      log4j.debug(" ->>>>>>>>>>>>>>>>>>>> setVendorData <<<<<<<<<<<<<<<<<<<<- ");
    }
    System.currentTimeMillis();
    pParamSet.getFactoryParams();
    
    this.jobID = pParamSet.getJobID();
    // Common data must be an EquipmentResyncCommonData. Any other type raises a
    // ClassCastException, which executeRule catches and passes to formatException.
    EquipmentResyncCommonData _commonData = (EquipmentResyncCommonData)pParamSet.getCommonData();
    
    IInvObject54 _baseObj = _commonData.getInvObject();
    // The inventory object is treated as an IRBRM56 wrapper. Its reference object is the
    // equipment-side component whose OID, name and common type are used below.
    IComponent56 _eqObj = ((IRBRM56)_baseObj).getReferenceObject();
    
    String _entityType = _baseObj.getEntityType();
    if (log4j.isDebugEnabled()) {
      log4j.debug("entityType: " + _entityType);
    }
    IInvObject54 _topLevelInvObj = null;
    IEquipment56 _topLevelEqObj = null;
    // A processor, memory, storage, NIC or port entity is resynced through its top-level
    // equipment, because credentials, namespace and template id live on that system and not on the
    // component.
    if (!_entityType.equals("SLM-ComputerSystem"))
    {
      IEquipmentMgr56 _eqpMgr = EquipmentMgrFactory56.createEquipmentMgr();
      _topLevelInvObj = _eqpMgr.getTopLevelEquipment(_eqObj.getOID());
      _topLevelEqObj = (IEquipment56)((IRBRM56)_topLevelInvObj).getReferenceObject();
    }
    else
    {
      // When the entity is the computer system itself, it is already the top level, so no manager
      // lookup is needed.
      _topLevelInvObj = _baseObj;
      _topLevelEqObj = (IEquipment56)_eqObj;
    }
    // VIRTSVR is the common type createVirtualHost gives to the virtual hosts it makes. Such a
    // host is not queried itself; the work is redirected to the physical host linked to it.
    boolean _isVirtual = _topLevelEqObj.getCommonType().equals("VIRTSVR");
    if (log4j.isDebugEnabled()) {
      log4j.debug("Managed Object is Virtual: " + _isVirtual);
    }
    if (_isVirtual)
    {
      // A null result means no physical-host association matches this virtual host, or the lookup
      // failed.
      String _physHostOid = getPhysicalHostOID(_topLevelEqObj.getOID());
      if (_physHostOid == null)
      {
        if (log4j.isDebugEnabled()) {
          log4j.debug("deleting orphan virtual managed objects");
        }
        // The orphan is reported on the job before deletion, using the component's name, because
        // the object no longer exists once the next step runs.
        RCJobUtil.LogJobStatus(
          this.jobID, 
          "com.obviro.redcell.devicedriver.wbem.core.resync", 
          2, 
          8, 
          _eqObj.getName());
        
        IDSObjectMgr57 _dsObjMgr = InvDataUtilFactory57.createInvObjMgr();
        // Deleting the orphan ends the run; no query is made and no component is processed.
        _dsObjMgr.deleteInvObject("EquipmentManager", _topLevelEqObj.getOID());
        
        return;
      }
      if (log4j.isDebugEnabled()) {
        log4j.debug("retrieving physical managed object from virtual managed objects.");
      }
      IDSObjectMgr57 _dsObjMgr = InvDataUtilFactory57.createInvObjMgr();
      // From here the physical host stands in for the virtual one. Its computer-system inventory
      // object is then loaded by the device-driver OID, so credentials, namespace and template all
      // come from the physical host.
      _topLevelEqObj = (IEquipment56)_dsObjMgr.getInvObject("EquipmentManager", _physHostOid);
      
      _topLevelInvObj = _dsObjMgr.getInvObject("SLM-ComputerSystem", _topLevelEqObj.getDeviceDriverOID());
    }
    // Without credentials no request can be made. The failure is logged on the job and the method
    // returns before any inventory is touched.
    HTTPEquipmentCredentialsNPC _creds = WBEMUtil.getCreds(_topLevelEqObj, this.jobID);
    if (_creds == null)
    {
      RCJobUtil.LogJobStatus(
        this.jobID, 
        "com.obviro.redcell.devicedriver.wbem.core.resync", 
        4, 
        1, 
        "");
      return;
    }
    // Missing CLI credentials are logged but do not stop the run. Resync then continues with WBEM
    // data only, and every CLI branch is skipped.
    this.hasCli = (WBEMUtil.getCLICreds(_topLevelEqObj) != null);
    if (!this.hasCli) {
      RCJobUtil.LogJobStatus(
        this.jobID, 
        "com.obviro.redcell.devicedriver.wbem.core.resync", 
        3, 
        11, 
        "");
    }
    // Namespace and template id are read from the system's stored properties.
    // getWBEMSystemAttributes writes both back, so a later full-system resync can skip discovery.
    this.nameSpace = ((String)_topLevelInvObj.readProperty("SLM-ComputerSystem_Namespace"));
    
    this.wbemType = ((String)_topLevelInvObj.readProperty("SLM-ComputerSystem_TemplateId"));
    this.installDate = new OWDate().getDate("MM/dd/yyyy HH:mm");
    // If either value is missing, both are replaced from a discovery template found with the
    // credentials. When no template is found, the run is logged as failed and ends.
    if ((this.nameSpace == null) || (this.wbemType == null))
    {
      WBEMTemplateData _discoveryData = WBEMUtil.findDiscoveryTemplate(_creds);
      if (_discoveryData == null)
      {
        RCJobUtil.LogJobStatus(
          this.jobID, 
          "com.obviro.redcell.devicedriver.wbem.core.resync", 
          4, 
          1, 
          "");
        return;
      }
      this.nameSpace = _discoveryData.getNameSpace();
      this.wbemType = _discoveryData.getTemplateId();
    }
    // The system-level query runs only for a full computer-system resync. Unlike the component
    // query below, any failure here returns at once, so components are not processed either.
    if (_entityType.equals("SLM-ComputerSystem"))
    {
      if (log4j.isDebugEnabled()) {
        log4j.debug("NameSpace " + this.nameSpace + " found for template ID: " + this.wbemType);
      }
      // Attribute set for the system resync, chosen by template id. It lists the WBEM classes to
      // query and the namespace used to build the requests.
      WBEMAttribSet _attribSet = WBEMUtil.getSystemResyncAttribs(this.wbemType);
      WBEMObject _wbemObj = null;
      try
      {
        // Builds XML request text for each class in the attribute set. WBEMClient sends the
        // requests with the credentials to the resolved namespace, using WBEMUtil's timeout
        // factor.
        ArrayList<String> _xmlRequests = WBEMBuildXMLUtil.getCommandsXML(_attribSet.getClassList(), _attribSet.getNameSpace());
        
        _wbemObj = new WBEMClient().execute(
          _creds, 
          _xmlRequests, 
          WBEMUtil.TIMEOUT_FACTOR, 
          this.nameSpace);
      }
      catch (Exception e)
      {
        RCJobUtil.LogJobStatus(
          this.jobID, 
          "com.obviro.redcell.devicedriver.wbem.core.resync", 
          4, 
          2, 
          e.getMessage());
        return;
      }
      // A null result object or an error code above zero counts as failure. The logged message
      // comes from the result object when there is one, or from a fixed text otherwise.
      if ((_wbemObj == null) || (_wbemObj.getErrorCode() > 0))
      {
        if (log4j.isDebugEnabled()) {
          log4j.debug("setVendorData::Error while retrieving class: "
            + (_wbemObj != null ? _wbemObj.getErrorMessage() : "Error while executing XML requests"));
        }
        RCJobUtil.LogJobStatus(
          this.jobID, 
          "com.obviro.redcell.devicedriver.wbem.core.resync", 
          4, 
          2, 
          _wbemObj != null ? _wbemObj.getErrorMessage() : "Error while executing XML requests");
        return;
      }
      // Matches the response to the requested attributes. Attaching the request set lets
      // getRequestAttributes list what was asked for, and processSystem reads both sides.
      WBEMSet _wbemSet = WBEMUtil.getWBEMAttribs(_wbemObj, _attribSet);
      _wbemSet.setRequestSet(_attribSet);
      
      // System attributes are stored and saved before any component is processed.
      processSystem(_topLevelInvObj, _topLevelEqObj, _wbemSet);
    }
    // Separate attribute set and query for components. Its response feeds the component, process,
    // service and virtual-host handlers below.
    WBEMAttribSet _attribSet = WBEMUtil.getResyncAttribs(this.wbemType);
    
    WBEMObject _wbemSubCompObj = null;
    // Unlike the system query, a failure here is only logged and component processing still goes
    // ahead; only virtual hosts are skipped, as their stored ones would all be deleted.
    try
    {
      ArrayList<String> _xmlRequests = WBEMBuildXMLUtil.getCommandsXML(_attribSet.getClassList(), _attribSet.getNameSpace());
      
      _wbemSubCompObj = new WBEMClient().execute(
        _creds, 
        _xmlRequests, 
        WBEMUtil.TIMEOUT_FACTOR, 
        this.nameSpace);
    }
    catch (Exception e)
    {
      if (log4j.isDebugEnabled()) {
        log4j.debug("WbemObject:: Error while retreiving component attributes", e);
      }
    }
    if ((_wbemSubCompObj == null) || (_wbemSubCompObj.getErrorCode() > 0)) {
      if (log4j.isDebugEnabled()) {
        log4j.debug("WbemObject:: " + _wbemSubCompObj);
      }
    }
    // The set is built from whatever the component query left in the result variable. The request
    // set is attached so each handler can check with getRequestAttributes whether its prefix was
    // requested.
    WBEMSet _wbemSet = WBEMUtil.getWBEMAttribs(_wbemSubCompObj, _attribSet);
    _wbemSet.setRequestSet(_attribSet);
    // A full-system resync runs every component kind, then processes, services and virtual hosts.
    // A single-component entity resyncs only its own kind, and always merges it under the
    // top-level system object resolved above.
    if (_entityType.equals("SLM-ComputerSystem"))
    {
      processComponent(_topLevelInvObj, _wbemSet, "wbem.storage");
      processComponent(_topLevelInvObj, _wbemSet, "wbem.processor");
      processComponent(_topLevelInvObj, _wbemSet, "wbem.memory");
      processComponent(_topLevelInvObj, _wbemSet, "wbem.nic");
      
      processProcesses(_topLevelInvObj, _wbemSet, "wbem.processid");
      processServices(_topLevelInvObj, _wbemSet, "wbem.osservice");
      
      if ((_wbemSubCompObj != null) && (_wbemSubCompObj.getErrorCode() <= 0)) {
        processVirtualHosts(_topLevelInvObj, _wbemSet, "wbem.virtual");
      }
    }
    else if (_entityType.equals("SLM-Processor"))
    {
      processComponent(_topLevelInvObj, _wbemSet, "wbem.processor");
    }
    else if (_entityType.equals("SLM-Memory"))
    {
      processComponent(_topLevelInvObj, _wbemSet, "wbem.memory");
    }
    else if (_entityType.equals("SLM-StorageExtent"))
    {
      processComponent(_topLevelInvObj, _wbemSet, "wbem.storage");
    }
    else if (_entityType.equals("SLM-NIC"))
    {
      processComponent(_topLevelInvObj, _wbemSet, "wbem.nic");
    }
    else if (_entityType.equals("Port"))
    {
      processComponent(_topLevelInvObj, _wbemSet, "wbem.iscsi.port");
    }
  }
  
  /**
   * Gathers changed system attributes into a commit list through getWBEMSystemAttributes. Only
   * when the list is not empty are they stored on the inventory object and the object saved under
   * the job id, so an empty result writes nothing.
   */
  private void processSystem(IInvObject54 pInvObj, IEquipment56 pDevice, WBEMSet pWBEMSet)
    throws Exception
  {
    if ((log4j.isDebugEnabled()) && 
      (log4j.isDebugEnabled())) {
      log4j.debug("processSystem::start");
    }
    ArrayList<Object> _commitList = new ArrayList();
    
    getWBEMSystemAttributes(_commitList, pInvObj, pDevice, pWBEMSet);
    if (log4j.isDebugEnabled()) {
      log4j.debug("commit list: " + _commitList.size());
    }
    if (_commitList.size() > 0)
    {
      // storeAttributes has to come before saveInvObject, so the saved object carries the new
      // attribute values.
      pInvObj.storeAttributes(_commitList);
      
      IInvDataMgr56 _invDataMgr = InvDataUtilFactory56.createInvDataMgr();
      _invDataMgr.saveInvObject(pInvObj, this.jobID);
    }
  }
  
  /**
   * Fills the commit list from up to three sources, in this order: fixed defaults plus namespace,
   * template id and icon; WBEM chassis, OS and BIOS values; and, when hasCli is set, CLI system
   * and iSCSI values. An attribute is set only when the inventory object returns it from
   * readAttributes, so names it does not have are skipped.
   */
  private void getWBEMSystemAttributes(ArrayList<Object> pCommitList, IInvObject54 pInvObj, IEquipment56 pEqObj, WBEMSet pWBEMSet)
    throws Exception
  {
    if (log4j.isDebugEnabled()) {
      log4j.debug("getWBEMSystemAttributes::start");
    }
    Map<String, Object> _defaultAttributes = WBEMDefs.getComponentExtraTableMap("wbem.system");
    
    // Storing namespace and template id on the system lets the next run read them directly and
    // skip the discovery step in setVendorData.
    _defaultAttributes.put("SLM-ComputerSystem_Namespace", this.nameSpace);
    _defaultAttributes.put("SLM-ComputerSystem_TemplateId", this.wbemType);
    // The icon comes from the system property "wbem.icon.virtualhostserver." followed by the
    // template id. When that property is unset, the fixed default class name is used.
    _defaultAttributes.put(
      "RedCell.Config.EquipmentManager_Icon", 
      System.getProperty("wbem.icon.virtualhostserver." + this.wbemType, "com.obviro.redcell.slm.inventory.ComputerSystemIcon"));
    
    // Only the keys of the defaults map are read. A null entry means the attribute has nothing to
    // set, and the loop skips it.
    Map<String, Object> _csAttribs = pInvObj.readAttributes(
      new ArrayList(_defaultAttributes
      .keySet()));
    for (String _invAttrName : _csAttribs.keySet()) {
      if (_csAttribs.get(_invAttrName) != null)
      {
        OWBCDTAttribute _owAttrib = (OWBCDTAttribute)_csAttribs.get(_invAttrName);
        String _value = (String)_defaultAttributes.get(_invAttrName);
        // A mapped coded-value attribute stores a code, not text. The default text is used as a
        // key into the valid-value map, and a value missing from the map becomes null before
        // setValue.
        if ((_owAttrib instanceof OWBCDTMappedCodedValueAttr)) {
          _value = (String)((OWBCDTMappedCodedValueAttr)_owAttrib)
            .getValidValueMap().get(_value);
        }
        if (log4j.isDebugEnabled()) {
          log4j.debug("SETTING: " + _invAttrName + "=" + _value);
        }
        _owAttrib.setValue(_value);
        pCommitList.add(_owAttrib);
      }
    }
    // Lists the inventory attributes requested under the chassis, OS and BIOS prefixes, so one
    // readAttributes call loads every attribute the response may set.
    ArrayList<String> _tmpReadList = pWBEMSet.getRequestAttributes(new String[] { "wbem.chassis", "wbem.os", "wbem.bios" });
    
    _csAttribs = pInvObj.readAttributes(_tmpReadList);
    
    List<WBEMAttribute> _wbemResponse = pWBEMSet.getResponseAttributes(new String[] { "wbem.chassis", "wbem.os", "wbem.bios" });
    // Each response value is copied as text. A response attribute whose inventory name was not
    // returned by readAttributes is ignored.
    for (WBEMAttribute _wbemAttribute : _wbemResponse)
    {
      String _invAttrName = _wbemAttribute.getInvAttr();
      if (_csAttribs.get(_invAttrName) != null)
      {
        OWBCDTAttribute _owAttrib = (OWBCDTAttribute)_csAttribs.get(_invAttrName);
        String _value = _wbemAttribute.getValue();
        if (log4j.isDebugEnabled()) {
          log4j.debug("SETTING: " + _invAttrName + "=" + _value);
        }
        _owAttrib.setValue(_value);
        pCommitList.add(_owAttrib);
      }
    }
    if (this.hasCli)
    {
      WBEMAttribSet _cliAttribSet = WBEMUtil.getSystemAttribs(this.wbemType);
      
      // Only the first response set of the CLI system read is used. An empty list skips the system
      // CLI values but still lets the iSCSI read below run.
      List<WBEMAttribSet> _cliResponse = new CLIUtil().getResponse(pEqObj, _cliAttribSet, this.jobID, true);
      if (!_cliResponse.isEmpty())
      {
        WBEMAttribSet _attribSet = _cliResponse.get(0);
        _tmpReadList = _attribSet.getAttributes(new String[] { "wbem.system", "wbem.iscsi" });
        
        _csAttribs = pInvObj.readAttributes(_tmpReadList);
        for (WBEMAttribute _wbemAttribute : _attribSet.getWBEMAttributes(new String[] { "wbem.system", "wbem.iscsi" })) {
          String _invAttrName = _wbemAttribute.getInvAttr();
          if (_csAttribs.get(_invAttrName) != null)
          {
            OWBCDTAttribute _owAttrib = (OWBCDTAttribute)_csAttribs.get(_invAttrName);
            Object _value = _wbemAttribute.getValue();
            // Date attributes need a Date, so the CLI text is parsed as month/day/year. Text that
            // does not parse sets the attribute to null instead of keeping the old value.
            if ((_owAttrib instanceof OWBCDTDateAttr)) {
              try
              {
                _value = new SimpleDateFormat("MM/dd/yyyy").parse(_wbemAttribute.getValue());
              }
              catch (Exception e)
              {
                if (log4j.isDebugEnabled()) {
                  log4j.debug("Error while parse date: " + _value, e);
                }
                _value = null;
              }
            }
            if (log4j.isDebugEnabled()) {
              log4j.debug("SETTING: " + _invAttrName + "=" + _value);
            }
            _owAttrib.setValue(_value);
            pCommitList.add(_owAttrib);
          }
        }
      }
      // A second CLI read with the iSCSI attribute set. Its values are copied as text without any
      // date handling; this is where the system's iSCSI attributes come from.
      _cliAttribSet = WBEMUtil.getISCSIAttribs(this.wbemType);
      
      _cliResponse = new CLIUtil().getResponse(pEqObj, _cliAttribSet, this.jobID, true);
      if (!_cliResponse.isEmpty())
      {
        WBEMAttribSet _attribSet = _cliResponse.get(0);
        _tmpReadList = _attribSet.getAttributes(new String[] { "wbem.iscsi" });
        
        _csAttribs = pInvObj.readAttributes(_tmpReadList);
        for (WBEMAttribute _wbemAttribute : _attribSet.getWBEMAttributes(new String[] { "wbem.iscsi" })) {
          String _invAttrName = _wbemAttribute.getInvAttr();
          if (_csAttribs.get(_invAttrName) != null)
          {
            OWBCDTAttribute _owAttrib = (OWBCDTAttribute)_csAttribs.get(_invAttrName);
            Object _value = _wbemAttribute.getValue();
            if (log4j.isDebugEnabled()) {
              log4j.debug("SETTING: " + _invAttrName + "=" + _value);
            }
            _owAttrib.setValue(_value);
            pCommitList.add(_owAttrib);
          }
        }
      }
    }
  }
  
  /**
   * Reconciles the virtual hosts reported under the given prefix with those already linked to this
   * physical host. Each reported host is matched by name: a match is updated and taken off the
   * stored list, and a host with no match is created together with its disks and ports. Hosts that
   * are updated get only their description refreshed; their disks and ports are not revisited.
   */
  private void processVirtualHosts(IInvObject54 pInvObj, WBEMSet pWBEMSet, String pCompPropPrefix)
    throws Exception
  {
    if (log4j.isDebugEnabled()) {
      log4j.debug("processVirtualHosts::start <" + pCompPropPrefix + ">");
    }
    IComponent56 _mgrComp = ((IRBRM56)pInvObj).getReferenceObject();
    
    ArrayList<String> _attributes = pWBEMSet.getRequestAttributes(
      new String[] { pCompPropPrefix });
    // With no request attributes for the prefix, the template does not cover virtual hosts. The
    // method returns before anything is compared or deleted.
    if (_attributes.isEmpty())
    {
      if (log4j.isDebugEnabled()) {
        log4j.debug("processVirtualHosts::No attribute properties found for prefix: " + pCompPropPrefix);
      }
      return;
    }
    List<WBEMAttribSet> _wbemResponse = pWBEMSet.getResponseAttribSets(pCompPropPrefix);
    // Port and disk response sets are fetched once for all hosts. createVirtualPorts and
    // createVirtualDisks then pick out each host's entries by device identifier.
    List<WBEMAttribSet> _wbemVirtPortResponse = pWBEMSet.getResponseAttribSets("wbem.virtport");
    
    List<WBEMAttribSet> _wbemVirtDiskResponse = pWBEMSet.getResponseAttribSets("wbem.virtdisk");
    
    // OIDs of the virtual hosts linked to this physical host. The list shrinks as matches are
    // found, so whatever is left at the end was not reported.
    List<String> _virtHostOIDList = getVirtHostOIDs(_mgrComp.getOID());
    
    List<IEquipment56> _virtHostList = new ArrayList();
    
    String _virtHostOid = null;
    String _physHostOid = _mgrComp.getOID();
    
    WBEMAttribSet _wbemAttribSet = null;
    for (Iterator _iter = _wbemResponse.iterator(); _iter.hasNext();)
    {
      _wbemAttribSet = (WBEMAttribSet)_iter.next();
      // Example: stored hosts A and B, reported hosts B and C. B matches and is updated, C is
      // created with its disks and ports, and A stays in the list and is deleted below.
      if ((_virtHostOid = virtHostExists(_virtHostOIDList, _wbemAttribSet)) != null)
      {
        _virtHostOIDList.remove(_virtHostOid);
        
        updateVirtualHost(_virtHostOid, _wbemAttribSet, pCompPropPrefix);
      }
      else
      {
        IEquipment56 _virtHost = createVirtualHost(_mgrComp, _wbemAttribSet, pCompPropPrefix);
        // createVirtualHost returns null when any step failed. Disks and ports are only made for a
        // host that was actually created.
        if (_virtHost != null)
        {
          createVirtualDisks(_virtHost, _wbemVirtDiskResponse);
          createVirtualPorts(_virtHost, _wbemVirtPortResponse);
        }
      }
    }
    // virtual hosts no longer reported by the physical host are removed
    if (!_virtHostOIDList.isEmpty())
    {
      deleteVirtualHosts(_physHostOid, _virtHostOIDList);
    }
  }
  
  /**
   * Linear search. It loads each candidate host and compares its stored name with the reported
   * wbem.virtual.name using exact, case-sensitive equals, returning the first matching OID. A
   * missing name or any exception gives null, and the caller then creates a new host.
   */
  private String virtHostExists(List<String> pVirtHostOIDList, WBEMAttribSet pAttribSet)
  {
    if (log4j.isDebugEnabled()) {
      log4j.debug("virtHostExists::start");
    }
    String _targetVirtHostOid = null;
    try
    {
      WBEMAttribute _vName = pAttribSet.getAttribute("wbem.virtual.name");
      if ((_vName != null) && (_vName.getValue() != null))
      {
        String _virtHostName = _vName.getValue();
        if (log4j.isDebugEnabled()) {
          log4j.debug("VirtualHostName: " + _virtHostName);
        }
        IDSObjectMgr57 _dsObjMgr = InvDataUtilFactory57.createInvObjMgr();
        for (String _virtHostOID : pVirtHostOIDList)
        {
          // One inventory load per candidate for each reported host. For example, three reported
          // hosts checked against four stored ones can cost up to twelve loads.
          IInvObject54 _virtHost = _dsObjMgr.getInvObject("EquipmentManager", _virtHostOID);
          
          String _name = (String)_virtHost.readProperty("RedCell.Config.EquipmentManager_Name");
          if ((_name != null) && (_name.equals(_virtHostName)))
          {
            if (log4j.isDebugEnabled()) {
              log4j.debug("virtHostExists::found existing virtual hostname: " + _virtHostName);
            }
            _targetVirtHostOid = _virtHostOID;
            break;
          }
        }
      }
    }
    catch (Exception e)
    {
      if (log4j.isDebugEnabled()) {
        log4j.debug("Error while determining if Virtual Host Exists", 
          e);
      }
    }
    return _targetVirtHostOid;
  }
  
  /**
   * Loads the virtual host as a computer system by OID, writes the reported description onto its
   * equipment record, saves it, and logs the update on the job. Failures are logged and swallowed,
   * so the remaining hosts in processVirtualHosts still run.
   */
  private void updateVirtualHost(String pVirtHostOid, WBEMAttribSet pAttribSet, String pCompPropPrefix)
    throws Exception
  {
    if (log4j.isDebugEnabled()) {
      log4j.debug("updateVirtualHost::start OID:" + pVirtHostOid);
    }
    IEquipment56 _equipMgr = null;
    try
    {
      IInvDataMgr56 _invDataMgr = InvDataUtilFactory56.createInvDataMgr();
      IComputerSystem56 _compSystem = (IComputerSystem56)_invDataMgr.getInvObject("SLM-ComputerSystem", pVirtHostOid, null);
      
      _equipMgr = (IEquipment56)((IRBRM56)_compSystem).getReferenceObject();
      
      String _descr = getAttribValue(pAttribSet.getAttribute("wbem.virtual.description"));
      
      String _filePath = getAttribValue(pAttribSet.getAttribute("wbem.virtual.vfilepath"));
      String _state = getAttribValue(pAttribSet.getAttribute("wbem.virtual.state"));
      String _deviceId = getAttribValue(pAttribSet.getAttribute("wbem.virtual.deviceid"));
      String _vname = getAttribValue(pAttribSet.getAttribute("wbem.virtual.vname"));
      String _name = getAttribValue(pAttribSet.getAttribute("wbem.virtual.name"));
      String _uuid = getAttribValue(pAttribSet.getAttribute("wbem.virtual.uuid"));
      String _assetTag = getAttribValue(pAttribSet.getAttribute("wbem.virtual.asset"));
      String _osName = getAttribValue(pAttribSet.getAttribute("wbem.virtual.osname"));
      
      _equipMgr.storeProperty("RedCell.Config.Equipment_DeviceDescription", _descr);
      
      _invDataMgr.saveInvObject(_equipMgr);
      
      RCJobUtil.LogJobStatus(
        this.jobID, 
        "com.obviro.redcell.devicedriver.wbem.core.resync", 
        2, 
        7, 
        _equipMgr.getName());
    }
    catch (Exception e)
    {
      // The failure entry names the host when its equipment was already loaded, and falls back to
      // the OID otherwise.
      RCJobUtil.LogJobStatus(
        this.jobID, 
        "com.obviro.redcell.devicedriver.wbem.core.resync", 
        4, 
        9, 
        _equipMgr != null ? _equipMgr.getName() : pVirtHostOid);
      if (log4j.isDebugEnabled()) {
        log4j.debug("updateVirtualHost::Error", e);
      }
    }
  }
  
  /**
   * For every port set whose device id equals this host's device identifier, merges a NIC card
   * child named "<name> [NIC]" under the host, and then a Port child "<name> [Port]" under that
   * card. Each port is saved on its own, so one port's failure does not stop the rest.
   */
  private void createVirtualPorts(IComponent56 pMgrComp, List<WBEMAttribSet> pWBEMAttribSets)
    throws Exception
  {
    String _virtHostDeviceId = pMgrComp.getDeviceIdentifier();
    if (log4j.isDebugEnabled()) {
      log4j.debug("createVirtualPorts::start - " + _virtHostDeviceId);
    }
    try
    {
      WBEMAttribSet _wbemAttribSet = null;
      for (Iterator _iter = pWBEMAttribSets.iterator(); _iter.hasNext();)
      {
        _wbemAttribSet = (WBEMAttribSet)_iter.next();
        
        String _virtPortDeviceId = getAttribValue(_wbemAttribSet.getAttribute("wbem.virtport.deviceid"));
        String _name = getAttribValue(_wbemAttribSet.getAttribute("wbem.virtport.name"));
        // Ports belong to a host when the device ids are equal. createVirtualHost sets the host's
        // device identifier from wbem.virtual.deviceid, and a null on either side skips the port.
        if ((_virtPortDeviceId != null) && (_virtHostDeviceId != null) && 
        
          (_virtPortDeviceId.equals(_virtHostDeviceId))) {
          try
          {
            if (log4j.isDebugEnabled()) {
              log4j.debug("createVirtualDisks::adding VirtualDisk Name: " + _name + " on device " + _virtPortDeviceId);
            }
            // A fresh commit list for each port keeps its card and port in one save, kept apart
            // from other ports.
            ArrayList _commitList = new ArrayList();
            
            String _descr = getAttribValue(_wbemAttribSet.getAttribute("wbem.virtport.description"));
            
            String _cardId = getAttribValue(_wbemAttribSet.getAttribute("wbem.virtport.cardid"));
            HashMap _commonProperties = WBEMDefs.getComponentExtraTableMap("wbem.virtport");
            
            _commonProperties.put("SLM-NIC_DeviceIdentifier", _virtPortDeviceId);
            _commonProperties.put("SLM-NIC_VirtualName", _name + " [NIC]");
            
            _commonProperties.put("RedCell.Config.Card_Name", _name + " [NIC]");
            _commonProperties.put("RedCell.Config.Card_DeviceDescription", _descr);
            _commonProperties.put("RedCell.Config.Card_DeviceIdentifier", _virtPortDeviceId);
            _commonProperties.put("RedCell.Config.Card_InstallDate", this.installDate);
            // The code treats true as meaning the card object was put at index 0 of the commit
            // list. False is logged as a failure, and no port is built for that card.
            if (!pMgrComp.updateChild(_virtPortDeviceId, _commonProperties, "SLM-NIC", true, _commitList))
            {
              RCJobUtil.LogJobStatus(
                this.jobID, 
                "com.obviro.redcell.devicedriver.wbem.core.resync", 
                4, 
                4, 
                _name + " [NIC]");
            }
            else
            {
              // The card just merged becomes the parent for the port child, through its
              // equipment-side reference object.
              IInvObject54 _virtCard = (IInvObject54)_commitList.get(0);
              IComponent56 _virtCardEq = ((IRBRM56)_virtCard).getReferenceObject();
              
              HashMap _portprops = new HashMap();
              _portprops.put("RedCell.Config.Port_Icon", "RedCell.Images.MO.Port");
              _portprops.put("RedCell.Config.Port_Name", _name + " [Port]");
              _portprops.put("RedCell.Config.Port_EntityName", pMgrComp.getOID());
              _portprops.put("RedCell.Config.Port_DeviceDescription", _name + " [Port]");
              _portprops.put("RedCell.Config.Port_Type", "EthernetPort");
              _portprops.put("RedCell.Config.Port_CommonType", "EthernetPort");
              _portprops.put("RedCell.Config.Port_UniqueAddress", _name + " [Port]");
              _portprops.put("RedCell.Config.Port_DeviceIdentifier", _name + " [Port]");
              _portprops.put("RedCell.Config.Port_Virtual", Boolean.TRUE);
              _portprops.put("RedCell.Config.Equipment_DeviceIdentifier", _name + " [Port]");
              if (!_virtCardEq.updateChild(_name, _portprops, "Port", true, _commitList)) {
                RCJobUtil.LogJobStatus(
                  this.jobID, 
                  "com.obviro.redcell.devicedriver.wbem.core.resync", 
                  4, 
                  4, 
                  _name + " [Port]");
              }
            }
            if (log4j.isDebugEnabled()) {
              log4j.debug("processComponent::virtport commit list size: " + _commitList.size());
            }
            // Card and port, whichever were added to the list, are saved together under the job
            // id.
            if (_commitList.size() > 0)
            {
              IInvDataMgr56 _invDataMgr = InvDataUtilFactory56.createInvDataMgr();
              _invDataMgr.saveInvObjects(_commitList, this.jobID);
            }
          }
          catch (Exception _e)
          {
            RCJobUtil.LogJobStatus(
              this.jobID, 
              "com.obviro.redcell.devicedriver.wbem.core.resync", 
              4, 
              4, 
              _name + " [NIC]");
            if (log4j.isDebugEnabled()) {
              log4j.debug("exception while updating device", _e);
            }
          }
        }
      }
    }
    catch (Exception e)
    {
      if (log4j.isDebugEnabled()) {
        log4j.debug("createVirtualPorts::Error", e);
      }
    }
  }
  
  /**
   * Merges a storage extent child for every disk set whose device id equals the host's device
   * identifier. Unlike ports, all disks of one host share a single commit list that is saved once
   * at the end. The volume name doubles as the virtual disk path, and free space fills both
   * free-space fields.
   */
  private void createVirtualDisks(IComponent56 pMgrComp, List<WBEMAttribSet> pWBEMAttribSets)
    throws Exception
  {
    String _virtHostDeviceId = pMgrComp.getDeviceIdentifier();
    if (log4j.isDebugEnabled()) {
      log4j.debug("createVirtualDisks::start - " + _virtHostDeviceId);
    }
    try
    {
      ArrayList _commitList = new ArrayList();
      
      WBEMAttribSet _wbemAttribSet = null;
      for (Iterator _iter = pWBEMAttribSets.iterator(); _iter.hasNext();)
      {
        _wbemAttribSet = (WBEMAttribSet)_iter.next();
        
        String _virtDiskDeviceId = getAttribValue(_wbemAttribSet.getAttribute("wbem.virtdisk.deviceid"));
        String _name = getAttribValue(_wbemAttribSet.getAttribute("wbem.virtdisk.name"));
        // Uses the same matching rule as createVirtualPorts: both device ids present and equal.
        if ((_virtDiskDeviceId != null) && (_virtHostDeviceId != null) && 
        
          (_virtDiskDeviceId.equals(_virtHostDeviceId))) {
          try
          {
            if (log4j.isDebugEnabled()) {
              log4j.debug("createVirtualDisks::adding VirtualDisk Name: " + _name + " on device " + _virtDiskDeviceId);
            }
            String _descr = getAttribValue(_wbemAttribSet.getAttribute("wbem.virtdisk.description"));
            
            String _volumeName = getAttribValue(_wbemAttribSet.getAttribute("wbem.virtdisk.volumename"));
            
            String _freespace = getAttribValue(_wbemAttribSet.getAttribute("wbem.virtdisk.freespace"));
            
            String _driveId = getAttribValue(_wbemAttribSet.getAttribute("wbem.virtdisk.driveid"));
            HashMap _commonProperties = WBEMDefs.getComponentExtraTableMap("wbem.virtdisk");
            
            _commonProperties.put("SLM-StorageExtent_FreeSpace", _freespace);
            _commonProperties.put("SLM-StorageExtent_VirtualFreeSpace", _freespace);
            _commonProperties.put("SLM-StorageExtent_VolumeName", _volumeName);
            _commonProperties.put("SLM-StorageExtent_DriveID", _driveId);
            _commonProperties.put("SLM-StorageExtent_VirtualDiskPath", _volumeName);
            
            _commonProperties.put("RedCell.Config.Equipment_Name", _name);
            _commonProperties.put("RedCell.Config.Equipment_DeviceDescription", _descr);
            _commonProperties.put("RedCell.Config.Equipment_DeviceIdentifier", _virtDiskDeviceId);
            _commonProperties.put("RedCell.Config.Equipment_InstallDate", this.installDate);
            // A false result is logged as a failure for "<name> [Disk]". The loop goes on to the
            // next disk set.
            if (!pMgrComp.updateChild(_virtDiskDeviceId, _commonProperties, "SLM-StorageExtent", true, _commitList)) {
              RCJobUtil.LogJobStatus(
                this.jobID, 
                "com.obviro.redcell.devicedriver.wbem.core.resync", 
                4, 
                4, 
                _name + " [Disk]");
            }
          }
          catch (Exception _e)
          {
            if (log4j.isDebugEnabled()) {
              log4j.debug("exception while updating device", _e);
            }
            RCJobUtil.LogJobStatus(
              this.jobID, 
              "com.obviro.redcell.devicedriver.wbem.core.resync", 
              4, 
              4, 
              _name + " [Disk]");
          }
        }
      }
      if (log4j.isDebugEnabled()) {
        log4j.debug("processComponent::virtdisk commit list size: " + _commitList.size());
      }
      // One save for every disk collected for this host. An exception here is caught by the outer
      // handler and only logged.
      if (_commitList.size() > 0)
      {
        IInvDataMgr56 _invDataMgr = InvDataUtilFactory56.createInvDataMgr();
        _invDataMgr.saveInvObjects(_commitList, this.jobID);
      }
    }
    catch (Exception e)
    {
      if (log4j.isDebugEnabled()) {
        log4j.debug("createVirtualDisks::Error", e);
      }
    }
  }
  
  /**
   * Creates a new computer-system inventory object for a reported virtual host. It fills reported
   * values and fixed placeholders, marks the equipment as VIRTSVR, saves it, registers the class
   * identifier if needed, and links it to the physical host. Any exception is swallowed and gives
   * null. If the failure comes after the save, the host exists without an association, and
   * setVendorData will later treat it as an orphan.
   */
  private IEquipment56 createVirtualHost(IComponent56 pMgrComp, WBEMAttribSet pAttribSet, String pCompPropPrefix)
    throws Exception
  {
    if (log4j.isDebugEnabled()) {
      log4j.debug("createVirtualHost::start");
    }
    try
    {
      IDSObjectMgr57 _dsObjMgr = InvDataUtilFactory57.createInvObjMgr();
      IComputerSystem56 _component = (IComputerSystem56)_dsObjMgr.createInvObject("SLM-ComputerSystem");
      
      IEquipment56 _componentEq = (IEquipment56)((IRBRM56)_component).getReferenceObject();
      
      String _name = getAttribValue(pAttribSet.getAttribute("wbem.virtual.name"));
      
      String _description = getAttribValue(pAttribSet.getAttribute("wbem.virtual.description"));
      
      String _filePath = getAttribValue(pAttribSet.getAttribute("wbem.virtual.vfilepath"));
      String _state = getAttribValue(pAttribSet.getAttribute("wbem.virtual.state"));
      String _deviceId = getAttribValue(pAttribSet.getAttribute("wbem.virtual.deviceid"));
      String _vname = getAttribValue(pAttribSet.getAttribute("wbem.virtual.vname"));
      
      String _uuid = getAttribValue(pAttribSet.getAttribute("wbem.virtual.uuid"));
      String _assetTag = getAttribValue(pAttribSet.getAttribute("wbem.virtual.asset"));
      String _osName = getAttribValue(pAttribSet.getAttribute("wbem.virtual.osname"));
      
      _component.storeProperty("SLM-ComputerSystem_UUID", _uuid);
      _component.storeProperty("SLM-ComputerSystem_AssetTag", _uuid);
      _component.storeProperty("SLM-ComputerSystem_VirtualConfigFilePath", _filePath);
      _component.storeProperty("SLM-ComputerSystem_VirtualName", _name);
      _component.storeProperty("SLM-ComputerSystem_VirtualOSName", _osName);
      _component.storeProperty("SLM-ComputerSystem_OSName", _osName);
      
      // The raw reported state is turned into a virtual state and a health status through
      // WBEMDefs. getAttribCodedValue then converts each to the attribute's stored code, and a
      // value with no code is stored as null.
      String _virtualState = WBEMDefs.getVirtualState(_state);
      String _virtualHealthStatus = WBEMDefs.getVirtualHealthStatus(_state);
      
      _component.storeProperty("SLM-ComputerSystem_VirtualState", 
        getAttribCodedValue(_component, "SLM-ComputerSystem_VirtualState", 
        _virtualState));
      _component.storeProperty("SLM-ComputerSystem_VirtualOverallHealthState", 
        getAttribCodedValue(_component, "SLM-ComputerSystem_VirtualOverallHealthState", 
        _virtualHealthStatus));
      
      // Fixed values every created host starts with. Chassis type and cluster status go through
      // the coded-value map as well.
      _component.storeProperty("SLM-ComputerSystem_ChassisType", 
        getAttribCodedValue(_component, "SLM-ComputerSystem_ChassisType", 
        "DESKTOP"));
      _component.storeProperty("SLM-ComputerSystem_ClusterStatus", 
        getAttribCodedValue(_component, "SLM-ComputerSystem_ClusterStatus", 
        "DISABLED"));
      _component.storeProperty("SLM-ComputerSystem_VirtualHostName", WBEMDefs.ATTRIB_NOT_AVAILABLE);
      _component.storeProperty("SLM-ComputerSystem_PhysicalHostName", WBEMDefs.ATTRIB_NOT_AVAILABLE);
      _component.storeProperty("SLM-ComputerSystem_VirtualIPAddress", WBEMDefs.ATTRIB_NOT_AVAILABLE);
      
      _component.storeProperty("SLM-ComputerSystem_VirtualOSServicePackVersion", "No Guest OS Installed");
      
      _component.storeProperty("SLM-ComputerSystem_BIOSManufacturer", WBEMDefs.ATTRIB_NOT_AVAILABLE);
      _component.storeProperty("SLM-ComputerSystem_ClusterDescription", WBEMDefs.ATTRIB_NOT_AVAILABLE);
      _component.storeProperty("SLM-ComputerSystem_ClusterName", WBEMDefs.ATTRIB_NOT_AVAILABLE);
      _component.storeProperty("SLM-ComputerSystem_Locale", WBEMDefs.ATTRIB_NOT_AVAILABLE);
      _component.storeProperty("SLM-ComputerSystem_OSServicePackVersion", "No Guest OS Installed");
      
      // Fixed system object id stored on every created host. isNewClassIdNeeded checks whether it
      // is already registered as a class identifier.
      String _sysObjID = "1.3.6.1.4.1.3477.WBEM.VMWARE.VHOST";
      String _sysObjExt = "VMWARE.VHOST";
      
      // setVendorData recognizes a virtual host by this common type and redirects its resync to
      // the physical host.
      _componentEq.setCommonType("VIRTSVR");
      _componentEq.setIcon("com.obviro.redcell.devicedriver.wbem.core.physicaltopology.DisabledVirtualHost");
      _componentEq.setDiscoveredDate(new Date());
      _componentEq.setDeviceIdentifier(_deviceId);
      _componentEq.setName(_name);
      _componentEq.setDeviceDescription(_description);
      _componentEq.setSysObjectId(_sysObjID);
      _componentEq.storeProperty("RedCell.Config.EquipmentManager_InstallDate", this.installDate);
      _componentEq.storeProperty("RedCell.Config.EquipmentManager_Notes", _description);
      _componentEq.storeProperty("RedCell.Config.EquipmentManager_Virtual", Boolean.TRUE);
      
      _componentEq.setSerialNumber("No Guest OS Installed");
      _componentEq.setFirmwareVersion("No Guest OS Installed");
      _componentEq.setHardwareVersion("No Guest OS Installed");
      _componentEq.setSoftwareVersion("No Guest OS Installed");
      _componentEq.setModel("No Guest OS Installed");
      _componentEq.setHealthStatus("INDETERMINATE");
      
      // The new host is saved before the class identifier and association steps. Its equipment OID
      // is then used as entity 2 of the association.
      _dsObjMgr.saveInvObject(_component);
      
      if (isNewClassIdNeeded(_sysObjID))
      {
        IEquipmentMgr56 _ieqMgr = EquipmentMgrFactory56.createEquipmentMgr();
        _ieqMgr.createClassIdentifier(
          _sysObjID, 
          _sysObjExt, 
          null, 
          "SLM-ComputerSystem", 
          "UNKNOWN", 
          "SVR", 
          "SVR", 
          "RedCell.Images.MO.Workstation", 
          getBOM());
      }
      ISAssociationUtil42 _sAssocUtil = AssociationUtilFactory.createSAssociationUtil();
      
      IECreateSAssociation _createSAssoc = new IECreateSAssociation();
      // Association name and owner must match those in getPhysicalHostOID, getVirtHostOIDs and
      // deleteVirtualHosts. Entity 1 is always the physical host and entity 2 the virtual host.
      _createSAssoc.setAssocName("PhysicalVirtualHostAssoc");
      _createSAssoc.setAssocOwner("WBEM");
      
      _createSAssoc.setEntity1Id(new OWOID(pMgrComp.getOID()));
      _createSAssoc.setEntity2Id(new OWOID(_componentEq.getOID()));
      
      _sAssocUtil.createAssociation(_createSAssoc);
      
      RCJobUtil.LogJobStatus(
        this.jobID, 
        "com.obviro.redcell.devicedriver.wbem.core.resync", 
        2, 
        6, 
        _componentEq.getName());
      
      return _componentEq;
    }
    catch (Exception e)
    {
      if (log4j.isDebugEnabled()) {
        log4j.debug("processVirtualHostInstance::Error", e);
      }
    }
    return null;
  }
  
  /**
   * Looks up the class identifier by key and returns true only when the lookup throws
   * OWBOMNotFoundException. When it is found the result is false. Any other exception goes up to
   * the caller, and createVirtualHost catches it there.
   */
  private boolean isNewClassIdNeeded(String pSysOid)
    throws Exception
  {
    try
    {
      OWBOMQueryByKey _query = new OWBOMQueryByKey(
        "RedCell.Config.ClassIdentifier", 
        pSysOid, 
        false);
      
      getBOM().getObject(_query).getReturnObject();
    }
    catch (OWBOMNotFoundException _e)
    {
      if (log4j.isInfoEnabled()) {
        log4j.info("WBEM Class Identifier [" + pSysOid + "] not found; will need to be created.");
      }
      return true;
    }
    return false;
  }
  
  /**
   * Removes the physical-to-virtual association of each listed host first, then deletes all listed
   * equipment in one call. Any exception stops the remaining steps and is only logged, so a
   * failure partway through can leave hosts that have lost their association but still exist.
   */
  private void deleteVirtualHosts(String pPhysOid, List<String> pVirtHostOids)
  {
    if (log4j.isDebugEnabled()) {
      log4j.debug("deleteVirtualHosts::start");
    }
    try
    {
      ISAssociationUtil42 _sAssocUtil = AssociationUtilFactory.createSAssociationUtil();
      IInvDataMgr56 _invDataMgr = InvDataUtilFactory56.createInvDataMgr();
      for (String _entity2Oid : pVirtHostOids)
      {
        IEDeleteSAssociations _deleteSAssoc = new IEDeleteSAssociations();
        _deleteSAssoc.setAssocName("PhysicalVirtualHostAssoc");
        _deleteSAssoc.setAssocOwner("WBEM");
        
        _deleteSAssoc.setEntity1Id(new OWOID(pPhysOid));
        _deleteSAssoc.setEntity2Id(new OWOID(_entity2Oid));
        
        _sAssocUtil.deleteAssociation(_deleteSAssoc);
      }
      _invDataMgr.deleteInvObjects("EquipmentManager", pVirtHostOids);
    }
    catch (Exception e)
    {
      if (log4j.isDebugEnabled()) {
        log4j.debug("Error while deleting Virtual Hosts", e);
      }
    }
  }
  
  /**
   * Loads every association of this name and owner on equipment, without filtering by entity, and
   * scans them in code. If several associations name the same virtual host, the last one scanned
   * wins.
   */
  private String getPhysicalHostOID(String pVirtHostOid)
  {
    if (log4j.isDebugEnabled()) {
      log4j.debug("getVirtHostOIDs::start");
    }
    String _physHostOid = null;
    try
    {
      IEGetSAssociations _getSAssoc = new IEGetSAssociations();
      _getSAssoc.setAssocName("PhysicalVirtualHostAssoc");
      _getSAssoc.setAssocOwner("WBEM");
      
      Set _entityTypes = new HashSet();
      _entityTypes.add("Equipment");
      _getSAssoc.setEntityTypes(_entityTypes);
      
      ISAssociationUtil42 _sAssocUtil = AssociationUtilFactory.createSAssociationUtil();
      List<SAssociationNPC> _entityList = _sAssocUtil.getAssociations(_getSAssoc);
      
      // The virtual host is entity 2 of its association and the physical host entity 1 (see
      // createVirtualHost). Any failure here, or no association for the virtual host, yields null,
      // and setVendorData treats a null result as an orphaned virtual host and deletes it.
      for (SAssociationNPC _sAssocNPC : _entityList) {
        // OWOID equality compares against a new OWOID built from the string argument, so the
        // string form passed in must match the stored entity 2 id.
        if (_sAssocNPC.getOID2().equals(new OWOID(pVirtHostOid))) {
          _physHostOid = _sAssocNPC.getOID1().toString();
        }
      }
    }
    catch (Exception e)
    {
      if (log4j.isDebugEnabled()) {
        log4j.debug("No Physical Host OID found for the Virtual Host OID!!!", e);
      }
    }
    return _physHostOid;
  }
  
  /**
   * Returns the entity 2 OIDs of every association whose entity 1 is the given physical host. Any
   * exception gives an empty list without logging, and processVirtualHosts then sends each
   * reported host to createVirtualHost.
   */
  private List<String> getVirtHostOIDs(String pPhysOid)
  {
    if (log4j.isDebugEnabled()) {
      log4j.debug("getVirtHostOIDs::start");
    }
    // A mutable ArrayList is needed because processVirtualHosts removes matched OIDs from it.
    List<String> _virtHostOidList = new ArrayList();
    try
    {
      IEGetSAssociations _getSAssoc = new IEGetSAssociations();
      _getSAssoc.setAssocName("PhysicalVirtualHostAssoc");
      _getSAssoc.setAssocOwner("WBEM");
      
      Set _entityTypes = new HashSet();
      _entityTypes.add("Equipment");
      _getSAssoc.setEntityTypes(_entityTypes);
      
      Set _entity1Ids = new HashSet();
      _entity1Ids.add(new OWOID(pPhysOid));
      _getSAssoc.setEntity1Ids(_entity1Ids);
      
      ISAssociationUtil42 _sAssocUtil = AssociationUtilFactory.createSAssociationUtil();
      List<SAssociationNPC> _entityList = _sAssocUtil.getAssociations(_getSAssoc);
      for (SAssociationNPC _sAssocNPC : _entityList) {
        _virtHostOidList.add(_sAssocNPC.getOID2().toString());
      }
    }
    catch (Exception e) {}
    return _virtHostOidList;
  }
  
  /**
   * Dispatches one component kind to its handler. The data comes either from fresh CLI reads or
   * from the shared WBEM component response, depending on the CLI switch. When the prefix was not
   * requested, nothing is read and existing children are left as they are.
   */
  private void processComponent(IInvObject54 pInvObj, WBEMSet pWBEMSet, String pCompPropPrefix)
    throws Exception
  {
    if (log4j.isDebugEnabled()) {
      log4j.debug("processComponent::start - " + pCompPropPrefix);
    }
    ArrayList<String> _attributes = pWBEMSet.getRequestAttributes(
      new String[] { pCompPropPrefix });
    if (_attributes.isEmpty())
    {
      if (log4j.isDebugEnabled()) {
        log4j.debug("processComponent::No attribute properties found for prefix: " + pCompPropPrefix);
      }
      return;
    }
    // The manager equipment of the system object is the parent under which every component child
    // is merged.
    IEquipment56 _mgrComp = (IEquipment56)((IRBRM56)pInvObj).getReferenceObject();
    
    List<WBEMAttribSet> _wbemResponse = pWBEMSet.getResponseAttribSets(pCompPropPrefix);
    if (log4j.isDebugEnabled()) {
      log4j.debug("wbemResponse: " + pCompPropPrefix + " # of entities: " + _wbemResponse.size());
    }
    // a system property can switch a component type to be read over CLI instead of WBEM
    if ((this.hasCli) && (System.getProperty(pCompPropPrefix + ".commtype." + this.wbemType, "")
      .equals("cli")))
    {
      WBEMAttribSet _cliAttribSet;
      // In CLI mode, storage still uses the WBEM response sets. Processor, memory and NIC each do
      // a fresh CLI read with their own attribute set and handle every returned set.
      List<WBEMAttribSet> _cliResponse; if (pCompPropPrefix.equals("wbem.storage"))
      {
        for (WBEMAttribSet _wbemAttribSet : _wbemResponse) {
          processStorage(_mgrComp, _wbemAttribSet);
        }
      }
      else if (pCompPropPrefix.equals("wbem.processor"))
      {
        _cliAttribSet = WBEMUtil.getProcessorAttribs(this.wbemType);
        _cliResponse = new CLIUtil().getResponse(_mgrComp, _cliAttribSet, this.jobID);
        for (WBEMAttribSet _attribSet : _cliResponse) {
          processProcessor(_mgrComp, _attribSet);
        }
      }
      else if (pCompPropPrefix.equals("wbem.memory"))
      {
        _cliAttribSet = WBEMUtil.getMemoryAttribs(this.wbemType);
        _cliResponse = new CLIUtil().getResponse(_mgrComp, _cliAttribSet, this.jobID);
        for (WBEMAttribSet _attribSet : _cliResponse) {
          processMemory(_mgrComp, _attribSet);
        }
      }
      else if (pCompPropPrefix.equals("wbem.nic"))
      {
        _cliAttribSet = WBEMUtil.getNICAttribs(this.wbemType);
        _cliResponse = new CLIUtil().getResponse(_mgrComp, _cliAttribSet, this.jobID);
        for (WBEMAttribSet _attribSet : _cliResponse) {
          processNIC(_mgrComp, _attribSet);
        }
        // Only the CLI NIC path calls processISCSI. It reads the IQN stored on the system object,
        // which the CLI iSCSI step of getWBEMSystemAttributes fills.
        processISCSI(pInvObj, _mgrComp);
      }
    }
    else
    {
      // WBEM path: every response set under the prefix goes to the handler for that kind, checked
      // by exact prefix equality.
      for (WBEMAttribSet _wbemAttribSet : _wbemResponse) {
        if (pCompPropPrefix.equals("wbem.storage"))
        {
          processStorage(_mgrComp, _wbemAttribSet);
        }
        else if (pCompPropPrefix.equals("wbem.processor"))
        {
          processProcessor(_mgrComp, _wbemAttribSet);
        }
        else if (pCompPropPrefix.equals("wbem.memory"))
        {
          processMemory(_mgrComp, _wbemAttribSet);
        }
        else if (pCompPropPrefix.equals("wbem.nic"))
        {
          processNIC(_mgrComp, _wbemAttribSet);
        }
      }
    }
  }
  
  /**
   * Null-safe value read: a missing attribute and a missing value both give null. The handlers use
   * it so absent WBEM or CLI fields become null properties.
   */
  private String getAttribValue(WBEMAttribute pAttribute)
  {
    return (pAttribute != null) && (pAttribute.getValue() != null) ? pAttribute.getValue() : null;
  }
  
  /**
   * Converts display text into the stored code of a mapped coded-value attribute, using the
   * attribute's valid-value map on the given object. It gives null when the object lacks the
   * attribute or the text has no mapping. An attribute of another type raises a
   * ClassCastException.
   */
  private String getAttribCodedValue(IInvObject54 pObjImpl, String pAttributeName, String pValue)
  {
    String _value = null;
    ArrayList _readList = new ArrayList();
    _readList.add(pAttributeName);
    
    Map<String, Object> _invAttribs = pObjImpl.readAttributes(_readList);
    OWBCDTMappedCodedValueAttr _attr = (OWBCDTMappedCodedValueAttr)_invAttribs.get(pAttributeName);
    if (_attr != null) {
      _value = (String)_attr.getValidValueMap().get(pValue);
    }
    return _value;
  }
  
  /**
   * Merges a NIC card "<name> [NIC]" under the manager and a port "<name> [Port]" under that card,
   * then saves both in one call. For example, card name "eth0" gives ids "eth0 [NIC]" and "eth0
   * [Port]" with common type EthernetPort. A null name turns into the text "null" through string
   * concatenation.
   */
  private void processNIC(IComponent56 pMgrComp, WBEMAttribSet pAttribSet)
    throws Exception
  {
    if (log4j.isDebugEnabled()) {
      log4j.debug("processNIC::start");
    }
    String _cardName = null;
    try
    {
      List _commitList = new ArrayList();
      _cardName = getAttribValue(pAttribSet.getAttribute("wbem.nic.name"));
      String _description = getAttribValue(pAttribSet.getAttribute("wbem.nic.description"));
      String _status = getAttribValue(pAttribSet.getAttribute("wbem.nic.adapter"));
      String _ipAddress = getAttribValue(pAttribSet.getAttribute("wbem.nic.ipaddress"));
      String _macAddress = getAttribValue(pAttribSet.getAttribute("wbem.nic.macaddress"));
      String _subnetMask = getAttribValue(pAttribSet.getAttribute("wbem.nic.subnetmask"));
      String _manufacturer = getAttribValue(pAttribSet.getAttribute("wbem.nic.vendor"));
      // The MAC address is normalized only when one was reported. The same normalized value is
      // stored on both the card and the port.
      if (_macAddress != null)
      {
        IInventoryUtil57 _invUtil = InvDataUtilFactory57.createInventoryUtil();
        _macAddress = _invUtil.getNormalizedMACAddress(_macAddress);
      }
      String _nicDeviceId = _cardName + " [NIC]";
      HashMap _props = WBEMDefs.getComponentExtraTableMap("wbem.nic");
      
      _props.put("RedCell.Config.Card_InstallDate", this.installDate);
      _props.put("SLM-NIC_Manufacturer", _manufacturer);
      _props.put("SLM-NIC_IPAddress", _ipAddress);
      _props.put("SLM-NIC_MACAddress", _macAddress);
      _props.put("SLM-NIC_SubnetMask", _subnetMask);
      _props.put("RedCell.Config.Card_Name", _nicDeviceId);
      _props.put("RedCell.Config.Card_EntityName", pMgrComp.getOID());
      _props.put("RedCell.Config.Card_DeviceDescription", _description);
      _props.put("RedCell.Config.Card_DeviceIdentifier", _nicDeviceId);
      _props.put("RedCell.Config.Card_CommonType", "NIC");
      
      IComponent56 _eqObj = null;
      if (!pMgrComp.updateChild(_nicDeviceId, _props, "SLM-NIC", true, _commitList))
      {
        if (log4j.isDebugEnabled()) {
          log4j.debug("No changes on " + _cardName);
        }
        // With no changes, the existing card is fetched by its device id so the port can still be
        // merged under it. If that child is absent, the resulting exception is caught below and
        // logged.
        _eqObj = ((IRBRM56)pMgrComp.getChild(_nicDeviceId)).getReferenceObject();
      }
      else
      {
        _eqObj = ((IRBRM56)_commitList.get(0)).getReferenceObject();
      }
      String _portDeviceId = _cardName + " [Port]";
      HashMap _portprops = new HashMap();
      
      _portprops.put("RedCell.Config.Port_Icon", "RedCell.Images.MO.Port");
      _portprops.put("RedCell.Config.Port_Name", _portDeviceId);
      _portprops.put("RedCell.Config.Port_EntityName", pMgrComp.getOID());
      _portprops.put("RedCell.Config.Port_DeviceDescription", _portDeviceId);
      _portprops.put("RedCell.Config.Port_CommonType", getPortCommonType(_cardName));
      _portprops.put("RedCell.Config.Port_DeviceIdentifier", _portDeviceId);
      _portprops.put("RedCell.Config.Equipment_DeviceIdentifier", _portDeviceId);
      _portprops.put("RedCell.Config.Port_UniqueAddress", _macAddress);
      _portprops.put("RedCell.Config.Port_SubMask", _subnetMask);
      _portprops.put("RedCell.Config.Port_IPAddress", _ipAddress);
      if (!_eqObj.updateChild(_portDeviceId, _portprops, "Port", true, _commitList)) {
        if (log4j.isDebugEnabled()) {
          log4j.debug("No changes on " + _cardName + " [Port]");
        }
      }
      if (_commitList.size() > 0)
      {
        IDSObjectMgr57 _dsObjMgr = InvDataUtilFactory57.createInvObjMgr();
        _dsObjMgr.saveInvObjects(_commitList, this.jobID);
      }
    }
    catch (Exception _e)
    {
      RCJobUtil.LogJobStatus(
        this.jobID, 
        "com.obviro.redcell.devicedriver.wbem.core.resync", 
        4, 
        4, 
        _cardName + "[Port]", 
        _e);
    }
  }
  
  /**
   * Case-sensitive prefix test on the card name. "eth1" gives EthernetPort, "lo" gives
   * LoopbackPort, while "Local Area Connection" gives OTHR because "Lo" does not match "lo". A
   * null name also gives OTHR.
   */
  String getPortCommonType(String pCardName)
  {
    String _commonType = "OTHR";
    if (pCardName != null) {
      if (pCardName.startsWith("eth")) {
        _commonType = "EthernetPort";
      } else if (pCardName.startsWith("lo")) {
        _commonType = "LoopbackPort";
      }
    }
    return _commonType;
  }
  
  /**
   * Keeps a single adapter card, under a fixed name, in line with the IQN stored on the system. A
   * non-blank IQN merges the card and a port keyed by the IQN. A null or blank IQN deletes an
   * existing card, and one is created again on a later run once an IQN is present.
   */
  private void processISCSI(IInvObject54 pInvObj, IComponent56 pMgrComp)
    throws Exception
  {
    if (log4j.isDebugEnabled()) {
      log4j.debug("processISCSI::start");
    }
    String _iscsiName = "iSCSI Initiator Adapter";
    String _iqn = (String)pInvObj.readProperty("SLM-ComputerSystem_IQN");
    try
    {
      List _commitList = new ArrayList();
      if ((_iqn != null) && (!_iqn.trim().equals("")))
      {
        HashMap _properties = new HashMap();
        _properties.put("RedCell.Config.Card_Name", _iscsiName);
        _properties.put("RedCell.Config.Card_DeviceDescription", "Microsoft iSCSI Initiator Adapter, IQN: " + _iqn);
        _properties.put("RedCell.Config.Card_CommonType", "NIC");
        _properties.put("RedCell.Config.Card_Type", "NIC");
        _properties.put("RedCell.Config.Card_DeviceIdentifier", _iscsiName);
        _properties.put("RedCell.Config.Equipment_DeviceIdentifier", _iscsiName);
        IComponent56 _iscsiObj = null;
        if (!pMgrComp.updateChild(_iscsiName, _properties, "Card", true, _commitList))
        {
          if (log4j.isDebugEnabled()) {
            log4j.debug("No changes on " + _iscsiName);
          }
          _iscsiObj = ((IRBRM56)pMgrComp.getChild(_iscsiName)).getReferenceObject();
        }
        else
        {
          _iscsiObj = ((IRBRM56)_commitList.get(0)).getReferenceObject();
        }
        // The port's entity name is the OID of the card's reference object. processNIC, by
        // contrast, uses the manager's OID for its ports.
        IInvObject54 _eqObj = ((IRBRM56)_iscsiObj).getReferenceObject();
        
        HashMap _portprops = new HashMap();
        _portprops.put("RedCell.Config.Port_Name", _iqn);
        _portprops.put("RedCell.Config.Port_Icon", "RedCell.Images.MO.Port");
        _portprops.put("RedCell.Config.Port_EntityName", _eqObj.getOID());
        _portprops.put("RedCell.Config.Port_DeviceDescription", _iqn);
        _portprops.put("RedCell.Config.Port_Type", "iSCSIPort");
        _portprops.put("RedCell.Config.Port_CommonType", "iSCSIPort");
        _portprops.put("RedCell.Config.Port_UniqueAddress", _iqn);
        _portprops.put("RedCell.Config.Port_DeviceIdentifier", _iqn);
        _portprops.put("RedCell.Config.Equipment_DeviceIdentifier", _iqn);
        if (!_iscsiObj.updateChild(_iqn, _portprops, "Port", true, _commitList)) {
          if (log4j.isDebugEnabled()) {
            log4j.debug("No changes on " + _iscsiName + " Port - " + _iqn);
          }
        }
        if (_commitList.size() > 0)
        {
          IDSObjectMgr57 _dsObjMgr = InvDataUtilFactory57.createInvObjMgr();
          _dsObjMgr.saveInvObjects(_commitList, this.jobID);
        }
      }
      else
      {
        // A blank IQN with no existing card leaves nothing to do. Only an existing card is
        // deleted.
        if (pMgrComp.getChild(_iscsiName) != null)
        {
          if (log4j.isDebugEnabled()) {
            log4j.debug("processISCSI::deleting iSCSI Initiator Adapter");
          }
          IInvObject54 _iscsiObj = pMgrComp.getChild(_iscsiName);
          IDSObjectMgr57 _dsObjMgr = InvDataUtilFactory57.createInvObjMgr();
          _dsObjMgr.deleteInvObject("Card", _iscsiObj.getOID());
          return;
        }
        if (log4j.isDebugEnabled()) {
          log4j.debug("processISCSI::no IQN so no iSCSI Initiator Adaptor");
        }
        return;
      }
    }
    catch (Exception _e)
    {
      RCJobUtil.LogJobStatus(
        this.jobID, 
        "com.obviro.redcell.devicedriver.wbem.core.resync", 
        4, 
        4, 
        _iscsiName + _iqn, 
        _e);
    }
  }
  
  /**
   * Merges one memory child keyed by wbem.memory.deviceid and saves it when the commit list is not
   * empty. Failures are logged on the job under "Memory" and swallowed.
   */
  private void processMemory(IComponent56 pMgrComp, WBEMAttribSet pAttribSet)
    throws Exception
  {
    if (log4j.isDebugEnabled()) {
      log4j.debug("processMemory::start");
    }
    try
    {
      List _commitList = new ArrayList();
      
      String _name = getAttribValue(pAttribSet.getAttribute("wbem.memory.name"));
      
      String _description = getAttribValue(pAttribSet.getAttribute("wbem.memory.description"));
      String _capacity = getAttribValue(pAttribSet.getAttribute("wbem.memory.size"));
      String _location = getAttribValue(pAttribSet.getAttribute("wbem.memory.location"));
      String _speed = getAttribValue(pAttribSet.getAttribute("wbem.memory.speed"));
      String _serial = getAttribValue(pAttribSet.getAttribute("wbem.memory.serial"));
      String _deviceid = getAttribValue(pAttribSet.getAttribute("wbem.memory.deviceid"));
      
      HashMap _props = WBEMDefs.getComponentExtraTableMap("wbem.memory");
      
      _props.put("RedCell.Config.Equipment_InstallDate", this.installDate);
      _props.put("RedCell.Config.Equipment_EntityName", pMgrComp.getOID());
      _props.put("RedCell.Config.Equipment_Name", _name);
      _props.put("RedCell.Config.Equipment_DeviceDescription", _description);
      _props.put("RedCell.Config.Equipment_DeviceIdentifier", _deviceid);
      _props.put("RedCell.Config.Equipment_SerialNumber", _serial);
      _props.put("SLM-Memory_Location", _location);
      _props.put("SLM-Memory_Capacity", _capacity);
      _props.put("SLM-Memory_Speed", _speed);
      if (!pMgrComp.updateChild(_deviceid, _props, "SLM-Memory", true, _commitList)) {
        if (log4j.isDebugEnabled()) {
          log4j.debug("No changes on Memory - " + _name);
        }
      }
      if (_commitList.size() > 0)
      {
        IDSObjectMgr57 _dsObjMgr = InvDataUtilFactory57.createInvObjMgr();
        _dsObjMgr.saveInvObjects(_commitList, this.jobID);
      }
    }
    catch (Exception _e)
    {
      RCJobUtil.LogJobStatus(
        this.jobID, 
        "com.obviro.redcell.devicedriver.wbem.core.resync", 
        4, 
        4, 
        "Memory", 
        _e);
      if (log4j.isDebugEnabled()) {
        log4j.debug("exception while updating memory", _e);
      }
    }
  }
  
  /**
   * Merges one processor child. The reported name serves as its device identifier, so sets sharing
   * a name update the same child. A save happens only when something was added to the commit list.
   */
  private void processProcessor(IComponent56 pMgrComp, WBEMAttribSet pAttribSet)
    throws Exception
  {
    if (log4j.isDebugEnabled()) {
      log4j.debug("processProcessor::start");
    }
    try
    {
      ArrayList _commitList = new ArrayList();
      
      String _name = getAttribValue(pAttribSet.getAttribute("wbem.processor.name"));
      
      String _description = getAttribValue(pAttribSet.getAttribute("wbem.processor.description"));
      String _family = getAttribValue(pAttribSet.getAttribute("wbem.processor.family"));
      String _speed = getAttribValue(pAttribSet.getAttribute("wbem.processor.clockspeed"));
      String _manufacturer = getAttribValue(pAttribSet.getAttribute("wbem.processor.manufacturer"));
      String _id = getAttribValue(pAttribSet.getAttribute("wbem.processor.id"));
      
      String _deviceid = _name;
      HashMap _props = WBEMDefs.getComponentExtraTableMap("wbem.processor");
      
      _props.put("RedCell.Config.Equipment_EntityName", pMgrComp.getOID());
      _props.put("RedCell.Config.Equipment_InstallDate", this.installDate);
      _props.put("RedCell.Config.Equipment_Name", _name);
      _props.put("RedCell.Config.Equipment_DeviceDescription", _description);
      _props.put("RedCell.Config.Equipment_DeviceIdentifier", _deviceid);
      _props.put("SLM-Processor_Family", _family);
      _props.put("SLM-Processor_Speed", _speed);
      _props.put("SLM-Processor_Manufacturer", _manufacturer);
      _props.put("SLM-Processor_ID", _id);
      if (!pMgrComp.updateChild(_deviceid, _props, "SLM-Processor", true, _commitList)) {
        if (log4j.isDebugEnabled()) {
          log4j.debug("No changes on Processor - " + _name);
        }
      }
      if (_commitList.size() > 0)
      {
        IDSObjectMgr57 _dsObjMgr = InvDataUtilFactory57.createInvObjMgr();
        _dsObjMgr.saveInvObjects(_commitList, this.jobID);
      }
    }
    catch (Exception _e)
    {
      RCJobUtil.LogJobStatus(
        this.jobID, 
        "com.obviro.redcell.devicedriver.wbem.core.resync", 
        4, 
        4, 
        "Processor", 
        _e);
      if (log4j.isDebugEnabled()) {
        log4j.debug("exception while updating processor", _e);
      }
    }
  }
  
  /**
   * Merges one storage extent child keyed by wbem.storage.name, while the reported device id is
   * only stored as a property. A save happens only when updateChild returned true and the list is
   * not empty.
   */
  private void processStorage(IComponent56 pMgrComp, WBEMAttribSet pAttribSet)
    throws Exception
  {
    if (log4j.isDebugEnabled()) {
      log4j.debug("processStorage::start");
    }
    try
    {
      ArrayList _commitList = new ArrayList();
      
      String _name = getAttribValue(pAttribSet.getAttribute("wbem.storage.name"));
      
      String _description = getAttribValue(pAttribSet.getAttribute("wbem.storage.description"));
      String _driveid = getAttribValue(pAttribSet.getAttribute("wbem.storage.driveid"));
      String _size = getAttribValue(pAttribSet.getAttribute("wbem.storage.size"));
      String _freespace = getAttribValue(pAttribSet.getAttribute("wbem.storage.freespace"));
      String _volumeName = getAttribValue(pAttribSet.getAttribute("wbem.storage.volumename"));
      
      String _deviceId = getAttribValue(pAttribSet.getAttribute("wbem.storage.deviceid"));
      HashMap _props = WBEMDefs.getComponentExtraTableMap("wbem.storage");
      
      _props.put("RedCell.Config.Equipment_InstallDate", this.installDate);
      _props.put("RedCell.Config.Equipment_EntityName", pMgrComp.getOID());
      _props.put("RedCell.Config.Equipment_Name", _name);
      _props.put("RedCell.Config.Equipment_DeviceDescription", _description);
      _props.put("RedCell.Config.Equipment_DeviceIdentifier", _deviceId);
      _props.put("SLM-StorageExtent_FreeSpace", _freespace);
      _props.put("SLM-StorageExtent_Size", _size);
      _props.put("SLM-StorageExtent_VolumeName", _volumeName);
      
      _props.put("SLM-StorageExtent_DriveID", _driveid);
      if (!pMgrComp.updateChild(_name, _props, "SLM-StorageExtent", true, _commitList))
      {
        if (log4j.isDebugEnabled()) {
          log4j.debug("No changes on Storage Drive - " + _name);
        }
      }
      else if (_commitList.size() > 0)
      {
        IDSObjectMgr57 _dsObjMgr = InvDataUtilFactory57.createInvObjMgr();
        _dsObjMgr.saveInvObjects(_commitList, this.jobID);
      }
    }
    catch (Exception _e)
    {
      RCJobUtil.LogJobStatus(
        this.jobID, 
        "com.obviro.redcell.devicedriver.wbem.core.resync", 
        4, 
        4, 
        "Storage Drive", 
        _e);
      if (log4j.isDebugEnabled()) {
        log4j.debug("exception while updating storage extent", _e);
      }
    }
  }
  
  /**
   * Active processes are taken from the wbem.processid response sets and passed to
   * WBEMProcessReadRule, which updates the processes monitored on the system. The prefix argument
   * is only logged.
   */
  public void processProcesses(IInvObject54 pInvObj, WBEMSet pWBEMSet, String pCompPropPrefix)
    throws Exception
  {
    if (log4j.isDebugEnabled()) {
      log4j.debug("processProcesses::start <" + pCompPropPrefix + ">");
    }
    List<WBEMAttribSet> _wbemResponse = pWBEMSet.getResponseAttribSets("wbem.processid");
    
    Map<String, String> _activeProcMap = new WBEMProcessReadRule().getActiveProcMap(_wbemResponse);
    
    new WBEMProcessReadRule().updateMonitoredProcesses(pInvObj, _activeProcMap);
  }
  
  /**
   * Updates only the services already monitored on the system, so the inventory object must be a
   * ComputerSystemObject. Monitored services are keyed by name, where a null name becomes "null"
   * through concatenation. The fresh data comes from WBEMServiceReadRule rather than from the WBEM
   * set passed in.
   */
  public void processServices(IInvObject54 pInvObj, WBEMSet pWBEMSet, String pCompPropPrefix)
    throws Exception
  {
    if (log4j.isDebugEnabled()) {
      log4j.debug("processServices::start <" + pCompPropPrefix + ">");
    }
    IEquipment56 _mgrComp = (IEquipment56)((IRBRM56)pInvObj).getReferenceObject();
    
    ComputerSystemObject _csObj = (ComputerSystemObject)pInvObj;
    List _monServices = _csObj.getMonitoredObjects("SLM-OSService");
    if ((_monServices == null) || (_monServices.isEmpty()))
    {
      if (log4j.isDebugEnabled()) {
        log4j.debug("processServices::No monitored services found for prefix: " + pCompPropPrefix);
      }
      return;
    }
    Iterator _iter = _monServices.iterator();
    HashMap<String, IInvObject54> _serviceids = new HashMap();
    while (_iter.hasNext())
    {
      IInvObject54 _serObj = (IInvObject54)_iter.next();
      _serviceids.put(_serObj.readProperty("SLM-OSService_Name") + "", _serObj);
    }
    IInvData54 _invData = new WBEMServiceReadRule().getInvData(pInvObj, _mgrComp);
    
    processPolledService(_mgrComp, _invData, _serviceids);
  }
  
  /**
   * For each polled entity whose key equals a monitored service name, copies the polled status
   * attribute onto that service and saves it. Polled entries with no monitored service are
   * skipped. The try covers the whole loop, so one failure, such as an entity without a status
   * attribute, stops the remaining services.
   */
  private void processPolledService(IComponent56 pMgrComp, IInvData54 pInvData, HashMap<String, IInvObject54> pServiceIdMap)
    throws Exception
  {
    if (log4j.isDebugEnabled()) {
      log4j.debug("processPolledService::start");
    }
    InvDataNPC _invData = pInvData.getDataValues();
    OWBaseHashtable _dataEntityNPCs = _invData.getInvDataEntityNPCs();
    
    Set<String> _serviceIdSet = new HashSet(pServiceIdMap.keySet());
    try
    {
      Iterator _iter = _dataEntityNPCs.keysIterator();
      while (_iter.hasNext())
      {
        String _serviceKey = (String)_iter.next();
        
        IInvObject54 _serviceObj = pServiceIdMap.get(_serviceKey);
        if (_serviceObj != null)
        {
          InvDataEntityNPC _dataEntity = (InvDataEntityNPC)_dataEntityNPCs.get(_serviceKey);
          OWBaseHashtable _attributeDataNPCs = _dataEntity.getInvAttributeDataNPCs();
          
          // The status entry is looked up under its qualified key. The value is stored under the
          // attribute name the entry reports.
          InvAttributeDataNPC _attribDataNPC = (InvAttributeDataNPC)_attributeDataNPCs.get("SLM:SLM-OSService_Status");
          
          Object _value = _attribDataNPC.getValue();
          
          _serviceObj.storeProperty(_attribDataNPC.getAttrName(), _value);
          if (log4j.isDebugEnabled()) {
            log4j.debug("processPolledService::updating ServiceObject " + _serviceKey);
          }
          IInvDataMgr56 _invDataMgr = InvDataUtilFactory56.createInvDataMgr();
          _invDataMgr.saveInvObject(_serviceObj, this.jobID);
          
          _serviceIdSet.remove(_serviceKey);
        }
      }
    }
    catch (Exception e)
    {
      if (log4j.isDebugEnabled()) {
        log4j.debug("Error while processPolledService", e);
      }
    }
  }
  
  /**
   * The "read" method has no effect apart from the debug log line.
   */
  public void getVendorData(DDServiceMethodParams pParamSet, ServiceParams pServiceParams)
    throws Exception
  {
    if (log4j.isDebugEnabled()) {
      log4j.debug("getVendorData - not implemented");
    }
  }
  
  /**
   * Finds the managed object, by OID when one is given and by key otherwise, then finds its root
   * manager and builds the service parameters. It then dispatches on the method name ignoring
   * case: "read", "validate" or "execute". A null or unknown name raises OWUserException. Every
   * Throwable, including those, goes to formatException instead of propagating.
   */
  @Override
  protected void executeRule(DDServiceMethodParams pParamSet)
  {
    if (log4j.isDebugEnabled()) {
      if (log4j.isDebugEnabled()) {
        log4j.debug("executeRule::start");
      }
    }
    try
    {
      String _moKey = pParamSet.getFactoryParams().getEquipmentKey();
      String _moOid = pParamSet.getFactoryParams().getEquipmentOID();
      String _svcId = pParamSet.getFactoryParams().getService().getServiceID();
      String _svcName = pParamSet.getFactoryParams().getService().getName();
      if (log4j.isDebugEnabled()) {
        log4j.debug("processing " + pParamSet.getMethodName() + " for service " + _svcId + " - " + _svcName);
      }
      if (log4j.isDebugEnabled()) {
        log4j.debug("_moOid " + _moOid);
      }
      if (log4j.isDebugEnabled()) {
        log4j.debug("_moKey " + _moKey);
      }
      Equipment _mo;
      // A null OID, or one made only of spaces, falls back to the lookup by equipment key.
      if ((_moOid == null) || (_moOid.trim().length() <= 0)) {
        _mo = BomUtil.getMoByKey(getBOM(), _moKey);
      } else {
        _mo = BomUtil.getMoByOid(getBOM(), new OWOID(_moOid));
      }
      // getParentRoot can return null. In that case the name call below throws, and the catch
      // passes the error to formatException.
      EquipmentManager _mgr = getParentRoot(_mo);
      if (log4j.isDebugEnabled()) {
        log4j.debug("processing against " + _mgr.getName());
      }
      ServiceParams _params = new ServiceParams();
      _params.setMo(_mgr);
      _params.setDevice(_mgr);
      _params.setJobId(pParamSet.getJobID());
      
      // Success is marked before dispatch. A failure in the chosen handler ends up in the catch
      // and formatException.
      pParamSet.setSuccess(true);
      if (pParamSet.getMethodName() == null) {
        throw new OWUserException(
        
          100, 
          "DD_SERVICE", 
          new String[] { "null" });
      }
      if (pParamSet.getMethodName().equalsIgnoreCase("read")) {
        getVendorData(pParamSet, _params);
      } else if (pParamSet.getMethodName().equalsIgnoreCase("validate")) {
        validateVendorData(pParamSet, _params);
      } else if (pParamSet.getMethodName().equalsIgnoreCase("execute")) {
        setVendorData(pParamSet, _params);
      } else {
        throw new OWUserException(
        
          100, 
          "DD_SERVICE", 
          new String[] { pParamSet.getMethodName() });
      }
    }
    catch (Throwable t)
    {
      formatException(pParamSet, t);
    }
  }
  
  /**
   * Asks the hierarchy association utility for the root parent of this object, without ancestors,
   * then loads that root. It returns null when the map is missing, when there is no entry for the
   * object's handle, when the entity OID is blank, or when the load throws OWBOMNotFoundException.
   * Other exceptions propagate.
   */
  public EquipmentManager getParentRoot(Equipment pMo)
    throws Exception
  {
    IHAssociationUtil52 _hAssocUtil = (IHAssociationUtil52)AssociationUtilFactory.createHAssociationUtil();
    
    IEGetHParent _event = new IEGetHParent();
    _event.setEntityId(pMo.getHandle());
    _event.setAncestors(false);
    
    Map _map = _hAssocUtil.getParentRoot(_event);
    if (_map == null) {
      return null;
    }
    // The result map is keyed by the string form of the object's handle.
    HAssociationNPC _hass = (HAssociationNPC)_map.get(pMo.getHandle().toString());
    if ((_hass == null) || (_hass.getEntityOwoid() == null) || 
      (_hass.getEntityOwoid().getOID().trim().length() == 0)) {
      return null;
    }
    try
    {
      if ((log4j.isDebugEnabled()) && 
        (log4j.isDebugEnabled())) {
        log4j.debug("Parent OID = " + _hass.getEntityOwoid());
      }
      return (EquipmentManager)getBOM().getObject(new OWBOMQueryByOWOID(_hass.getEntityOwoid())).getReturnObject();
    }
    catch (OWBOMNotFoundException e) {}
    return null;
  }
  
  /**
   * Entry point of the rule interface; all work is done in executeRule.
   */
  @Override
  public void runRule(DDServiceMethodParams pParamSet)
    throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException
  {
    executeRule(pParamSet);
  }
  
  /**
   * Runs the rule and returns the same event. A caught Throwable is unwrapped to its embedded
   * exception and rethrown when it is one of the four declared types; anything else is wrapped in
   * an OWRuleEngineException carrying this class name.
   */
  public IOWEvent run(IOWEvent pParamSet)
    throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException
  {
    try
    {
      runRule((DDServiceMethodParams)pParamSet);
      return pParamSet;
    }
    catch (Throwable e)
    {
      Object _ee = OWExceptionUtil.getEmbeddedException(e);
      if ((_ee instanceof OWRuleEngineException)) {
        throw ((OWRuleEngineException)_ee);
      }
      if ((_ee instanceof OWRuleException)) {
        throw ((OWRuleException)_ee);
      }
      if ((_ee instanceof OWMutatorException)) {
        throw ((OWMutatorException)_ee);
      }
      if ((_ee instanceof OWUserException)) {
        throw ((OWUserException)_ee);
      }
      throw new OWRuleEngineException((Throwable)_ee, null, 15, 3, new String[] { getClass().getName() });
    }
  }
  
  /**
   * Names the event class that run casts its argument to, so callers build the right parameter
   * set.
   */
  public String getParamSetName()
  {
    return DDServiceMethodParams.class.getName();
  }
  
  /**
   * Always reports this rule as not deployable as a web service.
   */
  public boolean isWebServiceDeployable()
  {
    return false;
  }
}
