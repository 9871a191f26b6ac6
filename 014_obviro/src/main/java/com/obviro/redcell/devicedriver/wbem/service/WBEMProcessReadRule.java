package com.obviro.redcell.devicedriver.wbem.service;

import RedCell.RCJobUtil;

import com.obviro.devicedriver.wbem.CLIUtil;
import com.obviro.devicedriver.wbem.WBEMAttribSet;
import com.obviro.devicedriver.wbem.WBEMAttribute;
import com.obviro.devicedriver.wbem.WBEMBuildXMLUtil;
import com.obviro.devicedriver.wbem.WBEMClient;
import com.obviro.devicedriver.wbem.WBEMObject;
import com.obviro.devicedriver.wbem.WBEMSet;
import com.obviro.devicedriver.wbem.WBEMUtil;
import com.obviro.redcell.ddi.service.DDServiceMethodParams;
import com.obviro.redcell.inventory.base.InvData;
import com.obviro.redcell.rci.auth.CLIEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.HTTPEquipmentCredentialsNPC;
import com.obviro.redcell.rci.inventory.base.IInvData54;
import com.obviro.redcell.rci.inventory.base.IInvDataMgr56;
import com.obviro.redcell.rci.inventory.base.IInvObject54;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory56;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;
import com.obviro.redcell.rci.inventory.equipment.IRBRM56;
import com.obviro.redcell.slm.inventory.ComputerSystemObject;
import com.obviro.redcell.slm.slmi.inventory.DataRetrievalNPC;
import com.obviro.runtime.AbstractRule;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Reads the process table of a computer system over CLI or WBEM. It fills the requested process
 * attributes into inventory data keyed "name_processId" and re-binds monitored processes whose
 * process ID changed.
 */
public class WBEMProcessReadRule extends AbstractRule<DDServiceMethodParams> implements Serializable {
   private static Logger log4j = Logger.getLogger(WBEMProcessReadRule.class);

   public WBEMProcessReadRule() {
      super(DDServiceMethodParams.class);
   }

   public String jobID = null;

   //WBEMType
   private String nameSpace = null;
   /**
    * nameSpace and wbemType are reloaded from the inventory object on every performAction call.
    */
   private String wbemType = null;
   /**
    * perform Action
    *
    * @param pEqpOID - String
    * @return boolean
    */
   public boolean performAction(String pEqpOID, IInvData54 pInvData) throws Exception {

      if(log4j.isDebugEnabled())
         log4j.debug("performAction::start");

      // Lookup failures here are outside the try, so they propagate to runRule instead of being
      // logged to the job.
      IInvDataMgr56 _invDataMgr = InvDataUtilFactory56.createInvDataMgr();
      IInvObject54 _invObj = _invDataMgr.getInvObject(null, pEqpOID, null);
      IEquipment56 _device = (IEquipment56) ((IRBRM56) _invObj).getReferenceObject();
      try {
         nameSpace = (String) _invObj.readProperty("SLM-ComputerSystem_Namespace");
         wbemType = (String) _invObj.readProperty("SLM-ComputerSystem_TemplateId");

         // Get the list of process attributes for this WBEMType from the mapping file using process map prefix
         WBEMAttribSet _attribSet = WBEMUtil.getProcessAttribs(wbemType);
         List<WBEMAttribSet> _wbemResponse = null;
         // The process attribute set for this WBEM type decides whether the CLI or the WBEM client
         // is used.
         String _commType = _attribSet.getCommType();
         log4j.debug("performAction::communicationType: " + _commType);

         if(_commType.equals("cli")) {
            //Get CLICreds from credpack by mediation jar.
            CLIEquipmentCredentialsNPC _creds = WBEMUtil.getCLICreds(_device);
            // Missing credentials stop the read with a job status entry, and no inventory is
            // changed.
            if(_creds == null) {
               RCJobUtil.LogJobStatus(jobID, "com.obviro.redcell.devicedriver.wbem.core.mediation",
                     5,
                     23);
               return false;
            }
            //Get the WBEM Response
            _wbemResponse = new CLIUtil().getResponse(_device, _attribSet);
         } else if(_commType.equals("wbem")) {
            //Get HTTP Credentials from credpack by mediation jar.
            HTTPEquipmentCredentialsNPC _creds = WBEMUtil.getCreds(_device, jobID);
            if(_creds == null) {
               RCJobUtil.LogJobStatus(jobID, "com.obviro.redcell.devicedriver.wbem.core.mediation",
                     5,
                     26);
               return false;
            }
            WBEMObject _wbemObj = null;
            try {
               //Get the XML requests for TEMPLATE IDs
               ArrayList<String> _xmlRequests = WBEMBuildXMLUtil.getCommandsXML(_attribSet.getClassList(), nameSpace);
               //Get the WBEM Response
               _wbemObj = new WBEMClient().execute(_creds, _xmlRequests, WBEMUtil.TIMEOUT_FACTOR, nameSpace);
            } catch (Exception e) {
               RCJobUtil.LogJobStatus(jobID, "com.obviro.redcell.devicedriver.wbem.core.resync",
                     4,
                     2, e.getMessage());
               return false;
            }
            // A null result and a positive error code both end the read. The message falls back to
            // fixed text when there is no result object.
            if (_wbemObj == null || _wbemObj.getErrorCode() > 0) {
               RCJobUtil.LogJobStatus(jobID, "com.obviro.redcell.devicedriver.wbem.core.resync",
                     4,
                     2,
                     (_wbemObj != null) ? _wbemObj.getErrorMessage() : "Error while executing XML requests");
               return false;
            }
            // Generate ResponseSet from TEMPLATEIDs and ATTRIBUTEs
            WBEMSet _wbemSet = WBEMUtil.getWBEMAttribs(_wbemObj, _attribSet);
            // The request set must be attached before response sets can be selected by the
            // wbem.processid prefix.
            _wbemSet.setRequestSet(_attribSet);
            _wbemResponse = _wbemSet.getResponseAttribSets("wbem.processid");

            //Get the requested attributes
            ArrayList<String> _attributes = _wbemSet.getRequestAttributes("wbem.processid");
            // With no requested process attributes the read counts as successful, and monitored
            // processes are left as they are.
            if(_attributes.isEmpty()) {
               if(log4j.isDebugEnabled())
                  log4j.debug("performAction::No attribute properties found for prefix: wbem.processid");
               return true;
            }
         }
         // The map must be complete before updateMonitoredProcesses, which treats any key missing
         // from it as a process that is no longer running.
         Map<String, String> _activeProcessMap = getActiveProcMap(_wbemResponse);
         for(WBEMAttribSet _wbemAttribSet : _wbemResponse) {
            processProcessInstance(pInvData, _wbemAttribSet, _activeProcessMap);
         }
         updateMonitoredProcesses(_invObj, _activeProcessMap);
      } catch (Exception e) {
         log4j.error("error in performAction", e);
         RCJobUtil.LogJobStatus(jobID, "com.obviro.redcell.devicedriver.wbem.core.mediation",
               4,
               2, e.getMessage());
         return false;
      }
      return true;
   }

