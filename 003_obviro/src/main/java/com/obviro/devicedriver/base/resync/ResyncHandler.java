package com.obviro.devicedriver.base.resync;

import RedCell.Config.Contact;
import RedCell.Config.Location;
import RedCell.Config.LoopbackIPLookup;
import RedCell.Config.NetworkResourceIPLookup;
import RedCell.Config.NetworkResourceIndexLookup;
import RedCell.RCJobUtil;

import com.obviro.common.exception.OWUserException;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMPassThruQuery;
import com.obviro.core.bom.OWBOMQueryByAttribs;
import com.obviro.core.buscomp.datatransport.OWBCDTIpAddressAttr;
import com.obviro.core.buscomp.datatransport.OWBCDTStringAttr;
import com.obviro.core.buscomp.interfaces.IOWBCDTAttribute;
import com.obviro.core.buscomp.interfaces.IOWBCDTValidationError;
import com.obviro.core.buscomp.properties.OWBCDTAttrProp;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.ddi.DeviceDriverFactory;
import com.obviro.ddi.common.IDeviceCredentials;
import com.obviro.devicedriver.base.snmp.SnmpCommunicator;
import com.obviro.devicedriver.base.snmp.SystemGroup;
import com.obviro.devicedriver.base.util.BomUtil;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.legacy.redcell.common.util.RCMessageQuery;
import com.obviro.mbeans.OWLocalCacheMBean;
import com.obviro.redcell.inventory.contact.ContactMgr;
import com.obviro.redcell.inventory.link.RCLinkUtil;
import com.obviro.redcell.inventory.location.LocationMgr;
import com.obviro.redcell.rci.auth.CLIEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.HTTPEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.SNMPEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.exceptions.AuthenticationException;
import com.obviro.redcell.rci.inventory.base.IInvDataMgr56;
import com.obviro.redcell.rci.inventory.base.IInvObject54;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory56;
import com.obviro.redcell.rci.inventory.contact.IContact54;
import com.obviro.redcell.rci.inventory.equipment.EquipmentMgrFactory56;
import com.obviro.redcell.rci.inventory.equipment.IComponent56;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;
import com.obviro.redcell.rci.inventory.equipment.IEquipmentMgr56;
import com.obviro.redcell.rci.inventory.equipment.IManagementInterface56;
import com.obviro.redcell.rci.inventory.equipment.IRBRM56;
import com.obviro.redcell.rci.inventory.location.ILocation54;
import com.obviro.runtime.IOWBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.TreeSet;
import java.util.Vector;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.jboss.util.property.Property;

/**
 * Drives one resync of one device. device, driverImpl and snmpSupport are fields overwritten by
 * each call, so one handler must not run two resyncs at once. The debug and info flags and the two
 * configuration properties are read once at class load, so later changes have no effect until the
 * class is reloaded.
 */
public class ResyncHandler
{
   /** log4j logger instance */
   private static Logger log = Logger.getLogger(ResyncHandler.class);
   /** logging shortcut */
   private static boolean debug = log.isDebugEnabled();
   /** logging shortcut */
   private static boolean info = log.isInfoEnabled();

   /* Do we automatically update device contact/location auto during resync */
   private static final boolean UPDATE_CONTACT_LOCATION = Boolean.getBoolean("com.obviro.devicedriver.base.updateContactAndLocation");

   /* Are we using a specific device naming convention?
	What set format to use: hostName, hostName.ip, ip, sysName, sysName.ip */
   private static final String UPDATE_NAME_FORMAT = Property.get("com.obviro.devicedriver.base.updateName", "false");

   /* Do we have SNMP support during resync */
   private boolean snmpSupport = false;

   /** cache group name for device resync locks */
   private static final String CACHE_GROUP             = "DDBASE";
   /** class name of the ip lookup table */
   private static final String IP_LOOKUP_CLASS         = "RedCell.Config.NetworkResourceIPLookup";
   /** class name of the loopback lookup table */
   private static final String LO_LOOKUP_CLASS         = "RedCell.Config.LoopbackIPLookup";
   /** field name of attribute in the BOM */
   private static final String FIELD_NAME              = "Name";
   /** field name of attribute in the BOM */
   private static final String FIELD_KEY_VALUE         = "KeyValue";
   /** field name of attribute in the BOM */
   private static final String FIELD_IP_ADDR           = "IPAddress";
   /** field name of attribute in the BOM */
   private static final String FIELD_OID               = "mapHandle";
   /** field name of attribute in the BOM */
   private static final String FIELD_TOP_KEY           = "TopLevelNRKey";
   /** maximum number of records to return in a BOM query */
   private static final int    MAX_QUERY_SIZE          = 100000;
   /** index of ip address in the IP lookup table */
   private static final int    IDX_IP                  = 0;
   /** index of key value in the IP lookup table */
   private static final int    IDX_KEY                 = 1;
   /** index of oid value in the IP lookup table */
   private static final int    IDX_OID                 = 2;
   /** index of name value in the IP lookup table */
   private static final int    IDX_NAME                = 3;
   /** SQL for deleting records from the ip lookup table */
   private static final String SQL_DELETE_IP_LOOKUPS_PREFIX  = "DELETE FROM rcnriplookup WHERE rcnriplookup_oid IN (";
   /** SQL for deleting records from the lo lookup table */
   private static final String SQL_DELETE_LO_LOOKUPS_PREFIX  = "DELETE FROM rcloopbackiplookup WHERE rcloopbackiplookup_oid IN (";
   /** SQL postfix */
   private static final String SQL_DELETE_IP_LOOKUPS_POSTFIX = ")";
   /** maximum length (only an estimation) of the SQL statement */
   private static final int    MAX_OID_LIST_LENGTH     = 20000;

   /** category for syslogging */
   private static final String RESYNC_MSG_CAT          = "DD_DataSync";
   /** resync message ids */
   private static final int    MSG_CREATING         = 1004;
   private static final int    MSG_DELETING         = 1005;
   private static final int    MSG_UPDATING         = 1006;
   private static final int    MSG_CHANGED          = 1008;
   private static final int    MSG_COLLECTING       = 1010;
   private static final int    MSG_CREATE_CNT       = 1011;
   private static final int    MSG_UPDATE_CNT       = 1012;
   private static final int    MSG_DELETE_CNT       = 1013;
   private static final int    MSG_UPDATE_PROBLEM   = 1018;
   private static final int    MSG_ATTR_CHANGED     = 1019;

   /** instance of the BOM client */
   private IOWBOMClient   bom;
   /** instance of the RedCell WebComponent/Device being resynced */
   private IEquipment56   device;
   /** instance of the driver for the current device */
   private IDeviceResync driverImpl;

   /**
    * constructor
    */
   public ResyncHandler (IOWBOMClient pBOM)
   {
      // This client is used for every query, commit and pass-through delete of the resync.
      bom = pBOM;
   }

