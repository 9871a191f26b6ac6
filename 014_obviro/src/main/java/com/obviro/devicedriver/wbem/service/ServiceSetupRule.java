/*
 * Configures a device-driver service API by writing rule class names into its read, validate and
 * execute slots, chosen from the component and service IDs carried in the setup parameters.
 * runRule installs the control rule first, then dispatches on the component ID to one of four
 * setup helpers; each returns false for a service ID it does not know, and runRule turns that into
 * a failure message naming both IDs. The inventory resync path first moves the request's target
 * from an equipment manager entry to its parent root via getParentRoot, and the KPI path first
 * fills the API's private state from a chain of BOM attribute lookups. Errors in those two
 * preparatory steps are logged and do not stop the rule names being set.
 */
package com.obviro.devicedriver.wbem.service;

import RedCell.Config.Equipment;
import RedCell.Config.EquipmentManager;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.common.utility.OWOID;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryByOWOID;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.devicedriver.base.util.BomUtil;
import com.obviro.devicedriver.wbem.core.AbstractWBEMSetupRule;
import com.obviro.redcell.ddi.common.DDIPrivateState;
import com.obviro.redcell.ddi.common.DDISetupParams;
import com.obviro.redcell.ddi.service.DDServiceAPI;
import com.obviro.redcell.ddi.service.DDServiceFactoryParams;
import com.obviro.redcell.rci.assocframework.AssociationUtilFactory;
import com.obviro.redcell.rci.assocframework.HAssociationNPC;
import com.obviro.redcell.rci.assocframework.IEGetHParent;
import com.obviro.redcell.rci.assocframework.IHAssociationUtil52;
import com.obviro.runtime.OWRuleException;
import com.obviro.runtime.OWSet;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.apache.commons.collections.CollectionUtils;
import org.apache.log4j.Logger;

public class ServiceSetupRule<E extends DDISetupParams> extends AbstractWBEMSetupRule<E>
{
  private static Logger log4j = OWLog4JUtil.getLogger(ServiceSetupRule.class);

  /**
   * Fully qualified rule class names; the setup helpers store them in the API slots, and nothing
   * here loads them.
   */
  private static final String WBEM_RESYNC_RULE = "com.obviro.devicedriver.wbem.core.resync.WBEMResyncRule";
  private static final String DELETE_EXECUTE_RULE = "com.obviro.redcell.devicedriver.wbem.service.DeleteExecuteRule";
  private static final String DD_SERVICE_CONTROL_RULE = "com.obviro.redcell.ddi.service.DDServiceControlRule";
  private static final String COLLECT_KPI_DATA_READ_RULE = "com.obviro.redcell.devicedriver.wbem.service.CollectKPIData_Read";
  private static final String COLLECT_KPI_DATA_WRITE_RULE = "com.obviro.redcell.devicedriver.wbem.service.CollectKPIData_Write";
  private static final String WBEM_PROCESS_READ_RULE = "com.obviro.redcell.devicedriver.wbem.service.WBEMProcessReadRule";
  private static final String GET_SUPPORTED_KPI_RULE = "com.obviro.redcell.devicedriver.wbem.service.GetSupportedKPI";
  private static final String WBEM_ACTION_RULE = "com.obviro.redcell.devicedriver.wbem.service.WBEMAction";
  private static final String WBEM_SERVICE_READ_RULE = "com.obviro.redcell.devicedriver.wbem.service.WBEMServiceReadRule";

  private static final String ISCSI_SERVER_SETUP_EXECUTE_RULE = "com.obviro.devicedriver.wbem.service.iscsi.ISCSIServerSetupExecute";
  private static final String ISCSI_SERVER_SETUP_READ_RULE = "com.obviro.devicedriver.wbem.service.iscsi.ISCSIServerSetupRead";
  private static final String ISCSI_DISCOVERY_EXECUTE_RULE = "com.obviro.devicedriver.wbem.service.iscsi.ISCSIDiscoveryExecute";
  private static final String ISCSI_DISCOVERY_READ_RULE = "com.obviro.devicedriver.wbem.service.iscsi.ISCSIDiscoveryRead";
  private static final String ISCSI_CONNECTION_EXECUTE_RULE = "com.obviro.devicedriver.wbem.service.iscsi.ISCSIConnectionExecute";
  private static final String ISCSI_CONNECTION_READ_RULE = "com.obviro.devicedriver.wbem.service.iscsi.ISCSIConnectionRead";
  
  
  
