/*
 * Holds a component identifier together with an ordered list of ServiceDef entries, and exposes
 * that list both whole and by position.
 */
package com.obviro.redcell.devicedriver.base.profile;

import com.obviro.runtime.AbstractNPBean;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWMutatorException;

/**
 * Service definition for a specific component. 
 */
public class ComponentServices extends AbstractNPBean 
{
	private static final long serialVersionUID = 1L;

	/**
     * 
     * This field identifies the component. QName xsd:string
     * 
     */
    private String componentID;

    /**
     * Starts as an empty vector typed to ServiceDef, and setServices never stores null, so
     * getServices can be read without a null check.
     */
    private OWBaseVector<ServiceDef> services = new OWBaseVector(ServiceDef.class);

    public String getComponentID()
    {
        return componentID;
    }

    public void setComponentID(String componentID)
    {
        this.componentID = componentID;
    }

    public OWBaseVector<ServiceDef> getServices()
    {
        return services;
    }

    public ServiceDef getServices(int index)
    {
        return services.elementAt(index);
    }

    public void setServices(OWBaseVector<ServiceDef> services)
    {
        this.services = services;
        // A null argument is swapped for a fresh empty vector instead of being kept, so a later
        // indexed call never meets a null list.
        if (this.services == null) this.services = new OWBaseVector(ServiceDef.class);
    }

    public void setServices(int index, ServiceDef value) throws OWMutatorException
    {
        services.setElementAt(value, index);
    }
}
