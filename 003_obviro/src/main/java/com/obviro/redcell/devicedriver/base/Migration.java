/*
 * Persistent bean for one migration record with three attributes, Owner, Ran and Version. They are
 * held in the inherited classAttribs map under the OW_*_NM keys and stored in the ddmigrate table.
 * initUserAttribs seeds the map, and the typed getters and setters call fetchIfNeedsData before
 * reading or replacing entries. The storeProperty family converts loosely typed attribute-value
 * pairs into those setter calls or into direct map writes. The marker-taking overloads forward the
 * caller's old-value flag, while the one-argument setters pass isNewInstance() instead. Metadata
 * comes from MigrationInfo, found by name and cached statically.
 */
package com.obviro.redcell.devicedriver.base;

import com.obviro.runtime.OWBaseBeanInfo;

import java.util.ArrayList;

@com.obviro.core.build.MetaInfo(groupId = "com.obviro.devicedriver",artifactId ="ddbase",version = "7.2.x-SNAPSHOT" )
public class Migration extends com.obviro.runtime.OWBean implements com.obviro.runtime.IOWBean, java.io.Serializable  {

	//The name of the DB table for this class, if persistent
	public static final java.lang.String JDBCTableName = "ddmigrate";
	public static final java.lang.String OW_OWNER_NM="Owner";
	public static final java.lang.String OW_RAN_NM="Ran";
	public static final java.lang.String OW_VERSION_NM="Version";
	//Meta info objects
	private static com.obviro.runtime.OWBaseBeanInfo beaninfo = null;
	public Migration() { this(false); }
	/**
	 * The superclass constructor runs first, and the table name is filled in only if it left
	 * baseJDBCTableName null.
	 */
	public Migration(boolean pIsObjectNotification) {
		super(pIsObjectNotification);
		if ( baseJDBCTableName == null ) {
			baseJDBCTableName = JDBCTableName;
		}
	}
	public boolean isSecure() { return false; }
	/**
	 * After the parent's entries are added, Owner and Ran start as null and Version as OWInteger
	 * 0, so a fresh bean reports version 0 and no run date.
	 */
	public void initUserAttribs() {
		super.initUserAttribs();
		classAttribs.put(OW_OWNER_NM, new com.obviro.runtime.OWBaseBeanAttributeValuePair(OW_OWNER_NM,null,false));
		classAttribs.put(OW_RAN_NM, new com.obviro.runtime.OWBaseBeanAttributeValuePair(OW_RAN_NM,null));
		classAttribs.put(OW_VERSION_NM, new com.obviro.runtime.OWBaseBeanAttributeValuePair(OW_VERSION_NM,new com.obviro.runtime.OWInteger(0)));
	}
	/**
	* Returns the JDBC table name as a String.
	* @return java.lang.String
	*/
	public java.lang.String getJDBCTableName() {
		return JDBCTableName;
	}
	/**
	 * Appends this table to the superclass list, creating the list when it is null. For example, a
	 * null list becomes [ddmigrate] and [x] becomes [x, ddmigrate].
	 */
	public ArrayList getJDBCTableNames() {
		ArrayList _superList = super.getJDBCTableNames();
		if(_superList == null) _superList = new ArrayList();
		_superList.add(JDBCTableName);
		return _superList;
	}

	public boolean hasOWVector() {
		return super.hasOWVector();
	}
	
	public boolean hasOWHashtable() {
		return super.hasOWHashtable();
	}
	
	public boolean hasOWPersistentObjects() {
		return super.hasOWPersistentObjects();
	}
	
	public boolean hasSerialized() {
		return super.hasSerialized();
	}
	
