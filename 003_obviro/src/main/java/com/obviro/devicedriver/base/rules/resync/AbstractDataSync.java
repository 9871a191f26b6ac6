/*
 * Brings a device's stored equipment tree into line with data collected from the device.
 * setVendorData is the entry point. It puts a marker in a local cache so a manager is not resynced
 * twice at once, checks the device's credentials, and can refresh the manager's name, description,
 * contact and location over SNMP. It then gets the collected data from the subclass and calls
 * processMo. processMo walks the stored tree against subclass-supplied maps of expected children,
 * commits updates, deletes stale beans, creates new children, and then a post-process rule is run.
 * Instance fields such as curDate, moCommitList and hAssocUtil are reset or refilled by each run,
 * so the helper methods that use them are meant to be called during setVendorData.
 */
package com.obviro.devicedriver.base.rules.resync;

import RedCell.Config.Card;
import RedCell.Config.Contact;
import RedCell.Config.Equipment;
import RedCell.Config.EquipmentKey;
import RedCell.Config.EquipmentManager;
import RedCell.Config.GenericMODeleteRule;
import RedCell.Config.GenericMODeleteRuleParamSet;
import RedCell.Config.Interface;
import RedCell.Config.Location;
import RedCell.Config.Port;
import RedCell.Config.TopologyInfo;
import RedCell.RCJobUtil;

import com.obviro.common.binder.Factory;
import com.obviro.common.collections.Tuples;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.bom.OWBOMQueryByOWOIDs;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.ddi.DeviceDriverFactory;
import com.obviro.ddi.common.IDeviceCredentials;
import com.obviro.devicedriver.base.snmp.SnmpCommunicator;
import com.obviro.devicedriver.base.snmp.SystemGroup;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.legacy.redcell.common.util.RCMessageQuery;
import com.obviro.mbeans.OWLocalCacheMBean;
import com.obviro.redcell.bandwidth.interfaces.IBandwidthProcessor;
import com.obviro.redcell.ddi.service.DDServiceMethodParams;
import com.obviro.redcell.devicedriver.base.datasync.DataSyncParams;
import com.obviro.redcell.devicedriver.base.datasync.PostProcessEvent;
import com.obviro.redcell.devicedriver.base.service.AbstractServiceImpl;
import com.obviro.redcell.devicedriver.base.service.ServiceParams;
import com.obviro.redcell.inventory.base.InvTxn;
import com.obviro.redcell.inventory.contact.ContactMgr;
import com.obviro.redcell.inventory.location.LocationMgr;
import com.obviro.redcell.rci.assocframework.AssociationUtilFactory;
import com.obviro.redcell.rci.assocframework.IAssociationHelper54;
import com.obviro.redcell.rci.assocframework.IHAssociationUtil56;
import com.obviro.redcell.rci.auth.AuthenticationInterfaceFactory;
import com.obviro.redcell.rci.auth.CLIEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.HTTPEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.SNMPEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.interfaces.IAuthenticationUtil42;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWSet;
import com.google.common.collect.Maps;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.TreeMap;

import org.apache.commons.collections.CollectionUtils;
import org.apache.log4j.Logger;
import org.apache.velocity.util.StringUtils;
import org.jboss.util.property.Property;

/**
 * Subclasses supply collection, validity and change checks, expected-child maps and child
 * creation; the base class drives the walk and the commits around them.
 */
public abstract class AbstractDataSync extends AbstractServiceImpl implements Serializable {

    //
    // Global stuff
    //
    private static Logger log4j = OWLog4JUtil.getLogger(AbstractDataSync.class);
    /**
     * Seeded with the class-load time in milliseconds and shared by every instance;
     * createUniqueKey hands out this value and then increments it.
     */
    private static long time = System.currentTimeMillis();
    /**
     * Cache group that holds the per-manager resync markers, keyed by the manager's key value.
     */
    public static final String CACHE_GROUP = "DDBASE";

    //
    // Contact and Location feature support booleans
    //
    private static final boolean UPDATE_CONTACT_LOCATION = Boolean.getBoolean("com.obviro.devicedriver.base.updateContactAndLocation");
    /**
     * Read once at class load; the default "false" turns manager renaming off, and
     * updateContactAndLocation handles "hostname", "hostname_ip", "ip", "sysname" and
     * "sysname_ip".
     */
    private static final String UPDATE_NAME_FORMAT = Property.get("com.obviro.devicedriver.base.updateName", "false");
    /**
     * Set by verifyAuthentications and read by updateContactAndLocation, so the credential check
     * must run first for the SNMP refresh to happen.
     */
    private boolean snmpSupport = false;

    //
    // Methods to be implemented
    //
    public abstract Map<String, Object> getRouterMap(DataSyncParams pDSParams);
    /**
     * The result is stored as the params' data before processMo runs, so isMoStillValid,
     * isMoModified, getRouterMap and createMo can read it.
     */
    public abstract IOWBaseBean collectData(DataSyncParams pDSParams) throws Exception;
    /**
     * Decides whether a still-valid bean goes into the update batch that processMo commits.
     */
    public abstract boolean isMoModified(DataSyncParams pDSParams) throws Exception;
    /**
     * Receives one leftover value from the router map for the parent in pDSParams; a null return
     * is logged and skipped, and anything it queues through setRCEqRelationships is committed by
     * commitNewMos right after it returns.
     */
    public abstract Equipment createMo(DataSyncParams pDSParams, Object pMOData) throws Exception;

    //
    // decides whether an existing mo is kept or deleted
    //
    public abstract boolean isMoStillValid(DataSyncParams pDSParams); 

    /**
     * Passed as-is to the post-process event in callPostProcessRule; the base class never fills
     * it.
     */
    protected HashMap<String, String[]> secIpAddrMap = Maps.newHashMap();

    //
    // when false, the post process rule is run asynchronously
    //
    private boolean isVerifyDuplicateIP = new Boolean(System.getProperty("com.obviro.devicedriver.base.rules.resync.verify-Duplicate-IP-Address", "true"));
    

    /**
     * Set at the start of each setVendorData run; setCommonAttributes calls toString on it, so
     * that method needs a run to be in progress.
     */
    public Date curDate = null;

    /**
     * Beans waiting to be committed: setRCEqRelationships adds a key, a bean and an association
     * each time, and commitNewMos commits and clears them in one batch.
     */
    private List<IOWBean> moCommitList = new ArrayList<IOWBean>();

