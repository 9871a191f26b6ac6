/*
 * Fetches managed objects, beans and lookup records from the BOM store through key, OWOID, class
 * and attribute queries, and turns query results into maps keyed by port and interface
 * identifiers. Some methods take an IOWBOMClient from the caller, while getOidForIp(String), the
 * map builders and getOwnerForOid obtain one from Factory.getInstance on every call. The three
 * getTopLevelMo overloads all end in the Equipment overload, which getOwnerForOid also uses to
 * find the owner of a component. Not-found results are handled per method: some return null or an
 * empty map, some rethrow, and the map builders wrap request and API errors in RuntimeException.
 * The only shared state is the logger.
 */
package com.obviro.devicedriver.base.util;

import RedCell.Config.Equipment;
import RedCell.Config.EquipmentManager;
import RedCell.Config.Interface;
import RedCell.Config.NetworkResourceIPLookup;
import RedCell.Config.NetworkResourceIndexLookup;
import RedCell.Config.Port;

import com.obviro.common.binder.Factory;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWOID;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryAllByClass;
import com.obviro.core.bom.OWBOMQueryByAttribs;
import com.obviro.core.bom.OWBOMQueryByKey;
import com.obviro.core.bom.OWBOMQueryByOWOID;
import com.obviro.core.bom.OWBOMRequestException;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.redcell.rci.assocframework.AssociationUtilFactory;
import com.obviro.redcell.rci.assocframework.HAssociationNPC;
import com.obviro.redcell.rci.assocframework.IEGetHParent;
import com.obviro.redcell.rci.assocframework.IHAssociationUtil52;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Covers the unchecked conversions where raw BOM query results are cast or assigned to generic
 * List and Map types, as in getAllForClass and the map builders.
 */
@SuppressWarnings("unchecked")
public class BomUtil {

    /**
     * Debug messages throughout are guarded by isDebugEnabled, so their string concatenation only
     * runs when debug logging is on.
     */
    private static Logger log = Logger.getLogger(BomUtil.class);

    /**
     * Uses the two-argument key query on the Equipment class, and any query failure, including
     * not-found, propagates. A result that is not an Equipment raises ClassCastException at the
     * cast.
     */
    public static Equipment getMoByKey(IOWBOMClient pBom, String pKey) throws OWBOMAPIException {

        return (Equipment) pBom.getObject(
                new OWBOMQueryByKey("RedCell.Config.Equipment", pKey))
                .getRtnObject();

    }

    /**
     * Gets an instance of the specified class based on the specified entity
     * name. The method uses the OWBOM Query By Key.
     * 
     *@param pBom
     * @param pClass Name of the class
     * @param pKey Unique Key of the class
     * @return An instance of the specified class
     * @throws OWRuleEngineException
     * @throws OWBOMAPIException
     */
    public static IOWBean getBeanByKey(IOWBOMClient pBom, String pClass, String pKey)
            throws OWRuleEngineException, OWBOMAPIException {
        IOWBean bean = null;
        
        // Unlike getMoByKey, this passes a third argument of false to the key query, the same form
        // getTopLevelMo uses for EquipmentManager. The result is cast to IOWBean, so a non-bean
        // result raises ClassCastException.
        bean = (IOWBean) pBom.getObject(
                    new OWBOMQueryByKey(pClass, pKey, false)).getRtnObject();
        
        return bean;
    }

    /**
     * Gets an instance of the class based on the specified OWOID.
     * 
     * @param pOid
     * @return Object
     * @throws OWBOMAPIException
     * @throws OWRuleEngineException
     */
     public static IOWBaseBean getBeanByOid(IOWBOMClient pBom, com.obviro.common.utility.OWOID pOid) 
            throws OWBOMAPIException, OWRuleEngineException {

        OWBOMQueryByOWOID query = new OWBOMQueryByOWOID(pOid);
        Object _obj = null;
        
            _obj = pBom.getObject(query).getRtnObject();
        // The declared return type is only the IOWBaseBean interface, so the concrete runtime
        // class is logged to show what the OWOID actually resolved to.
        if (log.isDebugEnabled()) {
   	        log.debug("getBeanByOid: class = " + _obj.getClass().getName());
   	     }
        return (IOWBaseBean) _obj;
    }
     
