package com.obviro.redcell.devicedriver.base.generic;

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
 * Base class for all generic modules
 * 
 */
@MetaInfo(groupId = "com.obviro.devicedriver", artifactId = "ddbase", version = "7.2.x-SNAPSHOT")
public class GenericModule extends GenericComponent implements IOWBean, Serializable{

	/**
	 * (INTERNAL USE ONLY) Type-specific JDBCTableName
	 * 
	 */
	public static final String JDBCTableName = "GENERICMODULE";
	/**
	 * Bean info cached for getBaseBeanInfo. It stays null until the first call, and every later
	 * call on any instance returns the same object.
	 */
	private static OWBaseBeanInfo beaninfo = null;
	
	
	/**
	 * (INTERNAL USE ONLY) Constructor for this class.
	 * 
	 */
    public GenericModule() {

		// Change notification is off by default. Use the boolean constructor with true to have
		// mutators create notifications.
		this(false);
	}

	/**
	 * (INTERNAL USE ONLY) Constructor for this class.
	 * 
	 * @param pIsObjectNotification
	 *            <CODE>true</CODE> if a change notification should be created
	 *            whenever an instance variable is changed via a mutator method.
	 * 
	 */
    public GenericModule(boolean pIsObjectNotification) {

		// The superclass constructor runs first, so any table name it sets is already in place
		// before the check below.
		super(pIsObjectNotification);
		// The base table name is filled only when nothing higher in the hierarchy has set it, so
		// the topmost assignment wins. A subclass constructor with the same check will find
		// GENERICMODULE here and keep it.
		if (baseJDBCTableName == null) {
			baseJDBCTableName = JDBCTableName;
		}
	}
	
	/**
	 * (INTERNAL USE ONLY) Indicates if this class or any class derived from
	 * this class has attributes which have restricted access.
	 * 
	 * @return <code>true</code> if this class or any class derived from this
	 *         class has attributes which have restricted access
	 */
	@Override
	public boolean isSecure() {
		// This class reports no attributes with restricted access.
		return false;
	}

	/**
	 * (INTERNAL USE ONLY) Initializes class-specific attribute information.
	 * 
	 * 
	 */
	@Override
    public void initUserAttribs() {

		super.initUserAttribs();
	}

	/**
	 * (INTERNAL USE ONLY) Access method for the JDBCTableName property.
	 * 
	 * @return the JDBCTableName property.
	 * 
	 */
	@Override
    public String getJDBCTableName() {

		return JDBCTableName;
	}

	/**
	 * (INTERNAL USE ONLY) Gets the names of the table used in this object's
	 * inheritance hierarchy.
	 * 
	 * @return the names of the table used in this object's inheritance
	 *         hierarchy.
	 * 
	 */
	@Override
    public ArrayList getJDBCTableNames() {

		// The superclass names come first and this class's name is appended, so names run from the
		// base table to the most derived one, for example [..., "GENERICMODULE"].
		ArrayList _superList = super.getJDBCTableNames();
		// A null list from the superclass is replaced, so the result is never null and always ends
		// with this table name.
		if (_superList == null) {
			_superList = new ArrayList();
		}
		_superList.add(JDBCTableName);
		return _superList;
	}

	/**
	 * Indicates if this object has OWVector objects
	 * 
	 * @return <code>true</code> if this object has OWVector objects
	 * 
	 */
	@Override
    public boolean hasOWVector() {

		return super.hasOWVector();
	}

	/**
	 * Indicates if this object has OWHashtable objects
	 * 
	 * @return <code>true</code> if this object has OWHashtable objects
	 * 
	 */
	@Override
    public boolean hasOWHashtable() {

		return super.hasOWHashtable();
	}

	/**
	 * Indicates if this object has OWPersistable objects
	 * 
	 * @return <code>true</code> if this object has OWPersistable objects
	 * 
	 */
	@Override
    public boolean hasOWPersistentObjects() {

		return super.hasOWPersistentObjects();
	}

	/**
	 * Indicates if this object has Java serializable objects
	 * 
	 * @return <code>true</code> if this object has Java serializable objects
	 * 
	 */
	@Override
    public boolean hasSerialized() {

		return super.hasSerialized();
	}

	/**
	 * (INTERNAL USE ONLY) Gets the key type if this class, if any. One of:
	 * <ul>
	 * <li>MetaCollectionTypes.NOT_A_KEY
	 * <li>MetaCollectionTypes.SIMPLE_KEY
	 * <li>MetaCollectionTypes.COLLECTION_KEY
	 * <li>MetaCollectionTypes.COLLECTION
	 * <li>MetaCollectionTypes.USE_PARENT_KEY
	 * </ul>
	 * 
	 * @return the key type if this class, if any.
	 * 
	 */
	@Override
    public int getKeyType() {

		// Fixed key type for this class. getParentKeyType compares the superclass value against
		// the same literal 3, so the two must change together.
		return 3;
	}

