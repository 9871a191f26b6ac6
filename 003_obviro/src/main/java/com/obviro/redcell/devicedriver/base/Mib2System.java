package com.obviro.redcell.devicedriver.base;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWNPBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWInteger;
import com.obviro.runtime.OWLong;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWRangeViolationException;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;

import oware.ezmediation.OWEZNPBean;

/**
 * Bean for the MIB-II system group. Every value lives in classAttribs under its attribute-name
 * constant, and each getter and setter looks its entry up by that name.
 */
public class Mib2System extends OWEZNPBean implements IOWNPBean, Serializable
{
    // - Members: 
    private static OWBaseBeanInfo baseBeanInfo = null;

    // - Constants: 
    public static final String OW_SYSCONTACT_NM = "SysContact";
    public static final String OW_SYSDESCR_NM = "SysDescr";
    public static final String OW_SYSLOCATION_NM = "SysLocation";
    public static final String OW_SYSNAME_NM = "SysName";
    public static final String OW_SYSOBJECTID_NM = "SysObjectID";
    public static final String OW_SYSSERVICES_NM = "SysServices";
    public static final String OW_SYSUPTIME_NM = "SysUpTime";

    // - Constructor: 

    /**
     * Mib2System default constructor.
     */
    public Mib2System()
    {
        // Add a seperate OWAttributeValuePair entry for each attribute in the bean

        classAttribs.put(OW_SYSCONTACT_NM, new OWBaseBeanAttributeValuePair(OW_SYSCONTACT_NM, null, false));
        classAttribs.put(OW_SYSDESCR_NM, new OWBaseBeanAttributeValuePair(OW_SYSDESCR_NM, null, false));
        classAttribs.put(OW_SYSLOCATION_NM, new OWBaseBeanAttributeValuePair(OW_SYSLOCATION_NM, null, false));
        classAttribs.put(OW_SYSNAME_NM, new OWBaseBeanAttributeValuePair(OW_SYSNAME_NM, null, false));
        classAttribs.put(OW_SYSOBJECTID_NM, new OWBaseBeanAttributeValuePair(OW_SYSOBJECTID_NM, null, false));
        // The numeric attributes start as OWInteger(0) and OWLong(0L) rather than null, so their
        // getters can unbox and return 0 before any set. The string attributes start as null.
        classAttribs.put(OW_SYSSERVICES_NM, new OWBaseBeanAttributeValuePair(OW_SYSSERVICES_NM, new OWInteger(0)));
        classAttribs.put(OW_SYSUPTIME_NM, new OWBaseBeanAttributeValuePair(OW_SYSUPTIME_NM, new OWLong(0L)));
    }

    // - Public Methods: 

    /**
     * The isContained method returns a boolean value to indicate if the specified attribute is contained by itself
     * or not.
     * @param pName the name of the property
     * @return boolean true if the property is CONTAINED and false if not.
     */
    @Override
    public boolean isContained(String pName)
    {
        // For each attribute in the bean check if the specified name matches

        if(pName.equals(OW_SYSCONTACT_NM)) return false;

        if(pName.equals(OW_SYSDESCR_NM)) return false;

        if(pName.equals(OW_SYSLOCATION_NM)) return false;

        if(pName.equals(OW_SYSNAME_NM)) return false;

        if(pName.equals(OW_SYSOBJECTID_NM)) return false;

        if(pName.equals(OW_SYSSERVICES_NM)) return false;

        if(pName.equals(OW_SYSUPTIME_NM)) return false;

        // Names not declared by this bean are answered by the superclass. All seven of its own
        // attributes are not contained.
        return super.isContained(pName);
    }

    /**
     * The isSimple method returns a boolean value to indicate if the specified attribute is a simple type or not.
     * @param pName the name of the property
     * @return boolean true if the property is simple and false if not.
     */
    @Override
    public boolean isSimple(String pName)
    {
        // For each attribute in the bean check if the specified name match

        if(pName.equals(OW_SYSCONTACT_NM)) return true;

        if(pName.equals(OW_SYSDESCR_NM)) return true;

        if(pName.equals(OW_SYSLOCATION_NM)) return true;

        if(pName.equals(OW_SYSNAME_NM)) return true;

        if(pName.equals(OW_SYSOBJECTID_NM)) return true;

        if(pName.equals(OW_SYSSERVICES_NM)) return true;

        if(pName.equals(OW_SYSUPTIME_NM)) return true;

        // All seven declared attributes are simple; any other name is answered by the superclass.
        return super.isSimple(pName);
    }

