package com.obviro.devicedriver.procurve.ct;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWEZMediation;
import com.obviro.runtime.OWExtendedAttributeNotFoundException;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Set;

import oware.ezmediation.OWEZAuthenticationInfo;

/**
 * Bean info for ProcurveCTAuthentication. It adds EnablePassword to the base descriptors,
 * attribute types and simple-attribute checks.
 */
public class ProcurveCTAuthenticationInfo extends OWEZAuthenticationInfo {


  //Enable password attribute name
    public static final String OW_ENABLEPASSWORD_NM = "EnablePassword";


    private Class cls = null;

	private Class[] pts = null;

    private ParameterDescriptor[] pmd = null;

  
    /**
     * Returns a collection of property descriptors for user defined
     * attributes and any inherited attributes.
     *
     * @return PropertyDescriptor[] collection of property descriptors.
     */    
    public PropertyDescriptor[] getPropertyDescriptors(){

    PropertyDescriptor[] parentpds= super.getPropertyDescriptors();

    try {
        // The bean class is loaded first through this class's loader. On any exception, the same
        // steps are repeated with the active class loader.
        cls = this.getClass().getClassLoader().loadClass("com.obviro.devicedriver.procurve.ct.ProcurveCTAuthentication");
        
        // This constructor expects getEnablePassword and setEnablePassword(String) on the class
        // and throws IntrospectionException if they are absent.
        PropertyDescriptor EnablePasswordPds = new PropertyDescriptor(OW_ENABLEPASSWORD_NM, cls);

        
        
        PropertyDescriptor[] pds =
        {EnablePasswordPds
        , 
        };
        // Parent descriptors come first, then this class's own. With one own descriptor, the
        // result is one entry longer than the parent array.
        PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
        System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
        System.arraycopy(pds, 0, allpds, parentpds.length, pds.length );
    
    
    //parent's propdesc first
        return allpds;
    }
    catch (Exception ex) {
      try {
          cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.devicedriver.procurve.ct.ProcurveCTAuthentication");
          
          PropertyDescriptor EnablePasswordPds = new PropertyDescriptor(OW_ENABLEPASSWORD_NM, cls);

          
          
          PropertyDescriptor[] pds =
          {EnablePasswordPds
          , 
          };
          PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
          System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
          System.arraycopy(pds, 0, allpds, parentpds.length, pds.length );
      
      
      //parent's propdesc first
          return allpds;
      }
      catch (Exception e) {
        // If both loaders fail, an empty array is returned, which drops the parent descriptors as
        // well.
        return new PropertyDescriptor[0];
      }    
    }       
    }

  /**
    * Gets a collection of extended attributes defined for this class.
    * 
    * @return A collection of OWExtendedAttributes.
    */
	private OWEZMediation ezExtAttr = null;
  public OWEZMediation getClassOWEZMediation() 
    throws OWExtendedAttributeNotFoundException
  {
  	// Created on the first call and reused after that.
  	if (null == ezExtAttr) {
  		ezExtAttr = new OWEZMediation("1.0", "null", "null", "UEsDBBQACAgIAM0FNksAAAAAAAAAAAAAAAACAAAAenPVVE1r4zAQ/StCS5fdhcbJ9lLSOGUJ7KkbSptAIZuD6szaptYH0qS2oT9+R/IHaeLSXnuS9ObNm3kay7PrShbsGazLtYr5ZDTmDFSid7lKY75e/T6/5MyhUDtRaAUxr8Hx6/lM7DFjlKrctHIxzxDNNIrKshyVFyNt0+jneDyJHv7c3CcZSMGZEpKyQRqs+XxW6DRXzIHzZVdg5SITlnT+Ks6M1cSK+ejH5muKV1+2nAX6EU0YU+SJwNA3QqEASVgkHnBtOQIqkyDDXILek+bZqtl1/fwi+rNAYAtK0gVwlmR79eRL9dl34AxFgVlIoTKr2lDiBfUpEMFScaFq9gR1p/lwkDM5aeke1I4t7gh3fteA4Rx5gJaWT7vD6u3xPUNrB5Zpy26Fc6W2O79faClpgOw2XOyxq97Gt816v6X0l3b1gi+bm2IbZrVZqi0B36evKvWSAybXrUZnFaHyDXt46eFDnWXDa68gWGyivY/h5i0YwJxmSNR/onCk+uaUGqG+/1PlAQ8d6chDDx9pfXyKb8Y/ub0PPZiDl91+/6+/0GjomsI/YD5DbU5euecH/FEjajkY70IkQ8+lp0SNcoAi/1Ob/wdQSwcIk2U9gsUBAAASBQAAUEsBAhQAFAAICAgAzQU2S5NlPYLFAQAAEgUAAAIAAAAAAAAAAAAAAAAAAAAAAHpzUEsFBgAAAAABAAEAMAAAAPUBAAAAAA==");
  	}
    return ezExtAttr;  	
  }   
    
    /**
     * Determines if a particular property is contained
     *
     * @param pName the attribute name as specified in the property collection
     * @return boolean return true if attribute is contained
     */
    public boolean isContained(String pName) {
        // EnablePassword is reported as not contained; other names follow the base class.
        if (pName.equals("EnablePassword")) return false;
        return super.isContained(pName);
    }

    /**
     * Determines if an attribute is a simple attribute or a user defined attribute,  If
     * user defined the element is of the non-primitive object and has
     * its own extended attributes.
     *
     * @param pName the attribute name as specified in the property collection
     * @return boolean return true if simple
     */
    public boolean isSimple(String pName) {
        // EnablePassword is a plain String attribute, not a nested object.
        if (pName.equals(OW_ENABLEPASSWORD_NM)) return true;
        return super.isSimple(pName);
    }    

    /**
     * Initializes the attrTypes for the base class and this class only
     *
     * @return void
     */
    public void initTypes() {

        super.initTypes();
        // Registered as java.lang.String after the base types are set up.
        attribTypes.put(OW_ENABLEPASSWORD_NM, new OWBaseBeanAttributeValuePair(OW_ENABLEPASSWORD_NM, "java.lang.String"));
 
    }

    public String getElementType(String pName) {
        return super.getElementType(pName);
    }


    
     	/**
    	 * Returns the names of the encrypted attributes, those of the base class and EnablePassword.
            */
      public java.util.Set getEncryptedAttribs() {
        HashSet _attribs = null;
            // A new set is filled from the base class on every call, so callers can modify it
            // without affecting the base.
            _attribs = new HashSet(0);
            _attribs.addAll( super.getEncryptedAttribs());
            _attribs.add(OW_ENABLEPASSWORD_NM);
            return _attribs; 
    
    }

}