	/**
	 * (INTERNAL USE ONLY) Gets the key type of this object's parent class. One
	 * of:
	 * <ul>
	 * <li>MetaCollectionTypes.NOT_A_KEY
	 * <li>MetaCollectionTypes.SIMPLE_KEY
	 * <li>MetaCollectionTypes.COLLECTION_KEY
	 * <li>MetaCollectionTypes.COLLECTION
	 * <li>MetaCollectionTypes.USE_PARENT_KEY
	 * </ul>
	 * 
	 * @return the key type of this object's parent class
	 * 
	 */
	@Override
    public int getParentKeyType() {

		// A superclass key type other than 3 is returned as is; for example, a superclass value of
		// 1 gives 1. Only when the superclass also reports 3 does the lookup go one level higher.
		if (super.getKeyType() != 3) {
			return super.getKeyType();
		}
		else {
			// two keys
			return super.getParentKeyType();
		}
	}

	/**
	 * Access method for the PublishCreate property.
	 * 
	 * @return the PublishCreate property.
	 * 
	 */
	@Override
    public Object getPublishCreate() {

		// No publish object is supplied for create events at this level. Delete and modify below
		// do the same.
		return null;
	}

	/**
	 * Access method for the PublishDelete property.
	 * 
	 * @return the PublishDelete property.
	 * 
	 */
	@Override
    public Object getPublishDelete() {

		return null;
	}

	/**
	 * Access method for the PublishModify property.
	 * 
	 * @return the PublishModify property.
	 * 
	 */
	@Override
    public Object getPublishModify() {

		return null;
	}

	/**
	 * (INTERNAL USE ONLY) This method can be overridden to provide special
	 * handling of this type of operation.
	 * <p>
	 * Replaces the specified value for the specified attribute. If the
	 * specified attribute is not found for this object, or if a vector is
	 * specified, but the old object to replace was not found in the vector, an
	 * exception is thrown.
	 * 
	 * @param pAvp
	 *            the AttributeValuePair object
	 * 
	 * @return <CODE>true</CODE> if the value has been changed.
	 * 
	 * @exception OWMutatorException
	 *                if the value can't be set.
	 */
	@Override
	public boolean storeProperty(OWAttributeValuePair pAvp)
			throws OWMutatorException {

		return super.storeProperty(pAvp);
	}