    /**
     * The getBaseBeanInfo method is used to get a reference to the info class associated with this class
     * @return OWBaseBeanInfo the OWBaseBeanInfo instance for this bean.
     */
    @Override
    public OWBaseBeanInfo getBaseBeanInfo()
    {
        // Created lazily, once per class, and shared by every instance. The class is loaded by
        // name, so renaming Mib2SystemInfo breaks this only at run time. A load failure is
        // rethrown unchecked, carrying the stack trace as text.
        if(baseBeanInfo == null)
        {
            try
            {
                baseBeanInfo = (OWBaseBeanInfo)OWUtility.newInstance("com.obviro.redcell.devicedriver.base.Mib2SystemInfo");
            }
            catch(Exception e)
            {
                throw new RuntimeException(OWUtility.stackTraceToString(e));
            }
        }

        return baseBeanInfo;
    }

    /**
     * hasOWVector returns true if BOM type is ow.type.OWVector.
     * @return boolean true indicating whether or not BOM type is ow.type.OWVector.
     */
    @Override
    public boolean hasOWVector()
    {
        return super.hasOWVector();
    }

    /**
     * hasOWHashtable returns true if BOM type is ow.type.OWHashtable.
     * @return boolean true indicating whether or not BOM type is ow.type.OWHashtable.
     */
    @Override
    public boolean hasOWHashtable()
    {
        return super.hasOWHashtable();
    }

    /**
     * hasSerialized returns true if BOM type is ow.type.Serialized.
     * @return boolean true indicating whether or not BOM type is ow.type.Serialized.
     */
    @Override
    public boolean hasSerialized()
    {
        return super.hasSerialized();
    }

    /*
    Attribute accessor/mutators Methods
    */

    /**
     * getSysContact returns the String <code>SysContact</code> object. 
     * @return String - <code>SysContact</code> which is normalized into oware basic datatypes.
     */
    public String getSysContact()
    {
        // Getters return the new value of the entry. The string getters return null until a value
        // is stored. The key literals must stay equal to the OW_*_NM constants.
        return (String)((OWAttributeValuePair)classAttribs.get("SysContact")).getNewValue();
    }

    /**
     * getSysDescr returns the String <code>SysDescr</code> object. 
     * @return String - <code>SysDescr</code> which is normalized into oware basic datatypes.
     */
    public String getSysDescr()
    {
        return (String)((OWAttributeValuePair)classAttribs.get("SysDescr")).getNewValue();
    }

    /**
     * getSysLocation returns the String <code>SysLocation</code> object. 
     * @return String - <code>SysLocation</code> which is normalized into oware basic datatypes.
     */
    public String getSysLocation()
    {
        return (String)((OWAttributeValuePair)classAttribs.get("SysLocation")).getNewValue();
    }

    /**
     * getSysName returns the String <code>SysName</code> object. 
     * @return String - <code>SysName</code> which is normalized into oware basic datatypes.
     */
    public String getSysName()
    {
        return (String)((OWAttributeValuePair)classAttribs.get("SysName")).getNewValue();
    }

    /**
     * getSysObjectID returns the String <code>SysObjectID</code> object. 
     * @return String - <code>SysObjectID</code> which is normalized into oware basic datatypes.
     */
    public String getSysObjectID()
    {
        return (String)((OWAttributeValuePair)classAttribs.get("SysObjectID")).getNewValue();
    }

    /**
     * getSysServices returns the int <code>SysServices</code> value. 
     * @return int - <code>SysServices</code> which is normalized into oware basic datatypes.
     */
    public int getSysServices()
    {
        // Read as an OWInteger; before any set this is the OWInteger(0) seeded by the constructor.
        return ((OWInteger)((OWAttributeValuePair)classAttribs.get("SysServices")).getNewValue()).intValue();
    }

    /**
     * getSysUpTime returns the long <code>SysUpTime</code> value. 
     * @return long - <code>SysUpTime</code> which is normalized into oware basic datatypes.
     */
    public long getSysUpTime()
    {
        return ((OWLong)((OWAttributeValuePair)classAttribs.get("SysUpTime")).getNewValue()).longValue();
    }

     /**
     * The setSysContact method stores the <code>sysContact</code> String.
     * The validate method is called before storing the value.
     * @param String <code>pValue</code> attribute being set
     * @throws OWMutatorException thrown if problems arises when storing value
     */
    public void setSysContact(String pValue) throws OWMutatorException
    {
        validateSysContact(pValue);
        // The value is validated before it is stored, so a rejected value leaves the previous one
        // in place. The string validators have no checks and accept any value, including null.
        classAttribs.replaceValue("SysContact", pValue, true);
    }

     /**
     * The setSysDescr method stores the <code>sysDescr</code> String.
     * The validate method is called before storing the value.
     * @param String <code>pValue</code> attribute being set
     * @throws OWMutatorException thrown if problems arises when storing value
     */
    public void setSysDescr(String pValue) throws OWMutatorException
    {
        validateSysDescr(pValue);
        classAttribs.replaceValue("SysDescr", pValue, true);
    }