   /**
    * Resync the given device using the provided driver implementation.
    */
   public void resyncDevice (IInvObject54 invObj, String jobId, IDeviceResync driverImpl)
      throws Exception
   {
      // This stays true only when another run holds the marker; the finally block then leaves that
      // marker alone.
      boolean _isInProgress = false;

      try
      {
         this.driverImpl = driverImpl;

         // By definition, anything being resynced must be an RBRM... at least for now
         IRBRM56 _rbrm = (IRBRM56) invObj;
         IComponent56 _component = _rbrm.getReferenceObject();
         IEquipmentMgr56 _util = EquipmentMgrFactory56.createEquipmentMgr();
         // All markers, entity names and lookups are keyed by this top-level device's key, even
         // when a lower component was requested.
         device = _util.getTopLevelEquipment(_component);

         // Only go ahead if resync is not already running on this device
         _isInProgress = isResyncInProgress();
         if (_isInProgress) return;

         // If _component is not the device (possible if RBRM has no rbrmLevel set) use a more informative message
         if (device != _component)
            logInfo(jobId, MSG_UPDATING, new String[] {device.getName() + " >> " + _component.getName()}, null);
         else
            logInfo(jobId, MSG_UPDATING, new String[] {device.getName()}, null);

         // HP GPON devices are not resynced
         if(StringUtils.equals(device.getSysObjectId(), "1.3.6.1.4.1.3477.2.3.11"))
         {
        	 return;
         }

         // This must run before updateContactAndLocation because it sets snmpSupport, which that
         // method reads. A missing required credential throws here, before the driver is
         // initialised or touches the device.
         verifyAuthentications();
         updateContactAndLocation();

         // Let the driver do whatever it needs to do to get starting point data
         driverImpl.init(device, _component, jobId);

         // Now let the driver go out and collect the rest of the data it needs from the device.
         // When this method returns, the driver will have all of the data it needs to begin
         // resync processing.
         logInfo(jobId, MSG_COLLECTING, "", null);
         // collectData must finish before processMo, which only asks the driver for data it
         // already holds. postProcess runs after processMo because its queries select components
         // by the EntityName that processMo stamps with the device key.
         driverImpl.collectData();

         // Now that we have all the data, start processing
         processMo(_component, jobId);

         // Do the necessary post-processing based on the type of device
         postProcess(jobId);
      }
      catch (Exception e)
      {
         // throw it on up the chain
         throw e;
      }
      finally
      {
         try
         {
            // Only the run that placed the marker removes it. When another resync already held it,
            // _isInProgress is true and the marker is left for that run. Every early return,
            // including the sysObjectId skip, also passes through here and clears this run's
            // marker.
            if (!_isInProgress && (device != null))
               OWLocalCacheMBean.getInstance().remove(CACHE_GROUP, device.getKey());
         }
         catch (Exception e)
         {
            log.error("Unexpected exception removing device from local cache", e);
         }
         log.info("exit");
      }
   }

   /**
    * Resync the given component and all of its children
    */
   private void processMo (IComponent56 pComponent, String pJobId)
      throws Exception
   {
      if (debug) log.debug("processMo: " + pComponent.getName());

      // The essence of this method is as follows:
      // We do a compare on all MOs going all the way down, during which we
      // (a) delete all that don't exist anymore,
      // (b) update all that need updating, and
      // (c) tag all those that have new child components
      // After we have made that pass we go back & create all new child components

      Stack<IComponent56> _stack = new Stack<IComponent56>();
      ArrayList<IComponent56> _toUpdate = new ArrayList<IComponent56>();
      ArrayList<String> _toDelete = new ArrayList<String>();
      HashMap<IComponent56, ArrayList> _toAdd = new HashMap<IComponent56, ArrayList>();

      _stack.push(pComponent);

      while (!_stack.empty())
      {
         // Popping from a stack walks depth-first, and siblings are visited in reverse list order.
         IComponent56 _comp = _stack.pop();

         if (debug)
            log.debug("processMo: mo is "+_comp.getName()+" stack size is "+_stack.size());

         // Make sure we don't delete ourselves
         // If we don't delete, "update" ourselves
         if (! (  _comp instanceof IEquipment56 ||
                 driverImpl.isStillValid(_comp)
               )
            )
         {
            logInfo(pJobId, MSG_DELETING, _comp.getName(), null);
            // A component that is no longer valid is queued by OID and skipped with continue, so
            // its children are never pushed or checked. The top-level IEquipment56 is never queued
            // for deletion.
            _toDelete.add(_comp.getOID());
            continue;
         }
         else
         {
             // This lets the driver do whatever needs to be done to update
             // this component. This update may result in more children needing to be added.
             driverImpl.updateComponent(_comp);

             // tag the component with the key of its top level device
             _comp.setEntityName(device.getKey());
         }

         // See if this component has changed
         if (_comp.isModified())
         {
            if (debug) log.debug("processMo: " + _comp.getName() + " changed; " + _comp.getClass().getName());
            // Changes are only collected here; they are saved in one batch after the walk.
            _toUpdate.add(_comp);
            logInfo(pJobId, MSG_CHANGED, _comp.getName(), getChangeDescr(_comp));
         }

         // skip this mo if it can't have children
         if (!driverImpl.canHaveChildren(_comp)) continue;

         // prepare to update/delete/add by adding any child components to the stack
         List<IComponent56> _dbChildren = _comp.getChildren();
         HashMap<String, Object> _deviceMap = driverImpl.getDeviceChildren(_comp);
         TreeSet<String> _dbKeys = new TreeSet<String>();

         if (debug)
         {
            log.debug("processMo: children = " +
                      (_deviceMap == null? 0 : _deviceMap.size()));
         }

         int _size = (_dbChildren == null ? 0 : _dbChildren.size());
         if (debug) log.debug("processMo: found " + _size + " db children for " + _comp.getName());

         if (_size > 0)
         {
            for (int i=0; i<_size; i++)
            {
               IComponent56 _tmpComp = _dbChildren.get(i);
               _stack.push(_tmpComp);
               // The set holds the device identifiers of the stored children; any driver key not
               // found here is a new child. TreeSet rejects null, so every stored child needs a
               // non-null device identifier. Duplicate identifiers collapse into one entry.
               _dbKeys.add(_tmpComp.getDeviceIdentifier());
            }
         }

         if (_deviceMap != null)
         {
            if (debug) log.debug("processMo: looking for new children for " + _comp.getName());
            ArrayList<Object> _newChildren = new ArrayList<Object>();
            Object[] _deviceKeys = _deviceMap.keySet().toArray();
            for (Object _key1 : _deviceKeys)
            {
               // For example, stored children {"1","2"} and driver keys {"2","3"} queue only the
               // data for "3". Child "1" is dealt with by isStillValid when it is popped.
               if (!_dbKeys.contains(_key1))
               {
                  if (debug) log.debug("processMo: adding " + _key1);
                  _newChildren.add(_deviceMap.get(_key1));
               }
            }
            // New children are keyed by parent and created only after all updates and deletes.
            // They are not walked in this pass.
            if (_newChildren.size() > 0)
               _toAdd.put(_comp, _newChildren);
         }
      }

      // At this point we've determined all of the operations that need to take place
      IInvDataMgr56 _dataMgr = InvDataUtilFactory56.createInvDataMgr();

      // Update any changed components
      int _size = _toUpdate.size();
      if (_size > 0)
      {
         if (debug) log.debug("processMo: updating " + _size + " components");
         // if the save reports a severity level error, throw an exception carrying its message
         IOWBCDTValidationError _validationErrorHandler = _dataMgr.saveInvObjects(_toUpdate, pJobId);
         // A save result of error severity aborts the resync here, before any delete or create
         // runs. Lower severities are ignored.
         if(_validationErrorHandler != null && _validationErrorHandler.isErrorSeverity())
         {
            if(debug) log.debug("processMo: _validationErrorHandler " + _validationErrorHandler);
            throw new OWUserException(1,
    				  "DD_EXCEPTION",
    				  3,
    				  new String[]{_validationErrorHandler.getExtendedMessageText()});
         }
         logInfo(pJobId, MSG_UPDATE_CNT, _size+"", null);
      }
      else
         log.debug("processMo: No components to update");


		// Delete any obsolete components
		_size = _toDelete.size();
		if (_size > 0)
		{
		   if (debug) log.debug("processMo: deleting " + _size + " components");
		   // Delete each object individually
		   for (String deleteOid : _toDelete)
		   {
		      // Each OID is deleted in its own call with a one-element list, all under the
		      // device's reference entity type.
		      List<String> deleteList = new ArrayList<String>();
		      deleteList.add(deleteOid);
		      _dataMgr.deleteInvObjects(device.getReferenceEntityType(), deleteList);
		   }
		   logInfo(pJobId, MSG_DELETE_CNT, _size+"", null);
		}
		else
		   log.debug("processMo: No components to delete");

      // Finally, add any new components
      _size = _toAdd.size();
      if (_size > 0)
      {
         if (debug) log.debug("processMo: found " + _size + " mo's with new children");
         IComponent56 _parent = null;
         IComponent56 _new = null;
         ArrayList<Object> _childrenData = null;
         Object[] _parents = _toAdd.keySet().toArray();
         for (int i=0; i<_parents.length; i++)
         {
            _parent = (IComponent56)_parents[i];
            _childrenData = _toAdd.get(_parent);

            if (debug)
            {
               log.debug("processMo: creating " + _childrenData.size()
                         + " children for " + _parent.getName());
            }

            for (int j=0; j<_childrenData.size(); j++)
            {
               ArrayList<IComponent56> _toSave = new ArrayList<IComponent56>();
               _new = driverImpl.createComponent(_parent, _dataMgr, _toSave, _childrenData.get(j));
               // The driver fills _toSave with what must be persisted for this item. A null return
               // or an empty list skips the item, and the remaining items are still created.
               if (_new != null && _toSave.size() > 0)
               {
                  // returned object already set
                  _new.setEntityName(device.getKey());
                  // make sure the children also have the entity set
                  for (IComponent56 _mo : _toSave) _mo.setEntityName(device.getKey());
                  logInfo(pJobId, MSG_CREATING, _new.getName(), null);
                  if (debug) log.debug("processMo: saving " + _new.getName()
                                        + " total components to save is " + _toSave.size());
                  if(debug) log.debug("processMo: data mgr class is " + _dataMgr.getClass().getName());
                  _dataMgr.saveInvObjects(_toSave, pJobId);
               }
               else
               {
                  log.warn("processMos: createMo returned null or the save list was empty!");
               }
            }
         }
         // _size counts parents that had new children, not components created. For example, three
         // new children under one parent log a count of 1.
         logInfo(pJobId, MSG_CREATE_CNT, _size+"", null);
      }
      else
         log.debug("processMo: No mo's to create");
   }

