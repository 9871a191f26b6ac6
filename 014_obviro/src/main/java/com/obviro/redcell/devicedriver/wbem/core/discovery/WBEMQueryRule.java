/*
 * Discovery rule that probes each IP in a discovery setup event over WBEM and sorts the IPs into
 * successful system groups and failure entries. runRule loads one set of credentials from the
 * event's target authentication. It then reuses that single credentials object for every IP,
 * resetting its device id before each getSystemInfo call. getSystemInfo finds a discovery
 * template, builds XML requests from the template's attribute classes and runs them through
 * WBEMClient. It maps the OS description, chassis asset and chassis name into an RCSystemGroupNPC,
 * creating a class identifier record when the BOM lacks one. Results are written to the event in a
 * finally block, so partial results are kept after an unexpected error.
 */
package com.obviro.redcell.devicedriver.wbem.core.discovery;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWOID;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryByKey;
import com.obviro.core.bom.OWBOMQueryByOWOID;
import com.obviro.devicedriver.wbem.WBEMAttribSet;
import com.obviro.devicedriver.wbem.WBEMAttribute;
import com.obviro.devicedriver.wbem.WBEMBuildXMLUtil;
import com.obviro.devicedriver.wbem.WBEMClient;
import com.obviro.devicedriver.wbem.WBEMObject;
import com.obviro.devicedriver.wbem.WBEMSet;
import com.obviro.devicedriver.wbem.WBEMTemplateData;
import com.obviro.devicedriver.wbem.WBEMUtil;
import com.obviro.legacy.redcell.common.interfaces.DiscoveryDeviceFactory;
import com.obviro.legacy.redcell.common.interfaces.IDiscoveryDevice;
import com.obviro.redcell.rci.auth.HTTPEquipmentCredentialsNPC;
import com.obviro.redcell.rci.discovery.equipment.RCDiscoveryAuthNPC;
import com.obviro.redcell.rci.discovery.equipment.RCDiscoverySetupEvent;
import com.obviro.redcell.rci.discovery.equipment.RCSystemGroupNPC;
import com.obviro.redcell.rci.inventory.equipment.EquipmentMgrFactory56;
import com.obviro.redcell.rci.inventory.equipment.IEquipmentMgr56;
import com.obviro.runtime.AbstractRule;
import com.obviro.runtime.OWBaseHashtable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * @brief This class is used by the Query service in discovery as part of an overall
 *        rule set to determine the supportable IP Address i.e. devices with WBEM enabled.
 */
public class WBEMQueryRule extends AbstractRule<RCDiscoverySetupEvent> implements Serializable
{
   private static Logger log4j = Logger.getLogger(WBEMQueryRule.class);

   //--------------------------------------------------------------------------
   //
   // Constructor Details
   //
   //--------------------------------------------------------------------------

   public WBEMQueryRule()
   {
      super(RCDiscoverySetupEvent.class);
   }

   /**
    * @brief Inner class for system and failure information.
    */
   private class WBEMSystemGroupInfo
   {
      RCSystemGroupNPC  systemGroup;
      String            failureReason;
   }