     /**
     * The setSysLocation method stores the <code>sysLocation</code> String.
     * The validate method is called before storing the value.
     * @param String <code>pValue</code> attribute being set
     * @throws OWMutatorException thrown if problems arises when storing value
     */
    public void setSysLocation(String pValue) throws OWMutatorException
    {
        validateSysLocation(pValue);
        classAttribs.replaceValue("SysLocation", pValue, true);
    }

     /**
     * The setSysName method stores the <code>sysName</code> String.
     * The validate method is called before storing the value.
     * @param String <code>pValue</code> attribute being set
     * @throws OWMutatorException thrown if problems arises when storing value
     */
    public void setSysName(String pValue) throws OWMutatorException
    {
        validateSysName(pValue);
        classAttribs.replaceValue("SysName", pValue, true);
    }

     /**
     * The setSysObjectID method stores the <code>sysObjectID</code> String.
     * The validate method is called before storing the value.
     * @param String <code>pValue</code> attribute being set
     * @throws OWMutatorException thrown if problems arises when storing value
     */
    public void setSysObjectID(String pValue) throws OWMutatorException
    {
        validateSysObjectID(pValue);
        classAttribs.replaceValue("SysObjectID", pValue, true);
    }

     /**
     * The setSysServices method stores the <code>sysServices</code> int.
     * The validate method is called before storing the value.
     * @param int <code>pValue</code> attribute being set
     * @throws OWMutatorException thrown if problems arises when storing value
     */
    public void setSysServices(int pValue) throws OWMutatorException
    {
        // Boxed only for the range check; an out-of-range value throws before anything is stored.
        validateSysServices(new Integer(pValue));
        classAttribs.replaceValue("SysServices", new OWInteger(pValue), true);
    }

     /**
     * The setSysUpTime method stores the <code>sysUpTime</code> long.
     * The validate method is called before storing the value.
     * @param long <code>pValue</code> attribute being set
     * @throws OWMutatorException thrown if problems arises when storing value
     */
    public void setSysUpTime(long pValue) throws OWMutatorException
    {
        validateSysUpTime(new Long(pValue));
        classAttribs.replaceValue("SysUpTime", new OWLong(pValue), true);
    }


    /*
    Validation Methods (normalizers)
    */

    /**
     * The validateSysContact method validates the SysContact attribute.
     * @param String <code>pValue</code> value to validate
     * @throws OWMutatorException  thrown from this method or methods called from this method.
     */
    public void validateSysContact(String pValue) throws OWMutatorException
    {
        // Add code here to validate the attribute
    }

    /**
     * The validateSysDescr method validates the SysDescr attribute.
     * @param String <code>pValue</code> value to validate
     * @throws OWMutatorException  thrown from this method or methods called from this method.
     */
    public void validateSysDescr(String pValue) throws OWMutatorException
    {
        // Add code here to validate the attribute
    }

    /**
     * The validateSysLocation method validates the SysLocation attribute.
     * @param String <code>pValue</code> value to validate
     * @throws OWMutatorException  thrown from this method or methods called from this method.
     */
    public void validateSysLocation(String pValue) throws OWMutatorException
    {
        // Add code here to validate the attribute
    }

    /**
     * The validateSysName method validates the SysName attribute.
     * @param String <code>pValue</code> value to validate
     * @throws OWMutatorException  thrown from this method or methods called from this method.
     */
    public void validateSysName(String pValue) throws OWMutatorException
    {
        // Add code here to validate the attribute
    }

    /**
     * The validateSysObjectID method validates the SysObjectID attribute.
     * @param String <code>pValue</code> value to validate
     * @throws OWMutatorException  thrown from this method or methods called from this method.
     */
    public void validateSysObjectID(String pValue) throws OWMutatorException
    {
        // Add code here to validate the attribute
    }

    /**
     * The validateSysServices method validates the SysServices attribute.
     * @param Integer <code>pValue</code> value to validate
     * @throws OWMutatorException  thrown from this method or methods called from this method.
     */
    public void validateSysServices(Integer pValue) throws OWMutatorException
    {
        // Allowed range is 0 to 127 inclusive. For example, 72 passes, while -1 or 128 throws
        // OWRangeViolationException with the value and both bounds. Converting an int through
        // double to BigDecimal is exact, so the bounds are compared precisely.
        if(!(new BigDecimal(pValue.doubleValue()).compareTo(new BigDecimal("0")) >= 0 && new BigDecimal(pValue.doubleValue()).compareTo(new BigDecimal("127")) <= 0)) throw new OWRangeViolationException(this, new String[]{pValue.toString(), "0", "127"});
    }