   /**
    * Get a description of all the changes made to this component
    */
   private String getChangeDescr (IComponent56 component) {

      try {
         StringBuilder _buff = new StringBuilder();

         Map<String, IOWBCDTAttribute> _attrMap = component.getAttrMap();
         Collection<IOWBCDTAttribute> _attribues = _attrMap.values();
         String attrName;
         String value;

         for (IOWBCDTAttribute _attribute : _attribues) {
            // Only attributes flagged MODIFIED are listed, one message per line. An empty value
            // shows as "<empty>".
            if (_attribute.isAttributePropertySet(OWBCDTAttrProp.MODIFIED)) {
                  // what we want is the display name of the attribute
                  attrName = _attribute.getDisplayName() != null ? _attribute.getDisplayName() : _attribute.getName();
                  value = StringUtils.isEmpty(_attribute.getValueAsString()) ? "<empty>" : _attribute.getValueAsString();
                  _buff.append(OWMSGQuery.fetchMessageWithSubstitution(RESYNC_MSG_CAT, (long)MSG_ATTR_CHANGED, new String[] {attrName,value})).append("\n");
            }
         }

         return _buff.toString();
      } catch (Throwable t) {
         // Any Throwable yields "", so a failure while describing changes never stops the resync.
         log.error("Unexpected exception", t);
         return "";
      }
   }

   /**
    * Check for the presence of this components localCache key. If it is found
    * then resync on this device is already in progress!
    */
   private synchronized boolean isResyncInProgress ()
   {
      if (debug) log.debug("isResyncInProgress: " + device.getName());
      String _isInProgress = (String) OWLocalCacheMBean.getInstance().get(CACHE_GROUP, device.getKey());
      // not there, so add it and move ahead
      if (_isInProgress == null)
      {
          if (debug) log.debug("isResyncInProgress: adding marker for "+device.getName()+" to local cache");
          // The value is the start time in milliseconds as text; a second caller parses it back to
          // report how long this run has taken.
          OWLocalCacheMBean.getInstance().put(CACHE_GROUP, device.getKey(), String.valueOf(System.currentTimeMillis()), 7200L);
          return false;
      }

      // present therefore resync on this device is already in progress!
      try
      {
          log.warn("resync on mo " + device.getName() + " is already " +
                   "in progress, time elapsed is " +
                   MiscUtil.getDelay(Long.parseLong(_isInProgress), System.currentTimeMillis()));
      }
      catch (Exception e)
      {
          // no op
      }

      // A value that cannot be parsed only loses the elapsed-time message; the device is still
      // reported busy.
      return true;
   }

   /**
    * Write an information message to the job status log
    */
   private void logInfo (String pJobId, int pMsgNbr, String[] pParams, String pDetail)
   {
      // Both overloads log at level 2; this one joins its parameters with getParams first.
      RCJobUtil.LogJobStatus(pJobId, RESYNC_MSG_CAT, 2, pMsgNbr, getParams(pParams), pDetail);
   }

   /**
    * Write an information message to the job status log
    */
   private void logInfo (String pJobId, int pMsgNbr, String pParam, String pDetail)
   {
      RCJobUtil.LogJobStatus(pJobId, RESYNC_MSG_CAT, 2, pMsgNbr, pParam, pDetail);
   }

   /**
    * Convert an array of strings into a single string separated by the "|" character.
    */
   private String getParams (String[] pParams)
   {
      if (pParams == null) return "";
      StringBuffer _buff = new StringBuffer();
      for (int i=0; i<pParams.length; i++)
      {
         if (i>0) _buff.append('|');
         _buff.append(pParams[i]);
      }
      return _buff.toString();
   }

   /**
    * Do anything the driver needs to do after the standard resync operation.
    * This means updating the ip, loopback and index lookups.
    */
   private void postProcess (String jobId)
   {
      // Each lookup update runs in its own try. A failure in one is logged to the job at level 4,
      // and the other two still run.
      try
      {
         updateIpLookups();
      }
      catch (Exception e)
      {
         log.error("Unexpected exception updating ip lookups",e);
         RCJobUtil.LogJobStatus(jobId, RESYNC_MSG_CAT, 4, MSG_UPDATE_PROBLEM, "IP Lookups", e);
      }

      try
      {
         updateLoopbackLookups();
      }
      catch (Exception e)
      {
         log.error("Unexpected exception updating loopback lookups",e);
         RCJobUtil.LogJobStatus(jobId, RESYNC_MSG_CAT, 4, MSG_UPDATE_PROBLEM, "Loopback Lookups", e);
      }

      try
      {
         updateIndexLookups();
      }
      catch (Exception e)
      {
         log.error("Unexpected exception updating index lookups",e);
         RCJobUtil.LogJobStatus(jobId, RESYNC_MSG_CAT, 4, MSG_UPDATE_PROBLEM, "IfIndex Lookups", e);
      }
   }