   /**
    * Never throws: every exception is caught and becomes failureReason, and the result is returned
    * with a null systemGroup.
    */
   private WBEMSystemGroupInfo getSystemInfo(HTTPEquipmentCredentialsNPC pCreds)
   {
      WBEMSystemGroupInfo  retVal = new WBEMSystemGroupInfo();

      if (log4j.isDebugEnabled())
      {
         log4j.debug("start getSystemInfo");
      }

      try
      {
         WBEMTemplateData _discoveryData;

         _discoveryData = WBEMUtil.findDiscoveryTemplate(pCreds);

         // The OWUserException thrown here is caught by this method's own catch, so its message
         // becomes the failure reason.
         if (_discoveryData == null)
         {
            log4j.error("No namespace found for device");
            throw new OWUserException(25,
                    "com.obviro.redcell.devicedriver.wbem.core.mediation",
                    new String[]
                       {
                          "No Namespace found for device."
                       });
         }

         WBEMAttribSet _attribSet = WBEMUtil.getDiscoveryAttribs(_discoveryData.getTemplateId());
         ArrayList<String> _xmlRequests =
                             WBEMBuildXMLUtil.getCommandsXML(_attribSet.getClassList(),
                                                             _discoveryData.getNameSpace());

         WBEMObject  _wbemObj = null;

         // Execute the WBEM commands
         try
         {
            WBEMClient  _client = new WBEMClient();

            _wbemObj =
               _client.execute(pCreds,
                               _xmlRequests,
                               WBEMUtil.TIMEOUT_FACTOR,
                               _discoveryData.getNameSpace());
         }
         catch (Throwable t)
         {
            log4j.error("", t);
            throw new OWUserException(22,
                                      "com.obviro.redcell.devicedriver.wbem.core.mediation",
                                      new String[]{t.getMessage()});
         }

         // Set before the outcome is known. For a message "timeout" and code 5 it reads
         // "timeout(5)"; runRule ignores it when a system group is returned.
         retVal.failureReason = _wbemObj.getErrorMessage() + "(" + _wbemObj.getErrorCode() + ")";

         WBEMSet       _wbemSet = WBEMUtil.getWBEMAttribs(_wbemObj, _attribSet);
         WBEMAttribute _descAttrib = _wbemSet.getAttribute("wbem.os.description");
         _wbemSet.getAttribute("wbem.os.version");
         WBEMAttribute _serialAttrib = _wbemSet.getAttribute("wbem.chassis.asset");
         WBEMAttribute _nameAttrib = _wbemSet.getAttribute("wbem.chassis.name");

         // The chassis name is required; without it the method returns with the WBEM error text as
         // the reason and no group.
         if ( (_nameAttrib == null) || (_nameAttrib.getValue() == null) )
         {
            log4j.error("<<<ERROR>>> WBEM returned no instance for OMC_OperatingSystem for " + pCreds.getDeviceID());
            return retVal;
         }

         // Defaults: the serial falls back to "NA" and the description to an empty string when
         // WBEM returns no value.
         String _serial = "NA";
         if ( (_serialAttrib != null) && (_serialAttrib.getValue() != null) )
         {
            _serial = _serialAttrib.getValue();
         }

         String _name = pCreds.getDeviceID();
         if ( (_nameAttrib != null) && (_nameAttrib.getValue() != null) )
         {
            _name = _nameAttrib.getValue();
         }

         String _description = "";
         if ( (_descAttrib != null) && (_descAttrib.getValue() != null) )
         {
            _description = _descAttrib.getValue();
         }

         //
         // Add OID Information to Database (if it doesn't exist already)
         //
         String _sysObjExt = _discoveryData.getTemplateId();
         // The template id is appended to a fixed prefix, so template "abc" gives
         // "1.3.6.1.4.1.3477.WBEM.abc", and every device sharing a template shares this id.
         String _sysObjID = "1.3.6.1.4.1.3477.WBEM." + _sysObjExt; // fake SysObjID

         if (log4j.isDebugEnabled())
         {
            log4j.debug("SYSOBJ: " + _sysObjID);
         }

         // A class identifier is created only when the lookup reports not found; any other lookup
         // error reaches the catch below.
         if (isNewClassIdNeeded(_sysObjID))
         {
            IEquipmentMgr56  _ieqMgr = EquipmentMgrFactory56.createEquipmentMgr();

            _ieqMgr.createClassIdentifier(_sysObjID,
                                          _sysObjExt,
                                          null,                         // deviceModel=null
                                          "SLM-ComputerSystem",
                                          "UNKNOWN",
                                          "SVR",                        // deviceType
                                          "SVR",                        // deviceSubType
                                          "RedCell.Images.MO.Workstation",
                                          getBOM()
                                         );
         }
         // Resolved from the same object id, after the identifier has been ensured above.
         IDiscoveryDevice  _discoveryDevice =
                                new DiscoveryDeviceFactory().getDiscoveryDevice(_sysObjID, null);

         // Credential type 1 is what getDiscoveryCreds assigns for "WBEM (HTTPS)", so the protocol
         // label matches the auth type it came from.
         String       _protocol = (pCreds.getType() == 1)
                                     ? "WBEM (HTTPS)"
                                     : "WBEM"
                                  ;

         RCSystemGroupNPC  _systemGroup = new RCSystemGroupNPC();

         _systemGroup.setDiscoveryDevice((Serializable) _discoveryDevice);
         _systemGroup.setPort(pCreds.getPort());
         _systemGroup.setProtocol(_protocol);
         _systemGroup.setSysDescr(_description);
         _systemGroup.setSysObjectID(_sysObjID);
         _systemGroup.setSysName(_name);
         _systemGroup.setSerialNumber(_serial);
         _systemGroup.setSysLocation("");

         if (log4j.isDebugEnabled())
         {
            log4j.debug("setSysDescr: " + _systemGroup.getSysDescr());
            log4j.debug("setSysName: " + _systemGroup.getSysName());
            log4j.debug("setSerialNumber: " + _systemGroup.getSerialNumber());
         }

         retVal.systemGroup = _systemGroup;
         return retVal;
      }
      catch (Exception e)
      {
         if (e.getMessage() != null)
         {
            log4j.debug(e.getMessage());
         }
         else
         {
            log4j.debug("Error in getting System Info from " + pCreds.getDeviceID());
         }

         log4j.debug("", e);
         retVal.failureReason = e.getMessage();
         return retVal;
      }
   }