  /**
   * Used both as BOM attribute names in the lookups and as suffixes of the private-state keys.
   */
  private String COMMON_TYPE = "CommonType";
  private String ENTITY_NAME = "EntityName";
  private String DEVICE_DRIVER_OID = "DeviceDriverOID";
  private String TEMPLATE_ID = "TemplateId";

  public ServiceSetupRule()
  {
    super();
  }
  
  /**
   * Asks the association framework for the direct hierarchy parent of the equipment (ancestors
   * off), then loads that parent from the BOM; null comes back when there is no map, no entry for
   * this handle, a blank parent OID, or no BOM object.
   */
  public EquipmentManager getParentRoot(Equipment pMo) throws Exception
  {
    IHAssociationUtil52 _hAssocUtil = (IHAssociationUtil52) AssociationUtilFactory.createHAssociationUtil();
    IEGetHParent _event = new IEGetHParent();
    _event.setEntityId(pMo.getHandle());
    _event.setAncestors(false);
    Map<String, HAssociationNPC> _map = _hAssocUtil.getParentRoot(_event);
    if (_map == null)
      return null;
    
    // The result map is keyed by the handle's string form.
    HAssociationNPC _hass = _map.get(pMo.getHandle().toString());
    if (_hass == null || _hass.getEntityOwoid() == null || _hass.getEntityOwoid().getOID().trim().length() == 0)
      return null;
    
    try
    {
      if (log4j.isDebugEnabled()) {
        log4j.debug("Parent OID = " + _hass.getEntityOwoid());
      }
      // The cast throws ClassCastException if the parent is not an EquipmentManager, and only
      // OWBOMNotFoundException is caught here.
      return (EquipmentManager) this.getBOM().getObject(new OWBOMQueryByOWOID(_hass.getEntityOwoid())).getReturnObject();
    }
    catch (OWBOMNotFoundException e)
    {
      return null;
    }
  }

  /**
   * Set up rules for DDIService instances
   * @param pParamSet Setup Parameter Set
   * @throws OWRuleException OW Rule Exception
   * @throws OWUserException OW User Exception
   * @throws OWRuleEngineException OW Rule Engine Exception
   */
  public void runRule(E pParamSet) throws OWUserException, OWRuleException, OWRuleEngineException
  {
    if (log4j.isDebugEnabled())
    {
      log4j.debug("ServiceSetupRule::runRule Enter");
    }
    // Both casts assume the setup parameters carry service factory params and a service API as the
    // definition event.
    DDServiceFactoryParams _factoryParams = (DDServiceFactoryParams) pParamSet.getFactoryParams();
    String _componentID = _factoryParams.getService().getComponentID();
    String _serviceID = _factoryParams.getService().getServiceID();
    boolean _supported = true;
    
    DDServiceAPI _api = (DDServiceAPI) pParamSet.getDefinitionEvent();
    // Set for every component, including ones that end up unsupported.
    _api.setDDI_ControlRuleName(DD_SERVICE_CONTROL_RULE);
    
    // For example, component "DDI_KPI" with service "KPI_COLLECT_DATA" sets read and validate to
    // the KPI read rule and execute to the KPI write rule, and success becomes true.
    if (_componentID.equals("DDI_RC_INVENTORY_ID"))
      _supported = this.setupInventory(_serviceID, _api, pParamSet);
    else if (_componentID.equals("DDI_KPI"))
      _supported = this.setupKPI(_serviceID, _api);
    else if (_componentID.equals("DDI_WMI"))
      _supported = this.setupWMI(_serviceID, _api);
    else if (_componentID.equals("DDI_ISCSI"))
      _supported = setupISCSI(_serviceID,_api);
    else
      _supported = false;
    
    if (log4j.isDebugEnabled())
      log4j.debug("API: " + _api);
    
    if (!_supported)
    {
      // Message 2 in this category takes two sub-parameters, the component ID then the service ID.
      pParamSet.setMessageCategory("com.obviro.redcell.ddi.common");
      pParamSet.setMessageNumber(2);
      OWSet<String> _msgParams = new OWSet<String>(String.class);
      _msgParams.add(_componentID);
      _msgParams.add(_serviceID);
      pParamSet.setMessageSubParams(_msgParams);
      pParamSet.setSuccess(false);
    }
    else
    {
      pParamSet.setSuccess(true);
    }
    
    if (log4j.isDebugEnabled())
    {
      log4j.debug("ServiceSetupRule::runRule Exit");
    }
  }

