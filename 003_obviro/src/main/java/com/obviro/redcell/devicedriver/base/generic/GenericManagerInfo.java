/*
 * Supplies bean metadata for GenericManager, which finds it through the "Info" name suffix in
 * getBaseBeanInfo; every query is answered by EquipmentManagerInfo, and no attributes of its own
 * are added.
 */
package com.obviro.redcell.devicedriver.base.generic;

import RedCell.Config.EquipmentManagerInfo;

import java.beans.ParameterDescriptor;
import java.util.HashSet;
import java.util.Set;

/**
 * This class models each Equipment Manager found within the Plant.<br>
 * 
 * 
 * 
 */
public class GenericManagerInfo
    extends EquipmentManagerInfo 
{
    private Class beanClass = null;
    private Class paramTypes[] = null;
    private ParameterDescriptor paramDescriptors[] = null;

    public boolean isContained(String pName) 
    {
        return super.isContained(pName);
    }

    /** This method is to be overridden */
    @Override
	public boolean isSimple(String pName) 
    {
        return super.isSimple(pName);
    }

    /* This method is to be overriden by the inherited class */
    @Override
	public void initTypes() 
    {
        super.initTypes();
        return;
    }

    /* This method is to be overriden by the inherited class */
    @Override
	public String getElementType(String pName) 
    {
        return super.getElementType(pName);
    }

    /**
     * This method is used to return the types that are to be used to perform the
     * encryption of sensitive data.
     * 
     * @return Set Of Attributes
     */
    @SuppressWarnings("unchecked")
	@Override
	public Set getEncryptedAttribs() 
    {
        Set attribs = null;
        // Copies the superclass set into a fresh HashSet, so a caller that changes the returned
        // set does not touch the one the superclass returned; with nothing added, the contents are
        // the same.
        attribs = new HashSet(0);
        attribs.addAll(super.getEncryptedAttribs());
        return attribs;
    }
}