    /**
     * The validateSysUpTime method validates the SysUpTime attribute.
     * @param Long <code>pValue</code> value to validate
     * @throws OWMutatorException  thrown from this method or methods called from this method.
     */
    public void validateSysUpTime(Long pValue) throws OWMutatorException
    {
        // Add code here to validate the attribute
    }

    /*
    Special Attribute mutator methods
    */

    /**
     * The storeProperty method stores the value of the given attribute-value pair through the matching setter.
     * @param OWAttributeValuePair <code>pAvp</code>
     * @return boolean  true if the value was stored
     * @throws OWMutatorException  thrown from this method or methods called from this method.
     */
    @Override
    public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException
    {

        // Dispatches on the attribute name and returns true once the value is stored. String
        // attributes accept an OWString, which is unwrapped, or a plain String. A null value
        // passes the cast and is stored as null. Any other type ends in a ClassCastException.
        if(pAvp.getAttributeName().equals(OW_SYSCONTACT_NM))
        {
            if(pAvp.getValue() instanceof OWString)
            {
                setSysContact((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
                return true;
            }
            else
            {
                setSysContact((String) pAvp.getValue());
                return true;
            }
        }

        if(pAvp.getAttributeName().equals(OW_SYSDESCR_NM))
        {
            if(pAvp.getValue() instanceof OWString)
            {
                setSysDescr((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
                return true;
            }
            else
            {
                setSysDescr((String) pAvp.getValue());
                return true;
            }
        }

        if(pAvp.getAttributeName().equals(OW_SYSLOCATION_NM))
        {
            if(pAvp.getValue() instanceof OWString)
            {
                setSysLocation((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
                return true;
            }
            else
            {
                setSysLocation((String) pAvp.getValue());
                return true;
            }
        }

        if(pAvp.getAttributeName().equals(OW_SYSNAME_NM))
        {
            if(pAvp.getValue() instanceof OWString)
            {
                setSysName((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
                return true;
            }
            else
            {
                setSysName((String) pAvp.getValue());
                return true;
            }
        }

        if(pAvp.getAttributeName().equals(OW_SYSOBJECTID_NM))
        {
            if(pAvp.getValue() instanceof OWString)
            {
                setSysObjectID((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
                return true;
            }
            else
            {
                setSysObjectID((String) pAvp.getValue());
                return true;
            }
        }

        if(pAvp.getAttributeName().equals(OW_SYSSERVICES_NM))
        {
            // SysServices accepts a String, parsed through OWInteger, or an Integer. The result
            // still goes through the 0 to 127 range check in the setter.
            if(pAvp.getValue() instanceof String)
            {
                setSysServices(new OWInteger((String)pAvp.getValue()).intValue());
                return true;
            }
            else
            {
                setSysServices(((Integer)pAvp.getValue()).intValue());
                return true;
            }
        }

        if(pAvp.getAttributeName().equals(OW_SYSUPTIME_NM))
        {
            // SysUpTime accepts a String, parsed through OWLong, or a Long.
            if(pAvp.getValue() instanceof String)
            {
                setSysUpTime(new OWLong((String)pAvp.getValue()).longValue());
                return true;
            }
            else
            {
                setSysUpTime(((Long)pAvp.getValue()).longValue());
                return true;
            }
        }

        // Names not declared by this bean are left to the superclass.
        return super.storeProperty(pAvp);
    }

    /**
     * The storeProperties method stores each attribute-value pair of the given list.
     * @param pValue List of OWAttributeValuePair values
     * @throws OWMutatorException thrown if problems arise while storing the the list of values
     */
    public void storeProperties(List pValue) throws OWMutatorException
    {
        // Iterate thru the list and store each attribute
      
        for(Iterator _iter = pValue.iterator(); _iter.hasNext();)
        {
            // Pairs are stored in list order, so a later pair for the same name overwrites an
            // earlier one. The first failure stops the loop, and pairs already stored stay stored.
            storeProperty((OWAttributeValuePair)_iter.next());
        }
    }

    /**
     * Store properties with their new values, keeping the given old values as the oldValue.<br>
     */
    public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
    {
        // classAttribs is created on demand before any value is replaced.
        if (classAttribs == null) {
            initUserAttribs();
        }
        OWAttributeValuePair _avp = null;
        for (Iterator _iter = pAttributeValuePairs.iterator(); _iter.hasNext(); ) {
            _avp = (OWAttributeValuePair)_iter.next();
            // Writes straight into classAttribs, bypassing the setters. The validators, including
            // the SysServices range check, do not run on this path. The caller's old value is kept
            // as given instead of being taken from the current state.
            classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker);
        }
    }
}
