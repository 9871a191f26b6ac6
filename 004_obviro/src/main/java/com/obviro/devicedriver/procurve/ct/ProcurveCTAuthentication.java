package com.obviro.devicedriver.procurve.ct;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.build.MetaInfo;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWString;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oware.ezmediation.OWEZAuthentication;

@MetaInfo(artifactId = "procurve", groupId = "com.obviro.devicedriver", version = "7.2.x-SNAPSHOT")
public class ProcurveCTAuthentication  extends OWEZAuthentication  implements IOWBean, java.io.Serializable {

    public static final String JDBCTableName = "RSTNCLICTAUTH";

    
  //Enable password attribute name
      public static final String OW_ENABLEPASSWORD_NM = "EnablePassword";


  
    /**
     * Constructor.
     */
    public ProcurveCTAuthentication() {
        this(false);
    }
  
    public ProcurveCTAuthentication(boolean pIsObjectNotification) {
      super(pIsObjectNotification);

      // The table name is set only when the superclass constructor left it null, so a value
      // already chosen by the base is kept.
      if (baseJDBCTableName == null) {
        baseJDBCTableName = "RSTNCLICTAUTH";

      }
      
    }
    
  public boolean isSecure() {
		return false;
  }

	/**
	 * Initialize class attributes from base class attributes.
	 */
    public void initUserAttribs() {
		super.initUserAttribs();
        // This must run after super.initUserAttribs() so the base attributes are registered first.
        // EnablePassword starts with a null value.
        classAttribs.put(OW_ENABLEPASSWORD_NM, new OWBaseBeanAttributeValuePair(OW_ENABLEPASSWORD_NM, null, false));
    }

	/**
	 * Returns the name of the JDBC table.
	 */
    public String getJDBCTableName() { return JDBCTableName; }

	/**
	 * Return a list of all table names that is used when a delete all is done for this
	 * object type.
	 */
	public ArrayList getJDBCTableNames() {
	    // The base list may be null, in which case a new list is made. Either way, this table is
	    // added to the list used for delete-all.
	    ArrayList _ret = super.getJDBCTableNames();
        
        
        if (_ret == null)
            _ret = new ArrayList();
        
	    _ret.add(JDBCTableName);
        
        
	    return _ret;
	}
  
	/**
	 * Does this object support the Integration Broker OWVector base class.
	 */
	public boolean hasOWVector() {
		return super.hasOWVector();
	}

	/**
	 * Does this object support the Integration Broker OWHashtable base class.
	 */
	public boolean hasOWHashtable() {
		return super.hasOWHashtable();
	}

	/**
	 * Are there any Integration Broker OWPersistent objects that will need to
	 * be instantiated for this class object.
	 */
	public boolean hasOWPersistentObjects() {
        
		return super.hasOWPersistentObjects();
	}

	/**
	 * Is this object supported by the Integration Broker standard serialization.
	 */
	public boolean hasSerialized() {
		return super.hasSerialized();
	}

	public String getEnablePassword() {
    // Persisted values are loaded before reading. The cast assumes initUserAttribs has registered
    // EnablePassword.
    fetchIfNeedsData();
		return (String) ((OWAttributeValuePair)classAttribs.get(OW_ENABLEPASSWORD_NM)).getNewValue();
    }

    public void setEnablePassword(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    	fetchIfNeedsData();
    	classAttribs.replaceValue(OW_ENABLEPASSWORD_NM, pValue, pSetOldValue, pMarker);

    }

    
    /**
     * The key type is fixed at 3. getParentKeyType compares the superclass key type against this
     * same value.
     */
    public int getKeyType() {
    	return 3;
    }
      
      public int getParentKeyType() {
		  // A base key type other than 3 is returned as the parent key type; otherwise the base's
		  // own parent key type is used.
		  if (super.getKeyType() != 3) {
			  return super.getKeyType();
		  } 
		  else {
		  	return super.getParentKeyType();
		  }
		}
    

    
    public void validateEnablePassword(String pValue)
    throws OWMutatorException {
    }

