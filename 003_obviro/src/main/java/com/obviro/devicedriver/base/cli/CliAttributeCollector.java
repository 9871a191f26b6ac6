package com.obviro.devicedriver.base.cli;

import com.obviro.common.exception.OWUserException;
import com.obviro.devicedriver.base.profile.ProfileCache;
import com.obviro.devicedriver.base.profile.ProfileTypeDefs;
import com.obviro.devicedriver.base.sdk.ProfileUtil;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.mediation.data.CliResponse;
import com.obviro.mediation.exceptions.CliRequestFailedException;
import com.obviro.redcell.devicedriver.base.profile.CliAttribute;
import com.obviro.redcell.devicedriver.base.profile.CliAttributeMap;
import com.obviro.redcell.devicedriver.base.profile.CliTransaction;
import com.obviro.redcell.devicedriver.base.profile.CustomAttribute;
import com.obviro.redcell.devicedriver.base.profile.DiscoveryDef;
import com.obviro.redcell.devicedriver.base.profile.EntityType;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.devicedriver.base.show.CliCollectedAttribute;
import com.obviro.redcell.inventory.equipment.EquipmentMgr;
import com.obviro.redcell.rci.auth.exceptions.AuthenticationException;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.apache.log4j.Logger;

/**
 * This class can be used to collect attributes from a device using information
 * in a device profile. This class works off of the cli transactions in the
 * device profile: - builds the list of transactions (and groups them to minimize
 * collections) - runs the show transaction - parses output
 * - repeatedly for each show transaction and collects the attributes from each
 * transaction
 * 
 */
public class CliAttributeCollector
{

 
   private static Logger log = Logger.getLogger(CliAttributeCollector.class);

   // handles the communications piece
   private CliCommunicator communicator = null;

   // the profile (device profile from which we're collecting)
   private Profile profile;

   // type of device associated with the profile
   private String entityType = null;

   /**
    * Initialize the profile attribute collector - setup device profile and
    * communicator (for polling the device)
    * 
    * @param pDevice
    * @param pProfile
    */

   public CliAttributeCollector(IEquipment56 pDevice, Profile pProfile)

   {
      // Used both to filter discovery maps (appCode + "." + entityId) and to prefix custom field
      // names.
      entityType = pDevice.getReferenceEntityType();
      communicator = new CliCommunicator(pDevice, null);
      profile = pProfile;
   }

   public CliAttributeCollector(IEquipment56 pDevice)

   {

      entityType = pDevice.getReferenceEntityType();
      communicator = new CliCommunicator(pDevice, null);
      profile = ProfileCache.getInstance().getProfile(pDevice);

   }

   /**
    * Initialize the profile attribute collector - setup device profile and
    * communicator (for polling the device) - this version is for collection
    * attributes during import
    * 
    * @param pCommunicator
    * @param pProfile
    * @param pEntityType
    */
   public CliAttributeCollector(CliCommunicator pCommunicator, Profile pProfile, String pEntityType)
   {
      // Import path: the caller supplies the communicator and entity type, so no device lookup
      // happens here.
      entityType = pEntityType;
      communicator = pCommunicator;
      profile = pProfile;
   }

   /**
    * Collect custom attributes for a single device. If job id is passed in we
    * should pass QueueEntry.JOB_FOREGROUND
    * 
    * @param pJobId
    * @return Map<String, Object> containing key/value pairs for each attribute
    * @throws OWUserException
    */
   public Map<String, Object> collect(String pJobId) throws AuthenticationException, CliRequestFailedException, OWUserException
   {
      if (log.isDebugEnabled())
         log.debug("collect");
      // The job id must be set before any readDevice call below.
      communicator.setJobID(pJobId);

      List<CliAttributeMap> attribMaps = getAttributeMaps();
      // A profile without matching discovery attributes yields an empty map without contacting the
      // device.
      if (attribMaps.size() == 0)
      {
         return new HashMap<String, Object>(0);
      }
      List<CliAttribute> attribs = getCliAttributes(attribMaps);
			// getCliAttributes returns one attribute per map in the same order, which satisfies
			// the equal-size check in getTransactionMappings.
			List<ShowTransInfo> transInfo = getTransactionMappings(attribs, attribMaps);

      // prepare output
      HashMap<String, Object> results = new HashMap<String, Object>();

      // now get the custom attributes
      for (ShowTransInfo showInfo : transInfo)
      {

        // One device read per distinct show transaction, however many attributes it feeds.
        CliResponse response = communicator.readDevice(profile, showInfo.trans);
        if (response.getErrorCode() == 0)
        {
          getAttributes(response, showInfo.attributes, showInfo.maps, results);
        }
        else
        {
         // The first failed transaction throws, so results gathered from earlier transactions are
         // discarded.
         log.error("collect: errors found collecting data for '" + showInfo.trans.getId() + "'");
         // convert parms into a list
         OWSet<String> params = response.getErrorParams();
         throw new OWUserException(response.getErrorCode(), response.getErrorCategory(), MiscUtil.getParams(params));
        }
      }
      return results;
   }