   /**
    * Fetches the ClassIdentifier by key. Only OWBOMNotFoundException means it is missing (true); a
    * found object gives false, and other exceptions are thrown to the caller.
    */
   private boolean isNewClassIdNeeded(String pSysOid) throws Exception
   {
      try
      {
         OWBOMQueryByKey  _query = new OWBOMQueryByKey("RedCell.Config.ClassIdentifier", pSysOid, false);

         getBOM().getObject(_query).getReturnObject();
      }
      catch (OWBOMNotFoundException _e)
      {
         if (log4j.isInfoEnabled())
         {
            log4j.info("WBEM Class Identifier [" + pSysOid + "] not found; will need to be created.");
         }
         return true;
      }

      return false;
   }

   /**
    * @brief Retrieve the discovery credentials from the database
    */
   private HTTPEquipmentCredentialsNPC getDiscoveryCreds(RCDiscoveryAuthNPC pAuthNPC)
      throws Exception
   {
      log4j.debug("getDiscoveryCreds::start");
      HTTPEquipmentCredentialsNPC _creds = null;
      String _authType = pAuthNPC.getType();
      // Only the exact text "WBEM (HTTPS)" selects type 1; null or any other type gives 0.
      int _httpType =
         (_authType != null && _authType.equals("WBEM (HTTPS)"))
            ? 1
            : 0
         ;

      String _userid = null;
      String _password = null;
      int _port = pAuthNPC.getPort();
      int _timeout = pAuthNPC.getTimeout();

      try
      {
         // Reads UserID and Password from the authentication object with this OID; each attribute
         // comes back as a list, and only its first entry is used.
         OWBOMQueryByOWOID _query = new OWBOMQueryByOWOID(new OWOID(pAuthNPC.getAuthenticationOID()));


         Vector _attribsForSelect = new Vector(5);
         _attribsForSelect.add("UserID");
         _attribsForSelect.add("Password");

         List _retObjs = getBOM().getObjectsAttributes(_query, _attribsForSelect).getReturnObjects();

         // Only the first returned object is read; an empty result throws, and the catch below
         // then leaves the credentials null.
         HashMap _data = (HashMap) _retObjs.get(0);
         List _userids = (List) _data.get("UserID");
         List _passwords = (List) _data.get("Password");

         // A missing or empty list becomes an empty string, so credentials are still built without
         // a stored user or password.
         _userid = (_userids == null || _userids.isEmpty()) ? "" : (String) _userids.get(0);
         _password = (_passwords == null || _passwords.isEmpty()) ? "" : (String) _passwords.get(0);
         
         // The device id is passed as null here because runRule sets it per IP before each probe.
         _creds = 
            WBEMUtil.getCreds(null, _httpType, _userid, _password, _port, _timeout);
         
      }
      catch (Exception e)
      {
         // Any failure returns null, which runRule treats as every IP failing.
         log4j.error("Error in getDiscoveryCreds", e);
      }

      return _creds;
   }