	/**
	 * (INTERNAL USE ONLY) This method can be overridden to provide special
	 * handling of this type of operation.
	 * <p>
	 * Replaces the specified value for the specified attribute. If the
	 * specified attribute is not found for this object, or if a vector is
	 * specified, but the old object to replace was not found in the vector, an
	 * exception is thrown.
	 * 
	 * @param pAvp
	 *            the AttributeValuePair object
	 * @param pSetOldValue
	 *            <CODE>true</CODE> if the old value should be replaced with
	 *            the new value
	 * @param pMarker
	 *            an internal use marker
	 * 
	 * @return <CODE>true</CODE> if the value has been changed.
	 * 
	 * @exception OWMutatorException
	 *                if the value can't be set.
	 */
	@Override
	public boolean storeProperty(OWAttributeValuePair pAvp,
			boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
			throws OWMutatorException {

		// This routes through the four-argument overload with pResetObject false, so the attribute
		// initialization there runs and a subclass override of that overload is honored.
		return this.storeProperty(pAvp, pSetOldValue, pMarker, false);
	}

	/**
	 * (INTERNAL USE ONLY) Replaces the specified value for the specified
	 * attribute. If the specified attribute is not found for this object, or if
	 * a vector is specified, but the old object to replace was not found in the
	 * vector, an exception is thrown.
	 * 
	 * @param pAvp
	 *            the AttributeValuePair object
	 * @param pSetOldValue
	 *            <CODE>true</CODE> if the old value should be replaced with
	 *            the new value
	 * @param pMarker
	 *            an internal use marker
	 * @param pResetObject
	 *            <code>true</code> if the object is being reset
	 * 
	 * @return <CODE>true</CODE> if the value has been changed.
	 */
	@Override
	public boolean storeProperty(OWAttributeValuePair pAvp,
			boolean pSetOldValue, IOWBOMInternalUseMarker pMarker,
			boolean pResetObject) throws OWMutatorException {

		// Class attributes are created lazily. They must exist before the superclass reads or
		// writes them, so initialization has to come before the delegate call.
		if (super.classAttribs == null) {
			this.initUserAttribs();
		}
		return super.storeProperty(pAvp, pSetOldValue, pMarker, pResetObject);
	}

	/**
	 * (INTERNAL USE ONLY) Store the byte array in the attribute provided.
	 * 
	 * @param pName
	 *            the attribute name
	 * @param pValue
	 *            the byte array to be stored
	 * @param pSetOldValue
	 *            <CODE>true</CODE> if the old value should be replaced with
	 *            the new value
	 * @param pMarker
	 *            an internal use marker
	 * 
	 * @return true if the value is changed.
	 */
	@Override
	public boolean storePropertyAsBytes(String pName, byte[] pValue,
			boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
			throws OWMutatorException {

		if (super.classAttribs == null) {
			this.initUserAttribs();
		}
		return super.storePropertyAsBytes(pName, pValue,
				pSetOldValue, pMarker);
	}

	/**
	 * (INTERNAL USE ONLY) Returns the byte array stored in the attribute
	 * provided.
	 * 
	 * @param pName
	 *            the attribute name
	 * @param pMarker
	 *            an internal use marker
	 * 
	 * @return the stored byte array
	 */
	@Override
	public byte[] readPropertyAsBytes(String pName,
			IOWBOMInternalUseMarker pMarker) {

		// Byte access needs an internal use marker. A null marker is rejected before any
		// initialization takes place.
		if (pMarker == null) {
			throw new UnsupportedOperationException();
		}
		else {
			if (super.classAttribs == null) {
				this.initUserAttribs();
			}
			return super.readPropertyAsBytes(pName, pMarker);
		}
	}

	/**
	 * Replaces the specified value for the specified attributes. If an
	 * attribute is not found for this object, or if a vector is specified, but
	 * the old object to replace was not found in the vector, an exception is
	 * thrown.
	 * 
	 * @param pValue
	 *            a List of AttributeValuePair objects
	 * 
	 * @exception OWMutatorException
	 *                if the value of any attribute can't be set.
	 */
	@Override
	public void storeProperties(List pValue) throws OWMutatorException {

		// Pairs are stored one at a time in list order. The first OWMutatorException stops the
		// loop, and pairs already stored stay stored. An empty list changes nothing. Each element
		// must be an OWAttributeValuePair, or a ClassCastException is thrown.
		Iterator _iter = pValue.iterator();
		while (_iter.hasNext()) {
			this.storeProperty((OWAttributeValuePair) _iter.next());
		}
	}

	/**
	 * (INTERNAL USE ONLY) Replaces the specified value for the specified
	 * attribute. Since OWAttributeValuePairs have both a new and old value, the
	 * replace is done by comparing the old object to the object held by the
	 * class. If this object does not have an attribute pName with the contents
	 * matching the old object, then an exception is thrown.
	 * <p>
	 * This is different from {@link #storeProperty} because it operates on the
	 * OWVector itself rather than the elements inside the OWVector.
	 * 
	 * @param pAttributeValuePairs
	 *            a List of AttributeValuePair objects
	 * @param pMarker
	 *            an internal use marker
	 * 
	 * @exception OWMutatorException
	 *                if the value of an attribute can't be set.
	 */
	@Override
	public void storePropertiesWithOldValues(List pAttributeValuePairs,
			IOWBOMInternalUseMarker pMarker) throws OWMutatorException {

		// Initialization runs once before the loop because the pairs are written straight into
		// classAttribs rather than through storeProperty, so overrides of storeProperty are not
		// called here.
		if (super.classAttribs == null) {
			this.initUserAttribs();
		}
		OWAttributeValuePair _avp = null;
		Iterator _iter = pAttributeValuePairs.iterator();
		while (_iter.hasNext()) {
			_avp = (OWAttributeValuePair) _iter.next();
			// A failure on one pair stops the loop, and pairs before it stay replaced.
			super.classAttribs.replaceValues(_avp.getAttributeName(), _avp
					.getNewValue(), _avp.getOldValue(), false, // don't
																// resort
																// anything
																// here
					pMarker);
		}
	}

	/**
	 * (INTERNAL USE ONLY) Replaces the specified value for the specified
	 * attributes. Normally, the set method will set the old value, except when
	 * reloading an object from the DB. Then the old value is set to the new
	 * value.
	 * 
	 * @param pValue
	 *            a List of AttributeValuePair objects
	 * @param pSetOldValue
	 *            <CODE>true</CODE> if the old value should be replaced with
	 *            the new value
	 * @param pMarker
	 *            an internal use marker
	 * 
	 * @exception OWMutatorException
	 *                if the value of any attribute can't be set.
	 */
	@Override
	public void storeProperties(List pValue, boolean pSetOldValue,
			IOWBOMInternalUseMarker pMarker) throws OWMutatorException {

		// The same order and failure rules apply as in storeProperties(List). Each pair goes
		// through the three-argument storeProperty, so it gets the attribute initialization.
		Iterator _iter = pValue.iterator();
		while (_iter.hasNext()) {
			this.storeProperty((OWAttributeValuePair) _iter.next(),
					pSetOldValue, pMarker);
		}
	}



	/**
	 * Returns the bean info of this class, creating and caching it on first
	 * use.
	 * 
	 * @return the bean info
	 */
	@Override
    public OWBaseBeanInfo getBaseBeanInfo() {

		// The class name is built from the runtime class plus "Info", so GenericModule loads
		// GenericModuleInfo. Any failure to create it is rethrown as an unchecked
		// RuntimeException.
		if (beaninfo == null) {
			try {
				// The new object is stored and returned in one step, so later calls take the else
				// branch.
				return beaninfo = (OWBaseBeanInfo) OWUtility.newInstance(getClass()
						.getName()
						+ "Info");
			}
			catch (Exception _e) {
				// shouldn't happen.
				throw new RuntimeException(OWUtility.stackTraceToString(_e));
			}
		}
		else {
			return beaninfo;
		}
	}
}
