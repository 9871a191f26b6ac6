package com.obviro.redcell.devicedriver.base.generic;

import RedCell.Config.Equipment;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.build.MetaInfo;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWInteger;
import com.obviro.runtime.OWMutatorException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Equipment subclass adding one integer attribute, Classification, persisted in the
 * GENERICCOMPONENT table.
 */
@MetaInfo(
    groupId="com.obviro.devicedriver",
    artifactId="ddbase",
    version="7.2.x-SNAPSHOT")
public class GenericComponent
    extends Equipment
    implements IOWBean,
               Serializable {

    /**
     * The name of the table where instances of this class are stored in the database.
     */
    public static final String JDBCTableName = "GENERICCOMPONENT";
    public static final String OW_CLASSIFICATION_NM="Classification";
    /**
     * Instance information used by local reflection.
     */
    private static OWBaseBeanInfo beaninfo=null;

    /**
     * Constructs an instance of the GenericComponent class.
     */
    public GenericComponent(){
        // The no-argument form builds an instance that is not distributed.
        this(false);
    } //end constructor

    /**
     * Constructs an instance of the GenericComponent class
     * specifying whether the instance is distributed.
     *
     * @param pIsObjectNotification  Whether the instance is distributed.
     */
    public GenericComponent(boolean pIsObjectNotification){
        super(pIsObjectNotification);
    	// Only set when the superclass constructor left the name null, so a name set there is
    	// kept.
    	if (baseJDBCTableName == null) {
    		baseJDBCTableName = GenericComponent.JDBCTableName;
    	}
    } //end constructor

    /**
     * Determines whether security is used to secure the data within instances of the GenericComponent class.
     *
     * @return Whether security is used to secure the data within instances of the GenericComponent class.
     */
    public boolean isSecure(){
        return false;
    } //end isSecure method

    /**
     * Initializes the superclass attributes and adds the Classification attribute.
     */
    public void initUserAttribs(){
        // Parent attributes are set up first; Classification then starts at 0.
        super.initUserAttribs();
        classAttribs.put(OW_CLASSIFICATION_NM, new OWBaseBeanAttributeValuePair(OW_CLASSIFICATION_NM, new OWInteger(0)));
    } //end initUserAttribs method

    /**
     * Provides access to the name of the table used by
     * the JDBC helper for storing persistent instances
     * of the GenericComponent class.
     *
     * @return The name of the table used by the JDBC helper.
     */
    public String getJDBCTableName(){
        return GenericComponent.JDBCTableName;
    } //end getJDBCTableName method

    /**
     * Returns the list of table names used to persist the specified class.
     * @return the list of table names used to persist the specified class.
     */
    public java.util.ArrayList getJDBCTableNames() {
        // A null list from the superclass is replaced with an empty one. This class's table is
        // added last, after all superclass tables.
        ArrayList _superList = super.getJDBCTableNames();
        if (_superList == null) {
            _superList = new ArrayList();
        }
        _superList.add(GenericComponent.JDBCTableName);
        return _superList;
    }

    /**
     * Returns an indication of whether this object has children owvector attributes
     *
     * @return an indication of whether this object has children owvector attributes
     */
    public boolean hasOWVector() {
        return super.hasOWVector();
    }

    /**
     * Returns an indication of whether this object has children OWHashtable attributes
     *
     * @return an indication of whether this object has children OWHashtable attributes
     */
    public boolean hasOWHashtable(){
        return super.hasOWHashtable();
    }

    /**
     * Returns an indication of whether the children objects of this object can be persisted via persist method.
     *
     * @return an indication of whether the children objects of this object can be persisted via persist method.
     */
    public boolean hasOWPersistentObjects(){
        return super.hasOWPersistentObjects();
    }

    /**
     * Returns an indication of whether the children objects of this object are serialized into a BLOB column or not.
     *
     * @return an indication of whether the children objects of this object are serialized into a BLOB column or not.
     */
    public boolean hasSerialized(){
        return super.hasSerialized();
    }

    /**
     * Returns a Classification instance variable.
     *
     * @return Classification
     */
    public int getClassification() {
        fetchIfNeedsData();
        // Loads data first so a lazily read bean does not return the default 0. The stored value
        // must be an OWInteger or the cast throws.
        return ((OWInteger)((OWAttributeValuePair)classAttribs.get(OW_CLASSIFICATION_NM)).getNewValue()).intValue();
    }

    /**
     * Sets a Classification instance variable.
     *
     * @param pValue The new value.
     */
    public void setClassification(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
        throws OWMutatorException {
        fetchIfNeedsData();
            // Passes the old-value flag and marker straight through to the attribute map.
            classAttribs.replaceValue(OW_CLASSIFICATION_NM, pValue, pSetOldValue, pMarker);
    }

    public void setClassification(int pValue) throws OWMutatorException {
        fetchIfNeedsData();
        // Passes isNewInstance() in the slot where the other overload passes pSetOldValue.
        classAttribs.replaceValue(OW_CLASSIFICATION_NM, pValue, isNewInstance());
    }

    /**
    * Returns the type of key for this class.
    *
    * @return the type of key for this class.
    */
    public int getKeyType() {
        // Fixed key type for this class. The parent key type below treats a superclass key type of
        // 3 as inherited and asks further up.
        return 3;
    }

    public int getParentKeyType() {
        // A superclass key type other than 3 is taken as the parent key type.
        if (super.getKeyType() != 3) {
            return super.getKeyType();
        } else {
            return super.getParentKeyType();
        }
    }

    /**
     * Validates a Classification attribute of
     * an instance of the GenericComponent class.
     *
     * @param pValue The candidate value of the Classification attribute.
     *
     * @exception OWMutatorException Thrown in the event that the
     * value being validated is not valid.
     */
    public void validateClassification(Integer pValue)throws OWMutatorException {
    }

    /**
     * Provides access to publish on create.
     *
     * @return publish on create.
     */
    public Object getPublishCreate(){
            return null;
    }

    /**
     * Provides access to publish on delete.
     *
     * @return publish on delete.
     */
    public Object getPublishDelete(){
            return null;
    }

    /**
     * Provides access to publish on modify.
     *
     * @return publish on modify.
     */
    public Object getPublishModify(){
            return null;
    }

    /**
     * Stores the contents of the given property into the underlying data model.
     *
     * NOTE:  Do not store properties directly into the underlying database using this method.
     * Any changes made to the underlying data model must be persisted at a later time by an
     * explicit call to persist for this object or the collection containing this object.
     *
     * @param pAvp The property whose contents are to be stored.
     *
     * @return True if the property is supported by this object, otherwise false.
     *
     * @exception OWMutatorException Thrown if there is an error storing the property.
     *
     */
    public boolean storeProperty(OWAttributeValuePair pAvp)
        throws OWMutatorException {
        // A String value is parsed through OWInteger, so "5" stores 5. Any other value must be an
        // Integer, or the cast throws; a null value fails on intValue(). This overload does not
        // set up classAttribs first.
        if (pAvp.getAttributeName().equals(OW_CLASSIFICATION_NM)) {
            if (pAvp.getValue() instanceof String) {
                setClassification(new OWInteger((String)pAvp.getValue()).intValue());
                return true;
            } else {
                setClassification(((Integer)(pAvp.getValue())).intValue());
                return true;
            }
        } else {
            return super.storeProperty(pAvp);
        }
    }

    /**
     * Stores the contents of the given property into the underlying data model without
     * changing the state of the given Bean.
     *
     * NOTE:  Do not store properties directly into the underlying database using this method.
     * Any changes made to the underlying data model must be persisted at a later time by an
     * explicit call to persist for this object or the collection containing this object.
     *
     * @param pAvp The property whose contents are to be stored.
     * @param pSetOldValue  Whether the old values should also be set.
     *
     * @return True if the property is supported by this object.
     *
     * @exception OWMutatorException  Thrown if there is an error storing the property.
     *
     */
    public boolean storeProperty(OWAttributeValuePair pAvp,
                                 boolean pSetOldValue,
                                 IOWBOMInternalUseMarker pMarker)
        throws OWMutatorException {
        // Same as the four-argument form with pResetObject false.
        return storeProperty(pAvp, pSetOldValue, pMarker, false);
    }

    public boolean storeProperty(OWAttributeValuePair pAvp,
                                 boolean pSetOldValue,
                                 IOWBOMInternalUseMarker pMarker,
                                 boolean pResetObject)
        throws OWMutatorException {

        // Attributes are created on first use, before Classification can be written.
        if (classAttribs == null) {
            initUserAttribs();
        }

        // String and Integer values are converted as in the single-argument form. Other names go
        // to the superclass.
        if (pAvp.getAttributeName().equals(OW_CLASSIFICATION_NM)) {
            if (pAvp.getValue() instanceof String) {
                setClassification(new OWInteger((String)pAvp.getValue()).intValue(), pSetOldValue, pMarker);
                return true;
            } else {
                setClassification(((Integer)(pAvp.getValue())).intValue(), pSetOldValue, pMarker);
                return true;
            }
        } else {
            return super.storeProperty(pAvp, pSetOldValue, pMarker, pResetObject);
        }
    }

    /**
     * Store the specified Property (attribute) name and value into the attribute value pair list.
     * This is set to be able to work with encrypted values. This means that pValue must be an
     * encrypted value and is only useful for encrypted attribs.
     *
     * @param pName  The name to be stored.
     * @param pValue The value to be stored.
     * @param pSetOldValue Whether to set the old value.
     * @param pMarker  Marker representing the only allowable user of this method.
     *
     * @return An indication of whether the property value was stored.
     *
     * @exception OWMutatorException Thrown if there is a problem storing the property as bytes.
     */
    public boolean storePropertyAsBytes(String pName, byte[] pValue, boolean pSetOldValue,
            IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        // Attributes must exist before the superclass writes raw bytes into them.
        if (classAttribs == null) {
            initUserAttribs();
        }
        return super.storePropertyAsBytes(pName, pValue, pSetOldValue, pMarker);
    } //end storePropertyAsBytes method


    /**
     * Fill in method to read a particular property value as encrypted bytes. This is set to be able
     * to work with encrypted values. This is only useful for encrypted attribs.
     *
     * @param pName  Name of the property to be read.
     * @param pMarker Marker representing the only allowable user of this method.
     *
     * @return The value of the property specified by propName.
     */
    public byte[] readPropertyAsBytes(String pName, IOWBOMInternalUseMarker pMarker) {
        // A null marker is rejected, so only holders of the internal marker can read raw bytes.
        if (pMarker == null) {
            //this is required for encrypted attribs.
            throw new java.lang.UnsupportedOperationException();
        } else {
            if (classAttribs == null) {
                initUserAttribs();
            }
            return super.readPropertyAsBytes(pName, pMarker);
        }
    } //end readPropertyAsBytes method

    /**
     * Stores the given list of properties into the underlying data model.
     *
     * NOTE:  Do not store properties directly into the underlying database using this method.
     * Any changes made to the underlying data model must be persisted at a later time by an
     * explicit call to persist for this object or the collection containing this object.
     *
     * @param pValue The list of properties to be stored.
     *
     * @exception OWMutatorException Thrown if there is a problem storing the properties.
     */
    public void storeProperties(List pValue) throws OWMutatorException {
        // Properties are stored in list order; a later entry with the same name overwrites an
        // earlier one. A null list throws.
        Iterator _iter = pValue.iterator();
        while (_iter.hasNext()) {
            storeProperty((OWAttributeValuePair)_iter.next());
        }
    }

    /**
     * Store the specified Properties (attribute) name and value into the attribute value pair list
     * with the old value different from new value.
     *
     * This is specifically used for read when intermediate objects are in subtables.
     *
     * NOTE:  Do not store properties directly into the underlying database using this method.
     * Any changes made to the underlying data model must be persisted at a later time by an
     * explicit call to persist for this object or the collection containing this object.
     *
     * @param pAttributeValuePairs  The attribute value pairs to be stored.
     * @param pMarker Marker representing the only allowable user of this method.
     *
     * @exception OWMutatorException Thrown in the event of a problem mutating the property.
     */
    public void storePropertiesWithOldValues(List pAttributeValuePairs,
                                               IOWBOMInternalUseMarker pMarker)
        throws OWMutatorException {

        // Attributes must exist before old and new values are written.
        if (classAttribs == null) {
            initUserAttribs();
        }

        OWAttributeValuePair _avp = null;
        Iterator _iter = pAttributeValuePairs.iterator();
        while (_iter.hasNext()) {
            _avp = (OWAttributeValuePair)_iter.next();
            // Values go straight into the map with no type conversion and no setter call.
            classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker);
        }
    }

    /**
     * Stores the given list of properties into the underlying data model without
     * changing the state of the given Bean.
     *
     * NOTE:  Do not store properties directly into the underlying database using this method.
     * Any changes made to the underlying data model must be persisted at a later time by an
     * explicit call to persist for this object or the collection containing this object.
     *
     * @param pValue The list of properties to be stored.
     * @param pSetOldValue Whether to set the old value.
     *
     * @exception OWMutatorException Thrown if there is a problem storing the properties.
     */

    public void storeProperties(List pValue, boolean pSetOldValue,
                                IOWBOMInternalUseMarker pMarker)
        throws OWMutatorException {

        // Each entry goes through the marker overload in list order, with the same old-value flag.
        Iterator _iter = pValue.iterator();
        while (_iter.hasNext()) {
            storeProperty((OWAttributeValuePair)_iter.next(), pSetOldValue, pMarker);
        }
    }

    /**
     * Returns the OWBaseBeanInfo class used for the bean.
     *
     * @return The OWBaseBeanInfo class used for this bean.
     */
    public OWBaseBeanInfo getBaseBeanInfo() {
        // The info class name comes from the runtime class name, for example GenericComponent
        // becomes GenericComponentInfo. The result is kept in one static field. A load failure
        // becomes a RuntimeException holding the stack trace.
        if (beaninfo == null) {
            try {
                beaninfo = (OWBaseBeanInfo)OWUtility.newInstance(getClass().getName() + "Info");
            } catch (Exception _e) {
                throw new RuntimeException(
                OWUtility.stackTraceToString(_e));
            } //end catch
        } //end if
        return beaninfo;
    } //end getBaseBeanInfo method
}
