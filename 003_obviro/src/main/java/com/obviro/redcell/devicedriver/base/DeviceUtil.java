package com.obviro.redcell.devicedriver.base;

import RedCell.Config.Equipment;
import RedCell.Config.EquipmentManager;
import RedCell.Config.Vendor;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWOID;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryByAttribs;
import com.obviro.core.bom.OWBOMQueryByOWOID;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.redcell.devicedriver.base.util.BOMUtil;
import com.obviro.runtime.AbstractRule;
import com.obviro.runtime.IOWBean;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Vector;

import oware.common.event;

/**
 * Rule whose run does nothing; its work is in the BOM lookups for vendors, IP addresses and
 * equipment.
 */
public class DeviceUtil extends AbstractRule<event> implements Serializable {

	public DeviceUtil() {
		super(event.class);
	}
	
	/**
	 * Running this rule has no effect; only the lookup methods do work.
	 */
	@Override
	public void runRule(event pParamSet) throws Exception {

	}
	
	/**
	 * Returns null when no object has that OWOID, because the not-found exception is swallowed;
	 * other BOM errors still propagate.
	 */
	public Vendor getVendorByOWOID(String pVendorOWOIDString) throws OWBOMAPIException, OWRuleEngineException, Exception {
		Vendor _returnVendor = null;
		try {
			OWBOMQueryByOWOID _query = new OWBOMQueryByOWOID(new OWOID(pVendorOWOIDString));
			// The cast assumes the OWOID names a Vendor; any other object type fails with a
			// ClassCastException.
			_returnVendor = (Vendor) getBOM().getObject(_query).getRtnObject();
		} catch (OWBOMNotFoundException e) {
		}

		return _returnVendor;
	}
	
    /**
     * Finds objects of pIPLookupClassName whose KeyValue equals pEquipmentKeyStr, passing
     * pOnlyClassSpecified to the query unchanged. Returns the first non-empty IPAddress in result
     * order, or null when nothing matches or no object has one.
     */
    public String getIPAddressFromLookupObject(String pIPLookupClassName,String pEquipmentKeyStr,boolean pOnlyClassSpecified) throws Exception  {
		
    	Vector<IOWBean> _objects = null;
    	
 		OWBOMAttribValueOperator _attrib = new OWBOMAttribValueOperator("KeyValue", "=", pEquipmentKeyStr);
 	    OWBOMQueryByAttribs _query = new OWBOMQueryByAttribs(pIPLookupClassName, _attrib, pOnlyClassSpecified);

 	    try {
 	        // Not found is treated like an empty result and falls through to return null.
 	        _objects = (Vector<IOWBean>) getBOM().getObjects(_query).getRtnObject();
 	       
 	    } catch (OWBOMNotFoundException e) {
 	       
 	    }
 	   
 	    if (_objects != null) {
	    
	        Iterator<IOWBean> _iter = _objects.iterator();
	    
	        //We only want the first IP address field that exists    
	    	while(_iter.hasNext()) {
	    		IOWBean _lookup = _iter.next();
	    		// The cast requires IPAddress to be a String or null on every object returned.
	    		String _ipAddress = (String) _lookup.readProperty("IPAddress");
	    		
	    		if (_ipAddress != null && _ipAddress.length() > 0) {
	    			return _ipAddress;
	               
	    		}
	    	}
       
    	}
      
    	return null;
       
	}
    
    
    /**
	 * Given the BOMClient and the Equipment_Key Value obtain equipment
	 * object
	 *
	 * @param pBOMClient
	 * @param pKey
	 * @return Equipment from the Equipment_Key value
	 * @throws Exception 
	 * @throws OWBOMAPIException 
	 */
	public static Equipment getEquipmentByEquipmentKeyValue(
			IOWBOMClient pBOMClient,
			String pKey) throws OWBOMAPIException, Exception {

	    Equipment _myEquipment = null;

		BOMUtil _bomUtil = new BOMUtil();

	    try {
	    	_myEquipment = _bomUtil.getMoByKey(pBOMClient, pKey);
	    }
	    catch(OWBOMNotFoundException _e) {
	        // Turns not found into an OWUserException with category "RC_INVENTORY" and numbers 5
	        // and 3, wrapping the original exception.
	        throw new OWUserException(_e, null, "RC_INVENTORY", 5, 3);
	    }

	    return _myEquipment;
	}
	