   /**
    * Update ip address lookup data for this component
    */
   private void updateIpLookups ()
      throws Exception
   {
      try
      {
         Map<String, Object[]> _dbIpLookups = getCurrentIpLookups(IP_LOOKUP_CLASS);
         Map<String, Object[]> _dbMoIpAddrs = getMoIpAddrs();

         Object[] _keys;
         // Are there entries that need to be added?
         List<IOWBean> _toCreate = new ArrayList<IOWBean>();
         _keys = _dbMoIpAddrs.keySet().toArray();
         Object[] _luData, _moData;
         for (int i=0; i<_keys.length; i++)
         {
            _luData = _dbIpLookups.get(_keys[i]);
            // no lookup yet for this address, so create one
            if (_luData == null)
            {
               _moData = _dbMoIpAddrs.get(_keys[i]);
               _toCreate.add(createIpLookup(_moData));
            }
         }

         if (_toCreate.size() > 0)
         {
            if (debug)
            {
               log.debug("updateIpLookups: creating " + _toCreate.size() +
                         " ip lookups");
            }

            // New lookups are committed first, then any link endpoints RCLinkUtil returns for
            // them, and commitAll finishes. This all happens before obsolete rows are deleted.
            bom.commitObjects(_toCreate);
            List<IOWBean> _endpoints = RCLinkUtil.getUpdatedLinkEndpoints(bom, _toCreate);

            if (!(_endpoints == null || _endpoints.isEmpty()))
               bom.commitObjects(_endpoints);

            bom.commitAll();
         }

         _toCreate = null;

         // Are there obsolete entries in the lookup table that should be deleted now?
         List<String> _toDelete = new ArrayList<String>();
         _keys = _dbIpLookups.keySet().toArray();
         for (int i=0; i<_keys.length; i++)
         {
            if (!_dbMoIpAddrs.containsKey(_keys[i]))
            {
               // Lookup-table records are {ip, key, oid}, so IDX_OID works but there is no
               // IDX_NAME entry. These arrays must never be passed to populateLookup.
               _toDelete.add(getOidToDelete(_dbIpLookups.get(_keys[i])));
            }
         }

         if (_toDelete.size() > 0)
         {
            if (debug)
            {
               log.debug("updateIpLookups: deleting " + _toDelete.size() +
                         " ip lookups");
            }

            deleteIpLookups(_toDelete, false);
         }
      }
      catch (Exception e)
      {
         // Every failure here is logged and swallowed, so the loopback and index updates still
         // run.
         log.error("unable to update IP Lookups",e);
      }
   }

   /**
    * Delete all of the ip lookup records for the supplied oids.
    *
    * @param pOids list of oids that should be deleted
    */
   private void deleteIpLookups (List<String> pOids, boolean pIsLoopback)
      throws Exception
   {
      if (debug) log.debug("deleteIpLookups<enter>");

      StringBuffer _sql = new StringBuffer();
      int _size = pOids.size();
      for (int i=0; i<_size; i++)
      {
         if (_sql.length() > 0) _sql.append(',');
         // Each OID is quoted and comma-separated, e.g. "a","b" gives "DELETE FROM rcnriplookup
         // WHERE rcnriplookup_oid IN ('a','b')".
         _sql.append("'" + pOids.get(i) + "'");

         // A statement is flushed once its list passes 20000 characters, so each batch holds a
         // little more than that. The remainder goes in the final statement, and an empty pOids
         // list sends no SQL at all.
         if (_sql.length() > MAX_OID_LIST_LENGTH)
         {
            // pIsLoopback only picks the table prefix; the same ")" closes both statements.
            executePassThruDelete((pIsLoopback? SQL_DELETE_LO_LOOKUPS_PREFIX : SQL_DELETE_IP_LOOKUPS_PREFIX)
               +_sql.toString()+SQL_DELETE_IP_LOOKUPS_POSTFIX);

            _sql.setLength(0);
         }
      }

      if (_sql.length() > 0)
      {
         executePassThruDelete((pIsLoopback? SQL_DELETE_LO_LOOKUPS_PREFIX: SQL_DELETE_IP_LOOKUPS_PREFIX)
            +_sql.toString()+SQL_DELETE_IP_LOOKUPS_POSTFIX);
      }

      if (debug) log.debug("deleteIpLookups<exit>");
   }

   /**
    * Execute the supplied SQL
    */
   private void executePassThruDelete (String pSQL)
      throws Exception
   {
      log.debug("executePassThruDelete<enter>");

      OWBOMPassThruQuery _ptQuery = new OWBOMPassThruQuery(pSQL);
      // A DELETE returns no rows, so no objects are requested.
      _ptQuery.setReturnsObjects(false);

      try
      {
         bom.executePassThruQuery(_ptQuery);
      }
      catch (OWBOMAPIException e)
      {
         // OWBOMAPIException is logged with its SQL and swallowed, so later batches still run. Any
         // other exception propagates.
         log.error("executePassThruDelete: SQL: \n" + pSQL);
         // swallow it
      }

      log.debug("executePassThruDelete<exit>");
   }

   /**
    * Create and return a NetworkResourceIPLookup object populated with the
    * data provided
    */
   private NetworkResourceIPLookup createIpLookup (Object[] pMoData)
   {
      NetworkResourceIPLookup _lookup = new NetworkResourceIPLookup();
      populateLookup(_lookup, pMoData);
      return _lookup;
   }

   /**
    * Create and return a LoopbackIPLookup object populated with the
    * data provided
    */
   private LoopbackIPLookup createLoLookup (Object[] pMoData)
   {
      // LoopbackIPLookup is accepted by populateLookup, which takes a NetworkResourceIPLookup, so
      // the same field layout applies.
      LoopbackIPLookup _lookup = new LoopbackIPLookup();
      populateLookup(_lookup, pMoData);
      return _lookup;
   }

   /**
    * Populate the provided NetworkResourceIPLookup with the provided data
    */
   private void populateLookup (NetworkResourceIPLookup pLookup, Object[] pMoData)
   {
      // pMoData must follow the {ip, key, oid, name} layout of the IDX_ constants. TopLevelNRKey
      // is set to the device key, which getCurrentIpLookups selects on, so the row is found on the
      // next resync.
      if (debug)
          log.debug("populateLookup: '" + pMoData[IDX_NAME] + "' " +
                    pMoData[IDX_IP] + "/" + pMoData[IDX_OID]);

      pLookup.setIPAddress((String)pMoData[IDX_IP]);
      pLookup.setKeyValue((String)pMoData[IDX_KEY]);
      pLookup.setName((String)pMoData[IDX_NAME]);
      pLookup.setTopLevelNRKey(device.getKey());
      pLookup.setNROID((String)pMoData[IDX_OID]);
   }

   /**
    * Get the object id of the provided ip lookup record. It will be huddled
    * away in the ipData array.
    */
   private String getOidToDelete (Object[] pIpData) { return (String)pIpData[IDX_OID]; }

