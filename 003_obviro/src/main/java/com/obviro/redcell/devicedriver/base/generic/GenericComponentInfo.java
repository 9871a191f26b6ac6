/*
 * Describes GenericComponent's Classification property for bean introspection, layered on what
 * EquipmentInfo reports. Classification is declared simple, not contained, typed
 * java.lang.Integer, and is not added to the encrypted attributes.
 */
package com.obviro.redcell.devicedriver.base.generic;

import RedCell.Config.EquipmentInfo;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Set;

public class GenericComponentInfo
extends EquipmentInfo {
    public static final String OW_CLASSIFICATION_NM="Classification";

    private Class cls = null;
    private Class[] pts = null;
    private ParameterDescriptor[] pmd = null;

    public PropertyDescriptor[] getPropertyDescriptors() {
        PropertyDescriptor[] parentpds = super.getPropertyDescriptors();
        try {
            cls =this.getClass().getClassLoader().loadClass("com.obviro.redcell.devicedriver.base.generic.GenericComponent");
            // Appends the Classification descriptor after the parent's: with 5 parent descriptors
            // the result holds 6, with Classification at index 5.
            PropertyDescriptor ClassificationPds = new PropertyDescriptor(OW_CLASSIFICATION_NM,cls);PropertyDescriptor[] pds = {ClassificationPds};PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length+parentpds.length];System.arraycopy(parentpds,0,allpds,0,parentpds.length);System.arraycopy(pds,0,allpds,parentpds.length,pds.length);return allpds;
        } catch (Exception ex) {
            // If loading the class or building the descriptor fails with this class's loader, the
            // same steps are retried with the current active class loader.
            try {
                cls =OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.redcell.devicedriver.base.generic.GenericComponent");
                PropertyDescriptor ClassificationPds = new PropertyDescriptor(OW_CLASSIFICATION_NM,cls);PropertyDescriptor[] pds = {ClassificationPds};PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length+parentpds.length];System.arraycopy(parentpds,0,allpds,0,parentpds.length);System.arraycopy(pds,0,allpds,parentpds.length,pds.length);return allpds;
            } catch (Exception e) {
                // When both attempts fail the result is empty, so the parent's descriptors are
                // lost too.
                return new PropertyDescriptor[0];
            }
        }
    }

    public boolean isContained(String pName) {
        if(pName.equals(OW_CLASSIFICATION_NM))
            return false;
        else
            return super.isContained(pName);
    }

    public boolean isSimple(String pName) {
        if(pName.equals(OW_CLASSIFICATION_NM))
            return true;
        else
            return super.isSimple(pName);
    }

    public void initTypes() {
        super.initTypes();
        attribTypes.put(OW_CLASSIFICATION_NM,new OWBaseBeanAttributeValuePair(OW_CLASSIFICATION_NM,"java.lang.Integer",false));
    }

    public String getElementType(String pName) {
        return super.getElementType(pName);
    }

    /**
     * Fills a new set from the parent's on each call and adds nothing, so Classification is never
     * listed as encrypted and changes to the returned set leave the parent's set untouched.
     */
    public Set getEncryptedAttribs() {
        HashSet _attribs;
        _attribs = new HashSet(0);
        _attribs.addAll(super.getEncryptedAttribs());
        return _attribs;
    } //end getEncryptedAttribs method
}