  /**
   * Each known iSCSI service sets only the execute and read slots; validate is left as it was, and
   * an unknown ID returns false with nothing set.
   */
  private boolean setupISCSI(String pServiceId, DDServiceAPI pAPI)
  {
    if (pServiceId.equals("ISCSI_SERVERSETUP"))
    {
      pAPI.getExecute().set_OW_RuleName(ISCSI_SERVER_SETUP_EXECUTE_RULE);
      pAPI.getRead().set_OW_RuleName(ISCSI_SERVER_SETUP_READ_RULE);
    }
    else if (pServiceId.equals("ISCSI_DISCOVERY"))
    {
      pAPI.getExecute().set_OW_RuleName(ISCSI_DISCOVERY_EXECUTE_RULE);
      pAPI.getRead().set_OW_RuleName(ISCSI_DISCOVERY_READ_RULE);
    }
    else if (pServiceId.equals("ISCSI_CONNECTION"))
    {
      pAPI.getExecute().set_OW_RuleName(ISCSI_CONNECTION_EXECUTE_RULE);
      pAPI.getRead().set_OW_RuleName(ISCSI_CONNECTION_READ_RULE);
    }
    else
    {
      return false;
    }
    return true;
  }

  private boolean setupInventory(String pServiceId, DDServiceAPI pAPI, E pParamSet)
  {
    // The parent switch runs before the rule names are set, so it may rewrite the equipment OID
    // and key in the factory params.
    if ("RESYNC".equals(pServiceId))
    {
      this.updateToEquipmentManager(pParamSet);
      
      pAPI.getRead().set_OW_RuleName(WBEM_RESYNC_RULE);
      pAPI.getValidate().set_OW_RuleName(WBEM_RESYNC_RULE);
      pAPI.getExecute().set_OW_RuleName(WBEM_RESYNC_RULE);
    }
    else if ("INV_DD_DELETE".equals(pServiceId))
    {
      // Deletion only sets the execute slot.
      pAPI.getExecute().set_OW_RuleName(DELETE_EXECUTE_RULE);
    }
    else
    {
      return false;
    }
    return true;
  }

  /**
   * Three chained BOM lookups: the equipment OID yields CommonType and EntityName, EntityName (or
   * the equipment OID when it is missing or empty) yields DeviceDriverOID, and that yields
   * TemplateId; only the first value of each attribute is used.
   */
  private void updatePrivateData(DDServiceAPI pAPI)
  {
    try
    {
      DDServiceFactoryParams _factoryParams = (DDServiceFactoryParams) pAPI.getFactoryParams();
      String _equipmentType = null;
      String _deviceOID = null;
      String _compSystemOID = null;
      String _templateId = null;
      
      OWBOMQueryByOWOID _query = new OWBOMQueryByOWOID(new OWOID(_factoryParams.getEquipmentOID()));
      Vector<String> _attribs = new Vector<String>(2);
      _attribs.add(COMMON_TYPE);
      _attribs.add(ENTITY_NAME);
      // If a returned map lacks a requested attribute, the get(0) chain throws and the catch below
      // leaves the private state unset.
      List<Map<String, Vector<String>>> _retObjs = this.getBOM().getObjectsAttributes(_query, _attribs).getReturnObjects();
      if (CollectionUtils.isNotEmpty(_retObjs))
      {
        Map<String, Vector<String>> _retObj = _retObjs.get(0);
        _equipmentType = _retObj.get(COMMON_TYPE).get(0);
        _deviceOID = _retObj.get(ENTITY_NAME).get(0);
      }
      
      if (_deviceOID == null || _deviceOID.equals(""))
      {
        _deviceOID = _factoryParams.getEquipmentOID();
      }
      
      _query = new OWBOMQueryByOWOID(new OWOID(_deviceOID));
      _attribs = new Vector<String>(1);
      _attribs.add(DEVICE_DRIVER_OID);
      _retObjs = this.getBOM().getObjectsAttributes(_query, _attribs).getReturnObjects();
      String _compSysOID = null;
      if (CollectionUtils.isNotEmpty(_retObjs))
      {
        Map<String, Vector<String>> _retObj = _retObjs.get(0);
        _compSysOID = _retObj.get(DEVICE_DRIVER_OID).get(0);
      }
  
      // Without a driver OID the template lookup is skipped and no template key is stored.
      if (_compSysOID != null) {
        _query = new OWBOMQueryByOWOID(new OWOID(_compSysOID));
        _attribs = new Vector<String>(1);
        _attribs.add(TEMPLATE_ID);
        _retObjs = this.getBOM().getObjectsAttributes(_query, _attribs).getReturnObjects();
        if (CollectionUtils.isNotEmpty(_retObjs))
        {
          Map<String, Vector<String>> _retObj = _retObjs.get(0);
          _templateId = _retObj.get(TEMPLATE_ID).get(0);
        }
      }
      // Hashtable rejects null values, so a value that a lookup did not find is left out.
      DDIPrivateState _privateData = new DDIPrivateState();
      Hashtable<String,Object> _data = new Hashtable<String,Object>();
      if (_equipmentType != null)
        _data.put("RedCell.Config.Equipment_" + COMMON_TYPE, _equipmentType);
      _data.put("RedCell.Config.Equipment_" + ENTITY_NAME, _deviceOID);
      if (_templateId != null)
        _data.put("SLM-ComputerSystem_" + TEMPLATE_ID, _templateId);
      // Keys combine the class prefix with the attribute name, for example
      // "RedCell.Config.Equipment_CommonType".
      _privateData.setData(_data);
      pAPI.setPrivateState(_privateData);
    }
    catch (Exception e)
    {
      // Any failure leaves the API's private state as it was; the rule names are still assigned by
      // the caller.
      log4j.error("ServiceSetupRule::updateEquipmentType Error", e);
    }
  }