   /**
    * Get the ip addresses of this component.
    *
    * @returns a map of "ip:key" to the ip, key, oid and name of the owning object
    */
   @SuppressWarnings("unchecked")
	 private Map<String, Object[]> getMoIpAddrs () throws Exception
   {
      HashMap<String, Object[]> _data = new HashMap<String, Object[]>();

      // first, add the instance's own ip address
      String _miKey = null;

      // for every management interface, do the exact same thing
      Collection<IManagementInterface56> _mgmtIfs = device.getManagementInterfaces();
      for (IManagementInterface56 _mi: _mgmtIfs)
      {
         // Each management interface address is recorded against the device itself, with its key,
         // OID and name.
         _miKey = _mi.getIPAddress() + ":" + device.getKey();
         _data.put(_miKey, new Object[]{_mi.getIPAddress(), device.getKey(), device.getOID(), device.getName()});
      }

      // Get the list of component classes that contain ip addresses. Each element will
      // be another two-element string array.
      String[][] _classes = driverImpl.getIpAddressClasses();
      List<HashMap<String, List<String>>> _ipAddrs = null;

      // Each entry is {class name, ip attribute name}; an entry with fewer than two elements
      // throws.
      for (String[] _entry : _classes)
      {
         if (debug) log.debug("getMoIpAddrs: class is " + _entry[0]);

         // build the list of attributes to query
         Vector<String> _attribs = new Vector<String>();
         _attribs.add(_entry[1]);
         _attribs.add(FIELD_KEY_VALUE);
         _attribs.add(FIELD_NAME);

         OWBOMQueryByAttribs _query = new OWBOMQueryByAttribs(_entry[0], true);
         // This selects components that processMo stamped with the device key. The second operator
         // keeps only rows whose ip attribute is greater than "", which excludes empty values.
         _query.addAttribValueOperator(new OWBOMAttribValueOperator("EntityName", "=", device.getKey()));
         _query.addAttribValueOperator(new OWBOMAttribValueOperator("AND", _entry[1], ">", ""));
         _query.setMaxQuerySize(MAX_QUERY_SIZE);

         try
         {
            _ipAddrs = (List<HashMap<String, List<String>>>) bom.getObjectsAttributes(_query, _attribs).getRtnObject();
            // A later entry with the same "ip:key" overwrites an earlier one.
            addMoIpsToMap(_ipAddrs, _data, _entry[1]);
         }
         catch (OWBOMNotFoundException e)
         {
            // No rows for one class is normal, and the remaining classes are still queried.
            if (info) log.info("getMoIpAddrs: no ip addrs found for " + _entry[0] + "." + _entry[1]);
         }
      }

      return _data;
   }

   /**
    * Add the data in the provided structure to the provided HashMap.
    */
   private void addMoIpsToMap (List<HashMap<String, List<String>>> pAttribData, HashMap<String, Object[]> pData, String pIpField)
   {
      int _size = (pAttribData == null ? 0 : pAttribData.size());
      if (_size == 0) return;

      // Only the first element is read. It holds one list per attribute, indexed in parallel, so
      // entry i of each list describes the same object. The key, name and oid lists must be at
      // least as long as the ip list.
      HashMap<String, List<String>> _objMap = pAttribData.get(0);

      List<String> _ips    = _objMap.get(pIpField);
      List<String> _keys   = _objMap.get(FIELD_KEY_VALUE);
      List<String> _names  = _objMap.get(FIELD_NAME);
      List<String> _oids   = _objMap.get(FIELD_OID);

      if (debug && (_ips != null))
         log.debug("addMoIpsToMap: ips[" + _ips.size() + "]" +
                   " keys[" + _keys.size() + "]" +
                   " names[" + _names.size() + "]" +
                   " oids[" + _oids.size() + "]");

      if (_ips != null)
      {
         _size = _ips.size();
         String _key = null;
         String _ip = null;
         for (int i=0; i<_size; i++)
         {
            _ip = _ips.get(i);
            if (_ip == null || _ip.equals("0.0.0.0") || _ip.equals("255.255.255.255")) continue;

            _key = _ip + ":" + _keys.get(i);
            pData.put(_key, new Object[]{_ip, _keys.get(i), _oids.get(i), _names.get(i)});
         }
      }
   }

   /**
    * Get all of the information from the requested lookup table about the given mo.
    *
    * @returns a map of "ip:key" to the ip, key and oid of each lookup
    */
   private Map<String, Object[]> getCurrentIpLookups (String pIpLookupClass)
      throws Exception
   {
      if (debug) log.debug("getCurrentIpLookups: " + pIpLookupClass);

      OWBOMAttribValueOperator avo = new OWBOMAttribValueOperator(FIELD_TOP_KEY,
                                                                  "=", device.getKey());

      OWBOMQueryByAttribs _query = new OWBOMQueryByAttribs(pIpLookupClass, true);
      _query.addAttribValueOperator(avo);
      _query.setMaxQuerySize(MAX_QUERY_SIZE);

      List<HashMap<String, List<String>>> _ipLookups = null;
      Vector<String> _attribs = new Vector<String>();
      _attribs.add(FIELD_IP_ADDR);
      _attribs.add(FIELD_KEY_VALUE);

      HashMap<String, Object[]> _data = new HashMap<String, Object[]>();

      try
      {
         _ipLookups = (List<HashMap<String, List<String>>>) bom.getObjectsAttributes(_query, _attribs).getRtnObject();
         addLookupsToMap(_ipLookups, _data);
      }
      catch (OWBOMNotFoundException e)
      {
         // With no lookups found, the map stays empty and every device address gets a new lookup.
         if (info) log.info("getCurrentIpLookups: no lookups found");
      }

      return _data;
   }

   /**
    * Add the data in the provided structure to the provided HashMap.
    */
   private void addLookupsToMap (List<HashMap<String, List<String>>> pAttribData, HashMap<String, Object[]> pData)
   {
      int _size = (pAttribData == null ? 0 : pAttribData.size());
      if (debug) log.debug("addLookupsToMap<enter>");
      if (_size == 0) return;

      HashMap<String, List<String>> _objMap = pAttribData.get(0);
      List<String> _ips = _objMap.get(FIELD_IP_ADDR);
      List<String> _keys = _objMap.get(FIELD_KEY_VALUE);
      List<String> _oids = _objMap.get(FIELD_OID);

      if (_ips != null)
      {
         if (debug)
            log.debug("addLookupsToMap: ips[" + _ips.size() + "]" +
                      " keys[" + _keys.size() + "]" +
                      " oids[" + _oids.size() + "]");

         _size = _ips.size();
         String _key = null;
         for (int i=0; i<_size; i++)
         {
            // The key must use the same "ip:key" form as getMoIpAddrs. Otherwise no row would
            // match, and every row would be deleted as obsolete.
            _key = _ips.get(i) + ":" + _keys.get(i);
            pData.put(_key, new Object[]{_ips.get(i),  _keys.get(i), _oids.get(i)});
         }
      }
      else
         log.info("addLookupsToMap: no lookups found");

      if (debug) log.debug("addLookupsToMap<exit>");
   }

   /**
    * Update the loopback ip lookup information for this MO
    */
   private void updateLoopbackLookups ()
      throws Exception
   {
      if (debug) log.debug("updateLoopbackLookups<enter> " + device.getName());

      try
      {
         Map<String, Object[]> _dbMoLoAddrs = driverImpl.getLoopbackLookups();

         // A null map leaves existing loopback lookups untouched. An empty map is different: every
         // existing loopback lookup is then deleted below.
         if (_dbMoLoAddrs == null)
         {
            log.debug("updateLoopbackLookups: none provided by driver");
            return;
         }

         Map<String, Object[]> _dbLoLookups = getCurrentIpLookups(LO_LOOKUP_CLASS);

         Object[] _keys, _luData, _moData;
         // Are there entries that need to be added?
         List<IOWBean> _toCreate = new ArrayList<IOWBean>();
         _keys = _dbMoLoAddrs.keySet().toArray();
         for (int i=0; i<_keys.length; i++)
         {
            _luData = _dbLoLookups.get(_keys[i]);

            // no lookup yet for this address, so create one
            if (_luData == null)
            {
               // The driver's values go to populateLookup, so they must use the {ip, key, oid,
               // name} layout.
               _moData = _dbMoLoAddrs.get(_keys[i]);
               _toCreate.add(createLoLookup(_moData));
            }
         }

         if (_toCreate.size() > 0)
         {
            if (info)
               log.info("updateLoopbackLookups: creating " + _toCreate.size() +
                        " lo lookups");

            bom.commitObjects(_toCreate);
            List<IOWBean> _endpoints = RCLinkUtil.getUpdatedLinkEndpoints(bom, _toCreate);

            if(!(_endpoints == null || _endpoints.isEmpty()))
               bom.commitObjects(_endpoints);

            bom.commitAll();
         }
         else if(info)
            log.info("updateLoopbackLookups: no loopback lookups to create");

         _toCreate = null;

         // Are there entries that need to be deleted?
         List<String> _toDelete = new ArrayList<String>();
         _keys = _dbLoLookups.keySet().toArray();
         for (int i=0; i<_keys.length; i++)
         {
            if (!_dbMoLoAddrs.containsKey(_keys[i]))
               _toDelete.add(getOidToDelete(_dbLoLookups.get(_keys[i])));
         }

         if (_toDelete.size() > 0)
         {
            if (info) 
               log.info("updateLoopbackLookups: deleting " + _toDelete.size() +
                        " lo lookups");

            deleteIpLookups(_toDelete, true);
         }
         else if(info)
            log.info("updateLoopbackLookups: no loopback lookups to delete");
      }
      catch (Exception e)
      {
         log.error("unable to update loopback lookups",e);
      }

      if (debug) log.debug("updateLoopbackLookups<exit> " + device.getName());
   }