   /**
    * Get Process key set from response
    * @param pWBEMResponse WBEM Response
    * @return key values set for active processes
    */
   public Set<String> getActiveProcs(List<WBEMAttribSet> pWBEMResponse) {
      if(log4j.isDebugEnabled())
         log4j.debug("getActiveProcs::start");

      // Holds keys like "java_1234". Repeated name and ID pairs collapse into one entry.
      Set<String> _activeProcs = new HashSet<String>();

      for(WBEMAttribSet _wbemAttribSet : pWBEMResponse) {
         //Get the process name and id attributes
         WBEMAttribute _processNameWbemAttrib = _wbemAttribSet.getAttribute("wbem.processid.name");
         WBEMAttribute _processIdWbemAttrib = _wbemAttribSet.getAttribute("wbem.processid.id");
         if(_processNameWbemAttrib == null || _processNameWbemAttrib.getValue() == null
               || _processIdWbemAttrib == null || _processIdWbemAttrib.getValue() == null)
            continue;
         String _processName = _processNameWbemAttrib.getValue();
         String _processId = _processIdWbemAttrib.getValue();
         String _processKey = getProcessKey(_processName, _processId);
         log4j.debug("getActiveProcs::Key: " + _processKey);
         _activeProcs.add(_processKey);
      }
      return _activeProcs;
   }

   /**
    * Get Process key to processId map from response
    * @param pWBEMResponse WBEM Response
    * @return key to processId map for active processes
    */
   public Map<String, String> getActiveProcMap(List<WBEMAttribSet> pWBEMResponse) {
      if(log4j.isDebugEnabled())
         log4j.debug("getActiveProcs::start");

      Map<String, String> _activeProcMap = new HashMap<String, String>();

      for(WBEMAttribSet _wbemAttribSet : pWBEMResponse) {
         //Get the process name and id attributes
         WBEMAttribute _processNameWbemAttrib = _wbemAttribSet.getAttribute("wbem.processid.name");
         WBEMAttribute _processIdWbemAttrib = _wbemAttribSet.getAttribute("wbem.processid.id");
         if(_processNameWbemAttrib == null || _processNameWbemAttrib.getValue() == null
               || _processIdWbemAttrib == null || _processIdWbemAttrib.getValue() == null)
            continue;

         String _processName = _processNameWbemAttrib.getValue();
         String _processId = _processIdWbemAttrib.getValue();
         String _processKey = getProcessKey(_processName, _processId);
         log4j.debug("getActiveProcs::Key: " + _processKey);
         // A repeated key keeps one processId, e.g. "java_1234" maps to "1234". Unlike
         // processProcessInstance, a name of "0" is not skipped here.
         _activeProcMap.put(_processKey, _processId);
      }
      return _activeProcMap;
   }

