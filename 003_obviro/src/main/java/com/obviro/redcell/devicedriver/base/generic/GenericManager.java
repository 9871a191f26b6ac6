/*
 * Defines the bean for a generic equipment manager: it adds the GENERICMANAGER table to the
 * inherited persistence setup and otherwise hands property storage and reads to EquipmentManager.
 * Every store or byte read first makes sure the attribute holder classAttribs exists by calling
 * initUserAttribs, so a bean built with the no-argument constructor can be filled straight away.
 * Bulk stores loop over attribute/value pairs and feed them through the single-pair methods,
 * except storePropertiesWithOldValues, which writes new and old values straight into classAttribs.
 * Bean metadata is found by reflection on the class name plus "Info" and cached in one static
 * field.
 */
package com.obviro.redcell.devicedriver.base.generic;

import RedCell.Config.EquipmentManager;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.build.MetaInfo;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWMutatorException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This class models each Equipment Manager found within the Plant.<br>
 * 
 * 
 * 
 */
@MetaInfo(groupId = "com.obviro.devicedriver", artifactId = "ddbase", version = "7.2.x-SNAPSHOT")
public class GenericManager 
    extends EquipmentManager
	implements Serializable, IOWBean 
{
    /**
     * Name of this class's own table; getJDBCTableName returns it and getJDBCTableNames appends it
     * to the inherited list.
     */
    public static final String JDBCTableName = "GENERICMANAGER";
    /**
     * Cache for getBaseBeanInfo; it is static, so once set, the one instance serves every
     * GenericManager and every subclass.
     */
    private static OWBaseBeanInfo beaninfo = null;

    /** Constructor */
    public GenericManager() 
    {
        // Defaults to no object notification.
        this(false);
    }

    /** Constructor with param */
    public GenericManager(boolean pIsObjectNotification) 
    {
        super(pIsObjectNotification);
        // Fills the base table name only when the superclass constructor left it null, so a value
        // already set higher up is kept.
        if (baseJDBCTableName == null) 
        {
            baseJDBCTableName = "GENERICMANAGER";
        }
    }

    /**
     * Security flag.
     * 
     * @return true
     */
    public boolean isSecure() 
    {
        // Returns true for every instance; no state is checked.
        return true;
    }

    /** This method is used to init the User Attributes */
    @Override
    public void initUserAttribs() 
    {
        super.initUserAttribs();
    }

    /**
     * This method must be implemented by all classes inheriting this class, as
     * it is how the name of the class table is obtained.
     * 
     * @return Table Name
     */
    public String getJDBCTableName() 
    {
        return JDBCTableName;
    }

    /**
     * This method is used to returned the list of tables. It is used during
     * save/delete to process all the tables in a correct order
     * 
     * @return
     */
    @Override
    public ArrayList getJDBCTableNames() 
    {
        // The superclass may return null; an empty list is then created so this class's table can
        // still be added.
        ArrayList superList = super.getJDBCTableNames();
        if (superList == null) 
        {
            superList = new ArrayList();
        }
        // Appended after whatever the superclass listed, so this table comes last in the order
        // used for save and delete.
        superList.add(JDBCTableName);
        return superList;
    }

    /**
     * Override method.
     */
    @Override
    public boolean hasOWVector() 
    {
        return super.hasOWVector();
    }

    /**
     * Override method.
     */
    @Override
    public boolean hasOWHashtable() 
    {
        return super.hasOWHashtable();
    }

    /**
     * Override method.
     */
    @Override
    public boolean hasOWPersistentObjects() 
    {
        return super.hasOWPersistentObjects();
    }

    /**
     * Override method.
     * 
     * @return false/true
     */
    @Override
    public boolean hasSerialized() 
    {
        return super.hasSerialized();
    }

    /**
     * This tells the DataModule, the type of Key used when the class is
     * stored in the dbase.
     * 
     * @return KeyType
     */
    @Override
    public int getKeyType() 
    {
        // Fixed at 3 for this class; getParentKeyType compares the superclass key type against the
        // same value.
        return 3;
    }

    /**
     * This tells the DataModule the type of parent Key used when the class is
     * stored in the dbase.
     * 
     * @return KeyType
     */
    @Override
    public int getParentKeyType() 
    {
        // If the superclass uses a different key type, that type is reported as the parent key
        // type, so a superclass key type of 1 gives 1 here; if it also uses 3, the superclass's
        // own parent key type is returned instead.
        if (super.getKeyType() != 3) 
        {
            return super.getKeyType();
        }
        return super.getParentKeyType();
    }

    /**
     * This method returns the Information published when Create takes place.
     * <P>
     * 
     * @return A Message Object.
     */
    public Object getPublishCreate() 
    {
        // Nothing is published on create; delete and modify below also return null.
        return null;
    }

    /**
     * This method returns the Information published when Delete takes place.
     * <P>
     * 
     * @return A Message Object.
     */
    public Object getPublishDelete() 
    {
        return null;
    }

    /**
     * This method returns the Information published when Modify takes place.
     * <P>
     * 
     * @return A Message Object.
     */
    public Object getPublishModify() 
    {
        return null;
    }

    /** This method is to be overridden by all derived classes */
    @Override
    public boolean storeProperty(OWAttributeValuePair pAvp) 
        throws OWMutatorException 
    {
        return super.storeProperty(pAvp);
    }

    /** This method is to be overridden by all derived classes */
    public boolean storeProperty( 
    	OWAttributeValuePair pAvp,
        boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) 
    		throws OWMutatorException 
    {
        return storeProperty(pAvp, pSetOldValue, pMarker, false);
    }

    /** This method is to be overridden by all derived classes */
    @Override
    public boolean storeProperty( 
    	OWAttributeValuePair pAvp,
        boolean pSetOldValue, IOWBOMInternalUseMarker pMarker,
        boolean pResetObject) 
    		throws OWMutatorException 
    {
        // classAttribs is built lazily; without this call the superclass store would have no
        // attribute holder to write into.
        if (classAttribs == null) 
        {
            initUserAttribs();
        }
        return super.storeProperty(pAvp, pSetOldValue, pMarker,
        	pResetObject);
    }

    /** This method is to be overridden by all derived classes */
    @Override
    public boolean storePropertyAsBytes(String pName, 
    	byte[] pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) 
    		throws OWMutatorException 
    {
        if (classAttribs == null) 
        {
            initUserAttribs();
        }
        return super.storePropertyAsBytes(pName, pValue, pSetOldValue,
        	pMarker);
    }

    /** This method is to be overridden by the derived class */
    @Override
    public byte[] readPropertyAsBytes(String pName, IOWBOMInternalUseMarker pMarker) 
    {
        // A marker is required: a null marker throws UnsupportedOperationException before any
        // attribute is read or initialised.
        if (pMarker == null) 
        {
            throw new UnsupportedOperationException();
        }
        if (classAttribs == null) 
        {
            initUserAttribs();
        }
        return super.readPropertyAsBytes(pName, pMarker);
    }

    /**
     * This method contains the implementation of the rules for populating
     * multiple values in the Bean.
     * 
     * @param pValue
     */
    public void storeProperties(List pValue) 
        throws OWMutatorException 
    {
        // Each element must be an OWAttributeValuePair or the cast fails; pairs are stored in list
        // order, and if one throws, those already stored stay stored. An empty list does nothing.
        Iterator iter = pValue.iterator();
        while (iter.hasNext()) 
        {
            storeProperty((OWAttributeValuePair) iter.next());
        }
        return;
    }

    /** Store Update properties */
    public void storePropertiesWithOldValues(List pAttributeValuePairs, 
        IOWBOMInternalUseMarker pMarker)
    		throws OWMutatorException 
    {
        if (classAttribs == null) 
        {
            initUserAttribs();
        }
        OWAttributeValuePair avp = null;
        Iterator iter = pAttributeValuePairs.iterator();
        while (iter.hasNext()) 
        {
            avp = (OWAttributeValuePair) iter.next();
            // Writes the new and old value together, with false, directly into classAttribs, so
            // none of the storeProperty overloads run for these pairs.
            classAttribs.replaceValues(avp.getAttributeName(), 
                avp.getNewValue(), avp.getOldValue(), false, pMarker);
        }
        return;
    }

    /**
     * This method is used to store the property in the bean and alos to capture
     * the old values.
     * 
     * @param pValue
     * @param pSetOldValue
     * @param pMarker
     */
    public void storeProperties(List pValue, boolean pSetOldValue, 
        IOWBOMInternalUseMarker pMarker) 
    		throws OWMutatorException 
    {
        Iterator iter = pValue.iterator();
        while (iter.hasNext()) 
        {
            // Each pair goes through the three-argument storeProperty, which passes pResetObject
            // as false.
            storeProperty((OWAttributeValuePair) iter.next(), pSetOldValue,
        		pMarker);
        }
        return;
    }

    /** This method is to be overridden by all derived classes */
    public OWBaseBeanInfo getBaseBeanInfo() 
    {
        if (beaninfo == null) 
        {
            try 
            {
                // Loads the metadata class by naming convention from the runtime class name, so
                // GenericManager gives GenericManagerInfo; whichever class calls first decides
                // what the static cache holds.
                beaninfo = (OWBaseBeanInfo) OWUtility
                    .newInstance(this.getClass().getName()
                              + "Info");
                return beaninfo;
            }
            catch (Exception e) 
            {
                // Any failure to create the info object is rethrown unchecked, with the original
                // stack trace as the message text.
                throw new RuntimeException(OWUtility.stackTraceToString(e));
            }
        }
        return beaninfo;
    }
}