   /**
    * Update the ifIndex to ifName lookup information for this MO
    */
   private void updateIndexLookups () throws Exception
   {
      if (debug) log.debug("updateIfIndexLookups<enter> " + device.getName());

      // First, get the list that the driver thinks we should have...
      Map<String, String[]> _classes = driverImpl.getLookupClasses();

      // Without lookup classes, the existing index lookup is left as it is, not cleared.
      if (_classes == null || _classes.size() == 0) return;

      // The map that we want to keep in sync and the temporary array that we use to generate it.
      HashMap<Object, String> _moIndexMap = new HashMap<Object, String>();

      // Now, get the data from the various components
      Object[] _keys = _classes.keySet().toArray();

      for (Object _key : _keys)
      {
         // Index values from all classes share one map; a value seen in a later class overwrites
         // the earlier OID.
         addIfIndexs(_moIndexMap, _key.toString(), _classes.get(_key));
      }

      if (debug) log.debug("moIndexMap size: " + _moIndexMap.size());

      // Now that we have this I need to figure out if it's identical to the current map
      NetworkResourceIndexLookup _indexLookup =
         BomUtil.getIfLookupByKey(bom, device.getKey());

      // Case 1: No lookup for this mo yet
      if (_indexLookup == null)
      {
         // create it
         if (info)
            log.info("creating ifLookup " + device.getName());

         _indexLookup = new NetworkResourceIndexLookup();
         _indexLookup.setTopLevelNRKey(device.getKey());
         _indexLookup.setIndexMap(_moIndexMap);
         // If the classes yield no rows, the lookup is created with an empty map.
         bom.commitObject(_indexLookup);
         bom.commitAll();
      }
      // Case 2: There is one and there has been a change
      else if (isMapChanged(_moIndexMap, _indexLookup.getIndexMap()))
      {
         // update it
         if (info)
            log.info("updating ifLookup " + device.getName());

         bom.getObjectForUpdate(_indexLookup);
         _indexLookup.setIndexMap(_moIndexMap);
         bom.commitObject(_indexLookup);
         bom.commitAll();
      }
      // Case 3: There is one and there has been no change
      else
      {
         // no-op
         if (info) log.info("updateIfIndexLookups: no update needed");
      }

      if (debug) log.debug("updateIfIndexLookups<exit> " + device.getName());
   }

   /**
    * Returns true if the supplied maps vary....
    */
   private boolean isMapChanged (Map<Object, String> pMoMap,
                                 Map<String, String> pDbMap)
   {
      // if either is null, assume that it has been updated
      if (pDbMap == null || pMoMap == null) return true;
      // if the sizes differ, assume that it has been updated
      if (pMoMap.size() != pDbMap.size()) return true;

      // Sizes are already equal, so if every mo key is present with an equal value the maps are
      // identical. Checking one direction suffices.
      Object[] _keys = pMoMap.keySet().toArray();
      String _key1 = null;
      String _key2 = null;
      for (int i=0; i<_keys.length; i++)
      {
         // Keys are compared with equals. An index held as a non-String, e.g. Integer 3, never
         // matches a stored "3" and counts as a change. A null stored value is treated as missing.
         _key1 = pDbMap.get(_keys[i]);

         // if the entry doesn't exist in the db, assume that the maps have changed
         if (_key1 == null)
         {
            if (debug) log.debug("isMapChanged: " + _keys[i] + " did not exist");
            return true;
         }

         _key2 = pMoMap.get(_keys[i]);

         // if the ifIndex value has changed, assume that the data has changed.
         if (!_key1.equals(_key2))
         {
            if (debug)
               log.debug("isMapChanged: index "+_keys[i]+" change from '"+_key1+"' to '"+_key2+"'");
            return true;
         }
      }

      return false;
   }

   /**
    * Populate the provided <tt>HashMap<Object,String></tt> with ifIndex data
    * for the provided mo.
    */
   private void addIfIndexs (HashMap<Object, String> data,
                              String dbClass, String[] fields)
      throws Exception
   {
      if (debug) log.debug("addIfIndexs<enter>");

      OWBOMQueryByAttribs _query = new OWBOMQueryByAttribs(dbClass, true);

      _query.addAttribValueOperator(new OWBOMAttribValueOperator("EntityName", "=", device.getKey()));
      _query.setMaxQuerySize(MAX_QUERY_SIZE);

      Vector<String> _attribs = new Vector<String>();
      for (String _field : fields) _attribs.add(_field);

      try
      {
         List<HashMap<String, List<Object>>> _tmpList =
            (List<HashMap<String, List<Object>>>)
            bom.getObjectsAttributes(_query, _attribs).getRtnObject();

         if (info)
            log.info("addIfIndexs: found " + (_tmpList == null? 0 : _tmpList.size()) + " if indexs for " + dbClass);

         addIndexsToMap(_tmpList, data, fields);
      }
      catch (OWBOMNotFoundException e)
      {
         if (info) log.info("addIfIndexs: none found");
      }

      if (debug) log.debug("addIfIndexs<exit>");
   }

   /**
    * Transfer the data items in the supplied structure into a HashMap
    */
   private void addIndexsToMap (List<HashMap<String, List<Object>>> attribData, HashMap<Object, String> data, String[] indexFields)
   {
      int _size = (attribData == null ? 0 : attribData.size());
      if (_size == 0) return;

      HashMap<String, List<Object>> _objMap = attribData.get(0);

      for (String field : indexFields)
      {
         List<Object> _idxs = _objMap.get(field);
         List<Object> _oids = _objMap.get(FIELD_OID);

         if (_idxs != null)
         {
            _size = _idxs.size();
            for (int i=0; i<_size; i++)
            {
               if (debug) log.debug("addIndexsToMap: adding " + _idxs.get(i) + " -> " + _oids.get(i));
               // Each index value maps to the component's OID as text. All index fields of a class
               // share the mapHandle list, so it must be present and as long as each index list.
               data.put(_idxs.get(i), _oids.get(i).toString());
            }
         }
      }
   }