   /**
    * Updates new processIds for processes which are being
    * monitored.
    *
    * Examine the active processIds bassed on process name for
    * processes which we're monitoring.  If we find a matching
    * process then update the database with the new processId info,
    * otherwise mark the process with processId -1.
    *
    * @param pInvObj Computer System RBRM Object
    * @param pActiveProcessMap Map of the active processes as key="name_processId" to processId
    */
   public void updateMonitoredProcesses(IInvObject54 pInvObj, Map<String, String> pActiveProcessMap) {
      log4j.debug("updateMonitoredProcesses::start");

      try {
         // The cast requires a ComputerSystemObject. A failure here or in any save is caught below
         // and ends the loop, and objects saved earlier stay saved.
         ComputerSystemObject _csObj = (ComputerSystemObject) pInvObj;
         List<IInvObject54> _monProcesses = _csObj.getMonitoredObjects("SLM-Process");

         if(_monProcesses == null || _monProcesses.isEmpty()) {
            log4j.debug("updateMonitoredProcesses::No monitored processes");
            return;
         }
         for(IInvObject54 _processObj : _monProcesses) {
            if(_processObj == null){
                continue;
            }
            String _processName = (String) _processObj.readProperty("SLM-Process_Name");
            String _processId = (String) _processObj.readProperty("SLM-Process_ProcessId");
            String _currentProcessKey = getProcessKey(_processName, _processId);
            String _updatedProcessKey = null;

            //Still monitoring process...just continue
            if(pActiveProcessMap.get(_currentProcessKey) != null){
               if(log4j.isDebugEnabled())
                  log4j.debug("Still monitoring processId " + _processId + ".");
               continue;
            }

            //We're not already monitoring the process...lets find out which similar process
            //Is available
            if((_updatedProcessKey = getNewProcessKey(pActiveProcessMap, _processName)) != null) {
               String _newProcessId = pActiveProcessMap.get(_updatedProcessKey);
               if(log4j.isDebugEnabled())
                  log4j.debug("Updating monitoring processId to " + _newProcessId);

               _processObj.storeProperty("SLM-Process_ProcessId", _newProcessId);
               _processObj.storeProperty("SLM-Process_DeviceIdentifier", _updatedProcessKey);
               _processObj.storeProperty("SLM-Process_ProcessKey", _updatedProcessKey);
               IInvDataMgr56 _invDataMgr = InvDataUtilFactory56.createInvDataMgr();
               _invDataMgr.saveInvObject(_processObj, jobID);

            } else { //Mark the process as dead
               // A process with no running namesake is stored as e.g. "java_-1". A later read can
               // re-bind it by name like any other.
               _processId = "-1";
               _updatedProcessKey = getProcessKey(_processName, _processId);
               if(log4j.isDebugEnabled())
                  log4j.debug("Updating monitoring processId to -1 for dead process: " + _updatedProcessKey);

               _processObj.storeProperty("SLM-Process_ProcessId", _processId);
               _processObj.storeProperty("SLM-Process_DeviceIdentifier", _updatedProcessKey);
               _processObj.storeProperty("SLM-Process_ProcessKey", _updatedProcessKey);
               IInvDataMgr56 _invDataMgr = InvDataUtilFactory56.createInvDataMgr();
               _invDataMgr.saveInvObject(_processObj, jobID);
            }
         }
      } catch (Exception e) {
       log4j.error("Error while updating monitored processes", e);
      }
   }

   /**
    * Returns the key used to identify processIds
    *
    * @param pProcessKey Process Key
    * @param pProcessId Process ID
    * @return the key as "name_processId"
    */
   String getProcessKey(String pProcessKey, String pProcessId) {
      // A null name or ID becomes the text "null" in the key, as Java string concatenation does.
      return pProcessKey + "_" + pProcessId;
   }

   /**
    * Try to find another entry using the process name.
    *
    * This is used to find a replacement process if the
    * processId has changed.  We do this by looking for
    * a key that starts with the same process name.
    *
    * @param pListValues Map of active processes
    * @param pStartValue Process name to look for
    * @return the first matching key, or null if none matches
    */
   private String getNewProcessKey(Map<String, String> pListValues, String pStartValue){
      String _newProcessKey = null;
      // The "_" suffix keeps "java" from matching "javaw_88". When several keys match, the one
      // chosen depends on HashMap iteration order.
      for(String _value : pListValues.keySet()){
         if(_value.startsWith(pStartValue + "_")){
            _newProcessKey = _value;
            break;
         }
      }
      return _newProcessKey;
   }


