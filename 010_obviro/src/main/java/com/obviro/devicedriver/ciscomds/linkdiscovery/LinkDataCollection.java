/*
 * Collects Fibre Channel link data for one device. runRule reads the CollectLinkDataEvent, loads
 * the EquipmentManager by the event's equipment key through the BOM, and fetches SNMP and CLI
 * credentials for it. For each requested type equal to "FBCH" it asks LinkDiscoveryHelper for the
 * links and stores them as a LinkDataSet under the key "FBCHData". The event goes back as
 * out-params with the data map and the failed-types set created at the start. Exceptions inside
 * runRule mark the response failed, and run applies the same exception unwrapping as the other
 * rules.
 */
package com.obviro.devicedriver.ciscomds.linkdiscovery;

import RedCell.Config.EquipmentManager;
import RedCell.RCJobUtil;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.exception.OWUserException;
import com.obviro.core.bom.OWBOMQueryByKey;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.redcell.ddi.common.DDIMethodParams;
import com.obviro.redcell.ddi.discovery.link.CollectLinkDataEvent;
import com.obviro.redcell.ddi.discovery.link.FibreChannelData;
import com.obviro.redcell.ddi.discovery.link.ILinkDiscoveryDefs;
import com.obviro.redcell.ddi.discovery.link.LinkDataSet;
import com.obviro.redcell.rci.auth.AuthenticationInterfaceFactory56;
import com.obviro.redcell.rci.auth.CLIEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.SNMPEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.interfaces.IAuthenticationUtil56;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.IOWRule;
import com.obviro.runtime.OWBaseHashtable;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWRule;
import com.obviro.runtime.OWRuleException;
import com.obviro.runtime.OWSet;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

import org.apache.log4j.Logger;

/*
 * Rule CollectLinkData
 */