     /**
      * 
      * @param pBom
      * @param pClass
      * @param pIncludeSubClasses
      * @return List of OWBeans
     * @throws OWRuleEngineException 
     * @throws OWBOMAPIException 
      */
     public static List<OWBean> getAllForClass(IOWBOMClient pBom, String pClass, boolean pIncludeSubClasses)
     		          throws OWBOMAPIException, OWRuleEngineException{
     	
 		// The flag is inverted before it is passed, so pIncludeSubClasses=true sends false to the
 		// query constructor and false sends true.
 		OWBOMQueryAllByClass qbc = new OWBOMQueryAllByClass(pClass, !pIncludeSubClasses);
 		if (log.isDebugEnabled()) {
 			log.debug("getAllForClass: " + pClass + " " + pIncludeSubClasses);
 		}
 		List<OWBean> l;
 		// This reads the result with getReturnObject rather than the getRtnObject call used by the
 		// single-object lookups, and casts it without checking the element types.
 		l = (List<OWBean>)pBom.getObjects(qbc).getReturnObject();

 		return l;
     }

    /**
     * Works like getMoByKey but looks up by OWOID, and the result is cast the same way.
     */
    public static Equipment getMoByOid(IOWBOMClient pBOMClient, OWOID pOID) throws OWBOMAPIException {

        return (Equipment) pBOMClient.getObject(
                new OWBOMQueryByOWOID(pOID)).getRtnObject();

    }

    /**
     * Resolves the key to an Equipment before delegating, so failures in that first lookup
     * propagate as thrown by getMoByKey and are not wrapped in OWUserException.
     */
    public static EquipmentManager getTopLevelMo(IOWBOMClient pBOMClient, String pKey) throws OWBOMAPIException, OWUserException {
        return getTopLevelMo(pBOMClient, getMoByKey(pBOMClient, pKey));
    }

    public static EquipmentManager getTopLevelMo(IOWBOMClient pBOMClient, OWOID pOID) throws OWBOMAPIException, OWUserException {
        return getTopLevelMo(pBOMClient, getMoByOid(pBOMClient, pOID));
    }

    /**
     * An EquipmentManager is returned as it is; any other Equipment is mapped to the
     * EquipmentManager whose key equals its entity name. For example, a Port whose entity name is
     * "DEV1" resolves to the EquipmentManager keyed "DEV1".
     */
    public static EquipmentManager getTopLevelMo(IOWBOMClient pBOMClient, Equipment pMo) throws OWBOMAPIException, OWUserException {

        try {

            if (pMo instanceof EquipmentManager) {

                return (EquipmentManager) pMo;

            } else {

                return (EquipmentManager) pBOMClient.getObject(
                        new OWBOMQueryByKey("RedCell.Config.EquipmentManager", pMo.getEntityName(), false))
                        .getRtnObject();
            }

        } catch (OWBOMNotFoundException e) {
            // Not-found is rethrown unchanged so callers can tell a missing manager apart from
            // other failures.
            throw e;
        } catch (Exception _e) {
            // Every other exception, including the NullPointerException from a null pMo and a
            // ClassCastException, is logged and replaced by an OWUserException that does not carry
            // the cause.
            log.error("Exception:", _e);
            throw new OWUserException("Can't find top level MO for Managed Object");
        }

    }

    /**
     * A missing lookup record gives null instead of an exception; other API failures still
     * propagate.
     */
    public static NetworkResourceIndexLookup getIfLookupByKey(IOWBOMClient pBom, String pKey) throws OWBOMAPIException {
        if (log.isDebugEnabled()) {
            log.debug("getIfLookupByKey: key = " + pKey);
        }
        try {
            return (NetworkResourceIndexLookup) pBom.getObject(
                    new OWBOMQueryByKey("RedCell.Config.NetworkResourceIndexLookup", pKey))
                    .getRtnObject();
        } catch (OWBOMNotFoundException e) {
            if (log.isDebugEnabled()) {
                log.debug("getIfLookupByKey: not found");
            }
            return null;
        }
    }

