package com.obviro.redcell.devicedriver.base.util;

import RedCell.Config.Equipment;
import RedCell.Config.EquipmentManager;
import RedCell.Config.NetworkResourceIndexLookup;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWOID;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.devicedriver.base.util.BomUtil;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.IOWBean;

import java.util.List;

/**
 * Business object model utilities.
 *
 * @see com.obviro.devicedriver.base.util.BomUtil
 */
public class BOMUtil {

    /**
     * Retrieve a referenced managed object.
     *
     * @param pBOMClient the IOWBOMClient to perform the operation against.
     * @param pKey       the BOM key of the referenced managed object.
     * @throws OWBOMAPIException
     * @return the <tt>Equipment</tt> object for the referenced managed object.
     * @see com.obviro.devicedriver.base.util.BomUtil#getMoByKey(IOWBOMClient, String)
     */
    public Equipment getMoByKey(IOWBOMClient pBOMClient, String pKey)
            throws OWBOMAPIException {

        // Instance method over a static call. This class holds no fields, so every instance
        // behaves the same, and exceptions and null handling are whatever BomUtil gives.
        return BomUtil.getMoByKey(pBOMClient, pKey);
    }

    /**
     * Retrieve any bean by its BOM key
     *
     * @param pBOMClient BOM client
     * @param pKey       key
     * @return referenced bean
     * @throws OWRuleEngineException on get bean error
     * @see com.obviro.devicedriver.base.util.BomUtil#getBeanByKey(IOWBOMClient, String, String)
     */
    public IOWBean getBeanByKey(IOWBOMClient pBOMClient, String pClass, String pKey)
            throws OWRuleEngineException, OWBOMAPIException {

        // pClass comes before pKey and both are Strings, so swapped arguments still compile. Keep
        // the order the same as BomUtil's.
        return BomUtil.getBeanByKey(pBOMClient, pClass, pKey);
    }

    /**
     * Retrieve a bean by its OID
     *
     * @param pBOMClient BOM client
     * @param pOID       OID
     * @return referenced bean
     * @see com.obviro.devicedriver.base.util.BomUtil#getBeanByOid(IOWBOMClient, OWOID)
     */
    public IOWBaseBean getBeanByOid(IOWBOMClient pBOMClient, OWOID pOID)
            throws OWBOMAPIException, OWRuleEngineException {

        // This returns IOWBaseBean, not the IOWBean that getBeanByKey returns, so callers needing
        // IOWBean members must cast.
        return BomUtil.getBeanByOid(pBOMClient, pOID);
    }

    /**
     * Retrieve all beans of a class (and optionally its children).
     *
     * @param pBOMClient the <tt>IOWBOMClient</tt> to perform the query against.
     * @param pClass     the name of the class to query.
     * @return a list of the beans of the queried class. Returns an empty list if no
     * beans were found.
     * @throws OWBOMAPIException
     * @throws OWRuleEngineException
     * @see com.obviro.devicedriver.base.util.BomUtil#getAllForClass(IOWBOMClient, String, boolean)
     */
    public List getAllForClass(IOWBOMClient pBOMClient, String pClass,
                               boolean pIncludeSubclasses)
            throws OWBOMAPIException, OWRuleEngineException {

        // The raw List gives no element type. Callers cast each element themselves, and a wrong
        // cast fails only when that element is read.
        return BomUtil.getAllForClass(pBOMClient, pClass, pIncludeSubclasses);
    }


    /**
     * Retrieve the Equipment for an OID.
     *
     * @param pBOMClient the IOWBOMClient to run the query with.
     * @param pOID       the oid of the Equipment to retrieve.
     * @return the retrieved object
     * @throws OWBOMAPIException
     * @see com.obviro.devicedriver.base.util.BomUtil#getMoByOid(IOWBOMClient, OWOID)
     */
    public Equipment getMoByOid(IOWBOMClient pBOMClient, OWOID pOID)
            throws OWBOMAPIException {

        return BomUtil.getMoByOid(pBOMClient, pOID);
    }

