package com.obviro.redcell.devicedriver.base.datasync;

import RedCell.Config.Equipment;
import RedCell.Config.EquipmentManager;
import RedCell.Config.LoopbackIPLookup;
import RedCell.Config.ManagementInterface;
import RedCell.Config.NetworkResourceIPLookup;
import RedCell.Config.NetworkResourceIndexLookup;

import com.obviro.common.utility.OWOID;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMDupAddObjectException;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMPassThruQuery;
import com.obviro.core.bom.OWBOMQueryByAttribs;
import com.obviro.devicedriver.base.util.BomUtil;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.redcell.inventory.link.RCLinkUtil;
import com.obviro.redcell.rci.inventory.equipment.EquipmentMgrFactory;
import com.obviro.redcell.rci.inventory.equipment.IEquipmentMgr54;
import com.obviro.runtime.AbstractRule;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWSet;
import com.obviro.runtime.OWVector;
import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.apache.log4j.Logger;

public class GenericResyncPostProcess extends AbstractRule<PostProcessEvent> implements Serializable

{
    static Logger log4j = Logger.getLogger(GenericResyncPostProcess.class);

    private static final String IP_LOOKUP_CLASS = "RedCell.Config.NetworkResourceIPLookup";
    private static final String LO_LOOKUP_CLASS = "RedCell.Config.LoopbackIPLookup";
    private static final String LOOPBACK_KEY_TAG = "LB";
    
    private boolean debug = false;
    private boolean info = false;
    private boolean addNameToLookup = false;

    private static final String FIELD_NAME = "Name";
    private static final String FIELD_KEY_VALUE = "KeyValue";
    private static final String FIELD_IP_ADDR = "IPAddress";
    private static final String FIELD_OID = "mapHandle";
    private static final String FIELD_TOP_KEY = "TopLevelNRKey";

    /**
     * Caps the rows returned by each attribute query.
     */
    private static final int MAX_QUERY_SIZE = 100000;

    /** array values for delete processing */
    private static final int IDX_IP   = 0;
    private static final int IDX_KEY  = 1;
    private static final int IDX_OID  = 2;
    private static final int IDX_NAME = 3;

    /** delete query statement prefix */
    private static final String SQL_DELETE_IP_LOOKUPS_PREFIX = "DELETE FROM rcnriplookup WHERE rcnriplookup_oid IN (";
    private static final String SQL_DELETE_LO_LOOKUPS_PREFIX = "DELETE FROM rcloopbackiplookup WHERE rcloopbackiplookup_oid IN (";
    /** delete query statement postfix */
    private static final String SQL_DELETE_IP_LOOKUPS_POSTFIX = ")";

    /**
     * Length in characters of the quoted, comma-separated OID list at which a delete statement is
     * issued.
     */
    private static final int MAX_OID_LIST_LENGTH = 20000;

    /**
     * Instantiates a new generic resync post process.
     */
    public GenericResyncPostProcess()

    {
        super(PostProcessEvent.class);
    }

    /**
     * Gets the ip lookups of the mo and collects its if index lookups.
     *
     * @param pMo the mo
     * @param pIfLookups the if index lookup map to fill
     * @return the ip lookups of the mo
     * @throws Exception the exception
     */
    public Map<String, NetworkResourceIPLookup> getMoIpLookups(final EquipmentManager pMo, final HashMap<Object, String> pIfLookups)
            throws Exception
    {
        Map<String, NetworkResourceIPLookup> _map = new HashMap<String, NetworkResourceIPLookup>();

        if (debug)
        {
            log4j.debug("getMoIpLookups");
        }

        // get all monitored and managed interfaces
        OWVector<ManagementInterface> _interfaces = pMo.getAuthentication();

        ManagementInterface _mi = null;
        String _miKey = null;

        // Management interfaces come first, and containsKey keeps the first entry for a repeated
        // address.
        for (int i = 0; (_interfaces != null && i < _interfaces.size()); i++)
        {
            _mi = _interfaces.get(i);
            _miKey = _mi.getIPAddress() + pMo.getKeyValue();
            if (!_map.containsKey(_miKey))
            {
                _map.put(_miKey, createIpLookup(_mi.getIPAddress(), pMo, pMo, false));
            }
        }

        // get all loopback addresses
        addLoopBackLookups(pMo, _map);

        IEquipmentMgr54 _eqApi = EquipmentMgrFactory.createEquipmentMgr();
        List<Equipment> _components = _eqApi.getChildren(getBOM(), pMo);

        Equipment _eq = null;
        for (int i = 0; (_components != null && i < _components.size()); i++)
        {
            _eq = _components.get(i);
            if (_eq != null)
            {
                scanForLookups(_map, _eq, pMo, pIfLookups);
            }
        }

        return _map;
    }

    /**
     * add loop backs to the lookup map
     * @param pMo the equipment manager
     * @param pLookupMap the lookup map
     * @throws Exception when bad things happen
     */
    public void addLoopBackLookups(final EquipmentManager pMo, Map<String, NetworkResourceIPLookup> pLookupMap) throws Exception
    {
        int _loCtr = 0;
        String _loKey = null;
        IEquipmentMgr54 _eqApi = EquipmentMgrFactory.createEquipmentMgr();
        List<Equipment> _components = _eqApi.getChildren(getBOM(), pMo);
        Equipment _equipment = null;
        Object _loopbackProperty = null;
        for (int i = 0; (_components != null && i < _components.size()); i++)
        {
            _equipment = _components.get(i);
            // Only direct children are checked here too, unlike scanForLookups, which walks the
            // whole tree.
            _loopbackProperty = _equipment.readProperty("LoopbackHashMap");
            if (_loopbackProperty != null && _loopbackProperty instanceof HashMap)
            {
                HashMap<String, NetworkResourceIPLookup> _loopbackMap = (HashMap<String, NetworkResourceIPLookup>) _loopbackProperty;
                if (debug)
                {
                    log4j.debug("found loopbacks " + _loopbackMap.size());
                }
                String _ip = null;
                Object[] _keys = _loopbackMap.keySet().toArray();
                for (int j = 0; j < _keys.length; j++)
                {
                    _ip = _keys[j] + "";
                    _loKey = LOOPBACK_KEY_TAG + _ip + _equipment.getKeyValue();

                    pLookupMap.put(_loKey, createIpLookup(_ip,_equipment,pMo,true));
                    _loCtr = _loCtr + 1;
                }
            }
        }
    }