    /**
     * Get the parent Managed Object for an Equipment.
     * @param pBom
     * @param pMo
     * @return
     * @throws Exception
     */
	public static Equipment getParent(IOWBOMClient pBom, Equipment pMo) throws Exception {
		// Parent lookup goes through the association framework rather than a BOM query, and only
		// the parent it names is then fetched from the BOM.
		IHAssociationUtil52 _hAssocUtil = (IHAssociationUtil52) AssociationUtilFactory.createHAssociationUtil();
		IEGetHParent _event = new IEGetHParent();
		_event.setEntityId(pMo.getHandle());
		_event.setAncestors(false);  // false: get immediate parent, true: get all parents
		// The returned map is keyed by entity handle string, which is why the entry is read back
		// with pMo.getHandle().toString().
		Map<String, HAssociationNPC> _map = _hAssocUtil.getParent(_event);

		// A null map means the association framework returned no result, and it is treated the
		// same as having no parent.
		if (_map == null) {
			return null;
		}

		HAssociationNPC _hass = _map.get(pMo.getHandle().toString());

		// A parent is fetched only when an association entry exists and its parent OID is
		// non-blank after trimming, so an OID of "  " counts as no parent.
		if (_hass != null &&
			_hass.getParentOwoid() != null &&
			_hass.getParentOwoid().getOID().trim().length() != 0) {
			try {
				if (log.isDebugEnabled()) {
					log.debug("Parent OID = " + _hass.getParentOwoid());
				}
				// A parent OWOID that no longer resolves gives null; other BOM failures propagate
				// through the throws Exception clause.
				return (Equipment) pBom.getObject(
						new OWBOMQueryByOWOID(_hass.getParentOwoid())).getReturnObject();
			} catch (OWBOMNotFoundException e) {
				return null;
			}
		}

		return null;
	}