   /**
    * Generic collect attribute method that allows arbitrary attributes to be
    * collected.
    * 
    * @param pJobId
    * @param attributes
    * @throws AuthenticationException
    * @throws CliRequestFailedException
    * @throws OWUserException
    */
   public List<CliCollectedAttribute> collect(String pJobId, List<CliAttribute> attributes)
         throws AuthenticationException, CliRequestFailedException, OWUserException
    {

      communicator.setJobID(pJobId);
      // No maps are available on this path, so each attribute is paired with a null map.
      List<ShowTransInfo> transInfo = getTransactionMappings(attributes);
      List<CliCollectedAttribute> results = new ArrayList<CliCollectedAttribute>();

      for (ShowTransInfo showInfo : transInfo)
      {
        CliResponse response = communicator.readDevice(profile, showInfo.trans);
        if (response.getErrorCode() == 0)
        {
          // Unlike the map-based collect, attributes with error messages are returned to the
          // caller rather than dropped.
          OWSet<String> content = response.getResponse();
          List<CliCollectedAttribute> collectedAttribs = ProfileUtil.getAttributes(showInfo.attributes, content);
          results.addAll(collectedAttribs);
        }
        else
        {
          log.error("collect: errors found collecting data for '" + showInfo.trans.getId() + "'");
          // convert parms into a list
          OWSet<String> params = response.getErrorParams();
          throw new OWUserException(response.getErrorCode(), response.getErrorCategory(), MiscUtil.getParams(params));
        }
      }
      return results;

    }

    public List<CliCollectedAttribute> parseAttributes(String pJobId, List<CliAttribute> pAttributes, CliResponse pResponse)
         throws OWUserException
    {

      // Parses an already obtained response; the device is not contacted.
      OWSet<String> content = pResponse.getResponse();
      return ProfileUtil.getAttributes(pAttributes, content);

    }

    /**
     * This version allows the caller to pass in the ID's of the attributes.  These
     * ID's will be looked up in the profile. It is more efficient to also have the
     * attributes because it will save the lookup.
     * 
     * @param pJobId
     * @param pAttributes
     * @param pResponse
     * @throws OWUserException
     */

    public List<CliCollectedAttribute> parseAttributesById(String pJobId, List<String> pAttributes,CliResponse pResponse)
         throws OWUserException
    {
      if (profile == null) 
         throw new RuntimeException("Profile has not been set, can't lookup attributes");
      
      List<CliAttribute> attribs = new ArrayList<CliAttribute>();
   
      for (String id: pAttributes)
      {
        // Results follow the order of pAttributes, one lookup per id.
        attribs.add(ProfileUtil.getCliAttribute(profile, id));
      }
      
      OWSet<String> content = pResponse.getResponse();
      return ProfileUtil.getAttributes(attribs, content);

    }
    

    public List<CliCollectedAttribute> collectById(String pJobId, List<String> pAttributes)
         throws AuthenticationException, CliRequestFailedException, OWUserException
    {
   
       List<CliAttribute> attribs = new ArrayList<CliAttribute>();    
    
       for (String id: pAttributes)
       {
         // Unlike parseAttributesById, there is no null check on profile before these lookups.
         attribs.add(ProfileUtil.getCliAttribute(profile, id));
       }
     
       return collect(pJobId, attribs);
 
    }
    

   /**
    * Get the CliAttribute objects when given the name of the objects. 
    * Number of items in the two lists is the same and have a one to
    * one correspondence.
    * 
    * @param pAttribMaps
    * @return List<CliAttribute>
    */

   private List<CliAttribute> getCliAttributes(List<CliAttributeMap> pAttribMaps)
   {
     // Index i of the result pairs with index i of pAttribMaps; getAttributes and
     // getTransactionMappings rely on this.
     List<CliAttribute> attribs = new ArrayList<CliAttribute>(pAttribMaps.size());
     for (CliAttributeMap map : pAttribMaps)

     {
       attribs.add(ProfileUtil.getCliAttribute(profile, map.getCliAttributeId()));
     }

     return attribs;
   }

   /**
    * Get all of the attributes from the response and add the them to the
    * results hashmap
    * 
    * @param pResponse
    * @param pAttribs
    * @param pMaps
    * @param pResults
    */