    /**
     * Scan for lookups.
     *
     * @param pMap the map
     * @param pMo the mo
     * @param pMgrMo the mgr mo
     * @param pIfLookups the if index lookup map to fill
     * @throws Exception the exception
     */
    private void scanForLookups(Map<String, NetworkResourceIPLookup> pMap, final Equipment pMo, final EquipmentManager pMgrMo,
            final HashMap<Object, String> pIfLookups) throws Exception
    {
        if (pMo == null)
        {
            return;
        }
        String _ipAddress = (String) pMo.readProperty(FIELD_IP_ADDR);

        if (_ipAddress != null && _ipAddress.trim().length() > 0 && !_ipAddress.trim().equals("0.0.0.0") && !_ipAddress.trim().equals("255.255.255.255"))
        {
            // Keyed by the component's own key value, not the manager's. put overwrites, so a
            // later duplicate replaces an earlier one, while management interfaces keep the first
            // entry.
            pMap.put(_ipAddress + pMo.getKeyValue(), createIpLookup(_ipAddress, pMo, pMgrMo, false));
        }

        Integer _ifIndex = (Integer) pMo.readProperty("IfIndex");
        // Only positive ifIndex values are recorded, keyed by the Integer. The name is added as a
        // second key when addNameToLookup is on.
        if ((_ifIndex != null) && (_ifIndex.intValue() > 0))
        {
            pIfLookups.put(_ifIndex, pMo.getHandle().getOID());

            if (addNameToLookup)
            {
                pIfLookups.put(pMo.getName(), pMo.getHandle().getOID());
            }
        }

        IEquipmentMgr54 _eqApi = EquipmentMgrFactory.createEquipmentMgr();
        List<Equipment> _components = _eqApi.getChildren(getBOM(), pMo);
        for (int i = 0; (_components != null && i < _components.size()); i++)
        {
            // Recurses through the whole component tree, not just direct children.
            scanForLookups(pMap, _components.get(i), pMgrMo, pIfLookups);
        }

    }

    /**
     * Creates the ip lookup.
     *
     * @param pIp            the ip
     * @param pMo            the current managed object
     * @param pMgrMo         the managing equipment manager mo
     * @param pLoopBackLookup indicates loopback is used for the bean
     * @return the network resource ip lookup
     * @throws OWMutatorException the oW mutator exception
     */
    public NetworkResourceIPLookup createIpLookup(String pIp, final Equipment pMo, final EquipmentManager pMgrMo,
                                                  boolean pLoopBackLookup) throws OWMutatorException
    {
        NetworkResourceIPLookup _ipLookup = null;
        if(pLoopBackLookup)
        {
           // Loopbacks use the LoopbackIPLookup type; getAllIpLookups relies on that type to
           // rebuild the "LB" key.
           _ipLookup = new LoopbackIPLookup();

        } else {
            _ipLookup = new NetworkResourceIPLookup();
        }
        _ipLookup.setIPAddress(pIp);
        _ipLookup.setKeyValue(pMo.getKeyValue());
        _ipLookup.setName(pMo.getName());
        // Records the runtime class of the component, or of the manager for management interfaces.
        _ipLookup.setClassName(pMo.getClass().getName());
        _ipLookup.setTopLevelNRKey(pMgrMo.getKeyValue());
        _ipLookup.setNROID(pMo.getHandle().getOID());
        return _ipLookup;
    }

    /**
     * Gets the all ip lookups.
     *
     * @param pMo the mo
     * @return the all ip lookups
     * @throws Exception the exception
     */
    private Map<String, NetworkResourceIPLookup> getAllIpLookups(EquipmentManager pMo) throws Exception
    {
        try
        {
            final OWBOMAttribValueOperator avo = new OWBOMAttribValueOperator(FIELD_TOP_KEY, "=", pMo.getKeyValue());
            final OWBOMQueryByAttribs qba = new OWBOMQueryByAttribs(IP_LOOKUP_CLASS, false);
            qba.addAttribValueOperator(avo);

            List<NetworkResourceIPLookup> results = (List<NetworkResourceIPLookup>) getBOM().getObjects(qba).getRtnObject();

            HashMap<String, NetworkResourceIPLookup> _map = new HashMap<String, NetworkResourceIPLookup>();

            NetworkResourceIPLookup _lookup = null;
            String _key = null;

            for (int i = 0; i < results.size(); i++)
            {
                _lookup = results.get(i);
                if(_lookup instanceof LoopbackIPLookup)
                {
                    // Loopback lookups get the "LB" prefix exactly as addLoopBackLookups gives it.
                    // A loopback and a plain lookup for the same address and key therefore stay
                    // separate entries.
                    _key = LOOPBACK_KEY_TAG + _lookup.getIPAddress() + _lookup.getKeyValue();
                } else {
                    _key = _lookup.getIPAddress() + _lookup.getKeyValue();
                }

                _map.put(_key, _lookup);
            }

            return _map;
        }
        catch (OWBOMNotFoundException e)
        {
            // With no stored lookups the map is empty, so every device lookup is treated as new.
            return new HashMap<String, NetworkResourceIPLookup>(0);
        }
    }

