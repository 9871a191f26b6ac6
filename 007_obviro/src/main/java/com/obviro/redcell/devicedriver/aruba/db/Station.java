/*
 * Holds one station record as eleven named attributes in the inherited classAttribs map. Port,
 * Slot and VlanId are stored as OWInteger values that start at 0, and the other attributes start
 * as null. Every typed getter and setter calls fetchIfNeedsData first, then reads getNewValue or
 * calls replaceValue on that map. The storeProperty family routes generic attribute-value pairs by
 * name to those setters or straight to replaceValue, and hands unknown names to the superclass. A
 * text key, OW_KEY, is rebuilt by updateKEY from IPAddress followed by MacAddress, and the
 * one-argument setters of those two attributes rerun it after each write.
 */
package com.obviro.redcell.devicedriver.aruba.db;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.build.MetaInfo;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Persistent bean stored in the arubastation table. Its attributes live only in classAttribs, so
 * adding one takes a name constant, an entry in initUserAttribs, a getter, two setters and a
 * branch in both storeProperty overloads that dispatch by name.
 */
@MetaInfo(artifactId = "aruba", groupId = "com.obviro.devicedriver", version = "7.2.x-SNAPSHOT")
public class Station extends com.obviro.runtime.OWBean implements com.obviro.runtime.IOWBean, java.io.Serializable {

    /**
     * These attribute names are the keys in classAttribs and are matched with equals in
     * storeProperty. updateKEY reads the IP and MAC attributes through the literals "IPAddress"
     * and "MacAddress", so those two constants must keep those exact values.
     */
    public final static String OW_ACCESSPOINTOID_NM = "AccessPointOID";

    public final static String OW_AUTHMETHOD_NM = "AuthMethod";

    public final static String OW_CONTROLLEROID_NM = "ControllerOID";

    public final static String OW_IPADDRESS_NM = "IPAddress";

    public final static String OW_LOCATION_NM = "Location";

    public final static String OW_MACADDRESS_NM = "MacAddress";

    public final static String OW_PORT_NM = "Port";

    public final static String OW_SLOT_NM = "Slot";

    public final static String OW_USERNAME_NM = "UserName";

    public final static String OW_USERROLL_NM = "UserRoll";

    public final static String OW_VLANID_NM = "VlanId";

    /**
     * Shared by every Station instance and filled by getBaseBeanInfo on its first successful call;
     * it is null until then.
     */
    private static OWBaseBeanInfo beaninfo = null;

    /**
     * Returned by getJDBCTableName, appended by getJDBCTableNames and used as the default
     * baseJDBCTableName in the constructor.
     */
    public final static String JDBCTableName = "arubastation";

    public Station() {
        this(false);
    }

    /**
     * Passes the notification flag to the superclass, then sets baseJDBCTableName only if the
     * superclass constructor left it null, so a name already assigned there is kept.
     */
    public Station(boolean pIsObjectNotification) {
        super(pIsObjectNotification);
        if (baseJDBCTableName == null) baseJDBCTableName = JDBCTableName;
    }

    public boolean isSecure() {
        return false;
    }