   private void getAttributes(CliResponse pResponse, List<CliAttribute> pAttribs, List<CliAttributeMap> pMaps,
         HashMap<String, Object> pResults)
   {

     OWSet<String> content = pResponse.getResponse();
     // Indexes collected, pAttribs and pMaps by the same i, so this expects one collected entry
     // per attribute, in the same order.
     List<CliCollectedAttribute> collected = ProfileUtil.getAttributes(pAttribs, content);
     int size = collected.size();

     for (int i = 0; i < size; i++)
     {

       CliCollectedAttribute cAttrib = collected.get(i);

       // An entry with an error message is logged and left out; the remaining attributes are still
       // processed.
       if (MiscUtil.isEmpty(cAttrib.getErrorMessage()))

       {

         // add all of the attributes to results map
         CliAttribute attrib = pAttribs.get(i);
         CliAttributeMap map = pMaps.get(i);
         String field = getDeviceFieldName(profile, map.getCustom(), map.getField());
         String type = getFieldType(map);

         try
         {
           // A conversion failure only drops this field; the others are still stored.
           Object data = MiscUtil.getAttributeValue(type, cAttrib.getValue(), false);
           if(log.isDebugEnabled())
            log.debug("getAttributes: adding '" + field + "' = '" + data + "'");
           // If two maps resolve to the same field name, the later one overwrites the earlier.
           pResults.put(field, data);
         }
         catch (Exception e)
         {
           log.warn("problem converting '" + cAttrib.getValue() + "' for field " + attrib.getName() + " to " + type);

         }
       }
       else
         log.warn("error collecting cli attribute '" + cAttrib.getName() + "' " + cAttrib.getErrorMessage());

     }
   }

   /**
    * Get the device field name of the custom or RedCell field. Custom fields
    * are named EntityType.AttribName format. RedCell fields are the AttributeName.
    * 
    * @param pProfile
    * @param pCustom
    * @param pField
    */

   private String getDeviceFieldName(Profile pProfile, boolean pCustom, String pField)
    {
      // For example, entity type "ABC.Router" and field "Speed" give "ABC.Router.Speed".
      return pCustom ? entityType + "." + pField : pField;
    }

   /**
    * Get the type of the field. If it's a custom field, go find the type
    * information in the profile. If it's a RedCell field, need to map
    * the XSD Type to the Type used by this class.
    * 
    * @param pAttrib
    */
   private String getFieldType(CliAttributeMap pAttrib)
   {

     // if it's a custom attribute, need to go find the type in the profile
     if (pAttrib.getCustom())
     {
       EntityType entity = ProfileUtil.getEntityType(profile, pAttrib.getEntityId());

       // A null custom attribute list is treated as empty and falls through to the STRING default.
       int size = entity.getCustomAttributes() == null ? 0 : entity.getCustomAttributes().size();

       for (int i = 0; i < size; i++)
       {
         CustomAttribute cusAttrib = entity.getCustomAttributes(i);
         // Case-sensitive match; the first custom attribute with this name decides the type.
         if (cusAttrib.getName().equals(pAttrib.getField()))
         {
           return cusAttrib.getType();

         }

       }

       log.warn("Unable to determine type for custom attribute '" + pAttrib.getField() + "' on profile '" + profile.getName()
             + "' for entity type '" + pAttrib.getEntityId() + "'");
       return "STRING";
     }
     else
     {
       // Each row holds the field name at [0] and its type key at [1], which is translated through
       // the reverse type map.
       Object[][] fields = EquipmentMgr.getDeviceWritableFields();
       for (int i = 0; i < fields.length; i++)
       {
         if (pAttrib.getField().equals(fields[i][0]))
         {
           return ProfileTypeDefs.REVERSE_CUSTOM_ATTRIBUTE_TYPE_MAP.get(fields[i][1].toString());
         }
       }
     }

     // didn't find attribute
     log.warn("Unable to determine type for redcell attribute '" + pAttrib.getField() + "' on profile '" + profile.getName() + "'");
     // Reached only for a non-custom field not listed in the writable device fields.
     return "STRING";
   }

   /**
    * Get a mapping from CliTransaction to List<CliAttribute>
    * 
    * @param pAttribs
    */