  private boolean setupKPI(String pServiceId, DDServiceAPI pAPI)
  {
    // Runs before the service ID is checked, so even an unsupported KPI service gets its private
    // state updated.
    this.updatePrivateData(pAPI);
    if ("KPI_GET_SUPPORTED".equals(pServiceId))
    {
      pAPI.getRead().set_OW_RuleName(GET_SUPPORTED_KPI_RULE);
      pAPI.getValidate().set_OW_RuleName(GET_SUPPORTED_KPI_RULE);
      pAPI.getExecute().set_OW_RuleName(GET_SUPPORTED_KPI_RULE);
    }
    else if ("KPI_COLLECT_DATA".equals(pServiceId))
    {
      pAPI.getRead().set_OW_RuleName(COLLECT_KPI_DATA_READ_RULE);
      pAPI.getValidate().set_OW_RuleName(COLLECT_KPI_DATA_READ_RULE);
      pAPI.getExecute().set_OW_RuleName(COLLECT_KPI_DATA_WRITE_RULE);
    }
    else
    {
      return false;
    }
    return true;
  }
  
  /**
   * Each WMI service sets only the execute slot; an unknown ID returns false without the debug
   * line below.
   */
  private boolean setupWMI(String pServiceId, DDServiceAPI pAPI)
  {
    log4j.debug("WMI component ID selected");
    if ("PROCESS_DATA".equals(pServiceId))
    {
      pAPI.getExecute().set_OW_RuleName(WBEM_PROCESS_READ_RULE);
    }
    else if ("SERVICE_DATA".equals(pServiceId))
    {
      pAPI.getExecute().set_OW_RuleName(WBEM_SERVICE_READ_RULE);
    }
    else if ("PERFORM_ACTION".equals(pServiceId))
    {
      pAPI.getExecute().set_OW_RuleName(WBEM_ACTION_RULE);
    }
    else
    {
      return false;
    }
    if (log4j.isDebugEnabled())
      log4j.debug("OW_RULE: " + pAPI.getExecute().get_OW_RuleName());
    return true;
  }

  /**
   * Only OIDs starting with the equipment manager prefix are redirected: the key and OID in the
   * factory params are replaced with those of the parent root. A null parent makes getName throw,
   * which the catch logs, leaving the params unchanged.
   */
  private void updateToEquipmentManager(DDISetupParams pParamSet)
  {
    try
    {
      DDServiceFactoryParams _factoryParams = (DDServiceFactoryParams) pParamSet.getFactoryParams();
      String _moOid = _factoryParams.getEquipmentOID();
      
      // Allow EquipmentManager resync
      if (_moOid.startsWith("RedCell.Config.EquipmentManager"))
      {
        Equipment _mo = BomUtil.getMoByOid(this.getBOM(), new OWOID(_moOid));
        EquipmentManager _mgr = this.getParentRoot(_mo);
        log4j.debug("processing against " + _mgr.getName());
        _factoryParams.setEquipmentKey(_mgr.getKeyValue());
        _factoryParams.setEquipmentOID(_mgr.getHandle().getOID());
      }
    }
    catch (Exception e)
    {
      log4j.error("ServiceSetupRule::updateToEquipmentManager Error", e);
    }
  }
}