    /**
     * Retrieve a top-level managed object.
     *
     * @param pBOMClient the IOWBOMClient to perform the operation against.
     * @param pKey       the BOM key of the object to be retrieved.
     * @return the <tt>Equipment</tt> object for the referenced managed object.
     * @throws OWUserException if the object retrieved for the given key was not
     *                         top-level (i.e. an EquipmentManager).
     * @throws OWBOMAPIException
     * @see com.obviro.devicedriver.base.util.BomUtil#getTopLevelMo(IOWBOMClient, java.lang.String)
     */
    public EquipmentManager getTopLevelMo(IOWBOMClient pBOMClient, String pKey)
            throws OWBOMAPIException, OWUserException {

        // The three getTopLevelMo overloads differ only in the second argument's type, and the
        // compiler picks one from the static type at the call site. A bare null literal is
        // ambiguous among String, OWOID and Equipment and will not compile without a cast.
        return BomUtil.getTopLevelMo(pBOMClient, pKey);
    }

    /**
     * Retrieve a top-level managed object.
     *
     * @param pBOMClient the IOWBOMClient to perform the operation against.
     * @param pOID       the oid of the object to be retrieved.
     * @return the <tt>Equipment</tt> object for the referenced managed object.
     * @throws OWUserException if the object retrieved for the given key was not
     *                         top-level (i.e. an EquipmentManager).
     * @throws OWBOMAPIException
     * @see com.obviro.devicedriver.base.util.BomUtil#getTopLevelMo(com.obviro.core.bom.IOWBOMClient, com.obviro.common.utility.OWOID)
     */
    public EquipmentManager getTopLevelMo(IOWBOMClient pBOMClient, OWOID pOID)
            throws OWBOMAPIException, OWUserException {

        // The OWUserException for a non-top-level object comes from BomUtil. Nothing here checks
        // or narrows the result.
        return BomUtil.getTopLevelMo(pBOMClient, pOID);
    }


    /**
     * Retrieve a top-level managed object.
     *
     * @param pBOMClient the IOWBOMClient to perform the operation against.
     * @param pMo        the managed object to be retrieved.
     * @return the <tt>Equipment</tt> object for the referenced managed object.
     * @throws OWUserException if the object retrieved for the given key was not
     *                         top-level (i.e. an EquipmentManager).
     * @throws OWBOMAPIException
     * @see com.obviro.devicedriver.base.util.BomUtil#getTopLevelMo(com.obviro.core.bom.IOWBOMClient, Equipment)
     */
    public EquipmentManager getTopLevelMo(IOWBOMClient pBOMClient, Equipment pMo)
            throws OWBOMAPIException, OWUserException {

        return BomUtil.getTopLevelMo(pBOMClient, pMo);
    }


    /**
     * Retrieve a Network Resource Index Lookup
     *
     * @param pBOMClient the IOWBOMClient to perform the operation against.
     * @param pKey       the BOM key of the referenced Network Resource Index Lookup
     * @throws OWBOMAPIException
     * @return the <tt>NetworkResourceIndexLookup</tt> object for the referenced
     *         nrilookup.
     * @see com.obviro.devicedriver.base.util.BomUtil#getIfLookupByKey(IOWBOMClient, String)
     */
    public NetworkResourceIndexLookup getIfLookupByKey(IOWBOMClient pBOMClient,
                                                       String pKey)
            throws OWBOMAPIException {

        // This only forwards the call. The key's lookup and its failures are BomUtil's.
        return BomUtil.getIfLookupByKey(pBOMClient, pKey);
    }

    /**
     * Retrieve parent of an object
     *
     * @param pBOMClient BOM client
     * @param pMo        pManagedObject
     * @return Equipment for parent object
     * @see com.obviro.devicedriver.base.util.BomUtil#getParent(com.obviro.core.bom.IOWBOMClient, Equipment)
     */
    public static Equipment getParent(IOWBOMClient pBOMClient, Equipment pMo)
            throws Exception {

        // Unlike the other methods here, this one is static. It declares the broad Exception, so
        // callers must catch or declare Exception itself rather than the BOM-specific types.
        return BomUtil.getParent(pBOMClient, pMo);
    }

}