   /**
    * Check to make sure all required authentications are present
    */
   @SuppressWarnings({ "unchecked", "rawtypes" })
	 private void verifyAuthentications() throws OWUserException
   {
   	
   	 try
   	 {
   	 	List<String> failedAuths = new ArrayList<String>();
   	 	
   	 	OWBCDTStringAttr ownerAttr = null;
   	 	String    owner = null;
   	 	Map<String, List<String>> requiredAuths = null;
   	 	IDeviceCredentials deviceCredentials = null;
   	 	
    	   Map attrMap = device.getAttrMap();
    	   
    	   if ((attrMap).containsKey("RedCell.Config.EquipmentManager_Owner"))
     	   {
     	   	  ownerAttr = (OWBCDTStringAttr)(attrMap.get("RedCell.Config.EquipmentManager_Owner"));
     	   	  owner = ownerAttr.getValueAsString();
    	   }
     	   
     	   // A blank or missing owner skips every check, and snmpSupport is not set here.
     	   if (!StringUtils.isNotBlank(owner))
     	   {
     	   	  log.warn("Unable to retrieve Owner for MO in ResyncHandler, not checking authentications.");
     	   	  
     	   	  return;
     	   }

    	   String propertyName = "skipauthcheck." + owner;
    	   
    	   // This is true only when the system property "skipauthcheck.<owner>" equals "true",
    	   // ignoring case.
    	   boolean skipAuthCheck = Boolean.getBoolean(propertyName);

    	   if (skipAuthCheck)
    	   {
    		   if (log.isDebugEnabled())
    		   {
    			   log.debug("Authentication checking disabled for driver: " + owner);
    		   }
    		   
    		   // We don't have SNMP support. (We won't be trying to read SNMP info during resync)
    	       snmpSupport = false;
    	       
    		   // With snmpSupport false, updateContactAndLocation returns at once.
    		   return;
    	   }
    	   
    	   deviceCredentials = (IDeviceCredentials)DeviceDriverFactory.getImplementation(IDeviceCredentials.class, owner);
        	 
    	   //Now, query the credentials implementation for the required credential types
    	   requiredAuths = deviceCredentials.getRequiredCredentialTypes(device.getSysObjectId());
    	   
    	   //Check SNMP authentication
    	   if (requiredAuths.containsKey("SNMP")) 
    	   {
    		   // Check if we have SNMP credentials by reading the system group
        	   try
    		   {
        		   SNMPEquipmentCredentialsNPC snmpCreds = (SNMPEquipmentCredentialsNPC) device.getCredentials(0);
        		   SnmpCommunicator snmp = new SnmpCommunicator (snmpCreds, false);
        		   SystemGroup sysGrp = new SystemGroup();
        		   // SNMP counts as working if this system group read succeeds or, failing that, a
        		   // single-scalar get succeeds. SNMP is recorded as failed only when both
        		   // attempts throw.
        		   sysGrp.read(snmp);
        		   
        		   // We have valid SNMP credentials. (apparently)
        		   snmpSupport = true;
    		   }
    		   catch (Exception e)
    		   {
    			   try
        		   {
            		   // Try a second SNMP test to double check
            		   SNMPEquipmentCredentialsNPC snmpCreds = (SNMPEquipmentCredentialsNPC) device.getCredentials(0);
            		   SnmpCommunicator snmp = new SnmpCommunicator (snmpCreds, false);
            		   ArrayList<String> _oids = new ArrayList<String>();
            		   _oids.add("1.3.6.1.2.1.1.2");
            		   snmp.getScalars(_oids);
            		   
            		   // We have valid SNMP credentials. (apparently)
            		   snmpSupport = true;
        		   }
    			   catch (Exception eee)
    			   {
    				   //exception means authentication error
        			   log.error("Device requires SNMP credentials to resync, but has none defined.");
        			   failedAuths.add("SNMP");
    			   }
    		   }
    	   }

    	   //Check CLI authentication
    	   if (requiredAuths.containsKey("CLI"))
    	   {
        	   try
    		   {
            	   CLIEquipmentCredentialsNPC cliCreds = (CLIEquipmentCredentialsNPC) device.getCredentials(1);
            	   
            	   // A throwing test, or a credential of the wrong type in the slot
            	   // (ClassCastException), records CLI as failed.
            	   deviceCredentials.testCredentials(device.getSysObjectId(), cliCreds);
    		   }
        	   catch (Exception e)
        	   {
    			   log.error("Device requires CLI credentials to resync, but has none defined.");
    			   failedAuths.add("CLI");
        	   }
    	   }
    	   
    	   //Check HTTP authentication
    	   if (requiredAuths.containsKey("HTTP"))
    	   {     		   
    		   try
    		   {
     		   	   HTTPEquipmentCredentialsNPC httpCreds = (HTTPEquipmentCredentialsNPC) device.getCredentials(5);           		
           		   
     		   	   deviceCredentials.testCredentials(device.getSysObjectId(), httpCreds);
    		   }
        	   catch (Exception e)
        	   {
    			   log.error("Device requires HTTP credentials to resync, but has none defined.");
    			   failedAuths.add("HTTP");
        	   }
    	   }
    	   
    	   if (!failedAuths.isEmpty())
    	   {
    		   String message = "";
    		   String failedAuthString = "";
    		   
    		   for (String failedAuth: failedAuths)
    		   {
    			   // Every failed type goes into one message, e.g. SNMP and HTTP failing gives
    			   // "SNMP HTTP".
    			   failedAuthString = failedAuthString.concat(failedAuth + " ");
    		   }
    		   
    		   failedAuthString= failedAuthString.trim();
    		   
    		   message = RCMessageQuery.getStringWithSubstitution("DD_EXCEPTION",70L,failedAuthString);
    		   
    		   throw new OWUserException(message);
    	   }
   	 }
   	 catch (OWUserException owe)
   	 {
   		 //The user exception above is thrown by us, so just rethrow it.
   		 throw owe;
   	 }
   	 catch (Exception e)
   	 {
   		 // Any other exception is logged and ignored; continue as normal.
   		 
   		 log.warn("General error in ResyncHandler's verifyAuthentications");
   		 
   		 // Any other exception, e.g. from getting the credentials implementation, is logged. The
   		 // resync then continues without the remaining checks.
   		 if (log.isDebugEnabled())
   		 {
   			 log.debug(e);
   		 }
   	 }
   }
   
