/*
 * Describes the eleven properties of the Station bean to the OWBeanInfo framework: their JavaBeans
 * descriptors, which two form the key, that each is simple and not contained, and the Java type
 * each holds. getPropertyDescriptors loads Station by name, first through this class's own loader
 * and then through OWActiveClassLoaders, so descriptors are built against whichever loader can see
 * the class. initTypes adds to the inherited attribTypes map after the parent's entries, and
 * isContained and isSimple answer for these eleven names before deferring to the parent. The
 * OW_*_NM constants hold the same strings that the methods use as literals.
 */
package com.obviro.redcell.devicedriver.aruba.db;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

public class StationInfo extends OWBeanInfo {
	
    public static final String OW_ACCESSPOINTOID_NM = "AccessPointOID";
    public static final String OW_AUTHMETHOD_NM = "AuthMethod";
    public static final String OW_CONTROLLEROID_NM = "ControllerOID";
    public static final String OW_IPADDRESS_NM = "IPAddress";
    public static final String OW_LOCATION_NM = "Location";
    public static final String OW_MACADDRESS_NM = "MacAddress";
    public static final String OW_PORT_NM = "Port";
    public static final String OW_SLOT_NM = "Slot";
    public static final String OW_USERNAME_NM = "UserName";
    public static final String OW_USERROLL_NM = "UserRoll";
    public static final String OW_VLANID_NM = "VlanId";
    
    /**
     * Reassigned on every getPropertyDescriptors call, so it holds the Station class from the most
     * recent successful load attempt.
     */
    private Class cls=null;
    private Class [] pts=null;
    private ParameterDescriptor [] pmd=null;

    public StationInfo(){
        keyType=2;
    }

    public PropertyDescriptor[] getPropertyDescriptors(){
        // Always empty here, so allpds ends up with the same 11 entries in the same order as pds
        // (0 + 11 = 11); the copies would place any parent descriptors first.
        PropertyDescriptor [] parentpds=new PropertyDescriptor[0];
        try{
            // A failure here, either ClassNotFoundException or an IntrospectionException from a
            // PropertyDescriptor whose getter and setter are missing on Station, is swallowed by
            // the empty catch and control moves on to the second loader.
            cls = this.getClass().getClassLoader().loadClass("com.obviro.redcell.devicedriver.aruba.db.Station");
            PropertyDescriptor AccessPointOIDPds = new PropertyDescriptor("AccessPointOID",cls);
            PropertyDescriptor AuthMethodPds = new PropertyDescriptor("AuthMethod",cls);
            PropertyDescriptor ControllerOIDPds = new PropertyDescriptor("ControllerOID",cls);
            PropertyDescriptor IPAddressPds = new PropertyDescriptor("IPAddress",cls);
            PropertyDescriptor LocationPds = new PropertyDescriptor("Location",cls);
            PropertyDescriptor MacAddressPds = new PropertyDescriptor("MacAddress",cls);
            PropertyDescriptor PortPds = new PropertyDescriptor("Port",cls);
            PropertyDescriptor SlotPds = new PropertyDescriptor("Slot",cls);
            PropertyDescriptor UserNamePds = new PropertyDescriptor("UserName",cls);
            PropertyDescriptor UserRollPds = new PropertyDescriptor("UserRoll",cls);
            PropertyDescriptor VlanIdPds = new PropertyDescriptor("VlanId",cls);
    
            PropertyDescriptor[] pds={ AccessPointOIDPds, AuthMethodPds, ControllerOIDPds, IPAddressPds, LocationPds, MacAddressPds, PortPds, SlotPds, UserNamePds, UserRollPds, VlanIdPds};
            
            PropertyDescriptor [] allpds=new PropertyDescriptor[pds.length+parentpds.length];
            System.arraycopy(parentpds,0,allpds,0,parentpds.length);
            System.arraycopy(pds,0,allpds,parentpds.length,pds.length);
            
            return allpds;
        }catch(Exception ex){}
        try{
            // Second attempt, using the framework's current class loader, for the case where
            // Station is not visible to the loader that loaded this class; the descriptor list it
            // builds is identical to the first attempt.
            cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.redcell.devicedriver.aruba.db.Station");
            PropertyDescriptor AccessPointOIDPds = new PropertyDescriptor("AccessPointOID",cls);
            PropertyDescriptor AuthMethodPds = new PropertyDescriptor("AuthMethod",cls);
            PropertyDescriptor ControllerOIDPds = new PropertyDescriptor("ControllerOID",cls);
            PropertyDescriptor IPAddressPds = new PropertyDescriptor("IPAddress",cls);
            PropertyDescriptor LocationPds = new PropertyDescriptor("Location",cls);
            PropertyDescriptor MacAddressPds = new PropertyDescriptor("MacAddress",cls);
            PropertyDescriptor PortPds = new PropertyDescriptor("Port",cls);
            PropertyDescriptor SlotPds = new PropertyDescriptor("Slot",cls);
            PropertyDescriptor UserNamePds = new PropertyDescriptor("UserName",cls);
            PropertyDescriptor UserRollPds = new PropertyDescriptor("UserRoll",cls);
            PropertyDescriptor VlanIdPds = new PropertyDescriptor("VlanId",cls);
    
            PropertyDescriptor[] pds={ AccessPointOIDPds, AuthMethodPds, ControllerOIDPds, IPAddressPds, LocationPds, MacAddressPds, PortPds, SlotPds, UserNamePds, UserRollPds, VlanIdPds};
            
            PropertyDescriptor [] allpds=new PropertyDescriptor[pds.length+parentpds.length];
            System.arraycopy(parentpds,0,allpds,0,parentpds.length);
            System.arraycopy(pds,0,allpds,parentpds.length,pds.length);
            
            return allpds;
        } catch(Exception exc){}
        // Reached only when both loaders fail, and it returns an empty array rather than null, so
        // callers see a bean with no properties instead of an exception.
        return new PropertyDescriptor [0];
    }