	  /**
	    * Obtains equipment by its key value.
	    *
	    * @param pBOMClient
	    * @param pKey
	    * @return Equipment object
	    * @throws Exception if a value is not found
	    */
	   public static Equipment getMoByKey (IOWBOMClient pBOMClient,String pKey ) throws Exception {
	       Equipment _myEquipment=null;
	       BOMUtil _bomUtil = new BOMUtil();
	       try{
	    	   // Same lookup and the same not-found mapping as getEquipmentByEquipmentKeyValue;
	    	   // keep the two in step.
	    	   _myEquipment = _bomUtil.getMoByKey(pBOMClient,pKey);
	       }catch(OWBOMNotFoundException _e){
	           throw new OWUserException(_e,
	                   null,
	                   "RC_INVENTORY",
	                   5,
	                   3);
	       }
	       return _myEquipment;
	   }

	   /**
	    * Obtains equipment by its OID.
	    *
	    * @param pBOMClient
	    * @param pOID
	    * @return Equipment object
	    * @throws Exception if a value is not found
	    */
	   public static Equipment getMoByOid (IOWBOMClient pBOMClient,OWOID pOID ) throws Exception {
	       Equipment _myEquipment=null;
	       BOMUtil _bomUtil = new BOMUtil();
	       try{
	    	   // Same not-found mapping as the key lookups, but the search is by OID.
	    	   _myEquipment = _bomUtil.getMoByOid(pBOMClient,pOID);
	       }catch(OWBOMNotFoundException _e){
	           throw new OWUserException(_e,
	                   null,
	                   "RC_INVENTORY",
	                   5,
	                   3);
	       }
	       return _myEquipment;
	   }



	   /**
	    * Obtains the top level equipment manager for the given key value.
	    *
	    * @param pBOMClient
	    * @param pKey
	    * @return EquipmentManager object
	    * @throws Exception
	    */
	   public static EquipmentManager getTopLevelMoByEquipKeyValueAttrib (IOWBOMClient pBOMClient,
	    		String pKey ) throws Exception {


	       BOMUtil _bomUtil = new BOMUtil();
	       // Unlike the getMo lookups, not-found errors from BOMUtil are not caught here and reach
	       // the caller unchanged. Behaves the same as getTopLevelMo with a String key.
	       return _bomUtil.getTopLevelMo(pBOMClient,pKey);
	   }


	   /**
	    * Obtains equipment by its key value.
	    *
	    * @param pBOMClient
	    * @param pKey
	    * @return Equipment object
	    * @throws Exception
	    */
	   public static Equipment getMoByEquipKeyValueAttrib (IOWBOMClient pBOMClient,String pKey ) throws Exception {

	       BOMUtil _bomUtil = new BOMUtil();
	       
	       // Same BOMUtil call as getMoByKey, but not-found errors are passed on without becoming
	       // an OWUserException.
	       return _bomUtil.getMoByKey(pBOMClient,pKey);
	   }

	   /**
	    * Obtains the top level equipment manager for the given key value.
	    *
	    * @param pBOMClient
	    * @param pKey
	    * @return EquipmentManager object
	    * @throws Exception
	    */
	   public static EquipmentManager getTopLevelMo (IOWBOMClient pBOMClient,String pKey ) throws Exception {

	       BOMUtil _bomUtil = new BOMUtil();
	       return _bomUtil.getTopLevelMo(pBOMClient,pKey);
	   }

	    /**
	    * Obtains the top level equipment manager for the given OID.
	    *
	    * @param pBOMClient
	    * @param pOID
	    * @return EquipmentManager object
	    * @throws Exception
	    */
	   public static EquipmentManager getTopLevelMo (IOWBOMClient pBOMClient,OWOID pOID ) throws Exception {

	       BOMUtil _bomUtil = new BOMUtil();
	       // Same as the String-key overload, but the lookup is by OID.
	       return _bomUtil.getTopLevelMo(pBOMClient,pOID);
	   }

	    /**
	    * Obtains the top level equipment manager for the given equipment.
	    *
	    * @param pBOMClient
	    * @param pMo
	    * @return EquipmentManager object
	    * @throws Exception
	    */
	   public static EquipmentManager getTopLevelMo (IOWBOMClient pBOMClient,Equipment pMo ) throws Exception {

	       BOMUtil _bomUtil = new BOMUtil();
	       // Starts from an Equipment object already loaded instead of running a key or OID
	       // lookup.
	       return _bomUtil.getTopLevelMo(pBOMClient,pMo);
	   }

}