    /**
     * Pairs queued by addBandwidthChangedOID; each one is passed to the bandwidth processor at the
     * end of processMo.
     */
    private List<Tuples.T2<String, Integer>> bandwidthChangedList = new ArrayList<Tuples.T2<String, Integer>>();

    /**
     * Captured when the instance is built, so a later change to the logger level does not change
     * these flags for this instance.
     */
    private boolean debug = log4j.isDebugEnabled();

    private boolean info = log4j.isInfoEnabled();

    /**
     * Created again at the start of each run; getDbChildren, setRCEqRelationships and commitNewMos
     * rely on it being set.
     */
    protected IHAssociationUtil56 hAssocUtil = null;

    @Override
    public void setVendorData(DDServiceMethodParams pParamSet, ServiceParams pServiceParams) throws Exception {
        if (log4j.isDebugEnabled()) {
            log4j.debug("setVendorData:" + pServiceParams.getDevice().getName() + " - " + pServiceParams.getMo().getName());
            log4j.debug("service is " + pParamSet.getFactoryParams().getService().getServiceID() + " - "
                    + pParamSet.getFactoryParams().getService().getName());
        }

        // Success is assumed from the start; only the in-progress return and the two catch blocks
        // set it to false.
        pParamSet.setSuccess(true);
        EquipmentManager _mgr = pServiceParams.getDevice();
        Equipment _mo = pServiceParams.getMo();

        if (info) {
            log4j.info("enter - job id is " + pParamSet.getJobID());
        }

        pParamSet.setSuccess(true);
        curDate = new Date();
        // Starts false so that, if an exception happens before the in-progress check, the finally
        // block still removes this manager's marker.
        boolean _isInProgress = false;
        DataSyncParams _dsParams = new DataSyncParams();

        try {

            hAssocUtil = (IHAssociationUtil56) AssociationUtilFactory.createHAssociationUtil();
            if (debug) {
                log4j.debug("data sync called for " + _mo.getName());
            }

            // Runs before collectData so subclass helpers needed by the post-processing are ready.
            setupRuleInstances();

            _dsParams.setMO(_mo);
            _dsParams.setMgr(_mgr);
            _dsParams.setStatusOID(null);
            _dsParams.setJobId(pParamSet.getJobID());
            _dsParams.setDoSubComponentDiscovery(true);

            // initialize message stuff...
            setDefaultMsgParams(_dsParams);

            // print start message...
            if (_mo != _mgr) {
                // When a sub-component is resynced rather than the manager itself, the message
                // names both as "manager >> component".
                printMessage(_dsParams, "DD_DataSync", 1006, _mgr.getName() + " >> " + _mo.getName());
            } else
                printMessage(_dsParams, "DD_DataSync", 1006, _mgr.getName());

            // test if resync in progess...
            _isInProgress = isResyncInProgress(_dsParams, _mgr);

            // Returning here leaves the other run's marker alone, because the finally block
            // removes it only when this call did not find one.
            if (_isInProgress) {
                pParamSet.setSuccess(false);
                return;
            }

            // Check to verify that the device driver is authenticated
            verifyAuthentications(_mgr);

            // Update contact and location info
            updateContactAndLocation(_mo, _mgr, pParamSet);

            // call method to get data...
            _dsParams.setData(collectData(_dsParams));

            // set of object to be commited to db
            _dsParams.setCommitMap(new HashMap(0));

            // process this mo and all its children..
            processMo(_dsParams);

            // ready to call post process rule...
            callPostProcessRule(_dsParams);

        } catch (OWUserException e) {
            if (debug) {
                log4j.error(e, e);
            }

            // Severity 4 applies only to this one message, because printMessage sets the severity
            // back to 2 afterwards.
            _dsParams.setMsgSeverity(4);
            _dsParams.setMsgDetail(e.getMessage());
            printMessage(_dsParams, "DD_DataSync", 1017, e.getMessage());

            log4j.warn("problem resyning device: " + e.getMessage());
            pParamSet.setSuccess(false);
            throw e;
        } catch (Exception e) {
            if (debug) {
                log4j.error(e, e);
            }

            _dsParams.setMsgSeverity(4);
            _dsParams.setMsgDetail(e.getMessage());
            printMessage(_dsParams, "DD_DataSync", 1017, e.getMessage());

            log4j.warn("problem resyning device: " + e.getMessage());
            pParamSet.setSuccess(false);
            throw e;
        } finally {
            // Removing the marker lets the next resync of this manager start; any failure to
            // remove it is printed and ignored so the original exception still reaches the caller.
            if (_isInProgress == false) {
                try {
                    log4j.debug("removing cache entry");
                    OWLocalCacheMBean.getInstance().remove(CACHE_GROUP, _mgr.getKeyValue());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            log4j.info("exit");
        }
    }

    @SuppressWarnings("unchecked")
    private synchronized boolean isResyncInProgress(DataSyncParams pParams, EquipmentManager pMgr) {
        if (debug) {
            log4j.debug("isResyncInProgress: " + pMgr.getName());
        }

        // The cached value is the start time in milliseconds, stored as a string when the marker
        // was created.
        String _isInProgress = (String) OWLocalCacheMBean.getInstance().get(CACHE_GROUP, pMgr.getKeyValue());

        if (_isInProgress == null) {
            if (debug) {
                log4j.debug("isResyncInProgress: adding marker for " + pMgr.getName() + " to local cache");
            }
            // Records the current time with a lifetime of 60*60*2 = 7200 in the cache's units, so
            // a marker that never gets removed still expires in the end.
            OWLocalCacheMBean.getInstance().put(CACHE_GROUP, pMgr.getKeyValue(), System.currentTimeMillis() + "", 60 * 60 * 2);
            return false;
        } else {
            try {
                // Turns the gap between the stored start time and now into the elapsed-time text
                // used in message 1016 and in the warning.
                String _delay = MiscUtil.getDelay(Long.parseLong(_isInProgress), System.currentTimeMillis());
                List<String> _vars = new ArrayList<String>();

                _vars.add(pParams.getMO().getName());
                _vars.add(_delay);
                printMessage(pParams, "DD_DataSync", 1016, _vars);

                log4j.warn("resync on mo " + pMgr.getName() + " is already in progress, time elapsed is " + _delay);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Reached only when a marker already existed, even if building the message failed.
        return true;
    }

    @SuppressWarnings("unchecked")
    private void processMo(DataSyncParams pDSParams) throws Exception {
        // Walks the stored tree depth-first, starting at the bean in pDSParams, and sorts beans
        // into update, delete and add groups; the groups are then applied in that order.
        // pDSParams' MO is reset to each bean in turn, so subclass callbacks always see the bean
        // being handled.
        Stack<IOWBean> _stack = new Stack<IOWBean>();
        ArrayList<IOWBean> _toUpdate = new ArrayList<IOWBean>();
        ArrayList<IOWBean> _toDelete = new ArrayList<IOWBean>();
        HashMap _toAdd = new HashMap();
        Map _routerMap = null;

        /*
         * Walk the whole mo tree with a stack and collect the mo's for
         * deletion, modification and addition, then process those
         * collections separately.
         */

        _stack.push(pDSParams.getMO());

        while (!_stack.empty()) {
            // The stack keeps the walk free of recursion, so a deep tree cannot overflow the call
            // stack.
            pDSParams.setMO((Equipment) _stack.pop());

            //
            // does this mo still exist??
            //
            if (isMoStillValid(pDSParams)) {

                // is mo info changed??
                boolean _isMod = isMoModified(pDSParams);
                
                // A bean with no reference entity type gets one from getRefEnityType and is queued
                // for update even when isMoModified said it had not changed; a modified bean is
                // queued once, at the check below.
                if (MiscUtil.isEmpty(pDSParams.getMO().getReferenceEntityType())) {
                	pDSParams.getMO().setReferenceEntityType(getRefEnityType(pDSParams.getMO()));
                	
                	if (!_isMod) {
                		_toUpdate.add(pDSParams.getMO());
                	}
                	else {
                		_isMod = true;
                	}
                }
                
                // Message 1008 is logged only for beans that isMoModified reports as changed, not
                // for those queued just to set the reference type.
                if (_isMod) {
                    _toUpdate.add(pDSParams.getMO());
                    printMessage(pDSParams, "DD_DataSync", 1008, pDSParams.getMO().getName());
                }

                // can this mo have children??
                if (canHaveChildren(pDSParams.getMO())) {

                    // get list of db children...for this mo??
                    List _dbChildren = getDbChildren(pDSParams.getMO());

                    // get the valid list of mo's that need to be part of the db
                    _routerMap = getRouterMap(pDSParams);

                    // The map is cloned so the removals below do not change the subclass's own
                    // map; a map of any other type is used directly and will be changed.
                    if (_routerMap != null) {

                        // clone router map...
                        if (debug) {
                            log4j.debug("processMo: cloning router map");
                        }

                        if (_routerMap instanceof HashMap) {
                            _routerMap = (Map) (((HashMap) _routerMap).clone());
                        }
                        else if (_routerMap instanceof Hashtable) {
                            _routerMap = (Map) (((Hashtable) _routerMap).clone());
                        }
                        else if (_routerMap instanceof TreeMap) {
                            _routerMap = (Map) (((TreeMap) _routerMap).clone());
                        }
                        else {
                            // not sure what to do!!!!
                            log4j.warn("Could not clone router map!");
                        }
                        
                        if (debug) {
                            log4j.debug("processMo: done cloning router map");
                        }
                    }

                    if (debug) {
                        log4j.debug("processMo: router children = " + (_routerMap == null ? 0 : _routerMap.size()));
                    }

                    // A null list of stored children counts as zero children.
                    int _size = _dbChildren == null ? 0 : _dbChildren.size();

                    if (debug) {
                        log4j.debug("processMo: found " + _size + " children for " + pDSParams.getMO().getName());
                    }

                    // found children???
                    if (_size > 0) {
                        Equipment _tmpEq = null;
                        for (int i = 0; i < _size; i++) {
                            _tmpEq = (Equipment) _dbChildren.get(i);

                            //
                            // Add child mo`s to stack for further
                            // processing...
                            //
                            if (debug) {
                                log4j.debug("processMo: adding to stack " + _tmpEq.getName() + " routerMap.size=" + (_routerMap == null ? 0 : _routerMap.size()));
                            }

                            // Each stored child takes its entry out of the expected map, so only
                            // children not yet stored are left; for example, expected {eth0, eth1}
                            // with stored eth0 leaves eth1 to be created.
                            if (_routerMap != null) {
                                removeFromRouterMap(_routerMap, getUniqueKey(_tmpEq));
                            }

                            if (debug) {
                                log4j.debug("processMo: removed " + _tmpEq.getName() + " from routerMap size is now " + (_routerMap == null ? 0 : _routerMap.size()));
                            }

                            // A stored child is pushed whether or not it had an entry in the
                            // expected map, and isMoStillValid later decides whether it is kept.
                            _stack.push(_tmpEq);
                        }
                    }

                    // we found mo's that we need to create???
                    if (_routerMap != null && _routerMap.size() > 0) {
                        if (debug) {
                            log4j.debug("processMo: found " + _routerMap.size() + " new subs for " + pDSParams.getMO().getName());
                        }
                        // Only the values of the leftover entries are kept, as the data handed to
                        // createMo, grouped under their parent bean.
                        _toAdd.put(pDSParams.getMO(), _routerMap.values().toArray());
                    }
                }
            } else {
                // A bean that is no longer valid is deleted and its children are not walked, so it
                // is up to the delete rule to deal with them.
                printMessage(pDSParams, "DD_DataSync", 1005, pDSParams.getMO().getName());
                _toDelete.add(pDSParams.getMO());
            }
        }

        // update mo's that have been changed..."
        int _size = _toUpdate.size();
        if (_size > 0) {
            if (debug) {
                log4j.debug("processMo: updating " + _size + " mo's");
            }
            for (int i = 0; i < _size; i++) {
                // Each bean is fetched for update before the whole batch is committed in one call.
                getBOM().getObjectForUpdate((Equipment) _toUpdate.get(i));
            }
            getBOM().commitObjects(_toUpdate);
        } else
            log4j.debug("processMo: No mo's to update");

        // delete any mos that are stale...
        _size = _toDelete.size();
        if (_size > 0) {
            if (debug) {
                log4j.debug("processMo: deleting " + _size + " mo's");
            }
            // Deletes run after updates and before adds, each bean going through the generic
            // delete rule.
            deleteDBObjects(_toDelete);
        } else
            log4j.debug("processMo: No mo's to delete");

        // add children mo's
        _size = _toAdd.size();
        Equipment _parentMo = null;
        Equipment _newMo = null;
        Object[] _childrenData = null;

        if (_size > 0) {
            if (debug) {
                log4j.debug("processMo: found " + _size + " mo's with new children");
            }

            // The parents are copied to an array first, so the loop is not affected by later
            // changes to the map.
            Object[] _parents = _toAdd.keySet().toArray();
            for (int i = 0; i < _parents.length; i++) {
                _parentMo = (Equipment) _parents[i];
                pDSParams.setMO(_parentMo);

                _childrenData = (Object[]) _toAdd.get(_parentMo);
                if (debug) {
                    log4j.debug("processMo: creating " + _childrenData.length + " child for " + _parentMo.getName());
                }

                for (int j = 0; j < _childrenData.length; j++) {
                    // createMo may point pDSParams at the new bean, so the parent is set back as
                    // the MO right after it returns.
                    _newMo = createMo(pDSParams, _childrenData[j]);
                    pDSParams.setMO(_parentMo);

                    if (_newMo != null) {
                        printMessage(pDSParams, "DD_DataSync", 1007, _newMo.getName());
                        // Each new child is committed on its own, together with the key and
                        // association that setRCEqRelationships queued for it.
                        commitNewMos(pDSParams);
                    } else if (log4j.isDebugEnabled()) {
                        log4j.debug("processMos: createMo returned null?");
                    }
                }
            }
        } else
            log4j.debug("processMo: No mo's to create");

        //
        // Process bandwidth
        //
        if (CollectionUtils.isNotEmpty(bandwidthChangedList)) {
            // Bandwidth changes queued during the walk or creation are handed to the processor
            // only after every commit has been done.
            IBandwidthProcessor bwProc = (IBandwidthProcessor) Factory.getInstance(IBandwidthProcessor.class);

            for(Iterator<Tuples.T2<String, Integer>> it = bandwidthChangedList.iterator(); it.hasNext();) {
                Tuples.T2<String, Integer> toProcess = it.next();
                bwProc.process(toProcess);
            }
        }
    }

    /**
     * The first match in this order wins: Interface, Port, Card, EquipmentManager; any other bean
     * gets the component type.
     */
    public String getRefEnityType(Equipment pMo) {
	    if (pMo instanceof Interface) {
	    	return "DDBASE.INTERFACE";
	    }
		if (pMo instanceof Port) {
			return "DDBASE.PORT";
		}
		if (pMo instanceof Card) {
			return "DDBASE.CARD";
		}
		if (pMo instanceof EquipmentManager) {
			return "DDBASE.DEVICE";
		}
		
		return "DDBASE.COMPONENT";
	}

    /**
     * Always true here, so every valid bean's stored children are fetched and compared; subclasses
     * can override it to skip leaf types.
     */
    public boolean canHaveChildren(Equipment pMo) {
        return true;
    }

    @SuppressWarnings("unchecked")
    protected void commitNewMos(DataSyncParams pDSParams) throws Exception {

        // With nothing queued there is nothing to commit; this happens when createMo returned a
        // bean without calling setRCEqRelationships.
        if (moCommitList == null || moCommitList.size() == 0) {
            log4j.error("commitNewMos: ** commit list was null or empty!");

            if (moCommitList == null) {
                pDSParams.setCommitMap(new HashMap<Object, Object>());
            }

            return;
        }

        if (info) {
            log4j.info("commitNewMos: commit list size " + moCommitList.size());
        }

        // The key, the bean and the association go in one batch, so the new bean is committed
        // together with its key and its link to the parent.
        getBOM().commitObjects(moCommitList);

        if (info) {
            log4j.info("commitNewMos: finished");
        }

        // Clearing the list stops the next child from committing the same beans again.
        moCommitList.clear();
        hAssocUtil.clearCache();
    }

    public void setRCEqRelationships(EquipmentManager pTopMO, Equipment pParentMo, Equipment pMo, Map pCommitMap) throws Exception {

        // Both OIDs are assigned before use, because the association below is built from the
        // beans' handles.
        EquipmentKey _key = new EquipmentKey();
        _key.assignOID();
        pMo.assignOID();
        
		moCommitList.add(_key);
		moCommitList.add(pMo);

        // The key string comes from createUniqueKey, which subclasses override; the same string is
        // also set on the bean as its key value.
        _key.setKey(createUniqueKey(pTopMO, pParentMo, pMo));
        pMo.setKey(_key);
        pMo.setKeyValue(_key.getKey());
        
        // The bean's entity name is the top manager's key value, which ties every created
        // component to its device.
        pMo.setEntityName(pTopMO.getKeyValue());
        _key.setNetworkResource(pMo);
        
        String _parentOid = pParentMo.getHandle().toString();
        String _moOid = pMo.getHandle().toString();
        // The parent-child association is queued next to the two beans, so commitNewMos saves all
        // three together.
        moCommitList.add(hAssocUtil.createHAssociation(_parentOid, _moOid, getBOM()));
    }

    /**
     * <pre>
     * Every unique entity must have a unique string key
     * that is defined by this function. 
     * 
     * Make sure that it is overwritten from the subclasses.
     * </pre>
     * 
     * @return unique string key.
     */
    public synchronized String createUniqueKey(EquipmentManager pTopMO, Equipment pParentMo, Equipment pMo) {

        // Returns the counter and then increments it, for example "1000" and then "1001", so
        // within one run every key from this default differs.
        return (time++) + "";
    }

    public void setCommonAttributes(Equipment pMo, String pName, String pDesc, String pSerial, String pHardwareVer, String pIcon, int pIndex, String pCreator)
            throws Exception {

        // The reference type is worked out from the bean's class, so processMo will not need to
        // fill it in later.
        pMo.setReferenceEntityType(getRefEnityType(pMo));
        pMo.setName(pName);
        pMo.setDeviceDescription(pDesc);
        pMo.setSerialNumber(pSerial);
        pMo.setHardwareVersion(pHardwareVer);
        pMo.setCreator(pCreator);
        // Uses the run's start time, so every bean created in one resync gets the same creation
        // text.
        pMo.setCreated(curDate.toString());
        pMo.setIcon(pIcon);

        TopologyInfo _topInfo = pMo.getTopologyInfo();

        // An existing topology object is kept and only its component index is overwritten; a new
        // one is made only when none is set.
        if (_topInfo == null) {
            _topInfo = new TopologyInfo();
        }

        _topInfo.setComponentIndex(pIndex);
        pMo.setTopologyInfo(_topInfo);
    }

    @SuppressWarnings("unchecked")
    protected void deleteDBObjects(List pMOList) throws Exception {
        log4j.debug("deleteDBObjects: <enter>");

        // A null list does nothing; each bean is then deleted by its own call to the generic
        // delete rule through one rule-engine client.
        if (pMOList != null) {
            GenericMODeleteRuleParamSet _moDeleteEvent = null;
            Equipment _mo = null;
            Iterator _iter = pMOList.iterator();
            
			OWRuleEngineClient _engine = new OWRuleEngineClient();

            while (_iter.hasNext()) {
                _mo = (Equipment) _iter.next();

                if (debug) {
                    log4j.debug("deleteDBObjects: deleting " + _mo.getName() + " (" + _mo.getHandle() + ")");
                }

                _moDeleteEvent = new GenericMODeleteRuleParamSet();
                _moDeleteEvent.setMOOID(_mo.getHandle());
                _moDeleteEvent.set_OW_RuleName(GenericMODeleteRule.class.getName());
                // The rule is called for each bean in turn, so one that throws stops the loop and
                // leaves the remaining beans in the list undeleted.
                _engine.callRule(_moDeleteEvent);

                if (debug) {
                    log4j.debug("deleteDBObjects: <exit> status = " + _moDeleteEvent.getMOStatus());
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private List getDbChildren(Equipment pMo) throws Exception {

        if (debug) {
            log4j.debug("getDbChildren: <enter> " + pMo.getName());
        }

        List _mos = null;
        // Child OIDs come from the parent-child association built by setRCEqRelationships, which
        // links processMo's walk to what createMo stored.
        List oids = hAssocUtil.getChildOWOIDs(pMo.getHandle(), false);

        if (oids != null && oids.size() != 0) {

            if (debug) {
                log4j.debug("getDbChildren: getting mo's for " + oids.size() + " oids");
            }

            // More than 10000 children only logs a warning; they are all still loaded.
            if (oids.size() > 10000) {
                log4j.warn("found " + oids.size() + " children for " + pMo.getName() + " seems a bit much?");
            }

            OWBOMQueryByOWOIDs _query = new OWBOMQueryByOWOIDs(oids);
            // The query limit is raised to the number of OIDs, so every child is loaded in a
            // single query.
            _query.setMaxQuerySize(oids.size());
            _mos = (List) getBOM().getObjects(_query).getReturnObjects();
        } else {
            // Having no children gives an empty list rather than null, so callers can read its
            // size directly.
            _mos = (List) new ArrayList(0);
        }

        if (debug) {
            log4j.debug("getDbChildren: <exit> " + pMo.getName() + " found " + _mos.size());
        }

        return _mos;
    }

    @SuppressWarnings("unchecked")
    public Map getDbChildrenMap(DataSyncParams pDSParams) throws Exception {
        // Returns null, not an empty map, when the bean cannot have children or has none stored.
        if (canHaveChildren(pDSParams.getMO()) == false) {
            return null;
        }

        List _dbChildren = getDbChildren(pDSParams.getMO());

        if (_dbChildren == null || _dbChildren.size() == 0) {
            return null;
        }

        int _size = _dbChildren.size();
        Map _map = new HashMap(_size);
        Equipment _eq = null;

        for (int i = 0; i < _size; i++) {
            _eq = (Equipment) _dbChildren.get(i);
            // Children are keyed by getUniqueKey, which defaults to the name; two children with
            // the same key leave only the last one in the map.
            _map.put(getUniqueKey(_eq), _eq);
        }

        return _map;
    }

    /**
     * <pre>
     *     
     * Setup instance of class so that it can be used to 
     * post process the devices.
     * 
     * will be called before collectData. example setup
     * any table readers.
     * 
     * </pre>
     */
    public void setupRuleInstances() {
    }

    /**
     * Builds a post-process event for the manager from the run's params and the overridable
     * settings, then runs the rule named by getPostProcessRuleName. Any exception is only logged,
     * so a post-processing failure does not mark the resync as failed.
     */
    public void callPostProcessRule(DataSyncParams pDSParams) {
        if (debug) {
            log4j.debug("callPostProcessRule");
        }

        try {
            PostProcessEvent _event = new PostProcessEvent();
            // The manager's handle is read before the manager is cleared from the params.
            _event.setMoOid((pDSParams.getMgr().getHandle()).toString());

            // Commit map, data, MO and manager are cleared, so the event carries the params
            // without the collected data or the beans.
            pDSParams.setCommitMap(null);
            pDSParams.setData(null);
            pDSParams.setMO(null);
            pDSParams.setMgr(null);

            _event.setDataSyncParams(pDSParams);
            _event.setIpAddressClasses(getIpAddressClasses());
            _event.setIpAddressField(getIpAddressField());
            _event.setIfIndexClasses(getIfIndexClasses());
            _event.setIfIndexField(getIfIndexField());
            _event.setUseNewProcess(getUseNewProcess());
            _event.setAddNameToLookup(getAddNameToLookup());
            _event.setIpAddrMap(secIpAddrMap);

            // call ruleengine :)
            _event.set_OW_RuleName(getPostProcessRuleName(pDSParams));
            
            // With the default property value "true" the rule runs in this thread; any other value
            // sends it off to run asynchronously.
            if (isVerifyDuplicateIP) {
            	callRule(_event);
            }
            else {
            	execRuleAsync(_event);
            }
        }

        catch (Exception e) {
            log4j.error("problem calling post procesing rule", e);
        }
    }

    /**
     * Subclasses can override this to run a different post-process rule.
     */
    public String getPostProcessRuleName(DataSyncParams pDSParams) {
        return "com.obviro.redcell.devicedriver.base.datasync.GenericResyncPostProcess";
    }

    // ////////////////////////////////////////////////////////////////////////////////////
    //
    // Utility methods
    //

    public void printMessage(DataSyncParams pDSParams, String pMessageCat, int pMsgNbr) {
        // Job status is logged only when the job id is not blank; the message params are reset
        // either way.
        if (pDSParams.getJobId() != null && pDSParams.getJobId().trim().length() != 0) {
            RCJobUtil.LogJobStatus(pDSParams.getJobId(), pMessageCat, pDSParams.getMsgSeverity(), pMsgNbr, "", pDSParams.getMsgDetail());
        }

        // Resetting here means a severity or detail set before a call applies to that one message
        // only.
        setDefaultMsgParams(pDSParams);
    }

    public void printMessage(DataSyncParams pDSParams, String pMessageCat, int pMsgNbr, String pMessageParam) {
        if (pDSParams.getJobId() != null && pDSParams.getJobId().trim().length() != 0) {
            RCJobUtil.LogJobStatus(pDSParams.getJobId(), pMessageCat, pDSParams.getMsgSeverity(), pMsgNbr, pMessageParam, pDSParams.getMsgDetail());
        }

        setDefaultMsgParams(pDSParams);
    }

    public void printMessage(DataSyncParams pDSParams, String pMessageCat, int pMsgNbr, Collection pMessageParams) {
        if (pDSParams.getJobId() != null && pDSParams.getJobId().trim().length() != 0) {
            if (pMessageParams == null) {
                RCJobUtil.LogJobStatus(pDSParams.getJobId(), pMessageCat, pDSParams.getMsgSeverity(), pMsgNbr, "", pDSParams.getMsgDetail());
            } else {
                // Values are joined with "|", so a manager named r1 and a delay text d give
                // "r1|d".
                StringBuffer _params = new StringBuffer();
                Object[] _list = pMessageParams.toArray();

                for (int i = 0; i < _list.length; i++) {
                    if (i > 0) {
                        _params.append("|");
                    }

                    _params.append(_list[i] + "");
                }

                RCJobUtil.LogJobStatus(pDSParams.getJobId(), pMessageCat, pDSParams.getMsgSeverity(), pMsgNbr, _params.toString(), pDSParams.getMsgDetail());
            }
        }

        setDefaultMsgParams(pDSParams);
    }

    private void setDefaultMsgParams(DataSyncParams pParams) {
        try {
            // The default is severity 2 with no detail, and every printMessage call sets it back
            // to this.
            pParams.setMsgSeverity(2);
            pParams.setMsgDetail(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // /////////////////////////////////////////////////////
    //
    // methods that are overwritable
    //

    public boolean getUseNewProcess() {
        // Copied onto the post-process event; subclasses override it to change how the rule
        // behaves.
        return false;
    }

    public boolean getAddNameToLookup() {
        return false;
    }

    /**
     * Add a objectID to the bandwidth cache queue
     * @param oid
     * @param type
     */
    public void addBandwidthChangedOID(String oid, Integer type) {
        // Queued only here; the queue is processed at the end of processMo.
        bandwidthChangedList.add(new Tuples.T2<String, Integer>(oid, type));
    }

    /**
     * A null class set is put on the event as it is; subclasses override this to choose the
     * classes.
     */
    public OWSet getIpAddressClasses() {
        return null;
    }

    public OWSet getIfIndexClasses() {
        return null;
    }

    /**
     * Field names that the post-process rule is told to use for IP address and interface index
     * lookups.
     */
    public String getIpAddressField() {
        return "IPAddress";
    }

    public String getIfIndexField() {
        return "IfIndex";
    }

    //
    // default name for unique key.
    //
    public String getUniqueKey(Equipment pCurrentMO) {
        // The default key is the bean name, which must match the keys of the subclass's router map
        // for processMo's removals to work.
        return pCurrentMO.getName();
    }

    /**
     * Removes the key in two spellings, first letter upper case and first letter lower case, so
     * "eth0" removes both "Eth0" and "eth0"; a null or empty key removes nothing.
     */
    protected void removeFromRouterMap(Map routerMap, String key) {
        String noCaps = key;
        if (noCaps != null && noCaps.length() > 0) {
            // After the first letter is made upper case, the lower-case spelling below is built
            // from this value.
            noCaps = StringUtils.capitalizeFirstLetter(key);
            routerMap.remove(noCaps);

            // try making first lower...
            String firstLetter = String.valueOf(noCaps.charAt(0)).toLowerCase();
            noCaps = firstLetter + noCaps.substring(1);
            routerMap.remove(noCaps);
        }
    }

    /**
     * Does nothing by default.
     * 
     * @param pParamSet
     *            The data map for the call
     * @param pServiceParams
     *            The service parameters for the call.
     * @throws Exception
     *             on any error
     */
    @Override
    public void getVendorData(DDServiceMethodParams pParamSet, ServiceParams pServiceParams) throws Exception {
    }

    private void verifyAuthentications(EquipmentManager mgr) throws OWUserException {
        try {
            // A system property named "skipauthcheck." plus the manager's owner, set to true,
            // skips every check and turns off the SNMP refresh for this run.
            String propertyName = "skipauthcheck." + mgr.getOwner();
            boolean skipAuthCheck = Boolean.getBoolean(propertyName);

            if(skipAuthCheck) {
                if(log4j.isDebugEnabled()) {
                    log4j.debug("Authentication checking disabled for driver: " + mgr.getOwner());
                }
                this.snmpSupport = false;
                return;
            }

            List<String> failedAuths = new ArrayList<String>();

            // The driver registered for the manager's owner reports which credential types this
            // sysObjectID needs, keyed by "SNMP", "CLI" and "HTTP".
            IDeviceCredentials deviceCredentials =
                    (IDeviceCredentials) DeviceDriverFactory.getImplementation(IDeviceCredentials.class,
                            mgr.getOwner()); 
            // Get a list of the required credential types for this device
            Map<String, List<String>> requiredAuths =
                deviceCredentials.getRequiredCredentialTypes(mgr.getSysObjectID());
            // Make an Authentication interface to grab the credentials from the DB
            IAuthenticationUtil42 api =
                AuthenticationInterfaceFactory.createAuthenticationInterface();

            // Check if the device requires SNMP auths
            if (requiredAuths.containsKey("SNMP")) {
            	// SNMP credentials count as valid only if a system-group read through them works;
            	// only a successful read turns the SNMP refresh on.
            	try {
            		// Grab SNMP credentials
            		SNMPEquipmentCredentialsNPC snmpCreds =
            			(SNMPEquipmentCredentialsNPC)api.getEquipmentCredentials(mgr,
            					0);
            		// Make an SNMP session and read once, so missing or
            		// unusable SNMP credentials fail in this block
                    SnmpCommunicator snmp =
                        new SnmpCommunicator(snmpCreds, false);
                    SystemGroup sysGrp = new SystemGroup();
                    sysGrp.read(snmp);
                    
                    this.snmpSupport = true;

            	} catch (Exception e) {
            		log4j.error("Device requires SNMP credentials to resync, but has none defined.");
            		failedAuths.add("SNMP");
            	}
            }

            // Check if the device requires CLI auths
            if (requiredAuths.containsKey("CLI")) {
            	// CLI and HTTP credentials are passed to the driver's own testCredentials check;
            	// any exception marks that type as failed.
            	try {    			
            		// Test the credentials
            		CLIEquipmentCredentialsNPC cliCreds =
            			(CLIEquipmentCredentialsNPC)api.getEquipmentCredentials(mgr,
            					1);
            		deviceCredentials.testCredentials(mgr.getSysObjectID(), cliCreds);

            	} catch (Exception e) {
            		log4j.error("Device requires CLI credentials to resync, but has none defined.");
                    failedAuths.add("CLI");
            	}
            }

            // Check if the device requires HTTP auths
            if (requiredAuths.containsKey("HTTP")) {
            	try {
            		// Test the credentials
            		HTTPEquipmentCredentialsNPC httpCreds =
            			(HTTPEquipmentCredentialsNPC)api.getEquipmentCredentials(mgr,
            					5);
            		deviceCredentials.testCredentials(mgr.getSysObjectID(), httpCreds);

            	} catch (Exception e) {
            		log4j.error("Device requires HTTP credentials to resync, but has none defined.");
                    failedAuths.add("HTTP");
            	}
            }

            
            // Every failed type is collected before throwing, so one message lists them all.
            if (!failedAuths.isEmpty()) {
            	String message = "";
            	String failedAuthString = "";
            	// The types are joined with spaces and then trimmed, so failures of SNMP and CLI
            	// give "SNMP CLI" for the message text.
            	for (String failedAuth : failedAuths)
            		failedAuthString = failedAuthString.concat(failedAuth+" ");
            	
            	failedAuthString = failedAuthString.trim();
            	message = RCMessageQuery.getStringWithSubstitution(
            			"DD_EXCEPTION", 70L, failedAuthString);
            		
              // This exception reaches setVendorData, which reports it and stops the resync before
              // any data is collected.
              throw new OWUserException(message);
            }
            
        } catch (OWUserException owe) {
            // Re-thrown so the general catch below does not swallow the credential failure.
            throw owe;
        } catch (Exception e) {
            // Any other error, for example from the driver lookup, is only logged, and the resync
            // goes on.
            log4j.warn("General error in AbstractDataSync's verifyAuthentications");
            if (log4j.isDebugEnabled()) {
                log4j.debug(e);
            }
        }

    }

    /**
     * Update the Contact and Location info for this device.
     * Errors in this method should not interfere with resync.
     *
     * @param mo the equipment
     * @param mgr the manager
     * @param pParamSet the parameter map
     *
     * @throws OWUserException on any error that should stop resyncing
     */
    @SuppressWarnings("deprecation")
	private void updateContactAndLocation(Equipment mo, EquipmentManager mgr, DDServiceMethodParams pParamSet)
    throws OWUserException {
        // Refreshes the manager from its SNMP system group: CLI name, optional rename and
        // description are committed together, then contact and location links are changed if
        // enabled. Only a failed SNMP read stops the resync; other errors are logged at debug
        // level and ignored.
        try {
            // Uses the flag set by verifyAuthentications, so a skipped check or failed SNMP test
            // means no SNMP refresh.
            if(!this.snmpSupport) {
                if(log4j.isDebugEnabled()) {
                    log4j.debug("updateContactAndLocation: SNMP not supported, cannot update.");
                }
                return;
            }
            
            boolean isModified = false;
            
            IAuthenticationUtil42 api =
                AuthenticationInterfaceFactory.createAuthenticationInterface();
            SnmpCommunicator snmp;

            // Missing SNMP credentials end the refresh quietly instead of failing the resync.
            try {
                SNMPEquipmentCredentialsNPC creds = (SNMPEquipmentCredentialsNPC) api
                        .getEquipmentCredentials(mgr, 0);
                snmp = new SnmpCommunicator(creds, false);
            }
            catch (Exception e) {
                if (log4j.isDebugEnabled()) {
                    log4j.debug("updateContactAndLocation: no SNMP credentials, cannot update.");
                }
                return;
            }

            SystemGroup sysGrp = new SystemGroup();
            try {
                sysGrp.read(snmp);
            } catch (Exception e) {
                log4j.error("updateContactAndLocation: failed to read SystemGroup info.");
                // A failed read here is a user exception, which setVendorData reports as a failed
                // resync.
                throw new OWUserException(
                        "Failed to collect SNMP information, please check your SNMP credentials and ACL permissions.");
            }
            
            //
            // Update sysname of the mgr if necessary
            //
            String sysName = sysGrp.getName();
            String oldCLIName = mgr.getCLIName();
            
            // A null sysName leaves the CLI name alone; only a real difference marks the manager
            // as modified.
            if(sysName != null && 
                    (oldCLIName == null || !oldCLIName.equals(sysName))) {
                mgr.setCLIName(sysName);
                isModified = true;
            }
            
            //
            // Update the name of the mgr is configured
            //
            if ( !UPDATE_NAME_FORMAT.equals("false") ) {
                // Errors while building the name are only logged, so the description update below
                // still happens.
                try {
                    String newName = "";
                    String sysGrpName = sysGrp.getName();
                    String hostName = mgr.getHostname();
                    String ipAddr = mgr.getIPAddress();
                    // Each format needs all of its parts: "hostname_ip" with host name h and
                    // address a gives "h.a", and a missing part falls through to the warning.
                    if ( UPDATE_NAME_FORMAT.equals("hostname") && hostName != null ) {
                        newName = hostName;
                    }
                    else if ( UPDATE_NAME_FORMAT.equals("hostname_ip") && hostName != null && ipAddr != null ) {
                        newName = hostName + "." + ipAddr;
                    }
                    else if ( UPDATE_NAME_FORMAT.equals("ip") && ipAddr != null ) {
                        newName = ipAddr;
                    }
                    else if ( UPDATE_NAME_FORMAT.equals("sysname") && sysGrpName != null ) {
                        newName = sysGrpName;
                    }
                    else if ( UPDATE_NAME_FORMAT.equals("sysname_ip") && sysGrpName != null && ipAddr != null ) {
                        newName = sysGrpName + "." + ipAddr;
                    }
                    else {
                        log4j.warn("No naming pattern matched, or necessary information for the naming pattern selected was missing.");
                    }
                    // An empty name means no format applied, so the manager's name stays as it
                    // was.
                    if ( newName != null && !newName.isEmpty() ) {
                        mgr.setName(newName);
                        isModified = true;
                    }
                } catch (Exception e) {
                    log4j.warn("Failed to update sysName on resync.");
                    if (log4j.isDebugEnabled()) {
                        log4j.debug(e);
                    }
                }
            }
            
            //
            // Update sysdescr if necessary
            //
            String sysDescr = sysGrp.getDescr();
            String oldSysDescr = mgr.getDeviceDescription();
            // Same rule as the CLI name: a null description from the device changes nothing.
            if (sysDescr != null
                    && (oldSysDescr == null || !oldSysDescr.equals(sysDescr))) {
                mgr.setDeviceDescription(sysDescr);
                isModified = true;
            }
            
            //
            // Commit if either of those changed
            //
            if ( isModified ) {
                // Name, CLI name and description changes are committed together in one call.
                getBOM().commitObject(mgr);
            }
            
            // Reset so the commit at the end of the contact and location block happens only if
            // that block changes something.
            isModified = false;
            
            //
            // Do Contact and Location
            //
            if (UPDATE_CONTACT_LOCATION) {             
                // This block runs only when the contact-and-location system property is true.
                String contactID = sysGrp.getContactID();
                IAssociationHelper54 helper =
                    AssociationUtilFactory.createAssociationHelper();
                // Association deletes and creates are queued on this transaction and only run by
                // the execute call at the end.
                InvTxn invTxn = new InvTxn(getBOM());
                String oldContactID = "";
                
                // Get the contactID of the old Contact
                Contact oldContact = null;
                String oldContactOID = "";
                // A failure to read the old contact leaves its id and OID empty, so it is treated
                // as having no contact.
                try {
                    oldContact = mgr.getContact();
                    if (oldContact != null) {
                        String oldContactIDQuery = oldContact.getContactID();
                        oldContactOID = oldContact.getHandle().getOID();
                        if (oldContactIDQuery != null)
                            oldContactID = oldContactIDQuery;
                    }
                } catch (Exception e) {
                    if (log4j.isDebugEnabled()) {
                        log4j.debug(
                                "updateContactAndLocation: failed to get old ContactID.", e);
                    }

                }

                // Ids are compared without regard to case, so a change only in letter case does
                // not swap the contact.
                if (contactID != null && !contactID.isEmpty()
                        && !contactID.equalsIgnoreCase(oldContactID)) {
                    // Find a new Contact
                    ContactMgr contactMgr = new ContactMgr();
                    try {
                        // The contact is looked up by id or created; the link moves only when the
                        // result has an id, and the old association is removed first when one
                        // exists.
                        Contact updatedContact = contactMgr.findOrCreateContact(contactID, getBOM());
                        if (updatedContact != null && updatedContact.getContactID() != null) {
                            mgr.setContact(updatedContact);
                            isModified = true;
                            
                            // Delete rel to old Contact
                            if ((oldContactOID != null) && !oldContactOID.isEmpty()) {
                                // Deleting the old link is queued only when the old contact's OID
                                // is known.
                                invTxn.deleteObjects(helper.deleteSAssociation(mgr
                                        .getHandle().getOID(), oldContactOID,
                                        "EquipmentContact", "RC", false));
                            }
                            
                            // Create rel to new Contact
                            invTxn.commitObjects(helper.createSAssociation(mgr
                                    .getHandle().getOID(), updatedContact
                                    .getHandle().getOID(), "EquipmentContact",
                                    "RC", true, false));

                        }
                    } catch (OWRuleEngineException e) {
                        if (log4j.isDebugEnabled()) {
                            log4j.debug(
                                    "updateContactAndLocation: OWRuleEngineException",
                                    e);
                        }
                    }
                } else if ((contactID == null || contactID.isEmpty())
                        && oldContactID != null && !oldContactID.isEmpty()) {
                    // contactID was removed, remove from DB
                    invTxn.deleteObjects(helper.deleteSAssociation(mgr
                            .getHandle().getOID(), oldContactOID,
                            "EquipmentContact", "RC", false));

                    isModified = true;
                }

                // Location is handled the same way as contact, with its own "EquipmentLocation"
                // association.
                String locationID = sysGrp.getLocationID();
                String oldLocationID = "";
                
                // Get the locationID of the old Location
                Location oldLocation = null;
                String oldLocationOID = "";
                try {
                    oldLocation = mgr.getLocation();
                    if (oldLocation != null) {
                        String oldLocationIDQuery = oldLocation.getLocationID();
                        oldLocationOID = oldLocation.getHandle().getOID();
                        if (oldLocationIDQuery != null)
                            oldLocationID = oldLocationIDQuery;
                    }
                } catch (Exception e) {
                    if (log4j.isDebugEnabled()) {
                        log4j.debug(
                                "updateContactAndLocation: failed to get old LocationID.", e);
                    }
                }

                // As for contacts, the link moves only when the device reports a non-empty id that
                // differs in more than letter case.
                if (locationID != null && !locationID.isEmpty()
                        && !locationID.equalsIgnoreCase(oldLocationID)) {
                    // Find a new Location
                    LocationMgr locationMgr = new LocationMgr();
                    try {
                        Location updatedLocation = locationMgr.findOrCreateLocation(locationID, getBOM());
                        if (updatedLocation != null && updatedLocation.getLocationID() != null) {
                            mgr.setLocation(updatedLocation);
                            isModified = true;
                            
                            // Delete rel to old Location
                            if ((oldLocationOID != null) && !oldLocationOID.isEmpty()) {
                                invTxn.deleteObjects(helper.deleteSAssociation(mgr
                                        .getHandle().getOID(), oldLocationOID,
                                        "EquipmentLocation", "RC", false));
                            }
                            
                            // Create rel to new Location
                            invTxn.commitObjects(helper.createSAssociation(mgr
                                    .getHandle().getOID(),
                                    updatedLocation.getHandle().getOID(),
                                    "EquipmentLocation", "RC", true, false));
                            
                        }
                    } catch (OWRuleEngineException e) {
                        if (log4j.isDebugEnabled()) {
                            log4j.debug(
                                    "updateContactAndLocation: OWRuleEngineException",
                                    e);
                        }
                    }
                } else if ((locationID == null || locationID.isEmpty())
                        && oldLocationID != null && !oldLocationID.isEmpty()) {
                    // locationID was removed, remove from DB
                    invTxn.deleteObjects(helper.deleteSAssociation(mgr
                            .getHandle().getOID(), oldLocationOID,
                            "EquipmentLocation", "RC", false));
                    isModified = true;
                }
                
                // The manager is committed before the queued association changes run, and both
                // happen only when a contact or location changed.
                if (isModified) {
                	getBOM().commitObject(mgr);
                	invTxn.execute();
                }
            }
            
        } catch (OWUserException owe) {
            // Re-thrown so the SNMP read failure reaches setVendorData instead of being swallowed
            // below.
            throw owe;
        } catch (Exception e) {
            // Any other error leaves the resync running, with the cause logged at debug level
            // only.
            if (log4j.isDebugEnabled()) {
                log4j.debug("General exception in updateContactAndLocation: ", e);
            }
        }

    }
}