   /**
    * Adds the process attributes of one response set to the inventory data.
    *
    * @param pInvData inventory data to fill
    * @param pAttribSet attributes of one process
    * @param pActiveProcessMap map of active process keys to processIds
    */
   private void processProcessInstance(IInvData54 pInvData, WBEMAttribSet pAttribSet,
         Map<String, String> pActiveProcessMap) throws Exception {
      if(log4j.isDebugEnabled())
         log4j.debug("processProcessInstance::start");

      //Weed out anything that's obviously wrong
      WBEMAttribute _wbemAttribName = pAttribSet.getAttribute("wbem.processid.name");
      // A name of "0" is treated as no process, and the set is skipped.
      if(_wbemAttribName == null
            || _wbemAttribName.getValue() == null
            || _wbemAttribName.getValue().equals("0")) {
         if(log4j.isDebugEnabled())
            log4j.debug("processProcessInstance::invalid name for process"
                  + "...skipping");
         return;
      }

      //Get the process name and id attributes
      WBEMAttribute _processNameWbemAttrib = pAttribSet.getAttribute("wbem.processid.name");
      WBEMAttribute _processIdWbemAttrib = pAttribSet.getAttribute("wbem.processid.id");

      if(_processNameWbemAttrib == null || _processNameWbemAttrib.getValue() == null
            || _processIdWbemAttrib == null || _processIdWbemAttrib.getValue() == null)
         return;

      String _processId = _processIdWbemAttrib.getValue();
      String _processName = _processNameWbemAttrib.getValue();
      String _processKey = getProcessKey(_processName, _processId);

      //Set the rowId to match our key
      WBEMAttribute _processKeyWbemAttrib = pAttribSet.getAttribute("wbem.processid.key");
      // The key attribute must exist in the set. Its value becomes the row ID for every value
      // added below.
      _processKeyWbemAttrib.setValue(_processKey);

      if(log4j.isDebugEnabled())
         log4j.debug("processProcessInstance::rowID: " + _processKey);

      // Adding here keeps the map in step with the rows written, before updateMonitoredProcesses
      // reads it.
      pActiveProcessMap.put(_processKey, _processId);

      for(WBEMAttribute _wbemAttribute : pAttribSet.getAttributes().values()) {
         String _attribKey = _wbemAttribute.getAttribKey();
         if(log4j.isDebugEnabled())
            log4j.debug("processProcessInstance::checking _attribKey: " + _attribKey);
         // Only process attributes are copied, each under its inventory attribute name.
         if(_attribKey.startsWith("wbem.processid")) {
            String _invAttrName = _wbemAttribute.getInvAttr();
            String _value = _wbemAttribute.getValue();
            if(log4j.isDebugEnabled()) {
               log4j.debug("processProcessInstance::setting invAttrName: " + _invAttrName + " to value: " + _value);
            }
            pInvData.addDataValue(_processKey, _invAttrName, _value, true);
         }
      }
   }

   @Override
   public void runRule(DDServiceMethodParams pParamSet) throws Exception {
      if (log4j.isDebugEnabled()) {
         log4j.debug("Entering");
      }
      jobID = pParamSet.getJobID();
      try {
         // Common data of any other type throws here, and the run is marked failed.
         DataRetrievalNPC _dataNpc = (DataRetrievalNPC) pParamSet.getCommonData();

         // The values of this map are the inventory attribute names kept in the result. Its keys
         // are only logged.
         HashMap _attrs = _dataNpc.getAttributes();

         if (log4j.isDebugEnabled()) {
            log4j.debug("Process object Attributes to retrieve are: " + _attrs.keySet());
         }

         // Create a representation of the data
         IInvData54 _invData = new InvData();

         // Filter the data to just that of what was requested by the service engine.
         _invData.setInvAttributes(new HashSet<String>(_attrs.values()));

         // Return resulting data in the DataRetrievalNPC interface set as common data
         boolean _retrieved = performAction(_dataNpc.getOID(), _invData);
         if (_retrieved) {
            _dataNpc.setData(_invData);
         }
         // Inform the SE whether the data needed was retrieved for the component.
         pParamSet.setSuccess(_retrieved);

      } catch (Exception _e) {
         // Failures are logged at debug level only, so they show up as a false success flag rather
         // than in error logs.
         log4j.debug("error", _e);
         pParamSet.setSuccess(false);
      }

      if (log4j.isDebugEnabled()) {
         log4j.debug("Leaving");
      }
   }

}