    /**
     * Registers the eleven attributes after the superclass has set up its own. String attributes
     * start as null, and Port, Slot and VlanId start as OWInteger 0, which is why their int
     * getters return 0 on a fresh bean instead of failing on a cast. The storeProperty overloads,
     * storePropertyAsBytes, readPropertyAsBytes and storePropertiesWithOldValues call this when
     * classAttribs is still null.
     */
    public void initUserAttribs() {
            super.initUserAttribs();
            classAttribs.put(OW_ACCESSPOINTOID_NM,
                new OWBaseBeanAttributeValuePair(OW_ACCESSPOINTOID_NM,
                    null, false));
            classAttribs.put(OW_AUTHMETHOD_NM,
                new OWBaseBeanAttributeValuePair(OW_AUTHMETHOD_NM,
                    null, false));
            classAttribs.put(OW_CONTROLLEROID_NM,
                new OWBaseBeanAttributeValuePair(OW_CONTROLLEROID_NM,
                    null, false));
            classAttribs.put(OW_IPADDRESS_NM,
                new OWBaseBeanAttributeValuePair(OW_IPADDRESS_NM,
                    null, false));
            classAttribs.put(OW_LOCATION_NM,
                new OWBaseBeanAttributeValuePair(OW_LOCATION_NM,
                    null, false));
            classAttribs.put(OW_MACADDRESS_NM,
                new OWBaseBeanAttributeValuePair(OW_MACADDRESS_NM,
                    null, false));
            classAttribs.put(OW_PORT_NM,
                new OWBaseBeanAttributeValuePair(OW_PORT_NM,
                    new com.obviro.runtime.OWInteger(0)));
            classAttribs.put(OW_SLOT_NM,
                new OWBaseBeanAttributeValuePair(OW_SLOT_NM,
                    new com.obviro.runtime.OWInteger(0)));
            classAttribs.put(OW_USERNAME_NM,
                new OWBaseBeanAttributeValuePair(OW_USERNAME_NM,
                    null, false));
            classAttribs.put(OW_USERROLL_NM,
                new OWBaseBeanAttributeValuePair(OW_USERROLL_NM,
                    null, false));
            classAttribs.put(OW_VLANID_NM,
                new OWBaseBeanAttributeValuePair(OW_VLANID_NM,
                    new com.obviro.runtime.OWInteger(0)));
    }

    /**
     * Always returns arubastation, whatever value baseJDBCTableName holds.
     */
    public String getJDBCTableName() {
        return JDBCTableName;
    }

    /**
     * Retrieves the names of the tables where this bean's instances
     * may be stored.
     *
     * @return ArrayList containing the names of the tables where
     *          this bean's instances may be stored.
     */
    public ArrayList getJDBCTableNames() {
        // The superclass list may be null, and a fresh list is used in that case, so the result is
        // never null. For example, a superclass list holding one table name comes back with
        // arubastation added as its second entry.
        ArrayList _superList = super.getJDBCTableNames();
        if (_superList == null) {
            _superList = new ArrayList();
        }
        _superList.add(JDBCTableName);
        return _superList;
    }

    /**
     * The four has* methods delegate unchanged to the superclass.
     */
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

    /**
     * Each string getter calls fetchIfNeedsData, then casts the stored new value to String. It
     * returns null until a value is set, because initUserAttribs registers these attributes with
     * null.
     */
    public String getAccessPointOID() {
        fetchIfNeedsData();
        return (String)((OWAttributeValuePair)classAttribs.get(OW_ACCESSPOINTOID_NM)).getNewValue();
    }

    public String getAuthMethod() {
        fetchIfNeedsData();
        return (String)((OWAttributeValuePair)classAttribs.get(OW_AUTHMETHOD_NM)).getNewValue();
    }

    public String getControllerOID() {
        fetchIfNeedsData();
        return (String)((OWAttributeValuePair)classAttribs.get(OW_CONTROLLEROID_NM)).getNewValue();
    }

    public String getIPAddress() {
        fetchIfNeedsData();
        return (String)((OWAttributeValuePair)classAttribs.get(OW_IPADDRESS_NM)).getNewValue();
    }

    public String getLocation() {
        fetchIfNeedsData();
        return (String)((OWAttributeValuePair)classAttribs.get(OW_LOCATION_NM)).getNewValue();
    }

    public String getMacAddress() {
        fetchIfNeedsData();
        return (String)((OWAttributeValuePair)classAttribs.get(OW_MACADDRESS_NM)).getNewValue();
    }

    /**
     * Int getters unbox the stored value, and the cast requires it to be an OWInteger;
     * initUserAttribs puts OWInteger 0 there.
     */
    public int getPort() {
        fetchIfNeedsData();
        return ((com.obviro.runtime.OWInteger)((OWAttributeValuePair)classAttribs.get(OW_PORT_NM)).getNewValue()).intValue();
    }

    public int getSlot() {
        fetchIfNeedsData();
        return ((com.obviro.runtime.OWInteger)((OWAttributeValuePair)classAttribs.get(OW_SLOT_NM)).getNewValue()).intValue();
    }