    /**
     * This overload passes isNewInstance() as the third argument, while the marker overload passes
     * the caller's pSetOldValue.
     */
    public void setEnablePassword(String pValue)
		throws OWMutatorException {
          fetchIfNeedsData();

        classAttribs.replaceValue(OW_ENABLEPASSWORD_NM, pValue, isNewInstance());
	}
    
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
	 * Store a property value. Use for setting properties programmatically.
	 * @param pAvp the attribute name and value.
	 * 
	 * @return true if the property was handled.
	 * @exception OWMutatorException
	 *              thrown when the value fails validation for the
	 *              corresponding DD property.
	 */
	public boolean storeProperty(OWAttributeValuePair pAvp)
	throws OWMutatorException {
		if (pAvp.getAttributeName().equals(OW_ENABLEPASSWORD_NM)) {
				// OWString values are unwrapped to their Java string. Any other value is cast
				// straight to String.
				if (pAvp.getValue() instanceof OWString)
					setEnablePassword((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
				else
					setEnablePassword((String) pAvp.getValue());
			return true;
		}
		// Attribute names other than EnablePassword are handled by the superclass.
		return super.storeProperty(pAvp);
	}

	/**
	 * This is where property storage is managed.
	 * Store value in classAttribs. 
	 * The last value is optionally set.
	 * @param pAvp 
	 * @param pSetOldValue
	 * @param pMarker
	 * 
	 * @return true if the property was handled.
	 *
	 * @exception OWMutatorException
	 *              thrown when the value fails validation for the
	 *              corresponding DD property.
	 */
      public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
      throws OWMutatorException {
          // Delegates with pResetObject set to false.
          return storeProperty(pAvp, pSetOldValue, pMarker, false);
      }

      public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker, boolean pResetObject)
      throws OWMutatorException {

          // classAttribs is built lazily here, before any write on this path.
          if (classAttribs == null)
              initUserAttribs();
          
        
        if (pAvp.getAttributeName().equals(OW_ENABLEPASSWORD_NM)) {

              // Unlike the single-argument storeProperty, the value is stored as given, with no
              // OWString unwrapping.
              classAttribs.replaceValue(OW_ENABLEPASSWORD_NM, pAvp.getValue(), pSetOldValue, pMarker);
  
          return true;
        }

        return super.storeProperty(pAvp, pSetOldValue, pMarker, pResetObject);
    }
    
	/**
	 * This is where property storage is managed when the data is of type byte[].
	 * @param pName - The name of the attribute.
	 * @param pValue - The value to be set for the attribute.
	 * @param pSetOldValue - Indicates whether the old value shall be updated or rather the current value only.
	 * @param pMarker - Internal use only.
	 * @exception OWMutatorException - thrown if any mutator exception condition occur. 
	 */
    public boolean storePropertyAsBytes(String pName, byte[] pValue, boolean pSetOldValue,
            IOWBOMInternalUseMarker pMarker) throws OWMutatorException {

        if (classAttribs == null)
            initUserAttribs();
        

        return super.storePropertyAsBytes(pName, pValue, pSetOldValue, pMarker);
    }

	/**
	 * This is where property retrieval is managed when the data is of type byte[].
	 * @param pName - The name of the attribute.
	 * @return byte[] - The data as a byte array.
	 */
    public byte[] readPropertyAsBytes(String pName, IOWBOMInternalUseMarker pMarker) {
        // A marker is required; a null marker throws UnsupportedOperationException before anything
        // is read.
        if (pMarker == null)
            throw new UnsupportedOperationException();

        if (classAttribs == null)
            initUserAttribs();
        

        return super.readPropertyAsBytes(pName, pMarker);
    }
    
	/**
	 * Store all values in a list. Use for setting multiple
	 * properties in one shot.
	 * @param pValue List of OWAttributeValuePair.
   *
	 * @exception OWMutatorException
	 *              thrown when the value fails validation for the
	 *              corresponding DD property.
	 */
	public void storeProperties(List pValue) throws OWMutatorException {
		Iterator _iter = pValue.iterator();
		while (_iter.hasNext()) {
			// Pairs are stored in list order. An OWMutatorException stops the loop and leaves the
			// earlier pairs already stored.
			storeProperty((OWAttributeValuePair) _iter.next());
		}
	}

	/**
	 * Store old and new values in a list.
	 * @param pAttributeValuePairs List of OWAttributeValuePair.
	 * @param pMarker - Internal use only.
	 *
	 * @exception OWMutatorException - thrown when the value fails validation for the corresponding DD property.
	 */
	public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {

        if (classAttribs == null)
            initUserAttribs();
        
        OWAttributeValuePair _avp = null;
        Iterator _iter = pAttributeValuePairs.iterator();
        while (_iter.hasNext()) {
            _avp = (OWAttributeValuePair) _iter.next();
            // Each pair supplies both the new and old value and is written straight into
            // classAttribs, bypassing the per-name dispatch in storeProperty.
            classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker);
        }
    }

	/**
	 * Store all values in a list. Use for setting multiple
	 * properties in one shot.
     * The last value is optionally set.
	 * @param pValue List of OWAttributeValuePair.
     * @param pSetOldValue
	 * @param pMarker internal use only.
	 *
	 * @exception OWMutatorException
	 *              thrown when the value fails validation for the
	 *              corresponding DD property.
	 */
	public void storeProperties(List pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		Iterator _iter = pValue.iterator();
		while (_iter.hasNext()) {
			storeProperty((OWAttributeValuePair) _iter.next(), pSetOldValue, pMarker);
		}
	}
    
	/**
	 * Retrieves the BaseBeanInfo class that defines the persistence type attributes.
	 */
	private static OWBaseBeanInfo beaninfo = null;
    
	/**
	 * The info object is cached in a static field shared by all instances. Its class name is the
	 * runtime class name plus "Info", e.g. ProcurveCTAuthenticationInfo.
	 */
	public OWBaseBeanInfo getBaseBeanInfo(){

		if (beaninfo != null)
			return beaninfo;
		else{
			try {
				beaninfo = (OWBaseBeanInfo)OWUtility.newInstance(this.getClass().getName() +"Info");
			} catch(Exception _e){
				// Any lookup or instantiation failure is rethrown as an unchecked exception
				// carrying the stack trace as text.
				throw new RuntimeException(OWUtility.stackTraceToString(_e));
			}
		}
		return beaninfo;

	}

}