   /*
    * If SNMP is supported, read the system group from the device and update
    * the CLI name, the name (when a naming format is set), the description
    * and, if enabled (com.obviro.devicedriver.base.updateContactAndLocation),
    * the contact and location.
    * 
    * If there are no SNMP credentials, nothing is updated.
    * 
    * If reading the system group info fails, try again while ignoring null
    * return codes; if that fails too, throw an OWUserException.
    */
   private void updateContactAndLocation() throws OWUserException
   {
	   try
	   {
		 	// If we don't have SNMP support, don't try to do anything (no point)
		 	if (!snmpSupport)
		 	{
		 		if (log.isDebugEnabled())
		 		{
		 			log.debug("updateContactAndLocation: SNMP not supported, cannot update.");
		 		}
		 		
		 		return;
		 	}
		 	
	 		SnmpCommunicator snmp;
	 		
	 		// If we don't have credentials, don't try to do anything
			try
			{
		 		// An AuthenticationException means no SNMP credentials; the method returns quietly
		 		// and nothing is updated.
		 		snmp = new SnmpCommunicator (device);
			}
			catch (AuthenticationException e)
			{
				if (log.isDebugEnabled())
				{
			 		log.debug("updateContactAndLocation: no SNMP credentials, cannot update.");
				}
				
			 	return;
			}
			
		 	SystemGroup sysGrp = new SystemGroup();
		 	
		 	try
		 	{
		 		sysGrp.read(snmp, true);
		 	}
		 	catch (Exception e)
		 	{
		 		// first read failed, retry with the extra flag set
		 		try
		 		{
		 			// If both reads fail, the OWUserException is not caught by resyncDevice, so
		 			// the resync stops before the driver is initialised.
		 			sysGrp.read(snmp, true, true);
		 		}
		 		catch (Exception eNoLoc)
		 		{
				 	log.error("updateContactAndLocation: failed to read SystemGroup info.");
		 			throw new OWUserException("Failed to collect SNMP information, please check your SNMP credentials and ACL permissions.");
		 		}
		 	}
		 	
	 		String sysName = sysGrp.getName();
	 		String oldCLIName = device.getCLIName();
	 		
	 		// The CLI name changes only when sysName is non-null and differs from the current
	 		// value.
	 		if ((sysName != null) && ((oldCLIName == null) || (!oldCLIName.equals(sysName))))
	 		{
	 			device.setCLIName(sysName);
	 		}
	 		
	 		//Now, update the name according to the configured naming format
	 		if (!UPDATE_NAME_FORMAT.equals("false"))
	 		{
    			// The format is matched exactly against the lowercase values hostname,
    			// hostname_ip, ip, sysname and sysname_ip. The default "false" skips naming
    			// entirely.
    			try
    			{
    	    		Map attrMap = device.getAttrMap();
    	    		String newName = "";
    	    		String sysGrpName = sysGrp.getName();
    	    		String hostName = "";
    	    		String ipAddr = "";
    	    		
    	         	if(attrMap != null && attrMap.containsKey("RedCell.Config.EquipmentManager_Hostname") && (attrMap.get("RedCell.Config.EquipmentManager_Hostname") != null))
    	         	{
    	             	OWBCDTStringAttr owHostName = (OWBCDTStringAttr) attrMap.get("RedCell.Config.EquipmentManager_Hostname");
    	             	if (owHostName != null)
    	             	{
        	        		hostName = owHostName.getValueAsString();
    	             	}
    	         	}
    	            
    	         	if(attrMap != null && attrMap.containsKey("RedCell.Config.EquipmentManager_IPAddress") && (attrMap.get("RedCell.Config.EquipmentManager_IPAddress") != null))
    	         	{
    	             	OWBCDTIpAddressAttr owIpAddr = (OWBCDTIpAddressAttr) attrMap.get("RedCell.Config.EquipmentManager_IPAddress"); 
    	             	if (owIpAddr != null)
    	             	{
        	        		ipAddr = owIpAddr.getValueAsString();
    	             	}
    	         	}
    	            
    	    		if (UPDATE_NAME_FORMAT.equals("hostname") && (hostName != null))
    	    			newName = hostName;
    	    		else if (UPDATE_NAME_FORMAT.equals("hostname_ip") && (hostName != null) && (ipAddr != null))
    	    			newName = hostName+"."+ipAddr;
    	    		else if (UPDATE_NAME_FORMAT.equals("ip") && (ipAddr != null))
    	    			newName = ipAddr;
    	    		else if (UPDATE_NAME_FORMAT.equals("sysname") && (sysGrpName != null))
    	    			newName = sysGrpName;
    	    		else if (UPDATE_NAME_FORMAT.equals("sysname_ip") && (sysGrpName != null) && (ipAddr != null))
    	    			newName = sysGrpName+"."+ipAddr;
    	    		else
    	    			log.warn("No naming pattern matched, or necessary information for the naming pattern selected was missing.");

    	    		// An empty result leaves the current name in place.
    	    		if (newName != null && !newName.isEmpty())
    	    		{
        				device.setName(newName);
    	    		}
    			}
    			catch (Exception e)
    			{
    				// log the failure and go on
    				log.warn("Failed to update sysName on resync.");
    				
    				// A naming failure is logged only, so the description, contact and location
    				// updates still run.
    				if (log.isDebugEnabled())
    				{
    					log.debug(e);
    				}
    			}
	 		}
	 		
	 		String sysDescr = sysGrp.getDescr();
	 		String oldSysDescr = device.getDeviceDescription();
	 		
	 		if ((sysDescr != null) && ((oldSysDescr == null) || (!oldSysDescr.equals(sysDescr))))
	 		{
	 			device.setDeviceDescription(sysDescr);
	 		}
	 		
			if (UPDATE_CONTACT_LOCATION)
			{
		 		String contactID = sysGrp.getContactID();
		 		//If null, initialize to blank string.  Used later.
		 		String oldContactID = "";
		 		IContact54 oldContact = null;
		 		
		 		try
		 		{
		 			oldContact = device.getContact();
		 			
		 			if (oldContact != null)
		 			{
		 				String oldContactIDQuery = oldContact.getContactID();
		 				
		 				if (oldContactIDQuery != null)
		 				{
		 					oldContactID = oldContactIDQuery;
		 				}
		 			}
		 		}
		 		catch (Exception e)
		 		{
		 			// swallow it... not a big deal but we should log it (when debug is on)
		 			if (log.isDebugEnabled())
		 			{
		 				log.debug("updateContactAndLocation: failed to get old ContactID.");
		 			}
		 		}

		 		//New ContactID, update.
		 		if ((contactID != null && !contactID.isEmpty()) && (!contactID.trim().equalsIgnoreCase(oldContactID.trim())))
		 		{
		 			// Contact IDs are compared after trimming and ignoring case, so "Ops " and
		 			// "ops" count as unchanged.
		 			ContactMgr contactMgr = new ContactMgr();
		 			
		 			Contact updatedContact = contactMgr.findOrCreateContact(contactID, bom);
		
		 			if (updatedContact!=null && updatedContact.getContactID()!=null)
		 			{
		 				// The device is linked by the contact object's OID, not by the SNMP
		 				// contact text.
		 				contactID = updatedContact.getHandle().getOID();
		 				device.addContact(contactID);
		 			}
		 		}
		 		//Not using SNMP ContactID, but old was set.  Therefore - remove old.
		 		else if (((contactID == null) || (contactID.isEmpty())) && (oldContactID != null && !oldContactID.isEmpty()))
		 		{
		 			// The old contact is removed by its contact ID, and only when SNMP reports no
		 			// contact.
		 			device.removeContact(oldContactID);
		 		}
		 		
		 		String locationID = sysGrp.getLocationID();
		 		String oldLocationID = "";
		 		ILocation54 oldLocation = null;
		 		
		 		try
		 		{
		 			oldLocation = device.getLocation();
		 			// A device without a location throws here. That is caught, and oldLocationID
		 			// stays "", so a new location is added and nothing is removed.
		 			String oldLocationIDQuery = oldLocation.getLocationID();
		 			
		 			if (oldLocationIDQuery != null)
		 			{
		 				oldLocationID = oldLocationIDQuery;
		 			}
		 		}
		 		catch (Exception e)
		 		{
		 			// swallow it... not a big deal but we should log it (when debug is on)
		 			if (log.isDebugEnabled())
		 			{
		 				log.debug("updateLocationAndLocation: failed to get old LocationID.");
		 			}
		 		}
		 		
		 		//New SysLocationID, update.
		 		if ((locationID != null && !locationID.isEmpty()) && (!locationID.trim().equalsIgnoreCase(oldLocationID.trim())))
		 		{
		 			LocationMgr locationMgr = new LocationMgr();
		 			
		 			Location updatedLocation = locationMgr.findOrCreateLocation(locationID, bom);
		
		 			if (updatedLocation!=null && updatedLocation.getLocationID()!=null)
		 			{
		 				locationID = updatedLocation.getHandle().getOID();
		 				device.addLocation(locationID);
		 			}
		 		}
		
			 	// Not using SNMP LocationID, but old was set.  Therefore - remove old.
				else if (((locationID == null) || (locationID.isEmpty())) && (oldLocationID != null && !oldLocationID.isEmpty()))
		 		{
		 			device.removeLocation(oldLocationID);
		 		}
			}
	 	}
	 	catch (OWUserException oue)
	 	{
	 		throw oue;
	 	}
	 	catch (Exception e)
	 	{
	 		// Other failures are visible only at debug level; the resync continues without these
	 		// updates.
	 		if (log.isDebugEnabled())
			{
	 			//won't be a big deal if we don't update contact & location info
				log.debug("General exception in updateContactAndLocation: ", e);
			}
		}
  }
}