    public String getUserName() {
        fetchIfNeedsData();
        return (String)((OWAttributeValuePair)classAttribs.get(OW_USERNAME_NM)).getNewValue();
    }

    public String getUserRoll() {
        fetchIfNeedsData();
        return (String)((OWAttributeValuePair)classAttribs.get(OW_USERROLL_NM)).getNewValue();
    }

    public int getVlanId() {
        fetchIfNeedsData();
        return ((com.obviro.runtime.OWInteger)((OWAttributeValuePair)classAttribs.get(OW_VLANID_NM)).getNewValue()).intValue();
    }

    /**
     * Each attribute has two setters. This marker form passes the caller's pSetOldValue and marker
     * through to replaceValue, while the one-argument form passes isNewInstance() as the third
     * argument instead.
     */
    public void setAccessPointOID(String pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_ACCESSPOINTOID_NM, pValue, pSetOldValue, pMarker);
    }

    public void setAccessPointOID(String pValue) throws com.obviro.runtime.OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_ACCESSPOINTOID_NM, pValue, isNewInstance());
    }

    public void setAuthMethod(String pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_AUTHMETHOD_NM, pValue, pSetOldValue, pMarker);
    }

    public void setAuthMethod(String pValue) throws com.obviro.runtime.OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_AUTHMETHOD_NM, pValue, isNewInstance());
    }

    public void setControllerOID(String pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_CONTROLLEROID_NM, pValue, pSetOldValue, pMarker);
    }

    public void setControllerOID(String pValue) throws com.obviro.runtime.OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_CONTROLLEROID_NM, pValue, isNewInstance());
    }

    /**
     * Unlike the one-argument setIPAddress, this form does not call updateKEY, so OW_KEY keeps its
     * previous value until updateKEY or setKEY runs.
     */
    public void setIPAddress(String pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_IPADDRESS_NM, pValue, pSetOldValue, pMarker);
    }

    public void setIPAddress(String pValue) throws com.obviro.runtime.OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_IPADDRESS_NM, pValue, isNewInstance());
        // Rebuilds OW_KEY after the write so that getKEY reflects the new IP address, the first of
        // the two key parts.
        updateKEY();
    }

    public void setLocation(String pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_LOCATION_NM, pValue, pSetOldValue, pMarker);
    }

    public void setLocation(String pValue) throws com.obviro.runtime.OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_LOCATION_NM, pValue, isNewInstance());
    }

    /**
     * As with setIPAddress, the marker form does not call updateKEY.
     */
    public void setMacAddress(String pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_MACADDRESS_NM, pValue, pSetOldValue, pMarker);
    }

    public void setMacAddress(String pValue) throws com.obviro.runtime.OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_MACADDRESS_NM, pValue, isNewInstance());
        // Rebuilds the key after the write, because the MAC address is the second key part.
        updateKEY();
    }

    /**
     * Int setters take a primitive, so a null can never be stored through them.
     */
    public void setPort(int pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_PORT_NM, pValue, pSetOldValue, pMarker);
    }

    public void setPort(int pValue) throws com.obviro.runtime.OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_PORT_NM, pValue, isNewInstance());
    }

    public void setSlot(int pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_SLOT_NM, pValue, pSetOldValue, pMarker);
    }

    public void setSlot(int pValue) throws com.obviro.runtime.OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_SLOT_NM, pValue, isNewInstance());
    }

    public void setUserName(String pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_USERNAME_NM, pValue, pSetOldValue, pMarker);
    }

    public void setUserName(String pValue) throws com.obviro.runtime.OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_USERNAME_NM, pValue, isNewInstance());
    }

    public void setUserRoll(String pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_USERROLL_NM, pValue, pSetOldValue, pMarker);
    }

    public void setUserRoll(String pValue) throws com.obviro.runtime.OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_USERROLL_NM, pValue, isNewInstance());
    }

    public void setVlanId(int pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_VLANID_NM, pValue, pSetOldValue, pMarker);
    }

    public void setVlanId(int pValue) throws com.obviro.runtime.OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_VLANID_NM, pValue, isNewInstance());
    }

    /**
     * Always true for this bean, while isSecure above is always false.
     */
    public boolean isPersisted() {
        return true;
    }

    /**
     * Utility method to obtain the key from the individual key values.
     * If the individual key values are modified, getKEY() doesn't return
     * the right value until one calls updateKEY(). updateKEY() will be called
     * in the mutators of the key values.
     */
    public String getKEY() {
        fetchIfNeedsData();
        return OW_KEY;
    }

    /**
     * Updates the OW_KEY attribute.
     */
    public void updateKEY() {
        fetchIfNeedsData();
        String _testStr = null;
        java.lang.Object _testObj = null;

        // Reset first so that each part is appended in order. If both parts are skipped, the key
        // stays null.
        OW_KEY = null;

        // Concatenating with "" turns a null IP address into the text "null", so the test below
        // cannot tell a missing value from a stored "null" string. In that case readProperty is
        // consulted, and the text is appended only if it returns the String "null"; otherwise the
        // IP address contributes nothing to the key.
        _testStr = "" + getIPAddress();
        if (_testStr.equals("null")) {
            _testObj = readProperty("IPAddress");
            if ((_testObj != null)
                    && (_testObj instanceof String)
                    && ((String) _testObj).equals("null")) {
                if (OW_KEY == null) {
                    OW_KEY = _testStr;
                } else {
                    OW_KEY = OW_KEY + _testStr;
                }
            }
        } else {
            if (OW_KEY == null)
                OW_KEY = _testStr;
            else
                OW_KEY = OW_KEY + _testStr;
        }

        // Same rule for the MAC address, appended after the IP part. With a null IP (readProperty
        // not returning "null") and MAC aa:bb:cc, the key is just aa:bb:cc.
        _testStr = "" + getMacAddress();
        if (_testStr.equals("null")) {
            _testObj = readProperty("MacAddress");
            if ((_testObj != null)
                    && (_testObj instanceof String)
                    && ((String) _testObj).equals("null")) {
                if (OW_KEY == null) {
                    OW_KEY = _testStr;
                } else {
                    OW_KEY = OW_KEY + _testStr;
                }
            }
        } else {
            if (OW_KEY == null)
                OW_KEY = _testStr;
            else
                OW_KEY = OW_KEY + _testStr;
        }

    }

    /**
     * Ignores the given value and recomputes the key from the key attributes.
     */
    public void setKEY(String pValue) {
        updateKEY();
    }

    public int getKeyType() {
        return 2;
    }

    /**
     * The validate methods have empty bodies, so each accepts any value, null included, without
     * throwing.
     */
    public void validateAccessPointOID(String pValue) throws com.obviro.runtime.OWMutatorException {
    }

    public void validateAuthMethod(String pValue) throws com.obviro.runtime.OWMutatorException {
    }

    public void validateControllerOID(String pValue) throws com.obviro.runtime.OWMutatorException {
    }

    public void validateIPAddress(String pValue) throws com.obviro.runtime.OWMutatorException {
    }

    public void validateLocation(String pValue) throws com.obviro.runtime.OWMutatorException {
    }

    public void validateMacAddress(String pValue) throws com.obviro.runtime.OWMutatorException {
    }

    public void validatePort(Integer pValue) throws com.obviro.runtime.OWMutatorException {
    }

    public void validateSlot(Integer pValue) throws com.obviro.runtime.OWMutatorException {
    }

    public void validateUserName(String pValue) throws com.obviro.runtime.OWMutatorException {
    }

    public void validateUserRoll(String pValue) throws com.obviro.runtime.OWMutatorException {
    }

    public void validateVlanId(Integer pValue) throws com.obviro.runtime.OWMutatorException {
    }

    /**
     * None of the three publish hooks supplies an object; each returns null.
     */
    public java.lang.Object getPublishCreate() {
        return null;
    }

    public java.lang.Object getPublishDelete() {
        return null;
    }

    public java.lang.Object getPublishModify() {
        return null;
    }

    /**
     * Generic single-pair setter. It reruns updateKEY first, then compares the attribute name
     * against each constant in turn and hands the value to the matching one-argument setter,
     * returning true. A name that matches none goes to the superclass, whose result is returned.
     */
    public boolean storeProperty(com.obviro.common.utility.OWAttributeValuePair pAvp) throws com.obviro.runtime.OWMutatorException {
        updateKEY();
        if (pAvp.getAttributeName().equals(OW_ACCESSPOINTOID_NM)) {
            // String attributes accept an OWString, which is unwrapped through getJavaWrapperType,
            // or a value that is cast straight to String. Any other type therefore fails with
            // ClassCastException, and null passes through as null.
            if (pAvp.getValue() instanceof com.obviro.runtime.OWString) {
                setAccessPointOID((String)((com.obviro.runtime.OWString)pAvp.getValue()).getJavaWrapperType());
            } else {
                setAccessPointOID((String)pAvp.getValue());
            }
            return true;
        } else if (pAvp.getAttributeName().equals(OW_AUTHMETHOD_NM)) {
            if (pAvp.getValue() instanceof com.obviro.runtime.OWString) {
                setAuthMethod((String)((com.obviro.runtime.OWString)pAvp.getValue()).getJavaWrapperType());
            } else {
                setAuthMethod((String)pAvp.getValue());
            }
            return true;
        } else if (pAvp.getAttributeName().equals(OW_CONTROLLEROID_NM)) {
            if (pAvp.getValue() instanceof com.obviro.runtime.OWString) {
                setControllerOID((String)((com.obviro.runtime.OWString)pAvp.getValue()).getJavaWrapperType());
            } else {
                setControllerOID((String)pAvp.getValue());
            }
            return true;
        } else if (pAvp.getAttributeName().equals(OW_IPADDRESS_NM)) {
            if (pAvp.getValue() instanceof com.obviro.runtime.OWString) {
                // Going through setIPAddress means updateKEY runs again after the write, so the
                // key includes the new IP address; the same holds for setMacAddress below.
                setIPAddress((String)((com.obviro.runtime.OWString)pAvp.getValue()).getJavaWrapperType());
            } else {
                setIPAddress((String)pAvp.getValue());
            }
            return true;
        } else if (pAvp.getAttributeName().equals(OW_LOCATION_NM)) {
            if (pAvp.getValue() instanceof com.obviro.runtime.OWString) {
                setLocation((String)((com.obviro.runtime.OWString)pAvp.getValue()).getJavaWrapperType());
            } else {
                setLocation((String)pAvp.getValue());
            }
            return true;
        } else if (pAvp.getAttributeName().equals(OW_MACADDRESS_NM)) {
            if (pAvp.getValue() instanceof com.obviro.runtime.OWString) {
                setMacAddress((String)((com.obviro.runtime.OWString)pAvp.getValue()).getJavaWrapperType());
            } else {
                setMacAddress((String)pAvp.getValue());
            }
            return true;
        } else if (pAvp.getAttributeName().equals(OW_PORT_NM)) {
            // Int attributes accept text, converted through an OWInteger built from it, so "8080"
            // sets Port to 8080. Any other value is cast to Integer and unboxed, so a null value
            // throws NullPointerException.
            if (pAvp.getValue() instanceof String) {
                setPort(new com.obviro.runtime.OWInteger((String) pAvp.getValue()).intValue());
            } else {
                setPort(((Integer)pAvp.getValue()).intValue());
            }
            return true;
        } else if (pAvp.getAttributeName().equals(OW_SLOT_NM)) {
            if (pAvp.getValue() instanceof String) {
                setSlot(new com.obviro.runtime.OWInteger((String) pAvp.getValue()).intValue());
            } else {
                setSlot(((Integer)pAvp.getValue()).intValue());
            }
            return true;
        } else if (pAvp.getAttributeName().equals(OW_USERNAME_NM)) {
            if (pAvp.getValue() instanceof com.obviro.runtime.OWString) {
                setUserName((String)((com.obviro.runtime.OWString)pAvp.getValue()).getJavaWrapperType());
            } else {
                setUserName((String)pAvp.getValue());
            }
            return true;
        } else if (pAvp.getAttributeName().equals(OW_USERROLL_NM)) {
            if (pAvp.getValue() instanceof com.obviro.runtime.OWString) {
                setUserRoll((String)((com.obviro.runtime.OWString)pAvp.getValue()).getJavaWrapperType());
            } else {
                setUserRoll((String)pAvp.getValue());
            }
            return true;
        } else if (pAvp.getAttributeName().equals(OW_VLANID_NM)) {
            if (pAvp.getValue() instanceof String) {
                setVlanId(new com.obviro.runtime.OWInteger((String) pAvp.getValue()).intValue());
            } else {
                setVlanId(((Integer)pAvp.getValue()).intValue());
            }
            return true;
        }
        return super.storeProperty(pAvp);
    }

    /**
     * Delegates with pResetObject set to false.
     */
    public boolean storeProperty(com.obviro.common.utility.OWAttributeValuePair pAvp, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException {
        return storeProperty(pAvp, pSetOldValue, pMarker, false);
    }

    /**
     * Marker overload. It passes string values to replaceValue as given, together with
     * pSetOldValue and the marker, without the OWString unwrapping that the one-argument form
     * does.
     */
    public boolean storeProperty(com.obviro.common.utility.OWAttributeValuePair pAvp, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker, boolean pResetObject) throws com.obviro.runtime.OWMutatorException {
        // The map must exist before updateKEY, whose getters read from it, and before the
        // replaceValue calls below, which would otherwise dereference null.
        if (classAttribs == null) {
            initUserAttribs();
        }
        updateKEY();
        if (pAvp.getAttributeName().equals(OW_ACCESSPOINTOID_NM)) {
            classAttribs.replaceValue(OW_ACCESSPOINTOID_NM, pAvp.getValue(), pSetOldValue, pMarker);
            return true;
        } else if (pAvp.getAttributeName().equals(OW_AUTHMETHOD_NM)) {
            classAttribs.replaceValue(OW_AUTHMETHOD_NM, pAvp.getValue(), pSetOldValue, pMarker);
            return true;
        } else if (pAvp.getAttributeName().equals(OW_CONTROLLEROID_NM)) {
            classAttribs.replaceValue(OW_CONTROLLEROID_NM, pAvp.getValue(), pSetOldValue, pMarker);
            return true;
        } else if (pAvp.getAttributeName().equals(OW_IPADDRESS_NM)) {
            classAttribs.replaceValue(OW_IPADDRESS_NM, pAvp.getValue(), pSetOldValue, pMarker);
            return true;
        } else if (pAvp.getAttributeName().equals(OW_LOCATION_NM)) {
            classAttribs.replaceValue(OW_LOCATION_NM, pAvp.getValue(), pSetOldValue, pMarker);
            return true;
        } else if (pAvp.getAttributeName().equals(OW_MACADDRESS_NM)) {
            classAttribs.replaceValue(OW_MACADDRESS_NM, pAvp.getValue(), pSetOldValue, pMarker);
            return true;
        } else if (pAvp.getAttributeName().equals(OW_PORT_NM)) {
            // Text is converted as in the one-argument overload, but the marker setter is used so
            // that pSetOldValue and the marker are kept.
            if (pAvp.getValue() instanceof String) {
                setPort(new com.obviro.runtime.OWInteger((String) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
            } else {
                setPort(((Integer)pAvp.getValue()).intValue(), pSetOldValue, pMarker);
            }
            return true;
        } else if (pAvp.getAttributeName().equals(OW_SLOT_NM)) {
            if (pAvp.getValue() instanceof String) {
                setSlot(new com.obviro.runtime.OWInteger((String) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
            } else {
                setSlot(((Integer)pAvp.getValue()).intValue(), pSetOldValue, pMarker);
            }
            return true;
        } else if (pAvp.getAttributeName().equals(OW_USERNAME_NM)) {
            classAttribs.replaceValue(OW_USERNAME_NM, pAvp.getValue(), pSetOldValue, pMarker);
            return true;
        } else if (pAvp.getAttributeName().equals(OW_USERROLL_NM)) {
            classAttribs.replaceValue(OW_USERROLL_NM, pAvp.getValue(), pSetOldValue, pMarker);
            return true;
        } else if (pAvp.getAttributeName().equals(OW_VLANID_NM)) {
            if (pAvp.getValue() instanceof String) {
                setVlanId(new com.obviro.runtime.OWInteger((String) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
            } else {
                setVlanId(((Integer)pAvp.getValue()).intValue(), pSetOldValue, pMarker);
            }
            return true;
    }
        // pResetObject is used only here, for names this class does not define.
        return super.storeProperty(pAvp, pSetOldValue, pMarker, pResetObject);
}

    /**
     * The byte-level storage itself belongs to the superclass; this override only makes sure the
     * attribute map exists first.
     */
    public boolean storePropertyAsBytes(String pName, byte[] pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException {
        if (classAttribs == null) {
            initUserAttribs();
        }
        return super.storePropertyAsBytes(pName, pValue, pSetOldValue, pMarker);
    }

    public byte[] readPropertyAsBytes(String pName, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) {
        // A null marker is rejected with UnsupportedOperationException before anything is read, so
        // bytes can be read only by callers that pass an internal-use marker.
        if (pMarker == null) {
            throw new UnsupportedOperationException();
        }
        if (classAttribs == null) {
            initUserAttribs();
        }
        return super.readPropertyAsBytes(pName, pMarker);
    }

    /**
     * Applies each pair in list order through the one-argument storeProperty, so updateKEY runs
     * once per pair. If one pair throws, the earlier pairs stay applied and the later ones are
     * not.
     */
    public void storeProperties(java.util.List pValue) throws com.obviro.runtime.OWMutatorException {
        Iterator _iter = pValue.iterator();
        while (_iter.hasNext()) {
            storeProperty((com.obviro.common.utility.OWAttributeValuePair)_iter.next());
        }
    }

    public void storePropertiesWithOldValues(java.util.List pAttributeValuePairs, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker)
        throws com.obviro.runtime.OWMutatorException {
        if (classAttribs == null) {
            initUserAttribs();
        }
        com.obviro.common.utility.OWAttributeValuePair _avp = null;
        java.util.Iterator _iter = pAttributeValuePairs.iterator();
        while (_iter.hasNext()) {
            _avp = (com.obviro.common.utility.OWAttributeValuePair)_iter.next();
            // Writes both the new and the old value of each pair directly, with false as the
            // fourth argument. This bypasses the typed setters, the int text conversion and
            // updateKEY.
            classAttribs.replaceValues(_avp.getAttributeName()
                , _avp.getNewValue()
                , _avp.getOldValue()
                , false
                , pMarker);
        }
    }

    /**
     * Same loop as above, but through the marker overload, so each pair keeps the caller's
     * pSetOldValue and marker and runs with pResetObject false.
     */
    public void storeProperties(java.util.List pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException {
        Iterator _iter = pValue.iterator();
        while (_iter.hasNext()) {
            storeProperty((com.obviro.common.utility.OWAttributeValuePair)_iter.next(), pSetOldValue, pMarker);
        }
    }

    /**
     * Setup bean information for user defined properties.
     *
     * @return OWBaseBeanInfo for this bean.
     */
    public OWBaseBeanInfo getBaseBeanInfo() {
        // The bean info is built once and cached in the static field. Its class name is the
        // runtime class name plus Info, so com.obviro.redcell.devicedriver.aruba.db.Station loads
        // com.obviro.redcell.devicedriver.aruba.db.StationInfo.
        if (beaninfo == null) {
            try {
                beaninfo = (OWBaseBeanInfo) OWUtility.newInstance(this.getClass().getName() + "Info");
            } catch (Exception _e) {
                // Any failure is rethrown unchecked, with the full stack trace as its message.
                // beaninfo stays null, so the next call tries again.
                throw new RuntimeException(OWUtility.stackTraceToString(_e));
            }
        }
        return beaninfo;
    }

}