	//Getters for simple values
	public java.lang.String getOwner() {
		fetchIfNeedsData();
		// Returns the pending new value of the pair, not its old value.
		return (java.lang.String)((com.obviro.common.utility.OWAttributeValuePair)classAttribs.get(OW_OWNER_NM)).getNewValue();
	}
	//Getters for complex values
	public java.util.Date getRan() {
		fetchIfNeedsData();
		Object _tmpObject = ((com.obviro.common.utility.OWAttributeValuePair)classAttribs.get(OW_RAN_NM)).getNewValue();
		return (java.util.Date)_tmpObject;
	}
	//Getters for simple values
	public int getVersion() {
		fetchIfNeedsData();
		// The stored value is unboxed through OWInteger, so a null entry would throw here; for a
		// fresh bean the seeded 0 is returned.
		return ((com.obviro.runtime.OWInteger)((com.obviro.common.utility.OWAttributeValuePair)classAttribs.get(OW_VERSION_NM)).getNewValue()).intValue();
	}
	//Setters for simple values
	public void setOwner(java.lang.String pValue, boolean pSetOldValue,com.obviro.core.bom.IOWBOMInternalUseMarker pMarker)
		throws com.obviro.runtime.OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_OWNER_NM, pValue, pSetOldValue, pMarker);
	}
	public void setOwner(java.lang.String pValue)
		
		throws com.obviro.runtime.OWMutatorException {
		fetchIfNeedsData();
		// The one-argument form passes isNewInstance() where the marker overload passes the
		// caller's flag.
		classAttribs.replaceValue(OW_OWNER_NM, pValue, isNewInstance());
	}
	public void setRan(java.util.Date pValue, boolean pSetOldValue,com.obviro.core.bom.IOWBOMInternalUseMarker pMarker)
		 {
		fetchIfNeedsData();
		Object _tmpObject = ((com.obviro.common.utility.OWAttributeValuePair)classAttribs.get(OW_RAN_NM)).getNewValue();
		// Setting an unchanged date is skipped: either both values are null, or Date.equals finds
		// the same millisecond. Storing the same Date twice therefore touches the map only once.
		if(_tmpObject == null && pValue == null) return;
		if(_tmpObject != null) {
			if( ((java.util.Date)_tmpObject).equals(pValue) ) return;
		}
		// OWMutatorException is caught here, so setRan never throws it, unlike setOwner and
		// setVersion.
		try {
			
			classAttribs.replaceValue(OW_RAN_NM, pValue, pSetOldValue, pMarker);
		} catch(com.obviro.runtime.OWMutatorException me) {
			
		}
	}
	public void setRan(java.util.Date pValue)
		 {
		fetchIfNeedsData();
		// Applies the same no-change check and exception handling as the marker overload, with the
		// old-value flag taken from isNewInstance().
		Object _tmpObject = ((com.obviro.common.utility.OWAttributeValuePair)classAttribs.get(OW_RAN_NM)).getNewValue();
		if(_tmpObject == null && pValue == null) return;
		if(_tmpObject != null) {
			if( ((java.util.Date)_tmpObject).equals(pValue) ) return;
		}
		try {
			
			classAttribs.replaceValue(OW_RAN_NM, pValue, isNewInstance());
		} catch(com.obviro.runtime.OWMutatorException me) {
			
		}
	}
	//Setters for simple values
	public void setVersion(int pValue, boolean pSetOldValue,com.obviro.core.bom.IOWBOMInternalUseMarker pMarker)
		throws com.obviro.runtime.OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_VERSION_NM, pValue, pSetOldValue, pMarker);
	}
	public void setVersion(int pValue)
		
		throws com.obviro.runtime.OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_VERSION_NM, pValue, isNewInstance());
	}
	//Use the handle as the key
	
	public void updateKEY(){
		// The key is the string form of the handle.
		OW_KEY = getHandle().toString();
	}
	
	public int getKeyType() {
		return 0;
	}
	/**
	 * These validators have empty bodies, so any owner, date or version value passes them.
	 */
	public void validateOwner(java.lang.String pValue)
		throws com.obviro.runtime.OWMutatorException {
		
	}
	public void validateRan(java.util.Date pValue)
		throws com.obviro.runtime.OWMutatorException {
		
	}
	public void validateVersion(java.lang.Integer pValue)
		throws com.obviro.runtime.OWMutatorException {
		
	}
		
	/**
	 * The publish hooks return null for create, delete and modify.
	 */
	public Object getPublishCreate() {
		return null;
	}
	public Object getPublishDelete() {
		return null;
	}
	public Object getPublishModify() {
		return null;
	}

	/**
	 * Dispatches on the attribute name and returns true for the three names handled here. Owner
	 * accepts an OWString, which is unwrapped, or a plain String; any other type fails the cast.
	 */
	public boolean storeProperty(com.obviro.common.utility.OWAttributeValuePair pAvp)
		throws com.obviro.runtime.OWMutatorException {
		
		if( pAvp.getAttributeName().equals(OW_OWNER_NM)) {
			if(pAvp.getValue() instanceof com.obviro.runtime.OWString) {
				setOwner((String)((com.obviro.runtime.OWString)pAvp.getValue()).getJavaWrapperType());
			} else {
				setOwner((String)pAvp.getValue());
			}
			return true;
		} else if( pAvp.getAttributeName().equals(OW_RAN_NM)) {
			// A String value is parsed through OWDate. An unparseable string leaves _date null, so
			// the run date is cleared, or nothing happens if it was already null.
			if(pAvp.getValue() instanceof String) {
				java.util.Date _date = null;
				try {
					_date = new com.obviro.common.utility.OWDate((String)pAvp.getValue()).getJavaDate();
				} catch(com.obviro.common.utility.OWDateFormatterException ex) {
					
				}
				setRan(_date);
			} else {
				setRan((java.util.Date)pAvp.getValue());
			}
			return true;
		} else if( pAvp.getAttributeName().equals(OW_VERSION_NM)) {
			// A String is parsed through OWInteger, so "3" becomes 3; any other value must be an
			// Integer, or the cast throws.
			if(pAvp.getValue() instanceof String) {
				setVersion(new com.obviro.runtime.OWInteger((String)pAvp.getValue()).intValue());
			} else {
				setVersion(((java.lang.Integer)pAvp.getValue()).intValue());
			}
			return true;
		} else {
			// For unknown names, the superclass result is returned unchanged.
			return super.storeProperty( pAvp );
		}
	}

	/**
	 * Delegates with pResetObject set to false.
	 */
	public boolean storeProperty(com.obviro.common.utility.OWAttributeValuePair pAvp,boolean pSetOldValue,com.obviro.core.bom.IOWBOMInternalUseMarker pMarker)
		throws com.obviro.runtime.OWMutatorException {
		return storeProperty( pAvp, pSetOldValue, pMarker, false);
	}

	public boolean storeProperty(com.obviro.common.utility.OWAttributeValuePair pAvp,boolean pSetOldValue,com.obviro.core.bom.IOWBOMInternalUseMarker pMarker,boolean pResetObject)
		throws com.obviro.runtime.OWMutatorException {
		//Make sure the attribute map is built
		if(classAttribs == null) {
 		    initUserAttribs();
 		}
		 
		if( pAvp.getAttributeName().equals(OW_OWNER_NM)) {
			// Owner is stored exactly as given, with no OWString unwrapping or type check, unlike
			// in the one-argument storeProperty.
			classAttribs.replaceValue(OW_OWNER_NM, pAvp.getValue(), pSetOldValue, pMarker);
			return true;
		} else if( pAvp.getAttributeName().equals(OW_RAN_NM)) {
			if(pAvp.getValue() instanceof String) {
				java.util.Date _date = null;
				try {
					_date = new com.obviro.common.utility.OWDate((String)pAvp.getValue()).getJavaDate();
				} catch(com.obviro.common.utility.OWDateFormatterException ex) {
					
				}
				// An unparseable date string becomes null here as well.
				setRan(_date, pSetOldValue, pMarker);
			} else {
				setRan((java.util.Date)pAvp.getValue(), pSetOldValue, pMarker);
			}
			return true;
		} else if( pAvp.getAttributeName().equals(OW_VERSION_NM)) {
			if(pAvp.getValue() instanceof String) {
				setVersion(new com.obviro.runtime.OWInteger((String)pAvp.getValue()).intValue(), pSetOldValue, pMarker);
			} else {
				setVersion(((java.lang.Integer)pAvp.getValue()).intValue(), pSetOldValue, pMarker);
			}
			return true;
		} else {
			// pResetObject is used only by the superclass.
			return super.storeProperty( pAvp, pSetOldValue, pMarker, pResetObject );
		}
	}

	/**
	 * Store the property with the byte[] on this bean
	 * @return boolean
	 * @param pName java.lang.String
	 * @param pValue byte[]
	 */
	public boolean storePropertyAsBytes(java.lang.String pName,byte[] pValue,boolean pSetOldValue,com.obviro.core.bom.IOWBOMInternalUseMarker pMarker)
		throws com.obviro.runtime.OWMutatorException {
		if(classAttribs == null) {
 		    initUserAttribs();
 		}
		return super.storePropertyAsBytes(pName, pValue, pSetOldValue, pMarker);
	}
	
	/**
	 * Read the property as byte[] on this bean
	 * @return byte[]
	 * @param pName java.lang.String
	 */
	public byte[] readPropertyAsBytes(java.lang.String pName, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) {
		// A null marker is rejected before anything else runs.
		if( pMarker == null ) throw new UnsupportedOperationException();
		if(classAttribs == null) {
 		    initUserAttribs();
 		}
		return super.readPropertyAsBytes(pName, pMarker);
	}
	
	/**
	 * Store properties from a list with OWAttributeValuePair values
	 * 
	 * @param pValue
	 * @throws OWMutatorException
	 */
	public void storeProperties(java.util.List pValue)
		throws com.obviro.runtime.OWMutatorException {
		// Pairs are applied in list order, and each element must be an OWAttributeValuePair. The
		// first exception stops the loop and leaves earlier pairs applied.
		java.util.Iterator _iter = pValue.iterator();
		while(_iter.hasNext()) {
			storeProperty((com.obviro.common.utility.OWAttributeValuePair)_iter.next() );
		}
	}

	/**
	 * Store properties with their old values from the attribute value pairs.
	 *
	 * @param pAttributeValuePairs OWAttributeValuePair
	 * @param pMarker IOWBOMInternalUseMarker
	 */
	public void storePropertiesWithOldValues(java.util.List pAttributeValuePairs,com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException {
		if(classAttribs == null) {
 		    initUserAttribs();
 		}
		com.obviro.common.utility.OWAttributeValuePair _avp = null;
		java.util.Iterator _iter = pAttributeValuePairs.iterator();
		while(_iter.hasNext()) {
			_avp = (com.obviro.common.utility.OWAttributeValuePair)_iter.next();
			
			// Writes new and old values straight into the map, bypassing the setters' type
			// conversion, no-change check and fetchIfNeedsData.
			classAttribs.replaceValues(_avp.getAttributeName(),_avp.getNewValue(),_avp.getOldValue(),false,pMarker);
		}
	}
	
	/**
	 * Store properties from list with OWAttributeValuePair values
	 * 
	 * @param pValue
	 * @param pSetOldValue
	 * @param pMarker
	 * @throws OWMutatorException
	 */
	public void storeProperties(java.util.List pValue,boolean pSetOldValue,com.obviro.core.bom.IOWBOMInternalUseMarker pMarker)
		throws com.obviro.runtime.OWMutatorException {
		java.util.Iterator _iter = pValue.iterator();
		while(_iter.hasNext()) {
			// Same loop as the one-argument form, forwarding the flag and marker to each store.
			storeProperty((com.obviro.common.utility.OWAttributeValuePair)_iter.next(),pSetOldValue,pMarker );
		}
	}

	/**
	 * Grab the BeanInfo
	*/
	public OWBaseBeanInfo getBaseBeanInfo() {
		// The static cache is shared by all instances. The first successful call instantiates
		// getClass().getName() + "Info", so Migration resolves to
		// com.obviro.redcell.devicedriver.base.MigrationInfo, and later calls reuse that object.
		// On failure the stack trace is thrown as a RuntimeException message, and the cache stays
		// null, so the next call tries again.
		if ( beaninfo == null ) {
			try {
				beaninfo = (OWBaseBeanInfo)com.obviro.common.utility.OWUtility.newInstance( this.getClass().getName() + "Info" );
			} catch ( Exception _e ) {
				throw new RuntimeException( com.obviro.common.utility.OWUtility.stackTraceToString( _e ) );
			}
		}
		return beaninfo;
	}
}