    /**
     * Return OID of NetworkResource which has the given ip address.
     *
     * @param bom
     * @param ip
     * @return
     * @throws OWBOMNotFoundException
     */
    public static String getOidForIp(IOWBOMClient bom, String ip) throws OWBOMNotFoundException {
        try {
            // Matches NetworkResourceIPLookup records whose IPAddress equals the given string and
            // returns the NROID of the first result only, so any further records with the same
            // address are ignored.
            OWBOMQueryByAttribs _query = new OWBOMQueryByAttribs(NetworkResourceIPLookup.class.getName(), true);
            _query.addAttribValueOperator(new OWBOMAttribValueOperator("IPAddress", "=", ip));

            NetworkResourceIPLookup _lookup = (NetworkResourceIPLookup) bom.getObjects(_query).getReturnObjects().get(0);
            return _lookup.getNROID();
        } catch (OWBOMNotFoundException e) {
            // Not-found stays a checked exception for the caller. Request and API errors become
            // unchecked RuntimeException with the original exception kept as the cause.
            throw e;
        } catch (OWBOMRequestException e) {
            throw new RuntimeException(e);
        } catch (OWBOMAPIException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * @see getOidForIp(IOWBOMClient, String). This will new up a IOWBOMClient instead of one being passed across.
     * @param ip
     * @return String
     */
    public static String getOidForIp(String ip) {
        try {
            // A new client is obtained from the Factory on every call, and a not-found result is
            // turned into null.
            IOWBOMClient bom = (IOWBOMClient) Factory.getInstance(IOWBOMClient.class);
            return getOidForIp(bom, ip);
        } catch (OWBOMNotFoundException e) {
            return null;
        }
    }

    /**
     * Return a map of ifIndex to OID.
     *
     * @param deviceOid
     * @return
     */
    public static Map<Integer, String> getIfIndexToOidMap(String deviceOid) {
        // Reads the index map from the first NetworkResourceIndexLookup whose TopLevelNRKey equals
        // deviceOid. If no record matches, an empty map is returned; other errors become
        // RuntimeException carrying only the message.
        try {
            IOWBOMClient bom = (IOWBOMClient) Factory.getInstance(IOWBOMClient.class);

            OWBOMQueryByAttribs query = new OWBOMQueryByAttribs(NetworkResourceIndexLookup.class.getName(), true);
            query.addAttribValueOperator(new OWBOMAttribValueOperator("TopLevelNRKey", "=", deviceOid));
            NetworkResourceIndexLookup lookup = (NetworkResourceIndexLookup) bom.getObjects(query).getReturnObjects().get(0);

            return lookup.getIndexMap();
        } catch (OWBOMRequestException e) {
            throw new RuntimeException(e.getMessage());
        } catch (OWBOMNotFoundException e) {
            return new HashMap<Integer, String>(0);
        } catch (OWBOMAPIException e) {
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     *
     * @param deviceOid - OID for the device or chassis
     * @return
     */
    public static Map<String, String> getPortIdMap(String deviceOid) {
        // Builds a reverse lookup from many port identifiers to the port's handle string, so a
        // caller can resolve whichever identifier it holds. Each port adds up to six keys in a
        // fixed order: CLI name, name, ifIndex, unique address, IP address, ifName. Later puts
        // replace earlier ones with the same key, and a later port replaces an earlier port that
        // shares an identifier. For example, a port with CLI name "ge-0/0/1" and ifIndex 5 gets
        // the keys "ge-0/0/1" and "5".
        try {
            IOWBOMClient bom = (IOWBOMClient) Factory.getInstance(IOWBOMClient.class);

            OWBOMQueryByAttribs query = new OWBOMQueryByAttribs(Port.class.getName(), false);
            query.addAttribValueOperator(new OWBOMAttribValueOperator("EntityName", "=", deviceOid));

            List<Port> ports = bom.getObjects(query).getReturnObjects();
            Map<String, String> result = new HashMap<String, String>();
            boolean debug = log.isDebugEnabled();

            // The handle string is computed once per port, and all of that port's keys map to it.
            for (Port port : ports) {
                final String oid = port.getHandle().toString();
                if (!MiscUtil.isEmpty(port.getCLIName())) {
                    if (debug) log.debug("mapping '"+port.getCLIName()+"' to "+oid);
                    result.put(port.getCLIName(), oid);
                }
                if (!MiscUtil.isEmpty(port.getName())) {
                    if (debug) log.debug("mapping '"+port.getName()+"' to "+oid);
                    result.put(port.getName(), oid);
                }
                // ifIndex is stored as its decimal string, and values of zero or below are not
                // mapped.
                if (port.getIfIndex() > 0) {
                    if (debug) log.debug("mapping '"+port.getIfIndex()+"' to "+oid);
                    result.put(String.valueOf(port.getIfIndex()), oid);
                }
                if (!MiscUtil.isEmpty(port.getUniqueAddress())) {
                    if (debug) log.debug("mapping '"+port.getUniqueAddress()+"' to "+oid);
                    result.put(port.getUniqueAddress(), oid);
                }
                if (!MiscUtil.isEmpty(port.getIPAddress())) {
                    if (debug) log.debug("mapping '"+port.getIPAddress()+"' to "+oid);
                    result.put(port.getIPAddress(), oid);
                }
                if (!MiscUtil.isEmpty(port.getIfName())) {
                    if (debug) log.debug("mapping '"+port.getIfName()+"' to "+oid);
                    result.put(port.getIfName(), oid);
                }
            }

            return result;
        } catch (OWBOMNotFoundException e) {
            return new HashMap<String, String>();
        } catch (OWBOMRequestException e) {
            throw new RuntimeException(e.getMessage());
        } catch (OWBOMAPIException e) {
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * Works the same way as getPortIdMap but over Interface objects, with only four keys per
     * entry: CLI name, name, ifIndex and IP address.
     */
    public static Map<String, String> getInterfaceIdMap(String deviceOid) {
        try {
            IOWBOMClient bom = (IOWBOMClient) Factory.getInstance(IOWBOMClient.class);

            OWBOMQueryByAttribs query = new OWBOMQueryByAttribs(Interface.class.getName(), false);
            query.addAttribValueOperator(new OWBOMAttribValueOperator("EntityName", "=", deviceOid));

            List<Interface> interfaces = bom.getObjects(query).getReturnObjects();
            Map<String, String> result = new HashMap<String, String>();
            boolean debug = log.isDebugEnabled();

            for (Interface intf : interfaces) {
                final String oid = intf.getHandle().toString();
                if (!MiscUtil.isEmpty(intf.getCLIName())) {
                    if (debug) log.debug("mapping '"+intf.getCLIName()+"' to "+oid);
                    result.put(intf.getCLIName(), oid);
                }
                if (!MiscUtil.isEmpty(intf.getName())) {
                    if (debug) log.debug("mapping '"+intf.getName()+"' to "+oid);
                    result.put(intf.getName(), oid);
                }
                if (intf.getIfIndex() > 0) {
                    if (debug) log.debug("mapping '"+intf.getIfIndex()+"' to "+oid);
                    result.put(String.valueOf(intf.getIfIndex()), oid);
                }
                if (!MiscUtil.isEmpty(intf.getIPAddress())) {
                    if (debug) log.debug("mapping '"+intf.getIPAddress()+"' to "+oid);
                    result.put(intf.getIPAddress(), oid);
                }

            }

            return result;
        } catch (OWBOMNotFoundException e) {
            return new HashMap<String, String>();
        } catch (OWBOMRequestException e) {
            throw new RuntimeException(e.getMessage());
        } catch (OWBOMAPIException e) {
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * Looks up the component by the given oid, and finds what Managed Object is responsible for that component.
     *
     * @param oid
     * @return
     * @throws OWBOMAPIException
     * @throws OWUserException
     *            Occurs when the top level Managed Object can't be found.
     */
    public static String getOwnerForOid(String oid) throws OWBOMAPIException, OWUserException {
    	
        // The OWOID is built from the raw string, and the lookup result is cast to Equipment. A
        // not-found result propagates to the caller.
        OWBOMQueryByOWOID query = new OWBOMQueryByOWOID(new OWOID(oid));
        IOWBOMClient bom = (IOWBOMClient) Factory.getInstance(IOWBOMClient.class);
        Equipment component = (Equipment) bom.getObject(query).getReturnObject();

        // A component that is itself an EquipmentManager supplies its own owner; anything else is
        // resolved through getTopLevelMo first.
        if (component instanceof EquipmentManager) {
            return ((EquipmentManager) component).getOwner();
        } else {
            return getTopLevelMo(bom, component).getOwner();
        }
    }

    /**
     * This is the opposite direction from getPortIdMap: each port handle string maps to a display
     * name. The CLI name is used when it is non-empty; otherwise the Name is stored as it is, even
     * if that is empty too.
     */
    public static Map<String, String> getPortNameMap(String deviceOid) {
        try {
            IOWBOMClient bom = (IOWBOMClient) Factory.getInstance(IOWBOMClient.class);

            OWBOMQueryByAttribs query = new OWBOMQueryByAttribs(Port.class.getName(), false);
            query.addAttribValueOperator(new OWBOMAttribValueOperator("EntityName", "=", deviceOid));

            List<Port> ports = bom.getObjects(query).getReturnObjects();
            Map<String, String> result = new HashMap<String, String>();

            for (Port port : ports) {
                if (!MiscUtil.isEmpty(port.getCLIName())) {
                    result.put(port.getHandle().toString(), port.getCLIName());
                } else {
                    result.put(port.getHandle().toString(), port.getName());
                }
            }

            return result;
        } catch (OWBOMNotFoundException e) {
            return new HashMap<String, String>();
        } catch (OWBOMRequestException e) {
            throw new RuntimeException(e.getMessage());
        } catch (OWBOMAPIException e) {
            throw new RuntimeException(e.getMessage());
        }
    }

}