   /**
    * @brief This is the actual interface used by the framework to execute the rule.
    */
   @Override
   public void runRule(RCDiscoverySetupEvent pParamSet)
      throws Exception
   {
      if (log4j.isDebugEnabled())
      {
         log4j.debug("start");
      }

      OWBaseHashtable _successIPs = new OWBaseHashtable(RCSystemGroupNPC.class);
      // Keyed by IP; each value is the failure reason, or the IP itself when no reason is known.
      Map _failedIPs = new HashMap();

      try
      {
         List<String> _discoveryIPs = pParamSet.getDiscoveryIPs();

         HTTPEquipmentCredentialsNPC _discoveryCreds = getDiscoveryCreds(pParamSet.getTargetAuthentication());

         // Without credentials, every IP is marked failed with itself as the value. The return
         // still passes through finally, which publishes an empty success map.
         if (_discoveryCreds == null)
         {
            for (String _ip : _discoveryIPs)
            {
               _failedIPs.put(_ip, _ip);
            }

            pParamSet.setFailureIPs(_failedIPs);
            return;
         }

         Iterator      _iter = _discoveryIPs.iterator();
         RCSystemGroupNPC  _sysGroup = null;

         while (_iter.hasNext())
         {
            String  _ip = (String) _iter.next();

            try
            {
               // The one credentials object is mutated for each IP, so the probes must run one
               // after another.
               _discoveryCreds.setDeviceID(_ip);
               WBEMSystemGroupInfo  sysInfo = getSystemInfo(_discoveryCreds);
               _sysGroup = sysInfo.systemGroup;

               if (_sysGroup == null)
               {
                  if (log4j.isDebugEnabled())
                  {
                     log4j.debug("Adding IP to failed: " + _ip);
                  }

                  // A non-empty failure reason is stored; otherwise the IP itself is the value.
                  _failedIPs.put(_ip, StringUtils.isNotEmpty(sysInfo.failureReason) ? sysInfo.failureReason : _ip);
               }
               else
               {
                  // Each successful group is tagged with the OID and ID of the event's target
                  // authentication.
                  _sysGroup.setAuthenticationOID(pParamSet.getTargetAuthentication().getAuthenticationOID());
                  _sysGroup.setAuthenticationID(pParamSet.getTargetAuthentication().getID());
                  _successIPs.put(_ip, _sysGroup);
               }
            }
            catch (Exception e)
            {
               log4j.error("Error", e);
               // A per-IP error records the IP as its own value, and the loop moves on to the next
               // address.
               _failedIPs.put(_ip, _ip);
            }
         }
      }
      catch (Exception e)
      {
         // Errors outside the per-IP handling are only logged; whatever was collected so far is
         // still published by the finally block.
         log4j.error("ERROR:" + e.getMessage(), e);
      }
      finally
      {
         pParamSet.setSuccessIPs(_successIPs);
         pParamSet.setFailureIPs(_failedIPs);
      }
      if (log4j.isDebugEnabled())
      {
         log4j.debug("finish");
      }
   }
}