    /**
     * the new process for updating ip, loopback and ifindex lookups
     * @param pParamSet the event with the table field information
     * @param pMgr the top level device
     */
    private void process(final PostProcessEvent pParamSet, final EquipmentManager pMgr)
    {
        try
        {
            updateIpLookups(pParamSet, pMgr);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        // Each update has its own try, so a failure in one does not stop the next.
        try
        {
            updateLoopbackLookups(pParamSet, pMgr);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        try
        {
            updateIfIndexLookups(pParamSet, pMgr);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * updates (creates or persists) if index lookups
     * @param pParamSet the event object with field info
     * @param pMgr the top level device
     * @throws Exception if bad things happen
     */
    private void updateIfIndexLookups(final PostProcessEvent pParamSet, final EquipmentManager pMgr)
        throws Exception
    {
        if(debug)
        {
            log4j.debug("updateIfIndexLookups<enter> " + pMgr.getName());
        }

        // load up map from objects
        HashMap<String, String> _moIndexMap = new HashMap<String, String>();
        // A null class set yields an empty map, which still replaces a non-empty stored map.
        final OWSet<String> _classes = pParamSet.getIfIndexClasses();
        final int _size = ((_classes == null) ? 0 : _classes.size());

        for(int i = 0; i < _size; i++)
        {
            addIfIndexs(pMgr,_moIndexMap,_classes.get(i),pParamSet.getIfIndexField());
        }

        if(debug)
        {
            log4j.debug("_moIndexMap size: " + _moIndexMap.size());
        }

        // When no index lookup exists, one is created and committed at once; otherwise it is
        // rewritten only when its contents differ.
        NetworkResourceIndexLookup _ifLookup = BomUtil.getIfLookupByKey(getBOM(), pMgr.getKeyValue());
        if (_ifLookup == null)
        {
            if(info)
            {
                log4j.info("creating ifLookup " + pMgr.getName());
            }

            _ifLookup = new NetworkResourceIndexLookup();
            _ifLookup.setTopLevelNRKey(pMgr.getKeyValue());
            _ifLookup.setIndexMap(_moIndexMap);

            getBOM().commitObject(_ifLookup);
            getBOM().commitAll();
        }
        else
        {
            if(isMapChanged(_moIndexMap,_ifLookup.getIndexMap()))
            {
                if(info)
                {
                    log4j.info("updating ifLookup " + pMgr.getName());
                }
                getBOM().getObjectForUpdate(_ifLookup);
                _ifLookup.setIndexMap(_moIndexMap);
                getBOM().commitObject(_ifLookup);
                getBOM().commitAll();
            }
            else
            {
                if(info)
                {
                    log4j.info("updateIfIndexLookups: no update needed");
                }
            }
        }

        if(debug)
        {
            log4j.debug("updateIfIndexLookups<exit> " + pMgr.getName());
        }
    }

    /**
     * determines with a map has changed
     * @param moMap the map the module (object) has
     * @param pDbMap the map in the database
     * @return true if they are different
     */
    private boolean isMapChanged(Map<String,String> moMap,Map<String,String> pDbMap)
    {
        // A missing map on either side, or a size difference, counts as changed. Once sizes match,
        // finding every device key with an equal database value proves the maps equal. A null
        // database value counts as a missing key.
        if((pDbMap == null) || (moMap == null) || (moMap.size() != pDbMap.size()))
        {
            return true;
        }

        Object[] _keys = moMap.keySet().toArray();
        String _dbValue = null;
        String _moValue = null;

        for(int i = 0; i < _keys.length; i++)
        {
            _dbValue = pDbMap.get(_keys[i]);
            if(_dbValue == null)
            {
                if(debug)
                {
                    log4j.debug("isMapChanged: " + _keys[i] + " did not exist");
                }
                return true;
            }
            else
            {
                _moValue = moMap.get(_keys[i]);
                if(!_dbValue.equals(_moValue))
                {
                    if(debug)
                    {
                        log4j.debug("isMapChanged: index " + _keys[i]  + " change from '" + _dbValue + "' to '" + _moValue + "'");
                    }
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * adds the if index,oid pair from this object's type to the input map
     * @param pMgr the top level device
     * @param pData the data map to add to.
     * @param pClass the class name
     * @param pField the if index name
     * @throws Exception if bad things happen.
     */
    private void addIfIndexs(EquipmentManager pMgr,HashMap pData, String pClass, String pField)
        throws Exception
    {
        if(debug)
        {
            log4j.debug("getIfIndexMap<enter>");
        }

        final OWBOMQueryByAttribs _query = new OWBOMQueryByAttribs(pClass,true);
        _query.addAttribValueOperator(new OWBOMAttribValueOperator("EntityName","=",pMgr.getKeyValue()));
        // Only rows with an index above zero are read, the same rule scanForLookups applies.
        _query.addAttribValueOperator(new OWBOMAttribValueOperator("AND",pField,">",new Integer(0)));
        _query.setMaxQuerySize(MAX_QUERY_SIZE);

        Vector _attribs = new Vector<String>();
        _attribs.add(pField);
        _attribs.add(FIELD_KEY_VALUE);

        // hack for CiscoSwitch purposes
        if (pMgr.get_OW_Name().contains("CiscoSwitch"))
        {
            // This sets the instance field, not a local, so once a CiscoSwitch manager reaches
            // here, names are added for every later class in this run. runRule resets the field
            // from the event at the start of each run. It must be set before the attribute list is
            // built, because addIndexsToMap reads the Name column only when the flag is on.
            addNameToLookup = true;
        }

        if (addNameToLookup)
        {
            _attribs.add(FIELD_NAME);
        }

        List _tmpList;

        try
        {
            _tmpList = (List) getBOM().getObjectsAttributes(_query, _attribs).getRtnObject();
            if(info)
            {
                log4j.info("getIfIndexMap: found " + (_tmpList == null ? 0 : _tmpList.size()) + " if indexs for " +
                    pClass);
            }
            addIndexsToMap(_tmpList,pData,pField);
        }
        catch(OWBOMNotFoundException e)
        {
            if(info)
            {
                log4j.info("getIfIndexMap: none found");
            }
        }

        if(debug)
        {
            log4j.debug("getIfIndexMap<exit>");
        }
    }

    /**
     * adds entries to the map from the query data
     * @param pAttribData the list of attribute data objects.
     * @param pData the map to add to.
     * @param pIndexField the name of the if index entry.
     */
    private void addIndexsToMap(List pAttribData, HashMap pData,  String pIndexField)
    {
        int _size = pAttribData == null ? 0 : pAttribData.size();
        if (_size == 0)
        {
            return;
        }

        // The attribute query gives a list whose first element maps each column name to a list of
        // values. Only that first element is read. The lists are read in parallel, so row i is
        // _idxs[i], _oids[i] and _names[i]. The mapHandle column is expected in the result even
        // though it is not in the requested attributes.
        HashMap _objMap = (HashMap) pAttribData.get(0);
        List _idxs = (List) _objMap.get(pIndexField);
        List _oids = (List) _objMap.get(FIELD_OID);
        List _names = (List) _objMap.get(FIELD_NAME);

        if (debug)
        {
            // names are only queried when added to the lookup
            if (_idxs != null)
            {
                for (Object o: _idxs)
                {
                    log4j.debug("***** [index] '" + o + "'") ;
                }
            }

            if (_names != null)
            {
                for (Object o: _names)
                {
                    log4j.debug("***** [names] '" + o + "'") ;
                }
            }

            if (_oids != null)
            {
                for (Object o: _oids)
                {
                    log4j.debug("***** [oids] '" + o + "'") ;
                }
            }
        }

        if (_idxs != null)
        {
            _size = _idxs.size();
            for(int i = 0; i < _size; i++)
            {
                if(debug)
                {
                    log4j.debug("addIndexsToMap: adding " + _idxs.get(i) + " -> " + _oids.get(i));
                }

                // Keys are the index values as returned by the query, plus names when the flag is
                // on, and values are OIDs. A repeated index or name overwrites the earlier entry,
                // so the last row wins.
                pData.put(_idxs.get(i), _oids.get(i));

                if (addNameToLookup)
                {
                    pData.put(_names.get(i), _oids.get(i));
                }
            }
        }
    }

    /**
     * update (create or delete) lo lookups
     * @param pParamSet the event object with field mapping info
     * @param pMgr the top leve device.
     * @throws Exception if bad things happen
     */
    private void updateLoopbackLookups(final PostProcessEvent pParamSet, final EquipmentManager pMgr)
        throws Exception
    {
        if(debug)
        {
            log4j.debug("updateLoopbackLookups<enter> " + pMgr.getName());
        }

        try
        {
            // get lookups and addrs
            Map<String, Object[]> _dbLoLookups = getCurrentIpLookups(pMgr, LO_LOOKUP_CLASS);
            Map<String, Object[]> _dbMoLoAddrs = getMoLoAddrs(pParamSet, pMgr);

            // determine lookups to create
            List<IOWBean> _toCreate = new ArrayList<IOWBean>();
            List<String> _toDelete = new ArrayList<String>();

            Object[] _luData = null;
            Object[] _moData = null;
            // Only pairs missing from the database are created; existing loopback lookups are
            // never rewritten.
            Object[] _keys = _dbMoLoAddrs.keySet().toArray();
            for (int i = 0; i < _keys.length; i++)
            {
                _luData = _dbLoLookups.get(_keys[i]);
                // if pair combination does not exist, create
                if (_luData == null)
                {
                    _moData = _dbMoLoAddrs.get(_keys[i]);
                    _toCreate.add(createLoLookup(pMgr, _moData));
                }
            }

            if (_toCreate.size() > 0)
            {
                if(info)
                {
                    log4j.info("updateLoopbackLookups: creating " + _toCreate.size() + " lo lookups");
                }
                // Same order as for ip lookups: lookups first, then the link endpoints derived
                // from them, then commitAll.
                getBOM().commitObjects(_toCreate);

                List<IOWBean> _updatedEndpoints = RCLinkUtil.getUpdatedLinkEndpoints(getBOM(), _toCreate);

                if (_updatedEndpoints != null && !_updatedEndpoints.isEmpty())
                {
                    getBOM().commitObjects(_updatedEndpoints);
                }

                getBOM().commitAll();
            }
            else
            {
                if(info)
                {
                    log4j.info("updateLoopbackLookups: no loopback lookups to create");
                }
            }

            // determine the lookups to delete
            _toCreate = null;
            _keys = _dbLoLookups.keySet().toArray();
            for (int i = 0; i < _keys.length; i++)
            {
                // if the pair does not exist, delete
                if (!_dbMoLoAddrs.containsKey(_keys[i]))
                {
                    // Stale loopback lookups are removed only after the creations above have been
                    // committed.
                    _toDelete.add(getOidToDelete(_dbLoLookups.get(_keys[i])));
                }
            }

            if (_toDelete.size() > 0)
            {
                if(info)
                {
                    log4j.info("updateLoopbackLookups: deleting " + _toDelete.size() + " lo lookups");
                }
                deleteIpLookups(_toDelete,true);
            }
            else
            {
                if(info)
                {
                    log4j.info("updateLoopbackLookups: no loopback lookups to delete");
                }
            }
        }
        catch(Exception e)
        {
            log4j.error("unable to update loopback lookups", e);
        }
        if (debug)
        {
            log4j.debug("updateLoopbackLookups<exit> " + pMgr.getName());
        }
    }

    /**
     * get addrs associated with loopback addresses of this MO
     * @param pParamSet the event object with field data
     * @param pMgr the top level device
     * @return the map of loopback addrs for this device
     * @throws Exception when bad things happen
     */
    private Map<String, Object[]> getMoLoAddrs(final PostProcessEvent pParamSet, final EquipmentManager pMgr)
            throws Exception
    {
        HashMap<String, Object[]> _data = new HashMap<String, Object[]>();

        IEquipmentMgr54 _eqApi = EquipmentMgrFactory.createEquipmentMgr();
        List<Equipment> _components = _eqApi.getChildren(getBOM(), pMgr);
        Equipment _equipment = null;
        Object _loopbackProperty = null;

        for (int i = 0; (_components != null && i < _components.size()); i++)
        {
            _equipment = _components.get(i);
            // Only direct children of the manager are checked for a LoopbackHashMap; deeper
            // components are not.
            _loopbackProperty = _equipment.readProperty("LoopbackHashMap");
            if (_loopbackProperty != null && _loopbackProperty instanceof HashMap)
            {
                HashMap<String, NetworkResourceIPLookup> _loopbackMap = (HashMap<String, NetworkResourceIPLookup>) _loopbackProperty;
                if (debug)
                {
                    log4j.debug("found loopbacks for componenets: " + _loopbackMap.size());
                }
                Object[] _keys = _loopbackMap.keySet().toArray();
                String _loKey = null;

                for (int j = 0; j < _keys.length; j++)
                {
                    _loKey = _keys[j] + ":" + pMgr.getKeyValue();

                    String _key = pMgr.getKeyValue();
                    // Loopback rows point at the manager, not the component: the key value, handle
                    // string and name all belong to the manager. Only the address comes from the
                    // component, as a key of its LoopbackHashMap; the map's values are ignored.
                    _data.put(_loKey, new Object[] { _keys[j] + "", _key , pMgr.getHandle() + "" ,  pMgr.getName() });
                }
            }
        }

        return _data;
    }

    /**
     * updates (creates or persists) if ip lookups
     * @param pParamSet the event object with field info
     * @param pMgr the top level device
     * @throws Exception if bad things happen
     */
    private void updateIpLookups(final PostProcessEvent pParamSet, final EquipmentManager pMgr)
        throws Exception
    {
        try
        {
            // get lookups and addrs
            Map<String, Object[]> _dbIpLookups = getCurrentIpLookups(pMgr, IP_LOOKUP_CLASS);
            Map<String, Object[]> _dbMoIpAddrs = getMoIpAddrs(pParamSet, pMgr);

            // determine lookups to create
            List<NetworkResourceIPLookup> _toCreate = new ArrayList<NetworkResourceIPLookup>();

            Object[] _keys = _dbMoIpAddrs.keySet().toArray();
            Object[] _luData = null;
            Object[] _moData = null;
            for (int i = 0; i < _keys.length; i++)
            {
                _luData = _dbIpLookups.get(_keys[i]);
                // if pair combination does not exist, create
                if (_luData == null)
                {
                    _moData = _dbMoIpAddrs.get(_keys[i]);
                    _toCreate.add(createIpLookup(pMgr, _moData));
                }
            }
            
            /*
             * add new secondary ips
             */
            List<String> currentSecIps = Lists.newArrayList();
            // Each entry maps a key value to {equipment name, ip}. The key is used as both the
            // lookup's KeyValue and its NROID.
            Map secIpAddrMap = pParamSet.getIpAddrMap();
            Iterator i = secIpAddrMap.keySet().iterator();

            while (i.hasNext())
            {
            	String secKey = (String)i.next();
            	String[] secIpData = (String[])secIpAddrMap.get(secKey);
            	
            	String secIpEqpName = secIpData[0];
            	String secIpAddr = secIpData[1];
            	
            	// Every secondary ip:key is recorded, even ones already in the database, because
            	// getMoIpAddrs never produces them. Without this list the delete step below would
            	// remove them.
            	currentSecIps.add(secIpAddr + ":" + secKey);
            	
            	if (!_dbIpLookups.containsKey(secIpAddr + ":" + secKey))
            	{
            		NetworkResourceIPLookup lookup = new NetworkResourceIPLookup();
            		lookup.setKeyValue(secKey);
            		lookup.setIPAddress(secIpAddr);
            		lookup.setNROID(secKey);
            		lookup.setName(secIpEqpName);
            		lookup.setTopLevelNRKey(pMgr.getKeyValue());
            		
            		_toCreate.add(lookup);
            	}
            }

            if(_toCreate.size() > 0)
            {
            	 if(log4j.isDebugEnabled())
                 {
                     log4j.debug("updateIpLookups: creating " + _toCreate.size() + " ip lookups");
                 }
                 // New lookups are committed before link endpoints are worked out from them.
                 // commitAll runs after both, so they are stored together.
                 getBOM().commitObjects(_toCreate);

                 List<IOWBean> _updatedEndpoints = RCLinkUtil.getUpdatedLinkEndpoints(getBOM(), _toCreate);

                 if (_updatedEndpoints != null && !_updatedEndpoints.isEmpty())
                 {
                     getBOM().commitObjects(_updatedEndpoints);
                 }

                 getBOM().commitAll();
            }

            // determine the lookups to delete
            _toCreate = null;
            List<String> _toDelete = new ArrayList<String>();
            _keys = _dbIpLookups.keySet().toArray();
            for (int j = 0; j < _keys.length; j++)
            {
                // if the pair does not exist, delete
                if (!_dbMoIpAddrs.containsKey(_keys[j]))
                {
                	// A lookup survives if either the device data or the secondary-IP map still
                	// has its key.
                	if (!currentSecIps.contains(_keys[j]))
                	{
                		_toDelete.add(getOidToDelete(_dbIpLookups.get(_keys[j])));
                	}
                }
            }

            if (_toDelete.size() > 0)
            {
                if(log4j.isDebugEnabled())
                {
                    log4j.debug("updateIpLookups: deleting " + _toDelete.size() + " ip lookups");
                }
                deleteIpLookups(_toDelete,false);
            }
        }
        catch(Exception e)
        {
            log4j.error("unable to update IP Lookups", e);
        }
    }

    /**
     * calls delete statements
     * @param pOids the string list of oids to delete
     * @param pIsLoopback if it is loopback
     * @throws Exception when bad things happen
     */
    private void deleteIpLookups(List<String> pOids, boolean pIsLoopback)
       throws Exception
    {
        // An empty list issues no statement. The prefix picks the loopback table or the ip lookup
        // table, and both use the same ")" postfix.
        StringBuffer _sql = new StringBuffer();
        int _size = pOids.size();

        for(int i = 0; i < _size; i++)
        {
            if(_sql.length() > 0)
            {
                _sql.append(',');
            }
            _sql.append("'" + pOids.get(i) + "'");

            // if we are over ... execute
            if(_sql.length() > MAX_OID_LIST_LENGTH)
            {
                executePassThruDelete((pIsLoopback ? SQL_DELETE_LO_LOOKUPS_PREFIX : SQL_DELETE_IP_LOOKUPS_PREFIX)
                        + _sql.toString() + SQL_DELETE_IP_LOOKUPS_POSTFIX);
                _sql.setLength(0);
            }
        }

        // execute if anything left over
        if(_sql.length() > 0)
        {
            executePassThruDelete((pIsLoopback ? SQL_DELETE_LO_LOOKUPS_PREFIX : SQL_DELETE_IP_LOOKUPS_PREFIX)
                    + _sql.toString() + SQL_DELETE_IP_LOOKUPS_POSTFIX);
        }
        log4j.debug("deleteIpLookups<exit>");
    }

    /**
     * executes the pass thru delete
     * @param pSQL the statement
     * @throws Exception when bad things happen
     */
    private void executePassThruDelete(String pSQL)
        throws Exception
    {
        // The statement returns no rows. Rows are removed straight from the table rather than
        // through deleteObject, so no BOM objects are loaded for them.
        OWBOMPassThruQuery _ptQuery = new OWBOMPassThruQuery(pSQL);
        _ptQuery.setReturnsObjects(false);

        try
        {
            getBOM().executePassThruQuery(_ptQuery);
        }
        catch(OWBOMAPIException e)
        {
            // A failed batch is printed and logged with its statement but not rethrown. Later
            // batches still run, and the caller sees no error.
            e.printStackTrace();
            log4j.error("executePassThruDelete: SQL: \n" + pSQL);
        }
        log4j.debug("executePassThruDelete<exit>");
    }

    /**
     * creates an ip lookup object
     * @param pMgr the manager of the object
     * @param pMoData the object data
     * @return the lookup object
     * @throws OWMutatorException if bad things happen
     */
    private NetworkResourceIPLookup createIpLookup(EquipmentManager pMgr, Object[] pMoData)
            throws OWMutatorException
    {
        NetworkResourceIPLookup _lookup = new NetworkResourceIPLookup();
        populateLookup(_lookup,pMgr,pMoData);
        return _lookup;
    }

    /**
     * create a lo lookup object
     * @param pMgr the manager
     * @param pMoData the data of the object
     * @return the lo look up object
     * @throws OWMutatorException if bad things happen
     */
    private LoopbackIPLookup createLoLookup(EquipmentManager pMgr, Object[] pMoData)
            throws OWMutatorException
    {
        LoopbackIPLookup _lookup = new LoopbackIPLookup();
        populateLookup(_lookup,pMgr,pMoData);
        return _lookup;
    }

    /**
     * populates the lookup object with the passed in data
     * @param pLookup the lookup object to populate
     * @param pMgr the manager of the object
     * @param pMoData the data to populate with
     * @throws OWMutatorException if bad things happen
     */
    private void populateLookup(NetworkResourceIPLookup pLookup, EquipmentManager pMgr, Object[] pMoData)
            throws OWMutatorException
    {
        if(log4j.isDebugEnabled())
        {
            log4j.debug("populateLookup: '" + pMoData[IDX_NAME] + "' " + pMoData[IDX_IP] + "/" + pMoData[IDX_OID]);
        }

        pLookup.setIPAddress((String) pMoData[IDX_IP]);
        pLookup.setKeyValue((String) pMoData[IDX_KEY]);
        pLookup.setName((String) pMoData[IDX_NAME]);
        pLookup.setTopLevelNRKey(pMgr.getKeyValue());
        pLookup.setNROID((String) pMoData[IDX_OID]);
    }

    /**
     * gets the oid from data array
     * @param pIpData the object data
     * @return the value of the oid
     */
    private String getOidToDelete(Object[] pIpData)
    {
        // For arrays from getCurrentIpLookups, this slot is the lookup record's own OID. In arrays
        // from getMoIpAddrs the same slot holds the equipment OID, so only database-side arrays
        // are passed here.
        return (String) pIpData[IDX_OID];
    }

    /**
     * Gets the ip addresses of the mo and its components.
     *
     * @param pParamSet the event object with field info
     * @param pMgr the mgr mo
     * @return the ip address data keyed by ip and key value
     * @throws Exception the exception
     */
    private Map<String, Object[]> getMoIpAddrs(final PostProcessEvent pParamSet, final EquipmentManager pMgr)
            throws Exception
    {
        HashMap<String, Object[]> _data = new HashMap<String, Object[]>();

        // get all monitored and managed interfaces
        OWVector<ManagementInterface> _interfaces = pMgr.getAuthentication();

        ManagementInterface _mi = null;
        String _miKey = null;
        int _size = (_interfaces == null ? 0 : _interfaces.size());

        // add ip of management interfaces
        for (int i = 0; i < _size; i++)
        {
            _mi = _interfaces.get(i);
            _miKey = _mi.getIPAddress() + ":" + pMgr.getKeyValue();
            if (!_data.containsKey(_miKey))
            {
                // Management-interface entries use the manager's handle string as the OID and the
                // manager's name.
                _data.put(_miKey, new Object[] { _mi.getIPAddress(), pMgr.getKeyValue(),
                        pMgr.getHandle() + "", pMgr.getName()});
            }
        }

        OWSet<String> _classes = pParamSet.getIpAddressClasses();
        Vector<String> _attribs = new Vector<String>();
        _attribs.add(pParamSet.getIpAddressField());
        _attribs.add(FIELD_KEY_VALUE);
        _attribs.add(FIELD_NAME);

        _size = _classes.size();
        List<HashMap<String, List<Object>>> _ipAddrs = null;

        for (int i = 0; i < _size; i++)
        {
            if (debug)
            {
                log4j.debug("getMoIpAddrs: class is " + _classes.get(i));
            }

            final OWBOMQueryByAttribs _query = new OWBOMQueryByAttribs(_classes.get(i), true);
            _query.addAttribValueOperator(new OWBOMAttribValueOperator("EntityName", "=", pMgr.getKeyValue()));
            // The "> ''" condition leaves out empty addresses in the query. Null and the two
            // filtered addresses are dropped in addMoIpsToMap.
            _query.addAttribValueOperator(new OWBOMAttribValueOperator("AND", pParamSet.getIpAddressField(), ">", ""));
            _query.setMaxQuerySize(MAX_QUERY_SIZE);

            try
            {
                _ipAddrs = (List<HashMap<String, List<Object>>>)getBOM().getObjectsAttributes(_query, _attribs)
                        .getRtnObject();
                addMoIpsToMap(_ipAddrs, _data, pParamSet.getIpAddressField());
            }
            catch (OWBOMNotFoundException e)
            {
                if(info)
                {
                    log4j.info("getMoIpAddrs: no ip addrs found for " + _classes.get(i));
                }
            }
        }

        return _data;
    }

    /**
     * adds entries to the map from the query data
     * @param pAttribData the list of attribute data objects.
     * @param pData the map to add to.
     * @param pIpField the name of the ip entry.
     */
    private void addMoIpsToMap(List<HashMap<String, List<Object>>> pAttribData, HashMap<String, Object[]> pData, String pIpField)
    {
        int _size = (pAttribData == null ? 0 : pAttribData.size());
        if(_size == 0)
        {
            return;
        }

        HashMap<String, List<Object>> _objMap = pAttribData.get(0);
        List<Object> _ips = _objMap.get(pIpField);
        List<Object> _keys = _objMap.get(FIELD_KEY_VALUE);
        List<Object> _names = _objMap.get(FIELD_NAME);
        List<Object> _oids = _objMap.get(FIELD_OID);

        if (debug && _ips != null)
        {
            log4j.debug("addMoIpsToMap: ips[" + _ips.size() + "] keys[" + _keys.size() + "] names[" + _names.size() +
                    "] oids[" + _oids.size() + "]");
        }

        if(_ips != null)
        {
            _size = _ips.size();
            String _key = null;
            String _ip = null;
            for(int i = 0; i < _size; i++)
            {
                _ip = (String) _ips.get(i);
                if (_ip != null && !_ip.equals("0.0.0.0") && !_ip.equals("255.255.255.255"))
                {
                    _key = _ip + ":" + _keys.get(i);
                    // The array layout follows IDX_IP, IDX_KEY, IDX_OID and IDX_NAME, the order
                    // populateLookup reads.
                    pData.put(_key, new Object[] { _ip, _keys.get(i),_oids.get(i),_names.get(i) });
                }
            }
        }
    }

    /**
     * Gets the current ip lookups.
     *
     * @param pMgr the mgr
     * @param pClass the class
     * @return the current ip lookups
     * @throws Exception the exception
     */
    private Map<String, Object[]> getCurrentIpLookups(final EquipmentManager pMgr, final String pClass)
            throws Exception
    {
        if (debug)
        {
            log4j.debug("getCurrentIpLookups: " + pClass);
        }

        final OWBOMAttribValueOperator avo = new OWBOMAttribValueOperator(FIELD_TOP_KEY, "=", pMgr.getKeyValue());
        final OWBOMQueryByAttribs _query = new OWBOMQueryByAttribs(pClass,true);
        _query.addAttribValueOperator(avo);
        _query.setMaxQuerySize(MAX_QUERY_SIZE);

        List<HashMap<String, List<Object>>> _ipLookups = null;
        Vector<String> _attribs = new Vector<String>();
        _attribs.add(FIELD_IP_ADDR);
        _attribs.add(FIELD_KEY_VALUE);

        HashMap<String, Object[]> _data = new HashMap<String, Object[]>();

        try
        {
            _ipLookups = (List<HashMap<String, List<Object>>>)getBOM().getObjectsAttributes(_query, _attribs)
                    .getRtnObject();

            // add results to list
            addLookupsToMap(_ipLookups,_data);
        }
        catch (OWBOMNotFoundException e)
        {
            if(info)
            {
                log4j.info("getCurrentIpLookups: no lookups found");
            }
        }

        return _data;
    }

    /**
     * adds entries to the map from the query data
     * @param pAttribData the list of attribute data objects.
     * @param pData the map to add to.
     */
    private void addLookupsToMap(List<HashMap<String, List<Object>>> pAttribData, HashMap<String, Object[]> pData)
    {
        int _size = (pAttribData == null ? 0 : pAttribData.size());
        if(debug)
        {
            log4j.debug("addLookupsToMap<enter>");
        }
        if(_size == 0)
        {
            return;
        }

        HashMap<String, List<Object>> _objMap = pAttribData.get(0);
        List<Object> _ips = _objMap.get(FIELD_IP_ADDR);
        List<Object> _keys = _objMap.get(FIELD_KEY_VALUE);
        List<Object> _oids = _objMap.get(FIELD_OID);

        if(_ips != null)
        {
            if(debug)
            {
                log4j.debug("addLookupsToMap: ips[" + _ips.size() + "] keys[" + _keys.size() + "] oids[" + _oids.size() +
                    "]");
            }
            _size = _ips.size();
            String _key = null;
            for(int i = 0; i < _size; i++)
            {
                // The key is ip + ":" + key value, the same form that getMoIpAddrs, getMoLoAddrs
                // and the secondary-IP step build, so database and device entries match by string
                // equality.
                _key = _ips.get(i) + ":" + _keys.get(i);
                // These arrays hold only ip, key and the lookup's own mapHandle. So IDX_OID gives
                // the lookup record's OID, which is what deleteIpLookups needs. There is no
                // IDX_NAME element, so these arrays must not be passed to populateLookup.
                pData.put(_key, new Object[] { _ips.get(i), _keys.get(i),_oids.get(i) });
            }
        }
        else
        {
            log4j.info("addLookupsToMap: no lookups found");
        }

        if(debug)
        {
            log4j.debug("addLookupsToMap<exit>");
        }
    }

    /* (non-Javadoc)
     * @see com.obviro.runtime.AbstractRule#runRule(java.lang.Object)
     */
    @SuppressWarnings("unchecked")
    @Override
    public void runRule(PostProcessEvent pParamSet) throws Exception
    {
        // Log levels and the name flag are read once per run into instance fields, which the
        // helper methods then check.
        debug = log4j.isDebugEnabled();
        info = log4j.isInfoEnabled();
        addNameToLookup = pParamSet.getAddNameToLookup();

        long _start = 0;

        if (info)
        {
            log4j.info("enter");
            _start = System.currentTimeMillis();
        }

        try
        {
            // get top level mgr
            String _moOid = pParamSet.getMoOid();
            // A blank or missing OID ends the run without touching any lookups.
            if(_moOid == null || _moOid.trim().length() == 0)
            {
                log4j.warn("post resync processing aborted, no oid for mo received");
                return;
            }

            EquipmentManager _mgr = BomUtil.getTopLevelMo(getBOM(), BomUtil.getMoByOid(getBOM(), new OWOID(_moOid)));

            if (debug)
            {
                log4j.debug("processing " + _mgr.getName());
            }

            log4j.debug("determine if we use the new process.... " + pParamSet.getUseNewProcess() + " OR-  " + _mgr.get_OW_Name().contains("CiscoSwitch"));
            // The per-table process runs when the event asks for it or when the manager's name
            // contains "CiscoSwitch", and it returns here, so none of the legacy steps below run
            // for those devices. The two paths build keys differently: ip + ":" + key here, ip +
            // key with no separator below. Maps from one path must never be compared with maps
            // from the other.
            if (pParamSet.getUseNewProcess() || _mgr.get_OW_Name().contains("CiscoSwitch"))
            {
                process(pParamSet, _mgr);
                return;
            }

            HashMap<Object, String> _ifLookupMap = new HashMap<Object, String>();

            // get lookups from hardware
            Map<String, NetworkResourceIPLookup> _moIpLookups = getMoIpLookups(_mgr, _ifLookupMap);
            // get lookups from database
            Map<String, NetworkResourceIPLookup> _dbIpLookups = getAllIpLookups(_mgr);
            List<NetworkResourceIPLookup> _changedIPaddrs = new ArrayList<NetworkResourceIPLookup>();

            Object[] _keys = _moIpLookups.keySet().toArray();
            NetworkResourceIPLookup _lookupNew = null;
            NetworkResourceIPLookup _lookupDb = null;

            //
            // adding new ip lookups
            for (int i = 0; i < _keys.length; i++)
            {
                // if a new lookup
                if (!_dbIpLookups.containsKey(_keys[i]))
                {
                    _lookupNew = _moIpLookups.get(_keys[i]);
                    if (debug)
                    {
                        log4j.debug("creating " + _keys[i] + " - " + _lookupNew.getClass().getName());
                    }
                    try
                    {
                        // A duplicate add is skipped and not put in _changedIPaddrs, so no link
                        // endpoints are worked out again for it.
                        getBOM().commitObject(_lookupNew);
                        _changedIPaddrs.add(_lookupNew);
                    }
                    catch (OWBOMDupAddObjectException e)
                    {
                        // ignore dups
                    }
                }
                else
                {
                    // update existing
                    _lookupDb = _dbIpLookups.get(_keys[i]);
                    _lookupNew = _moIpLookups.get(_keys[i]);

                    if (debug)
                    {
                        log4j.debug("updating " + _keys[i] + " - " + _lookupDb.getClass().getName());
                    }
                    getBOM().getObjectForUpdate(_lookupDb);

                    // only name needs to be updated
                    _lookupDb.setName(_lookupNew.getName());
                    getBOM().commitObject(_lookupDb);
                    // Updated lookups go to link-endpoint recalculation even when the name did not
                    // actually change.
                    _changedIPaddrs.add(_lookupDb);
                }
            }

            //
            // removing old ip lookups
            _keys = _dbIpLookups.keySet().toArray();
            for (int i = 0; i < _keys.length; i++)
            {
                // if a lookup no longer exists delete
                if (!_moIpLookups.containsKey(_keys[i]))
                {
                    _lookupDb = _dbIpLookups.get(_keys[i]);
                    if (debug)
                    {
                        log4j.debug("deleting " + _keys[i] + " - " + _lookupDb.getClass().getName());
                    }
                    // A deletion needs the object taken for update, marked deleted and then
                    // committed.
                    getBOM().getObjectForUpdate(_lookupDb);
                    getBOM().deleteObject(_lookupDb);
                    getBOM().commitObject(_lookupDb);
                }
            }

            // create or update the ifIndex lookup
            NetworkResourceIndexLookup _ifLookup = BomUtil.getIfLookupByKey(getBOM(), _mgr.getKeyValue());

            if (_ifLookup == null)
            {
                if (debug)
                {
                    log4j.debug("creating ifLookup " + _mgr.getKeyValue());
                }
                _ifLookup = new NetworkResourceIndexLookup();
                _ifLookup.setTopLevelNRKey(_mgr.getKeyValue());
                _ifLookup.setIndexMap(_ifLookupMap);
            }
            else
            {
                if (debug)
                {
                    log4j.debug("updating ifLookup " + _mgr.getKeyValue());
                }
                getBOM().getObjectForUpdate(_ifLookup);
                _ifLookup.setIndexMap(_ifLookupMap);
            }

            // In this path the ifIndex lookup is written on every run, whether or not the map
            // changed; the per-table path compares first through isMapChanged.
            getBOM().commitObject(_ifLookup);

            List<IOWBean> _updatedLinkEndpoints = RCLinkUtil.getUpdatedLinkEndpoints(getBOM(), _changedIPaddrs);

            if (_updatedLinkEndpoints != null && !_updatedLinkEndpoints.isEmpty())
            {
                getBOM().commitObjects(_updatedLinkEndpoints);
            }

            // commitAll is reached only if every step above succeeded. Any exception skips it and
            // is only logged.
            getBOM().commitAll();
        }
        catch (Exception e)
        {
            log4j.error("problem with post process on resync", e);
        }
        finally
        {
            if (info)
            {
                // _start is set only when info is on, and this line runs under the same flag, so
                // the delay is measured from entry.
                log4j.info("exit - " + MiscUtil.getDelay(_start, System.currentTimeMillis()));
            }
        }
    }
}