public class LinkDataCollection
   extends OWRule
   implements Serializable, IOWRule 
{

   private static final Logger log4j = Logger.getLogger(LinkDataCollection.class);

   /**
    * Entry point for link data collection
    * 
    * @param pParamSet 
    */
   public void runRule(DDIMethodParams pParamSet) throws  
      OWUserException,
      OWRuleException,
      OWRuleEngineException,
      OWMutatorException
   {
      if (log4j.isDebugEnabled())
      {
         log4j.debug("start: runRule");
      }

      // Created before the try, so it exists for the whole method. It is typed to String category
      // names.
      OWSet failedLinkTypes = new OWSet(String.class);
      /*
       * Unmarshall the information from the pParamSet input parameter:
       */

      try 
      {
         // Because this cast is inside the outer try, a wrong event type marks the response failed
         // instead of propagating.
         CollectLinkDataEvent _event = (CollectLinkDataEvent) 
             pParamSet.getRequest().getInParams();
         
         
         // Get the ID of the job controlling the link data collection:         
         String dataCollectionJobID = _event.getCollectionJobID(); 

         // Get a set of the requested link types
         OWSet linkTypes = _event.getTypes();

         /*
          * Get the device which corresponds to the equipment key of the event:
          */
         EquipmentManager device = null;
         try
         {
            // The device is looked up by the equipment key that LinkDiscoverySetupRule copied onto
            // the event.
            OWBOMQueryByKey _query = new OWBOMQueryByKey(EquipmentManager.class.getName(),_event.getEquipmentKey());
            device = (EquipmentManager) getBOM().getObject(_query).getRtnObject();                        
         } catch (Exception e) 
         {
            // Log an error if we couldn't pull the device by its key:
            RCJobUtil.LogJobStatus(
               dataCollectionJobID, "RC_LINK_DISCOVERY",
               4,
               2);
            // When the lookup throws, the job status is logged under "RC_LINK_DISCOVERY" and the
            // method returns early. It skips the credential fetch and the closing "end: runRule"
            // debug line.
            pParamSet.getResponse().setSuccess(false);
            e.printStackTrace();
            return;
         }

         /* 
          * Get the SNMP and CLI credentials for that device.
          */
         IAuthenticationUtil56 authUtil = 
            AuthenticationInterfaceFactory56.createAuthenticationInterface();
            
         // The argument 0 selects the credential kind that is cast to SNMP credentials here. If a
         // different type comes back, the ClassCastException lands in the outer catch and marks
         // failure.
         SNMPEquipmentCredentialsNPC snmpCreds = 
            (SNMPEquipmentCredentialsNPC) authUtil.getEquipmentCredentials(device,
                   0);

         // The argument 1 selects the kind cast to CLI credentials. Both credential objects are
         // passed on to the helper together.
         CLIEquipmentCredentialsNPC cliCreds = 
            (CLIEquipmentCredentialsNPC) authUtil.getEquipmentCredentials(device,
                   1);
         
         /*
          * Iterate over the set and use the _linkCategory to determine the type of link
          * associated with the link type.
          */
         OWBaseHashtable fcDataSet = new OWBaseHashtable(LinkDataSet.class);
         // A null type set throws here and is caught as a failure. An empty set succeeds with an
         // empty data map.
         Iterator _iter = linkTypes.iterator();
         while (_iter.hasNext())
         {
            // A LinkDataSet is created for every entry, but only a "FBCH" entry stores it.
            LinkDataSet linkData = new LinkDataSet();
            String _linkCategory = (String)_iter.next();
            // Any other category is skipped without being added to failedLinkTypes.
            if (_linkCategory.equals("FBCH"))
            {
               if (log4j.isDebugEnabled())
                  log4j.debug("Getting the FBCH Links....");
               // Fibre Channel
               LinkDiscoveryHelper helper = new LinkDiscoveryHelper();
               OWBaseVector linkVector = new OWBaseVector(FibreChannelData.class);
               // The helper returns an empty list on its own errors, so this branch can succeed
               // with no links.
               Collection<FibreChannelData> result = helper.getLinkData(getBOM(),
                       device, snmpCreds, cliCreds);
               linkVector.addAll(result);
               linkData.setDataSet(linkVector);
               // The fixed key means the map holds at most one Fibre Channel data set.
               fcDataSet.put("FBCHData",linkData);
            }
         }
         
         
         
         
         // Set the out parameters:
         _event.setFailedLinkTypes(failedLinkTypes);
         // Both out fields are set before the event is marshalled, so the response carries them
         // together.
         _event.setDataSets(fcDataSet);
         
         // Now marshall the event into the response param set ...
         pParamSet.getResponse().setOutParams(_event);
         // ... and note that this was successful:
         pParamSet.getResponse().setSuccess(true); 

      }
      catch (Exception e)
      {
         // On failure the out-params are not set, so callers should check success before reading
         // them.
         pParamSet.getResponse().setSuccess(false);
         e.printStackTrace();
      }
      // This runs on the success path and after a caught exception, but not after the early return
      // at the device lookup.
      if (log4j.isDebugEnabled())
      {
         log4j.debug("end: runRule");
      }
   }


   public IOWEvent run(IOWEvent pParamSet)  throws 
           OWUserException,
           OWRuleException,
           OWRuleEngineException,
           OWMutatorException
   {
      try
      {
         runRule((DDIMethodParams)pParamSet);
         return pParamSet;
      } catch (Throwable e)
      {
         Object _ee = OWExceptionUtil.getEmbeddedException(e);
         if (_ee instanceof OWRuleEngineException)
         {
            throw (OWRuleEngineException)_ee;
         }
         if (_ee instanceof OWRuleException)
         {
            throw (OWRuleException)_ee;
         }
         if (_ee instanceof OWMutatorException)
         {
            throw (OWMutatorException)_ee;
         }
         if (_ee instanceof OWUserException)
         {
            throw (OWUserException)_ee;
         }
         throw new OWRuleEngineException((Throwable)_ee
                                        ,null
                                        ,15
                                        ,3
                                        ,new String[]{getClass().getName()});
      } 
   }

   public static String getParamSetNameStatic()
   {
      // This name differs from the one that GetSupportedLinkTypes and LinkDiscoverySetupRule
      // report.
      return "com.obviro.redcell.ddi.common.DDIMethodParams";
   }

   public boolean isWebServiceDeployable()
   {
      return isWebServiceDeployableStatic();
   }

   public static boolean isWebServiceDeployableStatic()
   {
      return false;
   }

   public String getParamSetName()
   {
      return getParamSetNameStatic();
   }

   public boolean isRendered()
   {
      return isRenderedStatic();
   }

   public static boolean isRenderedStatic()
   {
      return true;
   }

   public boolean isSecure()
   {
      return false;
   }

   public static int getOtherStartLineNumberStatic()
   {
      // Always throws, so callers must not rely on a value from this method.
      throw new RuntimeException("GetOtherStartLineNumberStatic no longer valid");
   }

   public static int getRuleStartLineNumberStatic()
   {
      // Always throws, in the same way as getOtherStartLineNumberStatic.
      throw new RuntimeException("GetRuleStartLineNumberStatic no longer valid");
   }

   public LinkDataCollection()
   {
      lockingType = 8;
   }

   /**
    * Maps "BGP" to the BGP link title and every other category to "Link". A null category throws
    * NullPointerException.
    */
   String getLinkType(String pCategory)
   {
      if (pCategory.equals("BGP"))
         return ILinkDiscoveryDefs.LINK_TITLE_BGP;
      return "Link";
   }
   
}