    /**
     * Builds a new Vector on each call, holding IPAddress then MacAddress, so a caller that
     * modifies the result does not affect later calls.
     */
    public Vector getKeyInfoVector(){
        Vector _stringVector = new Vector(); 
        _stringVector.addElement("IPAddress");
        _stringVector.addElement("MacAddress");
        return _stringVector;
    }

    @Override
    public boolean isContained(String pName){
        // Each of the eleven names returns false before the parent is asked; any other name is
        // decided by the parent. A null pName throws NullPointerException at the first equals.
        if(pName.equals("AccessPointOID"))return false;
        if(pName.equals("AuthMethod"))return false;
        if(pName.equals("ControllerOID"))return false;
        if(pName.equals("IPAddress"))return false;
        if(pName.equals("Location"))return false;
        if(pName.equals("MacAddress"))return false;
        if(pName.equals("Port"))return false;
        if(pName.equals("Slot"))return false;
        if(pName.equals("UserName"))return false;
        if(pName.equals("UserRoll"))return false;
        if(pName.equals("VlanId"))return false;
        return super.isContained(pName);
    }

    @Override
    public boolean isSimple(String pName){
        // Mirrors isContained: all eleven names report true here, and unknown names fall through
        // to the parent.
        if(pName.equals("AccessPointOID"))return true;
        if(pName.equals("AuthMethod"))return true;
        if(pName.equals("ControllerOID"))return true;
        if(pName.equals("IPAddress"))return true;
        if(pName.equals("Location"))return true;
        if(pName.equals("MacAddress"))return true;
        if(pName.equals("Port"))return true;
        if(pName.equals("Slot"))return true;
        if(pName.equals("UserName"))return true;
        if(pName.equals("UserRoll"))return true;
        if(pName.equals("VlanId"))return true;
        return super.isSimple(pName);
    }

    @Override
    public void initTypes(){
        // The parent fills the map first, so a put below with the same name as a parent entry
        // replaces it.
        super.initTypes();
        attribTypes.put("AccessPointOID", new OWBaseBeanAttributeValuePair("AccessPointOID","java.lang.String"));
        attribTypes.put("AuthMethod", new OWBaseBeanAttributeValuePair("AuthMethod","java.lang.String"));
        attribTypes.put("ControllerOID", new OWBaseBeanAttributeValuePair("ControllerOID","java.lang.String"));
        attribTypes.put("IPAddress", new OWBaseBeanAttributeValuePair("IPAddress","java.lang.String"));
        attribTypes.put("Location", new OWBaseBeanAttributeValuePair("Location","java.lang.String"));
        attribTypes.put("MacAddress", new OWBaseBeanAttributeValuePair("MacAddress","java.lang.String"));
        // Port, Slot and VlanId are the only Integer-typed entries, and only they use the
        // three-argument constructor, each with false; the eight String entries use the
        // two-argument form.
        attribTypes.put("Port", new OWBaseBeanAttributeValuePair("Port","java.lang.Integer",false));
        attribTypes.put("Slot", new OWBaseBeanAttributeValuePair("Slot","java.lang.Integer",false));
        attribTypes.put("UserName", new OWBaseBeanAttributeValuePair("UserName","java.lang.String"));
        attribTypes.put("UserRoll", new OWBaseBeanAttributeValuePair("UserRoll","java.lang.String"));
        attribTypes.put("VlanId", new OWBaseBeanAttributeValuePair("VlanId","java.lang.Integer",false));
    }

    @Override
    public String getElementType(String pName){
        // Adds no handling for the eleven names; every lookup gets the parent's answer.
        return super.getElementType(pName);
    }

    @Override
    public Set getEncryptedAttribs(){
        // Adds no attributes of its own, so the result holds exactly the parent's entries; addAll
        // copies them into a fresh set, so changing the returned set does not alter the parent's
        // collection.
        HashSet _attribs = null;
        _attribs = new HashSet(0);
        _attribs.addAll(super.getEncryptedAttribs());
        return _attribs;
    }
}