   private List<ShowTransInfo> getTransactionMappings(List<CliAttribute> pAttribs, List<CliAttributeMap> pMaps)
   {
      if (log.isDebugEnabled())
         log.debug("getTransactionMappings");

      // The two lists are parallel; a size mismatch would attach the wrong map to an attribute.
      if (pAttribs == null || pMaps == null || pAttribs.size() != pMaps.size())
         throw new IllegalArgumentException("Attributes and Maps can't be null and must contain same number of items");

      // TreeSet removes duplicate ids and sorts them, so each transaction runs once, in ascending
      // id order. A null show transaction id makes add throw NullPointerException.
      TreeSet<String> transIds = new TreeSet<String>();

      // build an ordered set of the transaction ids
      for (CliAttribute attrib : pAttribs)
      {
         transIds.add(attrib.getShowTransId());
      }

      if (log.isDebugEnabled())
         log.debug("getTransactionMappings: found " + transIds.size() + " show transactions");

      List<ShowTransInfo> result = new ArrayList<ShowTransInfo>(transIds.size());

      for (Object transId : transIds)
      {

         ShowTransInfo tranInfo = new ShowTransInfo(ProfileUtil.getCliTransaction(profile, (String) transId));
         result.add(tranInfo);

         // Scanning in list order keeps each attribute next to its own map and preserves the
         // original order within a transaction.
         for (int i = 0; i < pAttribs.size(); i++)
         {
            CliAttribute attrib = pAttribs.get(i);
            if (attrib.getShowTransId().equals(transId))
               tranInfo.add(attrib, pMaps.get(i));
         }
      }
      return result;
   }

    /**
     * Get a mapping from CliTransaction to List<CliAttribute>. This version is
     * for getting attributes directly from profile without having a map
     * entry. 
     * 
     * @param pAttribs
     */

    private List<ShowTransInfo> getTransactionMappings(List<CliAttribute> pAttribs)
    {
       if (log.isDebugEnabled())
          log.debug("getTransactionMappings");

       if (pAttribs == null)
          throw new IllegalArgumentException("Attributes can't be null");

       TreeSet<String> transIds = new TreeSet<String>();

       // build an ordered set of the transaction ids
       for (CliAttribute attrib : pAttribs)
       {
          transIds.add(attrib.getShowTransId());
       }

       if (log.isDebugEnabled())
          log.debug("getTransactionMappings: found " + transIds.size() + " show transactions");

       List<ShowTransInfo> result = new ArrayList<ShowTransInfo>(transIds.size());

       for (Object transId : transIds)
       {

          ShowTransInfo tranInfo = new ShowTransInfo(ProfileUtil.getCliTransaction(profile, (String) transId));
          result.add(tranInfo);

          for (int i = 0; i < pAttribs.size(); i++)
          {
             CliAttribute attrib = pAttribs.get(i);
             if (attrib.getShowTransId().equals(transId))
                tranInfo.add(attrib, null);
          }
       }
       return result;
    }
    
    
   private List<CliAttributeMap> getAttributeMaps()
   {
      if (log.isDebugEnabled())
         log.debug("getAttributeMaps:");

      DiscoveryDef discDef = profile.getDiscovery();
      // A profile with no discovery section, or none with CLI attributes, yields an empty list.
      OWBaseVector<CliAttributeMap> cliAttribs = discDef == null ? null : discDef.getCliAttributes();
      int size = cliAttribs == null ? 0 : cliAttribs.size();

      if (size == 0)
         return new ArrayList<CliAttributeMap>(0);

      ArrayList<CliAttributeMap> result = new ArrayList<CliAttributeMap>();

      if (log.isDebugEnabled())
         log.debug("getAttributeMaps: list size is " + size);

      for (int i = 0; i < size; i++)
      {

         CliAttributeMap attrib = cliAttribs.get(i);
         if (log.isDebugEnabled())
            log.debug("getAttributeMaps: looking at " + attrib.getEntityId());

         // we are collection all attributes based on the entity type
         // passed in
         // we will map to the right entity types on the other side
         if (MiscUtil.isEmpty(attrib.getEntityId())
               || entityType.equals(profile.getAppCode() + "." + attrib.getEntityId()))
         {
            result.add(attrib);
         }
      }
      return result;
   }

 

   /**
    * Simple class that maps CliTransaction to List<CliAttributes> and their
    * attribute maps
    */
   class ShowTransInfo

   {
      /**
       * attributes and maps are parallel lists filled only through add; map entries are null when
       * built without maps.
       */
      CliTransaction trans;
      List<CliAttribute> attributes;
      List<CliAttributeMap> maps;

      public ShowTransInfo(CliTransaction pTrans)
      {
         trans = pTrans;
         attributes = new ArrayList<CliAttribute>();
         maps = new ArrayList<CliAttributeMap>();
      }

      // adds attribute to list managed by this object
      public void add(CliAttribute pAttrib, CliAttributeMap pMap)
      {
         attributes.add(pAttrib);
         maps.add(pMap);
      }
   }

}
